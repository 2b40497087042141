/*
 * Maps 374 colour names to 374 distinct int values, running upward one step at a time from
 * 0x7f0904f5 to 0x7f09066a with no gaps and no repeats. The class holds no state and no methods,
 * so callers only read its fields. Names appear in ASCII order and values rise with them, so a
 * name's place in that order fixes its value. Each field is a constant variable, so the Java
 * compiler copies its value into every class that uses it. A changed value here reaches those
 * classes only when they are recompiled.
 */
package com.heytap.pictorial.subscription;

// Resource identifiers for colours.
public final class R$color {
    /**
     * First and lowest value in the class. Every later field equals this value plus its position
     * after it, so coui_color_assist_green, two places on, is 0x7f0904f5 + 2 = 0x7f0904f7.
     */
    public static final int coui_color_assist_cyan_dark = 0x7f0904f5;

    public static final int coui_color_assist_cyan_light = 0x7f0904f6;

    /**
     * Most names come in threes: a base name, then the same name with _dark, then with _light,
     * here 0x7f0904f7, 0x7f0904f8 and 0x7f0904f9. The base sorts first because it is a prefix of
     * the other two, and _dark comes before _light because 'd' sorts before 'l'.
     */
    public static final int coui_color_assist_green = 0x7f0904f7;

    public static final int coui_color_assist_green_dark = 0x7f0904f8;

    public static final int coui_color_assist_green_light = 0x7f0904f9;

    /**
     * The mint triple follows green because 'm' sorts after 'g'. Within every assist_ colour the
     * gap from base to _light is two, here 0x7f0904fa to 0x7f0904fc.
     */
    public static final int coui_color_assist_mint = 0x7f0904fa;

    public static final int coui_color_assist_mint_dark = 0x7f0904fb;

    public static final int coui_color_assist_mint_light = 0x7f0904fc;

    public static final int coui_color_assist_orange = 0x7f0904fd;

    public static final int coui_color_assist_orange_dark = 0x7f0904fe;

    public static final int coui_color_assist_orange_light = 0x7f0904ff;

    /**
     * The assist_ triples run cyan, green, mint, orange, purple, red, violet, yellow in plain
     * alphabetical order. Each value is three above the same suffix of the colour before it:
     * purple at 0x7f090500 is three above orange at 0x7f0904fd.
     */
    public static final int coui_color_assist_purple = 0x7f090500;

    public static final int coui_color_assist_purple_dark = 0x7f090501;

    public static final int coui_color_assist_purple_light = 0x7f090502;

    public static final int coui_color_assist_red = 0x7f090503;

    public static final int coui_color_assist_red_dark = 0x7f090504;

    public static final int coui_color_assist_red_light = 0x7f090505;

    public static final int coui_color_assist_violet = 0x7f090506;

    public static final int coui_color_assist_violet_dark = 0x7f090507;

    public static final int coui_color_assist_violet_light = 0x7f090508;

    /**
     * coui_color_assist_yellow_light at 0x7f09050b closes the assist_ names. The next value,
     * 0x7f09050c, goes to coui_color_azure because 's' in assist sorts before 'z' in azure.
     */
    public static final int coui_color_assist_yellow = 0x7f090509;

    public static final int coui_color_assist_yellow_dark = 0x7f09050a;

    public static final int coui_color_assist_yellow_light = 0x7f09050b;

    public static final int coui_color_azure = 0x7f09050c;

    public static final int coui_color_azure_dark = 0x7f09050d;

    public static final int coui_color_azure_light = 0x7f09050e;

    /**
     * A _variant name starts its own triple after the base triple, because 'v' sorts after both
     * 'd' and 'l'. So azure_light is 0x7f09050e and azure_variant takes the next value,
     * 0x7f09050f.
     */
    public static final int coui_color_azure_variant = 0x7f09050f;

    public static final int coui_color_azure_variant_dark = 0x7f090510;

    public static final int coui_color_azure_variant_light = 0x7f090511;

