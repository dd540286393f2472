/*
 * Stores each refreshed push token and registers it with the server. onTokenRefresh reads the new
 * token from FirebaseInstanceId and passes it to sendTokenToServer. That method saves the token
 * through MainUser, builds a RegisterDeviceRequest with a device identifier, and sends it through
 * Connection. The result of the send is then saved through MainUser as a true or false status.
 */
package com.pellarel.PELLAREL.pushNotification;

import android.os.Build;

import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.classes.RegisterDeviceRequest;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {


    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        LogUtils.logError("---- Device Token refreshed ----");
        sendTokenToServer(refreshedToken);
    }

    private void sendTokenToServer(String deviceToken) {
        // The token is saved before the network call, so it is kept locally even when the send
        // fails.
        MainUser.saveDeviceToken(this, deviceToken);
        // Concatenates the two Build strings with no separator to form the identifier passed in
        // the request.
        String phone = Build.SERIAL + Build.ID;
        RegisterDeviceRequest deviceRequest = new RegisterDeviceRequest("1",
                deviceToken, phone, "");
        Connection.getInstance().sendDeviceToken(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                MainUser.saveDeviceTokenSendStatus(MyFirebaseInstanceIDService.this,
                        false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // In Retrofit, isSuccessful is true only for HTTP codes 200 to 299. A 4xx or 5xx
                // reply therefore stores false, just as a transport failure does in onFailure.
                if (response != null && response.isSuccessful()) {
                    MainUser.saveDeviceTokenSendStatus(MyFirebaseInstanceIDService.this,
                            true);
                } else {
                    MainUser.saveDeviceTokenSendStatus(MyFirebaseInstanceIDService.this,
                            false);
                }
            }
        }, this, deviceRequest);
    }
}
