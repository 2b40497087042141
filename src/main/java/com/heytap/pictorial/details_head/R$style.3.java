/*
 * Gives each style name a fixed int value as a public static final field, so other code can name a
 * style instead of writing its number. Each field is a primitive with a literal initializer, so
 * javac copies the value into every class that reads it, and a changed value here takes effect
 * only in callers recompiled against this class. The class is final and has no methods or instance
 * state. No constructor is declared, so the compiler supplies a public no-argument one, and an
 * instance would carry nothing. Fields are listed mostly by name rather than by value, and the
 * values have gaps, as the notes below trace.
 */
package com.heytap.pictorial.details_head;

// Resource identifier constants for style names.
public final class R$style {

    /**
     * Declared first, but 0x7f140227 is not the smallest value here: the Ca_ fields below start
     * lower, at 0x7f140214. CaUi is listed ahead of Ca_ because U comes before the underscore in
     * code-point order, while the numbers run the other way. The eight CaUi_ fields hold
     * 0x7f140227 through 0x7f14022e with no gaps.
     */
    public static final int CaUi_Common_AdFlagCloseView_OnlyText_StrokeBg = 0x7f140227;

    public static final int CaUi_Common_AdFlagCloseView_RightIcon_DropDown_NoBg = 0x7f140228;

    public static final int CaUi_Common_AdFlagCloseView_RightIcon_DropDown_SolidBg = 0x7f140229;

    public static final int CaUi_Common_AdFlagCloseView_RightIcon_DropDown_StrokeBg = 0x7f14022a;

    /**
     * These fields are constant variables, so they can serve as case labels in a switch over an
     * int, and two labels with the same value in one switch would not compile.
     */
    public static final int CaUi_Dialog = 0x7f14022b;

    public static final int CaUi_Dialog_Block = 0x7f14022c;

    public static final int CaUi_NoAnimation = 0x7f14022d;

    public static final int CaUi_Web_Theme = 0x7f14022e;

    /**
     * The Ca_ fields hold 0x7f140214 through 0x7f14021b, one apart, and 0x7f140214 is the lowest
     * value in the class. In decimal that is 2132017684 (0x7f000000 is 2130706432, plus 0x140214,
     * which is 1311252). Every value here stays below 0x80000000, so each one is a positive int.
     */
    public static final int Ca_Activity_DialogWeb = 0x7f140214;

    public static final int Ca_Activity_Web = 0x7f140215;

    public static final int Ca_Button_Interaction = 0x7f140216;

    public static final int Ca_Dialog = 0x7f140217;

    public static final int Ca_Dialog_Block = 0x7f140218;

    public static final int Ca_Dialog_Download = 0x7f140219;

    public static final int Ca_NoAnimation = 0x7f14021a;

    public static final int Ca_VideoList_Title = 0x7f14021b;

    /**
     * After the Ca_ run the values jump back up: CardView takes 0x7f14022f, directly after
     * CaUi_Web_Theme at 0x7f14022e, and the three CardView fields run to 0x7f140231.
     */
    public static final int CardView = 0x7f14022f;

    public static final int CardView_Dark = 0x7f140230;

    public static final int CardView_Light = 0x7f140231;

    /**
     * No field here holds 0x7f140232 through 0x7f140234, so this value sits three above
     * CardView_Light. From here to EdgeToEdgeFloatingDialogWindowTheme the values rise by one per
     * field again, ending at 0x7f140245.
     */
    public static final int ColorTranslucentStyle = 0x7f140235;

    public static final int DarkBottomSheetDialog = 0x7f140236;

    public static final int DatePickerStyle = 0x7f140237;

    public static final int DefaultBottomSheetDialog = 0x7f140238;

    public static final int DefaultBottomSheetDialog_Dark = 0x7f140239;

    public static final int DefaultBottomSheetDialog_Light = 0x7f14023a;

    public static final int DefaultBottomSheetDialog_MaxHeight = 0x7f14023b;

    public static final int DefaultBottomSheetDialog_with_background = 0x7f14023c;

    public static final int DefaultDialogItemTextStyle = 0x7f14023d;

    public static final int DialogButton = 0x7f14023e;

    public static final int DialogLoading = 0x7f14023f;

    public static final int DialogPopTheme = 0x7f140240;

    public static final int DialogWindowTheme = 0x7f140241;

    public static final int DialogWindowTitle = 0x7f140242;

