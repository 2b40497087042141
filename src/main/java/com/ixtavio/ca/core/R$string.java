/*
 * Holds int identifiers for string resources, one public static final field per entry, which
 * callers pass to Android resource lookups such as Resources.getString to fetch the text for the
 * current configuration. No method runs here and nothing changes at run time. Every field is a
 * compile-time constant, so javac copies its value into each class that reads it, and a changed
 * value only reaches those callers after they are recompiled.
 */
package com.ixtavio.ca.core;

/**
 * Holds only constants. Being final with a private constructor, it can be neither subclassed nor
 * instantiated, so code reads its fields through the class name, as in R$string.cancel.
 */
public final class R$string {
  /**
   * The abc_ fields run from 0x7f050002 to 0x7f05001c without a gap, so their values rise by one
   * per name in alphabetical order. Even so, code must name each field rather than add an offset
   * to a neighbour, because right after this run alert_dialog_cancel jumps to 0x7f050054.
   */
  public static final int abc_action_bar_home_description = 0x7f050002;

  public static final int abc_action_bar_up_description = 0x7f050003;

  public static final int abc_action_menu_overflow_description = 0x7f050004;

  public static final int abc_action_mode_done = 0x7f050005;

  public static final int abc_activity_chooser_view_see_all = 0x7f050006;

  public static final int abc_activitychooserview_choose_application = 0x7f050007;

  public static final int abc_capital_off = 0x7f050008;

  public static final int abc_capital_on = 0x7f050009;

  public static final int abc_menu_alt_shortcut_label = 0x7f05000a;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f05000b;

  public static final int abc_menu_delete_shortcut_label = 0x7f05000c;

  public static final int abc_menu_enter_shortcut_label = 0x7f05000d;

  public static final int abc_menu_function_shortcut_label = 0x7f05000e;

  public static final int abc_menu_meta_shortcut_label = 0x7f05000f;

  public static final int abc_menu_shift_shortcut_label = 0x7f050010;

  public static final int abc_menu_space_shortcut_label = 0x7f050011;

  public static final int abc_menu_sym_shortcut_label = 0x7f050012;

  public static final int abc_prepend_shortcut_label = 0x7f050013;

  public static final int abc_search_hint = 0x7f050014;

  public static final int abc_searchview_description_clear = 0x7f050015;

  public static final int abc_searchview_description_query = 0x7f050016;

  public static final int abc_searchview_description_search = 0x7f050017;

  public static final int abc_searchview_description_submit = 0x7f050018;

  public static final int abc_searchview_description_voice = 0x7f050019;

  public static final int abc_shareactionprovider_share_with = 0x7f05001a;

  public static final int abc_shareactionprovider_share_with_application = 0x7f05001b;

  public static final int abc_toolbar_collapse_description = 0x7f05001c;

  /**
   * alert_dialog_cancel (0x7f050054), btn_cancel (0x7f0500ab) and cancel (0x7f0500de) are three
   * distinct values, so replacing one field with another changes which resource is looked up,
   * however alike the names are.
   */
  public static final int alert_dialog_cancel = 0x7f050054;

  public static final int alert_dialog_ok = 0x7f050055;

  public static final int androidx_startup = 0x7f050060;

  public static final int app_name = 0x7f050068;

  public static final int appbar_scrolling_view_behavior = 0x7f05006a;

  public static final int bottom_sheet_behavior = 0x7f05009d;

  public static final int bottomsheet_action_expand_halfway = 0x7f0500a1;

  /**
   * The two browser_tools_server_env_ fields sit next to each other at 0x7f0500a7 and 0x7f0500a8.
   * Their XML counterpart, browser_tools_server_env_prefrence, lives in R$xml under a different
   * value.
   */
  public static final int browser_tools_server_env_debug_title = 0x7f0500a7;

  public static final int browser_tools_server_env_one_key_switch_dialog = 0x7f0500a8;

  public static final int btn_cancel = 0x7f0500ab;

  public static final int caesura_sign = 0x7f0500d0;

  public static final int cancel = 0x7f0500de;

  /**
   * The three character_counter_ fields are consecutive, 0x7f0500fe through 0x7f050100, while the
   * next field, clear_text_end_icon_content_description, is at 0x7f05012d.
   */
  public static final int character_counter_content_description = 0x7f0500fe;

  public static final int character_counter_overflowed_content_description = 0x7f0500ff;

  public static final int character_counter_pattern = 0x7f050100;

  public static final int clear_text_end_icon_content_description = 0x7f05012d;

  public static final int close = 0x7f050136;

