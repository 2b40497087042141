/*
 * Maps style names to fixed int resource identifiers, one public static final constant per style.
 * It covers AppCompat, Design, Material Components and Material3 base widget styles, plus the COUI
 * and CaUi families. There are no methods and no mutable state: callers read a constant by name
 * and get its number. Every value shares the upper half 0x7f13 and differs only in its low 16
 * bits, and no two constants here have the same value. Declaration order follows the names, not
 * the numbers, so neighbouring lines can hold far-apart values, as in the COUIAlertDialog group,
 * where values jump from 0x7f13016d to 0x7f130183 and back.
 */
package com.heytap.pictorial.lightapp;

/**
 * The class is final and holds only static constants, so it is never subclassed and an instance
 * carries nothing. Each field is a compile-time constant, so Java inlines its value into any class
 * that references it at build time. Changing a number here does not reach an already built caller
 * until that caller is rebuilt. The fields can also serve as case labels in a switch.
 */
public final class R$style {
    /**
     * First and lowest value in this class, 0x7f130107. Values rise from here to 0x7f130225 at the
     * end, but not strictly line by line, as the Button and COUIAlertDialog groups show.
     */
    public static final int Base_V7_Theme_AppCompat_Light = 0x7f130107;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f130108;
    /**
     * The value jumps from 0x7f130108 to 0x7f13010a, so no constant in this class holds
     * 0x7f130109. Look identifiers up by name; never derive one by adding an offset to another.
     */
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f13010a;
    public static final int Base_V7_Widget_AppCompat_EditText = 0x7f13010b;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 0x7f13010c;
    public static final int Base_Widget_AppCompat_ActionBar = 0x7f13010d;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f13010e;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f13010f;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f130110;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f130111;
    public static final int Base_Widget_AppCompat_ActionButton = 0x7f130112;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f130113;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f130114;
    public static final int Base_Widget_AppCompat_ActionMode = 0x7f130115;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f130116;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f130117;
    public static final int Base_Widget_AppCompat_Button = 0x7f130118;
    /**
     * Declared after Button but numbered 0x7f13011e, above the five Button_ variants on the
     * following lines (0x7f130119 to 0x7f13011d). In the text, a letter after Button sorts before
     * an underscore, while the numbers put every Button_ name first.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 0x7f13011e;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f13011f;
    /**
     * Starts the run 0x7f130119 to 0x7f13011d that fills the space between Button (0x7f130118) and
     * ButtonBar (0x7f13011e). The five values are consecutive in declaration order, so within this
     * run text order and number order agree.
     */
    public static final int Base_Widget_AppCompat_Button_Borderless = 0x7f130119;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f13011a;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f13011b;
    public static final int Base_Widget_AppCompat_Button_Colored = 0x7f13011c;
    public static final int Base_Widget_AppCompat_Button_Small = 0x7f13011d;
    /**
     * Numbering resumes at 0x7f130120, directly after ButtonBar_AlertDialog (0x7f13011f). From
     * here to TextView at 0x7f130169, each line is exactly one above the line before it.
     */
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f130120;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f130121;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f130122;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f130123;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f130124;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f130125;
    public static final int Base_Widget_AppCompat_EditText = 0x7f130126;
    public static final int Base_Widget_AppCompat_ImageButton = 0x7f130127;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f130128;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f130129;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f13012a;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f13012b;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f13012c;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f13012d;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f13012e;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f13012f;
    public static final int Base_Widget_AppCompat_ListMenuView = 0x7f130130;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f130131;
    public static final int Base_Widget_AppCompat_ListView = 0x7f130132;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f130133;
    public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f130134;
    public static final int Base_Widget_AppCompat_PopupMenu = 0x7f130135;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f130136;
    public static final int Base_Widget_AppCompat_PopupWindow = 0x7f130137;
    public static final int Base_Widget_AppCompat_ProgressBar = 0x7f130138;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f130139;
    public static final int Base_Widget_AppCompat_RatingBar = 0x7f13013a;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f13013b;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7f13013c;
    public static final int Base_Widget_AppCompat_SearchView = 0x7f13013d;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f13013e;
    public static final int Base_Widget_AppCompat_SeekBar = 0x7f13013f;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x7f130140;
    public static final int Base_Widget_AppCompat_Spinner = 0x7f130141;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f130142;
    public static final int Base_Widget_AppCompat_TextView = 0x7f130143;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f130144;
    public static final int Base_Widget_AppCompat_Toolbar = 0x7f130145;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f130146;
    public static final int Base_Widget_Design_TabLayout = 0x7f130147;
    /**
     * Material3 base widget styles follow the AppCompat and Design ones without a break,
     * 0x7f130148 to 0x7f13015b. The MaterialComponents run continues straight on from 0x7f13015c.
     */
    public static final int Base_Widget_Material3_ActionBar_Solid = 0x7f130148;
    public static final int Base_Widget_Material3_ActionMode = 0x7f130149;
    public static final int Base_Widget_Material3_BottomNavigationView = 0x7f13014a;
    public static final int Base_Widget_Material3_CardView = 0x7f13014b;
    public static final int Base_Widget_Material3_Chip = 0x7f13014c;
    public static final int Base_Widget_Material3_CollapsingToolbar = 0x7f13014d;
    public static final int Base_Widget_Material3_CompoundButton_CheckBox = 0x7f13014e;
    public static final int Base_Widget_Material3_CompoundButton_RadioButton = 0x7f13014f;
    public static final int Base_Widget_Material3_CompoundButton_Switch = 0x7f130150;
    public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 0x7f130151;
    public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 0x7f130152;
    public static final int Base_Widget_Material3_FloatingActionButton = 0x7f130153;
    public static final int Base_Widget_Material3_FloatingActionButton_Large = 0x7f130154;
    public static final int Base_Widget_Material3_FloatingActionButton_Small = 0x7f130155;
    public static final int Base_Widget_Material3_Light_ActionBar_Solid = 0x7f130156;
    public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 0x7f130157;
    public static final int Base_Widget_Material3_Snackbar = 0x7f130158;
    public static final int Base_Widget_Material3_TabLayout = 0x7f130159;
    public static final int Base_Widget_Material3_TabLayout_OnSurface = 0x7f13015a;
    public static final int Base_Widget_Material3_TabLayout_Secondary = 0x7f13015b;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x7f13015c;
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x7f13015d;
    public static final int Base_Widget_MaterialComponents_Chip = 0x7f13015e;
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x7f13015f;
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 0x7f130160;
    public static final int Base_Widget_MaterialComponents_PopupMenu = 0x7f130161;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7f130162;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7f130163;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x7f130164;
    public static final int Base_Widget_MaterialComponents_Slider = 0x7f130165;
    public static final int Base_Widget_MaterialComponents_Snackbar = 0x7f130166;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x7f130167;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x7f130168;
    public static final int Base_Widget_MaterialComponents_TextView = 0x7f130169;
    /**
     * Value 0x7f13016c sits three above the previous line's 0x7f130169, so 0x7f13016a and
     * 0x7f13016b are held by no constant here.
     */
    public static final int ButtonBar_COUI = 0x7f13016c;
    /**
     * Base of the COUIAlertDialog family, numbered 0x7f13016d. The names that extend it with an
     * underscore (COUIAlertDialog_Bottom onward, declared further down) take 0x7f13016e to
     * 0x7f130182. The longer names declared next, such as COUIAlertDialogBottomButton, take
     * 0x7f130183 and up.
     */
    public static final int COUIAlertDialog = 0x7f13016d;
    /**
     * Jumps to 0x7f130183. Its own sub-styles _Bottom, _Bottom_Last and _Bottom_Tiny are declared
     * after the Divider and NewNormal lines, yet numbered 0x7f130184 to 0x7f130186, just above
     * this one. This is the same split seen with Button and ButtonBar.
     */
    public static final int COUIAlertDialogBottomButton = 0x7f130183;
    public static final int COUIAlertDialogBottomButtonDivider = 0x7f130187;
    public static final int COUIAlertDialogBottomButtonDivider_Tiny = 0x7f130188;
    public static final int COUIAlertDialogBottomButtonNewNormal = 0x7f130189;
    public static final int COUIAlertDialogBottomButtonNewNormal_Last = 0x7f13018a;
    public static final int COUIAlertDialogBottomButtonNewNormal_Recommend = 0x7f13018b;
    public static final int COUIAlertDialogBottomButtonNewNormal_Recommend_Normal = 0x7f13018c;
    /**
     * Drops back from 0x7f13018c to 0x7f130184. After _Bottom_Tiny at 0x7f130186, the next line
     * resumes at 0x7f13018d, continuing after the NewNormal run.
     */
    public static final int COUIAlertDialogBottomButton_Bottom = 0x7f130184;
    public static final int COUIAlertDialogBottomButton_Bottom_Last = 0x7f130185;
    public static final int COUIAlertDialogBottomButton_Bottom_Tiny = 0x7f130186;
    public static final int COUIAlertDialogClipCornerLayoutStyle = 0x7f13018d;
    public static final int COUIAlertDialogContentPanelStyle = 0x7f13018e;
    public static final int COUIAlertDialogCustomPanelStyle = 0x7f13018f;
    public static final int COUIAlertDialogCustomStyle = 0x7f130190;
    public static final int COUIAlertDialogIconStyle = 0x7f130191;
    public static final int COUIAlertDialogLayoutStyle = 0x7f130192;
    public static final int COUIAlertDialogLayoutStyle_Bottom = 0x7f130193;
    public static final int COUIAlertDialogLayoutStyle_Rotate = 0x7f130194;
    public static final int COUIAlertDialogLayoutStyle_Tiny = 0x7f130195;
    public static final int COUIAlertDialogLinearLayoutStyle = 0x7f130196;
    public static final int COUIAlertDialogListPanelStyle = 0x7f130197;
    public static final int COUIAlertDialogMessageScrollViewStyle = 0x7f130198;
    public static final int COUIAlertDialogMessageStyle = 0x7f130199;
    public static final int COUIAlertDialogMessageStyle_Tiny = 0x7f13019a;
    public static final int COUIAlertDialogTinyButton = 0x7f13019b;
    public static final int COUIAlertDialogTinyButton_Last = 0x7f13019c;
    public static final int COUIAlertDialogTinyButton_Normal = 0x7f13019d;
    public static final int COUIAlertDialogTitleScrollViewStyle = 0x7f13019e;
    public static final int COUIAlertDialogTitleStyle = 0x7f13019f;
    public static final int COUIAlertDialogTitleStyle_Tiny = 0x7f1301a0;
    public static final int COUIAlertDialogTitleTemplateStyle = 0x7f1301a1;
    public static final int COUIAlertDialogTitleTemplateStyle_Tiny = 0x7f1301a2;
    public static final int COUIAlertDialogTopPanelStyle = 0x7f1301a3;
    /**
     * Back down to 0x7f13016e, one above COUIAlertDialog itself. This underscore group runs to
     * 0x7f130182 and ends just below COUIAlertDialogBottomButton's 0x7f130183.
     */
    public static final int COUIAlertDialog_Bottom = 0x7f13016e;
    public static final int COUIAlertDialog_BottomAssignment = 0x7f130170;
    public static final int COUIAlertDialog_BottomAssignment_NoFlag = 0x7f130171;
    public static final int COUIAlertDialog_BottomWarning = 0x7f130172;
    /**
     * Bottom_Tiny is declared after BottomWarning (0x7f130172) but numbered 0x7f13016f, directly
     * after Bottom (0x7f13016e). This matches the pattern above: a name that adds an underscore
     * segment is numbered before names that add letters, such as BottomAssignment and
     * BottomWarning.
     */
    public static final int COUIAlertDialog_Bottom_Tiny = 0x7f13016f;
    public static final int COUIAlertDialog_Center = 0x7f130173;
    public static final int COUIAlertDialog_Center_Rotate = 0x7f130174;
    public static final int COUIAlertDialog_Center_Tiny = 0x7f130175;
    public static final int COUIAlertDialog_Custom = 0x7f130176;
    public static final int COUIAlertDialog_List = 0x7f130177;
    public static final int COUIAlertDialog_List_Bottom = 0x7f130178;
    public static final int COUIAlertDialog_List_Bottom_Tiny = 0x7f130179;
    public static final int COUIAlertDialog_List_Tiny = 0x7f13017a;
    public static final int COUIAlertDialog_Progress = 0x7f13017b;
    public static final int COUIAlertDialog_Progress_Cancelable = 0x7f13017c;
    public static final int COUIAlertDialog_Rotate = 0x7f13017d;
    public static final int COUIAlertDialog_Rotating = 0x7f13017e;
    public static final int COUIAlertDialog_Rotating_Cancelable = 0x7f13017f;
    public static final int COUIAlertDialog_Security = 0x7f130180;
    public static final int COUIAlertDialog_Security_Bottom = 0x7f130181;
    public static final int COUIAlertDialog_SingleEdit = 0x7f130182;
    /**
     * Numbering continues at 0x7f1301a4, after COUIAlertDialogTopPanelStyle's 0x7f1301a3. From
     * here through COUIWindowTitleBackground (0x7f130213), each line is one above the last.
     */
    public static final int COUIAlertEmptyViewMessageScrollViewStyle = 0x7f1301a4;
    public static final int COUIAppBarSubtitleStyle = 0x7f1301a5;
    public static final int COUIAppbarTitleStyle = 0x7f1301a6;
    public static final int COUIAppbarTitleStyle_Collapsed = 0x7f1301a7;
    public static final int COUIAppbarTitleStyle_Expanded = 0x7f1301a8;
    public static final int COUICollapsedToolbarStyle = 0x7f1301a9;
    public static final int COUICollapsingToolbarLayoutStyle = 0x7f1301aa;
    public static final int COUIComponentStatementTitleStyle = 0x7f1301ab;
    public static final int COUIDialogAnimation = 0x7f1301ac;
    public static final int COUIDialogTextAppearance = 0x7f1301ad;
    public static final int COUIDialogTextAppearance_Title = 0x7f1301ae;
    public static final int COUIDialogTextAppearance_Title_Tiny = 0x7f1301af;
    public static final int COUIDraggableVerticalLinearLayout = 0x7f1301b0;
    public static final int COUIDraggableVerticalLinearLayout_Dark = 0x7f1301b1;
    public static final int COUIDraggableVerticalLinearLayout_Light = 0x7f1301b2;
    public static final int COUIFitContentBottomSheetDialog = 0x7f1301b3;
    public static final int COUIHandleBottomSheetDialog = 0x7f1301b4;
    public static final int COUIInputTitleStyle = 0x7f1301b5;
    public static final int COUIIntentSeekBar = 0x7f1301b6;
    public static final int COUIIntentSeekBar_Dark = 0x7f1301b7;
    public static final int COUILargestTabLayoutStyle = 0x7f1301b8;
    public static final int COUILargestTabLayoutStyle_Dark = 0x7f1301b9;
    public static final int COUILargestTabViewStyle = 0x7f1301ba;
    public static final int COUIListViewTextAppearance_Large = 0x7f1301bb;
    public static final int COUIMenuItemStyle = 0x7f1301bc;
    public static final int COUIMiddleTabLayoutStyle = 0x7f1301bd;
    public static final int COUIMiddleTabViewStyle = 0x7f1301be;
    public static final int COUINavigationView_NoAnimation = 0x7f1301bf;
    public static final int COUINumberPicker = 0x7f1301c0;
    public static final int COUINumberPicker_Dark = 0x7f1301c1;
    /**
     * Start of the COUIOverlay_Theme series: six colour groups, each with Default plus First to
     * Fifth, and a Single group with First to Tenth and no Default. Within each group the ordinal
     * words sort alphabetically (Default, Fifth, First, Fourth, Second, Third). A higher value
     * therefore does not mean a higher ordinal, so pick the constant by its name.
     */
    public static final int COUIOverlay_Theme_Blue_Default = 0x7f1301c2;
    public static final int COUIOverlay_Theme_Blue_Fifth = 0x7f1301c3;
    public static final int COUIOverlay_Theme_Blue_First = 0x7f1301c4;
    public static final int COUIOverlay_Theme_Blue_Fourth = 0x7f1301c5;
    public static final int COUIOverlay_Theme_Blue_Second = 0x7f1301c6;
    public static final int COUIOverlay_Theme_Blue_Third = 0x7f1301c7;
    /**
     * Default_Patch_R sits between the Blue and Green groups in name order and takes 0x7f1301c8,
     * so Green_Default starts one later at 0x7f1301c9.
     */
    public static final int COUIOverlay_Theme_Default_Patch_R = 0x7f1301c8;
    public static final int COUIOverlay_Theme_Green_Default = 0x7f1301c9;
    public static final int COUIOverlay_Theme_Green_Fifth = 0x7f1301ca;
    public static final int COUIOverlay_Theme_Green_First = 0x7f1301cb;
    public static final int COUIOverlay_Theme_Green_Fourth = 0x7f1301cc;
    public static final int COUIOverlay_Theme_Green_Second = 0x7f1301cd;
    public static final int COUIOverlay_Theme_Green_Third = 0x7f1301ce;
    public static final int COUIOverlay_Theme_Orange_Default = 0x7f1301cf;
    public static final int COUIOverlay_Theme_Orange_Fifth = 0x7f1301d0;
    public static final int COUIOverlay_Theme_Orange_First = 0x7f1301d1;
    public static final int COUIOverlay_Theme_Orange_Fourth = 0x7f1301d2;
    public static final int COUIOverlay_Theme_Orange_Second = 0x7f1301d3;
    public static final int COUIOverlay_Theme_Orange_Third = 0x7f1301d4;
    public static final int COUIOverlay_Theme_Red_Default = 0x7f1301d5;
    public static final int COUIOverlay_Theme_Red_Fifth = 0x7f1301d6;
    public static final int COUIOverlay_Theme_Red_First = 0x7f1301d7;
    public static final int COUIOverlay_Theme_Red_Fourth = 0x7f1301d8;
    public static final int COUIOverlay_Theme_Red_Second = 0x7f1301d9;
    public static final int COUIOverlay_Theme_Red_Third = 0x7f1301da;
    /**
     * Single_Eighth is 0x7f1301db and Single_First is 0x7f1301dd, so Eighth has the lower number.
     * Likewise, Single_Tenth (0x7f1301e3) is below Single_Third (0x7f1301e4).
     */
    public static final int COUIOverlay_Theme_Single_Eighth = 0x7f1301db;
    public static final int COUIOverlay_Theme_Single_Fifth = 0x7f1301dc;
    public static final int COUIOverlay_Theme_Single_First = 0x7f1301dd;
    public static final int COUIOverlay_Theme_Single_Fourth = 0x7f1301de;
    public static final int COUIOverlay_Theme_Single_Ninth = 0x7f1301df;
    public static final int COUIOverlay_Theme_Single_Second = 0x7f1301e0;
    public static final int COUIOverlay_Theme_Single_Seventh = 0x7f1301e1;
    public static final int COUIOverlay_Theme_Single_Sixth = 0x7f1301e2;
    public static final int COUIOverlay_Theme_Single_Tenth = 0x7f1301e3;
    public static final int COUIOverlay_Theme_Single_Third = 0x7f1301e4;
    public static final int COUIOverlay_Theme_SkyBlue_Default = 0x7f1301e5;
    public static final int COUIOverlay_Theme_SkyBlue_Fifth = 0x7f1301e6;
    public static final int COUIOverlay_Theme_SkyBlue_First = 0x7f1301e7;
    public static final int COUIOverlay_Theme_SkyBlue_Fourth = 0x7f1301e8;
    public static final int COUIOverlay_Theme_SkyBlue_Second = 0x7f1301e9;
    public static final int COUIOverlay_Theme_SkyBlue_Third = 0x7f1301ea;
    public static final int COUIOverlay_Theme_Yellow_Default = 0x7f1301eb;
    public static final int COUIOverlay_Theme_Yellow_Fifth = 0x7f1301ec;
    public static final int COUIOverlay_Theme_Yellow_First = 0x7f1301ed;
    public static final int COUIOverlay_Theme_Yellow_Fourth = 0x7f1301ee;
    public static final int COUIOverlay_Theme_Yellow_Second = 0x7f1301ef;
    public static final int COUIOverlay_Theme_Yellow_Third = 0x7f1301f0;
    public static final int COUIPanelFragmentContainerStyle = 0x7f1301f1;
    public static final int COUIPreferenceCategoryStyle = 0x7f1301f2;
    public static final int COUIPreferenceCategoryStyle_Title = 0x7f1301f3;
    public static final int COUIPreferenceDescriptionStyle = 0x7f1301f4;
    public static final int COUIPreferenceSummaryStyle = 0x7f1301f5;
    public static final int COUIPreferenceSummaryStyle_Tiny = 0x7f1301f6;
    public static final int COUIPreferenceTitleStyle = 0x7f1301f7;
    public static final int COUIPreferenceTitleStyle_Tiny = 0x7f1301f8;
    public static final int COUIProgressHorizontal = 0x7f1301f9;
    public static final int COUIRatingBarSmall = 0x7f1301fa;
    public static final int COUISectionSeekBar = 0x7f1301fb;
    public static final int COUISectionSeekBar_Dark = 0x7f1301fc;
    public static final int COUISeekBar = 0x7f1301fd;
    public static final int COUISeekBar_Dark = 0x7f1301fe;
    public static final int COUISmallTabLayoutStyle = 0x7f1301ff;
    public static final int COUISmallTabLayoutStyle_Dark = 0x7f130200;
    public static final int COUISmallTabViewStyle = 0x7f130201;
    public static final int COUIStepperViewDefStyle = 0x7f130202;
    public static final int COUIStepperViewTextDefStyle = 0x7f130203;
    /**
     * Several COUI widgets, such as Switch, ToolTips and VerticalSeekBar, have _Dark and sometimes
     * _Light variants as separate constants with consecutive values: COUISwitchStyle is
     * 0x7f130204, _Dark 0x7f130205 and _Light 0x7f130206. A caller wanting the dark look must name
     * the _Dark constant, since nothing here chooses between them.
     */
    public static final int COUISwitchStyle = 0x7f130204;
    public static final int COUISwitchStyle_Dark = 0x7f130205;
    public static final int COUISwitchStyle_Light = 0x7f130206;
    public static final int COUITabLayoutBaseStyle = 0x7f130207;
    public static final int COUIToolBarInAppBarLayoutStyle = 0x7f130208;
    public static final int COUIToolTips = 0x7f130209;
    public static final int COUIToolTips_Dark = 0x7f13020a;
    public static final int COUIToolTips_DetailFloating = 0x7f13020b;
    public static final int COUIToolTips_DetailFloating_Dark = 0x7f13020c;
    public static final int COUIToolTips_Icon = 0x7f13020d;
    public static final int COUIToolTips_Image = 0x7f13020e;
    public static final int COUIVerticalSeekBar = 0x7f13020f;
    public static final int COUIVerticalSeekBar_Dark = 0x7f130210;
    public static final int COUIVerticalSeekBar_Light = 0x7f130211;
    public static final int COUIWindowTitle = 0x7f130212;
    public static final int COUIWindowTitleBackground = 0x7f130213;
    /**
     * The value jumps from 0x7f130213 on the previous line to 0x7f13021c, so 0x7f130214 to
     * 0x7f13021b are held by no constant in this class. The CaUi run then climbs by one per line.
     */
    public static final int CaUi_Activity_DialogWeb = 0x7f13021c;
    public static final int CaUi_Activity_DialogWeb_Dark = 0x7f13021d;
    public static final int CaUi_Activity_Web = 0x7f13021e;
    public static final int CaUi_Activity_Web_Dark = 0x7f13021f;
    /**
     * The three AdFlagCloseImageView variants, More, Normal and Round, are alphabetical and
     * consecutive, 0x7f130220 to 0x7f130222.
     */
    public static final int CaUi_Common_AdFlagCloseImageView_More = 0x7f130220;
    public static final int CaUi_Common_AdFlagCloseImageView_Normal = 0x7f130221;
    public static final int CaUi_Common_AdFlagCloseImageView_Round = 0x7f130222;
    public static final int CaUi_Common_AdFlagCloseView = 0x7f130223;
    public static final int CaUi_Common_AdFlagCloseView_CountDown_SolidBg = 0x7f130224;
    /**
     * Last and highest value in this class, 0x7f130225. Every id declared here lies between
     * 0x7f130107 and this value, but not every number in that range belongs to a constant.
     */
    public static final int CaUi_Common_AdFlagCloseView_OnlyText_NoBg = 0x7f130225;
}
