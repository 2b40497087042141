/*
 * Declares integer identifiers for dimension resources used by dialogs, app bars, buttons, bottom
 * sheets, chips, progress indicators, code inputs and other components in this package, with one
 * public static final int per named dimension. The class holds no sizes itself: code passes a
 * constant to Android's Resources lookups, such as getDimension or getDimensionPixelSize, and gets
 * back the pixel value that the packaged resources define for that name. There are no methods and
 * no mutable state, so no call order matters. Each field is a constant variable, so the Java
 * compiler copies its value into every class that reads it, and these numbers must stay in step
 * with the packaged resource table and with every caller built against them.
 */
package com.heytap.pictorial.details;

public final class R$dimen {
	/**
	 * Every value in this class is distinct, and the values rise in the same order as the names,
	 * which are sorted alphabetically, starting here at 2131231170. If two names shared a value,
	 * both would resolve to the same dimension, so a new entry needs an unused number, not a copy
	 * of its neighbour's.
	 */
	public final static int coui_alert_dialog_bg_radius = 2131231170;

	/**
	 * The suffixed variants that follow, such as tiny_screen and with_adapter, are separate
	 * resources with their own identifiers rather than offsets from this one. Choosing between
	 * them is left to the caller, which must look up whichever one it wants directly.
	 */
	public final static int coui_alert_dialog_builder_content_max_height = 2131231171;

	public final static int coui_alert_dialog_builder_content_max_height_tiny_screen = 2131231172;

	public final static int coui_alert_dialog_builder_content_max_height_with_adapter = 2131231173;

	public final static int coui_alert_dialog_builder_content_min_height = 2131231174;

	public final static int coui_alert_dialog_builder_customstyle_padding_top_withouttitle = 2131231175;

	public final static int coui_alert_dialog_builder_message_min_height = 2131231176;

	public final static int coui_alert_dialog_builder_message_text_size = 2131231177;

	public final static int coui_alert_dialog_builder_parent_panel_min_height_normal = 2131231178;

	public final static int coui_alert_dialog_builder_parent_panel_min_height_reset_padding = 2131231179;

	public final static int coui_alert_dialog_builder_title_scroll_max_height = 2131231180;

	public final static int coui_alert_dialog_builder_title_scroll_max_height_normal = 2131231181;

	public final static int coui_alert_dialog_builder_title_scroll_min_height = 2131231182;

	public final static int coui_alert_dialog_builder_title_scroll_min_height_no_message = 2131231183;

	public final static int coui_alert_dialog_builder_title_scroll_min_height_no_message_recommend = 2131231184;

	public final static int coui_alert_dialog_builder_with_button_min_height = 2131231185;

	public final static int coui_alert_dialog_builder_with_button_min_height_hor = 2131231186;

	/**
	 * A single identifier can be read in different ways. getDimension returns an unrounded float
	 * in pixels, getDimensionPixelOffset truncates, and getDimensionPixelSize rounds and keeps a
	 * nonzero value at least one pixel. Heights and paddings read by different accessors can
	 * therefore differ by a pixel.
	 */
	public final static int coui_alert_dialog_button_height = 2131231187;

	public final static int coui_alert_dialog_button_horizontal_padding = 2131231188;

	public final static int coui_alert_dialog_button_horizontal_padding_with_recommend = 2131231189;

	public final static int coui_alert_dialog_button_padding = 2131231190;

	public final static int coui_alert_dialog_button_padding_bottom = 2131231191;

	public final static int coui_alert_dialog_button_padding_top = 2131231192;

	public final static int coui_alert_dialog_button_vertical_padding = 2131231193;

	public final static int coui_alert_dialog_button_vertical_padding_with_recommend = 2131231194;

	public final static int coui_alert_dialog_checkbox_margin_left = 2131231195;

	public final static int coui_alert_dialog_content_panel_padding_top = 2131231196;

	public final static int coui_alert_dialog_customer_layout_imageview_margin_bottom = 2131231197;

