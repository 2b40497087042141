/*
 * Declares int constants that give each named string resource a fixed hexadecimal ID, so callers
 * refer to text by a checked Java name rather than by a bare number. Every initialized field is
 * public static final with a constant initializer, which makes it a compile-time constant. javac
 * copies such a value into each class that reads it, so a changed ID reaches callers only after
 * they are recompiled. No field reads another, so the order of declarations has no effect at run
 * time.
 */
package com.heytap.pictorial.mainapp;

// Part of the string resource class. This part declares a run of
// string resource ID constants. Its other members are in the remaining parts.
public final class R$string {
    public static final int forever_valid;

    /**
     * As a worked figure, 0x7f05037d is 2130706432 + 327680 + 893 = 2131035005 in decimal. Every
     * literal here is below 0x80000000, so each ID is a positive int and never wraps to a negative
     * value.
     */
    public static final int format_summary=0x7f05037d;

    /**
     * Neighbouring IDs here mostly differ by one; for example, 0x7f05037e is 0x7f05037d + 1. Each
     * value must stay distinct from every other string ID, because two names sharing a value would
     * resolve to the same text.
     */
    public static final int foucsarticle_default_content=0x7f05037e;

    /**
     * Because the initializer is a constant expression, this field can serve as a case label in a
     * switch over a resource ID. That would not compile if the field were not final.
     */
    public static final int fragment_is_loading=0x7f05037f;

    public static final int fragment_my_login_name=0x7f050380;

    public static final int fragment_my_login_text=0x7f050381;

    /**
     * fragment_preference_added (0x7f050382) and fragment_preference_added_success (0x7f050383)
     * are unrelated fields that happen to be adjacent. Reading one never yields the other's text,
     * so code that shows different states has to name the right field itself.
     */
    public static final int fragment_preference_added=0x7f050382;

    public static final int fragment_preference_added_success=0x7f050383;

    public static final int fragment_preference_carousel_wallpaper=0x7f050384;

    public static final int fragment_preference_desktop_shortcut=0x7f050385;

    public static final int fragment_preference_my_attention=0x7f050386;

    public static final int fragment_preference_my_like=0x7f050387;

    public static final int fragment_preference_my_message=0x7f050388;

    public static final int fragment_preference_my_subscription=0x7f050389;

    public static final int fragment_preference_not_added=0x7f05038a;

    public static final int fragment_preference_screen_footprint=0x7f05038b;

    public static final int full_follow_second=0x7f05038c;

    public static final int full_page_statement_name=0x7f05038d;

    public static final int full_page_statement_statement=0x7f05038e;

    public static final int full_page_statement_summary=0x7f05038f;

    /**
     * These three bucket names sit at 0x7f050390, 0x7f050391 and 0x7f050392. Stepping from one to
     * the next by adding 1 works here only because of this layout, which Java does not enforce and
     * which the inlay_default_shoot block below does not follow.
     */
    public static final int gallery_bucket_all_photo=0x7f050390;

    public static final int gallery_bucket_camera=0x7f050391;

    public static final int gallery_bucket_screenshots=0x7f050392;

    public static final int gallery_flow_count=0x7f050393;

    public static final int gallery_flow_follow=0x7f050394;

    public static final int gallery_flow_followed=0x7f050395;

    public static final int gallery_navigation_add=0x7f050396;

    public static final int gallery_navigation_crop=0x7f050397;

    public static final int gallery_select_pic_title=0x7f050398;

    public static final int gallery_toast_max_selected_count=0x7f050399;

    public static final int game_center_gift_bag=0x7f05039a;

    public static final int game_install_now=0x7f05039d;

    public static final int game_rank_default_title=0x7f0503a0;

    public static final int game_start_fail=0x7f0503a1;

    public static final int game_subscription_now=0x7f0503a3;

    public static final int game_unavaliable=0x7f0503a6;

    public static final int general_group_subscribe_see_detail_button_text=0x7f0503a7;

