/*
 * Holds one public int constant per named color, each a fixed identifier that other code passes
 * around in place of the color itself; nothing here is computed or changed at run time. Every
 * value shares the high half 0x7f09, and the low halves form one unbroken run from 0x0391 to
 * 0x04c0, numbered in ASCII order of the names. The coui_ block declared first holds the top of
 * that run, so the order of declaration does not follow the order of values. Being static final
 * ints with constant initializers, the values are copied into any code that uses them when that
 * code compiles, so changing one here also means recompiling its users.
 */
package com.heytap.pictorial.ad;

// Color resource IDs from the coui red, single-ordinal, sky blue and yellow families,
// plus the coui text highlight, alert dialog and button colors.
public final class R$color {
    /**
     * Lowest value of the block declared first, 0x7f09045c. It sits exactly one above
     * coui_appbar_default_bg (0x7f09045b), the last field in the file, so the two blocks meet at
     * this pair and together leave no gap.
     */
    public final static int coui_arrow_next_color=0x7f09045c;

    /**
     * Each field in this block is one more than the field before it: 0x7f09045c + 1 = 0x7f09045d
     * here. A new name needs a value that no other field uses; reusing a value makes both names
     * stand for the same entry.
     */
    public final static int coui_autocomplete_text_color=0x7f09045d;

    /**
     * Value order follows the ASCII order of the names. coui_border comes after
     * coui_autocomplete_text_color because 'b' follows 'a'. It comes before the
     * coui_borderless_button_ names because a name that is a prefix of another sorts first.
     */
    public final static int coui_border=0x7f09045e;

    /**
     * The four solid fields form a light pair and a dark pair, each with disabled and normal
     * states. In each pair "disabled" sorts before "normal", so the disabled value comes first, as
     * in 0x7f09045f before 0x7f090460.
     */
    public final static int coui_borderless_button_solid_color_disabled=0x7f09045f;

    public final static int coui_borderless_button_solid_color_normal=0x7f090460;

    public final static int coui_borderless_button_solid_dark_color_disabled=0x7f090461;

    public final static int coui_borderless_button_solid_dark_color_normal=0x7f090462;

    /**
     * The bare text_color name (0x7f090463) comes before text_color_disabled (0x7f090464) because
     * it is a prefix of it. The dark pair at 0x7f090465 and 0x7f090466 follows the same rule.
     */
    public final static int coui_borderless_button_text_color=0x7f090463;

    public final static int coui_borderless_button_text_color_disabled=0x7f090464;

    public final static int coui_borderless_button_text_dark_color=0x7f090465;

    public final static int coui_borderless_button_text_dark_color_disabled=0x7f090466;

    /**
     * The coui_bottom_ names run from 0x7f090467 to 0x7f090472 and mix plain, dark, light and
     * selector forms. Compiled callers keep the numbers, not the names, so renumbering any of
     * these silently changes what those callers refer to.
     */
    public final static int coui_bottom_alert_dialog_button_text_color=0x7f090467;

    public final static int coui_bottom_alert_dialog_button_text_color_dark=0x7f090468;

    public final static int coui_bottom_alert_dialog_button_text_color_selector=0x7f090469;

    public final static int coui_bottom_alert_dialog_button_warning_color=0x7f09046a;

    public final static int coui_bottom_alert_dialog_message_text_color_dark=0x7f09046b;

    public final static int coui_bottom_alert_dialog_summary_text_color=0x7f09046c;

    public final static int coui_bottom_alert_dialog_summary_text_color_selector=0x7f09046d;

    public final static int coui_bottom_assignment_alert_dialog_button_text_color=0x7f09046e;

    public final static int coui_bottom_assignment_alert_dialog_button_text_color_dark=0x7f09046f;

    public final static int coui_bottom_assignment_alert_dialog_button_text_color_light=0x7f090470;

    public final static int coui_bottom_sheet_bottom_btn_text_color=0x7f090471;

    public final static int coui_bottom_tool_navigation_item_selector=0x7f090472;

    /**
     * coui_btn_ comes after coui_bottom_ because 'o' sorts before 't' at the first differing
     * character. It comes before coui_button_ because 't' sorts before 'u'.
     */
    public final static int coui_btn_borderless_color=0x7f090473;

    public final static int coui_btn_borderless_text_color=0x7f090474;

