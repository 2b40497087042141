/*
 * Declares a holder of 875 named int constants and a private constructor, with no state or
 * behaviour beyond the values themselves. Read from top to bottom, the names run in case-sensitive
 * character order: upper-case names come first, and digits inside names are compared as text. The
 * values rise strictly with that order, from 2131361793 to 2131365870, so no two fields in the
 * class share a value. Every field is a static final int set from a literal, which makes it a
 * compile-time constant. The Java compiler copies such a constant into each class that reads it,
 * so a changed value reaches a caller only after that caller is recompiled.
 */
package com.ixtavio.ca.ui.pictorial;

/**
 * Because the class is final and its only constructor is private, it cannot be subclassed or
 * instantiated from other classes. Fields are read statically, for example R$id.title. The
 * distinct compile-time constants can all appear as case labels in one switch statement without a
 * duplicate-label compile error.
 */
public final class R$id {

    /**
     * The eight all-capital names sort ahead of every lower-case name, because capital letters
     * come before small letters in character order. That is why they hold the smallest values,
     * from 2131361793 up to 2131361822. A new all-capital name would sort into this group rather
     * than among the lower-case names.
     */
    public static final int BOTTOM_END = 2131361793;

    public static final int BOTTOM_START = 2131361794;

    /**
     * Values ascend but are not contiguous. BOTTOM_START is 2131361794, and the next field holds
     * 2131361803, a step of 9. Computing a neighbour by adding 1 to a known constant therefore
     * gives a number that no field here carries; read the named field instead.
     */
    public static final int NO_DEBUG = 2131361803;

    public static final int SHOW_ALL = 2131361815;

    public static final int SHOW_PATH = 2131361816;

    public static final int SHOW_PROGRESS = 2131361817;

    public static final int TOP_END = 2131361821;

    public static final int TOP_START = 2131361822;

    /**
     * This is the first lower-case name. It sorts after TOP_START because 'a' follows 'T' in
     * character order. Its value, 2131361825, is 3 above TOP_START's 2131361822.
     */
    public static final int abl = 2131361825;

    public static final int accelerate = 2131361826;

    /**
     * This name shares a prefix with the accessibility_custom_action group but holds its own
     * value, 2131361827, one below accessibility_custom_action_0. Treating it as part of that
     * indexed group would shift every index by one.
     */
    public static final int accessibility_action_clickable_span = 2131361827;

    /**
     * The 32 fields accessibility_custom_action_0 to _31 fill the consecutive values 2131361828 to
     * 2131361859, but in text order, not numeric order. So _1 is 2131361829, _10 is 2131361830 and
     * _2 is 2131361840. Code that picks one by index n cannot use _0 + n; it needs an explicit
     * table of the named fields.
     */
    public static final int accessibility_custom_action_0 = 2131361828;

    public static final int accessibility_custom_action_1 = 2131361829;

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
     * Here is the text-order effect in numbers. _0 + 2 = 2131361830, which is
     * accessibility_custom_action_10, while _2 itself is 2131361840, placed after _19
     * (2131361839).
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

    /**
     * _3 is 2131361851 and comes after _29 and _30 for the same text-order reason. Only the
     * single-digit suffixes _3 to _9 sit in the order a reader would expect, as the last seven
     * values of the group.
     */
    public static final int accessibility_custom_action_3 = 2131361851;

    public static final int accessibility_custom_action_30 = 2131361852;

    public static final int accessibility_custom_action_31 = 2131361853;

    public static final int accessibility_custom_action_4 = 2131361854;

    public static final int accessibility_custom_action_5 = 2131361855;

    public static final int accessibility_custom_action_6 = 2131361856;

    public static final int accessibility_custom_action_7 = 2131361857;

    public static final int accessibility_custom_action_8 = 2131361858;

    /**
     * _9 closes the accessibility group at 2131361859. The next field, action0, is 2131361861, so
     * the value 2131361860 belongs to no field in this class.
     */
    public static final int accessibility_custom_action_9 = 2131361859;

    /**
     * action0 sorts before action_bar because '0' comes before '_' in character order. The action_
     * names that follow are separate constants; none is derived from action0.
     */
    public static final int action0 = 2131361861;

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

    public static final int activity_chooser_view_content = 2131361890;

    /**
     * add jumps to 2131361903 from 2131361890. A gap like this only shows that no field here has
     * the skipped values; it does not mark a boundary between groups of names.
     */
    public static final int add = 2131361903;

    public static final int alertTitle = 2131361913;

    public static final int alert_title_scroll_view = 2131361914;

    public static final int alertdialog_choice_icon = 2131361915;

    public static final int aligned = 2131361916;

    public static final int all = 2131361917;

    public static final int allSelected = 2131361918;

    public static final int always = 2131361920;

    public static final int amPm = 2131361921;

