/*
 * Maps drawable names to fixed int identifiers in the layout of an Android R class, and does
 * nothing beyond holding those values. Most names get a literal value in their declaration, which
 * makes them compile-time constants that referencing classes copy into their own code. Another 28
 * are blank finals filled in by the static initializer, so reading one of them first loads this
 * class and runs that block. Taken together in name order, the two groups form one ascending run
 * of values from 2130838713 to 2130840861.
 */
package com.ixtavio.ca.ui.pictorial;

/**
 * Final, with only static members and a private constructor, so nothing can subclass or
 * instantiate it and callers read the fields directly by class name. Once a caller has read a
 * field, it holds only the int. The name does not travel with the value.
 */
public final class R$drawable {
       /**
        * First and smallest literal value in the class, 2130838713. The Java compiler inlines
        * literal-initialized static final ints into every class that references them. If this
        * number is edited, other classes pick up the new value only after they are recompiled too.
        */
       public static final int abc_ab_share_pack_mtrl_alpha = 2130838713;
    
       public static final int abc_action_bar_item_background_material = 2130838714;
    
       public static final int abc_btn_borderless_material = 2130838715;
    
       public static final int abc_btn_check_material = 2130838716;
    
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
        * Last of the abc_ names. The next literal, 2130838869, is 78 higher, and no field in this
        * class holds a number between the two. The values are ordered but not contiguous, so
        * adding an offset to one identifier does not produce another field's value.
        */
       public static final int abc_vector_test = 2130838791;
    
       /**
        * The avd_ pair takes 2130838869 and 2130838870. They are consecutive because the two names
        * sort next to each other.
        */
       public static final int avd_hide_password = 2130838869;
    
       public static final int avd_show_password = 2130838870;
    
       public static final int btn_checkbox_checked_mtrl = 2130838925;
    
       public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2130838926;
    
       public static final int btn_checkbox_unchecked_mtrl = 2130838927;
    
       public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2130838928;
    
       /**
        * No field in this class holds 2130838929. The btn_ checkbox entries end at 2130838928 and
        * the radio entries resume here at 2130838930.
        */
       public static final int btn_radio_off_mtrl = 2130838930;
    
       public static final int btn_radio_off_to_on_mtrl_animation = 2130838931;
    
       public static final int btn_radio_on_mtrl = 2130838932;
    
       public static final int btn_radio_on_to_off_mtrl_animation = 2130838933;
    
       /**
        * Start of the ca_ block. Its literal values leave holes, such as 2130838947 and
        * 2130838948, that blank finals assigned in the static initializer fill. The declarations
        * alone do not show every identifier in this range.
        */
       public static final int ca_ad_flag_close_bg_solid = 2130838941;
    
       public static final int ca_block_item_bg = 2130838942;
    
       public static final int ca_block_item_bg_night = 2130838943;
    
       public static final int ca_btn_blue_bg = 2130838944;
    
       public static final int ca_btn_press_bg = 2130838945;
    
       /**
        * Holds 2130838946. The two names that sort between this one and ca_countdown_bg,
        * ca_click_slide_up_top_bar_day and _night, hold 2130838947 and 2130838948, but they
        * receive those values at class initialization instead of here.
        */
       public static final int ca_btn_selector = 2130838946;
    
       public static final int ca_countdown_bg = 2130838949;
    
       public static final int ca_countdown_bg2 = 2130838950;
    
       /**
        * Day and night variants sit on adjacent numbers, 2130838951 and 2130838952 here, because
        * their names sort together. Nothing in the class links the pair, so a caller that wants a
        * theme variant has to choose between the two fields itself.
        */
       public static final int ca_dialog_bg_day = 2130838951;
    
       public static final int ca_dialog_bg_night = 2130838952;
    
       public static final int ca_fullscreen_click_hint = 2130838953;
    
       public static final int ca_fullscreen_hint_icon = 2130838954;
    
       public static final int ca_player_seek_bar_progress = 2130838955;
    