    /**
     * The check colors run from 0x7f090475 to 0x7f09047d and combine the off and on states with
     * the light and dark forms. Only the combinations listed here exist as constants.
     */
    public final static int coui_btn_check_color_off_disabled=0x7f090475;

    public final static int coui_btn_check_color_off_normal=0x7f090476;

    public final static int coui_btn_check_color_on_disabled=0x7f090477;

    public final static int coui_btn_check_dark_color_off_disabled=0x7f090478;

    public final static int coui_btn_check_dark_color_off_normal=0x7f090479;

    public final static int coui_btn_check_dark_color_on_disabled=0x7f09047a;

    public final static int coui_btn_check_inner_color_on_disabled=0x7f09047b;

    public final static int coui_btn_check_inner_color_on_normal=0x7f09047c;

    public final static int coui_btn_check_inner_dark_color_on_disabled=0x7f09047d;

    /**
     * coui_btn_default_text_color (0x7f09047e) is followed by _disable, _disable_dark and
     * _disable_light. The bare _disable sorts before its dark and light forms, giving 0x7f09047f,
     * 0x7f090480 and 0x7f090481 in that order.
     */
    public final static int coui_btn_default_text_color=0x7f09047e;

    public final static int coui_btn_default_text_color_disable=0x7f09047f;

    public final static int coui_btn_default_text_color_disable_dark=0x7f090480;

    public final static int coui_btn_default_text_color_disable_light=0x7f090481;

    /**
     * default_text_disabled_color comes after the default_text_color names because 'd' sorts after
     * 'c' once the shared "default_text_" prefix ends.
     */
    public final static int coui_btn_default_text_disabled_color=0x7f090482;

    public final static int coui_btn_default_text_normal_color=0x7f090483;

    public final static int coui_btn_default_text_pressed_color=0x7f090484;

    public final static int coui_btn_drawable_color_disabled=0x7f090485;

    /**
     * The eye colors fill 0x7f090486 through 0x7f09048d. Within each set the neutral name comes
     * before its dark and light forms, and the three left_top slash colors follow all the plain
     * eye names.
     */
    public final static int coui_btn_eye_color_disabled=0x7f090486;

    public final static int coui_btn_eye_color_normal=0x7f090487;

    public final static int coui_btn_eye_color_pressed=0x7f090488;

    public final static int coui_btn_eye_dark_color_normal=0x7f090489;

    public final static int coui_btn_eye_light_color_normal=0x7f09048a;

    public final static int coui_btn_eye_slash_color_left_top=0x7f09048b;

    public final static int coui_btn_eye_slash_dark_color_left_top=0x7f09048c;

    public final static int coui_btn_eye_slash_light_color_left_top=0x7f09048d;

    /**
     * large_half_text_color (0x7f09048e) comes before large_text_color (0x7f09048f) because 'h'
     * sorts before 't'.
     */
    public final static int coui_btn_large_half_text_color=0x7f09048e;

    public final static int coui_btn_large_text_color=0x7f09048f;

    public final static int coui_btn_large_text_color_light=0x7f090490;

    public final static int coui_btn_mian_default_text_color=0x7f090491;

    /**
     * The part_check names take 0x7f090492 to 0x7f090496. They sit between the mian and radio
     * names because 'p' falls between 'm' and 'r'.
     */
    public final static int coui_btn_part_check_color_on_disabled=0x7f090492;

    public final static int coui_btn_part_check_inner_color_on_disabled=0x7f090493;

    public final static int coui_btn_part_check_inner_color_on_normal=0x7f090494;

    public final static int coui_btn_part_check_inner_dark_color_on_disabled=0x7f090495;

    public final static int coui_btn_part_check_inner_light_color_on_disabled=0x7f090496;

    /**
     * The radio colors span 0x7f090497 to 0x7f0904a0 and cover background, on, disabled and dark
     * forms. Each one is its own literal value, not an offset from
     * coui_btn_radio_background_color.
     */
    public final static int coui_btn_radio_background_color=0x7f090497;

    public final static int coui_btn_radio_background_dark_color=0x7f090498;

    public final static int coui_btn_radio_color_on=0x7f090499;

    public final static int coui_btn_radio_color_on_disabled=0x7f09049a;

    public final static int coui_btn_radio_dark_color_disabled=0x7f09049b;

    public final static int coui_btn_radio_dark_color_off=0x7f09049c;

    public final static int coui_btn_radio_dark_color_on=0x7f09049d;

    public final static int coui_btn_radio_dark_color_on_disabled=0x7f09049e;

