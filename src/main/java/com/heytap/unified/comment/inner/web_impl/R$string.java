/*
 * Binds 372 names to fixed int keys and does nothing else: every member is a public static final
 * int set from a literal, and a private constructor keeps the class from being instantiated. No
 * code here reads, combines or checks the values, so a field's name is the only way to reach its
 * number. The values rise strictly from the first field to the last, which makes them all
 * distinct. They also leave holes and follow the spelling of the names rather than any grouping by
 * meaning, so no key can be computed from another.
 */
package com.heytap.unified.comment.inner.web_impl;

/**
 * Each field is a constant variable under Java's rules, which has three effects. Reading one from
 * another class does not initialize this class. The value can serve as a switch case label. A
 * changed literal only reaches other classes once they are recompiled. Any two fields used as
 * labels in the same switch must keep different values, or that switch stops compiling.
 */
public final class R$string {
  /**
   * abc holds 2131034113, the smallest value in the class, and each following field is larger than
   * the one before it. That rising order is what proves, field by field, that no two fields share
   * a number.
   */
  public static final int abc = 2131034113;

  /**
   * From abc to abc_toolbar_collapse_description the values step by exactly one, from 2131034113
   * up to 2131034140: 28 fields for 28 numbers. That step of one holds only inside this run, as
   * afternoon shows.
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
   * afternoon jumps to 2131034194, which is 54 above abc_toolbar_collapse_description (2131034194
   * - 2131034140 = 54). Adding a fixed offset to one key therefore does not give another; each key
   * must be read from its own field.
   */
  public static final int afternoon = 2131034194;

  public static final int androidx_startup = 2131034208;

  public static final int app_name = 2131034216;

  public static final int appbar_scrolling_view_behavior = 2131034218;

  /**
   * The twelve fields named after months are scattered in name order, from april at 2131034223
   * (the lowest) to september at 2131036592 (the highest), with january at 2131035220. A month's
   * position in the calendar cannot be turned into one of these keys by arithmetic.
   */
  public static final int april = 2131034223;

  public static final int august = 2131034254;

  public static final int bottom_recommended_header_title = 2131034268;

  public static final int bottom_sheet_behavior = 2131034269;

  public static final int bottomsheet_action_collapse = 2131034271;

  public static final int bottomsheet_action_expand = 2131034272;

  public static final int bottomsheet_action_expand_halfway = 2131034273;

  public static final int bottomsheet_drag_handle_clicked = 2131034274;

  public static final int bottomsheet_drag_handle_content_description = 2131034275;

  public static final int browser_tools_server_env_debug_title = 2131034279;

  public static final int browser_tools_server_env_one_key_switch_dialog = 2131034280;

  /**
   * byteShort (2131034299) sits one below byteSpeed (2131034300). In the prefixed pairs the order
   * flips: kiloByteSpeed is 2131035235 and kilobyteShort is 2131035236. The pairs are also far
   * apart, since megaByteSpeed is 660 above kiloByteSpeed. Neither a unit step nor a plus-one
   * within a pair gives a reliable key.
   */
  public static final int byteShort = 2131034299;

  public static final int byteSpeed = 2131034300;

  /**
   * The seven call_notification_ fields take 2131034321 through 2131034327 with no hole. Their
   * values follow the spelling of the names, so answer_action is lowest and screening_text is
   * highest.
   */
  public static final int call_notification_answer_action = 2131034321;

  public static final int call_notification_answer_video_action = 2131034322;

  public static final int call_notification_decline_action = 2131034323;

  public static final int call_notification_hang_up_action = 2131034324;

  public static final int call_notification_incoming_text = 2131034325;

  public static final int call_notification_ongoing_text = 2131034326;

  public static final int call_notification_screening_text = 2131034327;

  public static final int character_counter_content_description = 2131034366;

  public static final int character_counter_overflowed_content_description = 2131034367;

  public static final int character_counter_pattern = 2131034368;

  public static final int clear_text_end_icon_content_description = 2131034413;

  public static final int comment_fast_comment_tips = 2131034474;

  public static final int comment_report_list_title = 2131034478;

  /**
   * Fields with similar names hold different numbers: copy is 2131034533, while
   * unified_comment_comment_copy is 2131037057. Using one in place of the other still compiles but
   * selects a different entry.
   */
  public static final int copy = 2131034533;

  public static final int coui_allow_text = 2131034542;

  public static final int coui_day = 2131034543;

  public static final int coui_hour = 2131034544;

  public static final int coui_hour_abbreviation = 2131034545;