    public static final int anim_container = 2131361927;

    public static final int animateToEnd = 2131361931;

    public static final int animateToStart = 2131361932;

    public static final int animated_cancel_button = 2131361935;

    public static final int animated_search_icon = 2131361936;

    public static final int animated_search_view = 2131361937;

    public static final int appBarLayout = 2131361941;

    public static final int app_bar = 2131361942;

    public static final int appbar_layout = 2131361953;

    public static final int arc = 2131361958;

    public static final int asConfigured = 2131361960;

    public static final int aspect_ratio_layout = 2131361961;

    public static final int assignment = 2131361962;

    public static final int async = 2131361966;

    /**
     * auto is 2131362005, 39 above async at 2131361966, one of the larger jumps near the top of
     * the list. autoComplete, autoCompleteToEnd, autoCompleteToStart and automatic follow it one
     * value apart.
     */
    public static final int auto = 2131362005;

    public static final int autoComplete = 2131362006;

    public static final int autoCompleteToEnd = 2131362007;

    public static final int autoCompleteToStart = 2131362008;

    public static final int automatic = 2131362009;

    public static final int back = 2131362010;

    public static final int barrier = 2131362025;

    public static final int baseline = 2131362027;

    public static final int beginning = 2131362029;

    public static final int bigRoundButton = 2131362040;

    public static final int blocking = 2131362050;

    public static final int blur_mask = 2131362054;

    public static final int body = 2131362055;

    public static final int bottom = 2131362057;

    public static final int bottom_bar = 2131362061;

    public static final int bottom_layout = 2131362067;

    public static final int bottom_mask = 2131362069;

    public static final int bottom_sheet_dialog = 2131362078;

    public static final int bottom_sheet_toolbar = 2131362079;

    public static final int bottom_to_top = 2131362080;

    public static final int bounce = 2131362084;

    public static final int brightness = 2131362088;

    public static final int btn_cancel = 2131362116;

    public static final int btn_confirm = 2131362122;

    public static final int btn_download = 2131362130;

    public static final int btn_retry = 2131362161;

    /**
     * button (2131362180) and buttonPanel (2131362181) are adjacent values with unrelated
     * meanings. Consecutive values say nothing about two fields belonging together.
     */
    public static final int button = 2131362180;

    public static final int buttonPanel = 2131362181;

    /**
     * The ca_ names form one unbroken run from 2131362192 to 2131362236, 45 fields one value
     * apart. Only inside such a run does offset arithmetic match. For example,
     * ca_advertorial_arrow + 3 = 2131362195 = ca_advertorial_view.
     */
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

    /**
     * ca_shake (2131362217) is followed by ca_shake_icon, ca_shake_sub_title and ca_shake_title at
     * +1, +2 and +3. The sub-names sort by the text after the shared prefix, not by any display
     * order.
     */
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

    /**
     * ca_wipe_title ends the ca_ run at 2131362236. cancel follows at 2131362240, so offsets
     * counted from a ca_ field must not be carried past this field.
     */
    public static final int ca_wipe_title = 2131362236;

    public static final int cancel = 2131362240;

    public static final int cancel_action = 2131362241;

    public static final int cancel_button = 2131362242;

    public static final int canvasClip = 2131362244;

    /**
     * caui_settings sorts after canvasClip because 'u' follows 'n', and before center because 'a'
     * precedes 'e'. Its value, 2131362261, follows that position even though its prefix differs
     * from both neighbours.
     */
    public static final int caui_settings = 2131362261;

    public static final int center = 2131362268;

    public static final int centerCrop = 2131362269;

    public static final int centerInside = 2131362270;

    public static final int center_vertical = 2131362273;

    public static final int chain = 2131362274;

    public static final int check = 2131362278;

    /**
     * check_box (2131362282) and checkbox (2131362287) are distinct constants. '_' sorts before
     * 'b', which puts check_box first. Writing one name where the other is meant still compiles
     * but refers to a different value.
     */
    public static final int check_box = 2131362282;

    public static final int checkbox = 2131362287;

    public static final int checked = 2131362293;

    public static final int checkedtextview = 2131362294;

    public static final int chronometer = 2131362299;

    public static final int circle = 2131362300;

    public static final int circle_center = 2131362301;

    public static final int clamp = 2131362353;

    public static final int clear_text = 2131362354;

    public static final int click = 2131362355;

    public static final int clockwise = 2131362361;

    public static final int close = 2131362362;

    public static final int collapseActionView = 2131362374;

    public static final int color_loading = 2131362378;

    public static final int color_snack_bar = 2131362380;

    public static final int comment = 2131362388;

    public static final int common = 2131362395;

    public static final int compress = 2131362397;

    public static final int confirm = 2131362398;

    public static final int confirm_button = 2131362399;

    public static final int container = 2131362408;

