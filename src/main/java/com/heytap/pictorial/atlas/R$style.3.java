/*
 * Maps style and theme resource names to the integer IDs that Android resource lookups take, as
 * compile-time constants on the class below. Callers pass a field, for example to
 * setTextAppearance or to a ContextThemeWrapper, and javac copies the number straight into the
 * caller's bytecode. No field depends on another, and there is no mutable state or required call
 * order. Each value follows the packed Android resource ID form: the high byte 0x7F for the
 * application package, the next byte 0x13 for this resource type, and the low 16 bits for the
 * entry index, which rises strictly from the top of the class to the bottom.
 */
package com.heytap.pictorial.atlas;

/**
 * Holds only static constants, with no methods or instance state, and being final it cannot be
 * subclassed. Every value is a constant expression, so any class compiled against it inlines the
 * number. Editing a value here therefore changes nothing in callers until they are recompiled. A
 * value that disagrees with the packaged resource table makes a lookup resolve to another entry or
 * throw Resources.NotFoundException.
 */
public final class R$style
{
    /**
     * Worked decoding of this first value: 0x7F130336 splits into package 0x7F, type 0x13 and
     * entry 0x0336, which is 3*256 + 3*16 + 6 = 822. Each following line in this run adds one to
     * the entry, so the next field ends in 0x337, or 823, and the run ends at 0x33F, or 831.
     */
    public static final int ShapeAppearance_Material3_MediumComponent        = 0x7F130336;
    public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 0x7F130337;
    public static final int ShapeAppearance_Material3_SmallComponent         = 0x7F130338;
    public static final int ShapeAppearance_Material3_Tooltip                = 0x7F130339;
    /**
     * A resource declared with dots, such as ShapeAppearance.MaterialComponents, appears here with
     * underscores because Java identifiers cannot hold dots. Fields that differ only in a suffix,
     * like Material3 against MaterialComponents, are separate entries with separate IDs. They
     * compile equally well in each other's place, so a mix-up shows only at runtime.
     */
    public static final int ShapeAppearance_MaterialComponents               = 0x7F13033A;
    public static final int ShapeAppearance_MaterialComponents_Badge         = 0x7F13033B;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x7F13033C;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x7F13033D;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x7F13033E;
    public static final int ShapeAppearance_MaterialComponents_Tooltip       = 0x7F13033F;
    /**
     * The entry index jumps here from 0x33F to 0x353, a step of 0x14 or 20 rather than 1. IDs are
     * therefore not contiguous across the class, and no constant may be computed by adding an
     * offset to another; code must always use the named field.
     */
    public static final int SpAppBaseTheme                                   = 0x7F130353;
    public static final int SpaceThemeStyle                                  = 0x7F130354;
    /**
     * Another break in the sequence: 0x354 on the previous line is followed by 0x356 here,
     * skipping one index. Adjacent fields are not guaranteed to differ by exactly one, even
     * between two short runs.
     */
    public static final int TextAppearance_AppCompat                         = 0x7F130356;
    public static final int TextAppearance_AppCompat_Body1                   = 0x7F130357;
    public static final int TextAppearance_AppCompat_Body2                   = 0x7F130358;
    public static final int TextAppearance_AppCompat_Button                  = 0x7F130359;
    public static final int TextAppearance_AppCompat_Caption                 = 0x7F13035A;
    public static final int TextAppearance_AppCompat_Display1                = 0x7F13035B;
    public static final int TextAppearance_AppCompat_Display2                = 0x7F13035C;
    public static final int TextAppearance_AppCompat_Display3                = 0x7F13035D;
    public static final int TextAppearance_AppCompat_Display4                = 0x7F13035E;
    public static final int TextAppearance_AppCompat_Headline                = 0x7F13035F;
    public static final int TextAppearance_AppCompat_Inverse                 = 0x7F130360;
    public static final int TextAppearance_AppCompat_Large                   = 0x7F130361;
    public static final int TextAppearance_AppCompat_Large_Inverse           = 0x7F130362;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7F130363;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7F130364;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7F130365;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7F130366;
    public static final int TextAppearance_AppCompat_Medium                  = 0x7F130367;
    public static final int TextAppearance_AppCompat_Medium_Inverse          = 0x7F130368;
    public static final int TextAppearance_AppCompat_Menu                    = 0x7F130369;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle   = 0x7F13036A;
    public static final int TextAppearance_AppCompat_SearchResult_Title      = 0x7F13036B;
    public static final int TextAppearance_AppCompat_Small                   = 0x7F13036C;
    public static final int TextAppearance_AppCompat_Small_Inverse           = 0x7F13036D;
    public static final int TextAppearance_AppCompat_Subhead                 = 0x7F13036E;
    public static final int TextAppearance_AppCompat_Subhead_Inverse         = 0x7F13036F;
    public static final int TextAppearance_AppCompat_Title                   = 0x7F130370;
    public static final int TextAppearance_AppCompat_Title_Inverse           = 0x7F130371;
    public static final int TextAppearance_AppCompat_Tooltip                 = 0x7F130372;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu   = 0x7F130373;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7F130374;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7F130375;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title  = 0x7F130376;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7F130377;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7F130378;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7F130379;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7F13037A;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7F13037B;
    public static final int TextAppearance_AppCompat_Widget_Button            = 0x7F13037C;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7F13037D;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored   = 0x7F13037E;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse   = 0x7F13037F;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem     = 0x7F130380;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7F130381;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large  = 0x7F130382;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small  = 0x7F130383;
    public static final int TextAppearance_AppCompat_Widget_Switch           = 0x7F130384;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7F130385;
    /**
     * Every value is below 0x80000000 because its high byte is 0x7F, so all IDs are positive in a
     * Java int. Ordering comparisons and use as switch case labels behave without sign surprises.
     * No value equals 0, which Android treats as the absent resource ID.
     */
    public static final int TextAppearance_COUI                              = 0x7F130386;
    public static final int TextAppearance_COUI_AppCompatSupport_Toolbar_SubTitle = 0x7F130387;
    public static final int TextAppearance_COUI_AppCompatSupport_Toolbar_Title = 0x7F130388;
    public static final int TextAppearance_COUI_AppCompatSupport_Toolbar_Title_Panel = 0x7F130389;
    public static final int TextAppearance_COUI_AppCompatSupport_Toolbar_Title_Panel_Second = 0x7F13038A;
    public static final int TextAppearance_COUI_DialogWindowTitle             = 0x7F13038B;
    public static final int TextAppearance_COUI_Inverse                      = 0x7F13038C;
    public static final int TextAppearance_COUI_List_Assignment              = 0x7F13038D;
    public static final int TextAppearance_COUI_List_Assignment_End          = 0x7F13038E;
    public static final int TextAppearance_COUI_List_Assignment_End_Tiny     = 0x7F13038F;
    public static final int TextAppearance_COUI_List_Assignment_Tiny         = 0x7F130390;
    public static final int TextAppearance_COUI_List_FocusTitle              = 0x7F130391;
    public static final int TextAppearance_COUI_List_Title                   = 0x7F130392;
    public static final int TextAppearance_COUI_List_WarnTitle               = 0x7F130393;
    public static final int TextAppearance_COUI_List_WarnTitle_Tiny          = 0x7F130394;
    public static final int TextAppearance_COUI_Preference_Description       = 0x7F130395;
    public static final int TextAppearance_COUI_Preference_Summary           = 0x7F130396;
    public static final int TextAppearance_COUI_Toolbar_LargestTitle         = 0x7F130397;
    public static final int TextAppearance_COUI_Toolbar_SecondTitle          = 0x7F130398;
    public static final int TextAppearance_COUI_Widget_PopupMenu             = 0x7F130399;
    public static final int TextAppearance_COUI_Widget_PopupMenu_Large       = 0x7F13039A;
    public static final int TextAppearance_COUI_Widget_PopupMenu_Small       = 0x7F13039B;
    public static final int TextAppearance_COUI_WindowTitle                  = 0x7F13039C;
    /**
     * Because these are constant ints, they can also appear in annotation values and switch
     * labels. Such uses are fixed at compile time to the numbers shown, so old bytecode keeps the
     * previous index after a value changes here.
     */
    public static final int TextAppearance_Compat_Notification               = 0x7F13039D;
    public static final int TextAppearance_Compat_Notification_Info         = 0x7F13039E;
    public static final int TextAppearance_Compat_Notification_Info_Media    = 0x7F13039F;
    public static final int TextAppearance_Compat_Notification_Line2         = 0x7F1303A0;
    public static final int TextAppearance_Compat_Notification_Line2_Media   = 0x7F1303A1;
    public static final int TextAppearance_Compat_Notification_Media         = 0x7F1303A2;
    public static final int TextAppearance_Compat_Notification_Time          = 0x7F1303A3;
    public static final int TextAppearance_Compat_Notification_Time_Media   = 0x7F1303A4;
    public static final int TextAppearance_Compat_Notification_Title          = 0x7F1303A5;
    public static final int TextAppearance_Compat_Notification_Title_Media   = 0x7F1303A6;
    /**
     * Worked contiguity check for this block: Design_COUITab is 0x3A7 and Design_Tab is 0x3B2, a
     * difference of 11, and the block has 12 fields, so every index between them is used. That
     * contiguity is a property of the current numbering, not a rule any code enforces.
     */
    public static final int TextAppearance_Design_COUITab                    = 0x7F1303A7;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x7F1303A8;
    public static final int TextAppearance_Design_Counter                    = 0x7F1303A9;
    public static final int TextAppearance_Design_Counter_Overflow          = 0x7F1303AA;
    public static final int TextAppearance_Design_Error                      = 0x7F1303AB;
    public static final int TextAppearance_Design_HelperText                = 0x7F1303AC;
    public static final int TextAppearance_Design_Hint                      = 0x7F1303AD;
    public static final int TextAppearance_Design_Placeholder               = 0x7F1303AE;
    public static final int TextAppearance_Design_Prefix                    = 0x7F1303AF;
    public static final int TextAppearance_Design_Snackbar_Message          = 0x7F1303B0;
    public static final int TextAppearance_Design_Suffix                     = 0x7F1303B1;
    public static final int TextAppearance_Design_Tab                       = 0x7F1303B2;
    /**
     * Worked count for this run: BodyLarge is 0x3B3 and TitleSmall is 0x3C1, a span of 0x0E or 14.
     * The run therefore holds 15 consecutive fields, matching the 15 declarations from here
     * through TitleSmall.
     */
    public static final int TextAppearance_M3_Sys_Typescale_BodyLarge       = 0x7F1303B3;
    public static final int TextAppearance_M3_Sys_Typescale_BodyMedium       = 0x7F1303B4;
    public static final int TextAppearance_M3_Sys_Typescale_BodySmall       = 0x7F1303B5;
    public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge    = 0x7F1303B6;
    public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium    = 0x7F1303B7;
    public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall    = 0x7F1303B8;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge    = 0x7F1303B9;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium   = 0x7F1303BA;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall   = 0x7F1303BB;
    public static final int TextAppearance_M3_Sys_Typescale_LabelLarge        = 0x7F1303BC;
    public static final int TextAppearance_M3_Sys_Typescale_LabelMedium       = 0x7F1303BD;
    public static final int TextAppearance_M3_Sys_Typescale_LabelSmall       = 0x7F1303BE;
    public static final int TextAppearance_M3_Sys_Typescale_TitleLarge        = 0x7F1303BF;
    public static final int TextAppearance_M3_Sys_Typescale_TitleMedium       = 0x7F1303C0;
    public static final int TextAppearance_M3_Sys_Typescale_TitleSmall       = 0x7F1303C1;
    /**
     * Numbering continues with no gap from the previous run, 0x3C1 to 0x3C2. Position in the
     * class, not the name prefix, decides where an entry falls.
     */
    public static final int TextAppearance_Material3_ActionBar_Subtitle      = 0x7F1303C2;
    public static final int TextAppearance_Material3_ActionBar_Title         = 0x7F1303C3;
    public static final int TextAppearance_Material3_BodyLarge                = 0x7F1303C4;
    public static final int TextAppearance_Material3_BodyMedium              = 0x7F1303C5;
    public static final int TextAppearance_Material3_BodySmall               = 0x7F1303C6;
    public static final int TextAppearance_Material3_DisplayLarge            = 0x7F1303C7;
    public static final int TextAppearance_Material3_DisplayMedium           = 0x7F1303C8;
    public static final int TextAppearance_Material3_DisplaySmall            = 0x7F1303C9;
    public static final int TextAppearance_Material3_HeadlineLarge          = 0x7F1303CA;
    public static final int TextAppearance_Material3_HeadlineMedium         = 0x7F1303CB;
    public static final int TextAppearance_Material3_HeadlineSmall          = 0x7F1303CC;
    public static final int TextAppearance_Material3_LabelLarge              = 0x7F1303CD;
    public static final int TextAppearance_Material3_LabelMedium            = 0x7F1303CE;
    public static final int TextAppearance_Material3_LabelSmall              = 0x7F1303CF;
    public static final int TextAppearance_Material3_MaterialTimePicker_Title = 0x7F1303D0;
    public static final int TextAppearance_Material3_SearchBar              = 0x7F1303D1;
    public static final int TextAppearance_Material3_SearchView              = 0x7F1303D2;
    public static final int TextAppearance_Material3_SearchView_Prefix      = 0x7F1303D3;
    public static final int TextAppearance_Material3_TitleLarge              = 0x7F1303D4;
    public static final int TextAppearance_Material3_TitleMedium            = 0x7F1303D5;
    public static final int TextAppearance_Material3_TitleSmall              = 0x7F1303D6;
    /**
     * This run spans 0x3D7 to 0x3E7, a difference of 16, across 17 fields, so it is also gap-free.
     * The values are plain ints with no type tag, so nothing at compile time stops a style ID here
     * from being passed where a drawable, string or color ID is expected.
     */
    public static final int TextAppearance_MaterialComponents_Badge         = 0x7F1303D7;
    public static final int TextAppearance_MaterialComponents_Body1          = 0x7F1303D8;
    public static final int TextAppearance_MaterialComponents_Body2          = 0x7F1303D9;
    public static final int TextAppearance_MaterialComponents_Button        = 0x7F1303DA;
    public static final int TextAppearance_MaterialComponents_Caption        = 0x7F1303DB;
    public static final int TextAppearance_MaterialComponents_Chip           = 0x7F1303DC;
    public static final int TextAppearance_MaterialComponents_Headline1     = 0x7F1303DD;
    public static final int TextAppearance_MaterialComponents_Headline2     = 0x7F1303DE;
    public static final int TextAppearance_MaterialComponents_Headline3     = 0x7F1303DF;
    public static final int TextAppearance_MaterialComponents_Headline4     = 0x7F1303E0;
    public static final int TextAppearance_MaterialComponents_Headline5     = 0x7F1303E1;
    public static final int TextAppearance_MaterialComponents_Headline6     = 0x7F1303E2;
    public static final int TextAppearance_MaterialComponents_Overline       = 0x7F1303E3;
    public static final int TextAppearance_MaterialComponents_Subtitle1      = 0x7F1303E4;
    public static final int TextAppearance_MaterialComponents_Subtitle2      = 0x7F1303E5;
    public static final int TextAppearance_MaterialComponents_TimePicker_Title = 0x7F1303E6;
    public static final int TextAppearance_MaterialComponents_Tooltip        = 0x7F1303E7;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7F1303E8;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7F1303E9;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title    = 0x7F1303EA;
    /**
     * Ends the text-appearance range at 0x7F1303EB, entry 0x3EB, which is 3*256 + 14*16 + 11 =
     * 1003.
     */
    public static final int TextAppearanceLargestTitle                       = 0x7F1303EB;
    /**
     * The entry index leaps from 1003 to 0x484, which is 1156, a step of 153. A range test such as
     * first <= id <= last over these constants would also admit many numbers that no field here
     * declares, so membership checks should compare against named fields.
     */
    public static final int ThemeOverlay_AppCompat                           = 0x7F130484;
    public static final int ThemeOverlay_AppCompat_ActionBar                 = 0x7F130485;
    public static final int ThemeOverlay_AppCompat_Dark                      = 0x7F130486;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar            = 0x7F130487;
    public static final int ThemeOverlay_AppCompat_DayNight                  = 0x7F130488;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar        = 0x7F130489;
    public static final int ThemeOverlay_AppCompat_Dialog                    = 0x7F13048A;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert              = 0x7F13048B;
    public static final int ThemeOverlay_AppCompat_Light                     = 0x7F13048C;
    /**
     * Sits at 0x48D, between 0x48C and 0x48E. Throughout the class the number order follows the
     * line order, and values increase strictly from one field to the next. A field added by hand
     * in the middle would break that ordering unless every later value were renumbered, which
     * would also desynchronize them from the packaged resource table.
     */
    public static final int ThemeOverlay_Design_TextInputEditText            = 0x7F13048D;
    public static final int ThemeOverlay_Material3                          = 0x7F13048E;
    public static final int ThemeOverlay_Material3_ActionBar                = 0x7F13048F;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView      = 0x7F130490;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 0x7F130491;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 0x7F130492;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 0x7F130493;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 0x7F130494;
    public static final int ThemeOverlay_Material3_BottomAppBar              = 0x7F130495;
    public static final int ThemeOverlay_Material3_BottomAppBar_Legacy        = 0x7F130496;
    public static final int ThemeOverlay_Material3_BottomNavigationView     = 0x7F130497;
    public static final int ThemeOverlay_Material3_BottomSheetDialog         = 0x7F130498;
    public static final int ThemeOverlay_Material3_Button                    = 0x7F130499;
    public static final int ThemeOverlay_Material3_Button_ElevatedButton     = 0x7F13049A;
    public static final int ThemeOverlay_Material3_Button_IconButton         = 0x7F13049B;
    public static final int ThemeOverlay_Material3_Button_IconButton_Filled  = 0x7F13049C;
    public static final int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 0x7F13049D;
    public static final int ThemeOverlay_Material3_Button_TextButton        = 0x7F13049E;
    public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 0x7F13049F;
    public static final int ThemeOverlay_Material3_Button_TonalButton        = 0x7F1304A0;
    public static final int ThemeOverlay_Material3_Chip                      = 0x7F1304A1;
    public static final int ThemeOverlay_Material3_Chip_Assist              = 0x7F1304A2;
    public static final int ThemeOverlay_Material3_Dark                      = 0x7F1304A3;
    public static final int ThemeOverlay_Material3_Dark_ActionBar            = 0x7F1304A4;
    public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 0x7F1304A5;
    public static final int ThemeOverlay_Material3_DayNight_SideSheetDialog  = 0x7F1304A6;
    public static final int ThemeOverlay_Material3_Dialog                    = 0x7F1304A7;
    public static final int ThemeOverlay_Material3_Dialog_Alert              = 0x7F1304A8;
    public static final int ThemeOverlay_Material3_Dialog_Alert_Framework    = 0x7F1304A9;
    /**
     * These three fields are consecutive: 0x4AA, 0x4AB and 0x4AC, in alphabetical order by suffix.
     * Code that picks one by a mode flag should map each case to its named field rather than to a
     * base plus an offset. Resource IDs are assigned at build time and can shift when resources
     * are added, so an offset scheme could silently pick a neighbour.
     */
    public static final int ThemeOverlay_Material3_DynamicColors_Dark        = 0x7F1304AA;
    public static final int ThemeOverlay_Material3_DynamicColors_DayNight   = 0x7F1304AB;
    public static final int ThemeOverlay_Material3_DynamicColors_Light      = 0x7F1304AC;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 0x7F1304AD;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 0x7F1304AE;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 0x7F1304AF;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 0x7F1304B0;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 0x7F1304B1;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 0x7F1304B2;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 0x7F1304B3;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 0x7F1304B4;
    /**
     * HarmonizedColors and HarmonizedColors_Empty are distinct entries one apart, 0x4B5 and 0x4B6.
     * Passing the wrong one compiles, because both are plain ints, so only a runtime check or a
     * test can catch that kind of swap.
     */
    public static final int ThemeOverlay_Material3_HarmonizedColors           = 0x7F1304B5;
    public static final int ThemeOverlay_Material3_HarmonizedColors_Empty     = 0x7F1304B6;
    public static final int ThemeOverlay_Material3_Light                      = 0x7F1304B7;
    public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 0x7F1304B8;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog       = 0x7F1304B9;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 0x7F1304BA;
    public static final int ThemeOverlay_Material3_MaterialCalendar           = 0x7F1304BB;
    public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 0x7F1304BC;
    public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 0x7F1304BD;
    public static final int ThemeOverlay_Material3_MaterialTimePicker        = 0x7F1304BE;
    public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 0x7F1304BF;
    public static final int ThemeOverlay_Material3_NavigationRailView       = 0x7F1304C0;
    public static final int ThemeOverlay_Material3_NavigationView            = 0x7F1304C1;
    public static final int ThemeOverlay_Material3_PersonalizedColors      = 0x7F1304C2;
    public static final int ThemeOverlay_Material3_Search                    = 0x7F1304C3;
    public static final int ThemeOverlay_Material3_SideSheetDialog          = 0x7F1304C4;
    /**
     * Worked check of the run this field sits in: from NavigationRailView at 0x4C0 to
     * Toolbar_Surface at 0x4CC is a span of 12 across 13 fields, so each index in between is taken
     * by exactly one field.
     */
    public static final int ThemeOverlay_Material3_Snackbar                 = 0x7F1304C5;
    public static final int ThemeOverlay_Material3_TabLayout                 = 0x7F1304C6;
    public static final int ThemeOverlay_Material3_TextInputEditText        = 0x7F1304C7;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 0x7F1304C8;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 0x7F1304C9;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 0x7F1304CA;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 0x7F1304CB;
    public static final int ThemeOverlay_Material3_Toolbar_Surface           = 0x7F1304CC;
    public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 0x7F1304CD;
    /**
     * Continues directly from 0x4CD. No two fields in the class share a value, so a reverse map
     * built from these constants, ID to name, would have no collisions.
     */
    public static final int ThemeOverlay_MaterialComponents                  = 0x7F1304CE;
    public static final int ThemeOverlay_MaterialComponents_ActionBar       = 0x7F1304CF;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0x7F1304D0;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0x7F1304D1;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0x7F1304D2;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 0x7F1304D3;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x7F1304D4;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x7F1304D5;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x7F1304D6;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0x7F1304D7;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0x7F1304D8;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7F1304D9;
    public static final int ThemeOverlay_MaterialComponents_Dark            = 0x7F1304DA;
    /**
     * Final value 0x7F1304DB has entry 0x4DB, which is 4*256 + 13*16 + 11 = 1243. From the first
     * field's 822 the range covers 422 index values while the class declares 250 fields,
     * confirming that the numbering is sparse overall even where individual runs are contiguous.
     */
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar  = 0x7F1304DB;
}
