/*
 * Holds named int constants, each one identifying a colour resource, in a final class with no
 * methods, no mutable state and no required order of use. Every field is a compile-time constant,
 * so code that reads one gets the number copied into its own compiled class. A changed value
 * therefore reaches that code only after it is recompiled too. The names run in text order, and
 * the values rise along with them under one shared high-order prefix. Nothing here resolves a
 * colour; callers pass these ints on to whatever lookup they use.
 */
package com.heytap.pictorial.icore;

// This file is an excerpt of a larger class. It holds a run of colour resource
// identifiers, and the other parts of the class hold the rest.
public final class R$color {
  /**
   * Each value splits, in the standard Android resource layout, into a package byte, a type byte
   * and a 16-bit entry index. For example, 0x7f090758 gives package 0x7f, type 0x09 and entry
   * 0x0758, which is 1880. Every constant shown shares the 0x7f09 prefix, so only the low 16 bits
   * tell them apart, and all values are positive ints because the top bit is clear.
   */
  public static final int coui_searchview_hint_bg_color_normal_dark = 0x7f090758;

  public static final int coui_searchview_hint_bg_color_normal_light = 0x7f090759;

  /**
   * Neighbouring values do not always differ by one. The constant above ends in 0x759 and this one
   * in 0x75c, a step of three. So no identifier should be worked out by adding an offset to
   * another; each must be read from its own named field.
   */
  public static final int coui_seekbar_background_color_disabled = 0x7f09075c;

  public static final int coui_seekbar_background_color_disabled_dark = 0x7f09075d;

  public static final int coui_seekbar_background_color_disabled_light = 0x7f09075e;

  public static final int coui_seekbar_background_color_normal = 0x7f09075f;

  public static final int coui_seekbar_background_color_normal_dark = 0x7f090760;

  public static final int coui_seekbar_background_highlight_color = 0x7f090761;

  /**
   * The plain, _dark and _light forms of a name each get their own unrelated int. The class holds
   * no link between them, so picking the dark or light form is left entirely to the code that
   * reads these values.
   */
  public static final int coui_seekbar_background_selector = 0x7f090762;

  public static final int coui_seekbar_background_selector_dark = 0x7f090763;

  public static final int coui_seekbar_background_selector_light = 0x7f090764;

  public static final int coui_seekbar_mark_active_anim_end = 0x7f090769;

  public static final int coui_seekbar_mark_inactive_anim_end = 0x7f09076a;

  public static final int coui_seekbar_popup_text_color = 0x7f09076b;

  public static final int coui_seekbar_progress_color_disabled = 0x7f09076c;

  public static final int coui_seekbar_progress_color_disabled_dark = 0x7f09076d;

  public static final int coui_seekbar_progress_color_disabled_light = 0x7f09076e;

  /**
   * The progress colour has a _dark form beside the plain name, while the disabled progress colour
   * has both _dark and _light. Code that builds a name by adding a suffix must not assume every
   * base name has every variant.
   */
  public static final int coui_seekbar_progress_color_normal = 0x7f09076f;

  public static final int coui_seekbar_progress_color_normal_dark = 0x7f090770;

  /**
   * Here the theme word sits in the middle of the name rather than at its end, so this name and
   * coui_seekbar_progress_color_disabled_dark above are two separate constants with different
   * values (0x7f090771 and 0x7f09076d).
   */
  public static final int coui_seekbar_progress_dark_color_disabled = 0x7f090771;

  public static final int coui_seekbar_progress_light_color_disabled = 0x7f090772;

  public static final int coui_seekbar_progress_selector = 0x7f090773;

  public static final int coui_seekbar_progress_selector_dark = 0x7f090774;

  public static final int coui_seekbar_progress_selector_light = 0x7f090775;

  public static final int coui_seekbar_secondary_progress_color = 0x7f090776;

  public static final int coui_seekbar_shadow_color = 0x7f090777;

  public static final int coui_seekbar_text_color = 0x7f090778;

  public static final int coui_seekbar_thumb_color = 0x7f090779;

  public static final int coui_seekbar_thumb_color_disabled = 0x7f09077a;

