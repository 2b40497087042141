/*
 * Gives each name under the dimen group a fixed 32-bit Android resource ID, so other code can ask
 * the platform's resource lookups for a size by a named constant instead of a raw number. The
 * class has no methods and no instance state, and every member is a static final int with a
 * literal initializer. Because these are compile-time constants, javac copies each value into
 * every class that reads it, so regenerated IDs only take effect once all of those readers are
 * rebuilt together. The values are IDs, not sizes: turning one into pixels takes a resource lookup
 * at run time.
 */
package com.heytap.pictorial.user;

// Generated dimension resource IDs.
public final class R$dimen {
  /**
   * Every ID packs three fields: the top byte is the package, the next byte the resource type, and
   * the low 16 bits the entry index. For this constant, 0x7f08066e splits into package 0x7f, type
   * 0x08 and entry 0x066e, which is 1646 in decimal. All constants in this class share the 0x7f
   * and 0x08 bytes, so only the entry index tells them apart.
   */
  public static final int coui_tab_search_horizontal_padding = 0x7f08066e;

  /**
   * IDs rise as the names rise in character-code order, which is why
   * coui_tab_search_horizontal_padding comes before this one: at the ninth character '_' (0x5f) is
   * lower than 'l' (0x6c). Code that reads these constants should go by name, since the numbers
   * only follow the sort.
   */
  public static final int coui_tablayout_default_resize_height = 0x7f08066f;

  public static final int coui_tablayout_indicator_padding = 0x7f080670;

  /**
   * The two maxwidth constants differ only in first_level and second_level; they are separate
   * entries, 0x671 and 0x672, so each can resolve to its own size and neither stands in for the
   * other.
   */
  public static final int coui_tabwidget_maxwidth_first_level = 0x7f080671;

  public static final int coui_tabwidget_maxwidth_second_level = 0x7f080672;

  public static final int coui_tabwidget_min_width = 0x7f080673;

  public static final int coui_text_cursor_width = 0x7f080674;

  public static final int coui_text_padding_vertical = 0x7f080675;

  /**
   * The coui_textinput_ block holds nine consecutive entries, 0x676 through 0x67e (1654 to 1662).
   * Names such as stroke_width and focus_stroke_width are independent IDs; the numbers carry no
   * link between a base value and its focused variant.
   */
  public static final int coui_textinput_corner_radius = 0x7f080676;

  public static final int coui_textinput_focus_stroke_width = 0x7f080677;

  public static final int coui_textinput_hint_text_size = 0x7f080678;

  public static final int coui_textinput_label_cutout_padding = 0x7f080679;

  public static final int coui_textinput_line_padding = 0x7f08067a;

  public static final int coui_textinput_line_padding_middle = 0x7f08067b;

  public static final int coui_textinput_line_padding_top = 0x7f08067c;

  public static final int coui_textinput_rect_padding_middle = 0x7f08067d;

  public static final int coui_textinput_stroke_width = 0x7f08067e;

  /**
   * content_text_size sorts ahead of text_size because 'c' is lower than 't', which puts it at
   * 0x67f and the plain text size at 0x680.
   */
  public static final int coui_textview_content_text_size = 0x7f08067f;

  public static final int coui_textview_text_size = 0x7f080680;

  public static final int coui_three_btn_text_margin_top = 0x7f080681;

  /**
   * coui_time_picker_ entries (0x682 to 0x685) and coui_timepicker_ entries (0x686 and 0x687) are
   * two name families that differ only by an underscore; coui_time_picker_height and
   * coui_timepicker_height are distinct IDs and can resolve to different sizes, so match the exact
   * name.
   */
  public static final int coui_time_picker_date_width = 0x7f080682;

  public static final int coui_time_picker_focus_text_height = 0x7f080683;

  public static final int coui_time_picker_height = 0x7f080684;

  public static final int coui_time_picker_normal_text_height = 0x7f080685;

  public static final int coui_timepicker_height = 0x7f080686;

  public static final int coui_timepicker_text_size = 0x7f080687;

  /**
   * The coui_tiny_dialog_ block covers 0x688 to 0x692, eleven entries. scroll_padding_top and
   * scroll_padding_top_without_title are independent IDs, so choosing between them is left to the
   * caller rather than encoded in the numbers.
   */
  public static final int coui_tiny_dialog_btn_bar_padding_vertical = 0x7f080688;

