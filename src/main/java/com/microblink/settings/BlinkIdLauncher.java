/*
 * Launch settings for the BlinkID activity. They build a BlinkIdConfig from the restored
 * recognition config and the base class's splash, beep, camera, capture, image listener and
 * mismatch-dialog settings.
 */
package com.microblink.settings;

import android.app.Activity;
import android.content.Intent;

import com.microblink.activity.BlinkIdActivity;
import com.microblink.ui.overlay.blinkid.BlinkIdConfig;

public class BlinkIdLauncher extends BaseVerificationLauncher {

    public BlinkIdLauncher(Intent intent) {
        super(intent);
    }

    @Override
    public Class<?> getActivityClass() {
        return BlinkIdActivity.class;
    }

    public BlinkIdConfig createRecognizerSettings(Activity activity) {
        BlinkIdConfig.BlinkIdConfigBuilder settingsBuilder = new BlinkIdConfig.BlinkIdConfigBuilder(activity, getRecognizerBundle());
        settingsBuilder.setSplashResource(getSplashResource());
        settingsBuilder.setBeepResource(getBeepResource());
        settingsBuilder.setCameraSettings(createCameraSettings());
        settingsBuilder.setHighResCapture(isHighResCapture());
        settingsBuilder.setDebugImageListener(getDebugImageListener());
        settingsBuilder.setCurrentImageListener(getCurrentImageListener());
        // setEnabled(true) is fixed rather than read from the settings. It returns the builder, so
        // the mismatch dialog texts chain onto it.
        settingsBuilder.setEnabled(true).setDataMismatchMessages(createUiSettings(activity));
        // Data matching is required unless the caller explicitly stored false.
        settingsBuilder.setRequireDocumentDataMatch(isRequireDocumentDataMatch());
        return settingsBuilder.build();
    }
}
