package util;

import androidx.annotation.Nullable;

import com.heytap.market.external.download.api.MarketDownloadInfo;

import java.util.List;
import java.util.Map;

import app.storage4.DownloadInfoUtils;

/** Default answers of the market download client: one default info per asked package. */
public final class ListUtils {
    private ListUtils() {
    }

    public static Map<String, MarketDownloadInfo> buildDefaultInfoMap(@Nullable List<String> pkgNames) {
        return DownloadInfoUtils.buildInfoMap(pkgNames);
    }

    public static Map<String, MarketDownloadInfo> createEmptyResult(@Nullable List<String> pkgNames) {
        return buildDefaultInfoMap(pkgNames);
    }
}
