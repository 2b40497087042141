/*
 * Holds int constants for named integer entries in a final class that cannot be instantiated, with
 * values rising in declaration order. Each field is an identifier for an entry, not the integer
 * the name describes: m3_badge_max_number reads as 2131427376, not as a maximum. Any duration,
 * count or column number has to be fetched by that identifier before use. Because these are
 * compile-time constants, callers inline them and can switch on them.
 */
package com.heytap.pictorial.history;

public final class R$integer{
	private R$integer(){}
	/**
	 * The values from here through durationLong run without a gap, 2131427328 to 2131427360,
	 * across 33 fields.
	 */
	public static final int abc_config_activityDefaultDur = 2131427328;
	public static final int abc_config_activityShortDur = 2131427329;
	public static final int account_center_theme_statusbar_icon_tint_boolean = 2131427330;
	public static final int app_bar_elevation_anim_duration = 2131427331;
	public static final int bottom_sheet_slide_duration = 2131427332;
	public static final int cancel_button_image_alpha = 2131427333;
	public static final int config_tooltipAnimTime = 2131427334;
	/**
	 * Names are ordered by character code, and uppercase letters come before the underscore. That
	 * is why couiBlueIdentifier, at 2131427335, precedes coui_animation_time_flashing, at
	 * 2131427341.
	 */
	public static final int couiBlueIdentifier = 2131427335;
	public static final int couiGreenIdentifier = 2131427336;
	public static final int couiOrangeIdentifier = 2131427337;
	public static final int couiRedIdentifier = 2131427338;
	public static final int couiSkyBlueIdentifier = 2131427339;
	public static final int couiYellowIdentifier = 2131427340;
	public static final int coui_animation_time_flashing = 2131427341;
	public static final int coui_animation_time_loop = 2131427342;
	public static final int coui_animation_time_moment = 2131427343;
	public static final int coui_animation_time_move = 2131427344;
	public static final int coui_animation_time_move_fast = 2131427345;
	public static final int coui_animation_time_move_slow = 2131427346;
	public static final int coui_animation_time_move_veryfast = 2131427347;
	public static final int coui_animation_time_move_veryslow = 2131427348;
	public static final int coui_backgroundDimAmount = 2131427349;
	public static final int coui_floating_button_item_label_label_text_max_line = 2131427350;
	public static final int coui_shadow_color_float_btn = 2131427351;
	public static final int coui_shadow_color_lv1 = 2131427352;
	public static final int coui_shadow_color_lv2 = 2131427353;
	public static final int coui_shadow_color_lv3 = 2131427354;
	public static final int coui_shadow_color_lv4 = 2131427355;
	public static final int coui_shadow_color_lv5 = 2131427356;
	public static final int coui_snack_bar_action_text_max_lines = 2131427357;
	public static final int design_snackbar_text_max_lines = 2131427358;
	public static final int design_tab_indicator_anim_duration_ms = 2131427359;
	public static final int durationLong = 2131427360;
	/**
	 * 2131427361 is unused, so this value is two above durationLong.
	 */
	public static final int grid_guide_column_bottom_sheet_dialog = 2131427362;
	public static final int grid_guide_column_preference = 2131427363;
	public static final int grid_percent_card_list_flag = 2131427364;
	public static final int grid_percent_list_flag = 2131427365;
	public static final int hide_password_duration = 2131427366;
	/**
	 * Because ordering is by character, column_12 comes before column_2 and gets the smaller
	 * number, 2131427367 against 2131427368.
	 */
	public static final int inner_responsive_ui_column_12 = 2131427367;
	public static final int inner_responsive_ui_column_2 = 2131427368;
	public static final int inner_responsive_ui_column_4 = 2131427369;
	public static final int inner_responsive_ui_column_8 = 2131427370;
	/**
	 * The 300 and 360 in these two names are part of the names only; the fields hold 2131427371
	 * and 2131427372.
	 */
	public static final int inner_responsive_ui_extend_hierarchy_parent_width_300 = 2131427371;
	public static final int inner_responsive_ui_extend_hierarchy_parent_width_360 = 2131427372;
	/**
	 * The same character ordering puts column_12 at 2131427373, ahead of column_4 and column_8.
	 */
	public static final int layout_grid_column_12 = 2131427373;
	public static final int layout_grid_column_4 = 2131427374;
	public static final int layout_grid_column_8 = 2131427375;
	/**
	 * A count compared against this field is compared with the identifier 2131427376, not with any
	 * badge limit.
	 */
	public static final int m3_badge_max_number = 2131427376;
	public static final int m3_btn_anim_delay_ms = 2131427377;
	public static final int m3_btn_anim_duration_ms = 2131427378;
	public static final int m3_card_anim_delay_ms = 2131427379;
	public static final int m3_card_anim_duration_ms = 2131427380;
	public static final int m3_chip_anim_duration = 2131427381;
	/**
	 * The extra_long names sort before long1 through long4 because "e" precedes "l", so their
	 * numbers are the lower ones, 2131427382 to 2131427385.
	 */
	public static final int m3_sys_motion_duration_extra_long1 = 2131427382;
	public static final int m3_sys_motion_duration_extra_long2 = 2131427383;
	public static final int m3_sys_motion_duration_extra_long3 = 2131427384;
	public static final int m3_sys_motion_duration_extra_long4 = 2131427385;
	public static final int m3_sys_motion_duration_long1 = 2131427386;
	public static final int m3_sys_motion_duration_long2 = 2131427387;
	public static final int m3_sys_motion_duration_long3 = 2131427388;
	public static final int m3_sys_motion_duration_long4 = 2131427389;
	public static final int m3_sys_motion_duration_medium1 = 2131427390;
	public static final int m3_sys_motion_duration_medium2 = 2131427391;
	public static final int m3_sys_motion_duration_medium3 = 2131427392;
	public static final int m3_sys_motion_duration_medium4 = 2131427393;
	public static final int m3_sys_motion_duration_short1 = 2131427394;
	public static final int m3_sys_motion_duration_short2 = 2131427395;
	public static final int m3_sys_motion_duration_short3 = 2131427396;
	public static final int m3_sys_motion_duration_short4 = 2131427397;
	public static final int m3_sys_motion_path = 2131427398;
	public static final int m3_sys_shape_corner_extra_large_corner_family = 2131427399;
	public static final int m3_sys_shape_corner_extra_small_corner_family = 2131427400;
	public static final int m3_sys_shape_corner_full_corner_family = 2131427401;
	public static final int m3_sys_shape_corner_large_corner_family = 2131427402;
	public static final int m3_sys_shape_corner_medium_corner_family = 2131427403;
	public static final int m3_sys_shape_corner_small_corner_family = 2131427404;
	public static final int m3c_window_layout_in_display_cutout_mode = 2131427405;
	public static final int material_motion_duration_long_1 = 2131427406;
	public static final int material_motion_duration_long_2 = 2131427407;
	public static final int material_motion_duration_medium_1 = 2131427408;
	public static final int material_motion_duration_medium_2 = 2131427409;
	public static final int material_motion_duration_short_1 = 2131427410;
	public static final int material_motion_duration_short_2 = 2131427411;
	public static final int material_motion_path = 2131427412;
	public static final int mtrl_badge_max_character_count = 2131427413;
	public static final int mtrl_btn_anim_delay_ms = 2131427414;
	public static final int mtrl_btn_anim_duration_ms = 2131427415;
	public static final int mtrl_calendar_header_orientation = 2131427416;
	public static final int mtrl_calendar_selection_text_lines = 2131427417;
	public static final int mtrl_calendar_year_selector_span = 2131427418;
	public static final int mtrl_card_anim_delay_ms = 2131427419;
	public static final int mtrl_card_anim_duration_ms = 2131427420;
	public static final int mtrl_chip_anim_duration = 2131427421;
	public static final int mtrl_switch_thumb_motion_duration = 2131427422;
	public static final int mtrl_switch_thumb_post_morphing_duration = 2131427423;
	public static final int mtrl_switch_thumb_pre_morphing_duration = 2131427424;
	public static final int mtrl_switch_thumb_pressed_duration = 2131427425;
	public static final int mtrl_switch_thumb_viewport_center_coordinate = 2131427426;
	public static final int mtrl_switch_thumb_viewport_size = 2131427427;
	public static final int mtrl_switch_track_viewport_height = 2131427428;
	public static final int mtrl_switch_track_viewport_width = 2131427429;
	public static final int mtrl_tab_indicator_anim_duration_ms = 2131427430;
	/**
	 * These three hold 2131427431, 2131427432 and 2131427433. None of them equals View.GONE,
	 * View.INVISIBLE or View.VISIBLE, so they cannot stand in for those platform flags.
	 */
	public static final int mtrl_view_gone = 2131427431;
	public static final int mtrl_view_invisible = 2131427432;
	public static final int mtrl_view_visible = 2131427433;
	/**
	 * 2131427434 is skipped, so this value is two above mtrl_view_visible.
	 */
	public static final int responsive_ui_column_count = 2131427435;
	public static final int responsive_ui_extend_hierarchy_child_weight = 2131427436;
	public static final int responsive_ui_extend_hierarchy_parent_weight = 2131427437;
	/**
	 * 2131427438 is unused, so this value is two above
	 * responsive_ui_extend_hierarchy_parent_weight.
	 */
	public static final int show_password_duration = 2131427439;
	public static final int sp_theme_statusbar_icon_tint_boolean = 2131427440;
	public static final int status_bar_notification_info_maxnum = 2131427441;
	/**
	 * This is a separate entry from abc_config_activityDefaultDur, 2131427442 against 2131427328,
	 * even though the two names share a suffix.
	 */
	public static final int support_abc_config_activityDefaultDur = 2131427442;
	public static final int support_abc_config_activityShortDur = 2131427443;
	public static final int support_menu_click_select_time = 2131427444;
	/**
	 * 2131427445 is skipped, so this value is two above support_menu_click_select_time.
	 */
	public static final int uc_theme_statusbar_icon_tint_boolean = 2131427446;
	/**
	 * 2131427447 is unused, so this value is two above uc_theme_statusbar_icon_tint_boolean.
	 */
	public static final int wallpaper_change_flag = 2131427448;
	public static final int webview_loading_commit_delay = 2131427449;
	/**
	 * At 2131427450, this is the largest value across all five of these classes.
	 */
	public static final int webview_loading_commit_delay_long = 2131427450;

}
