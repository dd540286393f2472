package com.microblink.display.detection.quad;

/**
 * Stand-in for the scanning SDK's ClassificationListener (the SDK is not served by any registry):
 * told where a document was found, or that none was.
 */
public interface ClassificationListener {
    void onQuadDetection(QuadTransformedResult result);

    void onDetectionFailed();
}