    public static final int containerview = 2131362413;

    public static final int content = 2131362414;

    public static final int contentPanel = 2131362416;

    public static final int contentSv = 2131362418;

    public static final int contentTv = 2131362419;

    public static final int content_container = 2131362422;

    public static final int contiguous = 2131362444;

    public static final int coordinator = 2131362448;

    public static final int cos = 2131362451;

    /**
     * couiViewPager2 sorts before every coui_ name because the capital 'V' comes before '_' in
     * character order. That is why its value, 2131362456, is below coui_dialog_button_divider_1 at
     * 2131362462.
     */
    public static final int couiViewPager2 = 2131362456;

    public static final int coui_dialog_button_divider_1 = 2131362462;

    public static final int coui_dialog_button_divider_2 = 2131362463;

    public static final int coui_draggable_vertical_linear_layout = 2131362464;

    public static final int coui_global_theme = 2131362470;

    public static final int coui_panel_content_layout = 2131362477;

    public static final int coui_popup_list_view = 2131362478;

    public static final int coui_popup_wrapper = 2131362479;

    public static final int coui_security_alert_dialog_checkbox = 2131362484;

    public static final int coui_security_alertdialog_statement = 2131362485;

    public static final int counterclockwise = 2131362503;

    public static final int custom = 2131362519;

    public static final int customImageview = 2131362520;

    public static final int customMessage = 2131362522;

    public static final int customPanel = 2131362523;

    public static final int customTitle = 2131362524;

    public static final int cut = 2131362528;

    public static final int dashLine = 2131362533;

    public static final int date_picker_actions = 2131362537;

    public static final int day = 2131362538;

    /**
     * debug_status_Layer and default_status_Layer keep a capital 'L' that callers must match
     * exactly. Java names are case sensitive, so a lower-case spelling would not compile.
     */
    public static final int debug_status_Layer = 2131362540;

    public static final int debug_style_confirm = 2131362541;

    public static final int debug_style_url_input = 2131362542;

    public static final int decelerate = 2131362545;

    public static final int decelerateAndComplete = 2131362546;

    public static final int decor_content_parent = 2131362547;

    public static final int defaultSmallRoundButton = 2131362548;

    public static final int default_activity_button = 2131362550;

    public static final int default_error_img = 2131362551;

    public static final int default_error_title = 2131362552;

    public static final int default_status_Layer = 2131362553;

    public static final int default_status_error = 2131362554;

    public static final int default_status_loading = 2131362555;

    public static final int default_style_toolbar = 2131362556;

    public static final int default_type = 2131362557;

    /**
     * defualtUpOrDown, failUpOrDown, upingOrDowning and waitUpOrDown share the suffix but sit far
     * apart, from 2131362559 to 2131365771. Their alphabetical places decide their values, so no
     * offset relates them.
     */
    public static final int defualtUpOrDown = 2131362559;

    public static final int deltaRelative = 2131362565;

    public static final int description = 2131362570;

    public static final int design_bottom_sheet = 2131362571;

    public static final int design_menu_item_action_area = 2131362572;

    public static final int design_menu_item_action_area_stub = 2131362573;

    public static final int design_menu_item_text = 2131362574;

    public static final int design_navigation_view = 2131362575;

    public static final int dialog_button = 2131362609;

    public static final int dialog_separator = 2131362610;

    public static final int dialog_title = 2131362611;

    public static final int disableHome = 2131362614;

    public static final int disjoint = 2131362619;

    public static final int dismissIv = 2131362622;

    public static final int divide_line = 2131362630;

    public static final int divider = 2131362631;

    public static final int divider_line = 2131362632;

    public static final int download_progress = 2131362653;

    public static final int dragDown = 2131362656;

    public static final int dragEnd = 2131362657;

    public static final int dragLeft = 2131362658;

    public static final int dragRight = 2131362659;

    public static final int dragStart = 2131362660;

    public static final int dragUp = 2131362661;

    public static final int drag_img = 2131362664;

    public static final int drag_layout = 2131362665;

    public static final int dropdown_menu = 2131362699;

    public static final int easeIn = 2131362702;

    public static final int easeInOut = 2131362703;

    public static final int easeOut = 2131362704;

    public static final int edit_query = 2131362713;

    public static final int edittext_container = 2131362715;

    public static final int elastic = 2131362717;

    public static final int empty_setting_btn = 2131362737;

    public static final int end = 2131362746;

    public static final int endToStart = 2131362748;

    public static final int end_padder = 2131362749;

    public static final int enlarge = 2131362750;

    public static final int error_layout = 2131362757;

    public static final int error_loading_progress = 2131362759;

    public static final int error_loading_tip = 2131362761;

    public static final int error_operate = 2131362763;

    public static final int expand = 2131362789;

    public static final int expand_activities_button = 2131362790;

