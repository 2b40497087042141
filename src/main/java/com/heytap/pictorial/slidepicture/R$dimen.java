/*
 * Gives integer identifiers for dimension resources as public static final fields of a final class
 * that declares no methods, so every field is a compile-time constant that javac copies into each
 * class that reads it. Code resolves one of these identifiers through Android's Resources, for
 * example getDimensionPixelSize, to get a size for the current device configuration. No state
 * changes at run time and no call order applies. Each identifier stands for exactly one resource,
 * so the values must match the resource table packaged with the app.
 */
package com.heytap.pictorial.slidepicture;

/*
 * Dimension resource identifiers for alert dialogs, app bars, buttons, chips,
 * progress indicators and statement components.
 */
public final class R$dimen {
  /**
   * Values rise in declaration order, starting here at 0x7f0801c2. Because each field is a
   * constant expression, a class compiled against an older value keeps that old number until it is
   * recompiled. Editing a number here without rebuilding its readers makes them resolve the wrong
   * resource.
   */
  public static final int coui_alert_dialog_bg_radius = 0x7f0801c2;

  /**
   * The plain max height and the tiny-screen and with-adapter variants that follow are three
   * separate identifiers, 0x7f0801c3 to 0x7f0801c5. None is derived from another. Whichever one a
   * caller passes is the only one resolved, so choosing the variant is left entirely to the
   * reader.
   */
  public static final int coui_alert_dialog_builder_content_max_height = 0x7f0801c3;

  public static final int coui_alert_dialog_builder_content_max_height_tiny_screen = 0x7f0801c4;

  public static final int coui_alert_dialog_builder_content_max_height_with_adapter = 0x7f0801c5;

  public static final int coui_alert_dialog_builder_content_min_height = 0x7f0801c6;

  /**
   * The initializer wraps only to keep the line short; it is still one constant, 0x7f0801c7,
   * exactly one above the content minimum height before it.
   */
  public static final int coui_alert_dialog_builder_customstyle_padding_top_withouttitle =
      0x7f0801c7;

  public static final int coui_alert_dialog_builder_message_min_height = 0x7f0801c8;

  public static final int coui_alert_dialog_builder_message_text_size = 0x7f0801c9;

  /**
   * The normal and reset-padding minimum heights are distinct identifiers, 0x7f0801ca and
   * 0x7f0801cb. A layout that switches between the two cases must pass the matching one, because
   * nothing here links them.
   */
  public static final int coui_alert_dialog_builder_parent_panel_min_height_normal = 0x7f0801ca;

  public static final int coui_alert_dialog_builder_parent_panel_min_height_reset_padding =
      0x7f0801cb;

  public static final int coui_alert_dialog_builder_title_scroll_max_height = 0x7f0801cc;

  public static final int coui_alert_dialog_builder_title_scroll_max_height_normal = 0x7f0801cd;

  public static final int coui_alert_dialog_builder_title_scroll_min_height = 0x7f0801ce;

  /**
   * The three title-scroll minimum-height entries, plain, no-message and no-message-recommend, run
   * from 0x7f0801ce to 0x7f0801d0. Each resolves to its own value, so callers pick among them by
   * the dialog's content and not by arithmetic on the identifiers.
   */
  public static final int coui_alert_dialog_builder_title_scroll_min_height_no_message = 0x7f0801cf;

  public static final int coui_alert_dialog_builder_title_scroll_min_height_no_message_recommend =
      0x7f0801d0;

  public static final int coui_alert_dialog_builder_with_button_min_height = 0x7f0801d1;

  public static final int coui_alert_dialog_builder_with_button_min_height_hor = 0x7f0801d2;

  /**
   * Button height and the padding entries that follow share one id range, 0x7f0801d3 to
   * 0x7f0801da. The with_recommend variants sit directly after their plain counterparts, but that
   * adjacency is only ordering and carries no meaning at run time.
   */
  public static final int coui_alert_dialog_button_height = 0x7f0801d3;

