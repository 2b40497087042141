/*
 * Declares 343 int constants, numbered one apart from 0x7F0904A0 to 0x7F0905F6, with no methods
 * and no instance state, so callers only read the static fields. The values rise in the
 * character-code order of the field names, which keeps each one distinct within the class and lets
 * any ID be worked out from its neighbour. Each field is static final with a constant initialiser,
 * so the Java compiler copies the number into every class that reads it instead of loading it at
 * run time. A changed value therefore reaches only callers recompiled against this class. The
 * class is final and cannot be subclassed.
 */
package com.heytap.unified.login_impl;

// Resource identifier constants for colour entries.
public final class R$color {

    /**
     * First and lowest ID, 0x7F0904A0, which is 2131297440 in decimal. It is positive as a Java
     * int because the top byte 0x7F leaves the sign bit clear. Every later field equals this value
     * plus its position in the list, so the 343rd and last field is 2131297440 + 342.
     */
    public static final int coui_btn_radio_on_disabled_bg = 0x7F0904A0;

    /**
     * The secondary text names form a chain of base, _disable, _disable_dark and _disable_light on
     * four consecutive IDs, 0x7F0904A1 to 0x7F0904A4. The base name comes first because it is a
     * prefix of the other three, and a prefix always sorts before its extensions.
     */
    public static final int coui_btn_secondary_text_color = 0x7F0904A1;

    public static final int coui_btn_secondary_text_color_disable = 0x7F0904A2;

    public static final int coui_btn_secondary_text_color_disable_dark = 0x7F0904A3;

    public static final int coui_btn_secondary_text_color_disable_light = 0x7F0904A4;

    /**
     * The stress text names sort by the word after stress_text_, which is color, disabled_color,
     * normal_color and then pressed_color. That gives 0x7F0904A5 through 0x7F0904A8 in that order,
     * since 'c' precedes 'd', 'n' and 'p'.
     */
    public static final int coui_btn_stress_text_color = 0x7F0904A5;

    public static final int coui_btn_stress_text_disabled_color = 0x7F0904A6;

    public static final int coui_btn_stress_text_normal_color = 0x7F0904A7;

    public static final int coui_btn_stress_text_pressed_color = 0x7F0904A8;

    /**
     * The three tiny button text entries take 0x7F0904A9 to 0x7F0904AB and close the coui_btn_
     * block. None of them has a _dark or _light sibling in this class.
     */
    public static final int coui_btn_tiny_default_text_color = 0x7F0904A9;

    public static final int coui_btn_tiny_halfcolor_text_color = 0x7F0904AA;

    public static final int coui_btn_tiny_translate_text_color = 0x7F0904AB;

    /**
     * The switch from coui_btn_ to coui_button_ follows character order. Both prefixes begin with
     * coui_bt, and 'n' sorts before 'u', so every coui_btn_ field here has a lower ID than every
     * coui_button_ field.
     */
    public static final int coui_button_main_disable = 0x7F0904AC;

    public static final int coui_button_main_disable_text = 0x7F0904AD;

    public static final int coui_button_neutral_color = 0x7F0904AE;

    public static final int coui_button_neutral_color_disable = 0x7F0904AF;

    /**
     * The neutral colour names do not all come in full sets: the disable entry has _dark and
     * _light forms at 0x7F0904B0 and 0x7F0904B1. The base neutral colour has only a _light form,
     * at 0x7F0904B2.
     */
    public static final int coui_button_neutral_color_disable_dark = 0x7F0904B0;

    public static final int coui_button_neutral_color_disable_light = 0x7F0904B1;

    public static final int coui_button_neutral_color_light = 0x7F0904B2;

    public static final int coui_button_second_disable_text = 0x7F0904B3;

    /**
     * The coui_button_sub names fill nine IDs, 0x7F0904B4 to 0x7F0904BC. Each one is placed by its
     * first differing character: coui_button_sub_text follows coui_button_sub_press because 't'
     * comes after 'p', even though the text name is longer.
     */
    public static final int coui_button_sub = 0x7F0904B4;

    public static final int coui_button_sub_disable = 0x7F0904B5;

