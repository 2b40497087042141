/*
 * Ids for the dimension resources that size and space tool tips, detail floating tips and top
 * tips. A caller passes one of these ints to Resources to get a size, so the int is only a lookup
 * key and not a measurement. Each constant is a compile-time value that Java copies into every
 * caller, so changing one requires rebuilding those callers.
 */
package com.support.tips;

public final class R$dimen {
    /**
     * This is the only camel-case entry, and its value sits apart from the snake_case block below,
     * whose values rise by one in name order.
     */
    public static final int couiToolTipsCancelButtonInsects = 2131231158;
    public static final int coui_tool_tips_delete_background_size = 2131232411;
    public static final int coui_tool_tips_delete_icon_padding = 2131232412;
    public static final int coui_tool_tips_delete_icon_size = 2131232413;
    /**
     * Bubble spacing for tool tips: horizontal padding, the default background padding for each
     * side, and the left and right padding used with the floating background.
     */
    public static final int coui_tooltips_bubble_horizontal_padding = 2131232439;
    public static final int coui_tooltips_default_background_padding_bottom = 2131232440;
    public static final int coui_tooltips_default_background_padding_left = 2131232441;
    public static final int coui_tooltips_default_background_padding_right = 2131232442;
    public static final int coui_tooltips_default_background_padding_top = 2131232443;
    public static final int coui_tooltips_floating_background_padding_left = 2131232444;
    public static final int coui_tooltips_floating_background_padding_right = 2131232445;
    /**
     * Corner radius for the image view, and how far the indicator embeds into the bubble.
     */
    public static final int coui_tooltips_imageview_radius = 2131232446;
    public static final int coui_tooltips_indicator_embed_distance = 2131232447;
    /**
     * Margins kept from the navigation bar and the toolbar, followed by the gaps used for the
     * vertical and horizontal placement at the bottom, start and top.
     */
    public static final int coui_tooltips_navigation_margin = 2131232448;
    public static final int coui_tooltips_toolbar_margin = 2131232449;
    public static final int coui_tooltips_vertical_and_horizontal_gap_bottom = 2131232450;
    public static final int coui_tooltips_vertical_and_horizontal_gap_start = 2131232451;
    public static final int coui_tooltips_vertical_and_horizontal_gap_top = 2131232452;
    /**
     * Scrolling text in top tips: the fading edge size, scroll speed, the interval between
     * repeated text, and the start location.
     */
    public static final int coui_top_tips_fading_edge_size = 2131232453;
    public static final int coui_top_tips_scroll_speed = 2131232454;
    public static final int coui_top_tips_scroll_text_interval = 2131232455;
    public static final int coui_top_tips_scroll_text_start_location = 2131232456;
    /**
     * Metrics for the top tips view: button margins, text size, icon button size, padding and
     * radius, with separate entries for multi-line and single-line cases and for the title margins
     * and minimum height.
     */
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
     * Metrics for detail floating tips: arrow overflow, content text size, minimum width, text
     * margin and bottom viewport offset.
     */
    public static final int detail_floating_arrow_overflow = 2131232560;
    public static final int detail_floating_content_text_size = 2131232561;
    public static final int detail_floating_min_width = 2131232563;
    public static final int detail_floating_text_margin = 2131232564;
    public static final int detail_floating_viewport_offset_bottom = 2131232565;
    /**
     * Content text size for plain tool tips, the size and corner of the dismiss background, and
     * maximum widths, with a separate limit for the image style.
     */
    public static final int tool_tips_content_text_size = 2131234425;
    public static final int tool_tips_dismiss_background_corner = 2131234426;
    public static final int tool_tips_dismiss_background_height = 2131234427;
    public static final int tool_tips_dismiss_background_width = 2131234428;
    public static final int tool_tips_image_style_max_width = 2131234429;
    public static final int tool_tips_max_width = 2131234430;

    private R$dimen() {
    }
}
