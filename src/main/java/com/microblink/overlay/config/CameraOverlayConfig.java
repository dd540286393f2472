/*
 * An immutable bundle of an overlay layout resource, the ids of its torch, back and help buttons,
 * and an integer flags value; defaults() fills it from the default overlay layout and button ids.
 */
package com.microblink.overlay.config;

import com.microblink.res.Ids;
import com.microblink.res.Layouts;

/**
 * Layout and button ids of the camera overlay
 */
public class CameraOverlayConfig {

    public final int overlayLayout;
    public final int torchButton;
    public final int backButton;
    public final int helpButton;
    public final int flags;

    public CameraOverlayConfig(int overlayLayout,
                               int torchButton,
                               int backButton,
                               int helpButton,
                               int flags) {
        this.overlayLayout = overlayLayout;
        this.torchButton = torchButton;
        this.backButton = backButton;
        this.helpButton = helpButton;
        this.flags = flags;
    }

    /**
     * Returns a new instance on each call, with flags set to 0 so that no flag bit is set.
     */
    public static CameraOverlayConfig defaults() {
        return new CameraOverlayConfig(
                Layouts.mb_default_camera_overlay,
                Ids.defaultTorchButton,
                Ids.defaultBackButton,
                Ids.defaultHelpButton,
                0
        );
    }
}