    public static final int general_subscribe_column_title_period_text=0x7f0503a8;

    public static final int gesture_guide_slide_up_read_more=0x7f0503a9;

    public static final int get_enjoy_more_quality_services=0x7f0503aa;

    public static final int get_gift_after_install=0x7f0503ab;

    public static final int get_gift_after_subscription=0x7f0503ac;

    public static final int get_gift_success=0x7f0503ad;

    public static final int get_more_quality_services=0x7f0503ae;

    public static final int get_net_privacy_url_toast=0x7f0503af;

    /**
     * Despite its short name, this is an ordinary public constant like the rest. Renaming it makes
     * every reference fail at compile time rather than at run time.
     */
    public static final int ghi=0x7f0503b0;

    public static final int gift_code=0x7f0503b1;

    public static final int gift_code_download_subtitle=0x7f0503b2;

    public static final int gift_code_look=0x7f0503b3;

    public static final int gift_code_open_subtitle=0x7f0503b4;

    public static final int gift_code_open_tip=0x7f0503b5;

    public static final int gift_code_reserve_subtitle=0x7f0503b6;

    public static final int gift_code_reserve_tip=0x7f0503b7;

    public static final int gift_exchange_need_game_install=0x7f0503b8;

    public static final int gift_exchange_need_subscription=0x7f0503b9;

    public static final int gift_repeat_open=0x7f0503ba;

    public static final int gift_repeat_reserve=0x7f0503bb;

    /**
     * Java identifiers are case-sensitive, so references must match this exact capitalization.
     * gigaByteSpeed (0x7f0503bc) and gigabyteShort (0x7f0503bd) are two separate fields, and a
     * spelling such as gigabyteSpeed would not compile.
     */
    public static final int gigaByteSpeed=0x7f0503bc;

    public static final int gigabyteShort=0x7f0503bd;

    public static final int go_chooice=0x7f0503be;

    public static final int go_drink=0x7f0503bf;

    public static final int goto_app_store_to_download_game_tips=0x7f0503c1;

    public static final int goto_app_store_to_download_wechat=0x7f0503c2;

    public static final int goto_setting_permission=0x7f0503c3;

    public static final int grant=0x7f0503c4;

    public static final int group_custom_detail_message_camera=0x7f0503c5;

    public static final int group_custom_permission_calender_message=0x7f0503c6;

    public static final int guid_unlock=0x7f0503c7;

    public static final int guide_fragment_privacy_personal_link_text=0x7f0503c8;

    public static final int guide_fragment_privacy_user_link_text=0x7f0503c9;

    public static final int guide_fragment_summary=0x7f0503ca;

    public static final int guide_fragment_summary_privacy=0x7f0503cb;

    public static final int guide_pictorial_go_view=0x7f0503cc;

    public static final int guide_pictorial_main_switch_close=0x7f0503cd;

    public static final int guide_pictorial_privacy_detail=0x7f0503ce;

    public static final int guide_pictorial_wallpaper_add_privacy_detail=0x7f0503cf;

    public static final int guide_privacy_personal_link_text=0x7f0503d0;

    public static final int guide_privacy_user_link_text=0x7f0503d1;

    /**
     * The field holds a resource ID, not the flag itself. Its value, 0x7f0503d2, is nonzero
     * whatever text it names, so testing the int directly as a switch would always see it as set.
     */
    public static final int h5_debug_flag=0x7f0503d2;

    public static final int h5_dislike_dialog_title=0x7f0503d3;

    public static final int h5_dislike_title=0x7f0503d4;

    public static final int h5_wallpaper_add_tips=0x7f0503d5;

    public static final int has_open_aod_summary=0x7f0503d8;

    public static final int has_reserved=0x7f0503d9;

    public static final int have_new_content_update=0x7f0503da;

    public static final int hdzm_cancel=0x7f0503db;

    public static final int hdzm_home=0x7f0503dc;

