/*
 * Writes log lines to a plain-text file for each local calendar day under a configured folder, and
 * echoes them to logcat while the console flag is on. All state is static, so every instance
 * shares one level, folder, prefix and open writer, and the code that touches the writer locks on
 * the class. open must set a folder before anything reaches a file; until then write only echoes.
 * Each write filters by level, picks the day file, reopens the writer when the date changes and
 * appends a line, and the exports flush first and then concatenate the chosen day files into a new
 * file.
 */
package com.heytap.kernel.log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * The file log backend Log.init installs: lines at or above the level go to one file a day,
 * logDir/prefix_yyyyMMdd.xlog (plain text; no native appender on this host), echoed to logcat
 * while the console is open. Exports copy day files into the export folder.
 */
class Xlog implements ILogImp {

    private static final String TAG = "Xlog";

    /**
     * 86,400,000 ms; the default export window is three of these, 259,200,000 ms.
     */
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    /** Export window when the caller gives none (validTime <= 0): the last three days. */
    private static final long DEFAULT_EXPORT_MS = 3 * DAY_MS;

    /**
     * Volatile so that a change made by setConsoleLogOpen, which takes no lock, is seen by the
     * next write.
     */
    private static volatile boolean consoleOpen;
    /**
     * Lines below this level are dropped; volatile because setLogLevel and getLogLevel run without
     * the class lock.
     */
    private static volatile int level = LEVEL_INFO;
    /**
     * Null until open gives a folder; while it is null, writing, exporting and the current-path
     * query all skip the file.
     */
    private static String logDir;
    /**
     * Stays "log" when open gets a null or empty prefix; it also names export files and selects
     * the files exportRecentLogs picks up.
     */
    private static String prefix = "log";
    /**
     * Append-mode writer for the file at writerPath; the two are set together and reset together
     * in closeWriter.
     */
    private static BufferedWriter writer;
    private static String writerPath;

    /** Opens the appender: the level, and the folder and name prefix of the day files. */
    static synchronized void open(boolean isLoadLib, int logLevel, int mode, String cacheDir, String logPath, String namePrefix) {
        // Level and folder are replaced even when null, and a null logPath turns file output off.
        level = logLevel;
        logDir = logPath;
        if (namePrefix != null && !namePrefix.isEmpty()) {
            prefix = namePrefix;
        }
        if (logDir != null) {
            new File(logDir).mkdirs();
        }
    }

    static void setConsoleLogOpen(boolean open) {
        consoleOpen = open;
    }

    /** The native appender's crash test; there is no native part here, so it only logs. */
    static void testNativeCrash() {
        android.util.Log.w(TAG, "Xlog.testNativeCrash: no native appender on this host");
    }

