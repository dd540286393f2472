package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Stand-in for Play services' BitmapDescriptor (not served by any registry): a marker image. */
public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Play services' public BitmapDescriptor has no such getter.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