    /**
     * coui_color_background at 0x7f090512 and its _light partner are not adjacent. The partner
     * sits at 0x7f09051a, eight places on, with the elevated names in between.
     */
    public static final int coui_color_background = 0x7f090512;

    public static final int coui_color_background_dark = 0x7f090513;

    public static final int coui_color_background_elevated = 0x7f090514;

    /**
     * ASCII puts 'W' (0x57) before '_' (0x5F), so elevatedWithCard and its two partners
     * (0x7f090515 to 0x7f090517) sit between coui_color_background_elevated at 0x7f090514 and
     * coui_color_background_elevated_dark at 0x7f090518. That splits the elevated triple. A search
     * for the _dark partner of a name must match the whole name, not count three places on.
     */
    public static final int coui_color_background_elevatedWithCard = 0x7f090515;

    public static final int coui_color_background_elevatedWithCard_dark = 0x7f090516;

    public static final int coui_color_background_elevatedWithCard_light = 0x7f090517;

    public static final int coui_color_background_elevated_dark = 0x7f090518;

    public static final int coui_color_background_elevated_light = 0x7f090519;

    /**
     * Six entries, 0x7f090514 to 0x7f090519, lie between background_dark at 0x7f090513 and this
     * value. That is because "elevated" sorts between "dark" and "light".
     */
    public static final int coui_color_background_light = 0x7f09051a;

    public static final int coui_color_background_top = 0x7f09051b;

    public static final int coui_color_background_top_dark = 0x7f09051c;

    public static final int coui_color_background_top_light = 0x7f09051d;

    /**
     * background_with_card, spelled with underscores, is a name separate from elevatedWithCard. It
     * has its own triple of values, 0x7f09051e to 0x7f090520.
     */
    public static final int coui_color_background_with_card = 0x7f09051e;

    public static final int coui_color_background_with_card_dark = 0x7f09051f;

    public static final int coui_color_background_with_card_light = 0x7f090520;

    /**
     * The bar triple sorts after every background_ name, because 'r' in "bar" comes after 'c' in
     * "back".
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

    /**
     * coui_color_bottom_bar has no _dark or _light partner, and neither has
     * coui_color_btn_background_color on the next line. Code that builds a _dark or _light name
     * from a base name would find no field for these two.
     */
    public static final int coui_color_bottom_bar = 0x7f09052a;

    public static final int coui_color_btn_background_color = 0x7f09052b;

    /**
     * The card_background triple, 0x7f09052d to 0x7f09052f, falls between coui_color_card and
     * coui_color_card_dark because 'b' sorts before 'd'. So card_dark is at 0x7f090530, four above
     * its base, not one.
     */
    public static final int coui_color_card = 0x7f09052c;

    public static final int coui_color_card_background = 0x7f09052d;

    public static final int coui_color_card_background_dark = 0x7f09052e;

    public static final int coui_color_card_background_light = 0x7f09052f;

    public static final int coui_color_card_dark = 0x7f090530;

    public static final int coui_color_card_light = 0x7f090531;

    /**
     * card_pressed sorts after card_light because 'p' follows 'l'. It keeps the usual
     * three-in-a-row layout, 0x7f090532 to 0x7f090534.
     */
    public static final int coui_color_card_pressed = 0x7f090532;

    public static final int coui_color_card_pressed_dark = 0x7f090533;

    public static final int coui_color_card_pressed_light = 0x7f090534;

    /**
     * Numbered names sort as text, not as numbers: container12, container16, container4,
     * container8. So coui_color_container4 at 0x7f09053b has a larger value than
     * coui_color_container16 at 0x7f090538.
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
     * The container_ names that carry a colour word follow every numbered one. The '_' after
     * "container" (0x5F) sorts after the digits '1' to '8' (0x31 to 0x38).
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
     * container_solid lands between container_red and container_theme_ because 's' sorts between
     * 'r' and 't'. It is a triple like the others, 0x7f090559 to 0x7f09055b.
     */
    public static final int coui_color_container_solid = 0x7f090559;

    public static final int coui_color_container_solid_dark = 0x7f09055a;