  public static final int coui_alert_dialog_button_horizontal_padding = 0x7f0801d4;

  public static final int coui_alert_dialog_button_horizontal_padding_with_recommend = 0x7f0801d5;

  public static final int coui_alert_dialog_button_padding = 0x7f0801d6;

  public static final int coui_alert_dialog_button_padding_bottom = 0x7f0801d7;

  public static final int coui_alert_dialog_button_padding_top = 0x7f0801d8;

  public static final int coui_alert_dialog_button_vertical_padding = 0x7f0801d9;

  public static final int coui_alert_dialog_button_vertical_padding_with_recommend = 0x7f0801da;

  public static final int coui_alert_dialog_checkbox_margin_left = 0x7f0801db;

  public static final int coui_alert_dialog_content_panel_padding_top = 0x7f0801dc;

  /**
   * The custom-layout image view margins for bottom, end, start and top take consecutive
   * identifiers 0x7f0801dd through 0x7f0801e0. Start and end entries are separate from left and
   * right ones elsewhere in the class, so a reader has to pick the kind its layout direction
   * handling expects.
   */
  public static final int coui_alert_dialog_customer_layout_imageview_margin_bottom = 0x7f0801dd;

  public static final int coui_alert_dialog_customer_layout_imageview_margin_end = 0x7f0801de;

  public static final int coui_alert_dialog_customer_layout_imageview_margin_start = 0x7f0801df;

  public static final int coui_alert_dialog_customer_layout_imageview_margin_top = 0x7f0801e0;

  public static final int coui_alert_dialog_customer_layout_padding_bottom = 0x7f0801e1;

  public static final int coui_alert_dialog_customer_layout_padding_top = 0x7f0801e2;

  public static final int coui_alert_dialog_customer_layout_textview1_margin_bottom = 0x7f0801e3;

  public static final int coui_alert_dialog_customer_layout_textview1_margin_top = 0x7f0801e4;

  public static final int coui_alert_dialog_divider_margin_top = 0x7f0801e5;

  public static final int coui_alert_dialog_editext_padding_bottom = 0x7f0801e6;

  public static final int coui_alert_dialog_horizontal_button_divider_vertical_margin = 0x7f0801e7;

  public static final int coui_alert_dialog_layout_anchor_view_padding_top = 0x7f0801e8;

  public static final int coui_alert_dialog_message_padding_left = 0x7f0801e9;

  public static final int coui_alert_dialog_neg_vertical_button_padding_vertical_bottom = 0x7f0801ea;

  public static final int coui_alert_dialog_neg_vertical_button_padding_vertical_top = 0x7f0801eb;

  public static final int coui_alert_dialog_scroll_padding_bottom_message = 0x7f0801ec;

  /**
   * The long name stands as it is. Its value, 0x7f0801ed, lies between the plain message padding
   * at 0x7f0801ec and the no-title variant at 0x7f0801ee, and the same scroll-padding family
   * continues through the tallDialog entries up to 0x7f0801f2.
   */
  public static final int coui_alert_dialog_scroll_padding_bottom_message_has_title_in_assignment = 0x7f0801ed;

  public static final int coui_alert_dialog_scroll_padding_bottom_message_no_title = 0x7f0801ee;

  public static final int coui_alert_dialog_scroll_padding_bottom_message_tallDialog = 0x7f0801ef;

  public static final int coui_alert_dialog_scroll_padding_top_message = 0x7f0801f0;

  public static final int coui_alert_dialog_scroll_padding_top_message_no_title = 0x7f0801f1;

  public static final int coui_alert_dialog_scroll_padding_top_message_tallDialog = 0x7f0801f2;

  public static final int coui_alert_dialog_summary_text_size = 0x7f0801f3;

  public static final int coui_alert_dialog_title_margin_bottom = 0x7f0801f4;

  public static final int coui_alert_dialog_title_margin_top = 0x7f0801f5;

  public static final int coui_alert_dialog_vertical_button_divider_horizontal_margin = 0x7f0801f6;

