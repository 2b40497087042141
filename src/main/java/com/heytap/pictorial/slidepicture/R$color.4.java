/*
 * Assigns a fixed int identifier to each named color resource, one public static final field per
 * name, so code can refer to a color by a checked Java name instead of a raw number. The class
 * keeps no state and has no methods, so reading a constant needs no instance and no order of
 * calls. The values climb by one in the character-by-character order of the field names, from
 * 0x7f090a36 to 0x7f090b6f across 314 names. That ordering is why related groups, such as the
 * light and dark sets, sit at fixed distances from each other.
 */
package com.heytap.pictorial.slidepicture;

/**
 * Declared final and holding only static constants, so there is nothing to subclass or to
 * instantiate for use. Each field is a static final int set from a constant expression, so the
 * Java compiler copies the number into every class that reads it. A class compiled against an old
 * value keeps that number after the value here changes, so changing an entry means recompiling
 * every reader.
 */
public final class R$color {
  /**
   * Each identifier is one more than the one above it. For example,
   * m3_selection_control_ripple_color_selector is 0x7f090a36, and the next name,
   * m3_simple_item_ripple_color, is 0x7f090a37. Names compare one character at a time, so
   * "selection" comes before "simple" because 'e' comes before 'i'.
   */
  public static final int m3_selection_control_ripple_color_selector=0x7f090a36;

  public static final int m3_simple_item_ripple_color=0x7f090a37;

  public static final int m3_slider_active_track_color=0x7f090a38;

  /**
   * A name that adds a suffix to another name sorts right after it, because a string orders before
   * any longer string it begins. That is why m3_slider_active_track_color (0x7f090a38) is followed
   * by its _legacy form at 0x7f090a39, not by the next slider part.
   */
  public static final int m3_slider_active_track_color_legacy=0x7f090a39;

  public static final int m3_slider_halo_color_legacy=0x7f090a3a;

  public static final int m3_slider_inactive_track_color=0x7f090a3b;

  public static final int m3_slider_inactive_track_color_legacy=0x7f090a3c;

  public static final int m3_slider_thumb_color=0x7f090a3d;

  public static final int m3_slider_thumb_color_legacy=0x7f090a3e;

  public static final int m3_switch_thumb_tint=0x7f090a3f;

  public static final int m3_switch_track_tint=0x7f090a40;

  /**
   * The dark set holds 34 names, and the same 34 suffixes appear in three later sets. Inside a set
   * the order is purely by name: every inverse_ entry precedes the on_ entries, and those precede
   * outline and primary. So a color and its on_ partner are not neighbours.
   */
  public static final int m3_sys_color_dark_background=0x7f090a41;

  public static final int m3_sys_color_dark_error=0x7f090a42;

  public static final int m3_sys_color_dark_error_container=0x7f090a43;

  public static final int m3_sys_color_dark_inverse_on_surface=0x7f090a44;

  public static final int m3_sys_color_dark_inverse_primary=0x7f090a45;

  public static final int m3_sys_color_dark_inverse_surface=0x7f090a46;

  public static final int m3_sys_color_dark_on_background=0x7f090a47;

  public static final int m3_sys_color_dark_on_error=0x7f090a48;

  public static final int m3_sys_color_dark_on_error_container=0x7f090a49;

  public static final int m3_sys_color_dark_on_primary=0x7f090a4a;

  public static final int m3_sys_color_dark_on_primary_container=0x7f090a4b;

  public static final int m3_sys_color_dark_on_secondary=0x7f090a4c;

  public static final int m3_sys_color_dark_on_secondary_container=0x7f090a4d;

  public static final int m3_sys_color_dark_on_surface=0x7f090a4e;

  public static final int m3_sys_color_dark_on_surface_variant=0x7f090a4f;

  public static final int m3_sys_color_dark_on_tertiary=0x7f090a50;

  public static final int m3_sys_color_dark_on_tertiary_container=0x7f090a51;

