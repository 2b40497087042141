/*
 * Maps named dimension entries to int identifiers held as public static final constants, so other
 * code can refer to a dimension by field name instead of a raw number. The class has no methods
 * and no state beyond these constants, so there is no call order to keep: callers read a field and
 * pass the int on to whatever resolves dimension identifiers. The constants are opaque handles,
 * not measurements. For example, dp_16 holds 0x7f0807a4, not the number 16, so the measurement
 * itself is not stored in this class.
 */
package com.heytap.pictorial.details_head;

// Excerpt: this section of a larger generated resource-dimension class holds dimension id constants.
public final class R$dimen {
  /**
   * Each field set from a literal is a compile-time constant under the Java language rules,
   * because it is static, final, of type int and initialized with a constant expression. javac
   * copies the value into every class that reads it. A changed identifier here therefore has no
   * effect on already compiled callers until they are compiled again.
   */
  public static final int dimen_minus_28 = 0x7f080787;
  
  /**
   * The identifiers are not contiguous. dimen_minus_28 is 0x7f080787 and this field is 0x7f080789,
   * so 0x7f080788 belongs to no field in this class. Adding one to a constant to reach the "next"
   * entry can produce a value that nothing here declares.
   */
  public static final int disabled_alpha_material_dark = 0x7f080789;
  
  /**
   * Names that differ only in their final word still hold separate identifiers, here 0x7f080789
   * and 0x7f08078a. Code that picks one of such a pair by some condition has to name each field
   * explicitly, because neither identifier can be derived from the other.
   */
  public static final int disabled_alpha_material_light = 0x7f08078a;
  
  public static final int divider_background_height = 0x7f08078b;
  
  /**
   * In this run of eight fields, the identifiers happen to rise by one each, from 0x7f08078c
   * through 0x7f080793. The next field, dp_0, jumps to 0x7f080796. A loop over a numeric range
   * would have to stop at 0x7f080793 rather than assume the following block continues the run.
   */
  public static final int double_stream_margin_top = 0x7f08078c;
  
  public static final int double_stream_min_height = 0x7f08078d;
  
  public static final int double_stream_thumb_image_height = 0x7f08078e;
  
  public static final int double_stream_thumb_image_height_common = 0x7f08078f;
  
  public static final int double_stream_thumb_image_radius = 0x7f080790;
  
  public static final int double_stream_thumb_image_width = 0x7f080791;
  
  public static final int double_stream_thumb_image_width_common = 0x7f080792;
  
  public static final int double_stream_title_width = 0x7f080793;
  
  /**
   * The dp_ fields are ordered as text, not by the number in their names. That is why dp_10 and
   * dp_100 come before dp_11, and dp_2 comes after dp_190. The identifiers rise along that textual
   * order: dp_1 is 0x7f080797, dp_10 is 0x7f080798 and dp_100 is 0x7f080799. So a name's number
   * says nothing about where its identifier falls.
   */
  public static final int dp_0 = 0x7f080796;
  
  public static final int dp_1 = 0x7f080797;
  
  public static final int dp_10 = 0x7f080798;
  
  public static final int dp_100 = 0x7f080799;
  
  public static final int dp_103 = 0x7f08079a;
  
  public static final int dp_11 = 0x7f08079b;
  
  public static final int dp_110 = 0x7f08079c;
  
  public static final int dp_12 = 0x7f08079d;
  
  public static final int dp_120 = 0x7f08079e;
  
  public static final int dp_13 = 0x7f08079f;
  
  public static final int dp_14 = 0x7f0807a0;
  
  public static final int dp_140 = 0x7f0807a1;
  
  public static final int dp_146 = 0x7f0807a2;
  
  public static final int dp_15 = 0x7f0807a3;
  
  public static final int dp_16 = 0x7f0807a4;
  
  public static final int dp_17 = 0x7f0807a5;
  
  public static final int dp_18 = 0x7f0807a6;
  
  public static final int dp_19 = 0x7f0807a7;
  
  public static final int dp_190 = 0x7f0807a8;
  
  /**
   * The underscore sorts after the digits as a character, so "dp_1_5" falls after "dp_190" and
   * before "dp_2". The identifiers follow the same order: dp_190 is 0x7f0807a8, this field is
   * 0x7f0807a9 and dp_2 is 0x7f0807aa.
   */
  public static final int dp_1_5 = 0x7f0807a9;
  
