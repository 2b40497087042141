/*
 * Holds a flat table of named int constants for other code to refer to by name instead of by
 * literal number. Nothing here runs: there are no methods, no instance state and no required call
 * order, only public static final fields that callers read. Each field that has an initializer is
 * a compile-time constant, so javac copies its value into every class that references it instead
 * of reading it from here at run time, and those classes must be recompiled to see a changed
 * value. The initialized values rise in declaration order while the names rise in character-code
 * order, with gaps in between, so the numbers behave as distinct opaque keys rather than a dense,
 * computable range.
 */
package com.heytap.pictorial.history;

/**
 * Declared final, so no subclass can extend it; with no constructor written, Java supplies a
 * public no-argument one, but an instance would carry nothing because every field is static, so
 * members are read through the class name.
 */
public final class R$color {

    public static final int divider_color;

    /**
     * Starts an unbroken run: each field from here through coui_userfollow_default_image_stroke_bg
     * is exactly one more than the field before it, giving 93 values from 2131298144 to
     * 2131298236; code should still refer to each by name, since the run ends in a gap further
     * down.
     */
    public static final int coui_seekbar_background_color_normal_dark = 2131298144;

    public static final int coui_seekbar_background_highlight_color = 2131298145;

    public static final int coui_seekbar_background_selector = 2131298146;

    public static final int coui_seekbar_background_selector_dark = 2131298147;

    /**
     * The selector field and its _dark and _light neighbours are three separate constants,
     * 2131298146, 2131298147 and 2131298148; nothing in this class maps one to another, so code
     * that switches between them has to choose the field itself.
     */
    public static final int coui_seekbar_background_selector_light = 2131298148;

    public static final int coui_seekbar_glitter_effect_max_color = 2131298149;

    public static final int coui_seekbar_glitter_effect_min_color = 2131298150;

    public static final int coui_seekbar_inactive_mark_disable_color = 2131298151;

    public static final int coui_seekbar_inactive_mark_selector = 2131298152;

    public static final int coui_seekbar_mark_active_anim_end = 2131298153;

    public static final int coui_seekbar_mark_inactive_anim_end = 2131298154;

    public static final int coui_seekbar_popup_text_color = 2131298155;

    /**
     * Value order follows spelling, not meaning: coui_seekbar_progress_color_disabled gets
     * 2131298156 while coui_seekbar_progress_dark_color_disabled, a close relative by name, gets
     * 2131298161, because "progress_c" sorts before "progress_d".
     */
    public static final int coui_seekbar_progress_color_disabled = 2131298156;

    public static final int coui_seekbar_progress_color_disabled_dark = 2131298157;

    public static final int coui_seekbar_progress_color_disabled_light = 2131298158;

    public static final int coui_seekbar_progress_color_normal = 2131298159;

    public static final int coui_seekbar_progress_color_normal_dark = 2131298160;

    public static final int coui_seekbar_progress_dark_color_disabled = 2131298161;

    public static final int coui_seekbar_progress_light_color_disabled = 2131298162;

    public static final int coui_seekbar_progress_selector = 2131298163;

    public static final int coui_seekbar_progress_selector_dark = 2131298164;

    public static final int coui_seekbar_progress_selector_light = 2131298165;

    public static final int coui_seekbar_secondary_progress_color = 2131298166;

    public static final int coui_seekbar_shadow_color = 2131298167;

    public static final int coui_seekbar_text_color = 2131298168;

    public static final int coui_seekbar_thumb_color = 2131298169;

    public static final int coui_seekbar_thumb_color_disabled = 2131298170;

    public static final int coui_seekbar_thumb_color_disabled_dark = 2131298171;

    public static final int coui_seekbar_thumb_color_selector = 2131298172;

    public static final int coui_seekbar_thumb_color_selector_dark = 2131298173;

    public static final int coui_seekbar_thumb_disable_color = 2131298174;

    public static final int coui_seekbar_thumb_selector = 2131298175;

    public static final int coui_seekbar_thumb_shadow_color = 2131298176;

