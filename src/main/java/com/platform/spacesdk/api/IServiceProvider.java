package com.platform.spacesdk.api;

import android.content.Context;

import androidx.annotation.Keep;

import java.util.Map;

@Keep
public interface IServiceProvider {
    /**
     * 日志记录接口
     *
     * @param context   上下文
     * @param type      类型
     * @param tag       tag
     * @param method    method
     * @param map       数据
     */
    void onTrack(Context context, int type, String tag, String method, Map<String, String> map);

    /**
     * 显示Toast
     * @param context 上下文
     * @param message 消息
     * @param duration 时长
     */
    default boolean showToast(Context context, CharSequence message, int duration) {
        // Default returns false so implementers that do not show toasts report that nothing was
        // shown.
        return false;
    }
}
