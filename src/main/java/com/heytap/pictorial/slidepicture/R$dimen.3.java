/*
 * Holds a flat table of named integer constants and nothing else: no methods, no instance state
 * and no logic, so all behaviour lies in whatever code reads these fields. Every field is a public
 * static final int set from a literal, which makes each one a compile-time constant that javac
 * copies into every class that reads it. In source order the values rise strictly from 2131233772
 * to 2131234243, so no two fields share a value. A change to a value therefore reaches a caller
 * only once that caller is recompiled as well.
 */
package com.heytap.pictorial.slidepicture;

/**
 * Being final, the class cannot be subclassed, and with no constructor written it gets the
 * implicit public no-argument one; an instance would carry no fields of its own, since every
 * member is static. Because the fields are constant variables, reading one such as
 * pull_space_thumb_width does not run this class's static initialisation at all. The constant
 * 2131233787 is simply placed in the reader's code.
 */
public final class R$dimen {

    /**
     * The run from this field to rating_star_width holds 20 constants whose values go from
     * 2131233772 to 2131233791, each one above the line before it. For example,
     * pull_space_emo_imageview_width is 2131233772 and pull_space_emo_text_height is 2131233773.
     */
    public static final int pull_space_emo_imageview_width = 2131233772;
    public static final int pull_space_emo_text_height = 2131233773;
    public static final int pull_space_emo_text_main_title_bar_top_margin = 2131233774;
    public static final int pull_space_emo_text_main_title_top_margin = 2131233775;
    public static final int pull_space_emo_text_sub_title_bar_top_margin = 2131233776;
    public static final int pull_space_emo_text_sub_title_top_margin = 2131233777;
    public static final int pull_space_emo_text_top = 2131233778;
    public static final int pull_space_focus_height = 2131233779;
    public static final int pull_space_item_round_corner = 2131233780;
    public static final int pull_space_max_anim_slide_corner = 2131233781;
    public static final int pull_space_thumb_border_margin = 2131233782;
    public static final int pull_space_thumb_bottom_margin = 2131233783;
    public static final int pull_space_thumb_frame_width = 2131233784;
    public static final int pull_space_thumb_height = 2131233785;
    public static final int pull_space_thumb_middle_margin = 2131233786;
    public static final int pull_space_thumb_width = 2131233787;
    public static final int pull_space_title_bar_height = 2131233788;
    /**
     * The three rating_star fields take the consecutive values 2131233789, 2131233790 and
     * 2131233791. Code that compares them must compare the ints themselves; the names carry no
     * ordering of their own.
     */
    public static final int rating_star_height = 2131233789;
    public static final int rating_star_margin = 2131233790;
    public static final int rating_star_width = 2131233791;

    /**
     * This group runs from 2131233793 at recommend_banner_height to 2131233816 at referral_radius,
     * 24 consecutive values. Since each is a constant expression, any of them may serve as a case
     * label in a switch on an int, and the strictly rising values keep such labels from colliding.
     */
    public static final int recommend_banner_height = 2131233793;
    public static final int recommend_banner_margin_bottom = 2131233794;
    public static final int recommend_banner_margin_top = 2131233795;
    public static final int recommended_preference_list_card_radius = 2131233796;
    public static final int recommended_preference_list_item_common_margin_start = 2131233797;
    public static final int recommended_preference_list_item_common_margin_vertical = 2131233798;
    public static final int recommended_preference_list_item_head_bottom_margin = 2131233799;
    public static final int recommended_preference_list_item_height_common = 2131233800;
    public static final int recommended_preference_list_item_height_head = 2131233801;
    public static final int recommended_preference_list_item_text_size_common = 2131233802;
    public static final int recommended_preference_list_item_text_size_head = 2131233803;
    public static final int recommended_recyclerView_margin_end = 2131233804;
    public static final int recommended_recyclerView_margin_start = 2131233805;
    public static final int recommended_recyclerView_padding_bottom = 2131233806;
    public static final int recommended_recyclerView_padding_end = 2131233807;
    public static final int recommended_recyclerView_padding_start = 2131233808;
    public static final int recommended_recyclerView_padding_top = 2131233809;
    public static final int recommended_text_ripple_bg_padding_horizontal = 2131233810;
    public static final int recommended_text_ripple_bg_padding_vertical = 2131233811;
    public static final int recommended_text_ripple_bg_radius = 2131233812;
    /**
     * The two recyclerview_top_desc fields differ only in their last word and hold neighbouring
     * values, 2131233813 and 2131233814. A caller that picks one of them based on a condition gets
     * one of these two ints and nothing more; this class ties no behaviour to either value.
     */
    public static final int recyclerview_top_desc_gone = 2131233813;
    public static final int recyclerview_top_desc_visible = 2131233814;
    public static final int red_book_title_max_width = 2131233815;
    public static final int referral_radius = 2131233816;