    public static final int coui_color_container_solid_light = 0x7f09055b;

    /**
     * The container_theme_ names cover blue, green, orange, red and yellow. The halftone names
     * interleave among them rather than following them.
     */
    public static final int coui_color_container_theme_blue = 0x7f09055c;

    public static final int coui_color_container_theme_blue_dark = 0x7f09055d;

    public static final int coui_color_container_theme_blue_light = 0x7f09055e;

    public static final int coui_color_container_theme_green = 0x7f09055f;

    public static final int coui_color_container_theme_green_dark = 0x7f090560;

    public static final int coui_color_container_theme_green_light = 0x7f090561;

    /**
     * "halftone" sorts between "green" and "orange", so fifteen halftone values, 0x7f090562 to
     * 0x7f090570, sit between theme_green_light at 0x7f090561 and theme_orange at 0x7f090571.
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

    /**
     * theme_orange is the first non-halftone theme entry after the halftone run. Its value is
     * 0x7f090571, one above halftone_yellow_light.
     */
    public static final int coui_color_container_theme_orange = 0x7f090571;

    public static final int coui_color_container_theme_orange_dark = 0x7f090572;

    public static final int coui_color_container_theme_orange_light = 0x7f090573;

    public static final int coui_color_container_theme_red = 0x7f090574;

    public static final int coui_color_container_theme_red_dark = 0x7f090575;

    public static final int coui_color_container_theme_red_light = 0x7f090576;

    public static final int coui_color_container_theme_yellow = 0x7f090577;

    public static final int coui_color_container_theme_yellow_dark = 0x7f090578;

    public static final int coui_color_container_theme_yellow_light = 0x7f090579;

    /**
     * container_violet and container_yellow come after every container_theme_ name because 't'
     * sorts before 'v' and 'y'. That ends the container_ run at 0x7f09057f.
     */
    public static final int coui_color_container_violet = 0x7f09057a;

    public static final int coui_color_container_violet_dark = 0x7f09057b;

    public static final int coui_color_container_violet_light = 0x7f09057c;

    public static final int coui_color_container_yellow = 0x7f09057d;

    public static final int coui_color_container_yellow_dark = 0x7f09057e;

    public static final int coui_color_container_yellow_light = 0x7f09057f;

    /**
     * coui_color_control_highlight has no _dark or _light partner. It sorts before
     * coui_color_controls because '_' (0x5F) is below 's' (0x73) at the first position where the
     * two names differ.
     */
    public static final int coui_color_control_highlight = 0x7f090580;

    public static final int coui_color_controls = 0x7f090581;

    public static final int coui_color_controls_dark = 0x7f090582;

    public static final int coui_color_controls_light = 0x7f090583;

    public static final int coui_color_cyan = 0x7f090584;

    public static final int coui_color_cyan_dark = 0x7f090585;

    public static final int coui_color_cyan_light = 0x7f090586;

    /**
     * cyan_variant follows the cyan triple in the same way azure_variant follows azure, so its
     * triple is 0x7f090587 to 0x7f090589.
     */
    public static final int coui_color_cyan_variant = 0x7f090587;

    public static final int coui_color_cyan_variant_dark = 0x7f090588;

    public static final int coui_color_cyan_variant_light = 0x7f090589;

    /**
     * The disable_ names cover five colours in fifteen consecutive values, 0x7f09058a to
     * 0x7f090598, with each colour's base three above the previous one.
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
     * disabled_neutral comes after disable_yellow_light because '_' (0x5F) sorts before 'd' (0x64)
     * right after "disable". So a name that differs by one letter can sit far from its
     * look-alikes.
     */
    public static final int coui_color_disabled_neutral = 0x7f090599;

    public static final int coui_color_disabled_neutral_dark = 0x7f09059a;

    public static final int coui_color_disabled_neutral_light = 0x7f09059b;

    public static final int coui_color_divider = 0x7f09059c;

    public static final int coui_color_divider_dark = 0x7f09059d;

