/*
 * Configures and installs LeakCanary's RefWatcher entirely through reflection. The constructor
 * runs init(), which builds the excluded-reference set from the library defaults plus four extra
 * instance fields. start() then chains the builder calls refWatcher(app), a listener,
 * excludedRefs, watchDelay and buildAndInstall. Each call receives the object the previous one
 * returned, so the order matters, and stop() uninstalls through the last builder start() produced.
 */
package com.dalreren.perftest.leak.core;

import android.content.Context;

import com.dalreren.perftest.leak.LeakPlugin;
import com.dalreren.perftest.leak.config.LeakConfig;
import com.dalreren.perftest.leak.upload.LeakHprofUpload;
import com.dalreren.perftest.leak.upload.LeakUploadService;
import com.dalreren.perftest.lib.Perf;
import com.dalreren.perftest.lib.util.PerfLog;
import com.dalreren.perftest.lib.util.ReflectUtils;
import com.dalreren.perftest.upload.report.ProcessReportService;
import com.squareup.leakcanary.AndroidExcludedRefs;
import com.squareup.leakcanary.AndroidRefWatcherBuilder;
import com.squareup.leakcanary.HeapDump;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcherBuilder;
import com.squareup.leakcanary.internal.LeakCanaryInternals;

import java.lang.reflect.Proxy;

public class LeakCore {
    private LeakConfig mLeakConfig;
    /**
     * Set only by start() as the builder chain advances; stop() does nothing while it is null.
     */
    private Object watcherBuilder;
    /**
     * Produced by init(); stays null if any step of init() throws.
     */
    private Object excludedRefs;

    public LeakCore(LeakConfig config) {
        this.mLeakConfig = config;
        init();
    }

    public void init() {
        try {
            // Reading an enum constant forces AndroidExcludedRefs to be loaded and initialized
            // before its methods are looked up by reflection.
            AndroidExcludedRefs.ACTIVITY_CLIENT_RECORD__NEXT_IDLE.ordinal();
            // Static call, hence the null target; it returns a builder that already holds the
            // default exclusions.
            Object builder = ReflectUtils.getMethod(AndroidExcludedRefs.class, "createAppDefaults", null).invoke(null, null);
            // instanceField returns the builder, so each result is reassigned to keep the chain
            // going; each call adds one class-and-field pair to exclude.
            builder = ReflectUtils.getMethod(builder.getClass(), "instanceField", new Class[]{String.class, String.class}).invoke(builder, "android.view.accessibility.AccessibilityManager", "mAccessibilityStateChangeListeners");
            builder = ReflectUtils.getMethod(builder.getClass(), "instanceField", new Class[]{String.class, String.class}).invoke(builder, "android.view.accessibility.AccessibilityManager", "mHighTextContrastStateChangeListeners");
            builder = ReflectUtils.getMethod(builder.getClass(), "instanceField", new Class[]{String.class, String.class}).invoke(builder, "com.coloros.personalassistant.ui.panel.impl.PAPendingActionManager", "mPaddingAction");
            builder = ReflectUtils.getMethod(builder.getClass(), "instanceField", new Class[]{String.class, String.class}).invoke(builder, "android.app.IRequestFinishCallback$Stub", "this$0");
            // build() turns the accumulated pairs into the excluded-refs object passed to the
            // watcher builder in start().
            excludedRefs = ReflectUtils.getMethod(builder.getClass(), "build", null).invoke(builder, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void start() {
        try {
            // Reads LeakCanary's installedRefWatcher field, so nothing is installed a second time
            // while a watcher is already in place.
            if (ReflectUtils.get(LeakCanaryInternals.class, "installedRefWatcher") == null) {
                // The process hosting ProcessReportService and LeakCanary's analyzer process are
                // not watched.
                if (Perf.isOapmProcess(Perf.with().getApp(), ProcessReportService.class) || LeakPlugin.isInAnalyzerProcess(Perf.with().getApp())) {
                    PerfLog.e("Perf.LeakCore", "current process is oapm process, don't check!!!");
                    return;
                }
                watcherBuilder = ReflectUtils.getMethod(LeakCanary.class, "refWatcher", new Class[]{Context.class}).invoke(null, Perf.with().getApp());
                // The listener is a dynamic proxy whose InvocationHandler does the work. In server
                // mode it is an UploadListener backed by LeakHprofUpload; otherwise it is an
                // AnalyzeListener backed by LeakUploadService and registered with
                // listenerAnalyzeByService.
                if (mLeakConfig.isMemoryLeakAnalysisOnServer()) {
                    watcherBuilder = ReflectUtils.getMethod(AndroidRefWatcherBuilder.class, "listener", new Class[]{HeapDump.UploadListener.class}).invoke(watcherBuilder, Proxy.newProxyInstance(HeapDump.UploadListener.class.getClassLoader(), new Class[]{HeapDump.UploadListener.class}, new LeakHprofUpload(mLeakConfig)));
                } else {
                    // The nested interface is loaded by its binary name with "$".
                    Class<?> analyzeListenerClass = Class.forName("com.squareup.leakcanary.HeapDump$AnalyzeListener");
                    watcherBuilder = ReflectUtils.getMethod(AndroidRefWatcherBuilder.class, "listenerAnalyzeByService", new Class[]{analyzeListenerClass}).invoke(watcherBuilder, Proxy.newProxyInstance(analyzeListenerClass.getClassLoader(), new Class[]{analyzeListenerClass}, new LeakUploadService()));
                }
                // The parameter type comes from the runtime class of excludedRefs, so the lookup
                // matches whatever type build() returned.
                watcherBuilder = ReflectUtils.getMethod(RefWatcherBuilder.class, "excludedRefs", new Class[]{excludedRefs.getClass()}).invoke(watcherBuilder, excludedRefs);
                watcherBuilder = ReflectUtils.getMethod(RefWatcherBuilder.class, "watchDelay", new Class[]{long.class}).invoke(watcherBuilder, mLeakConfig.getWatchDelay());
                // isMemoryLeakTipsEnabled() is passed as the single boolean argument of
                // buildAndInstall.
                ReflectUtils.getMethod(AndroidRefWatcherBuilder.class, "buildAndInstall", new Class[]{boolean.class}).invoke(watcherBuilder, mLeakConfig.isMemoryLeakTipsEnabled());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls unInstall on the builder held from start(); any reflective failure is printed and
     * ignored.
     */
    public void stop() {
        if (watcherBuilder != null) {
            try {
                ReflectUtils.getMethod(watcherBuilder.getClass(), "unInstall", null).invoke(watcherBuilder, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
