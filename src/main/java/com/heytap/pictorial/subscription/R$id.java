/*
 * Gives each named user-interface element one fixed int, which code elsewhere uses to refer to
 * that element by name instead of by a raw number. Every member is a public static final int set
 * to a literal, so each is a constant variable in the Java sense. Java copies such a value into
 * every class that references it when that class is compiled, so changing a number here does not
 * reach classes built earlier until they are compiled again. Because the values are constant
 * expressions, they can also be used directly as case labels in a switch.
 */
package com.heytap.pictorial.subscription;

/**
 * Works only as a holder of constants: it is final, so it cannot be subclassed, and its one
 * constructor is private, so no instance can be created and every member is reached through the
 * class name.
 */
public final class R$id {

    /**
     * The numbers are distinct but not consecutive, so one id cannot be worked out from another by
     * arithmetic. For example, BOTTOM_START is 2131361794, but the next listed constant,
     * FixedBehind, is 2131361797, not 2131361795.
     */
    public static final int BOTTOM_END = 2131361793;

    public static final int BOTTOM_START = 2131361794;

    /**
     * Names that start with an upper-case letter come first in the list, with smaller numbers than
     * any lower-case name, because upper-case letters sort before lower-case ones. For example,
     * Translate is 2131361823 and the first lower-case name, abl, is 2131361825.
     */
    public static final int FixedBehind = 2131361797;

    public static final int FixedFront = 2131361798;

    public static final int MatchLayout = 2131361801;

    public static final int NO_DEBUG = 2131361803;

    public static final int SHOW_ALL = 2131361815;

    public static final int SHOW_PATH = 2131361816;

    public static final int SHOW_PROGRESS = 2131361817;

    /**
     * Java names are case-sensitive, so Scale here and scale further down are separate constants
     * with different values, 2131361819 and 2131364501. Choosing the wrong one compiles without
     * error but refers to a different element.
     */
    public static final int Scale = 2131361819;

    public static final int TOP_END = 2131361821;

    public static final int TOP_START = 2131361822;

    /**
     * Translate has a different value from any lower-case name, so it cannot stand in for a
     * lower-case one.
     */
    public static final int Translate = 2131361823;

    public static final int abl = 2131361825;

    public static final int accelerate = 2131361826;

    public static final int accessibility_action_clickable_span = 2131361827;

    /**
     * The numbered accessibility_custom_action_ constants follow text order, not numeric order. _0
     * is 2131361828, _1 is 2131361829 and _10 is 2131361830, while _2 is only reached at
     * 2131361840. A loop that builds the value for step n as _0 plus n would therefore land on the
     * wrong constant once n is 2 or more.
     */
    public static final int accessibility_custom_action_0 = 2131361828;

    public static final int accessibility_custom_action_1 = 2131361829;

    /**
     * This is the constant directly after _1 in value (2131361829 to 2131361830), because the text
     * "10" sorts before "2".
     */
    public static final int accessibility_custom_action_10 = 2131361830;

    public static final int accessibility_custom_action_11 = 2131361831;

    public static final int accessibility_custom_action_12 = 2131361832;

    public static final int accessibility_custom_action_13 = 2131361833;

    public static final int accessibility_custom_action_14 = 2131361834;

    public static final int accessibility_custom_action_15 = 2131361835;

    public static final int accessibility_custom_action_16 = 2131361836;

    public static final int accessibility_custom_action_17 = 2131361837;

    public static final int accessibility_custom_action_18 = 2131361838;

    public static final int accessibility_custom_action_19 = 2131361839;

    /**
     * For example, the step from _19 (2131361839) to _2 (2131361840) is one, while _1 to _2
     * differs by 11.
     */
    public static final int accessibility_custom_action_2 = 2131361840;

    public static final int accessibility_custom_action_20 = 2131361841;

    public static final int accessibility_custom_action_21 = 2131361842;

    public static final int accessibility_custom_action_22 = 2131361843;

    public static final int accessibility_custom_action_23 = 2131361844;

    public static final int accessibility_custom_action_24 = 2131361845;

    public static final int accessibility_custom_action_25 = 2131361846;

    public static final int accessibility_custom_action_26 = 2131361847;

    public static final int accessibility_custom_action_27 = 2131361848;

    public static final int accessibility_custom_action_28 = 2131361849;

    public static final int accessibility_custom_action_29 = 2131361850;

    public static final int accessibility_custom_action_3 = 2131361851;

    public static final int accessibility_custom_action_30 = 2131361852;

    public static final int accessibility_custom_action_31 = 2131361853;

    public static final int accessibility_custom_action_4 = 2131361854;

    public static final int accessibility_custom_action_5 = 2131361855;

    public static final int accessibility_custom_action_6 = 2131361856;

    public static final int accessibility_custom_action_7 = 2131361857;

    public static final int accessibility_custom_action_8 = 2131361858;

    public static final int accessibility_custom_action_9 = 2131361859;

    public static final int action = 2131361860;

    /**
     * action0 and action are separate constants, 2131361861 and 2131361860. The trailing digit is
     * part of the name, not an index into a series.
     */
    public static final int action0 = 2131361861;

    public static final int actionDown = 2131361862;

    public static final int actionDownUp = 2131361863;

    public static final int actionUp = 2131361864;

    public static final int action_bar = 2131361865;

    public static final int action_bar_activity_content = 2131361866;

    public static final int action_bar_container = 2131361867;

    public static final int action_bar_root = 2131361868;

    public static final int action_bar_spinner = 2131361869;

    public static final int action_bar_subtitle = 2131361870;

    public static final int action_bar_title = 2131361871;

    public static final int action_container = 2131361875;

    public static final int action_context_bar = 2131361877;

    public static final int action_divider = 2131361878;

    public static final int action_image = 2131361879;

    public static final int action_menu_divider = 2131361880;

    public static final int action_menu_presenter = 2131361881;

    public static final int action_mode_bar = 2131361882;

    public static final int action_mode_bar_stub = 2131361883;

    public static final int action_mode_close_button = 2131361884;

    public static final int action_text = 2131361886;

    public static final int actions = 2131361887;

    public static final int actionsheet_listview = 2131361888;

    public static final int activity_bottomBar_root_layout = 2131361889;

    public static final int activity_chooser_view_content = 2131361890;

    public static final int ad_full_id = 2131361898;

    public static final int ad_small_id = 2131361901;

    public static final int add = 2131361903;

    public static final int adjacent = 2131361907;

    public static final int alertTitle = 2131361913;

    public static final int alert_title_scroll_view = 2131361914;

    public static final int alertdialog_choice_icon = 2131361915;

    public static final int aligned = 2131361916;

    public static final int all = 2131361917;

    public static final int allSelected = 2131361918;

    public static final int allStates = 2131361919;

    public static final int always = 2131361920;

    public static final int amPm = 2131361921;

    public static final int androidx_compose_ui_view_composition_context = 2131361922;

    public static final int androidx_window_activity_scope = 2131361923;

    public static final int anim_container = 2131361927;

    public static final int anim_title = 2131361929;

    public static final int anim_view = 2131361930;

    public static final int animateToEnd = 2131361931;

    public static final int animateToStart = 2131361932;

    public static final int animate_off = 2131361933;

    public static final int animate_on = 2131361934;

    public static final int animated_cancel_button = 2131361935;

    public static final int animated_search_icon = 2131361936;

    public static final int animated_search_view = 2131361937;

    public static final int antiClockwise = 2131361939;

    public static final int anticipate = 2131361940;

    /**
     * appBarLayout, app_bar, appbar and appbar_layout differ only in case or underscores, yet each
     * has its own value (2131361941, 2131361942, 2131361951, 2131361953). Code must use the exact
     * name of the element it means.
     */
    public static final int appBarLayout = 2131361941;

    public static final int app_bar = 2131361942;

    public static final int app_close = 2131361946;

    public static final int app_desc = 2131361948;

    public static final int app_icon = 2131361949;

    public static final int app_name = 2131361950;

    public static final int appbar = 2131361951;

    public static final int appbar_layout = 2131361953;

    public static final int arc = 2131361958;

    public static final int arrow = 2131361959;

    public static final int asConfigured = 2131361960;

    public static final int aspect_ratio_layout = 2131361961;

    public static final int assignment = 2131361962;

    public static final int assignment_icon = 2131361963;

    public static final int assignment_red_dot = 2131361964;

    public static final int async = 2131361966;

    public static final int atlas_container = 2131361982;

    public static final int atlas_fragment_container = 2131361984;

    public static final int atlas_info_container = 2131361986;

    public static final int atlas_post_info = 2131361990;

    public static final int atlas_recyclerview = 2131361993;

    public static final int atlas_recyclerview_container = 2131361994;

    public static final int atlas_searchButton = 2131361997;

    public static final int atlas_swipe_refresh = 2131361998;

    public static final int atlas_tab_layout = 2131361999;

    public static final int auto = 2131362005;

    public static final int autoComplete = 2131362006;

    public static final int autoCompleteToEnd = 2131362007;

    public static final int autoCompleteToStart = 2131362008;

    public static final int automatic = 2131362009;

    public static final int back = 2131362010;

    public static final int back_image = 2131362013;

    public static final int back_to_normal = 2131362014;

    public static final int banner_mask = 2131362020;

    public static final int barrier = 2131362025;

    public static final int baseline = 2131362027;

    public static final int beginning = 2131362029;

    public static final int bestChoice = 2131362030;

    public static final int bg_linear_gradient_1 = 2131362035;

    public static final int bg_linear_gradient_2 = 2131362036;

    public static final int bg_linear_gradient_3 = 2131362037;

    public static final int bigRoundButton = 2131362040;

    public static final int bigvideoview = 2131362048;

    public static final int blank_area = 2131362049;

    public static final int blocking = 2131362050;

    public static final int blur_bg = 2131362052;

    public static final int blur_mask = 2131362054;

    public static final int body = 2131362055;

    /**
     * bottom, and top further down, are plain direction words, but here they are just ids like any
     * other name, with no ordering or geometry tied to their values.
     */
    public static final int bottom = 2131362057;

    public static final int bottom_banner_container = 2131362060;

    public static final int bottom_bar = 2131362061;

    public static final int bottom_comment_btn = 2131362062;

    public static final int bottom_container_layout = 2131362064;

    public static final int bottom_layout = 2131362067;

    public static final int bottom_mask = 2131362069;

    public static final int bottom_mask_image = 2131362070;

    public static final int bottom_mask_parent = 2131362071;

    public static final int bottom_padding = 2131362073;

    public static final int bottom_placeholder = 2131362075;

    public static final int bottom_share_btn = 2131362077;

    public static final int bottom_sheet_dialog = 2131362078;

    public static final int bottom_sheet_toolbar = 2131362079;

    public static final int bottom_to_top = 2131362080;

    public static final int bottom_view = 2131362082;

    public static final int bounce = 2131362084;

    public static final int brightness = 2131362088;

    public static final int browser_container = 2131362092;

    public static final int browser_game_cl = 2131362093;

    public static final int bt_notification_snack_bar = 2131362101;

    public static final int btn_add = 2131362110;

    public static final int btn_agree = 2131362111;

    public static final int btn_apply = 2131362113;

    public static final int btn_cancel = 2131362116;

    public static final int btn_confirm = 2131362122;

    public static final int btn_confirm_land = 2131362123;

    public static final int btn_confirm_tiny = 2131362124;

    public static final int btn_dialog_one = 2131362127;

    public static final int btn_disagree = 2131362128;

    public static final int btn_download = 2131362130;

    public static final int btn_exit_land = 2131362135;

    public static final int btn_left = 2131362147;

    public static final int btn_recovery = 2131362159;

    public static final int btn_retry = 2131362161;

    public static final int btn_right = 2131362162;

    public static final int btn_single = 2131362165;

    public static final int btn_state = 2131362168;

    public static final int btn_sub = 2131362169;

    public static final int btn_subscription = 2131362170;

    public static final int bug_desc = 2131362177;

    public static final int button = 2131362180;

    public static final int buttonPanel = 2131362181;

    public static final int button_container = 2131362183;

    public static final int button_divider = 2131362184;

    public static final int button_layout = 2131362185;

    public static final int button_layout_land = 2131362186;

    public static final int button_layout_normal = 2131362187;

    public static final int button_login_sign = 2131362188;

    public static final int button_root = 2131362189;

    public static final int buttonignore = 2131362190;

    public static final int buy_protocol = 2131362191;

    public static final int ca_advertorial_arrow = 2131362192;

    public static final int ca_advertorial_brand_logo = 2131362193;

    public static final int ca_advertorial_sub_title = 2131362194;

    public static final int ca_advertorial_view = 2131362195;

    public static final int ca_bottom_sheet_background = 2131362196;

    public static final int ca_bottom_sheet_layout = 2131362197;

    public static final int ca_coordinator = 2131362198;

    public static final int ca_float_view = 2131362199;

    public static final int ca_float_window_bottom_scroll_tips = 2131362200;

    public static final int ca_float_window_brand_logo = 2131362201;

    public static final int ca_float_window_close = 2131362202;

    public static final int ca_float_window_info = 2131362203;

    public static final int ca_float_window_interaction = 2131362204;

    public static final int ca_float_window_score_text = 2131362205;

    public static final int ca_float_window_score_title_divide_line = 2131362206;

    public static final int ca_float_window_sub_title = 2131362207;

    public static final int ca_float_window_title = 2131362208;

    public static final int ca_fullscreen_hint = 2131362209;

    public static final int ca_interaction_layout = 2131362210;

    public static final int ca_logo_layout = 2131362211;

    public static final int ca_mute_background = 2131362212;

    public static final int ca_mute_image = 2131362213;

    public static final int ca_mute_text = 2131362214;

    public static final int ca_particle_avp_player = 2131362215;

    public static final int ca_promotion_anim_layout = 2131362216;

