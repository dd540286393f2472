/*
 * Wraps a Google Play services location client for one Context. The constructor builds a
 * GoogleApiClient that reports connection events to this object, together with a high-accuracy
 * request. After connect(), onConnected hands the last known location to the LocationCallback.
 * When no location is known, it starts periodic updates, which reach the callback through
 * onLocationChanged. disconnect() stops those updates, release() also unregisters the listeners
 * and drops the callback, and checkLocationSettings can ask the user to enable location for the
 * same request.
 */
package com.pellarel.PELLAREL.swipe;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public class LocationHelper implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private LocationRequest locationRequest;
    /**
     * Cleared by release(); each delivery checks it for null, so fixes arriving after release are
     * dropped.
     */
    private LocationCallback callback;
    private GoogleApiClient googleApiClient;
    private Context context;
    private LocationManager locationManager;

    public LocationHelper(Context context, LocationCallback callback) {
        super();
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context);
        builder.addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this);
        builder.addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this);
        builder.addApi(LocationServices.API);
        googleApiClient = builder.build();
        this.callback = callback;
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Asks for a fix every 60 s while accepting fixes as often as once per second.
        locationRequest.setInterval(60 * 1000);
        locationRequest.setFastestInterval(1000);
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Connect to the google api.
     */
    public void connect() {
        // Connecting is asynchronous; the outcome arrives later in onConnected or
        // onConnectionFailed.
        googleApiClient.connect();
    }

    /**
     * Disconnect from the google api.
     */
    public void disconnect() {
        // Updates are removed only while connected; when not connected, nothing is done, including
        // the disconnect.
        if (googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            googleApiClient.disconnect();
        }
    }

    /**
     * Return the api connection status.
     *
     * @return boolean
     */
    public boolean isConnected() {
        return googleApiClient.isConnected();
    }

    /**
     * Return the gps location enabled or not.
     * @return boolean
     */
    public boolean isGpsEnabled(){
        // Checks only the GPS provider, so network-based location being on does not count.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Release the location and all links and variables.
     */
    public void release() {
        if (googleApiClient != null) {
            googleApiClient.unregisterConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this);
            googleApiClient.unregisterConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this);
        }
        // Once callback is null no location is forwarded, and nothing in this class sets it again.
        disconnect();
        callback = null;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        if (connectionResult.hasResolution()) {
            // Resolution has to start from an Activity, so with any other Context the failure is
            // left unresolved.
            if (context instanceof Activity) {
                // 9000 is the request code for resolving the connection error
                try {
                    connectionResult.startResolutionForResult((Activity) context, 9000);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Deliver the last known location, or request updates when none is known
    @Override
    public void onConnected(Bundle bundle) {
        Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        if (lastLocation == null) {
            // No cached fix exists yet, so updates start and keep running until disconnect()
            // removes them; each fix arrives in onLocationChanged.
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        } else {
            if (null != callback)
                callback.onLocation(lastLocation);
        }

    }

    /**
     * Direct RequestLocationSettings intent.
     *
     * @param activity    activity instance where you wants to display a dialog of request.
     * @param requestCode requestcode for intent result.
     */
    public void checkLocationSettings(final Activity activity, final int requestCode) {
        // The settings check uses the same high-accuracy request as the updates.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient,
                        builder.build())
                .setResultCallback(new com.google.android.gms.common.api.ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                result.getLocationSettingsStates();
                // Only RESOLUTION_REQUIRED is acted on: the system dialog is shown and its outcome
                // returns to the activity's onActivityResult with requestCode. Success and all
                // other statuses are ignored.
                if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        status.startResolutionForResult(activity, requestCode);
                    } catch (IntentSender.SendIntentException e) {
                    }
                }
            }
        });

    }

    /**
     * Receives each location the helper delivers, whether the cached one or a fresh update.
     */
    public interface LocationCallback {
        void onLocation(Location lastLocation);
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onLocationChanged(Location location) {
        if (null != callback)
            callback.onLocation(location);
    }
}