  public static final int dp_2 = 0x7f0807aa;
  
  public static final int dp_20 = 0x7f0807ab;
  
  public static final int dp_200 = 0x7f0807ac;
  
  public static final int dp_21 = 0x7f0807ad;
  
  public static final int dp_22 = 0x7f0807ae;
  
  public static final int dp_224 = 0x7f0807af;
  
  public static final int dp_23 = 0x7f0807b0;
  
  public static final int dp_24 = 0x7f0807b1;
  
  public static final int dp_25 = 0x7f0807b2;
  
  public static final int dp_26 = 0x7f0807b3;
  
  public static final int dp_28 = 0x7f0807b4;
  
  public static final int dp_3 = 0x7f0807b5;
  
  public static final int dp_30 = 0x7f0807b6;
  
  public static final int dp_300 = 0x7f0807b7;
  
  public static final int dp_31 = 0x7f0807b8;
  
  public static final int dp_32 = 0x7f0807b9;
  
  public static final int dp_35 = 0x7f0807ba;
  
  public static final int dp_36 = 0x7f0807bb;
  
  public static final int dp_38 = 0x7f0807bc;
  
  public static final int dp_4 = 0x7f0807bd;
  
  public static final int dp_40 = 0x7f0807be;
  
  public static final int dp_42 = 0x7f0807bf;
  
  public static final int dp_44 = 0x7f0807c0;
  
  public static final int dp_45 = 0x7f0807c1;
  
  public static final int dp_46 = 0x7f0807c2;
  
  public static final int dp_48 = 0x7f0807c3;
  
  public static final int dp_5 = 0x7f0807c4;
  
  public static final int dp_50 = 0x7f0807c5;
  
  public static final int dp_52 = 0x7f0807c6;
  
  public static final int dp_54 = 0x7f0807c7;
  
  public static final int dp_56 = 0x7f0807c8;
  
  public static final int dp_58 = 0x7f0807c9;
  
  public static final int dp_6 = 0x7f0807ca;
  
  public static final int dp_60 = 0x7f0807cb;
  
  public static final int dp_62 = 0x7f0807cc;
  
  public static final int dp_64 = 0x7f0807cd;
  
  public static final int dp_66 = 0x7f0807ce;
  
  public static final int dp_68 = 0x7f0807cf;
  
  public static final int dp_7 = 0x7f0807d0;
  
  public static final int dp_70 = 0x7f0807d1;
  
  public static final int dp_72 = 0x7f0807d2;
  
  public static final int dp_79 = 0x7f0807d3;
  
  public static final int dp_8 = 0x7f0807d4;
  
  public static final int dp_80 = 0x7f0807d5;
  
  public static final int dp_86 = 0x7f0807d6;
  
  public static final int dp_9 = 0x7f0807d7;
  
  public static final int dp_90 = 0x7f0807d8;
  
  public static final int dp_96 = 0x7f0807d9;
  
  /**
   * This is the last dp_ field, at 0x7f0807da. The next field, effect_ad_card_width, is
   * 0x7f0807e4, leaving the nine values 0x7f0807db through 0x7f0807e3 with no field in this class.
   */
  public static final int dp_half_one = 0x7f0807da;
  
  public static final int effect_ad_card_width = 0x7f0807e4;
  
  public static final int effect_ad_icon_round_corner = 0x7f0807e5;
  
  public static final int effect_ad_margin_bottom = 0x7f0807e6;
  
  /**
   * Because these fields are constant variables, they can serve as case labels in a switch on an
   * int, and two labels with equal values would fail to compile. The three effect_ad_margin_bottom
   * fields hold 0x7f0807e6, 0x7f0807e7 and 0x7f0807e8, so a switch that lists all three compiles
   * and keeps them apart.
   */
  public static final int effect_ad_margin_bottom_new = 0x7f0807e7;
  
  public static final int effect_ad_margin_bottom_new6 = 0x7f0807e8;
  
  public static final int effect_ad_margin_view1_left = 0x7f0807e9;
  
  public static final int effect_ad_margin_view2_left = 0x7f0807ea;
  
  public static final int empty_icon_bottom = 0x7f0807ec;
  
  public static final int evaluate_height = 0x7f0807ed;
  
  public static final int evaluate_item_height = 0x7f0807ee;
  
  public static final int evaluate_item_margin = 0x7f0807ef;
  
  public static final int evaluate_width = 0x7f0807f0;
  
