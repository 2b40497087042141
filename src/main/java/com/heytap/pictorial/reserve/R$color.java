/*
 * Maps names to fixed int values and does nothing else. There are no methods, no mutable state and
 * no call order to respect, since every member is a public static final int set from a hex
 * literal. Each read such as R$color.color_FF7700 is a compile-time constant that javac copies
 * into the calling class, so a value edited here reaches other classes only after they are
 * recompiled. Every value shares the high half 0x7f09. Values rise in the same order as the names
 * sorted by character code, with some integers between neighbours left unnamed.
 */
package com.heytap.pictorial.reserve;

/**
 * Declared final with only static members, so no subclass can add entries and no instance is
 * needed to read a value.
 */
public final class R$color {
  /**
   * Holds 0x7f0901e7, the smallest value here, so masking any field in the class with 0xffff gives
   * a number between 0x01e7 and 0x0391.
   */
  public static final int ca_video_divider_night = 0x7f0901e7;
  /**
   * A base name and its _night variant get consecutive values, because appending "_night" keeps
   * the name right after its base in sorted order. For example, ca_video_line is 0x7f0901e8 and
   * ca_video_line_night is 0x7f0901e9, and the same +1 holds for each such pair below.
   */
  public static final int ca_video_line = 0x7f0901e8;
  public static final int ca_video_line_night = 0x7f0901e9;
  public static final int ca_video_mobile_confirm_btn_color = 0x7f0901ea;
  public static final int ca_video_mobile_confirm_btn_color_night = 0x7f0901eb;
  public static final int ca_video_mobile_confirm_button_text = 0x7f0901ec;
  public static final int ca_video_mobile_confirm_button_text_night = 0x7f0901ed;
  public static final int ca_video_title_divider = 0x7f0901ee;
  public static final int ca_video_title_divider_night = 0x7f0901ef;
  /**
   * call_ names sort after every ca_video_ name because the third character decides: '_' (95) is
   * below 'l' (108).
   */
  public static final int call_notification_answer_color = 0x7f0901f0;
  public static final int call_notification_decline_color = 0x7f0901f1;
  public static final int card_page_install_require_skip_text_color = 0x7f0901f2;
  public static final int card_page_refresh_tip_default_color = 0x7f0901f3;
  /**
   * Value 0x7f0901f4, between card_page_refresh_tip_default_color (0x7f0901f3) and this field, is
   * bound to no name, so code that steps through values by adding one cannot assume every integer
   * in the range resolves to a field here.
   */
  public static final int cardview_dark_background = 0x7f0901f5;
  public static final int cardview_light_background = 0x7f0901f6;
  public static final int cardview_shadow_end_color = 0x7f0901f7;
  public static final int cardview_shadow_start_color = 0x7f0901f8;
  /**
   * Four integers, 0x7f0901f9 through 0x7f0901fc, go unnamed before this field takes 0x7f0901fd.
   */
  public static final int child_mode_text_color = 0x7f0901fd;
  public static final int chip_checked_background_color = 0x7f0901fe;
  public static final int chip_checked_text_color = 0x7f0901ff;
  public static final int chip_checked_text_disable_color = 0x7f090200;
  public static final int chip_unchecked_background_color = 0x7f090201;
  public static final int chip_unchecked_text_disable_color = 0x7f090202;
  /**
   * Rises by two from chip_unchecked_text_disable_color (0x7f090202 to 0x7f090204), and
   * close_interest after it rises by five to 0x7f090209.
   */
  public static final int circular_color = 0x7f090204;
  public static final int close_interest = 0x7f090209;
  public static final int close_reason_close_button_txt_bg = 0x7f09020b;
  /**
   * colorAccent, colorPrimary and colorPrimaryDark come before every color_ name because uppercase
   * letters (65 to 90) sort below '_' (95).
   */
  public static final int colorAccent = 0x7f090210;
  public static final int colorPrimary = 0x7f090211;
  public static final int colorPrimaryDark = 0x7f090212;
  /**
   * The characters after color_ are part of the identifier only; the int on the right is the
   * value. For example, color_000000 holds 0x7f090213.
   */
  public static final int color_000000 = 0x7f090213;
  public static final int color_00404040 = 0x7f090214;
  public static final int color_00A1FF = 0x7f090215;
  public static final int color_00FFFFFF = 0x7f090216;
  public static final int color_040502 = 0x7f090217;
  public static final int color_08000000 = 0x7f090218;
  public static final int color_08FFFFFF = 0x7f090219;
  public static final int color_14000000 = 0x7f09021a;
  public static final int color_14fff = 0x7f09021b;
  public static final int color_19ffffff = 0x7f09021c;
  public static final int color_1AFFFFFF = 0x7f09021d;
  public static final int color_1F000000 = 0x7f09021e;
  public static final int color_1FFFFFFF = 0x7f09021f;
  /**
   * Follows color_1FFFFFFF (0x7f09021f) with 0x7f090220, because lowercase 'e' (101) sorts above
   * uppercase 'F' (70).
   */
  public static final int color_1e000000 = 0x7f090220;
  public static final int color_1e00a1ff = 0x7f090221;
  public static final int color_242424 = 0x7f090222;
  public static final int color_25ffb200 = 0x7f090223;
  public static final int color_26000000 = 0x7f090224;
  public static final int color_262626 = 0x7f090225;
  public static final int color_26FF7700 = 0x7f090226;
  public static final int color_29FFFFFF = 0x7f090227;
  /**
   * Has an extra underscore inside the digits, yet still sorts on its leading characters between
   * color_29FFFFFF and color_32ffffff, taking 0x7f090228.
   */
  public static final int color_30_000000 = 0x7f090228;
  public static final int color_32ffffff = 0x7f090229;
  public static final int color_333333 = 0x7f09022a;
  public static final int color_33DB0000 = 0x7f09022b;
  public static final int color_33FFFFFF = 0x7f09022c;
  public static final int color_383838 = 0x7f09022d;
  public static final int color_404040 = 0x7f09022e;
  public static final int color_424242 = 0x7f09022f;
  public static final int color_4DFFFFFF = 0x7f090230;
  public static final int color_4d000000 = 0x7f090231;
  public static final int color_59FFFFFF = 0x7f090232;
  public static final int color_65000000 = 0x7f090233;
  public static final int color_65ffffff = 0x7f090234;
  public static final int color_66000000 = 0x7f090235;
  public static final int color_66FFFFFF = 0x7f090236;
  public static final int color_676868 = 0x7f090237;
  /**
   * Takes 0x7f090239 after 0x7f090238 goes unnamed. Its short name sorts before color_7fffffff
   * because '6' precedes 'f'.
   */
  public static final int color_76 = 0x7f090239;
  public static final int color_7fffffff = 0x7f09023a;
  public static final int color_80FD8326 = 0x7f09023b;
  public static final int color_848484 = 0x7f09023c;
  public static final int color_89000000 = 0x7f09023d;
  public static final int color_8A000000 = 0x7f09023e;
  public static final int color_8AFFFFFF = 0x7f09023f;
  public static final int color_8C000000 = 0x7f090240;
  public static final int color_8CFFFFFF = 0x7f090241;
  /**
   * A separate field from color_8C000000 on the line two above, since Java names are
   * case-sensitive: the uppercase form holds 0x7f090240 and this one holds 0x7f090242, with
   * color_8CFFFFFF between them. Writing one name for the other still compiles but yields a
   * different value.
   */
  public static final int color_8c000000 = 0x7f090242;
  public static final int color_99000000 = 0x7f090243;
  public static final int color_99FFFFFF = 0x7f090244;
  public static final int color_B3000000 = 0x7f090245;
  public static final int color_BF000000 = 0x7f090246;
  public static final int color_CCFF7700 = 0x7f090247;
  public static final int color_D4D4D4 = 0x7f090248;
  public static final int color_D9000000 = 0x7f090249;
  public static final int color_D9FFFFFF = 0x7f09024a;
  public static final int color_E06A00 = 0x7f09024b;
  public static final int color_E6000000 = 0x7f09024c;
  public static final int color_E6FFFFFF = 0x7f09024d;
  public static final int color_EC3E50 = 0x7f09024e;
  public static final int color_F1F1F1 = 0x7f09024f;
  public static final int color_F2000000 = 0x7f090250;
  public static final int color_FA000000 = 0x7f090251;
  public static final int color_FAFAFA = 0x7f090252;
  public static final int color_FB6A35 = 0x7f090253;
  public static final int color_FD8326 = 0x7f090254;
  public static final int color_FE7848 = 0x7f090255;
  public static final int color_FE7F51 = 0x7f090256;
  public static final int color_FEC901 = 0x7f090257;
  /**
   * Names led by FF sort on the characters that follow. So the shorter color_FF7700 falls between
   * color_FF000000 and color_FFB200, not after the eight-digit names.
   */
  public static final int color_FF000000 = 0x7f090258;
  public static final int color_FF7700 = 0x7f090259;
  public static final int color_FFB200 = 0x7f09025a;
  public static final int color_FFEB6E00 = 0x7f09025b;
  public static final int color_FFEFEFEF = 0x7f09025c;
  public static final int color_FFF08222 = 0x7f09025d;
  public static final int color_FFF2BF30 = 0x7f09025e;
  /**
   * color_FFFFFF is a prefix of color_FFFFFFFF on the next line, so it sorts first and gets the
   * lower value: 0x7f09025f against 0x7f090260.
   */
  public static final int color_FFFFFF = 0x7f09025f;
  public static final int color_FFFFFFFF = 0x7f090260;
  /**
   * Begins the lowercase run of color_ names, which follows every name led by a digit or an
   * uppercase letter because 'a' (97) sorts above both.
   */
  public static final int color_a3fff = 0x7f090261;
  /**
   * Seven integers, 0x7f090262 through 0x7f090268, are unnamed before this field takes 0x7f090269.
   */
  public static final int color_black_alpha_90 = 0x7f090269;
  public static final int color_cc000000 = 0x7f09026b;
  public static final int color_content_personalized_switch_layout_bg = 0x7f09026c;
  public static final int color_content_personalized_switch_layout_pressed_bg = 0x7f09026d;
  public static final int color_delete_alert_dialog_button_warning_color = 0x7f09026f;
  public static final int color_e5ffffff = 0x7f090270;
  public static final int color_empty_text_color = 0x7f090271;
  /**
   * The widest run of unnamed values in the class ends here. color_empty_text_color holds
   * 0x7f090271 and this field holds 0x7f090280, leaving fourteen integers without a name.
   */
  public static final int color_f5f5f5 = 0x7f090280;
  public static final int color_fefefe = 0x7f090282;
  public static final int color_ff898989 = 0x7f090283;
  /**
   * These three media_home fields are consecutive, 0x7f090291 to 0x7f090293; "fans" sorts before
   * "favor" at its third letter, 'n' against 'v'.
   */
  public static final int color_media_home_color = 0x7f090291;
  public static final int color_media_home_fans_color = 0x7f090292;
  public static final int color_media_home_favor_color = 0x7f090293;
  public static final int color_setting_ripple = 0x7f09029e;
  public static final int color_user_center_no_network_refresh = 0x7f0902a0;
  public static final int color_user_center_no_network_retry_tips = 0x7f0902a1;
  public static final int color_user_center_no_network_tips = 0x7f0902a2;
  public static final int comment_dialog_edit_text_hint_color = 0x7f0902a9;
  public static final int comment_edit_text_hint_color = 0x7f0902ae;
  public static final int comment_edit_text_text_color = 0x7f0902af;
  public static final int comment_editbox_bg_color = 0x7f0902b0;
  /**
   * The eleven commodity_detail_ fields run without a break from 0x7f0902ba to 0x7f0902c4, so each
   * holds 0x7f0902ba plus its zero-based position in the block. For example,
   * commodity_detail_title is at position 9 and holds 0x7f0902c3.
   */
  public static final int commodity_detail_buy_desc = 0x7f0902ba;
  public static final int commodity_detail_dialog_bg = 0x7f0902bb;
  public static final int commodity_detail_item_bg = 0x7f0902bc;
  public static final int commodity_detail_pop_bg = 0x7f0902bd;
  public static final int commodity_detail_pop_txt = 0x7f0902be;
  public static final int commodity_detail_protocol = 0x7f0902bf;
  public static final int commodity_detail_real_desc = 0x7f0902c0;
  public static final int commodity_detail_real_price = 0x7f0902c1;
  public static final int commodity_detail_show_price = 0x7f0902c2;
  public static final int commodity_detail_title = 0x7f0902c3;
  public static final int commodity_detail_unit_yuan = 0x7f0902c4;
  public static final int common_button_color = 0x7f0902c5;
  /**
   * Skips 0x7f0902c6 after common_button_color, the last unnamed value in the class. From here to
   * the end every integer up to 0x7f090391 has a name.
   */
  public static final int common_divider_color = 0x7f0902c7;
  public static final int common_text_color_default = 0x7f0902c8;
  public static final int common_text_color_night = 0x7f0902c9;
  public static final int common_transparent = 0x7f0902ca;
  public static final int common_ui_bottom_nav_item_color_normal = 0x7f0902cb;
  public static final int common_ui_bottom_nav_item_color_selected = 0x7f0902cc;
  public static final int common_ui_shortcut_guide_custom_text_color = 0x7f0902cd;
  public static final int content_text_shadow = 0x7f0902ce;
  /**
   * Each colour family that follows sorts its suffixes in one shared order: Color, DarkTint,
   * Fifth, First, Fourth, Second, Third, then Tint. Fifth precedes First because 'f' sorts below
   * 'r'. The Blue family spans 49 fields, 0x7f0902cf to 0x7f0902ff.
   */
  public static final int couiBlueColorDisableNormal = 0x7f0902cf;
  public static final int couiBlueColorFocusNormal = 0x7f0902d0;
  public static final int couiBlueColorFocusOutlineNormal = 0x7f0902d1;
  public static final int couiBlueDarkTintControlDisabled = 0x7f0902d2;
  public static final int couiBlueDarkTintLightNormal = 0x7f0902d3;
  public static final int couiBlueDarkTintLightPressed = 0x7f0902d4;
  public static final int couiBlueFifthBarDisabledColor = 0x7f0902d5;
  public static final int couiBlueFifthColorDisableNormal = 0x7f0902d6;
  public static final int couiBlueFifthColorFocusNormal = 0x7f0902d7;
  public static final int couiBlueFifthColorFocusOutlineNormal = 0x7f0902d8;
  public static final int couiBlueFifthLightNormal = 0x7f0902d9;
  public static final int couiBlueFifthNormal = 0x7f0902da;
  public static final int couiBlueFifthOnPopupNormal = 0x7f0902db;
  /**
   * FifthTextHighLight precedes FifthTextNormal ('H' before 'N'). FifthOnPopupNormal sits between
   * FifthNormal and this pair, since "Normal", "OnPopup" and "Text" sort by their first letters.
   */
  public static final int couiBlueFifthTextHighLight = 0x7f0902dc;
  public static final int couiBlueFifthTextNormal = 0x7f0902dd;
  public static final int couiBlueFirstBarDisabledColor = 0x7f0902de;
  public static final int couiBlueFirstLightNormal = 0x7f0902df;
  public static final int couiBlueFirstNormal = 0x7f0902e0;
  public static final int couiBlueFirstTextHighLight = 0x7f0902e1;
  public static final int couiBlueFourthBarDisabledColor = 0x7f0902e2;
  public static final int couiBlueFourthColorDisableNormal = 0x7f0902e3;
  public static final int couiBlueFourthColorFocusNormal = 0x7f0902e4;
  public static final int couiBlueFourthColorFocusOutlineNormal = 0x7f0902e5;
  public static final int couiBlueFourthLightNormal = 0x7f0902e6;
  public static final int couiBlueFourthNormal = 0x7f0902e7;
  public static final int couiBlueFourthTextHighLight = 0x7f0902e8;
  public static final int couiBlueSecondBarDisabledColor = 0x7f0902e9;
  public static final int couiBlueSecondColorDisableNormal = 0x7f0902ea;
  public static final int couiBlueSecondColorFocusNormal = 0x7f0902eb;
  public static final int couiBlueSecondColorFocusOutlineNormal = 0x7f0902ec;
  public static final int couiBlueSecondLightNormal = 0x7f0902ed;
  public static final int couiBlueSecondNormal = 0x7f0902ee;
  public static final int couiBlueSecondTextHighLight = 0x7f0902ef;
  public static final int couiBlueThirdBarDisabledColor = 0x7f0902f0;
  public static final int couiBlueThirdColorDisableNormal = 0x7f0902f1;
  public static final int couiBlueThirdColorFocusNormal = 0x7f0902f2;
  public static final int couiBlueThirdColorFocusOutlineNormal = 0x7f0902f3;
  public static final int couiBlueThirdLightNormal = 0x7f0902f4;
  public static final int couiBlueThirdNormal = 0x7f0902f5;
  public static final int couiBlueThirdTextHighLight = 0x7f0902f6;
  public static final int couiBlueTintColorDisableNormal = 0x7f0902f7;
  public static final int couiBlueTintColorFocusNormal = 0x7f0902f8;
  public static final int couiBlueTintColorFocusOutlineNormal = 0x7f0902f9;
  /**
   * TintColor fields come before TintControl fields because "Col" and "Con" split at 'l' (108)
   * against 'n' (110).
   */
  public static final int couiBlueTintControlDisabled = 0x7f0902fa;
  public static final int couiBlueTintControlNormal = 0x7f0902fb;
  public static final int couiBlueTintControlNormalPreferenceBg = 0x7f0902fc;
  public static final int couiBlueTintControlPressed = 0x7f0902fd;
  public static final int couiBlueTintLightNormal = 0x7f0902fe;
  public static final int couiBlueTintLightPressed = 0x7f0902ff;
  /**
   * couiDefault fields come in P and R pairs with consecutive values, P first since 'P' (80) is
   * below 'R' (82). For example, couiDefaultPrimaryP is 0x7f090308 and couiDefaultPrimaryR is
   * 0x7f090309. These fourteen fields sit between the Blue and Green families.
   */
  public static final int couiDefaultBarDisabledColorP = 0x7f090300;
  public static final int couiDefaultBarDisabledColorR = 0x7f090301;
  public static final int couiDefaultColorDisableNormalP = 0x7f090302;
  public static final int couiDefaultColorDisableNormalR = 0x7f090303;
  public static final int couiDefaultColorFocusNormalP = 0x7f090304;
  public static final int couiDefaultColorFocusNormalR = 0x7f090305;
  public static final int couiDefaultColorFocusOutlineNormalP = 0x7f090306;
  public static final int couiDefaultColorFocusOutlineNormalR = 0x7f090307;
  public static final int couiDefaultPrimaryP = 0x7f090308;
  public static final int couiDefaultPrimaryR = 0x7f090309;
  public static final int couiDefaultSecondaryP = 0x7f09030a;
  public static final int couiDefaultSecondaryR = 0x7f09030b;
  public static final int couiDefaultTextHighLightP = 0x7f09030c;
  public static final int couiDefaultTextHighLightR = 0x7f09030d;
  /**
   * Blue and Green share the same 49 suffixes in the same order, with the 14 couiDefault fields
   * between them. So each Green value is its Blue counterpart plus 63 (0x3f):
   * couiBlueColorDisableNormal 0x7f0902cf becomes 0x7f09030e here, and couiBlueTintLightPressed
   * 0x7f0902ff becomes couiGreenTintLightPressed 0x7f09033e.
   */
  public static final int couiGreenColorDisableNormal = 0x7f09030e;
  public static final int couiGreenColorFocusNormal = 0x7f09030f;
  public static final int couiGreenColorFocusOutlineNormal = 0x7f090310;
  public static final int couiGreenDarkTintControlDisabled = 0x7f090311;
  public static final int couiGreenDarkTintLightNormal = 0x7f090312;
  public static final int couiGreenDarkTintLightPressed = 0x7f090313;
  public static final int couiGreenFifthBarDisabledColor = 0x7f090314;
  public static final int couiGreenFifthColorDisableNormal = 0x7f090315;
  public static final int couiGreenFifthColorFocusNormal = 0x7f090316;
  public static final int couiGreenFifthColorFocusOutlineNormal = 0x7f090317;
  public static final int couiGreenFifthLightNormal = 0x7f090318;
  public static final int couiGreenFifthNormal = 0x7f090319;
  public static final int couiGreenFifthOnPopupNormal = 0x7f09031a;
  public static final int couiGreenFifthTextHighLight = 0x7f09031b;
  public static final int couiGreenFifthTextNormal = 0x7f09031c;
  public static final int couiGreenFirstBarDisabledColor = 0x7f09031d;
  public static final int couiGreenFirstLightNormal = 0x7f09031e;
  public static final int couiGreenFirstNormal = 0x7f09031f;
  public static final int couiGreenFirstTextHighLight = 0x7f090320;
  public static final int couiGreenFourthBarDisabledColor = 0x7f090321;
  public static final int couiGreenFourthColorDisableNormal = 0x7f090322;
  public static final int couiGreenFourthColorFocusNormal = 0x7f090323;
  public static final int couiGreenFourthColorFocusOutlineNormal = 0x7f090324;
  public static final int couiGreenFourthLightNormal = 0x7f090325;
  public static final int couiGreenFourthNormal = 0x7f090326;
  public static final int couiGreenFourthTextHighLight = 0x7f090327;
  public static final int couiGreenSecondBarDisabledColor = 0x7f090328;
  public static final int couiGreenSecondColorDisableNormal = 0x7f090329;
  public static final int couiGreenSecondColorFocusNormal = 0x7f09032a;
  public static final int couiGreenSecondColorFocusOutlineNormal = 0x7f09032b;
  public static final int couiGreenSecondLightNormal = 0x7f09032c;
  public static final int couiGreenSecondNormal = 0x7f09032d;
  public static final int couiGreenSecondTextHighLight = 0x7f09032e;
  public static final int couiGreenThirdBarDisabledColor = 0x7f09032f;
  public static final int couiGreenThirdColorDisableNormal = 0x7f090330;
  public static final int couiGreenThirdColorFocusNormal = 0x7f090331;
  public static final int couiGreenThirdColorFocusOutlineNormal = 0x7f090332;
  public static final int couiGreenThirdLightNormal = 0x7f090333;
  public static final int couiGreenThirdNormal = 0x7f090334;
  public static final int couiGreenThirdTextHighLight = 0x7f090335;
  public static final int couiGreenTintColorDisableNormal = 0x7f090336;
  public static final int couiGreenTintColorFocusNormal = 0x7f090337;
  public static final int couiGreenTintColorFocusOutlineNormal = 0x7f090338;
  public static final int couiGreenTintControlDisabled = 0x7f090339;
  public static final int couiGreenTintControlNormal = 0x7f09033a;
  public static final int couiGreenTintControlNormalPreferenceBg = 0x7f09033b;
  public static final int couiGreenTintControlPressed = 0x7f09033c;
  public static final int couiGreenTintLightNormal = 0x7f09033d;
  public static final int couiGreenTintLightPressed = 0x7f09033e;
  /**
   * The one field between the Green and Orange families, placed there because 'L' sorts between
   * 'G' and 'O'. It takes 0x7f09033f, so Orange starts at 0x7f090340.
   */
  public static final int couiLoadingViewMediumColor = 0x7f09033f;
  /**
   * Each Orange field sits 50 (0x32) above its Green counterpart, 49 Green fields plus the
   * loading-view field, as far as TintControlNormal. For example, 0x7f09030e becomes 0x7f090340
   * here.
   */
  public static final int couiOrangeColorDisableNormal = 0x7f090340;
  public static final int couiOrangeColorFocusNormal = 0x7f090341;
  public static final int couiOrangeColorFocusOutlineNormal = 0x7f090342;
  public static final int couiOrangeDarkTintControlDisabled = 0x7f090343;
  public static final int couiOrangeDarkTintLightNormal = 0x7f090344;
  public static final int couiOrangeDarkTintLightPressed = 0x7f090345;
  public static final int couiOrangeFifthBarDisabledColor = 0x7f090346;
  public static final int couiOrangeFifthColorDisableNormal = 0x7f090347;
  public static final int couiOrangeFifthColorFocusNormal = 0x7f090348;
  public static final int couiOrangeFifthColorFocusOutlineNormal = 0x7f090349;
  public static final int couiOrangeFifthLightNormal = 0x7f09034a;
  public static final int couiOrangeFifthNormal = 0x7f09034b;
  public static final int couiOrangeFifthOnPopupNormal = 0x7f09034c;
  public static final int couiOrangeFifthTextHighLight = 0x7f09034d;
  public static final int couiOrangeFifthTextNormal = 0x7f09034e;
  public static final int couiOrangeFirstBarDisabledColor = 0x7f09034f;
  public static final int couiOrangeFirstLightNormal = 0x7f090350;
  public static final int couiOrangeFirstNormal = 0x7f090351;
  public static final int couiOrangeFirstTextHighLight = 0x7f090352;
  public static final int couiOrangeFourthBarDisabledColor = 0x7f090353;
  public static final int couiOrangeFourthColorDisableNormal = 0x7f090354;
  public static final int couiOrangeFourthColorFocusNormal = 0x7f090355;
  public static final int couiOrangeFourthColorFocusOutlineNormal = 0x7f090356;
  public static final int couiOrangeFourthLightNormal = 0x7f090357;
  public static final int couiOrangeFourthNormal = 0x7f090358;
  public static final int couiOrangeFourthTextHighLight = 0x7f090359;
  public static final int couiOrangeSecondBarDisabledColor = 0x7f09035a;
  public static final int couiOrangeSecondColorDisableNormal = 0x7f09035b;
  public static final int couiOrangeSecondColorFocusNormal = 0x7f09035c;
  public static final int couiOrangeSecondColorFocusOutlineNormal = 0x7f09035d;
  public static final int couiOrangeSecondLightNormal = 0x7f09035e;
  public static final int couiOrangeSecondNormal = 0x7f09035f;
  public static final int couiOrangeSecondTextHighLight = 0x7f090360;
  public static final int couiOrangeThirdBarDisabledColor = 0x7f090361;
  public static final int couiOrangeThirdColorDisableNormal = 0x7f090362;
  public static final int couiOrangeThirdColorFocusNormal = 0x7f090363;
  public static final int couiOrangeThirdColorFocusOutlineNormal = 0x7f090364;
  public static final int couiOrangeThirdLightNormal = 0x7f090365;
  public static final int couiOrangeThirdNormal = 0x7f090366;
  public static final int couiOrangeThirdTextHighLight = 0x7f090367;
  public static final int couiOrangeTintColorDisableNormal = 0x7f090368;
  public static final int couiOrangeTintColorFocusNormal = 0x7f090369;
  public static final int couiOrangeTintColorFocusOutlineNormal = 0x7f09036a;
  public static final int couiOrangeTintControlDisabled = 0x7f09036b;
  public static final int couiOrangeTintControlNormal = 0x7f09036c;
  /**
   * Follows couiOrangeTintControlNormal directly, with no PreferenceBg field between them as in
   * the Blue and Green families. From here the distance to the Green counterpart drops from 50 to
   * 49: 0x7f09036d minus 0x7f09033c.
   */
  public static final int couiOrangeTintControlPressed = 0x7f09036d;
  public static final int couiOrangeTintLightNormal = 0x7f09036e;
  public static final int couiOrangeTintLightPressed = 0x7f09036f;
  /**
   * Red starts 48 above Orange, the size of the Orange family, so 0x7f090340 becomes 0x7f090370.
   * Matching names keep that distance through the last field below, where
   * couiOrangeThirdBarDisabledColor 0x7f090361 becomes 0x7f090391.
   */
  public static final int couiRedColorDisableNormal = 0x7f090370;
  public static final int couiRedColorFocusNormal = 0x7f090371;
  public static final int couiRedColorFocusOutlineNormal = 0x7f090372;
  public static final int couiRedDarkTintControlDisabled = 0x7f090373;
  public static final int couiRedDarkTintLightNormal = 0x7f090374;
  public static final int couiRedDarkTintLightPressed = 0x7f090375;
  public static final int couiRedFifthBarDisabledColor = 0x7f090376;
  public static final int couiRedFifthColorDisableNormal = 0x7f090377;
  public static final int couiRedFifthColorFocusNormal = 0x7f090378;
  public static final int couiRedFifthColorFocusOutlineNormal = 0x7f090379;
  public static final int couiRedFifthLightNormal = 0x7f09037a;
  public static final int couiRedFifthNormal = 0x7f09037b;
  public static final int couiRedFifthOnPopupNormal = 0x7f09037c;
  public static final int couiRedFifthTextHighLight = 0x7f09037d;
  public static final int couiRedFifthTextNormal = 0x7f09037e;
  public static final int couiRedFirstBarDisabledColor = 0x7f09037f;
  public static final int couiRedFirstLightNormal = 0x7f090380;
  public static final int couiRedFirstNormal = 0x7f090381;
  public static final int couiRedFirstTextHighLight = 0x7f090382;
  public static final int couiRedFourthBarDisabledColor = 0x7f090383;
  public static final int couiRedFourthColorDisableNormal = 0x7f090384;
  public static final int couiRedFourthColorFocusNormal = 0x7f090385;
  public static final int couiRedFourthColorFocusOutlineNormal = 0x7f090386;
  public static final int couiRedFourthLightNormal = 0x7f090387;
  public static final int couiRedFourthNormal = 0x7f090388;
  public static final int couiRedFourthTextHighLight = 0x7f090389;
  public static final int couiRedSecondBarDisabledColor = 0x7f09038a;
  public static final int couiRedSecondColorDisableNormal = 0x7f09038b;
  public static final int couiRedSecondColorFocusNormal = 0x7f09038c;
  public static final int couiRedSecondColorFocusOutlineNormal = 0x7f09038d;
  public static final int couiRedSecondLightNormal = 0x7f09038e;
  public static final int couiRedSecondNormal = 0x7f09038f;
  public static final int couiRedSecondTextHighLight = 0x7f090390;
  /**
   * Holds 0x7f090391, the largest value. Counting from 0x7f0901e7 on the first field, the range
   * covers 427 integers, of which 343 are named here and 84 are left unnamed.
   */
  public static final int couiRedThirdBarDisabledColor = 0x7f090391;
}
