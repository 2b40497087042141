/*
 * Connects a web page in the picture-detail WebView to native features. The page calls annotated
 * methods, exposed through the platform @JavascriptInterface bridge, through UnifiedJsApi
 * registrations with a permission strategy, or both. It gets back strings or JSON, or is called
 * back through evaluated script or javascript: URLs on the main thread. Most page-facing methods
 * first check the page URL, either with isUrlInWhiteList or with getCheckedUrl plus
 * InstantDomainWhitelist, before touching identifiers, cookies, reservations or navigation. Host
 * UI work goes through the PictorialJsBridge set by setIWebViewCallback. The reserve flow
 * validates parameters, network and context, then reports results to the page and over
 * LiveEventBus.
 */
package com.heytap.pictorial.ui.js;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brinono.unified.jsapi_permission.permission_strategy.DefaultLevel1PermissionStrategy;
import com.brinono.unified.jsapi_permission.permission_strategy.DefaultLevel2PermissionStrategy;
import com.heytap.browser.tools.SystemFeature;
import com.heytap.browser.tools.util.AppUtils;
import com.heytap.browser.tools.util.DeviceUtil2;
import com.heytap.browser.tools.util.HeytapIdUtil;
import com.heytap.pictorial.JavaLazyLoad;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.api.app.ICommentVerifyUtilService;
import com.heytap.pictorial.api.call.DetailShareCallService;
import com.heytap.pictorial.api.stat.IMediaEventStatService;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.Common;
import com.heytap.pictorial.common.CommonMMKV;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common.SignHelper;
import com.heytap.pictorial.common.VersionUtil;
import com.heytap.pictorial.common_ui.BaseActivity;
import com.heytap.pictorial.common_ui.LocalBroadcastHelper;
import com.heytap.pictorial.common_ui.PictorialActivityManager;
import com.heytap.pictorial.common_ui.utils.ClickThrottle;
import com.heytap.pictorial.common_ui.utils.DeviceInfoUtils;
import com.heytap.pictorial.common_ui.utils.LinkItemUtils;
import com.heytap.pictorial.common_ui.utils.MarketDeepJumpTokenController;
import com.heytap.pictorial.common_ui.utils.SystemToast;
import com.heytap.pictorial.common_ui.utils.UiUtils;
import com.heytap.pictorial.common_ui.view.WebScrollOffsetHelper;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.DislikeType;
import com.heytap.pictorial.core.bean.GroupData;
import com.heytap.pictorial.core.bean.ImageData;
import com.heytap.pictorial.core.bean.LinkItem;
import com.heytap.pictorial.core.bean.LinkNewWeb;
import com.heytap.pictorial.core.bean.LinkType;
import com.heytap.pictorial.core.bean.UnifiedParams;
import com.heytap.pictorial.core.bean.VerifyType;
import com.heytap.pictorial.core.bean.VideoData;
import com.heytap.pictorial.core.data.DisLikeInfo;
import com.heytap.pictorial.core.stat.ListStatReporter;
import com.heytap.pictorial.details._api.IDetailService;
import com.heytap.pictorial.details._interface.IOutJsProcessor;
import com.heytap.pictorial.dislike.h5dislike.H5DisLikeCallback;
import com.heytap.pictorial.dislike.h5dislike.H5DisLikeController;
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView;
import com.heytap.pictorial.feature.slide.utils.AdStatReporter;
import com.heytap.pictorial.feature.slide.utils.DetailContinueReadUtil;
import com.heytap.pictorial.feature.slide.utils.WeChatPerformanceAdUtil;
import com.heytap.pictorial.feedback.mmkv.AdControlPolicyMMKV;
import com.heytap.pictorial.feedback.vm.AdControlPolicyViewModel;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.network.domain.MyCookieJar;
import com.heytap.pictorial.reserve._api.IReserveRepoService;
import com.heytap.pictorial.reserve._pojo.ReserveStatus;
import com.heytap.pictorial.reserve._pojo.ReserveType;
import com.heytap.pictorial.score.SlideRecordUtil;
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq;
import com.heytap.pictorial.stats.units.category10003.AdUnReserveDialogClickUnit;
import com.heytap.pictorial.subscription._api.ExploreService;
import com.heytap.pictorial.ui.activityad.H5ActivityAdReserveManager;
import com.heytap.pictorial.utils.DetailQueueHelper;
import com.heytap.pictorial.utils.JsonCompressor;
import com.heytap.pictorial.utils.JsonUtils;
import com.heytap.pictorial.utils.MediaStoreUtils;
import com.heytap.pictorial.utils.NetWorkController;
import com.heytap.pictorial.utils.PackageUtils;
import com.heytap.pictorial.utils.PictorialConstants;
import com.heytap.pictorial.utils.ReserveTracker;
import com.heytap.pictorial.utils.WXLiveLinkOpenUtil;
import com.heytap.pictorial.utils.jumplink.JumpLinkCentral;
import com.heytap.pictorial.video.VideoCompatConfig;
import com.heytap.pictorial.video.utils.VideoAutoPlayUtil;
import com.heytap.pictorial.video.utils.VideoPreloadHelper;
import com.heytap.pictorial.wallpaper._api.WallpaperService;
import com.heytap.unified.jsapi_framework.core.UnifiedJsApi;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;

import app.config3.MainHandler;
import app.config3.OptionConfig;

import reserve.CancelReserveStat;
import reserve.GameReserveSender;
import reserve.StatDialogCallbacks;

import app.event.JsNotifyToReserveResultEvent;

import app.reserve.data.GameReserveData;
import app.reserve.data.ReserveDialogParams;

import io.reactivex.Single;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.function.Consumer;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.callback.CommentHeightCallback;
import app.ui.callback.JsonCallback;
import app.ui.callback.PictorialJsBridge;
import app.ui.callback.ResultCallback;

import support.ContextUtilsKt;
import app.ui.domain.InstantDomainWhitelist;
import stdid.FeatureToggle;
import audio.PlayerMuteManager;
import app.ralraren.VersionController;

import jsapi.JsInterface;

/**
 * H5的交互接口类<br/>
 * 允许在 H5 中访问 JavaScript 对象
 */
public class JavaScriptInterface extends BaseJavaScriptInterface implements WebScrollOffsetHelper.WebScrollListener, JsInterface {
    /**
     * Log tag used by every log line here; it is also the sender value in each
     * JsNotifyToReserveResultEvent.
     */
    public static final String TAG = "JavaScriptInterface";
    /**
     * Host-side bridge installed by setIWebViewCallback. Nearly every UI action null-checks it and
     * does nothing, or returns a fallback value, while it is unset.
     */
    public PictorialJsBridge webViewCallback;
    /**
     * Built only by the seven-argument constructor. With the five-argument constructor it stays
     * null and showDislikeView shows nothing.
     */
    public H5DisLikeController disLikeController;

    /**
     * Extra value handed to the mini-program opener in openMiniProgram. openSubCommentPage sets it
     * to null before opening the comment page.
     */
    public String miniProgramParam;
    /**
     * One-shot receiver for the comment page height. postCommentH5Height calls it once and then
     * nulls it, so later reports reach nothing until setCommentH5CallBack registers a new one.
     */
    @Nullable
    public CommentHeightCallback commentH5Callback;
    /**
     * Filled by the ReadyGate inject call in the constructors; openAdDetailActivity and
     * openSubCommentPage depend on it.
     */
    @Autowired(name = "/detail/service")
    IDetailService mDetailService;
    /**
     * Also filled by the inject call; addWallpaper and getWallpaperImagesState depend on it.
     */
    @Autowired(name = "/pictorial/wallpaper")
    WallpaperService mWallpaperService;
    /**
     * Notified only when the page reports a form result of exactly "1" through clickFormSubmit.
     */
    public ResultCallback formSubmitCallback;
    /**
     * URL that reload loads while the network is connected; set from outside through setFinalUrl.
     */
    public String finalUrl;
    /**
     * Last ad URL opened through clickAd. It is written on the main thread and read back by
     * getAdUrl.
     */
    public String adUrl;
    /**
     * Receives the raw text from postNotTouchBackArea when both the receiver and the text are
     * non-null.
     */
    public JsonCallback notTouchBackAreaCallback;
    // 单元测试开关
    public boolean unitTestEnabled = false;
    /**
     * Origin of the detail page as given by the caller. Only "app" makes getDetailPageSource
     * answer "lhApp"; this default and any other value answer "magzine". getHeadPicInfo copies it
     * into "from".
     */
    public String pageSource = "sp";
    /**
     * Entry source that getHeadPicInfo copies as "referer". The value -99 suppresses that block, 0
     * adds the pit fields and 7 adds list_style.
     */
    public int sourceType;
    /**
     * Value getHeadPicInfo writes for uuid while unit-test mode is on.
     */
    public final String testPlaceholder = "test";
    /**
     * Activity-ad reservation manager, built from context on the first getValue call. A page that
     * never calls reserveAndWriteCalendar or getActivityAdReserveStatus never creates it.
     */
    public final JavaLazyLoad<H5ActivityAdReserveManager> activityAdReserveManager = new JavaLazyLoad<>(
            () -> new H5ActivityAdReserveManager(context)
    );
    /**
     * Reassigned from getGameReserveService on every reserve and reserveQuery call, so it can
     * become null after a failed lookup.
     */
    public GameReserveSender gameReserveService;
    /**
     * Common MMKV store read by getCardsId and getCardGroupId.
     */
    public MMKV mmkvStorage;
    /**
     * Error code put in the reserve result event when building the page callback payload throws.
     */
    public String reserveErrorCode = "1002";
    /**
     * Looked up through the router in both constructors; addWallpaper reads its subscription mode
     * to report isDefaultMode.
     */
    public ExploreService exploreService;

    /**
     * Minimal constructor: it does not build the dislike controller, and it leaves pageSource at
     * "sp" and miniProgramParam null.
     */
    public JavaScriptInterface(Context context, BasePictorialData pictorialData, PictorialWebView webView,
                               String url, int sourceType) {
        super(context, webView, url, false);
        exploreService = (ExploreService) ReadyGate.awaitInstance().build("/subscription/service").navigation();
        mmkvStorage = CommonMMKV.INSTANCE.getCommonMmkv();
        // Injection runs after the super call and before any page method can use the autowired
        // detail and wallpaper services.
        ReadyGate.awaitInstance().inject(this);
        // context, pictorialData and url are inherited fields, assigned here explicitly from the
        // arguments.
        this.context = context;
        this.pictorialData = pictorialData;
        this.url = url;
        this.sourceType = sourceType;
    }

    /**
     * Full constructor: it also records pageSource and miniProgramParam, then builds the dislike
     * controller. That controller casts context to BaseActivity, so any other context makes
     * construction throw ClassCastException.
     */
    public JavaScriptInterface(Context context, BasePictorialData pictorialData, PictorialWebView webView,
                               String url, String pageSource, int sourceType, String miniProgramParam) {
        super(context, webView, url, false);
        exploreService = (ExploreService) ReadyGate.awaitInstance().build("/subscription/service").navigation();
        mmkvStorage = CommonMMKV.INSTANCE.getCommonMmkv();
        ReadyGate.awaitInstance().inject(this);
        this.context = context;
        this.pictorialData = pictorialData;
        this.url = url;
        this.pageSource = pageSource;
        this.sourceType = sourceType;
        this.miniProgramParam = miniProgramParam;
        initDislikeController();
    }

