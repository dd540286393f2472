package com.microblink.verification.ui.overlay.config;

/**
 * Stand-in for the scanning SDK's ButtonIcons (the SDK is not served by any registry): the
 * drawables
 * of a scan screen's back (exit) and torch buttons.
 */
public class ButtonIcons {
    private final int backIcon;
    private final int torchOnIcon;
    private final int torchOffIcon;

    public ButtonIcons(int backIcon, int torchOnIcon, int torchOffIcon) {
        this.backIcon = backIcon;
        this.torchOnIcon = torchOnIcon;
        this.torchOffIcon = torchOffIcon;
    }

    public int getBackIcon() {
        return backIcon;
    }

    /** The back button leaves the scan screen, so it is the exit icon too. */
    public int getExitIcon() {
        return backIcon;
    }

    public int getTorchOnIcon() {
        return torchOnIcon;
    }

    public int getTorchOffIcon() {
        return torchOffIcon;
    }
}
