/*
 * Keeps view ids for the empty-state layout. The binding class looks up the same five empty_view
 * names through R.id.
 */
package com.support.emptyview;

public final class R$id {
  public static final int empty_view_action = 2131362740;
  
  public static final int empty_view_anim = 2131362741;
  
  public static final int empty_view_content = 2131362742;
  
  public static final int empty_view_subtitle = 2131362743;
  
  public static final int empty_view_title = 2131362744;
  
  /**
   * These three take their values from R.id instead of from literal numbers.
   */
  public static final int large = R.id.large;
  
  public static final int medium = R.id.medium;
  
  public static final int small = R.id.small;
  
  private R$id() {}
}
