/*
 * Static helpers that turn ad-lifecycle outcomes (request parsing, dropped ads, render, expose,
 * click and effect) into stat records sent through ErrorReporter. Each report method fills an
 * ObusStatObject.ReportCallback with ad info and event-specific params, then funnels into
 * sendReport with a category and a stage base: ca_sdk_req 1000000, ca_sdk_render 2000000,
 * ca_sdk_expose 3000000, ca_sdk_click 4000000, ca_sdk_effect 5000000. sendReport stamps the
 * category, name, offset result code and message onto the callback and reports it. Render, click,
 * dropped, parse-detail and effect reports hand their work to BackgroundExecutor2, while expose
 * and request-parse reports run on the caller's thread. A ReportCallback passed in by a caller is
 * changed by these methods.
 */
package ad;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stats.event.ErrorReporter;

import ad.feed.ExtraInfoImpl;
import ad.feed.StatisticMonitor;

import app.ad.param.BaseRequest2;

import app.feed.util.AppContextHolder;

import app.zalrezo.FeedAdNative;

import app.ixtedor.StatInfo;
import app.ixtedor.StatInfoProvider;

import stats.event.ObusStatObject;

import com.ixtavio.feed.api.ad.UniqueAd;

import executor.BackgroundExecutor2;

import api.AdContent;
import api.AdTrackInfo;
import api.MonitorSpec;

import logging.Logger2;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;

public class AdReportUtils {

