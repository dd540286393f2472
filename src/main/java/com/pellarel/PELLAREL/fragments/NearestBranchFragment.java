/*
 * Shows the one nearest branch on an embedded map, with its name and a drive time, and guides the
 * user through the location permission and location-service prompts. Activity creation adds a
 * child MapFragment and, when Play Services reports success, requests the map. Once the map is
 * ready, branches are loaded from Realm asynchronously: a non-empty result picks the nearest
 * branch, and an empty one starts a branch sync. Location fixes from LocationHelper arrive through
 * onLocation and repeat that choice against the new position. showBranch draws the marker and may
 * start one directions request, whose first leg's duration fills the distance text. Permission and
 * service states are stored as tags on the rationale button, so a tap resumes the matching step.
 */
package com.pellarel.PELLAREL.fragments;

import android.Manifest.permission;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellarel.PELLAREL.BranchesDetailsActivity;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.RuntimePermissionActivity;
import com.pellarel.PELLAREL.classes.branchModels.BranchInfo;
import com.pellarel.PELLAREL.classes.direction.Direction;
import com.pellarel.PELLAREL.classes.direction.Leg;
import com.pellarel.PELLAREL.classes.direction.Route;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.LookupSyncHelper;
import com.pellarel.PELLAREL.swipe.LocationHelper;
import com.pellarel.PELLAREL.utils.LocationUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The three interfaces are the ways results come back to this fragment: permission results,
 * changes to the Realm branch query, and location fixes from LocationHelper.
 */