  public static final int coui_alert_dialog_vertical_button_divider_vertical_margin = 0x7f0801f7;

  public static final int coui_alert_dialog_vertical_button_divider_vertical_margin_bottom = 0x7f0801f8;

  public static final int coui_alert_dialog_vertical_button_divider_vertical_margin_top = 0x7f0801f9;

  public static final int coui_alert_dialog_vertical_button_min_height = 0x7f0801fa;

  /**
   * These two emptyview tallDialog paddings, 0x7f0801fb and 0x7f0801fc, are separate from the
   * dialog scroll paddings earlier in the class, even though their names follow the same pattern.
   * Resolving one never yields the other.
   */
  public static final int coui_alert_emptyview_scroll_padding_bottom_message_tallDialog = 0x7f0801fb;

  public static final int coui_alert_emptyview_scroll_padding_top_message_tallDialog = 0x7f0801fc;

  /**
   * App bar identifiers begin here at 0x7f0801fd. Unlike the dialog block, their values are not
   * all consecutive, as the next few fields show.
   */
  public static final int coui_appbar_divider_collapsed_margin_horizontal = 0x7f0801fd;

  public static final int coui_appbar_divider_expanded_margin_horizontal = 0x7f0801fe;

  public static final int coui_appbar_end_padding_bottom = 0x7f0801ff;

  /**
   * This is 0x7f080201, two above the end padding's 0x7f0801ff rather than one. So no identifier
   * may be computed by adding an offset to a neighbour; every reference must name its field
   * directly.
   */
  public static final int coui_appbar_start_padding_bottom = 0x7f080201;

  public static final int coui_appbar_subtitle_collapsed_margin_top = 0x7f080202;

  /**
   * Subtitle text size is 0x7f080205, three above the collapsed subtitle margin's 0x7f080202. This
   * is another step larger than one in the sequence.
   */
  public static final int coui_appbar_subtitle_text_size = 0x7f080205;

  public static final int coui_appbar_tiny_title_collapsed_margin_top = 0x7f080206;

  public static final int coui_appbar_title_collapsed_margin_bottom = 0x7f080207;

  public static final int coui_appbar_title_collapsed_margin_end = 0x7f080208;

  public static final int coui_appbar_title_collapsed_margin_start = 0x7f080209;

  public static final int coui_appbar_title_collapsed_margin_top = 0x7f08020a;

  public static final int coui_appbar_title_collapsed_text_size = 0x7f08020b;

  public static final int coui_appbar_title_expanded_height = 0x7f08020c;

  public static final int coui_appbar_title_expanded_margin_bottom = 0x7f08020d;

  public static final int coui_appbar_title_expanded_margin_end = 0x7f08020e;

  /**
   * The expanded end margin has four forms: plain, compat, expanded and medium, at 0x7f08020e to
   * 0x7f080211. The start margin repeats the same pattern at 0x7f080212 to 0x7f080215. A caller
   * that chooses a form by window size must choose the end and start forms together, since no
   * field ties the two sets.
   */
  public static final int coui_appbar_title_expanded_margin_end_compat = 0x7f08020f;

  public static final int coui_appbar_title_expanded_margin_end_expanded = 0x7f080210;

  public static final int coui_appbar_title_expanded_margin_end_medium = 0x7f080211;

  public static final int coui_appbar_title_expanded_margin_start = 0x7f080212;

  public static final int coui_appbar_title_expanded_margin_start_compat = 0x7f080213;

  public static final int coui_appbar_title_expanded_margin_start_expanded = 0x7f080214;

  public static final int coui_appbar_title_expanded_margin_start_medium = 0x7f080215;

  public static final int coui_appbar_title_expanded_margin_top = 0x7f080216;

  public static final int coui_appbar_title_expanded_text_size = 0x7f080217;

  public static final int coui_appbar_title_icon_margin = 0x7f080218;

  public static final int coui_appbar_title_icon_size = 0x7f080219;

  public static final int coui_appbar_title_margin_start = 0x7f08021a;

