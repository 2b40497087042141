/*
 * Maps dimension resource names to int ids as compile-time constants, so code can name a dimension
 * and hand the id to Android's resource lookup, which returns the actual size for the current
 * configuration. There is no logic, no shared state and no required call order; every member is a
 * public static final int fixed here. Names run in character-code order and the ids strictly
 * ascend with them, all sharing the top 16 bits 0x7f08. Because these are constants, javac copies
 * each value into any class that reads it, so changing a value here without recompiling those
 * classes leaves them holding the old id.
 */
package com.heytap.pictorial.slide;

// Dimension resource ids.
public final class R$dimen {
    /**
     * The first three ids of the table, 0x7f08055b through 0x7f08055d, one apart; each is only a
     * lookup key, and the padding and radius sizes themselves are resolved from the app's
     * resources at run time.
     */
    public static final int coui_search_cancel_button_bg_padding_horizontal=0x7f08055b;
    public static final int coui_search_cancel_button_bg_padding_vertical=0x7f08055c;
    /**
     * Distinct from coui_searchview_cancel_button_bg_radius further down (0x7f08055d here,
     * 0x7f080582 there); the names differ by one underscore and are separate resources, so
     * swapping one for the other changes which value is read.
     */
    public static final int coui_search_cancel_button_bg_radius=0x7f08055d;
    /**
     * These two sit between the cancel-button ids and the search_view block because 'f' and 'l'
     * fall between 'c' and 'v' after the shared coui_search_ prefix.
     */
    public static final int coui_search_function_button_max_width=0x7f08055e;
    public static final int coui_search_linear_divider_width=0x7f08055f;
    /**
     * 34 coui_search_view_ ids, 0x7f080560 to 0x7f080581: the low halves differ by 0x21, which is
     * 33, plus one for the inclusive end. Ordering is by character code, so
     * active_state_inside_panel_top_margin precedes active_state_top_margin since 'i' comes before
     * 't'.
     */
    public static final int coui_search_view_active_state_inside_panel_top_margin=0x7f080560;
    public static final int coui_search_view_active_state_top_margin=0x7f080561;
    public static final int coui_search_view_anim_margin_normal=0x7f080562;
    public static final int coui_search_view_animate_height=0x7f080563;
    public static final int coui_search_view_auto_complete_padding_end=0x7f080564;
    public static final int coui_search_view_background_end_gap=0x7f080565;
    public static final int coui_search_view_background_start_gap=0x7f080566;
    public static final int coui_search_view_button_divider_margin_start=0x7f080567;
    public static final int coui_search_view_cancel_btn_margin=0x7f080568;
    public static final int coui_search_view_cancel_margin_end=0x7f080569;
    public static final int coui_search_view_cancel_margin_large=0x7f08056a;
    public static final int coui_search_view_cancel_margin_small=0x7f08056b;
    public static final int coui_search_view_cancel_text_size=0x7f08056c;
    public static final int coui_search_view_collapsed_min_height=0x7f08056d;
    public static final int coui_search_view_corner=0x7f08056e;
    public static final int coui_search_view_cursor_width=0x7f08056f;
    public static final int coui_search_view_height=0x7f080570;
    public static final int coui_search_view_hint_padding_end=0x7f080571;
    public static final int coui_search_view_hint_padding_start=0x7f080572;
    public static final int coui_search_view_hint_text_paddding_right=0x7f080573;
    public static final int coui_search_view_icon_size=0x7f080574;
    public static final int coui_search_view_input_text_size=0x7f080575;
    public static final int coui_search_view_limit_padding_right=0x7f080576;
    public static final int coui_search_view_margin_left=0x7f080577;
    public static final int coui_search_view_margin_right=0x7f080578;
    public static final int coui_search_view_min_height=0x7f080579;
    /**
     * Each toolbar padding has a plain and a _with_navigation variant with its own id; the plain
     * name sorts first because it is a prefix of the longer one, giving 0x7f08057a then 0x7f08057b
     * for the end paddings.
     */
    public static final int coui_search_view_padding_end_in_toolbar=0x7f08057a;
    public static final int coui_search_view_padding_end_in_toolbar_with_navigation=0x7f08057b;
    public static final int coui_search_view_padding_start_in_toolbar=0x7f08057c;
    public static final int coui_search_view_padding_start_in_toolbar_with_navigation=0x7f08057d;
    public static final int coui_search_view_search_icon_margin=0x7f08057e;
    /**
     * Separate from coui_searchview_text_hint_size below: 0x7f08057f here versus 0x7f080583 there,
     * and likewise text_size is 0x7f080580 here versus 0x7f080584 there.
     */
    public static final int coui_search_view_text_hint_size=0x7f08057f;
    public static final int coui_search_view_text_size=0x7f080580;
    public static final int coui_search_view_wrapper_height=0x7f080581;
    /**
     * Three coui_searchview_ ids, 0x7f080582 to 0x7f080584, placed after the whole
     * coui_search_view_ block because '_' (code 95) is lower than 'v' (code 118).
     */
    public static final int coui_searchview_cancel_button_bg_radius=0x7f080582;
    public static final int coui_searchview_text_hint_size=0x7f080583;
    public static final int coui_searchview_text_size=0x7f080584;
    /**
     * The two section_seekbar ids sort under "sec", ahead of security_ and seekbar_, so looking
     * through the coui_seekbar_ entries below will not find them.
     */
    public static final int coui_section_seekbar_progress_padding_horizontal=0x7f080585;
    public static final int coui_section_seekbar_tick_mark_radius=0x7f080586;
    /**
     * Four security alert dialog ids, 0x7f080587 to 0x7f08058a, covering checkbox margin and text
     * size, content panel bottom padding and statement text size.
     */
    public static final int coui_security_alert_dialog_checkbox_margin_top=0x7f080587;
    public static final int coui_security_alert_dialog_checkbox_text_size=0x7f080588;
    public static final int coui_security_alert_dialog_content_panel_padding_bottom=0x7f080589;
    public static final int coui_security_alert_dialog_statement_text_size=0x7f08058a;
    /**
     * 22 coui_seekbar_ ids, 0x7f08058b to 0x7f0805a0; the low halves differ by 0x15, which is 21,
     * plus one. Entries are placed by name rather than by part, so progress_radius at 0x7f080595
     * sits between progress_pressed_padding_horizontal and progress_scale_radius.
     */
    public static final int coui_seekbar_background_height=0x7f08058b;
    public static final int coui_seekbar_background_radius=0x7f08058c;
    public static final int coui_seekbar_intent_thumb_out_shade_radius=0x7f08058d;
    public static final int coui_seekbar_popup_text_height=0x7f08058e;
    public static final int coui_seekbar_popup_text_margin_bottom=0x7f08058f;
    public static final int coui_seekbar_popup_text_padding_end=0x7f080590;
    public static final int coui_seekbar_popup_text_size_small=0x7f080591;
    public static final int coui_seekbar_progress_height=0x7f080592;
    public static final int coui_seekbar_progress_padding_horizontal=0x7f080593;
    public static final int coui_seekbar_progress_pressed_padding_horizontal=0x7f080594;
    public static final int coui_seekbar_progress_radius=0x7f080595;
    public static final int coui_seekbar_progress_scale_radius=0x7f080596;
    public static final int coui_seekbar_shadow_offset_y=0x7f080597;
    public static final int coui_seekbar_text_margin_top=0x7f080598;
    public static final int coui_seekbar_text_size=0x7f080599;
    public static final int coui_seekbar_thumb_in_scale_radius=0x7f08059a;
    public static final int coui_seekbar_thumb_max_radius=0x7f08059b;
    public static final int coui_seekbar_thumb_out_radius=0x7f08059c;
    public static final int coui_seekbar_thumb_radius=0x7f08059d;
    public static final int coui_seekbar_thumb_shadow_size=0x7f08059e;
    public static final int coui_seekbar_view_max_width=0x7f08059f;
    public static final int coui_seekbar_view_min_height=0x7f0805a0;
    /**
     * Three selected-state ids, 0x7f0805a1 to 0x7f0805a3, each its own resource.
     */
    public static final int coui_selected_background_horizontal_padding=0x7f0805a1;
    public static final int coui_selected_background_radius=0x7f0805a2;
    public static final int coui_selected_offset=0x7f0805a3;
    /**
     * 23 shadow ids, 0x7f0805a4 to 0x7f0805ba: four series of five levels plus three elevation
     * names. Within a series the level digit sets the order, so an id is the series start plus
     * level minus one; blur_r_level3 is 0x7f0805a4 + 2 = 0x7f0805a6.
     */
    public static final int coui_shadow_blur_r_level1=0x7f0805a4;
    public static final int coui_shadow_blur_r_level2=0x7f0805a5;
    public static final int coui_shadow_blur_r_level3=0x7f0805a6;
    public static final int coui_shadow_blur_r_level4=0x7f0805a7;
    public static final int coui_shadow_blur_r_level5=0x7f0805a8;
    /**
     * Elevation names are words, so they sort alphabetically rather than by size: default, five,
     * four, giving 0x7f0805a9, 0x7f0805aa and 0x7f0805ab.
     */
    public static final int coui_shadow_elevation_default=0x7f0805a9;
    public static final int coui_shadow_elevation_five=0x7f0805aa;
    public static final int coui_shadow_elevation_four=0x7f0805ab;
    /**
     * light_r, light_y and light_z start their level1 entries at 0x7f0805ac, 0x7f0805b1 and
     * 0x7f0805b6, so matching levels across these series are five ids apart: light_y_level2 is
     * 0x7f0805b2 and light_z_level2 is 0x7f0805b7.
     */
    public static final int coui_shadow_light_r_level1=0x7f0805ac;
    public static final int coui_shadow_light_r_level2=0x7f0805ad;
    public static final int coui_shadow_light_r_level3=0x7f0805ae;
    public static final int coui_shadow_light_r_level4=0x7f0805af;
    public static final int coui_shadow_light_r_level5=0x7f0805b0;
    public static final int coui_shadow_light_y_level1=0x7f0805b1;
    public static final int coui_shadow_light_y_level2=0x7f0805b2;
    public static final int coui_shadow_light_y_level3=0x7f0805b3;
    public static final int coui_shadow_light_y_level4=0x7f0805b4;
    public static final int coui_shadow_light_y_level5=0x7f0805b5;
    public static final int coui_shadow_light_z_level1=0x7f0805b6;
    public static final int coui_shadow_light_z_level2=0x7f0805b7;
    public static final int coui_shadow_light_z_level3=0x7f0805b8;
    public static final int coui_shadow_light_z_level4=0x7f0805b9;
    public static final int coui_shadow_light_z_level5=0x7f0805ba;
    /**
     * Seven single-input edit text ids, 0x7f0805bb to 0x7f0805c1. Case matters in the ordering:
     * padding_vertical, being a prefix, comes first, then padding_verticalBottom before
     * padding_verticalTop because 'B' precedes 'T'.
     */
    public static final int coui_single_input_edit_text_has_title_button_padding_bottom=0x7f0805bb;
    public static final int coui_single_input_edit_text_has_title_padding_bottom=0x7f0805bc;
    public static final int coui_single_input_edit_text_has_title_padding_top=0x7f0805bd;
    public static final int coui_single_input_edit_text_padding_vertical=0x7f0805be;
    public static final int coui_single_input_edit_text_padding_verticalBottom=0x7f0805bf;
    public static final int coui_single_input_edit_text_padding_verticalTop=0x7f0805c0;
    public static final int coui_single_input_title_padding_top=0x7f0805c1;
    public static final int coui_single_larger_btn_width=0x7f0805c2;
    /**
     * Ids stay strictly ascending through the whole table, so no two constants here share a value
     * and each can serve as its own case label in a switch.
     */
    public static final int coui_slide_selector_item_height=0x7f0805c4;
    /**
     * Three small-button ids, 0x7f0805c5 to 0x7f0805c7; callers must use these names exactly as
     * spelled, and the single_ variant sorts last because 's' follows 'b' after the shared
     * coui_small_ prefix.
     */
    public static final int coui_small_btn_padding_horizontal=0x7f0805c5;
    public static final int coui_small_btn_padding_victical=0x7f0805c6;
    public static final int coui_small_single_btn_padding_horizontal=0x7f0805c7;
    /**
     * small_width precedes small_width_small because it is a prefix of it; they are separate ids,
     * 0x7f0805c8 and 0x7f0805c9.
     */
    public static final int coui_small_width=0x7f0805c8;
    public static final int coui_small_width_small=0x7f0805c9;
    /**
     * 92 coui_snack_bar_ ids, 0x7f0805ca to 0x7f080625, the largest block here; the low halves
     * differ by 0x5b, which is 91, plus one. Action, child-margin, float and notice entries follow
     * one another in name order.
     */
    public static final int coui_snack_bar_action_margin_bottom_multi_lines=0x7f0805ca;
    public static final int coui_snack_bar_action_margin_bottom_multi_lines_tiny=0x7f0805cb;
    public static final int coui_snack_bar_action_margin_bottom_single_lines_tiny=0x7f0805cc;
    /**
     * A bare action_margin_horizontal sorts ahead of its _end and _start variants at 0x7f0805ce
     * and 0x7f0805cf; all three are separate ids.
     */
    public static final int coui_snack_bar_action_margin_horizontal=0x7f0805cd;
    public static final int coui_snack_bar_action_margin_horizontal_end=0x7f0805ce;
    public static final int coui_snack_bar_action_margin_horizontal_start=0x7f0805cf;
    public static final int coui_snack_bar_action_margin_top_horizontal=0x7f0805d0;
    public static final int coui_snack_bar_action_margin_top_horizontal_tiny=0x7f0805d1;
    public static final int coui_snack_bar_action_margin_top_multi_lines=0x7f0805d2;
    public static final int coui_snack_bar_action_margin_vertical=0x7f0805d3;
    public static final int coui_snack_bar_action_max_width=0x7f0805d4;
    public static final int coui_snack_bar_action_multi_line_content_long_interval=0x7f0805d5;
    public static final int coui_snack_bar_action_multi_line_interval=0x7f0805d6;
    public static final int coui_snack_bar_action_padding_tiny=0x7f0805d7;
    public static final int coui_snack_bar_background_radius=0x7f0805d8;
    public static final int coui_snack_bar_button_width=0x7f0805d9;
    public static final int coui_snack_bar_child_margin_horizontal=0x7f0805da;
    public static final int coui_snack_bar_child_margin_horizontal_end=0x7f0805db;
    public static final int coui_snack_bar_child_margin_horizontal_no_icon_end=0x7f0805dc;
    public static final int coui_snack_bar_child_margin_horizontal_no_icon_start=0x7f0805dd;
    public static final int coui_snack_bar_child_margin_horizontal_start=0x7f0805de;
    public static final int coui_snack_bar_child_margin_vertical=0x7f0805df;
    public static final int coui_snack_bar_child_margin_vertical_multi_lines=0x7f0805e0;
    public static final int coui_snack_bar_child_margin_vertical_multi_lines_bottom=0x7f0805e1;
    public static final int coui_snack_bar_child_margin_vertical_tiny=0x7f0805e2;
    public static final int coui_snack_bar_context_margin_start_with_icon=0x7f0805e3;
    /**
     * 22 float_ ids, 0x7f0805e4 to 0x7f0805f9, for the float layout's action, close icon, content
     * and icon sizes and its bottom margin.
     */
    public static final int coui_snack_bar_float_action_height=0x7f0805e4;
    public static final int coui_snack_bar_float_action_margin_bottom=0x7f0805e5;
    public static final int coui_snack_bar_float_action_margin_top=0x7f0805e6;
    public static final int coui_snack_bar_float_action_text_size=0x7f0805e7;
    public static final int coui_snack_bar_float_action_width=0x7f0805e8;
    public static final int coui_snack_bar_float_close_icon_height=0x7f0805e9;
    public static final int coui_snack_bar_float_close_icon_margin_bottom=0x7f0805ea;
    public static final int coui_snack_bar_float_close_icon_margin_top=0x7f0805eb;
    public static final int coui_snack_bar_float_close_icon_padding=0x7f0805ec;
    public static final int coui_snack_bar_float_close_icon_width=0x7f0805ed;
    public static final int coui_snack_bar_float_content_margin_end=0x7f0805ee;
    public static final int coui_snack_bar_float_content_margin_start=0x7f0805ef;
    public static final int coui_snack_bar_float_content_sub_margin_top=0x7f0805f0;
    public static final int coui_snack_bar_float_content_sub_text_size=0x7f0805f1;
    public static final int coui_snack_bar_float_content_text_size=0x7f0805f2;
    public static final int coui_snack_bar_float_icon_height=0x7f0805f3;
    public static final int coui_snack_bar_float_icon_margin_bottom=0x7f0805f4;
    public static final int coui_snack_bar_float_icon_margin_start=0x7f0805f5;
    public static final int coui_snack_bar_float_icon_margin_top=0x7f0805f6;
    public static final int coui_snack_bar_float_icon_radius=0x7f0805f7;
    public static final int coui_snack_bar_float_icon_width=0x7f0805f8;
    public static final int coui_snack_bar_float_margin_bottom=0x7f0805f9;
    public static final int coui_snack_bar_icon_height=0x7f0805fa;
    public static final int coui_snack_bar_icon_margin_top_horizontal=0x7f0805fb;
    public static final int coui_snack_bar_icon_width=0x7f0805fc;
    public static final int coui_snack_bar_layout_margin_tiny=0x7f0805fd;
    public static final int coui_snack_bar_margin_bottom=0x7f0805fe;
    public static final int coui_snack_bar_margin_start=0x7f0805ff;
    public static final int coui_snack_bar_max_width=0x7f080600;
    public static final int coui_snack_bar_multi_line_margin_bottom=0x7f080601;
    public static final int coui_snack_bar_multi_line_margin_top=0x7f080602;
    /**
     * 27 notice_ ids, 0x7f080603 to 0x7f08061d; notice_margin_bottom and notice_margin_bottom_l
     * are separate entries at 0x7f08060e and 0x7f08060f.
     */
    public static final int coui_snack_bar_notice_action_padding_bottom=0x7f080603;
    public static final int coui_snack_bar_notice_action_padding_end=0x7f080604;
    public static final int coui_snack_bar_notice_action_padding_start=0x7f080605;
    public static final int coui_snack_bar_notice_action_padding_top=0x7f080606;
    public static final int coui_snack_bar_notice_action_radius=0x7f080607;
    public static final int coui_snack_bar_notice_content_icon_margin_end=0x7f080608;
    public static final int coui_snack_bar_notice_content_icon_max_width=0x7f080609;
    public static final int coui_snack_bar_notice_content_icon_min_width=0x7f08060a;
    public static final int coui_snack_bar_notice_content_margin_bottom=0x7f08060b;
    public static final int coui_snack_bar_notice_content_margin_end=0x7f08060c;
    public static final int coui_snack_bar_notice_content_margin_start=0x7f08060d;
    public static final int coui_snack_bar_notice_margin_bottom=0x7f08060e;
    public static final int coui_snack_bar_notice_margin_bottom_l=0x7f08060f;
    public static final int coui_snack_bar_notice_title_icon_close_height=0x7f080610;
    public static final int coui_snack_bar_notice_title_icon_close_width=0x7f080611;
    public static final int coui_snack_bar_notice_title_icon_height=0x7f080612;
    public static final int coui_snack_bar_notice_title_icon_margin_bottom=0x7f080613;
    public static final int coui_snack_bar_notice_title_icon_margin_start=0x7f080614;
    public static final int coui_snack_bar_notice_title_icon_margin_top=0x7f080615;
    public static final int coui_snack_bar_notice_title_icon_width=0x7f080616;
    public static final int coui_snack_bar_notice_title_margin_bottom=0x7f080617;
    public static final int coui_snack_bar_notice_title_margin_end=0x7f080618;
    public static final int coui_snack_bar_notice_title_margin_start=0x7f080619;
    public static final int coui_snack_bar_notice_title_margin_top=0x7f08061a;
    public static final int coui_snack_bar_notice_title_size=0x7f08061b;
    public static final int coui_snack_bar_notice_tv_content_margin_end=0x7f08061c;
    public static final int coui_snack_bar_notice_tv_content_text_size=0x7f08061d;
    /**
     * The last eight snack bar ids, 0x7f08061e to 0x7f080625, include both radius and
     * radius_single_line as separate entries, 0x7f080620 and 0x7f080621.
     */
    public static final int coui_snack_bar_off_screen_width_offset=0x7f08061e;
    public static final int coui_snack_bar_padding_ver=0x7f08061f;
    public static final int coui_snack_bar_radius=0x7f080620;
    public static final int coui_snack_bar_radius_single_line=0x7f080621;
    public static final int coui_snack_bar_shadow_size=0x7f080622;
    public static final int coui_snack_bar_sub_text_size=0x7f080623;
    public static final int coui_snack_bar_text_size=0x7f080624;
    public static final int coui_snack_bar_width=0x7f080625;
    /**
     * Six custom-bar ids, 0x7f080626 to 0x7f08062b, follow the whole snack_bar block because 'c'
     * comes after 'b' once the shared coui_snack_ prefix ends.
     */
    public static final int coui_snack_custom_bar_action_height=0x7f080626;
    public static final int coui_snack_custom_bar_action_padding=0x7f080627;
    public static final int coui_snack_custom_bar_action_radius=0x7f080628;
    public static final int coui_snack_custom_bar_action_width=0x7f080629;
    public static final int coui_snack_custom_bar_icon_width=0x7f08062a;
    public static final int coui_snack_custom_bar_margin=0x7f08062b;
    public static final int coui_snack_intent_bar_max_width=0x7f08062c;
    /**
     * coui_snackbar_ sorts after every coui_snack_ name because '_' is lower than 'b', which puts
     * this id, 0x7f08062d, after the intent bar's 0x7f08062c.
     */
    public static final int coui_snackbar_menu_bg_radius=0x7f08062d;
    /**
     * 18 coui_spacing_multiplier_ ids, 0x7f08062e to 0x7f08063f. Size suffixes sort as l, m, s,
     * xs, so body_xs is the fourth body entry at 0x7f080631 and display_xs the fourth display
     * entry at 0x7f08063a, while cap follows button_s directly at 0x7f080635.
     */
    public static final int coui_spacing_multiplier_body_l=0x7f08062e;
    public static final int coui_spacing_multiplier_body_m=0x7f08062f;
    public static final int coui_spacing_multiplier_body_s=0x7f080630;
    public static final int coui_spacing_multiplier_body_xs=0x7f080631;
    public static final int coui_spacing_multiplier_button_l=0x7f080632;
    public static final int coui_spacing_multiplier_button_m=0x7f080633;
    public static final int coui_spacing_multiplier_button_s=0x7f080634;
    public static final int coui_spacing_multiplier_cap=0x7f080635;
    public static final int coui_spacing_multiplier_description=0x7f080636;
    public static final int coui_spacing_multiplier_display_l=0x7f080637;
    public static final int coui_spacing_multiplier_display_m=0x7f080638;
    public static final int coui_spacing_multiplier_display_s=0x7f080639;
    public static final int coui_spacing_multiplier_display_xs=0x7f08063a;
    public static final int coui_spacing_multiplier_headline_l=0x7f08063b;
    public static final int coui_spacing_multiplier_headline_m=0x7f08063c;
    public static final int coui_spacing_multiplier_headline_s=0x7f08063d;
    public static final int coui_spacing_multiplier_headline_xs=0x7f08063e;
    public static final int coui_spacing_multiplier_tag=0x7f08063f;
    /**
     * Ten spinner ids, 0x7f080640 to 0x7f080649; loading_anim_height sorts before loading_height
     * because 'a' precedes 'h'.
     */
    public static final int coui_spinner_layout_min_height=0x7f080640;
    public static final int coui_spinner_layout_width=0x7f080641;
    public static final int coui_spinner_loading_anim_height=0x7f080642;
    public static final int coui_spinner_loading_anim_width=0x7f080643;
    public static final int coui_spinner_loading_height=0x7f080644;
    public static final int coui_spinner_loading_width=0x7f080645;
    public static final int coui_spinner_margin_bottom=0x7f080646;
    public static final int coui_spinner_margin_top=0x7f080647;
    public static final int coui_spinner_text_margin_bottom=0x7f080648;
    public static final int coui_spinner_text_margin_horizontal=0x7f080649;
    /**
     * Four sub-action menu ids, 0x7f08064a to 0x7f08064d, for its top offset, overlay x and y
     * offsets and rtl offset.
     */
    public static final int coui_sub_action_menu_offset_top=0x7f08064a;
    public static final int coui_sub_action_menu_overlay_offset_x=0x7f08064b;
    public static final int coui_sub_action_menu_overlay_offset_y=0x7f08064c;
    public static final int coui_sub_action_menu_rtl_offset=0x7f08064d;
    /**
     * Ten support_menu ids, 0x7f08064e to 0x7f080657; item_, padding_, text_ and view_ entries all
     * come before the bare support_menu_width because 'w' sorts after each of those first letters.
     */
    public static final int coui_support_menu_item_height=0x7f08064e;
    public static final int coui_support_menu_item_textsize=0x7f08064f;
    public static final int coui_support_menu_item_width=0x7f080650;
    public static final int coui_support_menu_padding_bottom=0x7f080651;
    public static final int coui_support_menu_padding_top=0x7f080652;
    public static final int coui_support_menu_text_max_length=0x7f080653;
    public static final int coui_support_menu_text_padding_side=0x7f080654;
    public static final int coui_support_menu_text_padding_top=0x7f080655;
    public static final int coui_support_menu_view_padding_bottom=0x7f080656;
    public static final int coui_support_menu_width=0x7f080657;
    /**
     * Three switch ids, 0x7f080658 to 0x7f08065a, each looked up on its own.
     */
    public static final int coui_switch_padding=0x7f080658;
    public static final int coui_switch_preference_dot_margin_start=0x7f080659;
    public static final int coui_switch_with_divider_title_padding_end=0x7f08065a;
    /**
     * Twelve tab_layout ids, 0x7f08065b to 0x7f080666. coui_tab_layout_, coui_tab_search_,
     * coui_tablayout_ and coui_tabwidget_ are four separate prefixes; the two with an underscore
     * after "tab" come first since '_' sorts below every lowercase letter.
     */
    public static final int coui_tab_layout_button_default_horizontal_margin=0x7f08065b;
    public static final int coui_tab_layout_button_default_vertical_margin=0x7f08065c;
    public static final int coui_tab_layout_button_width=0x7f08065d;
    public static final int coui_tab_layout_content_min_width=0x7f08065e;
    public static final int coui_tab_layout_large_horizontal_margin=0x7f08065f;
    public static final int coui_tab_layout_medium_horizontal_margin=0x7f080660;
    public static final int coui_tab_layout_medium_tab_spacing=0x7f080661;
    public static final int coui_tab_layout_multi_button_default_horizontal_margin=0x7f080662;
    public static final int coui_tab_layout_multi_button_default_padding=0x7f080663;
    public static final int coui_tab_layout_normal_text_view_height=0x7f080664;
    public static final int coui_tab_layout_small_horizontal_margin=0x7f080665;
    public static final int coui_tab_layout_small_tab_spacing=0x7f080666;
    /**
     * Eight tab_search ids, 0x7f080667 to 0x7f08066e, with end and start padding in compat,
     * expanded and medium variants; each side's variants sort alphabetically, so compat is
     * 0x7f080667 for end and 0x7f08066a for start.
     */
    public static final int coui_tab_search_bar_padding_end_compat=0x7f080667;
    public static final int coui_tab_search_bar_padding_end_expanded=0x7f080668;
    public static final int coui_tab_search_bar_padding_end_medium=0x7f080669;
    public static final int coui_tab_search_bar_padding_start_compat=0x7f08066a;
    public static final int coui_tab_search_bar_padding_start_expanded=0x7f08066b;
    public static final int coui_tab_search_bar_padding_start_medium=0x7f08066c;
    public static final int coui_tab_search_height=0x7f08066d;
    public static final int coui_tab_search_horizontal_padding=0x7f08066e;
    /**
     * Two tablayout ids, 0x7f08066f and 0x7f080670, separate from the tab_layout block above
     * despite the similar name.
     */
    public static final int coui_tablayout_default_resize_height=0x7f08066f;
    public static final int coui_tablayout_indicator_padding=0x7f080670;
    /**
     * Three tabwidget ids, 0x7f080671 to 0x7f080673; maxwidth_first_level precedes
     * maxwidth_second_level by name.
     */
    public static final int coui_tabwidget_maxwidth_first_level=0x7f080671;
    public static final int coui_tabwidget_maxwidth_second_level=0x7f080672;
    public static final int coui_tabwidget_min_width=0x7f080673;
    /**
     * coui_text_cursor_width at 0x7f080674 is a different resource from
     * coui_search_view_cursor_width at 0x7f08056f.
     */
    public static final int coui_text_cursor_width=0x7f080674;
    public static final int coui_text_padding_vertical=0x7f080675;
    /**
     * Nine textinput ids, 0x7f080676 to 0x7f08067e; line_padding precedes line_padding_middle and
     * line_padding_top because a prefix sorts first.
     */
    public static final int coui_textinput_corner_radius=0x7f080676;
    public static final int coui_textinput_focus_stroke_width=0x7f080677;
    public static final int coui_textinput_hint_text_size=0x7f080678;
    public static final int coui_textinput_label_cutout_padding=0x7f080679;
    public static final int coui_textinput_line_padding=0x7f08067a;
    public static final int coui_textinput_line_padding_middle=0x7f08067b;
    public static final int coui_textinput_line_padding_top=0x7f08067c;
    public static final int coui_textinput_rect_padding_middle=0x7f08067d;
    public static final int coui_textinput_stroke_width=0x7f08067e;
    public static final int coui_textview_content_text_size=0x7f08067f;
    public static final int coui_textview_text_size=0x7f080680;
    public static final int coui_three_btn_text_margin_top=0x7f080681;
    /**
     * time_picker (four ids, 0x7f080682 to 0x7f080685) and timepicker (two, 0x7f080686 and
     * 0x7f080687) are separate prefixes, so time_picker_height and timepicker_height are different
     * ids, 0x7f080684 versus 0x7f080686.
     */
    public static final int coui_time_picker_date_width=0x7f080682;
    public static final int coui_time_picker_focus_text_height=0x7f080683;
    public static final int coui_time_picker_height=0x7f080684;
    public static final int coui_time_picker_normal_text_height=0x7f080685;
    public static final int coui_timepicker_height=0x7f080686;
    public static final int coui_timepicker_text_size=0x7f080687;
    /**
     * Eight tiny_dialog ids close the table, 0x7f080688 to 0x7f08068f; as the last names in sort
     * order they carry the highest ids here.
     */
    public static final int coui_tiny_dialog_btn_bar_padding_vertical=0x7f080688;
    public static final int coui_tiny_dialog_btn_margin_vertical=0x7f080689;
    public static final int coui_tiny_dialog_layout_margin_horizontal=0x7f08068a;
    public static final int coui_tiny_dialog_layout_margin_vertical=0x7f08068b;
    public static final int coui_tiny_dialog_max_height=0x7f08068c;
    public static final int coui_tiny_dialog_message_padding_horizontal=0x7f08068d;
    public static final int coui_tiny_dialog_scroll_padding_bottom=0x7f08068e;
    public static final int coui_tiny_dialog_scroll_padding_top=0x7f08068f;
}
