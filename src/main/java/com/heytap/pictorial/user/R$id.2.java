/*
 * Holds named int identifiers as public static final fields of one final class, with no methods,
 * no constructor logic and no mutable state. Callers reach each value by field name, so the class
 * is only a lookup table fixed when it is compiled. The fields that carry an initializer are
 * listed in strictly ascending order of value, which also makes every one of those values
 * distinct. The numbers are not contiguous, so code must use the field names rather than
 * arithmetic on neighbouring values.
 */
package com.heytap.pictorial.user;

/**
 * Every field here is a public static final int, and any of them initialized with a constant is a
 * compile-time constant under Java rules. The compiler copies such a value into each class that
 * reads it, so changing a number here has no effect on already compiled callers until they are
 * compiled again. The same rule lets these fields serve as case labels in a switch statement.
 */
public final class R$id {
    public static final int headerInclude;

    public static final int icon;

    public static final int img;

    public static final int indicator;

    public static final int interestArrow;

    public static final int interestManagement;

    public static final int interestManagementDes;

    public static final int interestManagementText;

    public static final int iv_avatar;

    public static final int iv_bg;

    public static final int iv_bottom_mask;

    public static final int iv_bottom_mask_for_theme_content;

    public static final int iv_focus_bg_pure_color;

    public static final int iv_focusarticle_bg_img;

    public static final int iv_game_bg_img;

    public static final int iv_is_more_avatar;

    public static final int iv_media_icon;

    public static final int iv_state;

    public static final int iv_thumb_photo;

    /**
     * From this field on, each declaration carries its value and each value is larger than the one
     * before it. The sorted order lets a reader check quickly that no two names share an
     * identifier. A duplicate would make two case labels in one switch collide, which the compiler
     * rejects.
     */
    public static final int fl_webview_bar_content_old = 2131363019;

    public static final int flex_end = 2131363020;

    public static final int flex_root = 2131363021;

    public static final int flex_root_parent = 2131363022;

    /**
     * The flex_ names are not spaced evenly: flex_end is 2131363020 and flex_start is 2131363023,
     * a difference of 3 with flex_root and flex_root_parent in between. Code that finds one
     * identifier by adding an offset to another would depend on this exact layout and break if a
     * name were added or removed.
     */
    public static final int flex_start = 2131363023;

    public static final int flex_wrapper = 2131363024;

    public static final int flexsible_task_view = 2131363025;

    public static final int flip = 2131363026;

    public static final int floating = 2131363027;

    public static final int focus_article_bottom_left_button = 2131363028;

    public static final int focus_article_bottom_right_button = 2131363029;

    public static final int focus_article_long_see_more = 2131363030;

    /**
     * The series skips values here: focus_article_long_see_more is 2131363030 and
     * focus_article_union_cl is 2131363033, so 2131363031 and 2131363032 belong to no name in this
     * class. Treat the values as a sparse set, not as a dense range indexed from the first entry.
     */
    public static final int focus_article_union_cl = 2131363033;

    public static final int fold = 2131363036;

    public static final int fold_display_title_bar = 2131363037;

    public static final int fold_divider = 2131363038;

    public static final int fold_followed = 2131363039;

    public static final int follow = 2131363040;

    /**
     * follow is 2131363040 and follow_red_dot_number is 2131363042, one apart in name order but
     * two apart in value. Adjacent names in this list therefore do not mean adjacent numbers.
     */
    public static final int follow_red_dot_number = 2131363042;

    public static final int follow_theme = 2131363043;

    public static final int footer_item_hint = 2131363044;

    public static final int footer_root = 2131363045;

    public static final int forever = 2131363046;

    public static final int forever_valid_tv = 2131363047;

    public static final int fragment_atlas_container = 2131363048;

    public static final int fragment_container = 2131363049;

    /**
     * fragment_container_view_tag at 2131363050 and fragment_find_user_container at 2131363052
     * show another single skipped value. Keep such gaps in mind before sizing an array by
     * subtracting the first value from the last. Such an array would hold slots that no name maps
     * to.
     */
    public static final int fragment_container_view_tag = 2131363050;