    public static final int ca_shake = 2131362217;

    public static final int ca_shake_icon = 2131362218;

    public static final int ca_shake_sub_title = 2131362219;

    public static final int ca_shake_title = 2131362220;

    public static final int ca_share_layout = 2131362221;

    public static final int ca_slide_up_app_info = 2131362222;

    public static final int ca_slide_up_brand_logo = 2131362223;

    public static final int ca_slide_up_info = 2131362224;

    public static final int ca_slide_up_interaction = 2131362225;

    public static final int ca_slide_up_sub_title = 2131362226;

    public static final int ca_slide_up_title = 2131362227;

    public static final int ca_top_bar = 2131362228;

    public static final int ca_unlike_layout = 2131362229;

    public static final int ca_video_frame = 2131362230;

    public static final int ca_wipe = 2131362231;

    public static final int ca_wipe_guide = 2131362232;

    public static final int ca_wipe_icon = 2131362233;

    public static final int ca_wipe_mask = 2131362234;

    public static final int ca_wipe_sub_title = 2131362235;

    public static final int ca_wipe_title = 2131362236;

    public static final int calendar = 2131362238;

    public static final int callMeasure = 2131362239;

    public static final int cancel = 2131362240;

    public static final int cancel_action = 2131362241;

    public static final int cancel_button = 2131362242;

    public static final int canvasClip = 2131362244;

    public static final int cardListType = 2131362245;

    public static final int card_close = 2131362247;

    public static final int card_entrance_preference_layout = 2131362251;

    public static final int card_root = 2131362253;

    public static final int card_switch = 2131362254;

    public static final int card_view = 2131362255;

    public static final int card_view_1 = 2131362256;

    public static final int card_view_2 = 2131362257;

    public static final int card_view_3 = 2131362258;

    public static final int carryVelocity = 2131362259;

    public static final int catagory_loading = 2131362260;

    public static final int caui_settings = 2131362261;

    public static final int cb_flag = 2131362262;

    public static final int ccl_media_home = 2131362266;

    public static final int center = 2131362268;

    public static final int centerCrop = 2131362269;

    public static final int centerInside = 2131362270;

    public static final int center_vertical = 2131362273;

    public static final int chain = 2131362274;

    public static final int change_star_subscription = 2131362277;

    public static final int check = 2131362278;

    public static final int check_box = 2131362282;

    public static final int check_box_layout = 2131362283;

    public static final int checkbox = 2131362287;

    public static final int checkbox_layout = 2131362288;

    public static final int checkbox_line = 2131362289;

    public static final int checkbox_password = 2131362290;

    public static final int checkbox_summary = 2131362291;

    public static final int checkbox_title = 2131362292;

    public static final int checked = 2131362293;

    public static final int checkedtextview = 2131362294;

    public static final int child_root_layout = 2131362296;

    public static final int chronometer = 2131362299;

    public static final int circle = 2131362300;

    public static final int circle_center = 2131362301;

    public static final int circle_loading_tv = 2131362303;

    public static final int circle_loading_view = 2131362304;

    public static final int circular = 2131362306;

    public static final int circular_one = 2131362307;

    public static final int circular_three = 2131362308;

    public static final int circular_two = 2131362309;

    public static final int clBrand = 2131362312;

    public static final int clFloatingView = 2131362313;

    public static final int clLoading = 2131362314;

    public static final int clLoadingContent = 2131362315;

    public static final int clRenderImg = 2131362316;

    public static final int clSplashContainer = 2131362317;

    public static final int cl_detail_feed_media = 2131362321;

    public static final int cl_focusarticle_view = 2131362324;

    public static final int cl_game_rank_view = 2131362325;

    public static final int cl_my_subscription = 2131362330;

    public static final int cl_no_login = 2131362331;

    public static final int cl_rank_list_content = 2131362333;

    public static final int cl_recent_item = 2131362336;

    public static final int cl_subscribe_title = 2131362343;

    public static final int cl_tab_bg = 2131362345;

    public static final int cl_theme_content_view = 2131362346;

    public static final int cl_web_root = 2131362352;

    public static final int clamp = 2131362353;

    public static final int clear_text = 2131362354;

    public static final int click = 2131362355;

    public static final int click_more_image = 2131362356;

    public static final int click_more_tip = 2131362357;

    public static final int clockwise = 2131362361;

    public static final int close = 2131362362;

    public static final int close_dialog_btn = 2131362363;

    public static final int close_push_tip_dialog_root_ll = 2131362367;

    public static final int close_root = 2131362369;

    public static final int closest = 2131362370;

    public static final int code_container_edittext = 2131362371;

    public static final int code_container_layout = 2131362372;

    public static final int collapsable = 2131362373;

    public static final int collapseActionView = 2131362374;

    public static final int collapsing_layout = 2131362376;

    public static final int color_bg = 2131362377;

    public static final int color_loading = 2131362378;

    public static final int color_preference_bottom = 2131362379;

    public static final int color_snack_bar = 2131362380;

    public static final int color_tab_layout = 2131362381;

    public static final int column = 2131362382;

    public static final int column_reverse = 2131362385;

    public static final int comment = 2131362388;

    public static final int comment_container = 2131362389;

    public static final int comment_list_container = 2131362391;

    public static final int comment_red_dot_number = 2131362392;

    public static final int commentlistlayout = 2131362394;

    public static final int common = 2131362395;

    public static final int compose_view_saveable_id_tag = 2131362396;

    public static final int compress = 2131362397;

    public static final int confirm = 2131362398;

    public static final int confirm_button = 2131362399;

    public static final int constraint = 2131362400;

    public static final int constraintLayout = 2131362401;

    public static final int constraintLayout_group = 2131362402;

    public static final int consume_window_insets_tag = 2131362407;

    public static final int container = 2131362408;

    public static final int container_fragment = 2131362409;

    public static final int container_view = 2131362412;

    public static final int containerview = 2131362413;

    public static final int content = 2131362414;

    public static final int contentPanel = 2131362416;

    public static final int contentSv = 2131362418;

    public static final int contentTv = 2131362419;

    public static final int content_container = 2131362422;

    public static final int content_layout = 2131362427;

    public static final int content_panel = 2131362429;

    public static final int contentlayout = 2131362443;

    public static final int contiguous = 2131362444;

    public static final int continuousVelocity = 2131362447;

    public static final int coordinator = 2131362448;

    public static final int coordinator_subRoot = 2131362450;

    public static final int cos = 2131362451;

    public static final int couiPictorialRotateAloneX = 2131362452;

    public static final int couiPictorialRotateAloneZ = 2131362453;

    public static final int couiRotateAloneX = 2131362454;

    public static final int couiRotateAloneZ = 2131362455;

    public static final int couiViewPager2 = 2131362456;

    public static final int coui_anim = 2131362457;

    public static final int coui_appbar_subtitle_content = 2131362458;

    public static final int coui_btn = 2131362459;

    public static final int coui_chip_group_collapse_button = 2131362460;

    public static final int coui_chip_group_expand_button = 2131362461;

    public static final int coui_dialog_button_divider_1 = 2131362462;

    public static final int coui_dialog_button_divider_2 = 2131362463;

    public static final int coui_draggable_vertical_linear_layout = 2131362464;

    public static final int coui_empty_view = 2131362465;

    public static final int coui_floating_button_child_fab = 2131362466;

    public static final int coui_floating_button_label = 2131362467;

    public static final int coui_floating_button_label_container = 2131362468;

    public static final int coui_floating_button_main_fab = 2131362469;

    public static final int coui_global_theme = 2131362470;

    public static final int coui_head_mark = 2131362471;

    public static final int coui_hint_text_view_first = 2131362472;

    public static final int coui_hint_text_view_then = 2131362473;

    public static final int coui_image = 2131362474;

    public static final int coui_load_progress = 2131362475;

    public static final int coui_lock_screen_pwd_input_view = 2131362476;

    public static final int coui_panel_content_layout = 2131362477;

    public static final int coui_popup_list_view = 2131362478;

    public static final int coui_popup_wrapper = 2131362479;

    public static final int coui_preference = 2131362480;

    public static final int coui_preference_listview = 2131362481;

    public static final int coui_preference_widget_jump = 2131362482;

    public static final int coui_search_view_wrapper = 2131362483;

    public static final int coui_security_alert_dialog_checkbox = 2131362484;

    public static final int coui_security_alertdialog_statement = 2131362485;

    public static final int coui_statusText1 = 2131362486;

    public static final int coui_statusText_select = 2131362487;

    public static final int coui_tail_mark = 2131362488;

    public static final int coui_text = 2131362489;

    public static final int coui_time_picker_ampm = 2131362490;

    public static final int coui_time_picker_date = 2131362491;

    public static final int coui_time_picker_hour = 2131362492;

    public static final int coui_time_picker_minute = 2131362493;

    public static final int coui_timepicker_hour_text = 2131362494;

    public static final int coui_timepicker_minute_text = 2131362495;

    public static final int coui_toolbar_back_view = 2131362497;

    public static final int coui_toolbar_more_view = 2131362498;

    public static final int coui_top_tips = 2131362499;

    public static final int countdown_text = 2131362502;

    public static final int counterclockwise = 2131362503;

    public static final int cover_4_anim = 2131362504;

    public static final int cpi = 2131362507;

    public static final int cradle = 2131362508;

    public static final int crisp = 2131362509;

    public static final int currentState = 2131362514;

    public static final int current_iv = 2131362516;

    public static final int custom = 2131362519;

    public static final int customImageview = 2131362520;

    public static final int customLinearLayoutForList = 2131362521;

    public static final int customMessage = 2131362522;

    public static final int customPanel = 2131362523;

    public static final int customTitle = 2131362524;

    public static final int custom_card_layout = 2131362525;

    public static final int custom_functional_area = 2131362526;

    public static final int custom_functional_area_wrapper = 2131362527;

    public static final int cut = 2131362528;

    public static final int dark = 2131362532;

    public static final int dashLine = 2131362533;

    public static final int dataBinding = 2131362534;

    public static final int date_picker_actions = 2131362537;

    public static final int day = 2131362538;

    public static final int debug_status_Layer = 2131362540;

    public static final int debug_style_confirm = 2131362541;

    public static final int debug_style_url_input = 2131362542;

    public static final int decal = 2131362544;

    public static final int decelerate = 2131362545;

    public static final int decelerateAndComplete = 2131362546;

    public static final int decor_content_parent = 2131362547;

    public static final int defaultSmallRoundButton = 2131362548;

    public static final int defaultType = 2131362549;

    public static final int default_activity_button = 2131362550;

    public static final int default_error_img = 2131362551;

    public static final int default_error_title = 2131362552;

    public static final int default_status_Layer = 2131362553;

    public static final int default_status_error = 2131362554;

    public static final int default_status_loading = 2131362555;

    public static final int default_style_toolbar = 2131362556;

    public static final int default_type = 2131362557;

    public static final int defaults_off = 2131362558;

    public static final int defualtUpOrDown = 2131362559;

    public static final int delay_open = 2131362560;

    public static final int delay_tips = 2131362562;

    public static final int delete_button = 2131362563;

    public static final int delete_grid_item = 2131362564;

    public static final int deltaRelative = 2131362565;

    public static final int desc = 2131362567;

    public static final int desc_view = 2131362568;

    public static final int describe = 2131362569;

    public static final int description = 2131362570;

    public static final int design_bottom_sheet = 2131362571;

    public static final int design_menu_item_action_area = 2131362572;

    public static final int design_menu_item_action_area_stub = 2131362573;

    public static final int design_menu_item_text = 2131362574;

    public static final int design_navigation_view = 2131362575;

    public static final int desktop = 2131362576;

    public static final int desktop_widget_confirm_root = 2131362577;

    public static final int detail_bottom_button = 2131362579;

    public static final int detail_bottom_button_container = 2131362580;

    public static final int detail_bottom_button_safe_area = 2131362581;

    public static final int detail_browser_stub = 2131362582;

    public static final int detail_comment_icon = 2131362584;

    public static final int detail_comment_layout = 2131362585;

    public static final int detail_comment_text = 2131362586;

    public static final int detail_divider = 2131362594;

    public static final int detail_feed_favour_atti = 2131362595;

    public static final int detail_feed_favour_atti_vsb = 2131362596;

    public static final int detail_gesture_view = 2131362597;

    public static final int detail_weak_service_card_root = 2131362599;

    public static final int details_browser_begin = 2131362600;

    public static final int details_browser_container = 2131362601;

    public static final int devide_view = 2131362607;

    public static final int dialog_button = 2131362609;

    public static final int dialog_separator = 2131362610;

    public static final int dialog_title = 2131362611;

    public static final int disableHome = 2131362614;

    public static final int disabled = 2131362618;

    public static final int disjoint = 2131362619;

    public static final int dislike_recyclerview = 2131362621;

    public static final int dismissIv = 2131362622;

    public static final int div = 2131362629;

    public static final int divide_line = 2131362630;

    public static final int divider = 2131362631;

    public static final int divider_line = 2131362632;

    public static final int do_search = 2131362638;

    public static final int down = 2131362647;

    public static final int down_image = 2131362648;

    public static final int download_panel_recyclerView = 2131362651;

    public static final int download_panel_title = 2131362652;

    public static final int download_progress = 2131362653;

    public static final int dragAnticlockwise = 2131362654;

    public static final int dragClockwise = 2131362655;

    public static final int dragDown = 2131362656;

    public static final int dragEnd = 2131362657;

    public static final int dragLeft = 2131362658;

    public static final int dragRight = 2131362659;

    public static final int dragStart = 2131362660;

    public static final int dragUp = 2131362661;

    public static final int drag_bar = 2131362662;

    public static final int drag_bar_img = 2131362663;

    public static final int drag_img = 2131362664;

    public static final int drag_layout = 2131362665;

    public static final int dropdown_menu = 2131362699;

