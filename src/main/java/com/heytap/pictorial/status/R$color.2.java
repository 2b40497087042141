/*
 * Holds a flat table of named int color resource identifiers for the coui palette and controls, in
 * the shape of the Android generated R.color class, with no methods and no state beyond the
 * constants. Callers read the fields directly, so no call order matters. The 304 fields take
 * values from 0x7f090391 up to 0x7f0904c0, one apart in declaration order, and the declarations
 * run in ASCII order of name. Because every field is a compile-time constant, other classes
 * compile the literal value in place of a field read.
 */
package com.heytap.pictorial.status;

/**
 * Only static final int fields are declared, so the class holds no instance state, and final stops
 * subclassing. Under the Java language rules, a caller in another class gets each literal baked
 * into its own bytecode. Changing a value here therefore has no effect on such callers until they
 * are recompiled against this class.
 */
public final class R$color {
  /**
   * First entry of the table. Every later field is this value plus its position, so
   * couiRedThirdNormal, five places on, is 0x7f090396, and the last field, 303 places on, is
   * 0x7f0904c0.
   */
  public static final int couiRedThirdBarDisabledColor = 0x7f090391;

  public static final int couiRedThirdColorDisableNormal = 0x7f090392;

  public static final int couiRedThirdColorFocusNormal = 0x7f090393;

  public static final int couiRedThirdColorFocusOutlineNormal = 0x7f090394;

  public static final int couiRedThirdLightNormal = 0x7f090395;

  public static final int couiRedThirdNormal = 0x7f090396;

  public static final int couiRedThirdTextHighLight = 0x7f090397;

  /**
   * The RedTint names run from here to 0x7f0903a0 and follow the RedThird names because the
   * comparison is by character: Third and Tint share the T, then h sorts before i.
   */
  public static final int couiRedTintColorDisableNormal = 0x7f090398;

  public static final int couiRedTintColorFocusNormal = 0x7f090399;

  public static final int couiRedTintColorFocusOutlineNormal = 0x7f09039a;

  public static final int couiRedTintControlDisabled = 0x7f09039b;

  public static final int couiRedTintControlNormal = 0x7f09039c;

  public static final int couiRedTintControlNormalPreferenceBg = 0x7f09039d;

  public static final int couiRedTintControlPressed = 0x7f09039e;

  public static final int couiRedTintLightNormal = 0x7f09039f;

  public static final int couiRedTintLightPressed = 0x7f0903a0;

  /**
   * The Single tiers are ordered by the spelling of their ordinal words, not by number: Eighth,
   * Fifth, First, Fourth, Ninth, Second, Seventh, Sixth, Tenth, Third. Eighth starts at
   * 0x7f0903a1, and First starts fourteen later at 0x7f0903af, after seven Eighth and seven Fifth
   * entries.
   */
  public static final int couiSingleEighthBarDisabledColor = 0x7f0903a1;

  public static final int couiSingleEighthColorDisableNormal = 0x7f0903a2;

  public static final int couiSingleEighthColorFocusNormal = 0x7f0903a3;

  public static final int couiSingleEighthColorFocusOutlineNormal = 0x7f0903a4;

  public static final int couiSingleEighthLightNormal = 0x7f0903a5;

  public static final int couiSingleEighthNormal = 0x7f0903a6;

  public static final int couiSingleEighthTextHighLight = 0x7f0903a7;

  public static final int couiSingleFifthBarDisabledColor = 0x7f0903a8;

  public static final int couiSingleFifthColorDisableNormal = 0x7f0903a9;

  public static final int couiSingleFifthColorFocusNormal = 0x7f0903aa;

  public static final int couiSingleFifthColorFocusOutlineNormal = 0x7f0903ab;

  public static final int couiSingleFifthLightNormal = 0x7f0903ac;

  public static final int couiSingleFifthNormal = 0x7f0903ad;

  public static final int couiSingleFifthTextHighLight = 0x7f0903ae;

