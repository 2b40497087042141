package com.heytap.unified.image_loader.glide_impl;

public final class R {
  public static final class id {
    private id() {}

    public static final int BOTTOM_END = 2131361793;

    public static final int BOTTOM_START = 2131361794;

    public static final int NO_DEBUG = 2131361803;

    public static final int SHOW_ALL = 2131361815;

    public static final int SHOW_PATH = 2131361816;

    public static final int SHOW_PROGRESS = 2131361817;

    public static final int TOP_END = 2131361821;

    public static final int TOP_START = 2131361822;

    public static final int abl = 2131361825;

    public static final int accelerate = 2131361826;

    public static final int accessibility_action_clickable_span = 2131361827;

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

    public static final int activity_bottomBar_root_layout = 2131361889;

    public static final int activity_chooser_view_content = 2131361890;

    public static final int add = 2131361903;

    public static final int alertTitle = 2131361913;

    public static final int alert_title_scroll_view = 2131361914;

    public static final int aligned = 2131361916;

    public static final int amPm = 2131361921;

    public static final int animateToEnd = 2131361931;

    public static final int animateToStart = 2131361932;

    public static final int animated_cancel_button = 2131361935;

    public static final int animated_search_icon = 2131361936;

    public static final int animated_search_view = 2131361937;

    public static final int appbar_layout = 2131361953;

    public static final int arc = 2131361958;

    public static final int asConfigured = 2131361960;

    public static final int assignment = 2131361962;

    public static final int async = 2131361966;

    public static final int auto = 2131362005;

    public static final int autoComplete = 2131362006;

    public static final int autoCompleteToEnd = 2131362007;

    public static final int autoCompleteToStart = 2131362008;

    public static final int automatic = 2131362009;

    public static final int barrier = 2131362025;

    public static final int baseline = 2131362027;

    public static final int blocking = 2131362050;

    public static final int body = 2131362055;

    public static final int bottom = 2131362057;

    public static final int bottom_banner_container = 2131362060;

    public static final int bottom_bar = 2131362061;

    public static final int bottom_container_layout = 2131362064;

    public static final int bottom_padding = 2131362073;

    public static final int bottom_sheet_dialog = 2131362078;

    public static final int bottom_sheet_toolbar = 2131362079;

    public static final int bounce = 2131362084;

    public static final int btn_confirm = 2131362122;

    public static final int buttonPanel = 2131362181;

    public static final int button_layout = 2131362185;

    public static final int cancel_action = 2131362241;

    public static final int cancel_button = 2131362242;

    public static final int center = 2131362268;

    public static final int center_vertical = 2131362273;

    public static final int chain = 2131362274;

    public static final int check_box = 2131362282;

    public static final int check_box_layout = 2131362283;

    public static final int checkbox = 2131362287;

    public static final int checkbox_password = 2131362290;

    public static final int checked = 2131362293;

    public static final int checkedtextview = 2131362294;

    public static final int chronometer = 2131362299;

    public static final int circle = 2131362300;

    public static final int circle_center = 2131362301;

    public static final int clear_text = 2131362354;

    public static final int click = 2131362355;

    public static final int clockwise = 2131362361;

    public static final int close = 2131362362;

    public static final int collapsable = 2131362373;

    public static final int color_snack_bar = 2131362380;

    public static final int comment_container = 2131362389;

    public static final int comment_list_container = 2131362391;

    public static final int confirm_button = 2131362399;

    public static final int container = 2131362408;

    public static final int content = 2131362414;

    public static final int contentPanel = 2131362416;

    public static final int contentSv = 2131362418;

    public static final int contentTv = 2131362419;

    public static final int contiguous = 2131362444;

    public static final int coordinator = 2131362448;

    public static final int cos = 2131362451;

    public static final int coui_security_alertdialog_statement = 2131362485;

    public static final int counterclockwise = 2131362503;

    public static final int custom = 2131362519;

    public static final int customPanel = 2131362523;

    public static final int cut = 2131362528;

    public static final int date_picker_actions = 2131362537;

    public static final int day = 2131362538;

    public static final int decelerate = 2131362545;

