/*
 * Runs a camera scanning screen that is built from a ScanConfig. It is attached to an ActivityHost
 * in two steps: bindHostToActivity registers lifecycle callbacks and stores the host, then
 * bindHost configures the runner view, overlays, buttons, status text and metadata routing. After
 * that it reacts to camera, orientation, detection and recognition events. The lifecycle callbacks
 * only move the shared state field between DESTROYED, CREATED, STARTED and RESUMED. That state
 * decides whether an error dialog shows at once or waits for onResume, and whether metering areas
 * are set when the preview starts. With high-res capture enabled, a finished recognition pauses
 * scanning, captures a frame, stores it in the recognizer bundle and only then reports to the
 * result listener.
 */
package com.microblink.lifecycle.scan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import com.microblink.ui.ActivityHost;
import com.microblink.ui.LifecycleCallbacks;
import com.microblink.ui.lifecycle.components.ErrorDialogFactory;
import com.microblink.ui.lifecycle.components.HardwareHelper;
import com.microblink.ui.lifecycle.components.LogoHelper;
import com.microblink.ui.lifecycle.components.status.StatusMapper;
import com.microblink.ui.lifecycle.components.status.StatusMapper.StatusMapperStatus;
import com.microblink.ui.lifecycle.components.status.StatusView;
import com.microblink.ui.lifecycle.components.status.StatusViewFactory;
import com.microblink.resources.UiString;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognitionConfig;
import com.microblink.entities.recognizers.RecognitionConfig.RecognitionMode;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.display.ResultHolder;
import com.microblink.display.detection.Renderable;
import com.microblink.display.detection.quad.ClassificationListener;
import com.microblink.display.detection.quad.QuadTransformedResult;
import com.microblink.geometry.ViewBounds;
import com.microblink.events.ActivityFlipListener;
import com.microblink.events.CameraEventListener;
import com.microblink.events.OrientationAllowedListener;
import com.microblink.hardware.orientation.DeviceOrientation;
import com.microblink.image.ImageSource;
import com.microblink.image.frame.ImageFrame;
import com.microblink.metadata.detection.points.DetectionPointsListener;
import com.microblink.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.orientation.ScreenOrientation;
import com.microblink.overlay.config.CameraOverlayConfig;
import com.microblink.overlay.status.StatusOverlay;
import com.microblink.overlay.view.Overlay;
import com.microblink.recognition.NativeLibrary;
import com.microblink.recognition.RecognitionStatus;
import com.microblink.util.Logger;
import com.microblink.view.recognition.RecognitionCallback;
import com.microblink.view.recognition.RecognitionListener;
import com.microblink.view.recognition.RecognizerRunnerView;
import com.microblink.view.viewfinder.overlay.ViewfinderFactory;
import com.microblink.view.viewfinder.overlay.ViewfinderOverlay;
import com.microblink.lifecycle.LifecycleState;
import com.microblink.lifecycle.ScanLifecycleListener;

public class ScanActivityController implements LifecycleCallbacks, ScanLifecycleListener, Renderable, DetectionPointsListener, ClassificationListener, OrientationAllowedListener, CameraEventListener, ActivityFlipListener {
    private StatusMapper statusMapper;
    private ImageButton actionButton;
    /**
     * Taken from the config's overlay style, which defaults to Overlay.NO_OP in the builder. It is
     * used with no null checks throughout, so the config must supply a non-null value.
     */
    private Overlay pointsOverlay;
    private ScanConfig dependencies;
    /**
     * Comes from the config's back action, but it runs when the help button is tapped. Whether it
     * is null decides if onResume shows that button.
     */
    private Runnable secondaryAction;
    /**
     * Stays null when the inflated layout has no flags view, and every status update checks for
     * that first.
     */
    private StatusView statusView;
    protected RecognitionConfig recognitionConfig;
    HardwareHelper hardwareHelper;
    RecognizerBundle recognizerBundle  = new RecognizerBundle();
    /**
     * Collects detection metadata from the runner view. bindHost points its renderable,
     * classification and points listeners at this controller.
     */
    protected ResultHolder metadataCallbacks = new ResultHolder();
    private ViewfinderOverlay overlay;
    private CameraOverlayConfig viewStyle;
    /**
     * Last lifecycle stage seen. It gates showing the error dialog in onError and setting metering
     * in onCameraPreviewStarted.
     */
    private LifecycleState state;
    private ErrorDialogFactory errorDialogFactory = new ErrorDialogFactory();
    private LogoHelper logoHelper = new LogoHelper();
    protected ActivityHost host;
    /**
     * Holds an error dialog created while the screen was not started, so onResume can show it
     * later; it is null again once shown.
     */
    private AlertDialog errorDialog;
    protected RecognitionListener resultListener;
    /**
     * Assigned in bindHost. Many callbacks dereference it without checks, so they assume bindHost
     * has already run.
     */
    RecognizerRunnerView runnerView;