  public static final int m3_sys_color_dark_outline=0x7f090a52;

  public static final int m3_sys_color_dark_outline_variant=0x7f090a53;

  public static final int m3_sys_color_dark_primary=0x7f090a54;

  public static final int m3_sys_color_dark_primary_container=0x7f090a55;

  public static final int m3_sys_color_dark_secondary=0x7f090a56;

  public static final int m3_sys_color_dark_secondary_container=0x7f090a57;

  public static final int m3_sys_color_dark_surface=0x7f090a58;

  /**
   * The surface names order as text: surface, surface_bright, surface_container, _high, _highest,
   * _low, _lowest, surface_dim, surface_variant. So _high sits just before _highest because it is
   * a prefix of it, and the container entries are not arranged from lowest to highest as the words
   * suggest.
   */
  public static final int m3_sys_color_dark_surface_bright=0x7f090a59;

  public static final int m3_sys_color_dark_surface_container=0x7f090a5a;

  public static final int m3_sys_color_dark_surface_container_high=0x7f090a5b;

  public static final int m3_sys_color_dark_surface_container_highest=0x7f090a5c;

  public static final int m3_sys_color_dark_surface_container_low=0x7f090a5d;

  public static final int m3_sys_color_dark_surface_container_lowest=0x7f090a5e;

  public static final int m3_sys_color_dark_surface_dim=0x7f090a5f;

  public static final int m3_sys_color_dark_surface_variant=0x7f090a60;

  public static final int m3_sys_color_dark_tertiary=0x7f090a61;

  public static final int m3_sys_color_dark_tertiary_container=0x7f090a62;

  /**
   * The same 34 suffixes repeat with dynamic_ inserted, so each entry here is exactly 0x22 (34)
   * above its dark twin. For example, m3_sys_color_dark_primary is 0x7f090a54, and 0x7f090a54 +
   * 0x22 = 0x7f090a76, the value of m3_sys_color_dynamic_dark_primary. This distance holds only
   * for this exact set of names, so read each identifier from its field rather than deriving one
   * from another by adding an offset.
   */
  public static final int m3_sys_color_dynamic_dark_background=0x7f090a63;

  public static final int m3_sys_color_dynamic_dark_error=0x7f090a64;

  public static final int m3_sys_color_dynamic_dark_error_container=0x7f090a65;

  public static final int m3_sys_color_dynamic_dark_inverse_on_surface=0x7f090a66;

  public static final int m3_sys_color_dynamic_dark_inverse_primary=0x7f090a67;

  public static final int m3_sys_color_dynamic_dark_inverse_surface=0x7f090a68;

  public static final int m3_sys_color_dynamic_dark_on_background=0x7f090a69;

  public static final int m3_sys_color_dynamic_dark_on_error=0x7f090a6a;

  public static final int m3_sys_color_dynamic_dark_on_error_container=0x7f090a6b;

  public static final int m3_sys_color_dynamic_dark_on_primary=0x7f090a6c;

  public static final int m3_sys_color_dynamic_dark_on_primary_container=0x7f090a6d;

  public static final int m3_sys_color_dynamic_dark_on_secondary=0x7f090a6e;

  public static final int m3_sys_color_dynamic_dark_on_secondary_container=0x7f090a6f;

  public static final int m3_sys_color_dynamic_dark_on_surface=0x7f090a70;

  public static final int m3_sys_color_dynamic_dark_on_surface_variant=0x7f090a71;

  public static final int m3_sys_color_dynamic_dark_on_tertiary=0x7f090a72;

  public static final int m3_sys_color_dynamic_dark_on_tertiary_container=0x7f090a73;

  public static final int m3_sys_color_dynamic_dark_outline=0x7f090a74;

  public static final int m3_sys_color_dynamic_dark_outline_variant=0x7f090a75;

  public static final int m3_sys_color_dynamic_dark_primary=0x7f090a76;

