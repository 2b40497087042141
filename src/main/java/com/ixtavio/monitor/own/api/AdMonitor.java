/*
 * Lazily creates one process-wide instance that forwards every monitoring call unchanged to an
 * AdMonitorImpl built in its private constructor. Callers get it through getInstance.
 */
package com.ixtavio.monitor.own.api;

import android.content.Context;

import com.ixtavio.cmn.biz.monitor.MonitorEvent;
import com.ixtavio.monitor.own.apiimpl.AdMonitorApi;
import com.ixtavio.monitor.own.apiimpl.AdMonitorImpl;

import java.util.List;

public class AdMonitor implements AdMonitorApi {
    private AdMonitorApi mIAdMonitor;

    /**
     * This is volatile so that double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private volatile static AdMonitor sAdMonitor = null;
    private AdMonitor() {
        mIAdMonitor = new AdMonitorImpl();
    }
    public static AdMonitor getInstance() {
        // The outer check avoids locking once the instance exists. The inner check, made under the
        // class lock, stops two threads that both passed the outer check from each building an
        // instance.
        if (null == sAdMonitor) {
            synchronized (AdMonitor.class) {
                if (null == sAdMonitor) {
                    sAdMonitor = new AdMonitor();
                }
            }
        }
        return sAdMonitor;
    }
    public void init(Context context) {
        mIAdMonitor.init(context);
    }

    public String macroReplaceUrl(Context context, String url) {
        return mIAdMonitor.macroReplaceUrl(context, url);
    }

    public void openDebugLog() {
        mIAdMonitor.openDebugLog();
    }

    public void reportMonitor(Context context, String url) {
        mIAdMonitor.reportMonitor(context, url);
    }

    public void resendCacheMonitorIfneed() {
        mIAdMonitor.resendCacheMonitorIfneed();
    }

    public void setLogBuriedPointSwitch(boolean isSwitch) {
        mIAdMonitor.setLogBuriedPointSwitch(isSwitch);
    }

    public String macroReplaceUrl(Context context, String url, MonitorEvent monitorEvent) {
        return mIAdMonitor.macroReplaceUrl(context, url, monitorEvent);
    }

    /**
     * The list overload's behaviour, including running work in a background task, comes from
     * AdMonitorImpl.
     */
    public void reportMonitor(Context context, List<String> urls) {
        mIAdMonitor .reportMonitor(context, urls);
    }

    public void reportMonitor(Context context, String url, MonitorEvent monitorEvent) {
        mIAdMonitor .reportMonitor(context, url, monitorEvent);
    }
}
