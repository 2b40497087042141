package com.heytap.unified_distribution.core;

/**
 * Integer resource IDs for the colors used here; the same values appear in the api package's color
 * class.
 */
public final class R$color {
  public static final int black = 0x7f090150;

  public static final int purple_200 = 0x7f090cb3;

  public static final int purple_500 = 0x7f090cb4;

  public static final int purple_700 = 0x7f090cb5;

  public static final int teal_200 = 0x7f090daf;

  public static final int teal_700 = 0x7f090db0;

  public static final int white = 0x7f090eb3;

  private R$color() {
  }
}
