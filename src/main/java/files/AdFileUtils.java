package files;

import android.text.TextUtils;

import java.io.File;

/** File checks of the brand-ad SDK's material store. */
public final class AdFileUtils {

    private AdFileUtils() {
    }

    /** Whether a file is stored at the path (a null or empty path has none). */
    public static boolean fileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }
}
