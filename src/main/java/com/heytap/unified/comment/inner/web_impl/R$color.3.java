/*
 * Holds 295 named int constants, one per colour resource, so other code can refer to a colour by
 * field name instead of by number. Each field is public, static and final with a literal
 * initializer. The class therefore keeps no state and needs no instance or call order: a caller
 * just reads a field. The values rise by exactly one from 0x7f0909da to 0x7f090b00 in declaration
 * order, and that order is the character-by-character sort of the field names.
 */
package com.heytap.unified.comment.inner.web_impl;

// Generated colour resource identifiers (Material 3 palette, system and component colours).
public final class R$color {
  /**
   * Lowest value in the class. Every later field equals this value plus its zero-based position,
   * so the last field, 294 places on, is 0x7f0909da + 0x126 = 0x7f090b00. The initializer is a
   * constant expression, so javac copies the number into each class that reads the field. A
   * changed value reaches such a class only when that class is recompiled.
   */
  public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f0909da;

  public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f0909db;

  /**
   * The error tones come straight after dynamic_tertiary99's 0x7f0909db, because after the shared
   * "m3_ref_palette_" the letter 'e' sorts after 'd'.
   */
  public static final int m3_ref_palette_error0 = 0x7f0909dc;

  public static final int m3_ref_palette_error10 = 0x7f0909dd;

  /**
   * Tone suffixes are compared as text, not as numbers. "error10" is a prefix of "error100" and
   * sorts first, and '1' precedes '2', so error100 takes 0x7f0909de, between error10 (0x7f0909dd)
   * and error20 (0x7f0909df).
   */
  public static final int m3_ref_palette_error100 = 0x7f0909de;

  public static final int m3_ref_palette_error20 = 0x7f0909df;

  public static final int m3_ref_palette_error30 = 0x7f0909e0;

  public static final int m3_ref_palette_error40 = 0x7f0909e1;

  public static final int m3_ref_palette_error50 = 0x7f0909e2;

  public static final int m3_ref_palette_error60 = 0x7f0909e3;

  public static final int m3_ref_palette_error70 = 0x7f0909e4;

  public static final int m3_ref_palette_error80 = 0x7f0909e5;

  public static final int m3_ref_palette_error90 = 0x7f0909e6;

  public static final int m3_ref_palette_error95 = 0x7f0909e7;

  /**
   * Closes the error run. It runs from 0x7f0909dc to 0x7f0909e8, a span of 0xc, so it holds 13
   * fields: tones 0, 10, 100, then 20 to 90 in tens, then 95 and 99.
   */
  public static final int m3_ref_palette_error99 = 0x7f0909e8;

  /**
   * The neutral run starts here and ends at neutral99 = 0x7f090a00. The difference 0x7f090a00 -
   * 0x7f0909e9 = 0x17 gives 24 fields, matching the 24 tone suffixes listed.
   */
  public static final int m3_ref_palette_neutral0 = 0x7f0909e9;

  public static final int m3_ref_palette_neutral10 = 0x7f0909ea;

  public static final int m3_ref_palette_neutral100 = 0x7f0909eb;

  /**
   * neutral12 follows neutral100 because, after "neutral1", the character '0' sorts before '2'. It
   * therefore takes the next value, 0x7f0909ec.
   */
  public static final int m3_ref_palette_neutral12 = 0x7f0909ec;

  public static final int m3_ref_palette_neutral17 = 0x7f0909ed;

  public static final int m3_ref_palette_neutral20 = 0x7f0909ee;

  public static final int m3_ref_palette_neutral22 = 0x7f0909ef;

  public static final int m3_ref_palette_neutral24 = 0x7f0909f0;

  public static final int m3_ref_palette_neutral30 = 0x7f0909f1;

  /**
   * neutral4 lands after neutral30 and before neutral40. '3' precedes '4', and "neutral4" is a
   * prefix of "neutral40", so it receives 0x7f0909f2.
   */
  public static final int m3_ref_palette_neutral4 = 0x7f0909f2;