    public static final int dynamic = 2131362701;

    public static final int easeIn = 2131362702;

    public static final int easeInOut = 2131362703;

    public static final int easeOut = 2131362704;

    public static final int east = 2131362705;

    public static final int eav_anim = 2131362706;

    public static final int edge = 2131362707;

    public static final int edge_bottom = 2131362708;

    public static final int edge_left = 2131362709;

    public static final int edge_right = 2131362710;

    public static final int edge_top = 2131362711;

    public static final int edit_query = 2131362713;

    public static final int edit_text_id = 2131362714;

    public static final int edittext_container = 2131362715;

    public static final int elastic = 2131362717;

    public static final int embed = 2131362718;

    public static final int emoji_btn = 2131362720;

    public static final int emoji_display_area = 2131362721;

    public static final int emoji_grid_item = 2131362722;

    public static final int emoji_grid_item_layout = 2131362723;

    public static final int emoji_grid_view = 2131362724;

    public static final int emoticon = 2131362725;

    public static final int emoticon_content = 2131362726;

    public static final int emoticon_text = 2131362727;

    public static final int empty = 2131362728;

    public static final int empty_content = 2131362730;

    public static final int empty_footer = 2131362731;

    public static final int empty_layout = 2131362734;

    public static final int empty_recyclerview = 2131362735;

    public static final int empty_second_title = 2131362736;

    public static final int empty_setting_btn = 2131362737;

    public static final int empty_tip_container_layout = 2131362738;

    public static final int empty_title = 2131362739;

    public static final int empty_view_action = 2131362740;

    public static final int empty_view_anim = 2131362741;

    public static final int empty_view_content = 2131362742;

    public static final int empty_view_subtitle = 2131362743;

    public static final int empty_view_title = 2131362744;

    public static final int enabled = 2131362745;

    /**
     * end and start are separate ids, 2131362746 and 2131364775. The words carry no meaning in the
     * numbers themselves.
     */
    public static final int end = 2131362746;

    public static final int endToStart = 2131362748;

    public static final int end_padder = 2131362749;

    public static final int enlarge = 2131362750;

    public static final int error_image_view = 2131362755;

    public static final int error_layout = 2131362757;

    public static final int error_loading_Layout = 2131362758;

    public static final int error_loading_progress = 2131362759;

    public static final int error_loading_progress_anim = 2131362760;

    public static final int error_loading_tip = 2131362761;

    public static final int error_loading_view = 2131362762;

    public static final int error_operate = 2131362763;

    public static final int error_rl = 2131362764;

    public static final int escape = 2131362767;

    public static final int et_container = 2131362769;

    public static final int et_find_user = 2131362772;

    public static final int et_finding = 2131362773;

    public static final int et_input_search = 2131362776;

    public static final int evaluate_close = 2131362784;

    public static final int evaluate_content = 2131362785;

    public static final int evaluate_title = 2131362787;

    public static final int expand = 2131362789;

    public static final int expand_activities_button = 2131362790;

    public static final int expanded_menu = 2131362792;

    public static final int exploreEasyPullLayout = 2131362793;

    public static final int exploreRecyclerView = 2131362794;

    public static final int explore_image = 2131362797;

    public static final int explore_preview_title_bar = 2131362800;

    public static final int explore_slide_preview_fingerprint = 2131362802;

    public static final int explore_slide_preview_time = 2131362803;

    public static final int explore_slide_preview_tip = 2131362804;

    public static final int explore_view_pager = 2131362805;

    public static final int external_book_client_bind_key = 2131362806;

    public static final int external_book_client_bind_observer = 2131362807;

    public static final int external_download_client_bind_key = 2131362808;

    public static final int external_download_client_bind_observer = 2131362809;

    public static final int fade = 2131362810;

    public static final int failUpOrDown = 2131362811;

    public static final int fake_edit_text = 2131362812;

    public static final int fb_followed = 2131362818;

    public static final int fb_retry = 2131362820;

    public static final int feed_app_icon = 2131362824;

    public static final int feed_app_icon_shadow = 2131362825;

    public static final int feed_app_info = 2131362826;

    public static final int feed_app_info2 = 2131362827;

    public static final int feed_app_name = 2131362828;

    public static final int feed_aspect_ratio = 2131362829;

    public static final int feed_avp_video = 2131362830;

    public static final int feed_blur_thumbnail = 2131362831;

    public static final int feed_blur_thumbnail_mask = 2131362832;

    public static final int feed_bottom_container = 2131362833;

    public static final int feed_brand = 2131362834;

    public static final int feed_brand_logo = 2131362835;

    public static final int feed_brand_logo2 = 2131362836;

    public static final int feed_cancel = 2131362837;

    public static final int feed_checkbox = 2131362838;

    public static final int feed_click_slide_up_layout = 2131362839;

    public static final int feed_close = 2131362840;

    public static final int feed_close_tv = 2131362841;

    public static final int feed_comment = 2131362842;

    public static final int feed_confirm = 2131362843;

    public static final int feed_container = 2131362844;

    public static final int feed_content_container = 2131362845;

    public static final int feed_countdown = 2131362846;

    public static final int feed_countdown_desc = 2131362847;

    public static final int feed_countdown_line = 2131362848;

    public static final int feed_countdown_text = 2131362849;

    public static final int feed_countdown_unit = 2131362850;

    public static final int feed_ctl_control_bottom = 2131362851;

    public static final int feed_ctrl_back_layout = 2131362852;

    public static final int feed_ctrl_control_layout = 2131362853;

    public static final int feed_ctrl_fullscreen = 2131362854;

    public static final int feed_ctrl_fullscreen_back = 2131362855;

    public static final int feed_ctrl_fullscreen_exit = 2131362856;

    public static final int feed_ctrl_loading = 2131362857;

    public static final int feed_ctrl_loading_flow_light = 2131362858;

    public static final int feed_ctrl_mobile_confirm = 2131362859;

    public static final int feed_ctrl_pause = 2131362860;

    public static final int feed_ctrl_play = 2131362861;

    public static final int feed_ctrl_progress = 2131362862;

    public static final int feed_ctrl_replay = 2131362863;

    public static final int feed_ctrl_share = 2131362864;

    public static final int feed_ctrl_time = 2131362865;

    public static final int feed_ctrl_time_current = 2131362866;

    public static final int feed_ctrl_title = 2131362867;

    public static final int feed_ctrl_view = 2131362868;

    public static final int feed_desc = 2131362869;

    public static final int feed_divider = 2131362870;

    public static final int feed_flag = 2131362871;

    public static final int feed_icon = 2131362872;

    public static final int feed_image = 2131362873;

    public static final int feed_image1 = 2131362874;

    public static final int feed_image2 = 2131362875;

    public static final int feed_image3 = 2131362876;

    public static final int feed_image_group = 2131362877;

    public static final int feed_image_view = 2131362878;

    public static final int feed_interaction = 2131362879;

    public static final int feed_interaction2 = 2131362880;

    public static final int feed_interaction_panel = 2131362881;

    public static final int feed_line = 2131362882;

    public static final int feed_major_list = 2131362883;

    public static final int feed_mat_content = 2131362884;

    public static final int feed_navi_bar = 2131362885;

    public static final int feed_nested_container = 2131362886;

    public static final int feed_panel = 2131362887;

    public static final int feed_panel_play_end = 2131362888;

    public static final int feed_panel_play_end_info = 2131362889;

    public static final int feed_play_end_text = 2131362890;

    public static final int feed_play_iv = 2131362891;

    public static final int feed_praise = 2131362892;

    public static final int feed_praise_number = 2131362893;

    public static final int feed_promotion_anim1 = 2131362894;

    public static final int feed_promotion_anim2 = 2131362895;

    public static final int feed_promotion_label = 2131362896;

    public static final int feed_score_and_download_count_text = 2131362897;

    public static final int feed_share = 2131362898;

    public static final int feed_share_data = 2131362899;

    public static final int feed_size_picker = 2131362900;

    public static final int feed_slide_up_close = 2131362901;

    public static final int feed_small_video_click_background = 2131362902;

    public static final int feed_small_video_info = 2131362903;

    public static final int feed_small_video_left_panel = 2131362904;

    public static final int feed_small_video_right_panel = 2131362905;

    public static final int feed_snack_bar = 2131362906;

    public static final int feed_snack_view_action = 2131362907;

    public static final int feed_snack_view_content = 2131362908;

    public static final int feed_snack_view_icon = 2131362909;

    public static final int feed_status_bar = 2131362910;

    public static final int feed_sub_title = 2131362911;

    public static final int feed_sub_title2 = 2131362912;

    public static final int feed_swipe_back = 2131362913;

    public static final int feed_text = 2131362914;

    public static final int feed_title = 2131362915;

    public static final int feed_title2 = 2131362916;

    public static final int feed_title_divider = 2131362917;

    public static final int feed_top_bar = 2131362918;

    public static final int feed_video = 2131362919;

    public static final int feed_view_details = 2131362920;

    public static final int feed_volume = 2131362921;

    public static final int feed_volume_stub = 2131362922;

    public static final int feed_web_back = 2131362923;

    public static final int feed_web_back2 = 2131362924;

    public static final int feed_web_bottom_mask = 2131362925;

    public static final int feed_web_container = 2131362926;

    public static final int feed_web_divider = 2131362927;

    public static final int feed_web_handle = 2131362928;

    public static final int feed_web_handle_container = 2131362929;

    public static final int feed_web_layout = 2131362930;

    public static final int feed_web_layout_stub = 2131362931;

    public static final int feed_web_loading = 2131362932;

    public static final int feed_web_loading_text = 2131362933;

    public static final int feed_web_root = 2131362934;

    public static final int feed_web_share = 2131362935;

    public static final int feed_web_title = 2131362936;

    public static final int feed_web_video = 2131362937;

    public static final int feed_web_video_container = 2131362938;

    public static final int feedback_main_title = 2131362939;

    /**
     * This constant's value, 2131362940, sits right after feedback_main_title (2131362939) and
     * before fifteen_days_valid_tv (2131362949). It keeps number order in this listing even though
     * its name does not fit the alphabetical order around it.
     */
    public static final int evvitix_image_stub = 2131362940;

    /**
     * Follows the constant above with the next value, 2131362941.
     */
    public static final int evvitix_viewpager_stub = 2131362941;

    public static final int fifteen_days_valid_tv = 2131362949;

    public static final int fill = 2131362950;

    public static final int filled = 2131362954;

    public static final int find_atlas_search_result_container = 2131362955;

    public static final int find_atlas_toolbar_layout = 2131362956;

    public static final int find_atlas_viewpager = 2131362957;

    public static final int find_more_layout = 2131362958;

    public static final int find_more_state_layout = 2131362959;

    public static final int find_more_tab = 2131362960;

    public static final int find_user_container = 2131362961;

    public static final int find_user_list_recycler = 2131362962;

    public static final int first_panel_container = 2131362969;

    public static final int fitCenter = 2131362977;

    public static final int fitEnd = 2131362978;

    public static final int fitStart = 2131362979;

    public static final int fitXY = 2131362981;

    public static final int fixed = 2131362982;

    public static final int fixedCollapsed = 2131362983;

    public static final int fixedExpanded = 2131362984;

    public static final int flRoot = 2131362985;

    public static final int fl_bg = 2131362990;

    public static final int fl_container = 2131362991;

    public static final int fl_exception = 2131362994;

    public static final int fl_feed_webview_bar_content = 2131362995;

    public static final int fl_folder = 2131362997;

    public static final int fl_image_container = 2131362998;

    public static final int fl_root = 2131363007;

    public static final int fl_slide_loading = 2131363008;

    public static final int fl_user_avatar = 2131363013;

    public static final int fl_webview_bar_content_old = 2131363019;

    public static final int flex_end = 2131363020;

    public static final int flex_start = 2131363023;

    public static final int flex_wrapper = 2131363024;

    public static final int flip = 2131363026;

    public static final int floating = 2131363027;

    public static final int focus_article_union_cl = 2131363033;

    public static final int fold = 2131363036;

    public static final int fold_divider = 2131363038;

    public static final int fold_followed = 2131363039;

    public static final int follow = 2131363040;

    public static final int follow_red_dot_number = 2131363042;

    public static final int follow_theme = 2131363043;

    public static final int footer_item_hint = 2131363044;

    public static final int footer_root = 2131363045;

    public static final int forever = 2131363046;

    public static final int forever_valid_tv = 2131363047;

    public static final int fragment_atlas_container = 2131363048;

    public static final int fragment_container = 2131363049;

    public static final int fragment_container_view_tag = 2131363050;

    public static final int fragment_find_user_container = 2131363052;

    public static final int fragment_subscription_container = 2131363055;

    public static final int frame_layout = 2131363058;

    public static final int frost = 2131363063;

    public static final int full_id = 2131363064;

    public static final int full_screen = 2131363065;

    public static final int full_sub_btn = 2131363066;

    public static final int fullscreen_header = 2131363067;

    public static final int game_bg = 2131363075;

    public static final int game_rank_group = 2131363077;

    public static final int ghost_view = 2131363087;

    public static final int ghost_view_holder = 2131363088;

    public static final int gif_btn = 2131363089;

    public static final int gif_display_area = 2131363090;

    public static final int gif_grid_item = 2131363091;

    public static final int gif_grid_item_layout = 2131363092;

    public static final int gif_grid_view = 2131363093;

    public static final int gif_points = 2131363094;

    public static final int gif_viewpager = 2131363095;

    public static final int glide_custom_view_target_tag = 2131363099;

    public static final int gone = 2131363100;

    public static final int grid = 2131363108;

    public static final int grid_layout = 2131363109;

    public static final int groupTimeOut = 2131363111;

    public static final int group_divider = 2131363113;

    public static final int guideline = 2131363120;

    public static final int hardware = 2131363121;