  public static final int coui_seekbar_thumb_color_disabled_dark = 0x7f09077b;

  public static final int coui_seekbar_thumb_color_selector = 0x7f09077c;

  public static final int coui_seekbar_thumb_color_selector_dark = 0x7f09077d;

  /**
   * Another step larger than one: the thumb colour selector above ends in 0x77d and this constant
   * in 0x780, so these constants are not a dense numeric range.
   */
  public static final int coui_seekbar_thumb_shadow_color = 0x7f090780;

  public static final int coui_seekbar_thumb_shadow_color_dark = 0x7f090781;

  public static final int coui_seekbar_thumb_shadow_color_light = 0x7f090782;

  public static final int coui_seekbar_tick_mark_color = 0x7f090783;

  public static final int coui_seekbar_tick_mark_color_dark = 0x7f090784;

  public static final int coui_selected_background_color = 0x7f090785;

  public static final int coui_selected_background_dark_color = 0x7f090786;

  public static final int coui_shadow_card_view_shadow_color = 0x7f090787;

  public static final int coui_shadow_card_view_shadow_color_dark = 0x7f090788;

  public static final int coui_shadow_card_view_shadow_color_light = 0x7f090789;

  public static final int coui_shape_btn_check_fill_color_off_disabled = 0x7f09078a;

  public static final int coui_shape_btn_check_fill_color_off_normal = 0x7f09078b;

  public static final int coui_shape_btn_check_stroke_color_off_disabled = 0x7f09078c;

  public static final int coui_shape_btn_check_stroke_color_off_normal = 0x7f09078d;

  public static final int coui_snack_bar_action_text_color = 0x7f09078e;

  public static final int coui_snack_bar_action_text_disable = 0x7f09078f;

  public static final int coui_snack_bar_action_text_enable = 0x7f090790;

  public static final int coui_snack_bar_action_text_selector = 0x7f090791;

  public static final int coui_snack_bar_background = 0x7f090792;

  public static final int coui_snack_bar_background_color = 0x7f090793;

  public static final int coui_snack_bar_background_shadow_color = 0x7f090794;

  /**
   * The names snack_bar_ and snackbar_ are different spellings and so different constants. They
   * sort with snack_bar_ first because the underscore (0x5F) comes before the letter b (0x62).
   * That is why this constant, 0x7f090795, follows coui_snack_bar_background_shadow_color at
   * 0x7f090794.
   */
  public static final int coui_snackbar_subtitle_color_float = 0x7f090795;

  public static final int coui_snackbar_subtitle_text_color = 0x7f090796;

  public static final int coui_snackbar_title_color_float = 0x7f090797;

  public static final int coui_snackbar_title_text_color = 0x7f090798;

  public static final int coui_status_bar_color = 0x7f090799;

  public static final int coui_stepper_text_color_select = 0x7f09079a;

  public static final int coui_stroke_button_fill_color = 0x7f09079b;

  public static final int coui_support_menu_textcolor_normal = 0x7f09079c;

  public static final int coui_support_menu_textcolor_select = 0x7f09079d;

  public static final int coui_tab_background_dark = 0x7f09079e;

  public static final int coui_tab_default_color = 0x7f09079f;

  public static final int coui_tab_large_resize_default_color = 0x7f0907a0;

  public static final int coui_text_btn_text_color = 0x7f0907a1;

  public static final int coui_text_button_color = 0x7f0907a2;

  public static final int coui_text_button_color_disable = 0x7f0907a3;

  public static final int coui_text_button_dark_color = 0x7f0907a4;

  /**
   * Among the text input stroke constants, disabled has both _dark and _light forms, while default
   * has only _dark beside its plain name. The default_dark and disabled values here, 0x7a6 and
   * 0x7a7, are consecutive, leaving no room between them for a default_light entry.
   */
  public static final int coui_textinput_stroke_color_default = 0x7f0907a5;

  public static final int coui_textinput_stroke_color_default_dark = 0x7f0907a6;

  public static final int coui_textinput_stroke_color_disabled = 0x7f0907a7;

