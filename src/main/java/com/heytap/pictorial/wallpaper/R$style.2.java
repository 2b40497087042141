/*
 * Holds a flat table of public static final int constants, one per named style, with no methods
 * and no state that changes at run time. Callers read a field by name and pass the int on. Because
 * each field is a compile-time constant, javac copies its value into the calling class instead of
 * reading this class at run time, so a class compiled against old values keeps those numbers until
 * it is recompiled. The values are all distinct and run from 2131951880 at the top to 2131952169
 * at the end, with a few numbers skipped. Listing order follows the names, not the values.
 */
package com.heytap.pictorial.wallpaper;

/**
 * Declared final with only static fields, so it cannot be subclassed. The implicit public
 * constructor still exists, but an instance would hold nothing, and every field is meant to be
 * read through the class name. Each field is a constant expression, so it can serve as a case
 * label in a Java switch as well as in plain comparisons.
 */
public final class R$style {
  /**
   * First and lowest value in the table. The next field holds 2131951882, so 2131951881 belongs to
   * no field here. Always compare against the named field rather than assuming that one id plus
   * one is the next style.
   */
  public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131951880;
  
  /**
   * These three fields run 2131951882, 2131951883 and 2131951884, each one above the last, and
   * they continue straight into the block below.
   */
  public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131951882;
  
  public static final int Base_V7_Widget_AppCompat_EditText = 2131951883;
  
  public static final int Base_V7_Widget_AppCompat_Toolbar = 2131951884;
  
  /**
   * From here down to Base_Widget_MaterialComponents_TextView each field is exactly one above the
   * one before it: 93 fields holding 2131951885 through 2131951977. For example,
   * Base_Widget_AppCompat_Button_Small sits 16 fields in and holds 2131951885 + 16 = 2131951901.
   */
  public static final int Base_Widget_AppCompat_ActionBar = 2131951885;
  
  public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131951886;
  
  public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131951887;
  
  public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131951888;
  
  public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131951889;
  
  public static final int Base_Widget_AppCompat_ActionButton = 2131951890;
  
  public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131951891;
  
  public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131951892;
  
  public static final int Base_Widget_AppCompat_ActionMode = 2131951893;
  
  public static final int Base_Widget_AppCompat_ActivityChooserView = 2131951894;
  
  public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131951895;
  
  public static final int Base_Widget_AppCompat_Button = 2131951896;
  
  public static final int Base_Widget_AppCompat_Button_Borderless = 2131951897;
  
  public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131951898;
  
  public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131951899;
  
  public static final int Base_Widget_AppCompat_Button_Colored = 2131951900;
  
  public static final int Base_Widget_AppCompat_Button_Small = 2131951901;
  
  public static final int Base_Widget_AppCompat_ButtonBar = 2131951902;
  
  public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131951903;
  
  public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131951904;
  
  public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131951905;
  
  public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131951906;
  
  public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131951907;
  
  public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131951908;
  
  public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131951909;
  
  /**
   * Its name differs from Base_V7_Widget_AppCompat_EditText only by the V7 segment, yet it holds
   * 2131951910 against 2131951883. The two are separate entries, and one id cannot stand in for
   * the other.
   */
  public static final int Base_Widget_AppCompat_EditText = 2131951910;
  
  public static final int Base_Widget_AppCompat_ImageButton = 2131951911;
  
  /**
   * The Light variants carry their own values. Base_Widget_AppCompat_ActionBar is 2131951885 and
   * this one is 2131951912, so code that needs both must reference both fields.
   */
  public static final int Base_Widget_AppCompat_Light_ActionBar = 2131951912;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131951913;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131951914;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131951915;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131951916;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131951917;
  
  public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131951918;
  
  public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131951919;
  
  public static final int Base_Widget_AppCompat_ListMenuView = 2131951920;
  
  public static final int Base_Widget_AppCompat_ListPopupWindow = 2131951921;
  
