/*
 * Holds integer identifiers for drawable resources as compile-time constants on a class that
 * cannot be instantiated or subclassed. There are no methods and no mutable state, so callers only
 * read the fields statically, in any order. The 794 values form one unbroken run that rises by one
 * per declaration, from 2131230726 to 2131231519. Because each field is a static final int set
 * from a literal, the Java compiler copies the value into every class that reads it, so a changed
 * value only takes effect after those classes are recompiled too.
 */
package com.pellarel.PELLAREL;

/**
 * Drawable resource identifiers.
 **/
public final class DrawableResources {

    /**
     * First and lowest value of the run. Any field's value equals 2131230726 plus its zero-based
     * position in declaration order. For example, abc_btn_check_to_on_mtrl_000 is the fifth field,
     * so it holds 2131230726 + 4 = 2131230730.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;

    /**
     * Being constant expressions, these fields can serve as case labels in a switch. Two fields
     * with equal values placed in the same switch would be rejected as duplicate case labels, so
     * the values must stay distinct.
     */
    public static final int abc_action_bar_item_background_material = 2131230727;

    public static final int abc_btn_borderless_material = 2131230728;

    public static final int abc_btn_check_material = 2131230729;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;

    public static final int abc_btn_colored_material = 2131230732;

    public static final int abc_btn_default_mtrl_shape = 2131230733;

    public static final int abc_btn_radio_material = 2131230734;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;

    public static final int abc_cab_background_internal_bg = 2131230739;

    public static final int abc_cab_background_top_material = 2131230740;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;

    public static final int abc_control_background_material = 2131230742;

    public static final int abc_dialog_material_background = 2131230743;

    public static final int abc_edit_text_material = 2131230744;

    /**
     * Position check for this field: 2131230745 − 2131230726 = 19, which makes it the twentieth
     * field. This matches the rule that a value is the base plus the zero-based position.
     */
    public static final int abc_ic_ab_back_material = 2131230745;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;

    public static final int abc_ic_clear_material = 2131230747;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;

    public static final int abc_ic_go_search_api_material = 2131230749;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;

    public static final int abc_ic_menu_overflow_material = 2131230752;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;

    public static final int abc_ic_search_api_material = 2131230756;

    public static final int abc_ic_star_black_16dp = 2131230757;

    public static final int abc_ic_star_black_36dp = 2131230758;

    public static final int abc_ic_star_black_48dp = 2131230759;

    public static final int abc_ic_star_half_black_16dp = 2131230760;

    public static final int abc_ic_star_half_black_36dp = 2131230761;

    public static final int abc_ic_star_half_black_48dp = 2131230762;

    public static final int abc_ic_voice_search_api_material = 2131230763;

    public static final int abc_item_background_holo_dark = 2131230764;

    public static final int abc_item_background_holo_light = 2131230765;

    public static final int abc_list_divider_material = 2131230766;

    public static final int abc_list_divider_mtrl_alpha = 2131230767;

    public static final int abc_list_focused_holo = 2131230768;

    public static final int abc_list_longpressed_holo = 2131230769;

    public static final int abc_list_pressed_holo_dark = 2131230770;

    public static final int abc_list_pressed_holo_light = 2131230771;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;

    public static final int abc_list_selector_background_transition_holo_light = 2131230773;

    public static final int abc_list_selector_disabled_holo_dark = 2131230774;

    public static final int abc_list_selector_disabled_holo_light = 2131230775;

    public static final int abc_list_selector_holo_dark = 2131230776;

    public static final int abc_list_selector_holo_light = 2131230777;

    /**
     * The values follow the order in which the fields are declared. Each value is a literal, so
     * adding, removing or moving a field leaves every other value unchanged; nothing is renumbered
     * automatically.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;

    public static final int abc_popup_background_mtrl_mult = 2131230779;

    public static final int abc_ratingbar_indicator_material = 2131230780;

    public static final int abc_ratingbar_material = 2131230781;

    public static final int abc_ratingbar_small_material = 2131230782;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;

    public static final int abc_seekbar_thumb_material = 2131230788;

    public static final int abc_seekbar_tick_mark_material = 2131230789;

    public static final int abc_seekbar_track_material = 2131230790;

    public static final int abc_spinner_mtrl_am_alpha = 2131230791;

    public static final int abc_spinner_textfield_background_material = 2131230792;

    public static final int abc_switch_thumb_material = 2131230793;

    public static final int abc_switch_track_mtrl_alpha = 2131230794;

    public static final int abc_tab_indicator_material = 2131230795;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;

    public static final int abc_text_cursor_material = 2131230797;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;

    public static final int abc_textfield_default_mtrl_alpha = 2131230805;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;

    public static final int abc_textfield_search_material = 2131230808;

    /**
     * Last of the abc_ prefixed run at 2131230809, which is 83 above the base. The run therefore
     * holds 84 fields, with values from 2131230726 to 2131230809.
     */
    public static final int abc_vector_test = 2131230809;

    /**
     * The value 2131230810 follows directly after abc_vector_test's 2131230809, so no gap
     * separates the two groups of names.
     */
    public static final int action_bar_gradient = 2131230810;

    public static final int alert = 2131230811;

    public static final int app_background = 2131230812;

    public static final int avatar_fawn_officer = 2131230813;

    public static final int avatar_yellow_user = 2131230814;

    public static final int avd_hide_password = 2131230815;

    public static final int avd_show_password = 2131230816;

    public static final int background_border = 2131230817;

    public static final int background_border_left = 2131230818;

