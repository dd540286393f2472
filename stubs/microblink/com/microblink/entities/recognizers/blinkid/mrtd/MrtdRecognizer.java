package com.microblink.entities.recognizers.blinkid.mrtd;

import android.os.Bundle;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.frame.ImageFrame;

/**
 * Stand-in for BlinkID's MrtdRecognizer (the SDK is not served by any registry): reads the
 * machine readable zone of a passport, ID card or visa. Its result is filled from MRZ text and
 * is Valid only when every check digit agrees.
 */
public class MrtdRecognizer extends Recognizer<MrtdRecognizer.Result> {
    private Result result = new Result(null);

    public MrtdRecognizer() {
        super();
    }

    @Override
    public Result getResult() {
        return result;
    }

    /** Sets the result from the text of a machine readable zone. */
    void setMrzText(String mrzText) {
        result = new Result(MrzResult.parse(mrzText));
    }

    /** A frame that shows a machine readable zone replaces the result; other frames leave it. */
    @Override
    public void recognizeFrame(ImageFrame frame) {
        MrzResult mrz = MrzResult.parse(frame.getText());
        if (mrz != null) {
            result = new Result(mrz);
        }
    }

    @Override
    protected Bundle saveResult() {
        Bundle b = new Bundle();
        MrzResult mrz = result.getMrzResult();
        b.putString("mrzText", mrz == null ? null : mrz.getMrzText());
        return b;
    }

    @Override
    protected void loadResult(Bundle saved) {
        setMrzText(saved.getString("mrzText"));
    }

    public static class Result extends Recognizer.Result {
        private final MrzResult mrzResult;

        Result(MrzResult mrzResult) {
            this.mrzResult = mrzResult;
        }

        @Override
        public State getResultState() {
            if (mrzResult == null) return State.Empty;
            return mrzResult.isMrzVerified() ? State.Valid : State.Uncertain;
        }

        public MrzResult getMrzResult() {
            return mrzResult;
        }
    }
}
