/*
 * Holds integer identifiers of boolean resources, prefixed 0x7f07, which Resources.getBoolean
 * turns into the configured true or false value.
 */
package com.heytap.distribution_game;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 0x7f070000;

  public static final int abc_config_actionMenuItemAllCaps = 0x7f070001;

  /**
   * The values jump from 0x7f070001 to 0x7f070003 here, so identifiers are not consecutive.
   */
  public static final int coui_blur_enable = 0x7f070003;

  public static final int coui_button_anim_enable = 0x7f070004;

  public static final int coui_config_actionMenuItemAllCaps = 0x7f070005;

  public static final int coui_support_elegant_text_height = 0x7f070006;

  public static final int coui_switch_theme_enable = 0x7f070007;

  public static final int mtrl_btn_textappearance_all_caps = 0x7f070016;

  public static final int show_direction_normal = 0x7f070017;

  private R$bool() {}
}
