package com.microblink.ui.overlay.common.settings;

import com.microblink.verification.ui.overlay.config.ButtonIcons;

/**
 * Stand-in for the scanning SDK's IconResources (the SDK is not served by any registry): the same
 * back and torch icons as {@link ButtonIcons}.
 */
public class IconResources extends ButtonIcons {
    public IconResources(int backIcon, int torchOnIcon, int torchOffIcon) {
        super(backIcon, torchOnIcon, torchOffIcon);
    }
}
