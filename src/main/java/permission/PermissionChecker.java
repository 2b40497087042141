package permission;

import android.content.Context;

import com.oplus.epona.e_2;
import com.oplus.epona.g_2;
import com.oplus.epona.k_2;

/**
 * {@link e_2} implementation.
 */
public class PermissionChecker implements e_2 {

    /**
     * Checks whether the caller is allowed, either through {@link g_2} or by holding
     * the "com.oppo.permission.safe.SECURITY" permission.
     *
     * @param context the context used for the check
     * @return true or false
     */
    @Override
    public boolean a(Context context) {
        // A null context is always refused.
        if (context == null) {
            return false;
        }
        // When k_2.a() is true, g_2 alone decides and the permission is not checked.
        if (k_2.a()) {
            return new g_2().a(context);
        }

        // 0 is PackageManager.PERMISSION_GRANTED. The permission is checked against the calling
        // process.
        if (context.checkCallingPermission("com.oppo.permission.safe.SECURITY") == 0) {
            return true;
        }

        return false;
    }
}
