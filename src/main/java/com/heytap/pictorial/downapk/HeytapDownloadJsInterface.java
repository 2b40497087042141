/*
 * Bridges a web page's JavaScript to the app's download manager, so the page can start app
 * downloads, sync their state and query their progress, and pushes package state and ad exposures
 * back into the page as script calls. The page-facing entry points download, onSync and
 * queryDownloadState first check the WebView's loaded URL against the white list, then parse the
 * page's JSON before work is handed to DownloadManager. download and onSync also check network and
 * storage, and download runs its final checks in startDownload, which runs the manager call on a
 * computation scheduler. Starting a download may first wait for a keyguard unlock or a confirm
 * dialog whose "no more ask" choice is stored for 30 days. The constructor registers the instance
 * as a download listener, and onDestroy unregisters it and releases the manager.
 */
package com.heytap.pictorial.downapk;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import com.heytap.browser.export.webview.WebView;
import com.heytap.pictorial.R;
import com.heytap.pictorial.basic.ThreadUtils;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.config.FeatureSwitch;
import com.heytap.pictorial.stat.AdReporter;
import com.heytap.pictorial.stat.AdStatReporter;
import com.heytap.pictorial.instant.WhiteListChecker;
import com.heytap.pictorial.network.NetworkConfig;
import com.heytap.pictorial.network.NetworkConfig2;
import com.heytap.pictorial.ui.AdExposureReporter;
import com.heytap.pictorial.ui.dialog.ConfirmDialog;
import com.heytap.pictorial.ui.media.PictureInfo;
import com.heytap.pictorial.ui.slide.KeyguardHelper;
import com.heytap.pictorial.ui.view.CustomToast;
import com.heytap.pictorial.utils.AppVersionUtils;
import com.heytap.pictorial.utils.DensityUtils;
import com.heytap.pictorial.utils.DeviceUtils3;
import com.heytap.pictorial.utils.MemoryUtils;
import com.heytap.pictorial.utils.NetworkUtils;
import com.heytap.pictorial.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * The download manager calls back through sync, and the ad exposure reporter calls back through
 * onAdExposure; both turn their arguments into script evaluated in the WebView on the UI thread.
 */