    /**
     * The responsive_ui run holds 13 values from 2131233818 to 2131233830. The fields ending in
     * _negative or _half are separate ints like the rest: nothing here derives one from another,
     * so each is read on its own.
     */
    public static final int responsive_ui_extend_hierarchy_parent_width = 2131233818;
    public static final int responsive_ui_gutter = 2131233819;
    public static final int responsive_ui_gutter_half = 2131233820;
    public static final int responsive_ui_gutter_half_negative = 2131233821;
    public static final int responsive_ui_gutter_negative = 2131233822;
    public static final int responsive_ui_margin_large = 2131233823;
    public static final int responsive_ui_margin_large_half = 2131233824;
    public static final int responsive_ui_margin_negative = 2131233825;
    public static final int responsive_ui_margin_negative_half = 2131233826;
    public static final int responsive_ui_margin_small = 2131233827;
    public static final int responsive_ui_margin_small_half = 2131233828;
    public static final int responsive_ui_margin_small_negative = 2131233829;
    public static final int responsive_ui_margin_small_negative_half = 2131233830;
    /**
     * retry_height is 2131233831 and retry_width is 2131233832. The width field comes after the
     * height field here, matching the order of their values.
     */
    public static final int retry_height = 2131233831;
    public static final int retry_width = 2131233832;

    /**
     * These five constants run from 2131233837 to 2131233841. s_0_5_dp and s_0_5_sp differ by
     * exactly one (2131233838 and 2131233839), the same step seen between the other _dp/_sp pairs
     * in this table.
     */
    public static final int root_bottom_layout_bottom = 2131233837;
    public static final int s_0_5_dp = 2131233838;
    public static final int s_0_5_sp = 2131233839;
    public static final int s_0_dp = 2131233840;
    public static final int s_0_sp = 2131233841;

    /**
     * The s_ family runs from 2131233842 at s_10_5_dp down the file to 2131234016 at s_9_sp.
     * Source order here does not follow the numbers in the names: s_100_dp (2131233844) comes
     * before s_10_dp (2131233850). A lookup by value must therefore use the int, not a guess from
     * the name.
     */
    public static final int s_10_5_dp = 2131233842;
    public static final int s_10_5_sp = 2131233843;

    /**
     * Each s_ name ending in _dp is followed by its _sp twin one above it. For example, s_100_dp
     * is 2131233844 and s_100_sp is 2131233845, so code that relies on this pairing sees a gap of
     * exactly 1.
     */
    public static final int s_100_dp = 2131233844;

    public static final int s_100_sp = 2131233845;

    public static final int s_103_dp = 2131233846;

    public static final int s_103_sp = 2131233847;

    public static final int s_105_dp = 2131233848;

    public static final int s_105_sp = 2131233849;

    public static final int s_10_dp = 2131233850;

    public static final int s_10_sp = 2131233851;

    /**
     * s_114_3_dp, at 2131233852, has no _sp twin: the next field, s_11_dp, is 2131233853. Not
     * every s_ entry comes in a pair, so pairing by adding one does not hold everywhere.
     */
    public static final int s_114_3_dp = 2131233852;

    public static final int s_11_dp = 2131233853;

    public static final int s_11_sp = 2131233854;

    public static final int s_120_dp = 2131233855;

    public static final int s_120_sp = 2131233856;

    public static final int s_123_dp = 2131233857;

    public static final int s_123_sp = 2131233858;

    public static final int s_12_dp = 2131233859;