    public final static int coui_btn_radio_light_color_on_disabled=0x7f09049f;

    public final static int coui_btn_radio_on_disabled_bg=0x7f0904a0;

    /**
     * The secondary text color (0x7f0904a1) comes with three disable forms that follow the same
     * bare, dark, light order as the default text group.
     */
    public final static int coui_btn_secondary_text_color=0x7f0904a1;

    public final static int coui_btn_secondary_text_color_disable=0x7f0904a2;

    public final static int coui_btn_secondary_text_color_disable_dark=0x7f0904a3;

    public final static int coui_btn_secondary_text_color_disable_light=0x7f0904a4;

    /**
     * The combined stress text color at 0x7f0904a5 is separate from the disabled, normal and
     * pressed constants after it. This class has no lookup by state, so code that chooses by state
     * has to pick the field itself.
     */
    public final static int coui_btn_stress_text_color=0x7f0904a5;

    public final static int coui_btn_stress_text_disabled_color=0x7f0904a6;

    public final static int coui_btn_stress_text_normal_color=0x7f0904a7;

    public final static int coui_btn_stress_text_pressed_color=0x7f0904a8;

    /**
     * The three tiny text colors, 0x7f0904a9 to 0x7f0904ab, are the last of the coui_btn_ names
     * before coui_button_ begins.
     */
    public final static int coui_btn_tiny_default_text_color=0x7f0904a9;

    public final static int coui_btn_tiny_halfcolor_text_color=0x7f0904aa;

    public final static int coui_btn_tiny_translate_text_color=0x7f0904ab;

    /**
     * The coui_button_ names start at 0x7f0904ac and close the first block.
     */
    public final static int coui_button_main_disable=0x7f0904ac;

    public final static int coui_button_main_disable_text=0x7f0904ad;

    public final static int coui_button_neutral_color=0x7f0904ae;

    public final static int coui_button_neutral_color_disable=0x7f0904af;

    public final static int coui_button_neutral_color_disable_dark=0x7f0904b0;

    public final static int coui_button_neutral_color_disable_light=0x7f0904b1;

    public final static int coui_button_neutral_color_light=0x7f0904b2;

    public final static int coui_button_second_disable_text=0x7f0904b3;

    /**
     * The sub names, from 0x7f0904b4 to 0x7f0904bc, put each base color before its disable and
     * press forms, and the _text forms after every non-text form.
     */
    public final static int coui_button_sub=0x7f0904b4;

    public final static int coui_button_sub_disable=0x7f0904b5;

    public final static int coui_button_sub_disable_light=0x7f0904b6;

    public final static int coui_button_sub_press=0x7f0904b7;

    public final static int coui_button_sub_text=0x7f0904b8;

    public final static int coui_button_sub_text_disable=0x7f0904b9;

    public final static int coui_button_sub_text_disable_light=0x7f0904ba;

    public final static int coui_button_sub_text_light=0x7f0904bb;

    public final static int coui_button_sub_text_press=0x7f0904bc;

    public final static int coui_button_text_color_disabled=0x7f0904bd;

    public final static int coui_button_tiny_halfcolor=0x7f0904be;

    public final static int coui_button_tiny_halfcolor_disable=0x7f0904bf;

    /**
     * Highest value in the class, 0x7f0904c0. A new name that sorts after this one would take
     * 0x7f0904c1 if the run is to stay unbroken.
     */
    public final static int coui_button_tiny_halfcolor_text=0x7f0904c0;

    /**
     * Start of the second block and the lowest value in the class, 0x7f090391. Camel-case names
     * sort before every coui_ name because upper-case letters come before '_' in ASCII. That is
     * why this block holds the smaller numbers even though it is declared second.
     */
    public final static int couiRedThirdBarDisabledColor=0x7f090391;

    public final static int couiRedThirdColorDisableNormal=0x7f090392;

    public final static int couiRedThirdColorFocusNormal=0x7f090393;

    public final static int couiRedThirdColorFocusOutlineNormal=0x7f090394;

    public final static int couiRedThirdLightNormal=0x7f090395;

    public final static int couiRedThirdNormal=0x7f090396;

    public final static int couiRedThirdTextHighLight=0x7f090397;

    /**
     * The red Tint names (0x7f090398 to 0x7f0903a0) follow the red Third family because "Th" sorts
     * before "Ti".
     */
    public final static int couiRedTintColorDisableNormal=0x7f090398;

