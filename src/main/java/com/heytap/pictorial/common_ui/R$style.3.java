/*
 * Maps style and theme names to fixed integer resource ids, held as public static final int
 * constants, with no methods, shared state or call order to keep. Code elsewhere reads a field
 * such as Theme_AppCompat to get the id it passes to Android APIs that take a style resource, for
 * example Context.setTheme. Each value is larger than the one above it, so all 265 are distinct.
 * The sequence also skips some integers, so an id cannot be derived from its neighbours.
 */
package com.heytap.pictorial.common_ui;

/**
 * The class is final and holds only constants, so it works as a lookup table read by field name.
 * Each field is a compile-time constant, so javac copies its value into every class that
 * references it. Editing a number here therefore has no effect on callers compiled against the old
 * value until they are rebuilt too.
 */
public final class R$style {
    /**
     * Smallest value in the class and the start of a run of consecutive integers that ends at
     * 2131952683. The count is 2131952683 − 2131952620 + 1 = 64, which matches the 64 fields in
     * that run, so within it each field is exactly one more than the field above.
     */
    public static final int Theme_AppCompat = 2131952620;
    public static final int Theme_AppCompat_CompactMenu = 2131952621;
    public static final int Theme_AppCompat_DayNight = 2131952622;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131952623;
    public static final int Theme_AppCompat_DayNight_Dialog = 2131952624;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131952625;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131952626;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131952627;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2131952628;
    public static final int Theme_AppCompat_Dialog = 2131952629;
    public static final int Theme_AppCompat_Dialog_Alert = 2131952630;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2131952631;
    public static final int Theme_AppCompat_DialogWhenLarge = 2131952632;
    public static final int Theme_AppCompat_Empty = 2131952633;
    public static final int Theme_AppCompat_Light = 2131952634;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131952635;
    public static final int Theme_AppCompat_Light_Dialog = 2131952636;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131952637;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131952638;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131952639;
    public static final int Theme_AppCompat_Light_NoActionBar = 2131952640;
    public static final int Theme_AppCompat_NoActionBar = 2131952641;
    /**
     * The name prefix changes here but the value does not jump: 2131952641 above is followed by
     * 2131952642. A change of prefix does not by itself mark a break in the numbering, and
     * grouping code must not rely on one.
     */
    public static final int Theme_COUI = 2131952642;
    public static final int Theme_COUI_ActivityDialog = 2131952643;
    public static final int Theme_COUI_Blue = 2131952644;
    public static final int Theme_COUI_Blue_Alert = 2131952645;
    public static final int Theme_COUI_Blue_COUIBottomSheetDialog = 2131952646;
    public static final int Theme_COUI_Dark = 2131952647;
    public static final int Theme_COUI_Dark_Blue = 2131952648;
    public static final int Theme_COUI_Dark_Green = 2131952649;
    public static final int Theme_COUI_Dark_Orange = 2131952650;
    public static final int Theme_COUI_Dark_Purple = 2131952651;
    public static final int Theme_COUI_Dark_Red = 2131952652;
    public static final int Theme_COUI_Dark_Skyblue = 2131952653;
    public static final int Theme_COUI_Dark_Yellow = 2131952654;
    public static final int Theme_COUI_Dialog = 2131952655;
    public static final int Theme_COUI_Dialog_Alert = 2131952656;
    public static final int Theme_COUI_Dialog_Alert_Share = 2131952657;
    public static final int Theme_COUI_Green = 2131952658;
    public static final int Theme_COUI_Green_Alert = 2131952659;
    public static final int Theme_COUI_Green_COUIBottomSheetDialog = 2131952660;
    public static final int Theme_COUI_Light = 2131952661;
    public static final int Theme_COUI_Light_Blue = 2131952662;
    public static final int Theme_COUI_Light_Green = 2131952663;
    public static final int Theme_COUI_Light_Orange = 2131952664;
    public static final int Theme_COUI_Light_Purple = 2131952665;
    public static final int Theme_COUI_Light_Red = 2131952666;
    public static final int Theme_COUI_Light_Skyblue = 2131952667;
    public static final int Theme_COUI_Light_Yellow = 2131952668;
    public static final int Theme_COUI_Main = 2131952669;
    public static final int Theme_COUI_Main_Dark = 2131952670;
    public static final int Theme_COUI_Main_Light = 2131952671;
    public static final int Theme_COUI_Main_NearX = 2131952672;
    public static final int Theme_COUI_Orange = 2131952673;
    public static final int Theme_COUI_Orange_Alert = 2131952674;
    public static final int Theme_COUI_Orange_COUIBottomSheetDialog = 2131952675;
    public static final int Theme_COUI_Purple = 2131952676;
    public static final int Theme_COUI_Red = 2131952677;
    public static final int Theme_COUI_Red_Alert = 2131952678;
    public static final int Theme_COUI_Red_COUIBottomSheetDialog = 2131952679;
    public static final int Theme_COUI_Skyblue = 2131952680;
    public static final int Theme_COUI_Yellow = 2131952681;
    public static final int Theme_COUI_Yellow_Alert = 2131952682;
    /**
     * Last value of the first run; the next field holds 2131952685, so 2131952684 belongs to no
     * field in this class. Computing an id as its neighbour plus one would give 2131952683 + 1 =
     * 2131952684 rather than Theme_Design's value, which is why each id must be read from its own
     * field.
     */
    public static final int Theme_COUI_Yellow_COUIBottomSheetDialog = 2131952683;
    /**
     * Opens the longest run: 85 fields, through the one holding 2131952769, with no skip
     * (2131952769 − 2131952685 + 1 = 85).
     */
    public static final int Theme_Design = 2131952685;
    public static final int Theme_Design_BottomSheetDialog = 2131952686;
    public static final int Theme_Design_Light = 2131952687;
    public static final int Theme_Design_Light_BottomSheetDialog = 2131952688;
    public static final int Theme_Design_Light_NoActionBar = 2131952689;
    public static final int Theme_Design_NoActionBar = 2131952690;
    public static final int Theme_HEYTAP_NoActionBar = 2131952691;
    public static final int Theme_Material3_Dark = 2131952692;
    public static final int Theme_Material3_Dark_BottomSheetDialog = 2131952693;
    public static final int Theme_Material3_Dark_Dialog = 2131952694;
    public static final int Theme_Material3_Dark_Dialog_Alert = 2131952695;
    public static final int Theme_Material3_Dark_Dialog_MinWidth = 2131952696;
    public static final int Theme_Material3_Dark_DialogWhenLarge = 2131952697;
    public static final int Theme_Material3_Dark_NoActionBar = 2131952698;
    public static final int Theme_Material3_Dark_SideSheetDialog = 2131952699;
    /**
     * These are static final ints set from literals, so they are constant expressions and can
     * serve as case labels in a switch over a theme id. Every value in the class is different, so
     * no two of them can collide as duplicate labels.
     */
    public static final int Theme_Material3_DayNight = 2131952700;
    public static final int Theme_Material3_DayNight_BottomSheetDialog = 2131952701;
    public static final int Theme_Material3_DayNight_Dialog = 2131952702;
    public static final int Theme_Material3_DayNight_Dialog_Alert = 2131952703;
    public static final int Theme_Material3_DayNight_Dialog_MinWidth = 2131952704;
    public static final int Theme_Material3_DayNight_DialogWhenLarge = 2131952705;
    public static final int Theme_Material3_DayNight_NoActionBar = 2131952706;
    public static final int Theme_Material3_DayNight_SideSheetDialog = 2131952707;
    public static final int Theme_Material3_DynamicColors_Dark = 2131952708;
    public static final int Theme_Material3_DynamicColors_Dark_NoActionBar = 2131952709;
    public static final int Theme_Material3_DynamicColors_DayNight = 2131952710;
    public static final int Theme_Material3_DynamicColors_DayNight_NoActionBar = 2131952711;
    public static final int Theme_Material3_DynamicColors_Light = 2131952712;
    public static final int Theme_Material3_DynamicColors_Light_NoActionBar = 2131952713;
    public static final int Theme_Material3_Light = 2131952714;
    public static final int Theme_Material3_Light_BottomSheetDialog = 2131952715;
    public static final int Theme_Material3_Light_Dialog = 2131952716;
    public static final int Theme_Material3_Light_Dialog_Alert = 2131952717;
    public static final int Theme_Material3_Light_Dialog_MinWidth = 2131952718;
    public static final int Theme_Material3_Light_DialogWhenLarge = 2131952719;
    public static final int Theme_Material3_Light_NoActionBar = 2131952720;
    public static final int Theme_Material3_Light_SideSheetDialog = 2131952721;
    /**
     * Java rejects two fields with the same name in one class, and no two values here are equal
     * either. Name and value therefore correspond one to one across all 265 fields.
     */
    public static final int Theme_MaterialComponents = 2131952722;
    public static final int Theme_MaterialComponents_BottomSheetDialog = 2131952723;
    /**
     * A value-to-name table built by reflecting over this class, for example with getFields and
     * getInt(null), ends up with one entry per field. No entry overwrites another, because
     * strictly increasing values leave no duplicates.
     */
    public static final int Theme_MaterialComponents_Bridge = 2131952724;
    public static final int Theme_MaterialComponents_CompactMenu = 2131952725;
    public static final int Theme_MaterialComponents_DayNight = 2131952726;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2131952727;
    public static final int Theme_MaterialComponents_DayNight_Bridge = 2131952728;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2131952729;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2131952730;
    public static final int Theme_MaterialComponents_DayNight_Dialog = 2131952731;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2131952732;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2131952733;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2131952734;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2131952735;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2131952736;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2131952737;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2131952738;
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2131952739;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2131952740;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2131952741;
    public static final int Theme_MaterialComponents_Dialog = 2131952742;
    public static final int Theme_MaterialComponents_Dialog_Alert = 2131952743;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2131952744;
    public static final int Theme_MaterialComponents_Dialog_Bridge = 2131952745;
    public static final int Theme_MaterialComponents_Dialog_FixedSize = 2131952746;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2131952747;
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 2131952748;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2131952749;
    public static final int Theme_MaterialComponents_DialogWhenLarge = 2131952750;
    public static final int Theme_MaterialComponents_Light = 2131952751;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2131952752;
    public static final int Theme_MaterialComponents_Light_Bridge = 2131952753;
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 2131952754;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131952755;
    public static final int Theme_MaterialComponents_Light_Dialog = 2131952756;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2131952757;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2131952758;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2131952759;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2131952760;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2131952761;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2131952762;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2131952763;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2131952764;
    public static final int Theme_MaterialComponents_Light_NoActionBar = 2131952765;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2131952766;
    public static final int Theme_MaterialComponents_NoActionBar = 2131952767;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2131952768;
    /**
     * Last field of the long run; the field below holds 2131952771, skipping 2131952770. That
     * field is itself followed by a skip of 93 integers, so it stands alone between two breaks.
     */
    public static final int Theme_PlayMusicDemo = 2131952769;
    /**
     * Isolated value: 2131952770 and 2131952772 through 2131952864 are held by no field here,
     * making 1 + 93 = 94 skipped integers around this one constant.
     */
    public static final int Theme_UnifiedDistributionFramework = 2131952771;
    /**
     * Starts a run of 27 consecutive values ending at 2131952891 (2131952891 − 2131952865 + 1 =
     * 27). The run mixes several name prefixes, which again shows that numbering and naming do not
     * line up.
     */
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131952865;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131952866;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2131952867;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2131952868;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2131952869;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2131952870;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2131952871;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2131952872;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2131952873;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2131952874;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131952875;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131952876;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952877;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131952878;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952879;
    public static final int ThemeOverlay_MaterialComponents_TimePicker = 2131952880;
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 2131952881;
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2131952882;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2131952883;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2131952884;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2131952885;
    /**
     * Sorting these constants by value keeps their listing order, because the values rise down the
     * file. The difference between any two is at most 2131952984 − 2131952620 = 364, so a
     * comparator written as a − b cannot overflow for ids drawn from this class.
     */
    public static final int ThemeOverrideBase = 2131952886;
    public static final int TimePickerStyle = 2131952887;
    public static final int UnifiedTheme_FixedPanel = 2131952888;
    public static final int UnifiedTransparentTheme = 2131952889;
    public static final int UnifiedWebInputDialogStyle = 2131952890;
    /**
     * End of the third run; the next field jumps to 2131952896, so the four integers 2131952892 to
     * 2131952895 are not held here.
     */
    public static final int VipAppBaseTheme = 2131952891;
    /**
     * Starts a run of 83 fields up to 2131952978 (2131952978 − 2131952896 + 1 = 83), the second
     * longest in the class.
     */
    public static final int Widget_AppCompat_ActionBar = 2131952896;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131952897;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131952898;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131952899;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131952900;
    public static final int Widget_AppCompat_ActionButton = 2131952901;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131952902;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131952903;
    public static final int Widget_AppCompat_ActionMode = 2131952904;
    public static final int Widget_AppCompat_ActivityChooserView = 2131952905;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131952906;
    public static final int Widget_AppCompat_Button = 2131952907;
    public static final int Widget_AppCompat_Button_Borderless = 2131952908;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131952909;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131952910;
    public static final int Widget_AppCompat_Button_Colored = 2131952911;
    public static final int Widget_AppCompat_Button_Small = 2131952912;
    public static final int Widget_AppCompat_ButtonBar = 2131952913;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131952914;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131952915;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131952916;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2131952917;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2131952918;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131952919;
    public static final int Widget_AppCompat_EditText = 2131952920;
    public static final int Widget_AppCompat_ImageButton = 2131952921;
    public static final int Widget_AppCompat_Light_ActionBar = 2131952922;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131952923;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131952924;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131952925;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131952926;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131952927;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131952928;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131952929;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131952930;
    public static final int Widget_AppCompat_Light_ActionButton = 2131952931;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131952932;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131952933;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131952934;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131952935;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131952936;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131952937;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131952938;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131952939;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131952940;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131952941;
    public static final int Widget_AppCompat_Light_SearchView = 2131952942;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131952943;
    public static final int Widget_AppCompat_ListMenuView = 2131952944;
    public static final int Widget_AppCompat_ListPopupWindow = 2131952945;
    public static final int Widget_AppCompat_ListView = 2131952946;
    public static final int Widget_AppCompat_ListView_DropDown = 2131952947;
    public static final int Widget_AppCompat_ListView_Menu = 2131952948;
    public static final int Widget_AppCompat_PopupMenu = 2131952949;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131952950;
    public static final int Widget_AppCompat_PopupWindow = 2131952951;
    public static final int Widget_AppCompat_ProgressBar = 2131952952;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131952953;
    public static final int Widget_AppCompat_RatingBar = 2131952954;
    public static final int Widget_AppCompat_RatingBar_Indicator = 2131952955;
    public static final int Widget_AppCompat_RatingBar_Small = 2131952956;
    public static final int Widget_AppCompat_SearchView = 2131952957;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2131952958;
    public static final int Widget_AppCompat_SeekBar = 2131952959;
    public static final int Widget_AppCompat_SeekBar_Discrete = 2131952960;
    public static final int Widget_AppCompat_Spinner = 2131952961;
    public static final int Widget_AppCompat_Spinner_DropDown = 2131952962;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131952963;
    public static final int Widget_AppCompat_Spinner_Underlined = 2131952964;
    public static final int Widget_AppCompat_TextView = 2131952965;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2131952966;
    public static final int Widget_AppCompat_Toolbar = 2131952967;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131952968;
    public static final int Widget_AppCompatSupport_ListPopupWindow = 2131952969;
    public static final int Widget_AppCompatSupport_SearchView = 2131952970;
    public static final int Widget_AppCompatSupport_Toolbar_Button_Navigation = 2131952971;
    /**
     * Values strictly increase in file order, so an int array filled with these constants in the
     * order listed is already sorted. It can be searched with Arrays.binarySearch without a sort
     * step, and a field added with an out-of-order value would break that.
     */
    public static final int Widget_COUI_AppCompatSupport_SearchView = 2131952972;
    public static final int Widget_COUI_AutoCompleteTextView = 2131952973;
    public static final int Widget_COUI_Button = 2131952974;
    public static final int Widget_COUI_Button_Dark = 2131952975;
    public static final int Widget_COUI_Button_Large = 2131952976;
    public static final int Widget_COUI_Button_Large_Borderless = 2131952977;
    /**
     * Last value of the fourth run; 2131952979 is skipped, so the field below holds 2131952980
     * rather than one more than this one.
     */
    public static final int Widget_COUI_Button_Large_ButtonNew = 2131952978;
    /**
     * Final run of five consecutive values, 2131952980 to 2131952984.
     */
    public static final int Widget_COUI_Button_Large_ButtonNew_HalfColor = 2131952980;
    public static final int Widget_COUI_Button_Large_ButtonNew_Secondary = 2131952981;
    public static final int Widget_COUI_Button_Large_ButtonNew_Translate = 2131952982;
    public static final int Widget_COUI_Button_Large_Half = 2131952983;
    /**
     * Largest value in the class. The span 2131952620 to 2131952984 holds 365 integers, of which
     * 265 are used by fields. The other 100 are the skips at 2131952684, 2131952770, 2131952772 to
     * 2131952864, 2131952892 to 2131952895 and 2131952979 (1 + 1 + 93 + 4 + 1 = 100). The value
     * stays 15,530,663 below Integer.MAX_VALUE, so every value here is positive as an int.
     */
    public static final int Widget_COUI_Button_Large_Light = 2131952984;
}
