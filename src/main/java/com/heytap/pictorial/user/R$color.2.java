/*
 * Exposes public named int constants from a holder that is final and has a private constructor, so
 * it is never instantiated or extended and has no state beyond its static fields. Most fields are
 * compile-time constants, and javac copies their values into any class that reads them. Eleven are
 * blank finals first assigned in the static block at the end, so readers fetch those at run time
 * after this class is initialized. No two fields share a value. Inside each run the initialized
 * values rise by one per line, with gaps between runs.
 */
package com.heytap.pictorial.user;

/**
 * Because the class is final and its only constructor is private, code elsewhere cannot subclass
 * it. Every member is static, so callers reach values as R$color.name without an instance, and
 * because each field is final none of them can be reassigned.
 */
public final class R$color {
    /**
     * The private constructor blocks instantiation from outside. Nothing in this class calls it
     * either, since every field is static and an instance would hold no data.
     */
    private R$color() {}

    /**
     * This field, the eight after it and the two user_center_tip fields further down have no
     * initializer, and Java requires each to be assigned exactly once, which the static block
     * does. Without an initializer they are not constant expressions, so a reader's compiled code
     * loads the value from this class at run time instead of embedding it, and they cannot serve
     * as switch case labels. Deleting one of their assignments from the static block makes the
     * class fail to compile.
     */
    public static final int heart_text_color_with_transparent_new_night;
    /**
     * Like the field above, this is set only in the static block, to 2131299258, and that literal
     * appears nowhere else in the file.
     */
    public static final int media_fans_like_text_color;
    public static final int media_home_desc_text_color;
    /**
     * The static block gives this _night field 2131299263, one above the 2131299262 given to the
     * field above it, so the two names never resolve to the same value.
     */
    public static final int media_home_desc_text_color_night;
    public static final int media_home_half_opacity_black;
    public static final int media_home_half_opacity_black_night;
    public static final int media_home_item_color;
    public static final int media_home_item_color_night;
    /**
     * The static block gives this field 2131299359, well apart from the 2131299258 to 2131299268
     * span of the media_ fields above it, so declaration order says nothing about value order for
     * the blank finals.
     */
    public static final int mypage_favorite_default_item;
    /**
     * From here each initializer is a constant expression, so javac embeds the literal into every
     * class that reads the field. A caller compiled while this line says 2131299668 keeps
     * 2131299668 even if this class is later rebuilt with another value, until that caller is
     * recompiled too. Such fields are also valid switch case labels. This run climbs by exactly
     * one per line up to 2131299710 on subscription_top_tips_text_color.
     */
    public static final int subscribe_detail_bg_color = 2131299668;
    public static final int subscribe_detail_desc_color = 2131299669;
    public static final int subscribe_detail_general_title_color = 2131299670;
    public static final int subscribe_detail_title_color = 2131299671;
    public static final int subscribe_focus_item_dividing_line = 2131299672;
    public static final int subscribe_general_item_dividing_line = 2131299673;
    public static final int subscribe_not_detail_bg_color = 2131299674;
    public static final int subscribe_not_detail_title_color = 2131299675;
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
    /**
     * The count continues without a break from 2131299711 here to 2131299750 on tab_dediver_color,
     * one more per declared field. Giving a field in this run a value already used elsewhere would
     * make two names share a value, which nothing in the class does.
     */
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
     * The value jumps from 2131299750 on the line above to 2131299755 here, so no field holds
     * 2131299751 through 2131299754. Code must not derive one constant from a neighbour by adding
     * or subtracting one, since that step holds only inside a run.
     */
    public static final int tablayout_indicator_background = 2131299755;
    public static final int tablayout_small_tabtext_color = 2131299756;
    public static final int taobao_search_bg_color = 2131299757;
    public static final int taobao_search_text_color = 2131299758;
    public static final int teal_200 = 2131299759;
    public static final int teal_700 = 2131299760;
    public static final int text_black = 2131299761;
    public static final int text_black_alpha_55 = 2131299762;
    public static final int text_ripple_bg_solid_color = 2131299763;
    /**
     * Another gap: 2131299764 and 2131299765 are skipped between text_ripple_bg_solid_color and
     * this field. The run then resumes at 2131299766 and goes up one per line to 2131299776.
     */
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
    /**
     * 2131299777 is skipped here. The run then climbs from 2131299778 to 2131299810 on
     * tv_no_more_color.
     */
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
    public static final int topbar_dividercolor = 2131299797;
    public static final int topbar_titlecolor = 2131299798;
    public static final int topbarbgcolor = 2131299799;
    public static final int topic_title = 2131299800;
    public static final int touming = 2131299801;
    public static final int transparent = 2131299802;
    public static final int trial_bg = 2131299803;
    public static final int trial_gradient_bg = 2131299804;
    public static final int trial_gradient_center_bg = 2131299805;
    public static final int trial_retry_text = 2131299806;
    public static final int trial_text = 2131299807;
    public static final int trial_tips_text = 2131299808;
    public static final int tv_loading_desc = 2131299809;
    public static final int tv_no_more_color = 2131299810;
    /**
     * This field stands alone between two gaps: 2131299811 to 2131299814 are skipped before it and
     * 2131299816 and 2131299817 after it, so the next line starts at 2131299818.
     */
    public static final int twenty_percent_black_color = 2131299815;
    /**
     * Values climb one per line from 2131299818 here to 2131299875 on
     * unified_topic_title_bar_title_color_night, with no value skipped.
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
    /**
     * Seven values, 2131299876 through 2131299882, are skipped before this field. After that,
     * 2131299883 to 2131299888 follow in order, 2131299889 is skipped, and the next run resumes at
     * 2131299890.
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
    /**
     * This field gets 2131299897 in the static block rather than here, and its neighbour below
     * gets 2131299898, so together they close the span between 2131299896 on the line above and
     * 2131299899 below. Unlike its initialized neighbours, it is read from this class at run time.
     * It holds 0 only during class initialization, until the static block reaches its assignment,
     * and no code in this class reads it before then.
     */
    public static final int user_center_tip_background_color;
    public static final int user_center_tip_text_color;
    /**
     * Initialized constants resume at 2131299899 and step by one through 2131299950 on
     * wallpaper_gallery_thumbnail_line_color.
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
    public static final int video_mask_back_ground = 2131299914;
    public static final int video_progress_color = 2131299915;
    public static final int view_loading_color = 2131299916;
    public static final int wall_page_network_color = 2131299917;
    public static final int wall_paper_carousel_item_mask_color = 2131299918;
    public static final int wall_paper_edit_check_btn = 2131299919;
    public static final int wall_paper_status_text_color = 2131299920;
    public static final int wallerpaper_card_color = 2131299921;
    public static final int wallpaper_add_bg_color = 2131299922;
    public static final int wallpaper_add_tab_select_color = 2131299923;
    public static final int wallpaper_app_theme_color = 2131299924;
    public static final int wallpaper_browser_navigation_bg_color = 2131299925;
    public static final int wallpaper_btn_bg = 2131299926;
    public static final int wallpaper_btn_disable_bg = 2131299927;
    public static final int wallpaper_btn_txt_color = 2131299928;
    public static final int wallpaper_btn_txt_disable_color = 2131299929;
    public static final int wallpaper_cofirm_btn_text_color = 2131299930;
    public static final int wallpaper_default_item = 2131299931;
    public static final int wallpaper_desc_text_color = 2131299932;
    public static final int wallpaper_dialog_background_color = 2131299933;
    public static final int wallpaper_dialog_item_blue_color = 2131299934;
    public static final int wallpaper_dialog_item_red_color = 2131299935;
    public static final int wallpaper_dialog_text_color = 2131299936;
    public static final int wallpaper_discover_first_shadow = 2131299937;
    public static final int wallpaper_discover_second_shadow = 2131299938;
    public static final int wallpaper_edit_btn_bg_color = 2131299939;
    public static final int wallpaper_edit_btn_disable_bg = 2131299940;
    public static final int wallpaper_edit_btn_text_color = 2131299941;
    public static final int wallpaper_galler_thumbnail_alpha_color = 2131299942;
    public static final int wallpaper_galler_thumbnail_white_color = 2131299943;
    public static final int wallpaper_gallery_crop_operational_view_bg_color = 2131299944;
    public static final int wallpaper_gallery_crop_operational_view_title_color = 2131299945;
    public static final int wallpaper_gallery_frame_view_line_color = 2131299946;
    public static final int wallpaper_gallery_item_select_color = 2131299947;
    public static final int wallpaper_gallery_item_unselect_color = 2131299948;
    public static final int wallpaper_gallery_thumbnail_dark_line_color = 2131299949;
    public static final int wallpaper_gallery_thumbnail_line_color = 2131299950;
    /**
     * 2131299951 and 2131299952 are skipped. From 2131299953 the values rise one per field through
     * 2131300011 on webview_main_background_color, passing 2131300000 at
     * wallpaper_switch_now_border_color without a break.
     */
    public static final int wallpaper_guide_card_holder = 2131299953;
    public static final int wallpaper_head_title_color = 2131299954;
    public static final int wallpaper_image_load_error_bg_color = 2131299955;
    public static final int wallpaper_interest_content_container_background_color = 2131299956;
    public static final int wallpaper_item_multiple_choice_color = 2131299957;
    public static final int wallpaper_item_multiple_choice_text_color = 2131299958;
    public static final int wallpaper_item_multiple_frame_color = 2131299959;
    public static final int wallpaper_item_title_color = 2131299960;
    public static final int wallpaper_line_bg_color = 2131299961;
    public static final int wallpaper_line_color = 2131299962;
    public static final int wallpaper_list_selector_bg_color = 2131299963;
    public static final int wallpaper_list_title_color = 2131299964;
    public static final int wallpaper_main_item_skeleton_image_bg = 2131299965;
    public static final int wallpaper_menu_background_color = 2131299966;
    public static final int wallpaper_more_page_footer_text_color = 2131299967;
    public static final int wallpaper_nackbar_btn_text_color = 2131299968;
    public static final int wallpaper_network_error_color = 2131299969;
    public static final int wallpaper_page_bg_color = 2131299970;
    public static final int wallpaper_paper_background = 2131299971;
    public static final int wallpaper_paper_black_background = 2131299972;
    public static final int wallpaper_preview_image_bg = 2131299973;
    public static final int wallpaper_recommend_item_title_color = 2131299974;
    public static final int wallpaper_recommend_label_select_text_color = 2131299975;
    public static final int wallpaper_recommend_label_unselect_text_color = 2131299976;
    public static final int wallpaper_select_stroke_color = 2131299977;
    public static final int wallpaper_self_select_text_color = 2131299978;
    public static final int wallpaper_self_select_title_edit_color = 2131299979;
    public static final int wallpaper_self_select_title_text_color = 2131299980;
    public static final int wallpaper_set_content_color = 2131299981;
    public static final int wallpaper_set_content_shadow_color = 2131299982;
    public static final int wallpaper_setting_applied_bg_color = 2131299983;
    public static final int wallpaper_setting_applied_text_color = 2131299984;
    public static final int wallpaper_special_60_white = 2131299985;
    public static final int wallpaper_special_desc_color = 2131299986;
    public static final int wallpaper_special_divider_line_color = 2131299987;
    public static final int wallpaper_special_fragment_bg = 2131299988;
    public static final int wallpaper_special_fragment_bg_10_alpha = 2131299989;
    public static final int wallpaper_special_fragment_bg_12_alpha = 2131299990;
    public static final int wallpaper_special_frequency_desc_color = 2131299991;
    public static final int wallpaper_special_interest_item_color = 2131299992;
    public static final int wallpaper_special_select_border_color = 2131299993;
    public static final int wallpaper_special_select_default_color = 2131299994;
    public static final int wallpaper_special_switch_tip_color = 2131299995;
    public static final int wallpaper_special_title_color = 2131299996;
    public static final int wallpaper_summary_color = 2131299997;
    public static final int wallpaper_switch_black = 2131299998;
    public static final int wallpaper_switch_des_color = 2131299999;
    public static final int wallpaper_switch_now_border_color = 2131300000;
    public static final int wallpaper_switch_title_color = 2131300001;
    public static final int wallpaper_text_color_with_transparent = 2131300002;
    public static final int wallpaper_title_color = 2131300003;
    public static final int wallpaper_title_text_color = 2131300004;
    public static final int wallpaper_transparence = 2131300005;
    public static final int wallpaper_zero_item_desc_color = 2131300006;
    public static final int wallpaper_zero_item_gray_bg = 2131300007;
    public static final int wallpaper_zero_item_title_color = 2131300008;
    public static final int weather_card_text_shadow = 2131300009;
    public static final int weather_card_title_color = 2131300010;
    public static final int webview_main_background_color = 2131300011;
    /**
     * The jump from 2131300011 to 2131300019 leaves 2131300012 through 2131300018 unused. From
     * here the white fields take consecutive values up to 2131300038 on white_transparent, the
     * last field declared.
     */
    public static final int white = 2131300019;

