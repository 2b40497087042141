/*
 * Turns ad payload bytes from the server into feed ads, builds the request payload, and reports
 * how each step went. createRequest asks a PbIxteDorLoader for the request bytes. addFeedAd parses
 * the response bytes into a FeedNativeAd and passes it through convertToAd into loadAds. loadAds
 * flattens grouped ads into FeedAd objects, validates each one, applies the request factory's
 * AdFilter, and keeps the first survivor of each entry. convertToAd then registers the survivor in
 * the shared adStore, where getCachedAd reads it back, and starts background caching of its video
 * and web resources. Result and stat reports go through DownloadEventLogger and AdReportUtils, and
 * part of them can be turned off by a preference.
 */
package ad.advance;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.feed.api.IFeedUiAdapter;
import com.ixtavio.feed.api.ad.UniqueAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import stats.event.ErrorReporter;
import ad.AdReportUtils;
import ad.feed.FeedNativeAd;
import ad.unique.model.FeedAdBase;
import app.ad.param.BaseRequest2;
import app.ad.param.MobileConfirmListener;
import app.feed.cache.AdStoreImpl;
import app.feed.util.DownloadEventLogger;
import app.feed.util.DownloadProgressRegistry;
import app.feed.util.FeedUtilities;
import app.feed.util.IdGenerator;
import app.feed.util.PrefsHelper;
import app.zalrezo.AdFilter;
import app.zalrezo.AdNativeFactory;
import app.zalrezo.FeedAdNative;
import app.feed4.AdExposureHandler;
import app.feed4.FeedAd;
import app.feed4.FeedAdCreator;
import app.feed4.Providers;
import app.feed4.ResourceCache2;
import app.feed4.WebResourceCache;
import app.ixtedor.PbIxteDorLoader;
import app.ixtedor.StatInfoProvider;
import stats.event.ErrorReportBuilder;
import stats.event.ExtraInfo;
import executor.BackgroundExecutor2;
import api.AdContent;
import logging.Logger2;

/**
 * FeedAdNative implementation that holds a Context and a per-instance ad store; most helpers are
 * static and take the context they need as a parameter.
 */
public class FeedAdNativeImpl extends FeedAdNative {
    /**
     * Handler bound to the main thread's Looper, created once when the class loads and shared by
     * every instance.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Written by registerAd and read by getCachedAd, so an ad is only found in the cache once
     * convertToAd has registered it.
     */
    public final AdStoreImpl adStore;
    public final Context context;

    /**
     * The config argument is only logged; the instance keeps just the context and a new
     * AdStoreImpl.
     */
    public FeedAdNativeImpl(Context context,
                            @Nullable NativeAdConfig config) {
        Logger2.debug("FeedAdNativeImpl", "FeedAdNativeImpl: config = " + config);
        this.context = context;
        this.adStore = new AdStoreImpl(context, false);
    }

    /**
     * Same result as countAdsIncludeGroup, so grouped entries are expanded when counting.
     */
    public static int countAds(List<UniqueAd> ads) {
        return countAdsIncludeGroup(ads);
    }

    @Nullable
    public static FeedAd createFeedAd(@NonNull BaseRequest2 baseRequest, @NonNull FeedNativeAd feedNativeAd) {
        //特定接口作为数据接入入口
        List<FeedAdCreator> adCreatorList = PbIxteDorLoader.getIxteDorInjections(baseRequest);
        if (adCreatorList != null && !adCreatorList.isEmpty()) {
            for (FeedAdCreator adCreator : adCreatorList) {
                // A creator that throws is logged and reported as event 128 with the ad content,
                // and the loop then moves on to the next creator instead of aborting.
                try {
                    FeedAd feedAd = adCreator.create(feedNativeAd);
                    if (feedAd != null) {
                        return feedAd;
                    }
                } catch (Throwable e) {
                    String errMsg= FeedUtilities.getErrorMessage(e);
                    Logger2.warn("FeedAdNativeImpl", "createFeedAd: " + errMsg);
                    DownloadEventLogger
                            .create(null, 128)
                            .setAction("createFeedAd")
                            .setMessage(errMsg)
                            .setAdContent(feedNativeAd)
                            .report();
                }
            }
        }
        return null;
    }

