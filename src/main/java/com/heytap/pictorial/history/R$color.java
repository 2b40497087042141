/*
 * Holds a fixed table of named int constants that code elsewhere reads by field name. The class
 * has no methods, and its only state is these final fields. The values rise by exactly one per
 * field in the ASCII order of the names, running from 0x7f0904c3 to 0x7f090620, so the 350 fields
 * cover a range with no gaps. Many names come in threes: a base name, a _dark form and a _light
 * form. Nothing here chooses between those forms, so a caller must pick the field it wants by
 * name.
 */
package com.heytap.pictorial.history;

/**
 * Every field is a static final int set from a constant expression, so Java treats each one as a
 * compile-time constant. The value is copied into each class that uses it when that class is
 * compiled. A changed number here therefore reaches a caller only after the caller is compiled
 * again. No constructor is declared, so Java supplies a default public one, and an instance would
 * carry no state.
 */
public final class R$color {

    /**
     * This first value, 0x7f0904c3, is the base of the run: the next field is 0x7f0904c4, and each
     * later line adds one. Inserting a new name anywhere in the sorted list would therefore move
     * every value after it up by one.
     */
    public final static int coui_center_alert_dialog_button_text_color = 0x7f0904c3;
    /**
     * The _dark field sorts before _light because 'd' comes before 'l', and the bare base name
     * sorts ahead of both because it is a shorter prefix. That gives 0x4c3, 0x4c4 and 0x4c5 for
     * this triple.
     */
    public final static int coui_center_alert_dialog_button_text_color_dark = 0x7f0904c4;
    public final static int coui_center_alert_dialog_button_text_color_light = 0x7f0904c5;
    /**
     * chip sorts after center because 'h' (0x68) is greater than 'e' (0x65). This field and the
     * next stand alone, with no _dark or _light partner, so the lookup key cannot be switched by
     * mode name.
     */
    public final static int coui_chip_background_color = 0x7f0904c6;
    public final static int coui_chip_text_color = 0x7f0904c7;
    /**
     * circular_progress_shadow_color comes before circular_progressbar_* because '_' (0x5f) is
     * less than 'b' (0x62) at the first differing character.
     */
    public final static int coui_circular_progress_shadow_color = 0x7f0904c8;
    public final static int coui_circular_progressbar_default_track_primary_tint = 0x7f0904c9;
    public final static int coui_circular_progressbar_default_track_secondary_tint = 0x7f0904ca;
    /**
     * This group of four is keyed by the suffixes _disabled, _pressed and _selected rather than
     * _dark and _light. The suffixes sort d, p, s, giving 0x4cc, 0x4cd and 0x4ce after the base at
     * 0x4cb.
     */
    public final static int coui_clickable_text_color = 0x7f0904cb;
    public final static int coui_clickable_text_color_disabled = 0x7f0904cc;
    public final static int coui_clickable_text_color_pressed = 0x7f0904cd;
    public final static int coui_clickable_text_color_selected = 0x7f0904ce;
    /**
     * code_input sorts after clickable since 'o' is greater than 'l'. The coui_color_ block that
     * follows sorts after code because 'l' is greater than 'd' in "col" versus "cod".
     */
    public final static int coui_code_input_security_circle_color = 0x7f0904cf;
    /**
     * The additional block covers ten hues (azure, blue, cyan, green, mint, orange, purple, red,
     * violet and yellow), each as a triple. That makes 30 fields from 0x7f0904d0 through
     * 0x7f0904ed: 0x4ed minus 0x4d0 is 29, plus one.
     */
    public final static int coui_color_additional_azure = 0x7f0904d0;
    public final static int coui_color_additional_azure_dark = 0x7f0904d1;
    public final static int coui_color_additional_azure_light = 0x7f0904d2;
    public final static int coui_color_additional_blue = 0x7f0904d3;
    public final static int coui_color_additional_blue_dark = 0x7f0904d4;
    public final static int coui_color_additional_blue_light = 0x7f0904d5;
    public final static int coui_color_additional_cyan = 0x7f0904d6;
    public final static int coui_color_additional_cyan_dark = 0x7f0904d7;
    public final static int coui_color_additional_cyan_light = 0x7f0904d8;
    public final static int coui_color_additional_green = 0x7f0904d9;
    public final static int coui_color_additional_green_dark = 0x7f0904da;
    public final static int coui_color_additional_green_light = 0x7f0904db;
    public final static int coui_color_additional_mint = 0x7f0904dc;
    public final static int coui_color_additional_mint_dark = 0x7f0904dd;
    public final static int coui_color_additional_mint_light = 0x7f0904de;
    public final static int coui_color_additional_orange = 0x7f0904df;
    public final static int coui_color_additional_orange_dark = 0x7f0904e0;
    public final static int coui_color_additional_orange_light = 0x7f0904e1;
    public final static int coui_color_additional_purple = 0x7f0904e2;
    public final static int coui_color_additional_purple_dark = 0x7f0904e3;
    public final static int coui_color_additional_purple_light = 0x7f0904e4;
    public final static int coui_color_additional_red = 0x7f0904e5;
    public final static int coui_color_additional_red_dark = 0x7f0904e6;
    public final static int coui_color_additional_red_light = 0x7f0904e7;
    public final static int coui_color_additional_violet = 0x7f0904e8;
    public final static int coui_color_additional_violet_dark = 0x7f0904e9;
    public final static int coui_color_additional_violet_light = 0x7f0904ea;
    public final static int coui_color_additional_yellow = 0x7f0904eb;
    public final static int coui_color_additional_yellow_dark = 0x7f0904ec;
    public final static int coui_color_additional_yellow_light = 0x7f0904ed;
    /**
     * The assist block repeats the same ten hue triples, 30 fields from 0x7f0904ee to 0x7f09050b.
     * The step from 0x7f0904ff to 0x7f090500 at purple is an ordinary hex carry, not a gap.
     */
    public final static int coui_color_assist_azure = 0x7f0904ee;
    public final static int coui_color_assist_azure_dark = 0x7f0904ef;
    public final static int coui_color_assist_azure_light = 0x7f0904f0;
    public final static int coui_color_assist_blue = 0x7f0904f1;
    public final static int coui_color_assist_blue_dark = 0x7f0904f2;
    public final static int coui_color_assist_blue_light = 0x7f0904f3;
    public final static int coui_color_assist_cyan = 0x7f0904f4;
    public final static int coui_color_assist_cyan_dark = 0x7f0904f5;
    public final static int coui_color_assist_cyan_light = 0x7f0904f6;
    public final static int coui_color_assist_green = 0x7f0904f7;
    public final static int coui_color_assist_green_dark = 0x7f0904f8;
    public final static int coui_color_assist_green_light = 0x7f0904f9;
    public final static int coui_color_assist_mint = 0x7f0904fa;
    public final static int coui_color_assist_mint_dark = 0x7f0904fb;
    public final static int coui_color_assist_mint_light = 0x7f0904fc;
    public final static int coui_color_assist_orange = 0x7f0904fd;
    public final static int coui_color_assist_orange_dark = 0x7f0904fe;
    public final static int coui_color_assist_orange_light = 0x7f0904ff;
    public final static int coui_color_assist_purple = 0x7f090500;
    public final static int coui_color_assist_purple_dark = 0x7f090501;
    public final static int coui_color_assist_purple_light = 0x7f090502;
    public final static int coui_color_assist_red = 0x7f090503;
    public final static int coui_color_assist_red_dark = 0x7f090504;
    public final static int coui_color_assist_red_light = 0x7f090505;
    public final static int coui_color_assist_violet = 0x7f090506;
    public final static int coui_color_assist_violet_dark = 0x7f090507;
    public final static int coui_color_assist_violet_light = 0x7f090508;
    public final static int coui_color_assist_yellow = 0x7f090509;
    public final static int coui_color_assist_yellow_dark = 0x7f09050a;
    public final static int coui_color_assist_yellow_light = 0x7f09050b;
    /**
     * The plain hue triples interleave with their _variant triples because 'd' < 'l' < 'v'. Here
     * azure takes 0x50c to 0x50e and azure_variant takes 0x50f to 0x511.
     */
    public final static int coui_color_azure = 0x7f09050c;
    public final static int coui_color_azure_dark = 0x7f09050d;
    public final static int coui_color_azure_light = 0x7f09050e;
    public final static int coui_color_azure_variant = 0x7f09050f;
    public final static int coui_color_azure_variant_dark = 0x7f090510;
    public final static int coui_color_azure_variant_light = 0x7f090511;
    /**
     * The background triple is not contiguous. Base is 0x512 and _dark is 0x513, but _light is
     * 0x51a, because the six background_elevated* names sort between "_dark" and "_light" ('e'
     * falls between 'd' and 'l'). That gives 0x513 + 6 + 1 = 0x51a.
     */
    public final static int coui_color_background = 0x7f090512;
    public final static int coui_color_background_dark = 0x7f090513;
    public final static int coui_color_background_elevated = 0x7f090514;
    /**
     * elevatedWithCard sorts before elevated_dark because the uppercase 'W' (0x57) is less than
     * '_' (0x5f) in ASCII. Capital letters in a name can therefore move it ahead of names that
     * look alphabetically earlier.
     */
    public final static int coui_color_background_elevatedWithCard = 0x7f090515;
    public final static int coui_color_background_elevatedWithCard_dark = 0x7f090516;
    public final static int coui_color_background_elevatedWithCard_light = 0x7f090517;
    public final static int coui_color_background_elevated_dark = 0x7f090518;
    public final static int coui_color_background_elevated_light = 0x7f090519;
    public final static int coui_color_background_light = 0x7f09051a;
    public final static int coui_color_background_top = 0x7f09051b;
    public final static int coui_color_background_top_dark = 0x7f09051c;
    public final static int coui_color_background_top_light = 0x7f09051d;
    /**
     * background_with_card and background_elevatedWithCard are separate fields with distinct
     * values (0x51e and 0x515). One name does not resolve to the other.
     */
    public final static int coui_color_background_with_card = 0x7f09051e;
    public final static int coui_color_background_with_card_dark = 0x7f09051f;
    public final static int coui_color_background_with_card_light = 0x7f090520;
    public final static int coui_color_bar = 0x7f090521;
    public final static int coui_color_bar_dark = 0x7f090522;
    public final static int coui_color_bar_light = 0x7f090523;
    public final static int coui_color_blue = 0x7f090524;
    public final static int coui_color_blue_dark = 0x7f090525;
    public final static int coui_color_blue_light = 0x7f090526;
    public final static int coui_color_blue_variant = 0x7f090527;
    public final static int coui_color_blue_variant_dark = 0x7f090528;
    public final static int coui_color_blue_variant_light = 0x7f090529;
    /**
     * bottom_bar and btn_background_color have no _dark or _light fields in this table. bottom
     * sorts before btn because 'o' is less than 't'.
     */
    public final static int coui_color_bottom_bar = 0x7f09052a;
    public final static int coui_color_btn_background_color = 0x7f09052b;
    /**
     * The card names order as card, card_background*, card_dark, card_light, card_pressed*,
     * because after "card_" the next letters compare 'b' < 'd' < 'l' < 'p'. The plain card triple
     * is therefore split by card_background at 0x52d to 0x52f.
     */
    public final static int coui_color_card = 0x7f09052c;
    public final static int coui_color_card_background = 0x7f09052d;
    public final static int coui_color_card_background_dark = 0x7f09052e;
    public final static int coui_color_card_background_light = 0x7f09052f;
    public final static int coui_color_card_dark = 0x7f090530;
    public final static int coui_color_card_light = 0x7f090531;
    public final static int coui_color_card_pressed = 0x7f090532;
    public final static int coui_color_card_pressed_dark = 0x7f090533;
    public final static int coui_color_card_pressed_light = 0x7f090534;
    /**
     * The numbered container names sort by character, not by number: "12" and "16" come before "4"
     * and "8" because '1' < '4' < '8'. So container12 gets 0x535 while container4 gets 0x53b.
     */
    public final static int coui_color_container12 = 0x7f090535;
    public final static int coui_color_container12_dark = 0x7f090536;
    public final static int coui_color_container12_light = 0x7f090537;
    public final static int coui_color_container16 = 0x7f090538;
    public final static int coui_color_container16_dark = 0x7f090539;
    public final static int coui_color_container16_light = 0x7f09053a;
    public final static int coui_color_container4 = 0x7f09053b;
    public final static int coui_color_container4_dark = 0x7f09053c;
    public final static int coui_color_container4_light = 0x7f09053d;
    public final static int coui_color_container8 = 0x7f09053e;
    public final static int coui_color_container8_dark = 0x7f09053f;
    public final static int coui_color_container8_light = 0x7f090540;
    public final static int coui_color_container_azure = 0x7f090541;
    public final static int coui_color_container_azure_dark = 0x7f090542;
    public final static int coui_color_container_azure_light = 0x7f090543;
    public final static int coui_color_container_blue = 0x7f090544;
    public final static int coui_color_container_blue_dark = 0x7f090545;
    public final static int coui_color_container_blue_light = 0x7f090546;
    public final static int coui_color_container_cyan = 0x7f090547;
    public final static int coui_color_container_cyan_dark = 0x7f090548;
    public final static int coui_color_container_cyan_light = 0x7f090549;
    public final static int coui_color_container_green = 0x7f09054a;
    public final static int coui_color_container_green_dark = 0x7f09054b;
    public final static int coui_color_container_green_light = 0x7f09054c;
    public final static int coui_color_container_mint = 0x7f09054d;
    public final static int coui_color_container_mint_dark = 0x7f09054e;
    public final static int coui_color_container_mint_light = 0x7f09054f;
    public final static int coui_color_container_orange = 0x7f090550;
    public final static int coui_color_container_orange_dark = 0x7f090551;
    public final static int coui_color_container_orange_light = 0x7f090552;
    public final static int coui_color_container_purple = 0x7f090553;
    public final static int coui_color_container_purple_dark = 0x7f090554;
    public final static int coui_color_container_purple_light = 0x7f090555;
    public final static int coui_color_container_red = 0x7f090556;
    public final static int coui_color_container_red_dark = 0x7f090557;
    public final static int coui_color_container_red_light = 0x7f090558;
    /**
     * container_solid falls between container_red and container_theme_* because 's' is less than
     * 't'.
     */
    public final static int coui_color_container_solid = 0x7f090559;
    public final static int coui_color_container_solid_dark = 0x7f09055a;
    public final static int coui_color_container_solid_light = 0x7f09055b;
    /**
     * The theme hues run blue, green, halftone, orange, red, yellow. The theme_halftone_* names
     * sit between green and orange because 'g' < 'h' < 'o'.
     */
    public final static int coui_color_container_theme_blue = 0x7f09055c;
    public final static int coui_color_container_theme_blue_dark = 0x7f09055d;
    public final static int coui_color_container_theme_blue_light = 0x7f09055e;
    public final static int coui_color_container_theme_green = 0x7f09055f;
    public final static int coui_color_container_theme_green_dark = 0x7f090560;
    public final static int coui_color_container_theme_green_light = 0x7f090561;
    /**
     * The fifteen halftone fields take 0x562 through 0x570. As a result, theme_orange lands at
     * 0x571 rather than directly after theme_green_light at 0x561.
     */
    public final static int coui_color_container_theme_halftone_blue = 0x7f090562;
    public final static int coui_color_container_theme_halftone_blue_dark = 0x7f090563;
    public final static int coui_color_container_theme_halftone_blue_light = 0x7f090564;
    public final static int coui_color_container_theme_halftone_green = 0x7f090565;
    public final static int coui_color_container_theme_halftone_green_dark = 0x7f090566;
    public final static int coui_color_container_theme_halftone_green_light = 0x7f090567;
    public final static int coui_color_container_theme_halftone_orange = 0x7f090568;
    public final static int coui_color_container_theme_halftone_orange_dark = 0x7f090569;
    public final static int coui_color_container_theme_halftone_orange_light = 0x7f09056a;
    public final static int coui_color_container_theme_halftone_red = 0x7f09056b;
    public final static int coui_color_container_theme_halftone_red_dark = 0x7f09056c;
    public final static int coui_color_container_theme_halftone_red_light = 0x7f09056d;
    public final static int coui_color_container_theme_halftone_yellow = 0x7f09056e;
    public final static int coui_color_container_theme_halftone_yellow_dark = 0x7f09056f;
    public final static int coui_color_container_theme_halftone_yellow_light = 0x7f090570;
    public final static int coui_color_container_theme_orange = 0x7f090571;
    public final static int coui_color_container_theme_orange_dark = 0x7f090572;
    public final static int coui_color_container_theme_orange_light = 0x7f090573;
    public final static int coui_color_container_theme_red = 0x7f090574;
    public final static int coui_color_container_theme_red_dark = 0x7f090575;
    public final static int coui_color_container_theme_red_light = 0x7f090576;
    public final static int coui_color_container_theme_yellow = 0x7f090577;
    public final static int coui_color_container_theme_yellow_dark = 0x7f090578;
    public final static int coui_color_container_theme_yellow_light = 0x7f090579;
    public final static int coui_color_container_violet = 0x7f09057a;
    public final static int coui_color_container_violet_dark = 0x7f09057b;
    public final static int coui_color_container_violet_light = 0x7f09057c;
    public final static int coui_color_container_yellow = 0x7f09057d;
    public final static int coui_color_container_yellow_dark = 0x7f09057e;
    public final static int coui_color_container_yellow_light = 0x7f09057f;
    /**
     * control_highlight stands alone and sorts before controls because '_' (0x5f) is less than 's'
     * (0x73). This single field and the controls triple are distinct keys.
     */
    public final static int coui_color_control_highlight = 0x7f090580;
    public final static int coui_color_controls = 0x7f090581;
    public final static int coui_color_controls_dark = 0x7f090582;
    public final static int coui_color_controls_light = 0x7f090583;
    public final static int coui_color_cyan = 0x7f090584;
    public final static int coui_color_cyan_dark = 0x7f090585;
    public final static int coui_color_cyan_light = 0x7f090586;
    public final static int coui_color_cyan_variant = 0x7f090587;
    public final static int coui_color_cyan_variant_dark = 0x7f090588;
    public final static int coui_color_cyan_variant_light = 0x7f090589;
    /**
     * The disable_* hue triples all sort before disabled_neutral. At the eighth character, '_'
     * (0x5f) is less than 'd' (0x64), so the neutral field comes after yellow at 0x599.
     */
    public final static int coui_color_disable_blue = 0x7f09058a;
    public final static int coui_color_disable_blue_dark = 0x7f09058b;
    public final static int coui_color_disable_blue_light = 0x7f09058c;
    public final static int coui_color_disable_green = 0x7f09058d;
    public final static int coui_color_disable_green_dark = 0x7f09058e;
    public final static int coui_color_disable_green_light = 0x7f09058f;
    public final static int coui_color_disable_orange = 0x7f090590;
    public final static int coui_color_disable_orange_dark = 0x7f090591;
    public final static int coui_color_disable_orange_light = 0x7f090592;
    public final static int coui_color_disable_red = 0x7f090593;
    public final static int coui_color_disable_red_dark = 0x7f090594;
    public final static int coui_color_disable_red_light = 0x7f090595;
    public final static int coui_color_disable_yellow = 0x7f090596;
    public final static int coui_color_disable_yellow_dark = 0x7f090597;
    public final static int coui_color_disable_yellow_light = 0x7f090598;
    public final static int coui_color_disabled_neutral = 0x7f090599;
    public final static int coui_color_disabled_neutral_dark = 0x7f09059a;
    public final static int coui_color_disabled_neutral_light = 0x7f09059b;
    public final static int coui_color_divider = 0x7f09059c;
    public final static int coui_color_divider_dark = 0x7f09059d;
    public final static int coui_color_divider_light = 0x7f09059e;
    /**
     * error_text_bg follows the error triple because 't' is greater than both 'd' and 'l'. Each of
     * the two names has its own _dark and _light partners.
     */
    public final static int coui_color_error = 0x7f09059f;
    public final static int coui_color_error_dark = 0x7f0905a0;
    public final static int coui_color_error_light = 0x7f0905a1;
    public final static int coui_color_error_text_bg = 0x7f0905a2;
    public final static int coui_color_error_text_bg_dark = 0x7f0905a3;
    public final static int coui_color_error_text_bg_light = 0x7f0905a4;
    public final static int coui_color_fill_solid = 0x7f0905a5;
    public final static int coui_color_fill_solid_dark = 0x7f0905a6;
    public final static int coui_color_fill_solid_light = 0x7f0905a7;
    public final static int coui_color_fill_thin = 0x7f0905a8;
    public final static int coui_color_fill_thin_dark = 0x7f0905a9;
    public final static int coui_color_fill_thin_light = 0x7f0905aa;
    /**
     * focus_red at 0x5c3 is separated from focus_orange at 0x5b3 by the fifteen focus_outline_*
     * fields. In ASCII order "orange" < "outline" < "red", comparing 'r' < 'u' and then 'o' < 'r'.
     */
    public final static int coui_color_focus_blue = 0x7f0905ab;
    public final static int coui_color_focus_blue_dark = 0x7f0905ac;
    public final static int coui_color_focus_blue_light = 0x7f0905ad;
    public final static int coui_color_focus_green = 0x7f0905ae;
    public final static int coui_color_focus_green_dark = 0x7f0905af;
    public final static int coui_color_focus_green_light = 0x7f0905b0;
    public final static int coui_color_focus_orange = 0x7f0905b1;
    public final static int coui_color_focus_orange_dark = 0x7f0905b2;
    public final static int coui_color_focus_orange_light = 0x7f0905b3;
    public final static int coui_color_focus_outline_blue = 0x7f0905b4;
    public final static int coui_color_focus_outline_blue_dark = 0x7f0905b5;
    public final static int coui_color_focus_outline_blue_light = 0x7f0905b6;
    public final static int coui_color_focus_outline_green = 0x7f0905b7;
    public final static int coui_color_focus_outline_green_dark = 0x7f0905b8;
    public final static int coui_color_focus_outline_green_light = 0x7f0905b9;
    public final static int coui_color_focus_outline_orange = 0x7f0905ba;
    public final static int coui_color_focus_outline_orange_dark = 0x7f0905bb;
    public final static int coui_color_focus_outline_orange_light = 0x7f0905bc;
    public final static int coui_color_focus_outline_red = 0x7f0905bd;
    public final static int coui_color_focus_outline_red_dark = 0x7f0905be;
    public final static int coui_color_focus_outline_red_light = 0x7f0905bf;
    public final static int coui_color_focus_outline_yellow = 0x7f0905c0;
    public final static int coui_color_focus_outline_yellow_dark = 0x7f0905c1;
    public final static int coui_color_focus_outline_yellow_light = 0x7f0905c2;
    public final static int coui_color_focus_red = 0x7f0905c3;
    public final static int coui_color_focus_red_dark = 0x7f0905c4;
    public final static int coui_color_focus_red_light = 0x7f0905c5;
    public final static int coui_color_focus_yellow = 0x7f0905c6;
    public final static int coui_color_focus_yellow_dark = 0x7f0905c7;
    public final static int coui_color_focus_yellow_light = 0x7f0905c8;
    /**
     * After the focus block, green and green_variant follow the same interleaving as the other
     * hues: 0x5c9 to 0x5cb for green and 0x5cc to 0x5ce for the variant.
     */
    public final static int coui_color_green = 0x7f0905c9;
    public final static int coui_color_green_dark = 0x7f0905ca;
    public final static int coui_color_green_light = 0x7f0905cb;
    public final static int coui_color_green_variant = 0x7f0905cc;
    public final static int coui_color_green_variant_dark = 0x7f0905cd;
    public final static int coui_color_green_variant_light = 0x7f0905ce;
    public final static int coui_color_hint_neutral = 0x7f0905cf;
    public final static int coui_color_hint_neutral_dark = 0x7f0905d0;
    public final static int coui_color_hint_neutral_light = 0x7f0905d1;
    public final static int coui_color_hover = 0x7f0905d2;
    public final static int coui_color_hover_dark = 0x7f0905d3;
    public final static int coui_color_hover_light = 0x7f0905d4;
    /**
     * The label names order as on_color, primary, quaternary, secondary, secondary_variant,
     * tertiary, theme_*, following their first letters o < p < q < s < t.
     */
    public final static int coui_color_label_on_color = 0x7f0905d5;
    public final static int coui_color_label_on_color_dark = 0x7f0905d6;
    public final static int coui_color_label_on_color_light = 0x7f0905d7;
    public final static int coui_color_label_primary = 0x7f0905d8;
    public final static int coui_color_label_primary_dark = 0x7f0905d9;
    public final static int coui_color_label_primary_light = 0x7f0905da;
    public final static int coui_color_label_quaternary = 0x7f0905db;
    public final static int coui_color_label_quaternary_dark = 0x7f0905dc;
    public final static int coui_color_label_quaternary_light = 0x7f0905dd;
    public final static int coui_color_label_secondary = 0x7f0905de;
    public final static int coui_color_label_secondary_dark = 0x7f0905df;
    public final static int coui_color_label_secondary_light = 0x7f0905e0;
    /**
     * secondary_variant sorts after secondary_light because 'v' is greater than 'l', so the two
     * secondary triples sit back to back at 0x5de to 0x5e3.
     */
    public final static int coui_color_label_secondary_variant = 0x7f0905e1;
    public final static int coui_color_label_secondary_variant_dark = 0x7f0905e2;
    public final static int coui_color_label_secondary_variant_light = 0x7f0905e3;
    public final static int coui_color_label_tertiary = 0x7f0905e4;
    public final static int coui_color_label_tertiary_dark = 0x7f0905e5;
    public final static int coui_color_label_tertiary_light = 0x7f0905e6;
    public final static int coui_color_label_theme_blue = 0x7f0905e7;
    public final static int coui_color_label_theme_blue_dark = 0x7f0905e8;
    public final static int coui_color_label_theme_blue_light = 0x7f0905e9;
    public final static int coui_color_label_theme_green = 0x7f0905ea;
    public final static int coui_color_label_theme_green_dark = 0x7f0905eb;
    public final static int coui_color_label_theme_green_light = 0x7f0905ec;
    public final static int coui_color_label_theme_orange = 0x7f0905ed;
    public final static int coui_color_label_theme_orange_dark = 0x7f0905ee;
    public final static int coui_color_label_theme_orange_light = 0x7f0905ef;
    public final static int coui_color_label_theme_red = 0x7f0905f0;
    public final static int coui_color_label_theme_red_dark = 0x7f0905f1;
    public final static int coui_color_label_theme_red_light = 0x7f0905f2;
    public final static int coui_color_label_theme_yellow = 0x7f0905f3;
    public final static int coui_color_label_theme_yellow_dark = 0x7f0905f4;
    public final static int coui_color_label_theme_yellow_light = 0x7f0905f5;
    /**
     * mask and then mint come after the label block because "ma" < "mi" and both are greater than
     * "la".
     */
    public final static int coui_color_mask = 0x7f0905f6;
    public final static int coui_color_mask_dark = 0x7f0905f7;
    public final static int coui_color_mask_light = 0x7f0905f8;
    public final static int coui_color_mint = 0x7f0905f9;
    public final static int coui_color_mint_dark = 0x7f0905fa;
    public final static int coui_color_mint_light = 0x7f0905fb;
    public final static int coui_color_mint_variant = 0x7f0905fc;
    public final static int coui_color_mint_variant_dark = 0x7f0905fd;
    public final static int coui_color_mint_variant_light = 0x7f0905fe;
    /**
     * on_primary sits between mint_variant and orange because "on" compares less than "or" ('n' <
     * 'r').
     */
    public final static int coui_color_on_primary = 0x7f0905ff;
    public final static int coui_color_on_primary_dark = 0x7f090600;
    public final static int coui_color_on_primary_light = 0x7f090601;
    public final static int coui_color_orange = 0x7f090602;
    public final static int coui_color_orange_dark = 0x7f090603;
    public final static int coui_color_orange_light = 0x7f090604;
    public final static int coui_color_orange_variant = 0x7f090605;
    public final static int coui_color_orange_variant_dark = 0x7f090606;
    public final static int coui_color_orange_variant_light = 0x7f090607;
    /**
     * press is split by press_background: base at 0x608, then press_background* at 0x609 to 0x60b,
     * then press_dark at 0x60c and press_light at 0x60d, since 'b' < 'd' < 'l'.
     */
    public final static int coui_color_press = 0x7f090608;
    public final static int coui_color_press_background = 0x7f090609;
    public final static int coui_color_press_background_dark = 0x7f09060a;
    public final static int coui_color_press_background_light = 0x7f09060b;
    public final static int coui_color_press_dark = 0x7f09060c;
    public final static int coui_color_press_light = 0x7f09060d;
    public final static int coui_color_primary_blue = 0x7f09060e;
    public final static int coui_color_primary_blue_dark = 0x7f09060f;
    public final static int coui_color_primary_blue_light = 0x7f090610;
    public final static int coui_color_primary_green = 0x7f090611;
    public final static int coui_color_primary_green_dark = 0x7f090612;
    public final static int coui_color_primary_green_light = 0x7f090613;
    /**
     * primary_neutral comes before primary_on_popup_* because 'n' is less than 'o'. Between them,
     * neutral sorts after the blue and green primaries, since 'n' comes after 'b' and 'g'.
     */
    public final static int coui_color_primary_neutral = 0x7f090614;
    public final static int coui_color_primary_neutral_dark = 0x7f090615;
    public final static int coui_color_primary_neutral_light = 0x7f090616;
    /**
     * Each on_popup hue continues the same triple pattern. Blue takes 0x617 to 0x619, green 0x61a
     * to 0x61c, and orange 0x61d to 0x61f.
     */
    public final static int coui_color_primary_on_popup_blue = 0x7f090617;
    public final static int coui_color_primary_on_popup_blue_dark = 0x7f090618;
    public final static int coui_color_primary_on_popup_blue_light = 0x7f090619;
    public final static int coui_color_primary_on_popup_green = 0x7f09061a;
    public final static int coui_color_primary_on_popup_green_dark = 0x7f09061b;
    public final static int coui_color_primary_on_popup_green_light = 0x7f09061c;
    public final static int coui_color_primary_on_popup_orange = 0x7f09061d;
    public final static int coui_color_primary_on_popup_orange_dark = 0x7f09061e;
    public final static int coui_color_primary_on_popup_orange_light = 0x7f09061f;
    /**
     * This last field holds 0x7f090620, closing the run. Since 0x620 minus 0x4c3 is 0x15d, which
     * is 349, the table holds 350 consecutive values. A name that sorts earlier than this one
     * would push this value up by one.
     */
    public final static int coui_color_primary_on_popup_red = 0x7f090620;
}