    public static final int expanded_menu = 2131362792;

    /**
     * external_download_client_bind_key (2131362808) and external_download_client_bind_observer
     * (2131362809) are consecutive only because their names are adjacent in text order. The value
     * fade, 2131362810, follows straight after them.
     */
    public static final int external_download_client_bind_key = 2131362808;

    public static final int external_download_client_bind_observer = 2131362809;

    public static final int fade = 2131362810;

    public static final int failUpOrDown = 2131362811;

    /**
     * The feed_ names run one value apart from 2131362824 to 2131362899, then again from
     * 2131362901 to 2131362938. No field holds 2131362900, so an offset taken across
     * feed_share_data is off by one.
     */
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

    /**
     * feed_image1 to feed_image3 are 2131362874 to 2131362876, immediately after feed_image at
     * 2131362873. Here feed_image + n does equal feed_imagen for n from 1 to 3. The next name,
     * feed_image_group, sorts after them because '_' follows the digits.
     */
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

    /**
     * The single-value gap before this field lies here. feed_share_data is 2131362899 and
     * feed_slide_up_close is 2131362901. So feed_close (2131362840) + 61 = 2131362901 reaches
     * feed_slide_up_close, while the field-by-field count between them is 60.
     */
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

    /**
     * feed_web_video_container closes the second feed_ run at 2131362938. fill follows at
     * 2131362950.
     */
    public static final int feed_web_video_container = 2131362938;

    public static final int fill = 2131362950;

    public static final int filled = 2131362954;

    public static final int first_panel_container = 2131362969;

    public static final int fitCenter = 2131362977;

    public static final int fitEnd = 2131362978;

    public static final int fitStart = 2131362979;

    public static final int fitXY = 2131362981;

    public static final int fixed = 2131362982;

    public static final int flip = 2131363026;

    public static final int floating = 2131363027;

    public static final int follow_theme = 2131363043;

    public static final int forever = 2131363046;

    public static final int fragment_container_view_tag = 2131363050;

    public static final int fullscreen_header = 2131363067;

    public static final int ghost_view = 2131363087;

    public static final int ghost_view_holder = 2131363088;

    public static final int glide_custom_view_target_tag = 2131363099;

    public static final int gone = 2131363100;

    public static final int grid_layout = 2131363109;

    public static final int group_divider = 2131363113;

    public static final int guideline = 2131363120;

    public static final int hardware = 2131363121;

    public static final int head = 2131363122;

    public static final int header_title = 2131363131;

    public static final int home = 2131363141;

    public static final int homeAsUp = 2131363142;

    public static final int honorRequest = 2131363143;

    public static final int hour = 2131363153;

    /**
     * icon, icon_frame and icon_group (2131363161, 2131363164, 2131363165) are unrelated to
     * iv_icon and feed_icon further along. Each name is its own value, and sharing a word implies
     * no shared value.
     */
    public static final int icon = 2131363161;

    public static final int icon_frame = 2131363164;

    public static final int icon_group = 2131363165;

    public static final int ifRoom = 2131363172;

    public static final int ignore = 2131363173;

    public static final int ignoreRequest = 2131363174;

    public static final int image = 2131363176;

    public static final int image_view = 2131363204;

    public static final int indeterminate = 2131363237;

    public static final int indicator = 2131363238;

    public static final int info = 2131363241;

    public static final int input_first = 2131363253;

    public static final int installGift = 2131363258;

    public static final int invisible = 2131363296;

    public static final int inward = 2131363297;

    public static final int italic = 2131363300;

    public static final int item_divider = 2131363306;

    public static final int item_title = 2131363322;

    public static final int item_touch_helper_previous_elevation = 2131363323;

    public static final int iv_app_icon = 2131363351;

    public static final int iv_avatar = 2131363358;

    public static final int iv_back = 2131363359;

    public static final int iv_background = 2131363362;

    public static final int iv_close = 2131363385;

    public static final int iv_float_close = 2131363443;

    public static final int iv_float_icon = 2131363444;

    public static final int iv_head = 2131363463;

    public static final int iv_icon = 2131363470;

    public static final int iv_image = 2131363471;

    public static final int iv_no_network = 2131363522;

    public static final int iv_notice_content = 2131363525;

    public static final int iv_notice_title = 2131363526;

    public static final int iv_notice_title_close = 2131363527;

    public static final int jepack_snack_bar_action = 2131363648;

    public static final int jepack_snack_bar_msg = 2131363649;

    public static final int js_prompt_edit_text = 2131363650;

    public static final int jumpToEnd = 2131363658;

    public static final int jumpToStart = 2131363659;

    public static final int labeled = 2131363666;

    public static final int large = 2131363667;

    public static final int large_animation = 2131363670;

    public static final int large_animation_with_text_vertical = 2131363671;

