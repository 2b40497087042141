/*
 * Maps style and theme resource names to the integer IDs that Android resource APIs accept, such
 * as Context.setTheme(int) or a Dialog constructor taking a theme ID. No method runs here: every
 * member is a public static final int, so a caller reads a field and hands its value to the
 * platform, which resolves it against the resource table packaged with the app. Every value shares
 * the upper half 0x7f13. Under Android's ID layout the top byte is the package and the next byte
 * is the resource type, so these fields form one type's block and differ only in the low 16 bits,
 * the entry index. Fields are largely listed by name rather than by value, and their place in the
 * listing has no effect on lookup.
 */
package com.cyberia.haokan;

/**
 * Holds no instance state and declares no methods, so every use is a static field read and no
 * instance is needed. Each field is a compile-time constant, so javac copies its value into every
 * class that reads it. Changing a number here therefore reaches other code only after that code is
 * recompiled. The number must also match the ID that the packaged resource table gives the same
 * name, or a lookup yields another style or fails with Resources.NotFoundException.
 */
public final class R$style {

    /**
     * Worked decode of the first value, 0x7f130228: top byte 0x7f, type byte 0x13, entry 0x0228,
     * which is 552 in decimal. The three names in this group differ only in their suffix, and
     * their entries run 0x228, 0x229 and 0x22a in the same order as the names.
     */
    public static final int CaUi_Common_AdFlagCloseView_RightIcon_DropDown_NoBg = 0x7f130228;
    public static final int CaUi_Common_AdFlagCloseView_RightIcon_DropDown_SolidBg = 0x7f130229;
    public static final int CaUi_Common_AdFlagCloseView_RightIcon_DropDown_StrokeBg = 0x7f13022a;
    /**
     * The dialog, no-animation and web-theme entries continue the run to 0x7f13022e, so the first
     * seven fields here take 0x228 through 0x22e with no gap between them.
     */
    public static final int CaUi_Dialog = 0x7f13022b;
    public static final int CaUi_Dialog_Block = 0x7f13022c;
    public static final int CaUi_NoAnimation = 0x7f13022d;
    public static final int CaUi_Web_Theme = 0x7f13022e;
    /**
     * Value order breaks here: this entry is 0x7f130214, lower than every CaUi_ value above it. As
     * in a character-code ordering, CaUi_ is listed first because after the shared prefix 'Ca' it
     * has 'U' (0x55) where Ca_ has '_' (0x5F). The Ca_ entries still hold the smaller IDs, 0x214
     * to 0x21b.
     */
    public static final int Ca_Activity_DialogWeb = 0x7f130214;
    public static final int Ca_Activity_Web = 0x7f130215;
    public static final int Ca_Button_Interaction = 0x7f130216;
    public static final int Ca_Dialog = 0x7f130217;
    public static final int Ca_Dialog_Block = 0x7f130218;
    public static final int Ca_Dialog_Download = 0x7f130219;
    public static final int Ca_NoAnimation = 0x7f13021a;
    public static final int Ca_VideoList_Title = 0x7f13021b;
    /**
     * CardView and its two variants take 0x22f to 0x231, picking up directly after the last CaUi_
     * value 0x22e. IDs in this class follow their own sequence rather than the order of the lines.
     */
    public static final int CardView = 0x7f13022f;
    public static final int CardView_Dark = 0x7f130230;
    public static final int CardView_Light = 0x7f130231;
    public static final int ColorTranslucentStyle = 0x7f130235;
    public static final int DarkBottomSheetDialog = 0x7f130236;
    public static final int DatePickerStyle = 0x7f130237;
    /**
     * The base bottom-sheet dialog style holds 0x238, and its four suffixed variants follow it at
     * 0x239 to 0x23c in the order they are listed.
     */
    public static final int DefaultBottomSheetDialog = 0x7f130238;
    public static final int DefaultBottomSheetDialog_Dark = 0x7f130239;
    public static final int DefaultBottomSheetDialog_Light = 0x7f13023a;
    public static final int DefaultBottomSheetDialog_MaxHeight = 0x7f13023b;
    public static final int DefaultBottomSheetDialog_with_background = 0x7f13023c;
    public static final int DefaultDialogItemTextStyle = 0x7f13023d;
    public static final int DialogButton = 0x7f13023e;
    public static final int DialogLoading = 0x7f13023f;
    public static final int DialogPopTheme = 0x7f130240;
    public static final int DialogWindowTheme = 0x7f130241;
    public static final int DialogWindowTitle = 0x7f130242;
    public static final int DialogWindowTitle_COUI = 0x7f130243;
    public static final int EdgeToEdgeFloatingDialogTheme = 0x7f130244;
    public static final int EdgeToEdgeFloatingDialogWindowTheme = 0x7f130245;
    public static final int FbLoading = 0x7f130248;
    public static final int Fb_Style = 0x7f130249;
    public static final int Feed_Button_Interaction = 0x7f13024a;
    public static final int Feed_Dialog = 0x7f13024b;
    public static final int Feed_List_AppInfo = 0x7f13024c;
    public static final int Feed_List_Title = 0x7f13024d;
    public static final int FeedbackBaseStyle = 0x7f13024e;
    public static final int Feedback_title_text = 0x7f130250;
    /**
     * The floating-button family nests size (Medium, Small, Tiny) and then role (Main, Secondary,
     * Translate) in its names. Its thirteen entries take the consecutive values 0x251 to 0x25d, so
     * the bare Icon style sits one below its first Medium variant.
     */
    public static final int FloatingButton_Icon = 0x7f130251;
    public static final int FloatingButton_Icon_Medium = 0x7f130252;
    public static final int FloatingButton_Icon_Medium_Main = 0x7f130253;
    public static final int FloatingButton_Icon_Medium_Secondary = 0x7f130254;
    public static final int FloatingButton_Icon_Medium_Translate = 0x7f130255;
    public static final int FloatingButton_Icon_Small = 0x7f130256;
    public static final int FloatingButton_Icon_Small_Main = 0x7f130257;
    public static final int FloatingButton_Icon_Small_Secondary = 0x7f130258;
    public static final int FloatingButton_Icon_Small_Translate = 0x7f130259;
    public static final int FloatingButton_Icon_Tiny = 0x7f13025a;
    public static final int FloatingButton_Icon_Tiny_Main = 0x7f13025b;
    public static final int FloatingButton_Icon_Tiny_Secondary = 0x7f13025c;
    public static final int FloatingButton_Icon_Tiny_Translate = 0x7f13025d;
    public static final int FloatingDialogTheme = 0x7f13025e;
    public static final int FloatingDialogWindowTheme = 0x7f13025f;
    public static final int FullScreenDialog = 0x7f130261;
    public static final int FullScreenTheme = 0x7f130262;
    public static final int HapTheme_Game = 0x7f130263;
    public static final int HdzmBannerTitleStyle = 0x7f130264;
    public static final int InterestAreaCheckBox = 0x7f130265;
    /**
     * This entry and its no_animation variant sit between names starting with 'I' and 'L', out of
     * name order. Their values 0x266 and 0x267 still continue the run from 0x265 above, so a
     * field's position gives no reliable hint of its ID.
     */
    public static final int SyroTroLockAppTheme = 0x7f130266;
    public static final int SyroTroLockAppTheme_no_animation = 0x7f130267;
    public static final int LhTextTheme = 0x7f130268;
    /**
     * The twenty Material3 and MaterialComponents alert-dialog entries take the consecutive values
     * 0x269 to 0x27c. In each CenterStacked pair here, the variant ID is the base ID plus one, for
     * example Title_Icon at 0x26d and Title_Icon_CenterStacked at 0x26e.
     */
    public static final int MaterialAlertDialog_Material3 = 0x7f130269;
    public static final int MaterialAlertDialog_Material3_Animation = 0x7f13026a;
    public static final int MaterialAlertDialog_Material3_Body_Text = 0x7f13026b;
    public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 0x7f13026c;
    public static final int MaterialAlertDialog_Material3_Title_Icon = 0x7f13026d;
    public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 0x7f13026e;
    public static final int MaterialAlertDialog_Material3_Title_Panel = 0x7f13026f;
    public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 0x7f130270;
    public static final int MaterialAlertDialog_Material3_Title_Text = 0x7f130271;
    public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 0x7f130272;
    public static final int MaterialAlertDialog_MaterialComponents = 0x7f130273;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x7f130274;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x7f130275;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x7f130276;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7f130277;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x7f130278;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7f130279;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x7f13027a;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x7f13027b;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x7f13027c;
    public static final int MenuItemTextAppearance = 0x7f13027d;
    public static final int MyCheckBox = 0x7f13027e;
    public static final int MyDialog = 0x7f13027f;
    public static final int MyDialogBottom = 0x7f130280;
    public static final int MyNxTheme = 0x7f130281;
    public static final int NXAppNoTitleTheme = 0x7f130282;
    public static final int NXTopTipsAction = 0x7f130284;
    public static final int NXTopTipsLayout = 0x7f130285;
    public static final int NearPopTip = 0x7f130287;
    public static final int NearPopTip_DetailFloating = 0x7f130288;
    public static final int NoAnimation = 0x7f130289;
    /**
     * These two entries hold values in reverse of their listed order, 0x7f13028e above 0x7f13028d:
     * the listing puts 'F' in Fullscreendialog before 'T' in Transparent, while the values run the
     * other way. Code refers to each field by name, so either line can move without changing any
     * lookup.
     */
    public static final int OplusPayWebSDk_Theme_Fullscreendialog = 0x7f13028e;
    public static final int OplusPayWebSDk_Theme_Transparent = 0x7f13028d;
    public static final int OposAdTransTheme = 0x7f13028f;
    public static final int OverFlowMenuStyle = 0x7f130290;
    public static final int PayColorDialog = 0x7f130291;
    public static final int PictorialToolbar = 0x7f130292;
    public static final int PictorialToolbar_TitleTextAppearance = 0x7f130293;
    /**
     * The Platform_ entries fill 0x294 to 0x2a1 without a gap, fourteen values for fourteen names,
     * in listed order.
     */
    public static final int Platform_AppCompat = 0x7f130294;
    public static final int Platform_AppCompat_Light = 0x7f130295;
    public static final int Platform_MaterialComponents = 0x7f130296;
    public static final int Platform_MaterialComponents_Dialog = 0x7f130297;
    public static final int Platform_MaterialComponents_Light = 0x7f130298;
    public static final int Platform_MaterialComponents_Light_Dialog = 0x7f130299;
    public static final int Platform_ThemeOverlay_AppCompat = 0x7f13029a;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7f13029b;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7f13029c;
    public static final int Platform_V21_AppCompat = 0x7f13029d;
    public static final int Platform_V21_AppCompat_Light = 0x7f13029e;
    public static final int Platform_V25_AppCompat = 0x7f13029f;
    public static final int Platform_V25_AppCompat_Light = 0x7f1302a0;
    public static final int Platform_Widget_AppCompat_Spinner = 0x7f1302a1;
    /**
     * The bare Preference style is 0x7f1302a2, but the next line jumps to 0x2e2. The values 0x2a3
     * to 0x2e1 belong to the Preference_ entries listed further down. Here capitals such as 'A',
     * 'C' and 'F' (0x41 to 0x5A) are listed ahead of '_' (0x5F), so PreferenceAssignment through
     * PreferenceWarnTitle appear first.
     */
    public static final int Preference = 0x7f1302a2;
    public static final int PreferenceAssignment = 0x7f1302e2;
    public static final int PreferenceCategoryTitleTextStyle = 0x7f1302e3;
    public static final int PreferenceContent = 0x7f1302e4;
    public static final int PreferenceFocusTitle = 0x7f1302e5;
    public static final int PreferenceFragment = 0x7f1302e6;
    /**
     * PreferenceFragmentList (0x2e9) is listed ahead of PreferenceFragment_Material (0x2e7)
     * because 'L' precedes '_'. The values show the opposite order, so a field's ID cannot be
     * inferred from its neighbours.
     */
    public static final int PreferenceFragmentList = 0x7f1302e9;
    public static final int PreferenceFragmentList_Material = 0x7f1302ea;
    public static final int PreferenceFragment_Material = 0x7f1302e7;
    public static final int PreferenceFragment_Material_WithToolBar = 0x7f1302e8;
    public static final int PreferenceIcon = 0x7f1302eb;
    public static final int PreferenceLayout = 0x7f1302ec;
    public static final int PreferenceStatusText = 0x7f1302ee;
    public static final int PreferenceStatusText_Tiny = 0x7f1302ef;
    public static final int PreferenceSummary = 0x7f1302f0;
    public static final int PreferenceSummaryTextStyle = 0x7f1302f1;
    public static final int PreferenceThemeOverlay = 0x7f1302f2;
    public static final int PreferenceThemeOverlay_COUITheme = 0x7f1302f3;
    public static final int PreferenceThemeOverlay_COUITheme_Tiny = 0x7f1302f4;
    public static final int PreferenceThemeOverlay_COUITheme_WithToolBar = 0x7f1302f5;
    public static final int PreferenceThemeOverlay_v14 = 0x7f1302f6;
    public static final int PreferenceThemeOverlay_v14_Material = 0x7f1302f7;
    public static final int PreferenceTitle = 0x7f1302f8;
    public static final int PreferenceWarnTitle = 0x7f1302f9;
    /**
     * This value, 0x7f1302a3, is the next one after the bare Preference style's 0x2a2. It opens
     * the 0x2a3 to 0x2e1 run of underscore-suffixed Preference styles.
     */
    public static final int Preference_COUI = 0x7f1302a3;
    public static final int Preference_COUIRecommendedPreference = 0x7f1302c2;
    public static final int Preference_COUITiny = 0x7f1302c3;
    public static final int Preference_COUITiny_COUIButtonPreference = 0x7f1302c4;
    public static final int Preference_COUITiny_COUIJumpPreference = 0x7f1302c5;
    public static final int Preference_COUITiny_COUILoadInstallProgressPreference = 0x7f1302c6;
    public static final int Preference_COUITiny_COUIMenuPreference = 0x7f1302c7;
    public static final int Preference_COUITiny_COUISelectPreference = 0x7f1302c8;
    public static final int Preference_COUITiny_COUISpannablePreference = 0x7f1302c9;
    public static final int Preference_COUITiny_Category = 0x7f1302ca;
    public static final int Preference_COUITiny_StatusSwitchingPreference = 0x7f1302cb;
    public static final int Preference_COUITiny_SwitchPreferenceLoading = 0x7f1302cc;
    /**
     * The Tiny and Recommended variants above (0x2c2 to 0x2cc) are listed before these entries,
     * which start at 0x2a4. After the shared prefix, their capital letter is listed ahead of '_',
     * even though their IDs are higher.
     */
    public static final int Preference_COUI_COUIButtonPreference = 0x7f1302a4;
    public static final int Preference_COUI_COUICheckBoxPreference = 0x7f1302a5;
    public static final int Preference_COUI_COUICheckBoxPreference_Tiny = 0x7f1302a6;
    public static final int Preference_COUI_COUICheckBoxWithDividerPreference = 0x7f1302a7;
    public static final int Preference_COUI_COUICheckBoxWithDividerPreference_Tiny = 0x7f1302a8;
    public static final int Preference_COUI_COUIInputPreference = 0x7f1302a9;
    public static final int Preference_COUI_COUIInputPreference_Tiny = 0x7f1302aa;
    public static final int Preference_COUI_COUIJumpPreference = 0x7f1302ab;
    public static final int Preference_COUI_COUILoadInstallProgressPreference = 0x7f1302ac;
    public static final int Preference_COUI_COUIMarkPreference = 0x7f1302ad;
    public static final int Preference_COUI_COUIMarkPreference_Tiny = 0x7f1302ae;
    public static final int Preference_COUI_COUIMenuPreference = 0x7f1302af;
    public static final int Preference_COUI_COUIRadioWithDividerPreference = 0x7f1302b0;
    public static final int Preference_COUI_COUIRadioWithDividerPreference_Tiny = 0x7f1302b1;
    public static final int Preference_COUI_COUISelectPreference = 0x7f1302b2;
    public static final int Preference_COUI_COUISpannablePreference = 0x7f1302b3;
    public static final int Preference_COUI_COUIStepperPreference = 0x7f1302b4;
    public static final int Preference_COUI_COUISwitchWithDividerPreference = 0x7f1302b5;
    public static final int Preference_COUI_COUISwitchWithDividerPreference_Tiny = 0x7f1302b6;
    public static final int Preference_COUI_COUIWithPopupIcon = 0x7f1302b7;
    public static final int Preference_COUI_Category = 0x7f1302b8;
    public static final int Preference_COUI_CheckBoxPreference = 0x7f1302b9;
    public static final int Preference_COUI_DialogPreference = 0x7f1302ba;
    public static final int Preference_COUI_DialogPreference_Activity = 0x7f1302bb;
    public static final int Preference_COUI_DialogPreference_EditTextPreference = 0x7f1302bc;
    public static final int Preference_COUI_PreferenceScreen = 0x7f1302bd;
    public static final int Preference_COUI_StatusSwitchingPreference = 0x7f1302be;
    public static final int Preference_COUI_SwitchPreference = 0x7f1302bf;
    /**
     * SwitchPreferenceCompat is 0x2c1 but is listed above SwitchPreference_Loading at 0x2c0, the
     * same 'C'-before-'_' listing seen elsewhere in this class. Of the two, the Loading variant
     * holds the lower ID.
     */
    public static final int Preference_COUI_SwitchPreferenceCompat = 0x7f1302c1;
    public static final int Preference_COUI_SwitchPreference_Loading = 0x7f1302c0;
    public static final int Preference_Category = 0x7f1302cd;
    public static final int Preference_Category_Material = 0x7f1302ce;
    public static final int Preference_CheckBoxPreference = 0x7f1302cf;
    public static final int Preference_CheckBoxPreference_Material = 0x7f1302d0;
    public static final int Preference_DialogPreference = 0x7f1302d1;
    public static final int Preference_DialogPreference_EditTextPreference = 0x7f1302d2;
    public static final int Preference_DialogPreference_EditTextPreference_Material = 0x7f1302d3;
    public static final int Preference_DialogPreference_Material = 0x7f1302d4;
    public static final int Preference_DropDown = 0x7f1302d5;
    public static final int Preference_DropDown_Material = 0x7f1302d6;
    public static final int Preference_Information = 0x7f1302d7;
    public static final int Preference_Information_Material = 0x7f1302d8;
    public static final int Preference_Material = 0x7f1302d9;
    public static final int Preference_PreferenceScreen = 0x7f1302da;
    public static final int Preference_PreferenceScreen_Material = 0x7f1302db;
    public static final int Preference_SeekBarPreference = 0x7f1302dc;
    public static final int Preference_SeekBarPreference_Material = 0x7f1302dd;
    public static final int Preference_SwitchPreference = 0x7f1302de;
    public static final int Preference_SwitchPreferenceCompat = 0x7f1302e0;
    public static final int Preference_SwitchPreferenceCompat_Material = 0x7f1302e1;
    public static final int Preference_SwitchPreference_Material = 0x7f1302df;
    public static final int RedDotNumStyle = 0x7f1302fc;
    /**
     * The right-to-left overlay styles run from 0x2fe to 0x30c. Widget_AppCompatSupport_ at 0x30d
     * is listed before Widget_AppCompat_ because 'S' precedes '_'. SearchView_MagIcon at 0x30c
     * still comes after the Search_DropDown entries at 0x307 to 0x30b, both in the listing and by
     * value.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f1302fe;
    public static final int RtlOverlay_Widget_AppCompatSupport_Toolbar_Button_Navigation = 0x7f13030d;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f1302ff;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f130300;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f130301;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f130302;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x7f130303;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x7f130304;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f130305;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x7f130306;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f130307;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f130308;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f130309;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f13030a;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f13030b;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f13030c;
    /**
     * The two underlay entries take 0x30e and 0x30f, directly after the last overlay value 0x30d,
     * with the base ActionButton style one below its Overflow variant.
     */
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7f13030e;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7f13030f;
    public static final int SettingGroupPreference = 0x7f130311;
    public static final int SettingsCommonTitleBarStyle = 0x7f130314;
    /**
     * The ShapeAppearanceOverlay entries, 0x340 to 0x352, are listed before the ShapeAppearance_
     * entries below. Their values are still higher than every ShapeAppearance_ value in this
     * class, and those start at 0x315.
     */
    public static final int ShapeAppearanceOverlay_Material3_Button = 0x7f130340;
    public static final int ShapeAppearanceOverlay_Material3_Chip = 0x7f130341;
    public static final int ShapeAppearanceOverlay_Material3_Corner_Bottom = 0x7f130342;
    public static final int ShapeAppearanceOverlay_Material3_Corner_Left = 0x7f130343;
    public static final int ShapeAppearanceOverlay_Material3_Corner_Right = 0x7f130344;
    public static final int ShapeAppearanceOverlay_Material3_Corner_Top = 0x7f130345;
    public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 0x7f130346;
    public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 0x7f130347;
    public static final int ShapeAppearanceOverlay_Material3_SearchBar = 0x7f130348;
    public static final int ShapeAppearanceOverlay_Material3_SearchView = 0x7f130349;
    public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 0x7f13034a;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x7f13034b;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x7f13034c;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x7f13034d;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x7f13034e;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x7f13034f;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x7f130350;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x7f130351;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x7f130352;
    /**
     * The M3 component and system shape entries take 0x315 to 0x32d in listed order. The Material3
     * corner and component shapes follow from 0x32e, so this whole group is consecutive down to
     * the last line.
     */
    public static final int ShapeAppearance_M3_Comp_Badge_Large_Shape = 0x7f130315;
    public static final int ShapeAppearance_M3_Comp_Badge_Shape = 0x7f130316;
    public static final int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape = 0x7f130317;
    public static final int ShapeAppearance_M3_Comp_DatePicker_Modal_Date_Container_Shape = 0x7f130318;
    public static final int ShapeAppearance_M3_Comp_FilledButton_Container_Shape = 0x7f130319;
    public static final int ShapeAppearance_M3_Comp_NavigationBar_ActiveIndicator_Shape = 0x7f13031a;
    public static final int ShapeAppearance_M3_Comp_NavigationBar_Container_Shape = 0x7f13031b;
    public static final int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape = 0x7f13031c;
    public static final int ShapeAppearance_M3_Comp_NavigationRail_ActiveIndicator_Shape = 0x7f13031d;
    public static final int ShapeAppearance_M3_Comp_NavigationRail_Container_Shape = 0x7f13031e;
    public static final int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape = 0x7f13031f;
    public static final int ShapeAppearance_M3_Comp_SearchBar_Container_Shape = 0x7f130320;
    public static final int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape = 0x7f130321;
    public static final int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape = 0x7f130322;
    public static final int ShapeAppearance_M3_Comp_Switch_Handle_Shape = 0x7f130323;
    public static final int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape = 0x7f130324;
    public static final int ShapeAppearance_M3_Comp_Switch_Track_Shape = 0x7f130325;
    public static final int ShapeAppearance_M3_Comp_TextButton_Container_Shape = 0x7f130326;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 0x7f130327;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 0x7f130328;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 0x7f130329;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 0x7f13032a;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 0x7f13032b;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 0x7f13032c;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 0x7f13032d;
    public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 0x7f13032e;
    public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 0x7f13032f;
    public static final int ShapeAppearance_Material3_Corner_Full = 0x7f130330;
    public static final int ShapeAppearance_Material3_Corner_Large = 0x7f130331;
    public static final int ShapeAppearance_Material3_Corner_Medium = 0x7f130332;
    public static final int ShapeAppearance_Material3_Corner_None = 0x7f130333;
    public static final int ShapeAppearance_Material3_Corner_Small = 0x7f130334;
    public static final int ShapeAppearance_Material3_LargeComponent = 0x7f130335;
    public static final int ShapeAppearance_Material3_MediumComponent = 0x7f130336;
    /**
     * Although listed last, this entry's 0x7f130337 is not the highest value here. The
     * ShapeAppearanceOverlay entry at 0x7f130352 is higher, so finding the block's range means
     * scanning every field rather than reading the first and last lines.
     */
    public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 0x7f130337;
}
