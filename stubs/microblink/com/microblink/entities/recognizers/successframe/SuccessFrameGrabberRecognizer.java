package com.microblink.entities.recognizers.successframe;

import android.os.Bundle;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.frame.ImageFrame;

/**
 * Stand-in for the scanning SDK's SuccessFrameGrabberRecognizer (the SDK is not served by any
 * registry): runs another recognizer and keeps the frame on which that recognizer's result became
 * valid.
 */
public class SuccessFrameGrabberRecognizer extends Recognizer<SuccessFrameGrabberRecognizer.Result> {
    private final Recognizer<?> wrappedRecognizer;
    private ImageFrame successFrame;

    public SuccessFrameGrabberRecognizer(Recognizer<?> wrappedRecognizer) {
        super();
        this.wrappedRecognizer = wrappedRecognizer;
    }

    public Recognizer<?> getWrappedRecognizer() {
        return wrappedRecognizer;
    }

    @Override
    public Result getResult() {
        return new Result(wrappedRecognizer.getResult().getResultState(), successFrame);
    }

    @Override
    public void recognizeFrame(ImageFrame frame) {
        wrappedRecognizer.recognizeFrame(frame);
        if (successFrame == null && wrappedRecognizer.getResult().getResultState() == Result.State.Valid) {
            successFrame = frame;
        }
    }

    @Override
    public boolean prefersLandscape() {
        return wrappedRecognizer.prefersLandscape();
    }

    @Override
    protected Bundle saveResult() {
        return saveResultOf(wrappedRecognizer);
    }

    @Override
    protected void loadResult(Bundle saved) {
        loadResultOf(wrappedRecognizer, saved);
        successFrame = null;
    }

    public static class Result extends Recognizer.Result {
        private final State state;
        private final ImageFrame successFrame;

        Result(State state, ImageFrame successFrame) {
            this.state = state;
            this.successFrame = successFrame;
        }

        @Override
        public State getResultState() {
            return state;
        }

        /** The frame on which the wrapped result became valid, or null. */
        public ImageFrame getSuccessFrame() {
            return successFrame;
        }
    }
}
