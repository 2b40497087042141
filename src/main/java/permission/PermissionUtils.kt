package permission

import android.content.Context
import android.content.pm.PackageManager

/** Runtime-permission checks; nothing here asks for a permission. */
object PermissionUtils {

    /** Whether this app holds [permission] now (false without a context). */
    @JvmStatic
    fun hasPermission(context: Context?, permission: String): Boolean =
        context != null && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}