  public static final int evaluation_card_bottom_margin = 0x7f0807f1;
  
  public static final int explore_detail_desc_end_tag_size = 0x7f0807f2;
  
  public static final int fading_edge_length = 0x7f0807f3;
  
  public static final int fast_comment_tips_textsize = 0x7f0807f4;
  
  public static final int fastscroll_default_thickness = 0x7f0807f5;
  
  public static final int fastscroll_margin = 0x7f0807f6;
  
  public static final int fastscroll_minimum_range = 0x7f0807f7;
  
  /**
   * Every literal in this class begins with 0x7f, which keeps the sign bit clear, so every
   * initialized value is a positive int. Sorting or comparing them as signed ints therefore gives
   * the same order as treating them as unsigned. For example, 0x7f080800 here is greater than
   * 0x7f0807f7 in fastscroll_minimum_range either way.
   */
  public static final int flexible_app_display_height = 0x7f080800;
  
  public static final int flexible_app_display_width = 0x7f080801;
  
  public static final int focus_item_bottom = 0x7f080802;
  
  public static final int focus_item_left = 0x7f080803;
  
  public static final int focus_item_right = 0x7f080804;
  
  public static final int focus_item_top = 0x7f080805;
  
  public static final int focus_subscribe_title_bottom = 0x7f080806;
  
  public static final int follow_animation_view_width = 0x7f080809;
  
  public static final int follow_btn_top = 0x7f08080b;
  
  public static final int follow_button_height = 0x7f08080d;
  
  public static final int follow_button_radius = 0x7f08080e;
  
  public static final int follow_button_width = 0x7f08080f;
  
  public static final int follow_view_padding = 0x7f080815;
  
  public static final int full_screen_icon_margin_bottom = 0x7f08081a;
  
  public static final int full_screen_icon_padding = 0x7f08081b;
  
  public static final int gesture_navigation_bar_height = 0x7f08081c;
  
  public static final int grid_card_special_padding = 0x7f08081d;
  
  public static final int grid_guide_column_card_margin_end = 0x7f08081e;
  
  public static final int grid_guide_column_card_margin_start = 0x7f08081f;
  
  public static final int grid_guide_column_default_margin_end = 0x7f080820;
  
  public static final int grid_guide_column_default_margin_start = 0x7f080821;
  
  public static final int grid_guide_column_gap = 0x7f080822;
  
  public static final int grid_list_special_padding = 0x7f080823;
  
  public static final int grid_padding_middle = 0x7f080824;
  
  /**
   * Reading a constant variable such as this one does not trigger initialization of this class
   * under the Java language rules. The value is already inlined at the reading site, so a caller
   * that only reads fields never causes this class's static setup to run.
   */
  public static final int grid_space_middle = 0x7f080827;
  
  public static final int half_comment_toolbar_height = 0x7f080828;
  
  public static final int half_comment_webview_height_new = 0x7f080829;
  
  public static final int hdzm_banner_bg_radius = 0x7f08082a;
  
  public static final int hdzm_dialog_content_btn_margin = 0x7f08082b;
  
  public static final int hdzm_dialog_content_title_margin = 0x7f08082c;
  
  public static final int hdzm_dialog_horizontal_padding = 0x7f08082d;
  
  public static final int hdzm_dialog_option_bg_radius = 0x7f08082e;
  
  /**
   * The int type carries only the identifier, whatever kind of quantity a name such as
   * highlight_alpha_material_colored suggests. The field holds 0x7f08082f, and that id has to be
   * resolved elsewhere to obtain a value of the kind the name implies.
   */
  public static final int highlight_alpha_material_colored = 0x7f08082f;
  
  public static final int highlight_alpha_material_dark = 0x7f080830;
  
  public static final int highlight_alpha_material_light = 0x7f080831;
  
  public static final int hint_alpha_material_dark = 0x7f080832;
  
  public static final int hint_alpha_material_light = 0x7f080833;
  
  public static final int hint_pressed_alpha_material_dark = 0x7f080834;
  
  public static final int hint_pressed_alpha_material_light = 0x7f080835;
  
  public static final int history_thumb_image_height = 0x7f08083c;
  
  public static final int hsrl_icon_horizontal_offset = 0x7f080841;
  
  public static final int hsrl_icon_minimum_margin_start_end = 0x7f080842;
  
  public static final int hsrl_icon_size = 0x7f080843;
  
