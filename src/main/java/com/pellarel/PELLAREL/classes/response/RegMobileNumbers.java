/*
 * Gson model of the registered mobile numbers; the list is null when the reply omits it and may
 * also be empty.
 */
package com.pellarel.PELLAREL.classes.response;

import java.util.List;

/**
 * The (masked) mobile numbers registered for a person, offered for the OTP step.
 */
public class RegMobileNumbers {

    private List<String> mobileNumbers;

    public List<String> getMobileNumbers() {
        return mobileNumbers;
    }

    public void setMobileNumbers(List<String> mobileNumbers) {
        this.mobileNumbers = mobileNumbers;
    }
}
