/*
 * Maps colour resource names to the integer identifiers that resource lookups expect, as public
 * static final int constants with no methods and no mutable state. The 336 fields take the values
 * 0x7f09059a through 0x7f0906e9, each one greater than the field before it. The names follow the
 * same ascending alphabetical order. Many names form a base, _dark and _light trio whose
 * identifiers sit next to each other unless another name sorts between them. A value here is an
 * identifier, not a colour: getting the colour itself takes a lookup such as Resources.getColor or
 * ContextCompat.getColor.
 */
package com.heytap.pictorial.mainapp;

// Colour resource identifier constants.
public final class R$color {

				/**
				 * Each identifier packs a package byte, a type byte and a 16-bit entry index. The
				 * top byte 0x7f and the type byte 0x09 are the same for every field here, so only
				 * the entry index changes. This field holds the smallest index, 0x059a (1434). The
				 * last field, coui_page_indicator_trace_dot_color_light, holds 0x06e9 (1769),
				 * which gives 336 consecutive values.
				 */
				public static final int coui_color_disabled_neutral_dark = 0x7f09059a;

				public static final int coui_color_disabled_neutral_light = 0x7f09059b;

				/**
				 * As a static final int with a literal initialiser this is a compile-time
				 * constant. javac copies 0x7f09059c straight into any class that reads
				 * coui_color_divider instead of loading the field, so a class compiled against one
				 * value keeps that value until it is compiled again.
				 */
				public static final int coui_color_divider = 0x7f09059c;

				public static final int coui_color_divider_dark = 0x7f09059d;

				public static final int coui_color_divider_light = 0x7f09059e;

				/**
				 * A base name sorts before its suffixed forms because it is a prefix of them. So
				 * coui_color_error, coui_color_error_dark and coui_color_error_light take
				 * 0x7f09059f, 0x7f0905a0 and 0x7f0905a1 in that order, just as the divider trio
				 * does above.
				 */
				public static final int coui_color_error = 0x7f09059f;

				public static final int coui_color_error_dark = 0x7f0905a0;

				public static final int coui_color_error_light = 0x7f0905a1;

				/**
				 * coui_color_error_text_bg comes after coui_color_error_light, not straight after
				 * coui_color_error, because names are compared character by character and 'l'
				 * sorts before 't'. Its own _dark and _light forms then follow at 0x7f0905a3 and
				 * 0x7f0905a4.
				 */
				public static final int coui_color_error_text_bg = 0x7f0905a2;

				public static final int coui_color_error_text_bg_dark = 0x7f0905a3;

				public static final int coui_color_error_text_bg_light = 0x7f0905a4;

				public static final int coui_color_fill_solid = 0x7f0905a5;

				public static final int coui_color_fill_solid_dark = 0x7f0905a6;

				public static final int coui_color_fill_solid_light = 0x7f0905a7;

				public static final int coui_color_fill_thin = 0x7f0905a8;

				public static final int coui_color_fill_thin_dark = 0x7f0905a9;

				public static final int coui_color_fill_thin_light = 0x7f0905aa;

				/**
				 * The focus colours run blue, green and orange, then the focus_outline group,
				 * since 'or' in orange sorts before 'ou' in outline. focus_red and focus_yellow
				 * come only after all fifteen outline entries, starting at 0x7f0905c3.
				 */
				public static final int coui_color_focus_blue = 0x7f0905ab;

				public static final int coui_color_focus_blue_dark = 0x7f0905ac;

				public static final int coui_color_focus_blue_light = 0x7f0905ad;

				public static final int coui_color_focus_green = 0x7f0905ae;

				public static final int coui_color_focus_green_dark = 0x7f0905af;

				public static final int coui_color_focus_green_light = 0x7f0905b0;

				public static final int coui_color_focus_orange = 0x7f0905b1;

				public static final int coui_color_focus_orange_dark = 0x7f0905b2;