    public ScanActivityController(ScanConfig dependencies, RecognitionListener scanListener) {
        // fails fast when not called on a looper thread
        new Handler();
        state = LifecycleState.DESTROYED;
        hardwareHelper = new HardwareHelper();
        // Every value is read from the config once, here, so later changes to the config object's
        // sources are not picked up.
        recognitionConfig = dependencies.getRecognitionConfig();
        resultListener = scanListener;
        secondaryAction = dependencies.getBackAction();
        this.dependencies = dependencies;
        viewStyle = dependencies.getViewStyle();
        pointsOverlay = dependencies.getOverlayStyle();
        statusMapper = dependencies.getStatusStyle();
    }





    /**
     * Returns ORIENTATION_LANDSCAPE_RIGHT if any non-null recognizer prefers landscape, and null
     * otherwise. It also returns null, after logging, when the native library is not loaded,
     * because the recognizers cannot be asked then.
     */
    private DeviceOrientation resolveOrientation() {
        if (!NativeLibrary.isLoaded()) {
            Logger.e(this, "It seems that lib{}.so has not been loaded!", NativeLibrary.libraryNames[0]);
            return null;
        }

        // we have native library, so get orientation preference directly from recognizers to pick optimal orientation
        DeviceOrientation orientation = null;
        Recognizer<Recognizer.Result>[] activeRecognizers = recognitionConfig.getRecognizers();
        if (activeRecognizers != null) {
            for (Recognizer<Recognizer.Result> activeRecognizer : activeRecognizers) {
                if (activeRecognizer != null && activeRecognizer.prefersLandscape()) {
                    orientation = DeviceOrientation.ORIENTATION_LANDSCAPE_RIGHT;
                    break;
                }
            }
        }
        return orientation;
    }


    /**
     * Clears both overlays so no stale viewfinder or point detection stays on screen after the
     * preview ends.
     */
    public void onCameraPreviewStopped() {
        if (overlay != null) {
           overlay.reset();
        }
        pointsOverlay.clear();
    }
    public void onCameraPreviewStarted() {
        if (state == LifecycleState.RESUMED) {
            // Meters on the centre box, from 0.33 to 0.66 on both axes. This is done only when the
            // preview starts while the screen is RESUMED.
            runnerView.setMeteringAreas(new RectF[]{new RectF(0.33F, 0.33F, 0.66F, 0.66F)}, true);
            logoHelper.refresh();
        }
    }
    /**
     * Re-lays out the viewfinder for the current configuration and turns the points overlay to
     * match the new host orientation.
     */
    public void onActivityFlipped() {
        if (overlay != null) {
            overlay.update(runnerView, host.getResources().getConfiguration());
        }
        pointsOverlay.setOrientation(runnerView.getHostScreenOrientation());
    }
    public void onAutofocusFailed() {

    }
    @Override
    public void onClearDisplay() {
        pointsOverlay.clear();
    }
    public RecognizerBundle getRecognizerBundle() {
        return recognizerBundle;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (overlay != null) {
            overlay.update(runnerView, newConfig);
        }
        pointsOverlay.setOrientation(runnerView.getHostScreenOrientation());
    }

