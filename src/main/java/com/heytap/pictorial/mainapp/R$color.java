/*
 * Holds compile-time int constants that name colour resources, one field each, so code can refer
 * to a colour by field rather than by raw number. Each value follows the Android resource id
 * layout: top byte 0x7f for the package, next byte 0x09 shared by every field here, and a 16-bit
 * entry index in the low half. The entries run without gaps from index 0x044c to 0x0599, 334
 * fields in all, and their order follows the ASCII order of the field names. Nothing here holds
 * state or runs code; callers hand a value to the platform's resource lookup, which returns the
 * colour for the current configuration.
 */
package com.heytap.pictorial.mainapp;

// Colour resource identifiers of the coui_ colour set.
public final class R$color {

  /**
   * Entry index 0x044c, decimal 1100, is the lowest in the class; it sorts first because uppercase
   * Y (0x59) comes before the underscore (0x5f) in ASCII, so these camel-case names land ahead of
   * every coui_ name. As a static final int with a constant initialiser, the value is copied into
   * each class that reads it when that class is compiled, so a changed number here only reaches
   * callers once they are rebuilt.
   */
  public static final int couiYellowTintControlNormalFg = 0x7f09044c;

  /**
   * Each field is the one above plus one: 0x7f09044c + 1 = 0x7f09044d. Adding or removing a name
   * earlier in the order would shift every later index, so stored copies of these ints, for
   * example in saved state, cannot be relied on to match a later build.
   */
  public static final int couiYellowTintControlPressed = 0x7f09044d;

  public static final int couiYellowTintLightNormal = 0x7f09044e;

  public static final int couiYellowTintLightPressed = 0x7f09044f;

  /**
   * The alert-dialog names start at entry 0x0450. A plain name and its _dark form are separate ids
   * one apart, here 0x0450 and 0x0451; nothing in this class links them, so which one applies is
   * decided by the code that looks them up.
   */
  public static final int coui_alert_dialog_background_tint = 0x7f090450;

  public static final int coui_alert_dialog_background_tint_dark = 0x7f090451;

  public static final int coui_alert_dialog_button_color_pressed = 0x7f090452;

  public static final int coui_alert_dialog_button_color_tiny = 0x7f090453;

  public static final int coui_alert_dialog_button_text_color_tiny = 0x7f090454;

  public static final int coui_alert_dialog_content_text_color = 0x7f090455;

  public static final int coui_alert_dialog_content_text_color_dark = 0x7f090456;

  public static final int coui_alert_dialog_content_text_color_light = 0x7f090457;

  public static final int coui_alert_dialog_title_text_color = 0x7f090458;

  public static final int coui_alert_dialog_title_text_color_dark = 0x7f090459;

  public static final int coui_alert_dialog_title_text_color_light = 0x7f09045a;

  /**
   * coui_appbar_default_bg at 0x045b follows the alert-dialog names only because p sorts after l.
   * Neighbouring ids therefore say nothing about which widget a colour belongs to, only where its
   * name falls in the order.
   */
  public static final int coui_appbar_default_bg = 0x7f09045b;

  public static final int coui_arrow_next_color = 0x7f09045c;

  public static final int coui_autocomplete_text_color = 0x7f09045d;

  /**
   * coui_border at 0x045e comes before every coui_borderless_ name because a name that is a prefix
   * of a longer one sorts ahead of it. Wherever one name prefixes another, short and long names
   * end up next to each other in the numbering.
   */
  public static final int coui_border = 0x7f09045e;

  public static final int coui_borderless_button_solid_color_disabled = 0x7f09045f;

  public static final int coui_borderless_button_solid_color_normal = 0x7f090460;

  public static final int coui_borderless_button_solid_dark_color_disabled = 0x7f090461;

  public static final int coui_borderless_button_solid_dark_color_normal = 0x7f090462;

  public static final int coui_borderless_button_text_color = 0x7f090463;