    public static final int s_12_sp = 2131233860;

    public static final int s_130_dp = 2131233861;

    public static final int s_130_sp = 2131233862;

    public static final int s_135_dp = 2131233863;

    public static final int s_135_sp = 2131233864;

    public static final int s_13_dp = 2131233865;

    public static final int s_13_sp = 2131233866;

    public static final int s_14_dp = 2131233867;

    public static final int s_14_sp = 2131233868;

    public static final int s_150_dp = 2131233869;

    public static final int s_150_sp = 2131233870;

    public static final int s_15_dp = 2131233871;

    public static final int s_15_sp = 2131233872;

    public static final int s_165_dp = 2131233873;

    public static final int s_165_sp = 2131233874;

    public static final int s_16_dp = 2131233875;

    public static final int s_16_sp = 2131233876;

    /**
     * s_171_4dp is spelled without the underscore before dp that its neighbours use. Code that
     * builds or matches these names as strings must use this exact spelling; its value is
     * 2131233877.
     */
    public static final int s_171_4dp = 2131233877;

    public static final int s_177_dp = 2131233878;

    public static final int s_17_dp = 2131233879;

    public static final int s_17_sp = 2131233880;

    public static final int s_180_dp = 2131233881;

    public static final int s_180_sp = 2131233882;

    public static final int s_185_dp = 2131233883;

    public static final int s_185_sp = 2131233884;

    public static final int s_18_dp = 2131233885;

    public static final int s_18_sp = 2131233886;

    public static final int s_19_dp = 2131233887;

    public static final int s_19_sp = 2131233888;

    public static final int s_1_dp = 2131233889;

    public static final int s_1_sp = 2131233890;

    public static final int s_20_dp = 2131233891;

    public static final int s_20_sp = 2131233892;

    public static final int s_21_dp = 2131233893;

    public static final int s_21_sp = 2131233894;

    public static final int s_221_dp = 2131233895;

    public static final int s_221_sp = 2131233896;

    public static final int s_22_dp = 2131233897;

    public static final int s_22_sp = 2131233898;

    /**
     * s_236_dp, at 2131233899, is another lone entry with no _sp field after it; s_23_dp follows
     * at 2131233900.
     */
    public static final int s_236_dp = 2131233899;

    public static final int s_23_dp = 2131233900;

    public static final int s_23_sp = 2131233901;

    public static final int s_24_dp = 2131233902;

    public static final int s_24_sp = 2131233903;

    public static final int s_25_dp = 2131233904;

    public static final int s_25_sp = 2131233905;

    public static final int s_26_dp = 2131233906;

    public static final int s_26_sp = 2131233907;

    public static final int s_27_dp = 2131233908;

    public static final int s_27_sp = 2131233909;

    public static final int s_28_dp = 2131233910;

    public static final int s_28_sp = 2131233911;

    public static final int s_296_dp = 2131233912;

    public static final int s_296_sp = 2131233913;

    public static final int s_29_dp = 2131233914;

    public static final int s_29_sp = 2131233915;

    public static final int s_2_5_dp = 2131233916;

    public static final int s_2_5_sp = 2131233917;

    public static final int s_2_dp = 2131233918;

    public static final int s_2_sp = 2131233919;

    public static final int s_3_5_dp = 2131233920;

    public static final int s_3_5_sp = 2131233921;

    public static final int s_30_dp = 2131233922;

    public static final int s_30_sp = 2131233923;

    public static final int s_32_dp = 2131233924;

    public static final int s_32_sp = 2131233925;

    public static final int s_34_dp = 2131233926;

    public static final int s_34_sp = 2131233927;

    public static final int s_350_dp = 2131233928;

    public static final int s_350_sp = 2131233929;

    public static final int s_35_dp = 2131233930;

    public static final int s_35_sp = 2131233931;

    public static final int s_36_dp = 2131233932;

    public static final int s_36_sp = 2131233933;

    public static final int s_37_dp = 2131233934;

    public static final int s_37_sp = 2131233935;

    public static final int s_38_dp = 2131233936;

    public static final int s_38_sp = 2131233937;

    public static final int s_3_dp = 2131233938;

