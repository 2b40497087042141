/*
 * Holds a flat table of named int identifiers for dimension resources, grouped by name prefix:
 * preference rows, shadows, tab layouts, title bars, toolbars, tooltips, wallpaper screens, cards
 * and a few generic sizes. Nothing here computes or stores a size. Each field is only a key that
 * layout or drawing code passes to whatever resolves it. Most fields carry their value in the
 * declaration and are compile-time constants, while six are blank finals filled once by the static
 * initializer at the end. The class keeps no mutable state, has no instances and needs no call
 * order, because the first read of a blank-final field runs the static block before returning.
 */
package com.heytap.pictorial.user;

// Dimension resource ids of the user module.
public final class R$dimen {

    /**
     * These five fields, together with view_padding further down, are blank finals. They have no
     * initializer here, so each must be assigned exactly once in the static block below or the
     * class does not compile. Because they are not constant variables, other classes read them
     * from this class at run time instead of copying the number into their own bytecode, and they
     * cannot be used as case labels in a switch statement.
     */
    public static final int my_user_like_item_height;
    public static final int my_user_like_item_width;
    public static final int s_12_dp;
    public static final int s_80_dp;
    public static final int s_8_dp;
    /**
     * From here down, fields with an initializer are constant variables, so the Java compiler
     * copies each value into every class that references it. Changing a number here does not reach
     * already-compiled callers until they are recompiled too. Ids in this first run go up by one
     * per line, from 2131234255 here through 2131234329 for the last shadow entry, which spans 75
     * fields with no gaps.
     */
    public static final int support_preference_category_layout_content_with_arrow_padding_end = 2131234255;
    public static final int support_preference_category_layout_divider_height = 2131234256;
    public static final int support_preference_category_layout_divider_margin_end = 2131234257;
    public static final int support_preference_category_layout_divider_margin_start = 2131234258;
    public static final int support_preference_category_layout_divider_parent_height = 2131234259;
    public static final int support_preference_category_layout_img_margin_start = 2131234260;
    public static final int support_preference_category_layout_title_margin_end = 2131234261;
    public static final int support_preference_category_layout_title_margin_end_large = 2131234262;
    public static final int support_preference_category_layout_title_margin_end_new = 2131234263;
    public static final int support_preference_category_layout_title_margin_end_tiny = 2131234264;
    public static final int support_preference_category_layout_title_margin_start = 2131234265;
    public static final int support_preference_category_layout_title_margin_start_large = 2131234266;
    public static final int support_preference_category_layout_title_margin_start_small = 2131234267;
    public static final int support_preference_category_layout_title_margin_start_tiny = 2131234268;
    public static final int support_preference_category_layout_tv_custom_status_Tiny = 2131234269;
    /**
     * The custom_status and status entries ending in Tiny keep that capital T. Java names are
     * case-sensitive, so references must match the declared spelling exactly.
     */
    public static final int support_preference_category_layout_tv_edit = 2131234270;
    public static final int support_preference_category_layout_tv_status_Tiny = 2131234271;
    public static final int support_preference_category_layout_tv_title = 2131234272;
    public static final int support_preference_category_layout_tv_title_Tiny = 2131234273;
    public static final int support_preference_category_layout_widgetlayout_margin_horizontal = 2131234274;
    public static final int support_preference_category_layout_with_end_icon_padding_end = 2131234275;
    /**
     * support_preference_category_padding_top (2131234276) directly follows the last category
     * layout id (2131234275). The category group and the general preference group therefore share
     * one unbroken numeric run, and the boundary between them shows only in the names.
     */
    public static final int support_preference_category_padding_top = 2131234276;
    public static final int support_preference_category_title_size = 2131234277;
    public static final int support_preference_detail_preference_padding_left = 2131234278;
    public static final int support_preference_detail_preference_padding_right = 2131234279;
    public static final int support_preference_dialog_edittext_margin_bottom = 2131234280;
    public static final int support_preference_dialog_edittext_margin_horizontal = 2131234281;
    public static final int support_preference_dialog_edittext_margin_top = 2131234282;
    public static final int support_preference_dialog_edittext_min_height = 2131234283;
    public static final int support_preference_dialog_edittext_toolbar_height = 2131234284;
    public static final int support_preference_focus_title_padding = 2131234285;
    public static final int support_preference_foot_preference_padding_bottom = 2131234286;
    public static final int support_preference_footer_preference_margin_bottom = 2131234287;
    public static final int support_preference_header_preference_margin_top = 2131234288;
    public static final int support_preference_header_preference_padding_vertical = 2131234289;
    public static final int support_preference_icon_layout_margin_top = 2131234290;
    public static final int support_preference_icon_red_dot_margin_top = 2131234291;
    public static final int support_preference_image_margin_start = 2131234292;
    public static final int support_preference_image_padding_start = 2131234293;
    /**
     * The four checkTextView paddings take ids 2131234294 to 2131234297 in the order bottom, left,
     * right, top, which is the alphabetical order of the suffixes. One side's id cannot be derived
     * from another's by assuming a top, right, bottom, left layout.
     */
    public static final int support_preference_listview_item_checkTextView_padding_bottom = 2131234294;
    public static final int support_preference_listview_item_checkTextView_padding_left = 2131234295;
    public static final int support_preference_listview_item_checkTextView_padding_right = 2131234296;
    public static final int support_preference_listview_item_checkTextView_padding_top = 2131234297;
    public static final int support_preference_listview_margin_top = 2131234298;
    public static final int support_preference_margin_between_line = 2131234299;
    public static final int support_preference_mark_checkbox_margin_end = 2131234300;
    /**
     * support_preference_min_height (2131234301) and toolbar_min_height (2131234445) are unrelated
     * ids even though their names end alike. Picking the wrong one compiles without complaint and
     * only shows at run time.
     */
    public static final int support_preference_min_height = 2131234301;
    public static final int support_preference_red_dot_jump_icon_margin_start = 2131234302;
    public static final int support_preference_red_dot_margin_end = 2131234303;
    /**
     * Fields spelled red_dot and fields spelled reddot are distinct ids, for example 2131234303
     * and 2131234306. Neither stands in for the other, so each lookup must name the exact field.
     */
    public static final int support_preference_red_dot_margin_end_assignment_is_right = 2131234304;
    public static final int support_preference_red_dot_margin_start = 2131234305;
    public static final int support_preference_reddot_margin_end_in_right_hasassignment = 2131234306;
    public static final int support_preference_reddot_margin_end_in_right_noassignment = 2131234307;
    public static final int support_preference_reddot_margin_start_in_right = 2131234308;
    public static final int support_preference_summary_size = 2131234309;
    public static final int support_preference_text_content_padding_bottom = 2131234310;
    public static final int support_preference_text_content_padding_top = 2131234311;
    public static final int support_preference_title_margin_end_in_right = 2131234312;
    public static final int support_preference_title_narrow_padding_start = 2131234313;
    public static final int support_preference_title_padding_end = 2131234314;
    public static final int support_preference_title_padding_end_tiny = 2131234315;
    public static final int support_preference_title_padding_start = 2131234316;
    public static final int support_preference_title_padding_start_tiny = 2131234317;
    public static final int support_preference_title_size = 2131234318;
    public static final int support_preference_widget_focus_jump_margin_start = 2131234319;
    public static final int support_preference_widget_focus_jump_padding_bottom = 2131234320;
    public static final int support_preference_widget_focus_jump_padding_top = 2131234321;
    /**
     * Ids here follow the character order of the suffixes, not the level numbers. level_five is
     * 2131234322, level_one is 2131234327, level_three is 2131234328 and level_two is 2131234329.
     * A level number therefore cannot be turned into an id by adding an offset.
     */
    public static final int support_shadow_size_level_five = 2131234322;
    public static final int support_shadow_size_level_for_lowerP = 2131234323;
    public static final int support_shadow_size_level_for_shadow_card = 2131234324;
    public static final int support_shadow_size_level_for_touch_search_lowerP = 2131234325;
    public static final int support_shadow_size_level_four = 2131234326;
    public static final int support_shadow_size_level_one = 2131234327;
    public static final int support_shadow_size_level_three = 2131234328;
    public static final int support_shadow_size_level_two = 2131234329;
    /**
     * The numbering jumps here from 2131234329 to 2131234338, so adjacent fields do not always
     * hold adjacent ids. Code that walks ids by adding one would reach values that no field of
     * this class names.
     */
    public static final int tablayout_background_padding = 2131234338;
    public static final int tablayout_fade_edge_length = 2131234339;
    public static final int tablayout_large_layout_height = 2131234340;
    public static final int tablayout_large_min_divider = 2131234341;
    public static final int tablayout_large_tab_max_width = 2131234342;

