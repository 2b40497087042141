/*
 * Holds integer IDs for the bool resource type, with type byte 0x07 under package byte 0x7f. Each
 * constant is only a lookup key: the boolean it names is read from the app's resources at runtime.
 * The key therefore stays fixed while the value can vary with Android configuration qualifiers
 * wherever alternative resources exist.
 */
package com.heytap.pictorial.atlas;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 0x7f070000;

  public static final int abc_config_actionMenuItemAllCaps = 0x7f070001;

  public static final int config_materialPreferenceIconSpaceReserved = 0x7f070002;

  public static final int coui_blur_enable = 0x7f070003;

  public static final int coui_button_anim_enable = 0x7f070004;

  public static final int coui_config_actionMenuItemAllCaps = 0x7f070005;

  public static final int coui_support_elegant_text_height = 0x7f070006;

  public static final int coui_switch_theme_enable = 0x7f070007;

  /**
   * The index skips from 0x0007 to 0x0009 here, so the bool IDs are not contiguous either.
   */
  public static final int is_big_layout = 0x7f070009;

  /**
   * The two is_coui_bottom_sheet_ entries order by the word after the shared prefix: "dialog"
   * (0x000a) before "ime" (0x000b).
   */
  public static final int is_coui_bottom_sheet_dialog_in_big_screen = 0x7f07000a;

  public static final int is_coui_bottom_sheet_ime_adjust_in_constraint_layout = 0x7f07000b;

  public static final int is_dialog_preference_immersive = 0x7f07000c;

  public static final int is_ignore_nav_height_in_panel_ime_adjust = 0x7f07000d;

  public static final int is_land_layout = 0x7f07000e;

  public static final int is_normal_layout = 0x7f07000f;

  public static final int is_seek_bar_support_progress_highlight = 0x7f070010;

  /**
   * is_small_layout (0x0011) precedes is_small_window (0x0012) because 'l' sorts before 'w'.
   */
  public static final int is_small_layout = 0x7f070011;

  public static final int is_small_window = 0x7f070012;

  public static final int is_status_white = 0x7f070013;

  public static final int list_status_white_enabled = 0x7f070014;

  public static final int mtrl_btn_textappearance_all_caps = 0x7f070016;

  public static final int show_direction_normal = 0x7f070017;

  /**
   * The private constructor prevents instances, so the class serves only as a holder of static
   * IDs.
   */
  private R$bool() {}
}
