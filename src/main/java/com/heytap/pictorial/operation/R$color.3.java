/*
 * Holds a flat table of named int constants for color-related entries, with values that climb by
 * one from each field to the next in this listing. There are no methods and no mutable state, so
 * no call order applies: other code reads a field by name and passes the int along. Every field is
 * a static final int set from a literal, which makes it a compile-time constant, so the Java
 * compiler copies the value into each class that reads it. A changed value therefore reaches only
 * the callers that are recompiled against this class.
 */
package com.heytap.pictorial.operation;

/**
 * Declared final and holding only static constants, the class is used through its field names
 * alone and never needs an instance or subclass.
 */
public final class R$color {
    /**
     * The modifier order final static means exactly what static final means on the following
     * lines, so this field is a compile-time constant like the rest, and it starts the run at
     * 2131297822.
     */
    public final static int coui_color_primary_on_popup_orange_dark = 2131297822;
    public static final int coui_color_primary_on_popup_orange_light = 2131297823;
    public static final int coui_color_primary_on_popup_red = 2131297824;
    public static final int coui_color_primary_on_popup_red_dark = 2131297825;
    public static final int coui_color_primary_on_popup_red_light = 2131297826;
    public static final int coui_color_primary_on_popup_yellow = 2131297827;
    public static final int coui_color_primary_on_popup_yellow_dark = 2131297828;
    public static final int coui_color_primary_on_popup_yellow_light = 2131297829;
    /**
     * Many names come in triples: a base name, then the same name with _dark, then with _light, in
     * that order and one value apart. For example, coui_color_primary_orange is 2131297830,
     * coui_color_primary_orange_dark is 2131297831 and coui_color_primary_orange_light is
     * 2131297832.
     */
    public static final int coui_color_primary_orange = 2131297830;
    public static final int coui_color_primary_orange_dark = 2131297831;
    public static final int coui_color_primary_orange_light = 2131297832;
    public static final int coui_color_primary_purple = 2131297833;
    public static final int coui_color_primary_purple_dark = 2131297834;
    public static final int coui_color_primary_purple_light = 2131297835;
    public static final int coui_color_primary_red = 2131297836;
    public static final int coui_color_primary_red_dark = 2131297837;
    public static final int coui_color_primary_red_light = 2131297838;
    /**
     * The text_ entries repeat the triple pattern for each listed hue, so the blue triple runs
     * 2131297839, 2131297840, 2131297841 before the green triple picks up at 2131297842.
     */
    public static final int coui_color_primary_text_blue = 2131297839;
    public static final int coui_color_primary_text_blue_dark = 2131297840;
    public static final int coui_color_primary_text_blue_light = 2131297841;
    public static final int coui_color_primary_text_green = 2131297842;
    public static final int coui_color_primary_text_green_dark = 2131297843;
    public static final int coui_color_primary_text_green_light = 2131297844;
    public static final int coui_color_primary_text_orange = 2131297845;
    public static final int coui_color_primary_text_orange_dark = 2131297846;
    public static final int coui_color_primary_text_orange_light = 2131297847;
    public static final int coui_color_primary_text_red = 2131297848;
    public static final int coui_color_primary_text_red_dark = 2131297849;
    public static final int coui_color_primary_text_red_light = 2131297850;
    public static final int coui_color_primary_text_yellow = 2131297851;
    public static final int coui_color_primary_text_yellow_dark = 2131297852;
    public static final int coui_color_primary_text_yellow_light = 2131297853;
    public static final int coui_color_primary_yellow = 2131297854;
    public static final int coui_color_primary_yellow_dark = 2131297855;
    public static final int coui_color_primary_yellow_light = 2131297856;
    public static final int coui_color_purple = 2131297857;
    public static final int coui_color_purple_dark = 2131297858;
    public static final int coui_color_purple_light = 2131297859;
    /**
     * Some hues add a _variant triple right after their plain triple, so the plain purple triple
     * ends at 2131297859 and its variant triple starts at 2131297860.
     */
    public static final int coui_color_purple_variant = 2131297860;
    public static final int coui_color_purple_variant_dark = 2131297861;
    public static final int coui_color_purple_variant_light = 2131297862;
    public static final int coui_color_quarternary_neutral = 2131297863;
    public static final int coui_color_quarternary_neutral_dark = 2131297864;
    public static final int coui_color_quarternary_neutral_light = 2131297865;
    public static final int coui_color_red = 2131297866;
    public static final int coui_color_red_dark = 2131297867;
    public static final int coui_color_red_light = 2131297868;
    public static final int coui_color_red_variant = 2131297869;
    public static final int coui_color_red_variant_dark = 2131297870;
    public static final int coui_color_red_variant_light = 2131297871;
    /**
     * Each name is a distinct identifier, so code must reference the exact base, _dark or _light
     * field it wants; nothing in this class maps one member of a triple to another.
     */
    public static final int coui_color_ripple_press_background = 2131297872;
    public static final int coui_color_ripple_press_background_dark = 2131297873;
    public static final int coui_color_ripple_press_background_light = 2131297874;
    public static final int coui_color_secondary_blue = 2131297875;
    public static final int coui_color_secondary_blue_dark = 2131297876;
    public static final int coui_color_secondary_blue_light = 2131297877;
    public static final int coui_color_secondary_green = 2131297878;
    public static final int coui_color_secondary_green_dark = 2131297879;
    public static final int coui_color_secondary_green_light = 2131297880;
    public static final int coui_color_secondary_neutral = 2131297881;
    public static final int coui_color_secondary_neutral_dark = 2131297882;
    public static final int coui_color_secondary_neutral_light = 2131297883;
    public static final int coui_color_secondary_orange = 2131297884;
    public static final int coui_color_secondary_orange_dark = 2131297885;
    public static final int coui_color_secondary_orange_light = 2131297886;
    public static final int coui_color_secondary_purple = 2131297887;
    public static final int coui_color_secondary_purple_dark = 2131297888;
    public static final int coui_color_secondary_purple_light = 2131297889;
    public static final int coui_color_secondary_red = 2131297890;
    public static final int coui_color_secondary_red_dark = 2131297891;
    public static final int coui_color_secondary_red_light = 2131297892;
    public static final int coui_color_secondary_yellow = 2131297893;
    public static final int coui_color_secondary_yellow_dark = 2131297894;
    public static final int coui_color_secondary_yellow_light = 2131297895;
    /**
     * The triple pattern also covers names that are not hues, such as success, surface and tips,
     * with the same order and the same one-step spacing.
     */
    public static final int coui_color_success = 2131297896;
    public static final int coui_color_success_dark = 2131297897;
    public static final int coui_color_success_light = 2131297898;
    public static final int coui_color_surface = 2131297899;
    public static final int coui_color_surface_dark = 2131297900;
    public static final int coui_color_surface_light = 2131297901;
    public static final int coui_color_surface_top = 2131297902;
    public static final int coui_color_surface_top_dark = 2131297903;
    public static final int coui_color_surface_top_light = 2131297904;
    public static final int coui_color_surface_with_card = 2131297905;
    public static final int coui_color_surface_with_card_dark = 2131297906;
    public static final int coui_color_surface_with_card_light = 2131297907;
    public static final int coui_color_tips = 2131297908;
    public static final int coui_color_tips_dark = 2131297909;
    public static final int coui_color_tips_light = 2131297910;
    public static final int coui_color_violet = 2131297911;
    public static final int coui_color_violet_dark = 2131297912;
    public static final int coui_color_violet_light = 2131297913;
    public static final int coui_color_violet_variant = 2131297914;
    public static final int coui_color_violet_variant_dark = 2131297915;
    public static final int coui_color_violet_variant_light = 2131297916;
    public static final int coui_color_white = 2131297917;
    public static final int coui_color_white_dark = 2131297918;
    public static final int coui_color_white_light = 2131297919;
    public static final int coui_color_yellow = 2131297920;
    public static final int coui_color_yellow_dark = 2131297921;
    public static final int coui_color_yellow_light = 2131297922;
    public static final int coui_color_yellow_variant = 2131297923;
    public static final int coui_color_yellow_variant_dark = 2131297924;
    public static final int coui_color_yellow_variant_light = 2131297925;
    /**
     * From here on, names mostly drop the coui_color_ prefix and are grouped by a shared leading
     * word, but the values keep their single-step run. For example, this field is 2131297926, one
     * above coui_color_yellow_variant_light at 2131297925.
     */
    public static final int coui_dark_btn_drawable_color_disabled = 2131297926;
    public static final int coui_delete_alert_dialog_button_focused_color = 2131297927;
    public static final int coui_dialog_button_text_color_center = 2131297928;
    public static final int coui_dialog_content_text_color_large = 2131297929;
    public static final int coui_dialog_content_text_color_small = 2131297930;
    public static final int coui_dialog_follow_hand_spot_shadow_color = 2131297931;
    public static final int coui_dialog_list_background_color_above_blur = 2131297932;
    public static final int coui_dialog_list_background_color_no_blur = 2131297933;
    public static final int coui_dialog_list_blend_blur = 2131297934;
    public static final int coui_dialog_list_blend_blur_dark = 2131297935;
    public static final int coui_dialog_list_blend_blur_light = 2131297936;
    public static final int coui_dialog_list_mix_blur = 2131297937;
    public static final int coui_dialog_list_mix_blur_dark = 2131297938;
    public static final int coui_dialog_list_mix_blur_light = 2131297939;
    public static final int coui_dialog_title_text_color = 2131297940;
    public static final int coui_divider_background_color = 2131297941;
    public static final int coui_edit_text_color = 2131297942;
    public static final int coui_edit_text_color_focused_black = 2131297943;
    public static final int coui_edit_text_color_hint = 2131297944;
    public static final int coui_edit_text_color_hint_black = 2131297945;
    public static final int coui_edit_text_color_unfocused_black = 2131297946;
    public static final int coui_edit_text_delete_bg_color_normal = 2131297947;
    public static final int coui_edit_text_delete_bg_color_normal_dark = 2131297948;
    public static final int coui_edit_text_delete_bg_color_normal_light = 2131297949;
    /**
     * Not every group is a full triple. This pressed entry has a _dark form but no base or _light
     * form next to it, so code should not assume all three spellings exist for a name.
     */
    public static final int coui_edit_text_delete_bg_color_pressed_dark = 2131297950;
    public static final int coui_edit_text_delete_icon_color_normal = 2131297951;
    public static final int coui_edit_text_delete_icon_color_pressed = 2131297952;
    public static final int coui_floating_button_disabled_color = 2131297953;
    public static final int coui_floating_button_elevation_color = 2131297954;
    public static final int coui_floating_button_label_broader_color = 2131297955;
    public static final int coui_floating_button_label_ripple_color = 2131297956;
    public static final int coui_floating_button_label_text_color = 2131297957;
    public static final int coui_floating_button_label_text_color_disable = 2131297958;
    public static final int coui_floating_button_label_text_color_enable = 2131297959;
    /**
     * Names that end in _selector are plain int constants like every other field. Nothing in this
     * class tells a selector entry apart from a single color entry, so any difference has to come
     * from where the value is used.
     */
    public static final int coui_floating_button_main_button_color_selector = 2131297960;
    public static final int coui_floating_button_secondary_button_color_selector = 2131297961;
    public static final int coui_floating_button_text_color_selector = 2131297962;
    public static final int coui_floating_button_translate_button_color_selector = 2131297963;
    public static final int coui_focus_text_color = 2131297964;
    public static final int coui_full_page_statement_divider_line_color = 2131297965;
    public static final int coui_full_page_statement_divider_line_dark_color = 2131297966;
    public static final int coui_full_page_statement_privacy_icon_color = 2131297967;
    public static final int coui_full_page_statement_privacy_icon_light_color = 2131297968;
    public static final int coui_full_page_statement_privacy_icon_light_dark_color = 2131297969;
    public static final int coui_hint_red_dot_text_color = 2131297970;
    public static final int coui_icon_seekbar_background = 2131297971;
    public static final int coui_icon_seekbar_background_color_normal = 2131297972;
    public static final int coui_icon_seekbar_background_color_normal_dark = 2131297973;
    public static final int coui_icon_seekbar_def_progress_color = 2131297974;
    public static final int coui_icon_seekbar_progress_color_disabled = 2131297975;
    public static final int coui_icon_seekbar_progress_color_normal = 2131297976;
    public static final int coui_icon_seekbar_thumb_shadow_color = 2131297977;
    public static final int coui_input_lock_screen_pwd_view_bg_color_desktop = 2131297978;
    public static final int coui_input_lock_screen_pwd_view_edittext_text_color_desktop = 2131297979;
    public static final int coui_input_title_color = 2131297980;
    public static final int coui_install_load_progress_circle_color_pause = 2131297981;
    public static final int coui_install_load_progress_circle_color_reload = 2131297982;
    public static final int coui_install_load_progress_text_color_in_progress = 2131297983;
    public static final int coui_jump_preference_btn_next_bg_color = 2131297984;
    public static final int coui_jump_preference_btn_next_color = 2131297985;
    public static final int coui_jump_preference_normal_color = 2131297986;
    public static final int coui_light_btn_drawable_color_disabled = 2131297987;
    public static final int coui_list_color_pressed = 2131297988;
    /**
     * Since these fields are compile-time constants, they can serve as case labels in a switch or
     * as annotation arguments. Any two fields with equal values would collide in such a switch,
     * and the rising run keeps every value listed here distinct.
     */
    public static final int coui_list_dialog_background_color_above_blur = 2131297989;
    public static final int coui_list_dialog_background_color_no_blur = 2131297990;
    public static final int coui_list_overscroll_background_color = 2131297991;
    public static final int coui_list_selector_color_disabled = 2131297992;
    public static final int coui_list_selector_color_pressed = 2131297993;
    public static final int coui_list_selector_color_pressed_dark = 2131297994;
    public static final int coui_list_separator_text_color = 2131297995;
    public static final int coui_list_text_color_large = 2131297996;
    public static final int coui_list_text_color_large_disabled = 2131297997;
    public static final int coui_list_text_color_large_normal = 2131297998;
    public static final int coui_list_text_color_large_pressed = 2131297999;
    /**
     * The run keeps its one-step spacing across the change from 2131297999 on the line above to
     * 2131298000 here, so the values stay in field order.
     */
    public static final int coui_list_text_color_large_selected = 2131298000;
    public static final int coui_list_text_color_small = 2131298001;
    public static final int coui_list_text_color_small_disabled = 2131298002;
    /**
     * This field has to be referenced exactly as spelled, including the double underscore, because
     * the field name is the only handle callers have.
     */
    public static final int coui_loading_view_backgroud_circle__default_color = 2131298003;
    public static final int coui_loading_view_default_color = 2131298004;
    public static final int coui_main_button_text_color_normal = 2131298005;
    public static final int coui_main_button_text_color_pressed = 2131298006;
    public static final int coui_menu_btn_text_color_selector = 2131298007;
    public static final int coui_menu_icon_color = 2131298008;
    public static final int coui_menu_text_color_selector = 2131298009;
    public static final int coui_navigation_default_bg = 2131298010;
    public static final int coui_navigation_divider_color = 2131298011;
    public static final int coui_navigation_enlarge_default_bg = 2131298012;
    public static final int coui_navigation_enlarge_item_color = 2131298013;
    public static final int coui_navigation_item_icon_color = 2131298014;
    public static final int coui_navigation_tab_color = 2131298015;
    public static final int coui_navigation_tool_color_disabled = 2131298016;
    public static final int coui_navigation_tool_color_disabled_dark = 2131298017;
    public static final int coui_navigation_tool_color_normal = 2131298018;
    public static final int coui_navigation_tool_color_normal_dark = 2131298019;
    public static final int coui_page_indicator_dot_color = 2131298020;
    public static final int coui_page_indicator_dot_color_in_dark_bg = 2131298021;
    public static final int coui_page_indicator_dot_color_light = 2131298022;
    public static final int coui_page_indicator_trace_dot_color = 2131298023;
    public static final int coui_page_indicator_trace_dot_color_in_dark_bg = 2131298024;
    public static final int coui_page_indicator_trace_dot_color_light = 2131298025;
    public static final int coui_page_indicator_trace_dot_dark_color = 2131298026;
    public static final int coui_panel_bar_view_color = 2131298027;
    public static final int coui_panel_drag_view_color = 2131298028;
    public static final int coui_panel_drag_view_color_dark = 2131298029;
    public static final int coui_panel_drag_view_color_light = 2131298030;
    public static final int coui_panel_follow_hand_spot_shadow_color = 2131298031;
    public static final int coui_panel_layout_tint_dark = 2131298032;
    public static final int coui_panel_layout_with_shadow_tint = 2131298033;
    public static final int coui_panel_layout_with_shadow_tint_dark = 2131298034;
    public static final int coui_panel_layout_with_shadow_tint_light = 2131298035;
    public static final int coui_panel_navigation_bar_color = 2131298036;
    public static final int coui_panel_navigation_bar_color_dark = 2131298037;
    public static final int coui_popup_list_background_color = 2131298038;
    public static final int coui_popup_list_blend_blur_dark = 2131298039;
    public static final int coui_popup_list_blend_blur_light = 2131298040;
    public static final int coui_popup_list_group_divider_color = 2131298041;
    public static final int coui_popup_list_mix_blur_dark = 2131298042;
    public static final int coui_popup_list_mix_blur_light = 2131298043;
    public static final int coui_popup_list_selected_text_color = 2131298044;
    public static final int coui_popup_list_selector_color_disable = 2131298045;
    public static final int coui_popup_list_selector_color_normal = 2131298046;
    public static final int coui_popup_list_selector_color_pressed = 2131298047;
    public static final int coui_popup_list_selector_color_pressed_dark = 2131298048;
    public static final int coui_popup_list_selector_color_pressed_light = 2131298049;
    public static final int coui_popup_list_window_item_status_icon_tint_selector = 2131298050;
    public static final int coui_popup_list_window_item_tint_selector = 2131298051;
    public static final int coui_popup_list_window_text_color_disabled = 2131298052;
    public static final int coui_popup_list_window_text_color_disabled_dark = 2131298053;
    public static final int coui_popup_list_window_text_color_disabled_light = 2131298054;
    public static final int coui_popup_list_window_text_color_light = 2131298055;
    public static final int coui_popup_list_window_text_color_normal = 2131298056;
    public static final int coui_popup_list_window_text_color_normal_dark = 2131298057;
    public static final int coui_popup_list_window_text_color_normal_light = 2131298058;
    public static final int coui_popup_list_window_text_color_selector = 2131298059;
    public static final int coui_popup_list_window_text_pressed_color = 2131298060;
    public static final int coui_popup_outline_spot_shadow_color = 2131298061;
    public static final int coui_popup_outline_spot_shadow_color_touch_search = 2131298062;
    public static final int coui_preference_assignment_text_color = 2131298063;
    public static final int coui_preference_category_divider_color = 2131298064;
    public static final int coui_preference_category_focus = 2131298065;
    public static final int coui_preference_focus_title_text_color = 2131298066;
    public static final int coui_preference_radio_vertical_divider_color = 2131298067;
    public static final int coui_preference_red = 2131298068;
    public static final int coui_preference_secondary_text_color = 2131298069;
    public static final int coui_preference_secondary_text_color_disabled = 2131298070;
    public static final int coui_preference_title_color = 2131298071;
    public static final int coui_preference_title_color_disabled = 2131298072;
    public static final int coui_preference_title_color_normal = 2131298073;
    public static final int coui_preference_title_color_pressed = 2131298074;
    public static final int coui_preference_title_color_selected = 2131298075;
    public static final int coui_preference_warning_title_text_color = 2131298076;
    public static final int coui_primary_text_color = 2131298077;
    public static final int coui_primary_text_color_dark = 2131298078;
    public static final int coui_primary_text_color_light = 2131298079;
    /**
     * Names in this area also vary where they place dark or light, as with _dark_color,
     * _color_dark or _light_dark_color, so each spelling stands as its own separate field.
     */
    public static final int coui_primary_text_dark = 2131298080;
    public static final int coui_primary_text_disable_only = 2131298081;
    public static final int coui_progress_spinner_background_color = 2131298082;
    public static final int coui_progressbar_background_color_disabled = 2131298083;
    public static final int coui_progressbar_background_color_normal = 2131298084;
    public static final int coui_progressbar_background_dark_color_disabled = 2131298085;
    public static final int coui_progressbar_background_dark_color_normal = 2131298086;
    public static final int coui_progressbar_background_light_color_disabled = 2131298087;
    public static final int coui_progressbar_background_light_color_normal = 2131298088;
    /**
     * In the progressbar group, _selector names sit between the disabled and normal entries with
     * consecutive values. For example, coui_progressbar_background_light_color_normal is
     * 2131298088 and coui_progressbar_background_selector is 2131298089.
     */
    public static final int coui_progressbar_background_selector = 2131298089;
    public static final int coui_progressbar_color_disabled = 2131298090;
    public static final int coui_progressbar_dark_color_disabled = 2131298091;
    public static final int coui_progressbar_light_color_disabled = 2131298092;
    public static final int coui_progressbar_progress_color_disabled = 2131298093;
    public static final int coui_progressbar_progress_dark_color_disabled = 2131298094;
    public static final int coui_progressbar_progress_light_color_disabled = 2131298095;
    public static final int coui_progressbar_progress_selector = 2131298096;
    public static final int coui_roundimageview_outcircle_color = 2131298097;
    public static final int coui_roundimageview_outcircle_color_dark = 2131298098;
    public static final int coui_roundimageview_outcircle_dark_color = 2131298099;
    public static final int coui_scrollbar_color = 2131298100;
    public static final int coui_search_icon_color = 2131298101;
    public static final int coui_search_view_bg_color = 2131298102;
    public static final int coui_search_view_cancel_button_color_disabled = 2131298103;
    public static final int coui_search_view_cancel_button_solid_color = 2131298104;
    public static final int coui_search_view_hint_color = 2131298105;
    public static final int coui_search_view_hint_color_dark = 2131298106;
    public static final int coui_search_view_hint_color_light = 2131298107;
    public static final int coui_search_view_hint_color_selector = 2131298108;
    public static final int coui_search_view_hint_color_selector_dark = 2131298109;
    public static final int coui_search_view_input_text_color = 2131298110;
    public static final int coui_search_view_input_text_color_dark = 2131298111;
    public static final int coui_search_view_input_text_color_light = 2131298112;
    public static final int coui_search_view_linear_divider_color = 2131298113;
    public static final int coui_search_view_linear_divider_color_dark = 2131298114;
    public static final int coui_search_view_linear_divider_color_light = 2131298115;
    public static final int coui_search_view_normal_hint_color_disable = 2131298116;
    public static final int coui_search_view_normal_hint_color_disable_dark = 2131298117;
    public static final int coui_search_view_normal_hint_color_disable_light = 2131298118;
    /**
     * The search view entries follow the base, _dark and _light order again. For example,
     * coui_search_view_search_background is 2131298119, its _dark form is 2131298120 and its
     * _light form is 2131298121.
     */
    public static final int coui_search_view_search_background = 2131298119;
    public static final int coui_search_view_search_background_dark = 2131298120;
    public static final int coui_search_view_search_background_light = 2131298121;
    public static final int coui_search_view_selector_color_normal = 2131298122;
    public static final int coui_search_view_selector_color_normal_dark = 2131298123;
    public static final int coui_search_view_selector_color_pressed = 2131298124;
    public static final int coui_search_view_selector_color_pressed_dark = 2131298125;
    public static final int coui_search_view_text_color = 2131298126;
    public static final int coui_searchview_cancel_button_color = 2131298127;
    public static final int coui_searchview_cancel_text_color = 2131298128;
    public static final int coui_searchview_cancel_text_color_dark = 2131298129;
    public static final int coui_searchview_cancel_text_color_light = 2131298130;
    public static final int coui_searchview_hint_background = 2131298131;
    public static final int coui_searchview_hint_bg_color_disabled = 2131298132;
    public static final int coui_searchview_hint_bg_color_disabled_dark = 2131298133;
    public static final int coui_searchview_hint_bg_color_disabled_light = 2131298134;
    public static final int coui_searchview_hint_bg_color_normal = 2131298135;
    public static final int coui_searchview_hint_bg_color_normal_dark = 2131298136;
    public static final int coui_searchview_hint_bg_color_normal_light = 2131298137;
    public static final int coui_seekbar_active_mark_disable_color = 2131298138;
    /**
     * This last field is 2131298139, which is 317 above the first field's 2131297822, matching the
     * 318 constants listed here one step apart.
     */
    public static final int coui_seekbar_active_mark_selector = 2131298139;
}
