/*
 * Fans each monitoring event out to a fixed list of listeners, calling them in the order they were
 * passed to the constructor. Every callback wraps each listener call in its own try/catch. A
 * listener that throws is logged through logFailure, and the remaining listeners still receive the
 * event. With no listeners, every callback does nothing.
 */
package com.heytap.mspsdk.event;

import com.heytap.mspsdk.log.MspLog;

import java.util.Arrays;
import java.util.List;

/**
 * 代理实现
 */
public class CompositeEventListener implements MspEventListener {
    /**
     * Fixed-size list built by Arrays.asList over the constructor's array, so calling add or
     * remove on it throws UnsupportedOperationException.
     */
    public final List<MspEventListener> listeners;

    /**
     * A null element is not rejected here; calling it later throws inside the try and is only
     * logged.
     */
    public CompositeEventListener(MspEventListener... eventListeners) {
        listeners = Arrays.asList(eventListeners);
    }

    @Override
    public void onVerbose(String tag, String category, String subject, String content, int duration) {
        for (MspEventListener listener : listeners) {
            try {
                listener.onVerbose(tag, category, subject, content, duration);
            } catch (Throwable e) {
                logFailure(e);
            }
        }
    }

    @Override
    public void onError(String tag, String category, String subject, String content, int duration, Throwable throwable) {
        for (MspEventListener listener : listeners) {
            try {
                listener.onError(tag, category, subject, content, duration, throwable);
            } catch (Throwable e) {
                logFailure(e);
            }
        }
    }

    @Override
    public void onWarn(String tag, String category, String subject, String content, int duration, Throwable throwable) {
        for (MspEventListener listener : listeners) {
            try {
                listener.onWarn(tag, category, subject, content, duration, throwable);
            } catch (Throwable e) {
                logFailure(e);
            }
        }
    }

    @Override
    public void onDebug(String tag, String category, String subject, String content, int duration) {
        for (MspEventListener listener : listeners) {
            try {
                listener.onDebug(tag, category, subject, content, duration);
            } catch (Throwable e) {
                logFailure(e);
            }
        }
    }

    @Override
    public void onInfo(String tag, String category, String subject, String content, int duration) {
        for (MspEventListener listener : listeners) {
            try {
                listener.onInfo(tag, category, subject, content, duration);
            } catch (Throwable e) {
                logFailure(e);
            }
        }
    }

    @Override
    public void onTrace(String tag, String category, String subject, String content, int duration) {
        for (MspEventListener listener : listeners) {
            try {
                listener.onTrace(tag, category, subject, content, duration);
            } catch (Throwable e) {
                logFailure(e);
            }
        }
    }

    /**
     * Shared by every callback; a listener's failure is reported through MspLog instead of being
     * rethrown, so one bad listener never skips the rest.
     */
    public final void logFailure(Throwable e) {
        MspLog.e(e);
    }
}