    public static final int decelerateAndComplete = 2131362546;

    public static final int decor_content_parent = 2131362547;

    public static final int default_activity_button = 2131362550;

    public static final int delete_grid_item = 2131362564;

    public static final int deltaRelative = 2131362565;

    public static final int describe = 2131362569;

    public static final int description = 2131362570;

    public static final int design_bottom_sheet = 2131362571;

    public static final int design_menu_item_action_area = 2131362572;

    public static final int design_menu_item_action_area_stub = 2131362573;

    public static final int design_menu_item_text = 2131362574;

    public static final int design_navigation_view = 2131362575;

    public static final int dialog_button = 2131362609;

    public static final int disjoint = 2131362619;

    public static final int dismissIv = 2131362622;

    public static final int divider_line = 2131362632;

    public static final int down_image = 2131362648;

    public static final int dragDown = 2131362656;

    public static final int dragEnd = 2131362657;

    public static final int dragLeft = 2131362658;

    public static final int dragRight = 2131362659;

    public static final int dragStart = 2131362660;

    public static final int dragUp = 2131362661;

    public static final int drag_bar = 2131362662;

    public static final int drag_img = 2131362664;

    public static final int dropdown_menu = 2131362699;

    public static final int easeIn = 2131362702;

    public static final int easeInOut = 2131362703;

    public static final int easeOut = 2131362704;

    public static final int edit_query = 2131362713;

    public static final int edittext_container = 2131362715;

    public static final int elastic = 2131362717;

    public static final int emoji_btn = 2131362720;

    public static final int emoji_display_area = 2131362721;

    public static final int emoji_grid_item = 2131362722;

    public static final int emoji_grid_item_layout = 2131362723;

    public static final int emoji_grid_view = 2131362724;

    public static final int end = 2131362746;

    public static final int endToStart = 2131362748;

    public static final int end_padder = 2131362749;

    public static final int enlarge = 2131362750;

    public static final int expand = 2131362789;

    public static final int expand_activities_button = 2131362790;

    public static final int expanded_menu = 2131362792;

    public static final int fade = 2131362810;

    public static final int fake_edit_text = 2131362812;

    public static final int fill = 2131362950;

    public static final int filled = 2131362954;

    public static final int first_panel_container = 2131362969;

    public static final int fixed = 2131362982;

    public static final int fixedCollapsed = 2131362983;

    public static final int fixedExpanded = 2131362984;

    public static final int fl_folder = 2131362997;

    public static final int flip = 2131363026;

    public static final int floating = 2131363027;

    public static final int forever = 2131363046;

    public static final int fragment_container_view_tag = 2131363050;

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

    public static final int group_divider = 2131363113;

    public static final int guideline = 2131363120;

    public static final int hardware = 2131363121;

    public static final int head = 2131363122;

    public static final int header_title = 2131363131;

    public static final int home = 2131363141;

    public static final int honorRequest = 2131363143;

    public static final int hour = 2131363153;

    public static final int icon = 2131363161;

    public static final int icon_frame = 2131363164;

    public static final int icon_group = 2131363165;

    public static final int ignore = 2131363173;

    public static final int ignoreRequest = 2131363174;

    public static final int image = 2131363176;

    public static final int img_back = 2131363215;

    public static final int img_layout = 2131363223;

    public static final int img_net_error = 2131363225;

    public static final int img_red_dot = 2131363226;

    public static final int indeterminate = 2131363237;

    public static final int info = 2131363241;

    public static final int input_area = 2131363251;

    public static final int input_layout = 2131363254;

    public static final int invisible = 2131363296;

    public static final int inward = 2131363297;

    public static final int italic = 2131363300;

    public static final int item_touch_helper_previous_elevation = 2131363323;

    public static final int iv_close = 2131363385;

    public static final int iv_gif = 2131363460;

    public static final int iv_icon = 2131363470;

    public static final int iv_image = 2131363471;

    public static final int iv_pic_detail = 2131363534;

    public static final int iv_picture_pre_show = 2131363536;

    public static final int iv_picture_pre_show_close = 2131363537;

    public static final int iv_quick_emoji1 = 2131363552;

