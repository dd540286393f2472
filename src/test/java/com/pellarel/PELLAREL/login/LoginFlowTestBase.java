/*
 * Gives the login and recovery tests a freshly logging backend and a signed-out start for every
 * test. Before each test the inherited server is replaced by a StubServer whose log goes to an
 * in-memory buffer; serverCalls counts lines of that log, and lastMessageTo reads the server's
 * outbox of sent mail and SMS. openHome, loginForm and openForgotScreen reach the screens, and
 * type, tap and the dialog helpers act on them. Waiting relies on await and settle from
 * ServerTestBase.
 */
package com.pellarel.PELLAREL.login;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.ForgetPasswordActivity;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.ServerTestBase;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.fragments.contact.LoginFragment;
import com.pellarel.PELLAREL.network.LookupSyncHelper;
import com.pellarel.PELLAREL.stubserver.StubServer;

import io.realm.Realm;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Shared steps of the login and recovery tests: a stub backend that logs the calls it gets (so a
 * test can tell that nothing was sent), a signed-out start, and the few ways a user moves through
 * the screens (typing, tapping, following the activity a screen starts).
 */
public abstract class LoginFlowTestBase extends ServerTestBase {

    /**
     * Each test gets a new instance and so a new buffer, which means call counts always start at
     * zero for that test.
     */
    private final ByteArrayOutputStream serverLog = new ByteArrayOutputStream();

    @Before
    public void startLoggingServerSignedOut() throws IOException {
        // The inherited server is stopped and replaced because only the new one writes its log
        // into serverLog; useServer then points the app at it.
        server.stop();
        // The PrintStream flushes on every println, so a count read right after a call already
        // sees its log line.
        server = StubServer.start(0, null, new PrintStream(serverLog, true, "UTF-8"));
        useServer(server);
        // Logging out here means every test begins signed out, whatever session a previous test
        // left behind.
        MainUser.logout(context());
    }

    /**
     * Fetches the backend's error texts into Realm, as MyApplication does at the start (there the
     * app is not yet pointed at this test's backend).
     */
    protected void loadLocaleMessages() {
        Realm realm = Realm.getDefaultInstance();
        LookupSyncHelper.syncLocaleMessages(realm, context().getString(R.string.service_localization_lookup), context());
        // Waits until the InvalidCredentials entry exists in Realm, taken as the sign that the
        // sync has stored its rows.
        await("the locale messages", () -> realm.where(LocaleMessage.class).equalTo("code", "InvalidCredentials").count() > 0);
    }

    /** How many calls the backend got whose request line contains the text, e.g. "POST /v1/UChannel/account/login". */
    protected int serverCalls(String requestLine) {
        int count = 0;
        // The whole log is split again on every call. A line counts only if it starts with the
        // server prefix followed by the text, so "POST /v1/UChannel/account/login" matches a line
        // beginning "[stub-server] POST /v1/UChannel/account/login", but not one where that text
        // appears further in.
        for (String line : new String(serverLog.toByteArray(), StandardCharsets.UTF_8).split("\n")) {
            if (line.startsWith("[stub-server] " + requestLine)) {
                count++;
            }
        }
        return count;
    }

    /** The body of the newest mail or SMS the backend sent to that address or number. */
    protected String lastMessageTo(String to) {
        List<String> outbox = server.getOutbox();
        // Outbox entries are "recipient: body". Walking from the end makes the newest one win, and
        // the substring drops the recipient plus the two characters of ": ". Null comes back when
        // nothing went to that recipient.
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).startsWith(to + ": ")) {
                return outbox.get(i).substring(to.length() + 2);
            }
        }
        return null;
    }

    /** Types into the field with that id, or into the field of the TextInputLayout with that id. */
    protected static void type(View root, int id, String text) {
        View view = root.findViewById(id);
        assertNotNull("no field " + id, view);
        typeInto(view, text);
    }

    protected static void typeInto(View fieldOrLayout, String text) {
        // Takes a TextInputLayout's inner EditText or the view itself; any other view type fails
        // here with a ClassCastException.
        EditText field = fieldOrLayout instanceof TextInputLayout
                ? ((TextInputLayout) fieldOrLayout).getEditText() : (EditText) fieldOrLayout;
        field.setText(text);
    }

    protected static void tap(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + id, view);
        // performClick runs the listener at once; anything the listener posts or sends still needs
        // settle or await before its effects can be checked.
        view.performClick();
    }

    /** The home screen (where the splash leads), with the Account tab's login screen up. */
    protected HomeActivity openHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits until the LoginFragment is resumed, not merely attached, and settle then drains
        // the work it posted, so its form is ready for typing.
        await("the login screen", () -> {
            LoginFragment login = find(home, LoginFragment.class);
            return login != null && login.isResumed();
        });
        settle();
        return home;
    }

    protected static View loginForm(HomeActivity home) {
        // Relies on the LoginFragment already being present, as openHome ensures; otherwise this
        // throws a NullPointerException.
        return find(home, LoginFragment.class).getView();
    }

    /** Home > Account > "Forgot username or password?". */
    protected ForgetPasswordActivity openForgotScreen() {
        HomeActivity home = openHome();
        tap(loginForm(home), R.id.login_btn_forgot);
        // follow turns the start request made by the forgot button into a running
        // ForgetPasswordActivity.
        return follow(home, ForgetPasswordActivity.class);
    }

    /** The app's message dialog (dialog_custom_layout: a title and a message), once it shows. */
    protected static android.app.AlertDialog messageDialog() {
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null unless the latest AlertDialog is showing and contains txtMessage, so await can poll
        // this until the app's own message dialog is up rather than some other alert.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.txtMessage) != null ? dialog : null;
    }

    protected static Dialog latestDialog() {
        // The most recently created dialog of any kind, which may already be dismissed; callers
        // check isShowing themselves.
        return ShadowDialog.getLatestDialog();
    }
}
