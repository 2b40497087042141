/*
 * Maps several hundred names to int identifiers through public static final fields of one final
 * class, with no methods and no mutable state, so callers only ever read a field by name. The
 * literal values share the upper sixteen bits 0x7f0a and differ in the low sixteen bits. Those low
 * bits rise strictly in declaration order. Declaration order follows character-by-character name
 * order, with uppercase letters before the underscore and the underscore before lowercase letters.
 * Fields with literal initializers are compile-time constants, so Java copies their values into
 * each class that uses them when that class is compiled, and a changed value reaches callers only
 * after they are rebuilt.
 */
package com.heytap.pictorial.user;

/**
 * Fields are read statically, for example R$id.content, and no instance state is involved. Each
 * field with a literal initializer is a constant variable, so it can serve as a case label in a
 * switch. The literal values here are pairwise distinct, so any set of them can share one switch
 * without a duplicate-label compile error.
 */
public final class R$id {
  /**
   * The smallest value in the table, 0x7f0a0001, is 2131361793 in decimal (0x7f0a times 65536 is
   * 2131361792, plus 1). The top byte 0x7f is below 0x80, so the sign bit is clear: each literal
   * value here is a positive int, and plain less-than comparisons order them the same way as their
   * hex text.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * Low halves are not contiguous: BOTTOM_START ends at 0x0002 and FixedBehind starts at 0x0005,
   * so 0x7f0a0003 and 0x7f0a0004 belong to no field in this class. Code has to name the field it
   * wants rather than derive a neighbour by adding or subtracting one.
   */
  public static final int FixedBehind = 0x7f0a0005;

  public static final int FixedFront = 0x7f0a0006;

  public static final int Indicator_StubBottomView = 0x7f0a0007;

  public static final int MatchLayout = 0x7f0a0009;

  public static final int Media_Num_StubBottomView = 0x7f0a000a;

  public static final int NO_DEBUG = 0x7f0a000b;

  /**
   * NO_DEBUG is 0x000b and SHOW_ALL is 0x0017, a difference of 12, so the eleven values 0x000c to
   * 0x0016 have no field. SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are consecutive, matching their
   * names: "SHOW_A" is below "SHOW_P", and "SHOW_PA" is below "SHOW_PR".
   */
  public static final int SHOW_ALL = 0x7f0a0017;

  public static final int SHOW_PATH = 0x7f0a0018;

  public static final int SHOW_PROGRESS = 0x7f0a0019;

  public static final int Scale = 0x7f0a001b;

  public static final int StubTopView = 0x7f0a001c;

  /**
   * TOP_START, Translate and abl have the values 0x001e, 0x001f and 0x0021, in the same order as
   * their character codes. 'O' (0x4f) is below 'r' (0x72), and 'T' (0x54) is below 'a' (0x61). As
   * a result the whole uppercase group precedes the lowercase names.
   */
  public static final int TOP_END = 0x7f0a001d;

  public static final int TOP_START = 0x7f0a001e;

  public static final int Translate = 0x7f0a001f;

  public static final int abl = 0x7f0a0021;

  public static final int accelerate = 0x7f0a0022;

  public static final int accessibility_action_clickable_span = 0x7f0a0023;

  /**
   * The numbered accessibility_custom_action fields follow string order, not numeric order. _0 is
   * 0x0024 and _1 is 0x0025, but _10 comes next at 0x0026 and _2 only at 0x0030. So the id for
   * action n cannot be computed as 0x7f0a0024 + n: for n = 2 that gives 0x0026, which is the value
   * of _10.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0024;

  public static final int accessibility_custom_action_1 = 0x7f0a0025;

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
   * After _19 (0x002f) the run moves to _2 (0x0030) and then _20 (0x0031), since "2" is a prefix
   * of "20" and a prefix sorts first.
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

  public static final int accessibility_custom_action_3 = 0x7f0a003b;

  public static final int accessibility_custom_action_30 = 0x7f0a003c;

  public static final int accessibility_custom_action_31 = 0x7f0a003d;

  /**
   * _4 through _9 run contiguously from 0x003e to 0x0043. No two-digit suffix in this group starts
   * with 4 or higher, so nothing sorts between them. _3 at 0x003b, by contrast, sits between _29
   * and _30.
   */
  public static final int accessibility_custom_action_4 = 0x7f0a003e;

  public static final int accessibility_custom_action_5 = 0x7f0a003f;

  public static final int accessibility_custom_action_6 = 0x7f0a0040;

