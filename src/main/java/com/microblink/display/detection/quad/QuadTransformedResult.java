/*
 * Pairs a detection's quadrilateral in camera-frame coordinates with an overlay-space copy of it.
 * The copy is computed on first request by mapping the points through the inherited matrix, which
 * is built from the transformation values passed in.
 */
package com.microblink.display.detection.quad;

import com.microblink.display.detection.DetectionResult;
import com.microblink.geometry.Quadrilateral;

public final class QuadTransformedResult extends DetectionResult {
    private Quadrilateral quad;
    private Quadrilateral transformedQuad;

    public QuadTransformedResult(int classId, float[] cameraFrameToOverlayTransformation, float[] quad) {
        super(classId, cameraFrameToOverlayTransformation);
        this.quad = new Quadrilateral(quad);
    }

    public Quadrilateral getQuad() {
        return quad;
    }

    // lazily maps the quad's points through the transformation matrix
    public Quadrilateral getTransformedQuad() {
        // Cached after the first call. Since quad is never reassigned, later calls return the same
        // object without mapping again.
        if (transformedQuad == null) {
            // Eight floats hold the four corners as x,y pairs; mapPoints transforms them in place
            // before the new quadrilateral is made.
            float[] points = new float[8];
            quad.copyPointsTo(points);
            matrix.mapPoints(points);
            transformedQuad = new Quadrilateral(points);
        }
        return transformedQuad;
    }
}