    public static final int coui_seekbar_thumb_shadow_color_dark = 2131298177;

    public static final int coui_seekbar_thumb_shadow_color_light = 2131298178;

    public static final int coui_seekbar_tick_mark_color = 2131298179;

    public static final int coui_seekbar_tick_mark_color_dark = 2131298180;

    public static final int coui_selected_background_color = 2131298181;

    public static final int coui_selected_background_dark_color = 2131298182;

    public static final int coui_shadow_card_view_shadow_color = 2131298183;

    public static final int coui_shadow_card_view_shadow_color_dark = 2131298184;

    public static final int coui_shadow_card_view_shadow_color_light = 2131298185;

    public static final int coui_shape_btn_check_fill_color_off_disabled = 2131298186;

    public static final int coui_shape_btn_check_fill_color_off_normal = 2131298187;

    public static final int coui_shape_btn_check_stroke_color_off_disabled = 2131298188;

    public static final int coui_shape_btn_check_stroke_color_off_normal = 2131298189;

    /**
     * The coui_snack_bar_ group (2131298190 to 2131298196) and the coui_snackbar_ group
     * (2131298197 to 2131298200) are distinct constants; the underscore sorts before the letter b,
     * which is why the underscored spelling comes first, and a reference must use the exact
     * spelling.
     */
    public static final int coui_snack_bar_action_text_color = 2131298190;

    public static final int coui_snack_bar_action_text_disable = 2131298191;

    public static final int coui_snack_bar_action_text_enable = 2131298192;

    public static final int coui_snack_bar_action_text_selector = 2131298193;

    public static final int coui_snack_bar_background = 2131298194;

    public static final int coui_snack_bar_background_color = 2131298195;

    public static final int coui_snack_bar_background_shadow_color = 2131298196;

    public static final int coui_snackbar_subtitle_color_float = 2131298197;

    public static final int coui_snackbar_subtitle_text_color = 2131298198;

    public static final int coui_snackbar_title_color_float = 2131298199;

    public static final int coui_snackbar_title_text_color = 2131298200;

    /**
     * Being a constant variable, coui_status_bar_color can serve as a case label in a switch over
     * an int; two labels in one switch must not share a value, which holds for any pair here
     * because every initialized field is strictly larger than the one before it.
     */
    public static final int coui_status_bar_color = 2131298201;

    public static final int coui_stepper_text_color_select = 2131298202;

    public static final int coui_stroke_button_fill_color = 2131298203;

    public static final int coui_support_menu_textcolor_normal = 2131298204;

    public static final int coui_support_menu_textcolor_select = 2131298205;

    public static final int coui_tab_background_dark = 2131298206;

    public static final int coui_tab_default_color = 2131298207;

    public static final int coui_tab_large_resize_default_color = 2131298208;

    public static final int coui_text_btn_text_color = 2131298209;

    public static final int coui_text_button_color = 2131298210;

    public static final int coui_text_button_color_disable = 2131298211;

    public static final int coui_text_button_dark_color = 2131298212;

    public static final int coui_textinput_stroke_color_default = 2131298213;

    public static final int coui_textinput_stroke_color_default_dark = 2131298214;

    public static final int coui_textinput_stroke_color_disabled = 2131298215;

    public static final int coui_textinput_stroke_color_disabled_dark = 2131298216;

    public static final int coui_textinput_stroke_color_disabled_light = 2131298217;

    public static final int coui_textview_content_text_color = 2131298218;

    public static final int coui_textview_default_disable = 2131298219;

    public static final int coui_textview_default_normal = 2131298220;

    public static final int coui_textview_default_selected = 2131298221;

    public static final int coui_textview_title_text_color = 2131298222;

    public static final int coui_theme_primary_color = 2131298223;

    public static final int coui_tint_selector = 2131298224;

    public static final int coui_title_text_color_large = 2131298225;

    public static final int coui_tool_navigation_item_bg_color_dark = 2131298226;

    public static final int coui_tool_tips_background_color = 2131298227;