  /**
   * The color_runtime_ fields form an unbroken run from 0x7f05015a to 0x7f050164, one step per
   * field in name order, so inserting a field in this class would not by itself renumber them.
   * Values come only from whatever produced this table.
   */
  public static final int color_runtime_read_external_storage = 0x7f05015a;

  public static final int color_runtime_read_phone_state = 0x7f05015b;

  public static final int color_runtime_sslverify_cancel = 0x7f05015c;

  public static final int color_runtime_sslverify_continue = 0x7f05015d;

  public static final int color_runtime_sslverify_msg = 0x7f05015e;

  public static final int color_runtime_sslverify_title = 0x7f05015f;

  public static final int color_runtime_warning_dialog_cancel = 0x7f050160;

  public static final int color_runtime_warning_dialog_disc = 0x7f050161;

  public static final int color_runtime_warning_dialog_ok = 0x7f050162;

  public static final int color_runtime_warning_dialog_title = 0x7f050163;

  public static final int color_runtime_write_external_storage = 0x7f050164;

  public static final int comment_reply = 0x7f05016c;

  public static final int comment_report = 0x7f05016d;

  public static final int copy = 0x7f0501a5;

  public static final int def = 0x7f050213;

  public static final int default_error_title = 0x7f050216;

  public static final int default_loading_title = 0x7f050217;

  public static final int delete = 0x7f05022d;

  public static final int dialog_net_error_set = 0x7f0502a4;

  public static final int downloading = 0x7f0502e4;

  public static final int downloads_button_pause = 0x7f0502e7;

  public static final int downloads_button_resume = 0x7f0502e8;

  /**
   * error_icon_content_description (0x7f05031e) and icon_content_description (0x7f050400) are
   * separate constants despite the shared suffix, so a lookup through one never yields the other.
   */
  public static final int error_icon_content_description = 0x7f05031e;

  public static final int expand_button_title = 0x7f050323;

  public static final int exposed_dropdown_menu_content_description = 0x7f05033f;

  public static final int fab_transformation_scrim_behavior = 0x7f050340;

  public static final int fab_transformation_sheet_behavior = 0x7f050341;

  public static final int fb_start_loading = 0x7f05034f;

  public static final int feedback_app_name = 0x7f050359;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f0503e1;

  public static final int icon_content_description = 0x7f050400;

  public static final int item_view_role_description = 0x7f050453;

  public static final int js_file_chooser_title = 0x7f050457;

  public static final int js_no_internet_text = 0x7f050458;

  public static final int loading = 0x7f050636;

  public static final int manage = 0x7f0506c3;

  /**
   * Inside the material_ fields the values skip, from 0x7f0506c6 to 0x7f0506c9 and from 0x7f0506cc
   * to 0x7f0506d2, so neighbouring fields in this class need not hold neighbouring values.
   */
  public static final int material_clock_display_divider = 0x7f0506c5;

  public static final int material_clock_toggle_content_description = 0x7f0506c6;

  public static final int material_hour_selection = 0x7f0506c9;

  public static final int material_hour_suffix = 0x7f0506ca;

  public static final int material_minute_selection = 0x7f0506cb;

  public static final int material_minute_suffix = 0x7f0506cc;

  public static final int material_slider_range_end = 0x7f0506d2;

  public static final int material_slider_range_start = 0x7f0506d3;

  public static final int material_timepicker_am = 0x7f0506d5;

  public static final int material_timepicker_clock_mode_description = 0x7f0506d6;

  public static final int material_timepicker_hour = 0x7f0506d7;

  public static final int material_timepicker_minute = 0x7f0506d8;

  public static final int material_timepicker_pm = 0x7f0506d9;

  public static final int material_timepicker_select_time = 0x7f0506da;

  public static final int material_timepicker_text_input_mode_description = 0x7f0506db;

  public static final int mobile_and_wlan_network_not_connect_str = 0x7f050729;

  public static final int mtrl_badge_numberless_content_description = 0x7f050743;

  public static final int mtrl_chip_close_icon_content_description = 0x7f05074f;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f050750;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f050751;

  /**
   * The mtrl_picker_ fields span 0x7f050752 to 0x7f050776 but skip 0x7f050754, 0x7f050756,
   * 0x7f05075d, 0x7f050762, 0x7f05076b and 0x7f050772. No field in this class carries those
   * values, so a lookup by any of them is outside what this class names.
   */
  public static final int mtrl_picker_a11y_next_month = 0x7f050752;

  public static final int mtrl_picker_a11y_prev_month = 0x7f050753;

