package com.customer.feedback.sdk.log;

import android.text.TextUtils;

import com.customer.feedback.sdk.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Gathers the cached feedback log into one file for an upload.
 */
public class FbLogReader {
    private static final String TAG = "FbLogReader";
    private static final long WEEK_MS = 7L * 24 * 60 * 60 * 1000;

    /**
     * Writes the last week's log up to endTime, its newest maxSize bytes at most, into a file in
     * the log folder and returns its path; null when there is no folder or no log.
     */
    public static String getLogByTimeSize(long endTime, long maxSize) {
        String dir = FbLog.getPath();
        if (TextUtils.isEmpty(dir)) {
            return null;
        }
        String log = FbLogUpdater.getInstance().readLogFromCache(endTime - WEEK_MS, endTime);
        if (TextUtils.isEmpty(log)) {
            return null;
        }
        byte[] bytes = log.getBytes(StandardCharsets.UTF_8);
        int from = (int) Math.max(0, bytes.length - maxSize);
        File file = new File(dir, "upload_" + endTime + ".txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes, from, bytes.length - from);
        } catch (IOException e) {
            LogUtil.e(TAG, "getLogByTimeSize: " + e);
            return null;
        }
        return file.getPath();
    }
}
