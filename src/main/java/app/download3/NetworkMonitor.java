/*
 * Holds weakly referenced network change listeners and keeps a connectivity broadcast receiver
 * registered while the listener list is non-empty. Adding or removing a listener triggers
 * checkReceiver, which registers or unregisters the receiver under a lock on the task executor.
 * Each broadcast that is not skipped notifies every listener still alive and prunes references
 * whose listener has been collected.
 */
package app.download3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.log.Logger2;
import app.thread.BackgroundExecutor;

public class NetworkMonitor  {
    /**
     * Weak references let listeners be collected without being removed, and copy-on-write lets
     * pushOnNetworkChanged iterate while other threads add or remove.
     */
    public final CopyOnWriteArrayList<WeakReference<NetworkChangeListener>> listeners = new CopyOnWriteArrayList<>();
    public final Context context;
    /**
     * Set to true just before registering; the receiver clears it on the next broadcast, which is
     * the sticky connectivity intent delivered at registration, instead of notifying.
     */
    public volatile boolean connected;
    public final AtomicBoolean registered = new AtomicBoolean(false);
    public final Object lock = new Object();

    public NetworkMonitor(Context context) {
        this.context = context.getApplicationContext();
    }

    public final IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // the first broadcast after registering is ignored
            if (connected) {
                connected = false;
                return;
            }
            pushOnNetworkChanged();
        }
    };

    /**
     * Runs asynchronously, so the receiver state can lag a listener that was just added or
     * removed. The lock and the compareAndSet pair keep register and unregister calls balanced.
     */
    public final void checkReceiver() {
        BackgroundExecutor.getTaskExecutor().execute(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    int size = listeners.size();
                    Logger2.d("NetworkObserver",
                            "checkReceiver: size = " + size);
                    // Size counts cleared weak references too, so the receiver stays registered
                    // until pushOnNetworkChanged prunes them.
                    if (size == 0) {
                        if (registered.compareAndSet(true, false)) {
                            context.unregisterReceiver(receiver);
                            Logger2.d("NetworkObserver",
                                    "checkReceiver: unregisterReceiver");
                        }
                    } else if (registered.compareAndSet(false, true)) {
                        connected = true;
                        context.registerReceiver(receiver, filter);
                        Logger2.d("NetworkObserver",
                                "checkReceiver: registerReceiver");
                    }
                }
            }
        });
    }

    public void addListener(final NetworkChangeListener listener) {
        Logger2.d("NetworkObserver",
                "addListener: " + listener);
        if (listener == null) {
            return;
        }
        // Adding the same listener twice stores two references, so it is notified twice per
        // change.
        listeners.add(new WeakReference<>(listener));
        checkReceiver();
    }

    public final void pushOnNetworkChanged() {
        Logger2.d("NetworkObserver",
                "pushOnNetworkChanged: ");
        // Dead references are gathered during the loop and removed afterwards in one call.
        List<WeakReference<NetworkChangeListener>> obsoleteRefList = new ArrayList<>();
        for (WeakReference<NetworkChangeListener> ref : listeners) {
            NetworkChangeListener listener = ref.get();
            if (listener != null) {
                listener.onNetworkChanged();
            } else {
                obsoleteRefList.add(ref);
            }
        }
        listeners.removeAll(obsoleteRefList);
    }

    public void removeListener(NetworkChangeListener listener) {
        Logger2.d("NetworkObserver",
                "removeListener: " + listener);
        if (listener == null) {
            return;
        }
        WeakReference<NetworkChangeListener> ret = null;
        for (WeakReference<NetworkChangeListener> refListener : listeners) {
            // Matching is by identity, and only the first matching reference is removed.
            // checkReceiver runs even when nothing matched.
            if (refListener.get() == listener) {
                ret = refListener;
                break;
            }
        }
        if (ret != null) {
            listeners.remove(ret);
        }
        checkReceiver();
    }

    public interface NetworkChangeListener {
        void onNetworkChanged();
    }
}
