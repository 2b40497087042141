/*
 * Hex MD5 digests of a string's UTF-8 bytes or of a file's bytes, each byte written as two
 * lower-case hex digits; any failure returns null instead of throwing.
 */
package com.nearme.instant.minigame.game.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class HashUtil {
    /** Lower-case hex MD5 of the UTF-8 bytes; null for null input. */
    public static String GetStringMD5(String s) {
        if (s == null) {
            return null;
        }
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                // Masking with 0xff turns the signed byte into 0..255 so %02x prints exactly two
                // digits, e.g. byte -1 gives "ff" and 10 gives "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** Lower-case hex MD5 of the file's bytes; null when it can't be read. */
    public static String GetFileMD5(java.io.File file) {
        // Folders, missing paths and null give null before anything is opened.
        if (file == null || !file.isFile()) {
            return null;
        }
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            // Hashes in 8 KB chunks, so a large file is never loaded whole.
            while ((n = in.read(buf)) > 0) {
                md.update(buf, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String GetFileMD5(String path) {
        return path == null ? null : GetFileMD5(new java.io.File(path));
    }
}