  public static final int m3_sys_color_dynamic_dark_primary_container=0x7f090a77;

  public static final int m3_sys_color_dynamic_dark_secondary=0x7f090a78;

  public static final int m3_sys_color_dynamic_dark_secondary_container=0x7f090a79;

  public static final int m3_sys_color_dynamic_dark_surface=0x7f090a7a;

  public static final int m3_sys_color_dynamic_dark_surface_bright=0x7f090a7b;

  public static final int m3_sys_color_dynamic_dark_surface_container=0x7f090a7c;

  public static final int m3_sys_color_dynamic_dark_surface_container_high=0x7f090a7d;

  public static final int m3_sys_color_dynamic_dark_surface_container_highest=0x7f090a7e;

  public static final int m3_sys_color_dynamic_dark_surface_container_low=0x7f090a7f;

  public static final int m3_sys_color_dynamic_dark_surface_container_lowest=0x7f090a80;

  public static final int m3_sys_color_dynamic_dark_surface_dim=0x7f090a81;

  public static final int m3_sys_color_dynamic_dark_surface_variant=0x7f090a82;

  public static final int m3_sys_color_dynamic_dark_tertiary=0x7f090a83;

  public static final int m3_sys_color_dynamic_dark_tertiary_container=0x7f090a84;

  /**
   * dynamic_light comes after dynamic_dark because "dark" sorts before "light", and it carries the
   * same 34 suffixes. So m3_sys_color_dynamic_light_primary at 0x7f090a98 is again 0x22 above the
   * dynamic dark primary at 0x7f090a76.
   */
  public static final int m3_sys_color_dynamic_light_background=0x7f090a85;

  public static final int m3_sys_color_dynamic_light_error=0x7f090a86;

  public static final int m3_sys_color_dynamic_light_error_container=0x7f090a87;

  public static final int m3_sys_color_dynamic_light_inverse_on_surface=0x7f090a88;

  public static final int m3_sys_color_dynamic_light_inverse_primary=0x7f090a89;

  public static final int m3_sys_color_dynamic_light_inverse_surface=0x7f090a8a;

  public static final int m3_sys_color_dynamic_light_on_background=0x7f090a8b;

  public static final int m3_sys_color_dynamic_light_on_error=0x7f090a8c;

  public static final int m3_sys_color_dynamic_light_on_error_container=0x7f090a8d;

  public static final int m3_sys_color_dynamic_light_on_primary=0x7f090a8e;

  public static final int m3_sys_color_dynamic_light_on_primary_container=0x7f090a8f;

  public static final int m3_sys_color_dynamic_light_on_secondary=0x7f090a90;

  public static final int m3_sys_color_dynamic_light_on_secondary_container=0x7f090a91;

  public static final int m3_sys_color_dynamic_light_on_surface=0x7f090a92;

  public static final int m3_sys_color_dynamic_light_on_surface_variant=0x7f090a93;

  public static final int m3_sys_color_dynamic_light_on_tertiary=0x7f090a94;

  public static final int m3_sys_color_dynamic_light_on_tertiary_container=0x7f090a95;

  public static final int m3_sys_color_dynamic_light_outline=0x7f090a96;

  public static final int m3_sys_color_dynamic_light_outline_variant=0x7f090a97;

  public static final int m3_sys_color_dynamic_light_primary=0x7f090a98;

  public static final int m3_sys_color_dynamic_light_primary_container=0x7f090a99;

  public static final int m3_sys_color_dynamic_light_secondary=0x7f090a9a;

  public static final int m3_sys_color_dynamic_light_secondary_container=0x7f090a9b;

  public static final int m3_sys_color_dynamic_light_surface=0x7f090a9c;

  public static final int m3_sys_color_dynamic_light_surface_bright=0x7f090a9d;

  public static final int m3_sys_color_dynamic_light_surface_container=0x7f090a9e;

