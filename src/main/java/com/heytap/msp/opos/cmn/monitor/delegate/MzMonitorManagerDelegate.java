/*
 * Wraps a kit-provided IMzMonitor so that each call to it is skipped when the target is null and
 * never lets a Throwable escape. Every forwarded method follows the same pattern: check the
 * target, call it inside try, and on failure log the error and report it through
 * StatReportManager. Each report is tagged with the target's class name and a method label. Only
 * init changes an argument: it swaps the caller's context for the kit context before forwarding.
 */
package com.heytap.msp.opos.cmn.monitor.delegate;

import android.content.Context;
import android.view.View;

import com.heytap.msp.opos.cmn.impl.kit.KitLoaderManager;
import com.heytap.msp.opos.cmn.stat.StatReportManager;
import com.heytap.msp.opos.cmn.interapi.monitor.mz.IMzCallBack;
import com.heytap.msp.opos.cmn.interapi.monitor.mz.IMzMonitor;

import logging.Logger;

/**
 * IMzMonitor委托类
 */
public class MzMonitorManagerDelegate implements IMzMonitor {

    public final IMzMonitor monitor;
    /**
     * Left empty when the monitor is null or getName throws, so failure reports then carry an
     * empty class name.
     */
    public String className = "";

    public MzMonitorManagerDelegate(IMzMonitor delegate) {
        this.monitor = delegate;
        if (this.monitor != null) {
            try {
                this.className = delegate.getClass().getName();
            } catch (Throwable e) {
                // ignore
            }
            Logger.info("MzMonitorManagerDelegate", "MzMonitorClassName:" + className);
        }
    }

    @Override
    public void init(Context context, String appId) {
        if (monitor != null) {
            try {
                // The kit receives the kit context from KitLoaderManager, not the caller's
                // context. A failure in that lookup is caught like a failure in init itself.
                Context kitContext = KitLoaderManager.getInstance().getKitContext(context);
                monitor.init(kitContext, appId);
            } catch (Throwable e) {
                Logger.error("MzMonitorManagerDelegate", "init", e);
                StatReportManager.getInstance().reportCallKitMethodFailed(className, "init", e);
            }
        }
    }

    @Override
    public void onExpose(String s, View view, int i, IMzCallBack callBack) {
        if (monitor != null) {
            try {
                monitor.onExpose(s, view, i, callBack);
            } catch (Throwable e) {
                Logger.error("MzMonitorManagerDelegate", "onExpose", e);
                // Labelled "onExpose1" so reports can tell this four-argument overload apart from
                // the three-argument one.
                StatReportManager.getInstance().reportCallKitMethodFailed(className, "onExpose1", e);
            }
        }
    }

    @Override
    public void onExpose(String s, View view, IMzCallBack callBack) {
        if (monitor != null) {
            try {
                monitor.onExpose(s, view, callBack);
            } catch (Throwable e) {
                Logger.error("MzMonitorManagerDelegate", "onExpose", e);
                // Labelled "onExpose2" for the three-argument overload; the log tag is shared with
                // the other overload.
                StatReportManager.getInstance().reportCallKitMethodFailed(className, "onExpose2", e);
            }
        }
    }

    @Override
    public void onClick(String s, IMzCallBack callBack) {
        if (monitor != null) {
            try {
                Logger.debug("MzMonitorManagerDelegate", "onClick");
                monitor.onClick(s, callBack);
            } catch (Throwable e) {
                Logger.error("MzMonitorManagerDelegate", "onClick", e);
                StatReportManager.getInstance().reportCallKitMethodFailed(className, "onClick", e);
            }
        }
    }

    @Override
    public void terminateSDK() {
        if (monitor != null) {
            try {
                monitor.terminateSDK();
            } catch (Throwable e) {
                Logger.error("MzMonitorManagerDelegate", "terminateSDK", e);
                StatReportManager.getInstance().reportCallKitMethodFailed(className, "terminateSDK", e);
            }
        }
    }

