/*
 * Rejects repeated taps on the same view id that arrive within 600 ms of the last accepted tap,
 * using a shared static state.
 */
package app.support;

import android.os.SystemClock;
import android.view.View;

public class ClickThrottle {
    public static int lastViewId; //上次按下的view.getId()
    public static long lastClickTime; //上次有效点击的时间

    /**
     * 对 同id 防快速点击
     */
    public static synchronized boolean isFastClick(View view) {
        long current = SystemClock.uptimeMillis();
        int viewId = view.getId();
        // A rejected tap leaves lastClickTime unchanged. For example, an accepted tap at 1000
        // rejects the same id at 1400 but accepts it at 1650.
        if (lastViewId == viewId && (current - lastClickTime) < 600) {
            return true;
        }

        lastViewId = viewId;
        lastClickTime = current;
        return false;
    }
}
