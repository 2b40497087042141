/*
 * Turns strings into Base64 text with AES in CBC mode with PKCS5 padding, and back again. The
 * single-argument overloads use the class-wide key. Both directions log the exception message and
 * return null on any failure.
 */
package com.nearme.play.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

    private static final String TAG = "AESUtil";
    private static String algorithm = "AES";
    private static String transformation = "AES/CBC/PKCS5Padding";
    private static String charset = "utf-8";
    private static int offset = 16;
    /**
     * The bytes of this string are the AES key, so their length must be 16, 24 or 32 bytes;
     * otherwise cipher init throws and both methods return null.
     */
    public static String key = "REPLACE_WITH_32_CHAR_AES_KEY____";

    public static String decrypt(String srcStr) {
        return decrypt(srcStr, key);
    }

    public static String encrypt(String srcStr) {
        return encrypt(srcStr, key);
    }

    public static String decrypt(String srcStr, String key) {
        if (srcStr == null) {
            return null;
        }
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), algorithm);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(key.getBytes(), 0, offset);
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
            // The input is read as ISO-8859-1 bytes and decoded as unwrapped Base64. A bad padding
            // or a wrong key throws and yields null. The plaintext is built with the platform
            // default charset.
            byte[] original = cipher.doFinal(Base64.decode(srcStr.getBytes(StandardCharsets.ISO_8859_1), Base64.NO_WRAP));
            return new String(original);
        } catch (Exception e) {
            SLogger.e(TAG, e.getMessage());
            return null;
        }
    }

    public static String encrypt(String srcStr, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), algorithm);
            IvParameterSpec iv = new IvParameterSpec(key.getBytes(), 0, offset);
            Cipher cipher = Cipher.getInstance(transformation);
            // A null srcStr throws inside the try block, so encrypt also returns null for it.
            byte[] sourceBytes = srcStr.getBytes(charset);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv);
            byte[] encryptBytes = cipher.doFinal(sourceBytes);
            return Base64.encodeToString(encryptBytes, Base64.NO_WRAP);
        } catch (Exception e) {
            SLogger.e(TAG, e.getMessage());
            return null;
        }
    }
}
