/*
 * Keeps a single drawable resource id, and no instance is allowed.
 */
package com.support.emptyview;

public final class R$drawable {
  public static final int coui_emptyview_handle_vertical = 2130839126;
  
  private R$drawable() {}
}
