/*
 * Generated holder for this package's app_name string resource identifier.
 */
package com.ixtavio.cmn.jv.reflect;

public final class R$string {
  public static final int app_name = 2131034216;

  private R$string() {}
}
