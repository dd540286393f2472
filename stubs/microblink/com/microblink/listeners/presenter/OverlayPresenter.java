package com.microblink.listeners.presenter;

/**
 * Stand-in for the scanning SDK's OverlayPresenter (the SDK is not served by any registry): runs
 * the scan animation of an overlay.
 */
public interface OverlayPresenter {
    void startAnimation();

    void stopAnimation();

    void reset();
}
