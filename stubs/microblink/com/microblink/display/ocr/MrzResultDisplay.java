package com.microblink.display.ocr;

/**
 * Stand-in for the scanning SDK's MrzResultDisplay (the SDK is not served by any registry): a kind
 * of result a
 * scan screen can display; a {@link com.microblink.display.ResultHolder} keeps one of each.
 */
public interface MrzResultDisplay {
}
