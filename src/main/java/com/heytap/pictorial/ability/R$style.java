/*
 * Names style resource IDs as public static final int fields, so other code can hand a number to
 * any API that takes a style ID. The class has no methods and no state; callers only read the
 * fields. Each field is set by a constant expression, so javac copies its value into every class
 * that reads it. A changed value here therefore reaches a caller only once that caller is
 * recompiled. Because the values are constants, they can also serve as case labels in a switch
 * statement.
 */
package com.heytap.pictorial.ability;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so the compiler adds
 * a public no-argument one, but an instance would hold nothing because every field is static. No
 * two fields here share a value, so a switch over any mix of them compiles without a
 * duplicate-label error.
 */
public final class R$style {

    /**
     * Ca_Activity_DialogWeb through Ca_VideoList_Title run from 2131952148 to 2131952155, one
     * apart each. That spacing is not a rule of the class: the next field jumps to 2131952164, a
     * gap of 9. So an ID must never be computed by adding an offset to a neighbour's value.
     */
    public static final int Ca_Activity_DialogWeb = 2131952148;

    public static final int Ca_Activity_Web = 2131952149;

    public static final int Ca_Button_Interaction = 2131952150;

    public static final int Ca_Dialog = 2131952151;

    public static final int Ca_Dialog_Block = 2131952152;

    public static final int Ca_Dialog_Download = 2131952153;

    public static final int Ca_NoAnimation = 2131952154;

    public static final int Ca_VideoList_Title = 2131952155;

    /**
     * The seven AdFlagCloseView variants take 2131952164 through 2131952170 with no gap, and
     * CaUi_Dialog follows at 2131952171. Code that needs one variant must name its field rather
     * than step through the range. Nothing in the class keeps the range packed, as the gaps
     * elsewhere show.
     */
    public static final int CaUi_Common_AdFlagCloseView_CountDown_SolidBg = 2131952164;

    public static final int CaUi_Common_AdFlagCloseView_OnlyText_NoBg = 2131952165;

    public static final int CaUi_Common_AdFlagCloseView_OnlyText_SolidBg = 2131952166;

    public static final int CaUi_Common_AdFlagCloseView_OnlyText_StrokeBg = 2131952167;

    public static final int CaUi_Common_AdFlagCloseView_RightIcon_DropDown_NoBg = 2131952168;

    public static final int CaUi_Common_AdFlagCloseView_RightIcon_DropDown_SolidBg = 2131952169;

    public static final int CaUi_Common_AdFlagCloseView_RightIcon_DropDown_StrokeBg = 2131952170;

    public static final int CaUi_Dialog = 2131952171;

    public static final int CaUi_Dialog_Block = 2131952172;

    public static final int CaUi_NoAnimation = 2131952173;

    public static final int CaUi_Web_Theme = 2131952174;

    /**
     * CardView, CardView_Dark and CardView_Light hold 2131952175, 2131952176 and 2131952177.
     * ColorTranslucentStyle then jumps to 2131952181, skipping three values, another case where
     * the next ID cannot be predicted from the one before.
     */
    public static final int CardView = 2131952175;

    public static final int CardView_Dark = 2131952176;

    public static final int CardView_Light = 2131952177;

    public static final int ColorTranslucentStyle = 2131952181;

    public static final int DarkBottomSheetDialog = 2131952182;

    public static final int DatePickerStyle = 2131952183;

    public static final int DefaultBottomSheetDialog = 2131952184;

    public static final int DefaultBottomSheetDialog_Dark = 2131952185;

    public static final int DefaultBottomSheetDialog_Light = 2131952186;

    public static final int DefaultBottomSheetDialog_MaxHeight = 2131952187;

    public static final int DefaultBottomSheetDialog_with_background = 2131952188;

    public static final int DefaultDialogItemTextStyle = 2131952189;

    public static final int DialogButton = 2131952190;

    public static final int DialogLoading = 2131952191;

    public static final int DialogPopTheme = 2131952192;

    public static final int DialogWindowTheme = 2131952193;

    public static final int DialogWindowTitle = 2131952194;

    public static final int DialogWindowTitle_COUI = 2131952195;

    public static final int EdgeToEdgeFloatingDialogTheme = 2131952196;

    public static final int EdgeToEdgeFloatingDialogWindowTheme = 2131952197;

    /**
     * FbLoading is 2131952200, three past EdgeToEdgeFloatingDialogWindowTheme at 2131952197.
     * Source order matches ascending value here, but the gap means the count of fields between two
     * names says nothing about the difference between their values.
     */
    public static final int FbLoading = 2131952200;

