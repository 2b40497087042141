/*
 * Maps the names of style and theme resources to the integer IDs that Android resource lookups
 * expect. It holds constants only, with no methods and no state that changes. Code elsewhere reads
 * a field and passes its value wherever a style or theme ID is taken, so nothing here runs and no
 * call order applies. Each value is a constant expression, so the Java compiler copies it into
 * every class that reads it. A changed value therefore reaches a reader only once that reader is
 * compiled again.
 */
package com.heytap.pictorial.wallpaper;

// Style resource identifiers.
public final class R$style {
    /**
     * Every value here starts with the bytes 0x7f14 and differs only in its low 16 bits. Under the
     * standard Android ID layout 0xPPTTEEEE, the first byte is the package and the second the
     * resource type. So 0x7f140002 is entry 2 of type 0x14 in package 0x7f.
     */
    public static final int AcOpTranslucentStyle=0x7f140002;

    /**
     * An underscore in a field name can stand for either a dot or an underscore in the resource
     * name. A Java identifier cannot hold a dot, and both end up as an underscore. Searching the
     * resource definitions for a field name may therefore need dots in place of some of its
     * underscores.
     */
    public static final int AdWebLightOrDarkTheme=0x7f140003;

    /**
     * No value in this class is 0, which Android uses as the ID for no resource, because every
     * value starts with 0x7f. A caller holding an int taken from these fields can keep 0 apart to
     * mean that no style was chosen.
     */
    public static final int AlertController=0x7f140004;

    /**
     * AlertDialog (0x7f140005) and AlertDialog_AppCompat (0x7f140006) are two separate entries. A
     * name that extends another is not derived from it, and adding 1 to one ID lands on the other
     * only because of where these two values happen to fall.
     */
    public static final int AlertDialog=0x7f140005;

    public static final int AlertDialog_AppCompat=0x7f140006;

    public static final int AlertDialog_AppCompat_Light=0x7f140007;

    public static final int AlertDialog_AppCompatSupport_Light=0x7f140008;

    public static final int AlertDialog_COUI=0x7f140009;

    public static final int AlertDialog_Style=0x7f14000a;

    public static final int AlertDialog_Style_Dark=0x7f14000b;

    public static final int AlertDialog_Style_Light=0x7f14000c;

    public static final int AlertDialogBuildStyle=0x7f14000d;

    public static final int AlertDialogBuildStyle_Bottom=0x7f14000e;

    /**
     * From here, declaration order stops following numeric order. BottomAssignment holds 0x12 yet
     * comes right after Bottom at 0x0e, while Bottom_ListDialog (0x0f), Bottom_ListDialog_Tiny
     * (0x10) and Bottom_Tiny (0x11) are declared after it. Code that walks the fields in order
     * must not expect the IDs to rise.
     */
    public static final int AlertDialogBuildStyle_BottomAssignment=0x7f140012;

    public static final int AlertDialogBuildStyle_BottomAssignment_NoFlag=0x7f140013;

    public static final int AlertDialogBuildStyle_BottomWarning=0x7f140014;

    public static final int AlertDialogBuildStyle_BottomWarning_ListDialog=0x7f140015;

    public static final int AlertDialogBuildStyle_Bottom_ListDialog=0x7f14000f;

    public static final int AlertDialogBuildStyle_Bottom_ListDialog_Tiny=0x7f140010;

    public static final int AlertDialogBuildStyle_Bottom_Tiny=0x7f140011;

    /**
     * From AlertDialogBuildStyle_Center down to AlertDialogCustomImageViewStyle, the values run
     * 0x16 through 0x1c, one step per field in declared order.
     */
    public static final int AlertDialogBuildStyle_Center=0x7f140016;

    public static final int AlertDialogBuildStyle_Center_ListDialog=0x7f140017;

    public static final int AlertDialogBuildStyle_Center_ListDialog_Tiny=0x7f140018;

    public static final int AlertDialogBuildStyle_Center_Rotate=0x7f140019;

    public static final int AlertDialogBuildStyle_Center_Tiny=0x7f14001a;

