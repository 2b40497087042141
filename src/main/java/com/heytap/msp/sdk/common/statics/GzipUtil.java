/*
 * Turns text into a Base64 string of its gzip-compressed UTF-8 bytes, and back again; StatHelper
 * uses it to shrink the statistics JSON it caches and reports. compress returns null for null or
 * empty input. uncompress returns null for empty input or a gzip read error. So for any non-empty
 * string s, uncompress(compress(s)) gives back s.
 */
package com.heytap.msp.sdk.common.statics;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * base64和gzip解压缩
 */
public class GzipUtil {
    private static final String TAG = "GzipUtil";

    public static String compress(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip;
        try {
            gzip = new GZIPOutputStream(out);
            gzip.write(str.getBytes("utf-8"));
            // Closing the gzip stream writes the remaining compressed data and trailer, so it must
            // happen before the buffer is read below.
            gzip.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] bytes = out.toByteArray();
        // This flag value 1 must match the one passed to Base64.decode in uncompress.
        String s = Base64.encodeToString(bytes, 1);
        return s;
    }

    /**
     * 获取 gzip 解码的base64 的 string
     */
    public static String uncompress(String base64) {
        if (TextUtils.isEmpty(base64)) return null;
        byte[] bytes = Base64.decode(base64, 1);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ByteArrayInputStream in = new ByteArrayInputStream(bytes); GZIPInputStream ginzip = new GZIPInputStream(in)) {
            byte[] buffer = new byte[256];
            int offset = -1;
            while ((offset = ginzip.read(buffer)) >= 0) {
                out.write(buffer, 0, offset);
            }
        } catch (IOException e) {
            // On a decode error this returns null.
            Log.e("GzipUtil", "e = " + Log.getStackTraceString(e));
            return null;
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                Log.e("GzipUtil", "e = " + Log.getStackTraceString(e));
            }
        }
        return new String(out.toByteArray(), Charset.forName("utf-8"));
    }


}
