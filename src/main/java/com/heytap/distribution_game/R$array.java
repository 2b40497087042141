/*
 * Maps names to integer identifiers of array resources, all prefixed 0x7f04, for use with
 * Resources lookups such as getStringArray or obtainTypedArray.
 */
package com.heytap.distribution_game;

public final class R$array {
  public static final int coui_theme_arrays_default_patch = 0x7f040006;

  public static final int coui_theme_arrays_default_patch_r = 0x7f040007;

  public static final int coui_theme_arrays_fifth = 0x7f040008;

  public static final int coui_theme_arrays_first = 0x7f040009;

  public static final int coui_theme_arrays_fourth = 0x7f04000a;

  public static final int coui_theme_arrays_ids = 0x7f04000b;

  public static final int coui_theme_arrays_second = 0x7f04000c;

  public static final int coui_theme_arrays_single = 0x7f04000d;

  public static final int coui_theme_arrays_third = 0x7f04000e;

  /**
   * No instances can be created; the class holds constants only.
   */
  private R$array() {}
}