    public static final int AlertDialogBuildTheme=0x7f14001b;

    public static final int AlertDialogCustomImageViewStyle=0x7f14001c;

    /**
     * AnimationDialogBottom holds 0x7f140034, above every Animation_ field declared after it,
     * which run from 0x7f14001d to 0x7f140033. Names that look grouped need not share one numeric
     * range.
     */
    public static final int AnimationDialogBottom=0x7f140034;

    public static final int Animation_AppCompat_Dialog=0x7f14001d;

    public static final int Animation_AppCompat_DropDownUp=0x7f14001e;

    public static final int Animation_AppCompat_Tooltip=0x7f14001f;

    public static final int Animation_Buttom_Dialog=0x7f140020;

    /**
     * Animation_COUI and the Animation_COUI_ names after it take the consecutive values 0x21
     * through 0x2c, each its own style entry. The int carries none of the style's attributes;
     * those are read from the resource tables when the ID is resolved at run time.
     */
    public static final int Animation_COUI=0x7f140021;

    public static final int Animation_COUI_Activity=0x7f140022;

    public static final int Animation_COUI_Activity_NoAlpha=0x7f140023;

    public static final int Animation_COUI_ActivityDialog=0x7f140024;

    public static final int Animation_COUI_Dialog=0x7f140025;

    public static final int Animation_COUI_Dialog_Alpha=0x7f140026;

    public static final int Animation_COUI_Dialog_AutoShowKeyboard=0x7f140027;

    public static final int Animation_COUI_DialogListWindow=0x7f140028;

    public static final int Animation_COUI_DropDownDown=0x7f140029;

    public static final int Animation_COUI_DropDownUp=0x7f14002a;

    public static final int Animation_COUI_PopupListWindow=0x7f14002b;

    public static final int Animation_COUI_PopupWindow=0x7f14002c;

    public static final int Animation_Center_Dialog=0x7f14002d;

    public static final int Animation_Design_BottomSheetDialog=0x7f14002e;

    public static final int Animation_Material3_BottomSheetDialog=0x7f14002f;

    public static final int Animation_Material3_SideSheetDialog=0x7f140030;

    public static final int Animation_Material3_SideSheetDialog_Left=0x7f140031;

    public static final int Animation_Material3_SideSheetDialog_Right=0x7f140032;

    public static final int Animation_MaterialComponents_BottomSheetDialog=0x7f140033;

    /**
     * As a worked number, AppBaseTheme is 0x7f140035, or 2132017205 in decimal: 0x7f140000 is
     * 2132017152, and the entry 0x35 adds 53.
     */
    public static final int AppBaseTheme=0x7f140035;

    public static final int AppBaseTheme_Dark=0x7f140037;

    public static final int AppBaseTheme_NoActionBar_Animation=0x7f140038;

    public static final int AppBaseTheme_NoActionBar_FullScreen=0x7f14003b;

    public static final int AppBaseTheme_NoActionBar_NoAnimation=0x7f14003c;

    public static final int AppBaseTheme_NoActionBar_Translucent=0x7f14003d;

    public static final int AppBaseTheme_NoActionBar_Translucent_NoAnimation=0x7f14003e;

    public static final int AppBaseTheme_NoActionBar_Translucent_NoAnimation_Background=0x7f14003f;

    public static final int AppBaseTheme_Translucent=0x7f140041;

    /**
     * AppBaseTheme_Yellow holds 0x40, one below AppBaseTheme_Translucent at 0x41, even though it
     * is declared after it. This is another place where reading order and numeric order differ.
     */
    public static final int AppBaseTheme_Yellow=0x7f140040;

    public static final int AppNoTitleTheme=0x7f140042;

    public static final int AppTheme=0x7f140043;

    /**
     * AppTheme_NoHeader (0x44) and AppTheme_NoHeaderV10 (0x45) are distinct entries with distinct
     * IDs. Passing one where the other is meant picks a different style.
     */
    public static final int AppTheme_NoHeader=0x7f140044;