public class HeytapDownloadJsInterface implements DownloadManager.DownloadListener2,
        AdExposureReporter.AdExposureListener {

    private static final String TAG = "HeytapDownloadJsInterface";
    /**
     * Holds the page URL given to the constructor; getUrl2 can overwrite it from pictureInfo on
     * the UI thread.
     */
    private UrlHolder mUrlInfo;
    /**
     * Throttle timestamps in milliseconds for the no-network and low-storage toasts; they are read
     * and written only inside runnables on the UI thread.
     */
    private long lastNoNetworkToastTime;
    private long lastMemoryToastTime;
    /**
     * Set only through setPictorialDetailsAdExposureReporter and left null until then, so
     * setDetailAdInfo needs that call to have run first.
     */
    AdExposureReporter exposureReporter;

    private DownloadManager mDownloadManager;
    private Context mContext;
    private WebView mWebView;
    private PictureInfo pictureInfo;
    private Activity mActivity;
    /**
     * Checks whether the device is unlocked and requests an unlock when a download is asked for on
     * a locked screen.
     */
    private DeviceUtils3 unlockGuard;
    /**
     * Kept so onDestroy can dismiss a dialog that is still open.
     */
    private ConfirmDialog confirmDialog;
    /**
     * True only until the first supportMarkDownload call, which passes it to the app store checker
     * and then clears it.
     */
    private boolean firstSupportCheck = true;

    /**
     * The manager is a shared instance, and this object adds itself as a listener here, so each
     * instance needs a matching onDestroy to be removed again.
     */
    public HeytapDownloadJsInterface(final WebView webView, Context context, String url, PictureInfo pictureInfo) {
        mWebView = webView;
        mContext = context;
        this.pictureInfo = pictureInfo;

        // A non-Activity context leaves mActivity null, and every toast runnable then returns
        // without showing anything.
        if (context instanceof Activity){
            mActivity = (Activity)context;
        }

        mDownloadManager = DownloadManager.getInstance();
        mDownloadManager.addListener(this);
        mUrlInfo = new UrlHolder();
        mUrlInfo.url = url;
        unlockGuard = new DeviceUtils3();
    }

    /**
     * Missing keys give 0 or an empty string through optInt and optString. The padding and height
     * arrive in dp and are turned into pixels for this context, so 10 dp on a density-3 screen
     * would be stored as 30.
     */
    private AdExposureReporter.AdInfo parseAdInfo(JSONObject json) {
        AdExposureReporter.AdInfo adInfo = new AdExposureReporter.AdInfo();
        adInfo.paddingTop=json.optInt("ad_paddingtop");
        adInfo.paddingTop= DensityUtils.dp2px(mContext,adInfo.paddingTop);
        adInfo.height=json.optInt("ad_height");
        adInfo.height=DensityUtils.dp2px(mContext,adInfo.height);
        adInfo.adId=json.optString("ad_id");
        return adInfo;
    }

    /**
     * Syncs the state and hands back the incoming flag so the call fits inside an Observable map
     * step; an exception thrown by syncState goes to the reactive chain.
     */
    private Boolean downloadAfterSync(DownloadInfo2 downloadInfo2, int status, Boolean condition) throws Exception {
        mDownloadManager.syncState(downloadInfo2,status);
        return condition;
    }

    /**
     * Same pass-through shape as downloadAfterSync, used by startDownload to run startDownload on
     * the manager off the caller's thread.
     */
    private Boolean downloadAfterCheck(DownloadInfo2 downloadInfo2, Boolean condition) throws Exception {
        mDownloadManager.startDownload(downloadInfo2);
        return condition;
    }

    /**
     * One row of the reply to queryDownloadState. fromJson sets only url and pkg; status and
     * progress stay at -1 and 0 until the manager fills them in.
     */
    static class DownloadStatusItem {
        String url;
        String pkg;
        int status = -1;
        float progress = 0;

        public DownloadStatusItem() {
        }

        public DownloadStatusItem(String url, String pkg, int status, float progress) {
            this.url = url;
            this.pkg = pkg;
            this.status = status;
            this.progress = progress;
        }

        /**
         * Missing url or pkg keys become empty strings, not null.
         */
        static DownloadStatusItem fromJson(JSONObject obj) {
            DownloadStatusItem item = new DownloadStatusItem();
            item.url = obj.optString("url");
            item.pkg = obj.optString("pkg");
            return item;
        }
    }

    /**
     * A mutable box for the page URL, so the UI-thread runnable in getUrl2 can update it from an
     * anonymous class.
     */
    public class UrlHolder {
        String url;
    }

    /**
     * Logs a stack trace of the caller, then posts a refresh of the held URL from pictureInfo's
     * web URL to the UI thread. The post does not wait, so the value returned is whatever the
     * holder contains when this method returns.
     */
    private String getUrl2() {
        Logger2.debug(TAG, "getUrl mUrlInfo.url" + new RuntimeException());
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWebView != null && pictureInfo!=null&&!TextUtils.isEmpty(pictureInfo.getWebUrl())) {
                    mUrlInfo.url = pictureInfo.getWebUrl();
                    Logger2.debug(TAG, "getUrl mUrlInfo.url" + mWebView.getUrl());
                }

            }
        });
        Logger2.debug(TAG, "mUrlInfo.url" + mUrlInfo.url);
        return mUrlInfo.url;
    }

    /**
     * Builds a one-key object, for example {"pkg":"com.a"}, that sync embeds in a script.
     */
    private String buildPkgJson(String pkg) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("pkg", pkg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

    /**
     * Serializes the items as a JSON array of objects with url, pkg, status and progress keys.
     * Null items are skipped, and a JSONException makes the whole reply an empty string.
     */
    private String buildResponseData(List<DownloadStatusItem> items) {
        String result = "";
        JSONStringer jsonStringer = new JSONStringer();

        try {
            jsonStringer.array();
            for (DownloadStatusItem item : items) {
                if (item != null) {
                    jsonStringer.object();
                    jsonStringer.key("url").value(item.url);
                    jsonStringer.key("pkg").value(item.pkg);
                    jsonStringer.key("status").value(item.status);
                    jsonStringer.key("progress").value(item.progress);
                    jsonStringer.endObject();
                }
            }
            jsonStringer.endArray();
            result = jsonStringer.toString();
            Logger2.debug(TAG, "buildResponseData =" + jsonStringer.toString());
        } catch (JSONException e) {
            result = "";
        }
        return result;
    }

    /**
     * Builds one status item per object in the array and skips entries that are not JSON objects.
     * Each item is passed to the manager's fillStatus before it is added to the list.
     */
    private Collection<? extends DownloadStatusItem> parseResponseItems(JSONArray array) {
        List<DownloadStatusItem> statusItems = new ArrayList<>();
        int size = array.length();
        for (int i = 0; i < size; i++) {
            JSONObject jsonObject = array.optJSONObject(i);
            if (jsonObject != null) {
                DownloadStatusItem item = DownloadStatusItem.fromJson(jsonObject);
                mDownloadManager.fillStatus(item);
                Logger2.debug(TAG, "responseItem.status =%d", item.status);
                statusItems.add(item);
            }
        }
        return statusItems;
    }

    /**
     * Runs three checks in order before handing off: a non-empty package name, app store support
     * from supportMarkDownload, and a live network. Any failing check ends the call quietly, so
     * the page gets no reply.
     */
    private void startDownload(DownloadInfo2 downloadInfo2) {
        String pkgName = downloadInfo2.pkgName;
        Logger2.info(TAG, "download.pkgName=%s,appName =%s", pkgName,downloadInfo2.appName);
        if (TextUtils.isEmpty(pkgName)) {
            Logger2.warn(TAG, "refuse download for package name is empty");
            return;
        }
        // This call also clears firstSupportCheck, so the first download attempt can be the first
        // support check.
        if (supportMarkDownload() == false) {
            Logger2.warn(TAG, "refuse download for market not support");
            return;
        }
        // No toast here. download has already shown the no-network toast before reaching this
        // point, so this check only stops the download.
        if (NetworkUtils.isNetworkAvailable(mContext) == false) {
            return;
        }
        // The download call runs through the reactive chain on the scheduler from Schedulers.computation(), not on
        // the caller's thread.
        Observable.just(true).subscribeOn(Schedulers.computation())
                .map((Boolean condition) -> downloadAfterCheck(downloadInfo2, condition))
                .subscribe();
    }

    //平台安装相关
    private boolean isInstallAuthDisabled(Context context) {
        // Returns true when the secure setting is missing or not 1. Only a stored value of 1
        // counts as install authentication being on.
        boolean status = Settings.Secure.getInt(context.getContentResolver(), "settings_install_authentication", 0) == 1;
        return !status;
    }

    /**
     * Entries that are not JSON objects are skipped, so the list can be shorter than the array.
     */
    private ArrayList<AdExposureReporter.AdInfo> parseAdInfoList(JSONArray jsonArray) {
        ArrayList<AdExposureReporter.AdInfo> list = new ArrayList<>();
        int size = jsonArray.length();
        for (int i = 0; i < size; i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            if (jsonObject != null) {
                AdExposureReporter.AdInfo adInfo = parseAdInfo(jsonObject);
                list.add(adInfo);
            }
        }
        return list;
    }

    /**
     * WebView.getUrl is read on the main thread. From any other thread, such as the background
     * thread that runs JavascriptInterface calls, the read is posted to the UI thread as a
     * FutureTask and this thread blocks until it completes.
     */
    private String getLoadedUrl() {
        final WebView webView = mWebView;
        if (webView == null) {
            return "";
        }
        String url;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            url = webView.getUrl();
        } else {
            FutureTask<String> task = new FutureTask<>(() -> webView.getUrl());
            ThreadUtils.runOnUiThread(task);
            try {
                url = task.get();
            } catch (InterruptedException e) {
                // The interrupt flag is restored so callers higher up can still see it, and the
                // URL falls back to empty below.
                Thread.currentThread().interrupt();
                url = null;
            } catch (ExecutionException e) {
                url = null;
            }
        }
        // A null URL, an interrupt or a failed read all become "", which checkWhiteList treats as
        // not listed.
        return url == null ? "" : url;
    }

    /**
     * The getUrl2 call is used only for the log line. The decision rests on the URL the WebView
     * actually has loaded, and an empty URL is refused without asking the white list.
     */
    private boolean checkWhiteList(){
        Logger2.debug(TAG,"getUrl()"+getUrl2());
        String loadedUrl = getLoadedUrl();
        boolean inList = !TextUtils.isEmpty(loadedUrl)
                && WhiteListChecker.getInstance(mContext).isInWhiteList(loadedUrl);
        if (!inList){
            Logger2.warn(TAG, "refuse download for not in white host list");
        }
        return inList;
    }

    /**
     * The check on mActivity runs on the UI thread at the moment the toast would show, so a
     * finishing or destroyed screen gets no toast.
     */
    private void showNoNetworkToast(){
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mActivity==null||mActivity.isFinishing()){
                    return;
                }
                // Shows at most one toast per 3000 ms. With the last toast at 10000 ms, a call at
                // 12500 ms is dropped (2500 <= 3000) and one at 13001 ms shows.
                if(System.currentTimeMillis()-lastNoNetworkToastTime<=3000){
                    return;
                }
                CustomToast customToast = new CustomToast(mActivity);
                customToast.setText(R.string.no_network_tips);
                customToast.show();
                lastNoNetworkToastTime=System.currentTimeMillis();
            }
        });
    }

    /**
     * Page entry point for starting a download. Each guard that fails returns without any reply to
     * the page, and the path taken depends on the feature switch, the keyguard state and the
     * stored "no more ask" time.
     */
    @JavascriptInterface
    public void download(String json){
        if (!checkWhiteList()){
            return;
        }
        Logger2.info(TAG, "download: json = %s", json);
        final DownloadInfo2 downloadInfo2 = new DownloadInfo2().parse(json);
        if (!downloadInfo2.isValid()) {
            Logger2.debug(TAG, "download: wrong params!!");
            return;
        }
        Logger2.info(TAG, "[download]network is "+ NetworkUtils.isNetworkAvailable(mContext));
        // No return in this branch. The toast is shown and the flow goes on, and startDownload
        // later stops on its own network check.
        if (!NetworkUtils.isNetworkAvailable(mContext)){
            showNoNetworkToast();
        }else if (NetworkUtils.isNetworkAvailable(mContext)&&!MemoryUtils.isMemoryAvailable()){
            //存储空间不足提示
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mActivity==null||mActivity.isFinishing()){
                        return;
                    }
                    if(System.currentTimeMillis()-lastMemoryToastTime<=3000){
                        return;
                    }
                    CustomToast customToast = new CustomToast(mActivity);
                    customToast.setText(R.string.memory_unavailable);
                    customToast.show();
                    lastMemoryToastTime=System.currentTimeMillis();
                }
            });

            // Low storage stops the download after the throttled toast.
            return;
        }
        Logger2.debug(TAG, "ServerConfigManager.KEY_AD_ASK_DOWNLOAD_DISABLED = " + FeatureSwitch.getInstance().getInt("disableAskDownload", 0));

        // A nonzero value skips both the unlock path and the confirm dialog and downloads straight
        // away.
        boolean disableAskDownload =  FeatureSwitch.getInstance().getInt("disableAskDownload", 0) != 0;
        if (disableAskDownload) {
            startDownload(downloadInfo2);
            return;
        }
        //弹窗相关
        if (KeyguardHelper.isKeyguardEnabled() && KeyguardHelper.isKeyguardLocked()) {
            //锁屏状态
            Logger2.debug(TAG, "isKeyguardLocked true");
            // On the first decoupling version, a locked screen leads to an unlock request instead
            // of the dialog.
            if (NetworkConfig2.getInstance().isFirstDecouplingVersion()) {
                Logger2.debug(TAG, "isFirstDecouplingVersion true");
                // The check runs after 500 ms on the main handler. If the device was unlocked in
                // that time it downloads at once; otherwise it reports the unlock request and asks
                // for an unlock.
                ThreadUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (unlockGuard.isUnlocked()) {
                            startDownload(downloadInfo2);
                        } else {
                            if (pictureInfo != null) {
                                AdReporter.reportUnlockRequest(unlockGuard.getUnlockType(), false, NetworkConfig
                                                .getInstance().getStatExtra(), pictureInfo.getImageId(),
                                        pictureInfo.getSource(),
                                        AdStatReporter.getAdId(pictureInfo),
                                        AdStatReporter.getAdType(pictureInfo),
                                        downloadInfo2.appName);
                            }
                            // The download starts only from onDismissSucceeded. On onDismissError
                            // the result is reported and nothing is downloaded.
                            unlockGuard.requestUnlock(3, new DeviceUtils3.UnlockCallback() {
                                @Override
                                public void onDismissSucceeded() {
                                    Logger2.debug(TAG, " km.onDismissSucceeded");
                                    startDownload(downloadInfo2);
                                    if (pictureInfo != null) {
                                        AdReporter.reportUnlockResult(unlockGuard.getUnlockType(), false, NetworkConfig
                                                        .getInstance().getStatExtra(), true,
                                                pictureInfo.getImageId(), pictureInfo.getSource(),
                                                AdStatReporter.getAdId(pictureInfo),
                                                AdStatReporter.getAdType(pictureInfo), downloadInfo2.appName);
                                    }
                                }

                                @Override
                                public void onDismissError(int error) {
                                    Logger2.debug(TAG, " km.onDismissError");
                                    if (pictureInfo != null) {
                                        AdReporter.reportUnlockResult(unlockGuard.getUnlockType(), false, NetworkConfig
                                                        .getInstance().getStatExtra(), false,
                                                pictureInfo.getImageId(), pictureInfo.getSource(),
                                                AdStatReporter.getAdId(pictureInfo),
                                                AdStatReporter.getAdType(pictureInfo), downloadInfo2.appName);
                                    }
                                }
                            });
                        }
                    }
                }, 500);
                return;
            } else {
                //弹框
                Logger2.debug(TAG, "alter dialog before download");
                // The calendar is captured when the dialog is built, so both the "now" compared
                // below and the 30-day offset added on confirm start from this moment.
                Calendar calendar = Calendar.getInstance(); //得到日历
                confirmDialog = new ConfirmDialog(mContext);
                confirmDialog.setConfirmCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirmClick(boolean isChoose) {
                        // Confirm moves this captured calendar 30 days ahead. If "no more ask" was
                        // chosen, that time is stored and the dialog stays hidden until the stored
                        // time is reached.
                        calendar.add(Calendar.DATE, 30);
                        long nextAlterTime = calendar.getTimeInMillis();
                        Logger2.debug(TAG, "setOnConfirmClick isChoose " + isChoose + " this time: " + System.currentTimeMillis() + " nextAlterTime: " + nextAlterTime);
                        // Cancelling only reports the choice; no download starts and nothing is
                        // stored.
                        if (isChoose) {
                            NetworkConfig.getInstance().putValue("locale_download_ad_alter",
                                    "key_locale_download_ad_alter", nextAlterTime);
                            AdStatReporter.reportDialogNoMoreAsk(
                                    pictureInfo.getImageId(),
                                    pictureInfo.getSource(),
                                    AdStatReporter.getAdId(pictureInfo),
                                    AdStatReporter.getAdType(pictureInfo),
                                    downloadInfo2.appName);
                        }
                        startDownload(downloadInfo2);
                        AdStatReporter.reportDialogConfirm(
                                pictureInfo.getImageId(),
                                pictureInfo.getSource(),
                                AdStatReporter.getAdId(pictureInfo),
                                AdStatReporter.getAdType(pictureInfo),
                                downloadInfo2.appName);
                    }

                    @Override
                    public void onCancelClick() {
                        AdStatReporter.reportDialogCancel(
                                pictureInfo.getImageId(),
                                pictureInfo.getSource(),
                                AdStatReporter.getAdId(pictureInfo),
                                AdStatReporter.getAdType(pictureInfo),
                                downloadInfo2.appName);
                    }
                });
                // A stored value of 0, the default here, means no "no more ask" choice was ever
                // saved.
                long nextAlterTime = (Long) NetworkConfig.getInstance().getValue("locale_download_ad_alter", "key_locale_download_ad_alter", 0L);
                Logger2.debug(TAG, "read form SharedPreferences nextAlterTime: " + nextAlterTime + " nowTime: " + calendar.getTimeInMillis());

                // The dialog shows when no time is stored or the stored time has passed. While a
                // stored time is still ahead, the code skips the dialog and downloads directly
                // below.
                if (nextAlterTime == 0|| calendar.getTimeInMillis()>=nextAlterTime) {
                    confirmDialog.show();
                    AdStatReporter.reportDialogShow(
                            pictureInfo.getImageId(),
                            pictureInfo.getSource(),
                            AdStatReporter.getAdId(pictureInfo),
                            AdStatReporter.getAdType(pictureInfo),
                            downloadInfo2.appName);
                    return;
                }

            }
        }else {
            Logger2.debug(TAG, "isKeyguardLocked false");
        }
        // Reached when the screen is not locked, or when a locked screen is inside its "no more
        // ask" window.
        startDownload(downloadInfo2);
    }

    @JavascriptInterface
    public String queryDownloadState(String json){
        String responseJson;
        List<DownloadStatusItem> responseItems = new ArrayList<>();
        Logger2.info(TAG,"queryDownloadState: json = %s",json);
        if (checkWhiteList()){
            try {
                JSONArray statusArray = new JSONArray(json);
                // An empty array gets a single placeholder item with empty url and pkg, status -1
                // and progress 0, so the page always receives a non-empty array.
                if (statusArray.length()<=0){
                    responseItems.add(new DownloadStatusItem("","",-1,0));
                }
                responseItems.addAll(parseResponseItems(statusArray));
                responseJson = buildResponseData(responseItems);
            } catch (JSONException e) {
                Logger2.warn(TAG, "queryDownloadState.invalid json array");
                // Invalid JSON drops any partial items and replies with the same single
                // placeholder.
                responseItems.clear();
                responseItems.add(new DownloadStatusItem("", "", -1, 0));
                responseJson = buildResponseData(responseItems);
            }
        }else {
            Logger2.warn(TAG, "refuse download for not in white host list");
            // A URL that is not white-listed gets the placeholder reply instead of an empty
            // string.
            responseItems.add(new DownloadStatusItem("", "", -1, 0));
            responseJson = buildResponseData(responseItems);
        }
        return responseJson;
    }

    /**
     * Page entry point that passes a state change for one package to the manager's syncState on a
     * computation thread.
     */
    @JavascriptInterface
    public void onSync(String json, final int status){
        if (!checkWhiteList()){
            return;
        }
        Logger2.info(TAG, "onSync: json = %s, state = %s", json, status);
        final DownloadInfo2 downloadInfo2 = new DownloadInfo2().parse(json);
        if (!downloadInfo2.isValid()) {
            Logger2.debug(TAG, "onSync: wrong params!!");
            return;
        }
        // Network and storage are checked only for statuses -1, 3, 0 and 2. Any other status skips
        // these checks and goes straight to the sync.
        if (!NetworkUtils.isNetworkAvailable(mContext) &&
                (-1 == status
                        || 3 == status
                        || 0 == status
                        || 2 == status)) {
            showNoNetworkToast();
            return;
        }else if (NetworkUtils.isNetworkAvailable(mContext)&&!MemoryUtils.isMemoryAvailable()&&
                (-1 == status
                        || 3 == status
                        || 0 == status
                        || 2 == status)){
            //存储空间不足提示
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mActivity==null||mActivity.isFinishing()){
                        return;
                    }
                    if(System.currentTimeMillis()-lastMemoryToastTime<=3000){
                        return;
                    }
                    CustomToast customToast = new CustomToast(mActivity);
                    customToast.setText(R.string.memory_unavailable);
                    customToast.show();
                    lastMemoryToastTime=System.currentTimeMillis();
                }
            });
            return;
        }
        Observable.just(true).subscribeOn(Schedulers.computation())
                .map((Boolean condition) -> downloadAfterSync(downloadInfo2, status, condition))
                .subscribe();
    }

    /**
     * The manager calls this on progress. Locale.US keeps the float's decimal point a dot, so
     * package com.a with status 1 and progress 0.5 becomes heytapDownload.sync &&
     * heytapDownload.sync('{"pkg":"com.a"}',1,0.500000).
     */
    @Override
    public void sync(final String pkg, final int status, final float progress) {
        Logger2.debug(TAG, "sync: pkg = %s, state = %s, progress = %s", pkg, status, progress);
        final String json = buildPkgJson(pkg);

        if (StringUtils.isNotEmpty(json)) {
            // The leading heytapDownload.sync && makes the script do nothing when the page defines
            // no sync function.
            final String script = String.format(Locale.US,
                    "heytapDownload.sync && heytapDownload.sync('%s',%d,%f)", json, status,progress);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mWebView.evaluateJavascript(script,null);

                }
            });
        }
    }
    /**
     * Always returns true and changes no state.
     */
    @JavascriptInterface
    public boolean notifyLoadFinished() {
        return true;
    }

    /**
     * The exposure string is placed inside single quotes in a call to heytapDownload.adExposure,
     * evaluated on the UI thread.
     */
    @Override
    public void onAdExposure(String exposureInfo) {
        final String script = String.format(Locale.US,
                "heytapDownload.adExposure('%s')", exposureInfo);
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.evaluateJavascript(script,null);
            }
        });
    }

    /**
     * Must match the object name used in the scripts built by sync and onAdExposure.
     */
    public String getJsName() {
        return "heytapDownload";
    }

    /**
     * Also called by the page directly. Each call clears firstSupportCheck, so only the first
     * call, from the page or from startDownload, passes true to the checker.
     */
    @JavascriptInterface
    public boolean supportMarkDownload() {
        boolean isAllowedAppStoreAutoInstall = AppStoreInstallChecker.getInstance().isAllowedAppStoreAutoInstall(firstSupportCheck);
        firstSupportCheck = false;
        Logger2.debug(TAG, "supportMarkDownload isAllowedAppStoreAutoInstall : " + isAllowedAppStoreAutoInstall);
        if (isAllowedAppStoreAutoInstall) {
            Logger2.debug(TAG, "supportMarkDownload isAllowedAppStoreAutoInstall : " + isInstallAuthDisabled(mContext) + " sdk: " + Build.VERSION.SDK_INT + " appVersion: " + AppVersionUtils.getVersionName(mContext));
            // Even when the app store allows auto install, support is denied only when the install
            // authentication setting is 1, the API level is at least 27 and the app version name
            // starts with "5.9".
            if (!isInstallAuthDisabled(mContext) && Build.VERSION.SDK_INT >= 27 && AppVersionUtils.getVersionName(mContext).startsWith("5.9")) {
                Logger2.debug(TAG, "supportMarkDownload return false");
                return false;
            }

            return true;
        }
        return false;
    }

    @JavascriptInterface
    public void setDetailAdInfo(String adInfos) {
        Logger2.info(TAG, "setDetailAdInfo json : " + adInfos);

        try {
            JSONArray jsonArray = new JSONArray(adInfos);
            // An empty array leaves the reporter's current ad list unchanged.
            if (jsonArray.length() <= 0) {
                return;
            }
            ArrayList<AdExposureReporter.AdInfo> list = parseAdInfoList(jsonArray);
            // Needs exposureReporter to have been set through
            // setPictorialDetailsAdExposureReporter.
            exposureReporter.setAdInfos(list);
        } catch (JSONException e) {
            Logger2.debug(TAG, "setAdInfo JSONException : " + e.getMessage());
        }
    }

    public void onPause(){
        if (mDownloadManager!=null){
            mDownloadManager.onPause();
        }
    }

    public void onResume(){
        if (mDownloadManager!=null){
            mDownloadManager.onResume();
        }
    }

    /**
     * Unregisters from and releases the shared manager, closes any open confirm dialog, and drops
     * the Activity so toast runnables that are still pending return early.
     */
    public void onDestroy(){
        if (mDownloadManager != null) {
            mDownloadManager.removeListener(this);
            mDownloadManager.release();
        }
        if(confirmDialog!=null){
            confirmDialog.dismiss();
        }
        mActivity=null;
    }

    /**
     * Stores the reporter and registers this object as its listener, so exposures reach the page
     * through onAdExposure.
     */
    public void setPictorialDetailsAdExposureReporter(AdExposureReporter adExposureReporter){
        exposureReporter=adExposureReporter;
        exposureReporter.setAdExposureListener(this);
    }

    /**
     * Replaces the picture used for URL refresh and for stat reports; callbacks that run later
     * read the new value.
     */
    public void setImageInfo(PictureInfo imageInfo) {
        pictureInfo = imageInfo;
    }

}