    public static final int background_view_elements = 2131230819;

    public static final int bar_code_dash_border = 2131230820;

    public static final int bar_code_sample = 2131230821;

    public static final int bar_status_active = 2131230822;

    public static final int bar_status_expired = 2131230823;

    public static final int bar_status_expiring_soon = 2131230824;

    public static final int bar_status_in_progress = 2131230825;

    public static final int bg_side_menu_search = 2131230826;

    public static final int bottom_border = 2131230827;

    public static final int buttom_theme = 2131230828;

    public static final int camera_grey = 2131230829;

    public static final int card_edge = 2131230830;

    public static final int card_edge_content = 2131230831;

    public static final int collapse_arrow = 2131230832;

    /**
     * This and the eighteen common_google_signin_btn fields below form nineteen consecutive
     * values, 2131230833 through 2131230851.
     */
    public static final int common_full_open_on_phone = 2131230833;

    public static final int common_google_signin_btn_icon_dark = 2131230834;

    public static final int common_google_signin_btn_icon_dark_focused = 2131230835;

    public static final int common_google_signin_btn_icon_dark_normal = 2131230836;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230837;

    public static final int common_google_signin_btn_icon_disabled = 2131230838;

    public static final int common_google_signin_btn_icon_light = 2131230839;

    public static final int common_google_signin_btn_icon_light_focused = 2131230840;

    public static final int common_google_signin_btn_icon_light_normal = 2131230841;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131230842;

    public static final int common_google_signin_btn_text_dark = 2131230843;

    public static final int common_google_signin_btn_text_dark_focused = 2131230844;

    public static final int common_google_signin_btn_text_dark_normal = 2131230845;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131230846;

    public static final int common_google_signin_btn_text_disabled = 2131230847;

    public static final int common_google_signin_btn_text_light = 2131230848;

    public static final int common_google_signin_btn_text_light_focused = 2131230849;

    public static final int common_google_signin_btn_text_light_normal = 2131230850;

    public static final int common_google_signin_btn_text_light_normal_background = 2131230851;

    /**
     * Value 2131230852 is one above common_google_signin_btn_text_light_normal_background,
     * continuing the run without a gap.
     */
    public static final int contact_pellarel_bullet = 2131230852;

    public static final int content_background = 2131230853;

    public static final int dashboad_controls_bg = 2131230854;

    public static final int dashboard_bg_waves_trans = 2131230855;

    public static final int delete_grey = 2131230856;

    public static final int delete_white = 2131230857;

    public static final int design_bottom_navigation_item_background = 2131230858;

    public static final int design_fab_background = 2131230859;

    public static final int design_ic_visibility = 2131230860;

    public static final int design_ic_visibility_off = 2131230861;

    public static final int design_password_eye = 2131230862;

    public static final int design_snackbar_background = 2131230863;

    public static final int dropbox = 2131230864;

    public static final int edit_ico = 2131230865;

    public static final int facebook_like_bg = 2131230866;

    public static final int facebook_unavailable = 2131230867;

    public static final int fb_load = 2131230868;

    /**
     * Start of the flag_ fields. They run without interruption from 2131230869 here to 2131231122
     * at flag_zw, which is 254 fields including flag_dummy. No field with another prefix holds a
     * value inside that range.
     */
    public static final int flag_ac = 2131230869;

    public static final int flag_ad = 2131230870;

    public static final int flag_ae = 2131230871;

    public static final int flag_af = 2131230872;

    public static final int flag_ag = 2131230873;

    public static final int flag_ai = 2131230874;

    public static final int flag_al = 2131230875;

    public static final int flag_am = 2131230876;

    public static final int flag_an = 2131230877;

    public static final int flag_ao = 2131230878;

    public static final int flag_aq = 2131230879;

    public static final int flag_ar = 2131230880;

    public static final int flag_as = 2131230881;

    public static final int flag_at = 2131230882;

    public static final int flag_au = 2131230883;

    public static final int flag_aw = 2131230884;

    public static final int flag_ax = 2131230885;

    public static final int flag_az = 2131230886;

    public static final int flag_ba = 2131230887;

    public static final int flag_bb = 2131230888;

    public static final int flag_bd = 2131230889;

    public static final int flag_be = 2131230890;

    public static final int flag_bf = 2131230891;

    public static final int flag_bg = 2131230892;

    public static final int flag_bh = 2131230893;

    public static final int flag_bi = 2131230894;

    public static final int flag_bj = 2131230895;

    public static final int flag_bl = 2131230896;

    public static final int flag_bm = 2131230897;

    public static final int flag_bn = 2131230898;

    public static final int flag_bo = 2131230899;

    public static final int flag_bq = 2131230900;

    public static final int flag_br = 2131230901;

    public static final int flag_bs = 2131230902;

    public static final int flag_bt = 2131230903;

    public static final int flag_bv = 2131230904;

    public static final int flag_bw = 2131230905;

    public static final int flag_by = 2131230906;

    public static final int flag_bz = 2131230907;

    public static final int flag_ca = 2131230908;

    public static final int flag_cc = 2131230909;

    public static final int flag_cd = 2131230910;

    public static final int flag_cf = 2131230911;

    public static final int flag_cg = 2131230912;

    public static final int flag_ch = 2131230913;

    public static final int flag_ci = 2131230914;

    public static final int flag_ck = 2131230915;

    public static final int flag_cl = 2131230916;

    public static final int flag_cm = 2131230917;

    public static final int flag_cn = 2131230918;

