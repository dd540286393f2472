package com.microblink.image;

import com.microblink.image.frame.ImageFrame;

/**
 * Stand-in for the scanning SDK's FrameGrabberImage (the SDK is not served by any registry):
 * receives the camera frames a frame grabber takes.
 */
public interface FrameGrabberImage {
    void onFrameAvailable(ImageFrame frame);
}