  public static final int coui_appbar_title_toolbar_height = 0x7f08021b;

  /**
   * The shadow size and its small variant, 0x7f08021c and 0x7f08021d, are independent resources.
   * The small one is not a fraction of the other, so changing one size leaves the other untouched.
   */
  public static final int coui_autocomplete_shadow_size = 0x7f08021c;

  public static final int coui_autocomplete_shadow_size_small = 0x7f08021d;

  public static final int coui_autocomplete_text_size = 0x7f08021e;

  public static final int coui_bordless_btn_stroke_width = 0x7f08021f;

  /**
   * Bottom alert dialog identifiers run without a break from 0x7f080220 to 0x7f080234. The
   * recommend and nonrecommend pairs are separate resources, so code that switches button style
   * has to switch each identifier it reads.
   */
  public static final int coui_bottom_alert_dialog_button_recommend_height = 0x7f080220;

  public static final int coui_bottom_alert_dialog_buttonbar_margintop = 0x7f080221;

  public static final int coui_bottom_alert_dialog_horizontal_button_margin_default = 0x7f080222;

  public static final int coui_bottom_alert_dialog_horizontal_button_margin_recommend = 0x7f080223;

  /**
   * The extra-divider and plain extra paddings for horizontal buttons alternate bottom then top
   * across 0x7f080224 to 0x7f080227. Swapping the bottom and top fields in a caller compiles
   * without error yet swaps the spacing.
   */
  public static final int coui_bottom_alert_dialog_horizontal_button_padding_bottom_extra_divider_new = 0x7f080224;

  public static final int coui_bottom_alert_dialog_horizontal_button_padding_bottom_extra_new = 0x7f080225;

  public static final int coui_bottom_alert_dialog_horizontal_button_padding_top_extra_divider_new = 0x7f080226;

  public static final int coui_bottom_alert_dialog_horizontal_button_padding_top_extra_new = 0x7f080227;

  public static final int coui_bottom_alert_dialog_message_text_size = 0x7f080228;

  public static final int coui_bottom_alert_dialog_nonrecommend_bottom_extra = 0x7f080229;

  public static final int coui_bottom_alert_dialog_recommend_bottom_extra = 0x7f08022a;

  public static final int coui_bottom_alert_dialog_recommend_button_center_margin = 0x7f08022b;

  public static final int coui_bottom_alert_dialog_recommend_button_edge_margin = 0x7f08022c;

  public static final int coui_bottom_alert_dialog_recommend_button_padding_vertical = 0x7f08022d;

  public static final int coui_bottom_alert_dialog_recommend_button_padding_vertical_multi_line =
      0x7f08022e;

  public static final int coui_bottom_alert_dialog_vertical_button_margin_nonrecommend = 0x7f08022f;

  public static final int coui_bottom_alert_dialog_vertical_button_margin_recommend = 0x7f080230;

  public static final int coui_bottom_alert_dialog_vertical_button_padding_bottom_extra_new =
      0x7f080231;

  public static final int coui_bottom_alert_dialog_vertical_button_padding_top_extra_new = 0x7f080232;

  public static final int coui_bottom_alert_dialog_vertical_button_padding_vertical = 0x7f080233;

  public static final int coui_bottom_alert_dialog_vertical_button_padding_vertical_new = 0x7f080234;

  public static final int coui_bottom_dialog_button_panel_text_size = 0x7f080235;

  /**
   * The top and bottom corner radii are separate identifiers, 0x7f080237 and 0x7f080236. A sheet
   * with unequal corners therefore resolves both rather than reusing one value.
   */
  public static final int coui_bottom_sheet_bg_bottom_corner_radius = 0x7f080236;

  public static final int coui_bottom_sheet_bg_top_corner_radius = 0x7f080237;

  public static final int coui_bottom_sheet_content_horizontal_padding_with_card = 0x7f080238;

  public static final int coui_bottom_sheet_dialog_elevation = 0x7f080239;

  public static final int coui_bottom_sheet_dialog_follow_hand_margin_bottom = 0x7f08023a;