				public static final int coui_color_focus_orange_light = 0x7f0905b3;

				public static final int coui_color_focus_outline_blue = 0x7f0905b4;

				public static final int coui_color_focus_outline_blue_dark = 0x7f0905b5;

				public static final int coui_color_focus_outline_blue_light = 0x7f0905b6;

				public static final int coui_color_focus_outline_green = 0x7f0905b7;

				public static final int coui_color_focus_outline_green_dark = 0x7f0905b8;

				public static final int coui_color_focus_outline_green_light = 0x7f0905b9;

				public static final int coui_color_focus_outline_orange = 0x7f0905ba;

				public static final int coui_color_focus_outline_orange_dark = 0x7f0905bb;

				public static final int coui_color_focus_outline_orange_light = 0x7f0905bc;

				public static final int coui_color_focus_outline_red = 0x7f0905bd;

				public static final int coui_color_focus_outline_red_dark = 0x7f0905be;

				public static final int coui_color_focus_outline_red_light = 0x7f0905bf;

				public static final int coui_color_focus_outline_yellow = 0x7f0905c0;

				public static final int coui_color_focus_outline_yellow_dark = 0x7f0905c1;

				public static final int coui_color_focus_outline_yellow_light = 0x7f0905c2;

				public static final int coui_color_focus_red = 0x7f0905c3;

				public static final int coui_color_focus_red_dark = 0x7f0905c4;

				public static final int coui_color_focus_red_light = 0x7f0905c5;

				public static final int coui_color_focus_yellow = 0x7f0905c6;

				public static final int coui_color_focus_yellow_dark = 0x7f0905c7;

				public static final int coui_color_focus_yellow_light = 0x7f0905c8;

				public static final int coui_color_green = 0x7f0905c9;

				public static final int coui_color_green_dark = 0x7f0905ca;

				public static final int coui_color_green_light = 0x7f0905cb;

				public static final int coui_color_green_variant = 0x7f0905cc;

				public static final int coui_color_green_variant_dark = 0x7f0905cd;

				public static final int coui_color_green_variant_light = 0x7f0905ce;

				public static final int coui_color_hint_neutral = 0x7f0905cf;

				public static final int coui_color_hint_neutral_dark = 0x7f0905d0;

				public static final int coui_color_hint_neutral_light = 0x7f0905d1;

				public static final int coui_color_hover = 0x7f0905d2;

				public static final int coui_color_hover_dark = 0x7f0905d3;

				public static final int coui_color_hover_light = 0x7f0905d4;

				public static final int coui_color_label_on_color = 0x7f0905d5;

				public static final int coui_color_label_on_color_dark = 0x7f0905d6;

				public static final int coui_color_label_on_color_light = 0x7f0905d7;

				/**
				 * Read as a packed ARGB colour, 0x7f0905d8 would give alpha 0x7f with red 0x09,
				 * green 0x05 and blue 0xd8, a half-transparent dark blue. That is why this number
				 * has to pass through a resource lookup before it is used to draw anything.
				 */
				public static final int coui_color_label_primary = 0x7f0905d8;

				public static final int coui_color_label_primary_dark = 0x7f0905d9;

				public static final int coui_color_label_primary_light = 0x7f0905da;

				public static final int coui_color_label_quaternary = 0x7f0905db;

				public static final int coui_color_label_quaternary_dark = 0x7f0905dc;

				public static final int coui_color_label_quaternary_light = 0x7f0905dd;

				public static final int coui_color_label_secondary = 0x7f0905de;

				public static final int coui_color_label_secondary_dark = 0x7f0905df;

				public static final int coui_color_label_secondary_light = 0x7f0905e0;

				public static final int coui_color_label_secondary_variant = 0x7f0905e1;

				public static final int coui_color_label_secondary_variant_dark = 0x7f0905e2;

				public static final int coui_color_label_secondary_variant_light = 0x7f0905e3;

