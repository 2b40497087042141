/*
 * Defines named int constants for dimension entries, grouped by name prefix and ordered mostly
 * alphabetically. The numbers are lookup keys used by code elsewhere, not measurements to read
 * directly. Nothing here runs: the class holds only public static final int fields, so each
 * initialised value is a compile-time constant that Java copies into every class that reads it.
 * Editing a value here therefore does not change callers until they are recompiled. Every
 * initialised value shown begins with 0x7f08, and values mostly rise with declaration order.
 */
package com.heytap.pictorial.mainapp;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one. An
 * instance carries no state because every field is static; code should read the fields through the
 * class name.
 */
public final class R$dimen {
  /**
   * This is the lowest value in the class, 0x7f080ad6. The mtrl_ entries below it each add one, so
   * the next field holds 0x7f080ad7. Callers must still refer to each entry by name rather than by
   * adding offsets, because later groups jump.
   */
  public static final int mtrl_extended_fab_icon_text_spacing = 0x7f080ad6;

  public static final int mtrl_extended_fab_min_height = 0x7f080ad7;

  public static final int mtrl_extended_fab_min_width = 0x7f080ad8;

  public static final int mtrl_extended_fab_start_padding = 0x7f080ad9;

  public static final int mtrl_extended_fab_start_padding_icon = 0x7f080ada;

  public static final int mtrl_extended_fab_top_padding = 0x7f080adb;

  /**
   * The three translation_z entries for the extended variant are separate keys from the two fab
   * translation_z entries further down. Changing the lookup for one control does not affect the
   * other.
   */
  public static final int mtrl_extended_fab_translation_z_base = 0x7f080adc;

  public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f080add;

  public static final int mtrl_extended_fab_translation_z_pressed = 0x7f080ade;

  /**
   * This elevation key sits between the extended fab group and the plain fab group. Sorting is by
   * the full name, so mtrl_extended_ comes before mtrl_fab_.
   */
  public static final int mtrl_fab_elevation = 0x7f080adf;

  public static final int mtrl_fab_min_touch_target = 0x7f080ae0;

  public static final int mtrl_fab_translation_z_hovered_focused = 0x7f080ae1;

  public static final int mtrl_fab_translation_z_pressed = 0x7f080ae2;

  /**
   * Each ripple state has its own key in both a high and a low set, eight entries in total. Code
   * that picks a state must choose the matching name; the keys do not encode the state in any
   * usable way.
   */
  public static final int mtrl_high_ripple_default_alpha = 0x7f080ae3;

  public static final int mtrl_high_ripple_focused_alpha = 0x7f080ae4;

  public static final int mtrl_high_ripple_hovered_alpha = 0x7f080ae5;

  public static final int mtrl_high_ripple_pressed_alpha = 0x7f080ae6;

  public static final int mtrl_low_ripple_default_alpha = 0x7f080ae7;

  public static final int mtrl_low_ripple_focused_alpha = 0x7f080ae8;

  public static final int mtrl_low_ripple_hovered_alpha = 0x7f080ae9;

  public static final int mtrl_low_ripple_pressed_alpha = 0x7f080aea;

  /**
   * This general touch-target key is distinct from mtrl_fab_min_touch_target above. The two
   * resolve independently even though their names overlap.
   */
  public static final int mtrl_min_touch_target_size = 0x7f080aeb;

  public static final int mtrl_navigation_bar_item_default_icon_size = 0x7f080aec;

  public static final int mtrl_navigation_bar_item_default_margin = 0x7f080aed;

  public static final int mtrl_navigation_elevation = 0x7f080aee;

  public static final int mtrl_navigation_item_horizontal_padding = 0x7f080aef;

  public static final int mtrl_navigation_item_icon_padding = 0x7f080af0;

  public static final int mtrl_navigation_item_icon_size = 0x7f080af1;

  public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f080af2;

  public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f080af3;

  /**
   * The rail entries are ordered by name, not by layout position. For example, active_text_size
   * (0x7f080af4) comes before compact_width (0x7f080af5).
   */
  public static final int mtrl_navigation_rail_active_text_size = 0x7f080af4;

  public static final int mtrl_navigation_rail_compact_width = 0x7f080af5;

  public static final int mtrl_navigation_rail_default_width = 0x7f080af6;

  public static final int mtrl_navigation_rail_elevation = 0x7f080af7;

  public static final int mtrl_navigation_rail_icon_margin = 0x7f080af8;

  public static final int mtrl_navigation_rail_icon_size = 0x7f080af9;