    public static final int s_3_sp = 2131233939;

    public static final int s_4_5_dp = 2131233940;

    public static final int s_4_5_sp = 2131233941;

    public static final int s_40_dp = 2131233942;

    public static final int s_40_sp = 2131233943;

    public static final int s_42_dp = 2131233944;

    public static final int s_42_sp = 2131233945;

    public static final int s_43_dp = 2131233946;

    public static final int s_43_sp = 2131233947;

    public static final int s_44_dp = 2131233948;

    public static final int s_44_sp = 2131233949;

    public static final int s_45_dp = 2131233950;

    public static final int s_45_sp = 2131233951;

    public static final int s_46_dp = 2131233952;

    public static final int s_46_sp = 2131233953;

    public static final int s_47_dp = 2131233954;

    public static final int s_47_sp = 2131233955;

    public static final int s_48_dp = 2131233956;

    public static final int s_48_sp = 2131233957;

    public static final int s_49_dp = 2131233958;

    public static final int s_49_sp = 2131233959;

    public static final int s_4_dp = 2131233960;

    public static final int s_4_sp = 2131233961;

    /**
     * s_5_5_dp and s_5_5_sp sit on adjacent lines with no blank line between them, unlike most
     * pairs here. Layout has no effect on their values, 2131233962 and 2131233963.
     */
    public static final int s_5_5_dp = 2131233962;
    public static final int s_5_5_sp = 2131233963;

    public static final int s_50_dp = 2131233964;

    public static final int s_50_sp = 2131233965;

    public static final int s_51_dp = 2131233966;

    public static final int s_51_sp = 2131233967;

    public static final int s_52_dp = 2131233968;

    public static final int s_52_sp = 2131233969;

    public static final int s_53_dp = 2131233970;

    public static final int s_53_sp = 2131233971;

    public static final int s_54_dp = 2131233972;

    public static final int s_54_sp = 2131233973;

    public static final int s_56_dp = 2131233974;

    public static final int s_56_sp = 2131233975;

    public static final int s_58_dp = 2131233976;

    public static final int s_58_sp = 2131233977;

    public static final int s_5_dp = 2131233978;

    public static final int s_5_sp = 2131233979;

    public static final int s_60_dp = 2131233980;

    public static final int s_60_sp = 2131233981;

    public static final int s_62_dp = 2131233982;

    public static final int s_62_sp = 2131233983;

    public static final int s_63_dp = 2131233984;

    public static final int s_63_sp = 2131233985;

    public static final int s_66_dp = 2131233986;

    public static final int s_66_sp = 2131233987;

    public static final int s_6_dp = 2131233988;

    public static final int s_6_sp = 2131233989;

    public static final int s_70_dp = 2131233990;

    public static final int s_70_sp = 2131233991;

    public static final int s_72_dp = 2131233992;

    public static final int s_72_sp = 2131233993;

    public static final int s_74_dp = 2131233994;

    public static final int s_74_sp = 2131233995;

    public static final int s_75_dp = 2131233996;

    public static final int s_75_sp = 2131233997;

    public static final int s_78_dp = 2131233998;

    public static final int s_78_sp = 2131233999;

    public static final int s_7_dp = 2131234000;

    public static final int s_7_sp = 2131234001;

    public static final int s_80_dp = 2131234002;

    public static final int s_80_sp = 2131234003;

    public static final int s_83_dp = 2131234004;

    public static final int s_83_sp = 2131234005;

    public static final int s_88_dp = 2131234006;

    public static final int s_88_sp = 2131234007;

    public static final int s_8_dp = 2131234008;

    public static final int s_8_sp = 2131234009;

    public static final int s_91_dp = 2131234010;

    public static final int s_91_sp = 2131234011;

    public static final int s_92_dp = 2131234012;

    public static final int s_92_sp = 2131234013;

    /**
     * s_99_dp, at 2131234014, is the last lone _dp entry in the s_ family. The family then closes
     * with s_9_dp and s_9_sp at 2131234015 and 2131234016.
     */
    public static final int s_99_dp = 2131234014;

    public static final int s_9_dp = 2131234015;

    public static final int s_9_sp = 2131234016;

