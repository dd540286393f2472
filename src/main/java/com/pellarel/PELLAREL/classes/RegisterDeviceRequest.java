/*
 * Request payload for registering a device: type, push token, device identity and user identity,
 * all set only by the constructor; with no getters, the values are reachable only through the
 * fields, as a field-based serializer reads them.
 */
package com.pellarel.PELLAREL.classes;

public class RegisterDeviceRequest {

    /**
     * deviceType : Android
     * deviceIdentity : Unique Device Identity here.
     * userIdentity : User Identity here.
     */

    private String deviceType;
    private String deviceToken;
    private String deviceIdentity;
    private String userIdentity;

    public RegisterDeviceRequest(String deviceType, String deviceToken, String deviceIdentity, String userIdentity) {
        this.deviceType = deviceType;
        this.deviceToken = deviceToken;
        this.deviceIdentity = deviceIdentity;
        this.userIdentity = userIdentity;
    }
}
