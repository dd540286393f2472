/*
 * Runnable posted by CameraOverlay.setSide that hides the overlay title and shows the given text
 * and resource in the viewfinder with a fixed inner splash color.
 */
package com.microblink.scanflow;

import android.view.View;

import com.microblink.R;

class OverlayTextUpdater implements Runnable {

    final CameraOverlay overlay;
    final String text;
    final int progress;

    OverlayTextUpdater(CameraOverlay overlay, String text, int progress) {
        this.overlay = overlay;
        this.text = text;
        this.progress = progress;
    }

    @Override
    public void run() {
        // The title is read without a null check, so this must only run after createView has set
        // it.
        overlay.title.setVisibility(View.INVISIBLE);
        if (overlay.viewfinder != null) {
            overlay.viewfinder.showMessage(text, progress, R.color.mb_viewfinder_inner_splash);
        }
    }
}