    /**
     * save_item_width (2131234033) and screen_mask_height (2131234034) stand as single entries
     * between the s_ family and the search group. Their values still follow the rising order of
     * the file.
     */
    public static final int save_item_width = 2131234033;

    public static final int screen_mask_height = 2131234034;

    /**
     * The search, second_stage, security_dialog and segment_button fields form one run of nine
     * values from 2131234038 to 2131234046.
     */
    public static final int search_bg_width = 2131234038;
    public static final int search_item_decoration = 2131234039;
    public static final int search_round_dp = 2131234040;
    public static final int second_stage_layout_height = 2131234041;
    public static final int second_stage_layout_width = 2131234042;
    public static final int security_dialog_checkbox_text_size = 2131234043;
    public static final int security_dialog_msg_text_size = 2131234044;
    public static final int security_dialog_statement_text_size = 2131234045;
    public static final int segment_button_height = 2131234046;

    /**
     * The series fields hold 14 consecutive values from 2131234070 to 2131234083.
     * series_wallpaper_title_top and series_wallpaper_title_top_lines are distinct constants,
     * 2131234082 and 2131234083, despite sharing a prefix.
     */
    public static final int series_grid_padding_middle = 2131234070;
    public static final int series_item_middle_padding_top = 2131234071;
    public static final int series_more_wallpaper_footview_top_margin = 2131234072;
    public static final int series_more_wallpaper_hor_padding = 2131234073;
    public static final int series_more_wallpaper_padding_end = 2131234074;
    public static final int series_more_wallpaper_padding_top = 2131234075;
    public static final int series_wallpaper_main_panel_self_select_item_decoration = 2131234076;
    public static final int series_wallpaper_radius = 2131234077;
    public static final int series_wallpaper_self_select_image_height = 2131234078;
    public static final int series_wallpaper_thumb_image_height = 2131234079;
    public static final int series_wallpaper_thumb_image_item_top = 2131234080;
    public static final int series_wallpaper_thumb_image_width = 2131234081;
    public static final int series_wallpaper_title_top = 2131234082;
    public static final int series_wallpaper_title_top_lines = 2131234083;

    /**
     * The share fields are scattered: 2131234095, 2131234096, 2131234099 and 2131234102. A caller
     * cannot step from one share constant to the next by adding one.
     */
    public static final int share_icon_radius = 2131234095;
    public static final int share_icon_width = 2131234096;

    public static final int share_item_hor_height = 2131234099;

    public static final int share_text_size = 2131234102;

    /**
     * The shop_window run plus shortcut_recommend_large_image_bottom_height spans 19 values from
     * 2131234105 to 2131234123.
     */
    public static final int shop_window_back_height = 2131234105;
    public static final int shop_window_button_height = 2131234106;
    public static final int shop_window_button_width = 2131234107;
    public static final int shop_window_icon_radius = 2131234108;
    public static final int shop_window_inner_radius = 2131234109;
    public static final int shop_window_item_margin = 2131234110;
    public static final int shop_window_loop_bottom_padding = 2131234111;
    public static final int shop_window_loop_height = 2131234112;
    public static final int shop_window_loop_item_height = 2131234113;
    public static final int shop_window_loop_item_margin = 2131234114;
    public static final int shop_window_loop_item_width = 2131234115;
    public static final int shop_window_loop_margin_top = 2131234116;
    public static final int shop_window_loop_mask_height = 2131234117;
    public static final int shop_window_loop_stroke_width = 2131234118;
    public static final int shop_window_name_max_width = 2131234119;
    public static final int shop_window_padding = 2131234120;
    public static final int shop_window_radius = 2131234121;
    public static final int shop_window_title_max_width = 2131234122;
    public static final int shortcut_recommend_large_image_bottom_height = 2131234123;