    public static final int flag_co = 2131230919;

    public static final int flag_cr = 2131230920;

    public static final int flag_cu = 2131230921;

    public static final int flag_cv = 2131230922;

    public static final int flag_cw = 2131230923;

    public static final int flag_cx = 2131230924;

    public static final int flag_cy = 2131230925;

    public static final int flag_cz = 2131230926;

    public static final int flag_de = 2131230927;

    public static final int flag_dj = 2131230928;

    public static final int flag_dk = 2131230929;

    public static final int flag_dm = 2131230930;

    public static final int flag_do = 2131230931;

    /**
     * This field sits inside the flag_ run and takes the value of its position, 2131230932, just
     * like its neighbours.
     */
    public static final int flag_dummy = 2131230932;

    public static final int flag_dz = 2131230933;

    public static final int flag_ec = 2131230934;

    public static final int flag_ee = 2131230935;

    public static final int flag_eg = 2131230936;

    public static final int flag_eh = 2131230937;

    public static final int flag_er = 2131230938;

    public static final int flag_es = 2131230939;

    public static final int flag_et = 2131230940;

    public static final int flag_fi = 2131230941;

    public static final int flag_fj = 2131230942;

    public static final int flag_fk = 2131230943;

    public static final int flag_fm = 2131230944;

    public static final int flag_fo = 2131230945;

    public static final int flag_fr = 2131230946;

    public static final int flag_fx = 2131230947;

    public static final int flag_ga = 2131230948;

    public static final int flag_gb = 2131230949;

    public static final int flag_gd = 2131230950;

    public static final int flag_ge = 2131230951;

    public static final int flag_gf = 2131230952;

    public static final int flag_gg = 2131230953;

    public static final int flag_gh = 2131230954;

    public static final int flag_gi = 2131230955;

    public static final int flag_gl = 2131230956;

    public static final int flag_gm = 2131230957;

    public static final int flag_gn = 2131230958;

    public static final int flag_gp = 2131230959;

    public static final int flag_gq = 2131230960;

    public static final int flag_gr = 2131230961;

    public static final int flag_gs = 2131230962;

    public static final int flag_gt = 2131230963;

    public static final int flag_gu = 2131230964;

    public static final int flag_gw = 2131230965;

    public static final int flag_gy = 2131230966;

    public static final int flag_hk = 2131230967;

    public static final int flag_hm = 2131230968;

    public static final int flag_hn = 2131230969;

    public static final int flag_hr = 2131230970;

    public static final int flag_ht = 2131230971;

    public static final int flag_hu = 2131230972;

    public static final int flag_id = 2131230973;

    public static final int flag_ie = 2131230974;

    public static final int flag_im = 2131230975;

    public static final int flag_in = 2131230976;

    public static final int flag_io = 2131230977;

    public static final int flag_iq = 2131230978;

    public static final int flag_ir = 2131230979;

    public static final int flag_is = 2131230980;

    public static final int flag_it = 2131230981;

    public static final int flag_je = 2131230982;

    public static final int flag_jm = 2131230983;

    public static final int flag_jo = 2131230984;

    public static final int flag_jp = 2131230985;

    public static final int flag_ke = 2131230986;

    public static final int flag_kg = 2131230987;

    public static final int flag_kh = 2131230988;

    public static final int flag_ki = 2131230989;

    public static final int flag_km = 2131230990;

    public static final int flag_kn = 2131230991;

    public static final int flag_kp = 2131230992;

    public static final int flag_kr = 2131230993;

    public static final int flag_kw = 2131230994;

    public static final int flag_ky = 2131230995;

    public static final int flag_kz = 2131230996;

    public static final int flag_la = 2131230997;

    public static final int flag_lb = 2131230998;

    public static final int flag_lc = 2131230999;

    public static final int flag_li = 2131231000;

    public static final int flag_lk = 2131231001;

    public static final int flag_lr = 2131231002;

    public static final int flag_ls = 2131231003;

    public static final int flag_lt = 2131231004;

    public static final int flag_lu = 2131231005;

    public static final int flag_lv = 2131231006;

    public static final int flag_ly = 2131231007;

    public static final int flag_ma = 2131231008;

    public static final int flag_mc = 2131231009;

    public static final int flag_md = 2131231010;

    public static final int flag_me = 2131231011;

    public static final int flag_mf = 2131231012;

    public static final int flag_mg = 2131231013;

    public static final int flag_mh = 2131231014;

    public static final int flag_mk = 2131231015;

    public static final int flag_ml = 2131231016;

    public static final int flag_mm = 2131231017;

    public static final int flag_mn = 2131231018;

    public static final int flag_mo = 2131231019;

    public static final int flag_mp = 2131231020;

    public static final int flag_mq = 2131231021;

    public static final int flag_mr = 2131231022;

    public static final int flag_ms = 2131231023;

    public static final int flag_mt = 2131231024;

    public static final int flag_mu = 2131231025;

    public static final int flag_mv = 2131231026;

    public static final int flag_mw = 2131231027;

    public static final int flag_mx = 2131231028;

    public static final int flag_my = 2131231029;

    public static final int flag_mz = 2131231030;

    public static final int flag_na = 2131231031;

    public static final int flag_nc = 2131231032;

    public static final int flag_ne = 2131231033;

    public static final int flag_nf = 2131231034;

    public static final int flag_ng = 2131231035;

    public static final int flag_ni = 2131231036;

    public static final int flag_nl = 2131231037;

    public static final int flag_no = 2131231038;

    public static final int flag_np = 2131231039;