  public static final int m3_ref_palette_neutral40 = 0x7f0909f3;

  public static final int m3_ref_palette_neutral50 = 0x7f0909f4;

  /**
   * neutral6 is placed by the same text rule: after neutral50 (0x7f0909f4) and before neutral60
   * (0x7f0909f6), giving 0x7f0909f5.
   */
  public static final int m3_ref_palette_neutral6 = 0x7f0909f5;

  public static final int m3_ref_palette_neutral60 = 0x7f0909f6;

  public static final int m3_ref_palette_neutral70 = 0x7f0909f7;

  public static final int m3_ref_palette_neutral80 = 0x7f0909f8;

  public static final int m3_ref_palette_neutral87 = 0x7f0909f9;

  public static final int m3_ref_palette_neutral90 = 0x7f0909fa;

  public static final int m3_ref_palette_neutral92 = 0x7f0909fb;

  public static final int m3_ref_palette_neutral94 = 0x7f0909fc;

  public static final int m3_ref_palette_neutral95 = 0x7f0909fd;

  public static final int m3_ref_palette_neutral96 = 0x7f0909fe;

  public static final int m3_ref_palette_neutral98 = 0x7f0909ff;

  /**
   * Adding one to 0x7f0909ff carries into the next hex digit and gives 0x7f090a00. The sequence
   * continues unbroken across that boundary, so the change in the upper digits here is a normal
   * carry.
   */
  public static final int m3_ref_palette_neutral99 = 0x7f090a00;

  /**
   * neutral_variant names follow all plain neutral names because '_' (0x5F) sorts after the digits
   * (0x30 to 0x39). The run covers 0x7f090a01 to 0x7f090a0d, 13 fields with the same tone set as
   * the error run.
   */
  public static final int m3_ref_palette_neutral_variant0 = 0x7f090a01;

  public static final int m3_ref_palette_neutral_variant10 = 0x7f090a02;

  public static final int m3_ref_palette_neutral_variant100 = 0x7f090a03;

  public static final int m3_ref_palette_neutral_variant20 = 0x7f090a04;

  public static final int m3_ref_palette_neutral_variant30 = 0x7f090a05;

  public static final int m3_ref_palette_neutral_variant40 = 0x7f090a06;

  public static final int m3_ref_palette_neutral_variant50 = 0x7f090a07;

  public static final int m3_ref_palette_neutral_variant60 = 0x7f090a08;

  public static final int m3_ref_palette_neutral_variant70 = 0x7f090a09;

  public static final int m3_ref_palette_neutral_variant80 = 0x7f090a0a;

  public static final int m3_ref_palette_neutral_variant90 = 0x7f090a0b;

  public static final int m3_ref_palette_neutral_variant95 = 0x7f090a0c;

  public static final int m3_ref_palette_neutral_variant99 = 0x7f090a0d;

  /**
   * The primary run spans 0x7f090a0e to 0x7f090a1a, 13 values with the error run's tone set.
   * secondary0 therefore starts at 0x7f090a1b.
   */
  public static final int m3_ref_palette_primary0 = 0x7f090a0e;

  public static final int m3_ref_palette_primary10 = 0x7f090a0f;

  public static final int m3_ref_palette_primary100 = 0x7f090a10;

  public static final int m3_ref_palette_primary20 = 0x7f090a11;

  public static final int m3_ref_palette_primary30 = 0x7f090a12;

  public static final int m3_ref_palette_primary40 = 0x7f090a13;

  public static final int m3_ref_palette_primary50 = 0x7f090a14;

  public static final int m3_ref_palette_primary60 = 0x7f090a15;

  public static final int m3_ref_palette_primary70 = 0x7f090a16;

  public static final int m3_ref_palette_primary80 = 0x7f090a17;

  public static final int m3_ref_palette_primary90 = 0x7f090a18;

  public static final int m3_ref_palette_primary95 = 0x7f090a19;

  public static final int m3_ref_palette_primary99 = 0x7f090a1a;

