/*
 * Gives each named dimension its own public static final int id, which Android resource lookups
 * take as a key to fetch the matching size, margin, padding, radius or text size. There are no
 * methods and no mutable state. Callers only read a field and pass its value on, so no call order
 * is needed. Every id here starts with 0x7f08, and the ids climb as the names climb in byte order,
 * so a name can be found from its number and a number from its name.
 */
package com.heytap.pictorial.user;

// Dimension resource identifiers: constant integers for layout sizes and spacing values.
public final class R$dimen {

    /**
     * Each value follows Android's 0xPPTTEEEE layout. The top byte 0x7f is the package, the next
     * byte 0x08 is the type shared by every field here, and the low 16 bits are the entry. For
     * 0x7f0801b9 the entry is 0x01b9, that is 441, and the whole int is 2131231161, the decimal
     * form that logs and debuggers print.
     */
    public static final int coui_action_bar_navigation_padding_start_material=0x7f0801b9;
    /**
     * This id is one above the previous one: entry 0x01ba is 442. The ten fields of this first run
     * take 0x01b9 through 0x01c2 with no repeat.
     */
    public static final int coui_action_bar_text_menu_item_max_width=0x7f0801ba;
    public static final int coui_action_bar_title_max_width=0x7f0801bb;
    /**
     * Each field is a static final int set to a constant, so javac copies the number straight into
     * any class that reads it. A changed value here reaches those classes only after they are
     * compiled again. The same rule lets these names serve as case labels in a switch.
     */
    public static final int coui_action_menu_item_min_width=0x7f0801bc;
    public static final int coui_action_menu_item_view_margin_end=0x7f0801bd;
    public static final int coui_action_menu_text_extra_padding=0x7f0801be;
    public static final int coui_actionbar_menuitemview_item_spacing=0x7f0801bf;
    public static final int coui_actionbar_menuview_padding=0x7f0801c0;
    public static final int coui_alert_dialog_bg_padding_left=0x7f0801c1;
    /**
     * This is the top of the first run, at entry 0x01c2, which is 450. The field after the blank
     * line resumes at 0x01c3, so blank lines only group names and do not affect numbering.
     */
    public static final int coui_alert_dialog_bg_radius=0x7f0801c2;

