package com.microblink.display.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.microblink.hardware.orientation.DeviceOrientation;
import com.microblink.metadata.detection.points.DisplayablePointsDetection;

/**
 * Stand-in for the scanning SDK's DetectionOverlayView (the SDK is not served by any registry): the
 * text overlay that also marks where the text was found, as dots.
 */
public class DetectionOverlayView extends TextOverlayView {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DeviceOrientation initialOrientation;
    private float[] points = new float[0];

    public DetectionOverlayView(Context context, int hostActivityOrientation, DeviceOrientation initialOrientation) {
        super(context, null, hostActivityOrientation);
        this.initialOrientation = initialOrientation;
        dotPaint.setColor(Color.WHITE);
    }

    public DeviceOrientation getInitialOrientation() {
        return initialOrientation;
    }

    public void showDetection(DisplayablePointsDetection detection) {
        points = detection.getPoints();
        postInvalidate();
    }

    @Override
    public void clear() {
        points = new float[0];
        super.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = 3 * getResources().getDisplayMetrics().density;
        for (int i = 0; i + 1 < points.length; i += 2) {
            canvas.drawCircle(points[i], points[i + 1], radius, dotPaint);
        }
    }
}
