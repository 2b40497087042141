/*
 * Maps each name to a fixed int so other code can refer to an item by a readable name instead of a
 * raw number. The class has no behaviour and no mutable state: every field is public static final
 * with a literal value, and nothing is ever instantiated, so access is always through R$id.name.
 * Values rise strictly from the first field to the last, from 2131361952 to 2131365874, so no two
 * names share a number. Each field is a compile-time constant, so Java copies its value into every
 * class that reads it, and a changed value reaches a caller only when that caller is compiled
 * again.
 */
package com.heytap.pictorial.user;

/**
 * Final, with only a private constructor, so it can be neither subclassed nor instantiated and
 * serves purely as a namespace for the constants below.
 */
public final class R$id {
    /**
     * The lowest value in the class, and every later field is strictly larger. For example,
     * backImg at 2131362011 is 59 above this one, so the numbers are ordered but not consecutive.
     */
    public static final int appbarLayout = 2131361952;
    public static final int backImg = 2131362011;
    public static final int banner_mask = 2131362020;
    public static final int btn_state = 2131362168;
    public static final int cb_flag = 2131362262;
    public static final int cl_recent_item = 2131362336;
    /**
     * constraintLayout_group (2131362402) and container (2131362408) are 6 apart. Code must name
     * the constant it wants rather than reach a neighbour by adding an offset, because the gaps
     * between entries vary.
     */
    public static final int constraintLayout_group = 2131362402;
    public static final int container = 2131362408;
    public static final int headerInclude = 2131363125;
    public static final int icon = 2131363161;
    public static final int img = 2131363210;
    public static final int indicator = 2131363238;
    /**
     * These four interest names hold 2131363259 through 2131363262 back to back. Other related
     * groups below are not packed this way, so consecutive values here say nothing general about
     * related names.
     */
    public static final int interestArrow = 2131363259;
    public static final int interestManagement = 2131363260;
    public static final int interestManagementDes = 2131363261;
    public static final int interestManagementText = 2131363262;
    public static final int iv_avatar = 2131363358;
    public static final int iv_bg = 2131363365;
    /**
     * iv_bottom_mask (2131363374) and iv_bottom_mask_for_theme_content (2131363375) are separate
     * constants despite the shared prefix. Code that checks one id does not match the other.
     */
    public static final int iv_bottom_mask = 2131363374;
    public static final int iv_bottom_mask_for_theme_content = 2131363375;
    public static final int iv_focus_bg_pure_color = 2131363448;
    public static final int iv_focusarticle_bg_img = 2131363449;
    public static final int iv_game_bg_img = 2131363455;
    public static final int iv_is_more_avatar = 2131363475;
    public static final int iv_media_icon = 2131363497;
    public static final int iv_state = 2131363594;
    public static final int iv_thumb_photo = 2131363612;
    public static final int ll_content = 2131363763;
    public static final int ll_more_loading = 2131363809;
    public static final int loading_view = 2131363863;
    public static final int loginView = 2131363869;
    public static final int ly_media_name = 2131363884;
    public static final int manageArrow = 2131363907;
    public static final int media_home_item_bottom_view = 2131363956;
    public static final int media_item_like_lv = 2131363959;
    public static final int nestedScrollView = 2131364071;
    public static final int noNetText = 2131364082;
    public static final int noNetworkRetryTips = 2131364083;
    public static final int overScrollFrameLayout = 2131364169;
    public static final int recent_content = 2131364338;
    public static final int recent_icon = 2131364339;
    public static final int recent_more = 2131364340;
    public static final int recent_title = 2131364341;
    /**
     * recycler_view and recyclerview differ only by an underscore but hold 2131364353 and
     * 2131364354. Passing one where the other is expected names a different item, so check the
     * exact spelling rather than treating them as aliases.
     */
    public static final int recycler_view = 2131364353;
    public static final int recyclerview = 2131364354;
    public static final int redDot = 2131364356;
    public static final int refresh = 2131364364;
    public static final int scan_iv_image = 2131364508;
    public static final int settingImg = 2131364617;
    public static final int tabLayout = 2131364902;
    public static final int tabRoot = 2131364904;
    /**
     * title (2131365027), tv_title (2131365561), txt_title (2131365626) and wallpaper_title
     * (2131365831) are four unrelated values. A lookup or comparison must use the one that matches
     * the item it targets.
     */
    public static final int title = 2131365027;
    public static final int titleBar = 2131365028;
    public static final int toolbarInclude = 2131365082;
    public static final int topUserAvatar = 2131365088;
    public static final int topUserName = 2131365089;
    public static final int tv_desc = 2131365263;
    public static final int tv_focus_article_title = 2131365325;
    public static final int tv_information_card_text = 2131365361;

