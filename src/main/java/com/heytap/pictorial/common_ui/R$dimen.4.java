/*
 * Holds one integer identifier per named dimension entry of the common_ui package, each as a
 * public static final int. The fields come in two forms. Those with an initializer on their own
 * line are compile-time constants. The rest are blank finals that get their value only when the
 * static block at the bottom runs during class initialization. Across both forms, the values rise
 * strictly with the ASCII order of the names from the first field to the last, so no two fields
 * share an identifier. Nothing changes after that block finishes, and no instance of the class can
 * exist.
 */
package com.heytap.pictorial.common_ui;

/**
 * Declared final and holding only static members, so it works purely as a namespace for the
 * constants. The dollar sign is an ordinary identifier character in Java, so it is simply part of
 * this class's name.
 */
public final class R$dimen {
  /**
   * Private and empty, so no code outside the class can create an instance. Nothing inside calls
   * it either, so every use goes through the static fields.
   */
  private R$dimen() {}

  /**
   * First of the blank finals: it has no initializer here and holds its value only after the
   * static block assigns it. Because it is not a constant expression, any reader fetches it at run
   * time, and the first such read triggers class initialization. It also cannot be used as a
   * switch case label or as an annotation element value, which require constants.
   */
  public static final int NXtool_tips_content_text_size;
  public static final int NXtool_tips_max_width;
  public static final int action_bar_iv_close_margin_start;
  public static final int circularView_circular_radius;
  public static final int coui_snack_bar_action_margin_top_horizontal;
  public static final int coui_snack_bar_child_margin_vertical;
  public static final int coui_snack_bar_context_margin_start_with_icon;
  public static final int coui_snack_bar_icon_width;
  public static final int coui_snack_bar_margin_bottom;
  public static final int coui_snack_bar_radius;
  public static final int coui_snack_bar_radius_single_line;
  public static final int coui_toptips_view_btn_margin;
  public static final int coui_toptips_view_btn_margin_right;
  public static final int coui_toptips_view_btn_top_margin;
  public static final int coui_toptips_view_multi_btn_text_bottom_margin;
  public static final int coui_toptips_view_multi_title_top_margin;
  public static final int coui_toptips_view_title_end_margin;
  public static final int delay_window_icon_radius;
  public static final int delay_window_icon_width;
  public static final int delay_window_margin_start;
  public static final int delay_window_margin_top;
  public static final int desktop_top_confirm_dialog_height;
  public static final int detail_follow_button_radius;
  /**
   * The three dimen_ names sort as text, not as numbers. dimen_4 comes before dimen_52, which
   * comes before dimen_8, and their identifiers 2131232621, 2131232629 and 2131232640 follow that
   * same textual order. A new entry has to respect textual order if the ascending pattern is to
   * hold.
   */
  public static final int dimen_4;
  public static final int dimen_52;
  public static final int dimen_8;
  public static final int evaluate_height;
  public static final int evaluate_item_height;
  public static final int evaluate_item_margin;
  public static final int evaluate_width;
  public static final int gesture_navigation_bar_height;
  public static final int grid_guide_column_card_margin_start;
  public static final int grid_padding_middle;
  public static final int grid_space_middle;
  public static final int hsrl_icon_horizontal_offset;
  public static final int hsrl_icon_minimum_margin_start_end;
  public static final int hsrl_icon_size;
  public static final int hsrl_icon_vertical_offset;
  public static final int hsrl_refreshing_width;
  public static final int hsrl_release_refreshing_minimum_width;
  public static final int hsrl_slide_max_width;
  public static final int hsrl_text_line_spacing_extra;
  public static final int hsrl_text_margin_top;
  public static final int hsrl_text_size;
  public static final int like_anim_size;
  public static final int like_icon_height_density_middle;
  public static final int like_icon_width_density_middle;
  public static final int media_home_grid_middle_padding_top;
  public static final int media_home_grid_padding_top;
  public static final int multiple_page_guides_image_max_size;
  public static final int multiple_page_guides_image_min_size;
  public static final int new_content_padding_54;
  public static final int new_content_padding_8;
  public static final int nx_snack_bar_action_margin_top_horizontal;
  public static final int nx_snack_bar_action_margin_vertical;
  public static final int nx_snack_bar_action_max_width;
  public static final int nx_snack_bar_child_margin_horizontal;
  public static final int nx_snack_bar_child_margin_vertical;
  public static final int nx_snack_bar_context_margin_start_with_icon;
  public static final int nx_snack_bar_margin_bottom;
  public static final int nx_snack_bar_off_screen_width_offset;
  public static final int nx_snack_bar_width;
  public static final int rating_star_height;
  public static final int rating_star_margin;
  public static final int rating_star_width;
  public static final int referral_radius;
  /**
   * s_10_dp is 2131233850 and s_12_dp is 2131233859, a gap of nine between adjacent fields.
   * Identifiers are not consecutive even between neighbours in this list. No value can be computed
   * from another by adding an offset; each must be read from its own field.
   */
  public static final int s_10_dp;
  public static final int s_12_dp;
  public static final int slide_view_page_move_limit_value;
  public static final int snack_bar_margin_custom_bottom;
  public static final int snack_bar_margin_normal_bottom;
  public static final int snack_bar_title_max_width;
  /**
   * First field with an inline initializer, which makes it a constant variable. Code compiled
   * against it may copy the number into its own class, so changing the value here leaves such
   * readers on the old number until they are recompiled. Reading it also does not force this class
   * to initialize, unlike the blank finals above.
   */
  public static final int support_preference_category_padding_top=2131234276;
  public static final int support_preference_category_title_size=2131234277;
  public static final int support_preference_detail_preference_padding_left=2131234278;
  public static final int support_preference_detail_preference_padding_right=2131234279;
  public static final int support_preference_dialog_edittext_margin_bottom=2131234280;
  public static final int support_preference_dialog_edittext_margin_horizontal=2131234281;
  public static final int support_preference_dialog_edittext_margin_top=2131234282;
  public static final int support_preference_dialog_edittext_min_height=2131234283;
  public static final int support_preference_dialog_edittext_toolbar_height=2131234284;
  public static final int support_preference_focus_title_padding=2131234285;
  public static final int support_preference_foot_preference_padding_bottom=2131234286;
  public static final int support_preference_footer_preference_margin_bottom=2131234287;
  public static final int support_preference_header_preference_margin_top=2131234288;
  public static final int support_preference_header_preference_padding_vertical=2131234289;
  public static final int support_preference_icon_layout_margin_top=2131234290;
  public static final int support_preference_icon_red_dot_margin_top=2131234291;
  public static final int support_preference_image_margin_start=2131234292;
  public static final int support_preference_image_padding_start=2131234293;
  public static final int support_preference_listview_item_checkTextView_padding_bottom=2131234294;
  public static final int support_preference_listview_item_checkTextView_padding_left=2131234295;
  public static final int support_preference_listview_item_checkTextView_padding_right=2131234296;
  public static final int support_preference_listview_item_checkTextView_padding_top=2131234297;
  public static final int support_preference_listview_margin_top=2131234298;
  public static final int support_preference_margin_between_line=2131234299;
  public static final int support_preference_mark_checkbox_margin_end=2131234300;
  public static final int support_preference_min_height=2131234301;
  public static final int support_preference_red_dot_jump_icon_margin_start=2131234302;
  public static final int support_preference_red_dot_margin_end=2131234303;
  public static final int support_preference_red_dot_margin_end_assignment_is_right=2131234304;
  public static final int support_preference_red_dot_margin_start=2131234305;
  public static final int support_preference_reddot_margin_end_in_right_hasassignment=2131234306;
  public static final int support_preference_reddot_margin_end_in_right_noassignment=2131234307;
  public static final int support_preference_reddot_margin_start_in_right=2131234308;
  public static final int support_preference_summary_size=2131234309;
  public static final int support_preference_text_content_padding_bottom=2131234310;
  public static final int support_preference_text_content_padding_top=2131234311;
  public static final int support_preference_title_margin_end_in_right=2131234312;
  public static final int support_preference_title_narrow_padding_start=2131234313;
  public static final int support_preference_title_padding_end=2131234314;
  public static final int support_preference_title_padding_end_tiny=2131234315;
  public static final int support_preference_title_padding_start=2131234316;
  public static final int support_preference_title_padding_start_tiny=2131234317;
  public static final int support_preference_title_size=2131234318;
  public static final int support_preference_widget_focus_jump_margin_start=2131234319;
  public static final int support_preference_widget_focus_jump_padding_bottom=2131234320;
  public static final int support_preference_widget_focus_jump_padding_top=2131234321;
  /**
   * The shadow sizes are ordered by spelling, not by level: five, for_lowerP, for_shadow_card,
   * for_touch_search_lowerP, four, one, three, two. They take 2131234322 through 2131234329 in
   * that order. Level one therefore does not have the smallest identifier of the group, and
   * nothing may rely on level order matching numeric order.
   */
  public static final int support_shadow_size_level_five=2131234322;
  public static final int support_shadow_size_level_for_lowerP=2131234323;
  public static final int support_shadow_size_level_for_shadow_card=2131234324;
  public static final int support_shadow_size_level_for_touch_search_lowerP=2131234325;
  public static final int support_shadow_size_level_four=2131234326;
  public static final int support_shadow_size_level_one=2131234327;
  public static final int support_shadow_size_level_three=2131234328;
  public static final int support_shadow_size_level_two=2131234329;
  /**
   * Values jump here from 2131234329 to 2131234338, and no field in this class holds any number in
   * between. A lookup of one of those values against this class finds no name.
   */
  public static final int tablayout_background_padding=2131234338;
  public static final int tablayout_fade_edge_length=2131234339;
  public static final int tablayout_large_layout_height=2131234340;
  public static final int tablayout_large_min_divider=2131234341;
  public static final int tablayout_large_tab_max_width=2131234342;
  public static final int tablayout_large_text_size=2131234343;
  public static final int tablayout_long_text_view_height=2131234344;
  public static final int tablayout_middle_indicator_background_height=2131234345;
  public static final int tablayout_middle_text_size=2131234346;
  public static final int tablayout_min_margin=2131234347;
  public static final int tablayout_normal_text_view_height=2131234348;
  public static final int tablayout_selected_indicator_height=2131234349;
  public static final int tablayout_small_layout_height=2131234350;
  public static final int tablayout_small_min_divider=2131234351;
  public static final int tablayout_small_tab_max_width=2131234352;
  public static final int tablayout_small_text_size=2131234353;
  public static final int text_ripple_bg_padding_horizontal=2131234356;
  public static final int text_ripple_bg_padding_vertical=2131234357;
  public static final int text_ripple_bg_radius=2131234358;
  public static final int theme_effect_ad_icon_height=2131234362;
  public static final int theme_effect_ad_icon_margin=2131234363;
  public static final int theme_effect_ad_icon_round_corner=2131234368;
  public static final int theme_effect_ad_icon_shade2_height=2131234369;
  public static final int theme_effect_ad_icon_shade_height=2131234370;
  public static final int theme_effect_ad_icon_shade_width=2131234371;
  /**
   * The digit 1 sorts before 4, so shade_width10 at 2131234372 precedes shade_width4 at
   * 2131234373. The number in a name plays no part in the ordering beyond its characters.
   */
  public static final int theme_effect_ad_icon_shade_width10=2131234372;
  public static final int theme_effect_ad_icon_shade_width4=2131234373;
  public static final int theme_effect_ad_icon_width=2131234374;
  public static final int theme_effect_ad_margin_bottom_new=2131234375;
  public static final int theme_shade_width=2131234379;
  public static final int thumb_image_double_stream_height=2131234380;
  public static final int thumb_image_height=2131234381;
  public static final int thumb_image_width=2131234382;
  /**
   * From here the title bar fields alternate between the two forms. This field and
   * title_bar_back_padding are blank finals, set to 2131234385 and 2131234386 in the static block.
   * The next field, title_bar_back_width_V10, is a constant at 2131234387. The ascending order
   * holds only across both forms together, not within either form alone.
   */
  public static final int title_bar_back_margin_start;
  public static final int title_bar_back_padding;
  /**
   * To turn a constant like this one into a blank final, remove the initializer and add exactly
   * one assignment in the static block. Java rejects a blank static final that is left unassigned
   * or assigned twice. The switch also moves the value from being copied into readers to being
   * read at run time.
   */
  public static final int title_bar_back_width_V10=2131234387;
  public static final int title_bar_bottom_divider_height;
  public static final int title_bar_bottom_divider_margin_start_end;
  public static final int title_bar_divider_margin_start;
  public static final int title_bar_end_button_margin_end;
  public static final int title_bar_end_button_red_dot_margin_end;
  public static final int title_bar_end_button_red_dot_margin_top;
  public static final int title_bar_end_button_red_dot_size;
  public static final int title_bar_height;
  public static final int title_bar_icon_height;
  public static final int title_bar_icon_height_density_middle;
  public static final int title_bar_icon_padding_V10=2131234398;
  public static final int title_bar_icon_width;
  /**
   * Sits between two blank finals. title_bar_icon_width is 2131234399 and
   * title_bar_icon_width_density_middle is 2131234401, both assigned in the static block, and this
   * constant takes the one number between them. _V10 sorts before _density_middle because
   * uppercase V (86) precedes lowercase d (100) in ASCII.
   */
  public static final int title_bar_icon_width_V10=2131234400;
  public static final int title_bar_icon_width_density_middle;
  public static final int title_bar_iv_close_margin_start;
  public static final int title_bar_my_page_margin_end=2131234403;
  public static final int title_bar_my_page_padding_start_end=2131234404;
  public static final int title_bar_my_page_padding_top_bottom=2131234405;
  public static final int title_bar_right_button_height;
  public static final int title_bar_right_button_padding_right=2131234407;
  public static final int title_bar_right_button_padding_top=2131234408;
  public static final int title_bar_right_button_size=2131234409;
  public static final int title_bar_right_button_width=2131234410;
  public static final int title_bar_skip_text_button_margin_end;
  public static final int title_bar_skip_text_button_text_size;
  public static final int title_bar_title_divider_height;
  public static final int title_bar_title_divider_width;
  /**
   * A constant at 2131234415 between two blank finals: title_bar_title_divider_width at 2131234414
   * and title_bar_title_text_size at 2131234416. Reordering these declarations would not change
   * any value, since each field carries its own number. Only the ascending pattern a reader scans
   * for would break.
   */
  public static final int title_bar_title_max_width=2131234415;
  public static final int title_bar_title_text_size;
  public static final int title_bar_top_margin=2131234417;
  public static final int title_bar_tv_title_margin_bottom;
  public static final int title_bar_tv_title_margin_start;
  public static final int toast_left_or_right=2131234421;
  public static final int toast_top_or_bottom=2131234422;
  /**
   * Shows ASCII order at work within one prefix. toolBarHeight comes first because uppercase B
   * (66) sorts before underscore (95). tool_tips_ entries follow at 2131234425 onward, and
   * toolbar_ entries come after them at 2131234431 onward, because lowercase b (98) sorts after
   * underscore.
   */
  public static final int toolBarHeight=2131234423;
  public static final int toolBarHeightLarge=2131234424;
  public static final int tool_tips_content_text_size=2131234425;
  public static final int tool_tips_dismiss_background_corner=2131234426;
  public static final int tool_tips_dismiss_background_height=2131234427;
  public static final int tool_tips_dismiss_background_width=2131234428;
  public static final int tool_tips_image_style_max_width=2131234429;
  public static final int tool_tips_max_width=2131234430;
  public static final int toolbar_bottom_padding=2131234431;
  public static final int toolbar_center_menu_padding_horizontal_compat=2131234432;
  public static final int toolbar_center_menu_padding_horizontal_expanded=2131234433;
  public static final int toolbar_center_menu_padding_horizontal_medium=2131234434;
  public static final int toolbar_center_title_padding_left=2131234435;
  public static final int toolbar_center_title_padding_right=2131234436;
  public static final int toolbar_divider_height=2131234437;
  public static final int toolbar_edge_icon_menu_item_margin=2131234438;
  public static final int toolbar_edge_text_menu_item_margin=2131234439;
  /**
   * The run skips 2131234440 between toolbar_edge_text_menu_item_margin at 2131234439 and this
   * field at 2131234441. As with the other jumps, that number belongs to no field here.
   */
  public static final int toolbar_horizontal_padding=2131234441;
  public static final int toolbar_icon_item_horizontal_offset=2131234442;
  public static final int toolbar_item_vertical_offset=2131234443;
  public static final int toolbar_menu_overflow_button_padding=2131234444;
  public static final int toolbar_min_height=2131234445;
  public static final int toolbar_normal_menu_padding_left=2131234446;
  public static final int toolbar_normal_menu_padding_left_compat=2131234447;
  public static final int toolbar_normal_menu_padding_left_expanded=2131234448;
  public static final int toolbar_normal_menu_padding_left_medium=2131234449;
  public static final int toolbar_normal_menu_padding_right=2131234450;
  public static final int toolbar_normal_menu_padding_right_compat=2131234451;
  public static final int toolbar_normal_menu_padding_right_expanded=2131234452;
  public static final int toolbar_normal_menu_padding_right_medium=2131234453;
  public static final int toolbar_normal_menu_padding_tiny_left=2131234454;
  public static final int toolbar_normal_menu_padding_tiny_right=2131234455;
  public static final int toolbar_normal_padding_left_compat=2131234456;
  public static final int toolbar_normal_padding_left_expanded=2131234457;
  public static final int toolbar_normal_padding_left_medium=2131234458;
  public static final int toolbar_normal_padding_right_compat=2131234459;
  public static final int toolbar_normal_padding_right_expanded=2131234460;
  public static final int toolbar_normal_padding_right_medium=2131234461;
  public static final int toolbar_overflow_menu_padding=2131234462;
  public static final int toolbar_top_padding=2131234463;
  public static final int tooltip_corner_radius=2131234464;
  public static final int tooltip_horizontal_padding=2131234465;
  public static final int tooltip_margin=2131234466;
  public static final int tooltip_precise_anchor_extra_offset=2131234467;
  public static final int tooltip_precise_anchor_threshold=2131234468;
  public static final int tooltip_vertical_padding=2131234469;
  public static final int tooltip_y_offset_non_touch=2131234470;
  public static final int tooltip_y_offset_touch=2131234471;
  /**
   * Two blank finals set in the static block to 2131234472 and 2131234473. Those values slot
   * between tooltip_y_offset_touch at 2131234471 and top_tips_height at 2131234474, keeping the
   * overall sequence unbroken in order.
   */
  public static final int top_snack_bar_view_offset_y;
  public static final int top_snack_bar_view_y;
  public static final int top_tips_height=2131234474;
  public static final int tv_content_new_video_max_width_280=2131234485;
  /**
   * Names are compared character by character. In uc_120_dp, the character after uc_12 is 0 (48),
   * while in uc_12_dp it is an underscore (95), so uc_120_dp at 2131234492 precedes uc_12_dp at
   * 2131234493. Likewise uc_5_dp, uc_6_dp, uc_72_dp and uc_7_dp come after uc_50_dp rather than
   * before uc_100_dp.
   */
  public static final int uc_100_dp=2131234491;
  public static final int uc_120_dp=2131234492;
  public static final int uc_12_dp=2131234493;
  public static final int uc_16_sp=2131234494;
  public static final int uc_20_dp=2131234495;
  public static final int uc_25_dp=2131234496;
  public static final int uc_32_dp=2131234497;
  public static final int uc_35_dp=2131234498;
  public static final int uc_42_dp=2131234499;
  public static final int uc_50_dp=2131234500;
  public static final int uc_5_dp=2131234501;
  public static final int uc_6_dp=2131234502;
  public static final int uc_72_dp=2131234503;
  public static final int uc_7_dp=2131234504;
  public static final int uc_80_dp=2131234505;
  public static final int unified_comment_emoji_display_area_height=2131234506;
  public static final int unified_comment_quick_emoji_interval=2131234507;
  public static final int unified_comment_quick_emoji_size=2131234508;
  public static final int unified_comment_quick_emoji_tv_width=2131234509;
  public static final int unified_common_margin=2131234510;
  public static final int unified_divider_background_height=2131234511;
  public static final int unified_standard_scroll_height=2131234512;
  public static final int unified_toolbar_height=2131234513;
  public static final int view_loading_size=2131234527;
  public static final int view_padding=2131234529;
  /**
   * After view_padding at 2131234529 the next value is 2131234601, the widest jump between
   * neighbouring fields in this part of the list. It still rises, so the class-wide ordering is
   * kept.
   */
  public static final int weak_service_border=2131234601;
  public static final int weak_service_card_height=2131234602;
  public static final int weak_service_card_height_bottom=2131234603;
  public static final int weak_service_card_height_top=2131234604;
  /**
   * These five weak service card fields are blank finals assigned 2131234605 through 2131234609 in
   * the static block. The constants around them sit just outside that run:
   * weak_service_card_height_top at 2131234604 and weak_service_card_top at 2131234610.
   */
  public static final int weak_service_card_radius;
  public static final int weak_service_card_start_margin;
  public static final int weak_service_card_start_margin_all;
  public static final int weak_service_card_start_margin_all_video;
  public static final int weak_service_card_start_margin_video;
  public static final int weak_service_card_top=2131234610;
  public static final int weak_service_radius=2131234611;

