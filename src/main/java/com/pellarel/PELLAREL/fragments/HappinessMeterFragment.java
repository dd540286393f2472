/*
 * Shows a bottom sheet with a WebView that loads a feedback page; its URL carries the theme colour
 * and language read from the fragment arguments. setupDialog inflates the sheet, sets up and loads
 * the WebView, opens the sheet fully expanded, and expands it again whenever the user starts
 * dragging it. Tapping the background view dismisses the sheet. onDetach calls an optional
 * DismissListener, and onResume sets a blurred bitmap as the background when one is present.
 */
package com.pellarel.PELLAREL.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class HappinessMeterFragment extends BottomSheetDialogFragment {

    public static final String TAG = HappinessMeterFragment.class.getName();
    /**
     * This is package-private and is called from onDetach if it has been set.
     */
    DismissListener dismissListener;

    private String colorCode;
    /**
     * An empty locale makes the URL use "en".
     */
    private String locale = "";

    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * When the sheet enters the dragging state, it is immediately set back to expanded, so the
     * user cannot drag it down.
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

    public HappinessMeterFragment() {
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Removes every occurrence of the two characters at positions 1 and 2 of colorCode. For
     * example, "#FF1E88E5" takes out "FF" and becomes "#1E88E5". colorCode must already be set by
     * onCreate. The path segments come from string resources, and type and platform are fixed
     * query values.
     */
    public String buildHappinessUrl() {
        String themeColor = colorCode.replace(colorCode.subSequence(1, 3).toString(), "");
        return Uri.parse("http://feedback.example").buildUpon()
                .appendPath(getString(R.string.happinessMeterPath))
                .appendPath(getString(R.string.happinessMeterProcessorPath))
                .appendQueryParameter("type", "2")
                .appendQueryParameter("platform", "ANDROID")
                .appendQueryParameter("lang", locale.isEmpty() ? "en" : locale)
                .appendQueryParameter("themeColor", themeColor)
                .build().toString();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The argument keys are "Color_Code" and "Locale".
            colorCode = getArguments().getString("Color_Code");
            locale = getArguments().getString("Locale");
        }
    }

    /**
     * The listener is notified when the fragment detaches from its context.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The background is applied only when both the bitmap and the view exist; the view is
        // bound in setupDialog.
        if (blurredBitmap != null && backgroundView != null) {
            AccessibilityAnnouncer.sendAccessibilityFocusEvent(backgroundView);
            Resources res = getResources();
            Drawable d = new BitmapDrawable(res, blurredBitmap);
            backgroundView.setBackground(d);
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // The fullscreen and immersive flags and the fade animation are set on the window before
        // the base class sets up the dialog.
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        dialog.getWindow().setWindowAnimations(R.style.dialog_animation_fade);
        super.setupDialog(dialog, style);

        final View contentView = View.inflate(getContext(), R.layout.happiness_m_bottomsheet, null);
        backgroundView = contentView.findViewById(R.id.backgroundView);

        final WebView happinessMeterWebview = (WebView) contentView.findViewById(R.id.wvFeedback);
        happinessMeterWebview.setWebViewClient(new FeedbackWebViewClient());
        happinessMeterWebview.getSettings().setLoadsImagesAutomatically(true);
        happinessMeterWebview.getSettings().setJavaScriptEnabled(true);
        happinessMeterWebview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        happinessMeterWebview.loadUrl(this.buildHappinessUrl());

        dialog.setContentView(contentView);
        // The content view gets its parent sheet container only after setContentView, so the
        // bottom-sheet behaviour is read from that parent's layout params here.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            bottomSheetBehavior = (BottomSheetBehavior) behavior;
            bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * onPageFinished makes the WebView visible once a page has loaded. shouldOverrideUrlLoading
     * loads every link in this same WebView and returns true, so links do not open in another app.
     */
    private class FeedbackWebViewClient extends WebViewClient {
        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            super.onFormResubmission(view, dontResend, resend);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

}