    /**
     * Empty and private, it exists only so the class cannot be instantiated. Its position among
     * the fields changes nothing, since every field is initialised from a literal and none depends
     * on another.
     */
    private R$id() {
    }
    /**
     * Numbering continues across the constructor. tv_like_num (2131365395) is 34 above
     * tv_information_card_text (2131365361), another gap that rules out deriving one id from
     * another arithmetically.
     */
    public static final int tv_like_num = 2131365395;
    public static final int tv_loading = 2131365400;
    public static final int tv_media_name = 2131365410;
    public static final int tv_name = 2131365431;
    public static final int tv_negative = 2131365432;
    public static final int tv_net_error = 2131365435;
    /**
     * The three tv_new_slide_title variants take 2131365439, 2131365440 and 2131365441. The
     * suffixes are part of the names only and do not encode anything in the values.
     */
    public static final int tv_new_slide_title = 2131365439;
    public static final int tv_new_slide_title_video = 2131365440;
    public static final int tv_new_slide_title_xhs = 2131365441;
    public static final int tv_no_more = 2131365445;
    public static final int tv_noheader_title = 2131365448;
    public static final int tv_note = 2131365450;
    public static final int tv_notice = 2131365451;
    public static final int tv_notice_content = 2131365452;
    public static final int tv_notice_operate = 2131365453;
    public static final int tv_notice_title = 2131365454;
    public static final int tv_novel_chapter = 2131365455;
    /**
     * The 1 and 2 in tv_num_unit1 and tv_num_unit2 are part of the names. Their values, 2131365456
     * and 2131365457, just happen to be adjacent.
     */
    public static final int tv_num_unit1 = 2131365456;
    public static final int tv_num_unit2 = 2131365457;
    public static final int tv_number = 2131365458;
    public static final int tv_permission_text = 2131365460;
    public static final int tv_pic_recognize = 2131365461;
    public static final int tv_portrait_first = 2131365463;
    public static final int tv_portrait_second = 2131365464;
    public static final int tv_portrait_third = 2131365465;
    public static final int tv_positive = 2131365466;
    public static final int tv_privacy_detail = 2131365468;
    public static final int tv_privacy_no_datail = 2131365469;
    public static final int tv_privilege_desc = 2131365470;
    public static final int tv_privilege_title = 2131365471;
    public static final int tv_progress = 2131365474;
    public static final int tv_publish_date = 2131365475;
    public static final int tv_rank_list_title_more = 2131365476;
    /**
     * The four tv_ratio names run 2131365477 to 2131365480 in the order listed. Adding or removing
     * one would not shift the others, because each holds its own literal.
     */
    public static final int tv_ratio_less = 2131365477;
    public static final int tv_ratio_medium = 2131365478;
    public static final int tv_ratio_more = 2131365479;
    public static final int tv_ratio_value = 2131365480;
    public static final int tv_recommend_pull = 2131365483;
    public static final int tv_recovery_content = 2131365484;
    public static final int tv_recovery_title = 2131365485;
    public static final int tv_refresh = 2131365486;
    public static final int tv_refresh_hint = 2131365487;
    public static final int tv_refresh_ok_hint = 2131365488;
    public static final int tv_retry = 2131365489;
    public static final int tv_right = 2131365491;
    public static final int tv_save_operation = 2131365493;
    public static final int tv_select_pic_title = 2131365497;
    public static final int tv_set_net = 2131365499;
    public static final int tv_show_all = 2131365500;
    public static final int tv_show_more = 2131365501;
    public static final int tv_slide_error_tip = 2131365505;
    /**
     * tv_snack_bar_content (2131365510) and tv_snackbar_content (2131365512) differ only by an
     * underscore yet are distinct values, as are the related title and action names around them.
     */
    public static final int tv_snack_bar_action = 2131365508;
    public static final int tv_snack_bar_action_left = 2131365509;
    public static final int tv_snack_bar_content = 2131365510;
    public static final int tv_snack_bar_sub_content = 2131365511;
    public static final int tv_snackbar_content = 2131365512;
    public static final int tv_snackbar_title = 2131365513;
    public static final int tv_stand = 2131365514;
    public static final int tv_state_desc = 2131365515;
    public static final int tv_state_title = 2131365516;
    public static final int tv_statement_list_message = 2131365517;
    public static final int tv_statement_list_title = 2131365518;
    public static final int tv_stream_desc = 2131365519;
    public static final int tv_stream_loading = 2131365520;
    public static final int tv_stream_loading_enter = 2131365521;
    public static final int tv_stream_title = 2131365522;
    public static final int tv_sub_title = 2131365523;
    public static final int tv_subject_entry = 2131365524;
    public static final int tv_subscribe_item_desc = 2131365525;
    public static final int tv_subscribe_item_title = 2131365526;
    public static final int tv_subscribe_item_views = 2131365527;
    public static final int tv_subscribe_title = 2131365530;
    public static final int tv_subscription_content = 2131365531;
    public static final int tv_subscription_title = 2131365532;
    public static final int tv_subtitle = 2131365533;
    public static final int tv_summary = 2131365534;
    public static final int tv_suspend_song_name = 2131365535;
    public static final int tv_tag = 2131365536;
    public static final int tv_theme_common_hot_fire = 2131365539;
    public static final int tv_theme_content_arrow = 2131365540;
    public static final int tv_theme_content_common = 2131365541;
    public static final int tv_theme_content_common_rectangle = 2131365542;
    public static final int tv_theme_content_common_title = 2131365543;
    public static final int tv_theme_content_desc = 2131365544;
    public static final int tv_theme_content_dot = 2131365545;
    public static final int tv_theme_content_fire_bg = 2131365546;
    public static final int tv_theme_content_fire_text = 2131365547;

