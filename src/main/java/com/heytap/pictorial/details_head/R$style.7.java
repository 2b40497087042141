/*
 * Holds integer identifiers for Android style resources, so Java code can name a style by a
 * constant instead of a bare number. Each member is an independent public static final int with a
 * constant initializer, so the class keeps no mutable state and needs no call order. Values rise
 * from top to bottom, from 2131953246 to 2131953529, but the sequence has gaps, so no identifier
 * may be derived from a neighbour by arithmetic. Because every field is a compile-time constant,
 * classes compiled against it carry the literal number in their own bytecode.
 */
package com.heytap.pictorial.details_head;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated from outside; it works purely as a namespace reached through the class name, for
 * example R$style.Widget_Material3_Slider, which yields 2131953268.
 */
public final class R$style {
  /**
   * The smallest value in the class. Being a constant expression, it can serve as a switch case
   * label. Because javac inlines the number at each use site, a changed value here reaches a
   * caller only when that caller is recompiled; a stale class file would keep 2131953246.
   */
  public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 2131953246;
  
  public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 2131953247;
  
  public static final int Widget_Material3_MaterialTimePicker_ImageButton = 2131953248;
  
  public static final int Widget_Material3_NavigationRailView = 2131953249;
  
  public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 2131953250;
  
  public static final int Widget_Material3_NavigationRailView_Badge = 2131953251;
  
  public static final int Widget_Material3_NavigationView = 2131953252;
  
  public static final int Widget_Material3_PopupMenu = 2131953253;
  
  public static final int Widget_Material3_PopupMenu_ContextMenu = 2131953254;
  
  public static final int Widget_Material3_PopupMenu_ListPopupWindow = 2131953255;
  
  public static final int Widget_Material3_PopupMenu_Overflow = 2131953256;
  
  public static final int Widget_Material3_Search_ActionButton_Overflow = 2131953257;
  
  public static final int Widget_Material3_Search_Toolbar_Button_Navigation = 2131953258;
  
  public static final int Widget_Material3_SearchBar = 2131953259;
  
  public static final int Widget_Material3_SearchBar_Outlined = 2131953260;
  
  public static final int Widget_Material3_SearchView = 2131953261;
  
  public static final int Widget_Material3_SearchView_Prefix = 2131953262;
  
  public static final int Widget_Material3_SearchView_Toolbar = 2131953263;
  
  public static final int Widget_Material3_SideSheet = 2131953264;
  
  public static final int Widget_Material3_SideSheet_Detached = 2131953265;
  
  public static final int Widget_Material3_SideSheet_Modal = 2131953266;
  
  public static final int Widget_Material3_SideSheet_Modal_Detached = 2131953267;
  
  /**
   * Slider and Slider_Legacy are separate identifiers, 2131953268 and 2131953270, and each Label
   * variant has its own number (2131953269 and 2131953271). Choosing the legacy look therefore
   * means passing a different constant, not setting a flag on the same one.
   */
  public static final int Widget_Material3_Slider = 2131953268;
  
  public static final int Widget_Material3_Slider_Label = 2131953269;
  
  public static final int Widget_Material3_Slider_Legacy = 2131953270;
  
  public static final int Widget_Material3_Slider_Legacy_Label = 2131953271;
  
  public static final int Widget_Material3_Snackbar = 2131953272;
  
  public static final int Widget_Material3_Snackbar_FullWidth = 2131953273;
  
  public static final int Widget_Material3_Snackbar_TextView = 2131953274;
  
  public static final int Widget_Material3_TabLayout = 2131953275;
  
  public static final int Widget_Material3_TabLayout_OnSurface = 2131953276;
  
  public static final int Widget_Material3_TabLayout_Secondary = 2131953277;
  
  public static final int Widget_Material3_TextInputEditText_FilledBox = 2131953278;
  
  public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 2131953279;
  
  public static final int Widget_Material3_TextInputEditText_OutlinedBox = 2131953280;
  
  public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2131953281;
  
  /**
   * The eight TextInputLayout constants from 2131953282 to 2131953289 cover every combination of
   * filled or outlined box, dense or not, and with or without ExposedDropdownMenu: 2 × 2 × 2 = 8.
   * For example, outlined plus dense plus dropdown is 2131953288. Each combination is its own int,
   * so editing one never affects the others.
   */
  public static final int Widget_Material3_TextInputLayout_FilledBox = 2131953282;
  
