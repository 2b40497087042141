/*
 * Holds named int identifiers for dimension values, grouped by name prefix into families such as
 * alert dialogs, app bars, bottom sheets, buttons, chips, circular progress, code input cells and
 * statement panels. Nothing runs here and no state changes, because each member is a public static
 * final int set from a literal. That makes each one a compile-time constant, which can be read in
 * any order without triggering class initialization. Callers pass these numbers to whatever lookup
 * expects a dimension identifier, so the number is a key into that lookup, not a measurement.
 * Declaration order differs from numeric order and has no effect on any value.
 */
package com.heytap.pictorial.viewpicture;

// Resource ID constants for dimension values.
public final class R$dimen {
    /**
     * Holds 2131231221, one above coui_alert_dialog_title_margin_bottom at 2131231220. Among the
     * neighbouring entries the lower number goes to the name that sorts first alphabetically,
     * which is why bottom comes before top here.
     */
    public static final int coui_alert_dialog_title_margin_top = 2131231221;
    /**
     * Because this is a compile-time constant, code that reads it gets 2131231220 copied into its
     * own compiled class. Changing the number here therefore takes effect in that code only after
     * it is recompiled.
     */
    public static final int coui_alert_dialog_title_margin_bottom = 2131231220;
    /**
     * The four imageview margins take the consecutive numbers 2131231197 to 2131231200 in the
     * order bottom, end, start, top, although they are declared as top, end, start, bottom. A
     * lookup depends only on the value, never on where the field appears.
     */
    public static final int coui_alert_dialog_customer_layout_imageview_margin_top = 2131231200;
    public static final int coui_alert_dialog_customer_layout_textview1_margin_top = 2131231204;
    /**
     * The textview1 pair follows the same pattern, with margin_bottom at 2131231203 and margin_top
     * at 2131231204. The padding pair, at 2131231201 and 2131231202, sits between the imageview
     * and textview1 groups because "padding" sorts between "imageview" and "textview1".
     */
    public static final int coui_alert_dialog_customer_layout_textview1_margin_bottom = 2131231203;
    public static final int coui_alert_dialog_customer_layout_imageview_margin_end = 2131231198;
    public static final int coui_alert_dialog_customer_layout_imageview_margin_start = 2131231199;
    public static final int coui_alert_dialog_customer_layout_imageview_margin_bottom = 2131231197;
    public static final int coui_alert_dialog_summary_text_size = 2131231219;
    public static final int coui_alert_dialog_customer_layout_padding_top = 2131231202;
    public static final int coui_alert_dialog_customer_layout_padding_bottom = 2131231201;
    public static final int coui_alert_dialog_divider_margin_top = 2131231205;
    public static final int coui_alert_dialog_checkbox_margin_left = 2131231195;
    public static final int coui_alert_dialog_message_padding_left = 2131231209;
    /**
     * The bottom-message paddings are 2131231212 for the plain name, 2131231214 for no_title and
     * 2131231215 for tallDialog. The has_title_in_assignment variant, declared further down, takes
     * 2131231213 because its suffix sorts between the plain name and no_title.
     */
    public static final int coui_alert_dialog_scroll_padding_bottom_message = 2131231212;
    public static final int coui_alert_dialog_scroll_padding_bottom_message_no_title = 2131231214;
    /**
     * The capital D in tallDialog is part of the name. Java names are case-sensitive, so a
     * reference spelled with a lowercase d would name a different, undeclared field and fail to
     * compile.
     */
    public static final int coui_alert_dialog_scroll_padding_bottom_message_tallDialog = 2131231215;
    public static final int coui_alert_dialog_scroll_padding_top_message = 2131231216;
    public static final int coui_alert_dialog_scroll_padding_top_message_no_title = 2131231217;
    public static final int coui_alert_dialog_scroll_padding_top_message_tallDialog = 2131231218;
    /**
     * The emptyview pair, 2131231227 for bottom and 2131231228 for top, comes right after the
     * alert dialog entries, the highest of which is 2131231226, since "emptyview" sorts after
     * "dialog".
     */
    public static final int coui_alert_emptyview_scroll_padding_top_message_tallDialog = 2131231228;
    public static final int coui_alert_emptyview_scroll_padding_bottom_message_tallDialog = 2131231227;
    public static final int coui_alert_dialog_scroll_padding_bottom_message_has_title_in_assignment = 2131231213;
    /**
     * Callers must use the spelling editext exactly as declared, because a reference is matched to
     * the field name character for character.
     */
    public static final int coui_alert_dialog_editext_padding_bottom = 2131231206;
    /**
     * These three center dialog entries hold 2131231335 to 2131231337, just below
     * coui_center_dialog_button_panel_text_size at 2131231338, matching "center_alert" sorting
     * before "center_dialog".
     */
    public static final int coui_center_alert_dialog_vertical_button_padding_vertical_offset = 2131231336;
    public static final int coui_center_alert_dialog_vertical_button_padding_vertical = 2131231335;
    public static final int coui_center_alert_dialog_vertical_button_paddingbottom_vertical_extra = 2131231337;
    /**
     * The bottom-sheet entries span 2131231286 to 2131231298, with bg_bottom_corner_radius one
     * below bg_top_corner_radius. Several of them are declared much further down, which changes
     * none of their values.
     */
    public static final int coui_bottom_sheet_bg_top_corner_radius = 2131231287;
    public static final int coui_bottom_sheet_bg_bottom_corner_radius = 2131231286;
    public static final int coui_bottom_sheet_margin_bottom_default = 2131231294;
    public static final int coui_bottom_sheet_margin_bottom_smallland_default = 2131231295;
    public static final int coui_bottom_sheet_ime_half_threshold = 2131231293;
    public static final int coui_bottom_sheet_margin_top_default = 2131231297;
    /**
     * Holds 2131231194, the lowest value in this class; the highest is 2131231499. If two fields
     * ever held the same number, a lookup through either one would return the same dimension.
     */
    public static final int coui_alert_dialog_button_vertical_padding_with_recommend = 2131231194;
    public static final int coui_bottom_alert_dialog_vertical_button_padding_vertical_new = 2131231284;
    public static final int coui_bottom_alert_dialog_vertical_button_padding_top_extra_new = 2131231282;
    public static final int coui_bottom_alert_dialog_vertical_button_padding_bottom_extra_new = 2131231281;
    /**
     * The horizontal button paddings order as padding_bottom_extra_divider_new 2131231268,
     * padding_bottom_extra_new 2131231269, padding_top_extra_divider_new 2131231270 and
     * padding_top_extra_new 2131231271. This is because "divider" sorts before "new" after the
     * shared "extra_".
     */
    public static final int coui_bottom_alert_dialog_horizontal_button_padding_top_extra_new = 2131231271;
    public static final int coui_bottom_alert_dialog_horizontal_button_padding_bottom_extra_new = 2131231269;
    public static final int coui_bottom_alert_dialog_recommend_button_padding_vertical = 2131231277;
    public static final int coui_bottom_alert_dialog_recommend_button_padding_vertical_multi_line = 2131231278;
    public static final int coui_bottom_alert_dialog_recommend_button_edge_margin = 2131231276;
    public static final int coui_bottom_alert_dialog_recommend_button_center_margin = 2131231275;
    public static final int coui_bottom_alert_dialog_horizontal_button_margin_default = 2131231266;
    public static final int coui_bottom_alert_dialog_horizontal_button_margin_recommend = 2131231267;
    public static final int coui_bottom_alert_dialog_vertical_button_margin_recommend = 2131231280;
    /**
     * nonrecommend, at 2131231279, sits just below the vertical recommend entry at 2131231280,
     * since "n" precedes "r". Both are separate from the horizontal margin_recommend at
     * 2131231267.
     */
    public static final int coui_bottom_alert_dialog_vertical_button_margin_nonrecommend = 2131231279;
    public static final int coui_bottom_alert_dialog_horizontal_button_padding_bottom_extra_divider_new = 2131231268;
    public static final int coui_bottom_alert_dialog_horizontal_button_padding_top_extra_divider_new = 2131231270;
    public static final int coui_bottom_alert_dialog_button_recommend_height = 2131231264;
    public static final int coui_bottom_alert_dialog_buttonbar_margintop = 2131231265;
    public static final int coui_alert_dialog_vertical_button_divider_vertical_margin_top = 2131231225;
    public static final int coui_alert_dialog_vertical_button_divider_vertical_margin_bottom = 2131231224;
    public static final int coui_alert_dialog_vertical_button_divider_horizontal_margin = 2131231222;
    /**
     * As constant variables, these ints can serve as case labels in a switch. Two labels with the
     * same value in one switch would be rejected, so only fields with different numbers can share
     * a switch.
     */
    public static final int coui_alert_dialog_vertical_button_min_height = 2131231226;
    public static final int coui_alert_dialog_horizontal_button_divider_vertical_margin = 2131231207;
    public static final int coui_alert_dialog_vertical_button_divider_vertical_margin = 2131231223;
    public static final int coui_alert_dialog_layout_anchor_view_padding_top = 2131231208;
    public static final int coui_bottom_dialog_button_panel_text_size = 2131231285;
    public static final int coui_center_dialog_button_panel_text_size = 2131231338;
    /**
     * The app-bar entries run from 2131231229 to 2131231259. title_expanded_height, at 2131231244,
     * comes before every title_expanded_margin entry, since "height" sorts before "margin".
     */
    public static final int coui_appbar_title_expanded_height = 2131231244;
    public static final int coui_appbar_title_expanded_text_size = 2131231255;
    public static final int coui_appbar_title_expanded_margin_top = 2131231254;
    public static final int coui_appbar_title_expanded_margin_bottom = 2131231245;
    public static final int coui_appbar_start_padding_bottom = 2131231233;
    public static final int coui_appbar_end_padding_bottom = 2131231231;
    public static final int coui_appbar_title_toolbar_height = 2131231259;
    public static final int coui_appbar_title_margin_start = 2131231258;
    public static final int coui_appbar_title_collapsed_text_size = 2131231243;
    public static final int coui_appbar_title_collapsed_margin_top = 2131231242;
    public static final int coui_appbar_title_collapsed_margin_bottom = 2131231239;
    public static final int coui_appbar_title_collapsed_margin_start = 2131231241;
    public static final int coui_appbar_title_collapsed_margin_end = 2131231240;
    public static final int coui_appbar_divider_collapsed_margin_horizontal = 2131231229;
    public static final int coui_appbar_divider_expanded_margin_horizontal = 2131231230;
    /**
     * The compat, expanded and medium variants follow their plain name. margin_start is
     * 2131231250, then start_compat 2131231251, start_expanded 2131231252 and start_medium
     * 2131231253, and the end variants repeat the pattern from 2131231246 to 2131231249.
     */
    public static final int coui_appbar_title_expanded_margin_start_compat = 2131231251;
    public static final int coui_appbar_title_expanded_margin_start_expanded = 2131231252;
    public static final int coui_appbar_title_expanded_margin_end_compat = 2131231247;
    public static final int coui_appbar_title_expanded_margin_end_expanded = 2131231248;
    public static final int coui_appbar_title_expanded_margin_start = 2131231250;
    public static final int coui_appbar_title_expanded_margin_end = 2131231246;
    public static final int coui_appbar_title_icon_margin = 2131231256;
    public static final int coui_appbar_title_icon_size = 2131231257;
    public static final int coui_appbar_subtitle_collapsed_margin_top = 2131231234;
    public static final int coui_appbar_subtitle_text_size = 2131231237;
    public static final int coui_appbar_tiny_title_collapsed_margin_top = 2131231238;
    public static final int coui_appbar_title_expanded_margin_start_medium = 2131231253;
    public static final int coui_appbar_title_expanded_margin_end_medium = 2131231249;
    /**
     * shadow_size_small, at 2131231261, comes after plain shadow_size at 2131231260, since a
     * longer name sharing the same start sorts after the shorter one.
     */
    public static final int coui_autocomplete_shadow_size_small = 2131231261;
    public static final int coui_autocomplete_shadow_size = 2131231260;
    public static final int coui_autocomplete_text_size = 2131231262;
    public static final int coui_bottom_sheet_dialog_follow_hand_margin_right = 2131231292;
    public static final int coui_bottom_sheet_dialog_follow_hand_margin_left = 2131231291;
    public static final int coui_bottom_sheet_dialog_follow_hand_margin_bottom = 2131231290;
    /**
     * Holds 2131231488. The statement entries are scattered through this class, from
     * statement_button_width at 2131231448 up to scroll_text_height_normal at 2131231499, and
     * their declaration order differs from their numeric order.
     */
    public static final int coui_component_statement_max_height = 2131231488;
    public static final int coui_component_statement_button_width = 2131231448;
    public static final int coui_component_statement_large_button_width = 2131231467;
    /**
     * The medium threshold is 2131231441 and the small one is 2131231442. These numbers say
     * nothing about which threshold is larger, only about the order of the names.
     */
    public static final int coui_component_height_threshold_medium = 2131231441;
    public static final int coui_component_height_threshold_small = 2131231442;
    public static final int coui_component_statement_panel_land_start_padding = 2131231494;
    public static final int coui_component_statement_panel_land_end_padding = 2131231493;
    public static final int coui_component_statement_panel_start_padding = 2131231495;
    public static final int coui_component_statement_panel_end_padding = 2131231492;
    /**
     * The three top-margin bounds take 2131231485, 2131231486 and 2131231487 for big_screen_max,
     * min and small_screen_max. That order comes from the words "big", "min" and "small", not from
     * the sizes they name.
     */
    public static final int coui_component_statement_margin_top_big_screen_max = 2131231485;
    public static final int coui_component_statement_margin_top_min = 2131231486;
    public static final int coui_component_statement_margin_top_small_screen_max = 2131231487;
    public static final int coui_component_statement_land_panel_bottom_sheet_margin = 2131231456;
    public static final int coui_component_statement_list_icon_width = 2131231469;
    public static final int coui_component_statement_list_icon_height = 2131231468;
    public static final int coui_component_statement_list_text_layout_margin_start = 2131231476;
    public static final int coui_component_statement_list_text_layout_margin_top = 2131231477;
    public static final int coui_component_statement_list_text_layout_margin_bottom = 2131231475;
    public static final int coui_component_statement_list_title_text_size = 2131231478;
    public static final int coui_component_statement_list_message_margin_top = 2131231473;
    public static final int coui_component_statement_list_message_text_size = 2131231474;
    public static final int coui_component_statement_list_layout_height = 2131231470;
    public static final int coui_component_statement_list_layout_margin_end = 2131231471;
    public static final int coui_component_statement_list_layout_margin_start = 2131231472;
    public static final int coui_component_statement_land_panel_button_max_width = 2131231457;
    public static final int coui_component_statement_scroll_text_height_min_land = 2131231498;
    public static final int coui_component_statement_logo_height = 2131231479;
    public static final int coui_component_statement_logo_width = 2131231484;
    public static final int coui_component_statement_logo_name_margin_top = 2131231482;
    public static final int coui_component_statement_logo_subtitle_margin = 2131231483;
    public static final int coui_component_statement_logo_message_margin_top = 2131231480;
    public static final int coui_component_statement_logo_message_text_size = 2131231481;
    public static final int coui_component_statement_name_text_size = 2131231490;
    public static final int coui_component_statement_protocol_text_size = 2131231496;
    /**
     * Holds 2131231499, the highest value here, which is 16252148 below the int limit of
     * 2147483647. An int literal above that limit would not compile.
     */
    public static final int coui_component_statement_scroll_text_height_normal = 2131231499;
    public static final int coui_component_statement_expand_scroll_padding = 2131231455;
    public static final int coui_component_statement_scroll_text_height_max = 2131231497;
    public static final int coui_component_statement_message_text_size = 2131231489;
    public static final int coui_component_statement_land_panel_left_scroll_view_start_margin = 2131231459;
    public static final int coui_component_statement_land_panel_left_scroll_view_end_margin = 2131231458;
    public static final int coui_component_statement_land_panel_left_view_start_margin = 2131231464;
    public static final int coui_component_statement_land_panel_left_view_end_margin = 2131231461;
    public static final int coui_component_statement_land_panel_left_view_layout_width = 2131231462;
    public static final int coui_component_statement_land_panel_left_view_scrollbar_padding_left = 2131231463;
    public static final int coui_component_statement_land_panel_left_view_bottom_margin = 2131231460;
    public static final int coui_component_statement_land_panel_left_view_top_margin = 2131231465;
    public static final int coui_component_statement_land_panel_top_padding = 2131231466;
    /**
     * Holds 2131231415, right after coui_common_category_text_padding_top_medium_style at
     * 2131231414, because "common" sorts before "component".
     */
    public static final int coui_component_bottom_sheet_margin = 2131231415;
    public static final int coui_component_scrollview_padding_bottom = 2131231447;
    public static final int coui_component_statement_confirm_margin_top = 2131231450;
    public static final int coui_component_statement_confirm_margin_top_min_land = 2131231451;
    public static final int coui_component_statement_cancel_margin_top = 2131231449;
    /**
     * Holds 2131231296, between margin_bottom_smallland_default (2131231295) and
     * margin_top_default (2131231297), even though it is declared far from both.
     */
    public static final int coui_bottom_sheet_margin_bottom_with_navigationbar = 2131231296;
    public static final int coui_code_input_layout_margin_start = 2131231408;
    /**
     * The plain margin_horizontal, at 2131231400, sits just below the max and min variants at
     * 2131231401 and 2131231402, which are declared further down.
     */
    public static final int coui_code_input_cell_margin_horizontal = 2131231400;
    public static final int coui_code_input_cell_stroke_width = 2131231405;
    public static final int coui_code_input_cell_text_size = 2131231406;
    public static final int coui_code_input_cell_width = 2131231407;
    public static final int coui_code_input_cell_height = 2131231399;
    public static final int coui_code_input_cell_radius = 2131231403;
    public static final int coui_component_card_instruction_margin_horizontal = 2131231432;
    public static final int coui_component_card_instruction_summary_margin_top_large = 2131231433;
    public static final int coui_component_card_instruction_summary_margin_top_small = 2131231434;
    public static final int coui_component_card_instruction_divider_width = 2131231431;
    public static final int coui_component_card_instruction_anim_margin_end = 2131231427;
    public static final int coui_component_card_instruction_content_fading_edge_length = 2131231428;
    public static final int coui_component_card_instruction_content_height_complete = 2131231429;
    public static final int coui_component_card_instruction_content_height_part = 2131231430;
    /**
     * security_circle_radius, at 2131231404, falls between cell_radius (2131231403) and
     * cell_stroke_width (2131231405), since "security" sorts between "radius" and "stroke".
     */
    public static final int coui_code_input_cell_security_circle_radius = 2131231404;
    public static final int coui_component_card_entrance_last_bottom_margin = 2131231422;
    public static final int coui_alert_dialog_content_panel_padding_top = 2131231196;
    public static final int coui_alert_dialog_neg_vertical_button_padding_vertical_bottom = 2131231210;
    public static final int coui_alert_dialog_neg_vertical_button_padding_vertical_top = 2131231211;
    /**
     * The name is spelled bordless and must be referenced exactly that way, because any other
     * spelling is a different identifier.
     */
    public static final int coui_bordless_btn_stroke_width = 2131231263;
    public static final int coui_bottom_alert_dialog_message_text_size = 2131231272;
    public static final int coui_bottom_alert_dialog_nonrecommend_bottom_extra = 2131231273;
    public static final int coui_bottom_alert_dialog_recommend_bottom_extra = 2131231274;
    public static final int coui_bottom_alert_dialog_vertical_button_padding_vertical = 2131231283;
    public static final int coui_bottom_sheet_content_horizontal_padding_with_card = 2131231288;
    public static final int coui_bottom_sheet_dialog_elevation = 2131231289;
    public static final int coui_bottom_sheet_margin_vertical_without_status_bar = 2131231298;
    public static final int coui_btn_checkbox_padding_left = 2131231299;
    public static final int coui_btn_desc_height_min = 2131231300;
    public static final int coui_btn_desc_padding_horizontal = 2131231301;
    public static final int coui_btn_desc_padding_vertical = 2131231302;
    public static final int coui_btn_desc_sub_text_size = 2131231303;
    public static final int coui_btn_desc_text_size = 2131231304;
    public static final int coui_btn_desc_top_margin = 2131231305;
    public static final int coui_btn_drawable_expand_offset = 2131231306;
    public static final int coui_btn_drawable_radius_large = 2131231307;
    public static final int coui_btn_drawable_radius_large_tiny = 2131231308;
    public static final int coui_btn_drawable_radius_small = 2131231309;
    public static final int coui_btn_group_small_single_text_size = 2131231310;
    public static final int coui_btn_group_small_text_size = 2131231311;
    public static final int coui_btn_group_text_size = 2131231312;
    public static final int coui_btn_large_height_min = 2131231313;
    public static final int coui_btn_large_width_min = 2131231314;
    public static final int coui_btn_padding_horizontal = 2131231315;
    public static final int coui_btn_small_height_min = 2131231316;
    public static final int coui_btn_small_text_size = 2131231317;
    public static final int coui_btn_small_text_size_tiny = 2131231318;
    public static final int coui_btn_small_width_min = 2131231319;
    public static final int coui_btn_text_size = 2131231320;
    public static final int coui_btn_text_size_tiny = 2131231321;
    public static final int coui_button_alert_dialog_builder_message_text_size = 2131231322;
    public static final int coui_button_press_black_alpha = 2131231323;
    public static final int coui_button_radius_offset = 2131231324;
    public static final int coui_card_list_item_left_padding = 2131231326;
    public static final int coui_card_list_item_right_padding = 2131231327;
    public static final int coui_category_title_margin_end_with_icon_large = 2131231332;
    public static final int coui_category_title_margin_end_with_icon_small = 2131231333;
    /**
     * Spelled pading, and references must match that spelling. Its value, 2131231334, follows the
     * two margin_end_with_icon entries at 2131231332 and 2131231333.
     */
    public static final int coui_category_title_pading_end_with_reddot_default = 2131231334;
    public static final int coui_center_tiny_max_height = 2131231339;
    public static final int coui_center_tiny_title_max_height = 2131231340;
    public static final int coui_checkbox_margin_between_text_drawable = 2131231341;
    public static final int coui_checkbox_with_divider_title_padding_end = 2131231342;
    /**
     * The chip entries span 2131231343 to 2131231375. default_max_width, default_min_height and
     * default_min_width take the first three numbers in that order.
     */
    public static final int coui_chip_default_max_width = 2131231343;
    public static final int coui_chip_default_min_height = 2131231344;
    public static final int coui_chip_default_min_width = 2131231345;
    public static final int coui_chip_group_collapsable_button_size = 2131231346;
    public static final int coui_chip_group_default_spacing_horizontal = 2131231347;
    public static final int coui_chip_group_default_spacing_vertical = 2131231348;
    public static final int coui_chip_icon_style_chip_horizontal_padding = 2131231349;
    public static final int coui_chip_icon_style_chip_icon_horizontal_padding = 2131231350;
    public static final int coui_chip_icon_style_chip_icon_size = 2131231351;
    public static final int coui_chip_input_style_chip_horizontal_padding = 2131231352;
    public static final int coui_chip_input_style_chip_icon_horizontal_padding = 2131231353;
    public static final int coui_chip_input_style_chip_icon_size = 2131231354;
    public static final int coui_chip_input_style_close_icon_end_padding = 2131231355;
    public static final int coui_chip_input_style_close_icon_size = 2131231356;
    public static final int coui_chip_input_style_close_icon_start_padding = 2131231357;
    public static final int coui_chip_input_style_close_icon_touch_bounds_size = 2131231358;
    public static final int coui_chip_input_style_height = 2131231359;
    public static final int coui_chip_red_dot_offset_horizontal = 2131231360;
    public static final int coui_chip_red_dot_offset_vertical = 2131231361;
    public static final int coui_chip_selection_style_chip_horizontal_padding = 2131231362;
    public static final int coui_chip_selection_style_chip_icon_end_padding = 2131231363;
    public static final int coui_chip_selection_style_chip_icon_size = 2131231364;
    public static final int coui_chip_selection_style_chip_icon_start_padding = 2131231365;
    public static final int coui_chip_selection_style_height = 2131231366;
    public static final int coui_chip_suggest_style_chip_horizontal_padding = 2131231367;
    public static final int coui_chip_suggest_style_chip_icon_end_padding = 2131231368;
    public static final int coui_chip_suggest_style_chip_icon_size = 2131231369;
    public static final int coui_chip_suggest_style_chip_icon_start_padding = 2131231370;
    public static final int coui_chip_suggest_style_close_icon_end_padding = 2131231371;
    public static final int coui_chip_suggest_style_close_icon_size = 2131231372;
    public static final int coui_chip_suggest_style_close_icon_start_padding = 2131231373;
    public static final int coui_chip_suggest_style_close_icon_touch_bounds_size = 2131231374;
    public static final int coui_chip_suggest_style_height = 2131231375;
    /**
     * The loading stroke widths are large 2131231376, medium 2131231377 and plain strokewidth
     * 2131231378. The unsuffixed name gets the highest number because "strokewidth" sorts after
     * "large" and "medium".
     */
    public static final int coui_circle_loading_large_strokewidth = 2131231376;
    public static final int coui_circle_loading_medium_strokewidth = 2131231377;
    public static final int coui_circle_loading_strokewidth = 2131231378;
    /**
     * default_length (2131231379) and default_padding (2131231380) open the circular progress run,
     * which ends at shadow_y_bias (2131231398).
     */
    public static final int coui_circular_progress_default_length = 2131231379;
    public static final int coui_circular_progress_default_padding = 2131231380;
    public static final int coui_circular_progress_error_diameter = 2131231381;
    public static final int coui_circular_progress_error_icon_circle_bias = 2131231382;
    public static final int coui_circular_progress_error_icon_circle_radius = 2131231383;
    public static final int coui_circular_progress_error_icon_rect_bias = 2131231384;
    public static final int coui_circular_progress_error_icon_rect_height = 2131231385;
    public static final int coui_circular_progress_error_icon_rect_width = 2131231386;
    public static final int coui_circular_progress_error_stroke_width = 2131231387;
    public static final int coui_circular_progress_large_length = 2131231388;
    public static final int coui_circular_progress_large_stroke_width = 2131231389;
    public static final int coui_circular_progress_medium_length = 2131231390;
    public static final int coui_circular_progress_medium_stroke_width = 2131231391;
    public static final int coui_circular_progress_pause_icon_rect_gap = 2131231392;
    public static final int coui_circular_progress_pause_icon_rect_height = 2131231393;
    public static final int coui_circular_progress_pause_icon_rect_radius = 2131231394;
    public static final int coui_circular_progress_pause_icon_rect_width = 2131231395;
    public static final int coui_circular_progress_shadow_radius = 2131231396;
    public static final int coui_circular_progress_shadow_x_bias = 2131231397;
    public static final int coui_circular_progress_shadow_y_bias = 2131231398;
    public static final int coui_code_input_cell_max_margin_horizontal = 2131231401;
    public static final int coui_code_input_cell_min_margin_horizontal = 2131231402;
    public static final int coui_common_category_text_padding_bottom = 2131231409;
    public static final int coui_common_category_text_padding_bottom_large_style = 2131231410;
    public static final int coui_common_category_text_padding_bottom_medium_style = 2131231411;
    public static final int coui_common_category_text_padding_top = 2131231412;
    /**
     * The capital L in Large_style is part of the name, while its bottom-padding counterpart uses
     * a lowercase large_style at 2131231410. Callers must match each case exactly, and
     * top_Large_style (2131231413) sits between the plain top padding (2131231412) and
     * top_medium_style (2131231414).
     */
    public static final int coui_common_category_text_padding_top_Large_style = 2131231413;
    public static final int coui_common_category_text_padding_top_medium_style = 2131231414;
    public static final int coui_component_card_button_first_top_margin = 2131231416;
    public static final int coui_component_card_button_horizontal_margin_inner = 2131231417;
    public static final int coui_component_card_button_horizontal_margin_outer = 2131231418;
    public static final int coui_component_card_button_last_bottom_margin = 2131231419;
    public static final int coui_component_card_entrance_large_horizontal_margin = 2131231420;
    public static final int coui_component_card_entrance_large_top_margin = 2131231421;
    public static final int coui_component_card_entrance_small_horizontal_margin_inner = 2131231423;
    public static final int coui_component_card_entrance_small_horizontal_margin_outer = 2131231424;
    public static final int coui_component_card_entrance_small_top_margin_first = 2131231425;
    public static final int coui_component_card_entrance_small_top_margin_other = 2131231426;
    /**
     * The empty-view animation height is 2131231435 and its width is 2131231436, following the
     * card instruction entries that end at 2131231434.
     */
    public static final int coui_component_empty_anim_view_height_normal = 2131231435;
    public static final int coui_component_empty_anim_view_width_normal = 2131231436;
    public static final int coui_component_empty_group_width = 2131231437;
    public static final int coui_component_empty_text_scroll_max_height = 2131231438;
    public static final int coui_component_empty_view_action_margin_top = 2131231439;
    public static final int coui_component_empty_view_subtitle_margin_top = 2131231440;
    /**
     * Each individual padding is paired with a with_checkbox variant one number higher: bottom is
     * 2131231443 and 2131231444, and top is 2131231445 and 2131231446.
     */
    public static final int coui_component_individual_padding_bottom = 2131231443;
    public static final int coui_component_individual_padding_bottom_with_checkbox = 2131231444;
    public static final int coui_component_individual_padding_top = 2131231445;
    public static final int coui_component_individual_padding_top_with_checkbox = 2131231446;
    public static final int coui_component_statement_custom_layout_min_height = 2131231452;
    public static final int coui_component_statement_custom_margin_top = 2131231453;
    public static final int coui_component_statement_custom_padding_top = 2131231454;
    /**
     * Declared last, yet its value is 2131231491, between statement_name_text_size (2131231490)
     * and statement_panel_end_padding (2131231492). Where a field sits in the class does not set
     * its number.
     */
    public static final int coui_component_statement_panel_content_item_end_padding = 2131231491;
}
