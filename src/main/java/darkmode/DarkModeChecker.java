package darkmode;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

/** Tells whether the UI is in night mode and lets views opt out of the system's forced dark. */
public final class DarkModeChecker {
    private DarkModeChecker() {
    }

    public static boolean isDarkMode(Context context) {
        if (context == null) {
            return false;
        }
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The comment pages' name for {@link #isDarkMode(Context)}. */
    public static boolean check(Context context) {
        return isDarkMode(context);
    }

    public static void setForceDarkAllowed(View view, boolean allowed) {
        if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.setForceDarkAllowed(allowed);
        }
    }

    /** Lets or stops the system darken a view, under the name the preference page calls. */
    public static void setForceDarkAllow(View view, boolean allowed) {
        setForceDarkAllowed(view, allowed);
    }
}
