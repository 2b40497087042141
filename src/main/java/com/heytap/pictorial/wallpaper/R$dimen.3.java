/*
 * Declares a block of int constants that name dimension resources, so code can pass a name such as
 * m3_btn_padding_left to an Android Resources lookup instead of a raw number. Nothing here
 * computes anything or holds runtime state. Each field is a public static final int set from a
 * literal, which makes it a compile-time constant that the Java compiler copies into every class
 * that reads it. The 294 values run without a gap from 0x7f0808e6 to 0x7f080a0b, rising by one
 * from each field to the next. A caller takes a field, hands it to a lookup such as getDimension
 * or getDimensionPixelSize on a Resources object, and gets the resolved size back.
 */
package com.heytap.pictorial.wallpaper;

/**
 * The class is final and has only public static final int members, so no subclass can add or
 * shadow a constant and no field can be reassigned. Because every field is a compile-time
 * constant, a read such as R$dimen.m3_card_elevation is folded into the calling class as a plain
 * number and does not load this class at runtime.
 */
public final class R$dimen {
  /**
   * This is the first id of the block, 0x7f0808e6, which a log or debugger prints as 2131232998.
   * Every later field is exactly one higher than the field before it, so any field's value equals
   * 0x7f0808e6 plus its zero-based position. For example, the field on the next line holds
   * 0x7f0808e7. Callers keep the inlined number until they are recompiled, so changing a value
   * here without rebuilding them leaves them using the old id.
   */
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
   * The nine card fields take 0x7f0808f0 through 0x7f0808f8, straight after the ten button fields,
   * which end at 0x7f0808ef. The pairs m3_card_disabled_z and m3_card_elevated_disabled_z, and
   * m3_card_dragged_z and m3_card_elevated_dragged_z, are separate names with separate ids, so
   * looking up one never returns the other.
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

  /**
   * The six carousel fields use 0x7f0808f9 through 0x7f0808fe. The last of them,
   * m3_carousel_small_item_size_min, sits one below the chip block that follows.
   */
  public static final int m3_carousel_debug_keyline_width=0x7f0808f9;

  public static final int m3_carousel_extra_small_item_size=0x7f0808fa;

  public static final int m3_carousel_gone_size=0x7f0808fb;

  public static final int m3_carousel_small_item_default_corner_size=0x7f0808fc;

  public static final int m3_carousel_small_item_size_max=0x7f0808fd;

  public static final int m3_carousel_small_item_size_min=0x7f0808fe;

  /**
   * With 0x7f0808ff, the low byte of the ids is full. The next field therefore carries into the
   * third byte and becomes 0x7f080900, not a wrapped or repeated value. Ids are compared as whole
   * ints, so this step is just one more increment of one.
   */
  public static final int m3_chip_checked_hovered_translation_z=0x7f0808ff;

  /**
   * 0x7f0808ff + 1 = 0x7f080900. The chip fields continue to 0x7f080905 at m3_chip_icon_size,
   * seven chip fields in all.
   */
  public static final int m3_chip_corner_size=0x7f080900;

  public static final int m3_chip_disabled_translation_z=0x7f080901;

  public static final int m3_chip_dragged_translation_z=0x7f080902;

  public static final int m3_chip_elevated_elevation=0x7f080903;

  public static final int m3_chip_hovered_translation_z=0x7f080904;

  public static final int m3_chip_icon_size=0x7f080905;

  /**
   * This opens the longest run, 179 fields whose names begin with m3_comp. It spans 0x7f080906 at
   * this line to 0x7f0809b8 at m3_comp_top_app_bar_small_on_scroll_container_elevation, since
   * 0x906 + 178 = 0x9b8. These are ids only, so a name containing opacity, width or elevation says
   * nothing about the stored value. That value comes from the compiled resources, not from this
   * class.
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
   * Although the name ends in opacity, this field is looked up through the same dimen table as the
   * size fields around it. A caller reads it with the same Resources methods, and the resolved
   * value depends on the resource entry, not on anything declared here.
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
   * The fab_primary fields run from 0x7f080921 to 0x7f08092c. They are distinct from the
   * extended_fab_primary fields just above them, which run from 0x7f080918 to 0x7f080920, and from
   * the m3_fab fields further down. Picking a name from the wrong family compiles fine but
   * resolves a different resource.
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
   * The navigation_bar fields span 0x7f080942 to 0x7f080949, followed by navigation_drawer from
   * 0x7f08094a to 0x7f080950. The navigation_rail fields come next, from 0x7f080951 to 0x7f080958.
   * Every one of these ids is unique in the block, so a switch over them compiles without
   * duplicate case labels.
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

  /**
   * m3_comp_navigation_rail_icon_size holds 0x7f080957, while m3_navigation_rail_icon_size further
   * down holds 0x7f0809d7. They differ by 0x80, or 128 positions, and are separate resources even
   * though their names overlap.
   */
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

