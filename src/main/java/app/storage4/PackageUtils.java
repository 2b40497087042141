/*
 * Static helpers over PackageManager. They fall back to the given context when there is no
 * application context, check install state, read the version code, derive a coarse download status
 * from install state, and start an app's launcher activity.
 */
package app.storage4;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.heytap.market.external.download.api.MarketDownloadStatus;

public class PackageUtils {

    /**
     * 获取ApplicationContext，为空时返回传入的context
     */
    public static Context getAppContext(@NonNull Context context) {
        Context appCtx = context.getApplicationContext();
        if (appCtx == null) {
            appCtx = context;
        }
        return appCtx;
    }

    /**
     * 判断APP是否已安装
     */
    public static boolean isAppInstalled(@NonNull Context context, @NonNull String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, which lands in
            // the catch and gives false.
            PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (pkgInfo != null) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * 获取APP的版本号
     */
    public static int getVersionCode(@NonNull Context context, @NonNull String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    packageName, 0);
            if (packageInfo != null) {
                return packageInfo.versionCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // -1 means the package was not found or the lookup failed.
        return -1;
    }

    /**
     * 获取APP下载状态
     */
    public static MarketDownloadStatus getDownloadStatus(@NonNull Context context,
                                                         @NonNull String packageName) {
        // Only INSTALLED or UNINITIALIZED come out of here; no in-progress download state is
        // consulted.
        if (isAppInstalled(context, packageName)) {
            return MarketDownloadStatus.INSTALLED;
        }
        return MarketDownloadStatus.UNINITIALIZED;
    }

    /**
     * 启动APP
     */
    public static void launchApp(@NonNull Context context, @NonNull String pkgName) {
        try {
            PackageManager pm = context.getPackageManager();

            if (pm != null && !TextUtils.isEmpty(pkgName)) {
                // Null when the package has no launcher activity, in which case nothing is
                // started.
                Intent launchIntent = pm.getLaunchIntentForPackage(pkgName);
                if (launchIntent != null) {
                    // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application
                    // context, start the activity.
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

                    context.startActivity(launchIntent);
                }
            }
        } catch (Throwable ex) {
            // Any failure while starting is printed and swallowed, so callers get no signal of it.
            ex.printStackTrace();
        }
    }
}
