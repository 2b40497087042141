/*
 * Gives a fixed set of dimension entries int ids, held as static fields of a class that can be
 * neither subclassed nor instantiated, so every read goes through the class name. Fields declared
 * with a literal are compile-time constants. The group at the end is declared blank and gets its
 * values from the static initializer when the class is first initialized. There are no methods and
 * nothing changes after that one initialization, so there is no shared state or call order to
 * respect. No two fields in either group hold the same id.
 */
package com.heytap.pictorial.slide;

/*
 * Generated dimension resource ids.
 */
public final class R$dimen {
    /**
     * This field and every other one set from a literal, down to weather_temperature_text_size, is
     * a compile-time constant, so the Java compiler copies its value into each class that reads
     * it. Editing a number here leaves callers that were already compiled holding the old value
     * until they are recompiled. The same property lets these fields serve as switch case labels.
     */
    public static final int appcard_card_horizontal_margin = 2131231026;
    public static final int atlas_enter_view_new_height = 2131231067;
    public static final int atlas_enter_view_new_paddingVertical = 2131231068;
    /**
     * Ids are not dense: atlas_enter_view_new_paddingVertical is 2131231068 and the next field,
     * atlas_is_subscribe_text_size, is 2131231070, skipping 2131231069. No id here can be reached
     * from a neighbour by adding an offset.
     */
    public static final int atlas_is_subscribe_text_size = 2131231070;
    public static final int atlas_not_subscribe_text_size = 2131231071;
    public static final int atti_anim_size = 2131231074;
    public static final int atti_anim_up_margin_top = 2131231075;
    public static final int atti_icon_margin_Right1 = 2131231076;
    public static final int atti_icon_margin_Right2 = 2131231077;
    public static final int atti_window_padding_left = 2131231084;
    public static final int atti_window_padding_right = 2131231085;
    public static final int big_advertisement_first_image_translation = 2131231093;
    public static final int big_advertisement_info_dialog_corner = 2131231094;
    public static final int big_advertisement_info_dialog_stroke = 2131231095;
    public static final int big_advertisement_info_dialog_translation = 2131231096;
    public static final int bottom_content_margin_end = 2131231101;
    public static final int bottom_panel_container_margin_top = 2131231107;
    public static final int bottom_rank_list_dialog_height = 2131231108;
    public static final int bottom_rank_list_dialog_item_border_space = 2131231109;
    public static final int bottom_rank_list_dialog_item_space = 2131231110;
    public static final int collection_card_init_height = 2131231138;
    public static final int collection_card_init_width = 2131231139;
    /**
     * Field names such as comment_icon_szie_20 are the only handle callers have. Renaming one
     * breaks every source reference to it at compile time, while the id it holds stays the same.
     */
    public static final int comment_icon_szie_20 = 2131231141;
    public static final int comment_like_textsize_12 = 2131231142;
    public static final int comment_like_textsize_14 = 2131231143;
    public static final int comment_margin_start_4 = 2131231144;
    /**
     * The value here is 412 above comment_margin_start_4 at 2131231144, and the next field leaps
     * again to 2131232368. The numeric distance between two ids says nothing about how closely
     * their names are related.
     */
    public static final int coui_dot_horizontal_offset = 2131231556;
    public static final int coui_tablayout_indicator_padding = 2131232368;
    public static final int detail_v10_tab_bottom_margin = 2131232576;
    /**
     * The digits at the end of names such as dimen_16 play no part in the value. The field holds
     * 2131232596, so reading the constant as a count of units yields that id, not 16.
     */
    public static final int dimen_16 = 2131232596;
    public static final int dimen_280 = 2131232608;
    public static final int dimen_4 = 2131232621;
    public static final int dimen_52 = 2131232629;
    public static final int dimen_6 = 2131232633;
    public static final int double_stream_thumb_image_height_common = 2131232655;
    public static final int double_stream_thumb_image_radius = 2131232656;
    public static final int double_stream_thumb_image_width_common = 2131232658;
    public static final int effect_ad_margin_view2_left = 2131232746;
    public static final int evaluation_card_bottom_margin = 2131232753;
    public static final int flexible_app_display_height = 2131232768;
    public static final int flexible_app_display_width = 2131232769;
    public static final int focus_subscribe_title_bottom = 2131232774;
    public static final int follow_animation_view_width = 2131232777;
    public static final int follow_view_padding = 2131232789;
    public static final int image_click_hot_area_end = 2131232844;
    public static final int image_click_hot_area_margin = 2131232845;
    public static final int image_click_hot_area_start = 2131232846;
    public static final int image_click_wallpaper_set_icon_height = 2131232847;
    public static final int image_group_indicator_gap = 2131232848;
    public static final int image_group_indicator_height = 2131232849;
    public static final int image_group_indicator_padding_vertical = 2131232852;
    public static final int image_group_indicator_radius = 2131232853;
    public static final int info_card_content_end_margin = 2131232858;
    public static final int info_card_fixed_text_margin_start = 2131232861;
    public static final int info_card_slide_bottom_content_view_start_margin = 2131232862;
    public static final int info_card_title_end_margin = 2131232863;
    public static final int iv_more_func_marginEnd_1 = 2131232884;
    public static final int iv_more_func_marginSt_10 = 2131232885;
    public static final int long_press_dialog_save_icon_width = 2131232934;
    public static final int more_recommend_text_margin_top = 2131233383;
    /**
     * The music_spectrum pillars do not carry the same set of fields. Pillar1 and pillar4 have A,
     * base_y and v, pillar2 has only A and v, and pillar3 adds start_y to make four. Code that
     * builds field names per pillar index cannot assume every suffix exists.
     */
    public static final int music_spectrum_pillar1_A = 2131233606;
    public static final int music_spectrum_pillar1_base_y = 2131233607;
    public static final int music_spectrum_pillar1_v = 2131233608;
    public static final int music_spectrum_pillar2_A = 2131233609;
    public static final int music_spectrum_pillar2_v = 2131233610;
    public static final int music_spectrum_pillar3_A = 2131233611;
    public static final int music_spectrum_pillar3_base_y = 2131233612;
    public static final int music_spectrum_pillar3_start_y = 2131233613;
    public static final int music_spectrum_pillar3_v = 2131233614;
    public static final int music_spectrum_pillar4_A = 2131233615;
    public static final int music_spectrum_pillar4_base_y = 2131233616;
    public static final int music_spectrum_pillar4_v = 2131233617;
    public static final int new_content_padding_12 = 2131233624;
    public static final int new_content_padding_13 = 2131233625;
    public static final int new_content_padding_16 = 2131233627;
    public static final int new_content_padding_20 = 2131233629;
    public static final int new_content_padding_22 = 2131233630;
    public static final int new_content_padding_28 = 2131233633;
    public static final int new_content_padding_37 = 2131233637;
    public static final int new_content_padding_4 = 2131233638;
    public static final int new_content_padding_5 = 2131233642;
    public static final int new_content_padding_6 = 2131233649;
    public static final int new_content_padding_73 = 2131233651;
    public static final int new_content_padding_74 = 2131233652;
    public static final int new_content_padding_8 = 2131233653;
    public static final int new_content_padding_88 = 2131233656;
    public static final int new_content_padding_9 = 2131233657;
    public static final int new_content_padding_92 = 2131233658;
    public static final int new_content_padding_96 = 2131233659;
    public static final int recyclerview_top_desc_gone = 2131233813;
    public static final int recyclerview_top_desc_visible = 2131233814;
    public static final int red_book_title_max_width = 2131233815;
    /**
     * Within the literal group, ids rise as names run in character order, digits included. So
     * s_56_dp at 2131233974 comes before s_6_dp at 2131233988, because the character 5 sorts
     * before 6.
     */
    public static final int s_10_dp = 2131233850;
    public static final int s_19_dp = 2131233887;
    public static final int s_38_dp = 2131233936;
    public static final int s_56_dp = 2131233974;
    public static final int s_6_dp = 2131233988;
    public static final int save_item_width = 2131234033;
    public static final int second_stage_layout_height = 2131234041;
    public static final int second_stage_layout_width = 2131234042;
    public static final int share_item_hor_height = 2131234099;
    public static final int share_text_size = 2131234102;
    public static final int shop_window_icon_radius = 2131234108;
    public static final int shop_window_item_margin = 2131234110;
    public static final int shop_window_loop_item_height = 2131234113;
    public static final int shop_window_loop_item_width = 2131234115;
    public static final int shop_window_title_max_width = 2131234122;
    public static final int slide_bottom_arrow_margin_start = 2131234129;
    public static final int slide_bottom_container_margin_end = 2131234131;
    public static final int slide_bottom_content_text_size = 2131234133;
    public static final int slide_bottom_form_margin_start = 2131234134;
    public static final int slide_follow_button_width = 2131234146;
    public static final int thumb_image_double_stream_height = 2131234380;
    public static final int thumb_image_height = 2131234381;
    public static final int thumb_image_width = 2131234382;
    /**
     * From title_bar_back_margin_start at 2131234385 through top_tips_height at 2131234474, each
     * field is exactly one above the previous, ninety ids in a row. The run ends there: the next
     * id by value, topbar_totalh, is 2131234482, eight higher.
     */
    public static final int title_bar_back_margin_start = 2131234385;
    public static final int title_bar_back_padding = 2131234386;
    public static final int title_bar_back_width_V10 = 2131234387;
    public static final int title_bar_bottom_divider_height = 2131234388;
    public static final int title_bar_bottom_divider_margin_start_end = 2131234389;
    public static final int title_bar_divider_margin_start = 2131234390;
    public static final int title_bar_end_button_margin_end = 2131234391;
    public static final int title_bar_end_button_red_dot_margin_end = 2131234392;
    public static final int title_bar_end_button_red_dot_margin_top = 2131234393;
    public static final int title_bar_end_button_red_dot_size = 2131234394;
    public static final int title_bar_height = 2131234395;
    public static final int title_bar_icon_height = 2131234396;
    public static final int title_bar_icon_height_density_middle = 2131234397;
    public static final int title_bar_icon_padding_V10 = 2131234398;
    public static final int title_bar_icon_width = 2131234399;
    public static final int title_bar_icon_width_V10 = 2131234400;
    public static final int title_bar_icon_width_density_middle = 2131234401;
    public static final int title_bar_iv_close_margin_start = 2131234402;
    public static final int title_bar_my_page_margin_end = 2131234403;
    public static final int title_bar_my_page_padding_start_end = 2131234404;
    public static final int title_bar_my_page_padding_top_bottom = 2131234405;
    public static final int title_bar_right_button_height = 2131234406;
    public static final int title_bar_right_button_padding_right = 2131234407;
    public static final int title_bar_right_button_padding_top = 2131234408;
    public static final int title_bar_right_button_size = 2131234409;
    public static final int title_bar_right_button_width = 2131234410;
    public static final int title_bar_skip_text_button_margin_end = 2131234411;
    public static final int title_bar_skip_text_button_text_size = 2131234412;
    public static final int title_bar_title_divider_height = 2131234413;
    public static final int title_bar_title_divider_width = 2131234414;
    public static final int title_bar_title_max_width = 2131234415;
    public static final int title_bar_title_text_size = 2131234416;
    public static final int title_bar_top_margin = 2131234417;
    public static final int title_bar_tv_title_margin_bottom = 2131234418;
    public static final int title_bar_tv_title_margin_start = 2131234419;
    public static final int title_image_margin = 2131234420;
    public static final int toast_left_or_right = 2131234421;
    public static final int toast_top_or_bottom = 2131234422;
    /**
     * Names are case-sensitive, so toolBarHeight and toolBarHeightLarge are separate from the
     * snake_case toolbar_ fields below. The capital B sorts before the underscore, which places
     * both just ahead of tool_tips_content_text_size at 2131234425.
     */
    public static final int toolBarHeight = 2131234423;
    public static final int toolBarHeightLarge = 2131234424;
    public static final int tool_tips_content_text_size = 2131234425;
    public static final int tool_tips_dismiss_background_corner = 2131234426;
    public static final int tool_tips_dismiss_background_height = 2131234427;
    public static final int tool_tips_dismiss_background_width = 2131234428;
    public static final int tool_tips_image_style_max_width = 2131234429;
    public static final int tool_tips_max_width = 2131234430;
    public static final int toolbar_bottom_padding = 2131234431;
    public static final int toolbar_center_menu_padding_horizontal_compat = 2131234432;
    public static final int toolbar_center_menu_padding_horizontal_expanded = 2131234433;
    public static final int toolbar_center_menu_padding_horizontal_medium = 2131234434;
    public static final int toolbar_center_title_padding_left = 2131234435;
    public static final int toolbar_center_title_padding_right = 2131234436;
    public static final int toolbar_divider_height = 2131234437;
    public static final int toolbar_edge_icon_menu_item_margin = 2131234438;
    public static final int toolbar_edge_text_menu_item_margin = 2131234439;
    public static final int toolbar_height_to_margin = 2131234440;
    public static final int toolbar_horizontal_padding = 2131234441;
    public static final int toolbar_icon_item_horizontal_offset = 2131234442;
    public static final int toolbar_item_vertical_offset = 2131234443;
    public static final int toolbar_menu_overflow_button_padding = 2131234444;
    public static final int toolbar_min_height = 2131234445;
    public static final int toolbar_normal_menu_padding_left = 2131234446;
    public static final int toolbar_normal_menu_padding_left_compat = 2131234447;
    public static final int toolbar_normal_menu_padding_left_expanded = 2131234448;
    public static final int toolbar_normal_menu_padding_left_medium = 2131234449;
    public static final int toolbar_normal_menu_padding_right = 2131234450;
    public static final int toolbar_normal_menu_padding_right_compat = 2131234451;
    public static final int toolbar_normal_menu_padding_right_expanded = 2131234452;
    public static final int toolbar_normal_menu_padding_right_medium = 2131234453;
    public static final int toolbar_normal_menu_padding_tiny_left = 2131234454;
    public static final int toolbar_normal_menu_padding_tiny_right = 2131234455;
    public static final int toolbar_normal_padding_left_compat = 2131234456;
    public static final int toolbar_normal_padding_left_expanded = 2131234457;
    public static final int toolbar_normal_padding_left_medium = 2131234458;
    public static final int toolbar_normal_padding_right_compat = 2131234459;
    public static final int toolbar_normal_padding_right_expanded = 2131234460;
    public static final int toolbar_normal_padding_right_medium = 2131234461;
    public static final int toolbar_overflow_menu_padding = 2131234462;
    public static final int toolbar_top_padding = 2131234463;
    public static final int tooltip_corner_radius = 2131234464;
    public static final int tooltip_horizontal_padding = 2131234465;
    public static final int tooltip_margin = 2131234466;
    public static final int tooltip_precise_anchor_extra_offset = 2131234467;
    public static final int tooltip_precise_anchor_threshold = 2131234468;
    public static final int tooltip_vertical_padding = 2131234469;
    public static final int tooltip_y_offset_non_touch = 2131234470;
    public static final int tooltip_y_offset_touch = 2131234471;
    public static final int top_snack_bar_view_offset_y = 2131234472;
    public static final int top_snack_bar_view_y = 2131234473;
    public static final int top_tips_height = 2131234474;
    /**
     * This pair is the one place where declaration order and id order disagree. topbarh, declared
     * first, holds 2131234483, while topbar_totalh holds 2131234482, matching character order, in
     * which the underscore sorts before h. Code that expects ids to rise in declaration order
     * would trip here.
     */
    public static final int topbarh = 2131234483;
    public static final int topbar_totalh = 2131234482;
    public static final int tv_content_margin_bottom_colors = 2131234484;
    public static final int tv_content_new_video_max_width_280 = 2131234485;
    public static final int tv_content_padding_bottom_cloors = 2131234486;
    public static final int tv_content_padding_top = 2131234487;
    public static final int tv_content_padding_top_cloors = 2131234488;
    public static final int tv_new_slide_title_max_width = 2131234489;
    public static final int tv_new_slide_title_max_width_fold = 2131234490;
    /**
     * Character order also puts uc_120_dp at 2131234492 ahead of uc_12_dp at 2131234493, since the
     * digit 0 sorts before the underscore. uc_16_sp sits in the same unbroken run despite its
     * different suffix.
     */
    public static final int uc_100_dp = 2131234491;
    public static final int uc_120_dp = 2131234492;
    public static final int uc_12_dp = 2131234493;
    public static final int uc_16_sp = 2131234494;
    public static final int uc_20_dp = 2131234495;
    public static final int uc_25_dp = 2131234496;
    public static final int uc_32_dp = 2131234497;
    public static final int uc_35_dp = 2131234498;
    public static final int uc_42_dp = 2131234499;
    public static final int uc_50_dp = 2131234500;
    public static final int uc_5_dp = 2131234501;
    public static final int uc_6_dp = 2131234502;
    public static final int uc_72_dp = 2131234503;
    public static final int uc_7_dp = 2131234504;
    public static final int uc_80_dp = 2131234505;
    public static final int unified_comment_emoji_display_area_height = 2131234506;
    public static final int unified_comment_quick_emoji_interval = 2131234507;
    public static final int unified_comment_quick_emoji_size = 2131234508;
    public static final int unified_comment_quick_emoji_tv_width = 2131234509;
    public static final int unified_common_margin = 2131234510;
    public static final int unified_divider_background_height = 2131234511;
    public static final int unified_standard_scroll_height = 2131234512;
    public static final int unified_toolbar_height = 2131234513;
    public static final int video_content_width = 2131234519;
    public static final int video_stream_loading_margin_full = 2131234520;
    public static final int video_stream_loading_margin_middle = 2131234521;
    public static final int video_stream_loading_padding = 2131234522;
    public static final int video_stream_media_avatar_diameter = 2131234523;
    public static final int video_stream_middle_item_margin = 2131234524;
    public static final int video_stream_middle_item_padding = 2131234525;
    public static final int video_stream_middle_item_radius = 2131234526;
    public static final int view_loading_size = 2131234527;
    public static final int view_padding = 2131234529;
    public static final int wallpaper_empty_margin_bottom = 2131234548;
    /**
     * weak_service_border at 2131234601 follows wallpaper_empty_margin_bottom at 2131234548, a gap
     * of 53. From here the eleven weak_service fields and eight weather fields run without a break
     * up to 2131234619.
     */
    public static final int weak_service_border = 2131234601;
    public static final int weak_service_card_height = 2131234602;
    public static final int weak_service_card_height_bottom = 2131234603;
    public static final int weak_service_card_height_top = 2131234604;
    public static final int weak_service_card_radius = 2131234605;
    public static final int weak_service_card_start_margin = 2131234606;
    public static final int weak_service_card_start_margin_all = 2131234607;
    public static final int weak_service_card_start_margin_all_video = 2131234608;
    public static final int weak_service_card_start_margin_video = 2131234609;
    public static final int weak_service_card_top = 2131234610;
    public static final int weak_service_radius = 2131234611;
    public static final int weather_card_arrow_margin_bottom = 2131234612;
    public static final int weather_card_center_image_height = 2131234613;
    public static final int weather_card_center_image_round_corner = 2131234614;
    public static final int weather_card_center_image_width = 2131234615;
    public static final int weather_card_center_margin_top = 2131234616;
    public static final int weather_card_title_margin_bottom = 2131234617;
    public static final int weather_page_inflate_view_no_nav_height = 2131234618;
    /**
     * At 2131234619, this is the highest id in the class; every blank field below holds a smaller
     * one.
     */
    public static final int weather_temperature_text_size = 2131234619;
    /**
     * From here on each field is a blank final, so none is a constant expression. Readers load the
     * value at run time, which first triggers class initialization, and none of these can be used
     * as a switch case label. Their ids interleave with the literal group:
     * slide_bottom_mask_height at 2131234135 lies between slide_bottom_form_margin_start at
     * 2131234134 and slide_follow_button_width at 2131234146. A new id must therefore be checked
     * against both groups for clashes.
     */
    public static final int slide_bottom_mask_height;
    public static final int slide_bottom_video_title_bottom;
    public static final int slide_follow_bt_padding_start;
    public static final int slide_list_item_margin_end;
    public static final int slide_media_avatar_frame_height;
    public static final int slide_media_avatar_frame_width;
    public static final int slide_mute_btn_stub_margin_end_16;
    public static final int slide_picture_content_width;
    public static final int slide_up_hint_height;
    public static final int slide_v10_viewpager_item_padding;
    public static final int slide_v10_viewpager_margin_bottom;
    public static final int slide_v10_viewpager_top_margin;
    public static final int slide_view_bottom_mask_height;
    public static final int subscribe_tab_bottom_margin;
    /**
     * The tablayout pair takes 2131234344 and 2131234348. Like every blank field, these fall
     * inside the stretch the literal group leaves empty between 2131234146 and
     * thumb_image_double_stream_height at 2131234380.
     */
    public static final int tablayout_long_text_view_height;
    public static final int tablayout_normal_text_view_height;
    public static final int theme_effect_ad_icon_height;
    public static final int theme_effect_ad_icon_margin;
    public static final int theme_effect_ad_icon_shade2_height;
    public static final int theme_effect_ad_icon_shade_height;
    public static final int theme_effect_ad_icon_shade_width4;
    public static final int theme_effect_ad_icon_width;
    public static final int theme_shade_width;