    public static final int hdzm_one_key_set=0x7f0503dd;

    public static final int hdzm_retry=0x7f0503de;

    public static final int hdzm_set_all=0x7f0503df;

    public static final int hdzm_try_now=0x7f0503e0;

    public static final int hide_bottom_view_on_scroll_behavior=0x7f0503e1;

    public static final int hint_gift_redeem_code_usage=0x7f0503e2;

    public static final int history_defalut_title=0x7f0503e4;

    public static final int history_default_content=0x7f0503e5;

    public static final int hot_new_publish=0x7f0503ed;

    public static final int how_to_apply_wallpaper=0x7f0503ee;

    public static final int how_to_apply_wallpaper_content=0x7f0503ef;

    public static final int hsrl_loading=0x7f0503f0;

    public static final int hsrl_refreshing=0x7f0503f1;

    public static final int hsrl_release_to_load=0x7f0503f2;

    public static final int hsrl_release_to_refresh=0x7f0503f3;

    public static final int hsrl_slide_left_to_load=0x7f0503f4;

    public static final int hsrl_slide_right_to_refresh=0x7f0503f6;

    /**
     * hundred_million (0x7f0503f7) and lh_hundred_million (0x7f050504) are separate constants.
     * Swapping one for the other in a reference still compiles, but it resolves a different
     * resource entry.
     */
    public static final int hundred_million=0x7f0503f7;

    public static final int i_know=0x7f0503f8;

    public static final int i_know_text=0x7f0503f9;

    public static final int icon_content_description=0x7f050400;

    public static final int icp_regist_manage_system_title=0x7f050401;

    /**
     * The base name and its _content and _title extensions are three independent fields with IDs
     * 0x7f050402, 0x7f050403 and 0x7f050404. Sharing a prefix creates no link between them in
     * Java.
     */
    public static final int id_verify_notice=0x7f050402;

    public static final int id_verify_notice_content=0x7f050403;

    public static final int id_verify_notice_title=0x7f050404;

    public static final int identity_verification_cycle_summary=0x7f050405;

    public static final int ignore=0x7f050406;

    public static final int image_cloud_collect_title=0x7f050408;

    public static final int image_save_failed=0x7f05040a;

    public static final int image_save_title=0x7f05040b;

    public static final int image_saved_path_tip=0x7f05040c;

    /**
     * A suffix such as _v2 is just part of the identifier. image_saved_path_tip (0x7f05040c) and
     * image_saved_path_tip_v2 (0x7f05040d) both exist side by side, and which text appears depends
     * only on which field a caller names.
     */
    public static final int image_saved_path_tip_v2=0x7f05040d;

    public static final int image_saved_title=0x7f05040e;

    public static final int image_saved_title_saving=0x7f05040f;

    public static final int image_unsave_tip=0x7f050410;

    public static final int image_unsave_title=0x7f050411;

    public static final int image_unsave_title_press=0x7f050412;

    public static final int immediate_detection=0x7f050413;

    public static final int in_progress=0x7f050414;

    /**
     * Each longer name in this chain is a new field, not a variant of a shorter one. The IDs run
     * from 0x7f050415 to 0x7f050419, and the plain _tips form comes last at 0x7f05041b.
     */
    public static final int in_valid_time_can_do_any_comment_things=0x7f050415;

    public static final int in_valid_time_can_do_any_comment_things_fifteen=0x7f050416;

    public static final int in_valid_time_can_do_any_comment_things_fifteen_tips=0x7f050417;

    public static final int in_valid_time_can_do_any_comment_things_fifteen_tips_dialog_content=0x7f050418;

    public static final int in_valid_time_can_do_any_comment_things_fifteen_tips_v2=0x7f050419;

    public static final int in_valid_time_can_do_any_comment_things_tips=0x7f05041b;

    public static final int indeterminate=0x7f05041c;

    public static final int info_card_release=0x7f05041d;

    public static final int infromation_card_text=0x7f05041e;

