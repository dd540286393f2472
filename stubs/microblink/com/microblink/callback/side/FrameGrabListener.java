package com.microblink.callback.side;

/**
 * Stand-in for the scanning SDK's FrameGrabListener (the SDK is not served by any registry): told
 * when the recognizers have finished the first side of a two-sided document.
 */
public interface FrameGrabListener {
    void onFirstSideRecognitionFinished();
}
