/*
 * Shows a confirmation sheet after a legal reply is sent, over a blurred copy of a host view; its
 * OK button closes both the sheet and the host activity. setupDialog builds the window and
 * content, keeps the sheet expanded and plays a one-shot animation. onResume, which runs after it,
 * blurs the view supplied by the host's BackgroundProvider, fades that image in and wires the OK
 * button.
 */
package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class LegalReplySentBottomSheet extends BottomSheetDialogFragment {

    public static final String TAG = LegalReplySentBottomSheet.class.getName();
    Activity activity;
    private View backgroundView;
    private Button okButton;
    private Bitmap blurredBitmap;
    /**
     * Set in onAttach only if the host implements BackgroundProvider; otherwise it stays null.
     */
    private BackgroundProvider backgroundProvider;
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment LegalReplySentBottomSheet.
     */
    public static LegalReplySentBottomSheet newInstance() {
        LegalReplySentBottomSheet fragment = new LegalReplySentBottomSheet();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof BackgroundProvider) {
            backgroundProvider = (BackgroundProvider) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // If anything here throws, such as a null backgroundProvider, the catch logs it and
            // the OK button gets no listener, because that step comes after the blur.
            blurredBitmap = ColorHelper.blur(backgroundProvider.getBackgroundView());
            if (blurredBitmap != null && backgroundView != null) {
                backgroundView.setBackground(new BitmapDrawable(getResources(), blurredBitmap));
                // Fades the blurred image in from the zero alpha set in setupDialog, starting
                // after 50 ms and taking 200 ms.
                backgroundView.animate().setStartDelay(50).setDuration(200).alpha(1).start();
            }

            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dismiss();
                    // activity is assigned in onActivityCreated, so the tap also closes the host
                    // activity.
                    activity.finish();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        //conf os
        if (Build.VERSION.SDK_INT >= 19) {
            // FLAG_TRANSLUCENT_STATUS exists from API 19, hence the version check.
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        //set animation
        dialog.getWindow().setWindowAnimations(R.style.modal_display);
        // Nothing behind the sheet is dimmed; the blurred background supplies the backdrop
        // instead.
        dialog.getWindow().setDimAmount(0);

        //inflate layout
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.legal_officer_reply_sent_bottomsheet, null);
        backgroundView = contentView.findViewById(R.id.backgroundView);
        // Starts fully transparent so onResume can fade it in once the blur is ready.
        backgroundView.animate().setDuration(0).alpha(0).start();
        okButton = contentView.findViewById(R.id.statusOkBtn);
        dialog.setContentView(contentView);

        //apply behavior
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

        //set transparent background
        ((View) contentView.getParent()).setBackgroundColor(ResourcesCompat.getColor(dialog.getContext().getResources(), android.R.color.transparent, null));

        //setup bottomsheet pseudo behavior
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            bottomSheetBehavior = (BottomSheetBehavior) behavior;
            // The sheet opens fully expanded, and bottomSheetCallback keeps it that way.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);
        }

        try {

            LottieAnimationView animationView = dialog.findViewById(R.id.statusImage);
            // Loads the animation from the app's assets and plays it once, since looping is off.
            animationView.setAnimation("after_effects/email.json");
            animationView.loop(false);
            animationView.enableMergePathsForKitKatAndAbove(true);
            animationView.playAnimation();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {

            // A drag is turned straight back into the expanded state, so the sheet cannot be
            // swiped down.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    };

    /**
     * Implemented by the host to supply the view that is blurred as this sheet's background.
     */
    public interface BackgroundProvider {
        View getBackgroundView();
    }

}
