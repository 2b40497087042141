/*
 * Declares public static final int constants, each pairing a dimension resource name with a fixed
 * integer identifier, so Java code can name a dimension instead of writing its number. The class
 * holds no state beyond these constants, and it has no methods, so no call order is needed. Each
 * initializer is a constant expression, so the compiler copies the number into every class that
 * reads the field. A changed value here therefore reaches callers only after they are recompiled.
 */
package com.heytap.pictorial.status;

// Resource IDs for dimension values.
public final class R$dimen {
    /**
     * 0x7f08088a is 2131232906 in decimal. Every value below starts with 0x7f08, so each lies
     * between 0x7f080000 and 0x7f08ffff, under Integer.MAX_VALUE, and every constant stays
     * positive as a signed int.
     */
    public static final int layout_grid_margin_small=0x7f08088a;
    /**
     * Values ascend in declaration order but are not dense here: 0x7f08088a on the line above is
     * followed by 0x7f08089c, a step of 18. Code must not derive one identifier from its neighbour
     * by adding one.
     */
    public static final int like_anim_size=0x7f08089c;
    public static final int like_icon_height_density_middle=0x7f08089d;
    public static final int like_icon_width_density_middle=0x7f08089e;
    /**
     * From 0x7f08089e above to 0x7f0808a2 is a step of 4, another gap. Treat each field as an
     * opaque key and compare identifiers only for equality, never by offset.
     */
    public static final int logo_floating_radius=0x7f0808a2;
    public static final int logo_radius=0x7f0808a3;
    public static final int logo_width=0x7f0808a4;
    public static final int logo_width_floating=0x7f0808a5;
    /**
     * 0x7f0808a6 is skipped between the field above and this one, which is the last gap in the
     * listing. This height and the width below are adjacent values, 0x7f0808a7 and 0x7f0808a8, but
     * they remain separate keys.
     */
    public static final int lottie_animation_view_height=0x7f0808a7;
    public static final int lottie_animation_view_width=0x7f0808a8;
    /**
     * From here to the final field the run has no gaps. 0x7f0808a9 through 0x7f0809b3 spans 0x10a,
     * which is 266, plus one, and that equals the 267 fields declared in that range, so each value
     * in it appears exactly once.
     */
    public static final int m3_alert_dialog_action_bottom_padding=0x7f0808a9;
    public static final int m3_alert_dialog_action_top_padding=0x7f0808aa;
    public static final int m3_alert_dialog_corner_size=0x7f0808ab;
    public static final int m3_alert_dialog_elevation=0x7f0808ac;
    public static final int m3_alert_dialog_icon_margin=0x7f0808ad;
    public static final int m3_alert_dialog_icon_size=0x7f0808ae;
    public static final int m3_alert_dialog_title_bottom_margin=0x7f0808af;
    public static final int m3_appbar_expanded_title_margin_bottom=0x7f0808b0;
    public static final int m3_appbar_expanded_title_margin_horizontal=0x7f0808b1;
    public static final int m3_appbar_scrim_height_trigger=0x7f0808b2;
    public static final int m3_appbar_scrim_height_trigger_large=0x7f0808b3;
    public static final int m3_appbar_scrim_height_trigger_medium=0x7f0808b4;
    public static final int m3_appbar_size_compact=0x7f0808b5;
    public static final int m3_appbar_size_large=0x7f0808b6;
    public static final int m3_appbar_size_medium=0x7f0808b7;
    /**
     * The seven back_progress fields take 0x7f0808b8 to 0x7f0808be in a row. The block's bounds
     * are not declared as constants, so callers should name each field rather than iterate over
     * the range.
     */
    public static final int m3_back_progress_bottom_container_max_scale_x_distance=0x7f0808b8;
    public static final int m3_back_progress_bottom_container_max_scale_y_distance=0x7f0808b9;
    public static final int m3_back_progress_main_container_max_translation_y=0x7f0808ba;
    public static final int m3_back_progress_main_container_min_edge_gap=0x7f0808bb;
    public static final int m3_back_progress_side_container_max_scale_x_distance_grow=0x7f0808bc;
    public static final int m3_back_progress_side_container_max_scale_x_distance_shrink=0x7f0808bd;
    public static final int m3_back_progress_side_container_max_scale_y_distance=0x7f0808be;
    /**
     * Badge offsets with and without text differ only by a with_text infix. For example,
     * m3_badge_offset is 0x7f0808c0 and m3_badge_with_text_offset is 0x7f0808c4. Picking the wrong
     * one still compiles and silently yields a different key.
     */
    public static final int m3_badge_horizontal_offset=0x7f0808bf;
    public static final int m3_badge_offset=0x7f0808c0;
    public static final int m3_badge_size=0x7f0808c1;
    public static final int m3_badge_vertical_offset=0x7f0808c2;
    public static final int m3_badge_with_text_horizontal_offset=0x7f0808c3;
    public static final int m3_badge_with_text_offset=0x7f0808c4;
    public static final int m3_badge_with_text_size=0x7f0808c5;
    public static final int m3_badge_with_text_vertical_offset=0x7f0808c6;
    public static final int m3_badge_with_text_vertical_padding=0x7f0808c7;
    public static final int m3_bottom_nav_item_active_indicator_height=0x7f0808c8;
    public static final int m3_bottom_nav_item_active_indicator_margin_horizontal=0x7f0808c9;
    public static final int m3_bottom_nav_item_active_indicator_width=0x7f0808ca;
    public static final int m3_bottom_nav_item_padding_bottom=0x7f0808cb;
    public static final int m3_bottom_nav_item_padding_top=0x7f0808cc;
    public static final int m3_bottom_nav_min_height=0x7f0808cd;
    public static final int m3_bottom_sheet_drag_handle_bottom_padding=0x7f0808ce;
    public static final int m3_bottom_sheet_elevation=0x7f0808cf;
    public static final int m3_bottom_sheet_modal_elevation=0x7f0808d0;
    public static final int m3_bottomappbar_fab_cradle_margin=0x7f0808d1;
    public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius=0x7f0808d2;
    public static final int m3_bottomappbar_fab_cradle_vertical_offset=0x7f0808d3;
    public static final int m3_bottomappbar_fab_end_margin=0x7f0808d4;
    public static final int m3_bottomappbar_height=0x7f0808d5;
    public static final int m3_bottomappbar_horizontal_padding=0x7f0808d6;
    /**
     * Each field is a constant variable, so it can serve as a switch case label. Two labels with
     * equal values in one switch would fail to compile, and the strictly ascending values here
     * keep every pair distinct.
     */
    public static final int m3_btn_dialog_btn_min_width=0x7f0808d7;
    public static final int m3_btn_dialog_btn_spacing=0x7f0808d8;
    public static final int m3_btn_disabled_elevation=0x7f0808d9;
    public static final int m3_btn_disabled_translation_z=0x7f0808da;
    public static final int m3_btn_elevated_btn_elevation=0x7f0808db;
    public static final int m3_btn_elevation=0x7f0808dc;
    public static final int m3_btn_icon_btn_padding_left=0x7f0808dd;
    public static final int m3_btn_icon_btn_padding_right=0x7f0808de;
    public static final int m3_btn_icon_only_default_padding=0x7f0808df;
    public static final int m3_btn_icon_only_default_size=0x7f0808e0;
    public static final int m3_btn_icon_only_icon_padding=0x7f0808e1;
    public static final int m3_btn_icon_only_min_width=0x7f0808e2;
    public static final int m3_btn_inset=0x7f0808e3;
    public static final int m3_btn_max_width=0x7f0808e4;
    public static final int m3_btn_padding_bottom=0x7f0808e5;
    public static final int m3_btn_padding_left=0x7f0808e6;
    public static final int m3_btn_padding_right=0x7f0808e7;
    public static final int m3_btn_padding_top=0x7f0808e8;
    public static final int m3_btn_stroke_size=0x7f0808e9;
    public static final int m3_btn_text_btn_icon_padding_left=0x7f0808ea;
    public static final int m3_btn_text_btn_icon_padding_right=0x7f0808eb;
    public static final int m3_btn_text_btn_padding_left=0x7f0808ec;
    public static final int m3_btn_text_btn_padding_right=0x7f0808ed;
    public static final int m3_btn_translation_z_base=0x7f0808ee;
    public static final int m3_btn_translation_z_hovered=0x7f0808ef;
    /**
     * m3_card_disabled_z is 0x7f0808f0 and m3_card_elevated_disabled_z is 0x7f0808f2, two apart,
     * with m3_card_dragged_z between them. Names that share words are not grouped by value, so
     * search by full name.
     */
    public static final int m3_card_disabled_z=0x7f0808f0;
    public static final int m3_card_dragged_z=0x7f0808f1;
    public static final int m3_card_elevated_disabled_z=0x7f0808f2;
    public static final int m3_card_elevated_dragged_z=0x7f0808f3;
    public static final int m3_card_elevated_elevation=0x7f0808f4;
    public static final int m3_card_elevated_hovered_z=0x7f0808f5;
    public static final int m3_card_elevation=0x7f0808f6;
    public static final int m3_card_hovered_z=0x7f0808f7;
    public static final int m3_card_stroke_width=0x7f0808f8;
    public static final int m3_carousel_debug_keyline_width=0x7f0808f9;
    public static final int m3_carousel_extra_small_item_size=0x7f0808fa;
    public static final int m3_carousel_gone_size=0x7f0808fb;
    public static final int m3_carousel_small_item_default_corner_size=0x7f0808fc;
    public static final int m3_carousel_small_item_size_max=0x7f0808fd;
    public static final int m3_carousel_small_item_size_min=0x7f0808fe;
    public static final int m3_chip_checked_hovered_translation_z=0x7f0808ff;
    /**
     * This value is 0x7f080900, directly after 0x7f0808ff on the line above. The carry into the
     * third byte changes nothing for callers, because the identifiers are compared as whole ints.
     */
    public static final int m3_chip_corner_size=0x7f080900;
    public static final int m3_chip_disabled_translation_z=0x7f080901;
    public static final int m3_chip_dragged_translation_z=0x7f080902;
    public static final int m3_chip_elevated_elevation=0x7f080903;
    public static final int m3_chip_hovered_translation_z=0x7f080904;
    public static final int m3_chip_icon_size=0x7f080905;
    /**
     * The m3_comp_ fields run from 0x7f080906 here to 0x7f0809b3 at the end. That is 0xad + 1 =
     * 174 values in one unbroken block, matching the 174 declarations.
     */
    public static final int m3_comp_assist_chip_container_height=0x7f080906;
    public static final int m3_comp_assist_chip_elevated_container_elevation=0x7f080907;
    public static final int m3_comp_assist_chip_flat_container_elevation=0x7f080908;
    public static final int m3_comp_assist_chip_flat_outline_width=0x7f080909;
    public static final int m3_comp_assist_chip_with_icon_icon_size=0x7f08090a;
    public static final int m3_comp_badge_large_size=0x7f08090b;
    public static final int m3_comp_badge_size=0x7f08090c;
    public static final int m3_comp_bottom_app_bar_container_elevation=0x7f08090d;
    public static final int m3_comp_bottom_app_bar_container_height=0x7f08090e;
    /**
     * Several fields in this block end in opacity yet sit among the dimension identifiers. They
     * are still plain int keys like the rest, and only the name tells them apart.
     */
    public static final int m3_comp_checkbox_selected_disabled_container_opacity=0x7f08090f;
    public static final int m3_comp_date_picker_modal_date_today_container_outline_width=0x7f080910;
    public static final int m3_comp_date_picker_modal_header_container_height=0x7f080911;
    public static final int m3_comp_date_picker_modal_range_selection_header_container_height=0x7f080912;
    public static final int m3_comp_divider_thickness=0x7f080913;
    public static final int m3_comp_elevated_button_container_elevation=0x7f080914;
    public static final int m3_comp_elevated_button_disabled_container_elevation=0x7f080915;
    public static final int m3_comp_elevated_card_container_elevation=0x7f080916;
    public static final int m3_comp_elevated_card_icon_size=0x7f080917;
    public static final int m3_comp_extended_fab_primary_container_elevation=0x7f080918;
    public static final int m3_comp_extended_fab_primary_container_height=0x7f080919;
    public static final int m3_comp_extended_fab_primary_focus_container_elevation=0x7f08091a;
    public static final int m3_comp_extended_fab_primary_focus_state_layer_opacity=0x7f08091b;
    public static final int m3_comp_extended_fab_primary_hover_container_elevation=0x7f08091c;
    public static final int m3_comp_extended_fab_primary_hover_state_layer_opacity=0x7f08091d;
    public static final int m3_comp_extended_fab_primary_icon_size=0x7f08091e;
    public static final int m3_comp_extended_fab_primary_pressed_container_elevation=0x7f08091f;
    public static final int m3_comp_extended_fab_primary_pressed_state_layer_opacity=0x7f080920;
    /**
     * The fab_primary entries follow their suffixes in alphabetical order, so container_elevation,
     * container_height, focus_state_layer_opacity and so on alternate sizes and opacities. A
     * field's neighbour by value is not necessarily of the same kind.
     */
    public static final int m3_comp_fab_primary_container_elevation=0x7f080921;
    public static final int m3_comp_fab_primary_container_height=0x7f080922;
    public static final int m3_comp_fab_primary_focus_state_layer_opacity=0x7f080923;
    public static final int m3_comp_fab_primary_hover_container_elevation=0x7f080924;
    public static final int m3_comp_fab_primary_hover_state_layer_opacity=0x7f080925;
    public static final int m3_comp_fab_primary_icon_size=0x7f080926;
    public static final int m3_comp_fab_primary_large_container_height=0x7f080927;
    public static final int m3_comp_fab_primary_large_icon_size=0x7f080928;
    public static final int m3_comp_fab_primary_pressed_container_elevation=0x7f080929;
    public static final int m3_comp_fab_primary_pressed_state_layer_opacity=0x7f08092a;
    public static final int m3_comp_fab_primary_small_container_height=0x7f08092b;
    public static final int m3_comp_fab_primary_small_icon_size=0x7f08092c;
    public static final int m3_comp_filled_autocomplete_menu_container_elevation=0x7f08092d;
    public static final int m3_comp_filled_button_container_elevation=0x7f08092e;
    public static final int m3_comp_filled_button_with_icon_icon_size=0x7f08092f;
    public static final int m3_comp_filled_card_container_elevation=0x7f080930;
    public static final int m3_comp_filled_card_dragged_state_layer_opacity=0x7f080931;
    public static final int m3_comp_filled_card_focus_state_layer_opacity=0x7f080932;
    public static final int m3_comp_filled_card_hover_state_layer_opacity=0x7f080933;
    public static final int m3_comp_filled_card_icon_size=0x7f080934;
    public static final int m3_comp_filled_card_pressed_state_layer_opacity=0x7f080935;
    public static final int m3_comp_filled_text_field_disabled_active_indicator_opacity=0x7f080936;
    public static final int m3_comp_filter_chip_container_height=0x7f080937;
    public static final int m3_comp_filter_chip_elevated_container_elevation=0x7f080938;
    public static final int m3_comp_filter_chip_flat_container_elevation=0x7f080939;
    public static final int m3_comp_filter_chip_flat_unselected_outline_width=0x7f08093a;
    public static final int m3_comp_filter_chip_with_icon_icon_size=0x7f08093b;
    public static final int m3_comp_input_chip_container_elevation=0x7f08093c;
    public static final int m3_comp_input_chip_container_height=0x7f08093d;
    public static final int m3_comp_input_chip_unselected_outline_width=0x7f08093e;
    public static final int m3_comp_input_chip_with_avatar_avatar_size=0x7f08093f;
    public static final int m3_comp_input_chip_with_leading_icon_leading_icon_size=0x7f080940;
    public static final int m3_comp_menu_container_elevation=0x7f080941;
    /**
     * Navigation bar, drawer and rail fields follow one another from 0x7f080942 to 0x7f080958.
     * Similar suffixes such as icon_size recur in each group with different values: 0x7f080948,
     * 0x7f08094d and 0x7f080957.
     */
    public static final int m3_comp_navigation_bar_active_indicator_height=0x7f080942;
    public static final int m3_comp_navigation_bar_active_indicator_width=0x7f080943;
    public static final int m3_comp_navigation_bar_container_elevation=0x7f080944;
    public static final int m3_comp_navigation_bar_container_height=0x7f080945;
    public static final int m3_comp_navigation_bar_focus_state_layer_opacity=0x7f080946;
    public static final int m3_comp_navigation_bar_hover_state_layer_opacity=0x7f080947;
    public static final int m3_comp_navigation_bar_icon_size=0x7f080948;
    public static final int m3_comp_navigation_bar_pressed_state_layer_opacity=0x7f080949;
    public static final int m3_comp_navigation_drawer_container_width=0x7f08094a;
    public static final int m3_comp_navigation_drawer_focus_state_layer_opacity=0x7f08094b;
    public static final int m3_comp_navigation_drawer_hover_state_layer_opacity=0x7f08094c;
    public static final int m3_comp_navigation_drawer_icon_size=0x7f08094d;
    public static final int m3_comp_navigation_drawer_modal_container_elevation=0x7f08094e;
    public static final int m3_comp_navigation_drawer_pressed_state_layer_opacity=0x7f08094f;
    public static final int m3_comp_navigation_drawer_standard_container_elevation=0x7f080950;
    public static final int m3_comp_navigation_rail_active_indicator_height=0x7f080951;
    public static final int m3_comp_navigation_rail_active_indicator_width=0x7f080952;
    public static final int m3_comp_navigation_rail_container_elevation=0x7f080953;
    public static final int m3_comp_navigation_rail_container_width=0x7f080954;
    public static final int m3_comp_navigation_rail_focus_state_layer_opacity=0x7f080955;
    public static final int m3_comp_navigation_rail_hover_state_layer_opacity=0x7f080956;
    public static final int m3_comp_navigation_rail_icon_size=0x7f080957;
    public static final int m3_comp_navigation_rail_pressed_state_layer_opacity=0x7f080958;
    public static final int m3_comp_outlined_autocomplete_menu_container_elevation=0x7f080959;
    public static final int m3_comp_outlined_button_disabled_outline_opacity=0x7f08095a;
    public static final int m3_comp_outlined_button_outline_width=0x7f08095b;
    public static final int m3_comp_outlined_card_container_elevation=0x7f08095c;
    public static final int m3_comp_outlined_card_disabled_outline_opacity=0x7f08095d;
    public static final int m3_comp_outlined_card_icon_size=0x7f08095e;
    public static final int m3_comp_outlined_card_outline_width=0x7f08095f;
    public static final int m3_comp_outlined_icon_button_unselected_outline_width=0x7f080960;
    public static final int m3_comp_outlined_text_field_disabled_input_text_opacity=0x7f080961;
    public static final int m3_comp_outlined_text_field_disabled_label_text_opacity=0x7f080962;
    public static final int m3_comp_outlined_text_field_disabled_supporting_text_opacity=0x7f080963;
    public static final int m3_comp_outlined_text_field_focus_outline_width=0x7f080964;
    public static final int m3_comp_outlined_text_field_outline_width=0x7f080965;
    public static final int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity=0x7f080966;
    public static final int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity=0x7f080967;
    public static final int m3_comp_primary_navigation_tab_active_indicator_height=0x7f080968;
    public static final int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity=0x7f080969;
    public static final int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity=0x7f08096a;
    public static final int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity=0x7f08096b;
    public static final int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity=0x7f08096c;
    public static final int m3_comp_primary_navigation_tab_with_icon_icon_size=0x7f08096d;
    /**
     * The three progress indicator fields take 0x7f08096e to 0x7f080970, one value each, with no
     * alias between them.
     */
    public static final int m3_comp_progress_indicator_active_indicator_track_space=0x7f08096e;
    public static final int m3_comp_progress_indicator_stop_indicator_size=0x7f08096f;
    public static final int m3_comp_progress_indicator_track_thickness=0x7f080970;
    public static final int m3_comp_radio_button_disabled_selected_icon_opacity=0x7f080971;
    public static final int m3_comp_radio_button_disabled_unselected_icon_opacity=0x7f080972;
    public static final int m3_comp_radio_button_selected_focus_state_layer_opacity=0x7f080973;
    public static final int m3_comp_radio_button_selected_hover_state_layer_opacity=0x7f080974;
    public static final int m3_comp_radio_button_selected_pressed_state_layer_opacity=0x7f080975;
    public static final int m3_comp_radio_button_unselected_focus_state_layer_opacity=0x7f080976;
    public static final int m3_comp_radio_button_unselected_hover_state_layer_opacity=0x7f080977;
    public static final int m3_comp_radio_button_unselected_pressed_state_layer_opacity=0x7f080978;
    public static final int m3_comp_scrim_container_opacity=0x7f080979;
    public static final int m3_comp_search_bar_avatar_size=0x7f08097a;
    public static final int m3_comp_search_bar_container_elevation=0x7f08097b;
    public static final int m3_comp_search_bar_container_height=0x7f08097c;
    public static final int m3_comp_search_bar_hover_state_layer_opacity=0x7f08097d;
    public static final int m3_comp_search_bar_pressed_state_layer_opacity=0x7f08097e;
    public static final int m3_comp_search_view_container_elevation=0x7f08097f;
    public static final int m3_comp_search_view_docked_header_container_height=0x7f080980;
    public static final int m3_comp_search_view_full_screen_header_container_height=0x7f080981;
    public static final int m3_comp_secondary_navigation_tab_active_indicator_height=0x7f080982;
    public static final int m3_comp_secondary_navigation_tab_focus_state_layer_opacity=0x7f080983;
    public static final int m3_comp_secondary_navigation_tab_hover_state_layer_opacity=0x7f080984;
    public static final int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity=0x7f080985;
    public static final int m3_comp_sheet_bottom_docked_drag_handle_height=0x7f080986;
    public static final int m3_comp_sheet_bottom_docked_drag_handle_width=0x7f080987;
    public static final int m3_comp_sheet_bottom_docked_modal_container_elevation=0x7f080988;
    public static final int m3_comp_sheet_bottom_docked_standard_container_elevation=0x7f080989;
    public static final int m3_comp_sheet_side_docked_container_width=0x7f08098a;
    public static final int m3_comp_sheet_side_docked_modal_container_elevation=0x7f08098b;
    public static final int m3_comp_sheet_side_docked_standard_container_elevation=0x7f08098c;
    /**
     * active_handle_height at 0x7f08098d and active_handle_width at 0x7f08098f are split by
     * active_handle_leading_space at 0x7f08098e. The height and width of one part need not be
     * adjacent values.
     */
    public static final int m3_comp_slider_active_handle_height=0x7f08098d;
    public static final int m3_comp_slider_active_handle_leading_space=0x7f08098e;
    public static final int m3_comp_slider_active_handle_width=0x7f08098f;
    public static final int m3_comp_slider_disabled_active_track_opacity=0x7f080990;
    public static final int m3_comp_slider_disabled_handle_opacity=0x7f080991;
    public static final int m3_comp_slider_disabled_inactive_track_opacity=0x7f080992;
    public static final int m3_comp_slider_inactive_track_height=0x7f080993;
    public static final int m3_comp_slider_stop_indicator_size=0x7f080994;
    public static final int m3_comp_snackbar_container_elevation=0x7f080995;
    public static final int m3_comp_suggestion_chip_container_height=0x7f080996;
    public static final int m3_comp_suggestion_chip_elevated_container_elevation=0x7f080997;
    public static final int m3_comp_suggestion_chip_flat_container_elevation=0x7f080998;
    public static final int m3_comp_suggestion_chip_flat_outline_width=0x7f080999;
    public static final int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size=0x7f08099a;
    public static final int m3_comp_switch_disabled_selected_handle_opacity=0x7f08099b;
    public static final int m3_comp_switch_disabled_selected_icon_opacity=0x7f08099c;
    public static final int m3_comp_switch_disabled_track_opacity=0x7f08099d;
    public static final int m3_comp_switch_disabled_unselected_handle_opacity=0x7f08099e;
    public static final int m3_comp_switch_disabled_unselected_icon_opacity=0x7f08099f;
    public static final int m3_comp_switch_selected_focus_state_layer_opacity=0x7f0809a0;
    public static final int m3_comp_switch_selected_hover_state_layer_opacity=0x7f0809a1;
    public static final int m3_comp_switch_selected_pressed_state_layer_opacity=0x7f0809a2;
    /**
     * Track height 0x7f0809a3 and track width 0x7f0809a4 are adjacent here, unlike the slider
     * handle pair above. Any code that assumed a fixed distance between related fields would hold
     * for one group and fail for the other.
     */
    public static final int m3_comp_switch_track_height=0x7f0809a3;
    public static final int m3_comp_switch_track_width=0x7f0809a4;
    public static final int m3_comp_switch_unselected_focus_state_layer_opacity=0x7f0809a5;
    public static final int m3_comp_switch_unselected_hover_state_layer_opacity=0x7f0809a6;
    public static final int m3_comp_switch_unselected_pressed_state_layer_opacity=0x7f0809a7;
    public static final int m3_comp_text_button_focus_state_layer_opacity=0x7f0809a8;
    public static final int m3_comp_text_button_hover_state_layer_opacity=0x7f0809a9;
    public static final int m3_comp_text_button_pressed_state_layer_opacity=0x7f0809aa;
    public static final int m3_comp_time_input_time_input_field_focus_outline_width=0x7f0809ab;
    public static final int m3_comp_time_picker_container_elevation=0x7f0809ac;
    public static final int m3_comp_time_picker_period_selector_focus_state_layer_opacity=0x7f0809ad;
    public static final int m3_comp_time_picker_period_selector_hover_state_layer_opacity=0x7f0809ae;
    public static final int m3_comp_time_picker_period_selector_outline_width=0x7f0809af;
    public static final int m3_comp_time_picker_period_selector_pressed_state_layer_opacity=0x7f0809b0;
    public static final int m3_comp_time_picker_time_selector_focus_state_layer_opacity=0x7f0809b1;
    public static final int m3_comp_time_picker_time_selector_hover_state_layer_opacity=0x7f0809b2;
    /**
     * The last value is 0x7f0809b3, 2131233203 in decimal. A field added after it needs a value
     * not used above, or any switch that lists both as case labels would stop compiling. Because
     * the fields are final, no code can reassign them at run time.
     */
    public static final int m3_comp_time_picker_time_selector_pressed_state_layer_opacity=0x7f0809b3;
}