    public static final int AppTheme_NoHeaderV10=0x7f140045;

    public static final int AppTheme_Pushimage=0x7f140046;

    public static final int AssistantScreenDetailTheme=0x7f140048;

    public static final int Atlas_Theme=0x7f140049;

    public static final int BackgroundMaskStyle=0x7f14004a;

    /**
     * BaseActivityDialog is 0x7f14016a, entry 362, the largest value in the class. Yet it sits
     * between BackgroundMaskStyle at 0x4a and Base_AlertDialog_AppCompat at 0x4b. A bound taken
     * from the last field's value, 0x107, would leave it out.
     */
    public static final int BaseActivityDialog=0x7f14016a;

    public static final int Base_AlertDialog_AppCompat=0x7f14004b;

    /**
     * Base_AlertDialog_AppCompatSupport (0x4d) is declared before Base_AlertDialog_AppCompat_Light
     * (0x4c), so a pair of neighbours can also swap numeric order.
     */
    public static final int Base_AlertDialog_AppCompatSupport=0x7f14004d;

    public static final int Base_AlertDialog_AppCompat_Light=0x7f14004c;

    public static final int Base_Animation_AppCompat_Dialog=0x7f14004e;

    public static final int Base_Animation_AppCompat_DropDownUp=0x7f14004f;

    public static final int Base_Animation_AppCompat_Tooltip=0x7f140050;

    public static final int Base_CardView=0x7f140051;

    /**
     * Base_DialogWindowTitleBackground_AppCompat holds 0x53, one above
     * Base_DialogWindowTitle_AppCompat at 0x52, which is declared after it.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat=0x7f140053;

    public static final int Base_DialogWindowTitle_AppCompat=0x7f140052;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=0x7f140054;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=0x7f140055;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=0x7f140056;

    public static final int Base_TextAppearance_AppCompat=0x7f140057;

    /**
     * Base_TextAppearance_AppCompat above is 0x57, while this field is 0x84, 45 entries higher.
     * The Body1 to TextView_SpinnerItem fields, declared after this Support block, fill 0x58
     * through 0x83.
     */
    public static final int Base_TextAppearance_AppCompatSupport=0x7f140084;

    public static final int Base_TextAppearance_AppCompatSupport_Headline=0x7f140085;

    public static final int Base_TextAppearance_AppCompatSupport_Inverse=0x7f140086;

    public static final int Base_TextAppearance_AppCompatSupport_Large=0x7f140087;

    public static final int Base_TextAppearance_AppCompatSupport_Large_Inverse=0x7f140088;

    public static final int Base_TextAppearance_AppCompatSupport_Medium=0x7f140089;

    public static final int Base_TextAppearance_AppCompatSupport_Medium_Inverse=0x7f14008a;

    public static final int Base_TextAppearance_AppCompatSupport_Small=0x7f14008b;

    public static final int Base_TextAppearance_AppCompatSupport_Small_Inverse=0x7f14008c;

    /**
     * The Support block ends at 0x8d. The next numeric value, 0x8e, belongs to
     * Base_TextAppearance_Material3_Search further down, not to the field that follows here.
     */
    public static final int Base_TextAppearance_AppCompatSupport_Subhead=0x7f14008d;

    public static final int Base_TextAppearance_AppCompat_Body1=0x7f140058;

    public static final int Base_TextAppearance_AppCompat_Body2=0x7f140059;

    public static final int Base_TextAppearance_AppCompat_Button=0x7f14005a;

    public static final int Base_TextAppearance_AppCompat_Caption=0x7f14005b;

    public static final int Base_TextAppearance_AppCompat_Display1=0x7f14005c;

    public static final int Base_TextAppearance_AppCompat_Display2=0x7f14005d;

    public static final int Base_TextAppearance_AppCompat_Display3=0x7f14005e;

    public static final int Base_TextAppearance_AppCompat_Display4=0x7f14005f;

    public static final int Base_TextAppearance_AppCompat_Headline=0x7f140060;

    public static final int Base_TextAppearance_AppCompat_Inverse=0x7f140061;

