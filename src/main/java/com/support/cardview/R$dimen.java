/*
 * Holds the single dimension resource ID for the card view's compat inset shadow.
 */
package com.support.cardview;

public final class R$dimen {
  private R$dimen() {}

  public static final int cardview_compat_inset_shadow = 2131231114;
}
