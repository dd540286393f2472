package com.microblink.image;

import android.os.Parcelable;

/**
 * Stand-in for the scanning SDK's ImageListener (the SDK is not served by any registry): receives
 * the
 * current camera frames; Parcelable, so it can travel in a launcher's settings.
 */
public interface ImageListener extends FrameGrabberImage, Parcelable {
}
