/*
 * Exposes app functions to pages in a PictorialWebView through methods marked
 * @JavascriptInterface; most also carry an @UnifiedJsApi name, category and permission strategy.
 * Many calls first check the page url held here against InstantDomainWhitelist, and when the check
 * fails they return an empty value or do nothing. getUrl returns null once webView is null, which
 * makes those checks fail. Work that opens pages, shows UI or touches activities is posted to the
 * main thread through MainHandler, because WebView calls bridge methods off that thread. Bridge
 * calls share the current pictorialData, the click fields written by clickOpenLocalPage and the
 * eventTimestamps map. findPictorialData, isFeedModeEnabled and getReferer return fixed defaults
 * here and are public, overridable hooks.
 */
package com.heytap.pictorial.ui.js;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.brinono.unified.jsapi_permission.permission_strategy.DefaultLevel1PermissionStrategy;
import com.brinono.unified.jsapi_permission.permission_strategy.DefaultLevel2PermissionStrategy;
import com.heytap.login.LoginManager;
import com.heytap.login.UserInfo;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.api.call.DetailShareCallService;
import com.heytap.pictorial.api.locker.LockerService;
import com.heytap.pictorial.api.score.IScoreService;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialDetailContentUtil;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common.VersionUtil;
import com.heytap.pictorial.common_ui.BaseActivity;
import com.heytap.pictorial.common_ui.IJumpLinkCallback;
import com.heytap.pictorial.common_ui.bean.DelayOpenData;
import com.heytap.pictorial.common_ui.bean.JsApiResultBean;
import com.heytap.pictorial.common_ui.bean.JumpIntent;
import com.heytap.pictorial.common_ui.utils.ActivityCloseSender;
import com.heytap.pictorial.common_ui.utils.CommonUtil;
import com.heytap.pictorial.common_ui.utils.KeyguardUtil;
import com.heytap.pictorial.common_ui.utils.LinkItemUtils;
import com.heytap.pictorial.common_ui.utils.SecureUtils;
import com.heytap.pictorial.common_ui.utils.SnackBarUtils;
import com.heytap.pictorial.core.UIServerConfig;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.GroupData;
import com.heytap.pictorial.core.bean.ImageExtraData;
import com.heytap.pictorial.core.bean.LinkItem;
import com.heytap.pictorial.core.bean.LinkNewWeb;
import com.heytap.pictorial.core.bean.LinkType;
import com.heytap.pictorial.core.bean.SearchRankExtraData;
import com.heytap.pictorial.core.repo.SearchRankCardRepo;
import com.heytap.pictorial.core.stat.H5LinkStatHelper;
import com.heytap.pictorial.core.utils.DesktopIconUtils;
import com.heytap.pictorial.core.utils.LocalRecordManager;
import com.heytap.pictorial.core.utils.VerifyUtil;
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel;
import com.heytap.pictorial.details._api.IDetailService;
import com.heytap.pictorial.feature.slide.ui.music.MusicManager;
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView;
import com.heytap.pictorial.feature.slide.utils.DetailBottomButtonUtil;
import com.heytap.pictorial.feature.slide.utils.FavoriteBroadcastSender;
import com.heytap.pictorial.login._api.ILoginService;
import com.heytap.pictorial.mainapp._api.IRalraRenService;
import com.heytap.pictorial.notification.water.UIDrinkWater;
import com.heytap.pictorial.notification.water.mmkv.DrinkWaterMMKV;
import com.heytap.pictorial.share._api.ShareService;
import com.heytap.pictorial.stats.DelayOpenFromForStat;
import com.heytap.pictorial.stats.units.base.SlideStatConstantV10;
import com.heytap.pictorial.utils.DeviceUtils;
import com.heytap.pictorial.utils.JsonCompressor;
import com.heytap.pictorial.utils.JsonUtils;
import com.heytap.pictorial.utils.BrowserLauncher;
import com.heytap.pictorial.utils.BrowserPackageUtils;
import com.heytap.pictorial.utils.JsEventTimestampUtil;
import com.heytap.pictorial.utils.MediaTypeUtils;
import com.heytap.pictorial.utils.NetWorkController;
import com.heytap.pictorial.utils.OsVersionUtils;
import com.heytap.pictorial.utils.PictorialUserAgent;
import com.heytap.pictorial.utils.UiSpManager;
import com.heytap.pictorial.utils.jumplink.JumpLinkCentral;
import com.heytap.pictorial.utils.jumplink.PackageNameJumpCenter;
import com.heytap.pictorial.utils.jumplink.WebUrlJumpCenter;
import com.heytap.unified.jsapi_framework.core.UnifiedJsApi;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.config3.MainHandler;
import app.config3.OptionConfig;

import app.ralraren.VersionController;

import app.detail.cache.DetailVideoFeedCache;
import app.detail.cache.ServerStringCache;

import app.event.DpGuideChangeStateEvent;
import app.event.JsNotifyToAlreadyShowBallEvent;

import feedback.OpenActionCallback;

import app.ui.domain.InstantDomainWhitelist;

import pageview.PictorialPageView;

import support.ContextUtilsKt;

import ui.callback.OnButtonClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance is built per web view. It keeps the page url, the current item and click state that
 * later bridge calls and posted tasks read back.
 */
public class BaseJavaScriptInterface {

    /**
     * These codes go in the "ret" field of the JSON error replies from getDetailPageContent,
     * getDetailPageContentV10 and getVideoContent: -5 for missing content and -6 for an empty
     * image id.
     */
    public static final int CONTENT_IS_EMPTY = -5;
    public static final int IMAGE_ID_IS_EMPTY = -6;
    /**
     * Article type value that isPartialFeed maps to true; any other value maps to false.
     */
    public static final int PARTIAL_FEED_DETAIL = 7;

    public static final int REQUEST_CODE_PICK = 1;
    /**
     * Set by the constructor. getMsgPageSource reports "lhApp" when it is true and "magzine"
     * otherwise.
     */
    public boolean isLhApp = false;

    /**
     * These three fields are overwritten on every clickOpenLocalPage call. They are read later
     * inside that method's main-thread task, so a second click before the task runs replaces the
     * values the first task sees.
     */
    public String transparent;
    public String clickSource;
    public int detailButtonType;
    /**
     * Stays null until syncStatData receives a message of type "link_new_web" and replaces it.
     */
    public LinkNewWeb linkNewWeb;

    /**
     * getUrl checks only whether this is null. loadUrl also loads pages into it on the main
     * thread.
     */
    public PictorialWebView webView;
    /**
     * May or may not be an Activity. Several calls branch on that, or on BaseActivity, and take a
     * reduced path or do nothing otherwise.
     */
    public Context context;
    /**
     * Not set by the constructor. Many readers null-check it, and clickOpenLocalPage, openH5 and
     * openPackage pass it into the jump intent as it is.
     */
    public BasePictorialData pictorialData;
    /**
     * Resolved through ReadyGate as a field initializer, so it is ready before the constructor
     * body runs.
     */
    public LockerService lockerService = (LockerService) ReadyGate.awaitInstance().build("/pictorialMain/setting").navigation();
    /**
     * Null until isDetailFeedMode first reads the server display style. After that, the cached
     * Boolean is reused for the life of this object.
     */
    public Boolean detailFeedModeCache = null;
    public SlideStatConstantV10 slideStatConstants = new SlideStatConstantV10();
    /**
     * Used by getWxInfo to read the two version numbers it reports.
     */
    public ShareService shareService = (ShareService) ReadyGate.awaitInstance().build("/share/api").navigation();
    /**
     * Filled by the injector through ServiceRouter, not at declaration. It is package-private so
     * that injector, in the same package, can assign it.
     */
    @Autowired(name = "/mainapp/children_mode_function")
    IRalraRenService ralraRenService;
    @Autowired(name = "/login/service")
    ILoginService loginService;
    @Autowired(name = "/detail/service")
    IDetailService detailService;
    /**
     * Per-instance handler for alarms, events, launches and article info. It is built with the
     * same context as this object.
     */
    public JsInternalHandler internal;
    /**
     * Page url used by the whitelist checks. It is replaced through setUrl and read through
     * getUrl, which hides it while webView is null.
     */
    public String url;
    /**
     * Per-instance timestamps. saveEventTimestamp writes them, and getEventTimestamp reads them
     * for event types other than 0 and 8 to 11.
     */
    public HashMap<Integer, Long> eventTimestamps;