    public static final int head = 2131363122;

    public static final int header_container = 2131363127;

    public static final int header_item_hint = 2131363128;

    public static final int header_layout = 2131363129;

    public static final int header_title = 2131363131;

    public static final int heytap_plate_and_icon = 2131363134;

    public static final int hide_graphics_layer_in_inspector_tag = 2131363135;

    public static final int hide_ime_id = 2131363136;

    public static final int hide_in_inspector_tag = 2131363137;

    public static final int hignEnd = 2131363139;

    public static final int home = 2131363141;

    public static final int homeAsUp = 2131363142;

    public static final int honorRequest = 2131363143;

    public static final int horizontal = 2131363144;

    public static final int horizontal_only = 2131363147;

    public static final int hour = 2131363153;

    public static final int ic_child_view = 2131363158;

    public static final int ic_minor_view = 2131363160;

    public static final int icon = 2131363161;

    public static final int icon_app = 2131363162;

    public static final int icon_back = 2131363163;

    public static final int icon_frame = 2131363164;

    public static final int icon_group = 2131363165;

    public static final int icon_in_composition = 2131363167;

    public static final int icon_with_title = 2131363169;

    public static final int identificationView = 2131363171;

    public static final int ifRoom = 2131363172;

    public static final int ignore = 2131363173;

    public static final int ignoreRequest = 2131363174;

    public static final int image = 2131363176;

    public static final int image_bottom_button_container = 2131363182;

    public static final int image_bottom_custom_bg = 2131363183;

    public static final int image_bottom_custom_text = 2131363184;

    public static final int image_card_view = 2131363188;

    public static final int image_container = 2131363192;

    public static final int image_error = 2131363194;

    public static final int image_recycle = 2131363197;

    public static final int image_view = 2131363204;

    public static final int imageview1 = 2131363206;

    public static final int imageview2 = 2131363207;

    public static final int imageview3 = 2131363208;

    public static final int img = 2131363210;

    public static final int img_action = 2131363211;

    public static final int img_arrow = 2131363214;

    public static final int img_back = 2131363215;

    public static final int img_background = 2131363216;

    public static final int img_background_btn = 2131363217;

    public static final int img_content = 2131363218;

    public static final int img_game_logo = 2131363219;

    public static final int img_jump_arrow = 2131363222;

    public static final int img_layout = 2131363223;

    public static final int img_net_error = 2131363225;

    public static final int img_red_dot = 2131363226;

    public static final int img_style1_logo = 2131363227;

    public static final int img_tips = 2131363229;

    public static final int immediateStop = 2131363231;

    public static final int include = 2131363232;

    public static final int included = 2131363236;

    public static final int indeterminate = 2131363237;

    public static final int indicator = 2131363238;

    public static final int indicator_view = 2131363240;

    public static final int info = 2131363241;

    public static final int info_container = 2131363242;

    public static final int input_area = 2131363251;

    public static final int input_count = 2131363252;

    public static final int input_first = 2131363253;

    public static final int input_layout = 2131363254;

    public static final int inspection_slot_table_set = 2131363257;

    public static final int installGift = 2131363258;

    public static final int interest_root_id = 2131363284;

    public static final int interest_view_tag_id = 2131363293;

    public static final int interval_line = 2131363295;

    public static final int invisible = 2131363296;

    public static final int inward = 2131363297;

    public static final int italic = 2131363300;

    public static final int itemUserCardView = 2131363303;

    public static final int item_atlas_container = 2131363304;

    public static final int item_divider = 2131363306;

    public static final int item_guide_lottieview = 2131363314;

    public static final int item_imageview = 2131363315;

    public static final int item_title = 2131363322;

    public static final int item_touch_helper_previous_elevation = 2131363323;

    public static final int iv = 2131363325;

    public static final int ivArrow = 2131363328;

    public static final int ivFloatingLogo = 2131363333;

    public static final int ivGameLogo = 2131363335;

    public static final int ivLoading = 2131363337;

    public static final int ivLogo = 2131363338;

    public static final int ivSplashPlatformIcon = 2131363340;

    public static final int ivSplashSignalGameIcon = 2131363341;

    public static final int iv_advanced = 2131363345;

    public static final int iv_animation = 2131363347;

    public static final int iv_animation_view = 2131363348;

    public static final int iv_animator_arrow = 2131363349;

    public static final int iv_animator_switch_flow = 2131363350;

    public static final int iv_app_icon = 2131363351;

    public static final int iv_arrow = 2131363354;

    public static final int iv_authentication_icon = 2131363357;

    public static final int iv_avatar = 2131363358;

    public static final int iv_back = 2131363359;

    public static final int iv_background = 2131363362;

    public static final int iv_banner = 2131363363;

    public static final int iv_bg = 2131363365;

    public static final int iv_blur_cover = 2131363371;

    public static final int iv_bottom_mask = 2131363374;

    public static final int iv_bottom_mask_for_theme_content = 2131363375;

    public static final int iv_broadcast = 2131363377;

    public static final int iv_button_divider = 2131363379;

    public static final int iv_button_icon = 2131363380;

    public static final int iv_close = 2131363385;

    public static final int iv_close_fragment = 2131363386;

    public static final int iv_close_image = 2131363387;

    public static final int iv_color_bg = 2131363394;

    public static final int iv_color_gradient = 2131363395;

    public static final int iv_comment = 2131363396;

    public static final int iv_comment_empty = 2131363397;

    public static final int iv_cover = 2131363408;

    public static final int iv_delete = 2131363410;

    public static final int iv_detail_dl_head_more = 2131363413;

    public static final int iv_detail_dl_head_second_more = 2131363414;

    public static final int iv_detail_dl_head_single = 2131363415;

    public static final int iv_detail_dl_head_third_more = 2131363416;

    public static final int iv_detail_feed_comment_normal = 2131363417;

    public static final int iv_detail_feed_media_avatar = 2131363418;

    public static final int iv_detail_gesture = 2131363419;

    public static final int iv_edit_clear = 2131363426;

    public static final int iv_empty = 2131363427;

    public static final int iv_exception = 2131363430;

    public static final int iv_expand_arrow = 2131363431;

    public static final int iv_feed_recommend = 2131363439;

    public static final int iv_float_close = 2131363443;

    public static final int iv_float_icon = 2131363444;

    public static final int iv_focus_article_bg_img = 2131363445;

    public static final int iv_focus_article_bg_mask = 2131363446;

    public static final int iv_focus_article_title_url = 2131363447;

    public static final int iv_focus_bg_pure_color = 2131363448;

    public static final int iv_focusarticle_bg_img = 2131363449;

    public static final int iv_follow = 2131363450;

    public static final int iv_game_avatar = 2131363454;

    public static final int iv_game_bg_img = 2131363455;

    public static final int iv_game_bg_mask = 2131363456;

    public static final int iv_game_bg_pure_color = 2131363457;

    public static final int iv_game_rank_medal = 2131363459;

    public static final int iv_gif = 2131363460;

    public static final int iv_gologin = 2131363461;

    public static final int iv_guide_cover = 2131363462;

    public static final int iv_head = 2131363463;

    public static final int iv_home_find = 2131363468;

    public static final int iv_icon = 2131363470;

    public static final int iv_image = 2131363471;

    public static final int iv_intput_next = 2131363474;

    public static final int iv_is_more_avatar = 2131363475;

    public static final int iv_level = 2131363477;

    public static final int iv_like = 2131363484;

    public static final int iv_like_animation = 2131363485;

    public static final int iv_line = 2131363486;

    public static final int iv_logo = 2131363491;

    public static final int iv_main_back = 2131363492;

    public static final int iv_main_back_container = 2131363493;

    public static final int iv_message = 2131363498;

    public static final int iv_message_page_back = 2131363499;

    public static final int iv_more = 2131363501;

    public static final int iv_new_add_flag = 2131363520;

    public static final int iv_no_network = 2131363522;

    public static final int iv_notice_content = 2131363525;

    public static final int iv_notice_title = 2131363526;

    public static final int iv_notice_title_close = 2131363527;

    public static final int iv_notification_snack_bar_close = 2131363528;

    public static final int iv_notification_snack_bar_icon = 2131363529;

    public static final int iv_operation_bg = 2131363531;

    public static final int iv_pic_detail = 2131363534;

    public static final int iv_picture_pre_show = 2131363536;

    public static final int iv_picture_pre_show_close = 2131363537;

    public static final int iv_portrait = 2131363540;

    public static final int iv_portrait_first = 2131363541;

    public static final int iv_portrait_second = 2131363542;

    public static final int iv_portrait_third = 2131363543;

    public static final int iv_preview_1 = 2131363545;

    public static final int iv_preview_2 = 2131363546;

    public static final int iv_preview_3 = 2131363547;

    public static final int iv_preview_time_middle = 2131363548;

    public static final int iv_privilege_icon = 2131363549;

    public static final int iv_prompt = 2131363550;

    public static final int iv_quick_emoji1 = 2131363552;

    public static final int iv_quick_emoji2 = 2131363553;

    public static final int iv_quick_emoji3 = 2131363554;

    public static final int iv_quick_emoji4 = 2131363555;

    public static final int iv_quick_emoji5 = 2131363556;

    public static final int iv_quick_emoji6 = 2131363557;

    public static final int iv_quick_emoji7 = 2131363558;

    public static final int iv_recovery_close = 2131363565;

    public static final int iv_recovery_logo = 2131363566;

    public static final int iv_red_dot = 2131363568;

    public static final int iv_right = 2131363571;

    public static final int iv_right_ext = 2131363572;

    public static final int iv_search_atlas__edit_clear = 2131363576;

    public static final int iv_select = 2131363577;

    public static final int iv_share_img = 2131363582;

    public static final int iv_show_more_button = 2131363583;

    public static final int iv_snack_bar_icon = 2131363592;

    public static final int iv_state = 2131363594;

    public static final int iv_statement_list_icon = 2131363595;

    public static final int iv_subscribe_left = 2131363599;

    public static final int iv_subscription_arrow = 2131363600;

    public static final int iv_subscription_arrow_text_more = 2131363601;

    public static final int iv_subscription_circle = 2131363602;

    public static final int iv_subscription_cover = 2131363603;

    public static final int iv_subscription_icon = 2131363604;

    public static final int iv_suspend_album_art = 2131363605;

    public static final int iv_suspend_album_del = 2131363606;

    public static final int iv_suspend_album_play = 2131363607;

    public static final int iv_suspend_bg = 2131363608;

    public static final int iv_system = 2131363609;

    public static final int iv_thumb_up = 2131363613;

    public static final int iv_title = 2131363616;

    public static final int iv_top_bg = 2131363617;

    public static final int iv_topic_header = 2131363619;

    public static final int iv_topic_header_mask = 2131363620;

    public static final int iv_topic_tag = 2131363621;

    public static final int iv_type_icon = 2131363623;

    public static final int iv_unlike_animation = 2131363629;

    public static final int iv_user_icon = 2131363632;

    public static final int iv_user_level = 2131363633;

    public static final int iv_videovoice = 2131363634;

    public static final int jepack_snack_bar_action = 2131363648;

    public static final int jepack_snack_bar_msg = 2131363649;

    public static final int js_prompt_edit_text = 2131363650;

    public static final int jumpToEnd = 2131363658;

    public static final int jumpToStart = 2131363659;

    public static final int jump_icon_red_dot = 2131363662;

    public static final int keyboard_area = 2131363664;

    public static final int labeled = 2131363666;

    public static final int large = 2131363667;

    public static final int largeCircle = 2131363668;

    public static final int largeOval = 2131363669;

    public static final int large_animation = 2131363670;

    public static final int large_animation_with_text_vertical = 2131363671;

    public static final int large_image = 2131363672;

    public static final int large_image_bg_image = 2131363673;

    public static final int large_size = 2131363677;

    public static final int largerCircle = 2131363678;

    public static final int layout = 2131363685;

    public static final int layout_like_animation = 2131363689;

    public static final int layout_mantle = 2131363691;

    public static final int layout_scroll_text = 2131363693;

    public static final int layout_topic = 2131363694;

    public static final int layout_user_icon = 2131363696;

    public static final int lb_subscribe_item = 2131363697;

    public static final int left = 2131363698;

    public static final int leftToRight = 2131363699;

    public static final int left_to_right = 2131363700;

    public static final int legacy = 2131363701;

    public static final int lh_message_page = 2131363703;

    public static final int lh_subscribe_item_container = 2131363704;

    public static final int light = 2131363705;

    public static final int light_app_background_image_view = 2131363706;

    public static final int light_app_view = 2131363712;

    public static final int like_animation = 2131363718;

    public static final int like_cb = 2131363720;

    public static final int like_count = 2131363721;

    public static final int like_red_dot_number = 2131363723;

    public static final int line = 2131363724;

    public static final int line1 = 2131363725;

    public static final int line3 = 2131363726;

    public static final int linear = 2131363730;

    public static final int linearlayout = 2131363731;

    public static final int listMode = 2131363733;

    public static final int listPanel = 2131363734;

    public static final int listType = 2131363735;

    public static final int list_item = 2131363736;

    public static final int list_view = 2131363737;

    public static final int ll_atlas_empty_container = 2131363748;

    public static final int ll_btn = 2131363759;

    public static final int ll_button_container = 2131363760;

    public static final int ll_comment = 2131363762;

    public static final int ll_content = 2131363763;

    public static final int ll_data_empty_container = 2131363770;

    public static final int ll_detail_layout_single = 2131363776;

    public static final int ll_dialog_container = 2131363777;

    public static final int ll_dialog_two_btn = 2131363778;

    public static final int ll_download = 2131363779;

    public static final int ll_download_info = 2131363780;

    public static final int ll_float_content = 2131363788;

    public static final int ll_follow = 2131363789;

    public static final int ll_layout = 2131363798;

    public static final int ll_like = 2131363799;

