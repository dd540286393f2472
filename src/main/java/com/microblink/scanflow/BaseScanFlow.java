/*
 * Drives a scan through an ordered list of steps on one RecognizerRunnerView: a document step,
 * scanned one card side at a time, and an optional additional step supplied by a subclass.
 * bindHostToActivity stores the host and registers lifecycle and camera callbacks; bindHost then
 * builds the step list and configures the runner, so the two must be called in that order. Results
 * arrive through onRecognitionDone and the frame-grab listener. These can capture a
 * high-resolution frame, then switch to the second side or advance the step index, and after the
 * last step the status goes to the RecognitionListener. View changes, step switches and restarts
 * are posted to a main-looper handler, whose queue release clears.
 */
package com.microblink.scanflow;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.microblink.R;
import com.microblink.display.ResultHolder;
import com.microblink.callback.recognition.MetadataCallbacks;
import com.microblink.display.detection.Renderable;
import com.microblink.callback.side.FrameGrabListener;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognitionConfig;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.entities.recognizers.framegrabber.FrameGrabberRecognizer;
import com.microblink.geometry.ViewBounds;
import com.microblink.hardware.camera.CameraType;
import com.microblink.hardware.orientation.DeviceOrientation;
import com.microblink.image.FrameGrabberImage;
import com.microblink.image.ImageSource;
import com.microblink.image.frame.ImageFrame;
import com.microblink.listeners.ActivityFlipListener;
import com.microblink.listeners.CameraEventListener;
import com.microblink.listeners.OrientationAllowedListener;
import com.microblink.metadata.detection.points.DetectionPointsListener;
import com.microblink.metadata.detection.points.DetectionPointsType;
import com.microblink.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.recognition.RecognitionStatus;
import com.microblink.ui.ActivityHost;
import com.microblink.ui.LifecycleCallbacks;
import com.microblink.lifecycle.LifecycleState;
import com.microblink.lifecycle.ScanLifecycleListener;
import com.microblink.verification.ui.config.BaseConfig;
import com.microblink.ui.scan.helper.ErrorDialogFactory;
import com.microblink.ui.scan.helper.HardwareHelper;
import com.microblink.ui.scan.helper.LogoHelper;
import com.microblink.overlay.config.DataMismatchMessages;
import com.microblink.ui.scan.helper.points.PointsCollector;
import com.microblink.ui.scan.helper.points.PointsTracker;
import com.microblink.view.recognition.RecognitionCallback;
import com.microblink.view.recognition.RecognitionListener;
import com.microblink.view.recognition.RecognizerRunnerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Manager of scanning flow between the document step (first and, if needed, second side of a
 * document) and the optional additional step.
 * <p>
 * The manager handles transitions between each step and delivers the final recognition status
 * to the underlying {@link RecognitionListener}.
 * <p>
 * Alongside handling transitions between steps, manager receives lifecycle events of the host
 * and forwards the needed ones towards the Recognition View.
 */
public abstract class BaseScanFlow<T extends BaseConfig> implements ScanLifecycleListener, MetadataCallbacks {
    /**
     * Steps in scanning workflow.
     */
    private enum StepType {
        DOCUMENT_SCAN,
        ADDITIONAL
    }

    /**
     * The side of document being scanned.
     */
    public enum CardSide {
        FIRST_SIDE,
        SECOND_SIDE
    }

    /**
     * Main-looper handler; step switches, view swaps and host restarts are posted here, and
     * release() removes whatever is still queued.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());

    /**
     *
     * Holder for the high resolution frames captured during the scanning process.
     * */
    private RecognizerBundle recognizerCollector = new RecognizerBundle();

    /**
     * Started in bindHost with the configured timeout, stopped whenever a side or step finishes,
     * and released in release().
     */
    private HardwareHelper scanStatusTracker = new HardwareHelper();

    /**
     * Torch icon helper, set up through setupImageAnimation and told in resetFocusAreas each time
     * the camera preview starts.
     */
    private LogoHelper animationHelper = new LogoHelper();

    protected T scanConfig;

    /**
     * Holds the config's recognizer bundle; the flow includes DOCUMENT_SCAN only if this has
     * recognizers.
     */
    private RecognitionState documentStep = new RecognitionState();
    /**
     * Built by createAdditionalStep in buildSteps; null means the flow has no ADDITIONAL step and
     * no partial-result check in advanceStep.
     */
    private ScanStepConfig additionalStep;