    public static final int coui_color_divider_light = 0x7f09059e;

    public static final int coui_color_error = 0x7f09059f;

    public static final int coui_color_error_dark = 0x7f0905a0;

    public static final int coui_color_error_light = 0x7f0905a1;

    /**
     * error_text_bg follows the error triple because "text" sorts after "light". Its own base and
     * partners take 0x7f0905a2 to 0x7f0905a4.
     */
    public static final int coui_color_error_text_bg = 0x7f0905a2;

    public static final int coui_color_error_text_bg_dark = 0x7f0905a3;

    public static final int coui_color_error_text_bg_light = 0x7f0905a4;

    /**
     * fill_solid comes before fill_thin because 's' sorts before 't'. Each keeps its three entries
     * together.
     */
    public static final int coui_color_fill_solid = 0x7f0905a5;

    public static final int coui_color_fill_solid_dark = 0x7f0905a6;

    public static final int coui_color_fill_solid_light = 0x7f0905a7;

    public static final int coui_color_fill_thin = 0x7f0905a8;

    public static final int coui_color_fill_thin_dark = 0x7f0905a9;

    public static final int coui_color_fill_thin_light = 0x7f0905aa;

    /**
     * The focus_ names cover blue, green, orange, red and yellow, with a separate focus_outline_
     * family.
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

    /**
     * "outline" sorts after "orange" ('u' follows 'r') and before "red". So fifteen outline
     * values, 0x7f0905b4 to 0x7f0905c2, push focus_red up to 0x7f0905c3.
     */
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

    /**
     * green_variant follows the green triple. Values 0x7f0905cc to 0x7f0905ce pair with green's
     * 0x7f0905c9 to 0x7f0905cb, three apart suffix by suffix.
     */
    public static final int coui_color_green_variant = 0x7f0905cc;

    public static final int coui_color_green_variant_dark = 0x7f0905cd;

    public static final int coui_color_green_variant_light = 0x7f0905ce;

    public static final int coui_color_hint_neutral = 0x7f0905cf;

    public static final int coui_color_hint_neutral_dark = 0x7f0905d0;

    public static final int coui_color_hint_neutral_light = 0x7f0905d1;

    /**
     * hover is a plain triple, 0x7f0905d2 to 0x7f0905d4. It sorts after hint_neutral because 'o'
     * comes after 'i'.
     */
    public static final int coui_color_hover = 0x7f0905d2;

    public static final int coui_color_hover_dark = 0x7f0905d3;

    public static final int coui_color_hover_light = 0x7f0905d4;

    /**
     * The label_ names run on_color, primary, quaternary, secondary, tertiary, then theme_. "on"
     * sorts before "primary" because 'o' comes before 'p'.
     */
    public static final int coui_color_label_on_color = 0x7f0905d5;

    public static final int coui_color_label_on_color_dark = 0x7f0905d6;

    public static final int coui_color_label_on_color_light = 0x7f0905d7;

    public static final int coui_color_label_primary = 0x7f0905d8;

    public static final int coui_color_label_primary_dark = 0x7f0905d9;

    public static final int coui_color_label_primary_light = 0x7f0905da;

    public static final int coui_color_label_quaternary = 0x7f0905db;

    public static final int coui_color_label_quaternary_dark = 0x7f0905dc;

    public static final int coui_color_label_quaternary_light = 0x7f0905dd;

    public static final int coui_color_label_secondary = 0x7f0905de;

    public static final int coui_color_label_secondary_dark = 0x7f0905df;

    public static final int coui_color_label_secondary_light = 0x7f0905e0;

    /**
     * label_secondary_variant comes after label_secondary_light because 'v' follows 'l'. Its three
     * values, 0x7f0905e1 to 0x7f0905e3, sit between the secondary triple and the tertiary triple.
     */
    public static final int coui_color_label_secondary_variant = 0x7f0905e1;

    public static final int coui_color_label_secondary_variant_dark = 0x7f0905e2;

    public static final int coui_color_label_secondary_variant_light = 0x7f0905e3;

