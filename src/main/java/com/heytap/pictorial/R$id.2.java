/*
 * Declares integer ID constants for the app's views and view tags, with one public static final
 * int per name and no other data or behaviour. Code reads them statically, for example passing one
 * to findViewById or comparing it with View.getId(), and never creates an instance. Every value
 * shares the 0x7f0a high half and rises by exactly one per field in declaration order. That order
 * mostly follows the character codes of the names, so uppercase letters sort ahead of lowercase
 * ones. Because each field is a compile-time constant, its number is copied into whatever class
 * reads it.
 */
package com.heytap.pictorial;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and every use is a static read such as R$id.tv_title. It holds no mutable state
 * and has no methods, so reads from any thread see the same fixed values.
 */
public final class R$id {
    /**
     * Numbering starts here at 0x7f0a0e3e, and each field below is exactly one more than the field
     * above it. So tv_new_slide_title is 0x7f0a0e3f and tv_new_slide_title_video is 0x7f0a0e40.
     * Since these are static final ints with constant initialisers, javac copies the number into
     * each class that reads them. A value changed here reaches those callers only after they are
     * recompiled as well.
     */
    public static final int tv_net_type = 0x7f0a0e3e;
    public static final int tv_new_slide_title = 0x7f0a0e3f;
    public static final int tv_new_slide_title_video = 0x7f0a0e40;
    public static final int tv_new_slide_title_xhs = 0x7f0a0e41;
    public static final int tv_nick_name = 0x7f0a0e42;
    public static final int tv_no_follow = 0x7f0a0e43;
    /**
     * A digit suffix makes a separate ID, not a variant of the same one. tv_no_follow is
     * 0x7f0a0e43 and tv_no_follow2 is 0x7f0a0e44, so findViewById with one never returns a view
     * that carries only the other. findViewById returns null when no view in the searched
     * hierarchy has the requested ID.
     */
    public static final int tv_no_follow2 = 0x7f0a0e44;
    public static final int tv_no_more = 0x7f0a0e45;
    public static final int tv_no_tip = 0x7f0a0e46;
    public static final int tv_no_wifi = 0x7f0a0e47;
    public static final int tv_noheader_title = 0x7f0a0e48;
    public static final int tv_not_update_title = 0x7f0a0e49;
    public static final int tv_note = 0x7f0a0e4a;
    public static final int tv_notice = 0x7f0a0e4b;
    public static final int tv_notice_content = 0x7f0a0e4c;
    public static final int tv_notice_operate = 0x7f0a0e4d;
    public static final int tv_notice_title = 0x7f0a0e4e;
    public static final int tv_novel_chapter = 0x7f0a0e4f;
    public static final int tv_num_unit1 = 0x7f0a0e50;
    public static final int tv_num_unit2 = 0x7f0a0e51;
    public static final int tv_number = 0x7f0a0e52;
    public static final int tv_other_page_tip = 0x7f0a0e53;
    public static final int tv_permission_text = 0x7f0a0e54;
    public static final int tv_pic_recognize = 0x7f0a0e55;
    public static final int tv_pkg = 0x7f0a0e56;
    /**
     * These three take 0x7f0a0e57, 0x7f0a0e58 and 0x7f0a0e59 only because 'f', 's' and 't' sort in
     * that order. The values carry no ordinal meaning of their own, so code that needs first,
     * second and third should name each field rather than add 1 or 2 to the first.
     */
    public static final int tv_portrait_first = 0x7f0a0e57;
    public static final int tv_portrait_second = 0x7f0a0e58;
    public static final int tv_portrait_third = 0x7f0a0e59;
    public static final int tv_positive = 0x7f0a0e5a;
    public static final int tv_preview_content = 0x7f0a0e5b;
    public static final int tv_privacy_detail = 0x7f0a0e5c;
    public static final int tv_privacy_no_datail = 0x7f0a0e5d;
    public static final int tv_privilege_desc = 0x7f0a0e5e;
    public static final int tv_privilege_title = 0x7f0a0e5f;
    public static final int tv_product = 0x7f0a0e60;
    public static final int tv_products = 0x7f0a0e61;
    public static final int tv_progress = 0x7f0a0e62;
    public static final int tv_publish_date = 0x7f0a0e63;
    public static final int tv_rank_list_title_more = 0x7f0a0e64;
    public static final int tv_ratio_less = 0x7f0a0e65;
    public static final int tv_ratio_medium = 0x7f0a0e66;
    public static final int tv_ratio_more = 0x7f0a0e67;
    public static final int tv_ratio_value = 0x7f0a0e68;
    public static final int tv_reason_left = 0x7f0a0e69;
    public static final int tv_reason_right = 0x7f0a0e6a;
    public static final int tv_recommend_pull = 0x7f0a0e6b;
    public static final int tv_recovery_content = 0x7f0a0e6c;
    public static final int tv_recovery_title = 0x7f0a0e6d;
    /**
     * Every value in this class lies between 0x7f0a0e3e and 0x7f0a0ff3, all below
     * Integer.MAX_VALUE, so none is 0 or negative. An int ID left at its default 0, or View.NO_ID
     * (-1), compares unequal to all of them.
     */
    public static final int tv_refresh = 0x7f0a0e6e;
    public static final int tv_refresh_hint = 0x7f0a0e6f;
    public static final int tv_refresh_ok_hint = 0x7f0a0e70;
    public static final int tv_retry = 0x7f0a0e71;
    public static final int tv_return = 0x7f0a0e72;
    public static final int tv_right = 0x7f0a0e73;
    public static final int tv_save = 0x7f0a0e74;
    public static final int tv_save_operation = 0x7f0a0e75;
    public static final int tv_score_text = 0x7f0a0e76;
    public static final int tv_search_result = 0x7f0a0e77;
    public static final int tv_second_title = 0x7f0a0e78;
    public static final int tv_select_pic_title = 0x7f0a0e79;
    public static final int tv_service_text = 0x7f0a0e7a;
    public static final int tv_set_net = 0x7f0a0e7b;
    public static final int tv_show_all = 0x7f0a0e7c;
    public static final int tv_show_more = 0x7f0a0e7d;
    public static final int tv_six_developer = 0x7f0a0e7e;
    public static final int tv_six_factors = 0x7f0a0e7f;
    public static final int tv_six_version_name = 0x7f0a0e80;
    public static final int tv_slide_error_tip = 0x7f0a0e81;
    public static final int tv_slide_stream_empty_tip = 0x7f0a0e82;
    public static final int tv_slide_stream_jump = 0x7f0a0e83;
    public static final int tv_snack_bar_action = 0x7f0a0e84;
    public static final int tv_snack_bar_action_left = 0x7f0a0e85;
    /**
     * tv_snack_bar_content (0x7f0a0e86) and tv_snackbar_content (0x7f0a0e88, two fields further
     * down) differ only by an underscore, yet they are distinct IDs. A lookup has to use the exact
     * field the view was given, or it finds nothing.
     */
    public static final int tv_snack_bar_content = 0x7f0a0e86;
    public static final int tv_snack_bar_sub_content = 0x7f0a0e87;
    public static final int tv_snackbar_content = 0x7f0a0e88;
    public static final int tv_snackbar_title = 0x7f0a0e89;
    public static final int tv_stand = 0x7f0a0e8a;
    public static final int tv_state_desc = 0x7f0a0e8b;
    public static final int tv_state_title = 0x7f0a0e8c;
    public static final int tv_statement_list_message = 0x7f0a0e8d;
    public static final int tv_statement_list_title = 0x7f0a0e8e;
    public static final int tv_stream_desc = 0x7f0a0e8f;
    public static final int tv_stream_loading = 0x7f0a0e90;
    /**
     * tv_stream_loading_enter (0x7f0a0e91) follows tv_stream_loading (0x7f0a0e90) directly because
     * a name that extends another sorts right after it. tv_stream_title comes after both since 't'
     * (116) is greater than 'l' (108).
     */
    public static final int tv_stream_loading_enter = 0x7f0a0e91;
    public static final int tv_stream_title = 0x7f0a0e92;
    public static final int tv_sub_title = 0x7f0a0e93;
    public static final int tv_subject_entry = 0x7f0a0e94;
    public static final int tv_subscribe_item_desc = 0x7f0a0e95;
    public static final int tv_subscribe_item_title = 0x7f0a0e96;
    public static final int tv_subscribe_item_views = 0x7f0a0e97;
    public static final int tv_subscribe_item_views_left = 0x7f0a0e98;
    public static final int tv_subscribe_item_views_right = 0x7f0a0e99;
    public static final int tv_subscribe_title = 0x7f0a0e9a;
    public static final int tv_subscription_content = 0x7f0a0e9b;
    public static final int tv_subscription_title = 0x7f0a0e9c;
    public static final int tv_subtitle = 0x7f0a0e9d;
    public static final int tv_summary = 0x7f0a0e9e;
    public static final int tv_suspend_song_name = 0x7f0a0e9f;
    public static final int tv_tag = 0x7f0a0ea0;
    public static final int tv_tag_info = 0x7f0a0ea1;
    public static final int tv_text = 0x7f0a0ea2;
    public static final int tv_theme_common_hot_fire = 0x7f0a0ea3;
    public static final int tv_theme_content_arrow = 0x7f0a0ea4;
    public static final int tv_theme_content_common = 0x7f0a0ea5;
    public static final int tv_theme_content_common_rectangle = 0x7f0a0ea6;
    public static final int tv_theme_content_common_title = 0x7f0a0ea7;
    public static final int tv_theme_content_desc = 0x7f0a0ea8;
    public static final int tv_theme_content_dot = 0x7f0a0ea9;
    public static final int tv_theme_content_fire_bg = 0x7f0a0eaa;
    public static final int tv_theme_content_fire_text = 0x7f0a0eab;
    public static final int tv_theme_content_special_rectangle = 0x7f0a0eac;
    public static final int tv_theme_content_special_title = 0x7f0a0ead;
    public static final int tv_theme_content_title = 0x7f0a0eae;
    public static final int tv_third_party_card_slide_up_text = 0x7f0a0eaf;
    public static final int tv_three_info = 0x7f0a0eb0;
    public static final int tv_thumb_up_count = 0x7f0a0eb1;
    public static final int tv_thumbup = 0x7f0a0eb2;
    public static final int tv_time = 0x7f0a0eb3;
    public static final int tv_time_dd = 0x7f0a0eb4;
    public static final int tv_time_line = 0x7f0a0eb5;
    public static final int tv_time_mm = 0x7f0a0eb6;
    public static final int tv_tip = 0x7f0a0eb7;
    public static final int tv_tips = 0x7f0a0eb8;
    /**
     * Each field is a constant expression, so any of them can stand as a case label in a switch
     * over View.getId(). No two fields share a value, so any mix of them compiles as labels
     * without a duplicate-label error.
     */
    public static final int tv_title = 0x7f0a0eb9;
    public static final int tv_title_skeleton = 0x7f0a0eba;
    public static final int tv_title_skeleton_v10 = 0x7f0a0ebb;
    public static final int tv_title_v10 = 0x7f0a0ebc;
    public static final int tv_titlebox_entry = 0x7f0a0ebd;
    public static final int tv_toolbar_close = 0x7f0a0ebe;
    public static final int tv_topic = 0x7f0a0ebf;
    public static final int tv_topic_describe = 0x7f0a0ec0;
    public static final int tv_topic_join_count = 0x7f0a0ec1;
    public static final int tv_topic_title = 0x7f0a0ec2;
    public static final int tv_type_name = 0x7f0a0ec3;
    public static final int tv_un_login_default_text = 0x7f0a0ec4;
    public static final int tv_undecouple_link_one = 0x7f0a0ec5;
    public static final int tv_undecouple_link_two = 0x7f0a0ec6;
    public static final int tv_uninterest_title = 0x7f0a0ec7;
    public static final int tv_unlike_reason = 0x7f0a0ec8;
    public static final int tv_unlogin_remind = 0x7f0a0ec9;
    public static final int tv_up_arrow = 0x7f0a0eca;
    public static final int tv_up_tip = 0x7f0a0ecb;
    public static final int tv_update = 0x7f0a0ecc;
    public static final int tv_user_name = 0x7f0a0ecd;
    /**
     * tv_user_name (0x7f0a0ecd), tv_username (0x7f0a0ece), userName (0x7f0a0f23) and user_name
     * (0x7f0a0f33) are four unrelated IDs. Only their spelling connects them, so a view found
     * under one is never found under another.
     */
    public static final int tv_username = 0x7f0a0ece;
    public static final int tv_username_v10 = 0x7f0a0ecf;
    public static final int tv_version_mediaBar = 0x7f0a0ed0;
    public static final int tv_videoduration = 0x7f0a0ed1;
    public static final int tv_view_detail = 0x7f0a0ed2;
    public static final int tv_views = 0x7f0a0ed3;
    public static final int tv_wallpaper_desc = 0x7f0a0ed4;
    public static final int tv_wallpaper_frequency_summary = 0x7f0a0ed5;
    public static final int tv_wallpaper_frequency_title = 0x7f0a0ed6;
    public static final int tv_wallpaper_name = 0x7f0a0ed7;
    public static final int tv_wallpaper_privacy = 0x7f0a0ed8;
    public static final int tv_wallpaper_slide_preview_tip = 0x7f0a0ed9;
    public static final int tv_wallpaper_title = 0x7f0a0eda;
    public static final int tv_wallpaper_titlebar = 0x7f0a0edb;
    public static final int tv_wallpaper_type = 0x7f0a0edc;
    public static final int tv_warning_content1 = 0x7f0a0edd;
    public static final int tv_warning_content2 = 0x7f0a0ede;
    public static final int tv_warning_content3 = 0x7f0a0edf;
    public static final int tv_weather = 0x7f0a0ee0;
    public static final int tv_weather_content = 0x7f0a0ee1;
    public static final int tv_weather_location = 0x7f0a0ee2;
    public static final int tv_weather_name = 0x7f0a0ee3;
    public static final int tv_weather_temperature_high = 0x7f0a0ee4;
    public static final int tv_weather_temperature_low = 0x7f0a0ee5;
    public static final int tv_weather_time = 0x7f0a0ee6;
    public static final int tv_weather_title = 0x7f0a0ee7;
    public static final int tv_wechat_appid = 0x7f0a0ee8;
    public static final int tv_wechat_native_url = 0x7f0a0ee9;
    public static final int tv_wechat_url = 0x7f0a0eea;
    public static final int tv_west_calendar = 0x7f0a0eeb;
    public static final int tv_work = 0x7f0a0eec;
    public static final int tv_works = 0x7f0a0eed;
    public static final int tv_works_number = 0x7f0a0eee;
    public static final int tv_works_view_number = 0x7f0a0eef;
    public static final int tv_zan_num = 0x7f0a0ef0;
    /**
     * Names are compared one character at a time by character code. twoLine (0x7f0a0ef1) therefore
     * lands after every tv_ field, because at the second character 'w' (119) is greater than 'v'
     * (118).
     */
    public static final int twoLine = 0x7f0a0ef1;
    public static final int txt = 0x7f0a0ef2;
    /**
     * Uppercase letters sort ahead of lowercase ones. The 'S' (83) in txt_Summary precedes the 'c'
     * (99) in txt_content, so txt_Summary gets 0x7f0a0ef3 and txt_content gets 0x7f0a0ef4.
     */
    public static final int txt_Summary = 0x7f0a0ef3;
    public static final int txt_content = 0x7f0a0ef4;
    public static final int txt_exit = 0x7f0a0ef5;
    public static final int txt_exit_tiny = 0x7f0a0ef6;
    public static final int txt_name = 0x7f0a0ef7;
    public static final int txt_statement = 0x7f0a0ef8;
    public static final int txt_statement_tiny = 0x7f0a0ef9;
    public static final int txt_title = 0x7f0a0efa;
    public static final int txt_title_tiny = 0x7f0a0efb;
    public static final int typeInstantSearch = 0x7f0a0efc;
    public static final int typeNonInstantSearch = 0x7f0a0efd;
    public static final int uc_webext_root = 0x7f0a0efe;
    public static final int ultraLowEnd = 0x7f0a0eff;
    /**
     * unLock_open (0x7f0a0f00) and unlock_open (0x7f0a0f12) are different fields because Java
     * identifiers are case-sensitive. The capital 'L' (76) sorts before every lowercase letter,
     * which puts unLock_open eighteen positions earlier, ahead of unchecked.
     */
    public static final int unLock_open = 0x7f0a0f00;
    public static final int unSelectText = 0x7f0a0f01;
    public static final int unSelected = 0x7f0a0f02;
    public static final int unchecked = 0x7f0a0f03;
    public static final int unclick = 0x7f0a0f04;
    public static final int undecouple_view_one = 0x7f0a0f05;
    public static final int undecouple_view_two = 0x7f0a0f06;
    public static final int under_title_btn_icon = 0x7f0a0f07;
    public static final int under_title_btn_text = 0x7f0a0f08;
    public static final int under_title_button_container = 0x7f0a0f09;
    public static final int under_title_label = 0x7f0a0f0a;
    public static final int under_title_score_label_view = 0x7f0a0f0b;
    /**
     * Fields like this one, whose names end in _key or _tag, hold ID values that can serve as keys
     * for View.setTag(int, Object). That method accepts only application resource IDs as keys and
     * throws IllegalArgumentException otherwise, so a plain literal such as 1 would be rejected
     * where any field here passes.
     */
    public static final int unified_list_item_holder_image_view_key = 0x7f0a0f0c;
    public static final int unified_private_bus_tag_key = 0x7f0a0f0d;
    public static final int uniform = 0x7f0a0f0e;
    public static final int unlabeled = 0x7f0a0f0f;
    public static final int unlike_iv = 0x7f0a0f10;
    public static final int unlike_tv = 0x7f0a0f11;
    public static final int unlock_open = 0x7f0a0f12;
    public static final int unlockanimtion = 0x7f0a0f13;
    /**
     * unselected (0x7f0a0f14) is distinct from unSelected (0x7f0a0f02). The 'S' (83) versus 's'
     * (115) at the third character places them eighteen values apart.
     */
    public static final int unselected = 0x7f0a0f14;
    public static final int unselected_normal = 0x7f0a0f15;
    public static final int unsubscribe = 0x7f0a0f16;
    public static final int up = 0x7f0a0f17;
    public static final int up_arrow = 0x7f0a0f18;
    public static final int update_summary = 0x7f0a0f19;
    public static final int update_title = 0x7f0a0f1a;
    public static final int upglide_image_url_tag = 0x7f0a0f1b;
    public static final int upingOrDowning = 0x7f0a0f1c;
    public static final int urltext = 0x7f0a0f1d;
    public static final int useLogo = 0x7f0a0f1e;
    public static final int userAvatar = 0x7f0a0f1f;
    public static final int userImageView = 0x7f0a0f20;
    public static final int userInfoLayout = 0x7f0a0f21;
    public static final int userInfoTopLayout = 0x7f0a0f22;
    public static final int userName = 0x7f0a0f23;
    public static final int userRelativeLayout = 0x7f0a0f24;
    public static final int user_auth_ll = 0x7f0a0f25;
    public static final int user_avatar_border = 0x7f0a0f26;
    public static final int user_avatar_img = 0x7f0a0f27;
    public static final int user_avatar_img_style = 0x7f0a0f28;
    public static final int user_center_tip = 0x7f0a0f29;
    public static final int user_center_tip_layout = 0x7f0a0f2a;
    public static final int user_fans = 0x7f0a0f2b;
    public static final int user_fans_left = 0x7f0a0f2c;
    public static final int user_fans_right = 0x7f0a0f2d;
    public static final int user_header_container = 0x7f0a0f2e;
    public static final int user_info_container = 0x7f0a0f2f;
    public static final int user_layout = 0x7f0a0f30;
    public static final int user_list_container = 0x7f0a0f31;
    public static final int user_media_desc = 0x7f0a0f32;
    public static final int user_name = 0x7f0a0f33;
    public static final int user_name_container = 0x7f0a0f34;
    public static final int user_name_in_obTitleBar = 0x7f0a0f35;
    public static final int user_name_in_titleBar = 0x7f0a0f36;
    public static final int user_post_info = 0x7f0a0f37;
    public static final int uws_loading_frame_container = 0x7f0a0f38;
    public static final int v_arrow_mediabar = 0x7f0a0f39;
    public static final int v_bg3 = 0x7f0a0f3a;
    public static final int v_more_click = 0x7f0a0f3b;
    public static final int v_title_area = 0x7f0a0f3c;
    public static final int v_touch_anchor = 0x7f0a0f3d;
    public static final int value = 0x7f0a0f3e;
    public static final int version = 0x7f0a0f3f;
    public static final int vertical = 0x7f0a0f40;
    public static final int verticalType = 0x7f0a0f41;
    public static final int vertical_container_horizontal_layout = 0x7f0a0f42;
    public static final int vertical_guid_line = 0x7f0a0f43;
    public static final int vertical_guideline = 0x7f0a0f44;
    public static final int vertical_image = 0x7f0a0f45;
    public static final int vertical_image_skeleton = 0x7f0a0f46;
    public static final int vertical_only = 0x7f0a0f47;
    public static final int vertical_view_pager = 0x7f0a0f48;
    public static final int vf_scrolling_bottom = 0x7f0a0f49;
    public static final int vf_un_login_remind = 0x7f0a0f4a;
    public static final int video_background = 0x7f0a0f4b;
    public static final int video_container = 0x7f0a0f4c;
    public static final int video_cover = 0x7f0a0f4d;
    public static final int video_down_progress_stub = 0x7f0a0f4e;
    public static final int video_flag = 0x7f0a0f4f;
    public static final int video_icon = 0x7f0a0f50;
    public static final int video_interaction_view = 0x7f0a0f51;
    public static final int video_item_listener = 0x7f0a0f52;
    public static final int video_mask = 0x7f0a0f53;
    public static final int video_open = 0x7f0a0f54;
    public static final int video_score = 0x7f0a0f55;
    public static final int video_sub_title = 0x7f0a0f56;
    public static final int video_thumb_Image_view = 0x7f0a0f57;
    public static final int video_title = 0x7f0a0f58;
    public static final int video_view = 0x7f0a0f59;
    public static final int video_view_stub = 0x7f0a0f5a;
    public static final int video_voice = 0x7f0a0f5b;
    public static final int viewGradient = 0x7f0a0f5c;
    /**
     * viewPager (0x7f0a0f5d), view_pager (0x7f0a0f68) and viewpager (0x7f0a0f79) are three
     * unrelated IDs. Their order comes from 'P' (80) sorting before '_' (95), which sorts before
     * 'p' (112). The same rule puts viewPager2 ahead of viewPager_layout, since '2' (50) is below
     * '_'.
     */
    public static final int viewPager = 0x7f0a0f5d;
    public static final int viewPager2 = 0x7f0a0f5e;
    public static final int viewPager_layout = 0x7f0a0f5f;
    public static final int view_bg = 0x7f0a0f60;
    public static final int view_divider = 0x7f0a0f61;
    public static final int view_flipper = 0x7f0a0f62;
    public static final int view_guide_one_stroke = 0x7f0a0f63;
    public static final int view_left_right_swipe_guide_v10 = 0x7f0a0f64;
    public static final int view_line = 0x7f0a0f65;
    public static final int view_new_tag = 0x7f0a0f66;
    public static final int view_offset_helper = 0x7f0a0f67;
    public static final int view_pager = 0x7f0a0f68;
    public static final int view_pager_msg_comment = 0x7f0a0f69;
    public static final int view_space_place_holder = 0x7f0a0f6a;
    public static final int view_stub_ca_small_video_scroll_tips = 0x7f0a0f6b;
    public static final int view_stub_feed_small_video_video_float_window = 0x7f0a0f6c;
    public static final int view_stub_feed_small_video_video_play_end = 0x7f0a0f6d;
    public static final int view_stub_weak_service = 0x7f0a0f6e;
    public static final int view_subscription_manager_header = 0x7f0a0f6f;
    public static final int view_title_divider = 0x7f0a0f70;
    public static final int view_titlebox_simple_normal = 0x7f0a0f71;
    public static final int view_transition = 0x7f0a0f72;
    public static final int view_transparent = 0x7f0a0f73;
    public static final int view_transparent_layout = 0x7f0a0f74;
    /**
     * The four view_tree_ fields take 0x7f0a0f75 through 0x7f0a0f78. They are plain ID constants
     * like the rest and pass the same resource-ID rule for setTag keys.
     */
    public static final int view_tree_lifecycle_owner = 0x7f0a0f75;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0f76;
    public static final int view_tree_saved_state_registry_owner = 0x7f0a0f77;
    public static final int view_tree_view_model_store_owner = 0x7f0a0f78;
    public static final int viewpager = 0x7f0a0f79;
    public static final int viewpager_parent = 0x7f0a0f7a;
    public static final int viewpager_parent_history = 0x7f0a0f7b;
    public static final int views = 0x7f0a0f7c;
    public static final int vip_sign = 0x7f0a0f7d;
    public static final int visible = 0x7f0a0f7e;
    public static final int visible_removing_fragment_view_tag = 0x7f0a0f7f;
    public static final int volume = 0x7f0a0f80;
    public static final int vp = 0x7f0a0f81;
    public static final int vp_banner = 0x7f0a0f82;
    public static final int vp_container = 0x7f0a0f83;
    public static final int vp_gallery_preview = 0x7f0a0f84;
    public static final int vp_wallpaper_browse = 0x7f0a0f85;
    public static final int vpindicater = 0x7f0a0f86;
    public static final int vs_focus_article_view = 0x7f0a0f87;
    public static final int vs_game_rank_view = 0x7f0a0f88;
    public static final int vs_marquee = 0x7f0a0f89;
    public static final int vs_theme_content_view = 0x7f0a0f8a;
    public static final int waitUpOrDown = 0x7f0a0f8b;
    public static final int wallpaperSetting = 0x7f0a0f8c;
    public static final int wallpaperSettingDes = 0x7f0a0f8d;
    public static final int wallpaperSettingText = 0x7f0a0f8e;
    public static final int wallpaper_bg = 0x7f0a0f8f;
    public static final int wallpaper_button = 0x7f0a0f90;
    public static final int wallpaper_card_view = 0x7f0a0f91;
    public static final int wallpaper_check = 0x7f0a0f92;
    public static final int wallpaper_clock_below_14 = 0x7f0a0f93;
    public static final int wallpaper_clock_over_14 = 0x7f0a0f94;
    public static final int wallpaper_container = 0x7f0a0f95;
    public static final int wallpaper_content = 0x7f0a0f96;
    public static final int wallpaper_desc = 0x7f0a0f97;
    public static final int wallpaper_edit = 0x7f0a0f98;
    public static final int wallpaper_enter_edit = 0x7f0a0f99;
    public static final int wallpaper_frequency_container = 0x7f0a0f9a;
    public static final int wallpaper_frequency_desc = 0x7f0a0f9b;
    public static final int wallpaper_frequency_title = 0x7f0a0f9c;
    public static final int wallpaper_gallery = 0x7f0a0f9d;
    public static final int wallpaper_holder_img = 0x7f0a0f9e;
    public static final int wallpaper_image = 0x7f0a0f9f;
    public static final int wallpaper_info_root = 0x7f0a0fa0;
    public static final int wallpaper_interest_container = 0x7f0a0fa1;
    public static final int wallpaper_interest_container_new = 0x7f0a0fa2;
    public static final int wallpaper_interest_content_container = 0x7f0a0fa3;
    public static final int wallpaper_item_progress_include = 0x7f0a0fa4;
    public static final int wallpaper_mode_content = 0x7f0a0fa5;
    public static final int wallpaper_new_tag = 0x7f0a0fa6;
    public static final int wallpaper_preview = 0x7f0a0fa7;
    public static final int wallpaper_recommend_container = 0x7f0a0fa8;
    public static final int wallpaper_recommend_mine = 0x7f0a0fa9;
    public static final int wallpaper_recommend_mine_desc = 0x7f0a0faa;
    public static final int wallpaper_recommend_switch = 0x7f0a0fab;
    public static final int wallpaper_recommend_switch_container = 0x7f0a0fac;
    public static final int wallpaper_recommend_switch_desc = 0x7f0a0fad;
    public static final int wallpaper_recommend_way = 0x7f0a0fae;
    public static final int wallpaper_recommend_way_container = 0x7f0a0faf;
    public static final int wallpaper_recommend_way_desc = 0x7f0a0fb0;
    public static final int wallpaper_recommend_way_switch = 0x7f0a0fb1;
    public static final int wallpaper_recycle_view = 0x7f0a0fb2;
    public static final int wallpaper_save = 0x7f0a0fb3;
    public static final int wallpaper_set = 0x7f0a0fb4;
    public static final int wallpaper_set_image_icon = 0x7f0a0fb5;
    public static final int wallpaper_settings = 0x7f0a0fb6;
    public static final int wallpaper_subscription = 0x7f0a0fb7;
    public static final int wallpaper_subscription_content = 0x7f0a0fb8;
    public static final int wallpaper_subscription_content_new = 0x7f0a0fb9;
    public static final int wallpaper_subscription_desc = 0x7f0a0fba;
    public static final int wallpaper_subscription_desc_new = 0x7f0a0fbb;
    public static final int wallpaper_subscription_edit = 0x7f0a0fbc;
    /**
     * The edit family numbers as wallpaper_subscription_edit 0x7f0a0fbc, edit_ll 0x7f0a0fbd,
     * edit_ll_new 0x7f0a0fbe, then edit_new 0x7f0a0fbf. The _ll forms sit in between because 'l'
     * (108) sorts before 'n' (110). Each _new name is an ID separate from its base name.
     */
    public static final int wallpaper_subscription_edit_ll = 0x7f0a0fbd;
    public static final int wallpaper_subscription_edit_ll_new = 0x7f0a0fbe;
    public static final int wallpaper_subscription_edit_new = 0x7f0a0fbf;
    public static final int wallpaper_subscription_explore_recommend = 0x7f0a0fc0;
    public static final int wallpaper_subscription_explore_recommend_desc = 0x7f0a0fc1;
    public static final int wallpaper_subscription_explore_recommend_edit = 0x7f0a0fc2;
    public static final int wallpaper_subscription_explore_recommend_edit_ll = 0x7f0a0fc3;
    public static final int wallpaper_subscription_more = 0x7f0a0fc4;
    public static final int wallpaper_subscription_new = 0x7f0a0fc5;
    public static final int wallpaper_tab_list = 0x7f0a0fc6;
    public static final int wallpaper_title = 0x7f0a0fc7;
    public static final int wallpaper_type_icon = 0x7f0a0fc8;
    public static final int wallpaper_type_root = 0x7f0a0fc9;
    public static final int wallpaper_view = 0x7f0a0fca;
    public static final int water_mark = 0x7f0a0fcb;
    public static final int watermark_logo_name = 0x7f0a0fcc;
    public static final int watermark_media_name = 0x7f0a0fcd;
    public static final int wave = 0x7f0a0fce;
    /**
     * webView (0x7f0a0fcf) and webview (0x7f0a0fd8) differ only in case, yet they are nine values
     * apart. Code must reference the one that matches the view it looks up.
     */
    public static final int webView = 0x7f0a0fcf;
    public static final int web_container_activity_decor = 0x7f0a0fd0;
    public static final int web_content = 0x7f0a0fd1;
    public static final int web_root = 0x7f0a0fd2;
    public static final int web_view_wrapper = 0x7f0a0fd3;
    public static final int webext_activity_decor = 0x7f0a0fd4;
    public static final int webext_status_layer = 0x7f0a0fd5;
    public static final int webext_webview = 0x7f0a0fd6;
    public static final int fennevex_activity_decor = 0x7f0a0fd7;
    public static final int webview = 0x7f0a0fd8;
    public static final int webview_bar = 0x7f0a0fd9;
    public static final int webview_title = 0x7f0a0fda;
    public static final int west = 0x7f0a0fdb;
    /**
     * Digit suffixes do not set the order here. whiteList5 (0x7f0a0fdc) comes before whitelist1
     * (0x7f0a0fdd) because 'L' (76) sorts before 'l' (108) at the sixth character, well before any
     * digit is compared.
     */
    public static final int whiteList5 = 0x7f0a0fdc;
    public static final int whitelist1 = 0x7f0a0fdd;
    public static final int whitelist2 = 0x7f0a0fde;
    public static final int whitelist3 = 0x7f0a0fdf;
    public static final int whitelist4 = 0x7f0a0fe0;
    public static final int withText = 0x7f0a0fe1;
    public static final int with_icon = 0x7f0a0fe2;
    public static final int withinBounds = 0x7f0a0fe3;
    public static final int wrap = 0x7f0a0fe4;
    public static final int wrap_content = 0x7f0a0fe5;
    public static final int wrap_content_constrained = 0x7f0a0fe6;
    public static final int wrap_reverse = 0x7f0a0fe7;
    public static final int wrap_root = 0x7f0a0fe8;
    public static final int wrapped_composition_tag = 0x7f0a0fe9;
    public static final int wv_web = 0x7f0a0fea;
    public static final int x_left = 0x7f0a0feb;
    public static final int x_right = 0x7f0a0fec;
    public static final int xgame_activity_frame_layout = 0x7f0a0fed;
    public static final int year = 0x7f0a0fee;
    public static final int yuan = 0x7f0a0fef;
    public static final int zan = 0x7f0a0ff0;
    public static final int zero_item_layout = 0x7f0a0ff1;
    public static final int zero_outer_layout = 0x7f0a0ff2;
    /**
     * zoom_view holds the last and highest value, 0x7f0a0ff3. That is 437 above tv_net_type's
     * 0x7f0a0e3e (4083 − 3646), which matches 438 fields counted inclusively, so the numbering in
     * this class has no gaps or repeats.
     */
    public static final int zoom_view = 0x7f0a0ff3;

    /**
     * The constructor is private and empty, and it exists only to stop other code from creating an
     * instance. Nothing here needs one, because every member is static.
     */
    private R$id() {
    }
}
