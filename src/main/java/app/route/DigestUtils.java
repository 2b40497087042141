/*
 * Creates MessageDigest instances by algorithm name and hashes bytes with MD5. A missing algorithm
 * becomes an unchecked RuntimeException that carries only the original message.
 */
package app.route;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {

    public static MessageDigest getMd5Digest() {
        return getDigest("MD5");
    }

    public static MessageDigest getDigest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Builds a new MD5 digest on every call and returns the 16-byte hash of input, so no digest
     * state is shared between callers.
     */
    public static byte[] digest2(byte[] input) {
        return getMd5Digest().digest(input);
    }

}
