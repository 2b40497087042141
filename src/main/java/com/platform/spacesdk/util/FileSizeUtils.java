/*
 * Both methods recurse through a directory tree: getFolderSize adds up the lengths of regular
 * files, and deleteFolder empties each directory before deleting it.
 */
package com.platform.spacesdk.util;

import java.io.File;

/** Size of a folder's files, and deleting a folder with everything in it. */
public final class FileSizeUtils {
    private FileSizeUtils() {
    }

    public static long getFolderSize(File file) {
        // A null or missing path counts as zero bytes; directories add nothing themselves, only
        // the files under them count.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += getFolderSize(child);
        }
        return size;
    }

    public static boolean deleteFolder(File file) {
        if (file == null || !file.exists()) return false;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteFolder(child);
        }
        // The result is only that of this entry's own delete; for a directory it succeeds only
        // once its children are gone.
        return file.delete();
    }
}