       public static final int ca_player_seek_bar_thumb = 2130838956;
    
       public static final int ca_promotion_lable_bg = 2130838957;
    
       /**
        * Holds 2130838958, and ca_small_video_logo_link follows at 2130838961. The 2130838959 and
        * 2130838960 between them belong to ca_small_video_click_slide_up_bg_day and _night, which
        * the static block assigns.
        */
       public static final int ca_replay_bg = 2130838958;
    
       public static final int ca_small_video_logo_link = 2130838961;
    
       public static final int ca_ui_common_ad_flag_close_bg_solid = 2130838962;
    
       public static final int ca_ui_common_ad_flag_close_bg_stroke_day = 2130838963;
    
       public static final int ca_ui_common_ad_flag_close_bg_stroke_night = 2130838964;
    
       public static final int ca_ui_common_ad_flag_countdown_bg = 2130838965;
    
       public static final int ca_ui_common_close_down_arrow_no_bg_day = 2130838966;
    
       public static final int ca_ui_common_close_down_arrow_no_bg_night = 2130838967;
    
       public static final int ca_ui_common_close_down_arrow_solid_bg = 2130838968;
    
       public static final int ca_ui_common_close_down_arrow_stroke_bg_day = 2130838969;
    
       public static final int ca_ui_common_close_down_arrow_stroke_bg_night = 2130838970;
    
       public static final int ca_ui_common_ic_close_more_day = 2130838971;
    
       public static final int ca_ui_common_ic_close_more_night = 2130838972;
    
       public static final int ca_ui_common_ic_close_normal_day = 2130838973;
    
       public static final int ca_ui_common_ic_close_normal_night = 2130838974;
    
       public static final int ca_ui_common_ic_close_round = 2130838975;
    
       public static final int ca_ui_mobile_dialog_alter_desc_bg_day = 2130838976;
    
       public static final int ca_ui_mobile_dialog_alter_desc_bg_night = 2130838977;
    
       public static final int ca_video_control_bottom_bg = 2130838978;
    
       public static final int ca_video_control_top_bg = 2130838979;
    
       /**
        * Holds 2130838981, one above ca_video_mobile_btn_bg, whose 2130838980 is assigned in the
        * static initializer. That field is not a constant variable, so readers get its value from
        * this class at run time. Readers of this field get 2130838981 compiled in.
        */
       public static final int ca_video_mobile_checkbox_drawable = 2130838981;
    
       public static final int ca_video_time_bg = 2130838982;
    
       public static final int caui_block_item_bg = 2130838983;
    
       public static final int caui_block_item_bg_night = 2130838984;
    
       /**
        * Begins the common_ and coui_ range. No field in the class holds a number between
        * caui_block_item_bg_night at 2130838984 and this field's 2130839023.
        */
       public static final int common_shadow_left = 2130839023;
    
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
    
       public static final int coui_auto_complete_popup_window_background = 2130839047;
    
       public static final int coui_back_arrow = 2130839048;
    
       public static final int coui_back_arrow_disabled = 2130839049;
    
       public static final int coui_back_arrow_normal = 2130839050;
    
       public static final int coui_back_arrow_pressed = 2130839051;
    
       public static final int coui_bottom_alert_dialog_bg = 2130839054;
    
       public static final int coui_btn_check = 2130839057;
    
       public static final int coui_btn_check_off_disabled = 2130839059;
    
       public static final int coui_btn_check_off_normal = 2130839060;
    
       public static final int coui_btn_check_on_disabled = 2130839061;
    
       public static final int coui_btn_check_on_normal = 2130839062;
    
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
        * Holds 2130839100, and the next literal, coui_dialog_img_close, is 2130839111. Within that
        * span only coui_custom_snack_background, at 2130839106, appears in this class, and the
        * static initializer sets it.
        */
       public static final int coui_color_btn_large = 2130839100;
    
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
    
       public static final int coui_install_load_progress_circle_load = 2130839157;
    
       public static final int coui_install_load_progress_circle_pause = 2130839158;
    