  /**
   * Every Single tier holds the same seven suffixes in the same order, so a suffix sits at a fixed
   * offset from the tier's BarDisabledColor entry. For First, Normal is five on from 0x7f0903af,
   * giving 0x7f0903b4.
   */
  public static final int couiSingleFirstBarDisabledColor = 0x7f0903af;

  public static final int couiSingleFirstColorDisableNormal = 0x7f0903b0;

  public static final int couiSingleFirstColorFocusNormal = 0x7f0903b1;

  public static final int couiSingleFirstColorFocusOutlineNormal = 0x7f0903b2;

  public static final int couiSingleFirstLightNormal = 0x7f0903b3;

  public static final int couiSingleFirstNormal = 0x7f0903b4;

  public static final int couiSingleFirstTextHighLight = 0x7f0903b5;

  public static final int couiSingleFourthBarDisabledColor = 0x7f0903b6;

  public static final int couiSingleFourthColorDisableNormal = 0x7f0903b7;

  public static final int couiSingleFourthColorFocusNormal = 0x7f0903b8;

  public static final int couiSingleFourthColorFocusOutlineNormal = 0x7f0903b9;

  public static final int couiSingleFourthLightNormal = 0x7f0903ba;

  public static final int couiSingleFourthNormal = 0x7f0903bb;

  public static final int couiSingleFourthTextHighLight = 0x7f0903bc;

  /**
   * Ninth falls between Fourth and Second because N sorts after F and before S, so its seven
   * identifiers run 0x7f0903bd to 0x7f0903c3.
   */
  public static final int couiSingleNinthBarDisabledColor = 0x7f0903bd;

  public static final int couiSingleNinthColorDisableNormal = 0x7f0903be;

  public static final int couiSingleNinthColorFocusNormal = 0x7f0903bf;

  public static final int couiSingleNinthColorFocusOutlineNormal = 0x7f0903c0;

  public static final int couiSingleNinthLightNormal = 0x7f0903c1;

  public static final int couiSingleNinthNormal = 0x7f0903c2;

  public static final int couiSingleNinthTextHighLight = 0x7f0903c3;

  public static final int couiSingleSecondBarDisabledColor = 0x7f0903c4;

  public static final int couiSingleSecondColorDisableNormal = 0x7f0903c5;

  public static final int couiSingleSecondColorFocusNormal = 0x7f0903c6;

  public static final int couiSingleSecondColorFocusOutlineNormal = 0x7f0903c7;

  public static final int couiSingleSecondLightNormal = 0x7f0903c8;

  public static final int couiSingleSecondNormal = 0x7f0903c9;

  public static final int couiSingleSecondTextHighLight = 0x7f0903ca;

  public static final int couiSingleSeventhBarDisabledColor = 0x7f0903cb;

  public static final int couiSingleSeventhColorDisableNormal = 0x7f0903cc;

  public static final int couiSingleSeventhColorFocusNormal = 0x7f0903cd;

  public static final int couiSingleSeventhColorFocusOutlineNormal = 0x7f0903ce;

  public static final int couiSingleSeventhLightNormal = 0x7f0903cf;

  public static final int couiSingleSeventhNormal = 0x7f0903d0;

  public static final int couiSingleSeventhTextHighLight = 0x7f0903d1;

  public static final int couiSingleSixthBarDisabledColor = 0x7f0903d2;

  public static final int couiSingleSixthColorDisableNormal = 0x7f0903d3;

  public static final int couiSingleSixthColorFocusNormal = 0x7f0903d4;

  public static final int couiSingleSixthColorFocusOutlineNormal = 0x7f0903d5;

  public static final int couiSingleSixthLightNormal = 0x7f0903d6;

  public static final int couiSingleSixthNormal = 0x7f0903d7;

  public static final int couiSingleSixthTextHighLight = 0x7f0903d8;

  /**
   * Tenth and Third close the Single tiers, and Tenth comes first since e sorts before h. That
   * gives Tenth 0x7f0903d9 to 0x7f0903df and Third 0x7f0903e0 to 0x7f0903e6.
   */
  public static final int couiSingleTenthBarDisabledColor = 0x7f0903d9;