  public static final int coui_tiny_dialog_btn_margin_vertical = 0x7f080689;

  public static final int coui_tiny_dialog_layout_margin_horizontal = 0x7f08068a;

  public static final int coui_tiny_dialog_layout_margin_vertical = 0x7f08068b;

  public static final int coui_tiny_dialog_max_height = 0x7f08068c;

  public static final int coui_tiny_dialog_message_padding_horizontal = 0x7f08068d;

  public static final int coui_tiny_dialog_scroll_padding_bottom = 0x7f08068e;

  public static final int coui_tiny_dialog_scroll_padding_top = 0x7f08068f;

  public static final int coui_tiny_dialog_scroll_padding_top_without_title = 0x7f080690;

  public static final int coui_tiny_dialog_title_margin_bottom = 0x7f080691;

  public static final int coui_tiny_dialog_title_margin_top = 0x7f080692;

  public static final int coui_title_bar_height = 0x7f080693;

  public static final int coui_title_text_size = 0x7f080694;

  /**
   * coui_tool_navigation_ and coui_tool_tips_ sort before coui_toolbar_ because '_' is lower than
   * 'b' at the tenth character; the three prefixes form separate groups that only share the
   * letters tool.
   */
  public static final int coui_tool_navigation_edge_item_default_padding = 0x7f080695;

  public static final int coui_tool_navigation_edge_item_padding = 0x7f080696;

  public static final int coui_tool_navigation_item_default_height = 0x7f080697;

  public static final int coui_tool_navigation_item_height = 0x7f080698;

  public static final int coui_tool_navigation_item_icon_margin_horizontal = 0x7f080699;

  public static final int coui_tool_navigation_item_min_width = 0x7f08069a;

  /**
   * The delete background size, icon padding and icon size are three separate entries, 0x69b to
   * 0x69d; editing one resource never moves the others.
   */
  public static final int coui_tool_tips_delete_background_size = 0x7f08069b;

  public static final int coui_tool_tips_delete_icon_padding = 0x7f08069c;

  public static final int coui_tool_tips_delete_icon_size = 0x7f08069d;

  /**
   * The coui_toolbar_ block is contiguous from 0x7f08069e to 0x7f0806b6, entries 1694 to 1718,
   * giving 25 constants; any ID with this type byte inside that range is one of them.
   */
  public static final int coui_toolbar_action_menu_inner_padding = 0x7f08069e;

  public static final int coui_toolbar_back_view_tiny_width = 0x7f08069f;

  public static final int coui_toolbar_gap_between_navigation_and_title = 0x7f0806a0;

  public static final int coui_toolbar_gap_between_search_and_menu = 0x7f0806a1;

  public static final int coui_toolbar_menu_bg_padding_horizontal = 0x7f0806a2;

  public static final int coui_toolbar_menu_bg_padding_vertical = 0x7f0806a3;

  public static final int coui_toolbar_menu_bg_radius = 0x7f0806a4;

  public static final int coui_toolbar_menu_icon_size = 0x7f0806a5;

  public static final int coui_toolbar_menu_icon_top_padding = 0x7f0806a6;

  /**
   * Six red-dot offset constants follow, split by horizontal and vertical and by plain,
   * with_big_number, with_number and with_small_number; they take 0x6a7 to 0x6ac in name order, so
   * with_big_number precedes with_number.
   */
  public static final int coui_toolbar_menu_red_dot_horizontal_offset = 0x7f0806a7;

  public static final int coui_toolbar_menu_red_dot_vertical_offset = 0x7f0806a8;

  public static final int coui_toolbar_menu_red_dot_with_big_number_horizontal_offset = 0x7f0806a9;

  public static final int coui_toolbar_menu_red_dot_with_number_horizontal_offset = 0x7f0806aa;

  public static final int coui_toolbar_menu_red_dot_with_number_vertical_offset = 0x7f0806ab;

  public static final int coui_toolbar_menu_red_dot_with_small_number_horizontal_offset = 0x7f0806ac;

  public static final int coui_toolbar_segment_button_max_width = 0x7f0806ad;

