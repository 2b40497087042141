/*
 * Loads the detail content for one pictorial item along two paths: a signed H5 article request,
 * whose URL comes from resolveArticleUrl and buildSignedUrl, and a protobuf picture-info request
 * whose reply is converted into group and item data. Network calls run on the IO dispatcher
 * through RxJava. Results are posted to the main thread, where the LoadCallback held by weak
 * reference receives a JSON string, a list, or an error status built by handleException. The
 * DisLikeCallback stored by loadInfo drives sendDislikeRequest, and onInfoLoaded can prefetch feed
 * JSON into a memory cache keyed by image id. Every subscription joins one CompositeDisposable, so
 * release stops all pending work.
 */
package com.heytap.pictorial.details.repo;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.heytap.mvvm.pojo.XhrList;
import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.business.dynamic_property.SyncOptions;
import com.heytap.pictorial.common.Common;
import com.heytap.pictorial.common.CommonMMKV;
import com.heytap.pictorial.common.PictorialDetailContentUtil;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common.SignHelper;
import com.heytap.pictorial.common.VersionUtil;
import com.heytap.pictorial.common_ui.utils.CharSequenceUtils;
import com.heytap.pictorial.core.UIServerConfig;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.BrightScreenText;
import com.heytap.pictorial.core.bean.PictorialMediaStatusData;
import com.heytap.pictorial.core.service.ThirdPartyService;
import com.heytap.pictorial.core.utils.FeedModeUtil;
import com.heytap.pictorial.core.utils.LocalRecordManager;
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel;
import com.heytap.pictorial.data.model.protobuf.response.PbImageDetail;
import com.heytap.pictorial.data.model.protobuf.response.PbMedia;
import com.heytap.pictorial.details.stats.ModelStatReporter;
import com.heytap.pictorial.feature.slide.bean.BasePictorialDataExtKt2;
import com.heytap.pictorial.feature.slide.repo.UnInterestAdvanceRequest;
import com.heytap.pictorial.feature.slide.ui.music.MusicManager;
import com.heytap.pictorial.network.domain.ApiUrls;
import com.heytap.pictorial.network.pojo.Status;
import com.heytap.pictorial.network.webservice.OnlineService;
import com.heytap.pictorial.utils.NetWorkController;
import com.heytap.pictorial.utils.PictorialDataUtils;
import com.heytap.pictorial.utils.PictorialUserAgent;
import com.heytap.pictorial.utils.UIControlUtil;
import com.heytap.pictorial.utils.UIHtmlTemplate;
import com.heytap.pictorial.utils.UrlUtils;
import com.heytap.pictorial.wallpaper._api.WallpaperService;
import com.heytap.struct.webservice.ScopedProvider;
import com.heytap.struct.webservice.opb.BaseResult;

import io.reactivex.functions.Function;

import app.config3.MainHandler;
import app.desktop.PbDetailConverter;
import app.desktop.SlotInfo;
import app.detail.cache.DetailCacheConfig;
import app.detail.cache.DetailVideoFeedCache;
import app.pictorial.loader.LoadCallback;
import app.pictorial.loader.PictorialLoader;
import app.ui.callback.DisLikeCallback;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import task.NamedTask;

public class PictorialDetailLoader implements PictorialLoader {
    /**
     * Read once when the class is loaded, so a later config change does not affect whether
     * loadMemoryCache adds the route parameter.
     */
    public static boolean useBjhRoute = Common.Companion.getInstance().config.isBjhRoute();
    /**
     * Held weakly so the loader does not keep the view alive; every delivery path reads it again
     * and skips the call once it is cleared.
     */
    public WeakReference<LoadCallback> viewRef;
    /**
     * Replaced by handleDetailResult with the converter's group data, so isCurrentImage compares
     * against the latest loaded group after a picture-info reply.
     */
    public BasePictorialData currentData;
    /**
     * Set just before the article request so handleArticleResponse can log the elapsed request
     * time.
     */
    public long requestStartTime;
    public OnlineService onlineService;
    public ThirdPartyService thirdPartyService;
    /**
     * Stored by loadInfo even when the data is null; when it is null, sendDislikeRequest does
     * nothing.
     */
    public DisLikeCallback callback;
    public UnInterestAdvanceRequest unInterestRequest;
    public ScopedProvider<OnlineService> onlineServiceHolder = new ScopedProvider<>(() -> ApiUrls.getMainUrl().service(OnlineService.class));
    public ScopedProvider<ThirdPartyService> thirdPartyServiceHolder = new ScopedProvider<>(() -> ApiUrls.getThirdPartyUrl().service(ThirdPartyService.class));
    public CompositeDisposable disposables = new CompositeDisposable();
    public boolean loadingFlag = false;
    public boolean completedFlag = false;

