/*
 * Holds int constants that name dimension resources, one public static final field per entry, with
 * no methods and no state that can change. Each value is an opaque identifier that a caller passes
 * to a resource lookup to get a real size. The number is not a measurement: s_60_dp holds
 * 2131233980, not 60. The fields are constant variables, so the Java compiler copies their values
 * into every class that reads them, and a change here reaches those classes only when they are
 * recompiled. Nothing calls into the class, so no call order applies.
 */
package com.heytap.pictorial.operation;

// Dimension resource ids, from s_5_5_dp through weak_service_radius, and a private
// constructor that prevents instantiation.
public final class R$dimen {

	/**
	 * The ids rise down the list with no repeats. s_5_5_dp is 2131233962 and s_5_5_sp is
	 * 2131233963, so a dp and sp field with the same number sit one id apart. Because every value
	 * from here to weak_service_radius is higher than the one before, no two fields share a value,
	 * which lets them serve as distinct switch labels or map keys.
	 */
	public final static int s_5_5_dp = 2131233962;
	public final static int s_5_5_sp = 2131233963;
	/**
	 * The step from s_5_5_sp (2131233963) to s_5_dp (2131233978) is 15, so gaps between
	 * neighbouring ids are normal. Code must not derive one id from another by adding an offset.
	 */
	public final static int s_5_dp = 2131233978;
	public final static int s_5_sp = 2131233979;
	/**
	 * The value 2131233980 is an id, not sixty density-independent pixels. To get the size,
	 * resolve the id through the platform's resource lookup. Doing arithmetic on this int gives
	 * meaningless results.
	 */
	public final static int s_60_dp = 2131233980;
	public final static int s_60_sp = 2131233981;
	public final static int s_62_dp = 2131233982;
	public final static int s_62_sp = 2131233983;
	public final static int s_63_dp = 2131233984;
	public final static int s_63_sp = 2131233985;
	public final static int s_66_dp = 2131233986;
	public final static int s_66_sp = 2131233987;
	public final static int s_6_dp = 2131233988;
	public final static int s_6_sp = 2131233989;
	public final static int s_70_dp = 2131233990;
	public final static int s_70_sp = 2131233991;
	public final static int s_72_dp = 2131233992;
	public final static int s_72_sp = 2131233993;
	public final static int s_74_dp = 2131233994;
	public final static int s_74_sp = 2131233995;
	public final static int s_75_dp = 2131233996;
	public final static int s_75_sp = 2131233997;
	public final static int s_78_dp = 2131233998;
	public final static int s_78_sp = 2131233999;
	public final static int s_7_dp = 2131234000;
	public final static int s_7_sp = 2131234001;
	public final static int s_80_dp = 2131234002;
	public final static int s_80_sp = 2131234003;
	public final static int s_83_dp = 2131234004;
	public final static int s_83_sp = 2131234005;
	/**
	 * s_88_dp and s_88_sp follow the same pairing, 2131234006 and 2131234007, so a dp field and
	 * its sp partner are never interchangeable even though only the suffix differs.
	 */
	public final static int s_88_dp = 2131234006;
	public final static int s_88_sp = 2131234007;
	public final static int s_8_dp = 2131234008;
	public final static int s_8_sp = 2131234009;
	public final static int s_91_dp = 2131234010;
	public final static int s_91_sp = 2131234011;
	public final static int s_92_dp = 2131234012;
	public final static int s_92_sp = 2131234013;
	/**
	 * s_99_dp has no sp partner. The next value, 2131234015, belongs to s_9_dp, so a loop that
	 * expects each dp field to have an sp field one id higher breaks at this point.
	 */
	public final static int s_99_dp = 2131234014;
	/**
	 * s_9_dp comes after s_99_dp and s_9_sp follows at 2131234016. Ids follow the listing order,
	 * not the size of the number in the name.
	 */
	public final static int s_9_dp = 2131234015;
	public final static int s_9_sp = 2131234016;
	/**
	 * The next six fields take consecutive ids from 2131234041 to 2131234046. The sequence then
	 * jumps to 2131234123 at shortcut_recommend_large_image_bottom_height.
	 */
	public final static int second_stage_layout_height = 2131234041;
	public final static int second_stage_layout_width = 2131234042;
	public final static int security_dialog_checkbox_text_size = 2131234043;
	public final static int security_dialog_msg_text_size = 2131234044;
	public final static int security_dialog_statement_text_size = 2131234045;
	public final static int segment_button_height = 2131234046;
	/**
	 * There is a gap of 77 from segment_button_height (2131234046) to 2131234123 here, and another
	 * of 12 to slide_bottom_mask_height at 2131234135. The spacing carries no meaning a caller can
	 * rely on.
	 */
	public final static int shortcut_recommend_large_image_bottom_height = 2131234123;
	public final static int slide_bottom_mask_height = 2131234135;
	public final static int slide_follow_bt_padding_start = 2131234144;
	public final static int slide_gesture_guidance_height = 2131234150;
	public final static int slide_gesture_guidance_width = 2131234151;
	/**
	 * margin_end_16 and margin_end_6 are separate constants, 2131234158 and 2131234159. The
	 * trailing number is only part of the name and has no arithmetic link to either id.
	 */
	public final static int slide_mute_btn_stub_margin_end_16 = 2131234158;
	public final static int slide_mute_btn_stub_margin_end_6 = 2131234159;
	public final static int slide_tab_bar_desc_followed_right = 2131234165;
	public final static int slide_tab_bar_height = 2131234167;
	public final static int slide_tab_bar_icon_left = 2131234168;
	public final static int slide_tab_bar_icon_width = 2131234169;
	public final static int slide_tab_bar_name_left = 2131234170;
	public final static int slide_tab_bar_name_top = 2131234171;
	public final static int slide_tab_bar_padding = 2131234172;
	public final static int slide_tab_bar_top_icon_width = 2131234174;
	public final static int slide_tab_bar_top_offset = 2131234175;
	public final static int slide_title_bar_margin_start = 2131234176;
	public final static int slide_title_bar_margin_top = 2131234177;
	public final static int slide_up_hint_height = 2131234178;
	public final static int slide_v10_viewpager_top_margin = 2131234186;
	/**
	 * slide_view_page_move_limit_value is stored like every other field, as an id (2131234189),
	 * not as the limit itself. The limit comes from resolving the resource.
	 */
	public final static int slide_view_page_move_limit_value = 2131234189;
	/**
	 * snack_bar_ and snackbar_ are two spellings that both appear here (2131234190 to 2131234194).
	 * A reference must use the exact spelling of the field it wants, or it will not compile.
	 */
	public final static int snack_bar_margin_custom_bottom = 2131234190;
	public final static int snack_bar_margin_normal_bottom = 2131234191;
	public final static int snack_bar_title_max_width = 2131234192;
	public final static int snackbar_height = 2131234193;
	public final static int snackbar_width = 2131234194;
	/**
	 * sp_11 through sp_16 take consecutive ids 2131234196 to 2131234201. sp_18 takes 2131234202
	 * right after them, with no sp_17 in between, so the number in a name does not predict its id.
	 */
	public final static int sp_11 = 2131234196;
	public final static int sp_12 = 2131234197;
	public final static int sp_13 = 2131234198;
	public final static int sp_14 = 2131234199;
	public final static int sp_15 = 2131234200;
	public final static int sp_16 = 2131234201;
	public final static int sp_18 = 2131234202;
	public final static int splash_info_container_mg_bottom = 2131234204;
	public final static int splash_platform_container_mgb = 2131234205;
	public final static int splash_progress_mgt = 2131234206;
	public final static int splash_suggest1_mg_bottom = 2131234207;
	public final static int stepper_button_size = 2131234210;
	/**
	 * The four subtitle fields run from 2131234232 to 2131234235, and the support_ block starts
	 * right after at 2131234236 with no gap.
	 */
	public final static int subtitle_corner_radius = 2131234232;
	public final static int subtitle_outline_width = 2131234233;
	public final static int subtitle_shadow_offset = 2131234234;
	public final static int subtitle_shadow_radius = 2131234235;
	/**
	 * The support_ block is consecutive throughout: 94 fields from 2131234236 here to 2131234329
	 * at support_shadow_size_level_two, one id per field with no gaps.
	 */
	public final static int support_abc_action_bar_navigation_padding_start_material = 2131234236;
	public final static int support_abc_dialog_padding_material = 2131234237;
	public final static int support_abc_dropdownitem_text_padding_left = 2131234238;
	public final static int support_abc_dropdownitem_text_padding_right = 2131234239;
	public final static int support_abc_edit_text_inset_bottom_material = 2131234240;
	public final static int support_abc_edit_text_inset_horizontal_material = 2131234241;
	public final static int support_abc_edit_text_inset_top_material = 2131234242;
	public final static int support_abc_text_size_body_1_material = 2131234243;
	public final static int support_abc_text_size_button_material = 2131234244;
	public final static int support_abc_text_size_headline_material = 2131234245;
	public final static int support_abc_text_size_large_material = 2131234246;
	public final static int support_abc_text_size_medium_material = 2131234247;
	public final static int support_abc_text_size_small_material = 2131234248;
	public final static int support_abc_text_size_subhead_material = 2131234249;
	public final static int support_preference_assignment_margin_end_in_right = 2131234250;
	public final static int support_preference_assignment_margin_start_has_endreddot_in_rightassignment = 2131234251;
	public final static int support_preference_category_layout_content_padding_bottom = 2131234252;
	public final static int support_preference_category_layout_content_padding_end = 2131234253;
	public final static int support_preference_category_layout_content_padding_top = 2131234254;
	public final static int support_preference_category_layout_content_with_arrow_padding_end = 2131234255;
	public final static int support_preference_category_layout_divider_height = 2131234256;
	public final static int support_preference_category_layout_divider_margin_end = 2131234257;
	public final static int support_preference_category_layout_divider_margin_start = 2131234258;
	public final static int support_preference_category_layout_divider_parent_height = 2131234259;
	public final static int support_preference_category_layout_img_margin_start = 2131234260;
	public final static int support_preference_category_layout_title_margin_end = 2131234261;
	public final static int support_preference_category_layout_title_margin_end_large = 2131234262;
	public final static int support_preference_category_layout_title_margin_end_new = 2131234263;
	public final static int support_preference_category_layout_title_margin_end_tiny = 2131234264;
	public final static int support_preference_category_layout_title_margin_start = 2131234265;
	public final static int support_preference_category_layout_title_margin_start_large = 2131234266;
	public final static int support_preference_category_layout_title_margin_start_small = 2131234267;
	public final static int support_preference_category_layout_title_margin_start_tiny = 2131234268;
	/**
	 * The capital T in _Tiny, here and in support_preference_category_layout_tv_title_Tiny, must
	 * be kept when referencing these fields. Neighbours such as title_margin_end_tiny use lower
	 * case, and Java field names are case sensitive.
	 */
	public final static int support_preference_category_layout_tv_custom_status_Tiny = 2131234269;
	public final static int support_preference_category_layout_tv_edit = 2131234270;
	public final static int support_preference_category_layout_tv_status_Tiny = 2131234271;
	public final static int support_preference_category_layout_tv_title = 2131234272;
	public final static int support_preference_category_layout_tv_title_Tiny = 2131234273;
	public final static int support_preference_category_layout_widgetlayout_margin_horizontal = 2131234274;
	public final static int support_preference_category_layout_with_end_icon_padding_end = 2131234275;
	public final static int support_preference_category_padding_top = 2131234276;
	public final static int support_preference_category_title_size = 2131234277;
	public final static int support_preference_detail_preference_padding_left = 2131234278;
	public final static int support_preference_detail_preference_padding_right = 2131234279;
	public final static int support_preference_dialog_edittext_margin_bottom = 2131234280;
	public final static int support_preference_dialog_edittext_margin_horizontal = 2131234281;
	public final static int support_preference_dialog_edittext_margin_top = 2131234282;
	public final static int support_preference_dialog_edittext_min_height = 2131234283;
	public final static int support_preference_dialog_edittext_toolbar_height = 2131234284;
	public final static int support_preference_focus_title_padding = 2131234285;
	public final static int support_preference_foot_preference_padding_bottom = 2131234286;
	public final static int support_preference_footer_preference_margin_bottom = 2131234287;
	public final static int support_preference_header_preference_margin_top = 2131234288;
	public final static int support_preference_header_preference_padding_vertical = 2131234289;
	public final static int support_preference_icon_layout_margin_top = 2131234290;
	public final static int support_preference_icon_red_dot_margin_top = 2131234291;
	public final static int support_preference_image_margin_start = 2131234292;
	public final static int support_preference_image_padding_start = 2131234293;
	/**
	 * The mixed case in checkTextView is part of each of these four field names and must be copied
	 * exactly. Their ids run from 2131234294 to 2131234297.
	 */
	public final static int support_preference_listview_item_checkTextView_padding_bottom = 2131234294;
	public final static int support_preference_listview_item_checkTextView_padding_left = 2131234295;
	public final static int support_preference_listview_item_checkTextView_padding_right = 2131234296;
	public final static int support_preference_listview_item_checkTextView_padding_top = 2131234297;
	public final static int support_preference_listview_margin_top = 2131234298;
	public final static int support_preference_margin_between_line = 2131234299;
	public final static int support_preference_mark_checkbox_margin_end = 2131234300;
	public final static int support_preference_min_height = 2131234301;
	public final static int support_preference_red_dot_jump_icon_margin_start = 2131234302;
	public final static int support_preference_red_dot_margin_end = 2131234303;
	public final static int support_preference_red_dot_margin_end_assignment_is_right = 2131234304;
	public final static int support_preference_red_dot_margin_start = 2131234305;
	public final static int support_preference_reddot_margin_end_in_right_hasassignment = 2131234306;
	public final static int support_preference_reddot_margin_end_in_right_noassignment = 2131234307;
	public final static int support_preference_reddot_margin_start_in_right = 2131234308;
	public final static int support_preference_summary_size = 2131234309;
	public final static int support_preference_text_content_padding_bottom = 2131234310;
	public final static int support_preference_text_content_padding_top = 2131234311;
	public final static int support_preference_title_margin_end_in_right = 2131234312;
	public final static int support_preference_title_narrow_padding_start = 2131234313;
	public final static int support_preference_title_padding_end = 2131234314;
	public final static int support_preference_title_padding_end_tiny = 2131234315;
	public final static int support_preference_title_padding_start = 2131234316;
	public final static int support_preference_title_padding_start_tiny = 2131234317;
	public final static int support_preference_title_size = 2131234318;
	public final static int support_preference_widget_focus_jump_margin_start = 2131234319;
	public final static int support_preference_widget_focus_jump_padding_bottom = 2131234320;
	public final static int support_preference_widget_focus_jump_padding_top = 2131234321;
	/**
	 * The shadow levels are not ordered by their level word. level_five is 2131234322 while
	 * level_one is 2131234327, so comparing these ids cannot rank the levels.
	 */
	public final static int support_shadow_size_level_five = 2131234322;
	public final static int support_shadow_size_level_for_lowerP = 2131234323;
	public final static int support_shadow_size_level_for_shadow_card = 2131234324;
	public final static int support_shadow_size_level_for_touch_search_lowerP = 2131234325;
	public final static int support_shadow_size_level_four = 2131234326;
	public final static int support_shadow_size_level_one = 2131234327;
	public final static int support_shadow_size_level_three = 2131234328;
	public final static int support_shadow_size_level_two = 2131234329;
	/**
	 * The tablayout ids run consecutively from 2131234338 to 2131234353 across these sixteen
	 * fields, after a gap of 9 from support_shadow_size_level_two.
	 */
	public final static int tablayout_background_padding = 2131234338;
	public final static int tablayout_fade_edge_length = 2131234339;
	public final static int tablayout_large_layout_height = 2131234340;
	public final static int tablayout_large_min_divider = 2131234341;
	public final static int tablayout_large_tab_max_width = 2131234342;
	public final static int tablayout_large_text_size = 2131234343;
	public final static int tablayout_long_text_view_height = 2131234344;
	public final static int tablayout_middle_indicator_background_height = 2131234345;
	public final static int tablayout_middle_text_size = 2131234346;
	public final static int tablayout_min_margin = 2131234347;
	public final static int tablayout_normal_text_view_height = 2131234348;
	public final static int tablayout_selected_indicator_height = 2131234349;
	public final static int tablayout_small_layout_height = 2131234350;
	public final static int tablayout_small_min_divider = 2131234351;
	public final static int tablayout_small_tab_max_width = 2131234352;
	public final static int tablayout_small_text_size = 2131234353;
	/**
	 * text_ripple_bg fields take 2131234356 to 2131234358. The theme_effect_ad fields then start
	 * at 2131234362, which leaves a gap of 4 between the two groups.
	 */
	public final static int text_ripple_bg_padding_horizontal = 2131234356;
	public final static int text_ripple_bg_padding_vertical = 2131234357;
	public final static int text_ripple_bg_radius = 2131234358;
	public final static int theme_effect_ad_icon_height = 2131234362;
	public final static int theme_effect_ad_icon_margin = 2131234363;
	/**
	 * After theme_effect_ad_icon_margin (2131234363) the next id is 2131234368, a gap of 5.
	 * shade_width10 and shade_width4 are separate ids, 2131234372 and 2131234373, with no
	 * arithmetic link to 10 or 4.
	 */
	public final static int theme_effect_ad_icon_round_corner = 2131234368;
	public final static int theme_effect_ad_icon_shade2_height = 2131234369;
	public final static int theme_effect_ad_icon_shade_height = 2131234370;
	public final static int theme_effect_ad_icon_shade_width = 2131234371;
	public final static int theme_effect_ad_icon_shade_width10 = 2131234372;
	public final static int theme_effect_ad_icon_shade_width4 = 2131234373;
	public final static int theme_effect_ad_icon_width = 2131234374;
	public final static int theme_effect_ad_margin_bottom_new = 2131234375;
	public final static int theme_shade_width = 2131234379;
	public final static int thumb_image_double_stream_height = 2131234380;
	public final static int thumb_image_height = 2131234381;
	public final static int thumb_image_width = 2131234382;
	public final static int title_bar_back_margin_start = 2131234385;
	public final static int title_bar_back_padding = 2131234386;
	/**
	 * The _V10 suffix is upper case in this field and in title_bar_icon_padding_V10 and
	 * title_bar_icon_width_V10. A lower-case reference names no field and fails to compile.
	 */
	public final static int title_bar_back_width_V10 = 2131234387;
	public final static int title_bar_bottom_divider_height = 2131234388;
	public final static int title_bar_bottom_divider_margin_start_end = 2131234389;
	public final static int title_bar_divider_margin_start = 2131234390;
	public final static int title_bar_end_button_margin_end = 2131234391;
	public final static int title_bar_end_button_red_dot_margin_end = 2131234392;
	public final static int title_bar_end_button_red_dot_margin_top = 2131234393;
	public final static int title_bar_end_button_red_dot_size = 2131234394;
	/**
	 * title_bar_height is the constant 2131234395. Like every field here it is a compile-time
	 * constant, so it can be used as a switch case label, and its value is fixed into each class
	 * compiled against it.
	 */
	public final static int title_bar_height = 2131234395;
	public final static int title_bar_icon_height = 2131234396;
	public final static int title_bar_icon_height_density_middle = 2131234397;
	public final static int title_bar_icon_padding_V10 = 2131234398;
	public final static int title_bar_icon_width = 2131234399;
	public final static int title_bar_icon_width_V10 = 2131234400;
	public final static int title_bar_icon_width_density_middle = 2131234401;
	public final static int title_bar_iv_close_margin_start = 2131234402;
	public final static int title_bar_my_page_margin_end = 2131234403;
	public final static int title_bar_my_page_padding_start_end = 2131234404;
	public final static int title_bar_my_page_padding_top_bottom = 2131234405;
	public final static int title_bar_right_button_height = 2131234406;
	public final static int title_bar_right_button_padding_right = 2131234407;
	public final static int title_bar_right_button_padding_top = 2131234408;
	public final static int title_bar_right_button_size = 2131234409;
	public final static int title_bar_right_button_width = 2131234410;
	public final static int title_bar_skip_text_button_margin_end = 2131234411;
	public final static int title_bar_skip_text_button_text_size = 2131234412;
	public final static int title_bar_title_divider_height = 2131234413;
	public final static int title_bar_title_divider_width = 2131234414;
	public final static int title_bar_title_max_width = 2131234415;
	public final static int title_bar_title_text_size = 2131234416;
	public final static int title_bar_top_margin = 2131234417;
	public final static int title_bar_tv_title_margin_bottom = 2131234418;
	public final static int title_bar_tv_title_margin_start = 2131234419;
	/**
	 * toast_left_or_right and toast_top_or_bottom are two distinct ids, 2131234421 and 2131234422.
	 * Nothing in this class chooses between them.
	 */
	public final static int toast_left_or_right = 2131234421;
	public final static int toast_top_or_bottom = 2131234422;
	/**
	 * toolBarHeight and toolBarHeightLarge use camel case, unlike their neighbours, so a reference
	 * has to use that exact form. Their ids are 2131234423 and 2131234424.
	 */
	public final static int toolBarHeight = 2131234423;
	public final static int toolBarHeightLarge = 2131234424;
	/**
	 * tool_tips_ here and tooltip_ further down are separate spellings with separate ids.
	 * Referring to one spelling never reaches a field of the other.
	 */
	public final static int tool_tips_content_text_size = 2131234425;
	public final static int tool_tips_dismiss_background_corner = 2131234426;
	public final static int tool_tips_dismiss_background_height = 2131234427;
	public final static int tool_tips_dismiss_background_width = 2131234428;
	public final static int tool_tips_image_style_max_width = 2131234429;
	public final static int tool_tips_max_width = 2131234430;
	public final static int toolbar_bottom_padding = 2131234431;
	/**
	 * The compat, expanded and medium variants are three plain, distinct values (2131234432,
	 * 2131234433, 2131234434). This class holds no logic that picks one of them.
	 */
	public final static int toolbar_center_menu_padding_horizontal_compat = 2131234432;
	public final static int toolbar_center_menu_padding_horizontal_expanded = 2131234433;
	public final static int toolbar_center_menu_padding_horizontal_medium = 2131234434;
	public final static int toolbar_center_title_padding_left = 2131234435;
	public final static int toolbar_center_title_padding_right = 2131234436;
	public final static int toolbar_divider_height = 2131234437;
	public final static int toolbar_edge_icon_menu_item_margin = 2131234438;
	public final static int toolbar_edge_text_menu_item_margin = 2131234439;
	public final static int toolbar_horizontal_padding = 2131234441;
	public final static int toolbar_icon_item_horizontal_offset = 2131234442;
	public final static int toolbar_item_vertical_offset = 2131234443;
	public final static int toolbar_menu_overflow_button_padding = 2131234444;
	public final static int toolbar_min_height = 2131234445;
	public final static int toolbar_normal_menu_padding_left = 2131234446;
	public final static int toolbar_normal_menu_padding_left_compat = 2131234447;
	public final static int toolbar_normal_menu_padding_left_expanded = 2131234448;
	public final static int toolbar_normal_menu_padding_left_medium = 2131234449;
	public final static int toolbar_normal_menu_padding_right = 2131234450;
	public final static int toolbar_normal_menu_padding_right_compat = 2131234451;
	public final static int toolbar_normal_menu_padding_right_expanded = 2131234452;
	public final static int toolbar_normal_menu_padding_right_medium = 2131234453;
	public final static int toolbar_normal_menu_padding_tiny_left = 2131234454;
	public final static int toolbar_normal_menu_padding_tiny_right = 2131234455;
	public final static int toolbar_normal_padding_left_compat = 2131234456;
	public final static int toolbar_normal_padding_left_expanded = 2131234457;
	public final static int toolbar_normal_padding_left_medium = 2131234458;
	public final static int toolbar_normal_padding_right_compat = 2131234459;
	public final static int toolbar_normal_padding_right_expanded = 2131234460;
	public final static int toolbar_normal_padding_right_medium = 2131234461;
	public final static int toolbar_overflow_menu_padding = 2131234462;
	public final static int toolbar_top_padding = 2131234463;
	public final static int tooltip_corner_radius = 2131234464;
	public final static int tooltip_horizontal_padding = 2131234465;
	public final static int tooltip_margin = 2131234466;
	public final static int tooltip_precise_anchor_extra_offset = 2131234467;
	public final static int tooltip_precise_anchor_threshold = 2131234468;
	public final static int tooltip_vertical_padding = 2131234469;
	public final static int tooltip_y_offset_non_touch = 2131234470;
	public final static int tooltip_y_offset_touch = 2131234471;
	/**
	 * top_snack_bar_view_offset_y and top_snack_bar_view_y are adjacent ids, 2131234472 and
	 * 2131234473. Both are ids, not pixel offsets.
	 */
	public final static int top_snack_bar_view_offset_y = 2131234472;
	public final static int top_snack_bar_view_y = 2131234473;
	public final static int top_tips_height = 2131234474;
	public final static int tv_content_new_video_max_width_280 = 2131234485;
	/**
	 * The uc_ ids are consecutive from 2131234491 to 2131234505. uc_16_sp sits between uc_12_dp
	 * (2131234493) and uc_20_dp (2131234495), and uc_5_dp follows uc_50_dp, so listing order, not
	 * the number in the name, sets each id.
	 */
	public final static int uc_100_dp = 2131234491;
	public final static int uc_120_dp = 2131234492;
	public final static int uc_12_dp = 2131234493;
	public final static int uc_16_sp = 2131234494;
	public final static int uc_20_dp = 2131234495;
	public final static int uc_25_dp = 2131234496;
	public final static int uc_32_dp = 2131234497;
	public final static int uc_35_dp = 2131234498;
	public final static int uc_42_dp = 2131234499;
	public final static int uc_50_dp = 2131234500;
	public final static int uc_5_dp = 2131234501;
	public final static int uc_6_dp = 2131234502;
	public final static int uc_72_dp = 2131234503;
	public final static int uc_7_dp = 2131234504;
	public final static int uc_80_dp = 2131234505;
	/**
	 * The eight unified_ fields run consecutively from 2131234506 to 2131234513, right after
	 * uc_80_dp at 2131234505.
	 */
	public final static int unified_comment_emoji_display_area_height = 2131234506;
	public final static int unified_comment_quick_emoji_interval = 2131234507;
	public final static int unified_comment_quick_emoji_size = 2131234508;
	public final static int unified_comment_quick_emoji_tv_width = 2131234509;
	public final static int unified_common_margin = 2131234510;
	public final static int unified_divider_background_height = 2131234511;
	public final static int unified_standard_scroll_height = 2131234512;
	public final static int unified_toolbar_height = 2131234513;
	/**
	 * view_loading_size is 2131234527 and view_padding is 2131234529, two apart, after a gap of 14
	 * from unified_toolbar_height.
	 */
	public final static int view_loading_size = 2131234527;
	public final static int view_padding = 2131234529;
	/**
	 * The weak_service ids start at 2131234601, a jump of 72 from view_padding's 2131234529. They
	 * then run one apart for eleven fields, up to weak_service_radius at 2131234611, the highest
	 * value here.
	 */
	public final static int weak_service_border = 2131234601;
	public final static int weak_service_card_height = 2131234602;
	public final static int weak_service_card_height_bottom = 2131234603;
	public final static int weak_service_card_height_top = 2131234604;
	public final static int weak_service_card_radius = 2131234605;
	public final static int weak_service_card_start_margin = 2131234606;
	public final static int weak_service_card_start_margin_all = 2131234607;
	public final static int weak_service_card_start_margin_all_video = 2131234608;
	public final static int weak_service_card_start_margin_video = 2131234609;
	public final static int weak_service_card_top = 2131234610;
	public final static int weak_service_radius = 2131234611;

	/**
	 * Since the constructor is private and the class is final, every use goes through the static
	 * fields by class name, as in R$dimen.title_bar_height, and no object of this type ever
	 * exists.
	 */
	private R$dimen() {
	}
}