       public static final int coui_install_load_progress_circle_reload = 2130839159;
    
       public static final int coui_item_decoration_8dp = 2130839160;
    
       public static final int coui_list_selector_background = 2130839168;
    
       public static final int coui_list_selector_background_disabled = 2130839169;
    
       public static final int coui_list_selector_background_transition = 2130839170;
    
       public static final int coui_menu_background = 2130839173;
    
       public static final int coui_menu_dropdown_panel = 2130839174;
    
       public static final int coui_menu_ic_checkbox = 2130839178;
    
       public static final int coui_menu_ic_checkbox_selected = 2130839179;
    
       public static final int coui_page_indicator_dot = 2130839187;
    
       public static final int coui_page_indicator_dot_stroke = 2130839188;
    
       public static final int coui_panel_bg_with_shadow = 2130839189;
    
       public static final int coui_panel_bg_without_shadow = 2130839190;
    
       public static final int coui_panel_drag_view = 2130839191;
    
       public static final int coui_panel_nine_patch_bg_with_shadow = 2130839194;
    
       public static final int coui_pannel_press_shadow_bg = 2130839195;
    
       public static final int coui_popup_list_selector = 2130839211;
    
       public static final int coui_popup_window_background = 2130839215;
    
       public static final int coui_popup_window_bg = 2130839216;
    
       public static final int coui_progress_indeterminate_horizontal = 2130839220;
    
       /**
        * The three indeterminate entries hold 2130839222 to 2130839224. Their numeric suffix
        * follows the value only because the names sort in that same order.
        */
       public static final int coui_progressbar_indeterminate1 = 2130839222;
    
       public static final int coui_progressbar_indeterminate2 = 2130839223;
    
       public static final int coui_progressbar_indeterminate3 = 2130839224;
    
       public static final int coui_rate_star_big_half = 2130839226;
    
       public static final int coui_rate_star_big_off = 2130839227;
    
       public static final int coui_rate_star_big_on = 2130839228;
    
       public static final int coui_rate_star_small_half = 2130839229;
    
       public static final int coui_rate_star_small_off = 2130839230;
    
       public static final int coui_rate_star_small_on = 2130839231;
    
       public static final int coui_ratingbar_drawable_big = 2130839232;
    
       public static final int coui_ratingbar_drawable_small = 2130839233;
    
       public static final int coui_round_image_view_shadow = 2130839235;
    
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
    
       public static final int coui_snack_bar_intent_background = 2130839268;
    
       public static final int coui_snackbar_close_bg = 2130839269;
    
       public static final int coui_spinner_dropdown_background = 2130839270;
    
       public static final int coui_spinner_dropdown_background_down = 2130839271;
    
       public static final int coui_spinner_dropdown_background_up = 2130839272;
    
       public static final int coui_statusbar_bg = 2130839273;
    
       public static final int coui_text_cursor_default = 2130839281;
    
       public static final int coui_text_select_left_default = 2130839282;
    
       public static final int coui_text_select_left_tint = 2130839283;
    
       public static final int coui_text_select_middle_default = 2130839284;
    
       public static final int coui_text_select_middle_tint = 2130839285;
    
       public static final int coui_text_select_right_default = 2130839286;
    
       public static final int coui_text_select_right_tint = 2130839287;
    
       public static final int coui_toolbar_menu_icon_more = 2130839296;
    
       public static final int coui_toolbar_menu_icon_more_disable = 2130839297;
    
       public static final int coui_toolbar_menu_icon_more_normal = 2130839298;
    
       public static final int coui_toolbar_menu_icon_more_pressed = 2130839299;
    
       public static final int coui_window_background_selector = 2130839303;
    
       public static final int coui_window_bg_with_card = 2130839305;
    
       /**
        * Holds 2130839317, twelve above coui_window_bg_with_card at 2130839305. This is another
        * place where the sequence skips numbers between neighbouring names.
        */
       public static final int default_error_img = 2130839317;
    
       public static final int design_fab_background = 2130839325;
    
