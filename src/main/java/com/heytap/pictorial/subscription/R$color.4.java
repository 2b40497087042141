/*
 * Holds a fixed table of int constants, one for each named color entry, with no methods and no
 * state beyond them. Each field is a static final int with a literal value, so it is a
 * compile-time constant. Code that reads one gets the number copied into its own class file when
 * it is compiled, and a changed value here only reaches that code after it is recompiled too. The
 * 335 values run from 2131297899 to 2131298233 with no gaps. Each is exactly one more than the
 * line above, and the names appear in alphabetical order.
 */
package com.heytap.pictorial.subscription;

/**
 * Because the class is final and has only static fields, it is used only through names such as
 * R$color.coui_color_white, and there is no instance state to manage. No field can be reassigned,
 * so every name keeps the same number for the whole run of the program. Two names never share a
 * value here, so any one of these ints can be mapped back to exactly one name.
 */
public final class R$color {
    /**
     * The coui_color_surface family spans 2131297899 to 2131297907. It has three bases (surface,
     * surface_top and surface_with_card), and each base is followed by its _dark and then its
     * _light entry. Within this family a base id plus one gives its _dark name and plus two gives
     * its _light name; for example, surface_top at 2131297902 has surface_top_light at 2131297904.
     */
    final public static int coui_color_surface = 2131297899;
    final public static int coui_color_surface_dark = 2131297900;
    final public static int coui_color_surface_light = 2131297901;
    final public static int coui_color_surface_top = 2131297902;
    final public static int coui_color_surface_top_dark = 2131297903;
    final public static int coui_color_surface_top_light = 2131297904;
    /**
     * The surface_with_card triple closes the surface family at 2131297905 to 2131297907. The next
     * name, coui_color_tips, takes 2131297908, so the count carries straight on with no reserved
     * gap between families.
     */
    final public static int coui_color_surface_with_card = 2131297905;
    final public static int coui_color_surface_with_card_dark = 2131297906;
    final public static int coui_color_surface_with_card_light = 2131297907;
    /**
     * coui_color_tips and its two variants take 2131297908 to 2131297910 and repeat the base,
     * _dark, _light order seen above.
     */
    final public static int coui_color_tips = 2131297908;
    final public static int coui_color_tips_dark = 2131297909;
    final public static int coui_color_tips_light = 2131297910;
    /**
     * The violet block covers six ids, 2131297911 to 2131297916. It holds violet, violet_dark and
     * violet_light, then violet_variant at 2131297914 followed by its _dark and _light entries at
     * 2131297915 and 2131297916.
     */
    final public static int coui_color_violet = 2131297911;
    final public static int coui_color_violet_dark = 2131297912;
    final public static int coui_color_violet_light = 2131297913;
    final public static int coui_color_violet_variant = 2131297914;
    final public static int coui_color_violet_variant_dark = 2131297915;
    final public static int coui_color_violet_variant_light = 2131297916;
    /**
     * coui_color_white has only the three-entry form, 2131297917 to 2131297919, with no _variant
     * names, unlike the violet block above and the yellow block below.
     */
    final public static int coui_color_white = 2131297917;
    final public static int coui_color_white_dark = 2131297918;
    final public static int coui_color_white_light = 2131297919;
    /**
     * The yellow names follow the violet layout: the base is at 2131297920, yellow_variant at
     * 2131297923, and yellow_variant_light at 2131297925, the last of the coui_color_ names.
     */
    final public static int coui_color_yellow = 2131297920;
    final public static int coui_color_yellow_dark = 2131297921;
    final public static int coui_color_yellow_light = 2131297922;
    final public static int coui_color_yellow_variant = 2131297923;
    final public static int coui_color_yellow_variant_dark = 2131297924;
    final public static int coui_color_yellow_variant_light = 2131297925;
    /**
     * From here the names no longer start with coui_color_, yet the count goes on from 2131297925
     * to 2131297926. The ids follow the sorted names across prefixes and do not jump between
     * groups.
     */
    final public static int coui_dark_btn_drawable_color_disabled = 2131297926;
    final public static int coui_delete_alert_dialog_button_focused_color = 2131297927;
    /**
     * The coui_dialog_ names fill thirteen ids, 2131297928 to 2131297940. The blend_blur and
     * mix_blur entries each come as a base, _dark, _light triple, at 2131297934 to 2131297936 and
     * at 2131297937 to 2131297939.
     */
    final public static int coui_dialog_button_text_color_center = 2131297928;
    final public static int coui_dialog_content_text_color_large = 2131297929;
    final public static int coui_dialog_content_text_color_small = 2131297930;
    final public static int coui_dialog_follow_hand_spot_shadow_color = 2131297931;
    final public static int coui_dialog_list_background_color_above_blur = 2131297932;
    final public static int coui_dialog_list_background_color_no_blur = 2131297933;
    final public static int coui_dialog_list_blend_blur = 2131297934;
    final public static int coui_dialog_list_blend_blur_dark = 2131297935;
    final public static int coui_dialog_list_blend_blur_light = 2131297936;
    final public static int coui_dialog_list_mix_blur = 2131297937;
    final public static int coui_dialog_list_mix_blur_dark = 2131297938;
    final public static int coui_dialog_list_mix_blur_light = 2131297939;
    final public static int coui_dialog_title_text_color = 2131297940;
    /**
     * This single divider entry at 2131297941 sits between the dialog group and the edit-text
     * group only because of where its name sorts.
     */
    final public static int coui_divider_background_color = 2131297941;
    /**
     * The five coui_edit_text_color names take 2131297942 to 2131297946, and the delete entries
     * continue up to 2131297952. Pressed exists only as _dark for delete_bg (2131297950) and only
     * as a plain name for delete_icon (2131297952), so not every name has a full triple, and code
     * must not derive one variant's id from another's.
     */
    final public static int coui_edit_text_color = 2131297942;
    final public static int coui_edit_text_color_focused_black = 2131297943;
    final public static int coui_edit_text_color_hint = 2131297944;
    final public static int coui_edit_text_color_hint_black = 2131297945;
    final public static int coui_edit_text_color_unfocused_black = 2131297946;
    final public static int coui_edit_text_delete_bg_color_normal = 2131297947;
    final public static int coui_edit_text_delete_bg_color_normal_dark = 2131297948;
    final public static int coui_edit_text_delete_bg_color_normal_light = 2131297949;
    final public static int coui_edit_text_delete_bg_color_pressed_dark = 2131297950;
    final public static int coui_edit_text_delete_icon_color_normal = 2131297951;
    final public static int coui_edit_text_delete_icon_color_pressed = 2131297952;
    /**
     * The coui_floating_button_ entries fill eleven ids, 2131297953 to 2131297963. The three
     * label_text_color names sit together at 2131297957 to 2131297959, because the sort puts
     * _disable and then _enable right after the bare name.
     */
    final public static int coui_floating_button_disabled_color = 2131297953;
    final public static int coui_floating_button_elevation_color = 2131297954;
    final public static int coui_floating_button_label_broader_color = 2131297955;
    final public static int coui_floating_button_label_ripple_color = 2131297956;
    final public static int coui_floating_button_label_text_color = 2131297957;
    final public static int coui_floating_button_label_text_color_disable = 2131297958;
    final public static int coui_floating_button_label_text_color_enable = 2131297959;
    final public static int coui_floating_button_main_button_color_selector = 2131297960;
    final public static int coui_floating_button_secondary_button_color_selector = 2131297961;
    final public static int coui_floating_button_text_color_selector = 2131297962;
    final public static int coui_floating_button_translate_button_color_selector = 2131297963;
    /**
     * coui_focus_text_color at 2131297964 stands alone between the floating-button and full-page
     * groups.
     */
    final public static int coui_focus_text_color = 2131297964;
    /**
     * The full_page_statement names run 2131297965 to 2131297969. privacy_icon_light_dark_color
     * (2131297969) comes after privacy_icon_light_color (2131297968) because it extends that name,
     * so the order of suffixes here is set by spelling and not by a fixed dark or light slot.
     */
    final public static int coui_full_page_statement_divider_line_color = 2131297965;
    final public static int coui_full_page_statement_divider_line_dark_color = 2131297966;
    final public static int coui_full_page_statement_privacy_icon_color = 2131297967;
    final public static int coui_full_page_statement_privacy_icon_light_color = 2131297968;
    final public static int coui_full_page_statement_privacy_icon_light_dark_color = 2131297969;
    /**
     * The red-dot text entry at 2131297970 is a single name with no dark or light variants.
     */
    final public static int coui_hint_red_dot_text_color = 2131297970;
    /**
     * The coui_icon_seekbar_ names take seven ids, 2131297971 to 2131297977. They form their own
     * run, separate from the coui_seekbar_ block much further down, because icon sorts before
     * list, navigation and the rest.
     */
    final public static int coui_icon_seekbar_background = 2131297971;
    final public static int coui_icon_seekbar_background_color_normal = 2131297972;
    final public static int coui_icon_seekbar_background_color_normal_dark = 2131297973;
    final public static int coui_icon_seekbar_def_progress_color = 2131297974;
    final public static int coui_icon_seekbar_progress_color_disabled = 2131297975;
    final public static int coui_icon_seekbar_progress_color_normal = 2131297976;
    final public static int coui_icon_seekbar_thumb_shadow_color = 2131297977;
    /**
     * The two lock-screen entries end with _desktop and have no _dark or _light forms;
     * coui_input_title_color follows them at 2131297980.
     */
    final public static int coui_input_lock_screen_pwd_view_bg_color_desktop = 2131297978;
    final public static int coui_input_lock_screen_pwd_view_edittext_text_color_desktop = 2131297979;
    final public static int coui_input_title_color = 2131297980;
    /**
     * The install_load_progress entries take 2131297981 to 2131297983, and the jump_preference
     * entries take 2131297984 to 2131297986.
     */
    final public static int coui_install_load_progress_circle_color_pause = 2131297981;
    final public static int coui_install_load_progress_circle_color_reload = 2131297982;
    final public static int coui_install_load_progress_text_color_in_progress = 2131297983;
    final public static int coui_jump_preference_btn_next_bg_color = 2131297984;
    final public static int coui_jump_preference_btn_next_color = 2131297985;
    final public static int coui_jump_preference_normal_color = 2131297986;
    /**
     * This _disabled entry at 2131297987 is separate from coui_dark_btn_drawable_color_disabled at
     * 2131297926; the two names differ only in their first word, and their values are far apart.
     */
    final public static int coui_light_btn_drawable_color_disabled = 2131297987;
    /**
     * The coui_list_ group spans 2131297988 to 2131298002. It covers the pressed color, the dialog
     * backgrounds, the overscroll background, three selector entries, the separator text and the
     * large and small text colors.
     */
    final public static int coui_list_color_pressed = 2131297988;
    final public static int coui_list_dialog_background_color_above_blur = 2131297989;
    final public static int coui_list_dialog_background_color_no_blur = 2131297990;
    final public static int coui_list_overscroll_background_color = 2131297991;
    final public static int coui_list_selector_color_disabled = 2131297992;
    final public static int coui_list_selector_color_pressed = 2131297993;
    final public static int coui_list_selector_color_pressed_dark = 2131297994;
    final public static int coui_list_separator_text_color = 2131297995;
    /**
     * The five large text entries run 2131297996 to 2131298000. Between pressed and selected the
     * value goes from 2131297999 to 2131298000, and the one-per-line step holds across that carry
     * as it does everywhere else.
     */
    final public static int coui_list_text_color_large = 2131297996;
    final public static int coui_list_text_color_large_disabled = 2131297997;
    final public static int coui_list_text_color_large_normal = 2131297998;
    final public static int coui_list_text_color_large_pressed = 2131297999;
    final public static int coui_list_text_color_large_selected = 2131298000;
    final public static int coui_list_text_color_small = 2131298001;
    final public static int coui_list_text_color_small_disabled = 2131298002;
    /**
     * The two loading_view entries take 2131298003 and 2131298004; the name on this line is used
     * exactly as written.
     */
    final public static int coui_loading_view_backgroud_circle__default_color = 2131298003;
    final public static int coui_loading_view_default_color = 2131298004;
    /**
     * The main_button and menu names fill 2131298005 to 2131298009. Two of them end with _selector
     * and are still plain ints like their neighbours.
     */
    final public static int coui_main_button_text_color_normal = 2131298005;
    final public static int coui_main_button_text_color_pressed = 2131298006;
    final public static int coui_menu_btn_text_color_selector = 2131298007;
    final public static int coui_menu_icon_color = 2131298008;
    final public static int coui_menu_text_color_selector = 2131298009;
    /**
     * The coui_navigation_ names take ten ids, 2131298010 to 2131298019. The tool colors at the
     * end come as disabled, disabled_dark, normal and normal_dark, with no _light forms.
     */
    final public static int coui_navigation_default_bg = 2131298010;
    final public static int coui_navigation_divider_color = 2131298011;
    final public static int coui_navigation_enlarge_default_bg = 2131298012;
    final public static int coui_navigation_enlarge_item_color = 2131298013;
    final public static int coui_navigation_item_icon_color = 2131298014;
    final public static int coui_navigation_tab_color = 2131298015;
    final public static int coui_navigation_tool_color_disabled = 2131298016;
    final public static int coui_navigation_tool_color_disabled_dark = 2131298017;
    final public static int coui_navigation_tool_color_normal = 2131298018;
    final public static int coui_navigation_tool_color_normal_dark = 2131298019;
    /**
     * The page_indicator names take seven ids, 2131298020 to 2131298026, and two of them end with
     * in_dark_bg. trace_dot_dark_color (2131298026) sorts after trace_dot_color_light (2131298025)
     * because its name diverges at dark.
     */
    final public static int coui_page_indicator_dot_color = 2131298020;
    final public static int coui_page_indicator_dot_color_in_dark_bg = 2131298021;
    final public static int coui_page_indicator_dot_color_light = 2131298022;
    final public static int coui_page_indicator_trace_dot_color = 2131298023;
    final public static int coui_page_indicator_trace_dot_color_in_dark_bg = 2131298024;
    final public static int coui_page_indicator_trace_dot_color_light = 2131298025;
    final public static int coui_page_indicator_trace_dot_dark_color = 2131298026;
    /**
     * The coui_panel_ names fill eleven ids, 2131298027 to 2131298037. layout_tint_dark has no
     * plain or _light form, while layout_with_shadow_tint has all three.
     */
    final public static int coui_panel_bar_view_color = 2131298027;
    final public static int coui_panel_drag_view_color = 2131298028;
    final public static int coui_panel_drag_view_color_dark = 2131298029;
    final public static int coui_panel_drag_view_color_light = 2131298030;
    final public static int coui_panel_follow_hand_spot_shadow_color = 2131298031;
    final public static int coui_panel_layout_tint_dark = 2131298032;
    final public static int coui_panel_layout_with_shadow_tint = 2131298033;
    final public static int coui_panel_layout_with_shadow_tint_dark = 2131298034;
    final public static int coui_panel_layout_with_shadow_tint_light = 2131298035;
    final public static int coui_panel_navigation_bar_color = 2131298036;
    final public static int coui_panel_navigation_bar_color_dark = 2131298037;
    /**
     * The coui_popup_list_ names cover twenty-three ids, 2131298038 to 2131298060, the largest
     * group so far. The two popup_outline shadow entries follow at 2131298061 and 2131298062.
     */
    final public static int coui_popup_list_background_color = 2131298038;
    final public static int coui_popup_list_blend_blur_dark = 2131298039;
    final public static int coui_popup_list_blend_blur_light = 2131298040;
    final public static int coui_popup_list_group_divider_color = 2131298041;
    final public static int coui_popup_list_mix_blur_dark = 2131298042;
    final public static int coui_popup_list_mix_blur_light = 2131298043;
    final public static int coui_popup_list_selected_text_color = 2131298044;
    final public static int coui_popup_list_selector_color_disable = 2131298045;
    final public static int coui_popup_list_selector_color_normal = 2131298046;
    final public static int coui_popup_list_selector_color_pressed = 2131298047;
    final public static int coui_popup_list_selector_color_pressed_dark = 2131298048;
    final public static int coui_popup_list_selector_color_pressed_light = 2131298049;
    /**
     * The two window_item tint selector names sort ahead of the window_text names because item
     * comes before text, which places them at 2131298050 and 2131298051.
     */
    final public static int coui_popup_list_window_item_status_icon_tint_selector = 2131298050;
    final public static int coui_popup_list_window_item_tint_selector = 2131298051;
    final public static int coui_popup_list_window_text_color_disabled = 2131298052;
    final public static int coui_popup_list_window_text_color_disabled_dark = 2131298053;
    final public static int coui_popup_list_window_text_color_disabled_light = 2131298054;
    final public static int coui_popup_list_window_text_color_light = 2131298055;
    final public static int coui_popup_list_window_text_color_normal = 2131298056;
    final public static int coui_popup_list_window_text_color_normal_dark = 2131298057;
    final public static int coui_popup_list_window_text_color_normal_light = 2131298058;
    final public static int coui_popup_list_window_text_color_selector = 2131298059;
    final public static int coui_popup_list_window_text_pressed_color = 2131298060;
    final public static int coui_popup_outline_spot_shadow_color = 2131298061;
    final public static int coui_popup_outline_spot_shadow_color_touch_search = 2131298062;
    /**
     * The coui_preference_ names take fourteen ids, 2131298063 to 2131298076. The five title_color
     * names sit together at 2131298071 to 2131298075.
     */
    final public static int coui_preference_assignment_text_color = 2131298063;
    final public static int coui_preference_category_divider_color = 2131298064;
    final public static int coui_preference_category_focus = 2131298065;
    final public static int coui_preference_focus_title_text_color = 2131298066;
    final public static int coui_preference_radio_vertical_divider_color = 2131298067;
    final public static int coui_preference_red = 2131298068;
    final public static int coui_preference_secondary_text_color = 2131298069;
    final public static int coui_preference_secondary_text_color_disabled = 2131298070;
    final public static int coui_preference_title_color = 2131298071;
    final public static int coui_preference_title_color_disabled = 2131298072;
    final public static int coui_preference_title_color_normal = 2131298073;
    final public static int coui_preference_title_color_pressed = 2131298074;
    final public static int coui_preference_title_color_selected = 2131298075;
    final public static int coui_preference_warning_title_text_color = 2131298076;
    /**
     * The primary_text names take 2131298077 to 2131298081. coui_primary_text_dark (2131298080)
     * and coui_primary_text_color_dark (2131298078) are distinct names with distinct ids.
     */
    final public static int coui_primary_text_color = 2131298077;
    final public static int coui_primary_text_color_dark = 2131298078;
    final public static int coui_primary_text_color_light = 2131298079;
    final public static int coui_primary_text_dark = 2131298080;
    final public static int coui_primary_text_disable_only = 2131298081;
    /**
     * The spinner entry at 2131298082 is followed by the coui_progressbar_ names, fifteen ids from
     * 2131298083 to 2131298096. These have separate dark and light disabled entries for the
     * background, the bar and the progress.
     */
    final public static int coui_progress_spinner_background_color = 2131298082;
    final public static int coui_progressbar_background_color_disabled = 2131298083;
    final public static int coui_progressbar_background_color_normal = 2131298084;
    final public static int coui_progressbar_background_dark_color_disabled = 2131298085;
    final public static int coui_progressbar_background_dark_color_normal = 2131298086;
    final public static int coui_progressbar_background_light_color_disabled = 2131298087;
    final public static int coui_progressbar_background_light_color_normal = 2131298088;
    final public static int coui_progressbar_background_selector = 2131298089;
    final public static int coui_progressbar_color_disabled = 2131298090;
    final public static int coui_progressbar_dark_color_disabled = 2131298091;
    final public static int coui_progressbar_light_color_disabled = 2131298092;
    final public static int coui_progressbar_progress_color_disabled = 2131298093;
    final public static int coui_progressbar_progress_dark_color_disabled = 2131298094;
    final public static int coui_progressbar_progress_light_color_disabled = 2131298095;
    final public static int coui_progressbar_progress_selector = 2131298096;
    /**
     * outcircle_color_dark (2131298098) and outcircle_dark_color (2131298099) are two separate
     * names with two values, not aliases of one another.
     */
    final public static int coui_roundimageview_outcircle_color = 2131298097;
    final public static int coui_roundimageview_outcircle_color_dark = 2131298098;
    final public static int coui_roundimageview_outcircle_dark_color = 2131298099;
    /**
     * The scrollbar and search-icon entries take 2131298100 and 2131298101. search_icon sorts
     * before search_view because i comes before v.
     */
    final public static int coui_scrollbar_color = 2131298100;
    final public static int coui_search_icon_color = 2131298101;
    /**
     * The coui_search_view_ names fill twenty-five ids, 2131298102 to 2131298126. They come before
     * the coui_searchview_ names because the underscore character sorts before the letter v in
     * ASCII.
     */
    final public static int coui_search_view_bg_color = 2131298102;
    final public static int coui_search_view_cancel_button_color_disabled = 2131298103;
    final public static int coui_search_view_cancel_button_solid_color = 2131298104;
    final public static int coui_search_view_hint_color = 2131298105;
    final public static int coui_search_view_hint_color_dark = 2131298106;
    final public static int coui_search_view_hint_color_light = 2131298107;
    final public static int coui_search_view_hint_color_selector = 2131298108;
    final public static int coui_search_view_hint_color_selector_dark = 2131298109;
    final public static int coui_search_view_input_text_color = 2131298110;
    final public static int coui_search_view_input_text_color_dark = 2131298111;
    final public static int coui_search_view_input_text_color_light = 2131298112;
    final public static int coui_search_view_linear_divider_color = 2131298113;
    final public static int coui_search_view_linear_divider_color_dark = 2131298114;
    final public static int coui_search_view_linear_divider_color_light = 2131298115;
    final public static int coui_search_view_normal_hint_color_disable = 2131298116;
    final public static int coui_search_view_normal_hint_color_disable_dark = 2131298117;
    final public static int coui_search_view_normal_hint_color_disable_light = 2131298118;
    final public static int coui_search_view_search_background = 2131298119;
    final public static int coui_search_view_search_background_dark = 2131298120;
    final public static int coui_search_view_search_background_light = 2131298121;
    final public static int coui_search_view_selector_color_normal = 2131298122;
    final public static int coui_search_view_selector_color_normal_dark = 2131298123;
    final public static int coui_search_view_selector_color_pressed = 2131298124;
    final public static int coui_search_view_selector_color_pressed_dark = 2131298125;
    final public static int coui_search_view_text_color = 2131298126;
    /**
     * The coui_searchview_ names, written without the underscore, form a separate group of eleven
     * ids, 2131298127 to 2131298137, with no link in value to the search_view group above.
     */
    final public static int coui_searchview_cancel_button_color = 2131298127;
    final public static int coui_searchview_cancel_text_color = 2131298128;
    final public static int coui_searchview_cancel_text_color_dark = 2131298129;
    final public static int coui_searchview_cancel_text_color_light = 2131298130;
    final public static int coui_searchview_hint_background = 2131298131;
    final public static int coui_searchview_hint_bg_color_disabled = 2131298132;
    final public static int coui_searchview_hint_bg_color_disabled_dark = 2131298133;
    final public static int coui_searchview_hint_bg_color_disabled_light = 2131298134;
    final public static int coui_searchview_hint_bg_color_normal = 2131298135;
    final public static int coui_searchview_hint_bg_color_normal_dark = 2131298136;
    final public static int coui_searchview_hint_bg_color_normal_light = 2131298137;
    /**
     * The coui_seekbar_ names form the largest group, forty-three ids from 2131298138 to
     * 2131298180. 2131298180 minus 2131298138 is 42, and adding one for the first entry gives 43.
     */
    final public static int coui_seekbar_active_mark_disable_color = 2131298138;
    final public static int coui_seekbar_active_mark_selector = 2131298139;
    final public static int coui_seekbar_background_color_disabled = 2131298140;
    final public static int coui_seekbar_background_color_disabled_dark = 2131298141;
    final public static int coui_seekbar_background_color_disabled_light = 2131298142;
    final public static int coui_seekbar_background_color_normal = 2131298143;
    final public static int coui_seekbar_background_color_normal_dark = 2131298144;
    final public static int coui_seekbar_background_highlight_color = 2131298145;
    final public static int coui_seekbar_background_selector = 2131298146;
    final public static int coui_seekbar_background_selector_dark = 2131298147;
    final public static int coui_seekbar_background_selector_light = 2131298148;
    /**
     * The glitter max and min entries take 2131298149 and 2131298150. Here max sorts before min,
     * so the value order follows the spelling and not any numeric meaning.
     */
    final public static int coui_seekbar_glitter_effect_max_color = 2131298149;
    final public static int coui_seekbar_glitter_effect_min_color = 2131298150;
    final public static int coui_seekbar_inactive_mark_disable_color = 2131298151;
    final public static int coui_seekbar_inactive_mark_selector = 2131298152;
    /**
     * The two mark anim_end entries, at 2131298153 and 2131298154, sit apart from the mark
     * selector names above them only because of where they sort.
     */
    final public static int coui_seekbar_mark_active_anim_end = 2131298153;
    final public static int coui_seekbar_mark_inactive_anim_end = 2131298154;
    final public static int coui_seekbar_popup_text_color = 2131298155;
    final public static int coui_seekbar_progress_color_disabled = 2131298156;
    final public static int coui_seekbar_progress_color_disabled_dark = 2131298157;
    final public static int coui_seekbar_progress_color_disabled_light = 2131298158;
    final public static int coui_seekbar_progress_color_normal = 2131298159;
    final public static int coui_seekbar_progress_color_normal_dark = 2131298160;
    final public static int coui_seekbar_progress_dark_color_disabled = 2131298161;
    final public static int coui_seekbar_progress_light_color_disabled = 2131298162;
    final public static int coui_seekbar_progress_selector = 2131298163;
    final public static int coui_seekbar_progress_selector_dark = 2131298164;
    final public static int coui_seekbar_progress_selector_light = 2131298165;
    final public static int coui_seekbar_secondary_progress_color = 2131298166;
    final public static int coui_seekbar_shadow_color = 2131298167;
    final public static int coui_seekbar_text_color = 2131298168;
    /**
     * The thumb names run 2131298169 to 2131298178. This run holds both thumb_color_disabled and
     * thumb_disable_color, two separate ids with similar names.
     */
    final public static int coui_seekbar_thumb_color = 2131298169;
    final public static int coui_seekbar_thumb_color_disabled = 2131298170;
    final public static int coui_seekbar_thumb_color_disabled_dark = 2131298171;
    final public static int coui_seekbar_thumb_color_selector = 2131298172;
    final public static int coui_seekbar_thumb_color_selector_dark = 2131298173;
    final public static int coui_seekbar_thumb_disable_color = 2131298174;
    final public static int coui_seekbar_thumb_selector = 2131298175;
    final public static int coui_seekbar_thumb_shadow_color = 2131298176;
    final public static int coui_seekbar_thumb_shadow_color_dark = 2131298177;
    final public static int coui_seekbar_thumb_shadow_color_light = 2131298178;
    final public static int coui_seekbar_tick_mark_color = 2131298179;
    final public static int coui_seekbar_tick_mark_color_dark = 2131298180;
    /**
     * The selected_background and shadow_card_view names take 2131298181 to 2131298185, and the
     * shadow color again has a full base, _dark, _light triple.
     */
    final public static int coui_selected_background_color = 2131298181;
    final public static int coui_selected_background_dark_color = 2131298182;
    final public static int coui_shadow_card_view_shadow_color = 2131298183;
    final public static int coui_shadow_card_view_shadow_color_dark = 2131298184;
    final public static int coui_shadow_card_view_shadow_color_light = 2131298185;
    /**
     * The four shape_btn_check entries, 2131298186 to 2131298189, cover only the off state, each
     * in a disabled and a normal form.
     */
    final public static int coui_shape_btn_check_fill_color_off_disabled = 2131298186;
    final public static int coui_shape_btn_check_fill_color_off_normal = 2131298187;
    final public static int coui_shape_btn_check_stroke_color_off_disabled = 2131298188;
    final public static int coui_shape_btn_check_stroke_color_off_normal = 2131298189;
    /**
     * The snack_bar names take 2131298190 to 2131298196, and the snackbar names, spelled without
     * the underscore, follow at 2131298197 to 2131298200.
     */
    final public static int coui_snack_bar_action_text_color = 2131298190;
    final public static int coui_snack_bar_action_text_disable = 2131298191;
    final public static int coui_snack_bar_action_text_enable = 2131298192;
    final public static int coui_snack_bar_action_text_selector = 2131298193;
    final public static int coui_snack_bar_background = 2131298194;
    final public static int coui_snack_bar_background_color = 2131298195;
    final public static int coui_snack_bar_background_shadow_color = 2131298196;
    final public static int coui_snackbar_subtitle_color_float = 2131298197;
    final public static int coui_snackbar_subtitle_text_color = 2131298198;
    final public static int coui_snackbar_title_color_float = 2131298199;
    final public static int coui_snackbar_title_text_color = 2131298200;
    /**
     * Single entries for the status bar, stepper, stroke button and support menu fill 2131298201
     * to 2131298205.
     */
    final public static int coui_status_bar_color = 2131298201;
    final public static int coui_stepper_text_color_select = 2131298202;
    final public static int coui_stroke_button_fill_color = 2131298203;
    final public static int coui_support_menu_textcolor_normal = 2131298204;
    final public static int coui_support_menu_textcolor_select = 2131298205;
    /**
     * The tab names take 2131298206 to 2131298208. The text_btn and text_button entries follow at
     * 2131298209 to 2131298212, and text_btn sorts first because b comes before u at the point
     * where the names first differ.
     */
    final public static int coui_tab_background_dark = 2131298206;
    final public static int coui_tab_default_color = 2131298207;
    final public static int coui_tab_large_resize_default_color = 2131298208;
    final public static int coui_text_btn_text_color = 2131298209;
    final public static int coui_text_button_color = 2131298210;
    final public static int coui_text_button_color_disable = 2131298211;
    final public static int coui_text_button_dark_color = 2131298212;
    /**
     * textinput stroke default has only a plain and a _dark form (2131298213 and 2131298214),
     * while disabled has all three forms (2131298215 to 2131298217).
     */
    final public static int coui_textinput_stroke_color_default = 2131298213;
    final public static int coui_textinput_stroke_color_default_dark = 2131298214;
    final public static int coui_textinput_stroke_color_disabled = 2131298215;
    final public static int coui_textinput_stroke_color_disabled_dark = 2131298216;
    final public static int coui_textinput_stroke_color_disabled_light = 2131298217;
    /**
     * The coui_textview_ names take five ids, 2131298218 to 2131298222.
     */
    final public static int coui_textview_content_text_color = 2131298218;
    final public static int coui_textview_default_disable = 2131298219;
    final public static int coui_textview_default_normal = 2131298220;
    final public static int coui_textview_default_selected = 2131298221;
    final public static int coui_textview_title_text_color = 2131298222;
    /**
     * The theme, tint, title, tool_navigation, tool_tips, toolbar and toptips entries take
     * 2131298223 to 2131298232. The four tool_tips names sit together at 2131298227 to 2131298230.
     */
    final public static int coui_theme_primary_color = 2131298223;
    final public static int coui_tint_selector = 2131298224;
    final public static int coui_title_text_color_large = 2131298225;
    final public static int coui_tool_navigation_item_bg_color_dark = 2131298226;
    final public static int coui_tool_tips_background_color = 2131298227;
    final public static int coui_tool_tips_delete_icon_bg_color = 2131298228;
    final public static int coui_tool_tips_delete_icon_color = 2131298229;
    final public static int coui_tool_tips_shadow_color = 2131298230;
    final public static int coui_toolbar_text_menu_bg_color = 2131298231;
    final public static int coui_toptips_background = 2131298232;
    /**
     * coui_transparence holds the highest value, 2131298233. With the lowest at 2131297899 the
     * span is 334, which matches 335 fields at one id each. The value is well under
     * Integer.MAX_VALUE, 2147483647, so every value in the table is positive.
     */
    final public static int coui_transparence = 2131298233;
}
