/*
 * Holds one int id per named dimension and nothing else: no state, no logic. Each field is public
 * static final with a literal initializer, so Java inlines its value into every class compiled
 * against it; a number changed here reaches those classes only when they are recompiled. Names are
 * listed in case-sensitive character order, and the values rise strictly with them, so no two
 * fields share an id. The values come in gap-free runs separated by jumps, so an id cannot be
 * worked out from another id by its position in the list.
 */
package com.heytap.pictorial.atlas;

/**
 * Generated dimension resource identifiers.
 */
public final class R$dimen {
    /**
     * atlas_header_height holds the lowest value here, 2131231069. The next field, dimen_11, is
     * 2131232588, which is 1519 higher, so the list is not one range counted up from this field.
     */
    public static final int atlas_header_height = 2131231069;
    /**
     * The dimen_ names sort by character, not by number: dimen_215 comes before dimen_52, and
     * dimen_8 comes last. Values follow that order, from 2131232588 to 2131232640. The suffix is
     * not in the value: dimen_12 is 2131232589 and dimen_14 is 2131232593, four apart, not two.
     */
    public static final int dimen_11 = 2131232588;
    public static final int dimen_12 = 2131232589;
    public static final int dimen_14 = 2131232593;
    public static final int dimen_215 = 2131232603;
    public static final int dimen_52 = 2131232629;
    public static final int dimen_55 = 2131232631;
    public static final int dimen_8 = 2131232640;
    /**
     * follow_button_height at 2131232781 is followed by s_63_dp at 2131233984, a step of 1203, the
     * largest jump after the one from atlas_header_height.
     */
    public static final int follow_button_height = 2131232781;
    /**
     * From here through s_9_sp, 33 fields fill the 33 values from 2131233984 to 2131234016 with no
     * gaps. Each _dp field sits just below its _sp partner, for example s_63_dp at 2131233984 and
     * s_63_sp at 2131233985.
     */
    public static final int s_63_dp = 2131233984;
    public static final int s_63_sp = 2131233985;
    public static final int s_66_dp = 2131233986;
    public static final int s_66_sp = 2131233987;
    /**
     * s_6_dp sorts after s_66_sp because '6' comes before '_' in character order. A one-digit name
     * therefore follows the two-digit names that start with the same digit, and the same happens
     * for s_7, s_8 and s_9.
     */
    public static final int s_6_dp = 2131233988;
    public static final int s_6_sp = 2131233989;
    public static final int s_70_dp = 2131233990;
    public static final int s_70_sp = 2131233991;
    public static final int s_72_dp = 2131233992;
    public static final int s_72_sp = 2131233993;
    public static final int s_74_dp = 2131233994;
    public static final int s_74_sp = 2131233995;
    public static final int s_75_dp = 2131233996;
    public static final int s_75_sp = 2131233997;
    public static final int s_78_dp = 2131233998;
    public static final int s_78_sp = 2131233999;
    public static final int s_7_dp = 2131234000;
    public static final int s_7_sp = 2131234001;
    public static final int s_80_dp = 2131234002;
    public static final int s_80_sp = 2131234003;
    public static final int s_83_dp = 2131234004;
    public static final int s_83_sp = 2131234005;
    public static final int s_88_dp = 2131234006;
    public static final int s_88_sp = 2131234007;
    public static final int s_8_dp = 2131234008;
    public static final int s_8_sp = 2131234009;
    public static final int s_91_dp = 2131234010;
    public static final int s_91_sp = 2131234011;
    public static final int s_92_dp = 2131234012;
    public static final int s_92_sp = 2131234013;
    /**
     * The dp and sp pairing breaks at this point. s_99_dp is 2131234014, and the next value,
     * 2131234015, belongs to s_9_dp. Adding 1 to a _dp id does not always give an _sp id.
     */
    public static final int s_99_dp = 2131234014;
    public static final int s_9_dp = 2131234015;
    public static final int s_9_sp = 2131234016;
    /**
     * After s_9_sp at 2131234016 the next value is 2131234041, a gap of 25. Gaps like this recur
     * through the rest of the list.
     */
    public static final int second_stage_layout_height = 2131234041;
    public static final int second_stage_layout_width = 2131234042;
    /**
     * The security_dialog_ text sizes and segment_button_height take 2131234043 to 2131234046,
     * continuing the run from second_stage_layout_height. The next field jumps to 2131234123.
     */
    public static final int security_dialog_checkbox_text_size = 2131234043;
    public static final int security_dialog_msg_text_size = 2131234044;
    public static final int security_dialog_statement_text_size = 2131234045;
    public static final int segment_button_height = 2131234046;
    /**
     * The values from here to slide_gesture_guidance_height step by 12 and then by 9 (2131234123,
     * 2131234135, 2131234144). They still rise with the names, but with gaps.
     */
    public static final int shortcut_recommend_large_image_bottom_height = 2131234123;
    public static final int slide_bottom_mask_height = 2131234135;
    public static final int slide_follow_bt_padding_start = 2131234144;
    public static final int slide_gesture_guidance_height = 2131234150;
    public static final int slide_gesture_guidance_width = 2131234151;
    /**
     * ..._end_16 comes before ..._end_6 under the same character ordering, at 2131234158 and
     * 2131234159. The trailing numbers belong only to the names.
     */
    public static final int slide_mute_btn_stub_margin_end_16 = 2131234158;
    public static final int slide_mute_btn_stub_margin_end_6 = 2131234159;
    /**
     * Ids with one prefix are not always consecutive. slide_tab_bar_desc_followed_right is
     * 2131234165 and slide_tab_bar_height is 2131234167. Later, slide_tab_bar_padding at
     * 2131234172 is followed by slide_tab_bar_top_icon_width at 2131234174.
     */
    public static final int slide_tab_bar_desc_followed_right = 2131234165;
    public static final int slide_tab_bar_height = 2131234167;
    public static final int slide_tab_bar_icon_left = 2131234168;
    public static final int slide_tab_bar_icon_width = 2131234169;
    public static final int slide_tab_bar_name_left = 2131234170;
    public static final int slide_tab_bar_name_top = 2131234171;
    public static final int slide_tab_bar_padding = 2131234172;
    public static final int slide_tab_bar_top_icon_width = 2131234174;
    public static final int slide_tab_bar_top_offset = 2131234175;
    public static final int slide_title_bar_margin_start = 2131234176;
    public static final int slide_title_bar_margin_top = 2131234177;
    public static final int slide_up_hint_height = 2131234178;
    /**
     * This name has lowercase v10, while the title_bar_ fields use V10. Uppercase letters sort
     * before lowercase ones, so case alone moves a name within the list.
     */
    public static final int slide_v10_viewpager_top_margin = 2131234186;
    public static final int slide_view_page_move_limit_value = 2131234189;
    /**
     * snack_bar_ names sort before snackbar_ names because '_' comes before 'b'. The two spellings
     * are separate fields with separate ids, 2131234190 to 2131234194.
     */
    public static final int snack_bar_margin_custom_bottom = 2131234190;
    public static final int snack_bar_margin_normal_bottom = 2131234191;
    public static final int snack_bar_title_max_width = 2131234192;
    public static final int snackbar_height = 2131234193;
    public static final int snackbar_width = 2131234194;
    /**
     * sp_11 through sp_18 hold the seven consecutive values 2131234196 to 2131234202. sp_16 and
     * sp_18 are one apart even though their suffixes differ by two.
     */
    public static final int sp_11 = 2131234196;
    public static final int sp_12 = 2131234197;
    public static final int sp_13 = 2131234198;
    public static final int sp_14 = 2131234199;
    public static final int sp_15 = 2131234200;
    public static final int sp_16 = 2131234201;
    public static final int sp_18 = 2131234202;
    /**
     * The four splash_ fields take 2131234204 to 2131234207. stepper_button_size then jumps to
     * 2131234210, and the subtitle_ run starts at 2131234232.
     */
    public static final int splash_info_container_mg_bottom = 2131234204;
    public static final int splash_platform_container_mgb = 2131234205;
    public static final int splash_progress_mgt = 2131234206;
    public static final int splash_suggest1_mg_bottom = 2131234207;
    public static final int stepper_button_size = 2131234210;
    /**
     * The run that starts here crosses several prefixes without a gap. It goes through
     * support_shadow_size_level_two, 98 fields on 98 values from 2131234232 to 2131234329.
     */
    public static final int subtitle_corner_radius = 2131234232;
    public static final int subtitle_outline_width = 2131234233;
    public static final int subtitle_shadow_offset = 2131234234;
    public static final int subtitle_shadow_radius = 2131234235;
    /**
     * The fourteen support_abc_ fields hold 2131234236 to 2131234249, in name order and not
     * grouped by their padding, inset or text size words.
     */
    public static final int support_abc_action_bar_navigation_padding_start_material = 2131234236;
    public static final int support_abc_dialog_padding_material = 2131234237;
    public static final int support_abc_dropdownitem_text_padding_left = 2131234238;
    public static final int support_abc_dropdownitem_text_padding_right = 2131234239;
    public static final int support_abc_edit_text_inset_bottom_material = 2131234240;
    public static final int support_abc_edit_text_inset_horizontal_material = 2131234241;
    public static final int support_abc_edit_text_inset_top_material = 2131234242;
    public static final int support_abc_text_size_body_1_material = 2131234243;
    public static final int support_abc_text_size_button_material = 2131234244;
    public static final int support_abc_text_size_headline_material = 2131234245;
    public static final int support_abc_text_size_large_material = 2131234246;
    public static final int support_abc_text_size_medium_material = 2131234247;
    public static final int support_abc_text_size_small_material = 2131234248;
    public static final int support_abc_text_size_subhead_material = 2131234249;
    /**
     * 72 support_preference_ fields follow, on 2131234250 through 2131234321 with no gap. Names
     * sharing a longer prefix, such as the category_layout_ group, stay together only because they
     * sort together.
     */
    public static final int support_preference_assignment_margin_end_in_right = 2131234250;
    public static final int support_preference_assignment_margin_start_has_endreddot_in_rightassignment = 2131234251;
    public static final int support_preference_category_layout_content_padding_bottom = 2131234252;
    public static final int support_preference_category_layout_content_padding_end = 2131234253;
    public static final int support_preference_category_layout_content_padding_top = 2131234254;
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
    /**
     * The capital T in _Tiny does not move these names ahead of tv_edit, because the names already
     * differ at custom versus edit. tv_title comes before tv_title_Tiny because it is a prefix of
     * it.
     */
    public static final int support_preference_category_layout_tv_custom_status_Tiny = 2131234269;
    public static final int support_preference_category_layout_tv_edit = 2131234270;
    public static final int support_preference_category_layout_tv_status_Tiny = 2131234271;
    public static final int support_preference_category_layout_tv_title = 2131234272;
    public static final int support_preference_category_layout_tv_title_Tiny = 2131234273;
    public static final int support_preference_category_layout_widgetlayout_margin_horizontal = 2131234274;
    public static final int support_preference_category_layout_with_end_icon_padding_end = 2131234275;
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
    public static final int support_preference_listview_item_checkTextView_padding_bottom = 2131234294;
    public static final int support_preference_listview_item_checkTextView_padding_left = 2131234295;
    public static final int support_preference_listview_item_checkTextView_padding_right = 2131234296;
    public static final int support_preference_listview_item_checkTextView_padding_top = 2131234297;
    public static final int support_preference_listview_margin_top = 2131234298;
    public static final int support_preference_margin_between_line = 2131234299;
    public static final int support_preference_mark_checkbox_margin_end = 2131234300;
    public static final int support_preference_min_height = 2131234301;
    public static final int support_preference_red_dot_jump_icon_margin_start = 2131234302;
    public static final int support_preference_red_dot_margin_end = 2131234303;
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
     * The shadow levels sort by spelling, not by level. level_five is 2131234322, below level_one
     * at 2131234327, and level_two is highest at 2131234329. Comparing these ids says nothing
     * about level order.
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
     * The sixteen tablayout_ fields fill 2131234338 to 2131234353. That follows a gap of 9 after
     * the support_ run, and text_ripple_bg_padding_horizontal resumes at 2131234356.
     */
    public static final int tablayout_background_padding = 2131234338;
    public static final int tablayout_fade_edge_length = 2131234339;
    public static final int tablayout_large_layout_height = 2131234340;
    public static final int tablayout_large_min_divider = 2131234341;
    public static final int tablayout_large_tab_max_width = 2131234342;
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
    public static final int text_ripple_bg_padding_horizontal = 2131234356;
    public static final int text_ripple_bg_padding_vertical = 2131234357;
    public static final int text_ripple_bg_radius = 2131234358;
    /**
     * theme_effect_ad_icon_margin is 2131234363 and theme_effect_ad_icon_round_corner is
     * 2131234368. The gap of five falls inside a single prefix.
     */
    public static final int theme_effect_ad_icon_height = 2131234362;
    public static final int theme_effect_ad_icon_margin = 2131234363;
    public static final int theme_effect_ad_icon_round_corner = 2131234368;
    public static final int theme_effect_ad_icon_shade2_height = 2131234369;
    public static final int theme_effect_ad_icon_shade_height = 2131234370;
    public static final int theme_effect_ad_icon_shade_width = 2131234371;
    /**
     * shade_width10 comes before shade_width4 because '1' sorts before '4'. They hold 2131234372
     * and 2131234373.
     */
    public static final int theme_effect_ad_icon_shade_width10 = 2131234372;
    public static final int theme_effect_ad_icon_shade_width4 = 2131234373;
    public static final int theme_effect_ad_icon_width = 2131234374;
    public static final int theme_effect_ad_margin_bottom_new = 2131234375;
    public static final int theme_shade_width = 2131234379;
    /**
     * thumb_image_double_stream_height at 2131234380 comes before thumb_image_height at 2131234381
     * because 'd' sorts before 'h'.
     */
    public static final int thumb_image_double_stream_height = 2131234380;
    public static final int thumb_image_height = 2131234381;
    public static final int thumb_image_width = 2131234382;
    /**
     * The 35 title_bar_ fields take the 35 consecutive values 2131234385 to 2131234419.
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
    public static final int title_bar_icon_height_density_middle = 2131234397;
    public static final int title_bar_icon_padding_V10 = 2131234398;
    /**
     * title_bar_icon_width is 2131234399, _width_V10 is 2131234400 and _width_density_middle is
     * 2131234401. Uppercase V sorts before lowercase d, so the V10 field falls between the other
     * two.
     */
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
    public static final int toast_left_or_right = 2131234421;
    public static final int toast_top_or_bottom = 2131234422;
    /**
     * toolBarHeight at 2131234423 sits between toast_top_or_bottom at 2131234422 and the
     * tool_tips_ fields that start at 2131234425, because 'B' sorts before '_'. toolBarHeightLarge
     * at 2131234424 is longer, so it comes after toolBarHeight.
     */
    public static final int toolBarHeight = 2131234423;
    public static final int toolBarHeightLarge = 2131234424;
    public static final int tool_tips_content_text_size = 2131234425;
    public static final int tool_tips_dismiss_background_corner = 2131234426;
    public static final int tool_tips_dismiss_background_height = 2131234427;
    public static final int tool_tips_dismiss_background_width = 2131234428;
    public static final int tool_tips_image_style_max_width = 2131234429;
    public static final int tool_tips_max_width = 2131234430;
    /**
     * The lowercase toolbar_ fields start at 2131234431, right after tool_tips_max_width at
     * 2131234430, because tool_ sorts before toolb.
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
    /**
     * toolbar_horizontal_padding at 2131234441 follows toolbar_edge_text_menu_item_margin at
     * 2131234439, so 2131234440 is skipped inside this prefix.
     */
    public static final int toolbar_horizontal_padding = 2131234441;
    public static final int toolbar_icon_item_horizontal_offset = 2131234442;
    public static final int toolbar_item_vertical_offset = 2131234443;
    public static final int toolbar_menu_overflow_button_padding = 2131234444;
    public static final int toolbar_min_height = 2131234445;
    /**
     * The _compat, _expanded and _medium variants follow the plain _left name in alphabetical
     * order, at 2131234446 to 2131234449. Their order says nothing about size.
     */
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
     * tooltip_ sorts before top_ because the third letters are 'o' and 'p'. The tooltip_ fields
     * take 2131234464 to 2131234471, and the top_ fields continue at 2131234472.
     */
    public static final int tooltip_corner_radius = 2131234464;
    public static final int tooltip_horizontal_padding = 2131234465;
    public static final int tooltip_margin = 2131234466;
    public static final int tooltip_precise_anchor_extra_offset = 2131234467;
    public static final int tooltip_precise_anchor_threshold = 2131234468;
    public static final int tooltip_vertical_padding = 2131234469;
    public static final int tooltip_y_offset_non_touch = 2131234470;
    public static final int tooltip_y_offset_touch = 2131234471;
    public static final int top_snack_bar_view_offset_y = 2131234472;
    public static final int top_snack_bar_view_y = 2131234473;
    public static final int top_tips_height = 2131234474;
    /**
     * After top_tips_height at 2131234474 the next value is 2131234485, a gap of 11. The 280
     * ending this name is part of the name only.
     */
    public static final int tv_content_new_video_max_width_280 = 2131234485;
    /**
     * In uc_100_dp, uc_120_dp and uc_12_dp, '0' and '2' sort before '_'. uc_16_sp is the only _sp
     * name in this run and holds 2131234494 between _dp ids. The 15 fields fill 2131234491 to
     * 2131234505.
     */
    public static final int uc_100_dp = 2131234491;
    public static final int uc_120_dp = 2131234492;
    public static final int uc_12_dp = 2131234493;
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
     * The unified_ run continues directly from uc_80_dp at 2131234505, taking 2131234506 to
     * 2131234513. unified_comment_ sorts before unified_common_ because 'e' comes before 'o'.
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
     * view_loading_size is 2131234527 and view_padding is 2131234529, two apart, after a gap of 14
     * from unified_toolbar_height.
     */
    public static final int view_loading_size = 2131234527;
    public static final int view_padding = 2131234529;
    /**
     * The eleven weak_service_ fields take 2131234601 to 2131234611, after a gap of 72 from
     * view_padding. weak_service_radius holds the highest value here, which is still well below
     * Integer.MAX_VALUE, so every id is a positive int.
     */
    public static final int weak_service_border = 2131234601;
    public static final int weak_service_card_height = 2131234602;
    public static final int weak_service_card_height_bottom = 2131234603;
    public static final int weak_service_card_height_top = 2131234604;
    public static final int weak_service_card_radius = 2131234605;
    public static final int weak_service_card_start_margin = 2131234606;
    /**
     * start_margin_all and start_margin_all_video come before start_margin_video because 'a' sorts
     * before 'v', at 2131234607, 2131234608 and 2131234609.
     */
    public static final int weak_service_card_start_margin_all = 2131234607;
    public static final int weak_service_card_start_margin_all_video = 2131234608;
    public static final int weak_service_card_start_margin_video = 2131234609;
    public static final int weak_service_card_top = 2131234610;
    public static final int weak_service_radius = 2131234611;

    /**
     * The constructor is private and no member calls it, and the class is final, so it is never
     * instantiated or subclassed. Fields are read only through the class name.
     */
    private R$dimen() {}
}
