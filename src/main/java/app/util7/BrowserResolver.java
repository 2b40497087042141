/*
 * Finds which app's activity would handle viewing a URL. It builds an ACTION_VIEW intent for the
 * parsed URI, queries matching activities and returns the first result's package name. The intent
 * variant reads the URL from the intent's data. Both return null when there is no URL, no match or
 * any error.
 */
package app.util7;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.List;

public class BrowserResolver {

    /**
     * 根据url获取可能用来打开该url的应用包名，注意：当查不到对应应用时返回null
     */
    @Nullable
    public static String getPackageNameFromIntent(Context context, Intent intent) {
        if (intent != null && intent.getData() != null) {
            return getPackageNameFromUrl(context, intent.getData().toString());
        }
        return null;
    }

    @Nullable
    public static String getPackageNameFromUrl(Context context, String url) {

        if (TextUtils.isEmpty(url)) {
            return null;//empty
        }
        // Throwable is caught, so even a runtime error during parsing or the query ends in null.
        try {
            Uri uri = Uri.parse(url);
            Intent intentResolve = new Intent(Intent.ACTION_VIEW, uri);
            // MATCH_ALL turns off the platform's result filtering. No default handler is chosen,
            // so list.get(0) is simply whichever entry comes first.
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intentResolve, PackageManager.MATCH_ALL);
            if (list != null && !list.isEmpty()) {
                ResolveInfo info = list.get(0);
                return info.activityInfo.packageName;
            }
        } catch (Throwable e) {
            //ignore...
        }
        return null;//找不到
    }

}