    /**
     * At this point the values drop to 0x7f050039, far below the neighbouring 0x7f05041e, so
     * declaration order in this class does not follow numeric order. Code must not assume the
     * fields are sorted by value, for example when searching them for an ID.
     */
    public static final int inlay_default_shoot_01_content=0x7f050039;

    public static final int inlay_default_shoot_01_title=0x7f05003a;

    public static final int inlay_default_shoot_02_content=0x7f05003d;

    public static final int inlay_default_shoot_02_title=0x7f05003e;

    public static final int inlay_default_shoot_03_content=0x7f05003f;

    public static final int inlay_default_shoot_03_title=0x7f050040;

    public static final int inlay_default_shoot_04_content=0x7f050041;

    public static final int inlay_default_shoot_04_title=0x7f050042;

    public static final int inlay_default_shoot_05_content=0x7f050043;

    public static final int inlay_default_shoot_05_title=0x7f050044;

    public static final int inlay_default_shoot_06_content=0x7f050045;

    public static final int input_ad_id_hint=0x7f050420;

    public static final int input_ad_pos=0x7f050421;

    public static final int install_now=0x7f050424;

    public static final int integration_account_app_not_exist=0x7f050425;

    public static final int integration_error_server_busy=0x7f050426;

    public static final int interest_area_add_channel_tips=0x7f050427;

    public static final int interest_area_confirm=0x7f050428;

    public static final int interest_area_confirm_no_net=0x7f050429;

    public static final int interest_area_confirm_v2=0x7f05042a;

    public static final int interest_area_data_empty_content=0x7f05042b;

    public static final int interest_area_data_empty_jump=0x7f05042c;

    public static final int interest_area_data_empty_title=0x7f05042d;

    public static final int interest_area_follow_data_empty_content=0x7f05042e;

    public static final int interest_area_follow_empty_content=0x7f05042f;

    public static final int interest_area_follow_empty_jump=0x7f050430;

    public static final int interest_area_follow_empty_title=0x7f050431;

    public static final int interest_area_lack_one=0x7f050432;

    public static final int interest_area_more_interest=0x7f050433;

    /**
     * This value, 0x7f050296, sits between 0x7f050433 and 0x7f050434. It is 0x7f050434 -
     * 0x7f050296 = 0x19e, or 414, below the next field, which is another case where numeric order
     * and declaration order differ.
     */
    public static final int interest_area_more_item_title=0x7f050296;

    public static final int interest_area_next=0x7f050434;

    public static final int interest_area_no_select_dec=0x7f050435;

    public static final int interest_area_recommend_new_content=0x7f050436;

    public static final int interest_area_select_dec=0x7f050437;

    public static final int interest_area_title=0x7f05043c;

    public static final int interest_area_title_dec=0x7f05043d;

    public static final int interest_area_title_description=0x7f05043e;

    public static final int interest_area_update_tips=0x7f05043f;

    public static final int interest_card_push_feedback_failed=0x7f050440;

    public static final int interest_card_push_feedback_success=0x7f050441;

    public static final int interest_card_select_first=0x7f050442;

    public static final int interest_card_unselect=0x7f050443;

    public static final int interest_manger=0x7f050445;

    public static final int interest_selected=0x7f050448;

    public static final int interests_choice=0x7f05044d;

    /**
     * The fifteen-day and seven-day names are separate constants, 0x7f05044f and 0x7f050451. The
     * dialog-title field between them at 0x7f050450 belongs only to the fifteen-day name.
     */
    public static final int is_delay_verify_fifteen_days=0x7f05044f;

    public static final int is_delay_verify_fifteen_days_dialog_title=0x7f050450;

    public static final int is_delay_verify_seven_days=0x7f050451;

    public static final int is_unlock_to_add_widget_to_desk=0x7f050452;

    public static final int item_view_role_description=0x7f050453;