    protected RecognizerRunnerView runnerView;

    /**
     * Built once in buildSteps with DOCUMENT_SCAN first when present, then ADDITIONAL; it is never
     * empty, and currentStepIndex indexes into it.
     */
    private StepType[] steps;
    /**
     * Restored from saved state in onCreate, incremented by advanceStep and reset to 0 by the
     * dialog retry; the value 0 makes switchStep clear the collected frames.
     */
    private int currentStepIndex;
    /**
     * Stays null when there is no document step; otherwise buildSteps starts it at FIRST_SIDE and
     * the frame-grab listener moves it to SECOND_SIDE.
     */
    private CardSide currentSide;

    protected RecognitionListener resultListener;

    /**
     * When non-null, every recognizer config built by createRecognizerBundle ends with a fresh
     * FrameGrabberRecognizer for this image.
     */
    private FrameGrabberImage frameGrabberImage;

    /**
     * Created in configureRunner and added to the runner once, so switchStep can swap the step's
     * overlay by replacing the container's children.
     */
    private FrameLayout frameContainer;

    protected Context context;
    protected ActivityHost host;

    /**
     * Starts as DESTROYED and follows the host lifecycle callbacks; it gates the metering areas in
     * resetFocusAreas and whether an error dialog is shown at once or deferred to onResume.
     */
    protected LifecycleState lifecycleState = LifecycleState.DESTROYED;

    private PointsCollector pointsCollector = new PointsCollector();
    private PointsTracker pointsTracker = new PointsTracker(DetectionPointsType.MRTD_DETECTION);

    /**
     * Camera of the step set up by configureRunner; switchStep compares the next step's camera
     * with it and restarts the host when they differ.
     */
    private CameraType cameraType;

    /**
     * Listener notified when the first or the second document side is shown.
     */
    private ActionListener sideListener;

    /**
     * Only stores the config and listener; the step list, runner and views do not exist until
     * bindHost runs.
     */
    protected BaseScanFlow(T scanConfig, RecognitionListener resultListener) {
        this.scanConfig = scanConfig;

        // Whether this bundle has recognizers decides later, in buildSteps, if the document step
        // is part of the flow.
        documentStep.setRecognizers(scanConfig.getRecognizerBundle());

        this.resultListener = resultListener;
        this.frameGrabberImage = this.scanConfig.getImageListener();
    }

    /**
     * Example: document recognizers plus a non-null additional step give [DOCUMENT_SCAN,
     * ADDITIONAL] with currentSide FIRST_SIDE; only an additional step gives [ADDITIONAL] and
     * currentSide stays null.
     */
    private void buildSteps() {
        additionalStep = createAdditionalStep();

        List<StepType> steps = new ArrayList<>();

        if (documentStep.hasRecognizers()) {
            steps.add(StepType.DOCUMENT_SCAN);
            currentSide = CardSide.FIRST_SIDE;
        }

        if (additionalStep != null) {
            steps.add(StepType.ADDITIONAL);
        }

        // With neither step there is nothing to scan, and every later steps[currentStepIndex]
        // lookup would go out of range, so construction of the flow fails here instead.
        if (steps.size() == 0) {
            throw new IllegalStateException("At least one step must be configured: document step or/and additional step");
        }

        this.steps = steps.toArray(new StepType[steps.size()]);
    }

    /**
     * Clears all detection points from {@link PointsCollector} and {@link PointsTracker}.
     */
    private void clearDetectionPoints() {
        pointsCollector.clear();
        pointsTracker.clear();
    }

