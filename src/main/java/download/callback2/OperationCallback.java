package download.callback2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.market.external.download.api.AidlDownloadOprationCallback;
import com.heytap.market.external.download.client.core.ipc.aidl.remote.b_2;

import app.storage4.ConnectionStateListener;
import app.callback3.ResultCallback;
import app.network.response.Response2;
import app.log.Logger2;

/**
 * 适用要求AIDL接口参数需为ResultCallback<Response<Void>>, callback即用户传递进来的callback
 */
public class OperationCallback extends AidlDownloadOprationCallback.Stub {

    /**
     * 该接口方法总有一次回调
     * 回调不一定在主线程
     */
    @Nullable
    public final ResultCallback<Response2<Void>> callback;
    @NonNull
    public final String pkgName;
    public final long startTime;
    public volatile boolean responded = false;

    public OperationCallback(@NonNull String pkgName, @Nullable ResultCallback<Response2<Void>> callback) {
        this.pkgName = pkgName;
        this.callback = callback;
        startTime = System.currentTimeMillis();
        // The listener field is initialised before this constructor body runs, even though it is
        // declared below, so the registered listener is never null.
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
            // Reports a disconnect only if no reply has come yet, so the caller is not told a
            // second time after a normal reply.
            if (!OperationCallback.this.responded) {
                // -101 is the local code for a lost connection. It goes through onResponse so that
                // logging, the callback and unregistering happen in one place.
                OperationCallback.this.onResponse(-101, "remote disconnected");
            }
        }
    };

    @Override
    public void onResponse(int remoteCode, String message) {
        try {
            // Claimed under a lock before the callback runs, so only the first of a real reply
            // and a disconnect is delivered.
            synchronized (this) {
                if (responded) {
                    return;
                }
                responded = true;
            }
            // cost is the time in milliseconds since construction. For example, built at 1000 and
            // answered at 1250 gives cost: 250.
            Logger2.log("operator", "pkgName: " + pkgName + ", " + "cost: " + (System.currentTimeMillis() - startTime) + ", code: " + remoteCode + ", message: " + message);
            // The callback may be null, so the reply can arrive without anyone to notify.
            if (callback != null) {
                callback.onResult(new Response2<>(remoteCode, message));
            }
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            // The listener is removed even if the callback throws, so no later disconnect can
            // reach this object.
            b_2.e().d(disconnectListener);
        }
    }
}