    /**
     * The sixteen tablayout fields stay one apart from 2131234338 to 2131234353. The blank lines
     * around this group mark no break in numbering.
     */
    public static final int tablayout_large_text_size = 2131234343;
    public static final int tablayout_long_text_view_height = 2131234344;
    public static final int tablayout_middle_indicator_background_height = 2131234345;
    public static final int tablayout_middle_text_size = 2131234346;
    public static final int tablayout_min_margin = 2131234347;
    public static final int tablayout_normal_text_view_height = 2131234348;
    public static final int tablayout_selected_indicator_height = 2131234349;
    public static final int tablayout_small_layout_height = 2131234350;
    public static final int tablayout_small_min_divider = 2131234351;
    public static final int tablayout_small_tab_max_width = 2131234352;

    public static final int tablayout_small_text_size = 2131234353;
    /**
     * The ids jump again here, from 2131234353 to 2131234356, at the start of the three
     * text_ripple entries.
     */
    public static final int text_ripple_bg_padding_horizontal = 2131234356;
    public static final int text_ripple_bg_padding_vertical = 2131234357;
    public static final int text_ripple_bg_radius = 2131234358;
    /**
     * Within the theme_effect prefix the ids jump from 2131234363 to 2131234368 between
     * ad_icon_margin and ad_icon_round_corner. They jump again to 2131234379 at theme_shade_width,
     * so a single prefix can span gaps.
     */
    public static final int theme_effect_ad_icon_height = 2131234362;
    public static final int theme_effect_ad_icon_margin = 2131234363;
    public static final int theme_effect_ad_icon_round_corner = 2131234368;
    public static final int theme_effect_ad_icon_shade2_height = 2131234369;
    public static final int theme_effect_ad_icon_shade_height = 2131234370;
    public static final int theme_effect_ad_icon_shade_width = 2131234371;
    /**
     * shade_width10 and shade_width4 are separate fields whose trailing digits belong to the name
     * alone. Their ids, 2131234372 and 2131234373, follow text order, where '1' sorts before '4',
     * not the size of the digits.
     */
    public static final int theme_effect_ad_icon_shade_width10 = 2131234372;
    public static final int theme_effect_ad_icon_shade_width4 = 2131234373;
    public static final int theme_effect_ad_icon_width = 2131234374;
    public static final int theme_effect_ad_margin_bottom_new = 2131234375;
    public static final int theme_shade_width = 2131234379;
    /**
     * thumb_image_height and thumb_image_width differ from wallpaper_thumb_image_height and
     * wallpaper_thumb_image_width (2131234596 and 2131234597). The shared suffix does not make
     * them interchangeable.
     */
    public static final int thumb_image_double_stream_height = 2131234380;
    public static final int thumb_image_height = 2131234381;
    public static final int thumb_image_width = 2131234382;
    /**
     * The 35 title_bar fields hold ids 2131234385 to 2131234419, one apart with no gaps.
     * title_image_margin (2131234420) continues the same run without sharing the prefix.
     */
    public static final int title_bar_back_margin_start = 2131234385;
    public static final int title_bar_back_padding = 2131234386;
    public static final int title_bar_back_width_V10 = 2131234387;
    public static final int title_bar_bottom_divider_height = 2131234388;
    public static final int title_bar_bottom_divider_margin_start_end = 2131234389;
    public static final int title_bar_divider_margin_start = 2131234390;
    public static final int title_bar_end_button_margin_end = 2131234391;
    public static final int title_bar_end_button_red_dot_margin_end = 2131234392;
    public static final int title_bar_end_button_red_dot_margin_top = 2131234393;
    public static final int title_bar_end_button_red_dot_size = 2131234394;
    public static final int title_bar_height = 2131234395;
    public static final int title_bar_icon_height = 2131234396;
    /**
     * Variants such as _V10 and _density_middle are their own fields. For example,
     * title_bar_icon_height is 2131234396 and title_bar_icon_height_density_middle is 2131234397.
     * Choosing a variant means choosing a different field, not scaling a value.
     */
    public static final int title_bar_icon_height_density_middle = 2131234397;
    public static final int title_bar_icon_padding_V10 = 2131234398;
    public static final int title_bar_icon_width = 2131234399;
    public static final int title_bar_icon_width_V10 = 2131234400;
    public static final int title_bar_icon_width_density_middle = 2131234401;
    public static final int title_bar_iv_close_margin_start = 2131234402;
    public static final int title_bar_my_page_margin_end = 2131234403;
    public static final int title_bar_my_page_padding_start_end = 2131234404;
    public static final int title_bar_my_page_padding_top_bottom = 2131234405;
    public static final int title_bar_right_button_height = 2131234406;
    public static final int title_bar_right_button_padding_right = 2131234407;
    public static final int title_bar_right_button_padding_top = 2131234408;
    public static final int title_bar_right_button_size = 2131234409;
    public static final int title_bar_right_button_width = 2131234410;
    public static final int title_bar_skip_text_button_margin_end = 2131234411;
    public static final int title_bar_skip_text_button_text_size = 2131234412;
    public static final int title_bar_title_divider_height = 2131234413;
    public static final int title_bar_title_divider_width = 2131234414;
    public static final int title_bar_title_max_width = 2131234415;
    public static final int title_bar_title_text_size = 2131234416;
    public static final int title_bar_top_margin = 2131234417;
    public static final int title_bar_tv_title_margin_bottom = 2131234418;
    public static final int title_bar_tv_title_margin_start = 2131234419;
    public static final int title_image_margin = 2131234420;

