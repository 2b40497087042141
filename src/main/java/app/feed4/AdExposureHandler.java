/*
 * Defines two hooks that subclasses implement to report on an ad. onExpose receives the exposure
 * data: the container view, the native ad, its monitor info, pass-through values and the monitor
 * event. onAction receives a request, its request info, an optional ad, optional extra JSON and an
 * action type.
 */
package app.feed4;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.feed.FeedNativeAd;
import ad.feed.StatisticMonitor;
import app.ad.param.BaseRequest2;
import app.zalrezo.FeedAdNative;
import com.ixtavio.cmn.biz.monitor.MonitorEvent;
import com.ixtavio.feed.api.ad.UniqueAd;

import java.util.Map;

import org.json.JSONObject;

/**
 * AdExposureHandler 广告曝光处理类
 *
 */
public abstract class AdExposureHandler {
    /**
     * 广告曝光接口
     *
     * @param context 上下文
     * @param adContainerView 容器view
     * @param nativeAd 广告数据体
     * @param reportInfo 监测信息
     * @param transparentInfo 透传监测信息
     * @param monitorEvent 监测event
     */
    public abstract void onExpose(
        Context context,
        View adContainerView,
        FeedNativeAd nativeAd,
        StatisticMonitor reportInfo,
        Map<String, String> transparentInfo,
        MonitorEvent monitorEvent);

    /**
     * The request and its request info must be non-null, while the ad and the extra JSON may be
     * null, so implementations have to handle both of those being absent.
     */
    public abstract void  onAction(Context context, @NonNull BaseRequest2 request, @NonNull FeedAdNative.AdRequestInfo adRequestInfo, @Nullable UniqueAd nativeAd, @Nullable JSONObject ext, int actionType);

}
