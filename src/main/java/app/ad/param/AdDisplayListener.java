/*
 * Base display callback: onDisplay receives the media info, optional ad content and passthrough
 * params, and does nothing unless overridden.
 */
package app.ad.param;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.AdContent;

import java.util.Map;

/**
 * 广告播放监听。
 */
public abstract class AdDisplayListener {
    public void onDisplay(@NonNull Context context, @NonNull AdMediaInfo mediaInfo, @Nullable AdContent adInfo, @Nullable Map<String, String> feedParamsMap){

    }
}