  public static final int coui_install_download_progress_textview = 2131034548;

  public static final int coui_install_load_progress_apostrophe = 2131034549;

  public static final int coui_large_window_name = 2131034550;

  /**
   * The base, _dark and _light keys are separate constants (2131034551, 2131034552 and
   * 2131034553). This class holds no rule for choosing among them.
   */
  public static final int coui_loading_rotating_json = 2131034551;

  public static final int coui_loading_rotating_json_dark = 2131034552;

  public static final int coui_loading_rotating_json_light = 2131034553;

  public static final int coui_loading_view_access_string = 2131034554;

  /**
   * Here the _dark key (2131034556) is one below its base key (2131034557), whereas for
   * coui_loading_rotating_json the base key is the lowest of the three. A variant's offset from
   * its base is therefore not fixed.
   */
  public static final int coui_lottie_loading_large_dark_json = 2131034556;

  public static final int coui_lottie_loading_large_json = 2131034557;

  public static final int coui_lottie_loading_large_light_json = 2131034558;

  public static final int coui_lottie_loading_small_dark_json = 2131034559;

  public static final int coui_lottie_loading_small_json = 2131034560;

  public static final int coui_lottie_loading_small_light_json = 2131034561;

  public static final int coui_lunar_leap_string = 2131034562;

  public static final int coui_middle_window_name = 2131034563;

  public static final int coui_minute = 2131034564;

  public static final int coui_minute_abbreviation = 2131034565;

  public static final int coui_month = 2131034566;

  public static final int coui_normal_window_name = 2131034567;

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

  public static final int coui_time_picker_day = 2131034583;

  public static final int coui_time_picker_today = 2131034584;

  public static final int coui_tool_tips_delete_icon_description = 2131034585;

  public static final int coui_view_inflater_class = 2131034586;

  public static final int coui_voice_input_description = 2131034587;

  public static final int coui_year = 2131034588;

  public static final int december = 2131034614;

  public static final int def = 2131034643;

  /**
   * dialog_cancel (2131034781) is distinct from each of mtrl_picker_cancel,
   * mtrl_timepicker_cancel, toolbar_cancel, coui_search_view_cancel, unified_comment_dialog_cancel
   * and unified_pic_detail_cancel. A comparison against one of these never matches another.
   */
  public static final int dialog_cancel = 2131034781;

  public static final int dialog_ok = 2131034795;

  public static final int error_a11y_label = 2131034908;

  public static final int error_icon_content_description = 2131034910;

  public static final int expand_button_title = 2131034915;

  public static final int exposed_dropdown_menu_content_description = 2131034943;

  public static final int fab_transformation_scrim_behavior = 2131034944;

  public static final int fab_transformation_sheet_behavior = 2131034945;

  public static final int fast_scroller_dots = 2131034953;

  public static final int februry = 2131034962;

  public static final int fragment_is_loading = 2131035007;

  /**
   * ghi is a plain key with no pattern linking it to its neighbours: def is 2131034643 and ghi is
   * 2131035056, which are 413 apart.
   */
  public static final int ghi = 2131035056;

  public static final int gigaByteSpeed = 2131035068;

  public static final int gigabyteShort = 2131035069;

  public static final int hide_bottom_view_on_scroll_behavior = 2131035105;

  public static final int icon_content_description = 2131035136;

  public static final int integration_account_app_not_exist = 2131035173;

  public static final int integration_error_server_busy = 2131035174;

  public static final int item_view_role_description = 2131035219;

  public static final int january = 2131035220;

  public static final int jkl = 2131035221;

  public static final int july = 2131035228;

  public static final int june = 2131035233;

  public static final int kiloByteSpeed = 2131035235;

  public static final int kilobyteShort = 2131035236;

  public static final int lh_add_reply_hint = 2131035248;

  public static final int lh_login_after_to_comment = 2131035426;

  public static final int loading_button_dots = 2131035703;