  public static final int coui_borderless_button_text_color_disabled = 0x7f090464;

  public static final int coui_borderless_button_text_dark_color = 0x7f090465;

  public static final int coui_borderless_button_text_dark_color_disabled = 0x7f090466;

  /**
   * Seven bottom_alert_dialog ids (0x0467 to 0x046d) come before the three bottom_assignment ones
   * (0x046e to 0x0470) because l sorts before s. After those come bottom_sheet at 0x0471 and
   * bottom_tool at 0x0472.
   */
  public static final int coui_bottom_alert_dialog_button_text_color = 0x7f090467;

  public static final int coui_bottom_alert_dialog_button_text_color_dark = 0x7f090468;

  /**
   * Like every field here, this one is a plain int; the field type alone does not show what kind
   * of colour resource the id refers to.
   */
  public static final int coui_bottom_alert_dialog_button_text_color_selector = 0x7f090469;

  public static final int coui_bottom_alert_dialog_button_warning_color = 0x7f09046a;

  public static final int coui_bottom_alert_dialog_message_text_color_dark = 0x7f09046b;

  public static final int coui_bottom_alert_dialog_summary_text_color = 0x7f09046c;

  public static final int coui_bottom_alert_dialog_summary_text_color_selector = 0x7f09046d;

  public static final int coui_bottom_assignment_alert_dialog_button_text_color = 0x7f09046e;

  public static final int coui_bottom_assignment_alert_dialog_button_text_color_dark = 0x7f09046f;

  public static final int coui_bottom_assignment_alert_dialog_button_text_color_light = 0x7f090470;

  public static final int coui_bottom_sheet_bottom_btn_text_color = 0x7f090471;

  public static final int coui_bottom_tool_navigation_item_selector = 0x7f090472;

  /**
   * The coui_btn_ names fill entries 0x0473 to 0x04ab, which is 0x04ab - 0x0473 + 1 = 57 fields.
   * They come before the coui_button_ names because the letter after coui_b is t, and b, u follows
   * t.
   */
  public static final int coui_btn_borderless_color = 0x7f090473;

  public static final int coui_btn_borderless_text_color = 0x7f090474;

  public static final int coui_btn_check_color_off_disabled = 0x7f090475;

  public static final int coui_btn_check_color_off_normal = 0x7f090476;

  public static final int coui_btn_check_color_on_disabled = 0x7f090477;

  public static final int coui_btn_check_dark_color_off_disabled = 0x7f090478;

  public static final int coui_btn_check_dark_color_off_normal = 0x7f090479;

  public static final int coui_btn_check_dark_color_on_disabled = 0x7f09047a;

  public static final int coui_btn_check_inner_color_on_disabled = 0x7f09047b;

  public static final int coui_btn_check_inner_color_on_normal = 0x7f09047c;

  public static final int coui_btn_check_inner_dark_color_on_disabled = 0x7f09047d;

  /**
   * coui_btn_default_text_color at 0x047e and its _disable, _disable_dark and _disable_light forms
   * (0x047f to 0x0481) all precede coui_btn_default_text_disabled_color at 0x0482. After the
   * shared coui_btn_default_text_ prefix, the next letters are c and d.
   */
  public static final int coui_btn_default_text_color = 0x7f09047e;

  public static final int coui_btn_default_text_color_disable = 0x7f09047f;

  public static final int coui_btn_default_text_color_disable_dark = 0x7f090480;

  public static final int coui_btn_default_text_color_disable_light = 0x7f090481;

  public static final int coui_btn_default_text_disabled_color = 0x7f090482;

  public static final int coui_btn_default_text_normal_color = 0x7f090483;

  public static final int coui_btn_default_text_pressed_color = 0x7f090484;

  public static final int coui_btn_drawable_color_disabled = 0x7f090485;

  public static final int coui_btn_eye_color_disabled = 0x7f090486;

