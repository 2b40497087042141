/*
 * Sends each log line to logcat and, once init has run, appends it to a file for the current day
 * in an app-private folder. Until init runs, settings is null and every line goes to logcat only.
 * Each file write rebuilds the current day's file name; when the day has changed it closes the
 * writer and moves to the new file. The writer opens lazily in append mode and stays open between
 * lines, so lines wait in its buffer until flush or close. Every file access runs under the
 * logger's lock.
 */
package com.heytap.log;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes log lines: those at or above the console level go to logcat, those at or above the file
 * level are appended to today's file, {@code <files>/hlog/<prefix>_<name>_<yyyyMMdd>.log}.
 * Files older than the settings' expiry are removed when the logger starts.
 */
public class Logger {
    private static final String DIR = "hlog";
    /**
     * Null until init; write checks it first, so a line logged before init still reaches logcat.
     */
    private Settings settings;
    private File file;
    /**
     * Open between writes; null after any IOException or day change, so the next write opens the
     * file again.
     */
    private BufferedWriter writer;

    public synchronized void init(Settings settings) {
        this.settings = settings;
        File dir = new File(settings.getContext().getFilesDir(), DIR);
        dir.mkdirs();
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String prefix = settings.getLogNamePrefix().isEmpty() ? "" : settings.getLogNamePrefix() + "_";
        file = new File(dir, prefix + settings.getLogName() + "_" + day + ".log");
        // The 24L makes the product a long before it can overflow int: 7 days puts the cutoff
        // 604,800,000 ms back. With 0 days, any file last modified before this moment is removed,
        // including the current day's.
        long oldest = System.currentTimeMillis() - settings.getFileExpireDays() * 24L * 3600_000L;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File old : files) {
                if (old.lastModified() < oldest) {
                    old.delete();
                }
            }
        }
    }

    public void v(String tag, String msg) {
        write(Log.VERBOSE, "V", tag, msg);
    }

    public void d(String tag, String msg) {
        write(Log.DEBUG, "D", tag, msg);
    }

    public void i(String tag, String msg) {
        write(Log.INFO, "I", tag, msg);
    }

    public void w(String tag, String msg) {
        write(Log.WARN, "W", tag, msg);
    }

    public void e(String tag, String msg) {
        write(Log.ERROR, "E", tag, msg);
    }

    public synchronized void flush(boolean sync) {
        if (writer != null) {
            try {
                writer.flush();
            } catch (IOException ignored) {
                // A failed flush drops the writer; the next write reopens the file in append mode.
                closeWriter();
            }
        }
    }

    private synchronized void write(int level, String type, String tag, String msg) {
        if (settings == null) {
            Log.println(level, tag, msg);
            return;
        }
        if (level >= settings.getConsoleLogLevel()) {
            Log.println(level, tag, msg);
        }
        if (level < settings.getFileLogLevel()) {
            return;
        }
        try {
            String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
            String prefix = settings.getLogNamePrefix().isEmpty() ? "" : settings.getLogNamePrefix() + "_";
            // Uses the same naming rule as init, rebuilt for each line, so a logger still running
            // after midnight starts the next day's file.
            File today = new File(file.getParentFile(), prefix + settings.getLogName() + "_" + day + ".log");
            if (!today.equals(file)) {
                closeWriter();
                file = today;
            }
            if (writer == null) {
                writer = new BufferedWriter(new FileWriter(file, true));
            }
            writer.write(new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                    + " " + type + "/" + tag + ": " + msg);
            writer.newLine();
        } catch (IOException e) {
            closeWriter();
        }
    }

    private void closeWriter() {
        try {
            if (writer != null) {
                writer.close();
            }
        } catch (IOException ignored) {
        }
        writer = null;
    }
}
