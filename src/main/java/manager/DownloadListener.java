package manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.market.external.download.api.MarketDownloadInfo;

/** Told of each change of a watched package's market download. */
public interface DownloadListener {
    void onChange(@NonNull String pkgName, @Nullable MarketDownloadInfo info);
}
