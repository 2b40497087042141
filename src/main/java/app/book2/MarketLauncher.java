/*
 * Opens a URI with an ACTION_VIEW intent: launchUri lets any matching app handle it, while
 * launchMarket prefers a specific installed market app. Both methods start the activity only when
 * the package manager resolves at least one activity for the intent. Both swallow exceptions after
 * printing the stack trace, so callers get no failure signal.
 */
package app.book2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * @Description : 应用市场  AppLauncher
 **/
public class MarketLauncher {

    public static void launchMarket(@NonNull String uri1, @NonNull Context context) {
        try {
            Uri uri = Uri.parse(uri1);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            PackageManager packageManager = context.getPackageManager();
            // The second package is tried only when the first lookup throws, for example when that
            // package is not installed. If the first package is installed but disabled, no package
            // is pinned and any handler may open the URI.
            try {
                PackageInfo info = packageManager.getPackageInfo("com.oppo.market", 0);
                if (info != null && info.applicationInfo != null && info.applicationInfo.enabled) {
                    intent.setPackage("com.oppo.market");
                }
            } catch (Throwable e) {
                try {
                    PackageInfo info = packageManager.getPackageInfo("com.heytap.market", 0);
                    if (info != null && info.applicationInfo != null && info.applicationInfo.enabled) {
                        intent.setPackage("com.heytap.market");
                    }
                } catch (Throwable ex) {
                    // ignore error.
                }
            }

            // NEW_TASK lets startActivity work from a context that is not an Activity, such as the
            // application context that BookClient passes.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 32);
            // Checking for a matching activity first avoids an ActivityNotFoundException when no
            // app handles the URI.
            if (resolveInfos != null && resolveInfos.size() > 0) {
                context.startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void launchUri(@NonNull String uri1, @NonNull Context context) {
        try {
            Uri uri = Uri.parse(uri1);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 32);
            if (resolveInfos != null && resolveInfos.size() > 0) {
                context.startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
