/*
 * Gives each widget style name a fixed int value that Android code can pass to any API expecting a
 * style resource, such as the default-style argument of a view constructor. Every member is a
 * public static final int set from a hexadecimal literal, so the class has no constructor logic,
 * no mutable state and no call order to follow. The names cover Widget_COUI_, Widget_Compat_,
 * Widget_Design_ and Widget_Material3_ prefixes, and their written order does not always match
 * their numeric order.
 */
package com.heytap.pictorial.cyvirix;

// This file is part of a larger class: it holds a run of the style resource
// constants (style IDs for the COUI and Material widgets). It uses no members
// from the rest of the class.
public final class R$style {
        /**
         * Each field is a constant variable in Java terms, so any class that reads it keeps the
         * literal value from its own compile time. Changing a number here reaches those callers
         * only after they are rebuilt too. The three List_Category names hold 0x7f1305b9,
         * 0x7f1305ba and 0x7f1305bb, one apart in declaration order.
         */
        public static final int Widget_COUI_List_Category=0x7f1305b9;
        public static final int Widget_COUI_List_Category_Title=0x7f1305ba;
        public static final int Widget_COUI_List_Category_Title_Tiny=0x7f1305bb;
        /**
         * ListPopupWindow through ListView_White run from 0x7f1305bc to 0x7f1305c0, five names on
         * five consecutive values.
         */
        public static final int Widget_COUI_ListPopupWindow=0x7f1305bc;
        public static final int Widget_COUI_ListView=0x7f1305bd;
        public static final int Widget_COUI_ListView_DropDown=0x7f1305be;
        public static final int Widget_COUI_ListView_Group=0x7f1305bf;
        public static final int Widget_COUI_ListView_White=0x7f1305c0;
        /**
         * MultiInput holds 0x7f1305c3, three above ListView_White's 0x7f1305c0, so the values do
         * not simply count the declarations. Refer to a style by its field name, never by an
         * offset from another field.
         */
        public static final int Widget_COUI_MultiInput=0x7f1305c3;
        public static final int Widget_COUI_Navigation_Divider=0x7f1305c4;
        public static final int Widget_COUI_PopupMenu=0x7f1305c5;
        public static final int Widget_COUI_PopupWindow=0x7f1305c6;
        /**
         * The eight ProgressBar names take 0x7f1305c7 to 0x7f1305ce. 0x7f1305ce minus 0x7f1305c7
         * is 7, and adding one for the first gives eight values, one per name in the order
         * written.
         */
        public static final int Widget_COUI_ProgressBar=0x7f1305c7;
        public static final int Widget_COUI_ProgressBar_Horizontal=0x7f1305c8;
        public static final int Widget_COUI_ProgressBar_Inverse=0x7f1305c9;
        public static final int Widget_COUI_ProgressBar_Large=0x7f1305ca;
        public static final int Widget_COUI_ProgressBar_Large_Inverse=0x7f1305cb;
        public static final int Widget_COUI_ProgressBar_Small=0x7f1305cc;
        public static final int Widget_COUI_ProgressBar_Small_Inverse=0x7f1305cd;
        public static final int Widget_COUI_ProgressBar_Small_Title=0x7f1305ce;
        public static final int Widget_COUI_SeekBar=0x7f1305cf;
        public static final int Widget_COUI_SingleInput=0x7f1305d0;
        public static final int Widget_COUI_TextView_ListSeparator=0x7f1305d1;
        /**
         * Toolbar, its Button_Navigation and Panel variants, and WebTextView fill 0x7f1305d2 to
         * 0x7f1305d5, the highest value among the Widget_COUI_ names in this class.
         */
        public static final int Widget_COUI_Toolbar=0x7f1305d2;
        public static final int Widget_COUI_Toolbar_Button_Navigation=0x7f1305d3;
        public static final int Widget_COUI_Toolbar_Panel=0x7f1305d4;
        public static final int Widget_COUI_WebTextView=0x7f1305d5;
        /**
         * The Compat pair continues straight on from WebTextView at 0x7f1305d6 and 0x7f1305d7, so
         * the value sequence crosses from one name prefix to the next without a break.
         */
        public static final int Widget_Compat_NotificationActionContainer=0x7f1305d6;
        public static final int Widget_Compat_NotificationActionText=0x7f1305d7;
        /**
         * The eleven Design names occupy 0x7f1305d8 through 0x7f1305e2. 0x7f1305e2 minus
         * 0x7f1305d8 is 10, and adding one for the starting value gives the eleven, in the same
         * order as declared.
         */
        public static final int Widget_Design_AppBarLayout=0x7f1305d8;
        public static final int Widget_Design_BottomNavigationView=0x7f1305d9;
        public static final int Widget_Design_BottomSheet_Modal=0x7f1305da;
        public static final int Widget_Design_CollapsingToolbar=0x7f1305db;
        public static final int Widget_Design_FloatingActionButton=0x7f1305dc;
        public static final int Widget_Design_NavigationView=0x7f1305dd;
        public static final int Widget_Design_ScrimInsetsFrameLayout=0x7f1305de;
        public static final int Widget_Design_Snackbar=0x7f1305df;
        public static final int Widget_Design_TabLayout=0x7f1305e0;
        public static final int Widget_Design_TextInputEditText=0x7f1305e1;
        public static final int Widget_Design_TextInputLayout=0x7f1305e2;
        /**
         * The Material3 names begin at 0x7f1305e3, one past the last Design value, and rise to
         * 0x7f130660 at the end of the TimePicker group, the largest value in this class.
         */
        public static final int Widget_Material3_ActionBar_Solid=0x7f1305e3;
        public static final int Widget_Material3_ActionMode=0x7f1305e4;
        public static final int Widget_Material3_AppBarLayout=0x7f1305e5;
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox=0x7f1305e6;
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense=0x7f1305e7;
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox=0x7f1305e8;
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense=0x7f1305e9;
        public static final int Widget_Material3_Badge=0x7f1305ea;
        public static final int Widget_Material3_Badge_AdjustToBounds=0x7f1305eb;
        public static final int Widget_Material3_BottomAppBar=0x7f1305ec;
        public static final int Widget_Material3_BottomAppBar_Button_Navigation=0x7f1305ed;
        public static final int Widget_Material3_BottomAppBar_Legacy=0x7f1305ee;
        /**
         * BottomNavigationView and its ActiveIndicator hold 0x7f1305f0 and 0x7f1305f1, yet
         * BottomNavigation_Badge, declared after them, holds the smaller 0x7f1305ef. Declaration
         * order is not numeric order, so code that needs these values sorted must sort them
         * itself.
         */
        public static final int Widget_Material3_BottomNavigationView=0x7f1305f0;
        public static final int Widget_Material3_BottomNavigationView_ActiveIndicator=0x7f1305f1;
        public static final int Widget_Material3_BottomNavigation_Badge=0x7f1305ef;
        public static final int Widget_Material3_BottomSheet=0x7f1305f2;
        public static final int Widget_Material3_BottomSheet_DragHandle=0x7f1305f3;
        public static final int Widget_Material3_BottomSheet_Modal=0x7f1305f4;
        public static final int Widget_Material3_Button=0x7f1305f5;
        public static final int Widget_Material3_Button_ElevatedButton=0x7f1305f6;
        public static final int Widget_Material3_Button_ElevatedButton_Icon=0x7f1305f7;
        public static final int Widget_Material3_Button_Icon=0x7f1305f8;
        public static final int Widget_Material3_Button_IconButton=0x7f1305f9;
        public static final int Widget_Material3_Button_IconButton_Filled=0x7f1305fa;
        public static final int Widget_Material3_Button_IconButton_Filled_Tonal=0x7f1305fb;
        public static final int Widget_Material3_Button_IconButton_Outlined=0x7f1305fc;
        public static final int Widget_Material3_Button_OutlinedButton=0x7f1305fd;
        public static final int Widget_Material3_Button_OutlinedButton_Icon=0x7f1305fe;
        public static final int Widget_Material3_Button_TextButton=0x7f1305ff;
        public static final int Widget_Material3_Button_TextButton_Dialog=0x7f130600;
        public static final int Widget_Material3_Button_TextButton_Dialog_Flush=0x7f130601;
        public static final int Widget_Material3_Button_TextButton_Dialog_Icon=0x7f130602;
        public static final int Widget_Material3_Button_TextButton_Icon=0x7f130603;
        public static final int Widget_Material3_Button_TextButton_Snackbar=0x7f130604;
        public static final int Widget_Material3_Button_TonalButton=0x7f130605;
        public static final int Widget_Material3_Button_TonalButton_Icon=0x7f130606;
        public static final int Widget_Material3_Button_UnelevatedButton=0x7f130607;
        public static final int Widget_Material3_CardView_Elevated=0x7f130608;
        public static final int Widget_Material3_CardView_Filled=0x7f130609;
        public static final int Widget_Material3_CardView_Outlined=0x7f13060a;
        public static final int Widget_Material3_CheckedTextView=0x7f13060b;
        /**
         * ChipGroup is written before the Chip_ names but holds 0x7f130616, above all ten of them.
         * The Chip_ names run from Chip_Assist at 0x7f13060c to Chip_Suggestion_Elevated at
         * 0x7f130615; 0x615 minus 0x60c is 9, plus one gives ten.
         */
        public static final int Widget_Material3_ChipGroup=0x7f130616;
        public static final int Widget_Material3_Chip_Assist=0x7f13060c;
        public static final int Widget_Material3_Chip_Assist_Elevated=0x7f13060d;
        public static final int Widget_Material3_Chip_Filter=0x7f13060e;
        public static final int Widget_Material3_Chip_Filter_Elevated=0x7f13060f;
        public static final int Widget_Material3_Chip_Input=0x7f130610;
        public static final int Widget_Material3_Chip_Input_Elevated=0x7f130611;
        public static final int Widget_Material3_Chip_Input_Icon=0x7f130612;
        public static final int Widget_Material3_Chip_Input_Icon_Elevated=0x7f130613;
        public static final int Widget_Material3_Chip_Suggestion=0x7f130614;
        public static final int Widget_Material3_Chip_Suggestion_Elevated=0x7f130615;
        /**
         * CircularProgressIndicator takes 0x7f130617, directly after ChipGroup's 0x7f130616. Its
         * seven variants follow one per step up to 0x7f13061e for Small.
         */
        public static final int Widget_Material3_CircularProgressIndicator=0x7f130617;
        public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall=0x7f130618;
        public static final int Widget_Material3_CircularProgressIndicator_Legacy=0x7f130619;
        public static final int Widget_Material3_CircularProgressIndicator_Legacy_ExtraSmall=0x7f13061a;
        public static final int Widget_Material3_CircularProgressIndicator_Legacy_Medium=0x7f13061b;
        public static final int Widget_Material3_CircularProgressIndicator_Legacy_Small=0x7f13061c;
        public static final int Widget_Material3_CircularProgressIndicator_Medium=0x7f13061d;
        public static final int Widget_Material3_CircularProgressIndicator_Small=0x7f13061e;
        public static final int Widget_Material3_CollapsingToolbar=0x7f13061f;
        public static final int Widget_Material3_CollapsingToolbar_Large=0x7f130620;
        public static final int Widget_Material3_CollapsingToolbar_Medium=0x7f130621;
        /**
         * Because these are compile-time constants, values like the four CompoundButton IDs,
         * 0x7f130622 to 0x7f130625, can serve directly as case labels in a switch statement. Two
         * fields with the same value could not both label cases in one switch.
         */
        public static final int Widget_Material3_CompoundButton_CheckBox=0x7f130622;
        public static final int Widget_Material3_CompoundButton_MaterialSwitch=0x7f130623;
        public static final int Widget_Material3_CompoundButton_RadioButton=0x7f130624;
        public static final int Widget_Material3_CompoundButton_Switch=0x7f130625;
        public static final int Widget_Material3_DrawerLayout=0x7f130626;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary=0x7f130627;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary=0x7f130628;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface=0x7f130629;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary=0x7f13062a;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Primary=0x7f13062b;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary=0x7f13062c;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Surface=0x7f13062d;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary=0x7f13062e;
        /**
         * The FloatingActionButton names are grouped by name, not by value order of size alone.
         * Large_ variants take 0x7f13062f to 0x7f130632, plain Primary and Secondary take
         * 0x7f130633 and 0x7f130634, Small_ variants take 0x7f130635 to 0x7f130638, and plain
         * Surface and Tertiary come last at 0x7f130639 and 0x7f13063a.
         */
        public static final int Widget_Material3_FloatingActionButton_Large_Primary=0x7f13062f;
        public static final int Widget_Material3_FloatingActionButton_Large_Secondary=0x7f130630;
        public static final int Widget_Material3_FloatingActionButton_Large_Surface=0x7f130631;
        public static final int Widget_Material3_FloatingActionButton_Large_Tertiary=0x7f130632;
        public static final int Widget_Material3_FloatingActionButton_Primary=0x7f130633;
        public static final int Widget_Material3_FloatingActionButton_Secondary=0x7f130634;
        public static final int Widget_Material3_FloatingActionButton_Small_Primary=0x7f130635;
        public static final int Widget_Material3_FloatingActionButton_Small_Secondary=0x7f130636;
        public static final int Widget_Material3_FloatingActionButton_Small_Surface=0x7f130637;
        public static final int Widget_Material3_FloatingActionButton_Small_Tertiary=0x7f130638;
        public static final int Widget_Material3_FloatingActionButton_Surface=0x7f130639;
        public static final int Widget_Material3_FloatingActionButton_Tertiary=0x7f13063a;
        public static final int Widget_Material3_Light_ActionBar_Solid=0x7f13063b;
        public static final int Widget_Material3_LinearProgressIndicator=0x7f13063c;
        public static final int Widget_Material3_LinearProgressIndicator_Legacy=0x7f13063d;
        public static final int Widget_Material3_MaterialButtonToggleGroup=0x7f13063e;
        /**
         * MaterialCalendar at 0x7f13063f starts a run that ends at YearNavigationButton's
         * 0x7f130655, with some members declared out of numeric order below.
         */
        public static final int Widget_Material3_MaterialCalendar=0x7f13063f;
        public static final int Widget_Material3_MaterialCalendar_Day=0x7f130640;
        /**
         * DayOfWeekLabel and DayTextView are declared before the Day_ variants but hold higher
         * values. Day is 0x7f130640, Day_Invalid, Day_Selected and Day_Today are 0x7f130641 to
         * 0x7f130643, and only then come 0x7f130644 and 0x7f130645.
         */
        public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel=0x7f130644;
        public static final int Widget_Material3_MaterialCalendar_DayTextView=0x7f130645;
        public static final int Widget_Material3_MaterialCalendar_Day_Invalid=0x7f130641;
        public static final int Widget_Material3_MaterialCalendar_Day_Selected=0x7f130642;
        public static final int Widget_Material3_MaterialCalendar_Day_Today=0x7f130643;
        public static final int Widget_Material3_MaterialCalendar_Fullscreen=0x7f130646;
        public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton=0x7f130647;
        public static final int Widget_Material3_MaterialCalendar_HeaderDivider=0x7f130648;
        public static final int Widget_Material3_MaterialCalendar_HeaderLayout=0x7f130649;
        public static final int Widget_Material3_MaterialCalendar_HeaderLayout_Fullscreen=0x7f13064a;
        public static final int Widget_Material3_MaterialCalendar_HeaderSelection=0x7f13064b;
        public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen=0x7f13064c;
        public static final int Widget_Material3_MaterialCalendar_HeaderTitle=0x7f13064d;
        public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton=0x7f13064e;
        public static final int Widget_Material3_MaterialCalendar_Item=0x7f13064f;
        public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton=0x7f130650;
        public static final int Widget_Material3_MaterialCalendar_MonthTextView=0x7f130651;
        public static final int Widget_Material3_MaterialCalendar_Year=0x7f130652;
        /**
         * YearNavigationButton holds 0x7f130655, while Year_Selected and Year_Today after it hold
         * 0x7f130653 and 0x7f130654. This is the same split between declaration order and value
         * order as in the Day_ group above.
         */
        public static final int Widget_Material3_MaterialCalendar_YearNavigationButton=0x7f130655;
        public static final int Widget_Material3_MaterialCalendar_Year_Selected=0x7f130653;
        public static final int Widget_Material3_MaterialCalendar_Year_Today=0x7f130654;
        public static final int Widget_Material3_MaterialDivider=0x7f130656;
        public static final int Widget_Material3_MaterialDivider_Heavy=0x7f130657;
        /**
         * The nine MaterialTimePicker names take 0x7f130658 to 0x7f130660 in order; 0x660 minus
         * 0x658 is 8, and adding one gives nine. The last one, ImageButton, holds the highest
         * value in this class.
         */
        public static final int Widget_Material3_MaterialTimePicker=0x7f130658;
        public static final int Widget_Material3_MaterialTimePicker_Button=0x7f130659;
        public static final int Widget_Material3_MaterialTimePicker_Clock=0x7f13065a;
        public static final int Widget_Material3_MaterialTimePicker_Display=0x7f13065b;
        public static final int Widget_Material3_MaterialTimePicker_Display_Divider=0x7f13065c;
        public static final int Widget_Material3_MaterialTimePicker_Display_HelperText=0x7f13065d;
        public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText=0x7f13065e;
        public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout=0x7f13065f;
        public static final int Widget_Material3_MaterialTimePicker_ImageButton=0x7f130660;
        /**
         * The listing jumps here from the highest value, 0x7f130660 just above, to the lowest,
         * 0x7f130555. The 266 fields in this class all fall between those two values, a span of
         * 268, so adjacent lines can differ by far more than one.
         */
        public static final int Widget_COUI_Button_Large_ButtonNew_Secondary=0x7f130555;
        public static final int Widget_COUI_Button_Large_ButtonNew_Translate=0x7f130556;
        public static final int Widget_COUI_Button_Large_Half=0x7f130557;
        public static final int Widget_COUI_Button_Large_Light=0x7f130558;
        public static final int Widget_COUI_Button_Large_TinyFull=0x7f130559;
        public static final int Widget_COUI_Button_Large_TinyFull_Dark=0x7f13055a;
        public static final int Widget_COUI_Button_Large_TinyFull_Light=0x7f13055b;
        public static final int Widget_COUI_Button_Large_TinyFull_Secondary=0x7f13055c;
        /**
         * Button_Small takes 0x7f13055d, and the Small_ family continues one per line to
         * TinySmall_Translate at 0x7f130568, twelve names in all.
         */
        public static final int Widget_COUI_Button_Small=0x7f13055d;
        public static final int Widget_COUI_Button_Small_Borderless=0x7f13055e;
        public static final int Widget_COUI_Button_Small_ButtonNew=0x7f13055f;
        public static final int Widget_COUI_Button_Small_ButtonNew_HalfColor=0x7f130560;
        public static final int Widget_COUI_Button_Small_ButtonNew_Secondary=0x7f130561;
        public static final int Widget_COUI_Button_Small_ButtonNew_Translate=0x7f130562;
        public static final int Widget_COUI_Button_Small_Light=0x7f130563;
        public static final int Widget_COUI_Button_Small_Light_Nearx=0x7f130564;
        public static final int Widget_COUI_Button_Small_TinySmall=0x7f130565;
        public static final int Widget_COUI_Button_Small_TinySmall_HalfColor=0x7f130566;
        public static final int Widget_COUI_Button_Small_TinySmall_Secondary=0x7f130567;
        public static final int Widget_COUI_Button_Small_TinySmall_Translate=0x7f130568;
        /**
         * COUIChipGroup at 0x7f130569 is one past the last button value. From here the values rise
         * by exactly one per line through InputPreference: 80 lines cover 0x7f130569 to
         * 0x7f1305b8.
         */
        public static final int Widget_COUI_COUIChipGroup=0x7f130569;
        public static final int Widget_COUI_COUICircleProgressBar=0x7f13056a;
        public static final int Widget_COUI_COUICircleProgressBar_Large=0x7f13056b;
        public static final int Widget_COUI_COUICircleProgressBar_Medium=0x7f13056c;
        public static final int Widget_COUI_COUICircularProgressBar=0x7f13056d;
        public static final int Widget_COUI_COUICircularProgressBar_Large=0x7f13056e;
        public static final int Widget_COUI_COUICircularProgressBar_Large_FollowTheme=0x7f13056f;
        public static final int Widget_COUI_COUICircularProgressBar_Large_OnImage=0x7f130570;
        public static final int Widget_COUI_COUICircularProgressBar_Medium=0x7f130571;
        public static final int Widget_COUI_COUICircularProgressBar_Medium_FollowTheme=0x7f130572;
        public static final int Widget_COUI_COUICircularProgressBar_Medium_OnImage=0x7f130573;
        /**
         * Names can be long and nested several levels deep, as this one at 0x7f130574 is. The
         * field name is the only handle callers use, so renaming a field breaks every reference to
         * it even though its value stays the same.
         */
        public static final int Widget_COUI_COUICompProgressIndicator_SmallLottieViewStyleInMenu=0x7f130574;
        public static final int Widget_COUI_COUICompProgressIndicator_TipsTextView=0x7f130575;
        public static final int Widget_COUI_COUICompProgressIndicator_TipsTextView_Vertical=0x7f130576;
        public static final int Widget_COUI_COUIFullPageStatement=0x7f130577;
        public static final int Widget_COUI_COUIFullPageStatement_Dark=0x7f130578;
        public static final int Widget_COUI_COUIFullPageStatement_Tiny=0x7f130579;
        public static final int Widget_COUI_COUIHintRedDot=0x7f13057a;
        public static final int Widget_COUI_COUIHintRedDot_Small=0x7f13057b;
        public static final int Widget_COUI_COUIHintRedDot_Stroke=0x7f13057c;
        public static final int Widget_COUI_COUILoadProgress=0x7f13057d;
        public static final int Widget_COUI_COUILoadProgress_InstallDownload=0x7f13057e;
        public static final int Widget_COUI_COUILoadProgress_InstallDownloadCircle=0x7f13057f;
        public static final int Widget_COUI_COUILoadProgress_InstallDownloadLarge=0x7f130580;
        public static final int Widget_COUI_COUILoadProgress_InstallDownloadSmall=0x7f130581;
        public static final int Widget_COUI_COUILoadProgress_Transfer=0x7f130582;
        /**
         * LoadingView at 0x7f130583 and LottieLoadingView at 0x7f130586 are separate names with
         * separate values. Each is followed by its own variants in consecutive steps.
         */
        public static final int Widget_COUI_COUILoadingView=0x7f130583;
        public static final int Widget_COUI_COUILoadingView_Large=0x7f130584;
        public static final int Widget_COUI_COUILoadingView_Medium=0x7f130585;
        public static final int Widget_COUI_COUILottieLoadingView=0x7f130586;
        public static final int Widget_COUI_COUILottieLoadingView_Dark=0x7f130587;
        public static final int Widget_COUI_COUILottieLoadingView_Large=0x7f130588;
        public static final int Widget_COUI_COUILottieLoadingView_Large_Dark=0x7f130589;
        public static final int Widget_COUI_COUILottieLoadingView_Large_Light=0x7f13058a;
        public static final int Widget_COUI_COUILottieLoadingView_Light=0x7f13058b;
        public static final int Widget_COUI_COUINavigationView=0x7f13058c;
        public static final int Widget_COUI_COUINavigationView_Dark=0x7f13058d;
        public static final int Widget_COUI_COUINoContentStyle=0x7f13058e;
        public static final int Widget_COUI_COUIPageIndicator=0x7f13058f;
        public static final int Widget_COUI_COUIPageIndicator_Dark=0x7f130590;
        public static final int Widget_COUI_COUIPageIndicator_Light=0x7f130591;
        public static final int Widget_COUI_COUISearchBar=0x7f130592;
        public static final int Widget_COUI_COUISearchBar_Dark=0x7f130593;
        public static final int Widget_COUI_COUISearchViewAnimate=0x7f130594;
        public static final int Widget_COUI_COUISearchViewAnimate_Dark=0x7f130595;
        /**
         * The eight Widget_COUI_Chip names run from 0x7f130596 to 0x7f13059d and differ from every
         * Widget_Material3_Chip_ value. A lookup that swaps one prefix for the other gets a
         * different style.
         */
        public static final int Widget_COUI_Chip=0x7f130596;
        public static final int Widget_COUI_Chip_Choice=0x7f130597;
        public static final int Widget_COUI_Chip_Input=0x7f130598;
        public static final int Widget_COUI_Chip_Record=0x7f130599;
        public static final int Widget_COUI_Chip_Selection=0x7f13059a;
        public static final int Widget_COUI_Chip_Selection_Icon=0x7f13059b;
        public static final int Widget_COUI_Chip_Suggestion=0x7f13059c;
        public static final int Widget_COUI_Chip_Suggestion_Collapsable=0x7f13059d;
        /**
         * COUICheckBox and CheckBox under CompoundButton are separate fields, 0x7f13059e and
         * 0x7f1305a0. Each has its own Shape variant, at 0x7f13059f and 0x7f1305a2.
         */
        public static final int Widget_COUI_CompoundButton_COUICheckBox=0x7f13059e;
        public static final int Widget_COUI_CompoundButton_COUICheckBox_Shape=0x7f13059f;
        public static final int Widget_COUI_CompoundButton_CheckBox=0x7f1305a0;
        public static final int Widget_COUI_CompoundButton_CheckBox_Icon=0x7f1305a1;
        public static final int Widget_COUI_CompoundButton_CheckBox_Shape=0x7f1305a2;
        public static final int Widget_COUI_CompoundButton_RadioButton=0x7f1305a3;
        public static final int Widget_COUI_CoreToolbar=0x7f1305a4;
        /**
         * The fifteen EditText names take 0x7f1305a5 to 0x7f1305b3; 0x5b3 minus 0x5a5 is 14, and
         * adding one gives fifteen. The Dark_ group, 0x7f1305a6 to 0x7f1305aa, sits before the
         * plain HintAnim group, 0x7f1305ab to 0x7f1305ae.
         */
        public static final int Widget_COUI_EditText=0x7f1305a5;
        public static final int Widget_COUI_EditText_Dark=0x7f1305a6;
        public static final int Widget_COUI_EditText_Dark_HintAnim=0x7f1305a7;
        public static final int Widget_COUI_EditText_Dark_HintAnim_Line=0x7f1305a8;
        public static final int Widget_COUI_EditText_Dark_HintAnim_Line_HintDisable=0x7f1305a9;
        public static final int Widget_COUI_EditText_Dark_HintAnim_Rectangle=0x7f1305aa;
        public static final int Widget_COUI_EditText_HintAnim=0x7f1305ab;
        public static final int Widget_COUI_EditText_HintAnim_Line=0x7f1305ac;
        public static final int Widget_COUI_EditText_HintAnim_Line_HintDisable=0x7f1305ad;
        public static final int Widget_COUI_EditText_HintAnim_Rectangle=0x7f1305ae;
        public static final int Widget_COUI_EditText_Light=0x7f1305af;
        public static final int Widget_COUI_EditText_SearchBarStyle=0x7f1305b0;
        public static final int Widget_COUI_EditText_SearchBarStyle_HintText=0x7f1305b1;
        public static final int Widget_COUI_EditText_SearchViewStyle=0x7f1305b2;
        public static final int Widget_COUI_EditText_SearchViewStyle_HintText=0x7f1305b3;
        /**
         * ExpandableListView, its White variant, GridView and Input take 0x7f1305b4 to 0x7f1305b7,
         * still one step per line.
         */
        public static final int Widget_COUI_ExpandableListView=0x7f1305b4;
        public static final int Widget_COUI_ExpandableListView_White=0x7f1305b5;
        public static final int Widget_COUI_GridView=0x7f1305b6;
        public static final int Widget_COUI_Input=0x7f1305b7;
        /**
         * InputPreference holds 0x7f1305b8, one below the List_Category value 0x7f1305b9 at the
         * top of this class. Reading from this line back to the first field continues the value
         * sequence without a gap.
         */
        public static final int Widget_COUI_InputPreference=0x7f1305b8;
}
