/*
 * Immutable camera configuration that CameraSettingsBuilder assembles and applyTo pushes onto a
 * RecognizerRunnerView. The builder starts from default values. Each setter overwrites one field
 * and returns the builder for chaining. build() copies the current values into a new
 * CameraSettings, so later setter calls do not change settings already built. Because the
 * constructor is package-private, code outside this package gets instances only through the
 * builder.
 */
package com.microblink.overlay.config;

import com.microblink.display.AspectMode;
import com.microblink.display.surface.SurfaceType;
import com.microblink.hardware.camera.CameraType;
import com.microblink.hardware.camera.VideoResolutionPreset;
import com.microblink.view.recognition.RecognizerRunnerView;

/**
 * Camera configuration which is applied to a RecognizerRunnerView.
 */
public class CameraSettings {
    public final CameraType cameraType;
    public final boolean optimizeForNearScan;
    public final AspectMode aspectMode;
    public final SurfaceType surfaceType;
    public final boolean forceUseLegacyCamera;
    public final boolean pinchToZoomAllowed;
    public final VideoResolutionPreset videoResolutionPreset;

    /**
     * The useLegacyCamera argument is stored in forceUseLegacyCamera; the arguments are positional
     * and must stay in the order build() passes them.
     */
    CameraSettings(CameraType cameraType,
                   boolean optimizeForNearScan,
                   AspectMode aspectMode,
                   SurfaceType surfaceType,
                   boolean useLegacyCamera,
                   boolean pinchToZoomAllowed,
                   VideoResolutionPreset videoResolutionPreset) {
        this.cameraType = cameraType;
        this.optimizeForNearScan = optimizeForNearScan;
        this.aspectMode = aspectMode;
        this.surfaceType = surfaceType;
        this.forceUseLegacyCamera = useLegacyCamera;
        this.pinchToZoomAllowed = pinchToZoomAllowed;
        this.videoResolutionPreset = videoResolutionPreset;
    }

    /**
     * Copies each of the seven fields into the view through its matching setter without changing
     * them, so one settings object can be applied to several views.
     */
    public void applyTo(RecognizerRunnerView view) {
        view.setOptimizeCameraForNearScan(optimizeForNearScan);
        view.setCameraType(cameraType);
        view.setAspectMode(aspectMode);
        view.setRequestedSurfaceViewForCameraDisplay(surfaceType);
        view.setVideoResolutionPreset(videoResolutionPreset);
        view.setForceUseLegacyCamera(forceUseLegacyCamera);
        view.setPinchToZoomAllowed(pinchToZoomAllowed);
    }

    /**
     * Mutable builder that can call build() more than once, each time producing a separate
     * snapshot of its current values.
     */
    public static class CameraSettingsBuilder {
        private CameraType cameraType;

        private boolean optimizeForNearScan;

        private AspectMode aspectMode;

        private SurfaceType surfaceType;

        private boolean forceUseLegacyCamera;

        private boolean pinchToZoomAllowed;

        private VideoResolutionPreset videoResolutionPreset;

        /**
         * Starts with the default camera, no near-scan optimization, ASPECT_FILL, the default
         * surface and video resolution, legacy camera not forced and pinch-to-zoom off; build()
         * with no setter calls yields exactly these.
         */
        public CameraSettingsBuilder() {
            cameraType = CameraType.CAMERA_DEFAULT;
            optimizeForNearScan = false;
            aspectMode = AspectMode.ASPECT_FILL;
            surfaceType = SurfaceType.SURFACE_DEFAULT;
            forceUseLegacyCamera = false;
            pinchToZoomAllowed = false;
            videoResolutionPreset = VideoResolutionPreset.VIDEO_RESOLUTION_DEFAULT;
        }

        public CameraSettings build() {
            return new CameraSettings(
                    cameraType,
                    optimizeForNearScan,
                    aspectMode,
                    surfaceType,
                    forceUseLegacyCamera,
                    pinchToZoomAllowed,
                    videoResolutionPreset
            );
        }

        public CameraSettingsBuilder setOptimizeForNearScan(boolean optimizeForNearScan) {
            this.optimizeForNearScan = optimizeForNearScan;
            return this;
        }

        public CameraSettingsBuilder setPinchToZoomAllowed(boolean pinchToZoomAllowed) {
            this.pinchToZoomAllowed = pinchToZoomAllowed;
            return this;
        }

        /**
         * Object-typed setters such as this one store null as given; build() keeps it and applyTo
         * hands it to the view unchanged.
         */
        public CameraSettingsBuilder setAspectMode(AspectMode aspectMode) {
            this.aspectMode = aspectMode;
            return this;
        }

        public CameraSettingsBuilder setForceUseLegacyCamera(boolean forceUseLegacyCamera) {
            this.forceUseLegacyCamera = forceUseLegacyCamera;
            return this;
        }


        public CameraSettingsBuilder setSurfaceType(SurfaceType surfaceType) {
            this.surfaceType = surfaceType;
            return this;
        }

        public CameraSettingsBuilder setCameraType(CameraType cameraType) {
            this.cameraType = cameraType;
            return this;
        }

        public CameraSettingsBuilder setVideoResolutionPreset(VideoResolutionPreset videoResolutionPreset) {
            this.videoResolutionPreset = videoResolutionPreset;
            return this;
        }
    }
}
