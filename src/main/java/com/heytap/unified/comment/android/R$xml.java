/*
 * Holds two int constants in a final class that cannot be instantiated.
 */
package com.heytap.unified.comment.android;

public final class R$xml {
    public static final int browser_tools_file_provider_paths = 2132082691;
    public static final int browser_tools_server_env_prefrence = 2132082692;

    private R$xml() {
    }
}