    public static final int coui_button_sub_disable_light = 0x7F0904B6;

    public static final int coui_button_sub_press = 0x7F0904B7;

    public static final int coui_button_sub_text = 0x7F0904B8;

    public static final int coui_button_sub_text_disable = 0x7F0904B9;

    public static final int coui_button_sub_text_disable_light = 0x7F0904BA;

    public static final int coui_button_sub_text_light = 0x7F0904BB;

    public static final int coui_button_sub_text_press = 0x7F0904BC;

    public static final int coui_button_text_color_disabled = 0x7F0904BD;

    /**
     * The tiny half-colour entries use four IDs, 0x7F0904BE to 0x7F0904C1. The bare name comes
     * first and its _text forms come after its _disable form, since 'd' precedes 't'.
     */
    public static final int coui_button_tiny_halfcolor = 0x7F0904BE;

    public static final int coui_button_tiny_halfcolor_disable = 0x7F0904BF;

    public static final int coui_button_tiny_halfcolor_text = 0x7F0904C0;

    public static final int coui_button_tiny_halfcolor_text_disable = 0x7F0904C1;

    public static final int coui_button_translate_color = 0x7F0904C2;

    /**
     * These three entries are a base with _dark and _light siblings on consecutive IDs, 0x7F0904C3
     * to 0x7F0904C5. Most later colour entries follow this base, _dark, _light pattern, but not
     * all: the chip, progress and clickable names just below have no siblings.
     */
    public static final int coui_center_alert_dialog_button_text_color = 0x7F0904C3;

    public static final int coui_center_alert_dialog_button_text_color_dark = 0x7F0904C4;

    public static final int coui_center_alert_dialog_button_text_color_light = 0x7F0904C5;

    public static final int coui_chip_background_color = 0x7F0904C6;

    public static final int coui_chip_text_color = 0x7F0904C7;

    public static final int coui_circular_progress_shadow_color = 0x7F0904C8;

    public static final int coui_circular_progressbar_default_track_primary_tint = 0x7F0904C9;

    public static final int coui_circular_progressbar_default_track_secondary_tint = 0x7F0904CA;

    /**
     * The clickable text names have no _dark or _light forms. Their four states take 0x7F0904CB to
     * 0x7F0904CE, with the plain color name first because it is a prefix of the other three.
     */
    public static final int coui_clickable_text_color = 0x7F0904CB;

    public static final int coui_clickable_text_color_disabled = 0x7F0904CC;

    public static final int coui_clickable_text_color_pressed = 0x7F0904CD;

    public static final int coui_clickable_text_color_selected = 0x7F0904CE;

    public static final int coui_code_input_security_circle_color = 0x7F0904CF;

    /**
     * The additional palette covers ten hues in alphabetical order, azure, blue, cyan, green,
     * mint, orange, purple, red, violet and yellow. Each hue has a base, _dark and _light entry,
     * which makes 30 IDs from 0x7F0904D0 to 0x7F0904ED.
     */
    public static final int coui_color_additional_azure = 0x7F0904D0;

    public static final int coui_color_additional_azure_dark = 0x7F0904D1;

    public static final int coui_color_additional_azure_light = 0x7F0904D2;

    public static final int coui_color_additional_blue = 0x7F0904D3;

    public static final int coui_color_additional_blue_dark = 0x7F0904D4;

    public static final int coui_color_additional_blue_light = 0x7F0904D5;

    public static final int coui_color_additional_cyan = 0x7F0904D6;

    public static final int coui_color_additional_cyan_dark = 0x7F0904D7;

    public static final int coui_color_additional_cyan_light = 0x7F0904D8;

    public static final int coui_color_additional_green = 0x7F0904D9;

    public static final int coui_color_additional_green_dark = 0x7F0904DA;

    public static final int coui_color_additional_green_light = 0x7F0904DB;

    public static final int coui_color_additional_mint = 0x7F0904DC;

    public static final int coui_color_additional_mint_dark = 0x7F0904DD;

    public static final int coui_color_additional_mint_light = 0x7F0904DE;

    public static final int coui_color_additional_orange = 0x7F0904DF;