  public static final int coui_btn_eye_color_normal = 0x7f090487;

  public static final int coui_btn_eye_color_pressed = 0x7f090488;

  public static final int coui_btn_eye_dark_color_normal = 0x7f090489;

  public static final int coui_btn_eye_light_color_normal = 0x7f09048a;

  public static final int coui_btn_eye_slash_color_left_top = 0x7f09048b;

  public static final int coui_btn_eye_slash_dark_color_left_top = 0x7f09048c;

  public static final int coui_btn_eye_slash_light_color_left_top = 0x7f09048d;

  /**
   * large_half (0x048e) comes before large_text (0x048f) because h sorts before t, so the
   * half-colour entry is numbered ahead of the plain text colour.
   */
  public static final int coui_btn_large_half_text_color = 0x7f09048e;

  public static final int coui_btn_large_text_color = 0x7f09048f;

  public static final int coui_btn_large_text_color_light = 0x7f090490;

  public static final int coui_btn_mian_default_text_color = 0x7f090491;

  public static final int coui_btn_part_check_color_on_disabled = 0x7f090492;

  public static final int coui_btn_part_check_inner_color_on_disabled = 0x7f090493;

  public static final int coui_btn_part_check_inner_color_on_normal = 0x7f090494;

  public static final int coui_btn_part_check_inner_dark_color_on_disabled = 0x7f090495;

  public static final int coui_btn_part_check_inner_light_color_on_disabled = 0x7f090496;

  public static final int coui_btn_radio_background_color = 0x7f090497;

  public static final int coui_btn_radio_background_dark_color = 0x7f090498;

  public static final int coui_btn_radio_color_on = 0x7f090499;

  public static final int coui_btn_radio_color_on_disabled = 0x7f09049a;

  public static final int coui_btn_radio_dark_color_disabled = 0x7f09049b;

  public static final int coui_btn_radio_dark_color_off = 0x7f09049c;

  public static final int coui_btn_radio_dark_color_on = 0x7f09049d;

  public static final int coui_btn_radio_dark_color_on_disabled = 0x7f09049e;

  public static final int coui_btn_radio_light_color_on_disabled = 0x7f09049f;

  public static final int coui_btn_radio_on_disabled_bg = 0x7f0904a0;

  public static final int coui_btn_secondary_text_color = 0x7f0904a1;

  public static final int coui_btn_secondary_text_color_disable = 0x7f0904a2;

  public static final int coui_btn_secondary_text_color_disable_dark = 0x7f0904a3;

  public static final int coui_btn_secondary_text_color_disable_light = 0x7f0904a4;

  public static final int coui_btn_stress_text_color = 0x7f0904a5;

  public static final int coui_btn_stress_text_disabled_color = 0x7f0904a6;

  public static final int coui_btn_stress_text_normal_color = 0x7f0904a7;

  public static final int coui_btn_stress_text_pressed_color = 0x7f0904a8;

  public static final int coui_btn_tiny_default_text_color = 0x7f0904a9;

  public static final int coui_btn_tiny_halfcolor_text_color = 0x7f0904aa;

  public static final int coui_btn_tiny_translate_text_color = 0x7f0904ab;

  /**
   * The coui_button_ names take entries 0x04ac to 0x04c2, which is 23 fields, and follow the whole
   * coui_btn_ block.
   */
  public static final int coui_button_main_disable = 0x7f0904ac;

  public static final int coui_button_main_disable_text = 0x7f0904ad;

  public static final int coui_button_neutral_color = 0x7f0904ae;

  public static final int coui_button_neutral_color_disable = 0x7f0904af;

  public static final int coui_button_neutral_color_disable_dark = 0x7f0904b0;

  public static final int coui_button_neutral_color_disable_light = 0x7f0904b1;

  public static final int coui_button_neutral_color_light = 0x7f0904b2;

  public static final int coui_button_second_disable_text = 0x7f0904b3;