  /**
   * Secondary tones occupy 0x7f090a1b to 0x7f090a27, again 13 consecutive values, ordered by the
   * same text rule that puts 100 between 10 and 20.
   */
  public static final int m3_ref_palette_secondary0 = 0x7f090a1b;

  public static final int m3_ref_palette_secondary10 = 0x7f090a1c;

  public static final int m3_ref_palette_secondary100 = 0x7f090a1d;

  public static final int m3_ref_palette_secondary20 = 0x7f090a1e;

  public static final int m3_ref_palette_secondary30 = 0x7f090a1f;

  public static final int m3_ref_palette_secondary40 = 0x7f090a20;

  public static final int m3_ref_palette_secondary50 = 0x7f090a21;

  public static final int m3_ref_palette_secondary60 = 0x7f090a22;

  public static final int m3_ref_palette_secondary70 = 0x7f090a23;

  public static final int m3_ref_palette_secondary80 = 0x7f090a24;

  public static final int m3_ref_palette_secondary90 = 0x7f090a25;

  public static final int m3_ref_palette_secondary95 = 0x7f090a26;

  public static final int m3_ref_palette_secondary99 = 0x7f090a27;

  /**
   * Tertiary tones occupy 0x7f090a28 to 0x7f090a34, 13 values. With primary and secondary, three
   * equal blocks of 13 sit back to back.
   */
  public static final int m3_ref_palette_tertiary0 = 0x7f090a28;

  public static final int m3_ref_palette_tertiary10 = 0x7f090a29;

  public static final int m3_ref_palette_tertiary100 = 0x7f090a2a;

  public static final int m3_ref_palette_tertiary20 = 0x7f090a2b;

  public static final int m3_ref_palette_tertiary30 = 0x7f090a2c;

  public static final int m3_ref_palette_tertiary40 = 0x7f090a2d;

  public static final int m3_ref_palette_tertiary50 = 0x7f090a2e;

  public static final int m3_ref_palette_tertiary60 = 0x7f090a2f;

  public static final int m3_ref_palette_tertiary70 = 0x7f090a30;

  public static final int m3_ref_palette_tertiary80 = 0x7f090a31;

  public static final int m3_ref_palette_tertiary90 = 0x7f090a32;

  public static final int m3_ref_palette_tertiary95 = 0x7f090a33;

  public static final int m3_ref_palette_tertiary99 = 0x7f090a34;

  /**
   * white sorts after tertiary99 because 'w' follows 't'. It is the last "m3_ref_palette_" field,
   * at 0x7f090a35.
   */
  public static final int m3_ref_palette_white = 0x7f090a35;

  /**
   * Component colour names begin here. "m3_selection" follows "m3_ref" because 's' sorts after
   * 'r'.
   */
  public static final int m3_selection_control_ripple_color_selector = 0x7f090a36;

  public static final int m3_simple_item_ripple_color = 0x7f090a37;

  public static final int m3_slider_active_track_color = 0x7f090a38;

  /**
   * A "_legacy" name directly follows its shorter counterpart, because a name that is a prefix of
   * another sorts first.
   */
  public static final int m3_slider_active_track_color_legacy = 0x7f090a39;

  public static final int m3_slider_halo_color_legacy = 0x7f090a3a;

  public static final int m3_slider_inactive_track_color = 0x7f090a3b;

  public static final int m3_slider_inactive_track_color_legacy = 0x7f090a3c;

  public static final int m3_slider_thumb_color = 0x7f090a3d;

  public static final int m3_slider_thumb_color_legacy = 0x7f090a3e;

  /**
   * switch entries follow slider entries because 'w' sorts after 'l' at the third letter of the
   * component word.
   */
  public static final int m3_switch_thumb_tint = 0x7f090a3f;

  public static final int m3_switch_track_tint = 0x7f090a40;

  /**
   * The plain dark system run spans 0x7f090a41 to 0x7f090a62. The difference of 0x21 means 34
   * fields.
   */
  public static final int m3_sys_color_dark_background = 0x7f090a41;

  public static final int m3_sys_color_dark_error = 0x7f090a42;