    public static final int tv_theme_content_special_rectangle = 2131365548;
    public static final int tv_theme_content_special_title = 2131365549;
    public static final int tv_theme_content_title = 2131365550;
    public static final int tv_thumb_up_count = 2131365553;
    public static final int tv_thumbup = 2131365554;
    public static final int tv_time = 2131365555;
    /**
     * tv_time_dd is 2131365556 and tv_time_mm is 2131365558. The value 2131365557 is not used in
     * this class, so stepping by one from a known id can land on a number no name here holds.
     */
    public static final int tv_time_dd = 2131365556;
    public static final int tv_time_mm = 2131365558;
    public static final int tv_tips = 2131365560;
    /**
     * tv_title (2131365561) is followed by tv_title_skeleton_v10 at 2131365563, skipping one
     * value. The _v10 names are separate constants from the plain tv_title.
     */
    public static final int tv_title = 2131365561;
    public static final int tv_title_skeleton_v10 = 2131365563;
    public static final int tv_title_v10 = 2131365564;
    public static final int tv_titlebox_entry = 2131365565;
    public static final int tv_toolbar_close = 2131365566;
    public static final int tv_topic = 2131365567;
    public static final int tv_topic_describe = 2131365568;
    public static final int tv_topic_join_count = 2131365569;
    public static final int tv_topic_title = 2131365570;
    public static final int tv_un_login_default_text = 2131365572;
    public static final int tv_undecouple_link_one = 2131365573;
    public static final int tv_undecouple_link_two = 2131365574;
    public static final int tv_unlike_reason = 2131365576;
    public static final int tv_unlogin_remind = 2131365577;
    public static final int tv_up_arrow = 2131365578;
    public static final int tv_up_tip = 2131365579;
    public static final int tv_update = 2131365580;
    /**
     * tv_user_name (2131365581), tv_username_v10 (2131365583), userName (2131365667) and user_name
     * (2131365683) all differ. A mismatch between them compiles but refers to a different item.
     */
    public static final int tv_user_name = 2131365581;
    public static final int tv_username_v10 = 2131365583;

