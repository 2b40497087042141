/*
 * Implements IAdVAMonitor by passing each call, with its arguments, to one ThirdMonitorApi, a
 * PostingMonitor, and adds no state or checks of its own.
 */
package com.ixtavio.monitor.third.core;

import android.content.Context;
import android.view.View;

import com.ixtavio.monitor.third.api2.PostingMonitor;
import com.ixtavio.monitor.third.api2.ThirdMonitorApi;

/**
 * The third-party monitor behind AdVAMonitor: every report goes to the posting monitor, which
 * runs it on the monitor thread through the MZ monitor SDK (or sends the link itself without it).
 */
public class AdVAMonitorImpl implements IAdVAMonitor {
    /**
     * Created with this object, so each AdVAMonitorImpl has its own monitor, and init reaches only
     * that one.
     */
    private final ThirdMonitorApi monitor = new PostingMonitor();

    @Override
    public void init(Context appContext) {
        monitor.init(appContext);
    }

    @Override
    public void onClick(Context context, String url) {
        monitor.onClick(context, url);
    }

    @Override
    public void onExpose(Context context, String url, View v) {
        monitor.onExpose(context, url, v);
    }

    @Override
    public void onVideoExpose(Context context, String url, View v, int videoPlayType) {
        monitor.onVideoExpose(context, url, v, videoPlayType);
    }

    @Override
    public void openDebugLog() {
        monitor.openDebugLog();
    }

    @Override
    public void setLogBuriedPointSwitch(boolean isCloseLog) {
        monitor.setLogBuriedPointSwitch(isCloseLog);
    }

    @Override
    public void setTouristModeSwitch(Context context, boolean isPrivacyMode) {
        monitor.setTouristModeSwitch(context, isPrivacyMode);
    }

    @Override
    public void stop(Context context, String url) {
        monitor.stop(context, url);
    }

    /**
     * The implType overloads hand implType on next to the other arguments, unchanged.
     */
    @Override
    public void onClick(Context context, String url, int implType) {
        monitor.onClick(context, url, implType);
    }

    @Override
    public void onExpose(Context context, String url, View v, int implType) {
        monitor.onExpose(context, url, v, implType);
    }

    @Override
    public void onVideoExpose(Context context, String url, View v, int implType, int videoPlayType) {
        // The monitor receives videoPlayType ahead of implType, the reverse of this method's own
        // parameter order.
        monitor.onVideoExpose(context, url, v, videoPlayType, implType);
    }
}