    public static final int Fb_Style = 2131952201;

    public static final int Feed_Button_Interaction = 2131952202;

    public static final int Feed_Dialog = 2131952203;

    public static final int Feed_List_AppInfo = 2131952204;

    public static final int Feed_List_Title = 2131952205;

    public static final int FeedbackBaseStyle = 2131952206;

    /**
     * Feedback_title_text is 2131952208 while FeedbackBaseStyle just above is 2131952206. The
     * skipped 2131952207 belongs to no field in this class.
     */
    public static final int Feedback_title_text = 2131952208;

    /**
     * The thirteen FloatingButton_Icon fields run without a gap from 2131952209 to 2131952221. The
     * Medium, Small and Tiny groups each hold Main, Secondary and Translate in that order. Even
     * so, a size's Main entry should be looked up by name, not by adding to FloatingButton_Icon.
     */
    public static final int FloatingButton_Icon = 2131952209;

    public static final int FloatingButton_Icon_Medium = 2131952210;

    public static final int FloatingButton_Icon_Medium_Main = 2131952211;

    public static final int FloatingButton_Icon_Medium_Secondary = 2131952212;

    public static final int FloatingButton_Icon_Medium_Translate = 2131952213;

    public static final int FloatingButton_Icon_Small = 2131952214;

    public static final int FloatingButton_Icon_Small_Main = 2131952215;

    public static final int FloatingButton_Icon_Small_Secondary = 2131952216;

    public static final int FloatingButton_Icon_Small_Translate = 2131952217;

    public static final int FloatingButton_Icon_Tiny = 2131952218;

    public static final int FloatingButton_Icon_Tiny_Main = 2131952219;

    public static final int FloatingButton_Icon_Tiny_Secondary = 2131952220;

    public static final int FloatingButton_Icon_Tiny_Translate = 2131952221;

    public static final int FloatingDialogTheme = 2131952222;

    public static final int FloatingDialogWindowTheme = 2131952223;

    public static final int FullScreenDialog = 2131952225;

    public static final int FullScreenTheme = 2131952226;

    public static final int HapTheme_Game = 2131952227;

    public static final int HdzmBannerTitleStyle = 2131952228;

    public static final int InterestAreaCheckBox = 2131952229;

    /**
     * The ten Material3 alert dialog fields hold 2131952233 to 2131952242. The ten
     * MaterialComponents ones continue straight on from 2131952243 to 2131952252, so the two
     * families sit side by side with no value between them.
     */
    public static final int MaterialAlertDialog_Material3 = 2131952233;

    public static final int MaterialAlertDialog_Material3_Animation = 2131952234;

    public static final int MaterialAlertDialog_Material3_Body_Text = 2131952235;

    public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 2131952236;

    public static final int MaterialAlertDialog_Material3_Title_Icon = 2131952237;

    public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 2131952238;

    public static final int MaterialAlertDialog_Material3_Title_Panel = 2131952239;

    public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 2131952240;

    public static final int MaterialAlertDialog_Material3_Title_Text = 2131952241;

    public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 2131952242;

    public static final int MaterialAlertDialog_MaterialComponents = 2131952243;

    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2131952244;

    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2131952245;

    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2131952246;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2131952247;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2131952248;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2131952249;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2131952250;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2131952251;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2131952252;

    public static final int MenuItemTextAppearance = 2131952253;

    public static final int MyCheckBox = 2131952254;

    public static final int MyDialog = 2131952255;

    /**
     * NearPopTip is 2131952263, yet NXAppNoTitleTheme listed below it is only 2131952258. Source
     * order follows the names compared without regard to case, while the values do not follow
     * source order. Any code that assumes the fields ascend as listed, such as a binary search
     * over them, would miss entries here.
     */
    public static final int NearPopTip = 2131952263;

    public static final int NearPopTip_DetailFloating = 2131952264;

    public static final int NoAnimation = 2131952265;

    /**
     * NXAppNoTitleTheme at 2131952258 is lower than NoAnimation at 2131952265 listed above it.
     * NXTopTipsAction and NXTopTipsLayout at 2131952260 and 2131952261 also fall below
     * NoAnimation.
     */
    public static final int NXAppNoTitleTheme = 2131952258;

    public static final int NXTopTipsAction = 2131952260;

    public static final int NXTopTipsLayout = 2131952261;