    /**
     * Creates the service from the scoped holder on first use and caches it in the field for later
     * calls.
     */
    public final OnlineService getOnlineService() {
        if (onlineService == null) {
            onlineService = onlineServiceHolder.get();
        }
        return onlineService;
    }

    public final ThirdPartyService getThirdPartyService() {
        if (thirdPartyService == null) {
            thirdPartyService = thirdPartyServiceHolder.get();
        }
        return thirdPartyService;
    }

    /**
     * Mapped to ret -2 by handleException; raised when no signed API URL could be built.
     */
    public static class UrlEmptyException extends RuntimeException {
        public UrlEmptyException(String message) {
            super(message);
        }
    }

    /**
     * Mapped to ret -6; carries the server's msg when an article reply has a ret other than empty
     * or "0".
     */
    public static class ArticleRequestException extends RuntimeException {
        public ArticleRequestException(String message) {
            super(message);
        }
    }

    /**
     * Mapped to ret -3; keeps the HTTP status code, which also becomes the exception message.
     */
    public static class UrlUnFindException extends RuntimeException {
        public int code;

        public UrlUnFindException(int code) {
            super("" + code);
            this.code = code;
        }
    }

    public PictorialDetailLoader(BasePictorialData currentData, LoadCallback view) {
        // Only a weak reference is kept, so the caller must hold the view for as long as it wants
        // results.
        this.viewRef = new WeakReference<>(view);
        this.currentData = currentData;
    }

    /**
     * The first callback check avoids building a status when the view is already gone. The check
     * is repeated inside the posted task because release may clear the reference before the task
     * runs.
     */
    public final void handleException(Throwable e, String groupId, BasePictorialData data) {
        LoadCallback callback = viewRef.get();
        if (callback == null) {
            return;
        }
        Status status = new Status();
        Gson gson = new Gson();
        // Error codes by type: timeout -1, empty URL -2, missing URL -3, class cast -4, article
        // error -6, and anything else, including a null throwable, -5.
        if (e instanceof SocketTimeoutException) {
            status.ret = -1;
        } else if (e instanceof UrlUnFindException) {
            status.ret = -3;
            int code = ((UrlUnFindException) e).code;
            PictorialLog.logError("PictorialDetailLoader", "[handleException] url unfind, code = " + code);
        } else if (e instanceof ClassCastException) {
            status.ret = -4;
        } else if (e instanceof UrlEmptyException) {
            status.ret = -2;
        } else if (e instanceof ArticleRequestException) {
            status.ret = -6;
        } else {
            status.ret = -5;
        }
        if (e != null) {
            PictorialLog.logError("PictorialDetailLoader", "[handleException] throwable = %s", e.getMessage());
        }

        // The status is serialized with Gson and delivered on the main thread together with the
        // original throwable, group id and data.
        MainHandler.runOnMainThread(new NamedTask("PictorialDetailLoader") {
            @Override
            public void execute() {
                LoadCallback callback = viewRef.get();
                if (callback != null) {
                    callback.onResult(gson.toJson(status), e, groupId, data);
                    PictorialLog.logInfo("PictorialDetailLoader", "[handleException] load h5 article failed! msg = %s", status.ret);
                }
            }
        });
    }