    public static final int large_size = 2131363677;

    public static final int layout = 2131363685;

    public static final int left = 2131363698;

    public static final int leftToRight = 2131363699;

    public static final int left_to_right = 2131363700;

    public static final int like_count = 2131363721;

    public static final int line = 2131363724;

    public static final int line1 = 2131363725;

    public static final int line3 = 2131363726;

    public static final int linear = 2131363730;

    public static final int listMode = 2131363733;

    public static final int listPanel = 2131363734;

    public static final int list_item = 2131363736;

    public static final int list_view = 2131363737;

    public static final int ll_content = 2131363763;

    public static final int ll_download = 2131363779;

    public static final int ll_float_content = 2131363788;

    public static final int ll_notice_title = 2131363813;

    public static final int loading = 2131363854;

    public static final int loadingView = 2131363858;

    public static final int loading_container = 2131363859;

    public static final int loading_progress = 2131363860;

    public static final int loading_view = 2131363863;

    public static final int lottie_layer_name = 2131363875;

    public static final int lottie_view = 2131363878;

    public static final int main_layout = 2131363904;

    public static final int masked = 2131363920;

    /**
     * The material_ names hold 2131363923 to 2131363944, with single gaps at 2131363924 and
     * 2131363933. matrix, at 2131363944, continues the numbers without sharing the prefix, so a
     * run of values can cross prefix groups.
     */
    public static final int material_clock_display = 2131363923;

    public static final int material_clock_face = 2131363925;

    public static final int material_clock_hand = 2131363926;

    public static final int material_clock_period_am_button = 2131363928;

    public static final int material_clock_period_pm_button = 2131363929;

    public static final int material_clock_period_toggle = 2131363930;

    public static final int material_hour_text_input = 2131363931;

    public static final int material_hour_tv = 2131363932;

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

    public static final int media_actions = 2131363948;

    public static final int media_name = 2131363960;

    public static final int medium = 2131363968;

    public static final int medium_size = 2131363969;

    public static final int menu_cancel = 2131363971;

    public static final int menu_loading_end = 2131363972;

    public static final int menu_loading_start = 2131363973;

    public static final int message = 2131363975;

    public static final int middle = 2131363979;

    public static final int mini = 2131363982;

    public static final int minute = 2131363985;

    public static final int mirror = 2131363986;

    public static final int month = 2131363994;

    public static final int month_grid = 2131363996;

    public static final int month_navigation_bar = 2131363997;

    public static final int month_navigation_fragment_toggle = 2131363998;

    public static final int month_navigation_next = 2131363999;

    public static final int month_navigation_previous = 2131364000;

    public static final int month_title = 2131364001;

    public static final int motion_base = 2131364010;

    public static final int msg = 2131364011;

    /**
     * The 23 mtrl_ names form the unbroken run 2131364012 to 2131364034. For example,
     * mtrl_anchor_parent + 22 = 2131364034 = mtrl_view_tag_bottom_padding. msg, at 2131364011,
     * sits directly before the run with a different prefix.
     */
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

    public static final int multiply = 2131364036;

    public static final int name = 2131364042;

    public static final int navigation_bar_item_active_indicator_view = 2131364047;

    public static final int navigation_bar_item_icon_container = 2131364048;

    public static final int navigation_bar_item_icon_view = 2131364049;

    public static final int navigation_bar_item_labels_group = 2131364050;

    public static final int navigation_bar_item_large_label_view = 2131364051;

    public static final int navigation_bar_item_small_label_view = 2131364052;

    public static final int navigation_header_container = 2131364053;

    public static final int nb_float_action = 2131364060;

    public static final int nestedScrollView = 2131364071;

    public static final int never = 2131364073;

    public static final int noLine = 2131364081;

    /**
     * nomal (2131364102) and normal (2131364105) differ by one letter and hold different values.
     * Both names must be used exactly as declared.
     */
    public static final int nomal = 2131364102;

    public static final int none = 2131364104;

    public static final int normal = 2131364105;

    public static final int normalLable = 2131364106;

    public static final int normal_bottom_sheet_toolbar = 2131364107;

    public static final int notification_background = 2131364116;

    public static final int notification_main_column = 2131364117;

    public static final int notification_main_column_container = 2131364118;

    public static final int off = 2131364133;

    public static final int on = 2131364136;

    public static final int on_image = 2131364140;

    public static final int open = 2131364147;

    public static final int outline = 2131364164;

    public static final int outlineClip = 2131364165;

    public static final int outward = 2131364167;

    public static final int oval = 2131364168;

    public static final int packed = 2131364171;

    public static final int page_indicator_dot = 2131364175;

    public static final int panel_container = 2131364179;

    public static final int panel_content = 2131364180;

    public static final int panel_content_wrapper = 2131364181;

    public static final int panel_drag_bar = 2131364182;

