/*
 * Holds the read-only scan settings that the controller reads once in its constructor and in
 * bindHost. Its builder fills in defaults for the object-valued settings and produces a
 * package-private ScanConfigImpl. The timeout and initial orientation default to 0, high-res
 * defaults to false, and the image, back action and orientation mode default to null unless set.
 * Each setter returns the builder, so calls can be chained before build.
 */
package com.microblink.lifecycle.scan;

import com.microblink.ui.lifecycle.components.status.StatusMapper;
import com.microblink.entities.recognizers.RecognitionConfig;
import com.microblink.image.ImageSource;
import com.microblink.orientation.ScreenOrientation;
import com.microblink.overlay.config.CameraOverlayConfig;
import com.microblink.overlay.config.CameraSettings;
import com.microblink.overlay.config.DisplayedShape;
import com.microblink.overlay.view.Overlay;
import com.microblink.view.viewfinder.overlay.CornersMode;

public interface ScanConfig {

    /**
     * Passed to host.setTimeout when the controller binds.
     */
    int getTimeout();

    /**
     * Given to the hardware helper's setup, not to the runner view.
     */
    int getInitialOrientation();

    /**
     * Selects the recognition-done path: true means a high-res frame is captured before the
     * listener is notified.
     */
    boolean isHighResEnabled();

    CornersMode getCornersMode();

    /**
     * Must be non-null, because the controller clears and reorients it without checks.
     */
    Overlay getOverlayStyle();

    /**
     * Run from the help button, and also decides whether that button is visible on resume.
     */
    Runnable getBackAction();

    /**
     * Forwarded to the metadata callbacks only when non-null.
     */
    ImageSource getImage();

    /**
     * Null means the allowed and initial orientations are derived from the recognizers' landscape
     * preference.
     */
    ScreenOrientation getOrientationMode();

    RecognitionConfig getRecognitionConfig();

    /**
     * Its quad field, if non-null, becomes the runner view's scan region.
     */
    DisplayedShape getMetadataSettings();

    CameraSettings getOverlaySettings();

    CameraOverlayConfig getViewStyle();

    StatusMapper getStatusStyle();

    /**
     * Collects settings and defaults, then builds an immutable ScanConfigImpl.
     */
    static class ScanConfigBuilder {
        private RecognitionConfig recognitionConfig;
        private int timeout;
        private int initialOrientation;
        private CameraSettings overlaySettings;
        private DisplayedShape metadataSettings;
        private Runnable backAction;
        private boolean highResEnabled;
        private ImageSource image;
        private ScreenOrientation orientationMode;
        private CameraOverlayConfig viewStyle;
        private Overlay overlayStyle;
        private CornersMode cornersMode;
        private StatusMapper statusStyle;

        /**
         * Recognition config is the only required input. The overlay settings, metadata display
         * (with a null first argument and false), corners mode, overlay style, view style and
         * status mapper get defaults. The status mapper has no setter, so every built config uses
         * StatusMapper.DEFAULT.
         */
        public ScanConfigBuilder(RecognitionConfig recognitionConfig) {
            overlaySettings = new CameraSettings.CameraSettingsBuilder().build();
            metadataSettings = new DisplayedShape(null, false);
            cornersMode = CornersMode.DEFAULT_CORNERS_FROM_BARCODE_SCAN_ACTIVITY;
            overlayStyle = Overlay.NO_OP;
            viewStyle = CameraOverlayConfig.defaults();
            statusStyle = StatusMapper.DEFAULT;
            this.recognitionConfig = recognitionConfig;
        }

        /**
         * Each call creates a new instance from the builder's current values. The arguments are
         * positional and must keep the order of ScanConfigImpl's constructor.
         */
        public ScanConfig build() {
            return new ScanConfigImpl(recognitionConfig, overlaySettings, metadataSettings, backAction, timeout, highResEnabled, initialOrientation, image, orientationMode, cornersMode, overlayStyle, viewStyle, statusStyle);
        }

        public ScanConfigBuilder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public ScanConfigBuilder setInitialOrientation(int initialOrientation) {
            this.initialOrientation = initialOrientation;
            return this;
        }

        /**
         * Replaces the default camera settings that the controller applies to the runner view.
         */
        public ScanConfigBuilder setOverlaySettings(CameraSettings overlayStyle) {
            this .overlaySettings = overlayStyle;
            return this;
        }

        /**
         * Supplies the layout and view ids the controller inflates and looks up. A null value
         * would break bindHost.
         */
        public ScanConfigBuilder setViewStyle(CameraOverlayConfig viewStyle) {
            this.viewStyle = viewStyle;
            return this;
        }

        public ScanConfigBuilder setImage(ImageSource image) {
            this.image = image;
            return this;
        }

        public ScanConfigBuilder setOrientationMode(ScreenOrientation orientationMode) {
            this.orientationMode = orientationMode;
            return this;
        }

        public ScanConfigBuilder setBackAction(Runnable backAction) {
            this.backAction = backAction;
            return this;
        }

        public ScanConfigBuilder setHighResEnabled(boolean highResEnabled) {
            this.highResEnabled = highResEnabled;
            return this;
        }

        public ScanConfigBuilder setCornersMode(CornersMode cornersMode) {
            this.cornersMode = cornersMode;
            return this;
        }

        /**
         * Passing null here overrides the NO_OP default, and the controller would then fail on its
         * first overlay call.
         */
        public ScanConfigBuilder setOverlayStyle(Overlay overlayStyle) {
            this.overlayStyle = overlayStyle;
            return this;
        }

        public ScanConfigBuilder setMetadataSettings(DisplayedShape metaDataDisplayedShape) {
            this.metadataSettings = metaDataDisplayedShape;
            return this;
        }
    }
}