  public static final int coui_button_sub = 0x7f0904b4;

  public static final int coui_button_sub_disable = 0x7f0904b5;

  public static final int coui_button_sub_disable_light = 0x7f0904b6;

  public static final int coui_button_sub_press = 0x7f0904b7;

  public static final int coui_button_sub_text = 0x7f0904b8;

  public static final int coui_button_sub_text_disable = 0x7f0904b9;

  public static final int coui_button_sub_text_disable_light = 0x7f0904ba;

  public static final int coui_button_sub_text_light = 0x7f0904bb;

  public static final int coui_button_sub_text_press = 0x7f0904bc;

  public static final int coui_button_text_color_disabled = 0x7f0904bd;

  public static final int coui_button_tiny_halfcolor = 0x7f0904be;

  public static final int coui_button_tiny_halfcolor_disable = 0x7f0904bf;

  public static final int coui_button_tiny_halfcolor_text = 0x7f0904c0;

  public static final int coui_button_tiny_halfcolor_text_disable = 0x7f0904c1;

  public static final int coui_button_translate_color = 0x7f0904c2;

  public static final int coui_center_alert_dialog_button_text_color = 0x7f0904c3;

  public static final int coui_center_alert_dialog_button_text_color_dark = 0x7f0904c4;

  public static final int coui_center_alert_dialog_button_text_color_light = 0x7f0904c5;

  /**
   * coui_chip_ names (0x04c6 and 0x04c7) sit between the center alert-dialog names and the
   * circular-progress names, because h sorts after e and before i.
   */
  public static final int coui_chip_background_color = 0x7f0904c6;

  public static final int coui_chip_text_color = 0x7f0904c7;

  /**
   * coui_circular_progress_shadow_color (0x04c8) precedes coui_circular_progressbar_ (0x04c9)
   * because the underscore, 0x5f, is lower than b, 0x62, at the first character where the names
   * differ.
   */
  public static final int coui_circular_progress_shadow_color = 0x7f0904c8;

  public static final int coui_circular_progressbar_default_track_primary_tint = 0x7f0904c9;

  public static final int coui_circular_progressbar_default_track_secondary_tint = 0x7f0904ca;

  public static final int coui_clickable_text_color = 0x7f0904cb;

  public static final int coui_clickable_text_color_disabled = 0x7f0904cc;

  public static final int coui_clickable_text_color_pressed = 0x7f0904cd;

  public static final int coui_clickable_text_color_selected = 0x7f0904ce;

  public static final int coui_code_input_security_circle_color = 0x7f0904cf;

  /**
   * The additional-colour names cover ten hues, each in three forms, so 30 fields from 0x04d0 to
   * 0x04ed (0x04ed - 0x04d0 + 1 = 30). Hues run alphabetically from azure to yellow.
   */
  public static final int coui_color_additional_azure = 0x7f0904d0;

  public static final int coui_color_additional_azure_dark = 0x7f0904d1;

  public static final int coui_color_additional_azure_light = 0x7f0904d2;

  /**
   * Within one hue, the plain name comes first, then _dark, then _light. Here that is blue 0x04d3,
   * blue_dark 0x04d4 and blue_light 0x04d5: the shorter prefix sorts first, and d comes before l.
   */
  public static final int coui_color_additional_blue = 0x7f0904d3;

  public static final int coui_color_additional_blue_dark = 0x7f0904d4;

  public static final int coui_color_additional_blue_light = 0x7f0904d5;

  public static final int coui_color_additional_cyan = 0x7f0904d6;

  public static final int coui_color_additional_cyan_dark = 0x7f0904d7;

  public static final int coui_color_additional_cyan_light = 0x7f0904d8;

  public static final int coui_color_additional_green = 0x7f0904d9;

  public static final int coui_color_additional_green_dark = 0x7f0904da;

  public static final int coui_color_additional_green_light = 0x7f0904db;

