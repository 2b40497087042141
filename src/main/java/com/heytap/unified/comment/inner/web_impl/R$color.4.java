/*
 * Holds colour resource IDs for Android as public static final int constants, grouped by name
 * prefix and listed so that names and values both increase together from top to bottom. The class
 * does no lookups and holds no mutable state: each field is an opaque key, and the colour behind
 * it is resolved elsewhere. Every value shares the upper sixteen bits 0x7f09 and differs only in
 * its low sixteen bits, and the values strictly increase, so no two fields share an ID. The fields
 * are compile-time constants, so javac copies their values into every class that reads them, and a
 * changed value only reaches callers that are recompiled.
 */
package com.heytap.unified.comment.inner.web_impl;

// Colour resource IDs; the private constructor prevents instantiation.
public final class R$color {
  /**
   * As a worked value, 0x7f090b01 in decimal is 2131299073: 0x7f000000 (2130706432) plus
   * 0x00090000 (589824) plus 0x0b01 (2817). In the standard Android ID layout, the top byte 0x7f
   * is the app package, the next byte 0x09 is the resource type shared by every field here, and
   * the low sixteen bits are the entry index. The value stays below 0x80000000, so it is positive
   * as a Java int and compares and sorts without sign surprises.
   */
  public static final int material_dynamic_color_dark_error = 0x7f090b01;
  public static final int material_dynamic_color_dark_error_container = 0x7f090b02;
  public static final int material_dynamic_color_dark_on_error = 0x7f090b03;
  public static final int material_dynamic_color_dark_on_error_container = 0x7f090b04;
  public static final int material_dynamic_color_light_error = 0x7f090b05;
  public static final int material_dynamic_color_light_error_container = 0x7f090b06;
  public static final int material_dynamic_color_light_on_error = 0x7f090b07;
  public static final int material_dynamic_color_light_on_error_container = 0x7f090b08;
  /**
   * Numeric suffixes sort as text, not as numbers: neutral100 falls between neutral10 and
   * neutral20, and its ID 0x7f090b0b likewise sits between theirs. Code that needs tones in
   * numeric order must parse the suffix rather than rely on field order or ID order.
   */
  public static final int material_dynamic_neutral0 = 0x7f090b09;
  public static final int material_dynamic_neutral10 = 0x7f090b0a;
  public static final int material_dynamic_neutral100 = 0x7f090b0b;
  public static final int material_dynamic_neutral20 = 0x7f090b0c;
  public static final int material_dynamic_neutral30 = 0x7f090b0d;
  public static final int material_dynamic_neutral40 = 0x7f090b0e;
  public static final int material_dynamic_neutral50 = 0x7f090b0f;
  public static final int material_dynamic_neutral60 = 0x7f090b10;
  public static final int material_dynamic_neutral70 = 0x7f090b11;
  public static final int material_dynamic_neutral80 = 0x7f090b12;
  public static final int material_dynamic_neutral90 = 0x7f090b13;
  public static final int material_dynamic_neutral95 = 0x7f090b14;
  public static final int material_dynamic_neutral99 = 0x7f090b15;
  /**
   * The neutral_variant block repeats the thirteen suffixes of the neutral block in the same text
   * order, at thirteen consecutive IDs from 0x7f090b16 to 0x7f090b22. Fields should be read by
   * name, because computing one tone's ID from a neighbour's only works while such a run stays
   * unbroken.
   */
  public static final int material_dynamic_neutral_variant0 = 0x7f090b16;
  public static final int material_dynamic_neutral_variant10 = 0x7f090b17;
  public static final int material_dynamic_neutral_variant100 = 0x7f090b18;
  public static final int material_dynamic_neutral_variant20 = 0x7f090b19;
  public static final int material_dynamic_neutral_variant30 = 0x7f090b1a;
  public static final int material_dynamic_neutral_variant40 = 0x7f090b1b;
  public static final int material_dynamic_neutral_variant50 = 0x7f090b1c;
  public static final int material_dynamic_neutral_variant60 = 0x7f090b1d;
  public static final int material_dynamic_neutral_variant70 = 0x7f090b1e;
  public static final int material_dynamic_neutral_variant80 = 0x7f090b1f;
  public static final int material_dynamic_neutral_variant90 = 0x7f090b20;
  public static final int material_dynamic_neutral_variant95 = 0x7f090b21;
  public static final int material_dynamic_neutral_variant99 = 0x7f090b22;
  /**
   * The first primary ID, 0x7f090b23, is one past the last neutral_variant ID, 0x7f090b22. As a
   * result, the neutral, neutral_variant, primary, secondary and tertiary blocks form one unbroken
   * run of 65 values (5 × 13), from 0x7f090b09 to 0x7f090b49.
   */
  public static final int material_dynamic_primary0 = 0x7f090b23;
  public static final int material_dynamic_primary10 = 0x7f090b24;
  public static final int material_dynamic_primary100 = 0x7f090b25;
  public static final int material_dynamic_primary20 = 0x7f090b26;
  public static final int material_dynamic_primary30 = 0x7f090b27;
  public static final int material_dynamic_primary40 = 0x7f090b28;
  public static final int material_dynamic_primary50 = 0x7f090b29;
  public static final int material_dynamic_primary60 = 0x7f090b2a;
  public static final int material_dynamic_primary70 = 0x7f090b2b;
  public static final int material_dynamic_primary80 = 0x7f090b2c;
  public static final int material_dynamic_primary90 = 0x7f090b2d;
  public static final int material_dynamic_primary95 = 0x7f090b2e;
  public static final int material_dynamic_primary99 = 0x7f090b2f;
  /**
   * Every tonal block uses the same suffix order 0, 10, 100, 20 and onward, so a tone sits at the
   * same offset from its block start. For example, secondary100 is the block start 0x7f090b30 plus
   * 2, giving 0x7f090b32, just as primary100 is 0x7f090b23 plus 2, giving 0x7f090b25.
   */
  public static final int material_dynamic_secondary0 = 0x7f090b30;
  public static final int material_dynamic_secondary10 = 0x7f090b31;
  public static final int material_dynamic_secondary100 = 0x7f090b32;
  public static final int material_dynamic_secondary20 = 0x7f090b33;
  public static final int material_dynamic_secondary30 = 0x7f090b34;
  public static final int material_dynamic_secondary40 = 0x7f090b35;
  public static final int material_dynamic_secondary50 = 0x7f090b36;
  public static final int material_dynamic_secondary60 = 0x7f090b37;
  public static final int material_dynamic_secondary70 = 0x7f090b38;
  public static final int material_dynamic_secondary80 = 0x7f090b39;
  public static final int material_dynamic_secondary90 = 0x7f090b3a;
  public static final int material_dynamic_secondary95 = 0x7f090b3b;
  public static final int material_dynamic_secondary99 = 0x7f090b3c;
  /**
   * tertiary99 at 0x7f090b49 closes the 65-value tonal run. material_grey_100 follows immediately
   * at 0x7f090b4a, so only the run's two bounds separate tone IDs from the grey IDs.
   */
  public static final int material_dynamic_tertiary0 = 0x7f090b3d;
  public static final int material_dynamic_tertiary10 = 0x7f090b3e;
  public static final int material_dynamic_tertiary100 = 0x7f090b3f;
  public static final int material_dynamic_tertiary20 = 0x7f090b40;
  public static final int material_dynamic_tertiary30 = 0x7f090b41;
  public static final int material_dynamic_tertiary40 = 0x7f090b42;
  public static final int material_dynamic_tertiary50 = 0x7f090b43;
  public static final int material_dynamic_tertiary60 = 0x7f090b44;
  public static final int material_dynamic_tertiary70 = 0x7f090b45;
  public static final int material_dynamic_tertiary80 = 0x7f090b46;
  public static final int material_dynamic_tertiary90 = 0x7f090b47;
  public static final int material_dynamic_tertiary95 = 0x7f090b48;
  public static final int material_dynamic_tertiary99 = 0x7f090b49;
  /**
   * The grey entries again follow text order: grey_50 (0x7f090b4c) comes after grey_300 and before
   * grey_600. Comparing these IDs therefore says nothing about how light or dark the colours are.
   */
  public static final int material_grey_100 = 0x7f090b4a;
  public static final int material_grey_300 = 0x7f090b4b;
  public static final int material_grey_50 = 0x7f090b4c;
  public static final int material_grey_600 = 0x7f090b4d;
  public static final int material_grey_800 = 0x7f090b4e;
  public static final int material_grey_850 = 0x7f090b4f;
  public static final int material_grey_900 = 0x7f090b50;
  /**
   * These four names end with the same suffixes as the dark and light dynamic error entries at the
   * top of the class, yet they take their own IDs, 0x7f090b51 to 0x7f090b54. Matching suffixes
   * never make two IDs interchangeable.
   */
  public static final int material_harmonized_color_error = 0x7f090b51;
  public static final int material_harmonized_color_error_container = 0x7f090b52;
  public static final int material_harmonized_color_on_error = 0x7f090b53;
  public static final int material_harmonized_color_on_error_container = 0x7f090b54;
  /**
   * The emphasis entries come in threes for background, primary and surface. Within each three,
   * text order alone places disabled, then emphasis_high_type, then emphasis_medium, so the order
   * does not rank the emphasis levels.
   */
  public static final int material_on_background_disabled = 0x7f090b55;
  public static final int material_on_background_emphasis_high_type = 0x7f090b56;
  public static final int material_on_background_emphasis_medium = 0x7f090b57;
  public static final int material_on_primary_disabled = 0x7f090b58;
  public static final int material_on_primary_emphasis_high_type = 0x7f090b59;
  public static final int material_on_primary_emphasis_medium = 0x7f090b5a;
  public static final int material_on_surface_disabled = 0x7f090b5b;
  public static final int material_on_surface_emphasis_high_type = 0x7f090b5c;
  public static final int material_on_surface_emphasis_medium = 0x7f090b5d;
  public static final int material_on_surface_stroke = 0x7f090b5e;
  /**
   * The double underscore sorts before any lower-case letter, because '_' (0x5F) is below 'a'
   * (0x61). That is why these two highlighted_text IDs, 0x7f090b5f and 0x7f090b60, come ahead of
   * material_personalized_color_background.
   */
  public static final int material_personalized__highlighted_text = 0x7f090b5f;
  public static final int material_personalized__highlighted_text_inverse = 0x7f090b60;
  /**
   * The personalized colour block runs unbroken from 0x7f090b61 to 0x7f090b8e, which is 46 values,
   * one per field. Names ending in _inverse, _container or _disabled are separate resources with
   * their own IDs, not variants derived from a base ID.
   */
  public static final int material_personalized_color_background = 0x7f090b61;
  public static final int material_personalized_color_control_activated = 0x7f090b62;
  public static final int material_personalized_color_control_highlight = 0x7f090b63;
  public static final int material_personalized_color_control_normal = 0x7f090b64;
  public static final int material_personalized_color_error = 0x7f090b65;
  public static final int material_personalized_color_error_container = 0x7f090b66;
  public static final int material_personalized_color_on_background = 0x7f090b67;
  public static final int material_personalized_color_on_error = 0x7f090b68;
  public static final int material_personalized_color_on_error_container = 0x7f090b69;
  public static final int material_personalized_color_on_primary = 0x7f090b6a;
  public static final int material_personalized_color_on_primary_container = 0x7f090b6b;
  public static final int material_personalized_color_on_secondary = 0x7f090b6c;
  public static final int material_personalized_color_on_secondary_container = 0x7f090b6d;
  public static final int material_personalized_color_on_surface = 0x7f090b6e;
  public static final int material_personalized_color_on_surface_inverse = 0x7f090b6f;
  public static final int material_personalized_color_on_surface_variant = 0x7f090b70;
  public static final int material_personalized_color_on_tertiary = 0x7f090b71;
  public static final int material_personalized_color_on_tertiary_container = 0x7f090b72;
  public static final int material_personalized_color_outline = 0x7f090b73;
  public static final int material_personalized_color_outline_variant = 0x7f090b74;
  public static final int material_personalized_color_primary = 0x7f090b75;
  public static final int material_personalized_color_primary_container = 0x7f090b76;
  public static final int material_personalized_color_primary_inverse = 0x7f090b77;
  public static final int material_personalized_color_primary_text = 0x7f090b78;
  public static final int material_personalized_color_primary_text_inverse = 0x7f090b79;
  public static final int material_personalized_color_secondary = 0x7f090b7a;
  public static final int material_personalized_color_secondary_container = 0x7f090b7b;
  public static final int material_personalized_color_secondary_text = 0x7f090b7c;
  public static final int material_personalized_color_secondary_text_inverse = 0x7f090b7d;
  public static final int material_personalized_color_surface = 0x7f090b7e;
  public static final int material_personalized_color_surface_bright = 0x7f090b7f;
  public static final int material_personalized_color_surface_container = 0x7f090b80;
  public static final int material_personalized_color_surface_container_high = 0x7f090b81;
  public static final int material_personalized_color_surface_container_highest = 0x7f090b82;
  public static final int material_personalized_color_surface_container_low = 0x7f090b83;
  public static final int material_personalized_color_surface_container_lowest = 0x7f090b84;
  public static final int material_personalized_color_surface_dim = 0x7f090b85;
  public static final int material_personalized_color_surface_inverse = 0x7f090b86;
  public static final int material_personalized_color_surface_variant = 0x7f090b87;
  public static final int material_personalized_color_tertiary = 0x7f090b88;
  public static final int material_personalized_color_tertiary_container = 0x7f090b89;
  public static final int material_personalized_color_text_hint_foreground_inverse = 0x7f090b8a;
  public static final int material_personalized_color_text_primary_inverse = 0x7f090b8b;
  public static final int material_personalized_color_text_primary_inverse_disable_only = 0x7f090b8c;
  public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f090b8d;
  public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f090b8e;
  public static final int material_personalized_hint_foreground = 0x7f090b8f;
  public static final int material_personalized_hint_foreground_inverse = 0x7f090b90;
  /**
   * These two disable_only IDs, 0x7f090b91 and 0x7f090b92, are distinct from
   * material_personalized_color_text_primary_inverse_disable_only at 0x7f090b8c. Names this close
   * map to different values, so a rename or lookup must match the exact identifier.
   */
  public static final int material_personalized_primary_inverse_text_disable_only = 0x7f090b91;
  public static final int material_personalized_primary_text_disable_only = 0x7f090b92;
  /**
   * The slider IDs 0x7f090b93 to 0x7f090b98 continue straight on from the personalized values with
   * no step. Adjacent IDs can therefore cross component groups, and an ID alone does not show
   * which group it belongs to.
   */
  public static final int material_slider_active_tick_marks_color = 0x7f090b93;
  public static final int material_slider_active_track_color = 0x7f090b94;
  public static final int material_slider_halo_color = 0x7f090b95;
  public static final int material_slider_inactive_tick_marks_color = 0x7f090b96;
  public static final int material_slider_inactive_track_color = 0x7f090b97;
  public static final int material_slider_thumb_color = 0x7f090b98;
  /**
   * The timepicker entries end at 0x7f090b9d, which is the highest ID among the material_ fields.
   */
  public static final int material_timepicker_button_background = 0x7f090b99;
  public static final int material_timepicker_button_stroke = 0x7f090b9a;
  public static final int material_timepicker_clock_text_color = 0x7f090b9b;
  public static final int material_timepicker_clockface = 0x7f090b9c;
  public static final int material_timepicker_modebutton_tint = 0x7f090b9d;
  /**
   * The mtrl group starts at 0x7f090bd0, which is 0x33 (51) above the previous ID 0x7f090b9d. The
   * fifty values in between match no field of this class, so a reverse lookup from one of them
   * finds no name here.
   */
  public static final int mtrl_btn_bg_color_selector = 0x7f090bd0;
  public static final int mtrl_btn_ripple_color = 0x7f090bd1;
  public static final int mtrl_btn_stroke_color_selector = 0x7f090bd2;
  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f090bd3;
  public static final int mtrl_btn_text_btn_ripple_color = 0x7f090bd4;
  public static final int mtrl_btn_text_color_disabled = 0x7f090bd5;
  public static final int mtrl_btn_text_color_selector = 0x7f090bd6;
  public static final int mtrl_btn_transparent_bg_color = 0x7f090bd7;
  public static final int mtrl_calendar_item_stroke_color = 0x7f090bd8;
  public static final int mtrl_calendar_selected_range = 0x7f090bd9;
  public static final int mtrl_card_view_foreground = 0x7f090bda;
  public static final int mtrl_card_view_ripple = 0x7f090bdb;
  public static final int mtrl_chip_background_color = 0x7f090bdc;
  public static final int mtrl_chip_close_icon_tint = 0x7f090bdd;
  public static final int mtrl_chip_surface_color = 0x7f090bde;
  public static final int mtrl_chip_text_color = 0x7f090bdf;
  public static final int mtrl_choice_chip_background_color = 0x7f090be0;
  public static final int mtrl_choice_chip_ripple_color = 0x7f090be1;
  public static final int mtrl_choice_chip_text_color = 0x7f090be2;
  /**
   * mtrl_error at 0x7f090be3 sits in text order between the choice_chip and fab entries, apart
   * from the error entries of the material_ groups, and has its own distinct value.
   */
  public static final int mtrl_error = 0x7f090be3;
  public static final int mtrl_fab_bg_color_selector = 0x7f090be4;
  public static final int mtrl_fab_icon_text_color_selector = 0x7f090be5;
  public static final int mtrl_fab_ripple_color = 0x7f090be6;
  public static final int mtrl_filled_background_color = 0x7f090be7;
  public static final int mtrl_filled_icon_tint = 0x7f090be8;
  public static final int mtrl_filled_stroke_color = 0x7f090be9;
  public static final int mtrl_indicator_text_color = 0x7f090bea;
  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f090beb;
  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f090bec;
  public static final int mtrl_navigation_bar_item_tint = 0x7f090bed;
  public static final int mtrl_navigation_bar_ripple_color = 0x7f090bee;
  public static final int mtrl_navigation_item_background_color = 0x7f090bef;
  public static final int mtrl_navigation_item_icon_tint = 0x7f090bf0;
  public static final int mtrl_navigation_item_text_color = 0x7f090bf1;
  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f090bf2;
  public static final int mtrl_on_surface_ripple_color = 0x7f090bf3;
  public static final int mtrl_outlined_icon_tint = 0x7f090bf4;
  public static final int mtrl_outlined_stroke_color = 0x7f090bf5;
  public static final int mtrl_popupmenu_overlay_color = 0x7f090bf6;
  public static final int mtrl_scrim_color = 0x7f090bf7;
  public static final int mtrl_switch_thumb_icon_tint = 0x7f090bf8;
  public static final int mtrl_switch_thumb_tint = 0x7f090bf9;
  public static final int mtrl_switch_track_decoration_tint = 0x7f090bfa;
  public static final int mtrl_switch_track_tint = 0x7f090bfb;
  public static final int mtrl_tabs_colored_ripple_color = 0x7f090bfc;
  public static final int mtrl_tabs_icon_color_selector = 0x7f090bfd;
  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f090bfe;
  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f090bff;
  /**
   * mtrl_tabs_legacy_text_color_selector (0x7f090bff) and mtrl_tabs_ripple_color (0x7f090c00) are
   * consecutive even though the low byte wraps from 0xff to 0x00. The carry moves into the entry
   * index, so the ID still rises by exactly one.
   */
  public static final int mtrl_tabs_ripple_color = 0x7f090c00;
  public static final int mtrl_text_btn_text_color_selector = 0x7f090c01;
  public static final int mtrl_textinput_default_box_stroke_color = 0x7f090c02;
  public static final int mtrl_textinput_disabled_color = 0x7f090c03;
  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f090c04;
  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f090c05;
  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f090c06;
  /**
   * The notification IDs step from 0x7f090c39 to 0x7f090c3d, a jump of 4. Neighbours in this
   * listing are not always neighbours in the ID space.
   */
  public static final int notification_action_color_filter = 0x7f090c39;
  public static final int notification_icon_bg_color = 0x7f090c3d;
  public static final int notification_material_background_media_default_color = 0x7f090c3e;
  /**
   * The nx entries span 0x7f090c46 to 0x7f090c51. There is one step of 4 between
   * card_view_bg_color (0x7f090c47) and color_transparent (0x7f090c4b), and every other step is 1.
   */
  public static final int nx_bottom_alert_dialog_summary_text_color = 0x7f090c46;
  public static final int nx_card_view_bg_color = 0x7f090c47;
  public static final int nx_color_transparent = 0x7f090c4b;
  public static final int nx_detail_floating_text_color = 0x7f090c4c;
  public static final int nx_tab_indicator_disable_color = 0x7f090c4d;
  public static final int nx_tab_text_color_normal = 0x7f090c4e;
  public static final int nx_text_ripple_bg_color = 0x7f090c4f;
  public static final int nx_tool_tips_background_color = 0x7f090c50;
  public static final int nx_tool_tips_text_color = 0x7f090c51;
  public static final int preference_fallback_accent_color = 0x7f090c8c;
  /**
   * Pairs that differ only by a _dark or _light suffix take adjacent IDs, with dark first because
   * 'd' sorts before 'l'. For example, primary_material_dark is 0x7f090c90 and
   * primary_material_light is 0x7f090c91. The class stores both and leaves the choice to its
   * readers.
   */
  public static final int primary_dark_material_dark = 0x7f090c8e;
  public static final int primary_dark_material_light = 0x7f090c8f;
  public static final int primary_material_dark = 0x7f090c90;
  public static final int primary_material_light = 0x7f090c91;
  public static final int primary_text_default_material_dark = 0x7f090c92;
  public static final int primary_text_default_material_light = 0x7f090c93;
  public static final int primary_text_disabled_material_dark = 0x7f090c94;
  public static final int primary_text_disabled_material_light = 0x7f090c95;
  /**
   * The three responsive_ui entries hold consecutive IDs, 0x7f090cd3 to 0x7f090cd5, and
   * ripple_material_dark follows directly at 0x7f090cd6.
   */
  public static final int responsive_ui_column_container_color = 0x7f090cd3;
  public static final int responsive_ui_column_hint_column = 0x7f090cd4;
  public static final int responsive_ui_column_hint_margin = 0x7f090cd5;
  public static final int ripple_material_dark = 0x7f090cd6;
  public static final int ripple_material_light = 0x7f090cd7;
  /**
   * search_view_window_mask at 0x7f090cf9 stands alone between the ripple and secondary_text
   * groups, with steps on both sides.
   */
  public static final int search_view_window_mask = 0x7f090cf9;
  public static final int secondary_text_default_material_dark = 0x7f090cff;
  public static final int secondary_text_default_material_light = 0x7f090d00;
  public static final int secondary_text_disabled_material_dark = 0x7f090d01;
  public static final int secondary_text_disabled_material_light = 0x7f090d02;
  /**
   * The support_ entries run unbroken from 0x7f090d80 to 0x7f090d86. Each switch thumb state has a
   * dark ID followed by a light ID.
   */
  public static final int support_button_material_dark = 0x7f090d80;
  public static final int support_switch_thumb_disabled_material_dark = 0x7f090d81;
  public static final int support_switch_thumb_disabled_material_light = 0x7f090d82;
  public static final int support_switch_thumb_material_dark = 0x7f090d83;
  public static final int support_switch_thumb_material_light = 0x7f090d84;
  public static final int support_switch_thumb_normal_material_dark = 0x7f090d85;
  public static final int support_switch_thumb_normal_material_light = 0x7f090d86;
  /**
   * The camel-case switchChecked names sort ahead of switch_outer_circle because upper-case 'C'
   * (0x43) is below '_' (0x5F), and their IDs 0x7f090d88 to 0x7f090d93 follow that order. Each
   * colour word has a Bar entry and an InnerCircle entry, giving twelve IDs for six colours.
   */
  public static final int switchCheckedBlueBarDisabledColor = 0x7f090d88;
  public static final int switchCheckedBlueInnerCircleDisabledColor = 0x7f090d89;
  public static final int switchCheckedGreenBarDisabledColor = 0x7f090d8a;
  public static final int switchCheckedGreenInnerCircleDisabledColor = 0x7f090d8b;
  public static final int switchCheckedOrangeBarDisabledColor = 0x7f090d8c;
  public static final int switchCheckedOrangeInnerCircleDisabledColor = 0x7f090d8d;
  public static final int switchCheckedRedBarDisabledColor = 0x7f090d8e;
  public static final int switchCheckedRedInnerCircleDisabledColor = 0x7f090d8f;
  public static final int switchCheckedSkyblueBarDisabledColor = 0x7f090d90;
  public static final int switchCheckedSkyblueInnerCircleDisabledColor = 0x7f090d91;
  public static final int switchCheckedYellowBarDisabledColor = 0x7f090d92;
  public static final int switchCheckedYellowInnerCircleDisabledColor = 0x7f090d93;
  /**
   * The switch_outer_circle entries continue at 0x7f090d94 with no step after the switchChecked
   * block. The unsuffixed disable_color sorts before its _dark and _light variants.
   */
  public static final int switch_outer_circle_check_disable_color = 0x7f090d94;
  public static final int switch_outer_circle_color = 0x7f090d95;
  public static final int switch_outer_circle_disable_color = 0x7f090d96;
  public static final int switch_outer_circle_disable_dark_color = 0x7f090d97;
  public static final int switch_outer_circle_disable_light_color = 0x7f090d98;
  public static final int switch_thumb_disabled_material_dark = 0x7f090d99;
  public static final int switch_thumb_disabled_material_light = 0x7f090d9a;
  public static final int switch_thumb_material_dark = 0x7f090d9b;
  public static final int switch_thumb_material_light = 0x7f090d9c;
  public static final int switch_thumb_normal_material_dark = 0x7f090d9d;
  public static final int switch_thumb_normal_material_light = 0x7f090d9e;
  /**
   * The switch_unchecked entries end at 0x7f090da5. The next field,
   * tablayout_indicator_background, starts at 0x7f090dab, a step of 6.
   */
  public static final int switch_unchecked_bar_color = 0x7f090d9f;
  public static final int switch_unchecked_bar_dark_color = 0x7f090da0;
  public static final int switch_unchecked_bar_disabled_color = 0x7f090da1;
  public static final int switch_unchecked_bar_disabled_dark_color = 0x7f090da2;
  public static final int switch_unchecked_bar_disabled_light_color = 0x7f090da3;
  public static final int switch_unchecked_bar_light_color = 0x7f090da4;
  public static final int switch_unchecked_inner_circle_disabled_color = 0x7f090da5;
  public static final int tablayout_indicator_background = 0x7f090dab;
  public static final int tablayout_small_tabtext_color = 0x7f090dac;
  public static final int text_ripple_bg_solid_color = 0x7f090db3;
  /**
   * toolbar_menu_icon_color has a plain entry plus _dark and _light entries at three consecutive
   * IDs, 0x7f090dce to 0x7f090dd0. The plain name sorts first because it is a prefix of the other
   * two.
   */
  public static final int toolbar_menu_icon_color = 0x7f090dce;
  public static final int toolbar_menu_icon_color_dark = 0x7f090dcf;
  public static final int toolbar_menu_icon_color_light = 0x7f090dd0;
  public static final int tooltip_background_dark = 0x7f090dd1;
  public static final int tooltip_background_light = 0x7f090dd2;
  public static final int tv_loading_desc = 0x7f090de1;
  /**
   * The unified_comment names are used exactly as written. Their IDs run from 0x7f090deb to
   * 0x7f090e08 with steps in between; for example, gray at 0x7f090df8 and hei at 0x7f090dfa skip
   * 0x7f090df9.
   */
  public static final int unified_comment_bai = 0x7f090deb;
  public static final int unified_comment_blue = 0x7f090dec;
  public static final int unified_comment_comment_cursor = 0x7f090ded;
  public static final int unified_comment_comment_edit_bg_color = 0x7f090dee;
  public static final int unified_comment_comment_edit_text_color = 0x7f090def;
  public static final int unified_comment_comment_edit_text_hint_color = 0x7f090df0;
  public static final int unified_comment_comment_editbox_bg_color = 0x7f090df1;
  public static final int unified_comment_comment_num_text_color = 0x7f090df2;
  public static final int unified_comment_comment_send_text_disable_color = 0x7f090df3;
  public static final int unified_comment_comment_send_text_enable_color = 0x7f090df4;
  public static final int unified_comment_comment_shadow_line_color = 0x7f090df5;
  public static final int unified_comment_edit_text_highlight_color = 0x7f090df6;
  public static final int unified_comment_gif_item_bg = 0x7f090df7;
  public static final int unified_comment_gray = 0x7f090df8;
  /**
   * hei and hei_30 are two separate resources, at 0x7f090dfa and 0x7f090dfc. The suffix picks a
   * different ID, not a computed shade of the first.
   */
  public static final int unified_comment_hei = 0x7f090dfa;
  public static final int unified_comment_hei_30 = 0x7f090dfc;
  public static final int unified_comment_lh_edit_box_bg_color = 0x7f090dff;
  public static final int unified_comment_progress_bg = 0x7f090e03;
  public static final int unified_comment_send_button_background_color = 0x7f090e05;
  public static final int unified_comment_send_button_disable_background_color = 0x7f090e06;
  public static final int unified_comment_theme_main_color = 0x7f090e07;
  public static final int unified_comment_touming = 0x7f090e08;
  /**
   * The _default and _night variants take adjacent IDs, with default first since 'd' sorts before
   * 'n'. For example, bg_color_default is 0x7f090e09 and bg_color_night is 0x7f090e0a. Nothing in
   * this class chooses between them.
   */
  public static final int unified_common_bg_color_default = 0x7f090e09;
  public static final int unified_common_bg_color_night = 0x7f090e0a;
  public static final int unified_common_text_color_default = 0x7f090e0b;
  public static final int unified_common_text_color_night = 0x7f090e0c;
  public static final int unified_loading_circle_color_default = 0x7f090e0d;
  public static final int unified_loading_circle_color_night = 0x7f090e0e;
  /**
   * The panel entries resume at 0x7f090e1b after the loading circle IDs end at 0x7f090e0e, a step
   * of 13.
   */
  public static final int unified_panel_drag_view_color_default = 0x7f090e1b;
  public static final int unified_panel_drag_view_color_night = 0x7f090e1c;
  public static final int unified_panel_title_color_default = 0x7f090e1d;
  public static final int unified_panel_title_color_night = 0x7f090e1e;
  public static final int unified_title_bar_content_color = 0x7f090e1f;
  public static final int unified_title_bar_content_color_night = 0x7f090e20;
  public static final int unified_title_bar_title_color = 0x7f090e21;
  public static final int unified_topic_title_bar_title_color = 0x7f090e22;
  /**
   * 0x7f090e23 is the largest ID in this class, so every field value lies between 0x7f090b01 and
   * 0x7f090e23 inclusive.
   */
  public static final int unified_topic_title_bar_title_color_night = 0x7f090e23;

  /**
   * The constructor is private and the class is final, so the class can be neither instantiated
   * nor subclassed. All access goes through the static fields, for example
   * R$color.material_grey_50.
   */
  private R$color() {}
}
