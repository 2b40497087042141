/*
 * Watches each main-looper message dispatch and reports the ones that run longer than a configured
 * threshold. When a dispatch begins, it marks the method-trace buffer and schedules delayed
 * messages on a background handler. Those messages snapshot the main thread's stack once, at 90%
 * of the threshold, and can also sample it repeatedly. When the dispatch ends, it cancels those
 * messages; for a slow dispatch it posts an AnalyseTask with the copied trace data and snapshots
 * to the same handler. The task rebuilds the method stack, drops results whose traced cost
 * disagrees with the measured cost, and reports block and stack issues. The handler is static,
 * created in onAlive and cleared in onDead, so the dispatch callbacks need onAlive to have run
 * first.
 */
package com.dalreren.perftest.trace.tracer;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.LongSparseArray;

import com.dalreren.perftest.lib.Perf;
import com.dalreren.perftest.lib.util.PerfLog;
import com.dalreren.perftest.lib.util.PerftestHandlerThread;
import com.dalreren.perftest.lib.util.StackUtil;
import com.dalreren.perftest.lib.util.SystemUtil;
import com.dalreren.perftest.trace.bean.BlockIssue;
import com.dalreren.perftest.trace.bean.StackIssue;
import com.dalreren.perftest.trace.config.BlockConfig;
import com.dalreren.perftest.trace.config.StackConfig;
import com.dalreren.perftest.trace.core.AppMethodBeat;
import com.dalreren.perftest.trace.core.MMUploader;
import com.dalreren.perftest.trace.core.UIThreadMonitor;
import com.dalreren.perftest.trace.items.MethodItem;
import com.dalreren.perftest.trace.util.TraceDataUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BlockTracer extends Tracer {
    private static final String TAG = "Perf.BlockTracer";
    /**
     * Shared by the dispatch callbacks and the analysis path; the dispatch methods use it without
     * a null check, so it must exist between onAlive and onDead.
     */
    private static BlockHandle mBlockHandler;

    private BlockConfig mBlockConfig;
    private StackConfig mStackConfig;
    private static final int BLOCK_START_MSG = 0;
    private static final int BLOCK_STACKTRACE_MSG = 1;
    private long blockThreshold;
    private long dumpStackTime;
    private int stackTraceDelay;
    private int stackTraceInterval;
    /**
     * Counts dispatches since the last reported block and goes back to 0 after each report, so a
     * report carries how many dispatches led up to it, itself included.
     */
    private long monitorCount;
    /**
     * Marks where this dispatch's method records start in AppMethodBeat's buffer; it is taken in
     * dispatchBegin and released in dispatchEnd.
     */
    private AppMethodBeat.IndexRecord indexRecord;
    private int stackDepth;

    public BlockTracer(BlockConfig config, StackConfig stackConfig) {
        mBlockConfig = config;
        mStackConfig = stackConfig;
        //提前dump 栈信息的时间设置为  blockThreshold*0.9
        blockThreshold = mBlockConfig.getBlockThresholdMs();
        // Example: a 700 ms threshold gives 630 ms, so the snapshot is taken while the main thread
        // is still inside the slow message, before dispatchEnd cancels it; the cast truncates
        // fractions.
        dumpStackTime = (long) ((double) blockThreshold * 0.9);
        // When stack tracing is off, these three fields stay 0, and onAlive still passes the
        // interval and depth to BlockHandle.
        if (mStackConfig.enableStackTrace()) {
            stackTraceDelay = mStackConfig.getStackTraceDelay();
            stackTraceInterval = mStackConfig.getStackTraceInterval();
            stackDepth = mStackConfig.getStackTraceDepth();
        }
    }

    /**
     * Sends an explicit broadcast to one package with device, app and block details; the sample
     * keys go into a single comma-joined extra only when the list is non-null and non-empty.
     */
    private static void callBroadcast(String packageName, String stackHey, List<String> stackList, long cost, long timeStamp, String scene, boolean isForeground, String mm) {
        PerfLog.e(TAG, "BlockTracer 广播:" + packageName);
        Intent localIntent = new Intent();
        localIntent.setAction("oapm_trace");
        localIntent.setPackage(packageName);
        localIntent.putExtra("pname", Perf.getMainProcessName(Perf.with().getApp()));
        localIntent.putExtra("appVersionName", Perf.getAppFullVersionName(Perf.with().getApp()));
        localIntent.putExtra("sn", SystemUtil.getSerialNumber());
        localIntent.putExtra("imei", SystemUtil.getImei());
        localIntent.putExtra("duid", SystemUtil.getEncryptData(Perf.with().getDeviceManager().getDuid(), "duid_encrypt"));
        localIntent.putExtra("releaseVersion", SystemUtil.getSystemVersion());
        localIntent.putExtra("perfVersion", Perf.with().getPerfVersion());
        localIntent.putExtra("model", SystemUtil.getSystemModel());
        localIntent.putExtra("displayId", SystemUtil.getDisplayId());
        localIntent.putExtra("stackKey", stackHey);
        if (null != stackList) {
            PerfLog.d(TAG, "stackHashKeyList = " + stackList);
            if (!stackList.isEmpty())
                localIntent.putExtra("stackHashKey", String.join(",", stackList));
        }
        localIntent.putExtra("durations", cost);
        localIntent.putExtra("timestamp", timeStamp);
        localIntent.putExtra("scene", scene);
        localIntent.putExtra("isForeground", isForeground);
        localIntent.putExtra("methodMapping", mm);
        Perf.with().getApp().sendBroadcast(localIntent);
        PerfLog.e(TAG, "发送 广播成功:" + packageName);
    }

    @Override
    public void dispatchBegin(long beginNs, long cpuBeginMs, long token) {
        super.dispatchBegin(beginNs, cpuBeginMs, token);
        // copyData in dispatchEnd uses this mark, so only methods recorded during this dispatch
        // are analysed.
        indexRecord = AppMethodBeat.getInstance().maskIndex("BlockTracer#dispatchBegin");
        try {
            if (mBlockConfig.canDumpStack()) {
                // The handler is armed before the message is queued, so setBlockInfo captures when
                // it fires; dispatchEnd disarms it, so a message that runs after the dispatch has
                // ended captures nothing.
                mBlockHandler.armDump();
                mBlockHandler.sendEmptyMessageDelayed(BLOCK_START_MSG, dumpStackTime);
            }
            if (mStackConfig.enableStackTrace()) {
                // Samples left from the previous dispatch are dropped; the first sample comes
                // after stackTraceDelay, and collectStack then reschedules itself every
                // stackTraceInterval.
                mBlockHandler.clearStackList();
                mBlockHandler.sendEmptyMessageDelayed(BLOCK_STACKTRACE_MSG, stackTraceDelay);
            }
        } catch (Exception e) {
            // Scheduling failures are logged and ignored; the index mark has already been taken
            // and is still released in dispatchEnd.
            PerfLog.e(TAG, "dispatchBegin e:" + e);
        }
    }

    @Override
    public void dispatchEnd(String scene, long beginNs, long cpuBeginMs, long endNs, long cpuEndMs, long token, boolean isVsyncFrame) {
        super.dispatchEnd(scene, beginNs, cpuBeginMs, endNs, cpuEndMs, token, isVsyncFrame);
        if (mBlockConfig.canDumpStack()) {
            // If the dispatch finished before 90% of the threshold, no snapshot is taken for it.
            mBlockHandler.removeMessages(BLOCK_START_MSG);
        }
        if (mStackConfig.enableStackTrace()) {
            mBlockHandler.removeMessages(BLOCK_STACKTRACE_MSG);
        }

        // Example: begin at 1,000,000,000 ns and end at 1,750,000,000 ns give 750 ms, which a 700
        // ms threshold reports.
        long cost = TimeUnit.NANOSECONDS.toMillis(endNs - beginNs);
        try {
            monitorCount++;
            if (cost >= blockThreshold) {
                boolean isForeground = isForeground();
                long[] data = AppMethodBeat.getInstance().copyData(indexRecord);
                // The snapshot getter and the sample clone run here, before the finally block
                // resets the dump, so the task gets this dispatch's values; analysis then runs on
                // the handler thread, off the main thread.
                mBlockHandler.post(new AnalyseTask(mBlockHandler.getDumpStack(),
                        mBlockHandler.copyStackList(), isForeground, scene,
                        mBlockHandler.getThreadState(), data, cpuEndMs - cpuBeginMs, cost, endNs,monitorCount,
                        mBlockConfig,mStackConfig));
                monitorCount = 0;
            }
        } catch (Exception e) {

        } finally {
            // Runs on every path: the index mark is released after copyData, and the dump is
            // cleared and disarmed so the next dispatch starts empty.
            indexRecord.release();
            mBlockHandler.setDumpStack();
        }
    }

    @Override
    public void onAlive() {
        super.onAlive();
        UIThreadMonitor.getMonitor().addObserver(this);
        // The handler runs on the default handler thread's looper, so snapshots, sampling and
        // analysis all stay off the main thread.
        mBlockHandler = new BlockHandle(stackTraceInterval, stackDepth);
    }

    @Override
    public void onDead() {
        super.onDead();
        UIThreadMonitor.getMonitor().removeObserver(this);
        // Drops any pending snapshot, sampling or analysis work before the handler is discarded.
        mBlockHandler.removeCallbacksAndMessages(null);
        mBlockHandler = null;
    }

    /**
     * Holds an immutable-by-use snapshot of one slow dispatch and turns it into reports when run
     * on the handler thread.
     */
    public static class AnalyseTask implements Runnable {
        String dumpStack;
        LongSparseArray<String> stackList;
        boolean isForeground;
        String threadState;
        String scene;
        long cost;
        long cpuCost;
        long[] data;
        long endMs;
        long monitorCount;
        private BlockConfig mBlockConfig;
        private StackConfig mStackConfig;

        public AnalyseTask(String dumpStack, LongSparseArray<String> stackList, boolean isForeground,
                           String scene, String threadState, long[] data, long cpuCost, long cost, long endMs,
                           long monitorCount,BlockConfig blockConfig,StackConfig stackConfig) {
            this.dumpStack = dumpStack;
            this.stackList = stackList;
            this.isForeground = isForeground;
            this.threadState = threadState;
            this.scene = scene;
            this.cost = cost;
            this.cpuCost = cpuCost;
            this.data = data;
            this.endMs = endMs;
            this.monitorCount = monitorCount;
            this.mBlockConfig = blockConfig;
            this.mStackConfig = stackConfig;
        }

        @Override
        public void run() {
            analyse();
        }

        public void analyse() {
            // Dispatches attributed to this fixed activity are reported with an empty scene.
            if (scene.equals("com.dalreren.perftest.debug.ui.ApmActivity")) {
                scene = "";
            }
            double cpuRate = StackUtil.calculateCpuRate(cpuCost, cost);
            LinkedList<MethodItem> stack = new LinkedList();
            if (data != null && data.length > 0) {
                // Rebuilds the method tree from the raw records, then trims it toward 30 entries.
                // The filter treats an entry as filterable when its duration is below five times
                // the current filter count; for example, count 3 drops entries under 15. The count
                // is capped at 60, and the fallback cuts the list to its first min(size, 30)
                // entries.
                TraceDataUtils.structuredDataToStack(data, stack, true, endMs);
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
                        PerfLog.w(TAG, "[fallback] size:%s targetSize:%s stack:%s",
                                size, 30, stack);
                        int host = Math.min(size, 30);
                        for (Iterator iterator = stack.listIterator(host); iterator.hasNext(); ) {
                            iterator.next();
                            iterator.remove();
                        }
                    }
                });
            }

            StringBuilder s = new StringBuilder();
            // Writes the readable stack into s and returns the stack's own total cost, which is
            // then checked against the measured dispatch cost.
            long stackCost = TraceDataUtils.stackToString(stack, s, new StringBuilder());
            long max = Math.max(cost, stackCost);
            long min = Math.min(cost, stackCost);
            // A zero on either side means there is no usable trace or cost; returning here also
            // avoids dividing by zero below.
            if (min == 0) {
                return;
            }
            float costBetween = (float) max / min;
            // Example: measured 800 and traced 500 give 1.6, so the result is dropped; 800 and 600
            // give about 1.33, so it is kept. Any pair whose larger value is at least 200000 is
            // also dropped.
            if (costBetween > 1.5 || max >= 200000) {
                PerfLog.e(TAG, "dispatchCost:" + cost + "; traceCost:" + stackCost + "; costBetween: " + costBetween);
                return;
            }


            String stackKey = TraceDataUtils.getTreeKey(stack, max);
            // A stack key that contains this fixed method id is not reported.
            if(stackKey.contains(String.valueOf(1048574))) {
                PerfLog.e(TAG, "staceKey has method: dispatchMessage");
                return;
            }

            // The uploader's mapping name is preferred; the configured name is used only when that
            // name is empty.
            String methodMappingName = MMUploader.getMMName();
            if (methodMappingName.isEmpty()) {
                methodMappingName = mBlockConfig.getMethodMappingName();
                PerfLog.e(TAG, "methodMapping file is null,get nam from config:" + methodMappingName);
            }
            // A single timestamp is shared by the block issue, the stack issue and the broadcasts,
            // so they can be matched.
            long stamp = System.currentTimeMillis();
            // Durations uses max, the larger of the measured and traced costs, not the raw
            // dispatch cost.
            mBlockConfig.report(new BlockIssue.Builder().setBlockClass(Perf.getMainProcessName(Perf.with().getApp()))
                    .setCpuUsage((float) cpuRate).setDumpStack(dumpStack).setDurations(max)
                    .setFreeMem(SystemUtil.getFreeMemory(Perf.with().getApp())).setIsForeground(isForeground).setMethodMapping(methodMappingName)
                    .setRomAvail(SystemUtil.getRomAvailableSize()).setRomTotal(SystemUtil.getRomTotalSize()).setScene(scene)
                    .setSdAvail(SystemUtil.getSDAvailableSize()).setSdTotal(SystemUtil.getSDTotalSize()).setThreadState(threadState)
                    .setStamp(stamp).setTraceStack(s.toString()).setType(stackKey).setMonitorCount(monitorCount).build());

            ArrayList<String> stackTraceStackList = null;
            PerfLog.d(TAG, "stackList size = " + (stackList == null ? 0 : stackList.size()));
            // A stack issue needs at least two samples; getStackData also fills
            // stackTraceStackList for the broadcast, which otherwise stays null.
            if (null != stackList && stackList.size() > 1) {
                stackTraceStackList = new ArrayList<>();
                List stackData = TraceDataUtils.getStackData(stackList, stackTraceStackList);
                PerfLog.d(TAG, "stackData size = " + stackData.size());
                if (!stackData.isEmpty()) {
                    mStackConfig.report(new StackIssue.Builder().setBlockClass(Perf.getMainProcessName(Perf.with().getApp()))
                            .setCpuUsage((float) cpuRate).setDurations(max)
                            .setFreeMem(SystemUtil.getFreeMemory(Perf.with().getApp())).setIsForeground(isForeground)
                            .setRomAvail(SystemUtil.getRomAvailableSize()).setRomTotal(SystemUtil.getRomTotalSize())
                            .setScene(scene).setSdAvail(SystemUtil.getSDAvailableSize())
                            .setSdTotal(SystemUtil.getSDTotalSize())
                            .setThreadState(threadState).setStamp(stamp).setMonitorCount(monitorCount)
                            .setStackData(stackData).build());
                }
            }
            // Broadcasts go out only when not online, once to each of two fixed receiver packages.
            if (!Perf.with().isOnline()) {
                callBroadcast("com.oplus.autotest", stackKey, stackTraceStackList, max, stamp, scene, isForeground, methodMappingName);
                callBroadcast("com.dalreren.trace", stackKey, stackTraceStackList, max, stamp, scene, isForeground, methodMappingName);
            }
        }
    }

    /**
     * Runs on the default handler thread. The one-shot snapshot is guarded by this object's lock
     * and the sample map by its own lock, because the main thread reads and resets both.
     */
    public static class BlockHandle extends Handler {
        private String dumpStack;
        private String threadState;
        private boolean dumpArmed;

        /**
         * Keyed by the wall-clock millisecond of each sample, so two samples in the same
         * millisecond keep only the later one.
         */
        private final LongSparseArray<String> stackList = new LongSparseArray<>();
        private int stackTraceInterval;
        private int stackDepth;

        public BlockHandle(int stackTraceInterval, int stackDepth) {
            super(PerftestHandlerThread.getDefaultHandlerThread().getLooper());
            this.stackDepth = stackDepth;
            this.stackTraceInterval = stackTraceInterval;
        }

        private void collectStack() {
            PerfLog.d(TAG, "collectStack");
            // A pending sampling message is removed before rescheduling, so only one sampling
            // chain runs at a time.
            removeMessages(BLOCK_STACKTRACE_MSG);
            long currentTimeMillis = System.currentTimeMillis();
            String stack = StackUtil.getStack(Looper.getMainLooper().getThread().getStackTrace(), "", stackDepth);
            synchronized (stackList) {
                stackList.put(currentTimeMillis, stack);
            }
            // Example: with delay 300 and interval 100, a 650 ms dispatch is sampled at about 300,
            // 400, 500 and 600 ms, until dispatchEnd removes the message.
            sendEmptyMessageDelayed(BLOCK_STACKTRACE_MSG, stackTraceInterval);
        }

        private synchronized void setBlockInfo() {
            // A message that fires after dispatchEnd has disarmed the handler leaves the snapshot
            // untouched.
            if (!dumpArmed) {
                return;
            }
            try {
                dumpStack = StackUtil.getStack(Looper.getMainLooper().getThread().getStackTrace(), "", 50);
                threadState = Looper.getMainLooper().getThread().getState().toString();
            } catch (Exception e) {
                PerfLog.e(TAG, e.toString());
                // On failure the dump becomes null, while threadState keeps whatever value it had
                // before.
                dumpStack = null;
            }
        }

        private synchronized void armDump() {
            dumpArmed = true;
        }

        /**
         * The task gets its own copy, so clearStackList on the next dispatch does not change data
         * that is still being analysed.
         */
        private LongSparseArray<String> copyStackList() {
            synchronized (stackList) {
                return stackList.clone();
            }
        }

        public synchronized String getDumpStack() {
            return dumpStack;
        }

        /**
         * Returns the live map without taking its lock.
         */
        public LongSparseArray<String> getStackList() {
            PerfLog.d(TAG, "getStackList size = " + stackList.size());
            return stackList;
        }

        public synchronized String getThreadState() {
            return threadState;
        }

        /**
         * Called after every dispatch to empty the snapshot and disarm it until the next armDump.
         */
        public synchronized void setDumpStack() {
            this.dumpStack = "";
            dumpArmed = false;
        }

        public void clearStackList() {
            synchronized (stackList) {
                if (stackList.size() > 0) {
                    PerfLog.d(TAG, "clearStackList");
                    stackList.clear();
                }
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Message codes other than these two are ignored.
            switch (msg.what) {
                case BLOCK_START_MSG:
                    PerfLog.d(TAG, "setBlockInfo");
                    setBlockInfo();
                    break;
                case BLOCK_STACKTRACE_MSG:
                    PerfLog.d(TAG, "collectStack");
                    collectStack();
                    break;
            }
        }
    }
}
