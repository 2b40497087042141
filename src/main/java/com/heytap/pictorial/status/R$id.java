/*
 * Holds a table of named integer view ids as public static final int constants for this package,
 * and nothing else. There are no methods or mutable state. Any code that needs an id reads one of
 * these fields by name. Because each field is a compile-time constant, javac copies the value into
 * every class that reads it. Changing a value here therefore only reaches callers that are
 * recompiled against the new class. The constants can also serve as case labels in a switch over
 * an int id.
 */
package com.heytap.pictorial.status;

/**
 * The class is final and its only constructor is private. It can be neither subclassed nor
 * instantiated, so the static fields are its whole surface. The dollar sign is an ordinary
 * identifier character in Java, so other code refers to the class as R$id.
 */
public final class R$id {
  /**
   * Every value in this class is written in hex with the same upper half, 0x7f0a, and they differ
   * only in the lower 16 bits. All of them are below 0x80000000, so they are positive ints. For
   * example, 0x7f0a0001 is 2131361793 in decimal, which is the form it takes when an id is printed
   * with Integer.toString or string concatenation.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  public static final int BOTTOM_START = 0x7f0a0002;

  public static final int FixedBehind = 0x7f0a0005;

  public static final int FixedFront = 0x7f0a0006;

  public static final int MatchLayout = 0x7f0a0009;

  public static final int NO_DEBUG = 0x7f0a000b;

  public static final int SHOW_ALL = 0x7f0a0017;

  public static final int SHOW_PATH = 0x7f0a0018;

  public static final int SHOW_PROGRESS = 0x7f0a0019;

  public static final int Scale = 0x7f0a001b;

  public static final int TOP_END = 0x7f0a001d;

  public static final int TOP_START = 0x7f0a001e;

  public static final int Translate = 0x7f0a001f;

  public static final int abl = 0x7f0a0021;

  public static final int accelerate = 0x7f0a0022;

  public static final int accessibility_action_clickable_span = 0x7f0a0023;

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

  public static final int accessibility_custom_action_4 = 0x7f0a003e;

  public static final int accessibility_custom_action_5 = 0x7f0a003f;

  public static final int accessibility_custom_action_6 = 0x7f0a0040;

  public static final int accessibility_custom_action_7 = 0x7f0a0041;

  public static final int accessibility_custom_action_8 = 0x7f0a0042;

  public static final int accessibility_custom_action_9 = 0x7f0a0043;

  public static final int action = 0x7f0a0044;

  public static final int action0 = 0x7f0a0045;

  public static final int actionDown = 0x7f0a0046;

  public static final int actionDownUp = 0x7f0a0047;

  public static final int actionUp = 0x7f0a0048;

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

  public static final int actionsheet_listview = 0x7f0a0060;

  public static final int activity_bottomBar_root_layout = 0x7f0a0061;

  public static final int activity_chooser_view_content = 0x7f0a0062;

  public static final int ad_full_id = 0x7f0a006a;

  public static final int ad_small_id = 0x7f0a006d;

  public static final int add = 0x7f0a006f;

  public static final int adjacent = 0x7f0a0073;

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

  public static final int anim_container = 0x7f0a0087;

  public static final int anim_title = 0x7f0a0089;

  public static final int anim_view = 0x7f0a008a;

  public static final int animateToEnd = 0x7f0a008b;

  public static final int animateToStart = 0x7f0a008c;

  public static final int animate_off = 0x7f0a008d;

  public static final int animate_on = 0x7f0a008e;

  public static final int animated_cancel_button = 0x7f0a008f;

  public static final int animated_search_icon = 0x7f0a0090;

  public static final int animated_search_view = 0x7f0a0091;

  public static final int antiClockwise = 0x7f0a0093;

  public static final int anticipate = 0x7f0a0094;

  public static final int appBarLayout = 0x7f0a0095;

  public static final int app_bar = 0x7f0a0096;

  public static final int app_close = 0x7f0a009a;

  public static final int app_desc = 0x7f0a009c;

  public static final int app_icon = 0x7f0a009d;

  public static final int app_name = 0x7f0a009e;

  public static final int appbar_layout = 0x7f0a00a1;

  public static final int arc = 0x7f0a00a6;

  public static final int arrow = 0x7f0a00a7;

  public static final int asConfigured = 0x7f0a00a8;

  public static final int aspect_ratio_layout = 0x7f0a00a9;

  public static final int assignment = 0x7f0a00aa;

  public static final int assignment_icon = 0x7f0a00ab;

  public static final int assignment_red_dot = 0x7f0a00ac;

  public static final int async = 0x7f0a00ae;

  public static final int auto = 0x7f0a00d5;

  public static final int autoComplete = 0x7f0a00d6;

  public static final int autoCompleteToEnd = 0x7f0a00d7;

  public static final int autoCompleteToStart = 0x7f0a00d8;

  public static final int automatic = 0x7f0a00d9;

  public static final int back = 0x7f0a00da;

  public static final int back_image = 0x7f0a00dd;

  public static final int back_to_normal = 0x7f0a00de;

  public static final int banner_mask = 0x7f0a00e4;

  public static final int barrier = 0x7f0a00e9;

  public static final int baseline = 0x7f0a00eb;

  public static final int beginning = 0x7f0a00ed;

  public static final int bestChoice = 0x7f0a00ee;

  public static final int bigRoundButton = 0x7f0a00f8;

  public static final int blank_area = 0x7f0a0101;

  public static final int blocking = 0x7f0a0102;

  public static final int blur_bg = 0x7f0a0104;

  public static final int blur_mask = 0x7f0a0106;

  public static final int body = 0x7f0a0107;

  public static final int bottom = 0x7f0a0109;

  public static final int bottom_banner_container = 0x7f0a010c;

  public static final int bottom_bar = 0x7f0a010d;

  public static final int bottom_comment_btn = 0x7f0a010e;

  public static final int bottom_container_layout = 0x7f0a0110;

  public static final int bottom_layout = 0x7f0a0113;

  public static final int bottom_mask = 0x7f0a0115;

  public static final int bottom_mask_image = 0x7f0a0116;

  public static final int bottom_padding = 0x7f0a0119;

  public static final int bottom_placeholder = 0x7f0a011b;

  public static final int bottom_share_btn = 0x7f0a011d;

  public static final int bottom_sheet_dialog = 0x7f0a011e;

  public static final int bottom_sheet_toolbar = 0x7f0a011f;

  public static final int bottom_to_top = 0x7f0a0120;

  public static final int bottom_view = 0x7f0a0122;

  public static final int bounce = 0x7f0a0124;

  public static final int brightness = 0x7f0a0128;

  public static final int browser_game_cl = 0x7f0a012d;

  public static final int bt_notification_snack_bar = 0x7f0a0135;

  public static final int btn_add = 0x7f0a013e;

  public static final int btn_agree = 0x7f0a013f;

  public static final int btn_cancel = 0x7f0a0144;

  public static final int btn_confirm = 0x7f0a014a;

  public static final int btn_confirm_land = 0x7f0a014b;

  public static final int btn_confirm_tiny = 0x7f0a014c;

  public static final int btn_dialog_one = 0x7f0a014f;

  public static final int btn_disagree = 0x7f0a0150;

  public static final int btn_download = 0x7f0a0152;

  public static final int btn_exit_land = 0x7f0a0157;

  public static final int btn_left = 0x7f0a0163;

  public static final int btn_recovery = 0x7f0a016f;

  public static final int btn_retry = 0x7f0a0171;

  public static final int btn_right = 0x7f0a0172;

  public static final int btn_single = 0x7f0a0175;

  public static final int bug_desc = 0x7f0a0181;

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

  public static final int ca_advertorial_arrow = 0x7f0a0190;

  public static final int ca_advertorial_brand_logo = 0x7f0a0191;

  public static final int ca_advertorial_sub_title = 0x7f0a0192;

  public static final int ca_advertorial_view = 0x7f0a0193;

  public static final int ca_bottom_sheet_background = 0x7f0a0194;

  public static final int ca_bottom_sheet_layout = 0x7f0a0195;

  public static final int ca_coordinator = 0x7f0a0196;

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

  public static final int cancel = 0x7f0a01c0;

  public static final int cancel_action = 0x7f0a01c1;

  public static final int cancel_button = 0x7f0a01c2;

  public static final int canvasClip = 0x7f0a01c4;

  public static final int cardListType = 0x7f0a01c5;

  public static final int card_close = 0x7f0a01c7;

  public static final int card_entrance_preference_layout = 0x7f0a01cb;

  public static final int carryVelocity = 0x7f0a01d3;

  public static final int catagory_loading = 0x7f0a01d4;

  public static final int caui_settings = 0x7f0a01d5;

  public static final int cb_flag = 0x7f0a01d6;

  public static final int center = 0x7f0a01dc;

  public static final int centerCrop = 0x7f0a01dd;

  public static final int centerInside = 0x7f0a01de;

  public static final int center_vertical = 0x7f0a01e1;

  public static final int chain = 0x7f0a01e2;

  public static final int check = 0x7f0a01e6;

  public static final int check_box = 0x7f0a01ea;

  public static final int check_box_layout = 0x7f0a01eb;

  public static final int checkbox = 0x7f0a01ef;

  public static final int checkbox_layout = 0x7f0a01f0;

  public static final int checkbox_line = 0x7f0a01f1;

  public static final int checkbox_password = 0x7f0a01f2;

  public static final int checkbox_summary = 0x7f0a01f3;

  public static final int checkbox_title = 0x7f0a01f4;

  public static final int checked = 0x7f0a01f5;

  public static final int checkedtextview = 0x7f0a01f6;

  public static final int child_root_layout = 0x7f0a01f8;

  public static final int chronometer = 0x7f0a01fb;

  public static final int circle = 0x7f0a01fc;

  public static final int circle_center = 0x7f0a01fd;

  public static final int circle_loading_tv = 0x7f0a01ff;

  public static final int circle_loading_view = 0x7f0a0200;

  public static final int circular = 0x7f0a0202;

  public static final int circular_one = 0x7f0a0203;

  public static final int circular_three = 0x7f0a0204;

  public static final int circular_two = 0x7f0a0205;

  public static final int clBrand = 0x7f0a0208;

  public static final int clFloatingView = 0x7f0a0209;

  public static final int clLoading = 0x7f0a020a;

  public static final int clLoadingContent = 0x7f0a020b;

  public static final int clRenderImg = 0x7f0a020c;

  public static final int clSplashContainer = 0x7f0a020d;

  public static final int cl_detail_feed_media = 0x7f0a0211;

  public static final int cl_focusarticle_view = 0x7f0a0214;

  public static final int cl_game_rank_view = 0x7f0a0215;

  public static final int cl_recent_item = 0x7f0a0220;

  public static final int cl_theme_content_view = 0x7f0a022a;

  public static final int cl_web_root = 0x7f0a0230;

  public static final int clamp = 0x7f0a0231;

  public static final int clear_text = 0x7f0a0232;

  public static final int click = 0x7f0a0233;

  public static final int click_more_image = 0x7f0a0234;

  public static final int click_more_tip = 0x7f0a0235;

  public static final int clockwise = 0x7f0a0239;

  public static final int close = 0x7f0a023a;

  public static final int close_dialog_btn = 0x7f0a023b;

  public static final int close_push_tip_dialog_root_ll = 0x7f0a023f;

  public static final int close_root = 0x7f0a0241;

  public static final int closest = 0x7f0a0242;

  public static final int code_container_edittext = 0x7f0a0243;

  public static final int code_container_layout = 0x7f0a0244;

  public static final int collapsable = 0x7f0a0245;

  public static final int collapseActionView = 0x7f0a0246;

  public static final int color_bg = 0x7f0a0249;

  public static final int color_loading = 0x7f0a024a;

  public static final int color_snack_bar = 0x7f0a024c;

  public static final int comment = 0x7f0a0254;

  public static final int comment_container = 0x7f0a0255;

  public static final int comment_list_container = 0x7f0a0257;

  public static final int common = 0x7f0a025b;

  public static final int compose_view_saveable_id_tag = 0x7f0a025c;

  public static final int compress = 0x7f0a025d;

  public static final int confirm = 0x7f0a025e;

  public static final int confirm_button = 0x7f0a025f;

  public static final int constraint = 0x7f0a0260;

  public static final int constraintLayout = 0x7f0a0261;

  public static final int constraintLayout_group = 0x7f0a0262;

  public static final int consume_window_insets_tag = 0x7f0a0267;

  public static final int container = 0x7f0a0268;

  public static final int container_fragment = 0x7f0a0269;

  public static final int container_view = 0x7f0a026c;

  public static final int containerview = 0x7f0a026d;

  public static final int content = 0x7f0a026e;

  public static final int contentPanel = 0x7f0a0270;

  public static final int contentSv = 0x7f0a0272;

  public static final int contentTv = 0x7f0a0273;

  public static final int content_container = 0x7f0a0276;

  public static final int content_layout = 0x7f0a027b;

  public static final int content_panel = 0x7f0a027d;

  public static final int contiguous = 0x7f0a028c;

  public static final int continuousVelocity = 0x7f0a028f;

  public static final int coordinator = 0x7f0a0290;

  public static final int coordinator_subRoot = 0x7f0a0292;

  public static final int cos = 0x7f0a0293;

  public static final int couiPictorialRotateAloneX = 0x7f0a0294;

  public static final int couiPictorialRotateAloneZ = 0x7f0a0295;

  public static final int couiRotateAloneX = 0x7f0a0296;

  public static final int couiRotateAloneZ = 0x7f0a0297;

  public static final int couiViewPager2 = 0x7f0a0298;

  public static final int coui_anim = 0x7f0a0299;

  public static final int coui_appbar_subtitle_content = 0x7f0a029a;

  public static final int coui_btn = 0x7f0a029b;

  public static final int coui_chip_group_collapse_button = 0x7f0a029c;

  public static final int coui_chip_group_expand_button = 0x7f0a029d;

  public static final int coui_dialog_button_divider_1 = 0x7f0a029e;

  public static final int coui_dialog_button_divider_2 = 0x7f0a029f;

  public static final int coui_draggable_vertical_linear_layout = 0x7f0a02a0;

  public static final int coui_empty_view = 0x7f0a02a1;

  public static final int coui_floating_button_child_fab = 0x7f0a02a2;

  public static final int coui_floating_button_label = 0x7f0a02a3;

  public static final int coui_floating_button_label_container = 0x7f0a02a4;

  public static final int coui_floating_button_main_fab = 0x7f0a02a5;

  public static final int coui_global_theme = 0x7f0a02a6;

  public static final int coui_head_mark = 0x7f0a02a7;

  public static final int coui_hint_text_view_first = 0x7f0a02a8;

  public static final int coui_hint_text_view_then = 0x7f0a02a9;

  public static final int coui_image = 0x7f0a02aa;

  public static final int coui_load_progress = 0x7f0a02ab;

  public static final int coui_lock_screen_pwd_input_view = 0x7f0a02ac;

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

  public static final int coui_top_tips = 0x7f0a02c3;

  public static final int countdown_text = 0x7f0a02c6;

  public static final int counterclockwise = 0x7f0a02c7;

  public static final int cover_4_anim = 0x7f0a02c8;

  public static final int cpi = 0x7f0a02cb;

  public static final int cradle = 0x7f0a02cc;

  public static final int crisp = 0x7f0a02cd;

  public static final int currentState = 0x7f0a02d2;

  public static final int current_iv = 0x7f0a02d4;

  public static final int custom = 0x7f0a02d7;

  public static final int customImageview = 0x7f0a02d8;

  public static final int customLinearLayoutForList = 0x7f0a02d9;

  public static final int customMessage = 0x7f0a02da;

  public static final int customPanel = 0x7f0a02db;

  public static final int customTitle = 0x7f0a02dc;

  public static final int custom_functional_area = 0x7f0a02de;

  public static final int custom_functional_area_wrapper = 0x7f0a02df;

  public static final int cut = 0x7f0a02e0;

  public static final int dark = 0x7f0a02e4;

  public static final int dashLine = 0x7f0a02e5;

  public static final int dataBinding = 0x7f0a02e6;

  public static final int date_picker_actions = 0x7f0a02e9;

  public static final int day = 0x7f0a02ea;

  public static final int debug_status_Layer = 0x7f0a02ec;

  public static final int debug_style_confirm = 0x7f0a02ed;

  public static final int debug_style_url_input = 0x7f0a02ee;

  public static final int decal = 0x7f0a02f0;

  public static final int decelerate = 0x7f0a02f1;

  public static final int decelerateAndComplete = 0x7f0a02f2;

  public static final int decor_content_parent = 0x7f0a02f3;

  public static final int defaultSmallRoundButton = 0x7f0a02f4;

  public static final int defaultType = 0x7f0a02f5;

  public static final int default_activity_button = 0x7f0a02f6;

  public static final int default_error_img = 0x7f0a02f7;

  public static final int default_error_title = 0x7f0a02f8;

  public static final int default_status_Layer = 0x7f0a02f9;

  public static final int default_status_error = 0x7f0a02fa;

  public static final int default_status_loading = 0x7f0a02fb;

  public static final int default_style_toolbar = 0x7f0a02fc;

  public static final int default_type = 0x7f0a02fd;

  public static final int defaults_off = 0x7f0a02fe;

  public static final int defualtUpOrDown = 0x7f0a02ff;

  public static final int delay_open = 0x7f0a0300;

  public static final int delay_tips = 0x7f0a0302;

  public static final int delete_button = 0x7f0a0303;

  public static final int delete_grid_item = 0x7f0a0304;

  public static final int deltaRelative = 0x7f0a0305;

  public static final int desc = 0x7f0a0307;

  public static final int describe = 0x7f0a0309;

  public static final int description = 0x7f0a030a;

  public static final int design_bottom_sheet = 0x7f0a030b;

  public static final int design_menu_item_action_area = 0x7f0a030c;

  public static final int design_menu_item_action_area_stub = 0x7f0a030d;

  public static final int design_menu_item_text = 0x7f0a030e;

  public static final int design_navigation_view = 0x7f0a030f;

  public static final int desktop = 0x7f0a0310;

  public static final int desktop_widget_confirm_root = 0x7f0a0311;

  public static final int detail_bottom_button = 0x7f0a0313;

  public static final int detail_bottom_button_container = 0x7f0a0314;

  public static final int detail_bottom_button_safe_area = 0x7f0a0315;

  public static final int detail_browser_stub = 0x7f0a0316;

  public static final int detail_comment_icon = 0x7f0a0318;

  public static final int detail_comment_layout = 0x7f0a0319;

  public static final int detail_comment_text = 0x7f0a031a;

  public static final int detail_divider = 0x7f0a0322;

  public static final int detail_feed_favour_atti = 0x7f0a0323;

  public static final int detail_feed_favour_atti_vsb = 0x7f0a0324;

  public static final int detail_gesture_view = 0x7f0a0325;

  public static final int detail_weak_service_card_root = 0x7f0a0327;

  public static final int details_browser_begin = 0x7f0a0328;

  public static final int details_browser_container = 0x7f0a0329;

  public static final int devide_view = 0x7f0a032f;

  public static final int dialog_button = 0x7f0a0331;

  public static final int dialog_separator = 0x7f0a0332;

  public static final int dialog_title = 0x7f0a0333;

  public static final int disableHome = 0x7f0a0336;

  public static final int disabled = 0x7f0a033a;

  public static final int disjoint = 0x7f0a033b;

  public static final int dislike_recyclerview = 0x7f0a033d;

  public static final int dismissIv = 0x7f0a033e;

  public static final int div = 0x7f0a0345;

  public static final int divide_line = 0x7f0a0346;

  public static final int divider = 0x7f0a0347;

  public static final int divider_line = 0x7f0a0348;

  public static final int down = 0x7f0a0357;

  public static final int down_image = 0x7f0a0358;

  public static final int download_panel_recyclerView = 0x7f0a035b;

  public static final int download_panel_title = 0x7f0a035c;

  public static final int download_progress = 0x7f0a035d;

  public static final int dragAnticlockwise = 0x7f0a035e;

  public static final int dragClockwise = 0x7f0a035f;

  public static final int dragDown = 0x7f0a0360;

  public static final int dragEnd = 0x7f0a0361;

  public static final int dragLeft = 0x7f0a0362;

  public static final int dragRight = 0x7f0a0363;

  public static final int dragStart = 0x7f0a0364;

  public static final int dragUp = 0x7f0a0365;

  public static final int drag_bar = 0x7f0a0366;

  public static final int drag_bar_img = 0x7f0a0367;

  public static final int drag_img = 0x7f0a0368;

  public static final int drag_layout = 0x7f0a0369;

  public static final int dropdown_menu = 0x7f0a038b;

  public static final int dynamic = 0x7f0a038d;

  public static final int easeIn = 0x7f0a038e;

  public static final int easeInOut = 0x7f0a038f;

  public static final int easeOut = 0x7f0a0390;

  public static final int east = 0x7f0a0391;

  public static final int eav_anim = 0x7f0a0392;

  public static final int edge = 0x7f0a0393;

  public static final int edit_query = 0x7f0a0399;

  public static final int edit_text_id = 0x7f0a039a;

  public static final int edittext_container = 0x7f0a039b;

  public static final int elastic = 0x7f0a039d;

  public static final int embed = 0x7f0a039e;

  public static final int emoji_btn = 0x7f0a03a0;

  public static final int emoji_display_area = 0x7f0a03a1;

  public static final int emoji_grid_item = 0x7f0a03a2;

  public static final int emoji_grid_item_layout = 0x7f0a03a3;

  public static final int emoji_grid_view = 0x7f0a03a4;

  public static final int emoticon = 0x7f0a03a5;

  public static final int emoticon_content = 0x7f0a03a6;

  public static final int emoticon_text = 0x7f0a03a7;

  public static final int empty_content = 0x7f0a03aa;

  public static final int empty_footer = 0x7f0a03ab;

  public static final int empty_layout = 0x7f0a03ae;

  public static final int empty_setting_btn = 0x7f0a03b1;

  public static final int empty_tip_container_layout = 0x7f0a03b2;

  public static final int empty_view_action = 0x7f0a03b4;

  public static final int empty_view_anim = 0x7f0a03b5;

  public static final int empty_view_content = 0x7f0a03b6;

  public static final int empty_view_subtitle = 0x7f0a03b7;

  public static final int empty_view_title = 0x7f0a03b8;

  public static final int enabled = 0x7f0a03b9;

  public static final int end = 0x7f0a03ba;

  public static final int endToStart = 0x7f0a03bc;

  public static final int end_padder = 0x7f0a03bd;

  public static final int enlarge = 0x7f0a03be;

  public static final int error_layout = 0x7f0a03c5;

  public static final int error_loading_Layout = 0x7f0a03c6;

  public static final int error_loading_progress = 0x7f0a03c7;

  public static final int error_loading_progress_anim = 0x7f0a03c8;

  public static final int error_loading_tip = 0x7f0a03c9;

  public static final int error_loading_view = 0x7f0a03ca;

  public static final int error_operate = 0x7f0a03cb;

  public static final int error_rl = 0x7f0a03cc;

  public static final int escape = 0x7f0a03cf;

  public static final int evaluate_close = 0x7f0a03e0;

  public static final int evaluate_content = 0x7f0a03e1;

  public static final int evaluate_title = 0x7f0a03e3;

  public static final int expand = 0x7f0a03e5;

  public static final int expand_activities_button = 0x7f0a03e6;

  public static final int expanded_menu = 0x7f0a03e8;

  public static final int external_book_client_bind_key = 0x7f0a03f6;

  public static final int external_book_client_bind_observer = 0x7f0a03f7;

  public static final int external_download_client_bind_key = 0x7f0a03f8;

  public static final int external_download_client_bind_observer = 0x7f0a03f9;

  public static final int fade = 0x7f0a03fa;

  public static final int failUpOrDown = 0x7f0a03fb;

  public static final int fake_edit_text = 0x7f0a03fc;

  public static final int fb_followed = 0x7f0a0402;

  public static final int fb_retry = 0x7f0a0404;

  public static final int feed_app_icon = 0x7f0a0408;

  public static final int feed_app_icon_shadow = 0x7f0a0409;

  public static final int feed_app_info = 0x7f0a040a;

  public static final int feed_app_info2 = 0x7f0a040b;

  public static final int feed_app_name = 0x7f0a040c;

  public static final int feed_aspect_ratio = 0x7f0a040d;

  public static final int feed_avp_video = 0x7f0a040e;

  public static final int feed_blur_thumbnail = 0x7f0a040f;

  public static final int feed_blur_thumbnail_mask = 0x7f0a0410;

  public static final int feed_bottom_container = 0x7f0a0411;

  public static final int feed_brand = 0x7f0a0412;

  public static final int feed_brand_logo = 0x7f0a0413;

  public static final int feed_brand_logo2 = 0x7f0a0414;

  public static final int feed_cancel = 0x7f0a0415;

  public static final int feed_checkbox = 0x7f0a0416;

  public static final int feed_click_slide_up_layout = 0x7f0a0417;

  public static final int feed_close = 0x7f0a0418;

  public static final int feed_close_tv = 0x7f0a0419;

  public static final int feed_comment = 0x7f0a041a;

  public static final int feed_confirm = 0x7f0a041b;

  public static final int feed_container = 0x7f0a041c;

  public static final int feed_content_container = 0x7f0a041d;

  public static final int feed_countdown = 0x7f0a041e;

  public static final int feed_countdown_desc = 0x7f0a041f;

  public static final int feed_countdown_line = 0x7f0a0420;

  public static final int feed_countdown_text = 0x7f0a0421;

  public static final int feed_countdown_unit = 0x7f0a0422;

  public static final int feed_ctl_control_bottom = 0x7f0a0423;

  public static final int feed_ctrl_back_layout = 0x7f0a0424;

  public static final int feed_ctrl_control_layout = 0x7f0a0425;

  public static final int feed_ctrl_fullscreen = 0x7f0a0426;

  public static final int feed_ctrl_fullscreen_back = 0x7f0a0427;

  public static final int feed_ctrl_fullscreen_exit = 0x7f0a0428;

  public static final int feed_ctrl_loading = 0x7f0a0429;

  public static final int feed_ctrl_loading_flow_light = 0x7f0a042a;

  public static final int feed_ctrl_mobile_confirm = 0x7f0a042b;

  public static final int feed_ctrl_pause = 0x7f0a042c;

  public static final int feed_ctrl_play = 0x7f0a042d;

  public static final int feed_ctrl_progress = 0x7f0a042e;

  public static final int feed_ctrl_replay = 0x7f0a042f;

  public static final int feed_ctrl_share = 0x7f0a0430;

  public static final int feed_ctrl_time = 0x7f0a0431;

  public static final int feed_ctrl_time_current = 0x7f0a0432;

  public static final int feed_ctrl_title = 0x7f0a0433;

  public static final int feed_ctrl_view = 0x7f0a0434;

  public static final int feed_desc = 0x7f0a0435;

  public static final int feed_divider = 0x7f0a0436;

  public static final int feed_flag = 0x7f0a0437;

  public static final int feed_icon = 0x7f0a0438;

  public static final int feed_image = 0x7f0a0439;

  public static final int feed_image1 = 0x7f0a043a;

  public static final int feed_image2 = 0x7f0a043b;

  public static final int feed_image3 = 0x7f0a043c;

  public static final int feed_image_group = 0x7f0a043d;

  public static final int feed_image_view = 0x7f0a043e;

  public static final int feed_interaction = 0x7f0a043f;

  public static final int feed_interaction2 = 0x7f0a0440;

  public static final int feed_interaction_panel = 0x7f0a0441;

  public static final int feed_line = 0x7f0a0442;

  public static final int feed_major_list = 0x7f0a0443;

  public static final int feed_mat_content = 0x7f0a0444;

  public static final int feed_navi_bar = 0x7f0a0445;

  public static final int feed_nested_container = 0x7f0a0446;

  public static final int feed_panel = 0x7f0a0447;

  public static final int feed_panel_play_end = 0x7f0a0448;

  public static final int feed_panel_play_end_info = 0x7f0a0449;

  public static final int feed_play_end_text = 0x7f0a044a;

  public static final int feed_play_iv = 0x7f0a044b;

  public static final int feed_praise = 0x7f0a044c;

  public static final int feed_praise_number = 0x7f0a044d;

  public static final int feed_promotion_anim1 = 0x7f0a044e;

  public static final int feed_promotion_anim2 = 0x7f0a044f;

  public static final int feed_promotion_label = 0x7f0a0450;

  public static final int feed_score_and_download_count_text = 0x7f0a0451;

  public static final int feed_share = 0x7f0a0452;

  public static final int feed_share_data = 0x7f0a0453;

  public static final int feed_size_picker = 0x7f0a0454;

  public static final int feed_slide_up_close = 0x7f0a0455;

  public static final int feed_small_video_click_background = 0x7f0a0456;

  public static final int feed_small_video_info = 0x7f0a0457;

  public static final int feed_small_video_left_panel = 0x7f0a0458;

  public static final int feed_small_video_right_panel = 0x7f0a0459;

  public static final int feed_snack_bar = 0x7f0a045a;

  public static final int feed_snack_view_action = 0x7f0a045b;

  public static final int feed_snack_view_content = 0x7f0a045c;

  public static final int feed_snack_view_icon = 0x7f0a045d;

  public static final int feed_status_bar = 0x7f0a045e;

  public static final int feed_sub_title = 0x7f0a045f;

  public static final int feed_sub_title2 = 0x7f0a0460;

  public static final int feed_swipe_back = 0x7f0a0461;

  public static final int feed_text = 0x7f0a0462;

  public static final int feed_title = 0x7f0a0463;

  public static final int feed_title2 = 0x7f0a0464;

  public static final int feed_title_divider = 0x7f0a0465;

  public static final int feed_top_bar = 0x7f0a0466;

  public static final int feed_video = 0x7f0a0467;

  public static final int feed_view_details = 0x7f0a0468;

  public static final int feed_volume = 0x7f0a0469;

  public static final int feed_volume_stub = 0x7f0a046a;

  public static final int feed_web_back = 0x7f0a046b;

  public static final int feed_web_back2 = 0x7f0a046c;

  public static final int feed_web_bottom_mask = 0x7f0a046d;

  public static final int feed_web_container = 0x7f0a046e;

  public static final int feed_web_divider = 0x7f0a046f;

  public static final int feed_web_handle = 0x7f0a0470;

  public static final int feed_web_handle_container = 0x7f0a0471;

  public static final int feed_web_layout = 0x7f0a0472;

  public static final int feed_web_layout_stub = 0x7f0a0473;

  public static final int feed_web_loading = 0x7f0a0474;

  public static final int feed_web_loading_text = 0x7f0a0475;

  public static final int feed_web_root = 0x7f0a0476;

  public static final int feed_web_share = 0x7f0a0477;

  public static final int feed_web_title = 0x7f0a0478;

  public static final int feed_web_video = 0x7f0a0479;

  public static final int feed_web_video_container = 0x7f0a047a;

  public static final int feedback_main_title = 0x7f0a047b;

  public static final int fifteen_days_valid_tv = 0x7f0a0485;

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

  public static final int flRoot = 0x7f0a04a9;

  public static final int fl_bg = 0x7f0a04ae;

  public static final int fl_container = 0x7f0a04af;

  public static final int fl_exception = 0x7f0a04b2;

  public static final int fl_feed_webview_bar_content = 0x7f0a04b3;

  public static final int fl_folder = 0x7f0a04b5;

  public static final int fl_image_container = 0x7f0a04b6;

  public static final int fl_root = 0x7f0a04bf;

  public static final int fl_slide_loading = 0x7f0a04c0;

  public static final int fl_user_avatar = 0x7f0a04c5;

  public static final int fl_webview_bar_content_old = 0x7f0a04cb;

  public static final int flip = 0x7f0a04d2;

  public static final int floating = 0x7f0a04d3;

  public static final int focus_article_union_cl = 0x7f0a04d9;

  public static final int fold = 0x7f0a04dc;

  public static final int fold_divider = 0x7f0a04de;

  public static final int fold_followed = 0x7f0a04df;

  public static final int follow_theme = 0x7f0a04e3;

  public static final int footer_item_hint = 0x7f0a04e4;

  public static final int footer_root = 0x7f0a04e5;

  public static final int forever = 0x7f0a04e6;

  public static final int forever_valid_tv = 0x7f0a04e7;

  public static final int fragment_container_view_tag = 0x7f0a04ea;

  public static final int frame_layout = 0x7f0a04f2;

  public static final int frost = 0x7f0a04f7;

  public static final int full_id = 0x7f0a04f8;

  public static final int full_screen = 0x7f0a04f9;

  public static final int fullscreen_header = 0x7f0a04fb;

  public static final int game_bg = 0x7f0a0503;

  public static final int game_rank_group = 0x7f0a0505;

  public static final int ghost_view = 0x7f0a050f;

  public static final int ghost_view_holder = 0x7f0a0510;

  public static final int gif_btn = 0x7f0a0511;

  public static final int gif_display_area = 0x7f0a0512;

  public static final int gif_grid_item = 0x7f0a0513;

  public static final int gif_grid_item_layout = 0x7f0a0514;

  public static final int gif_grid_view = 0x7f0a0515;

  public static final int gif_points = 0x7f0a0516;

  public static final int gif_viewpager = 0x7f0a0517;

  public static final int glide_custom_view_target_tag = 0x7f0a051b;

  public static final int gone = 0x7f0a051c;

  public static final int grid = 0x7f0a0524;

  public static final int grid_layout = 0x7f0a0525;

  public static final int groupTimeOut = 0x7f0a0527;

  public static final int group_divider = 0x7f0a0529;

  public static final int guideline = 0x7f0a0530;

  public static final int hardware = 0x7f0a0531;

  public static final int head = 0x7f0a0532;

  public static final int header_container = 0x7f0a0537;

  public static final int header_item_hint = 0x7f0a0538;

  public static final int header_layout = 0x7f0a0539;

  public static final int header_title = 0x7f0a053b;

  public static final int heytap_plate_and_icon = 0x7f0a053e;

  public static final int hide_graphics_layer_in_inspector_tag = 0x7f0a053f;

  public static final int hide_ime_id = 0x7f0a0540;

  public static final int hide_in_inspector_tag = 0x7f0a0541;

  public static final int hignEnd = 0x7f0a0543;

  public static final int home = 0x7f0a0545;

  public static final int homeAsUp = 0x7f0a0546;

  public static final int honorRequest = 0x7f0a0547;

  public static final int horizontal = 0x7f0a0548;

  public static final int horizontal_only = 0x7f0a054b;

  public static final int hour = 0x7f0a0551;

  public static final int ic_child_view = 0x7f0a0556;

  public static final int ic_minor_view = 0x7f0a0558;

  public static final int icon = 0x7f0a0559;

  public static final int icon_app = 0x7f0a055a;

  public static final int icon_back = 0x7f0a055b;

  public static final int icon_frame = 0x7f0a055c;

  public static final int icon_group = 0x7f0a055d;

  public static final int icon_in_composition = 0x7f0a055f;

  public static final int icon_with_title = 0x7f0a0561;

  public static final int ifRoom = 0x7f0a0564;

  public static final int ignore = 0x7f0a0565;

  public static final int ignoreRequest = 0x7f0a0566;

  public static final int image = 0x7f0a0568;

  public static final int image_bottom_button_container = 0x7f0a056e;

  public static final int image_bottom_custom_bg = 0x7f0a056f;

  public static final int image_bottom_custom_text = 0x7f0a0570;

  public static final int image_container = 0x7f0a0578;

  public static final int image_error = 0x7f0a057a;

  public static final int image_view = 0x7f0a0584;

  public static final int img = 0x7f0a058a;

  public static final int img_action = 0x7f0a058b;

  public static final int img_arrow = 0x7f0a058e;

  public static final int img_back = 0x7f0a058f;

  public static final int img_background = 0x7f0a0590;

  public static final int img_background_btn = 0x7f0a0591;

  public static final int img_content = 0x7f0a0592;

  public static final int img_game_logo = 0x7f0a0593;

  public static final int img_jump_arrow = 0x7f0a0596;

  public static final int img_layout = 0x7f0a0597;

  public static final int img_net_error = 0x7f0a0599;

  public static final int img_red_dot = 0x7f0a059a;

  public static final int img_style1_logo = 0x7f0a059b;

  public static final int img_tips = 0x7f0a059d;

  public static final int immediateStop = 0x7f0a059f;

  public static final int included = 0x7f0a05a4;

  public static final int indeterminate = 0x7f0a05a5;

  public static final int indicator = 0x7f0a05a6;

  public static final int info = 0x7f0a05a9;

  public static final int input_area = 0x7f0a05b3;

  public static final int input_count = 0x7f0a05b4;

  public static final int input_first = 0x7f0a05b5;

  public static final int input_layout = 0x7f0a05b6;

  public static final int inspection_slot_table_set = 0x7f0a05b9;

  public static final int installGift = 0x7f0a05ba;

  public static final int interest_root_id = 0x7f0a05d4;

  public static final int interest_view_tag_id = 0x7f0a05dd;

  public static final int invisible = 0x7f0a05e0;

  public static final int inward = 0x7f0a05e1;

  public static final int italic = 0x7f0a05e4;

  public static final int item_divider = 0x7f0a05ea;

  public static final int item_guide_lottieview = 0x7f0a05f2;

  public static final int item_title = 0x7f0a05fa;

  public static final int item_touch_helper_previous_elevation = 0x7f0a05fb;

  public static final int ivArrow = 0x7f0a0600;

  public static final int ivFloatingLogo = 0x7f0a0605;

  public static final int ivGameLogo = 0x7f0a0607;

  public static final int ivLoading = 0x7f0a0609;

  public static final int ivLogo = 0x7f0a060a;

  public static final int ivSplashPlatformIcon = 0x7f0a060c;

  public static final int ivSplashSignalGameIcon = 0x7f0a060d;

  public static final int iv_advanced = 0x7f0a0611;

  public static final int iv_animation_view = 0x7f0a0614;

  public static final int iv_animator_arrow = 0x7f0a0615;

  public static final int iv_animator_switch_flow = 0x7f0a0616;

  public static final int iv_app_icon = 0x7f0a0617;

  public static final int iv_arrow = 0x7f0a061a;

  public static final int iv_avatar = 0x7f0a061e;

  public static final int iv_back = 0x7f0a061f;

  public static final int iv_background = 0x7f0a0622;

  public static final int iv_bg = 0x7f0a0625;

  public static final int iv_blur_cover = 0x7f0a062b;

  public static final int iv_bottom_mask = 0x7f0a062e;

  public static final int iv_bottom_mask_for_theme_content = 0x7f0a062f;

  public static final int iv_broadcast = 0x7f0a0631;

  public static final int iv_button_icon = 0x7f0a0634;

  public static final int iv_close = 0x7f0a0639;

  public static final int iv_close_fragment = 0x7f0a063a;

  public static final int iv_close_image = 0x7f0a063b;

  public static final int iv_comment_empty = 0x7f0a0645;

  public static final int iv_cover = 0x7f0a0650;

  public static final int iv_delete = 0x7f0a0652;

  public static final int iv_detail_dl_head_more = 0x7f0a0655;

  public static final int iv_detail_dl_head_second_more = 0x7f0a0656;

  public static final int iv_detail_dl_head_single = 0x7f0a0657;

  public static final int iv_detail_dl_head_third_more = 0x7f0a0658;

  public static final int iv_detail_feed_comment_normal = 0x7f0a0659;

  public static final int iv_detail_feed_media_avatar = 0x7f0a065a;

  public static final int iv_detail_gesture = 0x7f0a065b;

  public static final int iv_empty = 0x7f0a0663;

  public static final int iv_exception = 0x7f0a0666;

  public static final int iv_expand_arrow = 0x7f0a0667;

  public static final int iv_float_close = 0x7f0a0673;

  public static final int iv_float_icon = 0x7f0a0674;

  public static final int iv_focus_article_bg_img = 0x7f0a0675;

  public static final int iv_focus_article_bg_mask = 0x7f0a0676;

  public static final int iv_focus_article_title_url = 0x7f0a0677;

  public static final int iv_focus_bg_pure_color = 0x7f0a0678;

  public static final int iv_focusarticle_bg_img = 0x7f0a0679;

  public static final int iv_follow = 0x7f0a067a;

  public static final int iv_game_avatar = 0x7f0a067e;

  public static final int iv_game_bg_img = 0x7f0a067f;

  public static final int iv_game_bg_mask = 0x7f0a0680;

  public static final int iv_game_bg_pure_color = 0x7f0a0681;

  public static final int iv_game_rank_medal = 0x7f0a0683;

  public static final int iv_gif = 0x7f0a0684;

  public static final int iv_guide_cover = 0x7f0a0686;

  public static final int iv_head = 0x7f0a0687;

  public static final int iv_icon = 0x7f0a068e;

  public static final int iv_image = 0x7f0a068f;

  public static final int iv_intput_next = 0x7f0a0692;

  public static final int iv_is_more_avatar = 0x7f0a0693;

  public static final int iv_logo = 0x7f0a06a3;

  public static final int iv_main_back = 0x7f0a06a4;

  public static final int iv_main_back_container = 0x7f0a06a5;

  public static final int iv_no_network = 0x7f0a06c2;

  public static final int iv_notice_content = 0x7f0a06c5;

  public static final int iv_notice_title = 0x7f0a06c6;

  public static final int iv_notice_title_close = 0x7f0a06c7;

  public static final int iv_notification_snack_bar_close = 0x7f0a06c8;

  public static final int iv_notification_snack_bar_icon = 0x7f0a06c9;

  public static final int iv_operation_bg = 0x7f0a06cb;

  public static final int iv_pic_detail = 0x7f0a06ce;

  public static final int iv_picture_pre_show = 0x7f0a06d0;

  public static final int iv_picture_pre_show_close = 0x7f0a06d1;

  public static final int iv_portrait = 0x7f0a06d4;

  public static final int iv_privilege_icon = 0x7f0a06dd;

  public static final int iv_prompt = 0x7f0a06de;

  public static final int iv_quick_emoji1 = 0x7f0a06e0;

  public static final int iv_quick_emoji2 = 0x7f0a06e1;

  public static final int iv_quick_emoji3 = 0x7f0a06e2;

  public static final int iv_quick_emoji4 = 0x7f0a06e3;

  public static final int iv_quick_emoji5 = 0x7f0a06e4;

  public static final int iv_quick_emoji6 = 0x7f0a06e5;

  public static final int iv_quick_emoji7 = 0x7f0a06e6;

  public static final int iv_recovery_close = 0x7f0a06ed;

  public static final int iv_recovery_logo = 0x7f0a06ee;

  public static final int iv_red_dot = 0x7f0a06f0;

  public static final int iv_right = 0x7f0a06f3;

  public static final int iv_right_ext = 0x7f0a06f4;

  public static final int iv_select = 0x7f0a06f9;

  public static final int iv_share_img = 0x7f0a06fe;

  public static final int iv_show_more_button = 0x7f0a06ff;

  public static final int iv_snack_bar_icon = 0x7f0a0708;

  public static final int iv_statement_list_icon = 0x7f0a070b;

  public static final int iv_suspend_album_art = 0x7f0a0715;

  public static final int iv_suspend_album_del = 0x7f0a0716;

  public static final int iv_suspend_album_play = 0x7f0a0717;

  public static final int iv_suspend_bg = 0x7f0a0718;

  public static final int iv_thumb_up = 0x7f0a071d;

  public static final int iv_title = 0x7f0a0720;

  public static final int iv_topic_header = 0x7f0a0723;

  public static final int iv_topic_header_mask = 0x7f0a0724;

  public static final int iv_topic_tag = 0x7f0a0725;

  public static final int jepack_snack_bar_action = 0x7f0a0740;

  public static final int jepack_snack_bar_msg = 0x7f0a0741;

  public static final int js_prompt_edit_text = 0x7f0a0742;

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

  public static final int large_image = 0x7f0a0758;

  public static final int large_image_bg_image = 0x7f0a0759;

  public static final int large_size = 0x7f0a075d;

  public static final int largerCircle = 0x7f0a075e;

  public static final int layout = 0x7f0a0765;

  public static final int layout_scroll_text = 0x7f0a076d;

  public static final int left = 0x7f0a0772;

  public static final int leftToRight = 0x7f0a0773;

  public static final int left_to_right = 0x7f0a0774;

  public static final int legacy = 0x7f0a0775;

  public static final int light = 0x7f0a0779;

  public static final int light_app_background_image_view = 0x7f0a077a;

  public static final int light_app_view = 0x7f0a0780;

  public static final int like_cb = 0x7f0a0788;

  public static final int like_count = 0x7f0a0789;

  public static final int line = 0x7f0a078c;

  public static final int line1 = 0x7f0a078d;

  public static final int line3 = 0x7f0a078e;

  public static final int linear = 0x7f0a0792;

  public static final int linearlayout = 0x7f0a0793;

  public static final int listMode = 0x7f0a0795;

  public static final int listPanel = 0x7f0a0796;

  public static final int listType = 0x7f0a0797;

  public static final int list_item = 0x7f0a0798;

  public static final int list_view = 0x7f0a0799;

  public static final int ll_button_container = 0x7f0a07b0;

  public static final int ll_content = 0x7f0a07b3;

  public static final int ll_detail_layout_single = 0x7f0a07c0;

  public static final int ll_dialog_container = 0x7f0a07c1;

  public static final int ll_dialog_two_btn = 0x7f0a07c2;

  public static final int ll_download = 0x7f0a07c3;

  public static final int ll_download_info = 0x7f0a07c4;

  public static final int ll_float_content = 0x7f0a07cc;

  public static final int ll_list_layout = 0x7f0a07d8;

  public static final int ll_loading = 0x7f0a07d9;

  public static final int ll_more_loading = 0x7f0a07e1;

  public static final int ll_notice_title = 0x7f0a07e5;

  public static final int ll_notification_root = 0x7f0a07e6;

  public static final int ll_statement_content_layout = 0x7f0a07f5;

  public static final int ll_statement_content_layout_child = 0x7f0a07f6;

  public static final int ll_title = 0x7f0a07fd;

  public static final int ll_title_container = 0x7f0a07fe;

  public static final int llavl_like = 0x7f0a0809;

  public static final int llavl_unlike = 0x7f0a080a;

  public static final int load_title = 0x7f0a080c;

  public static final int loading = 0x7f0a080e;

  public static final int loadingView = 0x7f0a0812;

  public static final int loading_container = 0x7f0a0813;

  public static final int loading_progress = 0x7f0a0814;

  public static final int loading_text = 0x7f0a0815;

  public static final int loading_tip_container_layout = 0x7f0a0816;

  public static final int loading_view = 0x7f0a0817;

  public static final int loading_view_new = 0x7f0a0818;

  public static final int loading_view_old = 0x7f0a0819;

  public static final int locale = 0x7f0a081a;

  public static final int lock_screen_pwd_card = 0x7f0a081c;

  public static final int lottie_av = 0x7f0a0820;

  public static final int lottie_detail_feed_like = 0x7f0a0822;

  public static final int lottie_layer_name = 0x7f0a0823;

  public static final int lottie_like = 0x7f0a0824;

  public static final int lottie_view = 0x7f0a0826;

  public static final int lowEnd = 0x7f0a0827;

  public static final int ltr = 0x7f0a0828;

  public static final int ly_ad_name = 0x7f0a082a;

  public static final int m3_side_sheet = 0x7f0a082e;

  public static final int main_button_container = 0x7f0a0831;

  public static final int main_layout = 0x7f0a0840;

  public static final int main_root = 0x7f0a0841;

  public static final int main_title = 0x7f0a0842;

  public static final int marquee = 0x7f0a0846;

  public static final int marquee_suspend_song_name = 0x7f0a0847;

  public static final int mask = 0x7f0a0848;

  public static final int mask_image = 0x7f0a084b;

  public static final int mask_top = 0x7f0a084c;

  public static final int mask_view = 0x7f0a084e;

  public static final int mask_view_panel = 0x7f0a084f;

  public static final int masked = 0x7f0a0850;

  public static final int match_constraint = 0x7f0a0851;

  public static final int match_parent = 0x7f0a0852;

  public static final int material_clock_display = 0x7f0a0853;

  public static final int material_clock_display_and_toggle = 0x7f0a0854;

  public static final int material_clock_face = 0x7f0a0855;

  public static final int material_clock_hand = 0x7f0a0856;

  public static final int material_clock_level = 0x7f0a0857;

  public static final int material_clock_period_am_button = 0x7f0a0858;

  public static final int material_clock_period_pm_button = 0x7f0a0859;

  public static final int material_clock_period_toggle = 0x7f0a085a;

  public static final int material_hour_text_input = 0x7f0a085b;

  public static final int material_hour_tv = 0x7f0a085c;

  public static final int material_image = 0x7f0a085d;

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

  public static final int mbMessage = 0x7f0a0869;

  public static final int mdv_image = 0x7f0a086b;

  public static final int media_actions = 0x7f0a086c;

  public static final int media_content = 0x7f0a0870;

  public static final int media_home_item_bottom_view = 0x7f0a0874;

  public static final int media_icon = 0x7f0a0876;

  public static final int media_name = 0x7f0a0878;

  public static final int medium = 0x7f0a0880;

  public static final int medium_size = 0x7f0a0881;

  public static final int member_access = 0x7f0a0882;

  public static final int menu_cancel = 0x7f0a0883;

  public static final int menu_loading_end = 0x7f0a0884;

  public static final int menu_loading_start = 0x7f0a0885;

  public static final int menu_next = 0x7f0a0886;

  public static final int message = 0x7f0a0887;

  public static final int messageLayout = 0x7f0a0888;

  public static final int midEnd = 0x7f0a088a;

  public static final int middle = 0x7f0a088b;

  public static final int middleCircle = 0x7f0a088c;

  public static final int mini = 0x7f0a088e;

  public static final int minus = 0x7f0a0890;

  public static final int minute = 0x7f0a0891;

  public static final int mirror = 0x7f0a0892;

  public static final int modal_left_btn = 0x7f0a0896;

  public static final int modal_right_btn = 0x7f0a0897;

  public static final int modal_single_btn = 0x7f0a0898;

  public static final int month = 0x7f0a089a;

  public static final int month_detail = 0x7f0a089b;

  public static final int month_grid = 0x7f0a089c;

  public static final int month_navigation_bar = 0x7f0a089d;

  public static final int month_navigation_fragment_toggle = 0x7f0a089e;

  public static final int month_navigation_next = 0x7f0a089f;

  public static final int month_navigation_previous = 0x7f0a08a0;

  public static final int month_title = 0x7f0a08a1;

  public static final int more_btn = 0x7f0a08a4;

  public static final int motion_base = 0x7f0a08aa;

  public static final int msg = 0x7f0a08ab;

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

  public static final int mtrl_picker_text_input_range_end = 0x7f0a08bf;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a08c0;

  public static final int mtrl_picker_title_text = 0x7f0a08c1;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a08c2;

  public static final int multiIconView = 0x7f0a08c3;

  public static final int multiply = 0x7f0a08c4;

  public static final int mute_btn = 0x7f0a08c5;

  public static final int name = 0x7f0a08ca;

  public static final int navigation_bar_item_active_indicator_view = 0x7f0a08cf;

  public static final int navigation_bar_item_icon_container = 0x7f0a08d0;

  public static final int navigation_bar_item_icon_view = 0x7f0a08d1;

  public static final int navigation_bar_item_labels_group = 0x7f0a08d2;

  public static final int navigation_bar_item_large_label_view = 0x7f0a08d3;

  public static final int navigation_bar_item_small_label_view = 0x7f0a08d4;

  public static final int navigation_header_container = 0x7f0a08d5;

  public static final int nb_close = 0x7f0a08da;

  public static final int nb_float_action = 0x7f0a08dc;

  public static final int nb_follow = 0x7f0a08dd;

  public static final int nb_open = 0x7f0a08e2;

  public static final int nb_open_close = 0x7f0a08e3;

  public static final int near_color_loading = 0x7f0a08e4;

  public static final int near_loading_text = 0x7f0a08e5;

  public static final int nearx_btn_sign_in = 0x7f0a08e6;

  public static final int nestedScrollView = 0x7f0a08e7;

  public static final int never = 0x7f0a08e9;

  public static final int neverCompleteToEnd = 0x7f0a08ea;

  public static final int neverCompleteToStart = 0x7f0a08eb;

  public static final int new_hot_relativelayout = 0x7f0a08ed;

  public static final int newt_time = 0x7f0a08ee;

  public static final int next_iv = 0x7f0a08ef;

  public static final int noLimit = 0x7f0a08f0;

  public static final int noLine = 0x7f0a08f1;

  public static final int noPoint = 0x7f0a08f4;

  public static final int noState = 0x7f0a08f6;

  public static final int no_content_img = 0x7f0a08f8;

  public static final int no_content_text = 0x7f0a08fa;

  public static final int no_more_ck = 0x7f0a08fc;

  public static final int no_more_tv = 0x7f0a08fd;

  public static final int no_net_tip_container_layout = 0x7f0a08fe;

  public static final int no_network_container = 0x7f0a08ff;

  public static final int no_network_img = 0x7f0a0901;

  public static final int no_network_retry = 0x7f0a0902;

  public static final int no_network_setting = 0x7f0a0903;

  public static final int no_network_text = 0x7f0a0904;

  public static final int nomal = 0x7f0a0906;

  public static final int non_imm_favoriteV10 = 0x7f0a0907;

  public static final int none = 0x7f0a0908;

  public static final int normal = 0x7f0a0909;

  public static final int normalLable = 0x7f0a090a;

  public static final int normal_bottom_sheet_toolbar = 0x7f0a090b;

  public static final int north = 0x7f0a090e;

  public static final int notification_background = 0x7f0a0914;

  public static final int notification_main_column = 0x7f0a0915;

  public static final int notification_main_column_container = 0x7f0a0916;

  public static final int notification_snack_bar_text_layout = 0x7f0a0917;

  public static final int number = 0x7f0a091d;

  public static final int numberPassword = 0x7f0a091e;

  public static final int nx_panel_content_layout = 0x7f0a0922;

  public static final int off = 0x7f0a0925;

  public static final int on = 0x7f0a0928;

  public static final int onAttachStateChangeListener = 0x7f0a0929;

  public static final int onDateChanged = 0x7f0a092a;

  public static final int on_image = 0x7f0a092c;

  public static final int oneLine = 0x7f0a092d;

  public static final int open = 0x7f0a0933;

  public static final int open_search_bar_text_view = 0x7f0a0935;

  public static final int open_search_view_background = 0x7f0a0936;

  public static final int open_search_view_clear_button = 0x7f0a0937;

  public static final int open_search_view_content_container = 0x7f0a0938;

  public static final int open_search_view_divider = 0x7f0a0939;

  public static final int open_search_view_dummy_toolbar = 0x7f0a093a;

  public static final int open_search_view_edit_text = 0x7f0a093b;

  public static final int open_search_view_header_container = 0x7f0a093c;

  public static final int open_search_view_root = 0x7f0a093d;

  public static final int open_search_view_scrim = 0x7f0a093e;

  public static final int open_search_view_search_prefix = 0x7f0a093f;

  public static final int open_search_view_status_bar_spacer = 0x7f0a0940;

  public static final int open_search_view_toolbar = 0x7f0a0941;

  public static final int open_search_view_toolbar_container = 0x7f0a0942;

  public static final int outline = 0x7f0a0944;

  public static final int outlineClip = 0x7f0a0945;

  public static final int outside_area = 0x7f0a0946;

  public static final int outward = 0x7f0a0947;

  public static final int oval = 0x7f0a0948;

  public static final int overshoot = 0x7f0a094a;

  public static final int packed = 0x7f0a094b;

  public static final int paddingMode = 0x7f0a094c;

  public static final int page_indicator_dot = 0x7f0a094f;

  public static final int page_title = 0x7f0a0950;

  public static final int pager = 0x7f0a0951;

  public static final int panel_close = 0x7f0a0952;

  public static final int panel_container = 0x7f0a0953;

  public static final int panel_content = 0x7f0a0954;

  public static final int panel_content_wrapper = 0x7f0a0955;

  public static final int panel_drag_bar = 0x7f0a0956;

  public static final int panel_outside = 0x7f0a0957;

  public static final int panel_toolbar_divider = 0x7f0a0958;

  public static final int panel_toolbar_layout = 0x7f0a0959;

  public static final int panel_toolbar_text = 0x7f0a095a;

  public static final int panel_toolbar_text1 = 0x7f0a095b;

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

  public static final int pbSplashGameLoading = 0x7f0a096b;

  public static final int pb_loading = 0x7f0a096c;

  public static final int pb_slide_progress = 0x7f0a096d;

  public static final int percent = 0x7f0a096f;

  public static final int photo = 0x7f0a0971;

  public static final int photoView = 0x7f0a0975;

  public static final int pic_recycler = 0x7f0a0978;

  public static final int pic_select_btn = 0x7f0a0979;

  public static final int pic_viewpager = 0x7f0a097a;

  public static final int pickers = 0x7f0a097b;

  public static final int pin = 0x7f0a0980;

  public static final int play_end_bottom_tips = 0x7f0a0983;

  public static final int play_end_bottom_tips_text = 0x7f0a0984;

  public static final int player_frameLayout = 0x7f0a0988;

  public static final int player_progressbar = 0x7f0a0989;

  public static final int player_seekbar = 0x7f0a098a;

  public static final int player_time = 0x7f0a098b;

  public static final int plus = 0x7f0a098e;

  public static final int pointNumStroke = 0x7f0a098f;

  public static final int pointOnlyStroke = 0x7f0a0990;

  public static final int pointWithNum = 0x7f0a0991;

  public static final int points = 0x7f0a0993;

  public static final int policy_top_view = 0x7f0a0995;

  public static final int ponitOnly = 0x7f0a0996;

  public static final int popup_item_imageView = 0x7f0a0999;

  public static final int popup_item_textView = 0x7f0a099a;

  public static final int popup_list_window_header_item_title = 0x7f0a099b;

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

  public static final int praise_anim = 0x7f0a09a7;

  public static final int praise_image = 0x7f0a09a8;

  public static final int pre_view = 0x7f0a09aa;

  public static final int preference_bottom = 0x7f0a09ab;

  public static final int pressed = 0x7f0a09ad;

  public static final int preview_image = 0x7f0a09b0;

  public static final int preview_img = 0x7f0a09b1;

  public static final int preview_text = 0x7f0a09b3;

  public static final int privacy_bottom_view = 0x7f0a09b4;

  public static final int privacy_detail_layout = 0x7f0a09b5;

  public static final int process_bar = 0x7f0a09b6;

  public static final int progress = 0x7f0a09b7;

  public static final int progressBar = 0x7f0a09b8;

  public static final int progress_bar = 0x7f0a09b9;

  public static final int progress_circular = 0x7f0a09bc;

  public static final int progress_eav = 0x7f0a09bd;

  public static final int progress_horizontal = 0x7f0a09be;

  public static final int progress_large = 0x7f0a09bf;

  public static final int progress_large_gift = 0x7f0a09c0;

  public static final int progress_large_loading = 0x7f0a09c1;

  public static final int progress_low = 0x7f0a09c3;

  public static final int progress_tips = 0x7f0a09c4;

  public static final int qr_code_img = 0x7f0a09d5;

  public static final int quick_emoji_area = 0x7f0a09d7;

  public static final int quick_talk = 0x7f0a09d8;

  public static final int quick_talk_area = 0x7f0a09d9;

  public static final int quick_talk_icon = 0x7f0a09da;

  public static final int quick_talk_text = 0x7f0a09db;

  public static final int radial = 0x7f0a09dc;

  public static final int radio = 0x7f0a09dd;

  public static final int radio_button = 0x7f0a09de;

  public static final int radio_layout = 0x7f0a09df;

  public static final int radio_off = 0x7f0a09e0;

  public static final int radio_on = 0x7f0a09e1;

  public static final int ratingBar_content = 0x7f0a09e9;

  public static final int rating_close = 0x7f0a09ea;

  public static final int rating_title = 0x7f0a09eb;

  public static final int reMeasureMode = 0x7f0a09ee;

  public static final int real_price = 0x7f0a09f1;

  public static final int recent_content = 0x7f0a09f2;

  public static final int recent_icon = 0x7f0a09f3;

  public static final int recent_more = 0x7f0a09f4;

  public static final int recent_title = 0x7f0a09f5;

  public static final int recommended_recycler_view = 0x7f0a09f9;

  public static final int rectangle = 0x7f0a09fa;

  public static final int rectangles = 0x7f0a09fb;

  public static final int recycler = 0x7f0a09fe;

  public static final int recyclerView = 0x7f0a09ff;

  public static final int recycler_view = 0x7f0a0a01;

  public static final int red_book_background = 0x7f0a0a05;

  public static final int red_book_content = 0x7f0a0a06;

  public static final int red_book_material = 0x7f0a0a07;

  public static final int red_book_title = 0x7f0a0a08;

  public static final int red_dot = 0x7f0a0a09;

  public static final int reddot_with_title = 0x7f0a0a0b;

  public static final int refresh = 0x7f0a0a0c;

  public static final int refresh_view = 0x7f0a0a0f;

  public static final int relative_layout = 0x7f0a0a10;

  public static final int repeat = 0x7f0a0a11;

  public static final int report_drawn = 0x7f0a0a14;

  public static final int restart = 0x7f0a0a16;

  public static final int reverse = 0x7f0a0a17;

  public static final int reverseSawtooth = 0x7f0a0a18;

  public static final int right = 0x7f0a0a1d;

  public static final int rightToLeft = 0x7f0a0a1e;

  public static final int right_icon = 0x7f0a0a20;

  public static final int right_icon_red_dot = 0x7f0a0a21;

  public static final int right_side = 0x7f0a0a22;

  public static final int right_to_left = 0x7f0a0a23;

  public static final int ripple = 0x7f0a0a24;

  public static final int rl_1 = 0x7f0a0a25;

  public static final int rl_2 = 0x7f0a0a26;

  public static final int rl_3 = 0x7f0a0a27;

  public static final int rl_4 = 0x7f0a0a28;

  public static final int rl_bg = 0x7f0a0a2d;

  public static final int rl_camera = 0x7f0a0a2f;

  public static final int rl_container = 0x7f0a0a31;

  public static final int rl_content = 0x7f0a0a32;

  public static final int rl_cover = 0x7f0a0a34;

  public static final int rl_current_interest = 0x7f0a0a35;

  public static final int rl_custom_layout = 0x7f0a0a36;

  public static final int rl_custom_parent_layout = 0x7f0a0a37;

  public static final int rl_data_alert = 0x7f0a0a38;

  public static final int rl_detail_feed_comment = 0x7f0a0a39;

  public static final int rl_exception = 0x7f0a0a3c;

  public static final int rl_exception_icon = 0x7f0a0a3d;

  public static final int rl_float_display = 0x7f0a0a42;

  public static final int rl_fold = 0x7f0a0a43;

  public static final int rl_info = 0x7f0a0a47;

  public static final int rl_loading = 0x7f0a0a4f;

  public static final int rl_location = 0x7f0a0a50;

  public static final int rl_new_title_layout = 0x7f0a0a55;

  public static final int rl_notice = 0x7f0a0a56;

  public static final int rl_panel = 0x7f0a0a58;

  public static final int rl_picture_pre_show = 0x7f0a0a5a;

  public static final int rl_record = 0x7f0a0a5c;

  public static final int rl_save = 0x7f0a0a5e;

  public static final int rl_text_tiny = 0x7f0a0a62;

  public static final int rl_tips = 0x7f0a0a64;

  public static final int rl_top_bar = 0x7f0a0a67;

  public static final int rl_user_info = 0x7f0a0a6a;

  public static final int rl_video_operation = 0x7f0a0a6b;

  public static final int role_decs = 0x7f0a0a6d;

  public static final int role_preview_container = 0x7f0a0a6e;

  public static final int root = 0x7f0a0a6f;

  public static final int rootView = 0x7f0a0a70;

  public static final int root_Layout_single = 0x7f0a0a71;

  public static final int root_layout = 0x7f0a0a73;

  public static final int root_net_error = 0x7f0a0a74;

  public static final int root_view = 0x7f0a0a76;

  public static final int round = 0x7f0a0a78;

  public static final int roundRect = 0x7f0a0a79;

  public static final int rounded = 0x7f0a0a7a;

  public static final int row_index_key = 0x7f0a0a7c;

  public static final int rtl = 0x7f0a0a7f;

  public static final int rv_main_imageFolders = 0x7f0a0a88;

  public static final int save_non_transition_alpha = 0x7f0a0a90;

  public static final int save_overlay_view = 0x7f0a0a91;

  public static final int sawtooth = 0x7f0a0a92;

  public static final int sc_root = 0x7f0a0a94;

  public static final int scale = 0x7f0a0a95;

  public static final int screen = 0x7f0a0aa3;

  public static final int scrollIndicatorDown = 0x7f0a0aa5;

  public static final int scrollIndicatorUp = 0x7f0a0aa6;

  public static final int scrollView = 0x7f0a0aa7;

  public static final int scroll_button = 0x7f0a0aa8;

  public static final int scroll_button_tiny = 0x7f0a0aa9;

  public static final int scroll_container = 0x7f0a0aaa;

  public static final int scroll_custom_layout = 0x7f0a0aab;

  public static final int scroll_text = 0x7f0a0aac;

  public static final int scroll_text_statement_protocol = 0x7f0a0aad;

  public static final int scroll_view = 0x7f0a0aae;

  public static final int scrollable = 0x7f0a0aaf;

  public static final int sdk_offline_container_layout = 0x7f0a0ab0;

  public static final int search_animation_layout = 0x7f0a0ab3;

  public static final int search_badge = 0x7f0a0ab8;

  public static final int search_bar = 0x7f0a0ab9;

  public static final int search_button = 0x7f0a0aba;

  public static final int search_close_btn = 0x7f0a0abb;

  public static final int search_edit_frame = 0x7f0a0abd;

  public static final int search_go_btn = 0x7f0a0abf;

  public static final int search_layout = 0x7f0a0ac4;

  public static final int search_mag_icon = 0x7f0a0ac7;

  public static final int search_main_icon_btn = 0x7f0a0ac8;

  public static final int search_plate = 0x7f0a0aca;

  public static final int search_src_text = 0x7f0a0acd;

  public static final int search_sub_icon_btn = 0x7f0a0ace;

  public static final int search_voice_btn = 0x7f0a0ad3;

  public static final int secondary = 0x7f0a0ade;

  public static final int seek_bar = 0x7f0a0adf;

  public static final int seekbar = 0x7f0a0ae0;

  public static final int seekbar_value = 0x7f0a0ae1;

  public static final int selectText = 0x7f0a0ae2;

  public static final int select_dialog_listview = 0x7f0a0ae3;

  public static final int select_dialogx_listview = 0x7f0a0ae4;

  public static final int select_topic_text = 0x7f0a0ae5;

  public static final int selected = 0x7f0a0ae6;

  public static final int selected_normal = 0x7f0a0ae8;

  public static final int selected_normal_disabled = 0x7f0a0ae9;

  public static final int selection_type = 0x7f0a0aed;

  public static final int selector = 0x7f0a0aee;

  public static final int send_bt = 0x7f0a0af2;

  public static final int series_wallpaper_anim = 0x7f0a0af6;

  public static final int server_error_container_layout = 0x7f0a0afa;

  public static final int setting = 0x7f0a0b08;

  public static final int setting_number = 0x7f0a0b10;

  public static final int shadow = 0x7f0a0b12;

  public static final int share = 0x7f0a0b15;

  public static final int share_iv = 0x7f0a0b16;

  public static final int share_mask_view = 0x7f0a0b17;

  public static final int share_tv = 0x7f0a0b19;

  public static final int sharedValueSet = 0x7f0a0b1a;

  public static final int sharedValueUnset = 0x7f0a0b1b;

  public static final int shortcut = 0x7f0a0b2e;

  public static final int showCustom = 0x7f0a0b2f;

  public static final int showHome = 0x7f0a0b30;

  public static final int showTitle = 0x7f0a0b31;

  public static final int show_price = 0x7f0a0b35;

  public static final int show_txt = 0x7f0a0b38;

  public static final int simple_detail = 0x7f0a0b39;

  public static final int sin = 0x7f0a0b3b;

  public static final int single = 0x7f0a0b3c;

  public static final int singleIcon = 0x7f0a0b3d;

  public static final int single_card = 0x7f0a0b3e;

  public static final int single_valid_checked_tv = 0x7f0a0b3f;

  public static final int skipped = 0x7f0a0b44;

  public static final int sl_statement_content_layout = 0x7f0a0b46;

  public static final int sleeve_folder = 0x7f0a0b47;

  public static final int slide = 0x7f0a0b48;

  public static final int slide_click_tips = 0x7f0a0b4b;

  public static final int slot_down = 0x7f0a0b72;

  public static final int slot_up = 0x7f0a0b73;

  public static final int small = 0x7f0a0b74;

  public static final int smallCircle = 0x7f0a0b75;

  public static final int smallCircleButton = 0x7f0a0b76;

  public static final int smallOval = 0x7f0a0b77;

  public static final int small_animation = 0x7f0a0b78;

  public static final int small_animation_with_text_horizontal = 0x7f0a0b79;

  public static final int small_animation_with_text_vertical = 0x7f0a0b7a;

  public static final int small_id = 0x7f0a0b7b;

  public static final int small_land_btn_confirm = 0x7f0a0b7d;

  public static final int small_land_btn_exit = 0x7f0a0b7e;

  public static final int small_land_button_layout = 0x7f0a0b7f;

  public static final int smooth = 0x7f0a0b81;

  public static final int snack_bar = 0x7f0a0b82;

  public static final int snack_bar_content = 0x7f0a0b83;

  public static final int snackbar_action = 0x7f0a0b84;

  public static final int snackbar_text = 0x7f0a0b85;

  public static final int soft = 0x7f0a0b88;

  public static final int software = 0x7f0a0b89;

  public static final int sound_btn = 0x7f0a0b8a;

  public static final int south = 0x7f0a0b8b;

  public static final int spacer = 0x7f0a0b93;

  public static final int special_effects_controller_view_tag = 0x7f0a0b94;

  public static final int specificGapMode = 0x7f0a0b95;

  public static final int specificSizeMode = 0x7f0a0b96;

  public static final int spinner = 0x7f0a0b97;

  public static final int spline = 0x7f0a0b98;

  public static final int split_action_bar = 0x7f0a0b99;

  public static final int spread = 0x7f0a0b9a;

  public static final int spread_inside = 0x7f0a0b9b;

  public static final int spring = 0x7f0a0b9c;

  public static final int square = 0x7f0a0b9d;

  public static final int src_atop = 0x7f0a0b9e;

  public static final int src_in = 0x7f0a0b9f;

  public static final int src_over = 0x7f0a0ba0;

  public static final int srl_classics_arrow = 0x7f0a0ba1;

  public static final int srl_classics_center = 0x7f0a0ba2;

  public static final int srl_classics_progress = 0x7f0a0ba3;

  public static final int srl_classics_title = 0x7f0a0ba4;

  public static final int srl_classics_update = 0x7f0a0ba5;

  public static final int standard = 0x7f0a0ba6;

  public static final int start = 0x7f0a0ba7;

  public static final int startHorizontal = 0x7f0a0ba9;

  public static final int startToEnd = 0x7f0a0baa;

  public static final int startVertical = 0x7f0a0bab;

  public static final int state_view = 0x7f0a0bb0;

  public static final int statement_content_wrapper = 0x7f0a0bb1;

  public static final int statement_content_wrapper_tiny = 0x7f0a0bb2;

  public static final int statement_layout = 0x7f0a0bb3;

  public static final int statement_protocol = 0x7f0a0bb4;

  public static final int staticLayout = 0x7f0a0bb5;

  public static final int staticPostLayout = 0x7f0a0bb6;

  public static final int status_bar = 0x7f0a0bb8;

  public static final int status_bar_latest_event_content = 0x7f0a0bb9;

  public static final int status_img = 0x7f0a0bbb;

  public static final int stepper = 0x7f0a0bbd;

  public static final int stop = 0x7f0a0bbf;

  public static final int stretch = 0x7f0a0bc9;

  public static final int stub = 0x7f0a0bca;

  public static final int stub_above_comment_bar = 0x7f0a0bcb;

  public static final int stub_view = 0x7f0a0bcc;

  public static final int sub_title = 0x7f0a0bd2;

  public static final int submenuarrow = 0x7f0a0bd4;

  public static final int submit_area = 0x7f0a0bd6;

  public static final int summary = 0x7f0a0c04;

  public static final int summary_container = 0x7f0a0c05;

  public static final int summary_text2 = 0x7f0a0c06;

  public static final int surface_container = 0x7f0a0c08;

  public static final int sv_privacy_detail = 0x7f0a0c09;

  public static final int switchWidget = 0x7f0a0c10;

  public static final int switch_camera = 0x7f0a0c11;

  public static final int switch_layout = 0x7f0a0c17;

  public static final int switch_location = 0x7f0a0c18;

  public static final int switch_record = 0x7f0a0c1b;

  public static final int switch_save = 0x7f0a0c1c;

  public static final int switch_user_info = 0x7f0a0c1f;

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

  public static final int tag_alpha = 0x7f0a0c39;

  public static final int tag_first = 0x7f0a0c3b;

  public static final int tag_on_apply_window_listener = 0x7f0a0c3e;

  public static final int tag_on_receive_content_listener = 0x7f0a0c3f;

  public static final int tag_on_receive_content_mime_types = 0x7f0a0c40;

  public static final int tag_screen_reader_focusable = 0x7f0a0c41;

  public static final int tag_second = 0x7f0a0c42;

  public static final int tag_slide_image = 0x7f0a0c43;

  public static final int tag_slide_imageV10 = 0x7f0a0c44;

  public static final int tag_state_description = 0x7f0a0c45;

  public static final int tag_third = 0x7f0a0c46;

  public static final int tag_transition_group = 0x7f0a0c47;

  public static final int tag_unhandled_key_event_manager = 0x7f0a0c48;

  public static final int tag_unhandled_key_listeners = 0x7f0a0c49;

  public static final int tag_window_insets_animation_callback = 0x7f0a0c4a;

  public static final int tail = 0x7f0a0c4b;

  public static final int text = 0x7f0a0c50;

  public static final int text1 = 0x7f0a0c51;

  public static final int text2 = 0x7f0a0c52;

  public static final int textSpacerNoButtons = 0x7f0a0c54;

  public static final int textSpacerNoTitle = 0x7f0a0c55;

  public static final int textView = 0x7f0a0c58;

  public static final int textWatcher = 0x7f0a0c5b;

  public static final int text_button = 0x7f0a0c5d;

  public static final int text_field = 0x7f0a0c62;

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

  public static final int textview_area = 0x7f0a0c78;

  public static final int textview_desc_single = 0x7f0a0c7a;

  public static final int textview_developer_single = 0x7f0a0c7c;

  public static final int textview_permissions_single = 0x7f0a0c80;

  public static final int textview_privacy_single = 0x7f0a0c82;

  public static final int textview_type = 0x7f0a0c84;

  public static final int textview_version_name_single = 0x7f0a0c86;

  public static final int textview_year = 0x7f0a0c87;

  public static final int theme_bg_middle_msk = 0x7f0a0c88;

  public static final int theme_image_view = 0x7f0a0c8b;

  public static final int thirty_days_valid_tv = 0x7f0a0c90;

  public static final int thumb = 0x7f0a0c91;

  public static final int thumb_blur_image = 0x7f0a0c92;

  public static final int thumb_image = 0x7f0a0c93;

  public static final int time = 0x7f0a0c96;

  public static final int time_container = 0x7f0a0c97;

  public static final int time_pickers = 0x7f0a0c98;

  public static final int tintAnyway = 0x7f0a0c99;

  public static final int tintByGlobalTheme = 0x7f0a0c9a;

  public static final int tintNone = 0x7f0a0c9b;

  public static final int tipView = 0x7f0a0c9c;

  public static final int tips = 0x7f0a0ca1;

  public static final int title = 0x7f0a0ca3;

  public static final int titleBar_container = 0x7f0a0ca5;

  public static final int titleBar_divider = 0x7f0a0ca6;

  public static final int titleDividerNoCustom = 0x7f0a0ca7;

  public static final int title_bar = 0x7f0a0cab;

  public static final int title_bar_back_iv = 0x7f0a0cac;

  public static final int title_bar_bottom_divider_view = 0x7f0a0cae;

  public static final int title_bar_close_iv = 0x7f0a0caf;

  public static final int title_bar_container = 0x7f0a0cb0;

  public static final int title_bar_divider_view = 0x7f0a0cb1;

  public static final int title_bar_end_button_iv = 0x7f0a0cb2;

  public static final int title_bar_end_button_red_dot_view = 0x7f0a0cb3;

  public static final int title_bar_end_button_tv = 0x7f0a0cb4;

  public static final int title_bar_end_text_button_tv = 0x7f0a0cb5;

  public static final int title_bar_my_page_iv = 0x7f0a0cbb;

  public static final int title_bar_right_button = 0x7f0a0cbc;

  public static final int title_bar_root = 0x7f0a0cbe;

  public static final int title_bar_title_tv = 0x7f0a0cc1;

  public static final int title_content = 0x7f0a0cc2;

  public static final int title_minor_layout = 0x7f0a0cc6;

  public static final int title_scroll_view = 0x7f0a0cca;

  public static final int title_template = 0x7f0a0ccb;

  public static final int title_tv = 0x7f0a0ccc;

  public static final int title_view_container = 0x7f0a0cce;

  public static final int toast_label = 0x7f0a0cd3;

  public static final int toast_tv = 0x7f0a0cd4;

  public static final int tool = 0x7f0a0cd6;

  public static final int tool_bar = 0x7f0a0cd7;

  public static final int toolbar = 0x7f0a0cd9;

  public static final int toolbar_divider = 0x7f0a0cdb;

  public static final int toolbar_title = 0x7f0a0cdd;

  public static final int top = 0x7f0a0cde;

  public static final int topPanel = 0x7f0a0cdf;

  public static final int top_banner_container = 0x7f0a0ce2;

  public static final int top_bar = 0x7f0a0ce3;

  public static final int top_container = 0x7f0a0ce4;

  public static final int top_container_layout = 0x7f0a0ce5;

  public static final int top_to_bottom = 0x7f0a0cef;

  public static final int topic_bottom_bar_bg = 0x7f0a0cf4;

  public static final int topic_btn_red_dot = 0x7f0a0cf5;

  public static final int topic_describe_close_btn = 0x7f0a0cf6;

  public static final int topic_describe_container = 0x7f0a0cf7;

  public static final int topic_describe_open_btn = 0x7f0a0cf8;

  public static final int topic_detail_layout = 0x7f0a0cf9;

  public static final int topic_doc_des_container = 0x7f0a0cfa;

  public static final int topic_doc_title = 0x7f0a0cfb;

  public static final int topic_list_content = 0x7f0a0cfc;

  public static final int topic_list_item_bg = 0x7f0a0cfd;

  public static final int topic_select_btn = 0x7f0a0cfe;

  public static final int topic_select_btn_container = 0x7f0a0cff;

  public static final int topic_top_container = 0x7f0a0d00;

  public static final int topic_top_container_background = 0x7f0a0d01;

  public static final int touch_outside = 0x7f0a0d02;

  public static final int transition_clip = 0x7f0a0d05;

  public static final int transition_current_scene = 0x7f0a0d06;

  public static final int transition_image_transform = 0x7f0a0d07;

  public static final int transition_layout_save = 0x7f0a0d08;

  public static final int transition_pause_alpha = 0x7f0a0d09;

  public static final int transition_position = 0x7f0a0d0a;

  public static final int transition_scene_layoutid_cache = 0x7f0a0d0b;

  public static final int transition_transform = 0x7f0a0d0c;

  public static final int triangle = 0x7f0a0d0d;

  public static final int tvCloseGame = 0x7f0a0d11;

  public static final int tvCountDown = 0x7f0a0d13;

  public static final int tvFloatingGameName = 0x7f0a0d19;

  public static final int tvFloatingLaunchGame = 0x7f0a0d1a;

  public static final int tvGameName = 0x7f0a0d1b;

  public static final int tvLaunchGame = 0x7f0a0d20;

  public static final int tvLoadMsg = 0x7f0a0d22;

  public static final int tvLogo = 0x7f0a0d23;

  public static final int tvPlatformName = 0x7f0a0d26;

  public static final int tvReLoad = 0x7f0a0d28;

  public static final int tvRefresh = 0x7f0a0d29;

  public static final int tvRetry = 0x7f0a0d2a;

  public static final int tvSplashGameLoading = 0x7f0a0d2b;

  public static final int tvSplashSignalGameName = 0x7f0a0d2c;

  public static final int tvSplashSuggest1 = 0x7f0a0d2d;

  public static final int tvSplashSuggest2 = 0x7f0a0d2e;

  public static final int tvTitle = 0x7f0a0d30;

  public static final int tvTrialTimeOut = 0x7f0a0d31;

  public static final int tvTrialTips = 0x7f0a0d32;

  public static final int tv_account = 0x7f0a0d35;

  public static final int tv_action = 0x7f0a0d37;

  public static final int tv_action_parent = 0x7f0a0d38;

  public static final int tv_ad_label = 0x7f0a0d3a;

  public static final int tv_ad_name = 0x7f0a0d3c;

  public static final int tv_addcomment = 0x7f0a0d40;

  public static final int tv_app_name = 0x7f0a0d4a;

  public static final int tv_btn = 0x7f0a0d61;

  public static final int tv_button_to_topic_list = 0x7f0a0d62;

  public static final int tv_cancel = 0x7f0a0d63;

  public static final int tv_card_desc = 0x7f0a0d64;

  public static final int tv_card_title = 0x7f0a0d66;

  public static final int tv_comment_desc = 0x7f0a0d72;

  public static final int tv_comment_empty_tips = 0x7f0a0d73;

  public static final int tv_comment_empty_title = 0x7f0a0d74;

  public static final int tv_comment_num = 0x7f0a0d75;

  public static final int tv_config = 0x7f0a0d7c;

  public static final int tv_confirm = 0x7f0a0d7d;

  public static final int tv_content = 0x7f0a0d7e;

  public static final int tv_content_one = 0x7f0a0d86;

  public static final int tv_content_two = 0x7f0a0d88;

  public static final int tv_copy = 0x7f0a0d8a;

  public static final int tv_current_interest = 0x7f0a0d8c;

  public static final int tv_desc = 0x7f0a0d8f;

  public static final int tv_detail_content = 0x7f0a0d93;

  public static final int tv_detail_dl_describe_more = 0x7f0a0d95;

  public static final int tv_detail_dl_describe_single = 0x7f0a0d96;

  public static final int tv_detail_dl_name_more = 0x7f0a0d9d;

  public static final int tv_detail_dl_name_single = 0x7f0a0d9e;

  public static final int tv_detail_dynamic_more = 0x7f0a0da3;

  public static final int tv_detail_dynamic_single = 0x7f0a0da4;

  public static final int tv_detail_feed__comment_count = 0x7f0a0da5;

  public static final int tv_detail_feed_like_count = 0x7f0a0da6;

  public static final int tv_detail_feed_media_name = 0x7f0a0da7;

  public static final int tv_detail_gesture_guide_tip = 0x7f0a0da8;

  public static final int tv_detail_more = 0x7f0a0da9;

  public static final int tv_detail_title = 0x7f0a0daa;

  public static final int tv_dialog_btn_left = 0x7f0a0dad;

  public static final int tv_dialog_btn_right = 0x7f0a0dae;

  public static final int tv_dialog_msg = 0x7f0a0daf;

  public static final int tv_dialog_title = 0x7f0a0db0;

  public static final int tv_dismiss = 0x7f0a0db1;

  public static final int tv_download_info = 0x7f0a0db3;

  public static final int tv_download_title = 0x7f0a0db8;

  public static final int tv_drag_press_bg = 0x7f0a0dba;

  public static final int tv_exception = 0x7f0a0dbe;

  public static final int tv_exception_des = 0x7f0a0dbf;

  public static final int tv_expand = 0x7f0a0dc0;

  public static final int tv_expand_time = 0x7f0a0dc1;

  public static final int tv_float_sub_title = 0x7f0a0dcb;

  public static final int tv_float_title = 0x7f0a0dcc;

  public static final int tv_focus_article_title = 0x7f0a0dcd;

  public static final int tv_folder_name = 0x7f0a0dce;

  public static final int tv_folder_size = 0x7f0a0dcf;

  public static final int tv_follow = 0x7f0a0dd0;

  public static final int tv_game_card_subtitle = 0x7f0a0dd5;

  public static final int tv_game_card_title = 0x7f0a0dd6;

  public static final int tv_game_content = 0x7f0a0dd7;

  public static final int tv_game_description = 0x7f0a0dd8;

  public static final int tv_game_rank_list_sub_title = 0x7f0a0ddb;

  public static final int tv_game_rank_list_title = 0x7f0a0ddc;

  public static final int tv_game_rank_title = 0x7f0a0ddd;

  public static final int tv_game_rank_title_url = 0x7f0a0dde;

  public static final int tv_game_title = 0x7f0a0de0;

  public static final int tv_gift_redeem_code = 0x7f0a0de3;

  public static final int tv_go_an_see = 0x7f0a0de4;

  public static final int tv_hint = 0x7f0a0dea;

  public static final int tv_hint1 = 0x7f0a0deb;

  public static final int tv_item_icon = 0x7f0a0df7;

  public static final int tv_item_name = 0x7f0a0df8;

  public static final int tv_join_desc = 0x7f0a0df9;

  public static final int tv_join_num = 0x7f0a0dfa;

  public static final int tv_label_code = 0x7f0a0e01;

  public static final int tv_left = 0x7f0a0e05;

  public static final int tv_loading = 0x7f0a0e18;

  public static final int tv_logo_message = 0x7f0a0e19;

  public static final int tv_logo_name = 0x7f0a0e1a;

  public static final int tv_logo_sub_title = 0x7f0a0e1b;

  public static final int tv_main_title = 0x7f0a0e1e;

  public static final int tv_media_avatar = 0x7f0a0e1f;

  public static final int tv_media_name = 0x7f0a0e22;

  public static final int tv_more_wallpaper = 0x7f0a0e33;

  public static final int tv_msg = 0x7f0a0e34;

  public static final int tv_negative = 0x7f0a0e38;

  public static final int tv_net_error = 0x7f0a0e3b;

  public static final int tv_no_more = 0x7f0a0e45;

  public static final int tv_noheader_title = 0x7f0a0e48;

  public static final int tv_note = 0x7f0a0e4a;

  public static final int tv_notice = 0x7f0a0e4b;

  public static final int tv_notice_content = 0x7f0a0e4c;

  public static final int tv_notice_operate = 0x7f0a0e4d;

  public static final int tv_notice_title = 0x7f0a0e4e;

  public static final int tv_novel_chapter = 0x7f0a0e4f;

  public static final int tv_num_unit1 = 0x7f0a0e50;

  public static final int tv_num_unit2 = 0x7f0a0e51;

  public static final int tv_positive = 0x7f0a0e5a;

  public static final int tv_privacy_detail = 0x7f0a0e5c;

  public static final int tv_privacy_no_datail = 0x7f0a0e5d;

  public static final int tv_privilege_desc = 0x7f0a0e5e;

  public static final int tv_privilege_title = 0x7f0a0e5f;

  public static final int tv_progress = 0x7f0a0e62;

  public static final int tv_recovery_content = 0x7f0a0e6c;

  public static final int tv_recovery_title = 0x7f0a0e6d;

  public static final int tv_refresh_hint = 0x7f0a0e6f;

  public static final int tv_refresh_ok_hint = 0x7f0a0e70;

  public static final int tv_retry = 0x7f0a0e71;

  public static final int tv_right = 0x7f0a0e73;

  public static final int tv_show_more = 0x7f0a0e7d;

  public static final int tv_snack_bar_action = 0x7f0a0e84;

  public static final int tv_snack_bar_action_left = 0x7f0a0e85;

  public static final int tv_snack_bar_content = 0x7f0a0e86;

  public static final int tv_snack_bar_sub_content = 0x7f0a0e87;

  public static final int tv_snackbar_content = 0x7f0a0e88;

  public static final int tv_snackbar_title = 0x7f0a0e89;

  public static final int tv_statement_list_message = 0x7f0a0e8d;

  public static final int tv_statement_list_title = 0x7f0a0e8e;

  public static final int tv_sub_title = 0x7f0a0e93;

  public static final int tv_summary = 0x7f0a0e9e;

  public static final int tv_suspend_song_name = 0x7f0a0e9f;

  public static final int tv_tag = 0x7f0a0ea0;

  public static final int tv_theme_content_desc = 0x7f0a0ea8;

  public static final int tv_thumb_up_count = 0x7f0a0eb1;

  public static final int tv_thumbup = 0x7f0a0eb2;

  public static final int tv_title = 0x7f0a0eb9;

  public static final int tv_toolbar_close = 0x7f0a0ebe;

  public static final int tv_topic_describe = 0x7f0a0ec0;

  public static final int tv_topic_join_count = 0x7f0a0ec1;

  public static final int tv_topic_title = 0x7f0a0ec2;

  public static final int tv_un_login_default_text = 0x7f0a0ec4;

  public static final int tv_unlike_reason = 0x7f0a0ec8;

  public static final int tv_unlogin_remind = 0x7f0a0ec9;

  public static final int tv_user_name = 0x7f0a0ecd;

  public static final int twoLine = 0x7f0a0ef1;

  public static final int txt = 0x7f0a0ef2;

  public static final int txt_content = 0x7f0a0ef4;

  public static final int txt_exit = 0x7f0a0ef5;

  public static final int txt_exit_tiny = 0x7f0a0ef6;

  public static final int txt_statement = 0x7f0a0ef8;

  public static final int txt_statement_tiny = 0x7f0a0ef9;

  public static final int txt_title = 0x7f0a0efa;

  public static final int txt_title_tiny = 0x7f0a0efb;

  public static final int typeInstantSearch = 0x7f0a0efc;

  public static final int typeNonInstantSearch = 0x7f0a0efd;

  public static final int uc_webext_root = 0x7f0a0efe;

  public static final int ultraLowEnd = 0x7f0a0eff;

  public static final int unSelectText = 0x7f0a0f01;

  public static final int unSelected = 0x7f0a0f02;

  public static final int unchecked = 0x7f0a0f03;

  public static final int unclick = 0x7f0a0f04;

  public static final int unified_list_item_holder_image_view_key = 0x7f0a0f0c;

  public static final int unified_private_bus_tag_key = 0x7f0a0f0d;

  public static final int uniform = 0x7f0a0f0e;

  public static final int unlabeled = 0x7f0a0f0f;

  public static final int unlike_iv = 0x7f0a0f10;

  public static final int unlike_tv = 0x7f0a0f11;

  public static final int unlock_open = 0x7f0a0f12;

  public static final int unselected = 0x7f0a0f14;

  public static final int unselected_normal = 0x7f0a0f15;

  public static final int up = 0x7f0a0f17;

  public static final int upingOrDowning = 0x7f0a0f1c;

  public static final int useLogo = 0x7f0a0f1e;

  public static final int user_avatar_img = 0x7f0a0f27;

  public static final int user_avatar_img_style = 0x7f0a0f28;

  public static final int user_name = 0x7f0a0f33;

  public static final int uws_loading_frame_container = 0x7f0a0f38;

  public static final int value = 0x7f0a0f3e;

  public static final int verticalType = 0x7f0a0f41;

  public static final int vertical_guid_line = 0x7f0a0f43;

  public static final int vertical_only = 0x7f0a0f47;

  public static final int vf_scrolling_bottom = 0x7f0a0f49;

  public static final int vf_un_login_remind = 0x7f0a0f4a;

  public static final int video_background = 0x7f0a0f4b;

  public static final int video_container = 0x7f0a0f4c;

  public static final int video_mask = 0x7f0a0f53;

  public static final int video_thumb_Image_view = 0x7f0a0f57;

  public static final int video_title = 0x7f0a0f58;

  public static final int video_view = 0x7f0a0f59;

  public static final int video_view_stub = 0x7f0a0f5a;

  public static final int viewGradient = 0x7f0a0f5c;

  public static final int viewPager = 0x7f0a0f5d;

  public static final int viewPager2 = 0x7f0a0f5e;

  public static final int view_bg = 0x7f0a0f60;

  public static final int view_line = 0x7f0a0f65;

  public static final int view_offset_helper = 0x7f0a0f67;

  public static final int view_pager = 0x7f0a0f68;

  public static final int view_stub_ca_small_video_scroll_tips = 0x7f0a0f6b;

  public static final int view_stub_feed_small_video_video_float_window = 0x7f0a0f6c;

  public static final int view_stub_feed_small_video_video_play_end = 0x7f0a0f6d;

  public static final int view_stub_weak_service = 0x7f0a0f6e;

  public static final int view_title_divider = 0x7f0a0f70;

  public static final int view_transition = 0x7f0a0f72;

  public static final int view_tree_lifecycle_owner = 0x7f0a0f75;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0f76;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a0f77;

  public static final int view_tree_view_model_store_owner = 0x7f0a0f78;

  public static final int viewpager = 0x7f0a0f79;

  public static final int visible = 0x7f0a0f7e;

  public static final int visible_removing_fragment_view_tag = 0x7f0a0f7f;

  public static final int volume = 0x7f0a0f80;

  public static final int vs_focus_article_view = 0x7f0a0f87;

  public static final int vs_game_rank_view = 0x7f0a0f88;

  public static final int vs_theme_content_view = 0x7f0a0f8a;

  public static final int waitUpOrDown = 0x7f0a0f8b;

  public static final int web_container_activity_decor = 0x7f0a0fd0;

  public static final int web_content = 0x7f0a0fd1;

  public static final int web_root = 0x7f0a0fd2;

  public static final int webext_activity_decor = 0x7f0a0fd4;

  public static final int webext_status_layer = 0x7f0a0fd5;

  public static final int webext_webview = 0x7f0a0fd6;

  /**
   * Ids are compared with ==, so a value used by two fields would make them indistinguishable to
   * any lookup by id. Keep this entry's value apart from its neighbours, 0x7f0a0fd6 above and
   * 0x7f0a0fd8 below, when editing.
   */
  public static final int fennevex_activity_decor = 0x7f0a0fd7;

