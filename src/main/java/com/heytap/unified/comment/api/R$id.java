/*
 * Holds named int view-id constants for this package, one public static final field per name, each
 * set to a literal hex value. Every value starts with the same upper bits 0x7f0a, and the values
 * rise strictly from the top of the list to the bottom, following the order of the names with
 * upper-case names first. The numbering skips values in many places, so the ids are not one
 * unbroken range. Nothing is computed at run time, and the class holds no state beyond these
 * constants.
 */
package com.heytap.unified.comment.api;

/**
 * Final, and its only constructor is private, so it can be neither subclassed nor instantiated;
 * callers read the fields statically, for example R$id.title. Each field is a constant variable
 * with a literal initializer, so the Java compiler copies its value into every class that reads it
 * and it can serve as a switch case label. Changing a value here therefore reaches a caller only
 * when that caller is compiled again.
 */
public final class R$id {
  /**
   * The upper-case names sort before all lower-case ones, which is why this group comes first and
   * holds the smallest values (0x7f0a0001 up to 0x7f0a001e).
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  /**
   * BOTTOM_END sorts before BOTTOM_START, so the end id is one less than the start id; code must
   * not assume start comes first numerically.
   */
  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * The numbering jumps from 0x0002 to 0x000b here, one of many gaps in the list, so an id cannot
   * be reached by adding an offset to a neighbouring one.
   */
  public static final int NO_DEBUG = 0x7f0a000b;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS happen to sit on the consecutive values 0x0017, 0x0018
   * and 0x0019.
   */
  public static final int SHOW_ALL = 0x7f0a0017;

  public static final int SHOW_PATH = 0x7f0a0018;

  public static final int SHOW_PROGRESS = 0x7f0a0019;

  /**
   * As with the bottom pair, TOP_END (0x001d) is one below TOP_START (0x001e).
   */
  public static final int TOP_END = 0x7f0a001d;

  public static final int TOP_START = 0x7f0a001e;

  public static final int abl = 0x7f0a0021;

  public static final int accelerate = 0x7f0a0022;

  /**
   * The 32 accessibility_custom_action ids, suffixes 0 to 31, fill the unbroken range 0x0024 to
   * 0x0043, but they are ordered by the suffix as text rather than as a number.
   */
  public static final int accessibility_action_clickable_span = 0x7f0a0023;

  /**
   * The suffix order is text order: _1 is 0x0025 and the next value, 0x0026, is _10, not _2.
   * Adding n to the value of _0 therefore does not give the constant with suffix n; look each one
   * up by name.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0024;

  public static final int accessibility_custom_action_1 = 0x7f0a0025;

  /**
   * Worked example of the text ordering: _0 + 2 = 0x0024 + 2 = 0x0026, which is this constant,
   * _10, and not _2.
   */
  public static final int accessibility_custom_action_10 = 0x7f0a0026;

  public static final int accessibility_custom_action_11 = 0x7f0a0027;

  public static final int accessibility_custom_action_12 = 0x7f0a0028;

  public static final int accessibility_custom_action_13 = 0x7f0a0029;

  public static final int accessibility_custom_action_14 = 0x7f0a002a;

  public static final int accessibility_custom_action_15 = 0x7f0a002b;

  public static final int accessibility_custom_action_16 = 0x7f0a002c;

  public static final int accessibility_custom_action_17 = 0x7f0a002d;

  public static final int accessibility_custom_action_18 = 0x7f0a002e;

  public static final int accessibility_custom_action_19 = 0x7f0a002f;

  /**
   * _2 comes only after _19 (0x002f), so its value 0x0030 is higher than that of every suffix from
   * 10 to 19.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0030;

  public static final int accessibility_custom_action_20 = 0x7f0a0031;

  public static final int accessibility_custom_action_21 = 0x7f0a0032;

  public static final int accessibility_custom_action_22 = 0x7f0a0033;

  public static final int accessibility_custom_action_23 = 0x7f0a0034;

  public static final int accessibility_custom_action_24 = 0x7f0a0035;

  public static final int accessibility_custom_action_25 = 0x7f0a0036;

  public static final int accessibility_custom_action_26 = 0x7f0a0037;

  public static final int accessibility_custom_action_27 = 0x7f0a0038;

  public static final int accessibility_custom_action_28 = 0x7f0a0039;

  public static final int accessibility_custom_action_29 = 0x7f0a003a;

  /**
   * _3 (0x003b) follows _29 (0x003a) and precedes _30 (0x003c), again because the suffixes sort as
   * text.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a003b;

  public static final int accessibility_custom_action_30 = 0x7f0a003c;

  public static final int accessibility_custom_action_31 = 0x7f0a003d;

  public static final int accessibility_custom_action_4 = 0x7f0a003e;

  public static final int accessibility_custom_action_5 = 0x7f0a003f;

  public static final int accessibility_custom_action_6 = 0x7f0a0040;

  public static final int accessibility_custom_action_7 = 0x7f0a0041;

  public static final int accessibility_custom_action_8 = 0x7f0a0042;

  public static final int accessibility_custom_action_9 = 0x7f0a0043;

  /**
   * action is 0x0044 and action0 is 0x0045, but action_bar jumps to 0x0049, so the values in
   * between belong to no constant in this class.
   */
  public static final int action = 0x7f0a0044;

  public static final int action0 = 0x7f0a0045;

  public static final int action_bar = 0x7f0a0049;

  public static final int action_bar_activity_content = 0x7f0a004a;

  public static final int action_bar_container = 0x7f0a004b;

  public static final int action_bar_root = 0x7f0a004c;

  public static final int action_bar_spinner = 0x7f0a004d;

  public static final int action_bar_subtitle = 0x7f0a004e;

  public static final int action_bar_title = 0x7f0a004f;

  public static final int action_container = 0x7f0a0053;

  public static final int action_context_bar = 0x7f0a0055;

  public static final int action_divider = 0x7f0a0056;

  public static final int action_image = 0x7f0a0057;

  public static final int action_menu_divider = 0x7f0a0058;

  public static final int action_menu_presenter = 0x7f0a0059;

  public static final int action_mode_bar = 0x7f0a005a;

  public static final int action_mode_bar_stub = 0x7f0a005b;

  public static final int action_mode_close_button = 0x7f0a005c;

  public static final int action_text = 0x7f0a005e;

  public static final int actions = 0x7f0a005f;

  public static final int activity_bottomBar_root_layout = 0x7f0a0061;

