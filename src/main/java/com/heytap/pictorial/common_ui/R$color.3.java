/*
 * Maps a long list of names to fixed int ids, one per colour entry, so other code can refer to an
 * entry by name instead of by number. Every field is a public static final int with a literal
 * initializer, and the private constructor is the only other member, so there is no state that
 * changes at run time, no method to call and no call order to keep. Each initializer is a constant
 * expression, so the Java compiler copies the number into any class that reads the field, and a
 * changed value reaches a caller only once that caller is compiled again.
 */
package com.heytap.pictorial.common_ui;

/**
 * Final with a private constructor, so the class can be neither subclassed nor instantiated from
 * outside, and its fields are reached only as static members. Values rise strictly from the first
 * field to the last, so no two names share an id. Name order, in character-code order, follows the
 * same sequence except at one field, cyvirix_welcome_btn_color.
 */
public final class R$color {

    /**
     * The smallest id in the table. The next field, black, holds 2131296592, which is 76 higher,
     * so ids are not one apart and no code should derive one entry's id from another by adding an
     * offset.
     */
    public static final int app_main_theme_color_os_15 = 2131296516;

    /**
     * Reading this field, or any other here, does not start initialization of the class, because
     * Java treats a static final field with a constant initializer as a constant variable. For the
     * same reason each field may serve as a case label in a switch statement.
     */
    public static final int black = 2131296592;

    /**
     * This field and the next are one apart, at 2131296618 and 2131296619, while black and this
     * field are 26 apart, so closeness in value carries no meaning of its own.
     */
    public static final int bottom_detail_button_bg = 2131296618;

    public static final int bottom_detail_text = 2131296619;

    public static final int close_interest = 2131296777;

    /**
     * The hex-like digits in this name and the next two are part of the identifier only. The
     * stored int is 2131296800, an id in the same rising sequence as its neighbours, not the
     * number the name spells.
     */
    public static final int color_1e000000 = 2131296800;

    public static final int color_32ffffff = 2131296809;

    public static final int color_65ffffff = 2131296820;

    /**
     * One of several wide gaps: this id is 593 above color_65ffffff at 2131296820, and the next
     * field is another 872 higher, so the distance between neighbours varies widely and means
     * nothing on its own.
     */
    public static final int coui_btn_drawable_color_disabled = 2131297413;

    /**
     * No field holds 2131298286, which lies between this id and the next one, 2131298287, so a
     * lookup by number for a value in such a hole finds no name in this class.
     */
    public static final int desktop_widget_confirm_button_added_color = 2131298285;

    public static final int desktop_widget_confirm_dialog_background_color = 2131298287;

    public static final int detail_weak_video_border = 2131298305;

    public static final int detail_weak_video_divider = 2131298307;

    public static final int filter_text_dark_selector = 2131298418;

    public static final int filter_text_light_selector = 2131298419;

    /**
     * From this point to the end of the table most neighbours differ by only a few units, unlike
     * the wide jumps above. Jumps still occur, such as 54 from state_net_work_color to
     * subtitle_title_color.
     */
    public static final int near_snack_bar_edit_color = 2131299362;

    public static final int no_content_start_color = 2131299376;

    public static final int no_network_desc_color = 2131299379;

    public static final int no_network_title_color = 2131299380;

    public static final int notification_action_color_filter = 2131299385;

    public static final int notification_icon_bg_color = 2131299389;

    public static final int notification_material_background_media_default_color = 2131299390;

    /**
     * These three fields hold the consecutive values 2131299395 to 2131299397, and the nx_ fields
     * after them continue the run without a break up to 2131299409.
     */
    public static final int nsdeee_eee = 2131299395;

    public static final int nsdeee_eee1 = 2131299396;

    public static final int nsdeee_eee2 = 2131299397;

    public static final int nx_bottom_alert_dialog_summary_text_color = 2131299398;

    public static final int nx_card_view_bg_color = 2131299399;

    public static final int nx_color_main_blue = 2131299400;

    public static final int nx_color_text_ripple_bg_color = 2131299401;

    public static final int nx_color_top_tips_background_color = 2131299402;

    public static final int nx_color_transparent = 2131299403;

    public static final int nx_detail_floating_text_color = 2131299404;

    public static final int nx_tab_indicator_disable_color = 2131299405;

