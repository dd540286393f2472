/*
 * Wraps a TextOverlayView. createView builds it for the recognizer view's host orientation and
 * subscribes this object to OCR results from the ResultHolder. OCR results, orientation changes
 * and clear calls are then forwarded to that view. The other methods use the view that createView
 * stores, so createView has to be called first.
 */
package com.microblink.overlay.view;

import android.view.View;

import com.microblink.display.overlay.TextOverlayView;
import com.microblink.display.ResultHolder;
import com.microblink.feedback.ocr.OcrResultListener;
import com.microblink.display.ocr.OcrTextResult;
import com.microblink.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.view.recognition.RecognizerRunnerView;

/**
 * The overlay for text recognition.
 */
public class TextOverlay implements Overlay, OcrResultListener {
    private TextOverlayView overlayView;

    @Override
    public View createView(RecognizerRunnerView mBRecognizerView, ResultHolder resultHolder) {
        overlayView = new TextOverlayView(mBRecognizerView.getContext(), null, mBRecognizerView.getHostScreenOrientation());
        resultHolder.addOcrListener(this);
        return overlayView;
    }

    @Override
    public void clear() {
        overlayView.clear();
    }

    @Override
    public void onOcrResult(OcrTextResult ocrTextResult) {
        overlayView.setOcrResult(ocrTextResult);
    }

    @Override
    public void setOrientation(int orientation) {
        overlayView.setHostActivityOrientation(orientation);
    }

    /**
     * Detections are ignored; this overlay shows only OCR text.
     */
    @Override
    public void showDetection(DisplayablePointsDetection detection) {
    }
}