  public static final int accessibility_custom_action_7 = 0x7f0a0041;

  public static final int accessibility_custom_action_8 = 0x7f0a0042;

  public static final int accessibility_custom_action_9 = 0x7f0a0043;

  /**
   * action, action0 and actionDown hold 0x0044, 0x0045 and 0x0046. The bare prefix comes first,
   * then '0' (0x30), then 'D' (0x44).
   */
  public static final int action = 0x7f0a0044;

  public static final int action0 = 0x7f0a0045;

  public static final int actionDown = 0x7f0a0046;

  public static final int actionDownUp = 0x7f0a0047;

  public static final int actionUp = 0x7f0a0048;

  /**
   * action_bar (0x0049) follows actionUp (0x0048) because the underscore (0x5f) sorts after every
   * uppercase letter. The same rule places checkBox before check_bar further down.
   */
  public static final int action_bar = 0x7f0a0049;

  public static final int action_bar_activity_content = 0x7f0a004a;

  public static final int action_bar_container = 0x7f0a004b;

  public static final int action_bar_root = 0x7f0a004c;

  public static final int action_bar_spinner = 0x7f0a004d;

  public static final int action_bar_subtitle = 0x7f0a004e;

  public static final int action_bar_title = 0x7f0a004f;

  public static final int action_button = 0x7f0a0050;

  public static final int action_button_container = 0x7f0a0051;

  public static final int action_button_layout = 0x7f0a0052;

  public static final int action_container = 0x7f0a0053;

  /**
   * action_container is 0x0053 and action_context_bar is 0x0055, leaving 0x0054 without a field. A
   * range check over a block of names would therefore also take in values that name nothing here.
   */
  public static final int action_context_bar = 0x7f0a0055;

  public static final int action_divider = 0x7f0a0056;

  public static final int action_image = 0x7f0a0057;

  public static final int action_menu_divider = 0x7f0a0058;

  public static final int action_menu_presenter = 0x7f0a0059;

  public static final int action_mode_bar = 0x7f0a005a;

  public static final int action_mode_bar_stub = 0x7f0a005b;

  public static final int action_mode_close_button = 0x7f0a005c;

  public static final int action_text = 0x7f0a005e;

  /**
   * action_text (0x005e) precedes actions (0x005f) because '_' (0x5f) is lower than 's' (0x73).
   * Names that continue a prefix with an underscore come before names that continue it with a
   * lowercase letter.
   */
  public static final int actions = 0x7f0a005f;

  public static final int actionsheet_listview = 0x7f0a0060;

  public static final int activity_bottomBar_root_layout = 0x7f0a0061;

  public static final int activity_chooser_view_content = 0x7f0a0062;

  public static final int activity_container = 0x7f0a0063;

  /**
   * activity_container is 0x0063 and ad_close_icon is 0x0067, so the three values 0x0064 to 0x0066
   * have no field.
   */
  public static final int ad_close_icon = 0x7f0a0067;

  public static final int ad_close_text = 0x7f0a0068;

  public static final int ad_close_zone = 0x7f0a0069;

  public static final int ad_full_id = 0x7f0a006a;

  public static final int ad_jump_panel = 0x7f0a006c;

  public static final int ad_small_id = 0x7f0a006d;

  public static final int ad_swipe_up_guidance_animation = 0x7f0a006e;

  /**
   * ad_swipe_up_guidance_animation (0x006e) precedes add (0x006f). Comparing "ad_" with "add", '_'
   * (0x5f) is below 'd' (0x64), so the whole ad_ group sorts ahead of add and its longer forms.
   */
  public static final int add = 0x7f0a006f;

  public static final int addButton = 0x7f0a0070;

  public static final int add_desc = 0x7f0a0071;

  public static final int add_wallpaper_photo = 0x7f0a0072;

  public static final int adjacent = 0x7f0a0073;

  public static final int album_icon = 0x7f0a0074;

  public static final int album_item_checked_cover = 0x7f0a0075;

  public static final int album_item_cover = 0x7f0a0076;

  public static final int album_name = 0x7f0a0077;

  public static final int album_view = 0x7f0a0078;

  public static final int alertTitle = 0x7f0a0079;

  public static final int alert_title_scroll_view = 0x7f0a007a;

  public static final int alertdialog_choice_icon = 0x7f0a007b;

  public static final int aligned = 0x7f0a007c;

  public static final int all = 0x7f0a007d;

  public static final int allSelected = 0x7f0a007e;

