/*
 * Keeps one integer resource id, for the label text's maximum line count.
 */
package com.support.floatingactionbutton;

public final class R$integer {
  public static final int coui_floating_button_item_label_label_text_max_line = 2131427350;
  
  private R$integer() {}
}