    public BaseJavaScriptInterface(Context context, PictorialWebView webView, String url, boolean isLhApp) {
        // Injection runs first in the body, so loginService, ralraRenService and detailService are
        // filled before any later bridge call uses them.
        ReadyGate.awaitInstance().inject(this);

        this.webView = webView;
        this.context = context;

        this.internal = new JsInternalHandler(context);
        this.url = url;
        this.isLhApp = isLhApp;
        this.eventTimestamps = new HashMap<>();
    }

    /**
     * Accepts both spellings of the key. A non-empty "sceneid" wins; otherwise "sceneId" is read.
     * For example, {"sceneId":"a"} gives "a", and {"sceneid":"b","sceneId":"a"} gives "b". isEmpty
     * is called on the first result, so it relies on optString returning a non-null string.
     */
    public static String getSceneId(JSONObject jsonObject) {
        String passId = JsonCompressor.optString(jsonObject, "sceneid");

        if (passId.isEmpty()) {
            passId = JsonCompressor.optString(jsonObject, "sceneId");
        }

        return passId;
    }

    /**
     * Referer that clickOpenLocalPage attaches only for column pages. This version returns an
     * empty string, which also keeps the detail content cache read in getDetailPageContent
     * enabled.
     */
    public String getReferer() {
        return "";
    }

    /**
     * Callback passed along with launch requests.
     */
    public IJumpLinkCallback jumpLinkCallback = new IJumpLinkCallback() {
        // Every callback here is empty except onClearTopActivity, so launch results are not acted
        // on in this class.
        @Override
        public void onJumpSuccess() {

        }

        @Override
        public void doOpenOtherPage(String jumpUrl) {

        }

        @Override
        public void doOpenDetailsActivity(String url) {

        }

        @Override
        public void doOpenFailed(@Nullable String url) {

        }

        @Override
        public void onOpenSuccess() {

        }

        @Override
        public void onDelayOpenSelected() {

        }

        @Override
        public void onClearTopActivity(boolean immediate) {
            // Asks the hosting screen to close by broadcast, tagged with the context's simple
            // class name. It is skipped when context is null or is a PictorialPageView.
            if (context != null) {
                if (!(context instanceof PictorialPageView)) {
                    ActivityCloseSender.sendCloseActivityBroadcast(context,
                            context.getClass().getSimpleName(), immediate);
                }
            }
        }
    };

    /**
     * Static accessors used by the anonymous Runnables below to reach this instance's handler and
     * its url at run time.
     */
    public static JsInternalHandler internalOf(BaseJavaScriptInterface handler) {
        return handler.internal;
    }

    public static String currentUrlOf(BaseJavaScriptInterface handler) {
        return handler.getUrl();
    }

