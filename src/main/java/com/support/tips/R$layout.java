/*
 * Ids for the layouts inflated for the default top tips and for the tool tip variants: plain, icon
 * style, and image style with and without edges.
 */
package com.support.tips;

public final class R$layout {
    public static final int coui_default_toptips = 2131558669;
    public static final int coui_tool_tips_icon_style_layout = 2131558777;
    public static final int coui_tool_tips_image_no_edges_style_layout = 2131558778;
    public static final int coui_tool_tips_image_with_edges_style_layout = 2131558779;
    public static final int coui_tool_tips_layout = 2131558780;

    private R$layout() {
    }
}