    /**
     * Forwards a freshly loaded bitmap to the bridge. In findPictorialData the bridge comes from a
     * WeakReference, so it can be null once collected, and the bitmap is then dropped.
     */
    public void notifyBitmapLoaded(final String imageId, final Bitmap bitmap, final PictorialJsBridge pictorialJsBridge) {
        if (pictorialJsBridge == null || imageId == null || bitmap == null) {
            return;
        }
        pictorialJsBridge.setImageBitmap(imageId, bitmap);
    }

    /**
     * Asks the bridge for data by image id; returns null when the bridge is unset or does not know
     * the id.
     */
    public BasePictorialData getPictorialDataById(final String imageId) {
        if (webViewCallback != null) {
            return webViewCallback.getPictorialData(imageId);
        }
        return null;
    }

    @Override
    public BasePictorialData findPictorialData(final String url, final int preloadMode) {
        BasePictorialData pdata = null;
        try {
            String imageId = null;
            String downloadUrl = null;
            // With no bridge the page counts as able to go back, so preloading still runs.
            boolean canGoBack = true;
            if (webViewCallback != null) {
                canGoBack = webViewCallback.canGoBack();
            }
            // Any other preload mode, or a bridge that reports it cannot go back, skips parsing,
            // and the method returns null.
            if (preloadMode == 2 && canGoBack) {
                final Uri uri = Uri.parse(url);
                imageId = uri.getQueryParameter("imageId");
                if (!TextUtils.isEmpty(imageId)) {
                    pdata = getPictorialDataById(imageId);
                }

                downloadUrl = uri.getQueryParameter("downloadUrl");
            }
            // Proceeds when local data exists or when both query values are present; an imageId
            // alone loads nothing.
            if (pdata != null || (!TextUtils.isEmpty(imageId) && !TextUtils.isEmpty(downloadUrl))) {
                // A dead context skips only the bitmap load; the video preload below still runs.
                if (ContextUtilsKt.isContextAlive(context)) {
                    // Local data overrides the query values, and its thumbnail URL replaces
                    // downloadUrl.
                    if (pdata != null) {
                        imageId = pdata.getImageId();
                        downloadUrl = pdata.getThumbUrlWithScenes();
                    }
                    final PictorialJsBridge pictorialJsBridge = webViewCallback;
                    final String imageIdCopy = imageId;
                    // Holds the bridge weakly so a pending Glide request does not keep the host
                    // reachable. The final copies let the anonymous target use these values.
                    final WeakReference<PictorialJsBridge> bridgeWeakReference = new WeakReference<>(pictorialJsBridge);
                    ((RequestBuilder) Glide.with(context)
                            .asBitmap()
                            .load(downloadUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull final Bitmap bitmap, @Nullable final com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                    notifyBitmapLoaded(imageIdCopy, bitmap, bridgeWeakReference.get());
                                }

                                @Override
                                public void onLoadCleared(@Nullable final Drawable placeholder) {

                                }
                            });
                }
                // Only video data triggers the preload; the length comes from that video's own
                // data.
                if (pdata instanceof VideoData) {
                    String videoUrl = ((VideoData) pdata).getFileUrl();
                    if (!TextUtils.isEmpty(videoUrl)) {
                        VideoPreloadHelper.moveUrlToCacheQueue(videoUrl,
                                VideoPreloadHelper.getVideoPreloadLength((VideoData) pdata));
                    }
                }
            }
        } catch (Exception e) {
        }
        return pdata;
    }

    /**
     * Returns the inherited linkNewWeb field as is, which may be null.
     */
    @Override
    @Nullable
    public LinkNewWeb getLinkNewWebStat() {
        return linkNewWeb;
    }

    /**
     * Empty string without a bridge, otherwise the bridge's current page URL.
     */
    @Override
    public String getReferer() {
        String referer = "";
        if (webViewCallback != null) {
            referer = webViewCallback.getPageUrl();
        }
        return referer;
    }

    @Override
    public void openLocalPage(final String localUrl, final int preloadMode) {
        super.clickOpenLocalPage(localUrl, preloadMode);
    }

    @Override
    public void eventTimestamp(final int type, final long timestamp) {
        super.saveEventTimestamp(type, timestamp);
    }

    /**
     * Feed mode is reported as the bridge's full-screen state; false without a bridge.
     */
    @Override
    public boolean isFeedModeEnabled() {
        if (webViewCallback != null) {
            return webViewCallback.isFullScreen();
        }
        return false;
    }

    /**
     * Called by WebScrollOffsetHelper with the scroll offset. Locale.US keeps ASCII digits, so 240
     * becomes AndroidInterface.scroll(240). Evaluation is posted to the main thread, where WebView
     * calls must run.
     */
    @Override
    public void onWebScroll(final int scrollY) {
        final String js = String.format(Locale.US, "AndroidInterface.scroll(%d)", scrollY);
        MainHandler.runOnMainThread(() -> {
            if (webView != null) {
                webView.evaluateJavascript(js, null);
            }
        });
    }

    /**
     * Tells the page about dislike panel events: 1 on show, 2 on hide, 3 with a reason on reason
     * click (see initDislikeController). The reason is serialised by JsonUtils and wrapped in
     * single quotes. A null reason sends an empty string, for example
     * AndroidInterface.dislikeNotify(2,'').
     */
    public final void dislikeNotify(final int type, final JsDislikeBean.Reason reason) {
        PictorialLog.logInfo(TAG, "dislikeNotify type = %d , reason = %s", type, reason);
        String reasonJson = reason != null ? JsonUtils.objToJson(reason) : "";
        final String js = String.format(Locale.US, "AndroidInterface.dislikeNotify(%d,'%s')", type, reasonJson);
        MainHandler.runOnMainThread(() -> webView.evaluateJavascript(js, null));
    }

    /**
     * Calls a named page function with raw params after two gates: the WebView's current URL must
     * pass isUrlInWhiteList, and the name must pass isValidCallbackName. Method "cb" with params
     * {"ok":1} loads javascript:cb({"ok":1}); null params give cb(). loadUrl runs on the calling
     * thread, and the reserve paths call this from a runnable posted to the main thread.
     */
    public final void doJsCallback(final String method, final String params) {
        if (method == null) {
            return;
        }
        if (!isUrlInWhiteList(webView.getUrl())) {
            PictorialLog.logInfo(TAG, "doJsCallback,web url is not in white list.");
            return;
        }
        if (!isValidCallbackName(method)) {
            PictorialLog.logInfo(TAG, "doJsCallback,method:" + method + " is invalid");
            return;
        }
        webView.loadUrl("javascript:" + method + "(" + (params == null ? "" : params) + ")");
    }

    /**
     * Maps the controller's show, hide and reason-click events to dislikeNotify codes 1, 2 and 3.
     * The cast requires context to be a BaseActivity.
     */
    public final void initDislikeController() {
        disLikeController = new H5DisLikeController((BaseActivity) context, new H5DisLikeCallback() {
            @Override
            public void hideView() {
                dislikeNotify(2, null);
            }

            @Override
            public void onDislikeReasonClick(@NotNull DisLikeInfo info) {
                dislikeNotify(3, new JsDislikeBean.Reason(info.getId(), info.getName(), info.getUrl()));
            }

            @Override
            public void showView() {
                dislikeNotify(1, null);
            }
        });
    }

    /**
     * Platform-bridge entry for tapping a recommended image. A call within 1000 ms of the previous
     * one returns true (handled) without acting. A page outside the white list gets false.
     * Otherwise the internal handler opens the image with preload off.
     */
    @JavascriptInterface
    public boolean clickRecommendImage(final String json) {
        PictorialLog.logInfo(TAG, "clickRecommendImage json: " + json);
        if (ClickThrottle.INSTANCE.isWithinInterval(1000L)) {
            PictorialLog.logInfo(TAG, "clickRecommendImage filter click!");
            return true;
        }
        if (!isUrlInWhiteList(getUrl())) {
            return false;
        }
        return getInternal().clickRecommendImage(json, false);
    }

    @UnifiedJsApi(category = "Action", name = "clickRecommendImage", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public boolean clickRecommendImageV1(final String json) {
        PictorialLog.logInfo(TAG, "clickRecommendImage json: " + json);
        if (ClickThrottle.INSTANCE.isWithinInterval(1000L)) {
            PictorialLog.logInfo(TAG, "clickRecommendImage filter click!");
            return true;
        }
        return getInternal().clickRecommendImage(json, false);
    }

    /**
     * Runs the same internal click handler with the preload flag set and without the throttle, so
     * a target can be prepared before a real tap.
     */
    @UnifiedJsApi(category = "Action", name = "preloadForClickRecommendImage", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void preloadForClickRecommendImage(final String json) {
        PictorialLog.logInfo(TAG, "preloadForClickRecommendImage json: %s", json);
        getInternal().clickRecommendImage(json, true);
    }

    /**
     * Hands the page's recommended-image list, a JSON array string, to the internal handler when
     * the page is white-listed.
     */
    @JavascriptInterface
    public void loadRecommendImageInfo(final String jsonArray) {
        PictorialLog.logInfo(TAG, "loadRecommendImageInfo jsonArray: " + jsonArray);
        if (!isUrlInWhiteList(getUrl())) {
            return;
        }
        getInternal().recImageListLoaded(jsonArray);
    }

    /**
     * UnifiedJsApi twin of loadRecommendImageInfo without the URL check.
     */
    @UnifiedJsApi(category = "Action", name = "loadRecommendImageInfo", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void loadRecommendImageInfoV1(final String jsonArray) {
        PictorialLog.logInfo(TAG, "loadRecommendImageInfo jsonArray: " + jsonArray);
        getInternal().recImageListLoaded(jsonArray);
    }

    /**
     * Empty string for pages outside the white list; otherwise the device and app info from
     * getPictorialInfoNoCheck.
     */
    @JavascriptInterface
    public String getPictorialInfo() {
        PictorialLog.logDebug(TAG, "enter getPictorialInfo " + url);
        if (!isUrlInWhiteList(getUrl())) {
            return "";
        }
        return getPictorialInfoNoCheck();
    }

    /**
     * Builds the device and app info JSON with no URL check, for getPictorialInfo and
     * getBrowserInfo. In unit-test mode most values become "test". Model, romVersion,
     * androidVersion and the fixed systemId always come from the build. A JSONException returns
     * null rather than a partial object.
     */
    public String getPictorialInfoNoCheck() {
        final Context context = this.context;
        final JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("uuid", unitTestEnabled ? "test" : Common.getInstance().getUuid());
            // The ouid, ouidStatus and duid keys appear only while this feature toggle is on.
            if (FeatureToggle.isOuidEnabled()) {
                jsObj.put("ouid", unitTestEnabled ? "test" : Common.getInstance().getOuid());
                jsObj.put("ouidStatus", unitTestEnabled ? "test" : Common.getInstance().isOuidStatus());
                jsObj.put("duid", unitTestEnabled ? "test" : Common.getInstance().getDuid());
            }
            jsObj.put("brand", unitTestEnabled ? "test" : DeviceUtil2.getVendorName(context));
            jsObj.put("model", Build.MODEL);
            jsObj.put("osVersion", unitTestEnabled ? "test" : SystemFeature.getOsVersion(context));
            jsObj.put("romVersion", Build.DISPLAY);
            jsObj.put("systemId", "20157");
            jsObj.put("androidVersion", Build.VERSION.RELEASE);
            jsObj.put("appVersion", unitTestEnabled ? "test" : AppUtils.getVersionName(context));
            jsObj.put("appVersioncode", unitTestEnabled ? "test" : AppUtils.getVersionCode(context));
            jsObj.put("networkId", unitTestEnabled ? "test" : NetWorkController.getInstance(false).getNetTypeName());
            jsObj.put("instantAppVersion", unitTestEnabled ? "test" : VersionUtil.getPlatformVersionTag(context));
            jsObj.put("keyguardVersion", unitTestEnabled ? "test" : String.valueOf(VersionController.getInstance().getVersion()));
            PictorialLog.logDebug(TAG, "the info is " + jsObj.toString());
        } catch (final JSONException e) {
            return null;
        }
        return jsObj.toString();
    }

    /**
     * Passes the page's package name to the market token controller's batch token query.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "getDownLoadPackageName", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void getDownLoadPackageName(final String pkgName) {
        MarketDeepJumpTokenController.INSTANCE.queryBatchToken(pkgName, true);
    }

    /**
     * Returns a JSON object of device and session identifiers, each Base64-encoded by
     * DeviceInfoUtils, or null for pages outside the white list. The two open ids are fetched with
     * kinds 1 and 2.
     */
    @JavascriptInterface
    public String getUserInfoId() {
        if (!isUrlInWhiteList(getUrl())) {
            return null;
        }
        String oaid = HeytapIdUtil.getOpenIdAsync(BaseApplication.getApplication(), 1);
        String vaid = HeytapIdUtil.getOpenIdAsync(BaseApplication.getApplication(), 2);
        String imei = DeviceInfoUtils.getDeviceId(BaseApplication.getApplication());
        String mIdentifier = DeviceInfoUtils.getDeviceSerial(BaseApplication.getApplication());
        // Boxed value; the toString call below needs it to be non-null.
        Long buuid = DeviceInfoUtils.getBuuid();
        String feedssession = loginService.getFeedSession();
        JsonObject sb = new JsonObject();
        sb.addProperty("buuid", DeviceInfoUtils.encodeBase64(buuid.toString()));
        sb.addProperty("imei", DeviceInfoUtils.encodeBase64(imei));
        sb.addProperty("flag", DeviceInfoUtils.encodeBase64(mIdentifier));
        sb.addProperty("oaid", DeviceInfoUtils.encodeBase64(oaid));
        sb.addProperty("vaid", DeviceInfoUtils.encodeBase64(vaid));
        sb.addProperty("feedssession", DeviceInfoUtils.encodeBase64(feedssession));
        return sb.toString();
    }

    /**
     * Opens an ad link from the page when getCheckedUrl is non-empty and white-listed. The work is
     * posted to the main thread: record adUrl, start the ad detail screen, then report the click
     * statistic. In unit-test mode the statistic gets null data.
     */
    @JavascriptInterface
    public void clickAd(final String url) {
        String checkedUrl = getCheckedUrl();
        PictorialLog.logDebug(TAG, "clickAd-- url =" + url);
        if (!TextUtils.isEmpty(checkedUrl) && InstantDomainWhitelist.isWhitelistedUrl(checkedUrl)) {
            MainHandler.runOnMainThread(()->{
                adUrl = url;
                openAdDetailActivity(url);
                ((IMediaEventStatService) ReadyGate.awaitInstance().build("/service/mediaeventstat").navigation()).statClickAD(this.url, url, unitTestEnabled ? null : pictorialData);
            });
        } else {
            PictorialLog.logInfo(TAG, " not in white host");
        }
    }

    /**
     * Makes a fresh ImageData holding only the ids, the title, content and image-area web URLs,
     * the group and the media. Any other subtype, a VideoData for example, comes back as an
     * ImageData. Setting the web URL on the result leaves the source object's own URL fields
     * unchanged. Null input gives null.
     */
    public final BasePictorialData copyPictorialData(BasePictorialData _pictorialData) {
        BasePictorialData pictorialData = null;
        if (_pictorialData != null) {
            pictorialData = new ImageData(_pictorialData.getImageId(), _pictorialData.getGroupId());
            pictorialData.setTitleWebUrl(_pictorialData.getTitleWebUrl());
            pictorialData.setContentWebUrl(_pictorialData.getContentWebUrl());
            pictorialData.setImageAreaWebUrl(_pictorialData.getImageAreaWebUrl());
            pictorialData.setGroup(_pictorialData.getGroup());
            pictorialData.setMedia(_pictorialData.getMedia());
        }
        return pictorialData;
    }

    /**
     * Starts the header-less detail screen for an ad. The copy's web URL and detail link become
     * the ad URL, and its download URL becomes the current page URL. FLAG_ACTIVITY_NEW_TASK lets
     * the start succeed from a non-Activity context. Errors while filling extras are swallowed,
     * and the activity is started anyway.
     */
    public final void openAdDetailActivity(final String url) {
        final Context mContext = this.context;
        final Intent intent = mDetailService.getIntentByActivityName(mContext, "NoHeaderDetailsActivity");
        BasePictorialData pictorialData = copyPictorialData(this.pictorialData);
        if (pictorialData != null) {
            pictorialData.setWebUrl(url);
            LinkItemUtils.setDetailWebUrl(pictorialData, url);
            pictorialData.setDownloadUrl(this.url);
        }
        try {
            intent.putExtra("imageinfo", pictorialData);
            intent.putExtra("referer", "webpage_ad");
            intent.putExtra("can_preload", false);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } catch (Exception e) {
        }
        mContext.startActivity(intent);
    }

    /**
     * Shows the given text through the bridge's toast; empty text or a missing bridge does
     * nothing.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Article", name = "changeDetailPageTitle", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void changeDetailPageTitle(final String text) {
        PictorialLog.logInfo(TAG, "[changeDetailPageTitle],text = %s", text);
        if (webViewCallback != null) {
            if (!TextUtils.isEmpty(text)) {
                webViewCallback.showToast(text);
            }
        }
    }

    /**
     * Filters a JSON array of {type, url} links down to those JumpLinkCentral accepts and returns
     * them as a JSON array string. An item that is not an object, lacks type or url, or throws
     * during validation is skipped on its own. Unparsable input yields "[]". For
     * [{"type":1,"url":"a"},{"url":"b"}] the second item is always dropped and the first is kept
     * only if valid.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Common", name = "checkBatchQuickOapsOrDeeplinksValid", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String checkBatchQuickOapsOrDeeplinksValid(final String json) {
        PictorialLog.logDebug(TAG, "[checkBatchQuickOapsOrDeeplinksValid] json" + json);
        JSONArray validLinks = new JSONArray();
        try {
            JSONArray links = new JSONArray(json);
            for (int i = 0; i < links.length(); i++) {
                try {
                    JSONObject link = (JSONObject) links.get(i);
                    int type = link.getInt("type");
                    String linkUrl = link.getString("url");
                    if (JumpLinkCentral.isValidLink(new LinkItem(LinkType.getLinkTypeForJs(type), linkUrl, null), null)) {
                        validLinks.put(link);
                    }
                } catch (Exception e) {
                    PictorialLog.logError(TAG, "[checkBatchQuickOapsOrDeeplinksValid] Item at index " + i
                            + " validation failed, skipping: " + e.getMessage());
                }
            }
            PictorialLog.logDebug(TAG, "[checkBatchQuickOapsOrDeeplinksValid] result=" + validLinks);
            return validLinks.toString();
        } catch (JSONException e) {
            PictorialLog.logErrorWithArgs(TAG,
                    "[checkBatchQuickOapsOrDeeplinksValid] JSONException occurred, returning empty array", e);
            return validLinks.toString();
        } catch (Exception e) {
            PictorialLog.logErrorWithArgs(TAG,
                    "[checkBatchQuickOapsOrDeeplinksValid] Exception occurred, returning empty array", e);
            return validLinks.toString();
        }
    }

    /**
     * Maps pageSource to the name the page expects: only "app" gives "lhApp"; the default "sp" and
     * anything else give "magzine".
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Common", name = "getDetailPageSource", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String getDetailPageSource() {
        if ("app".equals(pageSource)) {
            return "lhApp";
        }
        return "magzine";
    }

    /**
     * For white-listed pages, returns uuid plus the current image's ids, scene download URL and
     * web URL as JSON; other pages get "". Without data only uuid is present. An error while
     * filling returns whatever was put so far.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Common", name = "getImageInfo", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String getImageInfo() {
        String checkedUrl = getCheckedUrl();
        if (!TextUtils.isEmpty(checkedUrl) && InstantDomainWhitelist.isWhitelistedUrl(checkedUrl)) {
            final JSONObject jsObj = new JSONObject();
            try {
                jsObj.put("uuid", unitTestEnabled ? "" : Common.getInstance().getUuid());

                if (pictorialData != null) {
                    jsObj.put("groupId", pictorialData.getGroupId());
                    jsObj.put("imageId", pictorialData.getImageId());
                    jsObj.put("downloadurl", pictorialData.getUrlWithScenes());
                    jsObj.put("weburl", pictorialData.getWebUrl());
                }
            } catch (final Exception e) {
                PictorialLog.logVerbose(TAG, "[queryImageInfo] error = " + e.getMessage());
            }
            return jsObj.toString();
        } else {
            PictorialLog.logInfo(TAG, " not in white host");
            return "";
        }
    }

    /**
     * Returns the cookie string MyCookieJar holds for the current page URL when white-listed, else
     * "".
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Common", name = "getAbtCookies", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String getAbtCookies() {
        String checkedUrl = getCheckedUrl();
        if (!TextUtils.isEmpty(checkedUrl) && InstantDomainWhitelist.isWhitelistedUrl(checkedUrl)) {
            return queryCookies(getCheckedUrl());
        } else {
            PictorialLog.logInfo(TAG, " not in white host");
            return "";
        }
    }

    public final String queryCookies(final String url) {
        return MyCookieJar.getInstance().getCookies(url);
    }

    /**
     * Gives white-listed pages the stored front-end ad control response JSON exactly as
     * AdControlPolicyMMKV keeps it; other pages get "".
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Common", name = "getAdControlResponseJson", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String getAdControlResponseJson() {
        String checkedUrl = getCheckedUrl();
        if (!TextUtils.isEmpty(checkedUrl) && InstantDomainWhitelist.isWhitelistedUrl(checkedUrl)) {
            AdControlPolicyMMKV adControlPolicyMMKV = AdControlPolicyMMKV.INSTANCE;
            String frontResponseJson = adControlPolicyMMKV.getFrontResponseJson();
            PictorialLog.logInfo(TAG, "[getAdControlResponseJson] json=$json");
            return  frontResponseJson;
        } else {
            PictorialLog.logInfo(TAG, " not in white host");
            return "";
        }
    }

    /**
     * Chooses between two player package names by the decoupling-version flag and returns that
     * package's installed version name.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Common", name = "getVideoVersionName", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String getVideoVersionName() {
        PictorialLog.logDebug(TAG, "getVideoVersionName--");
        String optionName = VersionController.getInstance().isFirstDecouplingVersion() ? "com.heytap.yoli" : "com.coloros.yoli";
        return PackageUtils.getAppVersionName(optionName);
    }

    /**
     * Returns the light-app version from VersionUtil with no URL check.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Common", name = "getLightAppVersion", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String getLightAppVersion() {
        PictorialLog.logDebug(TAG, "getLightAppVersion--");
        return VersionUtil.getLightAppVersion();
    }

    /**
     * Creates a new SlideRecordUtil on each call and returns its counts string.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Common", name = "getSlideRecordCounts", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String getSlideRecordCounts() {
        SlideRecordUtil slideRecordUtil = new SlideRecordUtil();
        String slideRecordCounts = slideRecordUtil.getSlideRecordCounts();
        return slideRecordCounts;
    }

    /**
     * True only when the current image's group has a non-empty mark icon URL; no data or no group
     * gives false.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Common", name = "isHotNewLabel", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public boolean isHotNewLabel() {
        PictorialLog.logDebug(TAG, "isHotNewLabel--");
        if (pictorialData == null) {
            return false;
        }
        boolean isHotNew = false;
        GroupData groupData = pictorialData.getGroup();
        if (groupData != null) {
            String markIconUrl = groupData.getMarkIconUrl();
            if (markIconUrl != null && !markIconUrl.isEmpty()) {
                isHotNew = true;
            }
        }
        return isHotNew;
    }

    /**
     * Registered under the page name isDarkMode; reads the current UI mode from context.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Common", name = "isDarkMode", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public boolean getDarkMode() {
        return UiUtils.isDarkMode(context);
    }

    /**
     * Reports whether videos may auto-play on mobile data, as decided by VideoAutoPlayUtil.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "isVideoAutoPlaySwitchOpened", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public boolean isVideoAutoPlaySwitchOpened() {
        final boolean isOpen = VideoAutoPlayUtil.canUseMobileData();
        PictorialLog.logInfo(TAG, "[isVideoAutoPlaySwitchOpened] isOpen: " + isOpen);
        return isOpen;
    }

    /**
     * Asks the bridge to close the detail for the given group; an empty id or a missing bridge is
     * ignored.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "closeWebView", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void closeWebView(String groupId) {
        PictorialLog.logInfo(TAG, "[responseH5DetailCloseButton] groupId = %s", groupId);
        if (webViewCallback != null) {
            if (!TextUtils.isEmpty(groupId)) {
                webViewCallback.closeWebView(groupId);
            }
        }
    }

    /**
     * Passes the full card list JSON to the bridge; ignored when empty or when there is no bridge.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "showDetailAllCardPanel", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void showDetailAllCardPanel(final String listJson) {
        PictorialLog.logInfo(TAG, "[showDetailAllCardPanel] json = %s", listJson);
        if (webViewCallback != null) {
            if (!TextUtils.isEmpty(listJson)) {
                webViewCallback.setListJson(listJson);
            }
        }
    }

    /**
     * Passes a single recommendation card JSON to the bridge under the same conditions.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "showDetailPagePanel", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void showDetailPagePanel(final String cardJson) {
        PictorialLog.logInfo(TAG, "[showDetailPagePanel] json = %s", cardJson);
        if (webViewCallback != null) {
            if (!TextUtils.isEmpty(cardJson)) {
                webViewCallback.setRecommendJson(cardJson);
            }
        }
    }

    /**
     * Answers with the bridge's getCurrentLanguage value, or "1" when no bridge is set.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Common", name = "getVideoStatus", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String getVideoStatus() {
        if (webViewCallback != null) {
            return webViewCallback.getCurrentLanguage();
        }
        return "1";
    }

    /**
     * Saves a data-URL image for white-listed pages; the decoding and saving run in the
     * background.
     */
    @JavascriptInterface
    public void saveImage(final String base64Data, final String name) {
        if (!isUrlInWhiteList(getUrl())) {
            return;
        }
        saveBase64Image(base64Data, name);
    }

    /**
     * UnifiedJsApi entry under the page name savePicture, with no URL check.
     */
    @UnifiedJsApi(category = "Action", name = "savePicture", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void saveImageV1(final String base64Data, final String name) {
        saveBase64Image(base64Data, name);
    }

    /**
     * Decodes and saves on the RxJava io scheduler, so the UI thread never waits on decoding or
     * disk. The string is decoded twice, once as a guard and once for saving, and the image is
     * always written as PNG. Empty or undecodable data saves nothing and reports nothing back.
     */
    public final void saveBase64Image(final String base64Data, final String name) {
        Single.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                if (!TextUtils.isEmpty(base64Data) && stringToBitmap(base64Data) != null) {
                    MediaStoreUtils.INSTANCE.saveBitmap(context, name, stringToBitmap(base64Data), Bitmap.CompressFormat.PNG);
                }
                return null;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * Expects a data URL and decodes only the text after the first comma:
     * "data:image/png;base64,AAAA" decodes "AAAA". Input without a comma, bad Base64, or bytes
     * BitmapFactory cannot read give null.
     */
    public Bitmap stringToBitmap(String base64Data) {
        try {
            byte[] bytes = Base64.decode(base64Data.split(",")[1], Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Records read-more state for the current image. Type 1 stores isClickReadMore. Type 2 reads
     * articleHeight as [heightBefore, bottomHeight]: {"type":2,"articleHeight":[1200,300]} calls
     * updateArticleInfo(1200, 300, imageId). Other types, a missing array and malformed JSON only
     * log.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Article", name = "setContinueReadInfo", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void setContinueReadInfo(String infoJson) {
        try {
            PictorialLog.logInfo(TAG, "setContinueReadInfo, infoJson:" + infoJson);
            JSONObject jsonObject = new JSONObject(infoJson);
            int type = jsonObject.optInt("type");
            switch (type) {
                case 1:
                    boolean isClickReadMore = jsonObject.optBoolean("isClickReadMore");
                    DetailContinueReadUtil.INSTANCE.setClickReadMore(isClickReadMore, pictorialData.getImageId());
                    break;

                case 2:
                    JSONArray articleHeight = jsonObject.optJSONArray("articleHeight");
                    if (articleHeight != null) {
                        int articleHeightBefore = Integer.parseInt(articleHeight.get(0).toString());
                        int articleBottomHeight = Integer.parseInt(articleHeight.get(1).toString());
                        DetailContinueReadUtil.INSTANCE.updateArticleInfo(articleHeightBefore, articleBottomHeight, pictorialData.getImageId());
                    }
                    break;
            }
        } catch (JSONException e) {
            PictorialLog.logVerbose(TAG, "notifyHasClickReadAll, error:" + e.getMessage() + ", json:" + infoJson);
        }
    }

    /**
     * Asynchronous. The wallpaper service adds the wallpaper, then the page callback gets
     * {"result": ..., "isDefaultMode": ...}, where isDefaultMode is true when the explore service
     * is not in subscription mode. The lambda returns null to satisfy the return type of the
     * function the service takes.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "addWallpaper", isSyncMethod = false, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void addWallpaper(String json, com.heytap.unified.jsapi_framework.core.JsonCallback callback) {
        mWallpaperService.addWallpaperForH5(context, json, result -> {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("result", result);
            jsonObject.addProperty("isDefaultMode", !exploreService.isSubscriptionMode());
            callback.onJsonResult(jsonObject.toString());
            return null;
        });
    }

    /**
     * Forwards the service's state JSON to the page callback unchanged.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "getWallpaperImagesState", isSyncMethod = false, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void getWallpaperImagesState(String json, com.heytap.unified.jsapi_framework.core.JsonCallback callback) {
        mWallpaperService.getWallpaperImagesStateForH5(json, resultJson -> {
            callback.onJsonResult(resultJson);
            return null;
        });
    }

    /**
     * Stores the URL that reload loads while online.
     */
    @Override
    public void setFinalUrl(String url) {
        finalUrl = url;
    }

    /**
     * Posted to the main thread. With a connection and a non-empty url, it loads finalUrl and
     * marks the view as reloading. Otherwise it asks the WebView to reload its current page.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "webview", name = "reload", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void reload() {
        final Runnable reloadRunnable = new Runnable() {
            @Override
            public void run() {
                if (NetWorkController.getInstance(false).isNetworkConnected() && !TextUtils.isEmpty(url)) {
                    if (webView != null) {
                        webView.loadUrl(finalUrl);
                        webView.setReload(true);
                    }
                } else {
                    if (webView != null) {
                        webView.reload();
                    }
                }
            }
        };
        MainHandler.runOnMainThread(reloadRunnable);
    }

    /**
     * Writes the page's text to the app log under the H5LOG tag.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "logToXlog", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void logToXlog(final String xlog) {
        PictorialLog.logInfo("H5LOG", xlog);
    }

    /**
     * Scrolls the host gallery to the given index through the bridge.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "openLargeImageBrowser", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void openLargeImageBrowser(final int index) {
        PictorialLog.logInfo(TAG, "[openLargeImageBrowserV10], index %s", index);
        if (webViewCallback != null) {
            webViewCallback.scrollToIndex(index);
        }
    }

    /**
     * Shows or hides the host toolbar through the bridge.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "controllerCommentBarVisibility", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void controllerCommentBarVisibility(final boolean visible) {
        PictorialLog.logInfo(TAG, "[controllerCommentBarVisibilityV10] visible = %s", visible);
        if (webViewCallback != null) {
            webViewCallback.setToolbarVisible(visible);
        }
    }

    /**
     * Registers the one-shot receiver used by postCommentH5Height.
     */
    @Override
    public void setCommentH5CallBack(CommentHeightCallback callback) {
        this.commentH5Callback = callback;
    }

    /**
     * Parses the height the page reports and hands it to the registered receiver once. A null or
     * non-numeric value falls back to Integer.MAX_VALUE / 2, which is 1073741823.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "AndroidInterface", name = "postCommentH5Height", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void postCommentH5Height(String json) {
        int height = Integer.MAX_VALUE / 2;
        try {
            if (json != null) {
                height = Integer.parseInt(json);
            }
        } catch (NumberFormatException e) {
            PictorialLog.logVerbose(TAG, "postCommentH5Height e:" + e.getMessage());
        }
        PictorialLog.logDebug(TAG, "postCommentH5Height json:" + height);
        if (commentH5Callback != null) {
            commentH5Callback.onHeight(height);
            // Cleared after one use, so later reports reach nothing until a new receiver is
            // registered.
            commentH5Callback = null;
        }
    }

    /**
     * Sets the global mute state kept by PlayerMuteManager.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "setVoiceMuted", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void setVoiceMuted(final boolean mute) {
        PictorialLog.logInfo(TAG, "[setVoiceMuted] isMuted:" + mute);
        PlayerMuteManager.setMuted(mute);
    }

    /**
     * Reads the same global mute state back for the page.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Common", name = "isVoiceMuted", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public boolean isVoiceMuted() {
        final boolean mute = PlayerMuteManager.isMuted();
        PictorialLog.logInfo(TAG, "[isVoiceMuted] result:" + mute);
        return mute;
    }

    /**
     * Returns this object as the one to register on the WebView.
     */
    @Override
    @NonNull
    public Object getJavaScriptInterface() {
        return this;
    }

    /**
     * true asks the bridge for a white status bar, false for the other style.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "setStatusBarColor", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void setStatusBarColor(final boolean isWhite) {
        PictorialLog.logInfo(TAG, "[setStatusBarColor] isWhited= " + isWhite);
        if (webViewCallback != null) {
            webViewCallback.setStatusBarWhite(isWhite);
        }
    }

    /**
     * Forwards the tapped-picture JSON to the bridge's detail handler.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "notifyClientClickPicPosition", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void notifyClientClickPicPosition(final String json) {
        PictorialLog.logInfo(TAG, "[notifyClientClickPicPositionV10] json = %s", json);
        if (webViewCallback != null) {
            webViewCallback.handleDetailJson(json);
        }
    }

    /**
     * Forwards the detail URL JSON to the bridge's share handler.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "notifyClientDetailUrls", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void notifyClientDetailUrls(final String json) {
        PictorialLog.logInfo(TAG, "[notifyClientDetailUrlsV10] json = %s", json);
        if (webViewCallback != null) {
            webViewCallback.handleShareJson(json);
        }
    }

    /**
     * Page name getSlideInfo. Returns the bridge's image info JSON for the given id when
     * white-listed. Returns "" when not white-listed, when the id is empty, or when there is no
     * bridge.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Common", name = "getSlideInfo", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String responseH5DetailGetSlideInfo(final String imageId) {
        PictorialLog.logInfo(TAG, "[responseH5DetailGetSlideInfo] imageId = %s", imageId);
        String checkedUrl = getCheckedUrl();
        if (TextUtils.isEmpty(checkedUrl) || !InstantDomainWhitelist.isWhitelistedUrl(checkedUrl)) {
            PictorialLog.logInfo(TAG, " not in white host");
            return "";
        }
        if (webViewCallback != null) {
            if (!TextUtils.isEmpty(imageId)) {
                return webViewCallback.getImageInfoJson(imageId);
            }
        }
        return "";
    }

    /**
     * Reads the current card set id from common MMKV; "" when never stored.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "getCardsId", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String getCardsId() {
        return mmkvStorage.getString("current_card_set_id", "");
    }

    /**
     * Reads the current group set id the same way; "" when never stored.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "getCardGroupId", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String getCardGroupId() {
        return mmkvStorage.getString("current_group_set_id", "");
    }

    /**
     * Passes non-null text from the page straight to the registered receiver.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "postNotTouchBackArea", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void postNotTouchBackArea(String textJson) {
        PictorialLog.logDebug(TAG, "postNotTouchBackArea json:" + textJson);
        if (notTouchBackAreaCallback != null) {
            if (textJson != null) {
                notTouchBackAreaCallback.onResponse(textJson);
            }
        }
    }

    @Override
    public void setNotTouchBackAreaCallBack(@Nullable final JsonCallback callback) {
        notTouchBackAreaCallback = callback;
    }

    @Override
    public void setFormSubmitCallback(@Nullable final ResultCallback callback) {
        formSubmitCallback = callback;
    }

    /**
     * Only the string "1" reaches the form callback. "0", an empty value, or "abc" (which stays -1
     * after the failed parse) are logged and ignored.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "clickFormSubmit", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void clickFormSubmit(final String result) {
        PictorialLog.logDebug(TAG, "[clickFormSubmit] result:" + result);
        if (!TextUtils.isEmpty(result)) {
            int intResult = -1;
            try {
                intResult = Integer.parseInt(result);
            } catch (final Exception e) {
                PictorialLog.logVerbose(TAG, "clickFormSubmit e=" + e);
            }
            if (intResult == 1) {
                PictorialLog.logDebug(TAG, "clickFormSubmit success!");
                if (formSubmitCallback != null) {
                    formSubmitCallback.onResult(intResult);
                }
            }
        }
    }

    /**
     * Opens a video stream from the page's JSON through the internal theme-content handler.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "clickRecommendVideo", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void clickRecommendVideo(final String json) {
        PictorialLog.logInfo(TAG, "clickRecommendVideo, open video stream, jsonData=" + json);
        getInternal().clickRecommendImageByThemeContent(json);
    }

    /**
     * Rebroadcasts the page's video status JSON locally as ACTION_VIDEO_STATUS with the extra
     * js_video_status.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "notifyVideoStatus", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void notifyVideoStatus(String jsonData) {
        Intent intent = new Intent(PictorialConstants.ACTION_VIDEO_STATUS);
        intent.putExtra("js_video_status", jsonData);
        LocalBroadcastHelper.getInstance().sendBroadcast(intent);
    }

    /**
     * For white-listed pages, opens the topic screen through the router's call service, passing
     * the page's list, group id, title and abt id.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Redirection", name = "jumpTopicActivity", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void jumpTopicActivity(String listJson, String groupId, String groupTitle, String abtId) {
        String checkedUrl = getCheckedUrl();
        if (!TextUtils.isEmpty(checkedUrl) && InstantDomainWhitelist.isWhitelistedUrl(checkedUrl)) {
            DetailShareCallService detailShareCallService = (DetailShareCallService) ReadyGate.awaitInstance().build("/call/app").navigation();
            detailShareCallService.jumpTopicActivity(context, listJson, groupId, groupTitle, abtId);
        } else {
            PictorialLog.logInfo(TAG, " not in white host");
        }
    }

    /**
     * Posted to the main thread. miniProgramParam is cleared first, so later openMiniProgram calls
     * from this object pass null.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "AndroidInterface", name = "openSubCommentPage", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void openSubCommentPage(String listJson) {
        MainHandler.runOnMainThread(() -> {
            miniProgramParam = null;
            mDetailService.openNoHeaderDetailActivity(context, listJson, "webpage_detail", null, pictorialData, false);
        });
    }

    /**
     * Opens the mini app described by the JSON and returns the helper's boolean answer unchanged.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "openApplet", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public boolean openApplet(String json) {
        return WeChatPerformanceAdUtil.jumpToMiniApp(context, json);
    }

    /**
     * Tells the page whether mini apps are supported, as the helper reports for this context.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "supportApplet", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public boolean supportApplet() {
        PictorialLog.logInfo(TAG, "isMiniAppSupported");
        return WeChatPerformanceAdUtil.isAppletSupported(context);
    }

    /**
     * For white-listed pages, opens a mini program with the page JSON and the stored
     * miniProgramParam.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Common", name = "openMiniProgram", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void openMiniProgram(String json) {
        String checkedUrl = getCheckedUrl();
        if (!TextUtils.isEmpty(checkedUrl) && InstantDomainWhitelist.isWhitelistedUrl(checkedUrl)) {
            WXLiveLinkOpenUtil.openMiniProgram(context, json, miniProgramParam);
        } else {
            PictorialLog.logInfo(TAG, " not in white host");
        }
    }

    /**
     * Reports ad feedback for a scene and returns a small JSON status string. Success true after
     * reporting; success false with a message when scene is empty; "" for pages outside the white
     * list.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "reportAdFeedbackAndUpdatePolicy", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String reportAdFeedbackAndUpdatePolicy(String scene){
        PictorialLog.logInfo(TAG, "[reportAdFeedbackAndUpdatePolicy] scene="+scene);
        String checkedUrl = getCheckedUrl();
        if (!TextUtils.isEmpty(checkedUrl) && InstantDomainWhitelist.isWhitelistedUrl(checkedUrl)) {
            if (TextUtils.isEmpty(scene)){
                PictorialLog.logError(TAG, "[reportAdFeedbackAndUpdatePolicy] scene is empty");
                return "{\"success\":false,\"message\":\"scene参数不能为空\"}";
            }
            AdControlPolicyViewModel.INSTANCE.reportAdFeedback(scene);
            return "{\"success\":true,\"message\":\"上报成功\"}";
        } else {
            PictorialLog.logInfo(TAG, " not in white host");
            return "";
        }
    }

    /**
     * Parses a JSON array of tracking URLs and reports them as clicks with the flag "0";
     * white-listed pages only.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "trackRedBookClick", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void reportRedBookClickTracking(String clickTrackInfoListJson){
        String checkedUrl = getCheckedUrl();
        if (!TextUtils.isEmpty(checkedUrl) && InstantDomainWhitelist.isWhitelistedUrl(checkedUrl)) {
            List<String> urls = JsonUtils.jsonToList(clickTrackInfoListJson, String.class);
            AdStatReporter.INSTANCE.reportClickUrls(urls,"0");
        } else {
            PictorialLog.logInfo(TAG, " not in white host");
        }
    }

    /**
     * Same as the click tracker, but reports the URLs as exposures.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "trackRedBookExpose", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void reportRedBookExposeTracking(String exposureTrackInfoListJson){
        String checkedUrl = getCheckedUrl();
        if (!TextUtils.isEmpty(checkedUrl) && InstantDomainWhitelist.isWhitelistedUrl(checkedUrl)) {
            List<String> urls = JsonUtils.jsonToList(exposureTrackInfoListJson, String.class);
            AdStatReporter.INSTANCE.reportExposeUrls(urls,"0");
        } else {
            PictorialLog.logInfo(TAG, " not in white host");
        }
    }

    /**
     * Stores the page's params on the bridge as extra JSON.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "detailAlbumBigImgItemClick", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void detailAlbumBigImgItemClick(String params){
        PictorialLog.logInfo(TAG,"detailAlbumBigImgItemClick params:"+ params);
        if (webViewCallback != null) {
            webViewCallback.setExtraJson(params);
        }
    }

    /**
     * The first time video plays on mobile data without earlier acceptance, shows a tip and
     * records acceptance, so later calls stay silent.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "notifyMobileNetPlay", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void notifyMobileNetPlay(){
        boolean isAcceptMobilePlay = VideoCompatConfig.getAccepted();
        boolean isDataNetworkConnected = NetWorkController.getInstance(false).isDataNetwork();
        PictorialLog.logDebug(TAG,"notifyMobileNetPlay isAcceptMobilePlay:" + isAcceptMobilePlay + ",isDataNetworkConnected:" + isDataNetworkConnected);
        if (!isAcceptMobilePlay && isDataNetworkConnected){
            PictorialLog.logInfo(TAG,"[notifyMobileNetPlay] first mobile net play");
            Handler mainHandler = new Handler(Looper.getMainLooper());
            postIfAlive(mainHandler, ()->{
                SystemToast.showSnackBarRes(context, R.string.play_in_mobile_network_tips, -1);
            });
            // Acceptance is saved even when postIfAlive dropped the tip because the activity was
            // closing.
            VideoCompatConfig.setAccepted(true);
        }
    }

    /**
     * Lets the bridge dispatch the page's command and returns its answer, or false when there is
     * no bridge.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "detailRecommendItemClick", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public boolean detailRecommendItemClick(String params){
        PictorialLog.logInfo(TAG,"detailRecommendItemClick");
        if (webViewCallback != null) {
           return webViewCallback.dispatchJsCommand(params);
        }else {
            PictorialLog.logDebug(TAG,"mIWebViewCallback  is  null");
            return false;
        }
    }

    /**
     * Turns the page's dislike JSON into DisLikeInfo items, each marked NOT_INTEREST with its
     * reason text, id and URL, then shows the H5 dislike panel. Null or unparsable JSON, or a
     * missing reason list, shows nothing. An empty list still calls the controller, with no items.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "showDislikeView", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void showDislikeView(String json) {
        JsDislikeBean dislikeBean = JsonUtils.jsonToObject(json, JsDislikeBean.class);
        PictorialLog.logInfo(TAG, "showDislikeView json = " + json + "   dislikeBean = " + dislikeBean);
        if (dislikeBean != null) {
            List dislikeReasonList = dislikeBean.getDislikeReasonList();
            List<DisLikeInfo> disLikeInfos = new ArrayList<>();
            if (dislikeReasonList != null) {
                PictorialLog.logInfo(TAG, "showDislikeView size = " + dislikeReasonList.size());
                for (int i = 0; i < dislikeReasonList.size(); i++) {
                    JsDislikeBean.Reason reason = (JsDislikeBean.Reason) dislikeReasonList.get(i);
                    DisLikeInfo info = new DisLikeInfo(reason.getReason(), DislikeType.NOT_INTEREST.getType(), "", 1,
                            reason.getUrl());
                    info.setId(reason.getId());
                    disLikeInfos.add(info);
                }
                if (disLikeController != null) {
                    disLikeController.showH5Dislike(disLikeInfos);
                }
            }
        }
    }

    /**
     * Looks up the game reserve service through the router; any failure, including a failed cast,
     * returns null.
     */
    public final GameReserveSender getGameReserveService() {
        try {
            return (GameReserveSender) ReadyGate.awaitInstance().navigation(IReserveRepoService.class).getSpecificReserveService(ReserveType.GAME);
        } catch (Exception e) {
            PictorialLog.logDebug(TAG,"getGameReserveService]  error: "+e.getMessage());
            return null;
        }
    }

    /**
     * Reserves or cancels a game for the page; isReserve in the JSON picks which. The steps run in
     * order: URL check, service lookup and parsing, callback-name check, start progress report,
     * network check, required fields, context type, then the request. Early failures show a
     * snackbar and, when a fail callback is named, send it {"status":"fail","errorCode":-999}.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "reserve", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void reserve(String reserveParamJson) {
        PictorialLog.logDebug(TAG,"[reserve] come in");
        String checkedUrl = getCheckedUrl();
        if (TextUtils.isEmpty(checkedUrl) || !InstantDomainWhitelist.isWhitelistedUrl(checkedUrl)) {
            PictorialLog.logInfo(TAG, " not in white host");
            return;
        }
        gameReserveService = getGameReserveService();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        final JSONObject jsObj = new JSONObject();
        // Null only for null JSON. Malformed JSON still gives a bean without parsed fields, so it
        // is stopped only by the field checks further down.
        final JsReserveParams params = parseReserveParams(reserveParamJson);
        if (gameReserveService==null||TextUtils.isEmpty(reserveParamJson)||params == null) {
            PictorialLog.logInfo(TAG,"[reserve] fail,something null"+reserveParamJson);
            postIfAlive(mainHandler, ()->{
                SystemToast.showSnackBarRes(context, R.string.reserve_fail_and_retry, -1);
                if (params != null && params.getFailCallback()!=null){
                    try {
                        jsObj.put("status", "fail");
                        jsObj.put("errorCode", -999);
                        // doJsCallback checks the white list and the callback name again before
                        // loading.
                        doJsCallback(params.getFailCallback(), jsObj.toString());
                    } catch (Exception e) {
                        PictorialLog.logVerbose(TAG,"[reserve] error:"+e.getMessage());
                    }
                }
            });

            return;
        }
        // Every name later placed into a javascript: URL must be null, empty or plain word
        // characters. A single bad name aborts silently, without calling the page.
        if (!isValidCallbackName(params.getSuccessCallback()) || !isValidCallbackName(params.getFailCallback())
                || !isValidCallbackName(params.getDialogYesCallback()) || !isValidCallbackName(params.getDialogNoCallback())) {
            PictorialLog.logInfo(TAG, "[reserve] callback name is invalid");
            return;
        }
        final boolean reserve = params.isReserve();
        final String appId = params.getAppId();
        final String pkg = params.getPkg();
        String traceId = params.getTraceId();
        final String trackId = params.getTrackId();
        final String trackContent = params.getTrackContent();
        final String sceneId = params.getSceneId();
        final String reserveTaskId = params.getReserveTaskId();
        final ReserveType reserveType = ReserveType.Companion.fromIntType(params.getReserveType());
        final String successCallback = params.getSuccessCallback();
        final String failCallback = params.getFailCallback();
        // A non-empty trackId wins over traceId: traceId "t1" with trackId "k9" sends "k9".
        if (!TextUtils.isEmpty(trackId)) {
            traceId = trackId;
        }
        new UnifiedParams(
                trackContent,
                null,
                traceId,
                sceneId,
                false);

        // A null sceneId becomes "" for tracking and for the reserve data.
        String formattedSceneId = sceneId == null ? "" : sceneId;
        ReserveTracker.Companion.getInstance().reportReserveProgress(reserveTaskId, "app_click_start", formattedSceneId, reserve);
        // Progress is reported as app_click_start before this check and app_network_ok_continue
        // after it, which shows the tracker where a request stopped.
        boolean networkConnected = NetWorkController.getInstance(false).ensureNetworkConnected();
        if (!networkConnected) {
            postIfAlive(mainHandler, ()->{
                SystemToast.showSnackBarRes(context, R.string.not_network, -1);
                try {
                    jsObj.put("status", "fail");
                    jsObj.put("errorCode", -999);
                    doJsCallback(params.getFailCallback(), jsObj.toString());
                } catch (Exception e) {
                    PictorialLog.logVerbose(TAG,"[reserve] error:"+e.getMessage());
                }
            });
            return;
        }
        ReserveTracker.Companion.getInstance().reportReserveProgress(reserveTaskId, "app_network_ok_continue", formattedSceneId, reserve);
        // appId, pkg and the resolved traceId are all required.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(pkg) || TextUtils.isEmpty(traceId)) {
            PictorialLog.logInfo(TAG, "[reserve] fail,缺少必要字段，reserveParamJson：" + reserveParamJson + ",bean:" + params);
            postIfAlive(mainHandler, ()->{
                SystemToast.showSnackBarRes(context, R.string.reserve_fail_and_retry, -1);
                try {
                    jsObj.put("status", "fail");
                    jsObj.put("errorCode", -999);
                    doJsCallback(params.getFailCallback(), jsObj.toString());
                } catch (Exception e) {
                    PictorialLog.logVerbose(TAG,"[reserve] error:"+e.getMessage());
                }
            });
            return;
        }
        // ReserveDialogParams needs the context as both ViewModelStoreOwner and LifecycleOwner; an
        // application context fails here.
        if (!(context instanceof ViewModelStoreOwner) || !(context instanceof LifecycleOwner)) {
            postIfAlive(mainHandler, ()->{
                SystemToast.showSnackBarRes(context, R.string.reserve_fail_and_retry, -1);
                PictorialLog.logInfo(TAG,"[reserve] fail,context error");
                try {
                    jsObj.put("status", "fail");
                    jsObj.put("errorCode", -999);
                    doJsCallback(params.getFailCallback(), jsObj.toString());
                } catch (Exception e) {
                    PictorialLog.logVerbose(TAG,"[reserve] error:"+e.getMessage());
                }
            });
            return;
        }
        // Dialog callbacks start as null; the cancel branch may set them below.
        ReserveDialogParams dialogParams = new ReserveDialogParams(
                context,
                (ViewModelStoreOwner) context,
                (LifecycleOwner) context,
                null);
        GameReserveData gameReserveData = new GameReserveData(
                appId,
                pkg,
                formattedSceneId,
                traceId,
                trackContent,
                null,
                null
        );
        if (reserve) { // js调用-预约
            // On success, status and appId go into the shared jsObj, and the page callback and a
            // snackbar are posted to the main thread. A result event is then broadcast with
            // success true and reserve true. Events are sent only when the matching callback name
            // exists. If building the payload throws, a failed event with reserveErrorCode is sent
            // instead.
            gameReserveService.requestReserve(formattedSceneId, ReserveStatus.RESERVED, gameReserveData, dialogParams, ()->{
                if (successCallback!=null) {
                    try {
                        jsObj.put("status", "success");
                        jsObj.put("appId", appId);
                        postIfAlive(mainHandler, ()->{
                            webView.loadUrl("javascript:" + successCallback + "(" + jsObj.toString() + ")");
                            SystemToast.showSnackBarRes(context, R.string.reserve_func_toast_game, -1);
                        });
                        LiveEventBus.get("EVENT_JS_RESERVE_RESULT", JsNotifyToReserveResultEvent.class).post(new JsNotifyToReserveResultEvent(TAG,appId,pkg,true,true,reserveTaskId,null));
                        PictorialLog.logDebug(TAG,"[reserve] 预约成功");
                    } catch (Exception e) {
                        PictorialLog.logVerbose(TAG,"[reserve] error:"+e.getMessage());
                        LiveEventBus.get("EVENT_JS_RESERVE_RESULT", JsNotifyToReserveResultEvent.class).post(new JsNotifyToReserveResultEvent(TAG,appId,pkg,false,true,reserveTaskId,reserveErrorCode));
                    }
                }
                return null;
            }, (s)-> {
                // On failure, the service's code s is put as errorCode, sent to the page's fail
                // callback and carried in the failed result event.
                if (failCallback!=null) {
                    try {
                        jsObj.put("status", "fail");
                        jsObj.put("errorCode", s);
                        postIfAlive(mainHandler, ()->{
                            webView.loadUrl("javascript:" + failCallback + "(" + jsObj.toString() + ")");
                        });
                        LiveEventBus.get("EVENT_JS_RESERVE_RESULT", JsNotifyToReserveResultEvent.class).post(new JsNotifyToReserveResultEvent(TAG,appId,pkg,false,true,reserveTaskId,s));
                        PictorialLog.logDebug(TAG,"[reserve] 预约失败"+s);
                    } catch (Exception e) {
                        PictorialLog.logVerbose(TAG,"[reserve] error:"+e.getMessage());
                        LiveEventBus.get("EVENT_JS_RESERVE_RESULT", JsNotifyToReserveResultEvent.class).post(new JsNotifyToReserveResultEvent(TAG,appId,pkg,false,true,reserveTaskId,reserveErrorCode));
                    }
                }
                return null;
            },reserveTaskId);
        } else { // js调用-取消预约
            // Cancel path: statistics for the dialog clicks are prepared from the page's ad,
            // image, group, scene and package values.
            AdUnReserveDialogClickUnit adDialogUnit = new AdUnReserveDialogClickUnit();
            AdUnReserveDialogClickUnit.StatData dialogPririNexData = new AdUnReserveDialogClickUnit.StatData();
            dialogPririNexData.setAdId(params.getAdId());
            dialogPririNexData.setImageId(params.getImageId());
            dialogPririNexData.setGroupId(params.getGroupId());
            dialogPririNexData.setSceneId(params.getSceneId());
            dialogPririNexData.setPgkName(params.getPkg());
            CancelReserveStat.StatData cancelReserveStatData = new CancelReserveStat.StatData(-1,
                    null,
                    "",
                    appId,
                    reserveType,
                    2,
                    null,
                    null,
                    false);
            // needCancelDialog defaults to true. When set, each dialog button records a click
            // statistic and calls the page's dialogYesCallback or dialogNoCallback with no
            // arguments, posted to the main thread.
            if (params.getNeedCancelDialog()) {
                dialogParams.setDialogCallbacks(new StatDialogCallbacks(
                        cancelReserveStatData,
                        () -> {
                            adDialogUnit.statClick(dialogPririNexData, true);
                            try {
                                postIfAlive(mainHandler, ()->{
                                    webView.loadUrl("javascript:" + params.getDialogYesCallback() + "()");
                                });
                            } catch (Exception e) {
                                PictorialLog.logVerbose(TAG,"[reserve] yesCallback error:"+e.getMessage());
                            }
                            return null;
                        }, () -> {
                    adDialogUnit.statClick(dialogPririNexData, false);
                    try {
                        postIfAlive(mainHandler, ()->{
                            webView.loadUrl("javascript:" + params.getDialogNoCallback() + "()");
                        });
                    } catch (Exception e) {
                        PictorialLog.logVerbose(TAG,"[reserve] noCallback error:"+e.getMessage());
                    }
                    return null;
                }
                ));
            } else {
                // Without the flag, no dialog callbacks are attached to the request.
                dialogParams.setDialogCallbacks(null);
            }
            // Success and failure mirror the reserve branch, but events carry reserve false and
            // success shows the cancel snackbar. null is passed where the reserve branch passes
            // the task id.
            gameReserveService.requestReserve(formattedSceneId, ReserveStatus.UNRESERVED, gameReserveData, dialogParams, ()->{
                if (successCallback!=null) {
                    try {
                        jsObj.put("status", "success");
                        postIfAlive(mainHandler, ()->{
                            webView.loadUrl("javascript:" + successCallback + "(" + jsObj.toString() + ")");
                            SystemToast.showSnackBarRes(context, R.string.reserve_func_toast_cancel, -1);
                        });
                        LiveEventBus.get("EVENT_JS_RESERVE_RESULT", JsNotifyToReserveResultEvent.class).post(new JsNotifyToReserveResultEvent(TAG,appId,pkg,true,false,reserveTaskId,null));
                        PictorialLog.logDebug(TAG,"[reserve] 取消预约成功");
                    } catch (Exception e) {
                        PictorialLog.logVerbose(TAG,"[reserve] error:"+e.getMessage());
                        LiveEventBus.get("EVENT_JS_RESERVE_RESULT", JsNotifyToReserveResultEvent.class).post(new JsNotifyToReserveResultEvent(TAG,appId,pkg,false,false,reserveTaskId,reserveErrorCode));
                    }
                }
                return null;
            }, (s)-> {
                if (failCallback!=null) {
                    try {
                        jsObj.put("status", "fail");
                        jsObj.put("errorCode", s);
                        postIfAlive(mainHandler, ()->{
                            webView.loadUrl("javascript:" + failCallback + "(" + jsObj.toString() + ")");
                        });
                        LiveEventBus.get("EVENT_JS_RESERVE_RESULT", JsNotifyToReserveResultEvent.class).post(new JsNotifyToReserveResultEvent(TAG,appId,pkg,false,false,reserveTaskId,s));
                        PictorialLog.logDebug(TAG,"[reserve] 取消预约失败 "+s);
                    } catch (Exception e) {
                        PictorialLog.logVerbose(TAG,"[reserve] error:"+e.getMessage());
                        LiveEventBus.get("EVENT_JS_RESERVE_RESULT", JsNotifyToReserveResultEvent.class).post(new JsNotifyToReserveResultEvent(TAG,appId,pkg,false,false,reserveTaskId,reserveErrorCode));
                    }
                }
                return null;
            },null);
        }
    }

    /**
     * Returns the reservation status as an int. INVALID for pages outside the white list; RESERVED
     * only when the service resolves it. UNRESERVED in every other case, including a missing
     * service, null or malformed params, or a missing appId or pkg.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Action", name = "reserveQuery", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public int reserveQuery(String params){
        PictorialLog.logDebug(TAG,"[reserveQuery] come in");
        String checkedUrl = getCheckedUrl();
        if (TextUtils.isEmpty(checkedUrl) || !InstantDomainWhitelist.isWhitelistedUrl(checkedUrl)) {
            PictorialLog.logInfo(TAG, " not in white host");
            return ReserveStatus.INVALID.getIntType();
        }
        gameReserveService = getGameReserveService();
        if (gameReserveService==null){
            return ReserveStatus.UNRESERVED.getIntType();
        }
        final JsReserveParams reserveParamJson = parseReserveParams(params);
        if (TextUtils.isEmpty(params)||reserveParamJson==null){
            return ReserveStatus.UNRESERVED.getIntType();
        }
        if (reserveParamJson.getAppId()==null || reserveParamJson.getPkg() == null){
            return ReserveStatus.UNRESERVED.getIntType();
        }
        long appId = 0L;
        try {
            // An appId that is not a number is sent as 0.
            appId = Long.parseLong(reserveParamJson.getAppId());
        } catch (Exception e) {

        }
        GameReserveData gameReserveData = new GameReserveData(
                appId,
                reserveParamJson.getPkg(),
                null,
                null,
                null,
                null,
                null
        );

        ReserveStatus local = gameReserveService.resolveStatus(gameReserveData, ReserveStatus.UNRESERVED);
        PictorialLog.logDebug(TAG,"[reserveQuery] result："+local);
        // Any status other than RESERVED is reported as UNRESERVED.
        if (local!=ReserveStatus.RESERVED){
            local = ReserveStatus.UNRESERVED;
        }
        return local.getIntType();
    }

    /**
     * Reads reserve parameters, using null for absent strings. needCancelDialog, isReserve and
     * isSysaLin default to true, and reserveType defaults to the GAME type. Only null input
     * returns null; malformed JSON returns the fresh bean unfilled and without a task id.
     */
    public final JsReserveParams parseReserveParams(String reserveParamJson) {
        final JsReserveParams reserveParamBean = new JsReserveParams();
        if (reserveParamJson == null) {
            return null;
        }
        JsonCompressor jsonCompressor = JsonCompressor.INSTANCE;
        try {
            final JSONObject jsonObject = new JSONObject(reserveParamJson);
            reserveParamBean.setAppId(jsonCompressor.optStringOrNull(jsonObject,"appId"));
            reserveParamBean.setPkg(jsonCompressor.optStringOrNull(jsonObject,"pkg"));
            reserveParamBean.setTraceId(jsonCompressor.optStringOrNull(jsonObject,"traceId"));
            reserveParamBean.setTrackId(jsonCompressor.optStringOrNull(jsonObject,"trackId"));
            reserveParamBean.setTrackContent(jsonCompressor.optStringOrNull(jsonObject,"trackContent"));
            reserveParamBean.setImageId(jsonCompressor.optStringOrNull(jsonObject,"imageId"));
            reserveParamBean.setGroupId(jsonCompressor.optStringOrNull(jsonObject,"groupId"));
            reserveParamBean.setAdId(jsonCompressor.optStringOrNull(jsonObject,"adId"));
            reserveParamBean.setSceneId(jsonCompressor.optStringOrNull(jsonObject,"sceneId"));
            reserveParamBean.setNeedCancelDialog(JsonCompressor.optBooleanOrDefault(jsonObject,"needCancelDialog", true));
            reserveParamBean.setReserve(JsonCompressor.optBooleanOrDefault(jsonObject,"isReserve", true));
            reserveParamBean.setSysaLin(JsonCompressor.optBooleanOrDefault(jsonObject,"isSysaLin", true));
            reserveParamBean.setReserveType(jsonCompressor.getIntOrDefault(jsonObject,"reserveType", ReserveType.GAME.getIntType()));
            reserveParamBean.setSuccessCallback(jsonCompressor.optStringOrNull(jsonObject,"successCallback"));
            reserveParamBean.setFailCallback(jsonCompressor.optStringOrNull(jsonObject,"failCallback"));
            reserveParamBean.setDialogYesCallback(jsonCompressor.optStringOrNull(jsonObject,"dialogYesCallback"));
            reserveParamBean.setDialogNoCallback(jsonCompressor.optStringOrNull(jsonObject,"dialogNoCallback"));
            // Each successfully parsed request gets a new sequence id for progress tracking.
            reserveParamBean.setReserveTaskId(ClickSceneSeq.createSequenceId());
        } catch (JSONException e) {
            PictorialLog.logVerbose(TAG,"[getReserveParamBeanFromJson] error:" + e.getMessage() + ",json:" + reserveParamJson);
        }

        return reserveParamBean;
    }

    /**
     * White-listed pages with a valid callback name reserve an activity and write a calendar entry
     * through the lazily built manager. The manager receives the WebView, both JSON strings, the
     * current data and the callback name.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "AndroidInterface", name = "reserveAndWriteCalendar", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void reserveAndWriteCalendar(String cal, String reserve, String callback){
        PictorialLog.logInfo(TAG, "reserveAndWriteCalendar],JS calendarInfo = %s,reserveInfo = %s,callback=%s",cal,reserve,callback);
        if (!isUrlInWhiteList(getUrl())) {
            PictorialLog.logInfo(TAG, "getActivityReserveStatus], not in domain list");
            return;
        }
        if (!isValidCallbackName(callback)){
            PictorialLog.logInfo(TAG, "[reserveAndWriteCalendar], callback name is invalid...");
            return;
        }
        activityAdReserveManager.getValue().reserveAndWriteCalendar(context, webView, cal, reserve, pictorialData, callback);
    }

    /**
     * Same gates as reserveAndWriteCalendar; then asks the manager for the activity ad's
     * reservation state, passing the WebView and callback name.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "AndroidInterface", name = "getActivityAdReserveStatus", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void getActivityAdReserveStatus(String reserve, String callback){
        PictorialLog.logInfo(TAG, "getActivityReserveStatus],JS params = %s",reserve);
        if (!isUrlInWhiteList(getUrl())) {
            PictorialLog.logInfo(TAG, "getActivityReserveStatus], not in domain list");
            return;
        }
        if (!isValidCallbackName(callback)){
            PictorialLog.logInfo(TAG, "getActivityReserveStatus], callback="+callback+" name is invalid...");
            return;
        }
        activityAdReserveManager.getValue().queryActivityAdReserveStatus(webView, reserve, callback);
    }

    /**
     * 判断js函数名是否合法
     *
     * @param callback js函数名参数
     * @return true：合法；false：非法
     */
    public final boolean isValidCallbackName(@Nullable String callback) {
        // Null or empty is accepted so optional callbacks pass. Otherwise only letters, digits and
        // underscore are allowed: onDone_2 passes, but cb.x or alert(1) fails.
        if (callback == null || callback.isEmpty()) {
            return true;
        }
        String validPattern = "^[a-zA-Z0-9_]+$";
        return Pattern.matches(validPattern, callback);
    }

    /**
     * Returns the last ad URL recorded by clickAd, or null before any.
     */
    @Override
    public String getAdUrl() {
        return adUrl;
    }

    /**
     * Returns JSON with imgList (url and imageId of each item in the bridge's list), thumbImgIdx
     * from the first item's group data when non-negative, and thumbImgList holding the cover
     * bitmap as a JPEG data URL. Returns "" with no bridge, when there is neither a cover nor any
     * item, or on any error. The callback argument is only logged.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Article", name = "getDetailImageUrl", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String getDetailImageUrl(String callback) {
        List groupList = webViewCallback != null ? webViewCallback.getPictorialList() : null;
        if (groupList == null) {
            PictorialLog.logDebug(TAG,"getDetailImageUrl for "+ callback + " groupList is null");
        }
        PictorialLog.logInfo(TAG,"getDetailImageUrl for "+ callback);
        JsonObject result = new JsonObject();
        try {
            JsonArray imgList = new JsonArray();
            // The raw list is iterated as BasePictorialData; an element of another type fails the
            // cast, and the outer catch returns "".
            groupList.forEach((Consumer<BasePictorialData>) item -> {
                JsonObject obj = new JsonObject();
                obj.addProperty("url", item.getDownloadUrl());
                obj.addProperty("imageId", item.getImageId());
                imgList.add(obj);
            });
            result.add("imgList", imgList);
            if (!groupList.isEmpty()) {
                BasePictorialData pictorialData = (BasePictorialData) groupList.get(0);
                if (pictorialData != null && pictorialData.getGroup() != null && pictorialData.getGroup().getJsonData() != null) {
                    int thumbImgIdx = pictorialData.getGroup().getJsonData().getThumbImgIdx();
                    if (thumbImgIdx >= 0) {
                        result.addProperty("thumbImgIdx", thumbImgIdx);
                    }
                }
            }

            if(webViewCallback == null){
                return "";
            }
            Bitmap bitmap = webViewCallback.getCoverBitmap();
            if (bitmap == null && groupList.isEmpty()){
                PictorialLog.logDebug(TAG, "getPreloadBitmap is null");
                return "";
            }
            if(bitmap != null){
                try (ByteArrayOutputStream baos = new ByteArrayOutputStream()){
                    // Compressed as JPEG at quality 85. A result over 5 * 1024 * 1024 = 5242880
                    // bytes is dropped, and the JSON returns without thumbnails and without the
                    // refresh.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
                    byte[] bytes = baos.toByteArray();

                    // 检查大小（5MB = 5 * 1024 * 1024 bytes）
                    if (bytes.length > 5 * 1024 * 1024) {
                        PictorialLog.logError(TAG, "getDetailImageUrl bitmap too large: " + bytes.length);
                        return result.toString();
                    }
                    String base64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
                    String thumbBase64Url = "data:image/jpeg;base64," + base64;
                    JsonArray thumbImg = new JsonArray();
                    thumbImg.add(thumbBase64Url);
                    result.add("thumbImgList",thumbImg);
                } catch (Exception e) {
                    PictorialLog.logError(TAG, "getDetailImageUrl compress bitmap error: " + e.getMessage());
                }
                // The bridge is refreshed whenever a cover existed, even if compressing it failed.
                webViewCallback.refresh();
            }
            return result.toString();
        } catch (Exception e) {
            PictorialLog.logDebug(TAG,"getDetailImageUrl error:"+ e.getMessage());
            return "";
        }
    }

    /**
     * Switches several answers to fixed test values and keeps pictorial data out of the ad click
     * statistic.
     */
    @VisibleForTesting
    public void enableUnitTest() {
        unitTestEnabled = true;
    }

    /**
     * Installs the bridge that the UI-facing methods null-check before acting.
     */
    @Override
    public void setIWebViewCallback(final PictorialJsBridge pictorialJsBridge) {
        webViewCallback = pictorialJsBridge;
    }

    /**
     * Replaces the current image. For non-null data it also stores the data's web URL, used by
     * getCheckedUrl, and passes it to setUrl. Null clears the data but keeps the old URL.
     */
    @Override
    public void setImageInfo(final BasePictorialData imageInfo) {
        pictorialData = imageInfo;
        if (imageInfo != null) {
            url = imageInfo.getWebUrl();
            setUrl(url);
        }
    }

    /**
     * Passes the processor to the internal handler.
     */
    @Override
    public void setOutProcessor(@Nullable IOutJsProcessor processor) {
        getInternal().setOutProcessor(processor);
    }

    /**
     * Returns the stored page URL only while the WebView exists and is not destroyed. Otherwise it
     * returns null, which every caller treats as not white-listed.
     */
    public final String getCheckedUrl(){
        String checkedUrl = null;
        if (webView != null && !webView.isDestroyed()) {
            checkedUrl = url;
        }
        return checkedUrl;
    }

    /**
     * For white-listed pages, takes the context if it is a ComponentActivity, else the top
     * activity. On the main thread it starts verification case type 200 with a LoginResultCallback
     * bound to this object and the page's callback name. If no suitable activity is found, nothing
     * happens.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Login", name = "startLogin", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void startLogin(String loginCallback) {
        String checkedUrl = getCheckedUrl();
        if (!TextUtils.isEmpty(checkedUrl) && InstantDomainWhitelist.isWhitelistedUrl(checkedUrl)) {
            ComponentActivity activity = null;
            PictorialLog.logInfo(TAG, "startLogin loginCallback:"+loginCallback);
            if (this.context instanceof ComponentActivity){
                activity = (ComponentActivity) this.context;
            }else{
                Activity topActivity = PictorialActivityManager.getInstance().getTopActivity();
                if (topActivity instanceof ComponentActivity){
                    activity = (ComponentActivity) topActivity;
                }
            }
            if (activity!=null) {
                ComponentActivity finalActivity = activity;
                postIfAlive(new Handler(Looper.getMainLooper()), ()->{
                    ICommentVerifyUtilService service = ReadyGate.awaitInstance().navigation(ICommentVerifyUtilService.class);
                    VerifyType verifyType = new VerifyType();
                    verifyType.setCaseType(200);
                    service.verify(finalActivity, verifyType, new LoginResultCallback(JavaScriptInterface.this, loginCallback));
                });
            }
        } else {
            PictorialLog.logInfo(TAG, " not in white host");
        }
    }

    /**
     * Posts the runnable only while context is an Activity that is neither destroyed nor
     * finishing. Otherwise the runnable is dropped and the handler's pending callbacks and
     * messages are removed. A non-Activity context therefore never runs posted work.
     */
    public final void postIfAlive(Handler handler, Runnable runnable) {
        if (context != null && context instanceof Activity){
            if (!((Activity)context).isDestroyed()&&!((Activity)context).isFinishing()) {
                handler.post(runnable);
                return;
            }
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Returns JSON about the current image: uuid always, then ids, group source and category,
     * labels, queue type, pageSource as from, media id and the sourceType fields. An exception
     * stops filling, and the part built so far is returned.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Common", name = "getHeadPicInfo", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String getHeadPicInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uuid", unitTestEnabled ? testPlaceholder : Common.getInstance().getUuid());
            if (this.pictorialData != null) {
                jsonObject.put("groupId", this.pictorialData.getGroupId());
                jsonObject.put("imageId", this.pictorialData.getImageId());
                if(this.pictorialData.getGroup() != null){
                    jsonObject.put("source", this.pictorialData.getGroup().getSource());
                    jsonObject.put("category", this.pictorialData.getGroup().getCategory());
                }
                jsonObject.put("label", this.pictorialData.getLabel());
                jsonObject.put("newLabels", this.pictorialData.getNewLabels());
                jsonObject.put("originImageId", this.pictorialData.getOriginId());
                jsonObject.put("contentLabels", this.pictorialData.getContentLabels());

                int queueType = DetailQueueHelper.INSTANCE.getQueueType(context,
                        this.pictorialData);
                jsonObject.put("queueType", queueType);
                jsonObject.put("from", pageSource);
                if(this.pictorialData.getMedia() != null){
                    jsonObject.put("mediaId", this.pictorialData.getMedia().getMediaId());
                }
                // -99 means no referer. 0 adds pit_type, plus pit_num and pit_pic_from when it is
                // 1. 7 adds list_style.
                if(sourceType!=-99){
                    jsonObject.put("referer", sourceType);
                    if (sourceType == 0){
                        int hasConfig = ListStatReporter.hasOperationConfig(pictorialData);
                        jsonObject.put("pit_type",hasConfig);
                        if (hasConfig==1){
                            jsonObject.put("pit_num", ListStatReporter.operationPosOf(pictorialData));
                            jsonObject.put("pit_pic_from", ListStatReporter.contentPoolType(pictorialData));
                        }
                    }
                    if (sourceType == 7){
                        jsonObject.put("list_style", ListStatReporter.networkTypeCode());
                    }
                }
                PictorialLog.logDebug(TAG, jsonObject.toString());
            }
        } catch (Exception e) {
            PictorialLog.logVerbose(TAG, "[getHeadPicInfo] error = " + e.getMessage());
        }
        return jsonObject.toString();
    }

    /**
     * Appends a fixed suffix to the caller's string and returns SignHelper's signature of the
     * result; registered with the level-2 permission strategy.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Common", name = "getSign", isSyncMethod = true, permissionStrategy = DefaultLevel2PermissionStrategy.class)
    public String getSign(String urlParam) {
        String urlParamWithKey = urlParam + "SIGN_SECRET_PLACEHOLDER";
        return SignHelper.sign(urlParamWithKey);
    }

    /**
     * Returns the screen type from OptionConfig.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Common", name = "getScreenType", isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public int getScreenType() {
        return OptionConfig.INSTANCE.getScreenType();
    }

    /**
     * For white-listed pages, extends the getPictorialInfoNoCheck JSON with Base64-encoded
     * identifiers and, when a user is signed in, the ssoid uid. A JSONException keeps whatever was
     * added before it.
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Common", name = "getBrowserInfo", isSyncMethod = true, permissionStrategy = DefaultLevel2PermissionStrategy.class)
    public String getBrowserInfo() {
        String checkedUrl = getCheckedUrl();
        if (TextUtils.isEmpty(checkedUrl) || !InstantDomainWhitelist.isWhitelistedUrl(checkedUrl)) {
            PictorialLog.logInfo(TAG, " not in white host");
            return "";
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(getPictorialInfoNoCheck());
            String oaid = HeytapIdUtil.getOpenIdAsync(BaseApplication.getApplication(), 1);
            String vaid = HeytapIdUtil.getOpenIdAsync(BaseApplication.getApplication(), 2);
            String imei = DeviceInfoUtils.getDeviceId(BaseApplication.getApplication());
            String mIdentifier = DeviceInfoUtils.getDeviceSerial(BaseApplication.getApplication());
            Long buuid = DeviceInfoUtils.getBuuid();
            String feedssession = loginService.getFeedSession();
            jsonObject.put("buuid",DeviceInfoUtils.encodeBase64(buuid.toString()));
            jsonObject.put("imei",DeviceInfoUtils.encodeBase64(imei));
            jsonObject.put("flag",DeviceInfoUtils.encodeBase64(mIdentifier));
            jsonObject.put("oaid",DeviceInfoUtils.encodeBase64(oaid));
            jsonObject.put("vaid",DeviceInfoUtils.encodeBase64(vaid));
            if (loginService.getUserInfo() != null) { // ssoid相关
                jsonObject.put("ssoid",loginService.getUserInfo().getUid());
            }
            jsonObject.put("feedssession",DeviceInfoUtils.encodeBase64(feedssession));
        } catch (JSONException e) {
            e.printStackTrace();
            PictorialLog.logInfo(TAG,"[getBrowserInfo] " + e.getMessage());
        }
        // Returns the object's text, or "" when jsonObject was never built.
        return (jsonObject != null ? jsonObject.toString() : "")==null?"":(jsonObject != null ? jsonObject.toString() : "");
    }

    /** Calls back the page's js, under the name the login result calls. */
    public static void invokeJsCallback(JavaScriptInterface jsInterface, final String method, final String params) {
        // Static entry point, so callers holding only an instance reach doJsCallback with its
        // white-list and name checks.
        jsInterface.doJsCallback(method, params);
    }
}
