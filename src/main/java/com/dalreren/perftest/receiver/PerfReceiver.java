/*
 * Receives connectivity changes and four custom broadcast actions and routes each one into the
 * perf framework. initPerfReceiver registers one instance on the Application and requires senders
 * to hold SENDER_PERMISSION. Info broadcasts carry a serial and order details, which are wrapped
 * in a ChangePlatformParam and handed to ReportManager. Network changes trigger, after a
 * one-second delay on a worker thread, a trace upload and the reporting of stored issues. The
 * remaining actions toggle the startup tracer, the upload URL or HTTP debugging.
 */
package com.dalreren.perftest.receiver;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;

import com.dalreren.perftest.lib.Perf;
import com.dalreren.perftest.lib.plugin.IPlugin;
import com.dalreren.perftest.lib.util.NetUtil;
import com.dalreren.perftest.lib.util.PerfLog;
import com.dalreren.perftest.lib.util.PreferencesUtil;
import com.dalreren.perftest.lib.util.SystemUtil;
import com.dalreren.perftest.lib.util.ThreadPool;
import com.dalreren.perftest.manager.PluginManager;
import com.dalreren.perftest.trace.TracePlugin;
import com.dalreren.perftest.trace.config.TraceConfig;
import com.dalreren.perftest.upload.net.BaseLoader;
import com.dalreren.perftest.upload.report.IReportListener;
import com.dalreren.perftest.upload.report.ReportManager;

public class PerfReceiver extends BroadcastReceiver {

    private static final String TAG = "Perf.PerfReceiver";
    private static final String ACTION_INFO = "oapm.info";
    private static final String ACTION_SWITCH = "oapm.switch";
    private static final String ACTION_UPLOAD_URL = "oapm.url";
    private static final String ACTION_HTTP_DEBUG = "oapm.http_debug";
    /** Held by adb's shell and the system, which send these broadcasts; other apps lack it. */
    private static final String SENDER_PERMISSION = Manifest.permission.DUMP;

    public static void initPerfReceiver(Application application) {
        PerfReceiver perfReceiver = new PerfReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(ACTION_INFO);
        intentFilter.addAction(ACTION_SWITCH);
        intentFilter.addAction(ACTION_UPLOAD_URL);
        intentFilter.addAction(ACTION_HTTP_DEBUG);

        // The overload that takes a flags argument exists only from API 26, so older releases use
        // the four-argument form without flags.
        if (Build.VERSION.SDK_INT >= 26) {
            application.registerReceiver(perfReceiver, intentFilter, SENDER_PERMISSION, null, 2);
        } else {
            application.registerReceiver(perfReceiver, intentFilter, SENDER_PERMISSION, null);
        }
    }


    /**
     * Manually start or stop the startup tracer
     * adb shell am broadcast -a oapm.switch --ez trace_startup true/false
     */
    private void setPluginFromAdb(Intent intent) {


        try {
            // A missing extra counts as false, which stops the tracer.
            boolean isTraceStartup = intent.getBooleanExtra("trace_startup", false);
            PerfLog.i(TAG,"isTraceStartup = "+ isTraceStartup);
            // The choice is saved before the plugin lookup, so it persists even when no trace
            // plugin is registered.
            PreferencesUtil.getInstance().putBooleanSync("startup_switch", isTraceStartup);
            IPlugin enableIPlugin = PluginManager.getInstance().getPluginByName("trace");
            if(enableIPlugin==null){
                return;
            }
             if(isTraceStartup){
                 // The plugin named trace is cast to TracePlugin; a failed cast or any tracer
                 // error lands in the catch below and is only logged.
                 TracePlugin plugin = (TracePlugin) enableIPlugin;
                 plugin.startStartupTracer(true);
             }else {
                 TracePlugin plugin = (TracePlugin) enableIPlugin;
                 plugin.stopStartupTracer(true);
             }
        }catch (Exception e){
            PerfLog.e(TAG,"setPluginFromAdb Error!");
        }
    }