  public static final int activity_chooser_view_content = 0x7f0a0062;

  public static final int add = 0x7f0a006f;

  public static final int adjacent = 0x7f0a0073;

  public static final int alertTitle = 0x7f0a0079;

  public static final int alert_title_scroll_view = 0x7f0a007a;

  public static final int alertdialog_choice_icon = 0x7f0a007b;

  public static final int aligned = 0x7f0a007c;

  /**
   * allSelected is a separate id from partSelected and selected below; each has its own value.
   */
  public static final int allSelected = 0x7f0a007e;

  public static final int always = 0x7f0a0080;

  public static final int amPm = 0x7f0a0081;

  public static final int androidx_window_activity_scope = 0x7f0a0083;

  public static final int animateToEnd = 0x7f0a008b;

  public static final int animateToStart = 0x7f0a008c;

  public static final int animate_off = 0x7f0a008d;

  public static final int animate_on = 0x7f0a008e;

  public static final int animated_cancel_button = 0x7f0a008f;

  public static final int animated_search_icon = 0x7f0a0090;

  public static final int animated_search_view = 0x7f0a0091;

  public static final int appbar_layout = 0x7f0a00a1;

  public static final int arc = 0x7f0a00a6;

  public static final int arrow = 0x7f0a00a7;

  public static final int asConfigured = 0x7f0a00a8;

  public static final int assignment = 0x7f0a00aa;

  public static final int assignment_icon = 0x7f0a00ab;

  public static final int assignment_red_dot = 0x7f0a00ac;

  public static final int async = 0x7f0a00ae;

  public static final int auto = 0x7f0a00d5;

  public static final int autoComplete = 0x7f0a00d6;

  public static final int autoCompleteToEnd = 0x7f0a00d7;

  public static final int autoCompleteToStart = 0x7f0a00d8;

  public static final int automatic = 0x7f0a00d9;

  public static final int barrier = 0x7f0a00e9;

  public static final int baseline = 0x7f0a00eb;

  public static final int bigRoundButton = 0x7f0a00f8;

  public static final int blocking = 0x7f0a0102;

  public static final int body = 0x7f0a0107;

  public static final int bottom = 0x7f0a0109;

  public static final int bottom_banner_container = 0x7f0a010c;

  public static final int bottom_bar = 0x7f0a010d;

  public static final int bottom_container_layout = 0x7f0a0110;

  public static final int bottom_padding = 0x7f0a0119;

  public static final int bottom_sheet_dialog = 0x7f0a011e;

  public static final int bottom_sheet_toolbar = 0x7f0a011f;

  public static final int bounce = 0x7f0a0124;

  public static final int brightness = 0x7f0a0128;

  public static final int bt_notification_snack_bar = 0x7f0a0135;

  public static final int btn_confirm = 0x7f0a014a;

  public static final int btn_confirm_land = 0x7f0a014b;

  public static final int btn_exit_land = 0x7f0a0157;

  public static final int buttonPanel = 0x7f0a0185;

  public static final int button_divider = 0x7f0a0188;

  public static final int button_layout = 0x7f0a0189;

  public static final int button_layout_land = 0x7f0a018a;

  public static final int button_layout_normal = 0x7f0a018b;

  public static final int calendar = 0x7f0a01be;

  public static final int cancel_action = 0x7f0a01c1;

  public static final int cancel_button = 0x7f0a01c2;

  public static final int canvasClip = 0x7f0a01c4;

  public static final int cardListType = 0x7f0a01c5;

  public static final int catagory_loading = 0x7f0a01d4;

  public static final int center = 0x7f0a01dc;

  public static final int centerCrop = 0x7f0a01dd;

  public static final int centerInside = 0x7f0a01de;

  public static final int center_vertical = 0x7f0a01e1;

  public static final int chain = 0x7f0a01e2;

  /**
   * check_box (0x01ea) and checkbox (0x01ef) differ only by the underscore but are separate ids,
   * so a lookup with one will not find a view tagged with the other.
   */
  public static final int check_box = 0x7f0a01ea;

  public static final int check_box_layout = 0x7f0a01eb;

  /**
   * checkbox is a separate constant from check_box above, with a different value.
   */
  public static final int checkbox = 0x7f0a01ef;

  public static final int checkbox_password = 0x7f0a01f2;

  public static final int checked = 0x7f0a01f5;

  public static final int checkedtextview = 0x7f0a01f6;

  public static final int chronometer = 0x7f0a01fb;

  public static final int circle = 0x7f0a01fc;

  public static final int circle_center = 0x7f0a01fd;

  public static final int clear_text = 0x7f0a0232;

  public static final int click = 0x7f0a0233;

  public static final int clockwise = 0x7f0a0239;

  public static final int close = 0x7f0a023a;

  public static final int code_container_edittext = 0x7f0a0243;

  public static final int code_container_layout = 0x7f0a0244;

  public static final int collapsable = 0x7f0a0245;

  public static final int color_snack_bar = 0x7f0a024c;

  public static final int comment_container = 0x7f0a0255;

  public static final int comment_list_container = 0x7f0a0257;

  public static final int common = 0x7f0a025b;

  public static final int compress = 0x7f0a025d;

  public static final int confirm_button = 0x7f0a025f;

  public static final int container = 0x7f0a0268;

  public static final int content = 0x7f0a026e;

  public static final int contentPanel = 0x7f0a0270;

  public static final int contentSv = 0x7f0a0272;

  public static final int contentTv = 0x7f0a0273;

  public static final int contiguous = 0x7f0a028c;

  public static final int coordinator = 0x7f0a0290;

  public static final int cos = 0x7f0a0293;

  public static final int couiRotateAloneX = 0x7f0a0296;

  public static final int couiRotateAloneZ = 0x7f0a0297;

  public static final int couiViewPager2 = 0x7f0a0298;

  public static final int coui_anim = 0x7f0a0299;

  public static final int coui_appbar_subtitle_content = 0x7f0a029a;

  public static final int coui_btn = 0x7f0a029b;

  public static final int coui_dialog_button_divider_1 = 0x7f0a029e;

  public static final int coui_dialog_button_divider_2 = 0x7f0a029f;

  public static final int coui_draggable_vertical_linear_layout = 0x7f0a02a0;

  public static final int coui_floating_button_child_fab = 0x7f0a02a2;

  public static final int coui_floating_button_label = 0x7f0a02a3;