    public static final int coui_alert_dialog_builder_content_max_height=0x7f0801c3;
    public static final int coui_alert_dialog_builder_content_max_height_tiny_screen=0x7f0801c4;
    public static final int coui_alert_dialog_builder_content_max_height_with_adapter=0x7f0801c5;
    public static final int coui_alert_dialog_builder_content_min_height=0x7f0801c6;
    public static final int coui_alert_dialog_builder_customstyle_padding_top_withouttitle=0x7f0801c7;
    public static final int coui_alert_dialog_builder_message_min_height=0x7f0801c8;
    public static final int coui_alert_dialog_builder_message_text_size=0x7f0801c9;
    public static final int coui_alert_dialog_builder_parent_panel_min_height_normal=0x7f0801ca;
    public static final int coui_alert_dialog_builder_parent_panel_min_height_reset_padding=0x7f0801cb;
    public static final int coui_alert_dialog_builder_title_scroll_max_height=0x7f0801cc;
    /**
     * A name that is a prefix of another sorts first. title_scroll_max_height takes 0x01cc, and
     * this longer name with the _normal suffix takes 0x01cd right after it. The three min_height
     * names below follow the same pattern.
     */
    public static final int coui_alert_dialog_builder_title_scroll_max_height_normal=0x7f0801cd;
    public static final int coui_alert_dialog_builder_title_scroll_min_height=0x7f0801ce;
    public static final int coui_alert_dialog_builder_title_scroll_min_height_no_message=0x7f0801cf;
    public static final int coui_alert_dialog_builder_title_scroll_min_height_no_message_recommend=0x7f0801d0;
    public static final int coui_alert_dialog_builder_with_button_min_height=0x7f0801d1;
    public static final int coui_alert_dialog_builder_with_button_min_height_hor=0x7f0801d2;
    public static final int coui_alert_dialog_button_height=0x7f0801d3;
    public static final int coui_alert_dialog_button_horizontal_padding=0x7f0801d4;
    public static final int coui_alert_dialog_button_horizontal_padding_with_recommend=0x7f0801d5;
    public static final int coui_alert_dialog_button_padding=0x7f0801d6;
    public static final int coui_alert_dialog_button_padding_bottom=0x7f0801d7;
    public static final int coui_alert_dialog_button_padding_top=0x7f0801d8;
    public static final int coui_alert_dialog_button_vertical_padding=0x7f0801d9;
    public static final int coui_alert_dialog_button_vertical_padding_with_recommend=0x7f0801da;
    public static final int coui_alert_dialog_checkbox_margin_left=0x7f0801db;
    public static final int coui_alert_dialog_content_panel_padding_top=0x7f0801dc;
    public static final int coui_alert_dialog_customer_layout_imageview_margin_bottom=0x7f0801dd;
    public static final int coui_alert_dialog_customer_layout_imageview_margin_end=0x7f0801de;
    public static final int coui_alert_dialog_customer_layout_imageview_margin_start=0x7f0801df;
    public static final int coui_alert_dialog_customer_layout_imageview_margin_top=0x7f0801e0;
    public static final int coui_alert_dialog_customer_layout_padding_bottom=0x7f0801e1;
    public static final int coui_alert_dialog_customer_layout_padding_top=0x7f0801e2;
    public static final int coui_alert_dialog_customer_layout_textview1_margin_bottom=0x7f0801e3;
    public static final int coui_alert_dialog_customer_layout_textview1_margin_top=0x7f0801e4;
    public static final int coui_alert_dialog_divider_margin_top=0x7f0801e5;
    public static final int coui_alert_dialog_editext_padding_bottom=0x7f0801e6;
    public static final int coui_alert_dialog_horizontal_button_divider_vertical_margin=0x7f0801e7;
    public static final int coui_alert_dialog_layout_anchor_view_padding_top=0x7f0801e8;
    public static final int coui_alert_dialog_message_padding_left=0x7f0801e9;
    public static final int coui_alert_dialog_neg_vertical_button_padding_vertical_bottom=0x7f0801ea;
    public static final int coui_alert_dialog_neg_vertical_button_padding_vertical_top=0x7f0801eb;
    public static final int coui_alert_dialog_scroll_padding_bottom_message=0x7f0801ec;
    /**
     * Suffixes sort by their first differing character. has_title_in_assignment (0x01ed) comes
     * before no_title (0x01ee) because 'h' is below 'n'. tallDialog (0x01ef) follows both because
     * 't' is above 'n'.
     */
    public static final int coui_alert_dialog_scroll_padding_bottom_message_has_title_in_assignment=0x7f0801ed;
    public static final int coui_alert_dialog_scroll_padding_bottom_message_no_title=0x7f0801ee;
    public static final int coui_alert_dialog_scroll_padding_bottom_message_tallDialog=0x7f0801ef;
    public static final int coui_alert_dialog_scroll_padding_top_message=0x7f0801f0;
    public static final int coui_alert_dialog_scroll_padding_top_message_no_title=0x7f0801f1;
    public static final int coui_alert_dialog_scroll_padding_top_message_tallDialog=0x7f0801f2;
    public static final int coui_alert_dialog_summary_text_size=0x7f0801f3;
    public static final int coui_alert_dialog_title_margin_bottom=0x7f0801f4;
    public static final int coui_alert_dialog_title_margin_top=0x7f0801f5;
    public static final int coui_alert_dialog_vertical_button_divider_horizontal_margin=0x7f0801f6;
    public static final int coui_alert_dialog_vertical_button_divider_vertical_margin=0x7f0801f7;
    public static final int coui_alert_dialog_vertical_button_divider_vertical_margin_bottom=0x7f0801f8;
    public static final int coui_alert_dialog_vertical_button_divider_vertical_margin_top=0x7f0801f9;
    public static final int coui_alert_dialog_vertical_button_min_height=0x7f0801fa;
    /**
     * The emptyview names sort after every dialog name because 'e' is above 'd'. That is why these
     * two ids, 0x01fb and 0x01fc, close the alert group instead of sitting inside it.
     */
    public static final int coui_alert_emptyview_scroll_padding_bottom_message_tallDialog=0x7f0801fb;
    public static final int coui_alert_emptyview_scroll_padding_top_message_tallDialog=0x7f0801fc;