    public static final int ll_list_layout = 2131363800;

    public static final int ll_loading = 2131363801;

    public static final int ll_login_stub = 2131363803;

    public static final int ll_message = 2131363807;

    public static final int ll_more_loading = 2131363809;

    public static final int ll_notice_title = 2131363813;

    public static final int ll_notification_root = 2131363814;

    public static final int ll_preview_container = 2131363817;

    public static final int ll_rank_list = 2131363818;

    public static final int ll_side_tab = 2131363825;

    public static final int ll_statement_content_layout = 2131363829;

    public static final int ll_statement_content_layout_child = 2131363830;

    public static final int ll_subscribe_center = 2131363833;

    public static final int ll_sys = 2131363834;

    public static final int ll_time_mm_dd = 2131363836;

    public static final int ll_title = 2131363837;

    public static final int ll_title_container = 2131363838;

    public static final int llavl_like = 2131363849;

    public static final int llavl_unlike = 2131363850;

    public static final int load_text = 2131363851;

    public static final int load_title = 2131363852;

    public static final int load_view = 2131363853;

    public static final int loading = 2131363854;

    public static final int loadingView = 2131363858;

    public static final int loading_container = 2131363859;

    public static final int loading_progress = 2131363860;

    public static final int loading_text = 2131363861;

    public static final int loading_tip_container_layout = 2131363862;

    public static final int loading_view = 2131363863;

    public static final int loading_view_new = 2131363864;

    public static final int loading_view_old = 2131363865;

    public static final int locale = 2131363866;

    public static final int lock_screen_pwd_card = 2131363868;

    public static final int lottie_av = 2131363872;

    public static final int lottie_detail_feed_like = 2131363874;

    public static final int lottie_layer_name = 2131363875;

    public static final int lottie_like = 2131363876;

    public static final int lottie_view = 2131363878;

    public static final int lowEnd = 2131363879;

    public static final int ltr = 2131363880;

    public static final int ly_ad_name = 2131363882;

    public static final int m3_side_sheet = 2131363886;

    public static final int main_button_container = 2131363889;

    public static final int main_layout = 2131363904;

    public static final int main_root = 2131363905;

    public static final int main_title = 2131363906;

    public static final int marquee = 2131363910;

    public static final int marquee_suspend_song_name = 2131363911;

    public static final int mask = 2131363912;

    public static final int mask_bottom = 2131363914;

    public static final int mask_image = 2131363915;

    public static final int mask_top = 2131363916;

    public static final int mask_view = 2131363918;

    public static final int mask_view_panel = 2131363919;

    public static final int masked = 2131363920;

    public static final int match_constraint = 2131363921;

    public static final int match_parent = 2131363922;

    public static final int material_clock_display = 2131363923;

    public static final int material_clock_display_and_toggle = 2131363924;

    public static final int material_clock_face = 2131363925;

    public static final int material_clock_hand = 2131363926;

    public static final int material_clock_level = 2131363927;

    public static final int material_clock_period_am_button = 2131363928;

    public static final int material_clock_period_pm_button = 2131363929;

    public static final int material_clock_period_toggle = 2131363930;

    public static final int material_hour_text_input = 2131363931;

    public static final int material_hour_tv = 2131363932;

    public static final int material_image = 2131363933;

    public static final int material_label = 2131363934;

    public static final int material_minute_text_input = 2131363935;

    public static final int material_minute_tv = 2131363936;

    public static final int material_textinput_timepicker = 2131363937;

    public static final int material_timepicker_cancel_button = 2131363938;

    public static final int material_timepicker_container = 2131363939;

    public static final int material_timepicker_mode_button = 2131363940;

    public static final int material_timepicker_ok_button = 2131363941;

    public static final int material_timepicker_view = 2131363942;

    public static final int material_value_index = 2131363943;

    public static final int matrix = 2131363944;

    public static final int mbMessage = 2131363945;

    public static final int mdv_image = 2131363947;

    public static final int media_actions = 2131363948;

    public static final int media_content = 2131363952;

    public static final int media_home_item_bottom_view = 2131363956;

    public static final int media_icon = 2131363958;

    public static final int media_name = 2131363960;

    public static final int media_viewpager_parent = 2131363967;

    public static final int medium = 2131363968;

    public static final int medium_size = 2131363969;

    public static final int member_access = 2131363970;

    public static final int menu_cancel = 2131363971;

    public static final int menu_loading_end = 2131363972;

    public static final int menu_loading_start = 2131363973;

    public static final int menu_next = 2131363974;

    public static final int message = 2131363975;

    public static final int messageLayout = 2131363976;

    public static final int midEnd = 2131363978;

    public static final int middle = 2131363979;

    public static final int middleCircle = 2131363980;

    public static final int mini = 2131363982;

    public static final int minus = 2131363984;

    public static final int minute = 2131363985;

    public static final int mirror = 2131363986;

    public static final int modal_left_btn = 2131363990;

    public static final int modal_right_btn = 2131363991;

    public static final int modal_single_btn = 2131363992;

    public static final int month = 2131363994;

    public static final int month_detail = 2131363995;

    public static final int month_grid = 2131363996;

    public static final int month_navigation_bar = 2131363997;

    public static final int month_navigation_fragment_toggle = 2131363998;

    public static final int month_navigation_next = 2131363999;

    public static final int month_navigation_previous = 2131364000;

    public static final int month_title = 2131364001;

    public static final int moreDetailView = 2131364002;

    public static final int moreView = 2131364003;

    public static final int more_btn = 2131364004;

    public static final int motion_base = 2131364010;

    public static final int msg = 2131364011;

    public static final int mtrl_anchor_parent = 2131364012;

    public static final int mtrl_calendar_day_selector_frame = 2131364013;

    public static final int mtrl_calendar_days_of_week = 2131364014;

    public static final int mtrl_calendar_frame = 2131364015;

    public static final int mtrl_calendar_main_pane = 2131364016;

    public static final int mtrl_calendar_months = 2131364017;

    public static final int mtrl_calendar_selection_frame = 2131364018;

    public static final int mtrl_calendar_text_input_frame = 2131364019;

    public static final int mtrl_calendar_year_selector_frame = 2131364020;

    public static final int mtrl_card_checked_layer_id = 2131364021;

    public static final int mtrl_child_content_container = 2131364022;

    public static final int mtrl_internal_children_alpha_tag = 2131364023;

    public static final int mtrl_motion_snapshot_view = 2131364024;

    public static final int mtrl_picker_fullscreen = 2131364025;

    public static final int mtrl_picker_header = 2131364026;

    public static final int mtrl_picker_header_selection_text = 2131364027;

    public static final int mtrl_picker_header_title_and_selection = 2131364028;

    public static final int mtrl_picker_header_toggle = 2131364029;

    public static final int mtrl_picker_text_input_date = 2131364030;

    public static final int mtrl_picker_text_input_range_end = 2131364031;

    public static final int mtrl_picker_text_input_range_start = 2131364032;

    public static final int mtrl_picker_title_text = 2131364033;

    public static final int mtrl_view_tag_bottom_padding = 2131364034;

    public static final int multiIconView = 2131364035;

    public static final int multiply = 2131364036;

    public static final int mute_btn = 2131364037;

    public static final int name = 2131364042;

    public static final int navigation_bar_item_active_indicator_view = 2131364047;

    public static final int navigation_bar_item_icon_container = 2131364048;

    public static final int navigation_bar_item_icon_view = 2131364049;

    public static final int navigation_bar_item_labels_group = 2131364050;

    public static final int navigation_bar_item_large_label_view = 2131364051;

    public static final int navigation_bar_item_small_label_view = 2131364052;

    public static final int navigation_header_container = 2131364053;

    public static final int nb_atlas_subscribe = 2131364057;

    public static final int nb_close = 2131364058;

    public static final int nb_float_action = 2131364060;

    public static final int nb_follow = 2131364061;

    public static final int nb_open = 2131364066;

    public static final int nb_open_close = 2131364067;

    public static final int near_color_loading = 2131364068;

    public static final int near_loading_text = 2131364069;

    public static final int nearx_btn_sign_in = 2131364070;

    public static final int nestedScrollView = 2131364071;

    public static final int net_error_try_again = 2131364072;

    public static final int never = 2131364073;

    public static final int neverCompleteToEnd = 2131364074;

    public static final int neverCompleteToStart = 2131364075;

    public static final int new_hot_relativelayout = 2131364077;

    public static final int newt_time = 2131364078;

    public static final int next_iv = 2131364079;

    public static final int noLimit = 2131364080;

    public static final int noLine = 2131364081;

    public static final int noPoint = 2131364084;

    public static final int noState = 2131364086;

    public static final int no_content_image_view = 2131364087;

    public static final int no_content_img = 2131364088;

    public static final int no_content_text = 2131364090;

    public static final int no_more_ck = 2131364092;

    public static final int no_more_tv = 2131364093;

    public static final int no_net_tip_container_layout = 2131364094;

    public static final int no_network_container = 2131364095;

    public static final int no_network_des = 2131364096;

    public static final int no_network_img = 2131364097;

    public static final int no_network_retry = 2131364098;

    public static final int no_network_setting = 2131364099;

    public static final int no_network_text = 2131364100;

    public static final int nomal = 2131364102;

    public static final int non_imm_favoriteV10 = 2131364103;

    public static final int none = 2131364104;

    public static final int normal = 2131364105;

    public static final int normalLable = 2131364106;

    public static final int normal_bottom_sheet_toolbar = 2131364107;

    public static final int north = 2131364110;

    public static final int notification_background = 2131364116;

    public static final int notification_main_column = 2131364117;

    public static final int notification_main_column_container = 2131364118;

    public static final int notification_snack_bar_text_layout = 2131364119;

    public static final int nowrap = 2131364124;

    public static final int number = 2131364125;

    public static final int numberPassword = 2131364126;

    public static final int nx_panel_content_layout = 2131364130;

    public static final int off = 2131364133;

    public static final int on = 2131364136;

    public static final int onAttachStateChangeListener = 2131364137;

    public static final int onDateChanged = 2131364138;

    public static final int on_image = 2131364140;

    public static final int oneLine = 2131364141;

    public static final int open = 2131364147;

    public static final int open_search_bar_text_view = 2131364149;

    public static final int open_search_view_background = 2131364150;

    public static final int open_search_view_clear_button = 2131364151;

    public static final int open_search_view_content_container = 2131364152;

    public static final int open_search_view_divider = 2131364153;

    public static final int open_search_view_dummy_toolbar = 2131364154;

    public static final int open_search_view_edit_text = 2131364155;

    public static final int open_search_view_header_container = 2131364156;

    public static final int open_search_view_root = 2131364157;

    public static final int open_search_view_scrim = 2131364158;

    public static final int open_search_view_search_prefix = 2131364159;

    public static final int open_search_view_status_bar_spacer = 2131364160;

    public static final int open_search_view_toolbar = 2131364161;

    public static final int open_search_view_toolbar_container = 2131364162;

    public static final int outline = 2131364164;

    public static final int outlineClip = 2131364165;

    public static final int outside_area = 2131364166;

    public static final int outward = 2131364167;

    public static final int oval = 2131364168;

    public static final int overshoot = 2131364170;

    public static final int packed = 2131364171;

    public static final int paddingMode = 2131364172;

    public static final int page_indicator_dot = 2131364175;

    public static final int page_title = 2131364176;

    public static final int pager = 2131364177;

    public static final int panel_close = 2131364178;

    public static final int panel_container = 2131364179;

    public static final int panel_content = 2131364180;

    public static final int panel_content_wrapper = 2131364181;

    public static final int panel_drag_bar = 2131364182;

    public static final int panel_outside = 2131364183;

    public static final int panel_toolbar_divider = 2131364184;

    public static final int panel_toolbar_layout = 2131364185;

    public static final int panel_toolbar_text = 2131364186;

    public static final int panel_toolbar_text1 = 2131364187;

    public static final int parallax = 2131364188;

    public static final int parent = 2131364189;

    public static final int parentPanel = 2131364190;

    public static final int parentRelative = 2131364191;

    public static final int parentView = 2131364192;

    public static final int parent_matrix = 2131364193;

    public static final int partSelected = 2131364196;

    public static final int part_normal = 2131364197;

    public static final int part_normal_disabled = 2131364198;

    public static final int password_toggle = 2131364199;

    public static final int path = 2131364200;

    public static final int pathRelative = 2131364201;

    public static final int pbSplashGameLoading = 2131364203;

    public static final int pb_loading = 2131364204;

    public static final int pb_slide_progress = 2131364205;

    public static final int percent = 2131364207;

    public static final int photo = 2131364209;

    public static final int photoOneImageView = 2131364210;

    public static final int photoThreeImageView = 2131364211;

    public static final int photoTwoImageView = 2131364212;

    public static final int photoView = 2131364213;

    public static final int photo_container = 2131364214;

    public static final int pic_recycler = 2131364216;

    public static final int pic_select_btn = 2131364217;

    public static final int pic_viewpager = 2131364218;

    public static final int pickers = 2131364219;

    public static final int pin = 2131364224;

    public static final int play_end_bottom_tips = 2131364227;

    public static final int play_end_bottom_tips_text = 2131364228;

    public static final int player_frameLayout = 2131364232;

    public static final int player_progressbar = 2131364233;

    public static final int player_seekbar = 2131364234;

    public static final int player_time = 2131364235;

    public static final int plus = 2131364238;

    public static final int pointNumStroke = 2131364239;

    public static final int pointOnlyStroke = 2131364240;

    public static final int pointWithNum = 2131364241;

    public static final int point_group = 2131364242;

    public static final int points = 2131364243;

    public static final int policy_top_view = 2131364245;

    public static final int ponitOnly = 2131364246;

    public static final int popup_item_imageView = 2131364249;

    public static final int popup_item_textView = 2131364250;