  public static final int coui_textinput_stroke_color_disabled_dark = 0x7f0907a8;

  public static final int coui_textinput_stroke_color_disabled_light = 0x7f0907a9;

  public static final int coui_textview_content_text_color = 0x7f0907aa;

  public static final int coui_textview_default_disable = 0x7f0907ab;

  public static final int coui_textview_default_normal = 0x7f0907ac;

  public static final int coui_textview_default_selected = 0x7f0907ad;

  public static final int coui_textview_title_text_color = 0x7f0907ae;

  public static final int coui_theme_primary_color = 0x7f0907af;

  public static final int coui_tint_selector = 0x7f0907b0;

  public static final int coui_title_text_color_large = 0x7f0907b1;

  public static final int coui_tool_navigation_item_bg_color_dark = 0x7f0907b2;

  public static final int coui_tool_tips_background_color = 0x7f0907b3;

  public static final int coui_tool_tips_delete_icon_bg_color = 0x7f0907b4;

  public static final int coui_tool_tips_delete_icon_color = 0x7f0907b5;

  public static final int coui_tool_tips_shadow_color = 0x7f0907b6;

  public static final int coui_toolbar_text_menu_bg_color = 0x7f0907b7;

  public static final int coui_toptips_background = 0x7f0907b8;

  public static final int coui_transparence = 0x7f0907b9;

  public static final int coui_upload_or_download_paintcolor = 0x7f0907ba;

  public static final int coui_userfollow_default_image_bg = 0x7f0907bb;

  public static final int coui_userfollow_default_image_stroke_bg = 0x7f0907bc;

  /**
   * The coui_ prefix ends and default_ begins at this point. The value steps from 0x7bc to 0x7bf,
   * so the order of names is kept but the gap is again three.
   */
  public static final int default_panel_background = 0x7f0907bf;

  public static final int default_text_color = 0x7f0907c0;

  /**
   * The jump from default_text_color at 0x7c0 to this value at 0x7c7 is seven. It shows that the
   * size of a gap says nothing about how many names lie between two constants in text order.
   */
  public static final int design_bottom_navigation_shadow_color = 0x7f0907c7;

  public static final int design_box_stroke_color = 0x7f0907c8;

  /**
   * The design_dark_default_ names come before the design_default_ names because "dar" sorts ahead
   * of "def". Each dark constant therefore has a lower value than its matching non-dark constant;
   * for example, primary is 0x7f0907d0 here against 0x7f0907dd.
   */
  public static final int design_dark_default_color_background = 0x7f0907c9;

  public static final int design_dark_default_color_error = 0x7f0907ca;

  public static final int design_dark_default_color_on_background = 0x7f0907cb;

  public static final int design_dark_default_color_on_error = 0x7f0907cc;

  public static final int design_dark_default_color_on_primary = 0x7f0907cd;

  public static final int design_dark_default_color_on_secondary = 0x7f0907ce;

  public static final int design_dark_default_color_on_surface = 0x7f0907cf;

  public static final int design_dark_default_color_primary = 0x7f0907d0;

  public static final int design_dark_default_color_primary_dark = 0x7f0907d1;

  public static final int design_dark_default_color_primary_variant = 0x7f0907d2;

  public static final int design_dark_default_color_secondary = 0x7f0907d3;

  public static final int design_dark_default_color_secondary_variant = 0x7f0907d4;

  public static final int design_dark_default_color_surface = 0x7f0907d5;

  /**
   * This block has the same fourteen colour roles as the dark block just above, in the same order,
   * each thirteen entries higher. That holds for the values shown, for example 0x7d0 to 0x7dd for
   * primary, but code should still read each field by name rather than add thirteen.
   */
  public static final int design_default_color_background = 0x7f0907d6;

  public static final int design_default_color_error = 0x7f0907d7;

  public static final int design_default_color_on_background = 0x7f0907d8;

  public static final int design_default_color_on_error = 0x7f0907d9;

  public static final int design_default_color_on_primary = 0x7f0907da;

  public static final int design_default_color_on_secondary = 0x7f0907db;

  public static final int design_default_color_on_surface = 0x7f0907dc;