  public static final int mtrl_picker_announce_current_selection = 0x7f050755;

  public static final int mtrl_picker_cancel = 0x7f050757;

  public static final int mtrl_picker_confirm = 0x7f050758;

  public static final int mtrl_picker_date_header_selected = 0x7f050759;

  public static final int mtrl_picker_date_header_title = 0x7f05075a;

  public static final int mtrl_picker_date_header_unselected = 0x7f05075b;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f05075c;

  public static final int mtrl_picker_invalid_format = 0x7f05075e;

  public static final int mtrl_picker_invalid_format_example = 0x7f05075f;

  public static final int mtrl_picker_invalid_format_use = 0x7f050760;

  public static final int mtrl_picker_invalid_range = 0x7f050761;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f050763;

  public static final int mtrl_picker_out_of_range = 0x7f050764;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f050765;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f050766;

  public static final int mtrl_picker_range_header_selected = 0x7f050767;

  public static final int mtrl_picker_range_header_title = 0x7f050768;

  public static final int mtrl_picker_range_header_unselected = 0x7f050769;

  public static final int mtrl_picker_save = 0x7f05076a;

  public static final int mtrl_picker_text_input_date_hint = 0x7f05076c;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f05076d;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f05076e;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f05076f;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f050770;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f050771;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f050773;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f050774;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f050775;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f050776;

  /**
   * no_network (0x7f0507de), no_network_connect_str (0x7f0507df) and no_network_tips (0x7f0507e7)
   * are three separate entries. The first two are adjacent and the third is eight steps further
   * on.
   */
  public static final int no_network = 0x7f0507de;

  public static final int no_network_connect_str = 0x7f0507df;

  public static final int no_network_tips = 0x7f0507e7;

  public static final int not_set = 0x7f0507f4;

  /**
   * ok (0x7f050802) and alert_dialog_ok (0x7f050055) are different values, so a caller picks its
   * resource only by which field it names.
   */
  public static final int ok = 0x7f050802;

  /**
   * The on_js_dialog_ fields run without a gap from 0x7f050803 to 0x7f050807, with
   * on_js_dialog_title last because of name order rather than role.
   */
  public static final int on_js_dialog_alert_title = 0x7f050803;

  public static final int on_js_dialog_before_js_unload_title = 0x7f050804;

  public static final int on_js_dialog_confirm_title = 0x7f050805;

  public static final int on_js_dialog_prompt_title = 0x7f050806;

  public static final int on_js_dialog_title = 0x7f050807;

  public static final int open = 0x7f05080d;

  public static final int password_toggle_content_description = 0x7f050825;

  public static final int path_password_eye = 0x7f050827;

  public static final int path_password_eye_mask_strike_through = 0x7f050828;

  public static final int path_password_eye_mask_visible = 0x7f050829;

  public static final int path_password_strike_through = 0x7f05082a;

  /**
   * preference_copied and search_menu_title are far apart (0x7f0508c0 and 0x7f050994) although
   * adjacent in this class, which lists fields by name rather than by value.
   */
  public static final int preference_copied = 0x7f0508c0;

  public static final int search_menu_title = 0x7f050994;

  public static final int set_network = 0x7f0509cf;

  public static final int set_success = 0x7f0509d1;

  public static final int setting = 0x7f0509d5;

  public static final int setting_account_and_safe = 0x7f0509d6;

  /**
   * The five share_title_ fields are consecutive, 0x7f050a24 through 0x7f050a28, in the same order
   * as their names.
   */
  public static final int share_title_pyq = 0x7f050a24;

  public static final int share_title_qq = 0x7f050a25;

  public static final int share_title_qqkj = 0x7f050a26;

  public static final int share_title_wxhy = 0x7f050a27;

  public static final int share_title_xlwb = 0x7f050a28;

  public static final int skip = 0x7f050a3b;

  public static final int status_bar_notification_info_overflow = 0x7f050a7d;

  public static final int summary_collapsed_preference_list = 0x7f050abd;

  public static final int user_network_remind_info = 0x7f050c25;

  /**
   * v7_preference_off (0x7f050c2b) and v7_preference_on (0x7f050c2c) differ by one. A toggle that
   * picks between them must still name each field rather than add its state to the off value.
   */
  public static final int v7_preference_off = 0x7f050c2b;

  public static final int v7_preference_on = 0x7f050c2c;

  /**
   * The private, empty constructor blocks instantiation, so the class holds no instance state and
   * every read goes through the static fields.
   */
  private R$string() {
  }
}
