/*
 * Maps each string-resource name to a fixed int ID, one public static final int per name, with no
 * state or logic, so callers pass a named constant instead of a raw number.
 */
package com.heytap.pictorial.viewpicture;

/**
 * 字符串类
 */
public final class R$string {
    /**
     * The private constructor blocks instances, so the class is reached only through its static
     * fields.
     */
    private R$string() {
    }

    /**
     * Each field is a constant expression, so Java copies its value into every class that reads it
     * when that class is compiled. If a value here changes, callers compiled earlier keep the old
     * number until they are recompiled. The same rule lets these fields serve as case labels in a
     * switch. This name starts with a capital S, so it sorts first; the lowercase subscribe_column
     * (2131036820) and subscription_column (2131036840) are separate entries with different
     * values.
     */
    public static final int Subscribed_column = 2131034112;

    /**
     * Values run upward with declaration order here: Subscribed_column is 2131034112 and this one
     * is 2131034113, one apart.
     */
    public static final int abc = 2131034113;

    /**
     * This abc_ prefix and support_abc_searchview_description_clear (2131036862) are separate
     * fields with their own values, so picking the wrong prefix yields a different string.
     */
    public static final int abc_action_bar_home_description = 2131034114;

    public static final int abc_action_bar_up_description = 2131034115;

    public static final int abc_action_menu_overflow_description = 2131034116;

    public static final int abc_action_mode_done = 2131034117;

    public static final int abc_activity_chooser_view_see_all = 2131034118;

    public static final int abc_activitychooserview_choose_application = 2131034119;

    public static final int abc_capital_off = 2131034120;

    public static final int abc_capital_on = 2131034121;

    public static final int abc_menu_alt_shortcut_label = 2131034122;

    public static final int abc_menu_ctrl_shortcut_label = 2131034123;

    public static final int abc_menu_delete_shortcut_label = 2131034124;

    public static final int abc_menu_enter_shortcut_label = 2131034125;

    public static final int abc_menu_function_shortcut_label = 2131034126;

    public static final int abc_menu_meta_shortcut_label = 2131034127;

    public static final int abc_menu_shift_shortcut_label = 2131034128;

    public static final int abc_menu_space_shortcut_label = 2131034129;

    public static final int abc_menu_sym_shortcut_label = 2131034130;

    public static final int abc_prepend_shortcut_label = 2131034131;

    public static final int abc_search_hint = 2131034132;

    /**
     * This value is 2131034133, while support_abc_searchview_description_clear is 2131036862; the
     * two names differ only in their prefix but point to different entries.
     */
    public static final int abc_searchview_description_clear = 2131034133;

    public static final int abc_searchview_description_query = 2131034134;

    public static final int abc_searchview_description_search = 2131034135;

    public static final int abc_searchview_description_submit = 2131034136;

    public static final int abc_searchview_description_voice = 2131034137;

    public static final int abc_shareactionprovider_share_with = 2131034138;

    public static final int abc_shareactionprovider_share_with_application = 2131034139;

    public static final int abc_toolbar_collapse_description = 2131034140;

    /**
     * Values need not be consecutive: abc_toolbar_collapse_description is 2131034140 and this is
     * 2131034144, so 2131034141 through 2131034143 have no field in this class.
     */
    public static final int about_to_open = 2131034144;

    /**
     * About_to_open is 2131034144 and this is 2131034147, skipping 2131034145 and 2131034146.
     */
    public static final int ac_string_common_head_image = 2131034147;

    /**
     * After 2131034147 the next value is 2131034155, so the seven numbers 2131034148 through
     * 2131034154 are unused in this listing.
     */
    public static final int active_desktop = 2131034155;

    public static final int add_as_carousel_wallpaper = 2131034158;

    public static final int add_subscription_list_load_more = 2131034162;

    public static final int add_subscription_list_show_all = 2131034163;

    public static final int add_to_carousel_not_support_type_error = 2131034164;

    public static final int add_wallpaper = 2131034165;

    /**
     * Add_wallpaper is 2131034165 and this is 2131034186, leaving the 20 values 2131034166 through
     * 2131034185 with no field here.
     */
    public static final int add_widget_btn = 2131034186;

    public static final int add_widget_card_content = 2131034187;

    public static final int add_widget_card_title = 2131034188;

    public static final int added_to_lock_screen_carousel = 2131034189;

    public static final int advertisement = 2131034190;

    public static final int afternoon = 2131034194;

    public static final int agree_and_use = 2131034195;

    public static final int alert_dialog_cancel = 2131034196;

    public static final int alert_dialog_ok = 2131034197;

    public static final int allow_download_pic_datanetwork = 2131034200;

    public static final int allowed_not_ask = 2131034201;

    public static final int already_add_widget_to_desk = 2131034202;

    public static final int already_refresh_resources = 2131034205;

    public static final int android_id_purpose = 2131034206;

    public static final int android_id_scene = 2131034207;

    public static final int androidx_startup = 2131034208;

    public static final int app_downline_content = 2131034210;

    public static final int app_downline_content_suffix = 2131034211;

    public static final int app_downline_know = 2131034212;

    public static final int app_downline_user_announcement = 2131034213;

    public static final int app_installed_launch_un_decoupling = 2131034215;

    public static final int app_name = 2131034216;

    public static final int appbar_scrolling_view_behavior = 2131034218;

    public static final int applied_theme_invalid = 2131034220;

    public static final int applied_theme_invalid_content = 2131034221;

    public static final int apply_sucess_and_modify = 2131034222;

    public static final int april = 2131034223;

    public static final int atlas_card_content = 2131034227;

    public static final int atlas_card_more = 2131034228;

    public static final int atlas_card_refresh = 2131034229;

    public static final int atlas_card_refresh_error = 2131034230;

    public static final int atlas_card_title = 2131034231;

    public static final int atlas_card_title_v832 = 2131034232;

    public static final int atlas_header_subscribe = 2131034234;

    public static final int atlas_header_subscribed = 2131034235;

    public static final int atlas_no_content_link = 2131034237;

    public static final int atlas_refresh = 2131034240;

    public static final int atlas_subscribe_toast = 2131034243;

    public static final int atlas_subscribe_toast_v832 = 2131034244;

    public static final int atti_enjoy = 2131034248;

    public static final int atti_interesting = 2131034249;

    public static final int atti_like = 2131034250;

    public static final int atti_loving = 2131034251;

    public static final int atti_shocking = 2131034252;

    public static final int atti_tips = 2131034253;

    public static final int august = 2131034254;

    public static final int authorize_dialog_btn_reject = 2131034259;

    public static final int autofill = 2131034261;

    public static final int barrier_free_return = 2131034265;

    public static final int bottom_recommended_header_title = 2131034268;

    public static final int bottom_sheet_behavior = 2131034269;

    public static final int bottom_view_anim_tag = 2131034270;

    public static final int bottomsheet_action_collapse = 2131034271;

    public static final int bottomsheet_action_expand = 2131034272;

    public static final int bottomsheet_action_expand_halfway = 2131034273;

    public static final int bottomsheet_drag_handle_clicked = 2131034274;

    public static final int bottomsheet_drag_handle_content_description = 2131034275;

    public static final int browse_add_wallpaper = 2131034277;

    public static final int browser_tools_server_env_debug_title = 2131034279;

    public static final int browser_tools_server_env_one_key_switch_dialog = 2131034280;

    public static final int btn_apply_paper_text = 2131034281;

    public static final int btn_big_try_now = 2131034282;

    public static final int btn_cancel = 2131034283;

    public static final int btn_continue_download = 2131034284;

    public static final int btn_default_text = 2131034285;

    public static final int btn_download_app = 2131034286;

    public static final int btn_download_space = 2131034287;

    public static final int btn_entry_set = 2131034288;

    public static final int btn_go_home = 2131034289;

    public static final int btn_immediately_get = 2131034290;

    public static final int btn_installed = 2131034291;

    public static final int btn_installing = 2131034292;

    public static final int btn_login_account = 2131034293;

    public static final int btn_one_key_set = 2131034294;

    public static final int btn_onekey_trynow = 2131034295;

    public static final int btn_preInstall_fail = 2131034296;

    public static final int btn_setting = 2131034297;

    public static final int btn_update_app = 2131034298;

    public static final int byteShort = 2131034299;

    public static final int byteSpeed = 2131034300;

    public static final int ca_cancel = 2131034301;

    public static final int ca_download = 2131034302;

    public static final int ca_download_dialog_tips = 2131034303;

    public static final int ca_download_dialog_tips_with_byte_cost = 2131034304;

    public static final int ca_download_when_wifi_msg = 2131034305;

    public static final int ca_mobile_dialog_title = 2131034306;

    public static final int ca_no_network_download_msg = 2131034307;

    public static final int ca_quick_open_dialog_desc = 2131034308;

    public static final int ca_replay = 2131034309;

    public static final int ca_share = 2131034310;

    public static final int ca_ui_download_alter_dialog_title = 2131034311;

    public static final int ca_ui_download_dialog_desc_with_alter = 2131034312;

    public static final int ca_ui_download_dialog_tips = 2131034313;

    public static final int ca_ui_download_dialog_tips_with_byte_cost = 2131034314;

    public static final int ca_ui_download_dialog_title = 2131034315;

    public static final int ca_ui_download_when_wifi_msg = 2131034316;

    public static final int ca_ui_feedback_no_net_click_hint = 2131034317;

    public static final int ca_ui_no_network_download_msg = 2131034318;

    public static final int ca_unlike = 2131034319;

    public static final int caesura_sign = 2131034320;

    public static final int call_notification_answer_action = 2131034321;

    public static final int call_notification_answer_video_action = 2131034322;

    public static final int call_notification_decline_action = 2131034323;

    public static final int call_notification_hang_up_action = 2131034324;

    public static final int call_notification_incoming_text = 2131034325;

    public static final int call_notification_ongoing_text = 2131034326;

    public static final int call_notification_screening_text = 2131034327;

    public static final int can_delay_verify_time_in_settings = 2131034328;

    public static final int can_delay_verify_time_in_settings_lock_screen_text = 2131034330;

    public static final int can_delay_verify_time_in_settings_text = 2131034331;

    /**
     * Several fields carry cancel in the name: cancel (2131034334), btn_cancel (2131034283),
     * dialog_cancel (2131034781) and lh_cancel (2131035260). Each has its own value, so swapping
     * one for another changes which entry is looked up.
     */
    public static final int cancel = 2131034334;

    public static final int cancel_applied_message = 2131034335;

    public static final int cancel_applied_title = 2131034336;

    public static final int cancel_cloud_game = 2131034337;

    public static final int cancel_policy_agree = 2131034338;

    public static final int cancel_policy_agree_content = 2131034339;

    public static final int cancel_policy_agree_exit = 2131034340;

    public static final int cancel_policy_agree_title = 2131034341;

    /**
     * Cancel_reservation (2131034342) and cancel_reserve (2131034343) are neighbouring but
     * separate entries, one apart.
     */
    public static final int cancel_reservation = 2131034342;

    public static final int cancel_reserve = 2131034343;

    public static final int cancel_reserve_for_video = 2131034344;

    public static final int cancel_reserve_message = 2131034345;

    public static final int cancel_reserve_message_for_content = 2131034346;

    public static final int cancel_reserve_message_for_video = 2131034347;

    public static final int cancel_reserve_tip = 2131034348;

    public static final int cancel_reserve_tip_for_content = 2131034349;

    public static final int cancel_reserve_tip_for_video = 2131034350;

    public static final int cancel_subscription = 2131034351;

    public static final int cancel_subscription_dialog_content = 2131034352;

    public static final int cancel_subscription_dialog_title = 2131034353;

    public static final int cancel_update = 2131034354;

    public static final int certificate_cancel = 2131034358;

    public static final int certificate_error = 2131034359;

    public static final int certificate_ok = 2131034360;

    public static final int change = 2131034361;

    public static final int change_scene_mode_textview_tips = 2131034363;

    public static final int channel_tab_tips = 2131034365;

    public static final int character_counter_content_description = 2131034366;

    public static final int character_counter_overflowed_content_description = 2131034367;

    public static final int character_counter_pattern = 2131034368;

    public static final int charge_fail = 2131034369;

    public static final int check_network = 2131034370;

    public static final int check_network_settings = 2131034371;

    /**
     * Check_network_settings is 2131034371 and this is 2131034385, a jump of 14 that leaves
     * 2131034372 through 2131034384 unused here.
     */
    public static final int child_mode_minor_user_tips = 2131034385;

    public static final int child_mode_out_dialog_cancel = 2131034387;

    public static final int child_mode_out_dialog_sure = 2131034388;

    public static final int child_mode_out_dialog_text = 2131034389;

    public static final int child_mode_out_dialog_title = 2131034390;

    public static final int child_mode_snackbar_content = 2131034394;

    public static final int child_mode_snackbar_not_allow_enter_media = 2131034395;

    public static final int child_mode_textview_tips = 2131034396;

    public static final int child_mode_title = 2131034397;

    public static final int child_mode_tools_tips = 2131034398;

    /**
     * Child_mode_tools_tips is 2131034398 and this is 2131034413, so the 14 values 2131034399
     * through 2131034412 have no field in this class.
     */
    public static final int clear_text_end_icon_content_description = 2131034413;

    public static final int click_look = 2131034418;

    public static final int click_more_view_expand_text = 2131034419;

    public static final int click_more_view_fold_text = 2131034420;

    public static final int client_time_event_purpose = 2131034421;

    public static final int close = 2131034422;

    public static final int close_child_mode_text = 2131034424;

    public static final int close_drawer = 2131034426;

    public static final int close_sheet = 2131034438;

    public static final int cloud_collect_copyright_protect = 2131034439;

    public static final int cloud_collect_success = 2131034440;

    public static final int cloud_game_data_network_cancel = 2131034441;

    public static final int cloud_game_download = 2131034442;

    public static final int cloud_game_launching = 2131034443;

    public static final int cloud_game_launching_prepare = 2131034444;

    public static final int collect_card_button_check = 2131034446;

    public static final int collect_card_check_detail = 2131034447;

    public static final int collect_card_click_lottery = 2131034448;

    public static final int collect_card_has_done_title = 2131034449;

    public static final int collect_card_progress_title = 2131034450;

    public static final int collect_coupons_and_download = 2131034451;

    public static final int collect_coupons_and_reserve = 2131034452;

    public static final int color_runtime_read_external_storage = 2131034458;

    public static final int color_runtime_read_phone_state = 2131034459;

    public static final int color_runtime_sslverify_cancel = 2131034460;

    public static final int color_runtime_sslverify_continue = 2131034461;

    public static final int color_runtime_sslverify_msg = 2131034462;

    public static final int color_runtime_sslverify_title = 2131034463;

    public static final int color_runtime_warning_dialog_cancel = 2131034464;

    public static final int color_runtime_warning_dialog_disc = 2131034465;

    public static final int color_runtime_warning_dialog_ok = 2131034466;

    public static final int color_runtime_warning_dialog_title = 2131034467;

    public static final int color_runtime_write_external_storage = 2131034468;

    public static final int comment_fast_comment_tips = 2131034474;

    public static final int comment_reply = 2131034476;

    public static final int comment_report = 2131034477;

    public static final int comment_report_list_title = 2131034478;

    public static final int commment_hint_tip_with_login_v2 = 2131034495;

    public static final int commment_hint_tip_without_login = 2131034496;

    public static final int common_loading_new = 2131034497;

    public static final int common_ui_add_shortcut_button_cancel = 2131034498;

    public static final int common_ui_add_shortcut_button_yes = 2131034499;

    public static final int common_ui_add_shortcut_content = 2131034500;

    public static final int common_ui_add_shortcut_title = 2131034501;

    public static final int common_ui_already_subscribed = 2131034502;

    public static final int common_ui_hot_list_section_title = 2131034503;

    public static final int common_ui_item_my = 2131034504;

    public static final int common_ui_item_recommend = 2131034505;

    public static final int common_ui_large_image_section_title = 2131034506;

    public static final int common_ui_launch_shortcut_activity = 2131034507;

    public static final int common_ui_no_network_toast = 2131034508;

    public static final int common_ui_recommend_show_more = 2131034509;

    public static final int common_ui_shortcut_add_to_desktop = 2131034510;

    public static final int common_ui_small_image_section_title = 2131034511;

    public static final int common_ui_subscribe = 2131034512;

