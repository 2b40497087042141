/*
 * Maps each drawable name to a fixed int id through public static final fields, and has no state
 * or behaviour beyond those values. Each field is initialised with a literal, so Java treats it as
 * a constant variable: a class that reads one copies the number into its own bytecode when it is
 * compiled, and changing a value here without recompiling that class leaves it using the old
 * number. Field names run in alphabetical order and their values rise strictly in the same order,
 * from 2130838713 to 2130840727, with gaps between runs. Because every value differs, each name
 * stands for exactly one id in this class.
 */
package com.heytap.unified.comment.interaction;

/**
 * Being final, the class cannot be subclassed, and its only constructor is private, so callers
 * reach the ids only through static references such as R$drawable.abc_vector_test.
 */
public final class R$drawable {
    /**
     * The abc_ run is unbroken: the 79 fields from here through abc_vector_test take every value
     * from 2130838713 to 2130838791 (2130838791 - 2130838713 + 1 = 79). Since each id is a
     * compile-time constant, it can appear as a case label in a switch over drawable ids.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2130838713;

    public static final int abc_action_bar_item_background_material = 2130838714;

    public static final int abc_btn_borderless_material = 2130838715;

    public static final int abc_btn_check_material = 2130838716;

    /**
     * Although this id is exactly one above abc_btn_check_material, adjacency is not a rule
     * elsewhere in the class, so code should name each constant rather than add 1 to another id.
     */
    public static final int abc_btn_check_material_anim = 2130838717;

    public static final int abc_btn_check_to_on_mtrl_000 = 2130838718;

    public static final int abc_btn_check_to_on_mtrl_015 = 2130838719;

    public static final int abc_btn_colored_material = 2130838720;

    public static final int abc_btn_default_mtrl_shape = 2130838721;

    public static final int abc_btn_radio_material = 2130838722;

    public static final int abc_btn_radio_material_anim = 2130838723;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2130838724;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2130838725;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2130838726;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2130838727;

    public static final int abc_cab_background_internal_bg = 2130838728;

    public static final int abc_cab_background_top_material = 2130838729;

    public static final int abc_cab_background_top_mtrl_alpha = 2130838730;

    public static final int abc_control_background_material = 2130838731;

    public static final int abc_dialog_material_background = 2130838732;

    public static final int abc_edit_text_material = 2130838733;

    public static final int abc_ic_ab_back_material = 2130838734;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2130838735;

    public static final int abc_ic_clear_material = 2130838736;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2130838737;

    public static final int abc_ic_go_search_api_material = 2130838738;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130838739;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2130838740;

    public static final int abc_ic_menu_overflow_material = 2130838741;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130838742;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2130838743;

    public static final int abc_ic_menu_share_mtrl_alpha = 2130838744;

    public static final int abc_ic_search_api_material = 2130838745;

    public static final int abc_ic_voice_search_api_material = 2130838746;

    public static final int abc_item_background_holo_dark = 2130838747;

    public static final int abc_item_background_holo_light = 2130838748;

    public static final int abc_list_divider_material = 2130838749;

    public static final int abc_list_divider_mtrl_alpha = 2130838750;

    public static final int abc_list_focused_holo = 2130838751;

    public static final int abc_list_longpressed_holo = 2130838752;

    public static final int abc_list_pressed_holo_dark = 2130838753;

    public static final int abc_list_pressed_holo_light = 2130838754;

    public static final int abc_list_selector_background_transition_holo_dark = 2130838755;

    public static final int abc_list_selector_background_transition_holo_light = 2130838756;

    public static final int abc_list_selector_disabled_holo_dark = 2130838757;

    public static final int abc_list_selector_disabled_holo_light = 2130838758;

    public static final int abc_list_selector_holo_dark = 2130838759;

    public static final int abc_list_selector_holo_light = 2130838760;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2130838761;

    public static final int abc_popup_background_mtrl_mult = 2130838762;

    public static final int abc_ratingbar_indicator_material = 2130838763;

    public static final int abc_ratingbar_material = 2130838764;

    public static final int abc_ratingbar_small_material = 2130838765;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2130838766;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130838767;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130838768;

    public static final int abc_scrubber_primary_mtrl_alpha = 2130838769;

    public static final int abc_scrubber_track_mtrl_alpha = 2130838770;

    public static final int abc_seekbar_thumb_material = 2130838771;

    public static final int abc_seekbar_tick_mark_material = 2130838772;

    public static final int abc_seekbar_track_material = 2130838773;

    public static final int abc_spinner_mtrl_am_alpha = 2130838774;

    public static final int abc_spinner_textfield_background_material = 2130838775;

    public static final int abc_star_black_48dp = 2130838776;