    public static final int coui_color_additional_orange_dark = 0x7F0904E0;

    public static final int coui_color_additional_orange_light = 0x7F0904E1;

    public static final int coui_color_additional_purple = 0x7F0904E2;

    public static final int coui_color_additional_purple_dark = 0x7F0904E3;

    public static final int coui_color_additional_purple_light = 0x7F0904E4;

    public static final int coui_color_additional_red = 0x7F0904E5;

    public static final int coui_color_additional_red_dark = 0x7F0904E6;

    public static final int coui_color_additional_red_light = 0x7F0904E7;

    public static final int coui_color_additional_violet = 0x7F0904E8;

    public static final int coui_color_additional_violet_dark = 0x7F0904E9;

    public static final int coui_color_additional_violet_light = 0x7F0904EA;

    public static final int coui_color_additional_yellow = 0x7F0904EB;

    public static final int coui_color_additional_yellow_dark = 0x7F0904EC;

    public static final int coui_color_additional_yellow_light = 0x7F0904ED;

    /**
     * The assist palette repeats the same ten hues in the same order as the additional palette, so
     * each assist ID is the matching additional ID plus 30. For example,
     * coui_color_additional_azure at 0x7F0904D0 plus 0x1E gives this 0x7F0904EE, and
     * additional_red at 0x7F0904E5 plus 0x1E gives assist_red at 0x7F090503.
     */
    public static final int coui_color_assist_azure = 0x7F0904EE;

    public static final int coui_color_assist_azure_dark = 0x7F0904EF;

    public static final int coui_color_assist_azure_light = 0x7F0904F0;

    public static final int coui_color_assist_blue = 0x7F0904F1;

    public static final int coui_color_assist_blue_dark = 0x7F0904F2;

    public static final int coui_color_assist_blue_light = 0x7F0904F3;

    public static final int coui_color_assist_cyan = 0x7F0904F4;

    public static final int coui_color_assist_cyan_dark = 0x7F0904F5;

    public static final int coui_color_assist_cyan_light = 0x7F0904F6;

    public static final int coui_color_assist_green = 0x7F0904F7;

    public static final int coui_color_assist_green_dark = 0x7F0904F8;

    public static final int coui_color_assist_green_light = 0x7F0904F9;

    public static final int coui_color_assist_mint = 0x7F0904FA;

    public static final int coui_color_assist_mint_dark = 0x7F0904FB;

    public static final int coui_color_assist_mint_light = 0x7F0904FC;

    public static final int coui_color_assist_orange = 0x7F0904FD;

    public static final int coui_color_assist_orange_dark = 0x7F0904FE;

    public static final int coui_color_assist_orange_light = 0x7F0904FF;

    /**
     * The low byte wraps from 0xFF on the previous field to 0x00 here at 0x7F090500. The step is
     * still exactly one because the carry moves into the next byte, so comparing or subtracting
     * these IDs as whole ints shows no gap.
     */
    public static final int coui_color_assist_purple = 0x7F090500;

    public static final int coui_color_assist_purple_dark = 0x7F090501;

    public static final int coui_color_assist_purple_light = 0x7F090502;

    public static final int coui_color_assist_red = 0x7F090503;

    public static final int coui_color_assist_red_dark = 0x7F090504;

    public static final int coui_color_assist_red_light = 0x7F090505;

    public static final int coui_color_assist_violet = 0x7F090506;

    public static final int coui_color_assist_violet_dark = 0x7F090507;

    public static final int coui_color_assist_violet_light = 0x7F090508;

    public static final int coui_color_assist_yellow = 0x7F090509;

    public static final int coui_color_assist_yellow_dark = 0x7F09050A;

    public static final int coui_color_assist_yellow_light = 0x7F09050B;

    /**
     * Hue families such as azure have six fields, a base triple and a _variant triple, at
     * 0x7F09050C to 0x7F090511. The _dark and _light forms of the base sort before _variant
     * because 'd' and 'l' both precede 'v'.
     */
    public static final int coui_color_azure = 0x7F09050C;

    public static final int coui_color_azure_dark = 0x7F09050D;