    /**
     * OplusPayWebSDk_Theme_Fullscreendialog is 2131952270 and the Transparent entry after it is
     * 2131952269. This is the reverse of source order, even though F sorts before T with or
     * without case.
     */
    public static final int OplusPayWebSDk_Theme_Fullscreendialog = 2131952270;

    public static final int OplusPayWebSDk_Theme_Transparent = 2131952269;

    public static final int OposAdTransTheme = 2131952271;

    public static final int OverFlowMenuStyle = 2131952272;

    public static final int PayColorDialog = 2131952273;

    public static final int PictorialToolbar = 2131952274;

    public static final int PictorialToolbar_TitleTextAppearance = 2131952275;

    /**
     * The Platform fields run without a gap from 2131952276 to 2131952289. Preference at
     * 2131952290 comes straight after.
     */
    public static final int Platform_AppCompat = 2131952276;

    public static final int Platform_AppCompat_Light = 2131952277;

    public static final int Platform_MaterialComponents = 2131952278;

    public static final int Platform_MaterialComponents_Dialog = 2131952279;

    public static final int Platform_MaterialComponents_Light = 2131952280;

    public static final int Platform_MaterialComponents_Light_Dialog = 2131952281;

    public static final int Platform_ThemeOverlay_AppCompat = 2131952282;

    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131952283;

    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131952284;

    public static final int Platform_V21_AppCompat = 2131952285;

    public static final int Platform_V21_AppCompat_Light = 2131952286;

    public static final int Platform_V25_AppCompat = 2131952287;

    public static final int Platform_V25_AppCompat_Light = 2131952288;

    public static final int Platform_Widget_AppCompat_Spinner = 2131952289;

    /**
     * Preference is 2131952290, but Preference_Category two lines down is 2131952333. The
     * forty-one COUI and COUITiny fields listed further down fill the values between, 2131952291
     * to 2131952332.
     */
    public static final int Preference = 2131952290;

    public static final int Preference_Category = 2131952333;

    public static final int Preference_Category_Material = 2131952334;

    public static final int Preference_CheckBoxPreference = 2131952335;

    public static final int Preference_CheckBoxPreference_Material = 2131952336;

    /**
     * Preference_COUI at 2131952291 is far below Preference_CheckBoxPreference_Material at
     * 2131952336 just above it. This is another spot where reading the list top to bottom does not
     * give ascending IDs.
     */
    public static final int Preference_COUI = 2131952291;

    public static final int Preference_COUI_Category = 2131952312;

    public static final int Preference_COUI_CheckBoxPreference = 2131952313;

    public static final int Preference_COUI_COUIButtonPreference = 2131952292;

    public static final int Preference_COUI_COUICheckBoxPreference = 2131952293;

    public static final int Preference_COUI_COUICheckBoxPreference_Tiny = 2131952294;

    public static final int Preference_COUI_COUICheckBoxWithDividerPreference = 2131952295;

    public static final int Preference_COUI_COUICheckBoxWithDividerPreference_Tiny = 2131952296;

    public static final int Preference_COUI_COUIInputPreference = 2131952297;

    public static final int Preference_COUI_COUIInputPreference_Tiny = 2131952298;

    public static final int Preference_COUI_COUIJumpPreference = 2131952299;

    public static final int Preference_COUI_COUILoadInstallProgressPreference = 2131952300;

    public static final int Preference_COUI_COUIMarkPreference = 2131952301;

    public static final int Preference_COUI_COUIMarkPreference_Tiny = 2131952302;

    public static final int Preference_COUI_COUIMenuPreference = 2131952303;

    public static final int Preference_COUI_COUIRadioWithDividerPreference = 2131952304;

    public static final int Preference_COUI_COUIRadioWithDividerPreference_Tiny = 2131952305;

    public static final int Preference_COUI_COUISelectPreference = 2131952306;

    public static final int Preference_COUI_COUISpannablePreference = 2131952307;

    public static final int Preference_COUI_COUIStepperPreference = 2131952308;

    public static final int Preference_COUI_COUISwitchWithDividerPreference = 2131952309;

    public static final int Preference_COUI_COUISwitchWithDividerPreference_Tiny = 2131952310;

    public static final int Preference_COUI_COUIWithPopupIcon = 2131952311;

    public static final int Preference_COUI_DialogPreference = 2131952314;

    public static final int Preference_COUI_DialogPreference_Activity = 2131952315;

    public static final int Preference_COUI_DialogPreference_EditTextPreference = 2131952316;