    public static final int panel_outside = 2131364183;

    public static final int parallax = 2131364188;

    public static final int parent = 2131364189;

    public static final int parentPanel = 2131364190;

    public static final int parentRelative = 2131364191;

    public static final int parent_matrix = 2131364193;

    public static final int partSelected = 2131364196;

    public static final int part_normal = 2131364197;

    public static final int part_normal_disabled = 2131364198;

    public static final int password_toggle = 2131364199;

    public static final int path = 2131364200;

    public static final int pathRelative = 2131364201;

    public static final int pb_loading = 2131364204;

    public static final int percent = 2131364207;

    public static final int pickers = 2131364219;

    public static final int pin = 2131364224;

    public static final int play_end_bottom_tips = 2131364227;

    public static final int play_end_bottom_tips_text = 2131364228;

    /**
     * popup_item_imageView, popup_item_textView, the eight popup_list_window_ names and position
     * fill the unbroken range 2131364249 to 2131364259. position ends that run without the popup_
     * prefix, another case where neighbouring values do not imply related names.
     */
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

    public static final int praise_anim = 2131364263;

    public static final int praise_image = 2131364264;

    public static final int pressed = 2131364269;

    /**
     * progress, progressBar, progress_bar and progress_circular hold 2131364279, 2131364280,
     * 2131364281 and 2131364284. progressBar sorts before progress_bar because the capital 'B'
     * precedes '_'.
     */
    public static final int progress = 2131364279;

    public static final int progressBar = 2131364280;

    public static final int progress_bar = 2131364281;

    public static final int progress_circular = 2131364284;

    public static final int progress_horizontal = 2131364286;

    public static final int progress_tips = 2131364292;

    public static final int radial = 2131364316;

    public static final int radio = 2131364317;

    public static final int radio_button = 2131364318;

    public static final int radio_layout = 2131364319;

    public static final int radio_off = 2131364320;

    public static final int radio_on = 2131364321;

    public static final int rectangle = 2131364346;

    public static final int rectangles = 2131364347;

    /**
     * recycler, recyclerView and recycler_view are three separate constants: 2131364350,
     * 2131364351 and 2131364353. Matching the name character for character decides which value a
     * caller gets.
     */
    public static final int recycler = 2131364350;

    public static final int recyclerView = 2131364351;

    public static final int recycler_view = 2131364353;

    public static final int red_dot = 2131364361;

    public static final int refresh = 2131364364;

    public static final int refresh_view = 2131364367;

    public static final int repeat = 2131364369;

    public static final int restart = 2131364374;

    public static final int reverse = 2131364375;

    public static final int reverseSawtooth = 2131364376;

    public static final int right = 2131364381;

    public static final int rightToLeft = 2131364382;

    public static final int right_icon = 2131364384;

    public static final int right_side = 2131364386;

    public static final int right_to_left = 2131364387;

    public static final int ripple = 2131364388;

    public static final int rl_bg = 2131364397;

    public static final int rl_content = 2131364402;

    public static final int rl_float_display = 2131364418;

    public static final int rl_loading = 2131364431;

    public static final int rl_notice = 2131364438;

    /**
     * root, rootView and root_view hold 2131364463, 2131364464 and 2131364470. The same
     * case-and-underscore ordering seen with recycler applies: capital letters, then '_', then
     * small letters.
     */
    public static final int root = 2131364463;

    public static final int rootView = 2131364464;

    public static final int root_view = 2131364470;

    public static final int round = 2131364472;

    public static final int rounded = 2131364474;

    public static final int row_index_key = 2131364476;

    public static final int save_non_transition_alpha = 2131364496;

    public static final int save_overlay_view = 2131364497;

    public static final int sawtooth = 2131364498;

    public static final int scale = 2131364501;

    public static final int screen = 2131364515;

    public static final int scrollIndicatorDown = 2131364517;

    public static final int scrollIndicatorUp = 2131364518;

    /**
     * scrollView (2131364519) and scroll_view (2131364526) are distinct. scroll_text (2131364524)
     * falls between them because it sorts between them by name.
     */
    public static final int scrollView = 2131364519;

    public static final int scroll_text = 2131364524;

    public static final int scroll_view = 2131364526;

    public static final int scrollable = 2131364527;

    public static final int search_badge = 2131364536;

    public static final int search_bar = 2131364537;

    public static final int search_button = 2131364538;

    public static final int search_close_btn = 2131364539;

    public static final int search_edit_frame = 2131364541;

    public static final int search_go_btn = 2131364543;

    public static final int search_layout = 2131364548;

    public static final int search_mag_icon = 2131364551;

    public static final int search_plate = 2131364554;

    public static final int search_src_text = 2131364557;

    public static final int search_voice_btn = 2131364563;

    public static final int secondary = 2131364574;

