/*
 * Gives dimension resource ids to the floating button: elevations for the open and closed states,
 * several button sizes, side and item margins, label box metrics, stroke width and press depth.
 */
package com.support.floatingactionbutton;

public final class R$dimen {
  public static final int coui_floating_button_close_elevation = 2131231607;
  
  public static final int coui_floating_button_fab_mini_size = 2131231608;
  
  public static final int coui_floating_button_fab_normal_size = 2131231609;
  
  public static final int coui_floating_button_fab_side_margin = 2131231610;
  
  /**
   * Item spacing has one id for the first item's bottom margin and another for the normal one, so
   * the two gaps can be sized apart.
   */
  public static final int coui_floating_button_item_first_bottom_margin = 2131231611;
  
  public static final int coui_floating_button_item_label_background_radius = 2131231612;
  
  /**
   * The four label text margins and the max width below set the bounds of the label's text box.
   * The label's maximum line count is kept separately, in R$integer.
   */
  public static final int coui_floating_button_item_label_label_text_margin_bottom = 2131231613;
  
  public static final int coui_floating_button_item_label_label_text_margin_end = 2131231614;
  
  public static final int coui_floating_button_item_label_label_text_margin_start = 2131231615;
  
  public static final int coui_floating_button_item_label_label_text_margin_top = 2131231616;
  
  public static final int coui_floating_button_item_label_label_text_max_width = 2131231617;
  
  public static final int coui_floating_button_item_label_label_text_size = 2131231618;
  
  public static final int coui_floating_button_item_normal_bottom_margin = 2131231619;
  
  public static final int coui_floating_button_item_stroke_width = 2131231620;
  
  public static final int coui_floating_button_large_size = 2131231621;
  
  public static final int coui_floating_button_normal_size = 2131231622;
  
  public static final int coui_floating_button_open_elevation = 2131231623;
  
  public static final int coui_floating_button_press_z = 2131231624;
  
  public static final int coui_floating_button_size = 2131231625;
  
  private R$dimen() {}
}
