package com.google.android.gms.maps.model;

/** Stand-in for Play services' Marker (not served by any registry): a marker on the map. */
public final class Marker {
    /**
     * This stub fixes these fields when the marker is made, while a Play services Marker can be
     * moved and retitled.
     */
    private final LatLng position;
    private final String title;
    private final BitmapDescriptor icon;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