  public static final int hsrl_icon_vertical_offset = 0x7f080844;
  
  public static final int hsrl_refreshing_width = 0x7f080845;
  
  public static final int hsrl_release_refreshing_minimum_width = 0x7f080846;
  
  public static final int hsrl_slide_max_width = 0x7f080847;
  
  public static final int hsrl_text_line_spacing_extra = 0x7f080848;
  
  public static final int hsrl_text_margin_top = 0x7f080849;
  
  public static final int hsrl_text_size = 0x7f08084a;
  
  public static final int icon_ripple_bg_radius = 0x7f08084b;
  
  public static final int image_click_hot_area_end = 0x7f08084c;
  
  public static final int image_click_hot_area_margin = 0x7f08084d;
  
  public static final int image_click_hot_area_start = 0x7f08084e;
  
  public static final int image_click_wallpaper_set_icon_height = 0x7f08084f;
  
  /**
   * The image_group_indicator fields, including the variant ending in _16, are separate entries
   * with their own identifiers, from 0x7f080850 to 0x7f080855. Replacing one name with a
   * similar-looking one silently switches to a different dimension, because the compiler sees only
   * two valid ints.
   */
  public static final int image_group_indicator_gap = 0x7f080850;
  
  public static final int image_group_indicator_height = 0x7f080851;
  
  public static final int image_group_indicator_margin_horizontal = 0x7f080852;
  
  public static final int image_group_indicator_margin_horizontal_16 = 0x7f080853;
  
  public static final int image_group_indicator_padding_vertical = 0x7f080854;
  
  public static final int image_group_indicator_radius = 0x7f080855;
  
  public static final int image_group_tab_height;
  
  public static final int indent_first_line_distance = 0x7f080858;
  
  public static final int indicator_margin_bottom = 0x7f080859;
  
  public static final int info_card_content_end_margin = 0x7f08085a;
  
  public static final int info_card_fixed_text_icon_padding = 0x7f08085b;
  
  public static final int info_card_fixed_text_icon_size = 0x7f08085c;
  
  public static final int info_card_fixed_text_margin_start = 0x7f08085d;
  
  public static final int info_card_slide_bottom_content_view_start_margin = 0x7f08085e;
  
  public static final int info_card_title_end_margin = 0x7f08085f;
  
  public static final int info_card_title_max_width = 0x7f080860;
  
  public static final int inner_circle_width = 0x7f080861;
  
  public static final int interest_recyclerview_bottom_padding = 0x7f080867;
  
  public static final int interest_recyclerview_top_padding = 0x7f080868;
  
  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f080870;
  
  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f080871;
  
  public static final int item_touch_helper_swipe_escape_velocity = 0x7f080872;
  
  /**
   * Java field names are case sensitive, so references must match the mixed case exactly.
   * iv_more_func_marginEnd_1 (0x7f080874) and iv_more_func_marginSt_10 (0x7f080875) are different
   * fields, and a spelling with other casing does not compile.
   */
  public static final int iv_more_func_marginEnd_1 = 0x7f080874;
  
  public static final int iv_more_func_marginSt_10 = 0x7f080875;
  
  public static final int jump_other_page_tip_height = 0x7f080876;
  
  public static final int large_image_ad_panel_height = 0x7f080877;
  
  public static final int large_image_bg_height = 0x7f080878;
  
  public static final int large_image_bg_logo_height = 0x7f080879;
  
  public static final int large_image_bg_logo_width = 0x7f08087a;
  
  public static final int large_image_bg_width = 0x7f08087b;
  
  public static final int large_image_bottom_button_height = 0x7f08087c;
  
  /**
   * The ten layout_grid fields from layout_grid_gutter to layout_grid_margin_small run from
   * 0x7f080881 to 0x7f08088a in steps of one. Their order is alphabetical by name, so the position
   * of a field says nothing about the size it names.
   */
  public static final int layout_grid_gutter = 0x7f080881;
  
  public static final int layout_grid_gutter_expanded = 0x7f080882;
  
  public static final int layout_grid_margin_compat_large = 0x7f080883;
  
  public static final int layout_grid_margin_compat_small = 0x7f080884;
  
  public static final int layout_grid_margin_expanded_large = 0x7f080885;
  
  public static final int layout_grid_margin_expanded_small = 0x7f080886;
  
  public static final int layout_grid_margin_large = 0x7f080887;
  