    public static final int iv_quick_emoji2 = 2131363553;

    public static final int iv_quick_emoji3 = 2131363554;

    public static final int iv_quick_emoji4 = 2131363555;

    public static final int iv_quick_emoji5 = 2131363556;

    public static final int iv_quick_emoji6 = 2131363557;

    public static final int iv_quick_emoji7 = 2131363558;

    public static final int iv_select = 2131363577;

    public static final int iv_snack_bar_icon = 2131363592;

    public static final int iv_title = 2131363616;

    public static final int jumpToEnd = 2131363658;

    public static final int jumpToStart = 2131363659;

    public static final int jump_icon_red_dot = 2131363662;

    public static final int keyboard_area = 2131363664;

    public static final int labeled = 2131363666;

    public static final int large = 2131363667;

    public static final int layout = 2131363685;

    public static final int left = 2131363698;

    public static final int leftToRight = 2131363699;

    public static final int line = 2131363724;

    public static final int line1 = 2131363725;

    public static final int line3 = 2131363726;

    public static final int linear = 2131363730;

    public static final int listMode = 2131363733;

    public static final int listPanel = 2131363734;

    public static final int list_item = 2131363736;

    public static final int list_view = 2131363737;

    public static final int loadingView = 2131363858;

    public static final int loading_container = 2131363859;

    public static final int main_layout = 2131363904;

    public static final int masked = 2131363920;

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

    public static final int media_actions = 2131363948;

    public static final int medium = 2131363968;

    public static final int menu_cancel = 2131363971;

    public static final int message = 2131363975;

    public static final int middle = 2131363979;

    public static final int mini = 2131363982;

    public static final int minute = 2131363985;

    public static final int month = 2131363994;

    public static final int month_grid = 2131363996;

    public static final int month_navigation_bar = 2131363997;

    public static final int month_navigation_fragment_toggle = 2131363998;

    public static final int month_navigation_next = 2131363999;

    public static final int month_navigation_previous = 2131364000;

    public static final int month_title = 2131364001;

    public static final int motion_base = 2131364010;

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

    public static final int navigation_bar_item_icon_view = 2131364049;

    public static final int navigation_bar_item_labels_group = 2131364050;

    public static final int navigation_bar_item_large_label_view = 2131364051;

    public static final int navigation_bar_item_small_label_view = 2131364052;

    public static final int navigation_header_container = 2131364053;

    public static final int noLine = 2131364081;

    public static final int noPoint = 2131364084;

    public static final int no_network_container = 2131364095;

    public static final int nomal = 2131364102;

    public static final int none = 2131364104;

    public static final int normal = 2131364105;

    public static final int normalLable = 2131364106;

    public static final int normal_bottom_sheet_toolbar = 2131364107;

    public static final int notification_background = 2131364116;

    public static final int notification_main_column = 2131364117;

    public static final int notification_main_column_container = 2131364118;

    public static final int nx_panel_content_layout = 2131364130;

    public static final int off = 2131364133;

    public static final int on = 2131364136;

    public static final int open = 2131364147;

    public static final int outline = 2131364164;

    public static final int outside_area = 2131364166;

    public static final int outward = 2131364167;

    public static final int oval = 2131364168;

    public static final int packed = 2131364171;

    public static final int paddingMode = 2131364172;

    public static final int panel_container = 2131364179;

    public static final int panel_content = 2131364180;

    public static final int panel_outside = 2131364183;

    public static final int parallax = 2131364188;

    public static final int parent = 2131364189;

    public static final int parentPanel = 2131364190;

    public static final int parentRelative = 2131364191;

    public static final int parent_matrix = 2131364193;

    public static final int part_normal = 2131364197;

    public static final int password_toggle = 2131364199;

    public static final int path = 2131364200;

    public static final int pathRelative = 2131364201;

    public static final int percent = 2131364207;

    public static final int photo = 2131364209;

    public static final int pic_recycler = 2131364216;

    public static final int pic_select_btn = 2131364217;

    public static final int pic_viewpager = 2131364218;

    public static final int pickers = 2131364219;

    public static final int pin = 2131364224;

    public static final int pointWithNum = 2131364241;