  public static final int m3_sys_color_dynamic_light_surface_container_high=0x7f090a9f;

  public static final int m3_sys_color_dynamic_light_surface_container_highest=0x7f090aa0;

  public static final int m3_sys_color_dynamic_light_surface_container_low=0x7f090aa1;

  public static final int m3_sys_color_dynamic_light_surface_container_lowest=0x7f090aa2;

  public static final int m3_sys_color_dynamic_light_surface_dim=0x7f090aa3;

  public static final int m3_sys_color_dynamic_light_surface_variant=0x7f090aa4;

  public static final int m3_sys_color_dynamic_light_tertiary=0x7f090aa5;

  public static final int m3_sys_color_dynamic_light_tertiary_container=0x7f090aa6;

  /**
   * These twelve dynamic_ names have no dark or light word, and they sort after dynamic_light
   * because 'o', 'p', 's' and 't' all follow 'l'. They form pairs for primary, secondary and
   * tertiary: on_X_fixed with on_X_fixed_variant, and X_fixed with X_fixed_dim. The two names in
   * each pair are adjacent because the second extends the first.
   */
  public static final int m3_sys_color_dynamic_on_primary_fixed=0x7f090aa7;

  public static final int m3_sys_color_dynamic_on_primary_fixed_variant=0x7f090aa8;

  public static final int m3_sys_color_dynamic_on_secondary_fixed=0x7f090aa9;

  public static final int m3_sys_color_dynamic_on_secondary_fixed_variant=0x7f090aaa;

  public static final int m3_sys_color_dynamic_on_tertiary_fixed=0x7f090aab;

  public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant=0x7f090aac;

  public static final int m3_sys_color_dynamic_primary_fixed=0x7f090aad;

  public static final int m3_sys_color_dynamic_primary_fixed_dim=0x7f090aae;

  public static final int m3_sys_color_dynamic_secondary_fixed=0x7f090aaf;

  public static final int m3_sys_color_dynamic_secondary_fixed_dim=0x7f090ab0;

  public static final int m3_sys_color_dynamic_tertiary_fixed=0x7f090ab1;

  public static final int m3_sys_color_dynamic_tertiary_fixed_dim=0x7f090ab2;

  /**
   * The plain light set again holds the 34 shared suffixes, but it sits 0x2e (46) above
   * dynamic_light, because the twelve fixed names lie in between. For example, 0x7f090a98 + 0x2e =
   * 0x7f090ac6, so m3_sys_color_dynamic_light_primary maps to m3_sys_color_light_primary.
   */
  public static final int m3_sys_color_light_background=0x7f090ab3;

  public static final int m3_sys_color_light_error=0x7f090ab4;

  public static final int m3_sys_color_light_error_container=0x7f090ab5;

  public static final int m3_sys_color_light_inverse_on_surface=0x7f090ab6;

  public static final int m3_sys_color_light_inverse_primary=0x7f090ab7;

  public static final int m3_sys_color_light_inverse_surface=0x7f090ab8;

  public static final int m3_sys_color_light_on_background=0x7f090ab9;

  public static final int m3_sys_color_light_on_error=0x7f090aba;

  public static final int m3_sys_color_light_on_error_container=0x7f090abb;

  public static final int m3_sys_color_light_on_primary=0x7f090abc;

  public static final int m3_sys_color_light_on_primary_container=0x7f090abd;

  public static final int m3_sys_color_light_on_secondary=0x7f090abe;

  public static final int m3_sys_color_light_on_secondary_container=0x7f090abf;

  public static final int m3_sys_color_light_on_surface=0x7f090ac0;

  public static final int m3_sys_color_light_on_surface_variant=0x7f090ac1;

  public static final int m3_sys_color_light_on_tertiary=0x7f090ac2;

  public static final int m3_sys_color_light_on_tertiary_container=0x7f090ac3;

