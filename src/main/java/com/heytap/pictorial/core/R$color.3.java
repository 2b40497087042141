/*
 * Maps each color name to a fixed int, so other code can name a color by field rather than by
 * number. There are no methods, instances or mutable state. Every member is a public static final
 * int set from a literal, so javac copies the value into each class that reads it, and the number
 * here matters only when that code is compiled. Names run in ASCII order and their values rise
 * with them, with gaps where numbers are skipped.
 */
package com.heytap.pictorial.core;

/**
 * The class is final, so it cannot be subclassed. With no declared constructor, Java supplies a
 * public no-argument one, but no caller needs an instance because every field is static. The
 * dollar sign is a legal identifier character, and code must spell the class name exactly as
 * written here.
 */
public final class R$color {
    /**
     * Every value is a positive decimal int literal close to the top of the int range. The
     * largest, 2131298683 at the end, is still below Integer.MAX_VALUE (2147483647); a literal
     * above that bound would not compile as an int. Values rise strictly down the list, so no two
     * fields here share a number.
     */
    public final static int coui_seekbar_background_color_disabled_dark = 2131298141;
    /**
     * Because each field is a compile-time constant, it can serve as a switch case label or an
     * annotation argument. If two such constants held the same value, one switch using both as
     * labels would fail with a duplicate case label. Changing a value here leaves stale copies in
     * any class compiled against the old number until that class is rebuilt.
     */
    public final static int coui_seekbar_background_color_disabled_light = 2131298142;
    public final static int coui_seekbar_background_color_normal = 2131298143;
    public final static int coui_seekbar_background_color_normal_dark = 2131298144;
    /**
     * The seekbar fields run without gaps, one number per field: 2131298141 on the first field up
     * to 2131298180 on coui_seekbar_tick_mark_color_dark. That is 40 fields covering exactly 40
     * numbers, so inside this run each field is its predecessor plus one.
     */
    public final static int coui_seekbar_background_highlight_color = 2131298145;
    public final static int coui_seekbar_background_selector = 2131298146;
    public final static int coui_seekbar_background_selector_dark = 2131298147;
    public final static int coui_seekbar_background_selector_light = 2131298148;
    public final static int coui_seekbar_glitter_effect_max_color = 2131298149;
    public final static int coui_seekbar_glitter_effect_min_color = 2131298150;
    public final static int coui_seekbar_inactive_mark_disable_color = 2131298151;
    public final static int coui_seekbar_inactive_mark_selector = 2131298152;
    /**
     * The _anim_end suffix sorts after the mark names before it, and "active" sorts before
     * "inactive" ('a' < 'i'). That keeps coui_seekbar_mark_active_anim_end at 2131298153, just
     * below coui_seekbar_mark_inactive_anim_end at 2131298154.
     */
    public final static int coui_seekbar_mark_active_anim_end = 2131298153;
    public final static int coui_seekbar_mark_inactive_anim_end = 2131298154;
    public final static int coui_seekbar_popup_text_color = 2131298155;
    public final static int coui_seekbar_progress_color_disabled = 2131298156;
    public final static int coui_seekbar_progress_color_disabled_dark = 2131298157;
    public final static int coui_seekbar_progress_color_disabled_light = 2131298158;
    public final static int coui_seekbar_progress_color_normal = 2131298159;
    public final static int coui_seekbar_progress_color_normal_dark = 2131298160;
    public final static int coui_seekbar_progress_dark_color_disabled = 2131298161;
    public final static int coui_seekbar_progress_light_color_disabled = 2131298162;
    public final static int coui_seekbar_progress_selector = 2131298163;
    public final static int coui_seekbar_progress_selector_dark = 2131298164;
    public final static int coui_seekbar_progress_selector_light = 2131298165;
    public final static int coui_seekbar_secondary_progress_color = 2131298166;
    public final static int coui_seekbar_shadow_color = 2131298167;
    public final static int coui_seekbar_text_color = 2131298168;
    public final static int coui_seekbar_thumb_color = 2131298169;
    public final static int coui_seekbar_thumb_color_disabled = 2131298170;
    public final static int coui_seekbar_thumb_color_disabled_dark = 2131298171;
    public final static int coui_seekbar_thumb_color_selector = 2131298172;
    public final static int coui_seekbar_thumb_color_selector_dark = 2131298173;
    /**
     * coui_seekbar_thumb_disable_color follows coui_seekbar_thumb_color_selector_dark because
     * "color" sorts before "disable" ('c' < 'd'). Its value, 2131298174, is one above that field's
     * 2131298173, which matches the rule that order of names and order of values agree.
     */
    public final static int coui_seekbar_thumb_disable_color = 2131298174;
    public final static int coui_seekbar_thumb_selector = 2131298175;
    public final static int coui_seekbar_thumb_shadow_color = 2131298176;
    public final static int coui_seekbar_thumb_shadow_color_dark = 2131298177;
    public final static int coui_seekbar_thumb_shadow_color_light = 2131298178;
    public final static int coui_seekbar_tick_mark_color = 2131298179;
    public final static int coui_seekbar_tick_mark_color_dark = 2131298180;
    /**
     * Past the seekbar run the numbers stay consecutive through
     * coui_userfollow_default_image_stroke_bg at 2131298236. The continuous stretch from
     * 2131298141 reaches 96 fields.
     */
    public final static int coui_selected_background_color = 2131298181;
    public final static int coui_selected_background_dark_color = 2131298182;
    public final static int coui_shadow_card_view_shadow_color = 2131298183;
    public final static int coui_shadow_card_view_shadow_color_dark = 2131298184;
    public final static int coui_shadow_card_view_shadow_color_light = 2131298185;
    public final static int coui_shape_btn_check_fill_color_off_disabled = 2131298186;
    public final static int coui_shape_btn_check_fill_color_off_normal = 2131298187;
    public final static int coui_shape_btn_check_stroke_color_off_disabled = 2131298188;
    public final static int coui_shape_btn_check_stroke_color_off_normal = 2131298189;
    public final static int coui_snack_bar_action_text_color = 2131298190;
    public final static int coui_snack_bar_action_text_disable = 2131298191;
    public final static int coui_snack_bar_action_text_enable = 2131298192;
    public final static int coui_snack_bar_action_text_selector = 2131298193;
    public final static int coui_snack_bar_background = 2131298194;
    public final static int coui_snack_bar_background_color = 2131298195;
    public final static int coui_snack_bar_background_shadow_color = 2131298196;
    public final static int coui_snackbar_subtitle_color_float = 2131298197;
    public final static int coui_snackbar_subtitle_text_color = 2131298198;
    public final static int coui_snackbar_title_color_float = 2131298199;
    public final static int coui_snackbar_title_text_color = 2131298200;
    public final static int coui_status_bar_color = 2131298201;
    public final static int coui_stepper_text_color_select = 2131298202;
    public final static int coui_stroke_button_fill_color = 2131298203;
    public final static int coui_support_menu_textcolor_normal = 2131298204;
    public final static int coui_support_menu_textcolor_select = 2131298205;
    public final static int coui_tab_background_dark = 2131298206;
    public final static int coui_tab_default_color = 2131298207;
    public final static int coui_tab_large_resize_default_color = 2131298208;
    public final static int coui_text_btn_text_color = 2131298209;
    public final static int coui_text_button_color = 2131298210;
    public final static int coui_text_button_color_disable = 2131298211;
    public final static int coui_text_button_dark_color = 2131298212;
    public final static int coui_textinput_stroke_color_default = 2131298213;
    public final static int coui_textinput_stroke_color_default_dark = 2131298214;
    public final static int coui_textinput_stroke_color_disabled = 2131298215;
    public final static int coui_textinput_stroke_color_disabled_dark = 2131298216;
    public final static int coui_textinput_stroke_color_disabled_light = 2131298217;
    public final static int coui_textview_content_text_color = 2131298218;
    public final static int coui_textview_default_disable = 2131298219;
    public final static int coui_textview_default_normal = 2131298220;
    public final static int coui_textview_default_selected = 2131298221;
    public final static int coui_textview_title_text_color = 2131298222;
    public final static int coui_theme_primary_color = 2131298223;
    public final static int coui_tint_selector = 2131298224;
    public final static int coui_title_text_color_large = 2131298225;
    public final static int coui_tool_navigation_item_bg_color_dark = 2131298226;
    public final static int coui_tool_tips_background_color = 2131298227;
    public final static int coui_tool_tips_delete_icon_bg_color = 2131298228;
    public final static int coui_tool_tips_delete_icon_color = 2131298229;
    public final static int coui_tool_tips_shadow_color = 2131298230;
    public final static int coui_toolbar_text_menu_bg_color = 2131298231;
    public final static int coui_toptips_background = 2131298232;
    public final static int coui_transparence = 2131298233;
    public final static int coui_upload_or_download_paintcolor = 2131298234;
    public final static int coui_userfollow_default_image_bg = 2131298235;
    public final static int coui_userfollow_default_image_stroke_bg = 2131298236;
    /**
     * The step from 2131298236 above to 2131298239 here skips two numbers, 2131298237 and
     * 2131298238. The values are therefore not a dense index, and no field's value can be found by
     * adding an offset to another field's value.
     */
    public final static int default_panel_background = 2131298239;
    public final static int default_text_color = 2131298240;
    /**
     * The step from default_text_color at 2131298240 to 2131298244 here skips three numbers, the
     * same kind of hole as just above.
     */
    public final static int desc_interest_black = 2131298244;
    public final static int design_bottom_navigation_shadow_color = 2131298247;
    public final static int design_box_stroke_color = 2131298248;
    /**
     * The 13 design_dark_default_color_* fields, 2131298249 to 2131298261, line up name for name
     * with the 13 design_default_color_* fields, 2131298262 to 2131298274. For example,
     * design_dark_default_color_error is 2131298250 and design_default_color_error is 2131298263,
     * a distance of 13. Nothing in the code ties the two runs together, so code should look each
     * one up by name.
     */
    public final static int design_dark_default_color_background = 2131298249;
    public final static int design_dark_default_color_error = 2131298250;
    public final static int design_dark_default_color_on_background = 2131298251;
    public final static int design_dark_default_color_on_error = 2131298252;
    public final static int design_dark_default_color_on_primary = 2131298253;
    public final static int design_dark_default_color_on_secondary = 2131298254;
    public final static int design_dark_default_color_on_surface = 2131298255;
    public final static int design_dark_default_color_primary = 2131298256;
    public final static int design_dark_default_color_primary_dark = 2131298257;
    public final static int design_dark_default_color_primary_variant = 2131298258;
    public final static int design_dark_default_color_secondary = 2131298259;
    public final static int design_dark_default_color_secondary_variant = 2131298260;
    public final static int design_dark_default_color_surface = 2131298261;
    public final static int design_default_color_background = 2131298262;
    public final static int design_default_color_error = 2131298263;
    public final static int design_default_color_on_background = 2131298264;
    public final static int design_default_color_on_error = 2131298265;
    public final static int design_default_color_on_primary = 2131298266;
    public final static int design_default_color_on_secondary = 2131298267;
    public final static int design_default_color_on_surface = 2131298268;
    public final static int design_default_color_primary = 2131298269;
    public final static int design_default_color_primary_dark = 2131298270;
    public final static int design_default_color_primary_variant = 2131298271;
    public final static int design_default_color_secondary = 2131298272;
    public final static int design_default_color_secondary_variant = 2131298273;
    public final static int design_default_color_surface = 2131298274;
    public final static int design_error = 2131298275;
    public final static int design_fab_shadow_end_color = 2131298276;
    public final static int design_fab_shadow_mid_color = 2131298277;
    public final static int design_fab_shadow_start_color = 2131298278;
    public final static int design_fab_stroke_end_inner_color = 2131298279;
    public final static int design_fab_stroke_end_outer_color = 2131298280;
    public final static int design_fab_stroke_top_inner_color = 2131298281;
    public final static int design_fab_stroke_top_outer_color = 2131298282;
    public final static int design_icon_tint = 2131298283;
    public final static int design_snackbar_background_color = 2131298284;
    public final static int desktop_widget_confirm_button_added_color = 2131298285;
    public final static int desktop_widget_confirm_button_color = 2131298286;
    public final static int desktop_widget_confirm_dialog_background_color = 2131298287;
    /**
     * Each detail_ field and its _night partner are neighbours, such as 2131298288 and 2131298289,
     * because the longer name sorts directly after its prefix. The step from
     * detail_content_text_color at 2131298290 to detail_feed_content_color at 2131298294 then
     * skips three numbers.
     */
    public final static int detail_content_media_bg_color = 2131298288;
    public final static int detail_content_media_bg_color_night = 2131298289;
    public final static int detail_content_text_color = 2131298290;
    public final static int detail_feed_content_color = 2131298294;
    public final static int detail_feed_content_more_color = 2131298295;
    public final static int detail_feed_divider_color = 2131298296;
    public final static int detail_feed_media_bg_color = 2131298297;
    public final static int detail_feed_media_name_color = 2131298298;
    public final static int detail_gesture_mask_view_color = 2131298299;
    public final static int detail_media_avatar_border_bg = 2131298300;
    public final static int detail_media_text_color = 2131298301;
    public final static int detail_rect_bg_color = 2131298302;
    public final static int detail_weak_background_color = 2131298303;
    public final static int detail_weak_background_color_video = 2131298304;
    public final static int detail_weak_video_border = 2131298305;
    public final static int detail_weak_video_default_color = 2131298306;
    public final static int detail_weak_video_divider = 2131298307;
    public final static int detail_weak_video_text_color = 2131298308;
    public final static int detail_weak_video_text_color_background = 2131298309;
    public final static int detail_weak_video_text_desc = 2131298310;
    public final static int detail_weak_video_text_title = 2131298311;
    public final static int detail_webview_bg_color = 2131298312;
    /**
     * dialog_bg_common_color at 2131298314 follows detail_webview_bg_color at 2131298312, skipping
     * 2131298313.
     */
    public final static int dialog_bg_common_color = 2131298314;
    public final static int dialog_check_text_common_color = 2131298315;
    public final static int dialog_left_text_color = 2131298316;
    public final static int dialog_link_text_color = 2131298317;
    public final static int dialog_loading_center_bg = 2131298318;
    public final static int dialog_netdata_title_color = 2131298319;
    public final static int dialog_right_text_color = 2131298320;
    public final static int dim_foreground_disabled_material_dark = 2131298321;
    public final static int dim_foreground_disabled_material_light = 2131298322;
    public final static int dim_foreground_material_dark = 2131298323;
    public final static int dim_foreground_material_light = 2131298324;
    public final static int dislike_reason_text_color = 2131298326;
    public final static int dislike_toast_setting_text = 2131298327;
    public final static int divide_bg_color = 2131298328;
    public final static int divider_color = 2131298329;
    /**
     * Around double_stream_set the values jump twice: 2131298329 to 2131298332, then 2131298332 to
     * 2131298337 at download_video_text_color. Four numbers lie empty between those last two.
     */
    public final static int double_stream_set = 2131298332;
    public final static int download_video_text_color = 2131298337;
    public final static int download_video_white = 2131298338;
    public final static int effect_ad_app_desc_color = 2131298343;
    public final static int effect_ad_app_name_color = 2131298344;
    public final static int effect_ad_card_ad_flag_text_color = 2131298345;
    public final static int effect_ad_card_bg_color = 2131298346;
    public final static int effect_ad_card_bg_color_new = 2131298347;
    public final static int effect_ad_flag_bg_color = 2131298348;
    public final static int effect_ad_icon_default_bg_color = 2131298349;
    public final static int eg_sdk_game_list_bg = 2131298350;
    public final static int eg_sdk_loading_game_name = 2131298351;
    public final static int eg_sdk_loading_platform_name = 2131298352;
    public final static int eg_sdk_loading_progress = 2131298353;
    public final static int eg_sdk_loading_progress_bg = 2131298354;
    public final static int eg_sdk_loading_progress_text = 2131298355;
    public final static int eg_sdk_loading_suggest_text = 2131298356;
    public final static int eg_sdk_os13_view_orange = 2131298357;
    public final static int empty_line_color = 2131298358;
    public final static int error_color_material_dark = 2131298359;
    public final static int error_color_material_light = 2131298360;
    /**
     * A gap of one lies before this field: error_color_material_light is 2131298360 and this is
     * 2131298362.
     */
    public final static int explore_detail_btn_downloading_text_color = 2131298362;
    public final static int explore_detail_btn_downloading_text_secondary_color = 2131298363;
    public final static int explore_detail_btn_main_color = 2131298364;
    /**
     * Names that extend another name sort right after it. That puts
     * explore_detail_btn_main_color_54 at 2131298365, one above explore_detail_btn_main_color. In
     * the same way explore_detail_btn_text_color (2131298367) precedes its _30 and _90 forms, and
     * "_30" precedes "_90" because '3' < '9'.
     */
    public final static int explore_detail_btn_main_color_54 = 2131298365;
    public final static int explore_detail_btn_progress_color = 2131298366;
    public final static int explore_detail_btn_text_color = 2131298367;
    public final static int explore_detail_btn_text_color_30 = 2131298368;
    public final static int explore_detail_btn_text_color_90 = 2131298369;
    /**
     * The step from 2131298369 to 2131298381 leaves 11 numbers unused, 2131298370 through
     * 2131298380.
     */
    public final static int explore_holder_btn_bg = 2131298381;
    public final static int explore_holder_btn_main_color = 2131298382;
    public final static int explore_holder_btn_process_main_color = 2131298383;
    public final static int explore_holder_btn_process_text_color = 2131298384;
    public final static int explore_holder_btn_text_color = 2131298385;
    public final static int fb_loading_container_background_color = 2131298389;
    /**
     * The ordering is by raw character codes, where digits come before uppercase letters and
     * uppercase before lowercase. So feed_1f000000, feed_33ffffff and feed_FFFFFF take 2131298390
     * to 2131298392, ahead of feed_dialog_appointment_bg_day at 2131298393. A sort that ignores
     * case would move feed_FFFFFF after every other feed_ field.
     */
    public final static int feed_1f000000 = 2131298390;
    public final static int feed_33ffffff = 2131298391;
    public final static int feed_FFFFFF = 2131298392;
    public final static int feed_dialog_appointment_bg_day = 2131298393;
    public final static int feed_dialog_appointment_bg_night = 2131298394;
    public final static int feed_dialog_appointment_cancel_day = 2131298395;
    public final static int feed_dialog_appointment_cancel_night = 2131298396;
    public final static int feed_dialog_appointment_text_color = 2131298397;
    public final static int feed_interaction_button_day = 2131298398;
    public final static int feed_interaction_button_night = 2131298399;
    public final static int feed_snack_view_icon_border_color_default = 2131298400;
    public final static int feed_snack_view_icon_border_color_nighted = 2131298401;
    public final static int feed_toast_bg_night = 2131298402;
    public final static int feed_toast_bg_os11 = 2131298403;
    public final static int feed_toast_text_color_day = 2131298404;
    public final static int feed_toast_text_color_night = 2131298405;
    public final static int feedback_background_color = 2131298406;
    public final static int feedback_dialog_bg_night = 2131298407;
    public final static int feedback_dialog_separator_line_light = 2131298408;
    public final static int feedback_dialog_separator_line_night = 2131298409;
    public final static int feedback_green = 2131298410;
    public final static int feedback_night_bg_color = 2131298411;
    public final static int feedback_text_primary_color_dark = 2131298412;
    public final static int feedback_text_primary_color_light = 2131298413;
    public final static int feedback_text_secondary_color_dark = 2131298414;
    public final static int feedback_text_secondary_color_light = 2131298415;
    /**
     * 2131298415 to 2131298418 here skips two numbers, and the step to
     * find_search_background_color (2131298421) skips one more.
     */
    public final static int filter_text_dark_selector = 2131298418;
    public final static int filter_text_light_selector = 2131298419;
    public final static int find_search_background_color = 2131298421;
    public final static int find_search_background_color_night = 2131298422;
    /**
     * focus_article_color at 2131298427 and focus_article_mirror_item_color at 2131298430 are
     * adjacent fields whose values differ by 3. The next step, to followed_bt_bg at 2131298438,
     * differs by 8.
     */
    public final static int focus_article_color = 2131298427;
    public final static int focus_article_mirror_item_color = 2131298430;
    public final static int followed_bt_bg = 2131298438;
    public final static int foreground_material_dark = 2131298441;
    public final static int foreground_material_light = 2131298442;
    /**
     * From foreground_material_light at 2131298442 the values jump to 2131298455, leaving 12
     * numbers between them.
     */
    public final static int game_rank_skeleton_color = 2131298455;
    public final static int gray = 2131298457;
    public final static int green_2ad181 = 2131298458;
    public final static int green_34D387 = 2131298459;
    public final static int green_dff8ec = 2131298460;
    public final static int half_comment_dialog_bg = 2131298464;
    public final static int half_comment_dialog_divider = 2131298465;
    public final static int hdzm_banner_bg_color = 2131298469;
    public final static int hdzm_banner_border_line_color = 2131298470;
    public final static int hdzm_dialog_bg_color = 2131298471;
    public final static int hdzm_dialog_close_btn_color = 2131298472;
    public final static int hdzm_dialog_option_bg_color = 2131298473;
    public final static int hdzm_preview_txt_color = 2131298474;
    public final static int hdzm_title_color = 2131298475;
    public final static int heart_text_color_with_transparent_new = 2131298477;
    public final static int heart_text_color_with_transparent_new_night = 2131298478;
    /**
     * highlighted_text_material_dark at 2131298494 sits 16 above
     * heart_text_color_with_transparent_new_night at 2131298478, so 15 numbers are skipped.
     */
    public final static int highlighted_text_material_dark = 2131298494;
    public final static int highlighted_text_material_light = 2131298495;
    public final static int homepage_mask_bg = 2131298497;
    /**
     * hzdm_panel_border_line_color follows homepage_mask_bg because 'o' < 'z' in the second
     * letter, even though most neighbouring names above begin hdzm_.
     */
    public final static int hzdm_panel_border_line_color = 2131298498;
    public final static int icon_black = 2131298499;
    public final static int icon_tint = 2131298500;
    public final static int image_bottom_button_background_color = 2131298501;
    public final static int image_bottom_button_background_color_with_progress = 2131298502;
    public final static int image_text_default_bg_end_color = 2131298503;
    public final static int image_text_default_bg_start_color = 2131298504;
    public final static int image_text_liked_color = 2131298505;
    /**
     * interest_area_color at 2131298513 sits 8 above image_text_liked_color (2131298505), and
     * jump_anim_tips_color at 2131298545 sits 32 above it.
     */
    public final static int interest_area_color = 2131298513;
    public final static int jump_anim_tips_color = 2131298545;
    public final static int jump_other_page_tip_color = 2131298546;
    public final static int large_image_ad_bottom_button_bg = 2131298549;
    public final static int large_image_load_error_bg_color = 2131298550;
    /**
     * This is the widest gap in the class. large_image_load_error_bg_color is 2131298550 and
     * list_loading_color is 2131298611, so 60 numbers, 2131298551 through 2131298610, belong to no
     * field here.
     */
    public final static int list_loading_color = 2131298611;
    public final static int loading_color = 2131298613;
    public final static int loading_color_text = 2131298614;
    public final static int loading_progress_bg_color = 2131298615;
    public final static int loading_progress_color = 2131298616;
    public final static int loading_progress_footer_color = 2131298617;
    public final static int loading_text_color = 2131298618;
    /**
     * loading_text_color at 2131298618 jumps to 2131298631 here, skipping 12 numbers. From this
     * field to the end, the m3_ run is gapless: 53 fields covering 2131298631 to 2131298683.
     */
    public final static int m3_appbar_overlay_color = 2131298631;
    public final static int m3_assist_chip_icon_tint_color = 2131298632;
    public final static int m3_assist_chip_stroke_color = 2131298633;
    public final static int m3_bottom_sheet_drag_handle_color = 2131298634;
    public final static int m3_button_background_color_selector = 2131298635;
    public final static int m3_button_foreground_color_selector = 2131298636;
    public final static int m3_button_outline_color_selector = 2131298637;
    public final static int m3_button_ripple_color = 2131298638;
    public final static int m3_button_ripple_color_selector = 2131298639;
    public final static int m3_calendar_item_disabled_text = 2131298640;
    public final static int m3_calendar_item_stroke_color = 2131298641;
    public final static int m3_card_foreground_color = 2131298642;
    public final static int m3_card_ripple_color = 2131298643;
    public final static int m3_card_stroke_color = 2131298644;
    public final static int m3_checkbox_button_icon_tint = 2131298645;
    public final static int m3_checkbox_button_tint = 2131298646;
    public final static int m3_chip_assist_text_color = 2131298647;
    public final static int m3_chip_background_color = 2131298648;
    public final static int m3_chip_ripple_color = 2131298649;
    public final static int m3_chip_stroke_color = 2131298650;
    public final static int m3_chip_text_color = 2131298651;
    /**
     * The m3_dark_* fields (2131298652 to 2131298656) and the m3_dynamic_dark_* fields (2131298659
     * to 2131298663) have matching suffixes, and each pair is 7 apart. That spacing only follows
     * from how many names fall between them, so no code should derive one from the other.
     */
    public final static int m3_dark_default_color_primary_text = 2131298652;
    public final static int m3_dark_default_color_secondary_text = 2131298653;
    public final static int m3_dark_highlighted_text = 2131298654;
    public final static int m3_dark_hint_foreground = 2131298655;
    public final static int m3_dark_primary_text_disable_only = 2131298656;
    public final static int m3_default_color_primary_text = 2131298657;
    public final static int m3_default_color_secondary_text = 2131298658;
    public final static int m3_dynamic_dark_default_color_primary_text = 2131298659;
    public final static int m3_dynamic_dark_default_color_secondary_text = 2131298660;
    public final static int m3_dynamic_dark_highlighted_text = 2131298661;
    public final static int m3_dynamic_dark_hint_foreground = 2131298662;
    public final static int m3_dynamic_dark_primary_text_disable_only = 2131298663;
    public final static int m3_dynamic_default_color_primary_text = 2131298664;
    public final static int m3_dynamic_default_color_secondary_text = 2131298665;
    /**
     * m3_dynamic_highlighted_text at 2131298666 is lower than m3_highlighted_text at 2131298675,
     * because "dynamic" sorts before "highlighted". Fields with matching suffixes do not keep a
     * fixed distance across the whole run.
     */
    public final static int m3_dynamic_highlighted_text = 2131298666;
    public final static int m3_dynamic_hint_foreground = 2131298667;
    public final static int m3_dynamic_primary_text_disable_only = 2131298668;
    public final static int m3_efab_ripple_color_selector = 2131298669;
    public final static int m3_elevated_chip_background_color = 2131298670;
    public final static int m3_fab_efab_background_color_selector = 2131298671;
    public final static int m3_fab_efab_foreground_color_selector = 2131298672;
    public final static int m3_fab_ripple_color_selector = 2131298673;
    public final static int m3_filled_icon_button_container_color_selector = 2131298674;
    public final static int m3_highlighted_text = 2131298675;
    public final static int m3_hint_foreground = 2131298676;
    public final static int m3_icon_button_icon_color_selector = 2131298677;
    public final static int m3_navigation_bar_item_with_indicator_icon_tint = 2131298678;
    public final static int m3_navigation_bar_item_with_indicator_label_tint = 2131298679;
    public final static int m3_navigation_bar_ripple_color_selector = 2131298680;
    public final static int m3_navigation_item_background_color = 2131298681;
    public final static int m3_navigation_item_icon_tint = 2131298682;
    /**
     * This is the last and largest value. Any field added later in ASCII order needs a larger
     * number to keep values rising, must not equal any existing value, and must stay at or below
     * 2147483647 to remain an int literal.
     */
    public final static int m3_navigation_item_ripple_color = 2131298683;
}