  public static final int coui_color_additional_mint = 0x7f0904dc;

  public static final int coui_color_additional_mint_dark = 0x7f0904dd;

  public static final int coui_color_additional_mint_light = 0x7f0904de;

  public static final int coui_color_additional_orange = 0x7f0904df;

  public static final int coui_color_additional_orange_dark = 0x7f0904e0;

  public static final int coui_color_additional_orange_light = 0x7f0904e1;

  public static final int coui_color_additional_purple = 0x7f0904e2;

  public static final int coui_color_additional_purple_dark = 0x7f0904e3;

  public static final int coui_color_additional_purple_light = 0x7f0904e4;

  public static final int coui_color_additional_red = 0x7f0904e5;

  public static final int coui_color_additional_red_dark = 0x7f0904e6;

  public static final int coui_color_additional_red_light = 0x7f0904e7;

  public static final int coui_color_additional_violet = 0x7f0904e8;

  public static final int coui_color_additional_violet_dark = 0x7f0904e9;

  public static final int coui_color_additional_violet_light = 0x7f0904ea;

  public static final int coui_color_additional_yellow = 0x7f0904eb;

  public static final int coui_color_additional_yellow_dark = 0x7f0904ec;

  public static final int coui_color_additional_yellow_light = 0x7f0904ed;

  /**
   * The assist block has the same ten hues and three forms as the additional block, so every
   * assist id is the matching additional id plus 30. For example, azure is 0x04d0 + 0x1e = 0x04ee.
   */
  public static final int coui_color_assist_azure = 0x7f0904ee;

  public static final int coui_color_assist_azure_dark = 0x7f0904ef;

  public static final int coui_color_assist_azure_light = 0x7f0904f0;

  public static final int coui_color_assist_blue = 0x7f0904f1;

  public static final int coui_color_assist_blue_dark = 0x7f0904f2;

  public static final int coui_color_assist_blue_light = 0x7f0904f3;

  public static final int coui_color_assist_cyan = 0x7f0904f4;

  public static final int coui_color_assist_cyan_dark = 0x7f0904f5;

  public static final int coui_color_assist_cyan_light = 0x7f0904f6;

  public static final int coui_color_assist_green = 0x7f0904f7;

  public static final int coui_color_assist_green_dark = 0x7f0904f8;

  public static final int coui_color_assist_green_light = 0x7f0904f9;

  public static final int coui_color_assist_mint = 0x7f0904fa;

  public static final int coui_color_assist_mint_dark = 0x7f0904fb;

  public static final int coui_color_assist_mint_light = 0x7f0904fc;

  public static final int coui_color_assist_orange = 0x7f0904fd;

  public static final int coui_color_assist_orange_dark = 0x7f0904fe;

  public static final int coui_color_assist_orange_light = 0x7f0904ff;

  public static final int coui_color_assist_purple = 0x7f090500;

  public static final int coui_color_assist_purple_dark = 0x7f090501;

  public static final int coui_color_assist_purple_light = 0x7f090502;

  public static final int coui_color_assist_red = 0x7f090503;

  public static final int coui_color_assist_red_dark = 0x7f090504;

  public static final int coui_color_assist_red_light = 0x7f090505;

  public static final int coui_color_assist_violet = 0x7f090506;

  public static final int coui_color_assist_violet_dark = 0x7f090507;

  public static final int coui_color_assist_violet_light = 0x7f090508;

  public static final int coui_color_assist_yellow = 0x7f090509;

  public static final int coui_color_assist_yellow_dark = 0x7f09050a;

  public static final int coui_color_assist_yellow_light = 0x7f09050b;

  /**
   * Plain hue names such as coui_color_azure also have _variant forms. These follow _light (0x050f
   * after 0x050e) because v sorts after l, so each hue takes six consecutive entries.
   */
  public static final int coui_color_azure = 0x7f09050c;

