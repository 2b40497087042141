package com.nearme.network.download.taskManager;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.nearme.network.download.exception.DiskErrorException;
import com.nearme.network.download.exception.NoNetWorkException;
import com.nearme.network.download.exception.NoStoragePermissionException;

import app.download6.DownloadTask;
import app.download6.DownloadTask2;
import app.download6.DownloadTaskInfo;
import app.download6.DownloadThreadManager;
import app.download6.ResponseByteInfoPool;
import app.logging.DownloadLogger;
import api.HttpClient;
import impl.DefaultTaskRecordStore;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 下载管理类<br>
 * 1.提供创建下载任务的方法 2.提供删除一个下载任务的方法 3.提供暂停一个下载任务的方法 4.提供重新开始一个已暂停下载任务的方法
 */
public final class DownloadManager2 extends DownloadListenerGroup {

    public static final String TAG = "c";
    public ConcurrentHashMap<String, DownloadTask> taskMap;
    public int maxRunning;
    public List<DownloadTask> runningTasks;
    public Queue<DownloadTask> waitingQueue;
    public WriteDispatcher cacheStore;
    public DownloadThreadManager taskQueueStore;
    public ResponseByteInfoPool taskInfoCache;
    public long timeout;
    public int maxSize;
    public float maxSpeed = 2.1474836E09F;
    public int taskCount;
    public int retryCount;
    public float retryDelay = 0.01f;
    public long minSpace;
    public int writeCount;
    public boolean continueDownload = true;
    public HttpClient recordStore;
    public DownloadLogger logger;
    public ConnectListener connectListener;
    public Looper looper;


    public DownloadManager2(Context ctx, int taskCount, int writeCount, int maxRunning,
                               int timeout, float retryDelay, int retryCount, float maxSpeed,
                               boolean continueDownload, HttpClient store, DownloadLogger logger, ConnectListener connectListener,
                               Looper looper, long minSpace, long timeout2) {

        this.taskCount = taskCount;
        this.writeCount = writeCount;
        this.maxRunning = maxRunning;
        this.maxSize = timeout;
        this.context = ctx.getApplicationContext();
        this.retryDelay = retryDelay;
        this.retryCount = retryCount;
        this.maxSpeed = maxSpeed;
        this.continueDownload = continueDownload;
        this. minSpace = minSpace;
        this.timeout = timeout2;

        if(logger == null){
            this.logger = new DownloadLogger() {
                @Override
                public void d(String tag, String msg) {
                    Log.d(tag, msg);
                }

                @Override
                public void i(String tag, String msg) {
                    Log.i(tag, msg);
                }

                @Override
                public void w(String tag, String msg) {
                    Log.w(tag, msg);
                }
            };
        }else{
            this.logger = logger;
        }

        if (connectListener == null) {
            this.connectListener = new ConnectListener() {
                @Override
                public void onConnectResult(String cdnHost, String originalHost, String h1, String ip, int code, Exception e) {
                    getLogger().d(TAG, "onConnectResult : " +  cdnHost + "#" + originalHost + "#" + h1 + "#" + ip + "#" + code + "#" + e);
                }
            };
        } else {
            this.connectListener = connectListener;
        }

        this.looper = looper;

        if (store != null) {
            this.recordStore = store;
        } else {
            this.recordStore = new DefaultTaskRecordStore();
        }

        taskQueueStore = new DownloadThreadManager(maxRunning, taskCount);
        initQueues();
    }


    public static Builder builder() {
        return new Builder();
    }


    public long getTimeout() {
        return timeout;
    }

    public int getBufferSize() {
        return this.maxSize;
    }

    public ConnectListener getConnectListener() {
        return connectListener;
    }

    public WriteDispatcher getCacheStore() {

        if (cacheStore == null) {
            cacheStore = new WriteDispatcher(writeCount);
            cacheStore.setManager(this);
        }
        return cacheStore;
    }

    /**
     * 初始化任务队列
     */
    public void initQueues() {
        waitingQueue = new LinkedList<DownloadTask>();
        runningTasks = new CopyOnWriteArrayList<DownloadTask>();
        taskMap = new ConcurrentHashMap<String, DownloadTask>();

    }