    public static final int Preference_COUI_PreferenceScreen = 2131952317;

    public static final int Preference_COUI_StatusSwitchingPreference = 2131952318;

    public static final int Preference_COUI_SwitchPreference = 2131952319;

    public static final int Preference_COUI_SwitchPreference_Loading = 2131952320;

    public static final int Preference_COUI_SwitchPreferenceCompat = 2131952321;

    public static final int Preference_COUIRecommendedPreference = 2131952322;

    /**
     * Preference_COUITiny is 2131952323, and Preference_COUITiny_Category listed next is
     * 2131952330. The button, jump, load-install, menu, select and spannable entries after it take
     * 2131952324 to 2131952329, so Category sits after them in value though before them in the
     * list.
     */
    public static final int Preference_COUITiny = 2131952323;

    public static final int Preference_COUITiny_Category = 2131952330;

    public static final int Preference_COUITiny_COUIButtonPreference = 2131952324;

    public static final int Preference_COUITiny_COUIJumpPreference = 2131952325;

    public static final int Preference_COUITiny_COUILoadInstallProgressPreference = 2131952326;

    public static final int Preference_COUITiny_COUIMenuPreference = 2131952327;

    public static final int Preference_COUITiny_COUISelectPreference = 2131952328;

    public static final int Preference_COUITiny_COUISpannablePreference = 2131952329;

    public static final int Preference_COUITiny_StatusSwitchingPreference = 2131952331;

    public static final int Preference_COUITiny_SwitchPreferenceLoading = 2131952332;

    public static final int Preference_DialogPreference = 2131952337;

    public static final int Preference_DialogPreference_EditTextPreference = 2131952338;

    public static final int Preference_DialogPreference_EditTextPreference_Material = 2131952339;

    public static final int Preference_DialogPreference_Material = 2131952340;

    public static final int Preference_DropDown = 2131952341;

    public static final int Preference_DropDown_Material = 2131952342;

    public static final int Preference_Information = 2131952343;

    public static final int Preference_Information_Material = 2131952344;

    public static final int Preference_Material = 2131952345;

    public static final int Preference_PreferenceScreen = 2131952346;

    public static final int Preference_PreferenceScreen_Material = 2131952347;

    public static final int Preference_SeekBarPreference = 2131952348;

    public static final int Preference_SeekBarPreference_Material = 2131952349;

    public static final int Preference_SwitchPreference = 2131952350;

    public static final int Preference_SwitchPreference_Material = 2131952351;

    public static final int Preference_SwitchPreferenceCompat = 2131952352;

    public static final int Preference_SwitchPreferenceCompat_Material = 2131952353;

    public static final int PreferenceAssignment = 2131952354;

    public static final int PreferenceCategoryTitleTextStyle = 2131952355;

    public static final int PreferenceContent = 2131952356;

    public static final int PreferenceFocusTitle = 2131952357;

    public static final int PreferenceFragment = 2131952358;

    public static final int PreferenceFragment_Material = 2131952359;

    public static final int PreferenceFragment_Material_WithToolBar = 2131952360;

    public static final int PreferenceFragmentList = 2131952361;

    public static final int PreferenceFragmentList_Material = 2131952362;

    public static final int PreferenceIcon = 2131952363;

    public static final int PreferenceLayout = 2131952364;

    /**
     * PreferenceStatusText is 2131952366, two past PreferenceLayout at 2131952364. No field here
     * holds 2131952365.
     */
    public static final int PreferenceStatusText = 2131952366;

    public static final int PreferenceStatusText_Tiny = 2131952367;

    public static final int PreferenceSummary = 2131952368;

    public static final int PreferenceSummaryTextStyle = 2131952369;

    public static final int PreferenceThemeOverlay = 2131952370;

    public static final int PreferenceThemeOverlay_COUITheme = 2131952371;

    public static final int PreferenceThemeOverlay_COUITheme_Tiny = 2131952372;

    public static final int PreferenceThemeOverlay_COUITheme_WithToolBar = 2131952373;

    public static final int PreferenceThemeOverlay_v14 = 2131952374;

    public static final int PreferenceThemeOverlay_v14_Material = 2131952375;

    public static final int PreferenceTitle = 2131952376;

    public static final int PreferenceWarnTitle = 2131952377;

