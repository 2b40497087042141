/*
 * Applies a picked theme color to the ad view and then refreshes its state, but only while the
 * image the color came from is still the handler's current one.
 */
package com.ixtavio.ca.ui.pictorial.factoryimpl;

import android.text.TextUtils;

/**
 * 主题色应用器
 */
public class ThemeColorApplier implements Runnable {
    public final BitmapResultRunnable runnable;
    public final SmallVideoAdViewFactoryImpl.SmallVideoAdView view;
    public final int themeColor;

    public ThemeColorApplier(BitmapResultRunnable runnable, SmallVideoAdViewFactoryImpl.SmallVideoAdView view, int themeColor) {
        this.runnable = runnable;
        this.view = view;
        this.themeColor = themeColor;
    }

    @Override
    public void run() {
        // 校验图片是否过期
        if (TextUtils.equals(runnable.url, SmallVideoAdViewFactoryImpl.SmallVideoAdView.ImageResultHandler.getCurrentUrl(runnable.handler))) {
            SmallVideoAdViewFactoryImpl.SmallVideoAdView.applyThemeColor(view, themeColor);
            SmallVideoAdViewFactoryImpl.SmallVideoAdView.updateViewState(view);
        }
    }
}
