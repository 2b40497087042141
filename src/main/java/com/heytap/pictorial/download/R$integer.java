/*
 * Maps the names of integer resources to ids under package 0x7f and type byte 0x0b, covering
 * durations, counts, flags and identifiers alike. A field never holds the number it names:
 * 0x7f0b0000 is an id, and the stored value comes from Resources.getInteger against the packaged
 * table. The ids rise in the same order as the names sort by character code, with several gaps, so
 * positions in the list do not equal entry indices past the first gap.
 */
package com.heytap.pictorial.download;

/**
 * As with the other id holders, the class cannot be instantiated, and its constants are inlined
 * into callers at compile time.
 */
public final class R$integer {
  /**
   * A caller that needs a duration in milliseconds must call getInteger with this id. Using
   * 0x7f0b0000 directly would yield a value above two billion instead of a short time.
   */
  public static final int abc_config_activityDefaultDur = 0x7f0b0000;

  public static final int abc_config_activityShortDur = 0x7f0b0001;

  /**
   * Although the name ends in boolean, the entry sits in the integer type 0x0b. Its value
   * therefore comes from getInteger, and the name does not decide the type.
   */
  public static final int account_center_theme_statusbar_icon_tint_boolean = 0x7f0b0002;

  public static final int app_bar_elevation_anim_duration = 0x7f0b0003;

  public static final int bottom_sheet_slide_duration = 0x7f0b0004;

  public static final int cancel_button_image_alpha = 0x7f0b0005;

  public static final int config_tooltipAnimTime = 0x7f0b0006;

  /**
   * couiBlueIdentifier, at 0x07, comes before coui_animation_time_flashing, at 0x0d, because the
   * letter B (0x42) has a lower character code than the underscore (0x5f). Names are ordered by
   * code, not alphabetically ignoring case.
   */
  public static final int couiBlueIdentifier = 0x7f0b0007;

  public static final int couiGreenIdentifier = 0x7f0b0008;

  public static final int couiOrangeIdentifier = 0x7f0b0009;

  public static final int couiRedIdentifier = 0x7f0b000a;

  public static final int couiSkyBlueIdentifier = 0x7f0b000b;

  public static final int couiYellowIdentifier = 0x7f0b000c;

  public static final int coui_animation_time_flashing = 0x7f0b000d;

  public static final int coui_animation_time_loop = 0x7f0b000e;

  public static final int coui_animation_time_moment = 0x7f0b000f;

  public static final int coui_animation_time_move = 0x7f0b0010;

  public static final int coui_animation_time_move_fast = 0x7f0b0011;

  public static final int coui_animation_time_move_slow = 0x7f0b0012;

  public static final int coui_animation_time_move_veryfast = 0x7f0b0013;

  public static final int coui_animation_time_move_veryslow = 0x7f0b0014;

  public static final int coui_backgroundDimAmount = 0x7f0b0015;

  public static final int coui_floating_button_item_label_label_text_max_line = 0x7f0b0016;

  /**
   * The shadow colour entries are stored in the integer table, so getInteger returns them as a
   * plain int. Whatever colour packing that int uses is defined by the resource, not by this
   * class.
   */
  public static final int coui_shadow_color_float_btn = 0x7f0b0017;

  public static final int coui_shadow_color_lv1 = 0x7f0b0018;

  public static final int coui_shadow_color_lv2 = 0x7f0b0019;

  public static final int coui_shadow_color_lv3 = 0x7f0b001a;

  public static final int coui_shadow_color_lv4 = 0x7f0b001b;

  public static final int coui_shadow_color_lv5 = 0x7f0b001c;

  public static final int coui_snack_bar_action_text_max_lines = 0x7f0b001d;

  public static final int design_snackbar_text_max_lines = 0x7f0b001e;

  public static final int design_tab_indicator_anim_duration_ms = 0x7f0b001f;

  public static final int durationLong = 0x7f0b0020;

  /**
   * The index jumps from 0x20 to 0x22, so 0x21 has no field here.
   */
  public static final int grid_guide_column_bottom_sheet_dialog = 0x7f0b0022;