  public static final int coui_bottom_sheet_dialog_follow_hand_margin_left = 0x7f08023b;

  public static final int coui_bottom_sheet_dialog_follow_hand_margin_right = 0x7f08023c;

  public static final int coui_bottom_sheet_ime_half_threshold = 0x7f08023d;

  public static final int coui_bottom_sheet_margin_bottom_default = 0x7f08023e;

  /**
   * The default, small-landscape and navigation-bar bottom margins, 0x7f08023e to 0x7f080240, are
   * alternatives. Only the one a caller passes is applied, so picking the case happens outside
   * this class.
   */
  public static final int coui_bottom_sheet_margin_bottom_smallland_default = 0x7f08023f;

  public static final int coui_bottom_sheet_margin_bottom_with_navigationbar = 0x7f080240;

  public static final int coui_bottom_sheet_margin_top_default = 0x7f080241;

  public static final int coui_bottom_sheet_margin_vertical_without_status_bar = 0x7f080242;

  public static final int coui_btn_checkbox_padding_left = 0x7f080243;

  public static final int coui_btn_desc_height_min = 0x7f080244;

  public static final int coui_btn_desc_padding_horizontal = 0x7f080245;

  public static final int coui_btn_desc_padding_vertical = 0x7f080246;

  public static final int coui_btn_desc_sub_text_size = 0x7f080247;

  public static final int coui_btn_desc_text_size = 0x7f080248;

  public static final int coui_btn_desc_top_margin = 0x7f080249;

  public static final int coui_btn_drawable_expand_offset = 0x7f08024a;

  /**
   * The large, large-tiny and small radii, 0x7f08024b to 0x7f08024d, are three distinct resources.
   * The tiny form is its own entry and is not scaled from the large one.
   */
  public static final int coui_btn_drawable_radius_large = 0x7f08024b;

  public static final int coui_btn_drawable_radius_large_tiny = 0x7f08024c;

  public static final int coui_btn_drawable_radius_small = 0x7f08024d;

  public static final int coui_btn_group_small_single_text_size = 0x7f08024e;

  public static final int coui_btn_group_small_text_size = 0x7f08024f;

  public static final int coui_btn_group_text_size = 0x7f080250;

  public static final int coui_btn_large_height_min = 0x7f080251;

  /**
   * Large and small minimum widths and heights appear as separate pairs, 0x7f080251 and
   * 0x7f080252, then 0x7f080254 and 0x7f080257. Text sizes fill the values between them, so the
   * pairs are not adjacent in the sequence.
   */
  public static final int coui_btn_large_width_min = 0x7f080252;

  public static final int coui_btn_padding_horizontal = 0x7f080253;

  public static final int coui_btn_small_height_min = 0x7f080254;

  public static final int coui_btn_small_text_size = 0x7f080255;

  public static final int coui_btn_small_text_size_tiny = 0x7f080256;

  public static final int coui_btn_small_width_min = 0x7f080257;

  public static final int coui_btn_text_size = 0x7f080258;

  public static final int coui_btn_text_size_tiny = 0x7f080259;

  public static final int coui_button_alert_dialog_builder_message_text_size = 0x7f08025a;

  public static final int coui_button_press_black_alpha = 0x7f08025b;

  public static final int coui_button_radius_offset = 0x7f08025c;

  /**
   * Card list padding is 0x7f08025e, two above the radius offset's 0x7f08025c. The category title
   * entries that follow start at 0x7f080264, five above 0x7f08025f. Both steps confirm that
   * position in this list does not predict a value.
   */
  public static final int coui_card_list_item_left_padding = 0x7f08025e;

  public static final int coui_card_list_item_right_padding = 0x7f08025f;

  public static final int coui_category_title_margin_end_with_icon_large = 0x7f080264;

  public static final int coui_category_title_margin_end_with_icon_small = 0x7f080265;

  public static final int coui_category_title_pading_end_with_reddot_default = 0x7f080266;