				public static final int coui_color_label_tertiary = 0x7f0905e4;

				public static final int coui_color_label_tertiary_dark = 0x7f0905e5;

				public static final int coui_color_label_tertiary_light = 0x7f0905e6;

				/**
				 * The label_theme colours follow label_tertiary because 'te' sorts before 'th'.
				 * Each of the five hues (blue, green, orange, red, yellow) gets a base, _dark and
				 * _light entry, giving fifteen values from 0x7f0905e7 to 0x7f0905f5.
				 */
				public static final int coui_color_label_theme_blue = 0x7f0905e7;

				public static final int coui_color_label_theme_blue_dark = 0x7f0905e8;

				public static final int coui_color_label_theme_blue_light = 0x7f0905e9;

				public static final int coui_color_label_theme_green = 0x7f0905ea;

				public static final int coui_color_label_theme_green_dark = 0x7f0905eb;

				public static final int coui_color_label_theme_green_light = 0x7f0905ec;

				public static final int coui_color_label_theme_orange = 0x7f0905ed;

				public static final int coui_color_label_theme_orange_dark = 0x7f0905ee;

				public static final int coui_color_label_theme_orange_light = 0x7f0905ef;

				public static final int coui_color_label_theme_red = 0x7f0905f0;

				public static final int coui_color_label_theme_red_dark = 0x7f0905f1;

				public static final int coui_color_label_theme_red_light = 0x7f0905f2;

				public static final int coui_color_label_theme_yellow = 0x7f0905f3;

				public static final int coui_color_label_theme_yellow_dark = 0x7f0905f4;

				public static final int coui_color_label_theme_yellow_light = 0x7f0905f5;

				/**
				 * Because these fields are compile-time constants, they can appear as case labels
				 * in a switch over a resource identifier. Every value in the class is distinct, so
				 * no two such cases can collide.
				 */
				public static final int coui_color_mask = 0x7f0905f6;

				public static final int coui_color_mask_dark = 0x7f0905f7;

				public static final int coui_color_mask_light = 0x7f0905f8;

				public static final int coui_color_mint = 0x7f0905f9;

				public static final int coui_color_mint_dark = 0x7f0905fa;

				public static final int coui_color_mint_light = 0x7f0905fb;

				public static final int coui_color_mint_variant = 0x7f0905fc;

				public static final int coui_color_mint_variant_dark = 0x7f0905fd;

				public static final int coui_color_mint_variant_light = 0x7f0905fe;

				public static final int coui_color_on_primary = 0x7f0905ff;

				public static final int coui_color_on_primary_dark = 0x7f090600;

				public static final int coui_color_on_primary_light = 0x7f090601;

				public static final int coui_color_orange = 0x7f090602;

				public static final int coui_color_orange_dark = 0x7f090603;

				public static final int coui_color_orange_light = 0x7f090604;

				public static final int coui_color_orange_variant = 0x7f090605;

				public static final int coui_color_orange_variant_dark = 0x7f090606;

				public static final int coui_color_orange_variant_light = 0x7f090607;

				/**
				 * The press group shows that a trio is not always adjacent. press_background and
				 * its _dark and _light forms sort between coui_color_press (0x7f090608) and
				 * coui_color_press_dark (0x7f09060c), so here the dark form is four above its base
				 * rather than one.
				 */
				public static final int coui_color_press = 0x7f090608;

				public static final int coui_color_press_background = 0x7f090609;

				public static final int coui_color_press_background_dark = 0x7f09060a;

				public static final int coui_color_press_background_light = 0x7f09060b;

				public static final int coui_color_press_dark = 0x7f09060c;

				public static final int coui_color_press_light = 0x7f09060d;

				public static final int coui_color_primary_blue = 0x7f09060e;

				public static final int coui_color_primary_blue_dark = 0x7f09060f;

				public static final int coui_color_primary_blue_light = 0x7f090610;

				public static final int coui_color_primary_green = 0x7f090611;

