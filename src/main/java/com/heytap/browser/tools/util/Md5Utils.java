/*
 * Computes MD5 digests of files, strings and byte arrays as lowercase hex strings of 32
 * characters. Failure gives null instead of an exception, and null strings or byte arrays are
 * hashed as empty input.
 */
package com.heytap.browser.tools.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public class Md5Utils {
    public static String md5OfFile(File file){
        // Streams the file in 1 KB chunks and stops at the first read that returns 0 or -1. A
        // null, missing or unreadable file gives null.
        InputStream inputStream = null;
        byte [] buffer = new byte[1024];
        int len;
        try {
            inputStream = new FileInputStream(file);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            while ((len = inputStream.read(buffer))>0){
                digest.update(buffer,0,len);
            }
            byte[] bytes = digest.digest();
            return toHexString(bytes);
        } catch (Throwable e) {

        }finally {
            if (inputStream != null){
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static String md5OfString(String str) {
        if (str == null) {
            str = "";
        }
        // getBytes uses the platform default charset, so the digest of non-ASCII text depends on
        // that encoding.
        return md5OfBytes(str.getBytes());
    }

    public static String getMessageDigest(byte[] src) {
        return md5OfBytes(src);
    }

    public static String checkSum(String str) {
        return md5OfString(str);
    }

    public static String md5OfBytes(byte [] src) {
        if (src == null) {
            src = new byte[0];
        }

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(src);
            byte[] bytes = digest.digest();
            return toHexString(bytes);
        } catch (Throwable e) {

        }
        return null;
    }

    public static String toHexString(byte[] bytes) {
        // Null or empty input gives null, not "".
        if (bytes == null || bytes.length == 0) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xFF keeps negative bytes from widening to eight hex digits, and single
            // digits get a leading zero, for example 0x0A → "a" → "0a".
            String tmp = Integer.toHexString(b & 0xFF);
            if (tmp.length() < 2) {
                sb.append("0");
            }
            sb.append(tmp);
        }
        return sb.toString();
    }
}
