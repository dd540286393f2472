package com.microblink.ui.overlay.common.detection;

import com.microblink.overlay.view.TextOverlay;

/**
 * Stand-in for the scanning SDK's StaticCharsOverlay (the SDK is not served by any registry): shows
 * the characters read, as text.
 */
public class StaticCharsOverlay extends TextOverlay {
}