  public static final int coui_toolbar_segment_button_min_width = 0x7f0806ae;

  public static final int coui_toolbar_subtitle_offset_top = 0x7f0806af;

  public static final int coui_toolbar_subtitle_text_size = 0x7f0806b0;

  public static final int coui_toolbar_support_margin_start = 0x7f0806b1;

  /**
   * The text_menu background padding and radius are separate entries from the menu_bg ones above,
   * 0x6b2 to 0x6b4 against 0x6a2 to 0x6a4.
   */
  public static final int coui_toolbar_text_menu_bg_padding_horizontal = 0x7f0806b2;

  public static final int coui_toolbar_text_menu_bg_padding_vertical = 0x7f0806b3;

  public static final int coui_toolbar_text_menu_bg_radius = 0x7f0806b4;

  public static final int coui_toolbar_title_min_width = 0x7f0806b5;

  public static final int coui_toolbar_title_text_size = 0x7f0806b6;

  /**
   * The coui_tooltips_ block is contiguous from 0x6b7 to 0x6c4, entries 1719 to 1732, which makes
   * fourteen constants.
   */
  public static final int coui_tooltips_bubble_horizontal_padding = 0x7f0806b7;

  public static final int coui_tooltips_default_background_padding_bottom = 0x7f0806b8;

  public static final int coui_tooltips_default_background_padding_left = 0x7f0806b9;

  public static final int coui_tooltips_default_background_padding_right = 0x7f0806ba;

  public static final int coui_tooltips_default_background_padding_top = 0x7f0806bb;

  public static final int coui_tooltips_floating_background_padding_left = 0x7f0806bc;

  public static final int coui_tooltips_floating_background_padding_right = 0x7f0806bd;

  public static final int coui_tooltips_imageview_radius = 0x7f0806be;

  public static final int coui_tooltips_indicator_embed_distance = 0x7f0806bf;

  public static final int coui_tooltips_navigation_margin = 0x7f0806c0;

  public static final int coui_tooltips_toolbar_margin = 0x7f0806c1;

  /**
   * The three gap constants end in bottom, start and top and sit in that text order at 0x6c2,
   * 0x6c3 and 0x6c4.
   */
  public static final int coui_tooltips_vertical_and_horizontal_gap_bottom = 0x7f0806c2;

  public static final int coui_tooltips_vertical_and_horizontal_gap_start = 0x7f0806c3;

  public static final int coui_tooltips_vertical_and_horizontal_gap_top = 0x7f0806c4;

  /**
   * coui_top_tips_ (0x6c5 to 0x6c8) and coui_toptips_ (from 0x6c9) are two name families; '_'
   * sorts below 't', so each top_tips entry precedes each toptips entry.
   */
  public static final int coui_top_tips_fading_edge_size = 0x7f0806c5;

  public static final int coui_top_tips_scroll_speed = 0x7f0806c6;

  public static final int coui_top_tips_scroll_text_interval = 0x7f0806c7;

  public static final int coui_top_tips_scroll_text_start_location = 0x7f0806c8;

  /**
   * The coui_toptips_view_ block is contiguous from 0x6c9 to 0x6d9, entries 1737 to 1753,
   * seventeen constants.
   */
  public static final int coui_toptips_view_btn_end_margin = 0x7f0806c9;

  public static final int coui_toptips_view_btn_margin = 0x7f0806ca;

  public static final int coui_toptips_view_btn_margin_right = 0x7f0806cb;

  public static final int coui_toptips_view_btn_text_bottom_margin = 0x7f0806cc;

  public static final int coui_toptips_view_btn_top_margin = 0x7f0806cd;

  public static final int coui_toptips_view_default_text_size = 0x7f0806ce;

  public static final int coui_toptips_view_icon_btn_size = 0x7f0806cf;

  public static final int coui_toptips_view_multi_btn_text_bottom_margin = 0x7f0806d0;

  public static final int coui_toptips_view_multi_title_top_margin = 0x7f0806d1;

  public static final int coui_toptips_view_padding = 0x7f0806d2;

  /**
   * padding and padding_multi_line, like radius and single_line_radius below, are paired but
   * independent IDs; which one applies is decided by the code that reads them.
   */
  public static final int coui_toptips_view_padding_multi_line = 0x7f0806d3;

