// Stand-in for the MSP SDK's APISignUtils (not served): a(key, content) signs a request's sorted
// parameter string with the app secret, as the project's own request signatures do
// (CryptoUtil.getSign): the SHA-256 hex of the content followed by the key; no key, no signature.
package com.heytap.msp.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class APISignUtils {
    private APISignUtils() {
    }

    public static String a(String key, String content) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((content + key).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
