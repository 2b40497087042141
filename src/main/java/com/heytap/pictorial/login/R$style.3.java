/*
 * Holds int identifiers for style and theme resources, one public static final field per style
 * name, so Java code can hand a style to Android APIs that take a style resource id, such as
 * setTheme, TextView.setTextAppearance or obtainStyledAttributes, without a string lookup. Every
 * field is a constant expression, so javac copies its value into each class that reads it; a
 * changed value here reaches only classes compiled again afterwards. The class has no methods and
 * no mutable state. Values rise by one inside each named group and jump between groups.
 */
package com.heytap.pictorial.login;

/**
 * Declared final and holding only static constants, so it is never subclassed or given instance
 * state; the '$' is an ordinary identifier character in Java, so R$style is the whole class name
 * as written here.
 */
public final class R$style {  
	/**
	 * ShapeAppearance group: 11 consecutive ids from 0x7f140335 through 0x7f14033f, each one
	 * greater than the line before. Android resolves a style's attributes by its number alone, so
	 * each integer must equal the id the packaged resource table gives the same name.
	 */
	public static final int ShapeAppearance_Material3_LargeComponent=0x7f140335;
    public static final int ShapeAppearance_Material3_MediumComponent=0x7f140336;
    public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator=0x7f140337;
    public static final int ShapeAppearance_Material3_SmallComponent=0x7f140338;
    public static final int ShapeAppearance_Material3_Tooltip=0x7f140339;
    public static final int ShapeAppearance_MaterialComponents=0x7f14033a;
    public static final int ShapeAppearance_MaterialComponents_Badge=0x7f14033b;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x7f14033c;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x7f14033d;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x7f14033e;
    public static final int ShapeAppearance_MaterialComponents_Tooltip=0x7f14033f;
    /**
     * Numbering jumps from 0x7f14033f to 0x7f140353 here, and 0x7f140354 follows; these two ids
     * share only the 0x7f14 prefix with the shape group above, a prefix every field in this class
     * carries.
     */
    public static final int SpAppBaseTheme = 0x7f140353;
    public static final int SpaceThemeStyle = 0x7f140354;

