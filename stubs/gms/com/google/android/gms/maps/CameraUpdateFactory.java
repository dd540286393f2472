package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** Stand-in for Play services' CameraUpdateFactory (not served by any registry). */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        // This stub makes no initialization check, while Play services throws when maps are not
        // yet initialized.
        return new CameraUpdate(cameraPosition);
    }
}