    public static final int DialogWindowTitle_COUI = 0x7f140243;

    public static final int EdgeToEdgeFloatingDialogTheme = 0x7f140244;

    public static final int EdgeToEdgeFloatingDialogWindowTheme = 0x7f140245;

    /**
     * Values resume at 0x7f140248 after 0x7f140245, and no field holds 0x7f140246 or 0x7f140247.
     * FbLoading is listed before Fb_Style because uppercase L sorts before the underscore.
     */
    public static final int FbLoading = 0x7f140248;

    public static final int Fb_Style = 0x7f140249;

    public static final int Feed_Button_Interaction = 0x7f14024a;

    public static final int Feed_Dialog = 0x7f14024b;

    public static final int Feed_List_AppInfo = 0x7f14024c;

    public static final int Feed_List_Title = 0x7f14024d;

    /**
     * FeedbackBaseStyle comes after the Feed_ fields because the underscore sorts before lowercase
     * b, and the value still rises by one, from 0x7f14024d to 0x7f14024e.
     */
    public static final int FeedbackBaseStyle = 0x7f14024e;

    public static final int FeedbackRealtimePullDialog = 0x7f14024f;

    public static final int Feedback_title_text = 0x7f140250;

    public static final int FloatingButton_Icon = 0x7f140251;

    public static final int FloatingButton_Icon_Medium = 0x7f140252;

    public static final int FloatingButton_Icon_Medium_Main = 0x7f140253;

    public static final int FloatingButton_Icon_Medium_Secondary = 0x7f140254;

    public static final int FloatingButton_Icon_Medium_Translate = 0x7f140255;

    public static final int FloatingButton_Icon_Small = 0x7f140256;

    public static final int FloatingButton_Icon_Small_Main = 0x7f140257;

    public static final int FloatingButton_Icon_Small_Secondary = 0x7f140258;

    public static final int FloatingButton_Icon_Small_Translate = 0x7f140259;

    public static final int FloatingButton_Icon_Tiny = 0x7f14025a;

    public static final int FloatingButton_Icon_Tiny_Main = 0x7f14025b;

    public static final int FloatingButton_Icon_Tiny_Secondary = 0x7f14025c;

    public static final int FloatingButton_Icon_Tiny_Translate = 0x7f14025d;

    public static final int FloatingDialogTheme = 0x7f14025e;

    public static final int FloatingDialogWindowTheme = 0x7f14025f;

    /**
     * No field holds 0x7f140260, so FullScreenDialog at 0x7f140261 follows
     * FloatingDialogWindowTheme at 0x7f14025f with a step of two.
     */
    public static final int FullScreenDialog = 0x7f140261;

    public static final int FullScreenTheme = 0x7f140262;

    public static final int HapTheme_Game = 0x7f140263;

    public static final int HdzmBannerTitleStyle = 0x7f140264;

    public static final int InterestAreaCheckBox = 0x7f140265;

    /**
     * SyroTroLockAppTheme breaks the name order, sitting between InterestAreaCheckBox and
     * LhTextTheme, but its value fits the numeric run 0x7f140265, 0x7f140266, 0x7f140267,
     * 0x7f140268. Reordering declarations changes no value, because each number is the literal
     * written on its own line.
     */
    public static final int SyroTroLockAppTheme = 0x7f140266;

    public static final int SyroTroLockAppTheme_no_animation = 0x7f140267;

    public static final int LhTextTheme = 0x7f140268;

    /**
     * The twenty MaterialAlertDialog_ fields take 0x7f140269 through 0x7f14027c without a gap,
     * which checks as 0x27c minus 0x269 plus one.
     */
    public static final int MaterialAlertDialog_Material3 = 0x7f140269;

    public static final int MaterialAlertDialog_Material3_Animation = 0x7f14026a;

    public static final int MaterialAlertDialog_Material3_Body_Text = 0x7f14026b;

    public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 0x7f14026c;

    public static final int MaterialAlertDialog_Material3_Title_Icon = 0x7f14026d;

    public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 0x7f14026e;

    public static final int MaterialAlertDialog_Material3_Title_Panel = 0x7f14026f;

    public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 0x7f140270;

    public static final int MaterialAlertDialog_Material3_Title_Text = 0x7f140271;

    public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 0x7f140272;

