/*
 * Contract for a game loading screen. It covers progress, title and icon, an optional frame image,
 * an error state with retry, and hiding. The constants are the hide reasons passed to hideLoading
 * and the status values returned by getLoadingStatus.
 */
package com.nearme.play.splash;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface GameLoaderV2 {
    int FROM_CP_INVOKE=6;    //CP侧主动调用
    int FROM_RENDER_CHECK = 5;      // 画面渲染检查
    int FROM_TIMEOUT_INVOKE = 7;    // 超时自动调用

    /**
     * Status values are ordered. SGameLoadPageV2 compares them with >= STATUS_RENDER, so ERROR and
     * FINISH also count as past rendering.
     */
    int STATUS_ERROR = 3;           // 加载异常
    int STATUS_FINISH = 4;          // 隐藏
    int STATUS_PROGRESS = 1;        // 显示中
    int STATUS_READY = 0;           // 还未显示
    int STATUS_RENDER = 2;          // 显示中，已经开始渲染

    void errorLoading(int errorCode);

    int getHideFrom();

    int getLoadingStatus();

    int getMaxProgress();

    int getProgress();

    void hideLoading(int from);

    void renderFrameLoading(Drawable drawable);

    void renderFrameLoading(String url, boolean useBlur);

    void reset();

    void setMaxProgress(int maxProgress);

    void setProgress(int progress);

    void setRetry(View.OnClickListener listener);

    void showLoading(String title, String icon);

    void updateLoading(String title, String icon);
}