       public static final int design_ic_visibility = 2130839326;
    
       public static final int design_ic_visibility_off = 2130839327;
    
       public static final int design_password_eye = 2130839328;
    
       public static final int design_snackbar_background = 2130839329;
    
       public static final int dialog_bg = 2130839350;
    
       /**
        * Holds 2130839427, with fb_anim_dark one above at 2130839428. A dark or night variant is
        * one above its base name only when the two names sort next to each other. For example,
        * fb_op_loading is 2130839439 but fb_op_loading_dark is 2130839442, because the two anim
        * names fall between them.
        */
       public static final int fb_anim = 2130839427;
    
       public static final int fb_anim_dark = 2130839428;
    
       public static final int fb_dialog_bg_light = 2130839429;
    
       public static final int fb_dialog_bg_night = 2130839430;
    
       public static final int fb_light_ic_back = 2130839433;
    
       public static final int fb_loading = 2130839434;
    
       public static final int fb_loading_dark = 2130839435;
    
       public static final int fb_night_ic_back = 2130839436;
    
       public static final int fb_op_loading = 2130839439;
    
       public static final int fb_op_loading_anim = 2130839440;
    
       public static final int fb_op_loading_anim_dark = 2130839441;
    
       public static final int fb_op_loading_dark = 2130839442;
    
       public static final int fb_rm_loading = 2130839447;
    
       public static final int fb_rm_loading_anim = 2130839448;
    
       public static final int fb_rm_loading_anim_dark = 2130839449;
    
       public static final int fb_rm_loading_dark = 2130839450;
    
       /**
        * Holds 2130839453. feed_float_window_score_and_desc_divide_line_day and _night are set in
        * the static initializer to 2130839451 and 2130839452. They fill the two numbers just below
        * this one, after fb_rm_loading_dark's 2130839450.
        */
       public static final int feed_score_and_download_count_bg = 2130839453;
    
       public static final int feed_shadow_left = 2130839454;
    
       public static final int feed_snack_view_bg = 2130839455;
    
       public static final int feed_snack_view_bg_night = 2130839456;
    
       public static final int homepage_mask_bg = 2130839525;
    
       public static final int ic_arrow_down_24dp = 2130839531;
    
       public static final int ic_brightness_seekbar = 2130839540;
    
       public static final int ic_ca_back = 2130839541;
    
       public static final int ic_ca_block_arrow_right = 2130839542;
    
       public static final int ic_ca_block_arrow_right_night = 2130839543;
    
       public static final int ic_ca_block_back = 2130839544;
    
       public static final int ic_ca_block_close = 2130839545;
    
       public static final int ic_ca_close = 2130839546;
    
       public static final int ic_ca_close_night = 2130839547;
    
       /**
        * Holds 2130839548. ic_ca_default_avatar and its night variant, assigned 2130839549 and
        * 2130839550 in the static initializer, sit between this field and ic_ca_feedback at
        * 2130839551.
        */
       public static final int ic_ca_comment = 2130839548;
    
       public static final int ic_ca_feedback = 2130839551;
    
       public static final int ic_ca_fullscreen = 2130839552;
    
       public static final int ic_ca_fullscreen_exit = 2130839553;
    
       public static final int ic_ca_handle_day = 2130839554;
    
       public static final int ic_ca_handle_night = 2130839555;
    
       public static final int ic_ca_mobile_checkbox_select = 2130839557;
    
       public static final int ic_ca_mobile_checkbox_unselect = 2130839558;
    
       /**
        * Holds 2130839559. ic_ca_play takes the 2130839560 that separates this field from
        * ic_ca_player_share at 2130839561, again through the static initializer.
        */
       public static final int ic_ca_pause = 2130839559;
    
       public static final int ic_ca_player_share = 2130839561;
    
       public static final int ic_ca_quick_open_dialog_close = 2130839562;
    
       public static final int ic_ca_replay = 2130839563;
    
       public static final int ic_ca_share = 2130839564;
    
