package com.microblink.res;

import com.microblink.R;

/**
 * Stand-in for the scanning SDK's Colors (the SDK is not served by any registry): the color
 * resources its screens use.
 */
public final class Colors {
    public static final int mb_mrz_point_color = R.color.mb_mrz_point_color;
    public static final int mb_status_foreground = R.color.mb_status_foreground;
    public static final int mb_white = R.color.mb_white;
    public static final int mb_hook_color = R.color.mb_hook_color;
    public static final int mb_overlay_camera_translucent = R.color.mb_overlay_camera_translucent;
    public static final int mb_icon_scan_line = R.color.mb_icon_scan_line;
    public static final int mb_background_flip_card = R.color.mb_background_flip_card;

    private Colors() {
    }
}
