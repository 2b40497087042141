/*
 * Pairs two attribute-id arrays, one for the floating button and one for its label, with index
 * constants into each.
 */
package com.support.floatingactionbutton;

public final class R$styleable {
  /**
   * Label indexes run from 0 to 6 and apply only to COUIFloatingButtonLabel. Using them on
   * COUIFloatingButton, whose own indexes also start at 0, reads the wrong slot.
   */
  public static final int COUIFloatingButtonLabel_android_src = 0;
  
  public static final int COUIFloatingButtonLabel_fabBackgroundColor = 1;
  
  public static final int COUIFloatingButtonLabel_fabLabel = 2;
  
  public static final int COUIFloatingButtonLabel_fabLabelBackgroundColor = 3;
  
  public static final int COUIFloatingButtonLabel_fabLabelColor = 4;
  
  public static final int COUIFloatingButtonLabel_fabLabelNeedVibrate = 5;
  
  public static final int COUIFloatingButtonLabel_srcCompat = 6;
  
  public static final int COUIFloatingButton_android_enabled = 0;
  
  public static final int COUIFloatingButton_fabButtonSize = 1;
  
  public static final int COUIFloatingButton_fabExpandAnimationEnable = 2;
  
  public static final int COUIFloatingButton_fabNeedElevation = 3;
  
  public static final int COUIFloatingButton_fabNeedVibrate = 4;
  
  public static final int COUIFloatingButton_fabScaleAnimation = 5;
  
  public static final int COUIFloatingButton_fabTranslateEnhancementRatio = 6;
  
  public static final int COUIFloatingButton_mainFloatingButtonBackgroundColor = 7;
  
  public static final int COUIFloatingButton_mainFloatingButtonSrc = 8;
  
  /**
   * Entries rise in numeric order and match the index constants. For example, slot 1, 2131101048,
   * equals R$attr.fabButtonSize, and slot 8 equals R$attr.mainFloatingButtonSrc.
   */
  public static final int[] COUIFloatingButton = new int[] { 
      16842766, 2131101048, 2131101053, 2131101058, 2131101059, 2131101060, 2131101062, 2131101585, 2131101586 };
  
  /**
   * Seven entries for indexes 0 to 6. Slot 6, 2131102149, equals R$attr.srcCompat.
   */
  public static final int[] COUIFloatingButtonLabel = new int[] { 16843033, 2131101047, 2131101054, 2131101055, 2131101056, 2131101057, 2131102149 };
  
  private R$styleable() {}
}
