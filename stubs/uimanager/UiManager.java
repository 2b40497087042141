// Stand-in for the vendor UI-manager SDK (uimanager.UiManager): init records the application and the theme style it is given.
package uimanager;

import android.content.Context;

public final class UiManager {
    private static Context sContext;
    private static int sThemeResId;

    private UiManager() {
    }

    public static void init(Context context, int themeResId) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sThemeResId = themeResId;
    }
}
