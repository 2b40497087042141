/*
 * Maps style and theme names to the int resource IDs that Android code passes wherever a style
 * resource ID is expected, such as Context.setTheme or a view's defStyleRes argument. The class
 * holds only public static final int fields with hexadecimal literal initializers. Every field is
 * therefore a compile-time constant that Java copies into each class that reads it, so a changed
 * value reaches those classes only when they are rebuilt. The fields are declared in plain
 * character-code order of their names. The IDs are numbered as if the underscore sorted before
 * letters, so neighbouring lines can carry numbers that are not adjacent.
 */
package com.heytap.pictorial.wallpaper;

// Constant integer IDs for the theme and widget style resources.
public final class R$style {
	/**
	 * The ThemeOverlay_ names hold one unbroken run of IDs, from 0x7f1304e1 here to 0x7f1304f5 on
	 * the last ThemeOverlay_ line: 21 lines and 21 values, each one greater than the line before.
	 */
	public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x7f1304e1;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x7f1304e2;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x7f1304e3;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x7f1304e4;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x7f1304e5;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x7f1304e6;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x7f1304e7;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x7f1304e8;
	public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x7f1304e9;
	public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x7f1304ea;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x7f1304eb;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x7f1304ec;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x7f1304ed;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x7f1304ee;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x7f1304ef;
	public static final int ThemeOverlay_MaterialComponents_TimePicker=0x7f1304f0;
	public static final int ThemeOverlay_MaterialComponents_TimePicker_Display=0x7f1304f1;
	public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText=0x7f1304f2;
	public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary=0x7f1304f3;
	public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x7f1304f4;
	public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x7f1304f5;
	/**
	 * This continues the run at 0x7f1304f6, right after 0x7f1304f5. "ThemeOverl" sorts before
	 * "ThemeOverr" under both orderings, because 'l' comes before 'r', so the declaration order
	 * and the number order agree here.
	 */
	public static final int ThemeOverrideBase=0x7f1304f6;
	/**
	 * The value drops to 0x7f1303ec, below every ID above. In the ID numbering the underscore
	 * sorts before letters, so "Theme_" comes before "ThemeO" and this block gets the lower
	 * numbers. In declaration order '_' (code 0x5F) comes after 'O' (code 0x4F), which is why the
	 * block is declared here.
	 */
	public static final int Theme_AppCompat=0x7f1303ec;
	public static final int Theme_AppCompat_CompactMenu=0x7f1303ed;
	public static final int Theme_AppCompat_DayNight=0x7f1303ee;
	public static final int Theme_AppCompat_DayNight_DarkActionBar=0x7f1303ef;
	public static final int Theme_AppCompat_DayNight_Dialog=0x7f1303f0;
	/**
	 * Here the two orderings disagree. By character code 'W' (0x57) is less than '_' (0x5F), so
	 * DialogWhenLarge is declared before Dialog_Alert and Dialog_MinWidth. The IDs follow the
	 * other order: Dialog_Alert is 0x7f1303f1, Dialog_MinWidth is 0x7f1303f2 and DialogWhenLarge
	 * is 0x7f1303f3. Do not assume the values rise line by line.
	 */
	public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x7f1303f3;
	public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x7f1303f1;
	public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x7f1303f2;
	public static final int Theme_AppCompat_DayNight_NoActionBar=0x7f1303f4;
	public static final int Theme_AppCompat_Dialog=0x7f1303f5;
	/**
	 * The same swap occurs without DayNight. Dialog is 0x7f1303f5 and DialogWhenLarge jumps to
	 * 0x7f1303f8, leaving 0x7f1303f6 and 0x7f1303f7 for Dialog_Alert and Dialog_MinWidth on the
	 * next two lines.
	 */
	public static final int Theme_AppCompat_DialogWhenLarge=0x7f1303f8;
	public static final int Theme_AppCompat_Dialog_Alert=0x7f1303f6;
	public static final int Theme_AppCompat_Dialog_MinWidth=0x7f1303f7;
	public static final int Theme_AppCompat_Empty=0x7f1303f9;
	public static final int Theme_AppCompat_Light=0x7f1303fa;
	public static final int Theme_AppCompat_Light_DarkActionBar=0x7f1303fb;
	public static final int Theme_AppCompat_Light_Dialog=0x7f1303fc;
	/**
	 * The Light variant repeats the pattern. Dialog is 0x7f1303fc, DialogWhenLarge is 0x7f1303ff,
	 * and the two underscore names below take 0x7f1303fd and 0x7f1303fe.
	 */
	public static final int Theme_AppCompat_Light_DialogWhenLarge=0x7f1303ff;
	public static final int Theme_AppCompat_Light_Dialog_Alert=0x7f1303fd;
	public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x7f1303fe;
	/**
	 * 0x7f1303ff plus one gives 0x7f130400. The carry into the next hex digit is an ordinary
	 * increment of the int.
	 */
	public static final int Theme_AppCompat_Light_NoActionBar=0x7f130400;
	public static final int Theme_AppCompat_NoActionBar=0x7f130401;
	/**
	 * The Theme_COUI names form one unbroken run: 42 lines holding 0x7f130402 through 0x7f13042b.
	 * Here the declaration order and the number order agree, because no name in the group puts a
	 * letter where another name has an underscore.
	 */
	public static final int Theme_COUI=0x7f130402;
	public static final int Theme_COUI_ActivityDialog=0x7f130403;
	public static final int Theme_COUI_Blue=0x7f130404;
	public static final int Theme_COUI_Blue_Alert=0x7f130405;
	public static final int Theme_COUI_Blue_COUIBottomSheetDialog=0x7f130406;
	public static final int Theme_COUI_Dark=0x7f130407;
	public static final int Theme_COUI_Dark_Blue=0x7f130408;
	public static final int Theme_COUI_Dark_Green=0x7f130409;
	public static final int Theme_COUI_Dark_Orange=0x7f13040a;
	public static final int Theme_COUI_Dark_Purple=0x7f13040b;
	public static final int Theme_COUI_Dark_Red=0x7f13040c;
	public static final int Theme_COUI_Dark_Skyblue=0x7f13040d;
	public static final int Theme_COUI_Dark_Yellow=0x7f13040e;
	public static final int Theme_COUI_Dialog=0x7f13040f;
	public static final int Theme_COUI_Dialog_Alert=0x7f130410;
	public static final int Theme_COUI_Dialog_Alert_Share=0x7f130411;
	public static final int Theme_COUI_Green=0x7f130412;
	public static final int Theme_COUI_Green_Alert=0x7f130413;
	public static final int Theme_COUI_Green_COUIBottomSheetDialog=0x7f130414;
	public static final int Theme_COUI_Light=0x7f130415;
	public static final int Theme_COUI_Light_Blue=0x7f130416;
	public static final int Theme_COUI_Light_Green=0x7f130417;
	public static final int Theme_COUI_Light_Orange=0x7f130418;
	public static final int Theme_COUI_Light_Purple=0x7f130419;
	public static final int Theme_COUI_Light_Red=0x7f13041a;
	public static final int Theme_COUI_Light_Skyblue=0x7f13041b;
	public static final int Theme_COUI_Light_Yellow=0x7f13041c;
	public static final int Theme_COUI_Main=0x7f13041d;
	public static final int Theme_COUI_Main_Dark=0x7f13041e;
	public static final int Theme_COUI_Main_Light=0x7f13041f;
	public static final int Theme_COUI_Main_NearX=0x7f130420;
	public static final int Theme_COUI_Orange=0x7f130421;
	public static final int Theme_COUI_Orange_Alert=0x7f130422;
	public static final int Theme_COUI_Orange_COUIBottomSheetDialog=0x7f130423;
	public static final int Theme_COUI_Purple=0x7f130424;
	public static final int Theme_COUI_Red=0x7f130425;
	public static final int Theme_COUI_Red_Alert=0x7f130426;
	public static final int Theme_COUI_Red_COUIBottomSheetDialog=0x7f130427;
	public static final int Theme_COUI_Skyblue=0x7f130428;
	public static final int Theme_COUI_Yellow=0x7f130429;
	public static final int Theme_COUI_Yellow_Alert=0x7f13042a;
	public static final int Theme_COUI_Yellow_COUIBottomSheetDialog=0x7f13042b;
	/**
	 * The value is 0x7f13042d, not 0x7f13042c. No field in this class holds 0x7f13042c, so a new
	 * ID cannot be inferred by adding one to the previous line.
	 */
	public static final int Theme_Design=0x7f13042d;
	public static final int Theme_Design_BottomSheetDialog=0x7f13042e;
	public static final int Theme_Design_Light=0x7f13042f;
	public static final int Theme_Design_Light_BottomSheetDialog=0x7f130430;
	public static final int Theme_Design_Light_NoActionBar=0x7f130431;
	public static final int Theme_Design_NoActionBar=0x7f130432;
	public static final int Theme_HEYTAP_NoActionBar=0x7f130433;
	public static final int Theme_Material3_Dark=0x7f130434;
	public static final int Theme_Material3_Dark_BottomSheetDialog=0x7f130435;
	public static final int Theme_Material3_Dark_Dialog=0x7f130436;
	/**
	 * The Material3 Dark group repeats the DialogWhenLarge swap. This line is 0x7f130439, while
	 * Dialog_Alert and Dialog_MinWidth below take 0x7f130437 and 0x7f130438.
	 */
	public static final int Theme_Material3_Dark_DialogWhenLarge=0x7f130439;
	public static final int Theme_Material3_Dark_Dialog_Alert=0x7f130437;
	public static final int Theme_Material3_Dark_Dialog_MinWidth=0x7f130438;
	public static final int Theme_Material3_Dark_NoActionBar=0x7f13043a;
	/**
	 * SideSheetDialog (0x7f13043b) follows NoActionBar (0x7f13043a) directly. 'N' comes before 'S'
	 * under both orderings, so nothing is reordered here.
	 */
	public static final int Theme_Material3_Dark_SideSheetDialog=0x7f13043b;
	public static final int Theme_Material3_DayNight=0x7f13043c;
	public static final int Theme_Material3_DayNight_BottomSheetDialog=0x7f13043d;
	public static final int Theme_Material3_DayNight_Dialog=0x7f13043e;
	/**
	 * DialogWhenLarge is 0x7f130441, ahead of 0x7f13043f and 0x7f130440 on the two lines after it.
	 * This is the same reordering as in the other Dialog groups.
	 */
	public static final int Theme_Material3_DayNight_DialogWhenLarge=0x7f130441;
	public static final int Theme_Material3_DayNight_Dialog_Alert=0x7f13043f;
	public static final int Theme_Material3_DayNight_Dialog_MinWidth=0x7f130440;
	public static final int Theme_Material3_DayNight_NoActionBar=0x7f130442;
	public static final int Theme_Material3_DayNight_SideSheetDialog=0x7f130443;
	/**
	 * The DynamicColors names take 0x7f130444 through 0x7f130449, after every DayNight entry: "Da"
	 * sorts before "Dy", and both orderings agree on this.
	 */
	public static final int Theme_Material3_DynamicColors_Dark=0x7f130444;
	public static final int Theme_Material3_DynamicColors_Dark_NoActionBar=0x7f130445;
	public static final int Theme_Material3_DynamicColors_DayNight=0x7f130446;
	public static final int Theme_Material3_DynamicColors_DayNight_NoActionBar=0x7f130447;
	public static final int Theme_Material3_DynamicColors_Light=0x7f130448;
	public static final int Theme_Material3_DynamicColors_Light_NoActionBar=0x7f130449;
	public static final int Theme_Material3_Light=0x7f13044a;
	public static final int Theme_Material3_Light_BottomSheetDialog=0x7f13044b;
	public static final int Theme_Material3_Light_Dialog=0x7f13044c;
	/**
	 * Again DialogWhenLarge (0x7f13044f) is declared before Dialog_Alert (0x7f13044d) and
	 * Dialog_MinWidth (0x7f13044e).
	 */
	public static final int Theme_Material3_Light_DialogWhenLarge=0x7f13044f;
	public static final int Theme_Material3_Light_Dialog_Alert=0x7f13044d;
	public static final int Theme_Material3_Light_Dialog_MinWidth=0x7f13044e;
	public static final int Theme_Material3_Light_NoActionBar=0x7f130450;
	public static final int Theme_Material3_Light_SideSheetDialog=0x7f130451;
	/**
	 * Theme_MaterialComponents starts at 0x7f130452, directly after
	 * Theme_Material3_Light_SideSheetDialog at 0x7f130451. The digit '3' (0x33) sorts before 'C'
	 * under both orderings, so every Material3 name comes before every MaterialComponents name.
	 */
	public static final int Theme_MaterialComponents=0x7f130452;
	public static final int Theme_MaterialComponents_BottomSheetDialog=0x7f130453;
	public static final int Theme_MaterialComponents_Bridge=0x7f130454;
	public static final int Theme_MaterialComponents_CompactMenu=0x7f130455;
	public static final int Theme_MaterialComponents_DayNight=0x7f130456;
	public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x7f130457;
	public static final int Theme_MaterialComponents_DayNight_Bridge=0x7f130458;
	public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x7f130459;
	public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x7f13045a;
	public static final int Theme_MaterialComponents_DayNight_Dialog=0x7f13045b;
	/**
	 * DayNight_DialogWhenLarge is 0x7f130463. It is declared ahead of the seven DayNight_Dialog_
	 * entries below, which hold 0x7f13045c through 0x7f130462. Numerically it comes after all of
	 * them.
	 */
	public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x7f130463;
	public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x7f13045c;
	public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x7f13045d;
	public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x7f13045e;
	public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x7f13045f;
	public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x7f130460;
	public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x7f130461;
	public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x7f130462;
	public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x7f130464;
	public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x7f130465;
	public static final int Theme_MaterialComponents_Dialog=0x7f130466;
	/**
	 * Dialog is 0x7f130466 and DialogWhenLarge is 0x7f13046e. The seven Dialog_ lines after it
	 * fill 0x7f130467 through 0x7f13046d.
	 */
	public static final int Theme_MaterialComponents_DialogWhenLarge=0x7f13046e;
	public static final int Theme_MaterialComponents_Dialog_Alert=0x7f130467;
	public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x7f130468;
	public static final int Theme_MaterialComponents_Dialog_Bridge=0x7f130469;
	public static final int Theme_MaterialComponents_Dialog_FixedSize=0x7f13046a;
	public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x7f13046b;
	public static final int Theme_MaterialComponents_Dialog_MinWidth=0x7f13046c;
	public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x7f13046d;
	public static final int Theme_MaterialComponents_Light=0x7f13046f;
	public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x7f130470;
	public static final int Theme_MaterialComponents_Light_Bridge=0x7f130471;
	public static final int Theme_MaterialComponents_Light_DarkActionBar=0x7f130472;
	public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x7f130473;
	public static final int Theme_MaterialComponents_Light_Dialog=0x7f130474;
	/**
	 * In the Light group the pattern recurs. Light_Dialog is 0x7f130474 and DialogWhenLarge is
	 * 0x7f13047c, while the seven Dialog_ lines below take 0x7f130475 through 0x7f13047b.
	 */
	public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x7f13047c;
	public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x7f130475;
	public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x7f130476;
	public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x7f130477;
	public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x7f130478;
	public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x7f130479;
	public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x7f13047a;
	public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x7f13047b;
	public static final int Theme_MaterialComponents_Light_NoActionBar=0x7f13047d;
	public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x7f13047e;
	public static final int Theme_MaterialComponents_NoActionBar=0x7f13047f;
	public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x7f130480;
	/**
	 * The last three Theme_ names take 0x7f130481 through 0x7f130483, which ends the Theme_ block.
	 * No field in this class holds 0x7f130484 through 0x7f1304e0.
	 */
	public static final int Theme_PlayMusicDemo=0x7f130481;
	public static final int Theme_Transparent=0x7f130482;
	public static final int Theme_UnifiedDistributionFramework=0x7f130483;
	/**
	 * TimePickerStyle is 0x7f1304f7, one past ThemeOverrideBase at 0x7f1304f6. The ID run of the
	 * non-Theme_ names resumes here after the Theme_ block is declared in between.
	 */
	public static final int TimePickerStyle=0x7f1304f7;
	public static final int UnifiedTheme_FixedPanel=0x7f1304f8;
	public static final int UnifiedTransparentTheme=0x7f1304f9;
	public static final int UnifiedWebInputDialogStyle=0x7f1304fa;
	public static final int VipAppBaseTheme=0x7f1304fb;
	/**
	 * The four WallPaper names hold 0x7f1304fc through 0x7f1304ff in declaration order. Dark_Theme
	 * comes before Dark_Theme_For_Selection, because a shorter name sorts before a longer name
	 * that starts with it.
	 */
	public static final int WallPaper_Dark_Theme=0x7f1304fc;
	public static final int WallPaper_Dark_Theme_For_Selection=0x7f1304fd;
	public static final int WallPaper_Theme=0x7f1304fe;
	public static final int WallPaper_Theme_For_Selection=0x7f1304ff;
	/**
	 * The AppCompatSupport names hold 0x7f130549 through 0x7f13054b, above every Widget_AppCompat_
	 * value below. In declaration order 'S' (0x53) comes before '_', so they are declared first.
	 * In the ID numbering '_' comes first, so they fall between Toolbar_Button_Navigation
	 * (0x7f130548) and Widget_COUI_AppCompatSupport_SearchView (0x7f13054c).
	 */
	public static final int Widget_AppCompatSupport_ListPopupWindow=0x7f130549;
	public static final int Widget_AppCompatSupport_SearchView=0x7f13054a;
	public static final int Widget_AppCompatSupport_Toolbar_Button_Navigation=0x7f13054b;
	/**
	 * Widget_AppCompat_ActionBar is 0x7f130500, one past WallPaper_Theme_For_Selection at
	 * 0x7f1304ff. The ID sequence runs on across the jump in declarations.
	 */
	public static final int Widget_AppCompat_ActionBar=0x7f130500;
	public static final int Widget_AppCompat_ActionBar_Solid=0x7f130501;
	public static final int Widget_AppCompat_ActionBar_TabBar=0x7f130502;
	public static final int Widget_AppCompat_ActionBar_TabText=0x7f130503;
	public static final int Widget_AppCompat_ActionBar_TabView=0x7f130504;
	public static final int Widget_AppCompat_ActionButton=0x7f130505;
	public static final int Widget_AppCompat_ActionButton_CloseMode=0x7f130506;
	public static final int Widget_AppCompat_ActionButton_Overflow=0x7f130507;
	public static final int Widget_AppCompat_ActionMode=0x7f130508;
	public static final int Widget_AppCompat_ActivityChooserView=0x7f130509;
	public static final int Widget_AppCompat_AutoCompleteTextView=0x7f13050a;
	public static final int Widget_AppCompat_Button=0x7f13050b;
	/**
	 * ButtonBar (0x7f130511) is declared before the Button_ entries (0x7f13050c to 0x7f130510),
	 * because 'B' is less than '_' by character code. Its values still come after them.
	 */
	public static final int Widget_AppCompat_ButtonBar=0x7f130511;
	public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x7f130512;
	public static final int Widget_AppCompat_Button_Borderless=0x7f13050c;
	public static final int Widget_AppCompat_Button_Borderless_Colored=0x7f13050d;
	public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x7f13050e;
	public static final int Widget_AppCompat_Button_Colored=0x7f13050f;
	public static final int Widget_AppCompat_Button_Small=0x7f130510;
	/**
	 * CompoundButton_CheckBox takes 0x7f130513, the next number after ButtonBar_AlertDialog at
	 * 0x7f130512, which is declared five lines earlier.
	 */
	public static final int Widget_AppCompat_CompoundButton_CheckBox=0x7f130513;
	public static final int Widget_AppCompat_CompoundButton_RadioButton=0x7f130514;
	public static final int Widget_AppCompat_CompoundButton_Switch=0x7f130515;
	public static final int Widget_AppCompat_DrawerArrowToggle=0x7f130516;
	public static final int Widget_AppCompat_DropDownItem_Spinner=0x7f130517;
	public static final int Widget_AppCompat_EditText=0x7f130518;
	public static final int Widget_AppCompat_ImageButton=0x7f130519;
	/**
	 * The Light_ widget names run from 0x7f13051a to 0x7f13052f without a gap. Inverse variants
	 * follow their base name, because a shorter name sorts before a longer one that starts with
	 * it.
	 */
	public static final int Widget_AppCompat_Light_ActionBar=0x7f13051a;
	public static final int Widget_AppCompat_Light_ActionBar_Solid=0x7f13051b;
	public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x7f13051c;
	public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x7f13051d;
	public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x7f13051e;
	public static final int Widget_AppCompat_Light_ActionBar_TabText=0x7f13051f;
	public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x7f130520;
	public static final int Widget_AppCompat_Light_ActionBar_TabView=0x7f130521;
	public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x7f130522;
	public static final int Widget_AppCompat_Light_ActionButton=0x7f130523;
	public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x7f130524;
	public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x7f130525;
	public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x7f130526;
	public static final int Widget_AppCompat_Light_ActivityChooserView=0x7f130527;
	public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x7f130528;
	public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x7f130529;
	public static final int Widget_AppCompat_Light_ListPopupWindow=0x7f13052a;
	public static final int Widget_AppCompat_Light_ListView_DropDown=0x7f13052b;
	public static final int Widget_AppCompat_Light_PopupMenu=0x7f13052c;
	public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x7f13052d;
	public static final int Widget_AppCompat_Light_SearchView=0x7f13052e;
	public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x7f13052f;
	/**
	 * ListMenuView is 0x7f130530, one past Light_Spinner_DropDown_ActionBar. "Li" after "Light_"
	 * fits both orderings, because 't' sorts before 's' is false and 'g' before 's' holds.
	 */
	public static final int Widget_AppCompat_ListMenuView=0x7f130530;
	public static final int Widget_AppCompat_ListPopupWindow=0x7f130531;
	public static final int Widget_AppCompat_ListView=0x7f130532;
	public static final int Widget_AppCompat_ListView_DropDown=0x7f130533;
	public static final int Widget_AppCompat_ListView_Menu=0x7f130534;
	public static final int Widget_AppCompat_PopupMenu=0x7f130535;
	public static final int Widget_AppCompat_PopupMenu_Overflow=0x7f130536;
	public static final int Widget_AppCompat_PopupWindow=0x7f130537;
	public static final int Widget_AppCompat_ProgressBar=0x7f130538;
	public static final int Widget_AppCompat_ProgressBar_Horizontal=0x7f130539;
	public static final int Widget_AppCompat_RatingBar=0x7f13053a;
	public static final int Widget_AppCompat_RatingBar_Indicator=0x7f13053b;
	public static final int Widget_AppCompat_RatingBar_Small=0x7f13053c;
	public static final int Widget_AppCompat_SearchView=0x7f13053d;
	public static final int Widget_AppCompat_SearchView_ActionBar=0x7f13053e;
	public static final int Widget_AppCompat_SeekBar=0x7f13053f;
	public static final int Widget_AppCompat_SeekBar_Discrete=0x7f130540;
	public static final int Widget_AppCompat_Spinner=0x7f130541;
	public static final int Widget_AppCompat_Spinner_DropDown=0x7f130542;
	public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x7f130543;
	public static final int Widget_AppCompat_Spinner_Underlined=0x7f130544;
	public static final int Widget_AppCompat_TextView=0x7f130545;
	public static final int Widget_AppCompat_TextView_SpinnerItem=0x7f130546;
	public static final int Widget_AppCompat_Toolbar=0x7f130547;
	public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x7f130548;
	/**
	 * The Widget_COUI names start at 0x7f13054c. This continues from the AppCompatSupport block
	 * (0x7f130549 to 0x7f13054b), not from Widget_AppCompat_Toolbar_Button_Navigation on the line
	 * above.
	 */
	public static final int Widget_COUI_AppCompatSupport_SearchView=0x7f13054c;
	public static final int Widget_COUI_AutoCompleteTextView=0x7f13054d;
	public static final int Widget_COUI_Button=0x7f13054e;
	public static final int Widget_COUI_Button_Dark=0x7f13054f;
	public static final int Widget_COUI_Button_Large=0x7f130550;
	public static final int Widget_COUI_Button_Large_Borderless=0x7f130551;
	public static final int Widget_COUI_Button_Large_ButtonNew=0x7f130552;
	/**
	 * HalfColor is 0x7f130554, two past ButtonNew at 0x7f130552. No field in this class holds
	 * 0x7f130553.
	 */
	public static final int Widget_COUI_Button_Large_ButtonNew_HalfColor=0x7f130554;
	public static final int Widget_COUI_Button_Large_ButtonNew_Secondary=0x7f130555;
	public static final int Widget_COUI_Button_Large_ButtonNew_Translate=0x7f130556;
	/**
	 * Large_Half is 0x7f130557, one past ButtonNew_Translate at 0x7f130556. "ButtonNew" sorts
	 * before "Half" because 'B' comes before 'H' under both orderings.
	 */
	public static final int Widget_COUI_Button_Large_Half=0x7f130557;
}
