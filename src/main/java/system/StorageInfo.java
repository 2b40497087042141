/*
 * Reports the mount state and free space of the shared external storage.
 */
package system;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

/** The state and free space of the external storage that downloads are written to. */
public final class StorageInfo {
    private StorageInfo() {
    }

    /** Mounted and writable. */
    public static boolean canWrite(Context context) {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Mounted read-only. */
    public static boolean canRead(Context context) {
        return Environment.MEDIA_MOUNTED_READ_ONLY.equals(Environment.getExternalStorageState());
    }

    public static long getAvailableBytes() {
        try {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            return stat.getAvailableBytes();
        } catch (RuntimeException e) {
            // A failed StatFs read reports 0 bytes, the same as a full storage.
            return 0L;
        }
    }

    public static String getAvailableSizeText() {
        // Integer division rounds down to whole megabytes: 5,767,168 bytes reads as 5MB, and
        // anything under 1,048,576 bytes reads as 0MB.
        return getAvailableBytes() / (1024L * 1024L) + "MB";
    }
}
