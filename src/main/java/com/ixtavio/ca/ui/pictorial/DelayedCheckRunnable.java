/*
 * A Runnable posted by ScrollPlaybackListener. It stamps the listener's lastScrollTime with the
 * current time and then re-evaluates playback, so the throttle window restarts at each check.
 */
package com.ixtavio.ca.ui.pictorial;

/**
 * 延迟检查滚动状态,保证在一定时间内生效,降低调用频率
 */
public class DelayedCheckRunnable implements Runnable {

    public final ScrollPlaybackListener scrollPlaybackListener;

    public DelayedCheckRunnable(ScrollPlaybackListener scrollPlaybackListener) {
        this.scrollPlaybackListener = scrollPlaybackListener;
    }

    @Override
    public void run() {
        this.scrollPlaybackListener.lastScrollTime = System.currentTimeMillis();
        this.scrollPlaybackListener.updatePlaybackState();
    }
}
