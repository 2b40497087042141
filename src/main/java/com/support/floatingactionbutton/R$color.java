/*
 * Gives color resource ids to the floating button: disabled, elevation, label border, ripple and
 * label text colors, plus selectors for the main, secondary and translate buttons and for text.
 */
package com.support.floatingactionbutton;

public final class R$color {
  public static final int coui_floating_button_disabled_color = 2131297953;
  
  public static final int coui_floating_button_elevation_color = 2131297954;
  
  public static final int coui_floating_button_label_broader_color = 2131297955;
  
  public static final int coui_floating_button_label_ripple_color = 2131297956;
  
  /**
   * Label text color has a general id plus separate enable and disable ids, each its own resource.
   */
  public static final int coui_floating_button_label_text_color = 2131297957;
  
  public static final int coui_floating_button_label_text_color_disable = 2131297958;
  
  public static final int coui_floating_button_label_text_color_enable = 2131297959;
  
  public static final int coui_floating_button_main_button_color_selector = 2131297960;
  
  public static final int coui_floating_button_secondary_button_color_selector = 2131297961;
  
  public static final int coui_floating_button_text_color_selector = 2131297962;
  
  public static final int coui_floating_button_translate_button_color_selector = 2131297963;
  
  private R$color() {}
}