  public static final int coui_center_alert_dialog_vertical_button_padding_vertical = 0x7f080267;

  public static final int coui_center_alert_dialog_vertical_button_padding_vertical_offset =
      0x7f080268;

  public static final int coui_center_alert_dialog_vertical_button_paddingbottom_vertical_extra =
      0x7f080269;

  public static final int coui_center_dialog_button_panel_text_size = 0x7f08026a;

  public static final int coui_center_tiny_max_height = 0x7f08026b;

  public static final int coui_center_tiny_title_max_height = 0x7f08026c;

  public static final int coui_checkbox_margin_between_text_drawable = 0x7f08026d;

  public static final int coui_checkbox_with_divider_title_padding_end = 0x7f08026e;

  /**
   * Chip default max width, min height and min width take 0x7f08026f to 0x7f080271. Each is
   * resolved on its own, so any relation between the minimum and maximum depends only on the
   * resource values, not on this class.
   */
  public static final int coui_chip_default_max_width = 0x7f08026f;

  public static final int coui_chip_default_min_height = 0x7f080270;

  public static final int coui_chip_default_min_width = 0x7f080271;

  public static final int coui_chip_group_collapsable_button_size = 0x7f080272;

  public static final int coui_chip_group_default_spacing_horizontal = 0x7f080273;

  public static final int coui_chip_group_default_spacing_vertical = 0x7f080274;

  public static final int coui_chip_icon_style_chip_horizontal_padding = 0x7f080275;

  public static final int coui_chip_icon_style_chip_icon_horizontal_padding = 0x7f080276;

  public static final int coui_chip_icon_style_chip_icon_size = 0x7f080277;

  public static final int coui_chip_input_style_chip_horizontal_padding = 0x7f080278;

  public static final int coui_chip_input_style_chip_icon_horizontal_padding = 0x7f080279;

  public static final int coui_chip_input_style_chip_icon_size = 0x7f08027a;

  public static final int coui_chip_input_style_close_icon_end_padding = 0x7f08027b;

  public static final int coui_chip_input_style_close_icon_size = 0x7f08027c;

  public static final int coui_chip_input_style_close_icon_start_padding = 0x7f08027d;

  /**
   * The touch-bounds sizes for the input and suggest close icons, 0x7f08027e and 0x7f08028e, are
   * separate from the icon sizes 0x7f08027c and 0x7f08028c. So the touchable area and the drawn
   * icon can be sized independently.
   */
  public static final int coui_chip_input_style_close_icon_touch_bounds_size = 0x7f08027e;

  public static final int coui_chip_input_style_height = 0x7f08027f;

  public static final int coui_chip_red_dot_offset_horizontal = 0x7f080280;

  public static final int coui_chip_red_dot_offset_vertical = 0x7f080281;

  public static final int coui_chip_selection_style_chip_horizontal_padding = 0x7f080282;

  public static final int coui_chip_selection_style_chip_icon_end_padding = 0x7f080283;

  public static final int coui_chip_selection_style_chip_icon_size = 0x7f080284;

  public static final int coui_chip_selection_style_chip_icon_start_padding = 0x7f080285;

  public static final int coui_chip_selection_style_height = 0x7f080286;

  public static final int coui_chip_suggest_style_chip_horizontal_padding = 0x7f080287;

  public static final int coui_chip_suggest_style_chip_icon_end_padding = 0x7f080288;

  public static final int coui_chip_suggest_style_chip_icon_size = 0x7f080289;

  public static final int coui_chip_suggest_style_chip_icon_start_padding = 0x7f08028a;

  public static final int coui_chip_suggest_style_close_icon_end_padding = 0x7f08028b;

  public static final int coui_chip_suggest_style_close_icon_size = 0x7f08028c;

  public static final int coui_chip_suggest_style_close_icon_start_padding = 0x7f08028d;

  public static final int coui_chip_suggest_style_close_icon_touch_bounds_size = 0x7f08028e;

  public static final int coui_chip_suggest_style_height = 0x7f08028f;