  public static final int webview = 0x7f0a0fd8;

  public static final int webview_bar = 0x7f0a0fd9;

  public static final int west = 0x7f0a0fdb;

  public static final int withText = 0x7f0a0fe1;

  public static final int with_icon = 0x7f0a0fe2;

  public static final int withinBounds = 0x7f0a0fe3;

  public static final int wrap = 0x7f0a0fe4;

  public static final int wrap_content = 0x7f0a0fe5;

  public static final int wrap_content_constrained = 0x7f0a0fe6;

  public static final int wrap_root = 0x7f0a0fe8;

  public static final int wrapped_composition_tag = 0x7f0a0fe9;

  public static final int wv_web = 0x7f0a0fea;

  public static final int x_left = 0x7f0a0feb;

  public static final int x_right = 0x7f0a0fec;

  public static final int xgame_activity_frame_layout = 0x7f0a0fed;

  public static final int year = 0x7f0a0fee;

  /**
   * This is the highest lower half in the table, 0x0fef, giving 0x7f0a0fef, which is 2131365871 in
   * decimal (2131361792 plus 4079).
   */
  public static final int yuan = 0x7f0a0fef;

  /**
   * The empty private constructor stops any instance from being created, including through
   * reflection-free subclassing, since the class is also final. All access goes through the static
   * fields.
   */
  private R$id() {
  }
}