    public void onTaskFinished(DownloadTask task, long startTime) {

        if (runningTasks.contains(task)) {
            if (task.startTime == startTime) {
                runningTasks.remove(task);
            }
        }

        if (task.getStatus() == 5) {
            taskMap.remove(task.getRequest().cdnHost);
            taskQueueStore.onTaskRemoved(task);
        }

        scheduleNext();
    }

    public boolean pauseTask(DownloadTaskInfo taskInfo) {

        if (taskInfo == null) {
            throw new IllegalAccessError("TaskInfo is null!");
        }

        DownloadTask oldTask = taskMap.get(taskInfo.cdnHost);
        if (oldTask != null) {

            if (runningTasks.contains(oldTask)) {
                runningTasks.remove(oldTask);
            } else {
                try {
                    waitingQueue.remove(oldTask);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            oldTask.prepare();
        }
        return true;
    }

    public final void startNextTask() {
        DownloadTask task = null;
        synchronized (waitingQueue) {
            if (runningTasks.size() < maxRunning && waitingQueue.size() > 0) {
                task = waitingQueue.poll();
            }
        }

        if (task != null) {
            if (task.getStatus() != 7) {
                task.resume();
                runningTasks.add(task);
            }
        }
    }

    public boolean addTask(DownloadTaskInfo taskInfo, Priority priority) throws DiskErrorException,
            NoNetWorkException, NoStoragePermissionException {

        if (taskInfo == null) {
            throw new IllegalAccessError("TaskInfo is null!");
        }

        if (!PermissionUtils.hasStoragePermission(getContext())) {

            PermissionUtils.grantStoragePermissions(getContext());

            if (!PermissionUtils.hasStoragePermission(getContext())) {
                throw new NoStoragePermissionException();
            }
        }

        if (this.taskMap.containsKey(taskInfo.cdnHost)) {

            DownloadTask oldTask = taskMap.get(taskInfo.cdnHost);
            oldTask.setCancelled(false);
            enqueueTask(oldTask);
            return true;
        }

        DownloadTask task = new DownloadTask2(taskInfo, priority, this);
        task.setStatus(2);
        task.setCancelled(false);

        this.taskMap.put(taskInfo.cdnHost, task);
        enqueueTask(task);
        return true;
    }

    @Override
    public void onError(String url, long reqId, long curpos, String etag, String md5, Throwable e) {
        super.onError(url, reqId, curpos, etag, md5, e);
        DownloadTask task = taskMap.get(url);
        if (task != null) {
            task.pause();
        }
    }


    public final void enqueueTask(DownloadTask task) {

        if (task != null) {
            if (task.getStatus() != 3 && task.getStatus() != 4
                    && task.getStatus() != 1) {

                synchronized (waitingQueue) {
                    if (waitingQueue.contains(task) || runningTasks.contains(task)) {
                        return;
                    }
                    task.setStatus(2);
                    waitingQueue.offer(task);
                }
                scheduleNext();
            }
        }
    }

    public boolean cancelTask(DownloadTaskInfo taskInfo) {

        if (taskInfo == null) {
            throw new IllegalAccessError("TaskInfo is null!");
        }

        DownloadTask task = this.taskMap.remove(taskInfo.cdnHost);
        if (task != null) {

            task.setStatus(8);

            if (runningTasks.contains(task)) {
                runningTasks.remove(task);
            } else {
                waitingQueue.remove(task);
            }

            task.cancel();
        }

        return true;
    }

    public final void scheduleNext() {
        try {
            startNextTask();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public ConcurrentHashMap<String, DownloadTask> getTaskMap() {
        return taskMap;
    }

    public ResponseByteInfoPool getTaskInfoCache() {

        if (taskInfoCache == null) {
            taskInfoCache = new ResponseByteInfoPool(logger);
        }
        return taskInfoCache;

    }

    public Looper getLooper() {
        return looper;
    }

    public Context getContext() {
        return context;
    }

    public boolean isContinueDownload() {
        return continueDownload;
    }

    public DownloadThreadManager getTaskQueueStore() {
        return taskQueueStore;
    }

    public HttpClient getRecordStore() {
        return recordStore;
    }

    public DownloadLogger getLogger() {
        return logger;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public long getMinSpace() {
        return minSpace;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public float getRetryDelay() {
        return retryDelay;
    }

    public static class Builder {

        public int taskCount = 3;
        public int writeCount = 3;
        public int maxRunning = 3;
        public int retryCount = 3;
        public float retryDelay = 0.01f;

        public int bufferSize = 1000;
        public float maxSpeed = 2.1474836E09F;
        public boolean continueDownload = true;
        public HttpClient recordStore;
        public DownloadLogger logger;
        public Context context;
        public ConnectListener connectListener;
        public Looper looper;
        public long minSpace = 10 * 1024 * 1024;
        public long timeout = 3 * 1000;

        public Builder() {
            looper = Looper.getMainLooper();
        }

        public Builder setTaskCount(int c) {
            this.retryCount = c;
            return this;
        }


        /**
         * holder同时运行的任务上限
         *
         * @param c 不能为0或大于5
         * @return Builder
         */
        public Builder setMaxRunning(int c) {

            if (c == 0 || c > 5) {
                throw new IllegalAccessError("taskCount cannot be set as 0 or > 5");
            }
            this.maxRunning = c;
            return this;
        }


        public Builder setMinSpace(long minSpace) {
            this.minSpace = minSpace;
            return this;
        }

        /**
         * @param c 不能为0或大于5
         * @return Builder
         */
        public Builder setWriteCount(int c) {

            if (c == 0 || c > 5) {
                throw new IllegalAccessError("maxWriteCount cannot be set as 0 or > 5");
            }
            this.taskCount = c;
            return this;
        }


        public Builder setRetryCount(int c) {

            if (c == 0 || c > 5) {
                throw new IllegalAccessError("maxWriteCount cannot be set as 0 or > 5");
            }
            this.writeCount = c;
            return this;
        }


        public Builder setSpeedLimit(float retryDelay, int bufferSize, float maxSpeed) {
            this.bufferSize = bufferSize;
            this.retryDelay = retryDelay;
            this.maxSpeed = maxSpeed;
            return this;
        }

        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        /**
         * holder UI线程的Looper，注意不能设置错了
         *
         * @param looper Looper
         * @return Builder
         */
        public Builder setLooper(Looper looper) {
            this.looper = looper;
            return this;
        }

        /**
         * holder上下文变量，传入application的context
         *
         * @param ctx Context
         * @return Builder
         */
        public Builder setContext(Context ctx) {
            this.context = ctx;
            return this;
        }

        /**
         * holder 断点续传开关
         *
         * @param c 是否开启断点续传
         * @return Builder
         */
        public Builder setContinueDownload(boolean c) {
            this.continueDownload = c;
            return this;
        }

        /**
         * holder 任务下载记录持久化方法，如果不设置，使用默认方法
         *
         * @param store 持久化存储记录的默认实现
         * @return Builder
         */
        public Builder setRecordStore(HttpClient store) {
            this.recordStore = store;
            return this;
        }

        /**
         * holder 日志装置,如果不设置使用普通的android方法
         *
         * @param logger 日志装置
         * @return Builder
         */
        public Builder setLogger(DownloadLogger logger) {
            this.logger = logger;
            return this;
        }


        /**
         * set connect listener for download task
         * @param connectListener listener to receive connect results
         * @return Builder
         */
        public Builder setConnectListener(ConnectListener connectListener) {
            this.connectListener = connectListener;
            return this;
        }

        public DownloadManager2 build() {

            DownloadManager2 taskManager = new DownloadManager2(context, taskCount, writeCount,
                    maxRunning, retryCount, retryDelay, bufferSize, maxSpeed, continueDownload,
                    recordStore, logger, connectListener, looper, minSpace, timeout);

            return taskManager;
        }


    }
}