    public static final int MaterialAlertDialog_MaterialComponents = 0x7f140273;

    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x7f140274;

    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x7f140275;

    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x7f140276;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7f140277;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x7f140278;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7f140279;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x7f14027a;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x7f14027b;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x7f14027c;

    public static final int MenuItemTextAppearance = 0x7f14027d;

    public static final int MyCheckBox = 0x7f14027e;

    public static final int MyDialog = 0x7f14027f;

    public static final int MyDialogBottom = 0x7f140280;

    public static final int MyNxTheme = 0x7f140281;

    public static final int NXAppNoTitleTheme = 0x7f140282;

    /**
     * NXTopTipsAction is 0x7f140284, two above NXAppNoTitleTheme at 0x7f140282, and no field in
     * this class holds 0x7f140283.
     */
    public static final int NXTopTipsAction = 0x7f140284;

    public static final int NXTopTipsLayout = 0x7f140285;

    public static final int NearCardViewStyle = 0x7f140286;

    public static final int NearPopTip = 0x7f140287;

    public static final int NearPopTip_DetailFloating = 0x7f140288;

    public static final int NoAnimation = 0x7f140289;

    /**
     * Here the values run backwards: Fullscreendialog is 0x7f14028e and Transparent, declared
     * next, is 0x7f14028d, because F sorts before T by name. No field holds 0x7f14028a through
     * 0x7f14028c, which lie between NoAnimation at 0x7f140289 and these two.
     */
    public static final int OplusPayWebSDk_Theme_Fullscreendialog = 0x7f14028e;

    public static final int OplusPayWebSDk_Theme_Transparent = 0x7f14028d;

    public static final int OposAdTransTheme = 0x7f14028f;

    public static final int OverFlowMenuStyle = 0x7f140290;

    public static final int PayColorDialog = 0x7f140291;

    public static final int PictorialToolbar = 0x7f140292;

    public static final int PictorialToolbar_TitleTextAppearance = 0x7f140293;

    /**
     * The fourteen Platform_ fields take 0x7f140294 through 0x7f1402a1 in declaration order.
     */
    public static final int Platform_AppCompat = 0x7f140294;

    public static final int Platform_AppCompat_Light = 0x7f140295;

    public static final int Platform_MaterialComponents = 0x7f140296;

    public static final int Platform_MaterialComponents_Dialog = 0x7f140297;

    public static final int Platform_MaterialComponents_Light = 0x7f140298;

    public static final int Platform_MaterialComponents_Light_Dialog = 0x7f140299;

    public static final int Platform_ThemeOverlay_AppCompat = 0x7f14029a;

    public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7f14029b;

    public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7f14029c;

    public static final int Platform_V21_AppCompat = 0x7f14029d;

    public static final int Platform_V21_AppCompat_Light = 0x7f14029e;

    public static final int Platform_V25_AppCompat = 0x7f14029f;

    public static final int Platform_V25_AppCompat_Light = 0x7f1402a0;

    public static final int Platform_Widget_AppCompat_Spinner = 0x7f1402a1;

    /**
     * Preference is 0x7f1402a2, but the next field, PreferenceAssignment, jumps to 0x7f1402e2. The
     * value 0x7f1402a3 belongs to Preference_COUI further down. In this group, names with an
     * underscore after Preference are listed after every name with a letter there, while their
     * numbers come first.
     */
    public static final int Preference = 0x7f1402a2;

    public static final int PreferenceAssignment = 0x7f1402e2;

    public static final int PreferenceCategoryTitleTextStyle = 0x7f1402e3;

    public static final int PreferenceContent = 0x7f1402e4;

    public static final int PreferenceFocusTitle = 0x7f1402e5;

    public static final int PreferenceFragment = 0x7f1402e6;

    /**
     * Declaration order and value order differ in this group: PreferenceFragment is 0x7f1402e6,
     * then PreferenceFragmentList at 0x7f1402e9 and its _Material at 0x7f1402ea, then
     * PreferenceFragment_Material at 0x7f1402e7 and _WithToolBar at 0x7f1402e8.
     */
    public static final int PreferenceFragmentList = 0x7f1402e9;

    public static final int PreferenceFragmentList_Material = 0x7f1402ea;

    public static final int PreferenceFragment_Material = 0x7f1402e7;

    public static final int PreferenceFragment_Material_WithToolBar = 0x7f1402e8;

    public static final int PreferenceIcon = 0x7f1402eb;