  public static final int layout_grid_margin_medium_large = 0x7f080888;
  
  public static final int layout_grid_margin_medium_small = 0x7f080889;
  
  public static final int layout_grid_margin_small = 0x7f08088a;
  
  public static final int lh_search_bg_witch = 0x7f08088b;
  
  public static final int like_anim_size = 0x7f08089c;
  
  public static final int like_icon_height_density_middle = 0x7f08089d;
  
  public static final int like_icon_width_density_middle = 0x7f08089e;
  
  public static final int logo_floating_radius = 0x7f0808a2;
  
  public static final int logo_radius = 0x7f0808a3;
  
  public static final int logo_width = 0x7f0808a4;
  
  public static final int logo_width_floating = 0x7f0808a5;
  
  public static final int long_press_dialog_save_icon_width = 0x7f0808a6;
  
  public static final int lottie_animation_view_height = 0x7f0808a7;
  
  public static final int lottie_animation_view_width = 0x7f0808a8;
  
  /**
   * The m3_ fields from this one through m3_badge_with_text_vertical_padding form an unbroken run.
   * It covers thirty-one identifiers from 0x7f0808a9 to 0x7f0808c7, one per field, with no gap
   * inside the run.
   */
  public static final int m3_alert_dialog_action_bottom_padding = 0x7f0808a9;
  
  public static final int m3_alert_dialog_action_top_padding = 0x7f0808aa;
  
  public static final int m3_alert_dialog_corner_size = 0x7f0808ab;
  
  public static final int m3_alert_dialog_elevation = 0x7f0808ac;
  
  public static final int m3_alert_dialog_icon_margin = 0x7f0808ad;
  
  public static final int m3_alert_dialog_icon_size = 0x7f0808ae;
  
  public static final int m3_alert_dialog_title_bottom_margin = 0x7f0808af;
  
  public static final int m3_appbar_expanded_title_margin_bottom = 0x7f0808b0;
  
  public static final int m3_appbar_expanded_title_margin_horizontal = 0x7f0808b1;
  
  public static final int m3_appbar_scrim_height_trigger = 0x7f0808b2;
  
  public static final int m3_appbar_scrim_height_trigger_large = 0x7f0808b3;
  
  public static final int m3_appbar_scrim_height_trigger_medium = 0x7f0808b4;
  
  public static final int m3_appbar_size_compact = 0x7f0808b5;
  
  public static final int m3_appbar_size_large = 0x7f0808b6;
  
  public static final int m3_appbar_size_medium = 0x7f0808b7;
  
  public static final int m3_back_progress_bottom_container_max_scale_x_distance = 0x7f0808b8;
  
  public static final int m3_back_progress_bottom_container_max_scale_y_distance = 0x7f0808b9;
  
  public static final int m3_back_progress_main_container_max_translation_y = 0x7f0808ba;
  
  public static final int m3_back_progress_main_container_min_edge_gap = 0x7f0808bb;
  
  public static final int m3_back_progress_side_container_max_scale_x_distance_grow = 0x7f0808bc;
  
  public static final int m3_back_progress_side_container_max_scale_x_distance_shrink = 0x7f0808bd;
  
  public static final int m3_back_progress_side_container_max_scale_y_distance = 0x7f0808be;
  
  public static final int m3_badge_horizontal_offset = 0x7f0808bf;
  
  public static final int m3_badge_offset = 0x7f0808c0;
  
  public static final int m3_badge_size = 0x7f0808c1;
  
  public static final int m3_badge_vertical_offset = 0x7f0808c2;
  
  public static final int m3_badge_with_text_horizontal_offset = 0x7f0808c3;
  
  public static final int m3_badge_with_text_offset = 0x7f0808c4;
  
  public static final int m3_badge_with_text_size = 0x7f0808c5;
  
  public static final int m3_badge_with_text_vertical_offset = 0x7f0808c6;
  
  public static final int m3_badge_with_text_vertical_padding = 0x7f0808c7;
  
  /**
   * From here on, the values drop: this field is 0x7f0806dc, lower than every identifier above it.
   * The values then climb again through the rest of the class. File order is therefore not
   * identifier order, and a search by value must not assume the fields appear sorted.
   */
  public static final int coui_vertical_seekbar_progress_padding_vertical = 0x7f0806dc;
  
  public static final int coui_vertical_seekbar_progress_pressed_padding_vertical = 0x7f0806dd;
  
