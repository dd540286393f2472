package com.pellarel.PELLAREL.walkthrough;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import com.pellarel.PELLAREL.R;

import b.c.a.p.h.k;

/**
 * Page whose phone image slides in from the left on entry.
 */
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
     * Moves the phone to x 0 after a 500 ms delay, over 1000 ms with overshoot. Does nothing
     * before the view exists.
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
     * Parks the phone at x minus 3000 px with zero duration, so the next entry slides it in from
     * the far left.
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

        // Reset first so the phone starts parked until enterPage runs.
        resetPosition();

        // Both image views are dereferenced without checks, so the layout must contain them.
        b.c.a.e_2.b(bgImageView.getContext())
                .a(Integer.valueOf(R.drawable.wt_contactus_bg_pic))
                .a(bgImageView);

        b.c.a.a_2 phoneRequest = b.c.a.e_2.b(phoneImageView.getContext())
                .a(Integer.valueOf(R.drawable.wt_contactus_phone));

        phoneRequest.a_10(b.c.a.l.i.b_2.NONE);
        phoneRequest.a_11(false);
        phoneRequest.a_9(new b.c.a.p.d_2<Integer, b.c.a.l.k.e.b_2>() {
            @Override
            public boolean a(b.c.a.l.k.e.b_2 resource, Integer model, k<b.c.a.l.k.e.b_2> target, boolean isFirstResource, boolean isFromMemoryCache) {


                return false;
            }

            @Override
            public boolean a(Exception e, Integer model, k<b.c.a.l.k.e.b_2> target, boolean isFirstResource) {


                return false;
            }
        });
        phoneRequest.a(phoneImageView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
        return R.string.wt_contactus_secondary_text;
    }
}
