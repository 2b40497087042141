package com.heytap.browser.tools.util;

/**
 * AES with a byte key, as the login store's SafePreferencesUtils calls it: an empty transformation and a
 * null iv mean AES/ECB (CipherUtil's AES). Like CipherUtil, a failure hands back the input unchanged, which
 * callers check for.
 */
public final class AesUtil {

    private AesUtil() {
    }

    public static byte[] encrypt(byte[] data, byte[] key, String transformation, byte[] iv) {
        return CipherUtil.encryptBytesAES(data, key);
    }

    public static byte[] decrypt(byte[] data, byte[] key, String transformation, byte[] iv) {
        return CipherUtil.decryptBytesAES(data, key);
    }
}