    public static final int popup_list_window_header_item_title = 2131364251;

    public static final int popup_list_window_item_description = 2131364252;

    public static final int popup_list_window_item_hint_end_gap = 2131364253;

    public static final int popup_list_window_item_hint_layout = 2131364254;

    public static final int popup_list_window_item_icon = 2131364255;

    public static final int popup_list_window_item_state_icon = 2131364256;

    public static final int popup_list_window_item_title = 2131364257;

    public static final int popup_list_window_item_title_end_gap = 2131364258;

    public static final int position = 2131364259;

    public static final int postLayout = 2131364261;

    public static final int post_view_drag_bar_container = 2131364262;

    public static final int praise_anim = 2131364263;

    public static final int praise_image = 2131364264;

    public static final int pre_view = 2131364266;

    public static final int preference_bottom = 2131364267;

    public static final int pressed = 2131364269;

    public static final int preview_image = 2131364272;

    public static final int preview_img = 2131364273;

    public static final int preview_text = 2131364275;

    public static final int privacy_bottom_view = 2131364276;

    public static final int privacy_detail_layout = 2131364277;

    public static final int process_bar = 2131364278;

    public static final int progress = 2131364279;

    public static final int progressBar = 2131364280;

    public static final int progress_bar = 2131364281;

    public static final int progress_circular = 2131364284;

    public static final int progress_eav = 2131364285;

    public static final int progress_horizontal = 2131364286;

    public static final int progress_large = 2131364287;

    public static final int progress_large_gift = 2131364288;

    public static final int progress_large_loading = 2131364289;

    public static final int progress_layout = 2131364290;

    public static final int progress_low = 2131364291;

    public static final int progress_tips = 2131364292;

    public static final int progressbar = 2131364293;

    public static final int qr_code_img = 2131364309;

    public static final int quick_emoji_area = 2131364311;

    public static final int quick_talk = 2131364312;

    public static final int quick_talk_area = 2131364313;

    public static final int quick_talk_icon = 2131364314;

    public static final int quick_talk_text = 2131364315;

    public static final int radial = 2131364316;

    public static final int radio = 2131364317;

    public static final int radio_button = 2131364318;

    public static final int radio_layout = 2131364319;

    public static final int radio_off = 2131364320;

    public static final int radio_on = 2131364321;

    public static final int ratingBar_content = 2131364329;

    public static final int rating_close = 2131364330;

    public static final int rating_title = 2131364331;

    public static final int reMeasureMode = 2131364334;

    public static final int real_price = 2131364337;

    public static final int recent_content = 2131364338;

    public static final int recent_icon = 2131364339;

    public static final int recent_more = 2131364340;

    public static final int recent_title = 2131364341;

    public static final int recommended_recycler_view = 2131364345;

    public static final int rectangle = 2131364346;

    public static final int rectangles = 2131364347;

    public static final int recycle_view = 2131364348;

    /**
     * recycler, recyclerView, recycler_view and recycleview are four distinct constants
     * (2131364350, 2131364351, 2131364353, 2131364355). A lookup with a spelling other than the
     * one the element was declared with refers to a different id.
     */
    public static final int recycler = 2131364350;

    /**
     * Differs from recycler_view below only by case and underscore, yet holds 2131364351 rather
     * than 2131364353.
     */
    public static final int recyclerView = 2131364351;

    public static final int recycler_view = 2131364353;

    public static final int recycleview = 2131364355;

    public static final int red_book_background = 2131364357;

    public static final int red_book_content = 2131364358;

    public static final int red_book_material = 2131364359;

    public static final int red_book_title = 2131364360;

    public static final int red_dot = 2131364361;

    public static final int reddot_with_title = 2131364363;

    public static final int refresh = 2131364364;

    public static final int refreshLayout = 2131364365;

    public static final int refresh_layout = 2131364366;

    public static final int refresh_view = 2131364367;

    public static final int relative_layout = 2131364368;

    public static final int repeat = 2131364369;

    public static final int report_drawn = 2131364372;

    public static final int restart = 2131364374;

    public static final int reverse = 2131364375;

    public static final int reverseSawtooth = 2131364376;

    public static final int right = 2131364381;

    public static final int rightToLeft = 2131364382;

    public static final int right_icon = 2131364384;

    public static final int right_icon_red_dot = 2131364385;

    public static final int right_side = 2131364386;

    public static final int right_to_left = 2131364387;

    public static final int ripple = 2131364388;

    public static final int rl_1 = 2131364389;

    public static final int rl_2 = 2131364390;

    public static final int rl_3 = 2131364391;

    public static final int rl_4 = 2131364392;

    public static final int rl_bg = 2131364397;

    public static final int rl_camera = 2131364399;

    public static final int rl_container = 2131364401;

    public static final int rl_content = 2131364402;

    public static final int rl_cover = 2131364404;

    public static final int rl_current_interest = 2131364405;

    public static final int rl_custom_layout = 2131364406;

    public static final int rl_custom_parent_layout = 2131364407;

    public static final int rl_data_alert = 2131364408;

    public static final int rl_detail_feed_comment = 2131364409;

    public static final int rl_exception = 2131364412;

    public static final int rl_exception_icon = 2131364413;

    public static final int rl_find_atlas_container = 2131364416;

    public static final int rl_find_container = 2131364417;

    public static final int rl_float_display = 2131364418;

    public static final int rl_fold = 2131364419;

    public static final int rl_info = 2131364423;

    public static final int rl_loading = 2131364431;

    public static final int rl_location = 2131364432;

    public static final int rl_new_title_layout = 2131364437;

    public static final int rl_notice = 2131364438;

    public static final int rl_panel = 2131364440;

    public static final int rl_picture_pre_show = 2131364442;

    public static final int rl_record = 2131364444;

    public static final int rl_save = 2131364446;

    public static final int rl_subscribe = 2131364449;

    public static final int rl_text_tiny = 2131364450;

    public static final int rl_tips = 2131364452;

    public static final int rl_top_bar = 2131364455;

    public static final int rl_user_info = 2131364458;

    public static final int rl_video_operation = 2131364459;

    public static final int role_decs = 2131364461;

    public static final int role_preview_container = 2131364462;

    public static final int root = 2131364463;

    public static final int rootView = 2131364464;

    public static final int root_Layout_single = 2131364465;

    public static final int root_layout = 2131364467;

    public static final int root_net_error = 2131364468;

    public static final int root_new_message = 2131364469;

    public static final int root_view = 2131364470;

    public static final int round = 2131364472;

    public static final int roundRect = 2131364473;

    public static final int rounded = 2131364474;

    public static final int row = 2131364475;

    public static final int row_index_key = 2131364476;

    public static final int row_reverse = 2131364477;

    public static final int rtl = 2131364479;

    public static final int rv_content = 2131364481;

    public static final int rv_list = 2131364487;

    public static final int rv_main_imageFolders = 2131364488;

    public static final int rv_side_tab = 2131364491;

    public static final int save_non_transition_alpha = 2131364496;

    public static final int save_overlay_view = 2131364497;

    public static final int sawtooth = 2131364498;

    public static final int sc_root = 2131364500;

    /**
     * This lower-case scale is not the upper-case Scale near the top. The values are 2131364501
     * and 2131361819.
     */
    public static final int scale = 2131364501;

    public static final int scan_view = 2131364512;

    public static final int screen = 2131364515;

    public static final int scrollIndicatorDown = 2131364517;

    public static final int scrollIndicatorUp = 2131364518;

    public static final int scrollView = 2131364519;

    public static final int scroll_button = 2131364520;

    public static final int scroll_button_tiny = 2131364521;

    public static final int scroll_container = 2131364522;

    public static final int scroll_custom_layout = 2131364523;

    public static final int scroll_text = 2131364524;

    public static final int scroll_text_statement_protocol = 2131364525;

    public static final int scroll_view = 2131364526;

    public static final int scrollable = 2131364527;

    public static final int sdk_offline_container_layout = 2131364528;

    public static final int search_animation_layout = 2131364531;

    public static final int search_atlas_et_container = 2131364532;

    public static final int search_atlas_et_input_search = 2131364533;

    public static final int search_atlas_swipe_refresh = 2131364534;

    public static final int search_back_arrow = 2131364535;

    public static final int search_badge = 2131364536;

    public static final int search_bar = 2131364537;

    public static final int search_button = 2131364538;

    public static final int search_close_btn = 2131364539;

    public static final int search_container = 2131364540;

    public static final int search_edit_frame = 2131364541;

    public static final int search_go_btn = 2131364543;

    public static final int search_icon = 2131364545;

    public static final int search_layout = 2131364548;

    public static final int search_layout_line = 2131364549;

    public static final int search_mag_icon = 2131364551;

    public static final int search_main_icon_btn = 2131364552;

    public static final int search_plate = 2131364554;

    public static final int search_result = 2131364555;

    public static final int search_result_container = 2131364556;

    public static final int search_src_text = 2131364557;

    public static final int search_sub_icon_btn = 2131364558;

    public static final int search_tab_layout = 2131364559;

    public static final int search_voice_btn = 2131364563;

    public static final int second_image = 2131364565;

    public static final int secondary = 2131364574;

    public static final int seek_bar = 2131364575;

    public static final int seekbar = 2131364576;

    public static final int seekbar_value = 2131364577;

    public static final int selectText = 2131364578;

    public static final int select_dialog_listview = 2131364579;

    public static final int select_dialogx_listview = 2131364580;

    public static final int select_topic_text = 2131364581;

    public static final int selected = 2131364582;

    public static final int selected_normal = 2131364584;

    public static final int selected_normal_disabled = 2131364585;

    public static final int selection_type = 2131364589;

    public static final int selector = 2131364590;

    public static final int send = 2131364593;

    public static final int send_bt = 2131364594;

    public static final int series_num_wallpaper_tv = 2131364595;

    public static final int series_state_layout = 2131364596;

    public static final int series_wallpaper_anim = 2131364598;

    public static final int series_wallpaper_image_layout = 2131364600;

    public static final int series_wallpaper_title = 2131364601;

    public static final int server_error_container_layout = 2131364602;

    public static final int server_error_try_again = 2131364603;

    public static final int setting = 2131364616;

    public static final int setting_number = 2131364624;

    public static final int shadow = 2131364626;

    public static final int share = 2131364629;

    public static final int share_iv = 2131364630;

    public static final int share_mask_view = 2131364631;

    public static final int share_tv = 2131364633;

    public static final int sharedValueSet = 2131364634;

    public static final int sharedValueUnset = 2131364635;

    public static final int shortcut = 2131364654;

    public static final int showCustom = 2131364655;

    public static final int showHome = 2131364656;

    public static final int showTitle = 2131364657;

    public static final int show_price = 2131364661;

    public static final int show_txt = 2131364664;

    public static final int simple_detail = 2131364665;

    public static final int sin = 2131364667;

    public static final int single = 2131364668;

    public static final int singleIcon = 2131364669;

    public static final int single_card = 2131364670;

    public static final int single_valid_checked_tv = 2131364671;

    public static final int skipped = 2131364676;

    public static final int sl_find_container = 2131364677;

    public static final int sl_statement_content_layout = 2131364678;

    public static final int sleeve_folder = 2131364679;

    public static final int slide = 2131364680;

    public static final int slide_click_tips = 2131364683;

    public static final int slot_down = 2131364722;

    public static final int slot_up = 2131364723;

    public static final int small = 2131364724;

    public static final int smallCircle = 2131364725;

    public static final int smallCircleButton = 2131364726;

    public static final int smallOval = 2131364727;

    public static final int small_animation = 2131364728;

    public static final int small_animation_with_text_horizontal = 2131364729;

    public static final int small_animation_with_text_vertical = 2131364730;

    public static final int small_id = 2131364731;

    public static final int small_land_btn_confirm = 2131364733;

    public static final int small_land_btn_exit = 2131364734;

    public static final int small_land_button_layout = 2131364735;

    public static final int smart_refresh = 2131364736;

    public static final int smooth = 2131364737;

    public static final int snack_bar = 2131364738;

    public static final int snack_bar_content = 2131364739;

    public static final int snackbar_action = 2131364740;

    public static final int snackbar_text = 2131364741;

    public static final int soft = 2131364744;

    public static final int software = 2131364745;

    public static final int sound_btn = 2131364746;

    public static final int south = 2131364747;

    public static final int sp_remain = 2131364748;

    public static final int space_around = 2131364750;

    public static final int space_between = 2131364751;

    public static final int space_evenly = 2131364752;

    public static final int space_id = 2131364753;

    public static final int spacer = 2131364755;

    public static final int special_effects_controller_view_tag = 2131364756;

    public static final int specificGapMode = 2131364757;

    public static final int specificSizeMode = 2131364758;

    public static final int spinner = 2131364759;

    public static final int spline = 2131364760;

    public static final int split_action_bar = 2131364761;

    public static final int spread = 2131364762;

    public static final int spread_inside = 2131364763;

    public static final int spring = 2131364764;

    public static final int square = 2131364765;

    public static final int src_atop = 2131364766;

    public static final int src_in = 2131364767;

    public static final int src_over = 2131364768;

    public static final int srl_classics_arrow = 2131364769;

    public static final int srl_classics_center = 2131364770;

    public static final int srl_classics_progress = 2131364771;

    public static final int srl_classics_title = 2131364772;

    public static final int srl_classics_update = 2131364773;

    public static final int standard = 2131364774;

    public static final int start = 2131364775;

    public static final int startHorizontal = 2131364777;

    public static final int startToEnd = 2131364778;

    public static final int startVertical = 2131364779;

    public static final int state_view = 2131364784;

    public static final int statement_content_wrapper = 2131364785;

    public static final int statement_content_wrapper_tiny = 2131364786;

    public static final int statement_layout = 2131364787;

    public static final int statement_protocol = 2131364788;

    public static final int staticLayout = 2131364789;