    public static final int fragment_find_user_container = 2131363052;

    public static final int fragment_guide_linearlayout = 2131363053;

    public static final int fragment_recycler_view = 2131363054;

    public static final int fragment_subscription_container = 2131363055;

    public static final int fragment_wallpaper_view = 2131363056;

    public static final int frameLayout = 2131363057;

    public static final int frame_layout = 2131363058;

    public static final int frequency_root_view = 2131363059;

    public static final int from_app_icon = 2131363060;

    public static final int from_app_name = 2131363061;

    public static final int from_app_tips = 2131363062;

    public static final int frost = 2131363063;

    public static final int full_id = 2131363064;

    public static final int full_screen = 2131363065;

    public static final int full_sub_btn = 2131363066;

    public static final int fullscreen_header = 2131363067;

    public static final int gallery_bottom = 2131363068;

    public static final int gallery_container = 2131363069;

    public static final int gallery_flow_rv = 2131363070;

    public static final int gallery_list = 2131363071;

    public static final int gallery_preview_list = 2131363072;

    public static final int gallery_preview_thumbnail = 2131363073;

    public static final int gallery_toolbar = 2131363074;

    public static final int game_bg = 2131363075;

    public static final int game_gift_desc = 2131363076;

    public static final int game_rank_group = 2131363077;

    public static final int game_sub_title = 2131363079;

    public static final int general_group_subscribe_column_btn_detail = 2131363080;

    public static final int general_group_subscribe_column_btn_subscribe = 2131363081;

    public static final int general_group_subscribe_column_content = 2131363082;

    public static final int general_group_subscribe_column_icon = 2131363083;

    public static final int general_group_subscribe_column_name = 2131363084;

    public static final int general_group_subscribe_column_period_count_text = 2131363085;

    public static final int general_group_subscribe_column_title = 2131363086;

    public static final int ghost_view = 2131363087;

    public static final int ghost_view_holder = 2131363088;

    public static final int gif_btn = 2131363089;

    public static final int gif_display_area = 2131363090;

    public static final int gif_grid_item = 2131363091;

    public static final int gif_grid_item_layout = 2131363092;

    public static final int gif_grid_view = 2131363093;

    public static final int gif_points = 2131363094;

    public static final int gif_viewpager = 2131363095;

    public static final int gift_bottom_button_container = 2131363096;

    public static final int gift_card_container = 2131363097;

    public static final int gift_container = 2131363098;

    public static final int glide_custom_view_target_tag = 2131363099;

    public static final int gone = 2131363100;

    public static final int gradientMask = 2131363101;

    /**
     * The step from gradientMask at 2131363101 to gray_bg at 2131363107 is 6, so five values in
     * between have no name here. A range check such as "id between gradientMask and gray_bg" would
     * also accept those unnamed values.
     */
    public static final int gray_bg = 2131363107;

    public static final int grid = 2131363108;

    public static final int grid_layout = 2131363109;

    public static final int groupTimeOut = 2131363111;

    public static final int group_divider = 2131363113;

    /**
     * group_divider is 2131363113 and guideline is 2131363120, a gap of 7. Membership in this
     * class should be tested against the named fields themselves, not against the span between two
     * of them.
     */
    public static final int guideline = 2131363120;

    public static final int hardware = 2131363121;

    public static final int head = 2131363122;

    public static final int head_image_view = 2131363124;

    public static final int headerLayout = 2131363126;

    public static final int header_container = 2131363127;

    public static final int header_item_hint = 2131363128;

    public static final int header_layout = 2131363129;

    public static final int header_title = 2131363131;

    public static final int heytap_plate_and_icon = 2131363134;

    public static final int hide_graphics_layer_in_inspector_tag = 2131363135;

    public static final int hide_ime_id = 2131363136;

    public static final int hide_in_inspector_tag = 2131363137;

    public static final int hignEnd = 2131363139;

    public static final int hint_on_btn = 2131363140;

    public static final int home = 2131363141;

