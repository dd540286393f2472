/*
 * Callback offering two separate actions that a caller can trigger.
 */
package com.pellarel.PELLAREL.swipe;

public interface TwoActionCallback {
    void onFirstAction();
    void onSecondAction();
}
