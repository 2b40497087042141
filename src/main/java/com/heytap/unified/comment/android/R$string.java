/*
 * Holds a table of named int constants in a final class with a private constructor, so it is only
 * read through its static fields and never instantiated. Most fields are set at their declaration
 * and are compile-time constants, which Java copies into any class that reads them when that class
 * is compiled. Fifteen others are blank finals assigned once in the static initializer, so readers
 * fetch them at run time, and reading one first initializes this class. The fields are listed by
 * name in character order, and their values rise in that same order but with gaps, so no value can
 * be worked out from a neighbour's.
 */
package com.heytap.unified.comment.android;

public final class R$string {
    /**
     * The abc prefix run takes consecutive values, one per field, from 2131034113 to 2131034140:
     * 28 fields span exactly 28 values, so a skipped or repeated value in this run shows up by
     * counting.
     */
    public static final int abc = 2131034113;
    public static final int abc_action_bar_home_description = 2131034114;
    public static final int abc_action_bar_up_description = 2131034115;
    public static final int abc_action_menu_overflow_description = 2131034116;
    public static final int abc_action_mode_done = 2131034117;
    public static final int abc_activity_chooser_view_see_all = 2131034118;
    public static final int abc_activitychooserview_choose_application = 2131034119;
    public static final int abc_capital_off = 2131034120;
    public static final int abc_capital_on = 2131034121;
    public static final int abc_menu_alt_shortcut_label = 2131034122;
    public static final int abc_menu_ctrl_shortcut_label = 2131034123;
    public static final int abc_menu_delete_shortcut_label = 2131034124;
    public static final int abc_menu_enter_shortcut_label = 2131034125;
    public static final int abc_menu_function_shortcut_label = 2131034126;
    public static final int abc_menu_meta_shortcut_label = 2131034127;
    public static final int abc_menu_shift_shortcut_label = 2131034128;
    public static final int abc_menu_space_shortcut_label = 2131034129;
    public static final int abc_menu_sym_shortcut_label = 2131034130;
    public static final int abc_prepend_shortcut_label = 2131034131;
    public static final int abc_search_hint = 2131034132;
    public static final int abc_searchview_description_clear = 2131034133;
    public static final int abc_searchview_description_query = 2131034134;
    public static final int abc_searchview_description_search = 2131034135;
    public static final int abc_searchview_description_submit = 2131034136;
    public static final int abc_searchview_description_voice = 2131034137;
    public static final int abc_shareactionprovider_share_with = 2131034138;
    public static final int abc_shareactionprovider_share_with_application = 2131034139;
    public static final int abc_toolbar_collapse_description = 2131034140;
    /**
     * After the abc run the values jump from 2131034140 to 2131034194, a gap of 54, so being next
     * to each other in this list says nothing about being next to each other in value.
     */
    public static final int afternoon = 2131034194;
    public static final int androidx_startup = 2131034208;
    public static final int app_name = 2131034216;
    public static final int appbar_scrolling_view_behavior = 2131034218;
    /**
     * Month fields are spread through the list by name rather than grouped by calendar: januaryis
     * 2131035220 while februry is 2131034962, lower than january, so one month's value cannot be
     * reached by adding to another's.
     */
    public static final int april = 2131034223;
    public static final int august = 2131034254;
    public static final int bottom_recommended_header_title = 2131034268;
    public static final int bottom_sheet_behavior = 2131034269;
    public static final int bottomsheet_action_expand_halfway = 2131034273;
    /**
     * The two browser_tools fields are consecutive, 2131034279 and 2131034280, as their names sort
     * side by side.
     */
    public static final int browser_tools_server_env_debug_title = 2131034279;
    public static final int browser_tools_server_env_one_key_switch_dialog = 2131034280;
    /**
     * The size-unit fields come in pairs one apart, but the order inside a pair differs: here
     * byteShort is 2131034299 and byteSpeed 2131034300, while for giga, kilo, mega, peta and tera
     * the Speed field is the lower one, e.g. gigaByteSpeed 2131035068 and gigabyteShort
     * 2131035069.
     */
    public static final int byteShort = 2131034299;
    public static final int byteSpeed = 2131034300;
    public static final int character_counter_content_description = 2131034366;
    public static final int character_counter_overflowed_content_description = 2131034367;
    public static final int character_counter_pattern = 2131034368;
    public static final int clear_text_end_icon_content_description = 2131034413;
    public static final int copy = 2131034533;
    /**
     * The coui fields share a prefix but not a contiguous range: coui_hour_abbreviation is
     * 2131034545 and the next field, coui_install_download_progress_textview, is 2131034548.
     */
    public static final int coui_allow_text = 2131034542;
    public static final int coui_day = 2131034543;
    public static final int coui_hour = 2131034544;
    public static final int coui_hour_abbreviation = 2131034545;
    public static final int coui_install_download_progress_textview = 2131034548;
    public static final int coui_install_load_progress_apostrophe = 2131034549;
    public static final int coui_loading_rotating_json = 2131034551;
    public static final int coui_loading_rotating_json_dark = 2131034552;
    public static final int coui_loading_view_access_string = 2131034554;
    public static final int coui_lottie_loading_large_json = 2131034557;
    public static final int coui_lottie_loading_small_json = 2131034560;
    public static final int coui_lunar_leap_string = 2131034562;
    public static final int coui_minute = 2131034564;
    public static final int coui_minute_abbreviation = 2131034565;
    public static final int coui_month = 2131034566;
    public static final int coui_reject_text = 2131034571;
    public static final int coui_search_view_cancel = 2131034576;
    public static final int coui_search_view_text = 2131034577;
    public static final int coui_security_alertdailog_privacy = 2131034578;
    public static final int coui_security_alertdailog_statement = 2131034579;
    public static final int coui_security_alertdialog_checkbox_msg = 2131034580;
    public static final int coui_slide_delete = 2131034581;
    public static final int coui_time_picker_day = 2131034583;
    public static final int coui_time_picker_today = 2131034584;
    public static final int coui_tool_tips_delete_icon_description = 2131034585;
    public static final int coui_view_inflater_class = 2131034586;
    public static final int coui_year = 2131034588;
    public static final int december = 2131034614;
    public static final int def = 2131034643;
    public static final int dialog_cancel = 2131034781;
    public static final int dialog_ok = 2131034795;
    public static final int error_icon_content_description = 2131034910;
    public static final int expand_button_title = 2131034915;
    public static final int exposed_dropdown_menu_content_description = 2131034943;
    public static final int fab_transformation_scrim_behavior = 2131034944;
    public static final int fab_transformation_sheet_behavior = 2131034945;
    public static final int fast_scroller_dots = 2131034953;
    public static final int februry = 2131034962;
    public static final int fragment_is_loading = 2131035007;
    public static final int ghi = 2131035056;
    public static final int gigaByteSpeed = 2131035068;
    public static final int gigabyteShort = 2131035069;
    public static final int hide_bottom_view_on_scroll_behavior = 2131035105;
    public static final int icon_content_description = 2131035136;
    public static final int item_view_role_description = 2131035219;
    /**
     * Sorting by name puts january at 2131035220 directly before jkl at 2131035221, so the field
     * after a month is not the next month.
     */
    public static final int january = 2131035220;
    public static final int jkl = 2131035221;
    public static final int july = 2131035228;
    public static final int june = 2131035233;
    public static final int kiloByteSpeed = 2131035235;
    public static final int kilobyteShort = 2131035236;
    public static final int loading_button_dots = 2131035703;
    /**
     * The twelve lunar month fields hold consecutive values 2131035747 to 2131035758, assigned in
     * name order, not calendar order: lunar_january is 2131035751, and adding one gives lunar_july
     * at 2131035752, so each month's field must be picked by name rather than by an offset from
     * lunar_january.
     */
    public static final int lunar_april = 2131035747;
    public static final int lunar_august = 2131035748;
    public static final int lunar_december = 2131035749;
    public static final int lunar_februry = 2131035750;
    public static final int lunar_january = 2131035751;
    public static final int lunar_july = 2131035752;
    public static final int lunar_june = 2131035753;
    public static final int lunar_march = 2131035754;
    public static final int lunar_may = 2131035755;
    public static final int lunar_november = 2131035756;
    public static final int lunar_october = 2131035757;
    public static final int lunar_september = 2131035758;
    /**
     * The fifteen m3 fields are contiguous from 2131035760 to 2131035774, the m3_ref fields first
     * and then the m3_sys fields, in name order.
     */
    public static final int m3_ref_typeface_brand_medium = 2131035760;
    public static final int m3_ref_typeface_brand_regular = 2131035761;
    public static final int m3_ref_typeface_plain_medium = 2131035762;
    public static final int m3_ref_typeface_plain_regular = 2131035763;
    public static final int m3_sys_motion_easing_emphasized = 2131035764;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131035765;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131035766;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131035767;
    public static final int m3_sys_motion_easing_legacy = 2131035768;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131035769;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131035770;
    public static final int m3_sys_motion_easing_linear = 2131035771;
    public static final int m3_sys_motion_easing_standard = 2131035772;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131035773;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131035774;
    public static final int march = 2131035844;
    public static final int material_clock_display_divider = 2131035845;
    public static final int material_clock_toggle_content_description = 2131035846;
    /**
     * Unlike the m3 run, the material fields are not contiguous:
     * material_clock_toggle_content_description is 2131035846, but this field is 2131035849, and
     * material_slider_range_start at 2131035859 is followed by material_timepicker_am at
     * 2131035861.
     */
    public static final int material_hour_selection = 2131035849;
    public static final int material_hour_suffix = 2131035850;
    public static final int material_minute_selection = 2131035851;
    public static final int material_minute_suffix = 2131035852;
    public static final int material_motion_easing_accelerated = 2131035853;
    public static final int material_motion_easing_decelerated = 2131035854;
    public static final int material_motion_easing_emphasized = 2131035855;
    public static final int material_motion_easing_linear = 2131035856;
    public static final int material_motion_easing_standard = 2131035857;
    public static final int material_slider_range_end = 2131035858;
    public static final int material_slider_range_start = 2131035859;
    public static final int material_timepicker_am = 2131035861;
    public static final int material_timepicker_clock_mode_description = 2131035862;
    public static final int material_timepicker_hour = 2131035863;
    public static final int material_timepicker_minute = 2131035864;
    public static final int material_timepicker_pm = 2131035865;
    public static final int material_timepicker_select_time = 2131035866;
    public static final int material_timepicker_text_input_mode_description = 2131035867;
    public static final int may = 2131035869;
    public static final int megaByteSpeed = 2131035895;
    public static final int megabyteShort = 2131035896;
    public static final int minus_content = 2131035943;
    public static final int mno = 2131035944;
    public static final int more_time_download = 2131035968;
    public static final int morning = 2131035969;
    public static final int most_time_download = 2131035970;
    public static final int mtrl_badge_numberless_content_description = 2131035971;
    public static final int mtrl_chip_close_icon_content_description = 2131035983;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131035984;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131035985;
    public static final int mtrl_picker_a11y_next_month = 2131035986;
    public static final int mtrl_picker_a11y_prev_month = 2131035987;
    public static final int mtrl_picker_announce_current_selection = 2131035989;
    public static final int mtrl_picker_cancel = 2131035991;
    public static final int mtrl_picker_confirm = 2131035992;
    public static final int mtrl_picker_date_header_selected = 2131035993;
    public static final int mtrl_picker_date_header_title = 2131035994;
    public static final int mtrl_picker_date_header_unselected = 2131035995;
    public static final int mtrl_picker_day_of_week_column_header = 2131035996;
    /**
     * The three invalid_format fields are consecutive, 2131035998 to 2131036000, while the
     * mtrl_picker run as a whole has gaps, e.g. 2131035987 then 2131035989 near its start.
     */
    public static final int mtrl_picker_invalid_format = 2131035998;
    public static final int mtrl_picker_invalid_format_example = 2131035999;
    public static final int mtrl_picker_invalid_format_use = 2131036000;
    public static final int mtrl_picker_invalid_range = 2131036001;
    public static final int mtrl_picker_navigate_to_year_description = 2131036003;
    public static final int mtrl_picker_out_of_range = 2131036004;
    public static final int mtrl_picker_range_header_only_end_selected = 2131036005;
    public static final int mtrl_picker_range_header_only_start_selected = 2131036006;
    public static final int mtrl_picker_range_header_selected = 2131036007;
    public static final int mtrl_picker_range_header_title = 2131036008;
    public static final int mtrl_picker_range_header_unselected = 2131036009;
    public static final int mtrl_picker_save = 2131036010;
    public static final int mtrl_picker_text_input_date_hint = 2131036012;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131036013;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131036014;
    public static final int mtrl_picker_text_input_day_abbr = 2131036015;
    public static final int mtrl_picker_text_input_month_abbr = 2131036016;
    public static final int mtrl_picker_text_input_year_abbr = 2131036017;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131036019;
    public static final int mtrl_picker_toggle_to_day_selection = 2131036020;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131036021;
    public static final int mtrl_picker_toggle_to_year_selection = 2131036022;
    public static final int mtrl_timepicker_confirm = 2131036032;
    public static final int not_set = 2131036148;
    public static final int november = 2131036154;
    public static final int october = 2131036160;
    public static final int password_toggle_content_description = 2131036197;
    /**
     * The four path_password fields take consecutive values 2131036199 to 2131036202, two above
     * password_toggle_content_description at 2131036197.
     */
    public static final int path_password_eye = 2131036199;
    public static final int path_password_eye_mask_strike_through = 2131036200;
    public static final int path_password_eye_mask_visible = 2131036201;
    public static final int path_password_strike_through = 2131036202;
    public static final int petaByteSpeed = 2131036296;
    public static final int petabyteShort = 2131036297;
    public static final int picker_talkback_tip = 2131036299;
    public static final int plus_content = 2131036338;
    public static final int pqrs = 2131036351;
    public static final int preference_copied = 2131036352;
    public static final int red_dot_description = 2131036432;
    public static final int search_menu_title = 2131036564;
    public static final int september = 2131036592;
    public static final int status_bar_notification_info_overflow = 2131036797;
    public static final int summary_collapsed_preference_list = 2131036861;
    /**
     * These support_abc fields repeat the suffixes of the abc_searchview and abc_toolbar fields
     * above but hold different values, e.g. support_abc_searchview_description_clear is 2131036862
     * while abc_searchview_description_clear is 2131034133, so one set cannot stand in for the
     * other when looked up.
     */
    public static final int support_abc_searchview_description_clear = 2131036862;
    public static final int support_abc_searchview_description_search = 2131036863;
    public static final int support_abc_searchview_description_submit = 2131036864;
    public static final int support_abc_searchview_description_voice = 2131036865;
    public static final int support_abc_toolbar_collapse_description = 2131036866;
    /**
     * The three switch fields are consecutive, 2131036878 to 2131036880, in the name order
     * loading, off, on.
     */
    public static final int switch_loading = 2131036878;
    public static final int switch_off = 2131036879;
    public static final int switch_on = 2131036880;
    public static final int teraByteSpeed = 2131036913;
    public static final int terabyteShort = 2131036914;
    public static final int title_bar_title_all_comments = 2131036947;
    public static final int title_bar_title_reply = 2131036948;
    public static final int tuv = 2131036998;
    /**
     * The unified_comment fields mix both ways of setting a value: the two confirm fields are
     * compile-time constants, the next four are blank finals set in the static block, and
     * unified_comment_net_error_desc is again a constant.
     */
    public static final int unified_comment_confirm_before_block_user = 2131037066;
    public static final int unified_comment_confirm_before_remove_black_list = 2131037067;
    /**
     * Declared with no value, so the compiler requires exactly one assignment in the static
     * initializer below; without it compilation fails. It is also not a constant expression, so
     * other code cannot use it as a switch case label, unlike the fields set at their declaration.
     */
    public static final int unified_comment_deny_for_add_blacklist;
    public static final int unified_comment_deny_for_in_blacklist;
    public static final int unified_comment_frequent_tips;
    public static final int unified_comment_http_request_failed;
    /**
     * Its value 2131037099 lies between the static-block values of
     * unified_comment_http_request_failed (2131037077) and unified_comment_no_net_tips
     * (2131037101), so the rising order of values holds across both ways of setting them.
     */
    public static final int unified_comment_net_error_desc = 2131037099;
    public static final int unified_comment_no_net_tips;
    public static final int unified_comment_please_select_report_reason;
    public static final int unified_comment_report_success;
    public static final int unified_comment_success;
    public static final int unified_comment_tag_author;
    public static final int unified_comment_tag_god;
    public static final int unified_comment_tag_good;
    public static final int unified_comment_tag_top;
    public static final int unified_comment_upload_pic_failed;
    /**
     * At 2131037126 it sits one above unified_comment_upload_pic_failed, which the static block
     * sets to 2131037125.
     */
    public static final int unified_footer_no_more_comments = 2131037126;
    /**
     * The numbers in these two names belong to the names only; the fields hold 2131037130 and
     * 2131037131, values with no arithmetic link to 10000 or 100000000.
     */
    public static final int unified_num_unit_10000 = 2131037130;
    public static final int unified_num_unit_100000000 = 2131037131;
    public static final int unified_pic_detail_cancel = 2131037132;
    public static final int unified_pic_detail_confirm = 2131037133;
    /**
     * Another blank final; the static block gives it 2131037134, between
     * unified_pic_detail_confirm at 2131037133 and unified_reply_success at 2131037135.
     */
    public static final int unified_pic_detail_trans_name;
    public static final int unified_reply_success;
    /**
     * The two v7_preference fields are consecutive, 2131037227 for off and 2131037228 for on.
     */
    public static final int v7_preference_off = 2131037227;
    public static final int v7_preference_on = 2131037228;
    /**
     * The list ends with its highest values: 2131037482 for wxyz and 2131037487 to 2131037489 for
     * the three ymdw fields.
     */
    public static final int wxyz = 2131037482;
    public static final int ymdw = 2131037487;
    public static final int ymdwhm = 2131037488;
    public static final int ymdwshm = 2131037489;

    /**
     * Private and empty, so no instance can be made and every use goes through the static fields.
     */
    private R$string() {
    }

    static {
        // Runs once, when the class is initialized; that happens the first time other code reads
        // one of these fifteen blank finals. The constant fields above can still be read before
        // this block runs, because their values were copied into the reading class when it was
        // compiled.
        unified_comment_deny_for_add_blacklist = 2131037070;
        unified_comment_deny_for_in_blacklist = 2131037071;
        unified_comment_frequent_tips = 2131037075;
        unified_comment_http_request_failed = 2131037077;
        unified_comment_no_net_tips = 2131037101;
        unified_comment_please_select_report_reason = 2131037107;
        unified_comment_report_success = 2131037111;
        unified_comment_success = 2131037118;
        unified_comment_tag_author = 2131037119;
        unified_comment_tag_god = 2131037120;
        unified_comment_tag_good = 2131037121;
        unified_comment_tag_top = 2131037122;
        unified_comment_upload_pic_failed = 2131037125;
        unified_pic_detail_trans_name = 2131037134;
        // Last of the fifteen assignments: every blank final declared above is assigned exactly
        // once in this block, in the same order as its declaration.
        unified_reply_success = 2131037135;
    }
}