  public static final int mtrl_navigation_rail_margin = 0x7f080afa;

  public static final int mtrl_navigation_rail_text_bottom_margin = 0x7f080afb;

  public static final int mtrl_navigation_rail_text_size = 0x7f080afc;

  public static final int mtrl_progress_circular_inset = 0x7f080afd;

  public static final int mtrl_progress_circular_inset_extra_small = 0x7f080afe;

  public static final int mtrl_progress_circular_inset_medium = 0x7f080aff;

  /**
   * The low part rolls from 0x0aff to 0x0b00 here. Anything comparing or storing these keys must
   * treat the whole int and not just its last byte.
   */
  public static final int mtrl_progress_circular_inset_small = 0x7f080b00;

  /**
   * radius, size and the track thickness entries follow the inset group. Each named size
   * (extra_small, medium, small) has separate keys for inset, size and track thickness.
   */
  public static final int mtrl_progress_circular_radius = 0x7f080b01;

  public static final int mtrl_progress_circular_size = 0x7f080b02;

  public static final int mtrl_progress_circular_size_extra_small = 0x7f080b03;

  public static final int mtrl_progress_circular_size_medium = 0x7f080b04;

  public static final int mtrl_progress_circular_size_small = 0x7f080b05;

  public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f080b06;

  public static final int mtrl_progress_circular_track_thickness_medium = 0x7f080b07;

  public static final int mtrl_progress_circular_track_thickness_small = 0x7f080b08;

  public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f080b09;

  public static final int mtrl_progress_track_thickness = 0x7f080b0a;

  /**
   * The three corner-size entries are sorted large, medium, small by their spelling, not by
   * magnitude.
   */
  public static final int mtrl_shape_corner_size_large_component = 0x7f080b0b;

  public static final int mtrl_shape_corner_size_medium_component = 0x7f080b0c;

  public static final int mtrl_shape_corner_size_small_component = 0x7f080b0d;

  /**
   * The slider keys run contiguously from 0x7f080b0e to 0x7f080b18, eleven entries. widget_height
   * is last only because of alphabetical order.
   */
  public static final int mtrl_slider_halo_radius = 0x7f080b0e;

  public static final int mtrl_slider_label_padding = 0x7f080b0f;

  public static final int mtrl_slider_label_radius = 0x7f080b10;

  public static final int mtrl_slider_label_square_side = 0x7f080b11;

  public static final int mtrl_slider_thumb_elevation = 0x7f080b12;

  public static final int mtrl_slider_thumb_radius = 0x7f080b13;

  public static final int mtrl_slider_tick_min_spacing = 0x7f080b14;

  public static final int mtrl_slider_tick_radius = 0x7f080b15;

  public static final int mtrl_slider_track_height = 0x7f080b16;

  public static final int mtrl_slider_track_side_padding = 0x7f080b17;

  public static final int mtrl_slider_widget_height = 0x7f080b18;

  /**
   * Two snackbar entries are named as alpha values but are declared here as ordinary dimension
   * keys, just like the margins that follow them.
   */
  public static final int mtrl_snackbar_action_text_color_alpha = 0x7f080b19;

  public static final int mtrl_snackbar_background_corner_radius = 0x7f080b1a;

  public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f080b1b;

  public static final int mtrl_snackbar_margin = 0x7f080b1c;

  public static final int mtrl_snackbar_message_margin_horizontal = 0x7f080b1d;

  public static final int mtrl_snackbar_padding_horizontal = 0x7f080b1e;

  public static final int mtrl_switch_text_padding = 0x7f080b1f;

  public static final int mtrl_switch_thumb_elevation = 0x7f080b20;

  public static final int mtrl_switch_thumb_icon_size = 0x7f080b21;

  public static final int mtrl_switch_thumb_size = 0x7f080b22;

  public static final int mtrl_switch_track_height = 0x7f080b23;

  public static final int mtrl_switch_track_width = 0x7f080b24;

  /**
   * The text-input box has separate medium and small corner-radius keys and separate default and
   * focused stroke widths. Switching state means switching keys.
   */
  public static final int mtrl_textinput_box_corner_radius_medium = 0x7f080b25;

  public static final int mtrl_textinput_box_corner_radius_small = 0x7f080b26;

  public static final int mtrl_textinput_box_label_cutout_padding = 0x7f080b27;

  public static final int mtrl_textinput_box_stroke_width_default = 0x7f080b28;

  public static final int mtrl_textinput_box_stroke_width_focused = 0x7f080b29;

