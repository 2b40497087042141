/*
 * Holds a flat table of public static final int constants, one per style or theme name, grouped by
 * prefix: Animation, Base_TextAppearance, COUIOverlay_Theme, Theme_COUI, Widget_COUI and the
 * lower-case coui text entries. There is no logic and no mutable state, so callers simply read the
 * fields. Each field is a compile-time constant, so the Java compiler copies its value into every
 * class that refers to it, and a changed number only takes effect once those classes are
 * recompiled. Fields are declared in ASCII order of their names rather than numeric order. Runs of
 * values are often but not always consecutive, so code should use the named fields and never
 * compute one value from another.
 */
package com.support.appcompat;

/**
 * Final with only a private constructor, so it can be neither subclassed nor instantiated and
 * serves purely as a namespace for the static values below.
 */
public final class R$style {
  /**
   * The two Activity variants follow at 2131951650 and 2131951651, each one above the previous
   * entry.
   */
  public static final int Animation_COUI = 2131951649;
  
  public static final int Animation_COUI_Activity = 2131951650;
  
  public static final int Animation_COUI_Activity_NoAlpha = 2131951651;
  
  /**
   * The ten Base_TextAppearance entries run without gaps from 2131951748 to 2131951757. Each
   * Inverse variant sits directly after its size, for example Large at 2131951751 and
   * Large_Inverse at 2131951752.
   */
  public static final int Base_TextAppearance_AppCompatSupport = 2131951748;
  
  public static final int Base_TextAppearance_AppCompatSupport_Headline = 2131951749;
  
  public static final int Base_TextAppearance_AppCompatSupport_Inverse = 2131951750;
  
  public static final int Base_TextAppearance_AppCompatSupport_Large = 2131951751;
  
  public static final int Base_TextAppearance_AppCompatSupport_Large_Inverse = 2131951752;
  
  public static final int Base_TextAppearance_AppCompatSupport_Medium = 2131951753;
  
  public static final int Base_TextAppearance_AppCompatSupport_Medium_Inverse = 2131951754;
  
  public static final int Base_TextAppearance_AppCompatSupport_Small = 2131951755;
  
  public static final int Base_TextAppearance_AppCompatSupport_Small_Inverse = 2131951756;
  
  public static final int Base_TextAppearance_AppCompatSupport_Subhead = 2131951757;
  
  /**
   * Not adjacent to its neighbours: the value above is 2131951757 and the one below is 2131952066.
   */
  public static final int ButtonBar_COUI = 2131951980;
  
  /**
   * The 47 overlay entries form one unbroken run from 2131952066 to 2131952112. Suffixes sort
   * alphabetically as Default, Fifth, First, Fourth, Second, Third, so Blue_First is 2131952068
   * while Blue_Second is 2131952070, and the ordinal in a name cannot be turned into an offset.
   */
  public static final int COUIOverlay_Theme_Blue_Default = 2131952066;
  
  public static final int COUIOverlay_Theme_Blue_Fifth = 2131952067;
  
  public static final int COUIOverlay_Theme_Blue_First = 2131952068;
  
  public static final int COUIOverlay_Theme_Blue_Fourth = 2131952069;
  
  public static final int COUIOverlay_Theme_Blue_Second = 2131952070;
  
  public static final int COUIOverlay_Theme_Blue_Third = 2131952071;
  
  /**
   * Placed between the Blue and Green blocks, this entry makes Green start 7 above Blue_Default
   * (2131952073 against 2131952066). Later colour blocks start 6 apart, so there is no fixed
   * stride from the first block.
   */
  public static final int COUIOverlay_Theme_Default_Patch_R = 2131952072;
  
  public static final int COUIOverlay_Theme_Green_Default = 2131952073;
  
  public static final int COUIOverlay_Theme_Green_Fifth = 2131952074;
  
  public static final int COUIOverlay_Theme_Green_First = 2131952075;
  
  public static final int COUIOverlay_Theme_Green_Fourth = 2131952076;
  
  public static final int COUIOverlay_Theme_Green_Second = 2131952077;
  
  public static final int COUIOverlay_Theme_Green_Third = 2131952078;
  
  public static final int COUIOverlay_Theme_Orange_Default = 2131952079;
  
