/*
 * Measures gaps between frames for a named scene with a self-reposting Choreographer callback and
 * feeds them to a collector on a separate handler thread. start(scene) registers the callback;
 * each frame compares its timestamp with the previous one and hands the gap to notifyListener,
 * which converts it to milliseconds and a dropped-frame count and posts it through the collector's
 * executor. DropFrameCollector accumulates a FrameCollectItem per scene and reports it once its
 * frame cost reaches 10000 ms, or when stop() sends an end signal with zero cost.
 */
package com.dalreren.perftest.trace.tracer;

import android.os.Handler;
import android.text.TextUtils;
import android.view.Choreographer;

import com.dalreren.perftest.lib.util.PerfLog;
import com.dalreren.perftest.lib.util.PerftestHandlerThread;
import com.dalreren.perftest.lib.util.StackUtil;
import com.dalreren.perftest.trace.config.FrameConfig;
import com.dalreren.perftest.trace.config.TraceConfig;
import com.dalreren.perftest.trace.core.AppMethodBeat;
import com.dalreren.perftest.trace.core.UIThreadMonitor;
import com.dalreren.perftest.trace.items.FrameCollectItem;
import com.dalreren.perftest.trace.listeners.IDoFrameListener;

import java.util.HashMap;
import java.util.concurrent.Executor;

public class DropFrameTracer extends Tracer {
    private static final String TAG = "Perf.Frame.DropFrameTracer.";
    private long frameIntervalNanos;//屏幕刷新间隔
    /**
     * Static, so DropFrameCollector compares each frame against the threshold of the most recently
     * built tracer.
     */
    private static int blockThreshold;
    private IDoFrameListener listener;
    private Choreographer mChoreographer;
    private static boolean isGetFrameIntervalNanosByReflect;
    /**
     * Previous frame timestamp; zero means no baseline yet, so the next frame only records it.
     */
    private long mLastFrameTimeNs = 0;
    private Choreographer.FrameCallback frameCallback;//处理帧
    boolean mStarted = false;
    private String mCurrentScene = "";