  /**
   * m3_comp_scrim_container_opacity has id 0x7f080979 and stands alone between the radio_button
   * fields and the search_bar fields. Like each neighbour, it is one above the field before it.
   */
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
   * The slider fields under m3_comp run from 0x7f08098d to 0x7f080994. They are separate from
   * m3_slider_thumb_elevation at 0x7f0809f7, which a caller must pick by name because nothing here
   * links the two.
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
   * The switch track height is 0x7f0809a3 and the track width is 0x7f0809a4. They sit between the
   * selected and unselected state-layer fields because the ids follow the order of the names, not
   * grouping by meaning.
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

  public static final int m3_comp_time_picker_time_selector_pressed_state_layer_opacity=0x7f0809b3;

  public static final int m3_comp_top_app_bar_large_container_height=0x7f0809b4;

  public static final int m3_comp_top_app_bar_medium_container_height=0x7f0809b5;

  public static final int m3_comp_top_app_bar_small_container_elevation=0x7f0809b6;

  public static final int m3_comp_top_app_bar_small_container_height=0x7f0809b7;

  /**
   * This is the last m3_comp field, at 0x7f0809b8. Everything after it returns to shorter m3_
   * names, starting with m3_datepicker_elevation at 0x7f0809b9.
   */
  public static final int m3_comp_top_app_bar_small_on_scroll_container_elevation=0x7f0809b8;

  public static final int m3_datepicker_elevation=0x7f0809b9;

  public static final int m3_divider_heavy_thickness=0x7f0809ba;

  /**
   * The six extended_fab padding and height fields hold 0x7f0809bb through 0x7f0809c0. The four
   * m3_fab fields that follow take 0x7f0809c1 through 0x7f0809c4.
   */
  public static final int m3_extended_fab_bottom_padding=0x7f0809bb;

  public static final int m3_extended_fab_end_padding=0x7f0809bc;

  public static final int m3_extended_fab_icon_padding=0x7f0809bd;

  public static final int m3_extended_fab_min_height=0x7f0809be;

  public static final int m3_extended_fab_start_padding=0x7f0809bf;

  public static final int m3_extended_fab_top_padding=0x7f0809c0;

  public static final int m3_fab_border_width=0x7f0809c1;

  public static final int m3_fab_corner_size=0x7f0809c2;

  public static final int m3_fab_translation_z_hovered_focused=0x7f0809c3;

  public static final int m3_fab_translation_z_pressed=0x7f0809c4;

  /**
   * The large_fab pair takes 0x7f0809c5 and 0x7f0809c6, and small_fab later takes 0x7f0809f8 and
   * 0x7f0809f9. The size and image-size ids in each pair are adjacent, but the two pairs are far
   * apart.
   */
  public static final int m3_large_fab_max_image_size=0x7f0809c5;

  public static final int m3_large_fab_size=0x7f0809c6;

  public static final int m3_large_text_vertical_offset_adjustment=0x7f0809c7;

  public static final int m3_menu_elevation=0x7f0809c8;

  public static final int m3_nav_badge_with_text_vertical_offset=0x7f0809c9;

  /**
   * The 23 fields named m3_navigation run from 0x7f0809ca to 0x7f0809e0, since 0x9ca + 22 = 0x9e0.
   * The rail entries among them include variants with_large_font, at 0x7f0809dd and 0x7f0809df,
   * and each variant has an id separate from its plain counterpart.
   */
  public static final int m3_navigation_drawer_layout_corner_size=0x7f0809ca;

  public static final int m3_navigation_item_active_indicator_label_padding=0x7f0809cb;

  public static final int m3_navigation_item_horizontal_padding=0x7f0809cc;

  public static final int m3_navigation_item_icon_padding=0x7f0809cd;

  public static final int m3_navigation_item_shape_inset_bottom=0x7f0809ce;

  public static final int m3_navigation_item_shape_inset_end=0x7f0809cf;

  public static final int m3_navigation_item_shape_inset_start=0x7f0809d0;

  public static final int m3_navigation_item_shape_inset_top=0x7f0809d1;

  public static final int m3_navigation_item_vertical_padding=0x7f0809d2;

  public static final int m3_navigation_menu_divider_horizontal_padding=0x7f0809d3;

  public static final int m3_navigation_menu_headline_horizontal_padding=0x7f0809d4;

  public static final int m3_navigation_rail_default_width=0x7f0809d5;

  public static final int m3_navigation_rail_elevation=0x7f0809d6;

  public static final int m3_navigation_rail_icon_size=0x7f0809d7;

  public static final int m3_navigation_rail_item_active_indicator_height=0x7f0809d8;

  public static final int m3_navigation_rail_item_active_indicator_margin_horizontal=0x7f0809d9;

  public static final int m3_navigation_rail_item_active_indicator_width=0x7f0809da;

  public static final int m3_navigation_rail_item_min_height=0x7f0809db;

  public static final int m3_navigation_rail_item_padding_bottom=0x7f0809dc;

  /**
   * 0x7f0809dd sits between the plain bottom padding at 0x7f0809dc and the plain top padding at
   * 0x7f0809de. A caller must choose the large-font or plain id itself, because no logic here
   * selects between them.
   */
  public static final int m3_navigation_rail_item_padding_bottom_with_large_font=0x7f0809dd;

