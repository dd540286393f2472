/*
 * Shows one branch's details in a bottom sheet and offers directions, dialing, e-mail, copying the
 * address and sharing. newInstance keeps the Realm in a field and puts the branch id and the
 * user's coordinates in the arguments. onCreate reads those back, setupDialog inflates the layout
 * and wires the listeners, and onResume looks the branch up and fills the views. onResume also
 * stores each action's data as view tags, such as the destination coordinates, the branch object,
 * the number to dial and the address to mail, which the click listeners read back later. The sheet
 * opens expanded and closes itself once it starts settling.
 */
package com.pellarel.PELLAREL.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.classes.branchModels.BranchInfo;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;
import java.util.Locale;

public class BranchDetailsSheet extends BottomSheetDialogFragment {
    public static final String TAG = BranchDetailsSheet.class.getName();
    private View detailsCard;
    private FloatingActionButton directionFab;
    private TextView addressView, nameView, hoursView, distanceView, callView, emailView, shareView;
    /**
     * Read from the arguments in onCreate and matched against the bId field of BranchInfo.
     */
    private String branchId = "";
    private String locale = "";
    private Activity activity;
    private BottomSheetBehavior behavior;
    /**
     * Passed in by newInstance and not stored in the arguments, so a sheet re-created by the
     * system has no Realm and onResume skips the lookup.
     */
    private Realm realm;
    /**
     * The user's position; it is 0 when not supplied, which the distance check treats as unknown.
     */
    private double latitude, longitude;

    public BranchDetailsSheet() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        // Decides which language's name, hours and address onResume shows.
        locale = activity.getResources().getString(R.string.appLocale);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            branchId = getArguments().getString("branch_id");
            latitude = getArguments().getDouble("latitude");
            longitude = getArguments().getDouble("longitude");

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the Realm is missing or already closed, no branch data is filled in and the views
        // keep whatever they already had.
        if (realm != null && !realm.isClosed()) {
            RealmQuery<BranchInfo> query = realm.where(BranchInfo.class);
            query.equalTo("bId", branchId);
            BranchInfo branchInfo = query.findFirst();
            if (branchInfo != null) {
                // The not-available text is the fallback for the working hours and for the spoken
                // distance description.
                final String noItems = activity.getString(R.string.branches_list_not_available);
                String day = noItems;
                if (locale.equalsIgnoreCase("en")) {
                    // English prefers the English name and falls back to the Arabic one. For
                    // example, an empty English name with Arabic name X shows X, and two empty
                    // names show an empty string.
                    nameView.setText(branchInfo.getmBranchName().isEmpty() ? (branchInfo.getmBranchNameAr().isEmpty() ? "" : branchInfo.getmBranchNameAr()) : branchInfo.getmBranchName());
                    // The address and PO box are joined with a comma and no space.
                    addressView.setText(branchInfo.getAddress() + "," + branchInfo.getPOBox());
                    if (!branchInfo.getmWorkingHours().isEmpty()) {
                        day = branchInfo.getmWorkingHours();
                    }
                } else {
                    // Other locales use the reverse order: the Arabic name first, with the English
                    // one as fallback.
                    nameView.setText(branchInfo.getmBranchNameAr().isEmpty() ? (branchInfo.getmBranchName().isEmpty() ? "" : branchInfo.getmBranchName()) : branchInfo.getmBranchNameAr());
                    if (!branchInfo.getmWorkingHoursAr().isEmpty()) {
                        day = branchInfo.getmWorkingHoursAr();
                    }
                    addressView.setText(branchInfo.getAddressArabic() + "," + branchInfo.getPOBoxArabic());
                }
                hoursView.setText(day);
                hoursView.setContentDescription(getString(R.string.acs_working_hours_branches)+ day );
                // An empty coordinate string is not parsed and stays 0, which the checks below
                // treat as missing.
                double destinationLatitude = 0;
                if (!branchInfo.getLatitude().trim().isEmpty()) {
                    destinationLatitude = Double.parseDouble(branchInfo.getLatitude());
                }
                double destinationLongitude = 0;
                if (!branchInfo.getLongitude().trim().isEmpty()) {
                    destinationLongitude = Double.parseDouble(branchInfo.getLongitude());
                }
                // A distance needs all four coordinates above zero. A 0 from an empty string or a
                // missing argument counts as unknown, and so does any negative value.
                if (latitude > 0 && longitude > 0 && destinationLatitude >0 && destinationLongitude>0) {
                    Location mylocation = new Location("");
                    mylocation.setLatitude(latitude);
                    mylocation.setLongitude(longitude);
                    Location mTargetLocation = new Location("");
                    mTargetLocation.setLatitude(destinationLatitude);
                    mTargetLocation.setLongitude(destinationLongitude);
                    // distanceTo gives metres; multiplying by 0.001 and casting truncates to whole
                    // kilometres, so 2,750 m shows 2 followed by the km suffix.
                    double distance = mylocation.distanceTo(mTargetLocation);
                    String distanceText = String.format(Locale.ENGLISH, "%d" + activity.getResources().getString(R.string.branches_list_location_km), (int) (distance * 0.001));
                    distanceView.setText(distanceText);
                    distanceView.setContentDescription(getString(R.string.acs_distance_from_cur_loc)+ distanceText);
                } else {
                    // Without a distance, only the spoken description changes; the visible text is
                    // left as it was.
                    distanceView.setContentDescription(getString(R.string.acs_distance_from_cur_loc)+ noItems);
                }

                // The coordinates and the branch object are tagged only when the destination is
                // known. The fab reads the coordinates back in directionsClickListener, and share
                // needs the branch object.
                if(destinationLatitude>0.0 && destinationLongitude>0.0) {
                    directionFab.setTag(R.id.gmapLat, destinationLatitude);
                    shareView.setTag(R.id.branchObject, branchInfo);
                    shareView.setTag(R.id.gmapLat, destinationLatitude);
                    directionFab.setTag(R.id.gmapLon, destinationLongitude);
                    shareView.setTag(R.id.gmapLon, destinationLongitude);
                    directionFab.setOnClickListener(directionsClickListener);
                    directionFab.setVisibility(View.VISIBLE);
                } else {
                    // Without coordinates the fab is disabled and made invisible, which still
                    // keeps its space in the layout.
                    directionFab.setEnabled(false);
                    directionFab.setVisibility(View.INVISIBLE);
                }

                // The number to dial travels as the call view's tag; a branch without one falls
                // back to the app's primary number resource.
                if (branchInfo.getmTel() != null && !branchInfo.getmTel().isEmpty()) {
                    callView.setTag(branchInfo.getmTel());
                    if (branchInfo.getmTel().contains("-")) {
                        // The dashes between digit groups are dropped, e.g. "800-5111" dials
                        // "8005111".
                        String[] tel = branchInfo.getmTel().split("-");
                        if (tel.length> 0) {
                            callView.setTag(TextUtils.join("", tel));
                        }
                    }
                } else {
                    callView.setTag(getActivity().getResources().getString(R.string.number_primary));
                }

                // In the same way, the address to mail falls back to the app's general e-mail
                // resource.
                if (branchInfo.getmEmail() != null && !branchInfo.getmEmail().isEmpty()) {
                    emailView.setTag(branchInfo.getmEmail());
                } else {
                    emailView.setTag(getActivity().getResources().getString(R.string.email));
                }

            }
        }

