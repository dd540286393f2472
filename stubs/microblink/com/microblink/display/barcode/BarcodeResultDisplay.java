package com.microblink.display.barcode;

/**
 * Stand-in for the scanning SDK's BarcodeResultDisplay (the SDK is not served by any registry): a
 * kind of result a
 * scan screen can display; a {@link com.microblink.display.ResultHolder} keeps one of each.
 */
public interface BarcodeResultDisplay {
}
