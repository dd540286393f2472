package com.microblink.geometry;

import android.graphics.RectF;

/**
 * Stand-in for the scanning SDK's ViewBounds (the SDK is not served by any registry): a region of a
 * view as left, top, width and height, in parts of the view's size (0 to 1).
 */
public final class ViewBounds {
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public ViewBounds(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public RectF toRectF() {
        return new RectF(x, y, x + width, y + height);
    }
}
