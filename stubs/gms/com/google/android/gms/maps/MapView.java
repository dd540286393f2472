package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for Play services' MapView (not served by any registry): a view holding one
 * {@link GoogleMap}. The host forwards its lifecycle to it; the map is handed out on the main
 * thread once the view is created.
 */
public class MapView extends FrameLayout {
    private GoogleMap map;
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
    }

    public void onCreate(Bundle savedInstanceState) {
        destroyed = false;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        destroyed = true;
        map = null;
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        // Any thread may call this in this stub, while Play services requires the main thread for
        // getMapAsync.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) return;
                callback.onMapReady(getMap());
            }
        });
    }

    GoogleMap getMap() {
        if (map == null) map = new GoogleMap(getContext());
        return map;
    }
}
