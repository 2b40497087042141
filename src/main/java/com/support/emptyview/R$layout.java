/*
 * Keeps one layout id, coui_component_empty_state, as an int constant.
 */
package com.support.emptyview;

public final class R$layout {
  public static final int coui_component_empty_state = 2131558658;
  
  private R$layout() {}
}
