package util2;

import java.io.File;

/** File-system checks for the caches. */
public final class StorageUtils {
    private StorageUtils() {
    }

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }
}
