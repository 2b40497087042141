/*
 * Holds integer identifiers for dimension resources, one public static final int per named
 * dimension, so other code can name a size and look it up at run time. The fields from dimen_11
 * through search_item_decoration have no initializer and get their values in the static block at
 * the end. Every later field carries its value inline as a constant expression. The split matters
 * because inline constants are copied into each class that reads them when that class compiles.
 * The statically assigned ones are read from this class at run time, and that read first triggers
 * class initialization.
 */
package com.heytap.pictorial.cyvirix;

/**
 * Declared final with a private constructor, so it cannot be subclassed or instantiated from
 * outside and its static fields are the only way to use it. Every value here shares the upper half
 * 0x7f08. In the Android resource identifier layout, the top byte names the package and the next
 * byte the resource type. So all entries belong to one package and one type, and only the low 16
 * bits tell them apart.
 */
public final class R$dimen {
    /**
     * The twenty-four fields from here through search_item_decoration are blank finals. Java
     * requires each to be assigned exactly once before the static initializer finishes. Adding a
     * field to this run without a matching assignment below, or assigning one twice, is a compile
     * error.
     */
    public static final int dimen_11;
    public static final int dimen_12;
    public static final int dimen_14;
    /**
     * Because dimen_60 is not a constant expression, it cannot serve as a switch case label
     * elsewhere. A maintainer who moves it to an inline initializer changes that, and also makes
     * its value get copied into callers at compile time.
     */
    public static final int dimen_60;
    public static final int dimen_83;
    /**
     * The _one and _two variants receive adjacent values in the static block, 0x7f0807e0 and
     * 0x7f0807e1, differing by exactly one.
     */
    public static final int drop_space_message_margin_start_one;
    public static final int drop_space_message_margin_start_two;
    /**
     * pull_down_more_margin_distance is assigned 0x7f080be2, just below the pull_service_ and
     * pull_space_ values, which matches 'd' sorting before 's' after the shared pull_ prefix.
     */
    public static final int pull_down_more_margin_distance;
    public static final int pull_service_space_big_title_height;
    public static final int pull_service_space_title_bar_height;
    public static final int pull_space_anim_slide_corner;
    public static final int pull_space_chronological_item_margin_top;
    public static final int pull_space_emo_imageview_height;
    public static final int pull_space_emo_imageview_top;
    public static final int pull_space_emo_imageview_width;
    public static final int pull_space_emo_text_height;
    public static final int pull_space_emo_text_main_title_bar_top_margin;
    public static final int pull_space_emo_text_main_title_top_margin;
    public static final int pull_space_emo_text_sub_title_bar_top_margin;
    public static final int pull_space_emo_text_sub_title_top_margin;
    /**
     * Although its name extends pull_space_anim_slide_corner, this field sorts after the emo_
     * entries because 'm' follows both 'a' and 'e'. That is why it is assigned 0x7f080bf5, higher
     * than any emo_ value.
     */
    public static final int pull_space_max_anim_slide_corner;
    public static final int pull_space_title_bar_height;
    /**
     * The last two blank finals. Their values 0x7f080cf6 and 0x7f080cf7 are still below the first
     * inline constant, 0x7f080dac, so across the whole class the values rise in name order.
     */
    public static final int search_bg_width;
    public static final int search_item_decoration;
    /**
     * From here on every field is a compile-time constant. The compiler substitutes the literal
     * into each referencing class, so changing a value here does not reach callers that were
     * already compiled until they are rebuilt.
     */
    public static final int subscription_detail_header_desc_text_hor_padding = 0x7f080dac;
    public static final int subscription_detail_header_desc_text_icon_size = 0x7f080dad;
    public static final int subscription_detail_recyclerview_hor_padding = 0x7f080dae;
    public static final int subscription_detail_scroll_distance_for_title_bar_change = 0x7f080daf;
    public static final int subscription_detail_title_bg_height = 0x7f080db0;
    public static final int subscription_detail_toast_bottom_margin = 0x7f080db1;
    public static final int subscription_list_scroll_distance_for_line_display = 0x7f080db7;
    /**
     * subscription_ sorts before subtitle_ because, after the shared "sub", 's' precedes 't'. This
     * matches subscription_list_scroll_distance_for_line_display at 0x7f080db7 followed by
     * subtitle_corner_radius at 0x7f080db8.
     */
    public static final int subtitle_corner_radius = 0x7f080db8;
    public static final int subtitle_outline_width = 0x7f080db9;
    public static final int subtitle_shadow_offset = 0x7f080dba;
    public static final int subtitle_shadow_radius = 0x7f080dbb;
    /**
     * The support_abc_ entries run contiguously from 0x7f080dbc to 0x7f080dc9: 0xdc9 minus 0xdbc
     * is 13, plus one gives fourteen values, one per field, in name order.
     */
    public static final int support_abc_action_bar_navigation_padding_start_material = 0x7f080dbc;
    public static final int support_abc_dialog_padding_material = 0x7f080dbd;
    public static final int support_abc_dropdownitem_text_padding_left = 0x7f080dbe;
    public static final int support_abc_dropdownitem_text_padding_right = 0x7f080dbf;
    public static final int support_abc_edit_text_inset_bottom_material = 0x7f080dc0;
    public static final int support_abc_edit_text_inset_horizontal_material = 0x7f080dc1;
    public static final int support_abc_edit_text_inset_top_material = 0x7f080dc2;
    public static final int support_abc_text_size_body_1_material = 0x7f080dc3;
    public static final int support_abc_text_size_button_material = 0x7f080dc4;
    public static final int support_abc_text_size_headline_material = 0x7f080dc5;
    public static final int support_abc_text_size_large_material = 0x7f080dc6;
    public static final int support_abc_text_size_medium_material = 0x7f080dc7;
    public static final int support_abc_text_size_small_material = 0x7f080dc8;
    public static final int support_abc_text_size_subhead_material = 0x7f080dc9;
    /**
     * The support_preference_ run is contiguous from 0x7f080dca to 0x7f080e11. 0xe11 minus 0xdca
     * is 0x47, or 71, plus one gives seventy-two values, matching the seventy-two fields through
     * support_preference_widget_focus_jump_padding_top.
     */
    public static final int support_preference_assignment_margin_end_in_right = 0x7f080dca;
    public static final int support_preference_assignment_margin_start_has_endreddot_in_rightassignment = 0x7f080dcb;
    public static final int support_preference_category_layout_content_padding_bottom = 0x7f080dcc;
    public static final int support_preference_category_layout_content_padding_end = 0x7f080dcd;
    public static final int support_preference_category_layout_content_padding_top = 0x7f080dce;
    public static final int support_preference_category_layout_content_with_arrow_padding_end = 0x7f080dcf;
    public static final int support_preference_category_layout_divider_height = 0x7f080dd0;
    public static final int support_preference_category_layout_divider_margin_end = 0x7f080dd1;
    public static final int support_preference_category_layout_divider_margin_start = 0x7f080dd2;
    public static final int support_preference_category_layout_divider_parent_height = 0x7f080dd3;
    public static final int support_preference_category_layout_img_margin_start = 0x7f080dd4;
    public static final int support_preference_category_layout_title_margin_end = 0x7f080dd5;
    public static final int support_preference_category_layout_title_margin_end_large = 0x7f080dd6;
    public static final int support_preference_category_layout_title_margin_end_new = 0x7f080dd7;
    public static final int support_preference_category_layout_title_margin_end_tiny = 0x7f080dd8;
    public static final int support_preference_category_layout_title_margin_start = 0x7f080dd9;
    public static final int support_preference_category_layout_title_margin_start_large = 0x7f080dda;
    public static final int support_preference_category_layout_title_margin_start_small = 0x7f080ddb;
    public static final int support_preference_category_layout_title_margin_start_tiny = 0x7f080ddc;
    /**
     * Names keep mixed case such as _Tiny. Java identifiers are case-sensitive, so a reference
     * spelled with a lowercase t does not resolve to this field.
     */
    public static final int support_preference_category_layout_tv_custom_status_Tiny = 0x7f080ddd;
    public static final int support_preference_category_layout_tv_edit = 0x7f080dde;
    public static final int support_preference_category_layout_tv_status_Tiny = 0x7f080ddf;
    public static final int support_preference_category_layout_tv_title = 0x7f080de0;
    public static final int support_preference_category_layout_tv_title_Tiny = 0x7f080de1;
    public static final int support_preference_category_layout_widgetlayout_margin_horizontal = 0x7f080de2;
    public static final int support_preference_category_layout_with_end_icon_padding_end = 0x7f080de3;
    public static final int support_preference_category_padding_top = 0x7f080de4;
    public static final int support_preference_category_title_size = 0x7f080de5;
    public static final int support_preference_detail_preference_padding_left = 0x7f080de6;
    public static final int support_preference_detail_preference_padding_right = 0x7f080de7;
    public static final int support_preference_dialog_edittext_margin_bottom = 0x7f080de8;
    public static final int support_preference_dialog_edittext_margin_horizontal = 0x7f080de9;
    public static final int support_preference_dialog_edittext_margin_top = 0x7f080dea;
    public static final int support_preference_dialog_edittext_min_height = 0x7f080deb;
    public static final int support_preference_dialog_edittext_toolbar_height = 0x7f080dec;
    public static final int support_preference_focus_title_padding = 0x7f080ded;
    public static final int support_preference_foot_preference_padding_bottom = 0x7f080dee;
    public static final int support_preference_footer_preference_margin_bottom = 0x7f080def;
    public static final int support_preference_header_preference_margin_top = 0x7f080df0;
    public static final int support_preference_header_preference_padding_vertical = 0x7f080df1;
    public static final int support_preference_icon_layout_margin_top = 0x7f080df2;
    public static final int support_preference_icon_red_dot_margin_top = 0x7f080df3;
    public static final int support_preference_image_margin_start = 0x7f080df4;
    public static final int support_preference_image_padding_start = 0x7f080df5;
    /**
     * checkTextView keeps its internal capitals, and the same case-sensitivity applies. It sorts
     * before listview_margin_top because 'i' precedes 'm'.
     */
    public static final int support_preference_listview_item_checkTextView_padding_bottom = 0x7f080df6;
    public static final int support_preference_listview_item_checkTextView_padding_left = 0x7f080df7;
    public static final int support_preference_listview_item_checkTextView_padding_right = 0x7f080df8;
    public static final int support_preference_listview_item_checkTextView_padding_top = 0x7f080df9;
    public static final int support_preference_listview_margin_top = 0x7f080dfa;
    public static final int support_preference_margin_between_line = 0x7f080dfb;
    public static final int support_preference_mark_checkbox_margin_end = 0x7f080dfc;
    public static final int support_preference_min_height = 0x7f080dfd;
    public static final int support_preference_red_dot_jump_icon_margin_start = 0x7f080dfe;
    public static final int support_preference_red_dot_margin_end = 0x7f080dff;
    /**
     * The value steps from 0x7f080dff to 0x7f080e00 here. This is an ordinary carry in the low 16
     * bits; the 0x7f08 upper half stays the same, as it does for every field.
     */
    public static final int support_preference_red_dot_margin_end_assignment_is_right = 0x7f080e00;
    public static final int support_preference_red_dot_margin_start = 0x7f080e01;
    public static final int support_preference_reddot_margin_end_in_right_hasassignment = 0x7f080e02;
    public static final int support_preference_reddot_margin_end_in_right_noassignment = 0x7f080e03;
    public static final int support_preference_reddot_margin_start_in_right = 0x7f080e04;
    public static final int support_preference_summary_size = 0x7f080e05;
    public static final int support_preference_text_content_padding_bottom = 0x7f080e06;
    public static final int support_preference_text_content_padding_top = 0x7f080e07;
    public static final int support_preference_title_margin_end_in_right = 0x7f080e08;
    public static final int support_preference_title_narrow_padding_start = 0x7f080e09;
    public static final int support_preference_title_padding_end = 0x7f080e0a;
    public static final int support_preference_title_padding_end_tiny = 0x7f080e0b;
    public static final int support_preference_title_padding_start = 0x7f080e0c;
    public static final int support_preference_title_padding_start_tiny = 0x7f080e0d;
    public static final int support_preference_title_size = 0x7f080e0e;
    public static final int support_preference_widget_focus_jump_margin_start = 0x7f080e0f;
    public static final int support_preference_widget_focus_jump_padding_bottom = 0x7f080e10;
    public static final int support_preference_widget_focus_jump_padding_top = 0x7f080e11;
    /**
     * Compared as text, the shadow level names fall in the order five, for_lowerP,
     * for_shadow_card, for_touch_search_lowerP, four, one, three, two. So the size of an
     * identifier here says nothing about which level it names.
     */
    public static final int support_shadow_size_level_five = 0x7f080e12;
    public static final int support_shadow_size_level_for_lowerP = 0x7f080e13;
    public static final int support_shadow_size_level_for_shadow_card = 0x7f080e14;
    public static final int support_shadow_size_level_for_touch_search_lowerP = 0x7f080e15;
    public static final int support_shadow_size_level_four = 0x7f080e16;
    public static final int support_shadow_size_level_one = 0x7f080e17;
    public static final int support_shadow_size_level_three = 0x7f080e18;
    public static final int support_shadow_size_level_two = 0x7f080e19;
    /**
     * The tablayout_ entries are contiguous from 0x7f080e22 to 0x7f080e31: sixteen values for
     * sixteen fields, ordered large, long, middle, min, normal, selected, small.
     */
    public static final int tablayout_background_padding = 0x7f080e22;
    public static final int tablayout_fade_edge_length = 0x7f080e23;
    public static final int tablayout_large_layout_height = 0x7f080e24;
    public static final int tablayout_large_min_divider = 0x7f080e25;
    public static final int tablayout_large_tab_max_width = 0x7f080e26;
    public static final int tablayout_large_text_size = 0x7f080e27;
    public static final int tablayout_long_text_view_height = 0x7f080e28;
    public static final int tablayout_middle_indicator_background_height = 0x7f080e29;
    public static final int tablayout_middle_text_size = 0x7f080e2a;
    public static final int tablayout_min_margin = 0x7f080e2b;
    public static final int tablayout_normal_text_view_height = 0x7f080e2c;
    public static final int tablayout_selected_indicator_height = 0x7f080e2d;
    public static final int tablayout_small_layout_height = 0x7f080e2e;
    public static final int tablayout_small_min_divider = 0x7f080e2f;
    public static final int tablayout_small_tab_max_width = 0x7f080e30;
    public static final int tablayout_small_text_size = 0x7f080e31;
    /**
     * text_fold_max_width precedes text_max_width because 'f' sorts before 'm', giving 0x7f080e32
     * and then 0x7f080e33.
     */
    public static final int text_fold_max_width = 0x7f080e32;
    public static final int text_max_width = 0x7f080e33;
    public static final int text_ripple_bg_padding_horizontal = 0x7f080e34;
    public static final int text_ripple_bg_padding_vertical = 0x7f080e35;
    public static final int text_ripple_bg_radius = 0x7f080e36;
    public static final int theme_effect_ad_icon_height = 0x7f080e3a;
    public static final int theme_effect_ad_icon_margin = 0x7f080e3b;
    public static final int theme_effect_ad_icon_round_corner = 0x7f080e40;
    /**
     * shade2_height sorts before shade_height because '2' (0x32) precedes '_' (0x5f), which gives
     * 0x7f080e41 and 0x7f080e42.
     */
    public static final int theme_effect_ad_icon_shade2_height = 0x7f080e41;
    public static final int theme_effect_ad_icon_shade_height = 0x7f080e42;
    public static final int theme_effect_ad_icon_shade_width = 0x7f080e43;
    /**
     * width10 comes after plain shade_width, which is its prefix. It comes before width4 because
     * the comparison looks at '1' against '4' and ignores that ten is larger than four.
     */
    public static final int theme_effect_ad_icon_shade_width10 = 0x7f080e44;
    public static final int theme_effect_ad_icon_shade_width4 = 0x7f080e45;
    public static final int theme_effect_ad_icon_width = 0x7f080e46;
    public static final int theme_effect_ad_margin_bottom_new = 0x7f080e47;
    public static final int theme_shade_width = 0x7f080e4b;
    public static final int thumb_image_double_stream_height = 0x7f080e4c;
    public static final int thumb_image_height = 0x7f080e4d;
    public static final int thumb_image_width = 0x7f080e4e;
    public static final int tip_text_bottom = 0x7f080e4f;
    public static final int tip_text_fold_display_bottom = 0x7f080e50;
    public static final int title_bar_back_margin_start = 0x7f080e51;
    public static final int title_bar_back_padding = 0x7f080e52;
    /**
     * The suffix is an uppercase V, as in title_bar_icon_width_V10 further down. A lowercase
     * spelling names a different, undeclared field.
     */
    public static final int title_bar_back_width_V10 = 0x7f080e53;
    public static final int title_bar_bottom_divider_height = 0x7f080e54;
    public static final int title_bar_bottom_divider_margin_start_end = 0x7f080e55;
    public static final int title_bar_divider_margin_start = 0x7f080e56;
    public static final int title_bar_end_button_margin_end = 0x7f080e57;
    public static final int title_bar_end_button_red_dot_margin_end = 0x7f080e58;
    public static final int title_bar_end_button_red_dot_margin_top = 0x7f080e59;
    public static final int title_bar_end_button_red_dot_size = 0x7f080e5a;
    public static final int title_bar_height = 0x7f080e5b;
    public static final int title_bar_icon_height = 0x7f080e5c;
    /**
     * The _density_middle variants sit after their plain forms: title_bar_icon_height at
     * 0x7f080e5c, then title_bar_icon_height_density_middle at 0x7f080e5d.
     */
    public static final int title_bar_icon_height_density_middle = 0x7f080e5d;
    public static final int title_bar_icon_padding_V10 = 0x7f080e5e;
    public static final int title_bar_icon_width = 0x7f080e5f;
    public static final int title_bar_icon_width_V10 = 0x7f080e60;
    public static final int title_bar_icon_width_density_middle = 0x7f080e61;
    public static final int title_bar_iv_close_margin_start = 0x7f080e62;
    public static final int title_bar_my_page_margin_end = 0x7f080e63;
    public static final int title_bar_my_page_padding_start_end = 0x7f080e64;
    public static final int title_bar_my_page_padding_top_bottom = 0x7f080e65;
    public static final int title_bar_right_button_height = 0x7f080e66;
    public static final int title_bar_right_button_padding_right = 0x7f080e67;
    public static final int title_bar_right_button_padding_top = 0x7f080e68;
    public static final int title_bar_right_button_size = 0x7f080e69;
    public static final int title_bar_right_button_width = 0x7f080e6a;
    public static final int title_bar_skip_text_button_margin_end = 0x7f080e6b;
    public static final int title_bar_skip_text_button_text_size = 0x7f080e6c;
    public static final int title_bar_title_divider_height = 0x7f080e6d;
    public static final int title_bar_title_divider_width = 0x7f080e6e;
    public static final int title_bar_title_max_width = 0x7f080e6f;
    public static final int title_bar_title_text_size = 0x7f080e70;
    public static final int title_bar_top_margin = 0x7f080e71;
    public static final int title_bar_tv_title_margin_bottom = 0x7f080e72;
    public static final int title_bar_tv_title_margin_start = 0x7f080e73;
    public static final int title_image_margin = 0x7f080e74;
    public static final int toast_left_or_right = 0x7f080e75;
    public static final int toast_top_or_bottom = 0x7f080e76;
    /**
     * toolBarHeight and toolBarHeightLarge sort ahead of tool_tips_ and toolbar_. Uppercase 'B'
     * (0x42) comes before '_' (0x5f), which comes before lowercase 'b' (0x62). Hence these hold
     * 0x7f080e77 and 0x7f080e78, the tool_tips_ entries follow, and toolbar_bottom_padding lands
     * at 0x7f080e7f.
     */
    public static final int toolBarHeight = 0x7f080e77;
    public static final int toolBarHeightLarge = 0x7f080e78;
    public static final int tool_tips_content_text_size = 0x7f080e79;
    public static final int tool_tips_dismiss_background_corner = 0x7f080e7a;
    public static final int tool_tips_dismiss_background_height = 0x7f080e7b;
    public static final int tool_tips_dismiss_background_width = 0x7f080e7c;
    public static final int tool_tips_image_style_max_width = 0x7f080e7d;
    public static final int tool_tips_max_width = 0x7f080e7e;
    /**
     * Within the toolbar_ run, the suffixes compat, expanded and medium appear in that
     * alphabetical order wherever they vary together. For example, the
     * center_menu_padding_horizontal trio takes 0x7f080e80 through 0x7f080e82.
     */
    public static final int toolbar_bottom_padding = 0x7f080e7f;
    public static final int toolbar_center_menu_padding_horizontal_compat = 0x7f080e80;
    public static final int toolbar_center_menu_padding_horizontal_expanded = 0x7f080e81;
    public static final int toolbar_center_menu_padding_horizontal_medium = 0x7f080e82;
    public static final int toolbar_center_title_padding_left = 0x7f080e83;
    public static final int toolbar_center_title_padding_right = 0x7f080e84;
    public static final int toolbar_divider_height = 0x7f080e85;
    public static final int toolbar_edge_icon_menu_item_margin = 0x7f080e86;
    public static final int toolbar_edge_text_menu_item_margin = 0x7f080e87;
    public static final int toolbar_height_to_margin = 0x7f080e88;
    public static final int toolbar_horizontal_padding = 0x7f080e89;
    public static final int toolbar_icon_item_horizontal_offset = 0x7f080e8a;
    public static final int toolbar_item_vertical_offset = 0x7f080e8b;
    public static final int toolbar_menu_overflow_button_padding = 0x7f080e8c;
    public static final int toolbar_min_height = 0x7f080e8d;
    public static final int toolbar_normal_menu_padding_left = 0x7f080e8e;
    public static final int toolbar_normal_menu_padding_left_compat = 0x7f080e8f;
    public static final int toolbar_normal_menu_padding_left_expanded = 0x7f080e90;
    public static final int toolbar_normal_menu_padding_left_medium = 0x7f080e91;
    public static final int toolbar_normal_menu_padding_right = 0x7f080e92;
    public static final int toolbar_normal_menu_padding_right_compat = 0x7f080e93;
    public static final int toolbar_normal_menu_padding_right_expanded = 0x7f080e94;
    public static final int toolbar_normal_menu_padding_right_medium = 0x7f080e95;
    /**
     * _tiny_left and _tiny_right come after every _right variant because "tiny" sorts after
     * "right" ('t' follows 'r').
     */
    public static final int toolbar_normal_menu_padding_tiny_left = 0x7f080e96;
    public static final int toolbar_normal_menu_padding_tiny_right = 0x7f080e97;
    public static final int toolbar_normal_padding_left_compat = 0x7f080e98;
    public static final int toolbar_normal_padding_left_expanded = 0x7f080e99;
    public static final int toolbar_normal_padding_left_medium = 0x7f080e9a;
    public static final int toolbar_normal_padding_right_compat = 0x7f080e9b;
    public static final int toolbar_normal_padding_right_expanded = 0x7f080e9c;
    public static final int toolbar_normal_padding_right_medium = 0x7f080e9d;
    public static final int toolbar_overflow_menu_padding = 0x7f080e9e;
    public static final int toolbar_top_padding = 0x7f080e9f;
    /**
     * The tooltip_ fields are separate from the tool_tips_ fields above. The missing underscore
     * changes both the identifier and its sort position, placing these at 0x7f080ea0 through
     * 0x7f080ea7.
     */
    public static final int tooltip_corner_radius = 0x7f080ea0;
    public static final int tooltip_horizontal_padding = 0x7f080ea1;
    public static final int tooltip_margin = 0x7f080ea2;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f080ea3;
    public static final int tooltip_precise_anchor_threshold = 0x7f080ea4;
    public static final int tooltip_vertical_padding = 0x7f080ea5;
    public static final int tooltip_y_offset_non_touch = 0x7f080ea6;
    public static final int tooltip_y_offset_touch = 0x7f080ea7;
    public static final int top_snack_bar_view_offset_y = 0x7f080ea8;
    public static final int top_snack_bar_view_y = 0x7f080ea9;
    public static final int top_tips_height = 0x7f080eaa;
    /**
     * topbar_totalh precedes topbarh because '_' (0x5f) sorts before 'h' (0x68), giving 0x7f080eb2
     * and 0x7f080eb3.
     */
    public static final int topbar_totalh = 0x7f080eb2;
    public static final int topbarh = 0x7f080eb3;
    public static final int tv_content_margin_bottom_colors = 0x7f080eb4;
    public static final int tv_content_new_video_max_width_280 = 0x7f080eb5;
    /**
     * The name ends in cloors, not colors, so it sorts after tv_content_padding_bottom and keeps
     * 0x7f080eb6. Any reference must use this exact spelling.
     */
    public static final int tv_content_padding_bottom_cloors = 0x7f080eb6;
    public static final int tv_content_padding_top = 0x7f080eb7;
    public static final int tv_content_padding_top_cloors = 0x7f080eb8;
    public static final int tv_new_slide_title_max_width = 0x7f080eb9;
    public static final int tv_new_slide_title_max_width_fold = 0x7f080eba;
    /**
     * The uc_ names compare character by character, not by number. uc_100_dp precedes uc_120_dp,
     * which precedes uc_12_dp. Likewise uc_50_dp at 0x7f080ec4 precedes uc_5_dp at 0x7f080ec5,
     * because '0' (0x30) sorts before '_' (0x5f).
     */
    public static final int uc_100_dp = 0x7f080ebb;
    public static final int uc_120_dp = 0x7f080ebc;
    public static final int uc_12_dp = 0x7f080ebd;
    public static final int uc_16_sp = 0x7f080ebe;
    public static final int uc_20_dp = 0x7f080ebf;
    public static final int uc_25_dp = 0x7f080ec0;
    public static final int uc_32_dp = 0x7f080ec1;
    public static final int uc_35_dp = 0x7f080ec2;
    public static final int uc_42_dp = 0x7f080ec3;
    public static final int uc_50_dp = 0x7f080ec4;
    public static final int uc_5_dp = 0x7f080ec5;
    public static final int uc_6_dp = 0x7f080ec6;
    /**
     * The same rule puts uc_72_dp at 0x7f080ec7 ahead of uc_7_dp at 0x7f080ec8, and uc_80_dp last
     * at 0x7f080ec9.
     */
    public static final int uc_72_dp = 0x7f080ec7;
    public static final int uc_7_dp = 0x7f080ec8;
    public static final int uc_80_dp = 0x7f080ec9;
    /**
     * The unified_comment_ entries run 0x7f080eca to 0x7f080ecd and precede unified_common_
     * because "commen" sorts before "common" ('e' before 'o').
     */
    public static final int unified_comment_emoji_display_area_height = 0x7f080eca;
    public static final int unified_comment_quick_emoji_interval = 0x7f080ecb;
    public static final int unified_comment_quick_emoji_size = 0x7f080ecc;
    public static final int unified_comment_quick_emoji_tv_width = 0x7f080ecd;

