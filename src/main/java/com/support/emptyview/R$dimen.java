/*
 * Gives int dimension resource ids to the empty-state component: a fading-edge length, scroll
 * paddings for tall dialogs, animation view size, group width, text scroll height, margins, and
 * width and height thresholds.
 */
package com.support.emptyview;

public final class R$dimen {
  public static final int center_empty_view_scroll_fading_edge_length = 2131231122;
  
  public static final int coui_alert_emptyview_scroll_padding_bottom_message_tallDialog = 2131231227;
  
  public static final int coui_alert_emptyview_scroll_padding_top_message_tallDialog = 2131231228;
  
  public static final int coui_component_empty_anim_view_height_normal = 2131231435;
  
  public static final int coui_component_empty_anim_view_width_normal = 2131231436;
  
  public static final int coui_component_empty_group_width = 2131231437;
  
  public static final int coui_component_empty_text_scroll_max_height = 2131231438;
  
  public static final int coui_component_empty_view_action_margin_top = 2131231439;
  
  public static final int coui_component_empty_view_subtitle_margin_top = 2131231440;
  
  /**
   * The small and medium height thresholds and the medium width threshold are separate ids. Their
   * sizes come from resources looked up at runtime through these ids.
   */
  public static final int coui_component_height_threshold_medium = 2131231441;
  
  public static final int coui_component_height_threshold_small = 2131231442;
  
  public static final int coui_component_width_threshold_medium = 2131231512;
  
  private R$dimen() {}
}
