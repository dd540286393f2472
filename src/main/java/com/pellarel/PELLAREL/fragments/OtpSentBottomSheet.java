/*
 * Shows a bottom sheet with an optional message, a one-shot email animation and an OK button;
 * tapping OK dismisses it and reports a boolean flag to the host through OtpSentListener.
 * setupDialog inflates the layout, hides backgroundView and expands the sheet. onResume runs
 * later: it sets the message, fades in a blurred snapshot of the host's content view as the
 * backdrop, and wires the button. The flag lives in a static field set by whichever factory method
 * ran last, so all instances share it rather than each sheet keeping its own.
 */
package com.pellarel.PELLAREL.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class OtpSentBottomSheet extends BottomSheetDialogFragment {

    public static final String TAG = OtpSentBottomSheet.class.getName();
    /**
     * Read from "string_message" in onCreate; newFlaggedInstance stores no message, so this stays
     * null and the layout's own text is kept.
     */
    String message = null;
    private Button okButton;
    private View backgroundView;

    private Bitmap blurredBackground;

    /**
     * Stays null unless the attached context implements OtpSentListener, which supplies both the
     * view to blur and the OK callback.
     */
    private OtpSentListener listener;

    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Static, so one value serves all instances and is read only when OK is tapped. For example,
     * newFlaggedInstance(false) followed by newInstance("x") makes either sheet report true.
     */
    private static boolean confirmed;

    private TextView messageText;



    /**
     * Handler for behaviour of bottom sheet
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // Dragging is cancelled by snapping the sheet back to expanded, so it cannot be pulled
            // down.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    };


    /**
     * Factory method to create instance of class
     *
     * @param message string to be shown in bottom sheet
     * @return new OtpSentBottomSheet
     */
    public static OtpSentBottomSheet newInstance(String message) {
        // Sets the shared flag to true, overwriting any value from an earlier newFlaggedInstance
        // call.
        confirmed = true;
        OtpSentBottomSheet orderConfirmDialog = new OtpSentBottomSheet();
        Bundle args = new Bundle();
        args.putString("string_message", message);
        orderConfirmDialog.setArguments(args);
        return orderConfirmDialog;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OtpSentListener) {
            listener = (OtpSentListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null)
            message = getArguments().getString("string_message");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both checks matter: messageText is null until setupDialog has run, and message is null
        // for sheets made by newFlaggedInstance.
        if (messageText != null && message != null)
            messageText.setText(message);

        try {
            blurredBackground = ColorHelper.blur(listener.getContentView());
            if (blurredBackground != null) {
                if (backgroundView != null) {
                    backgroundView.setBackground(new BitmapDrawable(getResources(), blurredBackground));
                    // Fades the backdrop from the alpha 0 set in setupDialog to fully opaque, over
                    // 200 ms after a 50 ms delay; with no bitmap the view stays invisible.
                    backgroundView.animate().setStartDelay(50)
                            .setDuration(200)
                            .alpha(1f).start();
                }
            }
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, then hands the shared static flag to the host if one is
                    // attached.
                    dismiss();
                    if (listener != null)
                        listener.onOkClicked(confirmed);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void setupDialog(Dialog dialog, int style) {
        // translucent status bar from KitKat on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        dialog.getWindow().setWindowAnimations(R.style.modal_display);
        // No dimming of the window behind; the blurred backgroundView provides the backdrop.
        dialog.getWindow().setDimAmount(0.0f);
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.otp_sent_bottomsheet, null);
        messageText = contentView.findViewById(R.id.text);
        backgroundView = contentView.findViewById(R.id.backgroundView);
        // A zero-duration animation hides the backdrop at once, so it stays transparent until
        // onResume fades it in over the blurred bitmap.
        backgroundView.animate().setDuration(0L).alpha(0f).start();
        okButton = contentView.findViewById(R.id.statusOkBtn);


        dialog.setContentView(contentView);

        // The content view has a parent only after setContentView, where BottomSheetDialog places
        // it in a sheet container inside a CoordinatorLayout.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        ((View) contentView.getParent()).setBackgroundColor(ResourcesCompat.getColor(dialog.getContext().getResources(), android.R.color.transparent, null));

        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            bottomSheetBehavior = (BottomSheetBehavior) behavior;
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);
        }

        try {
            // dialog.findViewById needs the content set above; a missing view or asset lands in
            // the catch, and the sheet shows without the animation.
            LottieAnimationView illustration = dialog.findViewById(R.id.statusImage);
            illustration.setAnimation("after_effects/email.json");
            illustration.loop(false);
            illustration.enableMergePathsForKitKatAndAbove(true);
            illustration.playAnimation();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }


    /**
     * Factory method to create instance of class
     *
     * @param confirmed flag handed to the listener when OK is clicked
     * @return new OtpSentBottomSheet
     */
    public static OtpSentBottomSheet newFlaggedInstance(boolean confirmed) {
        // Sets the static flag for every instance, not only the one returned; the bundle stays
        // empty, so message remains null.
        OtpSentBottomSheet.confirmed=confirmed;
        OtpSentBottomSheet orderConfirmDialog = new OtpSentBottomSheet();
        Bundle args = new Bundle();
        orderConfirmDialog.setArguments(args);
        return orderConfirmDialog;
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */

    public interface OtpSentListener {
        /**
         * The view that is blurred to form the sheet's backdrop.
         */
        View getContentView();

        /**
         * Receives the shared static flag after the sheet has been dismissed.
         */
        void onOkClicked(boolean confirmed);
    }
}