  public static final int Base_Widget_AppCompat_ListView = 2131951922;
  
  public static final int Base_Widget_AppCompat_ListView_DropDown = 2131951923;
  
  public static final int Base_Widget_AppCompat_ListView_Menu = 2131951924;
  
  public static final int Base_Widget_AppCompat_PopupMenu = 2131951925;
  
  public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131951926;
  
  public static final int Base_Widget_AppCompat_PopupWindow = 2131951927;
  
  public static final int Base_Widget_AppCompat_ProgressBar = 2131951928;
  
  public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131951929;
  
  public static final int Base_Widget_AppCompat_RatingBar = 2131951930;
  
  public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131951931;
  
  public static final int Base_Widget_AppCompat_RatingBar_Small = 2131951932;
  
  public static final int Base_Widget_AppCompat_SearchView = 2131951933;
  
  public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131951934;
  
  public static final int Base_Widget_AppCompat_SeekBar = 2131951935;
  
  public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131951936;
  
  public static final int Base_Widget_AppCompat_Spinner = 2131951937;
  
  public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131951938;
  
  public static final int Base_Widget_AppCompat_TextView = 2131951939;
  
  public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131951940;
  
  public static final int Base_Widget_AppCompat_Toolbar = 2131951941;
  
  public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131951942;
  
  public static final int Base_Widget_Design_TabLayout = 2131951943;
  
  /**
   * The Material3 entries continue the same one-step run, 2131951944 through 2131951963. The run
   * follows on from Base_Widget_Design_TabLayout at 2131951943 with no gap.
   */
  public static final int Base_Widget_Material3_ActionBar_Solid = 2131951944;
  
  public static final int Base_Widget_Material3_ActionMode = 2131951945;
  
  public static final int Base_Widget_Material3_BottomNavigationView = 2131951946;
  
  public static final int Base_Widget_Material3_CardView = 2131951947;
  
  public static final int Base_Widget_Material3_Chip = 2131951948;
  
  public static final int Base_Widget_Material3_CollapsingToolbar = 2131951949;
  
  public static final int Base_Widget_Material3_CompoundButton_CheckBox = 2131951950;
  
  public static final int Base_Widget_Material3_CompoundButton_RadioButton = 2131951951;
  
  public static final int Base_Widget_Material3_CompoundButton_Switch = 2131951952;
  
  public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 2131951953;
  
  public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2131951954;
  
  public static final int Base_Widget_Material3_FloatingActionButton = 2131951955;
  
  public static final int Base_Widget_Material3_FloatingActionButton_Large = 2131951956;
  
  public static final int Base_Widget_Material3_FloatingActionButton_Small = 2131951957;
  
  public static final int Base_Widget_Material3_Light_ActionBar_Solid = 2131951958;
  
  public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2131951959;
  
  public static final int Base_Widget_Material3_Snackbar = 2131951960;
  
  public static final int Base_Widget_Material3_TabLayout = 2131951961;
  
  public static final int Base_Widget_Material3_TabLayout_OnSurface = 2131951962;
  
  public static final int Base_Widget_Material3_TabLayout_Secondary = 2131951963;
  
  /**
   * The last stretch of the run, 2131951964 through 2131951977, ends at
   * Base_Widget_MaterialComponents_TextView.
   */
  public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2131951964;
  
  public static final int Base_Widget_MaterialComponents_CheckedTextView = 2131951965;
  
  public static final int Base_Widget_MaterialComponents_Chip = 2131951966;
  
  public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2131951967;
  
  public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2131951968;
  
  public static final int Base_Widget_MaterialComponents_PopupMenu = 2131951969;
  
  public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2131951970;
  
  public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131951971;
  
  public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2131951972;
  
  public static final int Base_Widget_MaterialComponents_Slider = 2131951973;
  
  public static final int Base_Widget_MaterialComponents_Snackbar = 2131951974;
  