  public static final int m3_sys_color_dark_error_container = 0x7f090a43;

  public static final int m3_sys_color_dark_inverse_on_surface = 0x7f090a44;

  public static final int m3_sys_color_dark_inverse_primary = 0x7f090a45;

  public static final int m3_sys_color_dark_inverse_surface = 0x7f090a46;

  /**
   * on_* names group after inverse_* names because 'o' sorts after 'i'. Within them, background,
   * error, primary, secondary, surface and tertiary keep alphabetical order.
   */
  public static final int m3_sys_color_dark_on_background = 0x7f090a47;

  public static final int m3_sys_color_dark_on_error = 0x7f090a48;

  public static final int m3_sys_color_dark_on_error_container = 0x7f090a49;

  public static final int m3_sys_color_dark_on_primary = 0x7f090a4a;

  public static final int m3_sys_color_dark_on_primary_container = 0x7f090a4b;

  public static final int m3_sys_color_dark_on_secondary = 0x7f090a4c;

  public static final int m3_sys_color_dark_on_secondary_container = 0x7f090a4d;

  public static final int m3_sys_color_dark_on_surface = 0x7f090a4e;

  public static final int m3_sys_color_dark_on_surface_variant = 0x7f090a4f;

  public static final int m3_sys_color_dark_on_tertiary = 0x7f090a50;

  public static final int m3_sys_color_dark_on_tertiary_container = 0x7f090a51;

  /**
   * outline follows on_tertiary_container because, after the shared 'o', 'u' sorts after 'n'.
   */
  public static final int m3_sys_color_dark_outline = 0x7f090a52;

  public static final int m3_sys_color_dark_outline_variant = 0x7f090a53;

  /**
   * These values are compile-time constants, so they may serve as switch case labels. No two
   * fields share a value, because each is one greater than the one before it, so labels built from
   * them cannot collide.
   */
  public static final int m3_sys_color_dark_primary = 0x7f090a54;

  public static final int m3_sys_color_dark_primary_container = 0x7f090a55;

  public static final int m3_sys_color_dark_secondary = 0x7f090a56;

  public static final int m3_sys_color_dark_secondary_container = 0x7f090a57;

  /**
   * The surface family is ordered by prefix and letter. surface sorts before surface_bright, which
   * sorts before surface_container. Then come _high, _highest, _low and _lowest, then surface_dim
   * ('d' after 'c') and surface_variant.
   */
  public static final int m3_sys_color_dark_surface = 0x7f090a58;

  public static final int m3_sys_color_dark_surface_bright = 0x7f090a59;

  public static final int m3_sys_color_dark_surface_container = 0x7f090a5a;

  public static final int m3_sys_color_dark_surface_container_high = 0x7f090a5b;

  public static final int m3_sys_color_dark_surface_container_highest = 0x7f090a5c;

  public static final int m3_sys_color_dark_surface_container_low = 0x7f090a5d;

  public static final int m3_sys_color_dark_surface_container_lowest = 0x7f090a5e;

  public static final int m3_sys_color_dark_surface_dim = 0x7f090a5f;

  public static final int m3_sys_color_dark_surface_variant = 0x7f090a60;

  public static final int m3_sys_color_dark_tertiary = 0x7f090a61;

  public static final int m3_sys_color_dark_tertiary_container = 0x7f090a62;

  /**
   * dynamic_dark names follow all plain dark names, since "dark" vs "dynamic" compares 'a' < 'y'.
   * The run repeats the 34 dark suffixes, each 0x22 higher: background 0x7f090a63 vs 0x7f090a41.
   */
  public static final int m3_sys_color_dynamic_dark_background = 0x7f090a63;

  public static final int m3_sys_color_dynamic_dark_error = 0x7f090a64;

  public static final int m3_sys_color_dynamic_dark_error_container = 0x7f090a65;

  public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f090a66;

  public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f090a67;

  public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f090a68;

  public static final int m3_sys_color_dynamic_dark_on_background = 0x7f090a69;

  public static final int m3_sys_color_dynamic_dark_on_error = 0x7f090a6a;

