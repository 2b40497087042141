/*
 * Provides two helpers: a SHA1 hash of a string rendered as lowercase hex, and RSA public-key
 * encryption of a byte array whose ciphertext is returned as Base64 text bytes. Encryption splits
 * the input into blocks, encrypts each with its own doFinal, concatenates the results and then
 * Base64-encodes them without line breaks. Failures are logged and reported as an empty string or
 * null rather than thrown.
 */
package com.heytap.browser.utils;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class EncryptUtils {
    private static final String TAG = "EncryptUtils";

    /**
     * PKCS#1 padding takes 11 bytes of each RSA block, so a 117-byte chunk fits a key whose
     * modulus is at least 128 bytes.
     */
    private static final int ENCRYPT_BLOCK_MAX = 117;
    private static final char HEX_DIGITS[] = {'0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String encode(final String strSrc) {
        if (strSrc == null) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            // getBytes uses the platform default charset, so for non-ASCII input the hash depends
            // on that encoding.
            digest.update(strSrc.getBytes());
            return getFormattedText(digest.digest());
        } catch (final Exception e) {
            Log.e(TAG, "encode failed", e);
        }
        return "";
    }

    /**
     * keyBase64公钥base64数据，加密结果转换之后是base64数据
     */
    public static byte[] encrypt(String keyBase64, byte[] encryptData) {
        return encrypt(Base64.decode(keyBase64, Base64.NO_WRAP), encryptData);
    }

    public static byte[] encrypt(byte[] keyBytes, byte[] encryptData) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        try {
            X509EncodedKeySpec x509EncodedKeySpec2 = new X509EncodedKeySpec(keyBytes);
            KeyFactory keyFactory2 = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory2.generatePublic(x509EncodedKeySpec2);
            Cipher cipher1 = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher1.init(Cipher.ENCRYPT_MODE, publicKey);
            int len = encryptData.length;
            int resLen = 0;
            // resLen advances by a full block each pass: 250 bytes give chunks of 117, 117 and 16,
            // and the last pass pushes resLen to 351, ending the loop. Empty input skips the loop
            // and yields the Base64 of no bytes.
            while ((len - resLen) > 0) {
                byte[] cache;
                int stepLen = len - resLen;
                // 对数据分段加密
                if (stepLen > ENCRYPT_BLOCK_MAX) {
                    cache = cipher1.doFinal(encryptData, resLen, ENCRYPT_BLOCK_MAX);
                } else {
                    cache = cipher1.doFinal(encryptData, resLen, stepLen);
                }
                outStream.write(cache, 0, cache.length);
                resLen += ENCRYPT_BLOCK_MAX;
            }
            byte[] data = outStream.toByteArray();
            String content = Base64.encodeToString(data, Base64.NO_WRAP);
            return content.getBytes();
        } catch (Exception e) {
            Log.e(TAG, "encrypt failed", e);
        } finally {
            SdkUtils.close(TAG, outStream);
        }
        return null;
    }

    /**
     * 获取格式化后的文本
     */
    private static String getFormattedText(byte[] bytes) {
        int len = bytes.length;
        StringBuilder buf = new StringBuilder(len << 1);
        for (int j = 0; j < len; j++) {
            // The shift sign-extends negative bytes, so the mask keeps only the high nibble: 0xA5
            // gives 'a' then '5'.
            buf.append(HEX_DIGITS[(bytes[j] >> 4) & 0x0f]);
            buf.append(HEX_DIGITS[bytes[j] & 0x0f]);
        }
        return buf.toString();
    }
}
