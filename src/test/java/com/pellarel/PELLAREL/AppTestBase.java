/*
 * Gives a test class one stub server for all its tests: startBackend installs the in-memory
 * keystore, starts the server and points the app's static base and form URLs and CMSHelper's URL
 * at it; stopBackend stops it and forgets it. Subclasses use settle to let network callbacks reach
 * the main looper, and nextScreen or followTo to read or launch the screen an activity started.
 */
package com.pellarel.PELLAREL;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.pellarel.PELLAREL.CMSPages.CoreOperations.CMSHelper;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.hoststubs.InMemoryAndroidKeyStore;
import com.pellarel.PELLAREL.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app the way its host would: the manifest's MyApplication (created by Robolectric before
 * each test), the platform keystore stand-in, and the stand-in backend, which Constants.baseUrl
 * points at before the application first talks to it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Static and shared across the class's tests; it is null between classes, which tells
     * startBackend to start a new one.
     */
    protected static StubServer server;

    @BeforeClass
    public static void startBackend() throws IOException {
        InMemoryAndroidKeyStore.install();
        if (server == null) {
            // Port 0 takes any free port; getUrl reports the one chosen.
            server = StubServer.start(0);
        }
        Constants.baseUrl = server.getUrl();
        Constants.formUrl = server.getUrl() + "/form/index.html";
        CMSHelper.contentfulUrl = server.getUrl();
    }

    /** The backend stops with the class, so that the start of a later test's app does not reach it. */
    @AfterClass
    public static void stopBackend() {
        server.stop();
        // Cleared so that the next class starts a new server instead of keeping a stopped one.
        server = null;
    }

    /** Lets the main looper run what is due, and a little beyond, so network callbacks land. */
    protected static void settle() {
        // 50 rounds of 100 ms looper time plus a 20 ms sleep: 5 s of looper clock in about 1 s of
        // real time.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The activity class the given one started last, or null. */
    protected static String nextScreen(Activity from) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        // peek leaves the record in place; the started intent must name a component.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Starts the activity the given one started last, as the system would. */
    protected static Activity followTo(Activity from) {
        // get removes the record, so each start is followed only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