  public static final int coui_floating_button_label_container = 0x7f0a02a4;

  public static final int coui_floating_button_main_fab = 0x7f0a02a5;

  public static final int coui_global_theme = 0x7f0a02a6;

  public static final int coui_head_mark = 0x7f0a02a7;

  public static final int coui_image = 0x7f0a02aa;

  public static final int coui_load_progress = 0x7f0a02ab;

  public static final int coui_panel_content_layout = 0x7f0a02ad;

  public static final int coui_popup_list_view = 0x7f0a02ae;

  public static final int coui_popup_wrapper = 0x7f0a02af;

  public static final int coui_preference = 0x7f0a02b0;

  public static final int coui_preference_listview = 0x7f0a02b1;

  public static final int coui_preference_widget_jump = 0x7f0a02b2;

  public static final int coui_search_view_wrapper = 0x7f0a02b3;

  public static final int coui_security_alert_dialog_checkbox = 0x7f0a02b4;

  public static final int coui_security_alertdialog_statement = 0x7f0a02b5;

  public static final int coui_statusText1 = 0x7f0a02b6;

  public static final int coui_statusText_select = 0x7f0a02b7;

  public static final int coui_tail_mark = 0x7f0a02b8;

  public static final int coui_text = 0x7f0a02b9;

  public static final int coui_time_picker_ampm = 0x7f0a02ba;

  public static final int coui_time_picker_date = 0x7f0a02bb;

  public static final int coui_time_picker_hour = 0x7f0a02bc;

  public static final int coui_time_picker_minute = 0x7f0a02bd;

  public static final int coui_timepicker_hour_text = 0x7f0a02be;

  public static final int coui_timepicker_minute_text = 0x7f0a02bf;

  public static final int coui_toolbar_back_view = 0x7f0a02c1;

  public static final int coui_toolbar_more_view = 0x7f0a02c2;

  public static final int counterclockwise = 0x7f0a02c7;

  public static final int crisp = 0x7f0a02cd;

  public static final int custom = 0x7f0a02d7;

  public static final int customImageview = 0x7f0a02d8;

  public static final int customLinearLayoutForList = 0x7f0a02d9;

  public static final int customMessage = 0x7f0a02da;

  public static final int customPanel = 0x7f0a02db;

  public static final int customTitle = 0x7f0a02dc;

  public static final int custom_functional_area = 0x7f0a02de;

  public static final int custom_functional_area_wrapper = 0x7f0a02df;

  public static final int cut = 0x7f0a02e0;

  public static final int date_picker_actions = 0x7f0a02e9;

  public static final int day = 0x7f0a02ea;

  public static final int decelerate = 0x7f0a02f1;

  public static final int decelerateAndComplete = 0x7f0a02f2;

  public static final int decor_content_parent = 0x7f0a02f3;

  public static final int defaultSmallRoundButton = 0x7f0a02f4;

  /**
   * defaultType (0x02f5) and default_type (0x02fd) are two separate ids with different values.
   */
  public static final int defaultType = 0x7f0a02f5;

  public static final int default_activity_button = 0x7f0a02f6;

  /**
   * default_type is distinct from defaultType above; pick the one whose name matches the layout
   * being searched.
   */
  public static final int default_type = 0x7f0a02fd;

  public static final int defaults_off = 0x7f0a02fe;

  public static final int defualtUpOrDown = 0x7f0a02ff;

  public static final int delete_button = 0x7f0a0303;

  public static final int delete_grid_item = 0x7f0a0304;

  public static final int deltaRelative = 0x7f0a0305;

  public static final int describe = 0x7f0a0309;

  public static final int description = 0x7f0a030a;

  public static final int design_bottom_sheet = 0x7f0a030b;

  public static final int design_menu_item_action_area = 0x7f0a030c;

  public static final int design_menu_item_action_area_stub = 0x7f0a030d;

  public static final int design_menu_item_text = 0x7f0a030e;

  public static final int design_navigation_view = 0x7f0a030f;

  public static final int dialog_button = 0x7f0a0331;

  public static final int disjoint = 0x7f0a033b;

  public static final int dismissIv = 0x7f0a033e;

  public static final int divide_line = 0x7f0a0346;

  public static final int divider_line = 0x7f0a0348;

  public static final int down = 0x7f0a0357;

  public static final int down_image = 0x7f0a0358;

  public static final int dragDown = 0x7f0a0360;

  public static final int dragEnd = 0x7f0a0361;

  public static final int dragLeft = 0x7f0a0362;

  public static final int dragRight = 0x7f0a0363;

  public static final int dragStart = 0x7f0a0364;

  public static final int dragUp = 0x7f0a0365;

  public static final int drag_bar = 0x7f0a0366;

  public static final int drag_img = 0x7f0a0368;

  public static final int drag_layout = 0x7f0a0369;

  public static final int dropdown_menu = 0x7f0a038b;

  public static final int easeIn = 0x7f0a038e;

  public static final int easeInOut = 0x7f0a038f;

  public static final int easeOut = 0x7f0a0390;

  public static final int edit_query = 0x7f0a0399;

  public static final int edittext_container = 0x7f0a039b;

  public static final int elastic = 0x7f0a039d;

  public static final int emoji_btn = 0x7f0a03a0;

  public static final int emoji_display_area = 0x7f0a03a1;

  public static final int emoji_grid_item = 0x7f0a03a2;

  public static final int emoji_grid_item_layout = 0x7f0a03a3;

  public static final int emoji_grid_view = 0x7f0a03a4;

  public static final int end = 0x7f0a03ba;

  public static final int endToStart = 0x7f0a03bc;

  public static final int end_padder = 0x7f0a03bd;

  public static final int enlarge = 0x7f0a03be;

  public static final int expand = 0x7f0a03e5;

  public static final int expand_activities_button = 0x7f0a03e6;

  public static final int expanded_menu = 0x7f0a03e8;

  public static final int fade = 0x7f0a03fa;

  public static final int failUpOrDown = 0x7f0a03fb;

  public static final int fake_edit_text = 0x7f0a03fc;

  public static final int fill = 0x7f0a0486;

  public static final int filled = 0x7f0a048a;

  public static final int first_panel_container = 0x7f0a0499;

  public static final int fitCenter = 0x7f0a04a1;

  public static final int fitEnd = 0x7f0a04a2;

  public static final int fitStart = 0x7f0a04a3;

  public static final int fitXY = 0x7f0a04a5;

