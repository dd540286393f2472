/*
 * Checks that an HTTP 401 signs the user out wherever it arrives. Each test signs in first, which
 * leaves a stored token. The two expiry tests then restart the stub server on a new instance so
 * that token is refused, and make one authenticated call, either directly through Connection or
 * through AccountService. They then check the logged-in flag and the stored token. The control
 * test keeps the same server and expects the session to survive.
 */
package com.pellarel.PELLAREL.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.ServerTestBase;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.classes.userManagementModels.UserProfileResponseModel;
import com.pellarel.PELLAREL.repository.AccountService;
import com.pellarel.PELLAREL.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * HTTP 401 ends the user's session (the app's own rule).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionExpiryTest extends ServerTestBase {

    @Test
    public void aTokenTheBackendNoLongerAcceptsEndsTheSession() throws Exception {
        signIn("ahmed.k", "Falcon2024x");
        assertTrue(MainUser.isLoggedIn(context()));

        // A new backend instance signs with a new key, so the stored token is no longer valid.
        server.stop();
        server = StubServer.start(0);
        useServer(server);

        AtomicReference<Response<UserProfileResponseModel>> reply = new AtomicReference<>();
        // Retrofit passes HTTP error replies, a 401 included, to onResponse. Only a transport
        // failure reaches onFailure, which this test does not expect.
        Connection.getInstance().requestUserProfile(new Callback<UserProfileResponseModel>() {
            @Override
            public void onResponse(Call<UserProfileResponseModel> call, Response<UserProfileResponseModel> response) {
                reply.set(response);
            }

            @Override
            public void onFailure(Call<UserProfileResponseModel> call, Throwable t) {
                throw new AssertionError(t);
            }
        }, context());
        waitUntil("the profile reply", () -> reply.get() != null);

        // The 401 on its own is not enough: the call must also have cleared the login state. That
        // leaves an empty access token and no token entry at all in the user preferences.
        assertEquals(401, reply.get().code());
        assertFalse(MainUser.isLoggedIn(context()));
        assertEquals("", MainUser.getAccessToken(context()));
        assertNull(MainUser.getUserPrefs(context()).getString(context().getString(R.string.api_access_token), null));
    }

    @Test
    public void a401OnTheAccountCallsEndsTheSessionToo() throws Exception {
        signIn("ahmed.k", "Falcon2024x");
        server.stop();
        server = StubServer.start(0);
        useServer(server);

        AccountService service = new AccountService(context(), Connection.getInstance());
        AtomicReference<Throwable> error = new AtomicReference<>();
        // The success handler is empty because only the error path matters here. The 401 must
        // reach subscribers as a UCException while the session is still ended underneath.
        service.getDependentsSubject().subscribe(response -> { }, error::set);
        service.loadDependents();
        waitUntil("the dependents error", () -> error.get() != null);

        // The cast assumes the error is a UCException; any other throwable fails here with a
        // ClassCastException.
        assertEquals(401, ((UCException) error.get()).getStatus());
        assertFalse(MainUser.isLoggedIn(context()));
        assertEquals("", MainUser.getAccessToken(context()));
    }

    @Test
    public void aValidTokenKeepsTheSession() {
        signIn("ahmed.k", "Falcon2024x");

        AtomicReference<Response<UserProfileResponseModel>> reply = new AtomicReference<>();
        Connection.getInstance().requestUserProfile(new Callback<UserProfileResponseModel>() {
            @Override
            public void onResponse(Call<UserProfileResponseModel> call, Response<UserProfileResponseModel> response) {
                reply.set(response);
            }

            @Override
            public void onFailure(Call<UserProfileResponseModel> call, Throwable t) {
                throw new AssertionError(t);
            }
        }, context());
        waitUntil("the profile reply", () -> reply.get() != null);

        // With the original server still running, the same token is accepted. The profile comes
        // back for the signed-in username and the login flag stays set.
        assertEquals(200, reply.get().code());
        assertEquals("ahmed.k", reply.get().body().getUsername());
        assertTrue(MainUser.isLoggedIn(context()));
    }
}