    /**
     * The dialog's runnable presses back on the activity. The dialog is shown at once if the
     * screen is STARTED or RESUMED; otherwise it stays in errorDialog until onResume, and a second
     * error before then replaces the pending one.
     */
    @Override
    public void onError(Throwable throwable) {
        errorDialog = errorDialogFactory.create(host.getActivity(), throwable, new Runnable() {
            public void run() {
                host.getActivity().onBackPressed();
            }
        });
        if (state == LifecycleState.RESUMED || state == LifecycleState.STARTED) {
            errorDialog.show();
            errorDialog = null;
        }

    }





    /**
     * Pausing drops back to STARTED, not CREATED, so a dialog for an error that arrives while
     * paused is still shown at once.
     */
    @Override
    public void onPause() {
        state = LifecycleState.STARTED;
    }

    @Override
    public void onStart() {
        state = LifecycleState.STARTED;
    }

    @Override
    public void onStop() {
        state = LifecycleState.CREATED;
    }



    /**
     * Decides which device orientations the runner view may rotate to.
     */
    public boolean isOrientationAllowed(DeviceOrientation orientation) {
        ScreenOrientation mode = dependencies.getOrientationMode();
        boolean landscape = orientation == DeviceOrientation.ORIENTATION_LANDSCAPE_LEFT ||
                orientation == DeviceOrientation.ORIENTATION_LANDSCAPE_RIGHT;
        boolean portrait = orientation == DeviceOrientation.ORIENTATION_PORTRAIT ||
                orientation == DeviceOrientation.ORIENTATION_PORTRAIT_UPSIDE;

        if (mode == null) {
            DeviceOrientation flags = this.resolveOrientation();
            // With no configured mode, landscape is always allowed, and portrait is allowed unless
            // the recognizers prefer landscape. For example, if one recognizer prefers landscape,
            // resolveOrientation returns LANDSCAPE_RIGHT and ORIENTATION_PORTRAIT yields false.
            return landscape || (flags != DeviceOrientation.ORIENTATION_LANDSCAPE_LEFT && flags != DeviceOrientation.ORIENTATION_LANDSCAPE_RIGHT);
        }
        // With a configured mode, only its two matching orientations pass. For example, LANDSCAPE
        // allows LANDSCAPE_LEFT and LANDSCAPE_RIGHT, and any other mode value allows none.
        return mode == ScreenOrientation.LANDSCAPE && landscape || mode == ScreenOrientation.PORTRAIT && portrait;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        state = LifecycleState.CREATED;
    }

    @Override
    public void onDestroy() {
        state = LifecycleState.DESTROYED;
        // Releases the helper that bindHost set up with the activity.
        hardwareHelper.release();
    }

    /**
     * Drops both overlay drawings and shows the detection-failed status text.
     */
    @Override
    public void onDetectionFailed() {
        pointsOverlay.clear();
        if (overlay != null) {
            overlay.reset();
        }
        if (statusView != null) {
            statusView.show(statusMapper.map(StatusMapperStatus.DETECTION_FAILED));
        }
    }

     /**
      * Converts a recognition status to the mapper's status enum and shows the mapped text.
      */
     private void showResult(RecognitionStatus status) {
        if (statusView != null) {
            StatusMapperStatus mappedStatus = StatusMapperStatus.from(status);
            statusView.show(statusMapper.map(mappedStatus));
        }
    }

    @Override
    public void onResume() {
        state = LifecycleState.RESUMED;
        // Both config and bundle are told about the resume, matching the paired calls in
        // onSaveInstanceState.
        recognitionConfig.onHostResumed();
        recognizerBundle.onHostResumed();
        // Shows a dialog that onError held back while the screen was not started.
        if (errorDialog != null) {
            errorDialog.show();
            errorDialog = null;
        }

        // actionButton is assigned in bindHost, so resuming before bindHost would fail here.
        // bindHost leaves the button GONE, and from here on it is VISIBLE or INVISIBLE.
        if(secondaryAction != null) {
            actionButton.setVisibility(View.VISIBLE);
        } else {
            actionButton.setVisibility(View.INVISIBLE);
        }

        if (statusView != null) {
            // Every resume resets the status text to its initial message.
            statusView.show(statusMapper.map(StatusMapperStatus.INITIAL));
        }


    }