  public static final int mtrl_textinput_counter_margin_start = 0x7f080b2a;

  public static final int mtrl_textinput_end_icon_margin_start = 0x7f080b2b;

  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f080b2c;

  public static final int mtrl_textinput_start_icon_margin_end = 0x7f080b2d;

  public static final int mtrl_toolbar_default_height = 0x7f080b2e;

  /**
   * These tooltip names mix camelCase into the otherwise underscored scheme. Code must use them
   * exactly as spelled, since Java field names are case-sensitive.
   */
  public static final int mtrl_tooltip_arrowSize = 0x7f080b2f;

  public static final int mtrl_tooltip_cornerSize = 0x7f080b30;

  public static final int mtrl_tooltip_minHeight = 0x7f080b31;

  public static final int mtrl_tooltip_minWidth = 0x7f080b32;

  public static final int mtrl_tooltip_padding = 0x7f080b33;

  public static final int mtrl_transition_shared_axis_slide_distance = 0x7f080b34;

  /**
   * A new prefix starts here but the numbering continues without a break, from 0x7f080b34 to
   * 0x7f080b35. Prefix boundaries do not reset or align the values.
   */
  public static final int multiple_page_guides_button_margin_bottom = 0x7f080b35;

  public static final int multiple_page_guides_description_margin_top = 0x7f080b36;

  public static final int multiple_page_guides_description_text_size = 0x7f080b37;

  public static final int multiple_page_guides_divider_height = 0x7f080b38;

  public static final int multiple_page_guides_image_margin_top = 0x7f080b39;

  /**
   * The foldable and no_navigationbar variants are independent keys beside the base
   * image_margin_top. Code that chooses a variant must select the field itself; nothing in this
   * class links them.
   */
  public static final int multiple_page_guides_image_margin_top_foldable = 0x7f080b3a;

  public static final int multiple_page_guides_image_margin_top_no_navigationbar = 0x7f080b3b;

  /**
   * max_size and min_size are two keys. Any rule that the minimum stays below the maximum lives in
   * the values they resolve to, not in these constants.
   */
  public static final int multiple_page_guides_image_max_size = 0x7f080b3c;

  public static final int multiple_page_guides_image_min_size = 0x7f080b3d;

  public static final int multiple_page_guides_item_padding_horizontal = 0x7f080b3e;

  public static final int multiple_page_guides_scrollview_max_height = 0x7f080b3f;

  public static final int multiple_page_guides_text_padding_horizontal = 0x7f080b40;

  public static final int multiple_page_guides_title_margin_top = 0x7f080b41;

  public static final int multiple_page_guides_title_margin_top_foldable = 0x7f080b42;

  public static final int multiple_page_guides_title_text_size = 0x7f080b43;

  public static final int multiple_page_guides_view_pager_margin_bottom = 0x7f080b44;

  /**
   * music_spectra_width sorts before the music_spectrum_ group because 'a' precedes 'u' at the
   * first differing letter.
   */
  public static final int music_spectra_width = 0x7f080b45;

  /**
   * The pillar entries are not uniform. Pillar 1 has A, base_y and v; pillar 2 has only A and v;
   * pillar 3 adds start_y; pillar 4 has A, base_y and v. Code looping over pillars cannot assume
   * every key exists for each one.
   */
  public static final int music_spectrum_pillar1_A = 0x7f080b46;

  public static final int music_spectrum_pillar1_base_y = 0x7f080b47;

  public static final int music_spectrum_pillar1_v = 0x7f080b48;

  public static final int music_spectrum_pillar2_A = 0x7f080b49;

  public static final int music_spectrum_pillar2_v = 0x7f080b4a;

  public static final int music_spectrum_pillar3_A = 0x7f080b4b;

  public static final int music_spectrum_pillar3_base_y = 0x7f080b4c;

  public static final int music_spectrum_pillar3_start_y = 0x7f080b4d;

  public static final int music_spectrum_pillar3_v = 0x7f080b4e;

  public static final int music_spectrum_pillar4_A = 0x7f080b4f;

  public static final int music_spectrum_pillar4_base_y = 0x7f080b50;

  public static final int music_spectrum_pillar4_v = 0x7f080b51;

  /**
   * The value jumps by four here, from 0x7f080b51 on the previous line to 0x7f080b55. Neighbouring
   * names need not hold consecutive numbers.
   */
  public static final int new_content_padding_0 = 0x7f080b55;

  /**
   * The numeric suffixes sort as text, so _10 through _14 come straight after _0 and before _20.
   */
  public static final int new_content_padding_10 = 0x7f080b56;

