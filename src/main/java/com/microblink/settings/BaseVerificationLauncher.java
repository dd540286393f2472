/*
 * Base for launchers of document verification screens. It holds a recognition config restored from
 * the launching intent, plus typed getters that read camera, sound, dialog, image listener and
 * capture settings with their defaults. createCameraSettings and createUiSettings turn those
 * values into camera and data-mismatch dialog configurations for subclasses to hand to their
 * builders. putSettings writes the parent's settings and then the recognition config into an
 * intent, where the constructor of another launcher can look for it again.
 */
package com.microblink.settings;

import android.app.Activity;
import android.content.Intent;

import com.microblink.entities.recognizers.RecognitionConfig;
import com.microblink.hardware.camera.CameraType;
import com.microblink.hardware.camera.VideoResolutionPreset;
import com.microblink.image.ImageListener;
import com.microblink.image.ImageSource;
import com.microblink.res.Layouts;
import com.microblink.overlay.config.CameraSettings;
import com.microblink.overlay.config.DataMismatchMessages;

public abstract class BaseVerificationLauncher extends ActivitySettings {

    /**
     * Every key comes from makeKey under the same scope name. Each dialog text has two keys, one
     * for a resource id and one for a literal string.
     */
    private static final String USING_LEGACY_CAMERA_API = makeKey("BaseVerificationActivity", "usingLegacyCameraAPI");
    private static final String CAMERA_VIDEO_PRESET = makeKey("BaseVerificationActivity", "cameraVideoPreset");
    private static final String BEEP_RESOURCE = makeKey("BaseVerificationActivity", "beepResource");
    private static final String DOCUMENT_SCAN_CAMERA_TYPE = makeKey("BaseVerificationActivity", "documentScanCameraType");
    private static final String DIALOG_NOT_MATCH_TITLE = makeKey("BaseVerificationActivity", "dialogNotMatchTitle");
    private static final String DIALOG_NOT_MATCH_TITLE_STRING = makeKey("BaseVerificationActivity", "dialogNotMatchTitleString");
    private static final String DIALOG_NOT_MATCH_MESSAGE = makeKey("BaseVerificationActivity", "dialogNotMatchMessage");
    private static final String DIALOG_NOT_MATCH_MESSAGE_STRING = makeKey("BaseVerificationActivity", "dialogNotMatchMessageString");
    private static final String DIALOG_NOT_MATCH_BUTTON_TEXT = makeKey("BaseVerificationActivity", "dialogNotMatchButtonText");
    private static final String DIALOG_NOT_MATCH_BUTTON_TEXT_STRING = makeKey("BaseVerificationActivity", "dialogNotMatchButtonTextString");
    private static final String DEBUG_IMAGE_LISTENER = makeKey("BaseVerificationActivity", "debugImageListener");
    private static final String CURRENT_IMAGE_LISTENER = makeKey("BaseVerificationActivity", "currentImageListener");
    private static final String HIGH_RES_CAPTURE = makeKey("BaseVerificationActivity", "highResCapture");
    private static final String SPLASH_RESOURCE = makeKey("BaseVerificationActivity", "splashResource");
    private static final String REQUIRE_DOCUMENT_DATA_MATCH = makeKey("BaseVerificationActivity", "requireDocumentDataMatch");

    /**
     * Stays null when the intent carries no recognition config. getRecognizerBundle then returns
     * null, and putSettings writes nothing for it.
     */
    private RecognitionConfig recognizerBundle = null;

    protected BaseVerificationLauncher(Intent intent) {
        super(intent);
        // Loads into a local object and assigns the field only when the intent has a config, so
        // the field is either null or a loaded config.
        RecognitionConfig recognizerBundle = new RecognitionConfig();
        if (recognizerBundle.existsInIntent(intent)) {
            recognizerBundle.loadFromIntent(intent);
            this.recognizerBundle = recognizerBundle;
        }
    }