  public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 2131953283;
  
  public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2131953284;
  
  public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 2131953285;
  
  public static final int Widget_Material3_TextInputLayout_OutlinedBox = 2131953286;
  
  public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 2131953287;
  
  public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2131953288;
  
  public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2131953289;
  
  public static final int Widget_Material3_Toolbar = 2131953290;
  
  public static final int Widget_Material3_Toolbar_OnSurface = 2131953291;
  
  public static final int Widget_Material3_Toolbar_Surface = 2131953292;
  
  public static final int Widget_Material3_Tooltip = 2131953293;
  
  /**
   * From here the names switch from the Material3 prefix, whose last value is 2131953293, to
   * MaterialComponents, starting at 2131953294. Both families reuse widget names with different
   * numbers, such as Widget_Material3_Snackbar at 2131953272 and
   * Widget_MaterialComponents_Snackbar at 2131953386. Swapping the prefix at a call site silently
   * changes the style, and the compiler cannot catch it because both are plain int.
   */
  public static final int Widget_MaterialComponents_ActionBar_Primary = 2131953294;
  
  public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2131953295;
  
  public static final int Widget_MaterialComponents_ActionBar_Solid = 2131953296;
  
  public static final int Widget_MaterialComponents_ActionBar_Surface = 2131953297;
  
  public static final int Widget_MaterialComponents_ActionMode = 2131953298;
  
  public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2131953299;
  
  public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2131953300;
  
  public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2131953301;
  
  public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2131953302;
  
  public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131953303;
  
  public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131953304;
  
  public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131953305;
  
  public static final int Widget_MaterialComponents_Badge = 2131953306;
  
  public static final int Widget_MaterialComponents_BottomAppBar = 2131953307;
  
  public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2131953308;
  
  public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2131953309;
  
  public static final int Widget_MaterialComponents_BottomNavigationView = 2131953310;
  
  public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131953311;
  
  public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2131953312;
  
  public static final int Widget_MaterialComponents_BottomSheet = 2131953313;
  
  public static final int Widget_MaterialComponents_BottomSheet_Modal = 2131953314;
  
  /**
   * The twelve button constants run without a break from 2131953315 to 2131953326, and 2131953326
   * − 2131953315 + 1 = 12. Nothing in the type separates a button style from any other style
   * identifier, so passing a constant meant for another widget still compiles.
   */
  public static final int Widget_MaterialComponents_Button = 2131953315;
  
  public static final int Widget_MaterialComponents_Button_Icon = 2131953316;
  
  public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131953317;
  
  public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131953318;
  
  public static final int Widget_MaterialComponents_Button_TextButton = 2131953319;
  
  public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2131953320;
  
  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2131953321;
  
  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131953322;
  
  public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2131953323;
  
  public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2131953324;
  
  public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2131953325;
  
  public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131953326;
  
  public static final int Widget_MaterialComponents_CardView = 2131953327;
  
  public static final int Widget_MaterialComponents_CheckedTextView = 2131953328;
  
  public static final int Widget_MaterialComponents_Chip_Action = 2131953329;
  
  public static final int Widget_MaterialComponents_Chip_Choice = 2131953330;
  
  public static final int Widget_MaterialComponents_Chip_Entry = 2131953331;
  
  public static final int Widget_MaterialComponents_Chip_Filter = 2131953332;
  
  public static final int Widget_MaterialComponents_ChipGroup = 2131953333;
  
  public static final int Widget_MaterialComponents_CircularProgressIndicator = 2131953334;
  
  /**
   * The three size variants after the base indicator are ordered by name, not by size: Medium, at
   * 2131953336, sits between ExtraSmall, at 2131953335, and Small, at 2131953337. Numeric order
   * therefore says nothing about indicator size.
   */
  public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2131953335;
  
  public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2131953336;
  
  public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 2131953337;
  
  public static final int Widget_MaterialComponents_CollapsingToolbar = 2131953338;
  
  public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2131953339;
  
  public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2131953340;
  
  public static final int Widget_MaterialComponents_CompoundButton_Switch = 2131953341;
  
  public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2131953342;
  
  public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2131953343;
  
  public static final int Widget_MaterialComponents_FloatingActionButton = 2131953344;
  
  public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2131953345;
  
  public static final int Widget_MaterialComponents_LinearProgressIndicator = 2131953346;
  