    public static final int abc_star_half_black_48dp = 2130838777;

    public static final int abc_switch_thumb_material = 2130838778;

    public static final int abc_switch_track_mtrl_alpha = 2130838779;

    public static final int abc_tab_indicator_material = 2130838780;

    public static final int abc_tab_indicator_mtrl_alpha = 2130838781;

    public static final int abc_text_cursor_material = 2130838782;

    public static final int abc_text_select_handle_left_mtrl = 2130838783;

    public static final int abc_text_select_handle_middle_mtrl = 2130838784;

    public static final int abc_text_select_handle_right_mtrl = 2130838785;

    public static final int abc_textfield_activated_mtrl_alpha = 2130838786;

    public static final int abc_textfield_default_mtrl_alpha = 2130838787;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2130838788;

    public static final int abc_textfield_search_default_mtrl_alpha = 2130838789;

    public static final int abc_textfield_search_material = 2130838790;

    /**
     * This is the last id in the unbroken abc_ run; the next field jumps from 2130838791 to
     * 2130838869, a gap of 78.
     */
    public static final int abc_vector_test = 2130838791;

    /**
     * The avd_ pair starts after the 78-value gap left by the abc_ run, so no arithmetic on the
     * abc_ ids can reach these values.
     */
    public static final int avd_hide_password = 2130838869;

    public static final int avd_show_password = 2130838870;

    /**
     * The btn_checkbox_ ids fill 2130838925 to 2130838928, but no field holds 2130838929, so a
     * table indexed by id offset from this block would have a hole before btn_radio_off_mtrl.
     */
    public static final int btn_checkbox_checked_mtrl = 2130838925;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2130838926;

    public static final int btn_checkbox_unchecked_mtrl = 2130838927;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2130838928;

    /**
     * The btn_radio_ ids resume at 2130838930, one past the unused 2130838929.
     */
    public static final int btn_radio_off_mtrl = 2130838930;

    public static final int btn_radio_off_to_on_mtrl_animation = 2130838931;

    public static final int btn_radio_on_mtrl = 2130838932;

    public static final int btn_radio_on_to_off_mtrl_animation = 2130838933;

    /**
     * The coui_ run is the longest in the class, from 2130839027 here to 2130839306 at
     * coui_with_card_toolbar_bg, and it is not contiguous, so its size cannot be taken as the
     * difference of its end values.
     */
    public static final int coui_activity_title_bar = 2130839027;

    public static final int coui_alert = 2130839028;

    public static final int coui_alert_bottom_dialog_corner_button_background = 2130839029;

    public static final int coui_alert_dialog_background = 2130839030;

    public static final int coui_alert_dialog_background_rotate = 2130839031;

    public static final int coui_alert_dialog_builder_background = 2130839032;

    public static final int coui_alert_dialog_builder_bottom_background = 2130839033;

    public static final int coui_alert_dialog_builder_rotate_background = 2130839034;

    public static final int coui_alert_dialog_item_background = 2130839035;

    public static final int coui_alert_dialog_tiny_background = 2130839036;

    public static final int coui_alert_dialog_tiny_builder_background = 2130839037;

    public static final int coui_alertdialog_button_background = 2130839038;

    public static final int coui_alertdialog_content_background = 2130839039;

    public static final int coui_alertdialog_content_full_background = 2130839040;

    public static final int coui_alertdialog_list_area = 2130839041;

    public static final int coui_alertdialog_title_bar = 2130839042;

    public static final int coui_app_expander_close = 2130839043;

    public static final int coui_app_expander_close_default = 2130839044;

    public static final int coui_app_expander_open = 2130839045;

    public static final int coui_app_expander_open_default = 2130839046;

    public static final int coui_auto_complete_popup_window_background = 2130839047;

    /**
     * The unsuffixed coui_back_arrow and its _disabled, _normal and _pressed names hold four
     * separate consecutive ids, 2130839048 to 2130839051, so code that needs one particular state
     * must reference that state's constant.
     */
    public static final int coui_back_arrow = 2130839048;

    public static final int coui_back_arrow_disabled = 2130839049;

    public static final int coui_back_arrow_normal = 2130839050;

    public static final int coui_back_arrow_pressed = 2130839051;

    /**
     * No field holds 2130839052 or 2130839053: the id here follows coui_back_arrow_pressed
     * (2130839051) by 3.
     */
    public static final int coui_bottom_alert_dialog_bg = 2130839054;

    public static final int coui_bottom_tool_navigation_item_bg = 2130839055;

    public static final int coui_bottom_tool_navigation_item_bg_dark = 2130839056;

    public static final int coui_btn_check = 2130839057;