  public static final int couiSingleTenthColorDisableNormal = 0x7f0903da;

  public static final int couiSingleTenthColorFocusNormal = 0x7f0903db;

  public static final int couiSingleTenthColorFocusOutlineNormal = 0x7f0903dc;

  public static final int couiSingleTenthLightNormal = 0x7f0903dd;

  public static final int couiSingleTenthNormal = 0x7f0903de;

  public static final int couiSingleTenthTextHighLight = 0x7f0903df;

  public static final int couiSingleThirdBarDisabledColor = 0x7f0903e0;

  public static final int couiSingleThirdColorDisableNormal = 0x7f0903e1;

  public static final int couiSingleThirdColorFocusNormal = 0x7f0903e2;

  public static final int couiSingleThirdColorFocusOutlineNormal = 0x7f0903e3;

  public static final int couiSingleThirdLightNormal = 0x7f0903e4;

  public static final int couiSingleThirdNormal = 0x7f0903e5;

  public static final int couiSingleThirdTextHighLight = 0x7f0903e6;

  /**
   * SkyBlue names without a tier word come before the tiers because Color sorts before Fifth,
   * First, Fourth, Second and Third.
   */
  public static final int couiSkyBlueColorDisableNormal = 0x7f0903e7;

  public static final int couiSkyBlueColorFocusNormal = 0x7f0903e8;

  public static final int couiSkyBlueColorFocusOutlineNormal = 0x7f0903e9;

  /**
   * Fifth is the largest SkyBlue tier with nine names. It adds OnPopupNormal and TextNormal to the
   * seven suffixes that the Fourth, Second and Third tiers carry. TextHighLight sorts before
   * TextNormal since H precedes N, so the tier spans 0x7f0903ea to 0x7f0903f2.
   */
  public static final int couiSkyBlueFifthBarDisabledColor = 0x7f0903ea;

  public static final int couiSkyBlueFifthColorDisableNormal = 0x7f0903eb;

  public static final int couiSkyBlueFifthColorFocusNormal = 0x7f0903ec;

  public static final int couiSkyBlueFifthColorFocusOutlineNormal = 0x7f0903ed;

  public static final int couiSkyBlueFifthLightNormal = 0x7f0903ee;

  public static final int couiSkyBlueFifthNormal = 0x7f0903ef;

  public static final int couiSkyBlueFifthOnPopupNormal = 0x7f0903f0;

  public static final int couiSkyBlueFifthTextHighLight = 0x7f0903f1;

  public static final int couiSkyBlueFifthTextNormal = 0x7f0903f2;

  /**
   * The SkyBlue First tier has only four names: BarDisabledColor, LightNormal, Normal and
   * TextHighLight. Offsets that work in the seven-name tiers do not hold here; its Normal is two
   * on from 0x7f0903f3, at 0x7f0903f5.
   */
  public static final int couiSkyBlueFirstBarDisabledColor = 0x7f0903f3;

  public static final int couiSkyBlueFirstLightNormal = 0x7f0903f4;

  public static final int couiSkyBlueFirstNormal = 0x7f0903f5;

  public static final int couiSkyBlueFirstTextHighLight = 0x7f0903f6;

  public static final int couiSkyBlueFourthBarDisabledColor = 0x7f0903f7;

  public static final int couiSkyBlueFourthColorDisableNormal = 0x7f0903f8;

  public static final int couiSkyBlueFourthColorFocusNormal = 0x7f0903f9;

  public static final int couiSkyBlueFourthColorFocusOutlineNormal = 0x7f0903fa;

  public static final int couiSkyBlueFourthLightNormal = 0x7f0903fb;

  public static final int couiSkyBlueFourthNormal = 0x7f0903fc;

  public static final int couiSkyBlueFourthTextHighLight = 0x7f0903fd;

  public static final int couiSkyBlueSecondBarDisabledColor = 0x7f0903fe;

  public static final int couiSkyBlueSecondColorDisableNormal = 0x7f0903ff;

  public static final int couiSkyBlueSecondColorFocusNormal = 0x7f090400;