  public static final int allStates = 0x7f0a007f;

  public static final int always = 0x7f0a0080;

  public static final int amPm = 0x7f0a0081;

  public static final int androidx_compose_ui_view_composition_context = 0x7f0a0082;

  public static final int androidx_window_activity_scope = 0x7f0a0083;

  public static final int ani_image = 0x7f0a0084;

  public static final int ani_image_copy = 0x7f0a0085;

  public static final int anim_container = 0x7f0a0087;

  public static final int anim_title = 0x7f0a0089;

  public static final int anim_view = 0x7f0a008a;

  /**
   * animateToEnd, animateToStart, animate_off, animate_on and animated_cancel_button run from
   * 0x008b to 0x008f. After the shared prefix "animate", the order is decided by 'T' < '_' < 'd'.
   */
  public static final int animateToEnd = 0x7f0a008b;

  public static final int animateToStart = 0x7f0a008c;

  public static final int animate_off = 0x7f0a008d;

  public static final int animate_on = 0x7f0a008e;

  public static final int animated_cancel_button = 0x7f0a008f;

  public static final int animated_search_icon = 0x7f0a0090;

  public static final int animated_search_view = 0x7f0a0091;

  public static final int animation_view = 0x7f0a0092;

  /**
   * antiClockwise (0x0093) and anticipate (0x0094) differ only in the case of one letter. 'C'
   * (0x43) sorts before 'c' (0x63), and the two are separate fields with different values.
   */
  public static final int antiClockwise = 0x7f0a0093;

  public static final int anticipate = 0x7f0a0094;

  /**
   * appBarLayout, app_bar, appbar, appbarLayout and appbar_layout are five separate constants:
   * 0x0095, 0x0096, 0x009f, 0x00a0 and 0x00a1. A caller that picks a near-identical spelling gets
   * a different number.
   */
  public static final int appBarLayout = 0x7f0a0095;

  public static final int app_bar = 0x7f0a0096;

  public static final int app_cardview = 0x7f0a0099;

  public static final int app_close = 0x7f0a009a;

  public static final int app_desc = 0x7f0a009c;

  public static final int app_icon = 0x7f0a009d;

  public static final int app_name = 0x7f0a009e;

  public static final int appbar = 0x7f0a009f;

  public static final int appbarLayout = 0x7f0a00a0;

  public static final int appbar_layout = 0x7f0a00a1;

  public static final int appcard_preload_group = 0x7f0a00a2;

  public static final int appcard_top_search_btn = 0x7f0a00a3;

  public static final int appcard_top_search_title = 0x7f0a00a4;

  public static final int appcard_view_group = 0x7f0a00a5;

  public static final int arc = 0x7f0a00a6;

  public static final int arrow = 0x7f0a00a7;

  public static final int asConfigured = 0x7f0a00a8;

  public static final int aspect_ratio_layout = 0x7f0a00a9;

  public static final int assignment = 0x7f0a00aa;

  public static final int assignment_icon = 0x7f0a00ab;

  public static final int assignment_red_dot = 0x7f0a00ac;

  public static final int assistant_screen_other_recommend_title = 0x7f0a00ad;

  public static final int async = 0x7f0a00ae;

  public static final int atlasEntryStub = 0x7f0a00b9;

  public static final int atlasShowView = 0x7f0a00ba;

  public static final int atlas_card_bg = 0x7f0a00bb;

  public static final int atlas_card_container = 0x7f0a00bc;

  public static final int atlas_card_recyclerview = 0x7f0a00bd;

  public static final int atlas_container = 0x7f0a00be;

  public static final int atlas_content = 0x7f0a00bf;

  public static final int atlas_fragment_container = 0x7f0a00c0;

  public static final int atlas_info_container = 0x7f0a00c2;

  public static final int atlas_iv_subscribed = 0x7f0a00c3;

  public static final int atlas_iv_unsubscribe = 0x7f0a00c4;

  public static final int atlas_name = 0x7f0a00c5;

  public static final int atlas_post_info = 0x7f0a00c6;

  /**
   * atlas_recyclerView, atlas_recycler_view and atlas_recyclerview hold 0x00c7, 0x00c8 and 0x00c9.
   * At the first differing position they sort by 'V' (0x56) < '_' (0x5f) < 'v' (0x76).
   */
  public static final int atlas_recyclerView = 0x7f0a00c7;

  public static final int atlas_recycler_view = 0x7f0a00c8;