    public final static int couiRedTintColorFocusNormal=0x7f090399;

    public final static int couiRedTintColorFocusOutlineNormal=0x7f09039a;

    public final static int couiRedTintControlDisabled=0x7f09039b;

    public final static int couiRedTintControlNormal=0x7f09039c;

    public final static int couiRedTintControlNormalPreferenceBg=0x7f09039d;

    public final static int couiRedTintControlPressed=0x7f09039e;

    public final static int couiRedTintLightNormal=0x7f09039f;

    public final static int couiRedTintLightPressed=0x7f0903a0;

    /**
     * The couiSingle families are ordered by how the ordinal word is spelled, not by its rank:
     * Eighth (0x7f0903a1) comes before Fifth, First, Fourth, Ninth, Second, Seventh, Sixth, Tenth
     * and Third.
     */
    public final static int couiSingleEighthBarDisabledColor=0x7f0903a1;

    public final static int couiSingleEighthColorDisableNormal=0x7f0903a2;

    public final static int couiSingleEighthColorFocusNormal=0x7f0903a3;

    public final static int couiSingleEighthColorFocusOutlineNormal=0x7f0903a4;

    public final static int couiSingleEighthLightNormal=0x7f0903a5;

    public final static int couiSingleEighthNormal=0x7f0903a6;

    public final static int couiSingleEighthTextHighLight=0x7f0903a7;

    /**
     * Each single family has the same seven fields in the same order, so the nth family in
     * spelling order starts at 0x7f0903a1 + 7 × (n − 1). For Fifth, n = 2 gives 0x7f0903a8. For
     * Third, n = 10 gives 0x7f0903a1 + 63 = 0x7f0903e0.
     */
    public final static int couiSingleFifthBarDisabledColor=0x7f0903a8;

    public final static int couiSingleFifthColorDisableNormal=0x7f0903a9;

    public final static int couiSingleFifthColorFocusNormal=0x7f0903aa;

    public final static int couiSingleFifthColorFocusOutlineNormal=0x7f0903ab;

    public final static int couiSingleFifthLightNormal=0x7f0903ac;

    public final static int couiSingleFifthNormal=0x7f0903ad;

    public final static int couiSingleFifthTextHighLight=0x7f0903ae;

    public final static int couiSingleFirstBarDisabledColor=0x7f0903af;

    public final static int couiSingleFirstColorDisableNormal=0x7f0903b0;

    public final static int couiSingleFirstColorFocusNormal=0x7f0903b1;

    public final static int couiSingleFirstColorFocusOutlineNormal=0x7f0903b2;

    public final static int couiSingleFirstLightNormal=0x7f0903b3;

    public final static int couiSingleFirstNormal=0x7f0903b4;

    public final static int couiSingleFirstTextHighLight=0x7f0903b5;

    public final static int couiSingleFourthBarDisabledColor=0x7f0903b6;

    public final static int couiSingleFourthColorDisableNormal=0x7f0903b7;

    public final static int couiSingleFourthColorFocusNormal=0x7f0903b8;

    public final static int couiSingleFourthColorFocusOutlineNormal=0x7f0903b9;

    public final static int couiSingleFourthLightNormal=0x7f0903ba;

    public final static int couiSingleFourthNormal=0x7f0903bb;

    public final static int couiSingleFourthTextHighLight=0x7f0903bc;

    public final static int couiSingleNinthBarDisabledColor=0x7f0903bd;

    public final static int couiSingleNinthColorDisableNormal=0x7f0903be;

    public final static int couiSingleNinthColorFocusNormal=0x7f0903bf;

    public final static int couiSingleNinthColorFocusOutlineNormal=0x7f0903c0;

    public final static int couiSingleNinthLightNormal=0x7f0903c1;

    public final static int couiSingleNinthNormal=0x7f0903c2;

    public final static int couiSingleNinthTextHighLight=0x7f0903c3;

    public final static int couiSingleSecondBarDisabledColor=0x7f0903c4;

    public final static int couiSingleSecondColorDisableNormal=0x7f0903c5;

    public final static int couiSingleSecondColorFocusNormal=0x7f0903c6;

    public final static int couiSingleSecondColorFocusOutlineNormal=0x7f0903c7;

    public final static int couiSingleSecondLightNormal=0x7f0903c8;

    public final static int couiSingleSecondNormal=0x7f0903c9;