    public static final int flag_nr = 2131231040;

    public static final int flag_nu = 2131231041;

    public static final int flag_nz = 2131231042;

    public static final int flag_om = 2131231043;

    public static final int flag_pa = 2131231044;

    public static final int flag_pe = 2131231045;

    public static final int flag_pf = 2131231046;

    public static final int flag_pg = 2131231047;

    public static final int flag_ph = 2131231048;

    public static final int flag_pk = 2131231049;

    public static final int flag_pl = 2131231050;

    public static final int flag_pm = 2131231051;

    public static final int flag_pn = 2131231052;

    public static final int flag_pr = 2131231053;

    public static final int flag_ps = 2131231054;

    public static final int flag_pt = 2131231055;

    public static final int flag_pw = 2131231056;

    public static final int flag_py = 2131231057;

    public static final int flag_qa = 2131231058;

    public static final int flag_re = 2131231059;

    public static final int flag_ro = 2131231060;

    public static final int flag_rs = 2131231061;

    public static final int flag_ru = 2131231062;

    public static final int flag_rw = 2131231063;

    public static final int flag_sa = 2131231064;

    public static final int flag_sb = 2131231065;

    public static final int flag_sc = 2131231066;

    public static final int flag_sd = 2131231067;

    public static final int flag_se = 2131231068;

    public static final int flag_sg = 2131231069;

    public static final int flag_sh = 2131231070;

    public static final int flag_si = 2131231071;

    public static final int flag_sj = 2131231072;

    public static final int flag_sk = 2131231073;

    public static final int flag_sl = 2131231074;

    public static final int flag_sm = 2131231075;

    public static final int flag_sn = 2131231076;

    public static final int flag_so = 2131231077;

    public static final int flag_sr = 2131231078;

    public static final int flag_ss = 2131231079;

    public static final int flag_st = 2131231080;

    public static final int flag_sv = 2131231081;

    public static final int flag_sx = 2131231082;

    public static final int flag_sy = 2131231083;

    public static final int flag_sz = 2131231084;

    public static final int flag_tc = 2131231085;

    public static final int flag_td = 2131231086;

    public static final int flag_tf = 2131231087;

    public static final int flag_tg = 2131231088;

    public static final int flag_th = 2131231089;

    public static final int flag_tj = 2131231090;

    public static final int flag_tk = 2131231091;

    public static final int flag_tl = 2131231092;

    public static final int flag_tm = 2131231093;

    public static final int flag_tn = 2131231094;

    public static final int flag_to = 2131231095;

    public static final int flag_tr = 2131231096;

    public static final int flag_tt = 2131231097;

    public static final int flag_tv = 2131231098;

    public static final int flag_tw = 2131231099;

    public static final int flag_tz = 2131231100;

    public static final int flag_ua = 2131231101;

    public static final int flag_ug = 2131231102;

    public static final int flag_um = 2131231103;

    public static final int flag_us = 2131231104;

    public static final int flag_uy = 2131231105;

    public static final int flag_uz = 2131231106;

    public static final int flag_va = 2131231107;

    public static final int flag_vc = 2131231108;

    public static final int flag_ve = 2131231109;

    public static final int flag_vg = 2131231110;

    public static final int flag_vi = 2131231111;

    public static final int flag_vn = 2131231112;

    public static final int flag_vu = 2131231113;

    public static final int flag_wf = 2131231114;

    public static final int flag_ws = 2131231115;

    public static final int flag_xk = 2131231116;

    public static final int flag_ye = 2131231117;

    public static final int flag_yt = 2131231118;

    public static final int flag_yu = 2131231119;

    public static final int flag_za = 2131231120;

    public static final int flag_zm = 2131231121;

    /**
     * Last flag_ field. 2131231122 − 2131230869 + 1 = 254, the count of flag_ fields in this run.
     */
    public static final int flag_zw = 2131231122;

    /**
     * Resumes the non-flag names right after the flag_ run, at 2131231123.
     */
    public static final int folder_gray = 2131231123;

    public static final int forgot_dialog_bg = 2131231124;

    public static final int forgot_dialog_button_bg = 2131231125;

    /**
     * The value comes from this field's place in declaration order, not from where its name would
     * sort. It sits between forgot_dialog_button_bg and gdrive and holds 2131231126, which is 400
     * above the base.
     */
    public static final int pellarel = 2131231126;

    public static final int gdrive = 2131231127;

    public static final int googleg_disabled_color_18 = 2131231128;

    public static final int googleg_standard_color_18 = 2131231129;

    /**
     * Start of the ic_ fields at 2131231130. They continue consecutively until ic_youtube at
     * 2131231314.
     */
    public static final int ic_14 = 2131231130;

    public static final int ic_active = 2131231131;

    public static final int ic_add_a_photo_black_24dp = 2131231132;

    public static final int ic_add_black_24dp = 2131231133;

    public static final int ic_add_location_black_24dp = 2131231134;

    public static final int ic_address = 2131231135;

    public static final int ic_amer_car_service = 2131231136;

    public static final int ic_appin_unposted = 2131231137;

    public static final int ic_application_date = 2131231138;

    public static final int ic_appln_active = 2131231139;

    public static final int ic_appln_cancel = 2131231140;

    public static final int ic_appln_draft = 2131231141;

    public static final int ic_appln_eligibility = 2131231142;

    public static final int ic_appln_expired = 2131231143;

    public static final int ic_appln_expiring_soon = 2131231144;

    public static final int ic_appln_inprogress = 2131231145;

