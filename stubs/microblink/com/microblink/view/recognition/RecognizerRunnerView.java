package com.microblink.view.recognition;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;

import com.microblink.MicroblinkSDK;
import com.microblink.display.AspectMode;
import com.microblink.display.ResultHolder;
import com.microblink.display.ocr.OcrTextResult;
import com.microblink.display.overlay.DetectionOverlayView;
import com.microblink.display.surface.SurfaceType;
import com.microblink.entities.recognizers.RecognitionConfig;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.feedback.ocr.OcrResultListener;
import com.microblink.geometry.ViewBounds;
import com.microblink.hardware.camera.CameraType;
import com.microblink.hardware.camera.VideoResolutionPreset;
import com.microblink.hardware.orientation.DeviceOrientation;
import com.microblink.image.frame.ImageFrame;
import com.microblink.listeners.ActivityFlipListener;
import com.microblink.listeners.CameraEventListener;
import com.microblink.listeners.OrientationAllowedListener;
import com.microblink.recognition.FeatureNotSupportedException;
import com.microblink.recognition.InvalidLicenceKeyException;
import com.microblink.recognition.RecognitionStatus;
import com.microblink.results.ocr.OcrResult;
import com.microblink.util.RecognizerCompatibilityStatus;

/**
 * Stand-in for the scanning SDK's camera view (the SDK is not served by any registry). It has no
 * camera driver and no OCR: its frames are handed in through {@link #processFrame(ImageFrame)} by
 * whoever plays the camera (a test, the start), each carrying the text it shows, and the
 * recognizers
 * of its {@link RecognitionConfig} read that text. Scanning needs a licence: {@link #create()}
 * checks
 * it, and a refusal goes to the camera event listener's onError, after which the camera never
 * starts
 * and no frame is read.
 */
public class RecognizerRunnerView extends FrameLayout {
    /** Frames are shown as they are: the frame-to-overlay transformation is the identity. */
    private static final float[] IDENTITY = {1, 0, 0, 0, 1, 0, 0, 0, 1};

    private enum CameraState {
        DESTROYED, CREATED, STARTED, RESUMED, FAILED
    }

    private CameraState cameraState = CameraState.DESTROYED;
    private boolean scanning;
    private RecognitionConfig recognitionConfig;
    private ResultHolder metadataCallbacks = new ResultHolder();
    private CameraEventListener cameraEventListener;
    private RecognitionListener recognitionListener;
    private ActivityFlipListener activityFlipListener;
    private OrientationAllowedListener orientationAllowedListener;
    private DetectionOverlayView orientationListener;
    private DeviceOrientation initialOrientation;
    private CameraType cameraType = CameraType.CAMERA_DEFAULT;
    /**
     * The camera settings stored from here down (aspect mode, surface type, resolution preset,
     * near-scan, legacy camera, pinch-to-zoom, rotation animation, high-resolution capture) are
     * only kept in this stub and change nothing it does, unlike the SDK, whose camera view applies
     * them to the preview and the capture.
     */
    private AspectMode aspectMode = AspectMode.ASPECT_FILL;
    private SurfaceType surfaceType = SurfaceType.SURFACE_DEFAULT;
    private VideoResolutionPreset videoResolutionPreset = VideoResolutionPreset.VIDEO_RESOLUTION_DEFAULT;
    private boolean highResFrameCaptureEnabled;
    private boolean optimizeCameraForNearScan;
    private boolean forceUseLegacyCamera;
    private boolean pinchToZoomAllowed;
    private boolean animateRotation;
    private boolean torchOn;
    private RectF[] meteringAreas = new RectF[0];
    private ViewBounds scanRegion;
    private ImageFrame lastFrame;

    public RecognizerRunnerView(Context context) {
        super(context);
    }

    // ---- set-up, as the scan flows call it

    public void setRecognizerBundle(RecognitionConfig recognitionConfig) {
        this.recognitionConfig = recognitionConfig;
    }

    /** Swaps the recognizers while the camera keeps running. */
    public void reconfigureRecognizers(RecognitionConfig recognitionConfig) {
        this.recognitionConfig = recognitionConfig;
    }

    public RecognitionConfig getRecognizerBundle() {
        return recognitionConfig;
    }

    public void setMetadataCallbacks(ResultHolder metadataCallbacks) {
        this.metadataCallbacks = metadataCallbacks;
    }

    public void setCameraEventListener(CameraEventListener cameraEventListener) {
        this.cameraEventListener = cameraEventListener;
    }

