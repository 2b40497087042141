/*
 * Holds named int ID values as public static final fields. The class has no methods and cannot be
 * instantiated. The fields are set in one of two ways. Most carry their number on the declaration
 * line. The rest are blank finals that get their number in the static block at the end. Which way
 * a field is set decides whether other classes copy the number into their own code or read it from
 * this class when it runs. After class initialisation nothing changes any field, so the whole
 * class is read-only shared state.
 */
package com.heytap.pictorial.details;

// Colour resource IDs. Some are assigned in the static initialiser instead of being
// compile-time constants.
public final class R$color {
    /**
     * The first of the blank finals. Its declaration has no value, so it only gets one when the
     * static block runs. Its value there is 2131296787, the smallest number in the class. Because
     * it is not a constant variable, other classes read it at run time rather than copying it in.
     * That means it cannot be used as a switch case label or an annotation element value. Reading
     * it from another class also forces this class to be initialised first.
     */
    public static final int color_000000;
    public static final int detail_media_avatar_border_bg;
    public static final int detail_content_media_bg_color;
    public static final int detail_content_media_bg_color_night;
    public static final int detail_webview_bg_color;
    public static final int transparent;
    public static final int white;
    public static final int title_bar_divider_alpha_white_color;
    /**
     * The blank finals are mixed in with the constant fields rather than grouped together.
     * Declaration order has no effect on their values; each one's number comes only from its
     * single assignment in the static block.
     */
    public static final int followed_bt_bg;
    public static final int my_page_unfollow_drawable_color;
    public static final int multi_func_reserved_background;
    public static final int multi_func_reserved_text;
    public static final int multi_func_background;
    public static final int settings_text_yellow;
    public static final int desktop_widget_confirm_button_added_color;
    /**
     * The first field with its value on the declaration line. A static final int set to a literal
     * is a constant variable, so any class that reads it compiles the number 2131299627 into its
     * own code. If this number is changed, those classes still hold the old number until they are
     * recompiled. Reading a constant like this also does not trigger initialisation of this class.
     */
    public static final int slide_bottom_video_content_color = 2131299627;
    public static final int slide_bottom_video_title_color = 2131299628;
    public static final int slide_click_detail_bg = 2131299629;
    public static final int slide_followView_color = 2131299630;
    /**
     * The numbers here skip 2131299631. The previous field is 2131299630 and this one is
     * 2131299632. No field in this class holds the skipped value, so the sequence is not
     * contiguous.
     */
    public static final int slide_gallery_count = 2131299632;
    public static final int slide_gallery_pre_border = 2131299633;
    public static final int slide_gallery_title = 2131299634;
    public static final int slide_gallery_view_color = 2131299635;
    public static final int slide_net_set = 2131299636;
    public static final int slide_stream_jump_color = 2131299637;
    public static final int small_card_bottom_mask_color_end = 2131299639;
    public static final int small_card_bottom_mask_color_start = 2131299640;
    public static final int snack_bar_action_right_text_color = 2131299642;
    public static final int snack_bar_tip_color = 2131299643;
    public static final int snack_bar_title_color = 2131299644;
    public static final int snack_bar_title_color_dark = 2131299645;
    /**
     * Declared after 2131299645 but holding 2131299641. That number comes just before the
     * 2131299642 at the top of this run. Declaration order therefore does not follow numeric
     * order, and sorting or renumbering by position would change what this name resolves to.
     */
    public static final int snackBar_ground_color_night = 2131299641;
    public static final int snackbar_error_background = 2131299646;
    public static final int snackbar_error_background_dark = 2131299647;
    public static final int snackbar_error_border = 2131299648;
    public static final int snackbar_error_content = 2131299649;
    public static final int snackbar_error_title = 2131299650;
    public static final int special_bottom_from_color = 2131299651;
    public static final int splash_game_loading_default = 2131299652;
    public static final int st_25_000 = 2131299653;
    public static final int st_45_000 = 2131299654;
    public static final int st_60_000 = 2131299655;
    public static final int state_exception_des = 2131299656;
    public static final int state_net_work_color = 2131299657;
    public static final int stream_bottom_mask_color_end = 2131299658;
    public static final int stream_bottom_mask_color_start = 2131299659;
    public static final int stream_fragment_background = 2131299660;
    public static final int stream_middle_horizontal_background = 2131299661;
    public static final int stream_top_mask_color_end = 2131299662;
    public static final int stream_top_mask_color_start = 2131299663;
    /**
     * A blank final placed in the middle of the 21312996xx run, between 2131299663 above and
     * 2131299666 below. The static block gives it 2131299444, a number far below its neighbours.
     * So its position in the list says nothing about its value. Meanwhile 2131299664 and
     * 2131299665 are held by no field in this class.
     */
    public static final int pictorial_details_top_img_bg;
    public static final int subject_middle_translucent = 2131299666;
    public static final int subscribe_desc_color = 2131299667;
    /**
     * Four blank finals sit here. The static block gives them 2131299668 through 2131299671. Those
     * numbers fill the gap between subscribe_desc_color (2131299667) and
     * subscribe_focus_item_dividing_line (2131299672). Read together with the constants, the
     * values run without a break from 2131299667 to 2131299673.
     */
    public static final int subscribe_detail_bg_color;
    public static final int subscribe_detail_desc_color;
    public static final int subscribe_detail_general_title_color;
    public static final int subscribe_detail_title_color;
    public static final int subscribe_focus_item_dividing_line = 2131299672;
    public static final int subscribe_general_item_dividing_line = 2131299673;
    /**
     * These two blank finals get 2131299674 and 2131299675 in the static block. That fills the gap
     * between 2131299673 on the line above and 2131299676 on the line after them.
     */
    public static final int subscribe_not_detail_bg_color;
    public static final int subscribe_not_detail_title_color;
    public static final int subscribe_not_title_color = 2131299676;
    public static final int subscribe_title_color = 2131299677;
    public static final int subscription_btn_default_color = 2131299678;
    public static final int subscription_btn_enable_false_color = 2131299679;
    public static final int subscription_btn_text_enable_false_color = 2131299680;
    public static final int subscription_button_bg_color = 2131299681;
    public static final int subscription_detail_default_main_color = 2131299682;
    public static final int subscription_detail_footer_item_text_color = 2131299683;
    public static final int subscription_detail_header_item_desc_color = 2131299684;
    public static final int subscription_detail_item_titile_color = 2131299685;
    public static final int subscription_detail_title_line_color = 2131299686;
    public static final int subscription_dialog_color = 2131299687;
    public static final int subscription_introduce_panel_bg = 2131299688;
    public static final int subscription_introduce_panel_item_bg = 2131299689;
    public static final int subscription_item_long_press_background = 2131299690;
    public static final int subscription_item_long_press_divider_background = 2131299691;
    public static final int subscription_list_footer_text_color = 2131299692;
    public static final int subscription_list_line_color = 2131299693;
    public static final int subscription_list_preview_border_color = 2131299694;
    public static final int subscription_my_item_bg = 2131299695;
    public static final int subscription_my_item_chevron_right_bg = 2131299696;
    public static final int subscription_my_item_content_color = 2131299697;
    public static final int subscription_my_item_more_color = 2131299698;
    public static final int subscription_my_item_time_color = 2131299699;
    public static final int subscription_my_item_title_color = 2131299700;
    /**
     * Two blank finals set in the static block to 2131299441 and 2131299445. The neighbouring
     * constants run 2131299700 then 2131299701, so these two fill no gap here. Together with
     * pictorial_details_top_img_bg (2131299444), they leave 2131299442 and 2131299443 held by no
     * field in this class.
     */
    public static final int pictorial_details_follow_text_color;
    public static final int pictorial_details_unfollow_text_color;
    public static final int subscription_new_tag_color = 2131299701;
    public static final int subscription_normal_item_press_background = 2131299702;
    public static final int subscription_section_header_bg = 2131299703;
    public static final int subscription_section_title_color = 2131299704;
    public static final int subscription_star_item_bg_color = 2131299705;
    public static final int subscription_star_placeholder_subtitle_color = 2131299706;
    public static final int subscription_star_placeholder_title_color = 2131299707;
    public static final int subscription_state_btn_text_color = 2131299708;
    public static final int subscription_state_layout_bg = 2131299709;
    public static final int subscription_top_tips_text_color = 2131299710;
    public static final int subtitle_title_color = 2131299711;
    public static final int support_button_material_dark = 2131299712;
    public static final int support_switch_thumb_disabled_material_dark = 2131299713;
    public static final int support_switch_thumb_disabled_material_light = 2131299714;
    public static final int support_switch_thumb_material_dark = 2131299715;
    public static final int support_switch_thumb_material_light = 2131299716;
    public static final int support_switch_thumb_normal_material_dark = 2131299717;
    public static final int support_switch_thumb_normal_material_light = 2131299718;
    public static final int swipe_guide_bg = 2131299719;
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
    public static final int switch_unchecked_bar_color = 2131299743;
    public static final int switch_unchecked_bar_dark_color = 2131299744;
    public static final int switch_unchecked_bar_disabled_color = 2131299745;
    public static final int switch_unchecked_bar_disabled_dark_color = 2131299746;
    public static final int switch_unchecked_bar_disabled_light_color = 2131299747;
    public static final int switch_unchecked_bar_light_color = 2131299748;
    public static final int switch_unchecked_inner_circle_disabled_color = 2131299749;
    public static final int tab_dediver_color = 2131299750;
    /**
     * Another gap. tab_dediver_color is 2131299750 and this field is 2131299755, so 2131299751
     * through 2131299754 are held by no field in this class.
     */
    public static final int tablayout_indicator_background = 2131299755;
    public static final int tablayout_small_tabtext_color = 2131299756;
    public static final int taobao_search_bg_color = 2131299757;
    public static final int taobao_search_text_color = 2131299758;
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
    public static final int theme_content_common_orange_bg_color = 2131299772;
    public static final int theme_content_common_red_text_color = 2131299773;
    public static final int theme_content_text_gray_color = 2131299774;
    public static final int theme_main_bg_color = 2131299775;
    public static final int theme_main_color = 2131299776;
    public static final int tick_color = 2131299778;
    public static final int title_bar_bottom_divider_color = 2131299779;
    public static final int title_bar_bottom_divider_view_color = 2131299780;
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
    public static final int topbar_dividercolor = 2131299797;
    public static final int topbar_titlecolor = 2131299798;
    public static final int topbarbgcolor = 2131299799;
    public static final int topic_title = 2131299800;
    public static final int touming = 2131299801;
    /**
     * transparent, set to 2131299802 in the static block, fills the slot between touming
     * (2131299801) and this field (2131299803).
     */
    public static final int trial_bg = 2131299803;
    /**
     * Declared before trial_gradient_bg but holding the larger number: 2131299805 against
     * 2131299804. This is another case where reading the list top to bottom does not give
     * ascending values.
     */
    public static final int trial_gradient_center_bg = 2131299805;
    public static final int trial_gradient_bg = 2131299804;
    public static final int trial_retry_text = 2131299806;
    public static final int trial_text = 2131299807;
    public static final int trial_tips_text = 2131299808;
    public static final int tv_loading_desc = 2131299809;
    public static final int tv_no_more_color = 2131299810;
    /**
     * The run jumps from tv_no_more_color (2131299810) to 2131299815. The four values between are
     * held by no field in this class.
     */
    public static final int twenty_percent_black_color = 2131299815;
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
    /**
     * After 2131299875 on the previous line, the numbers jump to 2131299883. Seven values are
     * skipped, so the unlike_reason group starts well after the unified group ends.
     */
    public static final int unlike_reason_bg_near_color = 2131299883;
    public static final int unlike_reason_bg_new_color = 2131299884;
    public static final int unlike_reason_btn_color = 2131299885;
    public static final int unlike_reason_desc_text_color = 2131299886;
    public static final int unlike_reason_dialog_title_color = 2131299887;
    public static final int unlike_reason_item_bg_color = 2131299888;
    public static final int unlike_reason_lp_line_color = 2131299890;
    public static final int unlike_reason_lp_text_color = 2131299891;
    public static final int unlike_reason_text_color = 2131299892;
    public static final int update_check_color = 2131299893;
    public static final int upglide_double_stream_skeleton_bg_color = 2131299894;
    public static final int user_center_tab_indicator_color = 2131299895;
    public static final int user_center_tab_text_color = 2131299896;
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
    public static final int video_mask_back_ground = 2131299914;
    public static final int video_progress_color = 2131299915;
    public static final int view_loading_color = 2131299916;
    public static final int wall_page_network_color = 2131299917;
    public static final int wall_paper_carousel_item_mask_color = 2131299918;
    public static final int wall_paper_edit_check_btn = 2131299919;
    public static final int wall_paper_status_text_color = 2131299920;
    public static final int wallerpaper_card_color = 2131299921;
    public static final int wallpaper_add_bg_color = 2131299922;
    public static final int wallpaper_app_theme_color = 2131299924;
    public static final int wallpaper_btn_bg = 2131299926;
    public static final int wallpaper_btn_disable_bg = 2131299927;
    public static final int wallpaper_btn_txt_color = 2131299928;
    public static final int wallpaper_btn_txt_disable_color = 2131299929;
    public static final int wallpaper_default_item = 2131299931;
    public static final int wallpaper_desc_text_color = 2131299932;
    public static final int wallpaper_dialog_background_color = 2131299933;
    public static final int wallpaper_dialog_item_red_color = 2131299935;
    public static final int wallpaper_dialog_text_color = 2131299936;
    /**
     * The largest gap in the constant fields. 2131299936 on the line above is followed by
     * 2131299954 here, leaving seventeen values held by no field in this class.
     */
    public static final int wallpaper_head_title_color = 2131299954;
    public static final int wallpaper_image_load_error_bg_color = 2131299955;
    public static final int wallpaper_line_bg_color = 2131299961;
    public static final int wallpaper_line_color = 2131299962;
    public static final int wallpaper_list_selector_bg_color = 2131299963;
    public static final int wallpaper_menu_background_color = 2131299966;
    public static final int wallpaper_nackbar_btn_text_color = 2131299968;
    public static final int wallpaper_network_error_color = 2131299969;
    public static final int wallpaper_page_bg_color = 2131299970;
    public static final int wallpaper_paper_background = 2131299971;
    public static final int wallpaper_paper_black_background = 2131299972;
    public static final int wallpaper_preview_image_bg = 2131299973;
    public static final int wallpaper_recommend_label_select_text_color = 2131299975;
    public static final int wallpaper_recommend_label_unselect_text_color = 2131299976;
    public static final int wallpaper_self_select_text_color = 2131299978;
    public static final int wallpaper_self_select_title_edit_color = 2131299979;
    public static final int wallpaper_self_select_title_text_color = 2131299980;
    public static final int wallpaper_set_content_color = 2131299981;
    public static final int wallpaper_set_content_shadow_color = 2131299982;
    public static final int wallpaper_setting_applied_bg_color = 2131299983;
    public static final int wallpaper_setting_applied_text_color = 2131299984;
    /**
     * Another jump, from 2131299984 to 2131299997, which skips twelve values.
     */
    public static final int wallpaper_summary_color = 2131299997;
    public static final int wallpaper_switch_black = 2131299998;
    public static final int wallpaper_switch_now_border_color = 2131300000;
    public static final int wallpaper_text_color_with_transparent = 2131300002;
    public static final int wallpaper_title_color = 2131300003;
    public static final int wallpaper_title_text_color = 2131300004;
    public static final int wallpaper_transparence = 2131300005;
    public static final int weather_card_text_shadow = 2131300009;
    public static final int weather_card_title_color = 2131300010;
    public static final int webview_main_background_color = 2131300011;
    /**
     * The constants jump from webview_main_background_color (2131300011) to 2131300020. Of the
     * values between, only 2131300019 is held, by the blank final white set in the static block.
     * The next line then skips 2131300021.
     */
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
    public static final int white_efefef = 2131300036;
    public static final int white_ffffff = 2131300037;
    /**
     * The largest number in the class, 2131300038. Every blank final and every other constant
     * field holds a smaller value.
     */
    public static final int white_transparent = 2131300038;