    public static final int ic_appln_renew = 2131231146;

    public static final int ic_arrow_back_white = 2131231147;

    public static final int ic_arrow_down_24dp = 2131231148;

    public static final int ic_autorenew_black_24dp = 2131231149;

    public static final int ic_br_call_us = 2131231150;

    public static final int ic_br_mail = 2131231151;

    public static final int ic_br_share = 2131231152;

    public static final int ic_calendar = 2131231153;

    public static final int ic_cancel = 2131231154;

    public static final int ic_cancel_orange = 2131231155;

    public static final int ic_city = 2131231156;

    public static final int ic_clock_time = 2131231157;

    public static final int ic_close = 2131231158;

    public static final int ic_close_white = 2131231159;

    public static final int ic_comments = 2131231160;

    public static final int ic_company = 2131231161;

    public static final int ic_confirm = 2131231162;

    public static final int ic_contact = 2131231163;

    public static final int ic_dashboard_settings = 2131231164;

    public static final int ic_data_not_available = 2131231165;

    public static final int ic_delete_black_24dp = 2131231166;

    public static final int ic_directions = 2131231167;

    public static final int ic_distance = 2131231168;

    public static final int ic_domestic_helper = 2131231169;

    public static final int ic_domestic_helper_new = 2131231170;

    public static final int ic_download = 2131231171;

    public static final int ic_ecomplaint = 2131231172;

    public static final int ic_email = 2131231173;

    public static final int ic_email__48px = 2131231174;

    public static final int ic_entry_permit = 2131231175;

    public static final int ic_error_notification = 2131231176;

    public static final int ic_estbl_es_entrypermit = 2131231177;

    public static final int ic_estbl_es_expiringsoon = 2131231178;

    public static final int ic_estbl_es_residence = 2131231179;

    public static final int ic_estbl_os_entrypermit = 2131231180;

    public static final int ic_estbl_os_residence = 2131231181;

    public static final int ic_facebook = 2131231182;

    public static final int ic_fax_48px = 2131231183;

    public static final int ic_female = 2131231184;

    public static final int ic_file_download = 2131231185;

    public static final int ic_file_upload_black_24dp = 2131231186;

    public static final int ic_fingerprint_black = 2131231187;

    public static final int ic_fingerprint_error = 2131231188;

    public static final int ic_fingerprint_success = 2131231189;

    public static final int ic_fingerprint_white = 2131231190;

    public static final int ic_fp_40px = 2131231191;

    public static final int ic_gcc_icon = 2131231192;

    /**
     * Like pellarel, this field is placed by declaration order between ic_gcc_icon and ic_happy
     * rather than by sorted name. Its value, 2131231193, is still exactly one above ic_gcc_icon.
     */
    public static final int ic_pellarel_silhouette = 2131231193;

    public static final int ic_pellarel_silhouette_large = 2131231194;

    public static final int ic_happy = 2131231195;

    public static final int ic_ico_cancel = 2131231196;

    public static final int ic_ico_certificate = 2131231197;

    public static final int ic_ico_continue = 2131231198;

    public static final int ic_ico_delete = 2131231199;

    public static final int ic_ico_documents = 2131231200;

    public static final int ic_ico_download2 = 2131231201;

    public static final int ic_ico_e_residency = 2131231202;

    public static final int ic_ico_excel = 2131231203;

    public static final int ic_ico_failed = 2131231204;

    public static final int ic_ico_mail = 2131231205;

    public static final int ic_ico_new_residence = 2131231206;

    public static final int ic_ico_noti = 2131231207;

    public static final int ic_ico_noty = 2131231208;

    public static final int ic_ico_pas_new = 2131231209;

    public static final int ic_ico_pas_renew = 2131231210;

    public static final int ic_ico_preview = 2131231211;

    public static final int ic_ico_profile = 2131231212;

    public static final int ic_ico_renew = 2131231213;

    public static final int ic_ico_resubmit = 2131231214;

    public static final int ic_ico_transfer = 2131231215;

    public static final int ic_ico_unposted = 2131231216;

    public static final int ic_image = 2131231217;

    public static final int ic_image_black_24dp = 2131231218;

    public static final int ic_instagram = 2131231219;

    public static final int ic_invalid = 2131231220;

    public static final int ic_keyboard_arrow_down = 2131231221;

    public static final int ic_keyboard_arrow_down_black_24dp = 2131231222;

    public static final int ic_language = 2131231223;

    public static final int ic_latest_news = 2131231224;

    public static final int ic_legal_conciliation = 2131231225;

    public static final int ic_legal_consultation = 2131231226;

    public static final int ic_legal_judicial_body = 2131231227;

    public static final int ic_legal_msg_reply = 2131231228;

    public static final int ic_legal_services = 2131231229;

    public static final int ic_legal_services_new = 2131231230;

    /**
     * ic_loading0 through ic_loading3 hold the four consecutive values 2131231231 to 2131231234.
     * With the current numbering, ic_loading0 plus k equals ic_loadingk for k from 0 to 3.
     */
    public static final int ic_loading0 = 2131231231;

    public static final int ic_loading1 = 2131231232;

    public static final int ic_loading2 = 2131231233;

    public static final int ic_loading3 = 2131231234;

    public static final int ic_local_service_new = 2131231235;

    public static final int ic_local_services = 2131231236;

    public static final int ic_male = 2131231237;

    public static final int ic_marker_blue_default = 2131231238;

    public static final int ic_marker_blue_selected = 2131231239;

