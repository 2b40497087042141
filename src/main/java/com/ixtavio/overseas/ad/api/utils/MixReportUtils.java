/*
 * Builds and sends analytics reports for an ad's lifecycle: close, exposure, click, download,
 * install, playback, show, filter and SDK errors. Most public methods first check their inputs.
 * Some then send one of the ad entity's third-party tracking URL lists through LogUtils. Each
 * report is a flat string map built from the entity's fields, plus position data looked up through
 * ChannelInfoDelegate, and is handed to EventDelegate. Exposure and click build their event only
 * inside the reportUrls callback, so the returned links can go into "trk". Show is built on
 * BackgroundExecutor. The class holds no state besides its log tag.
 */
package com.ixtavio.overseas.ad.api.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.ixtavio.ad.overseas.base.delegate.EventDelegate;
import com.ixtavio.ad.overseas.base.utils.CollectionUtils;
import com.ixtavio.ad.overseas.base.utils.LogUtils;
import com.ixtavio.ad.overseas.base.utils.SdkInfoUtils;
import com.ixtavio.ad.overseas.base.utils.TrackParams;
import com.ixtavio.cmn.an.crypt.CryptTool;
import com.ixtavio.overseas.ad.api.AdRequestType;
import com.ixtavio.overseas.ad.api.FeedbackReason;
import com.ixtavio.overseas.ad.api.IAdData;
import com.ixtavio.overseas.ad.api.IAdEntity;
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr;
import com.ixtavio.overseas.ad.cmn.base.AppManager;
import com.ixtavio.overseas.ad.cmn.base.delegate.ChannelInfoDelegate;
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData;

import java.util.List;
import java.util.Map;

import permission.PermissionUtils;
import executor.BackgroundExecutor;

/**
 * Static-only utility; the private constructor below prevents instances, so every method is called
 * as MixReportUtils.method.
 */
public final class MixReportUtils {
    /**
     * Every AdLogUtils call in this class uses this tag, so filtering logs on it captures all
     * report traffic from here.
     */
    private static final String TAG = "OVERSEAS_AD:REPORT:MixReportUtils";

    private MixReportUtils() {}

    /**
     * 关闭广告
     *
     * @param context  上下文
     * @param adEntity 广告数据实体
     */
    public static void reportClose(final Context context, IAdEntity adEntity) {
        // Passing NONE means the two-argument close report never carries a "feedback" key; only
        // the three-argument overload with another reason adds it.
        reportClose(context, adEntity, FeedbackReason.NONE.getValue());
    }

    /**
     * 关闭具体的广告数据
     *
     * @param context  上下文
     * @param adEntity 对应的广告数据，单个广告数据实体
     * @param feedBack 负反馈的原因，非 NONE 时才上报
     */
    public static void reportClose(final Context context, IAdEntity adEntity, int feedBack) {
        // The position id is logged before the null check, so a null entity still produces a log
        // line showing "null".
        AdLogUtils.i(TAG, "reportClose ===> posId:" + (adEntity == null ? "null" : adEntity.getPosId()));
        // Both are needed: the entity supplies every field below, and the context is passed to
        // sendUrls and onEvent.
        if (context == null || adEntity == null) {
            AdLogUtils.e(TAG, ("reportClose param err! context == null or adData == null"));
            return;
        }

        // 关闭埋点
        List<String> eventUrlList = adEntity.getEventUrlList(5);
        LogUtils.INSTANCE.sendUrls(context, eventUrlList);

        // 关闭回报
        try {
            // Lookup by the entity's position id may give null; each use below falls back to ""
            // for stgId and 0 for sttype instead of failing.
            final PosIdInfoData posIdInfoData = ChannelInfoDelegate.INSTANCE.getPosIdInfoData(adEntity.getPosId());
            Map<String, String> map = new ArrayMap<>(16);
            map.put("appId", AppManager.Companion.getInstance().getAppId());
            // Each report method writes its own "mix_fr_*" dataType, which is the only key that
            // tells the event kinds apart in the shared map layout.
            map.put("dataType", "mix_fr_close");
            map.put("chainId", adEntity.getChainId());
            // mdPos and placementId both take getPlacementId(), so receivers reading either key
            // see the same value.
            map.put("mdPos", adEntity.getPlacementId());
            map.put("placementId", adEntity.getPlacementId());
            map.put("adPos", adEntity.getPosId());
            map.put("stgId", (posIdInfoData == null ? "" : posIdInfoData.stgId));
            map.put("reqId", adEntity.getReqId());
            map.put("traceId", adEntity.getTraceId());
            map.put("adSpec", Integer.toString(adEntity.getCreative()));
            map.put("adSource", adEntity.getAdSource());
            map.put("adServerSource", Integer.toString(adEntity.getAdmSource()));
            // reqRet is fixed to "1" for close, while recordAdExpEvent lets its caller choose it.
            map.put("reqRet", "1");
            map.put("adId", adEntity.getId());
            map.put("extsType", adEntity.getTypeCode());
            map.put("sdkVersion", SdkInfoUtils.getSdkVersion());
            map.put("sttype", String.valueOf(posIdInfoData == null ? 0 : posIdInfoData.sttype));
            // The key is added only when the reason differs from NONE's value; for example, a
            // reason equal to NONE leaves "feedback" out, and any other int is sent as its decimal
            // text.
            if(FeedbackReason.NONE.getValue()!=feedBack){
                map.put("feedback", String.valueOf(feedBack));
            }
            // String concatenation turns these getter results into text; a getter returning a null
            // object yields the text "null" here rather than a missing key.
            map.put("posType",""+adEntity.getPosType());
            map.put("posStyle",""+adEntity.getPosStyle());
            map.put("matSpec",""+adEntity.getMatSpec());
            map.put("reqType",""+adEntity.getAdRequestType());
            map.put("mediaTransparency",""+adEntity.getMediaTransparency());

            AdLogUtils.d(TAG, "recordAdCloseEvent OVERSEAS_AD:REPORT_AD_CLOSE map=" + map);
            String id = "102";
            // The event id is the CryptTool encoding of "adId&adSource" with every '-' replaced by
            // '$'; for example, an encoded form "ab-c-d" becomes "ab$c$d".
            String eventid = CryptTool.encode((adEntity.getId() + "&" + adEntity.getAdSource())).replace("-", "$");

            // The four-argument onEvent form carries the id "102" and the derived event id; click,
            // show and exception reports use the two-argument form instead.
            EventDelegate.INSTANCE.onEvent(context, map, id, eventid);
        } catch (Exception e) {
            AdLogUtils.w(TAG, "", e);
        }
    }