  public static final int atlas_recyclerview = 0x7f0a00c9;

  public static final int atlas_recyclerview_container = 0x7f0a00ca;

  public static final int atlas_root_view = 0x7f0a00cc;

  public static final int atlas_searchButton = 0x7f0a00cd;

  public static final int atlas_swipe_refresh = 0x7f0a00ce;

  public static final int atlas_tab_layout = 0x7f0a00cf;

  public static final int atlas_wallpaper_list = 0x7f0a00d1;

  public static final int attiAnim = 0x7f0a00d2;

  public static final int attiIcon = 0x7f0a00d3;

  public static final int attiName = 0x7f0a00d4;

  public static final int auto = 0x7f0a00d5;

  public static final int autoComplete = 0x7f0a00d6;

  public static final int autoCompleteToEnd = 0x7f0a00d7;

  public static final int autoCompleteToStart = 0x7f0a00d8;

  public static final int automatic = 0x7f0a00d9;

  public static final int back = 0x7f0a00da;

  public static final int backImg;

  public static final int back_image = 0x7f0a00dd;

  public static final int back_to_normal = 0x7f0a00de;

  public static final int background = 0x7f0a00df;

  public static final int banner_mask;

  public static final int banner_picture = 0x7f0a00e5;

  public static final int banner_picture_holder = 0x7f0a00e6;

  public static final int barrage_item_enter_stub = 0x7f0a00e7;

  public static final int barrage_item_view_stub = 0x7f0a00e8;

  public static final int barrier = 0x7f0a00e9;

  public static final int barrier_tip_bottom = 0x7f0a00ea;

  public static final int baseline = 0x7f0a00eb;

  public static final int beginning = 0x7f0a00ed;

  public static final int bestChoice = 0x7f0a00ee;

  public static final int bg_linear_gradient = 0x7f0a00f2;

  /**
   * bg_linear_gradient_1 through _3 are contiguous (0x00f3 to 0x00f5) and directly follow
   * bg_linear_gradient at 0x00f2. With only single digits, string order matches numeric order
   * here, unlike the accessibility_custom_action run.
   */
  public static final int bg_linear_gradient_1 = 0x7f0a00f3;

  public static final int bg_linear_gradient_2 = 0x7f0a00f4;

  public static final int bg_linear_gradient_3 = 0x7f0a00f5;

  public static final int bg_red_book_operation = 0x7f0a00f6;

  /**
   * bigRoundButton (0x00f8), big_advertisement_linearlayout (0x00f9) and bigvideoview (0x0100)
   * sort by 'R' < '_' < 'v'. The step from 0x00f9 to 0x0100 is seven, leaving 0x00fa through
   * 0x00ff without a field.
   */
  public static final int bigRoundButton = 0x7f0a00f8;

  public static final int big_advertisement_linearlayout = 0x7f0a00f9;

  public static final int bigvideoview = 0x7f0a0100;

  public static final int blank_area = 0x7f0a0101;

  public static final int blocking = 0x7f0a0102;

  public static final int blue_bg = 0x7f0a0103;

  public static final int blur_bg = 0x7f0a0104;

  public static final int blur_mask = 0x7f0a0106;

  public static final int body = 0x7f0a0107;

  public static final int bottom = 0x7f0a0109;

  public static final int bottom_activity_animation = 0x7f0a010a;

  public static final int bottom_banner_container = 0x7f0a010c;

  public static final int bottom_bar = 0x7f0a010d;

  public static final int bottom_comment_btn = 0x7f0a010e;

  public static final int bottom_container = 0x7f0a010f;

  public static final int bottom_container_layout = 0x7f0a0110;

  public static final int bottom_control_rl = 0x7f0a0111;

  public static final int bottom_layout = 0x7f0a0113;

  public static final int bottom_mask = 0x7f0a0115;

  public static final int bottom_mask_image = 0x7f0a0116;

  public static final int bottom_mask_parent = 0x7f0a0117;

  public static final int bottom_nav = 0x7f0a0118;

  public static final int bottom_padding = 0x7f0a0119;

  public static final int bottom_panel_container = 0x7f0a011a;

  public static final int bottom_placeholder = 0x7f0a011b;

  public static final int bottom_share_btn = 0x7f0a011d;

  public static final int bottom_sheet_dialog = 0x7f0a011e;

  public static final int bottom_sheet_toolbar = 0x7f0a011f;

  public static final int bottom_to_top = 0x7f0a0120;

  public static final int bottom_view = 0x7f0a0122;