    public static final int points = 2131364243;

    public static final int ponitOnly = 2131364246;

    public static final int popup_item_imageView = 2131364249;

    public static final int popup_item_textView = 2131364250;

    public static final int popup_list_window_item_icon = 2131364255;

    public static final int popup_list_window_item_title = 2131364257;

    public static final int position = 2131364259;

    public static final int postLayout = 2131364261;

    public static final int post_view_drag_bar_container = 2131364262;

    public static final int pre_view = 2131364266;

    public static final int preference_bottom = 2131364267;

    public static final int pressed = 2131364269;

    public static final int progress = 2131364279;

    public static final int progress_circular = 2131364284;

    public static final int progress_horizontal = 2131364286;

    public static final int quick_emoji_area = 2131364311;

    public static final int quick_talk = 2131364312;

    public static final int quick_talk_area = 2131364313;

    public static final int quick_talk_icon = 2131364314;

    public static final int quick_talk_text = 2131364315;

    public static final int radio = 2131364317;

    public static final int radio_button = 2131364318;

    public static final int radio_layout = 2131364319;

    public static final int radio_off = 2131364320;

    public static final int radio_on = 2131364321;

    public static final int reMeasureMode = 2131364334;

    public static final int recommended_recycler_view = 2131364345;

    public static final int rectangle = 2131364346;

    public static final int rectangles = 2131364347;

    public static final int recycler_view = 2131364353;

    public static final int red_dot = 2131364361;

    public static final int restart = 2131364374;

    public static final int reverse = 2131364375;

    public static final int reverseSawtooth = 2131364376;

    public static final int right = 2131364381;

    public static final int rightToLeft = 2131364382;

    public static final int right_icon = 2131364384;

    public static final int right_side = 2131364386;

    public static final int rl_content = 2131364402;

    public static final int rl_picture_pre_show = 2131364442;

    public static final int rl_top_bar = 2131364455;

    public static final int root = 2131364463;

    public static final int root_layout = 2131364467;

    public static final int root_net_error = 2131364468;

    public static final int round = 2131364472;

    public static final int rounded = 2131364474;

    public static final int row_index_key = 2131364476;

    public static final int rv_main_imageFolders = 2131364488;

    public static final int save_non_transition_alpha = 2131364496;

    public static final int save_overlay_view = 2131364497;

    public static final int sawtooth = 2131364498;

    public static final int scale = 2131364501;

    public static final int screen = 2131364515;

    public static final int scrollIndicatorDown = 2131364517;

    public static final int scrollIndicatorUp = 2131364518;

    public static final int scrollView = 2131364519;

    public static final int scroll_text = 2131364524;

    public static final int scrollable = 2131364527;

    public static final int search_badge = 2131364536;

    public static final int search_bar = 2131364537;

    public static final int search_button = 2131364538;

    public static final int search_close_btn = 2131364539;

    public static final int search_edit_frame = 2131364541;

    public static final int search_go_btn = 2131364543;

    public static final int search_mag_icon = 2131364551;

    public static final int search_plate = 2131364554;

    public static final int search_src_text = 2131364557;

    public static final int search_voice_btn = 2131364563;

    public static final int secondary = 2131364574;

    public static final int seekbar = 2131364576;

    public static final int seekbar_value = 2131364577;

    public static final int select_dialog_listview = 2131364579;

    public static final int selected = 2131364582;

    public static final int selected_normal = 2131364584;

    public static final int selection_type = 2131364589;

    public static final int send_bt = 2131364594;

    public static final int shadow = 2131364626;

    public static final int shortcut = 2131364654;

    public static final int sin = 2131364667;

    public static final int single_card = 2131364670;

    public static final int sleeve_folder = 2131364679;

    public static final int slide = 2131364680;

    public static final int small = 2131364724;

    public static final int snack_bar = 2131364738;

    public static final int snackbar_action = 2131364740;

    public static final int snackbar_text = 2131364741;

    public static final int software = 2131364745;

    public static final int spacer = 2131364755;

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

    public static final int staticLayout = 2131364789;

    public static final int staticPostLayout = 2131364790;