    public static final int coui_btn_check_mark = 2130839058;

    public static final int coui_btn_check_off_disabled = 2130839059;

    public static final int coui_btn_check_off_normal = 2130839060;

    public static final int coui_btn_check_on_disabled = 2130839061;

    public static final int coui_btn_check_on_normal = 2130839062;

    public static final int coui_btn_eye_off = 2130839063;

    public static final int coui_btn_eye_off_anim = 2130839064;

    /**
     * The eye_on id is 4 above coui_btn_eye_off_anim (2130839064 to 2130839068), so the off and on
     * variants cannot be paired by a fixed offset.
     */
    public static final int coui_btn_eye_on = 2130839068;

    public static final int coui_btn_eye_on_anim = 2130839069;

    public static final int coui_btn_next = 2130839073;

    public static final int coui_btn_next_disabled = 2130839074;

    public static final int coui_btn_next_normal = 2130839075;

    public static final int coui_btn_next_pressed = 2130839076;

    public static final int coui_btn_part_check_on_disabled = 2130839077;

    public static final int coui_btn_part_check_on_normal = 2130839078;

    public static final int coui_btn_radio = 2130839079;

    public static final int coui_btn_radio_off = 2130839080;

    public static final int coui_btn_radio_off_disabled = 2130839081;

    public static final int coui_btn_radio_off_to_on_animation = 2130839082;

    public static final int coui_btn_radio_on = 2130839083;

    public static final int coui_btn_radio_on_disabled = 2130839084;

    public static final int coui_btn_radio_on_to_off_animation = 2130839085;

    public static final int coui_btn_select = 2130839086;

    public static final int coui_btn_select_disable = 2130839087;

    public static final int coui_btn_select_normal = 2130839088;

    public static final int coui_btn_select_pressed = 2130839089;

    public static final int coui_center_alert_dialog_bg = 2130839090;

    /**
     * The checkbox transition names in this group are separate constants with consecutive ids
     * 2130839091 to 2130839099; none is computed from another.
     */
    public static final int coui_checkbox_part_to_selected = 2130839091;

    public static final int coui_checkbox_part_to_selected_for_disabled = 2130839092;

    public static final int coui_checkbox_part_to_unselected = 2130839093;

    public static final int coui_checkbox_selected_to_part = 2130839094;

    public static final int coui_checkbox_selected_to_part_for_disabled = 2130839095;

    public static final int coui_checkbox_selected_to_unselected = 2130839096;

    public static final int coui_checkbox_state = 2130839097;

    public static final int coui_checkbox_unselected_to_part = 2130839098;

    public static final int coui_checkbox_unselected_to_selected = 2130839099;

    public static final int coui_color_btn_large = 2130839100;

    /**
     * After coui_color_btn_large at 2130839100 the next id is 2130839106, leaving 2130839101 to
     * 2130839105 with no field.
     */
    public static final int coui_custom_snack_background = 2130839106;

    public static final int coui_detail_floating_arrow_down = 2130839107;

    public static final int coui_detail_floating_arrow_up = 2130839108;

    public static final int coui_detail_floating_background = 2130839109;

    public static final int coui_dialog_arrow = 2130839110;

    public static final int coui_dialog_img_close = 2130839111;

    public static final int coui_dialog_intent_img_close = 2130839112;

    public static final int coui_divider_horizontal_default = 2130839113;

    public static final int coui_divider_horizontal_without_padding = 2130839114;

    public static final int coui_divider_popuplist = 2130839115;

    public static final int coui_divider_preference_default = 2130839116;

    public static final int coui_done = 2130839117;

    public static final int coui_edittext_default_background = 2130839118;

    public static final int coui_edittext_default_background_focus = 2130839119;

    public static final int coui_edittext_default_background_focus_tint = 2130839120;

    public static final int coui_edittext_default_background_normal = 2130839121;

    public static final int coui_edittext_password_icon = 2130839122;

    public static final int coui_edittext_warning_background = 2130839124;

    public static final int coui_edittext_warning_background_normal = 2130839125;

    public static final int coui_expander_group = 2130839127;

    public static final int coui_fast_scroller_message_background = 2130839128;

    public static final int coui_fast_scroller_slide_bar_background = 2130839129;

    public static final int coui_fast_scroller_union = 2130839130;

    public static final int coui_free_bottom_alert_dialog_background = 2130839131;

    public static final int coui_grid_selector_background = 2130839133;

    public static final int coui_grid_selector_background_focus = 2130839134;

    public static final int coui_grid_selector_background_pressed = 2130839135;

    public static final int coui_ic_float_snack_bar = 2130839137;

    public static final int coui_ic_intent_notice_big = 2130839138;

