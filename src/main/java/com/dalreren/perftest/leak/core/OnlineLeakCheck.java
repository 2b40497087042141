/*
 * Polls memory on its own handler thread and, when usage crosses a threshold, forces GC, dumps the
 * heap to an .hprof file in files/leak-dump and gzips it. Each dump is reported as a LeakIssue
 * through LeakConfig.report. init() fixes the interval and thresholds, and start() posts the first
 * run() and reports dumps left from earlier. run() reschedules itself every leakInterval. In PSS
 * mode it stores memory figures in preferences under the dump name's prefix so report() can attach
 * them. report() and startDumpHprof() lock the same monitor, so a dump is never scanned while it
 * is being written.
 */
package com.dalreren.perftest.leak.core;

import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.HandlerThread;

import com.dalreren.perftest.leak.bean.LeakIssue;
import com.dalreren.perftest.leak.config.LeakConfig;
import com.dalreren.perftest.leak.config.OnlineLeakConstants;
import com.dalreren.perftest.lib.Perf;
import com.dalreren.perftest.lib.util.PerfLog;
import com.dalreren.perftest.lib.util.PreferencesUtil;
import com.dalreren.perftest.lib.util.ReflectUtils;
import com.dalreren.perftest.lib.util.ThreadPool;
import com.dalreren.perftest.memoryleak.hproflib.utils.GZipUtil;
import com.squareup.leakcanary.DumpUtil;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class OnlineLeakCheck implements Runnable {
    private static final String TAG = "Perf.OnlineLeakCheck";

    /**
     * Path of the next dump. The part of its name before the first dot keys the stored memory
     * figures, and percent mode assigns a new name before each dump.
     */
    private File hprofFile;
    /**
     * Static, so every instance shares it, and the latest init() replaces it.
     */
    private static Handler memoryHandler;
    private HandlerThread handlerThread;
    /**
     * Ten-percent usage levels that have already triggered a dump in percent mode; each level
     * dumps at most once per instance.
     */
    private List<Integer> leakLevel = new ArrayList<>();
    private final LeakConfig mLeakConfig;
    /**
     * Delay between polls; set by init().
     */
    private long leakInterval;
    private float maxThreshold;
    private float highThreshold;
    /**
     * PSS limit compared with the total PSS after the kB value is divided by 1024.
     */
    private long pssThreshold;

    public OnlineLeakCheck(LeakConfig memoryConfig) {
        this.mLeakConfig = memoryConfig;
        init();
    }

    private int overTimes = 0;

    /**
     * On a worker thread, every file in the dump directory is handled. A .gzip file is reported as
     * is. An .hprof file is compressed, deleted and reported as the resulting .gzip. For a name
     * whose underscore-separated parts are "u1", "123" and "456", the key is "u1" and the stamp is
     * 456. The figures stored under the name prefix are attached to the report and then removed.
     */
    private void report() {
        ThreadPool.postWorkThread((new Runnable() {
            @Override
            public void run() {
                synchronized (OnlineLeakCheck.this) {
                for (File f : hprofFile.getParentFile().listFiles()) {
                    String name = f.getName();
                    // Same prefix run() used when storing the figures, so each dump reads back its
                    // own values; missing values read as 0.
                    String fristName = name.split("\\.")[0];
                    // 读取上次保存的PssTotal、JavaHeap、NativeHeap、System的值
                    long lastPssTotal = PreferencesUtil.getInstance().getLong(fristName + "-total-pss", 0);
                    long lastJavaHeap = PreferencesUtil.getInstance().getLong(fristName + "-java-heap", 0);
                    long lastNativeHeap = PreferencesUtil.getInstance().getLong(fristName + "-native-heap", 0);
                    long lastSystem = PreferencesUtil.getInstance().getLong(fristName + "-systemPss", 0);
                    if (name.endsWith(".gzip")) {
                        mLeakConfig.report(new LeakIssue.Builder().setHprofFile(f)
                                .setReferenceKey(name.split("_")[0])
                                .setStamp(Long.parseLong(name.split("_")[2]))
                                .setPssThreshold(pssThreshold)
                                .setPssTotal(lastPssTotal)
                                .setJavaHeap(lastJavaHeap)
                                .setNativeHeap(lastNativeHeap)
                                .setSystemPss(lastSystem)
                                .build());
                    } else if (name.endsWith(".hprof")) {
                        // replace changes every "hprof" in the whole path, not only the extension.
                        File gzip = new File(f.getPath().replace("hprof", "gzip"));
                        try {
                            Object[] arrObjA = {f, gzip}; //构建参数值
                            ReflectUtils.getMethod(GZipUtil.class, "compress", new Class[]{File.class, File.class}).invoke(null, arrObjA); //反射调用static方法
                        } catch (Exception e) {
                            e.printStackTrace();
                            // On failure the .hprof file is kept and its stored figures are not
                            // removed, so a later report() tries again.
                            continue;
                        }
                        // The raw dump is deleted only after compression returned normally.
                        f.delete();
                        mLeakConfig.report(new LeakIssue.Builder().setHprofFile(gzip)
                                .setReferenceKey(name.split("_")[0])
                                .setStamp(Long.parseLong(name.split("_")[2]))
                                .setPssThreshold(pssThreshold)
                                .setPssTotal(lastPssTotal)
                                .setJavaHeap(lastJavaHeap)
                                .setNativeHeap(lastNativeHeap)
                                .setSystemPss(lastSystem)
                                .build());
                    }

                    // 如果report执行完了则移除相对应文件中的PssTotal的值
                    PreferencesUtil.getInstance().remove(fristName + "-total-pss");
                    PreferencesUtil.getInstance().remove(fristName + "-java-heap");
                    PreferencesUtil.getInstance().remove(fristName + "-native-heap");
                    PreferencesUtil.getInstance().remove(fristName + "-systemPss");
                }
                }
            }
        }));
    }

    /**
     * Above API 29 the dump is written in this process by Debug.dumpHprofData; otherwise DumpUtil
     * is given the path and dumps in a subprocess. The file is then compressed, and the .hprof is
     * deleted only if the .gzip exists. When setReadable fails, the .hprof is left in place for
     * report() to compress later.
     */
    private synchronized void startDumpHprof() {
        try {
            if (Build.VERSION.SDK_INT > 29) {
                PerfLog.d(TAG, "SDK version is bigger than android Q, Dump in main process");
                android.os.Debug.dumpHprofData(hprofFile.getPath());
            } else {
                ReflectUtils.getMethod(DumpUtil.class, "setHprofPath", new Class[]{String.class}).invoke(null, hprofFile.getPath());
                ReflectUtils.getMethod(DumpUtil.class, "dumpInSubProcess", new Class[]{String.class}).invoke(null, hprofFile.getPath());
            }
            if (!hprofFile.setReadable(true)) return;
            File gzip = new File(hprofFile.getPath().replace("hprof", "gzip"));
            Method compress = ReflectUtils.getMethod(com.dalreren.perftest.memoryleak.hproflib.utils.GZipUtil.class, "compress", new Class[]{File.class, File.class});
            compress.invoke(null, hprofFile, gzip);
            if (gzip.exists()) {
                PerfLog.d(TAG, hprofFile + " delete,zip success!! ");
                hprofFile.delete();
            } else {
                PerfLog.w(TAG, hprofFile + " zip faile!!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects garbage, waits 100 ms, then runs pending finalizers so the following dump holds
     * less unreachable data.
     */
    private void startGc() {
        Runtime.getRuntime().gc();
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        System.runFinalization();
    }

    /**
     * If the dump directory cannot be created, it returns before the thread and handler exist, so
     * start() depends on this succeeding.
     */
    public void init() {

        File path = new File(Perf.with().getApp().getFilesDir(), "/leak-dump");
        // The first dump file name; the percent mode takes a new name before each of its dumps.
        String fileName = UUID.randomUUID() + "_" + android.os.Process.myPid() + "_" + System.currentTimeMillis() + "_26660719" + ".hprof";
        if (!path.exists() && !path.mkdir()) {
            PerfLog.i(TAG, "Mkdir fail,don't start leak check ==>path:" + path.getPath());
            return;
        }
        hprofFile = new File(path.getPath(), fileName);
        handlerThread = new HandlerThread("memory_thread");
        handlerThread.start();
        memoryHandler = new Handler(handlerThread.getLooper());
        // A value of 0 means unset and selects the default.
        if (mLeakConfig.getLeakInterval() != 0) {
            leakInterval = mLeakConfig.getLeakInterval();
        } else {
            leakInterval = OnlineLeakConstants.DEFAULT_INTERVAL;
        }
        if (mLeakConfig.getLeakThreshold() != 0) {
            maxThreshold = mLeakConfig.getLeakThreshold();
            // The high threshold is 90% of the configured one; for example, 80 gives 72.
            highThreshold = maxThreshold * (float) 0.9;
        } else {
            maxThreshold = OnlineLeakConstants.getDefaultMaxPercentRation();
            highThreshold = OnlineLeakConstants.getDefaultPercentRation();
        }
        // Only a positive configured PSS limit replaces the default.
        if (mLeakConfig.getLeakPssThreshold() > 0L) {
            pssThreshold = mLeakConfig.getLeakPssThreshold();
        } else {
            pssThreshold = OnlineLeakConstants.DEFAULT_PSSTHRESHOLD;
        }
        PerfLog.d(TAG, "memoryConfig leakInterval:" + leakInterval + " leakThreshold:" + maxThreshold + " highThreshold:" + highThreshold + " pssThreshold:" + pssThreshold);
    }

    @Override
    public void run() {
        PerfLog.d(TAG, "run()");
        // 走pss的监测方式
        if (pssThreshold > 0) {
            PerfLog.d(TAG, "pssThreshold > 0L");
            // Debug.getMemoryInfo fills memInfo for the current process.
            Debug.MemoryInfo memInfo = new Debug.MemoryInfo();
            Debug.getMemoryInfo(memInfo);
            Map<String, String> myMap = new HashMap<>();
            // getMemoryStats values are strings in kB; dividing by 1024 turns, for example, 262144
            // kB into 256.
            myMap = memInfo.getMemoryStats();
            // 获取PssTotal当前的值
            long pssTotal = 0;
            // A missing or null entry leaves pssTotal at 0, which never reaches a positive
            // threshold.
            if (myMap.containsKey("summary.total-pss") && myMap.get("summary.total-pss") != null) {
                pssTotal = Long.parseLong(myMap.get("summary.total-pss")) / 1024;
            }
            if (pssTotal >= pssThreshold) {
                PerfLog.i(TAG, "PssTotal bigger than pssThreshold. PssTotal: " + pssTotal + ", threshold: " + pssThreshold);
                // Quitting the thread ends this instance's polling once the limit is hit; the
                // current run still finishes and dumps.
                handlerThread.quit();
                // 获取当前的JavaHeap、NativeHeap、System值
                long javaHeap = 0;
                if (myMap.containsKey("summary.java-heap") && myMap.get("summary.java-heap") != null) {
                    javaHeap = Long.parseLong(myMap.get("summary.java-heap")) / 1024;
                }
                long nativeHeap = 0;
                if (myMap.containsKey("summary.native-heap") && myMap.get("summary.native-heap") != null) {
                    nativeHeap = Long.parseLong(myMap.get("summary.native-heap")) / 1024;
                }
                long system = 0;
                if (myMap.containsKey("summary.system") && myMap.get("summary.system") != null) {
                    system = Long.parseLong(myMap.get("summary.system")) / 1024;
                }
                // Prefix of the current dump name; report() reads the same keys back.
                String fristName = hprofFile.getName().split("\\.")[0];
                // 把PssTotal当前的值储存在内存文件中
                PreferencesUtil.getInstance().putLong(fristName + "-total-pss", pssTotal);
                PreferencesUtil.getInstance().putLong(fristName + "-java-heap", javaHeap);
                PreferencesUtil.getInstance().putLong(fristName + "-native-heap", nativeHeap);
                PreferencesUtil.getInstance().putLong(fristName + "-systemPss", system);
                // Runs the GC and dump on this handler thread.
                uploadHprof();
            }
        } else {
            // 走内存占比的监测方式
            float use = (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) * (float) 100
                    / Runtime.getRuntime().maxMemory();
            // Usage is bucketed by tens. At 47.3% the level is 4 and a dump is taken; a later 49%
            // gives level 4 again and is skipped; 52% gives level 5 and dumps. No reading of 20%
            // or below dumps.
            int level = (int) (use / (float) 10);
            PerfLog.d(TAG, "usePercent" + use + "level" + level);
            if (use > (float) 20 && !leakLevel.contains(level)) {
                PerfLog.i(TAG, "Get the memory ratio-->usePercent:" + use);
                leakLevel.add(level);
                // A fresh name per dump keeps earlier files from being overwritten and gives each
                // dump its own reference key.
                hprofFile = new File(hprofFile.getParent(), UUID.randomUUID() + "_" + android.os.Process.myPid() + "_" + System.currentTimeMillis() + "_26660719" + ".hprof");
                uploadHprof();
            }
        }
        // Schedules the next poll after leakInterval.
        memoryHandler.postDelayed(this, leakInterval);

    }

    /**
     * Needs a successful init(). The first poll runs on the handler thread, and dumps from earlier
     * runs are reported right away.
     */
    public void start() {
        PerfLog.d(TAG, "start");
        memoryHandler.post(this);
        report();
    }

    /**
     * Quitting the looper drops any poll already scheduled.
     */
    public void stop() {
        PerfLog.d(TAG, "stop");
        handlerThread.quit();
    }

    /**
     * GC must come before the dump. Outside real-time mode the new dump is only reported by the
     * report() in a later start().
     */
    public void uploadHprof() {
        startGc();
        startDumpHprof();
        if (mLeakConfig.isRealTime()) {
            report();
        }
    }

}
