/*
 * Maps each name to a fixed int identifier through public static final fields, so other code can
 * refer to an entry by a symbol instead of a raw number. The class has no state and no behaviour
 * beyond these constants, and its private constructor keeps it from being instantiated. Every
 * initializer is an int literal, so each field is a compile-time constant that javac copies into
 * any class that reads it. The values rise strictly in declaration order, and the declarations
 * follow the ASCII order of their names, so every identifier here is distinct.
 */
package com.heytap.distribution_game;

/**
 * Declared final so no subclass can add members under this name. With the private constructor
 * below, the class is used only through its static fields; for example, R$string.cancel yields
 * 2131034334.
 */
public final class R$string {
    /**
     * The smallest value in the class. From here through abc_toolbar_collapse_description the
     * numbers run without a break: 28 fields covering 2131034113 to 2131034140. abc sorts ahead of
     * abc_action_bar_home_description because a name that is a prefix of another comes first in
     * this ordering.
     */
    public static final int abc = 2131034113;
    /**
     * As a compile-time constant, this value is inlined at each use site when the caller is
     * compiled. Editing the literal here therefore changes nothing in callers already compiled
     * until they are rebuilt. The same holds for every field in the class, and it also lets these
     * names serve as switch case labels.
     */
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
     * Consecutive fields need not differ by one: app_name is 2131034216 while the field before it
     * is 2131034140, a step of 76. No code should derive one identifier by adding an offset to
     * another.
     */
    public static final int app_name = 2131034216;
    public static final int appbar_scrolling_view_behavior = 2131034218;
    public static final int bottom_sheet_behavior = 2131034269;
    public static final int bottomsheet_action_collapse = 2131034271;
    public static final int bottomsheet_action_expand = 2131034272;
    public static final int bottomsheet_action_expand_halfway = 2131034273;
    public static final int bottomsheet_drag_handle_clicked = 2131034274;
    public static final int bottomsheet_drag_handle_content_description = 2131034275;
    public static final int browser_tools_server_env_debug_title = 2131034279;
    public static final int browser_tools_server_env_one_key_switch_dialog = 2131034280;
    /**
     * byteShort (2131034299) precedes byteSpeed (2131034300) because the names first differ at h
     * versus p, and h has the lower character code.
     */
    public static final int byteShort = 2131034299;
    public static final int byteSpeed = 2131034300;
    public static final int call_notification_answer_action = 2131034321;
    public static final int call_notification_answer_video_action = 2131034322;
    public static final int call_notification_decline_action = 2131034323;
    public static final int call_notification_hang_up_action = 2131034324;
    public static final int call_notification_incoming_text = 2131034325;
    public static final int call_notification_ongoing_text = 2131034326;
    public static final int call_notification_screening_text = 2131034327;
    /**
     * cancel (2131034334) and cancel_subscription (2131034351) are separate constants; sharing a
     * prefix gives them no numeric relation beyond the shorter name sorting and being numbered
     * first.
     */
    public static final int cancel = 2131034334;
    public static final int cancel_subscription = 2131034351;
    public static final int cancel_subscription_dialog_content = 2131034352;
    public static final int cancel_subscription_dialog_title = 2131034353;
    public static final int character_counter_content_description = 2131034366;
    public static final int character_counter_overflowed_content_description = 2131034367;
    public static final int character_counter_pattern = 2131034368;
    public static final int clear_text_end_icon_content_description = 2131034413;
    public static final int copy = 2131034533;
    /**
     * The coui_ fields form one alphabetical run from 2131034542 to 2131034587 with gaps inside
     * it; for example, coui_middle_window_name at 2131034563 is followed by
     * coui_normal_window_name at 2131034567.
     */
    public static final int coui_allow_text = 2131034542;
    public static final int coui_large_window_name = 2131034550;
    public static final int coui_loading_rotating_json = 2131034551;
    public static final int coui_loading_rotating_json_dark = 2131034552;
    public static final int coui_loading_rotating_json_light = 2131034553;
    public static final int coui_middle_window_name = 2131034563;
    public static final int coui_normal_window_name = 2131034567;
    public static final int coui_notification_close_button_description = 2131034568;
    public static final int coui_panel_please_input_text = 2131034569;
    public static final int coui_reject_text = 2131034571;
    public static final int coui_responsive_ui_window_type = 2131034572;
    public static final int coui_search_clear_button_description = 2131034573;
    public static final int coui_search_edit_box_description = 2131034574;
    public static final int coui_search_share_button_description = 2131034575;
    public static final int coui_search_view_cancel = 2131034576;
    public static final int coui_search_view_text = 2131034577;
    public static final int coui_security_alertdailog_privacy = 2131034578;
    public static final int coui_security_alertdailog_statement = 2131034579;
    public static final int coui_security_alertdialog_checkbox_msg = 2131034580;
    public static final int coui_slide_delete = 2131034581;
    public static final int coui_small_window_name = 2131034582;
    public static final int coui_view_inflater_class = 2131034586;
    public static final int coui_voice_input_description = 2131034587;
    /**
     * def sits between coui_voice_input_description and error_a11y_label purely by sort order, as
     * do abc, ghi, jkl, mno, pqrs, tuv and wxyz at their own positions. Each is an ordinary
     * constant with its own value.
     */
    public static final int def = 2131034643;
    public static final int error_a11y_label = 2131034908;
    public static final int error_icon_content_description = 2131034910;
    public static final int exposed_dropdown_menu_content_description = 2131034943;
    public static final int fab_transformation_scrim_behavior = 2131034944;
    public static final int fab_transformation_sheet_behavior = 2131034945;
    public static final int game_install_now = 2131035037;
    public static final int game_subscription_now = 2131035043;
    public static final int get_gift_after_install = 2131035051;
    public static final int get_gift_after_subscription = 2131035052;
    public static final int get_gift_success = 2131035053;
    public static final int ghi = 2131035056;
    public static final int gift_exchange_need_game_install = 2131035064;
    public static final int gift_exchange_need_subscription = 2131035065;
    /**
     * gigaByteSpeed (2131035068) sorts before gigabyteShort (2131035069) because the names first
     * differ at B versus b, and uppercase letters have lower ASCII codes. kiloByteSpeed,
     * megaByteSpeed, petaByteSpeed and teraByteSpeed each precede their lowercase partner for the
     * same reason.
     */
    public static final int gigaByteSpeed = 2131035068;
    public static final int gigabyteShort = 2131035069;
    public static final int hide_bottom_view_on_scroll_behavior = 2131035105;
    public static final int hint_gift_redeem_code_usage = 2131035106;
    public static final int icon_content_description = 2131035136;
    public static final int item_view_role_description = 2131035219;
    public static final int jkl = 2131035221;
    public static final int kiloByteSpeed = 2131035235;
    public static final int kilobyteShort = 2131035236;
    /**
     * The m3_ fields come before the material_ fields because the digit 3 has a lower character
     * code than the letter a. The m3_ values span 2131035759 to 2131035774, and the material_
     * values start at 2131035845.
     */
    public static final int m3_exceed_max_badge_text_suffix = 2131035759;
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
    public static final int material_clock_display_divider = 2131035845;
    public static final int material_clock_toggle_content_description = 2131035846;
    /**
     * material_clock_toggle_content_description is 2131035846 and this field is 2131035848. From
     * here to material_timepicker_text_input_mode_description the values run unbroken: 20 fields
     * from 2131035848 to 2131035867.
     */
    public static final int material_hour_24h_suffix = 2131035848;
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
    public static final int material_slider_value = 2131035860;
    public static final int material_timepicker_am = 2131035861;
    public static final int material_timepicker_clock_mode_description = 2131035862;
    public static final int material_timepicker_hour = 2131035863;
    public static final int material_timepicker_minute = 2131035864;
    public static final int material_timepicker_pm = 2131035865;
    public static final int material_timepicker_select_time = 2131035866;
    public static final int material_timepicker_text_input_mode_description = 2131035867;
    public static final int megaByteSpeed = 2131035895;
    public static final int megabyteShort = 2131035896;
    public static final int mno = 2131035944;
    public static final int mobile_remind_dialog_message = 2131035954;
    public static final int mobile_remind_dialog_title = 2131035955;
    public static final int more_time_download = 2131035968;
    public static final int most_time_download = 2131035970;
    /**
     * The longest unbroken run in the class starts here: the 62 fields through
     * mtrl_timepicker_confirm take every value from 2131035971 to 2131036032.
     */
    public static final int mtrl_badge_numberless_content_description = 2131035971;
    public static final int mtrl_checkbox_button_icon_path_checked = 2131035972;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2131035973;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131035974;
    public static final int mtrl_checkbox_button_icon_path_name = 2131035975;
    public static final int mtrl_checkbox_button_path_checked = 2131035976;
    public static final int mtrl_checkbox_button_path_group_name = 2131035977;
    public static final int mtrl_checkbox_button_path_name = 2131035978;
    public static final int mtrl_checkbox_button_path_unchecked = 2131035979;
    public static final int mtrl_checkbox_state_description_checked = 2131035980;
    public static final int mtrl_checkbox_state_description_indeterminate = 2131035981;
    public static final int mtrl_checkbox_state_description_unchecked = 2131035982;
    public static final int mtrl_chip_close_icon_content_description = 2131035983;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131035984;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131035985;
    public static final int mtrl_picker_a11y_next_month = 2131035986;
    public static final int mtrl_picker_a11y_prev_month = 2131035987;
    public static final int mtrl_picker_announce_current_range_selection = 2131035988;
    public static final int mtrl_picker_announce_current_selection = 2131035989;
    public static final int mtrl_picker_announce_current_selection_none = 2131035990;
    public static final int mtrl_picker_cancel = 2131035991;
    public static final int mtrl_picker_confirm = 2131035992;
    public static final int mtrl_picker_date_header_selected = 2131035993;
    public static final int mtrl_picker_date_header_title = 2131035994;
    public static final int mtrl_picker_date_header_unselected = 2131035995;
    public static final int mtrl_picker_day_of_week_column_header = 2131035996;
    public static final int mtrl_picker_end_date_description = 2131035997;
    public static final int mtrl_picker_invalid_format = 2131035998;
    public static final int mtrl_picker_invalid_format_example = 2131035999;
    public static final int mtrl_picker_invalid_format_use = 2131036000;
    public static final int mtrl_picker_invalid_range = 2131036001;
    public static final int mtrl_picker_navigate_to_current_year_description = 2131036002;
    public static final int mtrl_picker_navigate_to_year_description = 2131036003;
    public static final int mtrl_picker_out_of_range = 2131036004;
    public static final int mtrl_picker_range_header_only_end_selected = 2131036005;
    public static final int mtrl_picker_range_header_only_start_selected = 2131036006;
    public static final int mtrl_picker_range_header_selected = 2131036007;
    public static final int mtrl_picker_range_header_title = 2131036008;
    public static final int mtrl_picker_range_header_unselected = 2131036009;
    public static final int mtrl_picker_save = 2131036010;
    public static final int mtrl_picker_start_date_description = 2131036011;
    public static final int mtrl_picker_text_input_date_hint = 2131036012;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131036013;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131036014;
    public static final int mtrl_picker_text_input_day_abbr = 2131036015;
    public static final int mtrl_picker_text_input_month_abbr = 2131036016;
    public static final int mtrl_picker_text_input_year_abbr = 2131036017;
    public static final int mtrl_picker_today_description = 2131036018;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131036019;
    public static final int mtrl_picker_toggle_to_day_selection = 2131036020;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131036021;
    public static final int mtrl_picker_toggle_to_year_selection = 2131036022;
    public static final int mtrl_switch_thumb_group_name = 2131036023;
    public static final int mtrl_switch_thumb_path_checked = 2131036024;
    public static final int mtrl_switch_thumb_path_morphing = 2131036025;
    public static final int mtrl_switch_thumb_path_name = 2131036026;
    public static final int mtrl_switch_thumb_path_pressed = 2131036027;
    public static final int mtrl_switch_thumb_path_unchecked = 2131036028;
    public static final int mtrl_switch_track_decoration_path = 2131036029;
    public static final int mtrl_switch_track_path = 2131036030;
    public static final int mtrl_timepicker_cancel = 2131036031;
    public static final int mtrl_timepicker_confirm = 2131036032;
    public static final int not_cancel_temporarily = 2131036142;
    public static final int open_game = 2131036175;
    public static final int open_game_snack_bar_text = 2131036176;
    public static final int password_toggle_content_description = 2131036197;
    public static final int path_password_eye = 2131036199;
    public static final int path_password_eye_mask_strike_through = 2131036200;
    public static final int path_password_eye_mask_visible = 2131036201;
    public static final int path_password_strike_through = 2131036202;
    public static final int petaByteSpeed = 2131036296;
    public static final int petabyteShort = 2131036297;
    public static final int pqrs = 2131036351;
    public static final int receive_gift_failed = 2131036426;
    public static final int redeem_code = 2131036434;
    public static final int search_menu_title = 2131036564;
    public static final int searchbar_scrolling_view_behavior = 2131036582;
    public static final int searchview_clear_text_content_description = 2131036583;
    public static final int searchview_navigation_content_description = 2131036584;
    public static final int side_sheet_accessibility_pane_title = 2131036726;
    public static final int side_sheet_behavior = 2131036727;
    public static final int start_download = 2131036788;
    public static final int status_bar_notification_info_overflow = 2131036797;
    /**
     * These support_abc_ fields are distinct from the abc_ fields with matching suffixes. For
     * example, abc_searchview_description_clear is 2131034133 while
     * support_abc_searchview_description_clear is 2131036862, so similar-looking names are not
     * aliases, and code must pick the one it means.
     */
    public static final int support_abc_searchview_description_clear = 2131036862;
    public static final int support_abc_searchview_description_search = 2131036863;
    public static final int support_abc_searchview_description_submit = 2131036864;
    public static final int support_abc_searchview_description_voice = 2131036865;
    public static final int support_abc_toolbar_collapse_description = 2131036866;
    /**
     * switch_loading, switch_off and switch_on take 2131036878, 2131036879 and 2131036880 in that
     * order, since l sorts before o, and switch_off precedes switch_on because f sorts before n.
     */
    public static final int switch_loading = 2131036878;
    public static final int switch_off = 2131036879;
    public static final int switch_on = 2131036880;
    public static final int teraByteSpeed = 2131036913;
    public static final int terabyteShort = 2131036914;
    public static final int toolbar_cancel = 2131036964;
    public static final int toolbar_close = 2131036965;
    public static final int toolbar_deselect_all = 2131036966;
    public static final int toolbar_done = 2131036967;
    /**
     * toolbar_select_all is 2131036969, two above toolbar_done at 2131036967. Even names that look
     * like members of one group are not guaranteed to be numbered one apart.
     */
    public static final int toolbar_select_all = 2131036969;
    public static final int tuv = 2131036998;
    public static final int unified_second_activity_behavior = 2131037136;
    public static final int waiting_download_for_wlan = 2131037268;
    public static final int wxyz = 2131037482;
    /**
     * ymdw, ymdwhm and ymdwshm hold the three largest values, 2131037487 to 2131037489. ymdw comes
     * first as the shared prefix, and ymdwhm precedes ymdwshm because h sorts before s.
     */
    public static final int ymdw = 2131037487;
    public static final int ymdwhm = 2131037488;
    /**
     * 2131037489 is the largest identifier in the class and lies 16446158 below Integer.MAX_VALUE,
     * so every field is a positive value that fits an int.
     */
    public static final int ymdwshm = 2131037489;
    /**
     * Private and empty, so no instance can be created from outside the class; callers need none,
     * since every member is static.
     */
    private R$string() {
    }
}
