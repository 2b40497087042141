/*
 * Small file helpers for the native leak code. readStr loads a whole file into a String, and
 * closeAllQuietly closes streams while ignoring close errors; readStr relies on closeAllQuietly in
 * its finally block.
 */
package com.dalreren.perftest.nativeleak.nativeleak;

import com.dalreren.perftest.lib.util.PerfLog;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

class IOUtils {
    private static final String TAG = "Perf.NativeLeak.IOUtils";

    public IOUtils() {
    }

    public static void closeAllQuietly(Closeable... closeables) {
        if (closeables == null) {
            return;
        }

        // Each closeable is tried even if an earlier close throws IOException, and null entries
        // are skipped. Only IOException is swallowed.
        for (Closeable closeable : closeables) {
            if (closeable == null) { continue; }
            try {
                closeable.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }
    public static String readStr(File file) throws IOException {
        // A missing file yields an empty string rather than an exception.
        if (!file.exists()) {
            return "";
        }
        BufferedInputStream   bufferedInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;

        try {
            bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            byteArrayOutputStream = new ByteArrayOutputStream();
            // Reads in 4096-byte chunks: a 10000-byte file takes reads of 4096, 4096 and 1808
            // bytes before read returns -1.
            byte[] buffer = new byte[4096];
            int length = -1;
            while ((length = bufferedInputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, length);
            }

            // Bytes are decoded with the platform default charset.
            return new String(byteArrayOutputStream.toByteArray());
        } catch (IOException e) {
            PerfLog.e(TAG, String.valueOf(e));
            // The error is logged and then rethrown, so callers still see it.
            throw e;
        } finally {
            // Runs on success and on failure; if the FileInputStream constructor throws, both
            // references are still null and are skipped.
            closeAllQuietly(bufferedInputStream, byteArrayOutputStream);
        }
    }
}
