/*
 * Holds one otpToken string, reachable only from this package.
 */
package com.pellarel.PELLAREL.classes.response;

public class OTPGetResponse {
    String otpToken;
}