    public static final int common_ui_unlock_and_add = 2131034513;

    public static final int common_ui_unlock_to_add_desktop_icon = 2131034514;

    public static final int content_from = 2131034521;

    public static final int content_from_other = 2131034522;

    public static final int content_from_quick_app = 2131034523;

    public static final int content_from_smart_app = 2131034524;

    public static final int content_not_unlocked_verify_tips = 2131034525;

    public static final int content_not_unlocked_verify_tips_content = 2131034526;

    public static final int content_personalized = 2131034527;

    public static final int content_save_failed = 2131034528;

    public static final int continue_slide_up_to_open = 2131034530;

    public static final int continue_to_slide_up = 2131034531;

    public static final int continue_use = 2131034532;

    public static final int copy = 2131034533;

    public static final int coui_allow_text = 2131034542;

    public static final int coui_day = 2131034543;

    public static final int coui_hour = 2131034544;

    public static final int coui_hour_abbreviation = 2131034545;

    public static final int coui_install_download_progress_textview = 2131034548;

    public static final int coui_install_load_progress_apostrophe = 2131034549;

    public static final int coui_large_window_name = 2131034550;

    public static final int coui_loading_rotating_json = 2131034551;

    public static final int coui_loading_rotating_json_dark = 2131034552;

    public static final int coui_loading_rotating_json_light = 2131034553;

    public static final int coui_loading_view_access_string = 2131034554;

    public static final int coui_lottie_loading_large_dark_json = 2131034556;

    public static final int coui_lottie_loading_large_json = 2131034557;

    public static final int coui_lottie_loading_large_light_json = 2131034558;

    public static final int coui_lottie_loading_small_dark_json = 2131034559;

    public static final int coui_lottie_loading_small_json = 2131034560;

    public static final int coui_lottie_loading_small_light_json = 2131034561;

    public static final int coui_lunar_leap_string = 2131034562;

    public static final int coui_middle_window_name = 2131034563;

    public static final int coui_minute = 2131034564;

    public static final int coui_minute_abbreviation = 2131034565;

    public static final int coui_month = 2131034566;

    public static final int coui_normal_window_name = 2131034567;

    public static final int coui_notification_close_button_description = 2131034568;

    public static final int coui_panel_please_input_text = 2131034569;

    public static final int coui_preference_catagory_delete_button_description = 2131034570;

    public static final int coui_reject_text = 2131034571;

    public static final int coui_responsive_ui_window_type = 2131034572;

    public static final int coui_search_clear_button_description = 2131034573;

    public static final int coui_search_edit_box_description = 2131034574;

    public static final int coui_search_share_button_description = 2131034575;

    public static final int coui_search_view_cancel = 2131034576;

    public static final int coui_search_view_text = 2131034577;

    public static final int coui_security_alertdailog_privacy = 2131034578;

    public static final int coui_security_alertdailog_statement = 2131034579;

    public static final int coui_security_alertdialog_checkbox_msg = 2131034580;

    public static final int coui_slide_delete = 2131034581;

    public static final int coui_small_window_name = 2131034582;

    public static final int coui_time_picker_day = 2131034583;

    public static final int coui_time_picker_today = 2131034584;

    public static final int coui_tool_tips_delete_icon_description = 2131034585;

    public static final int coui_view_inflater_class = 2131034586;

    public static final int coui_voice_input_description = 2131034587;

    public static final int coui_year = 2131034588;

    public static final int cross_word_search = 2131034590;

    public static final int cross_word_search_copy = 2131034591;

    public static final int data_dislike_toast_text = 2131034596;

    public static final int date_day = 2131034599;

    public static final int date_hour = 2131034600;

    public static final int date_minute = 2131034601;

    public static final int date_with_month_and_day = 2131034602;

    public static final int december = 2131034614;

    public static final int deep_link_detail_path = 2131034616;

    public static final int deep_link_host = 2131034617;

    public static final int deep_link_host_atlas = 2131034619;

    public static final int deep_link_host_browser = 2131034620;

    public static final int deep_link_host_detail = 2131034621;

    public static final int deep_link_host_detail_v10 = 2131034622;

    public static final int deep_link_host_gallery_flow = 2131034623;

    public static final int deep_link_main_host = 2131034632;

    public static final int deep_link_path_browser = 2131034634;

    public static final int deep_link_path_gallery_flow = 2131034635;

    public static final int deep_link_scheme = 2131034637;

    public static final int deep_link_scheme_v10 = 2131034638;

    public static final int deep_link_scheme_v2 = 2131034639;

    public static final int deep_link_slide_view_host = 2131034640;

    public static final int deep_link_slide_view_path = 2131034641;

    public static final int deep_link_splash_host = 2131034642;

    public static final int def = 2131034643;

    public static final int default_error_message = 2131034645;

    public static final int default_error_title = 2131034646;

    public static final int default_loading_title = 2131034647;

    public static final int default_popup_window_title = 2131034649;

    public static final int delay_open = 2131034650;

    public static final int delay_open_snack_bar_cancel = 2131034651;

    public static final int delay_open_snack_bar_confirm = 2131034652;

    public static final int delay_open_snack_bar_confirm_new = 2131034653;

    public static final int delay_open_snack_bar_content = 2131034654;

    public static final int delay_open_snack_bar_content_text = 2131034655;

    public static final int delay_open_snack_bar_notify_content = 2131034656;

    public static final int delay_open_snack_bar_notify_open = 2131034657;

    public static final int delay_open_snack_bar_open_after_installed = 2131034658;

    public static final int delay_open_tips = 2131034659;

    public static final int delay_open_toast_opened_background = 2131034660;

    public static final int delay_open_toast_reached_limited = 2131034661;

    public static final int delay_open_zero = 2131034662;

    public static final int delay_time = 2131034663;

    public static final int delay_time_to_fifteen_days = 2131034664;

    public static final int delay_verify_cancel = 2131034666;

    public static final int delay_verify_ok = 2131034668;

    public static final int delete = 2131034669;

    public static final int delete_history_record = 2131034670;

    public static final int delete_wallpaper = 2131034671;

    public static final int desc_no_trs = 2131034672;

    public static final int desc_note = 2131034673;

    public static final int desktop_widget = 2131034686;

    public static final int desktop_widget_add = 2131034687;

    public static final int desktop_widget_add_confirm = 2131034688;

    public static final int desktop_widget_add_fail = 2131034689;

    public static final int desktop_widget_add_success = 2131034690;

    public static final int desktop_widget_has_added = 2131034691;

    public static final int desktop_widget_remove_tip = 2131034692;

    public static final int detail_content_pic_preview = 2131034695;

    public static final int detail_feed_content_more = 2131034702;

    public static final int detail_more_wallpaper = 2131034703;

    public static final int detail_read_full_post = 2131034704;

    public static final int detail_related_recommendations = 2131034705;

    public static final int device_account_id_event_purpose = 2131034711;

    public static final int device_account_id_event_scene = 2131034712;

    public static final int device_account_info_event_purpose = 2131034713;

    public static final int device_account_info_event_scene = 2131034714;

    public static final int device_action_info_purpose = 2131034715;

    public static final int device_action_info_scene = 2131034716;

    public static final int device_auid_purpose = 2131034717;

    public static final int device_auid_scene = 2131034718;

    public static final int device_bassid_event_purpose = 2131034719;

    public static final int device_bassid_event_scene = 2131034720;

    public static final int device_buuid_purpose = 2131034721;

    public static final int device_buuid_scene = 2131034722;

    public static final int device_connect_messages_purpose = 2131034723;

    public static final int device_connect_messages_scene = 2131034724;

    public static final int device_info_purpose = 2131034725;

    public static final int device_info_scene = 2131034726;

    public static final int device_internet_info_purpose = 2131034727;

    public static final int device_internet_info_scene = 2131034728;

    public static final int device_ip_address_purpose = 2131034729;

    public static final int device_ip_address_scene = 2131034730;

    public static final int device_log_info_event_purpose = 2131034731;

    public static final int device_log_info_event_scene = 2131034732;

    public static final int device_model_purpose = 2131034733;

    public static final int device_model_scene = 2131034734;

    public static final int device_name_event_purpose = 2131034735;

    public static final int device_name_event_scene = 2131034736;

    public static final int device_name_purpose = 2131034737;

    public static final int device_name_scene = 2131034738;

    public static final int device_oaid_purpose = 2131034739;

    public static final int device_oaid_scene = 2131034740;

    public static final int device_phone_number_event_purpose = 2131034741;

    public static final int device_phone_number_event_scene = 2131034742;

    public static final int device_vaid_purpose = 2131034743;

    public static final int device_vaid_scene = 2131034744;

    public static final int device_wifi_info_purpose = 2131034745;

    public static final int device_wifi_info_scene = 2131034746;

    /**
     * Device_wifi_info_scene is 2131034746 and this is 2131034777, leaving the 30 values
     * 2131034747 through 2131034776 without a field.
     */
    public static final int dialog_alert = 2131034777;

    public static final int dialog_alert_title_color = 2131034778;

    public static final int dialog_app_forbidden_detail = 2131034779;

    public static final int dialog_app_forbidden_title = 2131034780;

    public static final int dialog_cancel = 2131034781;

    public static final int dialog_confirm = 2131034782;

    public static final int dialog_confirm_delete_comment = 2131034783;

    public static final int dialog_net_error_set = 2131034788;

    public static final int dialog_net_error_title = 2131034789;

    public static final int dialog_ok = 2131034795;

    public static final int dialog_permission_image = 2131034796;

    public static final int dialog_permission_internet = 2131034797;

    public static final int dialog_permission_internet_and_image = 2131034798;

    public static final int dialog_permission_title = 2131034799;

    public static final int dialog_quit = 2131034801;

    public static final int direct_display_click_text = 2131034804;

    public static final int direct_display_description = 2131034805;

    public static final int dislike_cancel = 2131034807;

    public static final int dislike_confirm_unfollow_title = 2131034809;

    public static final int dislike_post_fail = 2131034812;

    public static final int dislike_pull_data_dialog_desc = 2131034813;

    public static final int dislike_pull_data_dialog_text = 2131034814;

    public static final int dislike_pull_data_error = 2131034815;

    public static final int dislike_pull_no_network = 2131034816;

    public static final int dislike_remove_wallpaper = 2131034817;

    public static final int dislike_toast = 2131034818;

    public static final int double_quotes_left = 2131034823;

    public static final int double_quotes_right = 2131034824;

    public static final int double_stream_textview_tips = 2131034825;

    public static final int download_ad_common_open = 2131034826;

    public static final int download_ad_inst_install = 2131034827;

    public static final int download_ad_quick_open = 2131034828;

    public static final int download_apk_notification_channel_name = 2131034829;

    public static final int download_button_pause = 2131034835;

    public static final int download_button_resume = 2131034836;

    public static final int download_func_download_continue = 2131034837;

    public static final int download_func_download_failure = 2131034838;

    public static final int download_func_download_install = 2131034839;

    public static final int download_func_download_now = 2131034840;

    public static final int download_func_download_open = 2131034841;

    public static final int download_func_download_wait = 2131034842;

    public static final int download_game_confirm_dialog_positive_button_text = 2131034843;

    public static final int download_game_confirm_dialog_text = 2131034844;

    public static final int download_title = 2131034846;

    public static final int download_title_failed = 2131034847;

    public static final int download_title_gprs = 2131034848;

    public static final int download_title_paused = 2131034849;

    public static final int download_toast_no_network = 2131034850;

    public static final int download_will_start_soon = 2131034851;

    public static final int downloading = 2131034852;

    public static final int downloading_saving = 2131034853;

    public static final int downloading_title = 2131034854;

    public static final int downloads_button_pause = 2131034855;

    public static final int downloads_button_resume = 2131034856;

    public static final int dp_guide_operation_box_choice = 2131034859;

    public static final int dp_guide_operation_box_enjoy_more = 2131034860;

    public static final int dp_guide_operation_box_find_more = 2131034861;

    public static final int dp_guide_operation_box_have_fun = 2131034862;

    public static final int dp_guide_operation_box_interest = 2131034863;

    public static final int dp_guide_operation_box_is_open_slide_lock = 2131034864;

    public static final int dp_guide_operation_box_know_about = 2131034865;

    public static final int dp_guide_operation_box_know_about_slide_lock = 2131034866;

    public static final int dp_guide_operation_box_like_slide_lock = 2131034867;

    public static final int dp_guide_operation_box_open = 2131034868;

    public static final int dp_guide_operation_box_open_slide_lock = 2131034869;

    public static final int dropdown_menu = 2131034887;

    public static final int effect_ad_download_prepare = 2131034889;

    public static final int engine_init_fail = 2131034890;

    public static final int enter_loop_wallpaper_manager_tips = 2131034892;

    public static final int err_account_error = 2131034900;

    public static final int err_device_nonsupport = 2131034901;

    public static final int err_download_error = 2131034902;

    public static final int err_download_timeout = 2131034903;

    public static final int err_insufficient_storage = 2131034904;

    public static final int err_net_invalid = 2131034905;

    public static final int err_not_support_device = 2131034906;

    public static final int err_wifi_off = 2131034907;

    public static final int error_a11y_label = 2131034908;

    public static final int error_downloader_not_init = 2131034909;

    public static final int error_icon_content_description = 2131034910;

    public static final int error_market_not_support_background_update = 2131034911;

    public static final int error_update_msp_failed = 2131034912;

    public static final int error_user_cancel_update_msp = 2131034913;

    public static final int evaluate_feedback_result = 2131034914;

    public static final int expand_button_title = 2131034915;

    public static final int explore_add_list_default_text_update = 2131034916;

    public static final int explore_add_list_dynamic_wallpaper = 2131034917;

    public static final int explore_add_list_text_update = 2131034918;

    public static final int explore_card_describe = 2131034919;

    public static final int explore_card_look_all = 2131034920;

    public static final int explore_desc_detail = 2131034921;

    public static final int explore_detail_introduction = 2131034922;

    public static final int explore_detail_introduction2 = 2131034923;

    public static final int explore_detail_introduction_title1 = 2131034924;

    public static final int explore_detail_introduction_title2 = 2131034925;

    public static final int explore_detail_look_all = 2131034926;

    public static final int explore_introduction = 2131034927;

    public static final int explore_mobile_network = 2131034928;

    public static final int explore_new_add_content_flag_text = 2131034932;

    public static final int explore_no_more = 2131034933;

    public static final int explore_preview_wallpaper = 2131034934;

    public static final int explore_recommended_paper = 2131034935;

    public static final int explore_retry = 2131034936;

    public static final int explore_slide_up_tip = 2131034937;

    public static final int explore_subtitle = 2131034941;

    public static final int exposed_dropdown_menu_content_description = 2131034943;

    public static final int fab_transformation_scrim_behavior = 2131034944;

    public static final int fab_transformation_sheet_behavior = 2131034945;

    public static final int fast_application_jump_fail = 2131034952;

    public static final int fast_scroller_dots = 2131034953;

    public static final int favorite_action_menu_cancle = 2131034955;

    public static final int favorite_main_menu_edit = 2131034957;

    public static final int fb_start_loading = 2131034959;

    public static final int feature_app_recommend = 2131034960;

    public static final int feature_introduction = 2131034961;

    public static final int februry = 2131034962;

    public static final int feed_apk_downloads_billions = 2131034963;

    public static final int feed_apk_downloads_millions = 2131034964;

    public static final int feed_apk_downloads_thousands = 2131034965;

    public static final int feed_apk_downloads_wans = 2131034966;

    public static final int feed_apk_downloads_yis = 2131034967;

    public static final int feedback_app_name = 2131034969;

    public static final int festival_wallpaper_notification_content = 2131034970;

    public static final int festival_wallpaper_notification_title = 2131034971;

    public static final int fgh_mask_bottom = 2131034974;

    public static final int fgh_mask_top_pull = 2131034975;

    public static final int fgh_mask_top_release = 2131034976;

    public static final int fgh_text_game_over = 2131034977;

    public static final int fgh_text_loading = 2131034978;

    public static final int fgh_text_loading_failed = 2131034979;

    public static final int fgh_text_loading_finish = 2131034980;

    public static final int fifteen_days = 2131034981;

    public static final int first_tip_alert_dialog_multi_message_not_wifi = 2131034986;

    public static final int first_tip_alert_dialog_neg_button = 2131034987;

    public static final int first_tip_alert_dialog_title = 2131034988;

