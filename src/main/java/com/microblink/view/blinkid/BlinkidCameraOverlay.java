/*
 * Builds a camera overlay that dims the preview around a centered scan rectangle, marks the
 * rectangle's corners and sweeps a tinted scan line down through it. The constructor reads colors
 * and a default aspect ratio from XML attributes, inflates the child views and passes the colors
 * to the RectangleViewfinder. Once the view has a size, onSizeChanged computes scanRect and passes
 * it to the viewfinder and the flip card, and onLayout then places the scan line, the instructions
 * and the ad image relative to that rectangle. showScanLine waits until scanRect exists, then runs
 * a ScanLineAnimation that reads scanRect, scanLine and scanLineBaseY directly from this view.
 */
package com.microblink.view.blinkid;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.annotation.ColorRes;
import androidx.annotation.StyleableRes;
import androidx.core.content.ContextCompat;

import com.microblink.res.Colors;
import com.microblink.res.Dimens;
import com.microblink.res.Ids;
import com.microblink.res.Layouts;
import com.microblink.res.Styleables;
import com.microblink.ui.animation.interpolator.ScanLineInterpolator;
import com.microblink.view.viewfinder.RectangleViewfinder;

/**
 * Class which represents simple camera overlay with semi-transparent background and rectangular viewfinder.
 */

public class BlinkidCameraOverlay extends FrameLayout {

    /**
     * Package-private, like scanRect and scanLineBaseY, so that ScanLineAnimation can move the
     * line on each frame.
     */
    ImageView scanLine;
    private FrameLayout flipCardView;
    /**
     * Null until the first onSizeChanged; onLayout and showScanLine both check for this before
     * using it.
     */
    Rect scanRect;
    /**
     * Y of the scan line when it is centered on the top edge of scanRect, set in onLayout; the
     * animation measures its shift from here.
     */
    float scanLineBaseY = 0;

    private ImageView microblinkAdImage;
    private RectangleViewfinder viewfinderView;
    private TextSwitcher scanInstructionsView;
    private Context context;
    /**
     * Fraction of the view width that the scan rectangle takes: 0.9 for horizontal cards and 0.45
     * for vertical ones, as set by setIsForVerticalCard.
     */
    private float widthRatio = 0.9f;
    /**
     * Width divided by height of the scan rectangle; defaultAspectRatio keeps the attribute value
     * so setIsForVerticalCard can invert it and later restore it.
     */
    private float aspectRatio;
    private float defaultAspectRatio;
    private float scanLineScale = 1f;

    public BlinkidCameraOverlay(Context context) {
        this(context, null, 0);
    }

    public BlinkidCameraOverlay(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Returns reference to {@link FrameLayout} which is shown as the flip card view.
     */
    public FrameLayout getFlipCardView() {
        return flipCardView;
    }

    /**
     * Returns reference to {@link TextSwitcher} which shows scan instructions.
     */
    public TextSwitcher getScanInstructionsTv() {
        return scanInstructionsView;
    }

    public BlinkidCameraOverlay(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must be assigned before resolveColor and the getColor calls below, because they all read
        // this field.
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.BlinkidCameraOverlay, defStyleAttr, 0);

        int hookColor = resolveColor(typedArray, Styleables.BlinkidCameraOverlay_mb_hookColor, Colors.mb_hook_color);

        int overlayColor = typedArray.getColor(
                Styleables.BlinkidCameraOverlay_mb_overlayColor,
                ContextCompat.getColor(this.context, Colors.mb_overlay_camera_translucent)
        );

        int scanLineColor = typedArray.getColor(
                Styleables.BlinkidCameraOverlay_mb_scanLineColor,
                ContextCompat.getColor(this.context, Colors.mb_icon_scan_line)
        );

        int flipCardColor = typedArray.getColor(
                Styleables.BlinkidCameraOverlay_mb_flipCardColor,
                ContextCompat.getColor(this.context, Colors.mb_background_flip_card)
        );

        int aspectRatioAttr = Styleables.BlinkidCameraOverlay_mb_viewfinderAspectRatio;
        int defaultAspectRatioId = Dimens.mb_aspect_ratio_card_id1;

        final TypedValue aspectRatioVal = new TypedValue();
        // The resource is read as a raw float through TypedValue and is used only when the
        // mb_viewfinderAspectRatio attribute is absent.
        context.getResources().getValue(defaultAspectRatioId, aspectRatioVal, true);
        defaultAspectRatio = typedArray.getFloat(aspectRatioAttr, aspectRatioVal.getFloat());
        aspectRatio = defaultAspectRatio;

        // All attribute values have already been read, so the array is recycled before inflation.
        typedArray.recycle();

        inflate(context, Layouts.mb_camera_overlay_blinkid, this);

        scanLine = findViewById(Ids.scanLineImg);
        // mutate() gives this ImageView its own drawable state, so the MULTIPLY tint does not
        // change other users of the same drawable resource.
        scanLine.getDrawable().mutate().setColorFilter(scanLineColor, PorterDuff.Mode.MULTIPLY);
        microblinkAdImage = findViewById(Ids.mbAdImg);
        scanInstructionsView = findViewById(Ids.scanInstructionsTv);
        viewfinderView = findViewById(Ids.cameraOverlay);
        flipCardView = findViewById(Ids.flipCardView);

        viewfinderView.setHookColor(hookColor);
        viewfinderView.setOverlayColor(overlayColor);

        FrameLayout fl = findViewById(Ids.flipCardView);
        fl.setBackgroundColor(flipCardColor);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Before the first onSizeChanged there is no rectangle to place the children against.
        if (scanRect == null) {
            return;
        }
        // Centers the line vertically on the top edge of scanRect, which is itself centered in the
        // view; the integer divisions drop any half pixels.
        scanLine.setY(this.getHeight() / 2 - scanRect.height() / 2 - scanLine.getHeight() / 2);
        scanLineBaseY = scanLine.getY();

        // The bottom of the instructions rests on the top edge of scanRect.
        scanInstructionsView.setY(getHeight() / 2 - scanRect.height() / 2 - scanInstructionsView.getHeight());

        // The top of the ad image sits 24 dp below the bottom edge of scanRect, converted to
        // pixels for the current display.
        microblinkAdImage.setY(
                this.getHeight() / 2f + scanRect.height() / 2f + TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        24,
                        getResources().getDisplayMetrics()
                )
        );
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Example with w = 1000, h = 2000, widthRatio 0.9 and aspectRatio 1.5: width 900, height
        // 600, margin 50 and verticalMargin 700, which gives scanRect (50, 700, 950, 1300),
        // centered both ways.
        float width = w * widthRatio;
        float height = width / aspectRatio;
        float marginRatio = (1 - widthRatio) / 2;
        int margin = (int) (marginRatio * w);
        int verticalMargin = (int) ((h - height) / 2);
        scanRect = new Rect(margin, verticalMargin, (int) ((widthRatio + marginRatio) * w), (int) (verticalMargin + height));

