/*
 * Adds to BaseConfig the per-card texts that CameraOverlay reads: ScanInstructions for the front
 * and back instructions, and ScanMessages for viewfinder messages, icons, the glare tooltip and
 * side titles. The constructor is package-private, so callers go through CardConfigBuilder, whose
 * create copies every collected value into a new CardConfig.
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
import com.microblink.overlay.config.ScanMessages;

public class CardConfig extends BaseConfig {

    private ScanInstructions textConfig;
    private ScanMessages cardStatus;

    CardConfig(ButtonIcons scanConfig, DataMismatchMessages cameraConfig, ScanInstructions textProvider, CameraSettings stateProvider, ScanMessages status, RecognitionConfig recognizerBundle, ImageSource imageSource, ImageListener imageListener, boolean flashOn, int timeout, boolean backEnabled, int rotation, boolean torchEnabled) {
        super(scanConfig, stateProvider, recognizerBundle, imageSource, imageListener, flashOn, timeout, cameraConfig, backEnabled, rotation, torchEnabled);
        this.cardStatus = status;
        this.textConfig = textProvider;
    }

    public ScanMessages getCardStatus() {
        return cardStatus;
    }

    public ScanInstructions getTextConfig() {
        return textConfig;
    }

    /**
     * Extends the raw BaseConfigBuilder, so inherited setters return the type BaseConfigBuilder
     * even though the object is still this builder; the card-specific setters return
     * CardConfigBuilder, so they belong before the inherited ones in a chain.
     */
    public static class CardConfigBuilder extends BaseConfigBuilder {

        protected ScanInstructions textConfig;
        protected ScanMessages cardStatus;

        public CardConfigBuilder(Context context, RecognitionConfig recognizerBundle) {
            super(context, recognizerBundle);
            // Instruction texts start from the ID-document defaults, unlike the plain defaults
            // DocumentConfigBuilder uses.
            textConfig = new ScanInstructions.ScanInstructionsBuilder(context)
                    .buildIdDefaults();
            cardStatus = new ScanMessages.ScanMessagesBuilder(context).build();
        }


        @Override
        protected BaseConfigBuilder build() {
            return self();
        }

        /**
         * Each call makes a new CardConfig from the current values, so one builder can produce
         * several configs.
         */
        public CardConfig create() {
            return new CardConfig(scanConfig, cameraConfig, textConfig, cameraSettings, cardStatus, recognizerBundle, imageSource, imageListener, flashOn, timeout, backEnabled, rotation, torchEnabled);
        }

        public CardConfigBuilder setCardStatus(ScanMessages cardStatus) {
            this.cardStatus = cardStatus;
            return self();
        }

        public CardConfigBuilder setTextConfig(ScanInstructions textConfig) {
            this.textConfig = textConfig;
            return self();
        }

        protected CardConfigBuilder self() {
            return this;
        }
    }
}
