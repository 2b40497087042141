package com.heytap.pictorial.utils;

import android.content.Context;
import java.io.File;

/** The app's storage root: its external files folder, or its internal one when there is none. */
public final class StorageUtils {
    private StorageUtils() {
    }

    public static String getRootPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /** The storage root, under the name the continue-read util keeps its documents under. */
    public static String getStorageRootPath() {
        return FileUtils2.getStoragePath();
    }
}
