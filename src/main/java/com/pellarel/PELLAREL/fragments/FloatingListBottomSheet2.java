/*
 * Shows a list, supplied from outside, in a bottom sheet over a background bitmap taken from the
 * host, with an animated close button. setupDialog inflates the layout, hides the background at
 * alpha 0 and pins the sheet expanded. onResume later fetches the bitmap, fades it in, attaches
 * the adapter stored by setAdapter and plays animateIn. The close button runs animateDismiss,
 * which reverses those animations and dismisses the sheet when they end. Both animations read the
 * colors resolved in onActivityCreated, and they run only from onResume and the button, after
 * those colors are set.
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
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;

public class FloatingListBottomSheet2 extends BottomSheetDialogFragment {
    private Realm database;
    private RecyclerView recyclerView;
    private FloatingActionButton closeButton;
    private Activity activity;
    /**
     * Set only when the sheet container's behavior is a BottomSheetBehavior; behaviorCallback
     * calls it when the user drags.
     */
    private BottomSheetBehavior behavior;
    /**
     * Resolved in onActivityCreated; until then all three are 0, which would animate to
     * transparent black.
     */
    int accentColor, whiteColor, pastelBrownColor;
    /**
     * onResume calls this listener directly, so the host activity has to implement
     * BackgroundLoadListener or resuming fails.
     */
    private BackgroundLoadListener loadListener;
    private Bitmap backgroundBitmap;
    private RelativeLayout backgroundLayout;
    /**
     * Held here by setAdapter and attached to the list only in onResume, so it can be supplied
     * before the view exists.
     */
    private RecyclerView.Adapter adapter;
    private ProgressBar progressBar;

    public FloatingListBottomSheet2(){

    }
    /**
     * The argument bundle is empty; nothing is passed in through it.
     */
    public static FloatingListBottomSheet2 newInstance(){
        FloatingListBottomSheet2 fragment = new FloatingListBottomSheet2();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        database = MyApplication.getRealmInstance();
        activity = getActivity();
        accentColor = ResourcesCompat.getColor(activity.getResources(), R.color.colorAccent, null);
        whiteColor = ResourcesCompat.getColor(activity.getResources(), R.color.white, null);
        pastelBrownColor = ResourcesCompat.getColor(activity.getResources(),R.color.colorPastelBrown,null);
        activity.getResources().getString(R.string.appLocale);

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads run the same check; if the host does not implement the
        // interface, loadListener stays null.
        if (context instanceof BackgroundLoadListener){
            loadListener = (BackgroundLoadListener) context;
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bitmap is fetched again on every resume; if it is null, the background keeps the
        // alpha 0 set in setupDialog and stays invisible.
        if ((backgroundBitmap = loadListener.onFragmentLoad()) != null){
            if (backgroundLayout != null) {
                backgroundLayout.setBackground(new BitmapDrawable(getResources(),backgroundBitmap));
                // Waits 200 ms, then fades from 0 to 1 over 200 ms, so the image appears after the
                // sheet's window animation has begun.
                backgroundLayout.animate().setStartDelay(200).setDuration(200).alpha(1).start();
            }
        }
        // Setting the adapter again on each resume replays the layout animation that Utils builds
        // for the whole list.
        if (recyclerView != null && adapter != null){
            recyclerView.setLayoutAnimation(Utils.getRecyclerAnimationController(activity));
            recyclerView.setAdapter(adapter);
        }
        // Rotates the close button to -135 degrees and recolors it; this runs on every resume, not
        // only the first.
        animateIn();
        // closeButton is assigned in setupDialog, which runs before onResume, so it is not null
        // here.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list's children are removed through Utils before the dismiss animation
                // starts.
                Utils.removeChildInRecyclerView(recyclerView);
                animateDismiss();
            }
        });
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window windowManager = dialog.getWindow();
            // A translucent status bar lets the sheet's window draw behind the status bar.
            windowManager.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        dialog.getWindow().setWindowAnimations(R.style.modal_display);
        // No dimming; the faded-in bitmap acts as the backdrop instead.
        dialog.getWindow().setDimAmount(0);
        super.setupDialog(dialog, style);
            View layoutView = View.inflate(getContext(),R.layout.fragment_floating_list_bs,null);
            backgroundLayout = layoutView.findViewById(R.id.backgroundView);
            // Starts fully transparent so the fade in onResume has something to reveal.
            backgroundLayout.animate().setDuration(0).alpha(0).start();
            recyclerView = layoutView.findViewById(R.id.listRV);
            closeButton = layoutView.findViewById(R.id.closeBottomSheetIV);
            progressBar = layoutView.findViewById(R.id.serverFetchProgress);
            progressBar.getIndeterminateDrawable().setColorFilter(
                    ResourcesCompat.getColor(getResources(), R.color.colorAccent, null), PorterDuff.Mode.SRC_IN
            );
            //setup list data
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setNestedScrollingEnabled(false);
            // The list stays empty until onResume attaches the stored adapter.
            recyclerView.setAdapter(null);
            // Set the content view to that .xml layout
            dialog.setContentView(layoutView);
            // Set the behavior of the bottom sheet
            View view = (View) layoutView.getParent();
            final CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                    view.getLayoutParams();
            CoordinatorLayout.Behavior behaviour = params.getBehavior();
            // A transparent container lets only the inflated layout's own background show.
            view.setBackgroundColor(ResourcesCompat.getColor(dialog.getContext().getResources(), android.R.color.transparent, null));
            // The instanceof test already rejects null, so the sheet is pinned expanded only when
            // the behavior really is a BottomSheetBehavior.
            if (behaviour != null && behaviour instanceof BottomSheetBehavior) {
                behavior = (BottomSheetBehavior) behaviour;
                behavior.addBottomSheetCallback(behaviorCallback);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

    }

    public void setAdapter(RecyclerView.Adapter adapter){
        this.adapter = adapter;


    }

    public interface BackgroundLoadListener{
         Bitmap onFragmentLoad();
    }

    /**
     * Animates the close button back, fades out the background
     * and dismisses the bottom sheet when done
     */
    public void animateDismiss(){
                    // Tints the button background from white back to accent, the mirror of
                    // animateIn.
                    ArgbEvaluator evaluator = new ArgbEvaluator();
                    ValueAnimator bgColorAnimator = ValueAnimator.ofObject(evaluator, whiteColor, accentColor);

                    bgColorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animator) {
                            int animColor = (int) animator.getAnimatedValue();
                            closeButton.setBackgroundTintList(ColorStateList.valueOf(animColor));
                        }
                    });
            // Fades the background from 1 to 0; with the 100 ms delay and the shared 300 ms
            // duration it ends about 400 ms in.
            ObjectAnimator bgAlphaAnimator = ObjectAnimator.ofFloat(backgroundLayout, "alpha",  1f, 0f);
            bgAlphaAnimator.setStartDelay(100);

            // Sets the icon's starting filter before the animated filter takes over.
            closeButton.getDrawable().setColorFilter(pastelBrownColor, PorterDuff.Mode.MULTIPLY);
            ArgbEvaluator evaluator2 = new ArgbEvaluator();
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofObject(closeButton, "colorFilter",
                    evaluator2, 0, 0);
            objectAnimator2.setObjectValues(pastelBrownColor, whiteColor);
            // Rotates from the current angle, -135 after animateIn, back to 0.
            ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(closeButton, "rotation", 0);
            AnimatorSet set2 = new AnimatorSet();
            set2.playTogether(objectAnimator3, bgColorAnimator, objectAnimator2, bgAlphaAnimator);
            // Applies 300 ms to every child animation, including the delayed alpha fade.
            set2.setDuration(300);
            set2.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Dismissal happens only when the set ends; a cancelled set leaves the sheet
                    // open.
                    dismiss();

                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            set2.start();


    }


    /**
     * Animates the close button into its open state
     */
    public void animateIn(){



                // Tints the button background from accent to white, the reverse of animateDismiss.
                ArgbEvaluator evaluator = new ArgbEvaluator();
                ValueAnimator bgColorAnimator = ValueAnimator.ofObject(evaluator, accentColor, whiteColor);
                bgColorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        int animColor = (int) animator.getAnimatedValue();
                        closeButton.setBackgroundTintList(ColorStateList.valueOf(animColor));
                    }
                });


                closeButton.getDrawable().setColorFilter(whiteColor, PorterDuff.Mode.MULTIPLY);
                ArgbEvaluator evaluator2 = new ArgbEvaluator();
                ObjectAnimator objectAnimator2 = ObjectAnimator.ofObject(closeButton, "colorFilter",
                        evaluator2, 0, 0);
                // Gives the colorFilter animation a white to pastel brown range, mirroring the
                // dismiss path.
                objectAnimator2.setObjectValues(whiteColor, pastelBrownColor);
                // Rotates from the current angle to -135; animateDismiss turns it back to 0.
                ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(closeButton, "rotation", -135);
                AnimatorSet set2 = new AnimatorSet();
                set2.playTogether(objectAnimator3, bgColorAnimator, objectAnimator2);
                set2.setDuration(300);
                set2.start();



    }


    // Keeps the sheet expanded whenever the user starts dragging it
    private  BottomSheetBehavior.BottomSheetCallback behaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Each drag is answered by setting the state back to expanded, so a swipe cannot
            // collapse the sheet and the close button is the way to close it.
            if (newState == BottomSheetBehavior.STATE_DRAGGING){
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };



    /**
     * This overload, taking an Activity, runs the same listener check as the Context version.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof BackgroundLoadListener){
            loadListener = (BackgroundLoadListener) activity;
        }
    }



}