public class NearestBranchFragment extends Fragment implements androidx.legacy.app.FragmentCompat.OnRequestPermissionsResultCallback,
        RealmChangeListener<RealmResults<BranchInfo>>, LocationHelper.LocationCallback {

    /**
     * Set in onActivityCreated and cast to HomeActivity for every permission query, so the host
     * must be a HomeActivity.
     */
    private Activity activity;

    public static NearestBranchFragment newInstance(String param1, String param2) {
        NearestBranchFragment fragment = new NearestBranchFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A host that implements this gets a reference to the fragment through onAttached, which is
     * called from both onAttach overloads.
     */
    public interface Listener {
        void onAttached(NearestBranchFragment fragment);
    }

    private Listener listener;
    private MapFragment mapFragment;
    /**
     * Read from a string resource in onActivityCreated. The empty default means that, before then,
     * showBranch's equalsIgnoreCase call takes the non-"en" naming branch instead of meeting null.
     */
    private String appLocale;
    private Realm realm;
    /**
     * Null until mapReadyCallback calls loadBranches, so a location fix that arrives earlier is
     * only stored in currentLocation.
     */
    private RealmResults<BranchInfo> branches;
    /**
     * Null until the first fix. While null, showBranch skips directions and onChange asks
     * LocationUtils for a nearest branch with a null position.
     */
    private Location currentLocation;

    private View rootView;
    private FrameLayout locPermissionLayout;
    private RelativeLayout branchDetailsLayout;
    private TextView enablePermissionView;
    private TextView permissionRationaleText;
    private TextView distanceText;
    private TextView nearestLocText;
    private LinearLayout mapClickOverlay;

    /**
     * Restored in onCreate and handed to the MapFragment by initMap; null on a fresh start.
     */
    private Bundle savedMapState;
    private GoogleMap map;

    private LocationHelper locationHelper;
    /**
     * True while a directions call is in flight; fetchDirections drops new requests until either
     * callback clears it.
     */
    private boolean routeRequestPending;

    /**
     * onActivityCreated treats 0 (ConnectionResult.SUCCESS) as ready to build the map and 2
     * (SERVICE_VERSION_UPDATE_REQUIRED) by hiding both overlays.
     */
    private int getPlayServicesStatus() {
        return com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
    }

    public NearestBranchFragment() {
        // Required empty public constructor
        appLocale = "";
        routeRequestPending = false;
    }

    /**
     * Branches are queried only from here, so showBranch is reached only after map has been
     * assigned on this path. The my-location layer is also switched on, subject to the permission
     * state.
     */
    private OnMapReadyCallback mapReadyCallback = new OnMapReadyCallback() {
        @Override
        public void onMapReady(GoogleMap googleMap) {
            map = googleMap;
            setMyLocationEnabled(true);
            loadBranches();
        }
    };

    /**
     * findAllAsync returns an empty, not-yet-loaded result at once; the listener then calls
     * onChange when the data is ready and on each later change to BranchInfo rows.
     */
    public void loadBranches() {
        branches = realm.where(BranchInfo.class).findAllAsync();
        branches.addChangeListener(this);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.enablePermissionRationale:
                    // The tag holds the state last set by checkLocationPermission, onResume or
                    // promptEnableLocationService (1, 2 or 320). With no tag yet, -1 makes
                    // handleLocationPermissionState re-run the permission check.
                    handleLocationPermissionState((v.getTag() == null) ? -1 : (int) v.getTag());
                    break;
                case R.id.mapViewClickOverLay:
                    if (activity != null) {
                        Intent intent = new Intent(activity, BranchesDetailsActivity.class);
                        activity.startActivity(intent);
                    }
                    break;
            }
        }
    };

    /**
     * On API 23 and up, HomeActivity reports a state for fine location, given request codes 101
     * that onRequestPermissionsResult matches. State 0 hides the rationale panel and starts
     * location; 1 and 2 show the panel and tag the button so a tap reaches the matching handler;
     * other values change nothing. Below API 23 permissions are granted at install, so the method
     * goes straight to the location service.
     */
    public void checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int state = ((HomeActivity) activity)
                    .checkFragmentPermissions(this,
                            new String[]{permission.ACCESS_FINE_LOCATION},
                            new int[]{101, 101}, new String[]{getString(R.string.permission_location_rationale)});
            //continue as permissions were given previously by the user
            switch (state) {
                case 0:
                    locPermissionLayout.setVisibility(View.GONE);
                    promptEnableLocationService();
                    break;
                case 1:
                    enablePermissionView.setTag(1);
                    permissionRationaleText.setText(R.string.location_permissions_msg);
                    locPermissionLayout.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    enablePermissionView.setTag(2);
                    permissionRationaleText.setText(R.string.location_permissions_msg);
                    locPermissionLayout.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            promptEnableLocationService();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        appLocale = activity.getResources().getString(R.string.appLocale);
        realm = Realm.getDefaultInstance();
        Bundle mapSavedInstanceState = savedMapState;
        locationHelper = new LocationHelper(activity.getApplicationContext(), this);
        mapFragment = MapFragment.newInstance();
        getChildFragmentManager().beginTransaction().add(R.id.map_container, mapFragment).commit();

        int state = getPlayServicesStatus();
        switch (state) {
            case 0:
                initMap(mapSavedInstanceState);
                break;
            case 2:
                locPermissionLayout.setVisibility(View.GONE);
                mapClickOverlay.setVisibility(View.GONE);
                break;
            default:
                // Google Play Services is not available.
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            checkLocationPermission();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof NearestBranchFragment.Listener) {
            listener = (NearestBranchFragment.Listener) context;
            listener.onAttached(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // The key is a string resource. Without saved state, savedMapState stays null and
            // initMap passes null to the MapFragment.
            savedMapState = savedInstanceState.getBundle(getString(R.string.aboutus_map_savedstate));
        } else {
            savedMapState = null;
        }

        Bundle arguments = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_nearest_branch, container, false);
        locPermissionLayout = (FrameLayout) rootView.findViewById(R.id.locPermissionRationaleFL);
        branchDetailsLayout = (RelativeLayout) rootView.findViewById(R.id.nearestBranchDetailsRL);
        enablePermissionView = (TextView) rootView.findViewById(R.id.enablePermissionRationale);
        permissionRationaleText = (TextView) rootView.findViewById(R.id.permissionRationale);
        distanceText = (TextView) rootView.findViewById(R.id.nearestLocDistTV);
        nearestLocText = (TextView) rootView.findViewById(R.id.nearestLocTV);
        mapClickOverlay = (LinearLayout) rootView.findViewById(R.id.mapViewClickOverLay);

        mapClickOverlay.setOnClickListener(clickListener);
        enablePermissionView.setOnClickListener(clickListener);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            if (branches != null) {
                branches.removeChangeListener(this);
                branches.removeAllChangeListeners();
            }
            realm.close();
            realm = null;
        }

        if (mapClickOverlay != null)
            mapClickOverlay.setOnClickListener(null);
        if (enablePermissionView != null)
            enablePermissionView.setOnClickListener(null);
        clickListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // The listener is dropped and the helper released when the host goes away. The helper is
        // created only in onActivityCreated, so it is null if the fragment detaches before then.
        listener = null;
        if (locationHelper != null) {
            locationHelper.release();
        }
        super.onDetach();
    }

    @Override
    public void onPause() {
        // disconnect the connection to the google location services in idle state
        // will reconnect to it when app is active again
        if (locationHelper != null) {
            locationHelper.disconnect();
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 101 matches the codes passed in checkLocationPermission and
        // handleLocationPermissionState. Only a grant of the first permission re-runs the check; a
        // denial leaves the panel unchanged.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 101:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkLocationPermission();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        // Runs on every return to the fragment, after onPause disconnected the helper. With
        // permission granted, checkLocationPermission's state-0 path reconnects through
        // promptEnableLocationService. Without it, only the state is read (not
        // checkFragmentPermissions), and the panel is shown with a tag for the next tap.
        super.onResume();

        boolean permissionGranted = ((HomeActivity) activity)
                .isPermissionGranted(new String[]{permission.ACCESS_FINE_LOCATION});
        if (permissionGranted) {
            checkLocationPermission();
        } else {
            final int state = ((HomeActivity) activity)
                    .getFragmentPermissionState(this, new String[]{permission.ACCESS_FINE_LOCATION});
            switch (state) {
                case 1:
                    enablePermissionView.setTag(1);
                    locPermissionLayout.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    enablePermissionView.setTag(2);
                    locPermissionLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Bundle mapBundleValue = new Bundle();

        mapBundleValue.putBundle(getString(R.string.aboutus_map_savedstate), outState);
    }

    /**
     * The fix is stored first so that a later onChange can use it even while branches is still
     * null. Once the query exists, the nearest branch is chosen and drawn at once.
     */
    public void updateNearestBranch(Location location) {
        currentLocation = location;

        double latitude = location.getLatitude();
        double longitude = location.getLongitude();

        if (branches != null) {
            BranchInfo mbranch = LocationUtils.getNearestBranch(branches, currentLocation);
            showBranch(mbranch);
        }
    }

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        if (activity instanceof NearestBranchFragment.Listener) {
            listener = (NearestBranchFragment.Listener) activity;
            listener.onAttached(this);
        }
    }

    /**
     * Runs only while map is null, so a call after the map has arrived does nothing. The saved
     * state goes to the MapFragment, MapsInitializer readies factory classes such as
     * BitmapDescriptorFactory and CameraUpdateFactory used in showBranch, and getMapAsync delivers
     * the map to mapReadyCallback. On an exception the trace is printed and map stays unset.
     */
    public void initMap(Bundle state) {
        try {
            if (map == null) {
                mapFragment.onCreate(state);
                MapsInitializer.initialize(getActivity().getApplicationContext());
                mapFragment.getMapAsync(mapReadyCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChange(RealmResults<BranchInfo> results) {
        branches = results;
        if (activity != null && realm != null && !realm.isClosed()) {
            if (results.size() <= 0) {
                //fetch active branch types from server
                LookupSyncHelper.syncBranches(realm, activity);
            } else if (currentLocation != null) {
                BranchInfo mbranch = LocationUtils.getNearestBranch(branches, currentLocation);
                showBranch(mbranch);
            } else {
                BranchInfo mbranch = LocationUtils.getNearestBranch(branches, null);
                showBranch(mbranch);
            }
        }
    }

    /**
     * The my-location layer is enabled only when the permission state is 0 on API 23 and up, or
     * whenever map exists below that. GoogleMap.setMyLocationEnabled throws SecurityException
     * without location permission, and the catch absorbs that case.
     */
    private void setMyLocationEnabled(boolean enable) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int state = ((HomeActivity) activity)
                        .getFragmentPermissionState(this, new String[]{permission.ACCESS_FINE_LOCATION});
                if (state == 0) {
                    if (map != null) {
                        map.setMyLocationEnabled(enable);
                    }
                }
            } else {
                if (map != null) {
                    map.setMyLocationEnabled(enable);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocation(Location location) {
        updateNearestBranch(location);
    }

    private void showBranch(BranchInfo mbranch) {
        if (mbranch != null) {
            try {
                // A coordinate string equal to exactly "0.0" becomes 0.0 without parsing. Any
                // other string is parsed, and an unparseable one throws NumberFormatException,
                // which the catch turns into skipping the marker, camera and labels.
                double latitude = (mbranch.getLatitude().equals("0.0")) ?
                        0.0 : Double.parseDouble(mbranch.getLatitude());

                double longitude = (mbranch.getLongitude().equals("0.0")) ?
                        0.0 : Double.parseDouble(mbranch.getLongitude());

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(latitude, longitude));
                markerOptions.title(mbranch.getmTitle());

                // The pin drawable is scaled to exactly 116 by 146 pixels before it becomes the
                // marker icon.
                Bitmap icon = scaleBitmap(R.drawable.pin_pellarel2, 116, 146);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));
                icon.recycle();
                map.addMarker(markerOptions);

                // The camera jumps to the branch at zoom 11 without animation. The map toolbar and
                // my-location button are switched off on every call.
                CameraPosition.Builder positionBuilder = new CameraPosition.Builder();
                positionBuilder.target(new LatLng(latitude, longitude));
                positionBuilder.zoom(11);
                CameraPosition cameraPosition = positionBuilder.build();
                map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                map.getUiSettings().setMapToolbarEnabled(false);
                map.getUiSettings().setMyLocationButtonEnabled(false);

                // Directions need both a known user position and non-zero branch coordinates. A
                // branch stored as "0.0" therefore gets a marker but no drive time.
                if (currentLocation != null && latitude != 0.0 && longitude != 0.0) {
                    Location loc = new Location("");
                    loc.setLatitude(latitude);
                    loc.setLongitude(longitude);
                    requestDirections(currentLocation, loc);
                }
                // Under the "en" locale the getmBranchName value is shown, falling back to
                // getmBranchNameAr when it is empty. Any other locale prefers getmBranchNameAr and
                // falls back to getmBranchName. If both are empty, the label is empty but still
                // made visible.
                if (appLocale.equalsIgnoreCase("en")) {
                    nearestLocText.setText(mbranch.getmBranchName().isEmpty()
                            ? mbranch.getmBranchNameAr().isEmpty() ? "" : mbranch.getmBranchNameAr()
                            : mbranch.getmBranchName());
                    nearestLocText.setVisibility(View.VISIBLE);
                } else {
                    nearestLocText.setText(mbranch.getmBranchNameAr().isEmpty()
                            ? mbranch.getmBranchName().isEmpty() ? "" : mbranch.getmBranchName()
                            : mbranch.getmBranchNameAr());
                    nearestLocText.setVisibility(View.VISIBLE);
                }

                branchDetailsLayout.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Decodes the full resource and then scales it to the exact size, ignoring its aspect ratio.
     * Filter false skips bilinear filtering. Needs activity to be set.
     */
    public Bitmap scaleBitmap(int resId, int width, int height) {
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), resId);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        return scaledBitmap;
    }

    /**
     * Coordinates are joined by double-to-string concatenation; for example 10.5 and 20.25 give
     * "10.5,20.25". Alternatives "true" asks for several routes, and fetchDirections later chooses
     * one of them.
     */
    public void requestDirections(Location source, Location destination) {
        Map<String, String> params = new HashMap<>();
        params.put("origin", source.getLatitude() + "," + source.getLongitude());
        params.put("destination", destination.getLatitude() + "," + destination.getLongitude());
        params.put("sensor", "false");
        params.put("alternatives", "true");
        fetchDirections(params);
    }

    public void fetchDirections(Map<String, String> params) {
        // Only one call runs at a time: a request made while another is in flight is dropped, not
        // queued. Both onResponse and onFailure clear the flag, so the next showBranch can try
        // again.
        if (!routeRequestPending) {
            routeRequestPending = true;
            Connection.getInstance().getDirections(params, new Callback<Direction>() {
                @Override
                public void onResponse(Call<Direction> call, Response<Direction> response) {
                    routeRequestPending = false;
                    if (response != null && response.body() != null) {
                        // Only bodies with at least one route are used. LocationUtils picks the
                        // route, and the first leg's duration value is formatted, as seconds, into
                        // distanceText.
                        if (response.body().getRoutes() != null && response.body().getRoutes().size() >= 1) {
                            Route route = LocationUtils.getShortestDistanceToTheNearestBranch(response.body().getRoutes());
                            if (route != null) {
                                Leg leg = route.getLegs().get(0);
                                distanceText.setText(formatDuration(leg.getDuration().getValue()));
                                distanceText.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<Direction> call, Throwable t) {
                    routeRequestPending = false;
                }
            });
        }
    }

    /**
     * Splits a whole-second count into hours and minutes; seconds are not shown. Each part is "%d
     * " plus a singular or plural resource string, and the parts are appended with no separator.
     * Example: "3725" gives hour = 3725/60/60 = 1 and minute = (3725/60) % 60 = 2, so the result
     * is "1 " plus the hour string, then "2 " plus the minutes string. Any value under 60 returns
     * "".
     */
    public String formatDuration(String time) {
        String format = "";
        int dur = Integer.parseInt(time);
        int second = dur % 60;
        int minute = dur / 60;
        minute %= 60;
        int hour = dur / 60;
        hour /= 60;

        if (hour > 0) {
            if (hour == 1 && activity != null) {
                format += String.format(Locale.ENGLISH, "%d " +
                        activity.getResources().getString(R.string.nearest_loc_hour), hour);
            } else {
                format += String.format(Locale.ENGLISH, "%d " +
                        activity.getResources().getString(R.string.nearest_loc_hours), hour);
            }
        }

        if (minute > 0) {
            if (minute == 1 && activity != null) {
                format += String.format(Locale.ENGLISH, "%d " +
                        activity.getResources().getString(R.string.nearest_loc_minute), minute);
            } else {
                format += String.format(Locale.ENGLISH, "%d " +
                        activity.getResources().getString(R.string.nearest_loc_minutes), minute);
            }
        }

        return format;
    }

    public Fragment asFragment() {
        return this;
    }

    /**
     * The helper is connected before GPS is queried. When GPS is off, the panel shows the enable
     * message and gets tag 320, so a tap goes to the settings check in
     * handleLocationPermissionState. When GPS is on, the panel is left as the caller set it.
     * Nothing happens before onActivityCreated has built the helper.
     */
    public void promptEnableLocationService() {
        if (locationHelper != null) {
            locationHelper.connect();
            boolean gpsEnabled = locationHelper.isGpsEnabled();
            if (!gpsEnabled) {
                permissionRationaleText.setText(R.string.location_service_enable_msg);
                enablePermissionView.setTag(320);
                locPermissionLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Dispatches on the button tag. -1 re-runs the check; 1 calls HomeActivity's
     * showFragmentRationaleDialog with request codes 101; 2 opens a dialog that leads to this
     * app's system settings page; 320 connects the helper if needed and checks location settings
     * with request code 100, which is answered in onActivityResult. Other values do nothing.
     */
    public void handleLocationPermissionState(int state) {
        switch (state) {
            case -1:
                checkLocationPermission();
                break;
            case 1:
                RuntimePermissionActivity permissionActivity = (HomeActivity) activity;
                asFragment();
                permissionActivity.showFragmentRationaleDialog(this,
                        new String[]{permission.ACCESS_FINE_LOCATION},
                        new int[]{101, 101},
                        new String[]{getString(R.string.permission_location_rationale)});
                break;
            case 2:
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    final View customLayout = activity.getLayoutInflater().inflate(R.layout.dialog_custom_layout, null);
                    ((TextView) customLayout.findViewById(R.id.txtTitle)).setText(R.string.permission_request_dialog_title);
                    TextView textView = (TextView) customLayout.findViewById(R.id.txtMessage);
                    textView.setText(R.string.manual_permission_rationale);

                    final String contenDesc = textView.getContext().getString(R.string.acs_manual_permission_rationale);
                    textView.setContentDescription(contenDesc);
                    builder.setView(customLayout);
                    // Not cancelable, so only the two buttons close the dialog.
                    builder.setCancelable(false);
                    builder.setPositiveButton(R.string.action_settings, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent accessPermissionIntent = new Intent();
                            accessPermissionIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // A "package" URI for this app opens the settings screen on the app's
                            // own details page, where the permission can be granted by hand.
                            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                            accessPermissionIntent.setData(uri);
                            startActivity(accessPermissionIntent);
                        }
                    });

                    // User cancels the dialog
                    builder.setNegativeButton(R.string.permission_action_dismiss, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    // Posted to the layout's queue, so it runs after builder.show() below and
                    // announces the content description to accessibility services.
                    customLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            customLayout.announceForAccessibility(contenDesc);
                        }
                    });
                    builder.show();
                } catch (Exception e) {
                    e.getLocalizedMessage();
                }
                break;
            case 320:
                if (locationHelper != null) {
                    if (!locationHelper.isConnected()) {
                        locationHelper.connect();
                    }
                    locationHelper.checkLocationSettings(activity, 100); //resolution_code_request
                }
                break;
        }
    }
}
