/*
 * A bottom sheet that plays a one-shot success animation, shows an optional message and is kept
 * expanded. The message id goes into the arguments under "msg_id" and is read in onCreate.
 * setupDialog inflates the layout, fills the view fields and applies the message; onResume later
 * reads those fields, so setupDialog must run first. A host that implements SuccessSheetListener
 * supplies, in onAttach, a view whose blurred bitmap becomes the faded-in backdrop. The host is
 * also told of dismissal, both on cancel and when OK is pressed.
 */
package com.pellarel.PELLAREL.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet showing a success animation and an optional message.
 * Hosts may implement {@link SuccessSheetListener} to provide the blur source
 * and to be told when the sheet is dismissed.
 */
public class SuccessBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * VisitorPasswordResetFragment uses this as the tag when it adds the sheet.
     */
    public static final String TAG = SuccessBottomSheetFragment.class.getName();
    private SuccessSheetListener successListener;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * -1 means no message. Any other value is passed to msgTxt.setText as a string resource id.
     */
    private int msgId = -1;
    private Activity activity;
    private View backgroundV, accessView;
    private Button okBtn;
    private TextView statusTxt, msgTxt;
    private LottieAnimationView statusIV;
    private Bitmap blurredBitmap;

    /**
     * As soon as a drag starts, the state is set back to expanded. onSlide does nothing.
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

    public SuccessBottomSheetFragment() {
        // Required empty public constructor
    }

    public static SuccessBottomSheetFragment newInstance() {
        return new SuccessBottomSheetFragment();
    }

    /**
     * Passing -1 gives the same sheet as newInstance.
     */
    public static SuccessBottomSheetFragment newInstanceWithMessage(int msgId) {
        SuccessBottomSheetFragment successBottomSheetFragment = new SuccessBottomSheetFragment();
        Bundle args = new Bundle();
        args.putInt("msg_id", msgId);
        successBottomSheetFragment.setArguments(args);
        return successBottomSheetFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The blur is made once, at attach, from the host's view. On any failure blurredBitmap
        // stays null and onResume leaves the background as it is.
        if (context instanceof SuccessSheetListener) {
            successListener = (SuccessSheetListener) context;
            try {
                blurredBitmap = ColorHelper.blur(successListener.getBlurSource());
            } catch (Exception e) {
                // without a blurred bitmap the background is left unchanged
            }
        }

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (successListener != null) {
            successListener.onSuccessDismissed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            msgId = getArguments().getInt("msg_id", -1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (blurredBitmap != null) {
            if (backgroundV != null) {
                backgroundV.setBackground(new BitmapDrawable(getResources(), blurredBitmap));
                // Fades the backdrop to full opacity over 200 ms after a 50 ms delay, starting
                // from whatever alpha the view already has.
                backgroundV.animate().setStartDelay(50).setDuration(200).alpha(1).start();
            }
        }

        // The animation asset is loaded by its path and played once. If it fails, the error is
        // printed and the rest of the sheet still appears.
        try {
            statusIV.setAnimation("after_effects/success.json");
            statusIV.loop(false);
            statusIV.enableMergePathsForKitKatAndAbove(true);
            statusIV.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // activity is set in onActivityCreated, and this line needs it to be non-null.
        statusTxt.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.colorParisGreen, null));

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (successListener != null)
                    successListener.onSuccessDismissed();
                // dismiss() does not go through onCancel, so OK notifies the listener once, here.
                dismiss();
            }
        });

        if (accessView != null)
            AccessibilityAnnouncer.sendAccessibilityFocusEvent(accessView);

    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // The status-bar flag and the window animation are applied to the dialog's window before
        // the base setup runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        dialog.getWindow().setWindowAnimations(R.style.modal_display);

        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.activation_success_bs, null);
        backgroundV = contentView.findViewById(R.id.backgroundView);
        okBtn = contentView.findViewById(R.id.statusOkBtn);
        statusIV = contentView.findViewById(R.id.statusImage);
        statusTxt = contentView.findViewById(R.id.statusText);
        accessView = contentView.findViewById(R.id.accessParentView);
        msgTxt = contentView.findViewById(R.id.msgTV);

        if (msgId != -1)
            msgTxt.setText(msgId);

        dialog.setContentView(contentView);

        // The content view's parent is the sheet container in the dialog's CoordinatorLayout, and
        // the cast assumes it has CoordinatorLayout params. Its behavior gets the drag callback
        // and starts expanded.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();

        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            bottomSheetBehavior = (BottomSheetBehavior) behavior;
            bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * onSuccessDismissed is called from both onCancel and OK. getBlurSource is read once, in
     * onAttach.
     */
    public interface SuccessSheetListener {
        void onSuccessDismissed();

        View getBlurSource();
    }
}
