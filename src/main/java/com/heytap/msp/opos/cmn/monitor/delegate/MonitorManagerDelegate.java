/*
 * Wraps a kit-loaded IMonitorManager so that a null target or a Throwable from the kit never
 * reaches the caller. Failures are logged and reported through StatReportManager, tagged with the
 * target's runtime class name, which is captured once at construction.
 */
package com.heytap.msp.opos.cmn.monitor.delegate;

import com.heytap.msp.opos.cmn.stat.StatReportManager;
import com.heytap.msp.opos.cmn.interapi.monitor.IMonitorManager;
import com.heytap.msp.opos.cmn.interapi.monitor.mz.IMzMonitor;

import logging.Logger;

/**
 * IMonitorManager委托类
 */
public class MonitorManagerDelegate implements IMonitorManager {

    public final IMonitorManager delegate;

    /**
     * Stays empty when the delegate is null or getName throws; it is used as the tag in failure
     * reports.
     */
    public String className = "";

    public MonitorManagerDelegate(IMonitorManager delegate) {
        this.delegate = delegate;
        if (this.delegate != null) {
            try {
                this.className = delegate.getClass().getName();
            } catch (Throwable e) {
                // ignore
            }
            Logger.info("MonitorManagerDelegate", "MonitorManagerClassName:" + className);
        }
    }

    @Override
    public IMzMonitor getMzMonitor() {
        IMzMonitor result = null;
        if (delegate != null) {
            try {
                // A Throwable from the kit is absorbed and gives null, the same result as a
                // missing delegate.
                result = delegate.getMzMonitor();
            } catch (Throwable e) {
                Logger.error("MonitorManagerDelegate", "getMzMonitor", e);
                StatReportManager.getInstance().reportCallKitMethodFailed(className, "getMzMonitor", e);
            }
        }
        Logger.info("MonitorManagerDelegate", "getMzMonitor result:" + (result != null));
        return result;
    }

}