				public static final int coui_color_primary_green_dark = 0x7f090612;

				public static final int coui_color_primary_green_light = 0x7f090613;

				public static final int coui_color_primary_neutral = 0x7f090614;

				public static final int coui_color_primary_neutral_dark = 0x7f090615;

				public static final int coui_color_primary_neutral_light = 0x7f090616;

				/**
				 * The primary_on_popup entries sit between primary_neutral and primary_orange,
				 * since 'on' sorts before 'or'. Their fifteen values, 0x7f090617 to 0x7f090625,
				 * all come before coui_color_primary_orange at 0x7f090626.
				 */
				public static final int coui_color_primary_on_popup_blue = 0x7f090617;

				public static final int coui_color_primary_on_popup_blue_dark = 0x7f090618;

				public static final int coui_color_primary_on_popup_blue_light = 0x7f090619;

				public static final int coui_color_primary_on_popup_green = 0x7f09061a;

				public static final int coui_color_primary_on_popup_green_dark = 0x7f09061b;

				public static final int coui_color_primary_on_popup_green_light = 0x7f09061c;

				public static final int coui_color_primary_on_popup_orange = 0x7f09061d;

				public static final int coui_color_primary_on_popup_orange_dark = 0x7f09061e;

				public static final int coui_color_primary_on_popup_orange_light = 0x7f09061f;

				public static final int coui_color_primary_on_popup_red = 0x7f090620;

				public static final int coui_color_primary_on_popup_red_dark = 0x7f090621;

				public static final int coui_color_primary_on_popup_red_light = 0x7f090622;

				public static final int coui_color_primary_on_popup_yellow = 0x7f090623;

				public static final int coui_color_primary_on_popup_yellow_dark = 0x7f090624;

				public static final int coui_color_primary_on_popup_yellow_light = 0x7f090625;

				public static final int coui_color_primary_orange = 0x7f090626;

				public static final int coui_color_primary_orange_dark = 0x7f090627;

				public static final int coui_color_primary_orange_light = 0x7f090628;

				public static final int coui_color_primary_purple = 0x7f090629;

				public static final int coui_color_primary_purple_dark = 0x7f09062a;

				public static final int coui_color_primary_purple_light = 0x7f09062b;

				public static final int coui_color_primary_red = 0x7f09062c;

				public static final int coui_color_primary_red_dark = 0x7f09062d;

				public static final int coui_color_primary_red_light = 0x7f09062e;

				public static final int coui_color_primary_text_blue = 0x7f09062f;

				public static final int coui_color_primary_text_blue_dark = 0x7f090630;

				public static final int coui_color_primary_text_blue_light = 0x7f090631;

				public static final int coui_color_primary_text_green = 0x7f090632;

				public static final int coui_color_primary_text_green_dark = 0x7f090633;

				public static final int coui_color_primary_text_green_light = 0x7f090634;

				public static final int coui_color_primary_text_orange = 0x7f090635;

				public static final int coui_color_primary_text_orange_dark = 0x7f090636;

				public static final int coui_color_primary_text_orange_light = 0x7f090637;

				public static final int coui_color_primary_text_red = 0x7f090638;

				public static final int coui_color_primary_text_red_dark = 0x7f090639;

				public static final int coui_color_primary_text_red_light = 0x7f09063a;

				public static final int coui_color_primary_text_yellow = 0x7f09063b;

				public static final int coui_color_primary_text_yellow_dark = 0x7f09063c;

				public static final int coui_color_primary_text_yellow_light = 0x7f09063d;

				public static final int coui_color_primary_yellow = 0x7f09063e;

				public static final int coui_color_primary_yellow_dark = 0x7f09063f;

				public static final int coui_color_primary_yellow_light = 0x7f090640;

				public static final int coui_color_purple = 0x7f090641;

				public static final int coui_color_purple_dark = 0x7f090642;

				public static final int coui_color_purple_light = 0x7f090643;

