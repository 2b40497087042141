/*
 * Holds a flat table of int constants, one per named color entry, and nothing else: no methods, no
 * instance state and no logic. The fields are listed in ascending character order of their names,
 * and each value is exactly one more than the value of the field above it. Name order and number
 * order therefore match, so the numbers run without gaps from the first field to the last. Callers
 * only read these fields. Because each one is a static final int set by a constant expression,
 * Java copies its value into every class that reads it when that class is compiled.
 */
package com.heytap.pictorial.download;

/**
 * Declared final so it cannot be subclassed, but it has the implicit public no-argument
 * constructor. An instance would carry no state, so fields are read through the class name.
 * Because the values are compile-time constants, code elsewhere may use them as switch case labels
 * or annotation arguments. If a value here is changed, every class that reads it must be
 * recompiled, or it keeps the old number.
 */
public final class R$color {
    /**
     * This first field sets the base value. Any field's value is this number plus its position
     * counted from zero. For example, the field coui_color_container12 sits at position 115, and
     * 0x7f0904c2 plus 115 (0x73) gives its 0x7f090535.
     */
    public static final int coui_button_translate_color=0x7f0904c2;
    /**
     * Bare names are often followed by _dark and _light twins, and the three take consecutive
     * values in that order. Here the values run 0x7f0904c3, 0x7f0904c4 and 0x7f0904c5. The order
     * comes from sorting the names, since "_d" sorts before "_l".
     */
    public static final int coui_center_alert_dialog_button_text_color=0x7f0904c3;
    public static final int coui_center_alert_dialog_button_text_color_dark=0x7f0904c4;
    public static final int coui_center_alert_dialog_button_text_color_light=0x7f0904c5;
    /**
     * Comparison is by character code, not by word. So circular_progress_shadow_color comes before
     * circular_progressbar_default_track_primary_tint, because '_' (0x5f) sorts below 'b' (0x62).
     */
    public static final int coui_chip_background_color=0x7f0904c6;
    public static final int coui_chip_text_color=0x7f0904c7;
    public static final int coui_circular_progress_shadow_color=0x7f0904c8;
    public static final int coui_circular_progressbar_default_track_primary_tint=0x7f0904c9;
    public static final int coui_circular_progressbar_default_track_secondary_tint=0x7f0904ca;
    /**
     * The suffixed variants follow their base name (disabled, pressed, selected) because a longer
     * name that starts with a shorter one always sorts after it. That gives 0x7f0904cb for the
     * base and 0x7f0904cc to 0x7f0904ce for the variants.
     */
    public static final int coui_clickable_text_color=0x7f0904cb;
    public static final int coui_clickable_text_color_disabled=0x7f0904cc;
    public static final int coui_clickable_text_color_pressed=0x7f0904cd;
    public static final int coui_clickable_text_color_selected=0x7f0904ce;
    public static final int coui_code_input_security_circle_color=0x7f0904cf;
    /**
     * The additional, assist, azure and other color families each list their hues alphabetically,
     * and every hue brings a dark and light twin. The 10 hues of the additional family take 30
     * consecutive values, from 0x7f0904d0 through 0x7f0904ed.
     */
    public static final int coui_color_additional_azure=0x7f0904d0;
    public static final int coui_color_additional_azure_dark=0x7f0904d1;
    public static final int coui_color_additional_azure_light=0x7f0904d2;
    public static final int coui_color_additional_blue=0x7f0904d3;
    public static final int coui_color_additional_blue_dark=0x7f0904d4;
    public static final int coui_color_additional_blue_light=0x7f0904d5;
    public static final int coui_color_additional_cyan=0x7f0904d6;
    public static final int coui_color_additional_cyan_dark=0x7f0904d7;
    public static final int coui_color_additional_cyan_light=0x7f0904d8;
    public static final int coui_color_additional_green=0x7f0904d9;
    public static final int coui_color_additional_green_dark=0x7f0904da;
    public static final int coui_color_additional_green_light=0x7f0904db;
    public static final int coui_color_additional_mint=0x7f0904dc;
    public static final int coui_color_additional_mint_dark=0x7f0904dd;
    public static final int coui_color_additional_mint_light=0x7f0904de;
    public static final int coui_color_additional_orange=0x7f0904df;
    public static final int coui_color_additional_orange_dark=0x7f0904e0;
    public static final int coui_color_additional_orange_light=0x7f0904e1;
    public static final int coui_color_additional_purple=0x7f0904e2;
    public static final int coui_color_additional_purple_dark=0x7f0904e3;
    public static final int coui_color_additional_purple_light=0x7f0904e4;
    public static final int coui_color_additional_red=0x7f0904e5;
    public static final int coui_color_additional_red_dark=0x7f0904e6;
    public static final int coui_color_additional_red_light=0x7f0904e7;
    public static final int coui_color_additional_violet=0x7f0904e8;
    public static final int coui_color_additional_violet_dark=0x7f0904e9;
    public static final int coui_color_additional_violet_light=0x7f0904ea;
    public static final int coui_color_additional_yellow=0x7f0904eb;
    public static final int coui_color_additional_yellow_dark=0x7f0904ec;
    public static final int coui_color_additional_yellow_light=0x7f0904ed;
    /**
     * The assist family repeats the same 10-hue, three-name pattern. It starts right after the
     * additional family, at 0x7f0904ee, and ends at 0x7f09050b. Keeping the two families parallel
     * means matching hues always sit 30 values apart.
     */
    public static final int coui_color_assist_azure=0x7f0904ee;
    public static final int coui_color_assist_azure_dark=0x7f0904ef;
    public static final int coui_color_assist_azure_light=0x7f0904f0;
    public static final int coui_color_assist_blue=0x7f0904f1;
    public static final int coui_color_assist_blue_dark=0x7f0904f2;
    public static final int coui_color_assist_blue_light=0x7f0904f3;
    public static final int coui_color_assist_cyan=0x7f0904f4;
    public static final int coui_color_assist_cyan_dark=0x7f0904f5;
    public static final int coui_color_assist_cyan_light=0x7f0904f6;
    public static final int coui_color_assist_green=0x7f0904f7;
    public static final int coui_color_assist_green_dark=0x7f0904f8;
    public static final int coui_color_assist_green_light=0x7f0904f9;
    public static final int coui_color_assist_mint=0x7f0904fa;
    public static final int coui_color_assist_mint_dark=0x7f0904fb;
    public static final int coui_color_assist_mint_light=0x7f0904fc;
    public static final int coui_color_assist_orange=0x7f0904fd;
    public static final int coui_color_assist_orange_dark=0x7f0904fe;
    public static final int coui_color_assist_orange_light=0x7f0904ff;
    public static final int coui_color_assist_purple=0x7f090500;
    public static final int coui_color_assist_purple_dark=0x7f090501;
    public static final int coui_color_assist_purple_light=0x7f090502;
    public static final int coui_color_assist_red=0x7f090503;
    public static final int coui_color_assist_red_dark=0x7f090504;
    public static final int coui_color_assist_red_light=0x7f090505;
    public static final int coui_color_assist_violet=0x7f090506;
    public static final int coui_color_assist_violet_dark=0x7f090507;
    public static final int coui_color_assist_violet_light=0x7f090508;
    public static final int coui_color_assist_yellow=0x7f090509;
    public static final int coui_color_assist_yellow_dark=0x7f09050a;
    public static final int coui_color_assist_yellow_light=0x7f09050b;
    /**
     * Some hues also carry a _variant set, placed after the hue's own light twin because "_v"
     * sorts last. The azure group spans six values, 0x7f09050c through 0x7f090511.
     */
    public static final int coui_color_azure=0x7f09050c;
    public static final int coui_color_azure_dark=0x7f09050d;
    public static final int coui_color_azure_light=0x7f09050e;
    public static final int coui_color_azure_variant=0x7f09050f;
    public static final int coui_color_azure_variant_dark=0x7f090510;
    public static final int coui_color_azure_variant_light=0x7f090511;
    public static final int coui_color_background=0x7f090512;
    public static final int coui_color_background_dark=0x7f090513;
    public static final int coui_color_background_elevated=0x7f090514;
    /**
     * Sorting by character code puts elevatedWithCard before elevated_dark, because uppercase 'W'
     * (0x57) is below '_' (0x5f). That is why elevated_dark and elevated_light are not next to the
     * base elevated field.
     */
    public static final int coui_color_background_elevatedWithCard=0x7f090515;
    public static final int coui_color_background_elevatedWithCard_dark=0x7f090516;
    public static final int coui_color_background_elevatedWithCard_light=0x7f090517;
    public static final int coui_color_background_elevated_dark=0x7f090518;
    public static final int coui_color_background_elevated_light=0x7f090519;
    public static final int coui_color_background_light=0x7f09051a;
    public static final int coui_color_background_top=0x7f09051b;
    public static final int coui_color_background_top_dark=0x7f09051c;
    public static final int coui_color_background_top_light=0x7f09051d;
    public static final int coui_color_background_with_card=0x7f09051e;
    public static final int coui_color_background_with_card_dark=0x7f09051f;
    public static final int coui_color_background_with_card_light=0x7f090520;
    /**
     * Every field in this table has a distinct value, because the values strictly rise. A number
     * read back from elsewhere therefore maps to at most one name here. For example, 0x7f090521
     * minus the base 0x7f0904c2 is 95, which is the position of coui_color_bar.
     */
    public static final int coui_color_bar=0x7f090521;
    public static final int coui_color_bar_dark=0x7f090522;
    public static final int coui_color_bar_light=0x7f090523;
    public static final int coui_color_blue=0x7f090524;
    public static final int coui_color_blue_dark=0x7f090525;
    public static final int coui_color_blue_light=0x7f090526;
    public static final int coui_color_blue_variant=0x7f090527;
    public static final int coui_color_blue_variant_dark=0x7f090528;
    public static final int coui_color_blue_variant_light=0x7f090529;
    /**
     * Not every name has twins: this one and the next two stand alone. The one-step rise still
     * holds across them, from 0x7f09052a to 0x7f09052c.
     */
    public static final int coui_color_bottom_bar=0x7f09052a;
    public static final int coui_color_btn_background_color=0x7f09052b;
    public static final int coui_color_card=0x7f09052c;
    /**
     * card_background and its twins come before card_dark, since 'b' sorts below 'd'. So the base
     * card field's own twins are split by a whole group of three.
     */
    public static final int coui_color_card_background=0x7f09052d;
    public static final int coui_color_card_background_dark=0x7f09052e;
    public static final int coui_color_card_background_light=0x7f09052f;
    public static final int coui_color_card_dark=0x7f090530;
    public static final int coui_color_card_light=0x7f090531;
    public static final int coui_color_card_pressed=0x7f090532;
    public static final int coui_color_card_pressed_dark=0x7f090533;
    public static final int coui_color_card_pressed_light=0x7f090534;
    /**
     * Numeric suffixes sort as text, not as numbers. The order is 12, 16, 4, 8, so container4
     * takes 0x7f09053b, after container16's twins, and not the first slot of this group.
     */
    public static final int coui_color_container12=0x7f090535;
    public static final int coui_color_container12_dark=0x7f090536;
    public static final int coui_color_container12_light=0x7f090537;
    public static final int coui_color_container16=0x7f090538;
    public static final int coui_color_container16_dark=0x7f090539;
    public static final int coui_color_container16_light=0x7f09053a;
    public static final int coui_color_container4=0x7f09053b;
    public static final int coui_color_container4_dark=0x7f09053c;
    public static final int coui_color_container4_light=0x7f09053d;
    public static final int coui_color_container8=0x7f09053e;
    public static final int coui_color_container8_dark=0x7f09053f;
    public static final int coui_color_container8_light=0x7f090540;
    public static final int coui_color_container_azure=0x7f090541;
    public static final int coui_color_container_azure_dark=0x7f090542;
    public static final int coui_color_container_azure_light=0x7f090543;
    public static final int coui_color_container_blue=0x7f090544;
    public static final int coui_color_container_blue_dark=0x7f090545;
    public static final int coui_color_container_blue_light=0x7f090546;
    public static final int coui_color_container_cyan=0x7f090547;
    public static final int coui_color_container_cyan_dark=0x7f090548;
    public static final int coui_color_container_cyan_light=0x7f090549;
    public static final int coui_color_container_green=0x7f09054a;
    public static final int coui_color_container_green_dark=0x7f09054b;
    public static final int coui_color_container_green_light=0x7f09054c;
    public static final int coui_color_container_mint=0x7f09054d;
    public static final int coui_color_container_mint_dark=0x7f09054e;
    public static final int coui_color_container_mint_light=0x7f09054f;
    public static final int coui_color_container_orange=0x7f090550;
    public static final int coui_color_container_orange_dark=0x7f090551;
    public static final int coui_color_container_orange_light=0x7f090552;
    public static final int coui_color_container_purple=0x7f090553;
    public static final int coui_color_container_purple_dark=0x7f090554;
    public static final int coui_color_container_purple_light=0x7f090555;
    public static final int coui_color_container_red=0x7f090556;
    public static final int coui_color_container_red_dark=0x7f090557;
    public static final int coui_color_container_red_light=0x7f090558;
    /**
     * container_solid comes before the container_theme groups because 's' sorts below 't'. Its
     * three values, 0x7f090559 to 0x7f09055b, separate the per-hue container fields from the theme
     * ones.
     */
    public static final int coui_color_container_solid=0x7f090559;
    public static final int coui_color_container_solid_dark=0x7f09055a;
    public static final int coui_color_container_solid_light=0x7f09055b;
    public static final int coui_color_container_theme_blue=0x7f09055c;
    public static final int coui_color_container_theme_blue_dark=0x7f09055d;
    public static final int coui_color_container_theme_blue_light=0x7f09055e;
    public static final int coui_color_container_theme_green=0x7f09055f;
    public static final int coui_color_container_theme_green_dark=0x7f090560;
    public static final int coui_color_container_theme_green_light=0x7f090561;
    /**
     * The halftone groups sort after theme_green and before theme_orange, since "ha" comes after
     * "gr" and before "or". Five hues of three names each take the 15 values 0x7f090562 through
     * 0x7f090570.
     */
    public static final int coui_color_container_theme_halftone_blue=0x7f090562;
    public static final int coui_color_container_theme_halftone_blue_dark=0x7f090563;
    public static final int coui_color_container_theme_halftone_blue_light=0x7f090564;
    public static final int coui_color_container_theme_halftone_green=0x7f090565;
    public static final int coui_color_container_theme_halftone_green_dark=0x7f090566;
    public static final int coui_color_container_theme_halftone_green_light=0x7f090567;
    public static final int coui_color_container_theme_halftone_orange=0x7f090568;
    public static final int coui_color_container_theme_halftone_orange_dark=0x7f090569;
    public static final int coui_color_container_theme_halftone_orange_light=0x7f09056a;
    public static final int coui_color_container_theme_halftone_red=0x7f09056b;
    public static final int coui_color_container_theme_halftone_red_dark=0x7f09056c;
    public static final int coui_color_container_theme_halftone_red_light=0x7f09056d;
    public static final int coui_color_container_theme_halftone_yellow=0x7f09056e;
    public static final int coui_color_container_theme_halftone_yellow_dark=0x7f09056f;
    public static final int coui_color_container_theme_halftone_yellow_light=0x7f090570;
    public static final int coui_color_container_theme_orange=0x7f090571;
    public static final int coui_color_container_theme_orange_dark=0x7f090572;
    public static final int coui_color_container_theme_orange_light=0x7f090573;
    public static final int coui_color_container_theme_red=0x7f090574;
    public static final int coui_color_container_theme_red_dark=0x7f090575;
    public static final int coui_color_container_theme_red_light=0x7f090576;
    public static final int coui_color_container_theme_yellow=0x7f090577;
    public static final int coui_color_container_theme_yellow_dark=0x7f090578;
    public static final int coui_color_container_theme_yellow_light=0x7f090579;
    public static final int coui_color_container_violet=0x7f09057a;
    public static final int coui_color_container_violet_dark=0x7f09057b;
    public static final int coui_color_container_violet_light=0x7f09057c;
    public static final int coui_color_container_yellow=0x7f09057d;
    public static final int coui_color_container_yellow_dark=0x7f09057e;
    public static final int coui_color_container_yellow_light=0x7f09057f;
    /**
     * control_highlight sorts before controls because '_' (0x5f) is lower than 's' (0x73). It
     * stands alone at 0x7f090580, and the controls triple follows at 0x7f090581.
     */
    public static final int coui_color_control_highlight=0x7f090580;
    public static final int coui_color_controls=0x7f090581;
    public static final int coui_color_controls_dark=0x7f090582;
    public static final int coui_color_controls_light=0x7f090583;
    public static final int coui_color_cyan=0x7f090584;
    public static final int coui_color_cyan_dark=0x7f090585;
    public static final int coui_color_cyan_light=0x7f090586;
    public static final int coui_color_cyan_variant=0x7f090587;
    public static final int coui_color_cyan_variant_dark=0x7f090588;
    public static final int coui_color_cyan_variant_light=0x7f090589;
    /**
     * The disable_ groups come before disabled_neutral because '_' sorts below 'd'. So all five
     * hue triples, 0x7f09058a to 0x7f090598, come before it.
     */
    public static final int coui_color_disable_blue=0x7f09058a;
    public static final int coui_color_disable_blue_dark=0x7f09058b;
    public static final int coui_color_disable_blue_light=0x7f09058c;
    public static final int coui_color_disable_green=0x7f09058d;
    public static final int coui_color_disable_green_dark=0x7f09058e;
    public static final int coui_color_disable_green_light=0x7f09058f;
    public static final int coui_color_disable_orange=0x7f090590;
    public static final int coui_color_disable_orange_dark=0x7f090591;
    public static final int coui_color_disable_orange_light=0x7f090592;
    public static final int coui_color_disable_red=0x7f090593;
    public static final int coui_color_disable_red_dark=0x7f090594;
    public static final int coui_color_disable_red_light=0x7f090595;
    public static final int coui_color_disable_yellow=0x7f090596;
    public static final int coui_color_disable_yellow_dark=0x7f090597;
    public static final int coui_color_disable_yellow_light=0x7f090598;
    public static final int coui_color_disabled_neutral=0x7f090599;
    public static final int coui_color_disabled_neutral_dark=0x7f09059a;
    public static final int coui_color_disabled_neutral_light=0x7f09059b;
    public static final int coui_color_divider=0x7f09059c;
    public static final int coui_color_divider_dark=0x7f09059d;
    public static final int coui_color_divider_light=0x7f09059e;
    /**
     * error_text_bg sorts after error_light because 't' is past 'l'. Its triple continues the run
     * at 0x7f0905a2.
     */
    public static final int coui_color_error=0x7f09059f;
    public static final int coui_color_error_dark=0x7f0905a0;
    public static final int coui_color_error_light=0x7f0905a1;
    public static final int coui_color_error_text_bg=0x7f0905a2;
    public static final int coui_color_error_text_bg_dark=0x7f0905a3;
    public static final int coui_color_error_text_bg_light=0x7f0905a4;
    public static final int coui_color_fill_solid=0x7f0905a5;
    public static final int coui_color_fill_solid_dark=0x7f0905a6;
    public static final int coui_color_fill_solid_light=0x7f0905a7;
    public static final int coui_color_fill_thin=0x7f0905a8;
    public static final int coui_color_fill_thin_dark=0x7f0905a9;
    public static final int coui_color_fill_thin_light=0x7f0905aa;
    public static final int coui_color_focus_blue=0x7f0905ab;
    public static final int coui_color_focus_blue_dark=0x7f0905ac;
    public static final int coui_color_focus_blue_light=0x7f0905ad;
    public static final int coui_color_focus_green=0x7f0905ae;
    public static final int coui_color_focus_green_dark=0x7f0905af;
    public static final int coui_color_focus_green_light=0x7f0905b0;
    public static final int coui_color_focus_orange=0x7f0905b1;
    public static final int coui_color_focus_orange_dark=0x7f0905b2;
    public static final int coui_color_focus_orange_light=0x7f0905b3;
    /**
     * focus_outline_ names are placed between focus_orange and focus_red because "or" sorts before
     * "ou", which sorts before "re". The five outline triples fill 0x7f0905b4 through 0x7f0905c2.
     */
    public static final int coui_color_focus_outline_blue=0x7f0905b4;
    public static final int coui_color_focus_outline_blue_dark=0x7f0905b5;
    public static final int coui_color_focus_outline_blue_light=0x7f0905b6;
    public static final int coui_color_focus_outline_green=0x7f0905b7;
    public static final int coui_color_focus_outline_green_dark=0x7f0905b8;
    public static final int coui_color_focus_outline_green_light=0x7f0905b9;
    public static final int coui_color_focus_outline_orange=0x7f0905ba;
    public static final int coui_color_focus_outline_orange_dark=0x7f0905bb;
    public static final int coui_color_focus_outline_orange_light=0x7f0905bc;
    public static final int coui_color_focus_outline_red=0x7f0905bd;
    public static final int coui_color_focus_outline_red_dark=0x7f0905be;
    public static final int coui_color_focus_outline_red_light=0x7f0905bf;
    public static final int coui_color_focus_outline_yellow=0x7f0905c0;
    public static final int coui_color_focus_outline_yellow_dark=0x7f0905c1;
    public static final int coui_color_focus_outline_yellow_light=0x7f0905c2;
    public static final int coui_color_focus_red=0x7f0905c3;
    public static final int coui_color_focus_red_dark=0x7f0905c4;
    public static final int coui_color_focus_red_light=0x7f0905c5;
    public static final int coui_color_focus_yellow=0x7f0905c6;
    public static final int coui_color_focus_yellow_dark=0x7f0905c7;
    public static final int coui_color_focus_yellow_light=0x7f0905c8;
    public static final int coui_color_green=0x7f0905c9;
    public static final int coui_color_green_dark=0x7f0905ca;
    public static final int coui_color_green_light=0x7f0905cb;
    public static final int coui_color_green_variant=0x7f0905cc;
    public static final int coui_color_green_variant_dark=0x7f0905cd;
    public static final int coui_color_green_variant_light=0x7f0905ce;
    /**
     * From here to the end the same one-step rule holds. Inserting a field anywhere while keeping
     * name order would shift every later value up by one, which changes numbers seen by all code
     * compiled against them.
     */
    public static final int coui_color_hint_neutral=0x7f0905cf;
    public static final int coui_color_hint_neutral_dark=0x7f0905d0;
    public static final int coui_color_hint_neutral_light=0x7f0905d1;
    public static final int coui_color_hover=0x7f0905d2;
    public static final int coui_color_hover_dark=0x7f0905d3;
    public static final int coui_color_hover_light=0x7f0905d4;
    public static final int coui_color_label_on_color=0x7f0905d5;
    public static final int coui_color_label_on_color_dark=0x7f0905d6;
    public static final int coui_color_label_on_color_light=0x7f0905d7;
    public static final int coui_color_label_primary=0x7f0905d8;
    public static final int coui_color_label_primary_dark=0x7f0905d9;
    public static final int coui_color_label_primary_light=0x7f0905da;
    public static final int coui_color_label_quaternary=0x7f0905db;
    public static final int coui_color_label_quaternary_dark=0x7f0905dc;
    public static final int coui_color_label_quaternary_light=0x7f0905dd;
    public static final int coui_color_label_secondary=0x7f0905de;
    public static final int coui_color_label_secondary_dark=0x7f0905df;
    public static final int coui_color_label_secondary_light=0x7f0905e0;
    /**
     * secondary_variant follows secondary_light because 'v' sorts after 'l'. It opens its own
     * triple at 0x7f0905e1.
     */
    public static final int coui_color_label_secondary_variant=0x7f0905e1;
    public static final int coui_color_label_secondary_variant_dark=0x7f0905e2;
    public static final int coui_color_label_secondary_variant_light=0x7f0905e3;
    public static final int coui_color_label_tertiary=0x7f0905e4;
    public static final int coui_color_label_tertiary_dark=0x7f0905e5;
    public static final int coui_color_label_tertiary_light=0x7f0905e6;
    /**
     * label_tertiary sorts before label_theme, since "te" comes before "th". So the five theme hue
     * triples run 0x7f0905e7 to 0x7f0905f5 after it.
     */
    public static final int coui_color_label_theme_blue=0x7f0905e7;
    public static final int coui_color_label_theme_blue_dark=0x7f0905e8;
    public static final int coui_color_label_theme_blue_light=0x7f0905e9;
    public static final int coui_color_label_theme_green=0x7f0905ea;
    public static final int coui_color_label_theme_green_dark=0x7f0905eb;
    public static final int coui_color_label_theme_green_light=0x7f0905ec;
    public static final int coui_color_label_theme_orange=0x7f0905ed;
    public static final int coui_color_label_theme_orange_dark=0x7f0905ee;
    public static final int coui_color_label_theme_orange_light=0x7f0905ef;
    public static final int coui_color_label_theme_red=0x7f0905f0;
    public static final int coui_color_label_theme_red_dark=0x7f0905f1;
    public static final int coui_color_label_theme_red_light=0x7f0905f2;
    public static final int coui_color_label_theme_yellow=0x7f0905f3;
    public static final int coui_color_label_theme_yellow_dark=0x7f0905f4;
    public static final int coui_color_label_theme_yellow_light=0x7f0905f5;
    public static final int coui_color_mask=0x7f0905f6;
    public static final int coui_color_mask_dark=0x7f0905f7;
    public static final int coui_color_mask_light=0x7f0905f8;
    public static final int coui_color_mint=0x7f0905f9;
    public static final int coui_color_mint_dark=0x7f0905fa;
    public static final int coui_color_mint_light=0x7f0905fb;
    public static final int coui_color_mint_variant=0x7f0905fc;
    public static final int coui_color_mint_variant_dark=0x7f0905fd;
    public static final int coui_color_mint_variant_light=0x7f0905fe;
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
     * press_background sits between press and press_dark because "_b" sorts before "_d". This
     * splits the base press value 0x7f090608 from its dark twin at 0x7f09060c.
     */
    public static final int coui_color_press=0x7f090608;
    public static final int coui_color_press_background=0x7f090609;
    public static final int coui_color_press_background_dark=0x7f09060a;
    public static final int coui_color_press_background_light=0x7f09060b;
    public static final int coui_color_press_dark=0x7f09060c;
    public static final int coui_color_press_light=0x7f09060d;
    /**
     * primary_ groups are placed after press since 'i' sorts above 'e'. The neutral triple sorts
     * before on_popup because 'n' is lower than 'o'.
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
     * The on_popup groups follow the same hue, dark, light triple pattern. Each hue's base is
     * three above the previous one: 0x7f090617, 0x7f09061a, 0x7f09061d.
     */
    public static final int coui_color_primary_on_popup_blue=0x7f090617;
    public static final int coui_color_primary_on_popup_blue_dark=0x7f090618;
    public static final int coui_color_primary_on_popup_blue_light=0x7f090619;
    public static final int coui_color_primary_on_popup_green=0x7f09061a;
    public static final int coui_color_primary_on_popup_green_dark=0x7f09061b;
    public static final int coui_color_primary_on_popup_green_light=0x7f09061c;
    public static final int coui_color_primary_on_popup_orange=0x7f09061d;
    /**
     * The last value in the table, 0x7f09061e, is the base 0x7f0904c2 plus 348. That matches its
     * position as the 349th field and confirms the run has no gaps.
     */
    public static final int coui_color_primary_on_popup_orange_dark=0x7f09061e;
}
