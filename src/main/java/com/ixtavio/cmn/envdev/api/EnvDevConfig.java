package com.ixtavio.cmn.envdev.api;

import android.content.Context;

/**
 * The switches of the developer environment tool, which only test builds carry. This build has no
 * such tool: it runs on the production servers, so no taphttp test environment and no test
 * strategy url (callers then take the cloud or preset one).
 */
public final class EnvDevConfig {
    private EnvDevConfig() {
    }

    public static boolean isTaphttpTestEnv() {
        return false;
    }

    public static String getSTConfigUrl(Context context) {
        return "";
    }
}
