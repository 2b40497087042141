package com.heytap.browser.tools.log;

import android.content.Context;

import com.heytap.browser.common.log.Log;

/**
 * Entry point for logging setup; each init forwards to Log and then routes LogEx output through
 * XlogHook.
 */
public class LogProxy {

    /**
     * One hook instance is shared by every init overload, so calling init again installs the same
     * object.
     */
    private static final XlogHook XLOG_HOOK = new XlogHook();

    /**
     * 禁用控制台日志输出
     *
     */
    public static void disableConsoleLog() {
        Log.disableConsoleLog();
    }

    /**
     * 初始化日志模块
     *
     * @param context 上下文
     * @param enableLog 是否启用日志模块
     */
    public static void init(Context context, boolean enableLog) {
        Log.init(context, enableLog);
        // The hook is installed after Log.init so that messages routed to Log find it initialised.
        LogEx.logHook(true, XLOG_HOOK);
    }

    /**
     * 初始化日志模块
     *
     * @param context 上下文
     * @param enableLog 是否启用日志模块
     * @param path 日志保存路径
     * @param appName 应用名称
     */
    public static void init(Context context, boolean enableLog, String path, String appName) {
        Log.init(context, enableLog, path, appName);
        LogEx.logHook(true, XLOG_HOOK);
    }

    /**
     * 初始化日志模块
     *
     * @param context 上下文
     * @param enableLog 是否启用日志模块
     * @param path 日志保存路径
     * @param appName 应用名称
     * @param enableCompress 是否压缩
     */
    public static void init(Context context, boolean enableLog, String path, String appName,
            boolean enableCompress) {
        Log.init(context, enableLog, path, appName, enableCompress);
        LogEx.logHook(true, XLOG_HOOK);
    }
}