  public static final int fixed = 0x7f0a04a6;

  public static final int fixedCollapsed = 0x7f0a04a7;

  public static final int fixedExpanded = 0x7f0a04a8;

  public static final int fl_folder = 0x7f0a04b5;

  public static final int fl_root = 0x7f0a04bf;

  public static final int flip = 0x7f0a04d2;

  public static final int floating = 0x7f0a04d3;

  public static final int follow_theme = 0x7f0a04e3;

  public static final int forever = 0x7f0a04e6;

  public static final int fragment_container_view_tag = 0x7f0a04ea;

  public static final int fullscreen_header = 0x7f0a04fb;

  public static final int ghost_view = 0x7f0a050f;

  public static final int ghost_view_holder = 0x7f0a0510;

  public static final int gif_btn = 0x7f0a0511;

  public static final int gif_display_area = 0x7f0a0512;

  public static final int gif_grid_item = 0x7f0a0513;

  public static final int gif_grid_item_layout = 0x7f0a0514;

  public static final int gif_grid_view = 0x7f0a0515;

  public static final int gif_points = 0x7f0a0516;

  public static final int gif_viewpager = 0x7f0a0517;

  public static final int gone = 0x7f0a051c;

  public static final int grid = 0x7f0a0524;

  public static final int group_divider = 0x7f0a0529;

  public static final int guideline = 0x7f0a0530;

  public static final int hardware = 0x7f0a0531;

  public static final int head = 0x7f0a0532;

  public static final int header_container = 0x7f0a0537;

  public static final int header_title = 0x7f0a053b;

  public static final int home = 0x7f0a0545;

  public static final int honorRequest = 0x7f0a0547;

  public static final int hour = 0x7f0a0551;

  public static final int icon = 0x7f0a0559;

  public static final int icon_frame = 0x7f0a055c;

  public static final int icon_group = 0x7f0a055d;

  public static final int icon_in_composition = 0x7f0a055f;

  public static final int icon_with_title = 0x7f0a0561;

  public static final int ignore = 0x7f0a0565;

  public static final int ignoreRequest = 0x7f0a0566;

  public static final int image = 0x7f0a0568;

  public static final int img_back = 0x7f0a058f;

  public static final int img_layout = 0x7f0a0597;

  public static final int img_net_error = 0x7f0a0599;

  public static final int img_red_dot = 0x7f0a059a;

  public static final int indeterminate = 0x7f0a05a5;

  public static final int indicator = 0x7f0a05a6;

  public static final int info = 0x7f0a05a9;

  public static final int input_area = 0x7f0a05b3;

  public static final int input_count = 0x7f0a05b4;

  public static final int input_first = 0x7f0a05b5;

  public static final int input_layout = 0x7f0a05b6;

  public static final int installGift = 0x7f0a05ba;

  public static final int invisible = 0x7f0a05e0;

  public static final int inward = 0x7f0a05e1;

  public static final int italic = 0x7f0a05e4;

  public static final int item_divider = 0x7f0a05ea;

  public static final int item_touch_helper_previous_elevation = 0x7f0a05fb;

  public static final int iv_close = 0x7f0a0639;

  public static final int iv_float_close = 0x7f0a0673;

  public static final int iv_float_icon = 0x7f0a0674;

  public static final int iv_gif = 0x7f0a0684;

  public static final int iv_icon = 0x7f0a068e;

  public static final int iv_image = 0x7f0a068f;

  public static final int iv_notice_content = 0x7f0a06c5;

  public static final int iv_notice_title = 0x7f0a06c6;

  public static final int iv_notice_title_close = 0x7f0a06c7;

  public static final int iv_notification_snack_bar_close = 0x7f0a06c8;

  public static final int iv_notification_snack_bar_icon = 0x7f0a06c9;

  public static final int iv_pic_detail = 0x7f0a06ce;

  public static final int iv_picture_pre_show = 0x7f0a06d0;

  public static final int iv_picture_pre_show_close = 0x7f0a06d1;

  /**
   * iv_quick_emoji1 to iv_quick_emoji7 sit on the consecutive values 0x06e0 to 0x06e6 in numeric
   * order, because single-digit suffixes sort the same as text and as numbers. For example, emoji1
   * + 3 = 0x06e3 = iv_quick_emoji4.
   */
  public static final int iv_quick_emoji1 = 0x7f0a06e0;

  public static final int iv_quick_emoji2 = 0x7f0a06e1;

  public static final int iv_quick_emoji3 = 0x7f0a06e2;

  public static final int iv_quick_emoji4 = 0x7f0a06e3;

  public static final int iv_quick_emoji5 = 0x7f0a06e4;

  public static final int iv_quick_emoji6 = 0x7f0a06e5;

  public static final int iv_quick_emoji7 = 0x7f0a06e6;

  public static final int iv_select = 0x7f0a06f9;

  public static final int iv_snack_bar_icon = 0x7f0a0708;

  public static final int iv_title = 0x7f0a0720;

  public static final int jumpToEnd = 0x7f0a074a;

  public static final int jumpToStart = 0x7f0a074b;

  public static final int jump_icon_red_dot = 0x7f0a074e;

  public static final int keyboard_area = 0x7f0a0750;

  public static final int labeled = 0x7f0a0752;

  public static final int large = 0x7f0a0753;

  public static final int largeCircle = 0x7f0a0754;

  public static final int largeOval = 0x7f0a0755;

  public static final int large_animation = 0x7f0a0756;

  public static final int large_animation_with_text_vertical = 0x7f0a0757;

  public static final int large_size = 0x7f0a075d;

  public static final int largerCircle = 0x7f0a075e;

  public static final int layout = 0x7f0a0765;

  public static final int left = 0x7f0a0772;

  public static final int leftToRight = 0x7f0a0773;

  public static final int line = 0x7f0a078c;

  /**
   * There is no line2 constant; line1 is 0x078d and line3 is the very next value, 0x078e, so the
   * suffix digits do not give offsets.
   */
  public static final int line1 = 0x7f0a078d;

  public static final int line3 = 0x7f0a078e;

  public static final int linear = 0x7f0a0792;

  public static final int listMode = 0x7f0a0795;

  public static final int listPanel = 0x7f0a0796;

  public static final int listType = 0x7f0a0797;

  public static final int list_item = 0x7f0a0798;

  public static final int list_view = 0x7f0a0799;

  public static final int ll_float_content = 0x7f0a07cc;

