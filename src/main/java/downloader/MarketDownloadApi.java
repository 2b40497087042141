package downloader;

import app.callback3.DownloadCallback;
import app.callback3.ResultCallback;
import app.network.response.Response2;

import com.heytap.market.external.download.api.MarketDownloadInfo;
import com.heytap.market.external.download.api.MarketDownloadRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * The market download client: downloads through the app market. Without a market app on the device
 * it supports no background download, finds nothing installed by it and answers starts with 404.
 */
public class MarketDownloadApi {
    private final Map<String, DownloadCallback> listeners = new HashMap<>();

    public boolean supportsBackgroundDownload() {
        return false;
    }

    public void queryStatus(String pkg, ResultCallback<MarketDownloadInfo> callback) {
        callback.onResult(null);
    }

    public void registerListener(String pkg, DownloadCallback listener) {
        listeners.put(pkg, listener);
    }

    public void unregisterListener(String pkg, DownloadCallback listener) {
        listeners.remove(pkg, listener);
    }

    public void startDownload(MarketDownloadRequest request, ResultCallback<Response2<Void>> callback, Map<String, String> extras) {
        callback.onResult(new Response2<>(404, "no app market"));
    }

    public void cancel(MarketDownloadRequest request, ResultCallback<Response2<Void>> callback) {
        callback.onResult(new Response2<>(404, "no app market"));
    }
}
