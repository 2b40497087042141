/*
 * Maps widget style names to int identifiers, one public static final int field per style, with no
 * methods and no instance state, so other code can name a style by field instead of by number.
 * Each field is a constant variable with a literal initializer, so javac copies its value into
 * every class that reads it, and such classes keep the old number until they are recompiled. The
 * 263 values rise strictly from 2131952974 on the first field to 2131953239 on the last. No two
 * fields here share a value, but the run skips three numbers, so a value cannot always be worked
 * out by counting fields.
 */
package com.heytap.pictorial.login;

/**
 * Generated style resource identifiers for the widget themes, covering buttons,
 * chips, checkboxes, progress indicators, and Material components.
 */
public final class R$style {
    /**
     * The COUI button styles span 2131952974 to 2131953000, which is 27 numbers for 26 fields,
     * because no field here holds 2131952979. Counting down from this field therefore gives the
     * right value only as far as Large_ButtonNew. As constant variables, these fields can also
     * serve as case labels in a switch statement.
     */
    public static final int Widget_COUI_Button = 2131952974;
    public static final int Widget_COUI_Button_Dark = 2131952975;
    public static final int Widget_COUI_Button_Large = 2131952976;
    public static final int Widget_COUI_Button_Large_Borderless = 2131952977;
    public static final int Widget_COUI_Button_Large_ButtonNew = 2131952978;
    /**
     * The value jumps from 2131952978 on the field above to 2131952980 here. From this field down
     * to Widget_COUI_ListView_White, each value is one more than its distance below
     * Widget_COUI_Button would suggest. For example, Large_Half is eight fields below and holds
     * 2131952974 + 8 + 1 = 2131952983.
     */
    public static final int Widget_COUI_Button_Large_ButtonNew_HalfColor = 2131952980;
    public static final int Widget_COUI_Button_Large_ButtonNew_Secondary = 2131952981;
    public static final int Widget_COUI_Button_Large_ButtonNew_Translate = 2131952982;
    public static final int Widget_COUI_Button_Large_Half = 2131952983;
    public static final int Widget_COUI_Button_Large_Light = 2131952984;
    public static final int Widget_COUI_Button_Large_TinyFull = 2131952985;
    public static final int Widget_COUI_Button_Large_TinyFull_Dark = 2131952986;
    public static final int Widget_COUI_Button_Large_TinyFull_Light = 2131952987;
    public static final int Widget_COUI_Button_Large_TinyFull_Secondary = 2131952988;
    public static final int Widget_COUI_Button_Small = 2131952989;
    public static final int Widget_COUI_Button_Small_Borderless = 2131952990;
    public static final int Widget_COUI_Button_Small_ButtonNew = 2131952991;
    public static final int Widget_COUI_Button_Small_ButtonNew_HalfColor = 2131952992;
    public static final int Widget_COUI_Button_Small_ButtonNew_Secondary = 2131952993;
    public static final int Widget_COUI_Button_Small_ButtonNew_Translate = 2131952994;
    public static final int Widget_COUI_Button_Small_Light = 2131952995;
    public static final int Widget_COUI_Button_Small_Light_Nearx = 2131952996;
    public static final int Widget_COUI_Button_Small_TinySmall = 2131952997;
    public static final int Widget_COUI_Button_Small_TinySmall_HalfColor = 2131952998;
    public static final int Widget_COUI_Button_Small_TinySmall_Secondary = 2131952999;
    public static final int Widget_COUI_Button_Small_TinySmall_Translate = 2131953000;
    /**
     * The chip group style sits at 2131953001, directly after the last button value 2131953000. It
     * is a separate constant from the Widget_COUI_Chip family further down, which starts at
     * 2131953046.
     */
    public static final int Widget_COUI_COUIChipGroup = 2131953001;
    /**
     * Two similarly named families follow: CircleProgressBar at 2131953002 to 2131953004 and
     * CircularProgressBar at 2131953005 to 2131953011. Their numbers do not overlap, so choosing
     * the wrong one of these near-identical names still compiles but selects a different style.
     */
    public static final int Widget_COUI_COUICircleProgressBar = 2131953002;
    public static final int Widget_COUI_COUICircleProgressBar_Large = 2131953003;
    public static final int Widget_COUI_COUICircleProgressBar_Medium = 2131953004;
    public static final int Widget_COUI_COUICircularProgressBar = 2131953005;
    public static final int Widget_COUI_COUICircularProgressBar_Large = 2131953006;
    /**
     * Within CircularProgressBar, Large and Medium each come as a plain field followed by
     * FollowTheme and OnImage forms, so the Medium set, 2131953009 to 2131953011, is the Large set
     * shifted by three.
     */
    public static final int Widget_COUI_COUICircularProgressBar_Large_FollowTheme = 2131953007;
    public static final int Widget_COUI_COUICircularProgressBar_Large_OnImage = 2131953008;
    public static final int Widget_COUI_COUICircularProgressBar_Medium = 2131953009;
    public static final int Widget_COUI_COUICircularProgressBar_Medium_FollowTheme = 2131953010;
    public static final int Widget_COUI_COUICircularProgressBar_Medium_OnImage = 2131953011;
    public static final int Widget_COUI_COUICompProgressIndicator_SmallLottieViewStyleInMenu = 2131953012;
    public static final int Widget_COUI_COUICompProgressIndicator_TipsTextView = 2131953013;
    public static final int Widget_COUI_COUICompProgressIndicator_TipsTextView_Vertical = 2131953014;
    /**
     * FullPageStatement takes 2131953015 to 2131953017 and HintRedDot takes 2131953018 to
     * 2131953020. In each case the base style comes first and its two variants follow in
     * consecutive values.
     */
    public static final int Widget_COUI_COUIFullPageStatement = 2131953015;
    public static final int Widget_COUI_COUIFullPageStatement_Dark = 2131953016;
    public static final int Widget_COUI_COUIFullPageStatement_Tiny = 2131953017;
    public static final int Widget_COUI_COUIHintRedDot = 2131953018;
    public static final int Widget_COUI_COUIHintRedDot_Small = 2131953019;
    public static final int Widget_COUI_COUIHintRedDot_Stroke = 2131953020;
    /**
     * LoadProgress has six fields, 2131953021 to 2131953026. The four InstallDownload names share
     * a prefix but are distinct constants: InstallDownload itself is 2131953022, and its Circle,
     * Large and Small forms are 2131953023 to 2131953025.
     */
    public static final int Widget_COUI_COUILoadProgress = 2131953021;
    public static final int Widget_COUI_COUILoadProgress_InstallDownload = 2131953022;
    public static final int Widget_COUI_COUILoadProgress_InstallDownloadCircle = 2131953023;
    public static final int Widget_COUI_COUILoadProgress_InstallDownloadLarge = 2131953024;
    public static final int Widget_COUI_COUILoadProgress_InstallDownloadSmall = 2131953025;
    public static final int Widget_COUI_COUILoadProgress_Transfer = 2131953026;
    /**
     * LoadingView (2131953027 to 2131953029) and LottieLoadingView (2131953030 to 2131953035) are
     * separate families. The Lottie one carries Dark and Light forms at both the default and Large
     * sizes, six fields in all, while LoadingView has only its Large and Medium sizes.
     */
    public static final int Widget_COUI_COUILoadingView = 2131953027;
    public static final int Widget_COUI_COUILoadingView_Large = 2131953028;
    public static final int Widget_COUI_COUILoadingView_Medium = 2131953029;
    public static final int Widget_COUI_COUILottieLoadingView = 2131953030;
    public static final int Widget_COUI_COUILottieLoadingView_Dark = 2131953031;
    public static final int Widget_COUI_COUILottieLoadingView_Large = 2131953032;
    public static final int Widget_COUI_COUILottieLoadingView_Large_Dark = 2131953033;
    public static final int Widget_COUI_COUILottieLoadingView_Large_Light = 2131953034;
    public static final int Widget_COUI_COUILottieLoadingView_Light = 2131953035;
    /**
     * From here to SearchViewAnimate_Dark, most fields pair a base style with theme variants; for
     * instance, NavigationView is 2131953036 and its Dark form is 2131953037. NoContentStyle, at
     * 2131953038, is the one entry in that stretch with no variant.
     */
    public static final int Widget_COUI_COUINavigationView = 2131953036;
    public static final int Widget_COUI_COUINavigationView_Dark = 2131953037;
    public static final int Widget_COUI_COUINoContentStyle = 2131953038;
    public static final int Widget_COUI_COUIPageIndicator = 2131953039;
    public static final int Widget_COUI_COUIPageIndicator_Dark = 2131953040;
    public static final int Widget_COUI_COUIPageIndicator_Light = 2131953041;
    public static final int Widget_COUI_COUISearchBar = 2131953042;
    public static final int Widget_COUI_COUISearchBar_Dark = 2131953043;
    public static final int Widget_COUI_COUISearchViewAnimate = 2131953044;
    public static final int Widget_COUI_COUISearchViewAnimate_Dark = 2131953045;
    /**
     * The COUI chip styles take eight values, 2131953046 to 2131953053. Selection and Suggestion
     * each have a single sub-variant, Icon at 2131953051 and Collapsable at 2131953053, and each
     * follows its parent directly.
     */
    public static final int Widget_COUI_Chip = 2131953046;
    public static final int Widget_COUI_Chip_Choice = 2131953047;
    public static final int Widget_COUI_Chip_Input = 2131953048;
    public static final int Widget_COUI_Chip_Record = 2131953049;
    public static final int Widget_COUI_Chip_Selection = 2131953050;
    public static final int Widget_COUI_Chip_Selection_Icon = 2131953051;
    public static final int Widget_COUI_Chip_Suggestion = 2131953052;
    public static final int Widget_COUI_Chip_Suggestion_Collapsable = 2131953053;
    /**
     * There are six compound-button fields, 2131953054 to 2131953059: two under the COUICheckBox
     * name, three under CheckBox, and a single RadioButton. Both checkbox spellings therefore
     * exist side by side with their own values; for example, COUICheckBox_Shape is 2131953055 and
     * CheckBox_Shape is 2131953058.
     */
    public static final int Widget_COUI_CompoundButton_COUICheckBox = 2131953054;
    public static final int Widget_COUI_CompoundButton_COUICheckBox_Shape = 2131953055;
    public static final int Widget_COUI_CompoundButton_CheckBox = 2131953056;
    public static final int Widget_COUI_CompoundButton_CheckBox_Icon = 2131953057;
    public static final int Widget_COUI_CompoundButton_CheckBox_Shape = 2131953058;
    public static final int Widget_COUI_CompoundButton_RadioButton = 2131953059;
    /**
     * CoreToolbar, at 2131953060, is its own constant and not part of the Widget_COUI_Toolbar run
     * at 2131953106 to 2131953108.
     */
    public static final int Widget_COUI_CoreToolbar = 2131953060;
    /**
     * EditText spans fifteen fields, 2131953061 to 2131953075. The Dark HintAnim chain mirrors the
     * plain one four values apart: Dark_HintAnim_Line_HintDisable is 2131953065 and
     * HintAnim_Line_HintDisable is 2131953069.
     */
    public static final int Widget_COUI_EditText = 2131953061;
    public static final int Widget_COUI_EditText_Dark = 2131953062;
    public static final int Widget_COUI_EditText_Dark_HintAnim = 2131953063;
    public static final int Widget_COUI_EditText_Dark_HintAnim_Line = 2131953064;
    public static final int Widget_COUI_EditText_Dark_HintAnim_Line_HintDisable = 2131953065;
    public static final int Widget_COUI_EditText_Dark_HintAnim_Rectangle = 2131953066;
    public static final int Widget_COUI_EditText_HintAnim = 2131953067;
    public static final int Widget_COUI_EditText_HintAnim_Line = 2131953068;
    public static final int Widget_COUI_EditText_HintAnim_Line_HintDisable = 2131953069;
    public static final int Widget_COUI_EditText_HintAnim_Rectangle = 2131953070;
    public static final int Widget_COUI_EditText_Light = 2131953071;
    /**
     * The search-related EditText forms, SearchBarStyle and SearchViewStyle, each come with a
     * HintText form at the next value. They are separate from the COUISearchBar and
     * COUISearchViewAnimate widget styles at 2131953042 to 2131953045.
     */
    public static final int Widget_COUI_EditText_SearchBarStyle = 2131953072;
    public static final int Widget_COUI_EditText_SearchBarStyle_HintText = 2131953073;
    public static final int Widget_COUI_EditText_SearchViewStyle = 2131953074;
    public static final int Widget_COUI_EditText_SearchViewStyle_HintText = 2131953075;
    /**
     * The list styles are not contiguous. ExpandableListView is at 2131953076 and 2131953077,
     * List_Category runs from 2131953081 to 2131953083, ListPopupWindow is at 2131953084, and
     * ListView runs from 2131953085 to 2131953088, with the grid and input entries in between.
     */
    public static final int Widget_COUI_ExpandableListView = 2131953076;
    public static final int Widget_COUI_ExpandableListView_White = 2131953077;
    public static final int Widget_COUI_GridView = 2131953078;
    public static final int Widget_COUI_Input = 2131953079;
    public static final int Widget_COUI_InputPreference = 2131953080;
    public static final int Widget_COUI_List_Category = 2131953081;
    public static final int Widget_COUI_List_Category_Title = 2131953082;
    public static final int Widget_COUI_List_Category_Title_Tiny = 2131953083;
    public static final int Widget_COUI_ListPopupWindow = 2131953084;
    public static final int Widget_COUI_ListView = 2131953085;
    public static final int Widget_COUI_ListView_DropDown = 2131953086;
    public static final int Widget_COUI_ListView_Group = 2131953087;
    public static final int Widget_COUI_ListView_White = 2131953088;
    /**
     * MultiInput takes 2131953091 although the field above holds 2131953088, so no field here
     * holds 2131953089 or 2131953090. From this field to the last, each value is 2131953091 plus
     * the field's distance below this one, reaching 2131953239 after 148 more fields.
     */
    public static final int Widget_COUI_MultiInput = 2131953091;
    public static final int Widget_COUI_Navigation_Divider = 2131953092;
    public static final int Widget_COUI_PopupMenu = 2131953093;
    public static final int Widget_COUI_PopupWindow = 2131953094;
    /**
     * There are eight ProgressBar fields, 2131953095 to 2131953102, separate from the circle,
     * circular and load progress families above. Inverse forms exist for the base, Large and Small
     * sizes, and only Small adds a Title form.
     */
    public static final int Widget_COUI_ProgressBar = 2131953095;
    public static final int Widget_COUI_ProgressBar_Horizontal = 2131953096;
    public static final int Widget_COUI_ProgressBar_Inverse = 2131953097;
    public static final int Widget_COUI_ProgressBar_Large = 2131953098;
    public static final int Widget_COUI_ProgressBar_Large_Inverse = 2131953099;
    public static final int Widget_COUI_ProgressBar_Small = 2131953100;
    public static final int Widget_COUI_ProgressBar_Small_Inverse = 2131953101;
    public static final int Widget_COUI_ProgressBar_Small_Title = 2131953102;
    public static final int Widget_COUI_SeekBar = 2131953103;
    public static final int Widget_COUI_SingleInput = 2131953104;
    public static final int Widget_COUI_TextView_ListSeparator = 2131953105;
    public static final int Widget_COUI_Toolbar = 2131953106;
    public static final int Widget_COUI_Toolbar_Button_Navigation = 2131953107;
    public static final int Widget_COUI_Toolbar_Panel = 2131953108;
    public static final int Widget_COUI_WebTextView = 2131953109;
    /**
     * The two Compat entries, 2131953110 and 2131953111, and the eleven Design entries that
     * follow, 2131953112 to 2131953122, carry no COUI segment, yet they continue the same
     * ascending sequence as the COUI fields.
     */
    public static final int Widget_Compat_NotificationActionContainer = 2131953110;
    public static final int Widget_Compat_NotificationActionText = 2131953111;
    public static final int Widget_Design_AppBarLayout = 2131953112;
    public static final int Widget_Design_BottomNavigationView = 2131953113;
    public static final int Widget_Design_BottomSheet_Modal = 2131953114;
    public static final int Widget_Design_CollapsingToolbar = 2131953115;
    public static final int Widget_Design_FloatingActionButton = 2131953116;
    public static final int Widget_Design_NavigationView = 2131953117;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2131953118;
    public static final int Widget_Design_Snackbar = 2131953119;
    public static final int Widget_Design_TabLayout = 2131953120;
    public static final int Widget_Design_TextInputEditText = 2131953121;
    public static final int Widget_Design_TextInputLayout = 2131953122;
    /**
     * Material3 styles fill the remaining 117 fields, 2131953123 to 2131953239. ActionBar_Solid
     * here and Light_ActionBar_Solid at 2131953211 are distinct constants far apart in value.
     */
    public static final int Widget_Material3_ActionBar_Solid = 2131953123;
    public static final int Widget_Material3_ActionMode = 2131953124;
    public static final int Widget_Material3_AppBarLayout = 2131953125;
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 2131953126;
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 2131953127;
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 2131953128;
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2131953129;
    /**
     * Badge and Badge_AdjustToBounds are 2131953130 and 2131953131. BottomNavigation_Badge, at
     * 2131953135, is a different constant despite the shared Badge word.
     */
    public static final int Widget_Material3_Badge = 2131953130;
    public static final int Widget_Material3_Badge_AdjustToBounds = 2131953131;
    public static final int Widget_Material3_BottomAppBar = 2131953132;
    public static final int Widget_Material3_BottomAppBar_Button_Navigation = 2131953133;
    public static final int Widget_Material3_BottomAppBar_Legacy = 2131953134;
    public static final int Widget_Material3_BottomNavigation_Badge = 2131953135;
    public static final int Widget_Material3_BottomNavigationView = 2131953136;
    public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 2131953137;
    public static final int Widget_Material3_BottomSheet = 2131953138;
    public static final int Widget_Material3_BottomSheet_DragHandle = 2131953139;
    public static final int Widget_Material3_BottomSheet_Modal = 2131953140;
    /**
     * The Material3 button styles run across nineteen fields, 2131953141 to 2131953159. TextButton
     * alone has six entries, 2131953151 to 2131953156, three of them Dialog forms.
     */
    public static final int Widget_Material3_Button = 2131953141;
    public static final int Widget_Material3_Button_ElevatedButton = 2131953142;
    public static final int Widget_Material3_Button_ElevatedButton_Icon = 2131953143;
    public static final int Widget_Material3_Button_Icon = 2131953144;
    public static final int Widget_Material3_Button_IconButton = 2131953145;
    public static final int Widget_Material3_Button_IconButton_Filled = 2131953146;
    public static final int Widget_Material3_Button_IconButton_Filled_Tonal = 2131953147;
    public static final int Widget_Material3_Button_IconButton_Outlined = 2131953148;
    public static final int Widget_Material3_Button_OutlinedButton = 2131953149;
    public static final int Widget_Material3_Button_OutlinedButton_Icon = 2131953150;
    public static final int Widget_Material3_Button_TextButton = 2131953151;
    public static final int Widget_Material3_Button_TextButton_Dialog = 2131953152;
    public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 2131953153;
    public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 2131953154;
    public static final int Widget_Material3_Button_TextButton_Icon = 2131953155;
    public static final int Widget_Material3_Button_TextButton_Snackbar = 2131953156;
    public static final int Widget_Material3_Button_TonalButton = 2131953157;
    public static final int Widget_Material3_Button_TonalButton_Icon = 2131953158;
    public static final int Widget_Material3_Button_UnelevatedButton = 2131953159;
    public static final int Widget_Material3_CardView_Elevated = 2131953160;
    public static final int Widget_Material3_CardView_Filled = 2131953161;
    public static final int Widget_Material3_CardView_Outlined = 2131953162;
    public static final int Widget_Material3_CheckedTextView = 2131953163;
    /**
     * Each of the five Material3 chip kinds (Assist, Filter, Input, Input_Icon and Suggestion)
     * comes as a plain field and an Elevated field, giving ten values from 2131953164 to
     * 2131953173. Each Elevated value is its plain partner plus one.
     */
    public static final int Widget_Material3_Chip_Assist = 2131953164;
    public static final int Widget_Material3_Chip_Assist_Elevated = 2131953165;
    public static final int Widget_Material3_Chip_Filter = 2131953166;
    public static final int Widget_Material3_Chip_Filter_Elevated = 2131953167;
    public static final int Widget_Material3_Chip_Input = 2131953168;
    public static final int Widget_Material3_Chip_Input_Elevated = 2131953169;
    public static final int Widget_Material3_Chip_Input_Icon = 2131953170;
    public static final int Widget_Material3_Chip_Input_Icon_Elevated = 2131953171;
    public static final int Widget_Material3_Chip_Suggestion = 2131953172;
    public static final int Widget_Material3_Chip_Suggestion_Elevated = 2131953173;
    public static final int Widget_Material3_ChipGroup = 2131953174;
    /**
     * CircularProgressIndicator has eight fields, 2131953175 to 2131953182, and each size name
     * appears twice, once with Legacy and once without. The Legacy four occupy 2131953177 to
     * 2131953180, between the plain ExtraSmall and Medium entries.
     */
    public static final int Widget_Material3_CircularProgressIndicator = 2131953175;
    public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 2131953176;
    public static final int Widget_Material3_CircularProgressIndicator_Legacy = 2131953177;
    public static final int Widget_Material3_CircularProgressIndicator_Legacy_ExtraSmall = 2131953178;
    public static final int Widget_Material3_CircularProgressIndicator_Legacy_Medium = 2131953179;
    public static final int Widget_Material3_CircularProgressIndicator_Legacy_Small = 2131953180;
    public static final int Widget_Material3_CircularProgressIndicator_Medium = 2131953181;
    public static final int Widget_Material3_CircularProgressIndicator_Small = 2131953182;
    public static final int Widget_Material3_CollapsingToolbar = 2131953183;
    public static final int Widget_Material3_CollapsingToolbar_Large = 2131953184;
    public static final int Widget_Material3_CollapsingToolbar_Medium = 2131953185;
    public static final int Widget_Material3_CompoundButton_CheckBox = 2131953186;
    public static final int Widget_Material3_CompoundButton_MaterialSwitch = 2131953187;
    public static final int Widget_Material3_CompoundButton_RadioButton = 2131953188;
    public static final int Widget_Material3_CompoundButton_Switch = 2131953189;
    public static final int Widget_Material3_DrawerLayout = 2131953190;
    /**
     * The eight extended floating action button fields, 2131953191 to 2131953198, list the Icon
     * forms of Primary, Secondary, Surface and Tertiary first, then the same four names without
     * Icon. Each Icon field is therefore four below its plain partner; for example, Icon_Primary
     * is 2131953191 and Primary is 2131953195.
     */
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 2131953191;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 2131953192;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 2131953193;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 2131953194;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 2131953195;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 2131953196;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 2131953197;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 2131953198;
    /**
     * Floating action buttons take twelve fields, 2131953199 to 2131953210. The unsized set is
     * split: Primary and Secondary sit at 2131953203 and 2131953204, before the Small group, while
     * Surface and Tertiary sit at 2131953209 and 2131953210, after it.
     */
    public static final int Widget_Material3_FloatingActionButton_Large_Primary = 2131953199;
    public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 2131953200;
    public static final int Widget_Material3_FloatingActionButton_Large_Surface = 2131953201;
    public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 2131953202;
    public static final int Widget_Material3_FloatingActionButton_Primary = 2131953203;
    public static final int Widget_Material3_FloatingActionButton_Secondary = 2131953204;
    public static final int Widget_Material3_FloatingActionButton_Small_Primary = 2131953205;
    public static final int Widget_Material3_FloatingActionButton_Small_Secondary = 2131953206;
    public static final int Widget_Material3_FloatingActionButton_Small_Surface = 2131953207;
    public static final int Widget_Material3_FloatingActionButton_Small_Tertiary = 2131953208;
    public static final int Widget_Material3_FloatingActionButton_Surface = 2131953209;
    public static final int Widget_Material3_FloatingActionButton_Tertiary = 2131953210;
    public static final int Widget_Material3_Light_ActionBar_Solid = 2131953211;
    /**
     * LinearProgressIndicator and its Legacy form hold 2131953212 and 2131953213, separate from
     * the circular Legacy entries above.
     */
    public static final int Widget_Material3_LinearProgressIndicator = 2131953212;
    public static final int Widget_Material3_LinearProgressIndicator_Legacy = 2131953213;
    public static final int Widget_Material3_MaterialButtonToggleGroup = 2131953214;
    /**
     * MaterialCalendar takes 23 fields, 2131953215 to 2131953237. Day has Invalid, Selected and
     * Today variants at 2131953217 to 2131953219, and Year has Selected and Today at 2131953235
     * and 2131953236.
     */
    public static final int Widget_Material3_MaterialCalendar = 2131953215;
    public static final int Widget_Material3_MaterialCalendar_Day = 2131953216;
    public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 2131953217;
    public static final int Widget_Material3_MaterialCalendar_Day_Selected = 2131953218;
    public static final int Widget_Material3_MaterialCalendar_Day_Today = 2131953219;
    public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2131953220;
    public static final int Widget_Material3_MaterialCalendar_DayTextView = 2131953221;
    public static final int Widget_Material3_MaterialCalendar_Fullscreen = 2131953222;
    public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 2131953223;
    public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 2131953224;
    public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 2131953225;
    public static final int Widget_Material3_MaterialCalendar_HeaderLayout_Fullscreen = 2131953226;
    public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 2131953227;
    public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 2131953228;
    public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 2131953229;
    public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 2131953230;
    public static final int Widget_Material3_MaterialCalendar_Item = 2131953231;
    public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 2131953232;
    public static final int Widget_Material3_MaterialCalendar_MonthTextView = 2131953233;
    public static final int Widget_Material3_MaterialCalendar_Year = 2131953234;
    public static final int Widget_Material3_MaterialCalendar_Year_Selected = 2131953235;
    public static final int Widget_Material3_MaterialCalendar_Year_Today = 2131953236;
    public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 2131953237;
    /**
     * MaterialDivider and its Heavy form, 2131953238 and 2131953239, hold the two highest values
     * in the class.
     */
    public static final int Widget_Material3_MaterialDivider = 2131953238;
    public static final int Widget_Material3_MaterialDivider_Heavy = 2131953239;
}