    /**
     * Configures runner for the current step and creates the corresponding recognizer bundle.
     * <p>
     * This also configures required listeners so that Scan Flow can respond to them.
     */
    private void configureRunner() {
        // One holder is shared by both points views and the runner, so detection points, clear
        // requests and frame-grab events all come back to this flow.
        ResultHolder callbacks = createMetadataCallbacks();

        runnerView.setOnActivityFlipListener(orientationListener);
        // Recognizers come from the current step and, for the document step, from currentSide,
        // which buildSteps has just set.
        runnerView.setRecognizerBundle(createRecognizerBundle(steps[currentStepIndex]));
        // High-resolution capture is enabled exactly when the flash option is on, the same
        // condition under which onRecognitionDone and the frame-grab listener call
        // captureHighResImage.
        runnerView.setHighResFrameCaptureEnabled(scanConfig.isFlashOn());

        if (requiresPortrait()) {
            runnerView.setInitialOrientation(DeviceOrientation.ORIENTATION_PORTRAIT);
        }

        scanConfig.getStateProvider().applyTo(runnerView);

        // Kept so switchStep can tell whether the next step needs a different camera and therefore
        // a host restart.
        this.cameraType = getCameraTypeForStep(steps[currentStepIndex]);
        runnerView.setCameraType(cameraType);
        runnerView.setOrientationAllowedListener(new OrientationAllowedListener() {
            @Override
            public boolean isOrientationAllowed(DeviceOrientation deviceOrientation) {
                // Multi-window mode exists from API 24, so the check is only made there; on older
                // versions rotation is allowed only when requiresPortrait() is false.
                if (Build.VERSION.SDK_INT >= 24) {
                    return host.getActivity().isInMultiWindowMode();
                } else {
                    return !requiresPortrait();
                }
            }
        });

        /* detection points collectors */
        runnerView.addChildView(pointsTracker.createView(runnerView, callbacks), false);
        runnerView.addChildView(pointsCollector.createView(runnerView, callbacks), false);

        // Full-size container holding the current step's view, so later steps only change its
        // children.
        frameContainer = new FrameLayout(context);
        frameContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frameContainer.addView(createViewForStep(steps[currentStepIndex]));

        runnerView.addChildView(frameContainer, false);

        // Set after the views are added, with the same holder the points views were created with.
        runnerView.setMetadataCallbacks(callbacks);
    }

    /**
     * Advances to the next step or, on the last one, finishes the flow; called after a step's
     * recognition is done and any high-resolution frame is stored.
     */
    private void advanceStep() {
        boolean lastStep = currentStepIndex == steps.length - 1;

        if (lastStep) {
            // Example: document status SUCCESSFUL, but the additional recognizer's result state is
            // not Valid, so the delivered status becomes PARTIAL.
            RecognitionStatus status = documentStep.getRecognitionStatus();

            // if the additional step is configured and its result is not valid, the result is partial
            if (additionalStep != null) {
                if (additionalStep.getRecognizer().getResult().getResultState() != Recognizer.Result.State.Valid) {
                    status = RecognitionStatus.PARTIAL;
                }
            }

            // deliver result
            deliverResult(status);
        } else {
            // The index moves before the post, so the posted switchStep reads the next step; it
            // switches with delay, resumes scanning and builds the new step's view.
            currentStepIndex += 1;

            handler.post(new Runnable() {
                @Override
                public void run() {
                    switchStep(true, true, true);
                }
            });
        }
    }

    /**
     * ADDITIONAL uses the overlay its config already owns; the document step gets a view built by
     * the subclass.
     */
    private View createViewForStep(StepType step) {
        View view;
        if (step == StepType.ADDITIONAL) {
            view = additionalStep.getOverlayView();
        } else {
            view = createDocumentView();
        }

        return view;
    }