  public static final int ll_notice_title = 0x7f0a07e5;

  public static final int loadingView = 0x7f0a0812;

  public static final int loading_container = 0x7f0a0813;

  public static final int locale = 0x7f0a081a;

  public static final int ltr = 0x7f0a0828;

  public static final int main_layout = 0x7f0a0840;

  public static final int marquee = 0x7f0a0846;

  public static final int masked = 0x7f0a0850;

  public static final int material_clock_display = 0x7f0a0853;

  public static final int material_clock_face = 0x7f0a0855;

  public static final int material_clock_hand = 0x7f0a0856;

  /**
   * The am and pm button ids are consecutive (0x0858 and 0x0859), with the toggle at 0x085a.
   */
  public static final int material_clock_period_am_button = 0x7f0a0858;

  public static final int material_clock_period_pm_button = 0x7f0a0859;

  public static final int material_clock_period_toggle = 0x7f0a085a;

  public static final int material_hour_text_input = 0x7f0a085b;

  public static final int material_hour_tv = 0x7f0a085c;

  public static final int material_label = 0x7f0a085e;

  public static final int material_minute_text_input = 0x7f0a085f;

  public static final int material_minute_tv = 0x7f0a0860;

  public static final int material_textinput_timepicker = 0x7f0a0861;

  public static final int material_timepicker_cancel_button = 0x7f0a0862;

  public static final int material_timepicker_container = 0x7f0a0863;

  public static final int material_timepicker_mode_button = 0x7f0a0864;

  public static final int material_timepicker_ok_button = 0x7f0a0865;

  public static final int material_timepicker_view = 0x7f0a0866;

  public static final int material_value_index = 0x7f0a0867;

  public static final int matrix = 0x7f0a0868;

  public static final int media_actions = 0x7f0a086c;

  public static final int medium = 0x7f0a0880;

  public static final int medium_size = 0x7f0a0881;

  public static final int menu_cancel = 0x7f0a0883;

  public static final int menu_loading_end = 0x7f0a0884;

  public static final int menu_loading_start = 0x7f0a0885;

  public static final int message = 0x7f0a0887;

  public static final int messageLayout = 0x7f0a0888;

  public static final int middle = 0x7f0a088b;

  public static final int middleCircle = 0x7f0a088c;

  public static final int mini = 0x7f0a088e;

  public static final int minus = 0x7f0a0890;

  public static final int minute = 0x7f0a0891;

  public static final int month = 0x7f0a089a;

  public static final int month_grid = 0x7f0a089c;

  public static final int month_navigation_bar = 0x7f0a089d;

  public static final int month_navigation_fragment_toggle = 0x7f0a089e;

  public static final int month_navigation_next = 0x7f0a089f;

  public static final int month_navigation_previous = 0x7f0a08a0;

  public static final int month_title = 0x7f0a08a1;

  public static final int motion_base = 0x7f0a08aa;

  public static final int mtrl_anchor_parent = 0x7f0a08ac;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a08ad;

  public static final int mtrl_calendar_days_of_week = 0x7f0a08ae;

  public static final int mtrl_calendar_frame = 0x7f0a08af;

  public static final int mtrl_calendar_main_pane = 0x7f0a08b0;

  public static final int mtrl_calendar_months = 0x7f0a08b1;

  public static final int mtrl_calendar_selection_frame = 0x7f0a08b2;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a08b3;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a08b4;

  public static final int mtrl_card_checked_layer_id = 0x7f0a08b5;

  public static final int mtrl_child_content_container = 0x7f0a08b6;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a08b7;

  public static final int mtrl_motion_snapshot_view = 0x7f0a08b8;

  public static final int mtrl_picker_fullscreen = 0x7f0a08b9;

  public static final int mtrl_picker_header = 0x7f0a08ba;

  public static final int mtrl_picker_header_selection_text = 0x7f0a08bb;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a08bc;

  public static final int mtrl_picker_header_toggle = 0x7f0a08bd;

  public static final int mtrl_picker_text_input_date = 0x7f0a08be;

  /**
   * range_end (0x08bf) is one below range_start (0x08c0) because "end" sorts before "start" as
   * text.
   */
  public static final int mtrl_picker_text_input_range_end = 0x7f0a08bf;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a08c0;

  public static final int mtrl_picker_title_text = 0x7f0a08c1;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a08c2;

  public static final int multiply = 0x7f0a08c4;

  public static final int navigation_bar_item_active_indicator_view = 0x7f0a08cf;

  public static final int navigation_bar_item_icon_container = 0x7f0a08d0;

  public static final int navigation_bar_item_icon_view = 0x7f0a08d1;

  public static final int navigation_bar_item_labels_group = 0x7f0a08d2;

  public static final int navigation_bar_item_large_label_view = 0x7f0a08d3;

  public static final int navigation_bar_item_small_label_view = 0x7f0a08d4;

  public static final int navigation_header_container = 0x7f0a08d5;

  public static final int nb_float_action = 0x7f0a08dc;

  public static final int nestedScrollView = 0x7f0a08e7;

  public static final int never = 0x7f0a08e9;

  public static final int noLine = 0x7f0a08f1;

  public static final int noPoint = 0x7f0a08f4;

  public static final int no_network_container = 0x7f0a08ff;

  /**
   * nomal (0x0906) and normal (0x0909) are separate constants with different values; neither can
   * stand in for the other.
   */
  public static final int nomal = 0x7f0a0906;

  public static final int none = 0x7f0a0908;

  public static final int normal = 0x7f0a0909;

  public static final int normalLable = 0x7f0a090a;

  public static final int normal_bottom_sheet_toolbar = 0x7f0a090b;

  public static final int notification_background = 0x7f0a0914;

  public static final int notification_main_column = 0x7f0a0915;

  public static final int notification_main_column_container = 0x7f0a0916;

  public static final int notification_snack_bar_text_layout = 0x7f0a0917;

  public static final int number = 0x7f0a091d;

  public static final int numberPassword = 0x7f0a091e;

  public static final int nx_panel_content_layout = 0x7f0a0922;

  public static final int off = 0x7f0a0925;

  public static final int on = 0x7f0a0928;

  public static final int on_image = 0x7f0a092c;

  public static final int open = 0x7f0a0933;

  public static final int outline = 0x7f0a0944;

  public static final int outlineClip = 0x7f0a0945;

  public static final int outside_area = 0x7f0a0946;

