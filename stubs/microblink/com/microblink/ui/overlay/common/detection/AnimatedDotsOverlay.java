package com.microblink.ui.overlay.common.detection;

import com.microblink.overlay.view.DetectionOverlay;

/**
 * Stand-in for the scanning SDK's AnimatedDotsOverlay (the SDK is not served by any registry):
 * shows
 * where text is being read, as dots.
 */
public class AnimatedDotsOverlay extends DetectionOverlay {
}
