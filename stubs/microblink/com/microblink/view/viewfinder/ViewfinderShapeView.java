package com.microblink.view.viewfinder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the scanning SDK's ViewfinderShapeView (the SDK is not served by any registry): the
 * frame a document is held in, a white outline whose inside can be tinted (inner colour at inner
 * alpha) while a message shows on it.
 */
public class ViewfinderShapeView extends View {
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int innerColor = Color.BLACK;
    private float innerAlpha;

    public ViewfinderShapeView(Context context) {
        this(context, null);
    }

    public ViewfinderShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setInnerColor(int color) {
        innerColor = color;
        invalidate();
    }

    public int getInnerColor() {
        return innerColor;
    }

    /** From 0 (clear) to 1 (the inner colour as given). */
    public void setInnerAlpha(float alpha) {
        innerAlpha = alpha;
        invalidate();
    }

    public float getInnerAlpha() {
        return innerAlpha;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        innerPaint.setColor(innerColor);
        innerPaint.setAlpha((int) (Color.alpha(innerColor) * innerAlpha));
        canvas.drawRect(0, 0, getWidth(), getHeight(), innerPaint);
        canvas.drawRect(0, 0, getWidth(), getHeight(), strokePaint);
    }
}
