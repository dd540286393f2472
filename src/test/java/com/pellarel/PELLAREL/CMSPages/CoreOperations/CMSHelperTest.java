/*
 * Stores Markdown descriptions straight into DiskCache, then has CMSHelper.pullDataFromCache
 * render them into MarkdownViews and reads the HTML back through ShadowWebView. The plain
 * Application in @Config keeps app startup and the backend out of it. put blocks until the write's
 * callback fires and awaitHtml blocks until something is loaded, and both idle the main looper
 * while they wait.
 */
package com.pellarel.PELLAREL.CMSPages.CoreOperations;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import lib.cache.disk.DiskCache;
import lib.cache.disk.PutCallback;
import us.feras.mdv.MarkdownView;

/** Cached CMS text is shown in the page's locale, with that locale's stylesheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CMSHelperTest {

    @Test
    public void cachedDescriptionIsRenderedInTheRequestedLocale() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The cache gets a context and a size before any putAsync.
        DiskCache.init(activity, 500000L);
        // Both locales' texts sit in one map, stored under the en and ar keys alike, so the helper
        // must choose the entry by locale, not only by key.
        Map<Object, Object> description = new HashMap<>();
        description.put(CMSHelper.KEY_LOCALE_ENGLISH_US, "# About\nWe serve **everyone**.");
        description.put(CMSHelper.KEY_LOCALE_ARABIC_UAE, "# حول");
        // The key joins the page name, the description field and the short locale, e.g. aboutus +
        // field + en.
        put("aboutus" + CMSHelper.KEY_FIELD_DESCRIPTION + "en", description);
        put("aboutus" + CMSHelper.KEY_FIELD_DESCRIPTION + "ar", description);

        MarkdownView english = new MarkdownView(activity);
        new CMSHelper().pullDataFromCache("en", "aboutus", english);
        String html = awaitHtml(english);
        assertTrue(html, html.contains("<h1>About</h1>") && html.contains("<strong>everyone</strong>"));
        assertTrue(html, html.contains(CMSHelper.KEY_CSS_PATH_DEFAULT));

        MarkdownView arabic = new MarkdownView(activity);
        new CMSHelper().pullDataFromCache("ar", "aboutus", arabic);
        html = awaitHtml(arabic);
        // Arabic output carries the Arabic stylesheet path.
        assertTrue(html, html.contains("<h1>حول</h1>") && html.contains(CMSHelper.KEY_CSS_PATH_ARABIC));
    }

    private static void put(String key, Object value) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        DiskCache.putAsync(key, value, new PutCallback() {
            @Override
            public void onSuccess() {
                done.countDown();
            }

            @Override
            public void onFailure(Exception e) {
                // A failed write becomes a test failure.
                throw new AssertionError(e);
            }
        });
        // Waits up to 5 s, idling the main looper in every 10 ms round in case the callback is
        // posted there.
        long end = System.currentTimeMillis() + 5000;
        while (done.getCount() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(10, TimeUnit.MILLISECONDS);
        }
        assertTrue("cache write timed out", done.getCount() == 0);
    }

    private static String awaitHtml(MarkdownView view) throws InterruptedException {
        ShadowWebView shadow = shadowOf(view);
        long end = System.currentTimeMillis() + 5000;
        // Sleeps, then runs whatever was posted to the main looper, for up to 5 s.
        while (shadow.getLastLoadDataWithBaseURL() == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails here after 5 s with no load, rather than returning null.
        assertNotNull("nothing was rendered", shadow.getLastLoadDataWithBaseURL());
        return shadow.getLastLoadDataWithBaseURL().data;
    }
}
