package com.microblink.ui.scan.helper.points;

import android.view.View;

import com.microblink.display.ResultHolder;
import com.microblink.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.view.recognition.RecognizerRunnerView;
import com.microblink.view.viewfinder.points.ViewfinderView;

/**
 * Stand-in for the scanning SDK's PointsCollector (the SDK is not served by any registry): shows
 * the
 * points of every detection on a camera view, as dots.
 */
public class PointsCollector {
    private ViewfinderView view;

    public View createView(RecognizerRunnerView runnerView, ResultHolder resultHolder) {
        view = new ViewfinderView(runnerView.getContext(), null, runnerView.getHostScreenOrientation());
        return view;
    }

    protected boolean accepts(DisplayablePointsDetection detection) {
        return true;
    }

    public void showDetection(DisplayablePointsDetection detection) {
        if (view != null && accepts(detection)) {
            view.showDetection(detection);
        }
    }

    public void setOrientation(int orientation) {
        if (view != null) {
            view.setHostActivityOrientation(orientation);
        }
    }

    public void clear() {
        if (view != null) {
            view.clear();
        }
    }
}