        // The focus event is sent on every resume, even when no branch was found.
        AccessibilityAnnouncer.sendAccessibilityFocusEvent(detailsCard);
        final String directionFabAcceText=getString(R.string.acs_show_route_branch);
        Runnable r = new Runnable() {
            @Override
            public void run() {
                directionFab.setContentDescription(directionFabAcceText);
            }
        };
        // The directions button's spoken label is set one second after the focus event above.
        directionFab.postDelayed(r, 1000);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // The window animation and dim are set before super.setupDialog; a dim amount of 0 leaves
        // the screen behind the sheet undimmed.
        dialog.getWindow().setWindowAnimations(R.style.dialog_animation_slide);
        dialog.getWindow().setDimAmount(0f);
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.map_details, null);
        directionFab = contentView.findViewById(R.id.directionFab);
        detailsCard = contentView.findViewById(R.id.branchesDetailsCV);
        nameView = contentView.findViewById(R.id.branchNameTV);
        addressView = contentView.findViewById(R.id.branchAddressTV);
        addressView.setOnClickListener(contactClickListener);
        hoursView = contentView.findViewById(R.id.workingHoursTV);
        distanceView = contentView.findViewById(R.id.distanceTV);
        callView = contentView.findViewById(R.id.callUsTV);
        callView.setOnClickListener(contactClickListener);
        emailView = contentView.findViewById(R.id.emailTV);
        emailView.setOnClickListener(contactClickListener);
        shareView = contentView.findViewById(R.id.shareTV);
        shareView.setOnClickListener(contactClickListener);
        dialog.setContentView(contentView);
        // The content view's parent is the sheet container created by setContentView, and its
        // CoordinatorLayout params carry the BottomSheetBehavior, so this must come after
        // setContentView.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        ((View) contentView.getParent()).setBackgroundColor(ResourcesCompat.getColor(dialog.getContext().getResources(), android.R.color.transparent, null));
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            this.behavior = (BottomSheetBehavior) behavior;
            this.behavior.addBottomSheetCallback(behaviorCallback);
            // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully.
            this.behavior.setState(3);
        }

    }

    /**
     * The Realm is owned by the caller; the sheet only queries it and never closes it.
     */
    public static BranchDetailsSheet newInstance(Realm realm, String branchId, double latitude, double longitude) {
        BranchDetailsSheet fragment = new BranchDetailsSheet();
        Bundle args = new Bundle();
        args.putDouble("latitude", latitude);
        args.putDouble("longitude", longitude);
        args.putString("branch_id", branchId);
        fragment.realm = realm;
        fragment.setArguments(args);
        return fragment;
    }

    private BottomSheetBehavior.BottomSheetCallback behaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View bottomSheet, float slideOffset) {

        }

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // 2 is BottomSheetBehavior.STATE_SETTLING; the sheet dismisses itself as soon as it
            // starts settling, for example after the user releases a drag.
            if (newState == 2) {
                dismiss();
            }
        }
    };
    private View.OnClickListener directionsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The tags are the Double values put on the fab in onResume. This listener is attached
            // only in that same branch, so both tags are present when it runs.
            Double latitude = (Double) v.getTag(R.id.gmapLat);
            Double longitude = (Double) v.getTag(R.id.gmapLon);
            if (latitude > 0 && longitude > 0) {

                // daddr carries the destination as latitude,longitude; for example, 25.2 and 55.3
                // become daddr=25.2,55.3.
                Uri gmmIntentUri = Uri.parse("https://maps.google.com/maps?f=d&hl=en&daddr=" + latitude + "," + longitude);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // resolveActivity returns null when no installed app handles the URI; in that case
                // a toast is shown instead of startActivity throwing.
                if (mapIntent.resolveActivity(activity.getPackageManager()) != null) {
                    startActivity(mapIntent);
                } else {
                    Toast.makeText(activity.getApplicationContext(),
                            R.string.map_not_supported_txt, Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(activity.getApplicationContext(), getString(R.string.direction_opr_nt_sptd), Toast.LENGTH_SHORT).show();
            }
        }
    };
    private View.OnClickListener contactClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.callUsTV:
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + v.getTag()));
                    //if call intent is supported then start the intent
                    if (isIntentSupported(getActivity().getApplicationContext(), callIntent)) {
                        startActivity(callIntent);
                    } else {
                        //show a message telephony is not supported
                        Toast.makeText(getActivity().getApplicationContext(),
                                getActivity().getResources().getString(R.string.error_msg_telephony),
                                Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.emailTV:
                    // create the intent
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    // set the type
                    emailIntent.setType("text/plain");

                    // EXTRA_EMAIL takes an array of recipients; here it holds the single address
                    // from the tag.
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{v.getTag().toString()});
                    //if Email intent is supported then start the intent
                    if (isIntentSupported(getActivity().getApplicationContext(), emailIntent)) {
                        startActivity(emailIntent);
                    } else {
                        //show a message Cannot send E-mail from this device
                        Toast.makeText(getActivity().getApplicationContext(),
                                getActivity().getResources().getString(R.string.error_msg_email),
                                Toast.LENGTH_SHORT).show();
                    }
                    break;

                case R.id.branchAddressTV:
                    ClipboardManager clipboard = (ClipboardManager)
                            getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the text as shown, so the PO box after the comma is included.
                    ClipData clip = ClipData.newPlainText("Address ", ((TextView) v).getText().toString());
                    //setting the clip to be copied
                    clipboard.setPrimaryClip(clip);
                    //toast message when the address is copied to clipboard
                    Toast.makeText(getActivity(), getActivity().getResources()
                            .getString(R.string.clipboard_msg_address), Toast.LENGTH_SHORT).show();
                    break;

                case R.id.shareTV:

                    // Set only alongside positive coordinates in onResume, so a branch without
                    // them ends in the log call below.
                    BranchInfo branchInfo = (BranchInfo) v.getTag(R.id.branchObject);
                    if (branchInfo != null) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        // The text uses the English name and address when the locale contains en,
                        // and the Arabic ones when it contains ar; an empty address adds nothing.
                        String desc = getString(R.string.visit_branch) + " "
                                + (locale.contains("en") ? branchInfo.getmBranchName() : branchInfo.getmBranchNameAr())
                                + (locale.contains("en") && !branchInfo.getAddress().isEmpty() ? " " + getString(R.string.branch_in) + " " + branchInfo.getAddress() : "")
                                + (locale.contains("ar") && !branchInfo.getAddressArabic().isEmpty() ? " " + getString(R.string.branch_arabic_in) + " " + branchInfo.getAddressArabic() : "");

                        if (v.getTag(R.id.gmapLat) != null && v.getTag(R.id.gmapLon) != null) {
                            Uri.Builder builder = new Uri.Builder();
                            // appendQueryParameter encodes the values; z=14 gives the zoom level
                            // for the shared map link.
                            builder.scheme("http")
                                    .authority("maps.google.com")
                                    .appendQueryParameter("q", v.getTag(R.id.gmapLat) + "," + v.getTag(R.id.gmapLon))
                                    .appendQueryParameter("z", "14");
                            String data = builder.build().toString();
                            shareIntent.putExtra(Intent.EXTRA_TEXT, desc + "\n\n" + data);
                        } else {
                            shareIntent.putExtra(Intent.EXTRA_TEXT, desc);
                        }
                        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_branch_details_intent_chooser)));

                    } else {
                        LogUtils.logError(TAG, "not full  information to share");
                    }
                    break;
            }
        }
    };

    /**
     * True when at least one activity accepts the intent as a default handler, as
     * MATCH_DEFAULT_ONLY requires.
     */
    public static boolean isIntentSupported(Context context, Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        final List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }
}
