package com.microblink.feedback.text;

/**
 * Stand-in for the scanning SDK's TextListener (the SDK is not served by any registry): told a
 * status text for the user.
 */
public interface TextListener {
    void onText(String text);
}