    public static final int coui_tool_tips_delete_icon_bg_color = 2131298228;

    public static final int coui_tool_tips_delete_icon_color = 2131298229;

    public static final int coui_tool_tips_shadow_color = 2131298230;

    public static final int coui_toolbar_text_menu_bg_color = 2131298231;

    public static final int coui_toptips_background = 2131298232;

    /**
     * coui_transparence keeps that exact spelling and holds 2131298233, one above
     * coui_toptips_background; references must use the name as written.
     */
    public static final int coui_transparence = 2131298233;

    public static final int coui_upload_or_download_paintcolor = 2131298234;

    public static final int coui_userfollow_default_image_bg = 2131298235;

    /**
     * Ends the unbroken run at 2131298236; the next field jumps to 2131298239, so adding one to
     * this value gives 2131298237, which no field here holds, and stepping through values
     * arithmetically would land on keys with no name.
     */
    public static final int coui_userfollow_default_image_stroke_bg = 2131298236;

    public static final int default_panel_background = 2131298239;

    public static final int default_text_color = 2131298240;

    /**
     * Another gap: this field is 2131298244, four above default_text_color at 2131298240, so
     * neighbouring names need not have neighbouring values.
     */
    public static final int desc_interest_black = 2131298244;

    public static final int design_bottom_navigation_shadow_color = 2131298247;

    public static final int design_box_stroke_color = 2131298248;

    /**
     * The thirteen design_dark_default_color_ fields (2131298249 to 2131298261) line up with the
     * thirteen design_default_color_ fields (2131298262 to 2131298274), so each default value
     * equals its dark counterpart plus 13, for example background 2131298249 and 2131298262. That
     * offset comes only from name ordering, so code should derive neither value from the other.
     */
    public static final int design_dark_default_color_background = 2131298249;

    public static final int design_dark_default_color_error = 2131298250;

    public static final int design_dark_default_color_on_background = 2131298251;

    public static final int design_dark_default_color_on_error = 2131298252;

    public static final int design_dark_default_color_on_primary = 2131298253;

    public static final int design_dark_default_color_on_secondary = 2131298254;

    public static final int design_dark_default_color_on_surface = 2131298255;

    public static final int design_dark_default_color_primary = 2131298256;

    public static final int design_dark_default_color_primary_dark = 2131298257;

    public static final int design_dark_default_color_primary_variant = 2131298258;

    public static final int design_dark_default_color_secondary = 2131298259;

    public static final int design_dark_default_color_secondary_variant = 2131298260;

    public static final int design_dark_default_color_surface = 2131298261;

    public static final int design_default_color_background = 2131298262;

    public static final int design_default_color_error = 2131298263;

    public static final int design_default_color_on_background = 2131298264;

    public static final int design_default_color_on_error = 2131298265;

    public static final int design_default_color_on_primary = 2131298266;

    public static final int design_default_color_on_secondary = 2131298267;

    public static final int design_default_color_on_surface = 2131298268;

    public static final int design_default_color_primary = 2131298269;

    public static final int design_default_color_primary_dark = 2131298270;

    public static final int design_default_color_primary_variant = 2131298271;

    public static final int design_default_color_secondary = 2131298272;

    public static final int design_default_color_secondary_variant = 2131298273;

    public static final int design_default_color_surface = 2131298274;

    public static final int design_error = 2131298275;

    /**
     * The three fab shadow fields are numbered by spelling, end 2131298276, mid 2131298277, start
     * 2131298278, so their numeric order is the alphabetical order of those words, not the order
     * the words themselves suggest.
     */
    public static final int design_fab_shadow_end_color = 2131298276;

    public static final int design_fab_shadow_mid_color = 2131298277;

    public static final int design_fab_shadow_start_color = 2131298278;

    public static final int design_fab_stroke_end_inner_color = 2131298279;

    public static final int design_fab_stroke_end_outer_color = 2131298280;

    public static final int design_fab_stroke_top_inner_color = 2131298281;

