package com.heytap.pictorial.views.download;

import android.os.SystemClock;

/**
 * Eases the drawn progress toward the latest target over a short time, so a jump in download
 * progress is drawn as a slide. Disabled, the drawn progress is the target itself.
 */
class SmoothProgressHelper {
    private static final long DURATION_MS = 300;

    private boolean enabled = true;
    private float startProgress;
    private float targetProgress;
    private long startTime;

    boolean isEnabled() {
        return enabled;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            startProgress = targetProgress;
        }
    }

    /** Sets a new target; returns whether it changed. */
    boolean updateTarget(float progress) {
        if (progress == targetProgress) {
            return false;
        }
        startProgress = currentProgress();
        targetProgress = progress;
        startTime = SystemClock.uptimeMillis();
        return true;
    }

    /** The progress to draw now. */
    float currentProgress() {
        if (!enabled) {
            return targetProgress;
        }
        float fraction = (SystemClock.uptimeMillis() - startTime) / (float) DURATION_MS;
        if (fraction >= 1f) {
            return targetProgress;
        }
        return startProgress + (targetProgress - startProgress) * fraction;
    }

    /** Whether the drawn progress has not reached the target yet. */
    boolean hasPendingUpdate() {
        return enabled && currentProgress() != targetProgress;
    }
}
