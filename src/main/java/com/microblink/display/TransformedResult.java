package com.microblink.display;

import android.graphics.Matrix;

/**
 * A result that carries a transformation matrix built from the given values.
 */
public abstract class TransformedResult {
    protected Matrix matrix;

    /**
     * Needs at least nine values of a row-major 3x3 matrix, since Matrix.setValues copies the
     * first nine.
     */
    protected TransformedResult(float[] cameraFrameToOverlayTransformation) {
        matrix = new Matrix();
        matrix.setValues(cameraFrameToOverlayTransformation);
    }

    public final Matrix getMatrix() {
        return matrix;
    }
}
