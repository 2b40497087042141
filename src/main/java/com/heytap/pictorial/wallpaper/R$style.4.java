/*
 * Maps style resource names to integer identifiers, one public static final int per style, so Java
 * code can name a style by an int constant instead of looking it up by its name string. Each
 * constant is the style name with its dots written as underscores, so
 * TextAppearance_AppCompat_Body1 stands for the style TextAppearance.AppCompat.Body1. The class
 * has no methods and no mutable state, so no call order applies; members are only ever read. Every
 * field is a constant variable, so javac copies its value into each class that reads it, and a
 * caller keeps the values it was compiled against until it is recompiled.
 */
package com.heytap.pictorial.wallpaper;

/**
 * Declared final, so no subclass can add or hide constants. With no constructor written, Java
 * supplies a public no-argument one, but an instance would carry nothing, since every field is
 * static.
 */
public final class R$style {
    /**
     * The first eight constants form one contiguous run, 0x7f130338 through 0x7f13033f, rising by
     * one per declaration. Compare these values only for equality and use the names, because a
     * number next to a declared value need not belong to any constant in this class.
     */
    public static final int ShapeAppearance_Material3_SmallComponent = 0x7f130338;
    /**
     * Because these are constant variables, they can serve as case labels in a switch over a style
     * ID, which a non-final or computed field could not.
     */
    public static final int ShapeAppearance_Material3_Tooltip = 0x7f130339;
    /**
     * Follows ShapeAppearance_Material3_Tooltip because at the first differing character the digit
     * 3 (0x33) sorts before C (0x43). It also precedes its own _Badge variant, so a base name and
     * its suffixed forms sit together with neighbouring values.
     */
    public static final int ShapeAppearance_MaterialComponents = 0x7f13033a;
    public static final int ShapeAppearance_MaterialComponents_Badge = 0x7f13033b;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x7f13033c;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x7f13033d;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x7f13033e;
    /**
     * Ends the first run at 0x7f13033f. The next declared value, 0x7f130353 on SpAppBaseTheme, is
     * 0x14 (20) higher, so the 19 values 0x7f130340 through 0x7f130352 name nothing in this class.
     */
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 0x7f13033f;
    /**
     * Declared before SpaceThemeStyle because names are ordered case-sensitively: after the shared
     * Sp, uppercase A (0x41) sorts before lowercase a (0x61). The values rise in the same order,
     * 0x7f130353 then 0x7f130354.
     */
    public static final int SpAppBaseTheme = 0x7f130353;
    /**
     * Value 0x7f130355 is skipped after this one: the next constant in value order,
     * TextAppearance_AppCompat, holds 0x7f130356.
     */
    public static final int SpaceThemeStyle = 0x7f130354;
    /**
     * Breaks the match between declaration order and value order. By name it comes before every
     * TextAppearance_ constant, since L (0x4C) sorts before underscore (0x5F). Its value,
     * 0x7f1303eb, is instead one above TextAppearance_Widget_AppCompat_Toolbar_Title at
     * 0x7f1303ea, the largest TextAppearance_ value. Sorting these constants by name and sorting
     * them by value therefore give different sequences for this entry.
     */
    public static final int TextAppearanceLargestTitle = 0x7f1303eb;
    /**
     * Starts the longest contiguous run: 149 constants from 0x7f130356 to 0x7f1303ea, because
     * 0x3ea minus 0x356 is 0x94, or 148 steps, plus the first value. Within the run each
     * declaration adds one. A name that is a prefix of another, such as TextAppearance_AppCompat
     * before TextAppearance_AppCompat_Body1, comes first and gets the smaller value.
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
    /**
     * Inverse follows Headline and precedes Large by plain letter order (H, I, L). That is why
     * _Inverse sits here while Large_Inverse further down stays attached to Large.
     */
    public static final int TextAppearance_AppCompat_Inverse = 0x7f130360;
    public static final int TextAppearance_AppCompat_Large = 0x7f130361;
    public static final int TextAppearance_AppCompat_Large_Inverse = 0x7f130362;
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
     * Comes right after TextAppearance_COUI_WindowTitle (0x7f13039c) with 0x7f13039d because the
     * ordering is case-sensitive. In COUI versus Compat the second letters are uppercase O (0x4F)
     * and lowercase o (0x6F), so every COUI name sorts first.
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
    /**
     * Precedes CollapsingToolbar for the same case-sensitive reason: after the shared C, uppercase
     * O (0x4F) in COUITab sorts before lowercase o (0x6F) in Collapsing.
     */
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
     * Begins fifteen M3_Sys_Typescale constants, 0x7f1303b3 through 0x7f1303c1: five roles (Body,
     * Display, Headline, Label, Title) with three sizes each. Within a role the sizes appear as
     * Large, Medium, Small, which is their letter order and not an order of size.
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
    /**
     * The Material3 group follows the M3 group because after the shared M the digit 3 (0x33) sorts
     * before lowercase a (0x61). Material3 therefore starts at 0x7f1303c2, one past the last M3
     * value.
     */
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
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f1303e8;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f1303e9;
    /**
     * Largest TextAppearance_ value, 0x7f1303ea. The out-of-order TextAppearanceLargestTitle takes
     * the next one, 0x7f1303eb.
     */
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f1303ea;
    /**
     * Starts the ThemeOverlay run at 0x7f130484, which is 0x99 (153) above 0x7f1303eb, so no
     * constant here uses 0x7f1303ec through 0x7f130483. The run stays contiguous up to 0x7f1304e0:
     * 0xe0 minus 0x84 is 0x5c, or 92 steps, which gives 93 constants.
     */
    public static final int ThemeOverlay_AppCompat = 0x7f130484;
    public static final int ThemeOverlay_AppCompat_ActionBar = 0x7f130485;
    public static final int ThemeOverlay_AppCompat_Dark = 0x7f130486;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f130487;
    /**
     * Placed after the two Dark entries because Dark and DayNight share Da and then r (0x72) sorts
     * before y (0x79). Dark therefore gets 0x7f130486 and 0x7f130487, and DayNight gets
     * 0x7f130488.
     */
    public static final int ThemeOverlay_AppCompat_DayNight = 0x7f130488;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x7f130489;
    public static final int ThemeOverlay_AppCompat_Dialog = 0x7f13048a;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x7f13048b;
    public static final int ThemeOverlay_AppCompat_Light = 0x7f13048c;
    public static final int ThemeOverlay_Design_TextInputEditText = 0x7f13048d;
    /**
     * Begins 63 Material3 overlay constants, 0x7f13048e through 0x7f1304cc. The bare name comes
     * first, before any suffixed form, and takes the lowest value of the group.
     */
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
    /**
     * Extends the previous name with _Tonal, so it sorts immediately after Filled and takes the
     * next value, 0x7f13049d after 0x7f13049c, before TextButton.
     */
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
     * Extends the previous name with _Empty, so it sorts right after it and takes the next value,
     * 0x7f1304b6 after 0x7f1304b5.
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
     * Sits between the Material3_ and MaterialComponents_ groups because at the first differing
     * character the digit 3 (0x33) sorts before A (0x41), which sorts before C (0x43).
     */
    public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 0x7f1304cd;
    /**
     * Starts the MaterialComponents overlay group at 0x7f1304ce. Its 19 entries, ending at
     * 0x7f1304e0, continue the same one-step run, since 0xe0 minus 0xce is 0x12, or 18 steps, plus
     * the first value.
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
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x7f1304db;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 0x7f1304dc;
    public static final int ThemeOverlay_MaterialComponents_Dialog = 0x7f1304dd;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f1304de;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x7f1304df;
    /**
     * Last and largest value in the class, 0x7f1304e0. Across the 253 constants (8, 2, 1, 149 and
     * 93 in the runs above) every value is distinct, so within this class each number maps back to
     * exactly one name.
     */
    public static final int ThemeOverlay_MaterialComponents_Light = 0x7f1304e0;
}
