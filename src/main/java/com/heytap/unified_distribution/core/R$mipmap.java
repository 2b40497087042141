package com.heytap.unified_distribution.core;

/**
 * Integer resource IDs for the square and round launcher icons.
 */
public final class R$mipmap {
  public static final int ic_launcher = 0x7f100005;

  public static final int ic_launcher_round = 0x7f100006;

  private R$mipmap() {
  }
}
