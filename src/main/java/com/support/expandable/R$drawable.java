/*
 * Keeps five drawable ids for expandable lists: open and close expander icons, each with a default
 * variant, plus a group drawable.
 */
package com.support.expandable;

public final class R$drawable {
  public static final int coui_app_expander_close = 2130839043;
  
  public static final int coui_app_expander_close_default = 2130839044;
  
  public static final int coui_app_expander_open = 2130839045;
  
  public static final int coui_app_expander_open_default = 2130839046;
  
  public static final int coui_expander_group = 2130839127;
  
  private R$drawable() {}
}
