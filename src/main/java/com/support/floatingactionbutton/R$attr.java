/*
 * Lists the attribute ids for the floating button and its labels. The two arrays in R$styleable
 * repeat these values; for example, fabButtonSize, 2131101048, is at index 1 of
 * COUIFloatingButton.
 */
package com.support.floatingactionbutton;

public final class R$attr {
  public static final int fabBackgroundColor = 2131101047;
  
  public static final int fabButtonSize = 2131101048;
  
  public static final int fabExpandAnimationEnable = 2131101053;
  
  public static final int fabLabel = 2131101054;
  
  public static final int fabLabelBackgroundColor = 2131101055;
  
  public static final int fabLabelColor = 2131101056;
  
  public static final int fabLabelNeedVibrate = 2131101057;
  
  public static final int fabNeedElevation = 2131101058;
  
  public static final int fabNeedVibrate = 2131101059;
  
  public static final int fabScaleAnimation = 2131101060;
  
  public static final int fabTranslateEnhancementRatio = 2131101062;
  
  public static final int mainFloatingButtonBackgroundColor = 2131101585;
  
  public static final int mainFloatingButtonSrc = 2131101586;
  
  /**
   * srcCompat is the last entry, at index 6, of the COUIFloatingButtonLabel array.
   */
  public static final int srcCompat = 2131102149;
  
  private R$attr() {}
}
