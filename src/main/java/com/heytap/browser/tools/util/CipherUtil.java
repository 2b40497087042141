/*
 * Converts between bytes and lowercase hex text and wraps javax.crypto ciphers: DES in ECB mode
 * with PKCS5 padding, AES in ECB mode with PKCS5 padding, and AES in CTR mode without padding. The
 * string encrypt and decrypt pair runs through the byte methods. Encrypting turns text into bytes
 * with the platform default charset, applies DES and hex-encodes the result, and decrypting
 * reverses those steps. Every cipher call builds a fresh key and Cipher, so calls share no state.
 * Failures are logged and swallowed: the DES methods return null, while the AES methods hand back
 * their input unchanged.
 */
package com.heytap.browser.tools.util;

import android.content.Context;

import com.heytap.browser.tools.PrivateConstants;
import com.heytap.browser.tools.log.LogEx;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加解密工具类
 */
public class CipherUtil {

    private static final String TAG = "CipherUtil";

    private static final String ALGORITHM = "DES";

    private static final String ALGORITHM_AES = "AES";

    /**
     * ECB mode takes no IV, so the DES and AES-ECB methods initialise the cipher with the key
     * alone; only the CTR method takes an IV.
     */
    private static final String TRANSFORMATION = ALGORITHM + "/ECB/PKCS5Padding";

    private static final String TRANSFORMATION_AES_ECB = "AES/ECB/PKCS5Padding";

    /* magic数据 */
    public static final String MAGIC_V3 = "KPDBC0CEA02950C92D5AB2D4A1558A1F";
    private static final String TRANSFORMATION_AES_CTR = "AES/CTR/NoPadding";

    /**
     * byte转16进制string
     *
     * @param data data
     * @return data
     */
    public static String bytesToHexString(byte[] data) {
        if (data == null) {
            return null;
        } else {
            int len = data.length;
            // Each byte becomes two chars, so an empty array yields an empty string.
            char[] str = new char[len << 1];
            int i = 0;

            for (int j = 0; i < len; ++i) {
                // Example: byte 0xAB (-85) masks to 0xA0, which shifted right gives 10, or 'a';
                // the low mask gives 11, or 'b', so the output is "ab". Masking before indexing
                // keeps the sign bits of negative bytes out of the index.
                str[j++] = DIGITS_LOWER[(240 & data[i]) >>> 4];
                str[j++] = DIGITS_LOWER[15 & data[i]];
            }

            return new String(str);
        }
    }

    /**
     * 解密
     *
     * @param data data
     * @param key  key
     * @return data
     */
    public static String decrypt(String data, String key) {
        // A null data or key returns data unchanged rather than failing.
        if (data != null && key != null) {
            // A malformed hex string decodes to null, and that null is passed on as it is.
            byte[] bytesrc = hexStringToBytes(data);
            byte[] retByte = decryptBytes(bytesrc, key.getBytes());
            // new String uses the platform default charset, matching the getBytes call in encrypt.
            return retByte == null ? null : new String(retByte);
        } else {
            return data;
        }
    }

