/*
 * Config for a document scan that adds one ScanInstructions provider to BaseConfig and is made
 * through DocumentConfigBuilder.create. Unlike CardConfig it carries no ScanMessages, and its
 * torch flag is always false.
 */
package com.microblink.verification.ui.config;

import android.content.Context;

import com.microblink.entities.recognizers.RecognitionConfig;
import com.microblink.image.ImageListener;
import com.microblink.image.ImageSource;
import com.microblink.verification.ui.overlay.config.ButtonIcons;
import com.microblink.overlay.config.CameraSettings;
import com.microblink.overlay.config.DataMismatchMessages;
import com.microblink.overlay.config.ScanInstructions;

public class DocumentConfig extends BaseConfig {

    private ScanInstructions textProvider;

    DocumentConfig(int rotation, ScanInstructions textProvider, ButtonIcons scanConfig, DataMismatchMessages cameraConfig, CameraSettings stateProvider, RecognitionConfig recognizerBundle, ImageSource imageSource, ImageListener imageListener, boolean flashOn, int timeout, boolean backEnabled) {
        // torchEnabled is always passed as false, so the builder's torch setting does not reach a
        // document config.
        super(scanConfig, stateProvider, recognizerBundle, imageSource, imageListener, flashOn, timeout, cameraConfig, backEnabled, rotation, false);
        this.textProvider = textProvider;

    }

    public ScanInstructions getTextProvider() {
        return textProvider;
    }

    public static class DocumentConfigBuilder extends BaseConfigBuilder {

        private ScanInstructions textProvider;

        public DocumentConfigBuilder(Context context, RecognitionConfig recognizerBundle) {
            super(context, recognizerBundle);
            // Uses the default ScanInstructions build, not the ID defaults CardConfigBuilder
            // starts from.
            textProvider = new ScanInstructions.ScanInstructionsBuilder(context).build();
        }

        @Override
        protected BaseConfigBuilder build() {
            return self();
        }

        public DocumentConfig create() {
            // Copies the current builder values into a new config; rotation comes first to match
            // the constructor's parameter order.
            return new DocumentConfig(rotation, textProvider, scanConfig, cameraConfig, cameraSettings, recognizerBundle, imageSource, imageListener, flashOn, timeout, backEnabled);
        }

        public DocumentConfigBuilder setTextProvider(ScanInstructions textProvider) {
            this.textProvider = textProvider;
            return self();
        }

        protected DocumentConfigBuilder self() {
            return this;
        }
    }
}