	public final static int coui_alert_dialog_customer_layout_imageview_margin_end = 2131231198;

	public final static int coui_alert_dialog_customer_layout_imageview_margin_start = 2131231199;

	public final static int coui_alert_dialog_customer_layout_imageview_margin_top = 2131231200;

	public final static int coui_alert_dialog_customer_layout_padding_bottom = 2131231201;

	public final static int coui_alert_dialog_customer_layout_padding_top = 2131231202;

	public final static int coui_alert_dialog_customer_layout_textview1_margin_bottom = 2131231203;

	public final static int coui_alert_dialog_customer_layout_textview1_margin_top = 2131231204;

	public final static int coui_alert_dialog_divider_margin_top = 2131231205;

	public final static int coui_alert_dialog_editext_padding_bottom = 2131231206;

	public final static int coui_alert_dialog_horizontal_button_divider_vertical_margin = 2131231207;

	public final static int coui_alert_dialog_layout_anchor_view_padding_top = 2131231208;

	public final static int coui_alert_dialog_message_padding_left = 2131231209;

	public final static int coui_alert_dialog_neg_vertical_button_padding_vertical_bottom = 2131231210;

	public final static int coui_alert_dialog_neg_vertical_button_padding_vertical_top = 2131231211;

	public final static int coui_alert_dialog_scroll_padding_bottom_message = 2131231212;

	public final static int coui_alert_dialog_scroll_padding_bottom_message_has_title_in_assignment = 2131231213;

	public final static int coui_alert_dialog_scroll_padding_bottom_message_no_title = 2131231214;

	public final static int coui_alert_dialog_scroll_padding_bottom_message_tallDialog = 2131231215;

	public final static int coui_alert_dialog_scroll_padding_top_message = 2131231216;

	public final static int coui_alert_dialog_scroll_padding_top_message_no_title = 2131231217;

	public final static int coui_alert_dialog_scroll_padding_top_message_tallDialog = 2131231218;

	/**
	 * Text-size entries such as this one resolve to pixels like every other dimension here.
	 * Passing that pixel value to TextView.setTextSize(float), which treats its argument as scaled
	 * pixels, would scale it a second time. The size is applied with
	 * setTextSize(TypedValue.COMPLEX_UNIT_PX, value) instead.
	 */
	public final static int coui_alert_dialog_summary_text_size = 2131231219;

	public final static int coui_alert_dialog_title_margin_bottom = 2131231220;

	public final static int coui_alert_dialog_title_margin_top = 2131231221;

	public final static int coui_alert_dialog_vertical_button_divider_horizontal_margin = 2131231222;

	public final static int coui_alert_dialog_vertical_button_divider_vertical_margin = 2131231223;

	public final static int coui_alert_dialog_vertical_button_divider_vertical_margin_bottom = 2131231224;

	public final static int coui_alert_dialog_vertical_button_divider_vertical_margin_top = 2131231225;

	public final static int coui_alert_dialog_vertical_button_min_height = 2131231226;

	/**
	 * These two names drop the alert_dialog part of the prefix, but alphabetical order still
	 * places them straight after the alert_dialog group. Their values, 2131231227 and 2131231228,
	 * continue the run without a break.
	 */
	public final static int coui_alert_emptyview_scroll_padding_bottom_message_tallDialog = 2131231227;

	public final static int coui_alert_emptyview_scroll_padding_top_message_tallDialog = 2131231228;

	public final static int coui_appbar_divider_collapsed_margin_horizontal = 2131231229;

	public final static int coui_appbar_divider_expanded_margin_horizontal = 2131231230;

	/**
	 * This is the last value of the unbroken run that began at 2131231170. The next entry skips
	 * 2131231232, so code must never work out one identifier by adding to another.
	 */
	public final static int coui_appbar_end_padding_bottom = 2131231231;

	public final static int coui_appbar_start_padding_bottom = 2131231233;