    /********* 处理服务端返回的 ARTICLE 文章数据 *****************/
    public final void handleArticleResponse(Object response, final boolean singleRequest, final String webUrl, final String reqSource, String groupId, boolean fromVideoDetail, BasePictorialData data) {

        // Parsing, the callback and the cache write all run inside the posted main-thread task,
        // not on the IO thread that received the reply.
        final Gson gson = new Gson();
        MainHandler.runOnMainThread(new NamedTask("PictorialDetailLoader") {
            @Override
            public void execute() {
                LoadCallback callback = viewRef.get();
                if (callback != null) {

                    //记录时间戳
                    long currentTimeStamp = System.currentTimeMillis();
                    LocalRecordManager.getInstance().putTimestamp(9, currentTimeStamp);
                    LocalRecordManager.getInstance().putTimestamp(11, currentTimeStamp);
                    long time = System.currentTimeMillis() - requestStartTime;
                    PictorialLog.logDebug("PictorialDetailLoader", "接口耗时：" + time + "ms");

                    // The ret and msg strings stay empty unless a String body holds those keys. A
                    // non-String reply is serialized with Gson and treated as success.
                    String ret = "";
                    String msg = "";
                    String result = "";
                    try {
                        if (response instanceof String) {
                            JSONObject object = new JSONObject((String) response);
                            // The substring check is only a quick filter. If "ret" or "msg"
                            // appears but not as a top-level key, getString throws, and the catch
                            // serializes the raw response instead.
                            if (((String) response).contains("ret")) {
                                ret = object.getString("ret");
                            }
                            if (((String) response).contains("msg")) {
                                msg = object.getString("msg");
                            }
                            result = (String) response;
                        } else {
                            result = gson.toJson(response);
                        }
                    } catch (JSONException e) {
                        PictorialLog.logError("PictorialDetailLoader", "parse article data error:" + e.getMessage());
                        result = gson.toJson(response);
                    }
                    PictorialLog.logDebug("PictorialDetailLoader", "response:" + result);

                    // Example: {"ret":"0"} or a body without ret goes to onResult, while
                    // {"ret":"5","msg":"x"} becomes an ArticleRequestException and reaches the
                    // callback with ret -6.
                    if (CharSequenceUtils.isEmpty(ret) || ret.equalsIgnoreCase("0")) { //响应正确解析
                        callback.onResult(result, null, groupId, data);
                    } else {
                        handleException(new ArticleRequestException(msg), groupId, data);
                    }

                    // The pre-request statistic is recorded whether the reply succeeded or failed.
                    new ModelStatReporter().recordPreRequest(webUrl, reqSource, fromVideoDetail);

                    // Any failure while reading the reply as SlotInfo is swallowed and only logged
                    // at verbose level, so it never affects the result already delivered.
                    try {
                        SlotInfo slotInfo = gson.fromJson(response.toString(), SlotInfo.class);
                        if (slotInfo != null) {
                            // Content is saved only for index 0, only when nothing is stored yet
                            // under "pictorialDetailsContent" plus the group id, and only for a
                            // single request, so an existing entry is never overwritten here.
                            if (slotInfo.getIndex() == 0) {
                                if (CharSequenceUtils.isEmpty(PictorialDetailContentUtil.getPictorialContent("pictorialDetailsContent" + groupId))) {
                                    PictorialLog.logInfo("PictorialDetailLoader", "pictorial detail content is empty , groupId= " + groupId + ",saveArticleDataToSp=" + singleRequest);
                                    if (singleRequest) {
                                        PictorialDetailContentUtil.savePictorialContent("pictorialDetailsContent" + groupId, result);
                                    }
                                }

                                if ((webUrl.contains("/magzine/detail") || webUrl.contains("/magzine/nouser/detail")) && PictorialDetailLoader.this.callback != null) {
                                    slotInfo.getOwner();
                                }
                            }
                        }

                    } catch (Exception e) {
                        PictorialLog.logVerbose("PictorialDetailLoader", "handleResult e = " + e);
                    }
                }
            }
        });

    }

    public boolean isCurrentImage(String imageId) {
        // False for an empty id or when no current data is set, so callers need no null checks of
        // their own.
        return !TextUtils.isEmpty(imageId) && currentData != null && imageId.equals(currentData.getImageId());
    }

    public boolean isLoadingFlag() {
        return loadingFlag;
    }

    public boolean isCompletedFlag() {
        return completedFlag;
    }

    public void setLoadingFlag(boolean loadingFlag) {
        this.loadingFlag = loadingFlag;
    }

    public void setCompletedFlag(boolean completedFlag) {
        this.completedFlag = completedFlag;
    }

    /**
     * At most one prefetch starts: the switches are checked in order (feed mode, then Wi-Fi, then
     * mobile data), each enabled only when its config value is 1, and the first match wins. A null
     * item makes loadMemoryCache do nothing.
     */
    @Override
    public void onInfoLoaded(@Nullable BasePictorialData itemData) {
        DetailCacheConfig config = DetailCacheConfig.INSTANCE;

        if (config.getSaveMemoryCacheFeed() == 1 && FeedModeUtil.INSTANCE.isDetailFeedMode(itemData)) {
            loadMemoryCache(itemData);

        } else if (config.getSaveMemoryCacheWifi() == 1 && NetWorkController.getInstance(false).isWifiNetwork()) {
            loadMemoryCache(itemData);

        } else if (config.getSaveMemoryCacheData() == 1 && NetWorkController.getInstance(false).isDataNetwork()) {
            loadMemoryCache(itemData);

        }

    }