  public static final int new_content_padding_11 = 0x7f080b57;

  public static final int new_content_padding_12;

  public static final int new_content_padding_13 = 0x7f080b59;

  public static final int new_content_padding_14 = 0x7f080b5a;

  public static final int new_content_padding_16;

  public static final int new_content_padding_17 = 0x7f080b5c;

  public static final int new_content_padding_20 = 0x7f080b5d;

  public static final int new_content_padding_22 = 0x7f080b5e;

  public static final int new_content_padding_24 = 0x7f080b5f;

  public static final int new_content_padding_26 = 0x7f080b60;

  public static final int new_content_padding_28 = 0x7f080b61;

  /**
   * Text ordering puts _3 (0x7f080b62) after _28 (0x7f080b61), because '2' is lower than '3' at
   * the first differing character. The suffix number is not the sort key.
   */
  public static final int new_content_padding_3 = 0x7f080b62;

  public static final int new_content_padding_30 = 0x7f080b63;

  public static final int new_content_padding_36 = 0x7f080b64;

  public static final int new_content_padding_37 = 0x7f080b65;

  /**
   * Likewise _4 (0x7f080b66) follows _37 and precedes _43. Code must not infer a padding's size
   * from its position in this list.
   */
  public static final int new_content_padding_4 = 0x7f080b66;

  public static final int new_content_padding_43 = 0x7f080b67;

  public static final int new_content_padding_44 = 0x7f080b68;

  public static final int new_content_padding_48 = 0x7f080b69;

  public static final int new_content_padding_5 = 0x7f080b6a;

  public static final int new_content_padding_50 = 0x7f080b6b;

  public static final int new_content_padding_52 = 0x7f080b6c;

  public static final int new_content_padding_53 = 0x7f080b6d;

  public static final int new_content_padding_54 = 0x7f080b6e;

  public static final int new_content_padding_56 = 0x7f080b6f;

  public static final int new_content_padding_58 = 0x7f080b70;

  public static final int new_content_padding_6 = 0x7f080b71;

  public static final int new_content_padding_7 = 0x7f080b72;

  public static final int new_content_padding_73 = 0x7f080b73;

  public static final int new_content_padding_74 = 0x7f080b74;

  /**
   * _8 through _88 appear together, and _9 comes after _88. The values are still consecutive
   * within this run, ending at _96 with 0x7f080b7b.
   */
  public static final int new_content_padding_8 = 0x7f080b75;

  public static final int new_content_padding_80 = 0x7f080b76;

  public static final int new_content_padding_84 = 0x7f080b77;

  public static final int new_content_padding_88 = 0x7f080b78;

  public static final int new_content_padding_9 = 0x7f080b79;

  public static final int new_content_padding_92 = 0x7f080b7a;

  public static final int new_content_padding_96 = 0x7f080b7b;

  public static final int not_update_item_title_right = 0x7f080b7c;

  /**
   * The notification entries form one contiguous run from 0x7f080b7d to 0x7f080b8b.
   */
  public static final int notification_action_icon_size = 0x7f080b7d;

  public static final int notification_action_text_size = 0x7f080b7e;

  public static final int notification_big_circle_margin = 0x7f080b7f;

  public static final int notification_content_margin_start = 0x7f080b80;

  /**
   * Height and width for the large icon are separate keys. A square icon would still need both
   * looked up.
   */
  public static final int notification_large_icon_height = 0x7f080b81;

  public static final int notification_large_icon_width = 0x7f080b82;

  public static final int notification_main_column_padding_top = 0x7f080b83;

  public static final int notification_media_narrow_margin = 0x7f080b84;

  public static final int notification_right_icon_size = 0x7f080b85;

  public static final int notification_right_side_padding_top = 0x7f080b86;

  public static final int notification_small_icon_background_padding = 0x7f080b87;

  public static final int notification_small_icon_size_as_large = 0x7f080b88;

  public static final int notification_subtext_size = 0x7f080b89;

  public static final int notification_top_pad = 0x7f080b8a;

  public static final int notification_top_pad_large_text = 0x7f080b8b;

  /**
   * The numbering jumps by nine, from 0x7f080b8b to 0x7f080b94. This is one more place where
   * arithmetic between neighbouring keys would give a wrong answer.
   */
  public static final int nx_color_text_ripple_bg_padding_horizontal = 0x7f080b94;

  public static final int nx_color_text_ripple_bg_padding_vertical = 0x7f080b95;