  public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2131953347;
  
  /**
   * The MaterialCalendar constants span 2131953348 to 2131953371, which is 24 consecutive
   * identifiers. Day, Day_Invalid, Day_Selected and Day_Today are four distinct numbers, so code
   * that picks a day appearance by state must map each state to its own constant.
   */
  public static final int Widget_MaterialComponents_MaterialCalendar = 2131953348;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2131953349;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2131953350;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131953351;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2131953352;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2131953353;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2131953354;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2131953355;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2131953356;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2131953357;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2131953358;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2131953359;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen = 2131953360;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2131953361;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2131953362;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2131953363;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2131953364;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2131953365;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2131953366;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2131953367;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2131953368;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2131953369;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2131953370;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2131953371;
  
  public static final int Widget_MaterialComponents_MaterialDivider = 2131953372;
  
  public static final int Widget_MaterialComponents_NavigationRailView = 2131953373;
  
  public static final int Widget_MaterialComponents_NavigationRailView_Colored = 2131953374;
  
  public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2131953375;
  
  public static final int Widget_MaterialComponents_NavigationRailView_Compact = 2131953376;
  
  public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2131953377;
  
  public static final int Widget_MaterialComponents_NavigationView = 2131953378;
  
  public static final int Widget_MaterialComponents_PopupMenu = 2131953379;
  
  public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2131953380;
  
  public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131953381;
  
  public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2131953382;
  
  public static final int Widget_MaterialComponents_ProgressIndicator = 2131953383;
  
  public static final int Widget_MaterialComponents_ShapeableImageView = 2131953384;
  
  public static final int Widget_MaterialComponents_Slider = 2131953385;
  
  public static final int Widget_MaterialComponents_Snackbar = 2131953386;
  
  public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2131953387;
  
  public static final int Widget_MaterialComponents_Snackbar_TextView = 2131953388;
  
  public static final int Widget_MaterialComponents_TabLayout = 2131953389;
  
  public static final int Widget_MaterialComponents_TabLayout_Colored = 2131953390;
  
  public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2131953391;
  
  /**
   * These MaterialComponents TextInputEditText and TextInputLayout values happen to sit exactly
   * 114 above their Material3 namesakes, for example 2131953392 − 2131953278 = 114. The offset is
   * not a rule: Toolbar differs by 125, since 2131953415 − 2131953290 = 125. Look every identifier
   * up by its own name.
   */
  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131953392;
  
  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131953393;
  
  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131953394;
  
  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131953395;
  
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131953396;
  
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131953397;
  
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2131953398;
  
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2131953399;
  
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131953400;
  
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131953401;
  
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2131953402;
  
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2131953403;
  
  public static final int Widget_MaterialComponents_TextView = 2131953404;
  
  /**
   * The ten TimePicker constants run from 2131953405 to 2131953414. Their Material3 counterparts
   * near the top of the class are unrelated numbers, for example Display_TextInputEditText, which
   * is 2131953246 there and 2131953411 here.
   */
  public static final int Widget_MaterialComponents_TimePicker = 2131953405;
  
  public static final int Widget_MaterialComponents_TimePicker_Button = 2131953406;
  
  public static final int Widget_MaterialComponents_TimePicker_Clock = 2131953407;
  
  public static final int Widget_MaterialComponents_TimePicker_Display = 2131953408;
  
  public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 2131953409;
  
  public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 2131953410;
  
  public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2131953411;
  
  public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 2131953412;
  
  public static final int Widget_MaterialComponents_TimePicker_ImageButton = 2131953413;
  
  /**
   * This is the only TimePicker entry ending in ShapeAppearance. It has its own identifier,
   * 2131953414, one above the plain ImageButton at 2131953413, and the two are not
   * interchangeable.
   */
  public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2131953414;
  
  public static final int Widget_MaterialComponents_Toolbar = 2131953415;
  
  public static final int Widget_MaterialComponents_Toolbar_Primary = 2131953416;
  
  public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2131953417;
  
  public static final int Widget_MaterialComponents_Toolbar_Surface = 2131953418;
  
  public static final int Widget_MaterialComponents_Tooltip = 2131953419;
  
  /**
   * The last two constants with the Widget_ prefix, 2131953420 and 2131953421, fall outside both
   * the Material3 and MaterialComponents families that fill most of the class.
   */
  public static final int Widget_MaterialProgressBar_ProgressBar = 2131953420;
  
