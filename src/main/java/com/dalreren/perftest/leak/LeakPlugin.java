/*
 * Runs leak detection in one of two modes and fetches server analysis results for stored leak
 * issues. start() builds an OnlineLeakCheck when the config asks for server-side analysis and
 * getDetectMethod() is false, and a LeakCore otherwise; stop() stops whichever one exists.
 * getHprofResult() takes the reference keys of stored issues that have no matching .gzip dump in
 * files/leakcanary and drops keys that already have a .oresult file. For each remaining key it
 * asks LeakLoader for the analysis, and saveHprofResult() writes the answer to <key>.oresult. The
 * static helpers reach LeakCanary only through reflection on a class looked up once by name.
 */
package com.dalreren.perftest.leak;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.dalreren.perftest.leak.bean.LeakIssue;
import com.dalreren.perftest.leak.config.LeakConfig;
import com.dalreren.perftest.leak.core.LeakCore;
import com.dalreren.perftest.leak.core.OnlineLeakCheck;
import com.dalreren.perftest.leak.upload.local.LeakDataSource;
import com.dalreren.perftest.leak.upload.net.LeakLoader;
import com.dalreren.perftest.lib.Perf;
import com.dalreren.perftest.lib.plugin.IPlugin;
import com.dalreren.perftest.lib.util.FileUtil;
import com.dalreren.perftest.lib.util.PerfLog;
import com.dalreren.perftest.lib.util.ReflectUtils;
import com.dalreren.perftest.lib.util.ThreadPool;
import com.dalreren.perftest.upload.net.ICallback;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import perf.gson.internal.LinkedTreeMap;

public class LeakPlugin implements IPlugin {
    private static final String TAG = "Perf.LeakPlugin";
    /**
     * Config checked by start() to pick the mode, then handed to whichever detector it builds.
     */
    private LeakConfig mLeakConfig;
    /**
     * Built on the first start() that takes the local path and reused by later calls; stop() stops
     * it when present.
     */
    private LeakCore mLeakCore;
    /**
     * Built on the first start() that takes the online path and reused later; uploadHprof() does
     * nothing while it is null.
     */
    private OnlineLeakCheck mOnlineLeakCheck;

    public LeakPlugin(LeakConfig leakConfig) {
        mLeakConfig = leakConfig;
    }