    /**
     * Called to release all scan flow's resources.
     */
    protected void release() {
        scanStatusTracker.release();
        // Posted runnables use host, and a pending host.restart() would then hit a null host;
        // removing the queued messages prevents that.
        host = null;

        // remove all posted runnables
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Called to deliver the scan result to the user.
     */
    protected void deliverResult(RecognitionStatus status) {
        // Recognition stays paused, so the final result is delivered once.
        resultListener.onScanningDone(status);
    }

    public RecognizerBundle getRecognizerCollector() {
        return recognizerCollector;
    }

    /**
     * Runs the host activity's back handling; used as the action of the camera error dialog.
     */
    final protected void goBack() {
        host.getActivity().onBackPressed();
    }

    /**
     * Attaches the flow to the given host and registers its lifecycle and camera callbacks.
     */
    @Override
    public void bindHostToActivity(final ActivityHost host, final Activity activity) {
        this.host = host;
        // The application context is kept, not the activity; it is used for strings and for
        // creating frameContainer.
        this.context = activity.getApplicationContext();
        this.host.setLifecycleCallbacks(lifecycleCallbacks);
        this.host.setCameraEventListener(recognizerErrorListener);
        this.host.setRotation(scanConfig.getRotation());
    }

    private ErrorDialogFactory errorDialogFactory = new ErrorDialogFactory();

    private AlertDialog errorDialog;

    /**
     * Called when the camera preview starts; the helper is always notified, but metering areas are
     * set only while resumed.
     */
    protected void resetFocusAreas() {
        animationHelper.onCameraStarted();

        if (lifecycleState == LifecycleState.RESUMED) {
            float w = 0.33f;
            float h = 0.33f;
            // All four ViewBounds values are 0.33; the resulting single rectangle is passed as the
            // only metering area.
            ViewBounds bounds = new ViewBounds(w, h, w, h);
            runnerView.setMeteringAreas(new RectF[]{bounds.toRectF()}, true);
        }
    }

    /**
     * Subclass hook called by resumeScanning with false each time the host resumes.
     */
    public abstract void resetFlow(boolean force);

    /**
     * Runs on every resume: pauses document recognition, resets the collector state and the
     * subclass flow, and clears detection points before the current step is shown again.
     */
    protected void resumeScanning() {
        documentStep.pauseRecognition();
        recognizerCollector.resetState();
        resetFlow(false);
        clearDetectionPoints();

        // A resume during the second side restarts from the first side by switching steps without
        // delay, without resuming and without a new view; otherwise the current side or step is
        // only shown again.
        if (steps[currentStepIndex] == StepType.DOCUMENT_SCAN && currentSide == CardSide.SECOND_SIDE) {
            // restart document scanning from the first side
            currentSide = CardSide.FIRST_SIDE;
            switchStep(false, false, false);
        } else {
            dispatchSideResult(false);
        }
    }

    /**
     * Resumes the runner for the current step; a no-op before bindHost sets the runner view.
     */
    public void updateRunnerScanning() {
        if (runnerView == null) {
            return;
        }

        // The flag is false only while scanning the second document side, matching the false
        // passed when the frame-grab listener switches sides, and true in every other case.
        runnerView.resumeScanning(!(steps[currentStepIndex] == StepType.DOCUMENT_SCAN && currentSide == CardSide.SECOND_SIDE));
    }

    /**
     * Only preview start and errors are acted on; the other camera events are ignored.
     */
    private final CameraEventListener recognizerErrorListener = new CameraEventListener() {

        @Override
        public void onCameraPreviewStopped() {
        }

        @Override
        public void onAutofocusFailed() {
        }

        @Override
        public void onCameraPreviewStarted() {
            resetFocusAreas();
        }

        @Override
        public void onError(Throwable throwable) {
            // The dialog is built at once; if the host is not started or resumed it stays in
            // errorDialog and onResume shows it later. Its action leaves through goBack.
            errorDialog = errorDialogFactory
                    .create(
                            host.getActivity(),
                            throwable,
                            new Runnable() {
                                @Override
                                public void run() {
                                    goBack();
                                }
                            }
                    );

            if (lifecycleState == LifecycleState.RESUMED || lifecycleState == LifecycleState.STARTED) {
                errorDialog.show();
                errorDialog = null;
            }
        }

        @Override
        public void onAutofocusStarted(Rect[] rects) {
        }

        @Override
        public void onAutofocusStopped(Rect[] rects) {
        }
    };

    private final ActivityFlipListener orientationListener = new ActivityFlipListener() {
        @Override
        public void onActivityFlipped() {
            // A flip can be reported before bindHost sets the runner view, in which case it is
            // ignored.
            if (runnerView == null) {
                return;
            }

            // The orientation is read in a posted runnable, then passed to both points views so
            // their drawing matches the screen.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    int orientation = runnerView.getHostScreenOrientation();
                    pointsCollector.setOrientation(orientation);
                    pointsTracker.setOrientation(orientation);
                }
            });
        }
    };

    /**
     * Title, message and retry button come from string resources; the retry handling is in
     * showMessageDialog.
     */
    protected void showTimeoutDialog() {
        showMessageDialog(
                context.getString(R.string.mb_recognition_timeout_dialog_title),
                context.getString(R.string.mb_recognition_timeout_dialog_message),
                context.getString(R.string.mb_recognition_timeout_dialog_retry_button)
        );
    }

    /**
     * Example: document step on SECOND_SIDE with a frame grabber image: that side's recognizers,
     * any FrameGrabberRecognizer among them removed and a new one appended, camera orientation
     * from documentStep.getProgress().
     */
    private RecognitionConfig createRecognizerBundle(StepType step) {
        List<Recognizer> recognizers = new ArrayList<>();

        int cameraOrientation = 0;

        switch (step) {
            case DOCUMENT_SCAN:
                cameraOrientation = documentStep.getProgress();
                Collections.addAll(recognizers, documentStep.getRecognizersForSide(currentSide));
                break;
            case ADDITIONAL:
                recognizers.add(additionalStep.getRecognizer());
                cameraOrientation = additionalStep.getCameraOrientation();
                break;
        }

        // The loop stops right after remove, because continuing a for-each over the list after
        // removing from it can throw ConcurrentModificationException; only the first frame grabber
        // found is replaced.
        if (frameGrabberImage != null) {
            // replace an existing frame grabber recognizer with one for the configured image
            for (Recognizer r : recognizers) {
                if (r instanceof FrameGrabberRecognizer) {
                    recognizers.remove(r);
                    break;
                }
            }

            FrameGrabberRecognizer frameGrabberRecognizer = new FrameGrabberRecognizer(this.frameGrabberImage);
            recognizers.add(frameGrabberRecognizer);
        }

        Recognizer[] recognizerArray = recognizers.toArray(new Recognizer[recognizers.size()]);

        RecognitionConfig config = new RecognitionConfig(recognizerArray);
        config.setCameraOrientation(cameraOrientation);

        return config;
    }

    /**
     * Maps host events onto lifecycleState: pause drops back to STARTED, stop to CREATED, and each
     * change is reported through onStateChanged.
     */
    private final LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks() {

        @Override
        public void onStart() {
            lifecycleState = LifecycleState.STARTED;
            onStateChanged(lifecycleState);
        }

        @Override
        public void onResume() {
            lifecycleState = LifecycleState.RESUMED;
            onStateChanged(lifecycleState);

            // An error dialog deferred while the host was not started is shown once here and then
            // forgotten.
            if (errorDialog != null) {
                errorDialog.show();
                errorDialog = null;
            }

            // Every resume restarts scanning for the current step and side.
            resumeScanning();
        }

        @Override
        public void onPause() {
            lifecycleState = LifecycleState.STARTED;
            onStateChanged(lifecycleState);

            onPaused();
        }

        @Override
        public void onStop() {
            lifecycleState = LifecycleState.CREATED;
            onStateChanged(lifecycleState);
        }

        @Override
        public void onDestroy() {
            lifecycleState = LifecycleState.DESTROYED;
            onStateChanged(lifecycleState);
            // Destruction releases the tracker, the host and all queued runnables.
            release();
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            saveInstanceState(outState);
        }

        @Override
        public void onCreate(Bundle bundle) {
            lifecycleState = LifecycleState.CREATED;
            onStateChanged(lifecycleState);

            if (bundle != null) {
                // Restores the index stored by saveInstanceState, defaulting to 0, so a recreated
                // host continues with the same step.
                currentStepIndex = bundle.getInt(STATE_CURRENT_STEP, 0);
            } else {
                currentStepIndex = 0;
            }
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            // Relies on bindHost having set runnerView before a configuration change arrives.
            int orientation = runnerView.getHostScreenOrientation();
            pointsCollector.setOrientation(orientation);
            pointsTracker.setOrientation(orientation);
        }
    };

    /**
     * Bundle key shared by saveInstanceState and onCreate.
     */
    private static final String STATE_CURRENT_STEP = "STATE_CURRENT_STEP";

    /**
     * Subclass hook run after the state goes back to STARTED on pause.
     */
    protected void onPaused() {
        // override in subclasses
    }

    /**
     * Subclasses extend this; the null check covers calls made before bindHost.
     */
    public void pauseRecognition() {
        if (runnerView != null) {
            runnerView.pauseScanning();
        }
    }

    /**
     * Routes display clears, detection points, frame-grab events and the MetadataCallbacks of this
     * flow through one holder; an image source is attached only when the config gives one.
     */
    protected ResultHolder createMetadataCallbacks() {
        ResultHolder resultHolder = new ResultHolder();
        resultHolder.setRenderable(previewListener);
        resultHolder.setDetectionPointsListener(detectionPointsListener);
        resultHolder.setFrameGrabListener(frameGrabListener);
        resultHolder.setMetadataCallbacks(this);

        ImageSource imageSource = scanConfig.getImageSource();
        if (imageSource != null) {
            resultHolder.setImageSource(imageSource);
        }

        return resultHolder;
    }

    protected void saveInstanceState(Bundle outState) {
        // Only the step index is saved here; onCreate reads it back.
        outState.putInt(STATE_CURRENT_STEP, currentStepIndex);

        documentStep.resetRecognizers();
        recognizerCollector.saveState();
    }

    /**
     * Clears the displayed detection points when requested by the runner view.
     */
    private final Renderable previewListener = new Renderable() {
        @Override
        public void onClearDisplay() {
            clearDetectionPoints();
        }
    };

    /**
     * Each detection is shown by both the collector and the tracker.
     */
    private final DetectionPointsListener detectionPointsListener = new DetectionPointsListener() {

        @Override
        public void onPointsDetection(DisplayablePointsDetection detection) {
            pointsCollector.showDetection(detection);
            pointsTracker.showDetection(detection);
        }
    };

    @Override
    public void bindHost(final ActivityHost host) {
        // Only the runner view comes from the parameter; the activity for the tracker comes from
        // this.host, which bindHostToActivity must already have set.
        this.runnerView = host.getRecognizerRunnerView();
        // Steps must exist before configureRunner, which indexes steps[currentStepIndex].
        buildSteps();
        configureRunner();

        scanStatusTracker.start(this.host.getActivity(), scanConfig.getTimeout());
    }

    /**
     * Shows the state of the current step: for the document step, the subclass presentation of the
     * side plus sideListener (onNext for the first side, onRetry for the second); for the
     * additional step, its own listener.
     */
    private void dispatchSideResult(boolean withDelay) {
        StepType step = steps[currentStepIndex];

        if (step == StepType.DOCUMENT_SCAN) {
            switch (currentSide) {
                case FIRST_SIDE:
                    showFirstSide(withDelay);
                    if (sideListener != null) {
                        sideListener.onNext();
                    }
                    break;
                case SECOND_SIDE:
                    showSecondSide(withDelay);
                    if (sideListener != null) {
                        sideListener.onRetry();
                    }
                    break;
            }
        } else if (step == StepType.ADDITIONAL) {
            additionalStep.getListener().onStepResult(withDelay);
        }
    }

    protected abstract void showFirstSide(boolean withDelay);

    protected abstract void showSecondSide(boolean withDelay);

    /**
     * UNSUCCESSFUL is ignored so scanning continues; any other status pauses the runner and stops
     * the tracker before the flow decides what comes next.
     */
    @Override
    public void onRecognitionDone(RecognitionStatus status) {
        if (status == RecognitionStatus.UNSUCCESSFUL) {
            return;
        }

        pauseRecognition();
        scanStatusTracker.stop();

        // With the torch option on, a document step that needs a retry shows a dialog instead of
        // advancing: PARTIAL gives the timeout dialog, SUCCESSFUL the completion dialog, other
        // statuses nothing, and in every case the step stays.
        if (steps[currentStepIndex] == StepType.DOCUMENT_SCAN && scanConfig.isTorchEnabled() && documentStep.needsRetry()) {
            if (status == RecognitionStatus.PARTIAL) {
                showTimeoutDialog();
            } else if (status == RecognitionStatus.SUCCESSFUL) {
                showCompletionDialog();
            }
            return;
        }

        // advanceStep runs inside the capture callback, so the collector already holds the frame
        // when a result is delivered or the next step starts.
        if (scanConfig.isFlashOn()) {
            // capture the high resolution frame before advancing
            runnerView.captureHighResImage(new RecognitionCallback() {
                @Override
                public void onImageCaptured(ImageFrame imageFrame) {
                    recognizerCollector.addImage(imageFrame);
                    advanceStep();
                }
            });
        } else {
            advanceStep();
        }
    }

    /**
     * Binds the torch button to the runner with the configured on and off icons.
     */
    protected void setupImageAnimation(ImageView torchView) {
        animationHelper.setup(
                torchView,
                runnerView,
                scanConfig.getScanConfig().getTorchOnIcon(),
                scanConfig.getScanConfig().getTorchOffIcon());
    }

    /**
     * Texts come from the config's mismatch messages; retry handling is shared with the timeout
     * dialog.
     */
    protected void showCompletionDialog() {
        DataMismatchMessages messages = scanConfig.getCameraConfig();

        showMessageDialog(messages.getTitle(), messages.getMessage(), messages.getRetryButton());
    }

    protected void showMessageDialog(String title, String message, String positiveButton) {
        // Not cancelable, so the only way out is the positive button.
        AlertDialog dialog = new AlertDialog.Builder(this.host.getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Retry restarts at step 0 and, when a document step exists, at the first
                        // side; index 0 makes switchStep clear the collected frames.
                        currentStepIndex = 0;
                        if (currentSide != null) {
                            currentSide = CardSide.FIRST_SIDE;
                        }

                        // No delay and no new view, since the current view stays; scanning is
                        // resumed right after.
                        switchStep(true, false, false);
                        updateRunnerScanning();
                    }
                })
                .setCancelable(false)
                .create();
        dialog.show();
    }

    /**
     * Reacts only while on the first side of the document step; any other call is ignored.
     */
    private final FrameGrabListener frameGrabListener = new FrameGrabListener() {
        @Override
        public void onFirstSideRecognitionFinished() {
            if (steps[currentStepIndex] == StepType.DOCUMENT_SCAN && currentSide == CardSide.FIRST_SIDE) {
                // Pausing first keeps recognition from running while the recognizers are swapped
                // for the second side.
                runnerView.pauseScanning();

                if (scanConfig.isFlashOn()) {
                    // one side scanned, capture the high resolution frame and switch to the other side
                    runnerView.captureHighResImage(new RecognitionCallback() {
                        @Override
                        public void onImageCaptured(ImageFrame imageFrame) {
                            recognizerCollector.addImage(imageFrame);
                            scanStatusTracker.stop();
                            // The side must change before createRecognizerBundle, which picks
                            // recognizers by currentSide.
                            currentSide = CardSide.SECOND_SIDE;
                            runnerView.reconfigureRecognizers(createRecognizerBundle(StepType.DOCUMENT_SCAN));
                            clearDetectionPoints();
                            dispatchSideResult(true);

                            // Resumes with false, the same value updateRunnerScanning uses on the
                            // second side.
                            runnerView.resumeScanning(false);
                        }
                    });
                } else {
                    scanStatusTracker.stop();
                    // Same order as the flash branch, without capturing a frame.
                    currentSide = CardSide.SECOND_SIDE;
                    runnerView.reconfigureRecognizers(createRecognizerBundle(StepType.DOCUMENT_SCAN));
                    clearDetectionPoints();
                    dispatchSideResult(true);

                    runnerView.resumeScanning(false);
                }
            }
        }
    };

    /**
     * The additional step names its own camera; the document step uses the camera from the
     * config's state provider.
     */
    private CameraType getCameraTypeForStep(StepType step) {
        if (step == StepType.ADDITIONAL) {
            return additionalStep.getCameraType();
        }

        return scanConfig.getStateProvider().cameraType;
    }

    protected abstract View createDocumentView();

    protected abstract ScanStepConfig createAdditionalStep();

    /**
     * withDelay is passed on to the side or step presentation, resumeScanning decides whether the
     * runner resumes, and createView whether the step's view is rebuilt.
     */
    private void switchStep(boolean withDelay,
                            boolean resumeScanning,
                            boolean createView) {
        // if starting the flow, clean the old values
        if (currentStepIndex == 0) {
            // Index 0 means the flow starts over, so frames collected by an earlier run are
            // dropped.
            recognizerCollector.clear();
        }

        // configure recognition view for current step
        final StepType step = steps[currentStepIndex];

        CameraType stepCameraType = getCameraTypeForStep(step);
        // A different camera cannot be switched in place; the host is restarted and nothing else
        // in this method runs.
        if (stepCameraType != this.cameraType) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    host.restart();
                }
            });
        } else {
            clearDetectionPoints();

            if (createView) {
                // The view swap is posted to the main-looper handler and may run after the
                // recognizers below have been reconfigured.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        frameContainer.removeAllViews();
                        frameContainer.addView(createViewForStep(step));
                    }
                });
            }

            runnerView.reconfigureRecognizers(createRecognizerBundle(step));
            dispatchSideResult(withDelay);

            if (resumeScanning) {
                updateRunnerScanning();
            }
        }
    }

    /**
     * Default: the runner starts in portrait, and below API 24 rotation is not allowed.
     */
    protected boolean requiresPortrait() {
        return true;
    }

    /**
     * Subclass hook called on every lifecycle state change.
     */
    protected void onStateChanged(LifecycleState state) {
        // override in subclasses if required
    }
}
