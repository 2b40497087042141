/*
 * Holds the integer resource ids for three tools layouts: a category divider, a list item without
 * an arrow and an action bar.
 */
package com.heytap.browser.common.tools;

public final class R$layout {
    private R$layout() {
    }

    public static final int browser_tools_pref_category_divide_30dp = 2131558577;
    public static final int browser_tools_pref_list_item_no_arrow = 2131558578;
    public static final int browser_tools_server_env_activity_action_bar_layout = 2131558579;
}
