package com.pellarel.PELLAREL.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Job 3: Home > Account tab > log in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest extends LoginFlowTestBase {

    @Test
    public void anIndividualLogsInAndTheTabTurnsToTheDashboard() {
        HomeActivity home = openHome();
        View form = loginForm(home);

        type(form, R.id.login_edt_username, "Ahmed.K");
        type(form, R.id.login_edt_password, "Falcon2024x");
        tap(form, R.id.login_button);

        await("the dashboard", () -> MainUser.isLoggedIn(home) && find(home, DashboardFragment.class) != null);
        // The username goes lower case, the session is kept, and the token is stored encrypted.
        assertEquals("ahmed.k", MainUser.getUsername(home));
        String stored = MainUser.getUserPrefs(home).getString(home.getString(R.string.api_access_token), null);
        String token = MainUser.getAccessToken(home);
        assertNotNull(stored);
        assertNotEquals(token, stored);
        assertEquals(token, new KeystoreEncryptor(home, "apiTnkLgd").decrypt(stored));
        assertEquals("U1001", new JWT(token).getSubject());
        assertEquals(home.getString(R.string.login_user_type_individual),
                MainUser.getUserPrefs(home).getString(home.getString(R.string.login_user_type), null));
    }

    @Test
    public void emptyFieldsAreMarkedRequiredAndNothingIsSent() {
        HomeActivity home = openHome();
        View form = loginForm(home);

        tap(form, R.id.login_button);
        settle();

        String required = home.getString(R.string.required_field_txt);
        assertEquals(required, String.valueOf(((TextInputLayout) form.findViewById(R.id.login_til_username)).getError()));
        assertEquals(required, String.valueOf(((TextInputLayout) form.findViewById(R.id.login_til_password)).getError()));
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

        await("the error dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        TextView message = error.findViewById(R.id.txtMessage);
        assertEquals("The username or password is incorrect.", message.getText().toString());
        assertEquals(1, serverCalls("POST /v1/UChannel/account/login"));
        assertFalse(MainUser.isLoggedIn(home));
        assertTrue(find(home, DashboardFragment.class) == null);
    }
}