    /** Told the status of every recognition run. */
    public void setRecognitionListener(RecognitionListener recognitionListener) {
        this.recognitionListener = recognitionListener;
    }

    public void setOnActivityFlipListener(ActivityFlipListener listener) {
        this.activityFlipListener = listener;
    }

    public void setOrientationAllowedListener(OrientationAllowedListener listener) {
        this.orientationAllowedListener = listener;
    }

    public void setOrientationListener(DetectionOverlayView view) {
        this.orientationListener = view;
    }

    public void setInitialOrientation(DeviceOrientation orientation) {
        this.initialOrientation = orientation;
    }

    public DeviceOrientation getInitialOrientation() {
        return initialOrientation;
    }

    /** The host screen's orientation, as android.content.res.Configuration gives it. */
    public int getHostScreenOrientation() {
        return getResources().getConfiguration().orientation;
    }

    /** The host screen turned over: overlays that follow it are told. */
    public void onHostFlipped() {
        if (orientationAllowedListener != null && initialOrientation != null
                && !orientationAllowedListener.isOrientationAllowed(initialOrientation)) {
            return;
        }
        if (orientationListener != null) {
            orientationListener.setHostActivityOrientation(getHostScreenOrientation());
        }
        if (activityFlipListener != null) {
            activityFlipListener.onActivityFlipped();
        }
    }

    public void setCameraType(CameraType cameraType) {
        this.cameraType = cameraType;
    }

    public CameraType getCameraType() {
        return cameraType;
    }

    public void setAspectMode(AspectMode aspectMode) {
        this.aspectMode = aspectMode;
    }

    public void setRequestedSurfaceViewForCameraDisplay(SurfaceType surfaceType) {
        this.surfaceType = surfaceType;
    }

    public void setVideoResolutionPreset(VideoResolutionPreset preset) {
        this.videoResolutionPreset = preset;
    }

    public void setOptimizeCameraForNearScan(boolean optimize) {
        this.optimizeCameraForNearScan = optimize;
    }

    public void setForceUseLegacyCamera(boolean force) {
        this.forceUseLegacyCamera = force;
    }

    public void setPinchToZoomAllowed(boolean allowed) {
        this.pinchToZoomAllowed = allowed;
    }

    public void setAnimateRotation(boolean animate) {
        this.animateRotation = animate;
    }

    public void setHighResFrameCaptureEnabled(boolean enabled) {
        this.highResFrameCaptureEnabled = enabled;
    }

    /** The parts of the frame (0 to 1) the camera meters light and focus on. */
    public void setMeteringAreas(RectF[] areas, boolean rotateWithDevice) {
        // rotateWithDevice is ignored in this stub, while the SDK turns the metering areas with
        // the device when it is true.
        this.meteringAreas = areas.clone();
    }

    public RectF[] getMeteringAreas() {
        return meteringAreas.clone();
    }

    /** The part of the frame (0 to 1) the recognizers read. */
    public void setScanRegion(ViewBounds region, boolean animate) {
        this.scanRegion = region;
    }

    public ViewBounds getScanRegion() {
        return scanRegion;
    }

