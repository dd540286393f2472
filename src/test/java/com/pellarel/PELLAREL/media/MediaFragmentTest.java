/*
 * Hosts MediaFragment in a plain AppCompatActivity and checks that the feeds from the stub backend
 * end up on screen and in Realm. pump advances the main looper 20 ms per check until each feed
 * page shows its expected counts. The test then checks that two tweets were stored in Realm. text
 * returns an empty string while a page is missing or not yet inflated, so a condition simply stays
 * false instead of throwing.
 */
package com.pellarel.PELLAREL.media;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.ServerTestBase;
import com.pellarel.PELLAREL.classes.mediaModels.Tweets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

/** The media tab shows the feeds the backend serves and keeps them in Realm. */
@RunWith(RobolectricTestRunner.class)
public class MediaFragmentTest extends ServerTestBase {

    @Test
    public void feedsAreShownWithTheirCountsAndCached() {
        // Realm is initialised before the fragment is added; the getDefaultInstance call at the
        // end relies on it too.
        Realm.init(context());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so the lookup by tag on the next line already
        // finds it.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MediaFragment.newInstance(), "media").commitNow();
        MediaFragment media = (MediaFragment) host.getSupportFragmentManager().findFragmentByTag("media");

        // The expected text shows counts in thousands with one decimal and a suffix, such as
        // "120.0k followers".
        pump("the Twitter counts", () -> text(media, TwitterFragment.TAG, R.id.followers).equals("120.0k followers"));
        pump("the YouTube counts", () -> text(media, YoutubeFragment.TAG, R.id.subscribersTV).equals("18.4k subscribers"));
        pump("the Instagram counts", () -> text(media, InstagramFragment.TAG, R.id.followers).equals("56.0k followers"));

        Realm realm = Realm.getDefaultInstance();
        try {
            assertTrue(realm.where(Tweets.class).count() == 2);
        } finally {
            // The Realm instance is closed in finally, so it is released even when the count
            // assertion fails.
            realm.close();
        }
    }

    private static String text(MediaFragment media, String tag, int id) {
        Fragment page = media.getChildFragmentManager().findFragmentByTag(tag);
        if (page == null || page.getView() == null) {
            return "";
        }
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    private void pump(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            // Each poll moves the main looper's clock forward 20 ms and runs the tasks due in that
            // span, so responses posted to the main thread get handled between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }
}
