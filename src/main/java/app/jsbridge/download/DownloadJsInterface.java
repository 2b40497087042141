/*
 * Connects a WebView page's JavaScript to an app-store download client and pushes download
 * progress and ad exposure back into the page. The page calls download, onSync and
 * queryDownloadState, and each of these first checks the WebView's current URL against a domain
 * whitelist. Each request's JSON is parsed into a DownloadBean, filled with fixed values and the
 * current pictorial ids, and handed to the market client on an IO scheduler. The market client
 * reports progress through onProgress, because the constructor registers this object as its sync
 * listener, and the exposure reporter calls onExposed. Callers create the object, then may set the
 * pictorial data, download type and exposure reporter, and call release when done so the listener
 * is removed and any dialog is dismissed.
 */
package app.jsbridge.download;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.StringRes;

import app.bridge2.AppInfoHolder;
import app.bridge2.ProgressCallback;
import app.bridge2.UnlockCallback;
import app.ralraren.VersionController;
import app.config3.MainHandler;
import app.counter.QueryResponseItem;

import com.brinono.unified.jsapi_permission.permission_strategy.DefaultLevel1PermissionStrategy;
import com.brinono.unified.jsapi_permission.permission_strategy.DefaultLevel2PermissionStrategy;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.api.app.ICommentVerifyUtilService;
import com.heytap.pictorial.api.app.IMarketAppDownloadClientService;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common.VersionUtil;
import com.heytap.pictorial.common_ui.utils.CharSequenceUtils;
import com.heytap.pictorial.common_ui.utils.DensityUtils2;
import com.heytap.pictorial.common_ui.utils.MemoryUtils;
import com.heytap.pictorial.common_ui.utils.SnackBarUtils;
import com.heytap.pictorial.core.UIServerConfig;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.VerifyType;
import com.heytap.pictorial.core.utils.LocalRecordManager;
import com.heytap.pictorial.core.utils.VerifyUtil;
import com.heytap.pictorial.details.R;
import com.heytap.pictorial.details.stats.ModelStatReporter;
import com.heytap.pictorial.details.util.AdExposureReporter;
import com.heytap.pictorial.downapk.DownloadBean;
import com.heytap.pictorial.downapk.DownloadOptions;
import com.heytap.pictorial.stats.PopupStats;
import com.heytap.pictorial.utils.DebugLogHelper;
import com.heytap.pictorial.utils.NetWorkController;
import com.heytap.pictorial.utils.PictorialDataUtils;
import com.heytap.unified.jsapi_framework.core.UnifiedJsApi;

import io.reactivex.Single;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.FutureTask;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import app.ui.domain.InstantDomainWhitelist;
import ui.adDownload.AdDownloadDialog;

/**
 * 厂商内容都需要js实现的下载接口
 */
public class DownloadJsInterface implements ProgressCallback, AdExposureReporter.ExposureListener {
    /**
     * Prefix shared by the JS object name and both script templates, so the page must register its
     * handlers under the same prefix.
     */
    public static final String brand = AppInfoHolder.INSTANCE.getBrand();
    //对外获取js方法的
    public static final String downloadObjectName = brand + "Download";

    /**
     * The "X.sync && X.sync(...)" guard calls sync only if the page has defined it, so a page
     * without that handler gets no script error. The three placeholders are the quoted package
     * JSON, an integer status and a float progress.
     */
    public static final String syncScript =
            brand + "Download.sync && " + brand + "Download.sync('%s',%d,%f)";

    /**
     * Unlike the sync script this has no guard, so the page must define adExposure before
     * exposures are reported.
     */
    public static final String adExposureScript =
            brand + "Download.adExposure('%s')";

