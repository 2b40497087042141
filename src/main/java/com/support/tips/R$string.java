/*
 * Id for the description string of the tool tip delete icon.
 */
package com.support.tips;

public final class R$string {
    public static final int coui_tool_tips_delete_icon_description = 2131034585;

    private R$string() {
    }
}
