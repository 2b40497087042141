/*
 * Integer resource IDs for the card view's attributes. The COUICardView array in R$styleable
 * refers to these values by name.
 */
package com.support.cardview;

public final class R$attr {
  /**
   * The private constructor prevents instances; the class only holds constants.
   */
  private R$attr() {}

  public static final int cardBackgroundColor = 2131099936;
  public static final int cardCornerRadius = 2131099937;
  public static final int cardElevation = 2131099938;
  public static final int cardMaxElevation = 2131099940;
  public static final int cardPreventCornerOverlap = 2131099941;
  public static final int cardUseCompatPadding = 2131099942;
  public static final int contentPadding = 2131100163;
  public static final int contentPaddingBottom = 2131100164;
  public static final int contentPaddingLeft = 2131100166;
  public static final int contentPaddingRight = 2131100167;
  public static final int contentPaddingTop = 2131100169;
  public static final int couiCardCornerWeight = 2131100236;
  public static final int couiCardRoundCornerRadius = 2131100240;
}
