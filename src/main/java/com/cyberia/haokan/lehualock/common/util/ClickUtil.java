package com.cyberia.haokan.lehualock.common.util;

import android.view.View;

import com.cyberia.haokan.lehualock.common.DisplayUtil.ClickFilter;

/**
 * Drops repeated taps on the same view (the module's ClickFilter rule).
 */
public final class ClickUtil {

    private ClickUtil() {
    }

    public static boolean isFastClick(View v) {
        return ClickFilter.isFastClick(v);
    }
}