    /**
     * 曝光回报，结果为成功
     *
     * @param context  上下文
     * @param adEntity 对应的广告数据，单个广告数据实体
     */
    public static void recordAdExpEvent(final Context context, IAdEntity adEntity) {
        // Convenience form for a successful exposure: reqRet "1" and the EXPOSE_SUCCESS error
        // code.
        recordAdExpEvent(context, adEntity, "1", ResponseErr.Expose.EXPOSE_SUCCESS.getValue());
    }

    /**
     * 曝光回报：先上报第三方曝光链接，再在回调中上报内部曝光事件
     *
     * @param context  上下文
     * @param adEntity 对应的广告数据，单个广告数据实体
     * @param reqRet   请求结果
     * @param errCode  错误码
     */
    public static void recordAdExpEvent(final Context context, final IAdEntity adEntity, final String reqRet, final int errCode) {
        // The debug prefix is built once and captured by the callback below, so log lines from the
        // later callback still name the position.
        final String debug = "recordAdExpEvent ===> OVERSEAS_AD:REPORT_AD_EXPOSE: posId:" + (adEntity == null ? "null" : adEntity.getPosId());
        AdLogUtils.i(TAG, debug);
        if (context == null || adEntity == null) {
            AdLogUtils.e(TAG, debug + " param err! context == null or adData == null");
            return;
        }
        try {
            // The exposure links are the entity's URL list for code 1, sent with no area, type or
            // params. The internal exposure event is built only when reportUrls calls back with
            // its result list.
            LogUtils.INSTANCE.reportUrls(context, adEntity.getEventUrlList(1), null, null, null, new LogUtils.IResultCallBack<List<String>>() {
                @Override
                public void callback(List<String> result) {
                    // Joins each returned link followed by ';'; for example ["a","b"] gives
                    // "a;b;". A null or empty result leaves this null, so "trk" is omitted.
                    String trackingLinks = null;
                    if (!CollectionUtils.INSTANCE.isEmpty(result)) {
                        StringBuilder sb = new StringBuilder();
                        for (String str : result) {
                            sb.append(str).append(";");
                        }
                        trackingLinks = sb.toString();
                    }
                    // The position lookup runs inside the callback, so it reads whatever position
                    // data ChannelInfoDelegate holds when the callback fires.
                    final PosIdInfoData posIdInfoData = ChannelInfoDelegate.INSTANCE.getPosIdInfoData(adEntity.getPosId());

                    Map<String, String> map = new ArrayMap<>(16);
                    map.put("appId", AppManager.Companion.getInstance().getAppId());
                    map.put("sdkVersion", SdkInfoUtils.getSdkVersion());
                    map.put("dataType", "mix_fr_expose");
                    map.put("adId", adEntity.getId());
                    map.put("reqId", adEntity.getReqId());
                    map.put("chainId", adEntity.getChainId());
                    map.put("adPos", adEntity.getPosId());
                    map.put("mdPos", adEntity.getPlacementId());
                    map.put("placementId", adEntity.getPlacementId());
                    map.put("traceId", adEntity.getTraceId());
                    map.put("stgId", (posIdInfoData == null ? "" : posIdInfoData.stgId));
                    map.put("extsType", adEntity.getTypeCode());
                    map.put("adSpec", Integer.toString(adEntity.getCreative()));
                    map.put("adSource", adEntity.getAdSource());
                    map.put("adServerSource", Integer.toString(adEntity.getAdmSource()));
                    // "trk" is present only when at least one link came back; receivers must treat
                    // its absence as "no links", not as an empty value.
                    if (!TextUtils.isEmpty(trackingLinks)) {
                        map.put("trk", trackingLinks);
                    }
                    map.put("expIds", (posIdInfoData == null ? "" : posIdInfoData.expIds));
                    map.put("sttype", String.valueOf(posIdInfoData == null ? 0 : posIdInfoData.sttype));
                    // The boolean is encoded as "1" or "0", the same way recordAdClickEvent
                    // encodes it.
                    map.put("offlineShow", (adEntity.getOfflineShow() ? "1" : "0"));
                    map.put("posType",""+adEntity.getPosType());
                    map.put("posStyle",""+adEntity.getPosStyle());
                    map.put("matSpec",""+adEntity.getMatSpec());
                    map.put("reqType",""+adEntity.getAdRequestType());
                    map.put("obtainType",""+adEntity.getObtainType());
                    // reqRet and errCode come straight from the caller; the two-argument overload
                    // supplies "1" and the success code.
                    map.put("reqRet", reqRet);
                    map.put("errCode", "" + errCode);
                    map.put("mediaTransparency",""+adEntity.getMediaTransparency());

                    AdLogUtils.d(TAG, debug + " recordAdExpEvent  OVERSEAS_AD:REPORT_AD_EXPOSE  map=" + map);
                    String eventid = CryptTool.encode((adEntity.getId() + "&" + adEntity.getAdSource())).replace("-", "$");
                    // This inner try covers only onEvent. An exception earlier in the callback
                    // body reaches the outer catch only if reportUrls runs the callback before it
                    // returns.
                    try {
                        EventDelegate.INSTANCE.onEvent(context, map, "102", eventid);
                    } catch (Exception e) {
                        AdLogUtils.e(TAG, debug + "recordAdExpEvent  OVERSEAS_AD:REPORT_AD_EXPOSE error", e);
                    }
                }
            });
        } catch (Exception e) {
            AdLogUtils.w(TAG, debug, e);
        }
    }