    /**
     * Each call yields a fresh uid from IdGenerator, so two untagged ads never share a tag from
     * here.
     */
    public static String getDefaultTag() {
        return IdGenerator.nextAdUid();
    }

    @NonNull
    public static FeedAd createFeedAdOrDefault(@NonNull BaseRequest2 baseRequest, @NonNull FeedNativeAd feedNativeAd, String adTag) {
        FeedAd feedAd = createFeedAd(baseRequest, feedNativeAd);
        if (feedAd == null) {
            feedAd = new FeedAd(feedNativeAd);
        }
        String tag;
        if (TextUtils.isEmpty(adTag)) {
            tag = getDefaultTag();
        } else {
            tag = adTag;
        }
        feedAd.setAdUid(tag);
        return feedAd;
    }

    /**
     * All work runs on BackgroundExecutor2, so the caller returns at once. URLs are gathered only
     * from FeedAdBase entries, and any Throwable during the caching phase is swallowed.
     */
    public static void cacheResources(Context context, @NonNull List<UniqueAd> completeAds) {
        BackgroundExecutor2.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Sets remove duplicates, so two ads that share one video URL trigger a single
                // prepare and download.
                Set<String> frontVideoUrls = new HashSet<>();
                Set<String> webResourceUrls = new HashSet<>();
                Set<String> webResourceUrlListJsonArrUrls = new HashSet<>();
                for (UniqueAd completeAd : completeAds) {
                    if (completeAd instanceof FeedAdBase) {
                        AdContent nativeMode = ((FeedAdBase) completeAd).getMaterialInfo();
                        String webResourceUrl = nativeMode.getWebInfo().getWebResourceUrl();
                        if (!TextUtils.isEmpty(webResourceUrl)) {
                            webResourceUrls.add(webResourceUrl);
                        }

                        //用于缓存web资源列表，返回一个List<String>格式的json，元素是一个html地址
                        String webResourceUrlListJsonArr = nativeMode.getWebInfo().getWebResourceListUrl();
                        if(!TextUtils.isEmpty(webResourceUrlListJsonArr)) {
                            webResourceUrlListJsonArrUrls.add(webResourceUrlListJsonArr);
                        }

                        // The try covers only the video lookup: if it fails, that ad loses its
                        // video URL but keeps the web URLs already added above.
                        try {
                            // Only video info whose getType() returns 2 contributes a front video
                            // URL.
                            if(nativeMode.getVideoInfo() != null && 2 == nativeMode.getVideoInfo().getType()) {
                                String frontVideoUrl = nativeMode.getVideoInfo().getUrl();
                                if (!TextUtils.isEmpty(frontVideoUrl)) {
                                    frontVideoUrls.add(frontVideoUrl);
                                }
                            }
                        } catch(Exception e){
                            Logger2.warnException("FeedAdNativeImpl", e);
                        }
                    }
                }
                Logger2.debugValues("FeedAdNativeImpl","startCacheResource: frontVideoUrls = "
                        , frontVideoUrls, ",webResourceUrls = ", webResourceUrls, ", webResourceListUrls = ", webResourceUrlListJsonArrUrls);
                // When all three sets are empty, nothing is fetched and no provider is touched.
                if (!frontVideoUrls.isEmpty() || !webResourceUrls.isEmpty() || !webResourceUrlListJsonArrUrls.isEmpty()) {
                    try {
                        boolean isMobileNetwork = FeedUtilities.isMobileNetwork(context);
                        MobileConfirmListener mobileConfirmListener = Providers.getInstance(context).getTkConfig();
                        // With no listener configured, mobile download is treated as not allowed.
                        boolean allowMobileNetwork = mobileConfirmListener != null && mobileConfirmListener.isAllowed();
                        // Videos download on a non-mobile network, or on a mobile network when the
                        // listener allows it; otherwise they are skipped. The web caching below
                        // sits outside this check, so it runs on any network.
                        if (!isMobileNetwork || allowMobileNetwork) {
                            //开始缓存视频
                            if (!frontVideoUrls.isEmpty()) {
                                for (String frontVideoUrl : frontVideoUrls) {
                                    if (TextUtils.isEmpty(frontVideoUrl)) {
                                        continue;
                                    }
                                    // Each URL is prepared before download starts, and progress
                                    // goes to the shared DownloadProgressRegistry listener.
                                    ResourceCache2.getInstance(context).prepare(frontVideoUrl);
                                    ResourceCache2.getInstance(context).download(DownloadProgressRegistry.progressListener, frontVideoUrl);
                                }
                            }
                        }

                        //开始缓存web
                        WebResourceCache webResourceCache = Providers.getInstance(context).getCacheHelper();
                        // init is called before any cache or post call on this helper.
                        webResourceCache.init();
                        if (!webResourceUrls.isEmpty()) {
                            for (String webResourceUrl : webResourceUrls) {
                                if (TextUtils.isEmpty(webResourceUrl)) {
                                    continue;
                                }
                                webResourceCache.cache(webResourceUrl);
                            }
                        }


                        if (!webResourceUrlListJsonArrUrls.isEmpty()) {
                            // The list URLs are fetched and parsed inside a runnable handed to
                            // webResourceCache.post, not inline in this executor task.
                            webResourceCache.post(new Runnable() {
                                @Override
                                public void run() {
                                    for (String webResourceUrlListJsonArrUrl : webResourceUrlListJsonArrUrls) {
                                        if (TextUtils.isEmpty(webResourceUrlListJsonArrUrl)) {
                                            continue;
                                        }
                                        String content = FeedUtilities.fetchHttpContent(context, webResourceUrlListJsonArrUrl, null);
                                        Logger2.debugValues("FeedAdNativeImpl", "startCacheResource: content = ", content);
                                        // An empty or failed fetch skips that list URL; the
                                        // remaining list URLs are still processed.
                                        if (TextUtils.isEmpty(content)) {
                                            continue;
                                        }
                                        try {
                                            // Each array element is read as a string and cached:
                                            // ["a.html","","b.html"] caches a.html and b.html.
                                            // Malformed JSON stops this URL's entries and is
                                            // logged only at debug level.
                                            JSONArray jsonArray = new JSONArray(content);
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                String webHtml = jsonArray.getString(i);
                                                if (TextUtils.isEmpty(webHtml)) {
                                                    continue;
                                                }
                                                webResourceCache.cache(webHtml);
                                            }
                                        } catch (Exception e) {
                                            Logger2.debug("FeedAdNativeImpl", "startCacheResource: ");
                                        }
                                    }
                                }
                            });
                        }
                    } catch (Throwable e) {
                    }
                }
            }
        });
    }

    /**
     * Delegates to getAdIdsIncludeGroup, so the result can be null.
     */
    public static String[] getAdIds(List<UniqueAd> ads) {
        return getAdIdsIncludeGroup(ads);
    }

    @Nullable
    public static int countAdsIncludeGroup(List<UniqueAd> ads) {
        int count = 0;
        if (ads != null) {
            try {
                int size = ads.size();
                for (int i = 0; i < size; i++) {
                    List<UniqueAd> childAds = ads.get(i).e();
                    if (childAds != null && childAds.size() > 0) {
                        count += childAds.size();
                    } else {
                        count++;
                    }
                }
            } catch (Throwable e) {
                Logger2.error("FeedAdNativeImpl", "getAdCountIncludeGroup", e);
            }
        }
        return count;
    }

    @Nullable
    public static String[] getAdIdsIncludeGroup(List<UniqueAd> ads) {
        if (ads != null) {
            try {
                final int size = ads.size();
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    UniqueAd ad = ads.get(i);
                    List<UniqueAd> childAds = ad.e();
                    if (childAds != null && childAds.size() > 0) {
                        for (UniqueAd childAd : childAds) {
                            strings.add(childAd.f());
                        }
                    } else {
                        strings.add(ad.f());
                    }
                }

                return FeedUtilities.listToArray(strings);
            } catch (Throwable e) {
                Logger2.error("FeedAdNativeImpl", "getAdIdsIncludeGroup", e);
                return null;
            }
        }
        return null;
    }

    /**
     * Logs "hashCode-adId" for each entry, or "null" for null entries, to compare group contents
     * before and after filtering. Does nothing for a null or empty list.
     */
    public static void printNativeAdsSummary(List<AdContent> nativeAds) {
        if (nativeAds != null && !nativeAds.isEmpty()) {
            List<String> summary = new ArrayList<>();
            for (AdContent nativeAd : nativeAds) {
                if (nativeAd == null) {
                    summary.add("null");
                } else {
                    summary.add(nativeAd.hashCode() + "-" + nativeAd.getAdId());
                }
            }
            Logger2.debugValues("FeedAdNativeImpl", "printNativeAdsSummary: nativeAds.size() = ", nativeAds.size()
                    , ", hash = ", summary);
        }
    }

    @Nullable
    @Override
    public UniqueAd addFeedAd(@NonNull BaseRequest2 baseRequest, @NonNull AdRequestInfo adInfo, @NonNull byte[] adBytes) {
        boolean hasFeedNativeAd = false;
        long startTs = System.currentTimeMillis();
        int errorCode = 0;
        String errorMsg = "";
        FeedNativeAd feedNativeAd = null;
        // The same loader is later passed to reportAddFeedAd as the StatInfoProvider.
        PbIxteDorLoader nativeAdLoader = new PbIxteDorLoader(context);
        try {
            if (adBytes.length > 0) {
                // A null posId or moduleId is passed on as an empty string.
                feedNativeAd = nativeAdLoader.parseAdEntity(baseRequest
                        , null
                        , adInfo.posId == null ? "" : adInfo.posId
                        , adInfo.moduleId == null ? "" : adInfo.moduleId
                        , adBytes
                        , adInfo.posIndex
                        , adInfo.pageIndex
                        , adInfo.requestId);
                hasFeedNativeAd = feedNativeAd != null;
                if(feedNativeAd == null) {
                    errorMsg = "ad parse error";
                    errorCode = 10003;
                }
            } else {
                errorMsg = "adBytes.length = 0";
                errorCode = 10002;
            }
        } catch (Throwable e) {
            Logger2.error("FeedAdNativeImpl", "addFeedAd: ", e);
            errorMsg = FeedUtilities.getErrorMessage(e);
            errorCode = 10004;
        }

        UniqueAd uniqueAd = null;
        if (feedNativeAd != null) {
            uniqueAd = convertToAd(feedNativeAd, baseRequest);
        }

        // 10005 applies only when parsing succeeded, so the parse failure codes above are kept.
        if (uniqueAd == null) {
            if(feedNativeAd != null) {
                //数据过滤处理
                errorMsg = "ad filter already";
                errorCode = 10005;

            }
        }

        // parseTime covers only this method, while totalTime starts at the request's own timestamp
        // and so includes the time spent before the bytes arrived.
        long parseTime = System.currentTimeMillis() - startTs;
        long totalTime = System.currentTimeMillis() - baseRequest.getRequestTime();

        Logger2.infoValues("FeedAdNativeImpl", "addFeedAd: parseTime = ", parseTime, ", baseRequest = ", baseRequest, ", adInfo = ", adInfo, ", uniqueAd = ", uniqueAd);

        // Failures while filling the extras are ignored; the report is still sent with whatever
        // keys were written.
        JSONObject logParamExtraObj = new JSONObject();
        try {
            logParamExtraObj.put("hasFeedNativeAd", hasFeedNativeAd ? "1" : "0");
            logParamExtraObj.put("parseTime", parseTime);
            logParamExtraObj.put("errorMsg", errorMsg);
            logParamExtraObj.put("adBytesLength", adBytes.length);
        } catch (Exception e) {
        }

        // Call type 202. A null ad here takes the "fail" branch of reportAdResult.
        reportAdResult(baseRequest, adInfo, feedNativeAd != null && uniqueAd != null ? uniqueAd : null, logParamExtraObj, totalTime, 202);
        // singleAdSize is fixed at 1 because this path always handles exactly one payload.
        reportAddFeedAd(errorCode, errorMsg, baseRequest, nativeAdLoader, adInfo, uniqueAd, 1, parseTime, totalTime);
        return uniqueAd;
    }

    @NonNull
    @Override
    public byte[] createRequest(@NonNull BaseRequest2 baseRequest) {
        // Both provider hooks run before the loader is created, on every call, even if building
        // the bytes then fails.
        Providers.getInstance(context).onNetworkPermit();
        Providers.getInstance(context).onPrepareAdRequest();
        PbIxteDorLoader nativeAdLoader = new PbIxteDorLoader(context);
        byte[] sdkTransparent = null;
        String errorMsg = null;
        try {
            sdkTransparent = nativeAdLoader.createTransparentRequestBytes(baseRequest);
        } catch (Throwable e) {
            Logger2.error("FeedAdNativeImpl", "createRequest: ", e);
            errorMsg = FeedUtilities.getErrorMessage(e);
        }
        if (sdkTransparent == null) {
            sdkTransparent = new byte[0];
        }
        if (sdkTransparent.length == 0 && isSdkMixStatEnabled()) {
            // The exception message is kept when there was one; the generic text is used only when
            // the build returned null or an empty array without throwing.
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = "sdkTransparent.length = 0";
            }
            AdNativeFactory adNativeFactory = baseRequest.getAdViewFactory();
            // The factory's toString() is sent as the report content, or null when the request has
            // no factory.
            String freeContent = adNativeFactory == null ? null : (adNativeFactory + "");
            DownloadEventLogger
                    .create(null, 108)
                    .setRequestId(baseRequest.getRequestId())
                    .setContent(freeContent)
                    .setMessage(errorMsg)
                    .setForceReport(true)
                    .report();

            ErrorReportBuilder errorReportBuilder = new ErrorReportBuilder.CallErrorBuilder()
                    .setException(new Exception("FeedAdNativeImpl.createRequest"))
                    .setTitle("createMixSortRequest error")
                    .setMessage(errorMsg)
                    .setRequestId(baseRequest.getRequestId())
                    .setExtras(new ExtraInfo()
                            .put("adViewFactory", freeContent)
                            .getJson())
                    .setErrorCode(1003)
                    .build();
            ErrorReporter.getInstance(context).report(errorReportBuilder);
        }
        Logger2.infoValues("FeedAdNativeImpl", "createRequest: baseRequest = ", baseRequest, ", request.length = ", sdkTransparent.length);
        return sdkTransparent;
    }

    @Nullable
    public final UniqueAd convertToAd(@NonNull FeedNativeAd feedNativeAd, @NonNull BaseRequest2 baseRequest) {
        List<FeedNativeAd> feedNativeAds = new ArrayList<>();
        feedNativeAds.add(feedNativeAd);
        AdResult adResult = loadAds(feedNativeAds, baseRequest, null, true);
        UniqueAd uniqueAd = adResult.uniqueAds.isEmpty() ? null : adResult.uniqueAds.get(0);
        if (uniqueAd != null) {
            registerAd(uniqueAd);

            if (uniqueAd instanceof FeedAd) {
                List<UniqueAd> relatedAdList = ((FeedAd) uniqueAd).getAllAds();
                cacheResources(context, relatedAdList);
            }
        }
        return uniqueAd;
    }

    @Nullable
    public final List<UniqueAd> createSubAds(@NonNull BaseRequest2 baseRequest, @NonNull AdContent nativeAd, boolean filterBySize) {
        List<AdContent> subNativeAds = nativeAd.getRelatedNativeAds();
        if (subNativeAds == null || subNativeAds.isEmpty()) {
            return null;
        }
        List<UniqueAd> uniqueAds = new ArrayList<>();
        for (AdContent subNativeAd : subNativeAds) {
            if (subNativeAd instanceof FeedNativeAd) {
                FeedNativeAd subFeedNativeAd = (FeedNativeAd) subNativeAd;
                FeedAd feedAd = createFeedAdOrDefault(baseRequest, subFeedNativeAd, null);
                if (checkDataValidity(feedAd, subFeedNativeAd, filterBySize)) {
                    uniqueAds.add(feedAd);
                }
            }
        }
        return uniqueAds;
    }

    @Nullable
    public FeedAdBase getCachedAd(String adUid) {
        return getCachedAd(adUid, false);
    }

    @Nullable
    public FeedAdBase getCachedAd(String adUid, boolean recreate) {
        return adStore.loadOrFetch(adUid, recreate);
    }


    /**
     * Ads that are not FeedAd are silently not stored, so getCachedAd will not find them.
     */
    public final void registerAd(UniqueAd uniqueAd) {
        if(!(uniqueAd instanceof FeedAd)) {
            return;
        }
        FeedAd feedAd = (FeedAd) uniqueAd;
        adStore.putFeedAd(feedAd);
    }

    @NonNull
    public final AdResult loadAds(@NonNull List<FeedNativeAd> feedNativeAds, @NonNull BaseRequest2 baseRequest, @Nullable String[] adTags, boolean filterBySize) {
        int originSize = feedNativeAds.size();
        List<UniqueAd> remainAds = new ArrayList<>();

        AdNativeFactory adViewFactory = baseRequest.getAdViewFactory();
        AdFilter adFilter = adViewFactory == null ? null : adViewFactory.getAdFilter();

        int originCount = 0;
        int filteredCount = 0;
        int remain = 0;
        for (int index = 0; index < originSize; index++) {
            List<UniqueAd> entityAds = new ArrayList<>();
            FeedNativeAd feedNativeAd = feedNativeAds.get(index);
            List<AdContent> groupNativeAds = feedNativeAd.getGroupNativeAds();
            if (groupNativeAds == null || groupNativeAds.isEmpty()) {
                groupNativeAds = new ArrayList<>();
                groupNativeAds.add(feedNativeAd);
            }
            Logger2.debugValues("FeedAdNativeImpl", "onAdLoaded: groupNativeAds.size = ", groupNativeAds.size());
            //同组广告，先拍平处理
            for (AdContent groupNativeAd : groupNativeAds) {
                if (groupNativeAd instanceof FeedNativeAd) {
                    // A null tag gives a generated uid here; the first survivor may later be
                    // retagged from adTags.
                    FeedAd feedAd = createFeedAdOrDefault(baseRequest, (FeedNativeAd) groupNativeAd, null);
                    feedAd.setRelatedAds(createSubAds(baseRequest, groupNativeAd, filterBySize));
                    // Every FeedNativeAd group member counts toward originCount, whether it then
                    // passes validation or not.
                    originCount++;
                    if (!checkDataValidity(feedAd, groupNativeAd, filterBySize)) {
                        filteredCount++;
                        continue;
                    }
                    logDebug("onAdLoaded: feedAd = " + feedAd);
                    entityAds.add(feedAd);
                    // Every valid member gets the same entityAds list object, so later additions
                    // and filter removals show through each of them.
                    feedAd.setAdList(entityAds);
                }
            }

            // Snapshot taken before filtering, used below to tell which ads the filter removed.
            List<UniqueAd> tempEntityAds = new ArrayList<>(entityAds);
            if (adFilter != null) {
                // filteredCount is cumulative across entries and includes validation failures, so
                // the check below can be true because of earlier entries or invalid ads, not only
                // this filter call.
                filteredCount += adFilter.filter(context, entityAds);
                if(filteredCount > 0) {
                    int entityAdsSize = entityAds.size();
                    // When more than one ad survives, groupNativeAds is cleared and refilled with
                    // the material info of the survivors, logged before and after.
                    if (entityAdsSize > 1) {
                        Logger2.debugValues("FeedAdNativeImpl", "onAdLoaded: filteredCount = ", filteredCount
                                , ", groupAdsSize = ", entityAdsSize);
                        printNativeAdsSummary(groupNativeAds);
                        groupNativeAds.clear();
                        for (UniqueAd entityAd : entityAds) {
                            groupNativeAds.add(((FeedAd) entityAd).getMaterialInfo());
                        }
                        printNativeAdsSummary(groupNativeAds);
                    }

                }
            }
            int subSize = entityAds.size();
            // remain counts every survivor, not just the one kept: entries with 3 and 2 survivors
            // give remain 5 but only 2 uniqueAds.
            remain += subSize;

            //只取第一条广告
            if (!entityAds.isEmpty()) {
                FeedAd remainAd = (FeedAd) entityAds.get(0);
                String adTag = "";
                // When adTags is shorter than the input list, later entries keep their generated
                // uid.
                if (adTags != null && adTags.length > index) {
                    adTag = adTags[index];
                }
                if (!TextUtils.isEmpty(adTag)) {
                    //将与业务匹配的key记录到adUid里
                    remainAd.setAdUid(adTag);
                }
                remainAds.add(remainAd);
            }

            String filterDetail = null;
            // With no filter, every snapshot ad is marked valid. With a filter, survivors are
            // marked valid and each removed ad is marked filtered and reported as dropped with
            // code 4001. Ads that failed validation are not in the snapshot; checkDataValidity has
            // already marked them.
            for (UniqueAd tempEntityAd : tempEntityAds) {
                if (adFilter == null || entityAds.contains(tempEntityAd)) {
                    ((FeedAdBase) tempEntityAd).getMaterialInfo().getMutableInfo().getAttributes().markValid();
                    continue;
                }
                if (TextUtils.isEmpty(filterDetail)) {
                    // Built once per entry from the sizes before and after filtering: 3 ads with 1
                    // surviving gives "AdFilter:[3|1]".
                    filterDetail = "AdFilter:" + "[" + tempEntityAds.size() + "|" + entityAds.size() + "]";
                }
                FeedAdBase feedAd = (FeedAdBase) tempEntityAd;
                feedAd.getMaterialInfo().getMutableInfo().getAttributes().markFiltered(filterDetail);
                AdReportUtils.reportDropped(4001, filterDetail, filterBySize, feedAd.getMaterialInfo());
            }

        }
        // uniqueAds holds at most one ad per input entry, in input order.
        AdResult adResult = new AdResult(remainAds, originCount, filteredCount, remain);
        logDebug("onAdLoaded: adResult = " + adResult);
        return adResult;
    }

    /**
     * Runs on the background executor so the counting and stat call stay off the caller's thread.
     * A null ad reports count 0 and an empty id string; otherwise the ids are formatted by
     * Arrays.toString, such as "[id1, id2]". Any Throwable is only logged.
     */
    public final void reportAddFeedAd(int errorCode, String errorMsg
            , @NonNull BaseRequest2 baseRequest
            , @NonNull StatInfoProvider statInfo
            , @NonNull AdRequestInfo adInfo
            , @Nullable UniqueAd uniqueAd
            , int singleAdSize
            , long parseTime
            , long totalTime) {
        BackgroundExecutor2.post(new Runnable() {
            @Override
            public void run() {
                try {
                    int adCount = 0;
                    String adid = "";
                    if (uniqueAd != null) {
                        List<UniqueAd> uniqueAds = new ArrayList<>();
                        uniqueAds.add(uniqueAd);
                        adCount = countAds(uniqueAds);
                        String[] adIds = getAdIds(uniqueAds);
                        if (adIds != null) {
                            adid = Arrays.toString(adIds);
                        }
                    }

                    AdReportUtils.statAddFeedAd(errorCode, errorMsg, baseRequest, statInfo, adInfo, uniqueAd, singleAdSize, adCount, adid, parseTime, totalTime);
                } catch (Throwable e) {
                    Logger2.error("FeedAdNativeImpl", "oBusStatAddFeedAd", e);
                }
            }
        });
    }


    /**
     * Does nothing when mix stats are disabled. A non-null uniqueAd is cast to FeedAdBase for the
     * "success" report; a null one sends "fail" with the position id instead.
     */
    public final void reportAdResult(@NonNull BaseRequest2 baseRequest
            , @NonNull AdRequestInfo adInfo
            , @Nullable UniqueAd uniqueAd
            , @Nullable JSONObject extraJsonObj
            , long totalTime
            , int callType) {
        if (!isSdkMixStatEnabled()) {
            return;
        }
        if (extraJsonObj == null) {
            extraJsonObj = new JSONObject();
        }

        IFeedUiAdapter uiAdapter = Providers.getInstance(context).getFeedUiAdapter();
        if (uiAdapter != null) {
            AdExposureHandler reportStatInterceptor = uiAdapter.getReportStatInterceptor();
            // The interceptor receives the extras before the four keys below are added, so any
            // value it puts under those names is overwritten.
            if (reportStatInterceptor != null) {
                reportStatInterceptor.onAction(context, baseRequest, adInfo, uniqueAd, extraJsonObj, callType);
            }
        }

        try {
            extraJsonObj.put("moduleId", adInfo.moduleId);
            extraJsonObj.put("posIndex", adInfo.posIndex);
            extraJsonObj.put("totalTime", totalTime);
            extraJsonObj.put("requestId", adInfo.requestId);
        } catch (Exception e) {
        }
        // The JSON text goes through FeedUtilities.escapeCommas before it becomes the report
        // message.
        String extra = FeedUtilities.escapeCommas(extraJsonObj.toString());
        DownloadEventLogger logger = DownloadEventLogger
                .create(context, callType)
                .setForceReport(true)
                .setRequestId(baseRequest.getRequestId())
                .setMessage(extra);

        if (uniqueAd != null) {
            logger.setAction("success")
                    .setAdContent(((FeedAdBase) uniqueAd).getMaterialInfo())
                    .report();
        } else {
            logger.setAction("fail")
                    .setPosId(adInfo.posId)
                    .report();
        }
    }

    /**
     * An ad is valid only when checkError() returns null or an empty string. An invalid ad is
     * logged, reported as event 15, marked invalid, and reported as dropped with code 4002.
     * filterBySize is used only for that dropped report.
     */
    public final boolean checkDataValidity(@NonNull FeedAd feedAd, @NonNull AdContent feedNativeAd, boolean filterBySize) {
        //uniqueAd需要过滤处理
        String checkErrorMsg = feedAd.checkError();
        boolean isValid = TextUtils.isEmpty(checkErrorMsg);
        if (!isValid) {
            Logger2.infoValues("FeedAdNativeImpl", "checkDataValidity: !isValid, invalidReason = ", checkErrorMsg, ", feedNativeAd = ", feedNativeAd);
            DownloadEventLogger
                    .create(context, 15)
                    .setAdContent(feedNativeAd)
                    .setMessage(checkErrorMsg)
                    .setForceReport(true)
                    .report();
            feedAd.getMaterialInfo().getMutableInfo().getAttributes().markInvalid(checkErrorMsg);
            AdReportUtils.reportDropped(4002, checkErrorMsg, filterBySize, feedAd.getMaterialInfo());
            return false;
        }
        return true;
    }

    /**
     * Adds this instance's toString() to the message; a null message logs nothing.
     */
    public final void logDebug(String format) {
        if(format != null) {
            Logger2.info("FeedAdNativeImpl", format + ", FeedAdNative = " + this);
        }
    }

    /**
     * Reads the preference on every call, defaulting to 0. Only the value 1 disables stats, so 0
     * or 2 leave them on.
     */
    public final boolean isSdkMixStatEnabled() {
        return PrefsHelper.getIntPref(context, "disableSdkMixStat", 0) != 1;
    }

    /**
     * Holds the outcome of loadAds: the kept ads plus counts of members seen, members dropped by
     * validation or filter, and members that survived.
     */
    public static class AdResult {
        @NonNull
        public final List<UniqueAd> uniqueAds;
        public final int originCount;
        public final int filteredCount;
        public final int remain;

        public AdResult(@NonNull List<UniqueAd> uniqueAds, int originCount, int filteredCount, int remain) {
            this.uniqueAds = uniqueAds;
            this.originCount = originCount;
            this.filteredCount = filteredCount;
            this.remain = remain;
        }

        @Override
        public String toString() {
            return "AdResult{" +
                    "uniqueAds.size =" + uniqueAds.size() +
                    ", originCount=" + originCount +
                    ", filteredCount=" + filteredCount +
                    ", remain=" + remain +
                    '}';
        }
    }
}
