/*
 * Holds a flat table of public static final int constants, one per named dimension entry, grouped
 * loosely by component name in the source but numbered in the alphabetical order of the names.
 * Nothing runs here: there are no methods and no mutable state, and callers read the fields
 * directly. Each field is a constant variable with a literal initializer, so the Java compiler
 * copies its value into each class that reads it. A changed number therefore reaches a caller only
 * when that caller is recompiled.
 */
package com.heytap.pictorial.ability;

/**
 * Marked final so it cannot be extended. It declares no constructor, so Java supplies an implicit
 * public no-argument one, yet an instance would add nothing because each field is static. Being
 * compile-time constants, the fields may also serve as switch case labels or annotation arguments.
 */
public final class R$dimen {
    /*背景的高度*/
    public static final int coui_seekbar_background_height = 2131232139;
    /*背景圆角半径*/
    public static final int coui_seekbar_background_radius = 2131232140;
    /**
     * Declared after the popup fields but valued 2131232146, one above
     * coui_seekbar_popup_text_size_small (2131232145) and one below
     * coui_seekbar_progress_padding_horizontal (2131232147). Source order here is not numeric
     * order, so never infer a value from a field's position.
     */
    public static final int coui_seekbar_progress_height = 2131232146;
    /*整个进度条 左右内边距宽度*/
    public static final int coui_seekbar_progress_padding_horizontal = 2131232147;
    /*滑动进度条时 的气泡文本的高度*/
    public static final int coui_seekbar_popup_text_height = 2131232142;
    /**
     * Margin bottom of the popup text.
     * 气泡文本与进度条顶部的距离
     */
    public static final int coui_seekbar_popup_text_margin_bottom = 2131232143;
    /**
     * 气泡文本两端 间距(文本距离 气泡边界的距离) Padding of popup text.
     */
    public static final int coui_seekbar_popup_text_padding_end = 2131232144;
    /**
     * 气泡文本 内容大小
     */
    public static final int coui_seekbar_popup_text_size_small = 2131232145;
    /**
     * coui_seekbar_view_min_height (2131232160) is one above coui_seekbar_view_max_width
     * (2131232159) although it is declared first, because the numbers follow name order and max
     * sorts before min.
     */
    public static final int coui_seekbar_view_min_height = 2131232160;


    public static final int coui_seekbar_view_max_width = 2131232159;

    /*进度条两端圆角半径*/
    public static final int coui_seekbar_progress_radius = 2131232149;

    /**
     * 进入滑动时的水平padding
     */
    public static final int coui_seekbar_progress_pressed_padding_horizontal = 2131232148;
    /**
     * 场景化的圆角 Radius of selected background.
     */
    public static final int coui_selected_background_radius = 2131232162;

    /**
     * coui_seekbar_progress_scale_radius is 2131232150, directly after
     * coui_seekbar_progress_radius at 2131232149. The names differ only by the scale segment, so
     * reading the wrong one still compiles and silently yields the neighbouring entry.
     */
    public static final int coui_seekbar_progress_scale_radius = 2131232150;
    /**
     * coui_selected_offset (2131232163) follows coui_selected_background_radius (2131232162),
     * while coui_selected_background_horizontal_padding, declared below, takes the lowest of the
     * three, 2131232161.
     */
    public static final int coui_selected_offset = 2131232163;

    /**
     * Padding of selected background.
     */
    public static final int coui_selected_background_horizontal_padding = 2131232161;
    /**
     * coui_shadow_elevation_default is 2131232169 even though it sits far from its siblings in the
     * source. coui_shadow_elevation_five (2131232170) and coui_shadow_elevation_four (2131232171)
     * follow it because default, five and four sort in that order.
     */
    public static final int coui_shadow_elevation_default = 2131232169;
    /**
     * The thumb radii are numbered by name, not by size: coui_seekbar_thumb_radius is 2131232157
     * and coui_seekbar_thumb_out_radius is 2131232156. A larger number here says nothing about a
     * larger dimension.
     */
    public static final int coui_seekbar_thumb_radius = 2131232157;
    public static final int coui_seekbar_thumb_out_radius = 2131232156;
    /**
     * 阴影大小
     */
    public static final int coui_seekbar_thumb_shadow_size = 2131232158;
    /**
     * Shade radius.
     */
    public static final int coui_seekbar_intent_thumb_out_shade_radius = 2131232141;
    /**
     * coui_section_seekbar_tick_mark_radius (2131232134) and its padding sibling (2131232133) come
     * before the coui_security_alert_dialog_* block (2131232135 to 2131232138), which in turn
     * precedes the coui_seekbar_* entries starting at 2131232139.
     */
    public static final int coui_section_seekbar_tick_mark_radius = 2131232134;

