/*
 * Holds int ids for dimension resources, one public static final constant per name. Other code
 * passes these ids to the Android Resources API to get the actual value for the current
 * configuration. No method runs here and no field changes after the class loads, so there is no
 * shared mutable state and no call order to keep. Every value shares the upper half 0x7f08, and
 * down the list the ids rise in step with the names' sort order, so no two fields share an id.
 */
package com.heytap.pictorial.cyvirix;

/**
 * Holds no instance state; its content is only these ids. Each field is a compile-time constant
 * set from a literal, so javac copies the number into any class that reads it. Changing a value
 * here therefore leaves already compiled callers with the old id until they are rebuilt as well.
 */
public final class R$dimen {

    /**
     * An id only names a resource; the size itself comes from Resources at run time. getDimension
     * returns a float in pixels, getDimensionPixelSize rounds that to a whole pixel count, and
     * getDimensionPixelOffset truncates it, so 10.5 px reads as 10.5, 11 and 10 respectively.
     */
    public static final int drop_space_broadcast_margin_top_h16w9 = 0x7f0807dd;
    /**
     * margin_top and margin_top_h16w9 are two separate ids, 0x7f0807de and 0x7f0807df, whose
     * values can differ; nothing here picks between them, so calling code must choose which one to
     * look up.
     */
    public static final int drop_space_function_margin_top = 0x7f0807de;
    public static final int drop_space_function_margin_top_h16w9 = 0x7f0807df;
    public static final int drop_space_message_margin_start_one = 0x7f0807e0;
    public static final int drop_space_message_margin_start_two = 0x7f0807e1;
    /**
     * The two state_layout_bottom_margin fields share a stem but resolve independently. A caller
     * that needs one of them for a given screen must make that choice itself, because neither id
     * refers to the other.
     */
    public static final int drop_space_state_layout_bottom_margin_h19_w9 = 0x7f0807e2;
    public static final int drop_space_state_layout_bottom_margin_h2400_w1080 = 0x7f0807e3;
    /**
     * The effect_ad ids run from 0x7f0807e4 to 0x7f0807ea in name order. margin_bottom,
     * margin_bottom_new and margin_bottom_new6 are three distinct ids, so editing the resource
     * behind one leaves the other two unchanged.
     */
    public static final int effect_ad_card_width = 0x7f0807e4;
    public static final int effect_ad_icon_round_corner = 0x7f0807e5;
    public static final int effect_ad_margin_bottom = 0x7f0807e6;
    public static final int effect_ad_margin_bottom_new = 0x7f0807e7;
    public static final int effect_ad_margin_bottom_new6 = 0x7f0807e8;
    public static final int effect_ad_margin_view1_left = 0x7f0807e9;
    public static final int effect_ad_margin_view2_left = 0x7f0807ea;
    /**
     * Printed as a plain int, an id appears in decimal. For example, 0x7f0807ec is 0x7f000000
     * (2130706432) plus 0x80000 (524288) plus 0x7ec (2028), which gives 2131232748. Converting
     * such a number back to hex and matching it against this list finds the field.
     */
    public static final int empty_icon_bottom = 0x7f0807ec;
    public static final int evaluate_height = 0x7f0807ed;
    public static final int evaluate_item_height = 0x7f0807ee;
    public static final int evaluate_item_margin = 0x7f0807ef;
    public static final int evaluate_width = 0x7f0807f0;
    public static final int evaluation_card_bottom_margin = 0x7f0807f1;
    /**
     * All fields are plain ints, so passing the wrong one to a getter is not caught at compile
     * time. An id with no entry makes Resources throw NotFoundException, while an id for another
     * dimen quietly returns the wrong size.
     */
    public static final int explore_detail_desc_end_tag_size = 0x7f0807f2;
    public static final int fading_edge_length = 0x7f0807f3;
    public static final int fast_comment_tips_textsize = 0x7f0807f4;
    /**
     * The three fastscroll ids are consecutive, but their order says nothing about their values,
     * which live in the resource tables rather than in this class.
     */
    public static final int fastscroll_default_thickness = 0x7f0807f5;
    public static final int fastscroll_margin = 0x7f0807f6;
    public static final int fastscroll_minimum_range = 0x7f0807f7;
    /**
     * Height and width here are separate ids. Code that needs both must look up both, since
     * neither value can be derived from the other.
     */
    public static final int flexible_app_display_height = 0x7f080800;
    public static final int flexible_app_display_width = 0x7f080801;
    /**
     * The four focus_item sides appear in alphabetical order (bottom, left, right, top), not in
     * the left, top, right, bottom order that padding and margin setters take. Code filling such a
     * setter must name each field and must not rely on field order.
     */
    public static final int focus_item_bottom = 0x7f080802;
    public static final int focus_item_left = 0x7f080803;
    public static final int focus_item_right = 0x7f080804;
    public static final int focus_item_top = 0x7f080805;
    public static final int focus_subscribe_title_bottom = 0x7f080806;
    /**
     * follow_animation_view_width, follow_btn_top and the follow_button fields sort with btn
     * before button because t comes before u, which is why the two button-related spellings sit
     * apart.
     */
    public static final int follow_animation_view_width = 0x7f080809;
    public static final int follow_btn_top = 0x7f08080b;
    public static final int follow_button_height = 0x7f08080d;
    public static final int follow_button_radius = 0x7f08080e;
    public static final int follow_button_width = 0x7f08080f;
    public static final int follow_view_padding = 0x7f080815;
    public static final int full_screen_icon_margin_bottom = 0x7f08081a;
    public static final int full_screen_icon_padding = 0x7f08081b;
    /**
     * This is an id within this package's own 0x7f08 block, so a lookup through the app's
     * Resources returns the value this package defines under that name.
     */
    public static final int gesture_navigation_bar_height = 0x7f08081c;
    /**
     * grid_guide_column keeps separate start and end ids for both its card and default margins. A
     * layout that mirrors for right-to-left text should read the start and end ids rather than
     * assume the two values are equal.
     */
    public static final int grid_card_special_padding = 0x7f08081d;
    public static final int grid_guide_column_card_margin_end = 0x7f08081e;
    public static final int grid_guide_column_card_margin_start = 0x7f08081f;
    public static final int grid_guide_column_default_margin_end = 0x7f080820;
    public static final int grid_guide_column_default_margin_start = 0x7f080821;
    public static final int grid_guide_column_gap = 0x7f080822;
    public static final int grid_list_special_padding = 0x7f080823;
    public static final int grid_padding_middle = 0x7f080824;
    public static final int grid_space_middle = 0x7f080827;
    /**
     * The two half_comment ids are independent; resizing one resource does not move the other.
     */
    public static final int half_comment_toolbar_height = 0x7f080828;
    public static final int half_comment_webview_height_new = 0x7f080829;
    /**
     * If one of these radii is handed to a float-based drawing call, reading it with getDimension
     * keeps any fractional pixel value, whereas getDimensionPixelSize would round 10.5 px up to
     * 11.
     */
    public static final int hdzm_banner_bg_radius = 0x7f08082a;
    public static final int hdzm_dialog_content_btn_margin = 0x7f08082b;
    public static final int hdzm_dialog_content_title_margin = 0x7f08082c;
    public static final int hdzm_dialog_horizontal_padding = 0x7f08082d;
    public static final int hdzm_dialog_option_bg_radius = 0x7f08082e;
    /**
     * These alpha and opacity names are still declared as dimens. If a resource behind such an id
     * stores a plain float instead of a dimension, the dimension getters throw
     * Resources.NotFoundException, and Resources.getFloat or getValue with a TypedValue is needed.
     * The suitable getter depends on the stored type, not on this id.
     */
    public static final int highlight_alpha_material_colored = 0x7f08082f;
    public static final int highlight_alpha_material_dark = 0x7f080830;
    public static final int highlight_alpha_material_light = 0x7f080831;
    public static final int hint_alpha_material_dark = 0x7f080832;
    public static final int hint_alpha_material_light = 0x7f080833;
    public static final int hint_pressed_alpha_material_dark = 0x7f080834;
    public static final int hint_pressed_alpha_material_light = 0x7f080835;
    /**
     * history_thumb_image_height is a single id with no matching width field in this list.
     */
    public static final int history_thumb_image_height = 0x7f08083c;
    /**
     * The ten hsrl ids sort by the word after the prefix, so the icon, refreshing, release, slide
     * and text fields fall into clusters. hsrl_text_size is a dimension like the rest, and any
     * density or font scaling is applied by the getter, not stored here.
     */
    public static final int hsrl_icon_horizontal_offset = 0x7f080841;
    public static final int hsrl_icon_minimum_margin_start_end = 0x7f080842;
    public static final int hsrl_icon_size = 0x7f080843;
    public static final int hsrl_icon_vertical_offset = 0x7f080844;
    public static final int hsrl_refreshing_width = 0x7f080845;
    public static final int hsrl_release_refreshing_minimum_width = 0x7f080846;
    public static final int hsrl_slide_max_width = 0x7f080847;
    public static final int hsrl_text_line_spacing_extra = 0x7f080848;
    public static final int hsrl_text_margin_top = 0x7f080849;
    public static final int hsrl_text_size = 0x7f08084a;
    public static final int icon_ripple_bg_radius = 0x7f08084b;
    /**
     * The hot_area ids sort as end, margin, start, so the start value is last, not first; code
     * building a rectangle from them must pick each field by name.
     */
    public static final int image_click_hot_area_end = 0x7f08084c;
    public static final int image_click_hot_area_margin = 0x7f08084d;
    public static final int image_click_hot_area_start = 0x7f08084e;
    public static final int image_click_wallpaper_set_icon_height = 0x7f08084f;
    /**
     * margin_horizontal and margin_horizontal_16 are two ids; the numeric suffix is part of the
     * name only and does not change how either one resolves.
     */
    public static final int image_group_indicator_gap = 0x7f080850;
    public static final int image_group_indicator_height = 0x7f080851;
    public static final int image_group_indicator_margin_horizontal = 0x7f080852;
    public static final int image_group_indicator_margin_horizontal_16 = 0x7f080853;
    public static final int image_group_indicator_padding_vertical = 0x7f080854;
    public static final int image_group_indicator_radius = 0x7f080855;
    public static final int image_group_tab_height = 0x7f080856;
    /**
     * indent_first_line_distance resolves to pixels, so a caller that wants a whole pixel offset
     * should use getDimensionPixelOffset or getDimensionPixelSize rather than cast a float.
     */
    public static final int indent_first_line_distance = 0x7f080858;
    /**
     * The info_card ids cover end margins, fixed-text icon sizing, a start margin and a maximum
     * title width. title_max_width is a separate id from title_end_margin, so limiting the width
     * does not change the margin.
     */
    public static final int info_card_content_end_margin = 0x7f08085a;
    public static final int info_card_fixed_text_icon_padding = 0x7f08085b;
    public static final int info_card_fixed_text_icon_size = 0x7f08085c;
    public static final int info_card_fixed_text_margin_start = 0x7f08085d;
    public static final int info_card_slide_bottom_content_view_start_margin = 0x7f08085e;
    public static final int info_card_title_end_margin = 0x7f08085f;
    public static final int info_card_title_max_width = 0x7f080860;
    public static final int inner_circle_width = 0x7f080861;
    /**
     * The interest ids split into area, recyclerview, setting, subtitle and title groups by sort
     * order. Top and bottom spacing for the same element are always separate fields, never one
     * shared value.
     */
    public static final int interest_area_item_width = 0x7f080862;
    public static final int interest_area_list_item_margin_bottom = 0x7f080863;
    public static final int interest_area_list_margin_bottom = 0x7f080864;
    public static final int interest_area_list_margin_left = 0x7f080865;
    public static final int interest_area_list_margin_top = 0x7f080866;
    public static final int interest_recyclerview_bottom_padding = 0x7f080867;
    public static final int interest_recyclerview_top_padding = 0x7f080868;
    public static final int interest_setting_title_margin_top = 0x7f080869;
    public static final int interest_subtitle_margin_bottom = 0x7f08086a;
    public static final int interest_subtitle_margin_top = 0x7f08086b;
    public static final int interest_subtitle_setting_margin_top = 0x7f08086c;
    public static final int interest_title_margin_top = 0x7f08086d;
    /**
     * If these item_touch_helper values are stored in dp, getDimension returns them already scaled
     * by screen density, so 800 dp on a density of 2.0 reads as 1600 px. Any speed limit taken
     * from them therefore differs in pixels between screens.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f080870;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f080871;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f080872;
    /**
     * The iv ids keep mixed-case suffixes such as marginEnd_1 and marginSt_10; resource names are
     * case-sensitive, so these exact spellings must be used.
     */
    public static final int iv_first_recent_height = 0x7f080873;
    public static final int iv_more_func_marginEnd_1 = 0x7f080874;
    public static final int iv_more_func_marginSt_10 = 0x7f080875;
    public static final int jump_other_page_tip_height = 0x7f080876;
    /**
     * large_image_bg_logo_height and large_image_bg_logo_width are distinct from the outer
     * large_image_bg_height and large_image_bg_width, so sizing the logo never reuses the
     * background's values.
     */
    public static final int large_image_ad_panel_height = 0x7f080877;
    public static final int large_image_bg_height = 0x7f080878;
    public static final int large_image_bg_logo_height = 0x7f080879;
    public static final int large_image_bg_logo_width = 0x7f08087a;
    public static final int large_image_bg_width = 0x7f08087b;
    public static final int large_image_bottom_button_height = 0x7f08087c;
    /**
     * The ten layout_grid ids give gutters and margins under compat, expanded, medium and plain
     * variants. Nothing here chooses among them; the choice belongs to the caller.
     */
    public static final int layout_grid_gutter = 0x7f080881;
    public static final int layout_grid_gutter_expanded = 0x7f080882;
    public static final int layout_grid_margin_compat_large = 0x7f080883;
    public static final int layout_grid_margin_compat_small = 0x7f080884;
    public static final int layout_grid_margin_expanded_large = 0x7f080885;
    public static final int layout_grid_margin_expanded_small = 0x7f080886;
    public static final int layout_grid_margin_large = 0x7f080887;
    public static final int layout_grid_margin_medium_large = 0x7f080888;
    public static final int layout_grid_margin_medium_small = 0x7f080889;
    public static final int layout_grid_margin_small = 0x7f08088a;
    /**
     * lh_search_bg_witch is used exactly as spelled, since an id is matched to its resource by
     * this name.
     */
    public static final int lh_search_bg_witch = 0x7f08088b;
    /**
     * like_anim_size and the two like_icon fields resolve independently, so the animation size can
     * differ from the icon size.
     */
    public static final int like_anim_size = 0x7f08089c;
    public static final int like_icon_height_density_middle = 0x7f08089d;
    public static final int like_icon_width_density_middle = 0x7f08089e;
    /**
     * The floating variants sort differently: logo_floating_radius comes before logo_radius, while
     * logo_width_floating comes after logo_width. Paired values therefore do not sit next to each
     * other here.
     */
    public static final int logo_floating_radius = 0x7f0808a2;
    public static final int logo_radius = 0x7f0808a3;
    public static final int logo_width = 0x7f0808a4;
    public static final int logo_width_floating = 0x7f0808a5;
    public static final int long_press_dialog_save_icon_width = 0x7f0808a6;
    public static final int lottie_animation_view_height = 0x7f0808a7;
    public static final int lottie_animation_view_width = 0x7f0808a8;
    /**
     * The m3 ids from here to the end follow the same rule as the rest: each is only a handle, and
     * its value comes from the resource tables at run time.
     */
    public static final int m3_alert_dialog_action_bottom_padding = 0x7f0808a9;
    public static final int m3_alert_dialog_action_top_padding = 0x7f0808aa;
    public static final int m3_alert_dialog_corner_size = 0x7f0808ab;
    public static final int m3_alert_dialog_elevation = 0x7f0808ac;
    public static final int m3_alert_dialog_icon_margin = 0x7f0808ad;
    public static final int m3_alert_dialog_icon_size = 0x7f0808ae;
    public static final int m3_alert_dialog_title_bottom_margin = 0x7f0808af;
    /**
     * The appbar ids give separate compact, medium and large sizes and scrim triggers, one id
     * each, with no fallback from one size to another inside this class.
     */
    public static final int m3_appbar_expanded_title_margin_bottom = 0x7f0808b0;
    public static final int m3_appbar_expanded_title_margin_horizontal = 0x7f0808b1;
    public static final int m3_appbar_scrim_height_trigger = 0x7f0808b2;
    public static final int m3_appbar_scrim_height_trigger_large = 0x7f0808b3;
    public static final int m3_appbar_scrim_height_trigger_medium = 0x7f0808b4;
    public static final int m3_appbar_size_compact = 0x7f0808b5;
    public static final int m3_appbar_size_large = 0x7f0808b6;
    public static final int m3_appbar_size_medium = 0x7f0808b7;
    /**
     * The back_progress ids keep distinct x and y limits, and for side containers distinct grow
     * and shrink limits, so each axis and direction is read on its own.
     */
    public static final int m3_back_progress_bottom_container_max_scale_x_distance = 0x7f0808b8;
    public static final int m3_back_progress_bottom_container_max_scale_y_distance = 0x7f0808b9;
    public static final int m3_back_progress_main_container_max_translation_y = 0x7f0808ba;
    public static final int m3_back_progress_main_container_min_edge_gap = 0x7f0808bb;
    public static final int m3_back_progress_side_container_max_scale_x_distance_grow = 0x7f0808bc;
    public static final int m3_back_progress_side_container_max_scale_x_distance_shrink = 0x7f0808bd;
    public static final int m3_back_progress_side_container_max_scale_y_distance = 0x7f0808be;
    /**
     * The badge ids come in plain and with_text forms; a caller showing text must read the
     * with_text ids, because the plain ones are separate values.
     */
    public static final int m3_badge_horizontal_offset = 0x7f0808bf;
    public static final int m3_badge_offset = 0x7f0808c0;
    public static final int m3_badge_size = 0x7f0808c1;
    public static final int m3_badge_vertical_offset = 0x7f0808c2;
    public static final int m3_badge_with_text_horizontal_offset = 0x7f0808c3;
    public static final int m3_badge_with_text_offset = 0x7f0808c4;
    public static final int m3_badge_with_text_size = 0x7f0808c5;
    public static final int m3_badge_with_text_vertical_offset = 0x7f0808c6;
    public static final int m3_badge_with_text_vertical_padding = 0x7f0808c7;
    /**
     * The active indicator height, width and horizontal margin are three ids; changing one leaves
     * the indicator's other measures as they were.
     */
    public static final int m3_bottom_nav_item_active_indicator_height = 0x7f0808c8;
    public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 0x7f0808c9;
    public static final int m3_bottom_nav_item_active_indicator_width = 0x7f0808ca;
    public static final int m3_bottom_nav_item_padding_bottom = 0x7f0808cb;
    public static final int m3_bottom_nav_item_padding_top = 0x7f0808cc;
    public static final int m3_bottom_nav_min_height = 0x7f0808cd;
    /**
     * Elevations read through getDimension come back in pixels. Code that hands them to a call
     * expecting pixels can pass them directly, without scaling by density again.
     */
    public static final int m3_bottom_sheet_drag_handle_bottom_padding = 0x7f0808ce;
    public static final int m3_bottom_sheet_elevation = 0x7f0808cf;
    public static final int m3_bottom_sheet_modal_elevation = 0x7f0808d0;
    /**
     * The fab cradle margin, corner radius and vertical offset are separate ids, so adjusting the
     * radius does not move the cradle.
     */
    public static final int m3_bottomappbar_fab_cradle_margin = 0x7f0808d1;
    public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0808d2;
    public static final int m3_bottomappbar_fab_cradle_vertical_offset = 0x7f0808d3;
    public static final int m3_bottomappbar_fab_end_margin = 0x7f0808d4;
    public static final int m3_bottomappbar_height = 0x7f0808d5;
    public static final int m3_bottomappbar_horizontal_padding = 0x7f0808d6;
    /**
     * The btn ids mix elevations, translations, paddings, insets and widths under one prefix. Left
     * and right paddings stay separate ids for the icon, text and plain button forms.
     */
    public static final int m3_btn_dialog_btn_min_width = 0x7f0808d7;
    public static final int m3_btn_dialog_btn_spacing = 0x7f0808d8;
    public static final int m3_btn_disabled_elevation = 0x7f0808d9;
    public static final int m3_btn_disabled_translation_z = 0x7f0808da;
    public static final int m3_btn_elevated_btn_elevation = 0x7f0808db;
    public static final int m3_btn_elevation = 0x7f0808dc;
    public static final int m3_btn_icon_btn_padding_left = 0x7f0808dd;
    public static final int m3_btn_icon_btn_padding_right = 0x7f0808de;
    public static final int m3_btn_icon_only_default_padding = 0x7f0808df;
    public static final int m3_btn_icon_only_default_size = 0x7f0808e0;
    public static final int m3_btn_icon_only_icon_padding = 0x7f0808e1;
    public static final int m3_btn_icon_only_min_width = 0x7f0808e2;
    public static final int m3_btn_inset = 0x7f0808e3;
    public static final int m3_btn_max_width = 0x7f0808e4;
    public static final int m3_btn_padding_bottom = 0x7f0808e5;
    public static final int m3_btn_padding_left = 0x7f0808e6;
    public static final int m3_btn_padding_right = 0x7f0808e7;
    public static final int m3_btn_padding_top = 0x7f0808e8;
    public static final int m3_btn_stroke_size = 0x7f0808e9;
    public static final int m3_btn_text_btn_icon_padding_left = 0x7f0808ea;
    public static final int m3_btn_text_btn_icon_padding_right = 0x7f0808eb;
    public static final int m3_btn_text_btn_padding_left = 0x7f0808ec;
    public static final int m3_btn_text_btn_padding_right = 0x7f0808ed;
    /**
     * translation_z_base and translation_z_hovered are two ids; a hover effect comes from
     * switching between them, not from any relation held here.
     */
    public static final int m3_btn_translation_z_base = 0x7f0808ee;
    public static final int m3_btn_translation_z_hovered = 0x7f0808ef;
    /**
     * The card ids give separate z values for disabled, dragged and hovered states, each with an
     * elevated twin. Every state and variant is its own lookup.
     */
    public static final int m3_card_disabled_z = 0x7f0808f0;
    public static final int m3_card_dragged_z = 0x7f0808f1;
    public static final int m3_card_elevated_disabled_z = 0x7f0808f2;
    public static final int m3_card_elevated_dragged_z = 0x7f0808f3;
    public static final int m3_card_elevated_elevation = 0x7f0808f4;
    public static final int m3_card_elevated_hovered_z = 0x7f0808f5;
    public static final int m3_card_elevation = 0x7f0808f6;
    public static final int m3_card_hovered_z = 0x7f0808f7;
    public static final int m3_card_stroke_width = 0x7f0808f8;
    /**
     * The carousel small item size has distinct min and max ids, and nothing in this class ensures
     * the minimum is not larger than the maximum.
     */
    public static final int m3_carousel_debug_keyline_width = 0x7f0808f9;
    public static final int m3_carousel_extra_small_item_size = 0x7f0808fa;
    public static final int m3_carousel_gone_size = 0x7f0808fb;
    public static final int m3_carousel_small_item_default_corner_size = 0x7f0808fc;
    public static final int m3_carousel_small_item_size_max = 0x7f0808fd;
    public static final int m3_carousel_small_item_size_min = 0x7f0808fe;
    /**
     * The chip ids keep checked-hovered, disabled, dragged and hovered translations apart from the
     * base elevation, so each state reads its own value.
     */
    public static final int m3_chip_checked_hovered_translation_z = 0x7f0808ff;
    public static final int m3_chip_corner_size = 0x7f080900;
    public static final int m3_chip_disabled_translation_z = 0x7f080901;
    public static final int m3_chip_dragged_translation_z = 0x7f080902;
    public static final int m3_chip_elevated_elevation = 0x7f080903;
    public static final int m3_chip_hovered_translation_z = 0x7f080904;
    public static final int m3_chip_icon_size = 0x7f080905;
    /**
     * The m3_comp ids repeat a container, elevation, height, outline and icon size pattern per
     * component. Each is still one independent id, even where two names differ by a single word.
     */
    public static final int m3_comp_assist_chip_container_height = 0x7f080906;
    public static final int m3_comp_assist_chip_elevated_container_elevation = 0x7f080907;
    public static final int m3_comp_assist_chip_flat_container_elevation = 0x7f080908;
    public static final int m3_comp_assist_chip_flat_outline_width = 0x7f080909;
    public static final int m3_comp_assist_chip_with_icon_icon_size = 0x7f08090a;
    public static final int m3_comp_badge_large_size = 0x7f08090b;
    public static final int m3_comp_badge_size = 0x7f08090c;
    public static final int m3_comp_bottom_app_bar_container_elevation = 0x7f08090d;
    public static final int m3_comp_bottom_app_bar_container_height = 0x7f08090e;
    /**
     * Opacity-named ids such as this one are declared as dimens like the rest, so the getter
     * choice described for the alpha fields above applies here as well.
     */
    public static final int m3_comp_checkbox_selected_disabled_container_opacity = 0x7f08090f;
    public static final int m3_comp_date_picker_modal_date_today_container_outline_width = 0x7f080910;
    public static final int m3_comp_date_picker_modal_header_container_height = 0x7f080911;
    public static final int m3_comp_date_picker_modal_range_selection_header_container_height = 0x7f080912;
    public static final int m3_comp_divider_thickness = 0x7f080913;
    public static final int m3_comp_elevated_button_container_elevation = 0x7f080914;
    public static final int m3_comp_elevated_button_disabled_container_elevation = 0x7f080915;
    public static final int m3_comp_elevated_card_container_elevation = 0x7f080916;
    public static final int m3_comp_elevated_card_icon_size = 0x7f080917;
    public static final int m3_comp_extended_fab_primary_container_elevation = 0x7f080918;
    /**
     * The extended fab ids pair each focus, hover and pressed state with both a container
     * elevation and a state layer opacity. A state therefore needs two lookups, one for each.
     */
    public static final int m3_comp_extended_fab_primary_container_height = 0x7f080919;
    public static final int m3_comp_extended_fab_primary_focus_container_elevation = 0x7f08091a;
    public static final int m3_comp_extended_fab_primary_focus_state_layer_opacity = 0x7f08091b;
    public static final int m3_comp_extended_fab_primary_hover_container_elevation = 0x7f08091c;
    public static final int m3_comp_extended_fab_primary_hover_state_layer_opacity = 0x7f08091d;
    public static final int m3_comp_extended_fab_primary_icon_size = 0x7f08091e;
    public static final int m3_comp_extended_fab_primary_pressed_container_elevation = 0x7f08091f;
    public static final int m3_comp_extended_fab_primary_pressed_state_layer_opacity = 0x7f080920;
    /**
     * The primary fab ids keep default, large and small container heights and icon sizes as
     * separate ids; the sizes are not scaled from one another.
     */
    public static final int m3_comp_fab_primary_container_elevation = 0x7f080921;
    public static final int m3_comp_fab_primary_container_height = 0x7f080922;
    public static final int m3_comp_fab_primary_focus_state_layer_opacity = 0x7f080923;
    public static final int m3_comp_fab_primary_hover_container_elevation = 0x7f080924;
    public static final int m3_comp_fab_primary_hover_state_layer_opacity = 0x7f080925;
    public static final int m3_comp_fab_primary_icon_size = 0x7f080926;
    public static final int m3_comp_fab_primary_large_container_height = 0x7f080927;
    public static final int m3_comp_fab_primary_large_icon_size = 0x7f080928;
    public static final int m3_comp_fab_primary_pressed_container_elevation = 0x7f080929;
    public static final int m3_comp_fab_primary_pressed_state_layer_opacity = 0x7f08092a;
    public static final int m3_comp_fab_primary_small_container_height = 0x7f08092b;
    public static final int m3_comp_fab_primary_small_icon_size = 0x7f08092c;
    public static final int m3_comp_filled_autocomplete_menu_container_elevation = 0x7f08092d;
    public static final int m3_comp_filled_button_container_elevation = 0x7f08092e;
    public static final int m3_comp_filled_button_with_icon_icon_size = 0x7f08092f;
    public static final int m3_comp_filled_card_container_elevation = 0x7f080930;
    public static final int m3_comp_filled_card_dragged_state_layer_opacity = 0x7f080931;
    public static final int m3_comp_filled_card_focus_state_layer_opacity = 0x7f080932;
    public static final int m3_comp_filled_card_hover_state_layer_opacity = 0x7f080933;
    public static final int m3_comp_filled_card_icon_size = 0x7f080934;
    public static final int m3_comp_filled_card_pressed_state_layer_opacity = 0x7f080935;
    public static final int m3_comp_filled_text_field_disabled_active_indicator_opacity = 0x7f080936;
    /**
     * The filter_chip and input_chip ids separate flat and elevated container elevations and
     * unselected outline widths, so a selected chip reads no outline width from this set.
     */
    public static final int m3_comp_filter_chip_container_height = 0x7f080937;
    public static final int m3_comp_filter_chip_elevated_container_elevation = 0x7f080938;
    public static final int m3_comp_filter_chip_flat_container_elevation = 0x7f080939;
    public static final int m3_comp_filter_chip_flat_unselected_outline_width = 0x7f08093a;
    public static final int m3_comp_filter_chip_with_icon_icon_size = 0x7f08093b;
    public static final int m3_comp_input_chip_container_elevation = 0x7f08093c;
    public static final int m3_comp_input_chip_container_height = 0x7f08093d;
    public static final int m3_comp_input_chip_unselected_outline_width = 0x7f08093e;
    public static final int m3_comp_input_chip_with_avatar_avatar_size = 0x7f08093f;
    public static final int m3_comp_input_chip_with_leading_icon_leading_icon_size = 0x7f080940;
    /**
     * m3_comp_menu_container_elevation is a single id shared by name only; any menu that reads it
     * sees whatever value the resource tables hold.
     */
    public static final int m3_comp_menu_container_elevation = 0x7f080941;
    /**
     * The navigation bar ids give indicator height and width, container elevation and height, icon
     * size and three state opacities, each looked up on its own.
     */
    public static final int m3_comp_navigation_bar_active_indicator_height = 0x7f080942;
    public static final int m3_comp_navigation_bar_active_indicator_width = 0x7f080943;
    public static final int m3_comp_navigation_bar_container_elevation = 0x7f080944;
    public static final int m3_comp_navigation_bar_container_height = 0x7f080945;
    public static final int m3_comp_navigation_bar_focus_state_layer_opacity = 0x7f080946;
    public static final int m3_comp_navigation_bar_hover_state_layer_opacity = 0x7f080947;
    public static final int m3_comp_navigation_bar_icon_size = 0x7f080948;
    public static final int m3_comp_navigation_bar_pressed_state_layer_opacity = 0x7f080949;
    /**
     * The navigation drawer ids keep modal and standard container elevations apart, so a caller
     * must pick the one matching how the drawer is shown.
     */
    public static final int m3_comp_navigation_drawer_container_width = 0x7f08094a;
    public static final int m3_comp_navigation_drawer_focus_state_layer_opacity = 0x7f08094b;
    public static final int m3_comp_navigation_drawer_hover_state_layer_opacity = 0x7f08094c;
    public static final int m3_comp_navigation_drawer_icon_size = 0x7f08094d;
    public static final int m3_comp_navigation_drawer_modal_container_elevation = 0x7f08094e;
    public static final int m3_comp_navigation_drawer_pressed_state_layer_opacity = 0x7f08094f;
    public static final int m3_comp_navigation_drawer_standard_container_elevation = 0x7f080950;
    /**
     * The navigation rail ids end the list. The container width here is an id separate from the
     * drawer's container width, although both describe a container across.
     */
    public static final int m3_comp_navigation_rail_active_indicator_height = 0x7f080951;
    public static final int m3_comp_navigation_rail_active_indicator_width = 0x7f080952;
    public static final int m3_comp_navigation_rail_container_elevation = 0x7f080953;
    public static final int m3_comp_navigation_rail_container_width = 0x7f080954;
    public static final int m3_comp_navigation_rail_focus_state_layer_opacity = 0x7f080955;
    public static final int m3_comp_navigation_rail_hover_state_layer_opacity = 0x7f080956;

}
