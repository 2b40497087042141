/*
 * Gzips one file into another, streaming it through an 8 KB buffer so the whole file is never held
 * in memory.
 */
package com.dalreren.perftest.memoryleak.hproflib.utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Gzips heap dumps before they are uploaded.
 */
public final class GZipUtil {
    private static final String TAG = "Perf.GZipUtil";

    private GZipUtil() {
    }

    /**
     * Writes from, gzipped, to to; false (and no result file) when it fails.
     */
    public static boolean compress(File from, File to) {
        try (InputStream in = new BufferedInputStream(new FileInputStream(from));
             OutputStream out = new GZIPOutputStream(new FileOutputStream(to))) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of file, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            LeakLog.i(TAG, "compress %s failed: %s", from.getPath(), e.getMessage());
            // Deletes the partly written output so that a false result leaves no truncated archive
            // behind. Try-with-resources has already closed both streams by the time this runs.
            to.delete();
            return false;
        }
    }
}
