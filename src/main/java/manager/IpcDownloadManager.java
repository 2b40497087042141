/*
 * The client's contract with the app store's download service. It covers an availability check,
 * start, pause and cancel of a request with an optional result callback, single and batch info
 * queries, and watching or unwatching a package by name.
 */
package manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.market.external.download.api.MarketDownloadInfo;
import com.heytap.market.external.download.api.MarketDownloadRequest;

import java.util.List;
import java.util.Map;

import callback.DownloadCallback;
import result.DownloadResult;

/** The market download client's calls to the app store's download service. */
public interface IpcDownloadManager {
    boolean isAvailable();

    void start(@NonNull MarketDownloadRequest request, @Nullable DownloadCallback<DownloadResult<Void>> callback);

    void pause(@NonNull MarketDownloadRequest request, @Nullable DownloadCallback<DownloadResult<Void>> callback);

    void cancel(@NonNull MarketDownloadRequest request, @Nullable DownloadCallback<DownloadResult<Void>> callback);

    void queryInfo(@NonNull String pkgName, @NonNull DownloadCallback<MarketDownloadInfo> callback);

    /**
     * The list may be null. The callback receives a map from each package name to its download
     * info.
     */
    void queryBatchInfo(@Nullable List<String> pkgNameList, @NonNull DownloadCallback<Map<String, MarketDownloadInfo>> callback);

    void monitor(@NonNull String pkgName);

    void unmonitor(@NonNull String pkgName);
}