    /**
     * The appbar names follow the alert names because, after coui_a, 'p' is above 'l'.
     */
    public static final int coui_appbar_divider_collapsed_margin_horizontal=0x7f0801fd;
    public static final int coui_appbar_divider_expanded_margin_horizontal=0x7f0801fe;

    public static final int coui_appbar_end_padding_bottom=0x7f0801ff;
    /**
     * Here the entry rolls from 0x01ff (511) to 0x0200 (512). The carry stays inside the low 16
     * bits, so the type byte 0x08 is unchanged and the full value is 2131231232. The type byte
     * would only change if an entry passed 0xffff, far above any entry here.
     */
    public static final int coui_appbar_margin_top=0x7f080200;
    public static final int coui_appbar_start_padding_bottom=0x7f080201;
    public static final int coui_appbar_subtitle_collapsed_margin_top=0x7f080202;
    public static final int coui_appbar_subtitle_margin_start=0x7f080203;
    public static final int coui_appbar_subtitle_padding_bottom=0x7f080204;
    public static final int coui_appbar_subtitle_text_size=0x7f080205;
    public static final int coui_appbar_tiny_title_collapsed_margin_top=0x7f080206;
    public static final int coui_appbar_title_collapsed_margin_bottom=0x7f080207;
    public static final int coui_appbar_title_collapsed_margin_end=0x7f080208;
    public static final int coui_appbar_title_collapsed_margin_start=0x7f080209;
    public static final int coui_appbar_title_collapsed_margin_top=0x7f08020a;
    public static final int coui_appbar_title_collapsed_text_size=0x7f08020b;
    public static final int coui_appbar_title_expanded_height=0x7f08020c;
    public static final int coui_appbar_title_expanded_margin_bottom=0x7f08020d;
    public static final int coui_appbar_title_expanded_margin_end=0x7f08020e;
    /**
     * The three variants of this margin sort as compat, expanded, medium, by their first letters
     * c, e and m. They take the consecutive entries 0x020f, 0x0210 and 0x0211, that is 527, 528
     * and 529.
     */
    public static final int coui_appbar_title_expanded_margin_end_compat=0x7f08020f;
    public static final int coui_appbar_title_expanded_margin_end_expanded=0x7f080210;
    public static final int coui_appbar_title_expanded_margin_end_medium=0x7f080211;
    public static final int coui_appbar_title_expanded_margin_start=0x7f080212;
    public static final int coui_appbar_title_expanded_margin_start_compat=0x7f080213;
    public static final int coui_appbar_title_expanded_margin_start_expanded=0x7f080214;
    public static final int coui_appbar_title_expanded_margin_start_medium=0x7f080215;
    public static final int coui_appbar_title_expanded_margin_top=0x7f080216;

    public static final int coui_appbar_title_expanded_text_size=0x7f080217;
    public static final int coui_appbar_title_icon_margin=0x7f080218;
    public static final int coui_appbar_title_icon_size=0x7f080219;
    public static final int coui_appbar_title_margin_start=0x7f08021a;

