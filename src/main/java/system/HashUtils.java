/*
 * Turns text or bytes into a lowercase hex MD5 digest.
 */
package system;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Hex digests; hash is a text's (UTF-8) md5. */
public final class HashUtils {
    private HashUtils() {
    }

    public static String hash(String text) {
        return md5Hex(text == null ? null : text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public static String md5Hex(byte[] data) {
        try {
            // Null input is digested as zero bytes, so hash(null) and hash("") give the same
            // digest.
            byte[] d = MessageDigest.getInstance("MD5").digest(data == null ? new byte[0] : data);
            StringBuilder sb = new StringBuilder(d.length * 2);
            for (byte b : d) {
                // Masking with 0xff prints byte -1 as ff, and %02x pads 10 to 0a, so the 16 digest
                // bytes always give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
