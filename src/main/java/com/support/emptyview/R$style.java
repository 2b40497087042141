/*
 * Keeps one style id for the empty-view message scroll view.
 */
package com.support.emptyview;

public final class R$style {
  public static final int COUIAlertEmptyViewMessageScrollViewStyle = 2131952036;
  
  private R$style() {}
}
