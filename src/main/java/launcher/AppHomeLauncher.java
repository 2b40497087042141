package launcher;

import android.content.Context;
import android.content.Intent;

/** Opens an installed app's launcher screen for the ad SDK ("open app" ads). */
public final class AppHomeLauncher {

    private AppHomeLauncher() {
    }

    /** False when the package has no launcher screen (not installed or no launcher activity). */
    public static boolean launchAppHome(Context context, String pkgName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