    public static final int coui_ic_intent_notice_small = 2130839139;

    public static final int coui_ic_toptips_close = 2130839140;

    public static final int coui_icon_btn_check = 2130839141;

    public static final int coui_icon_btn_check_off_disablel = 2130839142;

    public static final int coui_icon_btn_check_off_normal = 2130839143;

    public static final int coui_icon_btn_check_on_disablel = 2130839144;

    public static final int coui_icon_btn_check_on_normal = 2130839145;

    public static final int coui_icon_btn_selected_to_unselected = 2130839146;

    public static final int coui_icon_btn_unselected_to_selected = 2130839147;

    public static final int coui_icon_loading = 2130839148;

    /**
     * This jumps from 2130839148 to 2130839157, so ids 2130839149 to 2130839156 have no field
     * here.
     */
    public static final int coui_install_load_progress_circle_load = 2130839157;

    public static final int coui_install_load_progress_circle_pause = 2130839158;

    public static final int coui_install_load_progress_circle_reload = 2130839159;

    public static final int coui_item_decoration_8dp = 2130839160;

    public static final int coui_line_arrow = 2130839161;

    public static final int coui_line_arrow_collapsed = 2130839162;

    public static final int coui_line_arrow_collapsed_anim = 2130839163;

    public static final int coui_line_arrow_expanded = 2130839164;

    public static final int coui_line_arrow_expanded_anim = 2130839165;

    public static final int coui_list_expandable_indicator = 2130839166;

    public static final int coui_list_preference_bg = 2130839167;

    public static final int coui_list_selector_background = 2130839168;

    public static final int coui_list_selector_background_disabled = 2130839169;

    public static final int coui_list_selector_background_transition = 2130839170;

    public static final int coui_list_statusbar_bg = 2130839171;

    public static final int coui_list_toolbar_bg = 2130839172;

    public static final int coui_menu_background = 2130839173;

    public static final int coui_menu_dropdown_panel = 2130839174;

    public static final int coui_menu_ic_cancel = 2130839175;

    public static final int coui_menu_ic_cancel_disable = 2130839176;

    public static final int coui_menu_ic_cancel_normal = 2130839177;

    public static final int coui_menu_ic_checkbox = 2130839178;

    public static final int coui_menu_ic_checkbox_selected = 2130839179;

    public static final int coui_menu_ic_save = 2130839180;

    public static final int coui_menu_ic_save_disable = 2130839181;

    public static final int coui_menu_ic_save_normal = 2130839182;

    public static final int coui_navigation_item_icon = 2130839183;

    public static final int coui_navigation_popup_bg = 2130839184;

    public static final int coui_number_text_cursor_default = 2130839185;

    public static final int coui_number_text_select_middle_tint = 2130839186;

    public static final int coui_page_indicator_dot = 2130839187;

    public static final int coui_page_indicator_dot_stroke = 2130839188;

    public static final int coui_panel_bg_with_shadow = 2130839189;

    public static final int coui_panel_bg_without_shadow = 2130839190;

    public static final int coui_panel_drag_view = 2130839191;

    /**
     * The id here is 2130839194 while coui_panel_drag_view is 2130839191, so nothing in this class
     * uses 2130839192 or 2130839193.
     */
    public static final int coui_panel_nine_patch_bg_with_shadow = 2130839194;

    public static final int coui_pannel_press_shadow_bg = 2130839195;

    public static final int coui_plane_arrow = 2130839196;

    public static final int coui_plane_arrow_collapsed = 2130839197;

    public static final int coui_plane_arrow_collapsed_anim = 2130839198;

    public static final int coui_plane_arrow_expanded = 2130839199;

    public static final int coui_plane_arrow_expanded_anim = 2130839200;

    public static final int coui_pop_up_next = 2130839201;

    public static final int coui_pop_up_next_disabled = 2130839202;

    public static final int coui_pop_up_next_normal = 2130839203;

    public static final int coui_pop_up_next_pressed = 2130839204;

    public static final int coui_popup_list_bottom_normal = 2130839205;

    public static final int coui_popup_list_bottom_pressed = 2130839206;

    public static final int coui_popup_list_bottom_selector = 2130839207;

    public static final int coui_popup_list_center_normal = 2130839208;

    public static final int coui_popup_list_center_pressed = 2130839209;

    public static final int coui_popup_list_center_selector = 2130839210;

    public static final int coui_popup_list_selector = 2130839211;

    public static final int coui_popup_list_top_normal = 2130839212;

    public static final int coui_popup_list_top_pressed = 2130839213;

    public static final int coui_popup_list_top_selector = 2130839214;

    public static final int coui_popup_window_background = 2130839215;

