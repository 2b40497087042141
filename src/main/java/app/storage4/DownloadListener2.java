/*
 * Callback told of a download change for a package, with info that may be null.
 */
package app.storage4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.market.external.download.api.MarketDownloadInfo;

/**
 * 下载事件
 *
 */
public interface DownloadListener2 {

    void onChange(@NonNull String pkg, @Nullable MarketDownloadInfo info);
}