       /**
        * Holds 2130839567, and ic_ca_small_video_mask follows at 2130839572. The four numbers
        * between them go to the float window ad flag and close fields, day then night, all
        * assigned in the static block.
        */
       public static final int ic_ca_small_video_advertorial_arrow_normal = 2130839567;
    
       public static final int ic_ca_small_video_mask = 2130839572;
    
       public static final int ic_ca_small_video_scroll_tips_arrow = 2130839575;
    
       public static final int ic_ca_small_video_share = 2130839576;
    
       public static final int ic_ca_video_tab_mute = 2130839580;
    
       public static final int ic_caui_block_arrow_right = 2130839588;
    
       public static final int ic_caui_block_arrow_right_night = 2130839589;
    
       public static final int ic_caui_web_bottom_mask_day = 2130839590;
    
       public static final int ic_caui_web_bottom_mask_night = 2130839591;
    
       public static final int ic_clock_black_24dp = 2130839599;
    
       public static final int ic_edit_text_delete = 2130839620;
    
       public static final int ic_feed_comment = 2130839635;
    
       public static final int ic_feed_more = 2130839637;
    
       public static final int ic_feed_play = 2130839639;
    
       /**
        * Holds 2130839640. ic_feed_small_video_mute and ic_feed_small_video_volume take 2130839641
        * and 2130839642, just before ic_feed_toast_bg_day at 2130839643.
        */
       public static final int ic_feed_small_video_mask = 2130839640;
    
       public static final int ic_feed_toast_bg_day = 2130839643;
    
       public static final int ic_keyboard_black_24dp = 2130839673;
    
       public static final int ic_launcher_background = 2130839674;
    
       public static final int ic_launcher_foreground = 2130839675;
    
       public static final int ic_m3_chip_check = 2130839685;
    
       public static final int ic_m3_chip_checked_circle = 2130839686;
    
       public static final int ic_m3_chip_close = 2130839687;
    
       public static final int ic_mtrl_checked_circle = 2130839700;
    
       public static final int ic_mtrl_chip_checked_black = 2130839701;
    
       public static final int ic_mtrl_chip_checked_circle = 2130839702;
    
       public static final int ic_mtrl_chip_close_circle = 2130839703;
    
       public static final int ic_volume_seekbar_close = 2130839807;
    
       public static final int ic_volume_seekbar_middle = 2130839808;
    
       public static final int ic_volume_seekbar_open = 2130839809;
    
       /**
        * Holds 2130839820, and list_selector_background follows at 2130840130, a jump of 310
        * between neighbouring names in this class.
        */
       public static final int icon = 2130839820;
    
       public static final int list_selector_background = 2130840130;
    
       public static final int m3_popupmenu_background_overlay = 2130840146;
    
       public static final int m3_radiobutton_ripple = 2130840147;
    
       public static final int m3_selection_control_ripple = 2130840148;
    
       public static final int m3_tabs_background = 2130840149;
    
       public static final int m3_tabs_line_indicator = 2130840150;
    
       public static final int m3_tabs_rounded_line_indicator = 2130840151;
    
       public static final int m3_tabs_transparent_background = 2130840152;
    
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
    
       public static final int mtrl_dialog_background = 2130840201;
    
       public static final int mtrl_dropdown_arrow = 2130840202;
    
       public static final int mtrl_ic_arrow_drop_down = 2130840203;
    
       public static final int mtrl_ic_arrow_drop_up = 2130840204;
    
       public static final int mtrl_ic_cancel = 2130840205;
    
       public static final int mtrl_ic_error = 2130840209;
    
       public static final int mtrl_navigation_bar_item_background = 2130840211;
    
       public static final int mtrl_popupmenu_background = 2130840212;
    
       public static final int mtrl_popupmenu_background_overlay = 2130840213;
    
       public static final int mtrl_tabs_default_indicator = 2130840226;
    
       public static final int navigation_empty_icon = 2130840234;
    
       public static final int notification_action_background = 2130840243;
    