    public static final int toast_left_or_right = 2131234421;
    public static final int toast_top_or_bottom = 2131234422;
    /**
     * toolBarHeight and toolBarHeightLarge use camel case, while the nearby toolbar entries use
     * underscores. They are separate ids (2131234423 and 2131234424) from unified_toolbar_height
     * and toolbar_min_height.
     */
    public static final int toolBarHeight = 2131234423;
    public static final int toolBarHeightLarge = 2131234424;
    /**
     * The tool_tips entries and the tooltip entries further down are different groups with
     * different ids. For example, tool_tips_max_width is 2131234430, and no tooltip field shares
     * that number.
     */
    public static final int tool_tips_content_text_size = 2131234425;
    public static final int tool_tips_dismiss_background_corner = 2131234426;
    public static final int tool_tips_dismiss_background_height = 2131234427;
    public static final int tool_tips_dismiss_background_width = 2131234428;
    public static final int tool_tips_image_style_max_width = 2131234429;
    public static final int tool_tips_max_width = 2131234430;
    /**
     * The toolbar padding fields come in compat, medium and expanded variants for each side. For
     * example, toolbar_normal_menu_padding_left_compat is 2131234447 and the _medium form is
     * 2131234449. The variant is selected by naming the field, since the ids are not spaced in a
     * fixed pattern per side.
     */
    public static final int toolbar_bottom_padding = 2131234431;
    public static final int toolbar_center_menu_padding_horizontal_compat = 2131234432;
    public static final int toolbar_center_menu_padding_horizontal_expanded = 2131234433;
    public static final int toolbar_center_menu_padding_horizontal_medium = 2131234434;