    public final static int couiSingleSecondTextHighLight=0x7f0903ca;

    public final static int couiSingleSeventhBarDisabledColor=0x7f0903cb;

    public final static int couiSingleSeventhColorDisableNormal=0x7f0903cc;

    public final static int couiSingleSeventhColorFocusNormal=0x7f0903cd;

    public final static int couiSingleSeventhColorFocusOutlineNormal=0x7f0903ce;

    public final static int couiSingleSeventhLightNormal=0x7f0903cf;

    public final static int couiSingleSeventhNormal=0x7f0903d0;

    public final static int couiSingleSeventhTextHighLight=0x7f0903d1;

    public final static int couiSingleSixthBarDisabledColor=0x7f0903d2;

    public final static int couiSingleSixthColorDisableNormal=0x7f0903d3;

    public final static int couiSingleSixthColorFocusNormal=0x7f0903d4;

    public final static int couiSingleSixthColorFocusOutlineNormal=0x7f0903d5;

    public final static int couiSingleSixthLightNormal=0x7f0903d6;

    public final static int couiSingleSixthNormal=0x7f0903d7;

    public final static int couiSingleSixthTextHighLight=0x7f0903d8;

    public final static int couiSingleTenthBarDisabledColor=0x7f0903d9;

    public final static int couiSingleTenthColorDisableNormal=0x7f0903da;

    public final static int couiSingleTenthColorFocusNormal=0x7f0903db;

    public final static int couiSingleTenthColorFocusOutlineNormal=0x7f0903dc;

    public final static int couiSingleTenthLightNormal=0x7f0903dd;

    public final static int couiSingleTenthNormal=0x7f0903de;

    public final static int couiSingleTenthTextHighLight=0x7f0903df;

    public final static int couiSingleThirdBarDisabledColor=0x7f0903e0;

    public final static int couiSingleThirdColorDisableNormal=0x7f0903e1;

    public final static int couiSingleThirdColorFocusNormal=0x7f0903e2;

    public final static int couiSingleThirdColorFocusOutlineNormal=0x7f0903e3;

    public final static int couiSingleThirdLightNormal=0x7f0903e4;

    public final static int couiSingleThirdNormal=0x7f0903e5;

    public final static int couiSingleThirdTextHighLight=0x7f0903e6;

    /**
     * The sky blue set opens with three family-wide Color fields (0x7f0903e7 to 0x7f0903e9) before
     * its ordinal families, because 'C' sorts before 'F'.
     */
    public final static int couiSkyBlueColorDisableNormal=0x7f0903e7;

    public final static int couiSkyBlueColorFocusNormal=0x7f0903e8;

    public final static int couiSkyBlueColorFocusOutlineNormal=0x7f0903e9;

    public final static int couiSkyBlueFifthBarDisabledColor=0x7f0903ea;

    public final static int couiSkyBlueFifthColorDisableNormal=0x7f0903eb;

    public final static int couiSkyBlueFifthColorFocusNormal=0x7f0903ec;

    public final static int couiSkyBlueFifthColorFocusOutlineNormal=0x7f0903ed;

    public final static int couiSkyBlueFifthLightNormal=0x7f0903ee;

    public final static int couiSkyBlueFifthNormal=0x7f0903ef;

    public final static int couiSkyBlueFifthOnPopupNormal=0x7f0903f0;

    public final static int couiSkyBlueFifthTextHighLight=0x7f0903f1;

    public final static int couiSkyBlueFifthTextNormal=0x7f0903f2;

    /**
     * The sky blue First family has only four fields and Fifth has nine, so the seven-per-family
     * spacing of the single families does not hold for sky blue.
     */
    public final static int couiSkyBlueFirstBarDisabledColor=0x7f0903f3;

    public final static int couiSkyBlueFirstLightNormal=0x7f0903f4;

    public final static int couiSkyBlueFirstNormal=0x7f0903f5;

    public final static int couiSkyBlueFirstTextHighLight=0x7f0903f6;

    public final static int couiSkyBlueFourthBarDisabledColor=0x7f0903f7;

    public final static int couiSkyBlueFourthColorDisableNormal=0x7f0903f8;

    public final static int couiSkyBlueFourthColorFocusNormal=0x7f0903f9;

    public final static int couiSkyBlueFourthColorFocusOutlineNormal=0x7f0903fa;

    public final static int couiSkyBlueFourthLightNormal=0x7f0903fb;