    public static final int coui_section_seekbar_progress_padding_horizontal = 2131232133;
    /**
     * coui_seekbar_text_margin_top (2131232152) and coui_seekbar_text_size (2131232153) are a pair
     * separate from the popup text fields above. Both pairs carry text in their names, so check
     * the full name when editing a caller.
     */
    public static final int coui_seekbar_text_margin_top = 2131232152;
    public static final int coui_seekbar_text_size = 2131232153;
    /**
     * 阴影默认偏移量
     */
    public static final int coui_seekbar_shadow_offset_y = 2131232151;
    /**
     * coui_seekbar_thumb_max_radius (2131232155) and coui_seekbar_thumb_in_scale_radius
     * (2131232154) belong to the thumb run from 2131232154 to 2131232158, with
     * coui_seekbar_thumb_shadow_size last at 2131232158.
     */
    public static final int coui_seekbar_thumb_max_radius = 2131232155;
    public static final int coui_seekbar_thumb_in_scale_radius = 2131232154;
    /**
     * coui_tablayout_default_resize_height uses the unseparated tablayout prefix. At 2131232367 it
     * therefore sorts after all the coui_tab_layout_* and coui_tab_search_* entries, and a search
     * for tab_layout alone will not find it.
     */
    public static final int coui_tablayout_default_resize_height = 2131232367;
    public static final int coui_tab_layout_normal_text_view_height = 2131232356;
    /**
     * The three horizontal margin variants are numbered 2131232357 for small, 2131232352 for
     * medium and 2131232351 for large. Size order and numeric order run opposite here.
     */
    public static final int coui_tab_layout_small_horizontal_margin = 2131232357;
    public static final int coui_tab_layout_medium_horizontal_margin = 2131232352;
    public static final int coui_tab_layout_large_horizontal_margin = 2131232351;

    /**
     * The tab spacing pair is not adjacent: medium is 2131232353 and small is 2131232358, with the
     * multi_button and normal_text_view entries between them.
     */
    public static final int coui_tab_layout_medium_tab_spacing = 2131232353;
    public static final int coui_tab_layout_small_tab_spacing = 2131232358;


    /**
     * coui_tab_layout_content_min_width (2131232350) sits one above coui_tab_layout_button_width
     * (2131232349). The button default margins declared next are lower still, at 2131232347 and
     * 2131232348.
     */
    public static final int coui_tab_layout_content_min_width = 2131232350;
    public static final int coui_tab_layout_button_width = 2131232349;
    /**
     * The multi_button names differ from the plain button ones by a single segment.
     * coui_tab_layout_multi_button_default_horizontal_margin (2131232354) and
     * coui_tab_layout_button_default_horizontal_margin (2131232347) are separate values, so
     * confirm which one a caller reads.
     */
    public static final int coui_tab_layout_multi_button_default_horizontal_margin = 2131232354;
    public static final int coui_tab_layout_button_default_horizontal_margin = 2131232347;
    public static final int coui_tab_layout_button_default_vertical_margin = 2131232348;
    public static final int coui_tab_layout_multi_button_default_padding = 2131232355;