  public static final int coui_vertical_seekbar_text_padding_top = 0x7f0806de;
  
  public static final int coui_vertical_seekbar_view_max_height = 0x7f0806df;
  
  public static final int coui_vertical_seekbar_view_min_width = 0x7f0806e0;
  
  public static final int def_drawer_elevation = 0x7f0806e1;
  
  public static final int default_focus_stroke_radius = 0x7f0806e2;
  
  public static final int default_style_divider_margin = 0x7f0806e3;
  
  public static final int default_style_title_size = 0x7f0806e4;
  
  public static final int default_style_toolbar_height = 0x7f0806e5;
  
  public static final int default_style_toolbar_top_margin = 0x7f0806e6;
  
  public static final int delay_fold_window_bg_height = 0x7f0806e7;
  
  public static final int delay_fold_window_bg_width = 0x7f0806e8;
  
  public static final int delay_window_bg_height = 0x7f0806e9;
  
  public static final int delay_window_bg_radius = 0x7f0806ea;
  
  public static final int delay_window_bg_top = 0x7f0806eb;
  
  public static final int delay_window_bg_width = 0x7f0806ec;
  
  public static final int delay_window_icon_radius = 0x7f0806ed;
  
  public static final int delay_window_icon_width = 0x7f0806ee;
  
  public static final int delay_window_margin_start = 0x7f0806ef;
  
  public static final int delay_window_margin_top = 0x7f0806f0;
  
  /**
   * Every entry shares the single type int, so nothing separates a text size from an elevation at
   * compile time. Passing design_bottom_navigation_text_size where
   * design_bottom_navigation_elevation was meant compiles without complaint and shows up only when
   * the wrong dimension is resolved.
   */
  public static final int design_appbar_elevation = 0x7f0806f1;
  
  public static final int design_bottom_navigation_active_item_max_width = 0x7f0806f2;
  
  public static final int design_bottom_navigation_active_item_min_width = 0x7f0806f3;
  
  public static final int design_bottom_navigation_active_text_size = 0x7f0806f4;
  
  public static final int design_bottom_navigation_elevation = 0x7f0806f5;
  
  public static final int design_bottom_navigation_height = 0x7f0806f6;
  
  public static final int design_bottom_navigation_icon_size = 0x7f0806f7;
  
  public static final int design_bottom_navigation_item_max_width = 0x7f0806f8;
  
  public static final int design_bottom_navigation_item_min_width = 0x7f0806f9;
  
  public static final int design_bottom_navigation_label_padding = 0x7f0806fa;
  
  public static final int design_bottom_navigation_margin = 0x7f0806fb;
  
  public static final int design_bottom_navigation_shadow_height = 0x7f0806fc;
  
  public static final int design_bottom_navigation_text_size = 0x7f0806fd;
  
  public static final int design_bottom_sheet_elevation = 0x7f0806fe;
  
  public static final int design_bottom_sheet_modal_elevation = 0x7f0806ff;
  
  public static final int design_bottom_sheet_peek_height_min = 0x7f080700;
  
  public static final int design_fab_border_width = 0x7f080701;
  
  public static final int design_fab_elevation = 0x7f080702;
  
  public static final int design_fab_image_size = 0x7f080703;
  
  public static final int design_fab_size_mini = 0x7f080704;
  
  public static final int design_fab_size_normal = 0x7f080705;
  
  public static final int design_fab_translation_z_hovered_focused = 0x7f080706;
  
  public static final int design_fab_translation_z_pressed = 0x7f080707;
  
  public static final int design_navigation_elevation = 0x7f080708;
  
  public static final int design_navigation_icon_padding = 0x7f080709;
  
  public static final int design_navigation_icon_size = 0x7f08070a;
  
  public static final int design_navigation_item_horizontal_padding = 0x7f08070b;
  
  public static final int design_navigation_item_icon_padding = 0x7f08070c;
  
  public static final int design_navigation_item_vertical_padding = 0x7f08070d;
  
  public static final int design_navigation_max_width = 0x7f08070e;
  
  public static final int design_navigation_padding_bottom = 0x7f08070f;
  
  public static final int design_navigation_separator_vertical_padding = 0x7f080710;
  
  public static final int design_snackbar_action_inline_max_width = 0x7f080711;
  
  public static final int design_snackbar_action_text_color_alpha = 0x7f080712;
  
  public static final int design_snackbar_background_corner_radius = 0x7f080713;
  