    public static final int coui_popup_window_bg = 2130839216;

    public static final int coui_preference_bg_selector = 2130839217;

    public static final int coui_preference_category_fold = 2130839218;

    public static final int coui_progress_horizontal = 2130839219;

    public static final int coui_progress_indeterminate_horizontal = 2130839220;

    public static final int coui_progressbar_bg_full = 2130839221;

    public static final int coui_progressbar_indeterminate1 = 2130839222;

    public static final int coui_progressbar_indeterminate2 = 2130839223;

    public static final int coui_progressbar_indeterminate3 = 2130839224;

    public static final int coui_progressbar_progress_full = 2130839225;

    public static final int coui_rate_star_big_half = 2130839226;

    public static final int coui_rate_star_big_off = 2130839227;

    public static final int coui_rate_star_big_on = 2130839228;

    public static final int coui_rate_star_small_half = 2130839229;

    public static final int coui_rate_star_small_off = 2130839230;

    public static final int coui_rate_star_small_on = 2130839231;

    public static final int coui_ratingbar_drawable_big = 2130839232;

    public static final int coui_ratingbar_drawable_small = 2130839233;

    public static final int coui_recommended_last_bg = 2130839234;

    public static final int coui_round_image_view_shadow = 2130839235;

    public static final int coui_scrollbar_handle_vertical = 2130839236;

    public static final int coui_scrollbar_handle_vertical_dark = 2130839237;

    public static final int coui_scrollbar_thumb = 2130839238;

    public static final int coui_search_clear_selector = 2130839239;

    public static final int coui_search_view_close_button_selector = 2130839240;

    public static final int coui_search_view_cursor = 2130839241;

    public static final int coui_search_view_icon = 2130839242;

    /**
     * This id is 2130839244 while coui_search_view_icon is 2130839242, so 2130839243 has no field.
     */
    public static final int coui_search_view_voice_icon = 2130839244;

    public static final int coui_searchview_cancel_button_bg = 2130839245;

    public static final int coui_searchview_corner_rect_bg = 2130839247;

    public static final int coui_searchview_edit_background = 2130839248;

    public static final int coui_searchview_textfield_default = 2130839249;

    public static final int coui_searchview_textfield_disable = 2130839250;

    public static final int coui_searchview_voice = 2130839251;

    public static final int coui_searchview_voice_normal = 2130839252;

    public static final int coui_searchview_voice_pressed = 2130839253;

    public static final int coui_seek_thumb = 2130839254;

    public static final int coui_seek_thumb_disable = 2130839255;

    public static final int coui_seek_thumb_normal = 2130839256;

    public static final int coui_shape_btn_check = 2130839257;

    public static final int coui_shape_btn_check_off_disabled = 2130839258;

    public static final int coui_shape_btn_check_off_normal = 2130839259;

    public static final int coui_shape_btn_check_on_disabled = 2130839260;

    public static final int coui_shape_btn_check_on_normal = 2130839261;

    public static final int coui_shape_checkbox_part_to_unselected = 2130839262;

    public static final int coui_shape_checkbox_selected_to_unselected = 2130839263;

    public static final int coui_shape_checkbox_state = 2130839264;

    public static final int coui_shape_checkbox_unselected_to_part = 2130839265;

    public static final int coui_shape_checkbox_unselected_to_selected = 2130839266;

    public static final int coui_snack_bar_background = 2130839267;

    public static final int coui_snack_bar_intent_background = 2130839268;

    public static final int coui_snackbar_close_bg = 2130839269;

    public static final int coui_spinner_dropdown_background = 2130839270;

    public static final int coui_spinner_dropdown_background_down = 2130839271;

    public static final int coui_spinner_dropdown_background_up = 2130839272;

    public static final int coui_statusbar_bg = 2130839273;

    public static final int coui_stepper_minus = 2130839274;

    public static final int coui_stepper_plus = 2130839275;

    public static final int coui_support_menu_item_cover = 2130839276;

    public static final int coui_tab_navigation_view_bg = 2130839277;

    public static final int coui_tab_navigation_view_bg_dark = 2130839278;

    public static final int coui_tablayout_bg = 2130839279;

    public static final int coui_tablayout_bg_dark = 2130839280;

    public static final int coui_text_cursor_default = 2130839281;

    public static final int coui_text_select_left_default = 2130839282;

    public static final int coui_text_select_left_tint = 2130839283;

    public static final int coui_text_select_middle_default = 2130839284;

    public static final int coui_text_select_middle_tint = 2130839285;

    public static final int coui_text_select_right_default = 2130839286;

    public static final int coui_text_select_right_tint = 2130839287;

