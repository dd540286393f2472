package com.microblink.ui.lifecycle.components;

import android.widget.ImageView;

import com.microblink.res.Drawables;
import com.microblink.view.recognition.RecognizerRunnerView;

/**
 * Stand-in for the scanning SDK's LogoHelper of its lifecycle components (the SDK is not served by
 * any registry): the torch button of {@link com.microblink.ui.scan.helper.LogoHelper} with the
 * default flash icons.
 */
public class LogoHelper extends com.microblink.ui.scan.helper.LogoHelper {

    public void setup(ImageView torchButton, RecognizerRunnerView runnerView) {
        setup(torchButton, runnerView, Drawables.mb_ic_flash_on_24dp, Drawables.mb_ic_flash_off_24dp);
    }

    public void refresh() {
        onCameraStarted();
    }
}