    /**
     * Month names are declared here in name order, not calendar order: january, july, then june.
     * Class.getDeclaredFields promises no particular order either, so code that needs calendar
     * order must list the fields explicitly.
     */
    public static final int january=0x7f050454;

    public static final int jkl=0x7f050455;

    public static final int js_api_test_browse=0x7f050456;

    public static final int js_file_chooser_title=0x7f050457;

    public static final int js_no_internet_text=0x7f050458;

    public static final int jsapi_permission_icon=0x7f050459;

    public static final int july=0x7f05045c;

    public static final int jump_failed=0x7f05045d;

    public static final int jump_func_jump=0x7f05045e;

    public static final int jump_next=0x7f05045f;

    public static final int jump_wallpaper_page_tips=0x7f050460;

    public static final int june=0x7f050461;

    public static final int keyboard_position_disable_hint_setting=0x7f050462;

    /**
     * The same case rule applies here as to the gigabyte pair: kiloByteSpeed (0x7f050463) and
     * kilobyteShort (0x7f050464) differ in capitalization as well as in suffix and are distinct
     * fields.
     */
    public static final int kiloByteSpeed=0x7f050463;

    public static final int kilobyteShort=0x7f050464;

    public static final int large_image_reload_text=0x7f050465;

    public static final int leakcanary_title=0x7f05046a;

    public static final int left_cn=0x7f05046b;

    public static final int left_slide_to_see=0x7f05046c;

    /**
     * The lh_ prefix starts here at 0x7f05046d and continues to the end of the class. It is only
     * part of each name; Java treats these fields no differently from the rest.
     */
    public static final int lh_aboutme_collect_personal_info_list=0x7f05046d;

    public static final int lh_aboutme_share_third_info_list=0x7f05046e;

    public static final int lh_add_comment_hint=0x7f05046f;

    public static final int lh_add_reply_hint=0x7f050470;

    public static final int lh_add_to_desktop=0x7f050471;

    public static final int lh_add_to_desktop_desc=0x7f050472;

    public static final int lh_add_wallpaper=0x7f050473;

    /**
     * The _v8_17 suffix is an ordinary part of the name. This field has its own ID, 0x7f050474,
     * and Java links it to no similarly named field.
     */
    public static final int lh_additional_pop_ups_v8_17=0x7f050474;

    public static final int lh_agree_and_use=0x7f050475;

    public static final int lh_album=0x7f050476;

    public static final int lh_allow_collect_more_v8_17=0x7f050477;

    public static final int lh_brand_story_empty_tips=0x7f050478;

    public static final int lh_browser_move_num=0x7f050479;

    public static final int lh_browser_num=0x7f05047a;

    public static final int lh_cancel=0x7f05047c;

    public static final int lh_cancel_save=0x7f05047d;

    public static final int lh_certified_merchant=0x7f05047e;

    public static final int lh_comment_limit=0x7f05047f;

    public static final int lh_comment_no_more=0x7f050480;

    public static final int lh_comment_related_delete=0x7f050481;

    public static final int lh_comment_repeat=0x7f050482;

    public static final int lh_comment_sensitive_words=0x7f050483;

    public static final int lh_comment_success=0x7f050485;

    public static final int lh_comment_title=0x7f050486;

    public static final int lh_comment_too_frequent=0x7f050487;

    public static final int lh_community_convention=0x7f050488;

    public static final int lh_content_expired=0x7f050489;

    public static final int lh_day_time_format=0x7f05048a;

    /**
     * Each deep-link field is an int ID, not the scheme, host or path text itself. To compare
     * against an incoming link, the ID must first be resolved to its string; comparing the int
     * directly would never match the text.
     */
    public static final int lh_deep_link_child_mode_setting_path=0x7f05048b;

    public static final int lh_deep_link_detail_path=0x7f05048c;

    public static final int lh_deep_link_find_user_path=0x7f05048d;

    public static final int lh_deep_link_main_host=0x7f05048e;

    public static final int lh_deep_link_main_path=0x7f05048f;

