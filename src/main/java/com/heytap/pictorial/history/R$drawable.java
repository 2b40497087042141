/*
 * Holds integer identifiers for drawable resources as static final int fields, and does nothing
 * else. Most fields are constant variables given a literal in their declaration. Nine are blank
 * finals that the static block at the end assigns once, when the class is initialized. The class
 * has no state that changes and no methods other than a private constructor. Almost every value
 * shares the upper half 0x7f02. Most lie in one ascending run from 0x7f0204b9 to 0x7f020d21 in
 * declaration order, while a few scattered names hold much lower values.
 */
package com.heytap.pictorial.history;

/**
 * Source code refers to this class as R$drawable, since the dollar sign is a legal identifier
 * character. A nested class drawable declared inside a class R in this package would compile to a
 * class file with this same name, so the two cannot be placed side by side. Being final, the class
 * cannot be extended. Its only constructor is private, so the static fields are the whole surface
 * callers use.
 */
public final class R$drawable {

	/**
	 * Nothing in the class calls this constructor, so no instance is ever made. Every field is
	 * static and is read through the class name, so an instance would carry no data of its own.
	 */
	private R$drawable()
	{
	}

	/**
	 * Opens a run of 79 consecutive values, from 0x7f0204b9 here to 0x7f020507 at abc_vector_test:
	 * 0x507 - 0x4b9 + 1 = 0x4f = 79, one per declared line. In decimal this first value is
	 * 2130837504 + 1209 = 2130838713, which helps when matching it against a logged number.
	 * Because the initializer is a constant expression, javac copies the number into every class
	 * that reads the field. Changing a value here therefore reaches those classes only after they
	 * are recompiled too.
	 */
	public static final int	abc_ab_share_pack_mtrl_alpha					= 0x7f0204b9;
	public static final int	abc_action_bar_item_background_material		= 0x7f0204ba;
	public static final int	abc_btn_borderless_material					= 0x7f0204bb;
	public static final int	abc_btn_check_material							= 0x7f0204bc;
	/**
	 * The _anim variants sit directly after their static counterparts in both name and value, so
	 * each pair differs by exactly 1, for example 0x7f0204bc and 0x7f0204bd.
	 */
	public static final int	abc_btn_check_material_anim						= 0x7f0204bd;
	public static final int	abc_btn_check_to_on_mtrl_000					= 0x7f0204be;
	public static final int	abc_btn_check_to_on_mtrl_015					= 0x7f0204bf;
	public static final int	abc_btn_colored_material							= 0x7f0204c0;
	public static final int	abc_btn_default_mtrl_shape						= 0x7f0204c1;
	public static final int	abc_btn_radio_material							= 0x7f0204c2;
	public static final int	abc_btn_radio_material_anim						= 0x7f0204c3;
	public static final int	abc_btn_radio_to_on_mtrl_000					= 0x7f0204c4;
	public static final int	abc_btn_radio_to_on_mtrl_015					= 0x7f0204c5;
	/**
	 * Two neighbouring names with different numeric suffixes still take consecutive values,
	 * 0x7f0204c6 and 0x7f0204c7. The suffix text has no effect on the number chosen.
	 */
	public static final int	abc_btn_switch_to_on_mtrl_00001				= 0x7f0204c6;
	public static final int	abc_btn_switch_to_on_mtrl_00012				= 0x7f0204c7;
	public static final int	abc_cab_background_internal_bg					= 0x7f0204c8;
	public static final int	abc_cab_background_top_material				= 0x7f0204c9;
	public static final int	abc_cab_background_top_mtrl_alpha				= 0x7f0204ca;
	public static final int	abc_control_background_material					= 0x7f0204cb;
	public static final int	abc_dialog_material_background					= 0x7f0204cc;
	public static final int	abc_edit_text_material							= 0x7f0204cd;
	public static final int	abc_ic_ab_back_material							= 0x7f0204ce;
	public static final int	abc_ic_arrow_drop_right_black_24dp				= 0x7f0204cf;
	public static final int	abc_ic_clear_material							= 0x7f0204d0;
	public static final int	abc_ic_commit_search_api_mtrl_alpha				= 0x7f0204d1;
	public static final int	abc_ic_go_search_api_material					= 0x7f0204d2;
	public static final int	abc_ic_menu_copy_mtrl_am_alpha					= 0x7f0204d3;
	public static final int	abc_ic_menu_cut_mtrl_alpha						= 0x7f0204d4;
	public static final int	abc_ic_menu_overflow_material					= 0x7f0204d5;
	public static final int	abc_ic_menu_paste_mtrl_am_alpha					= 0x7f0204d6;
	public static final int	abc_ic_menu_selectall_mtrl_alpha				= 0x7f0204d7;
	public static final int	abc_ic_menu_share_mtrl_alpha					= 0x7f0204d8;
	public static final int	abc_ic_search_api_material						= 0x7f0204d9;
	public static final int	abc_ic_voice_search_api_material				= 0x7f0204da;
	public static final int	abc_item_background_holo_dark					= 0x7f0204db;
	public static final int	abc_item_background_holo_light					= 0x7f0204dc;
	public static final int	abc_list_divider_material						= 0x7f0204dd;
	public static final int	abc_list_divider_mtrl_alpha						= 0x7f0204de;
	public static final int	abc_list_focused_holo							= 0x7f0204df;
	public static final int	abc_list_longpressed_holo						= 0x7f0204e0;
	public static final int	abc_list_pressed_holo_dark						= 0x7f0204e1;
	public static final int	abc_list_pressed_holo_light						= 0x7f0204e2;
	/**
	 * The long names push the value column out of line with the rest. Only the whitespace differs;
	 * the initializer is still a plain constant.
	 */
	public static final int	abc_list_selector_background_transition_holo_dark	= 0x7f0204e3;
	public static final int	abc_list_selector_background_transition_holo_light	= 0x7f0204e4;
	public static final int	abc_list_selector_disabled_holo_dark			= 0x7f0204e5;
	public static final int	abc_list_selector_disabled_holo_light			= 0x7f0204e6;
	public static final int	abc_list_selector_holo_dark						= 0x7f0204e7;
	public static final int	abc_list_selector_holo_light					= 0x7f0204e8;
	public static final int	abc_menu_hardkey_panel_mtrl_mult				= 0x7f0204e9;
	public static final int	abc_popup_background_mtrl_mult					= 0x7f0204ea;
	public static final int	abc_ratingbar_indicator_material				= 0x7f0204eb;
	public static final int	abc_ratingbar_material							= 0x7f0204ec;
	public static final int	abc_ratingbar_small_material					= 0x7f0204ed;
	public static final int	abc_scrubber_control_off_mtrl_alpha				= 0x7f0204ee;
	public static final int	abc_scrubber_control_to_pressed_mtrl_000		= 0x7f0204ef;
	public static final int	abc_scrubber_control_to_pressed_mtrl_005		= 0x7f0204f0;
	public static final int	abc_scrubber_primary_mtrl_alpha					= 0x7f0204f1;
	public static final int	abc_scrubber_track_mtrl_alpha					= 0x7f0204f2;
	public static final int	abc_seekbar_thumb_material						= 0x7f0204f3;
	public static final int	abc_seekbar_tick_mark_material					= 0x7f0204f4;
	public static final int	abc_seekbar_track_material						= 0x7f0204f5;
	public static final int	abc_spinner_mtrl_am_alpha						= 0x7f0204f6;
	public static final int	abc_spinner_textfield_background_material		= 0x7f0204f7;
	public static final int	abc_star_black_48dp								= 0x7f0204f8;
	public static final int	abc_star_half_black_48dp						= 0x7f0204f9;
	public static final int	abc_switch_thumb_material						= 0x7f0204fa;
	public static final int	abc_switch_track_mtrl_alpha						= 0x7f0204fb;
	public static final int	abc_tab_indicator_material						= 0x7f0204fc;
	public static final int	abc_tab_indicator_mtrl_alpha					= 0x7f0204fd;
	public static final int	abc_text_cursor_material						= 0x7f0204fe;
	public static final int	abc_text_select_handle_left_mtrl				= 0x7f0204ff;
	public static final int	abc_text_select_handle_middle_mtrl				= 0x7f020500;
	public static final int	abc_text_select_handle_right_mtrl				= 0x7f020501;
	public static final int	abc_textfield_activated_mtrl_alpha				= 0x7f020502;
	public static final int	abc_textfield_default_mtrl_alpha				= 0x7f020503;
	public static final int	abc_textfield_search_activated_mtrl_alpha		= 0x7f020504;
	public static final int	abc_textfield_search_default_mtrl_alpha			= 0x7f020505;
	public static final int	abc_textfield_search_material					= 0x7f020506;
	/**
	 * Closes the 79-value run. The next field continues at 0x7f020508 with no value skipped.
	 */
	public static final int	abc_vector_test									= 0x7f020507;
	/**
	 * Begins a second unbroken stretch: 26 fields, from 0x7f020508 to 0x7f020521 at
	 * account_center_white_text_bg (0x521 - 0x508 + 1 = 26).
	 */
	public static final int	about_me_red_dot_bg								= 0x7f020508;
	public static final int	account_center_actionbar_right_menu_detail_green	= 0x7f020509;
	public static final int	account_center_actionbar_right_menu_help_white	= 0x7f02050a;
	public static final int	account_center_actionbar_right_menu_more_white	= 0x7f02050b;
	public static final int	account_center_arrow_normal						= 0x7f02050c;
	public static final int	account_center_bottom_shadow_bg					= 0x7f02050d;
	public static final int	account_center_brand2							= 0x7f02050e;
	public static final int	account_center_btn_golden_bg					= 0x7f02050f;
	public static final int	account_center_btn_green_bg2					= 0x7f020510;
	public static final int	account_center_game_card_bg						= 0x7f020511;
	public static final int	account_center_head_default_new					= 0x7f020512;
	public static final int	account_center_icon_brand1						= 0x7f020513;
	public static final int	account_center_info_tips						= 0x7f020514;
	public static final int	account_center_info_tips_light					= 0x7f020515;
	public static final int	account_center_info_tips_night					= 0x7f020516;
	public static final int	account_center_list_bottom_background			= 0x7f020517;
	public static final int	account_center_pop_default_img_error_bg			= 0x7f020518;
	public static final int	account_center_right_arrow						= 0x7f020519;
	public static final int	account_center_right_arrow_night				= 0x7f02051a;
	public static final int	account_center_theme_dialog_title_decorate_end	= 0x7f02051b;
	public static final int	account_center_theme_dialog_title_decorate_start	= 0x7f02051c;
	/**
	 * The longest name in this stretch still keeps the one-step sequence: 0x7f02051d follows
	 * 0x7f02051c and precedes 0x7f02051e.
	 */
	public static final int	account_center_theme_info_bottom_corner_golden_opacity_70_bg	= 0x7f02051d;
	public static final int	account_center_theme_info_normal_golden_bg		= 0x7f02051e;
	public static final int	account_center_theme_info_top_corner_golden_bg	= 0x7f02051f;
	public static final int	account_center_tips_close						= 0x7f020520;
	public static final int	account_center_white_text_bg					= 0x7f020521;
	/**
	 * This value skips one number: the previous field ends at 0x7f020521, so 0x7f020522 is passed
	 * over. The next field then jumps from 0x523 to 0x528, passing over the four numbers 0x524 to
	 * 0x527.
	 */
	public static final int	activity_bg										= 0x7f020523;
	public static final int	ad_close										= 0x7f020528;
	public static final int	ad_ic_corner_bg									= 0x7f020529;
	public static final int	ad_ic_drop_down_arrow							= 0x7f02052a;
	public static final int	ad_open_light_bg								= 0x7f02052b;
	/**
	 * Breaks the ascending order. At 0x7f020025 this value lies far below its neighbours
	 * (0x7f02052b above, 0x7f020548 below), and the field sits where its name sorts
	 * alphabetically, not where its number would fall. Code that assumes the values rise with
	 * declaration order would go wrong here.
	 */
	public static final int	atlas_card_big_background						= 0x7f020025;
	/**
	 * The main sequence resumes here at 0x7f020548. The out-of-range field just above does not
	 * interrupt the numbering of the run.
	 */
	public static final int	atlas_entry_background_light						= 0x7f020548;
	public static final int	atlas_followed_bth_bg							= 0x7f02054e;
	public static final int	atlas_unfollow_bth_bg							= 0x7f020552;
	public static final int	avd_hide_password								= 0x7f020555;
	public static final int	avd_show_password								= 0x7f020556;
	/**
	 * The field is aligned with a single space rather than tabs; the constant it holds is
	 * unaffected.
	 */
	public static final int	background_content_personalized_switch_layout = 0x7f02055b;
	public static final int	background_permission_tips						= 0x7f020561;
	public static final int	barrage_content_bg_drawable						= 0x7f020569;
	public static final int	barrage_enter_count_bg_drawable						= 0x7f02056a;
	public static final int	bg_banner										= 0x7f02056b;
	public static final int	bg_bottom_dialog								= 0x7f02056c;
	public static final int	bg_commdity_detail_dialog						= 0x7f02056d;
	public static final int	bg_commerce_card_default						= 0x7f02056e;
	/**
	 * Skips six values: bg_commerce_card_default holds 0x7f02056e and this field 0x7f020575, so
	 * 0x56f to 0x574 are unused by the fields around it.
	 */
	public static final int	bg_loading										= 0x7f020575;
	/**
	 * Like the other _night variants in this class, this one takes the value directly after its
	 * base name, 0x575 then 0x576, because the two names sort next to each other.
	 */
	public static final int	bg_loading_night								= 0x7f020576;
	public static final int	bg_lock_screen_snackbar							= 0x7f020577;
	public static final int	bg_primary_color_round_box						= 0x7f020579;
	public static final int	bg_round_corner									= 0x7f02057c;
	public static final int	bg_round_corner_box								= 0x7f02057d;
	public static final int	bg_text_button_dark								= 0x7f02057f;
	public static final int	bg_text_button_light							= 0x7f020580;
	public static final int	black_color_bg									= 0x7f020588;
	public static final int	bottom_unlock_tip_bg							= 0x7f02058a;
	public static final int	btn_checkbox_checked_mtrl						= 0x7f02058d;
	/**
	 * Animation variants keep the same one-step pattern: checked 0x58d, checked_to_unchecked
	 * 0x58e, unchecked 0x58f, unchecked_to_checked 0x590.
	 */
	public static final int	btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f02058e;
	public static final int	btn_checkbox_unchecked_mtrl						= 0x7f02058f;
	public static final int	btn_checkbox_unchecked_to_checked_mtrl_animation	= 0x7f020590;
	/**
	 * Skips one value: the previous field ends at 0x7f020590 and this one starts at 0x592, so
	 * 0x591 is passed over.
	 */
	public static final int	btn_radio_off_mtrl								= 0x7f020592;
	public static final int	btn_radio_off_to_on_mtrl_animation				= 0x7f020593;
	public static final int	btn_radio_on_mtrl								= 0x7f020594;
	public static final int	btn_radio_on_to_off_mtrl_animation				= 0x7f020595;
	public static final int	btn_white_corner_sdk							= 0x7f020596;
	public static final int	button_circle_selector							= 0x7f020597;
	public static final int	button_circle_shape_normal						= 0x7f020598;
	public static final int	button_circle_shape_pressed						= 0x7f020599;
	public static final int	button_divider									= 0x7f02059a;
	/**
	 * Not adjacent to button_divider in value: 0x59a is followed by 0x59c, leaving 0x59b between
	 * them.
	 */
	public static final int	button_divider_night							= 0x7f02059c;
	/**
	 * Opens an unbroken stretch of 45 fields running to change_stream at 0x7f0205c9. 0x5c9 - 0x59d
	 * + 1 = 0x2d = 45, matching the declared lines, caui_ entries included.
	 */
	public static final int	ca_ad_flag_close_bg_solid						= 0x7f02059d;
	public static final int	ca_block_item_bg								= 0x7f02059e;
	public static final int	ca_block_item_bg_night							= 0x7f02059f;
	public static final int	ca_btn_blue_bg									= 0x7f0205a0;
	public static final int	ca_btn_press_bg									= 0x7f0205a1;
	public static final int	ca_btn_selector									= 0x7f0205a2;
	/**
	 * The _day and _night pair holds consecutive values, 0x5a3 and 0x5a4. The same holds for the
	 * other day/night pairs in this stretch, such as 0x5a7 and 0x5a8 just below.
	 */
	public static final int	ca_click_slide_up_top_bar_day					= 0x7f0205a3;
	public static final int	ca_click_slide_up_top_bar_night					= 0x7f0205a4;
	/**
	 * A name that differs only by a trailing digit still takes the next value: ca_countdown_bg is
	 * 0x5a5 and ca_countdown_bg2 is 0x5a6.
	 */
	public static final int	ca_countdown_bg									= 0x7f0205a5;
	public static final int	ca_countdown_bg2								= 0x7f0205a6;
	public static final int	ca_dialog_bg_day								= 0x7f0205a7;
	public static final int	ca_dialog_bg_night								= 0x7f0205a8;
	public static final int	ca_fullscreen_click_hint						= 0x7f0205a9;
	public static final int	ca_fullscreen_hint_icon							= 0x7f0205aa;
	public static final int	ca_player_seek_bar_progress						= 0x7f0205ab;
	public static final int	ca_player_seek_bar_thumb						= 0x7f0205ac;
	public static final int	ca_promotion_lable_bg							= 0x7f0205ad;
	public static final int	ca_replay_bg									= 0x7f0205ae;
	public static final int	ca_small_video_click_slide_up_bg_day			= 0x7f0205af;
	public static final int	ca_small_video_click_slide_up_bg_night			= 0x7f0205b0;
	public static final int	ca_small_video_logo_link						= 0x7f0205b1;
	public static final int	ca_ui_common_ad_flag_close_bg_solid				= 0x7f0205b2;
	public static final int	ca_ui_common_ad_flag_close_bg_stroke_day		= 0x7f0205b3;
	public static final int	ca_ui_common_ad_flag_close_bg_stroke_night		= 0x7f0205b4;
	public static final int	ca_ui_common_ad_flag_countdown_bg				= 0x7f0205b5;
	public static final int	ca_ui_common_close_down_arrow_no_bg_day			= 0x7f0205b6;
	public static final int	ca_ui_common_close_down_arrow_no_bg_night		= 0x7f0205b7;
	public static final int	ca_ui_common_close_down_arrow_solid_bg			= 0x7f0205b8;
	public static final int	ca_ui_common_close_down_arrow_stroke_bg_day		= 0x7f0205b9;
	public static final int	ca_ui_common_close_down_arrow_stroke_bg_night	= 0x7f0205ba;
	public static final int	ca_ui_common_ic_close_more_day					= 0x7f0205bb;
	public static final int	ca_ui_common_ic_close_more_night				= 0x7f0205bc;
	public static final int	ca_ui_common_ic_close_normal_day				= 0x7f0205bd;
	public static final int	ca_ui_common_ic_close_normal_night				= 0x7f0205be;
	public static final int	ca_ui_common_ic_close_round						= 0x7f0205bf;
	public static final int	ca_ui_mobile_dialog_alter_desc_bg_day			= 0x7f0205c0;
	public static final int	ca_ui_mobile_dialog_alter_desc_bg_night			= 0x7f0205c1;
	public static final int	ca_video_control_bottom_bg						= 0x7f0205c2;
	public static final int	ca_video_control_top_bg							= 0x7f0205c3;
	public static final int	ca_video_mobile_btn_bg							= 0x7f0205c4;
	public static final int	ca_video_mobile_checkbox_drawable				= 0x7f0205c5;
	public static final int	ca_video_time_bg								= 0x7f0205c6;
	public static final int	caui_block_item_bg								= 0x7f0205c7;
	public static final int	caui_block_item_bg_night						= 0x7f0205c8;
	public static final int	change_stream									= 0x7f0205c9;
	/**
	 * After change_stream at 0x5c9 the numbers jump to 0x5cd, passing over 0x5ca, 0x5cb and 0x5cc.
	 */
	public static final int	check_btn_select								= 0x7f0205cd;
	public static final int	check_btn_unselect								= 0x7f0205ce;
	public static final int	check_select									= 0x7f0205cf;
	public static final int	check_unselect									= 0x7f0205d0;
	public static final int	checkbox_dark									= 0x7f0205d3;
	public static final int	checkbox_default								= 0x7f0205d4;
	public static final int	checkbox_disable								= 0x7f0205d5;
	public static final int	checkbox_light									= 0x7f0205d6;
	/**
	 * Skips one value: checkbox_light ends at 0x5d6 and this field takes 0x5d8.
	 */
	public static final int	checkbox_shape_btn_check						= 0x7f0205d8;
	public static final int	child_text_background							= 0x7f0205da;
	/**
	 * Holds 0x7f020000, the lowest value in the class, since every field shares the 0x7f02 upper
	 * half and this lower half is zero. In decimal it is 0x7f * 16777216 + 0x02 * 65536 =
	 * 2130706432 + 131072 = 2130837504.
	 */
	public static final int	click_more_btn									= 0x7f020000;
	/**
	 * The name pairs with click_more_btn, but the value 0x7f020071 is 0x71 = 113 above it and far
	 * below the main run. Neither member of the pair can be found from the other by adding or
	 * subtracting one.
	 */
	public static final int	click_more_btn_pressed							= 0x7f020071;
	/**
	 * Back in the main ascending run at 0x7f0205dc, following 0x7f0205da at child_text_background.
	 */
	public static final int	click_more_tip_drawable							= 0x7f0205dc;
	public static final int	close_push_tip_close_bg							= 0x7f0205e0;
	public static final int	close_push_tip_dialog_bg						= 0x7f0205e1;
	public static final int	color_actionbar_back_black						= 0x7f0205e7;
	public static final int	comment_icon									= 0x7f0205e9;
	public static final int	commnent_fast_comment							= 0x7f0205ec;
	public static final int	commodity_detail_item_bg						= 0x7f0205ed;
	public static final int	common_ripple_bg								= 0x7f0205ee;
	public static final int	common_shadow_left								= 0x7f0205ef;
	public static final int	content_ope_light								= 0x7f0205f1;
	/**
	 * Starts the coui_ block. It runs from 0x7f0205f3 to 0x7f02070a, 0x70a - 0x5f3 + 1 = 280
	 * values across 275 fields. The five unused numbers are 0x61b, 0x620, 0x660, 0x671 and 0x673,
	 * and the last of these belongs to ic_lockscreen_selection_bg further down.
	 */
	public static final int	coui_activity_title_bar							= 0x7f0205f3;
	public static final int	coui_alert										= 0x7f0205f4;
	public static final int	coui_alert_bottom_dialog_corner_button_background	= 0x7f0205f5;
	public static final int	coui_alert_dialog_background					= 0x7f0205f6;
	public static final int	coui_alert_dialog_background_rotate				= 0x7f0205f7;
	public static final int	coui_alert_dialog_builder_background			= 0x7f0205f8;
	public static final int	coui_alert_dialog_builder_bottom_background		= 0x7f0205f9;
	public static final int	coui_alert_dialog_builder_rotate_background		= 0x7f0205fa;
	public static final int	coui_alert_dialog_item_background				= 0x7f0205fb;
	public static final int	coui_alert_dialog_tiny_background				= 0x7f0205fc;
	public static final int	coui_alert_dialog_tiny_builder_background		= 0x7f0205fd;
	public static final int	coui_alertdialog_button_background				= 0x7f0205fe;
	public static final int	coui_alertdialog_content_background				= 0x7f0205ff;
	public static final int	coui_alertdialog_content_full_background		= 0x7f020600;
	public static final int	coui_alertdialog_list_area						= 0x7f020601;
	public static final int	coui_alertdialog_title_bar						= 0x7f020602;
	public static final int	coui_app_expander_close							= 0x7f020603;
	public static final int	coui_app_expander_close_default					= 0x7f020604;
	public static final int	coui_app_expander_open							= 0x7f020605;
	public static final int	coui_app_expander_open_default					= 0x7f020606;
	public static final int	coui_auto_complete_popup_window_background		= 0x7f020607;
	public static final int	coui_back_arrow									= 0x7f020608;
	public static final int	coui_back_arrow_disabled						= 0x7f020609;
	public static final int	coui_back_arrow_normal							= 0x7f02060a;
	public static final int	coui_back_arrow_pressed							= 0x7f02060b;
	public static final int	coui_blue_sharp_edges_arrow_up_right			= 0x7f02060c;
	public static final int	coui_blue_sharp_middle_arrow_up					= 0x7f02060d;
	public static final int	coui_bottom_alert_dialog_bg						= 0x7f02060e;
	public static final int	coui_bottom_tool_navigation_item_bg				= 0x7f02060f;
	public static final int	coui_bottom_tool_navigation_item_bg_dark		= 0x7f020610;
	public static final int	coui_btn_check									= 0x7f020611;
	public static final int	coui_btn_check_mark								= 0x7f020612;
	public static final int	coui_btn_check_off_disabled						= 0x7f020613;
	public static final int	coui_btn_check_off_normal						= 0x7f020614;
	public static final int	coui_btn_check_on_disabled						= 0x7f020615;
	public static final int	coui_btn_check_on_normal						= 0x7f020616;
	/**
	 * Each eye state comes in four related names (plain, _anim, _anim_desktop, _desktop) with
	 * consecutive values 0x617 to 0x61a.
	 */
	public static final int	coui_btn_eye_off								= 0x7f020617;
	public static final int	coui_btn_eye_off_anim							= 0x7f020618;
	public static final int	coui_btn_eye_off_anim_desktop					= 0x7f020619;
	public static final int	coui_btn_eye_off_desktop						= 0x7f02061a;
	/**
	 * Skips 0x7f02061b: coui_btn_eye_off_desktop above holds 0x61a and this field holds 0x61c.
	 */
	public static final int	coui_btn_eye_on									= 0x7f02061c;
	public static final int	coui_btn_eye_on_anim							= 0x7f02061d;
	public static final int	coui_btn_eye_on_anim_desktop					= 0x7f02061e;
	public static final int	coui_btn_eye_on_desktop							= 0x7f02061f;
	/**
	 * Skips 0x7f020620: the field above ends at 0x61f and this one takes 0x621.
	 */
	public static final int	coui_btn_next									= 0x7f020621;
	public static final int	coui_btn_next_disabled							= 0x7f020622;
	public static final int	coui_btn_next_normal							= 0x7f020623;
	public static final int	coui_btn_next_pressed							= 0x7f020624;
	public static final int	coui_btn_part_check_on_disabled					= 0x7f020625;
	public static final int	coui_btn_part_check_on_normal					= 0x7f020626;
	public static final int	coui_btn_radio									= 0x7f020627;
	public static final int	coui_btn_radio_off								= 0x7f020628;
	public static final int	coui_btn_radio_off_disabled						= 0x7f020629;
	public static final int	coui_btn_radio_off_to_on_animation				= 0x7f02062a;
	public static final int	coui_btn_radio_on								= 0x7f02062b;
	public static final int	coui_btn_radio_on_disabled						= 0x7f02062c;
	public static final int	coui_btn_radio_on_to_off_animation				= 0x7f02062d;
	public static final int	coui_btn_select									= 0x7f02062e;
	public static final int	coui_btn_select_disable							= 0x7f02062f;
	public static final int	coui_btn_select_normal							= 0x7f020630;
	public static final int	coui_btn_select_pressed							= 0x7f020631;
	public static final int	coui_center_alert_dialog_bg						= 0x7f020632;
	/**
	 * The checkbox transition names keep one-step spacing through the group, 0x633 to 0x63b, with
	 * no gaps.
	 */
	public static final int	coui_checkbox_part_to_selected					= 0x7f020633;
	public static final int	coui_checkbox_part_to_selected_for_disabled		= 0x7f020634;
	public static final int	coui_checkbox_part_to_unselected				= 0x7f020635;
	public static final int	coui_checkbox_selected_to_part					= 0x7f020636;
	public static final int	coui_checkbox_selected_to_part_for_disabled		= 0x7f020637;
	public static final int	coui_checkbox_selected_to_unselected			= 0x7f020638;
	public static final int	coui_checkbox_state								= 0x7f020639;
	public static final int	coui_checkbox_unselected_to_part				= 0x7f02063a;
	public static final int	coui_checkbox_unselected_to_selected			= 0x7f02063b;
	public static final int	coui_color_btn_large							= 0x7f02063c;
	public static final int	coui_component_card_button_bg					= 0x7f02063d;
	public static final int	coui_component_card_entrance_large_bg			= 0x7f02063e;
	public static final int	coui_component_card_entrance_small_bg			= 0x7f02063f;
	public static final int	coui_component_card_instruction_bg				= 0x7f020640;
	public static final int	coui_component_card_instruction_divider			= 0x7f020641;
	public static final int	coui_custom_snack_background					= 0x7f020642;
	public static final int	coui_detail_floating_arrow_down					= 0x7f020643;
	public static final int	coui_detail_floating_arrow_up					= 0x7f020644;
	public static final int	coui_detail_floating_background					= 0x7f020645;
	public static final int	coui_dialog_arrow								= 0x7f020646;
	public static final int	coui_dialog_img_close							= 0x7f020647;
	public static final int	coui_dialog_intent_img_close					= 0x7f020648;
	public static final int	coui_divider_horizontal_default					= 0x7f020649;
	public static final int	coui_divider_horizontal_without_padding			= 0x7f02064a;
	public static final int	coui_divider_popuplist							= 0x7f02064b;
	public static final int	coui_divider_preference_default					= 0x7f02064c;
	public static final int	coui_done										= 0x7f02064d;
	public static final int	coui_edittext_default_background				= 0x7f02064e;
	public static final int	coui_edittext_default_background_focus			= 0x7f02064f;
	public static final int	coui_edittext_default_background_focus_tint		= 0x7f020650;
	public static final int	coui_edittext_default_background_normal			= 0x7f020651;
	public static final int	coui_edittext_password_icon						= 0x7f020652;
	public static final int	coui_edittext_password_icon_desktop				= 0x7f020653;
	public static final int	coui_edittext_warning_background				= 0x7f020654;
	public static final int	coui_edittext_warning_background_normal			= 0x7f020655;
	public static final int	coui_emptyview_handle_vertical					= 0x7f020656;
	public static final int	coui_expander_group								= 0x7f020657;
	public static final int	coui_fast_scroller_message_background			= 0x7f020658;
	public static final int	coui_fast_scroller_slide_bar_background			= 0x7f020659;
	public static final int	coui_fast_scroller_union						= 0x7f02065a;
	public static final int	coui_free_bottom_alert_dialog_background		= 0x7f02065b;
	public static final int	coui_free_bottom_alert_poplist_background		= 0x7f02065c;
	public static final int	coui_grid_selector_background					= 0x7f02065d;
	public static final int	coui_grid_selector_background_focus				= 0x7f02065e;
	public static final int	coui_grid_selector_background_pressed			= 0x7f02065f;
	/**
	 * Skips 0x7f020660: coui_grid_selector_background_pressed holds 0x65f and this field holds
	 * 0x661.
	 */
	public static final int	coui_ic_float_snack_bar							= 0x7f020661;
	public static final int	coui_ic_intent_notice_big						= 0x7f020662;
	public static final int	coui_ic_intent_notice_small						= 0x7f020663;
	public static final int	coui_ic_toptips_close							= 0x7f020664;
	public static final int	coui_icon_btn_check								= 0x7f020665;
	/**
	 * The misspelled suffix disablel is the field's real name. Any reference must use it exactly
	 * as written, or the code will not compile.
	 */
	public static final int	coui_icon_btn_check_off_disablel				= 0x7f020666;
	public static final int	coui_icon_btn_check_off_normal					= 0x7f020667;
	public static final int	coui_icon_btn_check_on_disablel					= 0x7f020668;
	public static final int	coui_icon_btn_check_on_normal					= 0x7f020669;
	public static final int	coui_icon_btn_selected_to_unselected			= 0x7f02066a;
	public static final int	coui_icon_btn_unselected_to_selected			= 0x7f02066b;
	public static final int	coui_icon_loading								= 0x7f02066c;
	public static final int	coui_input_lock_screen_pwd_next_bg				= 0x7f02066d;
	public static final int	coui_input_lock_screen_pwd_next_desktop_bg		= 0x7f02066e;
	public static final int	coui_input_lock_screen_pwd_next_desktop_bg_allow	= 0x7f02066f;
	/**
	 * Together with the next field, this brackets two gaps. This field holds 0x670, 0x671 goes
	 * unused, the next holds 0x672, 0x673 goes unused, and then _src_allow holds 0x674.
	 */
	public static final int	coui_input_lock_screen_pwd_next_desktop_src		= 0x7f020670;
	public static final int	coui_input_lock_screen_pwd_next_src				= 0x7f020672;
	/**
	 * The value directly below this one, 0x7f020673, is not taken by a coui_ field.
	 * ic_lockscreen_selection_bg, declared among the ic_ names far below, holds it.
	 */
	public static final int	coui_input_lock_screen_pwd_next_src_allow		= 0x7f020674;
	public static final int	coui_install_load_progress_circle_load			= 0x7f020675;
	public static final int	coui_install_load_progress_circle_pause			= 0x7f020676;
	public static final int	coui_install_load_progress_circle_reload		= 0x7f020677;
	public static final int	coui_item_decoration_8dp						= 0x7f020678;
	public static final int	coui_line_arrow									= 0x7f020679;
	public static final int	coui_line_arrow_collapsed						= 0x7f02067a;
	public static final int	coui_line_arrow_collapsed_anim					= 0x7f02067b;
	public static final int	coui_line_arrow_expanded						= 0x7f02067c;
	public static final int	coui_line_arrow_expanded_anim					= 0x7f02067d;
	public static final int	coui_list_expandable_indicator					= 0x7f02067e;
	public static final int	coui_list_preference_bg							= 0x7f02067f;
	public static final int	coui_list_selector_background					= 0x7f020680;
	public static final int	coui_list_selector_background_disabled			= 0x7f020681;
	public static final int	coui_list_selector_background_transition		= 0x7f020682;
	public static final int	coui_list_statusbar_bg							= 0x7f020683;
	public static final int	coui_list_toolbar_bg							= 0x7f020684;
	public static final int	coui_menu_background							= 0x7f020685;
	public static final int	coui_menu_dropdown_panel						= 0x7f020686;
	public static final int	coui_menu_ic_cancel								= 0x7f020687;
	public static final int	coui_menu_ic_cancel_disable						= 0x7f020688;
	public static final int	coui_menu_ic_cancel_normal						= 0x7f020689;
	public static final int	coui_menu_ic_checkbox							= 0x7f02068a;
	public static final int	coui_menu_ic_checkbox_selected					= 0x7f02068b;
	public static final int	coui_menu_ic_save								= 0x7f02068c;
	public static final int	coui_menu_ic_save_disable						= 0x7f02068d;
	public static final int	coui_menu_ic_save_normal						= 0x7f02068e;
	public static final int	coui_navigation_item_icon						= 0x7f02068f;
	public static final int	coui_navigation_popup_bg						= 0x7f020690;
	public static final int	coui_number_text_cursor_default					= 0x7f020691;
	public static final int	coui_number_text_select_middle_tint				= 0x7f020692;
	public static final int	coui_page_indicator_dot							= 0x7f020693;
	public static final int	coui_page_indicator_dot_stroke					= 0x7f020694;
	public static final int	coui_panel_bg_with_shadow						= 0x7f020695;
	public static final int	coui_panel_bg_without_shadow					= 0x7f020696;
	public static final int	coui_panel_drag_view							= 0x7f020697;
	public static final int	coui_panel_land_scroll_bar_shape				= 0x7f020698;
	public static final int	coui_panel_land_scroll_bar_thumb				= 0x7f020699;
	public static final int	coui_panel_nine_patch_bg_with_shadow			= 0x7f02069a;
	public static final int	coui_pannel_press_shadow_bg						= 0x7f02069b;
	public static final int	coui_plane_arrow								= 0x7f02069c;
	public static final int	coui_plane_arrow_collapsed						= 0x7f02069d;
	public static final int	coui_plane_arrow_collapsed_anim					= 0x7f02069e;
	public static final int	coui_plane_arrow_expanded						= 0x7f02069f;
	public static final int	coui_plane_arrow_expanded_anim					= 0x7f0206a0;
	public static final int	coui_pop_up_next								= 0x7f0206a1;
	public static final int	coui_pop_up_next_disabled						= 0x7f0206a2;
	public static final int	coui_pop_up_next_normal							= 0x7f0206a3;
	public static final int	coui_pop_up_next_pressed						= 0x7f0206a4;
	public static final int	coui_popup_list_bottom_normal					= 0x7f0206a5;
	public static final int	coui_popup_list_bottom_pressed					= 0x7f0206a6;
	public static final int	coui_popup_list_bottom_selector					= 0x7f0206a7;
	public static final int	coui_popup_list_center_normal					= 0x7f0206a8;
	public static final int	coui_popup_list_center_pressed					= 0x7f0206a9;
	public static final int	coui_popup_list_center_selector					= 0x7f0206aa;
	/**
	 * Only the alignment of this line differs from its neighbours. The value 0x6ab continues the
	 * one-step run between 0x6aa and 0x6ac.
	 */
	public static final int	coui_popup_list_selector				= 0x7f0206ab;
	public static final int	coui_popup_list_top_normal						= 0x7f0206ac;
	public static final int	coui_popup_list_top_pressed						= 0x7f0206ad;
	public static final int	coui_popup_list_top_selector					= 0x7f0206ae;
	public static final int	coui_popup_window_background					= 0x7f0206af;
	public static final int	coui_popup_window_bg							= 0x7f0206b0;
	public static final int	coui_preference_bg_selector						= 0x7f0206b1;
	public static final int	coui_preference_category_fold					= 0x7f0206b2;
	public static final int	coui_progress_horizontal						= 0x7f0206b3;
	public static final int	coui_progress_indeterminate_horizontal			= 0x7f0206b4;
	public static final int	coui_progressbar_bg_full						= 0x7f0206b5;
	/**
	 * Numbered suffixes 1 to 3 occupy 0x6b6, 0x6b7 and 0x6b8 in that order, so the digit and the
	 * value rise together in this group.
	 */
	public static final int	coui_progressbar_indeterminate1					= 0x7f0206b6;
	public static final int	coui_progressbar_indeterminate2					= 0x7f0206b7;
	public static final int	coui_progressbar_indeterminate3					= 0x7f0206b8;
	public static final int	coui_progressbar_progress_full					= 0x7f0206b9;
	public static final int	coui_rate_star_big_half							= 0x7f0206ba;
	public static final int	coui_rate_star_big_off							= 0x7f0206bb;
	public static final int	coui_rate_star_big_on							= 0x7f0206bc;
	public static final int	coui_rate_star_small_half						= 0x7f0206bd;
	public static final int	coui_rate_star_small_off						= 0x7f0206be;
	public static final int	coui_rate_star_small_on							= 0x7f0206bf;
	public static final int	coui_ratingbar_drawable_big						= 0x7f0206c0;
	public static final int	coui_ratingbar_drawable_small					= 0x7f0206c1;
	public static final int	coui_recommended_last_bg						= 0x7f0206c2;
	public static final int	coui_round_image_view_shadow					= 0x7f0206c3;
	public static final int	coui_scrollbar_handle_vertical					= 0x7f0206c4;
	public static final int	coui_scrollbar_handle_vertical_dark				= 0x7f0206c5;
	public static final int	coui_scrollbar_thumb							= 0x7f0206c6;
	public static final int	coui_search_clear_selector						= 0x7f0206c7;
	public static final int	coui_search_view_close_button_selector			= 0x7f0206c8;
	public static final int	coui_search_view_cursor							= 0x7f0206c9;
	public static final int	coui_search_view_icon							= 0x7f0206ca;
	public static final int	coui_search_view_icon_dark						= 0x7f0206cb;
	public static final int	coui_search_view_voice_icon						= 0x7f0206cc;
	public static final int	coui_searchview_cancel_button_bg				= 0x7f0206cd;
	public static final int	coui_searchview_cancel_button_bg_dark			= 0x7f0206ce;
	public static final int	coui_searchview_corner_rect_bg					= 0x7f0206cf;
	public static final int	coui_searchview_edit_background					= 0x7f0206d0;
	public static final int	coui_searchview_textfield_default				= 0x7f0206d1;
	public static final int	coui_searchview_textfield_disable				= 0x7f0206d2;
	public static final int	coui_searchview_voice							= 0x7f0206d3;
	public static final int	coui_searchview_voice_normal					= 0x7f0206d4;
	public static final int	coui_searchview_voice_pressed					= 0x7f0206d5;
	public static final int	coui_seek_thumb									= 0x7f0206d6;
	public static final int	coui_seek_thumb_disable							= 0x7f0206d7;
	public static final int	coui_seek_thumb_normal							= 0x7f0206d8;
	public static final int	coui_shape_btn_check							= 0x7f0206d9;
	public static final int	coui_shape_btn_check_off_disabled				= 0x7f0206da;
	public static final int	coui_shape_btn_check_off_normal					= 0x7f0206db;
	public static final int	coui_shape_btn_check_on_disabled				= 0x7f0206dc;
	public static final int	coui_shape_btn_check_on_normal					= 0x7f0206dd;
	public static final int	coui_shape_checkbox_part_to_unselected			= 0x7f0206de;
	public static final int	coui_shape_checkbox_selected_to_unselected		= 0x7f0206df;
	public static final int	coui_shape_checkbox_state						= 0x7f0206e0;
	public static final int	coui_shape_checkbox_unselected_to_part			= 0x7f0206e1;
	public static final int	coui_shape_checkbox_unselected_to_selected		= 0x7f0206e2;
	public static final int	coui_snack_bar_background						= 0x7f0206e3;
	public static final int	coui_snack_bar_intent_background				= 0x7f0206e4;
	public static final int	coui_snackbar_close_bg							= 0x7f0206e5;
	public static final int	coui_spinner_dropdown_background				= 0x7f0206e6;
	public static final int	coui_spinner_dropdown_background_down			= 0x7f0206e7;
	public static final int	coui_spinner_dropdown_background_up				= 0x7f0206e8;
	public static final int	coui_statusbar_bg								= 0x7f0206e9;
	public static final int	coui_stepper_minus								= 0x7f0206ea;
	public static final int	coui_stepper_plus								= 0x7f0206eb;
	public static final int	coui_support_menu_item_cover					= 0x7f0206ec;
	public static final int	coui_tab_navigation_view_bg						= 0x7f0206ed;
	public static final int	coui_tab_navigation_view_bg_dark				= 0x7f0206ee;
	public static final int	coui_tablayout_bg								= 0x7f0206ef;
	public static final int	coui_tablayout_bg_dark							= 0x7f0206f0;
	public static final int	coui_text_cursor_default						= 0x7f0206f1;
	public static final int	coui_text_select_left_default					= 0x7f0206f2;
	public static final int	coui_text_select_left_tint						= 0x7f0206f3;
	public static final int	coui_text_select_middle_default					= 0x7f0206f4;
	public static final int	coui_text_select_middle_tint					= 0x7f0206f5;
	public static final int	coui_text_select_right_default					= 0x7f0206f6;
	public static final int	coui_text_select_right_tint						= 0x7f0206f7;
	public static final int	coui_tool_tips_arrow_down						= 0x7f0206f8;
	public static final int	coui_tool_tips_arrow_left						= 0x7f0206f9;
	public static final int	coui_tool_tips_arrow_right						= 0x7f0206fa;
	public static final int	coui_tool_tips_arrow_up							= 0x7f0206fb;
	public static final int	coui_tool_tips_background						= 0x7f0206fc;
	public static final int	coui_tool_tips_delete_icon						= 0x7f0206fd;
	public static final int	coui_tool_tips_icon_style_background			= 0x7f0206fe;
	public static final int	coui_toolbar_menu_bg							= 0x7f0206ff;
	public static final int	coui_toolbar_menu_icon_more						= 0x7f020700;
	public static final int	coui_toolbar_menu_icon_more_disable				= 0x7f020701;
	public static final int	coui_toolbar_menu_icon_more_normal				= 0x7f020702;
	public static final int	coui_toolbar_menu_icon_more_pressed				= 0x7f020703;
	public static final int	coui_toolbar_text_menu_bg						= 0x7f020704;
	public static final int	coui_white_sharp_edges_arrow_up_right			= 0x7f020705;
	public static final int	coui_white_sharp_middle_arrow_up				= 0x7f020706;
	public static final int	coui_window_background_selector					= 0x7f020707;
	public static final int	coui_window_background_with_card_selector		= 0x7f020708;
	public static final int	coui_window_bg_with_card						= 0x7f020709;
	/**
	 * Ends the coui_ block at 0x7f02070a. The next field jumps to 0x710, passing over the five
	 * values 0x70b to 0x70f.
	 */
	public static final int	coui_with_card_toolbar_bg						= 0x7f02070a;
	public static final int	custom_snackbar_bg								= 0x7f020710;
	public static final int	dark_detail_rect_bg								= 0x7f020711;
	public static final int	default_app_icon								= 0x7f020713;
	public static final int	default_error_img								= 0x7f020715;
	/**
	 * The delay_ names form a short unbroken run of five values, 0x717 to 0x71b.
	 */
	public static final int	delay_blur_mask									= 0x7f020717;
	public static final int	delay_float_window_limit_bg						= 0x7f020718;
	public static final int	delay_fold_bg									= 0x7f020719;
	public static final int	delay_open_window_bg							= 0x7f02071a;
	public static final int	delay_open_window_bg_s							= 0x7f02071b;
	public static final int	design_fab_background							= 0x7f02071d;
	/**
	 * Extra tabs only shift the value column. design_ic_visibility 0x71e and its _off partner
	 * 0x71f still hold adjacent values.
	 */
	public static final int	design_ic_visibility								= 0x7f02071e;
	public static final int	design_ic_visibility_off							= 0x7f02071f;
	public static final int	design_password_eye								= 0x7f020720;
	public static final int	design_snackbar_background						= 0x7f020721;
	public static final int	desktop_widget_alipay_image						= 0x7f020722;
	public static final int	desktop_widget_default_image					= 0x7f020723;
	public static final int	detail_activity_title_bar_bg					= 0x7f020724;
	public static final int	detail_activity_title_bar_fixed_bg				= 0x7f020725;
	public static final int	detail_bottom_button_background					= 0x7f020726;
	public static final int	detail_data_network_checkbox					= 0x7f020727;
	/**
	 * Skips one value after this field: 0x728 and 0x729 are followed by detail_panel_background at
	 * 0x72b, leaving 0x72a.
	 */
	public static final int	detail_feed_follow_circle_general_subscribe_shape_bg	= 0x7f020728;
	public static final int	detail_feed_follow_circle_shape_bg				= 0x7f020729;
	public static final int	detail_panel_background							= 0x7f02072b;
	public static final int	detail_panel_toolbar_background					= 0x7f02072c;
	public static final int	detail_selector									= 0x7f02072d;
	public static final int	detail_video_gradient_bottom					= 0x7f02072e;
	public static final int	detail_weak_card_background						= 0x7f02072f;
	public static final int	detail_weak_card_background_video				= 0x7f020730;
	public static final int	detail_weak_rounded_background					= 0x7f020731;
	public static final int	detail_weak_rounded_background_video			= 0x7f020732;
	public static final int	detail_weak_service_default						= 0x7f020733;
	public static final int	detail_weak_service_diver						= 0x7f020734;
	public static final int	detail_weak_video_diver							= 0x7f020735;
	public static final int	dialog_bg										= 0x7f020736;
	public static final int	dialog_center_bg								= 0x7f020737;
	public static final int	dialog_loading_progress							= 0x7f020738;
	/**
	 * Jumps from dialog_loading_progress at 0x738 to 0x73d, passing over 0x739 to 0x73c.
	 */
	public static final int	dislike_reason_item_bg							= 0x7f02073d;
	public static final int	double_stream_first_row_holder_bg						= 0x7f02073e;
	public static final int	double_stream_item_bg							= 0x7f02073f;
	public static final int	double_stream_like							= 0x7f020740;
	public static final int	double_stream_unlike							= 0x7f020741;
	/**
	 * Odd or misspelled names such as doubt here, and later futer_op and tabao_red_dot, are the
	 * real identifiers. A reference must spell them exactly as declared.
	 */
	public static final int	doubt			= 0x7f020742;
	public static final int	down_triangle			= 0x7f020743;
	public static final int	download_corner			= 0x7f020745;
	public static final int	drawable_engine_splash_icon			= 0x7f020748;
	public static final int	drop_space_column_desc_bg	        = 0x7f02074e;
	/**
	 * The misspelling cnotent is part of the identifier; renaming it would break every reference
	 * to it.
	 */
	public static final int	empty_cnotent_title			        = 0x7f020767;
	public static final int	empty_user_name				        = 0x7f020769;
	public static final int	evaluate_card_bg				        = 0x7f02076f;
	public static final int	evaluate_item_bg				        = 0x7f020770;
	/**
	 * Starts 24 consecutive fb_ values, 0x783 to 0x79a: 0x79a - 0x783 + 1 = 0x18 = 24, one per
	 * line, with the _dark variants next to their base names.
	 */
	public static final int	fb_anim							= 0x7f020783;
	public static final int	fb_anim_dark								= 0x7f020784;
	public static final int	fb_dialog_bg_light								= 0x7f020785;
	public static final int	fb_dialog_bg_night								= 0x7f020786;
	public static final int	fb_dialog_builder_bg_light								= 0x7f020787;
	public static final int	fb_dialog_builder_bg_night								= 0x7f020788;
	public static final int	fb_light_ic_back								= 0x7f020789;
	public static final int	fb_loading								= 0x7f02078a;
	public static final int	fb_loading_dark							= 0x7f02078b;
	public static final int	fb_night_ic_back								= 0x7f02078c;
	public static final int	fb_no_network_light								= 0x7f02078d;
	public static final int	fb_no_network_night								= 0x7f02078e;
	public static final int	fb_op_loading								= 0x7f02078f;
	public static final int	fb_op_loading_anim							= 0x7f020790;
	public static final int	fb_op_loading_anim_dark								= 0x7f020791;
	public static final int	fb_op_loading_dark								= 0x7f020792;
	public static final int	fb_progress_anim								= 0x7f020793;
	public static final int	fb_progress_anim_dark								= 0x7f020794;
	public static final int	fb_progress_loading								= 0x7f020795;
	public static final int	fb_progress_loading_dark								= 0x7f020796;
	public static final int	fb_rm_loading								= 0x7f020797;
	public static final int	fb_rm_loading_anim								= 0x7f020798;
	public static final int	fb_rm_loading_anim_dark								= 0x7f020799;
	public static final int	fb_rm_loading_dark								= 0x7f02079a;
	/**
	 * The feed_ names continue the run straight on from the fb_ block: 0x79a is followed by 0x79b
	 * here, up to 0x7a0.
	 */
	public static final int	feed_float_window_score_and_desc_divide_line_day				= 0x7f02079b;
	public static final int	feed_float_window_score_and_desc_divide_line_night				= 0x7f02079c;
	public static final int	feed_score_and_download_count_bg				= 0x7f02079d;
	public static final int	feed_shadow_left				= 0x7f02079e;
	public static final int	feed_snack_view_bg				= 0x7f02079f;
	public static final int	feed_snack_view_bg_night				= 0x7f0207a0;
	/**
	 * Skips four values: feed_snack_view_bg_night ends at 0x7a0 and this field starts at 0x7a5.
	 */
	public static final int	find_search_container_background				= 0x7f0207a5;
	public static final int	find_search_container_background_night				= 0x7f0207a6;
	public static final int	find_search_icon				= 0x7f0207a7;
	public static final int	find_search_icon_night				= 0x7f0207a8;
	/**
	 * A wider jump: find_search_icon_night holds 0x7a8 and this field 0x7c9, so 32 numbers, 0x7a9
	 * to 0x7c8, fall between them.
	 */
	public static final int	full_screen				= 0x7f0207c9;
	public static final int	full_screen_back				= 0x7f0207ca;
	public static final int	futer_op				= 0x7f0207cb;
	/**
	 * A blank final. Having no initializer, it is not a constant variable, so javac does not copy
	 * its number into other classes: each read loads it from this class at run time and triggers
	 * class initialization first. It cannot appear in a switch case label or an annotation value,
	 * which need constant expressions. Its static-block value, 0x7f0207de, lies between futer_op
	 * at 0x7cb and gift_card_close at 0x7e1, so declaration order and value order still agree
	 * here.
	 */
	public static final int	game_rank_default;
	/**
	 * Follows the value this group's blank final game_rank_default receives in the static block,
	 * 0x7de, with 0x7e1.
	 */
	public static final int	gift_card_close				= 0x7f0207e1;
	public static final int	gift_icon_image_bottom_button				= 0x7f0207e2;
	public static final int	half_comment_bg				= 0x7f0207e3;
	public static final int	history_long_press_bg				= 0x7f0207e4;
	public static final int	homepage_mask_bg				= 0x7f0207e5;
	/**
	 * Skips one value: homepage_mask_bg holds 0x7e5 and this field 0x7e7.
	 */
	public static final int	ic_about_me_v10				= 0x7f0207e7;
	public static final int	ic_add_to_desktop				= 0x7f0207e8;
	public static final int	ic_album_thumb				= 0x7f0207e9;
	public static final int	ic_arrow_back_black_24				= 0x7f0207ea;
	public static final int	ic_arrow_down_24dp				= 0x7f0207eb;
	/**
	 * Another low out-of-run value, 0x7f020005, sitting among neighbours near 0x7f0207e0. Together
	 * with ic_click_link at 0x006, ic_comment at 0x007 and ic_favour at 0x008, it forms a
	 * consecutive low block even though the names are spread across the ic_ list.
	 */
	public static final int	ic_attention				= 0x7f020005;
	/**
	 * Returns to the main run at 0x7ed. 0x7ec, between ic_arrow_down_24dp and this field, goes
	 * unused.
	 */
	public static final int	ic_atti_enjoy				= 0x7f0207ed;
	public static final int	ic_atti_interesting				= 0x7f0207ee;
	public static final int	ic_atti_like				= 0x7f0207ef;
	public static final int	ic_atti_loving				= 0x7f0207f0;
	public static final int	ic_atti_shocking				= 0x7f0207f1;
	public static final int	ic_brightness_seekbar				= 0x7f0207f4;
	/**
	 * Starts the ic_ca_ names, an unbroken run from 0x7f5 to 0x81d at ic_call_answer.
	 */
	public static final int	ic_ca_back				= 0x7f0207f5;
	public static final int	ic_ca_block_arrow_right				= 0x7f0207f6;
	public static final int	ic_ca_block_arrow_right_night				= 0x7f0207f7;
	public static final int	ic_ca_block_back				= 0x7f0207f8;
	public static final int	ic_ca_block_close				= 0x7f0207f9;
	public static final int	ic_ca_close				= 0x7f0207fa;
	public static final int	ic_ca_close_night				= 0x7f0207fb;
	public static final int	ic_ca_comment			    	= 0x7f0207fc;
	public static final int	ic_ca_default_avatar				= 0x7f0207fd;
	public static final int	ic_ca_default_avatar_night				= 0x7f0207fe;
	public static final int	ic_ca_feedback				= 0x7f0207ff;
	public static final int	ic_ca_fullscreen				= 0x7f020800;
	public static final int	ic_ca_fullscreen_exit				= 0x7f020801;
	public static final int	ic_ca_handle_day				= 0x7f020802;
	public static final int	ic_ca_handle_night				= 0x7f020803;
	public static final int	ic_ca_likes				= 0x7f020804;
	public static final int	ic_ca_mobile_checkbox_select				= 0x7f020805;
	public static final int	ic_ca_mobile_checkbox_unselect				= 0x7f020806;
	public static final int	ic_ca_pause				= 0x7f020807;
	public static final int	ic_ca_play				= 0x7f020808;
	public static final int	ic_ca_player_share				= 0x7f020809;
	public static final int	ic_ca_quick_open_dialog_close				= 0x7f02080a;
	public static final int	ic_ca_replay				= 0x7f02080b;
	public static final int	ic_ca_share				= 0x7f02080c;
	/**
	 * A _day/_night pair sharing the base name ic_ca_share holds consecutive values, 0x80d and
	 * 0x80e, directly after the plain ic_ca_share at 0x80c.
	 */
	public static final int	ic_ca_share_day				= 0x7f02080d;
	public static final int	ic_ca_share_night				= 0x7f02080e;
	public static final int	ic_ca_small_video_advertorial_arrow_normal				= 0x7f02080f;
	public static final int	ic_ca_small_video_float_window_ad_flag_day				= 0x7f020810;
	public static final int	ic_ca_small_video_float_window_ad_flag_night				= 0x7f020811;
	public static final int	ic_ca_small_video_float_window_close				= 0x7f020812;
	public static final int	ic_ca_small_video_float_window_close_night				= 0x7f020813;
	public static final int	ic_ca_small_video_mask				= 0x7f020814;
	public static final int	ic_ca_small_video_placeholder_day				= 0x7f020815;
	public static final int	ic_ca_small_video_placeholder_night				= 0x7f020816;
	public static final int	ic_ca_small_video_scroll_tips_arrow				= 0x7f020817;
	public static final int	ic_ca_small_video_share				= 0x7f020818;
	public static final int	ic_ca_unlike				= 0x7f020819;
	public static final int	ic_ca_unlike_day				= 0x7f02081a;
	public static final int	ic_ca_unlike_night				= 0x7f02081b;
	public static final int	ic_ca_video_tab_mute				= 0x7f02081c;
	/**
	 * The _low variants each take the value right after their base, for example ic_call_answer
	 * 0x81d and ic_call_answer_low 0x81e.
	 */
	public static final int	ic_call_answer				= 0x7f02081d;
	public static final int	ic_call_answer_low				= 0x7f02081e;
	public static final int	ic_call_answer_video				= 0x7f02081f;
	public static final int	ic_call_answer_video_low				= 0x7f020820;
	public static final int	ic_call_decline				= 0x7f020821;
	public static final int	ic_call_decline_low				= 0x7f020822;
	/**
	 * Skips 0x823: ic_call_decline_low ends at 0x822 and this field holds 0x824.
	 */
	public static final int	ic_caui_block_arrow_right				= 0x7f020824;
	public static final int	ic_caui_block_arrow_right_night				= 0x7f020825;
	public static final int	ic_caui_web_bottom_mask_day				= 0x7f020826;
	public static final int	ic_caui_web_bottom_mask_night				= 0x7f020827;
	public static final int	ic_change_double_stream				= 0x7f020828;
	public static final int	ic_change_double_stream_v10				= 0x7f020829;
	public static final int	ic_chip_close				= 0x7f02082a;
	public static final int	ic_chip_collapse				= 0x7f02082b;
	public static final int	ic_chip_expand				= 0x7f02082c;
	public static final int	ic_clear_black_24				= 0x7f02082d;
	/**
	 * Out of the main run at 0x7f020006, one above ic_attention (0x005) and one below ic_comment
	 * (0x007), although those fields are declared far apart in this list.
	 */
	public static final int	ic_click_link				= 0x7f020006;
	public static final int	ic_clock_black_24dp				= 0x7f02082f;
	/**
	 * Back in the main run at 0x830 after ic_clear_black_24 at 0x82d. 0x82e is skipped, since the
	 * low-valued ic_click_link sits between them in the list.
	 */
	public static final int	ic_close				= 0x7f020830;
	public static final int	ic_close_v10				= 0x7f020832;
	/**
	 * Holds 0x7f020007, while the neighbouring ic_comment_topic holds 0x834. Names that share a
	 * prefix can therefore sit in separate numeric ranges.
	 */
	public static final int	ic_comment				= 0x7f020007;
	public static final int	ic_comment_topic				= 0x7f020834;
	public static final int	ic_coui_btn_next				= 0x7f020836;
	public static final int	ic_default_delete				= 0x7f020838;
	public static final int	ic_delay_float_win_delete				= 0x7f020839;
	public static final int	ic_delay_fold_arrow				= 0x7f02083a;
	public static final int	ic_detail_comment				= 0x7f02083d;
	public static final int	ic_detail_comment_dark				= 0x7f02083e;
	public static final int	ic_double_stream_favor				= 0x7f02083f;
	public static final int	ic_edit_text_delete				= 0x7f020844;
	public static final int	ic_edit_text_delete_desk_white				= 0x7f020845;
	public static final int	ic_edit_text_delete_search_view				= 0x7f020846;
	public static final int	ic_edit_text_delete_search_view_dark				= 0x7f020847;
	public static final int	ic_empty_child_mode			        = 0x7f020848;
	/**
	 * This field (0x008) and ic_favour_selected (0x009) are a low-valued pair. The slide variants
	 * below return to the main run at 0x84c, so no single offset relates the base names to their
	 * variants.
	 */
	public static final int	ic_favour				= 0x7f020008;
	public static final int	ic_favour_selected				= 0x7f020009;
	public static final int	ic_favour_selected_slide				= 0x7f02084c;
	public static final int	ic_favour_selected_slide_album		= 0x7f02084d;
	public static final int	ic_favour_selected_slide_new				= 0x7f02084e;
	public static final int	ic_favour_selected_slide_os14				= 0x7f02084f;
	public static final int	ic_favour_slide				= 0x7f020850;
	public static final int	ic_favour_slide_new				= 0x7f020851;
	public static final int	ic_favour_slide_os14				= 0x7f020852;
	public static final int	ic_feed_comment				= 0x7f020853;
	public static final int	ic_feed_feedback				= 0x7f020854;
	public static final int	ic_feed_more				= 0x7f020855;
	public static final int	ic_feed_mute				= 0x7f020856;
	public static final int	ic_feed_play				= 0x7f020857;
	public static final int	ic_feed_small_video_mask				= 0x7f020858;
	public static final int	ic_feed_small_video_mute				= 0x7f020859;
	public static final int	ic_feed_small_video_volume				= 0x7f02085a;
	public static final int	ic_feed_toast_bg_day				= 0x7f02085b;
	public static final int	ic_feed_volume				= 0x7f02085c;
	/**
	 * Rank suffixes 1st to 5th map to consecutive values 0x865 to 0x869, so 1st + 4 gives 5th, but
	 * only within this group.
	 */
	public static final int	ic_game_rank_1st				= 0x7f020865;
	public static final int	ic_game_rank_2nd				= 0x7f020866;
	public static final int	ic_game_rank_3rd				= 0x7f020867;
	public static final int	ic_game_rank_4th				= 0x7f020868;
	public static final int	ic_game_rank_5th				= 0x7f020869;
	public static final int	ic_grid_unlike				= 0x7f02086a;
	public static final int	ic_image_text_like_new				= 0x7f02086f;
	public static final int	ic_image_text_like_new_no_num				= 0x7f020870;
	public static final int	ic_image_text_like_selected				= 0x7f020871;
	public static final int	ic_information				= 0x7f020875;
	public static final int	ic_keyboard_black_24dp				= 0x7f020879;
	public static final int	ic_launcher_background				= 0x7f02087a;
	public static final int	ic_launcher_foreground				= 0x7f02087b;
	public static final int	ic_light_app_background				= 0x7f02087f;
	public static final int	ic_loading_20px_black				= 0x7f020881;
	public static final int	ic_lock_screen_pwd_input_desktop_cursor				= 0x7f020883;
	/**
	 * Out of numeric order for its place in the list. 0x7f020673 lies inside the coui_ range,
	 * where it fills the single gap between coui_input_lock_screen_pwd_next_src (0x672) and
	 * coui_input_lock_screen_pwd_next_src_allow (0x674).
	 */
	public static final int	ic_lockscreen_selection_bg				= 0x7f020673;
	public static final int	ic_m3_chip_check				= 0x7f020885;
	public static final int	ic_m3_chip_checked_circle				= 0x7f020886;
	public static final int	ic_m3_chip_close				= 0x7f020887;
	public static final int	ic_mba_recovery_cancel				= 0x7f020888;
	/**
	 * The ic_media names alternate between ranges. ic_media 0x00a and ic_media_add_bg_system 0x00b
	 * are low, the avatar names 0x88a and 0x88b are in the main run, ic_media_round is low at
	 * 0x024, and ic_media_unadd_system and ic_meida_added_system are low again at 0x00c and 0x00d.
	 */
	public static final int	ic_media				= 0x7f02000a;
	public static final int	ic_media_ad_delete				= 0x7f020889;
	public static final int	ic_media_add_bg_system				= 0x7f02000b;
	public static final int	ic_media_default_avatar				= 0x7f02088a;
	public static final int	ic_media_default_avatar_new				= 0x7f02088b;
	public static final int	ic_media_round				= 0x7f020024;
	public static final int	ic_media_round_default_avatar				= 0x7f02088c;
	public static final int	ic_media_unadd_system				= 0x7f02000c;
	/**
	 * The misspelled meida is the field's real name and is kept as declared.
	 */
	public static final int	ic_meida_added_system				= 0x7f02000d;
	public static final int	ic_minus_sign				= 0x7f020890;
	public static final int	ic_minus_sign_disable				= 0x7f020891;
	/**
	 * A low adjacent pair, 0x122 and 0x123, outside both the very low block and the main run.
	 */
	public static final int	ic_more_func				= 0x7f020122;
	public static final int	ic_more_func_pressed				= 0x7f020123;
	/**
	 * Back in the main run at 0x894, after ic_minus_sign_disable at 0x891.
	 */
	public static final int	ic_mtrl_checked_circle				= 0x7f020894;
	public static final int	ic_mtrl_chip_checked_black				= 0x7f020895;
	public static final int	ic_mtrl_chip_checked_circle				= 0x7f020896;
	public static final int	ic_mtrl_chip_close_circle				= 0x7f020897;
	public static final int	ic_multi_image_projection_thumb				= 0x7f020898;
	public static final int	ic_music_background				= 0x7f020899;
	public static final int	ic_my_page_favor_icon_atlas				= 0x7f02089d;
	public static final int	ic_pictorial_splash_bg				= 0x7f0208a9;
	public static final int	ic_plus_sign				= 0x7f0208aa;
	public static final int	ic_plus_sign_disable				= 0x7f0208ab;
	public static final int	ic_recent_default				= 0x7f0208bb;
	public static final int	ic_reserve_now				= 0x7f0208c2;
	public static final int	ic_search_black_24				= 0x7f0208c9;
	public static final int	ic_search_clear_normal				= 0x7f0208cb;
	public static final int	ic_search_clear_pressed				= 0x7f0208cc;
	public static final int	ic_search_v10				= 0x7f0208cd;
	/**
	 * Low value 0x7f020010, two below the first of the inlay _510 values at 0x011 and not adjacent
	 * to ic_share_bottom_shadow at 0x8d6.
	 */
	public static final int	ic_share				= 0x7f020010;
	public static final int	ic_share_bottom_shadow				= 0x7f0208d6;
	public static final int	ic_share_logo				= 0x7f0208d7;
	public static final int	ic_slide_loading				= 0x7f0208d8;
	public static final int	ic_taobao_search				= 0x7f0208ec;
	/**
	 * A blank final assigned 0x7f0208ed in the static block. It fits between ic_taobao_search at
	 * 0x8ec and ic_title_bar_about_me_dark_new at 0x8ef, leaving 0x8ee unused. Like the other
	 * eight blank finals, it is read at run time and cannot serve as a case label.
	 */
	public static final int	ic_thumb_load_failed;
	public static final int	ic_title_bar_about_me_dark_new				= 0x7f0208ef;
	public static final int	ic_title_bar_about_me_light_new				= 0x7f0208f0;
	public static final int	ic_title_bar_return_dark				= 0x7f0208f1;
	/**
	 * Each right-to-left variant follows its base by one, for example return_dark 0x8f1 and
	 * return_dark_rtl 0x8f2.
	 */
	public static final int	ic_title_bar_return_dark_rtl				= 0x7f0208f2;
	public static final int	ic_title_bar_return_light				= 0x7f0208f3;
	public static final int	ic_title_bar_return_light_rtl				= 0x7f0208f4;
	/**
	 * Low value 0x7f02001b, far from ic_attention at 0x005 despite the matching names.
	 */
	public static final int	ic_unattention				= 0x7f02001b;
	public static final int	ic_video_play				= 0x7f0208fc;
	public static final int	ic_video_projection_thumb				= 0x7f0208fd;
	public static final int	ic_volume_seekbar_close				= 0x7f0208ff;
	public static final int	ic_volume_seekbar_middle				= 0x7f020900;
	public static final int	ic_volume_seekbar_open				= 0x7f020901;
	/**
	 * The base name holds low value 0x026, but _2 and _3 hold 0x90a and 0x90b in the main run. A
	 * variant cannot be reached from the base name's value by a fixed offset.
	 */
	public static final int	ic_welcome_launcher				= 0x7f020026;
	public static final int	ic_welcome_launcher_2				= 0x7f02090a;
	public static final int	ic_welcome_launcher_3				= 0x7f02090b;
	/**
	 * The alignment differs, but the value 0x90c continues the run directly after
	 * ic_welcome_launcher_3 at 0x90b.
	 */
	public static final int	icon								= 0x7f02090c;
	public static final int	icon_action_back			= 0x7f02090e;
	public static final int	icon_action_bar_detail_credit			= 0x7f02090f;
	public static final int	icon_action_close				= 0x7f020910;
	public static final int	icon_action_dark_back				= 0x7f020911;
	public static final int	icon_action_dark_close				= 0x7f020912;
	public static final int	icon_actionbar_right_menu_detail_green				= 0x7f020913;
	public static final int	icon_actionbar_right_menu_detail_record				= 0x7f020914;
	public static final int	icon_actionbar_right_menu_detail_white				= 0x7f020915;
	public static final int	icon_barrage_put_away				= 0x7f02091a;
	public static final int	icon_children_mode			        = 0x7f02091d;
	public static final int	icon_children_mode_bar			        = 0x7f02091e;
	public static final int	icon_close_floating				= 0x7f02091f;
	public static final int	icon_commend_reason				= 0x7f020922;
	public static final int	icon_detail_comment				= 0x7f020925;
	public static final int	icon_detail_dialog_close				= 0x7f020927;
	public static final int	icon_detail_more				= 0x7f020928;
	public static final int	icon_detail_share				= 0x7f020929;
	public static final int	icon_double_stream_refresh				= 0x7f02092a;
	public static final int	icon_download_dialog_close				= 0x7f02092b;
	public static final int	icon_exit_slide_v10				= 0x7f02092c;
	public static final int	icon_favour_slide_new				= 0x7f02092f;
	public static final int	icon_game_engine				= 0x7f020933;
	public static final int	icon_game_engine_night				= 0x7f020934;
	public static final int	icon_game_loading				= 0x7f020935;
	public static final int	icon_game_loading_night				= 0x7f020936;
	/**
	 * 0x7f0201ad is another value outside the main range. The field after it, icon_syrotro, is set
	 * in the static block to 0x7f020939.
	 */
	public static final int	icon_keyguard_entry				= 0x7f0201ad;
	/**
	 * Being a blank final, it is loaded at run time rather than copied into callers. Its
	 * static-block value still fits the ascending run, after icon_game_loading_night at 0x936 and
	 * before icon_music_card_pause at 0x940.
	 */
	public static final int	icon_syrotro;
	/**
	 * The play/pause names and their _os15 variants fill four consecutive values, 0x940 to 0x943,
	 * each variant directly after its base.
	 */
	public static final int	icon_music_card_pause				= 0x7f020940;
	public static final int	icon_music_card_pause_os15				= 0x7f020941;
	public static final int	icon_music_card_play				= 0x7f020942;
	public static final int	icon_music_card_play_os15				= 0x7f020943;
	/**
	 * Jumps from 0x943 to 0x94a, passing over six values between the music card names and this
	 * field.
	 */
	public static final int	icon_net_error				= 0x7f02094a;
	public static final int	icon_open_floating				= 0x7f02094b;
	public static final int	icon_open_floating_night				= 0x7f02094c;
	public static final int	icon_pictorial_settings				= 0x7f02094d;
	public static final int	icon_player_white				= 0x7f02094e;
	public static final int	icon_policy_top				= 0x7f02094f;
	public static final int	icon_policy_top_dark				= 0x7f020950;
	public static final int	icon_recent_more				= 0x7f020952;
	public static final int	icon_swipe_to_see_more_left_arrow				= 0x7f02095c;
	public static final int	icon_swipe_to_see_more_right_arrow				= 0x7f02095d;
	public static final int	icon_user_center				= 0x7f020960;
	public static final int	icon_uws_empty				= 0x7f020967;
	public static final int	icon_uws_net_error				= 0x7f020968;
	public static final int	image_item_top_bg				= 0x7f02096f;
	public static final int	image_skeleton				= 0x7f020972;
	public static final int	image_water_divider				= 0x7f020975;
	public static final int	indeterminate_static				= 0x7f020977;
	/**
	 * The inlay_default_shoot names use two low ranges. The _510 variants run 0x011 to 0x017
	 * without a gap, while the plain names hold 0x01d and then 0x01f to 0x023. Each plain name
	 * therefore differs from its _510 partner by 0x0c for 01 and by 0x0d for 02 to 06.
	 */
	public static final int	inlay_default_shoot_01		= 0x7f02001d;
	public static final int	inlay_default_shoot_01_510		= 0x7f020011;
	/**
	 * 0x01e, between 01 (0x01d) and this field, is not held by any inlay_ field.
	 */
	public static final int	inlay_default_shoot_02		= 0x7f02001f;
	public static final int	inlay_default_shoot_02_510		= 0x7f020012;
	public static final int	inlay_default_shoot_03		= 0x7f020020;
	public static final int	inlay_default_shoot_03_510		= 0x7f020013;
	public static final int	inlay_default_shoot_04		= 0x7f020021;
	public static final int	inlay_default_shoot_04_510		= 0x7f020014;
	public static final int	inlay_default_shoot_05		= 0x7f020022;
	public static final int	inlay_default_shoot_05_510		= 0x7f020015;
	public static final int	inlay_default_shoot_06		= 0x7f020023;
	public static final int	inlay_default_shoot_06_510		= 0x7f020016;
	/**
	 * The _07 number exists only with the _510 suffix. Code that builds the plain names from a
	 * counter would stop at 06.
	 */
	public static final int	inlay_default_shoot_07_510		= 0x7f020017;
	/**
	 * Returns to the main run at 0x97d after the low inlay_ values.
	 */
	public static final int	interest_arrow_down_dark				= 0x7f02097d;
	public static final int	interest_arrow_down_light				= 0x7f02097e;
	public static final int	interest_arrow_icon_dark_selector				= 0x7f02097f;
	public static final int	interest_arrow_icon_light_selector				= 0x7f020980;
	public static final int	interest_arrow_up_dark				= 0x7f020981;
	public static final int	interest_arrow_up_light				= 0x7f020982;
	/**
	 * Jumps from interest_arrow_up_light at 0x982 to 0x99b, so 24 numbers, 0x983 to 0x99a, fall
	 * between them.
	 */
	public static final int	interest_follow_tag_reddot				= 0x7f02099b;
	/**
	 * The double underscore in the field on the next line is part of that identifier and must be
	 * kept in references.
	 */
	public static final int	iv_expand_arrow_v10				= 0x7f0209db;
	public static final int	iv_fun_more__ripple_bg				= 0x7f0209dd;
	public static final int	large_image_bg				= 0x7f0209eb;
	public static final int	large_image_loading_bg				= 0x7f0209ed;
	public static final int	lh_ic_defaultportrait				= 0x7f0209f6;
	public static final int	lh_no_wifi				= 0x7f020a15;
	public static final int	list_selector_background				= 0x7f020a42;
	public static final int	loading				= 0x7f020a43;
	public static final int	loading_anim				= 0x7f020a44;
	/**
	 * Spaces rather than tabs align this line; the value 0xa45 still follows loading_anim at
	 * 0xa44.
	 */
	public static final int	loading_anim1                       = 0x7f020a45;
	public static final int	loading_animation				= 0x7f020a47;
	public static final int	loading_progressbar_sdk				= 0x7f020a49;
	public static final int	lockscreen_logo				= 0x7f020a4b;
	public static final int	logo_all_search				= 0x7f020a4d;
	/**
	 * Eleven m3_ names hold consecutive values 0xa4e to 0xa58 (0xa58 - 0xa4e + 1 = 11).
	 */
	public static final int	m3_avd_hide_password				= 0x7f020a4e;
	public static final int	m3_avd_show_password				= 0x7f020a4f;
	public static final int	m3_bottom_sheet_drag_handle				= 0x7f020a50;
	public static final int	m3_password_eye				= 0x7f020a51;
	public static final int	m3_popupmenu_background_overlay				= 0x7f020a52;
	public static final int	m3_radiobutton_ripple				= 0x7f020a53;
	public static final int	m3_selection_control_ripple				= 0x7f020a54;
	public static final int	m3_tabs_background				= 0x7f020a55;
	public static final int	m3_tabs_line_indicator				= 0x7f020a56;
	public static final int	m3_tabs_rounded_line_indicator				= 0x7f020a57;
	public static final int	m3_tabs_transparent_background				= 0x7f020a58;
	/**
	 * Ten material_ names hold 0xa5b to 0xa64 without a gap, after two skipped values, 0xa59 and
	 * 0xa5a.
	 */
	public static final int	material_cursor_drawable				= 0x7f020a5b;
	public static final int	material_ic_calendar_black_24dp				= 0x7f020a5c;
	public static final int	material_ic_clear_black_24dp				= 0x7f020a5d;
	public static final int	material_ic_edit_black_24dp				= 0x7f020a5e;
	public static final int	material_ic_keyboard_arrow_left_black_24dp				= 0x7f020a5f;
	public static final int	material_ic_keyboard_arrow_next_black_24dp				= 0x7f020a60;
	public static final int	material_ic_keyboard_arrow_previous_black_24dp				= 0x7f020a61;
	public static final int	material_ic_keyboard_arrow_right_black_24dp				= 0x7f020a62;
	public static final int	material_ic_menu_arrow_down_black_24dp				= 0x7f020a63;
	public static final int	material_ic_menu_arrow_up_black_24dp				= 0x7f020a64;
	public static final int	media_atlas_item_bkg				= 0x7f020a65;
	public static final int	media_atlas_item_bkg_night				= 0x7f020a66;
	public static final int	media_avatar_icon				= 0x7f020a68;
	/**
	 * A blank final set to 0x7f020a69 in the static block. That value lies between
	 * media_avatar_icon at 0xa68 and media_game_bar_light_tag at 0xa6c, so the group's ascending
	 * order holds once initialization has run. Before the static block has finished, only code
	 * running during circular initialization could observe the default 0.
	 */
	public static final int	media_card_background;
	public static final int	media_game_bar_light_tag				= 0x7f020a6c;
	public static final int	media_game_rank_item_background				= 0x7f020a6d;
	public static final int	media_image_skeleton				= 0x7f020a6e;
	public static final int	media_info_card_background_corner				= 0x7f020a6f;
	public static final int	media_work_unlike				= 0x7f020a71;
	public static final int	minor_mode_icon_one				= 0x7f020a74;
	public static final int	minor_mode_icon_three				= 0x7f020a75;
	public static final int	minor_mode_icon_two				= 0x7f020a76;
	/**
	 * Opens 37 consecutive mtrl_ values, 0xa7e to 0xaa2: 0xaa2 - 0xa7e + 1 = 0x25 = 37.
	 */
	public static final int	mtrl_bottomsheet_drag_handle				= 0x7f020a7e;
	public static final int	mtrl_checkbox_button				= 0x7f020a7f;
	public static final int	mtrl_checkbox_button_checked_unchecked				= 0x7f020a80;
	public static final int	mtrl_checkbox_button_icon				= 0x7f020a81;
	public static final int	mtrl_checkbox_button_icon_checked_indeterminate				= 0x7f020a82;
	public static final int	mtrl_checkbox_button_icon_checked_unchecked				= 0x7f020a83;
	public static final int	mtrl_checkbox_button_icon_indeterminate_checked				= 0x7f020a84;
	public static final int	mtrl_checkbox_button_icon_indeterminate_unchecked				= 0x7f020a85;
	public static final int	mtrl_checkbox_button_icon_unchecked_checked				= 0x7f020a86;
	public static final int	mtrl_checkbox_button_icon_unchecked_indeterminate				= 0x7f020a87;
	public static final int	mtrl_checkbox_button_unchecked_checked				= 0x7f020a88;
	public static final int	mtrl_dialog_background				= 0x7f020a89;
	public static final int	mtrl_dropdown_arrow				= 0x7f020a8a;
	public static final int	mtrl_ic_arrow_drop_down				= 0x7f020a8b;
	public static final int	mtrl_ic_arrow_drop_up				= 0x7f020a8c;
	public static final int	mtrl_ic_cancel				= 0x7f020a8d;
	public static final int	mtrl_ic_check_mark				= 0x7f020a8e;
	public static final int	mtrl_ic_checkbox_checked				= 0x7f020a8f;
	public static final int	mtrl_ic_checkbox_unchecked				= 0x7f020a90;
	public static final int	mtrl_ic_error				= 0x7f020a91;
	public static final int	mtrl_ic_indeterminate				= 0x7f020a92;
	public static final int	mtrl_navigation_bar_item_background				= 0x7f020a93;
	public static final int	mtrl_popupmenu_background				= 0x7f020a94;
	public static final int	mtrl_popupmenu_background_overlay				= 0x7f020a95;
	/**
	 * The ten mtrl_switch_thumb names span 0xa96 to 0xa9f, one value each. Checked/pressed order
	 * in a name decides its place, so pressed_checked and checked_pressed are different fields
	 * with different values.
	 */
	public static final int	mtrl_switch_thumb				= 0x7f020a96;
	public static final int	mtrl_switch_thumb_checked				= 0x7f020a97;
	public static final int	mtrl_switch_thumb_checked_pressed				= 0x7f020a98;
	public static final int	mtrl_switch_thumb_checked_unchecked				= 0x7f020a99;
	public static final int	mtrl_switch_thumb_pressed				= 0x7f020a9a;
	public static final int	mtrl_switch_thumb_pressed_checked				= 0x7f020a9b;
	public static final int	mtrl_switch_thumb_pressed_unchecked				= 0x7f020a9c;
	public static final int	mtrl_switch_thumb_unchecked				= 0x7f020a9d;
	public static final int	mtrl_switch_thumb_unchecked_checked				= 0x7f020a9e;
	public static final int	mtrl_switch_thumb_unchecked_pressed				= 0x7f020a9f;
	public static final int	mtrl_switch_track				= 0x7f020aa0;
	public static final int	mtrl_switch_track_decoration				= 0x7f020aa1;
	public static final int	mtrl_tabs_default_indicator				= 0x7f020aa2;
	/**
	 * After mtrl_tabs_default_indicator at 0xaa2, seven values, 0xaa3 to 0xaa9, go unused before
	 * this field.
	 */
	public static final int	navigation_empty_icon				= 0x7f020aaa;
	public static final int	net_visible_jsonviewer_minus				= 0x7f020aab;
	public static final int	net_visible_jsonviewer_plus				= 0x7f020aac;
	public static final int	no_connection				= 0x7f020aad;
	public static final int	no_content				= 0x7f020aae;
	public static final int	no_loading				= 0x7f020aaf;
	public static final int	no_login				= 0x7f020ab0;
	/**
	 * Sixteen notification_ and related names form an unbroken run, 0xab3 to 0xac2.
	 */
	public static final int	notification_action_background				= 0x7f020ab3;
	public static final int	notification_bg				= 0x7f020ab4;
	public static final int	notification_bg_low				= 0x7f020ab5;
	public static final int	notification_bg_low_normal				= 0x7f020ab6;
	public static final int	notification_bg_low_pressed				= 0x7f020ab7;
	public static final int	notification_bg_normal				= 0x7f020ab8;
	public static final int	notification_bg_normal_pressed				= 0x7f020ab9;
	public static final int	notification_icon_background				= 0x7f020aba;
	public static final int	notification_oversize_large_icon_bg				= 0x7f020abb;
	public static final int	notification_permission_icon_dark				= 0x7f020abc;
	public static final int	notification_permission_icon_light				= 0x7f020abd;
	public static final int	notification_snackbar_close				= 0x7f020abe;
	public static final int	notification_template_icon_bg				= 0x7f020abf;
	public static final int	notification_template_icon_low_bg				= 0x7f020ac0;
	public static final int	notification_tile_bg				= 0x7f020ac1;
	public static final int	notify_panel_notification_icon_bg				= 0x7f020ac2;
	/**
	 * Eighteen nx_ names run unbroken from 0xac5 to 0xad6 (0xad6 - 0xac5 + 1 = 18).
	 */
	public static final int	nx_check_box_off				= 0x7f020ac5;
	public static final int	nx_check_box_on				= 0x7f020ac6;
	public static final int	nx_color_btn_next_disabled				= 0x7f020ac7;
	public static final int	nx_color_btn_next_normal				= 0x7f020ac8;
	public static final int	nx_color_text_ripple_bg				= 0x7f020ac9;
	public static final int	nx_color_text_ripple_bg_normal				= 0x7f020aca;
	public static final int	nx_color_text_ripple_bg_pressed				= 0x7f020acb;
	public static final int	nx_custom_snack_background_default				= 0x7f020acc;
	public static final int	nx_detail_floating_arrow_down				= 0x7f020acd;
	public static final int	nx_detail_floating_arrow_up				= 0x7f020ace;
	public static final int	nx_detail_floating_background				= 0x7f020acf;
	public static final int	nx_shape_color_top_tips				= 0x7f020ad0;
	public static final int	nx_tool_tips_arrow_down_theme1				= 0x7f020ad1;
	public static final int	nx_tool_tips_arrow_left_theme1				= 0x7f020ad2;
	public static final int	nx_tool_tips_arrow_right_theme1				= 0x7f020ad3;
	public static final int	nx_tool_tips_arrow_up_theme1				= 0x7f020ad4;
	public static final int	nx_tool_tips_background				= 0x7f020ad5;
	public static final int	nx_tool_tips_dismiss_src				= 0x7f020ad6;
	/**
	 * Five opay_ names take 0xad9 to 0xadd, after 0xad7 and 0xad8 are skipped.
	 */
	public static final int	opay_pay_sdk_task_wall_floating_ball_circle_background				= 0x7f020ad9;
	public static final int	opay_pay_sdk_task_wall_lib_ui_float_ball_back_press_icon				= 0x7f020ada;
	public static final int	opay_pay_sdk_task_wall_lib_ui_floating_ball_bg				= 0x7f020adb;
	public static final int	opay_pay_sdk_task_wall_lib_ui_icon_ball_logo				= 0x7f020adc;
	public static final int	opay_pay_sdk_web_default_error_img				= 0x7f020add;
	public static final int	paragraph_space				= 0x7f020adf;
	/**
	 * Eleven pay_ names continue the run from 0xae0 to 0xaea.
	 */
	public static final int	pay_bg_alertdialog_bg				= 0x7f020ae0;
	public static final int	pay_divider_dialog_button				= 0x7f020ae1;
	public static final int	pay_selector_color_alert_button_left				= 0x7f020ae2;
	public static final int	pay_selector_color_alert_button_right				= 0x7f020ae3;
	public static final int	pay_selector_color_alert_one_button				= 0x7f020ae4;
	public static final int	pay_shape_btn_normal				= 0x7f020ae5;
	public static final int	pay_shape_btn_pressed				= 0x7f020ae6;
	public static final int	pay_shape_left_btn_normal				= 0x7f020ae7;
	public static final int	pay_shape_left_btn_pressed				= 0x7f020ae8;
	public static final int	pay_shape_right_btn_normal				= 0x7f020ae9;
	public static final int	pay_shape_right_btn_pressed				= 0x7f020aea;
	public static final int	pic_app_icon				= 0x7f020aee;
	public static final int	pop_add_widget_tip_bg				= 0x7f020af0;
	public static final int	post_view_drag_bar_default				= 0x7f020af3;
	public static final int	preference_list_divider_material				= 0x7f020af5;
	public static final int	primary_color_round_box_drawable				= 0x7f020af7;
	public static final int	privacy_disagree_btn_press_bg				= 0x7f020af8;
	public static final int	privacy_no_more_checkbox_select				= 0x7f020af9;
	public static final int	privacy_no_more_ck_checked				= 0x7f020afa;
	public static final int	privacy_no_more_ck_no_checked				= 0x7f020afb;
	public static final int	progress				= 0x7f020afc;
	public static final int	progress_drawable_dark				= 0x7f020afd;
	public static final int	progress_drawable_light				= 0x7f020afe;
	public static final int	prompt_btn_container_bg				= 0x7f020aff;
	public static final int	prompt_circle_loading				= 0x7f020b00;
	public static final int	prompt_dialog_bg				= 0x7f020b01;
	public static final int	prompt_icon_loading				= 0x7f020b02;
	public static final int	prompt_icon_success				= 0x7f020b03;
	public static final int	prompt_toast_no_icon_bg				= 0x7f020b04;
	/**
	 * By name these three fields would sort under c, yet their values 0xb25 to 0xb27 sit between
	 * prompt_toast_no_icon_bg (0xb04) and qr_code_icon (0xb28). The field's place in this list
	 * follows its value here, not its spelling.
	 */
	public static final int	cyvirix_focus_article_recyclerview_background				= 0x7f020b25;
	public static final int	cyvirix_game_rank_avatar_background				= 0x7f020b26;
	public static final int	cyvirix_game_rank_title_background				= 0x7f020b27;
	public static final int	qr_code_icon				= 0x7f020b28;
	public static final int	quick_app_icon				= 0x7f020b29;
	public static final int	quick_open_snack_bar_ic_delete				= 0x7f020b2a;
	public static final int	quick_open_snack_bar_ic_icon_default				= 0x7f020b2b;
	/**
	 * The digit suffix and the value rise together: rating_emo_1 is 0xb38 and rating_emo_5 is
	 * 0xb3c, so emo_n equals 0xb37 + n for n from 1 to 5.
	 */
	public static final int	rating_emo_1				= 0x7f020b38;
	public static final int	rating_emo_2				= 0x7f020b39;
	public static final int	rating_emo_3				= 0x7f020b3a;
	public static final int	rating_emo_4				= 0x7f020b3b;
	public static final int	rating_emo_5				= 0x7f020b3c;
	public static final int	rating_emoticon_bg				= 0x7f020b3d;
	public static final int	recent_focus_article_background				= 0x7f020b3e;
	public static final int	recent_game_rank_avatar_background				= 0x7f020b3f;
	public static final int	recent_game_rank_background				= 0x7f020b40;
	public static final int	recent_game_rank_title_background				= 0x7f020b41;
	public static final int	recent_item_bottom_bkg				= 0x7f020b42;
	public static final int	recent_item_mask				= 0x7f020b43;
	public static final int	recent_item_mask_for_theme_content				= 0x7f020b44;
	/**
	 * Both this field and the next are blank finals. The static block gives them 0xb45 and 0xb46,
	 * after recent_item_mask_for_theme_content at 0xb44 and before recommend_card_view_bg11 at
	 * 0xb49. The similarly named search_rank_bitmap_cold and _hot further down are ordinary
	 * constants.
	 */
	public static final int	recent_search_rank_bg_cold;
	public static final int	recent_search_rank_bg_hot;
	public static final int	recommend_card_view_bg11				= 0x7f020b49;
	public static final int	recommend_card_view_history_bg				= 0x7f020b4a;
	public static final int	recommended_text_ripple_bg				= 0x7f020b4c;
	public static final int	red_dot_stroke_circle				= 0x7f020b54;
	public static final int	retry_btn_default				= 0x7f020b55;
	public static final int	retry_btn_press				= 0x7f020b56;
	public static final int	retry_btn_selector				= 0x7f020b57;
	public static final int	right_arrow				= 0x7f020b58;
	public static final int	right_top_close				= 0x7f020b59;
	public static final int	screen_logo				= 0x7f020b64;
	public static final int	scroll_up_guide_tip				= 0x7f020b65;
	public static final int	search_arrow_back				= 0x7f020b67;
	public static final int	search_arrow_back_night				= 0x7f020b68;
	public static final int	search_footloading				= 0x7f020b6c;
	public static final int	search_linear_divider				= 0x7f020b73;
	public static final int	search_loading_anim				= 0x7f020b74;
	/**
	 * A constant pair with adjacent values, 0xb75 and 0xb76. Unlike the blank-final
	 * recent_search_rank_bg_ pair, it can be used in switch case labels.
	 */
	public static final int	search_rank_bitmap_cold				= 0x7f020b75;
	public static final int	search_rank_bitmap_hot				= 0x7f020b76;
	public static final int	search_vip_small				= 0x7f020b78;
	public static final int	search_vip_small_night				= 0x7f020b79;
	public static final int	search_widget_close_icon				= 0x7f020b7a;
	public static final int	selector_btn_floating_bg				= 0x7f020b84;
	public static final int	selector_btn_orange_bg				= 0x7f020b85;
	public static final int	selector_prompt_dialog_left_btn_bg				= 0x7f020b87;
	public static final int	selector_prompt_dialog_right_btn_bg				= 0x7f020b88;
	public static final int	setting_ripple_bg				= 0x7f020b9c;
	public static final int	setting_ripple_bgc				= 0x7f020b9d;
	public static final int	setting_view_back				= 0x7f020b9e;
	/**
	 * The digits in this name are part of the identifier. The value 0xba0 continues the run after
	 * setting_view_back at 0xb9e.
	 */
	public static final int	shadow_17289				    = 0x7f020ba0;
	public static final int	shape_ad_card_bg_corner_new				= 0x7f020ba4;
	public static final int	shape_arrow_bg			        = 0x7f020ba5;
	public static final int	shape_arrow_bg_night				= 0x7f020ba6;
	public static final int	shape_btn_bg				= 0x7f020ba8;
	public static final int	shape_btn_floating_bg				= 0x7f020ba9;
	public static final int	shape_btn_orange_bg				= 0x7f020baa;
	public static final int	shape_dialog_bg_common				= 0x7f020bae;
	public static final int	shape_grey_bg_corner				= 0x7f020bb1;
	public static final int	shape_information_card_bg_corner				= 0x7f020bb5;
	public static final int	shape_information_card_bg_corner_night				= 0x7f020bb6;
	public static final int	shape_logo_bg				= 0x7f020bb7;
	public static final int	shape_logo_bg_floating				= 0x7f020bb8;
	public static final int	shape_logo_bg_floating_night				= 0x7f020bb9;
	public static final int	shape_logo_bg_night				= 0x7f020bba;
	public static final int	shape_new_use_card_layout				= 0x7f020bbd;
	public static final int	shape_non_imm_bg				= 0x7f020bbe;
	public static final int	shape_qrcode_bg				= 0x7f020bc6;
	public static final int	shape_snackbar_bg				= 0x7f020bc9;
	public static final int	shape_splash_game_default_bg				= 0x7f020bca;
	public static final int	shape_white_bg_corner				= 0x7f020bd0;
	/**
	 * The share_ values are not contiguous: 0xbdb, 0xbdc, then 0xbdf and 0xbe4.
	 */
	public static final int	share_qq_friends				= 0x7f020bdb;
	public static final int	share_qq_zone				= 0x7f020bdc;
	public static final int	share_sina_weibo				= 0x7f020bdf;
	public static final int	share_wechat_moment				= 0x7f020be4;
	public static final int	shortcut_guide_dialog_custom_img				= 0x7f020bea;
	public static final int	slide_loading_indeterminate				= 0x7f020bf3;
	public static final int	small_card_item_bottom_mask				= 0x7f020bf7;
	public static final int	smart_app_icon				= 0x7f020bf8;
	public static final int	snack_bar_close				= 0x7f020bf9;
	public static final int	sound_off_v28_night				= 0x7f020bfa;
	public static final int	sound_on_v28_night				= 0x7f020bfb;
	public static final int	special_wallpaper_click_more_tip_drawable				= 0x7f020bfc;
	public static final int	special_wallpaper_tip_down_arrow				= 0x7f020bfd;
	public static final int	special_wallpaper_tip_up_arrow				= 0x7f020bfe;
	/**
	 * The two star_ names take adjacent values, 0xc00 and 0xc01.
	 */
	public static final int	star_empty				= 0x7f020c00;
	public static final int	star_full				= 0x7f020c01;
	public static final int	subject_header_default				= 0x7f020c0a;
	public static final int	swipe_refresh_logo				= 0x7f020c1f;
	public static final int	switch_custom_track_off				= 0x7f020c21;
	public static final int	switch_custom_track_off_disable				= 0x7f020c22;
	public static final int	switch_custom_track_on				= 0x7f020c23;
	public static final int	switch_custom_track_on_disable				= 0x7f020c24;
	public static final int	switch_loading				= 0x7f020c25;
	public static final int	switch_themed_checked_drawable				= 0x7f020c26;
	public static final int	switch_themed_loading_checked_background				= 0x7f020c27;
	public static final int	switch_themed_loading_unchecked_background				= 0x7f020c28;
	public static final int	switch_themed_unchecked_drawable				= 0x7f020c29;
	public static final int	switch_track_background				= 0x7f020c2a;
	public static final int	tabao_red_dot				= 0x7f020c2c;
	public static final int	test_level_drawable				= 0x7f020c32;
	public static final int	text_ripple_bg				= 0x7f020c36;
	public static final int	text_skeleton				= 0x7f020c37;
	public static final int	tip_down_arrow				= 0x7f020c3d;
	public static final int	tip_up_arrow				= 0x7f020c3e;
	public static final int	title_bar_more				= 0x7f020c3f;
	public static final int	titlebox_theme_bg				= 0x7f020c42;
	public static final int	toast_bg				= 0x7f020c43;
	public static final int	toolbar_bg				= 0x7f020c44;
	public static final int	toolbar_icon_comment_default				= 0x7f020c45;
	public static final int	toolbar_icon_comment_nightmd				= 0x7f020c46;
	public static final int	toolbar_icon_share_default				= 0x7f020c47;
	public static final int	toolbar_icon_share_nightmd				= 0x7f020c48;
	public static final int	tooltip_frame_dark				= 0x7f020c49;
	public static final int	tooltip_frame_light				= 0x7f020c4a;
	public static final int	top_unlock_tip_bg				= 0x7f020c4d;
	public static final int	topic_doc_title_background				= 0x7f020c4e;
	public static final int	unified_bg_title_back_default				= 0x7f020c50;
	public static final int	unified_bg_title_back_night				= 0x7f020c51;
	/**
	 * Starts 60 consecutive unified_comment_ values, 0xc52 to 0xc8d: 0xc8d - 0xc52 + 1 = 0x3c =
	 * 60, one per declared line.
	 */
	public static final int	unified_comment_arrow_down_icon				= 0x7f020c52;
	public static final int	unified_comment_border_top				= 0x7f020c53;
	public static final int	unified_comment_delete_icon				= 0x7f020c54;
	public static final int	unified_comment_emoji_btn_bg				= 0x7f020c55;
	public static final int	unified_comment_emoji_icon				= 0x7f020c56;
	public static final int	unified_comment_focused_page_point_icon				= 0x7f020c57;
	public static final int	unified_comment_focused_page_point_icon_night				= 0x7f020c58;
	public static final int	unified_comment_gif_btn_bg				= 0x7f020c59;
	public static final int	unified_comment_gif_cancel_icon				= 0x7f020c5a;
	public static final int	unified_comment_gif_icon				= 0x7f020c5b;
	public static final int	unified_comment_gif_icon_clicked				= 0x7f020c5c;
	public static final int	unified_comment_gif_loading_bg				= 0x7f020c5d;
	public static final int	unified_comment_gif_sample				= 0x7f020c5e;
	public static final int	unified_comment_icon_touch_ripple				= 0x7f020c5f;
	public static final int	unified_comment_input_area_shape				= 0x7f020c60;
	public static final int	unified_comment_input_cursor_shape				= 0x7f020c61;
	public static final int	unified_comment_input_text_et_shape				= 0x7f020c62;
	public static final int	unified_comment_keyboard_icon				= 0x7f020c63;
	public static final int	unified_comment_lh_comment_empty				= 0x7f020c64;
	/**
	 * The spelling featureed is part of the identifier and must be used as written.
	 */
	public static final int	unified_comment_lh_comment_featureed				= 0x7f020c65;
	public static final int	unified_comment_lh_comment_good				= 0x7f020c66;
	public static final int	unified_comment_lh_footloading				= 0x7f020c67;
	public static final int	unified_comment_lh_ic_defaultportrait				= 0x7f020c68;
	public static final int	unified_comment_lh_item_zan_normal				= 0x7f020c69;
	public static final int	unified_comment_lh_item_zan_pressed				= 0x7f020c6a;
	public static final int	unified_comment_lh_shape_edit_bg				= 0x7f020c6b;
	public static final int	unified_comment_load_more_reply_btn				= 0x7f020c6c;
	public static final int	unified_comment_loading_anim2				= 0x7f020c6d;
	public static final int	unified_comment_mini_comment_cursor_color				= 0x7f020c6e;
	public static final int	unified_comment_mini_comment_send_text_color				= 0x7f020c6f;
	public static final int	unified_comment_mini_cursor_select_handle				= 0x7f020c70;
	public static final int	unified_comment_mini_cursor_select_handle_left				= 0x7f020c71;
	public static final int	unified_comment_mini_cursor_select_handle_right				= 0x7f020c72;
	public static final int	unified_comment_mini_quick_talk_icon				= 0x7f020c73;
	public static final int	unified_comment_mini_shape_edit_bg				= 0x7f020c74;
	public static final int	unified_comment_new_pic_select_icon				= 0x7f020c75;
	public static final int	unified_comment_no_content				= 0x7f020c76;
	public static final int	unified_comment_no_content_night				= 0x7f020c77;
	public static final int	unified_comment_no_net				= 0x7f020c78;
	public static final int	unified_comment_no_net_retry_btn_shape				= 0x7f020c79;
	public static final int	unified_comment_no_network				= 0x7f020c7a;
	public static final int	unified_comment_no_network_night				= 0x7f020c7b;
	public static final int	unified_comment_pic_folder_shape				= 0x7f020c7c;
	public static final int	unified_comment_pic_select_folder_bg				= 0x7f020c7d;
	public static final int	unified_comment_pic_selector_gif				= 0x7f020c7e;
	public static final int	unified_comment_pic_selector_selected				= 0x7f020c7f;
	public static final int	unified_comment_pic_selector_unseleted				= 0x7f020c80;
	public static final int	unified_comment_quick_talk_icon				= 0x7f020c81;
	public static final int	unified_comment_sdk_offline				= 0x7f020c82;
	public static final int	unified_comment_selector_comment_thumbup				= 0x7f020c83;
	public static final int	unified_comment_send_btn_text_selector				= 0x7f020c84;
	public static final int	unified_comment_thump_up_selected				= 0x7f020c85;
	public static final int	unified_comment_topic_btn				= 0x7f020c86;
	public static final int	unified_comment_topic_header_mask				= 0x7f020c87;
	public static final int	unified_comment_topic_list_item_pressed_bg				= 0x7f020c88;
	public static final int	unified_comment_topic_list_item_pressed_bg_night				= 0x7f020c89;
	public static final int	unified_comment_topic_list_item_selector				= 0x7f020c8a;
	public static final int	unified_comment_topic_list_item_selector_night				= 0x7f020c8b;
	public static final int	unified_comment_unfocused_page_point_icon				= 0x7f020c8c;
	public static final int	unified_comment_unfocused_page_point_icon_night				= 0x7f020c8d;
	/**
	 * Continues the run from 0xc8e to 0xca4 with the remaining unified_ names, no value skipped.
	 */
	public static final int	unified_common_shadow_left				= 0x7f020c8e;
	public static final int	unified_magazine_comment_border_top				= 0x7f020c8f;
	public static final int	unified_magazine_comment_mini_shape_edit_bg				= 0x7f020c90;
	public static final int	unified_magazine_item_ripple_bg				= 0x7f020c91;
	public static final int	unified_magazine_mini_quick_talk_icon				= 0x7f020c92;
	public static final int	unified_magazine_shape_edit_bg				= 0x7f020c93;
	public static final int	unified_net_error				= 0x7f020c94;
	public static final int	unified_net_error_night				= 0x7f020c95;
	public static final int	unified_toolbar_icon_back				= 0x7f020c96;
	public static final int	unified_toolbar_icon_back_night				= 0x7f020c97;
	public static final int	unified_topic_arrow				= 0x7f020c98;
	public static final int	unified_topic_back_arrow				= 0x7f020c99;
	public static final int	unified_topic_back_arrow_night				= 0x7f020c9a;
	public static final int	unified_topic_bottom_bar_bg				= 0x7f020c9b;
	public static final int	unified_topic_bottom_bar_bg_night				= 0x7f020c9c;
	public static final int	unified_topic_detail_place_holder				= 0x7f020c9d;
	public static final int	unified_topic_drag_bar				= 0x7f020c9e;
	public static final int	unified_topic_drag_bar_night				= 0x7f020c9f;
	public static final int	unified_topic_list_corner_shape				= 0x7f020ca0;
	public static final int	unified_topic_list_corner_shape_night				= 0x7f020ca1;
	public static final int	unified_topic_place_holder				= 0x7f020ca2;
	public static final int	unified_topic_place_holder_night				= 0x7f020ca3;
	public static final int	unified_topic_top_container_mask				= 0x7f020ca4;
	/**
	 * The misspelled arraw is the real identifier. The value 0xcb0 follows eleven skipped numbers
	 * after unified_topic_top_container_mask at 0xca4.
	 */
	public static final int	uws_back_arraw				= 0x7f020cb0;
	public static final int	uws_ic_back_close				= 0x7f020cb1;
	public static final int	vector_no_connection				= 0x7f020cb2;
	public static final int	vector_no_content				= 0x7f020cb3;
	/**
	 * A blank final that the static block sets to 0x7f020cdf. With wallpaper_delete_disable at
	 * 0xce1, the pair leaves 0xce0 unused. Since the value is not a compile-time constant, a
	 * change in the static block reaches other classes without recompiling them.
	 */
	public static final int	wallpaper_delete;
	public static final int	wallpaper_delete_disable				= 0x7f020ce1;
	public static final int	wallpaper_finger_print_icon				= 0x7f020ce6;
	/**
	 * This field and the next are blank finals that receive 0xcf6 and 0xcf7, directly before
	 * wallpaper_item_checkbox_select at 0xcf9, with 0xcf8 unused.
	 */
	public static final int	wallpaper_item_checkbox_checked;
	public static final int	wallpaper_item_checkbox_checked_within;
	public static final int	wallpaper_item_checkbox_select				= 0x7f020cf9;
	public static final int	wallpaper_remove_selector				= 0x7f020d0c;
	public static final int	wallpaper_time_icon				= 0x7f020d12;
	public static final int	wechat_friends_icon				= 0x7f020d1b;
	public static final int	weibosdk_common_shadow_top				= 0x7f020d1c;
	public static final int	weibosdk_empty_failed				= 0x7f020d1d;
	/**
	 * The last three fields hold the highest values in the class, ending at 0x7f020d21, which is
	 * 2130837504 + 3361 = 2130840865 in decimal.
	 */
	public static final int	xgame_splash_loading_error				= 0x7f020d1f;
	public static final int	xgame_splash_loading_progressbar_bg2				= 0x7f020d20;
	public static final int	xgame_splash_loading_restart_btn_bg				= 0x7f020d21;