    public static final int nx_tab_text_color_normal = 2131299406;

    public static final int nx_text_ripple_bg_color = 2131299407;

    public static final int nx_tool_tips_background_color = 2131299408;

    public static final int nx_tool_tips_text_color = 2131299409;

    /**
     * The opay_pay_sdk_ fields start at 2131299410 but skip 2131299416 through 2131299418, between
     * web_color_default_panel_background and web_color_transparent. A group that shares one prefix
     * is therefore not a contiguous block and must not be walked by numeric range.
     */
    public static final int opay_pay_sdk_color_task_wall_label_primary = 2131299410;

    public static final int opay_pay_sdk_task_wall_bg_window = 2131299411;

    public static final int opay_pay_sdk_task_wall_floating_ball_bg = 2131299412;

    public static final int opay_pay_sdk_task_wall_primary_text_red = 2131299413;

    public static final int opay_pay_sdk_web_color_black_alpha_70 = 2131299414;

    public static final int opay_pay_sdk_web_color_default_panel_background = 2131299415;

    public static final int opay_pay_sdk_web_color_transparent = 2131299419;

    public static final int opay_pay_sdk_web_color_transparent_background_light = 2131299420;

    public static final int panel_toolbar_bg_color = 2131299424;

    public static final int panel_toolbar_close_bg_color = 2131299425;

    public static final int pay_sdk_C20 = 2131299426;

    public static final int pay_sdk_dialog_bg_end = 2131299427;

    public static final int pay_sdk_dialog_bg_start = 2131299428;

    public static final int pay_sdk_main_color = 2131299429;

    public static final int pay_sdk_transparent = 2131299430;

    public static final int pending_color = 2131299431;

    /**
     * The ids under the pictorial_ prefix are 2131299436, 2131299437, 2131299441, 2131299443 and
     * 2131299445, so even the holes inside one prefix differ in size.
     */
    public static final int pictorial_color_bg = 2131299436;

    public static final int pictorial_comment_webview_bg = 2131299437;

    public static final int pictorial_details_follow_text_color = 2131299441;

    public static final int pictorial_details_name_color = 2131299443;

    public static final int pictorial_details_unfollow_text_color = 2131299445;

    public static final int player_ui_color_buffered = 2131299459;

    public static final int player_ui_color_unplayed = 2131299460;

    public static final int player_ui_color_white_default = 2131299461;

    public static final int playing_color = 2131299462;

    public static final int policy_dialog_bg_color = 2131299463;

    public static final int policy_dialog_text_color = 2131299464;

    public static final int policy_dialog_title_text_color = 2131299465;

    public static final int pop_add_widget_bg = 2131299466;

    public static final int preference_fallback_accent_color = 2131299468;

    /**
     * Dark and light variants such as this pair get separate ids, here 2131299470 and 2131299471.
     * Choosing a variant means naming a different field, because nothing in this class maps one
     * variant to the other.
     */
    public static final int primary_dark_material_dark = 2131299470;

    public static final int primary_dark_material_light = 2131299471;

    public static final int primary_material_dark = 2131299472;

    public static final int primary_material_light = 2131299473;

    public static final int primary_text_default_material_dark = 2131299474;

    public static final int primary_text_default_material_light = 2131299475;

    public static final int primary_text_disabled_material_dark = 2131299476;

    public static final int primary_text_disabled_material_light = 2131299477;

    public static final int privacy_dialog_text_bg = 2131299478;

    public static final int privacy_nomal_text_bg = 2131299479;

    public static final int privacy_settings_text_bg = 2131299480;

    public static final int privacy_wallpaper_highlight_text_bg = 2131299481;

    public static final int privacy_wallpaper_normal_text_bg = 2131299482;

    public static final int protocol_bg = 2131299487;

    public static final int protocol_spannable_clicked = 2131299488;

    public static final int protocol_spannable_default = 2131299489;

    public static final int protocol_text = 2131299490;

    public static final int protocol_text_title = 2131299491;

    /**
     * The only field whose name breaks the order. By name it would sit among the c entries near
     * the top, yet it lies between protocol_text_title and pureBlack because its value,
     * 2131299505, falls between theirs, 2131299491 and 2131299506.
     */
    public static final int cyvirix_welcome_btn_color = 2131299505;