  public static final int bounce = 0x7f0a0124;

  public static final int brightness = 0x7f0a0128;

  public static final int browse_bottom_bg = 0x7f0a0129;

  public static final int browse_btn_add = 0x7f0a012a;

  public static final int browse_btn_delete = 0x7f0a012b;

  public static final int browser_container = 0x7f0a012c;

  public static final int browser_game_cl = 0x7f0a012d;

  /**
   * bt_notification_snack_bar (0x0135) comes before every btn_ field. "bt_" and "btn" differ at
   * the third character, where '_' (0x5f) is below 'n' (0x6e). The next value, btn_add at 0x013e,
   * is nine higher.
   */
  public static final int bt_notification_snack_bar = 0x7f0a0135;

  public static final int btn_add = 0x7f0a013e;

  public static final int btn_agree = 0x7f0a013f;

  public static final int btn_app_check = 0x7f0a0140;

  public static final int btn_apply = 0x7f0a0141;

  public static final int btn_cancel = 0x7f0a0144;

  public static final int btn_collect_check = 0x7f0a0149;

  public static final int btn_confirm = 0x7f0a014a;

  public static final int btn_confirm_land = 0x7f0a014b;

  public static final int btn_confirm_tiny = 0x7f0a014c;

  public static final int btn_delay_open = 0x7f0a014e;

  public static final int btn_dialog_one = 0x7f0a014f;

  public static final int btn_disagree = 0x7f0a0150;

  /**
   * btn_download, btn_download_loading and btn_download_v10 are 0x0152, 0x0153 and 0x0155. A name
   * that is a prefix of another sorts first, and 0x0154 between them has no field.
   */
  public static final int btn_download = 0x7f0a0152;

  public static final int btn_download_loading = 0x7f0a0153;

  public static final int btn_download_v10 = 0x7f0a0155;

  public static final int btn_exit_land = 0x7f0a0157;

  public static final int btn_game_title_box_down = 0x7f0a015a;

  public static final int btn_game_title_box_down_loading = 0x7f0a015b;

  public static final int btn_ignore = 0x7f0a015d;

  public static final int btn_insert_wallpaper = 0x7f0a015f;

  public static final int btn_jump = 0x7f0a0161;

  public static final int btn_left = 0x7f0a0163;

  public static final int btn_life_cycle_jump_wallpaper = 0x7f0a0164;

  public static final int btn_life_cycle_not_like = 0x7f0a0165;

  public static final int btn_life_cycle_see_see = 0x7f0a0166;

  public static final int btn_lottery_check = 0x7f0a0167;

  public static final int btn_more = 0x7f0a0168;

  public static final int btn_no_delay_open = 0x7f0a0169;

  public static final int btn_open = 0x7f0a016d;

  public static final int btn_preview = 0x7f0a016e;

  public static final int btn_recovery = 0x7f0a016f;

  public static final int btn_retry = 0x7f0a0171;

  public static final int btn_right = 0x7f0a0172;

  public static final int btn_save = 0x7f0a0173;

  public static final int btn_set_star = 0x7f0a0174;

  public static final int btn_single = 0x7f0a0175;

  public static final int btn_state;

  public static final int btn_sub = 0x7f0a0179;

  public static final int btn_subscription = 0x7f0a017a;

  public static final int btn_unlock_open = 0x7f0a017c;

  public static final int btn_wallpaper_apply = 0x7f0a017f;

  public static final int bug_desc = 0x7f0a0181;

  public static final int built_in_wallpaper_list = 0x7f0a0182;

  public static final int but_wallpaper = 0x7f0a0183;

  /**
   * button (0x0184) and buttonPanel (0x0185) come before button_container (0x0187). buttonignore
   * (0x018e) comes after all button_ names, since 'P' < '_' < 'i'.
   */
  public static final int button = 0x7f0a0184;

  public static final int buttonPanel = 0x7f0a0185;

  public static final int button_container = 0x7f0a0187;

  public static final int button_divider = 0x7f0a0188;

  public static final int button_layout = 0x7f0a0189;

  public static final int button_layout_land = 0x7f0a018a;

  public static final int button_layout_normal = 0x7f0a018b;

  public static final int button_login_sign = 0x7f0a018c;

  public static final int button_root = 0x7f0a018d;

  public static final int buttonignore = 0x7f0a018e;

  public static final int buy_protocol = 0x7f0a018f;