    public static final int unified_common_margin = 0x7f080ece;
    public static final int unified_divider_background_height = 0x7f080ecf;
    public static final int unified_standard_scroll_height = 0x7f080ed0;
    public static final int unified_toolbar_height = 0x7f080ed1;

    /**
     * The video_ and view_ entries continue upward from 0x7f080ed7. view_loading_size and
     * view_padding are two apart, 0x7f080edf and 0x7f080ee1.
     */
    public static final int video_content_width = 0x7f080ed7;
    public static final int video_stream_loading_margin_full = 0x7f080ed8;
    public static final int video_stream_loading_margin_middle = 0x7f080ed9;
    public static final int video_stream_loading_padding = 0x7f080eda;
    public static final int video_stream_media_avatar_diameter = 0x7f080edb;
    public static final int video_stream_middle_item_margin = 0x7f080edc;
    public static final int video_stream_middle_item_padding = 0x7f080edd;
    public static final int video_stream_middle_item_radius = 0x7f080ede;
    public static final int view_loading_size = 0x7f080edf;
    public static final int view_padding = 0x7f080ee1;

    public static final int wallpaper_empty_margin_bottom = 0x7f080ef4;
    /**
     * weak_service_ values start at 0x7f080f29, above wallpaper_empty_margin_bottom at 0x7f080ef4,
     * which is consistent with "wea" sorting after "wal".
     */
    public static final int weak_service_border = 0x7f080f29;
    public static final int weak_service_card_height = 0x7f080f2a;
    public static final int weak_service_card_height_bottom = 0x7f080f2b;
    public static final int weak_service_card_height_top = 0x7f080f2c;
    /**
     * weak_service_card_radius precedes the start_margin entries ('r' before 's').
     * weak_service_radius sorts after every weak_service_card_ name because "r" follows "c".
     */
    public static final int weak_service_card_radius = 0x7f080f2d;
    public static final int weak_service_card_start_margin = 0x7f080f2e;
    public static final int weak_service_card_start_margin_all = 0x7f080f2f;
    public static final int weak_service_card_start_margin_all_video = 0x7f080f30;
    public static final int weak_service_card_start_margin_video = 0x7f080f31;
    public static final int weak_service_card_top = 0x7f080f32;
    public static final int weak_service_radius = 0x7f080f33;
    /**
     * The weather_ names sort after weak_service_ because 't' follows 'k' after the shared "wea",
     * so they start at 0x7f080f34.
     */
    public static final int weather_card_arrow_margin_bottom = 0x7f080f34;
    public static final int weather_card_center_image_height = 0x7f080f35;
    public static final int weather_card_center_image_round_corner = 0x7f080f36;
    public static final int weather_card_center_image_width = 0x7f080f37;
    public static final int weather_card_center_margin_top = 0x7f080f38;
    public static final int weather_card_title_margin_bottom = 0x7f080f39;
    public static final int weather_page_inflate_view_no_nav_height = 0x7f080f3a;
    public static final int weather_temperature_text_size = 0x7f080f3b;
    /**
     * The final field has the highest value in the class, 0x7f080f3d.
     */
    public static final int welcome_jump_max_width = 0x7f080f3d;

