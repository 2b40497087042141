/*
 * Maps style resource names to fixed int identifiers, so Java code can pass a style, text
 * appearance or theme overlay to the Android resource APIs by constant instead of by string
 * lookup. Each field is a public static final int with a literal initializer, so javac inlines the
 * value into any class that reads it. A caller compiled against these values keeps the old number
 * until it is recompiled, even if a value here changes. No field shares an identifier with
 * another, and there is no mutable state and no call order to respect.
 */
package com.heytap.pictorial.download;

/**
 * The class is final and holds only constants, so it cannot be subclassed. It has no declared
 * constructor, so it gets Java's default one; nothing here needs an instance, and every field is
 * reached through the class name. Keep each identifier unique in the class, because two names
 * sharing one value would resolve to the same resource at runtime.
 */
public final class R$style {
    /**
     * The ShapeAppearance entries run in unbroken steps of one, from 0x7f130337 here to 0x7f13033f
     * on the last one, nine names in all. A value inserted inside that range would have to move
     * every later value to keep the sequence unbroken.
     */
    public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 0x7f130337;
    public static final int ShapeAppearance_Material3_SmallComponent = 0x7f130338;
    public static final int ShapeAppearance_Material3_Tooltip = 0x7f130339;
    public static final int ShapeAppearance_MaterialComponents = 0x7f13033a;
    public static final int ShapeAppearance_MaterialComponents_Badge = 0x7f13033b;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x7f13033c;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x7f13033d;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x7f13033e;
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 0x7f13033f;
    /**
     * The values jump here from 0x7f13033f to 0x7f130353, a gap of 0x14, which is 20. The class
     * reserves nothing for the skipped numbers, so none of them can be named through it.
     */
    public static final int SpAppBaseTheme = 0x7f130353;
    public static final int SpaceThemeStyle = 0x7f130354;
    /**
     * Sorted by name this entry falls between the Space and TextAppearance_ groups, but its value,
     * 0x7f1303eb, is one past 0x7f1303ea, the last TextAppearance_Widget_ entry below. Field order
     * therefore does not always follow value order, so code must not assume that sorting by name
     * also sorts by value.
     */
    public static final int TextAppearanceLargestTitle = 0x7f1303eb;
    /**
     * The TextAppearance_ entries go up by one from 0x7f130356 to 0x7f1303ea, with no value
     * skipped. SpaceThemeStyle at 0x7f130354 is followed by this entry at 0x7f130356, so
     * 0x7f130355 is unnamed here. In Android style names an underscore stands for a dot, so
     * TextAppearance_AppCompat_Body1 names the style written TextAppearance.AppCompat.Body1 in
     * resources.
     */
    public static final int TextAppearance_AppCompat = 0x7f130356;
    public static final int TextAppearance_AppCompat_Body1 = 0x7f130357;
    public static final int TextAppearance_AppCompat_Body2 = 0x7f130358;
    public static final int TextAppearance_AppCompat_Button = 0x7f130359;
    public static final int TextAppearance_AppCompat_Caption = 0x7f13035a;
    public static final int TextAppearance_AppCompat_Display1 = 0x7f13035b;
    public static final int TextAppearance_AppCompat_Display2 = 0x7f13035c;
    public static final int TextAppearance_AppCompat_Display3 = 0x7f13035d;
    public static final int TextAppearance_AppCompat_Display4 = 0x7f13035e;
    public static final int TextAppearance_AppCompat_Headline = 0x7f13035f;
    public static final int TextAppearance_AppCompat_Inverse = 0x7f130360;
    public static final int TextAppearance_AppCompat_Large = 0x7f130361;
    public static final int TextAppearance_AppCompat_Large_Inverse = 0x7f130362;
    /**
     * The Light_ names sort between Large_Inverse and Medium, and their values keep that sorted
     * order: 0x7f130362, then 0x7f130363 to 0x7f130366, then 0x7f130367. Inside this block, name
     * order and value order agree.
     */
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f130363;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f130364;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f130365;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f130366;
    public static final int TextAppearance_AppCompat_Medium = 0x7f130367;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 0x7f130368;
    public static final int TextAppearance_AppCompat_Menu = 0x7f130369;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f13036a;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f13036b;
    public static final int TextAppearance_AppCompat_Small = 0x7f13036c;
    public static final int TextAppearance_AppCompat_Small_Inverse = 0x7f13036d;
    public static final int TextAppearance_AppCompat_Subhead = 0x7f13036e;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x7f13036f;
    public static final int TextAppearance_AppCompat_Title = 0x7f130370;
    public static final int TextAppearance_AppCompat_Title_Inverse = 0x7f130371;
    public static final int TextAppearance_AppCompat_Tooltip = 0x7f130372;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f130373;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f130374;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f130375;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f130376;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f130377;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f130378;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f130379;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f13037a;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f13037b;
    public static final int TextAppearance_AppCompat_Widget_Button = 0x7f13037c;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f13037d;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x7f13037e;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f13037f;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f130380;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f130381;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f130382;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f130383;
    public static final int TextAppearance_AppCompat_Widget_Switch = 0x7f130384;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f130385;
    /**
     * The COUI names keep the same one-step sequence as the AppCompat block above, from 0x7f130386
     * to 0x7f13039c. That is 23 entries: 0x39c minus 0x386 is 0x16, which is 22, plus one.
     */
    public static final int TextAppearance_COUI = 0x7f130386;
    public static final int TextAppearance_COUI_AppCompatSupport_Toolbar_SubTitle = 0x7f130387;
    public static final int TextAppearance_COUI_AppCompatSupport_Toolbar_Title = 0x7f130388;
    public static final int TextAppearance_COUI_AppCompatSupport_Toolbar_Title_Panel = 0x7f130389;
    public static final int TextAppearance_COUI_AppCompatSupport_Toolbar_Title_Panel_Second = 0x7f13038a;
    public static final int TextAppearance_COUI_DialogWindowTitle = 0x7f13038b;
    public static final int TextAppearance_COUI_Inverse = 0x7f13038c;
    public static final int TextAppearance_COUI_List_Assignment = 0x7f13038d;
    public static final int TextAppearance_COUI_List_Assignment_End = 0x7f13038e;
    public static final int TextAppearance_COUI_List_Assignment_End_Tiny = 0x7f13038f;
    public static final int TextAppearance_COUI_List_Assignment_Tiny = 0x7f130390;
    public static final int TextAppearance_COUI_List_FocusTitle = 0x7f130391;
    public static final int TextAppearance_COUI_List_Title = 0x7f130392;
    public static final int TextAppearance_COUI_List_WarnTitle = 0x7f130393;
    public static final int TextAppearance_COUI_List_WarnTitle_Tiny = 0x7f130394;
    public static final int TextAppearance_COUI_Preference_Description = 0x7f130395;
    public static final int TextAppearance_COUI_Preference_Summary = 0x7f130396;
    public static final int TextAppearance_COUI_Toolbar_LargestTitle = 0x7f130397;
    public static final int TextAppearance_COUI_Toolbar_SecondTitle = 0x7f130398;
    public static final int TextAppearance_COUI_Widget_PopupMenu = 0x7f130399;
    public static final int TextAppearance_COUI_Widget_PopupMenu_Large = 0x7f13039a;
    public static final int TextAppearance_COUI_Widget_PopupMenu_Small = 0x7f13039b;
    public static final int TextAppearance_COUI_WindowTitle = 0x7f13039c;
    /**
     * The Compat_Notification names take ten consecutive values, from 0x7f13039d to 0x7f1303a6.
     * Each _Media name directly follows its base name in value: Info is 0x7f13039e and Info_Media
     * is 0x7f13039f.
     */
    public static final int TextAppearance_Compat_Notification = 0x7f13039d;
    public static final int TextAppearance_Compat_Notification_Info = 0x7f13039e;
    public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f13039f;
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1303a0;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f1303a1;
    public static final int TextAppearance_Compat_Notification_Media = 0x7f1303a2;
    public static final int TextAppearance_Compat_Notification_Time = 0x7f1303a3;
    public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f1303a4;
    public static final int TextAppearance_Compat_Notification_Title = 0x7f1303a5;
    public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f1303a6;
    public static final int TextAppearance_Design_COUITab = 0x7f1303a7;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x7f1303a8;
    public static final int TextAppearance_Design_Counter = 0x7f1303a9;
    public static final int TextAppearance_Design_Counter_Overflow = 0x7f1303aa;
    public static final int TextAppearance_Design_Error = 0x7f1303ab;
    public static final int TextAppearance_Design_HelperText = 0x7f1303ac;
    public static final int TextAppearance_Design_Hint = 0x7f1303ad;
    public static final int TextAppearance_Design_Placeholder = 0x7f1303ae;
    public static final int TextAppearance_Design_Prefix = 0x7f1303af;
    public static final int TextAppearance_Design_Snackbar_Message = 0x7f1303b0;
    public static final int TextAppearance_Design_Suffix = 0x7f1303b1;
    public static final int TextAppearance_Design_Tab = 0x7f1303b2;
    /**
     * The M3_Sys_Typescale names and the Material3 names below use the same size words: Body,
     * Display, Headline, Label and Title, each in Large, Medium and Small. They are still separate
     * constants with separate values; BodyLarge is 0x7f1303b3 here and 0x7f1303c4 under Material3.
     * Passing one in place of the other selects a different style.
     */
    public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 0x7f1303b3;
    public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 0x7f1303b4;
    public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 0x7f1303b5;
    public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 0x7f1303b6;
    public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 0x7f1303b7;
    public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 0x7f1303b8;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 0x7f1303b9;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 0x7f1303ba;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 0x7f1303bb;
    public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 0x7f1303bc;
    public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 0x7f1303bd;
    public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 0x7f1303be;
    public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 0x7f1303bf;
    public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 0x7f1303c0;
    public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 0x7f1303c1;
    public static final int TextAppearance_Material3_ActionBar_Subtitle = 0x7f1303c2;
    public static final int TextAppearance_Material3_ActionBar_Title = 0x7f1303c3;
    public static final int TextAppearance_Material3_BodyLarge = 0x7f1303c4;
    public static final int TextAppearance_Material3_BodyMedium = 0x7f1303c5;
    public static final int TextAppearance_Material3_BodySmall = 0x7f1303c6;
    public static final int TextAppearance_Material3_DisplayLarge = 0x7f1303c7;
    public static final int TextAppearance_Material3_DisplayMedium = 0x7f1303c8;
    public static final int TextAppearance_Material3_DisplaySmall = 0x7f1303c9;
    public static final int TextAppearance_Material3_HeadlineLarge = 0x7f1303ca;
    public static final int TextAppearance_Material3_HeadlineMedium = 0x7f1303cb;
    public static final int TextAppearance_Material3_HeadlineSmall = 0x7f1303cc;
    public static final int TextAppearance_Material3_LabelLarge = 0x7f1303cd;
    public static final int TextAppearance_Material3_LabelMedium = 0x7f1303ce;
    public static final int TextAppearance_Material3_LabelSmall = 0x7f1303cf;
    public static final int TextAppearance_Material3_MaterialTimePicker_Title = 0x7f1303d0;
    public static final int TextAppearance_Material3_SearchBar = 0x7f1303d1;
    public static final int TextAppearance_Material3_SearchView = 0x7f1303d2;
    public static final int TextAppearance_Material3_SearchView_Prefix = 0x7f1303d3;
    public static final int TextAppearance_Material3_TitleLarge = 0x7f1303d4;
    public static final int TextAppearance_Material3_TitleMedium = 0x7f1303d5;
    public static final int TextAppearance_Material3_TitleSmall = 0x7f1303d6;
    /**
     * The MaterialComponents text appearances run from 0x7f1303d7 to 0x7f1303e7. Headline1 through
     * Headline6 take six consecutive values, 0x7f1303dd to 0x7f1303e2.
     */
    public static final int TextAppearance_MaterialComponents_Badge = 0x7f1303d7;
    public static final int TextAppearance_MaterialComponents_Body1 = 0x7f1303d8;
    public static final int TextAppearance_MaterialComponents_Body2 = 0x7f1303d9;
    public static final int TextAppearance_MaterialComponents_Button = 0x7f1303da;
    public static final int TextAppearance_MaterialComponents_Caption = 0x7f1303db;
    public static final int TextAppearance_MaterialComponents_Chip = 0x7f1303dc;
    public static final int TextAppearance_MaterialComponents_Headline1 = 0x7f1303dd;
    public static final int TextAppearance_MaterialComponents_Headline2 = 0x7f1303de;
    public static final int TextAppearance_MaterialComponents_Headline3 = 0x7f1303df;
    public static final int TextAppearance_MaterialComponents_Headline4 = 0x7f1303e0;
    public static final int TextAppearance_MaterialComponents_Headline5 = 0x7f1303e1;
    public static final int TextAppearance_MaterialComponents_Headline6 = 0x7f1303e2;
    public static final int TextAppearance_MaterialComponents_Overline = 0x7f1303e3;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x7f1303e4;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x7f1303e5;
    public static final int TextAppearance_MaterialComponents_TimePicker_Title = 0x7f1303e6;
    public static final int TextAppearance_MaterialComponents_Tooltip = 0x7f1303e7;
    /**
     * The Widget_AppCompat entries close the TextAppearance_ run at 0x7f1303ea. The next value in
     * use is 0x7f1303eb on TextAppearanceLargestTitle, listed near the top of the class.
     */
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f1303e8;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f1303e9;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f1303ea;
    /**
     * The ThemeOverlay_ values start at 0x7f130484, a jump of 0x9a, which is 154, past 0x7f1303ea
     * on the previous field. From here to the end of the class the values again go up by one with
     * each field. ThemeOverlay_AppCompat_Light at 0x7f13048c is directly followed by
     * ThemeOverlay_Design_TextInputEditText at 0x7f13048d.
     */
    public static final int ThemeOverlay_AppCompat = 0x7f130484;
    public static final int ThemeOverlay_AppCompat_ActionBar = 0x7f130485;
    public static final int ThemeOverlay_AppCompat_Dark = 0x7f130486;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f130487;
    public static final int ThemeOverlay_AppCompat_DayNight = 0x7f130488;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x7f130489;
    public static final int ThemeOverlay_AppCompat_Dialog = 0x7f13048a;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x7f13048b;
    public static final int ThemeOverlay_AppCompat_Light = 0x7f13048c;
    public static final int ThemeOverlay_Design_TextInputEditText = 0x7f13048d;
    public static final int ThemeOverlay_Material3 = 0x7f13048e;
    public static final int ThemeOverlay_Material3_ActionBar = 0x7f13048f;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView = 0x7f130490;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 0x7f130491;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 0x7f130492;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 0x7f130493;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 0x7f130494;
    public static final int ThemeOverlay_Material3_BottomAppBar = 0x7f130495;
    public static final int ThemeOverlay_Material3_BottomAppBar_Legacy = 0x7f130496;
    public static final int ThemeOverlay_Material3_BottomNavigationView = 0x7f130497;
    public static final int ThemeOverlay_Material3_BottomSheetDialog = 0x7f130498;
    public static final int ThemeOverlay_Material3_Button = 0x7f130499;
    public static final int ThemeOverlay_Material3_Button_ElevatedButton = 0x7f13049a;
    public static final int ThemeOverlay_Material3_Button_IconButton = 0x7f13049b;
    public static final int ThemeOverlay_Material3_Button_IconButton_Filled = 0x7f13049c;
    public static final int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 0x7f13049d;
    public static final int ThemeOverlay_Material3_Button_TextButton = 0x7f13049e;
    public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 0x7f13049f;
    public static final int ThemeOverlay_Material3_Button_TonalButton = 0x7f1304a0;
    public static final int ThemeOverlay_Material3_Chip = 0x7f1304a1;
    public static final int ThemeOverlay_Material3_Chip_Assist = 0x7f1304a2;
    public static final int ThemeOverlay_Material3_Dark = 0x7f1304a3;
    public static final int ThemeOverlay_Material3_Dark_ActionBar = 0x7f1304a4;
    public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 0x7f1304a5;
    public static final int ThemeOverlay_Material3_DayNight_SideSheetDialog = 0x7f1304a6;
    public static final int ThemeOverlay_Material3_Dialog = 0x7f1304a7;
    public static final int ThemeOverlay_Material3_Dialog_Alert = 0x7f1304a8;
    public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 0x7f1304a9;
    /**
     * The three DynamicColors overlays, Dark, DayNight and Light, take consecutive values,
     * 0x7f1304aa to 0x7f1304ac, in the same order as their names.
     */
    public static final int ThemeOverlay_Material3_DynamicColors_Dark = 0x7f1304aa;
    public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 0x7f1304ab;
    public static final int ThemeOverlay_Material3_DynamicColors_Light = 0x7f1304ac;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 0x7f1304ad;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 0x7f1304ae;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 0x7f1304af;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 0x7f1304b0;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 0x7f1304b1;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 0x7f1304b2;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 0x7f1304b3;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 0x7f1304b4;
    public static final int ThemeOverlay_Material3_HarmonizedColors = 0x7f1304b5;
    /**
     * HarmonizedColors_Empty is a separate constant, 0x7f1304b6, one above HarmonizedColors at
     * 0x7f1304b5. A caller needs the exact name it wants, because neither value can be derived
     * from the other by code.
     */
    public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 0x7f1304b6;
    public static final int ThemeOverlay_Material3_Light = 0x7f1304b7;
    public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 0x7f1304b8;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog = 0x7f1304b9;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 0x7f1304ba;
    public static final int ThemeOverlay_Material3_MaterialCalendar = 0x7f1304bb;
    public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 0x7f1304bc;
    public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 0x7f1304bd;
    public static final int ThemeOverlay_Material3_MaterialTimePicker = 0x7f1304be;
    public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 0x7f1304bf;
    public static final int ThemeOverlay_Material3_NavigationRailView = 0x7f1304c0;
    public static final int ThemeOverlay_Material3_NavigationView = 0x7f1304c1;
    public static final int ThemeOverlay_Material3_PersonalizedColors = 0x7f1304c2;
    public static final int ThemeOverlay_Material3_Search = 0x7f1304c3;
    public static final int ThemeOverlay_Material3_SideSheetDialog = 0x7f1304c4;
    public static final int ThemeOverlay_Material3_Snackbar = 0x7f1304c5;
    public static final int ThemeOverlay_Material3_TabLayout = 0x7f1304c6;
    public static final int ThemeOverlay_Material3_TextInputEditText = 0x7f1304c7;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 0x7f1304c8;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 0x7f1304c9;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 0x7f1304ca;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 0x7f1304cb;
    public static final int ThemeOverlay_Material3_Toolbar_Surface = 0x7f1304cc;
    /**
     * ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon sorts after the
     * ThemeOverlay_Material3_ names by name, and its value, 0x7f1304cd, also comes right after
     * their last value, 0x7f1304cc. The value sequence stays unbroken across the change of prefix.
     */
    public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 0x7f1304cd;
    /**
     * The ThemeOverlay_MaterialComponents entries run from 0x7f1304ce to 0x7f1304db in single
     * steps. The AutoCompleteTextView variants keep the same order as their Material3 counterparts
     * above: FilledBox, FilledBox_Dense, OutlinedBox, OutlinedBox_Dense.
     */
    public static final int ThemeOverlay_MaterialComponents = 0x7f1304ce;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x7f1304cf;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0x7f1304d0;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0x7f1304d1;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0x7f1304d2;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 0x7f1304d3;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x7f1304d4;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x7f1304d5;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x7f1304d6;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0x7f1304d7;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0x7f1304d8;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f1304d9;
    public static final int ThemeOverlay_MaterialComponents_Dark = 0x7f1304da;
    /**
     * 0x7f1304db is the highest value in the class. The final field closes the ThemeOverlay_
     * sequence, which began at 0x7f130484 with no gaps: 0x4db minus 0x484 is 0x57, which is 87,
     * plus one gives 88 constants.
     */
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x7f1304db;
}