    public static final int coui_color_azure_light = 0x7F09050E;

    public static final int coui_color_azure_variant = 0x7F09050F;

    public static final int coui_color_azure_variant_dark = 0x7F090510;

    public static final int coui_color_azure_variant_light = 0x7F090511;

    /**
     * The IDs follow plain character codes. The bare background entry and its _dark form come
     * first, then the elevated forms, and coui_color_background_light lands at 0x7F09051A, after
     * the elevated names, because 'e' sorts before 'l'.
     */
    public static final int coui_color_background = 0x7F090512;

    public static final int coui_color_background_dark = 0x7F090513;

    public static final int coui_color_background_elevated = 0x7F090514;

    /**
     * elevatedWithCard takes 0x7F090515, ahead of elevated_dark at 0x7F090518, because uppercase
     * 'W' (0x57) has a lower code than '_' (0x5F). Ordering depends on the case of each letter,
     * not just on the word.
     */
    public static final int coui_color_background_elevatedWithCard = 0x7F090515;

    public static final int coui_color_background_elevatedWithCard_dark = 0x7F090516;

    public static final int coui_color_background_elevatedWithCard_light = 0x7F090517;

    public static final int coui_color_background_elevated_dark = 0x7F090518;

    public static final int coui_color_background_elevated_light = 0x7F090519;

    public static final int coui_color_background_light = 0x7F09051A;

    public static final int coui_color_background_top = 0x7F09051B;

    public static final int coui_color_background_top_dark = 0x7F09051C;

    public static final int coui_color_background_top_light = 0x7F09051D;

    /**
     * background_with_card sorts after background_top because 'w' follows 't', so it takes
     * 0x7F09051E. The similarly named elevatedWithCard entry at 0x7F090515 is a separate field
     * with its own ID.
     */
    public static final int coui_color_background_with_card = 0x7F09051E;

    public static final int coui_color_background_with_card_dark = 0x7F09051F;

    public static final int coui_color_background_with_card_light = 0x7F090520;

    public static final int coui_color_bar = 0x7F090521;

    public static final int coui_color_bar_dark = 0x7F090522;

    public static final int coui_color_bar_light = 0x7F090523;

    public static final int coui_color_blue = 0x7F090524;

    public static final int coui_color_blue_dark = 0x7F090525;

    public static final int coui_color_blue_light = 0x7F090526;

    public static final int coui_color_blue_variant = 0x7F090527;

    public static final int coui_color_blue_variant_dark = 0x7F090528;

    public static final int coui_color_blue_variant_light = 0x7F090529;

    /**
     * coui_color_bottom_bar and coui_color_btn_background_color have no siblings. They take single
     * IDs, 0x7F09052A and 0x7F09052B, between the blue family and the card family.
     */
    public static final int coui_color_bottom_bar = 0x7F09052A;

    public static final int coui_color_btn_background_color = 0x7F09052B;

    /**
     * card_background takes 0x7F09052D, ahead of card_dark at 0x7F090530, because 'b' precedes
     * 'd'. As a result the card_background triple splits the card triple in two, and card_pressed
     * follows at 0x7F090532.
     */
    public static final int coui_color_card = 0x7F09052C;

    public static final int coui_color_card_background = 0x7F09052D;

    public static final int coui_color_card_background_dark = 0x7F09052E;

    public static final int coui_color_card_background_light = 0x7F09052F;

    public static final int coui_color_card_dark = 0x7F090530;

    public static final int coui_color_card_light = 0x7F090531;

    public static final int coui_color_card_pressed = 0x7F090532;

    public static final int coui_color_card_pressed_dark = 0x7F090533;

    public static final int coui_color_card_pressed_light = 0x7F090534;

    /**
     * The numbered container names sort as text, not as numbers: container12, container16,
     * container4 and container8 start at 0x7F090535, 0x7F090538, 0x7F09053B and 0x7F09053E. This
     * is because the digit '1' has a lower code than '4' and '8'.
     */
    public static final int coui_color_container12 = 0x7F090535;

    public static final int coui_color_container12_dark = 0x7F090536;