    public static final int coui_color_label_tertiary = 0x7f0905e4;

    public static final int coui_color_label_tertiary_dark = 0x7f0905e5;

    public static final int coui_color_label_tertiary_light = 0x7f0905e6;

    /**
     * The five label_theme_ colours fill fifteen values, 0x7f0905e7 to 0x7f0905f5, in the same
     * colour order as container_theme_. This run has no halftone names.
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

    public static final int coui_color_mask = 0x7f0905f6;

    public static final int coui_color_mask_dark = 0x7f0905f7;

    public static final int coui_color_mask_light = 0x7f0905f8;

    public static final int coui_color_mint = 0x7f0905f9;

    public static final int coui_color_mint_dark = 0x7f0905fa;

    public static final int coui_color_mint_light = 0x7f0905fb;

    public static final int coui_color_mint_variant = 0x7f0905fc;

    public static final int coui_color_mint_variant_dark = 0x7f0905fd;

    public static final int coui_color_mint_variant_light = 0x7f0905fe;

    /**
     * on_primary sorts after mint_variant_light because 'o' follows 'm'. It takes 0x7f0905ff to
     * 0x7f090601.
     */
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
     * The press_background triple falls between coui_color_press and coui_color_press_dark because
     * 'b' sorts before 'd'. So press_dark is at 0x7f09060c, four above press at 0x7f090608.
     */
    public static final int coui_color_press = 0x7f090608;

    public static final int coui_color_press_background = 0x7f090609;

    public static final int coui_color_press_background_dark = 0x7f09060a;

    public static final int coui_color_press_background_light = 0x7f09060b;

    public static final int coui_color_press_dark = 0x7f09060c;

    public static final int coui_color_press_light = 0x7f09060d;

    /**
     * The primary_ names mix plain colours with the neutral, on_popup and text families. "neutral"
     * and "on_popup" sort between green and orange ('n' and "on" before "or").
     */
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
     * The on_popup family covers blue to yellow in fifteen values, 0x7f090617 to 0x7f090625. So
     * primary_orange comes at 0x7f090626, after all of them.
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

    /**
     * primary_text_ sorts between primary_red and primary_yellow because 't' falls between 'r' and
     * 'y'. It pushes primary_yellow to 0x7f09063e.
     */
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

    /**
     * quarternary_neutral is spelled differently from label_quaternary above, so the two are
     * different fields with different values. A lookup by name must match each spelling exactly.
     */
    public static final int coui_color_quarternary_neutral = 0x7f090647;

    public static final int coui_color_quarternary_neutral_dark = 0x7f090648;

    public static final int coui_color_quarternary_neutral_light = 0x7f090649;

    public static final int coui_color_red = 0x7f09064a;

    public static final int coui_color_red_dark = 0x7f09064b;

    public static final int coui_color_red_light = 0x7f09064c;

    public static final int coui_color_red_variant = 0x7f09064d;

    public static final int coui_color_red_variant_dark = 0x7f09064e;

    public static final int coui_color_red_variant_light = 0x7f09064f;

    /**
     * ripple_press_background sorts after red_variant_light because 'i' follows 'e'. It keeps the
     * usual three entries, 0x7f090650 to 0x7f090652.
     */
    public static final int coui_color_ripple_press_background = 0x7f090650;

    public static final int coui_color_ripple_press_background_dark = 0x7f090651;

    public static final int coui_color_ripple_press_background_light = 0x7f090652;

    /**
     * The secondary_ names run blue, green, neutral, orange, purple, red, yellow, with neutral in
     * alphabetical place between green and orange. That gives twenty-one values from 0x7f090653 to
     * 0x7f090667.
     */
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

    /**
     * The last triple. coui_color_success_light at 0x7f09066a is the highest value here, 0x175 =
     * 373 above the first, which matches the 374 fields in the class.
     */
    public static final int coui_color_success = 0x7f090668;

    public static final int coui_color_success_dark = 0x7f090669;

    public static final int coui_color_success_light = 0x7f09066a;

}
