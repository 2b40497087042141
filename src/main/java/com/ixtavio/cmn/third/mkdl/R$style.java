/*
 * Generated holder for the OposAdTransTheme style resource identifier.
 */
package com.ixtavio.cmn.third.mkdl;

public final class R$style {
  /**
   * 半透明theme
   */
  public static final int OposAdTransTheme = 2131952271;

  private R$style() {}
}