    static {
        // Assignments follow the declaration order, and the ids they store rise in character order
        // of the names, from 2131234135 up to theme_shade_width at 2131234379.
        slide_bottom_mask_height = 2131234135;
        slide_bottom_video_title_bottom = 2131234139;
        slide_follow_bt_padding_start = 2131234144;
        slide_list_item_margin_end = 2131234154;
        slide_media_avatar_frame_height = 2131234156;
        slide_media_avatar_frame_width = 2131234157;
        slide_mute_btn_stub_margin_end_16 = 2131234158;
        slide_picture_content_width = 2131234162;
        slide_up_hint_height = 2131234178;
        slide_v10_viewpager_item_padding = 2131234184;
        slide_v10_viewpager_margin_bottom = 2131234185;
        slide_v10_viewpager_top_margin = 2131234186;
        slide_view_bottom_mask_height = 2131234187;
        // subscribe_tab_bottom_margin jumps from 2131234187 to 2131234212, and the tablayout pair
        // then jumps to 2131234344. This group is as sparse as the literal one.
        subscribe_tab_bottom_margin = 2131234212;
        tablayout_long_text_view_height = 2131234344;
        tablayout_normal_text_view_height = 2131234348;
        theme_effect_ad_icon_height = 2131234362;
        theme_effect_ad_icon_margin = 2131234363;
        // theme_effect_ad_icon_shade2_height at 2131234369 sorts ahead of
        // theme_effect_ad_icon_shade_height at 2131234370, because the digit 2 sorts before the
        // underscore.
        theme_effect_ad_icon_shade2_height = 2131234369;
        theme_effect_ad_icon_shade_height = 2131234370;
        theme_effect_ad_icon_shade_width4 = 2131234373;
        theme_effect_ad_icon_width = 2131234374;
        theme_shade_width = 2131234379;
    }

    /**
     * With the class also final, this private constructor means no subclass can exist and only
     * code inside this class could create an instance, which none does. The body is empty because
     * there is no per-instance state to set up.
     */
    private R$dimen() {
    }
}
