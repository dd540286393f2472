/*
 * Holds the finished scan settings as a plain value object built by the builder. Each field is
 * assigned once in the constructor and only read back through the ScanConfig getters, so a built
 * config never changes its references. The referenced objects themselves are stored as given, not
 * copied. The constructor takes thirteen positional arguments, several of them int or boolean, so
 * a reordered call would still compile but swap settings.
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

class ScanConfigImpl implements ScanConfig {
    private RecognitionConfig recognitionConfig;
    private DisplayedShape metadataSettings;
    private Runnable backAction;
    private boolean highResEnabled;
    private ImageSource image;
    private ScreenOrientation orientationMode;
    private CameraOverlayConfig viewStyle;
    private CornersMode cornersMode;
    private Overlay overlayStyle;
    private StatusMapper statusStyle;

    /**
     * Argument order differs from field order. For example, timeout is fifth, highResEnabled sixth
     * and initialOrientation seventh, and build relies on exactly this order.
     */
    ScanConfigImpl(RecognitionConfig recognitionConfig, CameraSettings overlaySettings, DisplayedShape metadataSettings, Runnable backAction, int timeout, boolean highResEnabled, int initialOrientation, ImageSource image, ScreenOrientation orientationMode, CornersMode cornersMode, Overlay overlayStyle, CameraOverlayConfig viewStyle, StatusMapper statusStyle) {
        this.recognitionConfig = recognitionConfig;
        this.overlaySettings = overlaySettings;
        this.metadataSettings = metadataSettings;
        this.backAction = backAction;
        this.timeout = timeout;
        this.highResEnabled = highResEnabled;
        this.initialOrientation = initialOrientation;
        this.image = image;
        this.orientationMode = orientationMode;
        this.cornersMode = cornersMode;
        this.overlayStyle = overlayStyle;
        this.viewStyle = viewStyle;
        this.statusStyle = statusStyle;
    }


    @Override
    public RecognitionConfig getRecognitionConfig() {
        return recognitionConfig;
    }

    @Override
    public ImageSource getImage() {
        return image;
    }

    @Override
    public ScreenOrientation getOrientationMode() {
        return orientationMode;
    }

    @Override
    public boolean isHighResEnabled() {
        return highResEnabled;
    }

    @Override
    public CameraOverlayConfig getViewStyle() {
        return viewStyle;
    }

    @Override
    public Runnable getBackAction() {
        return backAction;
    }

    @Override
    public int getTimeout() {
        return timeout;
    }

    @Override
    public CameraSettings getOverlaySettings() {
        return overlaySettings;
    }

    @Override
    public int getInitialOrientation() {
        return initialOrientation;
    }

    @Override
    public Overlay getOverlayStyle() {
        return overlayStyle;
    }

    @Override
    public DisplayedShape getMetadataSettings() {
        return metadataSettings;
    }

    @Override
    public StatusMapper getStatusStyle() {
        return statusStyle;
    }

    @Override
    public CornersMode getCornersMode() {
        return cornersMode;
    }

    /**
     * These three fields are declared after the methods but, like the rest, are set only in the
     * constructor.
     */
    private CameraSettings overlaySettings;
    private int timeout;
    private int initialOrientation;
}
