/*
 * Holds a flat table of public static final int constants, each an Android resource identifier
 * whose name groups it by widget or screen, such as seekbar, snack bar, dialog, feed or m3.
 * Nothing here computes or chooses a value: callers read the fields directly. The constants are
 * listed in ASCII order of their names, and each initialized value is larger than the one above
 * it, so a field's position in the list matches its place in the numbering. Because the fields are
 * compile-time constants, a class that reads one gets the number copied into it when that class is
 * compiled.
 */
package com.heytap.pictorial.download;

/**
 * The class is final and has only static members, so there is nothing to subclass or construct.
 * Every initialized field is a constant expression, which javac copies into each class that reads
 * it. Changing a number here has no effect on callers that are already compiled until they are
 * rebuilt too.
 */
public final class R$color {

        /**
         * First of a run of forty coui_seekbar_ entries, 0x7F09075D through 0x7F090784, with no
         * gaps: the last one, coui_seekbar_tick_mark_color_dark, is 0x7F09075D plus 39. In decimal
         * 0x7F09075D is 2131298141, which is the form the id takes when an int is printed, for
         * example in a log.
         */
        public static final int coui_seekbar_background_color_disabled_dark = 0x7F09075D;

        public static final int coui_seekbar_background_color_disabled_light = 0x7F09075E;

        public static final int coui_seekbar_background_color_normal = 0x7F09075F;

        public static final int coui_seekbar_background_color_normal_dark = 0x7F090760;

        public static final int coui_seekbar_background_highlight_color = 0x7F090761;

        /**
         * The plain, _dark and _light variants are three separate ids, 0x7F090762, 0x7F090763 and
         * 0x7F090764. Nothing in this class picks one of them by theme, so the entry resolved is
         * whichever field the caller reads.
         */
        public static final int coui_seekbar_background_selector = 0x7F090762;

        public static final int coui_seekbar_background_selector_dark = 0x7F090763;

        public static final int coui_seekbar_background_selector_light = 0x7F090764;

        public static final int coui_seekbar_glitter_effect_max_color = 0x7F090765;

        public static final int coui_seekbar_glitter_effect_min_color = 0x7F090766;

        public static final int coui_seekbar_inactive_mark_disable_color = 0x7F090767;

        public static final int coui_seekbar_inactive_mark_selector = 0x7F090768;

        /**
         * The anim_end pair, 0x7F090769 for active and 0x7F09076A for inactive, is ordered by
         * name: "active" sorts before "inactive", not by any order of animation.
         */
        public static final int coui_seekbar_mark_active_anim_end = 0x7F090769;

        public static final int coui_seekbar_mark_inactive_anim_end = 0x7F09076A;

        public static final int coui_seekbar_popup_text_color = 0x7F09076B;

        public static final int coui_seekbar_progress_color_disabled = 0x7F09076C;

        public static final int coui_seekbar_progress_color_disabled_dark = 0x7F09076D;

        public static final int coui_seekbar_progress_color_disabled_light = 0x7F09076E;

        public static final int coui_seekbar_progress_color_normal = 0x7F09076F;

        public static final int coui_seekbar_progress_color_normal_dark = 0x7F090770;

        public static final int coui_seekbar_progress_dark_color_disabled = 0x7F090771;

        public static final int coui_seekbar_progress_light_color_disabled = 0x7F090772;

        public static final int coui_seekbar_progress_selector = 0x7F090773;

        public static final int coui_seekbar_progress_selector_dark = 0x7F090774;

        public static final int coui_seekbar_progress_selector_light = 0x7F090775;

        public static final int coui_seekbar_secondary_progress_color = 0x7F090776;

        public static final int coui_seekbar_shadow_color = 0x7F090777;

        public static final int coui_seekbar_text_color = 0x7F090778;

        public static final int coui_seekbar_thumb_color = 0x7F090779;

        public static final int coui_seekbar_thumb_color_disabled = 0x7F09077A;

        public static final int coui_seekbar_thumb_color_disabled_dark = 0x7F09077B;

        public static final int coui_seekbar_thumb_color_selector = 0x7F09077C;

        public static final int coui_seekbar_thumb_color_selector_dark = 0x7F09077D;