    /**
     * 进入download
     *
     * @param context  上下文
     * @param adEntity 对应的广告数据，单个广告数据实体
     */
    public static void reportDownload(final Context context, IAdEntity adEntity) {
        // Despite sharing a name with the five-argument overload, this form sends the internal
        // "mix_fr_down" event as well as the code 3 links, while the overload sends only links.
        AdLogUtils.i(TAG, "reportDownload 2 ===> posId:" + (adEntity == null ? "null" : adEntity.getPosId()));
        if (context == null || adEntity == null) {
            AdLogUtils.e(TAG, "reportDownload start param err! OVERSEAS_AD:REPORT_AD_DOWNLOAD context == null or adData == null!");
            return;
        }

        // The position lookup, map build, event send and link dispatch all share this one try, so
        // an early failure skips everything after it.
        try {
            final PosIdInfoData posIdInfoData = ChannelInfoDelegate.INSTANCE.getPosIdInfoData(adEntity.getPosId());
            Map<String, String> map = new ArrayMap<>(16);
            map.put("appId", AppManager.Companion.getInstance().getAppId());
            map.put("dataType", "mix_fr_down");
            map.put("chainId", adEntity.getChainId());
            map.put("mdPos", adEntity.getPlacementId());
            map.put("adPos", adEntity.getPosId());
            map.put("stgId", (posIdInfoData == null ? "" : posIdInfoData.stgId));
            map.put("reqId", adEntity.getReqId());
            map.put("traceId", adEntity.getTraceId());
            map.put("adSpec", Integer.toString(adEntity.getCreative()));
            // price is the entity's eCPM written as a decimal long, for example 1500 gives "1500".
            map.put("price", Long.toString(adEntity.getEcpm()));
            map.put("adServerSource", Integer.toString(adEntity.getAdmSource()));
            // storeSource is added only by the download, download-result, install and
            // install-result reports.
            map.put("storeSource", Integer.toString(adEntity.getStoreType()));
            map.put("adId", adEntity.getId());
            map.put("sdkVersion", SdkInfoUtils.getSdkVersion());
            map.put("sttype", String.valueOf(posIdInfoData == null ? 0 : posIdInfoData.sttype));
            map.put("posType",""+adEntity.getPosType());
            map.put("posStyle",""+adEntity.getPosStyle());
            map.put("matSpec",""+adEntity.getMatSpec());
            map.put("reqType",""+adEntity.getAdRequestType());

            AdLogUtils.d(TAG, "reportDownload start OVERSEAS_AD:REPORT_AD_DOWNLOAD map=" + map);
            String id = "102";
            String eventid = CryptTool.encode((adEntity.getId() + "&" + adEntity.getAdSource())).replace("-", "$");

            // The internal event goes first and the third-party links second; if onEvent throws,
            // the code 3 links are not sent for this call.
            EventDelegate.INSTANCE.onEvent(context, map, id, eventid);

            // 第三方监播
            List<String> downLoadReportLinks = adEntity.getEventUrlList(3);
            // A null callback means the returned link list is ignored; unlike exposure and click,
            // nothing here depends on it.
            LogUtils.INSTANCE.reportUrls(context, downLoadReportLinks, null, null, null, null);
        } catch (Exception e) {
            AdLogUtils.w(TAG, "", e);
        }
    }

    /**
     * 下载链接上报
     *
     * @param context  上下文
     * @param area     点击区域
     * @param extra    附加参数
     * @param isClick  决定上报的类型
     * @param adEntity 对应的广告数据，单个广告数据实体
     */
    public static void reportDownload(final Context context, String area, String extra, boolean isClick, IAdEntity adEntity) {
        AdLogUtils.i(TAG, "reportDownload ===> posId:" + (adEntity == null ? "null" : adEntity.getPosId()));
        // area is required as well: an empty or null click area aborts with a warning, and nothing
        // is sent.
        if (context == null || adEntity == null || TextUtils.isEmpty(area)) {
            AdLogUtils.w(TAG, "reportDownload: context == null or adData == null or area is empty!");
            return;
        }
        try {
            // isClick selects the click type: true gives "5", false gives "6". The extra string is
            // carried in the TrackParams built here.
            TrackParams trackParams = new TrackParams.Builder().setClickType(isClick ? "5" : "6").setExtra(extra).build();
            // Only third-party links (list code 3) are sent; the type argument is "1" when isClick
            // is true and "6" otherwise, and no internal event is built.
            LogUtils.INSTANCE.reportUrls(context, adEntity.getEventUrlList(3), area, isClick ? "1" : "6", trackParams, null);
        } catch (Exception e) {
            AdLogUtils.w(TAG, "", e);
        }
    }

    /**
     * 进入install
     *
     * @param context  上下文
     * @param adEntity 对应的广告数据，单个广告数据实体
     */
    public static void reportInstall(final Context context, IAdEntity adEntity) {
        AdLogUtils.i(TAG, "reportInstall ===> posId:" + (adEntity == null ? "null" : adEntity.getPosId()));
        if (context == null || adEntity == null) {
            AdLogUtils.e(TAG, ("reportInstall param err! context == null or adData == null!"));
            return;
        }

        // 第三方监播
        List<String> installUrls = adEntity.getEventUrlList(4);
        // Install links (list code 4) are sent before any try block, and the internal install
        // event is recorded right after, through recordInstall.
        LogUtils.INSTANCE.sendUrls(context, installUrls);

        //install 统计上报
        recordInstall(context, adEntity);
    }