    public static final int ic_menu_about_us = 2131231240;

    public static final int ic_menu_camera = 2131231241;

    public static final int ic_menu_camera_white = 2131231242;

    public static final int ic_menu_contact_us = 2131231243;

    public static final int ic_menu_dashboard = 2131231244;

    public static final int ic_menu_gallery = 2131231245;

    public static final int ic_menu_input = 2131231246;

    public static final int ic_menu_manage = 2131231247;

    public static final int ic_menu_notification = 2131231248;

    public static final int ic_menu_settings = 2131231249;

    public static final int ic_menu_share = 2131231250;

    public static final int ic_menu_slideshow = 2131231251;

    public static final int ic_mobile_number = 2131231252;

    public static final int ic_mtrl_chip_checked_black = 2131231253;

    public static final int ic_mtrl_chip_checked_circle = 2131231254;

    public static final int ic_mtrl_chip_close_circle = 2131231255;

    public static final int ic_myservice = 2131231256;

    public static final int ic_myservice_new = 2131231257;

    public static final int ic_nationality = 2131231258;

    public static final int ic_navigate = 2131231259;

    public static final int ic_new_residence = 2131231260;

    public static final int ic_new_residence_white = 2131231261;

    public static final int ic_notifications = 2131231262;

    public static final int ic_otp_sent = 2131231263;

    public static final int ic_outpass_camera = 2131231264;

    public static final int ic_outpass_service = 2131231265;

    public static final int ic_outpass_status_green = 2131231266;

    public static final int ic_outpass_status_red = 2131231267;

    public static final int ic_overflow = 2131231268;

    public static final int ic_passport_number = 2131231269;

    public static final int ic_phone_48px = 2131231270;

    public static final int ic_post_48px = 2131231271;

    public static final int ic_proxy = 2131231272;

    public static final int ic_reason_type = 2131231273;

    public static final int ic_refund_request = 2131231274;

    public static final int ic_renew = 2131231275;

    public static final int ic_renew_orange = 2131231276;

    public static final int ic_report_default = 2131231277;

    public static final int ic_report_mail = 2131231278;

    public static final int ic_report_pdf = 2131231279;

    public static final int ic_reports = 2131231280;

    public static final int ic_route_direciton = 2131231281;

    public static final int ic_search = 2131231282;

    public static final int ic_search_not_found = 2131231283;

    public static final int ic_service_guide = 2131231284;

    public static final int ic_service_guide_lg = 2131231285;

    public static final int ic_settings_menu_overflow = 2131231286;

    public static final int ic_share = 2131231287;

    /**
     * The eleven ic_status_ fields below hold consecutive values from 2131231288 to 2131231298, in
     * the same order as they are declared.
     */
    public static final int ic_status_active = 2131231288;

    public static final int ic_status_active_new = 2131231289;

    public static final int ic_status_expired = 2131231290;

    public static final int ic_status_expired_new = 2131231291;

    public static final int ic_status_expiring_amber = 2131231292;

    public static final int ic_status_expiring_new = 2131231293;

    public static final int ic_status_expiring_red = 2131231294;

    public static final int ic_status_inprogress = 2131231295;

    public static final int ic_status_inprogress_blue = 2131231296;

    public static final int ic_status_inprogress_green = 2131231297;

    public static final int ic_status_inprogress_new = 2131231298;

    public static final int ic_transfer_residence = 2131231299;

    public static final int ic_transfer_residence_white = 2131231300;

    public static final int ic_twitter = 2131231301;

    public static final int ic_twitter_pellarel_logo = 2131231302;

    public static final int ic_type_officer = 2131231303;

    public static final int ic_type_user = 2131231304;

    public static final int ic_username = 2131231305;

    public static final int ic_visa_extension = 2131231306;

    public static final int ic_visa_extension_new = 2131231307;

    public static final int ic_visa_inquiry = 2131231308;

    public static final int ic_visa_inquiry_new = 2131231309;

    public static final int ic_walkthrough = 2131231310;

    public static final int ic_warning_black_48px = 2131231311;

    public static final int ic_web_48px = 2131231312;

    public static final int ic_working_hours = 2131231313;

    public static final int ic_youtube = 2131231314;

    /**
     * Start of the ico_ fields. They run for 54 entries, from 2131231315 here to 2131231368 at
     * ico_world_vd.
     */
    public static final int ico_arr_down = 2131231315;

    public static final int ico_arrow = 2131231316;

    public static final int ico_barcode = 2131231317;

    public static final int ico_branches_vd = 2131231318;

    public static final int ico_change_pic = 2131231319;

    public static final int ico_clear_filter1 = 2131231320;

    public static final int ico_clear_search = 2131231321;

    public static final int ico_comment = 2131231322;

    public static final int ico_complaint = 2131231323;

    public static final int ico_compliment = 2131231324;

    public static final int ico_concern_vd = 2131231325;

    public static final int ico_contact_vd = 2131231326;

    public static final int ico_continue = 2131231327;

    public static final int ico_delete = 2131231328;

    public static final int ico_drafts = 2131231329;

    public static final int ico_edit = 2131231330;

    public static final int ico_edit1 = 2131231331;

    public static final int ico_eida = 2131231332;

    public static final int ico_faq_vd = 2131231333;

    public static final int ico_favorite_selected_vd = 2131231334;

    public static final int ico_favorites = 2131231335;

    public static final int ico_favorites_vd = 2131231336;

    public static final int ico_favorites_vd_black = 2131231337;

    public static final int ico_fax_vd = 2131231338;