  public static final int coui_color_azure_dark = 0x7f09050d;

  public static final int coui_color_azure_light = 0x7f09050e;

  public static final int coui_color_azure_variant = 0x7f09050f;

  public static final int coui_color_azure_variant_dark = 0x7f090510;

  public static final int coui_color_azure_variant_light = 0x7f090511;

  /**
   * Background names show that capitals sort before underscores. background_elevatedWithCard
   * (0x0515) comes ahead of background_elevated_dark (0x0518) because W is 0x57 and the underscore
   * is 0x5f.
   */
  public static final int coui_color_background = 0x7f090512;

  public static final int coui_color_background_dark = 0x7f090513;

  public static final int coui_color_background_elevated = 0x7f090514;

  public static final int coui_color_background_elevatedWithCard = 0x7f090515;

  public static final int coui_color_background_elevatedWithCard_dark = 0x7f090516;

  public static final int coui_color_background_elevatedWithCard_light = 0x7f090517;

  public static final int coui_color_background_elevated_dark = 0x7f090518;

  public static final int coui_color_background_elevated_light = 0x7f090519;

  public static final int coui_color_background_light = 0x7f09051a;

  public static final int coui_color_background_top = 0x7f09051b;

  public static final int coui_color_background_top_dark = 0x7f09051c;

  public static final int coui_color_background_top_light = 0x7f09051d;

  /**
   * background_with_card (0x051e) comes after background_top (0x051b) because t sorts before w, so
   * the two card-related background families are not adjacent.
   */
  public static final int coui_color_background_with_card = 0x7f09051e;

  public static final int coui_color_background_with_card_dark = 0x7f09051f;

  public static final int coui_color_background_with_card_light = 0x7f090520;

  /**
   * coui_color_bar (0x0521) and coui_color_bottom_bar (0x052a) are nine entries apart because the
   * blue names, starting with bl, fall between ba and bo.
   */
  public static final int coui_color_bar = 0x7f090521;

  public static final int coui_color_bar_dark = 0x7f090522;

  public static final int coui_color_bar_light = 0x7f090523;

  public static final int coui_color_blue = 0x7f090524;

  public static final int coui_color_blue_dark = 0x7f090525;

  public static final int coui_color_blue_light = 0x7f090526;

  public static final int coui_color_blue_variant = 0x7f090527;

  public static final int coui_color_blue_variant_dark = 0x7f090528;

  public static final int coui_color_blue_variant_light = 0x7f090529;

  public static final int coui_color_bottom_bar = 0x7f09052a;

  public static final int coui_color_btn_background_color = 0x7f09052b;

  /**
   * coui_color_card (0x052c) is followed by card_background (0x052d to 0x052f) before card_dark
   * (0x0530), because card_b sorts before card_d. A name's _dark form is not always the next id.
   */
  public static final int coui_color_card = 0x7f09052c;

  public static final int coui_color_card_background = 0x7f09052d;

  public static final int coui_color_card_background_dark = 0x7f09052e;

  public static final int coui_color_card_background_light = 0x7f09052f;

  public static final int coui_color_card_dark = 0x7f090530;

  public static final int coui_color_card_light = 0x7f090531;

  public static final int coui_color_card_pressed = 0x7f090532;

  public static final int coui_color_card_pressed_dark = 0x7f090533;

  public static final int coui_color_card_pressed_light = 0x7f090534;

  /**
   * Numeric suffixes sort as text, not by value. container12 (0x0535) and container16 (0x0538)
   * come before container4 (0x053b) and container8 (0x053e) because the digit 1 is lower than 4
   * and 8.
   */
  public static final int coui_color_container12 = 0x7f090535;

  public static final int coui_color_container12_dark = 0x7f090536;

  public static final int coui_color_container12_light = 0x7f090537;

  public static final int coui_color_container16 = 0x7f090538;

  public static final int coui_color_container16_dark = 0x7f090539;

