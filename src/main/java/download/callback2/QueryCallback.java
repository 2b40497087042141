/*
 * Hands the outcome of a single-package download-info query to a ResultCallback at most once. The
 * constructor stamps the start time and passes disconnectListener to b_2.e().b. Either a remote
 * onResponse or a disconnect that comes before any reply reaches onResponse, and the locked
 * responded flag lets only the first through. The finally block then passes the listener to
 * b_2.e().d.
 */
package download.callback2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.market.external.download.api.AidlDownloadQueryCallback;
import com.heytap.market.external.download.api.MarketDownloadInfo;
import com.heytap.market.external.download.client.core.ipc.aidl.remote.b_2;

import app.storage4.ConnectionStateListener;
import app.callback3.ResultCallback;
import app.log.Logger2;

/**
 * 适用要求参数为ResultCallback<MarketDownloadInfo>
 */
public class QueryCallback extends AidlDownloadQueryCallback.Stub {


    @NonNull
    public final ResultCallback<MarketDownloadInfo> callback;
    public final long startTime;
    @NonNull
    public final String pkgName;
    //是否已被回调
    public volatile boolean responded = false;

    public QueryCallback(@NonNull String pkgName, @NonNull ResultCallback<MarketDownloadInfo> callback) {
        this.pkgName = pkgName;
        this.callback = callback;
        startTime = System.currentTimeMillis();
        b_2.e().b(disconnectListener);
    }

    //远程连接丢失监听，确保 onResponse 能够被调用
    public final ConnectionStateListener disconnectListener = new ConnectionStateListener() {

        @Override
        public void onConnected() {
            //ignore
        }

        @Override
        public void onDisconnected() {
            if (!QueryCallback.this.responded) {
                // On a disconnect the data is null, so the user callback gets null; code -101 and
                // the message only appear in the log.
                QueryCallback.this.onResponse(-101, "remote disconnected", null);
            }
        }
    };

    @Override
    public void onResponse(int remoteCode, @Nullable String message, @Nullable MarketDownloadInfo data) {
        try {
            // Claimed under a lock before the callback runs, so only the first of a real reply
            // and a disconnect is delivered.
            synchronized (this) {
                if (responded) {
                    return;
                }
                responded = true;
            }
            Logger2.log("query", "query single: cost: " + (System.currentTimeMillis() - startTime) + ", code: " + remoteCode + ", message: " + message + ", " + pkgName + ": " + (data == null ? null : data.toString()));
            // Only data is forwarded, so the caller cannot tell a disconnect from a remote reply
            // that also carried null info.
            callback.onResult(data);
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            b_2.e().d(disconnectListener);
        }
    }
}