  public static final int m3_sys_color_dynamic_dark_on_error_container = 0x7f090a6b;

  public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f090a6c;

  public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f090a6d;

  public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f090a6e;

  public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f090a6f;

  public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f090a70;

  public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f090a71;

  public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f090a72;

  public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f090a73;

  public static final int m3_sys_color_dynamic_dark_outline = 0x7f090a74;

  public static final int m3_sys_color_dynamic_dark_outline_variant = 0x7f090a75;

  public static final int m3_sys_color_dynamic_dark_primary = 0x7f090a76;

  public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f090a77;

  public static final int m3_sys_color_dynamic_dark_secondary = 0x7f090a78;

  public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f090a79;

  public static final int m3_sys_color_dynamic_dark_surface = 0x7f090a7a;

  public static final int m3_sys_color_dynamic_dark_surface_bright = 0x7f090a7b;

  public static final int m3_sys_color_dynamic_dark_surface_container = 0x7f090a7c;

  public static final int m3_sys_color_dynamic_dark_surface_container_high = 0x7f090a7d;

  public static final int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f090a7e;

  public static final int m3_sys_color_dynamic_dark_surface_container_low = 0x7f090a7f;

  public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f090a80;

  public static final int m3_sys_color_dynamic_dark_surface_dim = 0x7f090a81;

  public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f090a82;

  public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f090a83;

  public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f090a84;

  /**
   * dynamic_light repeats the same 34 suffixes another 0x22 higher than dynamic_dark, starting at
   * 0x7f090a85 and ending at tertiary_container 0x7f090aa6.
   */
  public static final int m3_sys_color_dynamic_light_background = 0x7f090a85;

  public static final int m3_sys_color_dynamic_light_error = 0x7f090a86;

  public static final int m3_sys_color_dynamic_light_error_container = 0x7f090a87;

  public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f090a88;

  public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f090a89;

  public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f090a8a;

  public static final int m3_sys_color_dynamic_light_on_background = 0x7f090a8b;

  public static final int m3_sys_color_dynamic_light_on_error = 0x7f090a8c;

  public static final int m3_sys_color_dynamic_light_on_error_container = 0x7f090a8d;

  public static final int m3_sys_color_dynamic_light_on_primary = 0x7f090a8e;

  public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f090a8f;

  public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f090a90;

  public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f090a91;

  public static final int m3_sys_color_dynamic_light_on_surface = 0x7f090a92;

  public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f090a93;

  public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f090a94;

  public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f090a95;

  public static final int m3_sys_color_dynamic_light_outline = 0x7f090a96;

  public static final int m3_sys_color_dynamic_light_outline_variant = 0x7f090a97;

  public static final int m3_sys_color_dynamic_light_primary = 0x7f090a98;

  public static final int m3_sys_color_dynamic_light_primary_container = 0x7f090a99;

  public static final int m3_sys_color_dynamic_light_secondary = 0x7f090a9a;

  public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f090a9b;

  public static final int m3_sys_color_dynamic_light_surface = 0x7f090a9c;

  public static final int m3_sys_color_dynamic_light_surface_bright = 0x7f090a9d;

  public static final int m3_sys_color_dynamic_light_surface_container = 0x7f090a9e;

  public static final int m3_sys_color_dynamic_light_surface_container_high = 0x7f090a9f;

  public static final int m3_sys_color_dynamic_light_surface_container_highest = 0x7f090aa0;

  public static final int m3_sys_color_dynamic_light_surface_container_low = 0x7f090aa1;

  public static final int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f090aa2;

  public static final int m3_sys_color_dynamic_light_surface_dim = 0x7f090aa3;

  public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f090aa4;

  public static final int m3_sys_color_dynamic_light_tertiary = 0x7f090aa5;

  public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f090aa6;

  /**
   * The dynamic fixed-colour run holds 12 fields, 0x7f090aa7 to 0x7f090ab2. The "on_" entries sort
   * before "primary", "secondary" and "tertiary".
   */
  public static final int m3_sys_color_dynamic_on_primary_fixed = 0x7f090aa7;