  public static final int outward = 0x7f0a0947;

  public static final int oval = 0x7f0a0948;

  public static final int packed = 0x7f0a094b;

  public static final int paddingMode = 0x7f0a094c;

  public static final int page_indicator_dot = 0x7f0a094f;

  public static final int panel_container = 0x7f0a0953;

  public static final int panel_content = 0x7f0a0954;

  public static final int panel_content_wrapper = 0x7f0a0955;

  public static final int panel_drag_bar = 0x7f0a0956;

  public static final int panel_outside = 0x7f0a0957;

  public static final int parallax = 0x7f0a095c;

  public static final int parent = 0x7f0a095d;

  public static final int parentPanel = 0x7f0a095e;

  public static final int parentRelative = 0x7f0a095f;

  public static final int parent_matrix = 0x7f0a0961;

  public static final int partSelected = 0x7f0a0964;

  public static final int part_normal = 0x7f0a0965;

  public static final int part_normal_disabled = 0x7f0a0966;

  public static final int password_toggle = 0x7f0a0967;

  public static final int path = 0x7f0a0968;

  public static final int pathRelative = 0x7f0a0969;

  public static final int percent = 0x7f0a096f;

  public static final int photo = 0x7f0a0971;

  public static final int pic_recycler = 0x7f0a0978;

  public static final int pic_select_btn = 0x7f0a0979;

  public static final int pic_viewpager = 0x7f0a097a;

  public static final int pickers = 0x7f0a097b;

  public static final int pin = 0x7f0a0980;

  public static final int plus = 0x7f0a098e;

  public static final int pointNumStroke = 0x7f0a098f;

  public static final int pointOnlyStroke = 0x7f0a0990;

  public static final int pointWithNum = 0x7f0a0991;

  public static final int points = 0x7f0a0993;

  public static final int ponitOnly = 0x7f0a0996;

  public static final int popup_item_imageView = 0x7f0a0999;

  public static final int popup_item_textView = 0x7f0a099a;

  public static final int popup_list_window_item_description = 0x7f0a099c;

  public static final int popup_list_window_item_hint_end_gap = 0x7f0a099d;

  public static final int popup_list_window_item_hint_layout = 0x7f0a099e;

  public static final int popup_list_window_item_icon = 0x7f0a099f;

  public static final int popup_list_window_item_state_icon = 0x7f0a09a0;

  public static final int popup_list_window_item_title = 0x7f0a09a1;

  public static final int popup_list_window_item_title_end_gap = 0x7f0a09a2;

  public static final int position = 0x7f0a09a3;

  public static final int postLayout = 0x7f0a09a5;

  public static final int post_view_drag_bar_container = 0x7f0a09a6;

  public static final int pre_view = 0x7f0a09aa;

  public static final int preference_bottom = 0x7f0a09ab;

  public static final int pressed = 0x7f0a09ad;

  public static final int progress = 0x7f0a09b7;

  public static final int progress_circular = 0x7f0a09bc;

  public static final int progress_horizontal = 0x7f0a09be;

  public static final int progress_tips = 0x7f0a09c4;

  public static final int quick_emoji_area = 0x7f0a09d7;

  public static final int quick_talk = 0x7f0a09d8;

  public static final int quick_talk_area = 0x7f0a09d9;

  public static final int quick_talk_icon = 0x7f0a09da;

  public static final int quick_talk_text = 0x7f0a09db;

  public static final int radio = 0x7f0a09dd;

  public static final int radio_button = 0x7f0a09de;

  public static final int radio_layout = 0x7f0a09df;

  public static final int radio_off = 0x7f0a09e0;

  public static final int radio_on = 0x7f0a09e1;

  public static final int reMeasureMode = 0x7f0a09ee;

  public static final int recommended_recycler_view = 0x7f0a09f9;

  public static final int rectangle = 0x7f0a09fa;

  public static final int rectangles = 0x7f0a09fb;

  /**
   * recycler, recyclerView and recycler_view are three separate ids (0x09fe, 0x09ff and 0x0a01); a
   * lookup must use exactly the one the layout assigned.
   */
  public static final int recycler = 0x7f0a09fe;

  /**
   * recyclerView is distinct from both recycler and recycler_view.
   */
  public static final int recyclerView = 0x7f0a09ff;

  /**
   * recycler_view comes after red-free gap value 0x0a00 is skipped, and it is distinct from
   * recyclerView.
   */
  public static final int recycler_view = 0x7f0a0a01;

  public static final int red_dot = 0x7f0a0a09;

  public static final int reddot_with_title = 0x7f0a0a0b;

  public static final int restart = 0x7f0a0a16;

  public static final int reverse = 0x7f0a0a17;

  public static final int reverseSawtooth = 0x7f0a0a18;

  public static final int right = 0x7f0a0a1d;

  public static final int rightToLeft = 0x7f0a0a1e;

  public static final int right_icon = 0x7f0a0a20;

  public static final int right_side = 0x7f0a0a22;

  public static final int rl_content = 0x7f0a0a32;

  public static final int rl_float_display = 0x7f0a0a42;

  public static final int rl_notice = 0x7f0a0a56;

  public static final int rl_picture_pre_show = 0x7f0a0a5a;

  public static final int rl_top_bar = 0x7f0a0a67;

  public static final int root = 0x7f0a0a6f;

  public static final int rootView = 0x7f0a0a70;

  public static final int root_layout = 0x7f0a0a73;

  public static final int root_net_error = 0x7f0a0a74;

  public static final int round = 0x7f0a0a78;

  public static final int roundRect = 0x7f0a0a79;

  public static final int rounded = 0x7f0a0a7a;

  public static final int row_index_key = 0x7f0a0a7c;

  public static final int rtl = 0x7f0a0a7f;

  public static final int rv_main_imageFolders = 0x7f0a0a88;

  public static final int save_non_transition_alpha = 0x7f0a0a90;

  public static final int save_overlay_view = 0x7f0a0a91;

  public static final int sawtooth = 0x7f0a0a92;

  public static final int scale = 0x7f0a0a95;

  public static final int screen = 0x7f0a0aa3;

  public static final int scrollIndicatorDown = 0x7f0a0aa5;

  public static final int scrollIndicatorUp = 0x7f0a0aa6;

  public static final int scrollView = 0x7f0a0aa7;

  public static final int scroll_button = 0x7f0a0aa8;

  public static final int scroll_text = 0x7f0a0aac;

