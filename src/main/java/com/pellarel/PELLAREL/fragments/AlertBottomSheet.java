/*
 * Shows a bottom sheet with a title, a message passed in the fragment arguments, an OK button that
 * dismisses it and a one-shot warning animation, and it snaps back to expanded when dragged.
 * setupDialog inflates the layout, stores its views in fields and expands the sheet. onResume runs
 * later, fills those views and sets a blurred snapshot of a host view as the backdrop. The host
 * activity supplies that view by implementing BlurViewProvider, which onAttach picks up.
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

import com.airbnb.lottie.LottieAnimationView;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class AlertBottomSheet extends BottomSheetDialogFragment {

    /**
     * Filled in onCreate from the "text" argument; it stays null when the fragment has no
     * arguments.
     */
    String message;
    private Button okButton;
    private View backgroundView;
    private Bitmap blurredBackground;
    private TextView titleText;
    private TextView messageText;
    /**
     * Set in setupDialog only when the sheet container's behavior is a BottomSheetBehavior; the
     * drag callback reads it.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Stays null unless the attached context implements BlurViewProvider.
     */
    private BlurViewProvider blurViewProvider;


    /**
     * Handler for behaviour of bottom sheet
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // A drag start is answered by forcing the state back to expanded, so the sheet cannot
            // be pulled down or left half open; other state changes pass through untouched.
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
     * @param message message to be shown
     * @return new AlertBottomSheet
     */
    public static AlertBottomSheet newInstance(String message) {
        AlertBottomSheet alertBottomSheet = new AlertBottomSheet();
        Bundle args = new Bundle();
        // Stored under "text", the same key onCreate reads, so the message is available again when
        // the fragment is re-created from its arguments.
        args.putString("text", message);
        alertBottomSheet.setArguments(args);
        return alertBottomSheet;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        getActivity();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without the interface the provider stays null and the blur step in onResume fails inside
        // its try block.
        if (context instanceof BlurViewProvider) {
            blurViewProvider = (BlurViewProvider) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            message = getArguments().getString("text");
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // A null bitmap leaves backgroundView's background unchanged. If this call throws, the
            // sheet shows without the blurred background.
            blurredBackground = ColorHelper.blur(blurViewProvider.getBlurView());
            if (blurredBackground != null) {
                if (backgroundView != null)
                    backgroundView.setBackground(new BitmapDrawable(getResources(), blurredBackground));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // These fields come from setupDialog, which runs while the dialog is built and before
            // onResume; the listener and texts are reapplied on every resume.
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            titleText.setText(R.string.note);
            messageText.setText(message);
            // Runs after setText so the accessibility event goes to a view that already holds the
            // message.
            AccessibilityAnnouncer.sendAccessibilityFocusEvent(messageText);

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
        // A zero dim amount leaves the window behind undimmed; the backdrop comes instead from
        // backgroundView's blurred bitmap set in onResume.
        dialog.getWindow().setDimAmount(0.0f);
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.alert_bottomsheet, null);

        backgroundView = contentView.findViewById(R.id.backgroundView);
        okButton = contentView.findViewById(R.id.statusOkBtn);
        titleText = contentView.findViewById(R.id.statusText);
        messageText = contentView.findViewById(R.id.text);
        contentView.findViewById(R.id.textContainer);


        dialog.setContentView(contentView);

        // The content view has a parent only after setContentView, where BottomSheetDialog places
        // it in its sheet container inside a CoordinatorLayout, so this cast must follow
        // setContentView.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            bottomSheetBehavior = (BottomSheetBehavior) behavior;
            // The sheet opens fully expanded at once, and the callback keeps it that way.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);
        }

        try {
            // dialog.findViewById needs the content set above; a missing view or animation asset
            // lands in the catch, and the sheet then shows without the illustration.
            LottieAnimationView illustration = dialog.findViewById(R.id.statusImage);
            illustration.setAnimation("after_effects/warning.json");
            illustration.loop(false);
            illustration.enableMergePathsForKitKatAndAbove(true);
            illustration.playAnimation();
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }


    /**
     * Interface to be implemented by the parent activity in order to
     * provide the view that is blurred as background of the sheet
     */
    public interface BlurViewProvider {
        /**
         * Returns the view whose blurred image becomes the sheet's backdrop.
         */
        View getBlurView();
    }
}