  public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131951975;
  
  public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131951976;
  
  public static final int Base_Widget_MaterialComponents_TextView = 2131951977;
  
  /**
   * The run breaks here. 2131951977 is followed by 2131951980, so 2131951978 and 2131951979 map to
   * no field in this class.
   */
  public static final int ButtonBar_COUI = 2131951980;
  
  /**
   * Holds 2131951981, and the next value, 2131951982, belongs to COUIAlertDialog_Bottom, which is
   * 33 fields further down the listing. Names with an underscore right after COUIAlertDialog take
   * 2131951982 to 2131952002. Names that continue with letters take 2131952003 to 2131952035, so
   * file order and value order disagree here.
   */
  public static final int COUIAlertDialog = 2131951981;
  
  /**
   * Holds 2131952003. Its _Bottom variants further down hold 2131952004 to 2131952006, and only
   * after them does COUIAlertDialogBottomButtonDivider, the next field in the listing, take
   * 2131952007.
   */
  public static final int COUIAlertDialogBottomButton = 2131952003;
  
  public static final int COUIAlertDialogBottomButtonDivider = 2131952007;
  
  public static final int COUIAlertDialogBottomButtonDivider_Tiny = 2131952008;
  
  /**
   * COUIAlertDialogBottomButtonNewNormal and its three variants hold the consecutive values
   * 2131952009 to 2131952012, in the same order as they are listed.
   */
  public static final int COUIAlertDialogBottomButtonNewNormal = 2131952009;
  
  public static final int COUIAlertDialogBottomButtonNewNormal_Last = 2131952010;
  
  public static final int COUIAlertDialogBottomButtonNewNormal_Recommend = 2131952011;
  
  public static final int COUIAlertDialogBottomButtonNewNormal_Recommend_Normal = 2131952012;
  
  /**
   * The first of three _Bottom variants of COUIAlertDialogBottomButton. They sit here in the
   * listing but take the three values directly after 2131952003.
   */
  public static final int COUIAlertDialogBottomButton_Bottom = 2131952004;
  
  public static final int COUIAlertDialogBottomButton_Bottom_Last = 2131952005;
  
  public static final int COUIAlertDialogBottomButton_Bottom_Tiny = 2131952006;
  
  /**
   * From here to COUIAlertDialogTopPanelStyle the values climb by one in listing order, 2131952013
   * through 2131952035, with no gaps.
   */
  public static final int COUIAlertDialogClipCornerLayoutStyle = 2131952013;
  
  public static final int COUIAlertDialogContentPanelStyle = 2131952014;
  
  public static final int COUIAlertDialogCustomPanelStyle = 2131952015;
  
  public static final int COUIAlertDialogCustomStyle = 2131952016;
  
  public static final int COUIAlertDialogIconStyle = 2131952017;
  
  public static final int COUIAlertDialogLayoutStyle = 2131952018;
  
  public static final int COUIAlertDialogLayoutStyle_Bottom = 2131952019;
  
  public static final int COUIAlertDialogLayoutStyle_Rotate = 2131952020;
  
  public static final int COUIAlertDialogLayoutStyle_Tiny = 2131952021;
  
  public static final int COUIAlertDialogLinearLayoutStyle = 2131952022;
  
  public static final int COUIAlertDialogListPanelStyle = 2131952023;
  
  public static final int COUIAlertDialogMessageScrollViewStyle = 2131952024;
  
  public static final int COUIAlertDialogMessageStyle = 2131952025;
  
  public static final int COUIAlertDialogMessageStyle_Tiny = 2131952026;
  
  public static final int COUIAlertDialogTinyButton = 2131952027;
  
  public static final int COUIAlertDialogTinyButton_Last = 2131952028;
  
  public static final int COUIAlertDialogTinyButton_Normal = 2131952029;
  
  public static final int COUIAlertDialogTitleScrollViewStyle = 2131952030;
  