    /**
     * Camel-case names such as this one sit beside underscore names. Java matches fields by exact,
     * case-sensitive name, so each spelling must be copied exactly as written.
     */
    public static final int pureBlack = 2131299506;

    public static final int purple_200 = 2131299507;

    public static final int purple_500 = 2131299508;

    public static final int purple_700 = 2131299509;

    public static final int push_dialog_tip_checkbox_txt_color = 2131299510;

    public static final int push_dialog_tip_close_button_stroke_bg_color = 2131299511;

    public static final int push_dialog_tip_close_button_text_color = 2131299512;

    public static final int push_dialog_tip_open_button_bg_color = 2131299513;

    public static final int quick_open_snack_bar_description_color = 2131299514;

    public static final int quick_open_snack_bar_icon_stroke_color = 2131299515;

    public static final int quick_open_snack_bar_icon_stroke_color_day = 2131299516;

    public static final int quick_open_snack_bar_icon_stroke_color_night = 2131299517;

    public static final int quick_open_snack_bar_title_color = 2131299518;

    public static final int recent_content_color = 2131299524;

    public static final int recent_item_bottom_bkg_color = 2131299525;

    public static final int recent_theme_content_text_color = 2131299526;

    public static final int recent_title_color = 2131299527;

    public static final int red = 2131299528;

    /**
     * report_send_unenable is 2131299536, two above this field, so no name in this class holds
     * 2131299535.
     */
    public static final int report_divider_color = 2131299533;

    public static final int report_hint_txt = 2131299534;

    public static final int report_send_unenable = 2131299536;

    public static final int responsive_ui_column_container_color = 2131299539;

    public static final int responsive_ui_column_hint_column = 2131299540;

    public static final int responsive_ui_column_hint_margin = 2131299541;

    public static final int ripple_material_dark = 2131299542;

    public static final int ripple_material_light = 2131299543;

    public static final int save_btn_bg_color = 2131299544;

    public static final int scanLight_center_color = 2131299548;

    public static final int scanLight_center_dark_color = 2131299549;

    public static final int scanLight_center_light_color = 2131299550;

    public static final int search_functional_button_color = 2131299560;

    public static final int search_hei_54 = 2131299569;

    public static final int search_result_empty_title = 2131299574;

    public static final int search_view_bg = 2131299576;

    public static final int search_view_window_mask = 2131299577;

    public static final int search_widget_bar_bg = 2131299578;

    public static final int second_stage_btn_background_anim_color = 2131299580;

    public static final int second_stage_btn_background_color = 2131299581;

    public static final int second_stage_btn_background_default_color = 2131299582;

    public static final int secondary_text_default_material_dark = 2131299583;

    public static final int secondary_text_default_material_light = 2131299584;

    public static final int secondary_text_disabled_material_dark = 2131299585;

    public static final int secondary_text_disabled_material_light = 2131299586;

    /**
     * Renaming any field breaks each caller when that caller is compiled. Changing only a field's
     * number leaves callers compiled earlier with the old inlined value, which is harder to
     * notice.
     */
    public static final int settings_content_text_default = 2131299612;

    public static final int settings_text_15yellow = 2131299613;

    public static final int settings_text_default = 2131299614;

    public static final int settings_text_yellow = 2131299616;

    public static final int slide_net_set = 2131299636;

    public static final int small_card_bottom_mask_color_end = 2131299639;

    public static final int small_card_bottom_mask_color_start = 2131299640;

    /**
     * The same word is spelled three ways across snackBar_, snack_bar_ and snackbar_ names. Each
     * spelling is a separate identifier, so a search for every related field has to try all three.
     */
    public static final int snackBar_ground_color_night = 2131299641;

    public static final int snack_bar_action_right_text_color = 2131299642;

    public static final int snack_bar_tip_color = 2131299643;

    public static final int snack_bar_title_color = 2131299644;

    public static final int snack_bar_title_color_dark = 2131299645;

    public static final int snackbar_error_background = 2131299646;

    public static final int snackbar_error_background_dark = 2131299647;

    public static final int snackbar_error_border = 2131299648;

    public static final int snackbar_error_content = 2131299649;

    public static final int snackbar_error_title = 2131299650;

    public static final int st_25_000 = 2131299653;

    public static final int st_45_000 = 2131299654;

    public static final int st_60_000 = 2131299655;

    public static final int state_exception_des = 2131299656;

