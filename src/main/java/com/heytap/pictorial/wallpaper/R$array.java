/*
 * Holds 24 int constants for array entries, each a compile-time constant, in a final class with
 * only a private constructor.
 */
package com.heytap.pictorial.wallpaper;

public final class R$array {
    /**
     * The list starts at 2130968578 (0x7F040002) rather than at 0x7F040000, and runs one value per
     * line only through coui_time_picker_ampm at 2130968591.
     */
    public static final int bottom_assignment_single_choice_list = 2130968578;
    public static final int bottom_assignment_single_choice_list1 = 2130968579;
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
    /**
     * 2130968592 and 2130968593 are skipped before this field, and 2130968595 to 2130968601 are
     * skipped before quick_comments, so values cannot be computed from positions in this class.
     */
    public static final int emoji_code = 2130968594;
    public static final int quick_comments = 2130968602;
    public static final int recommend_wallpaper_not_empty_dialog_btn = 2130968603;
    public static final int singleOptionsList = 2130968604;
    public static final int unlike_reason_default_array = 2130968605;
    public static final int wallpaper_all_delete = 2130968606;
    public static final int wallpaper_frequency_list = 2130968607;
    public static final int wallpaper_frequency_list_for_no_interface_call = 2130968608;
    public static final int wallpaper_frequency_list_new = 2130968609;
    public static final int wallpaper_recommend_way_list = 2130968610;

    private R$array() {
    }
}
