/*
 * Callback reporting an operation's success result or failure data as untyped objects.
 */
package com.pellarel.PELLAREL.swipe;

public interface ResultCallback {
    void onSuccess(Object result);
    void onFailure(Object data);
}