       public static final int notification_bg = 2130840244;
    
       public static final int notification_bg_low = 2130840245;
    
       public static final int notification_bg_low_normal = 2130840246;
    
       public static final int notification_bg_low_pressed = 2130840247;
    
       public static final int notification_bg_normal = 2130840248;
    
       public static final int notification_bg_normal_pressed = 2130840249;
    
       public static final int notification_icon_background = 2130840250;
    
       public static final int notification_template_icon_bg = 2130840255;
    
       public static final int notification_template_icon_low_bg = 2130840256;
    
       public static final int notification_tile_bg = 2130840257;
    
       public static final int notify_panel_notification_icon_bg = 2130840258;
    
       public static final int nx_check_box_off = 2130840261;
    
       public static final int nx_check_box_on = 2130840262;
    
       public static final int nx_color_btn_next_disabled = 2130840263;
    
       public static final int nx_color_btn_next_normal = 2130840264;
    
       public static final int nx_detail_floating_background = 2130840271;
    
       public static final int nx_tool_tips_arrow_down_theme1 = 2130840273;
    
       public static final int nx_tool_tips_arrow_left_theme1 = 2130840274;
    
       public static final int nx_tool_tips_arrow_right_theme1 = 2130840275;
    
       public static final int nx_tool_tips_arrow_up_theme1 = 2130840276;
    
       public static final int nx_tool_tips_background = 2130840277;
    
       public static final int nx_tool_tips_dismiss_src = 2130840278;
    
       public static final int post_view_drag_bar_default = 2130840307;
    
       public static final int preference_list_divider_material = 2130840309;
    
       public static final int retry_btn_default = 2130840405;
    
       public static final int retry_btn_press = 2130840406;
    
       public static final int retry_btn_selector = 2130840407;
    
       public static final int setting_ripple_bg = 2130840476;
    
       public static final int share_qq_friends = 2130840539;
    
       public static final int share_qq_zone = 2130840540;
    
       public static final int share_sina_weibo = 2130840543;
    
       public static final int share_wechat_moment = 2130840548;
    
       /**
        * The switch_ names run from 2130840609 to 2130840618 with no holes: ten fields on ten
        * consecutive numbers.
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
    
       public static final int toolbar_icon_comment_default = 2130840645;
    
       public static final int toolbar_icon_comment_nightmd = 2130840646;
    
       public static final int toolbar_icon_share_default = 2130840647;
    
       public static final int toolbar_icon_share_nightmd = 2130840648;
    
       public static final int tooltip_frame_dark = 2130840649;
    
       public static final int tooltip_frame_light = 2130840650;
    
       /**
        * Holds 2130840860, which is 210 above tooltip_frame_light at 2130840650.
        */
       public static final int weibosdk_common_shadow_top = 2130840860;
    
       /**
        * Largest value in the class, 2130840861. An int tops out at 2147483647, leaving 16642786
        * of headroom above it. Every identifier here is therefore a positive int and compares the
        * same whether read as signed or unsigned.
        */
       public static final int weibosdk_empty_failed = 2130840861;
    
        /**
         * First of 28 blank finals. Each is declared without an initializer, so it must be
         * assigned exactly once in the static block below or the class will not compile. Until
         * that block runs, these fields read as 0. Because they are blank, none is a constant
         * expression: none can serve as a switch case label, and other classes read their values
         * through this class instead of copying them.
         */
        public static final int ca_click_slide_up_top_bar_day;
    
        public static final int ca_click_slide_up_top_bar_night;
    
        public static final int ca_small_video_click_slide_up_bg_day;
    
        public static final int ca_small_video_click_slide_up_bg_night;
    
        public static final int ca_video_mobile_btn_bg;
    
        public static final int coui_custom_snack_background;
    
        public static final int feed_float_window_score_and_desc_divide_line_day;
    
        public static final int feed_float_window_score_and_desc_divide_line_night;
    
        public static final int ic_ca_default_avatar;
    
        public static final int ic_ca_default_avatar_night;
    