    public static final int seek_bar = 2131364575;

    public static final int seekbar = 2131364576;

    public static final int seekbar_value = 2131364577;

    public static final int select_dialog_listview = 2131364579;

    public static final int select_dialogx_listview = 2131364580;

    public static final int selected = 2131364582;

    public static final int selected_normal = 2131364584;

    public static final int selected_normal_disabled = 2131364585;

    public static final int selection_type = 2131364589;

    public static final int shadow = 2131364626;

    public static final int share = 2131364629;

    public static final int share_iv = 2131364630;

    public static final int share_tv = 2131364633;

    public static final int shortcut = 2131364654;

    public static final int showCustom = 2131364655;

    public static final int showHome = 2131364656;

    public static final int showTitle = 2131364657;

    public static final int sin = 2131364667;

    public static final int slide = 2131364680;

    public static final int slide_click_tips = 2131364683;

    public static final int small = 2131364724;

    public static final int smallCircleButton = 2131364726;

    public static final int small_animation = 2131364728;

    public static final int small_animation_with_text_horizontal = 2131364729;

    public static final int small_animation_with_text_vertical = 2131364730;

    public static final int smooth = 2131364737;

    public static final int snack_bar_content = 2131364739;

    public static final int snackbar_action = 2131364740;

    public static final int snackbar_text = 2131364741;

    public static final int software = 2131364745;

    public static final int spacer = 2131364755;

    public static final int special_effects_controller_view_tag = 2131364756;

    public static final int spinner = 2131364759;

    public static final int spline = 2131364760;

    public static final int split_action_bar = 2131364761;

    public static final int spread = 2131364762;

    public static final int spread_inside = 2131364763;

    public static final int square = 2131364765;

    public static final int src_atop = 2131364766;

    public static final int src_in = 2131364767;

    public static final int src_over = 2131364768;

    public static final int standard = 2131364774;

    public static final int start = 2131364775;

    public static final int startHorizontal = 2131364777;

    public static final int startToEnd = 2131364778;

    public static final int startVertical = 2131364779;

    public static final int state_view = 2131364784;

    public static final int staticLayout = 2131364789;

    public static final int staticPostLayout = 2131364790;

    public static final int status_bar_latest_event_content = 2131364793;

    public static final int stop = 2131364799;

    public static final int stretch = 2131364809;

    public static final int submenuarrow = 2131364820;

    public static final int submit_area = 2131364822;

    public static final int summary = 2131364868;

    public static final int summary_text2 = 2131364870;

    public static final int surface_container = 2131364872;

    public static final int switchWidget = 2131364880;

    public static final int switch_layout = 2131364887;

    public static final int switcher = 2131364896;

    public static final int tab = 2131364900;

    public static final int tabMode = 2131364903;

    public static final int tab_layout = 2131364910;

    /**
     * The tag_ names are not one value apart: tag_accessibility_pane_title is 2131364920 and
     * tag_on_apply_window_listener is 2131364926. Code must name each one rather than step through
     * them.
     */
    public static final int tag_accessibility_actions = 2131364917;

    public static final int tag_accessibility_clickable_spans = 2131364918;

    public static final int tag_accessibility_heading = 2131364919;

    public static final int tag_accessibility_pane_title = 2131364920;

    public static final int tag_on_apply_window_listener = 2131364926;

    public static final int tag_on_receive_content_listener = 2131364927;

    public static final int tag_on_receive_content_mime_types = 2131364928;

    public static final int tag_screen_reader_focusable = 2131364929;

    public static final int tag_state_description = 2131364933;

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

    public static final int text_input_end_icon = 2131364966;

    public static final int text_input_error_icon = 2131364968;

    public static final int text_input_start_icon = 2131364970;

    public static final int text_layout = 2131364971;

    public static final int textinput_counter = 2131364978;

    public static final int textinput_error = 2131364979;

    public static final int textinput_helper_text = 2131364980;

    public static final int textinput_placeholder = 2131364981;

    public static final int textinput_prefix_text = 2131364982;

    public static final int textinput_suffix_text = 2131364983;

    public static final int thumb = 2131365009;

    public static final int thumb_blur_image = 2131365010;

    public static final int thumb_image = 2131365011;

    public static final int time = 2131365014;

    public static final int time_container = 2131365015;

    public static final int time_pickers = 2131365016;

    public static final int tipView = 2131365020;

    public static final int tips = 2131365025;

    public static final int title = 2131365027;

    public static final int titleDividerNoCustom = 2131365031;

    public static final int title_bar = 2131365035;

    public static final int title_content = 2131365058;

    public static final int title_template = 2131365067;

    public static final int title_tv = 2131365068;

    public static final int title_view_container = 2131365070;

    public static final int toast_tv = 2131365076;

    public static final int tool = 2131365078;