        public static final int coui_seekbar_thumb_disable_color = 0x7F09077E;

        public static final int coui_seekbar_thumb_selector = 0x7F09077F;

        public static final int coui_seekbar_thumb_shadow_color = 0x7F090780;

        public static final int coui_seekbar_thumb_shadow_color_dark = 0x7F090781;

        public static final int coui_seekbar_thumb_shadow_color_light = 0x7F090782;

        public static final int coui_seekbar_tick_mark_color = 0x7F090783;

        public static final int coui_seekbar_tick_mark_color_dark = 0x7F090784;

        /**
         * The numbering keeps rising by one across the change of prefix from coui_seekbar_ to
         * coui_selected_, 0x7F090784 then 0x7F090785, because ids follow the name order rather
         * than the widget group.
         */
        public static final int coui_selected_background_color = 0x7F090785;

        public static final int coui_selected_background_dark_color = 0x7F090786;

        public static final int coui_shadow_card_view_shadow_color = 0x7F090787;

        public static final int coui_shadow_card_view_shadow_color_dark = 0x7F090788;

        public static final int coui_shadow_card_view_shadow_color_light = 0x7F090789;

        /**
         * Four check-button entries that cover off_disabled and off_normal for fill and for
         * stroke. They are numbered 0x7F09078A to 0x7F09078D in name order, so both fill ids come
         * before both stroke ids.
         */
        public static final int coui_shape_btn_check_fill_color_off_disabled = 0x7F09078A;

        public static final int coui_shape_btn_check_fill_color_off_normal = 0x7F09078B;

        public static final int coui_shape_btn_check_stroke_color_off_disabled = 0x7F09078C;

        public static final int coui_shape_btn_check_stroke_color_off_normal = 0x7F09078D;

        /**
         * coui_snack_bar_ names sort before coui_snackbar_ ones because underscore is 0x5F and b
         * is 0x62 in ASCII. That is why the two spellings form separate runs, 0x7F09078E to
         * 0x7F090794 and then 0x7F090795 to 0x7F090798. A new name must be placed in the run its
         * exact spelling sorts into.
         */
        public static final int coui_snack_bar_action_text_color = 0x7F09078E;

        public static final int coui_snack_bar_action_text_disable = 0x7F09078F;

        public static final int coui_snack_bar_action_text_enable = 0x7F090790;

        public static final int coui_snack_bar_action_text_selector = 0x7F090791;

        public static final int coui_snack_bar_background = 0x7F090792;

        public static final int coui_snack_bar_background_color = 0x7F090793;

        public static final int coui_snack_bar_background_shadow_color = 0x7F090794;

        public static final int coui_snackbar_subtitle_color_float = 0x7F090795;

        public static final int coui_snackbar_subtitle_text_color = 0x7F090796;

        public static final int coui_snackbar_title_color_float = 0x7F090797;

        public static final int coui_snackbar_title_text_color = 0x7F090798;

        public static final int coui_status_bar_color = 0x7F090799;

        public static final int coui_stepper_text_color_select = 0x7F09079A;

        public static final int coui_stroke_button_fill_color = 0x7F09079B;

        public static final int coui_support_menu_textcolor_normal = 0x7F09079C;

        public static final int coui_support_menu_textcolor_select = 0x7F09079D;

        public static final int coui_tab_background_dark = 0x7F09079E;

        public static final int coui_tab_default_color = 0x7F09079F;

        public static final int coui_tab_large_resize_default_color = 0x7F0907A0;

        public static final int coui_text_btn_text_color = 0x7F0907A1;

        public static final int coui_text_button_color = 0x7F0907A2;

        public static final int coui_text_button_color_disable = 0x7F0907A3;

        public static final int coui_text_button_dark_color = 0x7F0907A4;

        /**
         * Five stroke-color ids, 0x7F0907A5 to 0x7F0907A9. The default state has plain and _dark
         * forms, and the disabled state has plain, _dark and _light forms. Code that wants a
         * _light default has no field to read here.
         */
        public static final int coui_textinput_stroke_color_default = 0x7F0907A5;

        public static final int coui_textinput_stroke_color_default_dark = 0x7F0907A6;

        public static final int coui_textinput_stroke_color_disabled = 0x7F0907A7;

