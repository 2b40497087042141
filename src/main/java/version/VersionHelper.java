package version;

import android.os.Build;

/** Which Android release the device runs. */
public final class VersionHelper {
    private VersionHelper() {
    }

    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
