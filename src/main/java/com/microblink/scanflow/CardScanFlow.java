package com.microblink.scanflow;

import android.view.View;

import com.microblink.verification.ui.config.DocumentConfig;
import com.microblink.view.recognition.RecognitionListener;

/**
 * Scan flow for a two-sided card document, shown with the card overlay.
 * <p>
 * The flow has no additional step; the result of the document step is passed to the
 * underlying {@link RecognitionListener}.
 */
public class CardScanFlow extends BaseScanFlow<DocumentConfig> {

    /**
     * createAdditionalStep returns null, so this flow's steps are only [DOCUMENT_SCAN].
     */
    private CardOverlayHelper overlayHelper = new CardOverlayHelper();

    /**
     * Constructor.
     *
     * @param config   Configuration of the scan flow. See {@link DocumentConfig} for the
     *                 documentation of specific parameters.
     * @param listener Listener which receives the final recognition status.
     */
    public CardScanFlow(DocumentConfig config,
                        RecognitionListener listener) {
        super(config, listener);
    }

    @Override
    protected void showFirstSide(boolean withDelay) {
        overlayHelper.showInstructionsFor(CardSide.FIRST_SIDE);
    }

    @Override
    protected View createDocumentView() {
        View view = overlayHelper.inflateOverlay(host.getActivity(), runnerView, scanConfig);

        setupImageAnimation(overlayHelper.getTorchButton());

        return view;
    }

    /**
     * The scan animation starts when recognition pauses and stops in updateRunnerScanning when
     * recognition resumes.
     */
    @Override
    public void pauseRecognition() {
        super.pauseRecognition();
        overlayHelper.startScanAnimation();
    }

    @Override
    public void updateRunnerScanning() {
        super.updateRunnerScanning();
        overlayHelper.stopScanAnimation();
    }

    /**
     * Recognition pauses during the card flip and resumes after getFlipDelay() milliseconds on the
     * main handler.
     */
    @Override
    protected void showSecondSide(boolean withDelay) {
        pauseRecognition();
        overlayHelper.showInstructionsFor(CardSide.SECOND_SIDE);

        final long flipDelay = overlayHelper.getFlipDelay();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateRunnerScanning();
            }
        }, flipDelay);
    }

    /**
     * Nothing is reset for this flow.
     */
    @Override
    public void resetFlow(boolean withDelay) {
    }

    @Override
    protected ScanStepConfig createAdditionalStep() {
        return null;
    }
}
