/*
 * Holds integer constants that name dimension entries, one field per entry, with no methods and no
 * shared mutable state. Each initialized field is a compile-time constant, so javac copies its
 * literal into every class that reads it, and changing a value here reaches those classes only
 * when they are rebuilt too. Across the initialized fields, values rise strictly as names rise in
 * character order, with gaps between some neighbours, so no value can be found by adding an offset
 * to another. Because every initialized value is distinct, any of them can appear together as case
 * labels in one switch.
 */
package com.heytap.pictorial.details;

// Dimension resource IDs.
public final class R$dimen {
    public static final int follow_btn_top;
    /**
     * From here through dp_half_one the forty values run without a break, 2131232691 up to
     * 2131232730, so within this run each field is exactly one above the field before it.
     */
    public static final int dp_26=2131232691;
    public static final int dp_28=2131232692;
    /**
     * Names sort by character, not by number. dp_3 sits between dp_28 and dp_30 and takes
     * 2131232693 in that text order, so code that walks these fields by numeric suffix would not
     * visit them in value order.
     */
    public static final int dp_3=2131232693;
    public static final int dp_30=2131232694;
    /**
     * dp_300 (2131232695) lands between dp_30 and dp_31 for the same reason: "dp_300" begins with
     * "dp_30", a name sorts right after its own prefix, and '0' sorts before '1'.
     */
    public static final int dp_300=2131232695;
    public static final int dp_31=2131232696;
    public static final int dp_32=2131232697;
    public static final int dp_35=2131232698;
    public static final int dp_36=2131232699;
    public static final int dp_38=2131232700;
    public static final int dp_4=2131232701;
    public static final int dp_40=2131232702;
    public static final int dp_42=2131232703;
    public static final int dp_44=2131232704;
    public static final int dp_45=2131232705;
    public static final int dp_46=2131232706;
    public static final int dp_48=2131232707;
    public static final int dp_5=2131232708;
    public static final int dp_50=2131232709;
    public static final int dp_52=2131232710;
    public static final int dp_54=2131232711;
    public static final int dp_56=2131232712;
    public static final int dp_58=2131232713;
    public static final int dp_6=2131232714;
    public static final int dp_60=2131232715;
    public static final int dp_62=2131232716;
    public static final int dp_64=2131232717;
    public static final int dp_66=2131232718;
    public static final int dp_68=2131232719;
    public static final int dp_7=2131232720;
    public static final int dp_70=2131232721;
    public static final int dp_72=2131232722;
    public static final int dp_79=2131232723;
    public static final int dp_8=2131232724;
    public static final int dp_80=2131232725;
    public static final int dp_86=2131232726;
    public static final int dp_9=2131232727;
    public static final int dp_90=2131232728;
    public static final int dp_96=2131232729;
    /**
     * dp_half_one closes the run at 2131232730 and comes after dp_96 because the letter 'h' sorts
     * after every digit.
     */
    public static final int dp_half_one=2131232730;
    /**
     * This value, 2131232740, is ten above dp_half_one's 2131232730, and no initialized field here
     * holds the nine values between them. Code that steps through IDs one at a time would reach
     * numbers that no constant in this class names.
     */
    public static final int effect_ad_card_width=2131232740;
    public static final int effect_ad_icon_round_corner=2131232741;
    public static final int effect_ad_margin_bottom=2131232742;
    /**
     * A name that extends another sorts right after it. So _new follows the plain
     * effect_ad_margin_bottom and _new6 follows _new, giving 2131232742, 2131232743 and 2131232744
     * in a row.
     */
    public static final int effect_ad_margin_bottom_new=2131232743;
    public static final int effect_ad_margin_bottom_new6=2131232744;
    public static final int effect_ad_margin_view1_left=2131232745;
    public static final int effect_ad_margin_view2_left=2131232746;
    /**
     * One value, 2131232747, is skipped between effect_ad_margin_view2_left (2131232746) and
     * empty_icon_bottom (2131232748).
     */
    public static final int empty_icon_bottom=2131232748;
    /**
     * From evaluate_height through fastscroll_minimum_range, eleven values run with no break,
     * 2131232749 through 2131232759.
     */
    public static final int evaluate_height=2131232749;
    public static final int evaluate_item_height=2131232750;
    public static final int evaluate_item_margin=2131232751;
    /**
     * evaluate_width comes after both evaluate_item fields because 'w' sorts after 'i', and 'i' in
     * turn sorts after the 'h' of evaluate_height.
     */
    public static final int evaluate_width=2131232752;
    public static final int evaluation_card_bottom_margin=2131232753;
    public static final int explore_detail_desc_end_tag_size=2131232754;
    public static final int fading_edge_length=2131232755;
    public static final int fast_comment_tips_textsize=2131232756;
    public static final int fastscroll_default_thickness=2131232757;
    public static final int fastscroll_margin=2131232758;
    public static final int fastscroll_minimum_range=2131232759;
    /**
     * Eight values, 2131232760 through 2131232767, go unused before flexible_app_display_height
     * takes 2131232768.
     */
    public static final int flexible_app_display_height=2131232768;
    public static final int flexible_app_display_width=2131232769;
    public static final int focus_item_bottom=2131232770;
    public static final int focus_item_left=2131232771;
    public static final int focus_item_right=2131232772;
    public static final int focus_item_top=2131232773;
    public static final int focus_subscribe_title_bottom=2131232774;
    /**
     * Two values are skipped here. focus_subscribe_title_bottom ends at 2131232774 and
     * follow_animation_view_width starts at 2131232777.
     */
    public static final int follow_animation_view_width=2131232777;
    /**
     * Three more values, 2131232778 to 2131232780, are skipped before the four follow_button
     * fields fill 2131232781 through 2131232784.
     */
    public static final int follow_button_height=2131232781;
    public static final int follow_button_radius=2131232782;
    public static final int follow_button_width=2131232783;
    /**
     * follow_button_width_en gets 2131232784, one above follow_button_width, because it extends
     * that name and so sorts directly after it.
     */
    public static final int follow_button_width_en=2131232784;
    /**
     * The gap after follow_button_width_en is four values, 2131232785 through 2131232788.
     */
    public static final int follow_view_padding=2131232789;
    /**
     * Another four-value gap, 2131232790 through 2131232793, comes before
     * full_screen_icon_margin_bottom at 2131232794.
     */
    public static final int full_screen_icon_margin_bottom=2131232794;
    public static final int full_screen_icon_padding=2131232795;
    public static final int gesture_navigation_bar_height=2131232796;
    public static final int grid_card_special_padding=2131232797;
    public static final int grid_guide_column_card_margin_end=2131232798;
    public static final int grid_guide_column_card_margin_start=2131232799;
    public static final int grid_guide_column_default_margin_end=2131232800;
    public static final int grid_guide_column_default_margin_start=2131232801;
    public static final int grid_guide_column_gap=2131232802;
    public static final int grid_list_special_padding=2131232803;
    public static final int grid_padding_middle=2131232804;
    /**
     * grid_padding_middle is 2131232804 and grid_space_middle is 2131232807. The two values
     * between them name nothing here.
     */
    public static final int grid_space_middle=2131232807;
    /**
     * From half_comment_toolbar_height the values run without a break through 2131232821, fourteen
     * fields in all.
     */
    public static final int half_comment_toolbar_height=2131232808;
    public static final int half_comment_webview_height_new=2131232809;
    /**
     * The hdzm fields sit between the half_ and highlight_ fields: after 'h', 'a' sorts before 'd'
     * and 'd' sorts before 'i'.
     */
    public static final int hdzm_banner_bg_radius=2131232810;
    public static final int hdzm_dialog_content_btn_margin=2131232811;
    public static final int hdzm_dialog_content_title_margin=2131232812;
    public static final int hdzm_dialog_horizontal_padding=2131232813;
    public static final int hdzm_dialog_option_bg_radius=2131232814;
    /**
     * The three highlight_alpha_material fields take consecutive values in the letter order of
     * their last word: colored, dark, light.
     */
    public static final int highlight_alpha_material_colored=2131232815;
    public static final int highlight_alpha_material_dark=2131232816;
    public static final int highlight_alpha_material_light=2131232817;
    public static final int hint_alpha_material_dark=2131232818;
    public static final int hint_alpha_material_light=2131232819;
    /**
     * The hint_pressed_ fields come after both hint_alpha_ fields because 'p' sorts after 'a' in
     * the second word.
     */
    public static final int hint_pressed_alpha_material_dark=2131232820;
    public static final int hint_pressed_alpha_material_light=2131232821;
    /**
     * Six values, 2131232822 through 2131232827, are skipped before history_thumb_image_height.
     */
    public static final int history_thumb_image_height=2131232828;
    /**
     * Four more values, 2131232829 through 2131232832, are skipped. From 2131232833 the run is
     * then unbroken through image_group_tab_height at 2131232854, twenty-two fields.
     */
    public static final int hsrl_icon_horizontal_offset=2131232833;
    public static final int hsrl_icon_minimum_margin_start_end=2131232834;
    public static final int hsrl_icon_size=2131232835;
    public static final int hsrl_icon_vertical_offset=2131232836;
    public static final int hsrl_refreshing_width=2131232837;
    public static final int hsrl_release_refreshing_minimum_width=2131232838;
    public static final int hsrl_slide_max_width=2131232839;
    public static final int hsrl_text_line_spacing_extra=2131232840;
    public static final int hsrl_text_margin_top=2131232841;
    public static final int hsrl_text_size=2131232842;
    public static final int icon_ripple_bg_radius=2131232843;
    public static final int image_click_hot_area_end=2131232844;
    public static final int image_click_hot_area_margin=2131232845;
    public static final int image_click_hot_area_start=2131232846;
    public static final int image_click_wallpaper_set_icon_height=2131232847;
    public static final int image_group_indicator_gap=2131232848;
    public static final int image_group_indicator_height=2131232849;
    public static final int image_group_indicator_margin_horizontal=2131232850;
    /**
     * The _16 variant takes 2131232851, right after the plain name at 2131232850, because it
     * extends that name.
     */
    public static final int image_group_indicator_margin_horizontal_16=2131232851;
    public static final int image_group_indicator_padding_vertical=2131232852;
    public static final int image_group_indicator_radius=2131232853;
    public static final int image_group_tab_height=2131232854;
    /**
     * 2131232855 is skipped, so indent_first_line_distance takes 2131232856.
     */
    public static final int indent_first_line_distance=2131232856;
    public static final int indicator_margin_bottom=2131232857;
    public static final int info_card_content_end_margin=2131232858;
    public static final int info_card_fixed_text_icon_padding=2131232859;
    public static final int info_card_fixed_text_icon_size=2131232860;
    public static final int info_card_fixed_text_margin_start=2131232861;
    public static final int info_card_slide_bottom_content_view_start_margin=2131232862;
    public static final int info_card_title_end_margin=2131232863;
    public static final int info_card_title_max_width=2131232864;
    public static final int inner_circle_width=2131232865;
    /**
     * Five values, 2131232866 through 2131232870, lie unused between inner_circle_width and
     * interest_recyclerview_bottom_padding.
     */
    public static final int interest_recyclerview_bottom_padding=2131232871;
    /**
     * Since 'b' sorts before 't', bottom_padding gets 2131232871 and top_padding gets 2131232872.
     */
    public static final int interest_recyclerview_top_padding=2131232872;
    /**
     * Seven values, 2131232873 through 2131232879, are skipped before
     * item_touch_helper_max_drag_scroll_per_frame.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame=2131232880;
    public static final int item_touch_helper_swipe_escape_max_velocity=2131232881;
    public static final int item_touch_helper_swipe_escape_velocity=2131232882;
    /**
     * 2131232883 is skipped. marginEnd_1 comes before marginSt_10 because 'E' sorts before 'S', so
     * the trailing numbers play no part in the order.
     */
    public static final int iv_more_func_marginEnd_1=2131232884;
    public static final int iv_more_func_marginSt_10=2131232885;
    public static final int jump_other_page_tip_height=2131232886;
    public static final int large_image_ad_panel_height=2131232887;
    public static final int large_image_bg_height=2131232888;
    public static final int large_image_bg_logo_height=2131232889;
    public static final int large_image_bg_logo_width=2131232890;
    public static final int large_image_bg_width=2131232891;
    public static final int large_image_bottom_button_height=2131232892;
    /**
     * Four values, 2131232893 through 2131232896, are skipped before layout_grid_gutter.
     */
    public static final int layout_grid_gutter=2131232897;
    public static final int layout_grid_gutter_expanded=2131232898;
    /**
     * Among the layout_grid_margin fields, the compat_ pair comes before the expanded_ pair. The
     * plain large and small come later, as 'l', 'm' and 's' all sort after 'c' and 'e'.
     */
    public static final int layout_grid_margin_compat_large=2131232899;
    public static final int layout_grid_margin_compat_small=2131232900;
    public static final int layout_grid_margin_expanded_large=2131232901;
    public static final int layout_grid_margin_expanded_small=2131232902;
    public static final int layout_grid_margin_large=2131232903;
    public static final int layout_grid_margin_medium_large=2131232904;
    public static final int layout_grid_margin_medium_small=2131232905;
    public static final int layout_grid_margin_small=2131232906;
    public static final int lh_search_bg_witch=2131232907;
    /**
     * The widest gap in this class is here: sixteen values, 2131232908 through 2131232923, lie
     * between lh_search_bg_witch and like_anim_size.
     */
    public static final int like_anim_size=2131232924;
    public static final int like_icon_height_density_middle=2131232925;
    public static final int like_icon_width_density_middle=2131232926;
    /**
     * Three values, 2131232927 through 2131232929, are skipped. From logo_floating_radius at
     * 2131232930 the values then run unbroken to the last field at 2131233097, 168 fields in a
     * row.
     */
    public static final int logo_floating_radius=2131232930;
    public static final int logo_radius=2131232931;
    /**
     * logo_width comes before logo_width_floating, while logo_floating_radius comes before
     * logo_radius. Both follow plain character order of the full names.
     */
    public static final int logo_width=2131232932;
    public static final int logo_width_floating=2131232933;
    public static final int long_press_dialog_save_icon_width=2131232934;
    public static final int lottie_animation_view_height=2131232935;
    public static final int lottie_animation_view_width=2131232936;
    public static final int m3_alert_dialog_action_bottom_padding=2131232937;
    public static final int m3_alert_dialog_action_top_padding=2131232938;
    public static final int m3_alert_dialog_corner_size=2131232939;
    public static final int m3_alert_dialog_elevation=2131232940;
    public static final int m3_alert_dialog_icon_margin=2131232941;
    public static final int m3_alert_dialog_icon_size=2131232942;
    public static final int m3_alert_dialog_title_bottom_margin=2131232943;
    public static final int m3_appbar_expanded_title_margin_bottom=2131232944;
    public static final int m3_appbar_expanded_title_margin_horizontal=2131232945;
    public static final int m3_appbar_scrim_height_trigger=2131232946;
    public static final int m3_appbar_scrim_height_trigger_large=2131232947;
    public static final int m3_appbar_scrim_height_trigger_medium=2131232948;
    /**
     * The three appbar size fields sort by their own letters, compact, large, medium, giving
     * 2131232949, 2131232950 and 2131232951.
     */
    public static final int m3_appbar_size_compact=2131232949;
    public static final int m3_appbar_size_large=2131232950;
    public static final int m3_appbar_size_medium=2131232951;
    public static final int m3_back_progress_bottom_container_max_scale_x_distance=2131232952;
    public static final int m3_back_progress_bottom_container_max_scale_y_distance=2131232953;
    public static final int m3_back_progress_main_container_max_translation_y=2131232954;
    public static final int m3_back_progress_main_container_min_edge_gap=2131232955;
    public static final int m3_back_progress_side_container_max_scale_x_distance_grow=2131232956;
    public static final int m3_back_progress_side_container_max_scale_x_distance_shrink=2131232957;
    public static final int m3_back_progress_side_container_max_scale_y_distance=2131232958;
    public static final int m3_badge_horizontal_offset=2131232959;
    public static final int m3_badge_offset=2131232960;
    public static final int m3_badge_size=2131232961;
    public static final int m3_badge_vertical_offset=2131232962;
    public static final int m3_badge_with_text_horizontal_offset=2131232963;
    public static final int m3_badge_with_text_offset=2131232964;
    public static final int m3_badge_with_text_size=2131232965;
    public static final int m3_badge_with_text_vertical_offset=2131232966;
    public static final int m3_badge_with_text_vertical_padding=2131232967;
    public static final int m3_bottom_nav_item_active_indicator_height=2131232968;
    public static final int m3_bottom_nav_item_active_indicator_margin_horizontal=2131232969;
    public static final int m3_bottom_nav_item_active_indicator_width=2131232970;
    public static final int m3_bottom_nav_item_padding_bottom=2131232971;
    public static final int m3_bottom_nav_item_padding_top=2131232972;
    public static final int m3_bottom_nav_min_height=2131232973;
    public static final int m3_bottom_sheet_drag_handle_bottom_padding=2131232974;
    public static final int m3_bottom_sheet_elevation=2131232975;
    public static final int m3_bottom_sheet_modal_elevation=2131232976;
    /**
     * The m3_bottom_nav_ and m3_bottom_sheet_ fields come before the m3_bottomappbar_ fields
     * because an underscore sorts before any lowercase letter.
     */
    public static final int m3_bottomappbar_fab_cradle_margin=2131232977;
    public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius=2131232978;
    public static final int m3_bottomappbar_fab_cradle_vertical_offset=2131232979;
    public static final int m3_bottomappbar_fab_end_margin=2131232980;
    public static final int m3_bottomappbar_height=2131232981;
    public static final int m3_bottomappbar_horizontal_padding=2131232982;
    public static final int m3_btn_dialog_btn_min_width=2131232983;
    public static final int m3_btn_dialog_btn_spacing=2131232984;
    public static final int m3_btn_disabled_elevation=2131232985;
    public static final int m3_btn_disabled_translation_z=2131232986;
    public static final int m3_btn_elevated_btn_elevation=2131232987;
    public static final int m3_btn_elevation=2131232988;
    public static final int m3_btn_icon_btn_padding_left=2131232989;
    public static final int m3_btn_icon_btn_padding_right=2131232990;
    public static final int m3_btn_icon_only_default_padding=2131232991;
    public static final int m3_btn_icon_only_default_size=2131232992;
    public static final int m3_btn_icon_only_icon_padding=2131232993;
    public static final int m3_btn_icon_only_min_width=2131232994;
    public static final int m3_btn_inset=2131232995;
    public static final int m3_btn_max_width=2131232996;
    public static final int m3_btn_padding_bottom=2131232997;
    public static final int m3_btn_padding_left=2131232998;
    public static final int m3_btn_padding_right=2131232999;
    /**
     * m3_btn_padding_top takes 2131233000, and the values carry on past it with no jump, so this
     * round number marks no boundary between groups.
     */
    public static final int m3_btn_padding_top=2131233000;
    public static final int m3_btn_stroke_size=2131233001;
    public static final int m3_btn_text_btn_icon_padding_left=2131233002;
    public static final int m3_btn_text_btn_icon_padding_right=2131233003;
    public static final int m3_btn_text_btn_padding_left=2131233004;
    public static final int m3_btn_text_btn_padding_right=2131233005;
    public static final int m3_btn_translation_z_base=2131233006;
    public static final int m3_btn_translation_z_hovered=2131233007;
    /**
     * The m3_card_ fields start at 2131233008, right after m3_btn_translation_z_hovered at
     * 2131233007, as the unbroken run continues.
     */
    public static final int m3_card_disabled_z=2131233008;
    public static final int m3_card_dragged_z=2131233009;
    public static final int m3_card_elevated_disabled_z=2131233010;
    public static final int m3_card_elevated_dragged_z=2131233011;
    public static final int m3_card_elevated_elevation=2131233012;
    public static final int m3_card_elevated_hovered_z=2131233013;
    public static final int m3_card_elevation=2131233014;
    public static final int m3_card_hovered_z=2131233015;
    public static final int m3_card_stroke_width=2131233016;
    public static final int m3_carousel_debug_keyline_width=2131233017;
    public static final int m3_carousel_extra_small_item_size=2131233018;
    public static final int m3_carousel_gone_size=2131233019;
    public static final int m3_carousel_small_item_default_corner_size=2131233020;
    public static final int m3_carousel_small_item_size_max=2131233021;
    public static final int m3_carousel_small_item_size_min=2131233022;
    public static final int m3_chip_checked_hovered_translation_z=2131233023;
    public static final int m3_chip_corner_size=2131233024;
    public static final int m3_chip_disabled_translation_z=2131233025;
    public static final int m3_chip_dragged_translation_z=2131233026;
    public static final int m3_chip_elevated_elevation=2131233027;
    public static final int m3_chip_hovered_translation_z=2131233028;
    public static final int m3_chip_icon_size=2131233029;
    /**
     * The m3_comp_ fields start at 2131233030, after m3_chip_icon_size, because "chip" sorts
     * before "comp" ('h' precedes 'o').
     */
    public static final int m3_comp_assist_chip_container_height=2131233030;
    public static final int m3_comp_assist_chip_elevated_container_elevation=2131233031;
    public static final int m3_comp_assist_chip_flat_container_elevation=2131233032;
    public static final int m3_comp_assist_chip_flat_outline_width=2131233033;
    public static final int m3_comp_assist_chip_with_icon_icon_size=2131233034;
    public static final int m3_comp_badge_large_size=2131233035;
    public static final int m3_comp_badge_size=2131233036;
    public static final int m3_comp_bottom_app_bar_container_elevation=2131233037;
    public static final int m3_comp_bottom_app_bar_container_height=2131233038;
    public static final int m3_comp_checkbox_selected_disabled_container_opacity=2131233039;
    public static final int m3_comp_date_picker_modal_date_today_container_outline_width=2131233040;
    public static final int m3_comp_date_picker_modal_header_container_height=2131233041;
    public static final int m3_comp_date_picker_modal_range_selection_header_container_height=2131233042;
    public static final int m3_comp_divider_thickness=2131233043;
    public static final int m3_comp_elevated_button_container_elevation=2131233044;
    public static final int m3_comp_elevated_button_disabled_container_elevation=2131233045;
    public static final int m3_comp_elevated_card_container_elevation=2131233046;
    public static final int m3_comp_elevated_card_icon_size=2131233047;
    public static final int m3_comp_extended_fab_primary_container_elevation=2131233048;
    public static final int m3_comp_extended_fab_primary_container_height=2131233049;
    public static final int m3_comp_extended_fab_primary_focus_container_elevation=2131233050;
    public static final int m3_comp_extended_fab_primary_focus_state_layer_opacity=2131233051;
    public static final int m3_comp_extended_fab_primary_hover_container_elevation=2131233052;
    public static final int m3_comp_extended_fab_primary_hover_state_layer_opacity=2131233053;
    public static final int m3_comp_extended_fab_primary_icon_size=2131233054;
    public static final int m3_comp_extended_fab_primary_pressed_container_elevation=2131233055;
    public static final int m3_comp_extended_fab_primary_pressed_state_layer_opacity=2131233056;
    public static final int m3_comp_fab_primary_container_elevation=2131233057;
    public static final int m3_comp_fab_primary_container_height=2131233058;
    public static final int m3_comp_fab_primary_focus_state_layer_opacity=2131233059;
    public static final int m3_comp_fab_primary_hover_container_elevation=2131233060;
    public static final int m3_comp_fab_primary_hover_state_layer_opacity=2131233061;
    public static final int m3_comp_fab_primary_icon_size=2131233062;
    /**
     * The large fields (2131233063, 2131233064) fall between icon_size and the pressed_ fields.
     * The small fields come after pressed_, so related sizes are not neighbours in value order.
     */
    public static final int m3_comp_fab_primary_large_container_height=2131233063;
    public static final int m3_comp_fab_primary_large_icon_size=2131233064;
    public static final int m3_comp_fab_primary_pressed_container_elevation=2131233065;
    public static final int m3_comp_fab_primary_pressed_state_layer_opacity=2131233066;
    public static final int m3_comp_fab_primary_small_container_height=2131233067;
    public static final int m3_comp_fab_primary_small_icon_size=2131233068;
    public static final int m3_comp_filled_autocomplete_menu_container_elevation=2131233069;
    public static final int m3_comp_filled_button_container_elevation=2131233070;
    public static final int m3_comp_filled_button_with_icon_icon_size=2131233071;
    public static final int m3_comp_filled_card_container_elevation=2131233072;
    public static final int m3_comp_filled_card_dragged_state_layer_opacity=2131233073;
    public static final int m3_comp_filled_card_focus_state_layer_opacity=2131233074;
    public static final int m3_comp_filled_card_hover_state_layer_opacity=2131233075;
    public static final int m3_comp_filled_card_icon_size=2131233076;
    public static final int m3_comp_filled_card_pressed_state_layer_opacity=2131233077;
    public static final int m3_comp_filled_text_field_disabled_active_indicator_opacity=2131233078;
    public static final int m3_comp_filter_chip_container_height=2131233079;
    public static final int m3_comp_filter_chip_elevated_container_elevation=2131233080;
    public static final int m3_comp_filter_chip_flat_container_elevation=2131233081;
    public static final int m3_comp_filter_chip_flat_unselected_outline_width=2131233082;
    public static final int m3_comp_filter_chip_with_icon_icon_size=2131233083;
    public static final int m3_comp_input_chip_container_elevation=2131233084;
    public static final int m3_comp_input_chip_container_height=2131233085;
    public static final int m3_comp_input_chip_unselected_outline_width=2131233086;
    public static final int m3_comp_input_chip_with_avatar_avatar_size=2131233087;
    public static final int m3_comp_input_chip_with_leading_icon_leading_icon_size=2131233088;
    public static final int m3_comp_menu_container_elevation=2131233089;
    public static final int m3_comp_navigation_bar_active_indicator_height=2131233090;
    public static final int m3_comp_navigation_bar_active_indicator_width=2131233091;
    public static final int m3_comp_navigation_bar_container_elevation=2131233092;
    public static final int m3_comp_navigation_bar_container_height=2131233093;
    public static final int m3_comp_navigation_bar_focus_state_layer_opacity=2131233094;
    public static final int m3_comp_navigation_bar_hover_state_layer_opacity=2131233095;
    public static final int m3_comp_navigation_bar_icon_size=2131233096;
    /**
     * This last field, at 2131233097, is the largest value in the class and stays well under
     * Integer.MAX_VALUE (2147483647), so every initialized value here is a positive int.
     */
    public static final int m3_comp_navigation_bar_pressed_state_layer_opacity=2131233097;
}
