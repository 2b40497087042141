/*
 * Reads an input stream fully into memory and optionally closes it afterwards. The result is
 * either a byte array or text decoded with a named charset, and both string readers delegate to
 * the byte reader.
 */
package org.brivirel.card.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * size only presizes the buffer; a non-positive size uses the default capacity, and the stream
     * is read to its end either way. A null input gives an empty array.
     */
    public static byte[] readStreamAsBytes(InputStream input, int size, boolean closeStream) throws IOException {
        try {
            ByteArrayOutputStream baos;
            if (size > 0) {
                baos = new ByteArrayOutputStream(size);
            } else {
                baos = new ByteArrayOutputStream();
            }

            // Reads in 8192-byte chunks until read returns -1; only the n bytes actually read each
            // time are appended.
            byte[] buffer = new byte[8192];
            while (true) {
                if (input == null) {
                    return baos.toByteArray();
                }
                int n = input.read(buffer);
                if (n == -1) {
                    break;
                }
                baos.write(buffer, 0, n);
            }
            return baos.toByteArray();
        } finally {
            // Closing sits in finally, so with closeStream true the stream is closed even when
            // read throws; an IOException from close itself is ignored.
            if (closeStream) {
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException e) {
                    // Ignore
                }
            }
        }
    }

    public static String readStreamAsString(InputStream input, boolean closeStream) throws IOException {
        return readStreamAsString(input, "UTF-8", closeStream);
    }

    /**
     * Arguments are evaluated left to right, so the stream is fully read, and closed if requested,
     * before Charset.forName checks the charset name.
     */
    public static String readStreamAsString(InputStream input, String name, boolean close)
            throws IOException {
        return new String(readStreamAsBytes(input, 0, close), Charset.forName(name));
    }
}
