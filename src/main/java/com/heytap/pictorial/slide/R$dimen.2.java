/*
 * Maps each dimension resource name to the int id that Android resource lookups take, as public
 * static final int constants in alphabetical order of name. Code elsewhere passes one of these ids
 * to a Resources or Context call to get the value defined for it. The class has no methods and no
 * state besides these constants. Because every field is a compile-time constant, javac copies its
 * value into each class that reads it, so a changed value reaches callers only once they are
 * recompiled. Ids rise with the names but skip values in places, so no id may be computed from a
 * neighbour.
 */
package com.heytap.pictorial.slide;

/**
 * Dimension resource identifiers, mostly Material 3 and Material Components sizes,
 * elevations and opacities.
 */
public final class R$dimen {
      /**
       * The slider handle and track ids open the class at 0x7f08098d and step by one per name:
       * active_handle_height is 0x7f08098d, leading_space is 0x7f08098e and width is 0x7f08098f.
       * Each value has to equal the id the resource table gives that name. A number with no entry
       * there makes an Android Resources lookup such as getDimensionPixelSize throw
       * Resources.NotFoundException rather than return zero.
       */
      public static final int m3_comp_slider_active_handle_height = 0x7f08098d;
      public static final int m3_comp_slider_active_handle_leading_space = 0x7f08098e;
      public static final int m3_comp_slider_active_handle_width = 0x7f08098f;
      /**
       * Opacity entries share the int type with the size entries around them, and the constant is
       * only the key. Which Resources getter fits is set by how the resource itself is defined,
       * not by anything in this class. Passing an opacity id where a pixel size is expected still
       * compiles, because every id here is a plain int and the compiler cannot tell them apart.
       */
      public static final int m3_comp_slider_disabled_active_track_opacity = 0x7f080990;
      public static final int m3_comp_slider_disabled_handle_opacity = 0x7f080991;
      public static final int m3_comp_slider_disabled_inactive_track_opacity = 0x7f080992;
      public static final int m3_comp_slider_inactive_track_height = 0x7f080993;
      public static final int m3_comp_slider_stop_indicator_size = 0x7f080994;
      /**
       * The single snackbar elevation id sits between the slider and chip groups only because of
       * the alphabetical order of names, so its position says nothing about how it relates to its
       * neighbours.
       */
      public static final int m3_comp_snackbar_container_elevation = 0x7f080995;
      /**
       * Suggestion chip ids keep the elevated and flat container elevations apart, at 0x7f080997
       * and 0x7f080998. Code that chooses a chip style has to pick between them itself, since
       * nothing in this class relates the two.
       */
      public static final int m3_comp_suggestion_chip_container_height = 0x7f080996;
      public static final int m3_comp_suggestion_chip_elevated_container_elevation = 0x7f080997;
      public static final int m3_comp_suggestion_chip_flat_container_elevation = 0x7f080998;
      public static final int m3_comp_suggestion_chip_flat_outline_width = 0x7f080999;
      public static final int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 0x7f08099a;
      /**
       * The switch block runs thirteen names, 0x7f08099b through 0x7f0809a7. It holds disabled
       * opacities, state layer opacities for the selected and unselected states, and the two track
       * measurements. Focus, hover and pressed each have their own id for each selection state, so
       * a caller handling one interaction state must look up the id for the current selection
       * instead of reusing one id for both.
       */
      public static final int m3_comp_switch_disabled_selected_handle_opacity = 0x7f08099b;
      public static final int m3_comp_switch_disabled_selected_icon_opacity = 0x7f08099c;
      public static final int m3_comp_switch_disabled_track_opacity = 0x7f08099d;
      public static final int m3_comp_switch_disabled_unselected_handle_opacity = 0x7f08099e;
      public static final int m3_comp_switch_disabled_unselected_icon_opacity = 0x7f08099f;
      public static final int m3_comp_switch_selected_focus_state_layer_opacity = 0x7f0809a0;
      public static final int m3_comp_switch_selected_hover_state_layer_opacity = 0x7f0809a1;
      public static final int m3_comp_switch_selected_pressed_state_layer_opacity = 0x7f0809a2;
      public static final int m3_comp_switch_track_height = 0x7f0809a3;
      public static final int m3_comp_switch_track_width = 0x7f0809a4;
      public static final int m3_comp_switch_unselected_focus_state_layer_opacity = 0x7f0809a5;
      public static final int m3_comp_switch_unselected_hover_state_layer_opacity = 0x7f0809a6;
      public static final int m3_comp_switch_unselected_pressed_state_layer_opacity = 0x7f0809a7;
      /**
       * Text button state layer opacities repeat the focus, hover and pressed trio at 0x7f0809a8
       * to 0x7f0809aa, with no dragged entry.
       */
      public static final int m3_comp_text_button_focus_state_layer_opacity = 0x7f0809a8;
      public static final int m3_comp_text_button_hover_state_layer_opacity = 0x7f0809a9;
      public static final int m3_comp_text_button_pressed_state_layer_opacity = 0x7f0809aa;
      public static final int m3_comp_time_input_time_input_field_focus_outline_width = 0x7f0809ab;
      /**
       * Time picker ids interleave period selector and time selector entries by name, so the
       * period selector outline width at 0x7f0809af sits among the opacities. Grouping these by
       * purpose has to go by name, not by id range.
       */
      public static final int m3_comp_time_picker_container_elevation = 0x7f0809ac;
      public static final int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 0x7f0809ad;
      public static final int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 0x7f0809ae;
      public static final int m3_comp_time_picker_period_selector_outline_width = 0x7f0809af;
      public static final int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 0x7f0809b0;
      public static final int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 0x7f0809b1;
      public static final int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 0x7f0809b2;
      public static final int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 0x7f0809b3;
      /**
       * Top app bar container heights exist for large, medium and small as three distinct ids.
       * Elevation ids exist only for small and for small on scroll, so a caller sizing a large or
       * medium bar finds no elevation entry for it here.
       */
      public static final int m3_comp_top_app_bar_large_container_height = 0x7f0809b4;
      public static final int m3_comp_top_app_bar_medium_container_height = 0x7f0809b5;
      public static final int m3_comp_top_app_bar_small_container_elevation = 0x7f0809b6;
      public static final int m3_comp_top_app_bar_small_container_height = 0x7f0809b7;
      public static final int m3_comp_top_app_bar_small_on_scroll_container_elevation = 0x7f0809b8;
      public static final int m3_datepicker_elevation = 0x7f0809b9;
      public static final int m3_divider_heavy_thickness = 0x7f0809ba;
      /**
       * Extended FAB padding has one id per side, plus icon padding and a minimum height. Start
       * and end follow layout direction, so they are not interchangeable with left and right
       * values.
       */
      public static final int m3_extended_fab_bottom_padding = 0x7f0809bb;
      public static final int m3_extended_fab_end_padding = 0x7f0809bc;
      public static final int m3_extended_fab_icon_padding = 0x7f0809bd;
      public static final int m3_extended_fab_min_height = 0x7f0809be;
      public static final int m3_extended_fab_start_padding = 0x7f0809bf;
      public static final int m3_extended_fab_top_padding = 0x7f0809c0;
      public static final int m3_fab_border_width = 0x7f0809c1;
      public static final int m3_fab_corner_size = 0x7f0809c2;
      public static final int m3_fab_translation_z_hovered_focused = 0x7f0809c3;
      public static final int m3_fab_translation_z_pressed = 0x7f0809c4;
      /**
       * Large and small FAB each pair a size with a maximum image size, at 0x7f0809c5/0x7f0809c6
       * and 0x7f0809f8/0x7f0809f9. The small pair sits far from the large one only because of
       * alphabetical order.
       */
      public static final int m3_large_fab_max_image_size = 0x7f0809c5;
      public static final int m3_large_fab_size = 0x7f0809c6;
      public static final int m3_large_text_vertical_offset_adjustment = 0x7f0809c7;
      public static final int m3_menu_elevation = 0x7f0809c8;
      public static final int m3_nav_badge_with_text_vertical_offset = 0x7f0809c9;
      public static final int m3_navigation_drawer_layout_corner_size = 0x7f0809ca;
      public static final int m3_navigation_item_active_indicator_label_padding = 0x7f0809cb;
      public static final int m3_navigation_item_horizontal_padding = 0x7f0809cc;
      public static final int m3_navigation_item_icon_padding = 0x7f0809cd;
      /**
       * The navigation item shape insets come as four ids in the name order bottom, end, start,
       * top. This is not the start, top, end, bottom order that inset and padding calls take, so
       * map each id to its side by name.
       */
      public static final int m3_navigation_item_shape_inset_bottom = 0x7f0809ce;
      public static final int m3_navigation_item_shape_inset_end = 0x7f0809cf;
      public static final int m3_navigation_item_shape_inset_start = 0x7f0809d0;
      public static final int m3_navigation_item_shape_inset_top = 0x7f0809d1;
      public static final int m3_navigation_item_vertical_padding = 0x7f0809d2;
      public static final int m3_navigation_menu_divider_horizontal_padding = 0x7f0809d3;
      public static final int m3_navigation_menu_headline_horizontal_padding = 0x7f0809d4;
      public static final int m3_navigation_rail_default_width = 0x7f0809d5;
      public static final int m3_navigation_rail_elevation = 0x7f0809d6;
      public static final int m3_navigation_rail_icon_size = 0x7f0809d7;
      public static final int m3_navigation_rail_item_active_indicator_height = 0x7f0809d8;
      public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 0x7f0809d9;
      public static final int m3_navigation_rail_item_active_indicator_width = 0x7f0809da;
      public static final int m3_navigation_rail_item_min_height = 0x7f0809db;
      /**
       * Navigation rail item padding has a plain variant and a with_large_font variant as separate
       * ids, such as 0x7f0809dc and 0x7f0809dd for the bottom. Code that reacts to font size must
       * choose between them, because looking up the plain id never returns the large font value.
       */
      public static final int m3_navigation_rail_item_padding_bottom = 0x7f0809dc;
      public static final int m3_navigation_rail_item_padding_bottom_with_large_font = 0x7f0809dd;
      public static final int m3_navigation_rail_item_padding_top = 0x7f0809de;
      public static final int m3_navigation_rail_item_padding_top_with_large_font = 0x7f0809df;
      public static final int m3_navigation_rail_label_padding_horizontal = 0x7f0809e0;
      /**
       * Ripple alphas give default, focused, hovered, pressed and selectable pressed their own
       * ids, 0x7f0809e1 to 0x7f0809e5. Each is read on its own, and this class defines no base
       * value they derive from.
       */
      public static final int m3_ripple_default_alpha = 0x7f0809e1;
      public static final int m3_ripple_focused_alpha = 0x7f0809e2;
      public static final int m3_ripple_hovered_alpha = 0x7f0809e3;
      public static final int m3_ripple_pressed_alpha = 0x7f0809e4;
      public static final int m3_ripple_selectable_pressed_alpha = 0x7f0809e5;
      /**
       * The search bar and search view have separate sets of ids. The search view has only divider
       * size, elevation and height, so margins, padding, stroke and text size exist here for the
       * bar alone.
       */
      public static final int m3_searchbar_elevation = 0x7f0809e6;
      public static final int m3_searchbar_height = 0x7f0809e7;
      public static final int m3_searchbar_margin_horizontal = 0x7f0809e8;
      public static final int m3_searchbar_margin_vertical = 0x7f0809e9;
      public static final int m3_searchbar_outlined_stroke_width = 0x7f0809ea;
      public static final int m3_searchbar_padding_start = 0x7f0809eb;
      public static final int m3_searchbar_text_margin_start_no_navigation_icon = 0x7f0809ec;
      public static final int m3_searchbar_text_size = 0x7f0809ed;
      public static final int m3_searchview_divider_size = 0x7f0809ee;
      public static final int m3_searchview_elevation = 0x7f0809ef;
      public static final int m3_searchview_height = 0x7f0809f0;
      /**
       * Side sheet elevation differs between modal and standard, at 0x7f0809f2 and 0x7f0809f3,
       * next to a detached margin and a width.
       */
      public static final int m3_side_sheet_margin_detached = 0x7f0809f1;
      public static final int m3_side_sheet_modal_elevation = 0x7f0809f2;
      public static final int m3_side_sheet_standard_elevation = 0x7f0809f3;
      public static final int m3_side_sheet_width = 0x7f0809f4;
      public static final int m3_simple_item_color_hovered_alpha = 0x7f0809f5;
      public static final int m3_simple_item_color_selected_alpha = 0x7f0809f6;
      public static final int m3_slider_thumb_elevation = 0x7f0809f7;
      public static final int m3_small_fab_max_image_size = 0x7f0809f8;
      public static final int m3_small_fab_size = 0x7f0809f9;
      public static final int m3_snackbar_action_text_color_alpha = 0x7f0809fa;
      public static final int m3_snackbar_margin = 0x7f0809fb;
      /**
       * Elevation levels 0 to 5 run from 0x7f0809fc through 0x7f080a01. The step from level3 at
       * 0x7f0809ff to level4 at 0x7f080a00 is an ordinary hex carry, so code that compares or
       * sorts ids must do it numerically, not by the text of the hex digits.
       */
      public static final int m3_sys_elevation_level0 = 0x7f0809fc;
      public static final int m3_sys_elevation_level1 = 0x7f0809fd;
      public static final int m3_sys_elevation_level2 = 0x7f0809fe;
      public static final int m3_sys_elevation_level3 = 0x7f0809ff;
      public static final int m3_sys_elevation_level4 = 0x7f080a00;
      public static final int m3_sys_elevation_level5 = 0x7f080a01;
      /**
       * Easing control points take four ids per curve, and nine curves fill the 36 ids from
       * 0x7f080a02 to 0x7f080a25. Within each curve the names sort as x1, x2, y1, y2, but
       * Android's cubic PathInterpolator constructor takes x1, y1, x2, y2. For the emphasized
       * accelerate curve, that means passing the values behind 0x7f080a02, 0x7f080a04, 0x7f080a03
       * and 0x7f080a05, in that order.
       */
      public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 0x7f080a02;
      public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 0x7f080a03;
      public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 0x7f080a04;
      public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 0x7f080a05;
      public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 0x7f080a06;
      public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 0x7f080a07;
      public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 0x7f080a08;
      public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 0x7f080a09;
      public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 0x7f080a0a;
      public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 0x7f080a0b;
      public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 0x7f080a0c;
      public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 0x7f080a0d;
      /**
       * The legacy curve without a direction suffix sorts between legacy_accelerate and
       * legacy_decelerate, so its four ids, 0x7f080a0e to 0x7f080a11, sit inside the legacy group
       * rather than at its start.
       */
      public static final int m3_sys_motion_easing_legacy_control_x1 = 0x7f080a0e;
      public static final int m3_sys_motion_easing_legacy_control_x2 = 0x7f080a0f;
      public static final int m3_sys_motion_easing_legacy_control_y1 = 0x7f080a10;
      public static final int m3_sys_motion_easing_legacy_control_y2 = 0x7f080a11;
      public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 0x7f080a12;
      public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 0x7f080a13;
      public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 0x7f080a14;
      public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 0x7f080a15;
      public static final int m3_sys_motion_easing_linear_control_x1 = 0x7f080a16;
      public static final int m3_sys_motion_easing_linear_control_x2 = 0x7f080a17;
      public static final int m3_sys_motion_easing_linear_control_y1 = 0x7f080a18;
      public static final int m3_sys_motion_easing_linear_control_y2 = 0x7f080a19;
      public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 0x7f080a1a;
      public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 0x7f080a1b;
      public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 0x7f080a1c;
      public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 0x7f080a1d;
      /**
       * In the same way, the plain standard curve sits between standard_accelerate and
       * standard_decelerate, at 0x7f080a1e to 0x7f080a21, and its x1, x2, y1, y2 ids need the same
       * reordering before use.
       */
      public static final int m3_sys_motion_easing_standard_control_x1 = 0x7f080a1e;
      public static final int m3_sys_motion_easing_standard_control_x2 = 0x7f080a1f;
      public static final int m3_sys_motion_easing_standard_control_y1 = 0x7f080a20;
      public static final int m3_sys_motion_easing_standard_control_y2 = 0x7f080a21;
      public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 0x7f080a22;
      public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 0x7f080a23;
      public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 0x7f080a24;
      public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 0x7f080a25;
      /**
       * System state layer opacities cover dragged, focus, hover and pressed. Dragged has an entry
       * here but none in the switch or text button groups, so code wanting a dragged value for
       * those reads this system id.
       */
      public static final int m3_sys_state_dragged_state_layer_opacity = 0x7f080a26;
      public static final int m3_sys_state_focus_state_layer_opacity = 0x7f080a27;
      public static final int m3_sys_state_hover_state_layer_opacity = 0x7f080a28;
      public static final int m3_sys_state_pressed_state_layer_opacity = 0x7f080a29;
      public static final int m3_timepicker_display_stroke_width = 0x7f080a2a;
      public static final int m3_timepicker_window_elevation = 0x7f080a2b;
      public static final int m3_toolbar_text_size_title = 0x7f080a2c;
      /**
       * maintabheigh sorts between the m3 and material names, so its id 0x7f080a2d falls between
       * library entries. The spelling is the identifier callers use, and renaming it means
       * changing every reference.
       */
      public static final int maintabheigh = 0x7f080a2d;
      public static final int material_bottom_sheet_max_width = 0x7f080a2e;
      /**
       * Clock display, face, hand and period toggle sizes are separate ids. The period toggle has
       * its own width, its own height and two gaps, so horizontal and vertical spacing are looked
       * up separately.
       */
      public static final int material_clock_display_height = 0x7f080a2f;
      public static final int material_clock_display_padding = 0x7f080a30;
      public static final int material_clock_display_width = 0x7f080a31;
      public static final int material_clock_face_margin_bottom = 0x7f080a32;
      public static final int material_clock_face_margin_top = 0x7f080a33;
      public static final int material_clock_hand_center_dot_radius = 0x7f080a34;
      public static final int material_clock_hand_padding = 0x7f080a35;
      public static final int material_clock_hand_stroke_width = 0x7f080a36;
      public static final int material_clock_number_text_size = 0x7f080a37;
      public static final int material_clock_period_toggle_height = 0x7f080a38;
      public static final int material_clock_period_toggle_horizontal_gap = 0x7f080a39;
      public static final int material_clock_period_toggle_vertical_gap = 0x7f080a3a;
      public static final int material_clock_period_toggle_width = 0x7f080a3b;
      public static final int material_clock_size = 0x7f080a3c;
      public static final int material_cursor_inset = 0x7f080a3d;
      public static final int material_cursor_width = 0x7f080a3e;
      public static final int material_divider_thickness = 0x7f080a3f;
      /**
       * Emphasis values are named for disabled, disabled background, high type and medium, at
       * 0x7f080a40 through 0x7f080a43.
       */
      public static final int material_emphasis_disabled = 0x7f080a40;
      public static final int material_emphasis_disabled_background = 0x7f080a41;
      public static final int material_emphasis_high_type = 0x7f080a42;
      public static final int material_emphasis_medium = 0x7f080a43;
      /**
       * Filled edit text padding comes in font_1_3 and font_2_0 variants for top and bottom. A
       * matching box collapsed top padding exists for each variant, at 0x7f080a48 and 0x7f080a49.
       * A caller picks the ids whose names match the scale it handles, and helper text has only a
       * 1_3 variant.
       */
      public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f080a44;
      public static final int material_filled_edittext_font_1_3_padding_top = 0x7f080a45;
      public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f080a46;
      public static final int material_filled_edittext_font_2_0_padding_top = 0x7f080a47;
      public static final int material_font_1_3_box_collapsed_padding_top = 0x7f080a48;
      public static final int material_font_2_0_box_collapsed_padding_top = 0x7f080a49;
      public static final int material_helper_text_default_padding_top = 0x7f080a4a;
      public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f080a4b;
      public static final int material_helper_text_font_1_3_padding_top = 0x7f080a4c;
      public static final int material_input_text_to_prefix_suffix_padding = 0x7f080a4d;
      public static final int material_textinput_default_width = 0x7f080a4e;
      public static final int material_textinput_max_width = 0x7f080a4f;
      public static final int material_textinput_min_width = 0x7f080a50;
      public static final int material_time_picker_minimum_screen_height = 0x7f080a51;
      public static final int material_time_picker_minimum_screen_width = 0x7f080a52;
      /**
       * Ids jump here from 0x7f080a52 to 0x7f080a59, and later to 0x7f080a60, 0x7f080a66 and
       * 0x7f080a6d. Code that steps through ids by adding one would therefore land on values not
       * named in this class.
       */
      public static final int media_home_grid_middle_padding_bottom = 0x7f080a59;
      public static final int media_home_grid_middle_padding_top = 0x7f080a5a;
      public static final int media_home_grid_padding_top = 0x7f080a5b;
      public static final int mirror_func_top_margin = 0x7f080a60;
      public static final int mirror_like_top_margin = 0x7f080a61;
      public static final int mobile_data_alert_margin_top = 0x7f080a62;
      public static final int more_recommend_text_line_height = 0x7f080a66;
      public static final int more_recommend_text_margin_top = 0x7f080a67;
      public static final int more_recommend_title_divider_height = 0x7f080a68;
      public static final int msg_comment_margin_bottom = 0x7f080a6d;
      public static final int msg_list_margin_bottom = 0x7f080a6e;
      /**
       * Alert dialog background insets have one id per side, named bottom, end, start and top.
       * There is also a single picker background inset at 0x7f080a73 with no side in its name.
       */
      public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f080a6f;
      public static final int mtrl_alert_dialog_background_inset_end = 0x7f080a70;
      public static final int mtrl_alert_dialog_background_inset_start = 0x7f080a71;
      public static final int mtrl_alert_dialog_background_inset_top = 0x7f080a72;
      public static final int mtrl_alert_dialog_picker_background_inset = 0x7f080a73;
      /**
       * Badge sizes are split between plain and with-text badges, at 0x7f080a76 and 0x7f080a7b.
       * The toolbar action menu item offsets have separate horizontal and vertical ids.
       */
      public static final int mtrl_badge_horizontal_edge_offset = 0x7f080a74;
      public static final int mtrl_badge_long_text_horizontal_padding = 0x7f080a75;
      public static final int mtrl_badge_size = 0x7f080a76;
      public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f080a77;
      public static final int mtrl_badge_text_size = 0x7f080a78;
      public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f080a79;
      public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f080a7a;
      public static final int mtrl_badge_with_text_size = 0x7f080a7b;
      /**
       * fabOffsetEndMode keeps its mixed case. Java identifiers are case sensitive, so every
       * reference must match it exactly.
       */
      public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f080a7c;
      public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f080a7d;
      public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f080a7e;
      public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f080a7f;
      public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f080a80;
      public static final int mtrl_bottomappbar_height = 0x7f080a81;
      /**
       * Buttons have both disabled_elevation and disabled_z, but only a z id for focused, hovered
       * and pressed. The plain mtrl_btn_z at 0x7f080a99 sorts last in the group because
       * underscore-z follows every other suffix.
       */
      public static final int mtrl_btn_corner_radius = 0x7f080a82;
      public static final int mtrl_btn_dialog_btn_min_width = 0x7f080a83;
      public static final int mtrl_btn_disabled_elevation = 0x7f080a84;
      public static final int mtrl_btn_disabled_z = 0x7f080a85;
      public static final int mtrl_btn_elevation = 0x7f080a86;
      public static final int mtrl_btn_focused_z = 0x7f080a87;
      public static final int mtrl_btn_hovered_z = 0x7f080a88;
      public static final int mtrl_btn_icon_btn_padding_left = 0x7f080a89;
      public static final int mtrl_btn_icon_padding = 0x7f080a8a;
      public static final int mtrl_btn_inset = 0x7f080a8b;
      public static final int mtrl_btn_letter_spacing = 0x7f080a8c;
      public static final int mtrl_btn_max_width = 0x7f080a8d;
      public static final int mtrl_btn_padding_bottom = 0x7f080a8e;
      public static final int mtrl_btn_padding_left = 0x7f080a8f;
      public static final int mtrl_btn_padding_right = 0x7f080a90;
      public static final int mtrl_btn_padding_top = 0x7f080a91;
      public static final int mtrl_btn_pressed_z = 0x7f080a92;
      public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f080a93;
      public static final int mtrl_btn_stroke_size = 0x7f080a94;
      public static final int mtrl_btn_text_btn_icon_padding = 0x7f080a95;
      public static final int mtrl_btn_text_btn_padding_left = 0x7f080a96;
      public static final int mtrl_btn_text_btn_padding_right = 0x7f080a97;
      public static final int mtrl_btn_text_size = 0x7f080a98;
      public static final int mtrl_btn_z = 0x7f080a99;
      /**
       * Calendar entries keep fullscreen variants beside plain ones, such as header_height at
       * 0x7f080aaa and header_height_fullscreen at 0x7f080aab. Code showing the calendar must
       * choose the id for the mode it shows, since both always exist together.
       */
      public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f080a9a;
      public static final int mtrl_calendar_action_height = 0x7f080a9b;
      public static final int mtrl_calendar_action_padding = 0x7f080a9c;
      public static final int mtrl_calendar_bottom_padding = 0x7f080a9d;
      public static final int mtrl_calendar_content_padding = 0x7f080a9e;
      public static final int mtrl_calendar_day_corner = 0x7f080a9f;
      public static final int mtrl_calendar_day_height = 0x7f080aa0;
      public static final int mtrl_calendar_day_horizontal_padding = 0x7f080aa1;
      public static final int mtrl_calendar_day_today_stroke = 0x7f080aa2;
      public static final int mtrl_calendar_day_vertical_padding = 0x7f080aa3;
      public static final int mtrl_calendar_day_width = 0x7f080aa4;
      public static final int mtrl_calendar_days_of_week_height = 0x7f080aa5;
      public static final int mtrl_calendar_dialog_background_inset = 0x7f080aa6;
      public static final int mtrl_calendar_header_content_padding = 0x7f080aa7;
      public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f080aa8;
      public static final int mtrl_calendar_header_divider_thickness = 0x7f080aa9;
      public static final int mtrl_calendar_header_height = 0x7f080aaa;
      public static final int mtrl_calendar_header_height_fullscreen = 0x7f080aab;
      public static final int mtrl_calendar_header_selection_line_height = 0x7f080aac;
      public static final int mtrl_calendar_header_text_padding = 0x7f080aad;
      public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f080aae;
      public static final int mtrl_calendar_header_toggle_margin_top = 0x7f080aaf;
      public static final int mtrl_calendar_landscape_header_width = 0x7f080ab0;
      public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f080ab1;
      public static final int mtrl_calendar_month_horizontal_padding = 0x7f080ab2;
      public static final int mtrl_calendar_month_vertical_padding = 0x7f080ab3;
      public static final int mtrl_calendar_navigation_bottom_padding = 0x7f080ab4;
      public static final int mtrl_calendar_navigation_height = 0x7f080ab5;
      public static final int mtrl_calendar_navigation_top_padding = 0x7f080ab6;
      public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f080ab7;
      public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f080ab8;
      public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f080ab9;
      public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f080aba;
      public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f080abb;
      public static final int mtrl_calendar_text_input_padding_top = 0x7f080abc;
      public static final int mtrl_calendar_title_baseline_to_top = 0x7f080abd;
      public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f080abe;
      public static final int mtrl_calendar_year_corner = 0x7f080abf;
      public static final int mtrl_calendar_year_height = 0x7f080ac0;
      public static final int mtrl_calendar_year_horizontal_padding = 0x7f080ac1;
      public static final int mtrl_calendar_year_vertical_padding = 0x7f080ac2;
      public static final int mtrl_calendar_year_width = 0x7f080ac3;
      /**
       * Card ids close the class, ending at 0x7f080ac6. A new name belongs at its alphabetical
       * place, and its value must match the resource table rather than simply follow the last
       * number.
       */
      public static final int mtrl_card_checked_icon_margin = 0x7f080ac4;
      public static final int mtrl_card_checked_icon_size = 0x7f080ac5;
      public static final int mtrl_card_corner_radius = 0x7f080ac6;
}
