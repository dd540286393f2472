/*
 * Card-scanning flow that extends BaseScanFlow with a CameraOverlay: it builds the overlay in
 * createDocumentView, routes side titles to the host activity's title, and forwards lifecycle
 * changes so the glare tooltip timer knows when it may hide. Showing either side posts the
 * overlay's side switch and title update. With animation, recognition is paused first and
 * dispatchSideResult(true) runs 1000 ms later, calling updateRunnerScanning and restoring the
 * instruction title. resetFocusAreas follows the same pause-then-dispatch pattern with a 500 ms
 * delay.
 */
package com.microblink.scanflow;

import android.app.Activity;
import android.view.View;

import com.microblink.lifecycle.LifecycleState;
import com.microblink.verification.ui.config.CardConfig;
import com.microblink.view.recognition.RecognitionListener;

public class VerificationView<T extends CardConfig> extends BaseScanFlow<T> {

    private CameraOverlay overlay = new CameraOverlay();
    private OverlayMessageSink messageListener;

    public VerificationView(T config, RecognitionListener listener) {
        super(config, listener);
    }


    private String getSideTitle(CardSide cardSide) {
        if (cardSide == CardSide.FIRST_SIDE) {
            return scanConfig.getCardStatus().getMessage();
        } else {
            return scanConfig.getCardStatus().getTitle();
        }
    }

    @Override
    protected void showFirstSide(boolean animate) {
        showSide(CardSide.FIRST_SIDE, animate);
    }

    @Override
    protected View createDocumentView() {
        final Activity activity = host.getActivity();
        // The side titles go to the host screen's title.
        messageListener = new OverlayMessageSink() {
            @Override
            public void setMessage(CharSequence message) {
                activity.setTitle(message);
            }
        };
        // getTorchButton is null when back is disabled, so setupImageAnimation receives null in
        // that case.
        View root = overlay.createView(activity, runnerView, scanConfig);
        setupImageAnimation(overlay.getTorchButton());
        return root;
    }

    /**
     * Nothing is reset for this flow; each side is shown again by the side dispatch.
     */
    @Override
    public void resetFlow(boolean force) {
    }

    @Override
    protected ScanStepConfig createAdditionalStep() {
        return null;
    }

    /**
     * Only a pending second side triggers updateRunnerScanning; the title is restored in either
     * case. Both callers in this class pass true.
     */
    protected void dispatchSideResult(boolean hasSecondSide) {
        if (hasSecondSide) {
            updateRunnerScanning();
        }
        overlay.showTitle();
    }

    @Override
    public void resetFocusAreas() {
        super.resetFocusAreas();
        pauseRecognition();
        // Recognition is paused at once and the side dispatch follows 500 ms later.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dispatchSideResult(true);
            }
        }, 500);
    }

    @Override
    protected void showSecondSide(boolean animate) {
        showSide(CardSide.SECOND_SIDE, animate);
    }

    /**
     * Until createDocumentView sets the sink, messages are silently dropped.
     */
    void showMessage(final String message) {
        if (messageListener != null) {
            messageListener.setMessage(message);
        }
    }

    public void onFrontShown(boolean show) {
        if (show) {
            overlay.showGlareMessage();
        }
    }

    @Override
    protected void onStateChanged(LifecycleState lifecycleState) {
        overlay.setState(lifecycleState);
    }

    /**
     * Pausing comes before the side switch is posted; with animation disabled, recognition is
     * neither paused nor dispatched here and only the overlay texts change.
     */
    private void showSide(final CardSide cardSide, boolean animationEnabled) {
        if (animationEnabled) {
            pauseRecognition();
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                overlay.setSide(cardSide);
                showMessage(getSideTitle(cardSide));
            }
        });

        if (animationEnabled) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dispatchSideResult(true);
                }
            }, 1000);
        }
    }
}