    public static final int toolbar_center_title_padding_left = 2131234435;
    public static final int toolbar_center_title_padding_right = 2131234436;
    public static final int toolbar_divider_height = 2131234437;
    public static final int toolbar_edge_icon_menu_item_margin = 2131234438;
    public static final int toolbar_edge_text_menu_item_margin = 2131234439;
    public static final int toolbar_height_to_margin = 2131234440;
    public static final int toolbar_horizontal_padding = 2131234441;
    public static final int toolbar_icon_item_horizontal_offset = 2131234442;
    public static final int toolbar_item_vertical_offset = 2131234443;
    public static final int toolbar_menu_overflow_button_padding = 2131234444;
    public static final int toolbar_min_height = 2131234445;
    public static final int toolbar_normal_menu_padding_left = 2131234446;
    public static final int toolbar_normal_menu_padding_left_compat = 2131234447;
    public static final int toolbar_normal_menu_padding_left_expanded = 2131234448;
    public static final int toolbar_normal_menu_padding_left_medium = 2131234449;
    public static final int toolbar_normal_menu_padding_right = 2131234450;
    public static final int toolbar_normal_menu_padding_right_compat = 2131234451;
    public static final int toolbar_normal_menu_padding_right_expanded = 2131234452;
    public static final int toolbar_normal_menu_padding_right_medium = 2131234453;
    public static final int toolbar_normal_menu_padding_tiny_left = 2131234454;
    public static final int toolbar_normal_menu_padding_tiny_right = 2131234455;
    public static final int toolbar_normal_padding_left_compat = 2131234456;
    public static final int toolbar_normal_padding_left_expanded = 2131234457;
    public static final int toolbar_normal_padding_left_medium = 2131234458;
    public static final int toolbar_normal_padding_right_compat = 2131234459;
    public static final int toolbar_normal_padding_right_expanded = 2131234460;
    public static final int toolbar_normal_padding_right_medium = 2131234461;
    public static final int toolbar_overflow_menu_padding = 2131234462;
    public static final int toolbar_top_padding = 2131234463;
    /**
     * The tooltip ids run from 2131234464 to 2131234471 with no gap across the blank line. The
     * touch and non-touch y offsets are separate entries, so the caller chooses between them.
     */
    public static final int tooltip_corner_radius = 2131234464;
    public static final int tooltip_horizontal_padding = 2131234465;
    public static final int tooltip_margin = 2131234466;
    public static final int tooltip_precise_anchor_extra_offset = 2131234467;
    public static final int tooltip_precise_anchor_threshold = 2131234468;

