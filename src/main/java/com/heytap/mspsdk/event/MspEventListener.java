package com.heytap.mspsdk.event;

/**
 * msp监控代理
 */
public interface MspEventListener {
    /**
     * verbose
     * @param tag 模块
     * @param category 场景分类
     * @param subject 事件分类
     * @param content 异常内容
     * @param duration 耗时
     */
    default void onVerbose(String tag, String category, String subject, String content, int duration) {

    }

    /**
     * error
     * @param tag 模块
     * @param category 场景分类
     * @param subject 事件分类
     * @param content 异常内容
     * @param duration 耗时
     * @param throwable 异常
     */
    default void onError(String tag, String category, String subject, String content, int duration, Throwable throwable) {

    }

    /**
     * warn
     * @param tag 模块
     * @param category 场景分类
     * @param subject 事件分类
     * @param content 异常内容
     * @param duration 耗时
     * @param throwable 异常
     */
    default void onWarn(String tag, String category, String subject, String content, int duration, Throwable throwable) {

    }

    /**
     * Debug-level hook; the default is a no-op, so implementors override only the levels they care
     * about.
     */
    default void onDebug(String tag, String category, String subject, String content, int duration) {

    }

    /**
     * Info-level hook, a no-op by default like the other levels.
     */
    default void onInfo(String tag, String category, String subject, String content, int duration) {

    }

    /**
     * Trace-level hook, a no-op by default; it carries no throwable, unlike onError and onWarn.
     */
    default void onTrace(String tag, String category, String subject, String content, int duration) {

    }
}
