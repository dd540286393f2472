package com.google.android.gms.maps.model;

/** Stand-in for Play services' CameraPosition (not served by any registry): where the map looks. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    /**
     * Play services' constructor also takes tilt and bearing; this stub keeps only the target and
     * the zoom.
     */
    public CameraPosition(LatLng target, float zoom) {
        if (target == null) throw new NullPointerException("camera target must not be null.");
        this.target = target;
        this.zoom = zoom;
    }

    public static final class Builder {
        private LatLng target;
        private float zoom;

        public Builder target(LatLng location) {
            this.target = location;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition(target, zoom);
        }
    }
}
