/*
 * Maps style resource names to fixed int identifiers, so code can refer to widget styles, text
 * appearances, dialog themes and animation styles by constant. Most fields are initialised inline
 * with hex literals, which makes them compile-time constants that javac copies into every class
 * that reads them. Three fields are blank finals whose values are set in the static initializer
 * instead. Values rise strictly in declaration order, so no two fields share a value, and every
 * value has the same upper sixteen bits, 0x7f14. The class holds no instances and no mutable
 * state.
 */
package com.heytap.pictorial.atlas;

/**
 * Excerpt: the final portion of the generated style resource constants. This part declares the
 * remaining style identifiers and assigns the deferred ones in a static initializer.
 */
public final class R$style {
    /**
     * Each value here is a constant expression, so javac inlines it into any class that reads the
     * field; after changing a number, every class that uses it must be recompiled or it keeps the
     * old value. From this entry through dark_theme, each value is exactly one above the previous
     * one: Widget_Material3_MaterialTimePicker_Display is 0x7f14065b, its Divider entry is
     * 0x7f14065c, and the 229 consecutive fields end at 0x7f14073f.
     */
    public static final int Widget_Material3_MaterialTimePicker_Display = 0x7f14065b;
    public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 0x7f14065c;
    public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 0x7f14065d;
    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 0x7f14065e;
    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 0x7f14065f;
    public static final int Widget_Material3_MaterialTimePicker_ImageButton = 0x7f140660;
    public static final int Widget_Material3_NavigationRailView = 0x7f140661;
    public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 0x7f140662;
    public static final int Widget_Material3_NavigationRailView_Badge = 0x7f140663;
    public static final int Widget_Material3_NavigationView = 0x7f140664;
    /**
     * Styles with the same suffix in the Material3 and MaterialComponents groups are separate
     * identifiers, not aliases. Widget_Material3_PopupMenu is 0x7f140665 while
     * Widget_MaterialComponents_PopupMenu is 0x7f1406e3, so swapping one for the other changes the
     * style a caller receives even though both names end in PopupMenu.
     */
    public static final int Widget_Material3_PopupMenu = 0x7f140665;
    public static final int Widget_Material3_PopupMenu_ContextMenu = 0x7f140666;
    public static final int Widget_Material3_PopupMenu_ListPopupWindow = 0x7f140667;
    public static final int Widget_Material3_PopupMenu_Overflow = 0x7f140668;
    /**
     * Declaration order, not character order, drives the numbering. Search_ActionButton_Overflow
     * (0x7f140669) comes before SearchBar (0x7f14066b), although '_' (0x5F) sorts after 'B' (0x42)
     * in ASCII. Code must match on the field itself and not assume that names and values sort
     * together.
     */
    public static final int Widget_Material3_Search_ActionButton_Overflow = 0x7f140669;
    public static final int Widget_Material3_Search_Toolbar_Button_Navigation = 0x7f14066a;
    public static final int Widget_Material3_SearchBar = 0x7f14066b;
    public static final int Widget_Material3_SearchBar_Outlined = 0x7f14066c;
    public static final int Widget_Material3_SearchView = 0x7f14066d;
    public static final int Widget_Material3_SearchView_Prefix = 0x7f14066e;
    public static final int Widget_Material3_SearchView_Toolbar = 0x7f14066f;
    public static final int Widget_Material3_SideSheet = 0x7f140670;
    public static final int Widget_Material3_SideSheet_Detached = 0x7f140671;
    public static final int Widget_Material3_SideSheet_Modal = 0x7f140672;
    public static final int Widget_Material3_SideSheet_Modal_Detached = 0x7f140673;
    /**
     * The four slider styles occupy 0x7f140674 to 0x7f140677. The Legacy pair sits between the
     * plain slider and Snackbar, so its values are two and three above Widget_Material3_Slider.
     */
    public static final int Widget_Material3_Slider = 0x7f140674;
    public static final int Widget_Material3_Slider_Label = 0x7f140675;
    public static final int Widget_Material3_Slider_Legacy = 0x7f140676;
    public static final int Widget_Material3_Slider_Legacy_Label = 0x7f140677;
    public static final int Widget_Material3_Snackbar = 0x7f140678;
    public static final int Widget_Material3_Snackbar_FullWidth = 0x7f140679;
    public static final int Widget_Material3_Snackbar_TextView = 0x7f14067a;
    public static final int Widget_Material3_TabLayout = 0x7f14067b;
    public static final int Widget_Material3_TabLayout_OnSurface = 0x7f14067c;
    public static final int Widget_Material3_TabLayout_Secondary = 0x7f14067d;
    public static final int Widget_Material3_TextInputEditText_FilledBox = 0x7f14067e;
    public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 0x7f14067f;
    public static final int Widget_Material3_TextInputEditText_OutlinedBox = 0x7f140680;
    public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 0x7f140681;
    /**
     * The eight Material3 text input layout variants run from 0x7f140682 to 0x7f140689, in the
     * same suffix order as the eight MaterialComponents variants at 0x7f1406f4 to 0x7f1406fb.
     * Within these two runs each matching pair differs by 0x72 (114), for example FilledBox at
     * 0x7f140682 versus 0x7f1406f4. Nothing in the class ties the two sets together, so neither
     * value should be computed from the other.
     */
    public static final int Widget_Material3_TextInputLayout_FilledBox = 0x7f140682;
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 0x7f140683;
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x7f140684;
    public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x7f140685;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox = 0x7f140686;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 0x7f140687;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x7f140688;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x7f140689;
    public static final int Widget_Material3_Toolbar = 0x7f14068a;
    public static final int Widget_Material3_Toolbar_OnSurface = 0x7f14068b;
    public static final int Widget_Material3_Toolbar_Surface = 0x7f14068c;
    public static final int Widget_Material3_Tooltip = 0x7f14068d;
    /**
     * MaterialComponents styles start at 0x7f14068e, one above Widget_Material3_Tooltip at
     * 0x7f14068d. The two widget families therefore share a single unbroken range, with no
     * separator value between them.
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary = 0x7f14068e;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 0x7f14068f;
    public static final int Widget_MaterialComponents_ActionBar_Solid = 0x7f140690;
    public static final int Widget_MaterialComponents_ActionBar_Surface = 0x7f140691;
    public static final int Widget_MaterialComponents_ActionMode = 0x7f140692;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 0x7f140693;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 0x7f140694;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 0x7f140695;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 0x7f140696;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x7f140697;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x7f140698;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x7f140699;
    public static final int Widget_MaterialComponents_Badge = 0x7f14069a;
    public static final int Widget_MaterialComponents_BottomAppBar = 0x7f14069b;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 0x7f14069c;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 0x7f14069d;
    public static final int Widget_MaterialComponents_BottomNavigationView = 0x7f14069e;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 0x7f14069f;
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 0x7f1406a0;
    public static final int Widget_MaterialComponents_BottomSheet = 0x7f1406a1;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x7f1406a2;
    /**
     * The ten button variants take 0x7f1406a3 through 0x7f1406ae. Nesting in a name such as
     * Button_TextButton_Dialog_Flush creates no relation among the values; each field simply holds
     * the next integer.
     */
    public static final int Widget_MaterialComponents_Button = 0x7f1406a3;
    public static final int Widget_MaterialComponents_Button_Icon = 0x7f1406a4;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 0x7f1406a5;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0x7f1406a6;
    public static final int Widget_MaterialComponents_Button_TextButton = 0x7f1406a7;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 0x7f1406a8;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 0x7f1406a9;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0x7f1406aa;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 0x7f1406ab;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 0x7f1406ac;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 0x7f1406ad;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0x7f1406ae;
    public static final int Widget_MaterialComponents_CardView = 0x7f1406af;
    public static final int Widget_MaterialComponents_CheckedTextView = 0x7f1406b0;
    public static final int Widget_MaterialComponents_Chip_Action = 0x7f1406b1;
    public static final int Widget_MaterialComponents_Chip_Choice = 0x7f1406b2;
    public static final int Widget_MaterialComponents_Chip_Entry = 0x7f1406b3;
    public static final int Widget_MaterialComponents_Chip_Filter = 0x7f1406b4;
    public static final int Widget_MaterialComponents_ChipGroup = 0x7f1406b5;
    /**
     * The four circular progress indicator styles take 0x7f1406b6 to 0x7f1406b9. The size suffixes
     * ExtraSmall, Medium and Small follow the base entry in declaration order, not in order of
     * size.
     */
    public static final int Widget_MaterialComponents_CircularProgressIndicator = 0x7f1406b6;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 0x7f1406b7;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 0x7f1406b8;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 0x7f1406b9;
    public static final int Widget_MaterialComponents_CollapsingToolbar = 0x7f1406ba;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 0x7f1406bb;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 0x7f1406bc;
    public static final int Widget_MaterialComponents_CompoundButton_Switch = 0x7f1406bd;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 0x7f1406be;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 0x7f1406bf;
    public static final int Widget_MaterialComponents_FloatingActionButton = 0x7f1406c0;
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 0x7f1406c1;
    public static final int Widget_MaterialComponents_LinearProgressIndicator = 0x7f1406c2;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 0x7f1406c3;
    /**
     * MaterialCalendar holds twenty-four entries, 0x7f1406c4 through 0x7f1406db: 0x6db minus 0x6c4
     * is 0x17, or 23, plus one for the first entry gives 24.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar = 0x7f1406c4;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 0x7f1406c5;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 0x7f1406c6;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x7f1406c7;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 0x7f1406c8;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 0x7f1406c9;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 0x7f1406ca;
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x7f1406cb;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 0x7f1406cc;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 0x7f1406cd;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x7f1406ce;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x7f1406cf;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen = 0x7f1406d0;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x7f1406d1;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 0x7f1406d2;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x7f1406d3;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x7f1406d4;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x7f1406d5;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 0x7f1406d6;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 0x7f1406d7;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x7f1406d8;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x7f1406d9;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x7f1406da;
    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 0x7f1406db;
    public static final int Widget_MaterialComponents_MaterialDivider = 0x7f1406dc;
    public static final int Widget_MaterialComponents_NavigationRailView = 0x7f1406dd;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored = 0x7f1406de;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 0x7f1406df;
    public static final int Widget_MaterialComponents_NavigationRailView_Compact = 0x7f1406e0;
    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 0x7f1406e1;
    public static final int Widget_MaterialComponents_NavigationView = 0x7f1406e2;
    public static final int Widget_MaterialComponents_PopupMenu = 0x7f1406e3;
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7f1406e4;
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7f1406e5;
    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x7f1406e6;
    public static final int Widget_MaterialComponents_ProgressIndicator = 0x7f1406e7;
    public static final int Widget_MaterialComponents_ShapeableImageView = 0x7f1406e8;
    public static final int Widget_MaterialComponents_Slider = 0x7f1406e9;
    public static final int Widget_MaterialComponents_Snackbar = 0x7f1406ea;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x7f1406eb;
    public static final int Widget_MaterialComponents_Snackbar_TextView = 0x7f1406ec;
    public static final int Widget_MaterialComponents_TabLayout = 0x7f1406ed;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 0x7f1406ee;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x7f1406ef;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x7f1406f0;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7f1406f1;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x7f1406f2;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7f1406f3;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x7f1406f4;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x7f1406f5;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x7f1406f6;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x7f1406f7;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x7f1406f8;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x7f1406f9;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x7f1406fa;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x7f1406fb;
    public static final int Widget_MaterialComponents_TextView = 0x7f1406fc;
    /**
     * The ten TimePicker entries run from 0x7f1406fd to 0x7f140706. ImageButton_ShapeAppearance,
     * at the end of the group, is its own identifier and not a modifier applied to ImageButton at
     * 0x7f140705.
     */
    public static final int Widget_MaterialComponents_TimePicker = 0x7f1406fd;
    public static final int Widget_MaterialComponents_TimePicker_Button = 0x7f1406fe;
    public static final int Widget_MaterialComponents_TimePicker_Clock = 0x7f1406ff;
    public static final int Widget_MaterialComponents_TimePicker_Display = 0x7f140700;
    public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 0x7f140701;
    public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 0x7f140702;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 0x7f140703;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 0x7f140704;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton = 0x7f140705;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 0x7f140706;
    public static final int Widget_MaterialComponents_Toolbar = 0x7f140707;
    public static final int Widget_MaterialComponents_Toolbar_Primary = 0x7f140708;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x7f140709;
    public static final int Widget_MaterialComponents_Toolbar_Surface = 0x7f14070a;
    public static final int Widget_MaterialComponents_Tooltip = 0x7f14070b;
    /**
     * Widget_MaterialProgressBar_ProgressBar, Widget_Support_CoordinatorLayout and
     * XToastDialogStyle continue the run at 0x7f14070c to 0x7f14070e. A name prefix sets no range
     * boundary, because the values keep counting up across prefixes.
     */
    public static final int Widget_MaterialProgressBar_ProgressBar = 0x7f14070c;
    public static final int Widget_Support_CoordinatorLayout = 0x7f14070d;
    public static final int XToastDialogStyle = 0x7f14070e;
    /**
     * Names from here on start in lowercase and keep counting from 0x7f14070f. Their values say
     * nothing about what each style contains; they only identify it.
     */
    public static final int activity_noneAnimation = 0x7f14070f;
    public static final int addWidgetPopAnimation = 0x7f140710;
    public static final int atlas_exitNoAnimation = 0x7f140711;
    public static final int choseLoginDialog = 0x7f140712;
    /**
     * Two text naming schemes sit side by side and map to distinct values. couiTextAppearanceBodyL
     * is 0x7f140718 while couiTextBodyL is 0x7f14072b, nineteen apart, so a caller moving between
     * the schemes must change the field it reads, not add an offset.
     */
    public static final int couiEditTextTextAppearance = 0x7f140713;
    public static final int couiInputTextAppearance = 0x7f140714;
    public static final int couiTextAppearance = 0x7f140715;
    public static final int couiTextAppearanceArticleBody = 0x7f140716;
    public static final int couiTextAppearanceBody = 0x7f140717;
    public static final int couiTextAppearanceBodyL = 0x7f140718;
    public static final int couiTextAppearanceButton = 0x7f140719;
    public static final int couiTextAppearanceButtonL = 0x7f14071a;
    public static final int couiTextAppearanceCaption = 0x7f14071b;
    public static final int couiTextAppearanceDescription = 0x7f14071c;
    public static final int couiTextAppearanceDisplay = 0x7f14071d;
    public static final int couiTextAppearanceDisplayL = 0x7f14071e;
    public static final int couiTextAppearanceDisplayM = 0x7f14071f;
    public static final int couiTextAppearanceHeadline1 = 0x7f140720;
    public static final int couiTextAppearanceHeadline2 = 0x7f140721;
    public static final int couiTextAppearanceHeadline3 = 0x7f140722;
    public static final int couiTextAppearanceHeadline4 = 0x7f140723;
    public static final int couiTextAppearanceHeadline5 = 0x7f140724;
    public static final int couiTextAppearanceHeadline6 = 0x7f140725;
    public static final int couiTextAppearanceSmallButton = 0x7f140726;
    public static final int couiTextAppearanceTag = 0x7f140727;
    public static final int couiTextAppearanceTinyHeadline1 = 0x7f140728;
    public static final int couiTextAppearanceTinyHeadline2 = 0x7f140729;
    public static final int couiTextAppearanceTinyHeadline3 = 0x7f14072a;
    public static final int couiTextBodyL = 0x7f14072b;
    public static final int couiTextBodyM = 0x7f14072c;
    public static final int couiTextBodyS = 0x7f14072d;
    public static final int couiTextBodyXS = 0x7f14072e;
    public static final int couiTextButtonL = 0x7f14072f;
    public static final int couiTextButtonM = 0x7f140730;
    public static final int couiTextButtonS = 0x7f140731;
    public static final int couiTextCaption = 0x7f140732;
    public static final int couiTextDescription = 0x7f140733;
    public static final int couiTextDisplayL = 0x7f140734;
    public static final int couiTextDisplayM = 0x7f140735;
    public static final int couiTextDisplayS = 0x7f140736;
    public static final int couiTextDisplayXS = 0x7f140737;
    public static final int couiTextHeadlineL = 0x7f140738;
    public static final int couiTextHeadlineM = 0x7f140739;
    public static final int couiTextHeadlineS = 0x7f14073a;
    public static final int couiTextHeadlineXS = 0x7f14073b;
    public static final int couiTextTag = 0x7f14073c;
    public static final int custom_dialog = 0x7f14073d;
    public static final int dark_dialog_theme_force = 0x7f14073e;
    /**
     * dark_theme, at 0x7f14073f, ends the unbroken run; after it, the gap between neighbouring
     * values is no longer always one.
     */
    public static final int dark_theme = 0x7f14073f;
    /**
     * This field and dark_theme_yellow have no initializer, so they are blank finals that the
     * static block must set exactly once. They are not compile-time constants, so javac does not
     * inline them into callers, and reading one first initializes this class. They also cannot
     * serve as switch case labels or annotation element values, which require constant
     * expressions.
     */
    public static final int dark_theme_force;
    public static final int dark_theme_yellow;
    /**
     * Values keep ascending but with uneven steps. dark_theme_yellow is set to 0x7f140743,
     * data_net_dialog is 0x7f140744, and exitNoAnimation jumps to 0x7f140747, so code must not
     * derive a neighbour's identifier by adding one.
     */
    public static final int data_net_dialog = 0x7f140744;
    public static final int exitNoAnimation = 0x7f140747;
    public static final int expand_window_open_anim = 0x7f140748;
    public static final int gifRoundedCornerStyle = 0x7f140749;
    /**
     * magazine_half_comment_dialog_theme, at 0x7f140751, sits eight above gifRoundedCornerStyle at
     * 0x7f140749. The step sizes vary, so values can be compared for order, but the distances
     * between them carry no meaning.
     */
    public static final int magazine_half_comment_dialog_theme = 0x7f140751;
    public static final int magazine_input_dialog_center = 0x7f140752;
    public static final int myTransparent = 0x7f140755;
    public static final int noAnimation = 0x7f140756;
    public static final int no_translucent_window_dark_force_theme = 0x7f140757;
    public static final int no_translucent_window_dark_yellow_theme = 0x7f140758;
    public static final int no_translucent_window_normal_yellow_theme = 0x7f140759;
    public static final int normal_theme = 0x7f14075a;
    /**
     * normal_theme_yellow is the third blank final. Its value, 0x7f14075b from the static block,
     * falls between normal_theme at 0x7f14075a and opay_lib_ui_NeamePayWhiteNoTitleBar at
     * 0x7f14075c, so the ascending order holds even though the field is assigned elsewhere.
     */
    public static final int normal_theme_yellow;
    public static final int opay_lib_ui_NeamePayWhiteNoTitleBar = 0x7f14075c;
    public static final int payTaskWallTextAppearance = 0x7f14075e;
    public static final int payTaskWallTextCaption = 0x7f14075f;
    public static final int pop_toast_style = 0x7f140760;
    public static final int preferenceClassificationTextStyle = 0x7f140761;
    public static final int progressbarCircle = 0x7f140762;
    public static final int quitDialog = 0x7f140763;
    public static final int recycler_view_vertical_scroll_bar_style = 0x7f140764;
    public static final int setting_view = 0x7f140766;
    /**
     * The two font styles differ only in the number in their names. Their values, 0x7f140767 and
     * 0x7f140768, are adjacent identifiers and hold no weight information themselves.
     */
    public static final int style_font_oppo4_weight400 = 0x7f140767;
    public static final int style_font_oppo4_weight500 = 0x7f140768;
    public static final int textAppearanceLargestTitle = 0x7f14076a;
    public static final int textAppearanceSecondTitle = 0x7f14076b;
    public static final int topic_dialog_anim_style = 0x7f14076c;
    public static final int topic_list_dialog_style = 0x7f14076d;
    public static final int translucentStyle = 0x7f14076e;
    public static final int unified_comment_dialog_center = 0x7f14076f;
    public static final int unified_comment_no_net_retry_btn = 0x7f140770;
    public static final int unified_half_comment_title = 0x7f140771;
    public static final int vip_theme_button = 0x7f140772;
    public static final int vip_theme_dialog = 0x7f140773;
    /**
     * The last three fields end the table at 0x7f140779, the largest value here. Like every other
     * value, it stays below 0x80000000, so it is a positive int and compares correctly with signed
     * arithmetic.
     */
    public static final int weakServiceCardRoundedCornerStyle = 0x7f140777;
    public static final int weakServiceCardRoundedCornerStyleCard = 0x7f140778;
    public static final int weakServiceVideoCardRoundedCornerStyle = 0x7f140779;

    static {
        dark_theme_force = 0x7f140741;
        dark_theme_yellow = 0x7f140743;
        normal_theme_yellow = 0x7f14075b;
    }

    /**
     * The private constructor, together with the final class, keeps this type a holder of static
     * fields only: no code outside it can create an instance, and no subclass can be declared.
     */
    private R$style() {}
}
