package com.heytap.unified_distribution.core;

/**
 * Integer resource IDs for the launcher icon's background and foreground drawables.
 */
public final class R$drawable {
  public static final int ic_launcher_background = 0x7f02087a;

  public static final int ic_launcher_foreground = 0x7f02087b;

  private R$drawable() {
  }
}
