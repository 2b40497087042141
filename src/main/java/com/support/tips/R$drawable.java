/*
 * Ids for the drawables of tool tips and top tips: arrows for each direction, backgrounds, the
 * delete and close icons, and the detail floating arrows and background.
 */
package com.support.tips;

public final class R$drawable {
    /**
     * Up arrows come in blue and white pairs, each with an edge shape and a middle shape.
     */
    public static final int coui_blue_sharp_edges_arrow_up_right = 2130839052;
    public static final int coui_blue_sharp_middle_arrow_up = 2130839053;
    public static final int coui_detail_floating_arrow_down = 2130839107;
    public static final int coui_detail_floating_arrow_up = 2130839108;
    public static final int coui_detail_floating_background = 2130839109;
    public static final int coui_ic_toptips_close = 2130839140;
    public static final int coui_tool_tips_arrow_down = 2130839288;
    public static final int coui_tool_tips_arrow_left = 2130839289;
    public static final int coui_tool_tips_arrow_right = 2130839290;
    public static final int coui_tool_tips_arrow_up = 2130839291;
    public static final int coui_tool_tips_background = 2130839292;
    public static final int coui_tool_tips_delete_icon = 2130839293;
    public static final int coui_tool_tips_icon_style_background = 2130839294;
    public static final int coui_white_sharp_edges_arrow_up_right = 2130839301;
    public static final int coui_white_sharp_middle_arrow_up = 2130839302;

    private R$drawable() {
    }
}
