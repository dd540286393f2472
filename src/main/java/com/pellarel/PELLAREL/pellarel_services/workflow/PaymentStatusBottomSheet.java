/*
 * Shows the result of a payment in a bottom sheet, driven by a status code in its arguments: 1 is
 * success, 2 is failure and 3 is terminated. The newInstance factories pack the status, IDs,
 * message and dialog type into a Bundle, and onCreate unpacks them. setupDialog inflates the
 * layout, caches its views and pins the sheet expanded, and onResume then fills those views and
 * wires the OK button, so it depends on both earlier steps. Results go to the host activity only
 * if it implements PaymentResultListener. It gets true only when OK is pressed after a success,
 * and false on any other OK press or a cancel.
 */
package com.pellarel.PELLAREL.pellarel_services.workflow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Bottom sheet showing the result of a payment transaction
 */
public class PaymentStatusBottomSheet extends BottomSheetDialogFragment {

    /**
     * Built from the fully qualified class name, so it is unique enough to use as the fragment
     * tag.
     */
    public static final String TAG = PaymentStatusBottomSheet.class.getName();
    private Button okButton;
    private View accessParentView,backgroundView;
    /**
     * A status of -1 matches no case in onResume, so nothing is filled in until arguments supply a
     * status. A missing message_resource_id argument reads back as 0, not -1.
     */
    private int status = -1, messageResourceId=-1;
    /**
     * These empty defaults can be replaced by null in onCreate, because getString returns null for
     * absent keys. For example, the three-argument factory leaves dialogType null, which is why
     * onResume null-checks it.
     */
    private String applicationId = "", transactionId = "", message="", dialogType="";
    private LottieAnimationView animationView;
    /**
     * Set through setBackgroundBitmap and applied to backgroundView on each resume.
     */
    private Bitmap background;
    private Activity activity;
    private TextView statusText, titleText, messageText;
    private TextInputLayout applicationIdLayout, transactionIdLayout;
    private View contentLayout,divider,subtitleText;
    /**
     * Stays null if the sheet container's behaviour is not a BottomSheetBehavior.
     */
    private BottomSheetBehavior behavior;
    private PaymentResultListener listener;