    public static final int state_net_work_color = 2131299657;

    public static final int subtitle_title_color = 2131299711;

    public static final int support_button_material_dark = 2131299712;

    public static final int support_switch_thumb_disabled_material_dark = 2131299713;

    public static final int support_switch_thumb_disabled_material_light = 2131299714;

    public static final int support_switch_thumb_material_dark = 2131299715;

    public static final int support_switch_thumb_material_light = 2131299716;

    public static final int support_switch_thumb_normal_material_dark = 2131299717;

    public static final int support_switch_thumb_normal_material_light = 2131299718;

    public static final int swipe_guide_bg = 2131299719;

    /**
     * The twelve switchChecked fields run without a gap from 2131299720 to 2131299731. Each
     * BarDisabledColor entry is directly followed by the InnerCircleDisabledColor entry with the
     * same stem.
     */
    public static final int switchCheckedBlueBarDisabledColor = 2131299720;

    public static final int switchCheckedBlueInnerCircleDisabledColor = 2131299721;

    public static final int switchCheckedGreenBarDisabledColor = 2131299722;

    public static final int switchCheckedGreenInnerCircleDisabledColor = 2131299723;

    public static final int switchCheckedOrangeBarDisabledColor = 2131299724;

    public static final int switchCheckedOrangeInnerCircleDisabledColor = 2131299725;

    public static final int switchCheckedRedBarDisabledColor = 2131299726;

    public static final int switchCheckedRedInnerCircleDisabledColor = 2131299727;

    public static final int switchCheckedSkyblueBarDisabledColor = 2131299728;

    public static final int switchCheckedSkyblueInnerCircleDisabledColor = 2131299729;

    public static final int switchCheckedYellowBarDisabledColor = 2131299730;

    public static final int switchCheckedYellowInnerCircleDisabledColor = 2131299731;

    public static final int switch_outer_circle_check_disable_color = 2131299732;

    public static final int switch_outer_circle_color = 2131299733;

    public static final int switch_outer_circle_disable_color = 2131299734;

    public static final int switch_outer_circle_disable_dark_color = 2131299735;

    public static final int switch_outer_circle_disable_light_color = 2131299736;

    public static final int switch_thumb_disabled_material_dark = 2131299737;

    public static final int switch_thumb_disabled_material_light = 2131299738;

    public static final int switch_thumb_material_dark = 2131299739;

    public static final int switch_thumb_material_light = 2131299740;

    public static final int switch_thumb_normal_material_dark = 2131299741;

    public static final int switch_thumb_normal_material_light = 2131299742;

    /**
     * The seven switch_unchecked_ fields fill 2131299743 through 2131299749 with no hole,
     * continuing directly from switch_thumb_normal_material_light at 2131299742.
     */
    public static final int switch_unchecked_bar_color = 2131299743;

    public static final int switch_unchecked_bar_dark_color = 2131299744;

    public static final int switch_unchecked_bar_disabled_color = 2131299745;

    public static final int switch_unchecked_bar_disabled_dark_color = 2131299746;

    public static final int switch_unchecked_bar_disabled_light_color = 2131299747;

    public static final int switch_unchecked_bar_light_color = 2131299748;

    public static final int switch_unchecked_inner_circle_disabled_color = 2131299749;

    public static final int tablayout_indicator_background = 2131299755;

    public static final int tablayout_small_tabtext_color = 2131299756;

    public static final int teal_200 = 2131299759;

    public static final int teal_700 = 2131299760;

    public static final int text_black = 2131299761;

    public static final int text_ripple_bg_solid_color = 2131299763;

    public static final int theme_color = 2131299766;

    public static final int theme_color_oneplus = 2131299767;

    public static final int theme_color_oppo = 2131299768;

    public static final int theme_color_realme = 2131299769;

    public static final int theme_content_bottom_mask_color_end = 2131299770;

    public static final int theme_content_bottom_mask_color_start = 2131299771;

    public static final int theme_main_bg_color = 2131299775;

    public static final int theme_main_color = 2131299776;

    public static final int tick_color = 2131299778;

    public static final int title_bar_bottom_divider_color = 2131299779;

    public static final int title_bar_bottom_divider_view_color = 2131299780;

    public static final int title_bar_divider_alpha_white_color = 2131299781;

    public static final int title_bar_divider_color = 2131299782;

