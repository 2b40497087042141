/*
 * Builds a map that holds each given package name as a key with a null info value; a null or empty
 * list gives an empty map, and duplicate names collapse to one key.
 */
package app.storage4;

import androidx.annotation.Nullable;

import com.heytap.market.external.download.api.MarketDownloadInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadInfoUtils {

    public static Map<String, MarketDownloadInfo> buildInfoMap(@Nullable List<String> list) {
        Map<String, MarketDownloadInfo> downloadInfoMap = new HashMap<>();
        if (list == null || list.isEmpty()) {
            return downloadInfoMap;
        }

        for (String pkgName : list) {
            downloadInfoMap.put(pkgName, null);
        }

        return downloadInfoMap;
    }
}
