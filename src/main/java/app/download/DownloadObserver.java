/*
 * Bridges download callbacks into an ObserverBase of views keyed by String, built with the name
 * "download". Starting to observe a key hands the subclass's observeKey one shared callback, and
 * each update that callback receives is forwarded to dispatch with only its key and info.
 */
package app.download;

import android.view.View;

import androidx.annotation.NonNull;

import com.heytap.market.external.download.api.MarketDownloadInfo;
import com.heytap.market.external.download.client.core.R;

import app.callback3.DownloadCallback;

import observer.ObserverBase;

public abstract class DownloadObserver extends ObserverBase<View, String, MarketDownloadInfo> {
    /**
     * Built once in the constructor and passed unchanged to observeKey for every key, so all keys
     * share this one instance.
     */
    public final DownloadCallback callback;

    public DownloadObserver() {
        super("download");
        callback = (key, info, owned) -> onInfoUpdated(key, info, owned);
    }

    public final void onInfoUpdated(String key, MarketDownloadInfo info, boolean owned) {
        // The owned flag is discarded here; dispatch sees only key and info.
        dispatch(key, info);
    }

    @Override
    public void startObserving(@NonNull final String key) {
        observeKey(key, callback);
    }

    @Override
    public int getBindKeyId() {
        return R.id.external_download_client_bind_key;
    }

    @Override
    public int getBindObserverId() {
        return R.id.external_download_client_bind_observer;
    }

    /**
     * Subclasses must deliver updates for key into the given callback; nothing reaches dispatch
     * any other way.
     */
    public abstract void observeKey(String key, @NonNull DownloadCallback callback);
}