  public static final int coui_toptips_view_radius = 0x7f0806d4;

  public static final int coui_toptips_view_single_line_radius = 0x7f0806d5;

  public static final int coui_toptips_view_title_end_margin = 0x7f0806d6;

  public static final int coui_toptips_view_title_min_height = 0x7f0806d7;

  public static final int coui_toptips_view_title_start_margin = 0x7f0806d8;

  public static final int coui_toptips_view_title_top_margin = 0x7f0806d9;

  /**
   * strokewidth is written as one word in this name, unlike stroke_width in the textinput block,
   * so a search for either spelling finds only its own constant.
   */
  public static final int coui_upload_or_download_strokewidth = 0x7f0806da;

  public static final int coui_vertical_btn_margin_top = 0x7f0806db;

  /**
   * progress_padding_vertical and progress_pressed_padding_vertical are separate entries, 0x6dc
   * and 0x6dd, so a pressed state can resolve to a different size than the resting one.
   */
  public static final int coui_vertical_seekbar_progress_padding_vertical = 0x7f0806dc;

  public static final int coui_vertical_seekbar_progress_pressed_padding_vertical = 0x7f0806dd;

  public static final int coui_vertical_seekbar_text_padding_top = 0x7f0806de;

  public static final int coui_vertical_seekbar_view_max_height = 0x7f0806df;

  public static final int coui_vertical_seekbar_view_min_width = 0x7f0806e0;

  /**
   * def_drawer_elevation sorts ahead of the default_ names because '_' (0x5f) is lower than 'a'
   * (0x61) at the fourth character.
   */
  public static final int def_drawer_elevation = 0x7f0806e1;

  public static final int default_focus_stroke_radius = 0x7f0806e2;

  public static final int default_style_divider_margin = 0x7f0806e3;

  public static final int default_style_title_size = 0x7f0806e4;

  public static final int default_style_toolbar_height = 0x7f0806e5;

  public static final int default_style_toolbar_top_margin = 0x7f0806e6;

  /**
   * The delay_ names split into a fold pair at 0x6e7 and 0x6e8 and the delay_window_ entries from
   * 0x6e9 to 0x6f0; fold and window sizes are separate resources.
   */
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
   * The design_ block is contiguous from 0x6f1 to 0x720, entries 1777 to 1824, forty-eight
   * constants.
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

  /**
   * The design_fab_ entries, 0x701 to 0x707, keep mini and normal sizes and the two translation_z
   * variants as separate resources.
   */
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

  /**
   * design_snackbar_action_text_color_alpha shares the type byte 0x08 with every other constant
   * here, so by ID it belongs to the same resource type as its neighbours, whatever its name says.
   */
  public static final int design_snackbar_action_inline_max_width = 0x7f080711;

  public static final int design_snackbar_action_text_color_alpha = 0x7f080712;

  public static final int design_snackbar_background_corner_radius = 0x7f080713;

  public static final int design_snackbar_elevation = 0x7f080714;

  public static final int design_snackbar_extra_spacing_horizontal = 0x7f080715;

  public static final int design_snackbar_max_width = 0x7f080716;

  public static final int design_snackbar_min_width = 0x7f080717;

  public static final int design_snackbar_padding_horizontal = 0x7f080718;

  public static final int design_snackbar_padding_vertical = 0x7f080719;

  /**
   * padding_vertical_2lines sorts after padding_vertical because the shorter name is its prefix,
   * giving 0x71a against 0x719.
   */
  public static final int design_snackbar_padding_vertical_2lines = 0x7f08071a;

  public static final int design_snackbar_text_size = 0x7f08071b;

  public static final int design_tab_max_width = 0x7f08071c;

  public static final int design_tab_scrollable_min_width = 0x7f08071d;

  public static final int design_tab_text_size = 0x7f08071e;

  public static final int design_tab_text_size_2line = 0x7f08071f;

  public static final int design_textinput_caption_translate_y = 0x7f080720;

  /**
   * desktop_top_confirm_dialog_height sits between the design_ and detail_ names since 'k' is
   * above 'i' and 's' is below 't' at the fourth character.
   */
  public static final int desktop_top_confirm_dialog_height = 0x7f080721;