  public static final int m3_sys_color_light_outline=0x7f090ac4;

  public static final int m3_sys_color_light_outline_variant=0x7f090ac5;

  public static final int m3_sys_color_light_primary=0x7f090ac6;

  public static final int m3_sys_color_light_primary_container=0x7f090ac7;

  public static final int m3_sys_color_light_secondary=0x7f090ac8;

  public static final int m3_sys_color_light_secondary_container=0x7f090ac9;

  public static final int m3_sys_color_light_surface=0x7f090aca;

  public static final int m3_sys_color_light_surface_bright=0x7f090acb;

  public static final int m3_sys_color_light_surface_container=0x7f090acc;

  public static final int m3_sys_color_light_surface_container_high=0x7f090acd;

  public static final int m3_sys_color_light_surface_container_highest=0x7f090ace;

  public static final int m3_sys_color_light_surface_container_low=0x7f090acf;

  public static final int m3_sys_color_light_surface_container_lowest=0x7f090ad0;

  public static final int m3_sys_color_light_surface_dim=0x7f090ad1;

  public static final int m3_sys_color_light_surface_variant=0x7f090ad2;

  public static final int m3_sys_color_light_tertiary=0x7f090ad3;

  public static final int m3_sys_color_light_tertiary_container=0x7f090ad4;

  /**
   * The same twelve fixed suffixes appear without dynamic_. Each lies 0x2e above its dynamic form,
   * since the 34 light names plus these twelve come between the two. For example,
   * m3_sys_color_dynamic_on_primary_fixed is 0x7f090aa7, and adding 0x2e gives 0x7f090ad5.
   */
  public static final int m3_sys_color_on_primary_fixed=0x7f090ad5;

  public static final int m3_sys_color_on_primary_fixed_variant=0x7f090ad6;

  public static final int m3_sys_color_on_secondary_fixed=0x7f090ad7;

  public static final int m3_sys_color_on_secondary_fixed_variant=0x7f090ad8;

  public static final int m3_sys_color_on_tertiary_fixed=0x7f090ad9;

  public static final int m3_sys_color_on_tertiary_fixed_variant=0x7f090ada;

  public static final int m3_sys_color_primary_fixed=0x7f090adb;

  public static final int m3_sys_color_primary_fixed_dim=0x7f090adc;

  public static final int m3_sys_color_secondary_fixed=0x7f090add;

  public static final int m3_sys_color_secondary_fixed_dim=0x7f090ade;

  public static final int m3_sys_color_tertiary_fixed=0x7f090adf;

  public static final int m3_sys_color_tertiary_fixed_dim=0x7f090ae0;

  /**
   * Each _secondary tab name directly follows its base name because it extends it. The icon,
   * ripple and text pairs then run in letter order.
   */
  public static final int m3_tabs_icon_color=0x7f090ae1;

  public static final int m3_tabs_icon_color_secondary=0x7f090ae2;

  public static final int m3_tabs_ripple_color=0x7f090ae3;

  public static final int m3_tabs_ripple_color_secondary=0x7f090ae4;

  public static final int m3_tabs_text_color=0x7f090ae5;

  public static final int m3_tabs_text_color_secondary=0x7f090ae6;

  /**
   * The text_button selectors sort before the textfield names because '_' (0x5F) is lower than 'f'
   * (0x66) at the fifth character.
   */
  public static final int m3_text_button_background_color_selector=0x7f090ae7;

  public static final int m3_text_button_foreground_color_selector=0x7f090ae8;

  public static final int m3_text_button_ripple_color_selector=0x7f090ae9;

  public static final int m3_textfield_filled_background_color=0x7f090aea;

  public static final int m3_textfield_indicator_text_color=0x7f090aeb;

  public static final int m3_textfield_input_text_color=0x7f090aec;

  public static final int m3_textfield_label_color=0x7f090aed;

  public static final int m3_textfield_stroke_color=0x7f090aee;

