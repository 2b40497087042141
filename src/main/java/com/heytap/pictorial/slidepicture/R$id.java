/*
 * Holds a flat table of named int constants, declared as public static final fields of one final
 * class with no methods and no state that changes at run time. Callers read a value by naming it
 * on the class, so the table is only ever looked up, never filled in or updated. The entries are
 * ordered by name in raw character-code order, and the assigned hex values rise in that same order
 * from 0x7f0a024b at the top to 0x7f0a0470 at the bottom, with some numbers skipped between
 * neighbours.
 */
package com.heytap.pictorial.slidepicture;

/**
 * Marked final so it cannot be extended, and since every field is static, code reaches the
 * constants through the class name and never needs an instance.
 */
public final class R$id {
    /**
     * Smallest value in the table: 0x7f0a024b is 2131361792 + 0x24b (587) = 2131362379 in decimal.
     * Each number assigned here stays below Integer.MAX_VALUE (0x7fffffff), so these are positive
     * ints, and comparing them as signed ints gives the same order as comparing their hex forms.
     */
    public static final int color_preference_bottom = 0x7f0a024b;
    public static final int color_snack_bar = 0x7f0a024c;
    public static final int color_tab_layout = 0x7f0a024d;
    /**
     * Values are not consecutive. column is 0x7f0a024e and the next entry, column_reverse, is
     * 0x7f0a0251, so 0x7f0a024f and 0x7f0a0250 belong to no name in this class. Code must pick a
     * constant by its name and never step from one entry to the next by adding 1.
     */
    public static final int column = 0x7f0a024e;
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
    /**
     * A name that extends another sorts right after it. constraint, constraintLayout and
     * constraintLayout_group follow one another, and here the low digits also run one apart:
     * 0x260, 0x261, 0x262.
     */
    public static final int constraintLayout = 0x7f0a0261;
    public static final int constraintLayout_group = 0x7f0a0262;
    public static final int consume_window_insets_tag = 0x7f0a0267;
    public static final int container = 0x7f0a0268;
    public static final int container_fragment = 0x7f0a0269;
    public static final int container_root = 0x7f0a026b;
    public static final int container_view = 0x7f0a026c;
    /**
     * containerview (0x7f0a026d) and container_view (0x7f0a026c) are two different constants that
     * differ only by an underscore. Choosing the wrong one still compiles, and nothing here ties
     * them together.
     */
    public static final int containerview = 0x7f0a026d;
    public static final int content = 0x7f0a026e;
    /**
     * Uppercase letters sort before the underscore by character code ('P' is 0x50, '_' is 0x5F).
     * That is why contentPanel, contentSv and contentTv come ahead of content_bottom_view, and why
     * their values (0x270, 0x272, 0x273) are lower than its 0x274.
     */
    public static final int contentPanel = 0x7f0a0270;
    public static final int contentSv = 0x7f0a0272;
    public static final int contentTv = 0x7f0a0273;
    public static final int content_bottom_view = 0x7f0a0274;
    public static final int content_cl = 0x7f0a0275;
    public static final int content_container = 0x7f0a0276;
    public static final int content_container_skeleton = 0x7f0a0277;
    public static final int content_layout = 0x7f0a027b;
    public static final int content_ll = 0x7f0a027c;
    /**
     * content_panel (0x7f0a027d) and contentPanel (0x7f0a0270) read alike but hold different
     * numbers. Code that mixes them up compares against the wrong value with no compile-time
     * warning.
     */
    public static final int content_panel = 0x7f0a027d;
    public static final int content_personalized_switch_layout;
    public static final int content_root_layout;
    public static final int content_skeleton_one = 0x7f0a0284;
    public static final int content_skeleton_three = 0x7f0a0285;
    public static final int content_skeleton_two = 0x7f0a0286;
    public static final int content_top_cl = 0x7f0a0287;
    public static final int content_top_view = 0x7f0a0288;
    /**
     * contentlayout (0x7f0a028b) is distinct from content_layout (0x7f0a027b). The two sit far
     * apart in the list because '_' sorts before the lowercase 'l'.
     */
    public static final int contentlayout = 0x7f0a028b;
    public static final int contiguous = 0x7f0a028c;
    public static final int continue_tip_mask = 0x7f0a028d;
    public static final int continuousVelocity = 0x7f0a028f;
    public static final int coordinator = 0x7f0a0290;
    public static final int coordinator_subRoot = 0x7f0a0292;
    public static final int cos = 0x7f0a0293;
    public static final int couiPictorialRotateAloneX = 0x7f0a0294;
    public static final int couiPictorialRotateAloneZ = 0x7f0a0295;
    public static final int couiRotateAloneX = 0x7f0a0296;
    public static final int couiRotateAloneZ = 0x7f0a0297;
    /**
     * The same character-code ordering applies here: couiViewPager2 (0x298) precedes coui_anim
     * (0x299) because 'V' (0x56) is below '_' (0x5F). couiPictorialRotateAloneX and
     * couiRotateAloneX sit before both for the same reason.
     */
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
    /**
     * Because this field has a constant initializer, a reference such as R$id.countdown_text
     * compiles to the literal 0x7f0a02c6 inside the class that uses it. Changing the number here
     * therefore does not reach callers until they are recompiled, so any renumbering has to be
     * built together with every class that reads these fields.
     */
    public static final int countdown_text = 0x7f0a02c6;
    public static final int counterclockwise = 0x7f0a02c7;
    public static final int cover_4_anim = 0x7f0a02c8;
    public static final int cover_iv = 0x7f0a02ca;
    public static final int cpi = 0x7f0a02cb;
    public static final int cradle = 0x7f0a02cc;
    public static final int crisp = 0x7f0a02cd;
    public static final int currentState = 0x7f0a02d2;
    public static final int current_img_details_info_container = 0x7f0a02d3;
    public static final int current_iv = 0x7f0a02d4;
    public static final int current_sub_content = 0x7f0a02d5;
    public static final int current_sub_title = 0x7f0a02d6;
    public static final int custom = 0x7f0a02d7;
    public static final int customImageview = 0x7f0a02d8;
    public static final int customLinearLayoutForList = 0x7f0a02d9;
    public static final int customMessage = 0x7f0a02da;
    public static final int customPanel = 0x7f0a02db;
    public static final int customTitle = 0x7f0a02dc;
    public static final int custom_card_layout = 0x7f0a02dd;
    public static final int custom_functional_area = 0x7f0a02de;
    public static final int custom_functional_area_wrapper = 0x7f0a02df;
    public static final int cut = 0x7f0a02e0;
    /**
     * Another skip: cut is 0x7f0a02e0 and dark is 0x7f0a02e4, leaving 0x2e1 through 0x2e3 unnamed
     * in this table.
     */
    public static final int dark = 0x7f0a02e4;
    public static final int dashLine = 0x7f0a02e5;
    public static final int dataBinding = 0x7f0a02e6;
    public static final int date_picker_actions = 0x7f0a02e9;
    public static final int day = 0x7f0a02ea;
    public static final int debugView = 0x7f0a02eb;
    public static final int debug_status_Layer = 0x7f0a02ec;
    public static final int debug_style_confirm = 0x7f0a02ed;
    public static final int debug_style_url_input = 0x7f0a02ee;
    public static final int debug_view_stub = 0x7f0a02ef;
    public static final int decal = 0x7f0a02f0;
    public static final int decelerate = 0x7f0a02f1;
    public static final int decelerateAndComplete = 0x7f0a02f2;
    public static final int decor_content_parent = 0x7f0a02f3;
    public static final int defaultSmallRoundButton = 0x7f0a02f4;
    /**
     * defaultType is 0x7f0a02f5, while default_type further down is 0x7f0a02fd. They are separate
     * constants eight apart, not aliases of one value.
     */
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
    public static final int delay_open_panel = 0x7f0a0301;
    public static final int delay_tips = 0x7f0a0302;
    /**
     * Initialized fields like this one are constant expressions, so Java lets them serve as case
     * labels in a switch. Two labels with equal values in one switch would not compile, which is
     * one concrete effect of keeping every number in this table distinct.
     */
    public static final int delete_button = 0x7f0a0303;
    public static final int delete_grid_item = 0x7f0a0304;
    public static final int deltaRelative = 0x7f0a0305;
    public static final int desc = 0x7f0a0307;
    public static final int desc_view = 0x7f0a0308;
    public static final int describe = 0x7f0a0309;
    public static final int description = 0x7f0a030a;
    public static final int design_bottom_sheet = 0x7f0a030b;
    public static final int design_menu_item_action_area = 0x7f0a030c;
    public static final int design_menu_item_action_area_stub = 0x7f0a030d;
    public static final int design_menu_item_text = 0x7f0a030e;
    public static final int design_navigation_view = 0x7f0a030f;
    public static final int desktop = 0x7f0a0310;
    public static final int desktop_widget_confirm_root = 0x7f0a0311;
    public static final int detail_ani = 0x7f0a0312;
    public static final int detail_bottom_button = 0x7f0a0313;
    public static final int detail_bottom_button_container = 0x7f0a0314;
    public static final int detail_bottom_button_safe_area = 0x7f0a0315;
    public static final int detail_browser_stub = 0x7f0a0316;
    public static final int detail_comment_icon = 0x7f0a0318;
    public static final int detail_comment_layout = 0x7f0a0319;
    public static final int detail_comment_text = 0x7f0a031a;
    public static final int detail_continue_close = 0x7f0a031c;
    public static final int detail_continue_screen_shot = 0x7f0a031d;
    public static final int detail_continue_time = 0x7f0a031e;
    public static final int detail_continue_title = 0x7f0a031f;
    public static final int detail_continue_view_root = 0x7f0a0320;
    public static final int detail_continue_window_root = 0x7f0a0321;
    public static final int detail_divider = 0x7f0a0322;
    public static final int detail_feed_favour_atti = 0x7f0a0323;
    public static final int detail_feed_favour_atti_vsb = 0x7f0a0324;
    public static final int detail_gesture_view = 0x7f0a0325;
    public static final int detail_weak_service_card_root = 0x7f0a0327;
    /**
     * detail_weak_service_card_root (0x327) comes before details_browser_begin (0x328) because
     * after the shared "detail" prefix, '_' (0x5F) is lower than 's' (0x73).
     */
    public static final int details_browser_begin = 0x7f0a0328;
    public static final int details_browser_container = 0x7f0a0329;
    public static final int devide_view = 0x7f0a032f;
    public static final int dialog_button = 0x7f0a0331;
    public static final int dialog_separator = 0x7f0a0332;
    public static final int dialog_title = 0x7f0a0333;
    public static final int disableHome = 0x7f0a0336;
    public static final int disabled = 0x7f0a033a;
    public static final int disjoint = 0x7f0a033b;
    public static final int dislike = 0x7f0a033c;
    public static final int dislike_recyclerview = 0x7f0a033d;
    public static final int dismissIv = 0x7f0a033e;
    public static final int display_add_icon = 0x7f0a033f;
    public static final int display_add_remove_item_layout = 0x7f0a0340;
    public static final int display_add_title = 0x7f0a0341;
    public static final int display_save_icon = 0x7f0a0342;
    public static final int display_save_item_layout = 0x7f0a0343;
    public static final int display_save_title = 0x7f0a0344;
    public static final int div = 0x7f0a0345;
    public static final int divide_line = 0x7f0a0346;
    public static final int divider = 0x7f0a0347;
    public static final int divider_line = 0x7f0a0348;
    public static final int doWallpaperDescTextView = 0x7f0a034a;
    public static final int doWallpaperImageView = 0x7f0a034b;
    public static final int doWallpaperTextView = 0x7f0a034c;
    public static final int doWallpaperView = 0x7f0a034d;
    public static final int do_search = 0x7f0a034e;
    /**
     * double_stream_item0 through double_stream_item5 take the unbroken run 0x7f0a034f to
     * 0x7f0a0354. Code that derives item N as item0 + N would depend on that run never acquiring a
     * gap, whereas referring to the six names directly does not.
     */
    public static final int double_stream_item0 = 0x7f0a034f;
    public static final int double_stream_item1 = 0x7f0a0350;
    public static final int double_stream_item2 = 0x7f0a0351;
    public static final int double_stream_item3 = 0x7f0a0352;
    public static final int double_stream_item4 = 0x7f0a0353;
    public static final int double_stream_item5 = 0x7f0a0354;
    public static final int double_stream_viewpager_parent = 0x7f0a0355;
    public static final int double_stream_viewpager_parent_view_stub = 0x7f0a0356;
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
    /**
     * Widest step between neighbouring values in the table: drag_layout is 0x7f0a0369 and
     * dropdown_menu is 0x7f0a038b. That is a difference of 0x22 (34), so 33 numbers in between
     * belong to no name here.
     */
    public static final int dropdown_menu = 0x7f0a038b;
    public static final int dynamic = 0x7f0a038d;
    public static final int easeIn = 0x7f0a038e;
    public static final int easeInOut = 0x7f0a038f;
    public static final int easeOut = 0x7f0a0390;
    public static final int east = 0x7f0a0391;
    public static final int eav_anim = 0x7f0a0392;
    public static final int edge = 0x7f0a0393;
    public static final int edge_bottom = 0x7f0a0394;
    public static final int edge_left = 0x7f0a0395;
    public static final int edge_right = 0x7f0a0396;
    public static final int edge_top = 0x7f0a0397;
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
    /**
     * Across the assigned values, each number is larger than the one above it, so no two named
     * constants share a number. A new entry must take a number not already present, or two names
     * would become indistinguishable to any code that compares them.
     */
    public static final int empty = 0x7f0a03a8;
    public static final int empty_child_mode_text = 0x7f0a03a9;
    public static final int empty_content = 0x7f0a03aa;
    public static final int empty_footer = 0x7f0a03ab;
    public static final int empty_image_left = 0x7f0a03ac;
    public static final int empty_image_right = 0x7f0a03ad;
    public static final int empty_layout = 0x7f0a03ae;
    public static final int empty_recyclerview = 0x7f0a03af;
    public static final int empty_second_title = 0x7f0a03b0;
    public static final int empty_setting_btn = 0x7f0a03b1;
    public static final int empty_tip_container_layout = 0x7f0a03b2;
    public static final int empty_title = 0x7f0a03b3;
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
    public static final int enter_anim_v10_stub;
    public static final int entry_title;
    public static final int error_image_view = 0x7f0a03c3;
    public static final int error_layout = 0x7f0a03c5;
    public static final int error_loading_Layout = 0x7f0a03c6;
    public static final int error_loading_progress = 0x7f0a03c7;
    public static final int error_loading_progress_anim = 0x7f0a03c8;
    public static final int error_loading_tip = 0x7f0a03c9;
    public static final int error_loading_view = 0x7f0a03ca;
    public static final int error_operate = 0x7f0a03cb;
    public static final int error_rl = 0x7f0a03cc;
    public static final int escape = 0x7f0a03cf;
    public static final int et_container = 0x7f0a03d1;
    public static final int et_find_user = 0x7f0a03d4;
    public static final int et_finding = 0x7f0a03d5;
    public static final int et_input_search = 0x7f0a03d8;
    /**
     * evaluate_close is 0x7f0a03e0 while et_input_search just above is 0x7f0a03d8. The seven
     * numbers 0x3d9 through 0x3df are unused by this class.
     */
    public static final int evaluate_close = 0x7f0a03e0;
    public static final int evaluate_content = 0x7f0a03e1;
    public static final int evaluate_entry = 0x7f0a03e2;
    public static final int evaluate_title = 0x7f0a03e3;
    public static final int expand = 0x7f0a03e5;
    public static final int expand_activities_button = 0x7f0a03e6;
    public static final int expanded_menu = 0x7f0a03e8;
    public static final int exploreEasyPullLayout = 0x7f0a03e9;
    public static final int exploreRecyclerView = 0x7f0a03ea;
    public static final int explore_card_bg = 0x7f0a03eb;
    public static final int explore_card_top = 0x7f0a03ec;
    public static final int explore_image = 0x7f0a03ed;
    public static final int explore_preview_title_bar = 0x7f0a03f0;
    public static final int explore_root_view = 0x7f0a03f1;
    public static final int explore_slide_preview_fingerprint = 0x7f0a03f2;
    public static final int explore_slide_preview_time = 0x7f0a03f3;
    public static final int explore_slide_preview_tip = 0x7f0a03f4;
    public static final int explore_view_pager = 0x7f0a03f5;
    public static final int external_book_client_bind_key = 0x7f0a03f6;
    public static final int external_book_client_bind_observer = 0x7f0a03f7;
    public static final int external_download_client_bind_key = 0x7f0a03f8;
    public static final int external_download_client_bind_observer = 0x7f0a03f9;
    public static final int fade = 0x7f0a03fa;
    public static final int failUpOrDown = 0x7f0a03fb;
    public static final int fake_edit_text = 0x7f0a03fc;
    public static final int fake_layout = 0x7f0a03fd;
    public static final int favour_atti = 0x7f0a03ff;
    public static final int favour_atti_mirror_stub = 0x7f0a0400;
    public static final int fb_followed = 0x7f0a0402;
    public static final int fb_retry = 0x7f0a0404;
    /**
     * The feed_ names form one contiguous block from feed_app_icon at 0x7f0a0408 to
     * feed_web_handle at 0x7f0a0470 with no skipped values. The 105 entries cover 0x470 - 0x408 +
     * 1 = 105 numbers, so each one is exactly one above the entry before it.
     */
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
    /**
     * feed_snack_bar (0x7f0a045a) is unrelated in value to color_snack_bar (0x7f0a024c) near the
     * top. Sharing a suffix does not make names share or neighbour a number, and any ordering
     * comes only from the full name.
     */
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
    /**
     * Largest value in the table: 0x7f0a0470 is 2131361792 + 1136 = 2131362928 in decimal. That
     * puts the whole table within a span of 0x470 - 0x24b = 549 numbers, of which only part are
     * assigned.
     */
    public static final int feed_web_handle = 0x7f0a0470;
}