    /**
     * Maps a view-layer error code to a render result: 3 becomes 1001 illegal ad view, 5 becomes
     * 1002 bind error, 2 becomes 1003 ad closed, and anything else becomes 1000 unknown error.
     * After the render stage offset, code 3 is reported as 2001001.
     */
    public static void reportRenderError(final int errorCode, final ObusStatObject.ReportCallback baseInfo, final AdContent ad) {
        // The mapping runs as a BackgroundExecutor2 task, and reportRender then queues a second
        // task of its own.
        BackgroundExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                int code = 1000;
                String message = "unknown error";
                if (errorCode == 3) {
                    code = 1001;
                    message = "illegal ad view";
                } else if (errorCode == 5) {
                    code = 1002;
                    message = "bind ad view error";
                } else if (errorCode == 2){
                    code = 1003;
                    message = "ad is closed";
                }
                reportRender(code, message, baseInfo, ad);
            }
        });
    }

    /**
     * Attaches the ad to the caller's callback and reports it as ad_render under ca_sdk_render,
     * stage 2000000. The callback is changed inside the queued task, so the caller's object
     * changes after this method returns.
     */
    public static void reportRender(final int errorCode, @NonNull final String message,
                                    @NonNull final ObusStatObject.ReportCallback baseInfo, @Nullable final AdContent ad) {
        BackgroundExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                baseInfo.withAdInfo(ad);
                AdReportUtils.reportEvent("ca_sdk_render", 2000000,
                        "ad_render", errorCode, message, baseInfo);
            }
        });
    }

    /**
     * Builds a fresh callback holding the click position, interaction mode, external-click flag
     * and stat message, then reports ad_click under ca_sdk_click, stage 4000000, from a
     * BackgroundExecutor2 task.
     */
    public static void reportClick(final int errorCode, @NonNull final String message, final @NonNull String clickPosition,
                                   final @NonNull String interactiveMode, final boolean isExternalClick, final @Nullable JSONObject statMsg, final @Nullable AdContent ad) {
        BackgroundExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                ObusStatObject.ReportCallback baseInfo = new ObusStatObject.ReportCallback();
                baseInfo.putParam("clickPosition", clickPosition)
                        .putParam("interactiveMode", interactiveMode)
                        .putParam("isExternalClick", isExternalClick)
                        .putParam("statMsg", statMsg);
                baseInfo.withAdInfo(ad);
                AdReportUtils.reportEvent("ca_sdk_click", 4000000,
                        "ad_click", errorCode, message, baseInfo);
            }
        });
    }

    /**
     * Both expose variants run on the caller's thread; the no-expose one also records the ad's
     * expose conditions, as handled in reportExposeEvent.
     */
    public static void reportNoExpose(final int errorCode, @NonNull final String message,
                                      @NonNull final ObusStatObject.ReportCallback baseInfo, final @Nullable AdContent ad,
                                      final @Nullable StatisticMonitor statisticMonitor, final @Nullable Map<String, String> extra) {
        reportExposeEvent("ad_no_expose", errorCode, message, baseInfo, ad, statisticMonitor, extra);
    }

    public static void reportExpose(final int errorCode, @NonNull final String message, @NonNull final ObusStatObject.ReportCallback baseInfo, final @Nullable AdContent ad,
                                    final @Nullable StatisticMonitor statisticMonitor, final @Nullable Map<String, String> extra) {
        reportExposeEvent("ad_expose", errorCode, message, baseInfo, ad, statisticMonitor, extra);
    }

    /**
     * Reports the parse result of a mixed request as ad_req_mix_sort_parse under ca_sdk_req, on
     * the caller's thread. Known parse errors map to 3001–3003, and success needs error 0 together
     * with a loaded ad. Everything else stays 3000 and keeps the caller's message.
     */
    public static void reportMixSortParse(int errorCode, String message,
                                          @NonNull BaseRequest2 request,
                                          @NonNull StatInfoProvider statInfoProvider,
                                          FeedAdNative.AdRequestInfo requestInfo,
                                          UniqueAd loadedUniqueAd,
                                          int originalAdCount,
                                          int loadedAdCount,
                                          String loadedAdList,
                                          long reqResultParseTime,
                                          long totalTime) {
        StatInfo statInfo = statInfoProvider.getStatInfo();
        int resultCode = 3000;
        // Example: errorCode 10003 gives 3002, which sendReport offsets to 1003002. errorCode 0
        // with a null loadedUniqueAd falls through to 3000.
        if (errorCode == 10002) {
            resultCode = 3001;
        } else if (errorCode == 10003) {
            resultCode = 3002;
        } else if (errorCode == 10005) {
            resultCode = 3003;
        } else if (errorCode == 0 && loadedUniqueAd != null) {
            resultCode = 0;
            message = "success";
        }

        // A missing request info gives an empty position id, so posIds is reported as "[]";
        // otherwise it is "[id]".
        String posId = requestInfo != null ? requestInfo.posId : "";
        String[] posIds = new String[]{posId};

        ObusStatObject.ReportCallback extInfo = new ObusStatObject
                .ReportCallback()
                .withReqId(request.getRequestId())
                .withStatMsg(statInfo.getJson())
                .putParam("posIds", Arrays.toString(posIds));

        // Each JSON copy is guarded on its own, so a failing toString or put is only logged and
        // the report is still sent.
        try {
            if (statInfo.requestJson != null) {
                statInfo.put("serverAdSubItemCountList", statInfo.requestJson.toString());
            }
        } catch (Throwable e) {
            Logger2.v("OBusTrackUtils", "parse serverAdSubItemCountList", e);
        }
        try {
            if (statInfo.responseJson != null) {
                statInfo.put("loadedAdSubItemCountList", statInfo.responseJson.toString());
            }
        } catch (Throwable e) {
            Logger2.v("OBusTrackUtils", "parse loadedAdSubItemCountList", e);
        }

        // sampled is reported as acceptOptionAd. isMixRequest true separates these records from
        // those of statAddFeedAd.
        extInfo.putParam("reqResultParseTime", reqResultParseTime)
                .putParam("totalTime", totalTime)
                .putParam("acceptOptionAd", statInfo.sampled)
                .putParam("originalAdCount", originalAdCount)
                .putParam("loadedAdCount", loadedAdCount)
                .putParam("loadedAdList", loadedAdList)
                .putParam("isMixRequest", Boolean.TRUE);
        reportRequest("ad_req_mix_sort_parse", resultCode,
                message, extInfo);
    }

    /**
     * A single (not mixed) feed-ad request's parse result, reported like reportMixSortParse with
     * isMixRequest false: error 0 with a loaded ad is success, anything else is 3000 with the
     * caller's message.
     */
    public static void statAddFeedAd(int errorCode, String message,
                                     @NonNull BaseRequest2 request,
                                     @NonNull StatInfoProvider statInfoProvider,
                                     FeedAdNative.AdRequestInfo requestInfo,
                                     UniqueAd loadedUniqueAd,
                                     int originalAdCount,
                                     int loadedAdCount,
                                     String loadedAdList,
                                     long reqResultParseTime,
                                     long totalTime) {
        StatInfo statInfo = statInfoProvider.getStatInfo();
        int resultCode = 3000;
        if (errorCode == 0 && loadedUniqueAd != null) {
            resultCode = 0;
            message = "success";
        }
        String posId = requestInfo != null ? requestInfo.posId : "";
        ObusStatObject.ReportCallback extInfo = new ObusStatObject
                .ReportCallback()
                .withReqId(request.getRequestId())
                .withStatMsg(statInfo.getJson())
                .putParam("posIds", Arrays.toString(new String[]{posId}))
                .putParam("reqResultParseTime", reqResultParseTime)
                .putParam("totalTime", totalTime)
                .putParam("acceptOptionAd", statInfo.sampled)
                .putParam("originalAdCount", originalAdCount)
                .putParam("loadedAdCount", loadedAdCount)
                .putParam("loadedAdList", loadedAdList)
                .putParam("isMixRequest", Boolean.FALSE);
        // A null message can only reach here on failure, since success replaces it. It is turned
        // into empty text because reportRequest takes a non-null message.
        reportRequest("ad_req_parse", resultCode, message == null ? "" : message, extInfo);
    }

    /**
     * An ad dropped after parsing (4001 filtered out, 4002 invalid data), reported as a parse
     * detail of that ad with whether the size filter was on.
     */
    public static void reportDropped(final int errorCode, @NonNull final String message,
                                     final boolean filterBySize, final AdContent ad) {
        BackgroundExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                ObusStatObject.ReportCallback baseInfo = new ObusStatObject.ReportCallback();
                // Without an ad, only filterBySize is reported; posIndex is read from the ad's
                // track info.
                if (ad != null) {
                    baseInfo.withAdInfo(ad);
                    baseInfo.putParam("posIndex", ad.getTrackInfo().getPosIndex());
                }
                baseInfo.putParam("filterBySize", filterBySize);
                AdReportUtils.reportCustom("ad_parse_detail", errorCode, message, baseInfo);
            }
        });
    }

    /**
     * Reports one ad's parse detail as ad_parse_detail under ca_sdk_req, from a
     * BackgroundExecutor2 task. With an ad it adds the ad info, the mix flag and posIndex; without
     * one it sends only the code and message.
     */
    public static void reportParseDetail(final int errorCode, @NonNull final String message,
                                         final boolean isMixRequest, final AdContent ad) {
        BackgroundExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                ObusStatObject.ReportCallback baseInfo = new ObusStatObject.ReportCallback();
                if (ad != null) {
                    baseInfo.withAdInfo(ad);
                    // The track info's JSON becomes the stat message only when the track info is
                    // an ExtraInfoImpl and its toJson is non-null; otherwise no stat message is
                    // set here.
                    JSONObject json = ad.getTrackInfo() instanceof ExtraInfoImpl ? ((ExtraInfoImpl) ad.getTrackInfo()).toJson() : null;
                    if (json != null) {
                        baseInfo.withStatMsg(json);
                    }
                    baseInfo.putParam("isMixRequest", isMixRequest)
                            .putParam("posIndex", ad.getTrackInfo().getPosIndex());
                }
                AdReportUtils.reportCustom("ad_parse_detail", errorCode, message, baseInfo);
            }
        });
    }

    /**
     * Reports the outcome of an ad action as ad_effect under ca_sdk_effect, stage 5000000, from a
     * BackgroundExecutor2 task. Without an ad, actionType is empty and both intervals are 0.
     */
    public static void reportEffect(final int errorCode, @NonNull final String message,
                                    @NonNull final String actionResult, @Nullable final JSONObject statMsg,
                                    @Nullable final AdContent ad) {
        BackgroundExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                ObusStatObject.ReportCallback baseInfo = new ObusStatObject.ReportCallback();
                String actionType = ad != null ? String.valueOf(ad.getAction().getType()) : "";
                long reportInterval = 0;
                long effectReportInterval = 0;

                if (ad != null) {
                    // An overridden action type is reported as "1" instead of the action's own
                    // type.
                    if (ad.getTrackInfo().isActionTypeOverridden()) {
                        actionType = String.valueOf(1);
                    }
                    // reportInterval comes from the monitor entry and stays 0 when there is none;
                    // effectReportInterval is always read from the track info.
                    MonitorSpec.MonitorEntry entry = ad.getMonitorSpec().getMonitorEntry();
                    if (entry != null) {
                        reportInterval = entry.getTimeInterval();
                    }
                    effectReportInterval = ad.getTrackInfo().getEffectReportInterval();
                    baseInfo.withAdInfo(ad);
                }
                baseInfo.putParam("actionType", actionType)
                        .putParam("actionResult", actionResult)
                        .putParam("statMsg", statMsg)
                        .putParam("reportInterval", reportInterval)
                        .putParam("effectReportInterval", effectReportInterval);
                AdReportUtils.reportEvent("ca_sdk_effect", 5000000,
                        "ad_effect", errorCode, message, baseInfo);
            }
        });
    }

    /**
     * Passes straight through to sendReport; the caller chooses the category and the stage.
     */
    public static void reportEvent(String event, int stage, String method, int stageResult, String message,
                                   ObusStatObject.ReportCallback extInfo) {
        sendReport(event, stage, method, stageResult, message, extInfo);
    }

    /**
     * Behaves the same as reportRequest: both report under ca_sdk_req with stage 1000000.
     */
    public static void reportCustom(String event, int stageResult, String message, ObusStatObject.ReportCallback extInfo) {
        reportRequest(event, stageResult, message, extInfo);
    }

    public static void reportRequest(String method, int stageResult, @NonNull String message, @NonNull ObusStatObject.ReportCallback extInfo) {
        sendReport("ca_sdk_req", 1000000, method, stageResult, message, extInfo);
    }

    /**
     * Every report path ends here. It overwrites the category, name, stage result and message on
     * extInfo, builds it, and hands it to ErrorReporter using the context from AppContextHolder,
     * on whichever thread calls it. Example: stage 2000000 with result 1001 gives 2001001, while
     * result 0 stays 0 and result 2000000 stays 2000000.
     */
    public static void sendReport(String event, int stage, String method, int stageResult, @NonNull String message,
                                  @NonNull ObusStatObject.ReportCallback extInfo) {
        extInfo.withCategory(event);
        extInfo.withName(method);
        // Results other than 0 and the stage code itself are offset by the stage code
        extInfo.setStageResult(stageResult == 0 || stageResult == stage ? stageResult : stage + stageResult);
        extInfo.withRetMsg(message);
        ErrorReporter.getInstance(AppContextHolder.getAppContext()).report(extInfo.build());
    }

    /**
     * Shared by expose and no-expose reports under ca_sdk_expose, stage 3000000. Ad details are
     * added only when an ad is given; without one, only the code and message are sent.
     */
    public static void reportExposeEvent(final String reportType, final int errorCode, @NonNull final String message,
                                         @NonNull final ObusStatObject.ReportCallback baseInfo, final @Nullable AdContent ad,
                                         final @Nullable StatisticMonitor statisticMonitor, final @Nullable Map<String, String> extra) {
        if (ad != null) {
            baseInfo.withAdInfo(ad);
            AdTrackInfo.ConditionBase condition = ad.getTrackInfo().getExposeCondition();
            // Only the exact string "true" under isExternalExpose counts; a null map or any other
            // value gives false.
            boolean isExternalExpose = extra != null && TextUtils.equals(extra.get("isExternalExpose"), "true");
            baseInfo.putParam("isExternalExpose", isExternalExpose);
            // Only no-expose reports carry the time, area and duplication conditions.
            // monitorDuplicationTime is 0 when no monitor is given.
            if (TextUtils.equals(reportType, "ad_no_expose")) {
                baseInfo.putParam("exposeTimeCondition", condition.getTimeCondition())
                        .putParam("exposeAreaCondition", condition.getAreaCondition())
                        .putParam("exposeDuplicationTime", condition.getDuplicationTime())
                        .putParam("monitorDuplicationTime", statisticMonitor != null ? statisticMonitor.getMonitorDuplicationTime() : 0L);
            }
        }
        sendReport("ca_sdk_expose", 3000000, reportType, errorCode, message, baseInfo);
    }

    /** Reports an effect that did not take, under the name the interaction calls. */
    public static void reportInvalidEffect(final int errorCode, @NonNull final String message,
                                           @NonNull final String actionResult, @Nullable final JSONObject statMsg,
                                           @Nullable final AdContent ad) {
        reportEffect(errorCode, message, actionResult, statMsg, ad);
    }

    /** Reports the ad's render, under the name the recycler ad helper calls. */
    public static void report(final int errorCode, @NonNull final String message,
                              @NonNull final ObusStatObject.ReportCallback baseInfo, @Nullable final AdContent ad) {
        reportRender(errorCode, message, baseInfo, ad);
    }
}
