package com.microblink.view.viewfinder.overlay;

import com.microblink.view.recognition.RecognizerRunnerView;

/**
 * Stand-in for the scanning SDK's ViewfinderFactory (the SDK is not served by any registry): puts a
 * viewfinder of the given corners on a camera view.
 */
public final class ViewfinderFactory {
    private ViewfinderFactory() {
    }

    public static ViewfinderOverlay create(RecognizerRunnerView view, CornersMode cornersMode) {
        ViewfinderOverlay overlay = new ViewfinderOverlay(view.getContext(), cornersMode);
        view.addOverlayView(overlay, false);
        return overlay;
    }
}