    /**
     * Holds the URL from the constructor or from setPictorialData; it is only written and logged
     * here, while whitelist checks read the live WebView URL through getCurrentUrl.
     */
    public final UrlInfo urlInfo;
    public AdExposureReporter adInfoManager;
    public IMarketAppDownloadClientService marketClient;
    public BasePictorialData pictorialData;
    public DownloadBean downloadBean;
    public Activity activity;
    /**
     * Throttle for the low-storage snackbar, shared by handleDownload and onSyncDownload and only
     * read or written inside main-thread runnables.
     */
    public long lastMemoryToastTime;
    public final Context context;
    public final WebView webView;
    /**
     * True only until the first supportMarkDownload call, which passes it to the market client and
     * then clears it.
     */
    public boolean firstSupportCheck = true;
    /**
     * Passed to every DownloadBean.parseJson call, so a change affects only requests parsed
     * afterwards.
     */
    public int downloadType = 0;
    
    /**
     * Only the most recently created confirmation dialog is kept, and release dismisses only that
     * one.
     */
    public AdDownloadDialog alterDialog;

    /**
     * Resolves the market client through the ReadyGate route, initialises it and registers this
     * object as its sync listener, so onProgress can fire as soon as the constructor returns. When
     * the context is not an Activity, activity stays null, so snackbars are skipped and the dialog
     * reference handed to the client is empty.
     */
    public DownloadJsInterface(WebView webView, Context context, String url, BasePictorialData pictorialData) {
        this.webView = webView;
        this.context = context;
        this.pictorialData = pictorialData;
        PictorialLog.logInfo("HeytapDownloadJsInterface", "[HeytapDownloadJsInterface] context=" + context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
        this.marketClient = (IMarketAppDownloadClientService)
                ReadyGate.awaitInstance().build("/market/appDownload").navigation();

        marketClient.initMarketAppDownloadClient();
        marketClient.addSyncListener(this);

        this.urlInfo = new UrlInfo();
        this.urlInfo.url = url;
    }

    /**
     * Entries that are not JSON objects are skipped; each remaining item has its state filled in
     * place by marketClient.queryState before it is added. For [obj, "x", obj] the result holds
     * two items.
     */
    public final Collection<? extends QueryResponseItem> queryItems(JSONArray array) {
        List<QueryResponseItem> responseDataList = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (null != o) {
                QueryResponseItem responseItem = QueryResponseItem.fromJson(o);
                marketClient.queryState(responseItem);
                PictorialLog.logDebug("HeytapDownloadJsInterface", "responseItem.status =%d", responseItem.status);
                responseDataList.add(responseItem);
            }
        }
        return responseDataList;
    }

    /**
     * An empty array yields only the placeholder item with status -1. A parse failure clears
     * whatever the caller put in the list, so the page gets exactly one -1 item instead of partial
     * results.
     */
    public final String buildQueryResponse(String json, List<QueryResponseItem> responseDataList) {
        try {
            JSONArray array = new JSONArray(json);
            if (array.length() <= 0) {
                responseDataList.add(new QueryResponseItem("", "", -1, 0F));
            }
            responseDataList.addAll(queryItems(array));
            return buildResponseJson(responseDataList);
        } catch (JSONException e) {
            PictorialLog.logError("HeytapDownloadJsInterface", "queryDownloadState.invalid json array");
            responseDataList.clear();
            responseDataList.add(new QueryResponseItem("", "", -1, 0F));
            return buildResponseJson(responseDataList);
        }
    }

    /**
     * Takes effect only for beans parsed after this call.
     */
    public void setDownloadType(int adSceneType) {
        this.downloadType = adSceneType;
    }

    /**
     * The pictorial data is always replaced, even by null, which later makes the bean ids and
     * popup stats skip. The URL changes only when the new data has a non-empty web URL; otherwise
     * the previous one is kept.
     */
    public void setPictorialData(BasePictorialData mPictorialData) {
        this.pictorialData = mPictorialData;
        if (pictorialData != null && !TextUtils.isEmpty(pictorialData.getWebUrl())) {
            urlInfo.url = pictorialData.getWebUrl();
            PictorialLog.logDebug("HeytapDownloadJsInterface", "setImageInfo mUrlInfo.url" + urlInfo.url);
        }
    }

