package com.pellarel.PELLAREL.classes.request;

/**
 * Logout body. It carries nothing: the session to end is the one named by the Authorization
 * header of the same call.
 */
public class LogoutRequest {
}
