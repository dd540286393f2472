/*
 * Plays the device's part in the splash under Robolectric. First it tells ShadowMediaPlayer how
 * the bundled raw/video resource behaves: either a clip length or an exception when it is opened.
 * Then it fires surfaceCreated on every callback the splash registered on its SurfaceView. The
 * behaviour is registered before the callbacks run, so whatever player the splash makes for that
 * URI already finds it.
 */
package com.pellarel.PELLAREL.start;

import android.app.Activity;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.pellarel.PELLAREL.R;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the device does for the splash: it creates the video surface and plays raw/video to its
 * end (the host's media player is told the clip's length; it decodes nothing).
 */
public final class SplashPlayer {

    private SplashPlayer() {
    }

    public static void createSurface(Activity splash) {
        // The URI is built the same way for both cases, because ShadowMediaPlayer looks the
        // behaviour up by data source. MediaInfo(1000, 0) means a 1000 ms clip with no preparation
        // delay.
        Uri video = Uri.parse("android.resource://" + splash.getPackageName() + "/" + R.raw.video);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(splash.getApplicationContext(), video),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        surfaceCreated(splash);
    }

    /** As createSurface, but the device cannot read the clip, so no player can be made for it. */
    public static void createSurfaceForUnreadableVideo(Activity splash) {
        Uri video = Uri.parse("android.resource://" + splash.getPackageName() + "/" + R.raw.video);
        // Registering an exception for the source makes opening that URI throw IOException instead
        // of playing.
        ShadowMediaPlayer.addException(DataSource.toDataSource(splash.getApplicationContext(), video),
                new IOException("unreadable"));
        surfaceCreated(splash);
    }

    private static void surfaceCreated(Activity splash) {
        SurfaceView surface = (SurfaceView) splash.findViewById(R.id.surfaceView);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        // Every registered callback gets the same fake holder, just as the real surface would call
        // each one.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }
}
