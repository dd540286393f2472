/*
 * Page transformer that cancels the pager's sideways slide so pages stay in place and cross-fade.
 */
package com.pellarel.PELLAREL.walkthrough;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class SlideFadePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // position is the page's offset in page widths, so this translation exactly undoes the
        // slide.
        page.setTranslationX(page.getWidth() * -position);

        // For example, position 0.25 gives alpha 0.75, and pages one full width or more away
        // become fully transparent.
        if (position <= -1.0F || position >= 1.0F) {
            page.setAlpha(0.0F);
        } else if (position == 0.0F) {
            page.setAlpha(1.0F);
        } else {
            page.setAlpha(1.0F - Math.abs(position));
        }
    }

}