  /**
   * The three loading stroke widths, large, medium and default, sit at 0x7f080290 to 0x7f080292.
   * They are apart from the circular progress stroke widths that follow, so the two indicator
   * kinds never share a stroke resource.
   */
  public static final int coui_circle_loading_large_strokewidth = 0x7f080290;

  public static final int coui_circle_loading_medium_strokewidth = 0x7f080291;

  public static final int coui_circle_loading_strokewidth = 0x7f080292;

  public static final int coui_circular_progress_default_length = 0x7f080293;

  public static final int coui_circular_progress_default_padding = 0x7f080294;

  /**
   * The error icon entries, from diameter at 0x7f080295 to stroke width at 0x7f08029b, are
   * separate from the pause icon entries at 0x7f0802a0 to 0x7f0802a3. Drawing code for each icon
   * reads its own set.
   */
  public static final int coui_circular_progress_error_diameter = 0x7f080295;

  public static final int coui_circular_progress_error_icon_circle_bias = 0x7f080296;

  public static final int coui_circular_progress_error_icon_circle_radius = 0x7f080297;

  public static final int coui_circular_progress_error_icon_rect_bias = 0x7f080298;

  public static final int coui_circular_progress_error_icon_rect_height = 0x7f080299;

  public static final int coui_circular_progress_error_icon_rect_width = 0x7f08029a;

  public static final int coui_circular_progress_error_stroke_width = 0x7f08029b;

  public static final int coui_circular_progress_large_length = 0x7f08029c;

  public static final int coui_circular_progress_large_stroke_width = 0x7f08029d;

  public static final int coui_circular_progress_medium_length = 0x7f08029e;

  public static final int coui_circular_progress_medium_stroke_width = 0x7f08029f;

  public static final int coui_circular_progress_pause_icon_rect_gap = 0x7f0802a0;

  public static final int coui_circular_progress_pause_icon_rect_height = 0x7f0802a1;

  public static final int coui_circular_progress_pause_icon_rect_radius = 0x7f0802a2;

  public static final int coui_circular_progress_pause_icon_rect_width = 0x7f0802a3;

  public static final int coui_circular_progress_shadow_radius = 0x7f0802a4;

  public static final int coui_circular_progress_shadow_x_bias = 0x7f0802a5;

  public static final int coui_circular_progress_shadow_y_bias = 0x7f0802a6;

  public static final int coui_code_input_cell_height = 0x7f0802a7;

  public static final int coui_code_input_cell_margin_horizontal = 0x7f0802a8;

  /**
   * The maximum and minimum horizontal cell margins, 0x7f0802a9 and 0x7f0802aa, come after the
   * plain margin at 0x7f0802a8. A caller that clamps the cell margin resolves all three, since
   * none is computed from the others.
   */
  public static final int coui_code_input_cell_max_margin_horizontal = 0x7f0802a9;

  public static final int coui_code_input_cell_min_margin_horizontal = 0x7f0802aa;

  public static final int coui_code_input_cell_radius = 0x7f0802ab;

  public static final int coui_code_input_cell_security_circle_radius = 0x7f0802ac;

  public static final int coui_code_input_cell_stroke_width = 0x7f0802ad;

  public static final int coui_code_input_cell_text_size = 0x7f0802ae;

  public static final int coui_code_input_cell_width = 0x7f0802af;

  public static final int coui_code_input_layout_margin_start = 0x7f0802b0;

  public static final int coui_common_category_text_padding_bottom = 0x7f0802b1;

  public static final int coui_common_category_text_padding_bottom_large_style = 0x7f0802b2;

  public static final int coui_common_category_text_padding_bottom_medium_style = 0x7f0802b3;

  public static final int coui_common_category_text_padding_top = 0x7f0802b4;

  /**
   * The top padding entries for default, Large and medium styles, 0x7f0802b4 to 0x7f0802b6, mirror
   * the bottom padding entries at 0x7f0802b1 to 0x7f0802b3. A style change must read the top and
   * bottom entries of the same style.
   */
  public static final int coui_common_category_text_padding_top_Large_style = 0x7f0802b5;

