package com.google.android.gms.maps;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Play services' MapFragment (not served by any registry): a platform fragment
 * showing a {@link MapView}. getMapAsync hands its one {@link GoogleMap} to the callback on the
 * main thread.
 */
public class MapFragment extends Fragment {
    private GoogleMap map;
    private MapView mapView;

    public static MapFragment newInstance() {
        return new MapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new MapView(inflater.getContext());
        mapView.onCreate(savedInstanceState);
        return mapView;
    }

    @Override
    public void onDestroyView() {
        if (mapView != null) mapView.onDestroy();
        mapView = null;
        super.onDestroyView();
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        // Any thread may call this in this stub, while Play services requires the main thread for
        // getMapAsync.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(getMap());
            }
        });
    }

    private GoogleMap getMap() {
        if (map == null) {
            Context context = getActivity() != null ? getActivity() : MapsInitializer.getContext();
            map = new GoogleMap(context);
        }
        return map;
    }
}