    /**
     * The slide run from slide_ad_padding_start_end to slide_media_avatar_frame_width holds 32
     * values from 2131234126 to 2131234157.
     */
    public static final int slide_ad_padding_start_end = 2131234126;
    public static final int slide_ad_padding_top_bottom = 2131234127;
    public static final int slide_bottom_arrow_height = 2131234128;
    public static final int slide_bottom_arrow_margin_start = 2131234129;
    public static final int slide_bottom_arrow_width = 2131234130;
    public static final int slide_bottom_container_margin_end = 2131234131;
    public static final int slide_bottom_content_margin_bottom = 2131234132;
    public static final int slide_bottom_content_text_size = 2131234133;
    public static final int slide_bottom_form_margin_start = 2131234134;
    public static final int slide_bottom_mask_height = 2131234135;
    public static final int slide_bottom_shadow_dy = 2131234136;
    public static final int slide_bottom_tv_ad_margin_end = 2131234137;
    public static final int slide_bottom_tv_link_padding = 2131234138;
    public static final int slide_bottom_video_title_bottom = 2131234139;
    public static final int slide_bottom_video_title_top = 2131234140;
    public static final int slide_bottom_view_icon_height = 2131234141;
    public static final int slide_bottom_view_icon_width = 2131234142;
    public static final int slide_ellipsize_padding = 2131234143;
    public static final int slide_follow_bt_padding_start = 2131234144;
    public static final int slide_follow_button_height = 2131234145;
    public static final int slide_follow_button_width = 2131234146;
    public static final int slide_follow_empty_btn_height = 2131234147;
    public static final int slide_follow_empty_btn_margin_top = 2131234148;
    public static final int slide_follow_empty_btn_width = 2131234149;
    public static final int slide_gesture_guidance_height = 2131234150;
    public static final int slide_gesture_guidance_width = 2131234151;
    public static final int slide_link_image_width = 2131234152;
    public static final int slide_link_margin_start = 2131234153;
    public static final int slide_list_item_margin_end = 2131234154;
    public static final int slide_media_avatar_frame_fake_height = 2131234155;
    public static final int slide_media_avatar_frame_height = 2131234156;
    public static final int slide_media_avatar_frame_width = 2131234157;

    /**
     * The two slide_mute_btn_stub_margin_end fields end in _16 and _6 and are told apart only by
     * that suffix. Their values are 2131234158 and 2131234159.
     */
    public static final int slide_mute_btn_stub_margin_end_16 = 2131234158;
    public static final int slide_mute_btn_stub_margin_end_6 = 2131234159;
    public static final int slide_mute_button_height = 2131234160;
    public static final int slide_mute_button_width = 2131234161;
    public static final int slide_picture_content_width = 2131234162;

    /**
     * slide_tab_bar_desc_followed_right at 2131234165 stands alone. The tab bar group that follows
     * runs from 2131234167 to 2131234172, then 2131234174 to 2131234182.
     */
    public static final int slide_tab_bar_desc_followed_right = 2131234165;

    public static final int slide_tab_bar_height = 2131234167;
    public static final int slide_tab_bar_icon_left = 2131234168;
    public static final int slide_tab_bar_icon_width = 2131234169;
    public static final int slide_tab_bar_name_left = 2131234170;
    public static final int slide_tab_bar_name_top = 2131234171;
    public static final int slide_tab_bar_padding = 2131234172;

    public static final int slide_tab_bar_top_icon_width = 2131234174;
    public static final int slide_tab_bar_top_offset = 2131234175;
    public static final int slide_title_bar_margin_start = 2131234176;
    public static final int slide_title_bar_margin_top = 2131234177;
    public static final int slide_up_hint_height = 2131234178;
    public static final int slide_v10_card_radius = 2131234179;
    public static final int slide_v10_tab_height = 2131234180;
    public static final int slide_v10_tab_margin_horizontal = 2131234181;
    public static final int slide_v10_tab_margin_vertical = 2131234182;

    /**
     * The slide_v10_viewpager fields hold 2131234183 to 2131234186, carrying on directly from
     * slide_v10_tab_margin_vertical at 2131234182.
     */
    public static final int slide_v10_viewpager_height = 2131234183;
    public static final int slide_v10_viewpager_item_padding = 2131234184;
    public static final int slide_v10_viewpager_margin_bottom = 2131234185;
    public static final int slide_v10_viewpager_top_margin = 2131234186;

