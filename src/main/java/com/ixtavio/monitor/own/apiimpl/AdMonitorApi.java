package com.ixtavio.monitor.own.apiimpl;

import android.content.Context;

import com.ixtavio.cmn.biz.monitor.MonitorEvent;

import java.util.List;

/**
 * Contract for first-party monitor reporting. Calls that take a MonitorEvent use it for macro
 * replacement.
 */
public interface AdMonitorApi {
    /**
     * 初始化sdk
     * @param context
     */
    void init(Context context);

    /**
     * 宏参替换
     * @param context 上下文
     * @param url <<监测点链接>>
     * @return 替换之后的url
     */
    String macroReplaceUrl(Context context, String url);

    /**
     * 开启日志打印
     */
    void openDebugLog();

    /**
     * 上报监测点链接
     * @param context 上下文
     * @param url <<监测点链接>>
     */
    void reportMonitor(Context context, String url);

    /**
     * 主动触发缓存中监测点链接上报
     */
    void resendCacheMonitorIfneed();

    /**
     * 开启/关闭日志埋点
     * @param isSwitch true开启，false关闭
     */
    void setLogBuriedPointSwitch(boolean isSwitch);

    /**
     * 宏参替换
     * @param context 上下文
     * @param url <<监测点链接>>
     * @param networkEvent 宏替换参数
     * @return 替换之后的url
     */
    String macroReplaceUrl(Context context, String url, MonitorEvent networkEvent);

    /**
     * 上报监测点链接
     * @param context 上下文
     * @param urls <<监测点链接集合>>
     */
    void reportMonitor(Context context, List<String> urls);

    /**
     * 上报监测点链接
     * @param context 上下文
     * @param url <<监测点链接>>
     * @param networkEvent 宏替换参数
     */
    void reportMonitor(Context context, String url, MonitorEvent networkEvent);
}