  public static final int couiSkyBlueSecondColorFocusOutlineNormal = 0x7f090401;

  public static final int couiSkyBlueSecondLightNormal = 0x7f090402;

  public static final int couiSkyBlueSecondNormal = 0x7f090403;

  public static final int couiSkyBlueSecondTextHighLight = 0x7f090404;

  public static final int couiSkyBlueThirdBarDisabledColor = 0x7f090405;

  public static final int couiSkyBlueThirdColorDisableNormal = 0x7f090406;

  public static final int couiSkyBlueThirdColorFocusNormal = 0x7f090407;

  public static final int couiSkyBlueThirdColorFocusOutlineNormal = 0x7f090408;

  public static final int couiSkyBlueThirdLightNormal = 0x7f090409;

  public static final int couiSkyBlueThirdNormal = 0x7f09040a;

  public static final int couiSkyBlueThirdTextHighLight = 0x7f09040b;

  /**
   * This tint name belongs to the capital-B SkyBlue run because Tint sorts after Third and before
   * every lower-case Skyblue name, so it lands at 0x7f09040c between the two spellings.
   */
  public static final int couiSkyBlueTintControlNormalPreferenceBg = 0x7f09040c;

  /**
   * The lower-case Skyblue spelling is a separate set of names from SkyBlue. Java field names are
   * case-sensitive, so code must use the exact spelling shown. This set follows the capital-B set
   * because B sorts before b.
   */
  public static final int couiSkyblueDarkTintControlDisabled = 0x7f09040d;

  public static final int couiSkyblueDarkTintLightNormal = 0x7f09040e;

  public static final int couiSkyblueDarkTintLightPressed = 0x7f09040f;

  public static final int couiSkyblueTintColorDisableNormal = 0x7f090410;

  public static final int couiSkyblueTintColorFocusNormal = 0x7f090411;

  public static final int couiSkyblueTintColorFocusOutlineNormal = 0x7f090412;

  public static final int couiSkyblueTintControlDisabled = 0x7f090413;

  public static final int couiSkyblueTintControlNormal = 0x7f090414;

  public static final int couiSkyblueTintControlPressed = 0x7f090415;

  public static final int couiSkyblueTintLightNormal = 0x7f090416;

  public static final int couiSkyblueTintLightPressed = 0x7f090417;

  public static final int couiTabIndicatorDisableColor = 0x7f090418;

  /**
   * The six Text highlight entries take one name each for Blue, Green, Orange, Red, Skyblue and
   * Yellow, in that alphabetical order, at 0x7f090419 through 0x7f09041e.
   */
  public static final int couiTextBlueHighlight = 0x7f090419;

  public static final int couiTextGreenHighlight = 0x7f09041a;

  public static final int couiTextOrangeHighlight = 0x7f09041b;

  public static final int couiTextRedHighlight = 0x7f09041c;

  public static final int couiTextSkyblueHighlight = 0x7f09041d;

  public static final int couiTextYellowHighlight = 0x7f09041e;

  /**
   * The Yellow names mirror the SkyBlue layout with a single spelling, so the untiered and Dark
   * names precede the tiers: Color sorts before Dark, and Dark before Fifth.
   */
  public static final int couiYellowColorDisableNormal = 0x7f09041f;

  public static final int couiYellowColorFocusNormal = 0x7f090420;

  public static final int couiYellowColorFocusOutlineNormal = 0x7f090421;

  public static final int couiYellowDarkTintControlDisabled = 0x7f090422;

  public static final int couiYellowDarkTintLightNormal = 0x7f090423;

  public static final int couiYellowDarkTintLightPressed = 0x7f090424;

  /**
   * As with SkyBlue, Yellow Fifth carries nine names and Yellow First only four. Yellow Fifth
   * spans 0x7f090425 to 0x7f09042d, and Yellow First spans 0x7f09042e to 0x7f090431.
   */
  public static final int couiYellowFifthBarDisabledColor = 0x7f090425;

  public static final int couiYellowFifthColorDisableNormal = 0x7f090426;