    /**
     * toolbar_height (0x021b) closes the appbar block. The autocomplete names follow because,
     * after coui_a, 'u' is above 'p'.
     */
    public static final int coui_appbar_title_toolbar_height=0x7f08021b;
    public static final int coui_autocomplete_shadow_size=0x7f08021c;
    public static final int coui_autocomplete_shadow_size_small=0x7f08021d;
    public static final int coui_autocomplete_text_size=0x7f08021e;
    public static final int coui_bordless_btn_stroke_width=0x7f08021f;
    public static final int coui_bottom_alert_dialog_button_recommend_height=0x7f080220;
    public static final int coui_bottom_alert_dialog_buttonbar_margintop=0x7f080221;
    public static final int coui_bottom_alert_dialog_horizontal_button_margin_default=0x7f080222;
    public static final int coui_bottom_alert_dialog_horizontal_button_margin_recommend=0x7f080223;
    public static final int coui_bottom_alert_dialog_horizontal_button_padding_bottom_extra_divider_new=0x7f080224;
    public static final int coui_bottom_alert_dialog_horizontal_button_padding_bottom_extra_new=0x7f080225;
    public static final int coui_bottom_alert_dialog_horizontal_button_padding_top_extra_divider_new=0x7f080226;
    public static final int coui_bottom_alert_dialog_horizontal_button_padding_top_extra_new=0x7f080227;
    public static final int coui_bottom_alert_dialog_message_text_size=0x7f080228;
    public static final int coui_bottom_alert_dialog_nonrecommend_bottom_extra=0x7f080229;
    public static final int coui_bottom_alert_dialog_recommend_bottom_extra=0x7f08022a;
    public static final int coui_bottom_alert_dialog_recommend_button_center_margin=0x7f08022b;
    public static final int coui_bottom_alert_dialog_recommend_button_edge_margin=0x7f08022c;
    public static final int coui_bottom_alert_dialog_recommend_button_padding_vertical=0x7f08022d;
    public static final int coui_bottom_alert_dialog_recommend_button_padding_vertical_multi_line=0x7f08022e;
    public static final int coui_bottom_alert_dialog_vertical_button_margin_nonrecommend=0x7f08022f;
    public static final int coui_bottom_alert_dialog_vertical_button_margin_recommend=0x7f080230;
    public static final int coui_bottom_alert_dialog_vertical_button_padding_bottom_extra_new=0x7f080231;
    public static final int coui_bottom_alert_dialog_vertical_button_padding_top_extra_new=0x7f080232;
    public static final int coui_bottom_alert_dialog_vertical_button_padding_vertical=0x7f080233;
    public static final int coui_bottom_alert_dialog_vertical_button_padding_vertical_new=0x7f080234;
    public static final int coui_bottom_dialog_button_panel_text_size=0x7f080235;
    /**
     * The bottom_sheet names follow the bottom_dialog names because 's' is above 'd'. Within the
     * sheet block, bg_bottom comes before bg_top because 'b' is below 't', which gives 0x0236 and
     * 0x0237.
     */
    public static final int coui_bottom_sheet_bg_bottom_corner_radius=0x7f080236;
    public static final int coui_bottom_sheet_bg_top_corner_radius=0x7f080237;
    public static final int coui_bottom_sheet_content_horizontal_padding_with_card=0x7f080238;
    /**
     * The int is a key, not a size. The actual value lives in the resource tables and is read
     * through Resources calls such as getDimension for a float or getDimensionPixelSize for a
     * rounded whole pixel count. That value can differ between screens of different density or
     * configuration.
     */
    public static final int coui_bottom_sheet_dialog_elevation=0x7f080239;
    public static final int coui_bottom_sheet_dialog_follow_hand_margin_bottom=0x7f08023a;
    public static final int coui_bottom_sheet_dialog_follow_hand_margin_left=0x7f08023b;
    public static final int coui_bottom_sheet_dialog_follow_hand_margin_right=0x7f08023c;
    public static final int coui_bottom_sheet_ime_half_threshold=0x7f08023d;
    public static final int coui_bottom_sheet_margin_bottom_default=0x7f08023e;
    public static final int coui_bottom_sheet_margin_bottom_smallland_default=0x7f08023f;
    public static final int coui_bottom_sheet_margin_bottom_with_navigationbar=0x7f080240;
    public static final int coui_bottom_sheet_margin_top_default=0x7f080241;
    public static final int coui_bottom_sheet_margin_vertical_without_status_bar=0x7f080242;
    public static final int coui_btn_checkbox_padding_left=0x7f080243;
    public static final int coui_btn_desc_height_min=0x7f080244;
    public static final int coui_btn_desc_padding_horizontal=0x7f080245;
    public static final int coui_btn_desc_padding_vertical=0x7f080246;
    public static final int coui_btn_desc_sub_text_size=0x7f080247;
    public static final int coui_btn_desc_text_size=0x7f080248;
    public static final int coui_btn_desc_top_margin=0x7f080249;
    public static final int coui_btn_drawable_expand_offset=0x7f08024a;
    public static final int coui_btn_drawable_radius_large=0x7f08024b;
    public static final int coui_btn_drawable_radius_large_tiny=0x7f08024c;
    public static final int coui_btn_drawable_radius_small=0x7f08024d;
    public static final int coui_btn_group_small_single_text_size=0x7f08024e;
    public static final int coui_btn_group_small_text_size=0x7f08024f;
    public static final int coui_btn_group_text_size=0x7f080250;
    /**
     * large_height_min (0x0251) precedes large_width_min (0x0252) because 'h' is below 'w'. The
     * same rule orders the small pair further down: 0x0254 for height and 0x0257 for width.
     */
    public static final int coui_btn_large_height_min=0x7f080251;
    public static final int coui_btn_large_width_min=0x7f080252;
    public static final int coui_btn_padding_horizontal=0x7f080253;
    public static final int coui_btn_small_height_min=0x7f080254;
    public static final int coui_btn_small_text_size=0x7f080255;
    public static final int coui_btn_small_text_size_tiny=0x7f080256;
    public static final int coui_btn_small_width_min=0x7f080257;
    public static final int coui_btn_text_size=0x7f080258;
    public static final int coui_btn_text_size_tiny=0x7f080259;
    /**
     * The button names come after the btn names because, after coui_b, the next letter is 't' in
     * btn and 'u' in button. So this id, 0x025a (602), follows 0x0259 (601), the last btn entry.
     */
    public static final int coui_button_alert_dialog_builder_message_text_size=0x7f08025a;
    public static final int coui_button_press_black_alpha=0x7f08025b;
    public static final int coui_button_radius_offset=0x7f08025c;

