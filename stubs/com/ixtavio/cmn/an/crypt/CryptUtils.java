// Stand-in for the ad common SDK's crypt helper (com.ixtavio.cmn.an.crypt.CryptUtils, not served):
// encode() is EncodeUtils.encode (URL-safe Base64); the maker's own scheme is not in the first commit.
package com.ixtavio.cmn.an.crypt;

public final class CryptUtils {
    private CryptUtils() {
    }

    public static String encode(String text) {
        return EncodeUtils.encode(text);
    }
}
