/*
 * Holds int view IDs as named constants, listed in name order with values that increase strictly
 * down the list, so no two names share a value. StaggeredCardAdapter uses
 * staggered_grid_card_item_root to find each card's container, and viewFirstTimeAttach as a tag
 * key on that container. Two fields are blank finals assigned in the static initializer; every
 * other field is initialized where it is declared.
 */
package com.pellarel.PELLAREL.viewids;

/**
 * The class is final and holds only static constants. An ID used with findViewById must equal the
 * ID that the inflated layout gives the view, or the lookup returns null.
 */
public final class ViewIds {
    /**
     * The values run from 2131296307 here to 2131297614 for wrap_content. There are gaps, such as
     * 2131296316 for action_divider followed by 2131296318 for action_image, so not every number
     * in the range is listed.
     */
    public static final int action_bar = 2131296307;
    public static final int action_bar_activity_content = 2131296308;
    public static final int action_bar_container = 2131296309;
    public static final int action_bar_root = 2131296310;
    public static final int action_bar_spinner = 2131296311;
    public static final int action_bar_subtitle = 2131296312;
    public static final int action_bar_title = 2131296313;
    public static final int action_container = 2131296314;
    public static final int action_context_bar = 2131296315;
    public static final int action_divider = 2131296316;
    public static final int action_image = 2131296318;
    public static final int action_menu_divider = 2131296320;
    public static final int action_menu_presenter = 2131296321;
    public static final int action_mode_bar = 2131296322;
    public static final int action_mode_bar_stub = 2131296323;
    public static final int action_mode_close_button = 2131296324;
    public static final int action_text = 2131296325;
    public static final int actions = 2131296327;
    public static final int activity_chooser_view_content = 2131296333;
    public static final int add = 2131296341;
    public static final int alertTitle = 2131296356;
    public static final int async = 2131296404;
    public static final int blocking = 2131296426;
    public static final int bottom = 2131296428;
    public static final int buttonPanel = 2131296466;
    public static final int checkbox = 2131296516;
    public static final int chronometer = 2131296518;
    public static final int content = 2131296549;
    public static final int contentPanel = 2131296550;
    public static final int custom = 2131296567;
    public static final int customPanel = 2131296568;
    public static final int decor_content_parent = 2131296578;
    public static final int default_activity_button = 2131296583;
    public static final int edit_query = 2131296623;
    public static final int end = 2131296665;
    public static final int expand_activities_button = 2131296689;
    public static final int expanded_menu = 2131296690;
    public static final int forever = 2131296743;
    public static final int group_divider = 2131296778;
    public static final int home = 2131296784;
    public static final int icon = 2131296791;
    public static final int icon_group = 2131296793;
    public static final int image = 2131296797;
    public static final int info = 2131296832;
    public static final int italic = 2131296853;
    public static final int item_touch_helper_previous_elevation = 2131296856;
    public static final int left = 2131296879;
    public static final int line1 = 2131296894;
    public static final int line3 = 2131296895;
    public static final int listMode = 2131296898;
    public static final int list_item = 2131296903;
    public static final int message = 2131296971;
    public static final int multiply = 2131296987;
    public static final int none = 2131297035;
    public static final int normal = 2131297036;
    public static final int notification_background = 2131297039;
    public static final int notification_main_column = 2131297040;
    public static final int notification_main_column_container = 2131297041;
    public static final int parentPanel = 2131297057;
    public static final int progress_circular = 2131297106;
    public static final int progress_horizontal = 2131297107;
    public static final int radio = 2131297110;
    public static final int right = 2131297239;
    public static final int right_icon = 2131297240;
    public static final int right_side = 2131297241;
    public static final int screen = 2131297274;
    public static final int scrollIndicatorDown = 2131297276;
    public static final int scrollIndicatorUp = 2131297277;
    public static final int scrollView = 2131297278;
    public static final int search_badge = 2131297284;
    public static final int search_bar = 2131297285;
    public static final int search_button = 2131297286;
    public static final int search_close_btn = 2131297287;
    public static final int search_edit_frame = 2131297288;
    public static final int search_go_btn = 2131297289;
    public static final int search_mag_icon = 2131297290;
    public static final int search_plate = 2131297291;
    public static final int search_src_text = 2131297292;
    public static final int search_voice_btn = 2131297293;
    public static final int select_dialog_listview = 2131297298;
    public static final int shortcut = 2131297320;
    public static final int spacer = 2131297331;
    public static final int split_action_bar = 2131297338;
    public static final int src_atop = 2131297344;
    public static final int src_in = 2131297345;
    public static final int src_over = 2131297346;
    /**
     * This field is declared with no initializer, so Java requires exactly one assignment in the
     * static block. Because of that it is not a constant expression and, unlike the other fields,
     * cannot be a switch case label or an annotation value.
     */
    public static final int staggered_grid_card_item_root;
    public static final int start = 2131297350;
    public static final int submenuarrow = 2131297371;
    public static final int submit_area = 2131297374;
    public static final int tabMode = 2131297382;
    public static final int tag_transition_group = 2131297388;
    public static final int tag_unhandled_key_event_manager = 2131297389;
    public static final int tag_unhandled_key_listeners = 2131297390;
    public static final int text = 2131297394;
    public static final int text2 = 2131297395;
    public static final int textSpacerNoButtons = 2131297398;
    public static final int textSpacerNoTitle = 2131297399;
    public static final int time = 2131297439;
    public static final int title = 2131297441;
    public static final int titleDividerNoCustom = 2131297442;
    public static final int title_template = 2131297443;
    public static final int top = 2131297453;
    public static final int topPanel = 2131297455;
    public static final int uniform = 2131297550;
    public static final int up = 2131297552;
    /**
     * The adapter uses this as the key for View.setTag(int, Object). Android rejects tag keys that
     * are not application resource IDs with an IllegalArgumentException, so the value must remain
     * one.
     */
    public static final int viewFirstTimeAttach;
    public static final int wrap_content = 2131297614;

    static {
        staggered_grid_card_item_root = 2131297347;
        viewFirstTimeAttach = 2131297576;
    }
}