	/**
	 * The entry after this one jumps from 2131231234 to 2131231237, skipping two values. Any loop
	 * or range check that assumes appbar identifiers are contiguous would reach numbers that no
	 * name in this class holds.
	 */
	public final static int coui_appbar_subtitle_collapsed_margin_top = 2131231234;

	public final static int coui_appbar_subtitle_text_size = 2131231237;

	public final static int coui_appbar_tiny_title_collapsed_margin_top = 2131231238;

	public final static int coui_appbar_title_collapsed_margin_bottom = 2131231239;

	public final static int coui_appbar_title_collapsed_margin_end = 2131231240;

	public final static int coui_appbar_title_collapsed_margin_start = 2131231241;

	public final static int coui_appbar_title_collapsed_margin_top = 2131231242;

	public final static int coui_appbar_title_collapsed_text_size = 2131231243;

	public final static int coui_appbar_title_expanded_height = 2131231244;

	public final static int coui_appbar_title_expanded_margin_bottom = 2131231245;

	public final static int coui_appbar_title_expanded_margin_end = 2131231246;

	/**
	 * The compat, expanded and medium variants of the expanded-title margins are four distinct
	 * resources for each side. A caller that supports several layouts must select and look up each
	 * one by its own constant, because the class links none of them together.
	 */
	public final static int coui_appbar_title_expanded_margin_end_compat = 2131231247;

	public final static int coui_appbar_title_expanded_margin_end_expanded = 2131231248;

	public final static int coui_appbar_title_expanded_margin_end_medium = 2131231249;

	public final static int coui_appbar_title_expanded_margin_start = 2131231250;

	public final static int coui_appbar_title_expanded_margin_start_compat = 2131231251;

	public final static int coui_appbar_title_expanded_margin_start_expanded = 2131231252;

	public final static int coui_appbar_title_expanded_margin_start_medium = 2131231253;

	public final static int coui_appbar_title_expanded_margin_top = 2131231254;

	public final static int coui_appbar_title_expanded_text_size = 2131231255;

	public final static int coui_appbar_title_icon_margin = 2131231256;

	public final static int coui_appbar_title_icon_size = 2131231257;

	public final static int coui_appbar_title_margin_start = 2131231258;

	public final static int coui_appbar_title_toolbar_height = 2131231259;

	public final static int coui_autocomplete_shadow_size = 2131231260;

	public final static int coui_autocomplete_shadow_size_small = 2131231261;

	public final static int coui_autocomplete_text_size = 2131231262;

	/**
	 * Resource names are matched exactly, including this spelling, both by the constant name in
	 * source and by any Resources.getIdentifier lookup by name. Renaming the field without
	 * renaming the resource would break lookups by name.
	 */
	public final static int coui_bordless_btn_stroke_width = 2131231263;

	public final static int coui_bottom_alert_dialog_button_recommend_height = 2131231264;

	public final static int coui_bottom_alert_dialog_buttonbar_margintop = 2131231265;

	public final static int coui_bottom_alert_dialog_horizontal_button_margin_default = 2131231266;

	public final static int coui_bottom_alert_dialog_horizontal_button_margin_recommend = 2131231267;

	public final static int coui_bottom_alert_dialog_horizontal_button_padding_bottom_extra_divider_new = 2131231268;

	public final static int coui_bottom_alert_dialog_horizontal_button_padding_bottom_extra_new = 2131231269;

	public final static int coui_bottom_alert_dialog_horizontal_button_padding_top_extra_divider_new = 2131231270;

	public final static int coui_bottom_alert_dialog_horizontal_button_padding_top_extra_new = 2131231271;

	public final static int coui_bottom_alert_dialog_message_text_size = 2131231272;

	public final static int coui_bottom_alert_dialog_nonrecommend_bottom_extra = 2131231273;

	public final static int coui_bottom_alert_dialog_recommend_bottom_extra = 2131231274;

