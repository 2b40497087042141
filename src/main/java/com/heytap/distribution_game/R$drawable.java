/*
 * Gives drawable names fixed int values through public static final fields of one final class, so
 * other code can name a drawable by a Java identifier instead of a raw number. Nothing is computed
 * at run time: each field has a literal initializer, there are no methods, and the private
 * constructor leaves the class as a holder for constants only. The fields are never written after
 * class initialization, and no call order applies, since reading a constant needs no setup. Names
 * fall into prefix groups such as abc_, coui_, mtrl_, m3_, notification_ and switch_. The values
 * rise in source order with a single exception at the nx_ field near the end.
 */
package com.heytap.distribution_game;

/**
 * The '$' is part of this top-level class's own name, so Java source refers to it as R$drawable.
 * Because the class is final it cannot be subclassed, and the set of constants is exactly what is
 * declared here.
 */
public final class R$drawable {
    /**
     * Each field is a static final int with a constant initializer, which makes it a compile-time
     * constant. javac copies the value into every class that reads it, and the field can serve as
     * a switch case label. Changing a number here therefore has no effect on callers that are
     * already compiled until they are recompiled. Until then they keep using the old value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2130838713;
    public static final int abc_action_bar_item_background_material = 2130838714;
    public static final int abc_btn_borderless_material = 2130838715;
    public static final int abc_btn_check_material = 2130838716;
    public static final int abc_btn_check_material_anim = 2130838717;
    /**
     * The _000 and _015 pair holds consecutive numbers, 2130838718 and 2130838719. The digits in
     * the names are only text and have no arithmetic link to the values; _015 is not 15 above
     * _000.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2130838718;
    public static final int abc_btn_check_to_on_mtrl_015 = 2130838719;
    public static final int abc_btn_colored_material = 2130838720;
    public static final int abc_btn_default_mtrl_shape = 2130838721;
    public static final int abc_btn_radio_material = 2130838722;
    public static final int abc_btn_radio_material_anim = 2130838723;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2130838724;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2130838725;
    /**
     * The _00001 and _00012 suffixes likewise sit on adjacent values, 2130838726 and 2130838727,
     * so the name suffix never predicts the gap between two fields.
     */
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
     * This field ends an unbroken run. From 2130838713 on the first abc_ field to 2130838791 here
     * there are 2130838791 − 2130838713 + 1 = 79 values for the 79 abc_ fields, so inside this
     * block each field is exactly one more than the field above it.
     */
    public static final int abc_vector_test = 2130838791;
    /**
     * Numbering jumps here from 2130838791 to 2130838869, a step of 78. The next constant
     * therefore cannot be derived by adding one to the previous field, so callers have to use the
     * named field rather than offset arithmetic.
     */
    public static final int avd_hide_password = 2130838869;
    public static final int avd_show_password = 2130838870;
    /**
     * The four btn_checkbox_ fields run from 2130838925 to 2130838928 without holes. The
     * btn_radio_ block below starts at 2130838930, one value past the end of this run.
     */
    public static final int btn_checkbox_checked_mtrl = 2130838925;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2130838926;
    public static final int btn_checkbox_unchecked_mtrl = 2130838927;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2130838928;
    public static final int btn_radio_off_mtrl = 2130838930;
    public static final int btn_radio_off_to_on_mtrl_animation = 2130838931;
    public static final int btn_radio_on_mtrl = 2130838932;
    public static final int btn_radio_on_to_off_mtrl_animation = 2130838933;
    /**
     * The coui_ block starts at 2130839027, and the next field is 2130839029. Even adjacent names
     * inside one prefix group can differ by more than one.
     */
    public static final int coui_activity_title_bar = 2130839027;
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
    /**
     * Values step from 2130839042 on the line above to 2130839047, a difference of five. Here name
     * order and number order agree, but the numbers are not dense.
     */
    public static final int coui_auto_complete_popup_window_background = 2130839047;
    public static final int coui_back_arrow = 2130839048;
    public static final int coui_back_arrow_disabled = 2130839049;
    public static final int coui_back_arrow_normal = 2130839050;
    public static final int coui_back_arrow_pressed = 2130839051;
    public static final int coui_bottom_alert_dialog_bg = 2130839054;
    /**
     * coui_btn_check is 2130839057 and its off_disabled variant is 2130839059. The base name and
     * its state variants are independent constants, and nothing in this class links them beyond
     * the shared prefix.
     */
    public static final int coui_btn_check = 2130839057;
    public static final int coui_btn_check_off_disabled = 2130839059;
    public static final int coui_btn_check_off_normal = 2130839060;
    public static final int coui_btn_check_on_disabled = 2130839061;
    public static final int coui_btn_check_on_normal = 2130839062;
    /**
     * After coui_btn_check_on_normal at 2130839062, the value jumps by 11 to 2130839073. A table
     * indexed by the difference from a base field would have to be sized to the value span, not to
     * the number of fields.
     */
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
    public static final int coui_center_alert_dialog_bg = 2130839090;
    public static final int coui_checkbox_part_to_selected = 2130839091;
    public static final int coui_checkbox_part_to_selected_for_disabled = 2130839092;
    public static final int coui_checkbox_part_to_unselected = 2130839093;
    public static final int coui_checkbox_selected_to_part = 2130839094;
    public static final int coui_checkbox_selected_to_part_for_disabled = 2130839095;
    public static final int coui_checkbox_selected_to_unselected = 2130839096;
    public static final int coui_checkbox_state = 2130839097;
    public static final int coui_checkbox_unselected_to_part = 2130839098;
    public static final int coui_checkbox_unselected_to_selected = 2130839099;
    /**
     * coui_color_btn_large at 2130839100 is followed by 2130839106, a step of six, even though the
     * two names sit next to each other alphabetically.
     */
    public static final int coui_color_btn_large = 2130839100;
    public static final int coui_custom_snack_background = 2130839106;
    public static final int coui_dialog_img_close = 2130839111;
    public static final int coui_dialog_intent_img_close = 2130839112;
    public static final int coui_divider_horizontal_default = 2130839113;
    public static final int coui_divider_horizontal_without_padding = 2130839114;
    public static final int coui_divider_popuplist = 2130839115;
    public static final int coui_edittext_default_background = 2130839118;
    public static final int coui_edittext_default_background_focus = 2130839119;
    public static final int coui_edittext_default_background_focus_tint = 2130839120;
    public static final int coui_edittext_default_background_normal = 2130839121;
    public static final int coui_free_bottom_alert_dialog_background = 2130839131;
    public static final int coui_free_bottom_alert_poplist_background = 2130839132;
    public static final int coui_ic_float_snack_bar = 2130839137;
    public static final int coui_ic_intent_notice_big = 2130839138;
    public static final int coui_ic_intent_notice_small = 2130839139;
    public static final int coui_icon_btn_check = 2130839141;
    public static final int coui_icon_btn_check_off_disablel = 2130839142;
    public static final int coui_icon_btn_check_off_normal = 2130839143;
    public static final int coui_icon_btn_check_on_disablel = 2130839144;
    public static final int coui_icon_btn_check_on_normal = 2130839145;
    public static final int coui_icon_btn_selected_to_unselected = 2130839146;
    public static final int coui_icon_btn_unselected_to_selected = 2130839147;
    /**
     * coui_item_decoration_8dp at 2130839160 follows 2130839147, a jump of 13. The 8dp in the name
     * is text only and plays no part in the value.
     */
    public static final int coui_item_decoration_8dp = 2130839160;
    public static final int coui_list_selector_background = 2130839168;
    public static final int coui_list_selector_background_disabled = 2130839169;
    public static final int coui_list_selector_background_transition = 2130839170;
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
    /**
     * The popup fields 2130839211, 2130839215 and 2130839216 show that one group of names can be
     * split into short runs. 2130839211 itself follows 2130839182, a step of 29.
     */
    public static final int coui_popup_list_selector = 2130839211;
    public static final int coui_popup_window_background = 2130839215;
    public static final int coui_popup_window_bg = 2130839216;
    public static final int coui_round_image_view_shadow = 2130839235;
    public static final int coui_search_clear_selector = 2130839239;
    public static final int coui_search_view_close_button_selector = 2130839240;
    public static final int coui_search_view_cursor = 2130839241;
    public static final int coui_search_view_icon = 2130839242;
    public static final int coui_search_view_voice_icon = 2130839244;
    public static final int coui_searchview_cancel_button_bg = 2130839245;
    public static final int coui_searchview_corner_rect_bg = 2130839247;
    public static final int coui_searchview_edit_background = 2130839248;
    public static final int coui_searchview_textfield_default = 2130839249;
    public static final int coui_searchview_textfield_disable = 2130839250;
    public static final int coui_searchview_voice = 2130839251;
    public static final int coui_searchview_voice_normal = 2130839252;
    public static final int coui_searchview_voice_pressed = 2130839253;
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
    /**
     * coui_statusbar_bg at 2130839273 and coui_support_menu_item_cover at 2130839276 are
     * neighbours in the source but three apart in value.
     */
    public static final int coui_statusbar_bg = 2130839273;
    public static final int coui_support_menu_item_cover = 2130839276;
    public static final int coui_text_cursor_default = 2130839281;
    public static final int coui_text_select_left_default = 2130839282;
    public static final int coui_text_select_left_tint = 2130839283;
    public static final int coui_text_select_middle_default = 2130839284;
    public static final int coui_text_select_middle_tint = 2130839285;
    public static final int coui_text_select_right_default = 2130839286;
    public static final int coui_text_select_right_tint = 2130839287;
    public static final int coui_toolbar_menu_bg = 2130839295;
    public static final int coui_toolbar_menu_icon_more = 2130839296;
    public static final int coui_toolbar_menu_icon_more_disable = 2130839297;
    public static final int coui_toolbar_menu_icon_more_normal = 2130839298;
    public static final int coui_toolbar_menu_icon_more_pressed = 2130839299;
    public static final int coui_toolbar_text_menu_bg = 2130839300;
    /**
     * coui_window_background_selector and coui_window_bg_with_card, at 2130839303 and 2130839305,
     * close the coui_ group. Its values all lie between 2130839027 and 2130839305 and rise with
     * each line.
     */
    public static final int coui_window_background_selector = 2130839303;
    public static final int coui_window_bg_with_card = 2130839305;
    /**
     * The design_ fields start at 2130839325, 20 above the last coui_ value. They run from
     * 2130839325 to 2130839329 without holes, one value for each of the five fields.
     */
    public static final int design_fab_background = 2130839325;
    public static final int design_ic_visibility = 2130839326;
    public static final int design_ic_visibility_off = 2130839327;
    public static final int design_password_eye = 2130839328;
    public static final int design_snackbar_background = 2130839329;
    /**
     * ic_arrow_back_black_24 at 2130839530 is 201 above the last design_ value. The ic_ names do
     * not form one run: the six ic_call_ fields span 2130839581 to 2130839586, and
     * ic_clear_black_24 then jumps to 2130839597.
     */
    public static final int ic_arrow_back_black_24 = 2130839530;
    public static final int ic_brightness_seekbar = 2130839540;
    public static final int ic_call_answer = 2130839581;
    public static final int ic_call_answer_low = 2130839582;
    public static final int ic_call_answer_video = 2130839583;
    public static final int ic_call_answer_video_low = 2130839584;
    public static final int ic_call_decline = 2130839585;
    public static final int ic_call_decline_low = 2130839586;
    public static final int ic_clear_black_24 = 2130839597;
    public static final int ic_clock_black_24dp = 2130839599;
    public static final int ic_edit_text_delete = 2130839620;
    public static final int ic_edit_text_delete_search_view = 2130839622;
    public static final int ic_keyboard_black_24dp = 2130839673;
    /**
     * ic_launcher_background and ic_launcher_foreground are consecutive, at 2130839674 and
     * 2130839675. Each is still a separate constant, and code should refer to the one it needs by
     * name rather than by offset from the other.
     */
    public static final int ic_launcher_background = 2130839674;
    public static final int ic_launcher_foreground = 2130839675;
    /**
     * The three ic_m3_chip_ fields span 2130839685 to 2130839687. The ic_mtrl_ fields that follow
     * begin 13 higher, at 2130839700, and run without holes to 2130839703.
     */
    public static final int ic_m3_chip_check = 2130839685;
    public static final int ic_m3_chip_checked_circle = 2130839686;
    public static final int ic_m3_chip_close = 2130839687;
    public static final int ic_mtrl_checked_circle = 2130839700;
    public static final int ic_mtrl_chip_checked_black = 2130839701;
    public static final int ic_mtrl_chip_checked_circle = 2130839702;
    public static final int ic_mtrl_chip_close_circle = 2130839703;
    public static final int ic_search_black_24 = 2130839753;
    public static final int ic_search_clear_normal = 2130839755;
    public static final int ic_search_clear_pressed = 2130839756;
    /**
     * The three ic_volume_seekbar_ fields are consecutive, from 2130839807 to 2130839809. They are
     * 51 above ic_search_clear_pressed at 2130839756.
     */
    public static final int ic_volume_seekbar_close = 2130839807;
    public static final int ic_volume_seekbar_middle = 2130839808;
    public static final int ic_volume_seekbar_open = 2130839809;
    /**
     * indeterminate_static at 2130839927 is followed by m3_avd_hide_password at 2130840142. This
     * step of 215 is the widest between adjacent fields in this class.
     */
    public static final int indeterminate_static = 2130839927;
    /**
     * The eleven m3_ fields run from 2130840142 to 2130840152 without holes. 2130840152 −
     * 2130840142 + 1 = 11 matches the field count.
     */
    public static final int m3_avd_hide_password = 2130840142;
    public static final int m3_avd_show_password = 2130840143;
    public static final int m3_bottom_sheet_drag_handle = 2130840144;
    public static final int m3_password_eye = 2130840145;
    public static final int m3_popupmenu_background_overlay = 2130840146;
    public static final int m3_radiobutton_ripple = 2130840147;
    public static final int m3_selection_control_ripple = 2130840148;
    public static final int m3_tabs_background = 2130840149;
    public static final int m3_tabs_line_indicator = 2130840150;
    public static final int m3_tabs_rounded_line_indicator = 2130840151;
    public static final int m3_tabs_transparent_background = 2130840152;
    /**
     * The ten material_ fields run from 2130840155 to 2130840164 with no holes. Inside this block
     * each value is its predecessor plus one.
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
     * The mtrl_ block is contiguous. From 2130840190 here to 2130840226 on
     * mtrl_tabs_default_indicator there are 2130840226 − 2130840190 + 1 = 37 values, one per
     * field.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2130840190;
    public static final int mtrl_checkbox_button = 2130840191;
    public static final int mtrl_checkbox_button_checked_unchecked = 2130840192;
    public static final int mtrl_checkbox_button_icon = 2130840193;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2130840194;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2130840195;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2130840196;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2130840197;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2130840198;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2130840199;
    public static final int mtrl_checkbox_button_unchecked_checked = 2130840200;
    public static final int mtrl_dialog_background = 2130840201;
    public static final int mtrl_dropdown_arrow = 2130840202;
    public static final int mtrl_ic_arrow_drop_down = 2130840203;
    public static final int mtrl_ic_arrow_drop_up = 2130840204;
    public static final int mtrl_ic_cancel = 2130840205;
    public static final int mtrl_ic_check_mark = 2130840206;
    public static final int mtrl_ic_checkbox_checked = 2130840207;
    public static final int mtrl_ic_checkbox_unchecked = 2130840208;
    public static final int mtrl_ic_error = 2130840209;
    public static final int mtrl_ic_indeterminate = 2130840210;
    public static final int mtrl_navigation_bar_item_background = 2130840211;
    public static final int mtrl_popupmenu_background = 2130840212;
    public static final int mtrl_popupmenu_background_overlay = 2130840213;
    /**
     * The ten mtrl_switch_thumb_ fields take 2130840214 through 2130840223, inside the contiguous
     * mtrl_ run. The track fields follow at 2130840224 and 2130840225.
     */
    public static final int mtrl_switch_thumb = 2130840214;
    public static final int mtrl_switch_thumb_checked = 2130840215;
    public static final int mtrl_switch_thumb_checked_pressed = 2130840216;
    public static final int mtrl_switch_thumb_checked_unchecked = 2130840217;
    public static final int mtrl_switch_thumb_pressed = 2130840218;
    public static final int mtrl_switch_thumb_pressed_checked = 2130840219;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2130840220;
    public static final int mtrl_switch_thumb_unchecked = 2130840221;
    public static final int mtrl_switch_thumb_unchecked_checked = 2130840222;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2130840223;
    public static final int mtrl_switch_track = 2130840224;
    public static final int mtrl_switch_track_decoration = 2130840225;
    public static final int mtrl_tabs_default_indicator = 2130840226;
    /**
     * Declaration order and numeric order part ways here. This value, 2130840268, is higher than
     * navigation_empty_icon's 2130840234 on the next line, so no code should assume the fields
     * ascend in source order.
     */
    public static final int nx_custom_snack_background_default = 2130840268;
    /**
     * At 2130840234, this value falls numerically between mtrl_tabs_default_indicator at
     * 2130840226 and the notification_ fields starting at 2130840243.
     */
    public static final int navigation_empty_icon = 2130840234;
    /**
     * The nine notification_ fields from here to notification_oversize_large_icon_bg run from
     * 2130840243 to 2130840251 without holes.
     */
    public static final int notification_action_background = 2130840243;
    public static final int notification_bg = 2130840244;
    public static final int notification_bg_low = 2130840245;
    public static final int notification_bg_low_normal = 2130840246;
    public static final int notification_bg_low_pressed = 2130840247;
    public static final int notification_bg_normal = 2130840248;
    public static final int notification_bg_normal_pressed = 2130840249;
    public static final int notification_icon_background = 2130840250;
    public static final int notification_oversize_large_icon_bg = 2130840251;
    /**
     * notification_snackbar_close is 2130840254, three above 2130840251. The four fields after it,
     * up to notify_panel_notification_icon_bg, run without holes from 2130840255 to 2130840258.
     */
    public static final int notification_snackbar_close = 2130840254;
    public static final int notification_template_icon_bg = 2130840255;
    public static final int notification_template_icon_low_bg = 2130840256;
    public static final int notification_tile_bg = 2130840257;
    public static final int notify_panel_notification_icon_bg = 2130840258;
    /**
     * search_linear_divider at 2130840435 stands alone, 177 above 2130840258 and 174 below the
     * first switch_ value.
     */
    public static final int search_linear_divider = 2130840435;
    /**
     * The ten switch_ fields run without holes from 2130840609 to 2130840618. 2130840618 −
     * 2130840609 + 1 = 10.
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
    /**
     * test_level_drawable at 2130840626 and text_ripple_bg at 2130840630 are each isolated values.
     * Neither is adjacent to the switch_ run or to the tooltip_ pair.
     */
    public static final int test_level_drawable = 2130840626;
    public static final int text_ripple_bg = 2130840630;
    /**
     * The tooltip_ pair, 2130840649 and 2130840650, holds the largest value in the class. It
     * leaves 2147483647 − 2130840650 = 16642997 of headroom below Integer.MAX_VALUE, and the
     * smallest value, 2130838713, is positive, so every constant is a positive int.
     */
    public static final int tooltip_frame_dark = 2130840649;
    public static final int tooltip_frame_light = 2130840650;

    /**
     * This empty private constructor blocks instantiation from outside the class. No instance is
     * ever needed, because every member is a static constant.
     */
    private R$drawable() {
    }
}
