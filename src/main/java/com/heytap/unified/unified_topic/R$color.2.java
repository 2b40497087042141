/*
 * Holds a flat table of named int constants, one per color entry, which other code reads as
 * R$color.<name> wherever an integer id is wanted. The class has no methods and no instance state:
 * each member is a public static final int set from a literal, so each is a compile-time constant.
 * Declaration order is not numeric order. The 193 fields from coui_color_white to
 * coui_search_view_text_color rise from 2131297917 to 2131298126. The 129 fields after them fill
 * 2131297788 through 2131297916 with no gaps, so the two runs meet without overlap and no value
 * appears twice.
 */
package com.heytap.unified.unified_topic;

/**
 * The class is final and every member is static, so it cannot be extended and an instance would
 * carry nothing. Since no constructor is written, Java still supplies the default public one.
 * Taken in value order, the names across both runs ascend in character order, with the underscore
 * sorting before lowercase letters.
 */
public final class R$color {
  /**
   * Because the initializer is a constant expression, javac copies 2131297917 into every class
   * compiled against this field. Changing the literal here does not reach such a class until it is
   * rebuilt as well, so a partial build keeps looking up the old number.
   */
  public static final int coui_color_white = 2131297917;
  public static final int coui_color_white_dark = 2131297918;
  public static final int coui_color_white_light = 2131297919;
  /**
   * The yellow entries show the naming pattern most of this table follows: a base name with _dark
   * and _light siblings, then a _variant name with its own pair. Each set takes consecutive
   * values, here six values from 2131297920 through 2131297925.
   */
  public static final int coui_color_yellow = 2131297920;
  public static final int coui_color_yellow_dark = 2131297921;
  public static final int coui_color_yellow_light = 2131297922;
  public static final int coui_color_yellow_variant = 2131297923;
  public static final int coui_color_yellow_variant_dark = 2131297924;
  public static final int coui_color_yellow_variant_light = 2131297925;
  /**
   * From here the values keep climbing by exactly one per line, through
   * coui_dialog_follow_hand_spot_shadow_color at 2131297931.
   */
  public static final int coui_dark_btn_drawable_color_disabled = 2131297926;
  public static final int coui_delete_alert_dialog_button_focused_color = 2131297927;
  public static final int coui_dialog_button_text_color_center = 2131297928;
  public static final int coui_dialog_content_text_color_large = 2131297929;
  public static final int coui_dialog_content_text_color_small = 2131297930;
  public static final int coui_dialog_follow_hand_spot_shadow_color = 2131297931;
  /**
   * The sequence jumps from 2131297931 on the line above to 2131297940 here. No field of this
   * class holds any of the eight values 2131297932 to 2131297939.
   */
  public static final int coui_dialog_title_text_color = 2131297940;
  public static final int coui_divider_background_color = 2131297941;
  /**
   * The edit text entries run unbroken from 2131297942 to 2131297952, eleven fields. In that span,
   * _dark and _light suffixes appear only on the delete background names, while the rest use
   * focused, unfocused, hint and pressed suffixes.
   */
  public static final int coui_edit_text_color = 2131297942;
  public static final int coui_edit_text_color_focused_black = 2131297943;
  public static final int coui_edit_text_color_hint = 2131297944;
  public static final int coui_edit_text_color_hint_black = 2131297945;
  public static final int coui_edit_text_color_unfocused_black = 2131297946;
  public static final int coui_edit_text_delete_bg_color_normal = 2131297947;
  public static final int coui_edit_text_delete_bg_color_normal_dark = 2131297948;
  public static final int coui_edit_text_delete_bg_color_normal_light = 2131297949;
  public static final int coui_edit_text_delete_bg_color_pressed_dark = 2131297950;
  public static final int coui_edit_text_delete_icon_color_normal = 2131297951;
  public static final int coui_edit_text_delete_icon_color_pressed = 2131297952;
  /**
   * These eleven floating button fields run consecutively from 2131297953 to 2131297963. The last
   * four names end in _selector, beside plain _color names.
   */
  public static final int coui_floating_button_disabled_color = 2131297953;
  public static final int coui_floating_button_elevation_color = 2131297954;
  public static final int coui_floating_button_label_broader_color = 2131297955;
  public static final int coui_floating_button_label_ripple_color = 2131297956;
  public static final int coui_floating_button_label_text_color = 2131297957;
  public static final int coui_floating_button_label_text_color_disable = 2131297958;
  public static final int coui_floating_button_label_text_color_enable = 2131297959;
  public static final int coui_floating_button_main_button_color_selector = 2131297960;
  public static final int coui_floating_button_secondary_button_color_selector = 2131297961;
  public static final int coui_floating_button_text_color_selector = 2131297962;
  public static final int coui_floating_button_translate_button_color_selector = 2131297963;
  public static final int coui_focus_text_color = 2131297964;
  /**
   * The full page statement names nest one suffix inside another, for example privacy_icon_color,
   * privacy_icon_light_color and privacy_icon_light_dark_color at 2131297967, 2131297968 and
   * 2131297969. Because values follow character order, the shorter name always sits one step
   * lower.
   */
  public static final int coui_full_page_statement_divider_line_color = 2131297965;
  public static final int coui_full_page_statement_divider_line_dark_color = 2131297966;
  public static final int coui_full_page_statement_privacy_icon_color = 2131297967;
  public static final int coui_full_page_statement_privacy_icon_light_color = 2131297968;
  public static final int coui_full_page_statement_privacy_icon_light_dark_color = 2131297969;
  public static final int coui_hint_red_dot_text_color = 2131297970;
  /**
   * The icon seekbar group covers 2131297971 through 2131297977. Its bare name
   * coui_icon_seekbar_background precedes the longer background_color names, matching the
   * character ordering.
   */
  public static final int coui_icon_seekbar_background = 2131297971;
  public static final int coui_icon_seekbar_background_color_normal = 2131297972;
  public static final int coui_icon_seekbar_background_color_normal_dark = 2131297973;
  public static final int coui_icon_seekbar_def_progress_color = 2131297974;
  public static final int coui_icon_seekbar_progress_color_disabled = 2131297975;
  public static final int coui_icon_seekbar_progress_color_normal = 2131297976;
  public static final int coui_icon_seekbar_thumb_shadow_color = 2131297977;
  /**
   * Here the values skip from 2131297977 to 2131297980, so 2131297978 and 2131297979 belong to no
   * field in this class.
   */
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
   * Another skip of two: after 2131297988 the next value is 2131297991, leaving 2131297989 and
   * 2131297990 unused by this class.
   */
  public static final int coui_list_overscroll_background_color = 2131297991;
  public static final int coui_list_selector_color_disabled = 2131297992;
  public static final int coui_list_selector_color_pressed = 2131297993;
  public static final int coui_list_selector_color_pressed_dark = 2131297994;
  public static final int coui_list_separator_text_color = 2131297995;
  /**
   * The list text entries hold seven consecutive values, 2131297996 to 2131298002. The large size
   * has normal, pressed, selected and disabled states, but the small size carries only a plain and
   * a disabled name.
   */
  public static final int coui_list_text_color_large = 2131297996;
  public static final int coui_list_text_color_large_disabled = 2131297997;
  public static final int coui_list_text_color_large_normal = 2131297998;
  public static final int coui_list_text_color_large_pressed = 2131297999;
  public static final int coui_list_text_color_large_selected = 2131298000;
  public static final int coui_list_text_color_small = 2131298001;
  public static final int coui_list_text_color_small_disabled = 2131298002;
  /**
   * Code that reads this field must use the name exactly as spelled, double underscore included,
   * since Java matches field names character for character.
   */
  public static final int coui_loading_view_backgroud_circle__default_color = 2131298003;
  public static final int coui_loading_view_default_color = 2131298004;
  public static final int coui_main_button_text_color_normal = 2131298005;
  public static final int coui_main_button_text_color_pressed = 2131298006;
  public static final int coui_menu_btn_text_color_selector = 2131298007;
  public static final int coui_menu_icon_color = 2131298008;
  public static final int coui_menu_text_color_selector = 2131298009;
  /**
   * The navigation fields occupy 2131298010 through 2131298019 with no gaps. The tool colors alone
   * come in normal and disabled pairs, each with a _dark sibling.
   */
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
  /**
   * The page indicator group spans 2131298020 to 2131298026. trace_dot_dark_color follows
   * trace_dot_color_light because "c" sorts before "d", which is why the dark name lands last.
   */
  public static final int coui_page_indicator_dot_color = 2131298020;
  public static final int coui_page_indicator_dot_color_in_dark_bg = 2131298021;
  public static final int coui_page_indicator_dot_color_light = 2131298022;
  public static final int coui_page_indicator_trace_dot_color = 2131298023;
  public static final int coui_page_indicator_trace_dot_color_in_dark_bg = 2131298024;
  public static final int coui_page_indicator_trace_dot_color_light = 2131298025;
  public static final int coui_page_indicator_trace_dot_dark_color = 2131298026;
  /**
   * The panel entries run from 2131298027 to 2131298037, eleven values, mixing drag view colors,
   * layout tints and navigation bar colors under one prefix.
   */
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
  /**
   * Value 2131298040 is skipped between the previous field at 2131298039 and this one at
   * 2131298041.
   */
  public static final int coui_popup_list_group_divider_color = 2131298041;
  public static final int coui_popup_list_mix_blur_dark = 2131298042;
  /**
   * One more value, 2131298043, is absent here, after coui_popup_list_mix_blur_dark at 2131298042.
   */
  public static final int coui_popup_list_selected_text_color = 2131298044;
  public static final int coui_popup_list_selector_color_disable = 2131298045;
  public static final int coui_popup_list_selector_color_normal = 2131298046;
  public static final int coui_popup_list_selector_color_pressed = 2131298047;
  public static final int coui_popup_list_selector_color_pressed_dark = 2131298048;
  public static final int coui_popup_list_selector_color_pressed_light = 2131298049;
  /**
   * The popup list window fields continue without gaps from 2131298050 to 2131298060. In character
   * order, the item tint names come before every text color name.
   */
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
  /**
   * The fourteen preference fields hold consecutive values 2131298063 through 2131298076, ordered
   * assignment, category, focus, radio, red, secondary, title, warning.
   */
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
  /**
   * The primary text names differ only by suffix: _color, _color_dark, _color_light, then _dark
   * and _disable_only. They take the five values 2131298077 to 2131298081.
   */
  public static final int coui_primary_text_color = 2131298077;
  public static final int coui_primary_text_color_dark = 2131298078;
  public static final int coui_primary_text_color_light = 2131298079;
  public static final int coui_primary_text_dark = 2131298080;
  public static final int coui_primary_text_disable_only = 2131298081;
  public static final int coui_progress_spinner_background_color = 2131298082;
  /**
   * The progressbar section spans 2131298082 to 2131298096, fifteen fields.
   * coui_progress_spinner_background_color precedes it because the underscore after "progress"
   * sorts before the "b" of "progressbar".
   */
  public static final int coui_progressbar_background_color_disabled = 2131298083;
  public static final int coui_progressbar_background_color_normal = 2131298084;
  public static final int coui_progressbar_background_dark_color_disabled = 2131298085;
  public static final int coui_progressbar_background_dark_color_normal = 2131298086;
  public static final int coui_progressbar_background_light_color_disabled = 2131298087;
  public static final int coui_progressbar_background_light_color_normal = 2131298088;
  public static final int coui_progressbar_background_selector = 2131298089;
  public static final int coui_progressbar_color_disabled = 2131298090;
  public static final int coui_progressbar_dark_color_disabled = 2131298091;
  public static final int coui_progressbar_light_color_disabled = 2131298092;
  public static final int coui_progressbar_progress_color_disabled = 2131298093;
  public static final int coui_progressbar_progress_dark_color_disabled = 2131298094;
  public static final int coui_progressbar_progress_light_color_disabled = 2131298095;
  public static final int coui_progressbar_progress_selector = 2131298096;
  /**
   * The round image view names include both outcircle_color_dark and outcircle_dark_color. They
   * are separate fields with separate values, 2131298098 and 2131298099, so reading one does not
   * give the other.
   */
  public static final int coui_roundimageview_outcircle_color = 2131298097;
  public static final int coui_roundimageview_outcircle_color_dark = 2131298098;
  public static final int coui_roundimageview_outcircle_dark_color = 2131298099;
  public static final int coui_scrollbar_color = 2131298100;
  public static final int coui_search_icon_color = 2131298101;
  /**
   * The search view group runs from 2131298102 to 2131298126 but holds only 22 fields. The values
   * 2131298109, 2131298123 and 2131298125 are each left out.
   */
  public static final int coui_search_view_bg_color = 2131298102;
  public static final int coui_search_view_cancel_button_color_disabled = 2131298103;
  public static final int coui_search_view_cancel_button_solid_color = 2131298104;
  public static final int coui_search_view_hint_color = 2131298105;
  public static final int coui_search_view_hint_color_dark = 2131298106;
  public static final int coui_search_view_hint_color_light = 2131298107;
  public static final int coui_search_view_hint_color_selector = 2131298108;
  /**
   * The skipped value 2131298109 lies just before this field, after the hint color selector at
   * 2131298108.
   */
  public static final int coui_search_view_input_text_color = 2131298110;
  public static final int coui_search_view_input_text_color_dark = 2131298111;
  public static final int coui_search_view_input_text_color_light = 2131298112;
  public static final int coui_search_view_linear_divider_color = 2131298113;
  public static final int coui_search_view_linear_divider_color_dark = 2131298114;
  public static final int coui_search_view_linear_divider_color_light = 2131298115;
  public static final int coui_search_view_normal_hint_color_disable = 2131298116;
  public static final int coui_search_view_normal_hint_color_disable_dark = 2131298117;
  public static final int coui_search_view_normal_hint_color_disable_light = 2131298118;
  public static final int coui_search_view_search_background = 2131298119;
  public static final int coui_search_view_search_background_dark = 2131298120;
  public static final int coui_search_view_search_background_light = 2131298121;
  public static final int coui_search_view_selector_color_normal = 2131298122;
  /**
   * Here 2131298123 is skipped, and the next field skips 2131298125 as well.
   */
  public static final int coui_search_view_selector_color_pressed = 2131298124;
  /**
   * This is the highest value in the class, 2131298126. It closes the first run: every field after
   * it holds a smaller number.
   */
  public static final int coui_search_view_text_color = 2131298126;
  /**
   * The second run starts at 2131297788, the lowest value in the class, and climbs by one per line
   * without a break to 2131297916. Sorting all fields by value would therefore place this whole
   * block ahead of coui_color_white.
   */
  public static final int coui_color_mint_variant = 2131297788;
  public static final int coui_color_mint_variant_dark = 2131297789;
  public static final int coui_color_mint_variant_light = 2131297790;
  /**
   * The on_primary trio takes 2131297791 to 2131297793 in the usual base, _dark, _light order.
   */
  public static final int coui_color_on_primary = 2131297791;
  public static final int coui_color_on_primary_dark = 2131297792;
  public static final int coui_color_on_primary_light = 2131297793;
  public static final int coui_color_orange = 2131297794;
  public static final int coui_color_orange_dark = 2131297795;
  public static final int coui_color_orange_light = 2131297796;
  public static final int coui_color_orange_variant = 2131297797;
  public static final int coui_color_orange_variant_dark = 2131297798;
  public static final int coui_color_orange_variant_light = 2131297799;
  /**
   * The press entries interleave two families: press itself and press_background. In character
   * order, press_background and its siblings come between press and press_dark, so the values run
   * press 2131297800, the background trio 2131297801 to 2131297803, then press_dark 2131297804.
   */
  public static final int coui_color_press = 2131297800;
  public static final int coui_color_press_background = 2131297801;
  public static final int coui_color_press_background_dark = 2131297802;
  public static final int coui_color_press_background_light = 2131297803;
  public static final int coui_color_press_dark = 2131297804;
  public static final int coui_color_press_light = 2131297805;
  /**
   * The primary color entries take base, _dark and _light triples per hue. blue, green and neutral
   * fill 2131297806 to 2131297814 before the on_popup block interrupts the hue list.
   */
  public static final int coui_color_primary_blue = 2131297806;
  public static final int coui_color_primary_blue_dark = 2131297807;
  public static final int coui_color_primary_blue_light = 2131297808;
  public static final int coui_color_primary_green = 2131297809;
  public static final int coui_color_primary_green_dark = 2131297810;
  public static final int coui_color_primary_green_light = 2131297811;
  public static final int coui_color_primary_neutral = 2131297812;
  public static final int coui_color_primary_neutral_dark = 2131297813;
  public static final int coui_color_primary_neutral_light = 2131297814;
  /**
   * The on_popup block has five hues times three names, fifteen values from 2131297815 to
   * 2131297829. It sits inside the primary group because "on_popup" sorts before "orange".
   */
  public static final int coui_color_primary_on_popup_blue = 2131297815;
  public static final int coui_color_primary_on_popup_blue_dark = 2131297816;
  public static final int coui_color_primary_on_popup_blue_light = 2131297817;
  public static final int coui_color_primary_on_popup_green = 2131297818;
  public static final int coui_color_primary_on_popup_green_dark = 2131297819;
  public static final int coui_color_primary_on_popup_green_light = 2131297820;
  public static final int coui_color_primary_on_popup_orange = 2131297821;
  public static final int coui_color_primary_on_popup_orange_dark = 2131297822;
  public static final int coui_color_primary_on_popup_orange_light = 2131297823;
  public static final int coui_color_primary_on_popup_red = 2131297824;
  public static final int coui_color_primary_on_popup_red_dark = 2131297825;
  public static final int coui_color_primary_on_popup_red_light = 2131297826;
  public static final int coui_color_primary_on_popup_yellow = 2131297827;
  public static final int coui_color_primary_on_popup_yellow_dark = 2131297828;
  public static final int coui_color_primary_on_popup_yellow_light = 2131297829;
  /**
   * The primary hues resume after on_popup with orange, purple and red at 2131297830 through
   * 2131297838, and yellow follows the primary text names below.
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
   * The primary text entries repeat the five on_popup hues in triples: blue, green, orange, red
   * and yellow, fifteen values from 2131297839 to 2131297853.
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
  public static final int coui_color_purple_variant = 2131297860;
  public static final int coui_color_purple_variant_dark = 2131297861;
  public static final int coui_color_purple_variant_light = 2131297862;
  /**
   * As with every field here, readers must use the spelling quarternary exactly as written, since
   * no alternate name is declared.
   */
  public static final int coui_color_quarternary_neutral = 2131297863;
  public static final int coui_color_quarternary_neutral_dark = 2131297864;
  public static final int coui_color_quarternary_neutral_light = 2131297865;
  public static final int coui_color_red = 2131297866;
  public static final int coui_color_red_dark = 2131297867;
  public static final int coui_color_red_light = 2131297868;
  public static final int coui_color_red_variant = 2131297869;
  public static final int coui_color_red_variant_dark = 2131297870;
  public static final int coui_color_red_variant_light = 2131297871;
  public static final int coui_color_ripple_press_background = 2131297872;
  public static final int coui_color_ripple_press_background_dark = 2131297873;
  public static final int coui_color_ripple_press_background_light = 2131297874;
  /**
   * The secondary group has seven hues times three names, twenty-one consecutive values from
   * 2131297875 to 2131297895. It includes neutral and purple, which the on_popup and text groups
   * lack.
   */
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
   * The success and surface entries follow in triples, from 2131297896 to 2131297907. surface_top
   * comes before surface_with_card because "t" sorts before "w".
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
  /**
   * The violet triples end the second run at 2131297916, exactly one below coui_color_white at the
   * top of the class, so the two runs together cover 2131297788 to 2131297916 without a break.
   */
  public static final int coui_color_violet = 2131297911;
  public static final int coui_color_violet_dark = 2131297912;
  public static final int coui_color_violet_light = 2131297913;
  public static final int coui_color_violet_variant = 2131297914;
  public static final int coui_color_violet_variant_dark = 2131297915;
  public static final int coui_color_violet_variant_light = 2131297916;
}
