/*
 * Checks sign-in end to end by building the app's AccountService on the shared Connection and
 * logging in with seeded credentials. The private login helper subscribes to the service's login
 * subject, sends the request built from the app's own string resources, and blocks until either a
 * reply or an error has been captured. The two tests then read those captured references: a wrong
 * password must yield the server's structured error, and the right one a token whose claims belong
 * to that user.
 */
package com.pellarel.PELLAREL.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.auth0.android.jwt.JWT;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.ServerTestBase;
import com.pellarel.PELLAREL.classes.request.LoginRequest;
import com.pellarel.PELLAREL.classes.response.LoginResponse;
import com.pellarel.PELLAREL.repository.AccountService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Response;

/**
 * Login through the app's AccountService and the real Connection against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginTest extends ServerTestBase {

    /**
     * The subject's callbacks may run off the test thread, so each outcome is held in an
     * AtomicReference; at most one of the two is expected to be set per login.
     */
    private final AtomicReference<Response<LoginResponse>> reply = new AtomicReference<>();
    private final AtomicReference<Throwable> error = new AtomicReference<>();

    /**
     * The subscription is in place before login is called, so the result can land in reply or
     * error whenever the subject emits. The wait ends on either outcome, so callers must check
     * both references.
     */
    private void login(String username, String password) {
        AccountService service = new AccountService(context(), Connection.getInstance());
        service.getLoginSubject().subscribe(reply::set, error::set);
        service.login(new LoginRequest(username, new StringBuilder(password),
                context().getString(R.string.login_user_type_individual),
                context().getString(R.string.login_request_scope),
                context().getString(R.string.login_request_grant_type)));
        waitUntil("the login result", () -> reply.get() != null || error.get() != null);
    }

    @Test
    public void wrongPasswordGetsTheServersError() {
        login("ahmed.k", "not-the-password1");

        assertNull(reply.get());
        // Passing the captured error as the message means that a null or an unexpected throwable
        // type shows up in the failure text instead of a bare false.
        assertTrue(String.valueOf(error.get()), error.get() instanceof UCException);
        UCException failure = (UCException) error.get();
        // The 400 status, error code and notification type are all read from the same UCException,
        // so the service must carry the server's error body through to it.
        assertEquals(400, failure.getStatus());
        assertEquals("InvalidCredentials", failure.getErrorCode());
        assertEquals("dialog", failure.getNotificationType());
    }

    @Test
    public void rightPasswordGetsATokenForThatUser() {
        login("ahmed.k", "Falcon2024x");

        assertNull(error.get());
        String token = reply.get().body().getToken();
        assertNotNull(token);
        // The token is only parsed here and not verified; the subject and the user-type claim must
        // match what the seeded server puts in the token for this account.
        JWT jwt = new JWT(token);
        assertEquals("U1001", jwt.getSubject());
        assertEquals("8A1E5C3D90B24F7A8C2D4E6F10A2B3C4",
                jwt.getClaim("http://eap.emaratech.ae/claims/profile/UserType").asString());
    }
}