  public static final int grid_guide_column_preference = 0x7f0b0023;

  public static final int grid_percent_card_list_flag = 0x7f0b0024;

  public static final int grid_percent_list_flag = 0x7f0b0025;

  public static final int hide_password_duration = 0x7f0b0026;

  /**
   * column_12, at 0x27, precedes column_2, at 0x28, because names are compared character by
   * character and '1' sorts before '2'. As a result, the ids do not follow numeric order of the
   * suffix.
   */
  public static final int inner_responsive_ui_column_12 = 0x7f0b0027;

  public static final int inner_responsive_ui_column_2 = 0x7f0b0028;

  public static final int inner_responsive_ui_column_4 = 0x7f0b0029;

  public static final int inner_responsive_ui_column_8 = 0x7f0b002a;

  public static final int inner_responsive_ui_extend_hierarchy_parent_width_300 = 0x7f0b002b;

  public static final int inner_responsive_ui_extend_hierarchy_parent_width_360 = 0x7f0b002c;

  /**
   * The same character ordering places column_12 at 0x2d ahead of column_4 at 0x2e and column_8 at
   * 0x2f.
   */
  public static final int layout_grid_column_12 = 0x7f0b002d;

  public static final int layout_grid_column_4 = 0x7f0b002e;

  public static final int layout_grid_column_8 = 0x7f0b002f;

  public static final int m3_badge_max_number = 0x7f0b0030;

  public static final int m3_btn_anim_delay_ms = 0x7f0b0031;

  public static final int m3_btn_anim_duration_ms = 0x7f0b0032;

  public static final int m3_card_anim_delay_ms = 0x7f0b0033;

  public static final int m3_card_anim_duration_ms = 0x7f0b0034;

  public static final int m3_chip_anim_duration = 0x7f0b0035;

  /**
   * The same ordering puts extra_long1 through extra_long4, 0x36 to 0x39, before long1 at 0x3a.
   * Each name differs from the next by exactly one in value through this run.
   */
  public static final int m3_sys_motion_duration_extra_long1 = 0x7f0b0036;

  public static final int m3_sys_motion_duration_extra_long2 = 0x7f0b0037;

  public static final int m3_sys_motion_duration_extra_long3 = 0x7f0b0038;

  public static final int m3_sys_motion_duration_extra_long4 = 0x7f0b0039;

  public static final int m3_sys_motion_duration_long1 = 0x7f0b003a;

  public static final int m3_sys_motion_duration_long2 = 0x7f0b003b;

  public static final int m3_sys_motion_duration_long3 = 0x7f0b003c;

  public static final int m3_sys_motion_duration_long4 = 0x7f0b003d;

  public static final int m3_sys_motion_duration_medium1 = 0x7f0b003e;

  public static final int m3_sys_motion_duration_medium2 = 0x7f0b003f;

  public static final int m3_sys_motion_duration_medium3 = 0x7f0b0040;

  public static final int m3_sys_motion_duration_medium4 = 0x7f0b0041;

  public static final int m3_sys_motion_duration_short1 = 0x7f0b0042;

  public static final int m3_sys_motion_duration_short2 = 0x7f0b0043;

  public static final int m3_sys_motion_duration_short3 = 0x7f0b0044;

  public static final int m3_sys_motion_duration_short4 = 0x7f0b0045;

  public static final int m3_sys_motion_path = 0x7f0b0046;

  public static final int m3_sys_shape_corner_extra_large_corner_family = 0x7f0b0047;

  public static final int m3_sys_shape_corner_extra_small_corner_family = 0x7f0b0048;

  public static final int m3_sys_shape_corner_full_corner_family = 0x7f0b0049;

  public static final int m3_sys_shape_corner_large_corner_family = 0x7f0b004a;

  public static final int m3_sys_shape_corner_medium_corner_family = 0x7f0b004b;

  public static final int m3_sys_shape_corner_small_corner_family = 0x7f0b004c;