  /**
   * The twelve lunar_ fields are contiguous, from 2131035747 to 2131035758, but their order
   * follows the names. lunar_april comes first, and lunar_january (2131035751) plus one gives
   * 2131035752, which is lunar_july. Indexing from lunar_january therefore lands on the wrong
   * field.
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
   * The 16 m3_ fields continue straight on from lunar_september's 2131035758, taking 2131035759 to
   * 2131035774 without a hole. march then jumps to 2131035844.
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

  public static final int march = 2131035844;

  public static final int material_clock_display_divider = 2131035845;

  public static final int material_clock_toggle_content_description = 2131035846;

  /**
   * The value 2131035847, between material_clock_toggle_content_description and this field,
   * belongs to no field in this class. A key reached by adding to or subtracting from a neighbour
   * can land on such a hole.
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

  public static final int may = 2131035869;

  public static final int megaByteSpeed = 2131035895;

  public static final int megabyteShort = 2131035896;

  public static final int minus_content = 2131035943;

  public static final int mno = 2131035944;

  public static final int more_time_download = 2131035968;

  public static final int morning = 2131035969;

  public static final int most_time_download = 2131035970;

  /**
   * The 62 mtrl_ fields fill 2131035971 to 2131036032 exactly (2131036032 - 2131035971 + 1 = 62).
   * This is the longest run without a hole in the class.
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

  /**
   * not_set is an ordinary key, 2131036148, and not a zero marker. Every field in the class is
   * positive, so none of them equals 0.
   */
  public static final int not_set = 2131036148;

  public static final int november = 2131036154;

  public static final int october = 2131036160;

  public static final int oversea_dialog_button = 2131036189;

  public static final int oversea_not_support = 2131036190;

  public static final int password_toggle_content_description = 2131036197;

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

  public static final int searchbar_scrolling_view_behavior = 2131036582;

  public static final int searchview_clear_text_content_description = 2131036583;

  public static final int searchview_navigation_content_description = 2131036584;

  public static final int september = 2131036592;

  public static final int side_sheet_accessibility_pane_title = 2131036726;

  public static final int side_sheet_behavior = 2131036727;

  public static final int status_bar_notification_info_overflow = 2131036797;

  public static final int summary_collapsed_preference_list = 2131036861;

  /**
   * The support_abc_ keys do not alias the plain abc_ ones:
   * support_abc_searchview_description_clear is 2131036862, while abc_searchview_description_clear
   * is 2131034133.
   */
  public static final int support_abc_searchview_description_clear = 2131036862;

  public static final int support_abc_searchview_description_search = 2131036863;

  public static final int support_abc_searchview_description_submit = 2131036864;

  public static final int support_abc_searchview_description_voice = 2131036865;

  public static final int support_abc_toolbar_collapse_description = 2131036866;

  public static final int switch_loading = 2131036878;

  /**
   * switch_off (2131036879) and switch_on (2131036880) differ by one, as do v7_preference_off and
   * v7_preference_on (2131037227 and 2131037228). The two pairs share no base value, so each key
   * has to be named directly.
   */
  public static final int switch_off = 2131036879;

  public static final int switch_on = 2131036880;

  public static final int teraByteSpeed = 2131036913;

  public static final int terabyteShort = 2131036914;

  public static final int title_bar_title_all_comments = 2131036947;

  public static final int title_bar_title_reply = 2131036948;

  public static final int toolbar_cancel = 2131036964;

  public static final int toolbar_close = 2131036965;

  public static final int toolbar_deselect_all = 2131036966;

  public static final int toolbar_done = 2131036967;

  public static final int toolbar_select_all = 2131036969;

  public static final int tuv = 2131036998;

  /**
   * The 56 unified_comment_ fields span 2131037050 to 2131037125, a range of 76 numbers, so 20
   * numbers have no field. The holes are two after unified_comment_dialog_cancel, sixteen after
   * unified_comment_lh_comment_limit, one after unified_comment_net_error_desc and one after
   * unified_comment_sdk_offline.
   */
  public static final int unified_comment_add_user_to_black_list = 2131037050;

  public static final int unified_comment_add_user_to_black_list_success = 2131037051;

  public static final int unified_comment_all_pic_tips = 2131037052;

  public static final int unified_comment_camera_permission_tips = 2131037053;

  public static final int unified_comment_child_notify_confirm = 2131037054;

  public static final int unified_comment_child_notify_tips = 2131037055;

  public static final int unified_comment_child_notify_title = 2131037056;

  public static final int unified_comment_comment_copy = 2131037057;

  public static final int unified_comment_comment_delete = 2131037058;

  public static final int unified_comment_comment_failed = 2131037059;

  public static final int unified_comment_comment_frequent_hint = 2131037060;

  public static final int unified_comment_comment_more_dot = 2131037061;

  public static final int unified_comment_comment_reply = 2131037062;

  public static final int unified_comment_comment_report = 2131037063;

  public static final int unified_comment_comment_send = 2131037064;

  public static final int unified_comment_confirm = 2131037065;

  public static final int unified_comment_confirm_before_block_user = 2131037066;

  public static final int unified_comment_confirm_before_remove_black_list = 2131037067;