    /**
     * The RtlOverlay fields run from 2131952382 to 2131952397 with no gap. The two RtlUnderlay
     * fields continue at 2131952398 and 2131952399.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131952382;

    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131952383;

    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131952384;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131952385;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131952386;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131952387;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131952388;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131952389;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131952390;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131952391;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131952392;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131952393;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131952394;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131952395;

    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131952396;

    public static final int RtlOverlay_Widget_AppCompatSupport_Toolbar_Button_Navigation = 2131952397;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131952398;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131952399;

    /**
     * SettingGroupPreference is 2131952401 and SettingsCommonTitleBarStyle is 2131952404. Both sit
     * between gaps, so neither can be reached from the Rtl entries by a fixed step.
     */
    public static final int SettingGroupPreference = 2131952401;

    public static final int SettingsCommonTitleBarStyle = 2131952404;

    /**
     * The M3 Comp shape fields take 2131952405 to 2131952422. The M3 Sys corner fields continue at
     * 2131952423 to 2131952429, and the Material3 corner fields at 2131952430 to 2131952436, all
     * without a gap.
     */
    public static final int ShapeAppearance_M3_Comp_Badge_Large_Shape = 2131952405;

    public static final int ShapeAppearance_M3_Comp_Badge_Shape = 2131952406;

    public static final int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape = 2131952407;

    public static final int ShapeAppearance_M3_Comp_DatePicker_Modal_Date_Container_Shape = 2131952408;

    public static final int ShapeAppearance_M3_Comp_FilledButton_Container_Shape = 2131952409;

    public static final int ShapeAppearance_M3_Comp_NavigationBar_ActiveIndicator_Shape = 2131952410;

    public static final int ShapeAppearance_M3_Comp_NavigationBar_Container_Shape = 2131952411;

    public static final int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape = 2131952412;

    public static final int ShapeAppearance_M3_Comp_NavigationRail_ActiveIndicator_Shape = 2131952413;

    public static final int ShapeAppearance_M3_Comp_NavigationRail_Container_Shape = 2131952414;

    public static final int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape = 2131952415;

    public static final int ShapeAppearance_M3_Comp_SearchBar_Container_Shape = 2131952416;

    public static final int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape = 2131952417;

    public static final int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape = 2131952418;

    public static final int ShapeAppearance_M3_Comp_Switch_Handle_Shape = 2131952419;

    public static final int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape = 2131952420;

    public static final int ShapeAppearance_M3_Comp_Switch_Track_Shape = 2131952421;

    public static final int ShapeAppearance_M3_Comp_TextButton_Container_Shape = 2131952422;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 2131952423;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 2131952424;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 2131952425;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 2131952426;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 2131952427;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 2131952428;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 2131952429;

    public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 2131952430;

    public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 2131952431;

    public static final int ShapeAppearance_Material3_Corner_Full = 2131952432;

    public static final int ShapeAppearance_Material3_Corner_Large = 2131952433;

    public static final int ShapeAppearance_Material3_Corner_Medium = 2131952434;

    public static final int ShapeAppearance_Material3_Corner_None = 2131952435;

    public static final int ShapeAppearance_Material3_Corner_Small = 2131952436;

    /**
     * ShapeAppearanceOverlay_Material3_Button starts at 2131952448, twelve past the last Material3
     * corner field at 2131952436. The overlay fields then run without a gap to 2131952466.
     */
    public static final int ShapeAppearanceOverlay_Material3_Button = 2131952448;

    public static final int ShapeAppearanceOverlay_Material3_Chip = 2131952449;

    public static final int ShapeAppearanceOverlay_Material3_Corner_Bottom = 2131952450;

    public static final int ShapeAppearanceOverlay_Material3_Corner_Left = 2131952451;

    public static final int ShapeAppearanceOverlay_Material3_Corner_Right = 2131952452;

    public static final int ShapeAppearanceOverlay_Material3_Corner_Top = 2131952453;

    public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 2131952454;

    public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 2131952455;

    public static final int ShapeAppearanceOverlay_Material3_SearchBar = 2131952456;

    public static final int ShapeAppearanceOverlay_Material3_SearchView = 2131952457;

    public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 2131952458;

    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2131952459;

    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2131952460;

    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2131952461;

    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2131952462;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131952463;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2131952464;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2131952465;

    /**
     * 2131952466 is the largest value in the class and is 15531181 below Integer.MAX_VALUE,
     * 2147483647. Adding more than that to any of these IDs in int arithmetic wraps to a negative
     * number. That is one more reason to treat them as opaque names rather than quantities.
     */
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2131952466;

}
