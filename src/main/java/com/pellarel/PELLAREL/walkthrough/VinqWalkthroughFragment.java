/*
 * Shows the visa-inquiry walkthrough page. onCreateView inflates fragment_wtvinq and keeps its
 * three image views, then onActivityCreated collapses the element image and loads a drawable into
 * each view with Glide. enterPage and exitPage then drive the element's scale through animateIn
 * and resetPosition, and their null checks make them no-ops before onCreateView has run.
 * onActivityCreated reads all three views without such checks, so it relies on onCreateView having
 * run first.
 */
package com.pellarel.PELLAREL.walkthrough;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pellarel.PELLAREL.R;

/**
 * Visa-inquiry page of the walkthrough: its element image scales up on entry and collapses to
 * zero on exit.
 */
public class VinqWalkthroughFragment extends WalkthroughPage {

    /**
     * All three are set in onCreateView and stay null until it runs, which is why the animation
     * methods check elementImageView.
     */
    private ImageView bgImageView;
    private ImageView phoneImageView;
    private ImageView elementImageView;

    @Override
    public void enterPage() {
        animateIn();
    }

    @Override
    public void exitPage() {
        resetPosition();
    }

    /**
     * Scales the element to 0.8 after a 500 ms delay, over 1000 ms with overshoot. Does nothing
     * before onCreateView has set the view.
     */
    public void animateIn() {
        if (elementImageView != null) {
            elementImageView.animate()
                    .scaleX(0.8f)
                    .scaleY(0.8f)
                    .setStartDelay(500)
                    .setInterpolator(new OvershootInterpolator())
                    .setDuration(1000)
                    .start();
        }
    }

    /**
     * Collapses the element to scale 0 at once, so the next entry grows from nothing.
     */
    public void resetPosition() {
        if (elementImageView != null) {
            elementImageView.animate()
                    .scaleX(0f)
                    .scaleY(0f)
                    .setDuration(0)
                    .start();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Reset before loading so the element stays at scale 0 until enterPage.
        resetPosition();

        // The background uses Glide's default caching, while the phone and element images below
        // skip the disk cache and keep the memory cache.
        Glide.with(bgImageView.getContext())
                .load(Integer.valueOf(R.drawable.wt_vinq_bg_pic))
                .into(bgImageView);

        Glide.with(phoneImageView.getContext())
                .load(Integer.valueOf(R.drawable.wt_vinq_phone))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false)
                .into(phoneImageView);

        Glide.with(elementImageView.getContext())
                .load(Integer.valueOf(R.drawable.wt_vinq_elements))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false)
                .into(elementImageView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wtvinq, container, false);

        // Each id must exist in fragment_wtvinq, or findViewById returns null and
        // onActivityCreated throws when it calls getContext() on that view.
        bgImageView = view.findViewById(R.id.bgPicIV);
        phoneImageView = view.findViewById(R.id.phoneIV);
        elementImageView = view.findViewById(R.id.elementIV);

        return view;
    }

    @Override
    public int getSecondaryTextResId() {
        return R.string.wt_visainq_secondary_text;
    }
}
