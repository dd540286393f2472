package com.microblink.display.detection;

/**
 * Single-method callback; what render draws and when is up to the implementer.
 */
public interface Renderable {
    void render();
}