  static {
    // Runs once, when the class is first initialized, and assigns each blank final exactly once.
    // It leaves the inline constants alone, since those already hold their values. Its statements
    // follow declaration order, so the numbers here also rise, from 2131230760 at the start to
    // 2131234609 at the end.
    NXtool_tips_content_text_size=2131230760;
    NXtool_tips_max_width=2131230763;
    action_bar_iv_close_margin_start=2131230965;
    circularView_circular_radius=2131231130;
    coui_snack_bar_action_margin_top_horizontal=2131232208;
    coui_snack_bar_child_margin_vertical=2131232223;
    coui_snack_bar_context_margin_start_with_icon=2131232227;
    coui_snack_bar_icon_width=2131232252;
    coui_snack_bar_margin_bottom=2131232254;
    coui_snack_bar_radius=2131232288;
    coui_snack_bar_radius_single_line=2131232289;
    coui_toptips_view_btn_margin=2131232458;
    coui_toptips_view_btn_margin_right=2131232459;
    coui_toptips_view_btn_top_margin=2131232461;
    coui_toptips_view_multi_btn_text_bottom_margin=2131232464;
    coui_toptips_view_multi_title_top_margin=2131232465;
    coui_toptips_view_title_end_margin=2131232470;
    delay_window_icon_radius=2131232493;
    delay_window_icon_width=2131232494;
    delay_window_margin_start=2131232495;
    delay_window_margin_top=2131232496;
    desktop_top_confirm_dialog_height=2131232545;
    detail_follow_button_radius=2131232566;
    dimen_4=2131232621;
    dimen_52=2131232629;
    dimen_8=2131232640;
    evaluate_height=2131232749;
    evaluate_item_height=2131232750;
    evaluate_item_margin=2131232751;
    evaluate_width=2131232752;
    gesture_navigation_bar_height=2131232796;
    grid_guide_column_card_margin_start=2131232799;
    grid_padding_middle=2131232804;
    grid_space_middle=2131232807;
    hsrl_icon_horizontal_offset=2131232833;
    hsrl_icon_minimum_margin_start_end=2131232834;
    hsrl_icon_size=2131232835;
    hsrl_icon_vertical_offset=2131232836;
    hsrl_refreshing_width=2131232837;
    hsrl_release_refreshing_minimum_width=2131232838;
    hsrl_slide_max_width=2131232839;
    hsrl_text_line_spacing_extra=2131232840;
    hsrl_text_margin_top=2131232841;
    hsrl_text_size=2131232842;
    like_anim_size=2131232924;
    like_icon_height_density_middle=2131232925;
    like_icon_width_density_middle=2131232926;
    media_home_grid_middle_padding_top=2131233370;
    media_home_grid_padding_top=2131233371;
    multiple_page_guides_image_max_size=2131233596;
    multiple_page_guides_image_min_size=2131233597;
    new_content_padding_54=2131233646;
    new_content_padding_8=2131233653;
    nx_snack_bar_action_margin_top_horizontal=2131233690;
    nx_snack_bar_action_margin_vertical=2131233691;
    nx_snack_bar_action_max_width=2131233692;
    nx_snack_bar_child_margin_horizontal=2131233693;
    nx_snack_bar_child_margin_vertical=2131233694;
    nx_snack_bar_context_margin_start_with_icon=2131233695;
    nx_snack_bar_margin_bottom=2131233696;
    nx_snack_bar_off_screen_width_offset=2131233697;
    nx_snack_bar_width=2131233698;
    rating_star_height=2131233789;
    rating_star_margin=2131233790;
    rating_star_width=2131233791;
    referral_radius=2131233816;
    // These two assignments supply the blank finals s_10_dp and s_12_dp. Any edit to either value
    // here reaches every reader at run time without recompiling that reader, unlike the constants
    // declared above.
    s_10_dp=2131233850;
    s_12_dp=2131233859;
    slide_view_page_move_limit_value=2131234189;
    snack_bar_margin_custom_bottom=2131234190;
    snack_bar_margin_normal_bottom=2131234191;
    snack_bar_title_max_width=2131234192;
    // The title bar assignments skip the numbers held by the constants among them. After
    // 2131234386 the next value here is 2131234388, because 2131234387 belongs to
    // title_bar_back_width_V10. Likewise 2131234398 and 2131234400 are missing from this run
    // because they are inline constants.
    title_bar_back_margin_start=2131234385;
    title_bar_back_padding=2131234386;
    title_bar_bottom_divider_height=2131234388;
    title_bar_bottom_divider_margin_start_end=2131234389;
    title_bar_divider_margin_start=2131234390;
    title_bar_end_button_margin_end=2131234391;
    title_bar_end_button_red_dot_margin_end=2131234392;
    title_bar_end_button_red_dot_margin_top=2131234393;
    title_bar_end_button_red_dot_size=2131234394;
    title_bar_height=2131234395;
    title_bar_icon_height=2131234396;
    title_bar_icon_height_density_middle=2131234397;
    title_bar_icon_width=2131234399;
    title_bar_icon_width_density_middle=2131234401;
    title_bar_iv_close_margin_start=2131234402;
    title_bar_right_button_height=2131234406;
    title_bar_skip_text_button_margin_end=2131234411;
    title_bar_skip_text_button_text_size=2131234412;
    title_bar_title_divider_height=2131234413;
    title_bar_title_divider_width=2131234414;
    title_bar_title_text_size=2131234416;
    title_bar_tv_title_margin_bottom=2131234418;
    title_bar_tv_title_margin_start=2131234419;
    top_snack_bar_view_offset_y=2131234472;
    top_snack_bar_view_y=2131234473;
    // Last five assignments of the block. Java completes class initialization before any thread
    // can read these fields through the class. Any code that uses the class therefore sees the
    // assigned values, never the default zero.
    weak_service_card_radius=2131234605;
    weak_service_card_start_margin=2131234606;
    weak_service_card_start_margin_all=2131234607;
    weak_service_card_start_margin_all_video=2131234608;
    weak_service_card_start_margin_video=2131234609;
  }
}
