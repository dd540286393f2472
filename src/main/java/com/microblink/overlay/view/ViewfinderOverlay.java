/*
 * Draws points for the one DetectionType given at construction. createView builds a
 * ViewfinderView, with a distinct setup for MRTD detections, and showDetection forwards only
 * detections of that type. createView does not subscribe to the ResultHolder, so points arrive
 * only through showDetection, and createView must be called before the other methods.
 */
package com.microblink.overlay.view;

import android.content.Context;
import android.view.View;

import com.microblink.display.ResultHolder;
import com.microblink.metadata.detection.points.DetectionType;
import com.microblink.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.res.Colors;
import com.microblink.view.recognition.RecognizerRunnerView;
import com.microblink.view.viewfinder.points.ViewfinderView;

/**
 * Overlay which shows detection points of a single detection type.
 */
public class ViewfinderOverlay implements Overlay {
    private DetectionType detectionType;
    private ViewfinderView view;

    /**
     * Create overlay which shows detections of the given type.
     */
    public ViewfinderOverlay(DetectionType detectionType) {
        this.detectionType = detectionType;
    }

    @Override
    public View createView(RecognizerRunnerView mBRecognizerView, ResultHolder resultHolder) {
        Context context = mBRecognizerView.getContext();

        // MRTD detections use the longer constructor, which is passed 7 and the MRZ point color;
        // every other type uses the shorter constructor.
        if (detectionType == DetectionType.MRTD_DETECTION) {
            view = new ViewfinderView(context, null, mBRecognizerView.getHostScreenOrientation(), 7, context.getResources().getColor(Colors.mb_mrz_point_color));
        } else {
            view = new ViewfinderView(context, null, mBRecognizerView.getHostScreenOrientation());
        }

        return view;
    }

    @Override
    public void clear() {
        view.clear();
    }

    @Override
    public void setOrientation(int orientation) {
        view.setHostActivityOrientation(orientation);
    }

    @Override
    public void showDetection(final DisplayablePointsDetection detection) {
        if (detection.getDetectionType() == this.detectionType) {
            view.showDetection(detection);
        }
    }
}