    public static final int Base_TextAppearance_AppCompat_Large=0x7f140062;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse=0x7f140063;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x7f140064;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x7f140065;

    public static final int Base_TextAppearance_AppCompat_Medium=0x7f140066;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse=0x7f140067;

    public static final int Base_TextAppearance_AppCompat_Menu=0x7f140068;

    public static final int Base_TextAppearance_AppCompat_SearchResult=0x7f140069;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=0x7f14006a;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title=0x7f14006b;

    public static final int Base_TextAppearance_AppCompat_Small=0x7f14006c;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse=0x7f14006d;

    public static final int Base_TextAppearance_AppCompat_Subhead=0x7f14006e;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=0x7f14006f;

    public static final int Base_TextAppearance_AppCompat_Title=0x7f140070;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse=0x7f140071;

    public static final int Base_TextAppearance_AppCompat_Tooltip=0x7f140072;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=0x7f140073;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x7f140074;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x7f140075;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=0x7f140076;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x7f140077;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x7f140078;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=0x7f140079;

    public static final int Base_TextAppearance_AppCompat_Widget_Button=0x7f14007a;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x7f14007b;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=0x7f14007c;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=0x7f14007d;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=0x7f14007e;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=0x7f14007f;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=0x7f140080;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=0x7f140081;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch=0x7f140082;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x7f140083;

    /**
     * Material3_Search through Toolbar_Title run from 0x8e to 0x95 in declared order. The count
     * then continues at 0x96 with Base_Theme_AppCompat, below the ThemeOverlay block, not at the
     * next field.
     */
    public static final int Base_TextAppearance_Material3_Search=0x7f14008e;

    public static final int Base_TextAppearance_MaterialComponents_Badge=0x7f14008f;

    public static final int Base_TextAppearance_MaterialComponents_Button=0x7f140090;

    public static final int Base_TextAppearance_MaterialComponents_Headline6=0x7f140091;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2=0x7f140092;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x7f140093;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x7f140094;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=0x7f140095;

    /**
     * The ThemeOverlay block is declared before the Theme block yet holds the higher values, 0xc3
     * to 0xd3. The Base_Theme_ fields run from 0x96 to 0xc2.
     */
    public static final int Base_ThemeOverlay_AppCompat=0x7f1400c3;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar=0x7f1400c4;

    public static final int Base_ThemeOverlay_AppCompat_Dark=0x7f1400c5;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=0x7f1400c6;

    public static final int Base_ThemeOverlay_AppCompat_Dialog=0x7f1400c7;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=0x7f1400c8;

    public static final int Base_ThemeOverlay_AppCompat_Light=0x7f1400c9;

    public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView=0x7f1400ca;

    public static final int Base_ThemeOverlay_Material3_BottomSheetDialog=0x7f1400cb;

    public static final int Base_ThemeOverlay_Material3_Dialog=0x7f1400cc;

    public static final int Base_ThemeOverlay_Material3_SideSheetDialog=0x7f1400cd;

    public static final int Base_ThemeOverlay_Material3_TextInputEditText=0x7f1400ce;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog=0x7f1400cf;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=0x7f1400d0;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x7f1400d1;

    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x7f1400d2;

    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x7f1400d3;

    /**
     * Because each field is a constant expression, a switch may use these fields as case labels.
     * The compiler rejects a switch in which two labels share a value.
     */
    public static final int Base_Theme_AppCompat=0x7f140096;

    public static final int Base_Theme_AppCompat_CompactMenu=0x7f140097;

    public static final int Base_Theme_AppCompat_Dialog=0x7f140098;