    public static final int focus_article_check_more = 2131034989;

    public static final int focus_article_not_interest = 2131034990;

    public static final int focus_article_watch = 2131034991;

    public static final int fold_display_default_title = 2131034992;

    public static final int follow_media = 2131035000;

    public static final int forever_valid = 2131035004;

    public static final int foucsarticle_default_content = 2131035006;

    public static final int fragment_is_loading = 2131035007;

    /**
     * Fragment_is_loading is 2131035007 and this is 2131035027, so 2131035008 through 2131035026
     * (19 values) are unused in this listing.
     */
    public static final int gallery_flow_count = 2131035027;

    public static final int gallery_flow_follow = 2131035028;

    public static final int gallery_flow_followed = 2131035029;

    public static final int game_center_gift_bag = 2131035034;

    public static final int game_install_now = 2131035037;

    public static final int game_rank_default_title = 2131035040;

    public static final int game_start_fail = 2131035041;

    public static final int game_subscription_now = 2131035043;

    public static final int game_unavaliable = 2131035046;

    public static final int general_group_subscribe_see_detail_button_text = 2131035047;

    public static final int general_subscribe_column_title_period_text = 2131035048;

    public static final int gesture_guide_slide_up_read_more = 2131035049;

    public static final int get_enjoy_more_quality_services = 2131035050;

    public static final int get_gift_after_install = 2131035051;

    public static final int get_gift_after_subscription = 2131035052;

    public static final int get_gift_success = 2131035053;

    public static final int get_more_quality_services = 2131035054;

    public static final int ghi = 2131035056;

    public static final int gift_code = 2131035057;

    public static final int gift_code_download_subtitle = 2131035058;

    public static final int gift_code_look = 2131035059;

    public static final int gift_code_open_subtitle = 2131035060;

    public static final int gift_code_open_tip = 2131035061;

    public static final int gift_code_reserve_subtitle = 2131035062;

    public static final int gift_code_reserve_tip = 2131035063;

    public static final int gift_exchange_need_game_install = 2131035064;

    public static final int gift_exchange_need_subscription = 2131035065;

    public static final int gift_repeat_open = 2131035066;

    public static final int gift_repeat_reserve = 2131035067;

    public static final int gigaByteSpeed = 2131035068;

    public static final int gigabyteShort = 2131035069;

    public static final int go_chooice = 2131035070;

    public static final int goto_app_store_to_download_game_tips = 2131035073;

    public static final int goto_app_store_to_download_wechat = 2131035074;

    public static final int grant = 2131035076;

    public static final int group_custom_permission_calender_message = 2131035078;

    public static final int guid_unlock = 2131035079;

    public static final int guide_fragment_privacy_personal_link_text = 2131035080;

    public static final int guide_fragment_privacy_user_link_text = 2131035081;

    public static final int guide_fragment_summary = 2131035082;

    public static final int guide_fragment_summary_privacy = 2131035083;

    public static final int h5_dislike_dialog_title = 2131035091;

    public static final int h5_dislike_title = 2131035092;

    public static final int has_reserved = 2131035097;

    public static final int hdzm_cancel = 2131035099;

    public static final int hdzm_home = 2131035100;

    public static final int hdzm_one_key_set = 2131035101;

    public static final int hdzm_retry = 2131035102;

    public static final int hdzm_set_all = 2131035103;

    public static final int hdzm_try_now = 2131035104;

    public static final int hide_bottom_view_on_scroll_behavior = 2131035105;

    public static final int hint_gift_redeem_code_usage = 2131035106;

    public static final int history_defalut_title = 2131035108;

    public static final int history_default_content = 2131035109;

    public static final int hot_new_publish = 2131035117;

    public static final int how_to_apply_wallpaper = 2131035118;

    public static final int how_to_apply_wallpaper_content = 2131035119;

    public static final int hundred_million = 2131035127;

    public static final int i_know = 2131035128;

    public static final int i_know_text = 2131035129;

    public static final int icon_content_description = 2131035136;

    public static final int id_verify_notice = 2131035138;

    public static final int id_verify_notice_title = 2131035140;

    public static final int image_save_failed = 2131035146;

    public static final int image_save_title = 2131035147;

    public static final int image_saved_path_tip = 2131035148;

    public static final int image_saved_path_tip_v2 = 2131035149;

    public static final int image_saved_title = 2131035150;

    public static final int image_unsave_title_press = 2131035154;

    public static final int in_progress = 2131035156;

    public static final int in_valid_time_can_do_any_comment_things_fifteen_tips_dialog_content = 2131035160;

    public static final int in_valid_time_can_do_any_comment_things_fifteen_tips_v2 = 2131035161;

    public static final int indeterminate = 2131035164;

    public static final int info_card_release = 2131035165;

    public static final int infromation_card_text = 2131035166;

    public static final int install_now = 2131035172;

    public static final int integration_account_app_not_exist = 2131035173;

    public static final int integration_error_server_busy = 2131035174;

    /**
     * Integration_error_server_busy is 2131035174 and this is 2131035200, skipping the 25 values
     * 2131035175 through 2131035199.
     */
    public static final int interest_card_push_feedback_failed = 2131035200;

    public static final int interest_card_push_feedback_success = 2131035201;

    public static final int interest_card_select_first = 2131035202;

    public static final int interest_card_unselect = 2131035203;

    public static final int interest_manger = 2131035205;

    public static final int interest_selected = 2131035208;

    public static final int is_delay_verify_fifteen_days = 2131035215;

    public static final int is_delay_verify_fifteen_days_dialog_title = 2131035216;

    public static final int is_unlock_to_add_widget_to_desk = 2131035218;

    public static final int item_view_role_description = 2131035219;

    public static final int january = 2131035220;

    public static final int jkl = 2131035221;

    public static final int js_file_chooser_title = 2131035223;

    public static final int js_no_internet_text = 2131035224;

    public static final int july = 2131035228;

    public static final int jump_failed = 2131035229;

    public static final int jump_func_jump = 2131035230;

    public static final int jump_next = 2131035231;

    public static final int june = 2131035233;

    public static final int keyboard_position_disable_hint_setting = 2131035234;

    public static final int kiloByteSpeed = 2131035235;

    public static final int kilobyteShort = 2131035236;

    public static final int large_image_reload_text = 2131035237;

    public static final int left_cn = 2131035243;

    public static final int left_slide_to_see = 2131035244;

    public static final int lh_aboutme_collect_personal_info_list = 2131035245;

    public static final int lh_aboutme_share_third_info_list = 2131035246;

    public static final int lh_add_comment_hint = 2131035247;

    public static final int lh_add_reply_hint = 2131035248;

    public static final int lh_add_to_desktop = 2131035249;

    public static final int lh_add_to_desktop_desc = 2131035250;

    public static final int lh_add_wallpaper = 2131035251;

    public static final int lh_additional_pop_ups_v8_17 = 2131035252;

    public static final int lh_agree_and_use = 2131035253;

    public static final int lh_album = 2131035254;

    public static final int lh_allow_collect_more_v8_17 = 2131035255;

    public static final int lh_brand_story_empty_tips = 2131035256;

    public static final int lh_browser_num = 2131035258;

    public static final int lh_cancel = 2131035260;

    public static final int lh_cancel_save = 2131035261;

    public static final int lh_certified_merchant = 2131035262;

    public static final int lh_comment_limit = 2131035263;

    public static final int lh_comment_no_more = 2131035264;

    public static final int lh_comment_related_delete = 2131035265;

    public static final int lh_comment_repeat = 2131035266;

    public static final int lh_comment_sensitive_words = 2131035267;

    public static final int lh_comment_success = 2131035269;

    public static final int lh_comment_title = 2131035270;

    public static final int lh_comment_too_frequent = 2131035271;

    public static final int lh_community_convention = 2131035272;

    public static final int lh_content_expired = 2131035273;

    public static final int lh_day_time_format = 2131035274;

    public static final int lh_deep_link_child_mode_setting_path = 2131035275;

    public static final int lh_deep_link_detail_path = 2131035276;

    public static final int lh_deep_link_find_user_path = 2131035277;

    public static final int lh_deep_link_main_host = 2131035278;

    public static final int lh_deep_link_main_path = 2131035279;

    public static final int lh_deep_link_message_center_path = 2131035280;

    public static final int lh_deep_link_not_update_detection_path = 2131035281;

    public static final int lh_deep_link_publish_path = 2131035282;

    public static final int lh_deep_link_scheme = 2131035283;

    public static final int lh_deep_link_splash_host = 2131035284;

    public static final int lh_deep_link_topic_path = 2131035285;

    public static final int lh_deep_link_topic_scheme = 2131035286;

    public static final int lh_deep_link_user_center_path = 2131035287;

    public static final int lh_deep_link_webview_path = 2131035288;

    public static final int lh_delete = 2131035289;

    public static final int lh_delete_success = 2131035290;

    public static final int lh_dialog_closereleaseworks = 2131035291;

    public static final int lh_dialog_closereleaseworks_confirm = 2131035292;

    public static final int lh_dialog_more_cancelfollow = 2131035293;

    public static final int lh_dialog_more_delete = 2131035294;

    public static final int lh_dialog_more_delete_confirm = 2131035295;

    public static final int lh_dialog_more_delete_desc = 2131035296;

    public static final int lh_dialog_more_jubao = 2131035297;

    public static final int lh_dialog_more_uninterested = 2131035298;

    public static final int lh_disable_videopxmax_toast = 2131035299;

    public static final int lh_disable_videopxmin_toast = 2131035300;

    public static final int lh_disable_videosize_toast = 2131035301;

    public static final int lh_disable_videotimemax_toast = 2131035302;

    public static final int lh_disable_videotimemin_toast = 2131035303;

    public static final int lh_edit_video = 2131035304;

    public static final int lh_empty_add_comment = 2131035305;

    public static final int lh_empty_comment = 2131035306;

    public static final int lh_empty_comment_tips = 2131035307;

    public static final int lh_entry_app = 2131035308;

    public static final int lh_env_switch = 2131035309;

    public static final int lh_env_switch_tip = 2131035310;

    public static final int lh_exit_and_add = 2131035311;

    public static final int lh_exit_dirctly = 2131035312;

    public static final int lh_fans = 2131035313;

    public static final int lh_fans_count_format_billions = 2131035314;

    public static final int lh_fans_count_format_millions = 2131035315;

    public static final int lh_fans_count_format_thousands = 2131035316;

    public static final int lh_fans_count_format_wans = 2131035317;

    public static final int lh_fans_count_format_yis = 2131035318;

    public static final int lh_fans_mine = 2131035319;

    public static final int lh_fans_other = 2131035320;

    /**
     * This name sorts outside the alphabetical run around it, yet its value still follows its
     * position: lh_fans_other is 2131035320, this is 2131035321 and lh_evvitix_ellipsis is
     * 2131035322. Value order tracks declaration order here, not name order.
     */
    public static final int lh_evvitix_commentnum = 2131035321;

    public static final int lh_evvitix_ellipsis = 2131035322;

    public static final int lh_filterall = 2131035323;

    public static final int lh_filterpage_leave = 2131035324;

    public static final int lh_filterpage_leavetip = 2131035325;

    public static final int lh_find_atlas = 2131035326;

    public static final int lh_find_atlas_v832 = 2131035327;

    public static final int lh_find_ranlist = 2131035328;

    public static final int lh_find_ranlist_new = 2131035329;

    public static final int lh_find_user = 2131035330;

    public static final int lh_finding = 2131035331;

    public static final int lh_finish = 2131035332;

    public static final int lh_follow = 2131035333;

    public static final int lh_follow_count_format_billions = 2131035334;

    public static final int lh_follow_count_format_millions = 2131035335;

    public static final int lh_follow_count_format_thousands = 2131035336;

    public static final int lh_follow_count_format_wans = 2131035337;

    public static final int lh_follow_count_format_yis = 2131035338;

    public static final int lh_followed = 2131035339;

    public static final int lh_followempty_desc = 2131035340;

    public static final int lh_followempty_header_desc1 = 2131035341;

    public static final int lh_followempty_header_desc2 = 2131035342;

    public static final int lh_followempty_header_desc3 = 2131035343;

    public static final int lh_footer_error_net = 2131035344;

    public static final int lh_footer_error_server = 2131035345;

    public static final int lh_footer_error_server_timeout = 2131035346;

    public static final int lh_footer_loading = 2131035347;

    public static final int lh_footer_nomre = 2131035348;

    public static final int lh_footer_nomre_v10 = 2131035349;

    public static final int lh_friends_fans_none1 = 2131035350;

    public static final int lh_friends_fans_none2 = 2131035351;

    public static final int lh_friends_fans_none3 = 2131035352;

    public static final int lh_friends_follow = 2131035353;

    public static final int lh_friends_follow_none1 = 2131035357;

    public static final int lh_friends_follow_none2 = 2131035358;

    public static final int lh_friends_follow_none3 = 2131035359;

    public static final int lh_friends_followed = 2131035360;

    public static final int lh_friends_followed_all = 2131035361;

    public static final int lh_friends_visitor_alert = 2131035365;

    public static final int lh_get_mobile_id = 2131035366;

    public static final int lh_get_mobile_id_v7_2 = 2131035367;

    public static final int lh_get_net_privacy_url_toast = 2131035368;

    public static final int lh_gpu_aloes = 2131035369;

    public static final int lh_gpu_bright = 2131035370;

    public static final int lh_gpu_candy = 2131035371;

    public static final int lh_gpu_carnival = 2131035372;

    public static final int lh_gpu_effect = 2131035373;

    public static final int lh_gpu_eternal = 2131035374;

    public static final int lh_gpu_forest = 2131035375;

    public static final int lh_gpu_inkwell = 2131035376;

    public static final int lh_gpu_lark = 2131035377;

    public static final int lh_gpu_moon = 2131035378;

    public static final int lh_gpu_normal = 2131035379;

    public static final int lh_gpu_nostalgia = 2131035380;

    public static final int lh_gpu_past = 2131035381;

    public static final int lh_gpu_rabbits = 2131035382;

    public static final int lh_gpu_splendid = 2131035383;

    public static final int lh_gpu_summer = 2131035384;

    public static final int lh_gpu_time = 2131035385;

    public static final int lh_gpu_white = 2131035386;

    public static final int lh_guide_content1 = 2131035387;

    public static final int lh_guide_content2 = 2131035388;

    public static final int lh_guide_content3 = 2131035389;

    public static final int lh_guide_title1 = 2131035390;

    public static final int lh_guide_title2 = 2131035391;

    public static final int lh_guide_title3 = 2131035392;

    public static final int lh_hour_time_format = 2131035393;

    /**
     * Lh_how_to_upload_locker (2131035394) and lh_howto_upload_locker (2131035395) differ only by
     * an underscore but are distinct entries one apart.
     */
    public static final int lh_how_to_upload_locker = 2131035394;

    public static final int lh_howto_upload_locker = 2131035395;

    public static final int lh_hundred_million = 2131035396;

    public static final int lh_i_received_count_format_billions = 2131035397;

    public static final int lh_i_received_count_format_millions = 2131035398;

    public static final int lh_i_received_count_format_thousands = 2131035399;

    public static final int lh_i_received_count_format_wans = 2131035400;

    public static final int lh_i_received_count_format_yis = 2131035401;

    public static final int lh_integral_center = 2131035402;

    public static final int lh_integral_no_start = 2131035403;

    public static final int lh_integral_receive = 2131035404;

    public static final int lh_join_count_format_billions = 2131035405;

    public static final int lh_join_count_format_millions = 2131035406;

    public static final int lh_join_count_format_thousands = 2131035407;

    public static final int lh_join_count_format_wans = 2131035408;

    public static final int lh_join_count_format_yis = 2131035409;

    public static final int lh_join_subject_text = 2131035411;

    public static final int lh_jubao_info = 2131035412;

    public static final int lh_jubao_send = 2131035413;

    public static final int lh_jubao_title = 2131035414;

    public static final int lh_jubao_toast = 2131035415;

    public static final int lh_jump_tip = 2131035416;

    public static final int lh_just_time = 2131035417;

    public static final int lh_know = 2131035418;

    public static final int lh_left_to_app = 2131035419;

    public static final int lh_like = 2131035420;

    public static final int lh_like_noun = 2131035421;

    public static final int lh_like_works = 2131035422;

    public static final int lh_location_no_permission_toast_v2 = 2131035423;