				public static final int coui_color_purple_variant = 0x7f090644;

				public static final int coui_color_purple_variant_dark = 0x7f090645;

				public static final int coui_color_purple_variant_light = 0x7f090646;

				public static final int coui_color_quarternary_neutral = 0x7f090647;

				public static final int coui_color_quarternary_neutral_dark = 0x7f090648;

				public static final int coui_color_quarternary_neutral_light = 0x7f090649;

				/**
				 * A field's position can be read off its value. 0x7f09064a minus the first value
				 * 0x7f09059a is 0xb0, or 176, so coui_color_red is the 177th constant in the
				 * class.
				 */
				public static final int coui_color_red = 0x7f09064a;

				public static final int coui_color_red_dark = 0x7f09064b;

				public static final int coui_color_red_light = 0x7f09064c;

				public static final int coui_color_red_variant = 0x7f09064d;

				public static final int coui_color_red_variant_dark = 0x7f09064e;

				public static final int coui_color_red_variant_light = 0x7f09064f;

				public static final int coui_color_ripple_press_background = 0x7f090650;

				public static final int coui_color_ripple_press_background_dark = 0x7f090651;

				public static final int coui_color_ripple_press_background_light = 0x7f090652;

				public static final int coui_color_secondary_blue = 0x7f090653;

				public static final int coui_color_secondary_blue_dark = 0x7f090654;

				public static final int coui_color_secondary_blue_light = 0x7f090655;

				public static final int coui_color_secondary_green = 0x7f090656;

				public static final int coui_color_secondary_green_dark = 0x7f090657;

				public static final int coui_color_secondary_green_light = 0x7f090658;

				public static final int coui_color_secondary_neutral = 0x7f090659;

				public static final int coui_color_secondary_neutral_dark = 0x7f09065a;

				public static final int coui_color_secondary_neutral_light = 0x7f09065b;

				public static final int coui_color_secondary_orange = 0x7f09065c;

				public static final int coui_color_secondary_orange_dark = 0x7f09065d;

				public static final int coui_color_secondary_orange_light = 0x7f09065e;

				public static final int coui_color_secondary_purple = 0x7f09065f;

				public static final int coui_color_secondary_purple_dark = 0x7f090660;

				public static final int coui_color_secondary_purple_light = 0x7f090661;

				public static final int coui_color_secondary_red = 0x7f090662;

				public static final int coui_color_secondary_red_dark = 0x7f090663;

				public static final int coui_color_secondary_red_light = 0x7f090664;

				public static final int coui_color_secondary_yellow = 0x7f090665;

				public static final int coui_color_secondary_yellow_dark = 0x7f090666;

				public static final int coui_color_secondary_yellow_light = 0x7f090667;

				public static final int coui_color_success = 0x7f090668;

				public static final int coui_color_success_dark = 0x7f090669;

				public static final int coui_color_success_light = 0x7f09066a;

				/**
				 * surface, surface_top and surface_with_card form three trios in a row, from
				 * 0x7f09066b to 0x7f090673. surface_top comes before surface_with_card because 't'
				 * sorts before 'w'.
				 */
				public static final int coui_color_surface = 0x7f09066b;

				public static final int coui_color_surface_dark = 0x7f09066c;

				public static final int coui_color_surface_light = 0x7f09066d;

				public static final int coui_color_surface_top = 0x7f09066e;

				public static final int coui_color_surface_top_dark = 0x7f09066f;

				public static final int coui_color_surface_top_light = 0x7f090670;

				public static final int coui_color_surface_with_card = 0x7f090671;

				public static final int coui_color_surface_with_card_dark = 0x7f090672;

				public static final int coui_color_surface_with_card_light = 0x7f090673;

				public static final int coui_color_tips = 0x7f090674;

				public static final int coui_color_tips_dark = 0x7f090675;

				public static final int coui_color_tips_light = 0x7f090676;