    /**
     * Builds and sends the "mix_fr_install" event; it repeats the null guard, so calling it
     * directly with null input only logs and returns.
     */
    private static void recordInstall(Context context, IAdEntity adEntity) {
        AdLogUtils.i(TAG, "recordInstall ===> posId:" + (adEntity == null ? "null" : adEntity.getPosId()));
        if (context == null || adEntity == null) {
            AdLogUtils.e(TAG, ("reportDownload start param err! context == null or adData == null!"));
            return;
        }

        try {
            final PosIdInfoData posIdInfoData = ChannelInfoDelegate.INSTANCE.getPosIdInfoData(adEntity.getPosId());

            // Fields match the download report except that adSource is not included.
            Map<String, String> map = new ArrayMap<>(16);
            map.put("appId", AppManager.Companion.getInstance().getAppId());
            map.put("sdkVersion", SdkInfoUtils.getSdkVersion());
            map.put("dataType", "mix_fr_install");
            map.put("chainId", adEntity.getChainId());
            map.put("mdPos", adEntity.getPlacementId());
            map.put("adPos", adEntity.getPosId());
            map.put("stgId", (posIdInfoData == null ? "" : posIdInfoData.stgId));
            map.put("reqId", adEntity.getReqId());
            map.put("traceId", adEntity.getTraceId());
            map.put("adSpec", Integer.toString(adEntity.getCreative()));
            map.put("price", Long.toString(adEntity.getEcpm()));
            map.put("adServerSource", Integer.toString(adEntity.getAdmSource()));
            map.put("storeSource", Integer.toString(adEntity.getStoreType()));
            map.put("adId", adEntity.getId());
            map.put("sttype", String.valueOf(posIdInfoData == null ? 0 : posIdInfoData.sttype));
            map.put("posType",""+adEntity.getPosType());
            map.put("posStyle",""+adEntity.getPosStyle());
            map.put("matSpec",""+adEntity.getMatSpec());
            map.put("reqType",""+adEntity.getAdRequestType());

            AdLogUtils.d(TAG, "recordInstall start OVERSEAS_AD:REPORT_AD_INSTALL map=" + map);
            String id = "102";
            // Same event id scheme as the other "102" reports: encoded "adId&adSource" with '-'
            // replaced by '$'.
            String eventid = CryptTool.encode((adEntity.getId() + "&" + adEntity.getAdSource())).replace("-", "$");

            EventDelegate.INSTANCE.onEvent(context, map, id, eventid);
        } catch (Exception e) {
            AdLogUtils.w(TAG, "", e);
        }
    }

    /**
     * 广告跳转回报
     *
     * @param context
     * @param area          点击区域
     * @param type          类型
     * @param jumpRet       跳转结果
     * @param clickMonitors 点击回报参数
     * @param adEntity      广告数据对象
     * @param elementName   点击元素
     */
    public static void reportClickArea(final Context context, String area, String type, String jumpRet,
                                       TrackParams clickMonitors, IAdEntity adEntity,String elementName) {
        AdLogUtils.i(TAG, "reportClickArea ===> posId:" + (adEntity == null ? "null" : adEntity.getPosId()));
        // An empty click area counts as bad input, just like a null context or entity, and nothing
        // is reported.
        if (context == null || TextUtils.isEmpty(area) || adEntity == null) {
            AdLogUtils.e(TAG, ("reportClickArea param err! context == null or adData == null"));
            return;
        }
        try {

            // Sends the click links (list code 2) with the caller's area, type and monitor params.
            // The internal click event is recorded only from the callback, using the links that
            // come back.
            LogUtils.INSTANCE.reportUrls(context, adEntity.getEventUrlList(2), area, type, clickMonitors, new LogUtils.IResultCallBack<List<String>>() {
                @Override
                public void callback(List<String> result) {
                    // Same joining as in exposure: each link is followed by ';', and an empty
                    // result leaves trackingLinks null, so no "trk" key is added.
                    String trackingLinks = null;
                    if (!CollectionUtils.INSTANCE.isEmpty(result)) {
                        StringBuilder sb = new StringBuilder();
                        for (String str : result) {
                            sb.append(str).append(";");
                        }
                        trackingLinks = sb.toString();
                    }
                    AdLogUtils.d(TAG, "trackingLinks>>" + trackingLinks);
                    // The captured area, type, jumpRet, entity and element name are passed on
                    // unchanged, with trackingLinks added, possibly null.
                    recordAdClickEvent(context, area, type, jumpRet, trackingLinks, adEntity,elementName);
                }
            });
        } catch (Exception e) {
            AdLogUtils.w(TAG, "", e);
        }
    }