    public static final int PreferenceLayout = 0x7f1402ec;

    /**
     * No field holds 0x7f1402ed, so PreferenceStatusText at 0x7f1402ee is two above
     * PreferenceLayout.
     */
    public static final int PreferenceStatusText = 0x7f1402ee;

    public static final int PreferenceStatusText_Tiny = 0x7f1402ef;

    public static final int PreferenceSummary = 0x7f1402f0;

    public static final int PreferenceSummaryTextStyle = 0x7f1402f1;

    public static final int PreferenceThemeOverlay = 0x7f1402f2;

    public static final int PreferenceThemeOverlay_COUITheme = 0x7f1402f3;

    public static final int PreferenceThemeOverlay_COUITheme_Tiny = 0x7f1402f4;

    public static final int PreferenceThemeOverlay_COUITheme_WithToolBar = 0x7f1402f5;

    public static final int PreferenceThemeOverlay_v14 = 0x7f1402f6;

    public static final int PreferenceThemeOverlay_v14_Material = 0x7f1402f7;

    public static final int PreferenceTitle = 0x7f1402f8;

    public static final int PreferenceWarnTitle = 0x7f1402f9;

    /**
     * Preference_COUI is 0x7f1402a3, one above Preference. The following declarations jump to
     * 0x7f1402c2 and then the COUITiny run, and values return to 0x7f1402a4 only at
     * Preference_COUI_COUIButtonPreference.
     */
    public static final int Preference_COUI = 0x7f1402a3;

    public static final int Preference_COUIRecommendedPreference = 0x7f1402c2;

    /**
     * The ten COUITiny fields take 0x7f1402c3 through 0x7f1402cc, one apart.
     */
    public static final int Preference_COUITiny = 0x7f1402c3;

    public static final int Preference_COUITiny_COUIButtonPreference = 0x7f1402c4;

    public static final int Preference_COUITiny_COUIJumpPreference = 0x7f1402c5;

    public static final int Preference_COUITiny_COUILoadInstallProgressPreference = 0x7f1402c6;

    public static final int Preference_COUITiny_COUIMenuPreference = 0x7f1402c7;

    public static final int Preference_COUITiny_COUISelectPreference = 0x7f1402c8;

    public static final int Preference_COUITiny_COUISpannablePreference = 0x7f1402c9;

    public static final int Preference_COUITiny_Category = 0x7f1402ca;

    public static final int Preference_COUITiny_StatusSwitchingPreference = 0x7f1402cb;

    public static final int Preference_COUITiny_SwitchPreferenceLoading = 0x7f1402cc;

    /**
     * The thirty Preference_COUI_ fields fill 0x7f1402a4 through 0x7f1402c1, with one swap near
     * the end among the SwitchPreference entries.
     */
    public static final int Preference_COUI_COUIButtonPreference = 0x7f1402a4;

    public static final int Preference_COUI_COUICheckBoxPreference = 0x7f1402a5;

    public static final int Preference_COUI_COUICheckBoxPreference_Tiny = 0x7f1402a6;

    public static final int Preference_COUI_COUICheckBoxWithDividerPreference = 0x7f1402a7;

    public static final int Preference_COUI_COUICheckBoxWithDividerPreference_Tiny = 0x7f1402a8;

    public static final int Preference_COUI_COUIInputPreference = 0x7f1402a9;

    public static final int Preference_COUI_COUIInputPreference_Tiny = 0x7f1402aa;

    public static final int Preference_COUI_COUIJumpPreference = 0x7f1402ab;

    public static final int Preference_COUI_COUILoadInstallProgressPreference = 0x7f1402ac;

    public static final int Preference_COUI_COUIMarkPreference = 0x7f1402ad;

    public static final int Preference_COUI_COUIMarkPreference_Tiny = 0x7f1402ae;

    public static final int Preference_COUI_COUIMenuPreference = 0x7f1402af;

    public static final int Preference_COUI_COUIRadioWithDividerPreference = 0x7f1402b0;

    public static final int Preference_COUI_COUIRadioWithDividerPreference_Tiny = 0x7f1402b1;

    public static final int Preference_COUI_COUISelectPreference = 0x7f1402b2;

    public static final int Preference_COUI_COUISpannablePreference = 0x7f1402b3;

    public static final int Preference_COUI_COUIStepperPreference = 0x7f1402b4;

    public static final int Preference_COUI_COUISwitchWithDividerPreference = 0x7f1402b5;

