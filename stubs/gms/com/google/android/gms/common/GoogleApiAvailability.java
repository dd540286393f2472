package com.google.android.gms.common;

import android.content.Context;

/**
 * Stand-in for Play services' availability check (Play services are not served by any
 * registry). The stand-in services are part of the app, so they are always available.
 */
public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /**
     * Always SUCCESS here, while Play services checks the installed version on the device.
     */
    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