    public static final int lh_lock_screen_selection = 2131035424;

    public static final int lh_lockscreen_name = 2131035425;

    public static final int lh_login_after_to_comment = 2131035426;

    public static final int lh_login_successful = 2131035427;

    public static final int lh_max_followers = 2131035428;

    public static final int lh_max_selected_topic = 2131035430;

    public static final int lh_max_video_duration = 2131035431;

    public static final int lh_max_video_duration_new = 2131035432;

    public static final int lh_max_video_duration_toast = 2131035433;

    public static final int lh_maxvideo_toast = 2131035434;

    public static final int lh_media_publish_failed = 2131035435;

    public static final int lh_memory_lack_of_space = 2131035436;

    public static final int lh_message = 2131035437;

    public static final int lh_message_comment = 2131035438;

    public static final int lh_message_likes = 2131035439;

    public static final int lh_message_title_sys = 2131035443;

    public static final int lh_million = 2131035444;

    public static final int lh_minute_time_format = 2131035445;

    public static final int lh_minvideo_toast = 2131035446;

    public static final int lh_my_message = 2131035451;

    public static final int lh_my_subscribe = 2131035453;

    public static final int lh_myfriends_mine = 2131035454;

    public static final int lh_myfriends_mine_v832 = 2131035456;

    public static final int lh_myfriends_other = 2131035457;

    public static final int lh_myfriends_other_v832 = 2131035459;

    public static final int lh_net_error = 2131035460;

    public static final int lh_net_refresh = 2131035462;

    public static final int lh_next = 2131035463;

    public static final int lh_no_content = 2131035464;

    public static final int lh_no_content_find_no_subject_result = 2131035465;

    public static final int lh_no_content_please_check_other_search = 2131035466;

    public static final int lh_no_login_login = 2131035467;

    public static final int lh_no_login_title = 2131035468;

    public static final int lh_no_match_content = 2131035469;

    public static final int lh_no_network = 2131035470;

    public static final int lh_no_search_content = 2131035471;

    public static final int lh_no_share_apps = 2131035472;

    public static final int lh_no_subscribe = 2131035473;

    public static final int lh_no_subscribe_v832 = 2131035475;

    public static final int lh_no_works = 2131035476;

    public static final int lh_not_able_to_import = 2131035477;

    public static final int lh_not_confirm = 2131035478;

    public static final int lh_not_join_any_subject = 2131035479;

    public static final int lh_not_suppot_video_format = 2131035480;

    public static final int lh_now_loading = 2131035481;

    public static final int lh_open_main_switch = 2131035482;

    public static final int lh_open_main_switch_content = 2131035483;

    public static final int lh_open_main_switch_title = 2131035484;

    public static final int lh_others_subscribe = 2131035486;

    public static final int lh_owner = 2131035487;

    public static final int lh_participate_topic = 2131035488;

    public static final int lh_personal_auth_go = 2131035489;

    public static final int lh_personal_auth_ing = 2131035490;

    public static final int lh_personal_auth_success = 2131035491;

    public static final int lh_personal_auth_wait = 2131035492;

    public static final int lh_personal_like_no_more = 2131035493;

    public static final int lh_personal_no_more = 2131035494;

    public static final int lh_personal_title = 2131035495;

    public static final int lh_policydialog_confirm = 2131035496;

    public static final int lh_policydialog_confirm_new = 2131035497;

    public static final int lh_policydialog_desc = 2131035498;

    public static final int lh_policydialog_desc_all_policy = 2131035499;

    public static final int lh_policydialog_desc_new = 2131035500;

    public static final int lh_policydialog_desc_personal_policy = 2131035501;

    public static final int lh_policydialog_desc_user_policy = 2131035502;

    public static final int lh_policydialog_desc_v6_9_v2 = 2131035503;

    public static final int lh_policydialog_desc_v7_4_os17 = 2131035504;

    public static final int lh_policydialog_desc_v7_4_os18 = 2131035505;

    public static final int lh_policydialog_desc_v7_4_r = 2131035506;

    public static final int lh_policydialog_desc_v8_13_os17 = 2131035507;

    public static final int lh_policydialog_desc_v8_13_os18 = 2131035508;

    public static final int lh_policydialog_desc_v8_13_r = 2131035509;

    public static final int lh_policydialog_desc_v8_17_os17 = 2131035510;

    public static final int lh_policydialog_desc_v8_17_os18 = 2131035511;

    public static final int lh_policydialog_desc_v8_17_r_new = 2131035512;

    public static final int lh_policydialog_desc_v8_17_s = 2131035513;

    public static final int lh_policydialog_desc_v8_29_os17 = 2131035514;

    public static final int lh_policydialog_desc_v8_29_os18 = 2131035515;

    public static final int lh_policydialog_desc_v8_29_r = 2131035516;

    public static final int lh_policydialog_exit = 2131035517;

    public static final int lh_policydialog_link1 = 2131035518;

    public static final int lh_policydialog_link2 = 2131035519;

    public static final int lh_policydialog_link3 = 2131035520;

    public static final int lh_policydialog_link4 = 2131035521;

    public static final int lh_policydialog_link5 = 2131035522;

    public static final int lh_policydialog_new_title = 2131035523;

    public static final int lh_policydialog_tips = 2131035524;

    public static final int lh_policydialog_title = 2131035525;

    public static final int lh_post_bottom_text = 2131035526;

    public static final int lh_praised = 2131035527;

    public static final int lh_re_edit_video_tip = 2131035528;

    public static final int lh_recommend = 2131035529;

    public static final int lh_recommend_subject = 2131035530;

    public static final int lh_recommended_gallery = 2131035531;

    public static final int lh_recommended_gallery_v832 = 2131035532;

    public static final int lh_refuse = 2131035533;

    public static final int lh_release = 2131035534;

    public static final int lh_release_failed = 2131035535;

    public static final int lh_release_notice_dialog_confirm = 2131035536;

    public static final int lh_release_notice_dialog_text = 2131035537;

    public static final int lh_release_notice_dialog_title = 2131035538;

    public static final int lh_release_progress = 2131035539;

    public static final int lh_release_success = 2131035540;

    public static final int lh_release_to_locker = 2131035541;

    public static final int lh_release_to_locker_tip = 2131035542;

    public static final int lh_release_to_self = 2131035543;

    public static final int lh_releasepage_category = 2131035544;

    public static final int lh_releasepage_deschint = 2131035545;

    public static final int lh_releasepage_deschint_sync = 2131035546;

    public static final int lh_releasepage_leave = 2131035547;

    public static final int lh_releasepage_leavetip = 2131035548;

    public static final int lh_releasepage_sync_descerror = 2131035549;

    public static final int lh_releasepage_sync_errorempty = 2131035550;

    public static final int lh_releasepage_sync_tagerror = 2131035551;

    public static final int lh_releasepage_sync_titleerror = 2131035552;

    public static final int lh_releasepage_syncdesc = 2131035553;

    public static final int lh_releasepage_synctitle = 2131035554;

    public static final int lh_releasepage_synctitle_new = 2131035555;

    public static final int lh_releasepage_titlehint = 2131035556;

    public static final int lh_releasepage_titlehint_sync = 2131035557;

    public static final int lh_releaseworks_nopermission_toast = 2131035558;

    public static final int lh_releaseworks_nopermission_toast_v8_17 = 2131035559;

    public static final int lh_releaseworks_save_permission_toast = 2131035560;

    public static final int lh_remove_wallpaper = 2131035561;

    public static final int lh_reply = 2131035562;

    public static final int lh_reply_success = 2131035563;

    public static final int lh_report = 2131035564;

    public static final int lh_retrive_location_v2 = 2131035565;

    public static final int lh_save = 2131035567;

    public static final int lh_save_image_failed = 2131035568;

    public static final int lh_save_image_success = 2131035569;

    public static final int lh_save_image_to_local = 2131035570;

    public static final int lh_saved_image = 2131035571;

    public static final int lh_saving = 2131035572;

    public static final int lh_scan_count_format_billions = 2131035573;

    public static final int lh_scan_count_format_millions = 2131035574;

    public static final int lh_scan_count_format_thousands = 2131035575;

    public static final int lh_scan_count_format_wans = 2131035576;

    public static final int lh_scan_count_format_yis = 2131035577;

    public static final int lh_search_atlas = 2131035578;

    public static final int lh_search_atlas_tips = 2131035579;

    public static final int lh_search_atlas_tips_v832 = 2131035580;

    public static final int lh_search_content = 2131035581;

    public static final int lh_search_content_hint = 2131035582;

    public static final int lh_search_empty_tips = 2131035583;

    public static final int lh_search_hint = 2131035584;

    public static final int lh_search_user = 2131035585;

    public static final int lh_search_want_join_subject = 2131035586;

    public static final int lh_search_your_interest = 2131035587;

    public static final int lh_second_dialog_content_v8_17 = 2131035588;

    public static final int lh_second_dialog_content_v9_03 = 2131035589;

    public static final int lh_selected_topic = 2131035590;

    public static final int lh_selectimgall = 2131035591;

    public static final int lh_selectpage_album = 2131035592;

    public static final int lh_selectpage_camera = 2131035593;

    public static final int lh_selectpage_switchratio_ori = 2131035594;

    public static final int lh_selectpage_switchratio_square = 2131035595;

    public static final int lh_server_error = 2131035596;

    public static final int lh_setting_about = 2131035597;

    public static final int lh_setting_about_privacy_policy = 2131035598;

    public static final int lh_setting_about_privacy_policy_simple = 2131035599;

    public static final int lh_setting_about_user_agreement = 2131035600;

    public static final int lh_setting_about_version = 2131035601;

    public static final int lh_setting_clear = 2131035602;

    public static final int lh_setting_clear_cache_success = 2131035603;

    public static final int lh_setting_clear_no_cache = 2131035604;

    public static final int lh_setting_h5_test = 2131035605;

    public static final int lh_setting_help = 2131035606;

    public static final int lh_setting_video = 2131035607;

    public static final int lh_setting_video_4g = 2131035608;

    public static final int lh_setting_video_gone = 2131035609;

    public static final int lh_setting_video_wifi = 2131035610;

    public static final int lh_settings = 2131035611;

    public static final int lh_share_failed = 2131035612;

    public static final int lh_share_not_exist = 2131035613;

    public static final int lh_share_post_bottom_text = 2131035614;

    public static final int lh_share_video_summary_empty = 2131035615;

    public static final int lh_share_video_title_empty = 2131035616;

    public static final int lh_sign_out = 2131035617;

    public static final int lh_slide_up_more = 2131035618;

    public static final int lh_some_function_limited = 2131035619;

    public static final int lh_some_interesting_people = 2131035620;

    public static final int lh_splash_start = 2131035621;

    public static final int lh_start_logining = 2131035622;

    public static final int lh_statement_message = 2131035623;

    public static final int lh_statement_title = 2131035624;

    public static final int lh_story = 2131035625;

    /**
     * Lh_subcribe is 2131035626, lh_subcribed is 2131035628 and lh_subscribe is 2131035629, so the
     * two spellings give different values; 2131035627 has no field between them.
     */
    public static final int lh_subcribe = 2131035626;

    public static final int lh_subcribed = 2131035628;

    public static final int lh_subscribe = 2131035629;

    public static final int lh_switch_pic_ratio_tips = 2131035630;

    public static final int lh_taglistpage_alltag = 2131035631;

    public static final int lh_taglistpage_local = 2131035632;

    public static final int lh_taglisttitle = 2131035633;

    public static final int lh_ten_thousand = 2131035634;

    public static final int lh_test_for_otrans = 2131035635;

    public static final int lh_thousand = 2131035636;

    public static final int lh_title_more = 2131035637;

    public static final int lh_titlecount_max = 2131035638;

    public static final int lh_toast_cancelfollowed = 2131035639;

    public static final int lh_toast_error_net = 2131035641;

    public static final int lh_toast_error_server = 2131035642;

    public static final int lh_toast_following = 2131035643;

    public static final int lh_toast_release_failed = 2131035644;

    public static final int lh_toast_video_wifi2mobile = 2131035645;

    public static final int lh_topic_selected = 2131035646;

    public static final int lh_topic_selected_already = 2131035647;

    public static final int lh_topic_selected_success = 2131035648;

    public static final int lh_try_another_search_term = 2131035649;

    public static final int lh_try_other_searching_key = 2131035650;

    public static final int lh_tv_reply_more = 2131035651;

    public static final int lh_tvprogress = 2131035652;

    public static final int lh_unable_save_image = 2131035653;

    public static final int lh_uninterested_toast = 2131035654;

    public static final int lh_user_desc_edit_hint = 2131035655;

    public static final int lh_user_edit_back_none = 2131035656;

    public static final int lh_user_edit_back_save = 2131035657;

    public static final int lh_user_edit_back_title = 2131035658;

    public static final int lh_user_edit_error_data = 2131035659;

    public static final int lh_user_edit_save_fail_sensitive = 2131035662;

    public static final int lh_user_edit_save_success = 2131035663;

    public static final int lh_user_edit_title = 2131035664;

    public static final int lh_video = 2131035665;

    public static final int lh_video_duration = 2131035666;

    public static final int lh_videoclip_loading_tile = 2131035667;

    public static final int lh_videoplay_dialog_cancel = 2131035668;

    public static final int lh_videoplay_dialog_checkboxstr = 2131035669;

    public static final int lh_videoplay_dialog_confirm = 2131035670;

    public static final int lh_videoplay_dialog_tile = 2131035671;

    public static final int lh_visible_to_self = 2131035672;

    public static final int lh_vp_imgcount = 2131035673;

    public static final int lh_wallpaper_amount_limit_tips = 2131035674;

    public static final int lh_wallpaper_edit = 2131035675;

    public static final int lh_wallpaper_ellipsis = 2131035676;

    public static final int lh_wallpaper_has_add_success_tips = 2131035677;

    public static final int lh_wallpaper_has_add_success_view = 2131035678;

    public static final int lh_wallpaper_loadingmore = 2131035679;

    public static final int lh_wallpaper_nomore = 2131035680;

    public static final int lh_wallpaper_open_pictorial_function = 2131035681;

    public static final int lh_wallpaper_open_pictorial_function_message_tips = 2131035683;

    public static final int lh_wallpaper_remove_error_tip = 2131035685;

    public static final int lh_wallpaper_remove_tip = 2131035686;

    public static final int lh_works = 2131035688;

    public static final int life_cycle_guide_card_scroll_up_tip = 2131035689;

    public static final int life_cycle_not_interest_text = 2131035690;

    public static final int list_installed_apps = 2131035697;

    public static final int list_installed_apps_purpose = 2131035698;

    public static final int list_installed_apps_scene = 2131035699;

    public static final int load_content = 2131035701;

    public static final int loading = 2131035702;

    public static final int loading_button_dots = 2131035703;

    public static final int loading_pay_result_checking = 2131035704;

    public static final int loading_pay_result_fail = 2131035705;

    public static final int loading_pay_result_success = 2131035706;

    public static final int loading_set = 2131035707;

    public static final int loading_text = 2131035708;

    public static final int loading_text_hint = 2131035709;

    public static final int login_account = 2131035721;

    public static final int login_error_tip = 2131035722;

    public static final int logo_describe = 2131035723;

    public static final int look_detail = 2131035726;

    public static final int look_over = 2131035727;

    public static final int loop_wallpaper_add_to_manager = 2131035732;

    public static final int loop_wallpaper_has_remove_from_manager = 2131035743;

    public static final int loop_wallpaper_remove_from_manager = 2131035744;

    public static final int lunar_april = 2131035747;

    public static final int lunar_august = 2131035748;

    public static final int lunar_december = 2131035749;

    public static final int lunar_februry = 2131035750;

    public static final int lunar_january = 2131035751;

    public static final int lunar_july = 2131035752;

    public static final int lunar_june = 2131035753;

    public static final int lunar_march = 2131035754;

    public static final int lunar_may = 2131035755;

    public static final int lunar_november = 2131035756;

    public static final int lunar_october = 2131035757;

    public static final int lunar_september = 2131035758;

    public static final int m3_exceed_max_badge_text_suffix = 2131035759;

    public static final int m3_ref_typeface_brand_medium = 2131035760;

    public static final int m3_ref_typeface_brand_regular = 2131035761;

    public static final int m3_ref_typeface_plain_medium = 2131035762;

    public static final int m3_ref_typeface_plain_regular = 2131035763;