    public static final int tv_videoduration = 2131365585;
    public static final int tv_view_detail = 2131365586;
    public static final int tv_wallpaper_desc = 2131365588;
    public static final int tv_wallpaper_frequency_summary = 2131365589;
    public static final int tv_wallpaper_frequency_title = 2131365590;
    public static final int tv_wallpaper_name = 2131365591;
    public static final int tv_wallpaper_privacy = 2131365592;
    public static final int tv_wallpaper_slide_preview_tip = 2131365593;
    public static final int tv_wallpaper_title = 2131365594;
    public static final int tv_wallpaper_titlebar = 2131365595;
    public static final int tv_wallpaper_type = 2131365596;
    /**
     * The three warning names hold 2131365597, 2131365598 and 2131365599. Adding 1 to the first
     * gives the second only because of these current literals, so code should name each one
     * directly.
     */
    public static final int tv_warning_content1 = 2131365597;
    public static final int tv_warning_content2 = 2131365598;
    public static final int tv_warning_content3 = 2131365599;
    public static final int tv_weather = 2131365600;
    public static final int tv_weather_content = 2131365601;
    public static final int tv_weather_location = 2131365602;
    public static final int tv_weather_name = 2131365603;
    /**
     * The high and low temperature names are adjacent, 2131365604 and 2131365605. As everywhere in
     * this class, the order of values follows the listing, not any meaning of high or low.
     */
    public static final int tv_weather_temperature_high = 2131365604;
    public static final int tv_weather_temperature_low = 2131365605;
    public static final int tv_weather_time = 2131365606;
    public static final int tv_weather_title = 2131365607;