    private static String dayFile(long time) {
        // The date comes from the default time zone, giving logDir/prefix_yyyyMMdd.xlog; a new
        // formatter is made on each call because callers outside the lock use it too.
        return new File(logDir, prefix + "_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(time)) + ".xlog").getAbsolutePath();
    }

    private static synchronized void write(int lvl, String tag, int pid, long tid, String msg) {
        // Filtered before the echo, so the level limits logcat output as well.
        if (lvl < level) {
            return;
        }
        if (consoleOpen) {
            // The echo comes before the folder check, so console output works before open has set
            // a folder.
            android.util.Log.println(priority(lvl), tag, msg == null ? "" : msg);
        }
        if (logDir == null) {
            return;
        }
        long now = System.currentTimeMillis();
        String path = dayFile(now);
        try {
            // Reopens when there is no writer or the date has changed since the last line, so the
            // first line after midnight closes yesterday's file and starts today's.
            if (writer == null || !path.equals(writerPath)) {
                closeWriter();
                // Append mode, so a restart during the same day continues that day's file.
                writer = new BufferedWriter(new FileWriter(path, true));
                writerPath = path;
            }
            // Timestamp, pid-tid, one level letter, tag and message; the letter is taken from the
            // six-letter string with the level clamped to 0..5, so -1 reads index 0 and 9 reads
            // index 5.
            writer.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(now))
                    + " " + pid + "-" + tid + " " + "VDIWEF".charAt(Math.min(Math.max(lvl, 0), 5)) + "/" + tag + ": " + msg);
            // Lines stay in the buffer until a flush, a close or a change of day writes them to
            // the file.
            writer.newLine();
        } catch (IOException e) {
            // On failure the line is lost, only a logcat warning remains, and the writer is kept.
            android.util.Log.w(TAG, "Xlog write failed: " + e.getMessage());
        }
    }

    private static int priority(int lvl) {
        // Any level not listed, error and fatal included, maps to the logcat ERROR priority.
        switch (lvl) {
            case LEVEL_VERBOSE: return android.util.Log.VERBOSE;
            case LEVEL_DEBUG: return android.util.Log.DEBUG;
            case LEVEL_INFO: return android.util.Log.INFO;
            case LEVEL_WARNING: return android.util.Log.WARN;
            default: return android.util.Log.ERROR;
        }
    }

    /**
     * Callers hold the class lock; clearing writerPath as well makes the next write reopen the
     * file.
     */
    private static void closeWriter() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
            writer = null;
            writerPath = null;
        }
    }

    @Override
    public void appenderClose() {
        // Not permanent: the next write opens the day file again.
        synchronized (Xlog.class) {
            closeWriter();
        }
    }

    @Override
    public void appenderFlush(boolean isSync) {
        synchronized (Xlog.class) {
            if (writer != null) {
                try {
                    writer.flush();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public void captureConsoleLog(String logContent) {
        // Stores the console content at info level under this class's tag, with the current
        // process and thread ids.
        write(LEVEL_INFO, TAG, android.os.Process.myPid(), Thread.currentThread().getId(), logContent);
    }

    /** Copies the day file of the given day (a time in it) into exportDirPath; null when there is none. */
    @Override
    public String exportDayLog(String exportDirPath, String extraContent, long validTime) {
        // Flushes first so the buffered lines of the day are in the file before it is copied.
        appenderFlush(true);
        if (logDir == null) {
            return null;
        }
        // validTime is any moment in the wanted day; its date picks the file, and a day with no
        // file gives null.
        File src = new File(dayFile(validTime));
        return src.isFile() ? copyInto(new File[]{src}, exportDirPath, extraContent) : null;
    }

    @Override
    public long getLoggerSyncFlushFunctor() {
        // There is no functor here, so this and getLoggerWriteFunctor both answer 0.
        return 0;
    }

    @Override
    public long getLoggerWriteFunctor() {
        return 0;
    }

    /** Copies the day files changed within validTime (the last three days when <= 0) into one file in exportDirPath. */
    @Override
    public String exportRecentLogs(String exportDirPath, String extraContent, long validTime) {
        appenderFlush(true);
        if (logDir == null) {
            return null;
        }
        // Cut-off by last-modified time: a validTime of 0 gives now minus 259,200,000 ms, so every
        // matching file touched in the last three days qualifies.
        long since = System.currentTimeMillis() - (validTime > 0 ? validTime : DEFAULT_EXPORT_MS);
        File[] files = new File(logDir).listFiles(f -> f.isFile() && f.getName().startsWith(prefix + "_") && f.lastModified() >= since);
        if (files == null || files.length == 0) {
            return null;
        }
        // Names end in yyyyMMdd inside one folder, so sorting by path puts the oldest day first in
        // the export.
        Arrays.sort(files);
        return copyInto(files, exportDirPath, extraContent);
    }

    private static String copyInto(File[] files, String exportDirPath, String extraContent) {
        File dir = new File(exportDirPath);
        dir.mkdirs();
        // The name includes the current time in ms, so each export makes a new file.
        File out = new File(dir, prefix + "_export_" + System.currentTimeMillis() + ".xlog");
        try (OutputStream os = new FileOutputStream(out)) {
            if (extraContent != null) {
                // When given, extraContent becomes the first line, encoded in UTF-8.
                os.write((extraContent + "\n").getBytes(StandardCharsets.UTF_8));
            }
            byte[] buf = new byte[8192];
            for (File f : files) {
                try (InputStream is = new FileInputStream(f)) {
                    int n;
                    while ((n = is.read(buf)) > 0) {
                        os.write(buf, 0, n);
                    }
                }
            }
            // Path of the finished export; any IOException, such as from a folder that can't be
            // created, gives null instead.
            return out.getAbsolutePath();
        } catch (IOException e) {
            android.util.Log.w(TAG, "Xlog export failed: " + e.getMessage());
            return null;
        }
    }

    @Override
    public String getCurrLogFilePath() {
        // Today's path, even if nothing has been written yet and the file does not exist.
        return logDir == null ? null : dayFile(System.currentTimeMillis());
    }

    @Override
    public int getLogLevel() {
        return level;
    }

    @Override
    public void log(int type, int lvl, String tag, String msg) {
        // Fills in the current process and thread ids, while the logX methods take them from the
        // caller.
        write(lvl, tag, android.os.Process.myPid(), Thread.currentThread().getId(), msg);
    }

    @Override
    public void logD(String tag, int pid, long tid, long mainTid, String log) {
        write(LEVEL_DEBUG, tag, pid, tid, log);
    }

    @Override
    public void logE(String tag, int pid, long tid, long mainTid, String log) {
        write(LEVEL_ERROR, tag, pid, tid, log);
    }

    @Override
    public void logF(String tag, int pid, long tid, long mainTid, String log) {
        write(LEVEL_FATAL, tag, pid, tid, log);
    }

    @Override
    public void logI(String tag, int pid, long tid, long mainTid, String log) {
        write(LEVEL_INFO, tag, pid, tid, log);
    }

    @Override
    public void logV(String tag, int pid, long tid, long mainTid, String log) {
        write(LEVEL_VERBOSE, tag, pid, tid, log);
    }

    @Override
    public void logW(String tag, int pid, long tid, long mainTid, String log) {
        write(LEVEL_WARNING, tag, pid, tid, log);
    }

    @Override
    public void setLogLevel(int lvl) {
        // Takes effect on the next write in any thread, since the field is volatile.
        level = lvl;
    }
}
