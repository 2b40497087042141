/*
 * Maps style names to the fixed integer IDs that Android style and theme APIs take, with one
 * public static final int per style. Most fields are set to literals where they are declared,
 * which makes them compile-time constants that other classes copy into their own bytecode. Four
 * blank finals get their values in the static initializer when the class is first initialized, so
 * other code sees them only through a field read at run time. Every ID shares the top two bytes
 * 0x7f13, and no two fields hold the same value. The class keeps no other state and has only a
 * private constructor.
 */
package com.heytap.pictorial.cyvirix;

// Style resource IDs.
public final class R$style {
    /**
     * Android resource IDs pack one package byte, one type byte and a 16-bit entry index, so
     * 0x7f130661 splits into 0x7f, 0x13 and 0x0661; only the entry index varies between the styles
     * here. Each initializer is a literal, so a class compiled against this one embeds the number
     * itself. Changing a value here has no effect on such a class until it is recompiled.
     */
    public static final int Widget_Material3_NavigationRailView = 0x7f130661;
    /**
     * Values climb by one per declaration through this block: NavigationRailView at 0x7f130661
     * plus one gives ActiveIndicator at 0x7f130662. A lookup by ID cannot tell apart two styles
     * that share a number, so a new field must not reuse a neighbour's value.
     */
    public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 0x7f130662;
    public static final int Widget_Material3_NavigationRailView_Badge = 0x7f130663;
    public static final int Widget_Material3_NavigationView = 0x7f130664;
    public static final int Widget_Material3_PopupMenu = 0x7f130665;
    public static final int Widget_Material3_PopupMenu_ContextMenu = 0x7f130666;
    public static final int Widget_Material3_PopupMenu_ListPopupWindow = 0x7f130667;
    public static final int Widget_Material3_PopupMenu_Overflow = 0x7f130668;
    public static final int Widget_Material3_Search_ActionButton_Overflow = 0x7f130669;
    /**
     * Search_Toolbar_Button_Navigation comes before SearchBar, although '_' sorts after 'B' in
     * plain ASCII order of the Java names. A name's place in an alphabetical listing of these
     * fields is therefore no guide to its number; only the declared value counts.
     */
    public static final int Widget_Material3_Search_Toolbar_Button_Navigation = 0x7f13066a;
    public static final int Widget_Material3_SearchBar = 0x7f13066b;
    public static final int Widget_Material3_SearchBar_Outlined = 0x7f13066c;
    public static final int Widget_Material3_SearchView = 0x7f13066d;
    public static final int Widget_Material3_SearchView_Prefix = 0x7f13066e;
    public static final int Widget_Material3_SearchView_Toolbar = 0x7f13066f;
    public static final int Widget_Material3_SideSheet = 0x7f130670;
    public static final int Widget_Material3_SideSheet_Detached = 0x7f130671;
    public static final int Widget_Material3_SideSheet_Modal = 0x7f130672;
    public static final int Widget_Material3_SideSheet_Modal_Detached = 0x7f130673;
    public static final int Widget_Material3_Slider = 0x7f130674;
    public static final int Widget_Material3_Slider_Label = 0x7f130675;
    public static final int Widget_Material3_Slider_Legacy = 0x7f130676;
    public static final int Widget_Material3_Slider_Legacy_Label = 0x7f130677;
    public static final int Widget_Material3_Snackbar = 0x7f130678;
    public static final int Widget_Material3_Snackbar_FullWidth = 0x7f130679;
    public static final int Widget_Material3_Snackbar_TextView = 0x7f13067a;
    public static final int Widget_Material3_TabLayout = 0x7f13067b;
    public static final int Widget_Material3_TabLayout_OnSurface = 0x7f13067c;
    public static final int Widget_Material3_TabLayout_Secondary = 0x7f13067d;
    public static final int Widget_Material3_TextInputEditText_FilledBox = 0x7f13067e;
    public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 0x7f13067f;
    public static final int Widget_Material3_TextInputEditText_OutlinedBox = 0x7f130680;
    public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 0x7f130681;
    public static final int Widget_Material3_TextInputLayout_FilledBox = 0x7f130682;
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 0x7f130683;
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x7f130684;
    public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x7f130685;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox = 0x7f130686;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 0x7f130687;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x7f130688;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x7f130689;
    /**
     * The three Toolbar styles take 0x7f13068a, 0x7f13068b and 0x7f13068c in declaration order,
     * and Tooltip follows at 0x7f13068d as the last Material3 entry.
     */
    public static final int Widget_Material3_Toolbar = 0x7f13068a;
    public static final int Widget_Material3_Toolbar_OnSurface = 0x7f13068b;
    public static final int Widget_Material3_Toolbar_Surface = 0x7f13068c;
    public static final int Widget_Material3_Tooltip = 0x7f13068d;
    /**
     * The MaterialComponents names carry on the same count rather than starting their own.
     * Widget_Material3_Tooltip is 0x7f13068d and this field is 0x7f13068e, one higher, so both
     * prefixes draw from one numbering range.
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary = 0x7f13068e;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 0x7f13068f;
    public static final int Widget_MaterialComponents_ActionBar_Solid = 0x7f130690;
    public static final int Widget_MaterialComponents_ActionBar_Surface = 0x7f130691;
    public static final int Widget_MaterialComponents_ActionMode = 0x7f130692;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 0x7f130693;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 0x7f130694;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 0x7f130695;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 0x7f130696;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x7f130697;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x7f130698;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x7f130699;
    public static final int Widget_MaterialComponents_Badge = 0x7f13069a;
    public static final int Widget_MaterialComponents_BottomAppBar = 0x7f13069b;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 0x7f13069c;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 0x7f13069d;
    public static final int Widget_MaterialComponents_BottomNavigationView = 0x7f13069e;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 0x7f13069f;
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 0x7f1306a0;
    public static final int Widget_MaterialComponents_BottomSheet = 0x7f1306a1;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x7f1306a2;
    /**
     * The Button style and its variants fill twelve consecutive IDs, 0x7f1306a3 through
     * 0x7f1306ae, since 0x6ae − 0x6a3 + 1 = 12. Inserting a field inside such a run would shift
     * every ID after it.
     */
    public static final int Widget_MaterialComponents_Button = 0x7f1306a3;
    public static final int Widget_MaterialComponents_Button_Icon = 0x7f1306a4;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 0x7f1306a5;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0x7f1306a6;
    public static final int Widget_MaterialComponents_Button_TextButton = 0x7f1306a7;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 0x7f1306a8;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 0x7f1306a9;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0x7f1306aa;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 0x7f1306ab;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 0x7f1306ac;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 0x7f1306ad;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0x7f1306ae;
    public static final int Widget_MaterialComponents_CardView = 0x7f1306af;
    public static final int Widget_MaterialComponents_CheckedTextView = 0x7f1306b0;
    public static final int Widget_MaterialComponents_Chip_Action = 0x7f1306b1;
    public static final int Widget_MaterialComponents_Chip_Choice = 0x7f1306b2;
    public static final int Widget_MaterialComponents_Chip_Entry = 0x7f1306b3;
    public static final int Widget_MaterialComponents_Chip_Filter = 0x7f1306b4;
    public static final int Widget_MaterialComponents_ChipGroup = 0x7f1306b5;
    /**
     * The four CircularProgressIndicator styles hold 0x7f1306b6 to 0x7f1306b9. The size word in
     * each name does not set its number; ExtraSmall, Medium and Small simply take the next values
     * in declaration order.
     */
    public static final int Widget_MaterialComponents_CircularProgressIndicator = 0x7f1306b6;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 0x7f1306b7;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 0x7f1306b8;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 0x7f1306b9;
    public static final int Widget_MaterialComponents_CollapsingToolbar = 0x7f1306ba;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 0x7f1306bb;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 0x7f1306bc;
    public static final int Widget_MaterialComponents_CompoundButton_Switch = 0x7f1306bd;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 0x7f1306be;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 0x7f1306bf;
    public static final int Widget_MaterialComponents_FloatingActionButton = 0x7f1306c0;
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 0x7f1306c1;
    public static final int Widget_MaterialComponents_LinearProgressIndicator = 0x7f1306c2;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 0x7f1306c3;
    /**
     * The MaterialCalendar styles run from 0x7f1306c4 to 0x7f1306db, which is 0x17 + 1 = 24 IDs,
     * one for each of the 24 declarations in this run.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar = 0x7f1306c4;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 0x7f1306c5;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 0x7f1306c6;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x7f1306c7;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 0x7f1306c8;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 0x7f1306c9;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 0x7f1306ca;
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x7f1306cb;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 0x7f1306cc;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 0x7f1306cd;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x7f1306ce;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x7f1306cf;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen = 0x7f1306d0;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x7f1306d1;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 0x7f1306d2;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x7f1306d3;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x7f1306d4;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x7f1306d5;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 0x7f1306d6;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 0x7f1306d7;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x7f1306d8;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x7f1306d9;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x7f1306da;
    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 0x7f1306db;
    /**
     * MaterialDivider at 0x7f1306dc is one above the last MaterialCalendar entry, 0x7f1306db, so
     * the count carries straight across the change of widget name.
     */
    public static final int Widget_MaterialComponents_MaterialDivider = 0x7f1306dc;
    public static final int Widget_MaterialComponents_NavigationRailView = 0x7f1306dd;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored = 0x7f1306de;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 0x7f1306df;
    public static final int Widget_MaterialComponents_NavigationRailView_Compact = 0x7f1306e0;
    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 0x7f1306e1;
    public static final int Widget_MaterialComponents_NavigationView = 0x7f1306e2;
    public static final int Widget_MaterialComponents_PopupMenu = 0x7f1306e3;
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7f1306e4;
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7f1306e5;
    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x7f1306e6;
    public static final int Widget_MaterialComponents_ProgressIndicator = 0x7f1306e7;
    public static final int Widget_MaterialComponents_ShapeableImageView = 0x7f1306e8;
    public static final int Widget_MaterialComponents_Slider = 0x7f1306e9;
    public static final int Widget_MaterialComponents_Snackbar = 0x7f1306ea;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x7f1306eb;
    public static final int Widget_MaterialComponents_Snackbar_TextView = 0x7f1306ec;
    public static final int Widget_MaterialComponents_TabLayout = 0x7f1306ed;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 0x7f1306ee;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x7f1306ef;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x7f1306f0;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7f1306f1;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x7f1306f2;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7f1306f3;
    /**
     * The eight TextInputLayout variants take 0x7f1306f4 through 0x7f1306fb. Dense and
     * ExposedDropdownMenu combinations each get their own ID rather than being derived from a base
     * style's number.
     */
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x7f1306f4;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x7f1306f5;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x7f1306f6;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x7f1306f7;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x7f1306f8;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x7f1306f9;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x7f1306fa;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x7f1306fb;
    public static final int Widget_MaterialComponents_TextView = 0x7f1306fc;
    /**
     * The TimePicker styles take ten consecutive values, 0x7f1306fd through 0x7f130706. The count
     * rolls past 0x6ff into 0x700, so all sixteen bits of the entry index take part, not just the
     * low byte.
     */
    public static final int Widget_MaterialComponents_TimePicker = 0x7f1306fd;
    public static final int Widget_MaterialComponents_TimePicker_Button = 0x7f1306fe;
    public static final int Widget_MaterialComponents_TimePicker_Clock = 0x7f1306ff;
    public static final int Widget_MaterialComponents_TimePicker_Display = 0x7f130700;
    public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 0x7f130701;
    public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 0x7f130702;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 0x7f130703;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 0x7f130704;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton = 0x7f130705;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 0x7f130706;
    public static final int Widget_MaterialComponents_Toolbar = 0x7f130707;
    public static final int Widget_MaterialComponents_Toolbar_Primary = 0x7f130708;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x7f130709;
    public static final int Widget_MaterialComponents_Toolbar_Surface = 0x7f13070a;
    public static final int Widget_MaterialComponents_Tooltip = 0x7f13070b;
    /**
     * Widget_MaterialProgressBar_ProgressBar at 0x7f13070c and Widget_Support_CoordinatorLayout at
     * 0x7f13070d continue directly after the MaterialComponents Tooltip at 0x7f13070b.
     */
    public static final int Widget_MaterialProgressBar_ProgressBar = 0x7f13070c;
    public static final int Widget_Support_CoordinatorLayout = 0x7f13070d;
    /**
     * XToastDialogStyle at 0x7f13070e is the last literal-initialized name that starts with a
     * capital letter. Numbering continues without a break to activity_noneAnimation at 0x7f13070f.
     */
    public static final int XToastDialogStyle = 0x7f13070e;
    public static final int activity_noneAnimation = 0x7f13070f;
    public static final int addWidgetPopAnimation = 0x7f130710;
    /**
     * choseLoginDialog is 0x7f130712, two above addWidgetPopAnimation's 0x7f130710. Consecutive
     * fields are not always one apart, so an ID cannot be worked out from a neighbour by adding
     * one.
     */
    public static final int choseLoginDialog = 0x7f130712;
    /**
     * The coui text styles span 0x7f130713 to 0x7f13073c. Headline1 through Headline6 hold
     * 0x7f130720 to 0x7f130725, so a digit suffix matches the ID only by position, not by
     * arithmetic on the suffix.
     */
    public static final int couiEditTextTextAppearance = 0x7f130713;
    public static final int couiInputTextAppearance = 0x7f130714;
    public static final int couiTextAppearance = 0x7f130715;
    public static final int couiTextAppearanceArticleBody = 0x7f130716;
    public static final int couiTextAppearanceBody = 0x7f130717;
    public static final int couiTextAppearanceBodyL = 0x7f130718;
    public static final int couiTextAppearanceButton = 0x7f130719;
    public static final int couiTextAppearanceButtonL = 0x7f13071a;
    public static final int couiTextAppearanceCaption = 0x7f13071b;
    public static final int couiTextAppearanceDescription = 0x7f13071c;
    public static final int couiTextAppearanceDisplay = 0x7f13071d;
    public static final int couiTextAppearanceDisplayL = 0x7f13071e;
    public static final int couiTextAppearanceDisplayM = 0x7f13071f;
    public static final int couiTextAppearanceHeadline1 = 0x7f130720;
    public static final int couiTextAppearanceHeadline2 = 0x7f130721;
    public static final int couiTextAppearanceHeadline3 = 0x7f130722;
    public static final int couiTextAppearanceHeadline4 = 0x7f130723;
    public static final int couiTextAppearanceHeadline5 = 0x7f130724;
    public static final int couiTextAppearanceHeadline6 = 0x7f130725;
    public static final int couiTextAppearanceSmallButton = 0x7f130726;
    public static final int couiTextAppearanceTag = 0x7f130727;
    public static final int couiTextAppearanceTinyHeadline1 = 0x7f130728;
    public static final int couiTextAppearanceTinyHeadline2 = 0x7f130729;
    public static final int couiTextAppearanceTinyHeadline3 = 0x7f13072a;
    /**
     * The size letters L, M, S and XS follow declaration order: couiTextBodyL is 0x7f13072b and
     * couiTextBodyXS is 0x7f13072e. A smaller size letter therefore maps to a larger ID, and size
     * cannot be inferred from the number.
     */
    public static final int couiTextBodyL = 0x7f13072b;
    public static final int couiTextBodyM = 0x7f13072c;
    public static final int couiTextBodyS = 0x7f13072d;
    public static final int couiTextBodyXS = 0x7f13072e;
    public static final int couiTextButtonL = 0x7f13072f;
    public static final int couiTextButtonM = 0x7f130730;
    public static final int couiTextButtonS = 0x7f130731;
    public static final int couiTextCaption = 0x7f130732;
    public static final int couiTextDescription = 0x7f130733;
    public static final int couiTextDisplayL = 0x7f130734;
    public static final int couiTextDisplayM = 0x7f130735;
    public static final int couiTextDisplayS = 0x7f130736;
    public static final int couiTextDisplayXS = 0x7f130737;
    public static final int couiTextHeadlineL = 0x7f130738;
    public static final int couiTextHeadlineM = 0x7f130739;
    public static final int couiTextHeadlineS = 0x7f13073a;
    public static final int couiTextHeadlineXS = 0x7f13073b;
    public static final int couiTextTag = 0x7f13073c;
    public static final int custom_dialog = 0x7f13073d;
    public static final int dark_dialog_theme_force = 0x7f13073e;
    /**
     * dark_theme is 0x7f13073f, and the next literal field, data_net_dialog, is 0x7f130744. The
     * static block assigns 0x7f130741 to dark_theme_force and 0x7f130743 to dark_theme_yellow, so
     * those two values fall inside this stretch although they are set elsewhere.
     */
    public static final int dark_theme = 0x7f13073f;
    public static final int data_net_dialog = 0x7f130744;
    public static final int detail_style = 0x7f130745;
    public static final int dialog_center = 0x7f130746;
    public static final int exitNoAnimation = 0x7f130747;
    public static final int expand_window_open_anim = 0x7f130748;
    public static final int gifRoundedCornerStyle = 0x7f130749;
    public static final int lh_dark_theme = 0x7f13074a;
    public static final int lh_dark_theme_force = 0x7f13074b;
    public static final int lh_dark_theme_no_animation = 0x7f13074c;
    public static final int lh_no_dark_theme = 0x7f13074d;
    public static final int lh_no_dark_theme_no_animation = 0x7f13074e;
    public static final int lh_number_style = 0x7f13074f;
    public static final int lh_numlayout_text_style = 0x7f130750;
    public static final int magazine_half_comment_dialog_theme = 0x7f130751;
    public static final int magazine_input_dialog_center = 0x7f130752;
    public static final int main_menu_animstyle = 0x7f130753;
    public static final int myLoadingProgressBarStyle1 = 0x7f130754;
    public static final int myTransparent = 0x7f130755;
    public static final int noAnimation = 0x7f130756;
    public static final int no_translucent_window_dark_force_theme = 0x7f130757;
    public static final int no_translucent_window_dark_yellow_theme = 0x7f130758;
    public static final int no_translucent_window_normal_yellow_theme = 0x7f130759;
    /**
     * normal_theme is 0x7f13075a and the next literal field is 0x7f13075c. normal_theme_yellow,
     * assigned 0x7f13075b in the static block, sits between them, one away from each.
     */
    public static final int normal_theme = 0x7f13075a;
    public static final int opay_lib_ui_NeamePayWhiteNoTitleBar = 0x7f13075c;
    public static final int opay_lib_ui_NeamePayWhiteTitleBar = 0x7f13075d;
    public static final int payTaskWallTextAppearance = 0x7f13075e;
    public static final int payTaskWallTextCaption = 0x7f13075f;
    public static final int pop_toast_style = 0x7f130760;
    public static final int preferenceClassificationTextStyle = 0x7f130761;
    public static final int progressbarCircle = 0x7f130762;
    public static final int quitDialog = 0x7f130763;
    public static final int recycler_view_vertical_scroll_bar_style = 0x7f130764;
    public static final int search_content_style = 0x7f130765;
    public static final int setting_view = 0x7f130766;
    public static final int style_font_oppo4_weight400 = 0x7f130767;
    public static final int style_font_oppo4_weight500 = 0x7f130768;
    /**
     * textAppearanceLargestTitle is 0x7f13076a, two above style_font_oppo4_weight500 at
     * 0x7f130768. It is another case where the step between neighbours is larger than one.
     */
    public static final int textAppearanceLargestTitle = 0x7f13076a;
    public static final int textAppearanceSecondTitle = 0x7f13076b;
    public static final int topic_dialog_anim_style = 0x7f13076c;
    public static final int topic_list_dialog_style = 0x7f13076d;
    public static final int translucentStyle = 0x7f13076e;
    public static final int unified_comment_dialog_center = 0x7f13076f;
    public static final int unified_comment_no_net_retry_btn = 0x7f130770;
    public static final int unified_half_comment_title = 0x7f130771;
    public static final int vip_theme_button = 0x7f130772;
    public static final int vip_theme_dialog = 0x7f130773;
    /**
     * weakServiceCardRoundedCornerStyle is 0x7f130777, four above vip_theme_dialog at 0x7f130773.
     * The three weakService styles that close the literal list then rise by one each, ending at
     * 0x7f130779.
     */
    public static final int weakServiceCardRoundedCornerStyle = 0x7f130777;
    public static final int weakServiceCardRoundedCornerStyleCard = 0x7f130778;
    public static final int weakServiceVideoCardRoundedCornerStyle = 0x7f130779;