    public static final int coui_tool_tips_arrow_down = 2130839288;

    public static final int coui_tool_tips_arrow_left = 2130839289;

    public static final int coui_tool_tips_arrow_right = 2130839290;

    public static final int coui_tool_tips_arrow_up = 2130839291;

    public static final int coui_tool_tips_background = 2130839292;

    public static final int coui_tool_tips_delete_icon = 2130839293;

    /**
     * Ids 2130839294, 2130839301 and 2130839302 fall inside the coui_ range but have no field, so
     * scanning the range by adding 1 would hit values this class does not name.
     */
    public static final int coui_toolbar_menu_bg = 2130839295;

    public static final int coui_toolbar_menu_icon_more = 2130839296;

    public static final int coui_toolbar_menu_icon_more_disable = 2130839297;

    public static final int coui_toolbar_menu_icon_more_normal = 2130839298;

    public static final int coui_toolbar_menu_icon_more_pressed = 2130839299;

    public static final int coui_toolbar_text_menu_bg = 2130839300;

    public static final int coui_window_background_selector = 2130839303;

    public static final int coui_window_background_with_card_selector = 2130839304;

    public static final int coui_window_bg_with_card = 2130839305;

    /**
     * This is the highest coui_ id, 2130839306; the design_ run that follows starts 19 higher, at
     * 2130839325.
     */
    public static final int coui_with_card_toolbar_bg = 2130839306;

    /**
     * The five design_ fields take consecutive ids 2130839325 to 2130839329.
     */
    public static final int design_fab_background = 2130839325;

    public static final int design_ic_visibility = 2130839326;

    public static final int design_ic_visibility_off = 2130839327;

    public static final int design_password_eye = 2130839328;

    public static final int design_snackbar_background = 2130839329;

    public static final int down_triangle = 2130839363;

    /**
     * The ic_ ids are widely spread, from 2130839531 here to 2130839809 at ic_volume_seekbar_open,
     * so most values in that span have no field in this class.
     */
    public static final int ic_arrow_down_24dp = 2130839531;

    public static final int ic_brightness_seekbar = 2130839540;

    public static final int ic_clock_black_24dp = 2130839599;

    public static final int ic_coui_btn_next = 2130839606;

    public static final int ic_default_delete = 2130839608;

    public static final int ic_edit_text_delete = 2130839620;

    public static final int ic_edit_text_delete_desk_white = 2130839621;

    public static final int ic_edit_text_delete_search_view = 2130839622;

    public static final int ic_keyboard_black_24dp = 2130839673;

    /**
     * The three ic_m3_chip_ fields are consecutive, 2130839685 to 2130839687, and sort ahead of
     * ic_minus_sign by name and by value.
     */
    public static final int ic_m3_chip_check = 2130839685;

    public static final int ic_m3_chip_checked_circle = 2130839686;

    public static final int ic_m3_chip_close = 2130839687;

    /**
     * Each _disable variant here is one above its plain counterpart (2130839696 and 2130839697), a
     * relationship that holds only for the pairs checked and is not enforced by anything in this
     * class.
     */
    public static final int ic_minus_sign = 2130839696;

    public static final int ic_minus_sign_disable = 2130839697;

    public static final int ic_mtrl_checked_circle = 2130839700;

    public static final int ic_mtrl_chip_checked_black = 2130839701;

    public static final int ic_mtrl_chip_checked_circle = 2130839702;

    public static final int ic_mtrl_chip_close_circle = 2130839703;

    public static final int ic_plus_sign = 2130839722;

    public static final int ic_plus_sign_disable = 2130839723;

    public static final int ic_search_clear_normal = 2130839755;

    public static final int ic_search_clear_pressed = 2130839756;

    public static final int ic_volume_seekbar_close = 2130839807;

    public static final int ic_volume_seekbar_middle = 2130839808;

    public static final int ic_volume_seekbar_open = 2130839809;

    /**
     * The m3_ run begins 337 above the last ic_ id (2130840146 - 2130839809 = 337) and fills
     * 2130840146 to 2130840152.
     */
    public static final int m3_popupmenu_background_overlay = 2130840146;

    public static final int m3_radiobutton_ripple = 2130840147;

    public static final int m3_selection_control_ripple = 2130840148;

    public static final int m3_tabs_background = 2130840149;

    public static final int m3_tabs_line_indicator = 2130840150;

    public static final int m3_tabs_rounded_line_indicator = 2130840151;

    public static final int m3_tabs_transparent_background = 2130840152;

    /**
     * The ten material_ fields take every value from 2130840155 to 2130840164, one per field in
     * declaration order.
     */
    public static final int material_cursor_drawable = 2130840155;

