package com.nearme.network.download.taskManager;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.download6.RangeDownloadThread;
import app.logging.DownloadLogger;

public class DownloadTaskExecutor {


    public TaskThreadPool executor;
    public DownloadLogger logger;
    public Map<String, List<SoftReference<RangeDownloadThread>>> taskMap;




    public static DownloadTaskExecutor create(int nThreads, int extra){
        DownloadTaskExecutor handler = new DownloadTaskExecutor(nThreads, extra);
        return  handler;
    }

    public DownloadTaskExecutor(int nThreads, int extra) {

        int nBThreads = extra * nThreads;
        executor = new TaskThreadPool(nBThreads, nBThreads, 30L,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                new DownloadThreadFactory("Download Read Thread-"));

        executor.allowCoreThreadTimeOut(true);
        taskMap = new HashMap<String, List<SoftReference<RangeDownloadThread>>>();
    }


    public void execute(String key, RangeDownloadThread runnable) {
        if (runnable != null) {
            executor.submit(runnable);
            synchronized (DownloadTaskExecutor.class) {
                List<SoftReference<RangeDownloadThread>> list = taskMap
                        .get(key);
                if (list == null) {
                    list = new LinkedList<SoftReference<RangeDownloadThread>>();
                    taskMap.put(key, list);
                }
                list.add(new SoftReference<RangeDownloadThread>(runnable));
            }
        }
    }


    public void cancelTasks(String key) {
        synchronized (DownloadTaskExecutor.class) {
            List<SoftReference<RangeDownloadThread>> list = taskMap
                    .get(key);
            if (list != null && list.size() != 0) {
                for (SoftReference<RangeDownloadThread> ref : list) {
                    RangeDownloadThread task = ref.get();
                    if (task != null) {
                        task.cancel();
                    }
                }
                list.clear();
            }
            taskMap.remove(key);
        }
    }



    public synchronized List<SoftReference<RangeDownloadThread>> getTasks(
            String url) {
        synchronized (DownloadTaskExecutor.class) {
            List<SoftReference<RangeDownloadThread>> list = taskMap.get(url);
            return list == null ? null
                    : new LinkedList<SoftReference<RangeDownloadThread>>(list);
        }
    }

    public final void log(String tag, String msg) {
        if (logger != null) {
            logger.w(tag, msg);
        }
    }


    public void removeTasks(String key) {
        synchronized (DownloadTaskExecutor.class) {
            List<SoftReference<RangeDownloadThread>> list = taskMap
                    .get(key);
            if (list != null && list.size() != 0) {
                list.clear();
            }
            taskMap.remove(key);
        }
    }


    public void setLogger(DownloadLogger logger) {
        this.logger = logger;
    }


    public class TaskThreadPool extends ThreadPoolExecutor {
        public TaskThreadPool(int corePoolSize, int maximumPoolSize,
                              long keepAliveTime, TimeUnit unit,
                              BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
            super(corePoolSize, maximumPoolSize, keepAliveTime, unit,
                    workQueue, threadFactory);
        }

        @Override
        public void afterExecute(Runnable r, Throwable t) {
            super.afterExecute(r, t);
            if (t == null && r instanceof Future<?>) {
                try {
                    Future<?> future = (Future<?>) r;
                    if (future.isDone()) {
                        future.get();
                    }
                } catch (CancellationException ce) {
                    t = ce;
                } catch (ExecutionException ee) {
                    t = ee.getCause();
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt(); // ignore/reset
                }
            }
            if (t != null) {
                String msg = "exception afterExecute : " + t.toString();
                logFromExecutor(DownloadTaskExecutor.this, "DownloadTaskExecutor", msg);
            }
        }
    }

    public static void logFromExecutor(DownloadTaskExecutor executor, String tag, String msg){
        executor.log(tag, msg);
    }


}