	public final static int coui_bottom_alert_dialog_recommend_button_center_margin = 2131231275;

	public final static int coui_bottom_alert_dialog_recommend_button_edge_margin = 2131231276;

	public final static int coui_bottom_alert_dialog_recommend_button_padding_vertical = 2131231277;

	public final static int coui_bottom_alert_dialog_recommend_button_padding_vertical_multi_line = 2131231278;

	public final static int coui_bottom_alert_dialog_vertical_button_margin_nonrecommend = 2131231279;

	public final static int coui_bottom_alert_dialog_vertical_button_margin_recommend = 2131231280;

	public final static int coui_bottom_alert_dialog_vertical_button_padding_bottom_extra_new = 2131231281;

	public final static int coui_bottom_alert_dialog_vertical_button_padding_top_extra_new = 2131231282;

	public final static int coui_bottom_alert_dialog_vertical_button_padding_vertical = 2131231283;

	public final static int coui_bottom_alert_dialog_vertical_button_padding_vertical_new = 2131231284;

	public final static int coui_bottom_dialog_button_panel_text_size = 2131231285;

	/**
	 * The top and bottom corner radii are separate entries, so a background that rounds only some
	 * corners reads each one on its own. Keeping both as pixel values from the same accessor
	 * avoids a one-pixel mismatch between the edges.
	 */
	public final static int coui_bottom_sheet_bg_bottom_corner_radius = 2131231286;

	public final static int coui_bottom_sheet_bg_top_corner_radius = 2131231287;

	public final static int coui_bottom_sheet_content_horizontal_padding_with_card = 2131231288;

	public final static int coui_bottom_sheet_dialog_elevation = 2131231289;

	public final static int coui_bottom_sheet_dialog_follow_hand_margin_bottom = 2131231290;

	public final static int coui_bottom_sheet_dialog_follow_hand_margin_left = 2131231291;

	public final static int coui_bottom_sheet_dialog_follow_hand_margin_right = 2131231292;

	/**
	 * A threshold such as this one is compared against measured sizes. The measured value and the
	 * resolved dimension must both be in pixels, which is what Resources returns, or the
	 * comparison would mix units.
	 */
	public final static int coui_bottom_sheet_ime_half_threshold = 2131231293;

	public final static int coui_bottom_sheet_margin_bottom_default = 2131231294;

	public final static int coui_bottom_sheet_margin_bottom_smallland_default = 2131231295;

	public final static int coui_bottom_sheet_margin_bottom_with_navigationbar = 2131231296;

	public final static int coui_bottom_sheet_margin_top_default = 2131231297;

	public final static int coui_bottom_sheet_margin_vertical_without_status_bar = 2131231298;

	public final static int coui_btn_checkbox_padding_left = 2131231299;

	public final static int coui_btn_desc_height_min = 2131231300;

	public final static int coui_btn_desc_padding_horizontal = 2131231301;

	public final static int coui_btn_desc_padding_vertical = 2131231302;

	public final static int coui_btn_desc_sub_text_size = 2131231303;

	public final static int coui_btn_desc_text_size = 2131231304;

	public final static int coui_btn_desc_top_margin = 2131231305;

	public final static int coui_btn_drawable_expand_offset = 2131231306;

	public final static int coui_btn_drawable_radius_large = 2131231307;

	public final static int coui_btn_drawable_radius_large_tiny = 2131231308;

	public final static int coui_btn_drawable_radius_small = 2131231309;

	public final static int coui_btn_group_small_single_text_size = 2131231310;

	public final static int coui_btn_group_small_text_size = 2131231311;

	public final static int coui_btn_group_text_size = 2131231312;

	public final static int coui_btn_large_height_min = 2131231313;

	public final static int coui_btn_large_width_min = 2131231314;

	public final static int coui_btn_padding_horizontal = 2131231315;

	public final static int coui_btn_small_height_min = 2131231316;

	public final static int coui_btn_small_text_size = 2131231317;

