/*
 * Exercises the login form on the home screen's Account tab. Choosing the login type through its
 * spinner swaps the scene and its header, and a login stores the session in MainUser's preferences
 * with the access token encrypted. Visitors get a popup naming the address the account details
 * went to, empty fields are refused before any request is sent, and a wrong password shows the
 * server's message. The form view is fetched again after each scene change, since the earlier view
 * may no longer be the one shown.
 */
package com.pellarel.PELLAREL.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.auth0.android.jwt.JWT;
import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.fragments.contact.DashboardFragment;
import com.pellarel.PELLAREL.security.KeystoreEncryptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Home > Account tab > log in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest extends LoginFlowTestBase {

    @Test
    public void anEstablishmentLogsInAndTheTabTurnsToTheDashboard() {
        HomeActivity home = openHome();
        View form = loginForm(home);

        // The login type: the field opens the spinner, and the establishments scene comes in.
        ((TextInputLayout) form.findViewById(R.id.loginTypeTIL)).getEditText().performClick();
        ((AppCompatSpinner) form.findViewById(R.id.logintypeSpinner)).setSelection(1);
        settle();
        // Fetched again because the scene change may have replaced the form.
        form = loginForm(home);
        assertEquals("Establishments", ((TextView) form.findViewById(R.id.login_pellarel)).getText().toString());

        type(form, R.id.login_edt_username, "GulfStar.Trading");
        type(form, R.id.login_edt_password, "Harbour88ship");
        tap(form, R.id.login_button);

        await("the dashboard", () -> MainUser.isLoggedIn(home) && find(home, DashboardFragment.class) != null);
        // The username goes lower case, the session is kept, and the token is stored encrypted.
        assertEquals("gulfstar.trading", MainUser.getUsername(home));
        assertTrue(MainUser.isEstablishmentLogin(home));
        // The preference holds a value that differs from the token yet decrypts to it with
        // KeystoreEncryptor under "apiTnkLgd", so the token is kept encrypted.
        String stored = MainUser.getUserPrefs(home).getString(home.getString(R.string.api_access_token), null);
        String token = MainUser.getAccessToken(home);
        assertNotNull(stored);
        assertNotEquals(token, stored);
        assertEquals(token, new KeystoreEncryptor(home, "apiTnkLgd").decrypt(stored));
        // The token parses as a JWT whose subject is U1002.
        assertEquals("U1002", new JWT(token).getSubject());
        // The chosen login type is saved under the login_user_type key.
        assertEquals(home.getString(R.string.login_user_type_establishments),
                MainUser.getUserPrefs(home).getString(home.getString(R.string.login_user_type), null));
    }

    @Test
    public void theLoginTypeSwitchesToEstablishmentsAndBackToIndividuals() {
        HomeActivity home = openHome();

        chooseLoginType(home, 1);
        await("the establishments scene", () -> "Establishments".equals(loginTypeHeader(home)));
        chooseLoginType(home, 0);
        await("the individuals scene", () -> "Individuals".equals(loginTypeHeader(home)));
        // After switching back, the field shows the first entry of the login_type array.
        assertEquals(home.getResources().getStringArray(R.array.login_type)[0],
                ((TextInputLayout) loginForm(home).findViewById(R.id.loginTypeTIL)).getEditText().getText().toString());
    }

    /** The login type field opens the spinner; the chosen row brings in its scene. */
    private void chooseLoginType(HomeActivity home, int position) {
        View form = loginForm(home);
        ((TextInputLayout) form.findViewById(R.id.loginTypeTIL)).getEditText().performClick();
        ((AppCompatSpinner) form.findViewById(R.id.logintypeSpinner)).setSelection(position);
        settle();
    }

    /**
     * Reads the header from a freshly fetched form, so it keeps up with scene changes.
     */
    private static String loginTypeHeader(HomeActivity home) {
        return ((TextView) loginForm(home).findViewById(R.id.login_pellarel)).getText().toString();
    }

    @Test
    public void aVisitorsPopupNamesTheEmailTheDetailsWentTo() {
        HomeActivity home = openHome();
        View form = loginForm(home);
        type(form, R.id.login_edt_username, "maria.v");
        type(form, R.id.login_edt_password, "Visitor2024a");
        tap(form, R.id.login_button);

        // A visitor's first dashboard says where the account details went.
        await("the visitor popup", () -> visitorPopupText() != null);
        assertEquals(home.getString(R.string.visitorInfoMsg, "maria.v@example.com"), visitorPopupText());
        // Once the popup has been shown, its flag is off.
        assertFalse(MainUser.showVisitorPopup(home));
    }

    /** The message of the visitor popup (the message dialog with its profile link), once it shows. */
    private static String visitorPopupText() {
        Dialog dialog = latestDialog();
        // Returns null until the latest dialog is showing and its link view is shown, which tells
        // the visitor popup apart from other message dialogs.
        if (dialog == null || !dialog.isShowing() || dialog.findViewById(R.id.txvLink) == null
                || !dialog.findViewById(R.id.txvLink).isShown()) {
            return null;
        }
        return ((TextView) dialog.findViewById(R.id.statusText)).getText().toString();
    }

    @Test
    public void emptyFieldsAreMarkedRequiredAndNothingIsSent() {
        HomeActivity home = openHome();
        View form = loginForm(home);

        tap(form, R.id.login_button);
        settle();

        String required = home.getString(R.string.required_field_txt);
        // String.valueOf turns a missing error into "null", so a field without an error fails the
        // comparison instead of throwing.
        assertEquals(required, String.valueOf(((TextInputLayout) form.findViewById(R.id.login_til_username)).getError()));
        assertEquals(required, String.valueOf(((TextInputLayout) form.findViewById(R.id.login_til_password)).getError()));
        // No login call reached the server.
        assertEquals(0, serverCalls("POST /v1/UChannel/account/login"));
        assertFalse(MainUser.isLoggedIn(home));
    }

    @Test
    public void aWrongPasswordShowsTheServersError() {
        loadLocaleMessages();
        HomeActivity home = openHome();
        View form = loginForm(home);

        type(form, R.id.login_edt_username, "ahmed.k");
        type(form, R.id.login_edt_password, "Falcon2024y");
        tap(form, R.id.login_button);

        await("the error dialog", () -> messageDialog() != null);
        AlertDialog error = messageDialog();
        TextView message = error.findViewById(R.id.txtMessage);
        assertEquals("The username or password is incorrect.", message.getText().toString());
        // Exactly one login request was made for the attempt.
        assertEquals(1, serverCalls("POST /v1/UChannel/account/login"));
        assertFalse(MainUser.isLoggedIn(home));
        // The failed login leaves no dashboard behind.
        assertTrue(find(home, DashboardFragment.class) == null);
    }
}