  public static final int COUIAlertDialogTitleStyle = 2131952031;
  
  public static final int COUIAlertDialogTitleStyle_Tiny = 2131952032;
  
  public static final int COUIAlertDialogTitleTemplateStyle = 2131952033;
  
  public static final int COUIAlertDialogTitleTemplateStyle_Tiny = 2131952034;
  
  public static final int COUIAlertDialogTopPanelStyle = 2131952035;
  
  /**
   * Starts the underscore group at 2131951982. COUIAlertDialog_Bottom_Tiny further down holds
   * 2131951983, which comes between this field and COUIAlertDialog_BottomAssignment at 2131951984.
   */
  public static final int COUIAlertDialog_Bottom = 2131951982;
  
  public static final int COUIAlertDialog_BottomAssignment = 2131951984;
  
  public static final int COUIAlertDialog_BottomAssignment_NoFlag = 2131951985;
  
  public static final int COUIAlertDialog_BottomWarning = 2131951986;
  
  /**
   * Holds 2131951983, although it is listed after COUIAlertDialog_BottomWarning at 2131951986.
   * Within this group, listing position does not predict which value is larger.
   */
  public static final int COUIAlertDialog_Bottom_Tiny = 2131951983;
  
  /**
   * The three Center entries hold 2131951987, 2131951988 and 2131951989 in listing order.
   */
  public static final int COUIAlertDialog_Center = 2131951987;
  
  public static final int COUIAlertDialog_Center_Rotate = 2131951988;
  
  public static final int COUIAlertDialog_Center_Tiny = 2131951989;
  
  public static final int COUIAlertDialog_Custom = 2131951990;
  
  public static final int COUIAlertDialog_List = 2131951991;
  
  public static final int COUIAlertDialog_List_Bottom = 2131951992;
  
  public static final int COUIAlertDialog_List_Bottom_Tiny = 2131951993;
  
  public static final int COUIAlertDialog_List_Tiny = 2131951994;
  
  /**
   * The Progress and Rotating entries each have a _Cancelable variant. Each variant holds the
   * value one above its base: 2131951995 and 2131951996, then 2131951998 and 2131951999.
   */
  public static final int COUIAlertDialog_Progress = 2131951995;
  
  public static final int COUIAlertDialog_Progress_Cancelable = 2131951996;
  
  public static final int COUIAlertDialog_Rotate = 2131951997;
  
  public static final int COUIAlertDialog_Rotating = 2131951998;
  
  public static final int COUIAlertDialog_Rotating_Cancelable = 2131951999;
  
  public static final int COUIAlertDialog_Security = 2131952000;
  
  public static final int COUIAlertDialog_Security_Bottom = 2131952001;
  
  /**
   * The last of the underscore group at 2131952002, one below COUIAlertDialogBottomButton at
   * 2131952003.
   */
  public static final int COUIAlertDialog_SingleEdit = 2131952002;
  
  /**
   * The run resumes at 2131952036, one above COUIAlertDialogTopPanelStyle, and from here to
   * COUIWindowTitleBackground each field is one above the last: 112 fields holding 2131952036 to
   * 2131952147.
   */
  public static final int COUIAlertEmptyViewMessageScrollViewStyle = 2131952036;
  
  public static final int COUIAppBarSubtitleStyle = 2131952037;
  
  public static final int COUIAppbarTitleStyle = 2131952038;
  
  public static final int COUIAppbarTitleStyle_Collapsed = 2131952039;
  
  public static final int COUIAppbarTitleStyle_Expanded = 2131952040;
  
  public static final int COUICollapsedToolbarStyle = 2131952041;
  
  public static final int COUICollapsingToolbarLayoutStyle = 2131952042;
  
  public static final int COUIComponentStatementTitleStyle = 2131952043;
  
  public static final int COUIDialogAnimation = 2131952044;
  
  public static final int COUIDialogTextAppearance = 2131952045;
  