    public static final int m3_sys_motion_easing_emphasized = 2131035764;

    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131035765;

    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131035766;

    public static final int m3_sys_motion_easing_emphasized_path_data = 2131035767;

    public static final int m3_sys_motion_easing_legacy = 2131035768;

    public static final int m3_sys_motion_easing_legacy_accelerate = 2131035769;

    public static final int m3_sys_motion_easing_legacy_decelerate = 2131035770;

    public static final int m3_sys_motion_easing_linear = 2131035771;

    public static final int m3_sys_motion_easing_standard = 2131035772;

    public static final int m3_sys_motion_easing_standard_accelerate = 2131035773;

    public static final int m3_sys_motion_easing_standard_decelerate = 2131035774;

    public static final int m3c_bottom_sheet_collapse_description = 2131035775;

    public static final int m3c_bottom_sheet_dismiss_description = 2131035776;

    public static final int m3c_bottom_sheet_drag_handle_description = 2131035777;

    public static final int m3c_bottom_sheet_expand_description = 2131035778;

    public static final int m3c_bottom_sheet_pane_title = 2131035779;

    public static final int m3c_date_input_headline = 2131035780;

    public static final int m3c_date_input_headline_description = 2131035781;

    public static final int m3c_date_input_invalid_for_pattern = 2131035782;

    public static final int m3c_date_input_invalid_not_allowed = 2131035783;

    public static final int m3c_date_input_invalid_year_range = 2131035784;

    public static final int m3c_date_input_label = 2131035785;

    public static final int m3c_date_input_no_input_description = 2131035786;

    public static final int m3c_date_input_title = 2131035787;

    public static final int m3c_date_picker_headline = 2131035788;

    public static final int m3c_date_picker_headline_description = 2131035789;

    public static final int m3c_date_picker_navigate_to_year_description = 2131035790;

    public static final int m3c_date_picker_no_selection_description = 2131035791;

    public static final int m3c_date_picker_scroll_to_earlier_years = 2131035792;

    public static final int m3c_date_picker_scroll_to_later_years = 2131035793;

    public static final int m3c_date_picker_switch_to_calendar_mode = 2131035794;

    public static final int m3c_date_picker_switch_to_day_selection = 2131035795;

    public static final int m3c_date_picker_switch_to_input_mode = 2131035796;

    public static final int m3c_date_picker_switch_to_next_month = 2131035797;

    public static final int m3c_date_picker_switch_to_previous_month = 2131035798;

    public static final int m3c_date_picker_switch_to_year_selection = 2131035799;

    public static final int m3c_date_picker_title = 2131035800;

    public static final int m3c_date_picker_today_description = 2131035801;

    public static final int m3c_date_picker_year_picker_pane_title = 2131035802;

    public static final int m3c_date_range_input_invalid_range_input = 2131035803;

    public static final int m3c_date_range_input_title = 2131035804;

    public static final int m3c_date_range_picker_day_in_range = 2131035805;

    public static final int m3c_date_range_picker_end_headline = 2131035806;

    public static final int m3c_date_range_picker_scroll_to_next_month = 2131035807;

    public static final int m3c_date_range_picker_scroll_to_previous_month = 2131035808;

    public static final int m3c_date_range_picker_start_headline = 2131035809;

    public static final int m3c_date_range_picker_title = 2131035810;

    public static final int m3c_dialog = 2131035811;

    public static final int m3c_dropdown_menu_collapsed = 2131035812;

    public static final int m3c_dropdown_menu_expanded = 2131035813;

    public static final int m3c_dropdown_menu_toggle = 2131035814;

    public static final int m3c_search_bar_search = 2131035815;

    public static final int m3c_snackbar_dismiss = 2131035816;

    public static final int m3c_suggestions_available = 2131035817;

    public static final int m3c_time_picker_am = 2131035818;

    public static final int m3c_time_picker_hour = 2131035819;

    public static final int m3c_time_picker_hour_24h_suffix = 2131035820;

    public static final int m3c_time_picker_hour_selection = 2131035821;

    public static final int m3c_time_picker_hour_suffix = 2131035822;

    public static final int m3c_time_picker_hour_text_field = 2131035823;

    public static final int m3c_time_picker_minute = 2131035824;

    public static final int m3c_time_picker_minute_selection = 2131035825;

    public static final int m3c_time_picker_minute_suffix = 2131035826;

    public static final int m3c_time_picker_minute_text_field = 2131035827;

    public static final int m3c_time_picker_period_toggle_description = 2131035828;

    public static final int m3c_time_picker_pm = 2131035829;

    public static final int m3c_tooltip_long_press_label = 2131035830;

    public static final int m3c_tooltip_pane_description = 2131035831;

    /**
     * M3c_tooltip_pane_description is 2131035831 and this is 2131035836, skipping the four values
     * 2131035832 through 2131035835.
     */
    public static final int mainapp_dialog_network_content_no_size_v2_cloudgame = 2131035836;

    public static final int mainapp_dialog_network_title = 2131035838;

    public static final int mainapp_toast_wifi_task_no_network_cloudgame = 2131035842;

    public static final int manage = 2131035843;

    public static final int march = 2131035844;

    public static final int material_clock_display_divider = 2131035845;

    public static final int material_clock_toggle_content_description = 2131035846;

    public static final int material_hour_24h_suffix = 2131035848;

    public static final int material_hour_selection = 2131035849;

    public static final int material_hour_suffix = 2131035850;

    public static final int material_minute_selection = 2131035851;

    public static final int material_minute_suffix = 2131035852;

    public static final int material_motion_easing_accelerated = 2131035853;

    public static final int material_motion_easing_decelerated = 2131035854;

    public static final int material_motion_easing_emphasized = 2131035855;

    public static final int material_motion_easing_linear = 2131035856;

    public static final int material_motion_easing_standard = 2131035857;

    public static final int material_slider_range_end = 2131035858;

    public static final int material_slider_range_start = 2131035859;

    public static final int material_slider_value = 2131035860;

    public static final int material_timepicker_am = 2131035861;

    public static final int material_timepicker_clock_mode_description = 2131035862;

    public static final int material_timepicker_hour = 2131035863;

    public static final int material_timepicker_minute = 2131035864;

    public static final int material_timepicker_pm = 2131035865;

    public static final int material_timepicker_select_time = 2131035866;

    public static final int material_timepicker_text_input_mode_description = 2131035867;

    public static final int may = 2131035869;

    public static final int mba_force_enable_notification_suggest_open_title = 2131035870;

    public static final int mba_recovery_install = 2131035871;

    public static final int mba_recovery_install_open = 2131035872;

    public static final int mba_recovery_install_snack_bar_content = 2131035873;

    public static final int mba_recovery_install_snack_bar_shot_hint = 2131035874;

    public static final int mba_recovery_install_snack_bar_title = 2131035875;

    public static final int mba_recovery_install_success_open = 2131035876;

    public static final int mba_recovery_installing = 2131035877;

    public static final int media_attention = 2131035881;

    public static final int media_fans = 2131035885;

    public static final int media_home_ad_check_look = 2131035888;

    public static final int media_home_ad_download = 2131035889;

    public static final int media_home_ad_quick_open = 2131035890;

    public static final int media_home_ad_waiting = 2131035891;

    public static final int megaByteSpeed = 2131035895;

    public static final int megabyteShort = 2131035896;

    public static final int member_router_goto_other_app = 2131035897;

    public static final int member_uws_error_net_btn_reflash = 2131035898;

    public static final int member_uws_error_net_connect_error = 2131035899;

    public static final int member_uws_error_net_load_error = 2131035900;

    public static final int member_uws_error_net_no_connect = 2131035901;

    public static final int member_uws_error_net_time_error = 2131035902;

    public static final int member_uws_error_no_context = 2131035903;

    public static final int memory_unavailable = 2131035904;

    public static final int message_comment = 2131035907;

    public static final int million = 2131035918;

    public static final int mini_game_count_down = 2131035920;

    public static final int mini_game_finish_tip = 2131035921;

    public static final int mini_game_jump_text = 2131035922;

    public static final int mini_game_online_person = 2131035923;

    public static final int mini_game_online_person_many = 2131035924;

    public static final int mini_game_slide_guide = 2131035925;

    public static final int minor_mode = 2131035926;

    public static final int minor_mode_card_btn_text = 2131035927;

    public static final int minor_mode_dialog_lock_title = 2131035928;

    public static final int minor_mode_dialog_unlock_title = 2131035929;

    public static final int minor_mode_out_dialog_cancel = 2131035930;

    public static final int minor_mode_out_dialog_sure = 2131035931;

    public static final int minor_mode_out_dialog_sure_lock = 2131035932;

    public static final int minor_mode_out_not_allowed_message = 2131035933;

    public static final int minor_mode_sub_title = 2131035934;

    public static final int minor_mode_sub_title_two = 2131035937;

    public static final int minor_mode_title_one = 2131035940;

    public static final int minor_mode_title_two = 2131035942;

    public static final int minus_content = 2131035943;

    public static final int mno = 2131035944;

    public static final int mobile_and_wlan_network_not_connect_str = 2131035945;

    public static final int mobile_confirm_size_dialog_all = 2131035946;

    public static final int mobile_confirm_size_dialog_cancel = 2131035947;

    public static final int mobile_confirm_size_dialog_confirm = 2131035948;

    public static final int mobile_confirm_size_dialog_none = 2131035949;

    public static final int mobile_confirm_size_dialog_title = 2131035950;

    public static final int mobile_download_dialog_negative = 2131035952;

    public static final int mobile_download_dialog_positive = 2131035953;

    public static final int mobile_remind_dialog_message = 2131035954;

    public static final int mobile_remind_dialog_title = 2131035955;

    public static final int modal_canceltext = 2131035956;

    public static final int modal_confirmtext = 2131035957;

    public static final int modal_content = 2131035958;

    public static final int modal_title = 2131035959;

    public static final int module_name = 2131035962;

    public static final int more_action = 2131035963;

    public static final int more_rec_title_text = 2131035964;

    public static final int more_time_download = 2131035968;

    public static final int morning = 2131035969;

    public static final int most_time_download = 2131035970;

    public static final int mtrl_badge_numberless_content_description = 2131035971;

    public static final int mtrl_checkbox_button_icon_path_checked = 2131035972;

    public static final int mtrl_checkbox_button_icon_path_group_name = 2131035973;

    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131035974;

    public static final int mtrl_checkbox_button_icon_path_name = 2131035975;

    public static final int mtrl_checkbox_button_path_checked = 2131035976;

    public static final int mtrl_checkbox_button_path_group_name = 2131035977;

    public static final int mtrl_checkbox_button_path_name = 2131035978;

    public static final int mtrl_checkbox_button_path_unchecked = 2131035979;

    public static final int mtrl_checkbox_state_description_checked = 2131035980;

    public static final int mtrl_checkbox_state_description_indeterminate = 2131035981;

    public static final int mtrl_checkbox_state_description_unchecked = 2131035982;

    public static final int mtrl_chip_close_icon_content_description = 2131035983;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131035984;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131035985;

    public static final int mtrl_picker_a11y_next_month = 2131035986;

    public static final int mtrl_picker_a11y_prev_month = 2131035987;

    public static final int mtrl_picker_announce_current_range_selection = 2131035988;

    public static final int mtrl_picker_announce_current_selection = 2131035989;

    public static final int mtrl_picker_announce_current_selection_none = 2131035990;

    public static final int mtrl_picker_cancel = 2131035991;

    public static final int mtrl_picker_confirm = 2131035992;

    public static final int mtrl_picker_date_header_selected = 2131035993;

    public static final int mtrl_picker_date_header_title = 2131035994;

    public static final int mtrl_picker_date_header_unselected = 2131035995;

    public static final int mtrl_picker_day_of_week_column_header = 2131035996;

    public static final int mtrl_picker_end_date_description = 2131035997;

    public static final int mtrl_picker_invalid_format = 2131035998;

    public static final int mtrl_picker_invalid_format_example = 2131035999;

    public static final int mtrl_picker_invalid_format_use = 2131036000;

    public static final int mtrl_picker_invalid_range = 2131036001;

    public static final int mtrl_picker_navigate_to_current_year_description = 2131036002;

    public static final int mtrl_picker_navigate_to_year_description = 2131036003;

    public static final int mtrl_picker_out_of_range = 2131036004;

    public static final int mtrl_picker_range_header_only_end_selected = 2131036005;

    public static final int mtrl_picker_range_header_only_start_selected = 2131036006;

    public static final int mtrl_picker_range_header_selected = 2131036007;

    public static final int mtrl_picker_range_header_title = 2131036008;

    public static final int mtrl_picker_range_header_unselected = 2131036009;

    public static final int mtrl_picker_save = 2131036010;

    public static final int mtrl_picker_start_date_description = 2131036011;

    public static final int mtrl_picker_text_input_date_hint = 2131036012;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131036013;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131036014;

    public static final int mtrl_picker_text_input_day_abbr = 2131036015;

    public static final int mtrl_picker_text_input_month_abbr = 2131036016;

    public static final int mtrl_picker_text_input_year_abbr = 2131036017;

    public static final int mtrl_picker_today_description = 2131036018;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131036019;

    public static final int mtrl_picker_toggle_to_day_selection = 2131036020;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131036021;

    public static final int mtrl_picker_toggle_to_year_selection = 2131036022;

    public static final int mtrl_switch_thumb_group_name = 2131036023;

    public static final int mtrl_switch_thumb_path_checked = 2131036024;

    public static final int mtrl_switch_thumb_path_morphing = 2131036025;

    public static final int mtrl_switch_thumb_path_name = 2131036026;

    public static final int mtrl_switch_thumb_path_pressed = 2131036027;

    public static final int mtrl_switch_thumb_path_unchecked = 2131036028;

    public static final int mtrl_switch_track_decoration_path = 2131036029;

    public static final int mtrl_switch_track_path = 2131036030;

    public static final int mtrl_timepicker_cancel = 2131036031;

    public static final int mtrl_timepicker_confirm = 2131036032;

    public static final int music_card_error_agree_privacy = 2131036043;

    public static final int music_card_error_base_mode = 2131036044;

    public static final int music_card_error_need_buy_album = 2131036045;

    public static final int music_card_error_need_buy_song = 2131036046;

    public static final int music_card_error_need_download = 2131036047;

    public static final int music_card_error_need_login = 2131036048;

    public static final int music_card_error_need_vip = 2131036049;

    public static final int music_card_error_no_copyright = 2131036050;

    public static final int music_card_error_no_storage = 2131036051;

    public static final int music_card_error_off_shelf = 2131036052;

    public static final int music_card_error_privacy_permission = 2131036053;

    public static final int music_card_error_server = 2131036054;

    public static final int music_card_error_song_err = 2131036055;

    public static final int music_play_all = 2131036056;

    public static final int music_play_volume = 2131036057;

    public static final int my_subscription_first_star_dialog_negative_text = 2131036060;

    public static final int my_subscription_first_star_dialog_potisive_text = 2131036061;

    public static final int my_subscription_first_star_dialog_title = 2131036062;

    public static final int my_subscription_item_starsubscribe_text = 2131036063;

    public static final int my_subscription_item_unstarsubscribe_text = 2131036064;

    public static final int my_subscription_item_unsubscribe_text = 2131036065;

    public static final int my_subscription_normal_zone_label_text = 2131036066;

    public static final int my_subscription_star_placeholder_subtitle = 2131036067;

    public static final int my_subscription_star_placeholder_title = 2131036068;

    public static final int my_subscription_star_zone_label_text = 2131036069;

    public static final int my_subscription_top_tips_text = 2131036070;

    public static final int navigation_menu = 2131036072;

    public static final int net_no_connect = 2131036079;

    public static final int net_visible_jsonViewer_icon_minus = 2131036080;

    public static final int net_visible_jsonViewer_icon_plus = 2131036081;

    public static final int network_status_ssl_date_invalid = 2131036086;

    public static final int network_status_tips_air_plane = 2131036087;

    public static final int network_status_tips_authenticate = 2131036088;

    public static final int network_status_tips_need_login = 2131036089;

    public static final int network_status_tips_need_login_no_op = 2131036090;

    public static final int network_status_tips_no_connect = 2131036091;

    public static final int network_status_tips_open_connect = 2131036092;

    public static final int network_status_tips_server_error = 2131036093;

    public static final int no_comment = 2131036110;