        public static final int coui_textinput_stroke_color_disabled_dark = 0x7F0907A8;

        public static final int coui_textinput_stroke_color_disabled_light = 0x7F0907A9;

        public static final int coui_textview_content_text_color = 0x7F0907AA;

        public static final int coui_textview_default_disable = 0x7F0907AB;

        public static final int coui_textview_default_normal = 0x7F0907AC;

        public static final int coui_textview_default_selected = 0x7F0907AD;

        public static final int coui_textview_title_text_color = 0x7F0907AE;

        public static final int coui_theme_primary_color = 0x7F0907AF;

        public static final int coui_tint_selector = 0x7F0907B0;

        public static final int coui_title_text_color_large = 0x7F0907B1;

        /**
         * coui_tool_ names come before coui_toolbar_ and coui_toptips_ by the same
         * underscore-before-letter ordering, so coui_tool_tips_shadow_color at 0x7F0907B6 precedes
         * coui_toolbar_text_menu_bg_color at 0x7F0907B7.
         */
        public static final int coui_tool_navigation_item_bg_color_dark = 0x7F0907B2;

        public static final int coui_tool_tips_background_color = 0x7F0907B3;

        public static final int coui_tool_tips_delete_icon_bg_color = 0x7F0907B4;

        public static final int coui_tool_tips_delete_icon_color = 0x7F0907B5;

        public static final int coui_tool_tips_shadow_color = 0x7F0907B6;

        public static final int coui_toolbar_text_menu_bg_color = 0x7F0907B7;

        public static final int coui_toptips_background = 0x7F0907B8;

        public static final int coui_transparence = 0x7F0907B9;

        public static final int coui_upload_or_download_paintcolor = 0x7F0907BA;

        public static final int coui_userfollow_default_image_bg = 0x7F0907BB;

        public static final int coui_userfollow_default_image_stroke_bg = 0x7F0907BC;

        /**
         * This id is 0x7F0907BF, three above coui_userfollow_default_image_stroke_bg at 0x7F0907BC
         * rather than one. An id therefore can't be found by adding an offset to a neighbour; read
         * the named field instead.
         */
        public static final int default_panel_background = 0x7F0907BF;

        public static final int default_text_color = 0x7F0907C0;

        public static final int desc_interest_black = 0x7F0907C4;

        public static final int design_bottom_navigation_shadow_color = 0x7F0907C7;

        public static final int design_box_stroke_color = 0x7F0907C8;

        /**
         * The design_dark_default_color_ run holds thirteen ids, 0x7F0907C9 to 0x7F0907D5. It has
         * the same thirteen suffixes as the design_default_color_ run below, in the same order.
         */
        public static final int design_dark_default_color_background = 0x7F0907C9;

        public static final int design_dark_default_color_error = 0x7F0907CA;

        public static final int design_dark_default_color_on_background = 0x7F0907CB;

        public static final int design_dark_default_color_on_error = 0x7F0907CC;

        public static final int design_dark_default_color_on_primary = 0x7F0907CD;

        public static final int design_dark_default_color_on_secondary = 0x7F0907CE;

        public static final int design_dark_default_color_on_surface = 0x7F0907CF;

        public static final int design_dark_default_color_primary = 0x7F0907D0;

        public static final int design_dark_default_color_primary_dark = 0x7F0907D1;

        public static final int design_dark_default_color_primary_variant = 0x7F0907D2;

        public static final int design_dark_default_color_secondary = 0x7F0907D3;

        public static final int design_dark_default_color_secondary_variant = 0x7F0907D4;

        public static final int design_dark_default_color_surface = 0x7F0907D5;

        /**
         * Each entry here sits thirteen above its dark counterpart: design_default_color_error is
         * 0x7F0907D7 and design_dark_default_color_error is 0x7F0907CA, a difference of 0xD. That
         * distance comes only from how many names sort between the two and would change if one
         * were added, so no code should derive one id from the other.
         */
        public static final int design_default_color_background = 0x7F0907D6;

        public static final int design_default_color_error = 0x7F0907D7;

        public static final int design_default_color_on_background = 0x7F0907D8;

        public static final int design_default_color_on_error = 0x7F0907D9;

