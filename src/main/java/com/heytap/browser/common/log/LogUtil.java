/*
 * Helpers for the logging package: date strings, stack-trace text and copying one file to another.
 * Log's crash report uses formatDateFull and getStackTrace. getStackTrace switches to a bounded
 * printer when a StackOverflowError appears anywhere in the cause chain.
 */
package com.heytap.browser.common.log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The shared SimpleDateFormat instances are lazily created and not thread-safe, so access to them
 * is synchronized on the class.
 */
public final class LogUtil {
    /**
     * Created on first use and only read inside the synchronized format methods, so the
     * check-then-create step is not raced.
     */
    private static SimpleDateFormat DATE_FORMAT;
    private static SimpleDateFormat FULL_FORMAT;
    private static final int STACK_MAX_LINE = 200;

    private static SimpleDateFormat dateFormat() {
        SimpleDateFormat simpleDateFormat = DATE_FORMAT;
        if (simpleDateFormat != null) {
            return simpleDateFormat;
        }
        DATE_FORMAT = new SimpleDateFormat("yyyyMMdd", Locale.CHINESE);
        return DATE_FORMAT;
    }

    private static SimpleDateFormat fullFormat() {
        SimpleDateFormat simpleDateFormat = FULL_FORMAT;
        if (simpleDateFormat != null) {
            return simpleDateFormat;
        }
        FULL_FORMAT = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINESE);
        return FULL_FORMAT;
    }

    public static synchronized String formatDate(long date) {
        return dateFormat().format(new Date(date));
    }

    public static synchronized String formatDateFull(long date) {
        return fullFormat().format(new Date(date));
    }

    /**
     * A null throwable gives an empty string.
     */
    public static String getStackTrace(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        // Such traces can be very deep, so the bounded printer writes at most 6 throwables and 200
        // frames for each.
        if (isStackOverFlow(throwable)) {
            StringBuilder sb = new StringBuilder();
            printStackTrace(sb, null, throwable, 5, 0);
            return sb.toString();
        }
        String stackTrace = null;
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        try {
            // If printing throws, stackTrace is still null and null is returned.
            throwable.printStackTrace(pw);
            stackTrace = sw.toString();
            pw.close();
            return stackTrace;
        } catch (Throwable th) {
            pw.close();
            return stackTrace;
        }
    }

    /**
     * Follows getCause until it reaches null and returns true if any throwable on the way is a
     * StackOverflowError.
     */
    private static boolean isStackOverFlow(Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        if (throwable instanceof StackOverflowError) {
            return true;
        }
        Throwable cause = throwable.getCause();
        return isStackOverFlow(cause);
    }

    /**
     * level counts causes from 0, so with maxLevel 5 levels 0 to 5 are printed and a seventh cause
     * is dropped. Only each message is written, not the class name.
     */
    private static void printStackTrace(StringBuilder sb, String prefix, Throwable throwable, int maxLevel, int level) {
        if (throwable == null || level > maxLevel) {
            return;
        }
        if (prefix != null && prefix.length() > 0) {
            sb.append(prefix);
        }
        sb.append(throwable.getMessage());
        sb.append("\n");
        StackTraceElement[] traces = throwable.getStackTrace();
        if (traces != null && traces.length > 0) {
            int size = traces.length;
            int maxTraceLine = traces.length <= 200 ? traces.length : 200;
            // Keeps the last frames: with 1000 frames, i runs from 800 to 999.
            for (int i = size - maxTraceLine; i < size; i++) {
                sb.append("\tat ");
                sb.append(traces[i]);
                sb.append("\n");
            }
        }
        printStackTrace(sb, "Caused by: ", throwable.getCause(), maxLevel, level + 1);
    }

    /**
     * FileOutputStream truncates an existing target. Both streams are closed even on failure, and
     * an IOException still reaches the caller.
     */
    public static void copy(File source, File target) throws IOException {
        InputStream is = null;
        OutputStream os = null;
        try {
            try {
                is = new FileInputStream(source);
                os = new FileOutputStream(target);
                copy(is, os);
            } catch (IOException e) {
                throw e;
            }
        } finally {
            closeQuietly(is);
            closeQuietly(os);
        }
    }

    /**
     * Null is ignored, and any failure on close is swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable th) {
            }
        }
    }

    private static void copy(InputStream is, OutputStream os) throws IOException {
        // Copies in 4096-byte chunks until read returns -1; this method neither flushes nor closes
        // the streams.
        byte[] buffer = new byte[4096];
        while (true) {
            int count = is.read(buffer, 0, buffer.length);
            if (count == -1) {
                return;
            }
            os.write(buffer, 0, count);
        }
    }
}