	public final static int coui_btn_small_text_size_tiny = 2131231318;

	public final static int coui_btn_small_width_min = 2131231319;

	public final static int coui_btn_text_size = 2131231320;

	public final static int coui_btn_text_size_tiny = 2131231321;

	public final static int coui_button_alert_dialog_builder_message_text_size = 2131231322;

	/**
	 * This entry sits in the dimension table whatever its name suggests. It is read through the
	 * same dimension accessors as its neighbours, and its meaning comes from the resource value it
	 * points to.
	 */
	public final static int coui_button_press_black_alpha = 2131231323;

	public final static int coui_button_radius_offset = 2131231324;

	/**
	 * Here the sequence skips 2131231325, going from 2131231324 straight to 2131231326. This is a
	 * further reason not to derive identifiers by counting.
	 */
	public final static int coui_card_list_item_left_padding = 2131231326;

	public final static int coui_card_list_item_right_padding = 2131231327;

	/**
	 * The largest gap in the class comes before this entry: the value jumps from 2131231327 to
	 * 2131231332, so four numbers are skipped. The category names keep their spelling exactly,
	 * including pading, because lookups by name are exact.
	 */
	public final static int coui_category_title_margin_end_with_icon_large = 2131231332;

	public final static int coui_category_title_margin_end_with_icon_small = 2131231333;

	public final static int coui_category_title_pading_end_with_reddot_default = 2131231334;

	public final static int coui_center_alert_dialog_vertical_button_padding_vertical = 2131231335;

	public final static int coui_center_alert_dialog_vertical_button_padding_vertical_offset = 2131231336;

	public final static int coui_center_alert_dialog_vertical_button_paddingbottom_vertical_extra = 2131231337;

	public final static int coui_center_dialog_button_panel_text_size = 2131231338;

	public final static int coui_center_tiny_max_height = 2131231339;

	public final static int coui_center_tiny_title_max_height = 2131231340;

	public final static int coui_checkbox_margin_between_text_drawable = 2131231341;

	public final static int coui_checkbox_with_divider_title_padding_end = 2131231342;

	public final static int coui_chip_default_max_width = 2131231343;

	/**
	 * Min and max entries like the chip width pair below are independent identifiers. This class
	 * does not ensure that the resolved minimum is no larger than the maximum, because that
	 * depends only on the packaged values.
	 */
	public final static int coui_chip_default_min_height = 2131231344;

	public final static int coui_chip_default_min_width = 2131231345;

	public final static int coui_chip_group_collapsable_button_size = 2131231346;

	public final static int coui_chip_group_default_spacing_horizontal = 2131231347;

	public final static int coui_chip_group_default_spacing_vertical = 2131231348;

	public final static int coui_chip_icon_style_chip_horizontal_padding = 2131231349;

	public final static int coui_chip_icon_style_chip_icon_horizontal_padding = 2131231350;

	public final static int coui_chip_icon_style_chip_icon_size = 2131231351;

	public final static int coui_chip_input_style_chip_horizontal_padding = 2131231352;

	public final static int coui_chip_input_style_chip_icon_horizontal_padding = 2131231353;

	public final static int coui_chip_input_style_chip_icon_size = 2131231354;

	public final static int coui_chip_input_style_close_icon_end_padding = 2131231355;

	public final static int coui_chip_input_style_close_icon_size = 2131231356;

	public final static int coui_chip_input_style_close_icon_start_padding = 2131231357;

	/**
	 * Touch-bounds sizes are separate from the visible close-icon sizes above them. A view that
	 * enlarges its tap area reads this constant rather than reusing the icon size.
	 */
	public final static int coui_chip_input_style_close_icon_touch_bounds_size = 2131231358;

	public final static int coui_chip_input_style_height = 2131231359;

	public final static int coui_chip_red_dot_offset_horizontal = 2131231360;

	public final static int coui_chip_red_dot_offset_vertical = 2131231361;