  public static final int design_default_color_primary = 0x7f0907dd;

  public static final int design_default_color_primary_dark = 0x7f0907de;

  public static final int design_default_color_primary_variant = 0x7f0907df;

  public static final int design_default_color_secondary = 0x7f0907e0;

  public static final int design_default_color_secondary_variant = 0x7f0907e1;

  public static final int design_default_color_surface = 0x7f0907e2;

  public static final int design_error = 0x7f0907e3;

  public static final int design_fab_shadow_end_color = 0x7f0907e4;

  public static final int design_fab_shadow_mid_color = 0x7f0907e5;

  public static final int design_fab_shadow_start_color = 0x7f0907e6;

  public static final int design_fab_stroke_end_inner_color = 0x7f0907e7;

  public static final int design_fab_stroke_end_outer_color = 0x7f0907e8;

  public static final int design_fab_stroke_top_inner_color = 0x7f0907e9;

  public static final int design_fab_stroke_top_outer_color = 0x7f0907ea;

  public static final int design_icon_tint = 0x7f0907eb;

  public static final int design_snackbar_background_color = 0x7f0907ec;

  /**
   * The gap from design_snackbar_background_color at 0x7ec to this value at 0x811 is 0x25, or 37.
   * That is the widest step in the coui_ and design_ part of this run.
   */
  public static final int dim_foreground_disabled_material_dark = 0x7f090811;

  public static final int dim_foreground_disabled_material_light = 0x7f090812;

  public static final int dim_foreground_material_dark = 0x7f090813;

  public static final int dim_foreground_material_light = 0x7f090814;

  /**
   * The material dark and light pairs in this stretch are each given two adjacent values, with the
   * _dark form first. That follows from "dark" sorting before "light", not from any rule the class
   * itself enforces.
   */
  public static final int error_color_material_dark = 0x7f090837;

  public static final int error_color_material_light = 0x7f090838;

  public static final int foreground_material_dark = 0x7f090889;

  public static final int foreground_material_light = 0x7f09088a;

  public static final int half_comment_dialog_bg = 0x7f0908a0;

  public static final int half_comment_dialog_divider = 0x7f0908a1;

  public static final int highlighted_text_material_dark = 0x7f0908be;

  public static final int highlighted_text_material_light = 0x7f0908bf;

  public static final int homepage_mask_bg = 0x7f0908c1;

  public static final int icon_black = 0x7f0908c3;

  public static final int icon_tint = 0x7f0908c4;

  /**
   * The m3_ constants begin here after a step of 0x83, or 131, from icon_tint at 0x8c4. Within the
   * m3_ names, the values again rise in plain text order.
   */
  public static final int m3_appbar_overlay_color = 0x7f090947;

  public static final int m3_assist_chip_icon_tint_color = 0x7f090948;

  public static final int m3_assist_chip_stroke_color = 0x7f090949;

  public static final int m3_bottom_sheet_drag_handle_color = 0x7f09094a;

  public static final int m3_button_background_color_selector = 0x7f09094b;

  public static final int m3_button_foreground_color_selector = 0x7f09094c;

  public static final int m3_button_outline_color_selector = 0x7f09094d;

  public static final int m3_button_ripple_color = 0x7f09094e;

  public static final int m3_button_ripple_color_selector = 0x7f09094f;

  public static final int m3_calendar_item_disabled_text = 0x7f090950;

  public static final int m3_calendar_item_stroke_color = 0x7f090951;

  public static final int m3_card_foreground_color = 0x7f090952;

  public static final int m3_card_ripple_color = 0x7f090953;

  public static final int m3_card_stroke_color = 0x7f090954;

  public static final int m3_checkbox_button_icon_tint = 0x7f090955;

  public static final int m3_checkbox_button_tint = 0x7f090956;

  public static final int m3_chip_assist_text_color = 0x7f090957;

  public static final int m3_chip_background_color = 0x7f090958;

  public static final int m3_chip_ripple_color = 0x7f090959;

  public static final int m3_chip_stroke_color = 0x7f09095a;

  public static final int m3_chip_text_color = 0x7f09095b;

