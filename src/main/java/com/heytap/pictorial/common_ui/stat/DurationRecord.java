/*
 * Measures how long an item is both selected and focused, and reports the total to a listener when
 * selection ends. setSelected and setFocused pass each real change to the enter/exit handlers.
 * Recording starts only once both flags are true. stopRecord folds each finished span into
 * totalMillis, so time accumulates across focus gaps within one selection. summarize resets the
 * counters and fires the listener. All times come from System.currentTimeMillis, and any negative
 * span is clamped to zero.
 */
package com.heytap.pictorial.common_ui.stat;

import android.text.TextUtils;

import com.heytap.pictorial.common.Common;
import com.heytap.pictorial.common.PictorialLog;

import java.util.Locale;

public class DurationRecord {
    /**
     * Read once when the class loads. It gates only the debug logs, because the warnings below are
     * always logged.
     */
    public static boolean sLogEnabled = Common.Companion.getInstance().config.getConfig();

    public interface OnDurationRecordListener {
        /**
         * Receives the start time of the first span in the selection and the summed duration in
         * milliseconds; it is only called with a positive duration.
         */
        void onDurationRecord(DurationRecord obj, long firstStart, long duration);
    }

    public OnDurationRecordListener listener;
    public String name;
    public boolean selected;
    public boolean focused;
    /**
     * Sum of finished spans in the current selection; the running span is not included until
     * stopRecord.
     */
    public long totalMillis;
    /**
     * Start of the first span in the current selection, passed to the listener as the reported
     * start.
     */
    public long firstStartMillis;
    public long startMillis;
    public boolean recording;

    public DurationRecord(String name) {
        // A null or empty name is replaced by a fixed default.
        this.name = TextUtils.isEmpty(name) ? "DruationRecord" : name;
        this.selected = false;
        this.focused = false;
        this.totalMillis = 0L;
        this.startMillis = 0L;
        this.recording = false;
    }

    /**
     * Adds the running span without stopping it. For example, a total of 300 with recording
     * started 200 ms ago gives 500.
     */
    public long getTotalDuration() {
        long total = this.totalMillis;
        if (recording) {
            final long delta = System.currentTimeMillis() - startMillis;
            total += delta < 0 ? 0 : delta;
        }
        return total < 0 ? 0 : total;
    }

    /**
     * Omits leading zero units but keeps inner ones: 3723004 gives "1h2m3s4ms" and 3600000 gives
     * "1h0m0s0ms".
     */
    public final String formatDuration(long duration) {
        if (duration < 0) {
            return String.format(Locale.US, "ERROR: %dms", duration);
        }
        long days, hours, minutes, seconds, millis;
        {
            long ms = duration;
            days = ms / 86400000L;
            ms = ms % 86400000L;
            hours = ms / 3600000L;
            ms = ms % 3600000L;
            minutes = ms / 60000L;
            ms = ms % 60000L;
            seconds = ms / 1000L;
            millis = ms % 1000L;
        }

        if (days > 0) {
            return String.format(Locale.US, "%dd%dh%dm%ds%dms", days, hours, minutes, seconds, millis);
        } else if (hours > 0) {
            return String.format(Locale.US, "%dh%dm%ds%dms", hours, minutes, seconds, millis);
        } else if (minutes > 0) {
            return String.format(Locale.US, "%dm%ds%dms", minutes, seconds, millis);
        } else if (seconds > 0) {
            // 秒为单位
            return String.format(Locale.US, "%ds%dms", seconds, millis);
        } else {
            return String.format(Locale.US, "%dms", millis);
        }
    }

    public final void onFocusEnter() {
        // Guards against starting a second span over a running one.
        if (recording) {
            PictorialLog.logWarn("DurationRecord", "onFocusEnter: MEET ERROR: mIsRecording is true, total=%d, start=%d",
                    totalMillis, startMillis);
            return;
        }
        if (!selected) {
            return;
        }
        if (sLogEnabled) {
            PictorialLog.logDebug("DurationRecord", "onFocusEnter: %s enter record", name);
        }
        recording = true;
        startMillis = System.currentTimeMillis();
        // A zero total means no span has been recorded yet in this selection, so this span's start
        // becomes the reported start.
        if (totalMillis == 0) {
            firstStartMillis = startMillis;
        }
    }

    public final void onFocusExit() {
        if (!recording) {
            return;
        }
        stopRecord();
    }

    public final void onSelectEnter() {
        if (recording) {
            PictorialLog.logWarn("DurationRecord", "onSelectEnter: MEET_ERROR: mIsRecording is true: total=%d, start=%d",
                    totalMillis, startMillis);
            return;
        }
        // The counters are reset before the focus check, so a new selection starts from zero even
        // if recording cannot begin yet.
        totalMillis = 0L;
        startMillis = 0L;

        if (!focused) {
            return;
        }

        if (sLogEnabled) {
            PictorialLog.logDebug("DurationRecord", "onSelectEnter: %s: enter record", name);
        }
        recording = true;
        startMillis = System.currentTimeMillis();
        if (totalMillis == 0) {
            firstStartMillis = startMillis;
        }
    }

    public final void onSelectExit() {
        // The running span is stopped first so that it counts in the total being reported.
        if (recording) {
            stopRecord();
        }
        // A selection that never recorded any time reports nothing.
        if (totalMillis > 0) {
            summarize();
        }
    }

    public final void summarize() {
        // The values are captured and the counters cleared before the callback, so the record is
        // ready for the next selection even if the listener calls back into it.
        long start = firstStartMillis;
        long duration = totalMillis;
        totalMillis = 0L;
        firstStartMillis = 0L;
        startMillis = 0L;

        if (sLogEnabled) {
            PictorialLog.logDebug("DurationRecord", "summarize: summarize %s total=%s", name, formatDuration(duration));
        }

        if (duration > 0 && null != listener) {
            listener.onDurationRecord(this, start, duration);
        }
    }

    /********************** publics  **************************/
    public void setListener(OnDurationRecordListener listener) {
        this.listener = listener;
    }

    public void setFocused(boolean focused) {
        // Unchanged values are ignored, so repeated calls neither restart nor double-stop a span.
        // The flag is updated before the handler runs, so the other handler sees the new state.
        if (this.focused != focused) {
            this.focused = focused;
            if (focused) onFocusEnter();
            else onFocusExit();
        }
    }

    public void setSelected(boolean selected) {
        if (this.selected != selected) {
            this.selected = selected;
            if (selected) onSelectEnter();
            else onSelectExit();
        }
    }

    /********************** internal stuff **************************/
    public final void stopRecord() {
        // For example, with startMillis 1000, a current time of 1450 and a total of 200, delta is
        // 450 and the total becomes 650. A clock that has moved backwards adds nothing.
        recording = false;
        long delta = System.currentTimeMillis() - startMillis;
        delta = delta < 0 ? 0 : delta;
        totalMillis += delta;
        totalMillis = totalMillis < 0 ? 0 : totalMillis;
        if (sLogEnabled) {
            PictorialLog.logDebug("DurationRecord", "stopRecord: suspend %s delta=%s", name, formatDuration(delta));
        }
    }
}
