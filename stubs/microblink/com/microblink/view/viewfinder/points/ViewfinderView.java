package com.microblink.view.viewfinder.points;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.microblink.metadata.detection.points.DisplayablePointsDetection;

/**
 * Stand-in for the scanning SDK's points ViewfinderView (the SDK is not served by any registry):
 * draws the points of the last detection as dots of the given radius and colour.
 */
public class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int hostActivityOrientation;
    private float[] points = new float[0];

    public ViewfinderView(Context context, AttributeSet attrs, int hostActivityOrientation) {
        this(context, attrs, hostActivityOrientation, 4, Color.WHITE);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int hostActivityOrientation, int pointRadius, int pointColor) {
        super(context, attrs);
        this.hostActivityOrientation = hostActivityOrientation;
        this.radius = pointRadius * context.getResources().getDisplayMetrics().density;
        paint.setColor(pointColor);
    }

    public void setHostActivityOrientation(int orientation) {
        hostActivityOrientation = orientation;
        postInvalidate();
    }

    public int getHostActivityOrientation() {
        return hostActivityOrientation;
    }

    public void showDetection(DisplayablePointsDetection detection) {
        points = detection.getPoints();
        postInvalidate();
    }

    public void clear() {
        points = new float[0];
        postInvalidate();
    }

    /** How many points are shown. */
    public int getPointCount() {
        return points.length / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i + 1 < points.length; i += 2) {
            canvas.drawCircle(points[i], points[i + 1], radius, paint);
        }
    }
}
