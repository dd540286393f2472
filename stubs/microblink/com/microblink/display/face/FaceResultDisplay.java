package com.microblink.display.face;

/**
 * Stand-in for the scanning SDK's FaceResultDisplay (the SDK is not served by any registry): a kind
 * of result a
 * scan screen can display; a {@link com.microblink.display.ResultHolder} keeps one of each.
 */
public interface FaceResultDisplay {
}