    /**
     * Public, so it can be called without reportClickArea; trackingLinks may be null. There is no
     * null check: a null adEntity throws on getPosId, and the catch below logs it.
     */
    public static void recordAdClickEvent(final Context context, final String area, final String type, final String jumpRet,
                                           String trackingLinks, IAdEntity adEntity,String elementName) {
        try {
            final PosIdInfoData posIdInfoData = ChannelInfoDelegate.INSTANCE.getPosIdInfoData(adEntity.getPosId());

            Map<String, String> map = new ArrayMap<>(16);
            map.put("appId", AppManager.Companion.getInstance().getAppId());
            map.put("sdkVersion", SdkInfoUtils.getSdkVersion());
            map.put("dataType", "mix_fr_click");
            map.put("chainId", adEntity.getChainId());
            map.put("traceId", adEntity.getTraceId());
            map.put("adPos", adEntity.getPosId());
            map.put("mdPos", adEntity.getPlacementId());
            map.put("placementId", adEntity.getPlacementId());
            map.put("adId", adEntity.getId());
            map.put("stgId", (posIdInfoData == null ? "" : posIdInfoData.stgId));
            map.put("reqId", adEntity.getReqId());
            map.put("extsType", adEntity.getTypeCode());
            map.put("adSpec", Integer.toString(adEntity.getCreative()));
            map.put("adSource", adEntity.getAdSource());
            map.put("adServerSource", Integer.toString(adEntity.getAdmSource()));
            // clickArea, evtType and jumpRet are the caller's strings as given; a null value is
            // stored as a null entry.
            map.put("clickArea", area);
            map.put("evtType", type);
            map.put("jumpRet", jumpRet);
            if (!TextUtils.isEmpty(trackingLinks)) {
                map.put("trk", trackingLinks);
            }

            map.put("expIds", (posIdInfoData == null ? "" : posIdInfoData.expIds));
            map.put("sttype", String.valueOf(posIdInfoData == null ? 0 : posIdInfoData.sttype));
            map.put("offlineShow", (adEntity.getOfflineShow() ? "1" : "0"));
            map.put("clickElement",elementName);
            map.put("posType",""+adEntity.getPosType());
            map.put("posStyle",""+adEntity.getPosStyle());
            map.put("matSpec",""+adEntity.getMatSpec());
            map.put("reqType",""+adEntity.getAdRequestType());
            map.put("obtainType",""+adEntity.getObtainType());
            map.put("mediaTransparency",""+adEntity.getMediaTransparency());

            AdLogUtils.d(TAG, "recordAdClickEvent  OVERSEAS_AD:REPORT_AD_CLICK map=" + map);
            // Uses the two-argument onEvent, so click events carry no "102" id or derived event
            // id.
            EventDelegate.INSTANCE.onEvent(context, map);
        } catch (Exception e) {
            AdLogUtils.w(TAG, "", e);
        }
    }