    /**
     * DialogWhenLarge holds 0x9c but is declared before Dialog_Alert (0x99), Dialog_FixedSize
     * (0x9a) and Dialog_MinWidth (0x9b).
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge=0x7f14009c;

    public static final int Base_Theme_AppCompat_Dialog_Alert=0x7f140099;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize=0x7f14009a;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth=0x7f14009b;

    public static final int Base_Theme_AppCompat_Light=0x7f14009d;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar=0x7f14009e;

    public static final int Base_Theme_AppCompat_Light_Dialog=0x7f14009f;

    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=0x7f1400a3;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert=0x7f1400a0;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=0x7f1400a1;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=0x7f1400a2;

    public static final int Base_Theme_Material3_Dark=0x7f1400a4;

    public static final int Base_Theme_Material3_Dark_BottomSheetDialog=0x7f1400a5;

    public static final int Base_Theme_Material3_Dark_Dialog=0x7f1400a6;

    /**
     * The same swap recurs here: Material3_Dark_DialogWhenLarge is 0xa8, declared before
     * Dialog_FixedSize at 0xa7.
     */
    public static final int Base_Theme_Material3_Dark_DialogWhenLarge=0x7f1400a8;

    public static final int Base_Theme_Material3_Dark_Dialog_FixedSize=0x7f1400a7;

    public static final int Base_Theme_Material3_Dark_SideSheetDialog=0x7f1400a9;

    public static final int Base_Theme_Material3_Light=0x7f1400aa;

    public static final int Base_Theme_Material3_Light_BottomSheetDialog=0x7f1400ab;

    public static final int Base_Theme_Material3_Light_Dialog=0x7f1400ac;

    public static final int Base_Theme_Material3_Light_DialogWhenLarge=0x7f1400ae;

    public static final int Base_Theme_Material3_Light_Dialog_FixedSize=0x7f1400ad;

    public static final int Base_Theme_Material3_Light_SideSheetDialog=0x7f1400af;

    public static final int Base_Theme_MaterialComponents=0x7f1400b0;

    public static final int Base_Theme_MaterialComponents_Bridge=0x7f1400b1;

    public static final int Base_Theme_MaterialComponents_CompactMenu=0x7f1400b2;

    public static final int Base_Theme_MaterialComponents_Dialog=0x7f1400b3;

    /**
     * Base_Theme_MaterialComponents_DialogWhenLarge is 0xb8, above the four Dialog_ fields after
     * it, which hold 0xb4 to 0xb7.
     */
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge=0x7f1400b8;

    public static final int Base_Theme_MaterialComponents_Dialog_Alert=0x7f1400b4;

    public static final int Base_Theme_MaterialComponents_Dialog_Bridge=0x7f1400b5;

    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=0x7f1400b6;

    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=0x7f1400b7;

    public static final int Base_Theme_MaterialComponents_Light=0x7f1400b9;

    public static final int Base_Theme_MaterialComponents_Light_Bridge=0x7f1400ba;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=0x7f1400bb;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x7f1400bc;

    public static final int Base_Theme_MaterialComponents_Light_Dialog=0x7f1400bd;

    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=0x7f1400c2;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=0x7f1400be;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=0x7f1400bf;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=0x7f1400c0;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=0x7f1400c1;

    /**
     * As in the Base_ block, the Base_V14_ThemeOverlay fields (0xe5 to 0xea) are declared before
     * the Base_V14_Theme_ fields, which hold the lower values 0xd4 to 0xe4.
     */
    public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog=0x7f1400e5;

    public static final int Base_V14_ThemeOverlay_Material3_SideSheetDialog=0x7f1400e6;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog=0x7f1400e7;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=0x7f1400e8;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=0x7f1400e9;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x7f1400ea;

    public static final int Base_V14_Theme_Material3_Dark=0x7f1400d4;

    public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog=0x7f1400d5;

    public static final int Base_V14_Theme_Material3_Dark_Dialog=0x7f1400d6;

    public static final int Base_V14_Theme_Material3_Dark_SideSheetDialog=0x7f1400d7;

    public static final int Base_V14_Theme_Material3_Light=0x7f1400d8;

    public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog=0x7f1400d9;

    public static final int Base_V14_Theme_Material3_Light_Dialog=0x7f1400da;

    public static final int Base_V14_Theme_Material3_Light_SideSheetDialog=0x7f1400db;

    public static final int Base_V14_Theme_MaterialComponents=0x7f1400dc;