    public static final int ico_filter = 2131231339;

    /**
     * Placed between ico_filter and ico_general by declaration order, not by sorted name. It takes
     * the next value in sequence, 2131231340.
     */
    public static final int ico_pellarel_logo_vd = 2131231340;

    public static final int ico_general = 2131231341;

    public static final int ico_home_vd = 2131231342;

    public static final int ico_idea = 2131231343;

    public static final int ico_info = 2131231344;

    public static final int ico_info_vd = 2131231345;

    public static final int ico_info_vd_brown = 2131231346;

    public static final int ico_like = 2131231347;

    public static final int ico_like_selected_vd = 2131231348;

    public static final int ico_logout_vd = 2131231349;

    public static final int ico_mail_vd = 2131231350;

    public static final int ico_noty_n_vd = 2131231351;

    public static final int ico_progress_vd = 2131231352;

    public static final int ico_report = 2131231353;

    public static final int ico_report_vd = 2131231354;

    public static final int ico_resubmit = 2131231355;

    public static final int ico_reupload_vd = 2131231356;

    public static final int ico_search = 2131231357;

    public static final int ico_sent = 2131231358;

    public static final int ico_settings_vd = 2131231359;

    public static final int ico_status2 = 2131231360;

    public static final int ico_terms_vd = 2131231361;

    public static final int ico_transfer_vd = 2131231362;

    public static final int ico_uae_vd = 2131231363;

    public static final int ico_up = 2131231364;

    public static final int ico_user = 2131231365;

    public static final int ico_user_vd = 2131231366;

    public static final int ico_userguide_vd = 2131231367;

    public static final int ico_world_vd = 2131231368;

    public static final int image_grey = 2131231369;

    public static final int img_barcode_scan = 2131231370;

    public static final int input_text_bg_drawable = 2131231371;

    public static final int input_text_bottom_bg_drawable = 2131231372;

    public static final int input_text_top_bg_drawable = 2131231373;

    public static final int insta_load = 2131231374;

    public static final int instagram_follow_bg = 2131231375;

    public static final int instagram_unavailable = 2131231376;

    public static final int legal_request_reply_bg = 2131231377;

    public static final int line_bottom = 2131231378;

    public static final int loader = 2131231379;

    public static final int loading_animation = 2131231380;

    public static final int location_permission_required = 2131231381;

    public static final int logo = 2131231382;

    public static final int map_toolbar_background = 2131231383;

    /**
     * Start of the mb_ fields. They hold 34 consecutive values, from 2131231384 here to 2131231417
     * at mb_skip_blink_ocr.
     */
    public static final int mb_backid_white = 2131231384;

    public static final int mb_bg_status_msg_verification_flow = 2131231385;

    public static final int mb_blinkid_status_bg = 2131231386;

    public static final int mb_button = 2131231387;

    public static final int mb_camera_denied = 2131231388;

    public static final int mb_card_back = 2131231389;

    public static final int mb_card_front = 2131231390;

    public static final int mb_dot = 2131231391;

    public static final int mb_frontid_white = 2131231392;

    public static final int mb_gradient_overlay = 2131231393;

    public static final int mb_help_blink_ocr = 2131231394;

    public static final int mb_ic_exit = 2131231395;

    public static final int mb_ic_flash_off_24dp = 2131231396;

    public static final int mb_ic_flash_on_24dp = 2131231397;

    public static final int mb_ic_flip_card = 2131231398;

    public static final int mb_icon_help_blink_ocr = 2131231399;

    public static final int mb_icon_help_selected_blink_ocr = 2131231400;

    public static final int mb_icon_ok_big_blink_ocr = 2131231401;

    public static final int mb_icon_ok_big_selected_blink_ocr = 2131231402;

    public static final int mb_icon_skip_blink_ocr = 2131231403;

    public static final int mb_icon_skip_selected_blink_ocr = 2131231404;

    public static final int mb_ok_big_blink_ocr = 2131231405;

    public static final int mb_powered_by = 2131231406;

    /**
     * The four mb_reticle_ fields hold 2131231407 to 2131231410 in the order default, error,
     * progress, success.
     */
    public static final int mb_reticle_default = 2131231407;

    public static final int mb_reticle_error = 2131231408;

    public static final int mb_reticle_progress = 2131231409;

    public static final int mb_reticle_success = 2131231410;

    public static final int mb_rounded_border = 2131231411;

    public static final int mb_scan_corner_ll_blink_ocr = 2131231412;

    public static final int mb_scan_corner_lr_blink_ocr = 2131231413;

    public static final int mb_scan_corner_ul_blink_ocr = 2131231414;

    public static final int mb_scan_corner_ur_blink_ocr = 2131231415;

    public static final int mb_scan_line = 2131231416;

    public static final int mb_skip_blink_ocr = 2131231417;

    public static final int media_fb_header = 2131231418;

    public static final int media_instagram_header = 2131231419;

    public static final int media_latest_news_header = 2131231420;

    public static final int media_twitter_header = 2131231421;

    public static final int media_youtube_header = 2131231422;

    public static final int menu_search_bg = 2131231423;

    public static final int met_ic_clear = 2131231424;

    public static final int moreicon = 2131231425;

    /**
     * The five msg_bubble_ fields below hold the consecutive values 2131231426 through 2131231430.
     */
    public static final int msg_bubble_officer = 2131231426;

    public static final int msg_bubble_officer_advice = 2131231427;

    public static final int msg_bubble_officer_default = 2131231428;

    public static final int msg_bubble_user = 2131231429;