        public static final int design_default_color_on_primary = 0x7F0907DA;

        public static final int design_default_color_on_secondary = 0x7F0907DB;

        public static final int design_default_color_on_surface = 0x7F0907DC;

        public static final int design_default_color_primary = 0x7F0907DD;

        public static final int design_default_color_primary_dark = 0x7F0907DE;

        public static final int design_default_color_primary_variant = 0x7F0907DF;

        public static final int design_default_color_secondary = 0x7F0907E0;

        public static final int design_default_color_secondary_variant = 0x7F0907E1;

        public static final int design_default_color_surface = 0x7F0907E2;

        public static final int design_error = 0x7F0907E3;

        /**
         * The three fab shadow ids go end, mid, start (0x7F0907E4, 0x7F0907E5, 0x7F0907E6) because
         * they are ordered alphabetically, not by their position along a gradient. Code that needs
         * them in start-to-end order must name each field.
         */
        public static final int design_fab_shadow_end_color = 0x7F0907E4;

        public static final int design_fab_shadow_mid_color = 0x7F0907E5;

        public static final int design_fab_shadow_start_color = 0x7F0907E6;

        /**
         * Four stroke ids, two end and two top, each with inner before outer, numbered 0x7F0907E7
         * to 0x7F0907EA by name.
         */
        public static final int design_fab_stroke_end_inner_color = 0x7F0907E7;

        public static final int design_fab_stroke_end_outer_color = 0x7F0907E8;

        public static final int design_fab_stroke_top_inner_color = 0x7F0907E9;

        public static final int design_fab_stroke_top_outer_color = 0x7F0907EA;

        public static final int design_icon_tint = 0x7F0907EB;

        public static final int design_snackbar_background_color = 0x7F0907EC;

        public static final int desktop_widget_confirm_button_added_color = 0x7F0907ED;

        public static final int desktop_widget_confirm_button_color = 0x7F0907EE;

        public static final int desktop_widget_confirm_dialog_background_color = 0x7F0907EF;

        /**
         * The day form and the _night form of the media background are separate ids, 0x7F0907F0
         * and 0x7F0907F1. Choosing between them happens outside this class.
         */
        public static final int detail_content_media_bg_color = 0x7F0907F0;

        public static final int detail_content_media_bg_color_night = 0x7F0907F1;

        public static final int detail_content_text_color = 0x7F0907F2;

        /**
         * The numbering jumps from 0x7F0907F2 to 0x7F0907F6 here, so the detail_ entries are not
         * one contiguous run.
         */
        public static final int detail_feed_content_color = 0x7F0907F6;

        public static final int detail_feed_content_more_color = 0x7F0907F7;

        public static final int detail_feed_divider_color = 0x7F0907F8;

        public static final int detail_feed_media_bg_color = 0x7F0907F9;

        public static final int detail_feed_media_name_color = 0x7F0907FA;

        public static final int detail_gesture_mask_view_color = 0x7F0907FB;

        public static final int detail_media_avatar_border_bg = 0x7F0907FC;

        public static final int detail_media_text_color = 0x7F0907FD;

        public static final int detail_rect_bg_color = 0x7F0907FE;

        /**
         * Nine entries for the detail_weak_ group, 0x7F0907FF to 0x7F090807, consecutive and in
         * name order. The _video background variant sorts right after its base name because the
         * base name is a prefix of it.
         */
        public static final int detail_weak_background_color = 0x7F0907FF;

        public static final int detail_weak_background_color_video = 0x7F090800;

        public static final int detail_weak_video_border = 0x7F090801;

        public static final int detail_weak_video_default_color = 0x7F090802;

        public static final int detail_weak_video_divider = 0x7F090803;

        public static final int detail_weak_video_text_color = 0x7F090804;

        public static final int detail_weak_video_text_color_background = 0x7F090805;

        public static final int detail_weak_video_text_desc = 0x7F090806;

        public static final int detail_weak_video_text_title = 0x7F090807;

        public static final int detail_webview_bg_color = 0x7F090808;

        /**
         * The dialog_ run starts at 0x7F09080A, two above detail_webview_bg_color at 0x7F090808,
         * and then runs without gaps to 0x7F090810.
         */
        public static final int dialog_bg_common_color = 0x7F09080A;