  public static final int couiYellowFifthColorFocusNormal = 0x7f090427;

  public static final int couiYellowFifthColorFocusOutlineNormal = 0x7f090428;

  public static final int couiYellowFifthLightNormal = 0x7f090429;

  public static final int couiYellowFifthNormal = 0x7f09042a;

  public static final int couiYellowFifthOnPopupNormal = 0x7f09042b;

  public static final int couiYellowFifthTextHighLight = 0x7f09042c;

  public static final int couiYellowFifthTextNormal = 0x7f09042d;

  public static final int couiYellowFirstBarDisabledColor = 0x7f09042e;

  public static final int couiYellowFirstLightNormal = 0x7f09042f;

  public static final int couiYellowFirstNormal = 0x7f090430;

  public static final int couiYellowFirstTextHighLight = 0x7f090431;

  public static final int couiYellowFourthBarDisabledColor = 0x7f090432;

  public static final int couiYellowFourthColorDisableNormal = 0x7f090433;

  public static final int couiYellowFourthColorFocusNormal = 0x7f090434;

  public static final int couiYellowFourthColorFocusOutlineNormal = 0x7f090435;

  public static final int couiYellowFourthLightNormal = 0x7f090436;

  public static final int couiYellowFourthNormal = 0x7f090437;

  public static final int couiYellowFourthTextHighLight = 0x7f090438;

  public static final int couiYellowSecondBarDisabledColor = 0x7f090439;

  public static final int couiYellowSecondColorDisableNormal = 0x7f09043a;

  public static final int couiYellowSecondColorFocusNormal = 0x7f09043b;

  public static final int couiYellowSecondColorFocusOutlineNormal = 0x7f09043c;

  public static final int couiYellowSecondLightNormal = 0x7f09043d;

  public static final int couiYellowSecondNormal = 0x7f09043e;

  public static final int couiYellowSecondTextHighLight = 0x7f09043f;

  public static final int couiYellowThirdBarDisabledColor = 0x7f090440;

  public static final int couiYellowThirdColorDisableNormal = 0x7f090441;

  public static final int couiYellowThirdColorFocusNormal = 0x7f090442;

  public static final int couiYellowThirdColorFocusOutlineNormal = 0x7f090443;

  public static final int couiYellowThirdLightNormal = 0x7f090444;

  public static final int couiYellowThirdNormal = 0x7f090445;

  public static final int couiYellowThirdTextHighLight = 0x7f090446;

  /**
   * Nine names, matching the Red tint run except that ControlNormalFg takes the slot
   * ControlNormalPreferenceBg holds there. ControlNormal sorts ahead of ControlNormalFg because it
   * is a prefix of it.
   */
  public static final int couiYellowTintColorDisableNormal = 0x7f090447;

  public static final int couiYellowTintColorFocusNormal = 0x7f090448;

  public static final int couiYellowTintColorFocusOutlineNormal = 0x7f090449;

  public static final int couiYellowTintControlDisabled = 0x7f09044a;

  public static final int couiYellowTintControlNormal = 0x7f09044b;

  public static final int couiYellowTintControlNormalFg = 0x7f09044c;

  public static final int couiYellowTintControlPressed = 0x7f09044d;

  public static final int couiYellowTintLightNormal = 0x7f09044e;

  public static final int couiYellowTintLightPressed = 0x7f09044f;

  /**
   * Underscore-separated names begin here because the underscore sorts after every upper-case
   * letter, so all coui_ names follow the camel-case ones. The first takes 0x7f090450, right after
   * couiYellowTintLightPressed at 0x7f09044f.
   */
  public static final int coui_alert_dialog_background_tint = 0x7f090450;

  public static final int coui_alert_dialog_background_tint_dark = 0x7f090451;

  public static final int coui_alert_dialog_button_color_pressed = 0x7f090452;

  public static final int coui_alert_dialog_button_color_tiny = 0x7f090453;

  public static final int coui_alert_dialog_button_text_color_tiny = 0x7f090454;

