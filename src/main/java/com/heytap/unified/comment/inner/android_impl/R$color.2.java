/*
 * Holds a flat table of int constants, one per named color entry, laid out like an Android R color
 * class. The names appear in code-point order, and the values rise by exactly one from 2131297141
 * to 2131297442 with no gap or repeat. Each value therefore maps back to one name. Nothing runs
 * here; callers only read the fields. Each field is a compile-time constant, so Java copies its
 * value into every class compiled against it, and changing a value here has no effect on those
 * classes until they are recompiled.
 */
package com.heytap.unified.comment.inner.android_impl;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one. An
 * instance carries no state, and all use goes through the static fields. Java identifiers are
 * case-sensitive, so two names that differ only in letter case are separate constants with
 * separate values.
 */
public final class R$color {
    /**
     * Values follow declaration order: the constant k places below this one holds 2131297141 + k.
     * For example, couiSingleEighthBarDisabledColor sits 44 places down and holds 2131297141 + 44
     * = 2131297185. Inserting a name anywhere while keeping the run contiguous would shift every
     * later value by one.
     */
    public final static int couiRedDarkTintLightPressed=2131297141;
    public final static int couiRedFifthBarDisabledColor=2131297142;
    public final static int couiRedFifthColorDisableNormal=2131297143;
    public final static int couiRedFifthColorFocusNormal=2131297144;
    public final static int couiRedFifthColorFocusOutlineNormal=2131297145;
    public final static int couiRedFifthLightNormal=2131297146;
    public final static int couiRedFifthNormal=2131297147;
    /**
     * OnPopupNormal and TextNormal sort after Normal because a name that is a prefix of another
     * sorts first. The Fifth entries of SkyBlue and Yellow carry the same two extra suffixes.
     */
    public final static int couiRedFifthOnPopupNormal=2131297148;
    public final static int couiRedFifthTextHighLight=2131297149;
    public final static int couiRedFifthTextNormal=2131297150;
    /**
     * The Red First ordinal declares only four suffixes (BarDisabledColor, LightNormal, Normal,
     * TextHighLight), while Second to Fourth also declare the three Color entries and Fifth adds
     * two more. Code that pairs an ordinal with a suffix has to stick to combinations that are
     * declared here.
     */
    public final static int couiRedFirstBarDisabledColor=2131297151;
    public final static int couiRedFirstLightNormal=2131297152;
    public final static int couiRedFirstNormal=2131297153;
    public final static int couiRedFirstTextHighLight=2131297154;
    public final static int couiRedFourthBarDisabledColor=2131297155;
    public final static int couiRedFourthColorDisableNormal=2131297156;
    public final static int couiRedFourthColorFocusNormal=2131297157;
    public final static int couiRedFourthColorFocusOutlineNormal=2131297158;
    public final static int couiRedFourthLightNormal=2131297159;
    public final static int couiRedFourthNormal=2131297160;
    public final static int couiRedFourthTextHighLight=2131297161;
    public final static int couiRedSecondBarDisabledColor=2131297162;
    public final static int couiRedSecondColorDisableNormal=2131297163;
    public final static int couiRedSecondColorFocusNormal=2131297164;
    public final static int couiRedSecondColorFocusOutlineNormal=2131297165;
    public final static int couiRedSecondLightNormal=2131297166;
    public final static int couiRedSecondNormal=2131297167;
    public final static int couiRedSecondTextHighLight=2131297168;
    public final static int couiRedThirdBarDisabledColor=2131297169;
    public final static int couiRedThirdColorDisableNormal=2131297170;
    public final static int couiRedThirdColorFocusNormal=2131297171;
    public final static int couiRedThirdColorFocusOutlineNormal=2131297172;
    public final static int couiRedThirdLightNormal=2131297173;
    public final static int couiRedThirdNormal=2131297174;
    public final static int couiRedThirdTextHighLight=2131297175;
    /**
     * Within a shared prefix, "Color" precedes "Control" ('l' < 'n') and "FocusNormal" precedes
     * "FocusOutlineNormal" ('N' < 'O'). That is why TintColorDisableNormal holds 2131297176, three
     * below TintControlDisabled at 2131297179.
     */
    public final static int couiRedTintColorDisableNormal=2131297176;
    public final static int couiRedTintColorFocusNormal=2131297177;
    public final static int couiRedTintColorFocusOutlineNormal=2131297178;
    public final static int couiRedTintControlDisabled=2131297179;
    public final static int couiRedTintControlNormal=2131297180;
    public final static int couiRedTintControlNormalPreferenceBg=2131297181;
    public final static int couiRedTintControlPressed=2131297182;
    public final static int couiRedTintLightNormal=2131297183;
    public final static int couiRedTintLightPressed=2131297184;
    /**
     * The Single block uses ordinal words First through Tenth, sorted alphabetically rather than
     * numerically. Eighth comes first at 2131297185, and Tenth (2131297241) sits before Third
     * (2131297248). The numeric ordinal sequence cannot be read off the values.
     */
    public final static int couiSingleEighthBarDisabledColor=2131297185;
    public final static int couiSingleEighthColorDisableNormal=2131297186;
    public final static int couiSingleEighthColorFocusNormal=2131297187;
    public final static int couiSingleEighthColorFocusOutlineNormal=2131297188;
    public final static int couiSingleEighthLightNormal=2131297189;
    public final static int couiSingleEighthNormal=2131297190;
    public final static int couiSingleEighthTextHighLight=2131297191;
    public final static int couiSingleFifthBarDisabledColor=2131297192;
    public final static int couiSingleFifthColorDisableNormal=2131297193;
    public final static int couiSingleFifthColorFocusNormal=2131297194;
    public final static int couiSingleFifthColorFocusOutlineNormal=2131297195;
    public final static int couiSingleFifthLightNormal=2131297196;
    public final static int couiSingleFifthNormal=2131297197;
    public final static int couiSingleFifthTextHighLight=2131297198;
    public final static int couiSingleFirstBarDisabledColor=2131297199;
    public final static int couiSingleFirstColorDisableNormal=2131297200;
    public final static int couiSingleFirstColorFocusNormal=2131297201;
    public final static int couiSingleFirstColorFocusOutlineNormal=2131297202;
    public final static int couiSingleFirstLightNormal=2131297203;
    public final static int couiSingleFirstNormal=2131297204;
    public final static int couiSingleFirstTextHighLight=2131297205;
    public final static int couiSingleFourthBarDisabledColor=2131297206;
    public final static int couiSingleFourthColorDisableNormal=2131297207;
    public final static int couiSingleFourthColorFocusNormal=2131297208;
    public final static int couiSingleFourthColorFocusOutlineNormal=2131297209;
    public final static int couiSingleFourthLightNormal=2131297210;
    public final static int couiSingleFourthNormal=2131297211;
    public final static int couiSingleFourthTextHighLight=2131297212;
    public final static int couiSingleNinthBarDisabledColor=2131297213;
    public final static int couiSingleNinthColorDisableNormal=2131297214;
    public final static int couiSingleNinthColorFocusNormal=2131297215;
    public final static int couiSingleNinthColorFocusOutlineNormal=2131297216;
    public final static int couiSingleNinthLightNormal=2131297217;
    public final static int couiSingleNinthNormal=2131297218;
    public final static int couiSingleNinthTextHighLight=2131297219;
    public final static int couiSingleSecondBarDisabledColor=2131297220;
    public final static int couiSingleSecondColorDisableNormal=2131297221;
    public final static int couiSingleSecondColorFocusNormal=2131297222;
    public final static int couiSingleSecondColorFocusOutlineNormal=2131297223;
    public final static int couiSingleSecondLightNormal=2131297224;
    public final static int couiSingleSecondNormal=2131297225;
    public final static int couiSingleSecondTextHighLight=2131297226;
    public final static int couiSingleSeventhBarDisabledColor=2131297227;
    public final static int couiSingleSeventhColorDisableNormal=2131297228;
    public final static int couiSingleSeventhColorFocusNormal=2131297229;
    public final static int couiSingleSeventhColorFocusOutlineNormal=2131297230;
    public final static int couiSingleSeventhLightNormal=2131297231;
    public final static int couiSingleSeventhNormal=2131297232;
    public final static int couiSingleSeventhTextHighLight=2131297233;
    /**
     * Each of the ten Single ordinals declares the same seven suffixes in the same order. Within
     * this block, a value is 2131297185 + 7 × (alphabetical rank of the ordinal, Eighth = 0) +
     * (suffix rank, BarDisabledColor = 0). For example, Sixth has rank 7 and LightNormal has rank
     * 4, giving 2131297185 + 49 + 4 = 2131297238.
     */
    public final static int couiSingleSixthBarDisabledColor=2131297234;
    public final static int couiSingleSixthColorDisableNormal=2131297235;
    public final static int couiSingleSixthColorFocusNormal=2131297236;
    public final static int couiSingleSixthColorFocusOutlineNormal=2131297237;
    public final static int couiSingleSixthLightNormal=2131297238;
    public final static int couiSingleSixthNormal=2131297239;
    public final static int couiSingleSixthTextHighLight=2131297240;
    public final static int couiSingleTenthBarDisabledColor=2131297241;
    public final static int couiSingleTenthColorDisableNormal=2131297242;
    public final static int couiSingleTenthColorFocusNormal=2131297243;
    public final static int couiSingleTenthColorFocusOutlineNormal=2131297244;
    public final static int couiSingleTenthLightNormal=2131297245;
    public final static int couiSingleTenthNormal=2131297246;
    public final static int couiSingleTenthTextHighLight=2131297247;
    public final static int couiSingleThirdBarDisabledColor=2131297248;
    public final static int couiSingleThirdColorDisableNormal=2131297249;
    public final static int couiSingleThirdColorFocusNormal=2131297250;
    public final static int couiSingleThirdColorFocusOutlineNormal=2131297251;
    public final static int couiSingleThirdLightNormal=2131297252;
    public final static int couiSingleThirdNormal=2131297253;
    public final static int couiSingleThirdTextHighLight=2131297254;
    /**
     * SkyBlue opens with three names that carry no ordinal word. They sort ahead of its ordinal
     * groups because "Color" precedes "Fifth". The First group here, like Red's, declares only
     * four suffixes.
     */
    public final static int couiSkyBlueColorDisableNormal=2131297255;
    public final static int couiSkyBlueColorFocusNormal=2131297256;
    public final static int couiSkyBlueColorFocusOutlineNormal=2131297257;
    public final static int couiSkyBlueFifthBarDisabledColor=2131297258;
    public final static int couiSkyBlueFifthColorDisableNormal=2131297259;
    public final static int couiSkyBlueFifthColorFocusNormal=2131297260;
    public final static int couiSkyBlueFifthColorFocusOutlineNormal=2131297261;
    public final static int couiSkyBlueFifthLightNormal=2131297262;
    public final static int couiSkyBlueFifthNormal=2131297263;
    public final static int couiSkyBlueFifthOnPopupNormal=2131297264;
    public final static int couiSkyBlueFifthTextHighLight=2131297265;
    public final static int couiSkyBlueFifthTextNormal=2131297266;
    public final static int couiSkyBlueFirstBarDisabledColor=2131297267;
    public final static int couiSkyBlueFirstLightNormal=2131297268;
    public final static int couiSkyBlueFirstNormal=2131297269;
    public final static int couiSkyBlueFirstTextHighLight=2131297270;
    public final static int couiSkyBlueFourthBarDisabledColor=2131297271;
    public final static int couiSkyBlueFourthColorDisableNormal=2131297272;
    public final static int couiSkyBlueFourthColorFocusNormal=2131297273;
    public final static int couiSkyBlueFourthColorFocusOutlineNormal=2131297274;
    public final static int couiSkyBlueFourthLightNormal=2131297275;
    public final static int couiSkyBlueFourthNormal=2131297276;
    public final static int couiSkyBlueFourthTextHighLight=2131297277;
    public final static int couiSkyBlueSecondBarDisabledColor=2131297278;
    public final static int couiSkyBlueSecondColorDisableNormal=2131297279;
    public final static int couiSkyBlueSecondColorFocusNormal=2131297280;
    public final static int couiSkyBlueSecondColorFocusOutlineNormal=2131297281;
    public final static int couiSkyBlueSecondLightNormal=2131297282;
    public final static int couiSkyBlueSecondNormal=2131297283;
    public final static int couiSkyBlueSecondTextHighLight=2131297284;
    public final static int couiSkyBlueThirdBarDisabledColor=2131297285;
    public final static int couiSkyBlueThirdColorDisableNormal=2131297286;
    public final static int couiSkyBlueThirdColorFocusNormal=2131297287;
    public final static int couiSkyBlueThirdColorFocusOutlineNormal=2131297288;
    public final static int couiSkyBlueThirdLightNormal=2131297289;
    public final static int couiSkyBlueThirdNormal=2131297290;
    public final static int couiSkyBlueThirdTextHighLight=2131297291;
    /**
     * The upper-case B spelling here (couiSkyBlue…) and the lower-case b spelling below
     * (couiSkyblue…) are distinct identifiers. Upper-case letters sort before lower-case ones, so
     * this entry (2131297292) is immediately followed by couiSkyblueDarkTintControlDisabled
     * (2131297293). A reference has to match the casing exactly to name one of these fields.
     */
    public final static int couiSkyBlueTintControlNormalPreferenceBg=2131297292;
    public final static int couiSkyblueDarkTintControlDisabled=2131297293;
    public final static int couiSkyblueDarkTintLightNormal=2131297294;
    public final static int couiSkyblueDarkTintLightPressed=2131297295;
    public final static int couiSkyblueTintColorDisableNormal=2131297296;
    public final static int couiSkyblueTintColorFocusNormal=2131297297;
    public final static int couiSkyblueTintColorFocusOutlineNormal=2131297298;
    public final static int couiSkyblueTintControlDisabled=2131297299;
    public final static int couiSkyblueTintControlNormal=2131297300;
    public final static int couiSkyblueTintControlPressed=2131297301;
    public final static int couiSkyblueTintLightNormal=2131297302;
    public final static int couiSkyblueTintLightPressed=2131297303;
    /**
     * couiTab and couiText sort between the Skyblue and Yellow blocks purely by name, since 'T'
     * falls between 'S' and 'Y'.
     */
    public final static int couiTabIndicatorDisableColor=2131297304;
    /**
     * The six Text…Highlight entries run from 2131297305 to 2131297310, one per color word in
     * alphabetical order (Blue, Green, Orange, Red, Skyblue, Yellow). They are spelled with a
     * lower-case l, while the ordinal groups end in TextHighLight, so the two sets of names are
     * not interchangeable.
     */
    public final static int couiTextBlueHighlight=2131297305;
    public final static int couiTextGreenHighlight=2131297306;
    public final static int couiTextOrangeHighlight=2131297307;
    public final static int couiTextRedHighlight=2131297308;
    public final static int couiTextSkyblueHighlight=2131297309;
    public final static int couiTextYellowHighlight=2131297310;
    /**
     * Yellow follows the SkyBlue layout: three un-ordinaled Color entries come first, then the
     * Dark tint entries, which sort before Fifth because 'D' < 'F'. The ordinal groups follow,
     * with the Tint entries last.
     */
    public final static int couiYellowColorDisableNormal=2131297311;
    public final static int couiYellowColorFocusNormal=2131297312;
    public final static int couiYellowColorFocusOutlineNormal=2131297313;
    public final static int couiYellowDarkTintControlDisabled=2131297314;
    public final static int couiYellowDarkTintLightNormal=2131297315;
    public final static int couiYellowDarkTintLightPressed=2131297316;
    public final static int couiYellowFifthBarDisabledColor=2131297317;
    public final static int couiYellowFifthColorDisableNormal=2131297318;
    public final static int couiYellowFifthColorFocusNormal=2131297319;
    public final static int couiYellowFifthColorFocusOutlineNormal=2131297320;
    public final static int couiYellowFifthLightNormal=2131297321;
    public final static int couiYellowFifthNormal=2131297322;
    public final static int couiYellowFifthOnPopupNormal=2131297323;
    public final static int couiYellowFifthTextHighLight=2131297324;
    public final static int couiYellowFifthTextNormal=2131297325;
    public final static int couiYellowFirstBarDisabledColor=2131297326;
    public final static int couiYellowFirstLightNormal=2131297327;
    public final static int couiYellowFirstNormal=2131297328;
    public final static int couiYellowFirstTextHighLight=2131297329;
    public final static int couiYellowFourthBarDisabledColor=2131297330;
    public final static int couiYellowFourthColorDisableNormal=2131297331;
    public final static int couiYellowFourthColorFocusNormal=2131297332;
    public final static int couiYellowFourthColorFocusOutlineNormal=2131297333;
    public final static int couiYellowFourthLightNormal=2131297334;
    public final static int couiYellowFourthNormal=2131297335;
    public final static int couiYellowFourthTextHighLight=2131297336;
    public final static int couiYellowSecondBarDisabledColor=2131297337;
    public final static int couiYellowSecondColorDisableNormal=2131297338;
    public final static int couiYellowSecondColorFocusNormal=2131297339;
    public final static int couiYellowSecondColorFocusOutlineNormal=2131297340;
    public final static int couiYellowSecondLightNormal=2131297341;
    public final static int couiYellowSecondNormal=2131297342;
    public final static int couiYellowSecondTextHighLight=2131297343;
    public final static int couiYellowThirdBarDisabledColor=2131297344;
    public final static int couiYellowThirdColorDisableNormal=2131297345;
    public final static int couiYellowThirdColorFocusNormal=2131297346;
    public final static int couiYellowThirdColorFocusOutlineNormal=2131297347;
    public final static int couiYellowThirdLightNormal=2131297348;
    public final static int couiYellowThirdNormal=2131297349;
    public final static int couiYellowThirdTextHighLight=2131297350;
    public final static int couiYellowTintColorDisableNormal=2131297351;
    public final static int couiYellowTintColorFocusNormal=2131297352;
    public final static int couiYellowTintColorFocusOutlineNormal=2131297353;
    public final static int couiYellowTintControlDisabled=2131297354;
    public final static int couiYellowTintControlNormal=2131297355;
    /**
     * TintControlNormalFg (2131297356) follows TintControlNormal because the shorter name is its
     * prefix. It comes before TintControlPressed because 'N' < 'P'.
     */
    public final static int couiYellowTintControlNormalFg=2131297356;
    public final static int couiYellowTintControlPressed=2131297357;
    public final static int couiYellowTintLightNormal=2131297358;
    public final static int couiYellowTintLightPressed=2131297359;
    /**
     * From here on, names switch to lower-case words joined by underscores. The '_' character has
     * a code point above every upper-case letter and below every lower-case one. So
     * coui_alert_dialog_background_tint (2131297360) follows couiYellowTintLightPressed
     * (2131297359), the last camel-case name.
     */
    public final static int coui_alert_dialog_background_tint=2131297360;
    public final static int coui_alert_dialog_background_tint_dark=2131297361;
    public final static int coui_alert_dialog_button_color_pressed=2131297362;
    public final static int coui_alert_dialog_button_color_tiny=2131297363;
    public final static int coui_alert_dialog_button_text_color_tiny=2131297364;
    /**
     * The base name sorts before its _dark and _light variants as a prefix, and 'd' < 'l'. So the
     * base, dark and light forms of content_text_color take three consecutive values, 2131297365
     * to 2131297367. The title_text_color trio at 2131297368 to 2131297370 follows the same
     * pattern.
     */
    public final static int coui_alert_dialog_content_text_color=2131297365;
    public final static int coui_alert_dialog_content_text_color_dark=2131297366;
    public final static int coui_alert_dialog_content_text_color_light=2131297367;
    public final static int coui_alert_dialog_title_text_color=2131297368;
    public final static int coui_alert_dialog_title_text_color_dark=2131297369;
    public final static int coui_alert_dialog_title_text_color_light=2131297370;
    public final static int coui_appbar_default_bg=2131297371;
    public final static int coui_arrow_next_color=2131297372;
    public final static int coui_autocomplete_text_color=2131297373;
    /**
     * coui_border (2131297374) precedes all four coui_borderless_… entries because a name that is
     * a prefix of another sorts first. "borderless" then precedes "bottom" because 'r' < 't'.
     */
    public final static int coui_border=2131297374;
    public final static int coui_borderless_button_solid_color_disabled=2131297375;
    public final static int coui_borderless_button_solid_color_normal=2131297376;
    public final static int coui_borderless_button_solid_dark_color_disabled=2131297377;
    public final static int coui_borderless_button_solid_dark_color_normal=2131297378;
    public final static int coui_borderless_button_text_color=2131297379;
    public final static int coui_borderless_button_text_color_disabled=2131297380;
    public final static int coui_borderless_button_text_dark_color=2131297381;
    public final static int coui_borderless_button_text_dark_color_disabled=2131297382;
    public final static int coui_bottom_alert_dialog_button_text_color=2131297383;
    public final static int coui_bottom_alert_dialog_button_text_color_dark=2131297384;
    public final static int coui_bottom_alert_dialog_button_text_color_selector=2131297385;
    public final static int coui_bottom_alert_dialog_button_warning_color=2131297386;
    public final static int coui_bottom_alert_dialog_message_text_color_dark=2131297387;
    public final static int coui_bottom_alert_dialog_summary_text_color=2131297388;
    public final static int coui_bottom_alert_dialog_summary_text_color_selector=2131297389;
    public final static int coui_bottom_assignment_alert_dialog_button_text_color=2131297390;
    public final static int coui_bottom_assignment_alert_dialog_button_text_color_dark=2131297391;
    public final static int coui_bottom_assignment_alert_dialog_button_text_color_light=2131297392;
    public final static int coui_bottom_sheet_bottom_btn_text_color=2131297393;
    public final static int coui_bottom_tool_navigation_item_selector=2131297394;
    public final static int coui_btn_borderless_color=2131297395;
    public final static int coui_btn_borderless_text_color=2131297396;
    /**
     * The plain check-color set declares three off/on by disabled/normal pairings here, with no
     * coui_btn_check_color_on_normal. The dark and inner sets declare different subsets. A name
     * built from the two flags must be one that appears in this list.
     */
    public final static int coui_btn_check_color_off_disabled=2131297397;
    public final static int coui_btn_check_color_off_normal=2131297398;
    public final static int coui_btn_check_color_on_disabled=2131297399;
    public final static int coui_btn_check_dark_color_off_disabled=2131297400;
    public final static int coui_btn_check_dark_color_off_normal=2131297401;
    public final static int coui_btn_check_dark_color_on_disabled=2131297402;
    public final static int coui_btn_check_inner_color_on_disabled=2131297403;
    public final static int coui_btn_check_inner_color_on_normal=2131297404;
    public final static int coui_btn_check_inner_dark_color_on_disabled=2131297405;
    /**
     * Two naming shapes exist for the disabled default-text state.
     * coui_btn_default_text_color_disable holds 2131297407 and
     * coui_btn_default_text_disabled_color holds 2131297410. They are separate constants, and in
     * name order "color" precedes "disabled" because 'c' < 'd'.
     */
    public final static int coui_btn_default_text_color=2131297406;
    public final static int coui_btn_default_text_color_disable=2131297407;
    public final static int coui_btn_default_text_color_disable_dark=2131297408;
    public final static int coui_btn_default_text_color_disable_light=2131297409;
    public final static int coui_btn_default_text_disabled_color=2131297410;
    public final static int coui_btn_default_text_normal_color=2131297411;
    public final static int coui_btn_default_text_pressed_color=2131297412;
    public final static int coui_btn_drawable_color_disabled=2131297413;
    public final static int coui_btn_eye_color_disabled=2131297414;
    public final static int coui_btn_eye_color_normal=2131297415;
    public final static int coui_btn_eye_color_pressed=2131297416;
    public final static int coui_btn_eye_dark_color_normal=2131297417;
    public final static int coui_btn_eye_light_color_normal=2131297418;
    /**
     * The eye_slash entries come after the eye_dark and eye_light entries because 's' follows 'd'
     * and 'l'. Each slash color has base, dark and light variants ordered by the word after slash_
     * rather than by the trailing position.
     */
    public final static int coui_btn_eye_slash_color_left_top=2131297419;
    public final static int coui_btn_eye_slash_dark_color_left_top=2131297420;
    public final static int coui_btn_eye_slash_light_color_left_top=2131297421;
    public final static int coui_btn_large_half_text_color=2131297422;
    public final static int coui_btn_large_text_color=2131297423;
    public final static int coui_btn_large_text_color_light=2131297424;
    public final static int coui_btn_mian_default_text_color=2131297425;
    public final static int coui_btn_part_check_color_on_disabled=2131297426;
    public final static int coui_btn_part_check_inner_color_on_disabled=2131297427;
    public final static int coui_btn_part_check_inner_color_on_normal=2131297428;
    public final static int coui_btn_part_check_inner_dark_color_on_disabled=2131297429;
    public final static int coui_btn_part_check_inner_light_color_on_disabled=2131297430;
    /**
     * Inside the radio entries, the word after radio_ decides the order: background, color, dark,
     * light, on ('b' < 'c' < 'd' < 'l' < 'o'). That places coui_btn_radio_on_disabled_bg last at
     * 2131297440.
     */
    public final static int coui_btn_radio_background_color=2131297431;
    public final static int coui_btn_radio_background_dark_color=2131297432;
    public final static int coui_btn_radio_color_on=2131297433;
    public final static int coui_btn_radio_color_on_disabled=2131297434;
    public final static int coui_btn_radio_dark_color_disabled=2131297435;
    public final static int coui_btn_radio_dark_color_off=2131297436;
    public final static int coui_btn_radio_dark_color_on=2131297437;
    public final static int coui_btn_radio_dark_color_on_disabled=2131297438;
    public final static int coui_btn_radio_light_color_on_disabled=2131297439;
    public final static int coui_btn_radio_on_disabled_bg=2131297440;
    /**
     * These two entries close the run. The last value, 2131297442, gives 2131297442 − 2131297141 +
     * 1 = 302 constants in all. A new name sorting after coui_btn_secondary_text_color_disable
     * would take 2131297443 if the run stays contiguous.
     */
    public final static int coui_btn_secondary_text_color=2131297441;
    public final static int coui_btn_secondary_text_color_disable=2131297442;
}