  /**
   * As with the design_ names, m3_dark_ sorts before m3_default_. The dark primary text constant
   * (0x95c) therefore comes three entries ahead of the default one (0x961), not next to it.
   */
  public static final int m3_dark_default_color_primary_text = 0x7f09095c;

  public static final int m3_dark_default_color_secondary_text = 0x7f09095d;

  public static final int m3_dark_highlighted_text = 0x7f09095e;

  public static final int m3_dark_hint_foreground = 0x7f09095f;

  public static final int m3_dark_primary_text_disable_only = 0x7f090960;

  public static final int m3_default_color_primary_text = 0x7f090961;

  public static final int m3_default_color_secondary_text = 0x7f090962;

  /**
   * The m3_dynamic_ names form their own block apart from the m3_ names that lack that word. For
   * example, m3_dynamic_hint_foreground is 0x7f09096b, while m3_hint_foreground is 0x7f090974
   * further down. Switching between the dynamic and non-dynamic form means choosing a different
   * field, not computing a new value.
   */
  public static final int m3_dynamic_dark_default_color_primary_text = 0x7f090963;

  public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f090964;

  public static final int m3_dynamic_dark_highlighted_text = 0x7f090965;

  public static final int m3_dynamic_dark_hint_foreground = 0x7f090966;

  public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f090967;

  public static final int m3_dynamic_default_color_primary_text = 0x7f090968;

  public static final int m3_dynamic_default_color_secondary_text = 0x7f090969;

  public static final int m3_dynamic_highlighted_text = 0x7f09096a;

  public static final int m3_dynamic_hint_foreground = 0x7f09096b;

  public static final int m3_dynamic_primary_text_disable_only = 0x7f09096c;

  public static final int m3_efab_ripple_color_selector = 0x7f09096d;

  public static final int m3_elevated_chip_background_color = 0x7f09096e;

  public static final int m3_fab_efab_background_color_selector = 0x7f09096f;

  public static final int m3_fab_efab_foreground_color_selector = 0x7f090970;

  public static final int m3_fab_ripple_color_selector = 0x7f090971;

  public static final int m3_filled_icon_button_container_color_selector = 0x7f090972;

  public static final int m3_highlighted_text = 0x7f090973;

  public static final int m3_hint_foreground = 0x7f090974;

  public static final int m3_icon_button_icon_color_selector = 0x7f090975;

  public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f090976;

  public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f090977;

  public static final int m3_navigation_bar_ripple_color_selector = 0x7f090978;

  public static final int m3_navigation_item_background_color = 0x7f090979;

  public static final int m3_navigation_item_icon_tint = 0x7f09097a;

  public static final int m3_navigation_item_ripple_color = 0x7f09097b;

  public static final int m3_navigation_item_text_color = 0x7f09097c;

  public static final int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f09097d;

  public static final int m3_navigation_rail_item_with_indicator_label_tint = 0x7f09097e;

  public static final int m3_navigation_rail_ripple_color_selector = 0x7f09097f;

  public static final int m3_popupmenu_overlay_color = 0x7f090980;

  public static final int m3_primary_text_disable_only = 0x7f090981;

  public static final int m3_radiobutton_button_tint = 0x7f090982;

  public static final int m3_radiobutton_ripple_tint = 0x7f090983;

  /**
   * The name black sorts ahead of dynamic_, so this single palette constant sits just before the
   * long run of dynamic palette tones.
   */
  public static final int m3_ref_palette_black = 0x7f090984;

  public static final int m3_ref_palette_dynamic_neutral0 = 0x7f090985;

  public static final int m3_ref_palette_dynamic_neutral10 = 0x7f090986;

  /**
   * The tone numbers in these names sort as text, not as numbers. So neutral100 (0x7f090987) sits
   * between neutral10 (0x7f090986) and neutral12 (0x7f090988). Walking these constants by rising
   * value gives tones 0, 10, 100, 12, 17 rather than numeric order.
   */
  public static final int m3_ref_palette_dynamic_neutral100 = 0x7f090987;