    /**
     * Sits before the TextAppearance block, but its value 0x7f1403eb is one past that block's last
     * entry, 0x7f1403ea, so source order here does not follow numeric order; anything that sorts
     * or scans these constants has to go by value, not by position.
     */
    public static final int TextAppearanceLargestTitle  = 0x7f1403eb;
	/**
	 * Start of the TextAppearance run: 149 consecutive ids from 0x7f140356 to 0x7f1403ea. For
	 * example, Body1 is 0x7f140356 + 1 = 0x7f140357 and Display4 is 0x7f140356 + 8 = 0x7f14035e.
	 * No field in this class holds 0x7f140355, the value between SpaceThemeStyle and this line.
	 */
	public static final int TextAppearance_AppCompat=0x7f140356;
    public static final int TextAppearance_AppCompat_Body1=0x7f140357;
    public static final int TextAppearance_AppCompat_Body2=0x7f140358;
    public static final int TextAppearance_AppCompat_Button=0x7f140359;
    public static final int TextAppearance_AppCompat_Caption=0x7f14035a;
    public static final int TextAppearance_AppCompat_Display1=0x7f14035b;
    public static final int TextAppearance_AppCompat_Display2=0x7f14035c;
    public static final int TextAppearance_AppCompat_Display3=0x7f14035d;
    public static final int TextAppearance_AppCompat_Display4=0x7f14035e;
    public static final int TextAppearance_AppCompat_Headline=0x7f14035f;
    public static final int TextAppearance_AppCompat_Inverse=0x7f140360;
    public static final int TextAppearance_AppCompat_Large=0x7f140361;
    public static final int TextAppearance_AppCompat_Large_Inverse=0x7f140362;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x7f140363;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x7f140364;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x7f140365;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x7f140366;
    public static final int TextAppearance_AppCompat_Medium=0x7f140367;
    public static final int TextAppearance_AppCompat_Medium_Inverse=0x7f140368;
    public static final int TextAppearance_AppCompat_Menu=0x7f140369;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x7f14036a;
    public static final int TextAppearance_AppCompat_SearchResult_Title=0x7f14036b;
    public static final int TextAppearance_AppCompat_Small=0x7f14036c;
    public static final int TextAppearance_AppCompat_Small_Inverse=0x7f14036d;
    public static final int TextAppearance_AppCompat_Subhead=0x7f14036e;
    public static final int TextAppearance_AppCompat_Subhead_Inverse=0x7f14036f;
    public static final int TextAppearance_AppCompat_Title=0x7f140370;
    public static final int TextAppearance_AppCompat_Title_Inverse=0x7f140371;
    public static final int TextAppearance_AppCompat_Tooltip=0x7f140372;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x7f140373;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x7f140374;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x7f140375;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x7f140376;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x7f140377;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x7f140378;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x7f140379;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x7f14037a;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x7f14037b;
    public static final int TextAppearance_AppCompat_Widget_Button=0x7f14037c;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x7f14037d;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x7f14037e;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x7f14037f;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x7f140380;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x7f140381;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x7f140382;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x7f140383;
    public static final int TextAppearance_AppCompat_Widget_Switch=0x7f140384;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x7f140385;
    /**
     * COUI text appearances continue the run with no gap: SpinnerItem above is 0x7f140385 and this
     * entry is 0x7f140386. The group ends at TextAppearance_COUI_WindowTitle, 0x7f14039c, for 23
     * entries.
     */
    public static final int TextAppearance_COUI=0x7f140386;
    public static final int TextAppearance_COUI_AppCompatSupport_Toolbar_SubTitle=0x7f140387;
    public static final int TextAppearance_COUI_AppCompatSupport_Toolbar_Title=0x7f140388;
    public static final int TextAppearance_COUI_AppCompatSupport_Toolbar_Title_Panel=0x7f140389;
    public static final int TextAppearance_COUI_AppCompatSupport_Toolbar_Title_Panel_Second=0x7f14038a;
    public static final int TextAppearance_COUI_DialogWindowTitle=0x7f14038b;
    public static final int TextAppearance_COUI_Inverse=0x7f14038c;
    public static final int TextAppearance_COUI_List_Assignment=0x7f14038d;
    public static final int TextAppearance_COUI_List_Assignment_End=0x7f14038e;
    public static final int TextAppearance_COUI_List_Assignment_End_Tiny=0x7f14038f;
    public static final int TextAppearance_COUI_List_Assignment_Tiny=0x7f140390;
    public static final int TextAppearance_COUI_List_FocusTitle=0x7f140391;
    public static final int TextAppearance_COUI_List_Title=0x7f140392;
    public static final int TextAppearance_COUI_List_WarnTitle=0x7f140393;
    public static final int TextAppearance_COUI_List_WarnTitle_Tiny=0x7f140394;
    public static final int TextAppearance_COUI_Preference_Description=0x7f140395;
    public static final int TextAppearance_COUI_Preference_Summary=0x7f140396;
    public static final int TextAppearance_COUI_Toolbar_LargestTitle=0x7f140397;
    public static final int TextAppearance_COUI_Toolbar_SecondTitle=0x7f140398;
    public static final int TextAppearance_COUI_Widget_PopupMenu=0x7f140399;
    public static final int TextAppearance_COUI_Widget_PopupMenu_Large=0x7f14039a;
    public static final int TextAppearance_COUI_Widget_PopupMenu_Small=0x7f14039b;
    public static final int TextAppearance_COUI_WindowTitle=0x7f14039c;
    /**
     * Notification text appearances take 10 ids, 0x7f14039d to 0x7f1403a6. Each _Media variant
     * sits right after its plain counterpart, for example Info 0x7f14039e and then Info_Media
     * 0x7f14039f. The exception is Notification_Media at 0x7f1403a2, which follows Line2_Media
     * rather than this entry.
     */
    public static final int TextAppearance_Compat_Notification=0x7f14039d;
    public static final int TextAppearance_Compat_Notification_Info=0x7f14039e;
    public static final int TextAppearance_Compat_Notification_Info_Media=0x7f14039f;
    public static final int TextAppearance_Compat_Notification_Line2=0x7f1403a0;
    public static final int TextAppearance_Compat_Notification_Line2_Media=0x7f1403a1;
    public static final int TextAppearance_Compat_Notification_Media=0x7f1403a2;
    public static final int TextAppearance_Compat_Notification_Time=0x7f1403a3;
    public static final int TextAppearance_Compat_Notification_Time_Media=0x7f1403a4;
    public static final int TextAppearance_Compat_Notification_Title=0x7f1403a5;
    public static final int TextAppearance_Compat_Notification_Title_Media=0x7f1403a6;
    public static final int TextAppearance_Design_COUITab=0x7f1403a7;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x7f1403a8;
    public static final int TextAppearance_Design_Counter=0x7f1403a9;
    public static final int TextAppearance_Design_Counter_Overflow=0x7f1403aa;
    public static final int TextAppearance_Design_Error=0x7f1403ab;
    public static final int TextAppearance_Design_HelperText=0x7f1403ac;
    public static final int TextAppearance_Design_Hint=0x7f1403ad;
    public static final int TextAppearance_Design_Placeholder=0x7f1403ae;
    public static final int TextAppearance_Design_Prefix=0x7f1403af;
    public static final int TextAppearance_Design_Snackbar_Message=0x7f1403b0;
    public static final int TextAppearance_Design_Suffix=0x7f1403b1;
    public static final int TextAppearance_Design_Tab=0x7f1403b2;
    /**
     * M3_Sys_Typescale ids: 15 values from 0x7f1403b3 to 0x7f1403c1, ordered Body, Display,
     * Headline, Label, Title, with Large, Medium, Small inside each. A size's place is therefore
     * its offset from 0x7f1403b3 modulo 3; for example, TitleSmall is 0x7f1403b3 + 14 =
     * 0x7f1403c1, and 14 mod 3 = 2 marks Small.
     */
    public static final int TextAppearance_M3_Sys_Typescale_BodyLarge=0x7f1403b3;
    public static final int TextAppearance_M3_Sys_Typescale_BodyMedium=0x7f1403b4;
    public static final int TextAppearance_M3_Sys_Typescale_BodySmall=0x7f1403b5;
    public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge=0x7f1403b6;
    public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium=0x7f1403b7;
    public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall=0x7f1403b8;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge=0x7f1403b9;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium=0x7f1403ba;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall=0x7f1403bb;
    public static final int TextAppearance_M3_Sys_Typescale_LabelLarge=0x7f1403bc;
    public static final int TextAppearance_M3_Sys_Typescale_LabelMedium=0x7f1403bd;
    public static final int TextAppearance_M3_Sys_Typescale_LabelSmall=0x7f1403be;
    public static final int TextAppearance_M3_Sys_Typescale_TitleLarge=0x7f1403bf;
    public static final int TextAppearance_M3_Sys_Typescale_TitleMedium=0x7f1403c0;
    public static final int TextAppearance_M3_Sys_Typescale_TitleSmall=0x7f1403c1;
    /**
     * Material3 text appearances span 21 ids, 0x7f1403c2 to 0x7f1403d6. Extra entries such as
     * MaterialTimePicker_Title and the SearchBar and SearchView ones sit between LabelSmall and
     * TitleLarge. That breaks the Large, Medium, Small offset pattern of the M3_Sys_Typescale
     * group, so no arithmetic maps a size to an id here.
     */
    public static final int TextAppearance_Material3_ActionBar_Subtitle=0x7f1403c2;
    public static final int TextAppearance_Material3_ActionBar_Title=0x7f1403c3;
    public static final int TextAppearance_Material3_BodyLarge=0x7f1403c4;
    public static final int TextAppearance_Material3_BodyMedium=0x7f1403c5;
    public static final int TextAppearance_Material3_BodySmall=0x7f1403c6;
    public static final int TextAppearance_Material3_DisplayLarge=0x7f1403c7;
    public static final int TextAppearance_Material3_DisplayMedium=0x7f1403c8;
    public static final int TextAppearance_Material3_DisplaySmall=0x7f1403c9;
    public static final int TextAppearance_Material3_HeadlineLarge=0x7f1403ca;
    public static final int TextAppearance_Material3_HeadlineMedium=0x7f1403cb;
    public static final int TextAppearance_Material3_HeadlineSmall=0x7f1403cc;
    public static final int TextAppearance_Material3_LabelLarge=0x7f1403cd;
    public static final int TextAppearance_Material3_LabelMedium=0x7f1403ce;
    public static final int TextAppearance_Material3_LabelSmall=0x7f1403cf;
    public static final int TextAppearance_Material3_MaterialTimePicker_Title=0x7f1403d0;
    public static final int TextAppearance_Material3_SearchBar=0x7f1403d1;
    public static final int TextAppearance_Material3_SearchView=0x7f1403d2;
    public static final int TextAppearance_Material3_SearchView_Prefix=0x7f1403d3;
    public static final int TextAppearance_Material3_TitleLarge=0x7f1403d4;
    public static final int TextAppearance_Material3_TitleMedium=0x7f1403d5;
    public static final int TextAppearance_Material3_TitleSmall=0x7f1403d6;
    /**
     * MaterialComponents text appearances take 17 ids, 0x7f1403d7 to 0x7f1403e7. Headline1 through
     * Headline6 are consecutive, so HeadlineN equals 0x7f1403dc + N; for example, Headline6 is
     * 0x7f1403dc + 6 = 0x7f1403e2.
     */
    public static final int TextAppearance_MaterialComponents_Badge=0x7f1403d7;
    public static final int TextAppearance_MaterialComponents_Body1=0x7f1403d8;
    public static final int TextAppearance_MaterialComponents_Body2=0x7f1403d9;
    public static final int TextAppearance_MaterialComponents_Button=0x7f1403da;
    public static final int TextAppearance_MaterialComponents_Caption=0x7f1403db;
    public static final int TextAppearance_MaterialComponents_Chip=0x7f1403dc;
    public static final int TextAppearance_MaterialComponents_Headline1=0x7f1403dd;
    public static final int TextAppearance_MaterialComponents_Headline2=0x7f1403de;
    public static final int TextAppearance_MaterialComponents_Headline3=0x7f1403df;
    public static final int TextAppearance_MaterialComponents_Headline4=0x7f1403e0;
    public static final int TextAppearance_MaterialComponents_Headline5=0x7f1403e1;
    public static final int TextAppearance_MaterialComponents_Headline6=0x7f1403e2;
    public static final int TextAppearance_MaterialComponents_Overline=0x7f1403e3;
    public static final int TextAppearance_MaterialComponents_Subtitle1=0x7f1403e4;
    public static final int TextAppearance_MaterialComponents_Subtitle2=0x7f1403e5;
    public static final int TextAppearance_MaterialComponents_TimePicker_Title=0x7f1403e6;
    public static final int TextAppearance_MaterialComponents_Tooltip=0x7f1403e7;
    /**
     * These three entries end the TextAppearance run at 0x7f1403ea; the next value, 0x7f1403eb,
     * belongs to TextAppearanceLargestTitle near the top of the class.
     */
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x7f1403e8;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x7f1403e9;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x7f1403ea;

