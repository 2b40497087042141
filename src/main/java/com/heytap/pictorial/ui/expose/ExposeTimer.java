package com.heytap.pictorial.ui.expose;

import android.os.SystemClock;

/**
 * Measures how long a page is shown: time runs while the timer is both active and visible; each
 * time that ends, the listener gets the elapsed realtime at the end and the shown duration (ms).
 */
public class ExposeTimer {
    public interface DurationListener {
        void onDurationRecord(ExposeTimer tracker, long elapsedRealtime, long duration);
    }

    private final String name;
    private DurationListener listener;
    private boolean active;
    private boolean visible;
    private long shownSince = -1;

    public ExposeTimer(String name) {
        this.name = name;
    }

    public void setListener(DurationListener listener) {
        this.listener = listener;
    }

    public void setDurationListener(DurationListener listener) {
        setListener(listener);
    }

    public void setActive(boolean active) {
        this.active = active;
        update();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        update();
    }

    /** The older name of setActive. */
    public void setRunning(boolean running) {
        setActive(running);
    }

    /** The older name of setVisible. */
    public void setForeground(boolean foreground) {
        setVisible(foreground);
    }

    private void update() {
        long now = SystemClock.elapsedRealtime();
        if (active && visible) {
            if (shownSince < 0) {
                shownSince = now;
            }
        } else if (shownSince >= 0) {
            long duration = now - shownSince;
            shownSince = -1;
            if (listener != null) {
                listener.onDurationRecord(this, now, duration);
            }
        }
    }
}