    static {
        // Runs once, when the class is first initialised. Any read of a blank final from another
        // class happens after this block completes, so those readers see the assigned numbers.
        // Java requires each blank final to be assigned exactly once here. Removing a line, or
        // adding a second assignment, stops the class from compiling. The assignments are listed
        // in name order rather than declaration order. None of them reads another field, so their
        // order has no effect on the results.
        color_000000 = 2131296787;
        desktop_widget_confirm_button_added_color = 2131298285;
        detail_content_media_bg_color = 2131298288;
        detail_content_media_bg_color_night = 2131298289;
        detail_media_avatar_border_bg = 2131298300;
        detail_webview_bg_color = 2131298312;
        followed_bt_bg = 2131298438;
        multi_func_background = 2131299335;
        multi_func_reserved_background = 2131299338;
        multi_func_reserved_text = 2131299339;
        my_page_unfollow_drawable_color = 2131299355;
        // The two pictorial_details text colours, 2131299441 and 2131299445, sit on either side of
        // top_img_bg's 2131299444. Alphabetical order puts follow, then top, then unfollow, which
        // here also matches numeric order.
        pictorial_details_follow_text_color = 2131299441;
        pictorial_details_top_img_bg = 2131299444;
        pictorial_details_unfollow_text_color = 2131299445;
        settings_text_yellow = 2131299616;
        subscribe_detail_bg_color = 2131299668;
        subscribe_detail_desc_color = 2131299669;
        subscribe_detail_general_title_color = 2131299670;
        subscribe_detail_title_color = 2131299671;
        subscribe_not_detail_bg_color = 2131299674;
        subscribe_not_detail_title_color = 2131299675;
        // The only blank final whose value lands inside the title_bar constants. It takes
        // 2131299781, between title_bar_bottom_divider_view_color (2131299780) and
        // title_bar_divider_color (2131299782).
        title_bar_divider_alpha_white_color = 2131299781;
        transparent = 2131299802;
        // The last assignment. It gives white 2131300019, just below white15's 2131300020.
        white = 2131300019;
    }

    /**
     * The only constructor is private and empty, and the class is final. Nothing outside can
     * create an instance or subclass it, so the fields can be reached only through the class name.
     */
    private R$color() {}
}
