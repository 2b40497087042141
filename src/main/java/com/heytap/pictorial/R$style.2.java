/*
 * Declares a table of named int constants, each a fixed 32-bit id whose upper half is 0x7f13 and
 * whose lower half picks the entry. Nothing is computed at run time. Every field is a static final
 * int with a literal initializer, so the Java compiler treats each one as a constant and copies
 * its value into any class that reads it. The class has no methods and no mutable state, so fields
 * may be read from any thread in any order.
 */
package com.heytap.pictorial;

/**
 * The class is final, so no subclass can add or shadow entries, and it has no instance fields, so
 * the constants are always reached statically. Because each value is a compile-time constant, a
 * caller built against this class keeps the old number if a value here changes and the caller is
 * not rebuilt. Values and their callers must therefore be rebuilt together.
 */
public final class R$style
{
    /**
     * Listing order does not follow value order. These first six entries run from 0x7f130229 to
     * 0x7f13022e, while the eight entries that follow start lower, at 0x7f130214. Code must not
     * assume that a later field holds a larger id, or that ids are contiguous from one name group
     * to the next.
     */
    public final static int CaUi_Common_AdFlagCloseView_RightIcon_DropDown_SolidBg         = 0x7f130229;
    public final static int CaUi_Common_AdFlagCloseView_RightIcon_DropDown_StrokeBg       = 0x7f13022a;
    /**
     * The leading hex digit 7 leaves the sign bit clear, so every value in this class is a
     * positive int. For example, 0x7f13022b is 0x7f13 × 65536 + 0x22b = 2,131,951,616 + 555 =
     * 2,131,952,171. Logging or comparing these ids in decimal therefore never shows a negative
     * number.
     */
    public final static int CaUi_Dialog                                                   = 0x7f13022b;
    public final static int CaUi_Dialog_Block                                             = 0x7f13022c;
    public final static int CaUi_NoAnimation                                              = 0x7f13022d;
    public final static int CaUi_Web_Theme                                                = 0x7f13022e;
    /**
     * This block sits below the previous one numerically, at 0x7f130214 through 0x7f13021b: eight
     * consecutive values in the same order as the names. Names that share a prefix still get
     * unrelated numbers, so a lookup must use the field itself and never arithmetic on a
     * neighbour's id.
     */
    public final static int Ca_Activity_DialogWeb                                         = 0x7f130214;
    public final static int Ca_Activity_Web                                               = 0x7f130215;
    public final static int Ca_Button_Interaction                                         = 0x7f130216;
    public final static int Ca_Dialog                                                     = 0x7f130217;
    public final static int Ca_Dialog_Block                                               = 0x7f130218;
    public final static int Ca_Dialog_Download                                            = 0x7f130219;
    public final static int Ca_NoAnimation                                                = 0x7f13021a;
    public final static int Ca_VideoList_Title                                            = 0x7f13021b;
    /**
     * From here the values climb by exactly one per line, unbroken from 0x7f13022f through
     * 0x7f13028c, which is 93 steps over 94 fields. Adding a field that reuses an id already
     * present would make two names resolve to the same entry, because Java does not check constant
     * values for uniqueness.
     */
    public final static int CardView                                                      = 0x7f13022f;
    public final static int CardView_Dark                                                 = 0x7f130230;
    public final static int CardView_Light                                                = 0x7f130231;
    public final static int CollapsedTitleStyle                                           = 0x7f130232;
    public final static int CollectDialogAnimation                                        = 0x7f130233;
    public final static int ColorSpinnerDropdown                                          = 0x7f130234;
    public final static int ColorTranslucentStyle                                         = 0x7f130235;
    /**
     * The suffixed variants that follow sit on consecutive ids, 0x7f130237 to 0x7f13023c. The ids
     * carry no link back to the base name at 0x7f130236, so choosing a variant means naming that
     * exact field.
     */
    public final static int DarkBottomSheetDialog                                         = 0x7f130236;
    public final static int DatePickerStyle                                               = 0x7f130237;
    public final static int DefaultBottomSheetDialog                                      = 0x7f130238;
    public final static int DefaultBottomSheetDialog_Dark                                 = 0x7f130239;
    public final static int DefaultBottomSheetDialog_Light                                = 0x7f13023a;
    public final static int DefaultBottomSheetDialog_MaxHeight                            = 0x7f13023b;
    public final static int DefaultBottomSheetDialog_with_background                      = 0x7f13023c;
    public final static int DefaultDialogItemTextStyle                                    = 0x7f13023d;
    public final static int DialogButton                                                  = 0x7f13023e;
    /**
     * Since these are constants, they can appear as case labels in a switch over an int id, such
     * as case R$style.DialogLoading. Two fields with the same value used as labels in one switch
     * would fail to compile, which is one place a duplicate would surface.
     */
    public final static int DialogLoading                                                 = 0x7f13023f;
    public final static int DialogPopTheme                                                = 0x7f130240;
    public final static int DialogWindowTheme                                             = 0x7f130241;
    public final static int DialogWindowTitle                                             = 0x7f130242;
    public final static int DialogWindowTitle_COUI                                        = 0x7f130243;
    public final static int EdgeToEdgeFloatingDialogTheme                                 = 0x7f130244;
    public final static int EdgeToEdgeFloatingDialogWindowTheme                           = 0x7f130245;
    public final static int EmptyTitleTextAppearance                                      = 0x7f130246;
    public final static int ExpandedTitleStyle                                            = 0x7f130247;
    /**
     * FbLoading and Fb_Style differ only by an underscore, yet they hold 0x7f130248 and
     * 0x7f130249. Identifiers here are case- and underscore-sensitive, so each spelling is its own
     * field with its own value.
     */
    public final static int FbLoading                                                     = 0x7f130248;
    public final static int Fb_Style                                                      = 0x7f130249;
    public final static int Feed_Button_Interaction                                       = 0x7f13024a;
    public final static int Feed_Dialog                                                   = 0x7f13024b;
    public final static int Feed_List_AppInfo                                             = 0x7f13024c;
    public final static int Feed_List_Title                                               = 0x7f13024d;
    public final static int FeedbackBaseStyle                                             = 0x7f13024e;
    public final static int FeedbackRealtimePullDialog                                    = 0x7f13024f;
    public final static int Feedback_title_text                                           = 0x7f130250;
    /**
     * This family takes consecutive ids: the base, then Medium, Small and Tiny, each followed by
     * Main, Secondary and Translate. Counting gives 1 + 3 × (1 + 3) = 13 fields, matching 0x25d −
     * 0x251 + 1 = 13 values.
     */
    public final static int FloatingButton_Icon                                           = 0x7f130251;
    public final static int FloatingButton_Icon_Medium                                    = 0x7f130252;
    public final static int FloatingButton_Icon_Medium_Main                               = 0x7f130253;
    public final static int FloatingButton_Icon_Medium_Secondary                          = 0x7f130254;
    public final static int FloatingButton_Icon_Medium_Translate                          = 0x7f130255;
    public final static int FloatingButton_Icon_Small                                     = 0x7f130256;
    public final static int FloatingButton_Icon_Small_Main                                = 0x7f130257;
    public final static int FloatingButton_Icon_Small_Secondary                           = 0x7f130258;
    public final static int FloatingButton_Icon_Small_Translate                           = 0x7f130259;
    public final static int FloatingButton_Icon_Tiny                                      = 0x7f13025a;
    public final static int FloatingButton_Icon_Tiny_Main                                 = 0x7f13025b;
    public final static int FloatingButton_Icon_Tiny_Secondary                            = 0x7f13025c;
    public final static int FloatingButton_Icon_Tiny_Translate                            = 0x7f13025d;
    public final static int FloatingDialogTheme                                           = 0x7f13025e;
    public final static int FloatingDialogWindowTheme                                     = 0x7f13025f;
    public final static int Fold_Display_WallPaper_Theme                                  = 0x7f130260;
    public final static int FullScreenDialog                                              = 0x7f130261;
    public final static int FullScreenTheme                                               = 0x7f130262;
    public final static int HapTheme_Game                                                 = 0x7f130263;
    public final static int HdzmBannerTitleStyle                                          = 0x7f130264;
    public final static int InterestAreaCheckBox                                          = 0x7f130265;
    public final static int SyroTroLockAppTheme                                             = 0x7f130266;
    public final static int SyroTroLockAppTheme_no_animation                                = 0x7f130267;
    public final static int LhTextTheme                                                   = 0x7f130268;
    /**
     * The alert-dialog entries run from 0x7f130269 to 0x7f13027c, twenty ids in all: ten for the
     * Material3 names and ten for the MaterialComponents names. Each Title entry is followed by
     * its CenterStacked twin at the next id, but each twin is still an independent int.
     */
    public final static int MaterialAlertDialog_Material3                                 = 0x7f130269;
    public final static int MaterialAlertDialog_Material3_Animation                       = 0x7f13026a;
    public final static int MaterialAlertDialog_Material3_Body_Text                       = 0x7f13026b;
    public final static int MaterialAlertDialog_Material3_Body_Text_CenterStacked         = 0x7f13026c;
    public final static int MaterialAlertDialog_Material3_Title_Icon                      = 0x7f13026d;
    public final static int MaterialAlertDialog_Material3_Title_Icon_CenterStacked        = 0x7f13026e;
    public final static int MaterialAlertDialog_Material3_Title_Panel                     = 0x7f13026f;
    public final static int MaterialAlertDialog_Material3_Title_Panel_CenterStacked       = 0x7f130270;
    public final static int MaterialAlertDialog_Material3_Title_Text                      = 0x7f130271;
    public final static int MaterialAlertDialog_Material3_Title_Text_CenterStacked        = 0x7f130272;
    public final static int MaterialAlertDialog_MaterialComponents                        = 0x7f130273;
    public final static int MaterialAlertDialog_MaterialComponents_Body_Text              = 0x7f130274;
    public final static int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar   = 0x7f130275;
    public final static int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner    = 0x7f130276;
    public final static int MaterialAlertDialog_MaterialComponents_Title_Icon             = 0x7f130277;
    public final static int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x7f130278;
    public final static int MaterialAlertDialog_MaterialComponents_Title_Panel            = 0x7f130279;
    public final static int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x7f13027a;
    public final static int MaterialAlertDialog_MaterialComponents_Title_Text             = 0x7f13027b;
    public final static int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x7f13027c;
    public final static int MenuItemTextAppearance                                        = 0x7f13027d;
    public final static int MyCheckBox                                                    = 0x7f13027e;
    public final static int MyDialog                                                      = 0x7f13027f;
    public final static int MyDialogBottom                                                = 0x7f130280;
    public final static int MyNxTheme                                                     = 0x7f130281;
    public final static int NXAppNoTitleTheme                                             = 0x7f130282;
    public final static int NXColorSpinnerDropdown                                        = 0x7f130283;
    public final static int NXTopTipsAction                                               = 0x7f130284;
    public final static int NXTopTipsLayout                                               = 0x7f130285;
    public final static int NearCardViewStyle                                             = 0x7f130286;
    public final static int NearPopTip                                                    = 0x7f130287;
    public final static int NearPopTip_DetailFloating                                     = 0x7f130288;
    /**
     * Three fields end in NoAnimation: this one at 0x7f130289 and two near the top at 0x7f13022d
     * and 0x7f13021a. A shared suffix does not mean a shared id, so swapping one name for another
     * selects a different entry.
     */
    public final static int NoAnimation                                                   = 0x7f130289;
    public final static int NoTipTextPressTheme                                           = 0x7f13028a;
    public final static int NoTitleTextAppearance                                         = 0x7f13028b;
    public final static int NoTitleToolbarStyle                                           = 0x7f13028c;
    /**
     * Listing order and value order disagree within this pair. Fullscreendialog holds 0x7f13028e
     * but is listed before Transparent at 0x7f13028d. Code that derives one id from the previous
     * one by adding one would pick the wrong entry here.
     */
    public final static int OplusPayWebSDk_Theme_Fullscreendialog                         = 0x7f13028e;
    public final static int OplusPayWebSDk_Theme_Transparent                              = 0x7f13028d;
    public final static int OposAdTransTheme                                              = 0x7f13028f;
    public final static int OverFlowMenuStyle                                             = 0x7f130290;
    public final static int PayColorDialog                                                = 0x7f130291;
    public final static int PictorialToolbar                                              = 0x7f130292;
    public final static int PictorialToolbar_TitleTextAppearance                          = 0x7f130293;
    /**
     * The Platform_ entries continue the single-step run from 0x7f130294 to 0x7f1302a1, fourteen
     * ids in all. The V21 and V25 names are ordinary constants like the rest. Nothing in this
     * class checks the device's API level, so choosing among them is up to the caller.
     */
    public final static int Platform_AppCompat                                            = 0x7f130294;
    public final static int Platform_AppCompat_Light                                      = 0x7f130295;
    public final static int Platform_MaterialComponents                                   = 0x7f130296;
    public final static int Platform_MaterialComponents_Dialog                            = 0x7f130297;
    public final static int Platform_MaterialComponents_Light                             = 0x7f130298;
    public final static int Platform_MaterialComponents_Light_Dialog                      = 0x7f130299;
    public final static int Platform_ThemeOverlay_AppCompat                               = 0x7f13029a;
    public final static int Platform_ThemeOverlay_AppCompat_Dark                          = 0x7f13029b;
    public final static int Platform_ThemeOverlay_AppCompat_Light                         = 0x7f13029c;
    public final static int Platform_V21_AppCompat                                        = 0x7f13029d;
    public final static int Platform_V21_AppCompat_Light                                  = 0x7f13029e;
    public final static int Platform_V25_AppCompat                                        = 0x7f13029f;
    public final static int Platform_V25_AppCompat_Light                                  = 0x7f1302a0;
    public final static int Platform_Widget_AppCompat_Spinner                             = 0x7f1302a1;
    /**
     * Preference holds 0x7f1302a2, but the next field jumps to 0x7f1302e2, a distance of 0x40, or
     * 64. The 63 ids in between, 0x7f1302a3 to 0x7f1302e1, belong to the Preference_ fields listed
     * further down. The ids therefore place names that continue with an underscore ahead of names
     * that continue with letters.
     */
    public final static int Preference                                                    = 0x7f1302a2;
    public final static int PreferenceAssignment                                          = 0x7f1302e2;
    public final static int PreferenceCategoryTitleTextStyle                              = 0x7f1302e3;
    public final static int PreferenceContent                                             = 0x7f1302e4;
    public final static int PreferenceFocusTitle                                          = 0x7f1302e5;
    public final static int PreferenceFragment                                            = 0x7f1302e6;
    /**
     * PreferenceFragmentList (0x7f1302e9) is listed before PreferenceFragment_Material
     * (0x7f1302e7) and its WithToolBar form (0x7f1302e8). The listing compares 'L' (76) with '_'
     * (95) by character code, while the ids put the underscore names first.
     */
    public final static int PreferenceFragmentList                                        = 0x7f1302e9;
    public final static int PreferenceFragmentList_Material                               = 0x7f1302ea;
    public final static int PreferenceFragment_Material                                   = 0x7f1302e7;
    public final static int PreferenceFragment_Material_WithToolBar                       = 0x7f1302e8;
    public final static int PreferenceIcon                                                = 0x7f1302eb;
    public final static int PreferenceLayout                                              = 0x7f1302ec;
    public final static int PreferenceLoadingView                                         = 0x7f1302ed;
    public final static int PreferenceStatusText                                          = 0x7f1302ee;
    public final static int PreferenceStatusText_Tiny                                     = 0x7f1302ef;
    public final static int PreferenceSummary                                             = 0x7f1302f0;
    public final static int PreferenceSummaryTextStyle                                    = 0x7f1302f1;
    public final static int PreferenceThemeOverlay                                        = 0x7f1302f2;
    public final static int PreferenceThemeOverlay_COUITheme                              = 0x7f1302f3;
    public final static int PreferenceThemeOverlay_COUITheme_Tiny                         = 0x7f1302f4;
    public final static int PreferenceThemeOverlay_COUITheme_WithToolBar                  = 0x7f1302f5;
    /**
     * The v14 in these two names is only part of the identifier. Like the V21 and V25 fields,
     * these constants are chosen by name, not by platform level.
     */
    public final static int PreferenceThemeOverlay_v14                                    = 0x7f1302f6;
    public final static int PreferenceThemeOverlay_v14_Material                           = 0x7f1302f7;
    public final static int PreferenceTitle                                               = 0x7f1302f8;
    public final static int PreferenceWarnTitle                                           = 0x7f1302f9;
    /**
     * The Preference_ fields begin at 0x7f1302a3, right after Preference at 0x7f1302a2, even
     * though they are listed after PreferenceWarnTitle at 0x7f1302f9. So the lowest value in a
     * named group can sit far down the listing.
     */
    public final static int Preference_COUI                                               = 0x7f1302a3;
    /**
     * This field and the ten that follow take 0x7f1302c2 to 0x7f1302cc. The thirty fields listed
     * after them take the lower range 0x7f1302a4 to 0x7f1302c1. A block of names sharing a prefix
     * may therefore span ids on both sides of a neighbouring block.
     */
    public final static int Preference_COUIRecommendedPreference                          = 0x7f1302c2;
    public final static int Preference_COUITiny                                           = 0x7f1302c3;
    public final static int Preference_COUITiny_COUIButtonPreference                      = 0x7f1302c4;
    public final static int Preference_COUITiny_COUIJumpPreference                        = 0x7f1302c5;
    public final static int Preference_COUITiny_COUILoadInstallProgressPreference         = 0x7f1302c6;
    public final static int Preference_COUITiny_COUIMenuPreference                        = 0x7f1302c7;
    public final static int Preference_COUITiny_COUISelectPreference                      = 0x7f1302c8;
    public final static int Preference_COUITiny_COUISpannablePreference                   = 0x7f1302c9;
    public final static int Preference_COUITiny_Category                                  = 0x7f1302ca;
    public final static int Preference_COUITiny_StatusSwitchingPreference                 = 0x7f1302cb;
    public final static int Preference_COUITiny_SwitchPreferenceLoading                   = 0x7f1302cc;
    /**
     * Within this thirty-field block, each _Tiny name sits on the id right after its base name,
     * for example 0x7f1302a5 and 0x7f1302a6, or 0x7f1302b5 and 0x7f1302b6. Each twin is still a
     * separate constant, and nothing links the two at run time.
     */
    public final static int Preference_COUI_COUIButtonPreference                          = 0x7f1302a4;
    public final static int Preference_COUI_COUICheckBoxPreference                        = 0x7f1302a5;
    public final static int Preference_COUI_COUICheckBoxPreference_Tiny                   = 0x7f1302a6;
    public final static int Preference_COUI_COUICheckBoxWithDividerPreference             = 0x7f1302a7;
    public final static int Preference_COUI_COUICheckBoxWithDividerPreference_Tiny        = 0x7f1302a8;
    public final static int Preference_COUI_COUIInputPreference                           = 0x7f1302a9;
    public final static int Preference_COUI_COUIInputPreference_Tiny                      = 0x7f1302aa;
    public final static int Preference_COUI_COUIJumpPreference                            = 0x7f1302ab;
    public final static int Preference_COUI_COUILoadInstallProgressPreference             = 0x7f1302ac;
    public final static int Preference_COUI_COUIMarkPreference                            = 0x7f1302ad;
    public final static int Preference_COUI_COUIMarkPreference_Tiny                       = 0x7f1302ae;
    public final static int Preference_COUI_COUIMenuPreference                            = 0x7f1302af;
    public final static int Preference_COUI_COUIRadioWithDividerPreference                = 0x7f1302b0;
    public final static int Preference_COUI_COUIRadioWithDividerPreference_Tiny           = 0x7f1302b1;
    public final static int Preference_COUI_COUISelectPreference                          = 0x7f1302b2;
    public final static int Preference_COUI_COUISpannablePreference                       = 0x7f1302b3;
    public final static int Preference_COUI_COUIStepperPreference                         = 0x7f1302b4;
    public final static int Preference_COUI_COUISwitchWithDividerPreference               = 0x7f1302b5;
    public final static int Preference_COUI_COUISwitchWithDividerPreference_Tiny          = 0x7f1302b6;
    public final static int Preference_COUI_COUIWithPopupIcon                             = 0x7f1302b7;
    public final static int Preference_COUI_Category                                      = 0x7f1302b8;
    public final static int Preference_COUI_CheckBoxPreference                            = 0x7f1302b9;
    public final static int Preference_COUI_DialogPreference                              = 0x7f1302ba;
    public final static int Preference_COUI_DialogPreference_Activity                     = 0x7f1302bb;
    public final static int Preference_COUI_DialogPreference_EditTextPreference           = 0x7f1302bc;
    public final static int Preference_COUI_PreferenceScreen                              = 0x7f1302bd;
    public final static int Preference_COUI_StatusSwitchingPreference                     = 0x7f1302be;
    public final static int Preference_COUI_SwitchPreference                              = 0x7f1302bf;
    /**
     * SwitchPreferenceCompat is listed before the _Loading entry yet numbered one higher,
     * 0x7f1302c1 against 0x7f1302c0. The same swap appears at 0x7f1302e0 and 0x7f1302df further
     * down, so each field's value must be treated as independent of its position.
     */
    public final static int Preference_COUI_SwitchPreferenceCompat                        = 0x7f1302c1;
    public final static int Preference_COUI_SwitchPreference_Loading                      = 0x7f1302c0;
    /**
     * This field begins a run of twenty-one ids, 0x7f1302cd to 0x7f1302e1. Some base names are
     * followed by their _Material form at the next id, such as Category at 0x7f1302cd and
     * Category_Material at 0x7f1302ce. DialogPreference, at 0x7f1302d1, instead has its _Material
     * form three ids later, at 0x7f1302d4.
     */
    public final static int Preference_Category                                           = 0x7f1302cd;
    public final static int Preference_Category_Material                                  = 0x7f1302ce;
    public final static int Preference_CheckBoxPreference                                  = 0x7f1302cf;
    public final static int Preference_CheckBoxPreference_Material                        = 0x7f1302d0;
    public final static int Preference_DialogPreference                                   = 0x7f1302d1;
    public final static int Preference_DialogPreference_EditTextPreference                = 0x7f1302d2;
    public final static int Preference_DialogPreference_EditTextPreference_Material       = 0x7f1302d3;
    public final static int Preference_DialogPreference_Material                          = 0x7f1302d4;
    public final static int Preference_DropDown                                           = 0x7f1302d5;
    public final static int Preference_DropDown_Material                                  = 0x7f1302d6;
    public final static int Preference_Information                                        = 0x7f1302d7;
    public final static int Preference_Information_Material                               = 0x7f1302d8;
    public final static int Preference_Material                                           = 0x7f1302d9;
    public final static int Preference_PreferenceScreen                                   = 0x7f1302da;
    public final static int Preference_PreferenceScreen_Material                          = 0x7f1302db;
    public final static int Preference_SeekBarPreference                                  = 0x7f1302dc;
    public final static int Preference_SeekBarPreference_Material                         = 0x7f1302dd;
    public final static int Preference_SwitchPreference                                   = 0x7f1302de;
    public final static int Preference_SwitchPreferenceCompat                             = 0x7f1302e0;
    public final static int Preference_SwitchPreferenceCompat_Material                    = 0x7f1302e1;
    public final static int Preference_SwitchPreference_Material                          = 0x7f1302df;
    /**
     * The single-step run resumes here at 0x7f1302fa, right after PreferenceWarnTitle at
     * 0x7f1302f9. It continues one id per field through 0x7f1302fe.
     */
    public final static int PreviewBackgroundMaskStyle                                    = 0x7f1302fa;
    public final static int RankListBottomSheetDialogStyle                                = 0x7f1302fb;
    public final static int RedDotNumStyle                                                = 0x7f1302fc;
    public final static int ReferralProgressButtonStyle                                   = 0x7f1302fd;
    public final static int RtlOverlay_DialogWindowTitle_AppCompat                        = 0x7f1302fe;
    /**
     * This field holds 0x7f13030d, near the top of the Rtl range, even though it is listed first.
     * In the listing, the 'S' after AppCompat sorts before '_' by character code, while the ids
     * place the AppCompat_ names first.
     */
    public final static int RtlOverlay_Widget_AppCompatSupport_Toolbar_Button_Navigation  = 0x7f13030d;
    public final static int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem               = 0x7f1302ff;
    public final static int RtlOverlay_Widget_AppCompat_DialogTitle_Icon                  = 0x7f130300;
    public final static int RtlOverlay_Widget_AppCompat_PopupMenuItem                     = 0x7f130301;
    public final static int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup       = 0x7f130302;
    public final static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut            = 0x7f130303;
    public final static int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow        = 0x7f130304;
    public final static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text                = 0x7f130305;
    public final static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title               = 0x7f130306;
    /**
     * SearchView_MagIcon, at 0x7f13030c, is listed ahead of the Search_DropDown entries at
     * 0x7f130307 to 0x7f13030b. Here 'V' (86) sorts before '_' (95) in the listing, but the ids
     * run the other way.
     */
    public final static int RtlOverlay_Widget_AppCompat_SearchView_MagIcon                = 0x7f13030c;
    public final static int RtlOverlay_Widget_AppCompat_Search_DropDown                   = 0x7f130307;
    public final static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1             = 0x7f130308;
    public final static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2             = 0x7f130309;
    public final static int RtlOverlay_Widget_AppCompat_Search_DropDown_Query             = 0x7f13030a;
    public final static int RtlOverlay_Widget_AppCompat_Search_DropDown_Text              = 0x7f13030b;
    public final static int RtlUnderlay_Widget_AppCompat_ActionButton                     = 0x7f13030e;
    public final static int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow            = 0x7f13030f;
    /**
     * These five ids, 0x7f130310 to 0x7f130314, continue the single-step run. The next field
     * listed holds 0x7f130340, not 0x7f130315, so the run is broken only in listing order, not in
     * value.
     */
    public final static int SelfImplPreferenceItemStyle                                   = 0x7f130310;
    public final static int SettingGroupPreference                                        = 0x7f130311;
    public final static int SettingGroupPreference_Blue                                   = 0x7f130312;
    public final static int SettingTheme                                                  = 0x7f130313;
    public final static int SettingsCommonTitleBarStyle                                   = 0x7f130314;
    /**
     * The ShapeAppearanceOverlay fields take 0x7f130340 to 0x7f130352, nineteen ids, yet they are
     * listed before the ShapeAppearance_ fields that start at 0x7f130315. The listing puts 'O'
     * before '_', while the ids put '_' first.
     */
    public final static int ShapeAppearanceOverlay_Material3_Button                       = 0x7f130340;
    public final static int ShapeAppearanceOverlay_Material3_Chip                         = 0x7f130341;
    public final static int ShapeAppearanceOverlay_Material3_Corner_Bottom                = 0x7f130342;
    public final static int ShapeAppearanceOverlay_Material3_Corner_Left                  = 0x7f130343;
    public final static int ShapeAppearanceOverlay_Material3_Corner_Right                 = 0x7f130344;
    public final static int ShapeAppearanceOverlay_Material3_Corner_Top                   = 0x7f130345;
    public final static int ShapeAppearanceOverlay_Material3_FloatingActionButton         = 0x7f130346;
    public final static int ShapeAppearanceOverlay_Material3_NavigationView_Item          = 0x7f130347;
    public final static int ShapeAppearanceOverlay_Material3_SearchBar                    = 0x7f130348;
    public final static int ShapeAppearanceOverlay_Material3_SearchView                   = 0x7f130349;
    public final static int ShapeAppearanceOverlay_MaterialAlertDialog_Material3          = 0x7f13034a;
    public final static int ShapeAppearanceOverlay_MaterialComponents_BottomSheet         = 0x7f13034b;
    public final static int ShapeAppearanceOverlay_MaterialComponents_Chip                = 0x7f13034c;
    public final static int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x7f13034d;
    public final static int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x7f13034e;
    public final static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x7f13034f;
    public final static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x7f130350;
    public final static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x7f130351;
    public final static int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x7f130352;
    /**
     * The ShapeAppearance_ run climbs by one per field from 0x7f130315 to 0x7f13032f, twenty-seven
     * ids. M3 names come before Material3 names in both orders, because '3' (51) sorts before 'a'
     * (97).
     */
    public final static int ShapeAppearance_M3_Comp_Badge_Large_Shape                     = 0x7f130315;
    public final static int ShapeAppearance_M3_Comp_Badge_Shape                           = 0x7f130316;
    public final static int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape          = 0x7f130317;
    public final static int ShapeAppearance_M3_Comp_DatePicker_Modal_Date_Container_Shape = 0x7f130318;
    public final static int ShapeAppearance_M3_Comp_FilledButton_Container_Shape          = 0x7f130319;
    public final static int ShapeAppearance_M3_Comp_NavigationBar_ActiveIndicator_Shape   = 0x7f13031a;
    public final static int ShapeAppearance_M3_Comp_NavigationBar_Container_Shape         = 0x7f13031b;
    public final static int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape = 0x7f13031c;
    public final static int ShapeAppearance_M3_Comp_NavigationRail_ActiveIndicator_Shape  = 0x7f13031d;
    public final static int ShapeAppearance_M3_Comp_NavigationRail_Container_Shape        = 0x7f13031e;
    public final static int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape                = 0x7f13031f;
    public final static int ShapeAppearance_M3_Comp_SearchBar_Container_Shape             = 0x7f130320;
    public final static int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape = 0x7f130321;
    public final static int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape     = 0x7f130322;
    public final static int ShapeAppearance_M3_Comp_Switch_Handle_Shape                   = 0x7f130323;
    public final static int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape               = 0x7f130324;
    public final static int ShapeAppearance_M3_Comp_Switch_Track_Shape                    = 0x7f130325;
    public final static int ShapeAppearance_M3_Comp_TextButton_Container_Shape            = 0x7f130326;
    /**
     * These Corner entries run in name order, ExtraLarge through Small, at 0x7f130327 to
     * 0x7f13032d. Size order is not kept, so Small has a higher id than Large, and no id says
     * anything about the corner size.
     */
    public final static int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge                = 0x7f130327;
    public final static int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall                = 0x7f130328;
    public final static int ShapeAppearance_M3_Sys_Shape_Corner_Full                      = 0x7f130329;
    public final static int ShapeAppearance_M3_Sys_Shape_Corner_Large                     = 0x7f13032a;
    public final static int ShapeAppearance_M3_Sys_Shape_Corner_Medium                    = 0x7f13032b;
    public final static int ShapeAppearance_M3_Sys_Shape_Corner_None                      = 0x7f13032c;
    public final static int ShapeAppearance_M3_Sys_Shape_Corner_Small                     = 0x7f13032d;
    /**
     * These last two fields, 0x7f13032e and 0x7f13032f, end the class. The highest value in the
     * class is 0x7f130352 and the lowest is 0x7f130214, neither at an end of the listing. A
     * maximum or minimum id must therefore be found by comparing values, not by position.
     */
    public final static int ShapeAppearance_Material3_Corner_ExtraLarge                   = 0x7f13032e;
    public final static int ShapeAppearance_Material3_Corner_ExtraSmall                   = 0x7f13032f;
}
