/*
 * Delivers the result of a batch download-info query to the caller's ResultCallback at most once.
 * The constructor records the start time and passes disconnectListener to b_2.e().b. A result then
 * arrives in one of two ways: the remote side calls onResponse, or a disconnect before any reply
 * calls onResponse itself with code -101 and a map built from pkgNames. The responded flag is set
 * under this object's lock, so only the first arrival reaches the callback. The finally block
 * always passes the listener to b_2.e().d.
 */
package download.callback2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.market.external.download.api.AidlDownloadQueryBatchCallback;
import com.heytap.market.external.download.api.MarketDownloadInfo;
import com.heytap.market.external.download.client.core.ipc.aidl.remote.b_2;

import java.util.List;
import java.util.Map;

import app.storage4.ConnectionStateListener;
import app.storage4.DownloadInfoUtils;
import app.callback3.ResultCallback;
import app.log.Logger2;

/**
 * 适用要求接口参数为ResultCallback<Map<String, MarketDownloadInfo>>, 该callback即用户作为参数传递进来的callback
 */
public class QueryBatchCallback extends AidlDownloadQueryBatchCallback.Stub {

    @NonNull
    public final ResultCallback<Map<String, MarketDownloadInfo>> callback;
    @Nullable
    public final List<String> pkgNames;
    public final long startTime;

    //是否已被回调
    public volatile boolean responded = false;

    public QueryBatchCallback(@Nullable List<String> pkgNames, @NonNull ResultCallback<Map<String, MarketDownloadInfo>> callback) {
        this.pkgNames = pkgNames;
        this.callback = callback;
        startTime = System.currentTimeMillis();
        // Java runs field initializers before the constructor body, whatever their position in the
        // source, so disconnectListener is already assigned when it is passed here.
        b_2.e().b(disconnectListener);
    }


    public final ConnectionStateListener disconnectListener = new ConnectionStateListener() {
        @Override
        public void onConnected() {
            //ignore
        }

        @Override
        public void onDisconnected() {
            if (!QueryBatchCallback.this.responded) {
                // This unlocked read only skips needless work; the locked check in onResponse is
                // what prevents a second delivery.
                QueryBatchCallback.this.onResponse(-101, "remote disconnected", DownloadInfoUtils.buildInfoMap(QueryBatchCallback.this.pkgNames));
            }
        }
    };

    @Override
    public void onResponse(int remoteCode, String message, Map<String, MarketDownloadInfo> data) {
        try {
            // Claimed under a lock before the callback runs, so only the first of a real reply
            // and a disconnect is delivered.
            synchronized (this) {
                if (responded) {
                    return;
                }
                responded = true;
            }
            Logger2.log("query", "query batch: cost: " + (System.currentTimeMillis() - startTime) + ", code: " + remoteCode + ", message: " + message + ", " + (data == null ? null : data.toString()));
            // A null map from the remote side is replaced with the one DownloadInfoUtils builds
            // from pkgNames, the same substitute used on disconnect.
            callback.onResult(data == null ? DownloadInfoUtils.buildInfoMap(pkgNames) : data);
        } catch (Throwable t) {
            // Any exception from logging or from the user callback is printed here rather than
            // thrown back to whoever called onResponse.
            t.printStackTrace();
        } finally {
            b_2.e().d(disconnectListener);
        }
    }
}
