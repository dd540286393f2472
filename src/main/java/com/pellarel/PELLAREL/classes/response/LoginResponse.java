/*
 * Single-field holder for the token returned by login or registration, stored exactly as received.
 */
package com.pellarel.PELLAREL.classes.response;

/**
 * Reply of a login or a registration: the user's access token, a JWT whose claims MainUser reads.
 */
public class LoginResponse {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