  public static final int design_snackbar_elevation = 0x7f080714;
  
  public static final int design_snackbar_extra_spacing_horizontal = 0x7f080715;
  
  public static final int design_snackbar_max_width = 0x7f080716;
  
  public static final int design_snackbar_min_width = 0x7f080717;
  
  public static final int design_snackbar_padding_horizontal = 0x7f080718;
  
  public static final int design_snackbar_padding_vertical = 0x7f080719;
  
  public static final int design_snackbar_padding_vertical_2lines = 0x7f08071a;
  
  public static final int design_snackbar_text_size = 0x7f08071b;
  
  public static final int design_tab_max_width = 0x7f08071c;
  
  public static final int design_tab_scrollable_min_width = 0x7f08071d;
  
  public static final int design_tab_text_size = 0x7f08071e;
  
  public static final int design_tab_text_size_2line = 0x7f08071f;
  
  public static final int design_textinput_caption_translate_y = 0x7f080720;
  
  public static final int desktop_top_confirm_dialog_height = 0x7f080721;
  
  public static final int detail_close_btn_margin_bottom = 0x7f080722;
  
  public static final int detail_close_btn_start_fold = 0x7f080723;
  
  public static final int detail_close_btn_start_unfold = 0x7f080724;
  
  public static final int detail_feed_bottom_shadow_dy = 0x7f080725;
  
  public static final int detail_feed_bottom_view_commnet_icon_height = 0x7f080726;
  
  public static final int detail_feed_bottom_view_commnet_icon_width = 0x7f080727;
  
  public static final int detail_feed_bottom_view_icon_height = 0x7f080728;
  
  public static final int detail_feed_bottom_view_icon_width = 0x7f080729;
  
  /**
   * The identifier sequence skips a value here: detail_feed_bottom_view_icon_width is 0x7f080729
   * and this field is 0x7f08072b. 0x7f08072a has no field in this class, which is another reason
   * not to derive one constant from a neighbour.
   */
  public static final int detail_feed_media_avatar_frame_height = 0x7f08072b;
  
  public static final int detail_feed_media_avatar_frame_width = 0x7f08072c;
  
  public static final int detail_feed_tab_bar_height = 0x7f08072d;
  
  public static final int detail_feed_tab_bar_padding = 0x7f08072e;
  
  public static final int detail_feed_title_padding_bottom = 0x7f08072f;
  
  public static final int detail_floating_arrow_overflow = 0x7f080730;
  
  public static final int detail_floating_content_text_size = 0x7f080731;
  
  public static final int detail_floating_min_width = 0x7f080733;
  
  public static final int detail_floating_text_margin = 0x7f080734;
  
  public static final int detail_floating_viewport_offset_bottom = 0x7f080735;
  
  public static final int detail_follow_button_radius = 0x7f080736;
  
  public static final int detail_gesture_guide_height = 0x7f080737;
  
  public static final int detail_gesture_guide_text_bottom_margin = 0x7f080738;
  
  public static final int detail_gesture_guide_text_size = 0x7f080739;
  
  public static final int detail_hot_icon_margin_top = 0x7f08073a;
  
  public static final int detail_normal_title_padding_bottom = 0x7f08073b;
  
  public static final int detail_normal_title_padding_top = 0x7f08073c;
  
  public static final int detail_title_close_bottom_to_screen_top = 0x7f08073d;
  
  public static final int detail_title_media_icon_height = 0x7f08073e;
  
  public static final int detail_title_media_icon_width = 0x7f08073f;
  
  public static final int detail_v10_tab_bottom_margin = 0x7f080740;
  
  public static final int dialog_spacing_multiplier_body = 0x7f080741;
  
  public static final int dialog_toast_layout_margin = 0x7f080742;
  
  public static final int dialog_toast_padding = 0x7f080743;
  
  public static final int dialog_toast_paddingLeft = 0x7f080744;
  
  public static final int dialog_toast_paddingStart = 0x7f080745;
  
  public static final int dialog_toast_textsize14 = 0x7f080746;
  
  public static final int dim_background = 0x7f080747;
  
  /**
   * The dimen_ fields follow the same textual order as the dp_ ones, with the underscore sorting
   * before letters. That places dimen_10 (0x7f080749) before dimen_10_75dp (0x7f08074a), which in
   * turn comes before dimen_10dp (0x7f08074b).
   */
  public static final int dimen_1 = 0x7f080748;
  