    public static final int tooltip_vertical_padding = 2131234469;
    public static final int tooltip_y_offset_non_touch = 2131234470;
    public static final int tooltip_y_offset_touch = 2131234471;
    /**
     * top_snack_bar_view_offset_y and top_snack_bar_view_y take adjacent ids, 2131234472 and
     * 2131234473. They are two keys, not one key plus an offset.
     */
    public static final int top_snack_bar_view_offset_y = 2131234472;
    public static final int top_snack_bar_view_y = 2131234473;
    public static final int top_tips_height = 2131234474;
    /**
     * The ids jump from 2131234474 to 2131234482 at the topbar entries.
     */
    public static final int topbar_totalh = 2131234482;
    public static final int topbarh = 2131234483;
    /**
     * Names in this group are used exactly as declared, including the cloors suffix.
     * tv_content_padding_top (2131234487) and tv_content_padding_top_cloors (2131234488) are
     * separate ids.
     */
    public static final int tv_content_margin_bottom_colors = 2131234484;
    public static final int tv_content_new_video_max_width_280 = 2131234485;
    public static final int tv_content_padding_bottom_cloors = 2131234486;
    public static final int tv_content_padding_top = 2131234487;
    public static final int tv_content_padding_top_cloors = 2131234488;
    public static final int tv_new_slide_title_max_width = 2131234489;
    public static final int tv_new_slide_title_max_width_fold = 2131234490;
    /**
     * The uc_ ids follow the character order of the names, not the numbers in them. uc_100_dp is
     * 2131234491, uc_120_dp is 2131234492 and uc_12_dp is 2131234493, because "100" and "120" sort
     * before "12_". The digits in a name say nothing about how its id compares with its
     * neighbours'.
     */
    public static final int uc_100_dp = 2131234491;
    public static final int uc_120_dp = 2131234492;
    public static final int uc_12_dp = 2131234493;
    /**
     * uc_16_sp is the only uc_ entry ending in _sp, and it sits in the same run as the _dp
     * entries. The suffix is part of the name only and gives it no separate numbering.
     */
    public static final int uc_16_sp = 2131234494;
    public static final int uc_20_dp = 2131234495;
    public static final int uc_25_dp = 2131234496;
    public static final int uc_32_dp = 2131234497;
    public static final int uc_35_dp = 2131234498;
    public static final int uc_42_dp = 2131234499;
    public static final int uc_50_dp = 2131234500;
    public static final int uc_5_dp = 2131234501;
    public static final int uc_6_dp = 2131234502;
    public static final int uc_72_dp = 2131234503;
    public static final int uc_7_dp = 2131234504;
    public static final int uc_80_dp = 2131234505;
    /**
     * The unified_ entries hold ids 2131234506 to 2131234513, directly after uc_80_dp
     * (2131234505).
     */
    public static final int unified_comment_emoji_display_area_height = 2131234506;
    public static final int unified_comment_quick_emoji_interval = 2131234507;
    public static final int unified_comment_quick_emoji_size = 2131234508;
    public static final int unified_comment_quick_emoji_tv_width = 2131234509;
    public static final int unified_common_margin = 2131234510;
    public static final int unified_divider_background_height = 2131234511;
    public static final int unified_standard_scroll_height = 2131234512;
    public static final int unified_toolbar_height = 2131234513;
    /**
     * The ids jump from 2131234513 to 2131234519 at the video entries.
     */
    public static final int video_content_width = 2131234519;
    public static final int video_stream_loading_margin_full = 2131234520;
    public static final int video_stream_loading_margin_middle = 2131234521;
    public static final int video_stream_loading_padding = 2131234522;
    public static final int video_stream_media_avatar_diameter = 2131234523;
    public static final int video_stream_middle_item_margin = 2131234524;
    public static final int video_stream_middle_item_padding = 2131234525;
    public static final int video_stream_middle_item_radius = 2131234526;
    public static final int view_loading_size = 2131234527;
    /**
     * view_padding sits in declaration order between view_loading_size (2131234527) and the
     * wallpaper entries, which start at 2131234530. The static block assigns it 2131234529. No
     * field in this class holds 2131234528.
     */
    public static final int view_padding;
    /**
     * The 71 wallpaper fields run without gaps from 2131234530 to 2131234600, including across the
     * blank line. The preference and recover groups inside it each take consecutive ids in the
     * alphabetical order of their suffixes.
     */
    public static final int wallpaper_bottom_tool_navigation_gesture_height = 2131234530;
    public static final int wallpaper_bottom_tool_navigation_height = 2131234531;
    public static final int wallpaper_browse_bottom_margin = 2131234532;
    public static final int wallpaper_browse_top_shadow_height = 2131234533;
    public static final int wallpaper_carousel_card_height = 2131234534;
    public static final int wallpaper_carousel_card_radius = 2131234535;
    public static final int wallpaper_carousel_card_width = 2131234536;
    public static final int wallpaper_check_margin_bottom = 2131234537;
    public static final int wallpaper_check_margin_end = 2131234538;
    public static final int wallpaper_common_margin = 2131234539;
    public static final int wallpaper_daily_first_item_height = 2131234540;
    public static final int wallpaper_daily_first_item_width = 2131234541;
    public static final int wallpaper_daily_item_height = 2131234542;
    public static final int wallpaper_daily_item_padding_space = 2131234543;
    public static final int wallpaper_daily_item_width = 2131234544;
    public static final int wallpaper_dialog_bottom_margin = 2131234545;
    public static final int wallpaper_divider_background_height = 2131234546;
    public static final int wallpaper_empty_loop = 2131234547;
    public static final int wallpaper_empty_margin_bottom = 2131234548;
    public static final int wallpaper_footer_height = 2131234549;
    public static final int wallpaper_frequency_dialog_height = 2131234550;
    /**
     * The _os13 variant is its own id, 2131234551, one above the plain
     * wallpaper_frequency_dialog_height. Callers that pick between them must do so by field.
     */
    public static final int wallpaper_frequency_dialog_height_os13 = 2131234551;
    public static final int wallpaper_gallery_thumbnail_hor_margin_preview_mode = 2131234552;
    public static final int wallpaper_gallery_thumbnail_image_view_size = 2131234553;
    public static final int wallpaper_gird_margin = 2131234554;
    public static final int wallpaper_gird_margin_top = 2131234555;
    public static final int wallpaper_grid_padding_middle = 2131234556;
    public static final int wallpaper_grid_padding_start = 2131234557;
    public static final int wallpaper_grid_padding_top = 2131234558;
    public static final int wallpaper_grid_scroll_height = 2131234559;
    public static final int wallpaper_head_margin = 2131234560;
    public static final int wallpaper_head_margin_top = 2131234561;
    public static final int wallpaper_head_text_size = 2131234562;
    public static final int wallpaper_image_height = 2131234563;
    public static final int wallpaper_image_radius_size = 2131234564;
    public static final int wallpaper_image_width = 2131234565;
    public static final int wallpaper_item_middle_padding_top = 2131234566;
    public static final int wallpaper_item_radius = 2131234567;
    public static final int wallpaper_line_margin_bottom = 2131234568;
    public static final int wallpaper_line_margin_top = 2131234569;
    public static final int wallpaper_list_padding_top = 2131234570;
    public static final int wallpaper_main_item_margin = 2131234571;

