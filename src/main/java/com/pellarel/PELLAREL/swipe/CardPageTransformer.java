/*
 * Lays out ViewPager pages as a deck of cards. The page at position 0 is shown at 0.9 scale with
 * full elevation. Neighbouring pages are pulled back behind it by translation, shrunk in 0.1 steps
 * per page and given lower elevation, so they peek out from behind. The constructor chooses
 * whether the stack is built from the pages after the current one (isStacked true) or the pages
 * before it (false), and converts the overlap to pixels. transformPage then applies the layout on
 * every scroll frame.
 */
package com.pellarel.PELLAREL.swipe;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

public class CardPageTransformer implements ViewPager.PageTransformer {
    /**
     * Elevation of the front card; a card behind it gets this value minus its whole-page distance,
     * so a card two pages back gets 8.
     */
    private float maxElevation = 10;
    private int viewWidth;
    private boolean isStacked = true;

    public CardPageTransformer(Context context, boolean isStacked) {
        this.isStacked = isStacked;
        float densityDpi = context.getResources().getDisplayMetrics().density;
        // Field initializers run before this body, so overlapDp is already 27 here; with a density
        // of 2.0 the overlap is 54 px.
        overlapPx = overlapDp * densityDpi;
    }

    private float overlapDp = 27;
    private float overlapPx;
    /**
     * Degrees of tilt per page for a card leaving the front; in stacked mode a card at position
     * -0.5 is turned by -15 degrees.
     */
    private float rotationAngle = 30;

    /**
     * Each page must be a CardView, because elevation is set through a cast in the front and
     * stacked branches; any other view throws ClassCastException.
     */
    @Override
    public void transformPage(View page, float position) {

        // Read on every call so that the translation matches the page's current measured width.
        viewWidth = page.getWidth();

        // In stacked mode only the front card is made focusable again below, so focus cannot land
        // on a card in the stack.
        page.setFocusable(false);

        if (isStacked) {

            // Pulls the page back over the front card while leaving overlapPx per page showing:
            // with width 1000, overlap 54 and position 1, the page moves by -946 px.
            float translateX = (-viewWidth * position + (overlapPx * position));

            // A card being swiped out only tilts, and it is hidden once it reaches exactly -1.
            if (position < 0 && position >= -1) {

                if (rotationAngle > 0) {
                    page.setRotation(rotationAngle * position);
                }

                if (position == -1) {
                    page.setAlpha(0);
                }

            } else if (position == 0) {

                page.setFocusable(true);
                page.setAlpha(1);
                ((CardView) page).setCardElevation(maxElevation);
                // At position 0 translateX works out to 0, which clears any offset left from when
                // this page sat in the stack.
                page.setTranslationX(translateX);
                page.setScaleX(0.9f);
                page.setScaleY(0.9f);
                page.setRotation(0);

            } else if (position > 0) {

                // end and start are the whole page distances around the position; for position 1.5
                // they are 2 and 1.
                float end = (float) roundTo((float) Math.ceil(Math.abs(position)), 1);
                float start = (float) roundTo((float) Math.floor(Math.abs(position)), 1);

                double s;

                // At a whole position such as 1, start equals end, so the interpolation span
                // starts one page earlier: s becomes 0.1 instead of 1.1.
                if (position == end && position == start) {
                    s = roundTo((float) (start - 1.0f + 0.1), 1);
                } else {
                    s = roundTo((float) (start + 0.1), 1);
                }

                Float toScale = (float) s;
                // Target scale for a card end pages back is 1 minus end/10: 0.9 at one page and
                // 0.8 at two.
                Float protocolScale = (float) roundTo(1 - (float) roundTo((end / 10.0f), 1), 1);
                Float diffScale = (float) roundTo(protocolScale - 0.1f, 1);

                // Interpolates linearly from protocolScale at toScale toward diffScale at end.
                // Position 1.5 gives (1.5-1.1)*(-0.1)/0.9+0.8, about 0.756, and exactly 1 gives
                // 0.8.
                Float currentScale = (Math.abs(position) - Math.abs(toScale)) * (diffScale - protocolScale) / (Math.abs(end) - Math.abs(toScale)) + protocolScale;

                page.setTranslationX(translateX);
                ((CardView) page).setCardElevation(maxElevation - end);

                // Just past a whole position, for example at 1.05, the formula extrapolates above
                // protocolScale (about 0.806), so the scale is capped there.
                if (currentScale > protocolScale)
                    currentScale = protocolScale;

                page.setScaleX(currentScale);
                page.setScaleY(currentScale);

                // Only cards less than five pages behind the front stay visible.
                if (position < 5)
                    page.setAlpha(1);
                else
                    page.setAlpha(0);

            } else {
                // Positions below -1 are pages that have already been swiped away, and they stay
                // hidden.
                page.setAlpha(0);
            }

        } else {

            // Mirror of the stacked translation: a page at position -1 moves right by its width
            // minus overlapPx.
            float translateX = (Math.abs(viewWidth * position) + (overlapPx * position));

            if (position > 0 && position <= 1) {

                if (rotationAngle > 0) {
                    page.setRotation(rotationAngle * position);
                }

                if (position == 1) {
                    page.setAlpha(0);
                }

            } else if (position == 0) {

                page.setAlpha(1);
                ((CardView) page).setCardElevation(maxElevation);
                page.setTranslationX(translateX);
                page.setScaleX(0.9f);
                page.setScaleY(0.9f);
                page.setRotation(0);

            } else if (position < 0) {

                page.setTranslationX(translateX);

                // Here start is the more negative whole page: for -1.5, end is -1 and start is -2.
                float end = (float) roundTo((float) Math.ceil(position), 1);
                float start = (float) roundTo((float) Math.floor(position), 1);

                double s;

                if (position == end && position == start) {
                    s = roundTo((float) (start + 1.0f - 0.1), 1);
                } else {
                    s = roundTo((float) (end - 0.1), 1);
                }

                Float toScale = (float) s;
                // Target scale is 1 + start/10, so a card two pages before the front gets 0.8.
                Float protocolScale = (float) roundTo((((float) roundTo((start / 10.0f), 1)) + 1), 1);
                Float diffScale = (float) roundTo(protocolScale - 0.1f, 1);

                // For -1.5 this gives 0.7 + 0.1*(-0.5)/(-0.9), about 0.756, which matches the
                // stacked side.
                Float currentScale = (Math.abs(position) - Math.abs(start)) * (protocolScale - diffScale) / (Math.abs(toScale) - Math.abs(start)) + diffScale;

                if (currentScale > protocolScale)
                    currentScale = protocolScale;

                ((CardView) page).setCardElevation(maxElevation + start);
                page.setScaleX(currentScale);
                page.setScaleY(currentScale);

                // Cards five or more pages before the front are hidden.
                if (position <= -5)
                    page.setAlpha(0);
                else
                    page.setAlpha(1);

            }
        }
    }

    /**
     * Rounds through float math: roundTo(0.76f, 1) is Math.round(7.6f) / 10f, which is 0.8.
     */
    private static double roundTo(float value, int places) {
        float place = (int) Math.pow(10, places);
        return (Math.round(value * place) / place);
    }
}
