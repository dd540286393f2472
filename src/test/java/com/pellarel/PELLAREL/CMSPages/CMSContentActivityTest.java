/*
 * Opens CMSContentActivity with CMSType and appLocale extras against the stub server and reads
 * what its MarkdownView last loaded through ShadowWebView. One test expects the about-us Markdown
 * rendered with its heading, bold text and default stylesheet; the other expects the terms page on
 * its own.
 */
package com.pellarel.PELLAREL.CMSPages;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.ServerTestBase;
import com.pellarel.PELLAREL.CMSPages.Activities.CMSContentActivity;
import com.pellarel.PELLAREL.CMSPages.CoreOperations.CMSHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import us.feras.mdv.MarkdownView;

/** A content page opened from the app shows the page the content service serves. */
@RunWith(RobolectricTestRunner.class)
public class CMSContentActivityTest extends ServerTestBase {

    @Test
    public void aboutUsShowsTheServedPage() {
        // Set per test because ServerTestBase starts a new server on a new port before each test
        // and repoints only baseUrl and formUrl.
        CMSHelper.contentfulUrl = server.getUrl();
        Intent intent = new Intent(context(), CMSContentActivity.class)
                .putExtra("CMSType", "aboutUs")
                .putExtra("appLocale", "en");
        CMSContentActivity activity = Robolectric.buildActivity(CMSContentActivity.class, intent).setup().get();

        MarkdownView page = activity.findViewById(R.id.TnCMarkdownText);
        ShadowWebView shadow = shadowOf(page);
        // Polls, for up to waitUntil's 15 s, until the loaded HTML holds the about-us heading
        // rather than just any load.
        waitUntil("the about-us page", () -> shadow.getLastLoadDataWithBaseURL() != null
                && shadow.getLastLoadDataWithBaseURL().data.contains("<h1>About us</h1>"));
        String html = shadow.getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<strong>entry permits</strong>"));
        // English gets the default stylesheet path, not the Arabic one.
        assertTrue(html, html.contains(CMSHelper.KEY_CSS_PATH_DEFAULT));
    }

    @Test
    public void termsPageOfAnotherTypeIsNotMixedUp() {
        CMSHelper.contentfulUrl = server.getUrl();
        Intent intent = new Intent(context(), CMSContentActivity.class)
                .putExtra("CMSType", "termsAndConditions")
                .putExtra("appLocale", "en");
        CMSContentActivity activity = Robolectric.buildActivity(CMSContentActivity.class, intent).setup().get();

        MarkdownView page = activity.findViewById(R.id.TnCMarkdownText);
        ShadowWebView shadow = shadowOf(page);
        waitUntil("the terms page", () -> shadow.getLastLoadDataWithBaseURL() != null);
        String html = shadow.getLastLoadDataWithBaseURL().data;
        // One assertion covers both: the terms heading is there and no about-us text leaked in.
        assertTrue(html, html.contains("<h1>Terms and conditions</h1>") && !html.contains("About us"));
    }
}
