/*
 * A walkthrough page that shows a background, a phone picture and an element picture, and makes
 * the element pop in by scaling it up when the page is entered. onCreateView inflates the layout
 * and keeps the three image views. onActivityCreated collapses the element to scale zero and then
 * loads all three drawables with Glide. WalkthroughActivity calls enterPage when this page is
 * selected and exitPage when a neighbouring page is selected, which run animateIn and
 * resetPosition.
 */
package com.pellarel.PELLAREL.walkthrough;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import com.pellarel.PELLAREL.R;

import com.bumptech.glide.request.target.Target;

public class CodeWalkthroughFragment extends WalkthroughPage {

    /**
     * Set in onCreateView; onActivityCreated uses them without null checks and relies on the
     * fragment lifecycle running onCreateView first.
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
     * Scales the element from its current scale, which is 0 after resetPosition, to 0.8 over 1000
     * ms after a 500 ms delay. The overshoot interpolator lets it grow briefly past 0.8 before it
     * settles. The null check skips the animation if onCreateView has not set the view yet.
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
     * A zero-duration animation snaps the element to scale 0 at once, so it is not visible and can
     * pop in again on the next enterPage.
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

        // Collapses the element before any image loads, so it only appears through animateIn.
        resetPosition();

        com.bumptech.glide.Glide.with(bgImageView.getContext())
                .load(Integer.valueOf(R.drawable.wt_code_bg_pic))
                .into(bgImageView);

        com.bumptech.glide.DrawableTypeRequest phoneRequest = com.bumptech.glide.Glide.with(phoneImageView.getContext())
                .load(Integer.valueOf(R.drawable.wt_code_phone));

        // DiskCacheStrategy.NONE stops Glide from keeping this image in its disk cache, and
        // skipMemoryCache(false) leaves the memory cache on. The builder's return values are
        // ignored because these calls change the request itself.
        phoneRequest.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        phoneRequest.skipMemoryCache(false);
        phoneRequest.into(phoneImageView);

        com.bumptech.glide.DrawableTypeRequest elementRequest = com.bumptech.glide.Glide.with(elementImageView.getContext())
                .load(Integer.valueOf(R.drawable.wt_code_elements));

        elementRequest.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        elementRequest.skipMemoryCache(false);
        // Returning false from both callbacks leaves Glide's normal handling in place: it sets the
        // drawable on success and applies its own error handling on failure.
        elementRequest.listener(new com.bumptech.glide.request.RequestListener<Integer, com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
            @Override
            public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, Integer model, Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {


                return false;
            }

            @Override
            public boolean onException(Exception e, Integer model, Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {


                return false;
            }
        });
        elementRequest.into(elementImageView);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_wtbar_code, container, false);

        bgImageView = view.findViewById(R.id.bgPicIV);
        phoneImageView = view.findViewById(R.id.phoneIV);
        elementImageView = view.findViewById(R.id.elementIV);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getSecondaryTextResId() {
        // The caption that WalkthroughActivity shows below the pager while this page is selected.
        return R.string.wt_code_secondary_text;
    }
}