  public static final int nx_color_text_ripple_bg_radius = 0x7f080b96;

  public static final int nx_dialog_button_text_size = 0x7f080b97;

  public static final int nx_loading_preference_item_min_size = 0x7f080b98;

  public static final int nx_loading_preference_min_height = 0x7f080b99;

  /**
   * The snack_bar keys under this prefix are separate from the mtrl_snackbar_ keys above. The two
   * sets share no values.
   */
  public static final int nx_snack_bar_action_margin_top_horizontal = 0x7f080b9a;

  public static final int nx_snack_bar_action_margin_vertical = 0x7f080b9b;

  public static final int nx_snack_bar_action_max_width = 0x7f080b9c;

  public static final int nx_snack_bar_child_margin_horizontal = 0x7f080b9d;

  public static final int nx_snack_bar_child_margin_vertical = 0x7f080b9e;

  public static final int nx_snack_bar_context_margin_start_with_icon = 0x7f080b9f;

  public static final int nx_snack_bar_margin_bottom = 0x7f080ba0;

  /**
   * This is an offset key, kept apart from the snack bar width key that follows it.
   */
  public static final int nx_snack_bar_off_screen_width_offset = 0x7f080ba1;

  public static final int nx_snack_bar_width = 0x7f080ba2;

  /**
   * The value jumps by two, from 0x7f080ba2 to 0x7f080ba4. In this dp_ series the suffixes sort as
   * text: dp_124 precedes dp_24, dp_300 precedes dp_32, and dp_8 and dp_90 come last.
   */
  public static final int opay_pay_sdk_task_wall_lib_ui_dp_1 = 0x7f080ba4;

  public static final int opay_pay_sdk_task_wall_lib_ui_dp_10 = 0x7f080ba5;

  public static final int opay_pay_sdk_task_wall_lib_ui_dp_12 = 0x7f080ba6;

  public static final int opay_pay_sdk_task_wall_lib_ui_dp_124 = 0x7f080ba7;

  public static final int opay_pay_sdk_task_wall_lib_ui_dp_24 = 0x7f080ba8;

  public static final int opay_pay_sdk_task_wall_lib_ui_dp_300 = 0x7f080ba9;

  public static final int opay_pay_sdk_task_wall_lib_ui_dp_32 = 0x7f080baa;

  public static final int opay_pay_sdk_task_wall_lib_ui_dp_4 = 0x7f080bab;

  public static final int opay_pay_sdk_task_wall_lib_ui_dp_40 = 0x7f080bac;

  public static final int opay_pay_sdk_task_wall_lib_ui_dp_50 = 0x7f080bad;

  public static final int opay_pay_sdk_task_wall_lib_ui_dp_8 = 0x7f080bae;

  public static final int opay_pay_sdk_task_wall_lib_ui_dp_90 = 0x7f080baf;

  /**
   * Another jump of four, from 0x7f080baf to 0x7f080bb3. The two outer_circle entries keep stroke
   * width and overall width as separate keys.
   */
  public static final int outer_circle_stroke_width = 0x7f080bb3;

  public static final int outer_circle_width = 0x7f080bb4;

  public static final int overflow_button_padding_horizontal = 0x7f080bb5;

  /**
   * The pane_ entries include a height difference and a translate distance as their own keys. Any
   * arithmetic combining them happens on the resolved sizes, not on these IDs.
   */
  public static final int pane_item_diff_height = 0x7f080bb6;

  public static final int pane_item_text_size_padding_horizontal = 0x7f080bb7;

  public static final int pane_item_text_size_padding_top = 0x7f080bb8;

  public static final int pane_open_item_height = 0x7f080bb9;

  public static final int pane_open_item_padding_bottom = 0x7f080bba;

  public static final int pane_recycler_translate_y_height = 0x7f080bbb;

  /**
   * These four names use uppercase codes after the prefix. They are still ordinary int keys in the
   * same 0x7f08 range, from 0x7f080bbc to 0x7f080bc0.
   */
  public static final int pay_sdk_M10 = 0x7f080bbc;

  public static final int pay_sdk_TF07 = 0x7f080bbd;

  public static final int pay_sdk_TF08 = 0x7f080bbe;

  public static final int pay_sdk_TF09 = 0x7f080bbf;

  public static final int pay_sdk_TF11 = 0x7f080bc0;

  public static final int pictorial_details_view_action_bar_height;

  public static final int pictorial_details_view_action_bar_margin_top;

