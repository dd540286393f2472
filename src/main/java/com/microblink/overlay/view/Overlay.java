package com.microblink.overlay.view;

import android.view.View;

import com.microblink.display.ResultHolder;
import com.microblink.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.view.recognition.RecognizerRunnerView;

/**
 * Overlay shown on top of a RecognizerRunnerView.
 */
public interface Overlay {
    /**
     * Create overlay view.
     *
     * @param mBRecognizerView view the overlay is created for
     * @param resultHolder     result holder on which the overlay may register its listeners
     * @return the overlay view, or null if there is none
     */
    View createView(RecognizerRunnerView mBRecognizerView, ResultHolder resultHolder);

    /**
     * Method called with the orientation of the host activity.
     *
     * @param orientation host activity orientation
     */
    void setOrientation(int orientation);

    /**
     * Set detection points to display on the overlay
     *
     * @param detection detection to display
     */
    void showDetection(DisplayablePointsDetection detection);

    /**
     * Clear from screen all what is drawn
     */
    void clear();

    /**
     * Overlay that shows nothing. createView returns null so no view is added, and every other
     * call is ignored.
     */
    Overlay NO_OP = new Overlay() {
        @Override
        public View createView(RecognizerRunnerView mBRecognizerView, ResultHolder resultHolder) {
            // Null means there is no overlay view, as the interface contract allows.
            return null;
        }

        @Override
        public void setOrientation(int orientation) {

        }

        @Override
        public void showDetection(DisplayablePointsDetection detection) {

        }

        @Override
        public void clear() {

        }
    };
}
