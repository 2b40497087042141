/*
 * Keeps a list of download callbacks for each package name and tells a subclass when a package
 * gains its first callback or loses its last one. One lock guards the map, but addObserver and
 * removeObserver call the two hooks outside it. Notifications go to a snapshot, so callbacks may
 * add or remove observers while being notified. After each reconnection, every package still in
 * the map is passed to onFirstObserverAdded again.
 */
package app.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback3.DownloadCallback;

import app.storage4.ConnectionStateListener;

import com.heytap.market.external.download.api.MarketDownloadInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class PackageObserverHub {
    @NonNull
    public final Map<String, List<DownloadCallback>> observers = new HashMap<>();

    @NonNull
    public final Object lock = new Object();

    public abstract void onFirstObserverAdded(@NonNull String pkgName);

    public abstract void onLastObserverRemoved(@NonNull String pkgName);

    public PackageObserverHub() {
        // Registers with the object returned by b_2.e(); onDisconnected does nothing, so the map
        // is kept across disconnects and replayed on connect.
        com.heytap.market.external.download.client.core.ipc.aidl.remote.b_2.e()
                .b(new ConnectionStateListener() {
                    @Override
                    public void onConnected() {
                        // 连接建立后为已有的包重新向远端注册
                        synchronized (lock) {
                            // Loops over a copy of the map; unlike in addObserver, the hook runs
                            // here while the lock is held.
                            Map<String, List<DownloadCallback>> allObservers = new HashMap<>(observers);
                            for (Map.Entry<String, List<DownloadCallback>> packageNameToObservers : allObservers.entrySet()) {
                                onFirstObserverAdded(packageNameToObservers.getKey());
                            }
                        }
                    }

                    @Override
                    public void onDisconnected() {

                    }
                });
    }


    public void notifyObservers(@NonNull String pkgName,
                                @Nullable MarketDownloadInfo marketDownloadInfo,
                                boolean isAppNoExist) {
        // The list is copied under the lock and observers are called outside it, so an observer
        // that removes itself cannot disturb the loop; a package with no observers notifies
        // nobody.
        List<DownloadCallback> copy = new ArrayList<>();
        synchronized (lock) {
            List<DownloadCallback> list = observers.get(pkgName);
            if (list != null && !list.isEmpty()) {
                copy = new ArrayList<>(list);
            }
        }
        for (DownloadCallback downloadObserver : copy) {
            downloadObserver.onDownloadUpdate(pkgName, marketDownloadInfo, isAppNoExist);
        }
    }


    public void addObserver(String pkgName, @NonNull DownloadCallback downloadObserver) {
        boolean isFirstObserverAdded = false;
        synchronized (lock) {
            List<DownloadCallback> downloadObservers = observers.get(pkgName);
            if (downloadObservers == null) {
                downloadObservers = new ArrayList<>();
                observers.put(pkgName, downloadObservers);
                isFirstObserverAdded = true;
            }

            // Duplicates are judged by equals, so the same callback added twice is stored once.
            if (!downloadObservers.contains(downloadObserver)) {
                downloadObservers.add(downloadObserver);
            }
        }

        // The hook fires only when this call created the key, and only after the lock is released.
        if (isFirstObserverAdded) {
            onFirstObserverAdded(pkgName);
        }
    }

    public void removeObserver(String pkgName, @NonNull DownloadCallback downloadObserver) {
        boolean isLastObserverRemoved = false;
        synchronized (lock) {
            // 查询现有
            List<DownloadCallback> downloadObservers = observers.get(pkgName);
            // Removing a callback that is not in the list leaves the list unchanged and fires
            // nothing.
            if (downloadObservers != null && !downloadObservers.isEmpty()) {
                // 存在就删除当前的
                downloadObservers.remove(downloadObserver);

                // 如果不存在了，就把整个key都删了
                if (downloadObservers.isEmpty()) {
                    observers.remove(pkgName);
                    isLastObserverRemoved = true;
                }
            }

        }

        if (isLastObserverRemoved) {
            onLastObserverRemoved(pkgName);
        }
    }


}
