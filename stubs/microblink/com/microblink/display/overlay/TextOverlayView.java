package com.microblink.display.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.microblink.display.ocr.OcrTextResult;

/**
 * Stand-in for the scanning SDK's TextOverlayView (the SDK is not served by any registry): draws
 * the
 * text last read from a frame near the top of the camera view.
 */
public class TextOverlayView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OcrTextResult ocrResult;
    private int hostActivityOrientation;

    public TextOverlayView(Context context, AttributeSet attrs, int hostActivityOrientation) {
        super(context, attrs);
        this.hostActivityOrientation = hostActivityOrientation;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOcrResult(OcrTextResult ocrResult) {
        this.ocrResult = ocrResult;
        postInvalidate();
    }

    public OcrTextResult getOcrResult() {
        return ocrResult;
    }

    public void setHostActivityOrientation(int orientation) {
        this.hostActivityOrientation = orientation;
        postInvalidate();
    }

    public int getHostActivityOrientation() {
        return hostActivityOrientation;
    }

    public void clear() {
        ocrResult = null;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (ocrResult != null && ocrResult.getText() != null) {
            float y = textPaint.getTextSize() * 2;
            for (String line : ocrResult.getText().split("\n")) {
                canvas.drawText(line, textPaint.getTextSize(), y, textPaint);
                y += textPaint.getTextSize() * 1.2f;
            }
        }
    }
}