  /**
   * The ca_ names take one unbroken run of values, from ca_advertorial_arrow at 0x0190 to
   * ca_wipe_title at 0x01bc. That is 0x01bc minus 0x0190 plus one, 45 values, for 45 fields with
   * no gap.
   */
  public static final int ca_advertorial_arrow = 0x7f0a0190;

  public static final int ca_advertorial_brand_logo = 0x7f0a0191;

  public static final int ca_advertorial_sub_title = 0x7f0a0192;

  public static final int ca_advertorial_view = 0x7f0a0193;

  public static final int ca_bottom_sheet_background = 0x7f0a0194;

  public static final int ca_bottom_sheet_layout = 0x7f0a0195;

  public static final int ca_coordinator = 0x7f0a0196;

  /**
   * ca_float_view (0x0197) precedes ca_float_window_bottom_scroll_tips (0x0198), matching 'v'
   * before 'w'. The ca_float_window_ fields then run up to ca_float_window_title at 0x01a0.
   */
  public static final int ca_float_view = 0x7f0a0197;

  public static final int ca_float_window_bottom_scroll_tips = 0x7f0a0198;

  public static final int ca_float_window_brand_logo = 0x7f0a0199;

  public static final int ca_float_window_close = 0x7f0a019a;

  public static final int ca_float_window_info = 0x7f0a019b;

  public static final int ca_float_window_interaction = 0x7f0a019c;

  public static final int ca_float_window_score_text = 0x7f0a019d;

  public static final int ca_float_window_score_title_divide_line = 0x7f0a019e;

  public static final int ca_float_window_sub_title = 0x7f0a019f;

  public static final int ca_float_window_title = 0x7f0a01a0;

  public static final int ca_fullscreen_hint = 0x7f0a01a1;

  public static final int ca_interaction_layout = 0x7f0a01a2;

  public static final int ca_logo_layout = 0x7f0a01a3;

  public static final int ca_mute_background = 0x7f0a01a4;

  public static final int ca_mute_image = 0x7f0a01a5;

  public static final int ca_mute_text = 0x7f0a01a6;

  public static final int ca_particle_avp_player = 0x7f0a01a7;

  public static final int ca_promotion_anim_layout = 0x7f0a01a8;

  public static final int ca_shake = 0x7f0a01a9;

  public static final int ca_shake_icon = 0x7f0a01aa;

  public static final int ca_shake_sub_title = 0x7f0a01ab;

  public static final int ca_shake_title = 0x7f0a01ac;

  public static final int ca_share_layout = 0x7f0a01ad;

  public static final int ca_slide_up_app_info = 0x7f0a01ae;

  public static final int ca_slide_up_brand_logo = 0x7f0a01af;

  public static final int ca_slide_up_info = 0x7f0a01b0;

  public static final int ca_slide_up_interaction = 0x7f0a01b1;

  public static final int ca_slide_up_sub_title = 0x7f0a01b2;

  public static final int ca_slide_up_title = 0x7f0a01b3;

  public static final int ca_top_bar = 0x7f0a01b4;

  public static final int ca_unlike_layout = 0x7f0a01b5;

  public static final int ca_video_frame = 0x7f0a01b6;

  public static final int ca_wipe = 0x7f0a01b7;

  public static final int ca_wipe_guide = 0x7f0a01b8;

  public static final int ca_wipe_icon = 0x7f0a01b9;

  public static final int ca_wipe_mask = 0x7f0a01ba;

  public static final int ca_wipe_sub_title = 0x7f0a01bb;

  public static final int ca_wipe_title = 0x7f0a01bc;

  public static final int calendar = 0x7f0a01be;

  public static final int callMeasure = 0x7f0a01bf;

  /**
   * cancel, cancel_action and cancel_button (0x01c0 to 0x01c2) are followed by cancle_btn at
   * 0x01c3. That name is compared as it stands, and "cancl" sorts after "cance" since 'l' follows
   * 'e'.
   */
  public static final int cancel = 0x7f0a01c0;

  public static final int cancel_action = 0x7f0a01c1;

  public static final int cancel_button = 0x7f0a01c2;

  public static final int cancle_btn = 0x7f0a01c3;

  public static final int canvasClip = 0x7f0a01c4;

  public static final int cardListType = 0x7f0a01c5;

  public static final int card_close = 0x7f0a01c7;

  public static final int card_container = 0x7f0a01c9;

  public static final int card_container_top = 0x7f0a01ca;

  public static final int card_entrance_preference_layout = 0x7f0a01cb;