  /**
   * The detail_ names take IDs from 0x7f080722 up to 0x7f080740, still in character-code order.
   */
  public static final int detail_close_btn_margin_bottom = 0x7f080722;

  /**
   * The close button start offset has fold and unfold variants as separate entries, 0x723 and
   * 0x724.
   */
  public static final int detail_close_btn_start_fold = 0x7f080723;

  public static final int detail_close_btn_start_unfold = 0x7f080724;

  public static final int detail_feed_bottom_shadow_dy = 0x7f080725;

  /**
   * commnet is the spelling in these two names and must be used exactly; the icon height and width
   * are separate IDs, as are the plain icon pair that follows.
   */
  public static final int detail_feed_bottom_view_commnet_icon_height = 0x7f080726;

  public static final int detail_feed_bottom_view_commnet_icon_width = 0x7f080727;

  public static final int detail_feed_bottom_view_icon_height = 0x7f080728;

  public static final int detail_feed_bottom_view_icon_width = 0x7f080729;

  public static final int detail_feed_media_avatar_frame_height = 0x7f08072b;

  public static final int detail_feed_media_avatar_frame_width = 0x7f08072c;

  public static final int detail_feed_tab_bar_height = 0x7f08072d;

  public static final int detail_feed_tab_bar_padding = 0x7f08072e;

  public static final int detail_feed_title_padding_bottom = 0x7f08072f;

  /**
   * The detail_floating_ entries run from 0x730 to 0x735 in name order, so arrow_overflow comes
   * first and viewport_offset_bottom last.
   */
  public static final int detail_floating_arrow_overflow = 0x7f080730;

  public static final int detail_floating_content_text_size = 0x7f080731;

  public static final int detail_floating_layer_icon_offset = 0x7f080732;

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

  /**
   * detail_title_close_bottom_to_screen_top is a single resource ID, 0x73d; whatever distance it
   * names is resolved from resources, not computed here.
   */
  public static final int detail_title_close_bottom_to_screen_top = 0x7f08073d;

  public static final int detail_title_media_icon_height = 0x7f08073e;

  public static final int detail_title_media_icon_width = 0x7f08073f;

  /**
   * detail_v10_tab_bottom_margin ends the detail_ names because 'v' is above 't' in the previous
   * name.
   */
  public static final int detail_v10_tab_bottom_margin = 0x7f080740;

  /**
   * Despite multiplier in the name, this constant is a resource ID (0x7f080741) like the rest, so
   * its own numeric value is never a factor to multiply by.
   */
  public static final int dialog_spacing_multiplier_body = 0x7f080741;

  public static final int dialog_toast_layout_margin = 0x7f080742;

  public static final int dialog_toast_padding = 0x7f080743;

  /**
   * paddingLeft (0x744) sorts before paddingStart (0x745) since 'L' is lower than 'S', and both
   * follow plain dialog_toast_padding, whose name is their prefix; each is a separate entry, so
   * changing one leaves the other alone.
   */
  public static final int dialog_toast_paddingLeft = 0x7f080744;

  public static final int dialog_toast_paddingStart = 0x7f080745;

  public static final int dialog_toast_textsize14 = 0x7f080746;

  /**
   * dim_background comes before the dimen_ names because '_' is lower than 'e' at the fourth
   * character.
   */
  public static final int dim_background = 0x7f080747;

  /**
   * Numbers in the dimen_ names are part of the name only: dimen_1 holds 0x7f080748, which is
   * 2131232584 as an int, not 1, and the size it names is known only after resolution.
   */
  public static final int dimen_1 = 0x7f080748;

  public static final int dimen_10 = 0x7f080749;

  /**
   * dimen_10_75dp sits between dimen_10 and dimen_10dp because dimen_10 is a prefix of both and
   * '_' is lower than 'd'.
   */
  public static final int dimen_10_75dp = 0x7f08074a;

  public static final int dimen_10dp = 0x7f08074b;

  public static final int dimen_11 = 0x7f08074c;

  public static final int dimen_12 = 0x7f08074d;

  public static final int dimen_12dp = 0x7f08074f;

  public static final int dimen_13_75dp = 0x7f080750;

