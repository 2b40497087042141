/*
 * Keeps one layout id, for a floating button item label.
 */
package com.support.floatingactionbutton;

public final class R$layout {
  public static final int coui_floating_button_item_label = 2131558673;
  
  private R$layout() {}
}