  public static final int COUIOverlay_Theme_Orange_Fifth = 2131952080;
  
  public static final int COUIOverlay_Theme_Orange_First = 2131952081;
  
  public static final int COUIOverlay_Theme_Orange_Fourth = 2131952082;
  
  public static final int COUIOverlay_Theme_Orange_Second = 2131952083;
  
  public static final int COUIOverlay_Theme_Orange_Third = 2131952084;
  
  public static final int COUIOverlay_Theme_Red_Default = 2131952085;
  
  public static final int COUIOverlay_Theme_Red_Fifth = 2131952086;
  
  public static final int COUIOverlay_Theme_Red_First = 2131952087;
  
  public static final int COUIOverlay_Theme_Red_Fourth = 2131952088;
  
  public static final int COUIOverlay_Theme_Red_Second = 2131952089;
  
  public static final int COUIOverlay_Theme_Red_Third = 2131952090;
  
  /**
   * The ten Single entries span 2131952091 to 2131952100 in name order, so Tenth (2131952099)
   * comes just before Third (2131952100) and Eighth is the lowest.
   */
  public static final int COUIOverlay_Theme_Single_Eighth = 2131952091;
  
  public static final int COUIOverlay_Theme_Single_Fifth = 2131952092;
  
  public static final int COUIOverlay_Theme_Single_First = 2131952093;
  
  public static final int COUIOverlay_Theme_Single_Fourth = 2131952094;
  
  public static final int COUIOverlay_Theme_Single_Ninth = 2131952095;
  
  public static final int COUIOverlay_Theme_Single_Second = 2131952096;
  
  public static final int COUIOverlay_Theme_Single_Seventh = 2131952097;
  
  public static final int COUIOverlay_Theme_Single_Sixth = 2131952098;
  
  public static final int COUIOverlay_Theme_Single_Tenth = 2131952099;
  
  public static final int COUIOverlay_Theme_Single_Third = 2131952100;
  
  public static final int COUIOverlay_Theme_SkyBlue_Default = 2131952101;
  
  public static final int COUIOverlay_Theme_SkyBlue_Fifth = 2131952102;
  
  public static final int COUIOverlay_Theme_SkyBlue_First = 2131952103;
  
  public static final int COUIOverlay_Theme_SkyBlue_Fourth = 2131952104;
  
  public static final int COUIOverlay_Theme_SkyBlue_Second = 2131952105;
  
  public static final int COUIOverlay_Theme_SkyBlue_Third = 2131952106;
  
  public static final int COUIOverlay_Theme_Yellow_Default = 2131952107;
  
  public static final int COUIOverlay_Theme_Yellow_Fifth = 2131952108;
  
  public static final int COUIOverlay_Theme_Yellow_First = 2131952109;
  
  public static final int COUIOverlay_Theme_Yellow_Fourth = 2131952110;
  
  public static final int COUIOverlay_Theme_Yellow_Second = 2131952111;
  
  public static final int COUIOverlay_Theme_Yellow_Third = 2131952112;
  
  /**
   * The base switch style and its Dark and Light variants are consecutive, at one and two above
   * 2131952132.
   */
  public static final int COUISwitchStyle = 2131952132;
  
  public static final int COUISwitchStyle_Dark = 2131952133;
  
  public static final int COUISwitchStyle_Light = 2131952134;
  
  /**
   * The title and its background are adjacent values, 2131952146 and 2131952147.
   */
  public static final int COUIWindowTitle = 2131952146;
  
  public static final int COUIWindowTitleBackground = 2131952147;
  
  public static final int OverFlowMenuStyle = 2131952272;
  
  /**
   * This group has gaps: the base is 2131952518, Inverse is 2131952524 and List_Title is
   * 2131952530. The values between them belong to no field here, so a range check over this group
   * would match numbers with no name.
   */
  public static final int TextAppearance_COUI = 2131952518;
  
  public static final int TextAppearance_COUI_Inverse = 2131952524;
  
  public static final int TextAppearance_COUI_List_Title = 2131952530;
  
  public static final int TextAppearance_COUI_Preference_Summary = 2131952534;
  
  public static final int TextAppearance_COUI_Widget_PopupMenu = 2131952537;
  