  public static final int m3c_window_layout_in_display_cutout_mode = 0x7f0b004d;

  public static final int material_motion_duration_long_1 = 0x7f0b004e;

  public static final int material_motion_duration_long_2 = 0x7f0b004f;

  public static final int material_motion_duration_medium_1 = 0x7f0b0050;

  public static final int material_motion_duration_medium_2 = 0x7f0b0051;

  public static final int material_motion_duration_short_1 = 0x7f0b0052;

  public static final int material_motion_duration_short_2 = 0x7f0b0053;

  public static final int material_motion_path = 0x7f0b0054;

  public static final int mtrl_badge_max_character_count = 0x7f0b0055;

  public static final int mtrl_btn_anim_delay_ms = 0x7f0b0056;

  public static final int mtrl_btn_anim_duration_ms = 0x7f0b0057;

  public static final int mtrl_calendar_header_orientation = 0x7f0b0058;

  public static final int mtrl_calendar_selection_text_lines = 0x7f0b0059;

  public static final int mtrl_calendar_year_selector_span = 0x7f0b005a;

  public static final int mtrl_card_anim_delay_ms = 0x7f0b005b;

  public static final int mtrl_card_anim_duration_ms = 0x7f0b005c;

  public static final int mtrl_chip_anim_duration = 0x7f0b005d;

  public static final int mtrl_switch_thumb_motion_duration = 0x7f0b005e;

  public static final int mtrl_switch_thumb_post_morphing_duration = 0x7f0b005f;

  public static final int mtrl_switch_thumb_pre_morphing_duration = 0x7f0b0060;

  public static final int mtrl_switch_thumb_pressed_duration = 0x7f0b0061;

  public static final int mtrl_switch_thumb_viewport_center_coordinate = 0x7f0b0062;

  public static final int mtrl_switch_thumb_viewport_size = 0x7f0b0063;

  public static final int mtrl_switch_track_viewport_height = 0x7f0b0064;

  public static final int mtrl_switch_track_viewport_width = 0x7f0b0065;

  public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0b0066;

  /**
   * These three fields are ids of integer resources, not the visibility constants of View. Passing
   * one straight to setVisibility would send an id, whereas the stored value has to be read with
   * getInteger first.
   */
  public static final int mtrl_view_gone = 0x7f0b0067;

  public static final int mtrl_view_invisible = 0x7f0b0068;

  public static final int mtrl_view_visible = 0x7f0b0069;

  /**
   * Entry 0x6a has no field, so the index goes from 0x69 to 0x6b.
   */
  public static final int responsive_ui_column_count = 0x7f0b006b;

  public static final int responsive_ui_extend_hierarchy_child_weight = 0x7f0b006c;

  public static final int responsive_ui_extend_hierarchy_parent_weight = 0x7f0b006d;

  /**
   * The index skips 0x6e. Further down, 0x75 and 0x77 are skipped in the same way, so the tail of
   * this list is not contiguous either.
   */
  public static final int show_password_duration = 0x7f0b006f;

  public static final int sp_theme_statusbar_icon_tint_boolean = 0x7f0b0070;

  public static final int status_bar_notification_info_maxnum = 0x7f0b0071;

  public static final int support_abc_config_activityDefaultDur = 0x7f0b0072;

  public static final int support_abc_config_activityShortDur = 0x7f0b0073;

  public static final int support_menu_click_select_time = 0x7f0b0074;

  public static final int uc_theme_statusbar_icon_tint_boolean = 0x7f0b0076;

  public static final int wallpaper_change_flag = 0x7f0b0078;

  public static final int webview_loading_commit_delay = 0x7f0b0079;

  /**
   * This is the highest integer id declared here, 0x7f0b007a. Its entry index 0x7a is 122,
   * although the class has fewer fields than that because of the gaps above.
   */
  public static final int webview_loading_commit_delay_long = 0x7f0b007a;

  /**
   * The private constructor stops anyone from creating an instance of this constant holder.
   */
  private R$integer() {}
}
