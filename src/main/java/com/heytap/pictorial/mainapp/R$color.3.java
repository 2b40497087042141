/*
 * Declares a holder of named integer constants and nothing else: every field is a public static
 * final int set from a literal, and there are no methods, no instance state and no order of calls
 * to respect. Because each initialiser is a literal, each field is a compile-time constant that
 * the Java compiler copies into any class that reads it, rather than loading it from here at run
 * time. The values rise strictly from the first field to the last, so no two fields hold the same
 * number.
 */
package com.heytap.pictorial.mainapp;

/**
 * The class is final, so it cannot be subclassed. With no constructor written, the compiler
 * supplies a public no-argument one. Every field is static, so an instance would carry no state of
 * its own; the constants are reached through the class name.
 */
public final class R$color {
    /**
     * The six fields at the top hold the smallest values in the class, 2131296256 to 2131296262,
     * below every later field. They do not step evenly. The 01 field is 2131296256 and the 02
     * field is 2131296258, so 01 plus one gives 2131296257, which no field here holds. Code must
     * name each field it needs rather than derive one field from another by adding an offset.
     */
    public static final int inlay_default_shoot_01_content_color = 2131296256;
    public static final int inlay_default_shoot_02_content_color = 2131296258;
    public static final int inlay_default_shoot_03_content_color = 2131296259;
    public static final int inlay_default_shoot_04_content_color = 2131296260;
    public static final int inlay_default_shoot_05_content_color = 2131296261;
    public static final int inlay_default_shoot_06_content_color = 2131296262;
    /**
     * The sequence jumps here from 2131296262 to 2131298363, a step of 2101, yet it still rises.
     * Comparisons such as "less than" between any two fields match their order in this list. From
     * here the values climb by one per line, through explore_holder_btn_text_color at 2131298385.
     */
    public static final int explore_detail_btn_downloading_text_secondary_color = 2131298363;
    public static final int explore_detail_btn_main_color = 2131298364;
    /**
     * A numeric suffix on a name does not scale the value. explore_detail_btn_main_color is
     * 2131298364, and the _54 field is simply the next number, 2131298365. Likewise the _30 and
     * _90 text-colour fields are 2131298368 and 2131298369. Nothing can be computed from the
     * suffix; only the stored literal counts.
     */
    public static final int explore_detail_btn_main_color_54 = 2131298365;
    public static final int explore_detail_btn_progress_color = 2131298366;
    public static final int explore_detail_btn_text_color = 2131298367;
    public static final int explore_detail_btn_text_color_30 = 2131298368;
    public static final int explore_detail_btn_text_color_90 = 2131298369;
    public static final int explore_detail_desc_text_color = 2131298370;
    public static final int explore_detail_dialog_btn_applying_text_color = 2131298371;
    public static final int explore_detail_dialog_btn_main_color = 2131298372;
    public static final int explore_detail_dialog_btn_secondary_color = 2131298373;
    public static final int explore_detail_dialog_btn_text_color = 2131298374;
    public static final int explore_detail_dialog_title_text_color = 2131298375;
    public static final int explore_detail_look_over_all_text_color = 2131298376;
    public static final int explore_detail_text_color = 2131298377;
    public static final int explore_detail_title_text_color = 2131298378;
    public static final int explore_detail_toast_btn_text_color = 2131298379;
    public static final int explore_detail_toast_text_color = 2131298380;
    public static final int explore_holder_btn_bg = 2131298381;
    public static final int explore_holder_btn_main_color = 2131298382;
    public static final int explore_holder_btn_process_main_color = 2131298383;
    public static final int explore_holder_btn_process_text_color = 2131298384;
    public static final int explore_holder_btn_text_color = 2131298385;
    /**
     * The step from the previous field is four, 2131298385 to 2131298389, rather than one. Code
     * that walks these values by adding one, from one field to reach the next, would reach numbers
     * that no field here holds.
     */
    public static final int fb_loading_container_background_color = 2131298389;
    /**
     * The digits in these three names do not appear in their values. feed_1f000000 holds
     * 2131298390, feed_33ffffff holds 2131298391 and feed_FFFFFF holds 2131298392. Whatever the
     * name suggests, the field yields only that integer, and it must not be read as a number
     * spelled out by its name.
     */
    public static final int feed_1f000000 = 2131298390;
    public static final int feed_33ffffff = 2131298391;
    public static final int feed_FFFFFF = 2131298392;
    /**
     * The day and night fields in this group are separate constants with adjacent values, for
     * example 2131298393 and 2131298394. Nothing in this class picks between them, so the choice
     * of variant is made wherever the fields are read. A new variant added here would need its own
     * field with its own distinct literal.
     */
    public static final int feed_dialog_appointment_bg_day = 2131298393;
    public static final int feed_dialog_appointment_bg_night = 2131298394;
    public static final int feed_dialog_appointment_cancel_day = 2131298395;
    public static final int feed_dialog_appointment_cancel_night = 2131298396;
    public static final int feed_dialog_appointment_text_color = 2131298397;
    public static final int feed_interaction_button_day = 2131298398;
    public static final int feed_interaction_button_night = 2131298399;
    /**
     * The default and nighted border fields follow the same pattern as the day and night pairs
     * above: two constants, 2131298400 and 2131298401, one apart. Neither is derived from the
     * other.
     */
    public static final int feed_snack_view_icon_border_color_default = 2131298400;
    public static final int feed_snack_view_icon_border_color_nighted = 2131298401;
    public static final int feed_toast_bg_night = 2131298402;
    public static final int feed_toast_bg_os11 = 2131298403;
    public static final int feed_toast_text_color_day = 2131298404;
    public static final int feed_toast_text_color_night = 2131298405;
    public static final int feedback_background_color = 2131298406;
    public static final int feedback_dialog_bg_night = 2131298407;
    public static final int feedback_dialog_separator_line_light = 2131298408;
    public static final int feedback_dialog_separator_line_night = 2131298409;
    public static final int feedback_green = 2131298410;
    public static final int feedback_night_bg_color = 2131298411;
    public static final int feedback_text_primary_color_dark = 2131298412;
    public static final int feedback_text_primary_color_light = 2131298413;
    public static final int feedback_text_secondary_color_dark = 2131298414;
    public static final int feedback_text_secondary_color_light = 2131298415;
    public static final int feedflowitem_descmore_color = 2131298416;
    public static final int feedflowitem_divider = 2131298417;
    public static final int filter_text_dark_selector = 2131298418;
    public static final int filter_text_light_selector = 2131298419;
    public static final int find_more_icon_color = 2131298420;
    public static final int find_search_background_color = 2131298421;
    public static final int find_search_background_color_night = 2131298422;
    public static final int find_user_search_bg_color = 2131298423;
    public static final int find_user_tab_select_tab_color = 2131298424;
    /**
     * Here the step is two again, from 2131298424 on the line above to 2131298426. Every field is
     * still a compile-time constant and no two are equal. Any mix of them can therefore serve as
     * case labels in a single switch without a duplicate-label compile error, and such a switch
     * keeps working as long as the literals stay distinct.
     */
    public static final int focus_article_bg_color = 2131298426;
    public static final int focus_article_color = 2131298427;
    public static final int focus_article_image_white_alpha = 2131298428;
    public static final int focus_article_image_white_alpha_horizontal = 2131298429;
    public static final int focus_article_mirror_item_color = 2131298430;
    /**
     * After focus_article_mirror_item_color at 2131298430, the value resumes at 2131298435, a step
     * of five. From here the values climb by one per line through immediate_title at 2131298510.
     */
    public static final int follow_button_color = 2131298435;
    public static final int follow_popup_media_end_color = 2131298436;
    public static final int follow_popup_media_start_color = 2131298437;
    public static final int followed_bt_bg = 2131298438;
    public static final int followed_button_color = 2131298439;
    public static final int followed_line_bg = 2131298440;
    public static final int foreground_material_dark = 2131298441;
    public static final int foreground_material_light = 2131298442;
    public static final int fragment_my_login_text_color = 2131298443;
    public static final int fragment_my_setting_icon = 2131298444;
    public static final int fragment_my_text_color = 2131298445;
    public static final int fragment_my_text_divider = 2131298446;
    public static final int gallery_add_text_color_selector = 2131298447;
    public static final int gallery_add_text_color_selector_new = 2131298448;
    public static final int gallery_cancel_text_color_selector_new = 2131298449;
    public static final int gallery_edit_btn_text_color = 2131298450;
    public static final int gallery_popup_bg_color = 2131298451;
    public static final int gallery_popup_text_color_selector = 2131298452;
    public static final int gallery_preview_add_text_color_selector = 2131298453;
    public static final int gallery_spinner_divider_color = 2131298454;
    public static final int game_rank_skeleton_color = 2131298455;
    public static final int glide_placeholder = 2131298456;
    public static final int gray = 2131298457;
    public static final int green_2ad181 = 2131298458;
    public static final int green_34D387 = 2131298459;
    public static final int green_dff8ec = 2131298460;
    public static final int green_tint_control_normal = 2131298461;
    public static final int grey_f0f0f0 = 2131298462;
    public static final int h5_dislike_dialog_title = 2131298463;
    public static final int half_comment_dialog_bg = 2131298464;
    public static final int half_comment_dialog_divider = 2131298465;
    public static final int half_opacity_black = 2131298466;
    public static final int has_added_widget_text_color = 2131298467;
    public static final int has_reserved = 2131298468;
    public static final int hdzm_banner_bg_color = 2131298469;
    public static final int hdzm_banner_border_line_color = 2131298470;
    public static final int hdzm_dialog_bg_color = 2131298471;
    public static final int hdzm_dialog_close_btn_color = 2131298472;
    public static final int hdzm_dialog_option_bg_color = 2131298473;
    public static final int hdzm_preview_txt_color = 2131298474;
    public static final int hdzm_title_color = 2131298475;
    public static final int heart_text_color_with_transparent = 2131298476;
    public static final int heart_text_color_with_transparent_new = 2131298477;
    public static final int heart_text_color_with_transparent_new_night = 2131298478;
    /**
     * The numeric suffixes in this run go 04, 05, 10, 15, up to 85, but the values just climb by
     * one. hei is 2131298479, hei_04 is 2131298480 and hei_85 is 2131298492. That spans twelve
     * between hei_04 and hei_85 while the suffixes differ by 81, so a value cannot be computed
     * from the suffix.
     */
    public static final int hei = 2131298479;
    public static final int hei_04 = 2131298480;
    public static final int hei_05 = 2131298481;
    public static final int hei_10 = 2131298482;
    public static final int hei_15 = 2131298483;
    public static final int hei_20 = 2131298484;
    public static final int hei_30 = 2131298485;
    public static final int hei_40 = 2131298486;
    public static final int hei_50 = 2131298487;
    public static final int hei_55 = 2131298488;
    public static final int hei_60 = 2131298489;
    public static final int hei_70 = 2131298490;
    public static final int hei_80 = 2131298491;
    public static final int hei_85 = 2131298492;
    /**
     * This field comes after hei_85 and takes the next value, 2131298493, because the names here
     * are ordered by character code, and 'O' (79) sorts after '8' (56). Its value does not reflect
     * any number in its name.
     */
    public static final int hei_OS14 = 2131298493;
    public static final int highlighted_text_material_dark = 2131298494;
    public static final int highlighted_text_material_light = 2131298495;
    public static final int home_page_background = 2131298496;
    public static final int homepage_mask_bg = 2131298497;
    public static final int hzdm_panel_border_line_color = 2131298498;
    public static final int icon_black = 2131298499;
    public static final int icon_tint = 2131298500;
    public static final int image_bottom_button_background_color = 2131298501;
    public static final int image_bottom_button_background_color_with_progress = 2131298502;
    public static final int image_text_default_bg_end_color = 2131298503;
    public static final int image_text_default_bg_start_color = 2131298504;
    public static final int image_text_liked_color = 2131298505;
    public static final int immediate_button_text_disable = 2131298506;
    public static final int immediate_detection_bg_color = 2131298507;
    public static final int immediate_detection_bt_color = 2131298508;
    public static final int immediate_summary = 2131298509;
    public static final int immediate_title = 2131298510;
    /**
     * Steps of two, seven and sixteen appear in this stretch. The values are 2131298510 then
     * 2131298512, 2131298513 then 2131298520, and 2131298522 then 2131298538. The list still rises
     * strictly, so sorting these fields by value reproduces their declared order.
     */
    public static final int interest_area_bottom_bg_color = 2131298512;
    public static final int interest_area_color = 2131298513;
    public static final int interest_button_color_disabled = 2131298520;
    public static final int interest_button_color_enabled = 2131298521;
    public static final int interest_button_unselect = 2131298522;
    public static final int item_gallery_flow_scan_center_color = 2131298538;
    public static final int item_gallery_flow_scan_start_color = 2131298539;
    public static final int item_gallery_flow_skelton_center_color = 2131298540;
    public static final int item_gallery_flow_skelton_strat_color = 2131298541;
    /**
     * After a step of three, from 2131298541 to 2131298544, the values climb by one per line
     * through life_cycle_wallpaper_text_no_interest_color at 2131298605. A lookup that maps a
     * value back to its field can use the declared order for a binary search.
     */
    public static final int iv_expander_close_bg_color = 2131298544;
    public static final int jump_anim_tips_color = 2131298545;
    public static final int jump_other_page_tip_color = 2131298546;
    public static final int kkua_debug_black = 2131298547;
    public static final int large_content_color = 2131298548;
    public static final int large_image_ad_bottom_button_bg = 2131298549;
    public static final int large_image_load_error_bg_color = 2131298550;
    public static final int large_image_load_error_color = 2131298551;
    public static final int large_image_load_reload_color = 2131298552;
    public static final int lh_black = 2131298553;
    public static final int lh_business_verified_bg = 2131298554;
    public static final int lh_business_verified_color = 2131298555;
    public static final int lh_color_f5f5f5 = 2131298556;
    public static final int lh_color_huang = 2131298557;
    public static final int lh_detailpage_alert_reply = 2131298558;
    public static final int lh_edit_background_color = 2131298559;
    public static final int lh_edit_box_bg_color = 2131298560;
    public static final int lh_edit_cursor = 2131298561;
    public static final int lh_find_explore_bg = 2131298562;
    public static final int lh_find_explore_card_bg = 2131298563;
    public static final int lh_find_explore_follow_bg = 2131298564;
    public static final int lh_find_explore_follow_text = 2131298565;
    public static final int lh_find_explore_followed_bg = 2131298566;
    public static final int lh_find_explore_followed_text = 2131298567;
    public static final int lh_find_explore_text_color = 2131298568;
    public static final int lh_find_explore_text_hint_color = 2131298569;
    public static final int lh_find_user_line = 2131298570;
    public static final int lh_find_user_search_line = 2131298571;
    public static final int lh_flexbox_color = 2131298572;
    public static final int lh_follow_color = 2131298573;
    public static final int lh_hei = 2131298574;
    public static final int lh_hei_40 = 2131298575;
    public static final int lh_indicate_normal_point_color = 2131298576;
    public static final int lh_loading_progress_bg_color = 2131298577;
    public static final int lh_media_bg_color = 2131298578;
    public static final int lh_near_snack_bar_edit_color = 2131298579;
    public static final int lh_near_snack_bar_edit_move_color = 2131298580;
    public static final int lh_no_content_text = 2131298581;
    public static final int lh_release_progress_bg_color = 2131298582;
    public static final int lh_release_txt_bg = 2131298583;
    public static final int lh_release_txt_bg_disable = 2131298584;
    public static final int lh_search_item_bg = 2131298585;
    public static final int lh_select_tag_bg_state_normal_color = 2131298586;
    public static final int lh_select_tag_state_normal_color = 2131298587;
    public static final int lh_select_tag_state_select_color = 2131298588;
    public static final int lh_selector_detail_like_count = 2131298589;
    public static final int lh_selector_release_bnt_bg = 2131298590;
    public static final int lh_selector_selectpage_nexttxt = 2131298591;
    public static final int lh_selector_tag = 2131298592;
    public static final int lh_subscribe_item_desc_color = 2131298593;
    public static final int lh_subscribe_item_desc_move_color = 2131298594;
    public static final int lh_sync_error_color = 2131298595;
    public static final int lh_sync_normal_color = 2131298596;
    public static final int lh_tag_bg = 2131298597;
    public static final int lh_title_count_error_color = 2131298598;
    public static final int lh_verified_bg = 2131298599;
    public static final int lh_yellow = 2131298600;
    public static final int lh_yellow_btn_bg_color = 2131298601;
    public static final int lh_yellow_percent_ten = 2131298602;
    public static final int life_cycle_text_detail_color = 2131298603;
    public static final int life_cycle_text_no_interest_color = 2131298604;
    public static final int life_cycle_wallpaper_text_no_interest_color = 2131298605;
    /**
     * After a step of four, from 2131298605 to 2131298609, the values climb by one per line
     * without a break to the last field, 2131298732. From this field onward, the value of the
     * field on line n equals 2131298609 plus (n minus 222).
     */
    public static final int line_back_view_color = 2131298609;
    public static final int line_color = 2131298610;
    public static final int list_loading_color = 2131298611;
    public static final int listview_selector_color = 2131298612;
    public static final int loading_color = 2131298613;
    public static final int loading_color_text = 2131298614;
    public static final int loading_progress_bg_color = 2131298615;
    public static final int loading_progress_color = 2131298616;
    public static final int loading_progress_footer_color = 2131298617;
    public static final int loading_text_color = 2131298618;
    public static final int lock_policy_tip_background_color = 2131298619;
    public static final int lock_policy_tip_text_color = 2131298620;
    public static final int lockscreen_selection_emo_text_content_color = 2131298621;
    public static final int lockscreen_selection_func_area_text_color = 2131298622;
    public static final int lockscreen_selection_item_default_bg_color = 2131298623;
    public static final int lockscreen_selection_large_mode_border_color = 2131298624;
    public static final int lockscreen_selection_loading_color = 2131298625;
    public static final int lockscreen_selection_loading_end_color = 2131298626;
    public static final int lockscreen_selection_title_divider_color = 2131298627;
    public static final int lockscreen_subscription_state_btn_text_color = 2131298628;
    public static final int lockscreen_subscription_state_layout_bg = 2131298629;
    public static final int login_link_jump = 2131298630;
    /**
     * The m3_ fields follow the same scheme as the rest: plain int literals one apart, starting at
     * 2131298631. They hold no colour data of their own. Any name-based grouping, such as dark
     * versus light or dynamic versus static, lives only in the names, not in the values.
     */
    public static final int m3_appbar_overlay_color = 2131298631;
    public static final int m3_assist_chip_icon_tint_color = 2131298632;
    public static final int m3_assist_chip_stroke_color = 2131298633;
    public static final int m3_bottom_sheet_drag_handle_color = 2131298634;
    public static final int m3_button_background_color_selector = 2131298635;
    public static final int m3_button_foreground_color_selector = 2131298636;
    public static final int m3_button_outline_color_selector = 2131298637;
    public static final int m3_button_ripple_color = 2131298638;
    public static final int m3_button_ripple_color_selector = 2131298639;
    public static final int m3_calendar_item_disabled_text = 2131298640;
    public static final int m3_calendar_item_stroke_color = 2131298641;
    public static final int m3_card_foreground_color = 2131298642;
    public static final int m3_card_ripple_color = 2131298643;
    public static final int m3_card_stroke_color = 2131298644;
    public static final int m3_checkbox_button_icon_tint = 2131298645;
    public static final int m3_checkbox_button_tint = 2131298646;
    public static final int m3_chip_assist_text_color = 2131298647;
    public static final int m3_chip_background_color = 2131298648;
    public static final int m3_chip_ripple_color = 2131298649;
    public static final int m3_chip_stroke_color = 2131298650;
    public static final int m3_chip_text_color = 2131298651;
    public static final int m3_dark_default_color_primary_text = 2131298652;
    public static final int m3_dark_default_color_secondary_text = 2131298653;
    public static final int m3_dark_highlighted_text = 2131298654;
    public static final int m3_dark_hint_foreground = 2131298655;
    public static final int m3_dark_primary_text_disable_only = 2131298656;
    public static final int m3_default_color_primary_text = 2131298657;
    public static final int m3_default_color_secondary_text = 2131298658;
    public static final int m3_dynamic_dark_default_color_primary_text = 2131298659;
    public static final int m3_dynamic_dark_default_color_secondary_text = 2131298660;
    public static final int m3_dynamic_dark_highlighted_text = 2131298661;
    public static final int m3_dynamic_dark_hint_foreground = 2131298662;
    public static final int m3_dynamic_dark_primary_text_disable_only = 2131298663;
    public static final int m3_dynamic_default_color_primary_text = 2131298664;
    public static final int m3_dynamic_default_color_secondary_text = 2131298665;
    public static final int m3_dynamic_highlighted_text = 2131298666;
    public static final int m3_dynamic_hint_foreground = 2131298667;
    public static final int m3_dynamic_primary_text_disable_only = 2131298668;
    public static final int m3_efab_ripple_color_selector = 2131298669;
    public static final int m3_elevated_chip_background_color = 2131298670;
    public static final int m3_fab_efab_background_color_selector = 2131298671;
    public static final int m3_fab_efab_foreground_color_selector = 2131298672;
    public static final int m3_fab_ripple_color_selector = 2131298673;
    public static final int m3_filled_icon_button_container_color_selector = 2131298674;
    public static final int m3_highlighted_text = 2131298675;
    public static final int m3_hint_foreground = 2131298676;
    public static final int m3_icon_button_icon_color_selector = 2131298677;
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131298678;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131298679;
    public static final int m3_navigation_bar_ripple_color_selector = 2131298680;
    public static final int m3_navigation_item_background_color = 2131298681;
    public static final int m3_navigation_item_icon_tint = 2131298682;
    public static final int m3_navigation_item_ripple_color = 2131298683;
    public static final int m3_navigation_item_text_color = 2131298684;
    public static final int m3_navigation_rail_item_with_indicator_icon_tint = 2131298685;
    public static final int m3_navigation_rail_item_with_indicator_label_tint = 2131298686;
    public static final int m3_navigation_rail_ripple_color_selector = 2131298687;
    public static final int m3_popupmenu_overlay_color = 2131298688;
    public static final int m3_primary_text_disable_only = 2131298689;
    public static final int m3_radiobutton_button_tint = 2131298690;
    public static final int m3_radiobutton_ripple_tint = 2131298691;
    public static final int m3_ref_palette_black = 2131298692;
    /**
     * The palette names sort as text, not as numbers, so values follow the text order. neutral10
     * is 2131298694, neutral100 is 2131298695 and neutral12 is 2131298696. A loop over the
     * suffixes 0, 4, 6, 10, 12 and so on cannot assume ascending values, and must map each suffix
     * to its field by name.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 2131298693;
    public static final int m3_ref_palette_dynamic_neutral10 = 2131298694;
    public static final int m3_ref_palette_dynamic_neutral100 = 2131298695;
    public static final int m3_ref_palette_dynamic_neutral12 = 2131298696;
    public static final int m3_ref_palette_dynamic_neutral17 = 2131298697;
    public static final int m3_ref_palette_dynamic_neutral20 = 2131298698;
    public static final int m3_ref_palette_dynamic_neutral22 = 2131298699;
    public static final int m3_ref_palette_dynamic_neutral24 = 2131298700;
    public static final int m3_ref_palette_dynamic_neutral30 = 2131298701;
    /**
     * neutral4 (2131298702) comes after neutral30 (2131298701) and before neutral40 (2131298703),
     * because '4' sorts after '3' in character order. Likewise neutral6 (2131298705) sits between
     * neutral50 and neutral60. Numeric closeness of suffixes says nothing about closeness of
     * values.
     */
    public static final int m3_ref_palette_dynamic_neutral4 = 2131298702;
    public static final int m3_ref_palette_dynamic_neutral40 = 2131298703;
    public static final int m3_ref_palette_dynamic_neutral50 = 2131298704;
    public static final int m3_ref_palette_dynamic_neutral6 = 2131298705;
    public static final int m3_ref_palette_dynamic_neutral60 = 2131298706;
    public static final int m3_ref_palette_dynamic_neutral70 = 2131298707;
    public static final int m3_ref_palette_dynamic_neutral80 = 2131298708;
    public static final int m3_ref_palette_dynamic_neutral87 = 2131298709;
    public static final int m3_ref_palette_dynamic_neutral90 = 2131298710;
    public static final int m3_ref_palette_dynamic_neutral92 = 2131298711;
    public static final int m3_ref_palette_dynamic_neutral94 = 2131298712;
    public static final int m3_ref_palette_dynamic_neutral95 = 2131298713;
    public static final int m3_ref_palette_dynamic_neutral96 = 2131298714;
    public static final int m3_ref_palette_dynamic_neutral98 = 2131298715;
    public static final int m3_ref_palette_dynamic_neutral99 = 2131298716;
    /**
     * The variant run follows neutral99 (2131298716) at once with 2131298717, because '9' (57)
     * sorts before '_' (95). Its suffixes repeat the text-sorted pattern of the neutral run: 0,
     * 10, 100, 12, 17, and so on, each taking the next integer.
     */
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131298717;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131298718;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131298719;
    public static final int m3_ref_palette_dynamic_neutral_variant12 = 2131298720;
    public static final int m3_ref_palette_dynamic_neutral_variant17 = 2131298721;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131298722;
    public static final int m3_ref_palette_dynamic_neutral_variant22 = 2131298723;
    public static final int m3_ref_palette_dynamic_neutral_variant24 = 2131298724;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131298725;
    public static final int m3_ref_palette_dynamic_neutral_variant4 = 2131298726;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131298727;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131298728;
    public static final int m3_ref_palette_dynamic_neutral_variant6 = 2131298729;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131298730;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131298731;
    /**
     * This is the largest value in the class. It leaves 2147483647 minus 2131298732, or 16184915,
     * of headroom below Integer.MAX_VALUE. Every value here is positive, so a check that a value
     * is greater than zero holds for each field. Subtracting any two fields gives a result within
     * int range, so differences between these constants cannot overflow.
     */
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131298732;
}