        public static final int dialog_check_text_common_color = 0x7F09080B;

        public static final int dialog_left_text_color = 0x7F09080C;

        public static final int dialog_link_text_color = 0x7F09080D;

        public static final int dialog_loading_center_bg = 0x7F09080E;

        public static final int dialog_netdata_title_color = 0x7F09080F;

        public static final int dialog_right_text_color = 0x7F090810;

        /**
         * Four dim_foreground_ ids cover every pairing of disabled or normal with dark or light,
         * at 0x7F090811 to 0x7F090814. The disabled pair comes first only because of name order.
         */
        public static final int dim_foreground_disabled_material_dark = 0x7F090811;

        public static final int dim_foreground_disabled_material_light = 0x7F090812;

        public static final int dim_foreground_material_dark = 0x7F090813;

        public static final int dim_foreground_material_light = 0x7F090814;

        public static final int dislike_reason_text_color = 0x7F090816;

        public static final int dislike_toast_setting_text = 0x7F090817;

        public static final int divide_bg_color = 0x7F090818;

        public static final int divider_color = 0x7F090819;

        public static final int double_stream_set = 0x7F09081C;

        public static final int download_second_check;

        public static final int download_video_text_color = 0x7F090821;

        public static final int download_video_white = 0x7F090822;

        /**
         * Seven effect_ad_ ids, 0x7F090827 to 0x7F09082D. The _new card background, 0x7F09082B, is
         * a distinct entry from the plain one, 0x7F09082A, and is not an alias for it.
         */
        public static final int effect_ad_app_desc_color = 0x7F090827;

        public static final int effect_ad_app_name_color = 0x7F090828;

        public static final int effect_ad_card_ad_flag_text_color = 0x7F090829;

        public static final int effect_ad_card_bg_color = 0x7F09082A;

        public static final int effect_ad_card_bg_color_new = 0x7F09082B;

        public static final int effect_ad_flag_bg_color = 0x7F09082C;

        public static final int effect_ad_icon_default_bg_color = 0x7F09082D;

        /**
         * Eight eg_sdk_ ids run without a break from 0x7F09082E to 0x7F090835, each one above the
         * previous.
         */
        public static final int eg_sdk_game_list_bg = 0x7F09082E;

        public static final int eg_sdk_loading_game_name = 0x7F09082F;

        public static final int eg_sdk_loading_platform_name = 0x7F090830;

        public static final int eg_sdk_loading_progress = 0x7F090831;

        public static final int eg_sdk_loading_progress_bg = 0x7F090832;

        public static final int eg_sdk_loading_progress_text = 0x7F090833;

        public static final int eg_sdk_loading_suggest_text = 0x7F090834;

        public static final int eg_sdk_os13_view_orange = 0x7F090835;

        public static final int empty_line_color = 0x7F090836;

        /**
         * The dark and light error-color ids differ by one, 0x7F090837 and 0x7F090838. Nothing
         * here resolves which applies to a given theme.
         */
        public static final int error_color_material_dark = 0x7F090837;

        public static final int error_color_material_light = 0x7F090838;

        /**
         * Eight explore_detail_btn_ ids, 0x7F09083A to 0x7F090841. Numeric suffixes such as _54,
         * _30 and _90 are only part of the name, and each has its own id. A name that is a prefix
         * of another, such as _main_color, sorts before its suffixed form.
         */
        public static final int explore_detail_btn_downloading_text_color = 0x7F09083A;

        public static final int explore_detail_btn_downloading_text_secondary_color = 0x7F09083B;

        public static final int explore_detail_btn_main_color = 0x7F09083C;

        public static final int explore_detail_btn_main_color_54 = 0x7F09083D;

        public static final int explore_detail_btn_progress_color = 0x7F09083E;

        public static final int explore_detail_btn_text_color = 0x7F09083F;

        public static final int explore_detail_btn_text_color_30 = 0x7F090840;

        public static final int explore_detail_btn_text_color_90 = 0x7F090841;

        /**
         * The explore_holder_btn_ run starts at 0x7F09084D, twelve above the last
         * explore_detail_btn_ id at 0x7F090841, and then continues without gaps to 0x7F090851.
         */
        public static final int explore_holder_btn_bg = 0x7F09084D;

