// Stand-in for androidx.appcompat.app.AppCompatDelegate (appcompat, not served): the activity's support action bar and the app's night mode setting.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;

public abstract class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_UNSPECIFIED = -100;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    /**
     * No setter exists here, so this stays MODE_NIGHT_UNSPECIFIED, unlike androidx's
     * setDefaultNightMode.
     */
    private static int sDefaultNightMode = MODE_NIGHT_UNSPECIFIED;
    private static boolean sCompatVectorFromResourcesEnabled;


    public static int getDefaultNightMode() {
        return sDefaultNightMode;
    }

    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
        sCompatVectorFromResourcesEnabled = enabled;
    }


    public abstract ActionBar getSupportActionBar();

    public abstract void setSupportActionBar(Toolbar toolbar);
}