  public static final int m3_navigation_rail_item_padding_top=0x7f0809de;

  public static final int m3_navigation_rail_item_padding_top_with_large_font=0x7f0809df;

  public static final int m3_navigation_rail_label_padding_horizontal=0x7f0809e0;

  /**
   * The five ripple fields, default, focused, hovered, pressed and selectable_pressed, use
   * 0x7f0809e1 through 0x7f0809e5. Like the opacity fields, they are dimen ids, and what each one
   * resolves to is set outside this class.
   */
  public static final int m3_ripple_default_alpha=0x7f0809e1;

  public static final int m3_ripple_focused_alpha=0x7f0809e2;

  public static final int m3_ripple_hovered_alpha=0x7f0809e3;

  public static final int m3_ripple_pressed_alpha=0x7f0809e4;

  public static final int m3_ripple_selectable_pressed_alpha=0x7f0809e5;

  /**
   * The searchbar fields cover 0x7f0809e6 through 0x7f0809ed. The searchview fields follow at
   * 0x7f0809ee through 0x7f0809f0, and neither family shares an id with the m3_comp search_bar or
   * search_view fields.
   */
  public static final int m3_searchbar_elevation=0x7f0809e6;

  public static final int m3_searchbar_height=0x7f0809e7;

  public static final int m3_searchbar_margin_horizontal=0x7f0809e8;

  public static final int m3_searchbar_margin_vertical=0x7f0809e9;

  public static final int m3_searchbar_outlined_stroke_width=0x7f0809ea;

  public static final int m3_searchbar_padding_start=0x7f0809eb;

  public static final int m3_searchbar_text_margin_start_no_navigation_icon=0x7f0809ec;

  public static final int m3_searchbar_text_size=0x7f0809ed;

  public static final int m3_searchview_divider_size=0x7f0809ee;

  public static final int m3_searchview_elevation=0x7f0809ef;

  public static final int m3_searchview_height=0x7f0809f0;

  /**
   * The four side_sheet fields take 0x7f0809f1 to 0x7f0809f4. The modal and standard elevation ids
   * are adjacent but distinct, so swapping them in a caller changes which resource is read.
   */
  public static final int m3_side_sheet_margin_detached=0x7f0809f1;

  public static final int m3_side_sheet_modal_elevation=0x7f0809f2;

  public static final int m3_side_sheet_standard_elevation=0x7f0809f3;

  public static final int m3_side_sheet_width=0x7f0809f4;

  public static final int m3_simple_item_color_hovered_alpha=0x7f0809f5;

  public static final int m3_simple_item_color_selected_alpha=0x7f0809f6;

  public static final int m3_slider_thumb_elevation=0x7f0809f7;

  public static final int m3_small_fab_max_image_size=0x7f0809f8;

  public static final int m3_small_fab_size=0x7f0809f9;

  public static final int m3_snackbar_action_text_color_alpha=0x7f0809fa;

  public static final int m3_snackbar_margin=0x7f0809fb;

  /**
   * The six elevation levels, level0 to level5, map one to one onto 0x7f0809fc through 0x7f080a01.
   * A level number n therefore corresponds to 0x7f0809fc + n. For example, level3 is 0x7f0809ff.
   * This arithmetic holds only while the block stays gap-free as written.
   */
  public static final int m3_sys_elevation_level0=0x7f0809fc;

  public static final int m3_sys_elevation_level1=0x7f0809fd;

  public static final int m3_sys_elevation_level2=0x7f0809fe;

  public static final int m3_sys_elevation_level3=0x7f0809ff;

  /**
   * Adding one to 0x7f0809ff carries into the third byte, giving 0x7f080a00 for level4. The step
   * is still exactly one, which keeps the level-to-id arithmetic intact across the carry.
   */
  public static final int m3_sys_elevation_level4=0x7f080a00;

  public static final int m3_sys_elevation_level5=0x7f080a01;

  /**
   * The ten motion easing fields fill 0x7f080a02 through 0x7f080a0b. They come in groups of four,
   * x1, x2, y1 and y2, for emphasized accelerate, then emphasized decelerate, then two for legacy
   * accelerate. A caller wanting all four coordinates of one curve must read four separate ids.
   */
  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1=0x7f080a02;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2=0x7f080a03;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1=0x7f080a04;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2=0x7f080a05;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1=0x7f080a06;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2=0x7f080a07;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1=0x7f080a08;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2=0x7f080a09;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_x1=0x7f080a0a;

  /**
   * This is the last id in the block, 0x7f080a0b, or 2131233291 in decimal. That is 293 above the
   * first field's 0x7f0808e6, which matches 294 fields with no gaps. None of these values is zero,
   * which Android reserves to mean no resource. All of them are positive ints below
   * Integer.MAX_VALUE, so they keep their value when stored in an int, passed through a Bundle or
   * used as a switch label.
   */
  public static final int m3_sys_motion_easing_legacy_accelerate_control_x2=0x7f080a0b;
}
