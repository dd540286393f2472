package com.microblink.results.ocr;

/**
 * Stand-in for the scanning SDK's OcrResult (the SDK is not served by any registry): the text read
 * from a frame.
 */
public final class OcrResult {
    private final String text;

    public OcrResult(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
