/*
 * Sends ad click, exposure, video-exposure and stop events to an IMzMonitor obtained from
 * MonitorManager. Each reporting method first calls initIfNeeded, which on its first run fetches
 * the monitor, applies any log flag set earlier, initialises the monitor with a config URL and
 * sets visitor mode from the privacy state. If no monitor is available, clicks and exposures go to
 * AdRetCodeHandler instead, while stop does nothing. Each public method catches and logs every
 * Throwable, so failures never reach callers.
 */
package com.ixtavio.monitor.third.impl;

import android.content.Context;
import android.view.View;

import com.heytap.msp.opos.cmn.api.MSPCmnSDK;
import com.heytap.msp.opos.cmn.api.monitor.MonitorManager;
import com.heytap.msp.opos.cmn.interapi.monitor.mz.IMzCallBack;
import com.heytap.msp.opos.cmn.interapi.monitor.mz.IMzMonitor;
import com.ixtavio.cmn.biz.monitor.AdRetCodeHandler;

/**
 * @Description: Mz监控实现类
 */
public class MzMonitorImpl implements IMonitorImpl {
    private final static String TAG = "MZMonitorImpl";
    /**
     * Holds an openDebugLog2 request made before the monitor exists, so that initIfNeeded can
     * apply it later.
     */
    private boolean logEnabled = false;
    /**
     * Set before the monitor is fetched, so the fetch is tried only once, even if it returns null
     * or throws.
     */
    private volatile boolean initialized = false;
    /**
     * Null until the first initIfNeeded, and stays null if MonitorManager supplies no monitor.
     */
    private IMzMonitor mzMonitor;

    // 监控sdk不可用时的上报
    private void fallbackReport(Context context,String url) {
        AdRetCodeHandler.getInstance().reportMonitor(context,url,null);
    }

    @Override
    public void openDebugLog2() {
        try {
            MSPCmnSDK.getInstance().openDebugLog();
            // With a monitor, the log state is set at once; otherwise the flag waits for
            // initIfNeeded.
            if (mzMonitor != null) {
                mzMonitor.setLogState(true);
            } else {
                logEnabled = true;
            }
        } catch (Throwable e) {
            logging.Logger2.warn(TAG, "openDebugLog", e);
        }

    }

    @Override
    public void onExpose(final Context context,final String url, View view, final int implType) {
        try {
            initIfNeeded(context);
            if (null != mzMonitor) {
                // The callbacks only log the result, using the captured url and implType.
                mzMonitor.disPlayImp(url, view, implType, new IMzCallBack() {
                    @Override
                    public void onSuccess(String s) {
                        logging.Logger2.debug(TAG, "onExpose onSuccess! implType:" + implType + " url:" + url);
                    }

                    @Override
                    public void onFailed(String s) {
                        logging.Logger2.debug(TAG, "onExpose onFailed, msg:" + s + " implType:" + implType + " url:" + url);
                    }
                });
            } else {
                fallbackReport(context,url);
            }
        } catch (Throwable e) {
            logging.Logger2.warn(TAG, "onExpose", e);
        }

    }

    @Override
    public void onExpose(Context context, String url, View view) {
        // Delegates with implType fixed at 1.
        onExpose(context, url, view, 1);
    }

    @Override
    public void stop(Context context, String url) {
        try {
            initIfNeeded(context);
            if (null != mzMonitor) {
                // There is no fallback here: without a monitor, stop does nothing.
                mzMonitor.stop(url);
            }
        } catch (Throwable e) {
            logging.Logger2.warn(TAG, "stop", e);
        }

    }

    @Override
    public void onClick(final Context context,final String url) {
        try {
            initIfNeeded(context);
            if (null != mzMonitor) {
                mzMonitor.onClick(url, new IMzCallBack() {
                    @Override
                    public void onSuccess(String s) {
                        logging.Logger2.debug(TAG, "onClick onSuccess! url:" + url);
                    }

                    @Override
                    public void onFailed(String msg) {
                        logging.Logger2.debug(TAG, "onClick onFailed, msg:" + msg + " url:" + url);
                    }
                });
            } else {
                fallbackReport(context,url);
            }
        } catch (Throwable e) {
            logging.Logger2.warn(TAG, "onClick", e);
        }

    }

    @Override
    public void onVideoExpose(Context context, String url, View view, int videoPlayType) {
        // The argument order is videoPlayType, then implType fixed at 1.
        onVideoExpose(context, url, view, videoPlayType, 1);
    }

    @Override
    public void onVideoExpose(Context context, final String url, View view, int videoPlayType, final int implType) {
        try {
            initIfNeeded(context);

            if (null != mzMonitor) {
                // videoImp takes implType before videoPlayType, the reverse of this method's
                // parameters.
                mzMonitor.videoImp(url, view, implType, videoPlayType, new IMzCallBack() {
                    @Override
                    public void onSuccess(String s) {
                        logging.Logger2.debug(TAG, "onVideoExpose onSuccess! implType:" + implType + " url:" + url);
                    }

                    @Override
                    public void onFailed(String s) {
                        logging.Logger2.debug(TAG, "onVideoExpose onFailed, msg:" + s + " implType:" + implType + " url:" + url);
                    }
                });
            } else {
                fallbackReport(context,url);
            }
        } catch (Throwable e) {
            logging.Logger2.warn(TAG, "onVideoExpose", e);
        }

    }

    @Override
    public void setTouristModeSwitch(Context context, boolean isPrivacyMode) {
        try {
            // initIfNeeded is not called here, so before the first report this does nothing.
            // Visitor mode is the inverse of privacy mode: isPrivacyMode true sets visitor mode
            // false.
            if (mzMonitor != null) {
                mzMonitor.setVisitorMode(!isPrivacyMode);
            }
        } catch (Throwable e) {
            logging.Logger2.warn(TAG, "setTouristModeSwitch", e);
        }
    }

    private void initIfNeeded(Context context) {
        try {
            if (!initialized) {
                initialized = true;
                // The application context is passed to MonitorManager and init, rather than the
                // caller's context.
                Context app = context.getApplicationContext();
                mzMonitor = MonitorManager.getInstance(app).getMzMonitorManager();
                if (mzMonitor != null) {
                    // The deferred log flag is applied before init is called.
                    if (logEnabled) {
                        mzMonitor.setLogState(true);
                    }
                    mzMonitor.init(app, "https://sdk-config.example/common/track/mzsdkconfig.xml");
                    // Visitor mode starts as the inverse of Logger2's privacy state for this
                    // context.
                    mzMonitor.setVisitorMode(!logging.Logger2.isPrivacyMode(context));
                }
            }
        } catch (Throwable e) {
            logging.Logger2.warn(TAG, "initIfNeeded", e);
        }
    }


}