        viewfinderView.setScanRect(scanRect);

        // The flip card is 90% of the scan width, keeps the same aspect ratio and is centered; in
        // the example above it is 810 by 540.
        FrameLayout.LayoutParams flipCardLP = new FrameLayout.LayoutParams(flipCardView.getLayoutParams());
        int cardViewWidth = (int) (width * 0.9f);
        flipCardLP.width = cardViewWidth;
        flipCardLP.height = (int) (cardViewWidth / aspectRatio);
        flipCardLP.gravity = Gravity.CENTER;
        flipCardView.setLayoutParams(flipCardLP);

        // Completes a showScanLine call that arrived before scanRect existed.
        if (pendingScanLineStart) {
            showScanLine();
            pendingScanLineStart = false;
        }

        // The scale is applied on every size change, so a switch made by setIsForVerticalCard
        // takes effect here.
        scanLine.setScaleX(scanLineScale);
        scanLine.setScaleY(scanLineScale);
    }

    /**
     * A vertical card inverts the default ratio and halves both widthRatio and the scan line
     * scale. With w = 1000 and a default ratio of 1.5, the vertical rectangle is 450 wide and 675
     * tall.
     */
    public void setIsForVerticalCard(boolean isForVerticalCard) {
        if (isForVerticalCard) {
            aspectRatio = 1 / defaultAspectRatio;
            widthRatio = 0.45f;
            scanLineScale = 0.5f;
        } else {
            aspectRatio = defaultAspectRatio;
            widthRatio = 0.9f;
            scanLineScale = 1f;
        }

        // Recomputes scanRect and the flip card size from the current size without waiting for an
        // actual size change.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());

        // setScanRect does not redraw the viewfinder, so it is invalidated here explicitly.
        invalidate();
        viewfinderView.invalidate();
    }

    /**
     * Sets visibility of the on-screen advertisement image.
     */
    public void setMicroblinkAdVisibility(int visibility) {
        microblinkAdImage.setVisibility(visibility);
    }

    private int resolveColor(TypedArray typedArray, @StyleableRes int index,
                             @ColorRes int defaultColorRes) {
        final int defaultColor = ContextCompat.getColor(context, defaultColorRes);
        return typedArray.getColor(index, defaultColor);
    }

    /**
     * Field initializers run before the constructor body, so the animation exists before any show
     * or hide call; showScanLine replaces it when a restart is needed.
     */
    private Animation scanAnimation = new ScanLineAnimation(BlinkidCameraOverlay.this);

    /**
     * Hides scan line.
     */
    public void hideScanLine() {
        scanAnimation.cancel();
        scanLine.setVisibility(View.INVISIBLE);
    }

    /**
     * Set when showScanLine is called before the first onSizeChanged; onSizeChanged clears it
     * after starting the line.
     */
    private boolean pendingScanLineStart = false;

    /**
     * Shows scan line.
     */
    public void showScanLine() {
        if (scanRect == null) {
            pendingScanLineStart = true;
            return;
        }
        // An animation that has already started is cancelled and replaced with a new instance
        // rather than reused.
        if(scanAnimation.hasStarted()) {
            scanAnimation.cancel();
            scanAnimation = new ScanLineAnimation(BlinkidCameraOverlay.this);
        }
        scanLine.setVisibility(View.VISIBLE);
        // Duration grows with the rectangle height in dp: 1250 ms plus 4.167 ms per dp. A 600 px
        // rectangle at density 3 is 200 dp, which gives about 2083 ms per pass.
        float duration = scanRect.height() / context.getResources().getDisplayMetrics().density;
        duration = 2500f / 2 + duration * 4.167f;
        scanAnimation.setDuration((long) duration);

        // ScanLineInterpolator shapes the 0-to-1 progress that ScanLineAnimation turns into a
        // downward shift; the pass repeats until hideScanLine cancels it.
        scanAnimation.setInterpolator(new ScanLineInterpolator());
        scanAnimation.setRepeatCount(Animation.INFINITE);
        scanLine.startAnimation(scanAnimation);
    }
}