    /**
     * ThemeOverlay run: 86 consecutive ids from 0x7f140484 to 0x7f1404d9, reached by a jump from
     * 0x7f1403eb. An overlay id is applied on top of an existing theme, for example through
     * ContextThemeWrapper or Theme.applyStyle. Because every field here is a plain int, passing an
     * overlay id where a text appearance id is expected still compiles but applies the wrong kind
     * of style.
     */
    public static final int ThemeOverlay_AppCompat=0x7f140484;
    public static final int ThemeOverlay_AppCompat_ActionBar=0x7f140485;
    public static final int ThemeOverlay_AppCompat_Dark=0x7f140486;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x7f140487;
    public static final int ThemeOverlay_AppCompat_DayNight=0x7f140488;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x7f140489;
    public static final int ThemeOverlay_AppCompat_Dialog=0x7f14048a;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x7f14048b;
    public static final int ThemeOverlay_AppCompat_Light=0x7f14048c;
    public static final int ThemeOverlay_Design_TextInputEditText=0x7f14048d;
    /**
     * Material3 overlays begin at 0x7f14048e, ten past ThemeOverlay_AppCompat, and run to
     * ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon at 0x7f1404cd. That last name does not
     * start with ThemeOverlay_Material3_, yet its value still falls inside this span.
     */
    public static final int ThemeOverlay_Material3=0x7f14048e;
    public static final int ThemeOverlay_Material3_ActionBar=0x7f14048f;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView=0x7f140490;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox=0x7f140491;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense=0x7f140492;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox=0x7f140493;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense=0x7f140494;
    public static final int ThemeOverlay_Material3_BottomAppBar=0x7f140495;
    public static final int ThemeOverlay_Material3_BottomAppBar_Legacy=0x7f140496;
    public static final int ThemeOverlay_Material3_BottomNavigationView=0x7f140497;
    public static final int ThemeOverlay_Material3_BottomSheetDialog=0x7f140498;
    public static final int ThemeOverlay_Material3_Button=0x7f140499;
	/**
	 * The Button overlays hold eight ids, 0x7f140499 to 0x7f1404a0. Each longer name follows its
	 * shorter prefix, for example IconButton_Filled at 0x7f14049c and then IconButton_Filled_Tonal
	 * at 0x7f14049d.
	 */
	public static final int ThemeOverlay_Material3_Button_ElevatedButton=0x7f14049a;
    public static final int ThemeOverlay_Material3_Button_IconButton=0x7f14049b;
    public static final int ThemeOverlay_Material3_Button_IconButton_Filled=0x7f14049c;
    public static final int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal=0x7f14049d;
    public static final int ThemeOverlay_Material3_Button_TextButton=0x7f14049e;
    public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar=0x7f14049f;
    public static final int ThemeOverlay_Material3_Button_TonalButton=0x7f1404a0;
	/**
	 * Chip overlays take 0x7f1404a1 and 0x7f1404a2, directly after TonalButton at 0x7f1404a0.
	 */
	public static final int ThemeOverlay_Material3_Chip=0x7f1404a1;
    public static final int ThemeOverlay_Material3_Chip_Assist=0x7f1404a2;
    public static final int ThemeOverlay_Material3_Dark=0x7f1404a3;
    public static final int ThemeOverlay_Material3_Dark_ActionBar=0x7f1404a4;
    public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog=0x7f1404a5;
    public static final int ThemeOverlay_Material3_DayNight_SideSheetDialog=0x7f1404a6;
    public static final int ThemeOverlay_Material3_Dialog=0x7f1404a7;
    public static final int ThemeOverlay_Material3_Dialog_Alert=0x7f1404a8;
    public static final int ThemeOverlay_Material3_Dialog_Alert_Framework=0x7f1404a9;
    /**
     * The three DynamicColors overlays are consecutive: Dark is 0x7f1404aa, DayNight 0x7f1404ab
     * and Light 0x7f1404ac. Nothing in this class maps a mode to an id, so code that chooses among
     * them names each constant itself.
     */
    public static final int ThemeOverlay_Material3_DynamicColors_Dark=0x7f1404aa;
    public static final int ThemeOverlay_Material3_DynamicColors_DayNight=0x7f1404ab;
    public static final int ThemeOverlay_Material3_DynamicColors_Light=0x7f1404ac;
    /**
     * ExtendedFloatingActionButton and FloatingActionButton overlays use the same Primary,
     * Secondary, Surface, Tertiary order, four apart. For example, FloatingActionButton_Primary
     * 0x7f1404b1 = ExtendedFloatingActionButton_Primary 0x7f1404ad + 4.
     */
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary=0x7f1404ad;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary=0x7f1404ae;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface=0x7f1404af;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary=0x7f1404b0;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Primary=0x7f1404b1;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary=0x7f1404b2;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Surface=0x7f1404b3;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary=0x7f1404b4;
    public static final int ThemeOverlay_Material3_HarmonizedColors=0x7f1404b5;
    public static final int ThemeOverlay_Material3_HarmonizedColors_Empty=0x7f1404b6;
    public static final int ThemeOverlay_Material3_Light=0x7f1404b7;
    public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework=0x7f1404b8;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog=0x7f1404b9;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered=0x7f1404ba;
    public static final int ThemeOverlay_Material3_MaterialCalendar=0x7f1404bb;
    public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen=0x7f1404bc;
    public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton=0x7f1404bd;
    public static final int ThemeOverlay_Material3_MaterialTimePicker=0x7f1404be;
    public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText=0x7f1404bf;
    public static final int ThemeOverlay_Material3_NavigationRailView=0x7f1404c0;
    public static final int ThemeOverlay_Material3_NavigationView=0x7f1404c1;
    public static final int ThemeOverlay_Material3_PersonalizedColors=0x7f1404c2;
    public static final int ThemeOverlay_Material3_Search=0x7f1404c3;
    public static final int ThemeOverlay_Material3_SideSheetDialog=0x7f1404c4;
    public static final int ThemeOverlay_Material3_Snackbar=0x7f1404c5;
    public static final int ThemeOverlay_Material3_TabLayout=0x7f1404c6;
    public static final int ThemeOverlay_Material3_TextInputEditText=0x7f1404c7;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox=0x7f1404c8;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense=0x7f1404c9;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox=0x7f1404ca;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense=0x7f1404cb;
    public static final int ThemeOverlay_Material3_Toolbar_Surface=0x7f1404cc;
    public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon=0x7f1404cd;
    /**
     * MaterialComponents overlays close the class with 12 ids, 0x7f1404ce to 0x7f1404d9. The
     * AutoCompleteTextView variants repeat the FilledBox, FilledBox_Dense, OutlinedBox,
     * OutlinedBox_Dense order of the Material3 ones at 0x7f140491 to 0x7f140494.
     */
    public static final int ThemeOverlay_MaterialComponents=0x7f1404ce;
    public static final int ThemeOverlay_MaterialComponents_ActionBar=0x7f1404cf;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x7f1404d0;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x7f1404d1;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x7f1404d2;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x7f1404d3;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x7f1404d4;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x7f1404d5;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x7f1404d6;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x7f1404d7;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x7f1404d8;
    /**
     * At 0x7f1404d9 this is the highest value in the class. The similarly named
     * ThemeOverlay_Material3_BottomSheetDialog is 0x7f140498 and
     * ThemeOverlay_Material3_DayNight_BottomSheetDialog is 0x7f1404a5, so these are three distinct
     * ids for three distinct styles.
     */
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x7f1404d9;
}