    /**
     * Records the page type (1 for the last data, 2 otherwise) and then runs loadArticleData on
     * the IO dispatcher. The subscription joins the composite, so after release it is disposed at
     * once.
     */
    @Override
    public void loadInfo(BasePictorialData currentData, boolean lastData, DisLikeCallback callback, boolean fromVideoDetail) {
        this.callback = callback;
        if (currentData == null) {
            return;
        }

        int type = lastData ? 1 : 2;
        LocalRecordManager.getInstance().setLoadDetailPageType(type);
        PictorialLog.logDebug("PictorialDetailLoader", "type =" + type);

        Disposable disposable = Single.fromCallable(() -> {
            loadArticleData(currentData, lastData, fromVideoDetail);
            return true;
        }).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO())).subscribe();
        disposables.add(disposable);
    }

    @Override
    public void release() {
        // Clearing the reference makes every task still queued on the main thread skip its
        // callback.
        viewRef.clear();
        if (callback != null) {
            callback = null;
        }
        if (unInterestRequest != null) {
            unInterestRequest.dispose(true);
        }
        // A disposed CompositeDisposable disposes anything added later right away, so this loader
        // cannot start new requests after release.
        disposables.dispose();
    }

    /**
     * Precondition: originUrl must contain "?", because substring(-1) would throw. loadArticleData
     * only calls this after finding a template query parameter. The domain match and the signed
     * parameters come from currentData's web URL, while the appended query string comes from
     * originUrl.
     */
    public final Pair<String, String> buildSignedUrl(BasePictorialData currentData, String originUrl) {
        // 组装 URL
        String tmp = originUrl.substring(originUrl.indexOf("?"));
        String reqSource = tmp;
        String apiUrl = "";
        String baseApiUrl = "";
        String regex = "";
        List<String> list = null;
        PictorialLog.logDebug("PictorialDetailLoader", "webUrl = " + currentData.getWebUrl());
        List<XhrList> xhrLists = UIHtmlTemplate.getXhrLists();

        // The first XhrList whose domain occurs in the web URL supplies both the API URL and the
        // sign keys. With no match, apiUrl stays empty and the caller reports UrlEmptyException.
        if (xhrLists != null) {
            for (int i = 0; i < xhrLists.size(); i += 1) {
                XhrList xhr = xhrLists.get(i);
                if (currentData.getWebUrl().contains(xhr.domain)) {
                    apiUrl = xhr.api.get(0).url;
                    baseApiUrl = xhr.api.get(0).url;
                    list = xhr.signKeys;
                    break;
                }
            }
        }
        StringBuilder builder = new StringBuilder();
        Map<String, String> map = new HashMap<>();
        Uri uri = Uri.parse(currentData.getWebUrl());
        // With sign keys, only those parameters are signed, and a missing key is added with a null
        // value that StringBuilder writes as "null". Without sign keys, every query parameter is
        // signed.
        if (list != null) {
            for (int i = 0; i < list.size(); i += 1) {
                String key = list.get(i);
                map.put(key, uri.getQueryParameter(key));
            }
        } else {
            for (String key : uri.getQueryParameterNames()) {
                map.put(key, uri.getQueryParameter(key));
            }
        }
        // Keys are sorted so the signature does not depend on query order. Example: a web URL
        // query b=2&a=1 gives the string "a=1&b=2" before the salt is appended.
        List<Map.Entry<String, String>> result = new ArrayList<Map.Entry<String, String>>(map.entrySet());
        Collections.sort(result, new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                return o1.getKey().compareTo(o2.getKey());
            }
        });
        // 排序

        for (int i = 0; i < result.size(); ++i) {
            builder.append(result.get(i).getKey());
            builder.append("=");
            builder.append(result.get(i).getValue());
            if (i != result.size() - 1) {
                builder.append("&");
            }
        }

        String rawStr = builder.toString();
        PictorialLog.logDebug("PictorialDetailLoader", "signStr = " + rawStr);

        // 加密处理
        regex = rawStr + "YOUR_SIGN_SALT";
        String sign = SignHelper.sign(regex);

        // The signature and fixed parameters are appended after the original query. Example
        // result: "?b=2&a=1&sign=<sig>&reqSource=0&version=..&type=..&keyguardVersion=..", plus
        // supportV10Version=1 for the 10 UI style.
        String mySign = "&sign=" + sign;
        reqSource += mySign;
        reqSource += "&reqSource=0";
        reqSource += "&version=" + Common.getInstance().config.getServerVersion();
        reqSource += "&type=" + PictorialDataUtils.getCardType(currentData);
        reqSource += "&keyguardVersion=" + Common.getInstance().config.getKeyguardVersion();
        if (UIControlUtil.INSTANCE.is10UIStyle()) {
            reqSource += "&supportV10Version=1";
        }

        if (!TextUtils.isEmpty(apiUrl)) {
            apiUrl += reqSource;
        }

        PictorialLog.logInfo("PictorialDetailLoader", "apiUrl = " + apiUrl);

        // The first value is the full signed URL, or empty when no domain matched. The second is
        // the unsigned base API URL.
        return new Pair<>(apiUrl, baseApiUrl);
    }

    /**
     * Returns the URL to request and whether the reply counts as a single request. The flag starts
     * as lastData and is forced to true whenever the item's original web URL is used as a
     * fallback.
     */
    public final Pair<String, Boolean> resolveArticleUrl(BasePictorialData currentData, boolean lastData, boolean fromVideoDetail){
        boolean singleRequest = lastData;
        String groupId = currentData.getGroupId();

        WallpaperService service = (WallpaperService) ReadyGate.awaitInstance()
                .build("/pictorial/wallpaper")
                .navigation();

        String originWebUrl = currentData.getWebUrl();
        String finalUrl = originWebUrl;

        BrightScreenText brightScreenTextInfo = service.getCurrentBrightScreenTextInfo(groupId);
        CommonMMKV commonMMKV = CommonMMKV.INSTANCE;

        // Right after a wallpaper light pull for this same image, the bright-screen info gets the
        // URL stored during the pull, or the original URL when that stored value is empty.
        if (commonMMKV.isWallpaperLightPullEnd() && commonMMKV.getWallpaperLightImageIdDuringPull().equals(currentData.getImageId())) {
            if (brightScreenTextInfo != null) {
                brightScreenTextInfo.setWebUrl(commonMMKV.getWallpaperLightUrlDuringPull().isEmpty() ? finalUrl : commonMMKV.getWallpaperLightUrlDuringPull());
            }
        }

        // From the video detail page, the original URL is always used and the flag keeps the
        // lastData value.
        if (!fromVideoDetail) {
            if (service.isImageExist(currentData.getImageId())) {

                if (brightScreenTextInfo != null) {

                    final String BrightScreenText = brightScreenTextInfo.getScreenText();
                    final String BrightWebUrl = brightScreenTextInfo.getWebUrl();

                    // A bright-screen URL is used only when both its text and its URL are
                    // non-empty. Example: text "x" and URL "u" with lastData false give ("u",
                    // false), while an empty text gives (original URL, true).
                    if (BrightWebUrl.isEmpty() || BrightScreenText.isEmpty()) {
                        finalUrl = originWebUrl;
                        singleRequest = true;
                    } else {
                        finalUrl = BrightWebUrl;
                    }
                } else {
                    finalUrl = originWebUrl;
                    singleRequest = true;
                }
            } else {
                // For an image the wallpaper service does not hold, the group's JSON data supplies
                // the bright-screen text. Its URL is already known to be non-empty here, so the
                // inner test decides on the screen text alone.
                if (currentData.getGroup() != null
                        && currentData.getGroup().getJsonData() != null
                        && currentData.getGroup().getJsonData().getBrightScreenText() != null
                        && !currentData.getGroup().getJsonData().getBrightScreenText().getWebUrl().isEmpty()) {
                    if (currentData.getGroup().getJsonData().getBrightScreenText().getScreenText().isEmpty()
                            || currentData.getGroup().getJsonData().getBrightScreenText().getWebUrl().isEmpty()) {
                        finalUrl = originWebUrl;
                        singleRequest = true;
                    } else {
                        finalUrl = currentData.getGroup().getJsonData().getBrightScreenText().getWebUrl();
                    }
                } else {
                    finalUrl = originWebUrl;
                    singleRequest = true;
                }
            }
        } else {
            finalUrl = originWebUrl;
        }
        return new Pair<>(finalUrl, singleRequest);
    }

    /**
     * Load article data from H5.
     */
    @SuppressLint("CheckResult")
    public final void loadArticleData(BasePictorialData currentData, boolean lastData, boolean fromVideoDetail) {
        // Runs on the IO thread from loadInfo. Both the dislike request and the article request
        // may start from one call.
        String groupId = currentData.getGroupId();

        Pair<String, Boolean> urlPair = resolveArticleUrl(currentData, lastData, fromVideoDetail);
        String finalUrl = urlPair.first;
        boolean singleRequest = urlPair.second;
        boolean userIntellectRequest = UIServerConfig.isConfigEnabled2("enableClientRequestH5Data", "1");

        // 若开关为关闭，不去获取 article 的内容
        if (!userIntellectRequest || TextUtils.isEmpty(finalUrl) || TextUtils.isEmpty(Uri.parse(finalUrl).getQueryParameter("template"))) {
            sendDislikeRequest(currentData);
            return;
        }

        PictorialLog.logInfo("PictorialDetailLoader", "postArticleData finalUrl=" + finalUrl + " template" + Uri.parse(finalUrl).getQueryParameter("template"));
        Pair<String, String> pair = buildSignedUrl(currentData, finalUrl);
        String origin = pair.first;
        // The base API URL is passed on under the name reqSource and ends up in the pre-request
        // statistic recorded by handleArticleResponse.
        String tmp = pair.second;
        String url = origin;
        String reqSource = tmp;
        // No matching domain: the view gets ret -2 and the dislike request still goes out.
        if (TextUtils.isEmpty(url)) {
            handleException(new UrlEmptyException("url is empty"), groupId, currentData);
            sendDislikeRequest(currentData);
            return;
        }
        // For magzine detail URLs no dislike request is sent here; every other article URL sends
        // one before the article request starts.
        if (!url.contains("/magzine/detail") && !url.contains("/magzine/nouser/detail")) {
            sendDislikeRequest(currentData);
        }

        requestStartTime = System.currentTimeMillis();
        Disposable disposable = getThirdPartyService().getThirdPartyMonitoring(url).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO())).subscribe(obj -> {
            handleArticleResponse(obj, singleRequest, url, reqSource, currentData.getGroupId(), fromVideoDetail, currentData);
        }, throwable -> {
            // HTTP codes above 300 become UrlUnFindException and ret -3 (for example 404). Other
            // HTTP errors fall through to the generic code -5, and a socket timeout gives -1.
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                if (httpException.code() > 300) {
                    handleException(new UrlUnFindException(httpException.code()), groupId, currentData);
                } else {
                    handleException(throwable, groupId, currentData);
                }
            } else {
                handleException(throwable, groupId, currentData);
            }
        });
        disposables.add(disposable);
    }

    /**!!!!单独重新加载当前图集内容。!!!!
     * @param lastData 是否是前一个数据
     *
     * */
    public void reloadData(BasePictorialData item, boolean lastData) {
        // Null items and theme content are skipped.
        if(item == null){
            return;
        }
        if (item.isThemeContent()) {
            return;
        }

        // Passes the inverse of lastData and a null dislike callback. This clears the stored
        // callback, so the reload itself never sends a dislike request.
        loadInfo(item, !lastData, null, false);

    }

    public final void sendDislikeRequest(BasePictorialData currentData) {
        PictorialLog.logInfo("PictorialDetailLoader", "send request detail dislike");

        // Without a stored callback nothing is sent. Any earlier request is disposed first, so at
        // most one is outstanding at a time.
        if (callback == null) {
            return;
        }
        if (unInterestRequest != null) {
            unInterestRequest.dispose(true);
        }
        unInterestRequest = new UnInterestAdvanceRequest(callback);
        unInterestRequest.scheduleDataLoad(currentData);
    }

    /**
     * Load picture info.
     *
     * @param likeListSource 是否是喜欢列表发起的
     */
    public void loadPictureInfo(Boolean likeListSource) {

        // Both ids must be non-empty. likeListSource must not be null because it is unboxed when
        // the query is built.
        if (currentData == null || currentData.getGroupId().isEmpty() || currentData.getImageId().isEmpty()) {
            PictorialLog.logVerbose("PictorialDetailLoader", "pictureInfo is null or imageId is null or groupId is null");
            return;
        }

        // The query is built inside fromCallable, so it and the network call both run on the IO
        // dispatcher chosen by subscribeOn.
        Disposable disposable = Observable.fromCallable(() -> {
            QueryParam queryParam = QueryParam.build()
                    .addParam("imageId", currentData.getImageId())
                    .addParam("groupId", currentData.getGroupId())
                    .addParam("reqSource", 0)
                    .addParam("likeListSource", likeListSource ? 1 : 0)
                    .addParam("type", PictorialDataUtils.getCardType(currentData))
                    .addParam("f", "pb")
                    .addParam("lightAppCode", VersionUtil.getLightAppVersion());
            PictorialLog.logDebug("PictorialDetailLoader", "[getLoadPictureInfo] groupId " + currentData.getGroupId() + ", imageId " + currentData.getImageId());
            return queryParam;
        }).flatMap((Function<QueryParam, Observable<BaseResult<PbImageDetail.ImageDetail>>>) queryParam -> getOnlineService().getH5PictorialDetailList(queryParam)).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO())).subscribe(result -> {
            // The first element of the result carries the success flag, ret and msg; the second
            // carries the decoded image detail. A failed status or a missing detail is handed to
            // PictorialDetailLoadTask on the main thread.
            if (result.first.isSuccessful() && result.second != null) {
                PbImageDetail.ImageDetail imageDetail = result.second;
                PictorialLog.logDebug("PictorialDetailLoader", "getDocCatList: " + imageDetail.getDocCatList() + " size: " + imageDetail.getDocCatList().size());
                PbMedia.Media media = imageDetail.getMedia();
                updateMediaStatus2(media);
                handleDetailResult(imageDetail, media);

            } else {
                PictorialLog.logError("PictorialDetailLoader", "load h5 pictorial details failed! ret = " + result.first.ret + ", msg = " + result.first.msg);

                MainHandler.runOnMainThread(new PictorialDetailLoadTask(this, "PictorialDetailLoader", new Object[0], result));
            }

        }, throwable -> {
            // The error is delivered straight from the subscriber thread, without posting to the
            // main thread as the other paths do.
            LoadCallback callback = viewRef.get();
            if (callback != null) {
                callback.onListLoaded(null, null, throwable);
            }
            PictorialLog.logError("PictorialDetailLoader", "load h5 pictorial details failed! msg = %s", throwable);
        });
        disposables.add(disposable);
    }

    public final void updateMediaStatus2(PbMedia.Media mediaItem) {
        List<PictorialMediaStatusData> list = new ArrayList<>();
        // Wraps the single media entry in a list because the view model updates a batch of
        // statuses.
        list.add(PictorialMediaStatusData.parseData(mediaItem));
        SyncOptions options = new SyncOptions(true, true, false, true);
        UIPictorialStatusViewModel.Companion.getInstance().updateMediaStatus(list, options);
    }

    public final void handleDetailResult(PbImageDetail.ImageDetail imageDetail, PbMedia.Media media) {
        PbDetailConverter converter = PbDetailConverter.create(imageDetail, media, imageDetail.getFileResource());
        // Replaces the loader's current data with the converted group, which the final callback
        // and isCurrentImage then use.
        currentData = converter.getGroupData();
        List<BasePictorialData> list = converter.getDataList();
        // An empty or null item list is only logged; the group is still delivered, with that list,
        // to onListLoaded.
        if (list == null || list.size() <= 0) {
            PictorialLog.logVerbose("PictorialDetailLoader", "getDetail transPbToListData is Null");
        }

        //添加喜欢统计
        int likeCnt = imageDetail.getLikeCnt();
        currentData.setGroupLikeCount(likeCnt);
        PictorialLog.logDebug("PictorialDetailLoader", "getDetail likeCnt: %s", currentData.getGroupLikeCount());

        if (imageDetail.getImagesList() != null && imageDetail.getImagesList().size() > 0) {
            PictorialLog.logDebug("PictorialDetailLoader", "getDetail isLiked: %s commentCnt: %s", imageDetail.getImagesList().get(0).getIsLiked(), imageDetail.getImagesList().get(0).getCommentCnt());
            //更新组喜欢数据
            if (likeCnt > 0) {
                if (imageDetail.getImagesList().get(0).getLikeCnt() == 0) {
                    BasePictorialDataExtKt2.setLikeCount(currentData, likeCnt);
                } else {
                    BasePictorialDataExtKt2.setLikeCount(currentData, (int) imageDetail.getImagesList().get(0).getLikeCnt());
                }
            } else {
                BasePictorialDataExtKt2.setLikeCount(currentData, (int) imageDetail.getImagesList().get(0).getLikeCnt());
            }
            BasePictorialDataExtKt2.setCommentCount(currentData, imageDetail.getImagesList().get(0).getCommentCnt());

            // Stops at the shorter of the converted list and the server image list, so extra
            // entries on either side are left unchanged. Long counts are narrowed to int.
            for (int i = 0; list != null && i < list.size() && i < imageDetail.getImagesList().size(); i++) {
                BasePictorialData data = list.get(i);
                BasePictorialDataExtKt2.setLikeCount(data, (int) imageDetail.getImagesList().get(i).getLikeCnt());
                data.setGroupLikeCount(likeCnt);
                PictorialLog.logDebug("PictorialDetailLoader", "itemID: " + data.getImageId() + " likeCount: " + imageDetail.getImagesList().get(i).getLikeCnt() + " liked: " + imageDetail.getImagesList().get(i).getIsLiked());
                BasePictorialDataExtKt2.setCommentCount(data, imageDetail.getImagesList().get(i).getCommentCnt());
            }

        }
        List<BasePictorialData> finalList = list;
        MainHandler.runOnMainThread(new NamedTask("PictorialDetailLoader") {
            @Override
            public void execute() {
                LoadCallback callback = viewRef.get();
                if (callback != null) {
                    // The group like count is set again inside the main-thread task, on whatever
                    // object currentData refers to when the task runs.
                    currentData.setGroupLikeCount(likeCnt);
                    callback.onListLoaded(currentData, finalList, null);
                }

            }
        });
    }

    /****************************************** Memory Cache Data ********************************************/

    /**
     * 获取MemoryCache数据
     *
     * @param pictorialData 帖子对象
     */
    public void loadMemoryCache(@Nullable final BasePictorialData pictorialData) {
        // A null item starts nothing. If building the JSON fails, the request still goes out with
        // whatever fields were already put.
        if (pictorialData != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("image_id", pictorialData.getImageId());
                jsonObject.put("lightAppCode", VersionUtil.getLightAppVersion());
                jsonObject.put("belveRelIsSupport", MusicManager.INSTANCE.isMusicAppSupported());
            } catch (JSONException e) {
                PictorialLog.logError("PictorialDetailLoader", "getMemoryCacheData -> param jsonObject JSONException");
            }
            // Requests the first page as JSON with refresh and action set to 1. The scene type
            // comes from getSceneType.
            QueryParam params = QueryParam.build()
                    .addParam("recommendExt", jsonObject.toString())
                    .addParam("groupId", pictorialData.getGroupId())
                    .addParam("keyguardVersion", Common.getInstance().config.getKeyguardVersion())
                    .addParam("refresh", 1)
                    .addParam("action", 1)
                    .addParam("pageNo", 1)
                    .addParam("f", "json")
                    .addParam("sceneType", "" + getSceneType(pictorialData));
            if (useBjhRoute) {
                params.addParam("route", "bjhtonlinereo");
            }

            Disposable disposable = getThirdPartyService().getFusionFeedCache(params,
                    PictorialUserAgent.getInstance().getUserAgent(BaseApplication.getApplication()))
                    .subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                    .subscribe(jsonString -> {
                        //解析数据
                        String ret = "";
                        String msg = "";
                        String imageId = "";
                        boolean parseFailed = false;
                        // A null body leaves ret empty and parseFailed false, so it passes the
                        // success test below but nothing is saved.
                        if (jsonString != null) {
                            try {
                                JSONObject object = new JSONObject(jsonString);
                                ret = object.optString("ret");
                                object.optString("errmsg");
                                JSONObject dataObject = object.optJSONObject("data");
                                if (dataObject != null) {
                                    imageId = dataObject.optString("image_id");
                                }

                            } catch (JSONException e) {
                                // On a parse error the message names the server image id when one
                                // was read, otherwise the local one, and the error branch logs it.
                                msg = "imageId: " + (TextUtils.isEmpty(imageId) ? pictorialData.getImageId() : imageId) + " ,parse memory data error:" + e.getMessage();
                                parseFailed = true;
                            }
                        }
                        // An empty or "0" ret from a parsed body counts as success. The raw JSON is
                        // cached under the server's image_id, falling back to the local image id.
                        if (!parseFailed && (CharSequenceUtils.isEmpty(ret) || "0".equalsIgnoreCase(ret))) { //响应正确解析
                            if (jsonString != null) {
                                DetailVideoFeedCache.INSTANCE.saveMemoryCacheByImageId(TextUtils.isEmpty(imageId) ? pictorialData.getImageId() : imageId, jsonString);
                            }

                        } else {
                            PictorialLog.logError("PictorialDetailLoader", "getMemoryCacheData error: " + " " + msg + ", the result is: " + jsonString);
                        }

                    }, throwable ->
                            PictorialLog.logError("PictorialDetailLoader", "getMemoryCacheData failed! msg = %s", throwable));
            disposables.add(disposable);
        }
    }

    /**
     * Returns 2 for null data and 3 in detail feed mode. Otherwise a URL matching the scene type 5
     * check gives 5 (checked before 4), then 4, and any other URL takes the client value from
     * DetailCacheConfig.
     */
    public final int getSceneType(@Nullable BasePictorialData pictorialData) {
        int sceneType = 2;
        if (pictorialData == null) {
            PictorialLog.logError("PictorialDetailLoader", "getSceneType failed!BasePictorialData is null");
            return sceneType;
        }

        boolean isFreshFeedMode = FeedModeUtil.INSTANCE.isDetailFeedMode(pictorialData);
        if (isFreshFeedMode) {
            sceneType = 3;
        } else {
            if (UrlUtils.isSceneType5Url("PictorialDetailLoader", pictorialData.getWebUrl())) {
                sceneType = 5;
            } else if (UrlUtils.isSceneType4Url("PictorialDetailLoader", pictorialData.getWebUrl())) {
                sceneType = 4;
            } else {
                sceneType = DetailCacheConfig.INSTANCE.getPostRecommendClient();
            }

        }
        return sceneType;
    }

}
