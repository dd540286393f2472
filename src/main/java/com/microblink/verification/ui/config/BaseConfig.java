/*
 * Holds the scan settings shared by CardConfig and DocumentConfig: camera settings, recognizer
 * bundle, image source and listener, timeout, rotation, flash, torch and back flags, button icons
 * and data mismatch messages. Every field is set once in the constructor and only read back
 * through getters. BaseConfigBuilder collects the same values with defaults filled in from a
 * Context. Each setter returns build(), which subclasses implement to return the builder itself so
 * calls chain; the config object is made by the subclass's own create method.
 */
package com.microblink.verification.ui.config;

import android.content.Context;

import com.microblink.R;
import com.microblink.entities.recognizers.RecognitionConfig;
import com.microblink.image.ImageListener;
import com.microblink.image.ImageSource;
import com.microblink.verification.ui.overlay.config.ButtonIcons;
import com.microblink.overlay.config.CameraSettings;
import com.microblink.overlay.config.DataMismatchMessages;

public abstract class BaseConfig {

    private ImageSource imageSource;
    private CameraSettings stateProvider;
    /**
     * Given to the builder as timeoutMillis; the builder leaves it 0 unless set.
     */
    private int timeout;
    private boolean flashOn;
    private boolean backEnabled;
    private RecognitionConfig recognizerBundle;
    private ImageListener imageListener;
    private int rotation;
    private ButtonIcons scanConfig;
    private DataMismatchMessages cameraConfig;
    private boolean torchEnabled;

    /**
     * Parameter order differs from field order, so subclasses must match positions: for example,
     * timeout comes before cameraConfig and torchEnabled is last.
     */
    protected BaseConfig(ButtonIcons scanConfig, CameraSettings stateProvider, RecognitionConfig recognizerBundle, ImageSource imageSource, ImageListener imageListener, boolean flashOn, int timeout, DataMismatchMessages cameraConfig, boolean backEnabled, int rotation, boolean torchEnabled) {
        this.stateProvider = stateProvider;
        this.recognizerBundle = recognizerBundle;
        this.imageSource = imageSource;
        this.imageListener = imageListener;
        this.flashOn = flashOn;
        this.timeout = timeout;
        this.scanConfig = scanConfig;
        this.cameraConfig = cameraConfig;
        this.backEnabled = backEnabled;
        this.rotation = rotation;
        this.torchEnabled = torchEnabled;
    }

    public int getTimeout() {
        return timeout;
    }

    public CameraSettings getStateProvider() {
        return stateProvider;
    }

    public ButtonIcons getScanConfig() {
        return scanConfig;
    }

    public ImageListener getImageListener() {
        return imageListener;
    }

    public ImageSource getImageSource() {
        return imageSource;
    }

    public RecognitionConfig getRecognizerBundle() {
        return recognizerBundle;
    }

    public int getRotation() {
        return rotation;
    }

    public DataMismatchMessages getCameraConfig() {
        return cameraConfig;
    }

    public boolean isTorchEnabled() {
        return torchEnabled;
    }

    public boolean isFlashOn() {
        return flashOn;
    }

    public boolean isBackEnabled() {
        return backEnabled;
    }

    /**
     * B is the concrete builder type that the chaining setters return.
     */
    public static abstract class BaseConfigBuilder<T extends BaseConfig, B extends BaseConfigBuilder<T, B>> {

        protected ImageSource imageSource;
        protected CameraSettings cameraSettings;
        protected int timeout;
        protected RecognitionConfig recognizerBundle;
        protected ImageListener imageListener;
        protected int rotation;
        protected boolean flashOn;
        protected ButtonIcons scanConfig;
        protected boolean torchEnabled;
        protected DataMismatchMessages cameraConfig;
        protected boolean backEnabled;

        /**
         * Defaults: default CameraSettings, flash off, torch and back enabled, the exit and flash
         * on/off icons, and DataMismatchMessages built from the context; timeout and rotation stay
         * 0 and the image source and listener stay null until set.
         */
        protected BaseConfigBuilder(Context context, RecognitionConfig recognizerBundle) {
            this.recognizerBundle = recognizerBundle;
            cameraSettings = new CameraSettings.CameraSettingsBuilder()
                    .build();
            flashOn = false;
            torchEnabled = true;
            scanConfig = new ButtonIcons(R.drawable.mb_ic_exit, R.drawable.mb_ic_flash_on_24dp, R.drawable.mb_ic_flash_off_24dp);
            backEnabled = true;
            cameraConfig = new DataMismatchMessages.DataMismatchMessagesBuilder(context).build();
        }

        /**
         * Every setter only stores its value and returns build(); nothing is validated, and a
         * later call for the same field overwrites an earlier one.
         */
        public B setTimeout(int timeoutMillis) {
            timeout = timeoutMillis;
            return build();
        }

        public B setFlashOn(boolean flashOn) {
            this.flashOn = flashOn;
            return build();
        }

        public B setBackEnabled(boolean backEnabled) {
            this.backEnabled = backEnabled;
            return build();
        }

        public B setCameraSettings(CameraSettings cameraSettings) {
            this.cameraSettings = cameraSettings;
            return build();
        }

        public B setRotation(int rotation) {
            this.rotation = rotation;
            return build();
        }

        public B setScanConfig(ButtonIcons scanConfig) {
            this.scanConfig = scanConfig;
            return build();
        }

        public B setImageListener(ImageListener imageListener) {
            this.imageListener = imageListener;
            return build();
        }

        public B setImageSource(ImageSource stream) {
            imageSource = stream;
            return build();
        }

        public B setTorchEnabled(boolean torchEnabled) {
            this.torchEnabled = torchEnabled;
            return build();
        }

        public B setCameraConfig(DataMismatchMessages cameraConfig) {
            this.cameraConfig = cameraConfig;
            return build();
        }

        /**
         * Subclasses return their own builder here rather than a config.
         */
        protected abstract B build();
    }
}
