/*
 * Decides per process whether an IPC call may run. For each class, method and config id it keeps a
 * queue of recent call timestamps in milliseconds and checks that queue against the
 * RateLimitConfig from a registered RateLimitStrategy. Strategies are set and removed through
 * updateRateLimit and removeRateLimit. checkInvoke loads a queue from SharedPrefs on first use,
 * applies the interval and window checks under the queue's monitor, and sets the shared dirty flag
 * when a queue changes. A dirty state triggers an asynchronous write of every queue at most once
 * per 30 seconds, followed by removal of stored entries whose newest timestamp is over two days
 * old.
 */
package com.heytap.mspsdk.ratelimit;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.mspsdk.core.SdkRunTime;
import com.heytap.mspsdk.executor.ThreadExecutor;
import com.heytap.mspsdk.log.MspLog;
import com.heytap.mspsdk.util.SharedPrefs;

import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

/**
 * ipc调用限流管理器
 */
public class RateLimitManager {

    /**
     * INSTANCE is created when the JVM first loads this holder, which happens lazily and
     * thread-safely on the first getInstance call.
     */
    public static class SingletonHolder {
        public static final RateLimitManager INSTANCE = new RateLimitManager();

        public static RateLimitManager getInstance() {
            return INSTANCE;
        }
    }

    public static RateLimitManager getInstance() {
        return RateLimitManager.SingletonHolder.getInstance();
    }


    public RateLimitManager() {

    }

    /**
     * 限流策略Map
     * key：String, Class<?> & method & process 组合成唯一key
     * value：RateLimitStrategy,对应类的同名函数的限流策略
     */
    public final Map<String, RateLimitStrategy> rateLimitStrategyMap = new ConcurrentHashMap<>();

    /**
     * Static, so all instances share it; it guards only the creation of missing queues in
     * checkInvoke, while each queue's own monitor guards reads and edits of its timestamps.
     */
    public static final Object lock = new Object();

    /**
     * key：String, Class<?> & method & config id & process 组合成唯一key <br>
     * value：每一条调用的时间戳
     */
    public final Map<String, LinkedList<Long>> ipcInvokeTimeQueueMap = new ConcurrentHashMap<>();
    /**
     * 最后一次保存ipcInvokeTimeQueueMap到sp中的时间戳
     */
    public volatile long lastSaveTime;
    /**
     * ipc调用时间戳是否已经更改
     */
    public volatile boolean dirty = false;