  public static final int TextAppearance_COUI_Widget_PopupMenu_Large = 2131952538;
  
  public static final int TextAppearance_COUI_Widget_PopupMenu_Small = 2131952539;
  
  public static final int TextAppearance_COUI_WindowTitle = 2131952540;
  
  /**
   * Declared before Theme_COUI because 'O' sorts ahead of '_' in ASCII. Its value 2131952886 is
   * nevertheless higher than every Theme_COUI value below, the largest of which is 2131952683, so
   * declaration order and numeric order diverge here.
   */
  public static final int ThemeOverrideBase = 2131952886;
  
  /**
   * The next entry, Blue, is 2131952644, so 2131952643 is skipped. The Dark set that follows runs
   * from 2131952647 to 2131952654, with another gap before Green at 2131952658.
   */
  public static final int Theme_COUI = 2131952642;
  
  public static final int Theme_COUI_Blue = 2131952644;
  
  public static final int Theme_COUI_Blue_Alert = 2131952645;
  
  public static final int Theme_COUI_Blue_COUIBottomSheetDialog = 2131952646;
  
  public static final int Theme_COUI_Dark = 2131952647;
  
  public static final int Theme_COUI_Dark_Blue = 2131952648;
  
  public static final int Theme_COUI_Dark_Green = 2131952649;
  
  public static final int Theme_COUI_Dark_Orange = 2131952650;
  
  public static final int Theme_COUI_Dark_Purple = 2131952651;
  
  public static final int Theme_COUI_Dark_Red = 2131952652;
  
  public static final int Theme_COUI_Dark_Skyblue = 2131952653;
  
  public static final int Theme_COUI_Dark_Yellow = 2131952654;
  
  public static final int Theme_COUI_Green = 2131952658;
  
  public static final int Theme_COUI_Light = 2131952661;
  
  public static final int Theme_COUI_Light_Blue = 2131952662;
  
  public static final int Theme_COUI_Light_Green = 2131952663;
  
  public static final int Theme_COUI_Light_Orange = 2131952664;
  
  public static final int Theme_COUI_Light_Purple = 2131952665;
  
  public static final int Theme_COUI_Light_Red = 2131952666;
  
  public static final int Theme_COUI_Light_Skyblue = 2131952667;
  
  public static final int Theme_COUI_Light_Yellow = 2131952668;
  
  /**
   * Main, Main_Dark and Main_Light are consecutive, 2131952669 to 2131952671, because Dark sorts
   * before Light.
   */
  public static final int Theme_COUI_Main = 2131952669;
  
  public static final int Theme_COUI_Main_Dark = 2131952670;
  
  public static final int Theme_COUI_Main_Light = 2131952671;
  
  /**
   * A colour, its Alert and its COUIBottomSheetDialog variant take three consecutive values.
   * Orange uses 2131952673 to 2131952675, Red 2131952677 to 2131952679, Yellow 2131952681 to
   * 2131952683 and Blue 2131952644 to 2131952646.
   */
  public static final int Theme_COUI_Orange = 2131952673;
  
  public static final int Theme_COUI_Orange_Alert = 2131952674;
  
  public static final int Theme_COUI_Orange_COUIBottomSheetDialog = 2131952675;
  
  public static final int Theme_COUI_Purple = 2131952676;
  
  public static final int Theme_COUI_Red = 2131952677;
  
  public static final int Theme_COUI_Red_Alert = 2131952678;
  
  public static final int Theme_COUI_Red_COUIBottomSheetDialog = 2131952679;
  
  public static final int Theme_COUI_Skyblue = 2131952680;
  
  public static final int Theme_COUI_Yellow = 2131952681;
  
  public static final int Theme_COUI_Yellow_Alert = 2131952682;
  
  public static final int Theme_COUI_Yellow_COUIBottomSheetDialog = 2131952683;
  
  /**
   * The Widget_COUI block starts at 2131952973. The Button entries skip 2131952979, 2131952983 and
   * 2131952996, which no field in this class holds.
   */
  public static final int Widget_COUI_AutoCompleteTextView = 2131952973;
  
  public static final int Widget_COUI_Button = 2131952974;
  
  public static final int Widget_COUI_Button_Dark = 2131952975;
  
  public static final int Widget_COUI_Button_Large = 2131952976;
  
