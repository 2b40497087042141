/*
 * Holds the integer resource id for the tools preference item text color.
 */
package com.heytap.browser.common.tools;

public final class R$color {
    private R$color() {
    }

    public static final int browser_tools_pref_item_text_color = 2131296639;
}
