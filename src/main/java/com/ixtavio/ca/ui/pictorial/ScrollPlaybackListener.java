/*
 * Pauses the player when its scroll container reports being at the bottom, and on scrolling back
 * resumes it, but only if this listener did the pausing. Scroll callbacks are throttled through
 * DelayedCheckRunnable. A check runs at once when at least 300 ms have passed since the last one;
 * otherwise a single delayed check is posted on the container, replacing any earlier pending one.
 */
package com.ixtavio.ca.ui.pictorial;

import android.view.ViewTreeObserver;

import com.ixtavio.ca.ui.web.api.view.NestedContainer;
import com.ixtavio.feed.api.view.PlayerView;

import logging.TraceLog;

public class ScrollPlaybackListener implements ViewTreeObserver.OnScrollChangedListener {

    public final WebActivity activity;
    public final NestedContainer container;
    public final PlayerView view;

    /**
     * Set only when this listener paused playback, so scrolling back does not resume a pause it
     * did not cause.
     */
    public boolean pausedByCollapse;
    /**
     * Updated by DelayedCheckRunnable each time a check runs, not on every scroll event.
     */
    public long lastScrollTime;
    public final Runnable scrollCheckTask;

    public ScrollPlaybackListener(WebActivity activity,
                                  NestedContainer container,
                                  PlayerView view) {
        this.activity = activity;
        this.container = container;
        this.view = view;
        scrollCheckTask = new DelayedCheckRunnable(this);
    }

    public final void updatePlaybackState() {
        boolean isCollapsed = container.isAtBottom();
        if (isCollapsed) {
            boolean isPlaying = view.isPlaying();
            TraceLog.debug("WebActivity", "changeState: isCollapsed = " + isCollapsed + ", isPlaying = " + isPlaying);
            if (isPlaying) {
                view.pause();
                pausedByCollapse = true;
            }
        } else {
            boolean isPaused = view.isPaused();
            TraceLog.debug("WebActivity", "changeState: isCollapsed = " + isCollapsed + ", isPaused = " + isPaused + ", pauseByCollapsed = " + pausedByCollapse);
            if (isPaused && pausedByCollapse) {
                view.start();
                pausedByCollapse = false;
            }
        }
    }

    @Override
    public void onScrollChanged() {
        container.removeCallbacks(scrollCheckTask); //保证只执行一次,减少执行次数,保证在一定的延迟时间内执行一次

        long lastInterval = Math.abs(System.currentTimeMillis() - lastScrollTime);
        if (lastInterval >= 300) { //如果超过了300ms
            scrollCheckTask.run(); //立即更新
        } else {
            container.postDelayed(scrollCheckTask, lastInterval);
        }
    }
}