    public static final int design_fab_stroke_top_outer_color = 2131298282;

    public static final int design_icon_tint = 2131298283;

    public static final int design_snackbar_background_color = 2131298284;

    public static final int desktop_widget_confirm_button_added_color = 2131298285;

    public static final int desktop_widget_confirm_button_color = 2131298286;

    public static final int desktop_widget_confirm_dialog_background_color = 2131298287;

    /**
     * The plain and _night fields hold adjacent values, 2131298288 and 2131298289, but remain
     * independent constants; choosing between them is left to the caller.
     */
    public static final int detail_content_media_bg_color = 2131298288;

    public static final int detail_content_media_bg_color_night = 2131298289;

    public static final int detail_content_text_color = 2131298290;

    /**
     * Gap of four: detail_content_text_color is 2131298290 and this field is 2131298294.
     */
    public static final int detail_feed_content_color = 2131298294;

    public static final int detail_feed_content_more_color = 2131298295;

    public static final int detail_feed_divider_color = 2131298296;

    public static final int detail_feed_media_bg_color = 2131298297;

    public static final int detail_feed_media_name_color = 2131298298;

    public static final int detail_gesture_mask_view_color = 2131298299;

    public static final int detail_media_avatar_border_bg = 2131298300;

    public static final int detail_media_text_color = 2131298301;

    public static final int detail_rect_bg_color = 2131298302;

    public static final int detail_weak_background_color = 2131298303;

    public static final int detail_weak_background_color_video = 2131298304;

    public static final int detail_weak_video_border = 2131298305;

    public static final int detail_weak_video_default_color = 2131298306;

    public static final int detail_weak_video_divider = 2131298307;

    public static final int detail_weak_video_text_color = 2131298308;

    public static final int detail_weak_video_text_color_background = 2131298309;

    public static final int detail_weak_video_text_desc = 2131298310;

    public static final int detail_weak_video_text_title = 2131298311;

    public static final int detail_webview_bg_color = 2131298312;

    public static final int dialog_bg_common_color = 2131298314;

    public static final int dialog_check_text_common_color = 2131298315;

    public static final int dialog_left_text_color = 2131298316;

    public static final int dialog_link_text_color = 2131298317;

    public static final int dialog_loading_center_bg = 2131298318;

    public static final int dialog_netdata_title_color = 2131298319;

    public static final int dialog_right_text_color = 2131298320;

    /**
     * The four dim_foreground fields put the disabled pair first because "disabled_" sorts before
     * "material_", giving 2131298321 and 2131298322 for the disabled pair and 2131298323 and
     * 2131298324 for the plain pair.
     */
    public static final int dim_foreground_disabled_material_dark = 2131298321;

    public static final int dim_foreground_disabled_material_light = 2131298322;

    public static final int dim_foreground_material_dark = 2131298323;

    public static final int dim_foreground_material_light = 2131298324;

    public static final int dislike_reason_text_color = 2131298326;

    public static final int dislike_toast_setting_text = 2131298327;

    public static final int divide_bg_color = 2131298328;

    public static final int double_stream_set = 2131298332;

    public static final int download_video_text_color = 2131298337;

    public static final int download_video_white = 2131298338;

    public static final int effect_ad_app_desc_color = 2131298343;

    public static final int effect_ad_app_name_color = 2131298344;

    public static final int effect_ad_card_ad_flag_text_color = 2131298345;

    /**
     * effect_ad_card_bg_color (2131298346) and effect_ad_card_bg_color_new (2131298347) are
     * distinct constants; the _new suffix only lengthens the name, which is why it sorts straight
     * after its shorter twin.
     */
    public static final int effect_ad_card_bg_color = 2131298346;

    public static final int effect_ad_card_bg_color_new = 2131298347;

    public static final int effect_ad_flag_bg_color = 2131298348;

    public static final int effect_ad_icon_default_bg_color = 2131298349;

