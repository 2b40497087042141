/*
 * Maps style names to fixed int resource identifiers, with one public static final field per
 * style, so Java code can name a style without a string lookup. There are no methods and no
 * mutable state. Every field is a compile-time constant, so javac copies its value into each class
 * that reads it, and a changed value only reaches callers that are recompiled. Values rise by one
 * from field to field, with three jumps, and all 250 of them are distinct. Such ids are meant for
 * Android APIs that take a style resource id, such as a text-appearance setter or a
 * ContextThemeWrapper.
 */
package com.heytap.pictorial.history;

// Static style resource identifiers.
public final class R$style {
    /**
     * This field starts the ShapeAppearance family. In Material Components, such styles set the
     * corner family and corner size of a component's outline. The value 2131952438 is the lowest
     * in this class, and each following field adds one until the jump before SpAppBaseTheme.
     */
    public static final int ShapeAppearance_Material3_MediumComponent = 2131952438;
    public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 2131952439;
    public static final int ShapeAppearance_Material3_SmallComponent = 2131952440;
    public static final int ShapeAppearance_Material3_Tooltip = 2131952441;
    /**
     * The MaterialComponents shape styles from here on reuse the suffixes of the Material3 ones
     * above (SmallComponent, MediumComponent, Tooltip) but carry their own ids. Picking the wrong
     * family therefore yields a different style, even though both ids are plain ints and the
     * compiler accepts either.
     */
    public static final int ShapeAppearance_MaterialComponents = 2131952442;
    public static final int ShapeAppearance_MaterialComponents_Badge = 2131952443;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2131952444;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2131952445;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2131952446;
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 2131952447;
    /**
     * The value jumps from 2131952447 to 2131952467, a step of 20, so the 19 ids in between belong
     * to no field of this class. An id computed by adding an offset to a field above would not
     * land on any constant below this point.
     */
    public static final int SpAppBaseTheme = 2131952467;
    public static final int SpaceThemeStyle = 2131952468;
    /**
     * This is the second jump: 2131952468 to 2131952470 skips exactly one id, 2131952469. From
     * here the values run in unbroken steps of one up to TextAppearanceLargestTitle. A
     * TextAppearance style sets text attributes such as size, colour and font, and is applied as a
     * text appearance rather than as a whole theme.
     */
    public static final int TextAppearance_AppCompat = 2131952470;
    public static final int TextAppearance_AppCompat_Body1 = 2131952471;
    public static final int TextAppearance_AppCompat_Body2 = 2131952472;
    public static final int TextAppearance_AppCompat_Button = 2131952473;
    public static final int TextAppearance_AppCompat_Caption = 2131952474;
    public static final int TextAppearance_AppCompat_Display1 = 2131952475;
    public static final int TextAppearance_AppCompat_Display2 = 2131952476;
    public static final int TextAppearance_AppCompat_Display3 = 2131952477;
    public static final int TextAppearance_AppCompat_Display4 = 2131952478;
    public static final int TextAppearance_AppCompat_Headline = 2131952479;
    public static final int TextAppearance_AppCompat_Inverse = 2131952480;
    public static final int TextAppearance_AppCompat_Large = 2131952481;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2131952482;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131952483;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131952484;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131952485;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131952486;
    public static final int TextAppearance_AppCompat_Medium = 2131952487;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131952488;
    public static final int TextAppearance_AppCompat_Menu = 2131952489;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131952490;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131952491;
    public static final int TextAppearance_AppCompat_Small = 2131952492;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2131952493;
    public static final int TextAppearance_AppCompat_Subhead = 2131952494;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131952495;
    public static final int TextAppearance_AppCompat_Title = 2131952496;
    /**
     * Each _Inverse variant directly follows its base style with the next id, for example Title at
     * 2131952496 and Title_Inverse at 2131952497. The pairing exists only by name and position, so
     * code must pick the variant it wants explicitly.
     */
    public static final int TextAppearance_AppCompat_Title_Inverse = 2131952497;
    public static final int TextAppearance_AppCompat_Tooltip = 2131952498;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131952499;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131952500;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131952501;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131952502;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131952503;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131952504;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131952505;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131952506;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131952507;
    public static final int TextAppearance_AppCompat_Widget_Button = 2131952508;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131952509;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131952510;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131952511;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131952512;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131952513;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131952514;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131952515;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2131952516;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131952517;
    /**
     * The COUI entries start here and continue the same run of consecutive ids. Code should refer
     * to them by field name, because the value 2131952518 only has to be unique, and that holds
     * for every field in this class.
     */
    public static final int TextAppearance_COUI = 2131952518;
    public static final int TextAppearance_COUI_AppCompatSupport_Toolbar_SubTitle = 2131952519;
    public static final int TextAppearance_COUI_AppCompatSupport_Toolbar_Title = 2131952520;
    public static final int TextAppearance_COUI_AppCompatSupport_Toolbar_Title_Panel = 2131952521;
    public static final int TextAppearance_COUI_AppCompatSupport_Toolbar_Title_Panel_Second = 2131952522;
    public static final int TextAppearance_COUI_DialogWindowTitle = 2131952523;
    public static final int TextAppearance_COUI_Inverse = 2131952524;
    public static final int TextAppearance_COUI_List_Assignment = 2131952525;
    public static final int TextAppearance_COUI_List_Assignment_End = 2131952526;
    public static final int TextAppearance_COUI_List_Assignment_End_Tiny = 2131952527;
    public static final int TextAppearance_COUI_List_Assignment_Tiny = 2131952528;
    public static final int TextAppearance_COUI_List_FocusTitle = 2131952529;
    public static final int TextAppearance_COUI_List_Title = 2131952530;
    public static final int TextAppearance_COUI_List_WarnTitle = 2131952531;
    public static final int TextAppearance_COUI_List_WarnTitle_Tiny = 2131952532;
    public static final int TextAppearance_COUI_Preference_Description = 2131952533;
    public static final int TextAppearance_COUI_Preference_Summary = 2131952534;
    public static final int TextAppearance_COUI_Toolbar_LargestTitle = 2131952535;
    public static final int TextAppearance_COUI_Toolbar_SecondTitle = 2131952536;
    public static final int TextAppearance_COUI_Widget_PopupMenu = 2131952537;
    public static final int TextAppearance_COUI_Widget_PopupMenu_Large = 2131952538;
    public static final int TextAppearance_COUI_Widget_PopupMenu_Small = 2131952539;
    public static final int TextAppearance_COUI_WindowTitle = 2131952540;
    /**
     * The notification text styles come in pairs, a plain one and a _Media variant, each with its
     * own id. Choosing the wrong member of a pair still compiles, because both are plain ints.
     */
    public static final int TextAppearance_Compat_Notification = 2131952541;
    public static final int TextAppearance_Compat_Notification_Info = 2131952542;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131952543;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131952544;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131952545;
    public static final int TextAppearance_Compat_Notification_Media = 2131952546;
    public static final int TextAppearance_Compat_Notification_Time = 2131952547;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131952548;
    public static final int TextAppearance_Compat_Notification_Title = 2131952549;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131952550;
    public static final int TextAppearance_Design_COUITab = 2131952551;
    /**
     * Because these fields are constant expressions, they can serve as case labels in a switch
     * over a style id. Two labels with the same value would be a compile error, and the distinct
     * values here keep that from happening.
     */
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131952552;
    public static final int TextAppearance_Design_Counter = 2131952553;
    public static final int TextAppearance_Design_Counter_Overflow = 2131952554;
    public static final int TextAppearance_Design_Error = 2131952555;
    public static final int TextAppearance_Design_HelperText = 2131952556;
    public static final int TextAppearance_Design_Hint = 2131952557;
    public static final int TextAppearance_Design_Placeholder = 2131952558;
    public static final int TextAppearance_Design_Prefix = 2131952559;
    public static final int TextAppearance_Design_Snackbar_Message = 2131952560;
    public static final int TextAppearance_Design_Suffix = 2131952561;
    public static final int TextAppearance_Design_Tab = 2131952562;
    /**
     * The M3_Sys_Typescale ids run from 2131952563 to 2131952577. The Material3 ids further down
     * use the same size names (BodyLarge at 2131952580 through LabelSmall at 2131952591, Title
     * sizes at 2131952596 to 2131952598) but are separate constants, so a shared name never
     * implies an equal value.
     */
    public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 2131952563;
    public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 2131952564;
    public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 2131952565;
    public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 2131952566;
    public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 2131952567;
    public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 2131952568;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 2131952569;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 2131952570;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 2131952571;
    public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 2131952572;
    public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 2131952573;
    public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 2131952574;
    public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 2131952575;
    public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 2131952576;
    public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 2131952577;
    public static final int TextAppearance_Material3_ActionBar_Subtitle = 2131952578;
    public static final int TextAppearance_Material3_ActionBar_Title = 2131952579;
    public static final int TextAppearance_Material3_BodyLarge = 2131952580;
    public static final int TextAppearance_Material3_BodyMedium = 2131952581;
    public static final int TextAppearance_Material3_BodySmall = 2131952582;
    public static final int TextAppearance_Material3_DisplayLarge = 2131952583;
    public static final int TextAppearance_Material3_DisplayMedium = 2131952584;
    public static final int TextAppearance_Material3_DisplaySmall = 2131952585;
    public static final int TextAppearance_Material3_HeadlineLarge = 2131952586;
    public static final int TextAppearance_Material3_HeadlineMedium = 2131952587;
    public static final int TextAppearance_Material3_HeadlineSmall = 2131952588;
    public static final int TextAppearance_Material3_LabelLarge = 2131952589;
    public static final int TextAppearance_Material3_LabelMedium = 2131952590;
    public static final int TextAppearance_Material3_LabelSmall = 2131952591;
    public static final int TextAppearance_Material3_MaterialTimePicker_Title = 2131952592;
    public static final int TextAppearance_Material3_SearchBar = 2131952593;
    public static final int TextAppearance_Material3_SearchView = 2131952594;
    public static final int TextAppearance_Material3_SearchView_Prefix = 2131952595;
    public static final int TextAppearance_Material3_TitleLarge = 2131952596;
    public static final int TextAppearance_Material3_TitleMedium = 2131952597;
    public static final int TextAppearance_Material3_TitleSmall = 2131952598;
    /**
     * Every field is an int, so an id of another resource type, such as a colour or layout, is
     * accepted wherever these are expected. The mistake shows only at run time, when the style
     * lookup resolves to the wrong kind of entry.
     */
    public static final int TextAppearance_MaterialComponents_Badge = 2131952599;
    public static final int TextAppearance_MaterialComponents_Body1 = 2131952600;
    public static final int TextAppearance_MaterialComponents_Body2 = 2131952601;
    public static final int TextAppearance_MaterialComponents_Button = 2131952602;
    public static final int TextAppearance_MaterialComponents_Caption = 2131952603;
    public static final int TextAppearance_MaterialComponents_Chip = 2131952604;
    public static final int TextAppearance_MaterialComponents_Headline1 = 2131952605;
    public static final int TextAppearance_MaterialComponents_Headline2 = 2131952606;
    public static final int TextAppearance_MaterialComponents_Headline3 = 2131952607;
    public static final int TextAppearance_MaterialComponents_Headline4 = 2131952608;
    public static final int TextAppearance_MaterialComponents_Headline5 = 2131952609;
    public static final int TextAppearance_MaterialComponents_Headline6 = 2131952610;
    public static final int TextAppearance_MaterialComponents_Overline = 2131952611;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131952612;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131952613;
    public static final int TextAppearance_MaterialComponents_TimePicker_Title = 2131952614;
    public static final int TextAppearance_MaterialComponents_Tooltip = 2131952615;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131952616;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131952617;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131952618;
    /**
     * This is the last id of the unbroken run. 2131952470 through 2131952619 covers 150 values,
     * matching the 150 fields from TextAppearance_AppCompat to here, so inside this stretch no id
     * is skipped.
     */
    public static final int TextAppearanceLargestTitle = 2131952619;
    /**
     * This is the third and largest jump: 2131952619 to 2131952772 is a step of 153, leaving 152
     * ids unused by this class. A ThemeOverlay style changes only some theme attributes and is
     * layered over an existing theme. It can be applied by wrapping a Context in a
     * ContextThemeWrapper with this id, or through a view's android:theme attribute.
     */
    public static final int ThemeOverlay_AppCompat = 2131952772;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2131952773;
    public static final int ThemeOverlay_AppCompat_Dark = 2131952774;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131952775;
    public static final int ThemeOverlay_AppCompat_DayNight = 2131952776;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2131952777;
    public static final int ThemeOverlay_AppCompat_Dialog = 2131952778;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131952779;
    public static final int ThemeOverlay_AppCompat_Light = 2131952780;
    public static final int ThemeOverlay_Design_TextInputEditText = 2131952781;
    public static final int ThemeOverlay_Material3 = 2131952782;
    public static final int ThemeOverlay_Material3_ActionBar = 2131952783;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView = 2131952784;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2131952785;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2131952786;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2131952787;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2131952788;
    /**
     * The _Legacy overlay gets the id one above its base overlay (2131952790 against 2131952789).
     * Nothing in this class ties the two together, so code switching between them must name each
     * constant itself.
     */
    public static final int ThemeOverlay_Material3_BottomAppBar = 2131952789;
    public static final int ThemeOverlay_Material3_BottomAppBar_Legacy = 2131952790;
    public static final int ThemeOverlay_Material3_BottomNavigationView = 2131952791;
    public static final int ThemeOverlay_Material3_BottomSheetDialog = 2131952792;
    public static final int ThemeOverlay_Material3_Button = 2131952793;
    public static final int ThemeOverlay_Material3_Button_ElevatedButton = 2131952794;
    public static final int ThemeOverlay_Material3_Button_IconButton = 2131952795;
    public static final int ThemeOverlay_Material3_Button_IconButton_Filled = 2131952796;
    public static final int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 2131952797;
    public static final int ThemeOverlay_Material3_Button_TextButton = 2131952798;
    public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2131952799;
    public static final int ThemeOverlay_Material3_Button_TonalButton = 2131952800;
    public static final int ThemeOverlay_Material3_Chip = 2131952801;
    public static final int ThemeOverlay_Material3_Chip_Assist = 2131952802;
    public static final int ThemeOverlay_Material3_Dark = 2131952803;
    public static final int ThemeOverlay_Material3_Dark_ActionBar = 2131952804;
    public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2131952805;
    public static final int ThemeOverlay_Material3_DayNight_SideSheetDialog = 2131952806;
    public static final int ThemeOverlay_Material3_Dialog = 2131952807;
    public static final int ThemeOverlay_Material3_Dialog_Alert = 2131952808;
    public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 2131952809;
    /**
     * The three DynamicColors overlays are distinct ids for dark, day-night and light. Code that
     * chooses among them at run time must map its own mode to one of these constants, since no
     * field here links them.
     */
    public static final int ThemeOverlay_Material3_DynamicColors_Dark = 2131952810;
    public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 2131952811;
    public static final int ThemeOverlay_Material3_DynamicColors_Light = 2131952812;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 2131952813;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 2131952814;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 2131952815;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 2131952816;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 2131952817;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2131952818;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 2131952819;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2131952820;
    public static final int ThemeOverlay_Material3_HarmonizedColors = 2131952821;
    public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 2131952822;
    public static final int ThemeOverlay_Material3_Light = 2131952823;
    public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2131952824;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog = 2131952825;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2131952826;
    public static final int ThemeOverlay_Material3_MaterialCalendar = 2131952827;
    public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2131952828;
    public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2131952829;
    public static final int ThemeOverlay_Material3_MaterialTimePicker = 2131952830;
    public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2131952831;
    public static final int ThemeOverlay_Material3_NavigationRailView = 2131952832;
    public static final int ThemeOverlay_Material3_NavigationView = 2131952833;
    public static final int ThemeOverlay_Material3_PersonalizedColors = 2131952834;
    public static final int ThemeOverlay_Material3_Search = 2131952835;
    public static final int ThemeOverlay_Material3_SideSheetDialog = 2131952836;
    public static final int ThemeOverlay_Material3_Snackbar = 2131952837;
    public static final int ThemeOverlay_Material3_TabLayout = 2131952838;
    public static final int ThemeOverlay_Material3_TextInputEditText = 2131952839;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2131952840;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2131952841;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2131952842;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2131952843;
    public static final int ThemeOverlay_Material3_Toolbar_Surface = 2131952844;
    public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2131952845;
    /**
     * The MaterialComponents overlays start at 2131952846 and reuse many Material3 overlay names
     * above. For example, AutoCompleteTextView_FilledBox_Dense is 2131952852 here but 2131952786
     * in the Material3 family. Each such pair is two unrelated constants.
     */
    public static final int ThemeOverlay_MaterialComponents = 2131952846;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131952847;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2131952848;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2131952849;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2131952850;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2131952851;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131952852;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131952853;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131952854;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2131952855;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2131952856;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131952857;
    public static final int ThemeOverlay_MaterialComponents_Dark = 2131952858;
    /**
     * This is the highest id here, 2131952859. From 2131952438 to 2131952859 there are 422 values,
     * of which 250 are fields and 172 are skipped. That 172 is exactly the 19 + 1 + 152 left by
     * the three jumps, so within this range no value is assigned twice.
     */
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131952859;
}