  public static final int Widget_Support_CoordinatorLayout = 2131953421;
  
  /**
   * With 2131953422 the upper-case prefixes end. Every later name starts with a lower-case letter,
   * and values keep rising from 2131953423.
   */
  public static final int XToastDialogStyle = 2131953422;
  
  public static final int activity_noneAnimation = 2131953423;
  
  public static final int addWidgetPopAnimation = 2131953424;
  
  /**
   * No constant in this class holds 2131953425, the number between addWidgetPopAnimation at
   * 2131953424 and this one at 2131953426. Adding 1 to a neighbour would give a number that names
   * nothing here.
   */
  public static final int choseLoginDialog = 2131953426;
  
  /**
   * The coui family runs with no break from 2131953427 to 2131953468: 42 constants, and 2131953468
   * − 2131953427 + 1 = 42.
   */
  public static final int couiEditTextTextAppearance = 2131953427;
  
  public static final int couiInputTextAppearance = 2131953428;
  
  public static final int couiTextAppearance = 2131953429;
  
  public static final int couiTextAppearanceArticleBody = 2131953430;
  
  public static final int couiTextAppearanceBody = 2131953431;
  
  public static final int couiTextAppearanceBodyL = 2131953432;
  
  public static final int couiTextAppearanceButton = 2131953433;
  
  public static final int couiTextAppearanceButtonL = 2131953434;
  
  public static final int couiTextAppearanceCaption = 2131953435;
  
  public static final int couiTextAppearanceDescription = 2131953436;
  
  public static final int couiTextAppearanceDisplay = 2131953437;
  
  public static final int couiTextAppearanceDisplayL = 2131953438;
  
  public static final int couiTextAppearanceDisplayM = 2131953439;
  
  public static final int couiTextAppearanceHeadline1 = 2131953440;
  
  public static final int couiTextAppearanceHeadline2 = 2131953441;
  
  public static final int couiTextAppearanceHeadline3 = 2131953442;
  
  public static final int couiTextAppearanceHeadline4 = 2131953443;
  
  public static final int couiTextAppearanceHeadline5 = 2131953444;
  
  public static final int couiTextAppearanceHeadline6 = 2131953445;
  
  public static final int couiTextAppearanceSmallButton = 2131953446;
  
  public static final int couiTextAppearanceTag = 2131953447;
  
  public static final int couiTextAppearanceTinyHeadline1 = 2131953448;
  
  public static final int couiTextAppearanceTinyHeadline2 = 2131953449;
  
  public static final int couiTextAppearanceTinyHeadline3 = 2131953450;
  
  /**
   * The shorter couiText names are separate from the couiTextAppearance names above. For example,
   * couiTextButtonL is 2131953455 while couiTextAppearanceButtonL is 2131953434, so similar
   * suffixes are not aliases and cannot replace one another.
   */
  public static final int couiTextBodyL = 2131953451;
  
  public static final int couiTextBodyM = 2131953452;
  
  public static final int couiTextBodyS = 2131953453;
  
  public static final int couiTextBodyXS = 2131953454;
  
  public static final int couiTextButtonL = 2131953455;
  
  public static final int couiTextButtonM = 2131953456;
  
  public static final int couiTextButtonS = 2131953457;
  
  public static final int couiTextCaption = 2131953458;
  
  public static final int couiTextDescription = 2131953459;
  
  public static final int couiTextDisplayL = 2131953460;
  
  public static final int couiTextDisplayM = 2131953461;
  
  public static final int couiTextDisplayS = 2131953462;
  
  public static final int couiTextDisplayXS = 2131953463;
  
  public static final int couiTextHeadlineL = 2131953464;
  
  public static final int couiTextHeadlineM = 2131953465;
  
  public static final int couiTextHeadlineS = 2131953466;
  
  public static final int couiTextHeadlineXS = 2131953467;
  
  public static final int couiTextTag = 2131953468;
  
  public static final int custom_dialog = 2131953469;
  
  public static final int dark_dialog_theme_force = 2131953470;
  
  public static final int dark_theme = 2131953471;
  
  /**
   * The numbers skip 2131953472 here and 2131953474 just below. The three dark_theme constants are
   * therefore 2131953471, 2131953473 and 2131953475, two apart each, not one.
   */
  public static final int dark_theme_force = 2131953473;
  