    public static final int status_bar_latest_event_content = 2131364793;

    public static final int stop = 2131364799;

    public static final int stretch = 2131364809;

    public static final int submenuarrow = 2131364820;

    public static final int submit_area = 2131364822;

    public static final int summary = 2131364868;

    public static final int summary_text2 = 2131364870;

    public static final int switchWidget = 2131364880;

    public static final int switch_layout = 2131364887;

    public static final int switcher = 2131364896;

    public static final int tab = 2131364900;

    public static final int tabMode = 2131364903;

    public static final int tab_layout = 2131364910;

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

    public static final int text2 = 2131364946;

    public static final int textSpacerNoButtons = 2131364948;

    public static final int textSpacerNoTitle = 2131364949;

    public static final int text_input_container = 2131364965;

    public static final int text_input_end_icon = 2131364966;

    public static final int text_input_error = 2131364967;

    public static final int text_input_error_icon = 2131364968;

    public static final int text_input_et = 2131364969;

    public static final int text_input_start_icon = 2131364970;

    public static final int textinput_counter = 2131364978;

    public static final int textinput_error = 2131364979;

    public static final int textinput_helper_text = 2131364980;

    public static final int textinput_placeholder = 2131364981;

    public static final int textinput_prefix_text = 2131364982;

    public static final int textinput_suffix_text = 2131364983;

    public static final int time = 2131365014;

    public static final int time_pickers = 2131365016;

    public static final int tips = 2131365025;

    public static final int title = 2131365027;

    public static final int titleBar_container = 2131365029;

    public static final int titleBar_divider = 2131365030;

    public static final int titleDividerNoCustom = 2131365031;

    public static final int title_template = 2131365067;

    public static final int title_view_container = 2131365070;

    public static final int tool = 2131365078;

    public static final int toolbar = 2131365081;

    public static final int top = 2131365086;

    public static final int topPanel = 2131365087;

    public static final int top_banner_container = 2131365090;

    public static final int top_bar = 2131365091;

    public static final int top_container = 2131365092;

    public static final int topic_btn_red_dot = 2131365109;

    public static final int topic_select_btn = 2131365118;

    public static final int topic_select_btn_container = 2131365119;

    public static final int touch_outside = 2131365122;

    public static final int transition_current_scene = 2131365126;

    public static final int transition_layout_save = 2131365128;

    public static final int transition_position = 2131365130;

    public static final int transition_scene_layoutid_cache = 2131365131;

    public static final int transition_transform = 2131365132;

    public static final int triangle = 2131365133;

    public static final int tv_action = 2131365175;

    public static final int tv_cancel = 2131365219;

    public static final int tv_confirm = 2131365245;

    public static final int tv_content = 2131365246;

    public static final int tv_desc = 2131365263;

    public static final int tv_folder_name = 2131365326;

    public static final int tv_folder_size = 2131365327;

    public static final int tv_net_error = 2131365435;

    public static final int tv_snack_bar_action = 2131365508;

    public static final int tv_snack_bar_content = 2131365510;

    public static final int tv_sub_title = 2131365523;

    public static final int tv_title = 2131365561;

    public static final int txt_content = 2131365620;

    public static final int txt_exit = 2131365621;

    public static final int txt_statement = 2131365624;

    public static final int txt_title = 2131365626;

    public static final int unchecked = 2131365635;

    public static final int unclick = 2131365636;

    public static final int unified_list_item_holder_image_view_key = 2131365644;

    public static final int unified_private_bus_tag_key = 2131365645;

    public static final int uniform = 2131365646;

    public static final int unlabeled = 2131365647;

    public static final int unselected = 2131365652;

    public static final int unselected_normal = 2131365653;

    public static final int up = 2131365655;

    public static final int user_name = 2131365683;

    public static final int view_offset_helper = 2131365735;

    public static final int viewpager = 2131365753;

    public static final int visible = 2131365758;

    public static final int visible_removing_fragment_view_tag = 2131365759;

    public static final int withinBounds = 2131365859;

    public static final int wrap = 2131365860;

    public static final int wrap_content = 2131365861;

    public static final int year = 2131365870;
  }
}