    @Override
    public void onPointsDetection(final DisplayablePointsDetection detection) {
        pointsOverlay.showDetection(detection);
        if(statusView != null) {
            // The status shown follows the detection's own status, mapped through the configured
            // mapper.
            StatusMapperStatus mappedStatus = StatusMapperStatus.from(detection.getDetectionStatus());
            statusView.show(statusMapper.map(mappedStatus));
        }

    }

    @Override
    public void onQuadDetection(QuadTransformedResult result) {
        if (overlay != null) {
            overlay.onQuadDetection(result);
        }
        if (statusView != null) {
            StatusMapperStatus mappedStatus = StatusMapperStatus.from(result.getDetectionStatus());
            statusView.show(statusMapper.map(mappedStatus));
        }
        // A quad result takes over from point drawing, so the points overlay is cleared after the
        // viewfinder update.
        pointsOverlay.clear();
    }

    @Override
    public void bindHostToActivity(ActivityHost host, Activity activityController) {
        // Must run before bindHost, which reads this.host when it inflates the overlay and handles
        // a back press.
        host.setLifecycleCallbacks((LifecycleCallbacks) this);
        this.host = host;
    }

    @Override
    public void bindHost(final ActivityHost host) {
        host.setCameraEventListener((CameraEventListener) this);
        // Timeout and camera listener are handed to the host before the runner view is configured.
        host.setTimeout(dependencies.getTimeout());
        runnerView  = host.getRecognizerRunnerView();

        runnerView.setRecognizerBundle(recognitionConfig);
        runnerView.setAnimateRotation(true);
        dependencies.getOverlaySettings().applyTo(runnerView);
        runnerView.setHighResFrameCaptureEnabled(dependencies.isHighResEnabled());


        ViewBounds quad = dependencies.getMetadataSettings().quad;
        if(quad != null) {
            // A scan region is set only when the metadata settings carry a quad; otherwise none is
            // applied.
            runnerView.setScanRegion(quad, dependencies.getMetadataSettings().visible);
        }

        // Metadata from the recognizer runner is routed to this controller.
        this.metadataCallbacks.setRenderable((Renderable) this);
        this.metadataCallbacks.setClassificationListener((ClassificationListener) this);
        this.metadataCallbacks.setDetectionPointsListener((DetectionPointsListener) this);
        ImageSource feedImage = dependencies.getImage();
        if (feedImage != null) {
            metadataCallbacks.setImageSource(feedImage);
        }

        ScreenOrientation dependencyOrientation = dependencies.getOrientationMode();

        // A configured mode wins. Without one, the initial orientation comes from the recognizers
        // and may be null.
        if(dependencyOrientation == null) {
            runnerView.setInitialOrientation(resolveOrientation());
        } else {
            runnerView.setInitialOrientation(dependencyOrientation.toHardwareOrientation());
        }

        runnerView.setOrientationAllowedListener(this);
        runnerView.setOnActivityFlipListener(this);
        // Prepares the hardware helper that onRecognitionDone notifies and onDestroy releases.
        hardwareHelper.setup(host.getActivity(), dependencies.getInitialOrientation());




        ViewGroup overlayView = (ViewGroup) this.host.getActivity().getLayoutInflater().inflate(this.viewStyle.overlayLayout, null);
        this.runnerView.addOverlayView(overlayView, true);
        // The status overlay is added for every recognition mode except plain RECOGNITION.
        if(recognitionConfig.getRecognitionMode() != RecognitionMode.RECOGNITION) {
            new StatusOverlay().show(host.getActivity(), overlayView, metadataCallbacks);
        }
        overlay = ViewfinderFactory.create(runnerView, dependencies.getCornersMode());
        if (recognitionConfig.getRecognitionMode() == RecognitionMode.DETECTION_TEST) {
            // In DETECTION_TEST mode the viewfinder keeps no display time, so each detection is
            // shown without a hold period.
            overlay.setDisplayDuration(0L);
        }

            View overlayPoints = this.pointsOverlay.createView
                (runnerView, metadataCallbacks);
            if (overlayPoints != null) {
                // Some overlay styles create no view, and then nothing is added.
                runnerView.addOverlayView(overlayPoints, false);
            }

        ImageView torchButton = (ImageView) this.runnerView.findViewById(this.viewStyle.torchButton);
        this.logoHelper.setup(torchButton, runnerView);
        ImageButton cancel = (ImageButton) this.runnerView.findViewById(this.viewStyle.backButton);
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ScanActivityController.this.host.getActivity().onBackPressed();
            }
        });

        // The help button comes from the inflated overlay layout, while the torch and back buttons
        // are looked up through the runner view.
        this.actionButton = (ImageButton) overlayView.findViewById(this.viewStyle.helpButton);
        actionButton.setVisibility(View.GONE);
        this.actionButton.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                if (secondaryAction != null) {
                    secondaryAction.run();
                }
            }
        });

        TextSwitcher flagView = (TextSwitcher) overlayView.findViewById(this.viewStyle.flags);
        if(flagView != null) {
            // Status text exists only if the layout has the flags view, and it starts at the
            // initial message.
            statusView = new StatusView(flagView,new StatusViewFactory.StatusTextSource(UiString.MB_scan_status_text));
            flagView.setVisibility(View.VISIBLE);
            statusView.show(statusMapper.map(StatusMapperStatus.INITIAL));
        }
        this.runnerView.setMetadataCallbacks(this.metadataCallbacks);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        recognitionConfig.onHostStateSaved();
        recognizerBundle.onHostStateSaved();
    }

    /**
     * This method is final so subclasses cannot skip the high-res path.
     */
    @Override
    public final void onRecognitionDone(RecognitionStatus status) {
        if (!dependencies.isHighResEnabled()) {
            // Without high-res, the helper, the status text and the listener are all handled
            // synchronously on this call.
            hardwareHelper.onRecognitionResult();
            showResult(status);
            resultListener.onRecognitionDone(status);
        } else {
            // With high-res, scanning pauses and the capture is posted to the runner view. The
            // listener hears about the result only after the frame arrives.
            runnerView.pauseScanning();
            runnerView.post(new RecognitionRunnable(this, status));
        }
    }

    @Override
    public void onAutofocusStarted(final Rect[] rectArray) {

    }

    @Override
    public void onAutofocusStopped(final Rect[] rectArray) {

    }
    /**
     * Carries the controller and status through the posted capture, then through its callback.
     */
    static class RecognitionRunnable implements Runnable{

        final ScanActivityController controller;
        final RecognitionStatus result;

        RecognitionRunnable(ScanActivityController controller, RecognitionStatus result) {
            this.controller = controller;
            this.result = result;
        }

        public void run() {
            controller.runnerView.captureHighResFrame(new RecognitionResultCallback(this));
        }
        static class RecognitionResultCallback implements RecognitionCallback {

            final RecognitionRunnable runnable;

            RecognitionResultCallback(RecognitionRunnable runnable) {
                this.runnable = runnable;
            }

            /**
             * Scanning resumes and the high-res frame is stored in the bundle before the listener
             * is called, so the listener can read the frame.
             */
            public void onImageCaptured(ImageFrame image) {
                this.runnable.controller.runnerView.resumeScanning(false);
                this.runnable.controller.hardwareHelper.onRecognitionResult();
                this.runnable.controller.recognizerBundle.setHighResFrame(image);
                this.runnable.controller.showResult(this.runnable.result);
                this.runnable.controller.resultListener.onRecognitionDone(this.runnable.result);

            }
        }
    }
}
