package com.microblink.display.detection;

/**
 * Single-method callback; told when what is drawn for the detections should be cleared.
 */
public interface Renderable {
    void onClearDisplay();
}
