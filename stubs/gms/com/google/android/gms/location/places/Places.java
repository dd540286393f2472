package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;

/** Stand-in for Play services' Places API tokens (not served by any registry). */
public final class Places {
    public static final Api<Void> GEO_DATA_API = new Api<>("Places.GEO_DATA_API");
    public static final Api<Void> PLACE_DETECTION_API = new Api<>("Places.PLACE_DETECTION_API");

    private Places() {
    }
}