    public static final int no_content_new_tip = 2131036111;

    public static final int no_content_tip = 2131036112;

    public static final int no_likes_received = 2131036118;

    public static final int no_loading_tip = 2131036119;

    public static final int no_more_tip = 2131036125;

    public static final int no_network = 2131036126;

    public static final int no_network_connect_str = 2131036127;

    public static final int no_network_error_set = 2131036128;

    public static final int no_network_link = 2131036129;

    public static final int no_network_please_to_try = 2131036131;

    public static final int no_network_remind = 2131036132;

    public static final int no_network_request = 2131036133;

    public static final int no_network_tips = 2131036135;

    public static final int no_network_with_airplane_mode = 2131036137;

    public static final int no_remind = 2131036138;

    public static final int not_cancel_now = 2131036141;

    public static final int not_cancel_temporarily = 2131036142;

    public static final int not_confirm = 2131036143;

    public static final int not_selected = 2131036147;

    public static final int not_set = 2131036148;

    public static final int not_support_download = 2131036149;

    public static final int not_unlocked_verify_time_notice = 2131036150;

    public static final int notification_bas_status_event_purpose = 2131036153;

    public static final int november = 2131036154;

    public static final int october = 2131036160;

    public static final int ok = 2131036162;

    public static final int on_js_dialog_alert_title = 2131036163;

    public static final int on_js_dialog_before_js_unload_title = 2131036164;

    public static final int on_js_dialog_confirm_title = 2131036165;

    public static final int on_js_dialog_prompt_title = 2131036166;

    public static final int on_js_dialog_title = 2131036167;

    public static final int opay_pay_sdk_paysub_float_window_browsing_time_for_reward = 2131036171;

    public static final int opay_pay_sdk_paysub_float_window_task_complete = 2131036172;

    public static final int open = 2131036173;

    public static final int open_game = 2131036175;

    public static final int open_game_snack_bar_text = 2131036176;

    public static final int open_game_unlock_tips = 2131036177;

    public static final int open_now = 2131036179;

    public static final int open_now_zero = 2131036180;

    public static final int open_source_notice = 2131036181;

    public static final int operation_system_version_purpose = 2131036184;

    public static final int operation_system_version_scene = 2131036185;

    public static final int original_image_being_downloaded_tips = 2131036188;

    public static final int oversea_dialog_button = 2131036189;

    public static final int oversea_not_support = 2131036190;

    public static final int package_download_fail = 2131036191;

    public static final int package_install_fail = 2131036192;

    public static final int package_offline = 2131036193;

    public static final int page_guides_button_text = 2131036194;

    public static final int page_guides_ignore_text = 2131036195;

    public static final int page_view_no_network = 2131036196;

    public static final int password_toggle_content_description = 2131036197;

    public static final int path_password_eye = 2131036199;

    public static final int path_password_eye_mask_strike_through = 2131036200;

    public static final int path_password_eye_mask_visible = 2131036201;

    public static final int path_password_strike_through = 2131036202;

    public static final int pay_sdk_web_nearmepay_web_loading = 2131036203;

    public static final int pay_sdk_web_pay_wb_default_error_title = 2131036204;

    public static final int pay_sdk_web_try_again = 2131036205;

    public static final int pendant_set_fail = 2131036213;

    public static final int permission_dl_auth = 2131036215;

    public static final int permission_dl_auth_content = 2131036216;

    public static final int permission_dl_auth_title = 2131036217;

    public static final int permission_dl_cancel_hint = 2131036218;

    public static final int permission_dl_content_camera = 2131036219;

    public static final int permission_dl_content_location = 2131036220;

    public static final int permission_dl_content_record = 2131036221;

    public static final int permission_dl_content_write_photos_album = 2131036222;

    public static final int permission_dl_grant_hint = 2131036223;

    public static final int permission_dl_negative_hint = 2131036224;

    public static final int permission_dl_positive_hint = 2131036225;

    public static final int permission_no_trs = 2131036227;

    public static final int permission_note = 2131036228;

    public static final int personal_account_collection = 2131036229;

    public static final int personal_account_id = 2131036230;

    public static final int personal_account_info = 2131036231;

    public static final int personal_account_nickname = 2131036232;

    public static final int personal_action_info = 2131036233;

    public static final int personal_address = 2131036234;

    public static final int personal_avatar = 2131036235;

    public static final int personal_basic_message_category = 2131036236;

    public static final int personal_behavioral_data = 2131036237;

    public static final int personal_birthday = 2131036238;

    public static final int personal_call_record = 2131036239;

    public static final int personal_certify_category = 2131036240;

    public static final int personal_client_time = 2131036241;

    public static final int personal_detail_collection_status_summary = 2131036242;

    public static final int personal_detail_collection_status_title = 2131036243;

    public static final int personal_detail_collection_time_summary = 2131036244;

    public static final int personal_detail_collection_time_title = 2131036245;

    public static final int personal_detail_information_title = 2131036246;

    public static final int personal_detail_like_purpose_summary = 2131036247;

    public static final int personal_detail_like_scenes_to_be_used_summary = 2131036248;

    public static final int personal_detail_purpose_of_usage_title = 2131036249;

    public static final int personal_detail_scenes_to_be_used_title = 2131036250;

    public static final int personal_device_android_id = 2131036251;

    public static final int personal_device_attributes_AUID = 2131036252;

    public static final int personal_device_attributes_OAID = 2131036253;

    public static final int personal_device_attributes_SN = 2131036254;

    public static final int personal_device_attributes_VAID = 2131036255;

    public static final int personal_device_attributes_buuid = 2131036256;

    public static final int personal_device_attributes_message = 2131036257;

    public static final int personal_device_bssid = 2131036258;

    public static final int personal_device_connect_message = 2131036259;

    public static final int personal_device_connect_messages = 2131036260;

    public static final int personal_device_info = 2131036261;

    public static final int personal_device_model = 2131036262;

    public static final int personal_device_name = 2131036263;

    public static final int personal_device_serial_number = 2131036264;

    public static final int personal_device_ssid = 2131036265;

    public static final int personal_email = 2131036266;

    public static final int personal_evidence = 2131036267;

    public static final int personal_identification_number = 2131036268;

    public static final int personal_info = 2131036269;

    public static final int personal_information_collection_list = 2131036271;

    public static final int personal_internet_info = 2131036272;

    public static final int personal_ip_address = 2131036273;

    public static final int personal_log_info = 2131036274;

    public static final int personal_name = 2131036275;

    public static final int personal_nick_name = 2131036276;

    public static final int personal_notification_bar_status = 2131036277;

    public static final int personal_operating_system_version = 2131036278;

    public static final int personal_pay_info = 2131036279;

    public static final int personal_phone_number = 2131036280;

    public static final int personal_pictorial_collection = 2131036281;

    public static final int personal_pictorial_collection_coloros = 2131036282;

    public static final int personal_privacy_policy = 2131036283;

    public static final int personal_sex = 2131036284;

    public static final int personal_software_version_number = 2131036285;

    public static final int personal_start_account_failed_tips = 2131036286;

    public static final int personal_subscribe_time = 2131036287;

    public static final int personal_user_usage_process_information_category = 2131036288;

    public static final int personal_wifi_info = 2131036289;

    public static final int personalized_recommend = 2131036290;

    public static final int petaByteSpeed = 2131036296;

    public static final int petabyteShort = 2131036297;

    public static final int pic_search_recognize = 2131036298;

    public static final int picker_talkback_tip = 2131036299;

    public static final int pictorial_calendar_permisson = 2131036300;

    public static final int pictorial_left_welcome_text = 2131036317;

    public static final int pictorial_privacy_agree = 2131036318;

    public static final int pictorial_privacy_detail = 2131036319;

    public static final int pictorial_privacy_disagree = 2131036320;

    public static final int pictorial_privacy_no_detail = 2131036321;

    public static final int pictorial_privacy_no_more_again = 2131036322;

    public static final int pictorial_privacy_note = 2131036323;

    public static final int pictorial_setting = 2131036327;

    public static final int play_in_mobile_network_tips = 2131036332;

    public static final int play_video_error = 2131036333;

    public static final int please_install_game_center_first = 2131036335;

    public static final int please_unlock_order_tip_add = 2131036336;

    public static final int plus_content = 2131036338;

    public static final int policy_top_content = 2131036339;

    public static final int policy_top_content_all = 2131036340;

    public static final int policy_top_content_user = 2131036341;

    public static final int policy_top_ignore = 2131036342;

    public static final int policy_top_to_see = 2131036343;

    public static final int policydialog_desc_all_policy = 2131036344;

    public static final int policydialog_desc_personal_policy = 2131036345;

    public static final int policydialog_desc_user_policy = 2131036346;

    public static final int policydialog_link_personal_policy = 2131036347;

    public static final int policydialog_link_pictorial_user_policy = 2131036348;

    public static final int policydialog_title = 2131036349;

    public static final int pqrs = 2131036351;

    public static final int preference_copied = 2131036352;

    public static final int preference_personal_collection_time_1_month = 2131036353;

    public static final int preference_personal_collection_time_1_year = 2131036354;

    public static final int preference_personal_collection_time_3_month = 2131036355;

    public static final int preference_personal_collection_time_7_day = 2131036356;

    public static final int preparing_game_activity_loading = 2131036357;

    public static final int privacy_no_trs = 2131036365;

    public static final int privacy_note = 2131036366;

    public static final int privacy_personal_link_text = 2131036367;

    public static final int privacy_user_link_text = 2131036368;

    public static final int product_cnt = 2131036369;

    public static final int promote_ad_url_detail = 2131036370;

    public static final int prompt = 2131036371;

    public static final int protocol_auto_renewal = 2131036372;

    public static final int protocol_vip_server = 2131036373;

    public static final int pull_down_to_refresh_resources = 2131036374;

    public static final int pull_space_bottom_text = 2131036376;

    public static final int pull_space_main_service_empty = 2131036380;

    /**
     * This name is out of alphabetical place between the pull_ and push_ entries, but its value
     * fits the rising run: pull_space_main_service_empty is 2131036380, this is 2131036385 and
     * push_dialog_close_button_text is 2131036387.
     */
    public static final int cyvirix_welcome_start = 2131036385;

    public static final int push_dialog_close_button_text = 2131036387;

    public static final int push_dialog_close_checkbox_text = 2131036388;

    public static final int push_dialog_close_content = 2131036389;

    public static final int push_dialog_close_title = 2131036390;

    public static final int push_dialog_tip_close_button_text = 2131036391;

    public static final int push_dialog_tip_content = 2131036392;

    public static final int push_dialog_tip_content_new = 2131036393;

    public static final int push_dialog_tip_open_button_text = 2131036394;

    public static final int push_toast_add_wallpaper = 2131036395;

    public static final int push_toast_add_wallpaper_new = 2131036396;

    public static final int push_toast_click_like = 2131036397;

    public static final int push_toast_follow = 2131036398;

    public static final int query_word_prefix = 2131036401;

    public static final int quick_open_app_toast_tips = 2131036402;

    public static final int quick_open_snack_bar_sub_title = 2131036403;

    public static final int quit_alert_dialog_multi_message = 2131036404;

    public static final int quit_alert_dialog_neg_button = 2131036405;

    public static final int quit_alert_dialog_title = 2131036406;

    public static final int quit_and_not_tip = 2131036407;

    public static final int quit_cancel = 2131036408;

    public static final int range_end = 2131036409;

    public static final int range_start = 2131036410;

    public static final int rank_list_hot_value = 2131036411;

    public static final int rank_list_no_more = 2131036412;

    public static final int rank_list_update_per_hour = 2131036413;

    public static final int recall_app_fail_please_download_again = 2131036425;

    public static final int receive_gift_failed = 2131036426;

    public static final int recommend_close_tips = 2131036429;

    public static final int recommend_open_tips = 2131036430;

    public static final int recommended_atlas = 2131036431;

    public static final int red_dot_description = 2131036432;

    public static final int red_dot_more = 2131036433;

    public static final int redeem_code = 2131036434;

    public static final int refer_game = 2131036435;

    public static final int referral_already_cancel_download = 2131036436;

    public static final int referral_cancel_download = 2131036437;

    public static final int referral_download_and_open_now = 2131036438;

    public static final int referral_download_cancel = 2131036439;

    public static final int referral_download_continue = 2131036440;

    public static final int referral_download_failure = 2131036441;

    public static final int referral_download_install = 2131036442;

    public static final int referral_download_memory_unavailable = 2131036443;

    public static final int referral_download_now = 2131036444;

    public static final int referral_download_open = 2131036445;

    public static final int referral_download_sdcard_unavailable = 2131036446;

    public static final int referral_open_now = 2131036447;

    public static final int refresh_end_text = 2131036449;

    public static final int release_to_refresh_resources = 2131036450;

    /**
     * Java allows Unicode letters in identifiers, so this name compiles as written. It only keeps
     * the same spelling if the source file is read in the charset it was saved in, since a
     * different charset would turn those characters into another identifier.
     */
    public static final int remind_评论notification_channel_name = 2131036452;

    public static final int remove_wallpaper = 2131036453;

    public static final int remove_wallpaper_from_dislike_tips = 2131036454;

    public static final int remove_wallpaper_unfollow_from_dislike_tips = 2131036455;

    public static final int report_only_visible_by_worker = 2131036458;

    public static final int reserve = 2131036463;

    public static final int reserve_ad_network_warning = 2131036464;

    public static final int reserve_ad_warning = 2131036465;

    public static final int reserve_app_removed_hint = 2131036466;

    public static final int reserve_download_now = 2131036470;

    public static final int reserve_error_auth_failed = 2131036471;

    public static final int reserve_error_security_risk = 2131036472;

    public static final int reserve_error_system_error = 2131036473;

    public static final int reserve_error_taken_down = 2131036474;

    public static final int reserve_fail_and_retry = 2131036475;

    public static final int reserve_func_game_unreserved = 2131036476;

    public static final int reserve_func_jump = 2131036477;

    public static final int reserve_func_reserved = 2131036478;

    public static final int reserve_func_reserving = 2131036479;

    public static final int reserve_func_toast_cancel = 2131036480;

    public static final int reserve_func_toast_content = 2131036481;

    public static final int reserve_func_toast_game = 2131036482;

    public static final int reserve_func_unreserved = 2131036483;

    public static final int reserve_func_unreserved_simple = 2131036484;

    public static final int reserve_hint = 2131036485;

    public static final int reserve_hint_content = 2131036486;

    public static final int reserve_now = 2131036487;

    public static final int reserve_permission_msg = 2131036488;

    public static final int reserve_success = 2131036489;

    public static final int reserving = 2131036490;

    public static final int reserving_title_box = 2131036491;

    public static final int resources_from_heytap = 2131036492;

    public static final int resources_from_magazine = 2131036493;

    public static final int retry_load = 2131036496;

    public static final int right_cn = 2131036498;

    public static final int right_slide_to_see = 2131036499;

    public static final int rotate_close_button_description = 2131036500;

    public static final int rotate_expand_button_description = 2131036501;

    public static final int safe_verification_cancel = 2131036502;

    public static final int sau_check_no_network_msg = 2131036505;

    public static final int save_config_high_quality = 2131036527;

    public static final int save_config_stand = 2131036528;

    public static final int save_failure = 2131036529;

    public static final int save_failure_cancel = 2131036530;

    public static final int save_failure_content = 2131036531;

    public static final int save_failure_open = 2131036532;

    public static final int save_image_album = 2131036533;

    public static final int save_not_allow = 2131036534;

    public static final int save_to_image_album = 2131036535;

    public static final int saved_path_storage_tip = 2131036536;

    public static final int saved_to_album = 2131036537;

    public static final int scroll_up_anim_text = 2131036542;

    public static final int scrollup_to_other_page_center_tip = 2131036543;

    public static final int scrollup_to_other_page_tip = 2131036544;

    public static final int search_album = 2131036545;

    public static final int search_browser_num = 2131036546;

    public static final int search_cancel = 2131036547;

    public static final int search_content = 2131036548;

    public static final int search_content_hint = 2131036549;

    public static final int search_empty_tips = 2131036550;

    public static final int search_fans = 2131036551;

    public static final int search_footer_error_net = 2131036552;

    public static final int search_footer_error_server = 2131036553;

    public static final int search_footer_error_server_timeout = 2131036554;

    public static final int search_footer_loading = 2131036555;

    public static final int search_footer_nomre = 2131036556;

