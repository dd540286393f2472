package com.microblink.image.frame;

import android.graphics.Bitmap;

/**
 * Stand-in for the scanning SDK's ImageFrame (the SDK is not served by any registry): one camera
 * frame. The stand-in has no OCR, so a frame carries the text it shows (an MRZ, a barcode's
 * content), handed in with it by whoever feeds the camera view.
 */
public final class ImageFrame {
    private final Bitmap bitmap;
    private final String text;

    public ImageFrame(Bitmap bitmap, String text) {
        this.bitmap = bitmap;
        this.text = text;
    }

    /** The picture, or null when the frame was handed in as text only. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The text the frame shows; empty when it shows none. */
    public String getText() {
        return text == null ? "" : text;
    }
}
