/*
 * Walks the launched app from the splash through each following screen, printing every screen's
 * visible texts. followTo yields the activity the previous screen started. The loop ends when
 * followTo yields null or when a screen has no btnSkip.
 */
package com.pellarel.PELLAREL.start;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellarel.PELLAREL.AppTestBase;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: launches the app as Android does (MyApplication, then the launcher
 * SplashActivity) with the stand-in backend listening, follows it screen by screen as a first-time
 * user who skips the walkthrough, and prints what each screen shows. Not part of the test run
 * (its name does not end in Test); run it with mvn test -Dtest=StartApp.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        System.out.println("PELLAREL started; backend at " + server.getUrl());
        // The splash is printed before its surface exists, showing what it displays while the
        // video has not started.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash);
        SplashPlayer.createSurface(splash);
        settle();

        Activity screen = followTo(splash);
        while (screen != null) {
            print(screen);
            View skip = screen.findViewById(R.id.btnSkip);
            // A screen without a skip button is treated as the destination, so the walk stops
            // there.
            if (skip == null) {
                break;
            }
            skip.performClick();
            settle();
            screen = followTo(screen);
        }
    }

    /**
     * All visible non-blank texts are gathered from the decor view and joined with " | " on one
     * line.
     */
    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + " shows: " + String.join(" | ", texts));
    }

    /**
     * Depth-first walk of the view tree. A view that is not shown is skipped together with its
     * whole subtree, and texts are trimmed, so blank ones are dropped.
     */
    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
