package com.microblink.res;

import com.microblink.R;

/**
 * Stand-in for the scanning SDK's Strings (the SDK is not served by any registry): the string
 * resources its screens use.
 */
public final class Strings {
    public static final int mb_data_not_match_title = R.string.mb_data_not_match_title;
    public static final int mb_data_not_match_msg = R.string.mb_data_not_match_msg;
    public static final int mb_data_not_match_retry_button = R.string.mb_data_not_match_retry_button;
    public static final int mb_instructions_scan_front_side = R.string.mb_instructions_scan_front_side;
    public static final int mb_instructions_scan_back_side = R.string.mb_instructions_scan_back_side;
    public static final int mb_tooltip_front_id = R.string.mb_tooltip_front_id;
    public static final int mb_tooltip_back_id = R.string.mb_tooltip_back_id;
    public static final int mb_tooltip_glare = R.string.mb_tooltip_glare;

    private Strings() {
    }
}