    public static final int staticPostLayout = 2131364790;

    public static final int status_bar = 2131364792;

    public static final int status_bar_latest_event_content = 2131364793;

    public static final int status_img = 2131364795;

    public static final int stepper = 2131364797;

    public static final int stop = 2131364799;

    public static final int stretch = 2131364809;

    public static final int stub = 2131364810;

    public static final int stub_above_comment_bar = 2131364811;

    public static final int stub_view = 2131364812;

    public static final int sub_subscription_stat_root = 2131364814;

    public static final int sub_title = 2131364818;

    public static final int submenuarrow = 2131364820;

    public static final int submit_area = 2131364822;

    public static final int subscribeIntroduceAnswerOne = 2131364823;

    public static final int subscribeIntroduceAnswerTwo = 2131364824;

    public static final int subscribeIntroduceCloseButton = 2131364825;

    public static final int subscribeIntroduceQuestionOne = 2131364826;

    public static final int subscribeIntroduceQuestionTwo = 2131364827;

    public static final int subscribe_focus_item_dividing_line = 2131364830;

    public static final int subscribe_general_group_content = 2131364831;

    public static final int subscribe_general_group_imageview = 2131364832;

    public static final int subscribe_general_group_issue = 2131364833;

    public static final int subscribe_general_group_left = 2131364834;

    public static final int subscribe_general_group_title = 2131364835;

    public static final int subscribe_general_item_dividing_line = 2131364836;

    public static final int subscriptionList = 2131364838;

    public static final int subscription_my_item_icon = 2131364839;

    public static final int subscription_my_item_indicator = 2131364840;

    public static final int subscription_my_item_reddot = 2131364841;

    public static final int subscription_my_item_star_badge = 2131364842;

    public static final int subscription_my_item_star_icon = 2131364843;

    public static final int subscription_my_item_star_text = 2131364844;

    public static final int subscription_my_item_subtitle = 2131364845;

    public static final int subscription_my_item_title = 2131364846;

    public static final int subscription_my_recyclerView = 2131364847;

    public static final int subscription_my_state_layout = 2131364848;

    public static final int subscription_my_toolbar = 2131364849;

    public static final int subscription_normal_item_dividing_line = 2131364850;

    public static final int subscription_section_title = 2131364851;

    public static final int subscription_star_image_1 = 2131364852;

    public static final int subscription_star_image_2 = 2131364853;

    public static final int subscription_star_image_3 = 2131364854;

    public static final int subscription_star_placeholder_default_image = 2131364855;

    public static final int subscription_star_placeholder_subtitle = 2131364856;

    public static final int subscription_star_placeholder_title = 2131364857;

    public static final int subscription_star_reddot_1 = 2131364858;

    public static final int subscription_star_reddot_2 = 2131364859;

    public static final int subscription_star_reddot_3 = 2131364860;

    public static final int subscription_star_three_column_container = 2131364861;

    public static final int subscription_star_title_1 = 2131364862;

    public static final int subscription_star_title_2 = 2131364863;

    public static final int subscription_star_title_3 = 2131364864;

    public static final int subscription_top_tip_close = 2131364865;

    public static final int subscription_top_tip_icon = 2131364866;

    public static final int subscription_top_tip_text = 2131364867;

    public static final int summary = 2131364868;

    public static final int summary_container = 2131364869;

    public static final int summary_text2 = 2131364870;

    public static final int surface_container = 2131364872;

    public static final int sv_privacy_detail = 2131364873;

    public static final int swipeRefreshView = 2131364876;

    public static final int swipe_layout = 2131364877;

    public static final int swipe_loading = 2131364878;

    public static final int switchWidget = 2131364880;

    public static final int switch_camera = 2131364881;

    public static final int switch_layout = 2131364887;

    public static final int switch_location = 2131364888;

    public static final int switch_record = 2131364891;

    public static final int switch_save = 2131364892;

    public static final int switch_user_info = 2131364895;

    public static final int switcher = 2131364896;

    public static final int system_red_dot_number = 2131364898;

    public static final int tab = 2131364900;

    public static final int tabMode = 2131364903;

    public static final int tab_interval_line = 2131364907;

    public static final int tab_item = 2131364908;

    public static final int tab_layout = 2131364910;

    public static final int tab_layout_text = 2131364911;

    public static final int tagBackground = 2131364913;

    public static final int tagImageView = 2131364914;

    public static final int tagLeftImageView = 2131364915;

    public static final int tagTextView = 2131364916;

    public static final int tag_accessibility_actions = 2131364917;

    public static final int tag_accessibility_clickable_spans = 2131364918;

    public static final int tag_accessibility_heading = 2131364919;

    public static final int tag_accessibility_pane_title = 2131364920;

    public static final int tag_alpha = 2131364921;

    public static final int tag_first = 2131364923;

    public static final int tag_item_id = 2131364924;

    public static final int tag_on_apply_window_listener = 2131364926;

    public static final int tag_on_receive_content_listener = 2131364927;

    public static final int tag_on_receive_content_mime_types = 2131364928;

    public static final int tag_screen_reader_focusable = 2131364929;

    public static final int tag_second = 2131364930;

    public static final int tag_slide_image = 2131364931;

    public static final int tag_slide_imageV10 = 2131364932;

    public static final int tag_state_description = 2131364933;

    public static final int tag_third = 2131364934;

    public static final int tag_transition_group = 2131364935;

    public static final int tag_unhandled_key_event_manager = 2131364936;

    public static final int tag_unhandled_key_listeners = 2131364937;

    public static final int tag_window_insets_animation_callback = 2131364938;

    public static final int tail = 2131364939;

    public static final int text = 2131364944;

    public static final int text1 = 2131364945;

    public static final int text2 = 2131364946;

    public static final int textSpacerNoButtons = 2131364948;

    public static final int textSpacerNoTitle = 2131364949;

    public static final int textView = 2131364952;

    public static final int textWatcher = 2131364955;

    public static final int text_button = 2131364957;

    public static final int text_field = 2131364962;

    public static final int text_in_composition = 2131364963;

    public static final int text_in_loading = 2131364964;

    public static final int text_input_container = 2131364965;

    public static final int text_input_end_icon = 2131364966;

    public static final int text_input_error = 2131364967;

    public static final int text_input_error_icon = 2131364968;

    public static final int text_input_et = 2131364969;

    public static final int text_input_start_icon = 2131364970;

    public static final int text_layout = 2131364971;

    public static final int textinput_counter = 2131364978;

    public static final int textinput_error = 2131364979;

    public static final int textinput_helper_text = 2131364980;

    public static final int textinput_placeholder = 2131364981;

    public static final int textinput_prefix_text = 2131364982;

    public static final int textinput_suffix_text = 2131364983;

    public static final int textview_area = 2131364984;

    public static final int textview_desc_single = 2131364986;

    public static final int textview_developer_single = 2131364988;

    public static final int textview_find_more = 2131364989;

    public static final int textview_permissions_single = 2131364992;

    public static final int textview_privacy_single = 2131364994;

    public static final int textview_type = 2131364996;

    public static final int textview_version_name_single = 2131364998;

    public static final int textview_year = 2131364999;

    public static final int theme_bg_middle_msk = 2131365000;

    public static final int theme_image_view = 2131365003;

    public static final int third_image = 2131365006;

    public static final int thirty_days_valid_tv = 2131365008;

    public static final int thumb = 2131365009;

    public static final int thumb_blur_image = 2131365010;

    public static final int thumb_image = 2131365011;

    public static final int time = 2131365014;

    public static final int time_container = 2131365015;

    public static final int time_pickers = 2131365016;

    public static final int tintAnyway = 2131365017;

    public static final int tintByGlobalTheme = 2131365018;

    public static final int tintNone = 2131365019;

    public static final int tipView = 2131365020;

    public static final int tips = 2131365025;

    public static final int title = 2131365027;

    public static final int titleBar = 2131365028;

    public static final int titleBar_container = 2131365029;

    public static final int titleBar_divider = 2131365030;

    public static final int titleDividerNoCustom = 2131365031;

    public static final int titleTextView = 2131365033;

    public static final int title_bar = 2131365035;

    public static final int title_bar_back_iv = 2131365036;

    public static final int title_bar_bottom_divider_view = 2131365038;

    public static final int title_bar_close_iv = 2131365039;

    public static final int title_bar_container = 2131365040;

    public static final int title_bar_divider_view = 2131365041;

    public static final int title_bar_end_button_iv = 2131365042;

    public static final int title_bar_end_button_red_dot_view = 2131365043;

    public static final int title_bar_end_button_tv = 2131365044;

    public static final int title_bar_end_text_button_tv = 2131365045;

    public static final int title_bar_my_page_iv = 2131365051;

    public static final int title_bar_right_button = 2131365052;

    public static final int title_bar_root = 2131365054;

    public static final int title_bar_title_tv = 2131365057;

    public static final int title_content = 2131365058;

    public static final int title_indicator_ic = 2131365060;

    public static final int title_minor_layout = 2131365062;

    public static final int title_scroll_view = 2131365066;

    public static final int title_template = 2131365067;

    public static final int title_tv = 2131365068;

    public static final int title_view_container = 2131365070;

    public static final int toast_label = 2131365075;

    public static final int toast_tv = 2131365076;

    public static final int tool = 2131365078;

    public static final int tool_bar = 2131365079;

    public static final int toolbar = 2131365081;

    public static final int toolbar_divider = 2131365083;

    public static final int toolbar_layout = 2131365084;

    public static final int toolbar_title = 2131365085;

    public static final int top = 2131365086;

    public static final int topPanel = 2131365087;

    public static final int top_banner_container = 2131365090;

    public static final int top_bar = 2131365091;

    public static final int top_container = 2131365092;

    public static final int top_container_layout = 2131365093;

    public static final int top_crop = 2131365094;

    public static final int top_line = 2131365101;

    public static final int top_to_bottom = 2131365103;

    public static final int topbar = 2131365107;

    public static final int topic_bottom_bar_bg = 2131365108;

    public static final int topic_btn_red_dot = 2131365109;

    public static final int topic_describe_close_btn = 2131365110;

    public static final int topic_describe_container = 2131365111;

    public static final int topic_describe_open_btn = 2131365112;

    public static final int topic_detail_layout = 2131365113;

    public static final int topic_doc_des_container = 2131365114;

    public static final int topic_doc_title = 2131365115;

    public static final int topic_list_content = 2131365116;

    public static final int topic_list_item_bg = 2131365117;

    public static final int topic_select_btn = 2131365118;

    public static final int topic_select_btn_container = 2131365119;

    public static final int topic_top_container = 2131365120;

    public static final int topic_top_container_background = 2131365121;

    public static final int touch_outside = 2131365122;

    public static final int transition_clip = 2131365125;

    public static final int transition_current_scene = 2131365126;

    public static final int transition_image_transform = 2131365127;

    public static final int transition_layout_save = 2131365128;

    public static final int transition_pause_alpha = 2131365129;

    public static final int transition_position = 2131365130;

    public static final int transition_scene_layoutid_cache = 2131365131;

    public static final int transition_transform = 2131365132;

    public static final int triangle = 2131365133;

    public static final int tv = 2131365134;

    public static final int tvAppliedThemeInvalidContent = 2131365135;

    public static final int tvAppliedThemeInvalidTitle = 2131365136;

    public static final int tvCloseGame = 2131365137;

    public static final int tvCountDown = 2131365139;

    public static final int tvFloatingGameName = 2131365145;

    public static final int tvFloatingLaunchGame = 2131365146;

    public static final int tvGameName = 2131365147;

    public static final int tvHowToApplyWallpaperContent = 2131365148;

    public static final int tvHowToApplyWallpaperTitle = 2131365149;

    public static final int tvLaunchGame = 2131365152;

    public static final int tvLoadMsg = 2131365154;

    public static final int tvLogo = 2131365155;

    public static final int tvPlatformName = 2131365158;

    public static final int tvReLoad = 2131365160;

    public static final int tvRefresh = 2131365161;

    public static final int tvRetry = 2131365162;

    public static final int tvSplashGameLoading = 2131365163;

    public static final int tvSplashSignalGameName = 2131365164;

    public static final int tvSplashSuggest1 = 2131365165;

    public static final int tvSplashSuggest2 = 2131365166;

    public static final int tvTitle = 2131365168;

    public static final int tvTrialTimeOut = 2131365169;

    public static final int tvTrialTips = 2131365170;

    public static final int tvWhatIsSeriesWallpaperContent = 2131365171;

    public static final int tvWhatIsSeriesWallpaperTitle = 2131365172;

    public static final int tv_account = 2131365173;

    public static final int tv_action = 2131365175;

    public static final int tv_action_parent = 2131365176;

    public static final int tv_ad_label = 2131365178;

    public static final int tv_ad_name = 2131365180;

    public static final int tv_addcomment = 2131365184;

    public static final int tv_app_name = 2131365194;

    public static final int tv_applied = 2131365197;

    public static final int tv_author_tag = 2131365212;

    public static final int tv_btn = 2131365217;

    public static final int tv_button_to_topic_list = 2131365218;

    public static final int tv_cancel = 2131365219;

    public static final int tv_card_desc = 2131365220;

    public static final int tv_card_title = 2131365222;

    public static final int tv_comment_desc = 2131365234;

    public static final int tv_comment_empty_tips = 2131365235;

    public static final int tv_comment_empty_title = 2131365236;

    public static final int tv_comment_num = 2131365237;

    public static final int tv_commentnum = 2131365238;

    public static final int tv_config = 2131365244;

    public static final int tv_confirm = 2131365245;

    public static final int tv_content = 2131365246;

    public static final int tv_content_des = 2131365247;

    public static final int tv_content_num = 2131365252;

    public static final int tv_content_number = 2131365253;

    public static final int tv_content_one = 2131365254;

    public static final int tv_content_two = 2131365256;

