/*
 * Receives the outcome of an image load: onReady with the loaded bitmap, or onFailed when loading
 * fails.
 */
package com.platform.spacesdk.api;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

@Keep
public interface ImageLoadCallback {

    /**
     * 加载完成
     * @param bitmap 当前加载的图片
     */
    boolean onReady(Bitmap bitmap);


    /**
     * 加载失败
     */
    boolean onFailed();

}
