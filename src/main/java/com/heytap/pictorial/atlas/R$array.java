/*
 * Holds integer IDs for the array resource type, with type byte 0x04 under package byte 0x7f. The
 * entry indices rise with the ASCII order of the names but skip values, as between
 * coui_time_picker_ampm at 0x000f and emoji_code at 0x0012.
 */
package com.heytap.pictorial.atlas;

public final class R$array {
  public static final int coui_lunar_month = 0x7f040004;

  public static final int coui_solor_mounth = 0x7f040005;

  public static final int coui_theme_arrays_default_patch = 0x7f040006;

  public static final int coui_theme_arrays_default_patch_r = 0x7f040007;

  /**
   * coui_theme_arrays_fifth (0x0008) precedes coui_theme_arrays_first (0x0009) because the names
   * compare letter by letter ('f' and 'i' against 'f' and 'r'), not by the ordinal they spell.
   */
  public static final int coui_theme_arrays_fifth = 0x7f040008;

  public static final int coui_theme_arrays_first = 0x7f040009;

  public static final int coui_theme_arrays_fourth = 0x7f04000a;

  public static final int coui_theme_arrays_ids = 0x7f04000b;

  public static final int coui_theme_arrays_second = 0x7f04000c;

  public static final int coui_theme_arrays_single = 0x7f04000d;

  public static final int coui_theme_arrays_third = 0x7f04000e;

  public static final int coui_time_picker_ampm = 0x7f04000f;

  public static final int emoji_code = 0x7f040012;

  public static final int quick_comments = 0x7f04001a;

  public static final int singleOptionsList = 0x7f04001c;

  public static final int unlike_reason_default_array = 0x7f04001d;

  /**
   * The private constructor prevents instances; only the static IDs are meant to be used.
   */
  private R$array() {}
}
