/*
 * Decides whether a caller holds a permission in two stages: Context.checkPermission checks the
 * grant, then, for permissions backed by an app op, AppOpsTool.noteProxyOp checks the op mode.
 */
package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;

/**
 * 权限校验：结合运行时权限与 AppOps 判断调用方是否拥有权限。
 * 返回 0 表示已授权，-1 表示被拒绝，-2 表示被 AppOps 拒绝。
 */
public class PermissionChecker {
    public static int checkPermission(Context context, String permission) {
        // Our own package name is used only when the binder caller is this same process. For any
        // other caller the name becomes empty, which makes checkPermissionOp look the package up
        // by uid.
        String packageName = Binder.getCallingPid() == android.os.Process.myPid() ? context.getPackageName() : null;
        if (packageName == null) {
            packageName = "";
        }
        return checkPermissionOp(context, permission, Binder.getCallingPid(), Binder.getCallingUid(), packageName);
    }

    public static int checkPermissionOp(Context context, String permission, int pid, int uid, String packageName) {
        int permissionMode = context.checkPermission(permission, pid, uid);
        if (permissionMode == PackageManager.PERMISSION_DENIED) {
            return -1;
        } else {
            String op = AppOpsTool.permissionToOp(permission);
            // Permissions that map to no app op are decided by the grant alone.
            if (op == null) {
                return 0;
            } else {
                // A null or empty packageName triggers a uid lookup before noteProxyOp.
                if (packageName == null || packageName.isEmpty()) {
                    String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
                    if (packageNames == null || packageNames.length <= 0) {
                        return -1;
                    }
                    // A uid shared by several packages resolves to the first one returned; for
                    // example, packages {a, b} note the op for a.
                    packageName = packageNames[0];
                }
                int ret = AppOpsTool.noteProxyOp(context, op, packageName);
                // Any mode other than 0 (MODE_ALLOWED) maps to -2.
                return ret == 0 ? 0 : -2;
            }
        }
    }
}
