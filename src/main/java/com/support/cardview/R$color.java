/*
 * Color resource IDs for the card view's dark and light backgrounds and its shadow start and end
 * colors.
 */
package com.support.cardview;

public final class R$color {
  private R$color() {}

  public static final int cardview_dark_background = 2131296757;
  public static final int cardview_light_background = 2131296758;
  public static final int cardview_shadow_end_color = 2131296759;
  public static final int cardview_shadow_start_color = 2131296760;
}
