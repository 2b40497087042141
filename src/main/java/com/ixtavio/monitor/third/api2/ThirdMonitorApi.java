package com.ixtavio.monitor.third.api2;

import android.content.Context;
import android.view.View;

/**
 * Third-party monitor contract. In PostingMonitor the overloads without priority pass 10000, which
 * gives the default handling.
 */
public interface ThirdMonitorApi {

    /**
     * 初始化sdk
     * @param context 上下文
     */
    void init(Context context);

    /**
     * 点击上报
     * @param context 上下文
     * @param mzMonitorUrl 秒针监测点链接
     */
    void onClick(Context context, String mzMonitorUrl);

    /**
     * 展现上报
     * @param context 上下文
     * @param mzMonitorUrl 秒针监测点链接
     * @param rootView 根布局
     */
    void onExpose(Context context, String mzMonitorUrl, View rootView);

    /**
     * 开启debug日志
     */
    void openDebugLog();

    /**
     * 局部日志开关
     * @param isSwitch true开启，false关闭
     */
    void setLogBuriedPointSwitch(boolean isSwitch);

    /**
     * 游客模式开关
     * @param context 上下文
     * @param isSwitch true开启，false关闭
     */
    void setTouristModeSwitch(Context context, boolean isSwitch);

    /**
     * 停止上报
     * @param context 上下文
     * @param mzMonitorUrl 秒针监测点链接
     */
    void stop(Context context, String mzMonitorUrl);

    /**
     * 秒针点击上报
     * @param context 上下文
     * @param mzMonitorUrl 秒针监测点链接
     * @param priority 优先级
     */
    void onClick(Context context, String mzMonitorUrl, int priority);

    /**
     * 展现上报
     * @param context 上下文
     * @param mzMonitorUrl 秒针监测点链接
     * @param rootView 根布局
     * @param priority 优先级
     */
    void onExpose(Context context, String mzMonitorUrl, View rootView, int priority);

    /**
     * 视频播放上报
     * @param context 上下文
     * @param mzMonitorUrl 秒针监测点链接
     * @param rootView 根布局
     * @param videoPlayTime 广告视频播放时长
     */
    void onVideoExpose(Context context, String mzMonitorUrl, View rootView, int videoPlayTime);

    /**
     * 视频播放上报
     * @param context 上下文
     * @param mzMonitorUrl 秒针监测点链接
     * @param rootView 根布局
     * @param videoPlayTime 广告视频播放时长
     * @param priority 优先级
     */
    void onVideoExpose(Context context, String mzMonitorUrl, View rootView, int videoPlayTime, int priority);
}