    public static final int lh_deep_link_message_center_path=0x7f050490;

    public static final int lh_deep_link_not_update_detection_path=0x7f050491;

    public static final int lh_deep_link_publish_path=0x7f050492;

    public static final int lh_deep_link_scheme=0x7f050493;

    public static final int lh_deep_link_splash_host=0x7f050494;

    public static final int lh_deep_link_topic_path=0x7f050495;

    public static final int lh_deep_link_topic_scheme=0x7f050496;

    public static final int lh_deep_link_user_center_path=0x7f050497;

    public static final int lh_deep_link_webview_path=0x7f050498;

    public static final int lh_delete=0x7f050499;

    public static final int lh_delete_success=0x7f05049a;

    public static final int lh_dialog_closereleaseworks=0x7f05049b;

    public static final int lh_dialog_closereleaseworks_confirm=0x7f05049c;

    public static final int lh_dialog_more_cancelfollow=0x7f05049d;

    public static final int lh_dialog_more_delete=0x7f05049e;

    public static final int lh_dialog_more_delete_confirm=0x7f05049f;

    public static final int lh_dialog_more_delete_desc=0x7f0504a0;

    public static final int lh_dialog_more_jubao=0x7f0504a1;

    public static final int lh_dialog_more_uninterested=0x7f0504a2;

    /**
     * The five video toast names take consecutive IDs from 0x7f0504a3 to 0x7f0504a7. Each is a
     * separate constant, so code that reports a particular limit must name the matching field.
     */
    public static final int lh_disable_videopxmax_toast=0x7f0504a3;

    public static final int lh_disable_videopxmin_toast=0x7f0504a4;

    public static final int lh_disable_videosize_toast=0x7f0504a5;

    public static final int lh_disable_videotimemax_toast=0x7f0504a6;

    public static final int lh_disable_videotimemin_toast=0x7f0504a7;

    public static final int lh_edit_video=0x7f0504a8;

    public static final int lh_empty_add_comment=0x7f0504a9;

    public static final int lh_empty_comment=0x7f0504aa;

    public static final int lh_empty_comment_tips=0x7f0504ab;

    public static final int lh_entry_app=0x7f0504ac;

    public static final int lh_env_switch=0x7f0504ad;

    public static final int lh_env_switch_tip=0x7f0504ae;

    public static final int lh_exit_and_add=0x7f0504af;

    public static final int lh_exit_dirctly=0x7f0504b0;

    public static final int lh_fans=0x7f0504b1;

    /**
     * The five suffixes _billions, _millions, _thousands, _wans and _yis take consecutive IDs
     * 0x7f0504b2 to 0x7f0504b6. No array or enum ties them together, so a caller picks one field
     * per case. The same five-suffix shape repeats below for the follow, i_received and join
     * names.
     */
    public static final int lh_fans_count_format_billions=0x7f0504b2;

    public static final int lh_fans_count_format_millions=0x7f0504b3;

    public static final int lh_fans_count_format_thousands=0x7f0504b4;

    public static final int lh_fans_count_format_wans=0x7f0504b5;

    public static final int lh_fans_count_format_yis=0x7f0504b6;

    public static final int lh_fans_mine=0x7f0504b7;

    public static final int lh_fans_other=0x7f0504b8;

    /**
     * lh_evvitix_commentnum takes 0x7f0504b9, directly after lh_fans_other at 0x7f0504b8, even
     * though its name sorts earlier. Adjacent IDs follow declaration order here, not alphabetical
     * order.
     */
    public static final int lh_evvitix_commentnum=0x7f0504b9;

    public static final int lh_evvitix_ellipsis=0x7f0504ba;

    public static final int lh_filterall=0x7f0504bb;

    public static final int lh_filterpage_leave=0x7f0504bc;

    public static final int lh_filterpage_leavetip=0x7f0504bd;

    public static final int lh_find_atlas=0x7f0504be;

