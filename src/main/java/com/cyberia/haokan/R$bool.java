/*
 * Gives boolean resource names fixed int identifiers. The field values are ids, not the true or
 * false settings themselves.
 */
package com.cyberia.haokan;

public final class R$bool {
   /**
    * This is the smallest value. It is above every id in the other three tables, for example
    * R$array's largest of 2130968605, so the four ranges do not overlap.
    */
   public static final int abc_action_bar_embed_tabs = 2131165184;
   public static final int abc_config_actionMenuItemAllCaps = 2131165185;
   public static final int config_materialPreferenceIconSpaceReserved = 2131165186;
   public static final int coui_blur_enable = 2131165187;
   public static final int coui_button_anim_enable = 2131165188;
   public static final int coui_config_actionMenuItemAllCaps = 2131165189;
   public static final int coui_support_elegant_text_height = 2131165190;
   public static final int coui_switch_theme_enable = 2131165191;
   /**
    * Here the value skips from 2131165191 to 2131165193, so this id cannot be computed from
    * coui_switch_theme_enable by adding one.
    */
   public static final int is_big_layout = 2131165193;
   public static final int is_coui_bottom_sheet_dialog_in_big_screen = 2131165194;
   public static final int is_coui_bottom_sheet_ime_adjust_in_constraint_layout = 2131165195;
   public static final int is_dialog_preference_immersive = 2131165196;
   public static final int is_ignore_nav_height_in_panel_ime_adjust = 2131165197;
   public static final int is_land_layout = 2131165198;
   public static final int is_normal_layout = 2131165199;
   public static final int is_seek_bar_support_progress_highlight = 2131165200;
   public static final int is_small_layout = 2131165201;
   public static final int is_small_window = 2131165202;
   public static final int is_status_white = 2131165203;
   public static final int list_status_white_enabled = 2131165204;
   /**
    * The step from list_status_white_enabled 2131165204 to 2131165206 is two. Order is still
    * strictly ascending.
    */
   public static final int mtrl_btn_textappearance_all_caps = 2131165206;
   /**
    * This is the largest of the 22 values, all of which lie between 2131165184 and 2131165207.
    */
   public static final int show_direction_normal = 2131165207;

   /**
    * The private constructor leaves static field reads as the only way to use this class.
    */
   private R$bool() {}
}
