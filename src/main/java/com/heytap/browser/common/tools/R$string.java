/*
 * Holds the integer string resource ids for the server environment debug title and its one-key
 * switch dialog.
 */
package com.heytap.browser.common.tools;

public final class R$string {
    private R$string() {
    }

    public static final int browser_tools_server_env_debug_title = 2131034279;
    public static final int browser_tools_server_env_one_key_switch_dialog = 2131034280;
}
