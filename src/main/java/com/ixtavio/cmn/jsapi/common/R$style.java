/*
 * Generated holder for the AdWebLightOrDarkTheme style resource identifier.
 */
package com.ixtavio.cmn.jsapi.common;

public final class R$style {
  public static final int AdWebLightOrDarkTheme = 2131951619;

  private R$style() {}
}
