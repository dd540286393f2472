package com.microblink.res;

import com.microblink.R;

/**
 * Stand-in for the scanning SDK's Ids (the SDK is not served by any registry): the id resources its
 * screens use.
 */
public final class Ids {
    public static final int defaultTorchButton = R.id.defaultTorchButton;
    public static final int defaultBackButton = R.id.defaultBackButton;
    public static final int defaultHelpButton = R.id.defaultHelpButton;
    public static final int scanLineImg = R.id.scanLineImg;
    public static final int mbAdImg = R.id.mbAdImg;
    public static final int scanInstructionsTv = R.id.scanInstructionsTv;
    public static final int cameraOverlay = R.id.cameraOverlay;
    public static final int flipCardView = R.id.flipCardView;

    private Ids() {
    }
}
