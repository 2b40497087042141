/*
 * Keeps the latest booking info for each book id and passes updates to the observers registered
 * for that id. Updates that arrive through listener are stored in bookMap and then pushed to the
 * observers for that id. When the IPC link drops, remoteListener rolls back in-flight booking or
 * cancel states in the cache and notifies again, so bound views do not stay in a pending state.
 */
package app.book2;

import androidx.annotation.NonNull;

import app.book.BookApi;
import app.callback.InfoListener;
import app.ipc.IpcLog;
import app.ipc.IpcManager;

import com.heytap.market.external.api.book.bean.ExtBookInfo;
import com.heytap.market.external.api.book.bean.ExtBookStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @Description : 管理预约功能缓存.
 **/
public class BookCache {

    /**
     * A concurrent map from book id to its last known info, read and written without taking lock.
     */
    @NonNull
    public final Map<Long, ExtBookInfo> bookMap = new ConcurrentHashMap<>();
    /**
     * A plain HashMap of observer lists for each id; the shown code reads it only while holding
     * lock, in notifyObservers.
     */
    public final Map<Long, List<InfoListener<ExtBookInfo>>> observers = new HashMap<>();
    public final Object lock = new Object();
    @NonNull
    public final BookApi remote;
    public final InfoListener<ExtBookInfo> listener = new InfoListener<ExtBookInfo>() {
        @Override
        public void onChanged(ExtBookInfo data) {
            if (data != null) {
                bookMap.put(data.getBookId(), data);
                notifyObservers(data);
            }
        }
    };
    public final IpcManager.Listener remoteListener = new IpcManager.Listener() {
        @Override
        public boolean onDisconnected() {
            for (Map.Entry<Long, ExtBookInfo> item : bookMap.entrySet()) {
                ExtBookInfo bi = item.getValue();
                ExtBookStatus st = bi.getBookStatus();
                // A BOOKING entry falls back to UNBOOKED and a CANCELING entry falls back to
                // BOOKED. Settled states are left as they are, but every entry is still logged and
                // notified again.
                if (ExtBookStatus.BOOKING == st) {
                    bi.setBookStatus(ExtBookStatus.UNBOOKED);
                } else if (ExtBookStatus.CANCELING == st) {
                    bi.setBookStatus(ExtBookStatus.BOOKED);
                }
                IpcLog.log("remoteDisconnect", "onRemoteDisconnected: " + bi);
                notifyObservers(bi);
            }
            return false;
        }
    };


    public BookCache(@NonNull BookApi remote) {
        this.remote = remote;
        IpcManager.getInstance().addListener(remoteListener);
    }


    public final void notifyObservers(@NonNull ExtBookInfo bookStatus) {
        // Observer callbacks run while lock is held, so no list can be swapped out during the
        // loop. A slow observer therefore delays the others.
        synchronized (lock) {
            List<InfoListener<ExtBookInfo>> list = observers.get(bookStatus.getBookId());
            if (list != null && !list.isEmpty()) {
                for (InfoListener<ExtBookInfo> listener : list) {
                    listener.onChanged(bookStatus);
                }
            }
        }
    }

}