	/**
	 * Runs once, when the class is initialized, after the field initializers that come before it
	 * in the text. It must assign each of the nine blank finals exactly once. Leaving one out or
	 * assigning one twice is a compile error. Each value it assigns falls between those of the
	 * field's declared neighbours, so after initialization the main run still rises with
	 * declaration order.
	 */
	static
	{
		// The assignments follow the same order as the blank-final declarations above. A tenth
		// blank final added to the list would also need a line here.
		game_rank_default							= 0x7f0207de;
		ic_thumb_load_failed						= 0x7f0208ed;
		icon_syrotro									= 0x7f020939;
		media_card_background						= 0x7f020a69;
		// The cold/hot pair gets adjacent values, 0xb45 and 0xb46, matching the one-step spacing
		// of their neighbours in the declaration list.
		recent_search_rank_bg_cold					= 0x7f020b45;
		recent_search_rank_bg_hot					= 0x7f020b46;
		wallpaper_delete							= 0x7f020cdf;
		// Together with the next line, this gives the two checkbox blank finals 0xcf6 and 0xcf7.
		// Both stay below wallpaper_item_checkbox_select at 0xcf9.
		wallpaper_item_checkbox_checked				= 0x7f020cf6;
		wallpaper_item_checkbox_checked_within		= 0x7f020cf7;
	}

}
