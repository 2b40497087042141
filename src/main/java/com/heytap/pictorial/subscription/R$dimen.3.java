/*
 * Gives each named dimension a fixed int resource id, so code can refer to a size by name and pass
 * the id to a resource lookup such as getDimensionPixelSize, which returns the measurement. The
 * class holds only public static final int fields: no methods, no instance state and nothing that
 * must be called in order. Fields with a constant initializer are compile-time constants, so javac
 * copies their values into every class that reads them. If an id changes here, callers built
 * against the old value keep the old number until they are recompiled too. The order of the fields
 * carries no meaning.
 */
package com.heytap.pictorial.subscription;

/**
 * Dimension resource ids for the UI.
 */
public final class R$dimen {
    /**
     * Its id 2131232544 falls between design_tab_text_size_2line (2131232543) and
     * desktop_top_confirm_dialog_height (2131232545), which are declared much further down. Static
     * constants with constant initializers do not depend on where they sit in the class, so this
     * entry can be moved without changing what any name resolves to.
     */
    public static final int design_textinput_caption_translate_y = 2131232544;
    /**
     * Also out of numeric order: 2131232807 comes right after grid_padding_middle (2131232804)
     * further down and right before half_comment_toolbar_height (2131232808). The position has no
     * effect on the lookup.
     */
    public static final int grid_space_middle = 2131232807;
    /**
     * The ten hsrl_ fields here hold the ids 2131232833 through 2131232842, each one higher than
     * the last. The ids rise in the character order of the names: icon_horizontal_offset comes
     * before icon_minimum_margin_start_end, which comes before icon_size. Keep each value
     * distinct, because two names with one id would fetch the same resource.
     */
    public static final int hsrl_icon_horizontal_offset = 2131232833;
    public static final int hsrl_icon_minimum_margin_start_end = 2131232834;
    public static final int hsrl_icon_size = 2131232835;
    public static final int hsrl_icon_vertical_offset = 2131232836;
    public static final int hsrl_refreshing_width = 2131232837;
    public static final int hsrl_release_refreshing_minimum_width = 2131232838;
    public static final int hsrl_slide_max_width = 2131232839;
    public static final int hsrl_text_line_spacing_extra = 2131232840;
    public static final int hsrl_text_margin_top = 2131232841;
    public static final int hsrl_text_size = 2131232842;
    /**
     * The id 2131232843 is one past hsrl_text_size above, so the rising run continues across the
     * prefix change.
     */
    public static final int icon_ripple_bg_radius = 2131232843;
    /**
     * Each field is an id, not a width or padding. Adding two of these fields together adds ids
     * and gives a meaningless number; only the values returned by the resource lookup are
     * measurements.
     */
    public static final int inner_circle_width = 2131232865;
    public static final int interest_recyclerview_bottom_padding = 2131232871;
    public static final int interest_recyclerview_top_padding = 2131232872;
    /**
     * These three names describe a scroll amount and two velocities, but the fields hold ids such
     * as 2131232880. A caller that wants a velocity threshold must first resolve the id and must
     * never compare against the id itself.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131232880;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131232881;
    public static final int item_touch_helper_swipe_escape_velocity = 2131232882;
    /**
     * Field names are case-sensitive Java identifiers, so a reference must match marginEnd_1 and
     * marginSt_10 exactly. Renaming a field breaks every source reference to it, even though the
     * id stays the same.
     */
    public static final int iv_more_func_marginEnd_1 = 2131232884;
    public static final int iv_more_func_marginSt_10 = 2131232885;
    public static final int jump_other_page_tip_height = 2131232886;
    /**
     * The six large_image_ fields take the consecutive ids 2131232887 to 2131232892, again rising
     * in name order: ad_panel_height, bg_height, bg_logo_height, bg_logo_width, bg_width,
     * bottom_button_height.
     */
    public static final int large_image_ad_panel_height = 2131232887;
    public static final int large_image_bg_height = 2131232888;
    public static final int large_image_bg_logo_height = 2131232889;
    public static final int large_image_bg_logo_width = 2131232890;
    public static final int large_image_bg_width = 2131232891;
    public static final int large_image_bottom_button_height = 2131232892;
    /**
     * The ten layout_grid_ fields span 2131232897 to 2131232903 and on to 2131232906. Variants
     * such as compat_large, expanded_small and medium_large are separate ids. Nothing in this
     * class chooses between them; any choice by window size has to happen where the id is used.
     */
    public static final int layout_grid_gutter = 2131232897;
    public static final int layout_grid_gutter_expanded = 2131232898;
    public static final int layout_grid_margin_compat_large = 2131232899;
    public static final int layout_grid_margin_compat_small = 2131232900;
    public static final int layout_grid_margin_expanded_large = 2131232901;
    public static final int layout_grid_margin_expanded_small = 2131232902;
    public static final int layout_grid_margin_large = 2131232903;
    public static final int layout_grid_margin_medium_large = 2131232904;
    public static final int layout_grid_margin_medium_small = 2131232905;
    public static final int layout_grid_margin_small = 2131232906;
    public static final int lh_search_bg_witch = 2131232907;
    /**
     * The like_ ids run 2131232924 to 2131232926. The density_middle in two of the names is part
     * of the identifier only, and the class does no density handling.
     */
    public static final int like_anim_size = 2131232924;
    public static final int like_icon_height_density_middle = 2131232925;
    public static final int like_icon_width_density_middle = 2131232926;
    /**
     * The four logo_ ids, 2131232930 to 2131232933, sort by character: logo_floating_radius comes
     * before logo_radius, which comes before logo_width and then logo_width_floating.
     */
    public static final int logo_floating_radius = 2131232930;
    public static final int logo_radius = 2131232931;
    public static final int logo_width = 2131232932;
    public static final int logo_width_floating = 2131232933;
    public static final int lottie_animation_view_height;
    public static final int lottie_animation_view_width;
    /**
     * The sixteen m3_ fields down to m3_back_progress_bottom_container_max_scale_x_distance hold
     * consecutive ids, 2131232937 through 2131232952. This is the highest run in the class.
     */
    public static final int m3_alert_dialog_action_bottom_padding = 2131232937;
    public static final int m3_alert_dialog_action_top_padding = 2131232938;
    public static final int m3_alert_dialog_corner_size = 2131232939;
    public static final int m3_alert_dialog_elevation = 2131232940;
    public static final int m3_alert_dialog_icon_margin = 2131232941;
    public static final int m3_alert_dialog_icon_size = 2131232942;
    public static final int m3_alert_dialog_title_bottom_margin = 2131232943;
    public static final int m3_appbar_expanded_title_margin_bottom = 2131232944;
    public static final int m3_appbar_expanded_title_margin_horizontal = 2131232945;
    public static final int m3_appbar_scrim_height_trigger = 2131232946;
    public static final int m3_appbar_scrim_height_trigger_large = 2131232947;
    public static final int m3_appbar_scrim_height_trigger_medium = 2131232948;
    public static final int m3_appbar_size_compact = 2131232949;
    public static final int m3_appbar_size_large = 2131232950;
    public static final int m3_appbar_size_medium = 2131232951;
    public static final int m3_back_progress_bottom_container_max_scale_x_distance = 2131232952;
    /**
     * The thirty-eight coui_ fields from here through coui_vertical_seekbar_view_min_width hold
     * the consecutive ids 2131232443 to 2131232480. These are the lowest values in the class, even
     * though they are declared after much higher ones.
     */
    public static final int coui_tooltips_default_background_padding_top = 2131232443;
    public static final int coui_tooltips_floating_background_padding_left = 2131232444;
    public static final int coui_tooltips_floating_background_padding_right = 2131232445;
    public static final int coui_tooltips_imageview_radius = 2131232446;
    public static final int coui_tooltips_indicator_embed_distance = 2131232447;
    public static final int coui_tooltips_navigation_margin = 2131232448;
    public static final int coui_tooltips_toolbar_margin = 2131232449;
    public static final int coui_tooltips_vertical_and_horizontal_gap_bottom = 2131232450;
    public static final int coui_tooltips_vertical_and_horizontal_gap_start = 2131232451;
    public static final int coui_tooltips_vertical_and_horizontal_gap_top = 2131232452;
    public static final int coui_top_tips_fading_edge_size = 2131232453;
    public static final int coui_top_tips_scroll_speed = 2131232454;
    public static final int coui_top_tips_scroll_text_interval = 2131232455;
    public static final int coui_top_tips_scroll_text_start_location = 2131232456;
    public static final int coui_toptips_view_btn_end_margin = 2131232457;
    public static final int coui_toptips_view_btn_margin = 2131232458;
    public static final int coui_toptips_view_btn_margin_right = 2131232459;
    public static final int coui_toptips_view_btn_text_bottom_margin = 2131232460;
    public static final int coui_toptips_view_btn_top_margin = 2131232461;
    public static final int coui_toptips_view_default_text_size = 2131232462;
    public static final int coui_toptips_view_icon_btn_size = 2131232463;
    public static final int coui_toptips_view_multi_btn_text_bottom_margin = 2131232464;
    public static final int coui_toptips_view_multi_title_top_margin = 2131232465;
    public static final int coui_toptips_view_padding = 2131232466;
    public static final int coui_toptips_view_padding_multi_line = 2131232467;
    public static final int coui_toptips_view_radius = 2131232468;
    public static final int coui_toptips_view_single_line_radius = 2131232469;
    public static final int coui_toptips_view_title_end_margin = 2131232470;
    public static final int coui_toptips_view_title_min_height = 2131232471;
    public static final int coui_toptips_view_title_start_margin = 2131232472;
    public static final int coui_toptips_view_title_top_margin = 2131232473;
    /**
     * Besides the tooltip and top-tip entries, the coui_ run covers a stroke width and several
     * button and vertical seekbar sizes. All of them are plain ids, and the measurements live in
     * the resources they point to.
     */
    public static final int coui_upload_or_download_strokewidth = 2131232474;
    public static final int coui_vertical_btn_margin_top = 2131232475;
    public static final int coui_vertical_seekbar_progress_padding_vertical = 2131232476;
    public static final int coui_vertical_seekbar_progress_pressed_padding_vertical = 2131232477;
    public static final int coui_vertical_seekbar_text_padding_top = 2131232478;
    public static final int coui_vertical_seekbar_view_max_height = 2131232479;
    public static final int coui_vertical_seekbar_view_min_width = 2131232480;
    /**
     * The def_, default_ and delay_ fields continue one past the coui_ run, with ids 2131232481 to
     * 2131232496. The delay_fold_ pair and the plain delay_ pair are separate ids, and any choice
     * between them is made by the caller.
     */
    public static final int def_drawer_elevation = 2131232481;
    public static final int default_focus_stroke_radius = 2131232482;
    public static final int default_style_divider_margin = 2131232483;
    public static final int default_style_title_size = 2131232484;
    public static final int default_style_toolbar_height = 2131232485;
    public static final int default_style_toolbar_top_margin = 2131232486;
    public static final int delay_fold_window_bg_height = 2131232487;
    public static final int delay_fold_window_bg_width = 2131232488;
    public static final int delay_window_bg_height = 2131232489;
    public static final int delay_window_bg_radius = 2131232490;
    public static final int delay_window_bg_top = 2131232491;
    public static final int delay_window_bg_width = 2131232492;
    public static final int delay_window_icon_radius = 2131232493;
    public static final int delay_window_icon_width = 2131232494;
    public static final int delay_window_margin_start = 2131232495;
    public static final int delay_window_margin_top = 2131232496;
    /**
     * The forty-seven design_ fields from here through design_tab_text_size_2line hold the
     * consecutive ids 2131232497 to 2131232543. The last design_ id, 2131232544, is the textinput
     * entry declared at the top of the class.
     */
    public static final int design_appbar_elevation = 2131232497;
    public static final int design_bottom_navigation_active_item_max_width = 2131232498;
    public static final int design_bottom_navigation_active_item_min_width = 2131232499;
    public static final int design_bottom_navigation_active_text_size = 2131232500;
    public static final int design_bottom_navigation_elevation = 2131232501;
    public static final int design_bottom_navigation_height = 2131232502;
    public static final int design_bottom_navigation_icon_size = 2131232503;
    public static final int design_bottom_navigation_item_max_width = 2131232504;
    public static final int design_bottom_navigation_item_min_width = 2131232505;
    public static final int design_bottom_navigation_label_padding = 2131232506;
    public static final int design_bottom_navigation_margin = 2131232507;
    public static final int design_bottom_navigation_shadow_height = 2131232508;
    public static final int design_bottom_navigation_text_size = 2131232509;
    public static final int design_bottom_sheet_elevation = 2131232510;
    public static final int design_bottom_sheet_modal_elevation = 2131232511;
    public static final int design_bottom_sheet_peek_height_min = 2131232512;
    public static final int design_fab_border_width = 2131232513;
    public static final int design_fab_elevation = 2131232514;
    public static final int design_fab_image_size = 2131232515;
    public static final int design_fab_size_mini = 2131232516;
    public static final int design_fab_size_normal = 2131232517;
    public static final int design_fab_translation_z_hovered_focused = 2131232518;
    public static final int design_fab_translation_z_pressed = 2131232519;
    public static final int design_navigation_elevation = 2131232520;
    public static final int design_navigation_icon_padding = 2131232521;
    public static final int design_navigation_icon_size = 2131232522;
    public static final int design_navigation_item_horizontal_padding = 2131232523;
    public static final int design_navigation_item_icon_padding = 2131232524;
    public static final int design_navigation_item_vertical_padding = 2131232525;
    public static final int design_navigation_max_width = 2131232526;
    public static final int design_navigation_padding_bottom = 2131232527;
    public static final int design_navigation_separator_vertical_padding = 2131232528;
    public static final int design_snackbar_action_inline_max_width = 2131232529;
    public static final int design_snackbar_action_text_color_alpha = 2131232530;
    public static final int design_snackbar_background_corner_radius = 2131232531;
    public static final int design_snackbar_elevation = 2131232532;
    public static final int design_snackbar_extra_spacing_horizontal = 2131232533;
    public static final int design_snackbar_max_width = 2131232534;
    public static final int design_snackbar_min_width = 2131232535;
    public static final int design_snackbar_padding_horizontal = 2131232536;
    public static final int design_snackbar_padding_vertical = 2131232537;
    public static final int design_snackbar_padding_vertical_2lines = 2131232538;
    public static final int design_snackbar_text_size = 2131232539;
    public static final int design_tab_max_width = 2131232540;
    public static final int design_tab_scrollable_min_width = 2131232541;
    public static final int design_tab_text_size = 2131232542;
    public static final int design_tab_text_size_2line = 2131232543;
    /**
     * The id 2131232545 picks up directly after design_textinput_caption_translate_y. Sorted by
     * value, that top entry belongs between the field above and this one.
     */
    public static final int desktop_top_confirm_dialog_height = 2131232545;
    /**
     * The detail_ fields run from 2131232546 upward. Fold and unfold variants, such as
     * detail_close_btn_start_fold and detail_close_btn_start_unfold, are distinct ids with
     * consecutive values.
     */
    public static final int detail_close_btn_margin_bottom = 2131232546;
    public static final int detail_close_btn_start_fold = 2131232547;
    public static final int detail_close_btn_start_unfold = 2131232548;
    public static final int detail_feed_bottom_shadow_dy = 2131232549;
    public static final int detail_feed_bottom_view_commnet_icon_height = 2131232550;
    public static final int detail_feed_bottom_view_commnet_icon_width = 2131232551;
    public static final int detail_feed_bottom_view_icon_height = 2131232552;
    public static final int detail_feed_bottom_view_icon_width = 2131232553;
    public static final int detail_feed_media_avatar_frame_height = 2131232555;
    public static final int detail_feed_media_avatar_frame_width = 2131232556;
    public static final int detail_feed_tab_bar_height = 2131232557;
    public static final int detail_feed_tab_bar_padding = 2131232558;
    public static final int detail_feed_title_padding_bottom = 2131232559;
    public static final int detail_floating_arrow_overflow = 2131232560;
    public static final int detail_floating_content_text_size = 2131232561;
    public static final int detail_floating_min_width = 2131232563;
    public static final int detail_floating_text_margin = 2131232564;
    public static final int detail_floating_viewport_offset_bottom = 2131232565;
    public static final int detail_follow_button_radius = 2131232566;
    public static final int detail_gesture_guide_height = 2131232567;
    public static final int detail_gesture_guide_text_bottom_margin = 2131232568;
    public static final int detail_gesture_guide_text_size = 2131232569;
    public static final int detail_hot_icon_margin_top = 2131232570;
    public static final int detail_normal_title_padding_bottom = 2131232571;
    public static final int detail_normal_title_padding_top = 2131232572;
    public static final int detail_title_close_bottom_to_screen_top = 2131232573;
    public static final int detail_title_media_icon_height = 2131232574;
    public static final int detail_title_media_icon_width = 2131232575;
    /**
     * dialog_toast_paddingLeft and dialog_toast_paddingStart are two independent ids, 2131232580
     * and 2131232581. Resolving one never yields the other.
     */
    public static final int dialog_spacing_multiplier_body = 2131232577;
    public static final int dialog_toast_layout_margin = 2131232578;
    public static final int dialog_toast_padding = 2131232579;
    public static final int dialog_toast_paddingLeft = 2131232580;
    public static final int dialog_toast_paddingStart = 2131232581;
    public static final int dialog_toast_textsize14 = 2131232582;
    public static final int dim_background = 2131232583;
    /**
     * The dimen_ run sorts by character, not by number. For example, dimen_10 is 2131232585,
     * dimen_10_75dp is 2131232586, dimen_10dp is 2131232587 and dimen_11 is 2131232588. Pairs such
     * as dimen_16 and dimen_16dp are therefore different ids that may resolve to different
     * resources.
     */
    public static final int dimen_1 = 2131232584;
    public static final int dimen_10 = 2131232585;
    public static final int dimen_10_75dp = 2131232586;
    public static final int dimen_10dp = 2131232587;
    public static final int dimen_11 = 2131232588;
    public static final int dimen_12 = 2131232589;
    public static final int dimen_12dp = 2131232591;
    public static final int dimen_13_75dp = 2131232592;
    public static final int dimen_14 = 2131232593;
    public static final int dimen_150 = 2131232594;
    public static final int dimen_152dp = 2131232595;
    public static final int dimen_16 = 2131232596;
    public static final int dimen_16dp = 2131232597;
    public static final int dimen_17 = 2131232598;
    public static final int dimen_18 = 2131232599;
    public static final int dimen_2 = 2131232600;
    public static final int dimen_20 = 2131232601;
    public static final int dimen_20dp = 2131232602;
    public static final int dimen_215 = 2131232603;
    public static final int dimen_24 = 2131232604;
    public static final int dimen_24dp = 2131232605;
    public static final int dimen_26 = 2131232606;
    public static final int dimen_28 = 2131232607;
    public static final int dimen_280 = 2131232608;
    public static final int dimen_28dp = 2131232609;
    public static final int dimen_29dp = 2131232610;
    public static final int dimen_2dp = 2131232611;
    public static final int dimen_3 = 2131232612;
    public static final int dimen_30 = 2131232613;
    public static final int dimen_30dp = 2131232614;
    public static final int dimen_316 = 2131232615;
    public static final int dimen_32 = 2131232616;
    public static final int dimen_32dp = 2131232617;
    public static final int dimen_33dp = 2131232618;
    public static final int dimen_34 = 2131232619;
    public static final int dimen_3dp = 2131232620;
    public static final int dimen_4 = 2131232621;
    public static final int dimen_40 = 2131232622;
    public static final int dimen_42 = 2131232623;
    public static final int dimen_42dp = 2131232624;
    public static final int dimen_44dp = 2131232625;
    public static final int dimen_4dp = 2131232626;
    public static final int dimen_5 = 2131232627;
    public static final int dimen_50 = 2131232628;
    public static final int dimen_52 = 2131232629;
    public static final int dimen_52dp = 2131232630;
    public static final int dimen_55 = 2131232631;
    public static final int dimen_56dp = 2131232632;
    public static final int dimen_6 = 2131232633;
    public static final int dimen_60 = 2131232634;
    public static final int dimen_64dp = 2131232635;
    public static final int dimen_66dp = 2131232636;
    public static final int dimen_6dp = 2131232637;
    public static final int dimen_72 = 2131232638;
    public static final int dimen_72dp = 2131232639;
    public static final int dimen_8 = 2131232640;
    public static final int dimen_83 = 2131232641;
    public static final int dimen_86dp = 2131232642;
    public static final int dimen_8dp = 2131232643;
    public static final int dimen_92 = 2131232644;
    public static final int dimen_94 = 2131232645;
    public static final int dimen_96dp = 2131232646;
    /**
     * Like every field here, this one holds a positive id, 2131232647. The minus in the name is
     * not reflected in this class, so any sign belongs to the resolved value, not to the field.
     */
    public static final int dimen_minus_28 = 2131232647;
    /**
     * The alpha_ names are still int ids resolved through the dimension lookup. The name alone
     * does not say what kind of value the resource stores.
     */
    public static final int disabled_alpha_material_dark = 2131232649;
    public static final int disabled_alpha_material_light = 2131232650;
    public static final int divider_background_height = 2131232651;
    public static final int double_stream_thumb_image_height_common = 2131232655;
    public static final int double_stream_thumb_image_width_common = 2131232658;
    /**
     * The sixty-nine dp_ fields from dp_0 through dp_half_one take the consecutive ids 2131232662
     * to 2131232730. dp_0 itself is 2131232662, not zero, so the field cannot stand in for a zero
     * size.
     */
    public static final int dp_0 = 2131232662;
    public static final int dp_1 = 2131232663;
    public static final int dp_10 = 2131232664;
    /**
     * Character order puts dp_100 (2131232665) and dp_103 (2131232666) before dp_11 (2131232667).
     * Adding a field like dp_105 by hand would not keep the rising order unless every later id
     * moved as well.
     */
    public static final int dp_100 = 2131232665;
    public static final int dp_103 = 2131232666;
    public static final int dp_11 = 2131232667;
    public static final int dp_110 = 2131232668;
    public static final int dp_12 = 2131232669;
    public static final int dp_120 = 2131232670;
    public static final int dp_13 = 2131232671;
    public static final int dp_14 = 2131232672;
    public static final int dp_140 = 2131232673;
    public static final int dp_146 = 2131232674;
    public static final int dp_15 = 2131232675;
    public static final int dp_16 = 2131232676;
    public static final int dp_17 = 2131232677;
    public static final int dp_18 = 2131232678;
    public static final int dp_19 = 2131232679;
    public static final int dp_190 = 2131232680;
    /**
     * dp_1_5 sorts after dp_19 and dp_190 and before dp_2 because "_" comes after "9" and
     * before... wait: in character order "1_" follows "19", which is why its id 2131232681 sits
     * between dp_190 (2131232680) and dp_2 (2131232682).
     */
    public static final int dp_1_5 = 2131232681;
    public static final int dp_2 = 2131232682;
    public static final int dp_20 = 2131232683;
    public static final int dp_200 = 2131232684;
    public static final int dp_21 = 2131232685;
    public static final int dp_22 = 2131232686;
    public static final int dp_224 = 2131232687;
    public static final int dp_23 = 2131232688;
    public static final int dp_24 = 2131232689;
    public static final int dp_25 = 2131232690;
    public static final int dp_26 = 2131232691;
    public static final int dp_28 = 2131232692;
    public static final int dp_3 = 2131232693;
    public static final int dp_30 = 2131232694;
    public static final int dp_300 = 2131232695;
    public static final int dp_31 = 2131232696;
    public static final int dp_32 = 2131232697;
    public static final int dp_35 = 2131232698;
    public static final int dp_36 = 2131232699;
    public static final int dp_38 = 2131232700;
    public static final int dp_4 = 2131232701;
    public static final int dp_40 = 2131232702;
    public static final int dp_42 = 2131232703;
    public static final int dp_44 = 2131232704;
    public static final int dp_45 = 2131232705;
    public static final int dp_46 = 2131232706;
    public static final int dp_48 = 2131232707;
    public static final int dp_5 = 2131232708;
    public static final int dp_50 = 2131232709;
    public static final int dp_52 = 2131232710;
    public static final int dp_54 = 2131232711;
    public static final int dp_56 = 2131232712;
    public static final int dp_58 = 2131232713;
    public static final int dp_6 = 2131232714;
    public static final int dp_60 = 2131232715;
    public static final int dp_62 = 2131232716;
    public static final int dp_64 = 2131232717;
    public static final int dp_66 = 2131232718;
    public static final int dp_68 = 2131232719;
    public static final int dp_7 = 2131232720;
    public static final int dp_70 = 2131232721;
    public static final int dp_72 = 2131232722;
    public static final int dp_79 = 2131232723;
    public static final int dp_8 = 2131232724;
    public static final int dp_80 = 2131232725;
    public static final int dp_86 = 2131232726;
    public static final int dp_9 = 2131232727;
    public static final int dp_90 = 2131232728;
    public static final int dp_96 = 2131232729;
    public static final int dp_half_one = 2131232730;
    /**
     * The seven effect_ad_ ids run 2131232740 to 2131232746. margin_bottom, margin_bottom_new and
     * margin_bottom_new6 are three separate ids, not aliases of one value.
     */
    public static final int effect_ad_card_width = 2131232740;
    public static final int effect_ad_icon_round_corner = 2131232741;
    public static final int effect_ad_margin_bottom = 2131232742;
    public static final int effect_ad_margin_bottom_new = 2131232743;
    public static final int effect_ad_margin_bottom_new6 = 2131232744;
    public static final int effect_ad_margin_view1_left = 2131232745;
    public static final int effect_ad_margin_view2_left = 2131232746;
    /**
     * The empty_ and evaluate_ fields hold 2131232748 and 2131232749 to 2131232752.
     * evaluate_height and evaluate_item_height are independent, so changing one resource does not
     * change the other.
     */
    public static final int empty_icon_bottom = 2131232748;
    public static final int evaluate_height = 2131232749;
    public static final int evaluate_item_height = 2131232750;
    public static final int evaluate_item_margin = 2131232751;
    public static final int evaluate_width = 2131232752;
    public static final int explore_detail_desc_end_tag_size;
    /**
     * The fading_edge_length id and the three fastscroll_ ids, 2131232755 to 2131232759, are
     * ordinary int constants. As constant variables they may be used as switch case labels, and a
     * switch with two equal labels would fail to compile.
     */
    public static final int fading_edge_length = 2131232755;
    public static final int fast_comment_tips_textsize = 2131232756;
    public static final int fastscroll_default_thickness = 2131232757;
    public static final int fastscroll_margin = 2131232758;
    public static final int fastscroll_minimum_range = 2131232759;
    /**
     * The follow_ ids sort with follow_btn_top before follow_button_height, because "t" comes
     * before "u" in character order.
     */
    public static final int follow_btn_top = 2131232779;
    public static final int follow_button_height = 2131232781;
    public static final int follow_button_radius = 2131232782;
    public static final int follow_button_width = 2131232783;
    public static final int full_screen_icon_margin_bottom = 2131232794;
    public static final int full_screen_icon_padding = 2131232795;
    public static final int gesture_navigation_bar_height = 2131232796;
    /**
     * The eight grid_ fields here hold the consecutive ids 2131232797 to 2131232804. The
     * neighbouring grid_space_middle at the top of the class continues the same name range at
     * 2131232807.
     */
    public static final int grid_card_special_padding = 2131232797;
    public static final int grid_guide_column_card_margin_end = 2131232798;
    public static final int grid_guide_column_card_margin_start = 2131232799;
    public static final int grid_guide_column_default_margin_end = 2131232800;
    public static final int grid_guide_column_default_margin_start = 2131232801;
    public static final int grid_guide_column_gap = 2131232802;
    public static final int grid_list_special_padding = 2131232803;
    public static final int grid_padding_middle = 2131232804;
    /**
     * The half_comment_ and hdzm_ ids continue from 2131232808, the id just after
     * grid_space_middle.
     */
    public static final int half_comment_toolbar_height = 2131232808;
    public static final int half_comment_webview_height_new = 2131232809;
    public static final int hdzm_banner_bg_radius = 2131232810;
    public static final int hdzm_dialog_content_btn_margin = 2131232811;
    public static final int hdzm_dialog_content_title_margin = 2131232812;
    public static final int hdzm_dialog_horizontal_padding = 2131232813;
    public static final int hdzm_dialog_option_bg_radius = 2131232814;
    /**
     * The seven highlight_ and hint_ alpha ids run 2131232815 to 2131232821. The dark and light
     * variants are separate ids, and picking one by theme is left to the caller.
     */
    public static final int highlight_alpha_material_colored = 2131232815;
    public static final int highlight_alpha_material_dark = 2131232816;
    public static final int highlight_alpha_material_light = 2131232817;
    public static final int hint_alpha_material_dark = 2131232818;
    public static final int hint_alpha_material_light = 2131232819;
    public static final int hint_pressed_alpha_material_dark = 2131232820;
    public static final int hint_pressed_alpha_material_light = 2131232821;
    /**
     * At 2131232828, this last field is lower than the hsrl_ ids at the top of the class, which
     * start at 2131232833. Read by value, the class wraps around: the top entries carry on from
     * here.
     */
    public static final int history_thumb_image_height = 2131232828;
}