    public static final int title_bar_divider_default_dark_color = 2131299783;

    public static final int title_bar_text_color = 2131299784;

    public static final int title_bar_title_text_color = 2131299785;

    public static final int title_bar_title_text_default_dark_color = 2131299786;

    public static final int toast_color_bg = 2131299787;

    public static final int toast_line_color = 2131299788;

    public static final int toast_text_color = 2131299789;

    public static final int toolbar_menu_icon_color = 2131299790;

    public static final int toolbar_menu_icon_color_dark = 2131299791;

    public static final int toolbar_menu_icon_color_light = 2131299792;

    public static final int tooltip_background_dark = 2131299793;

    public static final int tooltip_background_light = 2131299794;

    public static final int top_tip_popup_default_content = 2131299795;

    public static final int top_tip_popup_default_title = 2131299796;

    /**
     * Names that read alike still hold distinct ids. This field is 2131299802, while
     * unified_color_transparent is 2131299818 and white_transparent is 2131300038, so an id
     * compared against one of them will not equal the others.
     */
    public static final int transparent = 2131299802;

    public static final int tv_loading_desc = 2131299809;

    public static final int tv_no_more_color = 2131299810;

    public static final int twenty_percent_black_color = 2131299815;

    /**
     * Opens the longest unbroken run in the table: each field from here to
     * unified_topic_title_bar_title_color_night is exactly one above the last, giving 58 ids from
     * 2131299818 to 2131299875.
     */
    public static final int unified_color_transparent = 2131299818;

    public static final int unified_comment_bai = 2131299819;

    public static final int unified_comment_blue = 2131299820;

    public static final int unified_comment_comment_cursor = 2131299821;

    public static final int unified_comment_comment_edit_bg_color = 2131299822;

    public static final int unified_comment_comment_edit_text_color = 2131299823;

    public static final int unified_comment_comment_edit_text_hint_color = 2131299824;

    public static final int unified_comment_comment_editbox_bg_color = 2131299825;

    public static final int unified_comment_comment_num_text_color = 2131299826;

    public static final int unified_comment_comment_send_text_disable_color = 2131299827;

    public static final int unified_comment_comment_send_text_enable_color = 2131299828;

    public static final int unified_comment_comment_shadow_line_color = 2131299829;

    public static final int unified_comment_edit_text_highlight_color = 2131299830;

    public static final int unified_comment_gif_item_bg = 2131299831;

    public static final int unified_comment_gray = 2131299832;

    public static final int unified_comment_grey_f0f0f0 = 2131299833;

    public static final int unified_comment_hei = 2131299834;

    public static final int unified_comment_hei_20 = 2131299835;

    public static final int unified_comment_hei_30 = 2131299836;

    public static final int unified_comment_hei_60 = 2131299837;

    public static final int unified_comment_hint_color = 2131299838;

    public static final int unified_comment_lh_edit_box_bg_color = 2131299839;

    public static final int unified_comment_lh_selector_detail_thumbup_count = 2131299840;

    public static final int unified_comment_like_count_color = 2131299841;

    public static final int unified_comment_no_net_bg_btn = 2131299842;

    public static final int unified_comment_progress_bg = 2131299843;

    public static final int unified_comment_selector_no_net_retry_btn = 2131299844;

    public static final int unified_comment_send_button_background_color = 2131299845;

    public static final int unified_comment_send_button_disable_background_color = 2131299846;

    public static final int unified_comment_theme_main_color = 2131299847;

    public static final int unified_comment_touming = 2131299848;

    public static final int unified_common_bg_color_default = 2131299849;

    public static final int unified_common_bg_color_night = 2131299850;

    public static final int unified_common_text_color_default = 2131299851;

    public static final int unified_common_text_color_night = 2131299852;

    public static final int unified_loading_circle_color_default = 2131299853;

    public static final int unified_loading_circle_color_night = 2131299854;

    public static final int unified_magazine_bottom_bar_bg_color = 2131299855;

    public static final int unified_magazine_bottom_bar_bg_color_new = 2131299856;

    public static final int unified_magazine_bottom_bar_btn_text_color = 2131299857;

    public static final int unified_magazine_comment_edit_bg_color = 2131299858;

    public static final int unified_magazine_divider_line_color = 2131299859;

    public static final int unified_magazine_mini_comment_send_text_color = 2131299860;