        public static final int ic_ca_likes;
    
        public static final int ic_ca_play;
    
        public static final int ic_ca_share_day;
    
        public static final int ic_ca_share_night;
    
        public static final int ic_ca_small_video_float_window_ad_flag_day;
    
        public static final int ic_ca_small_video_float_window_ad_flag_night;
    
        public static final int ic_ca_small_video_float_window_close;
    
        public static final int ic_ca_small_video_float_window_close_night;
    
        public static final int ic_ca_small_video_placeholder_day;
    
        public static final int ic_ca_small_video_placeholder_night;
    
        public static final int ic_ca_unlike;
    
        public static final int ic_ca_unlike_day;
    
        public static final int ic_ca_unlike_night;
    
        public static final int ic_feed_feedback;
    
        public static final int ic_feed_mute;
    
        public static final int ic_feed_small_video_mute;
    
        public static final int ic_feed_small_video_volume;
    
        /**
         * Last blank final. The end of the static block fills it with 2130839644, one above the
         * literal 2130839643 held by ic_feed_toast_bg_day.
         */
        public static final int ic_feed_volume;
    
    static {
        // These assignments run once, in this order, when the class is initialized, for example on
        // the first read of any of these 28 fields. Each value fills a gap in the literal sequence
        // beside the names it sorts with. This one, 2130838947, sits just above ca_btn_selector.
        ca_click_slide_up_top_bar_day = 2130838947;
        ca_click_slide_up_top_bar_night = 2130838948;
        ca_small_video_click_slide_up_bg_day = 2130838959;
        ca_small_video_click_slide_up_bg_night = 2130838960;
        // 2130838980 falls between ca_video_control_top_bg at 2130838979 and
        // ca_video_mobile_checkbox_drawable at 2130838981.
        ca_video_mobile_btn_bg = 2130838980;
        // 2130839106 sits inside a wider gap, with literals at 2130839100 and 2130839111 on either
        // side. Most of the other assignments here fill holes that leave no spare numbers.
        coui_custom_snack_background = 2130839106;
        feed_float_window_score_and_desc_divide_line_day = 2130839451;
        feed_float_window_score_and_desc_divide_line_night = 2130839452;
        // 2130839549 and its night partner's 2130839550 fill the space between ic_ca_comment and
        // ic_ca_feedback exactly.
        ic_ca_default_avatar = 2130839549;
        ic_ca_default_avatar_night = 2130839550;
        ic_ca_likes = 2130839556;
        ic_ca_play = 2130839560;
        ic_ca_share_day = 2130839565;
        ic_ca_share_night = 2130839566;
        ic_ca_small_video_float_window_ad_flag_day = 2130839568;
        ic_ca_small_video_float_window_ad_flag_night = 2130839569;
        ic_ca_small_video_float_window_close = 2130839570;
        ic_ca_small_video_float_window_close_night = 2130839571;
        ic_ca_small_video_placeholder_day = 2130839573;
        ic_ca_small_video_placeholder_night = 2130839574;
        // Three values in a row, 2130839577 to 2130839579, fill the whole space between
        // ic_ca_small_video_share at 2130839576 and ic_ca_video_tab_mute at 2130839580.
        ic_ca_unlike = 2130839577;
        ic_ca_unlike_day = 2130839578;
        ic_ca_unlike_night = 2130839579;
        ic_feed_feedback = 2130839636;
        // 2130839638 sits between ic_feed_more at 2130839637 and ic_feed_play at 2130839639,
        // matching the name order of the literal fields.
        ic_feed_mute = 2130839638;
        ic_feed_small_video_mute = 2130839641;
        ic_feed_small_video_volume = 2130839642;
        // Last assignment. Once it completes, initialization is finished and each field in the
        // class holds its final value from then on.
        ic_feed_volume = 2130839644;
    }
    
    /**
     * Private and empty, so no instance can be created from outside the class, and no code in the
     * class calls it. All access goes through the static fields.
     */
    private R$drawable() {
    }
}