        public static final int explore_holder_btn_main_color = 0x7F09084E;

        public static final int explore_holder_btn_process_main_color = 0x7F09084F;

        public static final int explore_holder_btn_process_text_color = 0x7F090850;

        public static final int explore_holder_btn_text_color = 0x7F090851;

        public static final int fb_loading_container_background_color = 0x7F090855;

        /**
         * In names such as feed_1f000000 and feed_FFFFFF the digits belong to the identifier only.
         * The int beside each field is the resource id, here 0x7F090856, and not the digits in the
         * name. Uppercase letters sort before lowercase in ASCII, so feed_FFFFFF at 0x7F090858
         * comes before feed_dialog_ at 0x7F090859.
         */
        public static final int feed_1f000000 = 0x7F090856;

        public static final int feed_33ffffff = 0x7F090857;

        public static final int feed_FFFFFF = 0x7F090858;

        /**
         * Day and night forms are separate consecutive ids, for example 0x7F090859 and 0x7F09085A.
         * Callers must read the field that matches the mode they want, since nothing here switches
         * between them.
         */
        public static final int feed_dialog_appointment_bg_day = 0x7F090859;

        public static final int feed_dialog_appointment_bg_night = 0x7F09085A;

        public static final int feed_dialog_appointment_cancel_day = 0x7F09085B;

        public static final int feed_dialog_appointment_cancel_night = 0x7F09085C;

        public static final int feed_dialog_appointment_text_color = 0x7F09085D;

        public static final int feed_interaction_button_day = 0x7F09085E;

        public static final int feed_interaction_button_night = 0x7F09085F;

        public static final int feed_snack_view_icon_border_color_default = 0x7F090860;

        public static final int feed_snack_view_icon_border_color_nighted = 0x7F090861;

        public static final int feed_toast_bg_night = 0x7F090862;

        public static final int feed_toast_bg_os11 = 0x7F090863;

        public static final int feed_toast_text_color_day = 0x7F090864;

        public static final int feed_toast_text_color_night = 0x7F090865;

        /**
         * Ten feedback_ ids, 0x7F090866 to 0x7F09086F, consecutive in name order. The text colors
         * come in dark/light pairs for both primary and secondary text.
         */
        public static final int feedback_background_color = 0x7F090866;

        public static final int feedback_dialog_bg_night = 0x7F090867;

        public static final int feedback_dialog_separator_line_light = 0x7F090868;

        public static final int feedback_dialog_separator_line_night = 0x7F090869;

        public static final int feedback_green = 0x7F09086A;

        public static final int feedback_night_bg_color = 0x7F09086B;

        public static final int feedback_text_primary_color_dark = 0x7F09086C;

        public static final int feedback_text_primary_color_light = 0x7F09086D;

        public static final int feedback_text_secondary_color_dark = 0x7F09086E;

        public static final int feedback_text_secondary_color_light = 0x7F09086F;

        public static final int filter_text_dark_selector = 0x7F090872;

        public static final int filter_text_light_selector = 0x7F090873;

        public static final int find_search_background_color = 0x7F090875;

        public static final int find_search_background_color_night = 0x7F090876;

        /**
         * focus_article_color is 0x7F09087B and the next field is 0x7F09087E, so neighbouring
         * fields can be several ids apart.
         */
        public static final int focus_article_color = 0x7F09087B;

        public static final int focus_article_mirror_item_color = 0x7F09087E;

        public static final int followed_bt_bg = 0x7F090886;

        public static final int foreground_material_dark = 0x7F090889;

        public static final int foreground_material_light = 0x7F09088A;

        public static final int game_rank_skeleton_color = 0x7F090897;

        /**
         * gray, 0x7F090899, is followed by three green_ ids at 0x7F09089A to 0x7F09089C. Like
         * every other name here, they are keys for lookup and carry no value of their own.
         */
        public static final int gray = 0x7F090899;

        public static final int green_2ad181 = 0x7F09089A;

        public static final int green_34D387 = 0x7F09089B;

        public static final int green_dff8ec = 0x7F09089C;

        public static final int half_comment_dialog_bg = 0x7F0908A0;

