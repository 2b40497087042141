/*
 * Keeps two expandable list view style ids, a base one and a White variant.
 */
package com.support.expandable;

public final class R$style {
  public static final int Widget_COUI_ExpandableListView = 2131953076;
  
  public static final int Widget_COUI_ExpandableListView_White = 2131953077;
  
  private R$style() {}
}