  public static final int scrollable = 0x7f0a0aaf;

  public static final int search_animation_layout = 0x7f0a0ab3;

  public static final int search_badge = 0x7f0a0ab8;

  public static final int search_bar = 0x7f0a0ab9;

  public static final int search_button = 0x7f0a0aba;

  public static final int search_close_btn = 0x7f0a0abb;

  public static final int search_edit_frame = 0x7f0a0abd;

  public static final int search_go_btn = 0x7f0a0abf;

  public static final int search_mag_icon = 0x7f0a0ac7;

  public static final int search_main_icon_btn = 0x7f0a0ac8;

  public static final int search_plate = 0x7f0a0aca;

  public static final int search_src_text = 0x7f0a0acd;

  public static final int search_sub_icon_btn = 0x7f0a0ace;

  public static final int search_voice_btn = 0x7f0a0ad3;

  public static final int secondary = 0x7f0a0ade;

  public static final int seekbar = 0x7f0a0ae0;

  public static final int seekbar_value = 0x7f0a0ae1;

  public static final int selectText = 0x7f0a0ae2;

  public static final int select_dialog_listview = 0x7f0a0ae3;

  public static final int selected = 0x7f0a0ae6;

  public static final int selected_normal = 0x7f0a0ae8;

  public static final int selected_normal_disabled = 0x7f0a0ae9;

  public static final int selection_type = 0x7f0a0aed;

  public static final int send_bt = 0x7f0a0af2;

  public static final int shadow = 0x7f0a0b12;

  public static final int shortcut = 0x7f0a0b2e;

  public static final int sin = 0x7f0a0b3b;

  public static final int singleIcon = 0x7f0a0b3d;

  public static final int single_card = 0x7f0a0b3e;

  public static final int sleeve_folder = 0x7f0a0b47;

  public static final int slide = 0x7f0a0b48;

  public static final int small = 0x7f0a0b74;

  public static final int smallCircle = 0x7f0a0b75;

  public static final int smallCircleButton = 0x7f0a0b76;

  public static final int smallOval = 0x7f0a0b77;

  public static final int small_animation = 0x7f0a0b78;

  public static final int small_animation_with_text_horizontal = 0x7f0a0b79;

  public static final int small_animation_with_text_vertical = 0x7f0a0b7a;

  public static final int smooth = 0x7f0a0b81;

  public static final int snack_bar = 0x7f0a0b82;

  public static final int snackbar_action = 0x7f0a0b84;

  public static final int snackbar_text = 0x7f0a0b85;

  public static final int soft = 0x7f0a0b88;

  public static final int software = 0x7f0a0b89;

  public static final int spacer = 0x7f0a0b93;

  public static final int special_effects_controller_view_tag = 0x7f0a0b94;

  public static final int specificGapMode = 0x7f0a0b95;

  public static final int specificSizeMode = 0x7f0a0b96;

  public static final int spinner = 0x7f0a0b97;

  public static final int spline = 0x7f0a0b98;

  public static final int split_action_bar = 0x7f0a0b99;

  public static final int spread = 0x7f0a0b9a;

  public static final int spread_inside = 0x7f0a0b9b;

  public static final int square = 0x7f0a0b9d;

  public static final int src_atop = 0x7f0a0b9e;

  public static final int src_in = 0x7f0a0b9f;

  public static final int src_over = 0x7f0a0ba0;

  public static final int standard = 0x7f0a0ba6;

  public static final int start = 0x7f0a0ba7;

  public static final int startHorizontal = 0x7f0a0ba9;

  public static final int startToEnd = 0x7f0a0baa;

  public static final int startVertical = 0x7f0a0bab;

  public static final int statement_content_wrapper = 0x7f0a0bb1;

  public static final int staticLayout = 0x7f0a0bb5;

  public static final int staticPostLayout = 0x7f0a0bb6;

  public static final int status_bar_latest_event_content = 0x7f0a0bb9;

  public static final int stepper = 0x7f0a0bbd;

  public static final int stop = 0x7f0a0bbf;

  public static final int stretch = 0x7f0a0bc9;

  public static final int submenuarrow = 0x7f0a0bd4;

  public static final int submit_area = 0x7f0a0bd6;

  public static final int summary = 0x7f0a0c04;

  public static final int summary_text2 = 0x7f0a0c06;

  public static final int switchWidget = 0x7f0a0c10;

  public static final int switch_layout = 0x7f0a0c17;

  public static final int switcher = 0x7f0a0c20;

  public static final int tab = 0x7f0a0c24;

  public static final int tabMode = 0x7f0a0c27;

  public static final int tab_layout = 0x7f0a0c2e;

  public static final int tagBackground = 0x7f0a0c31;

  public static final int tagImageView = 0x7f0a0c32;

  public static final int tagLeftImageView = 0x7f0a0c33;

  public static final int tagTextView = 0x7f0a0c34;

  public static final int tag_accessibility_actions = 0x7f0a0c35;

  public static final int tag_accessibility_clickable_spans = 0x7f0a0c36;

  public static final int tag_accessibility_heading = 0x7f0a0c37;

  public static final int tag_accessibility_pane_title = 0x7f0a0c38;

  public static final int tag_on_apply_window_listener = 0x7f0a0c3e;

  public static final int tag_on_receive_content_listener = 0x7f0a0c3f;

  public static final int tag_on_receive_content_mime_types = 0x7f0a0c40;

  public static final int tag_screen_reader_focusable = 0x7f0a0c41;

  public static final int tag_state_description = 0x7f0a0c45;

  public static final int tag_transition_group = 0x7f0a0c47;

  public static final int tag_unhandled_key_event_manager = 0x7f0a0c48;

  public static final int tag_unhandled_key_listeners = 0x7f0a0c49;

  public static final int tag_window_insets_animation_callback = 0x7f0a0c4a;

  public static final int tail = 0x7f0a0c4b;

  public static final int text = 0x7f0a0c50;

  public static final int text2 = 0x7f0a0c52;

  public static final int textSpacerNoButtons = 0x7f0a0c54;

  public static final int textSpacerNoTitle = 0x7f0a0c55;

  public static final int text_button = 0x7f0a0c5d;

  public static final int text_in_composition = 0x7f0a0c63;

  public static final int text_in_loading = 0x7f0a0c64;

  public static final int text_input_container = 0x7f0a0c65;

  public static final int text_input_end_icon = 0x7f0a0c66;

