/*
 * Hashes strings with MD5 into lowercase hex. md5 returns all 32 digits, and md5Short keeps
 * characters 8 to 23, which is 16 digits.
 */
package app.clientid;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    /**
     * 计算字符串的MD5摘要
     *
     * @param str 待计算的字符串
     * @return 十六进制MD5字符串，算法不可用时返回空字符串
     */
    public static String md5(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the digest of non-ASCII text depends
            // on that charset.
            digest.update(str.getBytes());
            byte[] byteArr = digest.digest();

            StringBuilder string = new StringBuilder();
            for (int i = 0; i < byteArr.length; i++) {
                int byteVal = byteArr[i];
                // Java bytes are signed, so adding 256 maps -1 to 255. Values below 16 then get a
                // leading zero, for example 10 becomes "0a", which gives two hex digits per byte.
                if (byteVal < 0) {
                    byteVal += 256;
                }
                if (byteVal < 16) {
                    string.append("0");
                }
                string.append(Integer.toHexString(byteVal));
            }
            return string.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * 计算MD5并截取第 8-24 位
     */
    public static String md5Short(String str) {
        String md5 = md5(str);
        // The empty string returned on failure passes through unchanged, so substring is applied
        // only to a full 32-digit digest.
        if (!TextUtils.isEmpty(md5)) {
            md5 = md5.substring(8, 24);
        }
        return md5;
    }
}
