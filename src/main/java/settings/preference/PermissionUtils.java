/*
 * Asks the package manager whether a package holds the com.oplus.permission.safe.SETTINGS
 * permission. It logs only when the permission is granted and returns false for every other
 * result.
 */
package settings.preference;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class PermissionUtils {
    public static boolean isPermissionGranted(Context context, String packageName) {

        if(context.getPackageManager().checkPermission("com.oplus.permission.safe.SETTINGS",packageName) == PackageManager.PERMISSION_GRANTED) {
            Log.d("PermissionUtils", "isPermissionGranted ,Requested package pass :" + packageName);
            return true;
        }

        return false;
    }
}