  public static final int Widget_COUI_Button_Large_Borderless = 2131952977;
  
  public static final int Widget_COUI_Button_Large_ButtonNew = 2131952978;
  
  public static final int Widget_COUI_Button_Large_ButtonNew_HalfColor = 2131952980;
  
  public static final int Widget_COUI_Button_Large_ButtonNew_Secondary = 2131952981;
  
  public static final int Widget_COUI_Button_Large_ButtonNew_Translate = 2131952982;
  
  public static final int Widget_COUI_Button_Large_Light = 2131952984;
  
  public static final int Widget_COUI_Button_Large_TinyFull = 2131952985;
  
  public static final int Widget_COUI_Button_Large_TinyFull_Dark = 2131952986;
  
  public static final int Widget_COUI_Button_Large_TinyFull_Light = 2131952987;
  
  public static final int Widget_COUI_Button_Large_TinyFull_Secondary = 2131952988;
  
  public static final int Widget_COUI_Button_Small = 2131952989;
  
  public static final int Widget_COUI_Button_Small_Borderless = 2131952990;
  
  public static final int Widget_COUI_Button_Small_ButtonNew = 2131952991;
  
  public static final int Widget_COUI_Button_Small_ButtonNew_HalfColor = 2131952992;
  
  public static final int Widget_COUI_Button_Small_ButtonNew_Secondary = 2131952993;
  
  public static final int Widget_COUI_Button_Small_ButtonNew_Translate = 2131952994;
  
  public static final int Widget_COUI_Button_Small_Light = 2131952995;
  
  public static final int Widget_COUI_Button_Small_TinySmall = 2131952997;
  
  public static final int Widget_COUI_Button_Small_TinySmall_HalfColor = 2131952998;
  
  public static final int Widget_COUI_Button_Small_TinySmall_Secondary = 2131952999;
  
  public static final int Widget_COUI_Button_Small_TinySmall_Translate = 2131953000;
  
  /**
   * This entry jumps ahead to 2131953038. The CompoundButton entries then run 2131953054 to
   * 2131953059, and the values continue without a break through CoreToolbar and the EditText
   * family to 2131953071.
   */
  public static final int Widget_COUI_COUINoContentStyle = 2131953038;
  
  public static final int Widget_COUI_CompoundButton_COUICheckBox = 2131953054;
  
  public static final int Widget_COUI_CompoundButton_COUICheckBox_Shape = 2131953055;
  
  public static final int Widget_COUI_CompoundButton_CheckBox = 2131953056;
  
  public static final int Widget_COUI_CompoundButton_CheckBox_Icon = 2131953057;
  
  public static final int Widget_COUI_CompoundButton_CheckBox_Shape = 2131953058;
  
  public static final int Widget_COUI_CompoundButton_RadioButton = 2131953059;
  
  public static final int Widget_COUI_CoreToolbar = 2131953060;
  
  /**
   * Name order puts the Dark variants (2131953062 to 2131953066) before the plain HintAnim
   * variants (2131953067 to 2131953070), and Light comes last at 2131953071.
   */
  public static final int Widget_COUI_EditText = 2131953061;
  
  public static final int Widget_COUI_EditText_Dark = 2131953062;
  
  public static final int Widget_COUI_EditText_Dark_HintAnim = 2131953063;
  
  public static final int Widget_COUI_EditText_Dark_HintAnim_Line = 2131953064;
  
  public static final int Widget_COUI_EditText_Dark_HintAnim_Line_HintDisable = 2131953065;
  
  public static final int Widget_COUI_EditText_Dark_HintAnim_Rectangle = 2131953066;
  
  public static final int Widget_COUI_EditText_HintAnim = 2131953067;
  
  public static final int Widget_COUI_EditText_HintAnim_Line = 2131953068;
  
  public static final int Widget_COUI_EditText_HintAnim_Line_HintDisable = 2131953069;
  
  public static final int Widget_COUI_EditText_HintAnim_Rectangle = 2131953070;
  
  public static final int Widget_COUI_EditText_Light = 2131953071;
  
  /**
   * ListView and DropDown are adjacent (2131953085 and 2131953086), but ListSeparator at
   * 2131953105 and WebTextView at 2131953109 stand apart.
   */
  public static final int Widget_COUI_ListView = 2131953085;
  