  public static final int coui_color_container16_light = 0x7f09053a;

  public static final int coui_color_container4 = 0x7f09053b;

  public static final int coui_color_container4_dark = 0x7f09053c;

  public static final int coui_color_container4_light = 0x7f09053d;

  public static final int coui_color_container8 = 0x7f09053e;

  public static final int coui_color_container8_dark = 0x7f09053f;

  public static final int coui_color_container8_light = 0x7f090540;

  /**
   * The hue-named container entries start at 0x0541, after container8, because the underscore
   * (0x5f) is higher than any digit (0x30 to 0x39).
   */
  public static final int coui_color_container_azure = 0x7f090541;

  public static final int coui_color_container_azure_dark = 0x7f090542;

  public static final int coui_color_container_azure_light = 0x7f090543;

  public static final int coui_color_container_blue = 0x7f090544;

  public static final int coui_color_container_blue_dark = 0x7f090545;

  public static final int coui_color_container_blue_light = 0x7f090546;

  public static final int coui_color_container_cyan = 0x7f090547;

  public static final int coui_color_container_cyan_dark = 0x7f090548;

  public static final int coui_color_container_cyan_light = 0x7f090549;

  public static final int coui_color_container_green = 0x7f09054a;

  public static final int coui_color_container_green_dark = 0x7f09054b;

  public static final int coui_color_container_green_light = 0x7f09054c;

  public static final int coui_color_container_mint = 0x7f09054d;

  public static final int coui_color_container_mint_dark = 0x7f09054e;

  public static final int coui_color_container_mint_light = 0x7f09054f;

  public static final int coui_color_container_orange = 0x7f090550;

  public static final int coui_color_container_orange_dark = 0x7f090551;

  public static final int coui_color_container_orange_light = 0x7f090552;

  public static final int coui_color_container_purple = 0x7f090553;

  public static final int coui_color_container_purple_dark = 0x7f090554;

  public static final int coui_color_container_purple_light = 0x7f090555;

  public static final int coui_color_container_red = 0x7f090556;

  public static final int coui_color_container_red_dark = 0x7f090557;

  public static final int coui_color_container_red_light = 0x7f090558;

  /**
   * container_solid (0x0559) sits between the red and theme container names only because s falls
   * between r and t.
   */
  public static final int coui_color_container_solid = 0x7f090559;

  public static final int coui_color_container_solid_dark = 0x7f09055a;

  public static final int coui_color_container_solid_light = 0x7f09055b;

  /**
   * container_theme_blue and container_theme_green come before the halftone names, while theme
   * orange, red and yellow come after them. This is because b and g sort before h, and o, r and y
   * sort after it.
   */
  public static final int coui_color_container_theme_blue = 0x7f09055c;

  public static final int coui_color_container_theme_blue_dark = 0x7f09055d;

  public static final int coui_color_container_theme_blue_light = 0x7f09055e;

  public static final int coui_color_container_theme_green = 0x7f09055f;

  public static final int coui_color_container_theme_green_dark = 0x7f090560;

  public static final int coui_color_container_theme_green_light = 0x7f090561;

  /**
   * The halftone names span five hues in three forms each, so 15 fields from 0x0562 to 0x0570.
   */
  public static final int coui_color_container_theme_halftone_blue = 0x7f090562;

  public static final int coui_color_container_theme_halftone_blue_dark = 0x7f090563;

  public static final int coui_color_container_theme_halftone_blue_light = 0x7f090564;

  public static final int coui_color_container_theme_halftone_green = 0x7f090565;

  public static final int coui_color_container_theme_halftone_green_dark = 0x7f090566;

  public static final int coui_color_container_theme_halftone_green_light = 0x7f090567;

  public static final int coui_color_container_theme_halftone_orange = 0x7f090568;

  public static final int coui_color_container_theme_halftone_orange_dark = 0x7f090569;

  public static final int coui_color_container_theme_halftone_orange_light = 0x7f09056a;