    /** Adds a view under the overlays, e.g. detection points. */
    public void addChildView(View view, boolean rotatable) {
        // rotatable is ignored here and in addOverlayView, while the SDK turns such views with the
        // device when it is true.
        if (view != null) {
            addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** Adds a view on top, e.g. the buttons and texts of a scan screen. */
    public void addOverlayView(View view, boolean rotatable) {
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // ---- camera life, driven by the host activity

    /**
     * Prepares the camera. Scanning is licensed: a refused licence goes to the camera event
     * listener's onError and the camera stays off.
     */
    public void create() {
        try {
            MicroblinkSDK.checkLicence();
        } catch (InvalidLicenceKeyException e) {
            fail(e);
            return;
        }
        cameraState = CameraState.CREATED;
    }

    /** Opens the camera, when the device has one. */
    public void start() {
        if (cameraState != CameraState.CREATED) {
            return;
        }
        if (!getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            fail(new FeatureNotSupportedException(RecognizerCompatibilityStatus.NO_CAMERA));
            return;
        }
        cameraState = CameraState.STARTED;
        if (cameraEventListener != null) {
            cameraEventListener.onCameraPreviewStarted();
        }
    }

    public void resume() {
        if (cameraState == CameraState.STARTED) {
            cameraState = CameraState.RESUMED;
            scanning = true;
        }
    }

    public void pause() {
        if (cameraState == CameraState.RESUMED) {
            cameraState = CameraState.STARTED;
        }
    }

    public void stop() {
        if (cameraState == CameraState.STARTED || cameraState == CameraState.RESUMED) {
            cameraState = CameraState.CREATED;
            torchOn = false;
            if (cameraEventListener != null) {
                cameraEventListener.onCameraPreviewStopped();
            }
        }
    }

    public void destroy() {
        cameraState = CameraState.DESTROYED;
        scanning = false;
        lastFrame = null;
    }

    private void fail(Throwable reason) {
        cameraState = CameraState.FAILED;
        if (cameraEventListener != null) {
            cameraEventListener.onError(reason);
        }
    }

    /** Whether the camera is showing its preview. */
    public boolean isCameraActive() {
        return cameraState == CameraState.STARTED || cameraState == CameraState.RESUMED;
    }

    public boolean isTorchOn() {
        return torchOn;
    }

    /** Switches the torch; only a running camera has one. */
    public boolean setTorchState(boolean on) {
        if (!isCameraActive()) {
            return false;
        }
        torchOn = on;
        return true;
    }

    // ---- scanning

    /**
     * Goes on reading frames; with resetState the recognizers start from empty results and what was
     * drawn for earlier detections is cleared.
     */
    public void resumeScanning(boolean resetState) {
        if (resetState && recognitionConfig != null) {
            recognitionConfig.reset();
        }
        if (resetState && metadataCallbacks.getRenderable() != null) {
            metadataCallbacks.getRenderable().onClearDisplay();
        }
        scanning = true;
    }

    public void pauseScanning() {
        scanning = false;
    }

    public boolean isScanning() {
        return scanning && cameraState == CameraState.RESUMED;
    }

    /**
     * Hands one camera frame to the recognizers and tells the listeners how the run went. Returns
     * false, reading nothing, while the camera is not running or scanning is paused.
     */
    public boolean processFrame(ImageFrame frame) {
        if (!isScanning() || recognitionConfig == null || recognitionConfig.isPaused()) {
            return false;
        }
        lastFrame = frame;
        if (metadataCallbacks.getImageSource() != null) {
            metadataCallbacks.getImageSource().onImageAvailable(frame);
        }
        if (frame.getText().isEmpty()) {
            if (metadataCallbacks.getClassificationListener() != null) {
                metadataCallbacks.getClassificationListener().onDetectionFailed();
            }
        } else {
            OcrTextResult ocr = new OcrTextResult(new OcrResult(frame.getText()), frame.getText(), IDENTITY);
            for (OcrResultListener listener : metadataCallbacks.getOcrListeners()) {
                listener.onOcrResult(ocr);
            }
        }
        boolean valid = false;
        boolean stageValid = false;
        boolean uncertain = false;
        for (Recognizer<?> recognizer : recognitionConfig.getRecognizers()) {
            recognizer.recognizeFrame(frame);
            Recognizer.Result.State state = recognizer.getResult().getResultState();
            valid |= state == Recognizer.Result.State.Valid;
            stageValid |= state == Recognizer.Result.State.StageValid;
            uncertain |= state == Recognizer.Result.State.Uncertain;
        }
        if (stageValid && !valid && metadataCallbacks.getFrameGrabListener() != null) {
            metadataCallbacks.getFrameGrabListener().onFirstSideRecognitionFinished();
            return true;
        }
        RecognitionStatus status = valid ? RecognitionStatus.SUCCESSFUL
                : uncertain ? RecognitionStatus.PARTIAL : RecognitionStatus.UNSUCCESSFUL;
        if (metadataCallbacks.getTextListener() != null && !frame.getText().isEmpty()) {
            metadataCallbacks.getTextListener().onText(frame.getText());
        }
        if (recognitionListener != null) {
            recognitionListener.onRecognitionDone(status);
        }
        return true;
    }

    /** Gives the last frame read, as the full-resolution capture, once the UI thread is free. */
    public void captureHighResFrame(final RecognitionCallback callback) {
        // This stub takes no new picture: the callback gets the last frame processFrame read,
        // which is null before any frame was read and after destroy. The SDK instead captures a
        // fresh full-resolution frame from the camera.
        final ImageFrame frame = lastFrame;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onImageCaptured(frame);
            }
        });
    }

    /** Same as captureHighResFrame. */
    public void captureHighResImage(RecognitionCallback callback) {
        captureHighResFrame(callback);
    }
}
