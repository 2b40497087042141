/*
 * Lists the attributes read for COUICardView, along with each attribute's index within that array.
 * A styled-attributes lookup given the array returns values in the same order, and each index
 * constant selects one of them.
 */
package com.support.cardview;

public final class R$styleable {
  /**
   * The private constructor blocks instantiation; the class holds only constants.
   */
  private R$styleable() {}

  /**
   * Array order fixes the index constants below, for example cardElevation at position 4 matches
   * COUICardView_cardElevation = 4; the framework minWidth and minHeight take indices 0 and 1, so
   * reordering entries requires updating every index.
   */
  public static final int[] COUICardView =
      new int[] {
        android.R.attr.minWidth,
        android.R.attr.minHeight,
        R$attr.cardBackgroundColor,
        R$attr.cardCornerRadius,
        R$attr.cardElevation,
        R$attr.cardMaxElevation,
        R$attr.cardPreventCornerOverlap,
        R$attr.cardUseCompatPadding,
        R$attr.contentPadding,
        R$attr.contentPaddingBottom,
        R$attr.contentPaddingLeft,
        R$attr.contentPaddingRight,
        R$attr.contentPaddingTop,
        R$attr.couiCardCornerWeight,
        R$attr.couiCardRoundCornerRadius
      };

  /** Constant value: 1 */
  public static final int COUICardView_android_minHeight = 1;
  /** Constant value: 0 */
  public static final int COUICardView_android_minWidth = 0;
  /** Constant value: 2 */
  public static final int COUICardView_cardBackgroundColor = 2;
  /** Constant value: 3 */
  public static final int COUICardView_cardCornerRadius = 3;
  /** Constant value: 4 */
  public static final int COUICardView_cardElevation = 4;
  /** Constant value: 5 */
  public static final int COUICardView_cardMaxElevation = 5;
  /** Constant value: 6 */
  public static final int COUICardView_cardPreventCornerOverlap = 6;
  /** Constant value: 7 */
  public static final int COUICardView_cardUseCompatPadding = 7;
  /** Constant value: 8 */
  public static final int COUICardView_contentPadding = 8;
  /** Constant value: 9 */
  public static final int COUICardView_contentPaddingBottom = 9;
  /** Constant value: 10 */
  public static final int COUICardView_contentPaddingLeft = 10;
  /** Constant value: 11 */
  public static final int COUICardView_contentPaddingRight = 11;
  /** Constant value: 12 */
  public static final int COUICardView_contentPaddingTop = 12;
  /** Constant value: 13 */
  public static final int COUICardView_couiCardCornerWeight = 13;
  /** Constant value: 14 */
  public static final int COUICardView_couiCardRoundCornerRadius = 14;
}
