/*
 * Thin wrappers over AppOpsManager that PermissionChecker uses to map a permission to its app op
 * and to note that op for a proxied package without throwing.
 */
package app.permission;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * AppOps 工具。
 */
public class AppOpsTool {
    public static final int noteProxyOp(Context context, String op, String proxiedPackageName) {
        AppOpsManager manager = context.getSystemService(AppOpsManager.class);
        return manager.noteProxyOpNoThrow(op, proxiedPackageName);
    }

    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }
}
