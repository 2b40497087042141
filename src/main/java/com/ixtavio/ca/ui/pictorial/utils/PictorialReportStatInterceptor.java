/*
 * Adds diagnostic fields to exposure and action reports for these ads. onExpose works on a
 * background executor, and only for monitors of type 1. It collects the ad's action, track info,
 * expose strategy and interaction button geometry into JSON and reports it as event 209, coded
 * success, or fail when nativeAd is null. onAction writes a smaller set of the same fields
 * straight into the caller's extJson. onExpose logs any exception, while onAction drops it
 * silently.
 */
package com.ixtavio.ca.ui.pictorial.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.feed.FeedNativeAd;
import ad.feed.StatisticMonitor;
import ad.unique.model.FeedAdBase;
import app.ad.param.BaseRequest2;
import app.feed.util.DownloadEventLogger;
import app.feed.util.FeedUtilities;
import app.feed4.AdExposureHandler;
import app.zalrezo.FeedAdNative;
import com.ixtavio.cmn.biz.monitor.MonitorEvent;
import com.ixtavio.feed.api.ad.UniqueAd;
import com.ixtavio.feed.api.view.NativeAdTemplateView;
import executor.BackgroundExecutor2;
import api.AdContent;
import api.AdTrackInfo;
import logging.Logger2;

import java.util.Map;

import org.json.JSONObject;

public class PictorialReportStatInterceptor extends AdExposureHandler {
    @Override
    public void onExpose(final Context context,final View adView,final FeedNativeAd nativeAd,final StatisticMonitor monitor,final Map<String,String> map,MonitorEvent monitorEvent) {
        BackgroundExecutor2.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if(monitor!=null){
                        // Monitors of any other type, or a null monitor, produce no report at all.
                        if (monitor.getType() == 1) {
                                DownloadEventLogger eventLogger = DownloadEventLogger.create(context.getApplicationContext(), 209).setRealtime(true);
                                if(nativeAd!=null) {
                                    JSONObject extraJson = new JSONObject();
                                    extraJson.put("actionTypeCode", nativeAd.getAction().getActionTypeCode());
                                    extraJson.put("interactionType", nativeAd.getInteractionType());
                                    extraJson.put("interactionText", nativeAd.getInteractionText());
                                    extraJson.put("actionPkgName", nativeAd.getAction().getPackageName());

                                    AdTrackInfo adTrackInfo = nativeAd.getTrackInfo();
                                    if(adTrackInfo != null) {
                                        extraJson.put("isAdvertorial", adTrackInfo.isAdvertorial());
                                        extraJson.put("downloadToken", adTrackInfo.getDownloadToken());
                                        extraJson.put("isQuickOpen", adTrackInfo.isQuickOpenApp());
                                        extraJson.put("isButtonHidden", adTrackInfo.isButtonHidden());
                                        extraJson.put("serverTypeCode", adTrackInfo.getServerTypeCode());

                                        // The strategy is stored as a JSON string inside extra
                                        // rather than as a nested object.
                                        AdTrackInfo.ConditionBase trackStrategy = nativeAd.getTrackInfo().getExposeTrackStrategy();
                                        if(trackStrategy != null) {
                                            JSONObject jsonStrategy = new JSONObject();
                                            jsonStrategy.put("interval", trackStrategy.getInterval());
                                            jsonStrategy.put("pix", trackStrategy.getPix());
                                            jsonStrategy.put("ts", trackStrategy.getTs());

                                            extraJson.put("exposeTrackStrategy", jsonStrategy.toString());
                                        }
                                    }

                                    // Both flags stay false when the view is not a
                                    // NativeAdTemplateView or has no interaction button.
                                    boolean isButtonVisible = false;
                                    boolean isButtonInSceen = false;

                                    if(adView != null && adView instanceof NativeAdTemplateView){
                                        TextView button = ((NativeAdTemplateView) adView).getInteractionButton();
                                        if(button != null){
                                            extraJson.put("interactionButtonText", button.getText());
                                            isButtonVisible = button.getVisibility() == View.VISIBLE;

                                            int height = 0;
                                            int width = 0;
                                            Rect rect = new Rect();
                                            // In-screen needs getGlobalVisibleRect to return true
                                            // and the visible rect to have positive height and
                                            // width; otherwise the visible size is reported as 0
                                            // by 0, while the full button size is always reported.
                                            isButtonInSceen = button.getGlobalVisibleRect(rect)
                                                    && rect.height() > 0 && rect.width() > 0;
                                            if(isButtonInSceen){
                                                height = rect.height();
                                                width = rect.width();
                                            }

                                            extraJson.put("interactionButtonVisibleHeight", height);
                                            extraJson.put("interactionButtonVisibleWidth", width);

                                            extraJson.put("interactionButtonHeight", button.getHeight());
                                            extraJson.put("interactionButtonWidth", button.getWidth());
                                        }
                                    }

                                    extraJson.put("interactionButtonVisible", isButtonVisible); //按钮是否可以显示
                                    extraJson.put("interactionButtonInScreen", isButtonInSceen); //按钮是否在屏幕内

                                    extraJson.put("appInfo", nativeAd.getAppInfo());

                                    // Commas are escaped before the JSON goes out as the extra
                                    // string, as in the lock-screen action report.
                                    String extra = FeedUtilities.escapeCommas(extraJson.toString());
                                    // The request id is set only when track info is present;
                                    // otherwise the event carries none.
                                    if(adTrackInfo != null) {
                                        eventLogger.setRequestId(adTrackInfo.getRequestId());
                                    }
                                    eventLogger.setCode("success").setNativeAd(nativeAd).setExtra(extra).report();
                                }else{
                                    // A missing ad is still reported, with code fail and a fixed
                                    // message in place of JSON.
                                    eventLogger.setCode("fail").setExtra("nativeAd is null").report();
                                }
                        }
                    }
                } catch (Throwable t) {
                    Logger2.error("PictorialReportStatInterceptor", "reportStatisticMonitor", t);
                }
            }
        });
    }

    @Override
    public void onAction(Context context, @NonNull BaseRequest2 request, @NonNull FeedAdNative.AdRequestInfo requestInfo, @Nullable UniqueAd ad, @Nullable JSONObject extJson, int actionType) {
        try {
                AdContent nativeAd = ad != null ? ((FeedAdBase)ad).getMaterialInfo() : null;
                // Needs both a JSON target and material info; otherwise nothing is written.
                if(extJson != null && nativeAd != null) {
                    extJson.put("actionTypeCode", nativeAd.getAction().getActionTypeCode());
                    extJson.put("interactionType", nativeAd.getInteractionType());
                    extJson.put("interactionText", nativeAd.getInteractionText());
                    extJson.put("actionPkgName", nativeAd.getAction().getPackageName());

                    AdTrackInfo adTrackInfo = nativeAd.getTrackInfo();
                    if(adTrackInfo != null) {
                        extJson.put("isAdvertorial", adTrackInfo.isAdvertorial());
                        extJson.put("downloadToken", adTrackInfo.getDownloadToken());
                        extJson.put("isQuickOpen", adTrackInfo.isQuickOpenApp());
                        extJson.put("isButtonHidden", adTrackInfo.isButtonHidden());
                        extJson.put("serverTypeCode", adTrackInfo.getServerTypeCode());
                    }

                    extJson.put("appInfo", nativeAd.getAppInfo());
                }
        } catch (Throwable t) {
        }
    }
}
