package com.dalreren.perftest.lib.util;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The SDK's small file helpers.
 */
public final class FileUtil {
    private static final String TAG = "Perf.FileUtil";

    private FileUtil() {
    }

    /**
     * The folder at path under external storage, made when missing.
     */
    public static File createDirInSDcard(String path) {
        File dir = new File(Environment.getExternalStorageDirectory(), path);
        if (!dir.exists() && !dir.mkdirs()) {
            PerfLog.e(TAG, "can't make " + dir);
        }
        return dir;
    }

    /**
     * Replaces the file's content with the text (UTF-8).
     */
    public static void writeFile(String content, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            PerfLog.e(TAG, "write " + file + " failed: " + e.getMessage());
        }
    }

    /**
     * The file's text (UTF-8), or null when it can't be read.
     */
    public static String readContent(File file) {
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            int n;
            while (read < bytes.length && (n = in.read(bytes, read, bytes.length - read)) > 0) {
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            PerfLog.e(TAG, "read " + file + " failed: " + e.getMessage());
            return null;
        }
    }
}