  public static final int text_input_error = 0x7f0a0c67;

  public static final int text_input_error_icon = 0x7f0a0c68;

  public static final int text_input_et = 0x7f0a0c69;

  public static final int text_input_start_icon = 0x7f0a0c6a;

  public static final int text_layout = 0x7f0a0c6b;

  public static final int textinput_counter = 0x7f0a0c72;

  public static final int textinput_error = 0x7f0a0c73;

  public static final int textinput_helper_text = 0x7f0a0c74;

  public static final int textinput_placeholder = 0x7f0a0c75;

  public static final int textinput_prefix_text = 0x7f0a0c76;

  public static final int textinput_suffix_text = 0x7f0a0c77;

  public static final int time = 0x7f0a0c96;

  public static final int time_pickers = 0x7f0a0c98;

  public static final int tips = 0x7f0a0ca1;

  public static final int title = 0x7f0a0ca3;

  public static final int titleBar_container = 0x7f0a0ca5;

  public static final int titleBar_divider = 0x7f0a0ca6;

  public static final int titleDividerNoCustom = 0x7f0a0ca7;

  public static final int title_scroll_view = 0x7f0a0cca;

  public static final int title_template = 0x7f0a0ccb;

  public static final int title_view_container = 0x7f0a0cce;

  public static final int tool = 0x7f0a0cd6;

  public static final int toolbar = 0x7f0a0cd9;

  public static final int top = 0x7f0a0cde;

  public static final int topPanel = 0x7f0a0cdf;

  public static final int top_banner_container = 0x7f0a0ce2;

  public static final int top_bar = 0x7f0a0ce3;

  public static final int top_container = 0x7f0a0ce4;

  public static final int topic_btn_red_dot = 0x7f0a0cf5;

  public static final int topic_select_btn = 0x7f0a0cfe;

  public static final int topic_select_btn_container = 0x7f0a0cff;

  public static final int touch_outside = 0x7f0a0d02;

  public static final int transition_current_scene = 0x7f0a0d06;

  public static final int transition_layout_save = 0x7f0a0d08;

  public static final int transition_position = 0x7f0a0d0a;

  public static final int transition_scene_layoutid_cache = 0x7f0a0d0b;

  public static final int transition_transform = 0x7f0a0d0c;

  public static final int triangle = 0x7f0a0d0d;

  public static final int tv_action = 0x7f0a0d37;

  public static final int tv_cancel = 0x7f0a0d63;

  public static final int tv_confirm = 0x7f0a0d7d;

  public static final int tv_content = 0x7f0a0d7e;

  public static final int tv_desc = 0x7f0a0d8f;

  public static final int tv_drag_press_bg = 0x7f0a0dba;

  public static final int tv_float_sub_title = 0x7f0a0dcb;

  public static final int tv_float_title = 0x7f0a0dcc;

  public static final int tv_folder_name = 0x7f0a0dce;

  public static final int tv_folder_size = 0x7f0a0dcf;

  public static final int tv_net_error = 0x7f0a0e3b;

  public static final int tv_notice_content = 0x7f0a0e4c;

  public static final int tv_notice_operate = 0x7f0a0e4d;

  public static final int tv_notice_title = 0x7f0a0e4e;

  public static final int tv_snack_bar_action = 0x7f0a0e84;

  public static final int tv_snack_bar_content = 0x7f0a0e86;

  public static final int tv_snack_bar_sub_content = 0x7f0a0e87;

  public static final int tv_sub_title = 0x7f0a0e93;

  public static final int tv_title = 0x7f0a0eb9;

  public static final int txt_content = 0x7f0a0ef4;

  public static final int txt_exit = 0x7f0a0ef5;

  public static final int txt_statement = 0x7f0a0ef8;

  public static final int txt_title = 0x7f0a0efa;

  public static final int typeInstantSearch = 0x7f0a0efc;

  public static final int typeNonInstantSearch = 0x7f0a0efd;

  public static final int unSelectText = 0x7f0a0f01;

  /**
   * unSelected (0x0f02) and unselected (0x0f14) differ only in case but are different ids, since
   * Java names are case-sensitive.
   */
  public static final int unSelected = 0x7f0a0f02;

  public static final int unchecked = 0x7f0a0f03;

  public static final int unclick = 0x7f0a0f04;

  public static final int unified_list_item_holder_image_view_key = 0x7f0a0f0c;

  public static final int unified_private_bus_tag_key = 0x7f0a0f0d;

  public static final int uniform = 0x7f0a0f0e;

  public static final int unlabeled = 0x7f0a0f0f;

  /**
   * unselected is a separate constant from unSelected above, and also from unselected_normal that
   * follows.
   */
  public static final int unselected = 0x7f0a0f14;

  public static final int unselected_normal = 0x7f0a0f15;

  public static final int up = 0x7f0a0f17;

  public static final int upingOrDowning = 0x7f0a0f1c;

  public static final int user_name = 0x7f0a0f33;

  public static final int verticalType = 0x7f0a0f41;

  /**
   * viewPager (0x0f5d), viewPager2 (0x0f5e) and viewpager (0x0f79) are three different ids; the
   * lower-case form sorts far later and so has a much higher value.
   */
  public static final int viewPager = 0x7f0a0f5d;

  public static final int viewPager2 = 0x7f0a0f5e;

  public static final int view_offset_helper = 0x7f0a0f67;

  public static final int view_tree_lifecycle_owner = 0x7f0a0f75;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a0f77;

  public static final int view_tree_view_model_store_owner = 0x7f0a0f78;

  /**
   * viewpager differs from viewPager only in case, yet its value is 0x0f79, not 0x0f5d.
   */
  public static final int viewpager = 0x7f0a0f79;

  public static final int visible = 0x7f0a0f7e;

  public static final int visible_removing_fragment_view_tag = 0x7f0a0f7f;

  public static final int volume = 0x7f0a0f80;

  public static final int waitUpOrDown = 0x7f0a0f8b;

  public static final int withinBounds = 0x7f0a0fe3;

  public static final int wrap = 0x7f0a0fe4;

  public static final int wrap_content = 0x7f0a0fe5;

  /**
   * year carries the largest value in the class, 0x7f0a0fee, as the last name in the sort order.
   */
  public static final int year = 0x7f0a0fee;

  /**
   * Private and empty, so no instance of this class can be created from outside; all access goes
   * through the static fields.
   */
  private R$id() {
  }
}
