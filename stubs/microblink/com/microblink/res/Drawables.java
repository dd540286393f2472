package com.microblink.res;

import com.microblink.R;

/**
 * Stand-in for the scanning SDK's Drawables (the SDK is not served by any registry): the drawable
 * resources its screens use.
 */
public final class Drawables {
    public static final int mb_rounded_border = R.drawable.mb_rounded_border;
    public static final int mb_ic_exit = R.drawable.mb_ic_exit;
    public static final int mb_ic_flash_off_24dp = R.drawable.mb_ic_flash_off_24dp;
    public static final int mb_ic_flash_on_24dp = R.drawable.mb_ic_flash_on_24dp;

    private Drawables() {
    }
}
