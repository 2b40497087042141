// Stand-in for ke.a_2, the ad common SDK's permission helper (PermissionUtils) under its shrunk name.
package ke;

import android.content.Context;
import android.content.pm.PackageManager;

public final class a_2 {

    private a_2() {
    }

    /** Whether the app holds the permission. */
    public static boolean a(Context context, String permission) {
        return context != null && permission != null
                && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
