/*
 * Holds four int color resource ids for clickable text, with a private constructor so no instance
 * can be made.
 */
package com.support.clickablespan;

public final class R$color {
  public static final int coui_clickable_text_color = 2131297483;
  
  public static final int coui_clickable_text_color_disabled = 2131297484;
  
  public static final int coui_clickable_text_color_pressed = 2131297485;
  
  public static final int coui_clickable_text_color_selected = 2131297486;
  
  private R$color() {}
}
