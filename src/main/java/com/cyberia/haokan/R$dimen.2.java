/*
 * Holds a flat set of public int constants that map names to fixed integers, with no methods, no
 * mutable state and no required call order. Callers read a field such as s_16_dp and pass its
 * number on. Any field here with a literal initializer is a compile-time constant, so javac copies
 * its value into the class that uses it, and changing a number has no effect on already-compiled
 * callers until they are rebuilt. Fields are grouped by name prefix, but declaration order says
 * nothing about numeric order.
 */
package com.cyberia.haokan;

/**
 * Final, with only static members, so it cannot be subclassed. An instance made through the
 * implicit public no-argument constructor would carry no data. The fields with literal
 * initializers are constant expressions, so they can serve as switch case labels, but two fields
 * with the same value in one switch would not compile.
 */
public final class R$dimen {
	/**
	 * The two outer_circle fields are one apart (2131233715 and 2131233716). Callers depend only
	 * on these numbers, so renaming a field breaks callers at compile time, while renumbering one
	 * silently changes behaviour for callers that were not recompiled.
	 */
	public static final int outer_circle_stroke_width = 2131233715;
	public static final int outer_circle_width = 2131233716;
	/**
	 * From this field through mtrl_transition_shared_axis_slide_distance, values rise by exactly
	 * one per declared line, from 2131233529 to 2131233588. The mtrl block therefore occupies one
	 * unbroken run. A new field inside this run that reuses a taken value would make two names
	 * indistinguishable to code that compares by value.
	 */
	public static final int mtrl_navigation_rail_icon_size = 2131233529;
	public static final int mtrl_navigation_rail_margin = 2131233530;
	public static final int mtrl_navigation_rail_text_bottom_margin = 2131233531;
	public static final int mtrl_navigation_rail_text_size = 2131233532;
	public static final int mtrl_progress_circular_inset = 2131233533;
	public static final int mtrl_progress_circular_inset_extra_small = 2131233534;
	public static final int mtrl_progress_circular_inset_medium = 2131233535;
	public static final int mtrl_progress_circular_inset_small = 2131233536;
	public static final int mtrl_progress_circular_radius = 2131233537;
	public static final int mtrl_progress_circular_size = 2131233538;
	public static final int mtrl_progress_circular_size_extra_small = 2131233539;
	public static final int mtrl_progress_circular_size_medium = 2131233540;
	public static final int mtrl_progress_circular_size_small = 2131233541;
	public static final int mtrl_progress_circular_track_thickness_extra_small = 2131233542;
	public static final int mtrl_progress_circular_track_thickness_medium = 2131233543;
	public static final int mtrl_progress_circular_track_thickness_small = 2131233544;
	public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2131233545;
	public static final int mtrl_progress_track_thickness = 2131233546;
	public static final int mtrl_shape_corner_size_large_component = 2131233547;
	public static final int mtrl_shape_corner_size_medium_component = 2131233548;
	public static final int mtrl_shape_corner_size_small_component = 2131233549;
	public static final int mtrl_slider_halo_radius = 2131233550;
	public static final int mtrl_slider_label_padding = 2131233551;
	public static final int mtrl_slider_label_radius = 2131233552;
	public static final int mtrl_slider_label_square_side = 2131233553;
	public static final int mtrl_slider_thumb_elevation = 2131233554;
	public static final int mtrl_slider_thumb_radius = 2131233555;
	public static final int mtrl_slider_tick_min_spacing = 2131233556;
	public static final int mtrl_slider_tick_radius = 2131233557;
	public static final int mtrl_slider_track_height = 2131233558;
	public static final int mtrl_slider_track_side_padding = 2131233559;
	public static final int mtrl_slider_widget_height = 2131233560;
	/**
	 * These alpha-named fields are plain int constants like their neighbours. Nothing in this
	 * class gives them a different type or unit, so any meaning beyond the number is decided by
	 * the code that reads them.
	 */
	public static final int mtrl_snackbar_action_text_color_alpha = 2131233561;
	public static final int mtrl_snackbar_background_corner_radius = 2131233562;
	public static final int mtrl_snackbar_background_overlay_color_alpha = 2131233563;
	public static final int mtrl_snackbar_margin = 2131233564;
	public static final int mtrl_snackbar_message_margin_horizontal = 2131233565;
	public static final int mtrl_snackbar_padding_horizontal = 2131233566;
	public static final int mtrl_switch_text_padding = 2131233567;
	public static final int mtrl_switch_thumb_elevation = 2131233568;
	public static final int mtrl_switch_thumb_icon_size = 2131233569;
	public static final int mtrl_switch_thumb_size = 2131233570;
	public static final int mtrl_switch_track_height = 2131233571;
	public static final int mtrl_switch_track_width = 2131233572;
	public static final int mtrl_textinput_box_corner_radius_medium = 2131233573;
	public static final int mtrl_textinput_box_corner_radius_small = 2131233574;
	public static final int mtrl_textinput_box_label_cutout_padding = 2131233575;
	public static final int mtrl_textinput_box_stroke_width_default = 2131233576;
	public static final int mtrl_textinput_box_stroke_width_focused = 2131233577;
	public static final int mtrl_textinput_counter_margin_start = 2131233578;
	public static final int mtrl_textinput_end_icon_margin_start = 2131233579;
	public static final int mtrl_textinput_outline_box_expanded_padding = 2131233580;
	public static final int mtrl_textinput_start_icon_margin_end = 2131233581;
	public static final int mtrl_toolbar_default_height = 2131233582;
	public static final int mtrl_tooltip_arrowSize = 2131233583;
	public static final int mtrl_tooltip_cornerSize = 2131233584;
	public static final int mtrl_tooltip_minHeight = 2131233585;
	public static final int mtrl_tooltip_minWidth = 2131233586;
	public static final int mtrl_tooltip_padding = 2131233587;
	public static final int mtrl_transition_shared_axis_slide_distance = 2131233588;
	/**
	 * The s_ block holds mostly _dp/_sp pairs. In every pair declared here, the _sp value is the
	 * _dp value plus one; for example, s_0_dp is 2131233840 and s_0_sp is 2131233841. Finding one
	 * member of a pair from the other by adding or subtracting one works only while that adjacency
	 * is kept.
	 */
	public static final int s_0_5_dp = 2131233838;
	public static final int s_0_5_sp = 2131233839;
	public static final int s_0_dp = 2131233840;
	public static final int s_0_sp = 2131233841;
	public static final int s_100_dp = 2131233844;
	public static final int s_100_sp = 2131233845;
	public static final int s_103_dp = 2131233846;
	public static final int s_103_sp = 2131233847;
	public static final int s_105_dp = 2131233848;
	public static final int s_105_sp = 2131233849;
	/**
	 * s_10_5_dp and s_10_5_sp are declared after s_105_sp, yet they hold 2131233842 and
	 * 2131233843, just below s_100_dp at 2131233844. Source position and numeric order disagree
	 * here, so sorting or searching these fields by where they appear would give wrong answers.
	 */
	public static final int s_10_5_dp = 2131233842;
	public static final int s_10_5_sp = 2131233843;
	public static final int s_10_dp = 2131233850;
	public static final int s_10_sp = 2131233851;
	/**
	 * s_114_3_dp has no _sp partner, so the next value, 2131233853, goes straight to s_11_dp
	 * rather than leaving a gap.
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
	 * s_171_4dp has no underscore before dp, unlike its neighbours, and has no _sp partner.
	 * Callers must use the name exactly as spelled. s_177_dp likewise stands alone, and s_17_dp
	 * picks up at 2131233879.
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
	 * s_236_dp is another unpaired entry at 2131233899, immediately followed by s_23_dp at
	 * 2131233900.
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
	/**
	 * The half-step entries s_2_5 and s_3_5 sit below their whole-number neighbours in value.
	 * s_3_5_dp is 2131233920, between s_2_sp at 2131233919 and s_30_dp at 2131233922, even though
	 * it is declared after s_38_sp.
	 */
	public static final int s_2_5_dp = 2131233916;
	public static final int s_2_5_sp = 2131233917;
	public static final int s_2_dp = 2131233918;
	public static final int s_2_sp = 2131233919;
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
	public static final int s_3_5_dp = 2131233920;
	public static final int s_3_5_sp = 2131233921;
	public static final int s_3_dp = 2131233938;
	public static final int s_3_sp = 2131233939;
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
	/**
	 * The same pattern repeats for s_4_5 (2131233940–2131233941) and s_5_5
	 * (2131233962–2131233963). Each sits just before the next tens group in value, not where it is
	 * declared.
	 */
	public static final int s_4_5_dp = 2131233940;
	public static final int s_4_5_sp = 2131233941;
	public static final int s_4_dp = 2131233960;
	public static final int s_4_sp = 2131233961;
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
	public static final int s_5_5_dp = 2131233962;
	public static final int s_5_5_sp = 2131233963;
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
	/**
	 * The opay_pay_sdk_task_wall_lib_ui_dp_ group takes the consecutive values 2131233700 to
	 * 2131233711 in declaration order. Its suffixes are ordered as text, not as numbers (1, 10,
	 * 12, 124, 24, 300, 32, 4, ...), so dp_4 comes after dp_32 in both position and value.
	 */
	public static final int opay_pay_sdk_task_wall_lib_ui_dp_1 = 2131233700;
	public static final int opay_pay_sdk_task_wall_lib_ui_dp_10 = 2131233701;
	public static final int opay_pay_sdk_task_wall_lib_ui_dp_12 = 2131233702;
	public static final int opay_pay_sdk_task_wall_lib_ui_dp_124 = 2131233703;
	public static final int opay_pay_sdk_task_wall_lib_ui_dp_24 = 2131233704;
	public static final int opay_pay_sdk_task_wall_lib_ui_dp_300 = 2131233705;
	public static final int opay_pay_sdk_task_wall_lib_ui_dp_32 = 2131233706;
	public static final int opay_pay_sdk_task_wall_lib_ui_dp_4 = 2131233707;
	public static final int opay_pay_sdk_task_wall_lib_ui_dp_40 = 2131233708;
	public static final int opay_pay_sdk_task_wall_lib_ui_dp_50 = 2131233709;
	public static final int opay_pay_sdk_task_wall_lib_ui_dp_8 = 2131233710;
	public static final int opay_pay_sdk_task_wall_lib_ui_dp_90 = 2131233711;
	/**
	 * pay_sdk_M10 through pay_sdk_TF11 take the five consecutive values 2131233724 to 2131233728,
	 * placed right after the pane_ run that ends at 2131233723.
	 */
	public static final int pay_sdk_M10 = 2131233724;
	public static final int pay_sdk_TF07 = 2131233725;
	public static final int pay_sdk_TF08 = 2131233726;
	public static final int pay_sdk_TF09 = 2131233727;
	public static final int pay_sdk_TF11 = 2131233728;
	public static final int recommend_banner_height;
	public static final int recommend_banner_margin_top;
	public static final int recommend_banner_margin_bottom;
	/**
	 * multiple_page_guides fields are declared in three separate runs across this class. Their
	 * values still fall between 2131233590 and 2131233603, with 2131233598 unused among them, so
	 * find them by prefix rather than by position.
	 */
	public static final int multiple_page_guides_divider_height = 2131233592;
	public static final int multiple_page_guides_description_margin_top = 2131233590;
	public static final int multiple_page_guides_scrollview_max_height = 2131233599;
	public static final int multiple_page_guides_text_padding_horizontal = 2131233600;
	/**
	 * The responsive_ui_ fields are declared out of numeric order, with negative and half variants
	 * next to their base names. Together with the two small_negative entries declared further
	 * down, they cover 2131233818 through 2131233830.
	 */
	public static final int responsive_ui_gutter_negative = 2131233822;
	public static final int responsive_ui_gutter_half_negative = 2131233821;
	public static final int responsive_ui_gutter = 2131233819;
	public static final int responsive_ui_gutter_half = 2131233820;
	public static final int responsive_ui_margin_negative = 2131233825;
	public static final int responsive_ui_margin_negative_half = 2131233826;
	public static final int responsive_ui_margin_large = 2131233823;
	public static final int responsive_ui_margin_large_half = 2131233824;
	public static final int responsive_ui_extend_hierarchy_parent_width = 2131233818;
	public static final int responsive_ui_margin_small = 2131233827;
	public static final int responsive_ui_margin_small_half = 2131233828;
	/**
	 * The pane_ fields are consecutive in declaration order, 2131233718 to 2131233723.
	 */
	public static final int pane_item_diff_height = 2131233718;
	public static final int pane_item_text_size_padding_horizontal = 2131233719;
	public static final int pane_item_text_size_padding_top = 2131233720;
	public static final int pane_open_item_height = 2131233721;
	public static final int pane_open_item_padding_bottom = 2131233722;
	public static final int pane_recycler_translate_y_height = 2131233723;
	/**
	 * The two pictorial_details_view_action_bar fields are adjacent at 2131233729 and 2131233730,
	 * directly after the pay_sdk_ run.
	 */
	public static final int pictorial_details_view_action_bar_height = 2131233729;
	public static final int pictorial_details_view_action_bar_margin_top = 2131233730;
	public static final int multiple_page_guides_title_margin_top = 2131233601;
	public static final int multiple_page_guides_image_max_size = 2131233596;
	public static final int multiple_page_guides_image_min_size = 2131233597;
	public static final int multiple_page_guides_image_margin_top = 2131233593;
	/**
	 * retry_height and retry_width take 2131233831 and 2131233832, immediately after the last
	 * responsive_ui_ value.
	 */
	public static final int retry_height = 2131233831;
	public static final int retry_width = 2131233832;
	/**
	 * The press_gesture_guidance pair, 2131233756 and 2131233757, follows
	 * preference_seekbar_value_minWidth at 2131233755 in value, though the two are declared far
	 * apart.
	 */
	public static final int press_gesture_guidance_height = 2131233756;
	public static final int press_gesture_guidance_width = 2131233757;
	public static final int overflow_button_padding_horizontal = 2131233717;
	/**
	 * The recommended_preference_list_ fields run 2131233796 to 2131233803. The text_ripple fields
	 * (2131233810 to 2131233812) are declared before the recyclerView fields (2131233804 to
	 * 2131233809) but hold higher values.
	 */
	public static final int recommended_preference_list_card_radius = 2131233796;
	public static final int recommended_preference_list_item_common_margin_start = 2131233797;
	public static final int recommended_preference_list_item_common_margin_vertical = 2131233798;
	public static final int recommended_preference_list_item_head_bottom_margin = 2131233799;
	public static final int recommended_preference_list_item_height_common = 2131233800;
	public static final int recommended_preference_list_item_height_head = 2131233801;
	public static final int recommended_preference_list_item_text_size_common = 2131233802;
	public static final int recommended_preference_list_item_text_size_head = 2131233803;
	public static final int recommended_text_ripple_bg_padding_horizontal = 2131233810;
	public static final int recommended_text_ripple_bg_padding_vertical = 2131233811;
	public static final int recommended_text_ripple_bg_radius = 2131233812;
	public static final int recommended_recyclerView_margin_end = 2131233804;
	public static final int recommended_recyclerView_margin_start = 2131233805;
	public static final int recommended_recyclerView_padding_bottom = 2131233806;
	public static final int recommended_recyclerView_padding_end = 2131233807;
	public static final int recommended_recyclerView_padding_start = 2131233808;
	public static final int recommended_recyclerView_padding_top = 2131233809;
	/**
	 * These three preference_ fields are declared out of numeric order: img_margin_top_multiline
	 * is 2131233750, dropdown_padding_start is 2131233748, and line_alpha_range_change_offset is
	 * 2131233751.
	 */
	public static final int preference_img_margin_top_multiline = 2131233750;
	public static final int preference_dropdown_padding_start = 2131233748;
	public static final int preference_line_alpha_range_change_offset = 2131233751;
	/**
	 * Declaration order is height, width, margin, but the values run height 2131233789, margin
	 * 2131233790, width 2131233791.
	 */
	public static final int rating_star_height = 2131233789;
	public static final int rating_star_width = 2131233791;
	public static final int rating_star_margin = 2131233790;
	/**
	 * privacy_note_width_normal stands alone at 2131233761, with no related field nearby in value.
	 */
	public static final int privacy_note_width_normal = 2131233761;
	/**
	 * The new_content_padding_ group spans 2131233621 to 2131233659 in declaration order. Its
	 * suffixes sort as text, so _3 falls between _28 and _30, and _9 between _88 and _92.
	 */
	public static final int new_content_padding_0 = 2131233621;
	public static final int new_content_padding_10 = 2131233622;
	public static final int new_content_padding_11 = 2131233623;
	public static final int new_content_padding_12 = 2131233624;
	public static final int new_content_padding_13 = 2131233625;
	public static final int new_content_padding_14 = 2131233626;
	public static final int new_content_padding_16 = 2131233627;
	public static final int new_content_padding_17 = 2131233628;
	public static final int new_content_padding_20 = 2131233629;
	public static final int new_content_padding_22 = 2131233630;
	public static final int new_content_padding_24 = 2131233631;
	public static final int new_content_padding_26 = 2131233632;
	public static final int new_content_padding_28 = 2131233633;
	public static final int new_content_padding_3 = 2131233634;
	public static final int new_content_padding_30 = 2131233635;
	public static final int new_content_padding_36 = 2131233636;
	public static final int new_content_padding_37 = 2131233637;
	public static final int new_content_padding_4 = 2131233638;
	public static final int new_content_padding_43 = 2131233639;
	public static final int new_content_padding_44 = 2131233640;
	public static final int new_content_padding_48 = 2131233641;
	public static final int new_content_padding_5 = 2131233642;
	public static final int new_content_padding_50 = 2131233643;
	public static final int new_content_padding_52 = 2131233644;
	public static final int new_content_padding_53 = 2131233645;
	public static final int new_content_padding_54 = 2131233646;
	public static final int new_content_padding_56 = 2131233647;
	public static final int new_content_padding_58 = 2131233648;
	public static final int new_content_padding_6 = 2131233649;
	public static final int new_content_padding_7 = 2131233650;
	public static final int new_content_padding_73 = 2131233651;
	public static final int new_content_padding_74 = 2131233652;
	public static final int new_content_padding_8 = 2131233653;
	public static final int new_content_padding_80 = 2131233654;
	public static final int new_content_padding_84 = 2131233655;
	public static final int new_content_padding_88 = 2131233656;
	public static final int new_content_padding_9 = 2131233657;
	public static final int new_content_padding_92 = 2131233658;
	public static final int new_content_padding_96 = 2131233659;
	/**
	 * The nx_snack_bar_ fields are declared in a shuffled order relative to their values,
	 * 2131233690 to 2131233698. The three nx_color_text_ripple_bg fields are declared from
	 * 2131233686 down to 2131233684, below nx_dialog_button_text_size at 2131233687.
	 */
	public static final int nx_dialog_button_text_size = 2131233687;
	public static final int nx_snack_bar_width = 2131233698;
	public static final int nx_snack_bar_margin_bottom = 2131233696;
	public static final int nx_snack_bar_action_margin_vertical = 2131233691;
	public static final int nx_snack_bar_child_margin_vertical = 2131233694;
	public static final int nx_snack_bar_action_max_width = 2131233692;
	public static final int nx_snack_bar_action_margin_top_horizontal = 2131233690;
	public static final int nx_snack_bar_off_screen_width_offset = 2131233697;
	public static final int nx_snack_bar_child_margin_horizontal = 2131233693;
	public static final int nx_snack_bar_context_margin_start_with_icon = 2131233695;
	public static final int nx_color_text_ripple_bg_radius = 2131233686;
	public static final int nx_color_text_ripple_bg_padding_vertical = 2131233685;
	public static final int nx_color_text_ripple_bg_padding_horizontal = 2131233684;
	/**
	 * The notification_ fields cover 2131233661 to 2131233675. notification_content_margin_start,
	 * declared last, holds 2131233664, between big_circle_margin and large_icon_height.
	 */
	public static final int notification_action_icon_size = 2131233661;
	public static final int notification_action_text_size = 2131233662;
	public static final int notification_big_circle_margin = 2131233663;
	public static final int notification_large_icon_height = 2131233665;
	public static final int notification_large_icon_width = 2131233666;
	public static final int notification_main_column_padding_top = 2131233667;
	public static final int notification_media_narrow_margin = 2131233668;
	public static final int notification_right_icon_size = 2131233669;
	public static final int notification_right_side_padding_top = 2131233670;
	public static final int notification_small_icon_background_padding = 2131233671;
	public static final int notification_small_icon_size_as_large = 2131233672;
	public static final int notification_subtext_size = 2131233673;
	public static final int notification_top_pad = 2131233674;
	public static final int notification_top_pad_large_text = 2131233675;
	public static final int notification_content_margin_start = 2131233664;
	/**
	 * These multiple_page_guides entries (no_navigationbar 2131233595, foldable 2131233594, and
	 * the text-size and title fields) fill the gaps left by the earlier runs with the same prefix.
	 */
	public static final int multiple_page_guides_image_margin_top_no_navigationbar = 2131233595;
	public static final int multiple_page_guides_image_margin_top_foldable = 2131233594;
	public static final int multiple_page_guides_description_text_size = 2131233591;
	public static final int multiple_page_guides_title_text_size = 2131233603;
	public static final int multiple_page_guides_title_margin_top_foldable = 2131233602;
	/**
	 * The small_negative pair, 2131233829 and 2131233830, closes the responsive_ui_ range, though
	 * it is declared apart from the rest of the group.
	 */
	public static final int responsive_ui_margin_small_negative = 2131233829;
	public static final int responsive_ui_margin_small_negative_half = 2131233830;
	/**
	 * The preference_seekbar_ fields run 2131233753 to 2131233755. preference_icon_minWidth,
	 * declared just after, is 2131233749 and sits among the other preference_ values.
	 */
	public static final int preference_seekbar_padding_horizontal = 2131233753;
	public static final int preference_seekbar_padding_vertical = 2131233754;
	public static final int preference_seekbar_value_minWidth = 2131233755;
	public static final int preference_icon_minWidth = 2131233749;
	/**
	 * The preference_divider_ fields span 2131233741 to 2131233747 but are declared out of order.
	 * preference_divider_height_1dp (2131233742) appears before preference_divider_height
	 * (2131233741), and preference_divider_width (2131233745) appears last.
	 */
	public static final int preference_divider_height_1dp = 2131233742;
	public static final int preference_divider_height = 2131233741;
	public static final int preference_divider_margin_end = 2131233743;
	public static final int preference_divider_margin_horizontal = 2131233744;
	public static final int preference_divider_width_start_count_offset = 2131233747;
	public static final int preference_divider_width_change_offset = 2131233746;
	public static final int preference_divider_width = 2131233745;
	/**
	 * referral_radius (2131233816) and root_bottom_layout_bottom (2131233837) are single entries
	 * declared at the end. Their values fall inside the gaps around the recommended_ and s_
	 * ranges.
	 */
	public static final int referral_radius = 2131233816;
	public static final int root_bottom_layout_bottom = 2131233837;
}