    /**
     * The coui_snack_bar_float_action_* fields run consecutively from 2131232228 (height) to
     * 2131232231 (text size). The matching width, 2131232232, is declared much further down with
     * the other float entries.
     */
    public static final int coui_snack_bar_float_action_height = 2131232228;
    public static final int coui_snack_bar_float_action_margin_bottom = 2131232229;
    public static final int coui_snack_bar_float_action_margin_top = 2131232230;
    public static final int coui_snack_bar_float_action_text_size = 2131232231;
    /**
     * coui_snack_bar_float_close_icon_height is 2131232233 and its padding 2131232236. Margin
     * bottom (2131232234), margin top (2131232235) and width (2131232237) fill the numbers around
     * them but are declared later.
     */
    public static final int coui_snack_bar_float_close_icon_height = 2131232233;
    /**
     * coui_snack_bar_background_radius (2131232216) is one of several snack bar radius entries,
     * beside coui_snack_bar_radius (2131232288) and coui_snack_bar_radius_single_line
     * (2131232289). Each is an independent value.
     */
    public static final int coui_snack_bar_background_radius = 2131232216;
    public static final int coui_snack_bar_float_close_icon_padding = 2131232236;


    /**
     * coui_snackbar_menu_bg_radius, with no underscore inside snackbar, is 2131232301. That makes
     * it the highest of the snack entries, just past coui_snack_intent_bar_max_width at
     * 2131232300.
     */
    public static final int coui_snackbar_menu_bg_radius = 2131232301;
    public static final int coui_snack_bar_float_content_text_size = 2131232242;
    public static final int coui_snack_bar_float_icon_height = 2131232243;
    public static final int coui_snack_bar_float_icon_width = 2131232248;

    /**
     * coui_snack_bar_notice_margin_bottom (2131232270) has a sibling with an _l suffix,
     * coui_snack_bar_notice_margin_bottom_l, at 2131232271 further down.
     */
    public static final int coui_snack_bar_notice_margin_bottom = 2131232270;
    /**
     * The notice title icon height and width are 2131232274 and 2131232278. The close icon pair,
     * 2131232272 and 2131232273, has longer names and lower numbers.
     */
    public static final int coui_snack_bar_notice_title_icon_height = 2131232274;
    public static final int coui_snack_bar_notice_title_icon_width = 2131232278;
    public static final int coui_snack_bar_notice_title_size = 2131232283;
    public static final int coui_snack_bar_notice_tv_content_text_size = 2131232285;


    /**
     * The coui_search_view_* block is contiguous from 2131232098 to 2131232129, one value per name
     * in alphabetical order. It is the lowest run of values in the class.
     */
    public static final int coui_search_view_anim_margin_normal = 2131232098;
    public static final int coui_search_view_animate_height = 2131232099;
    public static final int coui_search_view_auto_complete_padding_end = 2131232100;
    public static final int coui_search_view_background_end_gap = 2131232101;
    public static final int coui_search_view_background_start_gap = 2131232102;
    public static final int coui_search_view_button_divider_margin_start = 2131232103;
    public static final int coui_search_view_cancel_btn_margin = 2131232104;
    public static final int coui_search_view_cancel_margin_end = 2131232105;
    public static final int coui_search_view_cancel_margin_large = 2131232106;
    public static final int coui_search_view_cancel_margin_small = 2131232107;
    public static final int coui_search_view_cancel_text_size = 2131232108;
    public static final int coui_search_view_collapsed_min_height = 2131232109;
    public static final int coui_search_view_corner = 2131232110;
    public static final int coui_search_view_cursor_width = 2131232111;
    public static final int coui_search_view_height = 2131232112;
    public static final int coui_search_view_hint_padding_end = 2131232113;
    public static final int coui_search_view_hint_padding_start = 2131232114;
    public static final int coui_search_view_hint_text_paddding_right = 2131232115;
    public static final int coui_search_view_icon_size = 2131232116;
    public static final int coui_search_view_input_text_size = 2131232117;
    public static final int coui_search_view_limit_padding_right = 2131232118;
    public static final int coui_search_view_margin_left = 2131232119;
    public static final int coui_search_view_margin_right = 2131232120;
    public static final int coui_search_view_min_height = 2131232121;
    public static final int coui_search_view_padding_end_in_toolbar = 2131232122;
    public static final int coui_search_view_padding_end_in_toolbar_with_navigation = 2131232123;
    public static final int coui_search_view_padding_start_in_toolbar = 2131232124;
    public static final int coui_search_view_padding_start_in_toolbar_with_navigation = 2131232125;
    public static final int coui_search_view_search_icon_margin = 2131232126;
    public static final int coui_search_view_text_hint_size = 2131232127;
    public static final int coui_search_view_text_size = 2131232128;
    public static final int coui_search_view_wrapper_height = 2131232129;
    /**
     * Fields with the coui_searchview_ prefix (2131232130 to 2131232132) are separate from the
     * coui_search_view_ ones. For example, coui_searchview_text_size is 2131232132 but
     * coui_search_view_text_size is 2131232128.
     */
    public static final int coui_searchview_cancel_button_bg_radius = 2131232130;
    public static final int coui_searchview_text_hint_size = 2131232131;
    public static final int coui_searchview_text_size = 2131232132;
    /**
     * The four coui_security_alert_dialog_* fields occupy 2131232135 through 2131232138 with no
     * gaps.
     */
    public static final int coui_security_alert_dialog_checkbox_margin_top = 2131232135;
    public static final int coui_security_alert_dialog_checkbox_text_size = 2131232136;
    public static final int coui_security_alert_dialog_content_panel_padding_bottom = 2131232137;
    public static final int coui_security_alert_dialog_statement_text_size = 2131232138;