    public final static int couiSkyBlueFourthNormal=0x7f0903fc;

    public final static int couiSkyBlueFourthTextHighLight=0x7f0903fd;

    public final static int couiSkyBlueSecondBarDisabledColor=0x7f0903fe;

    public final static int couiSkyBlueSecondColorDisableNormal=0x7f0903ff;

    public final static int couiSkyBlueSecondColorFocusNormal=0x7f090400;

    public final static int couiSkyBlueSecondColorFocusOutlineNormal=0x7f090401;

    public final static int couiSkyBlueSecondLightNormal=0x7f090402;

    public final static int couiSkyBlueSecondNormal=0x7f090403;

    public final static int couiSkyBlueSecondTextHighLight=0x7f090404;

    public final static int couiSkyBlueThirdBarDisabledColor=0x7f090405;

    public final static int couiSkyBlueThirdColorDisableNormal=0x7f090406;

    public final static int couiSkyBlueThirdColorFocusNormal=0x7f090407;

    public final static int couiSkyBlueThirdColorFocusOutlineNormal=0x7f090408;

    public final static int couiSkyBlueThirdLightNormal=0x7f090409;

    public final static int couiSkyBlueThirdNormal=0x7f09040a;

    public final static int couiSkyBlueThirdTextHighLight=0x7f09040b;

    /**
     * Among the sky blue constants, only this TintControl name sits with the capital-B spelling;
     * the other tint fields use the Skyblue spelling that follows.
     */
    public final static int couiSkyBlueTintControlNormalPreferenceBg=0x7f09040c;

    /**
     * couiSkyblue, with a lower-case b, is a separate set of names from couiSkyBlue. Because 'b'
     * sorts after 'B', every Skyblue value from 0x7f09040d on is above every SkyBlue value.
     */
    public final static int couiSkyblueDarkTintControlDisabled=0x7f09040d;

    public final static int couiSkyblueDarkTintLightNormal=0x7f09040e;

    public final static int couiSkyblueDarkTintLightPressed=0x7f09040f;

    public final static int couiSkyblueTintColorDisableNormal=0x7f090410;

    public final static int couiSkyblueTintColorFocusNormal=0x7f090411;

    public final static int couiSkyblueTintColorFocusOutlineNormal=0x7f090412;

    public final static int couiSkyblueTintControlDisabled=0x7f090413;

    public final static int couiSkyblueTintControlNormal=0x7f090414;

    public final static int couiSkyblueTintControlPressed=0x7f090415;

    public final static int couiSkyblueTintLightNormal=0x7f090416;

    public final static int couiSkyblueTintLightPressed=0x7f090417;

    public final static int couiTabIndicatorDisableColor=0x7f090418;

    /**
     * Six text highlight colors, 0x7f090419 to 0x7f09041e, one for each hue name, ordered Blue,
     * Green, Orange, Red, Skyblue, Yellow by spelling.
     */
    public final static int couiTextBlueHighlight=0x7f090419;

    public final static int couiTextGreenHighlight=0x7f09041a;

    public final static int couiTextOrangeHighlight=0x7f09041b;

    public final static int couiTextRedHighlight=0x7f09041c;

    public final static int couiTextSkyblueHighlight=0x7f09041d;

    public final static int couiTextYellowHighlight=0x7f09041e;

    /**
     * The yellow set starts the same way as sky blue, with three family-wide Color fields and then
     * DarkTint fields, before its ordinal families begin at 0x7f090425.
     */
    public final static int couiYellowColorDisableNormal=0x7f09041f;

    public final static int couiYellowColorFocusNormal=0x7f090420;

    public final static int couiYellowColorFocusOutlineNormal=0x7f090421;

    public final static int couiYellowDarkTintControlDisabled=0x7f090422;

    public final static int couiYellowDarkTintLightNormal=0x7f090423;

    public final static int couiYellowDarkTintLightPressed=0x7f090424;

    public final static int couiYellowFifthBarDisabledColor=0x7f090425;

    public final static int couiYellowFifthColorDisableNormal=0x7f090426;

    public final static int couiYellowFifthColorFocusNormal=0x7f090427;

    public final static int couiYellowFifthColorFocusOutlineNormal=0x7f090428;

    public final static int couiYellowFifthLightNormal=0x7f090429;

    public final static int couiYellowFifthNormal=0x7f09042a;

    public final static int couiYellowFifthOnPopupNormal=0x7f09042b;

