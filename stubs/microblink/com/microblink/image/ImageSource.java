package com.microblink.image;

import android.os.Parcelable;

import com.microblink.image.frame.ImageFrame;

/**
 * Stand-in for the scanning SDK's ImageSource (the SDK is not served by any registry): receives
 * every
 * frame the camera view hands to the recognizers, for debugging; Parcelable, so it can travel in a
 * launcher's settings.
 */
public interface ImageSource extends Parcelable {
    void onImageAvailable(ImageFrame frame);
}
