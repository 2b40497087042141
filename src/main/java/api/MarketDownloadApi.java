package api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback3.DownloadCallback;
import app.callback3.ResultCallback;
import app.network.response.Response2;
import com.heytap.market.external.download.api.MarketDownloadInfo;
import com.heytap.market.external.download.api.MarketDownloadRequest;

import java.util.List;
import java.util.Map;

/**
 * The market app's download service as the app sees it: start, pause and cancel a market download,
 * query its state, and observe a package's download changes.
 */
public interface MarketDownloadApi {

    void queryBatch(@Nullable List<String> pkgNames, @NonNull ResultCallback<Map<String, MarketDownloadInfo>> callback);

    void querySingle(@NonNull String pkgName, @NonNull ResultCallback<MarketDownloadInfo> callback);

    void start(@NonNull MarketDownloadRequest request, @Nullable ResultCallback<Response2<Void>> callback, @NonNull Map<String, String> extInfo);

    void operator(@NonNull MarketDownloadRequest request, @Nullable ResultCallback<Response2<Void>> callback, @NonNull Map<String, String> extInfo);

    void cancel(@NonNull MarketDownloadRequest request, @Nullable ResultCallback<Response2<Void>> callback);

    void pause(@NonNull MarketDownloadRequest request, @Nullable ResultCallback<Response2<Void>> callback);

    /** Whether the market on this device takes download requests. */
    boolean support();

    void addObserver(@NonNull String pkgName, @NonNull DownloadCallback observer);

    void removeObserver(@NonNull String pkgName, @NonNull DownloadCallback observer);

    void repairConnect(@Nullable ResultCallback<Response2<Void>> callback);

    /** Adds a download observer for the package (see addObserver). */
    default void registerDownloadCallback(@NonNull String pkgName, @NonNull DownloadCallback observer) {
        addObserver(pkgName, observer);
    }

    /** Removes a download observer for the package (see removeObserver). */
    default void unregisterDownloadCallback(@NonNull String pkgName, @NonNull DownloadCallback observer) {
        removeObserver(pkgName, observer);
    }
}
