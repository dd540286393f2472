/*
 * Draws a dimmed surface with a transparent rectangular hole and L-shaped hooks at the hole's four
 * corners. The constructor takes hook sizes, stroke width and default colors from resources;
 * setHookColor, setOverlayColor and setScanRect change them later, and none of these setters
 * redraws the view. Each onDraw paints into a fresh full-size bitmap and then copies that bitmap
 * onto the view's canvas.
 */
package com.microblink.view.viewfinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.microblink.res.Colors;
import com.microblink.res.Dimens;

/**
 * Rectangle viewfinder view drawn onto semi-transparent surface in shape of 4 hooks on each of
 * the scan rectangle corners.
 */
public class RectangleViewfinder extends View {

    private int hookLengthVertical;
    private int hookLengthHorizontal;
    /**
     * Lines are offset by half the stroke width so that each stroke lies fully inside the edge of
     * the scan rectangle instead of being centered on it.
     */
    private float hookHalfStroke;
    private int overlayColor;

    /**
     * Uses PorterDuff CLEAR, so anything drawn with this paint sets the covered pixels to fully
     * transparent.
     */
    private Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint strokePaint = new Paint();
    /**
     * Starts empty, so onDraw draws nothing until setScanRect supplies a rectangle with nonzero
     * height.
     */
    private Rect scanRect = new Rect();

    public RectangleViewfinder(Context context) {
        this(context, null, 0);
    }

    public RectangleViewfinder(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectangleViewfinder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        overlayColor = ContextCompat.getColor(context, Colors.mb_overlay_camera_translucent);
        hookLengthVertical = (int) context.getResources().getDimension(Dimens.mb_hook_length_vertical);
        hookLengthHorizontal = (int) context.getResources().getDimension(Dimens.mb_hook_length_horizontal);
        float strokeWidth = context.getResources().getDimension(Dimens.mb_hook_stroke_width);
        hookHalfStroke = strokeWidth / 2;
        int hookColor = ContextCompat.getColor(context, Colors.mb_hook_color);

        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(hookColor);
        strokePaint.setStrokeWidth(strokeWidth);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        // A zero-height rectangle, including the initial one, draws nothing and leaves the view
        // transparent.
        if (scanRect.height() == 0) {
            return;
        }
        // Overlay and hole are built in a separate bitmap so that CLEAR erases only the overlay
        // color there; the result, hole included, is then drawn over whatever lies beneath the
        // view.
        Bitmap rawBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(rawBitmap);
        offscreenCanvas.drawColor(overlayColor);
        offscreenCanvas.drawRect(scanRect, clearPaint);
        /* draw the hooks */
        // TOP LEFT
        offscreenCanvas.drawLine(scanRect.left, scanRect.top + hookHalfStroke,
                scanRect.left + hookLengthHorizontal, scanRect.top + hookHalfStroke, strokePaint);
        // Each corner gets a horizontal stroke of hookLengthHorizontal and a vertical stroke of
        // hookLengthVertical, both starting at that corner.
        offscreenCanvas.drawLine(scanRect.left + hookHalfStroke, scanRect.top,
                scanRect.left + hookHalfStroke, scanRect.top + hookLengthVertical, strokePaint);
        // TOP RIGHT
        offscreenCanvas.drawLine(scanRect.right - hookLengthHorizontal, scanRect.top + hookHalfStroke,
                scanRect.right - hookLengthHorizontal + hookLengthHorizontal, scanRect.top + hookHalfStroke,
                strokePaint);
        offscreenCanvas.drawLine(scanRect.right - hookHalfStroke, scanRect.top,
                scanRect.right - hookHalfStroke, scanRect.top + hookLengthVertical, strokePaint);
        // BOTTOM LEFT
        offscreenCanvas.drawLine(scanRect.left, scanRect.bottom - hookHalfStroke,
                scanRect.left + hookLengthHorizontal, scanRect.bottom - hookHalfStroke, strokePaint);
        // The bottom hooks run from bottom minus the hook length back down to bottom; the added
        // and subtracted lengths cancel, so each stroke ends exactly on the edge.
        offscreenCanvas.drawLine(scanRect.left + hookHalfStroke, scanRect.bottom - hookLengthVertical,
                scanRect.left + hookHalfStroke, scanRect.bottom - hookLengthVertical + hookLengthVertical, strokePaint);
        // BOTTOM RIGHT
        offscreenCanvas.drawLine(scanRect.right - hookLengthHorizontal, scanRect.bottom - hookHalfStroke,
                scanRect.right - hookLengthHorizontal + hookLengthHorizontal, scanRect.bottom - hookHalfStroke,
                strokePaint);
        offscreenCanvas.drawLine(scanRect.right - hookHalfStroke, scanRect.bottom - hookLengthVertical,
                scanRect.right - hookHalfStroke, scanRect.bottom - hookLengthVertical + hookLengthVertical,
                strokePaint);
        // A null paint copies the bitmap as it is, alpha included.
        canvas.drawBitmap(rawBitmap, 0, 0, null);
    }

    /**
     * Sets color of hooks drawn on each corner.
     */
    public void setHookColor(int color) {
        strokePaint.setColor(color);
    }

    /**
     * Sets color of semi-transparent surface which surrounds transparent viewfinder and its hooks.
     */
    public void setOverlayColor(int color) {
        // Takes effect at the next onDraw; callers must invalidate the view to see the change.
        overlayColor = color;
    }

    /**
     * Stores the given Rect itself; the overlay creates a new Rect on every size change.
     */
    public void setScanRect(Rect scanRect) {
        this.scanRect = scanRect;
    }
}
