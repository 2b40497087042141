/*
 * Decodes Base64 text to UTF-8 strings in a strict and a lenient way, and encodes strings back as
 * a single unwrapped line. The lenient decoder feeds getPageIdFromBase64, which parses the decoded
 * text as JSON and reads its pageId field.
 */
package com.heytap.pictorial.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.heytap.pictorial.common.PictorialLog;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public class Base64Utils {

    public static String decodeBase64ToString(String text) {
        if (!TextUtils.isEmpty(text)) {
            // Flag 0 is Base64.DEFAULT. Malformed input makes Base64.decode throw
            // IllegalArgumentException, which is not caught here, unlike in decodeBase64Lenient.
            byte[] bitePath = Base64.decode(text, 0);
            if (bitePath == null) {
                return null;
            } else {
                return bytesToUtf8String(bitePath);
            }
        } else {
            return null;
        }
    }

    public static String bytesToUtf8String(byte[] bytes) {
        // Null and empty arrays both give an empty string, so the result cannot tell them apart
        // from a decoded empty value.
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 对不规范的数据进行base64解码
     * 解码失败时返回原字符串
     */
    public static String decodeBase64Lenient(String text) {
        if (text != null && text.length() != 0) {
            try{
                // Any failure, including bad Base64, is logged and returns the original text, so
                // callers cannot tell undecoded plain text from a decoded result.
                byte[] pathBytes = Base64.decode(text, 0);
                String pathAfterDecode = new String(pathBytes, "UTF-8");
                return pathAfterDecode;
            } catch (Exception e) {
                PictorialLog.logWarn("Base64Utils", "decode error", e);
                return text;
            }
        } else {
            // Null stays null and an empty string stays empty, since the input is returned
            // unchanged.
            return text;
        }
    }

    /**
     * 从Base64转换为json后，获取pageId
     */
    public static String getPageIdFromBase64(String base64) {
        try {
            // Text that is not Base64 comes back unchanged and is parsed as JSON as it is. Invalid
            // JSON or a missing pageId throws, and the catch below turns that into null.
            String json = decodeBase64Lenient(base64);
            PictorialLog.logDebug("Base64Utils", "[getValueFromBase64],base64=" + json);
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject.getString("pageId");
        } catch (Exception e) {
            PictorialLog.logInfo("Base64Utils", "[getValueFromBase64]," + e.getMessage());
        }

        return null;
    }

    public static String encode(String s) {
        return encodeBase64(s);
    }

    public static String encodeBase64(String s) {
        try {
            // Flag 2 is Base64.NO_WRAP, so the output is one line with no trailing newline. A null
            // s throws NullPointerException here.
            return Base64.encodeToString(s.getBytes("UTF-8"), 2);
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

}