    public static final int wallpaper_main_panel_self_select_item_decoration = 2131234572;
    /**
     * wallpaper_more_settings_dialog_color_height (2131234573) and
     * wallpaper_more_settings_dialog_height (2131234574) are distinct. Because "color" sorts
     * before "height", the longer name takes the lower id.
     */
    public static final int wallpaper_more_settings_dialog_color_height = 2131234573;
    public static final int wallpaper_more_settings_dialog_height = 2131234574;
    public static final int wallpaper_navigation_height = 2131234575;
    public static final int wallpaper_navigation_textSize = 2131234576;
    public static final int wallpaper_normal_item_height = 2131234577;
    public static final int wallpaper_panel_recommend_margin = 2131234578;
    public static final int wallpaper_panel_recommend_title_height = 2131234579;
    public static final int wallpaper_preference_padding_bottom = 2131234580;
    public static final int wallpaper_preference_padding_end = 2131234581;
    public static final int wallpaper_preference_padding_start = 2131234582;
    public static final int wallpaper_preference_padding_top = 2131234583;
    public static final int wallpaper_recover_btn_margin_end = 2131234584;
    public static final int wallpaper_recover_drawable_padding = 2131234585;
    public static final int wallpaper_recover_margin = 2131234586;
    public static final int wallpaper_recover_margin_bottom = 2131234587;
    public static final int wallpaper_recover_margin_start = 2131234588;
    public static final int wallpaper_recover_margin_top = 2131234589;
    public static final int wallpaper_recover_text_size = 2131234590;
    public static final int wallpaper_self_select_image_height = 2131234591;
    public static final int wallpaper_self_select_image_width = 2131234592;
    public static final int wallpaper_settingView_summary_text_size = 2131234593;
    public static final int wallpaper_switch_height = 2131234594;
    public static final int wallpaper_switch_summary_size = 2131234595;
    public static final int wallpaper_thumb_image_height = 2131234596;
    public static final int wallpaper_thumb_image_width = 2131234597;
    public static final int wallpaper_title_check_margin_end = 2131234598;
    public static final int wallpaper_title_line_height = 2131234599;
    /**
     * The ids jump from 2131234599 to 2131234601 at the weak_service entries. The card margin
     * variants for all, video and both are separate fields.
     */
    public static final int weak_service_border = 2131234601;
    public static final int weak_service_card_height = 2131234602;
    public static final int weak_service_card_height_bottom = 2131234603;
    public static final int weak_service_card_height_top = 2131234604;
    public static final int weak_service_card_radius = 2131234605;
    public static final int weak_service_card_start_margin = 2131234606;
    public static final int weak_service_card_start_margin_all = 2131234607;
    public static final int weak_service_card_start_margin_all_video = 2131234608;
    public static final int weak_service_card_start_margin_video = 2131234609;
    public static final int weak_service_card_top = 2131234610;
    public static final int weak_service_radius = 2131234611;
    /**
     * The weather entries continue one apart from 2131234612 to 2131234619. The blank line before
     * the last two marks no gap.
     */
    public static final int weather_card_arrow_margin_bottom = 2131234612;
    public static final int weather_card_center_image_height = 2131234613;
    public static final int weather_card_center_image_round_corner = 2131234614;
    public static final int weather_card_center_image_width = 2131234615;
    public static final int weather_card_center_margin_top = 2131234616;
    public static final int weather_card_title_margin_bottom = 2131234617;

    public static final int weather_page_inflate_view_no_nav_height = 2131234618;
    public static final int weather_temperature_text_size = 2131234619;

    static {
        // The static initializer runs once, when the class is first initialized, and gives each
        // blank final its only value. The assignments do not depend on each other, so their order
        // here does not matter.
        view_padding = 2131234529;
        // The s_ ids are lower than every id declared above. For example, s_12_dp is 2131233859
        // while the first support entry is 2131234255. They also follow text order, so s_80_dp
        // (2131234002) comes below s_8_dp (2131234008).
        s_12_dp = 2131233859;
        s_80_dp = 2131234002;
        s_8_dp = 2131234008;

        // height and width take adjacent ids, 2131233618 and 2131233619. Unlike the constant pairs
        // above, readers of these two fields get the values at run time rather than compiled into
        // their own code.
        my_user_like_item_height = 2131233618;
        my_user_like_item_width = 2131233619;
    }

    /**
     * The constructor is private and empty, so no other class can create an instance. With the
     * class final and every field static, the ids are reached only as R$dimen.name.
     */
    private R$dimen() {
    }
}