  public static final int card_parent = 0x7f0a01cc;

  public static final int card_root = 0x7f0a01cd;

  public static final int card_switch = 0x7f0a01ce;

  public static final int card_view = 0x7f0a01cf;

  public static final int card_view_1 = 0x7f0a01d0;

  public static final int card_view_2 = 0x7f0a01d1;

  public static final int card_view_3 = 0x7f0a01d2;

  public static final int carryVelocity = 0x7f0a01d3;

  public static final int catagory_loading = 0x7f0a01d4;

  public static final int caui_settings = 0x7f0a01d5;

  public static final int cb_flag;

  public static final int cbv_color_border = 0x7f0a01d9;

  public static final int ccl_media_home = 0x7f0a01da;

  public static final int center = 0x7f0a01dc;

  public static final int centerCrop = 0x7f0a01dd;

  public static final int centerInside = 0x7f0a01de;

  public static final int center_vertical = 0x7f0a01e1;

  public static final int chain = 0x7f0a01e2;

  public static final int change_star_subscription = 0x7f0a01e5;

  /**
   * check, checkBox, check_box and checkbox hold 0x01e6, 0x01e7, 0x01ea and 0x01ef. The check_
   * names fill the space between checkBox and checkbox because '_' lies between 'B' and 'b' in
   * character codes.
   */
  public static final int check = 0x7f0a01e6;

  public static final int checkBox = 0x7f0a01e7;

  public static final int check_bar = 0x7f0a01e8;

  public static final int check_bar_title = 0x7f0a01e9;

  public static final int check_box = 0x7f0a01ea;

  public static final int check_box_layout = 0x7f0a01eb;

  public static final int check_btn = 0x7f0a01ed;

  public static final int check_view = 0x7f0a01ee;

  public static final int checkbox = 0x7f0a01ef;

  public static final int checkbox_layout = 0x7f0a01f0;

  public static final int checkbox_line = 0x7f0a01f1;

  public static final int checkbox_password = 0x7f0a01f2;

  public static final int checkbox_summary = 0x7f0a01f3;

  public static final int checkbox_title = 0x7f0a01f4;

  public static final int checked = 0x7f0a01f5;

  public static final int checkedtextview = 0x7f0a01f6;

  public static final int child_group_container = 0x7f0a01f7;

  public static final int child_root_layout = 0x7f0a01f8;

  public static final int choose_text = 0x7f0a01fa;

  public static final int chronometer = 0x7f0a01fb;

  public static final int circle = 0x7f0a01fc;

  public static final int circle_center = 0x7f0a01fd;

  public static final int circle_in = 0x7f0a01fe;

  public static final int circle_loading_tv = 0x7f0a01ff;

  public static final int circle_loading_view = 0x7f0a0200;

  public static final int circle_out = 0x7f0a0201;

  public static final int circular = 0x7f0a0202;

  /**
   * circular_one, circular_three and circular_two take 0x0203, 0x0204 and 0x0205 in alphabetical
   * order. The number words in their names therefore do not rise with their values: three is below
   * two.
   */
  public static final int circular_one = 0x7f0a0203;

  public static final int circular_three = 0x7f0a0204;

  public static final int circular_two = 0x7f0a0205;

  public static final int ck_flag = 0x7f0a0207;

  /**
   * clBrand (0x0208) through clSplashContainer (0x020d) come before cl_detail_feed_media (0x0211),
   * and clamp (0x0231) comes after cl_web_root (0x0230). An uppercase letter sorts below '_', and
   * 'a' sorts above it.
   */
  public static final int clBrand = 0x7f0a0208;

  public static final int clFloatingView = 0x7f0a0209;

  public static final int clLoading = 0x7f0a020a;

  public static final int clLoadingContent = 0x7f0a020b;

  public static final int clRenderImg = 0x7f0a020c;

  public static final int clSplashContainer = 0x7f0a020d;

  public static final int cl_detail_feed_media = 0x7f0a0211;

  public static final int cl_entry_view = 0x7f0a0212;

  public static final int cl_focusarticle_view = 0x7f0a0214;

  public static final int cl_game_rank_view = 0x7f0a0215;

  public static final int cl_music_content_root = 0x7f0a0219;

  public static final int cl_my_subscription = 0x7f0a021a;

  public static final int cl_no_login = 0x7f0a021b;

  public static final int cl_rank_list_content = 0x7f0a021d;

  public static final int cl_rank_list_root = 0x7f0a021e;

