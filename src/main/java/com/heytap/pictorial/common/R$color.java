/*
 * Holds a set of public static final int constants that give each color name its own fixed
 * identifier; there are no methods, no instances and no mutable state. Values rise steadily down
 * the list as the names go in character order, so every capitalised name comes before every
 * lowercase one. Each initializer is a constant expression, so the value is copied into any class
 * that reads the field when that class is compiled. Editing a value here only reaches those
 * classes once they are recompiled too.
 */
package com.heytap.pictorial.common;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies the
 * default public one, but every member is static and nothing needs an instance. Since every field
 * is a compile-time constant, any of them may serve as a case label in a switch statement.
 */
public final class R$color {
  /**
   * Lowest value in the class. The next field, Azure50, jumps from 0x7f090001 to 0x7f090007,
   * skipping five values. Because of gaps like this, treat the identifiers as opaque and compare
   * them only for equality. Never derive one from another by adding an offset.
   */
  public static final int Azure40 = 0x7f090001;
  public static final int Azure50 = 0x7f090007;
  public static final int AzureVariant = 0x7f090008;
  /**
   * Skips 0x7f090009, although AzureVariant and AzureVariantDark sit next to each other in the
   * list. This is another case where neighbouring names do not have neighbouring values.
   */
  public static final int AzureVariantDark = 0x7f09000a;
  /**
   * Differs only in case from the lowercase black field further down, which holds 0x7f090150
   * instead of this 0x7f09000c. Java names are case-sensitive, so using one where the other was
   * meant still compiles but refers to a different identifier. From here through BlueVariantDark
   * the values run without a gap: fifteen fields, 0x7f09000c to 0x7f09001a.
   */
  public static final int Black = 0x7f09000c;
  public static final int Blue30 = 0x7f09000d;
  /**
   * Sorts right after Blue30 because a longer name that shares the whole shorter name as its
   * prefix comes later. The values follow the same order, 0x7f09000d and then 0x7f09000e.
   */
  public static final int Blue30Opacity40 = 0x7f09000e;
  public static final int Blue40 = 0x7f09000f;
  public static final int Blue40Opacity20 = 0x7f090010;
  public static final int Blue40Opacity25 = 0x7f090011;
  public static final int Blue40Opacity30 = 0x7f090012;
  public static final int Blue40Opacity40 = 0x7f090013;
  public static final int Blue50 = 0x7f090014;
  public static final int Blue50Opacity12 = 0x7f090015;
  public static final int Blue50Opacity15 = 0x7f090016;
  public static final int Blue50Opacity30 = 0x7f090017;
  public static final int Blue50Opacity40 = 0x7f090018;
  public static final int BlueVariant = 0x7f090019;
  public static final int BlueVariantDark = 0x7f09001a;
  /**
   * Jumps from 0x7f09001a to 0x7f090039, a gap of 0x1f (31) between neighbouring fields. No field
   * in this class holds any of the values in between.
   */
  public static final int Cyan40 = 0x7f090039;
  public static final int Cyan50 = 0x7f09003a;
  public static final int CyanVariant = 0x7f09003b;
  public static final int CyanVariantDark = 0x7f09003c;
  /**
   * Starts an unbroken run of 37 values, from 0x7f09003d here to 0x7f090061 at
   * NXcolor_toolbar_item_bg_color. The count matches the number of fields in that stretch exactly.
   */
  public static final int Gray12 = 0x7f09003d;
  public static final int Gray15 = 0x7f09003e;
  public static final int Gray20 = 0x7f09003f;
  public static final int Gray92 = 0x7f090040;
  public static final int Gray95 = 0x7f090041;
  public static final int Gray98 = 0x7f090042;
  public static final int GrayOpacity12 = 0x7f090043;
  public static final int GrayOpacity16 = 0x7f090044;
  public static final int GrayOpacity20 = 0x7f090045;
  public static final int GrayOpacity26 = 0x7f090046;
  /**
   * Placed by character order, not by numeric order. It follows GrayOpacity26 because '2' sorts
   * before '4', and it precedes GrayOpacity40 because "4" is a prefix of "40". Its value,
   * 0x7f090047, falls between those two neighbours to match.
   */
  public static final int GrayOpacity4 = 0x7f090047;
  public static final int GrayOpacity40 = 0x7f090048;
  public static final int GrayOpacity50 = 0x7f090049;
  public static final int GrayOpacity54 = 0x7f09004a;
  /**
   * Comes after GrayOpacity54 because the character '8' sorts after '5'. The number in the name
   * therefore says nothing about where a field sits or how large its value is.
   */
  public static final int GrayOpacity8 = 0x7f09004b;
  public static final int GrayOpacity90 = 0x7f09004c;
  public static final int Green30 = 0x7f09004d;
  public static final int Green30Opacity40 = 0x7f09004e;
  public static final int Green40 = 0x7f09004f;
  public static final int Green40Opacity20 = 0x7f090050;
  public static final int Green40Opacity25 = 0x7f090051;
  public static final int Green40Opacity30 = 0x7f090052;
  public static final int Green40Opacity40 = 0x7f090053;
  public static final int Green50 = 0x7f090054;
  public static final int Green50Opacity12 = 0x7f090055;
  public static final int Green50Opacity15 = 0x7f090056;
  public static final int Green50Opacity30 = 0x7f090057;
  public static final int Green50Opacity40 = 0x7f090058;
  /**
   * Both Green60 and Green60Opacity40 sit after every Green50 entry, since '6' sorts after '5'.
   * They take the next two values, 0x7f090059 and 0x7f09005a.
   */
  public static final int Green60 = 0x7f090059;
  public static final int Green60Opacity40 = 0x7f09005a;
  public static final int GreenVariant = 0x7f09005b;
  public static final int GreenVariantDark = 0x7f09005c;
  public static final int Mint40 = 0x7f09005d;
  public static final int Mint50 = 0x7f09005e;
  public static final int MintVariant = 0x7f09005f;
  public static final int MintVariantDark = 0x7f090060;
  /**
   * Its mixed-case name still sorts among the capitalised names, because 'N' comes before 'O' and
   * before every lowercase letter. The following value, 0x7f090062, is held by no field here.
   */
  public static final int NXcolor_toolbar_item_bg_color = 0x7f090061;
  /**
   * Starts an unbroken run of 89 values, from 0x7f090063 here to 0x7f0900bb at
   * abc_tint_switch_track. In that run each field is exactly one greater than the one above it.
   */
  public static final int Orange30 = 0x7f090063;
  public static final int Orange30Opacity40 = 0x7f090064;
  public static final int Orange40 = 0x7f090065;
  public static final int Orange40Opacity20 = 0x7f090066;
  public static final int Orange40Opacity25 = 0x7f090067;
  public static final int Orange40Opacity40 = 0x7f090068;
  public static final int Orange50 = 0x7f090069;
  public static final int Orange50Opacity12 = 0x7f09006a;
  public static final int Orange50Opacity15 = 0x7f09006b;
  public static final int Orange50Opacity30 = 0x7f09006c;
  public static final int Orange50Opacity40 = 0x7f09006d;
  /**
   * Sorts after Orange50Opacity40 because '6' comes after '5'. It takes 0x7f09006e, one past that
   * field.
   */
  public static final int Orange60 = 0x7f09006e;
  public static final int Orange60Opacity40 = 0x7f09006f;
  public static final int OrangeVariant = 0x7f090070;
  public static final int OrangeVariantDark = 0x7f090071;
  public static final int Purple40 = 0x7f090072;
  public static final int Purple50 = 0x7f090073;
  public static final int PurpleVariant = 0x7f090074;
  public static final int PurpleVariantDark = 0x7f090075;
  public static final int Red30 = 0x7f090076;
  public static final int Red30Opacity40 = 0x7f090077;
  public static final int Red40 = 0x7f090078;
  public static final int Red40Opacity20 = 0x7f090079;
  public static final int Red40Opacity25 = 0x7f09007a;
  public static final int Red40Opacity30 = 0x7f09007b;
  public static final int Red40Opacity40 = 0x7f09007c;
  public static final int Red50 = 0x7f09007d;
  public static final int Red50Opacity12 = 0x7f09007e;
  public static final int Red50Opacity15 = 0x7f09007f;
  public static final int Red50Opacity30 = 0x7f090080;
  public static final int Red50Opacity40 = 0x7f090081;
  public static final int Red60 = 0x7f090082;
  public static final int Red60Opacity40 = 0x7f090083;
  public static final int RedVariant = 0x7f090084;
  public static final int RedVariantDark = 0x7f090085;
  public static final int Violet40 = 0x7f090086;
  public static final int Violet50 = 0x7f090087;
  public static final int VioletVariant = 0x7f090088;
  public static final int VioletVariantDark = 0x7f090089;
  /**
   * The White group sorts between Violet and Yellow, and its own entries again follow character
   * order. Here WhiteOpacity8 lands last, after WhiteOpacity54, even though the number in its name
   * is smaller.
   */
  public static final int White = 0x7f09008a;
  public static final int WhiteOpacity10 = 0x7f09008b;
  public static final int WhiteOpacity15 = 0x7f09008c;
  public static final int WhiteOpacity20 = 0x7f09008d;
  public static final int WhiteOpacity25 = 0x7f09008e;
  public static final int WhiteOpacity30 = 0x7f09008f;
  public static final int WhiteOpacity40 = 0x7f090090;
  public static final int WhiteOpacity54 = 0x7f090091;
  /**
   * Sorts after WhiteOpacity54 because '8' follows '5'. It holds 0x7f090092, one more than its
   * upper neighbour.
   */
  public static final int WhiteOpacity8 = 0x7f090092;
  public static final int WhiteOpacity90 = 0x7f090093;
  public static final int Yellow30 = 0x7f090094;
  public static final int Yellow30Opacity40 = 0x7f090095;
  public static final int Yellow40 = 0x7f090096;
  public static final int Yellow40Opacity20 = 0x7f090097;
  public static final int Yellow40Opacity25 = 0x7f090098;
  public static final int Yellow40Opacity40 = 0x7f090099;
  public static final int Yellow50 = 0x7f09009a;
  public static final int Yellow50Opacity12 = 0x7f09009b;
  public static final int Yellow50Opacity15 = 0x7f09009c;
  public static final int Yellow50Opacity30 = 0x7f09009d;
  public static final int Yellow50Opacity40 = 0x7f09009e;
  /**
   * Yellow60 and Yellow60Opacity40 follow all the Yellow50 entries because '6' sorts after '5'.
   * They hold 0x7f09009f and 0x7f0900a0.
   */
  public static final int Yellow60 = 0x7f09009f;
  public static final int Yellow60Opacity40 = 0x7f0900a0;
  public static final int YellowVariant = 0x7f0900a1;
  public static final int YellowVariantDark = 0x7f0900a2;
  /**
   * First lowercase name. Lowercase 'a' sorts after every capital letter, so it follows
   * YellowVariantDark, and its value 0x7f0900a3 continues that run by one. Names with underscores
   * sort by the same character rules as the rest.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f0900a3;
  public static final int abc_background_cache_hint_selector_material_light = 0x7f0900a4;
  public static final int abc_btn_colored_borderless_text_material = 0x7f0900a5;
  public static final int abc_btn_colored_text_material = 0x7f0900a6;
  public static final int abc_color_highlight_material = 0x7f0900a7;
  public static final int abc_decor_view_status_guard = 0x7f0900a8;
  public static final int abc_decor_view_status_guard_light = 0x7f0900a9;
  public static final int abc_hint_foreground_material_dark = 0x7f0900aa;
  public static final int abc_hint_foreground_material_light = 0x7f0900ab;
  public static final int abc_primary_text_disable_only_material_dark = 0x7f0900ac;
  public static final int abc_primary_text_disable_only_material_light = 0x7f0900ad;
  public static final int abc_primary_text_material_dark = 0x7f0900ae;
  public static final int abc_primary_text_material_light = 0x7f0900af;
  /**
   * The four abc_search_url_text fields sit together. The plain name sorts first because it is a
   * prefix of the other three, and the suffixes follow in character order: normal, pressed,
   * selected.
   */
  public static final int abc_search_url_text = 0x7f0900b0;
  public static final int abc_search_url_text_normal = 0x7f0900b1;
  public static final int abc_search_url_text_pressed = 0x7f0900b2;
  public static final int abc_search_url_text_selected = 0x7f0900b3;
  public static final int abc_secondary_text_material_dark = 0x7f0900b4;
  public static final int abc_secondary_text_material_light = 0x7f0900b5;
  public static final int abc_tint_btn_checkable = 0x7f0900b6;
  public static final int abc_tint_default = 0x7f0900b7;
  public static final int abc_tint_edittext = 0x7f0900b8;
  public static final int abc_tint_seek_thumb = 0x7f0900b9;
  public static final int abc_tint_spinner = 0x7f0900ba;
  public static final int abc_tint_switch_track = 0x7f0900bb;
  /**
   * Breaks the run with a jump from 0x7f0900bb to 0x7f0900c6. Later lowercase fields show more
   * gaps of this kind, for example 0x7f0900c7 to 0x7f0900fd at the next field.
   */
  public static final int accent_material_dark = 0x7f0900c6;
  public static final int accent_material_light = 0x7f0900c7;
  public static final int androidx_core_ripple_material_light = 0x7f0900fd;
  public static final int androidx_core_secondary_text_default_material_light = 0x7f0900fe;
  public static final int app_main_theme_in_contrast_color = 0x7f090105;
  public static final int background_floating_material_dark = 0x7f09013d;
  public static final int background_floating_material_light = 0x7f09013e;
  /**
   * Skips 0x7f09013f, which sits between background_floating_material_light and this field. No
   * field in this class holds it.
   */
  public static final int background_material_dark = 0x7f090140;
  public static final int background_material_light = 0x7f090141;
  /**
   * Lowercase twin of Black. The two are separate fields with separate values, 0x7f090150 here and
   * 0x7f09000c for Black. Code comparing identifiers must not treat them as the same.
   */
  public static final int black = 0x7f090150;
  public static final int blur_cover_color = 0x7f090165;
  public static final int bottom_container_layout_bg = 0x7f090166;
  /**
   * Jumps from 0x7f090166 to 0x7f090170 even though the names differ only after "bottom_". The
   * distance between values bears no relation to how alike two names are.
   */
  public static final int bottom_padding_color = 0x7f090170;
  public static final int bottom_recommended_title_common = 0x7f090171;
  public static final int bottom_recommended_title_head = 0x7f090172;
  public static final int bottombar_shadow_line_color = 0x7f090177;
  public static final int bright_foreground_disabled_material_dark = 0x7f090178;
  public static final int bright_foreground_disabled_material_light = 0x7f090179;
  public static final int bright_foreground_inverse_material_dark = 0x7f09017a;
  public static final int bright_foreground_inverse_material_light = 0x7f09017b;
  public static final int bright_foreground_material_dark = 0x7f09017c;
  public static final int bright_foreground_material_light = 0x7f09017d;
  public static final int browser_tools_pref_item_text_color = 0x7f09017f;
  public static final int button_material_dark = 0x7f090183;
  public static final int button_material_light = 0x7f090184;
  /**
   * Follows a larger gap, from 0x7f090184 to 0x7f0901f0. Such gaps only affect the numbers; every
   * name still maps to exactly one value.
   */
  public static final int call_notification_answer_color = 0x7f0901f0;
  public static final int call_notification_decline_color = 0x7f0901f1;
  public static final int cardview_dark_background = 0x7f0901f5;
  public static final int cardview_light_background = 0x7f0901f6;
  public static final int cardview_shadow_end_color = 0x7f0901f7;
  public static final int cardview_shadow_start_color = 0x7f0901f8;
  public static final int chip_checked_background_color = 0x7f0901fe;
  public static final int chip_checked_text_color = 0x7f0901ff;
  public static final int chip_checked_text_disable_color = 0x7f090200;
  public static final int chip_unchecked_background_color = 0x7f090201;
  /**
   * Jumps from 0x7f090201 to 0x7f0902a9, the widest step between neighbouring fields in the class.
   */
  public static final int comment_dialog_edit_text_hint_color = 0x7f0902a9;
  public static final int comment_edit_text_hint_color = 0x7f0902ae;
  public static final int comment_edit_text_text_color = 0x7f0902af;
  public static final int comment_editbox_bg_color = 0x7f0902b0;
  public static final int common_transparent = 0x7f0902ca;
  /**
   * Starts the longest unbroken run: 166 fields, from 0x7f0902cf here to 0x7f090374 at the end.
   * Each value is exactly one greater than the one before, across the Blue, Default, Green,
   * Loading, Orange and Red groups. These names follow common_transparent because 'u' sorts after
   * 'm'.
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
  public static final int couiBlueTintControlDisabled = 0x7f0902fa;
  public static final int couiBlueTintControlNormal = 0x7f0902fb;
  public static final int couiBlueTintControlNormalPreferenceBg = 0x7f0902fc;
  public static final int couiBlueTintControlPressed = 0x7f0902fd;
  public static final int couiBlueTintLightNormal = 0x7f0902fe;
  public static final int couiBlueTintLightPressed = 0x7f0902ff;
  /**
   * Fields ending in P and R come in adjacent pairs, with the P value one below the R value
   * because 'P' sorts before 'R'. Here the pair is 0x7f090300 and 0x7f090301. The seven pairs fill
   * 0x7f090300 to 0x7f09030d.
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
   * The Green group repeats the names of the Blue group with Green in place of Blue, in the same
   * order. Its run, 0x7f09030e to 0x7f09033e, is 49 values long, the same as the Blue run,
   * 0x7f0902cf to 0x7f0902ff.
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
   * The only Loading entry sorts between the Green and Orange groups because 'L' falls between 'G'
   * and 'O'. It takes 0x7f09033f and keeps the run unbroken.
   */
  public static final int couiLoadingViewMediumColor = 0x7f09033f;
  public static final int couiOrangeColorDisableNormal = 0x7f090340;
  public static final int couiOrangeColorFocusNormal = 0x7f090341;
  public static final int couiOrangeColorFocusOutlineNormal = 0x7f090342;
  public static final int couiOrangeDarkTintControlDisabled = 0x7f090343;
  public static final int couiOrangeDarkTintLightNormal = 0x7f090344;
  public static final int couiOrangeDarkTintLightPressed = 0x7f090345;
  /**
   * Within each colour group, the ordinal words sort alphabetically, not by rank: Fifth, First,
   * Fourth, Second, Third. Code must not assume that a higher ordinal gives a higher value.
   */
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
   * Follows couiOrangeTintControlNormal directly, with values 0x7f09036c and 0x7f09036d. The value
   * after this field belongs to couiOrangeTintLightNormal.
   */
  public static final int couiOrangeTintControlPressed = 0x7f09036d;
  public static final int couiOrangeTintLightNormal = 0x7f09036e;
  public static final int couiOrangeTintLightPressed = 0x7f09036f;
  /**
   * Starts the Red group at 0x7f090370. Its first five names match the first five of the Blue,
   * Green and Orange groups, in the same order.
   */
  public static final int couiRedColorDisableNormal = 0x7f090370;
  public static final int couiRedColorFocusNormal = 0x7f090371;
  public static final int couiRedColorFocusOutlineNormal = 0x7f090372;
  public static final int couiRedDarkTintControlDisabled = 0x7f090373;
  /**
   * Last field and the highest value, 0x7f090374. Across the whole class the values run from
   * 0x7f090001 to here, always in ascending order but with gaps in the earlier stretches.
   */
  public static final int couiRedDarkTintLightNormal = 0x7f090374;

}
