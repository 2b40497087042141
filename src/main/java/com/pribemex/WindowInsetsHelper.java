/*
 * Keeps a view's bottom padding in step with the navigation bar inset each time window insets are
 * applied. In button navigation the full bar height is used. In gesture navigation that height is
 * kept only when the launcher taskbar flag is on and the inset is at least 30dp, otherwise the
 * bottom padding becomes zero. Left, top and right padding are carried over from the view each
 * time.
 */
package com.pribemex;

import android.content.Context;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.oplus.coreapp.appfeature.AppFeatureProviderUtils;
import com.platform.usercenter.tools.ui.DisplayUtil;
import com.platform.usercenter.tools.ui.NavigationUtils;

/**
 * 窗口 inset 处理工具类
 * 处理导航栏 padding（含 TaskBar 判断）
 */
public class WindowInsetsHelper {

    /**
     * 为 View 设置导航栏 padding listener
     *
     * @param context Context
     * @param webView 需要设置底部 padding 的 View
     */
    public static void applyNavigationBarPadding(Context context, View webView) {
        if (webView == null) {
            return;
        }
        // The listener replaces any earlier one on this view and runs again on every insets
        // dispatch, such as a rotation or a navigation mode change.
        ViewCompat.setOnApplyWindowInsetsListener(webView, (view, insets) -> {
            Insets systemWindowInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());

            int bottomPadding = systemWindowInsets.bottom;
            if (NavigationUtils.isGestureNavMode(context)) {
                // If 30dp converts to 90px, a 126px inset with the taskbar flag on stays 126,
                // while a 66px inset becomes 0.
                if (AppFeatureProviderUtils.d(
                        context.getContentResolver(), "com.android.launcher.TASKBAR_ENABLE")
                        && bottomPadding >= DisplayUtil.dp2px(context, 30)) {
                    // 手势导航 + TaskBar 开启且高度足够：底部 padding = 底部导航栏高度
                    bottomPadding = systemWindowInsets.bottom;
                } else {
                    // 手势导航且无可用 TaskBar：底部 padding 归零
                    bottomPadding = 0;
                }
            }

            view.setPadding(
                    view.getPaddingLeft(),
                    view.getPaddingTop(),
                    view.getPaddingRight(),
                    bottomPadding
            );
            // Insets are returned as received, so this listener does not consume them.
            return insets;
        });
    }
}
