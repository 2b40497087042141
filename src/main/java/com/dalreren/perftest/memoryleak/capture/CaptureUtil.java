/*
 * Turns a heap dump described by a HeapDumpBean into a gzip file placed next to the dump. The file
 * is named from the bean's reference key, the current process id and a timestamp to the second.
 * Both public entry points pass the raw hprof file to GZipUtil.compress, and the private helpers
 * build file names and handle stream copying and closing.
 */
package com.dalreren.perftest.memoryleak.capture;

import android.os.Process;

import com.dalreren.perftest.memoryleak.hproflib.utils.GZipUtil;
import com.dalreren.perftest.memoryleak.hproflib.utils.LeakLog;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CaptureUtil {
    private static final String TAG = CaptureUtil.class.getSimpleName();

    /**
     * Swallows any exception from close, so a failing close never masks the caller's result or
     * exception.
     */
    private static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception ignore) {

        }
    }

    private static void copyFileToStream(File from, OutputStream to)
            throws IOException {
        byte buffer[] = new byte[4096];
        BufferedInputStream is = null;
        try {
            is = new BufferedInputStream(new FileInputStream(from));
            int n;
            // read returns -1 at end of stream, and the loop also stops on 0; the target stream is
            // flushed but left open, so the caller must close it.
            while ((n = is.read(buffer)) > 0) {
                to.write(buffer, 0, n);
            }
            to.flush();
        } finally {
            closeQuietly(is);
        }
    }


    public static File doCompress(HeapDumpBean head) {
        File hprofFile = head.getHprofFile();

        File resultFile = new File(hprofFile.getParentFile(), getResultZipName(head.getReferenceKey() + "_" + Process.myPid()));
        GZipUtil.compress(hprofFile, resultFile);
        return resultFile;
    }

    public static File doShrinkHprof(HeapDumpBean bean) {

        File hprofFile = bean.getHprofFile();
        File parent = hprofFile.getParentFile();

        File shrinkHprofFile = new File(parent, getShrinkHprofName(bean.getHprofFile()));
        // With key "k" and pid 42 the name is k_42_ followed by a 14-digit timestamp and .gzip.
        File resultFile = new File(parent, getResultZipName(bean.getReferenceKey() + "_" + Process.myPid()));

        final File hprofPath = bean.getHprofFile();
        long preCrop = System.currentTimeMillis();

        LeakLog.i(TAG, "shrink hprof file %s, size: %dk to %s, size: %dk, use time:%d"
                , hprofPath.getPath()
                , hprofPath.length() / 1024
                , shrinkHprofFile.getPath()
                , shrinkHprofFile.length() / 1024
                , System.currentTimeMillis() - preCrop);

        GZipUtil.compress(hprofPath, resultFile);

        LeakLog.i(TAG, "process hprof file use total time:%d"
                , System.currentTimeMillis() - preCrop);
        return resultFile;
    }

    private static String getResultZipName(String preName) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
        // Two calls with the same prefix within one second yield the same name.
        return preName + "_" + simpleDateFormat.format(new Date()) + ".gzip";
    }

    private static String getShrinkHprofName(File rawFile) {
        String rawName = rawFile.getName();
        // Uses the first ".hprof" match, so "dump.hprof" gives "dump_shrink.hprof"; without a
        // match indexOf returns -1 and substring throws.
        int lastSdot = rawName.indexOf(".hprof");
        return rawName.substring(0, lastSdot) + "_shrink.hprof";
    }
}
