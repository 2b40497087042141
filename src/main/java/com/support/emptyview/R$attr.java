/*
 * Lists the int attribute ids used by the empty-state styleable array in R$styleable. For example,
 * actionText, 2131099691, is the entry at index 1 of that array.
 */
package com.support.emptyview;

public final class R$attr {
  public static final int actionText = 2131099691;
  
  public static final int animHeight = 2131099719;
  
  public static final int animWidth = 2131099721;
  
  public static final int anim_autoPlay = 2131099722;
  
  public static final int anim_fileName = 2131099729;
  
  public static final int anim_rawRes = 2131099734;
  
  public static final int emptyViewSizeType = 2131100985;
  
  public static final int subtitleText = 2131102256;
  
  public static final int titleText = 2131102509;
  
  private R$attr() {}
}