  /**
   * The back and title max-width keys are independent. Widening one leaves the other alone.
   */
  public static final int pictorial_details_view_back_max_width = 0x7f080bc3;

  public static final int pictorial_details_view_progress_height = 0x7f080bc4;

  public static final int pictorial_details_view_progress_margin_top = 0x7f080bc5;

  public static final int pictorial_details_view_title_max_width = 0x7f080bc6;

  public static final int pictorial_details_view_title_max_width_rtl;

  public static final int picture_content_width = 0x7f080bc8;

  public static final int policy_margin_bottom;

  /**
   * The two popup divider margins are 0x7f080bca and 0x7f080bcb, and the next value is 0x7f080bcd,
   * so there is a jump of two.
   */
  public static final int popup_media_divider_margin_bottom = 0x7f080bca;

  public static final int popup_media_divider_margin_top = 0x7f080bcb;

  public static final int preference_divider_height = 0x7f080bcd;

  /**
   * A second divider height key with a _1dp suffix stands beside the plain one. The suffix is only
   * part of the name; the actual size is whatever the key resolves to.
   */
  public static final int preference_divider_height_1dp = 0x7f080bce;

  public static final int preference_divider_margin_end = 0x7f080bcf;

  public static final int preference_divider_margin_horizontal = 0x7f080bd0;

  public static final int preference_divider_width = 0x7f080bd1;

  /**
   * The change_offset and start_count_offset divider entries are declared as dimension keys like
   * the others. Nothing here relates them numerically to preference_divider_width.
   */
  public static final int preference_divider_width_change_offset = 0x7f080bd2;

  public static final int preference_divider_width_start_count_offset = 0x7f080bd3;

  public static final int preference_dropdown_padding_start = 0x7f080bd4;

  public static final int preference_icon_minWidth = 0x7f080bd5;

  public static final int preference_img_margin_top_multiline = 0x7f080bd6;

  /**
   * The alpha range offset is another non-length name stored as a dimension key. It is read
   * through its key like every other field here.
   */
  public static final int preference_line_alpha_range_change_offset = 0x7f080bd7;

  public static final int preference_margin_between_line = 0x7f080bd8;

  public static final int preference_seekbar_padding_horizontal = 0x7f080bd9;

  public static final int preference_seekbar_padding_vertical = 0x7f080bda;

  public static final int preference_seekbar_value_minWidth = 0x7f080bdb;

  /**
   * The gesture guidance height and width keys follow each other, 0x7f080bdc then 0x7f080bdd.
   */
  public static final int press_gesture_guidance_height = 0x7f080bdc;

  public static final int press_gesture_guidance_width = 0x7f080bdd;

  /**
   * The thumbnail item width and margin keys are separate. Layout code that spaces items needs
   * both plus the edge margin on the next lines.
   */
  public static final int preview_thumbnail_item_margin = 0x7f080bde;

  public static final int preview_thumbnail_item_width = 0x7f080bdf;

  public static final int preview_thumbnail_to_edge_margin = 0x7f080be0;

  public static final int privacy_note_width_normal = 0x7f080be1;

  /**
   * The number leaps from 0x7f080be1 to 0x7f080bf3, a gap of eighteen. The next rating entry leaps
   * ten more to 0x7f080bfd.
   */
  public static final int pull_space_focus_height = 0x7f080bf3;

  public static final int rating_star_height = 0x7f080bfd;

  /**
   * The rating star width comes after margin purely because of spelling, giving height, margin,
   * width in that order.
   */
  public static final int rating_star_margin = 0x7f080bfe;

  public static final int rating_star_width = 0x7f080bff;

  public static final int recent_grid_padding_middle;

  /**
   * The banner height and its two margins are distinct keys. The total vertical space is the sum
   * of three resolved values, not of these IDs.
   */
  public static final int recommend_banner_height = 0x7f080c01;

  public static final int recommend_banner_margin_bottom = 0x7f080c02;

  public static final int recommend_banner_margin_top = 0x7f080c03;

  /**
   * The recommended_ list uses separate keys for head and common rows in height and in text size.
   * Code styling a row must pick the matching pair.
   */
  public static final int recommended_preference_list_card_radius = 0x7f080c04;

  public static final int recommended_preference_list_item_common_margin_start = 0x7f080c05;

  public static final int recommended_preference_list_item_common_margin_vertical = 0x7f080c06;

  public static final int recommended_preference_list_item_head_bottom_margin = 0x7f080c07;

  public static final int recommended_preference_list_item_height_common = 0x7f080c08;

  public static final int recommended_preference_list_item_height_head = 0x7f080c09;

