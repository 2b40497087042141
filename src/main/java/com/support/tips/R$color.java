/*
 * Ids for the color resources of tool tips and top tips: background, shadow, and the delete icon
 * and its backdrop.
 */
package com.support.tips;

public final class R$color {
    public static final int coui_tool_tips_background_color = 2131298227;
    public static final int coui_tool_tips_delete_icon_bg_color = 2131298228;
    public static final int coui_tool_tips_delete_icon_color = 2131298229;
    public static final int coui_tool_tips_shadow_color = 2131298230;
    public static final int coui_toptips_background = 2131298232;

    private R$color() {
    }
}