	public final static int coui_chip_selection_style_chip_horizontal_padding = 2131231362;

	public final static int coui_chip_selection_style_chip_icon_end_padding = 2131231363;

	public final static int coui_chip_selection_style_chip_icon_size = 2131231364;

	public final static int coui_chip_selection_style_chip_icon_start_padding = 2131231365;

	public final static int coui_chip_selection_style_height = 2131231366;

	public final static int coui_chip_suggest_style_chip_horizontal_padding = 2131231367;

	public final static int coui_chip_suggest_style_chip_icon_end_padding = 2131231368;

	public final static int coui_chip_suggest_style_chip_icon_size = 2131231369;

	public final static int coui_chip_suggest_style_chip_icon_start_padding = 2131231370;

	public final static int coui_chip_suggest_style_close_icon_end_padding = 2131231371;

	public final static int coui_chip_suggest_style_close_icon_size = 2131231372;

	public final static int coui_chip_suggest_style_close_icon_start_padding = 2131231373;

	public final static int coui_chip_suggest_style_close_icon_touch_bounds_size = 2131231374;

	public final static int coui_chip_suggest_style_height = 2131231375;

	/**
	 * The three loading stroke widths, and the circular-progress lengths and stroke widths below
	 * them, come in size-tiered sets. Each tier is its own resource, so a view that switches size
	 * must look up the matching pair again.
	 */
	public final static int coui_circle_loading_large_strokewidth = 2131231376;

	public final static int coui_circle_loading_medium_strokewidth = 2131231377;

	public final static int coui_circle_loading_strokewidth = 2131231378;

	public final static int coui_circular_progress_default_length = 2131231379;

	public final static int coui_circular_progress_default_padding = 2131231380;

	public final static int coui_circular_progress_error_diameter = 2131231381;

	/**
	 * Bias entries are read as dimensions like every other field, so they come back as pixel
	 * amounts from Resources and not as fractions. A caller applying them as offsets uses them in
	 * pixel units.
	 */
	public final static int coui_circular_progress_error_icon_circle_bias = 2131231382;

	public final static int coui_circular_progress_error_icon_circle_radius = 2131231383;

	public final static int coui_circular_progress_error_icon_rect_bias = 2131231384;

	public final static int coui_circular_progress_error_icon_rect_height = 2131231385;

	public final static int coui_circular_progress_error_icon_rect_width = 2131231386;

	public final static int coui_circular_progress_error_stroke_width = 2131231387;

	public final static int coui_circular_progress_large_length = 2131231388;

	public final static int coui_circular_progress_large_stroke_width = 2131231389;

	public final static int coui_circular_progress_medium_length = 2131231390;

	public final static int coui_circular_progress_medium_stroke_width = 2131231391;

	public final static int coui_circular_progress_pause_icon_rect_gap = 2131231392;

	public final static int coui_circular_progress_pause_icon_rect_height = 2131231393;

	public final static int coui_circular_progress_pause_icon_rect_radius = 2131231394;

	public final static int coui_circular_progress_pause_icon_rect_width = 2131231395;

	public final static int coui_circular_progress_shadow_radius = 2131231396;

	public final static int coui_circular_progress_shadow_x_bias = 2131231397;

	public final static int coui_circular_progress_shadow_y_bias = 2131231398;

	public final static int coui_code_input_cell_height = 2131231399;

	public final static int coui_code_input_cell_margin_horizontal = 2131231400;

	/**
	 * The code-input cell margin has a default, a maximum and a minimum value, stored as three
	 * identifiers, 2131231400 to 2131231402. Clamping a computed margin between the resolved
	 * minimum and maximum is up to the caller.
	 */
	public final static int coui_code_input_cell_max_margin_horizontal = 2131231401;

	public final static int coui_code_input_cell_min_margin_horizontal = 2131231402;

	public final static int coui_code_input_cell_radius = 2131231403;

	public final static int coui_code_input_cell_security_circle_radius = 2131231404;

