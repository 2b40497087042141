// Stand-in for the account SDK's com.platform.account.net.utils.SignHashUtil (not served): the MD5
// of a sign string as lower-case hex.
package com.platform.account.net.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class SignHashUtil {

    public static String hash(String content) {
        if (content == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