    public static final int coui_color_container12_light = 0x7F090537;

    public static final int coui_color_container16 = 0x7F090538;

    public static final int coui_color_container16_dark = 0x7F090539;

    public static final int coui_color_container16_light = 0x7F09053A;

    public static final int coui_color_container4 = 0x7F09053B;

    public static final int coui_color_container4_dark = 0x7F09053C;

    public static final int coui_color_container4_light = 0x7F09053D;

    public static final int coui_color_container8 = 0x7F09053E;

    public static final int coui_color_container8_dark = 0x7F09053F;

    public static final int coui_color_container8_light = 0x7F090540;

    /**
     * '_' (0x5F) has a higher code than every digit, so the container_ hue entries begin only
     * after all the numbered container entries, starting here at 0x7F090541.
     */
    public static final int coui_color_container_azure = 0x7F090541;

    public static final int coui_color_container_azure_dark = 0x7F090542;

    public static final int coui_color_container_azure_light = 0x7F090543;

    public static final int coui_color_container_blue = 0x7F090544;

    public static final int coui_color_container_blue_dark = 0x7F090545;

    public static final int coui_color_container_blue_light = 0x7F090546;

    public static final int coui_color_container_cyan = 0x7F090547;

    public static final int coui_color_container_cyan_dark = 0x7F090548;

    public static final int coui_color_container_cyan_light = 0x7F090549;

    public static final int coui_color_container_green = 0x7F09054A;

    public static final int coui_color_container_green_dark = 0x7F09054B;

    public static final int coui_color_container_green_light = 0x7F09054C;

    public static final int coui_color_container_mint = 0x7F09054D;

    public static final int coui_color_container_mint_dark = 0x7F09054E;

    public static final int coui_color_container_mint_light = 0x7F09054F;

    public static final int coui_color_container_orange = 0x7F090550;

    public static final int coui_color_container_orange_dark = 0x7F090551;

    public static final int coui_color_container_orange_light = 0x7F090552;

    public static final int coui_color_container_purple = 0x7F090553;

    public static final int coui_color_container_purple_dark = 0x7F090554;

    public static final int coui_color_container_purple_light = 0x7F090555;

    public static final int coui_color_container_red = 0x7F090556;

    public static final int coui_color_container_red_dark = 0x7F090557;

    public static final int coui_color_container_red_light = 0x7F090558;

    public static final int coui_color_container_solid = 0x7F090559;

    public static final int coui_color_container_solid_dark = 0x7F09055A;

    public static final int coui_color_container_solid_light = 0x7F09055B;

    /**
     * Within the container_theme_ names, the halftone_ entries sit between green and orange
     * because 'h' falls between 'g' and 'o'. theme_green_light ends at 0x7F090561 and
     * theme_halftone_blue starts at 0x7F090562.
     */
    public static final int coui_color_container_theme_blue = 0x7F09055C;

    public static final int coui_color_container_theme_blue_dark = 0x7F09055D;

    public static final int coui_color_container_theme_blue_light = 0x7F09055E;

    public static final int coui_color_container_theme_green = 0x7F09055F;

    public static final int coui_color_container_theme_green_dark = 0x7F090560;

    public static final int coui_color_container_theme_green_light = 0x7F090561;

    /**
     * The halftone block holds five hues, blue, green, orange, red and yellow, as triples. That
     * makes 15 IDs, 0x7F090562 to 0x7F090570, before theme_orange resumes at 0x7F090571.
     */
    public static final int coui_color_container_theme_halftone_blue = 0x7F090562;

    public static final int coui_color_container_theme_halftone_blue_dark = 0x7F090563;

    public static final int coui_color_container_theme_halftone_blue_light = 0x7F090564;

    public static final int coui_color_container_theme_halftone_green = 0x7F090565;

    public static final int coui_color_container_theme_halftone_green_dark = 0x7F090566;

    public static final int coui_color_container_theme_halftone_green_light = 0x7F090567;

    public static final int coui_color_container_theme_halftone_orange = 0x7F090568;

    public static final int coui_color_container_theme_halftone_orange_dark = 0x7F090569;

