/*
 * Encrypts a string by converting it to UTF-8 bytes and passing them to TeaCipher.encryptAll
 * together with a 16-byte value. That value is the MD5 of the MD5 of a fixed string. The cipher
 * output goes through AppContext.encode and is turned back into a UTF-8 string. The UTF-8 helpers
 * return empty results instead of throwing when given null input or when the charset is
 * unavailable.
 */
package app.route;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class CryptoUtils {

    public static String encrypt(String plain) {
        // A null input gives null here, unlike the helpers below, which turn null into an empty
        // string or empty array.
        if (plain == null) {
            return null;
        }
        byte[] plainBytes = toUtf8Bytes(plain);
        // The double MD5 is recomputed on every call and is always 16 bytes long. The inner
        // getBytes() uses the platform default charset, not UTF-8.
        byte[] encrypted = new TeaCipher().encryptAll(plainBytes, DigestUtils.digest2(DigestUtils.digest2("ENCRYPTION_KEY_PLACEHOLDER".getBytes())));
        return toUtf8String(AppContext.encode(encrypted));
    }

    public static String toUtf8String(byte[] bs) {
        if (bs == null) {
            return "";
        }
        return toUtf8String(bs, 0, bs.length);
    }

    /**
     * Decodes i2 bytes starting at offset i. If that range falls outside bArr, the String
     * constructor throws IndexOutOfBoundsException, which is not caught here.
     */
    public static String toUtf8String(byte[] bArr, int i, int i2) {
        if (bArr == null) {
            return "";
        }
        try {
            return new String(bArr, i, i2, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }


    public static byte[] toUtf8Bytes(String str) {
        if (str == null) {
            return new byte[0];
        }
        try {
            return str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // writeUTF uses modified UTF-8 and writes a two-byte length prefix first. A string
            // whose encoding exceeds 65535 bytes makes it throw UTFDataFormatException, an
            // IOException, so the result is an empty array.
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
                dataOutputStream.writeUTF(str);
                byte[] toByteArray = byteArrayOutputStream.toByteArray();
                byteArrayOutputStream.close();
                dataOutputStream.close();
                // Drops the length prefix: "ab" is written as [0, 2, 'a', 'b'], and copying from
                // index 2 leaves ['a', 'b'].
                byte[] bArr = new byte[(toByteArray.length - 2)];
                System.arraycopy(toByteArray, 2, bArr, 0, bArr.length);
                return bArr;
            } catch (IOException e2) {
                return new byte[0];
            }
        }
    }

}