    public static final int search_friends_follow = 2131036557;

    public static final int search_friends_followed = 2131036558;

    public static final int search_friends_followed_all = 2131036559;

    public static final int search_hundred_million = 2131036561;

    public static final int search_like = 2131036562;

    public static final int search_lockscreen_name = 2131036563;

    public static final int search_menu_title = 2131036564;

    public static final int search_million = 2131036565;

    public static final int search_net_refresh = 2131036566;

    public static final int search_no_content = 2131036567;

    public static final int search_no_more_content = 2131036568;

    public static final int search_no_network = 2131036569;

    public static final int search_no_users_content = 2131036570;

    public static final int search_now_loading = 2131036571;

    public static final int search_rank_card_title = 2131036573;

    public static final int search_server_error = 2131036574;

    public static final int search_ten_thousand = 2131036575;

    public static final int search_thousand = 2131036576;

    public static final int search_try_another_search_term = 2131036577;

    public static final int search_try_another_term = 2131036578;

    public static final int search_user = 2131036579;

    public static final int search_users_hint = 2131036580;

    public static final int search_web = 2131036581;

    public static final int searchbar_scrolling_view_behavior = 2131036582;

    public static final int searchview_clear_text_content_description = 2131036583;

    public static final int searchview_navigation_content_description = 2131036584;

    public static final int selected = 2131036590;

    public static final int september = 2131036592;

    public static final int serial_number_purpose = 2131036593;

    public static final int serial_number_scene = 2131036594;

    public static final int series_btn_default_text = 2131036595;

    public static final int series_explore_content = 2131036596;

    public static final int series_num_wallpaper = 2131036597;

    public static final int series_wallpaper_added = 2131036599;

    public static final int series_wallpaper_added_success = 2131036600;

    public static final int series_wallpaper_added_success_all = 2131036601;

    public static final int series_wallpaper_added_success_title = 2131036602;

    public static final int series_wallpaper_apply_success = 2131036603;

    public static final int series_wallpaper_btn_apply = 2131036604;

    public static final int series_wallpaper_btn_apply_one = 2131036605;

    public static final int series_wallpaper_change = 2131036606;

    public static final int series_wallpaper_first_apply_content = 2131036608;

    public static final int series_wallpaper_known = 2131036609;

    public static final int series_wallpaper_recommend = 2131036611;

    public static final int series_wallpaper_recommendation = 2131036612;

    public static final int series_wallpapers_tips = 2131036613;

    public static final int series_wallpapers_upgraded = 2131036614;

    public static final int server_error_please_to_try = 2131036616;

    public static final int server_error_please_to_try_new = 2131036617;

    public static final int server_no_data = 2131036619;

    public static final int set_fail = 2131036621;

    public static final int set_fail_and_try = 2131036622;

    public static final int set_network = 2131036623;

    public static final int set_success = 2131036625;

    public static final int set_success_with_name = 2131036626;

    public static final int set_wallpaper = 2131036628;

    public static final int setting = 2131036629;

    public static final int setting_account_and_safe = 2131036630;

    public static final int setting_category_service_pref_title = 2131036631;

    public static final int setting_category_title_safe_and_privacy = 2131036636;

    public static final int setting_category_title_wallpaper_settings = 2131036638;

    public static final int setting_festival_wallpaper_summary = 2131036646;

    public static final int setting_festival_wallpaper_title = 2131036647;

    public static final int setting_notify_permission_manage_title = 2131036664;

    public static final int setting_personal_privacy = 2131036665;

    public static final int setting_personalized_recommend_summary = 2131036666;

    public static final int setting_title_for_water_mask = 2131036671;

    public static final int setting_title_for_water_mask_decouple = 2131036672;

    public static final int setting_view_allow_hint = 2131036676;

    public static final int setting_view_camera = 2131036677;

    public static final int setting_view_location = 2131036678;

    public static final int setting_view_record = 2131036679;

    public static final int setting_view_title = 2131036680;

    public static final int setting_view_user_info = 2131036681;

    public static final int setting_view_write_save_album = 2131036682;

    public static final int setting_wallpaper_switch_preference_summary = 2131036683;

    public static final int setting_wallpaper_switch_preference_title = 2131036684;

    public static final int setting_wallpaper_text_preference_summary = 2131036685;

    public static final int setting_wallpaper_text_preference_title = 2131036686;

    public static final int setting_your_interests2 = 2131036688;

    public static final int seven_days = 2131036691;

    public static final int share_default_summary = 2131036695;

    public static final int share_default_title = 2131036696;

    public static final int share_error = 2131036700;

    public static final int share_not_exist = 2131036703;

    public static final int share_title_pyq = 2131036708;

    public static final int share_title_qq = 2131036709;

    public static final int share_title_qqkj = 2131036710;

    public static final int share_title_wxhy = 2131036711;

    public static final int share_title_xlwb = 2131036712;

    public static final int show_snackbar_cancle_text = 2131036716;

    public static final int show_snackbar_confirm_text = 2131036717;

    public static final int show_snackbar_content_text = 2131036718;

    public static final int shuffling_wallpaper = 2131036725;

    public static final int side_sheet_accessibility_pane_title = 2131036726;

    public static final int side_sheet_behavior = 2131036727;

    public static final int sim_enabled = 2131036729;

    public static final int single_valid = 2131036730;

    public static final int skip = 2131036731;

    public static final int slide_add_wallpaper = 2131036732;

    public static final int slide_barrage_list_close = 2131036733;

    public static final int slide_check_your_net = 2131036734;

    public static final int slide_close_voice = 2131036735;

    public static final int slide_data_error = 2131036736;

    public static final int slide_delete_wallpaper = 2131036737;

    public static final int slide_follow_empty_btn = 2131036739;

    public static final int slide_follow_empty_tip = 2131036740;

    public static final int slide_full_all = 2131036741;

    public static final int slide_full_text = 2131036742;

    public static final int slide_gallery_count = 2131036743;

    public static final int slide_go_to_set = 2131036744;

    public static final int slide_main_follow = 2131036745;

    public static final int slide_my_select_wallpaper = 2131036747;

    public static final int slide_net_error = 2131036748;

    public static final int slide_open_voice = 2131036749;

    public static final int slide_retry = 2131036751;

    public static final int slide_save = 2131036752;

    public static final int slide_save_wallpaper = 2131036753;

    public static final int slide_stream_data_is_empty = 2131036757;

    public static final int slide_stream_go_setting = 2131036758;

    public static final int slide_wallpaper_count_number = 2131036761;

    public static final int slide_wallpaper_preview_title = 2131036762;

    public static final int snack_bar_close_four_second = 2131036763;

    public static final int snackbar_pane_title = 2131036764;

    public static final int software_version_purpose = 2131036765;

    public static final int software_version_scene = 2131036766;

    public static final int space_appbar_scale_behavior = 2131036767;

    public static final int splash_platform = 2131036768;

    public static final int splash_suggest1 = 2131036769;

    public static final int splash_suggest2 = 2131036770;

    public static final int srl_component_falsify = 2131036771;

    public static final int srl_content_empty = 2131036772;

    public static final int srl_footer_failed = 2131036773;

    public static final int srl_footer_finish = 2131036774;

    public static final int srl_footer_loading = 2131036775;

    public static final int srl_footer_nothing = 2131036776;

    public static final int srl_footer_pulling = 2131036777;

    public static final int srl_footer_refreshing = 2131036778;

    public static final int srl_footer_release = 2131036779;

    public static final int srl_header_failed = 2131036780;

    public static final int srl_header_finish = 2131036781;

    public static final int srl_header_loading = 2131036782;

    public static final int srl_header_pulling = 2131036783;

    public static final int srl_header_refreshing = 2131036784;

    public static final int srl_header_release = 2131036785;

    public static final int srl_header_secondary = 2131036786;

    public static final int srl_header_update = 2131036787;

    public static final int start_download = 2131036788;

    public static final int start_to_downloading = 2131036792;

    public static final int state_empty = 2131036794;

    public static final int state_off = 2131036795;

    public static final int state_on = 2131036796;

    public static final int status_bar_notification_info_overflow = 2131036797;

    public static final int storage_permission_save_album_tips = 2131036802;

    public static final int storage_permission_tips = 2131036803;

    public static final int stream_load_more_fail_toast = 2131036804;

    public static final int stream_load_more_no_data = 2131036805;

    public static final int stream_slide_continue_tips = 2131036806;

    public static final int stream_slide_up_tips = 2131036807;

    public static final int stream_video = 2131036808;

    public static final int subscribe = 2131036811;

    public static final int subscribe_already = 2131036812;

    public static final int subscribe_cancel = 2131036813;

    public static final int subscribe_cancel_data_error = 2131036814;

    public static final int subscribe_cancel_message = 2131036815;

    public static final int subscribe_cancel_net_error = 2131036816;

    public static final int subscribe_cancel_success_toast = 2131036817;

    public static final int subscribe_cancel_title = 2131036818;

    public static final int subscribe_chide_action = 2131036819;

    public static final int subscribe_column = 2131036820;

    public static final int subscribe_config_message_applied_special_wallpaper = 2131036821;

    public static final int subscribe_config_message_not_applied_special_wallpaper = 2131036822;

    public static final int subscribe_config_negative_button_message = 2131036823;

    public static final int subscribe_config_positive_button_message = 2131036824;

    public static final int subscribe_config_title = 2131036825;

    public static final int subscribe_continue = 2131036826;

    public static final int subscribe_data_error = 2131036827;

    public static final int subscribe_message = 2131036828;

    public static final int subscribe_mine_card_desc = 2131036830;

    public static final int subscribe_net_error = 2131036831;

    public static final int subscribe_personal = 2131036832;

    public static final int subscribe_success = 2131036833;

    public static final int subscribe_success_star_tip_toast = 2131036834;

    public static final int subscribe_success_toast = 2131036835;

    public static final int subscribe_tip_content = 2131036836;

    public static final int subscribed_resourse_update_show_text = 2131036837;

    public static final int subscription_applied_succeed = 2131036838;

    public static final int subscription_applying = 2131036839;

    public static final int subscription_column = 2131036840;

    public static final int subscription_failure_msg = 2131036841;

    public static final int subscription_find_more = 2131036842;

    public static final int subscription_manage = 2131036843;

    public static final int subscription_mine_card_desc = 2131036844;

    public static final int subscription_my = 2131036845;

    public static final int subscription_no_content = 2131036846;

    public static final int subscription_past_all_content = 2131036847;

    public static final int subscription_past_all_period = 2131036848;

    public static final int subscription_past_more_arrow = 2131036849;

    public static final int subscription_past_number_period = 2131036850;

    public static final int subscription_path_detail = 2131036851;

    public static final int subscription_path_find = 2131036852;

    public static final int subscription_recommend = 2131036853;

    public static final int subscription_recommend_everyday_update = 2131036854;

    public static final int subscription_scheme_explore = 2131036855;

    public static final int subscription_scheme_explore_detail = 2131036856;

    public static final int success_game_launched = 2131036857;

    public static final int success_msp_is_all_set = 2131036858;

    public static final int success_update_msp = 2131036859;

    public static final int successfully_copied_to_paste_board = 2131036860;

    public static final int summary_collapsed_preference_list = 2131036861;

    public static final int support_abc_searchview_description_clear = 2131036862;

    public static final int support_abc_searchview_description_search = 2131036863;

    public static final int support_abc_searchview_description_submit = 2131036864;

    public static final int support_abc_searchview_description_voice = 2131036865;

    public static final int support_abc_toolbar_collapse_description = 2131036866;

    public static final int swipe_to_see_more_tips = 2131036873;

    public static final int swipe_up_or_click_to_download = 2131036874;

    public static final int swipe_up_or_click_to_open = 2131036875;

    public static final int swipe_up_or_click_to_reverse = 2131036876;

    public static final int swipe_up_view_more_wallpapers = 2131036877;

    public static final int switch_loading = 2131036878;

    public static final int switch_off = 2131036879;

    public static final int switch_on = 2131036880;

    public static final int switch_role = 2131036881;

    public static final int system_locked_screen_allow_install_apk = 2131036887;

    public static final int tab = 2131036890;

    public static final int talk_back_btn = 2131036891;

    public static final int talk_back_cancel = 2131036892;

    public static final int talk_back_cancel_like = 2131036893;

    public static final int talk_back_close = 2131036894;

    public static final int talk_back_comment = 2131036895;

    public static final int talk_back_drop_down_box = 2131036896;

    public static final int talk_back_follow = 2131036897;

    public static final int talk_back_image_more = 2131036898;

    public static final int talk_back_like = 2131036899;

    public static final int talk_back_main_title = 2131036900;

    public static final int talk_back_media_avatar = 2131036901;

    public static final int talk_back_preview_button = 2131036902;

    public static final int talk_back_select_image = 2131036903;

    public static final int template_percent = 2131036911;

    public static final int ten_thousand = 2131036912;

    public static final int teraByteSpeed = 2131036913;

    public static final int terabyteShort = 2131036914;

    public static final int text_delete_role_disappear = 2131036916;

    public static final int text_desktop_shortcuts = 2131036917;

    public static final int text_desktopwallpaper_lockscreenwallpaper_takeeffect = 2131036918;

    public static final int text_pendant = 2131036919;

    public static final int text_wallpaper = 2131036920;

    public static final int theme_content_common_text = 2131036921;

    public static final int theme_content_heat_text = 2131036922;

    public static final int theme_content_hot_text = 2131036923;

    public static final int third_party_shared_list = 2131036927;

    public static final int thirty_days = 2131036928;

    public static final int this_web_certificate_error_continue_browser = 2131036929;

    public static final int thousand = 2131036930;

    public static final int tips_data_net = 2131036934;

    public static final int tips_dont_wifi = 2131036936;

    public static final int tips_dont_wifi_download = 2131036937;

    public static final int tips_dont_wifi_puase = 2131036938;

    public static final int tips_dont_wifi_save = 2131036939;

    public static final int tips_dont_wifi_the_week = 2131036940;

    public static final int tips_not_wifi_confirm = 2131036941;

    public static final int tips_not_wifi_save = 2131036942;

    public static final int tips_unlock_and_open = 2131036943;

    public static final int tips_unlock_and_open_without_quotation = 2131036944;

    public static final int title_Buy_dress_up = 2131036945;

    public static final int title_bar_close_child_mode = 2131036946;

    public static final int title_bar_title_all_comments = 2131036947;

    public static final int title_bar_title_reply = 2131036948;

    public static final int title_box_download_now = 2131036949;

    public static final int title_buy_protocol = 2131036950;

    public static final int title_immediately_opened = 2131036951;

    public static final int title_install_msp = 2131036952;

    public static final int title_month_title = 2131036953;

    public static final int title_month_unit = 2131036954;

    public static final int title_msp_updaing = 2131036955;

    public static final int title_simple_buy_title = 2131036956;

    public static final int title_simple_unit = 2131036957;

    public static final int title_unit_yuan = 2131036958;

    public static final int title_update_msp = 2131036959;

    public static final int toast_download_and_open_now = 2131036960;

    public static final int toast_msp_update_failed = 2131036962;

    public static final int toast_msp_update_success = 2131036963;

    public static final int toolbar_cancel = 2131036964;

    public static final int toolbar_close = 2131036965;

    public static final int toolbar_deselect_all = 2131036966;

    public static final int toolbar_done = 2131036967;

    public static final int toolbar_select_all = 2131036969;

    public static final int tooltip_description = 2131036970;

    public static final int tooltip_label = 2131036971;

    public static final int trial_close = 2131036973;

    public static final int trial_game_count_down_str = 2131036974;

    public static final int trial_game_loading = 2131036975;

    public static final int trial_game_loading_error = 2131036976;

    public static final int trial_game_loading_no_net = 2131036977;

    public static final int trial_launch_game = 2131036978;

    public static final int trial_launch_game_floating = 2131036979;

    public static final int trial_over = 2131036980;

    public static final int trial_over_msg = 2131036981;

    public static final int trial_paling = 2131036982;

    public static final int trial_reload = 2131036983;

    public static final int trial_slogan = 2131036984;

    public static final int try_fail_try_again = 2131036986;

    public static final int try_now = 2131036987;

    public static final int try_tips = 2131036988;

    public static final int tuv = 2131036998;

    public static final int tx_cancel = 2131036999;

    public static final int tx_download_cancel = 2131037000;

