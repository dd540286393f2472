/*
 * Starts the instance-ID service with a token-refresh event and follows the device token through
 * MainUser's stored values. The token is saved during the start, and its sent flag turns true once
 * the backend registration succeeds, or false when the backend is unreachable.
 */
package com.pellarel.PELLAREL.pushNotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.pellarel.PELLAREL.ServerTestBase;
import com.pellarel.PELLAREL.classes.MainUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A new push token is kept and registered with the backend. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseInstanceIDServiceTest extends ServerTestBase {

    @Test
    public void refreshedTokenIsSavedAndRegistered() {
        // Starts from an unsent token, so a true flag later can only come from this registration.
        assertFalse(MainUser.getDeviceTokenSendStatus(context()));
        Intent event = new Intent(FirebaseInstanceIdService.ACTION_INSTANCE_ID_EVENT);
        // create() followed by startCommand delivers the refresh intent as the system would.
        Robolectric.buildService(MyFirebaseInstanceIDService.class, event).create().startCommand(0, 1);

        // Checked before any wait, so the token must already be saved when startCommand returns.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), MainUser.getDeviceToken(context()));
        // Registration is answered asynchronously, hence the wait.
        waitUntil("the token to be registered", () -> MainUser.getDeviceTokenSendStatus(context()));
        assertTrue(MainUser.getDeviceTokenSendStatus(context()));
    }

    @Test
    public void tokenThatCannotBeSentIsMarkedUnsent() {
        // With the backend stopped, the registration request can only fail.
        server.stop();
        Intent event = new Intent(FirebaseInstanceIdService.ACTION_INSTANCE_ID_EVENT);
        // The flag is set to true first, so seeing it false shows that the failure path cleared
        // it.
        MainUser.saveDeviceTokenSendStatus(context(), true);
        Robolectric.buildService(MyFirebaseInstanceIDService.class, event).create().startCommand(0, 1);

        waitUntil("the failed registration", () -> !MainUser.getDeviceTokenSendStatus(context()));
        // server is cleared because it has already been stopped.
        server = null;
    }
}