    public static final int lh_find_atlas_v832=0x7f0504bf;

    public static final int lh_find_ranlist=0x7f0504c0;

    public static final int lh_find_ranlist_new=0x7f0504c1;

    public static final int lh_find_user=0x7f0504c2;

    public static final int lh_finding=0x7f0504c3;

    public static final int lh_finish=0x7f0504c4;

    public static final int lh_follow=0x7f0504c5;

    public static final int lh_follow_count_format_billions=0x7f0504c6;

    public static final int lh_follow_count_format_millions=0x7f0504c7;

    public static final int lh_follow_count_format_thousands=0x7f0504c8;

    public static final int lh_follow_count_format_wans=0x7f0504c9;

    public static final int lh_follow_count_format_yis=0x7f0504ca;

    public static final int lh_followed=0x7f0504cb;

    public static final int lh_followempty_desc=0x7f0504cc;

    public static final int lh_followempty_header_desc1=0x7f0504cd;

    public static final int lh_followempty_header_desc2=0x7f0504ce;

    public static final int lh_followempty_header_desc3=0x7f0504cf;

    public static final int lh_footer_error_net=0x7f0504d0;

    public static final int lh_footer_error_server=0x7f0504d1;

    public static final int lh_footer_error_server_timeout=0x7f0504d2;

    public static final int lh_footer_loading=0x7f0504d3;

    public static final int lh_footer_nomre=0x7f0504d4;

    public static final int lh_footer_nomre_v10=0x7f0504d5;

    public static final int lh_friends_fans_none1=0x7f0504d6;

    public static final int lh_friends_fans_none2=0x7f0504d7;

    public static final int lh_friends_fans_none3=0x7f0504d8;

    public static final int lh_friends_follow=0x7f0504d9;

    public static final int lh_friends_follow_move_none1=0x7f0504da;

    public static final int lh_friends_follow_move_none2=0x7f0504db;

    public static final int lh_friends_follow_move_none3=0x7f0504dc;

    public static final int lh_friends_follow_none1=0x7f0504dd;

    public static final int lh_friends_follow_none2=0x7f0504de;

    public static final int lh_friends_follow_none3=0x7f0504df;

    public static final int lh_friends_followed=0x7f0504e0;

    public static final int lh_friends_followed_all=0x7f0504e1;

    public static final int lh_friends_followed_move_all=0x7f0504e2;

    public static final int lh_friends_move_follow=0x7f0504e3;

    public static final int lh_friends_move_followed=0x7f0504e4;

    public static final int lh_friends_visitor_alert=0x7f0504e5;

    public static final int lh_get_mobile_id=0x7f0504e6;

    public static final int lh_get_mobile_id_v7_2=0x7f0504e7;

    public static final int lh_get_net_privacy_url_toast=0x7f0504e8;

    /**
     * The eighteen lh_gpu_ fields hold contiguous IDs from 0x7f0504e9 to 0x7f0504fa, since 0xfa -
     * 0xe9 + 1 = 18. Nothing in the class gathers them, so code that needs all of them must name
     * each field.
     */
    public static final int lh_gpu_aloes=0x7f0504e9;

    public static final int lh_gpu_bright=0x7f0504ea;

    public static final int lh_gpu_candy=0x7f0504eb;

    public static final int lh_gpu_carnival=0x7f0504ec;

    public static final int lh_gpu_effect=0x7f0504ed;

    public static final int lh_gpu_eternal=0x7f0504ee;

    public static final int lh_gpu_forest=0x7f0504ef;

    public static final int lh_gpu_inkwell=0x7f0504f0;

    public static final int lh_gpu_lark=0x7f0504f1;

    public static final int lh_gpu_moon=0x7f0504f2;

    public static final int lh_gpu_normal=0x7f0504f3;

    public static final int lh_gpu_nostalgia=0x7f0504f4;

    public static final int lh_gpu_past=0x7f0504f5;

    public static final int lh_gpu_rabbits=0x7f0504f6;

