package com.microblink.view.overlay.common.config;

import com.microblink.verification.ui.overlay.config.ButtonIcons;

/**
 * Stand-in for the scanning SDK's IconConfig (the SDK is not served by any registry): the same back
 * and torch icons as {@link ButtonIcons}.
 */
public class IconConfig extends ButtonIcons {
    public IconConfig(int backIcon, int torchOnIcon, int torchOffIcon) {
        super(backIcon, torchOnIcon, torchOffIcon);
    }
}