  /**
   * The ten timepicker names follow letter order, so the three button_ entries group together.
   * They are followed by clock, the display_ entries, the secondary_ entries and time_input.
   */
  public static final int m3_timepicker_button_background_color=0x7f090aef;

  public static final int m3_timepicker_button_ripple_color=0x7f090af0;

  public static final int m3_timepicker_button_text_color=0x7f090af1;

  public static final int m3_timepicker_clock_text_color=0x7f090af2;

  public static final int m3_timepicker_display_background_color=0x7f090af3;

  public static final int m3_timepicker_display_ripple_color=0x7f090af4;

  public static final int m3_timepicker_display_text_color=0x7f090af5;

  public static final int m3_timepicker_secondary_text_button_ripple_color=0x7f090af6;

  public static final int m3_timepicker_secondary_text_button_text_color=0x7f090af7;

  public static final int m3_timepicker_time_input_stroke_color=0x7f090af8;

  /**
   * This is the last m3_ name, at 0x7f090af9. The material_ names begin at the very next value,
   * because in "m3" versus "ma" the character '3' (0x33) sorts before 'a' (0x61).
   */
  public static final int m3_tonal_button_ripple_color_selector=0x7f090af9;

  /**
   * Numeric suffixes compare as text, not as numbers. For 800, 900 and 950 the two orders happen
   * to agree, but in the tonal and grey runs below they do not.
   */
  public static final int material_blue_grey_800=0x7f090afa;

  public static final int material_blue_grey_900=0x7f090afb;

  public static final int material_blue_grey_950=0x7f090afc;

  public static final int material_cursor_color=0x7f090afd;

  public static final int material_deep_teal_200=0x7f090afe;

  public static final int material_deep_teal_500=0x7f090aff;

  public static final int material_divider_color=0x7f090b00;

  /**
   * These eight error names hold four dark entries, then four light ones, each group ordered
   * error, error_container, on_error, on_error_container. So each light entry is four above its
   * dark twin: 0x7f090b01 + 4 = 0x7f090b05.
   */
  public static final int material_dynamic_color_dark_error=0x7f090b01;

  public static final int material_dynamic_color_dark_error_container=0x7f090b02;

  public static final int material_dynamic_color_dark_on_error=0x7f090b03;

  public static final int material_dynamic_color_dark_on_error_container=0x7f090b04;

  public static final int material_dynamic_color_light_error=0x7f090b05;

  public static final int material_dynamic_color_light_error_container=0x7f090b06;

  public static final int material_dynamic_color_light_on_error=0x7f090b07;

  public static final int material_dynamic_color_light_on_error_container=0x7f090b08;

  /**
   * Tone suffixes compare as text, so the 13 neutral entries run 0, 10, 100, 20, 30 up to 90, then
   * 95 and 99. neutral100 at 0x7f090b0b therefore sits between neutral10 and neutral20, and
   * walking the identifiers in order would not give rising tones, so choose a tone by its name.
   */
  public static final int material_dynamic_neutral0=0x7f090b09;

  public static final int material_dynamic_neutral10=0x7f090b0a;

  public static final int material_dynamic_neutral100=0x7f090b0b;

  public static final int material_dynamic_neutral20=0x7f090b0c;

  public static final int material_dynamic_neutral30=0x7f090b0d;

  public static final int material_dynamic_neutral40=0x7f090b0e;

  public static final int material_dynamic_neutral50=0x7f090b0f;

  public static final int material_dynamic_neutral60=0x7f090b10;

  public static final int material_dynamic_neutral70=0x7f090b11;

  public static final int material_dynamic_neutral80=0x7f090b12;

  public static final int material_dynamic_neutral90=0x7f090b13;

  public static final int material_dynamic_neutral95=0x7f090b14;

  public static final int material_dynamic_neutral99=0x7f090b15;