    /**
     * Expects a JSON array of objects, each with string fields "json", "statId" and "categoryId".
     * A malformed array or a missing key throws, which stops the loop and is logged, and beans
     * read before it are kept. For example, a three-item array whose second item lacks "statId"
     * yields one bean. A top-level parse failure yields an empty list.
     */
    public static List<JsApiResultBean> parseJson(String json) {
        List<JsApiResultBean> apiResultBeanList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject rawBody = jsonArray.getJSONObject(i);
                String json1 = rawBody.getString("json");
                String statId = rawBody.getString("statId");
                String categoryId = rawBody.getString("categoryId");
                apiResultBeanList.add(new JsApiResultBean(json1, statId, categoryId));
            }
        } catch (JSONException e) {
            PictorialLog.logVerbose("WebPageInstantJsInterface", "Exception : " + e.getMessage());
        }
        return apiResultBeanList;
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "isSupportPickAlbum", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public boolean IsSupportPickAlbum() {
        PictorialLog.logDebug("WebPageInstantJsInterface", "IsSupportPickAlbum--");
        return false;
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Stat", isSyncMethod = true, name = "batchStatReport", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void batchStatReport(String statJson) {
        PictorialLog.logDebug("WebPageInstantJsInterface", "[batchStatReport] " + statJson);
        if (!statJson.isEmpty()) {
            List<JsApiResultBean> statList = parseJson(statJson);
            statList.forEach(
                    jsApiResultBean -> {
                        PictorialLog.logDebug("WebPageInstantJsInterface", "[batchStatReport] " + jsApiResultBean.toString());
                        H5LinkStatHelper.reportH5Stat(jsApiResultBean.getJson(), jsApiResultBean.getStatId(), jsApiResultBean.getCategoryId());
                    }
            );
        }
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Action", isSyncMethod = true, name = "callAlarm", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void callAlarm() {
        PictorialLog.logDebug("WebPageInstantJsInterface", "callAlarm--");
        // The url is checked on the calling thread. showAlarm runs later on the main thread and
        // reads the url again then, so it sees any setUrl made in between.
        String url = getUrl();

        if (!TextUtils.isEmpty(url) && InstantDomainWhitelist.isWhitelistedUrl(url)) {
            MainHandler.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    internalOf(BaseJavaScriptInterface.this).showAlarm(currentUrlOf(BaseJavaScriptInterface.this));
                }
            });
        } else {
            PictorialLog.logInfo("WebPageInstantJsInterface", " not in white host");
        }
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Action", isSyncMethod = true, name = "callVibrator", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void callVibrator() {
        Vibrator vibratorService = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibratorService.hasVibrator()) {
            int currentApiVersion = Build.VERSION.SDK_INT;

            // API 26 and later use a one-shot VibrationEffect of 100 ms at amplitude 20 on the 1
            // to 255 scale. Older versions fall back to the plain 100 ms vibrate call.
            if (currentApiVersion >= Build.VERSION_CODES.O) {
                vibratorService.vibrate(VibrationEffect.createOneShot(100, 20));
            } else {
                vibratorService.vibrate(100);
            }
        }
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Article", isSyncMethod = true, name = "canShowBottomButton", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public boolean canShowBottomButton() {
        if (pictorialData == null) {
            return false;
        }
        // resolveOperation returns a pair. Only its first element, whether a bottom button shows,
        // is reported to the page.
        boolean hasBottomButton = DetailBottomButtonUtil.resolveOperation(pictorialData, true).getFirst();
        PictorialLog.logDebug("WebPageInstantJsInterface", "[getBottomCommentBarStatus] detailButton show = " + hasBottomButton);
        return hasBottomButton;
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Article", isSyncMethod = true, name = "canShowDetailTitle", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public boolean canShowDetailTitle() {
        // Returns false without reading any state, so pages never get a detail title from this
        // class.
        return false;
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Article", isSyncMethod = true, name = "canShowTopAdCard", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public boolean canShowTopAdCard() {
        if (pictorialData == null) {
            return false;
        }
        boolean isBottomButtonHidden = DetailBottomButtonUtil.isBottomButtonHidden(pictorialData);
        // The card shows only when the bottom button is hidden and the server value
        // "detail_top_ad" equals "1" exactly. The default "0" keeps it off when the key is absent.
        String switchStatus = UIServerConfig.getConfigValueWithDefault("detail_top_ad", "0");
        boolean currentSwitchStatus = switchStatus.equals("1");
        PictorialLog.logDebug("WebPageInstantJsInterface", "[canShowTopAdCard] detailButton show = " + !isBottomButtonHidden + ", switch status:" + currentSwitchStatus + ", data: " + pictorialData.getDisplayContent());
        return isBottomButtonHidden && currentSwitchStatus;
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Redirection", isSyncMethod = true, name = "checkQuickOapsOrDeeplinkValid", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public boolean checkQuickOapsOrDeeplinkValid(String dpLink, int jumpTypeJs) {
        // Maps the page's numeric jump type to a LinkType, then asks JumpLinkCentral whether the
        // link is valid. It passes null where clickOpenLocalPage passes request code 254.
        LinkType jsTypeTojavaType = LinkType.getLinkTypeForJs(jumpTypeJs);
        LinkItem linkItem = new LinkItem(jsTypeTojavaType, dpLink, null);
        boolean checkLink = JumpLinkCentral.isValidLink(linkItem, null);
        PictorialLog.logDebug("WebPageInstantJsInterface", "[checkQuickOapsOrDeeplinkValid] isValidLink=" + checkLink + ",jsType=" + jumpTypeJs + ",url=" + dpLink);
        return checkLink;
    }

    @JavascriptInterface
    public void clickOpenLocalPage(String jumpUrl, int jumpTypeJs) {
        // Two-argument entry also used by showAuthentionDialog, startDeeplink with type 2 and
        // startWxNativePage with type 9. An empty ext string makes the JSONObject constructor
        // throw, so the catch branch resets the three click fields and the other options keep
        // their defaults.
        clickOpenLocalPage(jumpUrl, jumpTypeJs, "");
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Redirection", isSyncMethod = true, name = "openLocalPage", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void clickOpenLocalPage(String jumpUrl, int jumpTypeJs, String insideDetailExtJson) {
        // Reads click options from insideDetailExtJson on the calling thread, then builds a
        // JumpIntent and opens the link on the main thread. With an Activity context and a link
        // judged valid, the intent carries the current and target data, delay options, search
        // overrides and request code. Otherwise a fixed intent with referer "webpage_detail" and
        // delay button type 1 is used.
        String url = getUrl();

        // A null url from a detached web view is also stopped here by the empty check.
        if (TextUtils.isEmpty(url) || !InstantDomainWhitelist.isWhitelistedUrl(url)) {
            PictorialLog.logInfo("WebPageInstantJsInterface", " not in white host");
            return;
        }
        String sceneId = "";
        // Defaults used when the ext JSON cannot be parsed: case -99, no forced delay, delay
        // supported and no trace id.
        int caseId = -99;
        boolean forceOpenDelay = false;
        boolean supportOpenDelay = true;
        String clickTraceId = null;
        try {
            JSONObject jsonObject = new JSONObject(insideDetailExtJson);
            // These three go into instance fields, not locals. The posted task reads whatever
            // values they hold when it runs.
            detailButtonType = JsonCompressor.optInt(jsonObject, "detailButtonType");
            clickSource = JsonCompressor.optString(jsonObject, "clickSource");
            transparent = JsonCompressor.optString(jsonObject, "transparent");
            // parse sceneId
            sceneId = getSceneId(jsonObject);
            // parse case
            caseId = JsonCompressor.optInt(jsonObject, "case");
            forceOpenDelay = JsonCompressor.optBooleanOrDefault(jsonObject, "forceOpenDelay", false);
            supportOpenDelay = JsonCompressor.optBooleanOrDefault(jsonObject, "supportOpenDelay", true);
            clickTraceId = JsonCompressor.optString(jsonObject, "clickTraceId");
        } catch (JSONException e) {
            // Only the instance fields are reset here. sceneId, caseId and the delay flags keep
            // their defaults, or whatever was read before the step that threw.
            detailButtonType = 0;
            clickSource = null;
            transparent = null;
            PictorialLog.logVerbose("WebPageInstantJsInterface", "[clickOpenLocalPage] error:" + e.getMessage());
        }
        // Effectively final copies so the lambda below can capture them.
        String finalSceneId = sceneId;
        int finalCaseId = caseId;
        String finalClickTraceId = clickTraceId;
        PictorialLog.logInfo("WebPageInstantJsInterface", "[clickOpenLocalPage]jumpUrl:" + jumpUrl
                + " jumpTypeJs:" + jumpTypeJs + ", context: " + context + ",sceneId=" + sceneId + ",caseId=" + finalCaseId + ".clickTraceId=" + finalClickTraceId);
        final LinkType type = LinkType.getLinkTypeForJs(jumpTypeJs);

        // Records event type 0 with the click time. getEventTimestamp(0) later reads it back from
        // LocalRecordManager.
        LocalRecordManager.getInstance().putTimestamp(0, System.currentTimeMillis());

        // An empty trace id becomes null, so the delay data carries null rather than an empty
        // string.
        if (finalClickTraceId != null && finalClickTraceId.isEmpty()) {
            finalClickTraceId = null;
        }
        // Looked up on the calling thread. The base findPictorialData returns null, so targetData
        // stays null unless a subclass supplies one.
        BasePictorialData targetData = findPictorialData(jumpUrl, jumpTypeJs);
        String finalClickTraceId1 = finalClickTraceId;
        boolean finalForceOpenDelay = forceOpenDelay;
        boolean finalSupportOpenDelay = supportOpenDelay;
        // The task runs later on the main thread. detailButtonType, clickSource and transparent
        // are read from the fields at that point.
        MainHandler.runOnMainThread(() -> {
            // setting target for local page
            String dpLink = jumpUrl;
            // Only an Activity context gets the full intent. Any other context takes the fixed
            // intent in the final branch.
            if (context instanceof Activity) {
                LinkItem dpLinkItem = new LinkItem(type, jumpUrl, null);
                // 254 is the same request code the intent uses below unless the url marks a column
                // page.
                boolean isValidDpLink = JumpLinkCentral.isValidLink(dpLinkItem, 254);
                if (isValidDpLink) {

                    JumpIntent intent = new JumpIntent();

                    // case 1: if image id isn't match with the image id in the url, ignore it.
                    if (isImageIdMatch(jumpUrl, jumpTypeJs)) {
                        // A url without imageId, a type other than 1, or a parse error still
                        // attaches the current data.
                        intent.setBasePictorialData(pictorialData);
                    }
                    if (targetData != null) {
                        intent.setTargetBaseData(targetData);
                    } else {
                        PictorialLog.logInfo("WebPageInstantJsInterface", "[clickOpenLocalPage] targetData is null");
                    }

                    // Button type 3 gets full delay data: ad class 0, the parsed delay flags, case
                    // and scene id. Other types get a bare DelayOpenData further down that holds
                    // only the trace id.
                    if (detailButtonType == 3) {
                        DelayOpenData delayOpenData = new DelayOpenData();
                        delayOpenData.setDelayOpenFromForStat(DelayOpenFromForStat.DELAY_OPEN_FROM_INSIDE_DETAIL);
                        delayOpenData.setDetailButtonType(3);
                        delayOpenData.setAdClass(0);
                        delayOpenData.setForceOpenDelay(finalForceOpenDelay);
                        delayOpenData.setSupportOpenDelay(finalSupportOpenDelay);
                        delayOpenData.setCase(finalCaseId);
                        delayOpenData.setSceneId(finalSceneId);
                        intent.setDelayOpenData(delayOpenData);
                    }

                    // A search click replaces the data attached above with a new item built from
                    // the current image and group ids that points at jumpUrl. It also passes the
                    // transparent string and from-button "2". A null pictorialData skips this
                    // block.
                    if (clickSource != null && clickSource.equals("search") && pictorialData != null) {
                        BasePictorialData searchData = new BasePictorialData(pictorialData.getImageId(), pictorialData.getGroupId());
                        searchData.setWebUrl(jumpUrl);
                        LinkItemUtils.setDetailWebUrl(searchData, jumpUrl);
                        intent.setBasePictorialData(searchData);
                        intent.setOutTransparent(transparent);
                        intent.setFromButton("2");
                    }

                    if (!insideDetailExtJson.isEmpty()) {
                        try {
                            JSONObject jsonObject = new JSONObject(insideDetailExtJson);
                            boolean isOpenLongHeader = jsonObject.optBoolean("is_open_long_header");

                            if (isOpenLongHeader) {
                                dpLink = jumpUrl + "&detail_extra_json_string=" + insideDetailExtJson;
                            }
                        } catch (JSONException jsonError) {
                            PictorialLog.logDebug("WebPageInstantJsInterface", "[clickOpenLocalPage] jsonError " + jsonError.getMessage());
                        }
                    }
                    // case 2: column url set new request code.
                    int requestCode = 254;
                    if (!TextUtils.isEmpty(jumpUrl) && jumpUrl.contains("isColumnPage=1")) {
                        // Only column pages get the referer from getReferer, which is empty in
                        // this class.
                        intent.setReferer(getReferer());
                        requestCode = 255;
                    }
                    intent.setRequestCode(requestCode);
                    intent.setFromDetailFeed(isDetailFeedMode());
                    intent.setClickOpenLocalPage(true);
                    intent.setSceneid(finalSceneId);

                    // Reuses the button-type-3 delay data when present, so the trace id is added
                    // to it rather than replacing it.
                    DelayOpenData delayOpenData = intent.getDelayOpenData();
                    if (delayOpenData == null) {
                        delayOpenData = new DelayOpenData();
                    }
                    delayOpenData.setClickTraceId(finalClickTraceId1);
                    intent.setDelayOpenData(delayOpenData);
                    // Opens dpLink, which may carry the appended ext JSON, while the validity
                    // check above used the plain jumpUrl.
                    JumpLinkCentral.openLink(context, new LinkItem(type, dpLink, null), intent);
                } else {
                    // Activity context but invalid link: a fixed intent that opens the plain
                    // jumpUrl, with no request code, target data or delay flags.
                    JumpIntent jumpIntent = new JumpIntent();
                    jumpIntent.setBasePictorialData(pictorialData);
                    jumpIntent.setReferer("webpage_detail");
                    DelayOpenData delayOpenData = new DelayOpenData();
                    delayOpenData.setDelayOpenFromForStat(DelayOpenFromForStat.DELAY_OPEN_FROM_INSIDE_DETAIL);
                    delayOpenData.setDetailButtonType(1);
                    delayOpenData.setCase(finalCaseId);
                    delayOpenData.setSceneId(finalSceneId);
                    delayOpenData.setClickTraceId(finalClickTraceId1);
                    jumpIntent.setDelayOpenData(delayOpenData);
                    jumpIntent.setSceneid(finalSceneId);
                    JumpLinkCentral.openLink(context, new LinkItem(type, jumpUrl, null), jumpIntent);
                }
            } else {
                // Non-Activity context: the same fixed intent as the invalid-link branch, with the
                // current data, referer "webpage_detail" and delay button type 1.
                JumpIntent jumpIntent = new JumpIntent();
                jumpIntent.setBasePictorialData(pictorialData);
                jumpIntent.setReferer("webpage_detail");
                DelayOpenData delayOpenData = new DelayOpenData();
                delayOpenData.setDelayOpenFromForStat(DelayOpenFromForStat.DELAY_OPEN_FROM_INSIDE_DETAIL);
                delayOpenData.setDetailButtonType(1);
                delayOpenData.setCase(finalCaseId);
                delayOpenData.setSceneId(finalSceneId);
                delayOpenData.setClickTraceId(finalClickTraceId1);
                jumpIntent.setDelayOpenData(delayOpenData);
                jumpIntent.setSceneid(finalSceneId);
                JumpLinkCentral.openLink(context, new LinkItem(type, jumpUrl, null), jumpIntent);
            }
        });
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Action", isSyncMethod = true, name = "createEvent", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void createEvent(String eventJson) {
        PictorialLog.logDebug("WebPageInstantJsInterface", "createEvent--" + eventJson);
        MainHandler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                internalOf(BaseJavaScriptInterface.this).createEvent(eventJson, currentUrlOf(BaseJavaScriptInterface.this));
            }
        });
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Action", isSyncMethod = true, name = "domContentLoaded", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void domContentLoaded() {
        PictorialLog.logDebug("WebPageInstantJsInterface", "domContentLoaded--");

        try {
            FavoriteBroadcastSender.sendUpdateBroadcast();
        } catch (Exception e) {
        }
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "User", isSyncMethod = true, name = "getBuuid", permissionStrategy = DefaultLevel2PermissionStrategy.class)
    public long getBuuid() {

        String url = getUrl();

        if (!TextUtils.isEmpty(url) && InstantDomainWhitelist.isWhitelistedUrl(url)) {
            return loginService.getBUUID();
        }

        PictorialLog.logInfo("WebPageInstantJsInterface", " not in white host");
        return 0;
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "User", isSyncMethod = true, name = "getBuuidV2", permissionStrategy = DefaultLevel2PermissionStrategy.class)
    public String getBuuidV2() {
        String url = getUrl();

        if (!TextUtils.isEmpty(url) && InstantDomainWhitelist.isWhitelistedUrl(url)) {
            return String.valueOf(loginService.getBUUID());
        }

        PictorialLog.logInfo("WebPageInstantJsInterface", " not in white host");
        return "";
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "getChinesePermissionDes", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String getChinesePermissionDes(String permissions) {
        if (permissions.isEmpty() || context == null) {
            return null;
        }

        PackageManager pm = context.getPackageManager();
        String[] str = permissions.split("&");
        PermissionInfo permissionInfo;
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < str.length; i++) {
            try {
                permissionInfo = pm.getPermissionInfo(str[i], 0);
                CharSequence label = permissionInfo.loadLabel(pm);
                CharSequence description = permissionInfo.loadDescription(pm);
                if (label == null || description == null) {
                    continue;
                }

                stringBuffer.append(label.toString() + "&" + description.toString() + "_");

            } catch (PackageManager.NameNotFoundException e3) {
                PictorialLog.logDebug("WebPageInstantJsInterface", "NameNotFoundException: " + e3.getMessage());
            }
        }

        return stringBuffer.toString();
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "getClientConfigSwitch", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String getClientConfigSwitch(String key) {

        String url = getUrl();

        if (!TextUtils.isEmpty(url) && InstantDomainWhitelist.isWhitelistedUrl(url)) {
            return ServerStringCache.INSTANCE.getCachedConfigValue(key);
        }

        PictorialLog.logInfo("WebPageInstantJsInterface", " not in white host");
        return "";
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "getDesktopIconVisible", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public boolean getDesktopIconVisible() {
        return DesktopIconUtils.isDesktopIconVisible(context);
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Article", isSyncMethod = true, name = "getDetailPageContent", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String getDetailPageContent(String imageId) {
        PictorialLog.logInfo("WebPageInstantJsInterface", "[getDetailPageContent] domContentLoaded-- imageId: " + imageId);
        if (TextUtils.isEmpty(imageId)) {
            PictorialLog.logError("WebPageInstantJsInterface", "imageId is empty");
            domContentLoaded();

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("ret", IMAGE_ID_IS_EMPTY);
                jsonObject.put("message", "imageId is empty");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return jsonObject.toString();
        }
        String groupId = pictorialData != null ? pictorialData.getGroupId() : "";
        // The cache is read only while getReferer returns non-null. A null referer leaves strCache
        // empty and leads to the ret -5 reply.
        String strCache = getReferer() != null ?
                PictorialDetailContentUtil.getPictorialContent("pictorialDetailsContent" + groupId) : "";
        if (TextUtils.isEmpty(strCache)) {
            PictorialLog.logInfo("WebPageInstantJsInterface", "[getDetailPageContent] no content domContentLoaded-- imageId: " + imageId);
            domContentLoaded();

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("ret", CONTENT_IS_EMPTY);
                jsonObject.put("message", "content is empty");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return jsonObject.toString();
        }

        return strCache;
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Article", isSyncMethod = true, name = "getDetailPageContentV10", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String getDetailPageContentV10(String imageId) {
        PictorialLog.logInfo("WebPageInstantJsInterface", "[getDetailPageContent] domContentLoaded-- imageId: " + imageId);
        String strCache = "";
        if (pictorialData != null && pictorialData.getImageId().equals(imageId)) {
            strCache = pictorialData.getDetailPageInfo();
        }

        if (strCache != null && !strCache.isEmpty()) {
            return strCache;
        }
        PictorialLog.logInfo("WebPageInstantJsInterface", "[getDetailPageContent] no content domContentLoaded-- imageId: " + imageId);
        domContentLoaded();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ret", CONTENT_IS_EMPTY);
            jsonObject.put("message", "content is empty");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "getDetailPageType", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public int getDetailPageType() {
        return LocalRecordManager.getInstance().getLoadDetailPageType();
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "getEventTimestamp", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public long getEventTimestamp(int eventType) {

        switch (eventType) {
            case 0:
            case 8:
            case 9:
            case 10:
            case 11:
                return LocalRecordManager.getInstance().getTimestamp(eventType);
            default:
                // The map is read twice. The null check avoids unboxing a missing entry, which
                // would throw.
                return eventTimestamps.get(eventType) == null ? 0L : eventTimestamps.get(eventType);
        }
    }

    @JavascriptInterface
    public String getFeedsSession() {
        if (!isUrlInWhiteList(getUrl())) {
            return "";
        }
        return getFeedsSession_NewApi();
    }

    @UnifiedJsApi(category = "User", isSyncMethod = true, name = "getFeedsSession", permissionStrategy = DefaultLevel2PermissionStrategy.class)
    public String getFeedsSession_NewApi() {
        // No user info gives "".
        UserInfo userInfo = loginService.getUserInfo();
        if (userInfo == null) {
            return "";
        }
        return userInfo.getFeedSession();
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "getH5Timestamp", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public long getH5Timestamp(int id) {
        // Reads a timestamp by id from the shared JsEventTimestampUtil store, which is separate
        // from this object's eventTimestamps map.
        return JsEventTimestampUtil.INSTANCE.getJsEventTimestamp(id);
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "getInstantAppVersion", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String getInstantAppVersion() {
        PictorialLog.logDebug("WebPageInstantJsInterface", "getInstantAppVersion--");
        return VersionUtil.getPlatformVersionTag(context);
    }

    public JsInternalHandler getInternal() {
        return internal;
    }

    public String getJsName() {
        return "AndroidInterface";
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "getKKBrowserUA ", permissionStrategy = DefaultLevel2PermissionStrategy.class)
    @Deprecated
    public String getKKBrowserUA() {
        return "";
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "getKKBrowserUA_V3")
    public String getKKBrowserUA_V3() {
        if (!isUrlInWhiteList(getUrl())) {
            return "";
        }
        return getKKBrowserUA_V3_NewApi();
    }

    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "getKKBrowserUA_V3", permissionStrategy = DefaultLevel2PermissionStrategy.class)
    public String getKKBrowserUA_V3_NewApi() {
        PictorialLog.logDebug("WebPageInstantJsInterface", "getKKBrowserUA--");
        return PictorialUserAgent.getInstance().getUserAgent(context);
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "getMsgPageSource", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String getMsgPageSource() {
        return isLhApp ? "lhApp" : "magzine";
    }


    @JavascriptInterface
    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "getNetworkType", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String getNetTypeName() {
        PictorialLog.logDebug("WebPageInstantJsInterface", "getNetTypeName");
        return NetWorkController.getInstance(false).getNetTypeName();
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "getPictorialShowedNum", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public int getPictorialShowedNum() {
        String recordShowed = UiSpManager.readValue("UI_LocalRecords", "key_slide_image_count", "");
        int realCountByString = recordShowed.isEmpty() ? 0 : recordShowed.split(",").length;
        int realCountByKeySet = UiSpManager.getKeySet().size();
        return (Math.max(realCountByString, realCountByKeySet));
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "getRegion", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void getRegion() {
        PictorialLog.logDebug("WebPageInstantJsInterface", "getBoard--");
        PictorialUserAgent.getInstance().getRegion();
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "getScreenInfo", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String getScreenInfo() {
        PictorialLog.logDebug("WebPageInstantJsInterface", "getScreenInfo--");
        return PictorialUserAgent.getInstance().getPixelSize(context);
    }

    @JavascriptInterface
    public String getSession() {
        if (!isUrlInWhiteList(getUrl())) {
            return "";
        }
        return getSession_NewApi();
    }

    @UnifiedJsApi(category = "User", isSyncMethod = true, name = "getSession", permissionStrategy = DefaultLevel2PermissionStrategy.class)
    public String getSession_NewApi() {
        // No user info gives "".
        UserInfo userInfo = loginService.getUserInfo();
        if (userInfo == null) {
            return "";
        }
        return userInfo.getSession();
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "getPictorialLeftSwitch", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public int getSwitchSlideState() {
        if (context == null) {
            return 0;
        }
        return (OsVersionUtils.isBelowAndroid7() ? DeviceUtils.isLegacySlideSwitchOn() : DeviceUtils.isSlideSwitchOn()) ? 1 : 0;
    }

    @JavascriptInterface
    public String getTransparentInfo() {
        if (pictorialData == null) {
            return "";
        }
        GroupData group = pictorialData.getGroup();
        if (group != null) {
            String transparent = group.getTransparent();
            if (transparent != null && !transparent.isEmpty()) {
                PictorialLog.logDebug("WebPageInstantJsInterface", " group transparent = " + transparent);
                return transparent;
            }
        }
        return "";
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "User", isSyncMethod = true, name = "getUserAgeLevel", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String getUserAgeLevel() {

        return loginService.getUserAgeLevel();
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "User", isSyncMethod = true, name = "getUserInfo", permissionStrategy = DefaultLevel2PermissionStrategy.class)
    public void getUserInfo() {
        String url = getUrl();

        if (!TextUtils.isEmpty(url) && InstantDomainWhitelist.isWhitelistedUrl(url)) {
            io.reactivex.Single.fromCallable(() -> {
                if (loginService.isLocalLogin() && LoginManager.getInstance().getUserInfoFromMem() != null) {
                    if (!TextUtils.isEmpty(LoginManager.getInstance().getUserInfoFromMem().getToken())) {
                        PictorialLog.logInfo("WebPageInstantJsInterface", "[getUserInfo] force login");
                        loginService.sessionExpired();
                        PictorialLog.logInfo("WebPageInstantJsInterface", "js getUserInfo loginServer....");
                    }
                    loginService.getUserInfoImmediately();
                }
                return true;
            }).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO())).subscribe();
        } else {
            PictorialLog.logInfo("WebPageInstantJsInterface", " not in white host");
        }
    }

    @JavascriptInterface
    public String getUserInfoImmediately() {
        String url = getUrl();

        if (!TextUtils.isEmpty(url) && InstantDomainWhitelist.isWhitelistedUrl(url)) {
            return getUserInfoImmediately_NewApi();
        }

        PictorialLog.logInfo("WebPageInstantJsInterface", " not in white host");
        return "";
    }

    @UnifiedJsApi(category = "User", isSyncMethod = true, name = "getUserInfoImmediately", permissionStrategy = DefaultLevel2PermissionStrategy.class)
    public String getUserInfoImmediately_NewApi() {
        UserInfo userInfoFromMem = loginService.getUserInfo();
        if (userInfoFromMem == null) {
            return "";
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", userInfoFromMem.getUid());
            jsonObject.put("nick_name", userInfoFromMem.getNickname());
            jsonObject.put("avatar", userInfoFromMem.getAvatar());
            jsonObject.put("token", loginService.getOldToken());
        } catch (Exception e) {
            PictorialLog.logVerbose("WebPageInstantJsInterface", "[PictorialUserInfo] error = " + e.getMessage());
        }

        return jsonObject.toString();
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Article", isSyncMethod = true, name = "getVideoContent", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String getVideoContent(String imageId) {
        PictorialLog.logInfo("WebPageInstantJsInterface", "getVideoContent for " + imageId);
        if (TextUtils.isEmpty(imageId)) {
            PictorialLog.logError("WebPageInstantJsInterface", "imageId is empty");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("ret", IMAGE_ID_IS_EMPTY);
                jsonObject.put("message", "imageId is empty");
            } catch (JSONException e) {
                PictorialLog.logVerbose("WebPageInstantJsInterface", "getVideoContent for imageId JSONException: " + e.getMessage());
            }
            return jsonObject.toString();
        }
        String strCache = DetailVideoFeedCache.INSTANCE.getMemoryCacheByImageId(imageId);
        if (TextUtils.isEmpty(strCache)) {
            PictorialLog.logInfo("WebPageInstantJsInterface", "getVideoContent strCache is null");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("ret", CONTENT_IS_EMPTY);
                jsonObject.put("message", "content is empty");
            } catch (JSONException e) {
                PictorialLog.logVerbose("WebPageInstantJsInterface", "getVideoContent for strCache JSONException: " + e.getMessage());
            }
            return jsonObject.toString();
        } else {
            PictorialLog.logInfo("WebPageInstantJsInterface", "Congratulations!! JsApi getVideoContent strCache is success and the strCache is :" + strCache);
            return strCache;
        }
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "getWxInfo", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String getWxInfo() {
        String url = getUrl();
        if (url == null) {
            PictorialLog.logInfo("WebPageInstantJsInterface", "[getWxInfo],url is null");
            return "";
        }
        if (!isUrlInWhiteList(url)) {
            PictorialLog.logInfo("WebPageInstantJsInterface", "[getWxInfo],url=" + url + " not in domain list");
            return "";
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            int openSdkVersion = shareService.getOpenSdkVersion();
            int wxVer = shareService.getWXAppSupportAPI(context);
            jsonObject.put("wxOpenSdkVer", openSdkVersion);
            jsonObject.put("wxApiVer", wxVer);
            PictorialLog.logInfo("WebPageInstantJsInterface", "[getWxInfo] openSdkVersion:" + openSdkVersion + ", wxVersion:" + wxVer);
        } catch (JSONException e) {
            e.printStackTrace();
            PictorialLog.logInfo("WebPageInstantJsInterface", "[getWxInfo] error:" + e.getMessage());
        }
        return jsonObject.toString();
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Action", isSyncMethod = true, name = "isAlreadyShowFloatButton", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void isAlreadyShowFloatButton() {
        if (context == null) {
            return;
        }

        LiveEventBus.get("EVENT_JS_MUST_ALREADY_TO_SHOW_BALL",
                JsNotifyToAlreadyShowBallEvent.class).post(new JsNotifyToAlreadyShowBallEvent("WebPageInstantJsInterface"));
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "isChildUser", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public boolean isChildUser() {
        boolean isChildUser = VerifyUtil.isChildAccount();
        PictorialLog.logDebug("WebPageInstantJsInterface", "isChildUser=" + isChildUser);
        return isChildUser;
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "isRalraRen", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public boolean isRalraRen() {
        boolean is4C = ralraRenService.getIsRalraRen();
        PictorialLog.logDebug("WebPageInstantJsInterface", "isRalraRen=" + is4C);
        return is4C;
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "isDetailFeedMode", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public boolean isDetailFeedMode() {
        if (detailFeedModeCache == null) {
            detailFeedModeCache = UIServerConfig.getCacheIntValue2("detail_page_display_style", 0) == 1;
        }
        PictorialLog.logDebug("WebPageInstantJsInterface", "[isDetailFeedMode] isFeedMode: " + detailFeedModeCache);
        return !isFeedModeEnabled() && detailFeedModeCache && MediaTypeUtils.isVideo(pictorialData)
                && !OptionConfig.INSTANCE.isScreenAdaptive();
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Action", isSyncMethod = true, name = "isDetailOnWindow", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public boolean isDetailOnWindow() {
        if (context != null && ContextUtilsKt.isContextAlive(context)) {
            if (context instanceof BaseActivity) {
                try {
                    FragmentManager fm = ((BaseActivity) context).getSupportFragmentManager();
                    Fragment f = fm.findFragmentByTag("pictorial_details");
                    if (f != null && detailService.isOpenRecommend(f)) {
                        PictorialLog.logDebug("WebPageInstantJsInterface", "[isDetailOnWindow] openCommend false ");
                        return false;
                    }
                    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
                    if (!runningTaskInfos.isEmpty()) {
                        String topActivityName = runningTaskInfos.get(0).topActivity.getClassName();
                        String currentActivityName = ((BaseActivity) context).getClass().getName();
                        PictorialLog.logInfo("WebPageInstantJsInterface", "[isDetailOnWindow] topActivityName = " + topActivityName + ", currentActivityName = " + currentActivityName);
                        if (topActivityName.equals(currentActivityName)) {
                            return true;
                        }
                    }
                } catch (Exception e) {

                    PictorialLog.logVerbose("WebPageInstantJsInterface", "[isDetailOnWindow] error = " + e.getMessage());
                }
            }
        }
        return false;
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "isEnableClientRequestData", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public boolean isEnableClientRequestData() {
        // Server flag "enableClientRequestH5Data", compared with "1" by UIServerConfig.
        return UIServerConfig.isConfigEnabled2("enableClientRequestH5Data", "1");
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "isFirstDecouplingVersion", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public boolean isFirstDecouplingVersion() {
        // Reads VersionController; isSupportInvoke uses the same check as its first gate.
        return VersionController.getInstance().isFirstDecouplingVersion();
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "isFirstOpenWaterRemind", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public boolean isFirstOpenWaterRemind() {
        boolean result = DrinkWaterMMKV.isFirstOpenSwitch();
        PictorialLog.logDebug("WebPageInstantJsInterface", "[isFirstOpenWaterRemind] result: " + result);
        return result;
    }

    /**
     * Hook read by isDetailFeedMode. Returning false here lets feed mode depend only on the other
     * conditions.
     */
    public boolean isFeedModeEnabled() {
        return false;
    }

    /**
     * Hook that clickOpenLocalPage calls on the calling thread to find target data for a link.
     * null here means no target data is attached.
     */
    public BasePictorialData findPictorialData(String url, int jumpTypeJs) {
        return null;
    }


    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "isLockScreen", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public boolean isLockScreen() {
        return SecureUtils.isKeyguardLocked2();
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Login", isSyncMethod = true, name = "isLogin", permissionStrategy = DefaultLevel2PermissionStrategy.class)
    public boolean isLogin() {
        return loginService.isServerLogin() && loginService.isMember();
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "isNotificationEnabled", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public boolean isNotificationEnabled() {
        boolean isEnable = UIDrinkWater.canShowWater();
        boolean isOpen = DrinkWaterMMKV.isRemindOpen();
        if (!isEnable && isOpen) {
            UIDrinkWater.setLifeAlarmSwitch(0, 2);
        }
        return isEnable;
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "isOpenDrinkWaterRemind", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public boolean isOpenDrinkWaterRemind() {
        boolean isEnable = UIDrinkWater.canShowWater();
        boolean isOpen = DrinkWaterMMKV.isRemindOpen();
        PictorialLog.logDebug("WebPageInstantJsInterface", "[isOpenDrinkWaterRemind] isOpen: " + isOpen + ", isEnabled: " + isEnable);
        return isOpen && isEnable;
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Article", isSyncMethod = true, name = "sendArticleType", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void isPartialFeed(int articleType) {
        getInternal().isPartialFeed(articleType == PARTIAL_FEED_DETAIL);
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "isSupportInvoke", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public boolean isSupportInvoke(String deeplinkOrQuickOapsUrl, int jumpTypeJs) {
        if (!VersionController.getInstance().isFirstDecouplingVersion()) {
            PictorialLog.logInfo("WebPageInstantJsInterface", "isSupportInvoke, Non decoupled phones do not support redirection");
            return false;
        }
        if (!BrowserLauncher.INSTANCE.isInvokeEnabled()) {
            PictorialLog.logInfo("WebPageInstantJsInterface", "isSupportInvoke, the switch is close or android version below 7.0");
            return false;
        }
        LinkType jsTypeToJavaType = LinkType.getLinkTypeForJs(jumpTypeJs);
        boolean isSupportPullUpBrowser = BrowserPackageUtils.INSTANCE.isSupportPullUpBrowser(BaseApplication.getApplication().getApplicationContext());
        PictorialLog.logInfo("WebPageInstantJsInterface",
                "isSupportInvoke : " + isSupportPullUpBrowser
                        + ", linkType == LinkType.DEEPLINK: " + (jsTypeToJavaType == LinkType.DEEPLINK)
                        + ", isValidDpLink: " + JumpLinkCentral.isValidLink(new LinkItem(jsTypeToJavaType, deeplinkOrQuickOapsUrl, null), null));
        return isSupportPullUpBrowser && jsTypeToJavaType == LinkType.DEEPLINK &&
                JumpLinkCentral.isValidLink(new LinkItem(jsTypeToJavaType, deeplinkOrQuickOapsUrl, null), null);
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Common", isSyncMethod = true, name = "isSupportBelveRel", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public boolean isSupportBelveRel() {
        // Reports whether MusicManager supports the music app.
        return MusicManager.INSTANCE.isMusicAppSupported();
    }

    /**
     * Unlike the inline checks elsewhere, this has no empty check and passes url, null included,
     * straight to InstantDomainWhitelist. The log names the caller from frame 1 of a fresh stack
     * trace, so it names the right method only when called directly from that method.
     */
    public boolean isUrlInWhiteList(String url) {
        if (!InstantDomainWhitelist.isWhitelistedUrl(url)) {
            PictorialLog.logInfo("WebPageInstantJsInterface", "not is whiteList  url=" + url
                    + " method=" + new Exception().getStackTrace()[1].getMethodName());
            return false;
        }
        return true;
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "AndroidInterface", isSyncMethod = true, name = "goToNetSetting", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void jump2NetSetting() {
        MainHandler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                CommonUtil.unlockScreen(BaseApplication.getApplication());
            }
        });
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Redirection", isSyncMethod = true, name = "goToIntegralMall", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void jump2ScoreStore() {
        String url = getUrl();
        if (!isUrlInWhiteList(url)) {
            PictorialLog.logInfo("WebPageInstantJsInterface", "[loadUrl],url=" + url + " not in domain list");
            return;
        }
        MainHandler.runOnMainThread(new Runnable() {
            @Override
            public void run() {

                try {
                    IScoreService scoreService = (IScoreService) ReadyGate.awaitInstance().build("/service/score").navigation();
                    scoreService.jump2ScoreStore(context);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Returns the stored url only while webView is set. With a null webView, the inline checks
     * stop on TextUtils.isEmpty. It is final so subclasses cannot change this rule.
     */
    public final String getUrl() {
        if (webView == null) {
            return null;
        }

        return this.url;
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Redirection", isSyncMethod = true, name = "launch", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void launch(String instantAppLink) {

        PictorialLog.logDebug("WebPageInstantJsInterface", "launch instantAppLink:" + instantAppLink);
        String url = getUrl();
        if (!isUrlInWhiteList(url)) {
            PictorialLog.logInfo("WebPageInstantJsInterface", "[launch],url=" + url + " not in domain list");
            return;
        }
        MainHandler.runOnMainThread(() -> {
            internal.launch(instantAppLink, null, jumpLinkCallback);
        });
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Redirection", isSyncMethod = true, name = "loadUrl", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void loadUrl(String url) {

        if (!isUrlInWhiteList(url)) {
            PictorialLog.logInfo("WebPageInstantJsInterface", "[loadUrl],url=" + url + " not in domain list");
            return;
        }
        MainHandler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (webView != null) {
                    webView.loadUrl(url);
                    webView.invalidate();
                }
            }
        });

    }

    /**
     * Checks that the imageId in a local page url matches the current data.
     */
    public final boolean isImageIdMatch(String url, int jumpTypeJs) {
        try {
            if (jumpTypeJs == 1) {
                Uri uri = Uri.parse(url);
                String imageIdInUrl = uri.getQueryParameter("imageId");

                if (!TextUtils.isEmpty(imageIdInUrl) && pictorialData != null) {
                    if (!imageIdInUrl.equals(pictorialData.getImageId())) {
                        return false;
                    }
                }
            }
        } catch (Exception e) {

        }

        return true;
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Action", isSyncMethod = true, name = "openBrowserPage", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void openBrowserPage(String url, int jumpTypeJs) {
        String url1 = getUrl();

        // Only the current page url is checked; the link to open is passed to BrowserLauncher with
        // an empty domain list.
        if (!TextUtils.isEmpty(url1) && InstantDomainWhitelist.isWhitelistedUrl(url1)) {
            LinkType jsTypeToJavaType = LinkType.getLinkTypeForJs(jumpTypeJs);
            LinkItem linkItem = new LinkItem(jsTypeToJavaType, url, null);
            List<String> blackDomains = new ArrayList<>();
            BrowserLauncher.INSTANCE.openBrowserPage(linkItem, context, new ArrayList<>());
        } else {
            PictorialLog.logInfo("WebPageInstantJsInterface", " not in white host");
        }
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Stat", isSyncMethod = true, name = "openDrinkWaterRemind", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void openDrinkWaterRemind(int isOpen, int position) {
        PictorialLog.logDebug("WebPageInstantJsInterface", "[openDrinkWaterRemind] isOpen: " + isOpen + ", position: " + position);
        UIDrinkWater.setLifeAlarmSwitch(isOpen, position);
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Redirection", isSyncMethod = true, name = "openH5", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void openH5(String openType, String openUrl) {
        String url = getUrl();

        if (!TextUtils.isEmpty(url) && InstantDomainWhitelist.isWhitelistedUrl(url)) {
            if (openType.contains("blank")) {
                JumpIntent jumpIntent = new JumpIntent();
                jumpIntent.setBasePictorialData(pictorialData);
                jumpIntent.setReferer("webpage_detail");
                DelayOpenData delayOpenData = new DelayOpenData();
                delayOpenData.setDelayOpenFromForStat(DelayOpenFromForStat.DELAY_OPEN_FROM_INSIDE_DETAIL);
                delayOpenData.setDetailButtonType(1);
                jumpIntent.setDelayOpenData(delayOpenData);

                if (!TextUtils.isEmpty(openUrl) && context != null) {
                    LinkItem linkItem = new LinkItem(LinkType.WEB_VIEW, openUrl, "");
                    WebUrlJumpCenter.INSTANCE.jump(context, linkItem, jumpIntent);
                }
            } else {
                loadUrl(openUrl);
            }

        } else {
            PictorialLog.logInfo("WebPageInstantJsInterface", " not in white host");
        }
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Redirection", isSyncMethod = true, name = "openPackage", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void openPackage(String packageName) {
        String url = getUrl();

        if (!TextUtils.isEmpty(url) && InstantDomainWhitelist.isWhitelistedUrl(url)) {
            JumpIntent jumpIntent = new JumpIntent();
            jumpIntent.setBasePictorialData(pictorialData);
            jumpIntent.setReferer("webpage_detail");
            DelayOpenData delayOpenData = new DelayOpenData();
            delayOpenData.setDelayOpenFromForStat(DelayOpenFromForStat.DELAY_OPEN_FROM_INSIDE_DETAIL);
            delayOpenData.setDetailButtonType(1);
            jumpIntent.setDelayOpenData(delayOpenData);

            if (!TextUtils.isEmpty(packageName) && context != null) {
                LinkItem linkItem = new LinkItem(LinkType.PACKAGE_NAME, packageName, "");
                PackageNameJumpCenter.INSTANCE.jump(context, linkItem, jumpIntent);
            }
        } else {
            PictorialLog.logInfo("WebPageInstantJsInterface", " not in white host");
        }
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Action", isSyncMethod = true, name = "pullUpBrowserLife", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void pullUpBrowserLife() {
        // Passes source "bottomRec"; BrowserLauncher decides whether the launch is eligible.
        String source = "bottomRec";
        PictorialLog.logDebug("WebPageInstantJsInterface", "pullUpBrowserLife");
        BrowserLauncher.INSTANCE.launchIfEligible(context, source);
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Stat", isSyncMethod = true, name = "recordDrinkWater", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void recordDrinkWater(String drinkSource, String pageSource) {
        // Reports a drink record along with the page it came from. A null drink source is ignored;
        // a null page source is passed on.
        PictorialLog.logInfo("WebPageInstantJsInterface", "[recordDrinkWater] drinkRecord: " + drinkSource
                + " page_source\uff1a" + pageSource);
        if (drinkSource != null) {
            UIDrinkWater.reportDrinkWater(drinkSource, pageSource);
        }
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Stat", isSyncMethod = true, name = "reportFirstOpenWaterRemind", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void reportFirstOpenWaterRemind(boolean isOpen) {
        // Stores the first-open flag that isFirstOpenWaterRemind reads back.
        PictorialLog.logDebug("WebPageInstantJsInterface", "[reportFirstOpenWaterRemind] + firstOpenWaterRemind = " + isOpen);
        DrinkWaterMMKV.setFirstOpenSwitch(isOpen);
    }

    /**
     * Public but not exposed to JavaScript. It records per-instance timestamps that
     * getEventTimestamp returns for types other than 0 and 8 to 11. A later save for the same id
     * replaces the earlier one.
     */
    public void saveEventTimestamp(int id, long ts) {
        eventTimestamps.put(id, ts);
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Article", isSyncMethod = true, name = "getCommonJsonData", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String sendJsonStrToWebPage(String extraType, String pageTypeFromJs) {
        // Picks JSON for a card by extraType. A null type, an unknown type, or a game rank request
        // without a game card falls through to "".
        if (extraType == null) {
            return "";
        }
        switch (extraType) {
            case "musicCard":
                return pictorialData != null ? pictorialData.getMusicCardJson() : "";
            case "weatherCard":
                return pictorialData != null ? pictorialData.getWeatherCardJson() : "";
            case "gameRankCard":
                // Returns the group's light app url only when the group contains a game card;
                // otherwise it breaks to the final empty return.
                GroupData group = pictorialData != null ? pictorialData.getGroup() : null;
                if (group != null && group.isContainGameCard()) {
                    return group.getLightAppUrl();
                }
                break;
            case "literalAggregation":
                // Article info comes from the internal handler and is returned even if null.
                String extraString = getInternal().getFocusArticleInfoToJs();
                PictorialLog.logInfo("WebPageInstantJsInterface", "sendJsonStrToWebPage extraString: " + extraString);
                return extraString;
            case "feedHotRank":
                // Live rank data from the repo wins. Only when it is empty is the rank data stored
                // in the item's JSON extras used, and each missing step yields "".
                String extraData = SearchRankCardRepo.INSTANCE.getRankData();
                if (!extraData.isEmpty()) {
                    return extraData;
                }
                ImageExtraData jsonData = pictorialData != null ? pictorialData.getJsonData() : null;
                if (jsonData == null) {
                    return "";
                }
                SearchRankExtraData rankExtraData = jsonData.getRankExtraData();
                if (rankExtraData == null) {
                    return "";
                }
                return rankExtraData.getData();
        }
        return "";
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Action", isSyncMethod = true, name = "setAlarm", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void setAlarm(String alarmContent) {
        // Same whitelist-then-post pattern as callAlarm. It passes the alarm content and the url
        // read on the main thread.
        PictorialLog.logDebug("WebPageInstantJsInterface", "setAlarm--" + alarmContent);
        String url = getUrl();

        if (!TextUtils.isEmpty(url) && InstantDomainWhitelist.isWhitelistedUrl(url)) {
            MainHandler.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    internalOf(BaseJavaScriptInterface.this).setAlarm(alarmContent, currentUrlOf(BaseJavaScriptInterface.this));
                }
            });
        } else {
            PictorialLog.logInfo("WebPageInstantJsInterface", " not in white host");
        }
    }

    /**
     * Replaces the url that the whitelist checks use. The new value stays hidden by getUrl while
     * webView is null.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Action", isSyncMethod = true, name = "showAuthentionDialog", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void showAuthentionDialog(String jumpUrl, int jumpTypeJs) {
        // Resolved at call time. Confirming the dialog, not cancelling it, runs the two-argument
        // clickOpenLocalPage, which applies its own url check and takes the parse-error path for
        // its empty ext JSON.
        DetailShareCallService callService = (DetailShareCallService) ReadyGate.awaitInstance().build("/call/app").navigation();
        callService.showAuthentionDialog(context, new OnButtonClickListener() {
            @Override
            public void buttonClick(boolean isClickCancel) {
                if (!isClickCancel) {
                    clickOpenLocalPage(jumpUrl, jumpTypeJs);
                }
            }
        });
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Action", isSyncMethod = true, name = "showEvent", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void showEvent() {
        PictorialLog.logDebug("WebPageInstantJsInterface", "showEvent--");
        MainHandler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Asks the handler on the main thread to show the event page for the url current
                // at that time.
                internalOf(BaseJavaScriptInterface.this).showEventActivity(currentUrlOf(BaseJavaScriptInterface.this));
            }
        });
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Action", isSyncMethod = true, name = "showToast", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void showToast(String message) {
        PictorialLog.logDebug("WebPageInstantJsInterface", "showToast:" + message);
        // Shows a snack bar on the Activity's decor view from the main thread. Non-Activity or
        // missing contexts show nothing.
        MainHandler.runOnMainThread(() -> {
            if (context == null) {
                return;
            }
            if (context instanceof Activity) {
                SnackBarUtils.showViewSnackBar(((Activity) context).getWindow().getDecorView(), message, -1);
            }

        });
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Redirection", isSyncMethod = true, name = "openDeepLink", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void startDeeplink(String instantAppLink) {
        // Opens the link through clickOpenLocalPage with jump type 2 and no ext JSON.
        PictorialLog.logDebug("WebPageInstantJsInterface", "startDeeplink--");
        clickOpenLocalPage(instantAppLink, 2);
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Login", isSyncMethod = true, name = "startLogin", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void startLogin() {
        // Hands off to the login service's profile flow with no url check.
        loginService.manageProfile();
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Redirection", isSyncMethod = true, name = "startNotificationSetting", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void startNotificationSetting() {
        // Only an Activity context proceeds. KeyguardUtil.dismissEnabled is cleared before the
        // unlock request and is not restored in this method. Notification settings open only
        // inside the unlock callback.
        if (context == null || !(context instanceof Activity)) {
            return;
        }

        KeyguardUtil.dismissEnabled = false;
        PictorialLog.logInfo("WebPageInstantJsInterface", "[startNotificationSetting] unlockScreen");
        SecureUtils.unlockScreen((Activity) context, false, false, null, new OpenActionCallback() {
            @Override
            public void doOpenAction() {
                PictorialLog.logDebug("WebPageInstantJsInterface", "jump to NotificationSetting");
                UIDrinkWater.openNotificationSetting(context);
            }
        });
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Redirection", isSyncMethod = true, name = "startWxNativePage", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void startWxNativePage(String extInfo) {
        // Opens extInfo through clickOpenLocalPage with jump type 9 and no ext JSON.
        PictorialLog.logDebug("WebPageInstantJsInterface", "[startWxNativePage] extInfo: " + extInfo);
        clickOpenLocalPage(extInfo, 9);
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Stat", isSyncMethod = true, name = "generalStat", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void statShowAndClick(String statJson, String platform, String customApi) {
        // Posts one stat report to the main thread. platform and customApi fill the stat id and
        // category arguments of reportH5Stat.
        PictorialLog.logDebug("WebPageInstantJsInterface", "statShowAndClick statJson:" + statJson + "statId:" + platform + "category:" + customApi);
        MainHandler.runOnMainThread(() -> {
            H5LinkStatHelper.reportH5Stat(statJson, platform, customApi);
        });
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Action", isSyncMethod = true, name = "openPictorialLeftSwitch", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void switchSlideAction() {
        if (context == null) {
            return;
        }

        if (OsVersionUtils.isBelowAndroid7()) {
            DeviceUtils.putSetting(DeviceUtils.LEGACY_SLIDE_SWITCH_KEY, 1);
        } else {
            lockerService.handlePictorialSwitch(context, true, null, "ENABLE_KEY_FROM_EXTERNAL_DP_TAG");
        }

        LiveEventBus.get("EVENT_DP_GUIDE_CHANGE_STATE", DpGuideChangeStateEvent.class)
                .post(new DpGuideChangeStateEvent(0, false, System.currentTimeMillis(), "WebPageInstantJsInterface"));
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Stat", isSyncMethod = true, name = "syncStatData", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void syncStatData(String jsonString) {
        PictorialLog.logDebug("WebPageInstantJsInterface", "syncStatData: " + jsonString);

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            String type = jsonObject.optString("type");

            switch (type) {
                case "link_new_web":
                    String param = jsonObject.optString("param");
                    linkNewWeb = JsonUtils.jsonToObject(param, LinkNewWeb.class);
                    PictorialLog.logDebug("WebPageInstantJsInterface", "syncStatData linkNewWeb= " + linkNewWeb);
                    break;

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Action", isSyncMethod = true, name = "updatePictorialStatus", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void updatePictorialStatus(int type, String imageId, int status) {
        PictorialLog.logInfo("WebPageInstantJsInterface", "updatePictorialStatus type = %d, id = %s, value = %d", type, imageId, status);
        UIPictorialStatusViewModel.Companion.getInstance().updateSingleStatus(type, imageId, status, 1);
    }

    @JavascriptInterface
    public void recordDrinkWater(String drinkRecord) {
        PictorialLog.logInfo("WebPageInstantJsInterface", "[recordDrinkWater] drinkRecord: " + drinkRecord);
        if (drinkRecord != null) {
            UIDrinkWater.reportDrinkWater(drinkRecord, "");
        }
    }

    @JavascriptInterface
    @UnifiedJsApi(category = "Redirection", isSyncMethod = true, name = "launch", permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public void launch(String instantAppLink, String unionJumpExtSourceByCard) {
        PictorialLog.logDebug("WebPageInstantJsInterface", "launch instantAppLink:" + instantAppLink + ", extraJson:" + unionJumpExtSourceByCard);
        String url = getUrl();

        if (!isUrlInWhiteList(url)) {
            PictorialLog.logInfo("WebPageInstantJsInterface", "[launch],url=" + url + " not in domain list");
            return;
        }
        MainHandler.runOnMainThread(() -> {
            internal.launch(instantAppLink, unionJumpExtSourceByCard, jumpLinkCallback);
        });
    }

}