    public static final int homeAsUp = 2131363142;

    public static final int honorRequest = 2131363143;

    public static final int horizontal = 2131363144;

    public static final int horizontal_image = 2131363145;

    public static final int horizontal_image_skeleton = 2131363146;

    public static final int horizontal_only = 2131363147;

    public static final int hot_group = 2131363148;

    public static final int hot_value_tv = 2131363152;

    public static final int hour = 2131363153;

    public static final int hv_imageview = 2131363155;

    public static final int hv_imageview_by_init = 2131363156;

    public static final int ic_child_view = 2131363158;

    public static final int ic_minor_view = 2131363160;

    public static final int icon_app = 2131363162;

    public static final int icon_back = 2131363163;

    public static final int icon_frame = 2131363164;

    public static final int icon_group = 2131363165;

    public static final int icon_in_composition = 2131363167;

    public static final int icon_view = 2131363168;

    public static final int icon_with_title = 2131363169;

    public static final int identificationView = 2131363171;

    public static final int ifRoom = 2131363172;

    public static final int ignore = 2131363173;

    public static final int ignoreRequest = 2131363174;

    public static final int ignore_open_wallpaper = 2131363175;

    public static final int image = 2131363176;

    public static final int imageContainer = 2131363177;

    /**
     * imageContainer is 2131363177 and image_bottom_button_container is 2131363182, a step of 5.
     * The image_bottom_ group that follows runs 2131363182 to 2131363187 with no holes.
     */
    public static final int image_bottom_button_container = 2131363182;

    public static final int image_bottom_custom_bg = 2131363183;

    public static final int image_bottom_custom_text = 2131363184;

    public static final int image_bottom_horizontal = 2131363185;

    public static final int image_bottom_horizontal_error = 2131363186;

    public static final int image_bottom_horizontal_mask = 2131363187;

    public static final int image_card_view = 2131363188;

    public static final int image_check = 2131363189;

    public static final int image_check_contain = 2131363190;

    public static final int image_container = 2131363192;

    public static final int image_error = 2131363194;

    public static final int image_group_operation_container = 2131363195;

    public static final int image_recycle = 2131363197;

    public static final int image_recycle_view = 2131363198;

    public static final int image_scan_view = 2131363199;

    public static final int image_title = 2131363202;

    public static final int image_vertical_container = 2131363203;

    public static final int image_view = 2131363204;

    public static final int image_view_mask = 2131363205;

    public static final int imageview1 = 2131363206;

    public static final int imageview2 = 2131363207;

    public static final int imageview3 = 2131363208;

    public static final int imageview_content = 2131363209;

    public static final int img_action = 2131363211;

    public static final int img_arrow = 2131363214;

    public static final int img_back = 2131363215;

    public static final int img_background = 2131363216;

    public static final int img_background_btn = 2131363217;

    public static final int img_content = 2131363218;

    public static final int img_game_logo = 2131363219;

    public static final int img_icon = 2131363220;

    public static final int img_item_preview_viewpager = 2131363221;

    public static final int img_jump_arrow = 2131363222;

    public static final int img_layout = 2131363223;

    public static final int img_net_error = 2131363225;

    public static final int img_red_dot = 2131363226;

    public static final int img_style1_logo = 2131363227;

    public static final int img_sub_pic = 2131363228;

    public static final int img_tips = 2131363229;

    public static final int immediateStop = 2131363231;

    public static final int include = 2131363232;

    public static final int include_lav_phone = 2131363233;

    public static final int include_referral_layout = 2131363234;

    public static final int include_title = 2131363235;

    public static final int included = 2131363236;

    public static final int indeterminate = 2131363237;

    public static final int indicator_view = 2131363240;

    public static final int info = 2131363241;

    public static final int info_container = 2131363242;

    public static final int info_img = 2131363244;

    public static final int informatiom_image = 2131363246;

    public static final int information_bg = 2131363247;

    public static final int information_front_bg = 2131363248;

    public static final int information_root_bg = 2131363249;

    public static final int input_area = 2131363251;