  /**
   * Every neutral_variant name comes after all the neutralN names, because '_' (0x5F) is higher
   * than any digit (0x30 to 0x39). The same 13 tones repeat, so each entry is 0xd above its
   * neutral twin: neutral40 at 0x7f090b0e plus 0xd gives 0x7f090b1b, which is neutral_variant40.
   */
  public static final int material_dynamic_neutral_variant0=0x7f090b16;

  public static final int material_dynamic_neutral_variant10=0x7f090b17;

  public static final int material_dynamic_neutral_variant100=0x7f090b18;

  public static final int material_dynamic_neutral_variant20=0x7f090b19;

  public static final int material_dynamic_neutral_variant30=0x7f090b1a;

  public static final int material_dynamic_neutral_variant40=0x7f090b1b;

  public static final int material_dynamic_neutral_variant50=0x7f090b1c;

  public static final int material_dynamic_neutral_variant60=0x7f090b1d;

  public static final int material_dynamic_neutral_variant70=0x7f090b1e;

  public static final int material_dynamic_neutral_variant80=0x7f090b1f;

  public static final int material_dynamic_neutral_variant90=0x7f090b20;

  public static final int material_dynamic_neutral_variant95=0x7f090b21;

  public static final int material_dynamic_neutral_variant99=0x7f090b22;

  /**
   * The primary, secondary and tertiary runs repeat the 13 tones, each starting 0xd after the run
   * before it. neutral_variant0 is 0x7f090b16, so primary0 is 0x7f090b23, secondary0 is 0x7f090b30
   * and tertiary0 is 0x7f090b3d.
   */
  public static final int material_dynamic_primary0=0x7f090b23;

  public static final int material_dynamic_primary10=0x7f090b24;

  public static final int material_dynamic_primary100=0x7f090b25;

  public static final int material_dynamic_primary20=0x7f090b26;

  public static final int material_dynamic_primary30=0x7f090b27;

  public static final int material_dynamic_primary40=0x7f090b28;

  public static final int material_dynamic_primary50=0x7f090b29;

  public static final int material_dynamic_primary60=0x7f090b2a;

  public static final int material_dynamic_primary70=0x7f090b2b;

  public static final int material_dynamic_primary80=0x7f090b2c;

  public static final int material_dynamic_primary90=0x7f090b2d;

  public static final int material_dynamic_primary95=0x7f090b2e;

  public static final int material_dynamic_primary99=0x7f090b2f;

  public static final int material_dynamic_secondary0=0x7f090b30;

  public static final int material_dynamic_secondary10=0x7f090b31;

  public static final int material_dynamic_secondary100=0x7f090b32;

  public static final int material_dynamic_secondary20=0x7f090b33;

  public static final int material_dynamic_secondary30=0x7f090b34;

  public static final int material_dynamic_secondary40=0x7f090b35;

  public static final int material_dynamic_secondary50=0x7f090b36;

  public static final int material_dynamic_secondary60=0x7f090b37;

  public static final int material_dynamic_secondary70=0x7f090b38;

  public static final int material_dynamic_secondary80=0x7f090b39;

  public static final int material_dynamic_secondary90=0x7f090b3a;

  public static final int material_dynamic_secondary95=0x7f090b3b;

  public static final int material_dynamic_secondary99=0x7f090b3c;

  public static final int material_dynamic_tertiary0=0x7f090b3d;

  public static final int material_dynamic_tertiary10=0x7f090b3e;

  public static final int material_dynamic_tertiary100=0x7f090b3f;

  public static final int material_dynamic_tertiary20=0x7f090b40;

  public static final int material_dynamic_tertiary30=0x7f090b41;

  public static final int material_dynamic_tertiary40=0x7f090b42;

  public static final int material_dynamic_tertiary50=0x7f090b43;

  public static final int material_dynamic_tertiary60=0x7f090b44;

  public static final int material_dynamic_tertiary70=0x7f090b45;