    /**
     * Entry 0x025e is 606. No two fields share a value anywhere in this class, so an == test on
     * two of these ints picks out exactly one name.
     */
    public static final int coui_card_list_item_left_padding=0x7f08025e;
    public static final int coui_card_list_item_right_padding=0x7f08025f;

    public static final int coui_category_title_margin_end_with_icon_large=0x7f080264;
    public static final int coui_category_title_margin_end_with_icon_small=0x7f080265;
    public static final int coui_category_title_pading_end_with_reddot_default=0x7f080266;
    public static final int coui_center_alert_dialog_vertical_button_padding_vertical=0x7f080267;
    public static final int coui_center_alert_dialog_vertical_button_padding_vertical_offset=0x7f080268;
    public static final int coui_center_alert_dialog_vertical_button_paddingbottom_vertical_extra=0x7f080269;
    public static final int coui_center_dialog_button_panel_text_size=0x7f08026a;
    /**
     * center_tiny follows center_dialog because 't' is above 'd'. center_tiny_max_height (0x026b)
     * precedes center_tiny_title_max_height (0x026c) because 'm' is below 't'.
     */
    public static final int coui_center_tiny_max_height=0x7f08026b;
    public static final int coui_center_tiny_title_max_height=0x7f08026c;
    public static final int coui_checkbox_margin_between_text_drawable=0x7f08026d;
    public static final int coui_checkbox_with_divider_title_padding_end=0x7f08026e;
    /**
     * The chip names follow the checkbox names because the third letter differs: 'e' in che
     * against 'i' in chi. From here the chip block climbs by one with every field, 33 ids from
     * 0x026f through 0x028f.
     */
    public static final int coui_chip_default_max_width=0x7f08026f;
    public static final int coui_chip_default_min_height=0x7f080270;
    public static final int coui_chip_default_min_width=0x7f080271;
    public static final int coui_chip_group_collapsable_button_size=0x7f080272;
    public static final int coui_chip_group_default_spacing_horizontal=0x7f080273;
    public static final int coui_chip_group_default_spacing_vertical=0x7f080274;
    public static final int coui_chip_icon_style_chip_horizontal_padding=0x7f080275;
    public static final int coui_chip_icon_style_chip_icon_horizontal_padding=0x7f080276;
    public static final int coui_chip_icon_style_chip_icon_size=0x7f080277;
    public static final int coui_chip_input_style_chip_horizontal_padding=0x7f080278;
    public static final int coui_chip_input_style_chip_icon_horizontal_padding=0x7f080279;
    public static final int coui_chip_input_style_chip_icon_size=0x7f08027a;
    public static final int coui_chip_input_style_close_icon_end_padding=0x7f08027b;
    public static final int coui_chip_input_style_close_icon_size=0x7f08027c;
    public static final int coui_chip_input_style_close_icon_start_padding=0x7f08027d;
    public static final int coui_chip_input_style_close_icon_touch_bounds_size=0x7f08027e;
    public static final int coui_chip_input_style_height=0x7f08027f;
    public static final int coui_chip_red_dot_offset_horizontal=0x7f080280;
    public static final int coui_chip_red_dot_offset_vertical=0x7f080281;
    public static final int coui_chip_selection_style_chip_horizontal_padding=0x7f080282;
    public static final int coui_chip_selection_style_chip_icon_end_padding=0x7f080283;
    public static final int coui_chip_selection_style_chip_icon_size=0x7f080284;
    public static final int coui_chip_selection_style_chip_icon_start_padding=0x7f080285;
    public static final int coui_chip_selection_style_height=0x7f080286;
    public static final int coui_chip_suggest_style_chip_horizontal_padding=0x7f080287;
    public static final int coui_chip_suggest_style_chip_icon_end_padding=0x7f080288;
    public static final int coui_chip_suggest_style_chip_icon_size=0x7f080289;
    public static final int coui_chip_suggest_style_chip_icon_start_padding=0x7f08028a;
    public static final int coui_chip_suggest_style_close_icon_end_padding=0x7f08028b;
    public static final int coui_chip_suggest_style_close_icon_size=0x7f08028c;
    public static final int coui_chip_suggest_style_close_icon_start_padding=0x7f08028d;
    public static final int coui_chip_suggest_style_close_icon_touch_bounds_size=0x7f08028e;
    public static final int coui_chip_suggest_style_height=0x7f08028f;
    /**
     * Every id here is a positive int, because the top byte 0x7f leaves the sign bit clear. This
     * one, 0x7f080290, is 2131231376. No field is 0, the value Android's resource calls treat as
     * no resource.
     */
    public static final int coui_circle_loading_large_strokewidth=0x7f080290;
    public static final int coui_circle_loading_medium_strokewidth=0x7f080291;
    public static final int coui_circle_loading_strokewidth=0x7f080292;
    /**
     * The circular names follow the circle names because, after circ, 'u' is above 'l'. So the
     * circular progress block begins at 0x0293, just above the last circle id, 0x0292.
     */
    public static final int coui_circular_progress_default_length=0x7f080293;
    public static final int coui_circular_progress_default_padding=0x7f080294;
    public static final int coui_circular_progress_error_diameter=0x7f080295;
    public static final int coui_circular_progress_error_icon_circle_bias=0x7f080296;
    public static final int coui_circular_progress_error_icon_circle_radius=0x7f080297;
    public static final int coui_circular_progress_error_icon_rect_bias=0x7f080298;
    public static final int coui_circular_progress_error_icon_rect_height=0x7f080299;
    public static final int coui_circular_progress_error_icon_rect_width=0x7f08029a;
    public static final int coui_circular_progress_error_stroke_width=0x7f08029b;
    public static final int coui_circular_progress_large_length=0x7f08029c;
    public static final int coui_circular_progress_large_stroke_width=0x7f08029d;
    public static final int coui_circular_progress_medium_length=0x7f08029e;
    public static final int coui_circular_progress_medium_stroke_width=0x7f08029f;
    public static final int coui_circular_progress_pause_icon_rect_gap=0x7f0802a0;
    public static final int coui_circular_progress_pause_icon_rect_height=0x7f0802a1;
    public static final int coui_circular_progress_pause_icon_rect_radius=0x7f0802a2;
    public static final int coui_circular_progress_pause_icon_rect_width=0x7f0802a3;
    public static final int coui_circular_progress_shadow_radius=0x7f0802a4;
    public static final int coui_circular_progress_shadow_x_bias=0x7f0802a5;
    public static final int coui_circular_progress_shadow_y_bias=0x7f0802a6;
    /**
     * The code_input ids run from 0x02a7 for cell_height to 0x02b0 for layout_margin_start. All
     * the cell names come before layout because 'c' is below 'l'.
     */
    public static final int coui_code_input_cell_height=0x7f0802a7;
    public static final int coui_code_input_cell_margin_horizontal=0x7f0802a8;
    public static final int coui_code_input_cell_max_margin_horizontal=0x7f0802a9;
    public static final int coui_code_input_cell_min_margin_horizontal=0x7f0802aa;
    public static final int coui_code_input_cell_radius=0x7f0802ab;
    public static final int coui_code_input_cell_security_circle_radius=0x7f0802ac;
    public static final int coui_code_input_cell_stroke_width=0x7f0802ad;
    public static final int coui_code_input_cell_text_size=0x7f0802ae;
    public static final int coui_code_input_cell_width=0x7f0802af;
    public static final int coui_code_input_layout_margin_start=0x7f0802b0;
    public static final int coui_common_category_text_padding_bottom=0x7f0802b1;
    public static final int coui_common_category_text_padding_bottom_large_style=0x7f0802b2;
    public static final int coui_common_category_text_padding_bottom_medium_style=0x7f0802b3;
    public static final int coui_common_category_text_padding_top=0x7f0802b4;
    /**
     * Byte order puts uppercase before lowercase. The suffix Large starts with 'L' (0x4C), which
     * is below the 'm' (0x6D) of medium, so this field takes 0x02b5 (693) and the medium one takes
     * 0x02b6 (694). In the bottom pair above, large_style and medium_style are both lowercase and
     * sort by 'l' and 'm'.
     */
    public static final int coui_common_category_text_padding_top_Large_style=0x7f0802b5;
    public static final int coui_common_category_text_padding_top_medium_style=0x7f0802b6;
    /**
     * The component names follow the common names because, after com, 'p' is above 'm'. This run
     * climbs by one with every field to the end of the class, 29 ids from 0x02b7 through 0x02d3.
     */
    public static final int coui_component_bottom_sheet_margin=0x7f0802b7;
    public static final int coui_component_card_button_first_top_margin=0x7f0802b8;
    public static final int coui_component_card_button_horizontal_margin_inner=0x7f0802b9;
    public static final int coui_component_card_button_horizontal_margin_outer=0x7f0802ba;
    public static final int coui_component_card_button_last_bottom_margin=0x7f0802bb;
    public static final int coui_component_card_entrance_large_horizontal_margin=0x7f0802bc;
    public static final int coui_component_card_entrance_large_top_margin=0x7f0802bd;
    public static final int coui_component_card_entrance_last_bottom_margin=0x7f0802be;
    public static final int coui_component_card_entrance_small_horizontal_margin_inner=0x7f0802bf;
    public static final int coui_component_card_entrance_small_horizontal_margin_outer=0x7f0802c0;
    public static final int coui_component_card_entrance_small_top_margin_first=0x7f0802c1;
    public static final int coui_component_card_entrance_small_top_margin_other=0x7f0802c2;
    public static final int coui_component_card_instruction_anim_margin_end=0x7f0802c3;
    public static final int coui_component_card_instruction_content_fading_edge_length=0x7f0802c4;
    public static final int coui_component_card_instruction_content_height_complete=0x7f0802c5;
    public static final int coui_component_card_instruction_content_height_part=0x7f0802c6;
    public static final int coui_component_card_instruction_divider_width=0x7f0802c7;
    public static final int coui_component_card_instruction_margin_horizontal=0x7f0802c8;
    public static final int coui_component_card_instruction_summary_margin_top_large=0x7f0802c9;
    public static final int coui_component_card_instruction_summary_margin_top_small=0x7f0802ca;
    public static final int coui_component_empty_anim_view_height_normal=0x7f0802cb;
    public static final int coui_component_empty_anim_view_width_normal=0x7f0802cc;
    public static final int coui_component_empty_group_width=0x7f0802cd;
    public static final int coui_component_empty_text_scroll_max_height=0x7f0802ce;
    public static final int coui_component_empty_view_action_margin_top=0x7f0802cf;
    public static final int coui_component_empty_view_subtitle_margin_top=0x7f0802d0;
    /**
     * The height_threshold names sit after every empty name because 'h' is above 'e', and medium
     * comes before small because 'm' is below 's'.
     */
    public static final int coui_component_height_threshold_medium=0x7f0802d1;
    public static final int coui_component_height_threshold_small=0x7f0802d2;
    /**
     * This is the last field, at entry 0x02d3, that is 723, and it is the highest value in the
     * class. Across the whole listing the entries rise strictly from 441 to 723, so a number
     * outside that span cannot match any field here.
     */
    public static final int coui_component_individual_padding_bottom=0x7f0802d3;
}
