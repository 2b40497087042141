// Stand-in for the ad SDK's common encoder (com.ixtavio.cmn.an.crypt.EncodeUtils, not served):
// encode() turns text into URL-safe Base64 (no padding, no wrap); the maker's own scheme is not in
// the first commit.
package com.ixtavio.cmn.an.crypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class EncodeUtils {
    private EncodeUtils() {
    }

    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
