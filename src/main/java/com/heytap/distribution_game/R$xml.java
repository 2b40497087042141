/*
 * Holds three int identifiers as compile-time constants, strictly ascending, in a class that
 * cannot be instantiated.
 */
package com.heytap.distribution_game;

public final class R$xml {
    public static final int browser_tools_file_provider_paths = 2132082691;
    public static final int browser_tools_server_env_prefrence = 2132082692;
    public static final int log_file_paths = 2132082701;
    private R$xml() {
    }
}