    public static final int material_ic_calendar_black_24dp = 2130840156;

    public static final int material_ic_clear_black_24dp = 2130840157;

    public static final int material_ic_edit_black_24dp = 2130840158;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2130840159;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2130840160;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2130840161;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2130840162;

    public static final int material_ic_menu_arrow_down_black_24dp = 2130840163;

    public static final int material_ic_menu_arrow_up_black_24dp = 2130840164;

    /**
     * The mtrl_ fields run 2130840201 to 2130840205, then skip to 2130840209 for mtrl_ic_error,
     * leaving three values unnamed.
     */
    public static final int mtrl_dialog_background = 2130840201;

    public static final int mtrl_dropdown_arrow = 2130840202;

    public static final int mtrl_ic_arrow_drop_down = 2130840203;

    public static final int mtrl_ic_arrow_drop_up = 2130840204;

    public static final int mtrl_ic_cancel = 2130840205;

    public static final int mtrl_ic_error = 2130840209;

    public static final int mtrl_navigation_bar_item_background = 2130840211;

    public static final int mtrl_popupmenu_background = 2130840212;

    public static final int mtrl_popupmenu_background_overlay = 2130840213;

    /**
     * This id, 2130840226, is 13 above mtrl_popupmenu_background_overlay, so the mtrl_ fields do
     * not form one contiguous block.
     */
    public static final int mtrl_tabs_default_indicator = 2130840226;

    public static final int navigation_empty_icon = 2130840234;

    /**
     * The notification_ ids fill 2130840243 to 2130840250 for eight fields, then
     * notification_snackbar_close skips to 2130840254.
     */
    public static final int notification_action_background = 2130840243;

    public static final int notification_bg = 2130840244;

    public static final int notification_bg_low = 2130840245;

    public static final int notification_bg_low_normal = 2130840246;

    public static final int notification_bg_low_pressed = 2130840247;

    public static final int notification_bg_normal = 2130840248;

    public static final int notification_bg_normal_pressed = 2130840249;

    public static final int notification_icon_background = 2130840250;

    public static final int notification_snackbar_close = 2130840254;

    public static final int notification_template_icon_bg = 2130840255;

    public static final int notification_template_icon_low_bg = 2130840256;

    public static final int notification_tile_bg = 2130840257;

    /**
     * The notify_ name sorts after every notification_ name, and its id, 2130840258, continues
     * directly from notification_tile_bg at 2130840257.
     */
    public static final int notify_panel_notification_icon_bg = 2130840258;

    /**
     * The nx_ ids start at 2130840261 and, like the rest of the class, rise in name order with
     * gaps: 2130840265 to 2130840268 and 2130840272 have no field.
     */
    public static final int nx_check_box_off = 2130840261;

    public static final int nx_check_box_on = 2130840262;

    public static final int nx_color_btn_next_disabled = 2130840263;

    public static final int nx_color_btn_next_normal = 2130840264;

    public static final int nx_detail_floating_arrow_down = 2130840269;

    public static final int nx_detail_floating_arrow_up = 2130840270;

    public static final int nx_detail_floating_background = 2130840271;

    public static final int nx_tool_tips_arrow_down_theme1 = 2130840273;

    public static final int nx_tool_tips_arrow_left_theme1 = 2130840274;

    public static final int nx_tool_tips_arrow_right_theme1 = 2130840275;

    public static final int nx_tool_tips_arrow_up_theme1 = 2130840276;

    public static final int nx_tool_tips_background = 2130840277;

    public static final int nx_tool_tips_dismiss_src = 2130840278;

    /**
     * From here to search_linear_divider the ids are sparse (2130840307, 2130840309, 2130840396,
     * 2130840404, 2130840435), so neighbouring names say nothing about neighbouring values.
     */
    public static final int post_view_drag_bar_default = 2130840307;

    public static final int preference_list_divider_material = 2130840309;

    public static final int recommended_text_ripple_bg = 2130840396;

    public static final int red_dot_stroke_circle = 2130840404;

    public static final int search_linear_divider = 2130840435;

    /**
     * The ten switch_ fields take every value from 2130840609 to 2130840618.
     */
    public static final int switch_custom_track_off = 2130840609;

    public static final int switch_custom_track_off_disable = 2130840610;

    public static final int switch_custom_track_on = 2130840611;

    public static final int switch_custom_track_on_disable = 2130840612;

    public static final int switch_loading = 2130840613;

    public static final int switch_themed_checked_drawable = 2130840614;

    public static final int switch_themed_loading_checked_background = 2130840615;

    public static final int switch_themed_loading_unchecked_background = 2130840616;

    public static final int switch_themed_unchecked_drawable = 2130840617;

