/*
 * Holds a fixed table of named int identifiers as public static final fields, and the class itself
 * has no behavior. Almost every field is a compile-time constant, so javac copies its value into
 * each class that names it, and a changed value reaches that class only after it is recompiled.
 * Seven ca_ui fields are blank finals filled in by the static block instead, so readers fetch them
 * at runtime, and the first such read initializes the class. Values rise with declaration order,
 * which is nearly alphabetical, and no two fields share a value.
 */
package com.ixtavio.ca.ui.ca;

public final class R$string {
  /**
   * Values start at 2131034113 and grow down the list, one at a time through
   * abc_toolbar_collapse_description at 2131034140.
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
   * The step from 2131034140 to 2131034196 shows that values are not dense: the numbers in such
   * gaps belong to no field in this class.
   */
  public static final int alert_dialog_cancel = 2131034196;

  public static final int alert_dialog_ok = 2131034197;

  public static final int androidx_startup = 2131034208;

  public static final int app_name = 2131034216;

  public static final int appbar_scrolling_view_behavior = 2131034218;

  public static final int bottom_sheet_behavior = 2131034269;

  public static final int bottomsheet_action_expand_halfway = 2131034273;

  public static final int browser_tools_server_env_debug_title = 2131034279;

  public static final int browser_tools_server_env_one_key_switch_dialog = 2131034280;

  public static final int btn_cancel = 2131034283;

  public static final int byteShort = 2131034299;

  public static final int byteSpeed = 2131034300;

  /**
   * ca_ui_download_alter_dialog_title is the only ca_ui field that is a compile-time constant; the
   * seven after it take 2131034312 through 2131034318, between this field's 2131034311 and
   * caesura_sign's 2131034320.
   */
  public static final int ca_ui_download_alter_dialog_title = 2131034311;

  /**
   * A blank final with no initializer, so the static block must assign it exactly once or the
   * class does not compile; being non-constant, it cannot serve as a switch case label or
   * annotation value.
   */
  public static final int ca_ui_download_dialog_title;

  /**
   * Gets 2131034318 in the static block, the highest of the seven even though it is declared
   * second.
   */
  public static final int ca_ui_no_network_download_msg;

  /**
   * Gets 2131034316, one above ca_ui_download_dialog_title's 2131034315, so declaration order in
   * this group does not follow value order.
   */
  public static final int ca_ui_download_when_wifi_msg;

  /**
   * Gets 2131034312, the lowest of the seven and right after ca_ui_download_alter_dialog_title's
   * 2131034311.
   */
  public static final int ca_ui_download_dialog_desc_with_alter;

  /**
   * Gets 2131034317 from the static block, filling the slot between 2131034316 and 2131034318.
   */
  public static final int ca_ui_feedback_no_net_click_hint;

  /**
   * Gets 2131034314; like the rest of its group, other classes read it at runtime rather than have
   * it copied in when they compile.
   */
  public static final int ca_ui_download_dialog_tips_with_byte_cost;

  /**
   * Gets 2131034313, so the seven blank finals use every value from 2131034312 to 2131034318 once
   * each.
   */
  public static final int ca_ui_download_dialog_tips;

  /**
   * caesura_sign resumes the constant fields at 2131034320; no field in this class holds
   * 2131034319.
   */
  public static final int caesura_sign = 2131034320;

  public static final int cancel = 2131034334;

  public static final int character_counter_content_description = 2131034366;

  public static final int character_counter_overflowed_content_description = 2131034367;

  public static final int character_counter_pattern = 2131034368;

  public static final int clear_text_end_icon_content_description = 2131034413;

  public static final int close = 2131034422;

  public static final int color_runtime_read_external_storage = 2131034458;

  public static final int color_runtime_read_phone_state = 2131034459;

  public static final int color_runtime_sslverify_cancel = 2131034460;

  public static final int color_runtime_sslverify_continue = 2131034461;

  public static final int color_runtime_sslverify_msg = 2131034462;

  public static final int color_runtime_sslverify_title = 2131034463;

  public static final int color_runtime_warning_dialog_cancel = 2131034464;

  public static final int color_runtime_warning_dialog_disc = 2131034465;

  public static final int color_runtime_warning_dialog_ok = 2131034466;

  public static final int color_runtime_warning_dialog_title = 2131034467;

  public static final int color_runtime_write_external_storage = 2131034468;

  public static final int comment_reply = 2131034476;

  public static final int comment_report = 2131034477;

  public static final int copy = 2131034533;

  public static final int coui_allow_text = 2131034542;

  public static final int coui_install_download_progress_textview = 2131034548;

  public static final int coui_install_load_progress_apostrophe = 2131034549;

  public static final int coui_loading_rotating_json = 2131034551;

  public static final int coui_loading_rotating_json_dark = 2131034552;

  public static final int coui_loading_rotating_json_light = 2131034553;

  public static final int coui_loading_view_access_string = 2131034554;

  public static final int coui_lottie_loading_large_dark_json = 2131034556;

  public static final int coui_lottie_loading_large_json = 2131034557;

  public static final int coui_lottie_loading_large_light_json = 2131034558;

  public static final int coui_lottie_loading_small_dark_json = 2131034559;

  public static final int coui_lottie_loading_small_json = 2131034560;

  public static final int coui_lottie_loading_small_light_json = 2131034561;

  public static final int coui_panel_please_input_text = 2131034569;

  public static final int coui_reject_text = 2131034571;

  public static final int coui_security_alertdailog_privacy = 2131034578;

  public static final int coui_security_alertdailog_statement = 2131034579;

  public static final int coui_security_alertdialog_checkbox_msg = 2131034580;