    /**
     * The shadow level sets come in groups of five: blur_r starts at 2131232164, light_r at
     * 2131232172, light_y at 2131232177 and light_z at 2131232182. Each counts from level1 to
     * level5 upward by one.
     */
    public static final int coui_shadow_blur_r_level1 = 2131232164;
    public static final int coui_shadow_blur_r_level2 = 2131232165;
    public static final int coui_shadow_blur_r_level3 = 2131232166;
    public static final int coui_shadow_blur_r_level4 = 2131232167;
    public static final int coui_shadow_blur_r_level5 = 2131232168;
    public static final int coui_shadow_elevation_five = 2131232170;
    public static final int coui_shadow_elevation_four = 2131232171;
    public static final int coui_shadow_light_r_level1 = 2131232172;
    public static final int coui_shadow_light_r_level2 = 2131232173;
    public static final int coui_shadow_light_r_level3 = 2131232174;
    public static final int coui_shadow_light_r_level4 = 2131232175;
    public static final int coui_shadow_light_r_level5 = 2131232176;
    public static final int coui_shadow_light_y_level1 = 2131232177;
    public static final int coui_shadow_light_y_level2 = 2131232178;
    public static final int coui_shadow_light_y_level3 = 2131232179;
    public static final int coui_shadow_light_y_level4 = 2131232180;
    public static final int coui_shadow_light_y_level5 = 2131232181;
    public static final int coui_shadow_light_z_level1 = 2131232182;
    public static final int coui_shadow_light_z_level2 = 2131232183;
    public static final int coui_shadow_light_z_level3 = 2131232184;
    public static final int coui_shadow_light_z_level4 = 2131232185;
    public static final int coui_shadow_light_z_level5 = 2131232186;
    /**
     * The coui_single_input_edit_text_* padding entries run from 2131232187 to 2131232192.
     * coui_single_input_edit_text_padding_vertical, padding_verticalBottom and padding_verticalTop
     * are three distinct fields, 2131232190, 2131232191 and 2131232192.
     */
    public static final int coui_single_input_edit_text_has_title_button_padding_bottom = 2131232187;
    public static final int coui_single_input_edit_text_has_title_padding_bottom = 2131232188;
    public static final int coui_single_input_edit_text_has_title_padding_top = 2131232189;
    public static final int coui_single_input_edit_text_padding_vertical = 2131232190;
    public static final int coui_single_input_edit_text_padding_verticalBottom = 2131232191;
    public static final int coui_single_input_edit_text_padding_verticalTop = 2131232192;
    public static final int coui_single_input_title_padding_top = 2131232193;
    public static final int coui_single_larger_btn_width = 2131232194;
    public static final int coui_slide_selector_item_height = 2131232196;
    public static final int coui_small_btn_padding_horizontal = 2131232197;
    public static final int coui_small_btn_padding_victical = 2131232198;
    public static final int coui_small_single_btn_padding_horizontal = 2131232199;
    public static final int coui_small_width = 2131232200;
    public static final int coui_small_width_small = 2131232201;
    /**
     * The coui_snack_bar_action_* entries span 2131232202 to 2131232215. Variants ending in _tiny
     * sit right after their base names, as with margin_top_horizontal (2131232208) and
     * margin_top_horizontal_tiny (2131232209).
     */
    public static final int coui_snack_bar_action_margin_bottom_multi_lines = 2131232202;
    public static final int coui_snack_bar_action_margin_bottom_multi_lines_tiny = 2131232203;
    public static final int coui_snack_bar_action_margin_bottom_single_lines_tiny = 2131232204;
    public static final int coui_snack_bar_action_margin_horizontal = 2131232205;
    public static final int coui_snack_bar_action_margin_horizontal_end = 2131232206;
    public static final int coui_snack_bar_action_margin_horizontal_start = 2131232207;
    public static final int coui_snack_bar_action_margin_top_horizontal = 2131232208;
    public static final int coui_snack_bar_action_margin_top_horizontal_tiny = 2131232209;
    public static final int coui_snack_bar_action_margin_top_multi_lines = 2131232210;
    public static final int coui_snack_bar_action_margin_vertical = 2131232211;
    public static final int coui_snack_bar_action_max_width = 2131232212;
    public static final int coui_snack_bar_action_multi_line_content_long_interval = 2131232213;
    public static final int coui_snack_bar_action_multi_line_interval = 2131232214;
    public static final int coui_snack_bar_action_padding_tiny = 2131232215;
    /**
     * coui_snack_bar_button_width (2131232217) follows coui_snack_bar_background_radius
     * (2131232216), which is declared near the top of the snack entries rather than here.
     */
    public static final int coui_snack_bar_button_width = 2131232217;
    /**
     * The child margin fields run from 2131232218 to 2131232226 and include _no_icon_start and
     * _no_icon_end variants next to the plain _start and _end ones. Switching between them selects
     * a different constant; nothing here adjusts one from the other.
     */
    public static final int coui_snack_bar_child_margin_horizontal = 2131232218;
    public static final int coui_snack_bar_child_margin_horizontal_end = 2131232219;
    public static final int coui_snack_bar_child_margin_horizontal_no_icon_end = 2131232220;
    public static final int coui_snack_bar_child_margin_horizontal_no_icon_start = 2131232221;
    public static final int coui_snack_bar_child_margin_horizontal_start = 2131232222;
    public static final int coui_snack_bar_child_margin_vertical = 2131232223;
    public static final int coui_snack_bar_child_margin_vertical_multi_lines = 2131232224;
    public static final int coui_snack_bar_child_margin_vertical_multi_lines_bottom = 2131232225;
    public static final int coui_snack_bar_child_margin_vertical_tiny = 2131232226;
    public static final int coui_snack_bar_context_margin_start_with_icon = 2131232227;
    public static final int coui_snack_bar_float_action_width = 2131232232;
    public static final int coui_snack_bar_float_close_icon_margin_bottom = 2131232234;
    public static final int coui_snack_bar_float_close_icon_margin_top = 2131232235;
    public static final int coui_snack_bar_float_close_icon_width = 2131232237;
    public static final int coui_snack_bar_float_content_margin_end = 2131232238;
    public static final int coui_snack_bar_float_content_margin_start = 2131232239;
    public static final int coui_snack_bar_float_content_sub_margin_top = 2131232240;
    public static final int coui_snack_bar_float_content_sub_text_size = 2131232241;
    public static final int coui_snack_bar_float_icon_margin_bottom = 2131232244;
    public static final int coui_snack_bar_float_icon_margin_start = 2131232245;
    public static final int coui_snack_bar_float_icon_margin_top = 2131232246;
    public static final int coui_snack_bar_float_icon_radius = 2131232247;
    /**
     * coui_snack_bar_float_margin_bottom (2131232249), coui_snack_bar_margin_bottom (2131232254)
     * and coui_snack_bar_notice_margin_bottom (2131232270) are three separate bottom margins under
     * different prefixes.
     */
    public static final int coui_snack_bar_float_margin_bottom = 2131232249;
    public static final int coui_snack_bar_icon_height = 2131232250;
    public static final int coui_snack_bar_icon_margin_top_horizontal = 2131232251;
    public static final int coui_snack_bar_icon_width = 2131232252;
    public static final int coui_snack_bar_layout_margin_tiny = 2131232253;
    public static final int coui_snack_bar_margin_bottom = 2131232254;
    public static final int coui_snack_bar_margin_start = 2131232255;
    public static final int coui_snack_bar_max_width = 2131232256;
    public static final int coui_snack_bar_multi_line_margin_bottom = 2131232257;
    public static final int coui_snack_bar_multi_line_margin_top = 2131232258;
    /**
     * The notice action padding quartet is numbered bottom, end, start, top, from 2131232259 to
     * 2131232262. This follows name order, not the order in which the sides are usually read.
     */
    public static final int coui_snack_bar_notice_action_padding_bottom = 2131232259;
    public static final int coui_snack_bar_notice_action_padding_end = 2131232260;
    public static final int coui_snack_bar_notice_action_padding_start = 2131232261;
    public static final int coui_snack_bar_notice_action_padding_top = 2131232262;
    public static final int coui_snack_bar_notice_action_radius = 2131232263;
    public static final int coui_snack_bar_notice_content_icon_margin_end = 2131232264;
    public static final int coui_snack_bar_notice_content_icon_max_width = 2131232265;
    public static final int coui_snack_bar_notice_content_icon_min_width = 2131232266;
    public static final int coui_snack_bar_notice_content_margin_bottom = 2131232267;
    public static final int coui_snack_bar_notice_content_margin_end = 2131232268;
    public static final int coui_snack_bar_notice_content_margin_start = 2131232269;
    public static final int coui_snack_bar_notice_margin_bottom_l = 2131232271;
    public static final int coui_snack_bar_notice_title_icon_close_height = 2131232272;
    public static final int coui_snack_bar_notice_title_icon_close_width = 2131232273;
    public static final int coui_snack_bar_notice_title_icon_margin_bottom = 2131232275;
    public static final int coui_snack_bar_notice_title_icon_margin_start = 2131232276;
    public static final int coui_snack_bar_notice_title_icon_margin_top = 2131232277;
    public static final int coui_snack_bar_notice_title_margin_bottom = 2131232279;
    public static final int coui_snack_bar_notice_title_margin_end = 2131232280;
    public static final int coui_snack_bar_notice_title_margin_start = 2131232281;
    public static final int coui_snack_bar_notice_title_margin_top = 2131232282;
    public static final int coui_snack_bar_notice_tv_content_margin_end = 2131232284;
    public static final int coui_snack_bar_off_screen_width_offset = 2131232286;
    public static final int coui_snack_bar_padding_ver = 2131232287;
    public static final int coui_snack_bar_radius = 2131232288;
    public static final int coui_snack_bar_radius_single_line = 2131232289;
    public static final int coui_snack_bar_shadow_size = 2131232290;
    public static final int coui_snack_bar_sub_text_size = 2131232291;
    public static final int coui_snack_bar_text_size = 2131232292;
    public static final int coui_snack_bar_width = 2131232293;
    /**
     * The coui_snack_custom_bar_* fields occupy 2131232294 to 2131232299, between the
     * coui_snack_bar_* run ending at 2131232293 and coui_snack_intent_bar_max_width at 2131232300.
     */
    public static final int coui_snack_custom_bar_action_height = 2131232294;
    public static final int coui_snack_custom_bar_action_padding = 2131232295;
    public static final int coui_snack_custom_bar_action_radius = 2131232296;
    public static final int coui_snack_custom_bar_action_width = 2131232297;
    public static final int coui_snack_custom_bar_icon_width = 2131232298;
    public static final int coui_snack_custom_bar_margin = 2131232299;
    public static final int coui_snack_intent_bar_max_width = 2131232300;
    /**
     * The eighteen coui_spacing_multiplier_* constants run from 2131232302 (body_l) to 2131232319
     * (tag). Like the rest they are plain ints here, so any scaling a caller applies is decided
     * where the value is looked up, not in this class.
     */
    public static final int coui_spacing_multiplier_body_l = 2131232302;
    public static final int coui_spacing_multiplier_body_m = 2131232303;
    public static final int coui_spacing_multiplier_body_s = 2131232304;
    public static final int coui_spacing_multiplier_body_xs = 2131232305;
    public static final int coui_spacing_multiplier_button_l = 2131232306;
    public static final int coui_spacing_multiplier_button_m = 2131232307;
    public static final int coui_spacing_multiplier_button_s = 2131232308;
    public static final int coui_spacing_multiplier_cap = 2131232309;
    public static final int coui_spacing_multiplier_description = 2131232310;
    public static final int coui_spacing_multiplier_display_l = 2131232311;
    public static final int coui_spacing_multiplier_display_m = 2131232312;
    public static final int coui_spacing_multiplier_display_s = 2131232313;
    public static final int coui_spacing_multiplier_display_xs = 2131232314;
    public static final int coui_spacing_multiplier_headline_l = 2131232315;
    public static final int coui_spacing_multiplier_headline_m = 2131232316;
    public static final int coui_spacing_multiplier_headline_s = 2131232317;
    public static final int coui_spacing_multiplier_headline_xs = 2131232318;
    public static final int coui_spacing_multiplier_tag = 2131232319;
    /**
     * The coui_spinner_* entries take 2131232320 to 2131232329 and include loading and
     * loading_anim variants for both height and width, four distinct fields in all.
     */
    public static final int coui_spinner_layout_min_height = 2131232320;
    public static final int coui_spinner_layout_width = 2131232321;
    public static final int coui_spinner_loading_anim_height = 2131232322;
    public static final int coui_spinner_loading_anim_width = 2131232323;
    public static final int coui_spinner_loading_height = 2131232324;
    public static final int coui_spinner_loading_width = 2131232325;
    public static final int coui_spinner_margin_bottom = 2131232326;
    public static final int coui_spinner_margin_top = 2131232327;
    public static final int coui_spinner_text_margin_bottom = 2131232328;
    public static final int coui_spinner_text_margin_horizontal = 2131232329;
    /**
     * The four coui_sub_action_menu_* offsets take 2131232330 to 2131232333, with overlay x before
     * overlay y and the rtl offset last.
     */
    public static final int coui_sub_action_menu_offset_top = 2131232330;
    public static final int coui_sub_action_menu_overlay_offset_x = 2131232331;
    public static final int coui_sub_action_menu_overlay_offset_y = 2131232332;
    public static final int coui_sub_action_menu_rtl_offset = 2131232333;
    /**
     * coui_support_menu_* runs from 2131232334 to 2131232343. coui_support_menu_item_width
     * (2131232336) and coui_support_menu_width (2131232343) are different fields.
     */
    public static final int coui_support_menu_item_height = 2131232334;
    public static final int coui_support_menu_item_textsize = 2131232335;
    public static final int coui_support_menu_item_width = 2131232336;
    public static final int coui_support_menu_padding_bottom = 2131232337;
    public static final int coui_support_menu_padding_top = 2131232338;
    public static final int coui_support_menu_text_max_length = 2131232339;
    public static final int coui_support_menu_text_padding_side = 2131232340;
    public static final int coui_support_menu_text_padding_top = 2131232341;
    public static final int coui_support_menu_view_padding_bottom = 2131232342;
    public static final int coui_support_menu_width = 2131232343;
    /**
     * The three switch entries take 2131232344 to 2131232346, directly after the support menu run.
     */
    public static final int coui_switch_padding = 2131232344;
    public static final int coui_switch_preference_dot_margin_start = 2131232345;
    public static final int coui_switch_with_divider_title_padding_end = 2131232346;
    /**
     * The tab search bar padding comes in compat, expanded and medium forms for end (2131232359 to
     * 2131232361) and start (2131232362 to 2131232364). A matching start and end pair for one form
     * is three apart, for example compat at 2131232359 and 2131232362.
     */
    public static final int coui_tab_search_bar_padding_end_compat = 2131232359;
    public static final int coui_tab_search_bar_padding_end_expanded = 2131232360;
    public static final int coui_tab_search_bar_padding_end_medium = 2131232361;
    public static final int coui_tab_search_bar_padding_start_compat = 2131232362;
    public static final int coui_tab_search_bar_padding_start_expanded = 2131232363;
    public static final int coui_tab_search_bar_padding_start_medium = 2131232364;
    public static final int coui_tab_search_height = 2131232365;
    public static final int coui_tab_search_horizontal_padding = 2131232366;
    public static final int coui_tablayout_indicator_padding = 2131232368;
    /**
     * The two tabwidget maximum widths, first level at 2131232369 and second level at 2131232370,
     * sit beside coui_tabwidget_min_width at 2131232371.
     */
    public static final int coui_tabwidget_maxwidth_first_level = 2131232369;
    public static final int coui_tabwidget_maxwidth_second_level = 2131232370;
    public static final int coui_tabwidget_min_width = 2131232371;
    public static final int coui_text_cursor_width = 2131232372;
    public static final int coui_text_padding_vertical = 2131232373;
    /**
     * The coui_textinput_* entries are contiguous from 2131232374 to 2131232382. The three line
     * padding variants, plain, middle and top, are separate values at 2131232378 to 2131232380.
     */
    public static final int coui_textinput_corner_radius = 2131232374;
    public static final int coui_textinput_focus_stroke_width = 2131232375;
    public static final int coui_textinput_hint_text_size = 2131232376;
    public static final int coui_textinput_label_cutout_padding = 2131232377;
    public static final int coui_textinput_line_padding = 2131232378;
    public static final int coui_textinput_line_padding_middle = 2131232379;
    public static final int coui_textinput_line_padding_top = 2131232380;
    public static final int coui_textinput_rect_padding_middle = 2131232381;
    public static final int coui_textinput_stroke_width = 2131232382;
    public static final int coui_textview_content_text_size = 2131232383;
    public static final int coui_textview_text_size = 2131232384;
    public static final int coui_three_btn_text_margin_top = 2131232385;
    /**
     * coui_time_picker_height (2131232388) and coui_timepicker_height (2131232390) differ only by
     * an underscore and hold separate values.
     */
    public static final int coui_time_picker_date_width = 2131232386;
    public static final int coui_time_picker_focus_text_height = 2131232387;
    public static final int coui_time_picker_height = 2131232388;
    public static final int coui_time_picker_normal_text_height = 2131232389;
    public static final int coui_timepicker_height = 2131232390;
    public static final int coui_timepicker_text_size = 2131232391;
    /**
     * The coui_tiny_dialog_* entries close the class.
     * coui_tiny_dialog_scroll_padding_top_without_title, at 2131232400, is the highest value
     * declared here and follows the plain scroll_padding_top at 2131232399.
     */
    public static final int coui_tiny_dialog_btn_bar_padding_vertical = 2131232392;
    public static final int coui_tiny_dialog_btn_margin_vertical = 2131232393;
    public static final int coui_tiny_dialog_layout_margin_horizontal = 2131232394;
    public static final int coui_tiny_dialog_layout_margin_vertical = 2131232395;
    public static final int coui_tiny_dialog_max_height = 2131232396;
    public static final int coui_tiny_dialog_message_padding_horizontal = 2131232397;
    public static final int coui_tiny_dialog_scroll_padding_bottom = 2131232398;
    public static final int coui_tiny_dialog_scroll_padding_top = 2131232399;
    public static final int coui_tiny_dialog_scroll_padding_top_without_title = 2131232400;
}
