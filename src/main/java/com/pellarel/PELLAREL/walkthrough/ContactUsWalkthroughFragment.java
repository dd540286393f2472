/*
 * A walkthrough page like the code page, but the view it animates is the phone picture, which
 * slides in sideways instead of scaling. resetPosition places the phone at x = -3000, left of the
 * parent, and enterPage slides it back to x = 0. onCreateView keeps the background and phone
 * views, and onActivityCreated moves the phone out of view before Glide loads both drawables.
 * exitPage is called when a neighbouring page is selected, so the slide plays again each time the
 * user comes back.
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

public class ContactUsWalkthroughFragment extends WalkthroughPage {

    private ImageView bgImageView;
    private ImageView phoneImageView;

    @Override
    public void enterPage() {

        animateIn();
    }

    @Override
    public void exitPage() {

        resetPosition();
    }

    /**
     * x() sets an absolute position in the parent, not a translation, so the phone ends with its
     * left edge at 0 wherever it started. It moves over 1000 ms after a 500 ms delay and
     * overshoots slightly past 0 before it settles.
     */
    public void animateIn() {
        if (phoneImageView != null) {
            phoneImageView.animate()
                    .x(0f)
                    .setStartDelay(500)
                    .setInterpolator(new OvershootInterpolator())
                    .setDuration(1000)
                    .start();
        }
    }

    /**
     * Jumps the phone to x = -3000 with no animation. It is then fully out of view unless the
     * image is wider than 3000 pixels.
     */
    public void resetPosition() {
        if (phoneImageView != null) {
            phoneImageView.animate()
                    .x(-3000)
                    .setDuration(0)
                    .start();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Moves the phone out of view before its image loads, so its first appearance is the slide
        // from enterPage.
        resetPosition();

        com.bumptech.glide.Glide.with(bgImageView.getContext())
                .load(Integer.valueOf(R.drawable.wt_contactus_bg_pic))
                .into(bgImageView);

        com.bumptech.glide.DrawableTypeRequest phoneRequest = com.bumptech.glide.Glide.with(phoneImageView.getContext())
                .load(Integer.valueOf(R.drawable.wt_contactus_phone));

        // The phone image is not written to Glide's disk cache but can still be held in its memory
        // cache. The background request above uses Glide's default caching.
        phoneRequest.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        phoneRequest.skipMemoryCache(false);
        phoneRequest.listener(new com.bumptech.glide.request.RequestListener<Integer, com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
            @Override
            public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, Integer model, Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {


                return false;
            }

            @Override
            public boolean onException(Exception e, Integer model, Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {


                return false;
            }
        });
        phoneRequest.into(phoneImageView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the view to the container.
        View view = inflater.inflate(R.layout.fragment_wtcontactus, container, false);

        bgImageView = view.findViewById(R.id.bgPicIV);
        phoneImageView = view.findViewById(R.id.phoneIV);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getSecondaryTextResId() {
        // The caption the activity shows while this page is selected.
        return R.string.wt_contactus_secondary_text;
    }
}
