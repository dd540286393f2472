/*
 * Tests the visitor activation link. registerVisitor registers a visitor by posting straight to
 * the stub backend with OkHttp, then cuts the https link out of the mail the backend queued.
 * openLink resolves a link through the package manager as the system would, then starts
 * DeepLinkRouteActivity with it. A valid link ends in a success sheet, a start of HomeActivity and
 * a working sign-in. An unknown token shows the backend's error text, which needs
 * loadLocaleMessages first, and then goes home.
 */
package com.pellarel.PELLAREL.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.pellarel.PELLAREL.DeepLinkRouteActivity;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.fragments.SuccessBottomSheetFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The activation link of the visitor registration mail opens the app, which activates the
 * account.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitorActivationTest extends LoginFlowTestBase {

    @Test
    public void theMailedLinkActivatesTheAccount() throws IOException {
        String link = registerVisitor("sara.visit", "sara.visit@example.com");

        DeepLinkRouteActivity route = openLink(link);
        await("the success sheet", () -> route.getSupportFragmentManager().findFragmentByTag(SuccessBottomSheetFragment.TAG) != null);
        SuccessBottomSheetFragment sheet = (SuccessBottomSheetFragment) route.getSupportFragmentManager()
                .findFragmentByTag(SuccessBottomSheetFragment.TAG);
        sheet.getDialog().findViewById(R.id.statusOkBtn).performClick();
        // The sheet's OK button is what starts HomeActivity from the router.
        assertStarted(route, HomeActivity.class);

        assertNotNull(signIn("sara.visit", "Visit2024ok"));
    }

    @Test
    public void aLinkWithAnUnknownTokenShowsTheErrorAndGoesHome() {
        // The error text comes from the locale messages in Realm, so they are fetched from this
        // test's backend before the link is opened.
        loadLocaleMessages();
        DeepLinkRouteActivity route = openLink("https://localhost/registration/not-a-token");

        await("the error dialog", () -> messageDialog() != null);
        AlertDialog error = messageDialog();
        assertEquals("The link is invalid or has expired.",
                ((TextView) error.findViewById(R.id.txtMessage)).getText().toString());
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        assertStarted(route, HomeActivity.class);
        assertTrue(route.isFinishing());
    }

    /** Opens the link the way Android does: the manifest's VIEW filter picks the activity. */
    static DeepLinkRouteActivity openLink(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Adds the BROWSABLE category that a link opened from a browser or mail carries, so
        // resolution only matches intent filters that accept it.
        view.addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertNotNull("no activity takes " + link, handler);
        // Checks the resolved activity is the router, so the manifest's VIEW filter is what gets
        // tested, not just the activity itself.
        assertEquals(DeepLinkRouteActivity.class.getName(), handler.activityInfo.name);
        return Robolectric.buildActivity(DeepLinkRouteActivity.class, view).setup().get();
    }

    /**
     * A visitor who registered earlier: the registration call, then the link the backend
     * mailed.
     */
    private String registerVisitor(String username, String email) throws IOException {
        // The JSON is built by concatenation, so the username and e-mail passed in must not
        // contain quotes or backslashes.
        String json = "{\"firstName\":\"Sara\",\"lastName\":\"Visit\",\"email\":\"" + email + "\",\"username\":\""
                + username + "\",\"password\":\"Visit2024ok\",\"dateOfBirth\":\"1990-01-01\"}";
        Request request = new Request.Builder().url(server.getUrl() + "/v1/UChannel/visitors/registration")
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // try-with-resources closes the response, releasing its connection even when the status
        // assertion fails.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        }
        String mail = lastMessageTo(email);
        // Fails with the mail text itself, which says more than the NullPointerException or empty
        // index a bad mail would otherwise cause below.
        if (mail == null || !mail.contains("https://")) {
            fail("no activation mail: " + mail);
        }
        return mail.substring(mail.indexOf("https://")).trim();
    }
}
