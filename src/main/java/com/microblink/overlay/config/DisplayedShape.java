/*
 * An immutable pairing of a ViewBounds quad with a flag telling whether it is visible.
 */
package com.microblink.overlay.config;

import com.microblink.geometry.ViewBounds;

public class DisplayedShape {

    public final ViewBounds quad;

    public final boolean visible;

    public DisplayedShape(ViewBounds quad, boolean visible) {
        this.quad = quad;
        this.visible = visible;
    }
}