    public static final int msg_bubble_user_default = 2131231430;

    public static final int mtrl_snackbar_background = 2131231431;

    public static final int mtrl_tabs_default_indicator = 2131231432;

    public static final int myid = 2131231433;

    public static final int myid_logo = 2131231434;

    public static final int nav_menu_change_lang_border = 2131231435;

    public static final int navigation_empty_icon = 2131231436;

    /**
     * This field and the eleven notification and notify fields below hold twelve consecutive
     * values, 2131231437 through 2131231448.
     */
    public static final int notification_action_background = 2131231437;

    public static final int notification_bg = 2131231438;

    public static final int notification_bg_low = 2131231439;

    public static final int notification_bg_low_normal = 2131231440;

    public static final int notification_bg_low_pressed = 2131231441;

    public static final int notification_bg_normal = 2131231442;

    public static final int notification_bg_normal_pressed = 2131231443;

    public static final int notification_icon_background = 2131231444;

    public static final int notification_template_icon_bg = 2131231445;

    public static final int notification_template_icon_low_bg = 2131231446;

    public static final int notification_tile_bg = 2131231447;

    public static final int notify_panel_notification_icon_bg = 2131231448;

    public static final int oval_fawn_bg = 2131231449;

    public static final int oval_white_bg = 2131231450;

    public static final int oval_white_bubble_controls = 2131231451;

    public static final int oval_yellow_bg = 2131231452;

    public static final int pdf_icon = 2131231453;

    public static final int pin_pellarel2 = 2131231454;

    public static final int pin_pellarel_selected = 2131231455;

    public static final int places_ic_clear = 2131231456;

    public static final int places_ic_search = 2131231457;

    public static final int powered_by_google_dark = 2131231458;

    public static final int powered_by_google_light = 2131231459;

    public static final int preference_list_divider_material = 2131231460;

    public static final int profile_image_bg_oval_white = 2131231461;

    public static final int search_border = 2131231462;

    public static final int search_filter_bg = 2131231463;

    public static final int sent = 2131231464;

    public static final int service_sub_item_indicator_drawable = 2131231465;

    public static final int service_sub_menu_item_bg = 2131231466;

    public static final int side_nav_bar = 2131231467;

    public static final int sms_notif_dialog = 2131231468;

    public static final int sms_notification_title = 2131231469;

    public static final int spinner_bg = 2131231470;

    public static final int splash = 2131231471;

    public static final int splash_blur = 2131231472;

    public static final int splash_trans = 2131231473;

    public static final int status_blue = 2131231474;

    public static final int status_brown = 2131231475;

    public static final int status_green = 2131231476;

    public static final int status_red = 2131231477;

    public static final int success = 2131231478;

    public static final int theme_bg = 2131231479;

    public static final int toggle_bg = 2131231480;

    public static final int toggle_border = 2131231481;

    public static final int tooltip_frame_dark = 2131231482;

    public static final int tooltip_frame_light = 2131231483;

    public static final int twitter_follow_bg = 2131231484;

    public static final int twitter_load = 2131231485;

    public static final int twitter_unavailable = 2131231486;

    public static final int video_library_grey = 2131231487;

    public static final int videocam_grey = 2131231488;

    public static final int warning = 2131231489;

    /**
     * wave_1, wave_2 and wave_3 hold 2131231490, 2131231491 and 2131231492. The numeric suffix
     * lines up with the value order.
     */
    public static final int wave_1 = 2131231490;

    public static final int wave_2 = 2131231491;

    public static final int wave_3 = 2131231492;

    public static final int white_border = 2131231493;

    public static final int white_radius = 2131231494;

    /**
     * Start of the wt_ fields. They hold twenty consecutive values, from 2131231495 here to
     * 2131231514 at wt_vinq_phone.
     */
    public static final int wt_bg_over = 2131231495;

    public static final int wt_code_bg_pic = 2131231496;

    public static final int wt_code_element_hor = 2131231497;

    public static final int wt_code_elements = 2131231498;

    public static final int wt_code_phone = 2131231499;

    public static final int wt_contactus_bg_pic = 2131231500;

    public static final int wt_contactus_phone = 2131231501;

    public static final int wt_renew_bg_over = 2131231502;

    public static final int wt_renew_bg_pic = 2131231503;

    public static final int wt_renew_elements = 2131231504;

    public static final int wt_renew_phone = 2131231505;

    public static final int wt_updates_bg_pic = 2131231506;

    public static final int wt_updates_element_four = 2131231507;

    public static final int wt_updates_element_one = 2131231508;

    public static final int wt_updates_element_three = 2131231509;

    public static final int wt_updates_element_tow = 2131231510;

    public static final int wt_updates_phone = 2131231511;

    public static final int wt_vinq_bg_pic = 2131231512;

    public static final int wt_vinq_elements = 2131231513;

    public static final int wt_vinq_phone = 2131231514;

    public static final int yellow_button_bg = 2131231515;

    public static final int yellow_button_flat_bg = 2131231516;

    public static final int youtube_load = 2131231517;

    public static final int youtube_subscribe_bg = 2131231518;

    /**
     * Highest value in the run. Integer.MAX_VALUE is 2147483647, so 16252128 values above this one
     * still fit in a positive int.
     */
    public static final int youtube_unavailable = 2131231519;

    /**
     * The empty private constructor keeps outside code from creating instances, and the final
     * class modifier prevents subclassing. Together they leave only static reads of the constants.
     */
    private DrawableResources() {
    }
}
