// Stand-in for the browser tools' key store (not in the first commit): the maker's keys are hidden, so it holds none.
package com.heytap.browser.tools;

import android.content.Context;
import android.util.Pair;

public final class PrivateConstants {

    private PrivateConstants() {
    }

    public static String getKey() {
        return "";
    }

    public static String getKeyForClientId() {
        return "";
    }

    public static String getKeyForKKUA(Context context) {
        return "";
    }

    public static Pair<Integer, String> getV3KeyForKKUA(String pkgName) {
        return null;
    }

    public static String v3text(int index) {
        return "";
    }
}