    /**
     * 获取没有返回hpro文件结果的referenceKey
     */
    private List<String> getReferenceKeyList() {
        // Collects, in stored order, the keys of issues whose dump has no .gzip file in the heap
        // directory yet.
        List<LeakIssue> leakIssueList = LeakDataSource.getInstance().getData();
        // The same directory getHprofResult() scans for .oresult files and writes them into.
        final File heapDir = new File(Perf.with().getApp().getFilesDir(), "leakcanary");
        List<String> referenceKeyList = new ArrayList<>();
        for (LeakIssue leakIssue : leakIssueList) {
            final String referenceKey = leakIssue.getReferenceKey();
            // An empty key would match every filename, because contains("") is always true, so
            // such issues are skipped.
            if (TextUtils.isEmpty(referenceKey)) continue;
            PerfLog.d(TAG, "referenceKey = " + referenceKey);
            // listFiles returns null when the directory is missing or cannot be read, and the key
            // is then kept as having no dump.
            File[] files = heapDir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    PerfLog.d(TAG, "filename = " + filename);
                    // A file matches when its name holds the key anywhere and ends in .gzip; for
                    // key "k1", "k1_100_200.gzip" matches but "k1_100_200.hprof" does not.
                    return (filename.contains(referenceKey) && filename.endsWith(".gzip"));
                }
            });
            // One matching file is enough to leave the key out.
            if (files != null && files.length >= 1) continue;
            referenceKeyList.add(referenceKey);
        }
        return referenceKeyList;
    }

    /**
     * 获取没有返回hpro文件结果的referenceKey -> 不再使用
     */
    @Deprecated
    private String getReferenceKeys() {
        List<LeakIssue> leakIssueList = LeakDataSource.getInstance().getData();
        final File heapDir = new File(Perf.with().getApp().getFilesDir(), "leakcanary");
        StringBuilder sbReferenceKey = new StringBuilder();
        for (LeakIssue leakIssue : leakIssueList) {
            final String referenceKey = leakIssue.getReferenceKey();
            if (TextUtils.isEmpty(referenceKey)) continue;
            PerfLog.d(TAG, "referenceKey = " + referenceKey);
            File[] files = heapDir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    PerfLog.d(TAG, "filename = " + filename);
                    return (filename.contains(referenceKey) && filename.endsWith(".gzip"));
                }
            });
            if (files != null && files.length >= 1) continue;
            sbReferenceKey.append(referenceKey).append(",");
        }
        if (sbReferenceKey.length() > 1) {
            sbReferenceKey.setLength(sbReferenceKey.length() - 1);
        }
        return sbReferenceKey.toString();
    }
    /**
     * Stays null when LeakCanary is not on the classpath.
     */
    private static Class<?> leakCanaryClass;

    static {
        try {
            // Looked up by name so this class still loads when the library is absent.
            leakCanaryClass = Class.forName("com.squareup.leakcanary.LeakCanary");
        } catch (ClassNotFoundException e) {
            PerfLog.i(TAG, "com.squareup.leakcanary.LeakCanary class not exist");
        }
    }


    /**
     * Online mode answers false without touching LeakCanary. Otherwise it calls the static
     * LeakCanary.isInAnalyzerProcess(context), and any exception also gives false.
     */
    public static boolean isInAnalyzerProcess(Context context) {
        if (Perf.with().isOnline()) {
            return false;
        }
        try {
            return (boolean) ReflectUtils.getMethod(leakCanaryClass, "isInAnalyzerProcess", new Class[]{Context.class}).invoke(null, context);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Gets the installed RefWatcher from the static installedRefWatcher() and calls
     * watch(refrence) on it. If no watcher is returned, refWatch.getClass() throws
     * NullPointerException, which is caught and printed like any other failure.
     */
    public static void leakWatch(Object refrence) {
        try {
            Object refWatch = ReflectUtils.getMethod(leakCanaryClass, "installedRefWatcher", null).invoke(null, (Object[]) null);
            ReflectUtils.getMethod(refWatch.getClass(), "watch", new Class[]{Object.class}).invoke(refWatch, refrence);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asynchronous: the result arrives in the callback. A list of string maps is flattened into
     * one JSONObject, and later keys overwrite earlier ones, so [{a:1},{a:2,b:3}] becomes
     * {"a":"2","b":"3"}. The file is written only when at least one entry was collected, so a
     * failed or empty answer leaves no .oresult and the key is asked for again on the next
     * getHprofResult().
     */
    private void saveHprofResult(final String referenceKey, final File hprofResultFile) {
        PerfLog.d(TAG, "save file " + hprofResultFile.getAbsolutePath());
        LeakLoader.getHprofResult(referenceKey, false, new ICallback<Object>() {
            @Override
            public void onCallback(Object result) {
                if (result == null || TextUtils.isEmpty(result.toString())) {
                    PerfLog.d(TAG, "getHprofResult failed");
                    return;
                }
                JSONObject extraData = null;
                // Results that are not an ArrayList leave extraData null and end at the "json is
                // null" log.
                if (result instanceof ArrayList<?>) {
                    extraData = new JSONObject();
                    try {
                        ArrayList list = (ArrayList) result;
                        for (Object object : list) {
                            PerfLog.d(TAG, "object is " + object.getClass().getName());
                            // Each element is cast to the map type produced by deserialization. An
                            // element of another type throws ClassCastException, which the catch
                            // below absorbs, keeping the entries already put.
                            Set<Map.Entry<String, String>> list1 = ((LinkedTreeMap<String, String>) object).entrySet();
                            for (Map.Entry<String, String> map : list1) {
                                String key = map.getKey();
                                String value = map.getValue();
                                PerfLog.d(TAG, "key = " + key + ", value = " + value);
                                extraData.put(key, value);
                            }
                        }
                    } catch (Exception e) {
                        PerfLog.d(TAG, "saveHprofResult, e = " + e.toString());
                    }
                }
                if (extraData == null || extraData.length() <= 0) {
                    PerfLog.d(TAG, "getHprofResult json is null!");
                } else {
                    PerfLog.d(TAG, "getHprofResult success\n" + "extraData: " + extraData.toString());
                    // The presence of this file is what later removes the key in getHprofResult().
                    FileUtil.writeFile(extraData.toString(), hprofResultFile);
                }
            }
        });
    }

    /**
     * Requests results for keys without a local gzip dump, skipping keys whose .oresult file
     * already exists.
     */
    public void getHprofResult() {
        List<String> referenceKeys = getReferenceKeyList();

        PerfLog.d(TAG, "referenceKeys = " + Arrays.toString(referenceKeys.toArray()));
        final int keysLength = referenceKeys.size();
        // With no pending keys, nothing is scanned or requested.
        if (keysLength >= 1) {
            File leakFileDir = new File(Perf.with().getApp().getFilesDir(), "leakcanary");
            if (leakFileDir.exists()) {
                File[] files = leakFileDir.listFiles();
                int len = files.length;
                for (int i = 0; i < len; i++) {
                    String filename = files[i].getName();
                    if (filename.endsWith(".oresult")) {
                        // "k1.oresult" becomes "k1"; remove(Object) drops only the first equal key
                        // from the list.
                        referenceKeys.remove(filename.replace(".oresult", ""));
                    }
                }
            } else {
                // The directory is created so the .oresult files written later have a parent.
                leakFileDir.mkdirs();
            }

            // One asynchronous request per remaining key; results are written as they arrive, in
            // no fixed order.
            for (String referenceKey : referenceKeys) {
                File localHprofFile = new File(leakFileDir, referenceKey + ".oresult");
                saveHprofResult(referenceKey, localHprofFile);
            }
        }
    }

    @Override
    public String getTag() {
        return "leak";
    }

    @Override
    public void start() {
        // Server analysis combined with getDetectMethod() false takes the online path; every other
        // combination uses LeakCore, which installs its own listener depending on
        // isMemoryLeakAnalysisOnServer().
        if ((mLeakConfig.isMemoryLeakAnalysisOnServer()
                && !mLeakConfig.getDetectMethod())) {
            if (mOnlineLeakCheck == null) {
                mOnlineLeakCheck = new OnlineLeakCheck(mLeakConfig);
            }
            PerfLog.i(TAG, "OnlineLeakCheck.start");
            mOnlineLeakCheck.start();
        } else {
            if (mLeakCore == null) {
                mLeakCore = new LeakCore(mLeakConfig);
            }
            PerfLog.i(TAG, "mLeakCore.start");
            mLeakCore.start();
        }
    }

    @Override
    public void stop() {
        // Both are checked because either one may have been built by an earlier start().
        if (mLeakCore != null) {
            mLeakCore.stop();
        }
        if (mOnlineLeakCheck != null) {
            mOnlineLeakCheck.stop();
        }
        PerfLog.d(TAG, "Leak检测关闭");
    }

    /**
     * 手动上传泄露结果
     */
    public void uploadHprof() {
        // Only the online mode can upload here; in local mode the call does nothing.
        if (mOnlineLeakCheck != null) {
            // Thread ids are compared to detect the main thread. uploadHprof() forces GC, sleeps
            // and dumps the heap, so on the main thread it is moved to a worker thread.
            if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
                ThreadPool.postWorkThread(new Runnable() {
                    @Override
                    public void run() {
                        mOnlineLeakCheck.uploadHprof();
                    }
                });
            } else {
                mOnlineLeakCheck.uploadHprof();
            }
        }
    }
}