  public static final int unified_comment_copy_success = 2131037068;

  public static final int unified_comment_count_exceed_limit = 2131037069;

  public static final int unified_comment_deny_for_add_blacklist = 2131037070;

  public static final int unified_comment_deny_for_in_blacklist = 2131037071;

  public static final int unified_comment_dialog_cancel = 2131037072;

  public static final int unified_comment_frequent_tips = 2131037075;

  public static final int unified_comment_go_to_setting_tips = 2131037076;

  public static final int unified_comment_http_request_failed = 2131037077;

  public static final int unified_comment_hundred_million = 2131037078;

  public static final int unified_comment_lh_add_comment_hint = 2131037079;

  public static final int unified_comment_lh_comment_can_not_be_empty = 2131037080;

  public static final int unified_comment_lh_comment_limit = 2131037081;

  /**
   * unified_comment_million is 17 above unified_comment_lh_comment_limit (2131037098 -
   * 2131037081), the widest hole among the unified_comment_ names.
   */
  public static final int unified_comment_million = 2131037098;

  public static final int unified_comment_net_error_desc = 2131037099;

  public static final int unified_comment_no_net_tips = 2131037101;

  public static final int unified_comment_no_network_please_to_try = 2131037102;

  public static final int unified_comment_no_pic_tips = 2131037103;

  public static final int unified_comment_permission_request = 2131037104;

  public static final int unified_comment_photo_tips = 2131037105;

  public static final int unified_comment_pic_num_tips = 2131037106;

  public static final int unified_comment_please_select_report_reason = 2131037107;

  public static final int unified_comment_read_permission_tips = 2131037108;

  public static final int unified_comment_remove_user_from_black_list = 2131037109;

  public static final int unified_comment_remove_user_from_black_list_success = 2131037110;

  public static final int unified_comment_report_success = 2131037111;

  public static final int unified_comment_sdk_offline = 2131037112;

  public static final int unified_comment_select_pic_tips = 2131037114;

  public static final int unified_comment_send_btn_text = 2131037115;

  public static final int unified_comment_send_deny = 2131037116;

  public static final int unified_comment_send_deny_for_operation = 2131037117;

  public static final int unified_comment_success = 2131037118;

  public static final int unified_comment_tag_author = 2131037119;

  public static final int unified_comment_tag_god = 2131037120;

  public static final int unified_comment_tag_good = 2131037121;

  public static final int unified_comment_tag_top = 2131037122;

  /**
   * unified_comment_ten_thousand (2131037123) and unified_num_unit_10000 (2131037130) are separate
   * constants, as are unified_comment_hundred_million and unified_num_unit_100000000. A check
   * written against one of a pair does not match the other.
   */
  public static final int unified_comment_ten_thousand = 2131037123;

  public static final int unified_comment_thousand = 2131037124;

  public static final int unified_comment_upload_pic_failed = 2131037125;

  public static final int unified_footer_no_more_comments = 2131037126;

  public static final int unified_num_unit_10000 = 2131037130;

  public static final int unified_num_unit_100000000 = 2131037131;

  public static final int unified_pic_detail_cancel = 2131037132;

  public static final int unified_pic_detail_confirm = 2131037133;

  public static final int unified_pic_detail_trans_name = 2131037134;

  public static final int unified_reply_success = 2131037135;

  public static final int unified_topic_comment_desc = 2131037139;

  public static final int unified_topic_describe_is_empty = 2131037140;

  public static final int unified_topic_doc_describe_close_text = 2131037141;

  public static final int unified_topic_doc_describe_open_text = 2131037142;

  public static final int unified_topic_hot_list = 2131037143;

  public static final int unified_topic_join_desc = 2131037145;

  public static final int unified_topic_share_summary_content = 2131037152;

  public static final int v7_preference_off = 2131037227;

  public static final int v7_preference_on = 2131037228;

  /**
   * wxyz is 254 above v7_preference_on (2131037482 - 2131037228 = 254). This is another gap that
   * rules out computing a key from its neighbour.
   */
  public static final int wxyz = 2131037482;

  public static final int ymdw = 2131037487;

  public static final int ymdwhm = 2131037488;

  /**
   * ymdwshm, at 2131037489, is the largest value. The class spans 2131037489 - 2131034113 = 3376,
   * which covers 3377 integers with only 372 fields, so most numbers in that range match no field
   * here.
   */
  public static final int ymdwshm = 2131037489;

  /**
   * The only constructor is private and empty, so no code outside the class can create an
   * instance, and every use goes through the static fields.
   */
  private R$string() {
  }
}
