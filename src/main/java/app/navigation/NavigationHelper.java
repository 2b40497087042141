package app.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Finds the installed apps that open "geo:" links (map and navigation apps) and opens one of
 * them on a place.
 */
public final class NavigationHelper {

    private NavigationHelper() {
    }

    /** The installed navigation apps, one entry per package, in the order the system lists them. */
    @NonNull
    public static List<NavigationEntry> queryApps(@NonNull Context context) {
        List<NavigationEntry> entries = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q="));
        List<ResolveInfo> infos;
        try {
            infos = pm.queryIntentActivities(intent, 0);
        } catch (RuntimeException e) {
            return entries;
        }
        if (infos == null) {
            return entries;
        }
        Set<String> seen = new LinkedHashSet<>();
        for (ResolveInfo info : infos) {
            if (info.activityInfo == null) {
                continue;
            }
            String pkg = info.activityInfo.packageName;
            if (TextUtils.isEmpty(pkg) || !seen.add(pkg)) {
                continue;
            }
            CharSequence label = info.loadLabel(pm);
            entries.add(new NavigationEntry(label == null ? pkg : label.toString(), pkg));
        }
        return entries;
    }

    /** The "geo:" link of a request: its coordinates, and its keyword as the query. */
    @NonNull
    public static Uri toGeoUri(@NonNull NavigationRequest request) {
        String coords = request.hasLocation() ? request.lat + "," + request.lon : "0,0";
        String uri = "geo:" + coords;
        if (!TextUtils.isEmpty(request.keyword)) {
            uri += "?q=" + Uri.encode(request.keyword);
        } else if (request.hasLocation()) {
            uri += "?q=" + coords;
        }
        return Uri.parse(uri);
    }

    /** Opens the entry's app on the requested place; false when it cannot be opened. */
    public static boolean launch(@NonNull Context context, @NonNull NavigationRequest request, @NonNull NavigationEntry entry) {
        Intent intent = new Intent(Intent.ACTION_VIEW, toGeoUri(request));
        intent.setPackage(entry.packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }
}
