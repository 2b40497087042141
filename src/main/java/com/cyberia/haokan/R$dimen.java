/*
 * Gives fixed names to int values so that other code can refer to each number by name instead of
 * writing it out. The class has no methods and no mutable state. Every member is a public static
 * final int set from a literal, so each is a compile-time constant that the Java compiler copies
 * into any class that reads it. The fields do not depend on each other. Each int is only a key:
 * whatever value it stands for is held outside this class, so a caller must pass it to code that
 * understands these keys.
 */
package com.cyberia.haokan;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one. An
 * instance would carry no state, because every member is static. Each field is a constant
 * expression, so it can also serve as a case label in a switch on an int. Two labels never
 * collide, because no two fields shown share a value.
 */
public final class R$dimen {
	      /**
	       * These first three values, 2131233376 to 2131233378, rise by one per field. The next
	       * field jumps to 2131233389. Neighbours in this list are therefore not always neighbours
	       * by value, and code must name the field it wants rather than step from another one by
	       * adding or subtracting.
	       */
	      public static final int mirror_func_top_margin = 2131233376;
	      public static final int mirror_like_top_margin = 2131233377;
	      public static final int mobile_data_alert_margin_top = 2131233378;
	      /**
	       * Across all shown fields, values rise in the same order as the names sorted by
	       * character code, not in the order they are written. For example, the m3_ names written
	       * further down hold lower numbers than the mtrl_ names above them, because '3' sorts
	       * before 't'.
	       */
	      public static final int msg_comment_margin_bottom = 2131233389;
	      public static final int msg_list_margin_bottom = 2131233390;
	      /**
	       * From 2131233391 here to 2131233528 on the last mtrl_ field, 138 fields rise by exactly
	       * one each, with no skips. Inside this run, a field's value minus 2131233391 equals its
	       * position in the run, but nothing outside the literals themselves keeps that true.
	       */
	      public static final int mtrl_alert_dialog_background_inset_bottom = 2131233391;
	      public static final int mtrl_alert_dialog_background_inset_end = 2131233392;
	      public static final int mtrl_alert_dialog_background_inset_start = 2131233393;
	      public static final int mtrl_alert_dialog_background_inset_top = 2131233394;
	      public static final int mtrl_alert_dialog_picker_background_inset = 2131233395;
	      /**
	       * The eight badge fields hold 2131233396 through 2131233403. A value gives no hint of
	       * which name owns it: 2131233400 can only be traced back to mtrl_badge_text_size by
	       * searching the literals.
	       */
	      public static final int mtrl_badge_horizontal_edge_offset = 2131233396;
	      public static final int mtrl_badge_long_text_horizontal_padding = 2131233397;
	      public static final int mtrl_badge_size = 2131233398;
	      public static final int mtrl_badge_text_horizontal_edge_offset = 2131233399;
	      public static final int mtrl_badge_text_size = 2131233400;
	      public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131233401;
	      public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131233402;
	      public static final int mtrl_badge_with_text_size = 2131233403;
	      /**
	       * Sorting by character code puts fabOffsetEndMode at 2131233404, just before
	       * fab_bottom_margin at 2131233405, because the capital 'O' (code 79) sorts before the
	       * underscore (code 95). The mixed-case name sits inside the run without disturbing it.
	       * Renaming it to another case could change where it falls among its neighbours.
	       */
	      public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131233404;
	      public static final int mtrl_bottomappbar_fab_bottom_margin = 2131233405;
	      public static final int mtrl_bottomappbar_fab_cradle_margin = 2131233406;
	      public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131233407;
	      public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131233408;
	      public static final int mtrl_bottomappbar_height = 2131233409;
	      /**
	       * The 24 btn fields run from 2131233410 to 2131233433. In order, disabled_elevation
	       * comes before disabled_z and pressed_z comes before snackbar. Name sorting, not any
	       * grouping by meaning, decides which number each gets, so related fields such as the
	       * four _z entries are spread through the run.
	       */
	      public static final int mtrl_btn_corner_radius = 2131233410;
	      public static final int mtrl_btn_dialog_btn_min_width = 2131233411;
	      public static final int mtrl_btn_disabled_elevation = 2131233412;
	      public static final int mtrl_btn_disabled_z = 2131233413;
	      public static final int mtrl_btn_elevation = 2131233414;
	      public static final int mtrl_btn_focused_z = 2131233415;
	      public static final int mtrl_btn_hovered_z = 2131233416;
	      public static final int mtrl_btn_icon_btn_padding_left = 2131233417;
	      public static final int mtrl_btn_icon_padding = 2131233418;
	      public static final int mtrl_btn_inset = 2131233419;
	      /**
	       * Each field is typed int, whatever kind of value its name suggests. A letter spacing
	       * and a padding are held the same way here, so the kind of value is decided by the code
	       * that resolves the key, not by this declaration.
	       */
	      public static final int mtrl_btn_letter_spacing = 2131233420;
	      public static final int mtrl_btn_max_width = 2131233421;
	      public static final int mtrl_btn_padding_bottom = 2131233422;
	      public static final int mtrl_btn_padding_left = 2131233423;
	      public static final int mtrl_btn_padding_right = 2131233424;
	      public static final int mtrl_btn_padding_top = 2131233425;
	      public static final int mtrl_btn_pressed_z = 2131233426;
	      public static final int mtrl_btn_snackbar_margin_horizontal = 2131233427;
	      public static final int mtrl_btn_stroke_size = 2131233428;
	      public static final int mtrl_btn_text_btn_icon_padding = 2131233429;
	      public static final int mtrl_btn_text_btn_padding_left = 2131233430;
	      public static final int mtrl_btn_text_btn_padding_right = 2131233431;
	      public static final int mtrl_btn_text_size = 2131233432;
	      public static final int mtrl_btn_z = 2131233433;
	      /**
	       * The calendar group is the largest single prefix in the mtrl_ run. It covers 42 fields,
	       * 2131233434 to 2131233475. Because the fields are compile-time constants, a class that
	       * reads mtrl_calendar_day_height keeps 2131233440 in its own compiled form. Changing the
	       * literal here means rebuilding every class that uses it.
	       */
	      public static final int mtrl_calendar_action_confirm_button_min_width = 2131233434;
	      public static final int mtrl_calendar_action_height = 2131233435;
	      public static final int mtrl_calendar_action_padding = 2131233436;
	      public static final int mtrl_calendar_bottom_padding = 2131233437;
	      public static final int mtrl_calendar_content_padding = 2131233438;
	      public static final int mtrl_calendar_day_corner = 2131233439;
	      public static final int mtrl_calendar_day_height = 2131233440;
	      public static final int mtrl_calendar_day_horizontal_padding = 2131233441;
	      public static final int mtrl_calendar_day_today_stroke = 2131233442;
	      public static final int mtrl_calendar_day_vertical_padding = 2131233443;
	      public static final int mtrl_calendar_day_width = 2131233444;
	      public static final int mtrl_calendar_days_of_week_height = 2131233445;
	      public static final int mtrl_calendar_dialog_background_inset = 2131233446;
	      public static final int mtrl_calendar_header_content_padding = 2131233447;
	      public static final int mtrl_calendar_header_content_padding_fullscreen = 2131233448;
	      public static final int mtrl_calendar_header_divider_thickness = 2131233449;
	      public static final int mtrl_calendar_header_height = 2131233450;
	      public static final int mtrl_calendar_header_height_fullscreen = 2131233451;
	      public static final int mtrl_calendar_header_selection_line_height = 2131233452;
	      public static final int mtrl_calendar_header_text_padding = 2131233453;
	      public static final int mtrl_calendar_header_toggle_margin_bottom = 2131233454;
	      public static final int mtrl_calendar_header_toggle_margin_top = 2131233455;
	      public static final int mtrl_calendar_landscape_header_width = 2131233456;
	      public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131233457;
	      public static final int mtrl_calendar_month_horizontal_padding = 2131233458;
	      public static final int mtrl_calendar_month_vertical_padding = 2131233459;
	      public static final int mtrl_calendar_navigation_bottom_padding = 2131233460;
	      public static final int mtrl_calendar_navigation_height = 2131233461;
	      public static final int mtrl_calendar_navigation_top_padding = 2131233462;
	      public static final int mtrl_calendar_pre_l_text_clip_padding = 2131233463;
	      public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131233464;
	      public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131233465;
	      public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131233466;
	      public static final int mtrl_calendar_selection_text_baseline_to_top = 2131233467;
	      public static final int mtrl_calendar_text_input_padding_top = 2131233468;
	      public static final int mtrl_calendar_title_baseline_to_top = 2131233469;
	      public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131233470;
	      public static final int mtrl_calendar_year_corner = 2131233471;
	      public static final int mtrl_calendar_year_height = 2131233472;
	      public static final int mtrl_calendar_year_horizontal_padding = 2131233473;
	      public static final int mtrl_calendar_year_vertical_padding = 2131233474;
	      public static final int mtrl_calendar_year_width = 2131233475;
	      /**
	       * The card fields take 2131233476 to 2131233481 and the chip fields 2131233482 to
	       * 2131233483. The dropdown fields after them continue at 2131233484, so the change of
	       * prefix does not open a gap.
	       */
	      public static final int mtrl_card_checked_icon_margin = 2131233476;
	      public static final int mtrl_card_checked_icon_size = 2131233477;
	      public static final int mtrl_card_corner_radius = 2131233478;
	      public static final int mtrl_card_dragged_z = 2131233479;
	      public static final int mtrl_card_elevation = 2131233480;
	      public static final int mtrl_card_spacing = 2131233481;
	      public static final int mtrl_chip_pressed_translation_z = 2131233482;
	      public static final int mtrl_chip_text_size = 2131233483;
	      public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131233484;
	      public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131233485;
	      public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131233486;
	      /**
	       * These 16 extended_fab fields, 2131233487 to 2131233502, sort before the plain fab_
	       * fields. The reason is that 'e' in "extended" precedes 'f' in "fab" by character code,
	       * even though the two groups share a theme.
	       */
	      public static final int mtrl_extended_fab_bottom_padding = 2131233487;
	      public static final int mtrl_extended_fab_disabled_elevation = 2131233488;
	      public static final int mtrl_extended_fab_disabled_translation_z = 2131233489;
	      public static final int mtrl_extended_fab_elevation = 2131233490;
	      public static final int mtrl_extended_fab_end_padding = 2131233491;
	      public static final int mtrl_extended_fab_end_padding_icon = 2131233492;
	      public static final int mtrl_extended_fab_icon_size = 2131233493;
	      public static final int mtrl_extended_fab_icon_text_spacing = 2131233494;
	      public static final int mtrl_extended_fab_min_height = 2131233495;
	      public static final int mtrl_extended_fab_min_width = 2131233496;
	      public static final int mtrl_extended_fab_start_padding = 2131233497;
	      public static final int mtrl_extended_fab_start_padding_icon = 2131233498;
	      public static final int mtrl_extended_fab_top_padding = 2131233499;
	      public static final int mtrl_extended_fab_translation_z_base = 2131233500;
	      public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131233501;
	      public static final int mtrl_extended_fab_translation_z_pressed = 2131233502;
	      /**
	       * The four fab_ fields take 2131233503 to 2131233506. mtrl_fab_min_touch_target at
	       * 2131233504 and mtrl_min_touch_target_size at 2131233515 have similar names but are
	       * separate keys with different values. Code that swaps one for the other still compiles
	       * and only behaves differently once the key is resolved.
	       */
	      public static final int mtrl_fab_elevation = 2131233503;
	      public static final int mtrl_fab_min_touch_target = 2131233504;
	      public static final int mtrl_fab_translation_z_hovered_focused = 2131233505;
	      public static final int mtrl_fab_translation_z_pressed = 2131233506;
	      /**
	       * The high and low ripple alpha fields form two runs of four, 2131233507 to 2131233510
	       * and 2131233511 to 2131233514. Within each run the suffixes keep the same sorted order:
	       * default, focused, hovered, pressed.
	       */
	      public static final int mtrl_high_ripple_default_alpha = 2131233507;
	      public static final int mtrl_high_ripple_focused_alpha = 2131233508;
	      public static final int mtrl_high_ripple_hovered_alpha = 2131233509;
	      public static final int mtrl_high_ripple_pressed_alpha = 2131233510;
	      public static final int mtrl_low_ripple_default_alpha = 2131233511;
	      public static final int mtrl_low_ripple_focused_alpha = 2131233512;
	      public static final int mtrl_low_ripple_hovered_alpha = 2131233513;
	      public static final int mtrl_low_ripple_pressed_alpha = 2131233514;
	      public static final int mtrl_min_touch_target_size = 2131233515;
	      /**
	       * These navigation fields close the mtrl_ run. Its last value, 2131233528 on
	       * mtrl_navigation_rail_icon_margin, is the largest in the class. That leaves 16250119
	       * below Integer.MAX_VALUE of 2147483647, so every value is positive and needs no
	       * unsigned handling.
	       */
	      public static final int mtrl_navigation_bar_item_default_icon_size = 2131233516;
	      public static final int mtrl_navigation_bar_item_default_margin = 2131233517;
	      public static final int mtrl_navigation_elevation = 2131233518;
	      public static final int mtrl_navigation_item_horizontal_padding = 2131233519;
	      public static final int mtrl_navigation_item_icon_padding = 2131233520;
	      public static final int mtrl_navigation_item_icon_size = 2131233521;
	      public static final int mtrl_navigation_item_shape_horizontal_margin = 2131233522;
	      public static final int mtrl_navigation_item_shape_vertical_margin = 2131233523;
	      public static final int mtrl_navigation_rail_active_text_size = 2131233524;
	      public static final int mtrl_navigation_rail_compact_width = 2131233525;
	      public static final int mtrl_navigation_rail_default_width = 2131233526;
	      public static final int mtrl_navigation_rail_elevation = 2131233527;
	      public static final int mtrl_navigation_rail_icon_margin = 2131233528;
	      /**
	       * From here on, the fields are written with a different indent, which has no effect on
	       * the values. This group starts at 2131233207, lower than every value above it. Any code
	       * that assumes the fields are declared in rising numeric order, for example to
	       * binary-search them by reflection order, would go wrong at this point.
	       */
	      public static final int m3_comp_top_app_bar_small_container_height = 2131233207;
  public static final int m3_comp_top_app_bar_small_on_scroll_container_elevation = 2131233208;
  public static final int m3_datepicker_elevation = 2131233209;
  public static final int m3_divider_heavy_thickness = 2131233210;
  public static final int m3_extended_fab_bottom_padding = 2131233211;
  public static final int m3_extended_fab_end_padding = 2131233212;
  public static final int m3_extended_fab_icon_padding = 2131233213;
  public static final int m3_extended_fab_min_height = 2131233214;
  public static final int m3_extended_fab_start_padding = 2131233215;
  public static final int m3_extended_fab_top_padding = 2131233216;
  public static final int m3_fab_border_width = 2131233217;
  public static final int m3_fab_corner_size = 2131233218;
  public static final int m3_fab_translation_z_hovered_focused = 2131233219;
  public static final int m3_fab_translation_z_pressed = 2131233220;
  public static final int m3_large_fab_max_image_size = 2131233221;
  public static final int m3_large_fab_size = 2131233222;
  public static final int m3_large_text_vertical_offset_adjustment = 2131233223;
  public static final int m3_menu_elevation = 2131233224;
  public static final int m3_nav_badge_with_text_vertical_offset = 2131233225;
  /**
   * The m3_navigation fields run from 2131233226 to 2131233248.
   * m3_nav_badge_with_text_vertical_offset, at 2131233225, sorts just before them because the
   * underscore in "nav_" has a lower character code than the 'i' in "navigation".
   */
  public static final int m3_navigation_drawer_layout_corner_size = 2131233226;
  public static final int m3_navigation_item_active_indicator_label_padding = 2131233227;
  public static final int m3_navigation_item_horizontal_padding = 2131233228;
  public static final int m3_navigation_item_icon_padding = 2131233229;
  public static final int m3_navigation_item_shape_inset_bottom = 2131233230;
  public static final int m3_navigation_item_shape_inset_end = 2131233231;
  public static final int m3_navigation_item_shape_inset_start = 2131233232;
  public static final int m3_navigation_item_shape_inset_top = 2131233233;
  public static final int m3_navigation_item_vertical_padding = 2131233234;
  public static final int m3_navigation_menu_divider_horizontal_padding = 2131233235;
  public static final int m3_navigation_menu_headline_horizontal_padding = 2131233236;
  public static final int m3_navigation_rail_default_width = 2131233237;
  public static final int m3_navigation_rail_elevation = 2131233238;
  public static final int m3_navigation_rail_icon_size = 2131233239;
  public static final int m3_navigation_rail_item_active_indicator_height = 2131233240;
  public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 2131233241;
  public static final int m3_navigation_rail_item_active_indicator_width = 2131233242;
  public static final int m3_navigation_rail_item_min_height = 2131233243;
  public static final int m3_navigation_rail_item_padding_bottom = 2131233244;
  /**
   * The _with_large_font variants sit right after their base names: padding_bottom at 2131233244
   * is followed by padding_bottom_with_large_font at 2131233245. A longer name that only adds to a
   * shorter one always sorts after it.
   */
  public static final int m3_navigation_rail_item_padding_bottom_with_large_font = 2131233245;
  public static final int m3_navigation_rail_item_padding_top = 2131233246;
  public static final int m3_navigation_rail_item_padding_top_with_large_font = 2131233247;
  public static final int m3_navigation_rail_label_padding_horizontal = 2131233248;
  /**
   * This group has five ripple alpha fields, 2131233249 to 2131233253. The extra
   * selectable_pressed entry sorts last, so it is not placed next to pressed_alpha by any grouping
   * of its own.
   */
  public static final int m3_ripple_default_alpha = 2131233249;
  public static final int m3_ripple_focused_alpha = 2131233250;
  public static final int m3_ripple_hovered_alpha = 2131233251;
  public static final int m3_ripple_pressed_alpha = 2131233252;
  public static final int m3_ripple_selectable_pressed_alpha = 2131233253;
  public static final int m3_searchbar_elevation = 2131233254;
  public static final int m3_searchbar_height = 2131233255;
  public static final int m3_searchbar_margin_horizontal = 2131233256;
  public static final int m3_searchbar_margin_vertical = 2131233257;
  public static final int m3_searchbar_outlined_stroke_width = 2131233258;
  public static final int m3_searchbar_padding_start = 2131233259;
  public static final int m3_searchbar_text_margin_start_no_navigation_icon = 2131233260;
  public static final int m3_searchbar_text_size = 2131233261;
  public static final int m3_searchview_divider_size = 2131233262;
  public static final int m3_searchview_elevation = 2131233263;
  public static final int m3_searchview_height = 2131233264;
  /**
   * The side_sheet fields take 2131233265 to 2131233268. The simple_item, slider and small_fab
   * fields that follow continue upward without a gap, as ordered by the second letters "i", "l"
   * and "m".
   */
  public static final int m3_side_sheet_margin_detached = 2131233265;
  public static final int m3_side_sheet_modal_elevation = 2131233266;
  public static final int m3_side_sheet_standard_elevation = 2131233267;
  public static final int m3_side_sheet_width = 2131233268;
  public static final int m3_simple_item_color_hovered_alpha = 2131233269;
  public static final int m3_simple_item_color_selected_alpha = 2131233270;
  public static final int m3_slider_thumb_elevation = 2131233271;
  public static final int m3_small_fab_max_image_size = 2131233272;
  public static final int m3_small_fab_size = 2131233273;
  public static final int m3_snackbar_action_text_color_alpha = 2131233274;
  public static final int m3_snackbar_margin = 2131233275;
  /**
   * level0 to level5 hold 2131233276 to 2131233281, so level n currently equals level0 plus n.
   * Writing m3_sys_elevation_level0 + 3 would still compile, but it ties the caller to this exact
   * numbering, whereas naming m3_sys_elevation_level3 does not.
   */
  public static final int m3_sys_elevation_level0 = 2131233276;
  public static final int m3_sys_elevation_level1 = 2131233277;
  public static final int m3_sys_elevation_level2 = 2131233278;
  public static final int m3_sys_elevation_level3 = 2131233279;
  public static final int m3_sys_elevation_level4 = 2131233280;
  public static final int m3_sys_elevation_level5 = 2131233281;
  /**
   * The 36 easing fields, 2131233282 to 2131233317, make nine groups of four that always end in
   * x1, x2, y1, y2. A group's x1 is therefore 2131233282 plus four times its place in the
   * name-sorted order. For example, legacy_decelerate is fifth, so its x1 is 2131233282 + 16 =
   * 2131233298.
   */
  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 2131233282;
  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 2131233283;
  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 2131233284;
  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 2131233285;
  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 2131233286;
  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 2131233287;
  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 2131233288;
  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 2131233289;
  public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 2131233290;
  public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 2131233291;
  public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 2131233292;
  public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 2131233293;
  /**
   * Plain legacy_control sits between legacy_accelerate and legacy_decelerate, because 'c' falls
   * between 'a' and 'd'. The same pattern puts standard_control at 2131233310 between the
   * standard_accelerate and standard_decelerate groups.
   */
  public static final int m3_sys_motion_easing_legacy_control_x1 = 2131233294;
  public static final int m3_sys_motion_easing_legacy_control_x2 = 2131233295;
  public static final int m3_sys_motion_easing_legacy_control_y1 = 2131233296;
  public static final int m3_sys_motion_easing_legacy_control_y2 = 2131233297;
  public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 2131233298;
  public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 2131233299;
  public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 2131233300;
  public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 2131233301;
  public static final int m3_sys_motion_easing_linear_control_x1 = 2131233302;
  public static final int m3_sys_motion_easing_linear_control_x2 = 2131233303;
  public static final int m3_sys_motion_easing_linear_control_y1 = 2131233304;
  public static final int m3_sys_motion_easing_linear_control_y2 = 2131233305;
  public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 2131233306;
  public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 2131233307;
  public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 2131233308;
  public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 2131233309;
  public static final int m3_sys_motion_easing_standard_control_x1 = 2131233310;
  public static final int m3_sys_motion_easing_standard_control_x2 = 2131233311;
  public static final int m3_sys_motion_easing_standard_control_y1 = 2131233312;
  public static final int m3_sys_motion_easing_standard_control_y2 = 2131233313;
  public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 2131233314;
  public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 2131233315;
  public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 2131233316;
  public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 2131233317;
  /**
   * The four state_layer_opacity fields, 2131233318 to 2131233321, sort as dragged, focus, hover,
   * pressed. This differs from the focused, hovered, pressed order of the ripple fields above only
   * because the names differ.
   */
  public static final int m3_sys_state_dragged_state_layer_opacity = 2131233318;
  public static final int m3_sys_state_focus_state_layer_opacity = 2131233319;
  public static final int m3_sys_state_hover_state_layer_opacity = 2131233320;
  public static final int m3_sys_state_pressed_state_layer_opacity = 2131233321;
  public static final int m3_timepicker_display_stroke_width = 2131233322;
  public static final int m3_timepicker_window_elevation = 2131233323;
  public static final int m3_toolbar_text_size_title = 2131233324;
  /**
   * maintabheigh at 2131233325 follows m3_toolbar_text_size_title at 2131233324 and precedes
   * material_bottom_sheet_max_width at 2131233326. Sorted by character code it falls between them:
   * "m3" comes first because '3' is below 'a', and "mai" comes before "mat".
   */
  public static final int maintabheigh = 2131233325;
  public static final int material_bottom_sheet_max_width = 2131233326;
  /**
   * The clock fields take 2131233327 to 2131233340. The period_toggle entries are ordered height,
   * horizontal_gap, vertical_gap, width, which is alphabetical rather than grouped by axis.
   */
  public static final int material_clock_display_height = 2131233327;
  public static final int material_clock_display_padding = 2131233328;
  public static final int material_clock_display_width = 2131233329;
  public static final int material_clock_face_margin_bottom = 2131233330;
  public static final int material_clock_face_margin_top = 2131233331;
  public static final int material_clock_hand_center_dot_radius = 2131233332;
  public static final int material_clock_hand_padding = 2131233333;
  public static final int material_clock_hand_stroke_width = 2131233334;
  public static final int material_clock_number_text_size = 2131233335;
  public static final int material_clock_period_toggle_height = 2131233336;
  public static final int material_clock_period_toggle_horizontal_gap = 2131233337;
  public static final int material_clock_period_toggle_vertical_gap = 2131233338;
  public static final int material_clock_period_toggle_width = 2131233339;
  public static final int material_clock_size = 2131233340;
  public static final int material_cursor_inset = 2131233341;
  public static final int material_cursor_width = 2131233342;
  public static final int material_divider_thickness = 2131233343;
  public static final int material_emphasis_disabled = 2131233344;
  public static final int material_emphasis_disabled_background = 2131233345;
  public static final int material_emphasis_high_type = 2131233346;
  public static final int material_emphasis_medium = 2131233347;
  /**
   * The font_1_3 and font_2_0 variants sort by their digits, so each 1_3 field comes before the
   * matching 2_0 field. For example, padding_bottom for 1_3 is 2131233348 and for 2_0 is
   * 2131233350.
   */
  public static final int material_filled_edittext_font_1_3_padding_bottom = 2131233348;
  public static final int material_filled_edittext_font_1_3_padding_top = 2131233349;
  public static final int material_filled_edittext_font_2_0_padding_bottom = 2131233350;
  public static final int material_filled_edittext_font_2_0_padding_top = 2131233351;
  public static final int material_font_1_3_box_collapsed_padding_top = 2131233352;
  public static final int material_font_2_0_box_collapsed_padding_top = 2131233353;
  public static final int material_helper_text_default_padding_top = 2131233354;
  public static final int material_helper_text_font_1_3_padding_horizontal = 2131233355;
  public static final int material_helper_text_font_1_3_padding_top = 2131233356;
  public static final int material_input_text_to_prefix_suffix_padding = 2131233357;
  public static final int material_textinput_default_width = 2131233358;
  public static final int material_textinput_max_width = 2131233359;
  public static final int material_textinput_min_width = 2131233360;
  /**
   * The last material_ field holds 2131233362, and the media_ fields below start at 2131233369.
   * This is the second place where consecutive fields differ by more than one.
   */
  public static final int material_time_picker_minimum_screen_height = 2131233361;
  public static final int material_time_picker_minimum_screen_width = 2131233362;
  /**
   * The three media_home_grid fields, 2131233369 to 2131233371, are the last declared. They are
   * not the largest values: they sit between the material_ and mirror_ groups by value, which
   * again matches sorting by name rather than position in the file.
   */
  public static final int media_home_grid_middle_padding_bottom = 2131233369;
  public static final int media_home_grid_middle_padding_top = 2131233370;
  public static final int media_home_grid_padding_top = 2131233371;
}
