/*
 * Maps style, theme, animation and text-appearance names to the int resource IDs that Android
 * calls take wherever a style resource is expected, such as a dialog's theme argument or
 * TextView.setTextAppearance. The class holds only public static final int fields with constant
 * initializers, so it keeps no state and needs no call order. Java copies each value into every
 * class that reads it at compile time. Fields are sorted by name in ASCII order, not by value, so
 * code that looks a name up by its number must scan every field rather than binary-search the
 * listing.
 */
package com.heytap.pictorial.common_ui;

// Style resource IDs for dialogs, alert dialogs, animations, themes and text appearances.
public final class R$style {
    /**
     * Because each field is a compile-time constant, a caller that reads AcOpTranslucentStyle
     * stores 0x7f130002 in its own class file. Editing a value here reaches only code that is
     * compiled again against this class. The type does not tell these ints apart from other
     * resource IDs, so passing one where a layout or string ID is expected still compiles.
     */
    public static final int AcOpTranslucentStyle = 0x7f130002;
    public static final int AdWebLightOrDarkTheme = 0x7f130003;
    public static final int AlertController = 0x7f130004;
    public static final int AlertDialog = 0x7f130005;
    /**
     * Within the AlertDialogBuildStyle group, a shorter name sorts ahead of its longer variants,
     * and a capital letter sorts ahead of an underscore. AlertDialogBuildStyle_Bottom (0x7f13000e)
     * therefore precedes AlertDialogBuildStyle_BottomAssignment (0x7f130012), which in turn
     * precedes AlertDialogBuildStyle_Bottom_ListDialog, listed further down.
     */
    public static final int AlertDialogBuildStyle = 0x7f13000d;
    public static final int AlertDialogBuildStyle_Bottom = 0x7f13000e;
    public static final int AlertDialogBuildStyle_BottomAssignment = 0x7f130012;
    public static final int AlertDialogBuildStyle_BottomAssignment_NoFlag = 0x7f130013;
    public static final int AlertDialogBuildStyle_BottomWarning = 0x7f130014;
    public static final int AlertDialogBuildStyle_BottomWarning_ListDialog = 0x7f130015;
    /**
     * Here the value drops although the listing moves forward.
     * AlertDialogBuildStyle_BottomWarning_ListDialog is 0x7f130015 and this next field is
     * 0x7f13000f, because "BottomW" sorts before "Bottom_" while the numbers follow another order.
     * Neighbouring fields should not be assumed to hold rising IDs.
     */
    public static final int AlertDialogBuildStyle_Bottom_ListDialog = 0x7f13000f;
    public static final int AlertDialogBuildStyle_Bottom_ListDialog_Tiny = 0x7f130010;
    public static final int AlertDialogBuildStyle_Bottom_Tiny = 0x7f130011;
    public static final int AlertDialogBuildStyle_Center = 0x7f130016;
    public static final int AlertDialogBuildStyle_Center_ListDialog = 0x7f130017;
    public static final int AlertDialogBuildStyle_Center_ListDialog_Tiny = 0x7f130018;
    public static final int AlertDialogBuildStyle_Center_Rotate = 0x7f130019;
    public static final int AlertDialogBuildStyle_Center_Tiny = 0x7f13001a;
    /**
     * AlertDialogBuildTheme and AlertDialogCustomImageViewStyle continue the run of values, at
     * 0x7f13001b and 0x7f13001c.
     */
    public static final int AlertDialogBuildTheme = 0x7f13001b;
    public static final int AlertDialogCustomImageViewStyle = 0x7f13001c;
    /**
     * AlertDialog_AppCompat (0x7f130006) comes after AlertDialogCustomImageViewStyle (0x7f13001c)
     * because both 'B' and 'C' sort before '_'. This is the clearest sign in the group that
     * listing order and numeric order are independent.
     */
    public static final int AlertDialog_AppCompat = 0x7f130006;
    public static final int AlertDialog_AppCompatSupport_Light = 0x7f130008;
    /**
     * AlertDialog_AppCompatSupport_Light (0x7f130008) is listed ahead of
     * AlertDialog_AppCompat_Light (0x7f130007) since 'S' sorts before '_'. Swapping the two fields
     * in the source changes nothing at runtime.
     */
    public static final int AlertDialog_AppCompat_Light = 0x7f130007;
    public static final int AlertDialog_COUI = 0x7f130009;
    public static final int AlertDialog_Style = 0x7f13000a;
    public static final int AlertDialog_Style_Dark = 0x7f13000b;
    public static final int AlertDialog_Style_Light = 0x7f13000c;
    /**
     * The Animation_ fields are still style IDs, not animator or anim resources. They go where a
     * style holding animation attributes is expected, for example Window.setWindowAnimations, not
     * where an anim resource is loaded directly.
     */
    public static final int Animation_AppCompat_Dialog = 0x7f13001d;
    public static final int Animation_AppCompat_DropDownUp = 0x7f13001e;
    public static final int Animation_AppCompat_Tooltip = 0x7f13001f;
    public static final int Animation_Buttom_Dialog = 0x7f130020;
    public static final int Animation_COUI = 0x7f130021;
    public static final int Animation_COUI_Activity = 0x7f130022;
    /**
     * Animation_COUI_ActivityDialog is 0x7f130024 yet sits above Animation_COUI_Activity_NoAlpha
     * at 0x7f130023. 'D' sorts before '_', so the lower value appears second.
     */
    public static final int Animation_COUI_ActivityDialog = 0x7f130024;
    public static final int Animation_COUI_Activity_NoAlpha = 0x7f130023;
    public static final int Animation_COUI_Dialog = 0x7f130025;
    public static final int Animation_COUI_DialogListWindow = 0x7f130028;
    public static final int Animation_COUI_Dialog_Alpha = 0x7f130026;
    public static final int Animation_COUI_Dialog_AutoShowKeyboard = 0x7f130027;
    public static final int Animation_COUI_DropDownDown = 0x7f130029;
    public static final int Animation_COUI_DropDownUp = 0x7f13002a;
    public static final int Animation_COUI_PopupListWindow = 0x7f13002b;
    public static final int Animation_COUI_PopupWindow = 0x7f13002c;
    public static final int Animation_Center_Dialog = 0x7f13002d;
    public static final int Animation_Design_BottomSheetDialog = 0x7f13002e;
    public static final int Animation_Material3_BottomSheetDialog = 0x7f13002f;
    public static final int Animation_Material3_SideSheetDialog = 0x7f130030;
    public static final int Animation_Material3_SideSheetDialog_Left = 0x7f130031;
    public static final int Animation_Material3_SideSheetDialog_Right = 0x7f130032;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 0x7f130033;
    /**
     * The AppBaseTheme fields sit between 0x7f130035 and 0x7f130041 but do not fill that range one
     * by one. Code should test for the exact constants rather than a numeric interval.
     */
    public static final int AppBaseTheme = 0x7f130035;
    public static final int AppBaseTheme_Dark = 0x7f130037;
    public static final int AppBaseTheme_NoActionBar_Animation = 0x7f130038;
    public static final int AppBaseTheme_NoActionBar_FullScreen = 0x7f13003b;
    public static final int AppBaseTheme_NoActionBar_NoAnimation = 0x7f13003c;
    public static final int AppBaseTheme_NoActionBar_Translucent = 0x7f13003d;
    public static final int AppBaseTheme_NoActionBar_Translucent_NoAnimation = 0x7f13003e;
    public static final int AppBaseTheme_NoActionBar_Translucent_NoAnimation_Background = 0x7f13003f;
    public static final int AppBaseTheme_Translucent = 0x7f130041;
    /**
     * AppBaseTheme_Yellow (0x7f130040) follows AppBaseTheme_Translucent (0x7f130041) because 'T'
     * sorts before 'Y', even though Yellow's value is one lower.
     */
    public static final int AppBaseTheme_Yellow = 0x7f130040;
    public static final int AppTheme = 0x7f130043;
    public static final int AppTheme_NoHeader = 0x7f130044;
    public static final int AppTheme_NoHeaderV10 = 0x7f130045;
    public static final int AppTheme_Pushimage = 0x7f130046;
    public static final int BackgroundMaskStyle = 0x7f13004a;
    /**
     * BaseActivityDialog is 0x7f13016a, far above its neighbours BackgroundMaskStyle (0x7f13004a)
     * and Base_AlertDialog_AppCompat (0x7f13004b). A check that treats nearby fields as one
     * contiguous block of values would leave this ID out.
     */
    public static final int BaseActivityDialog = 0x7f13016a;
    public static final int Base_AlertDialog_AppCompat = 0x7f13004b;
    public static final int Base_AlertDialog_AppCompatSupport = 0x7f13004d;
    public static final int Base_AlertDialog_AppCompat_Light = 0x7f13004c;
    public static final int Base_Animation_AppCompat_Dialog = 0x7f13004e;
    public static final int Base_Animation_AppCompat_DropDownUp = 0x7f13004f;
    public static final int Base_Animation_AppCompat_Tooltip = 0x7f130050;
    public static final int Base_CardView = 0x7f130051;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7f130053;
    public static final int Base_DialogWindowTitle_AppCompat = 0x7f130052;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7f130054;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7f130055;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x7f130056;
    public static final int Base_TextAppearance_AppCompat = 0x7f130057;
    /**
     * The Base_TextAppearance_AppCompatSupport block runs from 0x7f130084 to 0x7f13008d. It is
     * listed between Base_TextAppearance_AppCompat (0x7f130057) and
     * Base_TextAppearance_AppCompat_Body1 (0x7f130058) because 'S' sorts before '_'. The values on
     * either side of it are consecutive, while the block itself holds much higher numbers.
     */
    public static final int Base_TextAppearance_AppCompatSupport = 0x7f130084;
    public static final int Base_TextAppearance_AppCompatSupport_Headline = 0x7f130085;
    public static final int Base_TextAppearance_AppCompatSupport_Inverse = 0x7f130086;
    public static final int Base_TextAppearance_AppCompatSupport_Large = 0x7f130087;
    public static final int Base_TextAppearance_AppCompatSupport_Large_Inverse = 0x7f130088;
    public static final int Base_TextAppearance_AppCompatSupport_Medium = 0x7f130089;
    public static final int Base_TextAppearance_AppCompatSupport_Medium_Inverse = 0x7f13008a;
    public static final int Base_TextAppearance_AppCompatSupport_Small = 0x7f13008b;
    public static final int Base_TextAppearance_AppCompatSupport_Small_Inverse = 0x7f13008c;
    public static final int Base_TextAppearance_AppCompatSupport_Subhead = 0x7f13008d;
    /**
     * Body1 at 0x7f130058 picks up directly after Base_TextAppearance_AppCompat (0x7f130057),
     * skipping the AppCompatSupport values listed in between.
     */
    public static final int Base_TextAppearance_AppCompat_Body1 = 0x7f130058;
    public static final int Base_TextAppearance_AppCompat_Body2 = 0x7f130059;
    public static final int Base_TextAppearance_AppCompat_Button = 0x7f13005a;
    public static final int Base_TextAppearance_AppCompat_Caption = 0x7f13005b;
    public static final int Base_TextAppearance_AppCompat_Display1 = 0x7f13005c;
    public static final int Base_TextAppearance_AppCompat_Display2 = 0x7f13005d;
    public static final int Base_TextAppearance_AppCompat_Display3 = 0x7f13005e;
    public static final int Base_TextAppearance_AppCompat_Display4 = 0x7f13005f;
    public static final int Base_TextAppearance_AppCompat_Headline = 0x7f130060;
    public static final int Base_TextAppearance_AppCompat_Inverse = 0x7f130061;
    public static final int Base_TextAppearance_AppCompat_Large = 0x7f130062;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f130063;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f130064;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f130065;
    public static final int Base_TextAppearance_AppCompat_Medium = 0x7f130066;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f130067;
    public static final int Base_TextAppearance_AppCompat_Menu = 0x7f130068;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7f130069;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f13006a;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f13006b;
    public static final int Base_TextAppearance_AppCompat_Small = 0x7f13006c;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f13006d;
    public static final int Base_TextAppearance_AppCompat_Subhead = 0x7f13006e;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f13006f;
    public static final int Base_TextAppearance_AppCompat_Title = 0x7f130070;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f130071;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 0x7f130072;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f130073;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f130074;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f130075;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f130076;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f130077;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f130078;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f130079;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x7f13007a;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f13007b;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x7f13007c;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f13007d;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f13007e;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f13007f;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f130080;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f130081;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f130082;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f130083;
    /**
     * Values resume at 0x7f13008e here, one past the last AppCompatSupport value 0x7f13008d,
     * although those fields appear much earlier in the listing.
     */
    public static final int Base_TextAppearance_Material3_Search = 0x7f13008e;
    public static final int Base_TextAppearance_MaterialComponents_Badge = 0x7f13008f;
    public static final int Base_TextAppearance_MaterialComponents_Button = 0x7f130090;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x7f130091;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x7f130092;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f130093;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f130094;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f130095;
    /**
     * The Base_ThemeOverlay fields (0x7f1300c3 to 0x7f1300d3) are listed before the Base_Theme_
     * fields (0x7f130096 to 0x7f1300c2) because 'O' sorts before '_'. The second group holds the
     * lower numbers.
     */
    public static final int Base_ThemeOverlay_AppCompat = 0x7f1300c3;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f1300c4;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f1300c5;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f1300c6;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x7f1300c7;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7f1300c8;
    public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f1300c9;
    public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 0x7f1300ca;
    public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 0x7f1300cb;
    public static final int Base_ThemeOverlay_Material3_Dialog = 0x7f1300cc;
    public static final int Base_ThemeOverlay_Material3_SideSheetDialog = 0x7f1300cd;
    public static final int Base_ThemeOverlay_Material3_TextInputEditText = 0x7f1300ce;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x7f1300cf;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f1300d0;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x7f1300d1;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x7f1300d2;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f1300d3;
    public static final int Base_Theme_AppCompat = 0x7f130096;
    public static final int Base_Theme_AppCompat_CompactMenu = 0x7f130097;
    public static final int Base_Theme_AppCompat_Dialog = 0x7f130098;
    /**
     * Base_Theme_AppCompat_DialogWhenLarge (0x7f13009c) precedes Base_Theme_AppCompat_Dialog_Alert
     * (0x7f130099). 'W' sorts before '_', so three lower values follow a higher one.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f13009c;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7f130099;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f13009a;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f13009b;
    public static final int Base_Theme_AppCompat_Light = 0x7f13009d;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f13009e;
    public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f13009f;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f1300a3;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f1300a0;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f1300a1;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f1300a2;
    /**
     * The same pattern holds for Material3: Base_Theme_Material3_Dark_DialogWhenLarge (0x7f1300a8)
     * is listed before Base_Theme_Material3_Dark_Dialog_FixedSize (0x7f1300a7).
     */
    public static final int Base_Theme_Material3_Dark = 0x7f1300a4;
    public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 0x7f1300a5;
    public static final int Base_Theme_Material3_Dark_Dialog = 0x7f1300a6;
    public static final int Base_Theme_Material3_Dark_DialogWhenLarge = 0x7f1300a8;
    public static final int Base_Theme_Material3_Dark_Dialog_FixedSize = 0x7f1300a7;
    public static final int Base_Theme_Material3_Dark_SideSheetDialog = 0x7f1300a9;
    public static final int Base_Theme_Material3_Light = 0x7f1300aa;
    public static final int Base_Theme_Material3_Light_BottomSheetDialog = 0x7f1300ab;
    public static final int Base_Theme_Material3_Light_Dialog = 0x7f1300ac;
    public static final int Base_Theme_Material3_Light_DialogWhenLarge = 0x7f1300ae;
    public static final int Base_Theme_Material3_Light_Dialog_FixedSize = 0x7f1300ad;
    public static final int Base_Theme_Material3_Light_SideSheetDialog = 0x7f1300af;
    public static final int Base_Theme_MaterialComponents = 0x7f1300b0;
    public static final int Base_Theme_MaterialComponents_Bridge = 0x7f1300b1;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 0x7f1300b2;
    public static final int Base_Theme_MaterialComponents_Dialog = 0x7f1300b3;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x7f1300b8;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x7f1300b4;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x7f1300b5;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x7f1300b6;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x7f1300b7;
    public static final int Base_Theme_MaterialComponents_Light = 0x7f1300b9;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x7f1300ba;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x7f1300bb;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f1300bc;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x7f1300bd;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x7f1300c2;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x7f1300be;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f1300bf;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7f1300c0;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7f1300c1;
    /**
     * In the Base_V14 group the ThemeOverlay fields (0x7f1300e5 to 0x7f1300ea) again precede the
     * Theme fields (0x7f1300d4 to 0x7f1300e4). The Widget entry after them takes 0x7f1300eb.
     */
    public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 0x7f1300e5;
    public static final int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 0x7f1300e6;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f1300e7;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x7f1300e8;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f1300e9;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f1300ea;
    public static final int Base_V14_Theme_Material3_Dark = 0x7f1300d4;
    public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 0x7f1300d5;
    public static final int Base_V14_Theme_Material3_Dark_Dialog = 0x7f1300d6;
    public static final int Base_V14_Theme_Material3_Dark_SideSheetDialog = 0x7f1300d7;
    public static final int Base_V14_Theme_Material3_Light = 0x7f1300d8;
    public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 0x7f1300d9;
    public static final int Base_V14_Theme_Material3_Light_Dialog = 0x7f1300da;
    public static final int Base_V14_Theme_Material3_Light_SideSheetDialog = 0x7f1300db;
    public static final int Base_V14_Theme_MaterialComponents = 0x7f1300dc;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x7f1300dd;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x7f1300de;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x7f1300df;
    public static final int Base_V14_Theme_MaterialComponents_Light = 0x7f1300e0;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x7f1300e1;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f1300e2;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x7f1300e3;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f1300e4;
    public static final int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 0x7f1300eb;
    /**
     * Base_V21_ThemeOverlay_AppCompat_Dialog (0x7f1300f4) is listed ahead of
     * Base_V21_Theme_AppCompat (0x7f1300ec), so the eight Theme fields below it hold lower values.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7f1300f4;
    public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 0x7f1300f5;
    public static final int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 0x7f1300f6;
    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f1300f7;
    public static final int Base_V21_Theme_AppCompat = 0x7f1300ec;
    public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f1300ed;
    public static final int Base_V21_Theme_AppCompat_Light = 0x7f1300ee;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f1300ef;
    public static final int Base_V21_Theme_MaterialComponents = 0x7f1300f0;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x7f1300f1;
    public static final int Base_V21_Theme_MaterialComponents_Light = 0x7f1300f2;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x7f1300f3;
    public static final int Base_V22_Theme_AppCompat = 0x7f1300f8;
    public static final int Base_V22_Theme_AppCompat_Light = 0x7f1300f9;
    public static final int Base_V23_Theme_AppCompat = 0x7f1300fa;
    public static final int Base_V23_Theme_AppCompat_Light = 0x7f1300fb;
    /**
     * The last byte of the values wraps here. Base_V24_Theme_Material3_Light_Dialog is 0x7f1300ff,
     * and Base_V26_Theme_AppCompat, three fields later, is 0x7f130100. The last byte alone
     * therefore does not tell these fields apart from earlier ones.
     */
    public static final int Base_V24_Theme_Material3_Dark = 0x7f1300fc;
    public static final int Base_V24_Theme_Material3_Dark_Dialog = 0x7f1300fd;
    public static final int Base_V24_Theme_Material3_Light = 0x7f1300fe;
    public static final int Base_V24_Theme_Material3_Light_Dialog = 0x7f1300ff;
    public static final int Base_V26_Theme_AppCompat = 0x7f130100;
    public static final int Base_V26_Theme_AppCompat_Light = 0x7f130101;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 0x7f130102;
    public static final int Base_V28_Theme_AppCompat = 0x7f130103;
    public static final int Base_V28_Theme_AppCompat_Light = 0x7f130104;
    /**
     * Base_V7_ThemeOverlay_AppCompat_Dialog (0x7f130109) is listed before Base_V7_Theme_AppCompat
     * (0x7f130105). It follows the same ThemeOverlay-before-Theme ordering as the V14 and V21
     * groups.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7f130109;
    /**
     * The V7 fields come after the V28 fields because the digits in the names are compared as
     * characters, and '7' sorts after '2'. By value, Base_V28_Theme_AppCompat_Light is 0x7f130104
     * and Base_V7_Theme_AppCompat is 0x7f130105, so these two happen to be consecutive.
     */
    public static final int Base_V7_Theme_AppCompat = 0x7f130105;
    public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f130106;
    public static final int Base_V7_Theme_AppCompat_Light = 0x7f130107;
}