    public static final int Base_V14_Theme_MaterialComponents_Bridge=0x7f1400dd;

    public static final int Base_V14_Theme_MaterialComponents_Dialog=0x7f1400de;

    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=0x7f1400df;

    public static final int Base_V14_Theme_MaterialComponents_Light=0x7f1400e0;

    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=0x7f1400e1;

    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x7f1400e2;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=0x7f1400e3;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=0x7f1400e4;

    /**
     * This Widget entry is 0xeb, the value just above the V14 ThemeOverlay range. 0xec then starts
     * the V21 Theme fields declared below the V21 ThemeOverlay ones.
     */
    public static final int Base_V14_Widget_MaterialComponents_AutoCompleteTextView=0x7f1400eb;

    /**
     * The V21 ThemeOverlay fields hold 0xf4 to 0xf7, while the V21 Theme fields declared after
     * them hold 0xec to 0xf3.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=0x7f1400f4;

    public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog=0x7f1400f5;

    public static final int Base_V21_ThemeOverlay_Material3_SideSheetDialog=0x7f1400f6;

    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog=0x7f1400f7;

    public static final int Base_V21_Theme_AppCompat=0x7f1400ec;

    public static final int Base_V21_Theme_AppCompat_Dialog=0x7f1400ed;

    public static final int Base_V21_Theme_AppCompat_Light=0x7f1400ee;

    public static final int Base_V21_Theme_AppCompat_Light_Dialog=0x7f1400ef;

    public static final int Base_V21_Theme_MaterialComponents=0x7f1400f0;

    public static final int Base_V21_Theme_MaterialComponents_Dialog=0x7f1400f1;

    public static final int Base_V21_Theme_MaterialComponents_Light=0x7f1400f2;

    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog=0x7f1400f3;

    /**
     * From Base_V22_Theme_AppCompat through Base_V28_Theme_AppCompat_Light, the values rise by one
     * per field, 0xf8 to 0x104, matching declared order.
     */
    public static final int Base_V22_Theme_AppCompat=0x7f1400f8;

    public static final int Base_V22_Theme_AppCompat_Light=0x7f1400f9;

    public static final int Base_V23_Theme_AppCompat=0x7f1400fa;

    public static final int Base_V23_Theme_AppCompat_Light=0x7f1400fb;

    public static final int Base_V24_Theme_Material3_Dark=0x7f1400fc;

    public static final int Base_V24_Theme_Material3_Dark_Dialog=0x7f1400fd;

    public static final int Base_V24_Theme_Material3_Light=0x7f1400fe;

    public static final int Base_V24_Theme_Material3_Light_Dialog=0x7f1400ff;

    public static final int Base_V26_Theme_AppCompat=0x7f140100;

    public static final int Base_V26_Theme_AppCompat_Light=0x7f140101;

    /**
     * Base_V26_Widget_AppCompat_Toolbar holds 0x102, between the V26 theme entries (0x100, 0x101)
     * and the V28 ones (0x103, 0x104).
     */
    public static final int Base_V26_Widget_AppCompat_Toolbar=0x7f140102;

    public static final int Base_V28_Theme_AppCompat=0x7f140103;

    public static final int Base_V28_Theme_AppCompat_Light=0x7f140104;

    /**
     * Base_V7_ThemeOverlay_AppCompat_Dialog is 0x109, above the three Base_V7_Theme_ fields after
     * it (0x105 to 0x107). So the last field declared does not hold the largest value here either.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=0x7f140109;

    public static final int Base_V7_Theme_AppCompat=0x7f140105;

    public static final int Base_V7_Theme_AppCompat_Dialog=0x7f140106;

    /**
     * Base_V7_Theme_AppCompat_Light is 0x7f140107, or 2132017415 in decimal. Like every value
     * here, it stays below 0x80000000, so it is positive as a signed int, and sorting these IDs as
     * signed or unsigned gives the same order.
     */
    public static final int Base_V7_Theme_AppCompat_Light=0x7f140107;

}