  public static final int cl_recent = 0x7f0a021f;

  public static final int cl_recent_item = 0x7f0a0220;

  public static final int cl_slide_continue_tips = 0x7f0a0221;

  public static final int cl_slide_up_tips = 0x7f0a0222;

  public static final int cl_stream_full_item = 0x7f0a0223;

  public static final int cl_stream_item_bottom_func = 0x7f0a0224;

  public static final int cl_stream_item_right_func = 0x7f0a0225;

  public static final int cl_stream_viewpager2 = 0x7f0a0226;

  public static final int cl_subscribe_title = 0x7f0a0227;

  public static final int cl_tab_bg = 0x7f0a0229;

  public static final int cl_theme_content_view = 0x7f0a022a;

  public static final int cl_wallpaper = 0x7f0a022f;

  public static final int cl_web_root = 0x7f0a0230;

  public static final int clamp = 0x7f0a0231;

  public static final int clear_text = 0x7f0a0232;

  public static final int click = 0x7f0a0233;

  public static final int click_more_image = 0x7f0a0234;

  public static final int click_more_tip = 0x7f0a0235;

  public static final int clip_now = 0x7f0a0237;

  public static final int clockwise = 0x7f0a0239;

  public static final int close = 0x7f0a023a;

  public static final int close_dialog_btn = 0x7f0a023b;

  public static final int close_iv = 0x7f0a023d;

  public static final int close_panel = 0x7f0a023e;

  public static final int close_push_tip_dialog_root_ll = 0x7f0a023f;

  public static final int close_root = 0x7f0a0241;

  public static final int closest = 0x7f0a0242;

  public static final int code_container_edittext = 0x7f0a0243;

  public static final int code_container_layout = 0x7f0a0244;

  /**
   * collapsable (0x0245) precedes collapseActionView (0x0246), since "collapsa" is below
   * "collapse". Likewise collapsingToolbarLayout (0x0247) precedes collapsing_layout (0x0248),
   * since 'T' is below '_'.
   */
  public static final int collapsable = 0x7f0a0245;

  public static final int collapseActionView = 0x7f0a0246;

  public static final int collapsingToolbarLayout = 0x7f0a0247;

  public static final int collapsing_layout = 0x7f0a0248;

  public static final int color_bg = 0x7f0a0249;

  public static final int color_loading = 0x7f0a024a;

  public static final int color_preference_bottom = 0x7f0a024b;

  public static final int color_snack_bar = 0x7f0a024c;

  public static final int color_tab_layout = 0x7f0a024d;

  /**
   * column, columnName, columnSkeletonView and column_reverse are consecutive from 0x024e to
   * 0x0251. After the shared prefix they are ordered by 'N' < 'S' < '_'.
   */
  public static final int column = 0x7f0a024e;

  public static final int columnName = 0x7f0a024f;

  public static final int columnSkeletonView = 0x7f0a0250;

  public static final int column_reverse = 0x7f0a0251;

  public static final int comment = 0x7f0a0254;

  public static final int comment_container = 0x7f0a0255;

  public static final int comment_list_container = 0x7f0a0257;

  public static final int comment_red_dot_number = 0x7f0a0258;

  public static final int commentlistlayout = 0x7f0a025a;

  public static final int common = 0x7f0a025b;

  public static final int compose_view_saveable_id_tag = 0x7f0a025c;

  public static final int compress = 0x7f0a025d;

  public static final int confirm = 0x7f0a025e;

  public static final int confirm_button = 0x7f0a025f;

  public static final int constraint = 0x7f0a0260;

  public static final int constraintLayout = 0x7f0a0261;

  public static final int constraintLayout_group;

  public static final int consume_window_insets_tag = 0x7f0a0267;

  /**
   * container (0x0268) through containerview (0x026d) take six consecutive values. container_view
   * is 0x026c, and containerview is one higher since '_' sorts before 'v'.
   */
  public static final int container = 0x7f0a0268;

  public static final int container_fragment = 0x7f0a0269;

  public static final int container_intercept = 0x7f0a026a;

  public static final int container_root = 0x7f0a026b;

  public static final int container_view = 0x7f0a026c;

  public static final int containerview = 0x7f0a026d;

  /**
   * content holds 0x7f0a026e, the largest value in the table: 2131361792 + 0x026e = 2131361792 +
   * 622 = 2131362414. The low halves used by literal fields here therefore stay between 0x0001 and
   * 0x026e.
   */
  public static final int content = 0x7f0a026e;
}