    public static final int coui_color_container_theme_halftone_orange_light = 0x7F09056A;

    public static final int coui_color_container_theme_halftone_red = 0x7F09056B;

    public static final int coui_color_container_theme_halftone_red_dark = 0x7F09056C;

    public static final int coui_color_container_theme_halftone_red_light = 0x7F09056D;

    public static final int coui_color_container_theme_halftone_yellow = 0x7F09056E;

    public static final int coui_color_container_theme_halftone_yellow_dark = 0x7F09056F;

    public static final int coui_color_container_theme_halftone_yellow_light = 0x7F090570;

    public static final int coui_color_container_theme_orange = 0x7F090571;

    public static final int coui_color_container_theme_orange_dark = 0x7F090572;

    public static final int coui_color_container_theme_orange_light = 0x7F090573;

    public static final int coui_color_container_theme_red = 0x7F090574;

    public static final int coui_color_container_theme_red_dark = 0x7F090575;

    public static final int coui_color_container_theme_red_light = 0x7F090576;

    public static final int coui_color_container_theme_yellow = 0x7F090577;

    public static final int coui_color_container_theme_yellow_dark = 0x7F090578;

    public static final int coui_color_container_theme_yellow_light = 0x7F090579;

    public static final int coui_color_container_violet = 0x7F09057A;

    public static final int coui_color_container_violet_dark = 0x7F09057B;

    public static final int coui_color_container_violet_light = 0x7F09057C;

    public static final int coui_color_container_yellow = 0x7F09057D;

    public static final int coui_color_container_yellow_dark = 0x7F09057E;

    public static final int coui_color_container_yellow_light = 0x7F09057F;

    /**
     * coui_color_control_highlight has no siblings and takes 0x7F090580, just before the
     * coui_color_controls triple. It sorts first because '_' (0x5F) precedes 's' (0x73).
     */
    public static final int coui_color_control_highlight = 0x7F090580;

    public static final int coui_color_controls = 0x7F090581;

    public static final int coui_color_controls_dark = 0x7F090582;

    public static final int coui_color_controls_light = 0x7F090583;

    public static final int coui_color_cyan = 0x7F090584;

    public static final int coui_color_cyan_dark = 0x7F090585;

    public static final int coui_color_cyan_light = 0x7F090586;

    public static final int coui_color_cyan_variant = 0x7F090587;

    public static final int coui_color_cyan_variant_dark = 0x7F090588;

    public static final int coui_color_cyan_variant_light = 0x7F090589;

    /**
     * The disable names cover five hues as triples, giving 15 IDs from 0x7F09058A to 0x7F090598.
     */
    public static final int coui_color_disable_blue = 0x7F09058A;

    public static final int coui_color_disable_blue_dark = 0x7F09058B;

    public static final int coui_color_disable_blue_light = 0x7F09058C;

    public static final int coui_color_disable_green = 0x7F09058D;

    public static final int coui_color_disable_green_dark = 0x7F09058E;

    public static final int coui_color_disable_green_light = 0x7F09058F;

    public static final int coui_color_disable_orange = 0x7F090590;

    public static final int coui_color_disable_orange_dark = 0x7F090591;

    public static final int coui_color_disable_orange_light = 0x7F090592;

    public static final int coui_color_disable_red = 0x7F090593;

    public static final int coui_color_disable_red_dark = 0x7F090594;

    public static final int coui_color_disable_red_light = 0x7F090595;

    public static final int coui_color_disable_yellow = 0x7F090596;

    public static final int coui_color_disable_yellow_dark = 0x7F090597;

    public static final int coui_color_disable_yellow_light = 0x7F090598;

    /**
     * "disabled_" comes after every "disable_" name because 'd' (0x64) has a higher code than '_'
     * (0x5F). So the disabled_neutral triple takes 0x7F090599 to 0x7F09059B.
     */
    public static final int coui_color_disabled_neutral = 0x7F090599;

    public static final int coui_color_disabled_neutral_dark = 0x7F09059A;

    public static final int coui_color_disabled_neutral_light = 0x7F09059B;

    public static final int coui_color_divider = 0x7F09059C;