    public static final int input_count = 2131363252;

    public static final int input_first = 2131363253;

    public static final int input_layout = 2131363254;

    public static final int inspection_slot_table_set = 2131363257;

    public static final int installGift = 2131363258;

    /**
     * installGift at 2131363258 and interest_desc at 2131363275 differ by 17. That is the widest
     * single jump among the initialized fields. The interest_ entries after it do not start where
     * the previous group ended.
     */
    public static final int interest_desc = 2131363275;

    public static final int interest_item_check_box = 2131363277;

    public static final int interest_item_image = 2131363278;

    public static final int interest_item_root_view = 2131363279;

    public static final int interest_item_title = 2131363280;

    public static final int interest_item_title_mask = 2131363281;

    public static final int interest_manger = 2131363282;

    public static final int interest_recycle = 2131363283;

    public static final int interest_root_id = 2131363284;

    public static final int interest_select = 2131363285;

    public static final int interest_title = 2131363289;

    public static final int interest_un_select = 2131363291;

    public static final int interest_view_group = 2131363292;

    public static final int interest_view_tag_id = 2131363293;

    public static final int interval_line = 2131363295;

    public static final int invisible = 2131363296;

    public static final int inward = 2131363297;

    public static final int itBottomContent = 2131363299;

    public static final int italic = 2131363300;

    public static final int itemLayout = 2131363301;

    public static final int itemUserCardView = 2131363303;

    public static final int item_atlas_container = 2131363304;

    public static final int item_container = 2131363305;

    public static final int item_divider = 2131363306;

    public static final int item_gallery_attention_status = 2131363307;

    public static final int item_gallery_head_count = 2131363308;

    public static final int item_gallery_head_media_layout = 2131363309;

    public static final int item_gallery_head_title = 2131363310;

    public static final int item_gallery_img = 2131363311;

    public static final int item_gallery_media_name = 2131363312;

    public static final int item_gallery_scan_view = 2131363313;

    public static final int item_guide_lottieview = 2131363314;

    public static final int item_imageview = 2131363315;

    public static final int item_indicator = 2131363316;

    public static final int item_long_press = 2131363317;

    public static final int item_no_more_data = 2131363318;

    public static final int item_preference = 2131363319;

    public static final int item_root = 2131363321;

    public static final int item_title = 2131363322;

    public static final int item_touch_helper_previous_elevation = 2131363323;

    public static final int itv_save = 2131363324;

    /**
     * iv is 2131363325, directly after itv_save at 2131363324. Ordering follows the value, and the
     * names happen to sort along with it. Nothing in the class enforces that the next name will
     * land in sequence, so any lookup by order must use the values.
     */
    public static final int iv = 2131363325;

    public static final int ivAdd = 2131363326;

    public static final int ivAddText = 2131363327;

    public static final int ivArrow = 2131363328;

    public static final int ivBottomEditBg = 2131363329;

    public static final int ivCrop = 2131363331;

    public static final int ivCropText = 2131363332;

    public static final int ivFloatingLogo = 2131363333;

    public static final int ivFollow = 2131363334;

    public static final int ivGameLogo = 2131363335;

    public static final int ivLoading = 2131363337;

    public static final int ivLogo = 2131363338;

    public static final int ivMediaAvatar = 2131363339;

    public static final int ivSplashPlatformIcon = 2131363340;

    public static final int ivSplashSignalGameIcon = 2131363341;

    public static final int iv_add = 2131363344;

    public static final int iv_advanced = 2131363345;

    public static final int iv_album_default = 2131363346;

    public static final int iv_animation = 2131363347;

    public static final int iv_animation_view = 2131363348;

    public static final int iv_animator_arrow = 2131363349;

    public static final int iv_animator_switch_flow = 2131363350;

    public static final int iv_app_icon = 2131363351;

    public static final int iv_arrow = 2131363354;

    public static final int iv_atti_preview = 2131363356;

    public static final int iv_authentication_icon = 2131363357;

    public static final int iv_back = 2131363359;

