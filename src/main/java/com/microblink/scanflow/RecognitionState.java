/*
 * Wraps the RecognitionConfig of a scan session and answers questions about its recognizers'
 * results: whether the session succeeded, whether a retry is needed, and which recognizers apply
 * to each card side. setRecognizers must be given a non-null bundle before needsRetry, getProgress
 * or getRecognizersForSide, which use it unchecked; the pause, reset and status methods tolerate a
 * missing bundle. In needsRetry and getRecognizersForSide, a recognizer wrapped in a
 * SuccessFrameGrabberRecognizer is judged by the recognizer it wraps.
 */
package com.microblink.scanflow;

import com.microblink.entities.recognizers.RecognitionConfig;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.options.DetectionFlags;
import com.microblink.entities.recognizers.options.OptionsProvider;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.recognition.RecognitionStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Used to track {@link RecognitionStatus} of recognition session
 */
class RecognitionState {

    private RecognitionConfig recognizers;

    /**
     * The first recognizer with a Valid result decides at once: retry only if that result is a
     * DetectionFlags with tracking disabled. Otherwise the first non-empty, non-valid
     * DetectionFlags result decides at the end. Example: an Empty result then a non-valid one with
     * tracking off gives true; adding a later Valid result that is not a DetectionFlags gives
     * false.
     */
    boolean needsRetry() {
        Recognizer[] bundle = recognizers.getRecognizers();
        DetectionFlags detection = null;

        for (Recognizer recognizer : bundle) {
            if (recognizer instanceof SuccessFrameGrabberRecognizer) {
                recognizer = ((SuccessFrameGrabberRecognizer) recognizer).getWrappedRecognizer();
            }

            Recognizer.Result result = (Recognizer.Result) recognizer.getResult();
            Recognizer.Result.State resultState = result.getResultState();
            if (resultState == Recognizer.Result.State.Valid) {
                return result instanceof DetectionFlags &&
                        !((DetectionFlags) result).isTrackingEnabled();
            } else if (resultState != Recognizer.Result.State.Empty &&
                    result instanceof DetectionFlags && detection == null) {
                detection = (DetectionFlags) result;
            }
        }

        return detection != null && !detection.isTrackingEnabled();
    }

    int getProgress() {
        return recognizers.getProgress();
    }

    boolean hasRecognizers() {
        return recognizers != null;
    }

    void resetRecognizers() {
        if (recognizers != null) {
            recognizers.reset();
        }
    }

    /**
     * No bundle counts as SUCCESSFUL; otherwise any Valid result makes it SUCCESSFUL, and anything
     * else, including an empty recognizer array, gives PARTIAL. Results are read from each
     * recognizer as listed, without unwrapping frame grabbers.
     */
    RecognitionStatus getRecognitionStatus() {
        if (recognizers == null) {
            return RecognitionStatus.SUCCESSFUL;
        }

        Recognizer<Recognizer.Result>[] recognizersToCheck = recognizers.getRecognizers();

        for (Recognizer<Recognizer.Result> recognizer : recognizersToCheck) {
            Recognizer.Result m = recognizer.getResult();
            if (m.getResultState() == Recognizer.Result.State.Valid) {
                return RecognitionStatus.SUCCESSFUL;
            }
        }

        return RecognitionStatus.PARTIAL;
    }

    void pauseRecognition() {
        if (recognizers != null) {
            recognizers.pause();
        }
    }

    /**
     * The first side gets the whole bundle array; the second side keeps only recognizers whose
     * unwrapped recognizer is an OptionsProvider with detection enabled, adding the original
     * wrapper so a frame grabber stays in place. The result may be an empty array.
     */
    Recognizer[] getRecognizersForSide(BaseScanFlow.CardSide side) {
        if (side == BaseScanFlow.CardSide.FIRST_SIDE) {
            return recognizers.getRecognizers();
        }
        Recognizer[] recognizersToShow = recognizers.getRecognizers();
        List<Recognizer> backSideRecognizers = new ArrayList<>();
        Recognizer<?> rep;
        for (Recognizer recognizer : recognizersToShow) {
            rep = unwrapRecognizer(recognizer);
            if (rep instanceof OptionsProvider) {
                OptionsProvider provider = (OptionsProvider) rep;
                if (provider.getFlags().isDetectionEnabled()) {
                    backSideRecognizers.add(recognizer);
                }
            }
        }

        return backSideRecognizers.toArray(new Recognizer[backSideRecognizers.size()]);
    }

    void setRecognizers(RecognitionConfig recognizers) {
        this.recognizers = recognizers;
    }

    /**
     * Returns the recognizer inside a SuccessFrameGrabberRecognizer, or the argument itself for
     * any other recognizer; only one level is unwrapped.
     */
    private Recognizer<?> unwrapRecognizer(Recognizer recognizer) {
        if (recognizer instanceof SuccessFrameGrabberRecognizer) {
            return ((SuccessFrameGrabberRecognizer) recognizer).getWrappedRecognizer();
        }
        return recognizer;
    }
}
