/*
 * Maps 462 names to integer constants whose values run without gaps from 0x7f0a0ab9 to 0x7f0a0c86,
 * each exactly one above the field before it. The names are ordered by plain character code, so
 * digits sort before capitals, capitals before the underscore, and the underscore before lowercase
 * letters; value order therefore matches name order. Every field is a static final int set from a
 * literal, so Java treats each one as a compile-time constant. Any class that reads one gets the
 * number copied into its own compiled code and can use it as a switch case label. No field depends
 * on another, and no call order or shared mutable state exists.
 */
package com.heytap.pictorial;

/**
 * Final, so no subclass can add or hide names. With no declared constructor only the implicit one
 * exists, and no caller needs an instance because every member is static. Callers should write the
 * field name rather than its number. A changed value then reaches them on recompilation, but a
 * class compiled against the old value keeps that value until it is rebuilt.
 */
public final class R$id {

        /**
         * Lowest value and the base of the run: the field n places below this one holds 0x7f0a0ab9
         * + n. For example seekbar, 39 places down, holds 0x7f0a0ab9 + 0x27 = 0x7f0a0ae0. The
         * leading hex digit 7 leaves the sign bit clear, so every value in the table is a positive
         * int and compares the same signed or unsigned.
         */
        public static final int search_bar=0x7f0a0ab9;
        public static final int search_button=0x7f0a0aba;
        public static final int search_close_btn=0x7f0a0abb;
        public static final int search_container=0x7f0a0abc;
        public static final int search_edit_frame=0x7f0a0abd;
        public static final int search_frame_layout=0x7f0a0abe;
        public static final int search_go_btn=0x7f0a0abf;
        public static final int search_group_operation=0x7f0a0ac0;
        public static final int search_icon=0x7f0a0ac1;
        public static final int search_include_linearlayout=0x7f0a0ac2;
        public static final int search_index_tv=0x7f0a0ac3;
        public static final int search_layout=0x7f0a0ac4;
        public static final int search_layout_line=0x7f0a0ac5;
        public static final int search_linear_include=0x7f0a0ac6;
        public static final int search_mag_icon=0x7f0a0ac7;
        public static final int search_main_icon_btn=0x7f0a0ac8;
        public static final int search_num_tv=0x7f0a0ac9;
        public static final int search_plate=0x7f0a0aca;
        public static final int search_result=0x7f0a0acb;
        public static final int search_result_container=0x7f0a0acc;
        public static final int search_src_text=0x7f0a0acd;
        public static final int search_sub_icon_btn=0x7f0a0ace;
        public static final int search_tab_layout=0x7f0a0acf;
        public static final int search_tag_iv=0x7f0a0ad0;
        public static final int search_tips=0x7f0a0ad1;
        public static final int search_title_tv=0x7f0a0ad2;
        public static final int search_voice_btn=0x7f0a0ad3;
        public static final int second_app_icon=0x7f0a0ad4;
        public static final int second_image=0x7f0a0ad5;
        public static final int second_open=0x7f0a0ad6;
        public static final int second_step_view=0x7f0a0ad7;
        public static final int second_step_view_horizontal_line=0x7f0a0ad8;
        public static final int second_step_view_shadow=0x7f0a0ad9;
        public static final int second_step_view_vertical_line_left=0x7f0a0ada;
        public static final int second_step_view_vertical_line_right=0x7f0a0adb;
        public static final int second_sub_title=0x7f0a0adc;
        public static final int second_title=0x7f0a0add;
        /**
         * Comes after second_title because the underscore (code 95) sorts below the letter a (code
         * 97). Keeping values one apart in this order means a name added anywhere inside the run
         * would force every later value up by one.
         */
        public static final int secondary=0x7f0a0ade;
        public static final int seek_bar=0x7f0a0adf;
        /**
         * A separate constant from seek_bar just above, one higher in value. The underscore sorts
         * before b, so seek_bar comes first. A comparison against either spelling never matches
         * the other.
         */
        public static final int seekbar=0x7f0a0ae0;
        public static final int seekbar_value=0x7f0a0ae1;
        /**
         * Sorts ahead of select_dialog_listview because the capital T (84) is below the underscore
         * (95), even though it would follow it in case-blind dictionary order.
         */
        public static final int selectText=0x7f0a0ae2;
        public static final int select_dialog_listview=0x7f0a0ae3;
        public static final int select_dialogx_listview=0x7f0a0ae4;
        public static final int select_topic_text=0x7f0a0ae5;
        public static final int selected=0x7f0a0ae6;
        public static final int selected_container=0x7f0a0ae7;
        public static final int selected_normal=0x7f0a0ae8;
        public static final int selected_normal_disabled=0x7f0a0ae9;
        public static final int selected_wallpaper=0x7f0a0aea;
        public static final int selected_wallpaper_desc=0x7f0a0aeb;
        public static final int selected_wallpaper_title=0x7f0a0aec;
        public static final int selection_type=0x7f0a0aed;
        public static final int selector=0x7f0a0aee;
        public static final int self_select_image_view=0x7f0a0aef;
        public static final int self_select_root=0x7f0a0af0;
        public static final int send=0x7f0a0af1;
        public static final int send_bt=0x7f0a0af2;
        public static final int series_num_wallpaper_tv=0x7f0a0af3;
        public static final int series_state_layout=0x7f0a0af4;
        public static final int series_wallpaper=0x7f0a0af5;
        public static final int series_wallpaper_anim=0x7f0a0af6;
        public static final int series_wallpaper_image=0x7f0a0af7;
        public static final int series_wallpaper_image_layout=0x7f0a0af8;
        public static final int series_wallpaper_title=0x7f0a0af9;
        public static final int server_error_container_layout=0x7f0a0afa;
        public static final int server_error_try_again=0x7f0a0afb;
        /**
         * Placed before service_card by the same rule: capital C (67) sorts below the underscore.
         * That is why this camel-case name heads the service_ group instead of sitting among the
         * lowercase ones.
         */
        public static final int serviceCardBgBottom=0x7f0a0afc;
        public static final int service_card=0x7f0a0afd;
        public static final int service_card_bg=0x7f0a0afe;
        public static final int service_card_container=0x7f0a0aff;
        public static final int service_card_desc=0x7f0a0b00;
        public static final int service_card_name=0x7f0a0b01;
        public static final int service_card_title=0x7f0a0b02;
        public static final int service_mask_mask_top=0x7f0a0b03;
        public static final int service_mask_middle=0x7f0a0b04;
        public static final int servicecard_tagContainer=0x7f0a0b05;
        public static final int set_wallpaper=0x7f0a0b06;
        public static final int set_wallpaper_content=0x7f0a0b07;
        public static final int setting=0x7f0a0b08;
        public static final int settingImg=0x7f0a0b09;
        public static final int setting_banner_rotating_wallpaper_image=0x7f0a0b0a;
        public static final int setting_banner_rotating_wallpaper_text=0x7f0a0b0b;
        public static final int setting_banner_swipe_left_image=0x7f0a0b0c;
        public static final int setting_banner_swipe_left_text=0x7f0a0b0d;
        public static final int setting_container=0x7f0a0b0e;
        public static final int setting_list=0x7f0a0b0f;
        public static final int setting_number=0x7f0a0b10;
        public static final int setting_open_wallpaper=0x7f0a0b11;
        public static final int shadow=0x7f0a0b12;
        public static final int shadow1=0x7f0a0b13;
        public static final int shadow2=0x7f0a0b14;
        public static final int share=0x7f0a0b15;
        public static final int share_iv=0x7f0a0b16;
        public static final int share_mask_view=0x7f0a0b17;
        public static final int share_scroll_view=0x7f0a0b18;
        public static final int share_tv=0x7f0a0b19;
        /**
         * sharedValueSet and sharedValueUnset differ only after the common prefix. S (83) is below
         * U (85), which puts Set first, so their values are 0x7f0a0b1a and 0x7f0a0b1b.
         */
        public static final int sharedValueSet=0x7f0a0b1a;
        public static final int sharedValueUnset=0x7f0a0b1b;
        public static final int shimmer_preload_top_search=0x7f0a0b1c;
        public static final int shop_back_cover=0x7f0a0b1d;
        public static final int shop_click_info=0x7f0a0b1e;
        public static final int shop_desc=0x7f0a0b1f;
        public static final int shop_icon=0x7f0a0b20;
        public static final int shop_image_item=0x7f0a0b21;
        public static final int shop_long_press_view=0x7f0a0b22;
        public static final int shop_more=0x7f0a0b23;
        public static final int shop_more_content=0x7f0a0b24;
        public static final int shop_name=0x7f0a0b25;
        public static final int shop_name_content=0x7f0a0b26;
        public static final int shop_title=0x7f0a0b27;
        public static final int shop_video_item=0x7f0a0b28;
        public static final int shop_viewpager=0x7f0a0b29;
        public static final int shop_viewpager_mask=0x7f0a0b2a;
        public static final int shop_window_bottom_content=0x7f0a0b2b;
        public static final int shop_window_item_layout=0x7f0a0b2c;
        public static final int shop_window_mirror_cover=0x7f0a0b2d;
        public static final int shortcut=0x7f0a0b2e;
        public static final int showCustom=0x7f0a0b2f;
        public static final int showHome=0x7f0a0b30;
        public static final int showTitle=0x7f0a0b31;
        public static final int showUrlWebview=0x7f0a0b32;
        public static final int show_more_area=0x7f0a0b33;
        public static final int show_more_view=0x7f0a0b34;
        public static final int show_price=0x7f0a0b35;
        public static final int show_stat_time_info=0x7f0a0b36;
        public static final int show_stat_time_label=0x7f0a0b37;
        public static final int show_txt=0x7f0a0b38;
        public static final int simple_detail=0x7f0a0b39;
        public static final int simple_title_container=0x7f0a0b3a;
        /**
         * Precedes single because a name that is a prefix of another sorts first. sin, single and
         * singleIcon take three consecutive values, 0x7f0a0b3b to 0x7f0a0b3d.
         */
        public static final int sin=0x7f0a0b3b;
        public static final int single=0x7f0a0b3c;
        public static final int singleIcon=0x7f0a0b3d;
        public static final int single_card=0x7f0a0b3e;
        public static final int single_valid_checked_tv=0x7f0a0b3f;
        public static final int six_factors_layout=0x7f0a0b40;
        public static final int skeletonView=0x7f0a0b41;
        public static final int skeleton_card_title=0x7f0a0b42;
        public static final int skipCollapsed=0x7f0a0b43;
        public static final int skipped=0x7f0a0b44;
        public static final int sl_find_container=0x7f0a0b45;
        public static final int sl_statement_content_layout=0x7f0a0b46;
        public static final int sleeve_folder=0x7f0a0b47;
        /**
         * slide itself is the shortest name of the long slide group, so it gets the group's lowest
         * value, 0x7f0a0b48. The camel-case slideBottomContent follows it, and only then the
         * slide_ names.
         */
        public static final int slide=0x7f0a0b48;
        public static final int slideBottomContent=0x7f0a0b49;
        public static final int slide_big_advertisement_view_stub=0x7f0a0b4a;
        public static final int slide_click_tips=0x7f0a0b4b;
        public static final int slide_continue_tip_stub=0x7f0a0b4c;
        public static final int slide_double_info_content=0x7f0a0b4d;
        public static final int slide_filter_interest_view=0x7f0a0b4e;
        public static final int slide_filter_interest_view_stub=0x7f0a0b4f;
        /**
         * Follows slide_filter_interest_view_stub because it extends that exact name. Longer names
         * with an identical prefix always sort after the prefix.
         */
        public static final int slide_filter_interest_view_stub_V10=0x7f0a0b50;
        public static final int slide_float_image_stub=0x7f0a0b51;
        public static final int slide_gallery_container=0x7f0a0b52;
        public static final int slide_gallery_pre=0x7f0a0b53;
        public static final int slide_gallery_view=0x7f0a0b54;
        /**
         * The galley spelling sorts after every slide_gallery_ name. After the shared letters
         * g-a-l-l-e, r (114) is below y (121), so slide_gallery_view (0x7f0a0b54) comes before
         * slide_galley_count (0x7f0a0b55).
         */
        public static final int slide_galley_count=0x7f0a0b55;
        public static final int slide_galley_title=0x7f0a0b56;
        public static final int slide_item_progress_include=0x7f0a0b57;
        public static final int slide_item_progress_stub=0x7f0a0b58;
        public static final int slide_left_skip_view=0x7f0a0b59;
        public static final int slide_left_skip_view_stub=0x7f0a0b5a;
        public static final int slide_mask=0x7f0a0b5b;
        public static final int slide_mask_view=0x7f0a0b5c;
        public static final int slide_mask_view_stub=0x7f0a0b5d;
        public static final int slide_mirror_include=0x7f0a0b5e;
        public static final int slide_more_layout=0x7f0a0b5f;
        public static final int slide_policy_tip_view=0x7f0a0b60;
        public static final int slide_policy_tip_view_stub=0x7f0a0b61;
        public static final int slide_progress_stub=0x7f0a0b62;
        public static final int slide_real_stub=0x7f0a0b63;
        public static final int slide_stream_empty_stub=0x7f0a0b64;
        public static final int slide_subscribe_tip_view=0x7f0a0b65;
        public static final int slide_subscribe_tip_view_stub=0x7f0a0b66;
        public static final int slide_tips=0x7f0a0b67;
        public static final int slide_ui_v10_stub=0x7f0a0b68;
        public static final int slide_up_anim_root=0x7f0a0b69;
        public static final int slide_up_tip_layout=0x7f0a0b6a;
        public static final int slide_video_stream_content=0x7f0a0b6b;
        public static final int slide_video_view=0x7f0a0b6c;
        public static final int slide_view_pager=0x7f0a0b6d;
        public static final int slide_view_pager_child=0x7f0a0b6e;
        public static final int slide_wallpaper=0x7f0a0b6f;
        public static final int slide_zk_view=0x7f0a0b70;
        public static final int sliding_container=0x7f0a0b71;
        public static final int slot_down=0x7f0a0b72;
        public static final int slot_up=0x7f0a0b73;
        public static final int small=0x7f0a0b74;
        /**
         * Placed ahead of small_animation because capital C sorts below the underscore.
         * smallCircle, smallCircleButton and smallOval fill 0x7f0a0b75 to 0x7f0a0b77 before the
         * underscore names begin.
         */
        public static final int smallCircle=0x7f0a0b75;
        public static final int smallCircleButton=0x7f0a0b76;
        public static final int smallOval=0x7f0a0b77;
        public static final int small_animation=0x7f0a0b78;
        public static final int small_animation_with_text_horizontal=0x7f0a0b79;
        public static final int small_animation_with_text_vertical=0x7f0a0b7a;
        public static final int small_id=0x7f0a0b7b;
        public static final int small_image_icon=0x7f0a0b7c;
        public static final int small_land_btn_confirm=0x7f0a0b7d;
        public static final int small_land_btn_exit=0x7f0a0b7e;
        public static final int small_land_button_layout=0x7f0a0b7f;
        public static final int smart_refresh=0x7f0a0b80;
        public static final int smooth=0x7f0a0b81;
        /**
         * snack_bar and snack_bar_content come before snackbar_action and snackbar_text. At the
         * sixth character the underscore (95) is below b (98). The two spellings are four
         * unrelated constants, not aliases.
         */
        public static final int snack_bar=0x7f0a0b82;
        public static final int snack_bar_content=0x7f0a0b83;
        public static final int snackbar_action=0x7f0a0b84;
        public static final int snackbar_text=0x7f0a0b85;
        public static final int snap=0x7f0a0b86;
        public static final int snapMargins=0x7f0a0b87;
        public static final int soft=0x7f0a0b88;
        public static final int software=0x7f0a0b89;
        public static final int sound_btn=0x7f0a0b8a;
        public static final int south=0x7f0a0b8b;
        public static final int sp_remain=0x7f0a0b8c;
        /**
         * spaceView sorts before space_around, space_between and the other underscore names
         * because capital V (86) is below the underscore.
         */
        public static final int spaceView=0x7f0a0b8d;
        public static final int space_around=0x7f0a0b8e;
        public static final int space_between=0x7f0a0b8f;
        public static final int space_evenly=0x7f0a0b90;
        public static final int space_id=0x7f0a0b91;
        public static final int space_view=0x7f0a0b92;
        public static final int spacer=0x7f0a0b93;
        public static final int special_effects_controller_view_tag=0x7f0a0b94;
        public static final int specificGapMode=0x7f0a0b95;
        public static final int specificSizeMode=0x7f0a0b96;
        public static final int spinner=0x7f0a0b97;
        public static final int spline=0x7f0a0b98;
        public static final int split_action_bar=0x7f0a0b99;
        public static final int spread=0x7f0a0b9a;
        public static final int spread_inside=0x7f0a0b9b;
        public static final int spring=0x7f0a0b9c;
        public static final int square=0x7f0a0b9d;
        public static final int src_atop=0x7f0a0b9e;
        public static final int src_in=0x7f0a0b9f;
        public static final int src_over=0x7f0a0ba0;
        public static final int srl_classics_arrow=0x7f0a0ba1;
        public static final int srl_classics_center=0x7f0a0ba2;
        public static final int srl_classics_progress=0x7f0a0ba3;
        public static final int srl_classics_title=0x7f0a0ba4;
        public static final int srl_classics_update=0x7f0a0ba5;
        public static final int standard=0x7f0a0ba6;
        public static final int start=0x7f0a0ba7;
        public static final int startGuide=0x7f0a0ba8;
        public static final int startHorizontal=0x7f0a0ba9;
        public static final int startToEnd=0x7f0a0baa;
        public static final int startVertical=0x7f0a0bab;
        public static final int start_explore_more=0x7f0a0bac;
        public static final int start_full_screen=0x7f0a0bad;
        /**
         * stateLayout and state_layout, one apart at 0x7f0a0bae and 0x7f0a0baf, are distinct ids.
         * Swapping the two names in calling code changes which value is used, and the compiler
         * cannot detect it.
         */
        public static final int stateLayout=0x7f0a0bae;
        public static final int state_layout=0x7f0a0baf;
        public static final int state_view=0x7f0a0bb0;
        public static final int statement_content_wrapper=0x7f0a0bb1;
        public static final int statement_content_wrapper_tiny=0x7f0a0bb2;
        public static final int statement_layout=0x7f0a0bb3;
        public static final int statement_protocol=0x7f0a0bb4;
        public static final int staticLayout=0x7f0a0bb5;
        public static final int staticPostLayout=0x7f0a0bb6;
        public static final int status=0x7f0a0bb7;
        public static final int status_bar=0x7f0a0bb8;
        public static final int status_bar_latest_event_content=0x7f0a0bb9;
        public static final int status_bar_placeholder=0x7f0a0bba;
        public static final int status_img=0x7f0a0bbb;
        public static final int step_view_container=0x7f0a0bbc;
        public static final int stepper=0x7f0a0bbd;
        public static final int still_close=0x7f0a0bbe;
        public static final int stop=0x7f0a0bbf;
        public static final int stop_change_tips_stub=0x7f0a0bc0;
        public static final int stream_black_view_bottom=0x7f0a0bc1;
        public static final int stream_black_view_top=0x7f0a0bc2;
        public static final int stream_close=0x7f0a0bc3;
        public static final int stream_middle_empty_next_item=0x7f0a0bc4;
        public static final int stream_progress=0x7f0a0bc5;
        public static final int stream_progress_enter=0x7f0a0bc6;
        public static final int stream_transparent_view=0x7f0a0bc7;
        public static final int stream_viewpager2=0x7f0a0bc8;
        public static final int stretch=0x7f0a0bc9;
        public static final int stub=0x7f0a0bca;
        public static final int stub_above_comment_bar=0x7f0a0bcb;
        public static final int stub_view=0x7f0a0bcc;
        public static final int sub_anim=0x7f0a0bcd;
        public static final int sub_subscription_stat_root=0x7f0a0bce;
        public static final int sub_tip_content=0x7f0a0bcf;
        public static final int sub_tip_image=0x7f0a0bd0;
        public static final int sub_tip_title=0x7f0a0bd1;
        public static final int sub_title=0x7f0a0bd2;
        public static final int subjectEntryStub=0x7f0a0bd3;
        public static final int submenuarrow=0x7f0a0bd4;
        public static final int submit=0x7f0a0bd5;
        public static final int submit_area=0x7f0a0bd6;
        /**
         * The subscribeIntroduce names sort before subscribeView because I (73) is below V (86).
         * All camel-case subscribe names then precede subscribe_button, since both capitals sort
         * below the underscore.
         */
        public static final int subscribeIntroduceAnswerOne=0x7f0a0bd7;
        public static final int subscribeIntroduceAnswerTwo=0x7f0a0bd8;
        public static final int subscribeIntroduceCloseButton=0x7f0a0bd9;
        public static final int subscribeIntroduceQuestionOne=0x7f0a0bda;
        public static final int subscribeIntroduceQuestionTwo=0x7f0a0bdb;
        public static final int subscribeView=0x7f0a0bdc;
        public static final int subscribe_button=0x7f0a0bdd;
        public static final int subscribe_focus_item_dividing_line=0x7f0a0bde;
        public static final int subscribe_general_group_content=0x7f0a0bdf;
        public static final int subscribe_general_group_imageview=0x7f0a0be0;
        public static final int subscribe_general_group_issue=0x7f0a0be1;
        public static final int subscribe_general_group_left=0x7f0a0be2;
        public static final int subscribe_general_group_title=0x7f0a0be3;
        public static final int subscribe_general_item_dividing_line=0x7f0a0be4;
        /**
         * Distinct from subscribeView at 0x7f0a0bdc. The eight subscribe_ names that sort between
         * them put this value nine higher, at 0x7f0a0be5.
         */
        public static final int subscribe_view=0x7f0a0be5;
        /**
         * subscriptionList comes before every subscription_ name because capital L sorts below the
         * underscore. The camel-case subscription_my_recyclerView likewise sits among the
         * subscription_my_ names only by its prefix.
         */
        public static final int subscriptionList=0x7f0a0be6;
        public static final int subscription_my_item_icon=0x7f0a0be7;
        public static final int subscription_my_item_indicator=0x7f0a0be8;
        public static final int subscription_my_item_reddot=0x7f0a0be9;
        public static final int subscription_my_item_star_badge=0x7f0a0bea;
        public static final int subscription_my_item_star_icon=0x7f0a0beb;
        public static final int subscription_my_item_star_text=0x7f0a0bec;
        public static final int subscription_my_item_subtitle=0x7f0a0bed;
        public static final int subscription_my_item_title=0x7f0a0bee;
        public static final int subscription_my_recyclerView=0x7f0a0bef;
        public static final int subscription_my_state_layout=0x7f0a0bf0;
        public static final int subscription_my_toolbar=0x7f0a0bf1;
        public static final int subscription_normal_item_dividing_line=0x7f0a0bf2;
        public static final int subscription_section_title=0x7f0a0bf3;
        public static final int subscription_star_image_1=0x7f0a0bf4;
        public static final int subscription_star_image_2=0x7f0a0bf5;
        public static final int subscription_star_image_3=0x7f0a0bf6;
        public static final int subscription_star_placeholder_default_image=0x7f0a0bf7;
        public static final int subscription_star_placeholder_subtitle=0x7f0a0bf8;
        public static final int subscription_star_placeholder_title=0x7f0a0bf9;
        public static final int subscription_star_reddot_1=0x7f0a0bfa;
        public static final int subscription_star_reddot_2=0x7f0a0bfb;
        public static final int subscription_star_reddot_3=0x7f0a0bfc;
        public static final int subscription_star_three_column_container=0x7f0a0bfd;
        public static final int subscription_star_title_1=0x7f0a0bfe;
        /**
         * The run crosses from 0x7f0a0bff here to 0x7f0a0c00 on the next field. The step is still
         * plain integer addition of one, so code that assumes consecutive values stays correct
         * across this boundary.
         */
        public static final int subscription_star_title_2=0x7f0a0bff;
        public static final int subscription_star_title_3=0x7f0a0c00;
        public static final int subscription_top_tip_close=0x7f0a0c01;
        public static final int subscription_top_tip_icon=0x7f0a0c02;
        public static final int subscription_top_tip_text=0x7f0a0c03;
        public static final int summary=0x7f0a0c04;
        public static final int summary_container=0x7f0a0c05;
        public static final int summary_text2=0x7f0a0c06;
        public static final int supportScrollUp=0x7f0a0c07;
        public static final int surface_container=0x7f0a0c08;
        public static final int sv_privacy_detail=0x7f0a0c09;
        public static final int swipeGuideContainer=0x7f0a0c0a;
        public static final int swipeGuideTextView=0x7f0a0c0b;
        /**
         * swipeRefreshView and swiperefreshview (0x7f0a0c0c and 0x7f0a0c0f) differ only by letter
         * case. Java names are case-sensitive, so they are two constants with different values.
         * swipe_layout and swipe_loading sort between them because the underscore falls between
         * capitals and lowercase.
         */
        public static final int swipeRefreshView=0x7f0a0c0c;
        public static final int swipe_layout=0x7f0a0c0d;
        public static final int swipe_loading=0x7f0a0c0e;
        public static final int swiperefreshview=0x7f0a0c0f;
        public static final int switchWidget=0x7f0a0c10;
        public static final int switch_camera=0x7f0a0c11;
        public static final int switch_container=0x7f0a0c12;
        public static final int switch_container_recover=0x7f0a0c13;
        public static final int switch_desc=0x7f0a0c14;
        public static final int switch_desc_recover=0x7f0a0c15;
        public static final int switch_force_show=0x7f0a0c16;
        public static final int switch_layout=0x7f0a0c17;
        public static final int switch_location=0x7f0a0c18;
        public static final int switch_now=0x7f0a0c19;
        public static final int switch_now_recover=0x7f0a0c1a;
        public static final int switch_record=0x7f0a0c1b;
        public static final int switch_save=0x7f0a0c1c;
        public static final int switch_show_prefix=0x7f0a0c1d;
        public static final int switch_title=0x7f0a0c1e;
        public static final int switch_user_info=0x7f0a0c1f;
        public static final int switcher=0x7f0a0c20;
        public static final int system=0x7f0a0c21;
        public static final int system_red_dot_number=0x7f0a0c22;
        public static final int system_show_stat_info=0x7f0a0c23;
        public static final int tab=0x7f0a0c24;
        public static final int tabCategory=0x7f0a0c25;
        public static final int tabLayout=0x7f0a0c26;
        public static final int tabMode=0x7f0a0c27;
        public static final int tabRoot=0x7f0a0c28;
        public static final int tab_content=0x7f0a0c29;
        /**
         * Used exactly as spelled. It sorts between tab_content and tab_interval_line because,
         * after tab_i, d (100) is below n (110).
         */
        public static final int tab_idroid_nterval_line=0x7f0a0c2a;
        public static final int tab_interval_line=0x7f0a0c2b;
        public static final int tab_item=0x7f0a0c2c;
        public static final int tab_item_container=0x7f0a0c2d;
        public static final int tab_layout=0x7f0a0c2e;
        public static final int tab_layout_text=0x7f0a0c2f;
        public static final int tab_message_comment=0x7f0a0c30;
        public static final int tagBackground=0x7f0a0c31;
        public static final int tagImageView=0x7f0a0c32;
        public static final int tagLeftImageView=0x7f0a0c33;
        public static final int tagTextView=0x7f0a0c34;
        public static final int tag_accessibility_actions=0x7f0a0c35;
        public static final int tag_accessibility_clickable_spans=0x7f0a0c36;
        public static final int tag_accessibility_heading=0x7f0a0c37;
        public static final int tag_accessibility_pane_title=0x7f0a0c38;
        public static final int tag_alpha=0x7f0a0c39;
        public static final int tag_divider=0x7f0a0c3a;
        public static final int tag_first=0x7f0a0c3b;
        public static final int tag_item_id=0x7f0a0c3c;
        public static final int tag_line=0x7f0a0c3d;
        public static final int tag_on_apply_window_listener=0x7f0a0c3e;
        public static final int tag_on_receive_content_listener=0x7f0a0c3f;
        public static final int tag_on_receive_content_mime_types=0x7f0a0c40;
        public static final int tag_screen_reader_focusable=0x7f0a0c41;
        public static final int tag_second=0x7f0a0c42;
        public static final int tag_slide_image=0x7f0a0c43;
        public static final int tag_slide_imageV10=0x7f0a0c44;
        public static final int tag_state_description=0x7f0a0c45;
        public static final int tag_third=0x7f0a0c46;
        public static final int tag_transition_group=0x7f0a0c47;
        public static final int tag_unhandled_key_event_manager=0x7f0a0c48;
        public static final int tag_unhandled_key_listeners=0x7f0a0c49;
        public static final int tag_window_insets_animation_callback=0x7f0a0c4a;
        public static final int tail=0x7f0a0c4b;
        public static final int temperature_divider=0x7f0a0c4c;
        public static final int temperature_high_symbol=0x7f0a0c4d;
        public static final int test_show=0x7f0a0c4e;
        public static final int test_show_stub=0x7f0a0c4f;
        /**
         * text, text1 and text2 lead the text group. A bare prefix sorts first and digits (49, 50)
         * are below every letter, so these three hold 0x7f0a0c50 to 0x7f0a0c52.
         */
        public static final int text=0x7f0a0c50;
        public static final int text1=0x7f0a0c51;
        public static final int text2=0x7f0a0c52;
        /**
         * Capitals come after the digits above but before the underscore names that follow. The
         * camel-case names textEnd through textWatcher therefore fill 0x7f0a0c53 to 0x7f0a0c5b,
         * and text_banner starts at 0x7f0a0c5c.
         */
        public static final int textEnd=0x7f0a0c53;
        public static final int textSpacerNoButtons=0x7f0a0c54;
        public static final int textSpacerNoTitle=0x7f0a0c55;
        public static final int textStart=0x7f0a0c56;
        public static final int textTop=0x7f0a0c57;
        /**
         * textView, textView2 and textView3 follow the same prefix-then-digit rule as text, text1
         * and text2, taking 0x7f0a0c58 to 0x7f0a0c5a.
         */
        public static final int textView=0x7f0a0c58;
        public static final int textView2=0x7f0a0c59;
        public static final int textView3=0x7f0a0c5a;
        public static final int textWatcher=0x7f0a0c5b;
        public static final int text_banner=0x7f0a0c5c;
        public static final int text_button=0x7f0a0c5d;
        public static final int text_cancel=0x7f0a0c5e;
        public static final int text_description=0x7f0a0c5f;
        public static final int text_description_child=0x7f0a0c60;
        public static final int text_description_security=0x7f0a0c61;
        public static final int text_field=0x7f0a0c62;
        public static final int text_in_composition=0x7f0a0c63;
        public static final int text_in_loading=0x7f0a0c64;
        public static final int text_input_container=0x7f0a0c65;
        public static final int text_input_end_icon=0x7f0a0c66;
        public static final int text_input_error=0x7f0a0c67;
        public static final int text_input_error_icon=0x7f0a0c68;
        public static final int text_input_et=0x7f0a0c69;
        public static final int text_input_start_icon=0x7f0a0c6a;
        public static final int text_layout=0x7f0a0c6b;
        public static final int text_log=0x7f0a0c6c;
        public static final int text_title=0x7f0a0c6d;
        public static final int text_title_child=0x7f0a0c6e;
        public static final int text_title_security=0x7f0a0c6f;
        public static final int text_user_login_name=0x7f0a0c70;
        public static final int text_user_login_text=0x7f0a0c71;
        /**
         * The textinput_ names come only after every text_ name. At the fifth character the
         * underscore (95) is below i (105), so textinput_counter gets 0x7f0a0c72 right after
         * text_user_login_text at 0x7f0a0c71.
         */
        public static final int textinput_counter=0x7f0a0c72;
        public static final int textinput_error=0x7f0a0c73;
        public static final int textinput_helper_text=0x7f0a0c74;
        public static final int textinput_placeholder=0x7f0a0c75;
        public static final int textinput_prefix_text=0x7f0a0c76;
        public static final int textinput_suffix_text=0x7f0a0c77;
        /**
         * The textview_ names follow textinput_ because v (118) is above i. These lowercase names
         * are separate from the camel-case textView fields higher up, which hold different values.
         */
        public static final int textview_area=0x7f0a0c78;
        public static final int textview_desc=0x7f0a0c79;
        public static final int textview_desc_single=0x7f0a0c7a;
        public static final int textview_developer=0x7f0a0c7b;
        public static final int textview_developer_single=0x7f0a0c7c;
        public static final int textview_find_more=0x7f0a0c7d;
        public static final int textview_more=0x7f0a0c7e;
        public static final int textview_permissions=0x7f0a0c7f;
        public static final int textview_permissions_single=0x7f0a0c80;
        public static final int textview_privacy=0x7f0a0c81;
        public static final int textview_privacy_single=0x7f0a0c82;
        public static final int textview_title=0x7f0a0c83;
        public static final int textview_type=0x7f0a0c84;
        public static final int textview_version_name=0x7f0a0c85;
        /**
         * Highest value in the run. 0x7f0a0c86 minus 0x7f0a0ab9 is 0x1cd, or 461, so together with
         * the base the table holds 462 consecutive values with no gap or repeat. Any name sorting
         * after this one would take 0x7f0a0c87.
         */
        public static final int textview_version_name_single=0x7f0a0c86;

}
