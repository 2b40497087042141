/*
 * Resizes an activity's content so that it stays above the soft keyboard. The constructor takes
 * the first child of the window's content frame and registers a global-layout listener. On each
 * layout, adjustContentHeight compares the window's visible height with the last value seen. If
 * the height changed, it shrinks or restores the child's layout height and adds the
 * light-status-bar flag. attach creates an instance and keeps no reference; the listener
 * registered on the view tree keeps it alive.
 */
package com.heytap.pictorial.ui.help;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftInputAdjuster {
    public Activity activity;
    public View contentChild;
    public int visibleHeightCache;
    public FrameLayout.LayoutParams contentParams;

    public SoftInputAdjuster(Activity activity) {
        this.activity = activity;
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentChild = content.getChildAt(0);
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustContentHeight();
            }
        });
        contentParams = (FrameLayout.LayoutParams) contentChild.getLayoutParams();
    }

    /**
     * The activity must already have its content view set, or the first child of the content frame
     * won't exist.
     */
    public static void attach(Activity activityOfWindowHoldInputSoft) {
        new SoftInputAdjuster(activityOfWindowHoldInputSoft);
    }

    /**
     * Height of the part of the window not covered by system UI such as the keyboard.
     */
    public final int visibleHeight() {
        Rect rect = new Rect();
        contentChild.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    public final void adjustContentHeight() {
        int curVisibleHeight = visibleHeight();
        // visibleHeightCache starts at 0, so the first layout always runs the adjustment; after
        // that, only changes do.
        if (curVisibleHeight != visibleHeightCache) {
            int originHeight = contentChild.getRootView().getHeight();
            //差值就是被输入法占去的高度
            int diff = originHeight - curVisibleHeight;
            //输入法高度超过屏幕1/4以上,被认为正在显示输入法
            if (diff > originHeight / 4) {
                contentParams.height = originHeight - diff;
            } else {
                contentParams.height = originHeight;
            }
            contentChild.requestLayout();
            // 保留原有的系统UI标志并加上浅色状态栏标志
            if (activity != null) {
                final View decorView = activity.getWindow().getDecorView();
                decorView.setSystemUiVisibility(decorView.getWindowSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            //当前可见高度赋值给上一次可见高度的缓存
            visibleHeightCache = curVisibleHeight;
        }
    }
}
