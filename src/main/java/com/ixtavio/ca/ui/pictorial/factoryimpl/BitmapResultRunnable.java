/*
 * Picks a theme color for a loaded bitmap and, when one is found, posts a ThemeColorApplier
 * through the ad view. The url is used twice: as the color cache key, and as the token the applier
 * checks against the view's current image.
 */
package com.ixtavio.ca.ui.pictorial.factoryimpl;

import android.graphics.Bitmap;

import com.ixtavio.ca.ui.pictorial.utils.ColorPickerUtils;
import com.ixtavio.ca.ui.pictorial.utils.ThemeColorHolder;

import logging.Logger2;

public class BitmapResultRunnable implements Runnable {
    public final SmallVideoAdViewFactoryImpl.SmallVideoAdView.ImageResultHandler handler;
    public final Bitmap bitmap;
    public final String url;

    public BitmapResultRunnable(SmallVideoAdViewFactoryImpl.SmallVideoAdView.ImageResultHandler handler, Bitmap bitmap, String url) {
        this.handler = handler;
        this.bitmap = bitmap;
        this.url = url;
    }

    @Override
    public void run() {
        int pickColor = ColorPickerUtils.getImageThemeColor(bitmap, url, ThemeColorHolder.getThemeColorScheme());
        Logger2.debug("SVideoAdViewFactoryImpl", "onBitmapResult: url = " + url + ", imageThemeColor = " + pickColor);
        // Zero is the picker's "no color" result, so nothing is posted and the view keeps its
        // current colors.
        if (pickColor != 0) {
            SmallVideoAdViewFactoryImpl.SmallVideoAdView adView = handler.viewRef.get();
            if (adView != null) {
                adView.post(new ThemeColorApplier(BitmapResultRunnable.this, adView, pickColor));
            }
        }
    }

}
