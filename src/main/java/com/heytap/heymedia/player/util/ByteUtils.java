/*
 * Formats byte ranges as text for logging: hex pairs separated by spaces, printable ASCII with '.'
 * for other bytes, and a combined dump of 16 bytes per line.
 */
package com.heytap.heymedia.player.util;

public class ByteUtils {
    private static final char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();

    public static String bytesToHex(byte[] bytes, int offset, int len) {
        if (len <= 0) {
            return "";
        }
        // Three chars per byte minus the trailing space: len 4 gives 11 chars, such as "0A 1B 2C
        // 3D".
        char[] hexChars = new char[len * 3 - 1];
        for (int j = 0; j < len; j++) {
            int v;
            // The mask maps the signed byte to 0..255 so table lookups work; -1 becomes 0xFF and
            // prints "FF".
            v = bytes[j + offset] & 0xFF;
            hexChars[j * 3] = HEX_ARRAY[v >>> 4];
            hexChars[j * 3 + 1] = HEX_ARRAY[v & 0x0F];
            if (j < len - 1) {
                hexChars[j * 3 + 2] = ' ';
            }
        }
        return new String(hexChars);
    }

    public static String bytesToChar(byte[] bytes, int offset, int len) {
        if (len <= 0) {
            return "";
        }
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            byte c = bytes[i + offset];
            // Only printable ASCII is kept; bytes 0x80 to 0xFF are negative as Java bytes, so they
            // fall outside the range and become '.'.
            if (c >= 0x20 && c <= 0x7E) {
                chars[i] = (char) c;
            } else {
                chars[i] = '.';
            }
        }
        return new String(chars);
    }

    public static String bytesToHumanReadableString(byte[] bytes, int offset, int len) {
        if (bytes == null || len == 0) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        // The line loop and the remainder both read from pos, which starts at offset.
        int lineCount = len / 16;
        int pos = offset;
        for (int i = 0; i < lineCount; i++) {
            stringBuilder.append(bytesToHex(bytes, pos, 16));
            stringBuilder.append("  ");
            stringBuilder.append(bytesToChar(bytes, pos, 16));
            stringBuilder.append("\n");
            pos += 16;
        }
        int remaining = len % 16;

        // Example: len 20 gives one full line, then a last line with 4 bytes; when len is a
        // multiple of 16, the last line is just two spaces after the final newline.
        return stringBuilder.append(bytesToHex(bytes, pos, remaining)).append("  ")
                .append(bytesToChar(bytes, pos, remaining)).toString();
    }

}
