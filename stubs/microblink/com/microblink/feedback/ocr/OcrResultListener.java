package com.microblink.feedback.ocr;

import com.microblink.display.ocr.OcrTextResult;

/**
 * Stand-in for the scanning SDK's OcrResultListener (the SDK is not served by any registry): told
 * the text read from a frame.
 */
public interface OcrResultListener {
    void onOcrResult(OcrTextResult ocrTextResult);
}