    public static final int tv_copy = 2131365258;

    public static final int tv_current_interest = 2131365260;

    public static final int tv_desc = 2131365263;

    public static final int tv_desc_detail = 2131365264;

    public static final int tv_detail = 2131365266;

    public static final int tv_detail_content = 2131365267;

    public static final int tv_detail_dl_describe_more = 2131365269;

    public static final int tv_detail_dl_describe_single = 2131365270;

    public static final int tv_detail_dl_name_more = 2131365277;

    public static final int tv_detail_dl_name_single = 2131365278;

    public static final int tv_detail_dynamic_more = 2131365283;

    public static final int tv_detail_dynamic_single = 2131365284;

    public static final int tv_detail_feed__comment_count = 2131365285;

    public static final int tv_detail_feed_like_count = 2131365286;

    public static final int tv_detail_feed_media_name = 2131365287;

    public static final int tv_detail_gesture_guide_tip = 2131365288;

    public static final int tv_detail_more = 2131365289;

    public static final int tv_detail_title = 2131365290;

    public static final int tv_dialog_btn_left = 2131365293;

    public static final int tv_dialog_btn_right = 2131365294;

    public static final int tv_dialog_msg = 2131365295;

    public static final int tv_dialog_title = 2131365296;

    public static final int tv_dismiss = 2131365297;

    public static final int tv_download_info = 2131365299;

    public static final int tv_download_title = 2131365304;

    public static final int tv_drag_press_bg = 2131365306;

    public static final int tv_exception = 2131365310;

    public static final int tv_exception_des = 2131365311;

    public static final int tv_expand = 2131365312;

    public static final int tv_expand_time = 2131365313;

    public static final int tv_float_sub_title = 2131365323;

    public static final int tv_float_title = 2131365324;

    public static final int tv_focus_article_title = 2131365325;

    public static final int tv_folder_name = 2131365326;

    public static final int tv_folder_size = 2131365327;

    public static final int tv_follow = 2131365328;

    public static final int tv_game_card_subtitle = 2131365333;

    public static final int tv_game_card_title = 2131365334;

    public static final int tv_game_content = 2131365335;

    public static final int tv_game_description = 2131365336;

    public static final int tv_game_rank_list_sub_title = 2131365339;

    public static final int tv_game_rank_list_title = 2131365340;

    public static final int tv_game_rank_title = 2131365341;

    public static final int tv_game_rank_title_url = 2131365342;

    public static final int tv_game_title = 2131365344;

    public static final int tv_gift_redeem_code = 2131365347;

    public static final int tv_go_an_see = 2131365348;

    public static final int tv_go_login = 2131365350;

    public static final int tv_gologin_t = 2131365351;

    public static final int tv_hint = 2131365354;

    public static final int tv_hint1 = 2131365355;

    public static final int tv_introduction = 2131365366;

    public static final int tv_item_icon = 2131365367;

    public static final int tv_item_name = 2131365368;

    public static final int tv_join_desc = 2131365369;

    public static final int tv_join_num = 2131365370;

    public static final int tv_label_code = 2131365377;

    public static final int tv_left = 2131365381;

    public static final int tv_loading = 2131365400;

    public static final int tv_logo_message = 2131365401;

    public static final int tv_logo_name = 2131365402;

    public static final int tv_logo_sub_title = 2131365403;

    public static final int tv_look_over_all = 2131365405;

    public static final int tv_main_title = 2131365406;

    public static final int tv_media_avatar = 2131365407;

    public static final int tv_media_name = 2131365410;

    public static final int tv_more_wallpaper = 2131365427;

    public static final int tv_msg = 2131365428;

    public static final int tv_name = 2131365431;

    public static final int tv_negative = 2131365432;

    public static final int tv_net_error = 2131365435;

    public static final int tv_no_more = 2131365445;

    public static final int tv_noheader_title = 2131365448;

    public static final int tv_note = 2131365450;

    public static final int tv_notice = 2131365451;

    public static final int tv_notice_content = 2131365452;

    public static final int tv_notice_operate = 2131365453;

    public static final int tv_notice_title = 2131365454;

    public static final int tv_novel_chapter = 2131365455;

    public static final int tv_num_unit1 = 2131365456;

    public static final int tv_num_unit2 = 2131365457;

    public static final int tv_number = 2131365458;

    public static final int tv_permission_text = 2131365460;

    public static final int tv_portrait_first = 2131365463;

    public static final int tv_portrait_second = 2131365464;

    public static final int tv_portrait_third = 2131365465;

    public static final int tv_positive = 2131365466;

    public static final int tv_privacy_detail = 2131365468;

    public static final int tv_privacy_no_datail = 2131365469;

    public static final int tv_privilege_desc = 2131365470;

    public static final int tv_privilege_title = 2131365471;

    public static final int tv_progress = 2131365474;

    public static final int tv_rank_list_title_more = 2131365476;

    public static final int tv_recovery_content = 2131365484;

    public static final int tv_recovery_title = 2131365485;

    public static final int tv_refresh = 2131365486;

    public static final int tv_refresh_hint = 2131365487;

    public static final int tv_refresh_ok_hint = 2131365488;

    public static final int tv_retry = 2131365489;

    public static final int tv_right = 2131365491;

    public static final int tv_show_more = 2131365501;

    public static final int tv_snack_bar_action = 2131365508;

    public static final int tv_snack_bar_action_left = 2131365509;

    public static final int tv_snack_bar_content = 2131365510;

    public static final int tv_snack_bar_sub_content = 2131365511;

    public static final int tv_snackbar_content = 2131365512;

    public static final int tv_snackbar_title = 2131365513;

    public static final int tv_state_desc = 2131365515;

    public static final int tv_state_title = 2131365516;

    public static final int tv_statement_list_message = 2131365517;

    public static final int tv_statement_list_title = 2131365518;

    public static final int tv_sub_title = 2131365523;

    public static final int tv_subscribe_item_desc = 2131365525;

    public static final int tv_subscribe_item_title = 2131365526;

    public static final int tv_subscribe_item_views = 2131365527;

    public static final int tv_subscribe_title = 2131365530;

    public static final int tv_subscription_content = 2131365531;

    public static final int tv_subscription_title = 2131365532;

    public static final int tv_summary = 2131365534;

    public static final int tv_suspend_song_name = 2131365535;

    public static final int tv_tag = 2131365536;

    public static final int tv_theme_content_desc = 2131365544;

    public static final int tv_thumb_up_count = 2131365553;

    public static final int tv_thumbup = 2131365554;

    public static final int tv_time = 2131365555;

    public static final int tv_time_dd = 2131365556;

    public static final int tv_time_mm = 2131365558;

    public static final int tv_title = 2131365561;

    public static final int tv_toolbar_close = 2131365566;

    public static final int tv_topic = 2131365567;

    public static final int tv_topic_describe = 2131365568;

    public static final int tv_topic_join_count = 2131365569;

    public static final int tv_topic_title = 2131365570;

    public static final int tv_un_login_default_text = 2131365572;

    public static final int tv_unlike_reason = 2131365576;

    public static final int tv_unlogin_remind = 2131365577;

    public static final int tv_update = 2131365580;

    public static final int tv_user_name = 2131365581;

    public static final int tv_videoduration = 2131365585;

    public static final int tv_zan_num = 2131365616;

    public static final int twoLine = 2131365617;

    public static final int txt = 2131365618;

    public static final int txt_content = 2131365620;

    public static final int txt_exit = 2131365621;

    public static final int txt_exit_tiny = 2131365622;

    public static final int txt_statement = 2131365624;

    public static final int txt_statement_tiny = 2131365625;

    public static final int txt_title = 2131365626;

    public static final int txt_title_tiny = 2131365627;

    public static final int typeInstantSearch = 2131365628;

    public static final int typeNonInstantSearch = 2131365629;

    public static final int uc_webext_root = 2131365630;

    public static final int ultraLowEnd = 2131365631;

    public static final int unSelectText = 2131365633;

    /**
     * unSelected (2131365634) and unselected (2131365652) are separate because of case.
     * unselected_normal is a third, distinct value.
     */
    public static final int unSelected = 2131365634;

    public static final int unchecked = 2131365635;

    public static final int unclick = 2131365636;

    public static final int unified_list_item_holder_image_view_key = 2131365644;

    public static final int unified_private_bus_tag_key = 2131365645;

    public static final int uniform = 2131365646;

    public static final int unlabeled = 2131365647;

    public static final int unlike_iv = 2131365648;

    public static final int unlike_tv = 2131365649;

    public static final int unlock_open = 2131365650;

    /**
     * This lower-case form is the one followed by unselected_normal (2131365653), so the two are
     * adjacent in value.
     */
    public static final int unselected = 2131365652;

    public static final int unselected_normal = 2131365653;

    public static final int unsubscribe = 2131365654;

    public static final int up = 2131365655;

    public static final int upingOrDowning = 2131365660;

    public static final int useLogo = 2131365662;

    public static final int userImageView = 2131365664;

    public static final int userRelativeLayout = 2131365668;

    public static final int user_avatar_img = 2131365671;

    public static final int user_avatar_img_style = 2131365672;

    public static final int user_fans = 2131365675;

    public static final int user_header_container = 2131365678;

    public static final int user_info_container = 2131365679;

    public static final int user_layout = 2131365680;

    public static final int user_list_container = 2131365681;

    public static final int user_media_desc = 2131365682;

    public static final int user_name = 2131365683;

    public static final int user_name_container = 2131365684;

    public static final int user_post_info = 2131365687;

    public static final int uws_loading_frame_container = 2131365688;

    public static final int value = 2131365694;

    public static final int verticalType = 2131365697;

    public static final int vertical_guid_line = 2131365699;

    public static final int vertical_only = 2131365703;

    public static final int vf_scrolling_bottom = 2131365705;

    public static final int vf_un_login_remind = 2131365706;

    public static final int video_background = 2131365707;

    public static final int video_container = 2131365708;

    public static final int video_mask = 2131365715;

    public static final int video_thumb_Image_view = 2131365719;

    public static final int video_title = 2131365720;

    public static final int video_view = 2131365721;

    public static final int video_view_stub = 2131365722;

    public static final int viewGradient = 2131365724;

    /**
     * viewPager, view_pager and viewpager are three constants with values 2131365725, 2131365736
     * and 2131365753. viewPager2 is a fourth, 2131365726, not an index.
     */
    public static final int viewPager = 2131365725;

    public static final int viewPager2 = 2131365726;

    public static final int view_bg = 2131365728;

    public static final int view_line = 2131365733;

    public static final int view_new_tag = 2131365734;

    public static final int view_offset_helper = 2131365735;

    /**
     * Same spelling as viewpager below except for the underscore, but 17 lower in value.
     */
    public static final int view_pager = 2131365736;

    public static final int view_stub_ca_small_video_scroll_tips = 2131365739;

    public static final int view_stub_feed_small_video_video_float_window = 2131365740;

    public static final int view_stub_feed_small_video_video_play_end = 2131365741;

    public static final int view_stub_weak_service = 2131365742;

    public static final int view_subscription_manager_header = 2131365743;

    public static final int view_title_divider = 2131365744;

    public static final int view_transition = 2131365746;

    public static final int view_tree_lifecycle_owner = 2131365749;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131365750;

    public static final int view_tree_saved_state_registry_owner = 2131365751;

    public static final int view_tree_view_model_store_owner = 2131365752;

    public static final int viewpager = 2131365753;

    public static final int views = 2131365756;

    public static final int vip_sign = 2131365757;

    public static final int visible = 2131365758;

    public static final int visible_removing_fragment_view_tag = 2131365759;

    public static final int volume = 2131365760;

    public static final int vp = 2131365761;

    public static final int vp_banner = 2131365762;

    public static final int vs_focus_article_view = 2131365767;

    public static final int vs_game_rank_view = 2131365768;

    public static final int vs_theme_content_view = 2131365770;

    public static final int waitUpOrDown = 2131365771;

    /**
     * webView (2131365839) and webview (2131365848) differ only in case but name separate
     * elements. webext_webview and wv_web are further distinct values.
     */
    public static final int webView = 2131365839;

    public static final int web_container_activity_decor = 2131365840;

    public static final int web_content = 2131365841;

    public static final int web_root = 2131365842;

    public static final int webext_activity_decor = 2131365844;

    public static final int webext_status_layer = 2131365845;

    public static final int webext_webview = 2131365846;

    /**
     * This value, 2131365847, fits between webext_webview (2131365846) and webview (2131365848).
     * Like the other constant at 1428, it keeps number order here even though its name breaks the
     * alphabetical order.
     */
    public static final int fennevex_activity_decor = 2131365847;

    /**
     * Lower-case counterpart of webView, with a value nine higher.
     */
    public static final int webview = 2131365848;

    public static final int webview_bar = 2131365849;

    public static final int west = 2131365851;

    public static final int withText = 2131365857;

    public static final int with_icon = 2131365858;

    public static final int withinBounds = 2131365859;

    public static final int wrap = 2131365860;

    public static final int wrap_content = 2131365861;

    public static final int wrap_content_constrained = 2131365862;

    public static final int wrap_reverse = 2131365863;

    public static final int wrap_root = 2131365864;

    public static final int wrapped_composition_tag = 2131365865;

    public static final int wv_web = 2131365866;

    public static final int x_left = 2131365867;

    public static final int x_right = 2131365868;

    public static final int xgame_activity_frame_layout = 2131365869;

    public static final int year = 2131365870;

    public static final int yuan = 2131365871;

    /**
     * Last and highest value in the list. Because the numbers rise through the listing, no member
     * here is larger than 2131365872.
     */
    public static final int zan = 2131365872;

    /**
     * Being private and empty, this constructor blocks instantiation from outside. Nothing inside
     * calls it either, so no instance ever exists.
     */
    private R$id() {
    }
}