  public static final int dimen_14 = 0x7f080751;

  /**
   * dimen_150 and dimen_152dp come before dimen_16 since names compare as text, and '5' is lower
   * than '6' at the eighth character.
   */
  public static final int dimen_150 = 0x7f080752;

  public static final int dimen_152dp = 0x7f080753;

  public static final int dimen_16 = 0x7f080754;

  /**
   * dimen_16, dimen_16dp and dp_16 are three distinct IDs (0x754, 0x755, 0x7a4); whether they
   * resolve to equal sizes cannot be told from the IDs, so compare resolved values, not names.
   */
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

  public static final int dimen_96dp = 0x7f080786;

  /**
   * dimen_minus_28 ends the dimen_ names because 'm' is above every digit; nothing here fixes the
   * sign or size of what it resolves to.
   */
  public static final int dimen_minus_28 = 0x7f080787;

  /**
   * The dark and light disabled_alpha_material entries are separate resources, with dark first at
   * 0x789 because 'd' sorts below 'l'.
   */
  public static final int disabled_alpha_material_dark = 0x7f080789;

  public static final int disabled_alpha_material_light = 0x7f08078a;

  public static final int divider_background_height = 0x7f08078b;

  /**
   * The double_stream_ names take 0x78c to 0x793 in name order.
   */
  public static final int double_stream_margin_top = 0x7f08078c;

  public static final int double_stream_min_height = 0x7f08078d;

  public static final int double_stream_thumb_image_height = 0x7f08078e;

  /**
   * Each _common image size is its own entry beside the plain one, so the height pair is 0x78e and
   * 0x78f and the width pair 0x791 and 0x792.
   */
  public static final int double_stream_thumb_image_height_common = 0x7f08078f;

  public static final int double_stream_thumb_image_radius = 0x7f080790;

  public static final int double_stream_thumb_image_width = 0x7f080791;

  public static final int double_stream_thumb_image_width_common = 0x7f080792;

  public static final int double_stream_title_width = 0x7f080793;

  /**
   * dp_0's ID is 0x7f080796, not zero. Android treats ID 0 as no resource, and every constant here
   * has 0x7f in its top byte, so each is a positive int well above zero and a check such as id !=
   * 0 passes for all of them, whatever size they name.
   */
  public static final int dp_0 = 0x7f080796;

  public static final int dp_1 = 0x7f080797;

  public static final int dp_10 = 0x7f080798;

  /**
   * dp_100 and dp_103 come before dp_11 because names sort as text: at the fifth character '0' is
   * lower than '1', so 0x799 and 0x79a precede 0x79b.
   */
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

  /**
   * dp_190 is followed by dp_1_5 and then dp_2: at the fifth character '9' (0x39) is lower than
   * '_' (0x5f), which in turn is lower than nothing in dp_2 since '1' is below '2' one place
   * earlier.
   */
  public static final int dp_190 = 0x7f0807a8;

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

  /**
   * dp_5 follows dp_48 because '5' is above '4' at the fourth character, even though 48 is the
   * larger number.
   */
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
   * dp_half_one ends the dp_ block since 'h' is above every digit; the block is contiguous from
   * 0x796 to 0x7da, entries 1942 to 2010, sixty-nine constants.
   */
  public static final int dp_half_one = 0x7f0807da;

  /**
   * The effect_ad_ block is contiguous from 0x7e4 to 0x7e9, entries 2020 to 2025, six constants.
   */
  public static final int effect_ad_card_width = 0x7f0807e4;

  public static final int effect_ad_icon_round_corner = 0x7f0807e5;

  public static final int effect_ad_margin_bottom = 0x7f0807e6;

  public static final int effect_ad_margin_bottom_new = 0x7f0807e7;

  /**
   * margin_bottom_new6 follows margin_bottom_new because the shorter name is its prefix; the two
   * are separate entries, 0x7e7 and 0x7e8.
   */
  public static final int effect_ad_margin_bottom_new6 = 0x7f0807e8;

  /**
   * This constant carries the highest ID in the class, 0x7f0807e9, and margin_view1_left follows
   * the margin_bottom names because 'v' is above 'b'.
   */
  public static final int effect_ad_margin_view1_left = 0x7f0807e9;
}
