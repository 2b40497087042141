/*
 * Holds the integer XML resource ids for the file provider paths and the server environment
 * preferences.
 */
package com.heytap.browser.common.tools;

public final class R$xml {
    private R$xml() {
    }

    public static final int browser_tools_file_provider_paths = 2132082691;
    public static final int browser_tools_server_env_prefrence = 2132082692;
}
