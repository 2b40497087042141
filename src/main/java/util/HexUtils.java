package util;

import com.bumptech.glide.util.Util;

/**
 * Lower-case hex text of a SHA-256 digest, as the image cache names its files.
 */
public final class HexUtils {
    private HexUtils() {
    }

    public static String toHexString(byte[] sha256Bytes) {
        return Util.sha256BytesToHex(sha256Bytes);
    }
}