    /**
     * 检查ipc调用是否被允许
     *
     * @param clazz aidl Class
     * @param methodName aidl method name
     * @param configId rate limit config group id
     * @return 0 允许调用，-1 调用间隔过短，-2 超出时间窗口内的最大次数，-3 配置非法
     */
    public int checkInvoke(Class<?> clazz, String methodName, int configId) {
        // The strategy key ignores configId, so one strategy per class, method and process serves
        // every config id; a missing strategy or config means no limit and returns 0.
        String groupKey = RateLimitUtil.buildStrategyKey(clazz, methodName);
        RateLimitStrategy rateLimitStrategy = rateLimitStrategyMap.get(groupKey);
        if (rateLimitStrategy == null) {
            return 0;
        }
        RateLimitConfig rateLimitConfig = rateLimitStrategy.getConfig(configId);

        if (rateLimitConfig == null) {
            return 0;
        }

        // Rejects configs that cannot limit: with maxCalls 0 the size check below could never
        // pass, and with a window of 0 every stored timestamp would be evicted at once.
        if (rateLimitConfig.getMaxCalls() <= 0
                || rateLimitConfig.getTimeWindowSeconds() <= 0
                || rateLimitConfig.getCallIntervalSeconds() < 0) {
            MspLog.e("RateLimitManager", "not_allow_invoke because of illegal_argument, config = " + rateLimitConfig
                    + ", rateLimitStrategyMapKey = " + groupKey);
            return -3;
        }

        // This key adds configId, so different config ids of the same method count calls
        // separately.
        String ipcInvokeTimeQueueMapKey = RateLimitUtil.buildInvokeKey(clazz, methodName, configId);
        LinkedList<Long> queue = ipcInvokeTimeQueueMap.get(ipcInvokeTimeQueueMapKey);
        // Double-checked creation under the static lock: the second get stops two threads from
        // both loading from SharedPrefs and replacing each other's queue. A missing or unreadable
        // stored value yields an empty queue.
        if (queue == null) {
            synchronized (lock) {
                queue = ipcInvokeTimeQueueMap.get(ipcInvokeTimeQueueMapKey);
                if (queue == null) {
                    queue = loadInvokeTimeQueue(ipcInvokeTimeQueueMapKey);
                    if (queue == null) {
                        queue = new LinkedList<>();
                    }
                    ipcInvokeTimeQueueMap.put(ipcInvokeTimeQueueMapKey, queue);
                }
            }
        }
        long currentTime = System.currentTimeMillis();
        MspLog.d("RateLimitManager", "key:" + ipcInvokeTimeQueueMapKey + " ipcInvokeTimeQueueMap size = " + ipcInvokeTimeQueueMap.size() + " from save sp = " + (currentTime - lastSaveTime));
        try {
            // Locking the queue makes the interval check, eviction and offer atomic for this key,
            // and matches the lock saveInvokeTimeQueues takes while joining it.
            synchronized (queue) {
                // Only the newest timestamp at the tail is checked, after dropping null entries.
                // For example, with interval 2 s, last call at 10000 ms and now 11500 ms, the gap
                // is 1500 <= 2000, so -1 is returned without recording the call; a tail later than
                // now skips the check.
                while (!queue.isEmpty()) {
                    // 队尾是最近一次调用的时间戳
                    Long first = queue.peekLast();
                    if (first == null) {
                        queue.pollLast();
                        continue;
                    }

                    // 检查当前调用和上次调用，两次调用之间的间隔不能小于等于配置时间
                    if (rateLimitConfig.getCallIntervalSeconds() > 0 && first <= currentTime && currentTime - first <= rateLimitConfig.getCallIntervalSeconds() * 1000L) {
                        MspLog.e("RateLimitManager", "not_allow_invoke because of less_than_interval, config = " + rateLimitConfig + ", ipcInvokeTimeQueueMapKey = " + ipcInvokeTimeQueueMapKey);
                        return -1;
                    }

                    break;
                }
                // offer appends at the tail, so the oldest calls sit at the head; this loop drops
                // each head timestamp at least one window old, or later than now, such as after a
                // clock change.
                while (!queue.isEmpty()) {
                    // 队首是最早一次调用的时间戳
                    Long first = queue.peekFirst();
                    if (first == null) {
                        queue.poll();
                        continue;
                    }

                    if (currentTime - first >= rateLimitConfig.getTimeWindowSeconds() * 1000L || first > currentTime) {
                        // 时间戳超出了配置的时间窗口，将时间戳踢出队列
                        queue.poll();
                        dirty = true;
                        MspLog.d("RateLimitManager", "poll invalid record:" + first + ", diff = " + (currentTime - first) + ", currentTime = " + currentTime);
                    } else {
                        break;
                    }
                }
                // Example: maxCalls 3, window 60 s, stored [0, 20000, 50000], now 65000. 0 is
                // evicted, 2 < 3, so 65000 is appended and 0 is returned. A call at 66000 then
                // finds size 3 and gets -2, and rejected calls are never recorded.
                if (queue.size() < rateLimitConfig.getMaxCalls()) {
                    queue.offer(currentTime);
                    dirty = true;
                    MspLog.d("RateLimitManager", "offer, queue = " + queue + ", ipcInvokeTimeQueueMap size = " + ipcInvokeTimeQueueMap.size());
                    return 0;
                } else {
                    // 超过配置的时间窗口内的最大允许次数
                    MspLog.e("RateLimitManager", "not_allow_invoke because of time_window_not_allow queue = " + queue + ", config = " + rateLimitConfig + ", ipcInvokeTimeQueueMapKey = " + ipcInvokeTimeQueueMapKey + ", has already call " + queue.size() + " times in " + rateLimitConfig.getTimeWindowSeconds() + " seconds before");
                    return -2;
                }
            }
        } finally {
            // Runs on every return path, including rejections. It saves only when some queue
            // changed and at least 30 s passed since the last save; lastSaveTime starts at 0, so
            // the first change saves at once. dirty is one flag for all queues, and this thread
            // only schedules the save.
            if (dirty && (currentTime - lastSaveTime) >= RateLimitUtil.MAX_SAVE_TIME_INTERVAL) {
                MspLog.d("RateLimitManager", "saveIpcInvokeTimeQueueMapToSp");
                saveInvokeTimeQueues();
                dirty = false;
                lastSaveTime = currentTime;
                // 当前时间减去上一次清理数据的时间，如果大于两天，就再次清理
                cleanUpIfDue();
            }
        }
    }