				public static final int coui_color_violet = 0x7f090677;

				public static final int coui_color_violet_dark = 0x7f090678;

				public static final int coui_color_violet_light = 0x7f090679;

				public static final int coui_color_violet_variant = 0x7f09067a;

				public static final int coui_color_violet_variant_dark = 0x7f09067b;

				public static final int coui_color_violet_variant_light = 0x7f09067c;

				public static final int coui_color_white = 0x7f09067d;

				public static final int coui_color_white_dark = 0x7f09067e;

				public static final int coui_color_white_light = 0x7f09067f;

				public static final int coui_color_yellow = 0x7f090680;

				public static final int coui_color_yellow_dark = 0x7f090681;

				public static final int coui_color_yellow_light = 0x7f090682;

				public static final int coui_color_yellow_variant = 0x7f090683;

				public static final int coui_color_yellow_variant_dark = 0x7f090684;

				/**
				 * coui_color_yellow_variant_light closes the coui_color_ block at 0x7f090685.
				 * Counted from 0x7f09059a, that block spans 0x685 minus 0x59a plus one values,
				 * which is 236 fields.
				 */
				public static final int coui_color_yellow_variant_light = 0x7f090685;

				/**
				 * coui_dark_btn_drawable_color_disabled follows the whole coui_color_ block
				 * because 'c' in color sorts before 'd' in dark. From here on, names no longer all
				 * come in base, _dark and _light trios.
				 */
				public static final int coui_dark_btn_drawable_color_disabled = 0x7f090686;

				public static final int coui_delete_alert_dialog_button_focused_color = 0x7f090687;

				public static final int coui_dialog_button_text_color_center = 0x7f090688;

				public static final int coui_dialog_content_text_color_large = 0x7f090689;

				public static final int coui_dialog_content_text_color_small = 0x7f09068a;

				public static final int coui_dialog_follow_hand_spot_shadow_color = 0x7f09068b;

				public static final int coui_dialog_list_background_color_above_blur = 0x7f09068c;

				public static final int coui_dialog_list_background_color_no_blur = 0x7f09068d;

				/**
				 * dialog_list_blend_blur and dialog_list_mix_blur each come with _dark and _light
				 * forms. The two dialog_list_background_color entries have neither, and they sort
				 * first because 'ba' precedes 'bl'.
				 */
				public static final int coui_dialog_list_blend_blur = 0x7f09068e;

				public static final int coui_dialog_list_blend_blur_dark = 0x7f09068f;

				public static final int coui_dialog_list_blend_blur_light = 0x7f090690;

				public static final int coui_dialog_list_mix_blur = 0x7f090691;

				public static final int coui_dialog_list_mix_blur_dark = 0x7f090692;

				public static final int coui_dialog_list_mix_blur_light = 0x7f090693;

				public static final int coui_dialog_title_text_color = 0x7f090694;

				public static final int coui_divider_background_color = 0x7f090695;

				public static final int coui_edit_text_color = 0x7f090696;

				public static final int coui_edit_text_color_focused_black = 0x7f090697;

				public static final int coui_edit_text_color_hint = 0x7f090698;

				public static final int coui_edit_text_color_hint_black = 0x7f090699;

				public static final int coui_edit_text_color_unfocused_black = 0x7f09069a;

				public static final int coui_edit_text_delete_bg_color_normal = 0x7f09069b;

				public static final int coui_edit_text_delete_bg_color_normal_dark = 0x7f09069c;

				public static final int coui_edit_text_delete_bg_color_normal_light = 0x7f09069d;

				/**
				 * coui_edit_text_delete_bg_color_pressed_dark has no unsuffixed or _light
				 * counterpart in this class, unlike the normal trio just above it. So a name built
				 * by adding or stripping _dark or _light cannot be assumed to exist here.
				 */
				public static final int coui_edit_text_delete_bg_color_pressed_dark = 0x7f09069e;