    public static final int iv_back_dislike = 2131363361;

    public static final int iv_background = 2131363362;

    public static final int iv_banner = 2131363363;

    /**
     * iv_banner is 2131363363 and iv_big_advertisement_first is 2131363367, a step of 4.
     * iv_big_advertisement_second follows at 2131363368.
     */
    public static final int iv_big_advertisement_first = 2131363367;

    public static final int iv_big_advertisement_second = 2131363368;

    public static final int iv_black_bg = 2131363370;

    public static final int iv_blur_cover = 2131363371;

    public static final int iv_blur_cover_v10 = 2131363372;

    public static final int iv_bottom_mask_parent = 2131363376;

    public static final int iv_broadcast = 2131363377;

    public static final int iv_button_divider = 2131363379;

    public static final int iv_button_icon = 2131363380;

    public static final int iv_card_time_bg = 2131363383;

    public static final int iv_checkec = 2131363384;

    public static final int iv_close = 2131363385;

    public static final int iv_close_fragment = 2131363386;

    public static final int iv_close_image = 2131363387;

    public static final int iv_close_tip = 2131363388;

    public static final int iv_collect_card_complete_bg = 2131363389;

    public static final int iv_collect_card_init_bg = 2131363390;

    public static final int iv_collect_card_middle_bg = 2131363391;

    public static final int iv_collect_complete_photo = 2131363392;

    public static final int iv_collect_init_photo = 2131363393;

    public static final int iv_color_bg = 2131363394;

    public static final int iv_color_gradient = 2131363395;

    public static final int iv_comment = 2131363396;

    public static final int iv_comment_empty = 2131363397;

    public static final int iv_comment_normal = 2131363398;

    /**
     * iv_comment_normal at 2131363398 and iv_content_des at 2131363403 are 5 apart. Avoid deriving
     * either name from the other by arithmetic.
     */
    public static final int iv_content_des = 2131363403;

    public static final int iv_content_imageview = 2131363404;

    public static final int iv_content_photo_v10 = 2131363406;

    public static final int iv_continue_tips = 2131363407;

    public static final int iv_cover = 2131363408;

    public static final int iv_cover_v10 = 2131363409;

    public static final int iv_delete = 2131363410;

    public static final int iv_delete_v10 = 2131363411;

    public static final int iv_detail_dl_head_more = 2131363413;

    public static final int iv_detail_dl_head_second_more = 2131363414;

    public static final int iv_detail_dl_head_single = 2131363415;

    public static final int iv_detail_dl_head_third_more = 2131363416;

    public static final int iv_detail_feed_comment_normal = 2131363417;

    public static final int iv_detail_feed_media_avatar = 2131363418;

    public static final int iv_detail_gesture = 2131363419;

    public static final int iv_divider = 2131363420;

    /**
     * iv_divider is 2131363420 and iv_edit_clear is 2131363426, a step of 6.
     */
    public static final int iv_edit_clear = 2131363426;

    public static final int iv_empty = 2131363427;

    public static final int iv_entry_arrow = 2131363428;

    public static final int iv_entry_icon = 2131363429;

    public static final int iv_exception = 2131363430;

    public static final int iv_expand_arrow = 2131363431;

    public static final int iv_fake_imageview = 2131363434;

    public static final int iv_fake_media_icon = 2131363435;

    public static final int iv_feed_recommend = 2131363439;

    public static final int iv_find_more = 2131363440;

    public static final int iv_finish_bg = 2131363441;

    public static final int iv_first_recent = 2131363442;

    public static final int iv_float_close = 2131363443;

    public static final int iv_float_icon = 2131363444;

    public static final int iv_focus_article_bg_img = 2131363445;

    public static final int iv_focus_article_bg_mask = 2131363446;

    public static final int iv_focus_article_title_url = 2131363447;

    public static final int iv_follow = 2131363450;

    public static final int iv_follow_mirror_new = 2131363451;

    public static final int iv_follow_view_new = 2131363452;

    public static final int iv_frame = 2131363453;

    public static final int iv_game_avatar = 2131363454;

