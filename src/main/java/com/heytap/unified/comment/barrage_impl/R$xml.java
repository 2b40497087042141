/*
 * Holds integer identifiers for two XML resources as static constants.
 */
package com.heytap.unified.comment.barrage_impl;

public final class R$xml {
    public static final int
            browser_tools_file_provider_paths = 2132082691,
            browser_tools_server_env_prefrence = 2132082692;

    /**
     * Private constructor blocks instantiation.
     */
    private R$xml() {
    }
}
