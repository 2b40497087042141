/*
 * Tracks which downloads are preparing or started, and keeps a 30-second timeout armed on a
 * background handler thread while any are. Every status update restarts that timer. When it fires,
 * each stored entry still in one of those states is set to failed with error code -10004. The
 * constructor builds a DownloadCallback that sends single and bulk insert, change and delete
 * events into updateTaskStatus or updateTaskStatuses. It then hands the callback the entries
 * already stored and registers it. The singleton, the lazily created handler and activeTasks are
 * shared across threads.
 */
package app.route;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.download4.DownloadInfo2;
import app.log.Logger2;

import com.fenrenia.oaps.api.download.DownloadStatus;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class DownloadWatcher extends AbstractStorage {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    public static volatile DownloadWatcher instance = null;
    /**
     * This one lock guards both the creation of the singleton and the creation of the handler.
     */
    public static Object lock = new Object();
    public DownloadCallback listener;
    public Handler handler = null;
    /**
     * Message code for the timeout. TimeoutHandler compares against the literal 10000, so changing
     * only this field would stop timeouts from being handled.
     */
    public int timeoutWhat = 10000;
    /**
     * Keys of downloads currently in PREPARE or STARTED. A copy-on-write set lets callback threads
     * change it while its size is being read.
     */
    public Set<String> activeTasks = new CopyOnWriteArraySet<>();


    public DownloadWatcher() {
        super(new MemoryStorage());

        listener = new DownloadCallback() {
            @Override
            public void onDelete(String str, DownloadInfo2 downloadInfo) {
                updateTask(DownloadWatcher.this, str, (DownloadInfo2) null);
            }

            @Override
            public void onChange(String str, DownloadInfo2 downloadInfo) {
                updateTask(DownloadWatcher.this, str, downloadInfo);
            }

            @Override
            public void onMapInsert(Map<String, DownloadInfo2> map) {
                updateTasks(DownloadWatcher.this, map);
            }

            // Turns each deleted key into a null value, so updateTaskStatuses removes it from
            // activeTasks.
            @Override
            public void onMapDelete(Map<String, DownloadInfo2> map) {
                Map<String, DownloadInfo2> map2 = new HashMap<String, DownloadInfo2>();
                if (map != null && !map.isEmpty()) {
                    for (String str : map.keySet()) {
                        map2.put(str, null);
                    }
                }
                updateTasks(DownloadWatcher.this, map2);
            }

            @Override
            public void onMapChange(Map<String, DownloadInfo2> map) {
                updateTasks(DownloadWatcher.this, map);
            }

            @Override
            public void onInsert(String str, DownloadInfo2 downloadInfo) {
                updateTask(DownloadWatcher.this, str, downloadInfo);
            }
        };
        // Entries already in storage go through the callback before it is registered for later
        // changes.
        listener.onInsertAll(getAll());
        registerListener(listener);
    }

    /**
     * The first call builds the watcher, and with it the callback and its registration. Later
     * calls skip the lock once instance is set.
     */
    public static DownloadWatcher getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DownloadWatcher();
                }
            }
        }
        return instance;
    }

    @Override
    public DownloadInfo2 mergeValue(DownloadInfo2 arg, DownloadInfo2 arg2) {
        return mergeInfo(arg, arg2);
    }

    public final Handler getHandler() {
        Handler current;
        synchronized (lock) {
            if (handler == null) {
                HandlerThread thread = new HandlerThread("oaps_download");
                thread.start();
                // The handler receives this watcher as its DownloadCallback2, so a timeout reads
                // and updates this same storage. The lock ensures only one "oaps_download" thread
                // is started.
                handler = new TimeoutHandler(thread.getLooper(), this);
            }
            current = handler;
        }
        return current;
    }

    /**
     * Copies seven fields from the second info into the first, creating the first if it is null,
     * and returns that object, which changes it in place. A null second argument returns a new
     * empty DownloadInfo2 instead.
     */
    public DownloadInfo2 mergeInfo(DownloadInfo2 downloadInfo2, DownloadInfo2 downloadInfo3) {
        if (downloadInfo3 == null) {
            return new DownloadInfo2();
        }
        if (downloadInfo2 == null) {
            downloadInfo2 = new DownloadInfo2();
        }
        downloadInfo2.setPkgName(downloadInfo3.getPkgName());
        downloadInfo2.setStatus(downloadInfo3.getStatus());
        downloadInfo2.setErrorCode(downloadInfo3.getErrorCode());
        downloadInfo2.setPercent(downloadInfo3.getPercent());
        downloadInfo2.setSpeed(downloadInfo3.getSpeed());
        downloadInfo2.setTotalLength(downloadInfo3.getTotalLength());
        downloadInfo2.setClientTraceId(downloadInfo3.getClientTraceId());
        return downloadInfo2;
    }

    public final void cancelTimeout() {
        Handler handler = getHandler();
        if (handler.hasMessages(timeoutWhat)) {
            handler.removeMessages(timeoutWhat);
        }
    }


    /**
     * Adds str when the status is PREPARE or STARTED, and removes it for any other status or a
     * null info. A null info with an empty key changes nothing. Any task left active restarts the
     * timer, so progress reported every 10 s keeps the 30 s timeout from firing.
     */
    public final void updateTaskStatus(String str, DownloadInfo2 downloadInfo) {
        if (downloadInfo != null) {
            if (DownloadStatus.PREPARE.index() == downloadInfo.getStatus() || DownloadStatus.STARTED.index() == downloadInfo.getStatus()) {
                activeTasks.add(str);
            } else {
                activeTasks.remove(str);
            }
        } else if (!TextUtils.isEmpty(str)) {
            activeTasks.remove(str);
        }
        if (activeTasks.size() > 0) {
            scheduleTimeout();
        } else {
            cancelTimeout();
        }
    }

    public static void updateTask(DownloadWatcher watcher, String pkg, DownloadInfo2 downloadInfo2) {
        watcher.updateTaskStatus(pkg, downloadInfo2);
    }

    /**
     * Applies the same rule to each entry, then decides once, after the whole map, whether to
     * restart or cancel the timer.
     */
    public final void updateTaskStatuses(Map<String, DownloadInfo2> map) {
        if (map != null && !map.isEmpty()) {
            for (String pkg : map.keySet()) {
                DownloadInfo2 downloadInfo = map.get(pkg);
                if (downloadInfo != null) {
                    if (DownloadStatus.PREPARE.index() == downloadInfo.getStatus() || DownloadStatus.STARTED.index() == downloadInfo.getStatus()) {
                        activeTasks.add(pkg);
                    } else {
                        activeTasks.remove(pkg);
                    }
                } else if (!TextUtils.isEmpty(pkg)) {
                    activeTasks.remove(pkg);
                }
            }
        }
        if (activeTasks.size() > 0) {
            scheduleTimeout();
        } else {
            cancelTimeout();
        }
    }

    /**
     * Removing the pending message first keeps at most one timeout queued, and each call restarts
     * the full 30000 ms delay.
     */
    public final void scheduleTimeout() {
        Handler handler = getHandler();
        if (handler.hasMessages(timeoutWhat)) {
            handler.removeMessages(timeoutWhat);
        }
        handler.sendMessageDelayed(handler.obtainMessage(timeoutWhat), 30000);
    }

    public static void updateTasks(DownloadWatcher watcher, Map map) {
        watcher.updateTaskStatuses(map);
    }


    // Marks downloads still preparing or running when the timeout fires as failed
    public static class TimeoutHandler extends Handler {
        /**
         * The storage that is read and updated when the timeout fires.
         */
        public DownloadCallback2 callback;

        public TimeoutHandler(Looper looper, DownloadCallback2 callback) {
            super(looper);
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 10000) {
                Map<String, DownloadInfo2> map = new HashMap<>();
                // Sets FAILED and -10004 on every entry from getAll whose status is PREPARE or
                // STARTED, and collects those entries into map.
                Map<String, DownloadInfo2> all = callback.getAll();
                if (all != null && !all.isEmpty()) {
                    for (String key : all.keySet()) {
                        DownloadInfo2 downloadInfo = all.get(key);
                        if (DownloadStatus.PREPARE.index() == downloadInfo.getStatus() || DownloadStatus.STARTED.index() == downloadInfo.getStatus()) {
                            downloadInfo.setStatus(DownloadStatus.FAILED.index());
                            downloadInfo.setErrorCode(-10004);
                            map.put(key, downloadInfo);
                            if (Logger2.isDebugEnabled()) {
                                Logger2.debug("oaps_sdk_download", "timeout: " + downloadInfo.toString());
                            }
                        }
                    }
                }
                // updateAll is called only when at least one download timed out.
                if (!map.isEmpty()) {
                    callback.updateAll(map);
                }
            }
        }
    }

}