    public final static int couiYellowFifthTextHighLight=0x7f09042c;

    public final static int couiYellowFifthTextNormal=0x7f09042d;

    /**
     * As with sky blue, the yellow First family has four fields and Fifth has nine, so the two
     * sets share one layout and differ only in their base value.
     */
    public final static int couiYellowFirstBarDisabledColor=0x7f09042e;

    public final static int couiYellowFirstLightNormal=0x7f09042f;

    public final static int couiYellowFirstNormal=0x7f090430;

    public final static int couiYellowFirstTextHighLight=0x7f090431;

    public final static int couiYellowFourthBarDisabledColor=0x7f090432;

    public final static int couiYellowFourthColorDisableNormal=0x7f090433;

    public final static int couiYellowFourthColorFocusNormal=0x7f090434;

    public final static int couiYellowFourthColorFocusOutlineNormal=0x7f090435;

    public final static int couiYellowFourthLightNormal=0x7f090436;

    public final static int couiYellowFourthNormal=0x7f090437;

    public final static int couiYellowFourthTextHighLight=0x7f090438;

    public final static int couiYellowSecondBarDisabledColor=0x7f090439;

    public final static int couiYellowSecondColorDisableNormal=0x7f09043a;

    public final static int couiYellowSecondColorFocusNormal=0x7f09043b;

    public final static int couiYellowSecondColorFocusOutlineNormal=0x7f09043c;

    public final static int couiYellowSecondLightNormal=0x7f09043d;

    public final static int couiYellowSecondNormal=0x7f09043e;

    public final static int couiYellowSecondTextHighLight=0x7f09043f;

    public final static int couiYellowThirdBarDisabledColor=0x7f090440;

    public final static int couiYellowThirdColorDisableNormal=0x7f090441;

    public final static int couiYellowThirdColorFocusNormal=0x7f090442;

    public final static int couiYellowThirdColorFocusOutlineNormal=0x7f090443;

    public final static int couiYellowThirdLightNormal=0x7f090444;

    public final static int couiYellowThirdNormal=0x7f090445;

    public final static int couiYellowThirdTextHighLight=0x7f090446;

    public final static int couiYellowTintColorDisableNormal=0x7f090447;

    public final static int couiYellowTintColorFocusNormal=0x7f090448;

    public final static int couiYellowTintColorFocusOutlineNormal=0x7f090449;

    public final static int couiYellowTintControlDisabled=0x7f09044a;

    public final static int couiYellowTintControlNormal=0x7f09044b;

    /**
     * Here the yellow set has TintControlNormalFg, where the red and sky blue sets have
     * TintControlNormalPreferenceBg; the names are not parallel across hues.
     */
    public final static int couiYellowTintControlNormalFg=0x7f09044c;

    public final static int couiYellowTintControlPressed=0x7f09044d;

    public final static int couiYellowTintLightNormal=0x7f09044e;

    public final static int couiYellowTintLightPressed=0x7f09044f;

    /**
     * coui_alert_dialog_background_tint takes 0x7f090450, one above couiYellowTintLightPressed,
     * because the '_' after coui sorts after every upper-case letter.
     */
    public final static int coui_alert_dialog_background_tint=0x7f090450;

    public final static int coui_alert_dialog_background_tint_dark=0x7f090451;

    public final static int coui_alert_dialog_button_color_pressed=0x7f090452;

    public final static int coui_alert_dialog_button_color_tiny=0x7f090453;

    public final static int coui_alert_dialog_button_text_color_tiny=0x7f090454;

    public final static int coui_alert_dialog_content_text_color=0x7f090455;

    public final static int coui_alert_dialog_content_text_color_dark=0x7f090456;

    public final static int coui_alert_dialog_content_text_color_light=0x7f090457;

    public final static int coui_alert_dialog_title_text_color=0x7f090458;

    public final static int coui_alert_dialog_title_text_color_dark=0x7f090459;

    public final static int coui_alert_dialog_title_text_color_light=0x7f09045a;

    /**
     * Highest value of the second block, 0x7f09045b, and the last field in the file. The first
     * block continues at 0x7f09045c, so a new name sorting between this one and
     * coui_arrow_next_color has no free value unless the numbers of one block shift.
     */
    public final static int coui_appbar_default_bg=0x7f09045b;

    /**
     * Public no-argument constructor. Every field is static, so an instance holds no state and the
     * constants are read through the class name.
     */
    public R$color() {}

}
