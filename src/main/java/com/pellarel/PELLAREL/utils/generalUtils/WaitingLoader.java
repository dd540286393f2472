/*
 * A full-screen dialog fragment that plays a Lottie loader over a background bitmap, added to and
 * removed from an activity's support FragmentManager under one fixed tag. showLoader stores the
 * activity and optional bitmap, adds this fragment unless something is already registered under
 * the tag, then fires the callback's second action. dismissLoader removes the tagged fragment and
 * fires the first action. onViewCreated reads the stored activity and bitmap, so they must be set
 * before the view is built, and clearReferences drops them after removal.
 */
package com.pellarel.PELLAREL.utils.generalUtils;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.swipe.TwoActionCallback;
import com.pellarel.PELLAREL.utils.Utils;

public class WaitingLoader extends DialogFragment {
    public static final String TAG = "WaitingLoader";
    /**
     * Receives onSecondAction after a show attempt and onFirstAction after a dismiss; may be null.
     */
    private TwoActionCallback waitingLoaderInterface;
    /**
     * Set only when the fragment is actually added, so it stays false on an instance that was
     * never added, and background taps and onDismiss then do nothing.
     */
    private boolean isCancellable;
    private Bitmap bitmap;
    private AppCompatActivity activity;

    /**
     * With activity null afterwards, a later dismissLoader call on this instance skips everything,
     * callback included.
     */
    private void clearReferences() {
        this.bitmap = null;
        this.activity = null;

    }

    public View.OnClickListener dismissListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only a tap on the background view of a cancellable loader dismisses it.
            if (v.getId() == R.id.backgroundView && isCancellable) {
                dismissLoader();
            }
        }
    };

    public void dismissLoader() {
        try {


            // Nothing runs, not even the callback, once the stored activity is cleared or
            // destroyed.
            if (this.activity != null && !this.activity.isDestroyed()) {
                FragmentManager fm = this.activity.getSupportFragmentManager();
                if (fm != null) {

                    // Lookup is by tag rather than by this instance, so whichever WaitingLoader is
                    // registered under TAG gets removed.
                    Fragment fragment = fm.findFragmentByTag(TAG);
                    if (fragment != null && fragment instanceof WaitingLoader) {
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.remove(fragment);
                        // commitAllowingStateLoss lets the removal go ahead after the activity has
                        // saved its state, where commit would throw IllegalStateException.
                        ft.commitAllowingStateLoss();
                        clearReferences();
                    }
                    // Fires whether or not a tagged fragment was found.
                    if (this.waitingLoaderInterface != null)
                        this.waitingLoaderInterface.onFirstAction();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static WaitingLoader newInstance(){
        WaitingLoader fragment = new WaitingLoader();
        // The style is applied before the dialog is created, which is when DialogFragment reads
        // it.
        fragment.setStyle(STYLE_NORMAL,R.style.Dialog_FullScreen);
        return fragment;
    }

    public void setDialogInterface(TwoActionCallback waitingLoaderInterface) {
        this.waitingLoaderInterface = waitingLoaderInterface;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // For a non-cancellable loader the super call, which would remove the fragment, is skipped
        // and references are kept, leaving dismissLoader as the way to remove it.
        if (isCancellable) {
            super.onDismiss(dialog);
            clearReferences();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.custom_waiting_loader, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View backgroundView = view.findViewById(R.id.backgroundView);
        backgroundView.setOnClickListener(dismissListner);

        try {
            // Without a supplied bitmap, the background comes from a Utils helper given the stored
            // activity; any failure is printed and the layout's own background stays.
            if (bitmap==null)
                backgroundView.setBackground(new BitmapDrawable(getResources(), Utils.getBlurImageFailSafeMode(activity)));

            else
                backgroundView.setBackground(new BitmapDrawable(getResources(), bitmap));
        } catch (Exception e) {
            e.printStackTrace();

        }

        try {

            LottieAnimationView loaderImage = view.findViewById(R.id.loaderImage);
            // The animation is loaded from the assets path; a failure is printed and the view
            // shows no animation.
            loaderImage.setAnimation("after_effects/loader.json");
            loaderImage.enableMergePathsForKitKatAndAbove(true);
            loaderImage.playAnimation();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Keeps any bitmap stored by an earlier call and always shows as cancellable.
     */
    public void showLoader(AppCompatActivity activity) {
        this.activity = activity;
        showLoader(activity, true);
    }

    public void showLoader(AppCompatActivity activity, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.activity = activity;
        showLoader(activity, true);
    }

    /**
     * The only public overload that can show a non-cancellable loader.
     */
    public void showLoader(AppCompatActivity activity, Bitmap bitmap, boolean isCancellable) {
        this.bitmap = bitmap;
        this.activity = activity;
        showLoader(activity, isCancellable);
    }

    private void showLoader(AppCompatActivity activity, boolean isCancellable) {

        try {
            if (activity != null && !activity.isDestroyed()) {
                FragmentManager fm = activity.getSupportFragmentManager();
                if (fm != null) {
                    Fragment fragment = fm.findFragmentByTag(WaitingLoader.TAG);

                    // If a WaitingLoader is already registered, this instance is not added and its
                    // cancel settings stay as they were, but the callback below still fires.
                    if (fragment != null && fragment instanceof WaitingLoader) {
                        LogUtils.logError(WaitingLoader.TAG, "showLoader null != fragment || (fragment instanceof WaitingLoader)");
                    } else {
                        this.isCancellable = isCancellable;
                        // The DialogFragment setting governs back-button cancelling, while the
                        // field gates background taps and onDismiss.
                        setCancelable(isCancellable);

                        FragmentTransaction ft = fm.beginTransaction();

                        ft.add(this, WaitingLoader.TAG);
                        ft.commitAllowingStateLoss();
                    }
                    // The commit above is asynchronous, so the fragment may not be attached yet
                    // when onSecondAction runs.
                    if (this.waitingLoaderInterface != null)
                        this.waitingLoaderInterface.onSecondAction();
                    else
                        LogUtils.logError(WaitingLoader.TAG, "showLoader waitingLoaderInterface is null");


                } else {
                    LogUtils.logError(WaitingLoader.TAG, "showLoader fm is null");
                }
            } else {
                LogUtils.logError(WaitingLoader.TAG, "showLoader activity is null");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