  public static final int Widget_COUI_ListView_DropDown = 2131953086;
  
  public static final int Widget_COUI_TextView_ListSeparator = 2131953105;
  
  public static final int Widget_COUI_WebTextView = 2131953109;
  
  /**
   * Lower-case names sort after every upper-case name in ASCII, so this group is declared last,
   * and its values are also the highest, starting at 2131953427. The next entry is 2131953429.
   */
  public static final int couiEditTextTextAppearance = 2131953427;
  
  /**
   * From here to couiTextTag the 40 entries run without a break from 2131953429 to 2131953468.
   */
  public static final int couiTextAppearance = 2131953429;
  
  public static final int couiTextAppearanceArticleBody = 2131953430;
  
  public static final int couiTextAppearanceBody = 2131953431;
  
  public static final int couiTextAppearanceBodyL = 2131953432;
  
  public static final int couiTextAppearanceButton = 2131953433;
  
  public static final int couiTextAppearanceButtonL = 2131953434;
  
  public static final int couiTextAppearanceCaption = 2131953435;
  
  public static final int couiTextAppearanceDescription = 2131953436;
  
  public static final int couiTextAppearanceDisplay = 2131953437;
  
  public static final int couiTextAppearanceDisplayL = 2131953438;
  
  public static final int couiTextAppearanceDisplayM = 2131953439;
  
  /**
   * Digits sort in numeric order, so Headline1 to Headline6 land on 2131953440 to 2131953445. Read
   * them by name anyway, as the overlay suffixes show that name order and meaning need not agree.
   */
  public static final int couiTextAppearanceHeadline1 = 2131953440;
  
  public static final int couiTextAppearanceHeadline2 = 2131953441;
  
  public static final int couiTextAppearanceHeadline3 = 2131953442;
  
  public static final int couiTextAppearanceHeadline4 = 2131953443;
  
  public static final int couiTextAppearanceHeadline5 = 2131953444;
  
  public static final int couiTextAppearanceHeadline6 = 2131953445;
  
  public static final int couiTextAppearanceSmallButton = 2131953446;
  
  public static final int couiTextAppearanceTag = 2131953447;
  
  /**
   * TinyHeadline1 to TinyHeadline3 take 2131953448 to 2131953450, right after Tag at 2131953447.
   */
  public static final int couiTextAppearanceTinyHeadline1 = 2131953448;
  
  public static final int couiTextAppearanceTinyHeadline2 = 2131953449;
  
  public static final int couiTextAppearanceTinyHeadline3 = 2131953450;
  
  /**
   * Size suffixes sort as L, M, S, XS, so BodyL is 2131953451, BodyM 2131953452, BodyS 2131953453
   * and BodyXS 2131953454. The larger size gets the smaller value.
   */
  public static final int couiTextBodyL = 2131953451;
  
  public static final int couiTextBodyM = 2131953452;
  
  public static final int couiTextBodyS = 2131953453;
  
  public static final int couiTextBodyXS = 2131953454;
  
  public static final int couiTextButtonL = 2131953455;
  
  public static final int couiTextButtonM = 2131953456;
  
  public static final int couiTextButtonS = 2131953457;
  
  public static final int couiTextCaption = 2131953458;
  
  public static final int couiTextDescription = 2131953459;
  
  /**
   * Display sizes take 2131953460 to 2131953463 and Headline sizes 2131953464 to 2131953467, both
   * ordered L, M, S, XS.
   */
  public static final int couiTextDisplayL = 2131953460;
  
  public static final int couiTextDisplayM = 2131953461;
  
  public static final int couiTextDisplayS = 2131953462;
  
  public static final int couiTextDisplayXS = 2131953463;
  
  public static final int couiTextHeadlineL = 2131953464;
  
  public static final int couiTextHeadlineM = 2131953465;
  
  public static final int couiTextHeadlineS = 2131953466;
  
  public static final int couiTextHeadlineXS = 2131953467;
  
  public static final int couiTextTag = 2131953468;
  
  /**
   * Private and empty so no instance can be made. Together with final on the class, this leaves
   * the static fields as the only way the class is used.
   */
  private R$style() {}
}