  public static final int coui_slide_delete = 2131034581;

  public static final int coui_view_inflater_class = 2131034586;

  public static final int def = 2131034643;

  public static final int default_error_title = 2131034646;

  public static final int default_loading_title = 2131034647;

  public static final int delete = 2131034669;

  public static final int dialog_net_error_set = 2131034788;

  public static final int downloading = 2131034852;

  public static final int downloads_button_pause = 2131034855;

  public static final int downloads_button_resume = 2131034856;

  public static final int error_icon_content_description = 2131034910;

  public static final int expand_button_title = 2131034915;

  public static final int exposed_dropdown_menu_content_description = 2131034943;

  public static final int fab_transformation_scrim_behavior = 2131034944;

  public static final int fab_transformation_sheet_behavior = 2131034945;

  public static final int fb_start_loading = 2131034959;

  public static final int feedback_app_name = 2131034969;

  public static final int ghi = 2131035056;

  public static final int gigaByteSpeed = 2131035068;

  public static final int gigabyteShort = 2131035069;

  public static final int hide_bottom_view_on_scroll_behavior = 2131035105;

  public static final int icon_content_description = 2131035136;

  public static final int item_view_role_description = 2131035219;

  public static final int jkl = 2131035221;

  public static final int js_file_chooser_title = 2131035223;

  public static final int js_no_internet_text = 2131035224;

  public static final int kiloByteSpeed = 2131035235;

  public static final int kilobyteShort = 2131035236;

  public static final int loading = 2131035702;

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

  public static final int manage = 2131035843;

  public static final int material_clock_display_divider = 2131035845;

  public static final int material_clock_toggle_content_description = 2131035846;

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

  public static final int megaByteSpeed = 2131035895;

  public static final int megabyteShort = 2131035896;

  public static final int mno = 2131035944;

  public static final int mobile_and_wlan_network_not_connect_str = 2131035945;

  public static final int more_time_download = 2131035968;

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

  public static final int mtrl_picker_invalid_format = 2131035998;

  /**
   * mtrl_picker_invalid_format_use is 2131036000 but is declared before
   * mtrl_picker_invalid_format_example at 2131035999, the one place where constant fields break
   * the rising order.
   */
  public static final int mtrl_picker_invalid_format_use = 2131036000;

  /**
   * At 2131035999 it sits between mtrl_picker_invalid_format at 2131035998 and
   * mtrl_picker_invalid_format_use at 2131036000, so the three values stay contiguous despite
   * their declaration order.
   */
  public static final int mtrl_picker_invalid_format_example = 2131035999;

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

  public static final int no_network = 2131036126;

  public static final int no_network_connect_str = 2131036127;

  public static final int no_network_tips = 2131036135;

  public static final int not_set = 2131036148;

  public static final int ok = 2131036162;

  public static final int on_js_dialog_alert_title = 2131036163;

  public static final int on_js_dialog_before_js_unload_title = 2131036164;

  public static final int on_js_dialog_confirm_title = 2131036165;

  public static final int on_js_dialog_prompt_title = 2131036166;

  public static final int on_js_dialog_title = 2131036167;

  public static final int open = 2131036173;

  public static final int password_toggle_content_description = 2131036197;

  public static final int path_password_eye = 2131036199;

  public static final int path_password_eye_mask_strike_through = 2131036200;

  public static final int path_password_eye_mask_visible = 2131036201;

  public static final int path_password_strike_through = 2131036202;

  public static final int petaByteSpeed = 2131036296;

  public static final int petabyteShort = 2131036297;

  public static final int pqrs = 2131036351;

  public static final int preference_copied = 2131036352;

  public static final int search_menu_title = 2131036564;

  public static final int set_network = 2131036623;

  public static final int set_success = 2131036625;

  public static final int setting = 2131036629;

  public static final int setting_account_and_safe = 2131036630;

  public static final int share_title_pyq = 2131036708;

  public static final int share_title_qq = 2131036709;

  public static final int share_title_qqkj = 2131036710;

  public static final int share_title_wxhy = 2131036711;

  public static final int share_title_xlwb = 2131036712;

  public static final int skip = 2131036731;

  public static final int status_bar_notification_info_overflow = 2131036797;

  public static final int summary_collapsed_preference_list = 2131036861;

  public static final int switch_loading = 2131036878;

  public static final int switch_off = 2131036879;

  public static final int switch_on = 2131036880;

  public static final int teraByteSpeed = 2131036913;

  public static final int terabyteShort = 2131036914;

  public static final int tuv = 2131036998;

  public static final int user_network_remind_info = 2131037221;

  public static final int v7_preference_off = 2131037227;

  public static final int v7_preference_on = 2131037228;

  public static final int wxyz = 2131037482;

  public static final int ymdw = 2131037487;

  public static final int ymdwhm = 2131037488;

  /**
   * ymdwshm holds 2131037489, the largest value in the class.
   */
  public static final int ymdwshm = 2131037489;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // These assignments run once, when the class is initialized; their order does not matter
    // because none reads another field.
    ca_ui_download_dialog_title = 2131034315;
    ca_ui_no_network_download_msg = 2131034318;
    ca_ui_download_when_wifi_msg = 2131034316;
    ca_ui_download_dialog_desc_with_alter = 2131034312;
    ca_ui_feedback_no_net_click_hint = 2131034317;
    ca_ui_download_dialog_tips_with_byte_cost = 2131034314;
    ca_ui_download_dialog_tips = 2131034313;
  }

  /**
   * An empty private constructor stops code outside the class from creating an instance, so the
   * fields are reached only statically.
   */
  private R$string() {}
}