    private void uploadLocalData() {

        TraceConfig traceConfig = PluginManager.getInstance().getTraceConfig();
        // Every plugin's stored issues are reported only when isOnline returns false, while the
        // block issues below are reported in both cases.
        if(!Perf.with().isOnline()) {
            // Upload locally stored issues of every plugin
            ReportManager.getInstance().report(PluginManager.getInstance().getLeakConfig().getIssueIUpload());
            ReportManager.getInstance().report(PluginManager.getInstance().getIoConfig().getIssueIUpload());
            ReportManager.getInstance().report(PluginManager.getInstance().getSqLiteLintConfig().getIssueIUpload());
            ReportManager.getInstance().report(traceConfig.getFrameConfig().getIssueIUpload());
            ReportManager.getInstance().report(traceConfig.getStartupConfig().getIssueIUpload());
            ReportManager.getInstance().report(traceConfig.getPageConfig().getIssueIUpload());
            ReportManager.getInstance().report(PluginManager.getInstance().getNativeLeakConfig().getIssueIUpload());
            ReportManager.getInstance().report(PluginManager.getInstance().getStorageConfig().getIssueIUpload());
            ReportManager.getInstance().report(PluginManager.getInstance().getComponentConfig().getIssueIUpload());
            ReportManager.getInstance().report(PluginManager.getInstance().getBatteryConfig().getIssueIUpload());
        }
        ReportManager.getInstance().report(traceConfig.getBlockConfig().getIssueIUpload());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        PerfLog.i(TAG,"action: " + action);
        // Broadcasts without an action are ignored.
        if (action == null) {
            return;
        }

        // receive sn and order info
        if (action.equals(ACTION_INFO)) {
            try {
                String sn = intent.getStringExtra("sn");
                // Nothing is reported when sn is missing or empty, and the return after the try
                // still ends handling.
                if(!TextUtils.isEmpty(sn)){
                    // Missing numeric extras default to -1.
                    int orderId = intent.getIntExtra("orderId", -1);
                    int orderState = intent.getIntExtra("orderState", -1);
                    int platformType = intent.getIntExtra("platformType", -1);
                    int sceneId = intent.getIntExtra("sceneId", -1);
                    // An orderState of 1 clears the order: orderId 42, platformType 3 and sceneId
                    // 7 are all reported as -1, while sn is kept.
                    if (orderState == 1){
                        orderId = -1;
                        platformType = -1;
                        sceneId = -1;
                    }

                    ReportManager.getInstance().report(new ChangePlatformParam(orderId, sn, platformType, sceneId));
                    PerfLog.i(TAG,"sn = " + sn + ", orderId = " + orderId + ", orderState = " + orderState + ", platformType = " + platformType + ", sceneId = "+ sceneId);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        // receive change net
        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            // The work runs on a worker thread after 1000 ms, and only if the network is available
            // at that point.
            ThreadPool.postWorkThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean isNetworkAvailable = NetUtil.isNetworkAvailable(context.getApplicationContext());
                    if (!isNetworkAvailable) {
                        return;
                    }
                    // The trace upload is queued first, and errors from reporting stored issues
                    // are caught so they do not escape the worker task.
                    ReportManager.getInstance().report(new MMUploadImpl());
                    try {
                        uploadLocalData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1000);
            return;
        }

        // The remaining actions are distinct strings, so at most one of these three branches runs
        // per broadcast.
        if (action.equals(ACTION_SWITCH)) {
            setPluginFromAdb(intent);
        }

        if(action.equals(ACTION_UPLOAD_URL)){
            // Missing extras default to false for both the URL switch and the debug switch.
            boolean isTest = intent.getBooleanExtra("isTest", false);
            BaseLoader.switchUploadUrl(isTest);
        }

        if(action.equals(ACTION_HTTP_DEBUG)){
            boolean isHttpDebug = intent.getBooleanExtra("isHttpDebug", false);
            BaseLoader.switchHttpDebug(isHttpDebug);
        }
    }

    public static class MMUploadImpl implements IReportListener {

        /**
         * The private constructor limits creation to code inside PerfReceiver, as in the
         * connectivity branch.
         */
        private MMUploadImpl() {
        }

        @Override
        public void onReport() {
            TracePlugin.uploadFromReceiver();
        }
    }

    /**
     * Carries one info broadcast's values until ReportManager calls onReport.
     */
    public static class ChangePlatformParam implements IReportListener {

        private final int platformType;
        private int orderId;
        private String sn;
        private int sceneId;

        public ChangePlatformParam(int oid, String sn1, int pFormType, int scId) {
            this.orderId = oid;
            this.sn = sn1;
            this.platformType = pFormType;
            this.sceneId = scId;
        }

        @Override
        public void onReport() {
            // Each value is set on Perf's static field and also written to preferences under a key
            // of the same name; the serial goes to SystemUtil.
            Perf.orderId = this.orderId;
            PreferencesUtil.getInstance().putInt("orderId", orderId);
            Perf.platformType = this.platformType;
            PreferencesUtil.getInstance().putInt("platformType", this.platformType);
            Perf.sceneId = this.sceneId;
            PreferencesUtil.getInstance().putInt("sceneId", this.sceneId);
            SystemUtil.setSn(this.sn);
        }
    }

}
