// Stands in for the account SDK's GsonUtil (com.heytap.usercenter.accountsdk.utils): JSON through Gson.
package com.heytap.usercenter.accountsdk.utils;

import com.google.gson.Gson;

public final class GsonUtil {
    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static String toJson(Object o) {
        return o == null ? "" : GSON.toJson(o);
    }
}