    public static final int unified_magazine_page_bg_color = 2131299861;

    public static final int unified_magazine_send_text_disable_color = 2131299862;

    public static final int unified_magazine_send_text_enable_color = 2131299863;

    public static final int unified_magazine_text_hint = 2131299864;

    public static final int unified_magazine_text_primary = 2131299865;

    public static final int unified_magazine_text_secondary = 2131299866;

    public static final int unified_panel_drag_view_color_default = 2131299867;

    public static final int unified_panel_drag_view_color_night = 2131299868;

    public static final int unified_panel_title_color_default = 2131299869;

    public static final int unified_panel_title_color_night = 2131299870;

    public static final int unified_title_bar_content_color = 2131299871;

    public static final int unified_title_bar_content_color_night = 2131299872;

    public static final int unified_title_bar_title_color = 2131299873;

    public static final int unified_topic_title_bar_title_color = 2131299874;

    public static final int unified_topic_title_bar_title_color_night = 2131299875;

    public static final int unlike_reason_bg_near_color = 2131299883;

    public static final int unlike_reason_bg_new_color = 2131299884;

    public static final int unlike_reason_item_bg_color = 2131299888;

    public static final int update_check_color = 2131299893;

    public static final int user_center_tab_indicator_color = 2131299895;

    public static final int user_center_tab_text_color = 2131299896;

    /**
     * As with color_1e000000, the hex-like tail of this name is not the stored number, which is
     * 2131299899.
     */
    public static final int uws_color_2D40E9 = 2131299899;

    public static final int uws_f3f4f6_000000 = 2131299900;

    public static final int uws_f3f4f6_ffffff = 2131299901;

    public static final int uws_fafafa_no_night = 2131299902;

    public static final int uws_no_net_set_color = 2131299903;

    public static final int uws_toolbar_back = 2131299904;

    public static final int uws_toolbar_divide_color = 2131299905;

    public static final int uws_toolbar_title_text_color = 2131299906;

    public static final int uws_webview_bg = 2131299907;

    public static final int uws_webview_bg_no_night = 2131299908;

    public static final int uws_white = 2131299909;

    public static final int vector_tint_color = 2131299910;

    public static final int vector_tint_theme_color = 2131299911;

    public static final int video_bottom_bg_color_end = 2131299912;

    public static final int video_bottom_bg_color_start = 2131299913;

    public static final int view_loading_color = 2131299916;

    /**
     * The prefixes wall_paper_ and wallpaper_ are different identifiers, so a text search for one
     * will not find fields spelled with the other.
     */
    public static final int wall_paper_edit_check_btn = 2131299919;

    public static final int wallpaper_nackbar_btn_text_color = 2131299968;

    public static final int wallpaper_network_error_color = 2131299969;

    public static final int wallpaper_setting_applied_bg_color = 2131299983;

    public static final int wallpaper_setting_applied_text_color = 2131299984;

    /**
     * This id is 27 above the 2131299984 of wallpaper_setting_applied_text_color, one of the
     * larger jumps in the tightly packed second half of the table.
     */
    public static final int webview_main_background_color = 2131300011;

    /**
     * The white group closes the table. It skips 2131300021 between white15 and white40, and
     * 2131300036 between white_95transparent and white_ffffff. white_transparent, at 2131300038,
     * holds the largest id here.
     */
    public static final int white = 2131300019;

    public static final int white15 = 2131300020;

    public static final int white40 = 2131300022;

    public static final int white90 = 2131300023;

    public static final int white_05transparent = 2131300024;

    public static final int white_10transparent = 2131300025;

    public static final int white_15transparent = 2131300026;

    public static final int white_25transparent = 2131300027;

    public static final int white_30 = 2131300028;

    public static final int white_30transparent = 2131300029;

    public static final int white_40transparent = 2131300030;

    public static final int white_50 = 2131300031;

    public static final int white_54transparent = 2131300032;

    public static final int white_70transparent = 2131300033;

    public static final int white_90transparent = 2131300034;

    public static final int white_95transparent = 2131300035;

    public static final int white_ffffff = 2131300037;

    public static final int white_transparent = 2131300038;

    /**
     * Empty and private, so no code outside the class can create an instance; an instance would
     * have no use, since every member is static.
     */
    private R$color() {
    }
}