  public static final int coui_common_category_text_padding_top_medium_style = 0x7f0802b6;

  public static final int coui_component_bottom_sheet_margin = 0x7f0802b7;

  public static final int coui_component_card_button_first_top_margin = 0x7f0802b8;

  public static final int coui_component_card_button_horizontal_margin_inner = 0x7f0802b9;

  public static final int coui_component_card_button_horizontal_margin_outer = 0x7f0802ba;

  public static final int coui_component_card_button_last_bottom_margin = 0x7f0802bb;

  public static final int coui_component_card_entrance_large_horizontal_margin = 0x7f0802bc;

  public static final int coui_component_card_entrance_large_top_margin = 0x7f0802bd;

  public static final int coui_component_card_entrance_last_bottom_margin = 0x7f0802be;

  public static final int coui_component_card_entrance_small_horizontal_margin_inner = 0x7f0802bf;

  public static final int coui_component_card_entrance_small_horizontal_margin_outer = 0x7f0802c0;

  public static final int coui_component_card_entrance_small_top_margin_first = 0x7f0802c1;

  public static final int coui_component_card_entrance_small_top_margin_other = 0x7f0802c2;

  public static final int coui_component_card_instruction_anim_margin_end = 0x7f0802c3;

  public static final int coui_component_card_instruction_content_fading_edge_length = 0x7f0802c4;

  public static final int coui_component_card_instruction_content_height_complete = 0x7f0802c5;

  public static final int coui_component_card_instruction_content_height_part = 0x7f0802c6;

  public static final int coui_component_card_instruction_divider_width = 0x7f0802c7;

  public static final int coui_component_card_instruction_margin_horizontal = 0x7f0802c8;

  public static final int coui_component_card_instruction_summary_margin_top_large = 0x7f0802c9;

  public static final int coui_component_card_instruction_summary_margin_top_small = 0x7f0802ca;

  public static final int coui_component_empty_anim_view_height_normal = 0x7f0802cb;

  public static final int coui_component_empty_anim_view_width_normal = 0x7f0802cc;

  public static final int coui_component_empty_group_width = 0x7f0802cd;

  public static final int coui_component_empty_text_scroll_max_height = 0x7f0802ce;

  public static final int coui_component_empty_view_action_margin_top = 0x7f0802cf;

  public static final int coui_component_empty_view_subtitle_margin_top = 0x7f0802d0;

  /**
   * The medium and small height thresholds, 0x7f0802d1 and 0x7f0802d2, are read as plain
   * dimensions. Any comparison of a measured height against them takes place wherever they are
   * resolved, not here.
   */
  public static final int coui_component_height_threshold_medium = 0x7f0802d1;

  public static final int coui_component_height_threshold_small = 0x7f0802d2;

  public static final int coui_component_individual_padding_bottom = 0x7f0802d3;

  public static final int coui_component_individual_padding_bottom_with_checkbox = 0x7f0802d4;

  public static final int coui_component_individual_padding_top = 0x7f0802d5;

  public static final int coui_component_individual_padding_top_with_checkbox = 0x7f0802d6;

  public static final int coui_component_scrollview_padding_bottom = 0x7f0802d7;

  public static final int coui_component_statement_button_width = 0x7f0802d8;

  public static final int coui_component_statement_cancel_margin_top = 0x7f0802d9;

  public static final int coui_component_statement_confirm_margin_top = 0x7f0802da;

  public static final int coui_component_statement_confirm_margin_top_min_land = 0x7f0802db;

  public static final int coui_component_statement_custom_layout_min_height = 0x7f0802dc;

  /**
   * This is the largest value in the class, 0x7f0802dd, which is 0x11b above the smallest at
   * 0x7f0801c2. Any new field must carry a value that matches the packaged resource table, not
   * simply the next number after this one.
   */
  public static final int coui_component_statement_custom_margin_top = 0x7f0802dd;
}
