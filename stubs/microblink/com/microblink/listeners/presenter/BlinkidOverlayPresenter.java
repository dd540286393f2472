package com.microblink.listeners.presenter;

import com.microblink.view.blinkid.BlinkidCameraOverlay;

/**
 * Stand-in for the scanning SDK's BlinkidOverlayPresenter (the SDK is not served by any registry):
 * shows the moving scan line of a {@link BlinkidCameraOverlay} while scanning pauses for a result,
 * and hides it again.
 */
public class BlinkidOverlayPresenter implements OverlayPresenter {
    private final BlinkidCameraOverlay overlay;

    public BlinkidOverlayPresenter(BlinkidCameraOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void startAnimation() {
        overlay.showScanLine();
    }

    @Override
    public void stopAnimation() {
        overlay.hideScanLine();
    }

    @Override
    public void reset() {
        overlay.hideScanLine();
        overlay.getFlipCardView().setVisibility(android.view.View.INVISIBLE);
    }
}
