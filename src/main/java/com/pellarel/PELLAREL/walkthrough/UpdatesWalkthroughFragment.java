/*
 * A walkthrough page with a background, a phone picture, four element pictures and four row views
 * that slide in from alternating sides. resetPosition sends rows one and three to x = -3000 and
 * rows two and four to x = 3000. animateIn brings all four rows to x = 0 with start delays that
 * grow by 50 ms per row. onCreateView looks up all ten views, and onActivityCreated places the
 * rows out of view before Glide loads the six drawables without listeners. WalkthroughActivity
 * calls enterPage and exitPage as the selected page changes.
 */
package com.pellarel.PELLAREL.walkthrough;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import com.pellarel.PELLAREL.R;

public class UpdatesWalkthroughFragment extends WalkthroughPage{

    private ImageView bgImageView;
    private ImageView phoneImageView;
    private ImageView elementImageOne;
    private ImageView elementImageTwo;
    private ImageView elementImageThree;
    private ImageView elementImageFour;
    /**
     * These four views, not the element image views, are the ones animateIn and resetPosition
     * move.
     */
    private View rowLayoutOne;
    private View rowLayoutTwo;
    private View rowLayoutThree;
    private View rowLayoutFour;

    @Override
    public void enterPage() {

        animateIn();
    }

    @Override
    public void exitPage() {

        resetPosition();
    }

    /**
     * Each row moves to x = 0 over 1000 ms with an overshoot. The start delays of 500, 550, 600
     * and 650 ms make the rows arrive one after another, top row first, each 50 ms behind the
     * previous one.
     */
    public void animateIn(){
        if(rowLayoutOne != null){
            rowLayoutOne.animate()
                    .x(0f)
                    .setStartDelay(500)
                    .setInterpolator(new OvershootInterpolator())
                    .setDuration(1000)
                    .start();
        }

        if(rowLayoutTwo != null){
            rowLayoutTwo.animate()
                    .x(0f)
                    .setStartDelay(550)
                    .setInterpolator(new OvershootInterpolator())
                    .setDuration(1000)
                    .start();
        }

        if(rowLayoutThree != null){
            rowLayoutThree.animate()
                    .x(0f)
                    .setStartDelay(600)
                    .setInterpolator(new OvershootInterpolator())
                    .setDuration(1000)
                    .start();
        }

        if(rowLayoutFour != null){
            rowLayoutFour.animate()
                    .x(0f)
                    .setStartDelay(650)
                    .setInterpolator(new OvershootInterpolator())
                    .setDuration(1000)
                    .start();
        }
    }

    /**
     * Rows alternate sides: odd rows jump to x = -3000 and even rows to x = 3000, with no
     * animation. On entry they sweep in from left, right, left and right. Each row is out of view
     * only if it is narrower than 3000 pixels.
     */
    public void resetPosition(){
        if(rowLayoutOne != null){
            rowLayoutOne.animate()
                    .x(-3000)
                    .setDuration(0)
                    .start();
        }

        if(rowLayoutTwo != null){
            rowLayoutTwo.animate()
                    .x(3000)
                    .setDuration(0)
                    .start();
        }

        if(rowLayoutThree != null){
            rowLayoutThree.animate()
                    .x(-3000)
                    .setDuration(0)
                    .start();
        }

        if(rowLayoutFour != null){
            rowLayoutFour.animate()
                    .x(3000)
                    .setDuration(0)
                    .start();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Rows go out of view before the images load, so they first appear through animateIn.
        resetPosition();

        // The background uses Glide's default caching. The phone and the four element requests
        // below turn off the disk cache but keep the memory cache.
        com.bumptech.glide.Glide.with(bgImageView.getContext())
                .load(Integer.valueOf(R.drawable.wt_updates_bg_pic))
                .into(bgImageView);

        com.bumptech.glide.DrawableTypeRequest phoneRequest = com.bumptech.glide.Glide.with(phoneImageView.getContext())
                .load(Integer.valueOf(R.drawable.wt_updates_phone));

        phoneRequest.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        phoneRequest.skipMemoryCache(false);
        phoneRequest.into(phoneImageView);

        // Each element image is loaded into its own view independently. No listener is attached,
        // so the row animation does not wait for these loads.
        com.bumptech.glide.DrawableTypeRequest elementOneRequest = com.bumptech.glide.Glide.with(elementImageOne.getContext())
                .load(Integer.valueOf(R.drawable.wt_updates_element_one));

        elementOneRequest.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        elementOneRequest.skipMemoryCache(false);
        elementOneRequest.into(elementImageOne);

        com.bumptech.glide.DrawableTypeRequest elementTwoRequest = com.bumptech.glide.Glide.with(elementImageTwo.getContext())
                .load(Integer.valueOf(R.drawable.wt_updates_element_tow));

        elementTwoRequest.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        elementTwoRequest.skipMemoryCache(false);
        elementTwoRequest.into(elementImageTwo);

        com.bumptech.glide.DrawableTypeRequest elementThreeRequest = com.bumptech.glide.Glide.with(elementImageThree.getContext())
                .load(Integer.valueOf(R.drawable.wt_updates_element_three));

        elementThreeRequest.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        elementThreeRequest.skipMemoryCache(false);
        elementThreeRequest.into(elementImageThree);

        com.bumptech.glide.DrawableTypeRequest elementFourRequest = com.bumptech.glide.Glide.with(elementImageFour.getContext())
                .load(Integer.valueOf(R.drawable.wt_updates_element_four));

        elementFourRequest.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        elementFourRequest.skipMemoryCache(false);
        elementFourRequest.into(elementImageFour);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the view to the container.
        View view = inflater.inflate(R.layout.fragment_wtupdates, container, false);

        bgImageView = view.findViewById(R.id.bgPicIV);
        phoneImageView = view.findViewById(R.id.phoneIV);
        elementImageOne = view.findViewById(R.id.elementIV1);
        elementImageTwo = view.findViewById(R.id.elementIV2);
        elementImageThree = view.findViewById(R.id.elementIV3);
        elementImageFour = view.findViewById(R.id.elementIV4);

        // The rows are null-checked in animateIn and resetPosition, but the image views are not
        // checked in onActivityCreated.
        rowLayoutOne = view.findViewById(R.id.rrLayout1);
        rowLayoutTwo = view.findViewById(R.id.rrLayout2);
        rowLayoutThree = view.findViewById(R.id.rrLayout3);
        rowLayoutFour = view.findViewById(R.id.rrLayout4);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getSecondaryTextResId() {
        // The caption the activity shows while this page is selected.
        return R.string.wt_update_secondary_text;
    }
}