    public static final int switch_track_background = 2130840618;

    public static final int test_level_drawable = 2130840626;

    public static final int text_ripple_bg = 2130840630;

    public static final int toolbar_bg = 2130840644;

    public static final int tooltip_frame_dark = 2130840649;

    public static final int tooltip_frame_light = 2130840650;

    /**
     * The unified_ run starts at 2130840656; several of its names come in plain and _night pairs
     * with consecutive ids, such as 2130840656 and 2130840657 here, but nothing links the two
     * fields, so code choosing between them must reference each by name.
     */
    public static final int unified_bg_title_back_default = 2130840656;

    public static final int unified_bg_title_back_night = 2130840657;

    public static final int unified_comment_arrow_down_icon = 2130840658;

    public static final int unified_comment_border_top = 2130840659;

    public static final int unified_comment_delete_icon = 2130840660;

    public static final int unified_comment_emoji_btn_bg = 2130840661;

    public static final int unified_comment_emoji_icon = 2130840662;

    /**
     * The focused page point and its _night variant hold 2130840663 and 2130840664; the unfocused
     * pair further down holds 2130840716 and 2130840717, so the focused-to-unfocused distance is
     * 53, not a fixed rule.
     */
    public static final int unified_comment_focused_page_point_icon = 2130840663;

    public static final int unified_comment_focused_page_point_icon_night = 2130840664;

    public static final int unified_comment_gif_btn_bg = 2130840665;

    public static final int unified_comment_gif_cancel_icon = 2130840666;

    public static final int unified_comment_gif_icon = 2130840667;

    public static final int unified_comment_gif_icon_clicked = 2130840668;

    public static final int unified_comment_gif_loading_bg = 2130840669;

    public static final int unified_comment_gif_sample = 2130840670;

    public static final int unified_comment_icon_touch_ripple = 2130840671;

    public static final int unified_comment_input_area_shape = 2130840672;

    public static final int unified_comment_input_cursor_shape = 2130840673;

    public static final int unified_comment_input_text_et_shape = 2130840674;

    public static final int unified_comment_keyboard_icon = 2130840675;

    /**
     * The id jumps from 2130840675 to 2130840683 here, so no field in this class holds 2130840676
     * to 2130840682.
     */
    public static final int unified_comment_lh_shape_edit_bg = 2130840683;

    public static final int unified_comment_mini_comment_cursor_color = 2130840686;

    public static final int unified_comment_mini_comment_send_text_color = 2130840687;

    public static final int unified_comment_mini_cursor_select_handle = 2130840688;

    public static final int unified_comment_mini_cursor_select_handle_left = 2130840689;

    public static final int unified_comment_mini_cursor_select_handle_right = 2130840690;

    public static final int unified_comment_mini_quick_talk_icon = 2130840691;

    public static final int unified_comment_mini_shape_edit_bg = 2130840692;

    public static final int unified_comment_new_pic_select_icon = 2130840693;

    /**
     * After unified_comment_new_pic_select_icon at 2130840693 the next id is 2130840700, leaving
     * six values without a field.
     */
    public static final int unified_comment_pic_folder_shape = 2130840700;

    public static final int unified_comment_pic_select_folder_bg = 2130840701;

    public static final int unified_comment_pic_selector_gif = 2130840702;

    public static final int unified_comment_pic_selector_selected = 2130840703;

    public static final int unified_comment_pic_selector_unseleted = 2130840704;

    public static final int unified_comment_quick_talk_icon = 2130840705;

    /**
     * This id is 2130840708, skipping 2130840706 and 2130840707 after
     * unified_comment_quick_talk_icon.
     */
    public static final int unified_comment_send_btn_text_selector = 2130840708;

    public static final int unified_comment_topic_btn = 2130840710;

    /**
     * The unfocused point ids continue to the end of the class without gaps: 2130840716 up to
     * 2130840727.
     */
    public static final int unified_comment_unfocused_page_point_icon = 2130840716;

    public static final int unified_comment_unfocused_page_point_icon_night = 2130840717;

    public static final int unified_common_shadow_left = 2130840718;

    public static final int unified_net_error = 2130840724;

    public static final int unified_net_error_night = 2130840725;

    public static final int unified_toolbar_icon_back = 2130840726;

    /**
     * This is the largest id in the class, 2130840727, which is 16,642,920 below Integer.MAX_VALUE
     * (2147483647), so every value here is a positive int and none overflows.
     */
    public static final int unified_toolbar_icon_back_night = 2130840727;

    /**
     * Nothing in the class calls this constructor, so no instance is ever created and every field
     * is read statically.
     */
    private R$drawable() {
    }
}
