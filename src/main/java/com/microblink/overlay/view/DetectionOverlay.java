/*
 * Wraps a DetectionOverlayView. createView builds the view, registers it as the recognizer view's
 * orientation listener and subscribes this object to OCR results. After that, OCR results and
 * OCR-type detections are forwarded to the view. createView must run before any other method,
 * since they all use the view it stores.
 */
package com.microblink.overlay.view;

import android.view.View;

import com.microblink.display.overlay.DetectionOverlayView;
import com.microblink.display.ResultHolder;
import com.microblink.feedback.ocr.OcrResultListener;
import com.microblink.display.ocr.OcrTextResult;
import com.microblink.metadata.detection.points.DetectionType;
import com.microblink.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.view.recognition.RecognizerRunnerView;

/**
 * Overlay showing OCR results and OCR result detections
 */
public class DetectionOverlay implements Overlay, OcrResultListener {

    private DetectionOverlayView view;

    @Override
    public View createView(RecognizerRunnerView mBRecognizerView, ResultHolder resultHolder) {
        DetectionOverlayView overlayView = new DetectionOverlayView(mBRecognizerView.getContext(), mBRecognizerView.getHostScreenOrientation(), mBRecognizerView.getInitialOrientation());
        mBRecognizerView.setOrientationListener(overlayView);
        view = overlayView;
        resultHolder.addOcrListener(this);
        return view;
    }

    @Override
    public void onOcrResult(OcrTextResult ocrTextResult) {
        // Each OCR result is passed through without filtering.
        view.setOcrResult(ocrTextResult);
    }

    @Override
    public void setOrientation(int orientation) {
        view.setHostActivityOrientation(orientation);
    }

    @Override
    public void showDetection(DisplayablePointsDetection detection) {
        // Detections of any other type are dropped, so only OCR result points reach the view.
        if(detection.getDetectionType() == DetectionType.OCR_RESULT) {
            view.showDetection(detection);
        }
    }

    @Override
    public void clear() {
        view.clear();
    }
}
