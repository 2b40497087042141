/*
 * Maps style and theme names to the integer resource IDs that code passes wherever a style
 * resource is expected, such as a theme argument. Every value here has the same high half, 0x7f14.
 * In the usual Android ID layout, the top byte 0x7f marks a resource of the application package,
 * the next byte 0x14 names the type table that holds these styles, and the low 16 bits pick the
 * entry. The class has only constants and no methods, so there is no shared state and no call
 * order. Fields are ordered by name, not by number, so neighbouring fields can be far apart
 * numerically.
 */
package com.heytap.pictorial.history;

/**
 * Each field is a static final int set to a constant expression, which makes it a compile-time
 * constant that javac copies into every class that reads it. A caller compiled against one value
 * keeps that value until it is itself rebuilt. Changing a number here without recompiling its
 * readers leaves them pointing at the old entry. The plain int type also means the compiler cannot
 * tell a style ID from any other int.
 */
public final class R$style {
    /**
     * Worked decode: 0x7f1404dc splits into package byte 0x7f, type byte 0x14 and entry 0x04dc,
     * which is 1244. From here the entries rise by exactly one per field, through 0x4f6 on
     * ThemeOverrideBase.
     */
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x7f1404dc;
    public static final int ThemeOverlay_MaterialComponents_Dialog=0x7f1404dd;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x7f1404de;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x7f1404df;
    public static final int ThemeOverlay_MaterialComponents_Light=0x7f1404e0;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x7f1404e1;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x7f1404e2;
    /**
     * Centered is 0x4e3, one above the plain MaterialAlertDialog entry at 0x4e2. In this run, a
     * longer name that extends a shorter one takes the next number.
     */
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x7f1404e3;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x7f1404e4;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x7f1404e5;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x7f1404e6;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x7f1404e7;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x7f1404e8;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x7f1404e9;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x7f1404ea;
    /**
     * The TextInputEditText group takes five consecutive entries, 0x4eb through 0x4ef. The plain
     * name comes first, then the FilledBox and OutlinedBox variants, each followed by its Dense
     * form.
     */
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x7f1404eb;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x7f1404ec;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x7f1404ed;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x7f1404ee;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x7f1404ef;
    public static final int ThemeOverlay_MaterialComponents_TimePicker=0x7f1404f0;
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display=0x7f1404f1;
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText=0x7f1404f2;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary=0x7f1404f3;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x7f1404f4;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x7f1404f5;
    /**
     * This field ends the run of consecutive numbers begun at the top of the class. The next field
     * drops back to 0x3ec (1004), which is 266 below 0x4f6 (1270). Declaration order therefore
     * cannot be used to find the lowest or highest ID.
     */
    public static final int ThemeOverrideBase=0x7f1404f6;
    /**
     * The Theme_AppCompat group takes 0x3ec through 0x401. In numeric order it comes before every
     * ThemeOverlay entry above, although it is declared after them.
     */
    public static final int Theme_AppCompat=0x7f1403ec;
    public static final int Theme_AppCompat_CompactMenu=0x7f1403ed;
    public static final int Theme_AppCompat_DayNight=0x7f1403ee;
    public static final int Theme_AppCompat_DayNight_DarkActionBar=0x7f1403ef;
    public static final int Theme_AppCompat_DayNight_Dialog=0x7f1403f0;
    /**
     * Declared before Dialog_Alert and Dialog_MinWidth, yet numbered after them: 0x3f3 against
     * 0x3f1 and 0x3f2. The names sort with 'W' (0x57) ahead of '_' (0x5F), while the numbers put
     * the Dialog_ variants first. To find a neighbour by ID, sort by value, not by line.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x7f1403f3;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x7f1403f1;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x7f1403f2;
    public static final int Theme_AppCompat_DayNight_NoActionBar=0x7f1403f4;
    public static final int Theme_AppCompat_Dialog=0x7f1403f5;
    /**
     * Same pattern as the DayNight group. DialogWhenLarge is 0x3f8, after Dialog_Alert at 0x3f6
     * and Dialog_MinWidth at 0x3f7, although it is declared above them.
     */
    public static final int Theme_AppCompat_DialogWhenLarge=0x7f1403f8;
    public static final int Theme_AppCompat_Dialog_Alert=0x7f1403f6;
    public static final int Theme_AppCompat_Dialog_MinWidth=0x7f1403f7;
    public static final int Theme_AppCompat_Empty=0x7f1403f9;
    public static final int Theme_AppCompat_Light=0x7f1403fa;
    public static final int Theme_AppCompat_Light_DarkActionBar=0x7f1403fb;
    public static final int Theme_AppCompat_Light_Dialog=0x7f1403fc;
    public static final int Theme_AppCompat_Light_DialogWhenLarge=0x7f1403ff;
    public static final int Theme_AppCompat_Light_Dialog_Alert=0x7f1403fd;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x7f1403fe;
    public static final int Theme_AppCompat_Light_NoActionBar=0x7f140400;
    public static final int Theme_AppCompat_NoActionBar=0x7f140401;
    /**
     * The Theme_COUI group starts at 0x402, directly after Theme_AppCompat_NoActionBar at 0x401.
     * It runs without a break to 0x42b: 0x42b minus 0x402 is 41, giving 42 consecutive values, one
     * for each of the 42 fields declared in the group.
     */
    public static final int Theme_COUI=0x7f140402;
    public static final int Theme_COUI_ActivityDialog=0x7f140403;
    public static final int Theme_COUI_Blue=0x7f140404;
    public static final int Theme_COUI_Blue_Alert=0x7f140405;
    public static final int Theme_COUI_Blue_COUIBottomSheetDialog=0x7f140406;
    public static final int Theme_COUI_Dark=0x7f140407;
    public static final int Theme_COUI_Dark_Blue=0x7f140408;
    public static final int Theme_COUI_Dark_Green=0x7f140409;
    public static final int Theme_COUI_Dark_Orange=0x7f14040a;
    public static final int Theme_COUI_Dark_Purple=0x7f14040b;
    public static final int Theme_COUI_Dark_Red=0x7f14040c;
    public static final int Theme_COUI_Dark_Skyblue=0x7f14040d;
    public static final int Theme_COUI_Dark_Yellow=0x7f14040e;
    public static final int Theme_COUI_Dialog=0x7f14040f;
    public static final int Theme_COUI_Dialog_Alert=0x7f140410;
    public static final int Theme_COUI_Dialog_Alert_Share=0x7f140411;
    public static final int Theme_COUI_Green=0x7f140412;
    public static final int Theme_COUI_Green_Alert=0x7f140413;
    public static final int Theme_COUI_Green_COUIBottomSheetDialog=0x7f140414;
    /**
     * Light variants take 0x415 through 0x41c, mirroring the seven Dark colour variants at 0x408
     * through 0x40e. Each colour's Light and Dark entries sit a fixed 14 apart; for example, Blue
     * is 0x416 against 0x408.
     */
    public static final int Theme_COUI_Light=0x7f140415;
    public static final int Theme_COUI_Light_Blue=0x7f140416;
    public static final int Theme_COUI_Light_Green=0x7f140417;
    public static final int Theme_COUI_Light_Orange=0x7f140418;
    public static final int Theme_COUI_Light_Purple=0x7f140419;
    public static final int Theme_COUI_Light_Red=0x7f14041a;
    public static final int Theme_COUI_Light_Skyblue=0x7f14041b;
    public static final int Theme_COUI_Light_Yellow=0x7f14041c;
    public static final int Theme_COUI_Main=0x7f14041d;
    public static final int Theme_COUI_Main_Dark=0x7f14041e;
    public static final int Theme_COUI_Main_Light=0x7f14041f;
    public static final int Theme_COUI_Main_NearX=0x7f140420;
    public static final int Theme_COUI_Orange=0x7f140421;
    public static final int Theme_COUI_Orange_Alert=0x7f140422;
    public static final int Theme_COUI_Orange_COUIBottomSheetDialog=0x7f140423;
    public static final int Theme_COUI_Purple=0x7f140424;
    public static final int Theme_COUI_Red=0x7f140425;
    public static final int Theme_COUI_Red_Alert=0x7f140426;
    public static final int Theme_COUI_Red_COUIBottomSheetDialog=0x7f140427;
    public static final int Theme_COUI_Skyblue=0x7f140428;
    public static final int Theme_COUI_Yellow=0x7f140429;
    public static final int Theme_COUI_Yellow_Alert=0x7f14042a;
    public static final int Theme_COUI_Yellow_COUIBottomSheetDialog=0x7f14042b;
    /**
     * The numbers step from 0x42b straight to 0x42d here. A value cannot be found by adding one to
     * the previous field, even inside what looks like a continuous run.
     */
    public static final int Theme_Design=0x7f14042d;
    public static final int Theme_Design_BottomSheetDialog=0x7f14042e;
    public static final int Theme_Design_Light=0x7f14042f;
    public static final int Theme_Design_Light_BottomSheetDialog=0x7f140430;
    public static final int Theme_Design_Light_NoActionBar=0x7f140431;
    public static final int Theme_Design_NoActionBar=0x7f140432;
    public static final int Theme_HEYTAP_NoActionBar=0x7f140433;
    /**
     * The Material3 groups repeat the AppCompat layout. Dark_DialogWhenLarge is 0x439, after
     * Dark_Dialog_Alert at 0x437 and Dark_Dialog_MinWidth at 0x438, although it is declared before
     * them.
     */
    public static final int Theme_Material3_Dark=0x7f140434;
    public static final int Theme_Material3_Dark_BottomSheetDialog=0x7f140435;
    public static final int Theme_Material3_Dark_Dialog=0x7f140436;
    public static final int Theme_Material3_Dark_DialogWhenLarge=0x7f140439;
    public static final int Theme_Material3_Dark_Dialog_Alert=0x7f140437;
    public static final int Theme_Material3_Dark_Dialog_MinWidth=0x7f140438;
    public static final int Theme_Material3_Dark_NoActionBar=0x7f14043a;
    public static final int Theme_Material3_Dark_SideSheetDialog=0x7f14043b;
    public static final int Theme_Material3_DayNight=0x7f14043c;
    public static final int Theme_Material3_DayNight_BottomSheetDialog=0x7f14043d;
    public static final int Theme_Material3_DayNight_Dialog=0x7f14043e;
    public static final int Theme_Material3_DayNight_DialogWhenLarge=0x7f140441;
    public static final int Theme_Material3_DayNight_Dialog_Alert=0x7f14043f;
    public static final int Theme_Material3_DayNight_Dialog_MinWidth=0x7f140440;
    public static final int Theme_Material3_DayNight_NoActionBar=0x7f140442;
    public static final int Theme_Material3_DayNight_SideSheetDialog=0x7f140443;
    /**
     * The six DynamicColors entries, 0x444 through 0x449, are consecutive. Each base name is
     * followed directly by its NoActionBar form.
     */
    public static final int Theme_Material3_DynamicColors_Dark=0x7f140444;
    public static final int Theme_Material3_DynamicColors_Dark_NoActionBar=0x7f140445;
    public static final int Theme_Material3_DynamicColors_DayNight=0x7f140446;
    public static final int Theme_Material3_DynamicColors_DayNight_NoActionBar=0x7f140447;
    public static final int Theme_Material3_DynamicColors_Light=0x7f140448;
    public static final int Theme_Material3_DynamicColors_Light_NoActionBar=0x7f140449;
    public static final int Theme_Material3_Light=0x7f14044a;
    public static final int Theme_Material3_Light_BottomSheetDialog=0x7f14044b;
    public static final int Theme_Material3_Light_Dialog=0x7f14044c;
    public static final int Theme_Material3_Light_DialogWhenLarge=0x7f14044f;
    public static final int Theme_Material3_Light_Dialog_Alert=0x7f14044d;
    public static final int Theme_Material3_Light_Dialog_MinWidth=0x7f14044e;
    public static final int Theme_Material3_Light_NoActionBar=0x7f140450;
    public static final int Theme_Material3_Light_SideSheetDialog=0x7f140451;
    /**
     * Most names in the MaterialComponents group come in pairs, a style and its _Bridge form, on
     * adjacent numbers. For example, the DayNight and DayNight_Bridge fields are 0x456 and 0x457
     * minus one apart: 0x456 and 0x458, with the BottomSheetDialog variant at 0x457 between them.
     * The pairing therefore does not guarantee a step of exactly one.
     */
    public static final int Theme_MaterialComponents=0x7f140452;
    public static final int Theme_MaterialComponents_BottomSheetDialog=0x7f140453;
    public static final int Theme_MaterialComponents_Bridge=0x7f140454;
    public static final int Theme_MaterialComponents_CompactMenu=0x7f140455;
    public static final int Theme_MaterialComponents_DayNight=0x7f140456;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x7f140457;
    public static final int Theme_MaterialComponents_DayNight_Bridge=0x7f140458;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x7f140459;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x7f14045a;
    public static final int Theme_MaterialComponents_DayNight_Dialog=0x7f14045b;
    /**
     * DayNight_DialogWhenLarge is 0x463, eight above DayNight_Dialog at 0x45b. The seven
     * DayNight_Dialog_ variants, 0x45c through 0x462, take the numbers between them, although all
     * seven are declared after this line.
     */
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x7f140463;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x7f14045c;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x7f14045d;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x7f14045e;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x7f14045f;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x7f140460;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x7f140461;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x7f140462;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x7f140464;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x7f140465;
    public static final int Theme_MaterialComponents_Dialog=0x7f140466;
    /**
     * DialogWhenLarge is 0x46e, placed after the seven Dialog_ variants 0x467 through 0x46d. The
     * same eight-step offset from the plain Dialog entry, 0x466, appears again in the Light group,
     * at 0x474 and 0x47c.
     */
    public static final int Theme_MaterialComponents_DialogWhenLarge=0x7f14046e;
    public static final int Theme_MaterialComponents_Dialog_Alert=0x7f140467;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x7f140468;
    public static final int Theme_MaterialComponents_Dialog_Bridge=0x7f140469;
    public static final int Theme_MaterialComponents_Dialog_FixedSize=0x7f14046a;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x7f14046b;
    public static final int Theme_MaterialComponents_Dialog_MinWidth=0x7f14046c;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x7f14046d;
    public static final int Theme_MaterialComponents_Light=0x7f14046f;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x7f140470;
    public static final int Theme_MaterialComponents_Light_Bridge=0x7f140471;
    public static final int Theme_MaterialComponents_Light_DarkActionBar=0x7f140472;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x7f140473;
    public static final int Theme_MaterialComponents_Light_Dialog=0x7f140474;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x7f14047c;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x7f140475;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x7f140476;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x7f140477;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x7f140478;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x7f140479;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x7f14047a;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x7f14047b;
    public static final int Theme_MaterialComponents_Light_NoActionBar=0x7f14047d;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x7f14047e;
    public static final int Theme_MaterialComponents_NoActionBar=0x7f14047f;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x7f140480;
    /**
     * These three fields end the consecutive Theme_ run at 0x481, 0x482 and 0x483.
     */
    public static final int Theme_PlayMusicDemo=0x7f140481;
    public static final int Theme_Transparent=0x7f140482;
    public static final int Theme_UnifiedDistributionFramework=0x7f140483;
    /**
     * TimePickerStyle, 0x4f7, continues the sequence where ThemeOverrideBase, 0x4f6, left off much
     * earlier in the class. Numbers here follow each other across groups that are declared far
     * apart.
     */
    public static final int TimePickerStyle=0x7f1404f7;
    public static final int UnifiedTheme_FixedPanel=0x7f1404f8;
    public static final int UnifiedTransparentTheme=0x7f1404f9;
    public static final int UnifiedWebInputDialogStyle=0x7f1404fa;
    /**
     * VipAppBaseTheme, 0x4fb, is the last of the consecutive run 0x4f7 through 0x4fb. The next
     * field jumps to 0x549, and the Widget_AppCompat entries at 0x500 start three lines further
     * down.
     */
    public static final int VipAppBaseTheme=0x7f1404fb;
    /**
     * The three Widget_AppCompatSupport fields, 0x549 through 0x54b, are declared before
     * Widget_AppCompat_ because 'S' (0x53) sorts ahead of '_' (0x5F). By number, they follow
     * Widget_AppCompat_Toolbar_Button_Navigation at 0x548.
     */
    public static final int Widget_AppCompatSupport_ListPopupWindow=0x7f140549;
    public static final int Widget_AppCompatSupport_SearchView=0x7f14054a;
    public static final int Widget_AppCompatSupport_Toolbar_Button_Navigation=0x7f14054b;
    /**
     * The Widget_AppCompat group runs from 0x500 to 0x548 with no skipped values. That is 73
     * consecutive entries in all, since 0x548 minus 0x500 is 72.
     */
    public static final int Widget_AppCompat_ActionBar=0x7f140500;
    public static final int Widget_AppCompat_ActionBar_Solid=0x7f140501;
    public static final int Widget_AppCompat_ActionBar_TabBar=0x7f140502;
    public static final int Widget_AppCompat_ActionBar_TabText=0x7f140503;
    public static final int Widget_AppCompat_ActionBar_TabView=0x7f140504;
    public static final int Widget_AppCompat_ActionButton=0x7f140505;
    public static final int Widget_AppCompat_ActionButton_CloseMode=0x7f140506;
    public static final int Widget_AppCompat_ActionButton_Overflow=0x7f140507;
    public static final int Widget_AppCompat_ActionMode=0x7f140508;
    public static final int Widget_AppCompat_ActivityChooserView=0x7f140509;
    public static final int Widget_AppCompat_AutoCompleteTextView=0x7f14050a;
    public static final int Widget_AppCompat_Button=0x7f14050b;
    /**
     * ButtonBar is 0x511, after all five Button_ variants at 0x50c through 0x510, although it is
     * declared before them. The cause is the name sort: 'B' (0x42) comes before '_' (0x5F).
     */
    public static final int Widget_AppCompat_ButtonBar=0x7f140511;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x7f140512;
    public static final int Widget_AppCompat_Button_Borderless=0x7f14050c;
    public static final int Widget_AppCompat_Button_Borderless_Colored=0x7f14050d;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x7f14050e;
    public static final int Widget_AppCompat_Button_Colored=0x7f14050f;
    public static final int Widget_AppCompat_Button_Small=0x7f140510;
    public static final int Widget_AppCompat_CompoundButton_CheckBox=0x7f140513;
    public static final int Widget_AppCompat_CompoundButton_RadioButton=0x7f140514;
    public static final int Widget_AppCompat_CompoundButton_Switch=0x7f140515;
    public static final int Widget_AppCompat_DrawerArrowToggle=0x7f140516;
    public static final int Widget_AppCompat_DropDownItem_Spinner=0x7f140517;
    public static final int Widget_AppCompat_EditText=0x7f140518;
    public static final int Widget_AppCompat_ImageButton=0x7f140519;
    /**
     * Light ActionBar styles and their _Inverse forms alternate on consecutive numbers. For
     * example, Solid is 0x51b and Solid_Inverse is 0x51c, followed by TabBar at 0x51d and
     * TabBar_Inverse at 0x51e.
     */
    public static final int Widget_AppCompat_Light_ActionBar=0x7f14051a;
    public static final int Widget_AppCompat_Light_ActionBar_Solid=0x7f14051b;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x7f14051c;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x7f14051d;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x7f14051e;
    public static final int Widget_AppCompat_Light_ActionBar_TabText=0x7f14051f;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x7f140520;
    public static final int Widget_AppCompat_Light_ActionBar_TabView=0x7f140521;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x7f140522;
    public static final int Widget_AppCompat_Light_ActionButton=0x7f140523;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x7f140524;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x7f140525;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x7f140526;
    public static final int Widget_AppCompat_Light_ActivityChooserView=0x7f140527;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x7f140528;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x7f140529;
    public static final int Widget_AppCompat_Light_ListPopupWindow=0x7f14052a;
    public static final int Widget_AppCompat_Light_ListView_DropDown=0x7f14052b;
    public static final int Widget_AppCompat_Light_PopupMenu=0x7f14052c;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x7f14052d;
    public static final int Widget_AppCompat_Light_SearchView=0x7f14052e;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x7f14052f;
    public static final int Widget_AppCompat_ListMenuView=0x7f140530;
    public static final int Widget_AppCompat_ListPopupWindow=0x7f140531;
    public static final int Widget_AppCompat_ListView=0x7f140532;
    public static final int Widget_AppCompat_ListView_DropDown=0x7f140533;
    public static final int Widget_AppCompat_ListView_Menu=0x7f140534;
    public static final int Widget_AppCompat_PopupMenu=0x7f140535;
    public static final int Widget_AppCompat_PopupMenu_Overflow=0x7f140536;
    public static final int Widget_AppCompat_PopupWindow=0x7f140537;
    public static final int Widget_AppCompat_ProgressBar=0x7f140538;
    public static final int Widget_AppCompat_ProgressBar_Horizontal=0x7f140539;
    public static final int Widget_AppCompat_RatingBar=0x7f14053a;
    public static final int Widget_AppCompat_RatingBar_Indicator=0x7f14053b;
    public static final int Widget_AppCompat_RatingBar_Small=0x7f14053c;
    public static final int Widget_AppCompat_SearchView=0x7f14053d;
    public static final int Widget_AppCompat_SearchView_ActionBar=0x7f14053e;
    public static final int Widget_AppCompat_SeekBar=0x7f14053f;
    public static final int Widget_AppCompat_SeekBar_Discrete=0x7f140540;
    public static final int Widget_AppCompat_Spinner=0x7f140541;
    public static final int Widget_AppCompat_Spinner_DropDown=0x7f140542;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x7f140543;
    public static final int Widget_AppCompat_Spinner_Underlined=0x7f140544;
    public static final int Widget_AppCompat_TextView=0x7f140545;
    public static final int Widget_AppCompat_TextView_SpinnerItem=0x7f140546;
    public static final int Widget_AppCompat_Toolbar=0x7f140547;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x7f140548;
    /**
     * The Widget_COUI group starts at 0x54c, one above
     * Widget_AppCompatSupport_Toolbar_Button_Navigation at 0x54b. It continues the same numeric
     * run after the jump at that field.
     */
    public static final int Widget_COUI_AppCompatSupport_SearchView=0x7f14054c;
    public static final int Widget_COUI_AutoCompleteTextView=0x7f14054d;
    public static final int Widget_COUI_Button=0x7f14054e;
    public static final int Widget_COUI_Button_Dark=0x7f14054f;
    /**
     * 0x550, which is 1360, is the largest value among these fields. The smallest is 0x3ec on
     * Theme_AppCompat, so the entries declared here span 1004 through 1360 of the 0x14 type table.
     */
    public static final int Widget_COUI_Button_Large=0x7f140550;
}