    public static final int tv_west_calendar = 2131365611;
    public static final int tv_works_number = 2131365614;
    public static final int tv_works_view_number = 2131365615;
    public static final int tv_zan_num = 2131365616;
    public static final int twoLine = 2131365617;
    public static final int txt = 2131365618;
    /**
     * txt_Summary keeps a capital S. Java identifiers are case-sensitive, so a reference spelled
     * txt_summary would not resolve to this field.
     */
    public static final int txt_Summary = 2131365619;
    public static final int txt_content = 2131365620;
    public static final int txt_exit = 2131365621;
    public static final int txt_exit_tiny = 2131365622;
    public static final int txt_name = 2131365623;
    public static final int txt_statement = 2131365624;
    public static final int txt_statement_tiny = 2131365625;
    public static final int txt_title = 2131365626;
    public static final int txt_title_tiny = 2131365627;
    public static final int typeInstantSearch = 2131365628;
    public static final int typeNonInstantSearch = 2131365629;
    public static final int uc_webext_root = 2131365630;
    public static final int ultraLowEnd = 2131365631;
    /**
     * unSelectText, unSelected and unchecked sit at 2131365633 to 2131365635. unSelected is
     * 2131365634 while unselected further down is 2131365652; the two names differ only in letter
     * case and are not interchangeable.
     */
    public static final int unSelectText = 2131365633;
    public static final int unSelected = 2131365634;
    public static final int unchecked = 2131365635;
    public static final int unclick = 2131365636;
    public static final int undecouple_view_one = 2131365637;
    public static final int undecouple_view_two = 2131365638;
    public static final int under_title_btn_icon = 2131365639;
    public static final int under_title_btn_text = 2131365640;
    public static final int under_title_button_container = 2131365641;
    public static final int under_title_label = 2131365642;
    public static final int under_title_score_label_view = 2131365643;
    /**
     * Like every other entry, these two key names are plain int constants (2131365644 and
     * 2131365645). Nothing in this class ties them to any particular kind of use.
     */
    public static final int unified_list_item_holder_image_view_key = 2131365644;
    public static final int unified_private_bus_tag_key = 2131365645;
    public static final int uniform = 2131365646;
    public static final int unlabeled = 2131365647;
    public static final int unlike_iv = 2131365648;
    public static final int unlike_tv = 2131365649;
    public static final int unlock_open = 2131365650;
    public static final int unselected = 2131365652;
    public static final int unselected_normal = 2131365653;
    public static final int unsubscribe = 2131365654;
    public static final int up = 2131365655;
    public static final int up_arrow = 2131365656;
    public static final int upglide_image_url_tag = 2131365659;
    /**
     * upingOrDowning (2131365660) and waitUpOrDown (2131365771) are spelled as they stand and are
     * unrelated values, over a hundred apart.
     */
    public static final int upingOrDowning = 2131365660;
    public static final int useLogo = 2131365662;
    public static final int userAvatar = 2131365663;
    public static final int userImageView = 2131365664;
    public static final int userInfoLayout = 2131365665;
    public static final int userInfoTopLayout = 2131365666;
    public static final int userName = 2131365667;
    public static final int userRelativeLayout = 2131365668;
    public static final int user_avatar_img = 2131365671;
    public static final int user_avatar_img_style = 2131365672;
    public static final int user_center_tip = 2131365673;
    public static final int user_center_tip_layout = 2131365674;
    public static final int user_fans = 2131365675;
    public static final int user_header_container = 2131365678;
    /**
     * user_info_container (2131365679) and userInfoLayout (2131365665) use different naming
     * styles. Both styles occur throughout this class, so the exact spelling matters when adding a
     * reference.
     */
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
    public static final int vertical_container_horizontal_layout = 2131365698;
    /**
     * vertical_guid_line is spelled this way. 2131365700 is skipped before vertical_image at
     * 2131365701.
     */
    public static final int vertical_guid_line = 2131365699;

    public static final int vertical_image = 2131365701;
    public static final int vertical_image_skeleton = 2131365702;
    public static final int vertical_only = 2131365703;

    public static final int vf_scrolling_bottom = 2131365705;
    public static final int vf_un_login_remind = 2131365706;
    public static final int video_background = 2131365707;
    public static final int video_container = 2131365708;
    public static final int video_down_progress_stub = 2131365710;
    public static final int video_icon = 2131365712;
    public static final int video_interaction_view = 2131365713;
    public static final int video_item_listener = 2131365714;
    public static final int video_mask = 2131365715;
    public static final int video_open = 2131365716;
    public static final int video_score = 2131365717;
    public static final int video_sub_title = 2131365718;
    public static final int video_thumb_Image_view = 2131365719;
    public static final int video_title = 2131365720;
    public static final int video_view = 2131365721;
    public static final int video_view_stub = 2131365722;
    public static final int video_voice = 2131365723;
    public static final int viewGradient = 2131365724;
    /**
     * viewPager (2131365725), viewPager2 (2131365726), view_pager (2131365736), viewpager
     * (2131365753) and vp (2131365761) are five distinct values. Swapping one for another changes
     * which item is referred to.
     */
    public static final int viewPager = 2131365725;
    public static final int viewPager2 = 2131365726;
    public static final int view_bg = 2131365728;
    public static final int view_divider = 2131365729;
    public static final int view_flipper = 2131365730;
    public static final int view_line = 2131365733;
    public static final int view_new_tag = 2131365734;
    public static final int view_offset_helper = 2131365735;
    public static final int view_pager = 2131365736;
    public static final int view_stub_ca_small_video_scroll_tips = 2131365739;
    public static final int view_stub_feed_small_video_video_float_window = 2131365740;
    public static final int view_stub_feed_small_video_video_play_end = 2131365741;
    public static final int view_stub_weak_service = 2131365742;
    public static final int view_subscription_manager_header = 2131365743;
    public static final int view_title_divider = 2131365744;
    public static final int view_titlebox_simple_normal = 2131365745;
    public static final int view_transition = 2131365746;

