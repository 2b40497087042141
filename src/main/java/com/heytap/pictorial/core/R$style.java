/*
 * Holds named int constants and nothing else: no methods, no instance state, and no constructor
 * beyond the default one Java supplies. Each field is public static final with a literal
 * initializer, which makes it a compile-time constant. Java copies such values into every class
 * that reads them, so a changed value here reaches a caller only after that caller is recompiled
 * too. Entries are ordered by name using plain character-code order, and the values do not follow
 * that order.
 */
package com.heytap.pictorial.core;

// Style resource ids as integer constants.
// This part lists the style constants for dialogs, animations, and base themes.
public final class R$style {
    /**
     * This holds the smallest value in the list, 2131951618. Because the fields are final, any
     * assignment to one elsewhere fails to compile, so callers can only read these numbers.
     */
    public static final int AcOpTranslucentStyle = 2131951618;
    public static final int AdWebLightOrDarkTheme = 2131951619;
    public static final int AlertController = 2131951620;
    public static final int AlertDialog = 2131951621;
    /**
     * This entry comes after AlertDialog but before the AlertDialog_ entries because names sort by
     * character code, where 'B' (66) is lower than '_' (95). Its value is 2131951629 even though
     * AlertDialog_AppCompat, listed further down, holds the lower 2131951622.
     */
    public static final int AlertDialogBuildStyle = 2131951629;
    public static final int AlertDialogBuildStyle_Bottom = 2131951630;
    public static final int AlertDialogBuildStyle_Bottom_ListDialog = 2131951631;
    public static final int AlertDialogBuildStyle_Bottom_ListDialog_Tiny = 2131951632;
    public static final int AlertDialogBuildStyle_Bottom_Tiny = 2131951633;
    public static final int AlertDialogBuildStyle_BottomAssignment = 2131951634;
    public static final int AlertDialogBuildStyle_BottomAssignment_NoFlag = 2131951635;
    public static final int AlertDialogBuildStyle_BottomWarning = 2131951636;
    public static final int AlertDialogBuildStyle_BottomWarning_ListDialog = 2131951637;
    /**
     * The Bottom and Center variants run in name order from 2131951630 to 2131951642. Each value
     * is one more than the entry above it, so within this group name order and value order agree.
     */
    public static final int AlertDialogBuildStyle_Center = 2131951638;
    public static final int AlertDialogBuildStyle_Center_ListDialog = 2131951639;
    public static final int AlertDialogBuildStyle_Center_ListDialog_Tiny = 2131951640;
    public static final int AlertDialogBuildStyle_Center_Rotate = 2131951641;
    public static final int AlertDialogBuildStyle_Center_Tiny = 2131951642;
    public static final int AlertDialogBuildTheme = 2131951643;
    public static final int AlertDialogCustomImageViewStyle = 2131951644;
    /**
     * These seven AlertDialog_ entries take 2131951622 through 2131951628. That is exactly the
     * span between AlertDialog (2131951621) and AlertDialogBuildStyle (2131951629), which is why
     * their values sit below entries that appear earlier in the list.
     */
    public static final int AlertDialog_AppCompat = 2131951622;
    public static final int AlertDialog_AppCompat_Light = 2131951623;
    public static final int AlertDialog_AppCompatSupport_Light = 2131951624;
    public static final int AlertDialog_COUI = 2131951625;
    public static final int AlertDialog_Style = 2131951626;
    public static final int AlertDialog_Style_Dark = 2131951627;
    public static final int AlertDialog_Style_Light = 2131951628;
    /**
     * The Animation_ group starts at 2131951645, directly after AlertDialogCustomImageViewStyle at
     * 2131951644. It then rises by one per entry down to 2131951667.
     */
    public static final int Animation_AppCompat_Dialog = 2131951645;
    public static final int Animation_AppCompat_DropDownUp = 2131951646;
    public static final int Animation_AppCompat_Tooltip = 2131951647;
    public static final int Animation_Buttom_Dialog = 2131951648;
    public static final int Animation_COUI = 2131951649;
    public static final int Animation_COUI_Activity = 2131951650;
    public static final int Animation_COUI_Activity_NoAlpha = 2131951651;
    public static final int Animation_COUI_ActivityDialog = 2131951652;
    public static final int Animation_COUI_Dialog = 2131951653;
    public static final int Animation_COUI_Dialog_Alpha = 2131951654;
    public static final int Animation_COUI_Dialog_AutoShowKeyboard = 2131951655;
    public static final int Animation_COUI_DialogListWindow = 2131951656;
    public static final int Animation_COUI_DropDownDown = 2131951657;
    public static final int Animation_COUI_DropDownUp = 2131951658;
    public static final int Animation_COUI_PopupListWindow = 2131951659;
    public static final int Animation_COUI_PopupWindow = 2131951660;
    /**
     * Animation_Center_Dialog follows all the Animation_COUI_ names because the second letter
     * decides the order: 'O' (79) is lower than 'e' (101). Its value, 2131951661, continues the
     * rising run.
     */
    public static final int Animation_Center_Dialog = 2131951661;
    public static final int Animation_Design_BottomSheetDialog = 2131951662;
    public static final int Animation_Material3_BottomSheetDialog = 2131951663;
    public static final int Animation_Material3_SideSheetDialog = 2131951664;
    public static final int Animation_Material3_SideSheetDialog_Left = 2131951665;
    public static final int Animation_Material3_SideSheetDialog_Right = 2131951666;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 2131951667;
    /**
     * The values jump here from 2131951667 to 2131951669, and again later in this group, so nobody
     * can find a constant's value by adding one to its neighbour's. Code that needs one of these
     * ids has to name the field.
     */
    public static final int AppBaseTheme = 2131951669;
    public static final int AppBaseTheme_Dark = 2131951671;
    public static final int AppBaseTheme_NoActionBar_Animation = 2131951672;
    public static final int AppBaseTheme_NoActionBar_FullScreen = 2131951675;
    public static final int AppBaseTheme_NoActionBar_NoAnimation = 2131951676;
    public static final int AppBaseTheme_NoActionBar_Translucent = 2131951677;
    public static final int AppBaseTheme_NoActionBar_Translucent_NoAnimation = 2131951678;
    public static final int AppBaseTheme_NoActionBar_Translucent_NoAnimation_Background = 2131951679;
    /**
     * AppBaseTheme_Translucent is listed before AppBaseTheme_Yellow because 'T' comes before 'Y'.
     * Its value, 2131951681, is nevertheless one higher than Yellow's 2131951680, another case
     * where name order and value order differ.
     */
    public static final int AppBaseTheme_Translucent = 2131951681;
    public static final int AppBaseTheme_Yellow = 2131951680;
    public static final int AppTheme = 2131951683;
    public static final int AppTheme_NoHeader = 2131951684;
    public static final int AppTheme_NoHeaderV10 = 2131951685;
    public static final int AppTheme_Pushimage = 2131951686;
    /**
     * BackgroundMaskStyle at 2131951690 is the last value of the rising run that the Base_ entries
     * continue from 2131951691.
     */
    public static final int BackgroundMaskStyle = 2131951690;
    /**
     * BaseActivityDialog holds 2131951978, the largest value shown and far above both neighbours.
     * It sits before the Base_ entries because 'A' (65) is lower than '_' (95) at the fifth
     * character.
     */
    public static final int BaseActivityDialog = 2131951978;
    /**
     * From here down to Base_V7_Theme_AppCompat_Dialog, each value is one more than the entry
     * above it, running from 2131951691 to 2131951878. For example, Base_Theme_AppCompat, 75
     * entries below, holds 2131951691 + 75 = 2131951766.
     */
    public static final int Base_AlertDialog_AppCompat = 2131951691;
    public static final int Base_AlertDialog_AppCompat_Light = 2131951692;
    public static final int Base_AlertDialog_AppCompatSupport = 2131951693;
    public static final int Base_Animation_AppCompat_Dialog = 2131951694;
    public static final int Base_Animation_AppCompat_DropDownUp = 2131951695;
    public static final int Base_Animation_AppCompat_Tooltip = 2131951696;
    public static final int Base_CardView = 2131951697;
    public static final int Base_DialogWindowTitle_AppCompat = 2131951698;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131951699;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2131951700;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2131951701;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2131951702;
    public static final int Base_TextAppearance_AppCompat = 2131951703;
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
     * The AppCompatSupport names follow all the AppCompat_ names because 'S' (83) is lower than
     * '_' (95) at the first differing character. The values still continue the one-per-entry run.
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
    /**
     * The Material3 and MaterialComponents text appearances come after AppCompatSupport because
     * 'M' sorts after 'A'. The run continues unbroken from 2131951757 to 2131951758.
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
     * Base_Theme_ names come after Base_TextAppearance_ names because, after the shared "Base_T",
     * 'h' (104) is higher than 'e' (101). Values carry on from 2131951765 to 2131951766.
     */
    public static final int Base_Theme_AppCompat = 2131951766;
    public static final int Base_Theme_AppCompat_CompactMenu = 2131951767;
    public static final int Base_Theme_AppCompat_Dialog = 2131951768;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131951769;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131951770;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131951771;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131951772;
    public static final int Base_Theme_AppCompat_Light = 2131951773;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131951774;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2131951775;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131951776;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131951777;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131951778;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131951779;
    public static final int Base_Theme_Material3_Dark = 2131951780;
    public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 2131951781;
    public static final int Base_Theme_Material3_Dark_Dialog = 2131951782;
    public static final int Base_Theme_Material3_Dark_Dialog_FixedSize = 2131951783;
    public static final int Base_Theme_Material3_Dark_DialogWhenLarge = 2131951784;
    public static final int Base_Theme_Material3_Dark_SideSheetDialog = 2131951785;
    public static final int Base_Theme_Material3_Light = 2131951786;
    public static final int Base_Theme_Material3_Light_BottomSheetDialog = 2131951787;
    public static final int Base_Theme_Material3_Light_Dialog = 2131951788;
    public static final int Base_Theme_Material3_Light_Dialog_FixedSize = 2131951789;
    public static final int Base_Theme_Material3_Light_DialogWhenLarge = 2131951790;
    public static final int Base_Theme_Material3_Light_SideSheetDialog = 2131951791;
    public static final int Base_Theme_MaterialComponents = 2131951792;
    public static final int Base_Theme_MaterialComponents_Bridge = 2131951793;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 2131951794;
    public static final int Base_Theme_MaterialComponents_Dialog = 2131951795;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131951796;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2131951797;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131951798;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131951799;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131951800;
    public static final int Base_Theme_MaterialComponents_Light = 2131951801;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131951802;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131951803;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951804;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131951805;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131951806;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951807;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131951808;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131951809;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131951810;
    /**
     * The ThemeOverlay entries follow the plain Theme entries because, after the shared prefix,
     * 'O' (79) is lower than '_' (95). Base_Theme_MaterialComponents_Light_DialogWhenLarge
     * therefore ends at 2131951810, and this entry holds 2131951811.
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
    /**
     * The versioned Base_V entries come after all Base_Theme and Base_ThemeOverlay names because
     * 'V' sorts after 'T'. Among themselves they order by the characters after "V", not by the
     * number those characters spell.
     */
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
    public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2131951845;
    public static final int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 2131951846;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131951847;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131951848;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951849;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951850;
    public static final int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 2131951851;
    /**
     * V21 follows V14 under character order because '2' is higher than '1'. Its value, 2131951852,
     * is one above the last V14 entry, 2131951851.
     */
    public static final int Base_V21_Theme_AppCompat = 2131951852;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2131951853;
    public static final int Base_V21_Theme_AppCompat_Light = 2131951854;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131951855;
    public static final int Base_V21_Theme_MaterialComponents = 2131951856;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 2131951857;
    public static final int Base_V21_Theme_MaterialComponents_Light = 2131951858;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2131951859;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131951860;
    public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2131951861;
    public static final int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 2131951862;
    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131951863;
    /**
     * V22 and V23 keep the same character ordering, each pair taking the next two values,
     * 2131951864 through 2131951867.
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
     * Base_V26_Widget_AppCompat_Toolbar follows the V26 theme entries because 'W' sorts after 'T'.
     * It takes 2131951874, the next value after Base_V26_Theme_AppCompat_Light.
     */
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2131951874;
    public static final int Base_V28_Theme_AppCompat = 2131951875;
    public static final int Base_V28_Theme_AppCompat_Light = 2131951876;
    /**
     * V7 comes after V28 because character order compares '7' (55) with '2' (50) rather than
     * comparing 7 with 28 as numbers. This entry holds 2131951877, one above
     * Base_V28_Theme_AppCompat_Light.
     */
    public static final int Base_V7_Theme_AppCompat = 2131951877;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2131951878;
    /**
     * The value here is 2131951881, not the 2131951879 that the one-per-entry run would give. The
     * run breaks after 2131951878, so this constant cannot be computed from the entry above it.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131951881;
}
