/*
 * Keeps style ids for floating button icons in three sizes, Medium, Small and Tiny. Each size has
 * Main, Secondary and Translate variants, and there is one base Icon style.
 */
package com.support.floatingactionbutton;

public final class R$style {
  public static final int FloatingButton_Icon = 2131952209;
  
  /**
   * Each size has a bare id and three role ids, so 1 base, 3 sizes and 9 size-role pairs give 13
   * constants.
   */
  public static final int FloatingButton_Icon_Medium = 2131952210;
  
  public static final int FloatingButton_Icon_Medium_Main = 2131952211;
  
  public static final int FloatingButton_Icon_Medium_Secondary = 2131952212;
  
  public static final int FloatingButton_Icon_Medium_Translate = 2131952213;
  
  public static final int FloatingButton_Icon_Small = 2131952214;
  
  public static final int FloatingButton_Icon_Small_Main = 2131952215;
  
  public static final int FloatingButton_Icon_Small_Secondary = 2131952216;
  
  public static final int FloatingButton_Icon_Small_Translate = 2131952217;
  
  public static final int FloatingButton_Icon_Tiny = 2131952218;
  
  public static final int FloatingButton_Icon_Tiny_Main = 2131952219;
  
  public static final int FloatingButton_Icon_Tiny_Secondary = 2131952220;
  
  public static final int FloatingButton_Icon_Tiny_Translate = 2131952221;
  
  private R$style() {}
}