        public static final int half_comment_dialog_divider = 0x7F0908A1;

        /**
         * Seven hdzm_ ids run consecutively from 0x7F0908A5 to 0x7F0908AB.
         */
        public static final int hdzm_banner_bg_color = 0x7F0908A5;

        public static final int hdzm_banner_border_line_color = 0x7F0908A6;

        public static final int hdzm_dialog_bg_color = 0x7F0908A7;

        public static final int hdzm_dialog_close_btn_color = 0x7F0908A8;

        public static final int hdzm_dialog_option_bg_color = 0x7F0908A9;

        public static final int hdzm_preview_txt_color = 0x7F0908AA;

        public static final int hdzm_title_color = 0x7F0908AB;

        public static final int heart_text_color_with_transparent_new = 0x7F0908AD;

        public static final int heart_text_color_with_transparent_new_night = 0x7F0908AE;

        public static final int highlighted_text_material_dark = 0x7F0908BE;

        public static final int highlighted_text_material_light = 0x7F0908BF;

        public static final int homepage_mask_bg = 0x7F0908C1;

        /**
         * hzdm_, spelled as it stands, sorts after homepage_. This entry, 0x7F0908C2, therefore
         * sits apart from the hdzm_ run at 0x7F0908A5 to 0x7F0908AB.
         */
        public static final int hzdm_panel_border_line_color = 0x7F0908C2;

        public static final int icon_black = 0x7F0908C3;

        public static final int icon_tint = 0x7F0908C4;

        /**
         * The _with_progress variant, 0x7F0908C6, follows its base name, 0x7F0908C5, because a
         * name that is a prefix of another always sorts first.
         */
        public static final int image_bottom_button_background_color = 0x7F0908C5;

        public static final int image_bottom_button_background_color_with_progress = 0x7F0908C6;

        public static final int image_text_default_bg_end_color = 0x7F0908C7;

        public static final int image_text_default_bg_start_color = 0x7F0908C8;

        public static final int image_text_liked_color = 0x7F0908C9;

        /**
         * interest_area_color is 0x7F0908D1 and the next field, jump_anim_tips_color, is
         * 0x7F0908F1, a gap of 32. Large gaps like this do not mean the numbering has restarted.
         */
        public static final int interest_area_color = 0x7F0908D1;

        public static final int jump_anim_tips_color = 0x7F0908F1;

        public static final int jump_other_page_tip_color = 0x7F0908F2;

        public static final int large_image_ad_bottom_button_bg = 0x7F0908F5;

        public static final int large_image_load_error_bg_color = 0x7F0908F6;

        /**
         * list_loading_color is 0x7F090933, 61 above large_image_load_error_bg_color at 0x7F0908F6
         * (0x3D). This is the widest step between neighbouring fields in the class.
         */
        public static final int list_loading_color = 0x7F090933;

        /**
         * Six loading_ ids, 0x7F090935 to 0x7F09093A. loading_color and loading_color_text are
         * distinct entries one apart.
         */
        public static final int loading_color = 0x7F090935;

        public static final int loading_color_text = 0x7F090936;

        public static final int loading_progress_bg_color = 0x7F090937;

        public static final int loading_progress_color = 0x7F090938;

        public static final int loading_progress_footer_color = 0x7F090939;

        public static final int loading_text_color = 0x7F09093A;

        /**
         * First of 53 m3_ ids that run without a gap from 0x7F090947 to the last field of the
         * class, 0x7F09097B, which is 0x7F090947 plus 52 (0x34).
         */
        public static final int m3_appbar_overlay_color = 0x7F090947;

        public static final int m3_assist_chip_icon_tint_color = 0x7F090948;

        public static final int m3_assist_chip_stroke_color = 0x7F090949;

        public static final int m3_bottom_sheet_drag_handle_color = 0x7F09094A;

        public static final int m3_button_background_color_selector = 0x7F09094B;

        public static final int m3_button_foreground_color_selector = 0x7F09094C;

        public static final int m3_button_outline_color_selector = 0x7F09094D;

        /**
         * m3_button_ripple_color at 0x7F09094E comes before m3_button_ripple_color_selector at
         * 0x7F09094F by the prefix-first rule. Reading one in place of the other resolves a
         * different entry.
         */
        public static final int m3_button_ripple_color = 0x7F09094E;