    public static final int coui_color_divider_dark = 0x7F09059D;

    public static final int coui_color_divider_light = 0x7F09059E;

    public static final int coui_color_error = 0x7F09059F;

    public static final int coui_color_error_dark = 0x7F0905A0;

    public static final int coui_color_error_light = 0x7F0905A1;

    /**
     * error and error_text_bg are separate triples. error_dark and error_light sort before
     * error_text_bg because 'd' and 'l' precede 't', so the error triple is 0x7F09059F to
     * 0x7F0905A1 and this triple starts at 0x7F0905A2.
     */
    public static final int coui_color_error_text_bg = 0x7F0905A2;

    public static final int coui_color_error_text_bg_dark = 0x7F0905A3;

    public static final int coui_color_error_text_bg_light = 0x7F0905A4;

    public static final int coui_color_fill_solid = 0x7F0905A5;

    public static final int coui_color_fill_solid_dark = 0x7F0905A6;

    public static final int coui_color_fill_solid_light = 0x7F0905A7;

    public static final int coui_color_fill_thin = 0x7F0905A8;

    public static final int coui_color_fill_thin_dark = 0x7F0905A9;

    public static final int coui_color_fill_thin_light = 0x7F0905AA;

    /**
     * The focus names interleave plain and outline entries by character order. focus_blue,
     * focus_green and focus_orange come first, then all focus_outline_ entries, then focus_red and
     * focus_yellow, because "ou" sorts after "or" but 'o' sorts before 'r'.
     */
    public static final int coui_color_focus_blue = 0x7F0905AB;

    public static final int coui_color_focus_blue_dark = 0x7F0905AC;

    public static final int coui_color_focus_blue_light = 0x7F0905AD;

    public static final int coui_color_focus_green = 0x7F0905AE;

    public static final int coui_color_focus_green_dark = 0x7F0905AF;

    public static final int coui_color_focus_green_light = 0x7F0905B0;

    public static final int coui_color_focus_orange = 0x7F0905B1;

    public static final int coui_color_focus_orange_dark = 0x7F0905B2;

    public static final int coui_color_focus_orange_light = 0x7F0905B3;

    /**
     * The fifteen outline entries, five hues as triples, run from 0x7F0905B4 to 0x7F0905C2. They
     * sit between focus_orange_light at 0x7F0905B3 and focus_red at 0x7F0905C3.
     */
    public static final int coui_color_focus_outline_blue = 0x7F0905B4;

    public static final int coui_color_focus_outline_blue_dark = 0x7F0905B5;

    public static final int coui_color_focus_outline_blue_light = 0x7F0905B6;

    public static final int coui_color_focus_outline_green = 0x7F0905B7;

    public static final int coui_color_focus_outline_green_dark = 0x7F0905B8;

    public static final int coui_color_focus_outline_green_light = 0x7F0905B9;

    public static final int coui_color_focus_outline_orange = 0x7F0905BA;

    public static final int coui_color_focus_outline_orange_dark = 0x7F0905BB;

    public static final int coui_color_focus_outline_orange_light = 0x7F0905BC;

    public static final int coui_color_focus_outline_red = 0x7F0905BD;

    public static final int coui_color_focus_outline_red_dark = 0x7F0905BE;

    public static final int coui_color_focus_outline_red_light = 0x7F0905BF;

    public static final int coui_color_focus_outline_yellow = 0x7F0905C0;

    public static final int coui_color_focus_outline_yellow_dark = 0x7F0905C1;

    public static final int coui_color_focus_outline_yellow_light = 0x7F0905C2;

    public static final int coui_color_focus_red = 0x7F0905C3;

    public static final int coui_color_focus_red_dark = 0x7F0905C4;

    public static final int coui_color_focus_red_light = 0x7F0905C5;

    public static final int coui_color_focus_yellow = 0x7F0905C6;

    public static final int coui_color_focus_yellow_dark = 0x7F0905C7;

    public static final int coui_color_focus_yellow_light = 0x7F0905C8;

    public static final int coui_color_green = 0x7F0905C9;

    public static final int coui_color_green_dark = 0x7F0905CA;