    /**
     * The four view_tree names take the consecutive values 2131365749 to 2131365752, after a skip
     * of two values from view_transition at 2131365746.
     */
    public static final int view_tree_lifecycle_owner = 2131365749;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131365750;
    public static final int view_tree_saved_state_registry_owner = 2131365751;
    public static final int view_tree_view_model_store_owner = 2131365752;
    public static final int viewpager = 2131365753;
    public static final int viewpager_parent = 2131365754;
    public static final int viewpager_parent_history = 2131365755;
    public static final int views = 2131365756;
    public static final int vip_sign = 2131365757;
    public static final int visible = 2131365758;
    public static final int visible_removing_fragment_view_tag = 2131365759;
    public static final int volume = 2131365760;
    public static final int vp = 2131365761;
    public static final int vp_banner = 2131365762;
    public static final int vp_container = 2131365763;
    public static final int vp_gallery_preview = 2131365764;
    /**
     * vp_wallpaper_browse (2131365765) is followed by vs_focus_article_view at 2131365767, so
     * 2131365766 has no name in this class.
     */
    public static final int vp_wallpaper_browse = 2131365765;

    public static final int vs_focus_article_view = 2131365767;
    public static final int vs_game_rank_view = 2131365768;
    public static final int vs_marquee = 2131365769;
    public static final int vs_theme_content_view = 2131365770;
    public static final int waitUpOrDown = 2131365771;
    public static final int wallpaperSetting = 2131365772;
    public static final int wallpaperSettingDes = 2131365773;
    public static final int wallpaperSettingText = 2131365774;
    public static final int wallpaper_bg = 2131365775;
    public static final int wallpaper_button = 2131365776;
    public static final int wallpaper_card_view = 2131365777;
    public static final int wallpaper_check = 2131365778;
    /**
     * The digits in wallpaper_clock_below_14 and wallpaper_clock_over_14 are part of the names.
     * Their values are simply 2131365779 and 2131365780.
     */
    public static final int wallpaper_clock_below_14 = 2131365779;
    public static final int wallpaper_clock_over_14 = 2131365780;
    public static final int wallpaper_container = 2131365781;
    public static final int wallpaper_content = 2131365782;
    public static final int wallpaper_desc = 2131365783;
    public static final int wallpaper_edit = 2131365784;
    public static final int wallpaper_enter_edit = 2131365785;
    public static final int wallpaper_frequency_container = 2131365786;
    public static final int wallpaper_frequency_desc = 2131365787;
    public static final int wallpaper_frequency_title = 2131365788;
    public static final int wallpaper_gallery = 2131365789;
    public static final int wallpaper_holder_img = 2131365790;
    public static final int wallpaper_image = 2131365791;
    public static final int wallpaper_info_root = 2131365792;
    public static final int wallpaper_interest_container = 2131365793;
    /**
     * Each _new name is its own constant. wallpaper_interest_container is 2131365793 and
     * wallpaper_interest_container_new is 2131365794, so code that handles one does not cover the
     * other.
     */
    public static final int wallpaper_interest_container_new = 2131365794;
    public static final int wallpaper_interest_content_container = 2131365795;
    public static final int wallpaper_item_progress_include = 2131365796;

    public static final int wallpaper_mode_content = 2131365797;