  public static final int COUIDialogTextAppearance_Title = 2131952046;
  
  public static final int COUIDialogTextAppearance_Title_Tiny = 2131952047;
  
  /**
   * The base, _Dark and _Light names hold 2131952048, 2131952049 and 2131952050. Each name has its
   * own value, so picking the variant means picking the field.
   */
  public static final int COUIDraggableVerticalLinearLayout = 2131952048;
  
  public static final int COUIDraggableVerticalLinearLayout_Dark = 2131952049;
  
  public static final int COUIDraggableVerticalLinearLayout_Light = 2131952050;
  
  public static final int COUIFitContentBottomSheetDialog = 2131952051;
  
  public static final int COUIHandleBottomSheetDialog = 2131952052;
  
  public static final int COUIInputTitleStyle = 2131952053;
  
  public static final int COUIIntentSeekBar = 2131952054;
  
  public static final int COUIIntentSeekBar_Dark = 2131952055;
  
  /**
   * The Largest, Middle and Small tab entries are spread by name order, not grouped together. They
   * hold 2131952056 to 2131952058, then 2131952061 and 2131952062, then 2131952127 to 2131952129.
   */
  public static final int COUILargestTabLayoutStyle = 2131952056;
  
  public static final int COUILargestTabLayoutStyle_Dark = 2131952057;
  
  public static final int COUILargestTabViewStyle = 2131952058;
  
  public static final int COUIListViewTextAppearance_Large = 2131952059;
  
  public static final int COUIMenuItemStyle = 2131952060;
  
  public static final int COUIMiddleTabLayoutStyle = 2131952061;
  
  public static final int COUIMiddleTabViewStyle = 2131952062;
  
  public static final int COUINavigationView_NoAnimation = 2131952063;
  
  public static final int COUINumberPicker = 2131952064;
  
  public static final int COUINumberPicker_Dark = 2131952065;
  
  /**
   * The 47 COUIOverlay_Theme fields hold 2131952066 through 2131952112. Ordinal suffixes sort as
   * text, so Blue_Fifth holds 2131952067 and Blue_First holds 2131952068. Don't use value order to
   * rank First through Fifth.
   */
  public static final int COUIOverlay_Theme_Blue_Default = 2131952066;
  
  public static final int COUIOverlay_Theme_Blue_Fifth = 2131952067;
  
  public static final int COUIOverlay_Theme_Blue_First = 2131952068;
  
  public static final int COUIOverlay_Theme_Blue_Fourth = 2131952069;
  
  public static final int COUIOverlay_Theme_Blue_Second = 2131952070;
  
  public static final int COUIOverlay_Theme_Blue_Third = 2131952071;
  
  /**
   * Sits between the Blue and Green groups in name order and takes 2131952072, between Blue_Third
   * at 2131952071 and Green_Default at 2131952073.
   */
  public static final int COUIOverlay_Theme_Default_Patch_R = 2131952072;
  
  public static final int COUIOverlay_Theme_Green_Default = 2131952073;
  
  public static final int COUIOverlay_Theme_Green_Fifth = 2131952074;
  
  public static final int COUIOverlay_Theme_Green_First = 2131952075;
  
  public static final int COUIOverlay_Theme_Green_Fourth = 2131952076;
  
  public static final int COUIOverlay_Theme_Green_Second = 2131952077;
  
  public static final int COUIOverlay_Theme_Green_Third = 2131952078;
  
  public static final int COUIOverlay_Theme_Orange_Default = 2131952079;
  
  public static final int COUIOverlay_Theme_Orange_Fifth = 2131952080;
  
  public static final int COUIOverlay_Theme_Orange_First = 2131952081;
  
  public static final int COUIOverlay_Theme_Orange_Fourth = 2131952082;
  
  public static final int COUIOverlay_Theme_Orange_Second = 2131952083;
  
  public static final int COUIOverlay_Theme_Orange_Third = 2131952084;
  