    /**
     * From here to subscription_detail_toast_bottom_margin, 39 fields hold consecutive values from
     * 2131234187 to 2131234225. slide_view_page_move_limit and slide_view_page_move_limit_value
     * are two separate ints, 2131234188 and 2131234189.
     */
    public static final int slide_view_bottom_mask_height = 2131234187;
    public static final int slide_view_page_move_limit = 2131234188;
    public static final int slide_view_page_move_limit_value = 2131234189;
    public static final int snack_bar_margin_custom_bottom = 2131234190;
    public static final int snack_bar_margin_normal_bottom = 2131234191;
    public static final int snack_bar_title_max_width = 2131234192;
    public static final int snackbar_height = 2131234193;
    public static final int snackbar_width = 2131234194;
    /**
     * The sp_ fields are distinct from the s_..._sp fields above; for example, sp_10 is 2131234195
     * while s_10_sp is 2131233851. The list jumps from sp_16 to sp_18 and sp_20, so adding one to
     * a value does not give the next number in a name.
     */
    public static final int sp_10 = 2131234195;
    public static final int sp_11 = 2131234196;
    public static final int sp_12 = 2131234197;
    public static final int sp_13 = 2131234198;
    public static final int sp_14 = 2131234199;
    public static final int sp_15 = 2131234200;
    public static final int sp_16 = 2131234201;
    public static final int sp_18 = 2131234202;
    public static final int sp_20 = 2131234203;
    public static final int splash_info_container_mg_bottom = 2131234204;
    public static final int splash_platform_container_mgb = 2131234205;
    public static final int splash_progress_mgt = 2131234206;
    public static final int splash_suggest1_mg_bottom = 2131234207;
    public static final int start_detail_margin_top = 2131234208;
    /**
     * statusbarh is 2131234209; its name is used here exactly as it stands.
     */
    public static final int statusbarh = 2131234209;
    public static final int stepper_button_size = 2131234210;
    public static final int subject_header_height = 2131234211;
    public static final int subscribe_tab_bottom_margin = 2131234212;
    public static final int subscription_detail_bottom_item_decoration = 2131234213;
    public static final int subscription_detail_children_bottom_item_decoration = 2131234214;
    public static final int subscription_detail_children_hor_item_decoration = 2131234215;
    public static final int subscription_detail_children_item_height = 2131234216;
    public static final int subscription_detail_children_item_width = 2131234217;
    public static final int subscription_detail_children_top_item_decoration = 2131234218;
    public static final int subscription_detail_footer_default_bottom_margin = 2131234219;
    public static final int subscription_detail_header_desc_text_hor_padding = 2131234220;
    public static final int subscription_detail_header_desc_text_icon_size = 2131234221;
    public static final int subscription_detail_recyclerview_hor_padding = 2131234222;
    public static final int subscription_detail_scroll_distance_for_title_bar_change = 2131234223;
    public static final int subscription_detail_title_bg_height = 2131234224;
    public static final int subscription_detail_toast_bottom_margin = 2131234225;
    /**
     * subscription_list_scroll_distance_for_line_display is 2131234231, a step of 6 above the
     * field before it. The rising order still holds, so any value lookup that depends on that
     * order stays valid.
     */
    public static final int subscription_list_scroll_distance_for_line_display = 2131234231;

    /**
     * The subtitle and support_abc fields close the table with 12 values from 2131234232 to
     * 2131234243. support_abc_text_size_body_1_material, at 2131234243, is the largest value here.
     */
    public static final int subtitle_corner_radius = 2131234232;
    public static final int subtitle_outline_width = 2131234233;
    public static final int subtitle_shadow_offset = 2131234234;
    public static final int subtitle_shadow_radius = 2131234235;
    public static final int support_abc_action_bar_navigation_padding_start_material = 2131234236;
    public static final int support_abc_dialog_padding_material = 2131234237;
    public static final int support_abc_dropdownitem_text_padding_left = 2131234238;
    public static final int support_abc_dropdownitem_text_padding_right = 2131234239;
    public static final int support_abc_edit_text_inset_bottom_material = 2131234240;
    public static final int support_abc_edit_text_inset_horizontal_material = 2131234241;
    public static final int support_abc_edit_text_inset_top_material = 2131234242;
    public static final int support_abc_text_size_body_1_material = 2131234243;


}
