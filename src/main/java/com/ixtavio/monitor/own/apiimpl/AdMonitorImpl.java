/*
 * Implements the monitoring API by delegating macro replacement, single-URL reports and cache
 * resends to the shared MonitorManager, and debug and buried-point switches to Logger2. init first
 * schedules logger setup and upload through BackgroundExecutor2, then initializes the manager; the
 * two are ordered relative to each other only as far as that executor allows. Reporting a list
 * wraps each URL in its own try inside one submitted task, so a failing URL is logged and the rest
 * are still reported.
 */
package com.ixtavio.monitor.own.apiimpl;

import android.content.Context;

import com.ixtavio.cmn.biz.monitor.MonitorEvent;
import com.ixtavio.cmn.biz.monitor.MonitorManager;

import java.util.List;

import executor.BackgroundExecutor2;
import logconfig.LogInitParams;
import logconfig.UploadListener;
import logconfig.UploadParams;
import logger.Logger2;

public class AdMonitorImpl implements AdMonitorApi {
    /**
     * The MonitorManager instance is fetched once, when this object is built. Every delegating
     * method shares it.
     */
    private MonitorManager monitor = MonitorManager.getInstance();
    @Override
    public void init(Context context) {
        // init logger first
        initLogger(context);
        monitor.init(context);
    }

    @Override
    public String macroReplaceUrl(Context context, String url) {
        return monitor.macroReplaceUrl(context, url);
    }

    @Override
    public void openDebugLog() {
        Logger2.openDebug();
    }

    @Override
    public void reportMonitor(Context context, String url) {
        // A plain single-URL report is the event overload called with a null event.
        reportMonitor(context, url, null);
    }

    @Override
    public void reportMonitor(Context context, String url, MonitorEvent networkEvent) {
        monitor.report(context, url, networkEvent);
    }

    @Override
    public void reportMonitor(final Context context, final List<String> urls) {
        // A null or empty list schedules no task at all.
        if (urls != null && urls.size() > 0) {
            BackgroundExecutor2.execute(new Runnable() {
                @Override
                public void run() {
                    // The list is iterated inside the task, so its contents are read whenever the
                    // executor runs the task, not at the time of this call.
                    for (String url : urls) {
                        // Each URL has its own catch, so one URL that throws is logged under
                        // "ad_monitor" and the loop goes on to the next.
                        try {
                            reportMonitor(context, url, null);
                        } catch (Exception e) {
                            Logger2.warn("ad_monitor", "reportMonitor", e);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void resendCacheMonitorIfneed() {
        monitor.reportCacheIfNeed();
    }

    @Override
    public void setLogBuriedPointSwitch(boolean isSwitch) {
        Logger2.setBuriedPointSwitch(isSwitch);
    }

    @Override
    public String macroReplaceUrl(Context context, String url, MonitorEvent networkEvent) {
        return monitor.macroReplaceUrlWithEvent(context, url, networkEvent);
    }

    private void initLogger(final Context context) {
        BackgroundExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // File and console log levels are both set to 3. The builder takes the context
                    // passed to init.
                    LogInitParams config = new LogInitParams.Builder()
                            .setTag("ad_monitor")
                            .setFileLogLevel(3)
                            .setConsoleLogLevel(3)
                            .build(context);
                    Logger2.init(config);
                    UploadParams logUploaderConfig = new UploadParams.Builder()
                            .setEnabled(true)
                            .setBusinessType("ad_monitor")
                            .build();
                    // Log upload is requested only after Logger2.init. The listener just records
                    // which outcome occurred.
                    Logger2.upload(logUploaderConfig, new UploadListener() {
                        @Override
                        public void onDontNeedUpload(String s) {
                            Logger2.info("ad_monitor", "onDontNeedUpload: " + s);
                        }

                        @Override
                        public void onUploaderFailed(String msg) {
                            Logger2.info("ad_monitor", "onUploaderFailed: " + msg);
                        }

                        @Override
                        public void onUploaderSuccess() {
                            Logger2.info("ad_monitor", "onUploaderSuccess: ");
                        }
                    });
                } catch (Exception e) {
                    // Any failure during logger setup is logged here and not thrown out of the
                    // background task.
                    Logger2.warn("ad_monitor", "initLog", e);
                }
            }
        });
    }
}
