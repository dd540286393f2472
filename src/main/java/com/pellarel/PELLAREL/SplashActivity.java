/*
 * Splash screen that plays a bundled video on a SurfaceView, then opens the walkthrough if it has
 * not been finished, or the home screen otherwise. It leaves at once on rooted devices and starts
 * a worker thread that creates and destroys a throwaway MapView. Navigation starts from video
 * completion, a failed player creation, an exception during setup, or the end of the fade started
 * by a double tap. On launches after the first, a double tap skips the video. onDestroy releases
 * the player and drops the listener references.
 */
package com.pellarel.PELLAREL;

import android.animation.Animator;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Toast;

import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.walkthrough.WalkthroughActivity;

public class SplashActivity extends BaseActivity
{
    private
    SurfaceView surfaceView;
    private
    MediaPlayer mediaPlayer;
    private
    SurfaceHolder surfaceHolder;
    /**
     * Set in onCreate and read in surfaceCreated; while null, no player is created.
     */
    private Uri mUri;

    private DoubleTapListener doubleTapListener;
    private GestureDetector gestureDetector;
    private View containerView;

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event)
    {
        // Adds the splash description to the spoken accessibility text.
        event.getText().add( getString( R.string.acs_splash_screen ) );
        return super.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    protected void onCreate(Bundle b)
    {
        super.onCreate(b);

        // finishAffinity closes this activity and those below it in the task; return skips all
        // further setup.
        if(Utils.isRooted())
        {
            Toast.makeText(getApplicationContext(), getString(R.string.rootDeviceMsg), Toast.LENGTH_LONG).show();
            finishAffinity();
            return;
        }

        // requestWindowFeature must come before setContentView or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_slash);
        containerView = findViewById(R.id.containerLL);
        surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        startInitTask();
        Constants.isUpdateDashboard = true;
        Constants.isUpdateProfile = true;

        try
        {
            int fileID = R.raw.video;

            mUri = Uri.parse("android.resource://" + getPackageName() + "/" + fileID);
            // Playback waits for surfaceCreated, because MediaPlayer needs a ready holder to draw
            // into.
            surfaceView.getHolder().addCallback(surfaceCallback);
        }
        catch (Exception e)
        {
            // If setup fails, navigation happens at once without the video.
            if (!MainUser.isWalkthroughDone(getApplicationContext()))
            {
                goToWalkthrough();
            } else
            {
                goToHome();
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        if (mediaPlayer != null)
        {
            if (mediaPlayer.isPlaying())
            {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
            completionListener = null;
        }

        // surfaceHolder is set only in surfaceCreated, so if no surface was ever created the
        // callback is left registered.
        if (surfaceView != null && surfaceHolder != null)
        {
            surfaceHolder.removeCallback(surfaceCallback);
            surfaceCallback = null;;
            surfaceHolder = null;
            surfaceView = null;
        }

        if(containerView != null)
        {
            containerView.setBackground(null);
        }
        containerView = null;

        initTask = null;
        gestureDetector = null;
        doubleTapListener = null;
        touchListener = null;
        animationListener = null;
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        // Pausing and resuming only touch an existing player; once surfaceDestroyed has released
        // it, onResume starts nothing.
        if (surfaceView != null)
        {
            if (mediaPlayer != null && mediaPlayer.isPlaying())
            {
                mediaPlayer.pause();
            }
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        if (surfaceView != null)
        {
            if (mediaPlayer != null && !mediaPlayer.isPlaying())
            {
                mediaPlayer.start();
            }
        }
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    private void goToWalkthrough()
    {
        Intent homeIntent = new Intent(this, WalkthroughActivity.class);
        startActivity(homeIntent);
        // finish keeps the splash out of the back stack.
        finish();
    }

    private void goToHome()
    {
        Intent homeIntent = new Intent(this, HomeActivity.class);
        startActivity(homeIntent);
        finish();
    }

    /**
     * Runs on a new thread with the application context; any exception from the MapView calls is
     * discarded.
     */
    private Runnable initTask = new Runnable() {
        public void run()
        {
            try
            {
                com.google.android.gms.maps.MapView mMapView = new com.google.android.gms.maps.MapView(getApplicationContext() );
                mMapView.onCreate(null);
                mMapView.onPause();
                mMapView.onDestroy();
            }
            catch (Exception ex){}
        }
    };

    public void startInitTask()
    {
        new Thread(initTask).start();
    }

    class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Removing the touch listener ignores further taps; the container fades to full opacity
         * over 500 ms, and navigation happens in animationListener.onAnimationEnd.
         */
        public boolean onDoubleTap(MotionEvent e) {

            if (surfaceView != null)
            {
                surfaceView.setOnTouchListener(null);
            }

            if (containerView != null) {
                containerView.animate().alpha(1f).setDuration(500).setListener(animationListener).start();
            }
            return true;
        }
    }

    private View.OnTouchListener touchListener = new View.OnTouchListener() {

        public boolean onTouch(View view, MotionEvent me)
        {
            // The detector exists only when skipping is enabled and is null after onDestroy.
            if(gestureDetector != null) {
                gestureDetector.onTouchEvent( me );
            }
            // Returns true so every touch is consumed, including those that form no double tap.
            return true;
        }
    };

    private Animator.AnimatorListener animationListener = new Animator.AnimatorListener() {
        public void onAnimationStart(Animator arg0) {
        }

        public void onAnimationRepeat(Animator arg0) {
        }

        // Navigation happens only when the fade ends; onAnimationCancel is empty, so a cancelled
        // fade does not navigate.
        public void onAnimationEnd(Animator arg0)
        {
            if (!MainUser.isWalkthroughDone(getApplicationContext()))
            {
                goToWalkthrough();
            } else
            {
                goToHome();
            }
        }

        public void onAnimationCancel(Animator arg0) {
        }
    };

    private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        public void surfaceCreated(SurfaceHolder holder) {
            surfaceHolder = holder;

            if (mUri != null) {
                try
                {
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), mUri,
                            surfaceHolder);
                    // MediaPlayer.create returns null on failure; calling the completion listener
                    // directly with null still moves the user on.
                    if (mediaPlayer == null) {
                        completionListener.onCompletion(null);
                        return;
                    }

                    mediaPlayer.setOnCompletionListener(completionListener);
                    // Skipping is off on the first launch because the flag is cleared just after:
                    // first launch plays the full video, and later launches allow a double tap to
                    // skip.
                    if (!MainUser.isFirstTimeSplash(getApplicationContext())) {
                        surfaceView.setContentDescription( getString( R.string.acs_skip_splash) );
                        surfaceView.setOnTouchListener(touchListener);
                        doubleTapListener = new DoubleTapListener();
                        gestureDetector = new GestureDetector(getApplicationContext(), doubleTapListener);
                    }
                    MainUser.setFirstTimeSplash(getApplicationContext(), false);
                    mediaPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        public void surfaceDestroyed(SurfaceHolder holder) {
            // Releasing here means a surface that is created again builds a new player, which
            // plays from the start.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

        public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                   int height) {
        }
    };

    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mp) {
            if (!MainUser.isWalkthroughDone(getApplicationContext())) {
                goToWalkthrough();
            } else {
                goToHome();
            }
        }
    };
}
