/*
 * Gives each style and theme resource a name as an int constant, so code can pass it wherever an
 * Android API expects a style resource ID, for example Context.setTheme. The class has only public
 * static final int fields and no methods or mutable state. A caller reads a field and hands the
 * number to a platform or library call, and the resource table turns it back into the style. The
 * listing order does not follow numeric order, so the constants must not be treated as a sorted or
 * contiguous range.
 */
package com.heytap.pictorial.mainapp;

/**
 * The class is final and has no instance members, so it is only read through its static fields.
 * Each field with a literal initializer is a constant expression. Java copies such a value into
 * every class that uses it when that class is compiled. If a number here changes, callers compiled
 * earlier keep the old number until they are recompiled. Because every field is a plain int, the
 * compiler accepts one of these where an ID of another kind is expected; only the called API can
 * notice the mismatch.
 */
public final class R$style {
    /**
     * Compare these constants only for equality. They can serve as case labels in a switch, since
     * they are constant expressions. Adding to one or subtracting from one does not reliably give
     * a related style, as the AlertDialog family below shows.
     */
    public static final int AcOpTranslucentStyle = 2131951618;
    public static final int AdWebLightOrDarkTheme = 2131951619;
    public static final int AlertController = 2131951620;
    public static final int AlertDialog = 2131951621;
    /**
     * Values jump from the AlertDialog group to this one: AlertDialog_Style_Light is 2131951628
     * and this is 2131951629. In the listing, though, this line comes before the AlertDialog_
     * fields at the bottom of the group. So AlertDialog (2131951621) plus 1 is
     * AlertDialog_AppCompat (2131951622), not this style.
     */
    public static final int AlertDialogBuildStyle = 2131951629;
    public static final int AlertDialogBuildStyle_Bottom = 2131951630;
    public static final int AlertDialogBuildStyle_BottomAssignment = 2131951634;
    public static final int AlertDialogBuildStyle_BottomAssignment_NoFlag = 2131951635;
    public static final int AlertDialogBuildStyle_BottomWarning = 2131951636;
    public static final int AlertDialogBuildStyle_BottomWarning_ListDialog = 2131951637;
    /**
     * Listed after BottomWarning_ListDialog (2131951637), yet its value 2131951631 is smaller. It
     * sits right after AlertDialogBuildStyle_Bottom (2131951630), so numeric order groups the
     * Bottom_ variants before BottomAssignment and BottomWarning.
     */
    public static final int AlertDialogBuildStyle_Bottom_ListDialog = 2131951631;
    public static final int AlertDialogBuildStyle_Bottom_ListDialog_Tiny = 2131951632;
    public static final int AlertDialogBuildStyle_Bottom_Tiny = 2131951633;
    public static final int AlertDialogBuildStyle_Center = 2131951638;
    public static final int AlertDialogBuildStyle_Center_ListDialog = 2131951639;
    public static final int AlertDialogBuildStyle_Center_ListDialog_Tiny = 2131951640;
    /**
     * Center_Rotate (2131951641) falls between Center_ListDialog_Tiny (2131951640) and Center_Tiny
     * (2131951642). Any code that walks the Center variants by adding 1 would pass through it.
     */
    public static final int AlertDialogBuildStyle_Center_Rotate = 2131951641;
    public static final int AlertDialogBuildStyle_Center_Tiny = 2131951642;
    public static final int AlertDialogBuildTheme = 2131951643;
    public static final int AlertDialogCustomImageViewStyle = 2131951644;
    /**
     * Numerically, the seven AlertDialog_ fields from here to AlertDialog_Style_Light fill
     * 2131951622 through 2131951628. That range sits before the AlertDialogBuildStyle values that
     * are listed above them.
     */
    public static final int AlertDialog_AppCompat = 2131951622;
    /**
     * AppCompatSupport_Light (2131951624) is listed before AppCompat_Light (2131951623) but
     * numbered one after it. Two names that share a long prefix can still swap places in numeric
     * order.
     */
    public static final int AlertDialog_AppCompatSupport_Light = 2131951624;
    public static final int AlertDialog_AppCompat_Light = 2131951623;
    public static final int AlertDialog_COUI = 2131951625;
    public static final int AlertDialog_Style = 2131951626;
    public static final int AlertDialog_Style_Dark = 2131951627;
    public static final int AlertDialog_Style_Light = 2131951628;
    /**
     * Listed after the Animation_ group, yet its 2131951668 is exactly one more than
     * Animation_MaterialComponents_BottomSheetDialog (2131951667). The Animation_ fields,
     * 2131951645 to 2131951667, come numerically before it.
     */
    public static final int AnimationDialogBottom = 2131951668;
    public static final int Animation_AppCompat_Dialog = 2131951645;
    public static final int Animation_AppCompat_DropDownUp = 2131951646;
    public static final int Animation_AppCompat_Tooltip = 2131951647;
    public static final int Animation_Buttom_Dialog = 2131951648;
    public static final int Animation_COUI = 2131951649;
    public static final int Animation_COUI_Activity = 2131951650;
    public static final int Animation_COUI_ActivityDialog = 2131951652;
    public static final int Animation_COUI_Activity_NoAlpha = 2131951651;
    public static final int Animation_COUI_Dialog = 2131951653;
    public static final int Animation_COUI_DialogListWindow = 2131951656;
    public static final int Animation_COUI_Dialog_Alpha = 2131951654;
    public static final int Animation_COUI_Dialog_AutoShowKeyboard = 2131951655;
    public static final int Animation_COUI_DropDownDown = 2131951657;
    public static final int Animation_COUI_DropDownUp = 2131951658;
    public static final int Animation_COUI_PopupListWindow = 2131951659;
    public static final int Animation_COUI_PopupWindow = 2131951660;
    public static final int Animation_Center_Dialog = 2131951661;
    public static final int Animation_Design_BottomSheetDialog = 2131951662;
    public static final int Animation_Material3_BottomSheetDialog = 2131951663;
    public static final int Animation_Material3_SideSheetDialog = 2131951664;
    public static final int Animation_Material3_SideSheetDialog_Left = 2131951665;
    public static final int Animation_Material3_SideSheetDialog_Right = 2131951666;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 2131951667;
    public static final int AppBaseTheme = 2131951669;
    public static final int AppBaseTheme_Blue = 2131951670;
    public static final int AppBaseTheme_Dark = 2131951671;
    public static final int AppBaseTheme_NoActionBar_Animation = 2131951672;
    /**
     * NoActionBar_AnimationApp (2131951674) is listed before NoActionBar_Animation_NotTranslucent
     * but numbered after it (2131951673). This is another case where listing order and numeric
     * order part ways.
     */
    public static final int AppBaseTheme_NoActionBar_AnimationApp = 2131951674;
    public static final int AppBaseTheme_NoActionBar_Animation_NotTranslucent = 2131951673;
    public static final int AppBaseTheme_NoActionBar_FullScreen = 2131951675;
    public static final int AppBaseTheme_NoActionBar_NoAnimation = 2131951676;
    public static final int AppBaseTheme_NoActionBar_Translucent = 2131951677;
    public static final int AppBaseTheme_NoActionBar_Translucent_NoAnimation = 2131951678;
    public static final int AppBaseTheme_NoActionBar_Translucent_NoAnimation_Background = 2131951679;
    public static final int AppBaseTheme_Translucent;
    public static final int AppBaseTheme_Yellow = 2131951680;
    public static final int AppNoTitleTheme = 2131951682;
    public static final int AppTheme = 2131951683;
    public static final int AppTheme_NoHeader = 2131951684;
    public static final int AppTheme_NoHeaderV10 = 2131951685;
    public static final int AppTheme_Pushimage = 2131951686;
    /**
     * App_Theme (2131951687) and AppTheme (2131951683) differ only by the underscore, yet they
     * hold separate values. Picking the wrong one still compiles and just applies a different
     * style.
     */
    public static final int App_Theme = 2131951687;
    public static final int AssistantScreenDetailTheme = 2131951688;
    public static final int Atlas_Theme = 2131951689;
    /**
     * ATAppBaseTheme (2131951616) and ATSettingGroupPreference (2131951617) are the two smallest
     * values in the class. Even so, they appear in the middle of the listing, after the fields
     * that start with Atlas.
     */
    public static final int ATAppBaseTheme = 2131951616;
    public static final int ATSettingGroupPreference = 2131951617;
    public static final int BackgroundMaskStyle = 2131951690;
    /**
     * BaseActivityDialog is 2131951978, far above its neighbours 2131951690 and 2131951691. A
     * range test bounded by the Base_ fields shown here would miss it.
     */
    public static final int BaseActivityDialog = 2131951978;
    public static final int Base_AlertDialog_AppCompat = 2131951691;
    public static final int Base_AlertDialog_AppCompatSupport = 2131951693;
    public static final int Base_AlertDialog_AppCompat_Light = 2131951692;
    public static final int Base_Animation_AppCompat_Dialog = 2131951694;
    public static final int Base_Animation_AppCompat_DropDownUp = 2131951695;
    public static final int Base_Animation_AppCompat_Tooltip = 2131951696;
    public static final int Base_CardView = 2131951697;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131951699;
    public static final int Base_DialogWindowTitle_AppCompat = 2131951698;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2131951700;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2131951701;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2131951702;
    public static final int Base_TextAppearance_AppCompat = 2131951703;
    /**
     * The AppCompatSupport text appearances start at 2131951748, one past
     * Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem (2131951747). They are listed
     * ahead of the AppCompat_Body1 entry, which holds 2131951704.
     */
    public static final int Base_TextAppearance_AppCompatSupport = 2131951748;
    public static final int Base_TextAppearance_AppCompatSupport_Headline = 2131951749;
    public static final int Base_TextAppearance_AppCompatSupport_Inverse = 2131951750;
    public static final int Base_TextAppearance_AppCompatSupport_Large = 2131951751;
    public static final int Base_TextAppearance_AppCompatSupport_Large_Inverse = 2131951752;
    public static final int Base_TextAppearance_AppCompatSupport_Medium = 2131951753;
    public static final int Base_TextAppearance_AppCompatSupport_Medium_Inverse = 2131951754;
    public static final int Base_TextAppearance_AppCompatSupport_Small = 2131951755;
    public static final int Base_TextAppearance_AppCompatSupport_Small_Inverse = 2131951756;
    public static final int Base_TextAppearance_AppCompatSupport_Subhead = 2131951757;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2131951704;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2131951705;
    public static final int Base_TextAppearance_AppCompat_Button = 2131951706;
    public static final int Base_TextAppearance_AppCompat_Caption = 2131951707;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2131951708;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2131951709;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2131951710;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2131951711;
    public static final int Base_TextAppearance_AppCompat_Headline = 2131951712;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2131951713;
    public static final int Base_TextAppearance_AppCompat_Large = 2131951714;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131951715;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131951716;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131951717;
    public static final int Base_TextAppearance_AppCompat_Medium = 2131951718;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131951719;
    public static final int Base_TextAppearance_AppCompat_Menu = 2131951720;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131951721;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131951722;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131951723;
    public static final int Base_TextAppearance_AppCompat_Small = 2131951724;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131951725;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2131951726;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131951727;
    public static final int Base_TextAppearance_AppCompat_Title = 2131951728;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131951729;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2131951730;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131951731;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131951732;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131951733;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131951734;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131951735;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131951736;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131951737;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131951738;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131951739;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131951740;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131951741;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131951742;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131951743;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131951744;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131951745;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131951746;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131951747;
    /**
     * Base_TextAppearance_Material3_Search (2131951758) follows AppCompatSupport_Subhead
     * (2131951757) numerically. That makes the text-appearance block 2131951703 through 2131951765
     * one unbroken run across its AppCompat, Material3 and MaterialComponents entries.
     */
    public static final int Base_TextAppearance_Material3_Search = 2131951758;
    public static final int Base_TextAppearance_MaterialComponents_Badge = 2131951759;
    public static final int Base_TextAppearance_MaterialComponents_Button = 2131951760;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2131951761;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2131951762;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131951763;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131951764;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131951765;
    /**
     * The Base_ThemeOverlay_ fields are listed before Base_Theme_ but numbered after it:
     * Base_Theme_AppCompat is 2131951766 and this overlay is 2131951811. Ordering the Base_Theme_
     * and Base_ThemeOverlay_ fields by value therefore reverses the order they have in the
     * listing.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2131951811;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131951812;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131951813;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131951814;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131951815;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131951816;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2131951817;
    public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 2131951818;
    public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 2131951819;
    public static final int Base_ThemeOverlay_Material3_Dialog = 2131951820;
    public static final int Base_ThemeOverlay_Material3_SideSheetDialog = 2131951821;
    public static final int Base_ThemeOverlay_Material3_TextInputEditText = 2131951822;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2131951823;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951824;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2131951825;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131951826;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951827;
    public static final int Base_Theme_AppCompat = 2131951766;
    public static final int Base_Theme_AppCompat_CompactMenu = 2131951767;
    public static final int Base_Theme_AppCompat_Dialog = 2131951768;
    /**
     * DialogWhenLarge (2131951772) is numbered after the three Dialog_ variants (2131951769 to
     * 2131951771) although it is listed before them. The same pattern holds for the Light,
     * Material3 and MaterialComponents dialog groups below.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131951772;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131951769;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131951770;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131951771;
    public static final int Base_Theme_AppCompat_Light = 2131951773;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131951774;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2131951775;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131951779;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131951776;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131951777;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131951778;
    public static final int Base_Theme_Material3_Dark = 2131951780;
    public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 2131951781;
    public static final int Base_Theme_Material3_Dark_Dialog = 2131951782;
    public static final int Base_Theme_Material3_Dark_DialogWhenLarge = 2131951784;
    /**
     * Here Dialog_FixedSize (2131951783) comes before DialogWhenLarge (2131951784) in value. So
     * within one family the relative order of these two names is not the same as in the AppCompat
     * group above.
     */
    public static final int Base_Theme_Material3_Dark_Dialog_FixedSize = 2131951783;
    public static final int Base_Theme_Material3_Dark_SideSheetDialog = 2131951785;
    public static final int Base_Theme_Material3_Light = 2131951786;
    public static final int Base_Theme_Material3_Light_BottomSheetDialog = 2131951787;
    public static final int Base_Theme_Material3_Light_Dialog = 2131951788;
    public static final int Base_Theme_Material3_Light_DialogWhenLarge = 2131951790;
    public static final int Base_Theme_Material3_Light_Dialog_FixedSize = 2131951789;
    public static final int Base_Theme_Material3_Light_SideSheetDialog = 2131951791;
    public static final int Base_Theme_MaterialComponents = 2131951792;
    public static final int Base_Theme_MaterialComponents_Bridge = 2131951793;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 2131951794;
    public static final int Base_Theme_MaterialComponents_Dialog = 2131951795;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131951800;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131951796;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2131951797;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131951798;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131951799;
    public static final int Base_Theme_MaterialComponents_Light = 2131951801;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131951802;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131951803;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951804;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131951805;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131951810;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131951806;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951807;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131951808;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131951809;
    /**
     * Base_V14_ThemeOverlay_ values (2131951845 to 2131951850) follow the Base_V14_Theme_ block,
     * which ends at 2131951844 with Light_Dialog_Bridge. The overlays are listed first, matching
     * the Base_ThemeOverlay_ and Base_Theme_ arrangement above.
     */
    public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2131951845;
    public static final int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 2131951846;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131951847;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131951848;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951849;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951850;
    public static final int Base_V14_Theme_Material3_Dark = 2131951828;
    public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 2131951829;
    public static final int Base_V14_Theme_Material3_Dark_Dialog = 2131951830;
    public static final int Base_V14_Theme_Material3_Dark_SideSheetDialog = 2131951831;
    public static final int Base_V14_Theme_Material3_Light = 2131951832;
    public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 2131951833;
    public static final int Base_V14_Theme_Material3_Light_Dialog = 2131951834;
    public static final int Base_V14_Theme_Material3_Light_SideSheetDialog = 2131951835;
    public static final int Base_V14_Theme_MaterialComponents = 2131951836;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2131951837;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2131951838;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2131951839;
    public static final int Base_V14_Theme_MaterialComponents_Light = 2131951840;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2131951841;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951842;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2131951843;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951844;
    /**
     * Base_V14_Widget_MaterialComponents_AutoCompleteTextView (2131951851) is the only Widget
     * entry in the V14 group. Its value sits directly between the V14 overlays and the first
     * Base_V21_ field.
     */
    public static final int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 2131951851;
    /**
     * Base_V21_ThemeOverlay_AppCompat_Dialog (2131951860) is again listed before the V21 Theme
     * fields but numbered after them. Those fields run from 2131951852 to 2131951859, so the
     * overlays take 2131951860 to 2131951863.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131951860;
    public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2131951861;
    public static final int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 2131951862;
    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131951863;
    public static final int Base_V21_Theme_AppCompat = 2131951852;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2131951853;
    public static final int Base_V21_Theme_AppCompat_Light = 2131951854;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131951855;
    public static final int Base_V21_Theme_MaterialComponents = 2131951856;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 2131951857;
    public static final int Base_V21_Theme_MaterialComponents_Light = 2131951858;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2131951859;
    /**
     * The V22, V23, V24, V26 and V28 groups take consecutive values from 2131951864 to 2131951876
     * in the same order as they are listed. In this stretch, listing order and numeric order
     * agree.
     */
    public static final int Base_V22_Theme_AppCompat = 2131951864;
    public static final int Base_V22_Theme_AppCompat_Light = 2131951865;
    public static final int Base_V23_Theme_AppCompat = 2131951866;
    public static final int Base_V23_Theme_AppCompat_Light = 2131951867;
    public static final int Base_V24_Theme_Material3_Dark = 2131951868;
    public static final int Base_V24_Theme_Material3_Dark_Dialog = 2131951869;
    public static final int Base_V24_Theme_Material3_Light = 2131951870;
    public static final int Base_V24_Theme_Material3_Light_Dialog = 2131951871;
    public static final int Base_V26_Theme_AppCompat = 2131951872;
    public static final int Base_V26_Theme_AppCompat_Light = 2131951873;
    /**
     * Base_V26_Widget_AppCompat_Toolbar (2131951874) sits between the two V26 theme constants and
     * the V28 ones. It is a widget style, so it does not share the pattern of its Theme
     * neighbours.
     */
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2131951874;
    public static final int Base_V28_Theme_AppCompat = 2131951875;
    public static final int Base_V28_Theme_AppCompat_Light = 2131951876;
    /**
     * Base_V7_ThemeOverlay_AppCompat_Dialog (2131951881) is listed before Base_V7_Theme_AppCompat
     * (2131951877) but numbered four above it. That leaves room for the V7 Theme fields between
     * them.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131951881;
    public static final int Base_V7_Theme_AppCompat = 2131951877;
    /**
     * This is the last field in the listing, but not the largest value.
     * Base_V7_ThemeOverlay_AppCompat_Dialog (2131951881) and BaseActivityDialog (2131951978) are
     * both higher, so the last field cannot serve as an upper bound.
     */
    public static final int Base_V7_Theme_AppCompat_Dialog = 2131951878;
}
