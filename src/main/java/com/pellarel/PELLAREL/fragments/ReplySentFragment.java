/*
 * Shows a confirmation bottom sheet after a reply is sent. It plays a one-time Lottie animation
 * over a blurred snapshot of a view that the host provides. On OK it sets two global update flags,
 * then either pops the fragment back stack or finishes the activity with RESULT_OK, depending on
 * the host's list type. The host must implement ReplySentHost, which onAttach stores. setupDialog
 * builds a transparent, undimmed sheet that stays expanded, and onResume blurs the snapshot, fades
 * the background in, and wires the OK button.
 */
package com.pellarel.PELLAREL.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ReplySentFragment extends BottomSheetDialogFragment {

    public static final String TAG = ReplySentFragment.class.getName();

    /**
     * Set in onActivityCreated; the OK handler uses it to navigate.
     */
    AppCompatActivity activity;
    /**
     * When the context does not implement ReplySentHost this stays null. The first call on it in
     * onResume then throws, and the catch there leaves the OK button without a listener.
     */
    private ReplySentHost listener;


    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * When the sheet enters the dragging state, it is set back to expanded, so it cannot be
     * dragged closed.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    };

    private Bitmap blurredBitmap;

    private View backgroundView;

    private Button statusOkButton;

    public ReplySentFragment() {
    }

    /**
     * The arguments bundle is empty because the fragment needs no parameters.
     */
    public static ReplySentFragment newInstance() {
        ReplySentFragment fragment = new ReplySentFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //get reference to the parent activity here
        activity = (AppCompatActivity) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ReplySentHost) {
            listener = (ReplySentHost) context;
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
            // The host's blur target is captured again on every resume.
            blurredBitmap = ColorHelper.blur(listener.getBlurTarget());
            if (blurredBitmap != null && backgroundView != null) {

                Drawable d = new BitmapDrawable(getResources(), blurredBitmap);
                backgroundView.setBackground(d);

                // This fades the background from the 0 alpha set in setupDialog up to 1, starting
                // after 50 ms and lasting 200 ms.
                backgroundView.animate().setStartDelay(50).setDuration(200).alpha(1).start();

            }
            statusOkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // Both flags are set for every list type, before any navigation happens.
                    Constants.isUpdateLegal = true;
                    Constants.isUpdatePassport = true;
                    String listType = listener.getListType();
                    if (listType.equals("legalList") || listType.equals("passportList")) {
                        // pops the whole back stack (inclusive flag)
                        activity.getSupportFragmentManager().popBackStack(null, 1);
                    } else if (listType.equals("legalDetails") || listType.equals("passportDetails")) {
                        // For the detail types the calling activity gets RESULT_OK and is closed.
                        // For any other list type, OK only dismisses the sheet.
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();

                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {

        // The status bar is made translucent on KitKat and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        dialog.getWindow().setWindowAnimations(R.style.modal_display);
        // With no dim, the blurred background alone covers what is behind the sheet.
        dialog.getWindow().setDimAmount(0.0f);
        super.setupDialog(dialog, style);

        final View contentView = View.inflate(getContext(), R.layout.legal_officer_reply_sent_bottomsheet, null);
        backgroundView = contentView.findViewById(R.id.backgroundView);
        // The background starts fully transparent so that onResume can fade it in.
        backgroundView.animate().setDuration(0).alpha(0).start();
        statusOkButton = contentView.findViewById(R.id.statusOkBtn);

        dialog.setContentView(contentView);

        // The sheet container exists only after setContentView. Its background is made
        // transparent, and its behaviour is read from its layout params.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        ((View) contentView.getParent()).setBackgroundColor(androidx.core.content.res.ResourcesCompat.getColor(dialog.getContext().getResources(), android.R.color.transparent, null));

        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            bottomSheetBehavior = (BottomSheetBehavior) behavior;
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);
        }
        try {
            // The email animation asset plays once. Any error while loading or playing it is
            // caught, and the sheet is still shown.
            LottieAnimationView animationView = dialog.findViewById(R.id.statusImage);
            animationView.setAnimation("after_effects/email.json");
            animationView.loop(false);
            animationView.enableMergePathsForKitKatAndAbove(true);
            animationView.playAnimation();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * getBlurTarget supplies the view that is blurred for the background. getListType decides
     * whether OK pops the back stack or finishes the activity.
     */
    public interface ReplySentHost {
        View getBlurTarget();

        String getListType();

    }
}
