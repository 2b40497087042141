/*
 * File, date and stack-trace helpers for the logging code. Dates come from two lazily created
 * formatters used only inside synchronized methods, and getStackTrace switches to a bounded
 * recursive printer when a StackOverflowError appears anywhere in the cause chain.
 */
package com.heytap.kernel.log;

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

@SuppressWarnings({"ResultOfMethodCallIgnored", "unused", "WeakerAccess"})
public final class LogUtil {
    // Lazily built and shared; SimpleDateFormat is not thread-safe, so formatting is done under
    // the class lock.
    private static SimpleDateFormat DATE_FORMAT;
    private static SimpleDateFormat FULL_FORMAT;
    // Most frames printed for each throwable by the bounded printer.
    private static final int STACK_MAX_LINE = 200;

    // Null is skipped and any close failure is swallowed.
    public static void closeQuietly(Closeable obj) {
        if (null != obj) {
            try {
                obj.close();
            } catch (Throwable t) {
            }
        }
    }

    // Both streams are closed in finally even when the copy throws; dst is created or truncated by
    // FileOutputStream.
    public static void copy(File src, File dst) throws IOException {
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dst);
            copy(in, out);
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static SimpleDateFormat dateFormat() {
        if (null == DATE_FORMAT) {
            DATE_FORMAT = new SimpleDateFormat("yyyyMMdd", Locale.CHINESE);
        }

        return DATE_FORMAT;
    }

    public static synchronized String formatDate(long time) {
        return dateFormat().format(new Date(time));
    }

    public static synchronized String formatDateFull(long time) {
        return fullFormat().format(new Date(time));
    }

    private static SimpleDateFormat fullFormat() {
        if (null == FULL_FORMAT) {
            // Adds hours, minutes, seconds and milliseconds after an underscore to the eight-digit
            // date.
            FULL_FORMAT = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINESE);
        }

        return FULL_FORMAT;
    }

    // Null gives an empty string; if printing the full trace fails, the result is null.
    public static String getStackTrace(Throwable tr) {
        if (tr == null) {
            return "";
        }

        // An overflow trace can hold a very large number of frames, so this path keeps at most 200
        // frames for each of at most six throwables (floors 0 to 5).
        if (isStackOverFlow(tr)) {
            StringBuilder builder = new StringBuilder();
            printStackTrace(builder, null, tr, 5, 0);
            return builder.toString();
        }

        String stackTraceFull = null;
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        try {
            tr.printStackTrace(pw);
            stackTraceFull = sw.toString();
        } catch (Throwable t) {
            stackTraceFull = null;
        } finally {
            pw.close();
        }

        return stackTraceFull;
    }

    private static boolean isStackOverFlow(Throwable throwable) {
        if (throwable == null) {
            return false;
        }

        if (throwable instanceof StackOverflowError) {
            return true;
        }

        return isStackOverFlow(throwable.getCause());
    }

    // Appends the message, not the class name, then the last frames, then recurses into the cause
    // under a Caused by: prefix.
    private static void printStackTrace(StringBuilder builder, String prefix, final Throwable throwable, int MAX_FLOOR, int floor) {
        if (throwable == null || floor > MAX_FLOOR) {
            return;
        }

        if (prefix != null && prefix.length() > 0) {
            builder.append(prefix);
        }

        builder.append(throwable.getMessage());
        builder.append("\n");

        StackTraceElement[] stacks = throwable.getStackTrace();
        if (stacks != null && stacks.length > 0) {
            int end = stacks.length;
            // Keeps the bottom of the stack: with 1024 frames, start is 824 and frames 824 to 1023
            // are printed.
            int start = end - (stacks.length <= STACK_MAX_LINE ? stacks.length : STACK_MAX_LINE);
            for (int i = start; i < end; ++i) {
                builder.append("\tat ").append(stacks[i]).append("\n");
            }
        }

        printStackTrace(builder, "Caused by: ", throwable.getCause(), MAX_FLOOR, ++floor);
    }

    // Copies in 4096-byte chunks until read returns -1; neither stream is closed here.
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[4096];
        int n;
        while ((n = in.read(b, 0, 4096)) != -1) {
            out.write(b, 0, n);
        }
    }
}
