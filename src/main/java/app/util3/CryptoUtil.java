/*
 * Static digest helpers that return lowercase hex strings. getSign returns null for an empty key.
 * Otherwise it URL-encodes the URL as UTF-8, keeping the raw URL if encoding fails, then appends
 * the numeric value and the key and hashes the result with SHA-256. md5 and sha256 return null
 * when the algorithm is unavailable.
 */
package app.util3;

import android.text.TextUtils;
import android.util.Log;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要与签名工具类
 */
public class CryptoUtil {
    public final static String TAG = "c";

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        String tmp = "";
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns the signed byte into 0..255, and the zero pad keeps two
            // digits per byte, so byte -1 becomes ff and 10 becomes 0a.
            tmp = Integer.toHexString(bytes[i] & 0XFF);
            if (tmp.length() == 1) {
                sb.append("0");
            }
            sb.append(tmp);
        }
        return sb.toString();
    }

    /**
     * 获取签名
     */
    public static String getSign(String key, String url, long uuid) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        String encode = url;
        try {
            encode = URLEncoder.encode(url, "UTF-8");
        } catch (Exception e) {
            Log.e(TAG, "[getSign]url encode error: " + e.getMessage());
        }

        return CryptoUtil.sha256(new StringBuilder()
                .append(encode)
                .append(uuid)
                .append(key)
                .toString());
    }

    public static String md5(byte[] data) {
        MessageDigest md;
        // Null input is hashed as an empty array instead of failing.
        byte[] buf = (data == null) ? new byte[0] : data;

        try {
            md = MessageDigest.getInstance("MD5");
            md.update(buf);
            return toHex(md.digest());
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * SHA256算法运算
     * @param data String
     * @return String
     */

    public static String sha256(String data) {
        // getBytes uses the platform default charset, so the same string hashes according to that
        // encoding.
        byte[] bts = data.getBytes();
        MessageDigest messageDigest = null;
        String encdeStr = null;
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] digest = messageDigest.digest(bts);
            encdeStr = toHex(digest);
            return encdeStr;
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
