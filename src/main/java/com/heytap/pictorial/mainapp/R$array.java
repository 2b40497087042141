/*
 * Maps names to int constants for array entries. The fields hold plain numbers, not arrays, and
 * the private constructor blocks instances, so they are read only statically.
 */
package com.heytap.pictorial.mainapp;

public final class R$array {
    /**
     * Values begin at 2130968576, which is 65536 above where R$animator's values start, and rise
     * by one per field up to inlay_default_shoots_title at 2130968598.
     */
    public static final int ad_pos_choice_name = 2130968576;
    public static final int ad_pos_choice_value = 2130968577;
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
    public static final int default_fast_comment = 2130968592;
    public static final int drink_water_push_content = 2130968593;
    public static final int emoji_code = 2130968594;
    public static final int inlay_default_shoots = 2130968595;
    public static final int inlay_default_shoots_content = 2130968596;
    public static final int inlay_default_shoots_content_color = 2130968597;
    public static final int inlay_default_shoots_title = 2130968598;
    /**
     * No field holds 2130968599, so from here each value is one more than its zero-based position
     * gives. kkua_phone_model_list, the 24th field, is 2130968576 + 24.
     */
    public static final int kkua_phone_model_list = 2130968600;
    public static final int preference_personal_information_collection_time_array = 2130968601;
    public static final int quick_comments = 2130968602;
    public static final int recommend_wallpaper_not_empty_dialog_btn = 2130968603;
    public static final int singleOptionsList = 2130968604;
    public static final int unlike_reason_default_array = 2130968605;
    public static final int wallpaper_all_delete = 2130968606;
    public static final int wallpaper_frequency_list = 2130968607;
    public static final int wallpaper_frequency_list_for_no_interface_call = 2130968608;
    public static final int wallpaper_frequency_list_new = 2130968609;
    public static final int wallpaper_recommend_way_list = 2130968610;

    /**
     * The constructor is private, so the class cannot be instantiated and its fields are used only
     * statically.
     */
    private R$array() {
    }
}
