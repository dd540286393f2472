/*
 * Callback delivering a single string result to the caller.
 */
package com.pellarel.PELLAREL.swipe;

public interface StringCallback {
    void onResult(String result);
}