    /**
     * 当前时间减去上一次清理数据的时间，如果大于两天，就再次清理
     */
    public void cleanUpIfDue() {
        // The clear-up time is read and rewritten on the calling thread before the scan is queued,
        // so the next due check already sees the new time; a stored time of 0 always counts as
        // due.
        long cuurentTime = System.currentTimeMillis();
        //检查是否需要清除，没超过两天不清除
        if (cuurentTime - getClearUpTime() <= RateLimitUtil.MAX_SAVE_TIME_INTERVAL_FOR_CLEAN_UP) {
            return;
        }

        saveClearUpTime(cuurentTime);
        clearExpiredRemoteData();
    }

    /**
     * 清除2天前的数据
     */
    public final void clearExpiredRemoteData() {
        // Runs on the executor so the full SharedPrefs scan stays off the caller's thread; errors
        // are logged and swallowed.
        ThreadExecutor.getInstance().execute(() -> {
            try {
                Context context = SdkRunTime.getInstance().getContext();
                if (context == null) {
                    MspLog.e("RateLimitManager", "Context is null, cannot get clear_remote_data from sp");
                    return;
                }
                SharedPrefs sharedPrefs = new SharedPrefs(context, RateLimitUtil.appendProcessName("msp_ipc_rate_limit_strategy"), Context.MODE_PRIVATE);
                Map<String, ?> allRecords = sharedPrefs.getAll();
                if (allRecords == null || allRecords.isEmpty()) {
                    return;
                }
                boolean needCommit = false;
                for (Map.Entry<String, ?> entry : allRecords.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    if (TextUtils.isEmpty(key)
                        || key.equals(RateLimitUtil.appendProcessName(RateLimitUtil.SP_KEY_LAST_CLEAR_UP_TIME))
                        || !(value instanceof String)) {
                        continue;
                    }

                    // Each value is a comma-joined list written by saveInvokeTimeQueues. A key is
                    // removed when its newest timestamp, the last element, is over 48 hours old: a
                    // last call 49 h ago removes it, 47 h ago keeps the whole list.
                    LinkedList<Long> records = RateLimitUtil.splitToLinkedList((String)value, ",");
                    if (RateLimitUtil.isEmptyList(records)) {
                        continue;
                    }

                    // 最近一次调用的时间戳
                    Long record = records.peekLast();
                    if (record == null) {
                        continue;
                    }
                    // 时间差值大于2天
                    if (System.currentTimeMillis() - record > RateLimitUtil.MAX_SAVE_TIME_INTERVAL_FOR_CLEAN_UP) {
                        needCommit = true;
                        sharedPrefs.remove(key);
                    }

                }
                // commit runs only when at least one key was removed.
                if (needCommit) {
                    sharedPrefs.commit();
                }
            } catch (Exception e) {
                MspLog.e("RateLimitManager", e);
            }
        });
    }

    /**
     * Returns 0 when the context is missing or the read fails, which cleanUpIfDue treats as a
     * clean-up being due.
     */
    public final long getClearUpTime() {
        Context context = SdkRunTime.getInstance().getContext();
        if (context == null) {
            MspLog.e("RateLimitManager", "Context is null, cannot get clear_up_time from sp");
            return 0;
        }
        try {
            SharedPrefs sharedPrefs = new SharedPrefs(context, RateLimitUtil.appendProcessName("msp_ipc_rate_limit_strategy"), Context.MODE_PRIVATE);

            return sharedPrefs
                    .getLong(RateLimitUtil.SP_KEY_LAST_CLEAR_UP_TIME, 0L);
        } catch (Exception e) {
            MspLog.e("RateLimitManager", e);
        }
        return 0;
    }

