package com.microblink.view.recognition;

import com.microblink.image.frame.ImageFrame;

/**
 * Stand-in for the scanning SDK's RecognitionCallback (the SDK is not served by any registry): gets
 * a frame captured at full resolution.
 */
public interface RecognitionCallback {
    void onImageCaptured(ImageFrame imageFrame);
}
