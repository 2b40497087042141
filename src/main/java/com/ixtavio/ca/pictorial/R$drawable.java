/*
 * Maps each drawable name to an int resource id in the Android layout 0xPPTTEEEE: a package byte,
 * a type byte and a 16-bit entry index. Each of the 453 fields is a public static final int with a
 * literal value, so every field is a compile-time constant. Callers read the fields directly. The
 * class has no methods and no mutable state, so there is no call order to follow. Values rise
 * strictly from the first field to the last, and no two names share an id. Every value has package
 * byte 0x7f and type byte 0x02.
 */
package com.ixtavio.ca.pictorial;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated and serves only as a holder of constants. Because every field is a constant
 * expression, Java copies the literal into any class that reads it at compile time. A changed
 * value here reaches another class only when that class is compiled again. The '$' is a legal
 * identifier character. The binary name takes the form a nested class drawable inside a class R
 * would get, so both cannot sit in this package at once.
 */
public final class R$drawable {
	/**
	 * Worked split of the first id, 0x7f0204b9: package byte 0x7f, type byte 0x02 and entry index
	 * 0x04b9, which is 1209. As a Java int it is 2130706432 + 131072 + 1209 = 2130838713. It is
	 * positive because the top bit is clear, and the same holds for every field here since none
	 * exceeds 0x7f020d1d.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0204b9;
	public static final int abc_action_bar_item_background_material = 0x7f0204ba;
	public static final int abc_btn_borderless_material = 0x7f0204bb;
	public static final int abc_btn_check_material = 0x7f0204bc;
	public static final int abc_btn_check_material_anim = 0x7f0204bd;
	/**
	 * This id and the next are adjacent entries, 0x04be and 0x04bf. The suffixes 000 and 015 in
	 * the names say nothing about the gap between the ids, so a caller should reach each frame by
	 * its own name.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0204be;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0204bf;
	public static final int abc_btn_colored_material = 0x7f0204c0;
	public static final int abc_btn_default_mtrl_shape = 0x7f0204c1;
	public static final int abc_btn_radio_material = 0x7f0204c2;
	public static final int abc_btn_radio_material_anim = 0x7f0204c3;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0204c4;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0204c5;
	/**
	 * The two ids here, 0x7f0204c6 and 0x7f0204c7, differ by one even though the name suffixes
	 * 00001 and 00012 differ by eleven. This shows that numbers inside names do not predict the
	 * numeric values.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0204c6;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0204c7;
	public static final int abc_cab_background_internal_bg = 0x7f0204c8;
	public static final int abc_cab_background_top_material = 0x7f0204c9;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f0204ca;
	public static final int abc_control_background_material = 0x7f0204cb;
	public static final int abc_dialog_material_background = 0x7f0204cc;
	public static final int abc_edit_text_material = 0x7f0204cd;
	public static final int abc_ic_ab_back_material = 0x7f0204ce;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0204cf;
	public static final int abc_ic_clear_material = 0x7f0204d0;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0204d1;
	public static final int abc_ic_go_search_api_material = 0x7f0204d2;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0204d3;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0204d4;
	public static final int abc_ic_menu_overflow_material = 0x7f0204d5;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0204d6;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0204d7;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0204d8;
	public static final int abc_ic_search_api_material = 0x7f0204d9;
	public static final int abc_ic_voice_search_api_material = 0x7f0204da;
	public static final int abc_item_background_holo_dark = 0x7f0204db;
	public static final int abc_item_background_holo_light = 0x7f0204dc;
	public static final int abc_list_divider_material = 0x7f0204dd;
	public static final int abc_list_divider_mtrl_alpha = 0x7f0204de;
	public static final int abc_list_focused_holo = 0x7f0204df;
	public static final int abc_list_longpressed_holo = 0x7f0204e0;
	public static final int abc_list_pressed_holo_dark = 0x7f0204e1;
	public static final int abc_list_pressed_holo_light = 0x7f0204e2;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f0204e3;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f0204e4;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f0204e5;
	public static final int abc_list_selector_disabled_holo_light = 0x7f0204e6;
	public static final int abc_list_selector_holo_dark = 0x7f0204e7;
	public static final int abc_list_selector_holo_light = 0x7f0204e8;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0204e9;
	public static final int abc_popup_background_mtrl_mult = 0x7f0204ea;
	public static final int abc_ratingbar_indicator_material = 0x7f0204eb;
	public static final int abc_ratingbar_material = 0x7f0204ec;
	public static final int abc_ratingbar_small_material = 0x7f0204ed;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0204ee;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0204ef;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0204f0;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0204f1;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f0204f2;
	public static final int abc_seekbar_thumb_material = 0x7f0204f3;
	public static final int abc_seekbar_tick_mark_material = 0x7f0204f4;
	public static final int abc_seekbar_track_material = 0x7f0204f5;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f0204f6;
	public static final int abc_spinner_textfield_background_material = 0x7f0204f7;
	public static final int abc_star_black_48dp = 0x7f0204f8;
	public static final int abc_star_half_black_48dp = 0x7f0204f9;
	public static final int abc_switch_thumb_material = 0x7f0204fa;
	public static final int abc_switch_track_mtrl_alpha = 0x7f0204fb;
	public static final int abc_tab_indicator_material = 0x7f0204fc;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f0204fd;
	public static final int abc_text_cursor_material = 0x7f0204fe;
	public static final int abc_text_select_handle_left_mtrl = 0x7f0204ff;
	public static final int abc_text_select_handle_middle_mtrl = 0x7f020500;
	public static final int abc_text_select_handle_right_mtrl = 0x7f020501;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f020502;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f020503;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f020504;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f020505;
	public static final int abc_textfield_search_material = 0x7f020506;
	/**
	 * This closes the first unbroken run. The 79 fields from abc_ab_share_pack_mtrl_alpha down to
	 * here take every entry index from 0x04b9 to 0x0507, and 0x0507 - 0x04b9 + 1 = 79 matches the
	 * count of fields.
	 */
	public static final int abc_vector_test = 0x7f020507;
	/**
	 * The entry index jumps from 0x0507 to 0x0555 here, so the 77 values 0x0508 through 0x0554
	 * belong to no field in this class. Code that walks ids by adding one would land on values
	 * with no name here.
	 */
	public static final int avd_hide_password = 0x7f020555;
	public static final int avd_show_password = 0x7f020556;
	/**
	 * This starts a run of four adjacent ids, 0x058d to 0x0590. The next field takes 0x0592, so
	 * 0x0591 has no name in this class.
	 */
	public static final int btn_checkbox_checked_mtrl = 0x7f02058d;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f02058e;
	public static final int btn_checkbox_unchecked_mtrl = 0x7f02058f;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f020590;
	/**
	 * Like the four checkbox fields above, the four radio fields take adjacent ids, 0x0592 to
	 * 0x0595. After them the index skips to 0x059d.
	 */
	public static final int btn_radio_off_mtrl = 0x7f020592;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f020593;
	public static final int btn_radio_on_mtrl = 0x7f020594;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f020595;
	/**
	 * This opens the longest adjacent run in the class. The 44 fields from here through
	 * caui_block_item_bg_night take every index from 0x059d to 0x05c8, and 0x05c8 - 0x059d + 1 =
	 * 44.
	 */
	public static final int ca_ad_flag_close_bg_solid = 0x7f02059d;
	public static final int ca_block_item_bg = 0x7f02059e;
	/**
	 * This field and the one above hold different ids, 0x7f02059e and 0x7f02059f. Choosing between
	 * the pair is left to whichever code reads them, because this class holds only values and no
	 * choosing logic.
	 */
	public static final int ca_block_item_bg_night = 0x7f02059f;
	public static final int ca_btn_blue_bg = 0x7f0205a0;
	public static final int ca_btn_press_bg = 0x7f0205a1;
	public static final int ca_btn_selector = 0x7f0205a2;
	public static final int ca_click_slide_up_top_bar_day = 0x7f0205a3;
	public static final int ca_click_slide_up_top_bar_night = 0x7f0205a4;
	public static final int ca_countdown_bg = 0x7f0205a5;
	public static final int ca_countdown_bg2 = 0x7f0205a6;
	public static final int ca_dialog_bg_day = 0x7f0205a7;
	public static final int ca_dialog_bg_night = 0x7f0205a8;
	public static final int ca_fullscreen_click_hint = 0x7f0205a9;
	public static final int ca_fullscreen_hint_icon = 0x7f0205aa;
	public static final int ca_player_seek_bar_progress = 0x7f0205ab;
	public static final int ca_player_seek_bar_thumb = 0x7f0205ac;
	public static final int ca_promotion_lable_bg = 0x7f0205ad;
	public static final int ca_replay_bg = 0x7f0205ae;
	public static final int ca_small_video_click_slide_up_bg_day = 0x7f0205af;
	/**
	 * Both members of this day/night pair are plain constants one apart, 0x05af and 0x05b0. A
	 * switch over a resource id may use either one as a case label, because each is a constant
	 * expression.
	 */
	public static final int ca_small_video_click_slide_up_bg_night = 0x7f0205b0;
	public static final int ca_small_video_logo_link = 0x7f0205b1;
	public static final int ca_ui_common_ad_flag_close_bg_solid = 0x7f0205b2;
	public static final int ca_ui_common_ad_flag_close_bg_stroke_day = 0x7f0205b3;
	public static final int ca_ui_common_ad_flag_close_bg_stroke_night = 0x7f0205b4;
	public static final int ca_ui_common_ad_flag_countdown_bg = 0x7f0205b5;
	public static final int ca_ui_common_close_down_arrow_no_bg_day = 0x7f0205b6;
	public static final int ca_ui_common_close_down_arrow_no_bg_night = 0x7f0205b7;
	public static final int ca_ui_common_close_down_arrow_solid_bg = 0x7f0205b8;
	public static final int ca_ui_common_close_down_arrow_stroke_bg_day = 0x7f0205b9;
	public static final int ca_ui_common_close_down_arrow_stroke_bg_night = 0x7f0205ba;
	public static final int ca_ui_common_ic_close_more_day = 0x7f0205bb;
	public static final int ca_ui_common_ic_close_more_night = 0x7f0205bc;
	public static final int ca_ui_common_ic_close_normal_day = 0x7f0205bd;
	public static final int ca_ui_common_ic_close_normal_night = 0x7f0205be;
	public static final int ca_ui_common_ic_close_round = 0x7f0205bf;
	public static final int ca_ui_mobile_dialog_alter_desc_bg_day = 0x7f0205c0;
	public static final int ca_ui_mobile_dialog_alter_desc_bg_night = 0x7f0205c1;
	public static final int ca_video_control_bottom_bg = 0x7f0205c2;
	public static final int ca_video_control_top_bg = 0x7f0205c3;
	public static final int ca_video_mobile_btn_bg = 0x7f0205c4;
	public static final int ca_video_mobile_checkbox_drawable = 0x7f0205c5;
	public static final int ca_video_time_bg = 0x7f0205c6;
	public static final int caui_block_item_bg = 0x7f0205c7;
	public static final int caui_block_item_bg_night = 0x7f0205c8;
	/**
	 * The index leaps from 0x05c8 to 0x05ef here, leaving 38 values without a field, since 0x05ef
	 * - 0x05c8 - 1 = 38.
	 */
	public static final int common_shadow_left = 0x7f0205ef;
	public static final int coui_activity_title_bar = 0x7f0205f3;
	/**
	 * Two fields that sit next to each other in the text need not have adjacent values.
	 * coui_activity_title_bar is 0x05f3 and this field is 0x05f5, so 0x05f4 goes unnamed.
	 */
	public static final int coui_alert_bottom_dialog_corner_button_background = 0x7f0205f5;
	public static final int coui_alert_dialog_background = 0x7f0205f6;
	public static final int coui_alert_dialog_background_rotate = 0x7f0205f7;
	public static final int coui_alert_dialog_builder_background = 0x7f0205f8;
	public static final int coui_alert_dialog_builder_bottom_background = 0x7f0205f9;
	public static final int coui_alert_dialog_builder_rotate_background = 0x7f0205fa;
	public static final int coui_alert_dialog_item_background = 0x7f0205fb;
	public static final int coui_alert_dialog_tiny_background = 0x7f0205fc;
	public static final int coui_alert_dialog_tiny_builder_background = 0x7f0205fd;
	public static final int coui_alertdialog_button_background = 0x7f0205fe;
	public static final int coui_alertdialog_content_background = 0x7f0205ff;
	public static final int coui_alertdialog_content_full_background = 0x7f020600;
	public static final int coui_alertdialog_list_area = 0x7f020601;
	public static final int coui_alertdialog_title_bar = 0x7f020602;
	public static final int coui_auto_complete_popup_window_background = 0x7f020607;
	public static final int coui_back_arrow = 0x7f020608;
	public static final int coui_back_arrow_disabled = 0x7f020609;
	public static final int coui_back_arrow_normal = 0x7f02060a;
	public static final int coui_back_arrow_pressed = 0x7f02060b;
	public static final int coui_bottom_alert_dialog_bg = 0x7f02060e;
	public static final int coui_btn_check = 0x7f020611;
	/**
	 * The entry index skips 0x0612 between coui_btn_check at 0x0611 and this field at 0x0613.
	 */
	public static final int coui_btn_check_off_disabled = 0x7f020613;
	public static final int coui_btn_check_off_normal = 0x7f020614;
	public static final int coui_btn_check_on_disabled = 0x7f020615;
	public static final int coui_btn_check_on_normal = 0x7f020616;
	public static final int coui_btn_next = 0x7f020621;
	public static final int coui_btn_next_disabled = 0x7f020622;
	public static final int coui_btn_next_normal = 0x7f020623;
	public static final int coui_btn_next_pressed = 0x7f020624;
	public static final int coui_btn_part_check_on_disabled = 0x7f020625;
	public static final int coui_btn_part_check_on_normal = 0x7f020626;
	public static final int coui_btn_radio = 0x7f020627;
	public static final int coui_btn_radio_off = 0x7f020628;
	public static final int coui_btn_radio_off_disabled = 0x7f020629;
	public static final int coui_btn_radio_off_to_on_animation = 0x7f02062a;
	public static final int coui_btn_radio_on = 0x7f02062b;
	public static final int coui_btn_radio_on_disabled = 0x7f02062c;
	public static final int coui_btn_radio_on_to_off_animation = 0x7f02062d;
	public static final int coui_center_alert_dialog_bg = 0x7f020632;
	public static final int coui_checkbox_part_to_selected = 0x7f020633;
	public static final int coui_checkbox_part_to_selected_for_disabled = 0x7f020634;
	public static final int coui_checkbox_part_to_unselected = 0x7f020635;
	public static final int coui_checkbox_selected_to_part = 0x7f020636;
	public static final int coui_checkbox_selected_to_part_for_disabled = 0x7f020637;
	public static final int coui_checkbox_selected_to_unselected = 0x7f020638;
	/**
	 * Inside the checkbox run from 0x0633 to 0x063b the ids are adjacent. The order of these
	 * fields follows their names, and the values rise with that order.
	 */
	public static final int coui_checkbox_state = 0x7f020639;
	public static final int coui_checkbox_unselected_to_part = 0x7f02063a;
	public static final int coui_checkbox_unselected_to_selected = 0x7f02063b;
	public static final int coui_color_btn_large = 0x7f02063c;
	public static final int coui_custom_snack_background = 0x7f020642;
	public static final int coui_dialog_img_close = 0x7f020647;
	public static final int coui_dialog_intent_img_close = 0x7f020648;
	public static final int coui_divider_horizontal_default = 0x7f020649;
	public static final int coui_divider_horizontal_without_padding = 0x7f02064a;
	public static final int coui_divider_popuplist = 0x7f02064b;
	public static final int coui_edittext_default_background = 0x7f02064e;
	public static final int coui_edittext_default_background_focus = 0x7f02064f;
	public static final int coui_edittext_default_background_focus_tint = 0x7f020650;
	public static final int coui_edittext_default_background_normal = 0x7f020651;
	public static final int coui_free_bottom_alert_dialog_background = 0x7f02065b;
	public static final int coui_free_bottom_alert_poplist_background = 0x7f02065c;
	public static final int coui_ic_float_snack_bar = 0x7f020661;
	public static final int coui_ic_intent_notice_big = 0x7f020662;
	public static final int coui_ic_intent_notice_small = 0x7f020663;
	public static final int coui_icon_btn_check = 0x7f020665;
	public static final int coui_icon_btn_check_off_disablel = 0x7f020666;
	public static final int coui_icon_btn_check_off_normal = 0x7f020667;
	public static final int coui_icon_btn_check_on_disablel = 0x7f020668;
	public static final int coui_icon_btn_check_on_normal = 0x7f020669;
	public static final int coui_icon_btn_selected_to_unselected = 0x7f02066a;
	public static final int coui_icon_btn_unselected_to_selected = 0x7f02066b;
	public static final int coui_install_load_progress_circle_load = 0x7f020675;
	public static final int coui_install_load_progress_circle_pause = 0x7f020676;
	public static final int coui_install_load_progress_circle_reload = 0x7f020677;
	public static final int coui_item_decoration_8dp = 0x7f020678;
	public static final int coui_list_selector_background = 0x7f020680;
	public static final int coui_list_selector_background_disabled = 0x7f020681;
	public static final int coui_list_selector_background_transition = 0x7f020682;
	public static final int coui_menu_background = 0x7f020685;
	public static final int coui_menu_dropdown_panel = 0x7f020686;
	public static final int coui_menu_ic_checkbox = 0x7f02068a;
	public static final int coui_menu_ic_checkbox_selected = 0x7f02068b;
	public static final int coui_page_indicator_dot = 0x7f020693;
	public static final int coui_page_indicator_dot_stroke = 0x7f020694;
	public static final int coui_panel_bg_with_shadow = 0x7f020695;
	public static final int coui_panel_bg_without_shadow = 0x7f020696;
	public static final int coui_panel_drag_view = 0x7f020697;
	public static final int coui_panel_nine_patch_bg_with_shadow = 0x7f02069a;
	public static final int coui_pannel_press_shadow_bg = 0x7f02069b;
	public static final int coui_popup_list_selector = 0x7f0206ab;
	public static final int coui_popup_window_background = 0x7f0206af;
	public static final int coui_popup_window_bg = 0x7f0206b0;
	public static final int coui_progress_indeterminate_horizontal = 0x7f0206b4;
	/**
	 * The three numbered fields take 0x06b6, 0x06b7 and 0x06b8. The class itself does not tie the
	 * digit in each name to its value, so reading each field by name keeps a caller independent of
	 * how the ids are spaced.
	 */
	public static final int coui_progressbar_indeterminate1 = 0x7f0206b6;
	public static final int coui_progressbar_indeterminate2 = 0x7f0206b7;
	public static final int coui_progressbar_indeterminate3 = 0x7f0206b8;
	public static final int coui_rate_star_big_half = 0x7f0206ba;
	public static final int coui_rate_star_big_off = 0x7f0206bb;
	public static final int coui_rate_star_big_on = 0x7f0206bc;
	public static final int coui_rate_star_small_half = 0x7f0206bd;
	public static final int coui_rate_star_small_off = 0x7f0206be;
	public static final int coui_rate_star_small_on = 0x7f0206bf;
	public static final int coui_ratingbar_drawable_big = 0x7f0206c0;
	public static final int coui_ratingbar_drawable_small = 0x7f0206c1;
	public static final int coui_round_image_view_shadow = 0x7f0206c3;
	public static final int coui_shape_btn_check = 0x7f0206d9;
	public static final int coui_shape_btn_check_off_disabled = 0x7f0206da;
	public static final int coui_shape_btn_check_off_normal = 0x7f0206db;
	public static final int coui_shape_btn_check_on_disabled = 0x7f0206dc;
	public static final int coui_shape_btn_check_on_normal = 0x7f0206dd;
	public static final int coui_shape_checkbox_part_to_unselected = 0x7f0206de;
	public static final int coui_shape_checkbox_selected_to_unselected = 0x7f0206df;
	/**
	 * coui_shape_checkbox_state (0x06e0) and coui_checkbox_state (0x0639 above) are separate ids.
	 * Swapping one name for the other changes which resource a caller gets, with no compile error
	 * to flag it.
	 */
	public static final int coui_shape_checkbox_state = 0x7f0206e0;
	public static final int coui_shape_checkbox_unselected_to_part = 0x7f0206e1;
	public static final int coui_shape_checkbox_unselected_to_selected = 0x7f0206e2;
	public static final int coui_snack_bar_intent_background = 0x7f0206e4;
	public static final int coui_snackbar_close_bg = 0x7f0206e5;
	public static final int coui_spinner_dropdown_background = 0x7f0206e6;
	public static final int coui_spinner_dropdown_background_down = 0x7f0206e7;
	public static final int coui_spinner_dropdown_background_up = 0x7f0206e8;
	public static final int coui_statusbar_bg = 0x7f0206e9;
	public static final int coui_text_cursor_default = 0x7f0206f1;
	public static final int coui_text_select_left_default = 0x7f0206f2;
	public static final int coui_text_select_left_tint = 0x7f0206f3;
	public static final int coui_text_select_middle_default = 0x7f0206f4;
	public static final int coui_text_select_middle_tint = 0x7f0206f5;
	public static final int coui_text_select_right_default = 0x7f0206f6;
	public static final int coui_text_select_right_tint = 0x7f0206f7;
	public static final int coui_toolbar_menu_icon_more = 0x7f020700;
	public static final int coui_toolbar_menu_icon_more_disable = 0x7f020701;
	public static final int coui_toolbar_menu_icon_more_normal = 0x7f020702;
	public static final int coui_toolbar_menu_icon_more_pressed = 0x7f020703;
	public static final int coui_window_background_selector = 0x7f020707;
	public static final int coui_window_bg_with_card = 0x7f020709;
	/**
	 * This field has entry index 0x0715, or 1813. It is declared like any other field and has no
	 * special role in this class.
	 */
	public static final int default_error_img = 0x7f020715;
	public static final int design_fab_background = 0x7f02071d;
	public static final int design_ic_visibility = 0x7f02071e;
	public static final int design_ic_visibility_off = 0x7f02071f;
	public static final int design_password_eye = 0x7f020720;
	public static final int design_snackbar_background = 0x7f020721;
	public static final int dialog_bg = 0x7f020736;
	public static final int fb_anim = 0x7f020783;
	public static final int fb_anim_dark = 0x7f020784;
	public static final int fb_dialog_bg_light = 0x7f020785;
	public static final int fb_dialog_bg_night = 0x7f020786;
	public static final int fb_light_ic_back = 0x7f020789;
	public static final int fb_loading = 0x7f02078a;
	public static final int fb_loading_dark = 0x7f02078b;
	public static final int fb_night_ic_back = 0x7f02078c;
	public static final int fb_op_loading = 0x7f02078f;
	public static final int fb_op_loading_anim = 0x7f020790;
	public static final int fb_op_loading_anim_dark = 0x7f020791;
	public static final int fb_op_loading_dark = 0x7f020792;
	public static final int fb_rm_loading = 0x7f020797;
	public static final int fb_rm_loading_anim = 0x7f020798;
	public static final int fb_rm_loading_anim_dark = 0x7f020799;
	public static final int fb_rm_loading_dark = 0x7f02079a;
	public static final int feed_float_window_score_and_desc_divide_line_day = 0x7f02079b;
	public static final int feed_float_window_score_and_desc_divide_line_night = 0x7f02079c;
	public static final int feed_score_and_download_count_bg = 0x7f02079d;
	public static final int feed_shadow_left = 0x7f02079e;
	public static final int feed_snack_view_bg = 0x7f02079f;
	public static final int feed_snack_view_bg_night = 0x7f0207a0;
	/**
	 * The index moves from 0x07a0 to 0x07e5, so 68 values lie between consecutive fields, since
	 * 0x07e5 - 0x07a0 - 1 = 68.
	 */
	public static final int homepage_mask_bg = 0x7f0207e5;
	public static final int ic_arrow_down_24dp = 0x7f0207eb;
	public static final int ic_brightness_seekbar = 0x7f0207f4;
	public static final int ic_ca_back = 0x7f0207f5;
	public static final int ic_ca_block_arrow_right = 0x7f0207f6;
	public static final int ic_ca_block_arrow_right_night = 0x7f0207f7;
	public static final int ic_ca_block_back = 0x7f0207f8;
	public static final int ic_ca_block_close = 0x7f0207f9;
	public static final int ic_ca_close = 0x7f0207fa;
	public static final int ic_ca_close_night = 0x7f0207fb;
	public static final int ic_ca_comment = 0x7f0207fc;
	public static final int ic_ca_default_avatar = 0x7f0207fd;
	public static final int ic_ca_default_avatar_night = 0x7f0207fe;
	public static final int ic_ca_feedback = 0x7f0207ff;
	public static final int ic_ca_fullscreen = 0x7f020800;
	public static final int ic_ca_fullscreen_exit = 0x7f020801;
	public static final int ic_ca_handle_day = 0x7f020802;
	/**
	 * Each day/night handle pair takes two neighbouring ids, here 0x0802 and 0x0803. The order of
	 * the two is fixed by their names: the _day field sorts and numbers first.
	 */
	public static final int ic_ca_handle_night = 0x7f020803;
	public static final int ic_ca_likes = 0x7f020804;
	public static final int ic_ca_mobile_checkbox_select = 0x7f020805;
	public static final int ic_ca_mobile_checkbox_unselect = 0x7f020806;
	public static final int ic_ca_pause = 0x7f020807;
	public static final int ic_ca_play = 0x7f020808;
	public static final int ic_ca_player_share = 0x7f020809;
	public static final int ic_ca_quick_open_dialog_close = 0x7f02080a;
	public static final int ic_ca_replay = 0x7f02080b;
	public static final int ic_ca_share = 0x7f02080c;
	public static final int ic_ca_share_day = 0x7f02080d;
	public static final int ic_ca_share_night = 0x7f02080e;
	public static final int ic_ca_small_video_advertorial_arrow_normal = 0x7f02080f;
	public static final int ic_ca_small_video_float_window_ad_flag_day = 0x7f020810;
	public static final int ic_ca_small_video_float_window_ad_flag_night = 0x7f020811;
	public static final int ic_ca_small_video_float_window_close = 0x7f020812;
	public static final int ic_ca_small_video_float_window_close_night = 0x7f020813;
	public static final int ic_ca_small_video_mask = 0x7f020814;
	public static final int ic_ca_small_video_placeholder_day = 0x7f020815;
	public static final int ic_ca_small_video_placeholder_night = 0x7f020816;
	public static final int ic_ca_small_video_scroll_tips_arrow = 0x7f020817;
	public static final int ic_ca_small_video_share = 0x7f020818;
	public static final int ic_ca_unlike = 0x7f020819;
	public static final int ic_ca_unlike_day = 0x7f02081a;
	public static final int ic_ca_unlike_night = 0x7f02081b;
	public static final int ic_ca_video_tab_mute = 0x7f02081c;
	public static final int ic_caui_block_arrow_right = 0x7f020824;
	public static final int ic_caui_block_arrow_right_night = 0x7f020825;
	public static final int ic_caui_web_bottom_mask_day = 0x7f020826;
	public static final int ic_caui_web_bottom_mask_night = 0x7f020827;
	public static final int ic_clock_black_24dp = 0x7f02082f;
	public static final int ic_edit_text_delete = 0x7f020844;
	public static final int ic_feed_comment = 0x7f020853;
	public static final int ic_feed_feedback = 0x7f020854;
	public static final int ic_feed_more = 0x7f020855;
	public static final int ic_feed_mute = 0x7f020856;
	public static final int ic_feed_play = 0x7f020857;
	public static final int ic_feed_small_video_mask = 0x7f020858;
	public static final int ic_feed_small_video_mute = 0x7f020859;
	public static final int ic_feed_small_video_volume = 0x7f02085a;
	public static final int ic_feed_toast_bg_day = 0x7f02085b;
	public static final int ic_feed_volume = 0x7f02085c;
	public static final int ic_keyboard_black_24dp = 0x7f020879;
	public static final int ic_launcher_background = 0x7f02087a;
	public static final int ic_launcher_foreground = 0x7f02087b;
	public static final int ic_m3_chip_check = 0x7f020885;
	public static final int ic_m3_chip_checked_circle = 0x7f020886;
	public static final int ic_m3_chip_close = 0x7f020887;
	public static final int ic_mtrl_checked_circle = 0x7f020894;
	public static final int ic_mtrl_chip_checked_black = 0x7f020895;
	public static final int ic_mtrl_chip_checked_circle = 0x7f020896;
	public static final int ic_mtrl_chip_close_circle = 0x7f020897;
	public static final int ic_volume_seekbar_close = 0x7f0208ff;
	public static final int ic_volume_seekbar_middle = 0x7f020900;
	public static final int ic_volume_seekbar_open = 0x7f020901;
	/**
	 * The name icon has entry index 0x090c, which is 2316. The full value is 0x7f02090c, or
	 * 2130839820 as a signed int.
	 */
	public static final int icon = 0x7f02090c;
	/**
	 * This is the widest gap in the class. The index moves from 0x090c to 0x0a42, a difference of
	 * 0x0136 (310), so 309 values in between have no field here.
	 */
	public static final int list_selector_background = 0x7f020a42;
	public static final int m3_popupmenu_background_overlay = 0x7f020a52;
	public static final int m3_radiobutton_ripple = 0x7f020a53;
	public static final int m3_selection_control_ripple = 0x7f020a54;
	public static final int m3_tabs_background = 0x7f020a55;
	public static final int m3_tabs_line_indicator = 0x7f020a56;
	public static final int m3_tabs_rounded_line_indicator = 0x7f020a57;
	public static final int m3_tabs_transparent_background = 0x7f020a58;
	public static final int material_cursor_drawable = 0x7f020a5b;
	public static final int material_ic_calendar_black_24dp = 0x7f020a5c;
	public static final int material_ic_clear_black_24dp = 0x7f020a5d;
	public static final int material_ic_edit_black_24dp = 0x7f020a5e;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f020a5f;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f020a60;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f020a61;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f020a62;
	public static final int material_ic_menu_arrow_down_black_24dp = 0x7f020a63;
	public static final int material_ic_menu_arrow_up_black_24dp = 0x7f020a64;
	public static final int mtrl_dialog_background = 0x7f020a89;
	public static final int mtrl_dropdown_arrow = 0x7f020a8a;
	public static final int mtrl_ic_arrow_drop_down = 0x7f020a8b;
	public static final int mtrl_ic_arrow_drop_up = 0x7f020a8c;
	/**
	 * The mtrl_ic_ fields are not contiguous. mtrl_ic_cancel is 0x0a8d and mtrl_ic_error is
	 * 0x0a91, so the three values 0x0a8e to 0x0a90 are unnamed.
	 */
	public static final int mtrl_ic_cancel = 0x7f020a8d;
	public static final int mtrl_ic_error = 0x7f020a91;
	public static final int mtrl_navigation_bar_item_background = 0x7f020a93;
	public static final int mtrl_popupmenu_background = 0x7f020a94;
	public static final int mtrl_popupmenu_background_overlay = 0x7f020a95;
	public static final int mtrl_tabs_default_indicator = 0x7f020aa2;
	public static final int navigation_empty_icon = 0x7f020aaa;
	public static final int notification_action_background = 0x7f020ab3;
	public static final int notification_bg = 0x7f020ab4;
	public static final int notification_bg_low = 0x7f020ab5;
	public static final int notification_bg_low_normal = 0x7f020ab6;
	public static final int notification_bg_low_pressed = 0x7f020ab7;
	public static final int notification_bg_normal = 0x7f020ab8;
	public static final int notification_bg_normal_pressed = 0x7f020ab9;
	public static final int notification_icon_background = 0x7f020aba;
	public static final int notification_template_icon_bg = 0x7f020abf;
	public static final int notification_template_icon_low_bg = 0x7f020ac0;
	public static final int notification_tile_bg = 0x7f020ac1;
	public static final int notify_panel_notification_icon_bg = 0x7f020ac2;
	/**
	 * The nx_ fields open at 0x0ac5 and run in four adjacent values to 0x0ac8. They resume at
	 * 0x0acf, after six unnamed values.
	 */
	public static final int nx_check_box_off = 0x7f020ac5;
	public static final int nx_check_box_on = 0x7f020ac6;
	public static final int nx_color_btn_next_disabled = 0x7f020ac7;
	public static final int nx_color_btn_next_normal = 0x7f020ac8;
	public static final int nx_detail_floating_background = 0x7f020acf;
	public static final int nx_tool_tips_arrow_down_theme1 = 0x7f020ad1;
	public static final int nx_tool_tips_arrow_left_theme1 = 0x7f020ad2;
	public static final int nx_tool_tips_arrow_right_theme1 = 0x7f020ad3;
	public static final int nx_tool_tips_arrow_up_theme1 = 0x7f020ad4;
	public static final int nx_tool_tips_background = 0x7f020ad5;
	public static final int nx_tool_tips_dismiss_src = 0x7f020ad6;
	public static final int post_view_drag_bar_default = 0x7f020af3;
	public static final int preference_list_divider_material = 0x7f020af5;
	public static final int retry_btn_default = 0x7f020b55;
	public static final int retry_btn_press = 0x7f020b56;
	public static final int retry_btn_selector = 0x7f020b57;
	public static final int setting_ripple_bg = 0x7f020b9c;
	/**
	 * The four fields from here take 0x0bdb, 0x0bdc, 0x0bdf and 0x0be4. The gaps of 1, 3 and 5
	 * unnamed values show again that the ids cannot be derived from one another.
	 */
	public static final int share_qq_friends = 0x7f020bdb;
	public static final int share_qq_zone = 0x7f020bdc;
	public static final int share_sina_weibo = 0x7f020bdf;
	public static final int share_wechat_moment = 0x7f020be4;
	/**
	 * These ten switch fields take every value from 0x0c21 to 0x0c2a, and 0x0c2a - 0x0c21 + 1 = 10
	 * matches the ten names.
	 */
	public static final int switch_custom_track_off = 0x7f020c21;
	public static final int switch_custom_track_off_disable = 0x7f020c22;
	public static final int switch_custom_track_on = 0x7f020c23;
	public static final int switch_custom_track_on_disable = 0x7f020c24;
	public static final int switch_loading = 0x7f020c25;
	public static final int switch_themed_checked_drawable = 0x7f020c26;
	public static final int switch_themed_loading_checked_background = 0x7f020c27;
	public static final int switch_themed_loading_unchecked_background = 0x7f020c28;
	public static final int switch_themed_unchecked_drawable = 0x7f020c29;
	public static final int switch_track_background = 0x7f020c2a;
	public static final int test_level_drawable = 0x7f020c32;
	/**
	 * text_ripple_bg (0x0c36) sits four values after test_level_drawable (0x0c32). The values
	 * follow the alphabetical order of the names rather than any grouping by meaning.
	 */
	public static final int text_ripple_bg = 0x7f020c36;
	public static final int toolbar_icon_comment_default = 0x7f020c45;
	public static final int toolbar_icon_comment_nightmd = 0x7f020c46;
	public static final int toolbar_icon_share_default = 0x7f020c47;
	public static final int toolbar_icon_share_nightmd = 0x7f020c48;
	public static final int tooltip_frame_dark = 0x7f020c49;
	public static final int tooltip_frame_light = 0x7f020c4a;
	/**
	 * The index jumps from 0x0c4a to 0x0d1c, a gap of 0x00d2 (210), which leaves 209 unnamed
	 * values before the last two fields.
	 */
	public static final int weibosdk_common_shadow_top = 0x7f020d1c;
	/**
	 * This is the highest id in the class, entry index 0x0d1d (3357). The fields span indices 1209
	 * to 3357, which is 2149 possible values, yet only 453 are named, so most indices in that
	 * range map to no field here.
	 */
	public static final int weibosdk_empty_failed = 0x7f020d1d;

	/**
	 * This private constructor is the only one, so no code outside the class can create an
	 * instance. There are no instance members either, so an instance would carry nothing the
	 * static fields do not already give.
	 */
	private R$drawable() {}
}
