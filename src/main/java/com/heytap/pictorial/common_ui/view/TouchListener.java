/*
 * Callbacks for touch down, touch up, show, hide and state updates.
 */
package com.heytap.pictorial.common_ui.view;

/**
 * 监听触摸事件
 */
public interface TouchListener {
    void onStateUpdate(boolean canShow, int state);

    void onActionUp();

    void onHide();

    void onActionDown();

    void onShow();
}
