/*
 * Tracks the device's active network type as a process-wide singleton and tells registered
 * observers about changes on the UI thread. init must run first: without limitToForeground it
 * fetches the ConnectivityManager and registers a broadcast receiver whose handler reads the new
 * type on a worker thread; with it, the caller reports changes through onNetworkChanged. Both
 * paths update lastType, then handleNetworkChanged posts one NotifyTask per live observer.
 * lastType, networkName, foreground and destroyed are plain fields shared across threads.
 */
package app.network8;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.browser.tools.util.AppInfoHelper;
import com.heytap.unified_distribution.core.utils.ThreadPool;

import app.log.AppLog;
import task.NamedTask;
import app.util6.NetworkInfoUtils;
import download.HttpClientProvider;

public class NetworkManager {

    @Nullable
    public static volatile NetworkManager instance = null;

    /**
     * Double-checked locking on a volatile field; only the first call's context is kept, as its
     * application context.
     */
    @NonNull
    public static NetworkManager getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (NetworkManager.class) {
                if (instance == null) {
                    instance = new NetworkManager(context);
                }
            }
        }
        return instance;
    }

    public final Context appContext;

    public ConnectivityManager connectivityManager;

    public final Object lock = new Object();

    public boolean foreground = false;

    public boolean destroyed = false;

    /**
     * Uses getNetType's codes; starts at -99, the same code as a connected network that is neither
     * Wi-Fi nor mobile.
     */
    public int lastType = -99;

    public String networkName = null;

    public boolean limitToForeground = false;

    /**
     * Set only in registerReceiver, so the receiver's 2000 ms window counts from registration, not
     * from the previous broadcast.
     */
    public long lastChangeTime;

    public HttpClientProvider callback;

    // 前台注册的回调
    public final ObserverList<NetworkChangeObserver> foregroundObservers
            = new ObserverList<>();

    // 后台注册的回调
    public final ObserverList<NetworkChangeObserver> backgroundObservers
            = new ObserverList<>();

    public NetworkManager(@NonNull Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * Maps the active network to 1 for Wi-Fi, 0 for mobile, -99 for any other connected type, and
     * -1 when there is none or it isn't connected.
     */
    public final int getNetType() {
        NetworkInfo networkInfo = NetworkInfoUtils.getActiveNetworkInfo(connectivityManager);
        if (networkInfo != null && networkInfo.isConnected()) {
            int netType = networkInfo.getType();
            switch (netType) {
                case ConnectivityManager.TYPE_WIFI:
                    return 1;
                case ConnectivityManager.TYPE_MOBILE:
                    return 0;
                default:
                    return -99;
            }
        } else {
            return -1;
        }
    }

    /**
     * Takes the type from before the change and compares it with lastType, which callers have
     * already set to the new type; e.g. old 1 and new -1 reach performNetworkChanged as (1, -1),
     * while equal types notify nothing.
     */
    public final void handleNetworkChanged(int currType) {
        AppLog.logVerbose("NetworkManager", "handleNetworkChanged foreground: %b, lastType: %d, currType: %d",
                foreground, currType, lastType);
        if (currType != lastType) {
            performNetworkChanged(currType, lastType);
        }
    }

    /**
     * With limitToForeground, no ConnectivityManager is fetched and no receiver is registered,
     * leaving onNetworkChanged as the only source of changes.
     */
    public void init(boolean limitToForeground, HttpClientProvider callback) {
        this.limitToForeground = limitToForeground;
        this.callback = callback;
        if (!limitToForeground) {
            connectivityManager = (ConnectivityManager) appContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            registerReceiver();
        }
    }

    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent i) {
            long currentTime = System.currentTimeMillis();
            long lastTime = Math.abs(currentTime - lastChangeTime);
            if (lastTime <= 2000) {
                // 2S内连续更改不通知观察者，仅刷新网络信息
                AppLog.logDebug("NetworkManager", "onReceive: in 2 second");

                ThreadPool.runOnWorkThread(new NamedTask("NetworkManager") {
                    @Override
                    public void execute() {
                        lastType = getNetType();
                        networkName = AppInfoHelper.getNetworkName(appContext);
                    }
                });
                return;
            }

            ThreadPool.runOnWorkThread(new NamedTask("NetworkManager") {
                @Override
                public void execute() {
                    networkName = AppInfoHelper.getNetworkName(appContext);

                    final int oldNetType = lastType;
                    final int newNetType = getNetType();
                    lastType = newNetType;

                    // 处理网络变化
                    handleNetworkChanged(oldNetType);
                }
            });

        }
    };

    public final void registerReceiver() {
        lastChangeTime = System.currentTimeMillis();
        IntentFilter csFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(connectivityReceiver, csFilter, Context.RECEIVER_EXPORTED);
        } else {
            appContext.registerReceiver(connectivityReceiver, csFilter);
        }
    }

    /**
     * Parameters arrive as (old type, new type) despite their names, so isConnected is false only
     * when the new type is -1, and -99 counts as connected. NotifyTask takes them in that same
     * old-then-new order, so observers get onChanged(isConnected, old, new, foreground).
     */
    public final void performNetworkChanged(int currType, int lastType) {
        // destroyed is checked here and again in each task, so tasks already queued are dropped if
        // it is set before they run.
        if (destroyed) {
            AppLog.logVerbose("NetworkManager", "performNetworkChanged destroyed");
            return;
        }

        boolean isConnected = -1 != lastType;

        synchronized (lock) {
            for (final NetworkChangeObserver foregroundObserver : foregroundObservers) {
                ThreadPool.runOnUiThread(new NotifyTask(foregroundObserver,
                        isConnected, currType, lastType,false));
            }

            for (final NetworkChangeObserver backgroundObserver : backgroundObservers) {
                ThreadPool.runOnUiThread(new NotifyTask(backgroundObserver,
                        isConnected, currType, lastType, true));
            }
        }
    }

    /**
     * Does nothing unless init was given limitToForeground; then it records the caller's new type
     * and name and runs the same old-versus-new check.
     */
    public void onNetworkChanged(int newNetType, String newNetworkName) {
        if (limitToForeground) {
            int currType = lastType;
            lastType = newNetType;
            networkName = newNetworkName;
            handleNetworkChanged(currType);
        }
    }

    /**
     * ObserverList holds only weak references, so the caller must keep the observer reachable.
     * Removing it from foregroundObservers first keeps it in one list, so it is notified once and
     * never gated by the foreground flag.
     */
    public void registerBackgroundObserver(NetworkChangeObserver observer) {
        AppLog.logDebug("NetworkManager", "registerBackgroundObserver observer: " + observer);
        synchronized (lock) {
            // 后台注册的直接移除前台的
            foregroundObservers.remove(observer);
            backgroundObservers.add(observer);
        }
    }

    public interface NetworkChangeObserver {
        void onChanged(boolean isConnected, int lastNetType, int currNetType,
                              boolean foreground);
    }

    public class NotifyTask implements Runnable {
        public final NetworkChangeObserver mObserver;
        public final boolean mLimitForeground;
        public boolean mIsConnected;
        public int mLastType;
        public int mCurrType;

        public NotifyTask(NetworkChangeObserver observer, boolean isConnected, int lastType,
                          int currType, boolean backgroundObserver) {
            mObserver = observer;
            // 后台，NetworkChangeObserver不需要判断前后台
            // 前台的则只在前台运行
            mLimitForeground = !backgroundObserver;
            mIsConnected = isConnected;
            mLastType = lastType;
            mCurrType = currType;
        }

        @Override
        public void run() {
            if (destroyed) {
                AppLog.logVerbose("NetworkManager", "performNetworkChanged runnable destroyed");
                return;
            }

            AppLog.logDebug("NetworkManager",
                    String.format("performNetworkChanged mLimitForeground: %b, mForeground: %b",
                            mLimitForeground, foreground));
            // foreground is read when the task runs, not when it was posted, so a foreground
            // observer's task is skipped if the app left the foreground meanwhile.
            if (mLimitForeground && !foreground) {
                return;
            }

            // Catching Throwable keeps one failing observer from crashing the UI thread; only the
            // message is logged.
            try {
                mObserver.onChanged(mIsConnected, mLastType, mCurrType, foreground);
            } catch (Throwable t) {
                AppLog.logInfo("NetworkManager", "performNetworkChanged, error= %s", t.getMessage());
            }
        }
    }
}
