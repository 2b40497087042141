/*
 * Callback that delivers a confirmation result packed in a Bundle.
 */
package com.platform.spacesdk.ui.progress;

import android.os.Bundle;

import androidx.annotation.Keep;

@Keep
public interface OnOptionConfirmedListener {
    /**
     * 回调函数
     *
     * @param bundle 包含回调参数信息的bundle
     */
    void onConfirmed(Bundle bundle);
}
