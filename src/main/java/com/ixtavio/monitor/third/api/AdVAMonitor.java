/*
 * Singleton facade for ad playback monitoring that forwards every call unchanged to one
 * AdVAMonitorImpl, created when the instance is built. getInstance creates the instance lazily
 * with double-checked locking, so all callers share one delegate. The VIDEO_PLAY_TYPE constants
 * are values callers can pass as videoPlayType.
 */
package com.ixtavio.monitor.third.api;

import android.content.Context;
import android.view.View;

import com.ixtavio.monitor.third.core.AdVAMonitorImpl;
import com.ixtavio.monitor.third.core.IAdVAMonitor;

/**
 * @Description: 播放监控统一出口
 */
public class AdVAMonitor implements IAdVAMonitor {
    /**
     * 未知 VideoPlay Type
     */
    public static final int VIDEO_PLAY_TYPE_UNKNOWN = 0;
    /**
     * auto VideoPlay Type
     */
    public static final int VIDEO_PLAY_TYPE_AUTO = 1;
    /**
     * manual VideoPlay Type
     */
    public static final int VIDEO_PLAY_TYPE_MANUAL = 2;

    /**
     * Assigned only in the private constructor and never replaced, so every forwarding method uses
     * the same delegate.
     */
    private IAdVAMonitor mIAdVAMonitor ;
    /**
     * Volatile is required by the double-checked locking in getInstance, so a thread that skips
     * the lock never sees a partly built instance.
     */
    private static volatile AdVAMonitor sAdVAMonitor;
    private AdVAMonitor(){
        mIAdVAMonitor = new AdVAMonitorImpl();
    }

    public static AdVAMonitor getInstance(){
        if(sAdVAMonitor == null){
            synchronized (AdVAMonitor.class){
                // A second check under the lock stops two threads that both saw null from each
                // creating an instance.
                if(sAdVAMonitor == null){
                    sAdVAMonitor = new AdVAMonitor();
                }
            }
        }
        return sAdVAMonitor;
    }



    @Override
    public void init(Context appContext) {
        mIAdVAMonitor.init(appContext);
    }

    @Override
    public void onClick(Context context, String url) {
        mIAdVAMonitor.onClick(context, url);
    }

    @Override
    public void onExpose(Context context, String url, View v) {
        mIAdVAMonitor.onExpose(context, url, v);
    }

    @Override
    public void onVideoExpose(Context context, String url, View v, int videoPlayType) {
        mIAdVAMonitor.onVideoExpose(context, url, v, videoPlayType);
    }

    @Override
    public void openDebugLog() {
        mIAdVAMonitor.openDebugLog();
    }

    @Override
    public void setLogBuriedPointSwitch(boolean isCloseLog) {
        mIAdVAMonitor.setLogBuriedPointSwitch(isCloseLog);
    }

    @Override
    public void setTouristModeSwitch(Context context, boolean isPrivacyMode) {
        mIAdVAMonitor.setTouristModeSwitch(context, isPrivacyMode);
    }

    @Override
    public void stop(Context context, String url) {
        mIAdVAMonitor.stop(context, url);
    }

    /**
     * This overload and the two below it forward the extra implType argument unchanged.
     */
    @Override
    public void onClick(Context context, String url, int implType) {
        mIAdVAMonitor.onClick(context,url,implType);
    }

    @Override
    public void onExpose(Context context, String url, View v, int implType) {
        mIAdVAMonitor.onExpose(context,url,v,implType);
    }

    @Override
    public void onVideoExpose(Context context, String url, View v, int implType, int videoPlayType) {
        mIAdVAMonitor.onVideoExpose(context,url,v,implType,videoPlayType);
    }
}