    // Assigned in the static block below.
    public static final int dark_theme_yellow;
    /**
     * This blank final must be assigned exactly once before class initialization completes, or the
     * class will not compile. Its initializer is not a constant expression, so other classes read
     * it at run time, and it cannot serve as a switch case label or an annotation element value.
     * Reading it triggers class initialization.
     */
    public static final int dark_theme_force;
    /**
     * Like the other blank finals, this one is read through the field at run time, so its value
     * here can change without recompiling classes that use it.
     */
    public static final int normal_theme_yellow;
    /**
     * This field receives 0x7f130550, well below 0x7f130661, where the literal-initialized fields
     * begin. It is the only ID in the class outside the range that the literal fields span.
     */
    public static final int Widget_COUI_Button_Large;

    /**
     * The only constructor is private, so other classes cannot create instances; nothing in the
     * class creates one either. All use goes through the static fields.
     */
    private R$style() {
    }

    static {
        // None of these assignments reads another field, so their order inside the block does not
        // change any value. Assigning the same final field a second time here would be a compile
        // error.
        Widget_COUI_Button_Large = 0x7f130550;
        // 0x7f130741 is two above dark_theme at 0x7f13073f and two below dark_theme_yellow,
        // assigned on the next statement.
        dark_theme_force = 0x7f130741;
        // 0x7f130743 sits one below data_net_dialog at 0x7f130744, keeping all four dark_* and
        // data_* IDs distinct.
        dark_theme_yellow = 0x7f130743;
        // 0x7f13075b is one above normal_theme at 0x7f13075a and one below
        // opay_lib_ui_NeamePayWhiteNoTitleBar at 0x7f13075c, so it collides with neither
        // neighbour.
        normal_theme_yellow = 0x7f13075b;
    }
}