    public static final int wallpaper_new_tag = 2131365798;
    public static final int wallpaper_preview = 2131365799;
    public static final int wallpaper_recommend_container = 2131365800;
    public static final int wallpaper_recommend_mine = 2131365801;
    public static final int wallpaper_recommend_mine_desc = 2131365802;
    public static final int wallpaper_recommend_switch = 2131365803;
    public static final int wallpaper_recommend_switch_container = 2131365804;
    public static final int wallpaper_recommend_switch_desc = 2131365805;
    public static final int wallpaper_recommend_way = 2131365806;
    public static final int wallpaper_recommend_way_container = 2131365807;
    public static final int wallpaper_recommend_way_desc = 2131365808;
    public static final int wallpaper_recommend_way_switch = 2131365809;
    public static final int wallpaper_recycle_view = 2131365810;
    public static final int wallpaper_save = 2131365811;
    public static final int wallpaper_set = 2131365812;
    public static final int wallpaper_set_image_icon = 2131365813;

    public static final int wallpaper_subscription = 2131365815;
    public static final int wallpaper_subscription_content = 2131365816;
    /**
     * The subscription names come in base and _new pairs, such as wallpaper_subscription_content
     * at 2131365816 and its _new form at 2131365817. All are distinct and must be referenced
     * separately.
     */
    public static final int wallpaper_subscription_content_new = 2131365817;
    public static final int wallpaper_subscription_desc = 2131365818;
    public static final int wallpaper_subscription_desc_new = 2131365819;
    public static final int wallpaper_subscription_edit = 2131365820;
    public static final int wallpaper_subscription_edit_ll = 2131365821;
    public static final int wallpaper_subscription_edit_ll_new = 2131365822;
    public static final int wallpaper_subscription_edit_new = 2131365823;
    public static final int wallpaper_subscription_explore_recommend = 2131365824;
    public static final int wallpaper_subscription_explore_recommend_desc = 2131365825;
    public static final int wallpaper_subscription_explore_recommend_edit = 2131365826;
    public static final int wallpaper_subscription_explore_recommend_edit_ll = 2131365827;
    public static final int wallpaper_subscription_more = 2131365828;
    public static final int wallpaper_subscription_new = 2131365829;
    public static final int wallpaper_tab_list = 2131365830;
    public static final int wallpaper_title = 2131365831;
    public static final int wallpaper_type_icon = 2131365832;
    public static final int wallpaper_type_root = 2131365833;

    public static final int water_mark = 2131365835;

    /**
     * webView (2131365839), webext_webview (2131365846), webview (2131365848) and wv_web
     * (2131365866) are four different values, even though two of the names differ only in case.
     */
    public static final int webView = 2131365839;
    public static final int web_container_activity_decor = 2131365840;
    public static final int web_content = 2131365841;
    public static final int web_root = 2131365842;

    public static final int webext_activity_decor = 2131365844;
    public static final int webext_status_layer = 2131365845;
    public static final int webext_webview = 2131365846;
    /**
     * fennevex_activity_decor holds 2131365847, directly after the three webext names at
     * 2131365844 to 2131365846, and is a separate constant like them.
     */
    public static final int fennevex_activity_decor = 2131365847;
    public static final int webview = 2131365848;
    public static final int webview_bar = 2131365849;

    public static final int west = 2131365851;

    public static final int withText = 2131365857;
    public static final int with_icon = 2131365858;
    public static final int withinBounds = 2131365859;
    /**
     * The wrap names run from 2131365860 to 2131365864, with wrapped_composition_tag right after
     * at 2131365865. The shared prefix is only a naming pattern.
     */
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
    public static final int zan = 2131365872;
    public static final int zero_item_layout = 2131365873;
    /**
     * The highest value in the class, 3922 above appbarLayout's 2131361952. The class has far
     * fewer fields than that span, so most numbers inside the range have no name here.
     */
    public static final int zero_outer_layout = 2131365874;
}
