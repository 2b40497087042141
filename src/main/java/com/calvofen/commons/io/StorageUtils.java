package com.calvofen.commons.io;

import android.os.StatFs;
import android.util.Log;

public class StorageUtils {

    private static final String TAG = "storage";

    /**
     * get storage available size
     *
     * @param path the storage path
     * @return the available size, unit byte
     */
    public static long getAvailableSize(String path) {
        // Null is rejected before the try block, so it is the only failure that reaches the
        // caller.
        if (path == null) throw new NullPointerException("path is null.");
        long blockSize = 0;
        long availableBlocks = 0;
        try {
            StatFs statFs = new StatFs(path);
            blockSize = statFs.getBlockSizeLong();
            availableBlocks = statFs.getAvailableBlocksLong();
        } catch (Exception e) {
            Log.e(
                    TAG,"get storage available size exception catch");
        }

        // If StatFs throws, both factors stay zero and the result is 0 rather than an exception.
        return blockSize * availableBlocks;
    }

    /**
     * get total size
     *
     * @param path the storage path
     * @return the total size, unit byte
     */
    public static long getTotalSize(String path) {
        if (path == null) throw new NullPointerException("path is null.");
        long blockSize = 0;
        long totalBlocks = 0;
        try {
            StatFs statFs = new StatFs(path);
            blockSize = statFs.getBlockSizeLong();
            totalBlocks = statFs.getBlockCountLong();
        } catch (Exception e) {
            Log.e(
                    TAG, "get total size exception catch");
        }
        // A failed StatFs lookup yields 0 here as well, so callers cannot tell an error from an
        // empty volume.
        return blockSize * totalBlocks;
    }
}
