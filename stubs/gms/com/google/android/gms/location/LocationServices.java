package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Play services' location services (not served by any registry), a plain model of
 * the device's fused location provider. The device's position is what
 * {@link #setDeviceLocation(Location)} last set (only the tests and the start command call it):
 * getLastLocation returns it, and every registered listener gets each new position on the main
 * thread. The settings check reads the platform LocationManager: with neither the GPS nor the
 * network provider on, it answers RESOLUTION_REQUIRED with the location settings screen as the fix.
 */
public final class LocationServices {
    public static final Api<Void> API = new Api<>("LocationServices.API");
    public static final FusedLocationProviderApi FusedLocationApi = new Fused();
    public static final SettingsApi SettingsApi = new Settings_();

    private static Location deviceLocation;
    private static final Map<LocationListener, LocationRequest> LISTENERS = new LinkedHashMap<>();

    private LocationServices() {
    }

    /** Stand-in only: sets the device's position (null: none known) and reports it to the listeners. */
    public static void setDeviceLocation(Location location) {
        synchronized (LISTENERS) {
            deviceLocation = location == null ? null : new Location(location);
        }
        if (location == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Location current;
                LocationListener[] listeners;
                synchronized (LISTENERS) {
                    current = deviceLocation;
                    listeners = LISTENERS.keySet().toArray(new LocationListener[0]);
                }
                if (current == null) return;
                for (LocationListener l : listeners) l.onLocationChanged(new Location(current));
            }
        });
    }

    private static final class Fused implements FusedLocationProviderApi {
        @Override
        public Location getLastLocation(GoogleApiClient client) {
            requireConnected(client);
            synchronized (LISTENERS) {
                return deviceLocation == null ? null : new Location(deviceLocation);
            }
        }

        /**
         * The request's priority and intervals are ignored here, and updates arrive on the main
         * thread. Play services paces updates by the request and calls back on the calling
         * thread's looper.
         */
        @Override
        public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            requireConnected(client);
            synchronized (LISTENERS) {
                LISTENERS.put(listener, request);
            }
            return new PendingResult<>(new Status(0));
        }

        @Override
        public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            requireConnected(client);
            synchronized (LISTENERS) {
                LISTENERS.remove(listener);
            }
            return new PendingResult<>(new Status(0));
        }
    }

    private static final class Settings_ implements SettingsApi {
        /**
         * The request, its alwaysShow flag and its priorities are ignored here, and any enabled
         * GPS or network provider counts as success. Play services judges the settings against
         * each request's needs and resolves them with a dialog, not the settings screen.
         */
        @Override
        public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
            Context context = client.getContext();
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean gps = lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network = lm != null && lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            Status status;
            if (gps || network) {
                status = new Status(LocationSettingsStatusCodes.SUCCESS);
            } else {
                Intent fix = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                PendingIntent pi = PendingIntent.getActivity(context, 0, fix, PendingIntent.FLAG_IMMUTABLE);
                status = new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, pi);
            }
            return new PendingResult<>(new LocationSettingsResult(status, new LocationSettingsStates(gps, network)));
        }
    }

    private static void requireConnected(GoogleApiClient client) {
        if (!client.isConnected()) throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }
}