    /**
     * 广告展现回报
     *
     * @param context
     * @param oriPosId              广告位 id
     * @param extra                 预留参数
     * @param errcode               0:返回成功
     */
    public static void recordAdShowEvent(final Context context, final String oriPosId, final String adSrc, final String extra,
                                         final String reqID, final String chainId, final String placeId, final int errcode,
                                         final boolean isOverTime, final long preLoadTimeCost, final long reqTimecost, final long parseTimecost, final long showTimecost,
                                         final String traceId, final String adId, final String serverSource,
                                         final String offlineShow, final String posType, final String posStyle,
                                         final String matSpec,final String ret,
                                         final String extMsg,final AdRequestType requestType,final String adInfo) {
        // Success means errcode is exactly 0: 0 gives reqRet "1" and an info log, while any other
        // value such as -3 gives "0" and an error log.
        boolean requestResult = errcode == 0;
        String debug = "recordAdShowEvent ===> posId:" + oriPosId + "  OVERSEAS_AD:REPORT_AD_SHOW" +
                " adSource:" + adSrc + " placementId:" + placeId + " success:" + requestResult;
        if (requestResult) {
            AdLogUtils.i(TAG, debug);
        } else {
            AdLogUtils.e(TAG, debug);
        }

        // Only the context is checked; every other argument is a plain value, and nulls among them
        // go into the map as null entries.
        if (context == null) {
            AdLogUtils.e(TAG, ("recordAdShowEvent  OVERSEAS_AD:REPORT_AD_SHOW param err! context == null or adData == null"));
            return;
        }
        // The map is built and sent on BackgroundExecutor, so the caller returns at once;
        // requestResult and debug are captured from the calling thread.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A null request type is replaced by REQUEST_NORMAL, so the getValue() call
                    // for "reqType" below cannot fail on null.
                    AdRequestType requestTypeValue = requestType;
                    if(requestTypeValue==null){
                        requestTypeValue = AdRequestType.REQUEST_NORMAL;
                    }
                    // The lookup uses oriPosId directly, because this method gets no ad entity.
                    final PosIdInfoData posIdInfoData = ChannelInfoDelegate.INSTANCE.getPosIdInfoData(oriPosId);

                    Map<String, String> map = new ArrayMap<>(16);
                    map.put("appId", AppManager.Companion.getInstance().getAppId());
                    map.put("dataType", "mix_fr_show");
                    map.put("chainId", chainId);
                    map.put("adPos", oriPosId);
                    map.put("mdPos", placeId);
                    map.put("placementId", placeId);
                    map.put("stgId", (posIdInfoData == null ? "" : posIdInfoData.stgId));
                    map.put("reqId", reqID);
                    map.put("adSource", adSrc);
                    map.put("adServerSource", serverSource);
                    map.put("reqRet", (requestResult ? "1" : "0"));
                    map.put("errCode", String.valueOf(errcode));
                    // costTime is the show time; the preload, request and parse timings go into
                    // their own keys, each written as decimal milliseconds or whatever unit the
                    // caller used.
                    map.put("costTime", String.valueOf(showTimecost));
                    map.put("preCostTime", String.valueOf(preLoadTimeCost));
                    map.put("reqCostTime", String.valueOf(reqTimecost));
                    map.put("parseCostTime", String.valueOf(parseTimecost));
                    map.put("sdkVersion", SdkInfoUtils.getSdkVersion());
                    map.put("expIds", (posIdInfoData == null ? "" : posIdInfoData.expIds));
                    map.put("sttype", String.valueOf(posIdInfoData == null ? 0 : posIdInfoData.sttype));
                    map.put("adId", adId);
                    // 判断应用是否动态授予了读取手机状态权限
                    map.put("phoneState", PermissionUtils.hasPermission(context,"android.permission.READ_PHONE_STATE") ? "1" : "0");
                    map.put("traceId", traceId);
                    map.put("ret", ret);
                    // Only the first line of extMsg is kept: "timeout\nat x" gives "timeout". A
                    // message of only "\n" splits to an empty array, and the exception that
                    // follows is caught here, so extMsg is left out and the rest still sends.
                    try {
                        if (!TextUtils.isEmpty(extMsg)) {
                            if (extMsg.contains("\n")) {
                                map.put("extMsg", extMsg.split("\n")[0]);
                            } else {
                                map.put("extMsg", extMsg);
                            }
                        }
                    } catch (Exception e) {
                        AdLogUtils.e(TAG,e);
                    }
                    // reqType is the enum's getValue() here, while entity-based reports use the
                    // text of getAdRequestType().
                    map.put("reqType",""+requestTypeValue.getValue());
                    map.put("isOverTime",(isOverTime?"1":"0"));
                    map.put("offlineShow", offlineShow);
                    map.put("posType", posType);
                    map.put("posStyle", posStyle);
                    map.put("matSpec", matSpec);
                    map.put("adInfo",adInfo);

                    AdLogUtils.d(TAG, "recordAdShowEvent  OVERSEAS_AD:REPORT_AD_SHOW map=" + map);
                    // Sent with the two-argument onEvent; there is no entity here to derive an
                    // event id from.
                    EventDelegate.INSTANCE.onEvent(context, map);
                } catch (Exception e) {
                    AdLogUtils.w(TAG, "OVERSEAS_AD:REPORT_AD_SHOW Exception!!! ===> " + debug, e);
                }
            }
        });
    }

    /**
     * 上报视频播放结束，可用于记录广告实际用户看到的时长情况。
     *
     * @param context
     * @param playedLength 实际播放时长
     * @param isPlayToEnd  是否播放到终点。true：播放到终点；false：非播放到终点。
     * @param adData       广告数据对象
     */
    public static void recordAdPlayEnd(final Context context, final long playedLength,
                                       final boolean isPlayToEnd, IAdEntity adData) {
        // Returns without logging, unlike most other reports, so a dropped play-end event leaves
        // no trace.
        if (context == null || adData == null) {
            return;
        }
        try {
            final PosIdInfoData posIdInfoData = ChannelInfoDelegate.INSTANCE.getPosIdInfoData(adData.getPosId());

            Map<String, String> map = new ArrayMap<>(16);
            map.put("appId", AppManager.Companion.getInstance().getAppId());
            map.put("dataType", "mix_fr_end");
            map.put("chainId", adData.getChainId());
            map.put("mdPos", adData.getPlacementId());
            map.put("adPos", adData.getPosId());
            map.put("stgId", (posIdInfoData == null ? "" : posIdInfoData.stgId));
            map.put("reqId", adData.getReqId());
            map.put("traceId", adData.getTraceId());
            map.put("adSource", adData.getAdSource());
            map.put("adServerSource", String.valueOf(adData.getAdmSource()));
            map.put("reqRet", "1");
            map.put("adId", adData.getId());
            // playedLength is the caller's long as decimal text, for example 15000 gives "15000";
            // endType is "1" only when played to the end.
            map.put("playedLength", playedLength + "");
            map.put("endType", isPlayToEnd ? "1" : "0");

            map.put("sdkVersion", SdkInfoUtils.getSdkVersion());
            map.put("sttype", String.valueOf(posIdInfoData == null ? 0 : posIdInfoData.sttype));
            map.put("reqType",""+adData.getAdRequestType());
            AdLogUtils.d(TAG, "recordAdPlayEnd map=" + map);

            String id = "102";
            String eventid = CryptTool.encode((adData.getId() + "&" + adData.getAdSource())).replace("-", "$");

            EventDelegate.INSTANCE.onEvent(context, map, id, eventid);
        } catch (Exception e) {
            AdLogUtils.w(TAG, "", e);
        }
    }

    /**
     * 播放失败回报
     *
     * @param context        上下文
     * @param errCorde       错误类型
     * @param adData         广告数据对象
     */
    public static void recordAdPlayFail(final Context context, final int errCorde, IAdEntity adData) {
        // Silent early return, as in recordAdPlayEnd.
        if (context == null || adData == null) {
            return;
        }
        try {
            final PosIdInfoData posIdInfoData = ChannelInfoDelegate.INSTANCE.getPosIdInfoData(adData.getPosId());

            Map<String, String> map = new ArrayMap<>(16);
            map.put("appId", AppManager.Companion.getInstance().getAppId());
            map.put("dataType", "mix_fr_fail");
            map.put("chainId", adData.getChainId());
            map.put("mdPos", adData.getPlacementId());
            map.put("adPos", adData.getPosId());
            map.put("stgId", (posIdInfoData == null ? "" : posIdInfoData.stgId));
            map.put("reqId", adData.getReqId());
            map.put("traceId", adData.getTraceId());
            map.put("adSource", adData.getAdSource());
            map.put("adServerSource", String.valueOf(adData.getAdmSource()));
            map.put("reqRet", "1");
            map.put("adId", adData.getId());
            // errCode is the caller's int as text; reqRet stays "1" here even though this reports
            // a failure.
            map.put("errCode", errCorde + "");

            map.put("sdkVersion", SdkInfoUtils.getSdkVersion());
            map.put("sttype", String.valueOf(posIdInfoData == null ? 0 : posIdInfoData.sttype));
            map.put("reqType",""+adData.getAdRequestType());
            AdLogUtils.d(TAG, "recordAdPlayFail map=" + map);

            String id = "102";
            String eventid = CryptTool.encode((adData.getId() + "&" + adData.getAdSource())).replace("-", "$");

            EventDelegate.INSTANCE.onEvent(context, map, id, eventid);
        } catch (Exception e) {
            AdLogUtils.w(TAG, "", e);
        }
    }

    /**
     * 播放过程中功能点回报
     *
     * @param context        上下文
     * @param funcType       功能点类型
     * @param adData         广告数据对象
     */
    public static void recordAdPlayFunc(final Context context, final String funcType, IAdEntity adData) {
        // funcType must be non-empty; bad input is logged only at debug level, not error.
        if (context == null || TextUtils.isEmpty(funcType) || adData == null) {
            AdLogUtils.d(TAG, "recordAdPlayFunc param err! context == null or funcType is empty or adData == null!");
            return;
        }
        try {
            final PosIdInfoData posIdInfoData = ChannelInfoDelegate.INSTANCE.getPosIdInfoData(adData.getPosId());

            Map<String, String> map = new ArrayMap<>(16);
            map.put("appId", AppManager.Companion.getInstance().getAppId());
            map.put("dataType", "mix_fr_func");
            map.put("chainId", adData.getChainId());
            map.put("mdPos", adData.getPlacementId());
            map.put("adPos", adData.getPosId());
            map.put("stgId", (posIdInfoData == null ? "" : posIdInfoData.stgId));
            map.put("reqId", adData.getReqId());
            map.put("traceId", adData.getTraceId());
            map.put("adSource", adData.getAdSource());
            map.put("adServerSource", String.valueOf(adData.getAdmSource()));
            map.put("reqRet", "1");
            map.put("adId", adData.getId());
            // funcType is passed through unchanged as the feature identifier.
            map.put("funcType", funcType);

            map.put("sdkVersion", SdkInfoUtils.getSdkVersion());
            map.put("sttype", String.valueOf(posIdInfoData == null ? 0 : posIdInfoData.sttype));
            map.put("reqType",""+adData.getAdRequestType());

            AdLogUtils.d(TAG, "recordAdPlayFunc map=" + map);

            String id = "102";
            String eventid = CryptTool.encode((adData.getId() + "&" + adData.getAdSource())).replace("-", "$");

            EventDelegate.INSTANCE.onEvent(context, map, id, eventid);
        } catch (Exception e) {
            AdLogUtils.w(TAG, "", e);
        }
    }

    /**
     * 下载结果回报
     *
     * @param context
     * @param downloadRes
     * @param downloadFail
     * @param adEntity
     */
    public static void reportDownloadResult(final Context context, final String downloadRes, final int downloadFail, final IAdEntity adEntity) {
        // Logged before the guard, so a null entity still shows "null" for its position id.
        AdLogUtils.i(TAG, "reportDownloadResult ===> posId:" + (adEntity == null ? "null" : adEntity.getPosId()));
        if (context == null || adEntity == null) {
            AdLogUtils.e(TAG,
                    "reportDownloadResult param err! OVERSEAS_AD:REPORT_AD_DOWNLOAD_RESULT context == null or adData == null!");
            return;
        }
        try {
            final PosIdInfoData posIdInfoData = ChannelInfoDelegate.INSTANCE.getPosIdInfoData(adEntity.getPosId());

            Map<String, String> map = new ArrayMap<>(16);
            map.put("appId", AppManager.Companion.getInstance().getAppId());
            map.put("sdkVersion", SdkInfoUtils.getSdkVersion());
            map.put("dataType", "mix_fr_downresult");
            map.put("chainId", adEntity.getChainId());
            map.put("mdPos", adEntity.getPlacementId());
            map.put("adPos", adEntity.getPosId());
            map.put("stgId", (posIdInfoData == null ? "" : posIdInfoData.stgId));
            map.put("reqId", adEntity.getReqId());
            map.put("traceId", adEntity.getTraceId());
            map.put("adId", adEntity.getId());
            map.put("adSpec", Integer.toString(adEntity.getCreative()));
            map.put("price", Long.toString(adEntity.getEcpm()));
            map.put("adServerSource", Integer.toString(adEntity.getAdmSource()));
            map.put("storeSource", Integer.toString(adEntity.getStoreType()));
            // downRes is stored as given, and downFail is written as a decimal int, for example 0
            // gives "0".
            map.put("downRes", downloadRes);
            map.put("downFail", Integer.toString(downloadFail));
            map.put("sttype", String.valueOf(posIdInfoData == null ? 0 : posIdInfoData.sttype));
            map.put("posType",""+adEntity.getPosType());
            map.put("posStyle",""+adEntity.getPosStyle());
            map.put("matSpec",""+adEntity.getMatSpec());
            map.put("reqType",""+adEntity.getAdRequestType());

            AdLogUtils.d(TAG, "reportDownloadResult OVERSEAS_AD:REPORT_AD_DOWNLOAD_RESULT map=" + map);

            String id = "102";
            String eventid = CryptTool.encode((adEntity.getId() + "&" + adEntity.getAdSource())).replace("-", "$");

            EventDelegate.INSTANCE.onEvent(context, map, id, eventid);
        } catch (Exception e) {
            AdLogUtils.w(TAG, "", e);
        }
    }

    /**
     * 安装结果回报
     *
     * @param context
     * @param installRes
     * @param installFail
     * @param adEntity
     */
    public static void reportInstallRes(final Context context, final String installRes, final int installFail, final IAdEntity adEntity) {
        // Logged before the null guard, in the same way as the download result report.
        AdLogUtils.i(TAG, "reportInstallRes ===> posId:" + (adEntity == null ? "null" : adEntity.getPosId()));

        if (context == null || adEntity == null) {
            AdLogUtils.e(TAG, "reportDownloadResult param err! context == null or adData == null!");
            return;
        }
        try {
            final PosIdInfoData posIdInfoData = ChannelInfoDelegate.INSTANCE.getPosIdInfoData(adEntity.getPosId());

            Map<String, String> map = new ArrayMap<>(16);
            map.put("appId", AppManager.Companion.getInstance().getAppId());
            map.put("sdkVersion", SdkInfoUtils.getSdkVersion());
            map.put("dataType", "mix_fr_installres");
            map.put("chainId", adEntity.getChainId());
            map.put("mdPos", adEntity.getPlacementId());
            map.put("adPos", adEntity.getPosId());
            map.put("stgId", (posIdInfoData == null ? "" : posIdInfoData.stgId));
            map.put("reqId", adEntity.getReqId());
            map.put("traceId", adEntity.getTraceId());
            map.put("adId", adEntity.getId());
            map.put("adSpec", Integer.toString(adEntity.getCreative()));
            map.put("price", Long.toString(adEntity.getEcpm()));
            map.put("adServerSource", Integer.toString(adEntity.getAdmSource()));
            map.put("storeSource", Integer.toString(adEntity.getStoreType()));
            // installRes is stored as given, and installFail is written as a decimal int.
            map.put("installRes", installRes);
            map.put("installFail", Integer.toString(installFail));
            map.put("sttype", String.valueOf(posIdInfoData == null ? 0 : posIdInfoData.sttype));
            map.put("posType",""+adEntity.getPosType());
            map.put("posStyle",""+adEntity.getPosStyle());
            map.put("matSpec",""+adEntity.getMatSpec());
            map.put("reqType",""+adEntity.getAdRequestType());

            AdLogUtils.d(TAG, "reportInstallRes map=" + map);

            String id = "102";
            String eventid = CryptTool.encode((adEntity.getId() + "&" + adEntity.getAdSource())).replace("-", "$");

            EventDelegate.INSTANCE.onEvent(context, map, id, eventid);
        } catch (Exception e) {
            AdLogUtils.w(TAG, "", e);
        }
    }

    /**
     * 展示过滤回报
     *
     * @param context
     * @param oriPosId
     * @param reqId
     * @param abAdData
     * @param mapType
     */
    public static void reportFilter(final Context context, String oriPosId, final String reqId, final IAdData abAdData, String mapType) {
        // Works on IAdData rather than IAdEntity and reads the position id from the data object,
        // not from oriPosId.
        AdLogUtils.i(TAG, "reportFilter ===> posId:" + (abAdData == null ? "null" : abAdData.getPosId()));

        if (context == null || abAdData == null) {
            AdLogUtils.e(TAG, ("reportFilter param err! context == null or adData == null!"));
            return;
        }

        try {
            final PosIdInfoData posIdInfoData = ChannelInfoDelegate.INSTANCE.getPosIdInfoData(abAdData.getPosId());
            // Read once, up front: it is both logged and used to decide whether the event is sent
            // at all.
            final boolean isCache = abAdData.isDiskCacheAd();
            Map<String, String> map = new ArrayMap<>(16);
            map.put("appId", AppManager.Companion.getInstance().getAppId());
            map.put("sdkVersion", SdkInfoUtils.getSdkVersion());
            map.put("dataType", "mix_fr_filter");
            map.put("chainId", abAdData.getChainId());
            map.put("placementId", abAdData.getPlacementId());
            map.put("adPos", abAdData.getPosId());
            map.put("stgId", (posIdInfoData == null ? "" : posIdInfoData.stgId));
            // reqId comes from the parameter, not from the ad data, unlike the entity-based
            // reports.
            map.put("reqId", reqId);
            map.put("traceId", abAdData.getTraceId());
            map.put("adId", abAdData.getId());
            map.put("adSpec", Integer.toString(abAdData.getCreative()));
            map.put("sttype", String.valueOf(posIdInfoData == null ? 0 : posIdInfoData.sttype));
            map.put("adServerSource", Integer.toString(abAdData.getAdmSource()));
            // pkg and filterType appear only in filter reports; filterType is the caller's mapType
            // as given.
            map.put("pkg", abAdData.getPkg());
            map.put("filterType", mapType);
            map.put("posType",""+abAdData.getPosType());
            map.put("posStyle",""+abAdData.getPosStyle());
            map.put("matSpec",""+abAdData.getMatSpec());
            map.put("reqType",""+abAdData.getAdRequestType());

            AdLogUtils.d(TAG, "reportFilter OVERSEAS_AD:REPORT_AD_FILTER isDiskCacheAd:" + isCache + ", map=" + map);

            String id = "102";
            String eventid = CryptTool.encode((abAdData.getId() + "&" + abAdData.getAdSource())).replace("-", "$");

            // Ads served from the disk cache are built and logged but never sent; for example,
            // isDiskCacheAd() true skips onEvent entirely.
            if (!isCache) {
                EventDelegate.INSTANCE.onEvent(context, map, id, eventid);
            }
        } catch (Exception e) {
            AdLogUtils.w(TAG, "", e);
        }
    }

    /**
     * sdk内部错误统计
     *
     * @param context
     * @param oriPosId
     * @param reqId
     * @param chainId
     * @param errCode
     * @param errMsg
     * @param posId
     */
    public static void reportException(final Context context, String oriPosId, final String reqId, final String chainId, final String errCode, final String errMsg, final String posId) {
        // Logged at error level on every call, before any map is built.
        AdLogUtils.e(TAG, "reportException ===> posId:" + posId);

        try {
            // A smaller map than the other reports, since only eight keys are written here.
            Map<String, String> map = new ArrayMap<>(8);
            map.put("appId", AppManager.Companion.getInstance().getAppId());
            map.put("sdkVersion", SdkInfoUtils.getSdkVersion());
            map.put("dataType", "mix_fr_ept");
            map.put("chainId", chainId);
            map.put("reqId", reqId);
            map.put("errCode", errCode);
            map.put("errMsg", errMsg);
            // sttype comes from getStType for the last parameter, posId, instead of a
            // PosIdInfoData lookup, so no stgId or expIds are included.
            int stType = ChannelInfoDelegate.INSTANCE.getStType(posId);
            map.put("sttype", String.valueOf(stType));
            AdLogUtils.e(TAG, "reportException map=" + map.toString());
            // No context check precedes this, so a null context reaches onEvent as it is.
            EventDelegate.INSTANCE.onEvent(context, map);
        } catch (Exception e) {
            AdLogUtils.w(TAG, "", e);
        }
    }
}
