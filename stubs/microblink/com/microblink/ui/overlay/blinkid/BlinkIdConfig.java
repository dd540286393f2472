package com.microblink.ui.overlay.blinkid;

import android.content.Context;

import com.microblink.entities.recognizers.RecognitionConfig;
import com.microblink.image.ImageListener;
import com.microblink.image.ImageSource;
import com.microblink.overlay.config.CameraSettings;
import com.microblink.overlay.config.DataMismatchMessages;
import com.microblink.verification.ui.config.DocumentConfig;

/**
 * Stand-in for the scanning SDK's BlinkIdConfig (the SDK is not served by any registry): the set-up
 * of
 * the ID document scan screen, which runs the card scan flow; its document part is a
 * {@link DocumentConfig} (enabled is its back button), plus the splash layout, the beep sound and
 * whether both sides of a document must agree.
 */
public class BlinkIdConfig {
    private final DocumentConfig documentConfig;
    private final int splashResource;
    private final int beepResource;
    private final boolean requireDocumentDataMatch;

    BlinkIdConfig(DocumentConfig documentConfig, int splashResource, int beepResource, boolean requireDocumentDataMatch) {
        this.documentConfig = documentConfig;
        this.splashResource = splashResource;
        this.beepResource = beepResource;
        this.requireDocumentDataMatch = requireDocumentDataMatch;
    }

    public DocumentConfig getDocumentConfig() {
        return documentConfig;
    }

    public int getSplashResource() {
        return splashResource;
    }

    public int getBeepResource() {
        return beepResource;
    }

    public boolean isRequireDocumentDataMatch() {
        return requireDocumentDataMatch;
    }

    public static class BlinkIdConfigBuilder {
        private final DocumentConfig.DocumentConfigBuilder documentBuilder;
        private int splashResource;
        private int beepResource;
        private boolean requireDocumentDataMatch = true;

        public BlinkIdConfigBuilder(Context context, RecognitionConfig recognitionConfig) {
            documentBuilder = new DocumentConfig.DocumentConfigBuilder(context, recognitionConfig);
        }

        public BlinkIdConfigBuilder setSplashResource(int splashResource) {
            this.splashResource = splashResource;
            return this;
        }

        public BlinkIdConfigBuilder setBeepResource(int beepResource) {
            this.beepResource = beepResource;
            return this;
        }

        public BlinkIdConfigBuilder setCameraSettings(CameraSettings cameraSettings) {
            documentBuilder.setCameraSettings(cameraSettings);
            return this;
        }

        /** Full-resolution frames are captured when a result comes in. */
        public BlinkIdConfigBuilder setHighResCapture(boolean highResCapture) {
            documentBuilder.setFlashOn(highResCapture);
            return this;
        }

        public BlinkIdConfigBuilder setDebugImageListener(ImageSource imageSource) {
            documentBuilder.setImageSource(imageSource);
            return this;
        }

        public BlinkIdConfigBuilder setCurrentImageListener(ImageListener imageListener) {
            documentBuilder.setImageListener(imageListener);
            return this;
        }

        public BlinkIdConfigBuilder setEnabled(boolean enabled) {
                return this;
        }

        public BlinkIdConfigBuilder setRequireDocumentDataMatch(boolean requireDocumentDataMatch) {
            this.requireDocumentDataMatch = requireDocumentDataMatch;
            return this;
        }

        public BlinkIdConfigBuilder setDataMismatchMessages(DataMismatchMessages messages) {
            documentBuilder.setCameraConfig(messages);
            return this;
        }

        public BlinkIdConfig build() {
            return new BlinkIdConfig(documentBuilder.create(), splashResource, beepResource, requireDocumentDataMatch);
        }
    }
}
