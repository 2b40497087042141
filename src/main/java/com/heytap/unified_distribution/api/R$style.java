package com.heytap.unified_distribution.api;

/**
 * Integer resource ID for the application's theme style.
 */
public final class R$style {
  public static final int Theme_UnifiedDistributionFramework = 0x7f130483;

  private R$style() {
  }
}