    /**
     * Must be called with a non-null reporter before setDetailAdInfo, which uses it without a null
     * check; it also makes this object the exposure listener.
     */
    public void setAdInfoManager(AdExposureReporter adInfoManager) {
        this.adInfoManager = adInfoManager;
        adInfoManager.setExposureListener(this);
    }

    /**
     * Shows the message as a snackbar on the window's decor view, and does nothing for a null or
     * destroyed activity.
     */
    public final void showToast(final Activity activity, @StringRes final int msgResId) {
        if (activity != null && !activity.isDestroyed()) {
            SnackBarUtils.showViewSnackBarRes(activity.getWindow().getDecorView(), msgResId, -1);
        }
    }

    /**
     * Refuses when the package name is empty or the market client reports no support. The market
     * call then runs on the Kotlin IO dispatcher wrapped as an Rx scheduler. The activity is
     * passed only through a WeakReference, so the client does not keep it alive, and after release
     * it holds null.
     */
    public final void startDownload(DownloadBean download) {
        PictorialLog.logInfo("HeytapDownloadJsInterface", "download.pkgName=%s,appName =%s", download.pkgName, download.apkName);
        if (TextUtils.isEmpty(download.pkgName)) {
            PictorialLog.logError("HeytapDownloadJsInterface", "refuse download for package name is empty");
            return;
        }
        if (!supportMarkDownload()) {
            PictorialLog.logError("HeytapDownloadJsInterface", "refuse download for market not support");
            return;
        }
        Single.fromCallable(() -> {
            DownloadOptions options = new DownloadOptions();
            options.setDialogActivity(new WeakReference<>(activity));
            options.setFromJs(true);
            marketClient.download(download, options);
            return true;
        }).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO())).subscribe();
    }

    @Override
    public void onExposed(final String exposureElements) {
        if (webView == null)
            return;
        // Formatted on the calling thread, but evaluated on the main thread because WebView
        // methods must run there.
        final String script = String.format(Locale.US, adExposureScript, exposureElements);
        MainHandler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, null);
            }
        });
    }

    @Override
    public void onProgress(final String pkgName, final int downloadStatus, final float progress) {
        PictorialLog.logDebug("HeytapDownloadJsInterface", "sync: pkg = %s, state = %s, progress = %s", pkgName, downloadStatus, progress);
        // While the WebView is hidden, progress updates are dropped and not queued, so the page
        // only sees states reported after it is shown again.
        if (webView == null || !webView.isShown()) {
            PictorialLog.logDebug("HeytapDownloadJsInterface", "[sync] heytapDownload webview is destroyed or not shown");
            return;
        }
        final String syncResponse = buildPkgJson(pkgName);
        if (CharSequenceUtils.isNotEmpty(syncResponse)) {
            // For pkg "a.b", status 2 and progress 0.25 this produces
            // X.sync('{"pkg":"a.b"}',2,0.250000). Locale.US keeps the decimal separator a dot
            // whatever the device language.
            final String script = String.format(Locale.US, syncScript, syncResponse, downloadStatus, progress);
            MainHandler.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(script, null);
                }
            });
        }
        // Uses the last bean accepted by handleDownload whatever package the update is for. It
        // reports when that bean has detailButtonType 3 and the status is 7, or for status 8 with
        // any bean type.
        if (downloadBean != null && ((downloadBean.detailButtonType == 3 && downloadStatus == 7) || (downloadStatus == 8))) {
            new ModelStatReporter().reportHoverDownloadResult(pictorialData, downloadBean, downloadStatus);
        }
    }


    @JavascriptInterface
    public void download(String json) {
        // Requests from a page outside the whitelist are dropped with no reply to the page.
        if (!isUrlInWhiteList()) {
            return;
        }
        handleDownload(json);
    }

    /**
     * 获取当前下载的taskId信息
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Download", name = "getDownloadTaskId", isSyncMethod = true,
            permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public String getDownloadTaskId(String pkg, boolean type) {
        // Returns an empty string when there is no market client; otherwise the client decides the
        // id.
        if (marketClient != null) {
            return marketClient.getDownloadTaskId(pkg, type);
        }
        return "";
    }

    /**
     * 构建返回结果
     */
    public final String buildResponseJson(List<QueryResponseItem> responseDataList) {
        // Null entries are skipped. Any JSONException yields "" rather than a half-built array.
        JSONStringer jsonStringer = new JSONStringer();
        try {
            jsonStringer.array();
            for (QueryResponseItem item : responseDataList) {
                if (null != item) {
                    jsonStringer.object();
                    jsonStringer.key("url").value(item.url);
                    jsonStringer.key("pkg").value(item.pkg);
                    jsonStringer.key("status").value(item.status);
                    jsonStringer.key("progress").value(item.progress);
                    jsonStringer.endObject();
                }
            }
            jsonStringer.endArray();
            PictorialLog.logDebug("HeytapDownloadJsInterface", "buildResponseData =" + jsonStringer.toString());
        } catch (JSONException ignore) {
            return "";
        }
        return jsonStringer.toString();
    }

    /**
     * getCurrentUrl is called twice, once for the log and once for the check, and off the main
     * thread each call waits for the main thread.
     */
    public final boolean isUrlInWhiteList() {
        PictorialLog.logDebug("HeytapDownloadJsInterface", "[checkInWhiteList] getUrl()" + getCurrentUrl());
        boolean isInWhiteList = InstantDomainWhitelist.isWhitelistedUrl(getCurrentUrl());
        if (!isInWhiteList) {
            PictorialLog.logError("HeytapDownloadJsInterface", "refuse download for not in white host list");
        }
        return isInWhiteList;
    }


    /**
     * 检查落地页是否完成加载
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Download", name = "notifyLoadFinished", isSyncMethod = true,
            permissionStrategy = DefaultLevel1PermissionStrategy.class)
    public boolean notifyLoadFinished() {
        // Acknowledges with true and changes no state.
        return true;
    }

    /**
     * Builds an object holding only the package name; JSONObject.put with a null value removes the
     * key, so a null pkg gives "{}".
     */
    public final String buildPkgJson(String pkg) {
        JSONObject json = new JSONObject();
        try {
            json.put("pkg", pkg);
        } catch (JSONException ignore) {
            ignore.printStackTrace();
        }
        return json.toString();
    }


    @JavascriptInterface
    public void onSync(String json, final int downloadStatus) {
        // Same whitelist gate as download, but here the refusal is also logged at info level.
        if (!isUrlInWhiteList()) {
            PictorialLog.logInfo("HeytapDownloadJsInterface", "refuse onSync for not in white host list");
            return;
        }
        onSyncDownload(json, downloadStatus);
    }

    public final void handleDownload(String json) {
        PictorialLog.logInfo("HeytapDownloadJsInterface", "download: json = %s", json);
        // The bean stays local until validation passes. Only an accepted request replaces the
        // bean that onProgress reads; the deferred callbacks keep this bean.
        final DownloadBean bean = new DownloadBean().parseJson(json, downloadType, true);
        // These fixed values and the ids below are set exactly as in onSyncDownload, so beans from
        // both paths carry the same fields.
        bean.adCase = 3;
        bean.installState = 2;
        bean.openState = 3;
        if (pictorialData != null) {
            bean.imageId = pictorialData.getImageId();
            bean.groupId = pictorialData.getGroupId();
        }
        // detailButtonType 3 maps to position 9 and every other type to 3.
        bean.position = getDownloadSubType(bean.detailButtonType);
        // Validation runs after the fields are filled and before downloadBean is touched, so a
        // rejected request leaves the bean seen by onProgress unchanged.
        if (!bean.hasDownloadTarget()) {
            PictorialLog.logVerbose("HeytapDownloadJsInterface", "download: wrong params!!");
            return;
        }
        PictorialLog.logInfo("HeytapDownloadJsInterface", "[download]network is " + NetWorkController.getInstance(false).isNetworkConnected());
        // Storage is checked only while the network is connected, so an offline request skips this
        // check and continues. A low-storage request is always dropped, but the snackbar shows at
        // most once per 3000 ms: a snackbar at t=0 hides one at t=2000 but not one at t=3500.
        if (NetWorkController.getInstance(false).isNetworkConnected() &&
                !MemoryUtils.hasEnoughStorage(context)) {
            MainHandler.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (activity != null && !activity.isFinishing() &&
                            System.currentTimeMillis() - lastMemoryToastTime > 3000L) {
                        showToast(activity, R.string.memory_unavailable);
                        lastMemoryToastTime = System.currentTimeMillis();
                    }
                }
            });
            return;
        }

        downloadBean = bean;
        // A server value of 1 skips all confirmation; the default of 0 keeps it.
        int isAskDownloadDisabled = UIServerConfig.getIntValue2("disableAskDownload", 0);
        PictorialLog.logDebug("HeytapDownloadJsInterface", "ServerConfigManager.KEY_AD_ASK_DOWNLOAD_DISABLED = " + isAskDownloadDisabled);
        if (isAskDownloadDisabled == 1) {
            startDownload(bean);
        } else {
            VerifyUtil verifyUtil = VerifyUtil.INSTANCE;
            // Confirmation is needed only when the keyguard is both secure and locked; otherwise
            // the download starts immediately.
            if (verifyUtil.isKeyguardSecure() && verifyUtil.isKeyguardLocked()) {
                PictorialLog.logDebug("HeytapDownloadJsInterface", "isKeyguardLocked true");
                if (VersionController.getInstance().isFirstDecouplingVersion()) {
                    PictorialLog.logDebug("HeytapDownloadJsInterface", "isFirstDecouplingVersion true");
                    // The verification runs after a 500 ms delay. The callbacks use the bean
                    // parsed by this call, so a newer download() call in between does not
                    // change which bean is started.
                    MainHandler.postDelayedOrRun(new Runnable() {
                        @Override
                        public void run() {
                            // If case 3 is already verified the download starts without a prompt;
                            // otherwise a popup stat is recorded and verification is requested.
                            if (VerifyUtil.isCaseVerified(3)) {
                                startDownload(bean);
                            } else {
                                if (pictorialData != null) {
                                    PopupStats.statUnlockPopupDetail(VerifyUtil.i(), false, LocalRecordManager.getInstance().readVerifyIdDelayTime(), pictorialData.getImageId(), pictorialData.getGroup() != null ? pictorialData.getGroup().getSource() : "", PictorialDataUtils.getCategoryText(pictorialData), PictorialDataUtils.getLabelText(pictorialData), bean.apkName);
                                }
                                // The verification service is looked up when the delayed runnable
                                // runs, not when the request arrives.
                                ICommentVerifyUtilService service =
                                        (ICommentVerifyUtilService)
                                                ReadyGate.awaitInstance().build("/mainapp/comment_verify").navigation();
                                VerifyType type = new VerifyType();
                                type.setCaseType(3);
                                type.setAppName(bean.apkName);
                                // Only onSucceeded starts the download, before its result stat.
                                // onFailed only records a stat and onStartedUnlock does nothing,
                                // so a failed unlock drops the request.
                                service.verify(type, new UnlockCallback() {
                                    @Override
                                    public void onFailed(int code) {
                                        PictorialLog.logDebug("HeytapDownloadJsInterface", " km.onDismissError");
                                        if (pictorialData != null) {
                                            PopupStats.statUnlockPopupResultDetail(VerifyUtil.i(), false, LocalRecordManager.getInstance().readVerifyIdDelayTime(), false, pictorialData.getImageId(), pictorialData.getGroup() != null ? pictorialData.getGroup().getSource() : "", PictorialDataUtils.getCategoryText(pictorialData), PictorialDataUtils.getLabelText(pictorialData), bean.apkName);
                                        }
                                    }

                                    @Override
                                    public void onStartedUnlock() {

                                    }

                                    @Override
                                    public void onSucceeded() {
                                        PictorialLog.logDebug("HeytapDownloadJsInterface", " km.onDismissSucceeded");
                                        startDownload(bean);
                                        if (pictorialData != null) {
                                            PopupStats.statUnlockPopupResultDetail(VerifyUtil.i(), false, LocalRecordManager.getInstance().readVerifyIdDelayTime(), true, pictorialData.getImageId(), pictorialData.getGroup() != null ? pictorialData.getGroup().getSource() : "", PictorialDataUtils.getCategoryText(pictorialData), PictorialDataUtils.getLabelText(pictorialData), bean.apkName);
                                        }
                                    }
                                });
                            }
                        }
                    }, 500L);
                } else {
                    PictorialLog.logDebug("HeytapDownloadJsInterface", "alter dialog before download");

                    // The calendar is taken when the dialog is built, so the 30 days in onConfirm
                    // count from that moment, not from the click. A dialog built on day D gives a
                    // next-prompt time of D+30.
                    final Calendar calendar = Calendar.getInstance();
                    alterDialog = new AdDownloadDialog(context);
                    alterDialog.setListener(new AdDownloadDialog.DownloadDialogListener() {
                        @Override
                        public void onConfirm(boolean isChoose) {
                            calendar.add(Calendar.DATE, 30);
                            long NextAlterDate = calendar.getTimeInMillis();
                            PictorialLog.logDebug("HeytapDownloadJsInterface", "setOnConfirmClick isChoose " + isChoose + " this time: " + System.currentTimeMillis() + " nextAlterTime: " + NextAlterDate);
                            // Ticking the option only stores the next-prompt time; confirming
                            // starts the download either way, while dismissing never starts it.
                            if (isChoose) {
                                LocalRecordManager.getInstance().writeValue("locale_download_ad_alter", "key_locale_download_ad_alter", NextAlterDate);
                            }
                            startDownload(bean);
                        }

                        @Override
                        public void onDismiss() {
                            DebugLogHelper.INSTANCE.printLogLine();
                        }
                    });

                    long nextAlterTime = (Long) LocalRecordManager.getInstance().readValue("locale_download_ad_alter",
                            "key_locale_download_ad_alter", 0L);
                    PictorialLog.logDebug("HeytapDownloadJsInterface", "read form SharedPreferences nextAlterTime: " + nextAlterTime + " nowTime: " + calendar.getTimeInMillis());
                    // A stored 0 means no time was ever saved, so the dialog shows. With a stored
                    // D+30 and a current time of D+10, the download starts without the dialog.
                    if (nextAlterTime == 0 || calendar.getTimeInMillis() >= nextAlterTime) {
                        alterDialog.show();
                    } else {
                        startDownload(bean);
                    }
                }
            } else {
                PictorialLog.logDebug("HeytapDownloadJsInterface", "isKeyguardLocked false");
                startDownload(bean);
            }
        }
    }

    public String getDownloadObjectName() {
        return downloadObjectName;
    }

    @JavascriptInterface
    public String queryDownloadState(String json) {
        // The response is always a JSON array string (or "" if building it fails). A page outside
        // the whitelist gets one -1 item rather than an empty array.
        List<QueryResponseItem> responseDataList = new ArrayList<>();
        PictorialLog.logInfo("HeytapDownloadJsInterface", "queryDownloadState: json = %s", json);
        if (!isUrlInWhiteList()) {
            PictorialLog.logError("HeytapDownloadJsInterface", "refuse download for not in white host list");
            responseDataList.add(new QueryResponseItem("", "", -1, 0F));
            return buildResponseJson(responseDataList);
        } else {
            return buildQueryResponse(json, responseDataList);
        }
    }

    public final int getDownloadSubType(int detailButtonType) {
        // Only type 3 gets its own position; every other value, including unknown ones, falls back
        // to 3.
        if (detailButtonType == 3) {
            return 9;
        }
        return 3;
    }

    public final String getCurrentUrl() {
        String url;
        // WebView.getUrl must run on the main thread, while JavaScript interface calls arrive on
        // another thread. In that case a FutureTask is posted to the main looper and this thread
        // blocks until it runs. Any failure gives null, which is then passed to the whitelist
        // check.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            url = webView.getUrl();
        } else {
            FutureTask<String> task = new FutureTask<>(webView::getUrl);
            new Handler(Looper.getMainLooper()).post(task);
            try {
                url = task.get();
            } catch (Exception e) {
                url = null;
            }
        }
        PictorialLog.logDebug("HeytapDownloadJsInterface", "getUrl mUrlInfo.url:" + url);
        return url;
    }

    /**
     * 设置落地页上报信息
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Download", name = "setDetailAdInfo", isSyncMethod = true,
            permissionStrategy = DefaultLevel2PermissionStrategy.class)
    public void setDetailAdInfo(String jsonStr) {
        PictorialLog.logInfo("HeytapDownloadJsInterface", "setDetailAdInfo json : " + jsonStr);
        try {
            JSONArray jsonArray = new JSONArray(jsonStr);
            // An empty array leaves the reporter's previous items in place, and invalid JSON is
            // logged and ignored.
            if (jsonArray.length() > 0) {
                ArrayList<AdExposureReporter.ExposureItem> items = parseAdInfoList(jsonArray);
                adInfoManager.setItems(items);
            }
        } catch (JSONException e) {
            PictorialLog.logVerbose("HeytapDownloadJsInterface", "setAdInfo JSONException : " + e.getMessage());
        }
    }

    /**
     * @return 是否支持通过厂商实现应用下载
     */
    @JavascriptInterface
    @UnifiedJsApi(category = "Download", name = "isSupportMarkDownload", isSyncMethod = true,
            permissionStrategy = DefaultLevel2PermissionStrategy.class)
    public boolean supportMarkDownload() {
        // Market client support is checked first; if it refuses, no further check runs.
        boolean isAllowedAppStoreAutoInstall = marketClient.isApkSoftwareDownSupport(firstSupportCheck);
        firstSupportCheck = false;
        PictorialLog.logDebug("HeytapDownloadJsInterface", "supportMarkDownload isAllowedAppStoreAutoInstall : " + isAllowedAppStoreAutoInstall);
        if (!isAllowedAppStoreAutoInstall) {
            return false;
        }

        boolean installVerifyAllowed = isInstallVerifyAllowed(context);
        int sdk = Build.VERSION.SDK_INT;
        PictorialLog.logDebug("HeytapDownloadJsInterface", "supportMarkDownload isAllowedAppStoreAutoInstall : " + installVerifyAllowed + " sdk: " + sdk + " appVersion: " + VersionUtil.INSTANCE.getVersionName(context));
        // Refuses when install authentication is enabled, the SDK is at least 27 and the app
        // version code is at least 59000. With the setting on, SDK 30 and code 60000 this returns
        // false; the same values on SDK 26 return true.
        if (!isInstallVerifyAllowed(context) && sdk >= 27 && VersionUtil.getVersionCode(context) >= 59000) {
            PictorialLog.logDebug("HeytapDownloadJsInterface", "supportMarkDownload return false");
            return false;
        }

        return true;
    }

    public final boolean isInstallVerifyAllowed(Context mContext) {
        final String INSTALL_AUTHENTICATION = "settings_install_authentication";
        // Install is allowed unless the secure setting is exactly 1; when the setting is absent it
        // reads as 0, so install is allowed.
        return !(Settings.Secure.getInt(mContext.getContentResolver(), INSTALL_AUTHENTICATION, 0) == 1);
    }

    /**
     * Unregisters the sync listener so onProgress stops, resets the client's confirm button and
     * dismisses the last dialog. Clearing activity makes later snackbars skip and later weak
     * references empty; the WebView reference is kept.
     */
    public void release() {
        if (marketClient != null) {
            marketClient.delSyncListener(this);
            marketClient.resetDownloadConfirmBtn();
        }
        if (alterDialog != null) {
            alterDialog.dismiss();
        }
        activity = null;
    }

    /**
     * Forwards the host's pause to the market client; resumeClient below is its counterpart.
     */
    public void pauseClient() {
        if (marketClient != null) {
            marketClient.onPause();
        }
    }

    public void resumeClient() {
        if (marketClient != null) {
            marketClient.onResume();
        }
    }

    /**
     * Builds and validates the bean the same way handleDownload does, but never replaces
     * downloadBean. Low storage shows the throttled snackbar only for statuses -1, 3, 0 and 2 and
     * does not stop the request, so the sync is still forwarded to the market client on the IO
     * scheduler.
     */
    public final void onSyncDownload(final String json, final int downLoadStatus) {
        PictorialLog.logInfo("HeytapDownloadJsInterface", "onSync: json = %s, state = %s", json, downLoadStatus);
        final DownloadBean bean = new DownloadBean().parseJson(json, downloadType, true);
        bean.installState = 2;
        bean.openState = 3;
        bean.adCase = 3;
        if (pictorialData != null) {
            bean.imageId = pictorialData.getImageId();
            bean.groupId = pictorialData.getGroupId();
        }
        bean.position = getDownloadSubType(bean.detailButtonType);

        if (!bean.hasDownloadTarget()) {
            PictorialLog.logVerbose("HeytapDownloadJsInterface", "onSync: wrong params!!");
            return;
        }
        if (NetWorkController.getInstance(false).isNetworkConnected() && !MemoryUtils.hasEnoughStorage(context)) {
            if (-1 == downLoadStatus || 3 == downLoadStatus || 0 == downLoadStatus || 2 == downLoadStatus) {
                MainHandler.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (activity != null && !activity.isFinishing() &&
                                System.currentTimeMillis() - lastMemoryToastTime > 3000L) {
                            showToast(activity, R.string.memory_unavailable);
                            lastMemoryToastTime = System.currentTimeMillis();
                        }
                    }
                });
            }
        }

        Single.fromCallable(() -> {
            DownloadOptions options = new DownloadOptions();
            options.setDialogActivity(new WeakReference<>(activity));
            options.setFromJs(true);
            marketClient.onSync(bean, downLoadStatus, options);
            return true;
        }).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO())).subscribe();
    }


    /**
     * Entries that are not JSON objects are skipped, so the list can be shorter than the input
     * array.
     */
    public final ArrayList<AdExposureReporter.ExposureItem> parseAdInfoList(JSONArray jsonArray) {
        ArrayList<AdExposureReporter.ExposureItem> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject o = jsonArray.optJSONObject(i);
            if (o != null) {
                list.add(parseAdInfo(o));
            }
        }

        return list;
    }

    /**
     * Missing keys fall back to 0 for the numbers and "" for the id through the opt getters. Top
     * offset and height arrive in dp and are stored after conversion to pixels for this context.
     */
    public final AdExposureReporter.ExposureItem parseAdInfo(JSONObject o) {
        AdExposureReporter.ExposureItem item = new AdExposureReporter.ExposureItem();
        item.offsetTop = o.optInt("ad_paddingtop");
        item.offsetTop = DensityUtils2.dp2px(context, item.offsetTop);
        item.height = o.optInt("ad_height");
        item.height = DensityUtils2.dp2px(context, item.height);
        item.adId = o.optString("ad_id");

        return item;
    }

    /**
     * Non-static holder so the url can change while the urlInfo field itself stays final.
     */
    public class UrlInfo {
        public String url;
    }
}