    public static final int white15 = 2131300020;

    public static final int white25 = 2131300021;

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
    public static final int white_transparent = 2131300038;

    static {
        // The static block runs once when the class is initialized, after the constant fields
        // already hold their values, and assigns each blank final in declaration order. This first
        // value, 2131298478, is the lowest in the class, below every initializer in the field
        // list.
        heart_text_color_with_transparent_new_night = 2131298478;
        // The media_ assignments fill 2131299258 and 2131299262 to 2131299268, skipping 2131299259
        // to 2131299261 and 2131299264. No other field in the class uses those skipped numbers.
        media_fans_like_text_color = 2131299258;
        media_home_desc_text_color = 2131299262;
        media_home_desc_text_color_night = 2131299263;
        media_home_half_opacity_black = 2131299265;
        media_home_half_opacity_black_night = 2131299266;
        media_home_item_color = 2131299267;
        media_home_item_color_night = 2131299268;
        // 2131299359 sits between the media_ values and the 2131299668 that starts the initialized
        // fields, so it collides with none of them.
        mypage_favorite_default_item = 2131299359;
        // The two user_center_tip assignments come last, after the mypage_ one, matching their
        // place in the field list. Reordering the statements in this block would not change any
        // value, since each assigns a literal and none reads another field.
        user_center_tip_background_color = 2131299897;
        user_center_tip_text_color = 2131299898;
    }
}