    public static final int tx_download_fail = 2131037001;

    public static final int tx_download_progress_tips = 2131037002;

    public static final int tx_download_url_error = 2131037003;

    public static final int tx_go_uninstall = 2131037004;

    public static final int tx_install = 2131037005;

    public static final int tx_insuff_storage_space = 2131037006;

    public static final int tx_know = 2131037007;

    public static final int tx_load_fail = 2131037008;

    public static final int tx_manual_cancel = 2131037009;

    public static final int tx_manual_download = 2131037010;

    public static final int tx_mobile_out_memory = 2131037011;

    public static final int tx_mobile_service = 2131037012;

    public static final int tx_msp_version_incorrect = 2131037013;

    public static final int tx_msp_version_incorrect_tips = 2131037014;

    public static final int tx_network_error = 2131037015;

    public static final int tx_no_app_tip = 2131037016;

    public static final int tx_other_error = 2131037017;

    public static final int tx_pay_app_install_content = 2131037018;

    public static final int tx_pay_app_install_nagative = 2131037019;

    public static final int tx_pay_app_install_positive = 2131037020;

    public static final int tx_pay_app_install_title = 2131037021;

    public static final int tx_sure = 2131037022;

    public static final int tx_verify_fail = 2131037023;

    public static final int uc_biz_mba_alert_common = 2131037024;

    public static final int uc_biz_mba_enable = 2131037025;

    public static final int uc_biz_mba_setting = 2131037026;

    public static final int uc_biz_mba_title = 2131037027;

    public static final int un_like_content_feed = 2131037028;

    public static final int un_like_dialog_title = 2131037029;

    public static final int un_like_more_reason = 2131037030;

    public static final int un_like_not_look = 2131037032;

    public static final int un_like_pulling = 2131037033;

    public static final int un_like_reason_author_default = 2131037035;

    public static final int un_like_reason_clarity_low = 2131037036;

    public static final int un_like_reason_content_low = 2131037037;

    public static final int un_like_reason_more = 2131037038;

    public static final int un_like_reason_title = 2131037040;

    public static final int un_like_reason_title10 = 2131037041;

    public static final int un_like_reason_title_lp = 2131037042;

    public static final int un_like_reason_type_default = 2131037044;

    public static final int un_like_reason_video_default = 2131037046;

    public static final int un_linke_snack_content = 2131037047;

    public static final int unified_comment_add_user_to_black_list = 2131037050;

    public static final int unified_comment_add_user_to_black_list_success = 2131037051;

    public static final int unified_comment_all_pic_tips = 2131037052;

    public static final int unified_comment_camera_permission_tips = 2131037053;

    public static final int unified_comment_child_notify_confirm = 2131037054;

    public static final int unified_comment_child_notify_tips = 2131037055;

    public static final int unified_comment_child_notify_title = 2131037056;

    public static final int unified_comment_comment_copy = 2131037057;

    public static final int unified_comment_comment_delete = 2131037058;

    public static final int unified_comment_comment_failed = 2131037059;

    public static final int unified_comment_comment_frequent_hint = 2131037060;

    public static final int unified_comment_comment_more_dot = 2131037061;

    public static final int unified_comment_comment_reply = 2131037062;

    public static final int unified_comment_comment_report = 2131037063;

    public static final int unified_comment_comment_send = 2131037064;

    public static final int unified_comment_confirm = 2131037065;

    public static final int unified_comment_confirm_before_block_user = 2131037066;

    public static final int unified_comment_confirm_before_remove_black_list = 2131037067;

    public static final int unified_comment_copy_success = 2131037068;

    public static final int unified_comment_count_exceed_limit = 2131037069;

    public static final int unified_comment_deny_for_add_blacklist = 2131037070;

    public static final int unified_comment_deny_for_in_blacklist = 2131037071;

    public static final int unified_comment_dialog_cancel = 2131037072;

    public static final int unified_comment_expand_content = 2131037073;

    public static final int unified_comment_fold_content = 2131037074;

    public static final int unified_comment_frequent_tips = 2131037075;

    public static final int unified_comment_go_to_setting_tips = 2131037076;

    public static final int unified_comment_http_request_failed = 2131037077;

    public static final int unified_comment_hundred_million = 2131037078;

    public static final int unified_comment_lh_add_comment_hint = 2131037079;

    public static final int unified_comment_lh_comment_can_not_be_empty = 2131037080;

    public static final int unified_comment_lh_comment_limit = 2131037081;

    public static final int unified_comment_lh_day_time_format = 2131037082;

    public static final int unified_comment_lh_empty_add_comment = 2131037083;

    public static final int unified_comment_lh_empty_comment = 2131037084;

    public static final int unified_comment_lh_empty_comment_tips = 2131037085;

    public static final int unified_comment_lh_hour_time_format = 2131037086;

    public static final int unified_comment_lh_just_time = 2131037087;

    public static final int unified_comment_lh_load_more_comment = 2131037088;

    public static final int unified_comment_lh_load_more_reply = 2131037089;

    public static final int unified_comment_lh_load_more_reply_format = 2131037090;

    public static final int unified_comment_lh_load_one_more_reply = 2131037091;

    public static final int unified_comment_lh_minute_time_format = 2131037092;

    public static final int unified_comment_lh_one_day_time = 2131037093;

    public static final int unified_comment_lh_one_hour_time = 2131037094;

    public static final int unified_comment_lh_one_minute_time = 2131037095;

    public static final int unified_comment_lh_reply = 2131037096;

    public static final int unified_comment_list_default_username = 2131037097;

    public static final int unified_comment_million = 2131037098;

    public static final int unified_comment_net_error_desc = 2131037099;

    public static final int unified_comment_no_net_retry_btn = 2131037100;

    public static final int unified_comment_no_net_tips = 2131037101;

    public static final int unified_comment_no_network_please_to_try = 2131037102;

    public static final int unified_comment_no_pic_tips = 2131037103;

    public static final int unified_comment_permission_request = 2131037104;

    public static final int unified_comment_photo_tips = 2131037105;

    public static final int unified_comment_pic_num_tips = 2131037106;

    public static final int unified_comment_please_select_report_reason = 2131037107;

    public static final int unified_comment_read_permission_tips = 2131037108;

    public static final int unified_comment_remove_user_from_black_list = 2131037109;

    public static final int unified_comment_remove_user_from_black_list_success = 2131037110;

    public static final int unified_comment_report_success = 2131037111;

    public static final int unified_comment_sdk_offline = 2131037112;

    public static final int unified_comment_sdk_offline_tip = 2131037113;

    public static final int unified_comment_select_pic_tips = 2131037114;

    public static final int unified_comment_send_btn_text = 2131037115;

    public static final int unified_comment_send_deny = 2131037116;

    public static final int unified_comment_send_deny_for_operation = 2131037117;

    public static final int unified_comment_success = 2131037118;

    public static final int unified_comment_tag_author = 2131037119;

    public static final int unified_comment_tag_god = 2131037120;

    public static final int unified_comment_tag_good = 2131037121;

    public static final int unified_comment_tag_top = 2131037122;

    public static final int unified_comment_ten_thousand = 2131037123;

    public static final int unified_comment_thousand = 2131037124;

    public static final int unified_comment_upload_pic_failed = 2131037125;

    public static final int unified_footer_no_more_comments = 2131037126;

    public static final int unified_loading_tip = 2131037127;

    public static final int unified_net_error_tip = 2131037128;

    public static final int unified_no_more_data_tip = 2131037129;

    /**
     * Digits after an underscore are legal inside a Java identifier, so this name and the next
     * compile as written. They are two separate fields, 2131037130 and 2131037131.
     */
    public static final int unified_num_unit_10000 = 2131037130;

    public static final int unified_num_unit_100000000 = 2131037131;

    public static final int unified_pic_detail_cancel = 2131037132;

    public static final int unified_pic_detail_confirm = 2131037133;

    public static final int unified_pic_detail_trans_name = 2131037134;

    public static final int unified_reply_success = 2131037135;

    public static final int unified_second_activity_behavior = 2131037136;

    public static final int unified_server_error_tip = 2131037137;

    public static final int unified_timeout_error_tip = 2131037138;

    public static final int unified_topic_comment_desc = 2131037139;

    public static final int unified_topic_describe_is_empty = 2131037140;

    public static final int unified_topic_doc_describe_close_text = 2131037141;

    public static final int unified_topic_doc_describe_open_text = 2131037142;

    public static final int unified_topic_hot_list = 2131037143;

    public static final int unified_topic_join_count_text = 2131037144;

    public static final int unified_topic_join_desc = 2131037145;

    public static final int unified_topic_loading = 2131037146;

    public static final int unified_topic_no_content = 2131037147;

    public static final int unified_topic_no_more = 2131037148;

    public static final int unified_topic_no_network = 2131037149;

    public static final int unified_topic_select_topic = 2131037150;

    public static final int unified_topic_setting = 2131037151;

    public static final int unified_topic_share_summary_content = 2131037152;

    public static final int unlike = 2131037155;

    public static final int unlock_jump_to = 2131037157;

    public static final int unlock_open = 2131037158;

    public static final int unlock_pop_tips = 2131037159;

    public static final int unlock_tip = 2131037161;

    public static final int unlock_tip_confirm = 2131037162;

    public static final int unlock_tip_desc = 2131037163;

    public static final int unlock_to_open_app = 2131037164;

    public static final int unreserve_ad_warning = 2131037166;

    public static final int untranslated_download_open = 2131037167;

    public static final int untranslated_quick_open = 2131037168;

    public static final int up_slide_to_see_more_details = 2131037169;

    public static final int update_dialog_cancel = 2131037177;

    public static final int update_dialog_download = 2131037178;

    public static final int update_dialog_title = 2131037180;

    public static final int update_light_source_tip = 2131037187;

    public static final int update_network_error = 2131037189;

    public static final int update_now = 2131037190;

    public static final int upglide_double_stream_more_recommend_default_string = 2131037195;

    public static final int upglide_double_stream_more_recommend_string = 2131037196;

    /**
     * Upglide_double_stream_more_recommend_string is 2131037196 and this is 2131037216, leaving
     * the 19 values 2131037197 through 2131037215 with no field.
     */
    public static final int user_center_no_network_retry_tips = 2131037216;

    public static final int user_history = 2131037218;

    public static final int user_liked = 2131037219;

    public static final int user_login = 2131037220;

    public static final int user_network_remind_info = 2131037221;

    public static final int users_with_similar_interests = 2131037225;

    public static final int uws_uc_appbar_scale_behavior = 2131037226;

    public static final int v7_preference_off = 2131037227;

    public static final int v7_preference_on = 2131037228;

    public static final int verify_every_fifteen_days = 2131037230;

    public static final int verify_id_valid_times = 2131037231;

    public static final int verify_ok_text = 2131037233;

    public static final int version_note = 2131037235;

    public static final int video_auto_play_tip = 2131037236;

    public static final int video_auto_play_tip_confirm = 2131037237;

    public static final int video_channel_title = 2131037238;

    public static final int video_followed_snack_bar = 2131037239;

    public static final int video_has_reserved = 2131037240;

    public static final int video_learn_more = 2131037241;

    public static final int video_look = 2131037242;

    public static final int video_look_later = 2131037243;

    public static final int video_magnetic_card_download = 2131037244;

    public static final int video_magnetic_card_view = 2131037245;

    public static final int video_reservation_cancel_toast = 2131037246;

    public static final int video_reserved_snack_bar = 2131037247;

    public static final int video_reserved_snack_bar_9_01 = 2131037248;

    public static final int video_under_title_followed = 2131037250;

    public static final int video_under_title_go_to_follow = 2131037251;

    public static final int video_under_title_go_to_reserve = 2131037252;

    public static final int video_under_title_reserved = 2131037253;

    public static final int video_under_title_watch = 2131037254;

    public static final int video_unreserved = 2131037255;

    public static final int view_cnt = 2131037256;

    public static final int vip_got_it = 2131037259;

    public static final int vip_login = 2131037260;

    public static final int vip_neglect = 2131037261;

    public static final int vip_theme_increase_privilege = 2131037262;

    public static final int vip_theme_login = 2131037263;

    public static final int vip_theme_logout = 2131037264;

    public static final int vip_theme_purchase_now = 2131037265;

    public static final int vip_theme_renew_privilege = 2131037266;

    public static final int vip_theme_sign_in = 2131037267;

    public static final int waiting_download_for_wlan = 2131037268;

    /**
     * Waiting_download_for_wlan is 2131037268 and this is 2131037280, so 2131037269 through
     * 2131037279 (11 values) are unused here.
     */
    public static final int wallpaper_add_picture_new_tips = 2131037280;

    public static final int wallpaper_add_success_switching_mode = 2131037283;

    public static final int wallpaper_add_switching_default_mode = 2131037284;

    public static final int wallpaper_add_to_replace_system_theme_tips = 2131037286;

    public static final int wallpaper_add_to_system_sure = 2131037287;

    public static final int wallpaper_add_to_system_tips = 2131037288;

    public static final int wallpaper_added = 2131037289;

    public static final int wallpaper_amount_limit_tips = 2131037291;

    public static final int wallpaper_channel_bottom_container = 2131037295;

    /**
     * Wallpaper_channel_bottom_container is 2131037295 and this is 2131037328, a jump that leaves
     * the 32 values 2131037296 through 2131037327 unused in this listing.
     */
    public static final int wallpaper_go_manager = 2131037328;

    public static final int wallpaper_has_add_success_tips = 2131037331;

    public static final int wallpaper_has_add_success_view = 2131037332;

    public static final int wallpaper_insert_image_error = 2131037337;

    public static final int wallpaper_local_add_to_shuffling_wallpaper = 2131037349;

    public static final int wallpaper_local_desc = 2131037352;

    public static final int wallpaper_local_title = 2131037353;

    public static final int wallpaper_op_add_successful = 2131037379;

    /**
     * Wallpaper_op_add_successful is 2131037379 and this is 2131037417, skipping the 37 values
     * 2131037380 through 2131037416.
     */
    public static final int wallpaper_set_add_tip = 2131037417;

    /**
     * After 2131037417 the next value is 2131037444, so 2131037418 through 2131037443 (26 values)
     * have no field here.
     */
    public static final int wallpaper_un_like_reason_title_lp = 2131037444;

    /**
     * Wallpaper_un_like_reason_title_lp is 2131037444 and this is 2131037461, leaving 2131037445
     * through 2131037460 (16 values) unused.
     */
    public static final int web_container_sdk_engine_link_warn = 2131037461;

    public static final int web_container_sdk_engine_link_warn_v2 = 2131037462;

    public static final int webext_download_failed = 2131037463;

    public static final int webext_downloading = 2131037464;

    public static final int wechat_applet_name = 2131037465;

    public static final int wechat_name = 2131037466;

    public static final int welcome_guide_interest_sel = 2131037467;

    public static final int welcome_guide_product_introduce_desc = 2131037468;

    public static final int welcome_guide_product_introduce_title = 2131037469;

    public static final int welcome_guide_slide_sel = 2131037470;

    public static final int welcome_hsrl_refreshing = 2131037471;

    public static final int welcome_hsrl_release_to_refresh = 2131037472;

    public static final int welcome_hsrl_slide_right_to_refresh = 2131037473;

    public static final int welcome_use_pictorial_second_title = 2131037474;

    public static final int what_is_series_wallpaper = 2131037475;

    public static final int what_is_series_wallpaper_content = 2131037476;

    /**
     * What_is_series_wallpaper_content is 2131037476 and this is 2131037482, skipping the five
     * values 2131037477 through 2131037481.
     */
    public static final int wxyz = 2131037482;

    public static final int xgame_splash_loading_failed_txt = 2131037483;

    public static final int xgame_splash_retry_btn = 2131037484;

    /**
     * Xgame_splash_retry_btn is 2131037484 and this is 2131037487, so 2131037485 and 2131037486
     * have no field here.
     */
    public static final int ymdw = 2131037487;

    public static final int ymdwhm = 2131037488;

    public static final int ymdwshm = 2131037489;

    public static final int your_game = 2131037490;

    public static final int your_reservation = 2131037491;

    public static final int your_subscription = 2131037492;

    /**
     * This is the highest value in the class, 2131037493. The lowest is Subscribed_column at
     * 2131034112, so the fields span a range of 3382 numbers, with the gaps noted above left
     * unused.
     */
    public static final int your_subscription_v832 = 2131037493;
}
