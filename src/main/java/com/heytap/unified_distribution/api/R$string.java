package com.heytap.unified_distribution.api;

/**
 * Integer resource ID for the application name string.
 */
public final class R$string {
  public static final int app_name = 0x7f050068;

  private R$string() {
  }
}