    /* Keeps the sheet expanded when the user tries to drag it */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // Snapping back to expanded on every drag stops the user from swiping the sheet away.
            // behavior cannot be null here, because this callback is only registered after
            // behavior is assigned.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached for the colour lookups in onResume, which runs after this callback.
        activity = getActivity();
    }

    public PaymentStatusBottomSheet() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement the listener get no results; every call site null-checks
        // listener.
        if(context instanceof PaymentResultListener)
        {
            listener = (PaymentResultListener) context;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A back press or outside touch counts as a failed result.
        if(listener != null)
        {
            listener.onResult(false);
        }
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt returns 0 and getString returns null for keys the chosen factory did not write.
        // For example, newInstance(1, "A", "T") gives a messageResourceId of 0 and a null
        // dialogType.
        if (getArguments() != null) {
            status = getArguments().getInt("status");
            applicationId = getArguments().getString("application_id");
            transactionId = getArguments().getString("transaction_id");
            message = getArguments().getString("message");
            messageResourceId = getArguments().getInt("message_resource_id");
            dialogType = getArguments().getString("dialogType");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Needs both a bitmap and the view found in setupDialog. It is reapplied on each resume.
        if(background!=null && backgroundView != null){
            backgroundView.setBackground(new BitmapDrawable(getResources(),background));
        }
        // Any status other than 1, 2 or 3 leaves the layout's defaults but still moves
        // accessibility focus below.
        switch (status) {
            case 1:
                String appId = applicationId, tranId = transactionId;
                // If the animation asset fails to load, the error is only logged, so the texts and
                // button are still set up.
                try {
                    animationView.setAnimation("after_effects/success.json");
                    animationView.loop(false);
                    animationView.enableMergePathsForKitKatAndAbove(true);
                    animationView.playAnimation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                statusText.setText(R.string.payment_trans_successful);
                statusText.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.colorParisGreen, null));
                applicationIdLayout.getEditText().setText(appId);
                // The screen reader hears the field hint followed by a spoken-friendly form of the
                // ID from Utils.
                applicationIdLayout.setContentDescription(applicationIdLayout.getHint() + " " +Utils.convertNumberToReadableString(appId));
                // A null or empty transaction ID hides its field rather than showing it blank.
                if(tranId != null && !tranId.isEmpty()){
                    transactionIdLayout.getEditText().setText(tranId);
                    transactionIdLayout.setContentDescription(transactionIdLayout.getHint() + " " +Utils.convertNumberToReadableString(tranId));
                } else{
                    transactionIdLayout.setVisibility(View.GONE);
                }

                // This is the only path that reports true.
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener!=null)
                        listener.onResult(true);

                        dismiss();
                    }
                });
                // Known dialog types replace the status text with a congratulations string.
                // ResidenceRenewDialog shows a fixed title, OutpassDialog shows the message
                // argument from the five-argument factory, and DocumentReupload hides the ID block
                // and shows the text of messageResourceId. Any other type keeps the plain success
                // text.
                if(dialogType != null && dialogType.equals("ResidenceRenewDialog")){
                    titleText.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                    subtitleText.setVisibility(View.VISIBLE);
                    statusText.setText(R.string.congradulations);
                    titleText.setText(R.string.renew_success_text);
                } else if(dialogType != null && dialogType.equals("OutpassDialog")){
                    titleText.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                    subtitleText.setVisibility(View.VISIBLE);
                    statusText.setText(R.string.congradulations);
                    titleText.setText(message);
                } else if(dialogType != null && dialogType.equals("DocumentReupload")){
                    contentLayout.setVisibility(View.GONE);
                    messageText.setVisibility(View.VISIBLE);
                    statusText.setText(R.string.congradulations);
                    messageText.setText(messageResourceId);

                }
                break;
            case 2:
                try {
                    animationView.setAnimation("after_effects/failed.json");
                    animationView.loop(false);
                    animationView.enableMergePathsForKitKatAndAbove(true);
                    animationView.playAnimation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Unlike success, both IDs are shown even when they are null or empty.
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(R.string.failure_text);
                statusText.setText(R.string.payment_trans_failed);
                statusText.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.colorRawSeinna, null));
                applicationIdLayout.getEditText().setText(applicationId);
                transactionIdLayout.getEditText().setText(transactionId);
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener!=null)
                            listener.onResult(false);
                        dismiss();
                    }
                });
                break;
            case 3:
                try {
                    animationView.setAnimation("after_effects/failed.json");
                    animationView.loop(false);
                    animationView.enableMergePathsForKitKatAndAbove(true);
                    animationView.playAnimation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                statusText.setText(R.string.payment_trans_terminated);
                statusText.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.colorRawSeinna, null));
                // A terminated payment has no IDs to show, so both fields are hidden.
                applicationIdLayout.setVisibility(View.GONE);
                transactionIdLayout.setVisibility(View.GONE);
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener!=null){
                            listener.onResult(false);
                        }
                        dismiss();
                    }
                });
                break;
        }
        // Focus is sent after all texts are set, so accessibility services announce the final
        // content.
        if(accessParentView != null){
            AccessibilityAnnouncer.sendAccessibilityFocusEvent(accessParentView);
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Makes the dialog window lay out full screen in immersive mode and use a fade animation.
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        dialog.getWindow().setWindowAnimations(R.style.dialog_animation_fade);
        super.setupDialog(dialog, style);
        // The view is inflated without a parent. dialog.setContentView below places it inside the
        // sheet container, and only after that does contentView.getParent() return a non-null
        // value, so that line must follow it.
        View contentView = View.inflate(getContext(), R.layout.payment_trans_bottomsheet, null);
        /* gets the background of dialog*/
        backgroundView = contentView.findViewById(R.id.backgroundView);

        okButton = (Button) contentView.findViewById(R.id.statusOkBtn);
        animationView = (LottieAnimationView) contentView.findViewById(R.id.statusImage);
        statusText = (TextView) contentView.findViewById(R.id.statusText);
        divider = (View) contentView.findViewById(R.id.horView1);
        accessParentView = (View) contentView.findViewById(R.id.accessParentView);
        titleText = (TextView) contentView.findViewById(R.id.txvText);
        subtitleText = (TextView) contentView.findViewById(R.id.txvTextSubtitle);
        messageText = (TextView) contentView.findViewById(R.id.txvTextMessage);
        applicationIdLayout = (TextInputLayout) contentView.findViewById(R.id.applicationIdTIL);
        transactionIdLayout = (TextInputLayout) contentView.findViewById(R.id.transactionIdTIL);
        contentLayout = (View) contentView.findViewById(R.id.contentViewsLL);
        dialog.setContentView(contentView);
        // Despite its name, this holds the CoordinatorLayout behaviour of the sheet container, not
        // layout params.
        CoordinatorLayout.Behavior layoutParams = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();

        /* Use the behaviour to perform various operations like expand, collapse or hide*/
        if (layoutParams != null && layoutParams instanceof BottomSheetBehavior) {
            behavior = ((BottomSheetBehavior) layoutParams);
            behavior.addBottomSheetCallback(bottomSheetCallback);
            // The sheet opens fully expanded instead of peeking.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Each factory writes keys that must match the strings read in onCreate. This one omits
     * message and message_resource_id.
     */
    public static PaymentStatusBottomSheet newInstance(int status, String applicationId, String transactionId, String dialogType) {
        PaymentStatusBottomSheet fragment = new PaymentStatusBottomSheet();
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putString("application_id", applicationId);
        args.putString("transaction_id", transactionId);
        args.putString("dialogType", dialogType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This variant supplies the message that OutpassDialog shows as its title.
     */
    public static PaymentStatusBottomSheet newInstance(int status, String applicationId, String transactionId, String dialogType, String message) {
        PaymentStatusBottomSheet fragment = new PaymentStatusBottomSheet();
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putString("application_id", applicationId);
        args.putString("transaction_id", transactionId);
        args.putString("message", message);
        args.putString("dialogType", dialogType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No dialogType is written, so onResume shows only the plain status texts.
     */
    public static PaymentStatusBottomSheet newInstance(int status, String applicationId, String transactionId) {
        PaymentStatusBottomSheet fragment = new PaymentStatusBottomSheet();
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putString("application_id", applicationId);
        args.putString("transaction_id", transactionId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No IDs are written, so both read back as null. This suits DocumentReupload, which hides the
     * ID fields.
     */
    public static PaymentStatusBottomSheet newInstance(int status, int messageResourceId, String dialogType) {
        PaymentStatusBottomSheet fragment = new PaymentStatusBottomSheet();
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putInt("message_resource_id", messageResourceId);
        args.putString("dialogType", dialogType);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Takes effect at the next onResume, so it should be called before the sheet is shown.
     */
    public void setBackgroundBitmap(Bitmap bmp){
        this.background = bmp;
    }

    /**
     * The boolean is true only for the OK button after a successful payment.
     */
    public interface PaymentResultListener{
        public void onResult(boolean result);
    }

}
