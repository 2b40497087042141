/*
 * Pairs an attribute-id array for the empty-state view with index constants into it, so code
 * reading styled attributes can fetch each value by position.
 */
package com.support.emptyview;

public final class R$styleable {
  public static final int COUIEmptyStateView_actionText = 1;
  
  public static final int COUIEmptyStateView_android_src = 0;
  
  public static final int COUIEmptyStateView_animHeight = 2;
  
  public static final int COUIEmptyStateView_animWidth = 3;
  
  public static final int COUIEmptyStateView_anim_autoPlay = 4;
  
  public static final int COUIEmptyStateView_anim_fileName = 5;
  
  public static final int COUIEmptyStateView_anim_rawRes = 6;
  
  public static final int COUIEmptyStateView_emptyViewSizeType = 7;
  
  public static final int COUIEmptyStateView_subtitleText = 8;
  
  public static final int COUIEmptyStateView_titleText = 9;
  
  /**
   * Entries rise in numeric order, and each index constant names its slot. For example, titleText
   * is 9, and entry 9, 2131102509, equals R$attr.titleText.
   */
  public static final int[] COUIEmptyStateView = new int[] { 
      16843033, 2131099691, 2131099719, 2131099721, 2131099722, 2131099729, 2131099734, 2131100985, 2131102256, 2131102509 };
  
  private R$styleable() {}
}