  public static final int coui_color_container_theme_halftone_red = 0x7f09056b;

  public static final int coui_color_container_theme_halftone_red_dark = 0x7f09056c;

  public static final int coui_color_container_theme_halftone_red_light = 0x7f09056d;

  public static final int coui_color_container_theme_halftone_yellow = 0x7f09056e;

  public static final int coui_color_container_theme_halftone_yellow_dark = 0x7f09056f;

  public static final int coui_color_container_theme_halftone_yellow_light = 0x7f090570;

  public static final int coui_color_container_theme_orange = 0x7f090571;

  public static final int coui_color_container_theme_orange_dark = 0x7f090572;

  public static final int coui_color_container_theme_orange_light = 0x7f090573;

  public static final int coui_color_container_theme_red = 0x7f090574;

  public static final int coui_color_container_theme_red_dark = 0x7f090575;

  public static final int coui_color_container_theme_red_light = 0x7f090576;

  public static final int coui_color_container_theme_yellow = 0x7f090577;

  public static final int coui_color_container_theme_yellow_dark = 0x7f090578;

  public static final int coui_color_container_theme_yellow_light = 0x7f090579;

  public static final int coui_color_container_violet = 0x7f09057a;

  public static final int coui_color_container_violet_dark = 0x7f09057b;

  public static final int coui_color_container_violet_light = 0x7f09057c;

  public static final int coui_color_container_yellow = 0x7f09057d;

  public static final int coui_color_container_yellow_dark = 0x7f09057e;

  public static final int coui_color_container_yellow_light = 0x7f09057f;

  /**
   * control_highlight (0x0580) precedes controls (0x0581) because the underscore, 0x5f, is lower
   * than s, 0x73, at the first character where the names differ.
   */
  public static final int coui_color_control_highlight = 0x7f090580;

  public static final int coui_color_controls = 0x7f090581;

  public static final int coui_color_controls_dark = 0x7f090582;

  public static final int coui_color_controls_light = 0x7f090583;

  public static final int coui_color_cyan = 0x7f090584;

  public static final int coui_color_cyan_dark = 0x7f090585;

  public static final int coui_color_cyan_light = 0x7f090586;

  public static final int coui_color_cyan_variant = 0x7f090587;

  public static final int coui_color_cyan_variant_dark = 0x7f090588;

  public static final int coui_color_cyan_variant_light = 0x7f090589;

  /**
   * The disable_ names cover five hues in three forms each, so 15 fields from 0x058a to 0x0598.
   */
  public static final int coui_color_disable_blue = 0x7f09058a;

  public static final int coui_color_disable_blue_dark = 0x7f09058b;

  public static final int coui_color_disable_blue_light = 0x7f09058c;

  public static final int coui_color_disable_green = 0x7f09058d;

  public static final int coui_color_disable_green_dark = 0x7f09058e;

  public static final int coui_color_disable_green_light = 0x7f09058f;

  public static final int coui_color_disable_orange = 0x7f090590;

  public static final int coui_color_disable_orange_dark = 0x7f090591;

  public static final int coui_color_disable_orange_light = 0x7f090592;

  public static final int coui_color_disable_red = 0x7f090593;

  public static final int coui_color_disable_red_dark = 0x7f090594;

  public static final int coui_color_disable_red_light = 0x7f090595;

  public static final int coui_color_disable_yellow = 0x7f090596;

  public static final int coui_color_disable_yellow_dark = 0x7f090597;

  public static final int coui_color_disable_yellow_light = 0x7f090598;

  /**
   * disabled_neutral sorts after every disable_ name because the underscore is lower than d. Its
   * entry index 0x0599, decimal 1433, is the highest in the class, and 1433 - 1100 + 1 = 334
   * matches the number of fields, so no index is skipped.
   */
  public static final int coui_color_disabled_neutral = 0x7f090599;
}
