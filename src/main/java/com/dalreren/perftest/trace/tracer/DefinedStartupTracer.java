/*
 * Measures the time between caller-marked begin and end points of a named scene and reports each
 * measurement on a background handler thread. setBegin stores a TimeItem in the static startupMap,
 * takes a method-trace index and arms a 5000 ms timeout message on StartupHandle. setEnd takes the
 * item out, cancels that timeout and queues the item in timeItemList. The queue is drained in
 * dispatchEnd, the callback this tracer receives once onAlive adds it as a UIThreadMonitor
 * observer. Each drained item becomes an AnalyseTask that builds a StartupIssue, with a trimmed
 * call stack when block tracing is enabled, and passes it to StartupConfig.
 */
package com.dalreren.perftest.trace.tracer;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.dalreren.perftest.lib.util.PerfLog;
import com.dalreren.perftest.lib.util.PerftestHandlerThread;
import com.dalreren.perftest.trace.bean.StartupIssue;
import com.dalreren.perftest.trace.config.StartupConfig;
import com.dalreren.perftest.trace.config.TraceConfig;
import com.dalreren.perftest.trace.core.AppMethodBeat;
import com.dalreren.perftest.trace.core.MMUploader;
import com.dalreren.perftest.trace.core.UIThreadMonitor;
import com.dalreren.perftest.trace.items.MethodItem;
import com.dalreren.perftest.trace.listeners.IAppMethodBeatListener;
import com.dalreren.perftest.trace.util.TraceDataUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DefinedStartupTracer extends Tracer implements IAppMethodBeatListener {
    private static final String TAG = "Perf.Start.DefinedStartupTracer";

    /**
     * Static counter starting at 0x1200; each setBegin takes the current value and advances it, so
     * every pending timeout gets its own what and removeMessages in setEnd cancels only that
     * scene's timeout.
     */
    private static int mWhat = 0x1200;
    private static final int STARTUP_THRESHOLD = 5000;//启动时间单位ms

    private boolean isFirstStartUp;//是否是首次启动应用
    private TraceConfig mTraceConfig;
    private StartupHandle startupHandle;
    /**
     * Scenes begun but not yet ended or timed out, keyed by name; static and concurrent because
     * StartupHandle removes entries on its own looper thread while setBegin and setEnd run on
     * whichever thread calls them.
     */
    private static ConcurrentHashMap<String, TimeItem> startupMap = new ConcurrentHashMap<>();
    /**
     * Ended scenes waiting for the next dispatchEnd; filled by setEnd and emptied after each
     * drain.
     */
    private List<TimeItem> timeItemList;

    public DefinedStartupTracer(TraceConfig traceConfig, boolean isFirstStartUp) {
        this.mTraceConfig = traceConfig;
        this.isFirstStartUp = isFirstStartUp;
        startupHandle = new StartupHandle(this);
        timeItemList = new ArrayList<>();
        PerfLog.i(TAG, "DefinedStartupTracer init!");
    }


    @Override
    public void onAlive() {
        super.onAlive();
        UIThreadMonitor.getMonitor().addObserver(this);
    }

    @Override
    public void onDead() {
        super.onDead();
        UIThreadMonitor.getMonitor().removeObserver(this);
    }

    @Override
    public void dispatchBegin(long beginNs, long cpuBeginMs, long token) {
        super.dispatchBegin(beginNs, cpuBeginMs, token);
    }

    @Override
    public void dispatchEnd(String visibleScene, long beginNs, long endNs, long cpuBeginMs, long cpuEndMs, long token, boolean isVsyncFrame) {
        super.dispatchEnd(visibleScene, beginNs, endNs, cpuBeginMs, cpuEndMs, token, isVsyncFrame);
        // With block tracing on, each item's method records are copied against its index before
        // the index is released, so the copy must come first.
        if (timeItemList.size() != 0) {
            for (TimeItem timeItem : timeItemList) {
                if (this.mTraceConfig.isBlockEnable()){
                    timeItem.data = AppMethodBeat.getInstance().copyData(timeItem.indexRecord);
                }else {
                    timeItem.data = null;
                }
                timeItem.indexRecord.release();
                reportStartupData(timeItem.scene, timeItem.begin,timeItem.end, timeItem.cost,timeItem.data);
            }
            // Clearing after the loop keeps an item from being reported a second time at the next
            // dispatchEnd.
            timeItemList.clear();
        }
    }

    @Override
    public void onActivityFocused(String visibleScene) {
    }

    //上报启动信息
    private void reportStartupData(String activityName, long begin,long end, long allCost,long[] data) {
        if (PerftestHandlerThread.getDefaultHandler() == null){
            PerftestHandlerThread.getDefaultHandlerThread();
        }
        // With block tracing off, the data-less task is posted, so the issue carries an empty
        // stack and an empty type.
        if (this.mTraceConfig.isBlockEnable()){
            PerftestHandlerThread.getDefaultHandler().post(new AnalyseTask(this.mTraceConfig.getStartupConfig(),data,begin,end,allCost,isFirstStartUp,activityName));
        }else{
            PerftestHandlerThread.getDefaultHandler().post(new AnalyseTask(this.mTraceConfig.getStartupConfig(),begin,end,allCost,isFirstStartUp,activityName));
        }
    }

    /**
     * 在要测量的开始地方，调用该方法，统计启动耗时.
     */
    public void setBegin(String name) {
        long uptimeMillis = SystemClock.uptimeMillis();
        PerfLog.i(TAG, "setBegin scene: %s,time:%s", name, uptimeMillis);
        // A second begin for a scene that is still pending is ignored, keeping the first begin
        // time and timeout; the name becomes free again only after setEnd or the timeout removes
        // it.
        if (startupMap.containsKey(name)) {
            PerfLog.w(TAG, "ERROR. you have set begin time for %s", name);
            return;
        }
        TimeItem timeItem = new TimeItem(name);
        //发送handle
        Message msg = new Message();
        msg.what = mWhat;
        msg.obj = name;
        timeItem.msgWhat = mWhat;
        // Example: the first call uses what 0x1200 and the second 0x1201; each fires 5000 ms later
        // unless setEnd removes it.
        startupHandle.sendMessageDelayed(msg, STARTUP_THRESHOLD);
        mWhat += 1;

        timeItem.begin = uptimeMillis;
        // The index is kept so records can be copied against it at dispatchEnd or on timeout, and
        // it is released on both paths.
        timeItem.indexRecord = AppMethodBeat.getInstance().maskIndex(name);
        startupMap.put(name, timeItem);
    }


    /**
     * 在测量的结束地方，调用该方法，统计启动耗时并进行上报.
     */
    public void setEnd(String name) {
        long uptimeMillis = SystemClock.uptimeMillis();
        PerfLog.i(TAG, "setEnd scene: %s,time:%s", name, uptimeMillis);
        // An end without a pending begin, including one arriving after the timeout already removed
        // the scene, is logged and ignored.
        if (!startupMap.containsKey(name)) {
            PerfLog.w(TAG, "ERROR. you have not set begin time for %s", name);
            return;
        }
        // remove can still return null if the handler thread removed the item after the check,
        // hence the null test.
        TimeItem timeItem = startupMap.remove(name);
        if (timeItem != null) {
            //移除handle
            startupHandle.removeMessages(timeItem.msgWhat);

            //数据处理
            timeItem.end = uptimeMillis;
            // Both stamps come from uptimeMillis, e.g. begin 1000 and end 1850 give a cost of 850
            // ms.
            timeItem.cost = timeItem.end - timeItem.begin;

            timeItemList.add(timeItem);

        }

    }


    public static class StartupHandle extends Handler {

        public StartupHandle(DefinedStartupTracer tracer) {
            super(PerftestHandlerThread.getDefaultHandlerThread().getLooper());
        }

        /**
         * Stamps the end and cost at timeout time, copies the method data and releases the index;
         * the item is not added to timeItemList, so a timed-out scene yields only the warning log.
         */
        private void release(String name) {

            TimeItem timeItem = startupMap.remove(name);

            if (timeItem != null) {
                //数据处理
                timeItem.end = SystemClock.uptimeMillis();
                timeItem.cost = timeItem.end - timeItem.begin;
                //取出数据
                timeItem.data = AppMethodBeat.getInstance().copyData(timeItem.indexRecord);
                //释放资源
                timeItem.indexRecord.release();
                PerfLog.w(TAG, "no end for definedStartup in 5000ms! scene is :" + name);
            } else {
                PerfLog.w(TAG, "TimeItem is null! Scene:%s", name);
            }

        }

        @Override
        public void handleMessage(Message msg) {
            // The message is acted on only while a pending item still carries its what, so a
            // timeout for an already ended scene does nothing.
            for (TimeItem timeItem : startupMap.values()) {
                if (msg.what == timeItem.msgWhat) {
                    String name = (String) msg.obj;
                    release(name);
                    break;
                }
            }
        }
    }

    public static class AnalyseTask implements Runnable {
        long[] data;
        long begin;
        long end;
        long allCost;
        boolean isFirstStartUp;
        String startComponent;
        private StartupConfig mStartupConfig;

        public AnalyseTask(StartupConfig startupConfig, long[] data, long begin,long end, long allCost, boolean isFirstStartUp, String startComponent) {
            this.mStartupConfig = startupConfig;
            this.data = data;
            this.begin = begin;
            this.end = end;
            this.allCost = allCost;
            this.isFirstStartUp = isFirstStartUp;
            this.startComponent = startComponent;
        }


        /**
         * Used when block tracing is off; data stays null so run skips stack analysis.
         */
        public AnalyseTask(StartupConfig startupConfig, long begin,long end, long allCost, boolean isFirstStartUp, String startComponent) {
            this(startupConfig,null,begin,end,allCost,isFirstStartUp,startComponent);
        }

        @Override
        public void run() {
            StringBuilder reportBuilder = new StringBuilder();
            StringBuilder logcatBuilder = new StringBuilder();
            LinkedList<MethodItem> stack = new LinkedList<>();
            String stackKey = "";
            // Without data, both builders stay empty and stackKey stays the empty string.
            if (null != data && data.length > 0) {
                TraceDataUtils.structuredDataToStack(data, stack, false, -1);

                // Trims toward 30 entries: an entry is filtered while its duration is under five
                // times the filter count, e.g. a count of 4 filters durations below 20; fallback
                // drops everything past the first 30 entries.
                TraceDataUtils.trimStack(stack, 30, new TraceDataUtils.IStructuredDataFilter() {
                    @Override
                    public boolean isFilter(long during, int filterCount) {
                        return during < filterCount * 5;
                    }

                    @Override
                    public int getFilterMaxCount() {
                        return 60;
                    }

                    @Override
                    public void fallback(List<MethodItem> stack, int size) {
                        PerfLog.w(TAG, "[fallback] size:%s targetSize:%s stack:%s", size, 30, stack);
                        Iterator iterator = stack.listIterator(Math.min(size, 30));
                        while (iterator.hasNext()) {
                            iterator.next();
                            iterator.remove();
                        }
                    }
                });

                // The stack cost is never below allCost, so a stack summing to less than the
                // measured scene still keys on the measured time.
                long stackCost = Math.max(allCost, TraceDataUtils.stackToString(stack, reportBuilder, logcatBuilder));
                stackKey = TraceDataUtils.getTreeKey(stack, stackCost);

                // This check only logs; the issue is still built and reported.
                if (stackKey.contains(String.valueOf(1048574))) {
                    PerfLog.e(TAG, "staceKey has method: dispatchMessage！ still upload data!");
                }
            }

            // The begin and end uptime stamps go in through setAppCost and setActivityCost, while
            // allCost carries the measured duration.
            StartupIssue issue = new StartupIssue.Builder()
                    .setActivityCost(end)
                    .setActivityName("")
                    .setAllCost(allCost)
                    .setAppCost(begin)
                    .setBetweenCost(0)
                    .setDetectType(mStartupConfig.getType())
                    .setIsFirstStartUp(isFirstStartUp)
                    .setIsWarmStartUp(false)
                    .setMethodMapping(MMUploader.getMMName())
                    .setReportScene(16)
                    .setScene(-100)
                    .setStamp(System.currentTimeMillis())
                    .setStartComponent(startComponent)
                    .setTraceStack(reportBuilder.toString())
                    .setType(stackKey)
                    .build();
            mStartupConfig.report(issue);
        }
    }
    /**
     * One scene's measurement: uptime stamps in ms, their difference, the trace index from
     * setBegin, the copied records and the what of its timeout message.
     */
    public static class TimeItem {
        private long begin = 0;
        private long end = 0;
        private long cost = 0;
        private String scene;
        private AppMethodBeat.IndexRecord indexRecord;
        long[] data;
        int msgWhat;

        public TimeItem(String name) {
            this.scene = name;
        }
    }
}