    static {
        // Runs once, when the class is first initialized, assigning values in the order written.
        // Every right-hand side is a literal, so reordering these lines changes no value, but each
        // of the twenty-four blank finals must still appear exactly once.
        dimen_11 = 0x7f08074c;
        dimen_12 = 0x7f08074d;
        dimen_14 = 0x7f080751;
        dimen_60 = 0x7f08077a;
        dimen_83 = 0x7f080781;
        drop_space_message_margin_start_one = 0x7f0807e0;
        drop_space_message_margin_start_two = 0x7f0807e1;
        // The pull_ assignments span 0x7f080be2 to 0x7f080bfc in name order.
        // pull_space_emo_imageview_height, _top and _width take 0x7f080bea to 0x7f080bec because
        // "height" < "top" < "width".
        pull_down_more_margin_distance = 0x7f080be2;
        pull_service_space_big_title_height = 0x7f080be3;
        pull_service_space_title_bar_height = 0x7f080be4;
        pull_space_anim_slide_corner = 0x7f080be5;
        pull_space_chronological_item_margin_top = 0x7f080be7;
        pull_space_emo_imageview_height = 0x7f080bea;
        pull_space_emo_imageview_top = 0x7f080beb;
        pull_space_emo_imageview_width = 0x7f080bec;
        pull_space_emo_text_height = 0x7f080bed;
        pull_space_emo_text_main_title_bar_top_margin = 0x7f080bee;
        pull_space_emo_text_main_title_top_margin = 0x7f080bef;
        pull_space_emo_text_sub_title_bar_top_margin = 0x7f080bf0;
        pull_space_emo_text_sub_title_top_margin = 0x7f080bf1;
        pull_space_max_anim_slide_corner = 0x7f080bf5;
        pull_space_title_bar_height = 0x7f080bfc;
        // These two values are adjacent, 0x7f080cf6 and 0x7f080cf7, and like all assignments here
        // they take effect only when the class initializes.
        search_bg_width = 0x7f080cf6;
        search_item_decoration = 0x7f080cf7;
    }

    /**
     * Private and empty so no instance can be made from outside; nothing in the class needs one.
     */
    private R$dimen() {}
}