  public static final int m3_ref_palette_dynamic_neutral12 = 0x7f090988;

  public static final int m3_ref_palette_dynamic_neutral17 = 0x7f090989;

  public static final int m3_ref_palette_dynamic_neutral20 = 0x7f09098a;

  public static final int m3_ref_palette_dynamic_neutral22 = 0x7f09098b;

  public static final int m3_ref_palette_dynamic_neutral24 = 0x7f09098c;

  public static final int m3_ref_palette_dynamic_neutral30 = 0x7f09098d;

  /**
   * For the same text-order reason, neutral4 comes after neutral30 and before neutral40, and
   * neutral6 further down comes after neutral50.
   */
  public static final int m3_ref_palette_dynamic_neutral4 = 0x7f09098e;

  public static final int m3_ref_palette_dynamic_neutral40 = 0x7f09098f;

  public static final int m3_ref_palette_dynamic_neutral50 = 0x7f090990;

  public static final int m3_ref_palette_dynamic_neutral6 = 0x7f090991;

  public static final int m3_ref_palette_dynamic_neutral60 = 0x7f090992;

  public static final int m3_ref_palette_dynamic_neutral70 = 0x7f090993;

  public static final int m3_ref_palette_dynamic_neutral80 = 0x7f090994;

  public static final int m3_ref_palette_dynamic_neutral87 = 0x7f090995;

  public static final int m3_ref_palette_dynamic_neutral90 = 0x7f090996;

  public static final int m3_ref_palette_dynamic_neutral92 = 0x7f090997;

  public static final int m3_ref_palette_dynamic_neutral94 = 0x7f090998;

  public static final int m3_ref_palette_dynamic_neutral95 = 0x7f090999;

  public static final int m3_ref_palette_dynamic_neutral96 = 0x7f09099a;

  public static final int m3_ref_palette_dynamic_neutral98 = 0x7f09099b;

  public static final int m3_ref_palette_dynamic_neutral99 = 0x7f09099c;

  /**
   * The neutral_variant tones follow all the plain neutral tones because the digit 9 (0x39) sorts
   * before the underscore (0x5F). So neutral99 at 0x99c comes just before neutral_variant0 at
   * 0x99d.
   */
  public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f09099d;

  public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f09099e;

  public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f09099f;

  public static final int m3_ref_palette_dynamic_neutral_variant12 = 0x7f0909a0;

  public static final int m3_ref_palette_dynamic_neutral_variant17 = 0x7f0909a1;

  public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0909a2;

  public static final int m3_ref_palette_dynamic_neutral_variant22 = 0x7f0909a3;

  public static final int m3_ref_palette_dynamic_neutral_variant24 = 0x7f0909a4;

  public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f0909a5;

  public static final int m3_ref_palette_dynamic_neutral_variant4 = 0x7f0909a6;

  public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f0909a7;

  public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0909a8;

  public static final int m3_ref_palette_dynamic_neutral_variant6 = 0x7f0909a9;

  public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0909aa;

  public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0909ab;

  public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0909ac;

  public static final int m3_ref_palette_dynamic_neutral_variant87 = 0x7f0909ad;

  public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0909ae;

  public static final int m3_ref_palette_dynamic_neutral_variant92 = 0x7f0909af;

  public static final int m3_ref_palette_dynamic_neutral_variant94 = 0x7f0909b0;

  public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0909b1;

  public static final int m3_ref_palette_dynamic_neutral_variant96 = 0x7f0909b2;

  public static final int m3_ref_palette_dynamic_neutral_variant98 = 0x7f0909b3;

  public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0909b4;

  /**
   * The palettes do not all hold the same tones. The dynamic neutral block runs from 0x985 to
   * 0x99c, which is 24 constants, while this primary block runs from 0x9b5 to 0x9c1, which is 13.
   * So a tone's position in one palette cannot be used to find the same tone in another.
   */
  public static final int m3_ref_palette_dynamic_primary0 = 0x7f0909b5;

  public static final int m3_ref_palette_dynamic_primary10 = 0x7f0909b6;

  public static final int m3_ref_palette_dynamic_primary100 = 0x7f0909b7;