  public static final int dark_theme_yellow = 2131953475;
  
  public static final int data_net_dialog = 2131953476;
  
  public static final int detail_style = 2131953477;
  
  public static final int dialog_center = 2131953478;
  
  public static final int exitNoAnimation = 2131953479;
  
  public static final int expand_window_open_anim = 2131953480;
  
  public static final int gifRoundedCornerStyle = 2131953481;
  
  /**
   * The lh_ themes, 2131953482 to 2131953486, differ by dark or not dark, forced or not, and
   * animation or none. Each combination that exists has one identifier, and a combination without
   * a constant here has no identifier in this class.
   */
  public static final int lh_dark_theme = 2131953482;
  
  public static final int lh_dark_theme_force = 2131953483;
  
  public static final int lh_dark_theme_no_animation = 2131953484;
  
  public static final int lh_no_dark_theme = 2131953485;
  
  public static final int lh_no_dark_theme_no_animation = 2131953486;
  
  public static final int lh_number_style = 2131953487;
  
  public static final int lh_numlayout_text_style = 2131953488;
  
  public static final int magazine_half_comment_dialog_theme = 2131953489;
  
  public static final int magazine_input_dialog_center = 2131953490;
  
  public static final int main_menu_animstyle = 2131953491;
  
  public static final int myLoadingProgressBarStyle1 = 2131953492;
  
  public static final int myTransparent = 2131953493;
  
  /**
   * The noAnimation constant, 2131953494, is a separate identifier from the no_translucent_window
   * themes that follow. Despite the shared start of their names, its value is only one below
   * 2131953495 by position, not by relation.
   */
  public static final int noAnimation = 2131953494;
  
  public static final int no_translucent_window_dark_force_theme = 2131953495;
  
  public static final int no_translucent_window_dark_yellow_theme = 2131953496;
  
  public static final int no_translucent_window_normal_yellow_theme = 2131953497;
  
  public static final int normal_theme = 2131953498;
  
  public static final int normal_theme_yellow = 2131953499;
  
  public static final int opay_lib_ui_NeamePayWhiteNoTitleBar = 2131953500;
  
  /**
   * No constant holds 2131953501, between opay_lib_ui_NeamePayWhiteNoTitleBar at 2131953500 and
   * this value, 2131953502.
   */
  public static final int payTaskWallTextAppearance = 2131953502;
  
  public static final int payTaskWallTextCaption = 2131953503;
  
  public static final int pop_toast_style = 2131953504;
  
  public static final int preferenceClassificationTextStyle = 2131953505;
  
  public static final int progressbarCircle = 2131953506;
  
  public static final int quitDialog = 2131953507;
  
  public static final int recycler_view_vertical_scroll_bar_style = 2131953508;
  
  public static final int search_content_style = 2131953509;
  
  public static final int setting_view = 2131953510;
  
  public static final int style_font_oppo4_weight400 = 2131953511;
  
  public static final int style_font_oppo4_weight500 = 2131953512;
  
  /**
   * The sequence skips 2131953513, so the two font-weight styles just above, 2131953511 and
   * 2131953512, are followed directly by 2131953514.
   */
  public static final int textAppearanceLargestTitle = 2131953514;
  
  public static final int textAppearanceSecondTitle = 2131953515;
  
  public static final int topic_dialog_anim_style = 2131953516;
  
  public static final int topic_list_dialog_style = 2131953517;
  
  public static final int translucentStyle = 2131953518;
  
  public static final int unified_comment_dialog_center = 2131953519;
  
  public static final int unified_comment_no_net_retry_btn = 2131953520;
  
  public static final int unified_half_comment_title = 2131953521;
  
  public static final int vip_theme_button = 2131953522;
  
  public static final int vip_theme_dialog = 2131953523;
  
  /**
   * Three numbers, 2131953524 through 2131953526, belong to no constant here, so the weakService
   * styles start at 2131953527. Their last one, 2131953529, is the largest value in the class.
   */
  public static final int weakServiceCardRoundedCornerStyle = 2131953527;
  
  public static final int weakServiceCardRoundedCornerStyleCard = 2131953528;
  
  public static final int weakServiceVideoCardRoundedCornerStyle = 2131953529;
  
  /**
   * The constructor has an empty body because the class has no instance fields. Being private, it
   * allows no instance to be created outside this class.
   */
  private R$style() {}
}
