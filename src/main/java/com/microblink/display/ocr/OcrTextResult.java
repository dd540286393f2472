/*
 * Bundles an OCR result and a text string with the matrix the superclass builds from the
 * camera-frame-to-overlay values. The getters return exactly what the constructor received.
 */
package com.microblink.display.ocr;

import com.microblink.display.TransformedResult;
import com.microblink.results.ocr.OcrResult;

public final class OcrTextResult extends TransformedResult {

    private OcrResult ocrResult;
    private String text;

    public OcrTextResult(OcrResult ocrResult, String text, float[] cameraFrameToOverlayTransformation) {
        super(cameraFrameToOverlayTransformation);
        this.ocrResult = ocrResult;
        this.text = text;
    }

    public OcrResult getOcrResult() {
        return ocrResult;
    }

    public String getText() {
        return text;
    }
}