    /**
     * Writes with commit on the caller's thread; failures are only logged.
     */
    public final void saveClearUpTime(long time) {
        Context context = SdkRunTime.getInstance().getContext();
        if (context == null) {
            MspLog.e("RateLimitManager", "Context is null, cannot save clear_up_time to sp");
            return;
        }
        try {
            SharedPrefs sharedPrefs = new SharedPrefs(context, RateLimitUtil.appendProcessName("msp_ipc_rate_limit_strategy"), Context.MODE_PRIVATE);

            sharedPrefs
                    .putLong(RateLimitUtil.SP_KEY_LAST_CLEAR_UP_TIME, time);
            sharedPrefs.commit();
        } catch (Exception e) {
            MspLog.e("RateLimitManager", e);
        }
    }


    /**
     * Returns null for an empty key, missing context, missing stored value or read error;
     * checkInvoke then uses a new empty list. Unparsable entries become 0, which checkInvoke
     * evicts as older than any window.
     */
    public final LinkedList<Long> loadInvokeTimeQueue(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        LinkedList<Long> queue = null;
        try {
            Context context = SdkRunTime.getInstance().getContext();
            if (context == null) {
                MspLog.e("RateLimitManager", "Context is null, cannot get ipc_invoke_time_queue from sp");
                return null;
            }
            SharedPrefs sharedPrefs = new SharedPrefs(context, RateLimitUtil.appendProcessName("msp_ipc_rate_limit_strategy"), Context.MODE_PRIVATE);
            String joinedStr = sharedPrefs
                    .getString(key, "");
            queue = RateLimitUtil.splitToLinkedList(joinedStr, ",");
        } catch (Exception e) {
            MspLog.e("RateLimitManager", e);
        }
        return queue;
    }

    /**
     * Snapshots every queue in the map, not only changed ones, each under its own monitor so
     * checkInvoke cannot edit it mid-join; all are written in one commit. An empty queue is stored
     * as an empty string.
     */
    public final void saveInvokeTimeQueues() {
        ThreadExecutor.getInstance().execute(() -> {
            try {
                Context context = SdkRunTime.getInstance().getContext();
                if (context == null) {
                    MspLog.e("RateLimitManager", "Context is null, cannot save ipc_invoke_time_queue_map to sp");
                    return;
                }
                SharedPrefs sharedPrefs = new SharedPrefs(context, RateLimitUtil.appendProcessName("msp_ipc_rate_limit_strategy"), Context.MODE_PRIVATE);

                for (Map.Entry<String, LinkedList<Long>> entry : ipcInvokeTimeQueueMap.entrySet()) {
                    String key = entry.getKey();
                    Queue<Long> queue = entry.getValue();
                    String joinStr;
                    synchronized (queue) {
                        joinStr = RateLimitUtil.joinQueue(queue, ",");
                    }
                    sharedPrefs.putString(key, joinStr);
                }
                sharedPrefs.commit();
            } catch (Exception e) {
                MspLog.e("RateLimitManager", e);
            }
        });
    }

    /**
     * Recorded timestamps stay in place; checkInvoke returns 0 for this method until a strategy is
     * set again.
     */
    public void removeRateLimit(Class<?> ipcServiceClass, String methodName) {
        if (ipcServiceClass == null || methodName == null) {
            return;
        }
        String key = RateLimitUtil.buildStrategyKey(ipcServiceClass, methodName);
        rateLimitStrategyMap.remove(key);
        MspLog.v("RateLimitManager", "remove RateLimit:" + key);
    }

    /**
     * Null class or method is ignored; a null strategy removes the entry, otherwise it replaces
     * any strategy for the same class and method.
     */
    public void updateRateLimit(Class<?> ipcServiceClass, String methodName, RateLimitStrategy rateLimitStrategy) {
        if (ipcServiceClass == null || methodName == null) {
            return;
        }
        if (rateLimitStrategy == null) {
            removeRateLimit(ipcServiceClass, methodName);
        } else {
            String key = RateLimitUtil.buildStrategyKey(ipcServiceClass, methodName);
            rateLimitStrategyMap.put(key, rateLimitStrategy);
            MspLog.v("RateLimitManager", "update RateLimit:" + key);
        }
    }
}
