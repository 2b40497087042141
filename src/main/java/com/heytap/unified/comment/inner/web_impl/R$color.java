/*
 * Declares one public static final int per named colour entry, with no methods and no mutable
 * state; callers only read the fields, so no call order applies. Each value is a hexadecimal
 * literal and so a compile-time constant: the Java compiler copies the number into every class
 * that reads it instead of loading it from here at run time. Names are sorted by character code
 * and the values rise strictly with them, from 0x7f0905f9 to 0x7f09074a. The values are not evenly
 * spaced, so no identifier can be computed from a neighbour.
 */
package com.heytap.unified.comment.inner.web_impl;

// This file is an excerpt of a larger class. It holds a run of public constant
// fields that map colour resource names to their integer resource identifiers.
// The rest of the class is declared elsewhere.
public final class R$color {
	/**
	 * A base name and its _dark and _light forms usually take three consecutive values because
	 * they sort next to each other. Here mint is 0x7f0905f9, mint_dark is 0x7f0905fa and
	 * mint_light is 0x7f0905fb, so mint_light is the base plus 2.
	 */
	public static final int coui_color_mint=0x7f0905f9;
	public static final int coui_color_mint_dark=0x7f0905fa;
	public static final int coui_color_mint_light=0x7f0905fb;
	public static final int coui_color_mint_variant=0x7f0905fc;
	public static final int coui_color_mint_variant_dark=0x7f0905fd;
	public static final int coui_color_mint_variant_light=0x7f0905fe;
	/**
	 * on_primary falls between the mint and orange families because the names are sorted by
	 * character, and "on" comes before "or" since 'n' sorts before 'r'. The value sequence follows
	 * that order, not the colour families.
	 */
	public static final int coui_color_on_primary=0x7f0905ff;
	public static final int coui_color_on_primary_dark=0x7f090600;
	public static final int coui_color_on_primary_light=0x7f090601;
	public static final int coui_color_orange=0x7f090602;
	public static final int coui_color_orange_dark=0x7f090603;
	public static final int coui_color_orange_light=0x7f090604;
	public static final int coui_color_orange_variant=0x7f090605;
	public static final int coui_color_orange_variant_dark=0x7f090606;
	public static final int coui_color_orange_variant_light=0x7f090607;
	/**
	 * The base-plus-one pattern breaks when a longer name sorts inside a family. coui_color_press
	 * is 0x7f090608, the three press_background names take 0x609 to 0x60b, and press_dark lands at
	 * 0x60c, four above the base rather than one. Looking up a _dark or _light value by offset
	 * from its base would return the wrong field here.
	 */
	public static final int coui_color_press=0x7f090608;
	public static final int coui_color_press_background=0x7f090609;
	public static final int coui_color_press_background_dark=0x7f09060a;
	public static final int coui_color_press_background_light=0x7f09060b;
	public static final int coui_color_press_dark=0x7f09060c;
	public static final int coui_color_press_light=0x7f09060d;
	/**
	 * For primary_blue the triplet is contiguous again, 0x7f09060e, 0x7f09060f and 0x7f090610,
	 * because no longer primary_blue_ name sorts between them.
	 */
	public static final int coui_color_primary_blue=0x7f09060e;
	public static final int coui_color_primary_blue_dark=0x7f09060f;
	public static final int coui_color_primary_blue_light=0x7f090610;
	public static final int coui_color_primary_green=0x7f090611;
	public static final int coui_color_primary_green_dark=0x7f090612;
	public static final int coui_color_primary_green_light=0x7f090613;
	public static final int coui_color_primary_neutral=0x7f090614;
	public static final int coui_color_primary_neutral_dark=0x7f090615;
	public static final int coui_color_primary_neutral_light=0x7f090616;
	/**
	 * The primary_on_popup_ names sort after primary_neutral ('n' before 'o') and before
	 * primary_orange ("on" before "or"), so this block of fifteen values, 0x617 through 0x625,
	 * separates the neutral and orange primary triplets.
	 */
	public static final int coui_color_primary_on_popup_blue=0x7f090617;
	public static final int coui_color_primary_on_popup_blue_dark=0x7f090618;
	public static final int coui_color_primary_on_popup_blue_light=0x7f090619;
	public static final int coui_color_primary_on_popup_green=0x7f09061a;
	public static final int coui_color_primary_on_popup_green_dark=0x7f09061b;
	public static final int coui_color_primary_on_popup_green_light=0x7f09061c;
	public static final int coui_color_primary_on_popup_orange=0x7f09061d;
	public static final int coui_color_primary_on_popup_orange_dark=0x7f09061e;
	public static final int coui_color_primary_on_popup_orange_light=0x7f09061f;
	public static final int coui_color_primary_on_popup_red=0x7f090620;
	public static final int coui_color_primary_on_popup_red_dark=0x7f090621;
	public static final int coui_color_primary_on_popup_red_light=0x7f090622;
	public static final int coui_color_primary_on_popup_yellow=0x7f090623;
	public static final int coui_color_primary_on_popup_yellow_dark=0x7f090624;
	public static final int coui_color_primary_on_popup_yellow_light=0x7f090625;
	public static final int coui_color_primary_orange=0x7f090626;
	public static final int coui_color_primary_orange_dark=0x7f090627;
	public static final int coui_color_primary_orange_light=0x7f090628;
	public static final int coui_color_primary_purple=0x7f090629;
	public static final int coui_color_primary_purple_dark=0x7f09062a;
	public static final int coui_color_primary_purple_light=0x7f09062b;
	public static final int coui_color_primary_red=0x7f09062c;
	public static final int coui_color_primary_red_dark=0x7f09062d;
	public static final int coui_color_primary_red_light=0x7f09062e;
	/**
	 * The primary_text_ names sort after primary_red ('r' before 't') and take fifteen consecutive
	 * values, 0x62f through 0x63d. The plain primary_yellow triplet follows them at 0x63e.
	 */
	public static final int coui_color_primary_text_blue=0x7f09062f;
	public static final int coui_color_primary_text_blue_dark=0x7f090630;
	public static final int coui_color_primary_text_blue_light=0x7f090631;
	public static final int coui_color_primary_text_green=0x7f090632;
	public static final int coui_color_primary_text_green_dark=0x7f090633;
	public static final int coui_color_primary_text_green_light=0x7f090634;
	public static final int coui_color_primary_text_orange=0x7f090635;
	public static final int coui_color_primary_text_orange_dark=0x7f090636;
	public static final int coui_color_primary_text_orange_light=0x7f090637;
	public static final int coui_color_primary_text_red=0x7f090638;
	public static final int coui_color_primary_text_red_dark=0x7f090639;
	public static final int coui_color_primary_text_red_light=0x7f09063a;
	public static final int coui_color_primary_text_yellow=0x7f09063b;
	public static final int coui_color_primary_text_yellow_dark=0x7f09063c;
	public static final int coui_color_primary_text_yellow_light=0x7f09063d;
	public static final int coui_color_primary_yellow=0x7f09063e;
	public static final int coui_color_primary_yellow_dark=0x7f09063f;
	public static final int coui_color_primary_yellow_light=0x7f090640;
	public static final int coui_color_purple=0x7f090641;
	public static final int coui_color_purple_dark=0x7f090642;
	public static final int coui_color_purple_light=0x7f090643;
	public static final int coui_color_purple_variant=0x7f090644;
	public static final int coui_color_purple_variant_dark=0x7f090645;
	public static final int coui_color_purple_variant_light=0x7f090646;
	/**
	 * Every value begins with 0x7f, which keeps it below the int sign bit, so each constant is
	 * positive. Comparing or sorting the fields as signed ints therefore gives the same order as
	 * their hexadecimal literals.
	 */
	public static final int coui_color_quarternary_neutral=0x7f090647;
	public static final int coui_color_quarternary_neutral_dark=0x7f090648;
	public static final int coui_color_quarternary_neutral_light=0x7f090649;
	/**
	 * A class that reads coui_color_red gets 0x7f09064a written into its own compiled code,
	 * because the field is a constant variable. Changing the number here has no effect on such a
	 * class until that class is compiled again. The same property lets these fields serve as case
	 * labels in a switch statement.
	 */
	public static final int coui_color_red=0x7f09064a;
	public static final int coui_color_red_dark=0x7f09064b;
	public static final int coui_color_red_light=0x7f09064c;
	public static final int coui_color_red_variant=0x7f09064d;
	public static final int coui_color_red_variant_dark=0x7f09064e;
	public static final int coui_color_red_variant_light=0x7f09064f;
	/**
	 * The ripple_ names sort after red_variant_light ('e' before 'i') and before the secondary_
	 * names, so they take 0x650 to 0x652 between those two groups.
	 */
	public static final int coui_color_ripple_press_background=0x7f090650;
	public static final int coui_color_ripple_press_background_dark=0x7f090651;
	public static final int coui_color_ripple_press_background_light=0x7f090652;
	public static final int coui_color_secondary_blue=0x7f090653;
	public static final int coui_color_secondary_blue_dark=0x7f090654;
	public static final int coui_color_secondary_blue_light=0x7f090655;
	public static final int coui_color_secondary_green=0x7f090656;
	public static final int coui_color_secondary_green_dark=0x7f090657;
	public static final int coui_color_secondary_green_light=0x7f090658;
	public static final int coui_color_secondary_neutral=0x7f090659;
	public static final int coui_color_secondary_neutral_dark=0x7f09065a;
	public static final int coui_color_secondary_neutral_light=0x7f09065b;
	public static final int coui_color_secondary_orange=0x7f09065c;
	public static final int coui_color_secondary_orange_dark=0x7f09065d;
	public static final int coui_color_secondary_orange_light=0x7f09065e;
	public static final int coui_color_secondary_purple=0x7f09065f;
	public static final int coui_color_secondary_purple_dark=0x7f090660;
	public static final int coui_color_secondary_purple_light=0x7f090661;
	public static final int coui_color_secondary_red=0x7f090662;
	public static final int coui_color_secondary_red_dark=0x7f090663;
	public static final int coui_color_secondary_red_light=0x7f090664;
	public static final int coui_color_secondary_yellow=0x7f090665;
	public static final int coui_color_secondary_yellow_dark=0x7f090666;
	public static final int coui_color_secondary_yellow_light=0x7f090667;
	/**
	 * success, surface, surface_top and surface_with_card each keep a contiguous triplet. In
	 * surface's case that holds because surface_dark and surface_light, starting with 'd' and 'l',
	 * sort before surface_top and surface_with_card.
	 */
	public static final int coui_color_success=0x7f090668;
	public static final int coui_color_success_dark=0x7f090669;
	public static final int coui_color_success_light=0x7f09066a;
	public static final int coui_color_surface=0x7f09066b;
	public static final int coui_color_surface_dark=0x7f09066c;
	public static final int coui_color_surface_light=0x7f09066d;
	public static final int coui_color_surface_top=0x7f09066e;
	public static final int coui_color_surface_top_dark=0x7f09066f;
	public static final int coui_color_surface_top_light=0x7f090670;
	public static final int coui_color_surface_with_card=0x7f090671;
	public static final int coui_color_surface_with_card_dark=0x7f090672;
	public static final int coui_color_surface_with_card_light=0x7f090673;
	public static final int coui_color_tips=0x7f090674;
	public static final int coui_color_tips_dark=0x7f090675;
	public static final int coui_color_tips_light=0x7f090676;
	public static final int coui_color_violet=0x7f090677;
	public static final int coui_color_violet_dark=0x7f090678;
	public static final int coui_color_violet_light=0x7f090679;
	public static final int coui_color_violet_variant=0x7f09067a;
	public static final int coui_color_violet_variant_dark=0x7f09067b;
	public static final int coui_color_violet_variant_light=0x7f09067c;
	/**
	 * white sorts after violet and before yellow, so it takes 0x67d to 0x67f. The coui_color_
	 * names end with yellow_variant_light at 0x685.
	 */
	public static final int coui_color_white=0x7f09067d;
	public static final int coui_color_white_dark=0x7f09067e;
	public static final int coui_color_white_light=0x7f09067f;
	public static final int coui_color_yellow=0x7f090680;
	public static final int coui_color_yellow_dark=0x7f090681;
	public static final int coui_color_yellow_light=0x7f090682;
	public static final int coui_color_yellow_variant=0x7f090683;
	public static final int coui_color_yellow_variant_dark=0x7f090684;
	public static final int coui_color_yellow_variant_light=0x7f090685;
	/**
	 * Sorting runs across the whole prefix, not only within coui_color_. "coui_dark" follows
	 * "coui_color" because 'd' sorts after 'c', so this name takes 0x686, the value right after
	 * yellow_variant_light.
	 */
	public static final int coui_dark_btn_drawable_color_disabled=0x7f090686;
	public static final int coui_delete_alert_dialog_button_focused_color=0x7f090687;
	public static final int coui_dialog_button_text_color_center=0x7f090688;
	public static final int coui_dialog_content_text_color_large=0x7f090689;
	public static final int coui_dialog_content_text_color_small=0x7f09068a;
	public static final int coui_dialog_follow_hand_spot_shadow_color=0x7f09068b;
	/**
	 * The value jumps from 0x7f09068b to 0x7f090694 here. The eight values 0x68c to 0x693 belong
	 * to no field shown, so counting forward from dialog_follow_hand_spot_shadow_color gives no
	 * valid identifier until this one.
	 */
	public static final int coui_dialog_title_text_color=0x7f090694;
	public static final int coui_divider_background_color=0x7f090695;
	public static final int coui_edit_text_color=0x7f090696;
	public static final int coui_edit_text_color_focused_black=0x7f090697;
	public static final int coui_edit_text_color_hint=0x7f090698;
	public static final int coui_edit_text_color_hint_black=0x7f090699;
	public static final int coui_edit_text_color_unfocused_black=0x7f09069a;
	public static final int coui_edit_text_delete_bg_color_normal=0x7f09069b;
	public static final int coui_edit_text_delete_bg_color_normal_dark=0x7f09069c;
	public static final int coui_edit_text_delete_bg_color_normal_light=0x7f09069d;
	public static final int coui_edit_text_delete_bg_color_pressed_dark=0x7f09069e;
	public static final int coui_edit_text_delete_icon_color_normal=0x7f09069f;
	public static final int coui_edit_text_delete_icon_color_pressed=0x7f0906a0;
	public static final int coui_floating_button_disabled_color=0x7f0906a1;
	public static final int coui_floating_button_elevation_color=0x7f0906a2;
	public static final int coui_floating_button_label_broader_color=0x7f0906a3;
	public static final int coui_floating_button_label_ripple_color=0x7f0906a4;
	public static final int coui_floating_button_label_text_color=0x7f0906a5;
	public static final int coui_floating_button_label_text_color_disable=0x7f0906a6;
	public static final int coui_floating_button_label_text_color_enable=0x7f0906a7;
	/**
	 * Names ending in _selector have the same int type and numbering as every other field. From
	 * the Java side nothing separates them, so any difference in what the identifier refers to is
	 * decided by whatever looks the number up.
	 */
	public static final int coui_floating_button_main_button_color_selector=0x7f0906a8;
	public static final int coui_floating_button_secondary_button_color_selector=0x7f0906a9;
	public static final int coui_floating_button_text_color_selector=0x7f0906aa;
	public static final int coui_floating_button_translate_button_color_selector=0x7f0906ab;
	public static final int coui_focus_text_color=0x7f0906ac;
	public static final int coui_full_page_statement_divider_line_color=0x7f0906ad;
	public static final int coui_full_page_statement_divider_line_dark_color=0x7f0906ae;
	public static final int coui_full_page_statement_privacy_icon_color=0x7f0906af;
	public static final int coui_full_page_statement_privacy_icon_light_color=0x7f0906b0;
	public static final int coui_full_page_statement_privacy_icon_light_dark_color=0x7f0906b1;
	public static final int coui_hint_red_dot_text_color=0x7f0906b2;
	public static final int coui_icon_seekbar_background=0x7f0906b3;
	public static final int coui_icon_seekbar_background_color_normal=0x7f0906b4;
	public static final int coui_icon_seekbar_background_color_normal_dark=0x7f0906b5;
	public static final int coui_icon_seekbar_def_progress_color=0x7f0906b6;
	public static final int coui_icon_seekbar_progress_color_disabled=0x7f0906b7;
	public static final int coui_icon_seekbar_progress_color_normal=0x7f0906b8;
	public static final int coui_icon_seekbar_thumb_shadow_color=0x7f0906b9;
	/**
	 * The value jumps from 0x7f0906b9 to 0x7f0906bc, skipping two numbers between the last
	 * icon_seekbar_ name and input_title_color.
	 */
	public static final int coui_input_title_color=0x7f0906bc;
	public static final int coui_install_load_progress_circle_color_pause=0x7f0906bd;
	public static final int coui_install_load_progress_circle_color_reload=0x7f0906be;
	public static final int coui_install_load_progress_text_color_in_progress=0x7f0906bf;
	public static final int coui_jump_preference_btn_next_bg_color=0x7f0906c0;
	public static final int coui_jump_preference_btn_next_color=0x7f0906c1;
	public static final int coui_jump_preference_normal_color=0x7f0906c2;
	public static final int coui_light_btn_drawable_color_disabled=0x7f0906c3;
	public static final int coui_list_color_pressed=0x7f0906c4;
	/**
	 * Another two-value jump, from 0x7f0906c4 to 0x7f0906c7. Both list_ names sit on either side
	 * of it even though they share the coui_list_ prefix.
	 */
	public static final int coui_list_overscroll_background_color=0x7f0906c7;
	public static final int coui_list_selector_color_disabled=0x7f0906c8;
	public static final int coui_list_selector_color_pressed=0x7f0906c9;
	public static final int coui_list_selector_color_pressed_dark=0x7f0906ca;
	public static final int coui_list_separator_text_color=0x7f0906cb;
	public static final int coui_list_text_color_large=0x7f0906cc;
	public static final int coui_list_text_color_large_disabled=0x7f0906cd;
	public static final int coui_list_text_color_large_normal=0x7f0906ce;
	public static final int coui_list_text_color_large_pressed=0x7f0906cf;
	public static final int coui_list_text_color_large_selected=0x7f0906d0;
	public static final int coui_list_text_color_small=0x7f0906d1;
	public static final int coui_list_text_color_small_disabled=0x7f0906d2;
	/**
	 * The field name must be written exactly as declared, double underscore included, since any
	 * other spelling is a different identifier and will not compile.
	 */
	public static final int coui_loading_view_backgroud_circle__default_color=0x7f0906d3;
	public static final int coui_loading_view_default_color=0x7f0906d4;
	public static final int coui_main_button_text_color_normal=0x7f0906d5;
	public static final int coui_main_button_text_color_pressed=0x7f0906d6;
	public static final int coui_menu_btn_text_color_selector=0x7f0906d7;
	public static final int coui_menu_icon_color=0x7f0906d8;
	public static final int coui_menu_text_color_selector=0x7f0906d9;
	public static final int coui_navigation_default_bg=0x7f0906da;
	public static final int coui_navigation_divider_color=0x7f0906db;
	public static final int coui_navigation_enlarge_default_bg=0x7f0906dc;
	public static final int coui_navigation_enlarge_item_color=0x7f0906dd;
	public static final int coui_navigation_item_icon_color=0x7f0906de;
	public static final int coui_navigation_tab_color=0x7f0906df;
	public static final int coui_navigation_tool_color_disabled=0x7f0906e0;
	public static final int coui_navigation_tool_color_disabled_dark=0x7f0906e1;
	public static final int coui_navigation_tool_color_normal=0x7f0906e2;
	public static final int coui_navigation_tool_color_normal_dark=0x7f0906e3;
	public static final int coui_page_indicator_dot_color=0x7f0906e4;
	public static final int coui_page_indicator_dot_color_in_dark_bg=0x7f0906e5;
	public static final int coui_page_indicator_dot_color_light=0x7f0906e6;
	public static final int coui_page_indicator_trace_dot_color=0x7f0906e7;
	public static final int coui_page_indicator_trace_dot_color_in_dark_bg=0x7f0906e8;
	public static final int coui_page_indicator_trace_dot_color_light=0x7f0906e9;
	public static final int coui_page_indicator_trace_dot_dark_color=0x7f0906ea;
	public static final int coui_panel_bar_view_color=0x7f0906eb;
	public static final int coui_panel_drag_view_color=0x7f0906ec;
	public static final int coui_panel_drag_view_color_dark=0x7f0906ed;
	public static final int coui_panel_drag_view_color_light=0x7f0906ee;
	public static final int coui_panel_follow_hand_spot_shadow_color=0x7f0906ef;
	public static final int coui_panel_layout_tint_dark=0x7f0906f0;
	public static final int coui_panel_layout_with_shadow_tint=0x7f0906f1;
	public static final int coui_panel_layout_with_shadow_tint_dark=0x7f0906f2;
	public static final int coui_panel_layout_with_shadow_tint_light=0x7f0906f3;
	public static final int coui_panel_navigation_bar_color=0x7f0906f4;
	public static final int coui_panel_navigation_bar_color_dark=0x7f0906f5;
	public static final int coui_popup_list_background_color=0x7f0906f6;
	/**
	 * blend_blur_dark takes 0x7f0906f7, and the next field, group_divider_color, takes 0x7f0906f9,
	 * skipping one value.
	 */
	public static final int coui_popup_list_blend_blur_dark=0x7f0906f7;
	public static final int coui_popup_list_group_divider_color=0x7f0906f9;
	public static final int coui_popup_list_mix_blur_dark=0x7f0906fa;
	/**
	 * Another single-value jump, from 0x7f0906fa to 0x7f0906fc. So within the popup_list_ names
	 * there are two separate one-value jumps only two fields apart.
	 */
	public static final int coui_popup_list_selected_text_color=0x7f0906fc;
	public static final int coui_popup_list_selector_color_disable=0x7f0906fd;
	public static final int coui_popup_list_selector_color_normal=0x7f0906fe;
	public static final int coui_popup_list_selector_color_pressed=0x7f0906ff;
	public static final int coui_popup_list_selector_color_pressed_dark=0x7f090700;
	public static final int coui_popup_list_selector_color_pressed_light=0x7f090701;
	public static final int coui_popup_list_window_item_status_icon_tint_selector=0x7f090702;
	public static final int coui_popup_list_window_item_tint_selector=0x7f090703;
	public static final int coui_popup_list_window_text_color_disabled=0x7f090704;
	public static final int coui_popup_list_window_text_color_disabled_dark=0x7f090705;
	public static final int coui_popup_list_window_text_color_disabled_light=0x7f090706;
	/**
	 * "text_color_light" sorts after all the "text_color_disabled" names because 'd' sorts before
	 * 'l'. That is why the _light field for disabled text (0x706) sits directly above this plain
	 * one (0x707).
	 */
	public static final int coui_popup_list_window_text_color_light=0x7f090707;
	public static final int coui_popup_list_window_text_color_normal=0x7f090708;
	public static final int coui_popup_list_window_text_color_normal_dark=0x7f090709;
	public static final int coui_popup_list_window_text_color_normal_light=0x7f09070a;
	public static final int coui_popup_list_window_text_color_selector=0x7f09070b;
	public static final int coui_popup_list_window_text_pressed_color=0x7f09070c;
	public static final int coui_popup_outline_spot_shadow_color=0x7f09070d;
	public static final int coui_popup_outline_spot_shadow_color_touch_search=0x7f09070e;
	public static final int coui_preference_assignment_text_color=0x7f09070f;
	public static final int coui_preference_category_divider_color=0x7f090710;
	public static final int coui_preference_category_focus=0x7f090711;
	public static final int coui_preference_focus_title_text_color=0x7f090712;
	public static final int coui_preference_radio_vertical_divider_color=0x7f090713;
	public static final int coui_preference_red=0x7f090714;
	public static final int coui_preference_secondary_text_color=0x7f090715;
	public static final int coui_preference_secondary_text_color_disabled=0x7f090716;
	public static final int coui_preference_title_color=0x7f090717;
	public static final int coui_preference_title_color_disabled=0x7f090718;
	public static final int coui_preference_title_color_normal=0x7f090719;
	public static final int coui_preference_title_color_pressed=0x7f09071a;
	public static final int coui_preference_title_color_selected=0x7f09071b;
	public static final int coui_preference_warning_title_text_color=0x7f09071c;
	public static final int coui_primary_text_color=0x7f09071d;
	public static final int coui_primary_text_color_dark=0x7f09071e;
	public static final int coui_primary_text_color_light=0x7f09071f;
	/**
	 * primary_text_dark follows primary_text_color_light because "dark" sorts after "color". So
	 * these two similar-looking names are distinct fields with neighbouring values 0x71f and
	 * 0x720.
	 */
	public static final int coui_primary_text_dark=0x7f090720;
	public static final int coui_primary_text_disable_only=0x7f090721;
	public static final int coui_progress_spinner_background_color=0x7f090722;
	public static final int coui_progressbar_background_color_disabled=0x7f090723;
	public static final int coui_progressbar_background_color_normal=0x7f090724;
	public static final int coui_progressbar_background_dark_color_disabled=0x7f090725;
	public static final int coui_progressbar_background_dark_color_normal=0x7f090726;
	public static final int coui_progressbar_background_light_color_disabled=0x7f090727;
	public static final int coui_progressbar_background_light_color_normal=0x7f090728;
	public static final int coui_progressbar_background_selector=0x7f090729;
	/**
	 * progressbar_color_disabled comes after the progressbar_background_ names ('b' before 'c')
	 * and before progressbar_dark_ and progressbar_light_. The progressbar_progress_ names follow
	 * at 0x72d to 0x730.
	 */
	public static final int coui_progressbar_color_disabled=0x7f09072a;
	public static final int coui_progressbar_dark_color_disabled=0x7f09072b;
	public static final int coui_progressbar_light_color_disabled=0x7f09072c;
	public static final int coui_progressbar_progress_color_disabled=0x7f09072d;
	public static final int coui_progressbar_progress_dark_color_disabled=0x7f09072e;
	public static final int coui_progressbar_progress_light_color_disabled=0x7f09072f;
	public static final int coui_progressbar_progress_selector=0x7f090730;
	/**
	 * outcircle_color_dark (0x732) and outcircle_dark_color (0x733) differ only in word order but
	 * are separate fields. Swapping the words in a reference compiles and quietly selects the
	 * other identifier.
	 */
	public static final int coui_roundimageview_outcircle_color=0x7f090731;
	public static final int coui_roundimageview_outcircle_color_dark=0x7f090732;
	public static final int coui_roundimageview_outcircle_dark_color=0x7f090733;
	public static final int coui_scrollbar_color=0x7f090734;
	public static final int coui_search_icon_color=0x7f090735;
	public static final int coui_search_view_bg_color=0x7f090736;
	public static final int coui_search_view_cancel_button_color_disabled=0x7f090737;
	public static final int coui_search_view_cancel_button_solid_color=0x7f090738;
	public static final int coui_search_view_hint_color=0x7f090739;
	public static final int coui_search_view_hint_color_dark=0x7f09073a;
	public static final int coui_search_view_hint_color_light=0x7f09073b;
	public static final int coui_search_view_hint_color_selector=0x7f09073c;
	/**
	 * The value jumps from 0x7f09073c to 0x7f09073e, skipping one value between
	 * hint_color_selector and input_text_color.
	 */
	public static final int coui_search_view_input_text_color=0x7f09073e;
	public static final int coui_search_view_input_text_color_dark=0x7f09073f;
	public static final int coui_search_view_input_text_color_light=0x7f090740;
	public static final int coui_search_view_linear_divider_color=0x7f090741;
	public static final int coui_search_view_linear_divider_color_dark=0x7f090742;
	public static final int coui_search_view_linear_divider_color_light=0x7f090743;
	public static final int coui_search_view_normal_hint_color_disable=0x7f090744;
	public static final int coui_search_view_normal_hint_color_disable_dark=0x7f090745;
	public static final int coui_search_view_normal_hint_color_disable_light=0x7f090746;
	public static final int coui_search_view_search_background=0x7f090747;
	public static final int coui_search_view_search_background_dark=0x7f090748;
	public static final int coui_search_view_search_background_light=0x7f090749;
	/**
	 * This is the highest value, 0x7f09074a. The 323 fields span 338 values from 0x7f0905f9, and
	 * the six jumps account for the other fifteen (8 + 2 + 2 + 1 + 1 + 1).
	 */
	public static final int coui_search_view_selector_color_normal=0x7f09074a;
}