    @Override
    public void onTrackExpose(String s, View view, int i, IMzCallBack callBack) {
        if (monitor != null) {
            try {
                monitor.onTrackExpose(s, view, i, callBack);
            } catch (Throwable e) {
                Logger.error("MzMonitorManagerDelegate", "onTrackExpose", e);
                StatReportManager.getInstance().reportCallKitMethodFailed(className, "onTrackExpose", e);
            }
        }
    }

    @Override
    public void setVisitorMode(boolean isVisitorMode) {
        if (monitor != null) {
            try {
                Logger.info("MzMonitorManagerDelegate", "setVisitorMode:" + isVisitorMode);
                monitor.setVisitorMode(isVisitorMode);
            } catch (Throwable e) {
                Logger.error("MzMonitorManagerDelegate", "setVisitorMode", e);
                StatReportManager.getInstance().reportCallKitMethodFailed(className, "setVisitorMode", e);
            }
        }
    }

    @Override
    public void initMsa(Context context) {
        if (monitor != null) {
            try {
                // Unlike init, the caller's context is passed through unchanged.
                monitor.initMsa(context);
            } catch (Throwable e) {
                Logger.error("MzMonitorManagerDelegate", "initMsa", e);
                StatReportManager.getInstance().reportCallKitMethodFailed(className, "initMsa", e);
            }
        }
    }

    @Override
    public String getMsaOaid() {
        // The empty string is returned when the monitor is absent or throws. Whatever the kit
        // returns, null included, is passed through as is.
        String oaid = "";
        if (monitor != null) {
            try {
                oaid = monitor.getMsaOaid();
            } catch (Throwable e) {
                Logger.error("MzMonitorManagerDelegate", "getMsaOaid", e);
                StatReportManager.getInstance().reportCallKitMethodFailed(className, "getMsaOaid", e);
            }
        }
        return oaid;
    }

    @Override
    public void disPlayImp(String s, View view, int i, IMzCallBack callBack) {
        if (monitor != null) {
            try {
                monitor.disPlayImp(s, view, i, callBack);
            } catch (Throwable e) {
                Logger.error("MzMonitorManagerDelegate", "disPlayImp", e);
                StatReportManager.getInstance().reportCallKitMethodFailed(className, "disPlayImp", e);
            }
        }
    }

    @Override
    public void onVideoExpose(String s, View view, int i, IMzCallBack callBack) {
        if (monitor != null) {
            try {
                monitor.onVideoExpose(s, view, i, callBack);
            } catch (Throwable e) {
                Logger.error("MzMonitorManagerDelegate", "onVideoExpose", e);
                StatReportManager.getInstance().reportCallKitMethodFailed(className, "onVideoExpose", e);
            }
        }
    }

    @Override
    public void videoImp(String s, View view, int i1, int i2, IMzCallBack callBack) {
        if (monitor != null) {
            try {
                monitor.videoImp(s, view, i1, i2, callBack);
            } catch (Throwable e) {
                Logger.error("MzMonitorManagerDelegate", "videoImp", e);
                StatReportManager.getInstance().reportCallKitMethodFailed(className, "videoImp", e);
            }
        }
    }

    @Override
    public void stop(String s) {
        if (monitor != null) {
            try {
                // Any failure is reported under the label "stop", whatever the string argument is.
                monitor.stop(s);
            } catch (Throwable e) {
                Logger.error("MzMonitorManagerDelegate", "stop", e);
                StatReportManager.getInstance().reportCallKitMethodFailed(className, "stop", e);
            }
        }
    }

    @Override
    public void setLogState(boolean isTest) {
        if (monitor != null) {
            try {
                // Forwarded as given; a failure leaves the kit's log state as it was.
                monitor.setLogState(isTest);
            } catch (Throwable e) {
                Logger.error("MzMonitorManagerDelegate", "setLogState", e);
                StatReportManager.getInstance().reportCallKitMethodFailed(className, "setLogState", e);
            }
        }
    }
}
