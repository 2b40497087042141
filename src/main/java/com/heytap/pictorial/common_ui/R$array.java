/*
 * Holds integer ids for array resources, one per field in alphabetical name order. Values start at
 * 2130968580 and rise strictly, with gaps after 2130968591, 2130968594 and 2130968602.
 */
package com.heytap.pictorial.common_ui;

public final class R$array {
   public static final int coui_lunar_month = 2130968580;
   public static final int coui_solor_mounth = 2130968581;
   public static final int coui_theme_arrays_default_patch = 2130968582;
   public static final int coui_theme_arrays_default_patch_r = 2130968583;
   public static final int coui_theme_arrays_fifth = 2130968584;
   public static final int coui_theme_arrays_first = 2130968585;
   public static final int coui_theme_arrays_fourth = 2130968586;
   public static final int coui_theme_arrays_ids = 2130968587;
   public static final int coui_theme_arrays_second = 2130968588;
   public static final int coui_theme_arrays_single = 2130968589;
   public static final int coui_theme_arrays_third = 2130968590;
   public static final int coui_time_picker_ampm = 2130968591;
   public static final int emoji_code = 2130968594;
   /**
    * The value jumps by eight here, from 2130968594 to 2130968602, and then by two, to 2130968604
    * for singleOptionsList.
    */
   public static final int quick_comments = 2130968602;
   public static final int singleOptionsList = 2130968604;
   public static final int unlike_reason_default_array = 2130968605;

   /**
    * A private constructor blocks instances.
    */
   private R$array() {}
}