				public static final int coui_edit_text_delete_icon_color_normal = 0x7f09069f;

				public static final int coui_edit_text_delete_icon_color_pressed = 0x7f0906a0;

				public static final int coui_floating_button_disabled_color = 0x7f0906a1;

				public static final int coui_floating_button_elevation_color = 0x7f0906a2;

				public static final int coui_floating_button_label_broader_color = 0x7f0906a3;

				public static final int coui_floating_button_label_ripple_color = 0x7f0906a4;

				public static final int coui_floating_button_label_text_color = 0x7f0906a5;

				public static final int coui_floating_button_label_text_color_disable = 0x7f0906a6;

				public static final int coui_floating_button_label_text_color_enable = 0x7f0906a7;

				/**
				 * The four floating_button names ending in _selector sort by their first word:
				 * main, secondary, text and translate. They take the consecutive values 0x7f0906a8
				 * to 0x7f0906ab.
				 */
				public static final int coui_floating_button_main_button_color_selector = 0x7f0906a8;

				public static final int coui_floating_button_secondary_button_color_selector = 0x7f0906a9;

				public static final int coui_floating_button_text_color_selector = 0x7f0906aa;

				public static final int coui_floating_button_translate_button_color_selector = 0x7f0906ab;

				public static final int coui_focus_text_color = 0x7f0906ac;

				public static final int coui_full_page_statement_divider_line_color = 0x7f0906ad;

				public static final int coui_full_page_statement_divider_line_dark_color = 0x7f0906ae;

				public static final int coui_full_page_statement_privacy_icon_color = 0x7f0906af;

				public static final int coui_full_page_statement_privacy_icon_light_color = 0x7f0906b0;

				/**
				 * This entry comes after privacy_icon_light_color because, after the shared
				 * privacy_icon_light_ prefix, the next letters are 'c' and 'd'. It therefore holds
				 * the last of the three privacy icon values, 0x7f0906b1.
				 */
				public static final int coui_full_page_statement_privacy_icon_light_dark_color = 0x7f0906b1;

				public static final int coui_hint_red_dot_text_color = 0x7f0906b2;

				public static final int coui_icon_seekbar_background = 0x7f0906b3;

				public static final int coui_icon_seekbar_background_color_normal = 0x7f0906b4;

				public static final int coui_icon_seekbar_background_color_normal_dark = 0x7f0906b5;

				public static final int coui_icon_seekbar_def_progress_color = 0x7f0906b6;

				public static final int coui_icon_seekbar_progress_color_disabled = 0x7f0906b7;

				public static final int coui_icon_seekbar_progress_color_normal = 0x7f0906b8;

				public static final int coui_icon_seekbar_thumb_shadow_color = 0x7f0906b9;

				public static final int coui_input_lock_screen_pwd_view_bg_color_desktop = 0x7f0906ba;

				public static final int coui_input_lock_screen_pwd_view_edittext_text_color_desktop = 0x7f0906bb;

				public static final int coui_input_title_color = 0x7f0906bc;

				public static final int coui_install_load_progress_circle_color_pause = 0x7f0906bd;

				public static final int coui_install_load_progress_circle_color_reload = 0x7f0906be;

				public static final int coui_install_load_progress_text_color_in_progress = 0x7f0906bf;

				public static final int coui_jump_preference_btn_next_bg_color = 0x7f0906c0;

				public static final int coui_jump_preference_btn_next_color = 0x7f0906c1;

				public static final int coui_jump_preference_normal_color = 0x7f0906c2;

				public static final int coui_light_btn_drawable_color_disabled = 0x7f0906c3;

				public static final int coui_list_color_pressed = 0x7f0906c4;

				public static final int coui_list_dialog_background_color_above_blur = 0x7f0906c5;

				public static final int coui_list_dialog_background_color_no_blur = 0x7f0906c6;

				public static final int coui_list_overscroll_background_color = 0x7f0906c7;

