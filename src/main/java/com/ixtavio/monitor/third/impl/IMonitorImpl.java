/*
 * Contract for a monitoring backend: a debug-log switch, click, exposure and video-exposure
 * reports with optional int arguments, a tourist-mode switch and a stop for a URL.
 */
package com.ixtavio.monitor.third.impl;

import android.content.Context;
import android.view.View;

/**
 * @Description: 监控实现类接口
 */
public interface IMonitorImpl {
    /**
     * 打开监控sdk内日志打印
     */
    void openDebugLog2();

    void onClick(Context context, String str);

    void onExpose(Context context, String str, View view);

    /**
     * MzMonitorImpl treats i as the impl type.
     */
    void onExpose(Context context, String str, View view, int i);

    void onVideoExpose(Context context, String str, View view, int i);

    /**
     * MzMonitorImpl treats i as the video play type and i2 as the impl type.
     */
    void onVideoExpose(Context context, String str, View view, int i, int i2);

    void setTouristModeSwitch(Context context, boolean z);

    void stop(Context context, String str);
}