    public DropFrameTracer(TraceConfig traceConfig) {
        blockThreshold = traceConfig.getBlockConfig().getBlockThresholdMs();
        this.listener = new DropFrameCollector(traceConfig.getFrameConfig());
        mChoreographer = Choreographer.getInstance();
        frameIntervalNanos = UIThreadMonitor.getMonitor().getFrameIntervalNanos();
        isGetFrameIntervalNanosByReflect = UIThreadMonitor.getMonitor().isGetFrameIntervalNanosByReflect();
        //初始化帧处理回调
        frameCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                if (mChoreographer == null) {
                    return;
                }
                try {
                    // Reposting keeps the callback running on every following frame until stop
                    // removes it.
                    mChoreographer.postFrameCallback(frameCallback);
                } catch (Throwable e) {
                    PerfLog.e(TAG, "postFrameCallback error:" + e);
                }

                // Gaps are measured only from a nonzero baseline and never backwards; the first
                // frame after start, or a timestamp older than the last, only resets the baseline.
                if (frameTimeNanos >= mLastFrameTimeNs && mLastFrameTimeNs != 0) { //时间正常，计算耗时
                    long jiff = frameTimeNanos - mLastFrameTimeNs;
                    mLastFrameTimeNs = frameTimeNanos;
                    notifyListener(mCurrentScene, jiff, false);
                } else {
                    mLastFrameTimeNs = frameTimeNanos;
                }

            }
        };
    }


    private void notifyListener(final String scene, long costNanos, final boolean isEnd) {
        // Whole intervals in the gap minus the one expected frame, floored at zero: with a
        // 16,666,667 ns interval, a 50 ms gap gives 50,000,000 / 16,666,667 = 2, so 1 dropped
        // frame and a cost of 50 ms; stop's zero cost gives 0 and 0.
        final int droppedFrame = Math.max((int) (costNanos / frameIntervalNanos) - 1, 0);
        final long taskCostTime = costNanos / 1000000L;
        // Nothing is delivered if the listener has no executor.
        if (listener.getExecutor() != null) {
            listener.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    listener.doFrameAsync(scene, taskCostTime, droppedFrame, isEnd);
                }
            });
        }
    }


    public void start(String scene) {
        PerfLog.d(TAG, "[DropFrameTracer] start frame scene: %s", scene);
        // An empty scene is only logged; if the callback starts, the visible scene from
        // AppMethodBeat is used instead.
        if (TextUtils.isEmpty(scene)) {
            PerfLog.e(TAG, "[DropFrameTracer] Please set right scene in start()!");
        }
        if (start()) {
            if (!TextUtils.isEmpty(scene)) {
                mCurrentScene = scene;
            } else {
                mCurrentScene = AppMethodBeat.getVisibleScene();
            }
        }
    }


    public void stop() {
        PerfLog.d(TAG, "[DropFrameTracer] stop frame scene!");
        if (!mStarted) {
            PerfLog.i(TAG, "frame has not been started or has been stopped!");
            return;
        }
        if (!isGetFrameIntervalNanosByReflect) {
            PerfLog.e(TAG, "[DropFrameTracer] stop frameCallback, but sdk version < 16. OR reflect frameIntervalNanos failed!");
            return;
        }
        if (mChoreographer == null) {
            PerfLog.w(TAG, "mChoreographer==null!");
            return;
        }
        try {
            mChoreographer.removeFrameCallback(frameCallback);
        } catch (Throwable e) {
            PerfLog.e(TAG, "[DropFrameTracer] removeFrameCallback error:" + e);
        }

        // Resetting the baseline makes the next start measure from its own first frame, not across
        // the stopped period.
        mLastFrameTimeNs = 0;
        // The zero-cost end signal makes the collector report and drop what it gathered for this
        // scene.
        notifyListener("".equals(mCurrentScene) ? AppMethodBeat.getVisibleScene() : mCurrentScene, 0l, true);
        mCurrentScene = "";
        mStarted = false;
    }

    private boolean start() {
        if (!isGetFrameIntervalNanosByReflect) {
            PerfLog.e(TAG, "[DropFrameTracer] start add frameCallback, but sdk version < 16. OR reflect frameIntervalNanos failed!");
            return false;
        }
        if (mChoreographer != null && !mStarted) {
            // Removing before posting keeps the callback from being queued twice.
            mChoreographer.removeFrameCallback(frameCallback);
            mChoreographer.postFrameCallback(frameCallback);
            mStarted = true;
            return true;
        }
        PerfLog.w(TAG, "mChoreographer==null or started repeat!");
        return false;
    }


    public static class DropFrameCollector extends IDoFrameListener {
        /**
         * Shared by all collectors; in this file doFrameAsync is reached only through this one
         * thread, so the plain HashMap is touched from a single thread.
         */
        private static Handler frameHandler = new Handler(PerftestHandlerThread.getNewHandlerThread("DropFrameCollector").getLooper());
        Executor executor = new Executor() {
            @Override
            public void execute(Runnable command) {
                try {
                    frameHandler.post(command);
                } catch (Exception e) {
                    PerfLog.e(TAG, "execute e:" + e);
                }

            }
        };
        private HashMap<String, FrameCollectItem> map;
        private int timeSliceMs;
        private FrameConfig mFrameConfig;
        static final String threadName = "DropFrameCollector";

        public DropFrameCollector(FrameConfig frameConfig) {
            map = new HashMap<>();
            mFrameConfig = frameConfig;
            timeSliceMs = 10000;
        }

        @Override
        public void doFrameAsync(String scene, long taskCost, int dropFrame, boolean isVsyncFrame) {
            super.doFrameAsync(scene, taskCost, dropFrame, isVsyncFrame);
            // The fourth argument carries notifyListener's isEnd flag, so true means stop() was
            // called and the scene's pending item is reported and removed.
            if (isVsyncFrame) {
                FrameCollectItem item = map.get(scene);
                if (null == item) {
                    PerfLog.w(TAG, "There is no frame item for %s", scene);
                    return;
                }
                map.remove(scene);
                item.report();
                return;
            }
            if (StackUtil.isEmpty(scene)) {
                return;
            }
            FrameCollectItem item = map.get(scene);
            if (null == item) {
                item = new FrameCollectItem(mFrameConfig, scene, 2);
                map.put(scene, item);
            }
            // A frame is flagged as blocked when its ms cost reaches blockThreshold.
            item.collect(taskCost, dropFrame, true, taskCost >= blockThreshold);
            // Removing the reported item lets the next frame of the scene start a fresh slice once
            // sumFrameCost reaches timeSliceMs (10000).
            if (item.sumFrameCost >= timeSliceMs) {
                map.remove(scene);
                item.report();
            }
        }

        @Override
        public Executor getExecutor() {
            return executor;
        }
    }

}
