package com.microblink.entities.recognizers.framegrabber;

import android.os.Bundle;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.FrameGrabberImage;
import com.microblink.image.frame.ImageFrame;

/**
 * Stand-in for the scanning SDK's FrameGrabberRecognizer (the SDK is not served by any registry):
 * recognizes nothing, but hands every frame it sees to the given receiver.
 */
public class FrameGrabberRecognizer extends Recognizer<FrameGrabberRecognizer.Result> {
    private final FrameGrabberImage frameReceiver;
    private Result result = new Result(0);

    public FrameGrabberRecognizer(FrameGrabberImage frameReceiver) {
        super();
        this.frameReceiver = frameReceiver;
    }

    @Override
    public Result getResult() {
        return result;
    }

    @Override
    public void recognizeFrame(ImageFrame frame) {
        frameReceiver.onFrameAvailable(frame);
        result = new Result(result.framesGrabbed + 1);
    }

    @Override
    protected Bundle saveResult() {
        Bundle b = new Bundle();
        b.putInt("framesGrabbed", result.framesGrabbed);
        return b;
    }

    @Override
    protected void loadResult(Bundle saved) {
        result = new Result(saved.getInt("framesGrabbed"));
    }

    public static class Result extends Recognizer.Result {
        private final int framesGrabbed;

        Result(int framesGrabbed) {
            this.framesGrabbed = framesGrabbed;
        }

        /** A frame grabber has nothing to read, so its result stays empty. */
        @Override
        public State getResultState() {
            return State.Empty;
        }
    }
}