  /**
   * Several alert dialog names come as a plain, _dark and _light trio, and the plain name sorts
   * first as a prefix of the others. The content text trio shows this at 0x7f090455, 0x7f090456
   * and 0x7f090457.
   */
  public static final int coui_alert_dialog_content_text_color = 0x7f090455;

  public static final int coui_alert_dialog_content_text_color_dark = 0x7f090456;

  public static final int coui_alert_dialog_content_text_color_light = 0x7f090457;

  public static final int coui_alert_dialog_title_text_color = 0x7f090458;

  public static final int coui_alert_dialog_title_text_color_dark = 0x7f090459;

  public static final int coui_alert_dialog_title_text_color_light = 0x7f09045a;

  public static final int coui_appbar_default_bg = 0x7f09045b;

  public static final int coui_arrow_next_color = 0x7f09045c;

  public static final int coui_autocomplete_text_color = 0x7f09045d;

  public static final int coui_border = 0x7f09045e;

  /**
   * In the borderless button solid pairs, disabled sorts before normal, so the disabled identifier
   * is one below its normal one: 0x7f09045f against 0x7f090460. The dark pair then follows the
   * plain one.
   */
  public static final int coui_borderless_button_solid_color_disabled = 0x7f09045f;

  public static final int coui_borderless_button_solid_color_normal = 0x7f090460;

  public static final int coui_borderless_button_solid_dark_color_disabled = 0x7f090461;

  public static final int coui_borderless_button_solid_dark_color_normal = 0x7f090462;

  public static final int coui_borderless_button_text_color = 0x7f090463;

  public static final int coui_borderless_button_text_color_disabled = 0x7f090464;

  public static final int coui_borderless_button_text_dark_color = 0x7f090465;

  public static final int coui_borderless_button_text_dark_color_disabled = 0x7f090466;

  /**
   * Selector names sort right after their base and dark forms. The button text color is at
   * 0x7f090467, its dark form at 0x7f090468 and its selector at 0x7f090469.
   */
  public static final int coui_bottom_alert_dialog_button_text_color = 0x7f090467;

  public static final int coui_bottom_alert_dialog_button_text_color_dark = 0x7f090468;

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

  public static final int coui_btn_borderless_color = 0x7f090473;

  public static final int coui_btn_borderless_text_color = 0x7f090474;

  /**
   * The check button names cover off and on states in normal and disabled forms, with plain, dark
   * and inner variants. Off sorts before on, so within each variant the off names come first.
   */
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
   * Two naming schemes coexist for default button text: text_color with _disable suffixes, and
   * text_disabled_color or text_normal_color. Each is its own constant, so code must use the exact
   * name; for example, 0x7f09047f is the first disable form and 0x7f090482 the second.
   */
  public static final int coui_btn_default_text_color = 0x7f09047e;

  public static final int coui_btn_default_text_color_disable = 0x7f09047f;

  public static final int coui_btn_default_text_color_disable_dark = 0x7f090480;

  public static final int coui_btn_default_text_color_disable_light = 0x7f090481;

  public static final int coui_btn_default_text_disabled_color = 0x7f090482;

  public static final int coui_btn_default_text_normal_color = 0x7f090483;

  public static final int coui_btn_default_text_pressed_color = 0x7f090484;

  public static final int coui_btn_drawable_color_disabled = 0x7f090485;

  /**
   * Eye entries list color states first, then the dark and light normal forms, then the slash
   * group, since c, d, l and s sort in that order. The slash group holds one left_top name per
   * variant, 0x7f09048b to 0x7f09048d.
   */
  public static final int coui_btn_eye_color_disabled = 0x7f090486;

  public static final int coui_btn_eye_color_normal = 0x7f090487;

  public static final int coui_btn_eye_color_pressed = 0x7f090488;

  public static final int coui_btn_eye_dark_color_normal = 0x7f090489;

  public static final int coui_btn_eye_light_color_normal = 0x7f09048a;

  public static final int coui_btn_eye_slash_color_left_top = 0x7f09048b;

  public static final int coui_btn_eye_slash_dark_color_left_top = 0x7f09048c;