    /**
     * The eg_sdk_ fields form a run of eight consecutive values, 2131298350 through 2131298357,
     * ending with eg_sdk_os13_view_orange, whose name is used as it stands.
     */
    public static final int eg_sdk_game_list_bg = 2131298350;

    public static final int eg_sdk_loading_game_name = 2131298351;

    public static final int eg_sdk_loading_platform_name = 2131298352;

    public static final int eg_sdk_loading_progress = 2131298353;

    public static final int eg_sdk_loading_progress_bg = 2131298354;

    public static final int eg_sdk_loading_progress_text = 2131298355;

    public static final int eg_sdk_loading_suggest_text = 2131298356;

    public static final int eg_sdk_os13_view_orange = 2131298357;

    public static final int empty_line_color = 2131298358;

    public static final int error_color_material_dark = 2131298359;

    public static final int error_color_material_light = 2131298360;

    public static final int explore_detail_btn_downloading_text_color = 2131298362;

    public static final int explore_detail_btn_downloading_text_secondary_color = 2131298363;

    public static final int explore_detail_btn_main_color = 2131298364;

    /**
     * The trailing numbers in explore_detail_btn_main_color_54 and in the _30 and _90 text fields
     * are only part of the names; reading these fields yields 2131298365, 2131298368 and
     * 2131298369, not those digits.
     */
    public static final int explore_detail_btn_main_color_54 = 2131298365;

    public static final int explore_detail_btn_progress_color = 2131298366;

    public static final int explore_detail_btn_text_color = 2131298367;

    public static final int explore_detail_btn_text_color_30 = 2131298368;

    public static final int explore_detail_btn_text_color_90 = 2131298369;

    public static final int explore_holder_btn_bg = 2131298381;

    public static final int explore_holder_btn_main_color = 2131298382;

    public static final int explore_holder_btn_process_main_color = 2131298383;

    public static final int explore_holder_btn_process_text_color = 2131298384;

    public static final int explore_holder_btn_text_color = 2131298385;

    public static final int fb_loading_container_background_color = 2131298389;

    /**
     * feed_1f000000, feed_33ffffff and feed_FFFFFF carry digits and letters in their names only;
     * their values are 2131298390, 2131298391 and 2131298392, and nothing in this class turns a
     * name into a number.
     */
    public static final int feed_1f000000 = 2131298390;

    public static final int feed_33ffffff = 2131298391;

    /**
     * feed_FFFFFF precedes feed_dialog_appointment_bg_day because uppercase letters have lower
     * character codes than lowercase ones, so it takes 2131298392 and the dialog field 2131298393.
     */
    public static final int feed_FFFFFF = 2131298392;

    /**
     * Day and night variants are separate constants with adjacent values, 2131298393 and
     * 2131298394 here; no field or method in this class picks one from the other.
     */
    public static final int feed_dialog_appointment_bg_day = 2131298393;

    public static final int feed_dialog_appointment_bg_night = 2131298394;

    public static final int feed_dialog_appointment_cancel_day = 2131298395;

    public static final int feed_dialog_appointment_cancel_night = 2131298396;

    public static final int feed_dialog_appointment_text_color = 2131298397;

    public static final int feed_interaction_button_day = 2131298398;

    public static final int feed_interaction_button_night = 2131298399;

    public static final int feed_snack_view_icon_border_color_default = 2131298400;

    public static final int feed_snack_view_icon_border_color_nighted = 2131298401;

    public static final int feed_toast_bg_night = 2131298402;

    public static final int feed_toast_bg_os11 = 2131298403;

    public static final int feed_toast_text_color_day = 2131298404;

    public static final int feed_toast_text_color_night = 2131298405;

    /**
     * feedback_ names come after every feed_ name because the underscore in "feed_" sorts before
     * the b in "feedback", so this group starts at 2131298406, right after
     * feed_toast_text_color_night at 2131298405.
     */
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

    public static final int filter_text_dark_selector = 2131298418;

    public static final int filter_text_light_selector = 2131298419;

    public static final int find_search_background_color = 2131298421;

    public static final int find_search_background_color_night = 2131298422;