  public static final int recommended_preference_list_item_text_size_common = 0x7f080c0a;

  public static final int recommended_preference_list_item_text_size_head = 0x7f080c0b;

  /**
   * recommended_recyclerView_ mixes an uppercase V into the name, so it must be typed exactly. It
   * has separate margin and padding keys for each side.
   */
  public static final int recommended_recyclerView_margin_end = 0x7f080c0c;

  public static final int recommended_recyclerView_margin_start = 0x7f080c0d;

  public static final int recommended_recyclerView_padding_bottom = 0x7f080c0e;

  public static final int recommended_recyclerView_padding_end = 0x7f080c0f;

  public static final int recommended_recyclerView_padding_start = 0x7f080c10;

  public static final int recommended_recyclerView_padding_top = 0x7f080c11;

  public static final int recommended_text_ripple_bg_padding_horizontal = 0x7f080c12;

  public static final int recommended_text_ripple_bg_padding_vertical = 0x7f080c13;

  public static final int recommended_text_ripple_bg_radius = 0x7f080c14;

  /**
   * Gone and visible states each get their own key, 0x7f080c15 and 0x7f080c16. The state is chosen
   * by picking which field to pass.
   */
  public static final int recyclerview_top_desc_gone = 0x7f080c15;

  public static final int recyclerview_top_desc_visible = 0x7f080c16;

  public static final int red_book_title_max_width = 0x7f080c17;

  public static final int referral_radius = 0x7f080c18;

  public static final int report_text_left_padding = 0x7f080c19;

  /**
   * The responsive_ui_ family gives half, negative and half-negative forms as distinct keys. No
   * value here is derived from another, so a negative entry is its own lookup and not the gutter
   * key negated.
   */
  public static final int responsive_ui_extend_hierarchy_parent_width = 0x7f080c1a;

  public static final int responsive_ui_gutter = 0x7f080c1b;

  public static final int responsive_ui_gutter_half = 0x7f080c1c;

  public static final int responsive_ui_gutter_half_negative = 0x7f080c1d;

  public static final int responsive_ui_gutter_negative = 0x7f080c1e;

  public static final int responsive_ui_margin_large = 0x7f080c1f;

  public static final int responsive_ui_margin_large_half = 0x7f080c20;

  /**
   * responsive_ui_margin_negative and responsive_ui_margin_negative_half have no large or small
   * word in their names, unlike the neighbouring entries.
   */
  public static final int responsive_ui_margin_negative = 0x7f080c21;

  public static final int responsive_ui_margin_negative_half = 0x7f080c22;

  public static final int responsive_ui_margin_small = 0x7f080c23;

  public static final int responsive_ui_margin_small_half = 0x7f080c24;

  public static final int responsive_ui_margin_small_negative = 0x7f080c25;

  public static final int responsive_ui_margin_small_negative_half = 0x7f080c26;

  /**
   * The retry height and width keys are consecutive, 0x7f080c27 and 0x7f080c28.
   */
  public static final int retry_height = 0x7f080c27;

  public static final int retry_width = 0x7f080c28;

  /**
   * The rl_ entries separate follow width from follow max width. Code that caps a width must look
   * up both.
   */
  public static final int rl_expander_close_top_margin = 0x7f080c29;

  public static final int rl_follow_max_width = 0x7f080c2a;

  public static final int rl_follow_top_bottom_padding = 0x7f080c2b;

  public static final int rl_follow_width = 0x7f080c2c;

  public static final int root_bottom_layout_bottom = 0x7f080c2d;

  /**
   * The s_ family pairs most sizes as _dp and _sp keys with consecutive values. Here s_0_5_dp is
   * 0x7f080c2e and s_0_5_sp is 0x7f080c2f.
   */
  public static final int s_0_5_dp = 0x7f080c2e;

  public static final int s_0_5_sp = 0x7f080c2f;

  public static final int s_0_dp = 0x7f080c30;

  public static final int s_0_sp = 0x7f080c31;

  /**
   * Declaration order and value order disagree here. s_100_dp holds 0x7f080c34, while s_10_5_dp,
   * declared later, holds the lower 0x7f080c32. Never assume a field's position reflects its
   * number.
   */
  public static final int s_100_dp = 0x7f080c34;

  public static final int s_100_sp = 0x7f080c35;

  public static final int s_103_dp = 0x7f080c36;

  public static final int s_103_sp = 0x7f080c37;

  public static final int s_105_dp = 0x7f080c38;

