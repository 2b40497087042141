package app.storage4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.callback3.ResultCallback;
import app.network.response.Response2;

import com.heytap.market.external.download.api.MarketDownloadInfo;
import com.heytap.market.external.download.api.MarketDownloadRequest;

import java.util.List;
import java.util.Map;

/**
 * 下载管理
 */
public interface DownloadManager2 {

    /**
     * 注册下载
     */
    void enqueueDownload(@NonNull MarketDownloadRequest request, @Nullable ResultCallback<Response2<Void>> callback);

    /**
     * 更新下载
     */
    void updateDownload(@NonNull MarketDownloadRequest request, @Nullable ResultCallback<Response2<Void>> callback);

    /**
     * 移除下载
     */
    void removeDownload(@NonNull String pkgName);

    /**
     * 取消下载
     */
    void cancelDownload(@NonNull String pkgName);

    /**
     * 清除所有下载数据
     */
    void clearAllDownloads(@Nullable ResultCallback<Response2<Void>> callback);

    /**
     * 下载服务是否可用
     */
    @WorkerThread
    boolean isServiceAvailable();

    /**
     * 查询apk下载信息
     */
    void getDownloadInfo(@NonNull String pkgName, @NonNull ResultCallback<MarketDownloadInfo> resultCallback);

    /**
     * 批量查询apk下载信息
     */
    void queryDownloadInfos(@Nullable List<String> pkgNames, @NonNull ResultCallback<Map<String, MarketDownloadInfo>> resultCallback);

    /**
     * 订阅下载
     */
    void subscribeDownload(@NonNull MarketDownloadRequest request, @Nullable ResultCallback<Response2<Void>> callback);
}