    public static final int lh_gpu_splendid=0x7f0504f7;

    public static final int lh_gpu_summer=0x7f0504f8;

    public static final int lh_gpu_time=0x7f0504f9;

    public static final int lh_gpu_white=0x7f0504fa;

    /**
     * The three contents come before the three titles, so each title ID is its content ID plus 3.
     * For example, lh_guide_title1 is 0x7f0504fb + 3 = 0x7f0504fe. Pairing by arithmetic holds
     * only for this layout.
     */
    public static final int lh_guide_content1=0x7f0504fb;

    public static final int lh_guide_content2=0x7f0504fc;

    public static final int lh_guide_content3=0x7f0504fd;

    public static final int lh_guide_title1=0x7f0504fe;

    public static final int lh_guide_title2=0x7f0504ff;

    public static final int lh_guide_title3=0x7f050500;

    public static final int lh_hour_time_format=0x7f050501;

    public static final int lh_how_to_upload_locker=0x7f050502;

    public static final int lh_howto_upload_locker=0x7f050503;

    public static final int lh_hundred_million=0x7f050504;

    /**
     * This family repeats the five-suffix pattern at 0x7f050505 to 0x7f050509. Its IDs are
     * disjoint from the fans and follow blocks, so a caller that mixes families resolves different
     * entries.
     */
    public static final int lh_i_received_count_format_billions=0x7f050505;

    public static final int lh_i_received_count_format_millions=0x7f050506;

    public static final int lh_i_received_count_format_thousands=0x7f050507;

    public static final int lh_i_received_count_format_wans=0x7f050508;

    public static final int lh_i_received_count_format_yis=0x7f050509;

    public static final int lh_integral_center=0x7f05050a;

    public static final int lh_integral_no_start=0x7f05050b;

    public static final int lh_integral_receive=0x7f05050c;

    public static final int lh_join_count_format_billions=0x7f05050d;

    public static final int lh_join_count_format_millions=0x7f05050e;

    public static final int lh_join_count_format_thousands=0x7f05050f;

    public static final int lh_join_count_format_wans=0x7f050510;

    public static final int lh_join_count_format_yis=0x7f050511;

    public static final int lh_join_subject_text=0x7f050513;

    public static final int lh_jubao_info=0x7f050514;

    public static final int lh_jubao_send=0x7f050515;

    public static final int lh_jubao_title=0x7f050516;

    public static final int lh_jubao_toast=0x7f050517;

    public static final int lh_jump_tip=0x7f050518;

    public static final int lh_just_time=0x7f050519;

    public static final int lh_know=0x7f05051a;

    public static final int lh_left_to_app=0x7f05051b;

    /**
     * lh_like, lh_like_noun and lh_like_works are three independent constants, 0x7f05051c to
     * 0x7f05051e. Choosing between the verb-like and noun-suffixed names is up to each caller.
     */
    public static final int lh_like=0x7f05051c;

    public static final int lh_like_noun=0x7f05051d;

    public static final int lh_like_works=0x7f05051e;

    public static final int lh_location_no_permission_toast_v2=0x7f05051f;

    public static final int lh_lock_screen_selection=0x7f050520;

    public static final int lh_lockscreen_name=0x7f050521;

    public static final int lh_login_after_to_comment=0x7f050522;

    public static final int lh_login_successful=0x7f050523;

    /**
     * lh_max_followers (0x7f050524) and lh_max_move_followers (0x7f050525) are separate fields.
     * The word "move" in the name gives Java no relation between them.
     */
    public static final int lh_max_followers=0x7f050524;

    public static final int lh_max_move_followers=0x7f050525;

    /**
     * This is the highest ID declared here, 0x7f050526. Because the class is final, no subclass
     * can add fields or hide these constants. Mapping a number back to its name can only be done
     * by comparing the number against each constant in turn.
     */
    public static final int lh_max_selected_topic=0x7f050526;
}
