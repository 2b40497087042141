// Stand-in for androidx.core.os.EnvironmentCompat (core, not served).
package androidx.core.os;

import android.os.Environment;

import java.io.File;

public final class EnvironmentCompat {
    public static final String MEDIA_UNKNOWN = "unknown";

    private EnvironmentCompat() {
    }

    public static String getStorageState(File path) {
        return Environment.getExternalStorageState(path);
    }
}
