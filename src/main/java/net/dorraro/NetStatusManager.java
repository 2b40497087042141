/*
 * Watches connectivity-change broadcasts and caches the current network name in a static field
 * shared by all instances. The name is the Wi-Fi SSID, or the extra info of a non-Wi-Fi network.
 * Instances come from a SingletonHolder factory, and the constructor registers the receiver and
 * records when it did so. Each broadcast is handled on a background task: broadcasts arriving
 * within five seconds of registering are dropped; otherwise, under the shared lock, the cached
 * name is cleared and listeners are notified, and then a fresh query is queued. The query task
 * fills the name only while it is still empty, checking again under the same lock.
 */
package net.dorraro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.text.TextUtils;

import com.nearme.transaction.BaseTransation;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import logging.AppLogger;
import task.TaskScheduler;
import app.util.SingletonHolder;

public class NetStatusManager {

    /**
     * Guards both the listener notification pass and the refill of ssid, so a refill cannot
     * interleave with a clear.
     */
    public static final Object lock = new Object();
    /**
     * Shared by all instances; null or empty means the name must be queried again.
     */
    public static String ssid;
    public static SingletonHolder<NetStatusManager, Context> factory = new SingletonHolder<NetStatusManager, Context>() {
        @Override
        public NetStatusManager create(Context context) {
            return new NetStatusManager(context);
        }
    };
    /**
     * Holds the elapsedRealtime reading taken at registration, which wasRegisteredRecently
     * compares against.
     */
    public long registeredAt = 0;
    public Context context;
    /**
     * Iterated while holding lock each time a broadcast is handled.
     */
    public List<NetStatusListener> listeners = new ArrayList<>();
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context paramContext, Intent paramIntent) {
            // The receiver does no work itself; it hands a task to the scheduler's background
            // executor.
            BaseTransation task = new BaseTransation() {

                @Override
                public Object l() {
                    AppLogger.log("NetStatusManager", "NetStatusManager::receive CONNECTIVITY_CHANGE");
                    // A broadcast inside the window leaves the cached name and the listeners
                    // untouched.
                    if(wasRegisteredRecently()) {
                        AppLogger.log("NetStatusManager", "NetStatusManager::just registered, invalid");
                        // ignore registered network status change!
                        return null;
                    }

                    synchronized (lock) {
                        // The name is cleared before notifying, so listeners read null until the
                        // new query fills it in.
                        ssid = null;
                        for(NetStatusListener listener: listeners) {
                            listener.onChange();
                        }
                    }
                    // The query is queued after the lock is released, so it can run after every
                    // listener has already been called.
                    getInstance(context).startSsidQuery();
                    return null;
                }

                @Override
                public int compareTo(@Nonnull Object o) {
                    return 0;
                }
            };
            TaskScheduler.getExecutor().execute(task, TaskScheduler.getSchedulers().background());
        }
    };

    /**
     * Static bridge that the query task uses to reach querySsid on the owning instance.
     */
    public static  String queryNetSsid(NetStatusManager manager, Context paramContext) {
        return manager.querySsid(paramContext);
    }

    public static NetStatusManager getInstance(Context context) {
        return factory.get(context);
    }

    /**
     * Returns the extra info for non-Wi-Fi networks and the SSID when Wi-Fi is enabled; otherwise
     * it returns null. Any exception is printed and also yields null.
     */
    public final String querySsid(Context paramContext) {
        // need the ACCESS_NETWORK_STATE permission!
        try {
            ConnectivityManager connectivitymanager = (ConnectivityManager) paramContext.getSystemService("connectivity");
            NetworkInfo localNetWorkInfo = connectivitymanager.getActiveNetworkInfo();
            if ((localNetWorkInfo != null) && (localNetWorkInfo.isAvailable())) {
                int type = localNetWorkInfo.getType();
                // The value 1 is ConnectivityManager.TYPE_WIFI; any other type returns the
                // network's extra info.
                if (1 != type) {
                    return localNetWorkInfo.getExtraInfo();
                }
                // The Wi-Fi manager comes from the instance's application context, not from
                // paramContext.
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                // The value 3 is WifiManager.WIFI_STATE_ENABLED; any other state returns null.
                if (wifiManager.getWifiState() == 3) {
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    if (wifiInfo != null) {
                        return wifiInfo.getSSID();
                    } else {
                        return null;
                    }
                }
                return null;
            }
            return null;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public final boolean wasRegisteredRecently() {
        // broadcasts within 5 seconds after registering are ignored
        long register_thresh = 5 * 1000;
        // For example, with registration at 10000 ms, a broadcast at 14000 gives 4000 <= 5000 and
        // is ignored, while one at 15001 gives 5001 and is handled. The boundary is inclusive.
        return SystemClock.elapsedRealtime() - registeredAt <= register_thresh;
    }

    public void startSsidQuery() {
        AppLogger.log("NetStatusManager", "NetStatusManager::startGetNetSSIDTask");
        BaseTransation transaction = new BaseTransation() {
            @Override
            public Object l() {
                // The outer check skips the lock once a name is cached. The inner check stops a
                // second queued task from querying again after the first one has filled the name.
                if (TextUtils.isEmpty(ssid)) {
                    synchronized (lock) {
                        if (TextUtils.isEmpty(ssid)) {
                            long start = System.currentTimeMillis();
                            String netSSID = queryNetSsid(NetStatusManager.this, context);
                            // The log line records the result and how many milliseconds the query
                            // took.
                            AppLogger.log("NetStatusManager", "NetStatusManager::getNetSSID#" + netSSID + "#" + (System.currentTimeMillis() - start));
                            ssid = netSSID;
                        }
                    }
                }
                return null;
            }

            @Override
            public int compareTo(@Nonnull Object o) {
                return 0;
            }
        };
        TaskScheduler.getExecutor().execute(transaction, TaskScheduler.getSchedulers().background());
    }

    public NetStatusManager(Context context) {
        // Keeps the application context, so the registration outlives whatever context was passed
        // in.
        this.context = context.getApplicationContext();
        AppLogger.log("NetStatusManager", "NetStatusManager::registerReceiver");
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // The timestamp is set just before registering, so broadcasts delivered right after
            // registration fall inside the five-second window.
            this.registeredAt = SystemClock.elapsedRealtime();
            this.context.registerReceiver(this.receiver, filter);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
