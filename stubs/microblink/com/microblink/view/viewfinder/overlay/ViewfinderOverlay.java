package com.microblink.view.viewfinder.overlay;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.View;

import com.microblink.display.detection.quad.QuadTransformedResult;
import com.microblink.geometry.Quadrilateral;
import com.microblink.view.recognition.RecognizerRunnerView;

/**
 * Stand-in for the scanning SDK's viewfinder overlay (the SDK is not served by any registry):
 * corner
 * hooks around the place to hold a barcode (a square) or a document (an ID card frame); after a
 * detection the hooks follow the detected quadrilateral for the display duration.
 */
public class ViewfinderOverlay extends View {
    private static final float ID_CARD_RATIO = 85.6f / 54f;

    private final CornersMode cornersMode;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long displayDuration = 1000L;
    private Quadrilateral detectedQuad;
    private long detectedAt;

    ViewfinderOverlay(Context context, CornersMode cornersMode) {
        super(context);
        this.cornersMode = cornersMode;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public CornersMode getCornersMode() {
        return cornersMode;
    }

    /** How long the hooks stay on a detected quadrilateral, in milliseconds. */
    public void setDisplayDuration(long displayDuration) {
        this.displayDuration = displayDuration;
    }

    public void onQuadDetection(QuadTransformedResult result) {
        detectedQuad = result.getTransformedQuad();
        detectedAt = SystemClock.uptimeMillis();
        postInvalidate();
        if (displayDuration > 0) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    invalidate();
                }
            }, displayDuration);
        }
    }

    /** Back to the resting frame. */
    public void reset() {
        detectedQuad = null;
        postInvalidate();
    }

    /** The camera view or its screen changed: the frame is laid out again. */
    public void update(RecognizerRunnerView view, Configuration configuration) {
        requestLayout();
        postInvalidate();
    }

    /** The resting frame, centred in this view. */
    public RectF getRestingFrame() {
        float w = getWidth();
        float h = getHeight();
        float frameW;
        float frameH;
        if (cornersMode == CornersMode.DEFAULT_CORNERS_FROM_BARCODE_SCAN_ACTIVITY) {
            frameW = frameH = Math.min(w, h) * 0.6f;
        } else {
            frameW = w * 0.9f;
            frameH = frameW / ID_CARD_RATIO;
        }
        return new RectF((w - frameW) / 2, (h - frameH) / 2, (w + frameW) / 2, (h + frameH) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean showDetection = detectedQuad != null
                && SystemClock.uptimeMillis() - detectedAt < displayDuration;
        float[] p = new float[8];
        if (showDetection) {
            detectedQuad.copyPointsTo(p);
        } else {
            RectF r = getRestingFrame();
            p = new float[]{r.left, r.top, r.right, r.top, r.left, r.bottom, r.right, r.bottom};
        }
        float hook = 24 * getResources().getDisplayMetrics().density;
        // each corner: towards its horizontal and vertical neighbours
        int[][] neighbours = {{1, 2}, {0, 3}, {3, 0}, {2, 1}};
        for (int i = 0; i < 4; i++) {
            float x = p[2 * i];
            float y = p[2 * i + 1];
            for (int n : neighbours[i]) {
                float dx = p[2 * n] - x;
                float dy = p[2 * n + 1] - y;
                float len = (float) Math.hypot(dx, dy);
                if (len > 0) {
                    float f = Math.min(1f, hook / len);
                    canvas.drawLine(x, y, x + dx * f, y + dy * f, paint);
                }
            }
        }
    }
}
