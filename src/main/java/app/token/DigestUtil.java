/*
 * Hashes a string with MD5 over its UTF-8 bytes and returns 32 hex characters, the high nibble of
 * each byte written before its low nibble.
 */
package app.token;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The token's digest part: MD5 of the UTF-8 text as lower-case hex.
 */
public class DigestUtil {
    public static String digest(String content) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(d.length * 2);
            for (byte b : d) {
                // Example: byte 0xA5 gives 'a' from (b >> 4) & 0xf = 10 and '5' from b & 0xf; the
                // mask also drops the sign bits of a negative byte.
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
