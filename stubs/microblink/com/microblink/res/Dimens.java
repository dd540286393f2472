package com.microblink.res;

import com.microblink.R;

/**
 * Stand-in for the scanning SDK's Dimens (the SDK is not served by any registry): the dimen
 * resources its screens use.
 */
public final class Dimens {
    public static final int mb_aspect_ratio_card_id1 = R.dimen.mb_aspect_ratio_card_id1;
    public static final int mb_hook_length_vertical = R.dimen.mb_hook_length_vertical;
    public static final int mb_hook_length_horizontal = R.dimen.mb_hook_length_horizontal;
    public static final int mb_hook_stroke_width = R.dimen.mb_hook_stroke_width;

    private Dimens() {
    }
}
