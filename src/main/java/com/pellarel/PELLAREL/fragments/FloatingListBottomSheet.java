/*
 * Shows a RecyclerView list in a bottom sheet dialog that stays expanded, over a background bitmap
 * supplied by a host listener. setupDialog inflates the layout, hides the background and hooks the
 * sheet behavior. onActivityCreated resolves the three colors, and onResume fades in the bitmap,
 * announces the page, attaches the adapter and runs the close-button entry animation. A tap on the
 * close button runs the exit animation, which dismisses the sheet when it ends. The setters must
 * be called before the fragment reaches those lifecycle steps, and pausing always dismisses the
 * sheet.
 */
package com.pellarel.PELLAREL.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FloatingListBottomSheet  extends BottomSheetDialogFragment {

    public static final String LOG_TAG = FloatingListBottomSheet.class.getName();
    private FloatingActionButton closeButton;

    private BottomSheetBehavior bottomSheetBehavior;

    private RecyclerView listView;
    private RecyclerView.Adapter adapter;

    private Activity activity;

    private OnFragmentLoadListener listener;

    /**
     * Read only in onActivityCreated, which picks either the fixed app colors or the three
     * resource ids below.
     */
    private boolean customColors;
    private int accentColorRes, whiteColorRes, brownColorRes;
    /**
     * Resolved ARGB values: white and accent drive the button's background tint, white and brown
     * drive the icon's color filter.
     */
    int colorAccent,colorWhite,colorBrown;

    /**
     * Set to alpha 0 in setupDialog, faded to 1 in onResume only when a bitmap arrives, and faded
     * back to 0 by animateOut.
     */
    private RelativeLayout backgroundView;

    private Bitmap backgroundBitmap;

    private AccessibilityManager accessibilityManager;
    /**
     * Empty by default, so no page announcement is made; it must not be null, because onResume
     * calls isEmpty on it.
     */
    private String pageName ="";

    /**
     * When false, the button gets a static white tint and close icon, and a tap dismisses at once
     * without animating.
     */
    private boolean animatedClose =true;
    private boolean pauseDismissed=false;

    /**
     * An empty Bundle is set so getArguments never returns null for this instance.
     */
    public static FloatingListBottomSheet newInstance() {
        FloatingListBottomSheet fragment = new FloatingListBottomSheet();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Cached for onResume and the animations, and used for the color resources just below.
        activity = getActivity();

        if (!customColors){
            colorAccent = ResourcesCompat.getColor(activity.getResources(), R.color.colorAccent, null);
            colorWhite = ResourcesCompat.getColor(activity.getResources(), R.color.white, null);
            colorBrown = ResourcesCompat.getColor(activity.getResources(), R.color.colorPastelBrown, null);
        }
        else {
            colorAccent = ResourcesCompat.getColor(activity.getResources(),accentColorRes, null);
            colorWhite = ResourcesCompat.getColor(activity.getResources(), whiteColorRes, null);
            colorBrown = ResourcesCompat.getColor(activity.getResources(), brownColorRes, null);
        }

        activity.getResources().getString(R.string.appLocale);

        // Any exception is swallowed, leaving accessibilityManager null when it is passed to the
        // announcer.
        try {
            accessibilityManager = (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
        } catch (Exception e) {
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A listener given through setListener replaces this one if it is set later.
        if (context instanceof OnFragmentLoadListener) {
            listener = (OnFragmentLoadListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onPause() {
        // The sheet is dismissed on every pause, so it never survives a trip to the background.
        // The state-loss variant is used because state may already be saved at this point.
        setPauseDismissed(false);
        this.dismissAllowingStateLoss();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The bitmap is asked for again on each resume; a null result leaves the background
        // hidden.
        if (listener != null) backgroundBitmap = listener.onFragmentLoad();
        if (backgroundBitmap != null && backgroundView != null) {
            this.backgroundView.setBackground(new BitmapDrawable(this.getResources(), backgroundBitmap));
            // Fades in over 200 ms after a 200 ms delay, starting from the alpha 0 set in
            // setupDialog.
            this.backgroundView.animate()
                    .setStartDelay(200)
                    .setDuration(200)
                    .alpha(1)
                    .start();
        }

        if (!getPageName().isEmpty()) {
            // The page name is placed between the two localized strings, separated by spaces.
            String strMsg = getString(R.string.acs_in_page_msg)+" "+getPageName()+" "+getString(R.string.acs_page);
            AccessibilityAnnouncer.announceText(accessibilityManager, strMsg);
        }

        // The adapter is attached here rather than in setupDialog, so the layout animation plays
        // each time the list is shown.
        if (listView != null && adapter != null) {

            listView.announceForAccessibility(getString(R.string.acs_select_one_from_list));
            listView.setLayoutAnimation(Utils.getRecyclerAnimationController(activity));
            listView.setAdapter(adapter);
        }

        if (this.animatedClose) animateIn();
        else {
            closeButton.setBackgroundTintList(ColorStateList.valueOf(ResourcesCompat.getColor(activity.getResources(), android.R.color.white, null)));
            closeButton.setImageResource(R.drawable.ic_close);
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled first, so a second tap cannot start another exit animation or dismiss
                // twice.
                closeButton.setEnabled(false);

                Utils.removeChildInRecyclerView(listView);

                if (animatedClose) animateOut();
                else dismiss();
            }
        });
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {


        // Window flags and animations are set before super.setupDialog and before the content view
        // is added.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        dialog.getWindow().setWindowAnimations(R.style.modal_display);
        // Zero dim leaves all shading to backgroundView.
        dialog.getWindow().setDimAmount(0);

        super.setupDialog(dialog, style);

        @SuppressLint("WrongViewCast") View contentView = View.inflate(getContext(), R.layout.fragment_floating_list_bs, null);
        backgroundView = contentView.findViewById(R.id.backgroundView);
        backgroundView.animate().setDuration(0).alpha(0).start();
        listView = contentView.findViewById(R.id.listRV);
        closeButton = contentView.findViewById(R.id.closeBottomSheetIV);

        listView.setLayoutManager(new LinearLayoutManager(listView.getContext()));
        listView.setNestedScrollingEnabled(false);
        listView.setAdapter(null);

        dialog.setContentView(contentView);

        // The content view's parent is the sheet container inside the dialog's CoordinatorLayout,
        // and its behavior controls the sheet state.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        ((View) contentView.getParent()).setBackgroundColor(ResourcesCompat.getColor(dialog.getContext().getResources(), android.R.color.transparent, null));

        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            bottomSheetBehavior = ((BottomSheetBehavior) behavior);
            bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);
            // Opens fully expanded instead of at the peek height.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

    }


    // Keeps the sheet expanded whenever the user starts dragging it
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Only STATE_DRAGGING is handled: the state is reset to expanded as soon as a drag
            // starts, and all other states pass through unchanged.
            switch (newState) {
                case BottomSheetBehavior.STATE_DRAGGING:
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    break;
            }
        }
    };


    /**
     * Stored only; it reaches the list on the next onResume.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public String getPageName() {
        return pageName;
    }

    public boolean isPauseDismissed() {
        return pauseDismissed;
    }

    public void setPauseDismissed(boolean pauseDismissed) {
        this.pauseDismissed = pauseDismissed;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setAnimatedClose(boolean animatedClose) {
        this.animatedClose = animatedClose;
    }

    /**
     * Reverses animateIn over 300 ms. The rotation returns to 0, the tint goes from white to
     * accent, the icon filter goes from brown to white, and the background fades after a 100 ms
     * delay. Dismissal happens only in onAnimationEnd, so a cancelled set leaves the sheet open.
     */
    public void animateOut() {
        ValueAnimator colorAnimation = ValueAnimator.ofObject(
                new ArgbEvaluator(), colorWhite, colorAccent);

        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int color = (int) animator.getAnimatedValue();
                closeButton.setBackgroundTintList(ColorStateList.valueOf(color));
            }
        });

        ObjectAnimator anim = ObjectAnimator.ofFloat(
                backgroundView, View.ALPHA, 1f, 0f);
        anim.setStartDelay(100);

        // The brown filter is applied at once so the icon starts from the color the animator
        // begins with.
        closeButton.getDrawable().setColorFilter(this.colorBrown, PorterDuff.Mode.MULTIPLY);

        ArgbEvaluator colorEvaluator = new ArgbEvaluator();
        // The 0, 0 values are placeholders replaced by setObjectValues. The "colorFilter" property
        // makes the animator call setColorFilter(int) on the button on each frame.
        ObjectAnimator colorAnimator = ObjectAnimator.ofObject(closeButton, "colorFilter", colorEvaluator, 0, 0);
        colorAnimator.setObjectValues(this.colorBrown, this.colorWhite);

        // With a single value, the animator runs from the button's current rotation to 0.
        ObjectAnimator currentAnim = ObjectAnimator.ofFloat(closeButton, View.ROTATION, 0f);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(currentAnim, colorAnimation, colorAnimator, anim);
        set.setDuration(300);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        set.start();
    }

    /**
     * This must be called before onActivityCreated, because the ids are resolved to colors only
     * there.
     */
    public void setCustomColors(boolean customColors, int accentColorRes, int whiteColorRes, int brownColorRes) {
        this.customColors = customColors;
        this.accentColorRes = accentColorRes;
        this.whiteColorRes = whiteColorRes;
        this.brownColorRes = brownColorRes;
    }

    /**
     * Runs three 300 ms animations together. The tint goes from accent to white, the icon filter
     * goes from white to brown, and the button rotates to -135 degrees, where animateOut takes it
     * back from.
     */
    public void animateIn() {
        ValueAnimator colorAnimation = ValueAnimator.ofObject(
                new ArgbEvaluator(), colorAccent, colorWhite);

        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int color = (int) animator.getAnimatedValue();
                closeButton.setBackgroundTintList(ColorStateList.valueOf(color));
            }
        });

        closeButton.getDrawable().setColorFilter(this.colorWhite, PorterDuff.Mode.MULTIPLY);

        ArgbEvaluator colorEvaluator = new ArgbEvaluator();
        ObjectAnimator colorAnimator = ObjectAnimator.ofObject(closeButton, "colorFilter", colorEvaluator, 0, 0);
        colorAnimator.setObjectValues(this.colorWhite, this.colorBrown);

        ObjectAnimator currentAnim = ObjectAnimator.ofFloat(closeButton, View.ROTATION, -135f);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(currentAnim, colorAnimation, colorAnimator);
        set.setDuration(300);
        set.start();
    }

    /**
     * This overload accepts the Activity; both attach overloads set the listener the same way, so
     * calling both does no harm.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnFragmentLoadListener) {
            listener = (OnFragmentLoadListener) activity;
        }
    }

    public void setListener(OnFragmentLoadListener listener) {
        // The instanceof test is false only for null, so passing null keeps the current listener.
        if (listener instanceof OnFragmentLoadListener){
            this.listener = listener;
        }
    }



    /**
     * The host returns the bitmap shown behind the list; returning null leaves the background
     * transparent.
     */
    public interface OnFragmentLoadListener {
        Bitmap onFragmentLoad();
    }

}