    /**
     * tool_bar (2131365079) and toolbar (2131365081) differ only by the underscore. '_' sorts
     * before 'b', so tool_bar comes first.
     */
    public static final int tool_bar = 2131365079;

    public static final int toolbar = 2131365081;

    public static final int top = 2131365086;

    public static final int topPanel = 2131365087;

    public static final int top_to_bottom = 2131365103;

    public static final int touch_outside = 2131365122;

    public static final int transition_current_scene = 2131365126;

    public static final int transition_layout_save = 2131365128;

    public static final int transition_position = 2131365130;

    public static final int transition_scene_layoutid_cache = 2131365131;

    public static final int transition_transform = 2131365132;

    public static final int triangle = 2131365133;

    public static final int tv_action = 2131365175;

    public static final int tv_app_name = 2131365194;

    public static final int tv_btn = 2131365217;

    public static final int tv_cancel = 2131365219;

    public static final int tv_content = 2131365246;

    public static final int tv_download_title = 2131365304;

    public static final int tv_drag_press_bg = 2131365306;

    public static final int tv_float_sub_title = 2131365323;

    public static final int tv_float_title = 2131365324;

    public static final int tv_folder_name = 2131365326;

    public static final int tv_hint = 2131365354;

    public static final int tv_loading = 2131365400;

    public static final int tv_negative = 2131365432;

    public static final int tv_notice_content = 2131365452;

    public static final int tv_notice_operate = 2131365453;

    public static final int tv_notice_title = 2131365454;

    public static final int tv_positive = 2131365466;

    public static final int tv_retry = 2131365489;

    public static final int tv_sub_title = 2131365523;

    public static final int tv_title = 2131365561;

    public static final int tv_user_name = 2131365581;

    public static final int txt_exit = 2131365621;

    public static final int txt_statement = 2131365624;

    /**
     * unSelected (2131365634) and unselected (2131365652) differ only in case and hold values 18
     * apart. The capital 'S' sorts before every small letter, so unSelected comes ahead of
     * unchecked while unselected comes after unlike_tv.
     */
    public static final int unSelected = 2131365634;

    public static final int unchecked = 2131365635;

    public static final int unclick = 2131365636;

    public static final int uniform = 2131365646;

    public static final int unlabeled = 2131365647;

    public static final int unlike_iv = 2131365648;

    public static final int unlike_tv = 2131365649;

    public static final int unselected = 2131365652;

    public static final int unselected_normal = 2131365653;

    public static final int up = 2131365655;

    public static final int upingOrDowning = 2131365660;

    public static final int useLogo = 2131365662;

    public static final int value = 2131365694;

    public static final int video_background = 2131365707;

    public static final int video_title = 2131365720;

    /**
     * viewPager, viewPager2, view_pager and viewpager hold 2131365725, 2131365726, 2131365736 and
     * 2131365753, four separate values. Between them sit view_bg, view_line and
     * view_offset_helper, because ordering depends only on the characters.
     */
    public static final int viewPager = 2131365725;

    public static final int viewPager2 = 2131365726;

    public static final int view_bg = 2131365728;

    public static final int view_line = 2131365733;

    public static final int view_offset_helper = 2131365735;

    public static final int view_pager = 2131365736;

    public static final int view_stub_ca_small_video_scroll_tips = 2131365739;

    public static final int view_stub_feed_small_video_video_float_window = 2131365740;

    public static final int view_stub_feed_small_video_video_play_end = 2131365741;

    public static final int view_tree_lifecycle_owner = 2131365749;

    public static final int view_tree_saved_state_registry_owner = 2131365751;

    public static final int view_tree_view_model_store_owner = 2131365752;

    public static final int viewpager = 2131365753;

    public static final int visible = 2131365758;

    public static final int visible_removing_fragment_view_tag = 2131365759;

    public static final int volume = 2131365760;

    public static final int waitUpOrDown = 2131365771;

    public static final int web_content = 2131365841;

    public static final int webext_activity_decor = 2131365844;

    public static final int webext_status_layer = 2131365845;

    public static final int webext_webview = 2131365846;

    public static final int withText = 2131365857;

    public static final int withinBounds = 2131365859;

    public static final int wrap = 2131365860;

    public static final int wrap_content = 2131365861;

    /**
     * year holds the largest value in the class, 2131365870. That is 4077 above BOTTOM_END and
     * 16117777 below Integer.MAX_VALUE, so the difference of any two constants fits easily in an
     * int. A sum does not: BOTTOM_END + BOTTOM_END = 4262723586, which wraps to -32243710 in int
     * arithmetic. Every value is positive, so 0 or a negative number matches no field here.
     */
    public static final int year = 2131365870;

    /**
     * The empty private constructor keeps other classes from creating instances. An instance would
     * carry nothing, since every member is static.
     */
    private R$id() {
    }
}