    /**
     * 解密bytes
     *
     * @param data data
     * @param key  key
     * @return data
     */
    public static byte[] decryptBytes(byte[] data, byte[] key) {
        try {
            // DESKeySpec uses the first 8 key bytes and throws for a shorter key, which lands in
            // the catch and yields null.
            DESKeySpec dks = new DESKeySpec(key);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
            SecretKey secretKey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKey);
            return cipher.doFinal(data);
        } catch (Exception e) {
            LogEx.i(TAG, e, "decryptBytes error; ");
            return null;
        }
    }

    /**
     * 解密bytes
     *
     * @param data data
     * @param key key
     * @return data
     */
    public static byte[] decryptBytesAES(byte[] data, byte[] key) {
        try {
            // AES keys must be 16, 24 or 32 bytes long; any other length makes init throw and
            // takes the fallback path.
            SecretKey secretKey = new SecretKeySpec(key, ALGORITHM_AES);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION_AES_ECB);
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return cipher.doFinal(data);
        } catch (Exception e) {
            LogEx.i(TAG, e, "decryptBytesAES error; ");
            // On failure the input itself is returned, so a failed call gives back the ciphertext
            // rather than null.
            return data;
        }
    }

    /**
     * 加密
     *
     * @param context context
     * @param data data
     * @return data
     */
    public static String encrypt(Context context, String data) {
        // The key comes from PrivateConstants for this context, and the call then follows the DES
        // string path.
        String key = PrivateConstants.getKeyForKKUA(context);
        return encrypt(data, key);
    }

    /**
     * 加密
     *
     * @param data data
     * @param key key
     * @return data
     */
    public static String encrypt(String data, String key) {
        if (data != null && key != null) {
            // Example: 5 input bytes pad to one 8-byte DES block and give 16 hex chars; 8 input
            // bytes gain a full padding block and give 32.
            byte[] retByte = encryptBytes(data.getBytes(), key.getBytes());
            // A null from encryptBytes becomes a null string here.
            return bytesToHexString(retByte);
        } else {
            return data;
        }
    }

    /**
     * 加密bytes
     *
     * @param data data
     * @param key key
     * @return data
     */
    public static byte[] encryptBytes(byte[] data, byte[] key) {
        try {
            DESKeySpec dks = new DESKeySpec(key);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
            SecretKey secretKey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // Mode 1 is Cipher.ENCRYPT_MODE; otherwise this mirrors decryptBytes step for step.
            cipher.init(1, secretKey);
            return cipher.doFinal(data);
        } catch (Exception e) {
            LogEx.i(TAG, e, "encryptBytes error; ");
            return null;
        }
    }

    /**
     * 加密bytes
     *
     * @param data data
     * @param key key
     * @return data
     */
    public static byte[] encryptBytesAES(byte[] data, byte[] key) {
        try {
            SecretKey secretKey = new SecretKeySpec(key, ALGORITHM_AES);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION_AES_ECB);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            return cipher.doFinal(data);
        } catch (Exception e) {
            LogEx.i(TAG, e, "encryptBytesAES error; ");
            return data;
        }
    }

    // 加密使用AES 加密模式CTR无填充
    public static byte[] encryptBytesAESWithCTR(byte[] data, byte[] key, byte[] iv, int opmode) {
        try {
            // AES in CTR mode needs a 16-byte IV. Because the keystream is XORed with the data,
            // the same call with Cipher.DECRYPT_MODE reverses it, and the output length equals the
            // input length.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            SecretKey secretKey = new SecretKeySpec(key, ALGORITHM_AES);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION_AES_CTR);
            // opmode goes straight to init, so the caller chooses between encrypting and
            // decrypting.
            cipher.init(opmode, secretKey, ivParameterSpec);
            return cipher.doFinal(data);
        } catch (Exception e) {
            LogEx.i(TAG, e, "encryptBytes error");
            return data;
        }
    }

    // 非十六进制字符返回 -1，index 未使用
    private static int toDigit(char ch, int index) {
        // Character.digit accepts both upper and lower case hex digits, so "AF" and "af" decode
        // alike.
        return Character.digit(ch, 16);
    }

    /**
     * hex转byte，奇数长度时忽略最后一个字符
     *
     * @param hexString input
     * @return result
     */
    public static byte[] hexStringToBytes(String hexString) {
        byte[] ret = null;
        // Null or empty input returns null.
        if (hexString != null && !hexString.equals("")) {
            char[] hex = hexString.toCharArray();
            int length = hex.length;
            // Example: "0aF" drops the trailing F and decodes "0a" to one byte 0x0a; a single char
            // leaves nothing to decode and returns null.
            if ((length & 1) != 0) {
                --length;
                if (length <= 0) {
                    return null;
                }
            }

            ret = new byte[length >> 1];
            int i = 0;

            for (int j = 0; i < length; ++j) {
                int hi = toDigit(hex[i], i);
                int lo = toDigit(hex[i + 1], i + 1);
                // Any non-hex char aborts the whole conversion with null rather than a partial
                // array.
                if (hi < 0 || lo < 0) {
                    return null;
                }
                // & binds before |, so this puts hi in the high nibble and ORs in lo; "ff" gives
                // 255, which is stored as byte -1.
                ret[j] = (byte) (hi << 4 | lo & 255);
                i += 2;
            }
        }

        return ret;
    }

    /**
     * Indexed by nibble value 0 to 15 in bytesToHexString; its order makes the output lowercase.
     */
    private final static char[] DIGITS_LOWER = {
            '0', '1', '2', '3',
            '4', '5', '6', '7',
            '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'
    };

    /*
     * 整型转成长度为2的16进制字符串 如：1-->"01"; 255--> "ff"
     * 
     * 参数： num
     * 返回： "01"、"ff"...
     * 结果超过两位时抛出 IllegalArgumentException
     */
    public static String int2Len2String(int num) {

        // Negative numbers give eight hex chars and so always throw; 256 gives "100" and throws
        // too.
        String tmp = Integer.toHexString(num);

        if (tmp.length() > 2) {
            throw new IllegalArgumentException("just 00 - ff");
        } else {
            // Example: 10 becomes "a" and is padded to "0a".
            return tmp.length() == 1 ? "0" + tmp : tmp;
        }
    }

    /**
     * 长度为2的16进制字符串转成整数
     * 
     * 返回： 0 - 255 内的整数，长度不为2或解析失败时返回 -1
     */
    public static int len2String2int(String x) {

        // A null argument throws here.
        if (x.length() != 2)
            return -1;

        try {
            // parseInt accepts a leading sign, so "+f" yields 15, while "-f" yields -15, which the
            // range check turns into -1.
            int y = Integer.parseInt(x, 16);

            if (!(y >= 0 && y <= 255))
                return -1;

            return y;

        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * 将int转换成byte[]
     *
     * @param dateInt value
     * @return data
     */
    public static byte[] intToByteArray(int dateInt) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream os = new DataOutputStream(baos);
            // writeInt writes big-endian order: 258 becomes {0, 0, 1, 2}.
            os.writeInt(dateInt);
            byte[] bytes = baos.toByteArray();
            return bytes;
        } catch (IOException e) {
            // The catch is needed because writeInt declares IOException; in that case the bytes of
            // a fixed string come back instead.
            return "1010".getBytes();
        }
    }

    /**
     * 将long转换成byte[]
     *
     * @param dateLong value
     * @return data
     */
    public static byte[] longToByteArray(long dateLong) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream os = new DataOutputStream(baos);
            // The result is eight big-endian bytes: 1L becomes seven zero bytes followed by 1.
            os.writeLong(dateLong);
            byte[] bytes = baos.toByteArray();
            return bytes;
        } catch (IOException e) {
            return "01010101".getBytes();
        }
    }

    /** AES/CTR without padding (see encryptBytesAESWithCTR), under the name the user agent uses. */
    public static byte[] cipherCtr(byte[] data, byte[] key, byte[] iv, int opmode) {
        // Delegating keeps the failure behaviour identical: a failed call returns data unchanged.
        return encryptBytesAESWithCTR(data, key, iv, opmode);
    }

    /** A long as bytes (see longToByteArray), under the name the user agent uses. */
    public static byte[] longToBytes(long value) {
        return longToByteArray(value);
    }

    /** An int as bytes (see intToByteArray), under the name the user agent uses. */
    public static byte[] intToBytes(int value) {
        return intToByteArray(value);
    }

    /** Bytes as hex text (see bytesToHexString), under the name the user agent uses. */
    public static String bytesToHex(byte[] data) {
        return bytesToHexString(data);
    }

    /** An int as two-digit text (see int2Len2String), under the name the user agent uses. */
    public static String intToHex(int num) {
        // It keeps the 0 to 255 limit and throws IllegalArgumentException for any other value.
        return int2Len2String(num);
    }
}