  public static final int COUIOverlay_Theme_Red_Default = 2131952085;
  
  public static final int COUIOverlay_Theme_Red_Fifth = 2131952086;
  
  public static final int COUIOverlay_Theme_Red_First = 2131952087;
  
  public static final int COUIOverlay_Theme_Red_Fourth = 2131952088;
  
  public static final int COUIOverlay_Theme_Red_Second = 2131952089;
  
  public static final int COUIOverlay_Theme_Red_Third = 2131952090;
  
  /**
   * The Single group has ten entries holding 2131952091 to 2131952100 in text order. Eighth is the
   * lowest and Third the highest, and First is 2131952093.
   */
  public static final int COUIOverlay_Theme_Single_Eighth = 2131952091;
  
  public static final int COUIOverlay_Theme_Single_Fifth = 2131952092;
  
  public static final int COUIOverlay_Theme_Single_First = 2131952093;
  
  public static final int COUIOverlay_Theme_Single_Fourth = 2131952094;
  
  public static final int COUIOverlay_Theme_Single_Ninth = 2131952095;
  
  public static final int COUIOverlay_Theme_Single_Second = 2131952096;
  
  public static final int COUIOverlay_Theme_Single_Seventh = 2131952097;
  
  public static final int COUIOverlay_Theme_Single_Sixth = 2131952098;
  
  public static final int COUIOverlay_Theme_Single_Tenth = 2131952099;
  
  public static final int COUIOverlay_Theme_Single_Third = 2131952100;
  
  public static final int COUIOverlay_Theme_SkyBlue_Default = 2131952101;
  
  public static final int COUIOverlay_Theme_SkyBlue_Fifth = 2131952102;
  
  public static final int COUIOverlay_Theme_SkyBlue_First = 2131952103;
  
  public static final int COUIOverlay_Theme_SkyBlue_Fourth = 2131952104;
  
  public static final int COUIOverlay_Theme_SkyBlue_Second = 2131952105;
  
  public static final int COUIOverlay_Theme_SkyBlue_Third = 2131952106;
  
  public static final int COUIOverlay_Theme_Yellow_Default = 2131952107;
  
  public static final int COUIOverlay_Theme_Yellow_Fifth = 2131952108;
  
  public static final int COUIOverlay_Theme_Yellow_First = 2131952109;
  
  public static final int COUIOverlay_Theme_Yellow_Fourth = 2131952110;
  
  public static final int COUIOverlay_Theme_Yellow_Second = 2131952111;
  
  public static final int COUIOverlay_Theme_Yellow_Third = 2131952112;
  
  /**
   * The values go on rising by one, 2131952113 for this field, after
   * COUIOverlay_Theme_Yellow_Third at 2131952112.
   */
  public static final int COUIPanelFragmentContainerStyle = 2131952113;
  
  public static final int COUIPreferenceCategoryStyle = 2131952114;
  
  public static final int COUIPreferenceCategoryStyle_Title = 2131952115;
  
  public static final int COUIPreferenceDescriptionStyle = 2131952116;
  
  public static final int COUIPreferenceSummaryStyle = 2131952117;
  
  public static final int COUIPreferenceSummaryStyle_Tiny = 2131952118;
  
  public static final int COUIPreferenceTitleStyle = 2131952119;
  
  public static final int COUIPreferenceTitleStyle_Tiny = 2131952120;
  
  public static final int COUIProgressHorizontal = 2131952121;
  
  public static final int COUIRatingBarSmall = 2131952122;
  
  /**
   * Each seek bar name has its own value for the base and each suffix, for example 2131952123 and
   * 2131952124 here, then 2131952125 and 2131952126 for COUISeekBar.
   */
  public static final int COUISectionSeekBar = 2131952123;
  
  public static final int COUISectionSeekBar_Dark = 2131952124;
  
  public static final int COUISeekBar = 2131952125;
  
