/*
 * Extracts a zip archive into a directory, optionally filtering and renaming entries by substring
 * and reporting progress to a listener. Every public unpackZip overload funnels into the
 * six-argument version. That version first totals the entry sizes through getUncompressedSize,
 * then walks the entries, checks each against the canonical output directory, and streams file
 * entries through one shared buffer. The listener is polled for interruption before each entry and
 * each read, and gets one final callback once the loop ends or throws.
 */
package com.nearme.instant.minigame.game.utils;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtils {
    private static final String TAG = "ZipUtils";

    public interface OnUnzipListener {
        void onUnzipProgress(float progress);

        void onUnzipInterrupt();

        boolean isUnzipInterrupted();

        void onUnzipSucceed();

        void onUnzipFailed(String message, Throwable throwable);
    }

    /**
     * Adds each entry's declared size onto a starting value of -1; an IOException while opening or
     * listing returns -1 instead. The ZipFile is closed in finally either way.
     */
    private static long getUncompressedSize(String path) {
        long size = -1L;
        ZipFile zf = null;

        try {
            try {
                zf = new ZipFile(path);

                for(Enumeration entries = zf.entries(); entries.hasMoreElements(); size += ((ZipEntry)entries.nextElement()).getSize()) {
                    ;
                }
            } catch (IOException e) {
                Log.e("ZipUtils", e.toString());
                size = -1L;
            }
        } finally {
            TryCloseUtils.tryClose(zf);
        }

        return size;
    }

    public static boolean unpackZip(String file, String outputDir) {
        return unpackZip(file, outputDir, "", (String[])null, (OnUnzipListener)null);
    }

    public static boolean unpackZip(String file, String outputDir, String excludeContent, String[] includes, OnUnzipListener listener) {
        return unpackZip(file, outputDir, excludeContent, includes, false, listener);
    }

    /**
     * Early returns of false, for an illegal path or a failed mkdirs, skip the final listener
     * callback, though finally still closes the open streams.
     */
    public static boolean unpackZip(String file, String outputDir, String excludeContent, String[] includes, boolean preserveRoot, OnUnzipListener listener) {
        String failMessage = "UNKNOWN";
        boolean isSuccess = true;
        Exception exception = null;
        boolean isInteruppt = false;
        if (null != listener) {
            listener.onUnzipProgress(0.0F);
        }

        String outputPath = FileUtils.ensurePathEndsWithSlash(outputDir);
        long currentTime = System.currentTimeMillis();
        // With preserveRoot, output goes into a subfolder named from the archive via
        // FileUtils.getFileName, so later paths and the containment check use that subfolder.
        if (preserveRoot) {
            outputPath = outputPath + FileUtils.getFileName(file, false) + "/";
        }
        // Serves only as the divisor for progress percentages.
        long totalSize = getUncompressedSize(file);
        long totalLength = 0L;
        float lastProgress = 0.0F;

        ZipFile zipFile = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;

        try {
            zipFile = new ZipFile(file);
            // One 100 KB buffer is reused for every entry's copy loop.
            byte[] buffer = new byte[102400];
            String canonicalPathPrefix = (new File(outputPath)).getCanonicalPath();
            // The trailing separator stops a sibling such as /data/out2 from passing a prefix test
            // meant for /data/out.
            String canonicalDirPrefix = canonicalPathPrefix.endsWith(File.separator)
                    ? canonicalPathPrefix : canonicalPathPrefix + File.separator;
            Enumeration entries = zipFile.entries();

            while (entries.hasMoreElements()) {
                if (null != listener && listener.isUnzipInterrupted()) {
                    isInteruppt = true;
                    break;
                }

                // Closes the previous entry's stream before opening the next; the last one is
                // closed in finally.
                TryCloseUtils.tryClose(inputStream);
                ZipEntry entry = (ZipEntry)entries.nextElement();
                inputStream = zipFile.getInputStream(entry);
                String entryName = entry.getName();
                // Entries whose names lack excludeContent are skipped, and it is stripped from the
                // rest: with "sub/", entry "sub/a.txt" is written as "a.txt".
                if (!TextUtils.isEmpty(excludeContent)) {
                    if (!entryName.contains(excludeContent)) {
                        continue;
                    }

                    entryName = entryName.replace(excludeContent, "");
                }

                // An entry whose name contains any of the include strings is skipped; a null array
                // skips nothing.
                if (null != includes) {
                    boolean isIncluded = false;

                    for (String include : includes) {
                        if (entryName.contains(include)) {
                            isIncluded = true;
                            break;
                        }
                    }

                    if (isIncluded) {
                        continue;
                    }
                }

                File childFile = new File(outputPath, entryName);
                String entryPath = childFile.getCanonicalPath();
                // reject entries that resolve outside the target directory
                if (!entryPath.equals(canonicalPathPrefix) && !entryPath.startsWith(canonicalDirPrefix)) {
                    Log.e("ZipUtils", "ZipFile contains illegal path:" + file);
                    return false;
                }

                // Writing to the canonical path keeps the file at exactly the location that passed
                // the containment check.
                childFile = new File(entryPath);
                if (entry.isDirectory()) {
                    if (!childFile.exists() && !childFile.mkdirs()) {
                        Log.w("ZipUtils", "directory create failed:" + childFile.getAbsolutePath());
                        return false;
                    }
                } else {
                    File parentFile = childFile.getParentFile();
                    if (null != parentFile && (parentFile.exists() || parentFile.mkdirs())) {
                        fileOutputStream = new FileOutputStream(entryPath);

                        int num;
                        // Breaking here ends only this entry's copy; the outer loop sees the
                        // interruption again at its top and stops.
                        while ((num = inputStream.read(buffer)) != -1) {
                            if (null != listener && listener.isUnzipInterrupted()) {
                                isInteruppt = true;
                                break;
                            }

                            totalLength += num;
                            // With totalSize 1,000,000, a first full read of 102,400 bytes gives
                            // progress 10.24.
                            float progress = (float)totalLength * 100.0F / (float)totalSize;
                            // Reports only when progress has grown by more than one point and more
                            // than 100 ms have passed; lastProgress moves on even when the report
                            // is skipped, so the next report needs another point of growth.
                            if (null != listener && progress < 100.0F && progress - lastProgress > 1.0F) {
                                long now = System.currentTimeMillis();
                                if (now - currentTime > 100L) {
                                    listener.onUnzipProgress(progress);
                                    currentTime = now;
                                }

                                lastProgress = progress;
                            }

                            fileOutputStream.write(buffer, 0, num);
                        }

                        TryCloseUtils.tryClose(fileOutputStream);
                    } else {
                        Log.w("ZipUtils", "parent directory create failed:" + childFile.getAbsolutePath());
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            isSuccess = false;
            exception = e;
            failMessage = e.getMessage() == null ? "UNKNOWN" : e.getMessage();
            Log.e("ZipUtils", e.toString());
        } finally {
            TryCloseUtils.tryClose(fileOutputStream);
            TryCloseUtils.tryClose(inputStream);
            TryCloseUtils.tryClose(zipFile);
        }

        // Re-polls after cleanup so an interruption requested during the last entry still yields
        // onUnzipInterrupt rather than success.
        if (null != listener && listener.isUnzipInterrupted()) {
            isInteruppt = true;
        }

        if (null != listener) {
            if (isInteruppt) {
                listener.onUnzipInterrupt();
            } else if (isSuccess) {
                // Success always ends with an explicit 100, since in-loop reports stop below 100.
                listener.onUnzipProgress(100.0F);
                listener.onUnzipSucceed();
            } else {
                listener.onUnzipFailed(failMessage, exception);
            }
        }

        return isSuccess;
    }

    public static boolean unpackZip(String file, String outputDir, boolean preserveRoot, OnUnzipListener listener) {
        return unpackZip(file, outputDir, "", (String[])null, preserveRoot, listener);
    }
}
