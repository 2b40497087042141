/*
 * Gives dimension resources fixed int identifiers, so other code names a size by a compile-time
 * field instead of a raw number. Each field is a public static final int with a literal
 * initializer. The compiler therefore copies the value into every class that reads it, and a
 * changed value here reaches a caller only once that caller is recompiled. The identifiers go to
 * Android's Resources lookup, such as getDimension or getDimensionPixelSize, which returns the
 * actual measurement. The class holds no mutable state, needs no call order and cannot be
 * instantiated.
 */
package com.heytap.pictorial.status;

// This file is an excerpt of a larger class: it holds the latter part of the
// dimension resource identifier constants, plus the private constructor.
public final class R$dimen {
    /**
     * Paired names sit side by side: s_5_5_dp is 0x7f080caa and s_5_5_sp is 0x7f080cab, one apart.
     * Still, look up each field by its own name and never add 1 to a dp identifier to reach its sp
     * partner. Nothing in this class promises that step.
     */
    public static final int s_5_5_dp                              = 0x7f080caa;
    public static final int s_5_5_sp                              = 0x7f080cab;
    /**
     * Values are not contiguous across the list: s_5_5_sp above is 0x7f080cab, while s_5_dp is
     * 0x7f080cba, a jump of 15. Code that walks identifiers by arithmetic, or assumes one unbroken
     * block, lands on numbers that no field here declares.
     */
    public static final int s_5_dp                                = 0x7f080cba;
    public static final int s_5_sp                                = 0x7f080cbb;
    /**
     * Every field is a constant expression, and each value is larger than the one above it, from
     * 0x7f080caa here to 0x7f080f33 at the bottom. So all values are distinct, and the fields can
     * serve as case labels in one switch over an identifier without a duplicate-label error.
     */
    public static final int s_60_dp                               = 0x7f080cbc;
    public static final int s_60_sp                               = 0x7f080cbd;
    /**
     * The leading byte 0x7f leaves the sign bit clear, so every value in this class is a positive
     * int. A caller that uses 0 or a negative number to mean no dimension cannot collide with any
     * field here.
     */
    public static final int s_62_dp                               = 0x7f080cbe;
    public static final int s_62_sp                               = 0x7f080cbf;
    public static final int s_63_dp                               = 0x7f080cc0;
    public static final int s_63_sp                               = 0x7f080cc1;
    public static final int s_66_dp                               = 0x7f080cc2;
    public static final int s_66_sp                               = 0x7f080cc3;
    /**
     * The order follows character codes, not numbers. s_66_dp (0x7f080cc2) comes before s_6_dp
     * (0x7f080cc4) because the digit 6 sorts below the underscore. Likewise s_78 precedes s_7 and
     * s_88 precedes s_8, so find a size by searching for its name, not by scanning for numeric
     * order.
     */
    public static final int s_6_dp                                = 0x7f080cc4;
    public static final int s_6_sp                                = 0x7f080cc5;
    public static final int s_70_dp                               = 0x7f080cc6;
    public static final int s_70_sp                               = 0x7f080cc7;
    public static final int s_72_dp                               = 0x7f080cc8;
    public static final int s_72_sp                               = 0x7f080cc9;
    public static final int s_74_dp                               = 0x7f080cca;
    public static final int s_74_sp                               = 0x7f080ccb;
    public static final int s_75_dp                               = 0x7f080ccc;
    public static final int s_75_sp                               = 0x7f080ccd;
    public static final int s_78_dp                               = 0x7f080cce;
    public static final int s_78_sp                               = 0x7f080ccf;
    public static final int s_7_dp                                = 0x7f080cd0;
    public static final int s_7_sp                                = 0x7f080cd1;
    public static final int s_80_dp                               = 0x7f080cd2;
    public static final int s_80_sp                               = 0x7f080cd3;
    public static final int s_83_dp                               = 0x7f080cd4;
    public static final int s_83_sp                               = 0x7f080cd5;
    public static final int s_88_dp                               = 0x7f080cd6;
    public static final int s_88_sp                               = 0x7f080cd7;
    public static final int s_8_dp                                = 0x7f080cd8;
    public static final int s_8_sp                                = 0x7f080cd9;
    public static final int s_91_dp                               = 0x7f080cda;
    public static final int s_91_sp                               = 0x7f080cdb;
    public static final int s_92_dp                               = 0x7f080cdc;
    public static final int s_92_sp                               = 0x7f080cdd;
    public static final int s_99_dp                               = 0x7f080cde;
    /**
     * s_99_dp has no s_99_sp beside it: the very next value, 0x7f080cdf, already belongs to
     * s_9_dp. A caller wanting an sp field of that size has to pick a different field from this
     * class.
     */
    public static final int s_9_dp                                = 0x7f080cdf;
    public static final int s_9_sp                                = 0x7f080ce0;
    /**
     * No field records a unit; every one is a bare int. How a value is used therefore depends only
     * on the call that reads it: getDimensionPixelSize yields whole pixels as an int, while
     * getDimension yields a float.
     */
    public static final int second_stage_layout_height            = 0x7f080cf9;
    public static final int second_stage_layout_width             = 0x7f080cfa;
    /**
     * These text-size identifiers have the same int type as layout or string identifiers. The
     * compiler cannot catch one passed where another kind is expected, so such a mix-up shows only
     * when the resource lookup runs, as an exception or a wrong size.
     */
    public static final int security_dialog_checkbox_text_size    = 0x7f080cfb;
    public static final int security_dialog_msg_text_size         = 0x7f080cfc;
    public static final int security_dialog_statement_text_size  = 0x7f080cfd;
    public static final int segment_button_height                 = 0x7f080cfe;
    public static final int shortcut_recommend_large_image_bottom_height = 0x7f080d4b;
    public static final int slide_bottom_mask_height              = 0x7f080d57;
    public static final int slide_follow_bt_padding_start         = 0x7f080d60;
    public static final int slide_gesture_guidance_height         = 0x7f080d66;
    public static final int slide_gesture_guidance_width          = 0x7f080d67;
    public static final int slide_mute_btn_stub_margin_end_16     = 0x7f080d6e;
    /**
     * slide_mute_btn_stub_margin_end_16 (0x7f080d6e) sorts before ..._6 (0x7f080d6f) by the same
     * character order as the s_ sizes. The trailing digits are plain name text, and this class
     * gives no measurement for either margin.
     */
    public static final int slide_mute_btn_stub_margin_end_6      = 0x7f080d6f;
    public static final int slide_tab_bar_desc_followed_right     = 0x7f080d75;
    public static final int slide_tab_bar_height                  = 0x7f080d77;
    public static final int slide_tab_bar_icon_left               = 0x7f080d78;
    public static final int slide_tab_bar_icon_width              = 0x7f080d79;
    public static final int slide_tab_bar_name_left               = 0x7f080d7a;
    public static final int slide_tab_bar_name_top                = 0x7f080d7b;
    public static final int slide_tab_bar_padding                 = 0x7f080d7c;
    public static final int slide_tab_bar_top_icon_width          = 0x7f080d7e;
    public static final int slide_tab_bar_top_offset              = 0x7f080d7f;
    public static final int slide_title_bar_margin_start          = 0x7f080d80;
    public static final int slide_title_bar_margin_top            = 0x7f080d81;
    public static final int slide_up_hint_height                  = 0x7f080d82;
    public static final int slide_v10_viewpager_top_margin        = 0x7f080d8a;
    public static final int slide_view_page_move_limit_value      = 0x7f080d8d;
    public static final int snack_bar_margin_custom_bottom        = 0x7f080d8e;
    public static final int snack_bar_margin_normal_bottom        = 0x7f080d8f;
    public static final int snack_bar_title_max_width             = 0x7f080d90;
    public static final int snackbar_height                       = 0x7f080d91;
    public static final int snackbar_width                        = 0x7f080d92;
    public static final int sp_11                                 = 0x7f080d94;
    public static final int sp_12                                 = 0x7f080d95;
    public static final int sp_13                                 = 0x7f080d96;
    public static final int sp_14                                 = 0x7f080d97;
    public static final int sp_15                                 = 0x7f080d98;
    public static final int sp_16                                 = 0x7f080d99;
    /**
     * sp_11 through sp_18 take the consecutive values 0x7f080d94 to 0x7f080d9a: seven fields over
     * seven slots. sp_16 at 0x7f080d99 is followed directly by sp_18 at 0x7f080d9a, so no sp_17
     * field exists here, and a caller needing a size between them must pick one of these two.
     */
    public static final int sp_18                                 = 0x7f080d9a;
    public static final int splash_info_container_mg_bottom       = 0x7f080d9c;
    public static final int splash_platform_container_mgb         = 0x7f080d9d;
    public static final int splash_progress_mgt                   = 0x7f080d9e;
    public static final int splash_suggest1_mg_bottom             = 0x7f080d9f;
    public static final int stepper_button_size                   = 0x7f080da2;
    public static final int subtitle_corner_radius                = 0x7f080db8;
    public static final int subtitle_outline_width                = 0x7f080db9;
    public static final int subtitle_shadow_offset                = 0x7f080dba;
    public static final int subtitle_shadow_radius                = 0x7f080dbb;
    public static final int support_abc_action_bar_navigation_padding_start_material = 0x7f080dbc;
    public static final int support_abc_dialog_padding_material   = 0x7f080dbd;
    public static final int support_abc_dropdownitem_text_padding_left = 0x7f080dbe;
    public static final int support_abc_dropdownitem_text_padding_right = 0x7f080dbf;
    public static final int support_abc_edit_text_inset_bottom_material = 0x7f080dc0;
    public static final int support_abc_edit_text_inset_horizontal_material = 0x7f080dc1;
    public static final int support_abc_edit_text_inset_top_material = 0x7f080dc2;
    /**
     * The seven support_abc_text_size_ fields run consecutively from 0x7f080dc3 (body_1) to
     * 0x7f080dc9 (subhead). Like every field here, each carries only an identifier, so the size
     * must come from the resource lookup, never from the words in the name.
     */
    public static final int support_abc_text_size_body_1_material  = 0x7f080dc3;
    public static final int support_abc_text_size_button_material  = 0x7f080dc4;
    public static final int support_abc_text_size_headline_material = 0x7f080dc5;
    public static final int support_abc_text_size_large_material    = 0x7f080dc6;
    public static final int support_abc_text_size_medium_material   = 0x7f080dc7;
    public static final int support_abc_text_size_small_material    = 0x7f080dc8;
    public static final int support_abc_text_size_subhead_material  = 0x7f080dc9;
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
     * Java identifiers are case-sensitive, so the _Tiny fields must be written with the capital T
     * exactly as declared. A lower-case _tiny spelling names a different field, which this class
     * does not declare.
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
    public static final int support_preference_focus_title_padding  = 0x7f080ded;
    public static final int support_preference_foot_preference_padding_bottom = 0x7f080dee;
    public static final int support_preference_footer_preference_margin_bottom = 0x7f080def;
    public static final int support_preference_header_preference_margin_top = 0x7f080df0;
    public static final int support_preference_header_preference_padding_vertical = 0x7f080df1;
    public static final int support_preference_icon_layout_margin_top = 0x7f080df2;
    public static final int support_preference_icon_red_dot_margin_top = 0x7f080df3;
    public static final int support_preference_image_margin_start   = 0x7f080df4;
    public static final int support_preference_image_padding_start  = 0x7f080df5;
    public static final int support_preference_listview_item_checkTextView_padding_bottom = 0x7f080df6;
    public static final int support_preference_listview_item_checkTextView_padding_left = 0x7f080df7;
    public static final int support_preference_listview_item_checkTextView_padding_right = 0x7f080df8;
    public static final int support_preference_listview_item_checkTextView_padding_top = 0x7f080df9;
    public static final int support_preference_listview_margin_top  = 0x7f080dfa;
    public static final int support_preference_margin_between_line  = 0x7f080dfb;
    public static final int support_preference_mark_checkbox_margin_end = 0x7f080dfc;
    public static final int support_preference_min_height           = 0x7f080dfd;
    public static final int support_preference_red_dot_jump_icon_margin_start = 0x7f080dfe;
    public static final int support_preference_red_dot_margin_end   = 0x7f080dff;
    public static final int support_preference_red_dot_margin_end_assignment_is_right = 0x7f080e00;
    public static final int support_preference_red_dot_margin_start = 0x7f080e01;
    public static final int support_preference_reddot_margin_end_in_right_hasassignment = 0x7f080e02;
    public static final int support_preference_reddot_margin_end_in_right_noassignment = 0x7f080e03;
    public static final int support_preference_reddot_margin_start_in_right = 0x7f080e04;
    public static final int support_preference_summary_size         = 0x7f080e05;
    public static final int support_preference_text_content_padding_bottom = 0x7f080e06;
    public static final int support_preference_text_content_padding_top = 0x7f080e07;
    public static final int support_preference_title_margin_end_in_right = 0x7f080e08;
    public static final int support_preference_title_narrow_padding_start = 0x7f080e09;
    public static final int support_preference_title_padding_end    = 0x7f080e0a;
    public static final int support_preference_title_padding_end_tiny = 0x7f080e0b;
    public static final int support_preference_title_padding_start  = 0x7f080e0c;
    public static final int support_preference_title_padding_start_tiny = 0x7f080e0d;
    public static final int support_preference_title_size           = 0x7f080e0e;
    public static final int support_preference_widget_focus_jump_margin_start = 0x7f080e0f;
    public static final int support_preference_widget_focus_jump_padding_bottom = 0x7f080e10;
    public static final int support_preference_widget_focus_jump_padding_top = 0x7f080e11;
    /**
     * The shadow_size_level fields follow spelling, not level: five (0x7f080e12), then the three
     * for_ variants, then four (0x7f080e16), one (0x7f080e17), three (0x7f080e18) and two
     * (0x7f080e19). Code that picks a level by number must map each level to its field explicitly
     * rather than offset from level_one.
     */
    public static final int support_shadow_size_level_five          = 0x7f080e12;
    public static final int support_shadow_size_level_for_lowerP    = 0x7f080e13;
    public static final int support_shadow_size_level_for_shadow_card = 0x7f080e14;
    public static final int support_shadow_size_level_for_touch_search_lowerP = 0x7f080e15;
    public static final int support_shadow_size_level_four          = 0x7f080e16;
    public static final int support_shadow_size_level_one           = 0x7f080e17;
    public static final int support_shadow_size_level_three         = 0x7f080e18;
    public static final int support_shadow_size_level_two           = 0x7f080e19;
    public static final int tablayout_background_padding            = 0x7f080e22;
    public static final int tablayout_fade_edge_length              = 0x7f080e23;
    /**
     * The large and small groups are parallel sets of four: layout_height, min_divider,
     * tab_max_width and text_size. middle has only indicator_background_height and text_size. A
     * caller switching among the three by mode finds no middle layout_height, min_divider or
     * tab_max_width field to use.
     */
    public static final int tablayout_large_layout_height           = 0x7f080e24;
    public static final int tablayout_large_min_divider             = 0x7f080e25;
    public static final int tablayout_large_tab_max_width           = 0x7f080e26;
    public static final int tablayout_large_text_size               = 0x7f080e27;
    public static final int tablayout_long_text_view_height         = 0x7f080e28;
    public static final int tablayout_middle_indicator_background_height = 0x7f080e29;
    public static final int tablayout_middle_text_size              = 0x7f080e2a;
    public static final int tablayout_min_margin                    = 0x7f080e2b;
    public static final int tablayout_normal_text_view_height       = 0x7f080e2c;
    public static final int tablayout_selected_indicator_height     = 0x7f080e2d;
    public static final int tablayout_small_layout_height           = 0x7f080e2e;
    public static final int tablayout_small_min_divider             = 0x7f080e2f;
    public static final int tablayout_small_tab_max_width           = 0x7f080e30;
    public static final int tablayout_small_text_size               = 0x7f080e31;
    public static final int text_ripple_bg_padding_horizontal       = 0x7f080e34;
    public static final int text_ripple_bg_padding_vertical         = 0x7f080e35;
    public static final int text_ripple_bg_radius                   = 0x7f080e36;
    public static final int theme_effect_ad_icon_height             = 0x7f080e3a;
    public static final int theme_effect_ad_icon_margin             = 0x7f080e3b;
    public static final int theme_effect_ad_icon_round_corner       = 0x7f080e40;
    public static final int theme_effect_ad_icon_shade2_height      = 0x7f080e41;
    public static final int theme_effect_ad_icon_shade_height       = 0x7f080e42;
    public static final int theme_effect_ad_icon_shade_width        = 0x7f080e43;
    /**
     * shade_width10 (0x7f080e44) precedes shade_width4 (0x7f080e45) by character order, and plain
     * shade_width sits just before both at 0x7f080e43. The three are separate identifiers, chosen
     * by name.
     */
    public static final int theme_effect_ad_icon_shade_width10      = 0x7f080e44;
    public static final int theme_effect_ad_icon_shade_width4       = 0x7f080e45;
    public static final int theme_effect_ad_icon_width              = 0x7f080e46;
    public static final int theme_effect_ad_margin_bottom_new       = 0x7f080e47;
    public static final int theme_shade_width                       = 0x7f080e4b;
    public static final int thumb_image_double_stream_height        = 0x7f080e4c;
    public static final int thumb_image_height                      = 0x7f080e4d;
    public static final int thumb_image_width                       = 0x7f080e4e;
    public static final int title_bar_back_margin_start             = 0x7f080e51;
    public static final int title_bar_back_padding                  = 0x7f080e52;
    public static final int title_bar_back_width_V10                = 0x7f080e53;
    public static final int title_bar_bottom_divider_height         = 0x7f080e54;
    public static final int title_bar_bottom_divider_margin_start_end = 0x7f080e55;
    public static final int title_bar_divider_margin_start          = 0x7f080e56;
    public static final int title_bar_end_button_margin_end         = 0x7f080e57;
    public static final int title_bar_end_button_red_dot_margin_end = 0x7f080e58;
    public static final int title_bar_end_button_red_dot_margin_top = 0x7f080e59;
    public static final int title_bar_end_button_red_dot_size       = 0x7f080e5a;
    public static final int title_bar_height                        = 0x7f080e5b;
    public static final int title_bar_icon_height                   = 0x7f080e5c;
    public static final int title_bar_icon_height_density_middle    = 0x7f080e5d;
    public static final int title_bar_icon_padding_V10              = 0x7f080e5e;
    /**
     * title_bar_icon_width (0x7f080e5f), title_bar_icon_width_V10 (0x7f080e60) and
     * title_bar_icon_width_density_middle (0x7f080e61) are three separate identifiers. Nothing in
     * this class picks among them, so the choice belongs to the caller, and the same holds for the
     * matching height fields.
     */
    public static final int title_bar_icon_width                    = 0x7f080e5f;
    public static final int title_bar_icon_width_V10                = 0x7f080e60;
    public static final int title_bar_icon_width_density_middle     = 0x7f080e61;
    public static final int title_bar_iv_close_margin_start         = 0x7f080e62;
    public static final int title_bar_my_page_margin_end            = 0x7f080e63;
    public static final int title_bar_my_page_padding_start_end     = 0x7f080e64;
    public static final int title_bar_my_page_padding_top_bottom    = 0x7f080e65;
    public static final int title_bar_right_button_height           = 0x7f080e66;
    public static final int title_bar_right_button_padding_right    = 0x7f080e67;
    public static final int title_bar_right_button_padding_top      = 0x7f080e68;
    public static final int title_bar_right_button_size             = 0x7f080e69;
    public static final int title_bar_right_button_width            = 0x7f080e6a;
    public static final int title_bar_skip_text_button_margin_end   = 0x7f080e6b;
    public static final int title_bar_skip_text_button_text_size    = 0x7f080e6c;
    public static final int title_bar_title_divider_height          = 0x7f080e6d;
    public static final int title_bar_title_divider_width           = 0x7f080e6e;
    public static final int title_bar_title_max_width               = 0x7f080e6f;
    public static final int title_bar_title_text_size               = 0x7f080e70;
    public static final int title_bar_top_margin                    = 0x7f080e71;
    public static final int title_bar_tv_title_margin_bottom        = 0x7f080e72;
    public static final int title_bar_tv_title_margin_start         = 0x7f080e73;
    public static final int toast_left_or_right                     = 0x7f080e75;
    public static final int toast_top_or_bottom                     = 0x7f080e76;
    /**
     * toolBarHeight (0x7f080e77) comes before tool_tips_ and toolbar_ because an upper-case B has
     * a lower character code than the underscore, and the underscore sits below a lower-case b.
     * Its spelling must match this camel case exactly, since a lower-case toolbar spelling is a
     * different identifier.
     */
    public static final int toolBarHeight                           = 0x7f080e77;
    public static final int toolBarHeightLarge                      = 0x7f080e78;
    public static final int tool_tips_content_text_size             = 0x7f080e79;
    public static final int tool_tips_dismiss_background_corner     = 0x7f080e7a;
    public static final int tool_tips_dismiss_background_height     = 0x7f080e7b;
    public static final int tool_tips_dismiss_background_width      = 0x7f080e7c;
    public static final int tool_tips_image_style_max_width         = 0x7f080e7d;
    public static final int tool_tips_max_width                     = 0x7f080e7e;
    public static final int toolbar_bottom_padding                  = 0x7f080e7f;
    public static final int toolbar_center_menu_padding_horizontal_compat = 0x7f080e80;
    public static final int toolbar_center_menu_padding_horizontal_expanded = 0x7f080e81;
    public static final int toolbar_center_menu_padding_horizontal_medium = 0x7f080e82;
    public static final int toolbar_center_title_padding_left       = 0x7f080e83;
    public static final int toolbar_center_title_padding_right      = 0x7f080e84;
    public static final int toolbar_divider_height                  = 0x7f080e85;
    public static final int toolbar_edge_icon_menu_item_margin      = 0x7f080e86;
    public static final int toolbar_edge_text_menu_item_margin      = 0x7f080e87;
    public static final int toolbar_horizontal_padding              = 0x7f080e89;
    public static final int toolbar_icon_item_horizontal_offset     = 0x7f080e8a;
    public static final int toolbar_item_vertical_offset            = 0x7f080e8b;
    public static final int toolbar_menu_overflow_button_padding    = 0x7f080e8c;
    public static final int toolbar_min_height                      = 0x7f080e8d;
    public static final int toolbar_normal_menu_padding_left        = 0x7f080e8e;
    public static final int toolbar_normal_menu_padding_left_compat = 0x7f080e8f;
    /**
     * Each compat, expanded and medium set is in alphabetical order, not size order:
     * toolbar_normal_menu_padding_left and its three variants take 0x7f080e8e to 0x7f080e91.
     * Choosing one from a mode value needs an explicit mapping to each field.
     */
    public static final int toolbar_normal_menu_padding_left_expanded = 0x7f080e90;
    public static final int toolbar_normal_menu_padding_left_medium = 0x7f080e91;
    public static final int toolbar_normal_menu_padding_right       = 0x7f080e92;
    public static final int toolbar_normal_menu_padding_right_compat = 0x7f080e93;
    public static final int toolbar_normal_menu_padding_right_expanded = 0x7f080e94;
    public static final int toolbar_normal_menu_padding_right_medium = 0x7f080e95;
    /**
     * The word order differs from the fields above. Here the variant comes before the side
     * (padding_tiny_left), while the other variants put the side first (padding_left_compat), so a
     * name built by joining parts in one fixed order will miss one form or the other.
     */
    public static final int toolbar_normal_menu_padding_tiny_left   = 0x7f080e96;
    public static final int toolbar_normal_menu_padding_tiny_right  = 0x7f080e97;
    /**
     * This group has no unsuffixed toolbar_normal_padding_left or _right field. Such a name would
     * sort between toolbar_normal_menu_padding_tiny_right (0x7f080e97) and this field
     * (0x7f080e98), and those values are adjacent, so callers have only the compat, expanded and
     * medium fields.
     */
    public static final int toolbar_normal_padding_left_compat      = 0x7f080e98;
    public static final int toolbar_normal_padding_left_expanded    = 0x7f080e99;
    public static final int toolbar_normal_padding_left_medium      = 0x7f080e9a;
    public static final int toolbar_normal_padding_right_compat     = 0x7f080e9b;
    public static final int toolbar_normal_padding_right_expanded   = 0x7f080e9c;
    public static final int toolbar_normal_padding_right_medium     = 0x7f080e9d;
    public static final int toolbar_overflow_menu_padding           = 0x7f080e9e;
    public static final int toolbar_top_padding                     = 0x7f080e9f;
    public static final int tooltip_corner_radius                   = 0x7f080ea0;
    public static final int tooltip_horizontal_padding               = 0x7f080ea1;
    public static final int tooltip_margin                          = 0x7f080ea2;
    public static final int tooltip_precise_anchor_extra_offset     = 0x7f080ea3;
    public static final int tooltip_precise_anchor_threshold        = 0x7f080ea4;
    public static final int tooltip_vertical_padding                = 0x7f080ea5;
    public static final int tooltip_y_offset_non_touch              = 0x7f080ea6;
    public static final int tooltip_y_offset_touch                  = 0x7f080ea7;
    public static final int top_snack_bar_view_offset_y             = 0x7f080ea8;
    public static final int top_snack_bar_view_y                    = 0x7f080ea9;
    public static final int top_tips_height                         = 0x7f080eaa;
    public static final int tv_content_new_video_max_width_280      = 0x7f080eb5;
    /**
     * The uc_ group again follows character order: uc_100_dp (0x7f080ebb) comes first and uc_72_dp
     * precedes uc_7_dp. uc_16_sp (0x7f080ebe) is the one _sp field among them; the rest end in
     * _dp.
     */
    public static final int uc_100_dp                               = 0x7f080ebb;
    public static final int uc_120_dp                               = 0x7f080ebc;
    public static final int uc_12_dp                                = 0x7f080ebd;
    public static final int uc_16_sp                                = 0x7f080ebe;
    public static final int uc_20_dp                                = 0x7f080ebf;
    public static final int uc_25_dp                                = 0x7f080ec0;
    public static final int uc_32_dp                                = 0x7f080ec1;
    public static final int uc_35_dp                                = 0x7f080ec2;
    public static final int uc_42_dp                                = 0x7f080ec3;
    public static final int uc_50_dp                                = 0x7f080ec4;
    public static final int uc_5_dp                                 = 0x7f080ec5;
    public static final int uc_6_dp                                 = 0x7f080ec6;
    public static final int uc_72_dp                                = 0x7f080ec7;
    public static final int uc_7_dp                                 = 0x7f080ec8;
    public static final int uc_80_dp                                = 0x7f080ec9;
    public static final int unified_comment_emoji_display_area_height = 0x7f080eca;
    public static final int unified_comment_quick_emoji_interval    = 0x7f080ecb;
    public static final int unified_comment_quick_emoji_size        = 0x7f080ecc;
    public static final int unified_comment_quick_emoji_tv_width    = 0x7f080ecd;
    public static final int unified_common_margin                   = 0x7f080ece;
    public static final int unified_divider_background_height       = 0x7f080ecf;
    public static final int unified_standard_scroll_height          = 0x7f080ed0;
    public static final int unified_toolbar_height                  = 0x7f080ed1;
    public static final int view_loading_size                       = 0x7f080edf;
    public static final int view_padding                            = 0x7f080ee1;
    public static final int weak_service_border                     = 0x7f080f29;
    public static final int weak_service_card_height                = 0x7f080f2a;
    public static final int weak_service_card_height_bottom         = 0x7f080f2b;
    public static final int weak_service_card_height_top            = 0x7f080f2c;
    public static final int weak_service_card_radius                = 0x7f080f2d;
    /**
     * weak_service_card_start_margin and its _all, _all_video and _video variants take four
     * consecutive values, 0x7f080f2e to 0x7f080f31. weak_service_card_radius and
     * weak_service_radius are also distinct identifiers, so each must be referenced by its exact
     * name.
     */
    public static final int weak_service_card_start_margin          = 0x7f080f2e;
    public static final int weak_service_card_start_margin_all      = 0x7f080f2f;
    public static final int weak_service_card_start_margin_all_video = 0x7f080f30;
    public static final int weak_service_card_start_margin_video    = 0x7f080f31;
    public static final int weak_service_card_top                   = 0x7f080f32;
    public static final int weak_service_radius                     = 0x7f080f33;

    /**
     * Private, so code outside cannot create an instance, and new R$dimen() elsewhere does not
     * compile. With the class final and every field static, an instance would hold nothing, so the
     * fields are only ever read through the class name.
     */
    private R$dimen() {}
}