    public static final int iv_game_bg_mask = 2131363456;

    public static final int iv_game_bg_pure_color = 2131363457;

    public static final int iv_game_icon = 2131363458;

    public static final int iv_game_rank_medal = 2131363459;

    public static final int iv_gif = 2131363460;

    public static final int iv_gologin = 2131363461;

    public static final int iv_guide_cover = 2131363462;

    public static final int iv_head = 2131363463;

    public static final int iv_head_v10 = 2131363464;

    public static final int iv_heat_imageview = 2131363467;

    public static final int iv_home_find = 2131363468;

    public static final int iv_horizontal_line = 2131363469;

    public static final int iv_icon = 2131363470;

    public static final int iv_image = 2131363471;

    public static final int iv_intput_next = 2131363474;

    public static final int iv_level = 2131363477;

    public static final int iv_life_cycle_bg = 2131363478;

    public static final int iv_life_cycle_outside = 2131363479;

    public static final int iv_life_cycle_outside_border = 2131363480;

    public static final int iv_life_cycle_wallpaper = 2131363481;

    public static final int iv_life_cycle_wallpaper_border = 2131363482;

    public static final int iv_light_entry_icon = 2131363483;

    public static final int iv_like = 2131363484;

    public static final int iv_like_animation = 2131363485;

    public static final int iv_line = 2131363486;

    public static final int iv_link_one = 2131363487;

    public static final int iv_link_two = 2131363488;

    public static final int iv_logo = 2131363491;

    public static final int iv_main_back = 2131363492;

    public static final int iv_main_back_container = 2131363493;

    public static final int iv_media_avatar = 2131363495;

    public static final int iv_media_bottom_mask = 2131363496;

    public static final int iv_message = 2131363498;

    public static final int iv_message_page_back = 2131363499;

    public static final int iv_minor_card_diagram = 2131363500;

    public static final int iv_more = 2131363501;

    public static final int iv_moreV10 = 2131363502;

    public static final int iv_more_func = 2131363503;

    public static final int iv_music_animation = 2131363505;

    public static final int iv_music_bg = 2131363506;

    public static final int iv_music_content_bg = 2131363507;

    public static final int iv_music_content_front_bg = 2131363508;

    public static final int iv_music_disc = 2131363509;

    public static final int iv_music_disc_wave = 2131363510;

    public static final int iv_music_front_bg = 2131363511;

    public static final int iv_music_item_default = 2131363512;

    public static final int iv_music_name_default = 2131363513;

    public static final int iv_music_needle = 2131363514;

    public static final int iv_music_photo = 2131363515;

    public static final int iv_my_avatar = 2131363516;

    public static final int iv_my_setting = 2131363518;

    public static final int iv_new_add_flag = 2131363520;

    public static final int iv_no_network = 2131363522;

    public static final int iv_notice_content = 2131363525;

    public static final int iv_notice_title = 2131363526;

    public static final int iv_notice_title_close = 2131363527;

    public static final int iv_notification_snack_bar_close = 2131363528;

    public static final int iv_notification_snack_bar_icon = 2131363529;

    public static final int iv_num_default = 2131363530;

    public static final int iv_operation_bg = 2131363531;

    public static final int iv_phone = 2131363532;

    public static final int iv_phone_bg = 2131363533;

    public static final int iv_pic_detail = 2131363534;

    public static final int iv_pic_recognize = 2131363535;

    public static final int iv_picture_pre_show = 2131363536;

    public static final int iv_picture_pre_show_close = 2131363537;

    public static final int iv_play_all = 2131363538;

    public static final int iv_play_status = 2131363539;

    public static final int iv_portrait = 2131363540;

    public static final int iv_portrait_first = 2131363541;

    public static final int iv_portrait_second = 2131363542;

    public static final int iv_portrait_third = 2131363543;

    public static final int iv_preview = 2131363544;