    public static final int Preference_COUI_COUISwitchWithDividerPreference_Tiny = 0x7f1402b6;

    public static final int Preference_COUI_COUIWithPopupIcon = 0x7f1402b7;

    public static final int Preference_COUI_Category = 0x7f1402b8;

    public static final int Preference_COUI_CheckBoxPreference = 0x7f1402b9;

    public static final int Preference_COUI_DialogPreference = 0x7f1402ba;

    public static final int Preference_COUI_DialogPreference_Activity = 0x7f1402bb;

    public static final int Preference_COUI_DialogPreference_EditTextPreference = 0x7f1402bc;

    public static final int Preference_COUI_PreferenceScreen = 0x7f1402bd;

    public static final int Preference_COUI_StatusSwitchingPreference = 0x7f1402be;

    public static final int Preference_COUI_SwitchPreference = 0x7f1402bf;

    /**
     * SwitchPreferenceCompat is 0x7f1402c1 but is declared before SwitchPreference_Loading at
     * 0x7f1402c0, because C sorts before the underscore.
     */
    public static final int Preference_COUI_SwitchPreferenceCompat = 0x7f1402c1;

    public static final int Preference_COUI_SwitchPreference_Loading = 0x7f1402c0;

    /**
     * Preference_Category is 0x7f1402cd, one above the last COUITiny value of 0x7f1402cc, and the
     * run continues to 0x7f1402e1.
     */
    public static final int Preference_Category = 0x7f1402cd;

    public static final int Preference_Category_Material = 0x7f1402ce;

    public static final int Preference_CheckBoxPreference = 0x7f1402cf;

    public static final int Preference_CheckBoxPreference_Material = 0x7f1402d0;

    public static final int Preference_DialogPreference = 0x7f1402d1;

    public static final int Preference_DialogPreference_EditTextPreference = 0x7f1402d2;

    public static final int Preference_DialogPreference_EditTextPreference_Material = 0x7f1402d3;

    public static final int Preference_DialogPreference_Material = 0x7f1402d4;

    public static final int Preference_DropDown = 0x7f1402d5;

    public static final int Preference_DropDown_Material = 0x7f1402d6;

    public static final int Preference_Information = 0x7f1402d7;

    public static final int Preference_Information_Material = 0x7f1402d8;

    public static final int Preference_Material = 0x7f1402d9;

    public static final int Preference_PreferenceScreen = 0x7f1402da;

    public static final int Preference_PreferenceScreen_Material = 0x7f1402db;

    public static final int Preference_SeekBarPreference = 0x7f1402dc;

    public static final int Preference_SeekBarPreference_Material = 0x7f1402dd;

    public static final int Preference_SwitchPreference = 0x7f1402de;

    public static final int Preference_SwitchPreferenceCompat = 0x7f1402e0;

    public static final int Preference_SwitchPreferenceCompat_Material = 0x7f1402e1;

    /**
     * Declared last in its group but lower than the two fields before it: 0x7f1402df sits between
     * Preference_SwitchPreference at 0x7f1402de and Preference_SwitchPreferenceCompat at
     * 0x7f1402e0.
     */
    public static final int Preference_SwitchPreference_Material = 0x7f1402df;

    /**
     * No field holds 0x7f1402fa after PreferenceWarnTitle at 0x7f1402f9, so this value is
     * 0x7f1402fb.
     */
    public static final int RankListBottomSheetDialogStyle = 0x7f1402fb;

    public static final int RedDotNumStyle = 0x7f1402fc;

    public static final int ReferralProgressButtonStyle = 0x7f1402fd;

    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f1402fe;

    /**
     * Declared before the other RtlOverlay_Widget_ fields, yet 0x7f14030d is above all of them:
     * AppCompatSupport sorts before AppCompat_ because S comes before the underscore.
     */
    public static final int RtlOverlay_Widget_AppCompatSupport_Toolbar_Button_Navigation = 0x7f14030d;

    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f1402ff;

    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f140300;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f140301;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f140302;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x7f140303;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x7f140304;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f140305;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x7f140306;

    /**
     * The same effect applies here: SearchView_MagIcon at 0x7f14030c is listed ahead of the
     * Search_DropDown fields, which hold 0x7f140307 through 0x7f14030b.
     */
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f14030c;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f140307;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f140308;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f140309;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f14030a;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f14030b;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7f14030e;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7f14030f;