  public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f090aa8;

  public static final int m3_sys_color_dynamic_on_secondary_fixed = 0x7f090aa9;

  public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f090aaa;

  public static final int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f090aab;

  public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f090aac;

  public static final int m3_sys_color_dynamic_primary_fixed = 0x7f090aad;

  public static final int m3_sys_color_dynamic_primary_fixed_dim = 0x7f090aae;

  public static final int m3_sys_color_dynamic_secondary_fixed = 0x7f090aaf;

  public static final int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f090ab0;

  public static final int m3_sys_color_dynamic_tertiary_fixed = 0x7f090ab1;

  public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f090ab2;

  /**
   * The plain light run spans 0x7f090ab3 to 0x7f090ad4, 34 fields. Each is 0x72 above its dark
   * counterpart: light_primary 0x7f090ac6 minus dark_primary 0x7f090a54 equals 0x72.
   */
  public static final int m3_sys_color_light_background = 0x7f090ab3;

  public static final int m3_sys_color_light_error = 0x7f090ab4;

  public static final int m3_sys_color_light_error_container = 0x7f090ab5;

  public static final int m3_sys_color_light_inverse_on_surface = 0x7f090ab6;

  public static final int m3_sys_color_light_inverse_primary = 0x7f090ab7;

  public static final int m3_sys_color_light_inverse_surface = 0x7f090ab8;

  public static final int m3_sys_color_light_on_background = 0x7f090ab9;

  public static final int m3_sys_color_light_on_error = 0x7f090aba;

  public static final int m3_sys_color_light_on_error_container = 0x7f090abb;

  public static final int m3_sys_color_light_on_primary = 0x7f090abc;

  public static final int m3_sys_color_light_on_primary_container = 0x7f090abd;

  public static final int m3_sys_color_light_on_secondary = 0x7f090abe;

  public static final int m3_sys_color_light_on_secondary_container = 0x7f090abf;

  public static final int m3_sys_color_light_on_surface = 0x7f090ac0;

  public static final int m3_sys_color_light_on_surface_variant = 0x7f090ac1;

  public static final int m3_sys_color_light_on_tertiary = 0x7f090ac2;

  public static final int m3_sys_color_light_on_tertiary_container = 0x7f090ac3;

  public static final int m3_sys_color_light_outline = 0x7f090ac4;

  public static final int m3_sys_color_light_outline_variant = 0x7f090ac5;

  public static final int m3_sys_color_light_primary = 0x7f090ac6;

  public static final int m3_sys_color_light_primary_container = 0x7f090ac7;

  public static final int m3_sys_color_light_secondary = 0x7f090ac8;

  public static final int m3_sys_color_light_secondary_container = 0x7f090ac9;

  public static final int m3_sys_color_light_surface = 0x7f090aca;

  public static final int m3_sys_color_light_surface_bright = 0x7f090acb;

  public static final int m3_sys_color_light_surface_container = 0x7f090acc;

  public static final int m3_sys_color_light_surface_container_high = 0x7f090acd;

  public static final int m3_sys_color_light_surface_container_highest = 0x7f090ace;

  public static final int m3_sys_color_light_surface_container_low = 0x7f090acf;

  public static final int m3_sys_color_light_surface_container_lowest = 0x7f090ad0;

  public static final int m3_sys_color_light_surface_dim = 0x7f090ad1;

  public static final int m3_sys_color_light_surface_variant = 0x7f090ad2;

  public static final int m3_sys_color_light_tertiary = 0x7f090ad3;

  public static final int m3_sys_color_light_tertiary_container = 0x7f090ad4;

  /**
   * This run repeats the 12 dynamic fixed names without "dynamic_", from 0x7f090ad5 to 0x7f090ae0.
   * Each value is 0x2e above its dynamic counterpart: on_primary_fixed 0x7f090ad5 vs 0x7f090aa7.
   */
  public static final int m3_sys_color_on_primary_fixed = 0x7f090ad5;

  public static final int m3_sys_color_on_primary_fixed_variant = 0x7f090ad6;

