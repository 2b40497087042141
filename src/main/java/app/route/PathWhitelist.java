/*
 * Checks whether a path is allowed by matching it against a static list that starts with built-in
 * entries and can be replaced from a content provider. For host "mk" or "gc", when the matching
 * app meets a version threshold, it queries the "/query/bgbiz" route. If the first row's code is
 * "1", the list is replaced with that row's comma-separated content. The list and the flag are
 * static and shared by every caller.
 */
package app.route;

import android.content.Context;
import android.database.Cursor;

import app.launch.LaunchHelper2;
import app.log.Logger2;
import app.market2.PackageManagerUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PathWhitelist {

    /**
     * The built-in list is used until a provider response replaces it. The replacement is
     * complete, not merged.
     */
    public static List<String> paths = new ArrayList<String>();
    /**
     * True means the provider has not yet been queried. It is cleared only after a query attempt,
     * so hosts that fail the version check leave it true and later calls check again.
     */
    public static boolean pathsLoaded = true;


    static {
        paths.add("/predown");
        paths.add("/dl");
        paths.add("/dl/v2");
        paths.add("/dl/x");
        paths.add("/dl/v3");
        paths.add("/dl/x3");
        paths.add("/support");
        paths.add("/boot");
        paths.add("/dl/rdt");
        paths.add("/bootreg/dat");
        paths.add("/dl/cloud");
        paths.add("/cta");
        paths.add("/book/sql");
        paths.add("/book/sql2");
        paths.add("/dkt/get");
        paths.add("/order/ib");
        paths.add("/query/bgbiz");
    }

    public static boolean isAllowedPath(Context context, String str, String str2) {
        boolean supported = false;
        if (pathsLoaded) {
            int hostType = -1;
            // Switches on hashCode and confirms with equals, mapping "mk" to 0, "gc" to 1, "mk_op"
            // to 2 and any other host to -1.
            switch (str.hashCode()) {
                case 3292:
                    if (str.equals("gc")) {
                        hostType = 1;
                    }
                    break;
                case 3486:
                    if (str.equals("mk")) {
                        hostType = 0;
                    }
                    break;
                case 103946274:
                    if (str.equals("mk_op")) {
                        hostType = 2;
                    }
                    break;
            }
            // Only cases 0 and 1 check versions. "mk_op" and unknown hosts leave supported false,
            // so the list stays unchanged. For example, "mk" with market version 7300 or higher
            // triggers the query.
            switch (hostType) {
                case 0:
                    supported = PackageManagerUtils.isMarketAtLeast(context, 7300);
                    break;
                case 1:
                    supported = PackageManagerUtils.isGameCenterAtLeast(context, 8300);
                    break;
            }
            if (supported) {
                Cursor cursor = null;
                try {
                    Map map = new HashMap<String, Object>();
                    RouteParams.of(map).setHost(str).setPath("/query/bgbiz").setScheme("oaps");
                    cursor = ProviderClient.queryByMap(context, map);
                    List<Map<String, Object>> rows = ProviderClient.cursorToList(cursor);
                    // An empty row list makes get(0) throw. The catch below absorbs that, and the
                    // current list is kept.
                    if (!(rows == null || rows.get(0) == null)) {
                        Map<String, Object> map2 = rows.get(0);
                        // The code is compared as the string "1". Content "/dl,/cta" becomes
                        // ["/dl", "/cta"], and entries are not trimmed, so spaces stay part of a
                        // path.
                        if (String.valueOf(1).equals(map2.get("code"))) {
                            List asList = Arrays.asList(((String) map2.get("content")).split(","));
                            paths.clear();
                            paths.addAll(asList);
                            Logger2.debug("oaps_path", "bg biz paths updated");
                        }
                    }
                } catch (Exception e) {
                    // on failure the built-in path list is kept
                } finally {
                    LaunchHelper2.closeQuietly(cursor);
                    // Cleared in finally, so after one supported check the provider is not queried
                    // again, whether or not the query succeeded.
                    pathsLoaded = false;
                }
            }
        }
        // Exact, case-sensitive match against the current list.
        return paths.contains(str2);
    }

}
