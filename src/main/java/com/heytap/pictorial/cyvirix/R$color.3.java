/*
 * Holds a flat table of named int constants, one per color resource, that other code reads by
 * field name. Each field is a public static final int set to a literal, so the compiler treats it
 * as a constant. The class has no methods, no mutable state and no required call order. Fields
 * appear in ascending order of name by character code. Their hex values rise with each line, so
 * the list order and the value order agree. Variants of one color sit next to each other only when
 * their names share a prefix, and the suffixes vary between _dark, _light, _night and other
 * patterns.
 */
package com.heytap.pictorial.cyvirix;

// Static color resource identifiers.
public final class R$color {
    /**
     * Every field here is a compile-time constant, so javac copies its literal value into each
     * class that reads it instead of loading it from this class at run time. If a value here
     * changes, any caller compiled against the old value keeps the old number until it is
     * recompiled too. Being constants, these fields are also legal as case labels in a switch on
     * an int.
     */
    public static final int coui_search_view_search_background=0x7f090747;
    public static final int coui_search_view_search_background_dark=0x7f090748;
    /**
     * A base name and its _dark and _light variants get neighbouring values because appending a
     * suffix sorts directly after the bare name. For example, coui_search_view_search_background
     * is 0x7f090747, the _dark form is 0x7f090748 and the _light form is 0x7f090749. Code that
     * picks a variant must still name the field it wants and not add one to the base value.
     */
    public static final int coui_search_view_search_background_light=0x7f090749;
    public static final int coui_search_view_selector_color_normal=0x7f09074a;
    public static final int coui_search_view_selector_color_normal_dark=0x7f09074b;
    public static final int coui_search_view_selector_color_pressed=0x7f09074c;
    public static final int coui_search_view_selector_color_pressed_dark=0x7f09074d;
    public static final int coui_search_view_text_color=0x7f09074e;
    /**
     * The coui_searchview_ names follow all the coui_search_view_ names because the sort is by
     * character code, and '_' (0x5F) comes before 'v' (0x76). That is why
     * coui_search_view_text_color is 0x7f09074e and coui_searchview_cancel_button_color is the
     * very next value, 0x7f09074f. A search for one spelling of the prefix will not find the
     * fields that use the other.
     */
    public static final int coui_searchview_cancel_button_color=0x7f09074f;
    public static final int coui_searchview_cancel_text_color=0x7f090750;
    public static final int coui_searchview_cancel_text_color_dark=0x7f090751;
    public static final int coui_searchview_cancel_text_color_light=0x7f090752;
    public static final int coui_searchview_hint_background=0x7f090753;
    public static final int coui_searchview_hint_bg_color_disabled=0x7f090754;
    public static final int coui_searchview_hint_bg_color_disabled_dark=0x7f090755;
    public static final int coui_searchview_hint_bg_color_disabled_light=0x7f090756;
    public static final int coui_searchview_hint_bg_color_normal=0x7f090757;
    public static final int coui_searchview_hint_bg_color_normal_dark=0x7f090758;
    public static final int coui_searchview_hint_bg_color_normal_light=0x7f090759;
    /**
     * The coui_seekbar_ group runs without a break from 0x7f09075a to 0x7f090784. Inside it, names
     * that share a stem, such as the background, progress and thumb colors, stay together because
     * they share a longer prefix.
     */
    public static final int coui_seekbar_active_mark_disable_color=0x7f09075a;
    public static final int coui_seekbar_active_mark_selector=0x7f09075b;
    public static final int coui_seekbar_background_color_disabled=0x7f09075c;
    public static final int coui_seekbar_background_color_disabled_dark=0x7f09075d;
    public static final int coui_seekbar_background_color_disabled_light=0x7f09075e;
    public static final int coui_seekbar_background_color_normal=0x7f09075f;
    public static final int coui_seekbar_background_color_normal_dark=0x7f090760;
    /**
     * coui_seekbar_background_highlight_color follows coui_seekbar_background_color_normal_dark
     * because "color" sorts before "highlight". Position in this list therefore shows name order
     * only and says nothing about which colors are used together.
     */
    public static final int coui_seekbar_background_highlight_color=0x7f090761;
    public static final int coui_seekbar_background_selector=0x7f090762;
    public static final int coui_seekbar_background_selector_dark=0x7f090763;
    public static final int coui_seekbar_background_selector_light=0x7f090764;
    public static final int coui_seekbar_glitter_effect_max_color=0x7f090765;
    public static final int coui_seekbar_glitter_effect_min_color=0x7f090766;
    public static final int coui_seekbar_inactive_mark_disable_color=0x7f090767;
    public static final int coui_seekbar_inactive_mark_selector=0x7f090768;
    public static final int coui_seekbar_mark_active_anim_end=0x7f090769;
    public static final int coui_seekbar_mark_inactive_anim_end=0x7f09076a;
    public static final int coui_seekbar_popup_text_color=0x7f09076b;
    public static final int coui_seekbar_progress_color_disabled=0x7f09076c;
    public static final int coui_seekbar_progress_color_disabled_dark=0x7f09076d;
    public static final int coui_seekbar_progress_color_disabled_light=0x7f09076e;
    public static final int coui_seekbar_progress_color_normal=0x7f09076f;
    public static final int coui_seekbar_progress_color_normal_dark=0x7f090770;
    /**
     * coui_seekbar_progress_dark_color_disabled and coui_seekbar_progress_color_disabled_dark are
     * two separate fields with separate values, 0x7f090771 and 0x7f09076d. Changing one has no
     * effect on the other, so a maintainer must look up the exact spelling each caller uses.
     */
    public static final int coui_seekbar_progress_dark_color_disabled=0x7f090771;
    public static final int coui_seekbar_progress_light_color_disabled=0x7f090772;
    public static final int coui_seekbar_progress_selector=0x7f090773;
    public static final int coui_seekbar_progress_selector_dark=0x7f090774;
    public static final int coui_seekbar_progress_selector_light=0x7f090775;
    public static final int coui_seekbar_secondary_progress_color=0x7f090776;
    public static final int coui_seekbar_shadow_color=0x7f090777;
    public static final int coui_seekbar_text_color=0x7f090778;
    public static final int coui_seekbar_thumb_color=0x7f090779;
    public static final int coui_seekbar_thumb_color_disabled=0x7f09077a;
    public static final int coui_seekbar_thumb_color_disabled_dark=0x7f09077b;
    public static final int coui_seekbar_thumb_color_selector=0x7f09077c;
    public static final int coui_seekbar_thumb_color_selector_dark=0x7f09077d;
    public static final int coui_seekbar_thumb_disable_color=0x7f09077e;
    public static final int coui_seekbar_thumb_selector=0x7f09077f;
    public static final int coui_seekbar_thumb_shadow_color=0x7f090780;
    public static final int coui_seekbar_thumb_shadow_color_dark=0x7f090781;
    public static final int coui_seekbar_thumb_shadow_color_light=0x7f090782;
    public static final int coui_seekbar_tick_mark_color=0x7f090783;
    public static final int coui_seekbar_tick_mark_color_dark=0x7f090784;
    /**
     * Here the theme word sits in the middle of the name rather than at the end. The _dark form,
     * coui_selected_background_dark_color, is 0x7f090786 and the base is 0x7f090785. A search that
     * only matches a trailing _dark will miss this pair.
     */
    public static final int coui_selected_background_color=0x7f090785;
    public static final int coui_selected_background_dark_color=0x7f090786;
    public static final int coui_shadow_card_view_shadow_color=0x7f090787;
    public static final int coui_shadow_card_view_shadow_color_dark=0x7f090788;
    public static final int coui_shadow_card_view_shadow_color_light=0x7f090789;
    public static final int coui_shape_btn_check_fill_color_off_disabled=0x7f09078a;
    public static final int coui_shape_btn_check_fill_color_off_normal=0x7f09078b;
    public static final int coui_shape_btn_check_stroke_color_off_disabled=0x7f09078c;
    public static final int coui_shape_btn_check_stroke_color_off_normal=0x7f09078d;
    public static final int coui_snack_bar_action_text_color=0x7f09078e;
    public static final int coui_snack_bar_action_text_disable=0x7f09078f;
    public static final int coui_snack_bar_action_text_enable=0x7f090790;
    /**
     * coui_snack_bar_ and coui_snackbar_ are two distinct prefixes in this list. They end up in
     * separate runs, 0x7f09078e through 0x7f090794 and 0x7f090795 through 0x7f090798. When
     * changing snack bar colors, both spellings have to be checked.
     */
    public static final int coui_snack_bar_action_text_selector=0x7f090791;
    public static final int coui_snack_bar_background=0x7f090792;
    public static final int coui_snack_bar_background_color=0x7f090793;
    public static final int coui_snack_bar_background_shadow_color=0x7f090794;
    public static final int coui_snackbar_subtitle_color_float=0x7f090795;
    public static final int coui_snackbar_subtitle_text_color=0x7f090796;
    public static final int coui_snackbar_title_color_float=0x7f090797;
    public static final int coui_snackbar_title_text_color=0x7f090798;
    public static final int coui_status_bar_color=0x7f090799;
    public static final int coui_stepper_text_color_select=0x7f09079a;
    public static final int coui_stroke_button_fill_color=0x7f09079b;
    public static final int coui_support_menu_textcolor_normal=0x7f09079c;
    public static final int coui_support_menu_textcolor_select=0x7f09079d;
    public static final int coui_tab_background_dark=0x7f09079e;
    public static final int coui_tab_default_color=0x7f09079f;
    public static final int coui_tab_large_resize_default_color=0x7f0907a0;
    public static final int coui_text_btn_text_color=0x7f0907a1;
    public static final int coui_text_button_color=0x7f0907a2;
    public static final int coui_text_button_color_disable=0x7f0907a3;
    public static final int coui_text_button_dark_color=0x7f0907a4;
    public static final int coui_textinput_stroke_color_default=0x7f0907a5;
    public static final int coui_textinput_stroke_color_default_dark=0x7f0907a6;
    public static final int coui_textinput_stroke_color_disabled=0x7f0907a7;
    public static final int coui_textinput_stroke_color_disabled_dark=0x7f0907a8;
    public static final int coui_textinput_stroke_color_disabled_light=0x7f0907a9;
    public static final int coui_textview_content_text_color=0x7f0907aa;
    public static final int coui_textview_default_disable=0x7f0907ab;
    public static final int coui_textview_default_normal=0x7f0907ac;
    public static final int coui_textview_default_selected=0x7f0907ad;
    public static final int coui_textview_title_text_color=0x7f0907ae;
    /**
     * coui_theme_primary_color has no _dark or _light neighbour. A caller that wants a
     * theme-dependent value from this field gets the same identifier whatever the mode.
     */
    public static final int coui_theme_primary_color=0x7f0907af;
    public static final int coui_tint_selector=0x7f0907b0;
    public static final int coui_title_text_color_large=0x7f0907b1;
    public static final int coui_tool_navigation_item_bg_color_dark=0x7f0907b2;
    public static final int coui_tool_tips_background_color=0x7f0907b3;
    public static final int coui_tool_tips_delete_icon_bg_color=0x7f0907b4;
    public static final int coui_tool_tips_delete_icon_color=0x7f0907b5;
    public static final int coui_tool_tips_shadow_color=0x7f0907b6;
    public static final int coui_toolbar_text_menu_bg_color=0x7f0907b7;
    public static final int coui_toptips_background=0x7f0907b8;
    public static final int coui_transparence=0x7f0907b9;
    public static final int coui_upload_or_download_paintcolor=0x7f0907ba;
    public static final int coui_userfollow_default_image_bg=0x7f0907bb;
    public static final int coui_userfollow_default_image_stroke_bg=0x7f0907bc;
    /**
     * The values are not contiguous, so one identifier can never be derived by adding to another.
     * For example, cus_progress_reached_color is 0x7f0907bd, but the next field,
     * default_panel_background, is 0x7f0907bf and not 0x7f0907be.
     */
    public static final int cus_progress_reached_color=0x7f0907bd;
    public static final int default_panel_background=0x7f0907bf;
    public static final int default_text_color=0x7f0907c0;
    /**
     * defaultcolor comes after default_text_color because '_' (0x5F) sorts before 'c' (0x63).
     * These are two separate fields, 0x7f0907c0 and 0x7f0907c2, with no link between them beyond
     * their similar names.
     */
    public static final int defaultcolor=0x7f0907c2;
    public static final int delete_history_record_color=0x7f0907c3;
    public static final int desc_interest_black=0x7f0907c4;
    public static final int desc_interest_white=0x7f0907c5;
    public static final int design_bottom_navigation_shadow_color=0x7f0907c7;
    public static final int design_box_stroke_color=0x7f0907c8;
    /**
     * The design_dark_default_color_ set and the design_default_color_ set each hold 13 fields
     * with matching suffixes. Each dark field pairs with its default field only by name; the
     * values just follow sort order, with design_dark_default_color_background at 0x7f0907c9 and
     * design_default_color_background at 0x7f0907d6.
     */
    public static final int design_dark_default_color_background=0x7f0907c9;
    public static final int design_dark_default_color_error=0x7f0907ca;
    public static final int design_dark_default_color_on_background=0x7f0907cb;
    public static final int design_dark_default_color_on_error=0x7f0907cc;
    public static final int design_dark_default_color_on_primary=0x7f0907cd;
    public static final int design_dark_default_color_on_secondary=0x7f0907ce;
    public static final int design_dark_default_color_on_surface=0x7f0907cf;
    public static final int design_dark_default_color_primary=0x7f0907d0;
    public static final int design_dark_default_color_primary_dark=0x7f0907d1;
    public static final int design_dark_default_color_primary_variant=0x7f0907d2;
    public static final int design_dark_default_color_secondary=0x7f0907d3;
    public static final int design_dark_default_color_secondary_variant=0x7f0907d4;
    public static final int design_dark_default_color_surface=0x7f0907d5;
    public static final int design_default_color_background=0x7f0907d6;
    public static final int design_default_color_error=0x7f0907d7;
    public static final int design_default_color_on_background=0x7f0907d8;
    public static final int design_default_color_on_error=0x7f0907d9;
    public static final int design_default_color_on_primary=0x7f0907da;
    public static final int design_default_color_on_secondary=0x7f0907db;
    public static final int design_default_color_on_surface=0x7f0907dc;
    public static final int design_default_color_primary=0x7f0907dd;
    public static final int design_default_color_primary_dark=0x7f0907de;
    public static final int design_default_color_primary_variant=0x7f0907df;
    public static final int design_default_color_secondary=0x7f0907e0;
    public static final int design_default_color_secondary_variant=0x7f0907e1;
    public static final int design_default_color_surface=0x7f0907e2;
    public static final int design_error=0x7f0907e3;
    public static final int design_fab_shadow_end_color=0x7f0907e4;
    public static final int design_fab_shadow_mid_color=0x7f0907e5;
    public static final int design_fab_shadow_start_color=0x7f0907e6;
    public static final int design_fab_stroke_end_inner_color=0x7f0907e7;
    public static final int design_fab_stroke_end_outer_color=0x7f0907e8;
    public static final int design_fab_stroke_top_inner_color=0x7f0907e9;
    public static final int design_fab_stroke_top_outer_color=0x7f0907ea;
    public static final int design_icon_tint=0x7f0907eb;
    public static final int design_snackbar_background_color=0x7f0907ec;
    public static final int desktop_widget_confirm_button_added_color=0x7f0907ed;
    public static final int desktop_widget_confirm_button_color=0x7f0907ee;
    public static final int desktop_widget_confirm_dialog_background_color=0x7f0907ef;
    public static final int detail_content_media_bg_color=0x7f0907f0;
    /**
     * This pair marks its dark form with _night rather than _dark: detail_content_media_bg_color
     * is 0x7f0907f0 and detail_content_media_bg_color_night is 0x7f0907f1. Because the suffix
     * varies across the table, any code that builds or matches names by suffix must allow for each
     * spelling.
     */
    public static final int detail_content_media_bg_color_night=0x7f0907f1;
    public static final int detail_content_text_color=0x7f0907f2;
    public static final int detail_feed_content_color=0x7f0907f6;
    public static final int detail_feed_content_more_color=0x7f0907f7;
    public static final int detail_feed_divider_color=0x7f0907f8;
    public static final int detail_feed_media_bg_color=0x7f0907f9;
    public static final int detail_feed_media_name_color=0x7f0907fa;
    public static final int detail_gesture_mask_view_color=0x7f0907fb;
    public static final int detail_media_avatar_border_bg=0x7f0907fc;
    public static final int detail_media_text_color=0x7f0907fd;
    public static final int detail_rect_bg_color=0x7f0907fe;
    public static final int detail_weak_background_color=0x7f0907ff;
    public static final int detail_weak_background_color_video=0x7f090800;
    public static final int detail_weak_video_border=0x7f090801;
    public static final int detail_weak_video_default_color=0x7f090802;
    public static final int detail_weak_video_divider=0x7f090803;
    public static final int detail_weak_video_text_color=0x7f090804;
    public static final int detail_weak_video_text_color_background=0x7f090805;
    public static final int detail_weak_video_text_desc=0x7f090806;
    public static final int detail_weak_video_text_title=0x7f090807;
    public static final int detail_webview_bg_color=0x7f090808;
    public static final int dialog_bg_common_color=0x7f09080a;
    public static final int dialog_check_text_common_color=0x7f09080b;
    public static final int dialog_left_text_color=0x7f09080c;
    public static final int dialog_link_text_color=0x7f09080d;
    public static final int dialog_loading_center_bg=0x7f09080e;
    public static final int dialog_netdata_title_color=0x7f09080f;
    public static final int dialog_right_text_color=0x7f090810;
    /**
     * In the dim_foreground_ group, material_dark and material_light come at the end of the name,
     * and each has its own disabled form. That gives four separate identifiers, 0x7f090811 through
     * 0x7f090814.
     */
    public static final int dim_foreground_disabled_material_dark=0x7f090811;
    public static final int dim_foreground_disabled_material_light=0x7f090812;
    public static final int dim_foreground_material_dark=0x7f090813;
    public static final int dim_foreground_material_light=0x7f090814;
    public static final int disable_save_text_color=0x7f090815;
    public static final int dislike_reason_text_color=0x7f090816;
    public static final int dislike_toast_setting_text=0x7f090817;
    public static final int divide_bg_color=0x7f090818;
    public static final int divider_color=0x7f090819;
    public static final int double_stream_set=0x7f09081c;
    public static final int download_video_text_color=0x7f090821;
    public static final int download_video_white=0x7f090822;
    public static final int drop_space_btn_color=0x7f090824;
    public static final int drop_space_text_color=0x7f090825;
    public static final int effect_ad_app_desc_color=0x7f090827;
    public static final int effect_ad_app_name_color=0x7f090828;
    public static final int effect_ad_card_ad_flag_text_color=0x7f090829;
    public static final int effect_ad_card_bg_color=0x7f09082a;
    public static final int effect_ad_card_bg_color_new=0x7f09082b;
    public static final int effect_ad_flag_bg_color=0x7f09082c;
    public static final int effect_ad_icon_default_bg_color=0x7f09082d;
    public static final int eg_sdk_game_list_bg=0x7f09082e;
    public static final int eg_sdk_loading_game_name=0x7f09082f;
    public static final int eg_sdk_loading_platform_name=0x7f090830;
    public static final int eg_sdk_loading_progress=0x7f090831;
    public static final int eg_sdk_loading_progress_bg=0x7f090832;
    public static final int eg_sdk_loading_progress_text=0x7f090833;
    public static final int eg_sdk_loading_suggest_text=0x7f090834;
    public static final int eg_sdk_os13_view_orange=0x7f090835;
    public static final int empty_line_color=0x7f090836;
    public static final int error_color_material_dark=0x7f090837;
    public static final int error_color_material_light=0x7f090838;
    public static final int explore_detail_bg_color=0x7f090839;
    public static final int explore_detail_btn_downloading_text_color=0x7f09083a;
    public static final int explore_detail_btn_downloading_text_secondary_color=0x7f09083b;
    public static final int explore_detail_btn_main_color=0x7f09083c;
    /**
     * The trailing 54 is part of the field name only; the field's value is 0x7f09083d. The same
     * holds for the _30 and _90 names below, whose values are 0x7f090840 and 0x7f090841.
     */
    public static final int explore_detail_btn_main_color_54=0x7f09083d;
    public static final int explore_detail_btn_progress_color=0x7f09083e;
    public static final int explore_detail_btn_text_color=0x7f09083f;
    public static final int explore_detail_btn_text_color_30=0x7f090840;
    public static final int explore_detail_btn_text_color_90=0x7f090841;
    public static final int explore_detail_desc_text_color=0x7f090842;
    public static final int explore_detail_dialog_btn_applying_text_color=0x7f090843;
    public static final int explore_detail_dialog_btn_main_color=0x7f090844;
    public static final int explore_detail_dialog_btn_secondary_color=0x7f090845;
    public static final int explore_detail_dialog_btn_text_color=0x7f090846;
    public static final int explore_detail_dialog_title_text_color=0x7f090847;
    public static final int explore_detail_look_over_all_text_color=0x7f090848;
    public static final int explore_detail_text_color=0x7f090849;
    public static final int explore_detail_title_text_color=0x7f09084a;
    public static final int explore_detail_toast_btn_text_color=0x7f09084b;
    public static final int explore_detail_toast_text_color=0x7f09084c;
    public static final int explore_holder_btn_bg=0x7f09084d;
    public static final int explore_holder_btn_main_color=0x7f09084e;
    public static final int explore_holder_btn_process_main_color=0x7f09084f;
    public static final int explore_holder_btn_process_text_color=0x7f090850;
    public static final int explore_holder_btn_text_color=0x7f090851;
    public static final int explore_stop_change_tips_bg_color=0x7f090852;
    public static final int explore_stop_change_tips_btn_color=0x7f090853;
    public static final int explore_stop_change_tips_text_color=0x7f090854;
    public static final int fb_loading_container_background_color=0x7f090855;
    /**
     * The hex digits in names such as feed_1f000000 are not the field's value, which is
     * 0x7f090856. Passing this int where a color value is expected would use 0x7f090856, not
     * 0x1f000000.
     */
    public static final int feed_1f000000=0x7f090856;
    public static final int feed_33ffffff=0x7f090857;
    /**
     * Java identifiers are case-sensitive, so feed_FFFFFF is one exact name and no lowercase
     * spelling refers to it. Upper-case 'F' (0x46) sorts before lower-case 'd' (0x64), and digits
     * sort before both. That gives the order feed_1f000000, feed_33ffffff, feed_FFFFFF, then
     * feed_dialog_appointment_bg_day, with values 0x7f090856 to 0x7f090859.
     */
    public static final int feed_FFFFFF=0x7f090858;
    public static final int feed_dialog_appointment_bg_day=0x7f090859;
    public static final int feed_dialog_appointment_bg_night=0x7f09085a;
    public static final int feed_dialog_appointment_cancel_day=0x7f09085b;
    public static final int feed_dialog_appointment_cancel_night=0x7f09085c;
    public static final int feed_dialog_appointment_text_color=0x7f09085d;
    public static final int feed_interaction_button_day=0x7f09085e;
    public static final int feed_interaction_button_night=0x7f09085f;
    public static final int feed_snack_view_icon_border_color_default=0x7f090860;
    public static final int feed_snack_view_icon_border_color_nighted=0x7f090861;
    public static final int feed_toast_bg_night=0x7f090862;
    /**
     * The os11 suffix is part of the name, like day and night in the fields around it. The field
     * is a single identifier, 0x7f090863, with no partner chosen by code in this class.
     */
    public static final int feed_toast_bg_os11=0x7f090863;
    public static final int feed_toast_text_color_day=0x7f090864;
    public static final int feed_toast_text_color_night=0x7f090865;
    public static final int feedback_background_color=0x7f090866;
    public static final int feedback_dialog_bg_night=0x7f090867;
    public static final int feedback_dialog_separator_line_light=0x7f090868;
    public static final int feedback_dialog_separator_line_night=0x7f090869;
    public static final int feedback_green=0x7f09086a;
    public static final int feedback_night_bg_color=0x7f09086b;
    public static final int feedback_text_primary_color_dark=0x7f09086c;
    public static final int feedback_text_primary_color_light=0x7f09086d;
    public static final int feedback_text_secondary_color_dark=0x7f09086e;
    public static final int feedback_text_secondary_color_light=0x7f09086f;
    /**
     * feedflowitem_ names come after all the feedback_ names because 'b' sorts before 'f' at the
     * fifth character. The two groups are not related beyond sharing the first four letters.
     */
    public static final int feedflowitem_descmore_color=0x7f090870;
    public static final int feedflowitem_divider=0x7f090871;
    public static final int filter_text_dark_selector=0x7f090872;
    public static final int filter_text_light_selector=0x7f090873;
    public static final int find_search_background_color=0x7f090875;
    public static final int find_search_background_color_night=0x7f090876;
    public static final int find_user_search_bg_color=0x7f090877;
    public static final int find_user_tab_select_tab_color=0x7f090878;
    public static final int focus_article_bg_color=0x7f09087a;
    public static final int focus_article_color=0x7f09087b;
    public static final int focus_article_image_white_alpha=0x7f09087c;
    public static final int focus_article_image_white_alpha_horizontal=0x7f09087d;
    public static final int focus_article_mirror_item_color=0x7f09087e;
    public static final int follow_button_color=0x7f090883;
    public static final int followed_bt_bg=0x7f090886;
    public static final int followed_line_bg=0x7f090888;
    public static final int foreground_material_dark=0x7f090889;
    public static final int foreground_material_light=0x7f09088a;
    public static final int game_rank_skeleton_color=0x7f090897;
    public static final int glide_placeholder=0x7f090898;
    public static final int gray=0x7f090899;
    /**
     * As with the feed_ fields, the hex text in green_2ad181, green_34D387 and green_dff8ec does
     * not match their values, which are 0x7f09089a, 0x7f09089b and 0x7f09089c. Mixed upper and
     * lower case in these suffixes is part of each exact identifier.
     */
    public static final int green_2ad181=0x7f09089a;
    public static final int green_34D387=0x7f09089b;
    public static final int green_dff8ec=0x7f09089c;
    public static final int grey_f0f0f0=0x7f09089e;
    public static final int half_comment_dialog_bg=0x7f0908a0;
    public static final int half_comment_dialog_divider=0x7f0908a1;
    public static final int has_added_widget_text_color=0x7f0908a3;
    public static final int has_reserved=0x7f0908a4;
    public static final int hdzm_banner_bg_color=0x7f0908a5;
    public static final int hdzm_banner_border_line_color=0x7f0908a6;
    public static final int hdzm_dialog_bg_color=0x7f0908a7;
    public static final int hdzm_dialog_close_btn_color=0x7f0908a8;
    public static final int hdzm_dialog_option_bg_color=0x7f0908a9;
    public static final int hdzm_preview_txt_color=0x7f0908aa;
    public static final int hdzm_title_color=0x7f0908ab;
    public static final int heart_text_color_with_transparent_new=0x7f0908ad;
    public static final int heart_text_color_with_transparent_new_night=0x7f0908ae;
    /**
     * The bare name hei sorts before every hei_ name. The suffixes then follow string order, which
     * matches numeric order here only because each number has two digits: hei_04, hei_05, hei_10
     * up to hei_85. A one-digit suffix such as 5 would sort after 40 and break that match.
     */
    public static final int hei=0x7f0908af;
    public static final int hei_04=0x7f0908b0;
    public static final int hei_05=0x7f0908b1;
    public static final int hei_10=0x7f0908b2;
    public static final int hei_15=0x7f0908b3;
    public static final int hei_20=0x7f0908b4;
    public static final int hei_30=0x7f0908b5;
    public static final int hei_40=0x7f0908b6;
    public static final int hei_50=0x7f0908b7;
    public static final int hei_55=0x7f0908b8;
    public static final int hei_60=0x7f0908b9;
    public static final int hei_70=0x7f0908ba;
    public static final int hei_80=0x7f0908bb;
    public static final int hei_85=0x7f0908bc;
    /**
     * hei_OS14 sorts after hei_85 because '8' (0x38) comes before 'O' (0x4F). It takes the last
     * value in the group, 0x7f0908bd, just after hei_85 at 0x7f0908bc.
     */
    public static final int hei_OS14=0x7f0908bd;
    public static final int highlighted_text_material_dark=0x7f0908be;
    public static final int highlighted_text_material_light=0x7f0908bf;
    public static final int home_page_background=0x7f0908c0;
    public static final int homepage_mask_bg=0x7f0908c1;
    /**
     * hzdm_panel_border_line_color uses a different letter order from the hdzm_ fields, so it sits
     * at 0x7f0908c2, away from the hdzm_ run at 0x7f0908a5 to 0x7f0908ab. A search for one prefix
     * will not find the other.
     */
    public static final int hzdm_panel_border_line_color=0x7f0908c2;
    public static final int icon_black=0x7f0908c3;
    public static final int icon_tint=0x7f0908c4;
    public static final int image_bottom_button_background_color=0x7f0908c5;
    public static final int image_bottom_button_background_color_with_progress=0x7f0908c6;
    public static final int image_text_default_bg_end_color=0x7f0908c7;
    public static final int image_text_default_bg_start_color=0x7f0908c8;
    public static final int image_text_liked_color=0x7f0908c9;
    public static final int interest_area_bottom_bg=0x7f0908cf;
    public static final int interest_area_bottom_bg_color=0x7f0908d0;
    public static final int interest_area_color=0x7f0908d1;
    /**
     * interest_area_desc_99ffffff and interest_area_skip_button_e6ffffff follow the feed_ naming
     * pattern, with hex text in the name. Their values, 0x7f0908d2 and 0x7f0908d3, are identifiers
     * and not the colors those suffixes spell.
     */
    public static final int interest_area_desc_99ffffff=0x7f0908d2;
    /**
     * interest_area_skip_button_e6ffffff holds 0x7f0908d3, the largest value in the table. The
     * order check holds down the whole list: every field's value is greater than the one above it.
     */
    public static final int interest_area_skip_button_e6ffffff=0x7f0908d3;
}