  public static final int material_dynamic_tertiary80=0x7f090b46;

  public static final int material_dynamic_tertiary90=0x7f090b47;

  public static final int material_dynamic_tertiary95=0x7f090b48;

  public static final int material_dynamic_tertiary99=0x7f090b49;

  /**
   * The grey shades order as text, so 50 comes after 300, because '5' is higher than '3', and
   * before 600. As a result, the positions here do not follow the shade numbers.
   */
  public static final int material_grey_100=0x7f090b4a;

  public static final int material_grey_300=0x7f090b4b;

  public static final int material_grey_50=0x7f090b4c;

  public static final int material_grey_600=0x7f090b4d;

  public static final int material_grey_800=0x7f090b4e;

  public static final int material_grey_850=0x7f090b4f;

  public static final int material_grey_900=0x7f090b50;

  /**
   * These four harmonized error names use the same suffix order as each half of the dynamic_color
   * error run above: error, error_container, on_error, on_error_container.
   */
  public static final int material_harmonized_color_error=0x7f090b51;

  public static final int material_harmonized_color_error_container=0x7f090b52;

  public static final int material_harmonized_color_on_error=0x7f090b53;

  public static final int material_harmonized_color_on_error_container=0x7f090b54;

  /**
   * Nine names cover on_background, on_primary and on_surface, each with disabled,
   * emphasis_high_type and emphasis_medium; "disabled" comes first by letter. on_surface_stroke
   * comes after on_surface_emphasis_medium because 's' is higher than 'e'.
   */
  public static final int material_on_background_disabled=0x7f090b55;

  public static final int material_on_background_emphasis_high_type=0x7f090b56;

  public static final int material_on_background_emphasis_medium=0x7f090b57;

  public static final int material_on_primary_disabled=0x7f090b58;

  public static final int material_on_primary_emphasis_high_type=0x7f090b59;

  public static final int material_on_primary_emphasis_medium=0x7f090b5a;

  public static final int material_on_surface_disabled=0x7f090b5b;

  public static final int material_on_surface_emphasis_high_type=0x7f090b5c;

  public static final int material_on_surface_emphasis_medium=0x7f090b5d;

  public static final int material_on_surface_stroke=0x7f090b5e;

  /**
   * The two names with a double underscore come before every personalized_color name, because '_'
   * (0x5F) sorts below 'c' (0x63). The _inverse form follows its base directly.
   */
  public static final int material_personalized__highlighted_text=0x7f090b5f;

  public static final int material_personalized__highlighted_text_inverse=0x7f090b60;

  /**
   * The personalized_color entries run to the end in plain letter order, with each on_ name after
   * the non-on_ names. Every step is still exactly one above the last.
   */
  public static final int material_personalized_color_background=0x7f090b61;

  public static final int material_personalized_color_control_activated=0x7f090b62;

  public static final int material_personalized_color_control_highlight=0x7f090b63;

  public static final int material_personalized_color_control_normal=0x7f090b64;

  public static final int material_personalized_color_error=0x7f090b65;

  public static final int material_personalized_color_error_container=0x7f090b66;

  public static final int material_personalized_color_on_background=0x7f090b67;

  public static final int material_personalized_color_on_error=0x7f090b68;

  public static final int material_personalized_color_on_error_container=0x7f090b69;

  public static final int material_personalized_color_on_primary=0x7f090b6a;

  public static final int material_personalized_color_on_primary_container=0x7f090b6b;

  public static final int material_personalized_color_on_secondary=0x7f090b6c;

  public static final int material_personalized_color_on_secondary_container=0x7f090b6d;

  public static final int material_personalized_color_on_surface=0x7f090b6e;

  /**
   * on_surface_inverse follows on_surface directly because it extends that name. Its value,
   * 0x7f090b6f, is the highest one assigned in this class.
   */
  public static final int material_personalized_color_on_surface_inverse=0x7f090b6f;
}
