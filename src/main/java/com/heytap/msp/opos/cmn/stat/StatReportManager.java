/*
 * Process-wide singleton that forwards numbered statistics events to a pluggable StatReporter.
 * Events are dropped silently until setReporter supplies one. The two failure helpers build
 * parameter maps with a type code, the class name, an optional method name and the exception
 * message, then route them through report. Both helpers and report catch every Throwable, so
 * reporting never throws to the caller.
 */
package com.heytap.msp.opos.cmn.stat;

import com.heytap.msp.opos.cmn.api.MSPCmnSDK;
import com.heytap.msp.opos.cmn.api.params.StatReporter;

import java.util.HashMap;
import java.util.Map;

import logging.Logger;

/**
 * 打点管理类
 */
public class StatReportManager {

    /**
     * Volatile so the double-checked locking in getInstance never publishes a half-built instance.
     */
    public static volatile StatReportManager instance;

    public StatReporter reporter = null;

    public static StatReportManager getInstance() {
        if (instance == null) {
            // Locks on the MSPCmnSDK class object rather than this class.
            synchronized (MSPCmnSDK.class) {
                if (instance == null) {
                    instance = new StatReportManager();
                }
            }
        }

        return instance;
    }

    public void report(int event, Map<String, String> params) {
        try {
            if (reporter != null) {
                if (params == null) {
                    // A null map is replaced by an empty one, so the reporter is never handed
                    // null.
                    params = new HashMap<>();
                }
                reporter.report(event, params);
            }
        } catch (Throwable e) {
            Logger.error("StatReportManager", "report", e);
        }
    }

    public void setReporter(StatReporter statReporter) {
        this.reporter = statReporter;
    }


    /**
     * 调用kit方法失败
     *
     * @param className  类名
     * @param methodName 方法名
     * @param e          exception
     */
    public void reportCallKitMethodFailed(String className, String methodName, Throwable e) {
        try {
            Logger.info("StatReportManager", "reportCallKitMethodFailed className:" + className + " methodName:" + methodName);
            Map<String, String> params = new HashMap<>();
            // The type code 3 matches the event id passed to report.
            params.put("type", String.valueOf(3));
            params.put("className", className);
            params.put("methodName", methodName);
            if (e != null) {
                // getMessage may return null, in which case "msg" maps to null.
                params.put("msg", e.getMessage());
            }
            getInstance().report(3, params);
        } catch (Throwable ex) {
            Logger.error("StatReportManager", "reportCallKitMethodFailed", ex);
        }
    }

    /**
     * 加载kit中class实例失败
     *
     * @param className 类名
     * @param e         exception
     */
    public void reportLoadKitClassInstanceFailed(String className, Throwable e) {
        try {
            Logger.info("StatReportManager", "reportLoadKitClassInstanceFailed className:" + className);
            Map<String, String> params = new HashMap<>();
            // Load failures use type and event 2, and carry no method name.
            params.put("type", String.valueOf(2));
            params.put("className", className);
            if (e != null) {
                params.put("msg", e.getMessage());
            }
            getInstance().report(2, params);
        } catch (Throwable ex) {
            Logger.error("StatReportManager", "reportLoadKitClassInstanceFailed", ex);
        }
    }
}
