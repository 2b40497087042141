/*
 * Sends booking requests to the app market over IPC and keeps a map of pending requests that are
 * resent after a reconnect. fetchBook and subscribeBook serialize the ExtBookRequest to JSON and
 * send it as a "book" request with the "start" or "cancel" action. queryAvailable asks whether the
 * "book" feature is supported. Two listeners that hold the client weakly are registered in the
 * constructor; they turn IPC disconnect and connect events into disconnectAll and connectAll.
 * Those methods flip the connected flag of each entry in observers, and on connect they resend the
 * stored requests on executor.
 */
package app.book2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.book.BookApi;
import app.ipc.ResponseCallback;
import app.ipc.ConnectionMonitor;
import app.threading.IpcConnector;
import app.ipc.IpcLog;
import app.ipc.IpcManager;
import app.ipc.IpcRequest2;
import app.ipc.Response2;
import app.market.MarketClient;
import app.support2.SupportFeatureQuery;
import app.types.ResponseTypes;
import ipc.IpcRequester;
import json.JsonEncoder;

import com.heytap.market.external.api.book.bean.ExtBookInfo;
import com.heytap.market.external.api.book.bean.ExtBookRequest;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

/**
 * @Description : 远程预约功能实现.
 **/
public class BookRemoteClient implements BookApi {
    /**
     * Holds the client only through a WeakReference, so being registered with IpcManager does not
     * keep the client reachable. Once the client is collected, disconnect events are ignored.
     */
    public static class DisconnectListener implements IpcManager.Listener {

        @NonNull
        public final WeakReference<BookRemoteClient> ref;

        public DisconnectListener(@NonNull BookRemoteClient client) {
            ref = new WeakReference<>(client);
        }


        @Override
        public boolean onDisconnected() {
            BookRemoteClient client = ref.get();
            if (client != null) {
                handleDisconnect(client);
            }
            return false;
        }

    }

    public static class ConnectedListener implements ConnectionMonitor.Listener {

        @NonNull
        public final WeakReference<BookRemoteClient> ref;

        public ConnectedListener(@NonNull BookRemoteClient client) {
            ref = new WeakReference<>(client);
        }


        @Override
        public boolean onConnected() {
            BookRemoteClient client = ref.get();
            if (client != null) {
                handleConnect(client);
            } else {
                // Returns true only when the client has been collected. A live client is
                // reconnected and false is returned.
                return true;
            }
            return false;
        }

    }

    public static void handleDisconnect(BookRemoteClient client) {
        client.disconnectAll();
    }

    public static void handleConnect(BookRemoteClient client) {
        client.connectAll();
    }

    @NonNull
    public final Context context;

    @NonNull
    public final Object lock = new Object();
    /**
     * Used by connectAll, which resends pending requests through requestAsync on this executor.
     */
    public final ExecutorService executor = IpcConnector.createExecutor("external-client-book-observer", true);
    /**
     * Pending requests keyed by string. Each entry carries its own connected flag, which is
     * changed only while lock is held.
     */
    public final Map<String, PendingRequest> observers = new ConcurrentHashMap<>();

    public BookRemoteClient(@NonNull Context context) {
        this.context = context.getApplicationContext();
        IpcManager.getInstance().addListener(new DisconnectListener(this));
        ConnectionMonitor.getInstance().addListener(new ConnectedListener(this));
    }

    @Override
    public void fetchBook(@NonNull ExtBookRequest request, @Nullable ResponseCallback<Response2<ExtBookInfo>> callback) {
        // The request is serialized to JSON as the body. The callback, which may be null, and the
        // BOOK_INFO response type are wrapped by IpcRequester.sendRequest and handed to
        // MarketClient together with req.
        IpcRequest2 req = new IpcRequest2("book", "start");
        req.setBody(JsonEncoder.toJson(request, ExtBookRequest.class));
        MarketClient.getInstance(context).request(req, IpcRequester.sendRequest(req, callback, ResponseTypes.BOOK_INFO));
    }

    @Override
    public void subscribeBook(@NonNull ExtBookRequest request, @Nullable ResponseCallback<Response2<ExtBookInfo>> callback) {
        // Same flow as fetchBook, but with the "cancel" action.
        IpcRequest2 req = new IpcRequest2("book", "cancel");
        req.setBody(JsonEncoder.toJson(request, ExtBookRequest.class));
        MarketClient.getInstance(context).request(req, IpcRequester.sendRequest(req, callback, ResponseTypes.BOOK_INFO));

    }

    /**
     * @param packageName 包名
     * @param callback    回调
     */
    @Override
    public void queryAvailable(@Nullable String packageName, @NonNull ResponseCallback<Boolean> callback) {
        SupportFeatureQuery.querySupport(context, "book", packageName, callback);
    }

    public final void disconnectAll() {
        synchronized (lock) {
            for (Map.Entry<String, PendingRequest> o : observers.entrySet()) {
                PendingRequest pr = o.getValue();
                // Only entries currently marked connected are flipped, which makes them eligible
                // to be resent in connectAll.
                if (PendingRequest.isConnected(pr)) {
                    PendingRequest.setConnected(pr, false);
                }
            }
        }
    }

    public final void connectAll() {
        synchronized (lock) {
            for (Map.Entry<String, PendingRequest> item : observers.entrySet()) {
                PendingRequest pr = item.getValue();
                // Each disconnected entry is marked connected before its request is resent, so a
                // second connect event does not send it again. The resend passes a null callback,
                // so its result is not reported to any caller.
                if (!PendingRequest.isConnected(pr)) {
                    PendingRequest.setConnected(pr, true);
                    String sn = String.valueOf(PendingRequest.getRequest(pr));
                    String ob = "null";
                    IpcLog.log("remoteConnected", "onRemoteConnected: " + sn + ", observer: " + ob);
                    MarketClient.getInstance(context).requestAsync(executor, PendingRequest.getRequest(pr), null);
                }
            }
        }
    }

    public static class PendingRequest {
        public boolean connected;
        @NonNull
        public IpcRequest2 request;

        public static boolean isConnected(PendingRequest pr) {
            return pr.connected;
        }

        /**
         * Returns the value just set, not the previous one.
         */
        public static boolean setConnected(PendingRequest pr, boolean connected) {
            pr.connected = connected;
            return connected;
        }

        public static IpcRequest2 getRequest(PendingRequest pr) {
            return pr.request;
        }
    }
}