  public static final int m3_sys_color_on_secondary_fixed = 0x7f090ad7;

  public static final int m3_sys_color_on_secondary_fixed_variant = 0x7f090ad8;

  public static final int m3_sys_color_on_tertiary_fixed = 0x7f090ad9;

  public static final int m3_sys_color_on_tertiary_fixed_variant = 0x7f090ada;

  public static final int m3_sys_color_primary_fixed = 0x7f090adb;

  public static final int m3_sys_color_primary_fixed_dim = 0x7f090adc;

  public static final int m3_sys_color_secondary_fixed = 0x7f090add;

  public static final int m3_sys_color_secondary_fixed_dim = 0x7f090ade;

  public static final int m3_sys_color_tertiary_fixed = 0x7f090adf;

  public static final int m3_sys_color_tertiary_fixed_dim = 0x7f090ae0;

  /**
   * tabs entries follow all system entries because 't' sorts after 's'. Each "_secondary" form
   * directly follows its base name.
   */
  public static final int m3_tabs_icon_color = 0x7f090ae1;

  public static final int m3_tabs_icon_color_secondary = 0x7f090ae2;

  public static final int m3_tabs_ripple_color = 0x7f090ae3;

  public static final int m3_tabs_ripple_color_secondary = 0x7f090ae4;

  public static final int m3_tabs_text_color = 0x7f090ae5;

  public static final int m3_tabs_text_color_secondary = 0x7f090ae6;

  /**
   * "m3_text_button" sorts before "m3_textfield" because '_' (0x5F) precedes 'f' (0x66).
   */
  public static final int m3_text_button_background_color_selector = 0x7f090ae7;

  public static final int m3_text_button_foreground_color_selector = 0x7f090ae8;

  public static final int m3_text_button_ripple_color_selector = 0x7f090ae9;

  public static final int m3_textfield_filled_background_color = 0x7f090aea;

  public static final int m3_textfield_indicator_text_color = 0x7f090aeb;

  public static final int m3_textfield_input_text_color = 0x7f090aec;

  public static final int m3_textfield_label_color = 0x7f090aed;

  public static final int m3_textfield_stroke_color = 0x7f090aee;

  /**
   * timepicker entries follow textfield entries because 'i' sorts after 'e'. Within them, button,
   * clock, display, secondary and time keep alphabetical order.
   */
  public static final int m3_timepicker_button_background_color = 0x7f090aef;

  public static final int m3_timepicker_button_ripple_color = 0x7f090af0;

  public static final int m3_timepicker_button_text_color = 0x7f090af1;

  public static final int m3_timepicker_clock_text_color = 0x7f090af2;

  public static final int m3_timepicker_display_background_color = 0x7f090af3;

  public static final int m3_timepicker_display_ripple_color = 0x7f090af4;

  public static final int m3_timepicker_display_text_color = 0x7f090af5;

  public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f090af6;

  public static final int m3_timepicker_secondary_text_button_text_color = 0x7f090af7;

  public static final int m3_timepicker_time_input_stroke_color = 0x7f090af8;

  /**
   * tonal follows timepicker because 'o' sorts after 'i'. It is the last "m3_" field.
   */
  public static final int m3_tonal_button_ripple_color_selector = 0x7f090af9;

  /**
   * "material_" names come after every "m3_" name because '3' (0x33) sorts before 'a' (0x61). The
   * material run starts at 0x7f090afa.
   */
  public static final int material_blue_grey_800 = 0x7f090afa;

  public static final int material_blue_grey_900 = 0x7f090afb;

  public static final int material_blue_grey_950 = 0x7f090afc;

  public static final int material_cursor_color = 0x7f090afd;

  public static final int material_deep_teal_200 = 0x7f090afe;

  public static final int material_deep_teal_500 = 0x7f090aff;

  /**
   * Highest value in the class. It is 0x7f090b00, 0x126 (294) above the first field, which is
   * consistent with 295 fields that each add one.
   */
  public static final int material_divider_color = 0x7f090b00;

}
