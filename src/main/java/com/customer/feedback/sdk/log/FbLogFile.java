/*
 * Writes, reads back and deletes the feedback log's per-day files. writeIntoFile writes or appends
 * text to the file of a timestamp's local-time day. logFromFile joins the day files of a span of
 * days in date order. deleteFileByPath removes a file or a whole folder tree. The day names are
 * fixed-width digits, so sorting and plain string comparison follow date order, which the range
 * selection relies on. IO failures are logged rather than thrown.
 */
package com.customer.feedback.sdk.log;

import com.customer.feedback.sdk.util.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * The feedback log files: one file a day (yyyyMMdd.log) under the log directory.
 */
public class FbLogFile {
    private static final String TAG = "FbLogFile";
    private static final String SUFFIX = ".log";

    /**
     * Formats in the device's default time zone; Locale.US keeps the digits ASCII, so names
     * compare as plain strings.
     */
    private static String dayName(long date) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(date));
    }

    public static void writeIntoFile(String content, String dir, long date, boolean append) {
        File folder = new File(dir);
        // If the folder can't be made, the text is dropped after logging.
        if (!folder.exists() && !folder.mkdirs()) {
            LogUtil.e(TAG, "can't make " + dir);
            return;
        }
        File file = new File(folder, dayName(date) + SUFFIX);
        // With append false, the day's file is truncated first, so that day's earlier lines are
        // lost.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, append), StandardCharsets.UTF_8)) {
            writer.write(content);
        } catch (IOException e) {
            LogUtil.e(TAG, "write failed: " + e);
        }
    }

    public static void deleteFileByPath(String path) {
        File file = new File(path);
        // Children go first because File.delete fails on a folder that isn't empty.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFileByPath(child.getPath());
                }
            }
        }
        if (file.exists() && !file.delete()) {
            LogUtil.e(TAG, "can't delete " + path);
        }
    }

    /**
     * The lines of the day files from startDate's day to endDate's day, oldest first.
     */
    public static String logFromFile(String dir, long startDate, long endDate) {
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return "";
        }
        Arrays.sort(files);
        String first = dayName(startDate);
        String last = dayName(endDate);
        StringBuilder sb = new StringBuilder();
        for (File file : files) {
            String name = file.getName();
            if (!name.endsWith(SUFFIX)) {
                continue;
            }
            String day = name.substring(0, name.length() - SUFFIX.length());
            // Keeps only days from first to last, both included; with startDate and endDate on the
            // same day, just that one file is read.
            if (day.compareTo(first) < 0 || day.compareTo(last) > 0) {
                continue;
            }
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine drops line ends, so each line gets '\n' back; a file that fails
                    // partway keeps what was already read.
                    sb.append(line).append('\n');
                }
            } catch (IOException e) {
                LogUtil.e(TAG, "read failed: " + e);
            }
        }
        return sb.toString();
    }
}