				public static final int coui_list_selector_color_disabled = 0x7f0906c8;

				/**
				 * coui_list_selector_color_pressed and its _dark form take the adjacent values
				 * 0x7f0906c9 and 0x7f0906ca, with no _light form in this class.
				 * coui_list_selector_color_disabled precedes both because 'd' sorts before 'p'.
				 */
				public static final int coui_list_selector_color_pressed = 0x7f0906c9;

				public static final int coui_list_selector_color_pressed_dark = 0x7f0906ca;

				public static final int coui_list_separator_text_color = 0x7f0906cb;

				/**
				 * coui_list_text_color_large is followed by its disabled, normal, pressed and
				 * selected forms at 0x7f0906cd to 0x7f0906d0. The shorter small pair comes only
				 * after them, because 'l' sorts before 's'.
				 */
				public static final int coui_list_text_color_large = 0x7f0906cc;

				public static final int coui_list_text_color_large_disabled = 0x7f0906cd;

				public static final int coui_list_text_color_large_normal = 0x7f0906ce;

				public static final int coui_list_text_color_large_pressed = 0x7f0906cf;

				public static final int coui_list_text_color_large_selected = 0x7f0906d0;

				public static final int coui_list_text_color_small = 0x7f0906d1;

				public static final int coui_list_text_color_small_disabled = 0x7f0906d2;

				public static final int coui_loading_view_backgroud_circle__default_color = 0x7f0906d3;

				public static final int coui_loading_view_default_color = 0x7f0906d4;

				public static final int coui_main_button_text_color_normal = 0x7f0906d5;

				public static final int coui_main_button_text_color_pressed = 0x7f0906d6;

				public static final int coui_menu_btn_text_color_selector = 0x7f0906d7;

				public static final int coui_menu_icon_color = 0x7f0906d8;

				public static final int coui_menu_text_color_selector = 0x7f0906d9;

				public static final int coui_navigation_default_bg = 0x7f0906da;

				public static final int coui_navigation_divider_color = 0x7f0906db;

				public static final int coui_navigation_enlarge_default_bg = 0x7f0906dc;

				public static final int coui_navigation_enlarge_item_color = 0x7f0906dd;

				public static final int coui_navigation_item_icon_color = 0x7f0906de;

				public static final int coui_navigation_tab_color = 0x7f0906df;

				/**
				 * The navigation tool colours come as two pairs, disabled and normal. Each pair
				 * has a _dark form but no _light one, and together they occupy 0x7f0906e0 to
				 * 0x7f0906e3.
				 */
				public static final int coui_navigation_tool_color_disabled = 0x7f0906e0;

				public static final int coui_navigation_tool_color_disabled_dark = 0x7f0906e1;

				public static final int coui_navigation_tool_color_normal = 0x7f0906e2;

				public static final int coui_navigation_tool_color_normal_dark = 0x7f0906e3;

				/**
				 * The plain dot and the trace dot each have an unsuffixed name, an _in_dark_bg
				 * form and a _light form. Because 'i' sorts before 'l', the _in_dark_bg identifier
				 * sits one above its base and the _light one two above, as 0x7f0906e4, 0x7f0906e5
				 * and 0x7f0906e6 show.
				 */
				public static final int coui_page_indicator_dot_color = 0x7f0906e4;

				public static final int coui_page_indicator_dot_color_in_dark_bg = 0x7f0906e5;

				public static final int coui_page_indicator_dot_color_light = 0x7f0906e6;

				public static final int coui_page_indicator_trace_dot_color = 0x7f0906e7;

				public static final int coui_page_indicator_trace_dot_color_in_dark_bg = 0x7f0906e8;

				/**
				 * This field holds the largest value in the class, 0x7f0906e9, entry index 1769.
				 * No field declared here has a value above it or below 0x7f09059a.
				 */
				public static final int coui_page_indicator_trace_dot_color_light = 0x7f0906e9;

}
