// Stand-in for the market download SDK's remote (OAPS) download channel (shrunk package z9): it
// would reach the app store's download service with the caller's enter id and secret; no app
// store is installed on this host, so the channel is never available, operations answer -100
// "not support" and queries answer no info.
package z9;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.market.external.download.api.MarketDownloadInfo;
import com.heytap.market.external.download.api.MarketDownloadRequest;

import java.util.List;
import java.util.Map;

import app.callback3.ResultCallback;
import app.network.response.Response2;
import app.storage4.DownloadInfoUtils;
import app.storage4.DownloadListener2;
import app.storage4.DownloadManager2;

public class RemoteDownloadManager implements DownloadManager2 {
    private static final int CODE_NOT_SUPPORT = -100;

    private final Context context;
    private final String enterId;
    private final String basePkgName;
    private final DownloadListener2 listener;

    public RemoteDownloadManager(Context context, String enterId, String secret, String basePkgName, DownloadListener2 listener) {
        this.context = context;
        this.enterId = enterId;
        this.basePkgName = basePkgName;
        this.listener = listener;
    }

    private static void notSupported(@Nullable ResultCallback<Response2<Void>> callback) {
        if (callback != null) {
            callback.onResult(new Response2<>(CODE_NOT_SUPPORT, "failed: not support"));
        }
    }

    @Override
    public void enqueueDownload(@NonNull MarketDownloadRequest request, @Nullable ResultCallback<Response2<Void>> callback) {
        notSupported(callback);
    }

    @Override
    public void updateDownload(@NonNull MarketDownloadRequest request, @Nullable ResultCallback<Response2<Void>> callback) {
        notSupported(callback);
    }

    @Override
    public void subscribeDownload(@NonNull MarketDownloadRequest request, @Nullable ResultCallback<Response2<Void>> callback) {
        notSupported(callback);
    }

    @Override
    public void clearAllDownloads(@Nullable ResultCallback<Response2<Void>> callback) {
        notSupported(callback);
    }

    @Override
    public void removeDownload(@NonNull String pkgName) {
    }

    @Override
    public void cancelDownload(@NonNull String pkgName) {
    }

    @Override
    public boolean isServiceAvailable() {
        return false;
    }

    @Override
    public void getDownloadInfo(@NonNull String pkgName, @NonNull ResultCallback<MarketDownloadInfo> resultCallback) {
        resultCallback.onResult(null);
    }

    @Override
    public void queryDownloadInfos(@Nullable List<String> pkgNames, @NonNull ResultCallback<Map<String, MarketDownloadInfo>> resultCallback) {
        resultCallback.onResult(DownloadInfoUtils.buildInfoMap(pkgNames));
    }
}