    /**
     * Passes both the literal string and the resource id for title, message and retry button. Each
     * resource id is 0 when none was stored, and the builder decides how the two forms combine.
     */
    protected DataMismatchMessages createUiSettings(Activity activity) {
        DataMismatchMessages.DataMismatchMessagesBuilder builder = new DataMismatchMessages.DataMismatchMessagesBuilder(activity);
        builder.setTitle(getDialogNotMatchTitleString());
        builder.setTitleRes(getDialogNotMatchTitle());
        builder.setMessage(getDialogNotMatchMessageString());
        builder.setMessageRes(getDialogNotMatchMessage());
        builder.setRetryButton(getDialogNotMatchButtonTextString());
        builder.setRetryButtonRes(getDialogNotMatchButtonText());
        return builder.build();
    }

    /**
     * Unset values fall back to the back-facing camera, the default resolution preset and the
     * non-legacy camera API.
     */
    protected CameraSettings createCameraSettings() {
        CameraSettings.CameraSettingsBuilder settingsBuilder = new CameraSettings.CameraSettingsBuilder();
        settingsBuilder.setCameraType(getCameraType());
        settingsBuilder.setForceUseLegacyCamera(isUsingLegacyCameraApi());
        settingsBuilder.setVideoResolutionPreset(getCameraPreset());
        return settingsBuilder.build();
    }

    public int getBeepResource() {
        // Returns 0 when no beep resource was stored.
        return getIntSetting(BEEP_RESOURCE, 0);
    }

    public CameraType getCameraType() {
        return getParcelableSettingOrDefault(DOCUMENT_SCAN_CAMERA_TYPE, CameraType.CAMERA_BACKFACE);
    }

    public VideoResolutionPreset getCameraPreset() {
        return getParcelableSettingOrDefault(CAMERA_VIDEO_PRESET, VideoResolutionPreset.VIDEO_RESOLUTION_DEFAULT );
    }

    public ImageListener getCurrentImageListener() {
        // A stored value under this key that is not an ImageListener makes the cast throw
        // ClassCastException. The same rule applies to the ImageSource cast below.
        return (ImageListener) getParcelableSetting(CURRENT_IMAGE_LISTENER);
    }

    public final ImageSource getDebugImageListener() {
        return (ImageSource) getParcelableSetting(DEBUG_IMAGE_LISTENER);
    }

    public String getDialogNotMatchButtonTextString() {
        return getStringSetting(DIALOG_NOT_MATCH_BUTTON_TEXT_STRING);
    }

    public int getDialogNotMatchButtonText() {
        return getIntSetting(DIALOG_NOT_MATCH_BUTTON_TEXT, 0);
    }

    public String getDialogNotMatchMessageString() {
        return getStringSetting(DIALOG_NOT_MATCH_MESSAGE_STRING);
    }

    public int getDialogNotMatchMessage() {
        return getIntSetting(DIALOG_NOT_MATCH_MESSAGE, 0);
    }

    public String getDialogNotMatchTitleString() {
        return getStringSetting(DIALOG_NOT_MATCH_TITLE_STRING);
    }

    public int getDialogNotMatchTitle() {
        return getIntSetting(DIALOG_NOT_MATCH_TITLE, 0);
    }

    public RecognitionConfig getRecognizerBundle() {
        return recognizerBundle;
    }

    public final boolean isRequireDocumentDataMatch() {
        // Defaults to true, unlike the other boolean settings in this class, which default to
        // false.
        return getBooleanSetting(REQUIRE_DOCUMENT_DATA_MATCH, true);
    }

    public final int getSplashResource() {
        // Falls back to the library's camera splash layout when no splash resource was stored.
        return getIntSetting(SPLASH_RESOURCE, Layouts.mb_camera_splash);
    }

    public boolean isUsingLegacyCameraApi() {
        return getBooleanSetting(USING_LEGACY_CAMERA_API, false);
    }

    public boolean isHighResCapture() {
        return getBooleanSetting(HIGH_RES_CAPTURE, false);
    }

    @Override
    public void putSettings(Intent intent) {
        // Parent settings are written first. The config is saved only when one was loaded, so a
        // launcher built from an intent without a config passes none on.
        super.putSettings(intent);
        if (recognizerBundle != null) {
            recognizerBundle.saveToIntent(intent);
        }
    }
}
