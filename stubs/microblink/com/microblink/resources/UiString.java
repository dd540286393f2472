package com.microblink.resources;

import com.microblink.R;

/**
 * Stand-in for the scanning SDK's UiString (the SDK is not served by any registry): the texts of
 * its scan screens.
 */
public final class UiString {
    public static final int MB_scan_status_text = R.UiString.MB_scan_status_text;
    public static final int MB_scan_instructions_text = R.UiString.MB_scan_instructions_text;

    private UiString() {
    }
}