    /**
     * No field holds 0x7f140310, 0x7f140312 or 0x7f140313, so SettingGroupPreference is 0x7f140311
     * and SettingsCommonTitleBarStyle is 0x7f140314.
     */
    public static final int SettingGroupPreference = 0x7f140311;

    public static final int SettingsCommonTitleBarStyle = 0x7f140314;

    /**
     * The nineteen ShapeAppearanceOverlay_ fields are declared first but hold the higher block,
     * 0x7f140340 through 0x7f140352. The thirty-one ShapeAppearance_ fields after them hold
     * 0x7f140315 through 0x7f140333.
     */
    public static final int ShapeAppearanceOverlay_Material3_Button = 0x7f140340;

    public static final int ShapeAppearanceOverlay_Material3_Chip = 0x7f140341;

    public static final int ShapeAppearanceOverlay_Material3_Corner_Bottom = 0x7f140342;

    public static final int ShapeAppearanceOverlay_Material3_Corner_Left = 0x7f140343;

    public static final int ShapeAppearanceOverlay_Material3_Corner_Right = 0x7f140344;

    public static final int ShapeAppearanceOverlay_Material3_Corner_Top = 0x7f140345;

    public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 0x7f140346;

    public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 0x7f140347;

    public static final int ShapeAppearanceOverlay_Material3_SearchBar = 0x7f140348;

    public static final int ShapeAppearanceOverlay_Material3_SearchView = 0x7f140349;

    public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 0x7f14034a;

    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x7f14034b;

    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x7f14034c;

    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x7f14034d;

    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x7f14034e;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x7f14034f;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x7f140350;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x7f140351;

    /**
     * 0x7f140352 is the highest value in the class, even though this is not the last field
     * declared.
     */
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x7f140352;

    public static final int ShapeAppearance_M3_Comp_Badge_Large_Shape = 0x7f140315;

    public static final int ShapeAppearance_M3_Comp_Badge_Shape = 0x7f140316;

    public static final int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape = 0x7f140317;

    public static final int ShapeAppearance_M3_Comp_DatePicker_Modal_Date_Container_Shape = 0x7f140318;

    public static final int ShapeAppearance_M3_Comp_FilledButton_Container_Shape = 0x7f140319;

    public static final int ShapeAppearance_M3_Comp_NavigationBar_ActiveIndicator_Shape = 0x7f14031a;

    public static final int ShapeAppearance_M3_Comp_NavigationBar_Container_Shape = 0x7f14031b;

    public static final int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape = 0x7f14031c;

    public static final int ShapeAppearance_M3_Comp_NavigationRail_ActiveIndicator_Shape = 0x7f14031d;

    public static final int ShapeAppearance_M3_Comp_NavigationRail_Container_Shape = 0x7f14031e;

    public static final int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape = 0x7f14031f;

    public static final int ShapeAppearance_M3_Comp_SearchBar_Container_Shape = 0x7f140320;

    public static final int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape = 0x7f140321;

    public static final int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape = 0x7f140322;

    public static final int ShapeAppearance_M3_Comp_Switch_Handle_Shape = 0x7f140323;

    public static final int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape = 0x7f140324;

    public static final int ShapeAppearance_M3_Comp_Switch_Track_Shape = 0x7f140325;

    public static final int ShapeAppearance_M3_Comp_TextButton_Container_Shape = 0x7f140326;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 0x7f140327;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 0x7f140328;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 0x7f140329;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 0x7f14032a;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 0x7f14032b;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 0x7f14032c;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 0x7f14032d;

    /**
     * The ShapeAppearance_Material3_Corner_ fields continue from the M3_Sys run at 0x7f14032e. No
     * field holds 0x7f140334 through 0x7f14033f, the span between this group's end and the overlay
     * block above.
     */
    public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 0x7f14032e;

    public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 0x7f14032f;

    public static final int ShapeAppearance_Material3_Corner_Full = 0x7f140330;

    public static final int ShapeAppearance_Material3_Corner_Large = 0x7f140331;

    public static final int ShapeAppearance_Material3_Corner_Medium = 0x7f140332;

    /**
     * This is the last field declared, and its value, 0x7f140333, is neither the highest nor the
     * lowest in the class.
     */
    public static final int ShapeAppearance_Material3_Corner_None = 0x7f140333;
}