  public static final int s_105_sp = 0x7f080c39;

  /**
   * These two entries fill the values 0x7f080c32 and 0x7f080c33, which sit between s_0_sp
   * (0x7f080c31) and s_100_dp (0x7f080c34).
   */
  public static final int s_10_5_dp = 0x7f080c32;

  public static final int s_10_5_sp = 0x7f080c33;

  /**
   * Ascending order resumes from this entry. s_10_dp is 0x7f080c3a, directly after s_105_sp at
   * 0x7f080c39.
   */
  public static final int s_10_dp = 0x7f080c3a;

  public static final int s_10_sp = 0x7f080c3b;

  /**
   * Unlike its neighbours, s_114_3_dp has no _sp twin among these fields. Code that swaps the
   * suffix to get an sp form will not find one.
   */
  public static final int s_114_3_dp = 0x7f080c3c;

  public static final int s_11_dp = 0x7f080c3d;

  public static final int s_11_sp = 0x7f080c3e;

  public static final int s_120_dp = 0x7f080c3f;

  public static final int s_120_sp = 0x7f080c40;

  public static final int s_123_dp = 0x7f080c41;

  public static final int s_123_sp = 0x7f080c42;

  public static final int s_12_dp;

  public static final int s_12_sp = 0x7f080c44;

  public static final int s_130_dp = 0x7f080c45;

  public static final int s_130_sp = 0x7f080c46;

  public static final int s_135_dp = 0x7f080c47;

  public static final int s_135_sp = 0x7f080c48;

  public static final int s_13_dp = 0x7f080c49;

  public static final int s_13_sp = 0x7f080c4a;

  public static final int s_14_dp = 0x7f080c4b;

  public static final int s_14_sp = 0x7f080c4c;

  public static final int s_150_dp = 0x7f080c4d;

  public static final int s_150_sp = 0x7f080c4e;

  public static final int s_15_dp = 0x7f080c4f;

  public static final int s_15_sp = 0x7f080c50;

  public static final int s_165_dp = 0x7f080c51;

  public static final int s_165_sp = 0x7f080c52;

  public static final int s_16_dp = 0x7f080c53;

  public static final int s_16_sp = 0x7f080c54;

  /**
   * The spelling is s_171_4dp, with no underscore before dp, so building the name from a pattern
   * would not match it.
   */
  public static final int s_171_4dp = 0x7f080c55;

  /**
   * s_177_dp also stands without an _sp partner, so s_17_dp follows it directly.
   */
  public static final int s_177_dp = 0x7f080c56;

  public static final int s_17_dp = 0x7f080c57;

  public static final int s_17_sp = 0x7f080c58;

  public static final int s_180_dp = 0x7f080c59;

  public static final int s_180_sp = 0x7f080c5a;

  public static final int s_185_dp = 0x7f080c5b;

  public static final int s_185_sp = 0x7f080c5c;

  public static final int s_18_dp = 0x7f080c5d;

  public static final int s_18_sp = 0x7f080c5e;

  public static final int s_19_dp = 0x7f080c5f;

  public static final int s_19_sp = 0x7f080c60;

  /**
   * s_1_dp and s_1_sp come after s_19_sp because the names sort character by character. Their
   * values, 0x7f080c61 and 0x7f080c62, continue the run.
   */
  public static final int s_1_dp = 0x7f080c61;

  public static final int s_1_sp = 0x7f080c62;

  public static final int s_20_dp = 0x7f080c63;

  public static final int s_20_sp = 0x7f080c64;

  public static final int s_21_dp = 0x7f080c65;

  public static final int s_21_sp = 0x7f080c66;

  public static final int s_221_dp = 0x7f080c67;

  public static final int s_221_sp = 0x7f080c68;

  public static final int s_22_dp = 0x7f080c69;

  public static final int s_22_sp = 0x7f080c6a;

  /**
   * s_236_dp is another entry with no _sp pair; s_23_dp follows immediately at 0x7f080c6c.
   */
  public static final int s_236_dp = 0x7f080c6b;

  public static final int s_23_dp = 0x7f080c6c;

  public static final int s_23_sp = 0x7f080c6d;

  public static final int s_24_dp = 0x7f080c6e;

  public static final int s_24_sp = 0x7f080c6f;

  public static final int s_25_dp = 0x7f080c70;

  public static final int s_25_sp = 0x7f080c71;

  /**
   * At 0x7f080c72 this is the highest value shown, and it ends the run of s_ keys.
   */
  public static final int s_26_dp = 0x7f080c72;
}
