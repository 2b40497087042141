/*
 * XORs each byte of a string's platform-default encoding with a key, then decodes the bytes back
 * with that same charset. xorStringDefault fixes the key at 8.
 */
package app.util7;

import android.text.TextUtils;

public class XorCodec {

    /**
     * 最简单的异或编码, 对一个字符串做逐字节的异或并转换回字符串
     */
    public static String xorString(String info, int code) {
        // Null or empty input gives "".
        if (TextUtils.isEmpty(info)) {
            return "";
        }
        byte[] bytes = info.getBytes();
        int len = bytes.length;
        for (int i = 0; i < len; i++) {
            // Only the low 8 bits of code matter, so 0x108 acts like 0x08. Applying the same key
            // twice restores the bytes.
            bytes[i] = (byte)(bytes[i] ^ code);
        }
        return new String(bytes);
    }

    public static String xorStringDefault(String info) {
        return xorString(info, 8);
    }

}