	public final static int coui_code_input_cell_stroke_width = 2131231405;

	public final static int coui_code_input_cell_text_size = 2131231406;

	public final static int coui_code_input_cell_width = 2131231407;

	public final static int coui_code_input_layout_margin_start = 2131231408;

	public final static int coui_common_category_text_padding_bottom = 2131231409;

	public final static int coui_common_category_text_padding_bottom_large_style = 2131231410;

	public final static int coui_common_category_text_padding_bottom_medium_style = 2131231411;

	public final static int coui_common_category_text_padding_top = 2131231412;

	/**
	 * Resource names are case-sensitive, so the capital L in Large_style is part of the name,
	 * unlike the lowercase medium_style beside it. A lookup by name in lowercase would not find
	 * this entry.
	 */
	public final static int coui_common_category_text_padding_top_Large_style = 2131231413;

	public final static int coui_common_category_text_padding_top_medium_style = 2131231414;

	public final static int coui_component_bottom_sheet_margin = 2131231415;

	public final static int coui_component_card_button_first_top_margin = 2131231416;

	public final static int coui_component_card_button_horizontal_margin_inner = 2131231417;

	public final static int coui_component_card_button_horizontal_margin_outer = 2131231418;

	public final static int coui_component_card_button_last_bottom_margin = 2131231419;

	public final static int coui_component_card_entrance_large_horizontal_margin = 2131231420;

	public final static int coui_component_card_entrance_large_top_margin = 2131231421;

	public final static int coui_component_card_entrance_last_bottom_margin = 2131231422;

	public final static int coui_component_card_entrance_small_horizontal_margin_inner = 2131231423;

	public final static int coui_component_card_entrance_small_horizontal_margin_outer = 2131231424;

	public final static int coui_component_card_entrance_small_top_margin_first = 2131231425;

	public final static int coui_component_card_entrance_small_top_margin_other = 2131231426;

	public final static int coui_component_card_instruction_anim_margin_end = 2131231427;

	public final static int coui_component_card_instruction_content_fading_edge_length = 2131231428;

	public final static int coui_component_card_instruction_content_height_complete = 2131231429;

	public final static int coui_component_card_instruction_content_height_part = 2131231430;

	public final static int coui_component_card_instruction_divider_width = 2131231431;

	public final static int coui_component_card_instruction_margin_horizontal = 2131231432;

	public final static int coui_component_card_instruction_summary_margin_top_large = 2131231433;

	public final static int coui_component_card_instruction_summary_margin_top_small = 2131231434;

	public final static int coui_component_empty_anim_view_height_normal = 2131231435;

	public final static int coui_component_empty_anim_view_width_normal = 2131231436;

	public final static int coui_component_empty_group_width = 2131231437;

	public final static int coui_component_empty_text_scroll_max_height = 2131231438;

	public final static int coui_component_empty_view_action_margin_top = 2131231439;

	public final static int coui_component_empty_view_subtitle_margin_top = 2131231440;

	/**
	 * The medium and small height thresholds are separate resources. Code that sorts a height into
	 * a band compares it against both resolved pixel values, which come from the resources rather
	 * than from these identifiers.
	 */
	public final static int coui_component_height_threshold_medium = 2131231441;

	public final static int coui_component_height_threshold_small = 2131231442;

	public final static int coui_component_individual_padding_bottom = 2131231443;

	public final static int coui_component_individual_padding_bottom_with_checkbox = 2131231444;

	public final static int coui_component_individual_padding_top = 2131231445;

	/**
	 * This last identifier is 2131231446. From 2131231170 to here the range covers 277 numbers,
	 * but the class declares 269 fields because eight values are skipped: 2131231232, 2131231235,
	 * 2131231236, 2131231325 and 2131231328 to 2131231331, so 269 plus 8 gives 277.
	 */
	public final static int coui_component_individual_padding_top_with_checkbox = 2131231446;

}
