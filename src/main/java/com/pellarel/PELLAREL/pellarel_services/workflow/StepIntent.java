/*
 * Holds an intent together with an integer response code in two public, mutable fields.
 */
package com.pellarel.PELLAREL.pellarel_services.workflow;

import android.content.Intent;

public class StepIntent {
    public Intent intent;
    public int responseCode;

    public StepIntent(Intent intent, int responseCode) {
        this.intent = intent;
        this.responseCode = responseCode;
    }
}