    public static final int focus_article_color = 2131298427;

    public static final int focus_article_mirror_item_color = 2131298430;

    public static final int followed_bt_bg = 2131298438;

    public static final int foreground_material_dark = 2131298441;

    public static final int foreground_material_light = 2131298442;

    public static final int game_rank_skeleton_color = 2131298455;

    public static final int gray = 2131298457;

    /**
     * Digits sort before letters, so green_2ad181 (2131298458) and green_34D387 (2131298459)
     * precede green_dff8ec (2131298460); the suffixes belong to the names, not to the stored
     * values.
     */
    public static final int green_2ad181 = 2131298458;

    public static final int green_34D387 = 2131298459;

    public static final int green_dff8ec = 2131298460;

    public static final int half_comment_dialog_bg = 2131298464;

    public static final int half_comment_dialog_divider = 2131298465;

    /**
     * hdzm_ fields (2131298469 to 2131298475) and hzdm_panel_border_line_color at 2131298498 are
     * different spellings with unrelated values; code must refer to each exactly as written.
     */
    public static final int hdzm_banner_bg_color = 2131298469;

    public static final int hdzm_banner_border_line_color = 2131298470;

    public static final int hdzm_dialog_bg_color = 2131298471;

    public static final int hdzm_dialog_close_btn_color = 2131298472;

    public static final int hdzm_dialog_option_bg_color = 2131298473;

    public static final int hdzm_preview_txt_color = 2131298474;

    public static final int hdzm_title_color = 2131298475;

    public static final int heart_text_color_with_transparent_new = 2131298477;

    public static final int heart_text_color_with_transparent_new_night = 2131298478;

    public static final int highlighted_text_material_dark = 2131298494;

    public static final int highlighted_text_material_light = 2131298495;

    public static final int homepage_mask_bg = 2131298497;

    public static final int hzdm_panel_border_line_color = 2131298498;

    public static final int icon_black = 2131298499;

    public static final int icon_tint = 2131298500;

    public static final int image_bottom_button_background_color = 2131298501;

    public static final int image_bottom_button_background_color_with_progress = 2131298502;

    public static final int image_text_default_bg_end_color = 2131298503;

    public static final int image_text_default_bg_start_color = 2131298504;

    public static final int image_text_liked_color = 2131298505;

    /**
     * interest_area_color is 2131298513 and the next field jumps to 2131298545, a gap of 32.
     */
    public static final int interest_area_color = 2131298513;

    public static final int jump_anim_tips_color = 2131298545;

    public static final int jump_other_page_tip_color = 2131298546;

    public static final int large_image_ad_bottom_button_bg = 2131298549;

    public static final int large_image_load_error_bg_color = 2131298550;

    /**
     * A gap of 61 separates this field, 2131298611, from large_image_load_error_bg_color at
     * 2131298550.
     */
    public static final int list_loading_color = 2131298611;

    public static final int loading_color = 2131298613;

    public static final int loading_color_text = 2131298614;

    public static final int loading_progress_bg_color = 2131298615;

    public static final int loading_progress_color = 2131298616;

    public static final int loading_progress_footer_color = 2131298617;

    public static final int loading_text_color = 2131298618;

    /**
     * The m3_ fields start at 2131298631, thirteen above loading_text_color at 2131298618, and
     * then run without a break: 57 fields with 57 consecutive values through 2131298687.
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

    /**
     * The m3_dark_, m3_default_, m3_dynamic_dark_ and m3_dynamic_ text fields are separate
     * families; nothing here links m3_dark_default_color_primary_text (2131298652) to
     * m3_dynamic_dark_default_color_primary_text (2131298659), so a caller that chooses a family
     * must choose the field by name.
     */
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

    /**
     * Holds the highest value in the class, 2131298687, which is 16184960 below Integer.MAX_VALUE
     * (2147483647), so every value here is a positive number that fits in a Java int without
     * overflow.
     */
    public static final int m3_navigation_rail_ripple_color_selector = 2131298687;
}