    public static final int coui_color_green_light = 0x7F0905CB;

    public static final int coui_color_green_variant = 0x7F0905CC;

    public static final int coui_color_green_variant_dark = 0x7F0905CD;

    public static final int coui_color_green_variant_light = 0x7F0905CE;

    public static final int coui_color_hint_neutral = 0x7F0905CF;

    public static final int coui_color_hint_neutral_dark = 0x7F0905D0;

    public static final int coui_color_hint_neutral_light = 0x7F0905D1;

    public static final int coui_color_hover = 0x7F0905D2;

    public static final int coui_color_hover_dark = 0x7F0905D3;

    public static final int coui_color_hover_light = 0x7F0905D4;

    public static final int coui_color_label_on_color = 0x7F0905D5;

    public static final int coui_color_label_on_color_dark = 0x7F0905D6;

    public static final int coui_color_label_on_color_light = 0x7F0905D7;

    /**
     * The label names sort by spelling: on_color, primary, quaternary, secondary,
     * secondary_variant, tertiary and then theme_. As a result quaternary at 0x7F0905DB sits below
     * secondary at 0x7F0905DE and tertiary at 0x7F0905E4.
     */
    public static final int coui_color_label_primary = 0x7F0905D8;

    public static final int coui_color_label_primary_dark = 0x7F0905D9;

    public static final int coui_color_label_primary_light = 0x7F0905DA;

    public static final int coui_color_label_quaternary = 0x7F0905DB;

    public static final int coui_color_label_quaternary_dark = 0x7F0905DC;

    public static final int coui_color_label_quaternary_light = 0x7F0905DD;

    public static final int coui_color_label_secondary = 0x7F0905DE;

    public static final int coui_color_label_secondary_dark = 0x7F0905DF;

    public static final int coui_color_label_secondary_light = 0x7F0905E0;

    /**
     * secondary_variant comes after secondary_light because 'v' follows 'l'. Its triple takes
     * 0x7F0905E1 to 0x7F0905E3, between the secondary and tertiary triples.
     */
    public static final int coui_color_label_secondary_variant = 0x7F0905E1;

    public static final int coui_color_label_secondary_variant_dark = 0x7F0905E2;

    public static final int coui_color_label_secondary_variant_light = 0x7F0905E3;

    public static final int coui_color_label_tertiary = 0x7F0905E4;

    public static final int coui_color_label_tertiary_dark = 0x7F0905E5;

    public static final int coui_color_label_tertiary_light = 0x7F0905E6;

    /**
     * The label theme entries cover blue, green, orange, red and yellow as triples, giving 15 IDs
     * from 0x7F0905E7 to 0x7F0905F5.
     */
    public static final int coui_color_label_theme_blue = 0x7F0905E7;

    public static final int coui_color_label_theme_blue_dark = 0x7F0905E8;

    public static final int coui_color_label_theme_blue_light = 0x7F0905E9;

    public static final int coui_color_label_theme_green = 0x7F0905EA;

    public static final int coui_color_label_theme_green_dark = 0x7F0905EB;

    public static final int coui_color_label_theme_green_light = 0x7F0905EC;

    public static final int coui_color_label_theme_orange = 0x7F0905ED;

    public static final int coui_color_label_theme_orange_dark = 0x7F0905EE;

    public static final int coui_color_label_theme_orange_light = 0x7F0905EF;

    public static final int coui_color_label_theme_red = 0x7F0905F0;

    public static final int coui_color_label_theme_red_dark = 0x7F0905F1;

    public static final int coui_color_label_theme_red_light = 0x7F0905F2;

    public static final int coui_color_label_theme_yellow = 0x7F0905F3;

    public static final int coui_color_label_theme_yellow_dark = 0x7F0905F4;

    public static final int coui_color_label_theme_yellow_light = 0x7F0905F5;

    /**
     * Last and highest ID, 0x7F0905F6, or 2131297782 in decimal, exactly 342 above the first
     * field's 0x7F0904A0. It has no _dark or _light sibling in this class.
     */
    public static final int coui_color_mask = 0x7F0905F6;
}