  public static final int COUISeekBar_Dark = 2131952126;
  
  public static final int COUISmallTabLayoutStyle = 2131952127;
  
  public static final int COUISmallTabLayoutStyle_Dark = 2131952128;
  
  public static final int COUISmallTabViewStyle = 2131952129;
  
  public static final int COUIStepperViewDefStyle = 2131952130;
  
  public static final int COUIStepperViewTextDefStyle = 2131952131;
  
  public static final int COUISwitchStyle = 2131952132;
  
  public static final int COUISwitchStyle_Dark = 2131952133;
  
  public static final int COUISwitchStyle_Light = 2131952134;
  
  public static final int COUITabLayoutBaseStyle = 2131952135;
  
  public static final int COUIToolBarInAppBarLayoutStyle = 2131952136;
  
  /**
   * The six COUIToolTips entries hold 2131952137 to 2131952142. The _Dark variants follow their
   * bases directly, as in 2131952139 and 2131952140.
   */
  public static final int COUIToolTips = 2131952137;
  
  public static final int COUIToolTips_Dark = 2131952138;
  
  public static final int COUIToolTips_DetailFloating = 2131952139;
  
  public static final int COUIToolTips_DetailFloating_Dark = 2131952140;
  
  public static final int COUIToolTips_Icon = 2131952141;
  
  public static final int COUIToolTips_Image = 2131952142;
  
  /**
   * The three COUIVerticalSeekBar entries hold 2131952143, 2131952144 and 2131952145 in listing
   * order.
   */
  public static final int COUIVerticalSeekBar = 2131952143;
  
  public static final int COUIVerticalSeekBar_Dark = 2131952144;
  
  public static final int COUIVerticalSeekBar_Light = 2131952145;
  
  public static final int COUIWindowTitle = 2131952146;
  
  /**
   * Ends the long run at 2131952147.
   */
  public static final int COUIWindowTitleBackground = 2131952147;
  
  /**
   * Another gap: 2131952147 above is followed by 2131952156 here, so the eight values 2131952148
   * to 2131952155 have no field in this class. The CaUi entries then climb by one to the end.
   */
  public static final int CaUi_Activity_DialogWeb = 2131952156;
  
  public static final int CaUi_Activity_DialogWeb_Dark = 2131952157;
  
  public static final int CaUi_Activity_Web = 2131952158;
  
  public static final int CaUi_Activity_Web_Dark = 2131952159;
  
  /**
   * The three AdFlagCloseImageView variants hold 2131952160, 2131952161 and 2131952162, each a
   * separate value rather than a base plus an offset.
   */
  public static final int CaUi_Common_AdFlagCloseImageView_More = 2131952160;
  
  public static final int CaUi_Common_AdFlagCloseImageView_Normal = 2131952161;
  
  public static final int CaUi_Common_AdFlagCloseImageView_Round = 2131952162;
  
  /**
   * Holds 2131952163. Its six suffixed variants below take 2131952164 to 2131952169 in listing
   * order.
   */
  public static final int CaUi_Common_AdFlagCloseView = 2131952163;
  
  public static final int CaUi_Common_AdFlagCloseView_CountDown_SolidBg = 2131952164;
  
  public static final int CaUi_Common_AdFlagCloseView_OnlyText_NoBg = 2131952165;
  
  public static final int CaUi_Common_AdFlagCloseView_OnlyText_SolidBg = 2131952166;
  
  public static final int CaUi_Common_AdFlagCloseView_OnlyText_StrokeBg = 2131952167;
  
  public static final int CaUi_Common_AdFlagCloseView_RightIcon_DropDown_NoBg = 2131952168;
  
  /**
   * The last and highest value in the table, 2131952169. It is the 14th CaUi field, so 2131952156
   * + 13 = 2131952169.
   */
  public static final int CaUi_Common_AdFlagCloseView_RightIcon_DropDown_SolidBg = 2131952169;
}
