/*
 * Generated holder for the app_name string resource identifier in this package.
 */
package com.ixtavio.cmn.third.mkdl;

public final class R$string {
  public static final int app_name = 2131034216;

  private R$string() {}
}