        public static final int m3_button_ripple_color_selector = 0x7F09094F;

        public static final int m3_calendar_item_disabled_text = 0x7F090950;

        public static final int m3_calendar_item_stroke_color = 0x7F090951;

        public static final int m3_card_foreground_color = 0x7F090952;

        public static final int m3_card_ripple_color = 0x7F090953;

        public static final int m3_card_stroke_color = 0x7F090954;

        public static final int m3_checkbox_button_icon_tint = 0x7F090955;

        public static final int m3_checkbox_button_tint = 0x7F090956;

        public static final int m3_chip_assist_text_color = 0x7F090957;

        public static final int m3_chip_background_color = 0x7F090958;

        public static final int m3_chip_ripple_color = 0x7F090959;

        public static final int m3_chip_stroke_color = 0x7F09095A;

        public static final int m3_chip_text_color = 0x7F09095B;

        /**
         * Five m3_dark_ ids, 0x7F09095C to 0x7F090960, have matching m3_dynamic_dark_ ids seven
         * higher. For example, m3_dark_hint_foreground is 0x7F09095F and
         * m3_dynamic_dark_hint_foreground is 0x7F090966. That spacing comes only from name order.
         */
        public static final int m3_dark_default_color_primary_text = 0x7F09095C;

        public static final int m3_dark_default_color_secondary_text = 0x7F09095D;

        public static final int m3_dark_highlighted_text = 0x7F09095E;

        public static final int m3_dark_hint_foreground = 0x7F09095F;

        public static final int m3_dark_primary_text_disable_only = 0x7F090960;

        public static final int m3_default_color_primary_text = 0x7F090961;

        public static final int m3_default_color_secondary_text = 0x7F090962;

        /**
         * The m3_dynamic_ entries, 0x7F090963 to 0x7F09096C, repeat the suffixes of the plain
         * m3_dark_ and m3_ text entries with separate ids. Which set applies is decided by the
         * caller.
         */
        public static final int m3_dynamic_dark_default_color_primary_text = 0x7F090963;

        public static final int m3_dynamic_dark_default_color_secondary_text = 0x7F090964;

        public static final int m3_dynamic_dark_highlighted_text = 0x7F090965;

        public static final int m3_dynamic_dark_hint_foreground = 0x7F090966;

        public static final int m3_dynamic_dark_primary_text_disable_only = 0x7F090967;

        public static final int m3_dynamic_default_color_primary_text = 0x7F090968;

        public static final int m3_dynamic_default_color_secondary_text = 0x7F090969;

        public static final int m3_dynamic_highlighted_text = 0x7F09096A;

        public static final int m3_dynamic_hint_foreground = 0x7F09096B;

        public static final int m3_dynamic_primary_text_disable_only = 0x7F09096C;

        /**
         * The fab and efab selector ids, 0x7F09096D to 0x7F090971, keep name order, so
         * m3_efab_ripple_color_selector precedes m3_elevated_chip_background_color, because "efab"
         * sorts before "elev".
         */
        public static final int m3_efab_ripple_color_selector = 0x7F09096D;

        public static final int m3_elevated_chip_background_color = 0x7F09096E;

        public static final int m3_fab_efab_background_color_selector = 0x7F09096F;

        public static final int m3_fab_efab_foreground_color_selector = 0x7F090970;

        public static final int m3_fab_ripple_color_selector = 0x7F090971;

        public static final int m3_filled_icon_button_container_color_selector = 0x7F090972;

        public static final int m3_highlighted_text = 0x7F090973;

        public static final int m3_hint_foreground = 0x7F090974;

        public static final int m3_icon_button_icon_color_selector = 0x7F090975;

        public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7F090976;

        public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7F090977;

        public static final int m3_navigation_bar_ripple_color_selector = 0x7F090978;

        public static final int m3_navigation_item_background_color = 0x7F090979;

        public static final int m3_navigation_item_icon_tint = 0x7F09097A;

        /**
         * This is the last field and the highest value in the class, 0x7F09097B. A name added at
         * the end in sort order would need the next free id above it.
         */
        public static final int m3_navigation_item_ripple_color = 0x7F09097B;
}
