/*
 * Names the events that can start a content update.
 */
package com.nearme.utils;

public enum TriggerSource {
    /**
     * 刷新入口
     */
    REFRESH_BTN_UPDATES,
    /**
     * 上下滑动页面
     */
    SLIDE_UPDATES,
    /**
     * 每日首次启动客户端
     */
    DAILY_UPDATES,
    /**
     * 右滑
     */
    RIGHT_SWIPE_UPDATES,

    REVERSE_UPDATES;

    /**
     * Checks the argument, not this constant: only DAILY_UPDATES counts as not started by the
     * user.
     */
    public boolean isUserTriggered(TriggerSource source) {
        if (source == DAILY_UPDATES) {
            return false;
        }
        return true;
    }
}