  public static final int dimen_10 = 0x7f080749;
  
  public static final int dimen_10_75dp = 0x7f08074a;
  
  public static final int dimen_10dp = 0x7f08074b;
  
  public static final int dimen_11 = 0x7f08074c;
  
  public static final int dimen_12 = 0x7f08074d;
  
  /**
   * A name with and without a dp suffix are distinct entries, not aliases. dimen_12 is 0x7f08074d
   * and this field is 0x7f08074f, and the value 0x7f08074e between them belongs to no field here,
   * so they cannot be swapped for each other.
   */
  public static final int dimen_12dp = 0x7f08074f;
  
  public static final int dimen_13_75dp = 0x7f080750;
  
  public static final int dimen_14 = 0x7f080751;
  
  public static final int dimen_150 = 0x7f080752;
  
  public static final int dimen_152dp = 0x7f080753;
  
  public static final int dimen_16 = 0x7f080754;
  
  public static final int dimen_16dp = 0x7f080755;
  
  public static final int dimen_17 = 0x7f080756;
  
  public static final int dimen_18 = 0x7f080757;
  
  public static final int dimen_2 = 0x7f080758;
  
  public static final int dimen_20 = 0x7f080759;
  
  public static final int dimen_20dp = 0x7f08075a;
  
  public static final int dimen_215 = 0x7f08075b;
  
  public static final int dimen_24 = 0x7f08075c;
  
  public static final int dimen_24dp = 0x7f08075d;
  
  public static final int dimen_26 = 0x7f08075e;
  
  public static final int dimen_28 = 0x7f08075f;
  
  /**
   * Textual order puts dimen_280 (0x7f080760) between dimen_28 (0x7f08075f) and dimen_28dp
   * (0x7f080761), because the digit 0 sorts before the letter d.
   */
  public static final int dimen_280 = 0x7f080760;
  
  public static final int dimen_28dp = 0x7f080761;
  
  public static final int dimen_29dp = 0x7f080762;
  
  public static final int dimen_2dp = 0x7f080763;
  
  public static final int dimen_3 = 0x7f080764;
  
  public static final int dimen_30 = 0x7f080765;
  
  public static final int dimen_30dp = 0x7f080766;
  
  public static final int dimen_316 = 0x7f080767;
  
  public static final int dimen_32 = 0x7f080768;
  
  public static final int dimen_32dp = 0x7f080769;
  
  public static final int dimen_33dp = 0x7f08076a;
  
  public static final int dimen_34 = 0x7f08076b;
  
  public static final int dimen_3dp = 0x7f08076c;
  
  public static final int dimen_4 = 0x7f08076d;
  
  public static final int dimen_40 = 0x7f08076e;
  
  public static final int dimen_42 = 0x7f08076f;
  
  public static final int dimen_42dp = 0x7f080770;
  
  public static final int dimen_44dp = 0x7f080771;
  
  public static final int dimen_4dp = 0x7f080772;
  
  public static final int dimen_5 = 0x7f080773;
  
  public static final int dimen_50 = 0x7f080774;
  
  public static final int dimen_52 = 0x7f080775;
  
  public static final int dimen_52dp = 0x7f080776;
  
  public static final int dimen_55 = 0x7f080777;
  
  public static final int dimen_56dp = 0x7f080778;
  
  public static final int dimen_6 = 0x7f080779;
  
  public static final int dimen_60 = 0x7f08077a;
  
  public static final int dimen_64dp = 0x7f08077b;
  
  public static final int dimen_66dp = 0x7f08077c;
  
  public static final int dimen_6dp = 0x7f08077d;
  
  public static final int dimen_72 = 0x7f08077e;
  
  public static final int dimen_72dp = 0x7f08077f;
  
  public static final int dimen_8 = 0x7f080780;
  
  public static final int dimen_83 = 0x7f080781;
  
  public static final int dimen_86dp = 0x7f080782;
  
  public static final int dimen_8dp = 0x7f080783;
  
  public static final int dimen_92 = 0x7f080784;
  
  public static final int dimen_94 = 0x7f080785;
  
  /**
   * This last field, at 0x7f080786, sits exactly one below dimen_minus_28 (0x7f080787) at the top
   * of the class. Read by value, the lower block ends where the upper block begins, with no
   * identifier between them.
   */
  public static final int dimen_96dp = 0x7f080786;
}