  public static final int coui_btn_eye_slash_light_color_left_top = 0x7f09048d;

  public static final int coui_btn_large_half_text_color = 0x7f09048e;

  public static final int coui_btn_large_text_color = 0x7f09048f;

  public static final int coui_btn_large_text_color_light = 0x7f090490;

  public static final int coui_btn_mian_default_text_color = 0x7f090491;

  /**
   * The part check inner names repeat the check inner pattern. Unlike the plain check inner names,
   * they include a light disabled form, at 0x7f090496.
   */
  public static final int coui_btn_part_check_color_on_disabled = 0x7f090492;

  public static final int coui_btn_part_check_inner_color_on_disabled = 0x7f090493;

  public static final int coui_btn_part_check_inner_color_on_normal = 0x7f090494;

  public static final int coui_btn_part_check_inner_dark_color_on_disabled = 0x7f090495;

  public static final int coui_btn_part_check_inner_light_color_on_disabled = 0x7f090496;

  /**
   * Radio names mix a background pair, plain on states, dark states and a light disabled form.
   * Within the dark set, disabled, off, on and on_disabled run from 0x7f09049b to 0x7f09049e in
   * character order.
   */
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

  /**
   * Secondary text repeats the default text scheme of base, _disable, _disable_dark and
   * _disable_light, taking 0x7f0904a1 through 0x7f0904a4.
   */
  public static final int coui_btn_secondary_text_color = 0x7f0904a1;

  public static final int coui_btn_secondary_text_color_disable = 0x7f0904a2;

  public static final int coui_btn_secondary_text_color_disable_dark = 0x7f0904a3;

  public static final int coui_btn_secondary_text_color_disable_light = 0x7f0904a4;

  /**
   * Stress text has a base name, then disabled, normal and pressed states; the base comes first as
   * a prefix of the rest. The states sit at 0x7f0904a6, 0x7f0904a7 and 0x7f0904a8.
   */
  public static final int coui_btn_stress_text_color = 0x7f0904a5;

  public static final int coui_btn_stress_text_disabled_color = 0x7f0904a6;

  public static final int coui_btn_stress_text_normal_color = 0x7f0904a7;

  public static final int coui_btn_stress_text_pressed_color = 0x7f0904a8;

  public static final int coui_btn_tiny_default_text_color = 0x7f0904a9;

  public static final int coui_btn_tiny_halfcolor_text_color = 0x7f0904aa;

  public static final int coui_btn_tiny_translate_text_color = 0x7f0904ab;

  /**
   * All btn names end before the button names because btn and button first differ at their second
   * letter, and t sorts before u. The button group starts here at 0x7f0904ac.
   */
  public static final int coui_button_main_disable = 0x7f0904ac;

  public static final int coui_button_main_disable_text = 0x7f0904ad;

  /**
   * Neutral color has five names. Its _light name comes last, after the three disable forms,
   * because d sorts before l, so it lands at 0x7f0904b2.
   */
  public static final int coui_button_neutral_color = 0x7f0904ae;

  public static final int coui_button_neutral_color_disable = 0x7f0904af;

  public static final int coui_button_neutral_color_disable_dark = 0x7f0904b0;

  public static final int coui_button_neutral_color_disable_light = 0x7f0904b1;

  public static final int coui_button_neutral_color_light = 0x7f0904b2;

  public static final int coui_button_second_disable_text = 0x7f0904b3;

  /**
   * The sub fill names, disable, disable_light and press, precede the text names because d and p
   * sort before t. That leaves the five text names at 0x7f0904b8 to 0x7f0904bc.
   */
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

  /**
   * The tiny halfcolor trio ends the table. Its text entry is the last field at 0x7f0904c0, 303
   * above the first, which matches one step per field across all 304 declarations.
   */
  public static final int coui_button_tiny_halfcolor = 0x7f0904be;

  public static final int coui_button_tiny_halfcolor_disable = 0x7f0904bf;

  public static final int coui_button_tiny_halfcolor_text = 0x7f0904c0;
}
