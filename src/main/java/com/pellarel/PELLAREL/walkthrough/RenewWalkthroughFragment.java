/*
 * The renew walkthrough page, whose element pops in only after both its background and its phone
 * image have finished loading. Each Glide success callback sets its flag and calls tryAnimateIn,
 * and enterPage calls it as well, so the animation starts on whichever of these events comes last.
 * When the check passes, the page also calls RenewWalkthroughListener.onRenewReady on its host.
 * WalkthroughActivity implements that listener and fades out its mask view. The check depends only
 * on load state, not on which page is selected.
 */
package com.pellarel.PELLAREL.walkthrough;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import com.pellarel.PELLAREL.R;

import com.bumptech.glide.request.target.Target;

public class RenewWalkthroughFragment extends WalkthroughPage {

    /**
     * onRenewReady fires every time tryAnimateIn passes its load check, not just the first time.
     */
    public interface RenewWalkthroughListener {
        public void onRenewReady();
    }

    /**
     * Set in onAttach when the host implements the interface. Otherwise it stays null and
     * tryAnimateIn skips the callback.
     */
    private RenewWalkthroughListener listener;

    private ImageView bgImageView;
    private ImageView phoneImageView;
    private ImageView elementImageView;

    /**
     * Each flag becomes true in its Glide success callback and is never reset within this
     * instance.
     */
    private boolean bgLoaded = false;
    private boolean phoneLoaded = false;

    @Override
    public void enterPage() {
        tryAnimateIn();
    }

    @Override
    public void exitPage() {

        resetPosition();
    }

    /**
     * Called from enterPage and from both load callbacks. For example, if the phone loads first,
     * its call does nothing; the later background callback finds both flags true and starts the
     * animation.
     */
    public void tryAnimateIn() {
        // Animates only once both the background and the phone image have loaded
        if (elementImageView != null && bgLoaded && phoneLoaded) {
            if (listener != null) {
                listener.onRenewReady();
            }
            // The view is made visible again because resetPosition hides it. It then scales from 0
            // to 0.7 over 1000 ms after 500 ms, with an overshoot.
            elementImageView.setVisibility(View.VISIBLE);
            elementImageView.animate()
                    .scaleX(0.7f)
                    .scaleY(0.7f)
                    .setStartDelay(500)
                    .setInterpolator(new OvershootInterpolator())
                    .setDuration(1000)
                    .start();
        }
    }

    /**
     * Hides and collapses the element at once. It stays INVISIBLE until tryAnimateIn passes its
     * check again.
     */
    public void resetPosition() {
        if (elementImageView != null) {
            elementImageView.setVisibility(View.INVISIBLE);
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

        // Hides the element before loading starts, so a fast load callback cannot be undone by a
        // later reset here.
        resetPosition();

        // This background request keeps Glide's default caching, unlike the phone request below.
        com.bumptech.glide.DrawableTypeRequest renewBgRequest = com.bumptech.glide.Glide.with(bgImageView.getContext())
                .load(Integer.valueOf(R.drawable.wt_renew_bg_pic));

        renewBgRequest.listener(new com.bumptech.glide.request.RequestListener<Integer, com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
            @Override
            public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, Integer model, Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {

                // The flag is set before the call, so tryAnimateIn sees this load.
                bgLoaded = true;

                tryAnimateIn();

                // Returning false still lets Glide put the drawable into bgImageView.
                return false;
            }

            @Override
            public boolean onException(Exception e, Integer model, Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {


                // After a failed load bgLoaded stays false, so the element never animates and the
                // listener is never called.
                return false;
            }
        });

        renewBgRequest.into(bgImageView);

        com.bumptech.glide.DrawableTypeRequest renewPhoneRequest = com.bumptech.glide.Glide.with(phoneImageView.getContext())
                .load(Integer.valueOf(R.drawable.wt_renew_phone));

        renewPhoneRequest.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        renewPhoneRequest.skipMemoryCache(false);
        renewPhoneRequest.listener(new com.bumptech.glide.request.RequestListener<Integer, com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
            @Override
            public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, Integer model, Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {


                // This mirrors the background callback; both flags must be true before anything
                // happens.
                phoneLoaded = true;

                tryAnimateIn();

                return false;
            }

            @Override
            public boolean onException(Exception e, Integer model, Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {


                return false;
            }
        });

        renewPhoneRequest.into(phoneImageView);

    }

    /**
     * Takes the listener from the host context when the host implements it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof RenewWalkthroughListener) {
            listener = (RenewWalkthroughListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wtrenew, container, false);

        bgImageView = view.findViewById(R.id.bgPicIV);
        phoneImageView = view.findViewById(R.id.phoneIV);
        elementImageView = view.findViewById(R.id.elementIV);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The older Activity overload does the same assignment. androidx Fragment.onAttach(Context)
     * calls this overload when the host is an activity, so the listener may be set twice to the
     * same object.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof RenewWalkthroughListener) {
            listener = (RenewWalkthroughListener) activity;
        }
    }

    @Override
    public int getSecondaryTextResId() {
        // The caption the activity shows while this page is selected.
        return R.string.wt_renew_secondary_text;
    }
}