  public static final int m3_ref_palette_dynamic_primary20 = 0x7f0909b8;

  public static final int m3_ref_palette_dynamic_primary30 = 0x7f0909b9;

  public static final int m3_ref_palette_dynamic_primary40 = 0x7f0909ba;

  public static final int m3_ref_palette_dynamic_primary50 = 0x7f0909bb;

  public static final int m3_ref_palette_dynamic_primary60 = 0x7f0909bc;

  public static final int m3_ref_palette_dynamic_primary70 = 0x7f0909bd;

  public static final int m3_ref_palette_dynamic_primary80 = 0x7f0909be;

  public static final int m3_ref_palette_dynamic_primary90 = 0x7f0909bf;

  public static final int m3_ref_palette_dynamic_primary95 = 0x7f0909c0;

  public static final int m3_ref_palette_dynamic_primary99 = 0x7f0909c1;

  /**
   * The secondary and tertiary blocks shown here repeat primary's 13 tones: 0, 10, 100, 20 and
   * then up in tens to 90, with 95 and 99 at the end. Each block starts directly after the one
   * before it, so secondary0 takes the next value after primary99.
   */
  public static final int m3_ref_palette_dynamic_secondary0 = 0x7f0909c2;

  public static final int m3_ref_palette_dynamic_secondary10 = 0x7f0909c3;

  public static final int m3_ref_palette_dynamic_secondary100 = 0x7f0909c4;

  public static final int m3_ref_palette_dynamic_secondary20 = 0x7f0909c5;

  public static final int m3_ref_palette_dynamic_secondary30 = 0x7f0909c6;

  public static final int m3_ref_palette_dynamic_secondary40 = 0x7f0909c7;

  public static final int m3_ref_palette_dynamic_secondary50 = 0x7f0909c8;

  public static final int m3_ref_palette_dynamic_secondary60 = 0x7f0909c9;

  public static final int m3_ref_palette_dynamic_secondary70 = 0x7f0909ca;

  public static final int m3_ref_palette_dynamic_secondary80 = 0x7f0909cb;

  public static final int m3_ref_palette_dynamic_secondary90 = 0x7f0909cc;

  public static final int m3_ref_palette_dynamic_secondary95 = 0x7f0909cd;

  public static final int m3_ref_palette_dynamic_secondary99 = 0x7f0909ce;

  public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f0909cf;

  public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f0909d0;

  public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f0909d1;

  public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f0909d2;

  public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f0909d3;

  public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f0909d4;

  public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f0909d5;

  public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f0909d6;

  public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f0909d7;

  public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f0909d8;

  public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f0909d9;

  public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f0909da;

  public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f0909db;

  /**
   * The error palette has no dynamic_ form among these names. It carries the same 13 tones as the
   * primary block, from 0x9dc to 0x9e8.
   */
  public static final int m3_ref_palette_error0 = 0x7f0909dc;

  public static final int m3_ref_palette_error10 = 0x7f0909dd;

  public static final int m3_ref_palette_error100 = 0x7f0909de;

  public static final int m3_ref_palette_error20 = 0x7f0909df;

  public static final int m3_ref_palette_error30 = 0x7f0909e0;

  public static final int m3_ref_palette_error40 = 0x7f0909e1;

  public static final int m3_ref_palette_error50 = 0x7f0909e2;

  public static final int m3_ref_palette_error60 = 0x7f0909e3;

  public static final int m3_ref_palette_error70 = 0x7f0909e4;

  public static final int m3_ref_palette_error80 = 0x7f0909e5;

  public static final int m3_ref_palette_error90 = 0x7f0909e6;

  public static final int m3_ref_palette_error95 = 0x7f0909e7;

  public static final int m3_ref_palette_error99 = 0x7f0909e8;

  /**
   * The non-dynamic neutral tones start here and use the same text ordering as the dynamic ones.
   * So neutral10, the next name, takes the next value, 0x7f0909ea.
   */
  public static final int m3_ref_palette_neutral0 = 0x7f0909e9;

  public static final int m3_ref_palette_neutral10 = 0x7f0909ea;
}