    /**
     * iv_preview_1, iv_preview_2 and iv_preview_3 hold 2131363545, 2131363546 and 2131363547, one
     * apart. iv_preview_1 + 2 equals iv_preview_3 only because of these current values. Selecting
     * one by index is safer through an explicit array of the three field names than through an
     * offset.
     */
    public static final int iv_preview_1 = 2131363545;

    public static final int iv_preview_2 = 2131363546;

    public static final int iv_preview_3 = 2131363547;

    public static final int iv_preview_time_middle = 2131363548;

    public static final int iv_privilege_icon = 2131363549;

    public static final int iv_prompt = 2131363550;

    /**
     * The seven iv_quick_emoji fields run from 2131363552 to 2131363558 with no gaps, so
     * iv_quick_emoji1 + 6 equals iv_quick_emoji7 as the values stand. This adjacency is a fact of
     * the listed numbers, not a rule the class keeps. Listing the seven names explicitly survives
     * a renumbering that offset arithmetic would not.
     */
    public static final int iv_quick_emoji1 = 2131363552;

    public static final int iv_quick_emoji2 = 2131363553;

    public static final int iv_quick_emoji3 = 2131363554;

    public static final int iv_quick_emoji4 = 2131363555;

    public static final int iv_quick_emoji5 = 2131363556;

    public static final int iv_quick_emoji6 = 2131363557;

    public static final int iv_quick_emoji7 = 2131363558;

    public static final int iv_ratio_less_check = 2131363559;

    public static final int iv_ratio_medium_check = 2131363560;

    public static final int iv_ratio_more_check = 2131363561;

    public static final int iv_ratio_switch_icon = 2131363562;

    public static final int iv_recommend_pull = 2131363563;

    public static final int iv_recommend_reason = 2131363564;

    public static final int iv_recovery_close = 2131363565;

    public static final int iv_recovery_logo = 2131363566;

    public static final int iv_recycler_bg = 2131363567;

    public static final int iv_red_dot = 2131363568;

    public static final int iv_refresh = 2131363570;

    public static final int iv_right = 2131363571;

    public static final int iv_right_ext = 2131363572;

    public static final int iv_save = 2131363573;

    /**
     * iv_save at 2131363573 and iv_search_atlas__edit_clear at 2131363576 are 3 apart. The double
     * underscore is part of the field name and must be written exactly so by callers.
     */
    public static final int iv_search_atlas__edit_clear = 2131363576;

    public static final int iv_select = 2131363577;

    public static final int iv_select_bg = 2131363578;

    public static final int iv_share_img = 2131363582;

    public static final int iv_show_more_button = 2131363583;

    public static final int iv_simple_icon = 2131363584;

    public static final int iv_skeleton = 2131363585;

    public static final int iv_slide_error = 2131363586;

    /**
     * iv_slide_error is 2131363586 and iv_small_recent is 2131363590, a gap of 4, with
     * iv_small_wallpaper following at 2131363591.
     */
    public static final int iv_small_recent = 2131363590;

    public static final int iv_small_wallpaper = 2131363591;

    public static final int iv_snack_bar_icon = 2131363592;

    public static final int iv_stand = 2131363593;

    public static final int iv_statement_list_icon = 2131363595;

    public static final int iv_stream_desc = 2131363597;

    public static final int iv_stream_title = 2131363598;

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

    /**
     * iv_system at 2131363609 and iv_thumb_up at 2131363613 differ by 4. The remaining fields then
     * climb by one each up to the end of the class.
     */
    public static final int iv_thumb_up = 2131363613;

    public static final int iv_thumbnail = 2131363614;

    public static final int iv_tips = 2131363615;

    public static final int iv_title = 2131363616;

    public static final int iv_top_bg = 2131363617;

    public static final int iv_top_mask = 2131363618;

    /**
     * iv_topic_header at 2131363619 is the largest value in the class. Every initialized value is
     * positive and fits in an int: Integer.MAX_VALUE is 2147483647, which leaves 2147483647 -
     * 2131363619 = 16120028 of headroom above it. Adding small offsets to these values in int
     * arithmetic cannot overflow.
     */
    public static final int iv_topic_header = 2131363619;
}
