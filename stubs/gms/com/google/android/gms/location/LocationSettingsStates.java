package com.google.android.gms.location;

/** Stand-in for Play services' LocationSettingsStates (not served by any registry). */
public final class LocationSettingsStates {
    /**
     * Unlike Play services, this stub keeps only GPS and network usability and reports no presence
     * or BLE states.
     */
    private final boolean gpsUsable;
    private final boolean networkLocationUsable;

    LocationSettingsStates(boolean gpsUsable, boolean networkLocationUsable) {
        this.gpsUsable = gpsUsable;
        this.networkLocationUsable = networkLocationUsable;
    }

    public boolean isGpsUsable() {
        return gpsUsable;
    }

    public boolean isNetworkLocationUsable() {
        return networkLocationUsable;
    }

    public boolean isLocationUsable() {
        return gpsUsable || networkLocationUsable;
    }
}
