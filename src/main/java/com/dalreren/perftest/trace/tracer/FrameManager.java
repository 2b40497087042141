/*
 * Lazily created singleton that builds the frame tracers for the configured frame type and stops
 * them. Type 3 runs an immediately started FrameTracer alongside a DropFrameTracer, type 2 uses
 * only a DropFrameTracer, and any other value uses a started FrameTracer. For types 2 and 3, a
 * StatusListener stops the DropFrameTracer when the app moves to the background.
 */
package com.dalreren.perftest.trace.tracer;

import com.dalreren.perftest.lib.util.PerfLog;
import com.dalreren.perftest.lib.visiblescene.ActivityLifeObserver;
import com.dalreren.perftest.trace.config.TraceConfig;

public class FrameManager {
    private static final String TAG = "Perf.Frame.FrameManager";
    private static volatile FrameManager sInstance;
    private int type;
    private Tracer tracer;
    private Tracer viceTracer;

    public static FrameManager getInstance() {
        if (sInstance == null) {
            synchronized (FrameManager.class) {
                if (sInstance == null) {
                    sInstance = new FrameManager();
                }
            }
        }
        return sInstance;
    }

    private FrameManager() {
        // The type is 1 until init reads the config.
        this.type = 1;
    }


    public int getType() {
        return this.type;
    }


    /**
     * Returns the main tracer; in type 3 the FrameTracer kept in viceTracer is not returned, and a
     * DropFrameTracer still needs start(scene) before it measures.
     */
    public Tracer init(TraceConfig traceConfig) {
        this.type = traceConfig.getFrameConfig().getType();
        PerfLog.i(TAG, "FrameManager init! Type:%s", type);
        if (this.type == 3) {
            viceTracer = new FrameTracer(traceConfig);
            viceTracer.onStartTrace();
            tracer = new DropFrameTracer(traceConfig);
            ActivityLifeObserver.getInstance().registerListener(new StatusListener());
        } else if (this.type == 2) {
            tracer = new DropFrameTracer(traceConfig);
            ActivityLifeObserver.getInstance().registerListener(new StatusListener());
        } else {
            tracer = new FrameTracer(traceConfig);
            tracer.onStartTrace();
        }
        return tracer;
    }

    public void stop() {
        if (tracer != null) {
            // For types 2 and 3, init stored a DropFrameTracer as the main tracer, so the cast
            // holds after init.
            if (type == 2 || type == 3) {
                ((DropFrameTracer) tracer).stop();
            } else {
                tracer.onCloseTrace();
            }
        }
        if (viceTracer != null && type == 3) {
            viceTracer.onCloseTrace();
        }
    }

    public static class StatusListener implements ActivityLifeObserver.OnAppStatusListener {
        @Override
        public void onBack() {
            PerfLog.i(TAG, "App move to background!");
            // The listener is registered only for types 2 and 3, so tracer is a DropFrameTracer
            // here, and it is stopped only while running.
            if (((DropFrameTracer) FrameManager.getInstance().tracer).mStarted) {
                ((DropFrameTracer) FrameManager.getInstance().tracer).stop();
            }
        }

        @Override
        public void onFront() {
            PerfLog.i(TAG, "App move to front!");

        }
    }
}
