/*
 * Reports each ad item's exposure once, when a settled scroll position falls inside a range
 * precomputed for that item. setItems stores the list and derives each item's [exposureStart,
 * exposureEnd) from the screen and navigation bar heights. postExposureCheck debounces scroll
 * updates onto a background HandlerThread, where checkAndReport calls the listener and removes
 * each exposed item. setItems and checkAndReport are synchronized on this object because the
 * caller's thread writes the list and the handler thread walks it.
 */
package com.heytap.pictorial.details.util;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.heytap.browser.tools.util.ScreenUtils;
import com.heytap.pictorial.common.InitHandlerThread;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.utils.LayoutUtils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AdExposureReporter {
    private static final String TAG = "PictorialDetailsAdExposureReporter";
    /**
     * 广告自动上报消息的延迟，一秒钟后检查一次。
     */
    private static final int AD_REPORT_MSG_DELAY = 1000;

    /**
     * 广告自动上报消息
     */
    private static final int AD_REPORT_MSG = 101;
    /**
     * Null until the callback passed to InitHandlerThread has built it on the thread's looper;
     * until then postExposureCheck drops checks.
     */
    private ExposureHandler handler;
    private Activity activity;

    private HandlerThread handlerThread;
    /**
     * Read only in updateExposureRanges, so a new value takes effect at the next setItems.
     */
    private int scrollOffset = 0;
    private ArrayList<ExposureItem> items = new ArrayList<>();

    private int scrollY =  0;
    private ExposureListener exposureListener;

    public AdExposureReporter(Activity activity) {
        this.activity = activity;
        handlerThread = new InitHandlerThread("handler_thread_reportAdExposure",
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        handler = new ExposureHandler(handlerThread.getLooper());
                        return null;
                    }
                });
        handlerThread.start();
    }

    /**
     * Ranges are computed here from scrollOffset as it stands now; a later setScrollOffset does
     * not move the ranges of items already set.
     */
    public synchronized void setItems(ArrayList<ExposureItem> items) {
        this.items.clear();
        this.items = items;
        updateExposureRanges();
    }

    public void postExposureCheck(int scrollY) {
        if (handler == null) return;
        // Clearing every pending message keeps only the newest position, so a check runs only once
        // the scroll has stayed quiet for AD_REPORT_MSG_DELAY ms.
        handler.removeCallbacksAndMessages(null);

        Message msg = handler.obtainMessage();
        msg.what = AD_REPORT_MSG;
        // Boxed to Integer here and unboxed in handleMessage.
        msg.obj = scrollY;
        handler.sendMessageDelayed(msg, AD_REPORT_MSG_DELAY);
    }


    private class ExposureHandler extends Handler {
        ExposureHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AD_REPORT_MSG:
                    final int scrollY = (int) msg.obj;
                    checkAndReport(scrollY);
                    break;
                default:
                    break;
            }
        }
    }

    private synchronized void checkAndReport(int scrollY) {
        Iterator<ExposureItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            ExposureItem info = iterator.next();
            if (isInExposureRange(info, scrollY)) {
                notifyExposure(info.adId);
                // Removing through the iterator lets the loop go on and makes each item fire at
                // most once per list.
                iterator.remove();
            }
        }
    }

    /**
     * Checks as if at scroll position 0, for items already in view without scrolling.
     */
    public void requestExposureCheck() {
        postExposureCheck(0);
    }

    private void updateExposureRanges() {
        if (activity != null) {
            int screenHeight = ScreenUtils.getScreenLongSide(activity);
            int navigationBarHeight = LayoutUtils.getNavigationBarHeight(activity);
            for (int i = 0; i < items.size(); i++) {
                ExposureItem poolingItem = items.get(i);
                // Example with scrollY 0, scrollOffset 0, screen 2400, navigation bar 100,
                // offsetTop 3000 and height 500: exposureStart is 600 and exposureEnd is 2400 +
                // 600 - 0 - 100 - 500 = 2400, so positions 600 to 2399 report the item.
                poolingItem.exposureStart = poolingItem.offsetTop + scrollY + scrollOffset - screenHeight;
                poolingItem.exposureEnd = screenHeight + poolingItem.exposureStart - scrollY - navigationBarHeight - poolingItem.height;
                PictorialLog.logDebug(TAG, "initAdExposureScrollHeight exposureScrollHeight : "
                        + poolingItem.exposureStart
                        + ", exposureScrollUpperHeight ; "
                        + poolingItem.exposureEnd);
            }
        }
    }

    private boolean isInExposureRange(ExposureItem exposureItem, int scrollY) {
        // The range is half-open. Items with a null or empty adId never report, so they stay in
        // the list.
        return scrollY >= exposureItem.exposureStart
                && scrollY < exposureItem.exposureEnd
                && !TextUtils.isEmpty(exposureItem.adId);
    }

    public void release() {
        if (handlerThread != null) {
            // Quitting the looper drops pending checks. With activity cleared, a later setItems
            // skips range computation and leaves the items' ranges as the caller gave them.
            handlerThread.getLooper().quit();
        }
        activity = null;
    }

    private void notifyExposure(String adId) {
        if (exposureListener != null)
            exposureListener.onExposed(adId);
    }

    public void setExposureListener(ExposureListener exposureListener) {
        this.exposureListener = exposureListener;
    }

    public void setScrollOffset(int scrollOffset) {
        if (this.scrollOffset == scrollOffset) return;
        this.scrollOffset = scrollOffset;
    }

    public interface ExposureListener {
        void onExposed(String adId);
    }

    public static class ExposureItem {
        public int exposureStart = -1;
        public int exposureEnd = -1;
        public String adId;
        public int offsetTop;
        public int height;
    }
}
