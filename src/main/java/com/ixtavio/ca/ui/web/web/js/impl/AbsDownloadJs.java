/*
 * Bridges download requests from a web page's JavaScript to the shared downloader and reports
 * download state back to the page. Calls arrive as JSON through handleSync, startDownload,
 * handleSyncJson and the query methods; DownloadBean parses the request, and the state code picks
 * start, pause, cancel or app launch, with results returned through JsCallback. Starting a
 * download goes through handleDownloadRequest, which may try to open the app through restore, may
 * run a storage check on a background executor that posts a confirmation dialog to the view, or
 * may download at once. When the host layout holds a FeedAd, the download waits for that ad's
 * click listener. A downloader listener, registered in the constructor and removed in destroy2,
 * maps progress events to page codes and pushes them through the abstract onDownloadProgress,
 * while feedInfo from setFeedInfo feeds tokens, restore and reporting on every path.
 */
package com.ixtavio.ca.ui.web.web.js.impl;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.ui.web.api.view.WebLayout;
import com.ixtavio.ca.ui.web.view.WebViewApi;

import ad.feed.ActionImpl;
import ad.unique.model.FeedAdBase;

import executor.BackgroundExecutor2;

import app.feed4.AbstractDownloader;
import app.feed4.AdClickListener;
import app.feed4.AdRequestParams;
import app.feed4.DownloadInfo2;
import app.feed4.FeedAd;
import app.feed4.MobileDownloadDialog;
import app.feed4.MobileDownloadManager;
import app.feed4.Providers;

import app.feed.util.ActionUtilities;
import app.feed.util.ClickInfo;
import app.feed.util.DownloadReporter;
import app.feed.util.FeedUtilities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jsbridge.JsCallback;

import feed.ui.LegacyFeedBase;

import log.Logger2;

import api.AdContent;
import api.AppInfo2;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ad.param.AdMediaInfo;
import app.ad.param.DownloadSizeProvider;

import app.restore2.RestoreAppResult;

import web.utils.WebUtilities;

public abstract class AbsDownloadJs {
    private static final String TAG = "AbsDownloadJs";

    private final Context context;//注意内存泄露
    private final WebViewApi webHost;//注意内存泄露
    /**
     * Created once in the constructor from the UI adapter and may be null; in that case
     * mobile-network starts download without a prompt and doDownload skips the started notice.
     */
    @Nullable
    private MobileDownloadDialog mobileDownloadDialog;
    /**
     * Ad content for the current page, set through setFeedInfo. While it is null, restore/open,
     * the ad-token fallback, quick-open marking and the ad-size estimate are all skipped.
     */
    @Nullable
    private AdContent feedInfo;

    /**
     * Turns downloader callbacks into page updates through onDownloadProgress. Each callback is
     * dropped while the host view is not attached to a window, so a detached page gets no calls.
     */
    private final AbstractDownloader.DownloadListener2 downloadListener = new AbstractDownloader
            .DownloadListener2() {

        @Override
        public void onPackageInstalled(String pkg) {
            if (!isAttached()) return;
            // Raw state 7 maps to 7 only when the package really is installed; otherwise
            // mapDownloadState yields 0 and the page is reset.
            onDownloadProgress(pkg, mapDownloadState(pkg, 7), 0f);
        }

        @Override
        public void onPackageRemoved(String pkg) {
            if (!isAttached()) return;
            // A removed package resets the page to state 0 with zero progress.
            onDownloadProgress(pkg, mapDownloadState(pkg, 0), 0f);
        }

        @Override
        public void onProgressChanged(@NonNull AdMediaInfo filter) {
            if (!isAttached()) return;
            final String pkg = filter.getPackageName();
            final int webState = mapDownloadState(pkg, filter.getState());
            // 状态为 6 或窗口有焦点时才回调进度
            if (webState == 6 || isWindowFocused()) {
                // The downloader's progress is passed on unrounded, unlike buildDownloadItem,
                // which rounds to one decimal.
                final float progress = filter.getProgress();
                onDownloadProgress(pkg, webState, progress);
            }
        }

        @Override
        public void onTaskRemoved(@NonNull AdMediaInfo filter) {
            if (!isAttached()) return;
            final String pkg = filter.getPackageName();
            // A removed task resets the page to state 0, the same as a removed package.
            onDownloadProgress(pkg, mapDownloadState(pkg, 0), 0);
        }

        private boolean isWindowFocused() {
            return webHost.getView().hasWindowFocus();
        }

        private boolean isAttached() {
            return webHost.getView().isAttachedToWindow();
        }

    };

    /**
     * Registers the listener on the downloader right away, so each instance needs a matching
     * destroy2 call to unregister it.
     */
    public AbsDownloadJs(final Context context, final WebViewApi webHost) {
        this.context = context;
        this.webHost = webHost;
        obtainDownloadManager().addListener(downloadListener);
        mobileDownloadDialog = Providers.getInstance(context).getFeedUiAdapter().createMobileDownloadDialog(context);
    }

    @Deprecated
    public void handleLegacy(LegacyFeedBase feed) {

    }

    /**
     * Replaces the ad content used by later requests, and passing null clears it. When restore is
     * enabled, the mobile download manager is prepared ahead of the openApp call in
     * tryOpenInstalled.
     */
    public void setFeedInfo(final AdContent feedInfo) {
        this.feedInfo = feedInfo;
        if (feedInfo != null && feedInfo.isRestoreEnabled()) {
            MobileDownloadManager.getInstance(context).prepare();
        }
    }

    /**
     * Reports a string state code with two sizes, using source "2" and the current feedInfo, which
     * may be null.
     */
    private void traceDownloadState(final String state, long freeSize, long minSize) {
        DownloadReporter.reportDownloadState(context, feedInfo, state, "2",
                freeSize, minSize);
    }

    /**
     * Hands whatever queryAllStates returns to the callback unchanged.
     */
    public void queryAllDownloadStates(final JsCallback jsCallback) {
        performJsCallback(jsCallback, obtainDownloadManager().queryAllStates());
    }

    public void queryDownloadStates(final String json, final JsCallback jsCallback) {
        performJsCallback(jsCallback, queryStatesJson(json));
    }

    /**
     * Input is a JSON array of objects with url and pkg, and each one becomes a status entry.
     * Example: [{"url":"u","pkg":"p"}] where p is not installed and has no task yields
     * [{"url":"u","pkg":"p","status":-1,"progress":0.0}].
     */
    private JSONArray queryStatesJson(final String json) {
        Logger2.debug(TAG, "queryDownloadState: json = " + json);

        final List<DownloadItem> items = new ArrayList<>();
        try {
            final JSONArray array = new JSONArray(json);
            // An empty array skips parsing and produces an empty result array.
            if (array.length() > 0) {
                items.addAll(parseDownloadItems(array));
            }
            return buildStateJson(items);
        } catch (Exception e) {
            Logger2.warnThrowable(TAG, "FeedWarn queryDownloadState.invalid json array", e);
            items.clear();
            // On any parse failure the reply is exactly one placeholder entry with an empty url
            // and pkg and status -1.
            items.add(new DownloadItem("", "", -1, 0f));
            return buildStateJson(items);
        }
    }

    /**
     * Null entries are skipped. If a put fails, the entries added before it are still returned.
     */
    private JSONArray buildStateJson(List<DownloadItem> items) {
        final JSONArray array = new JSONArray();
        try {
            for (DownloadItem item : items) {
                if (item != null) {
                    final JSONObject object = new JSONObject();
                    object.put("url", item.url);
                    object.put("pkg", item.pkg);
                    object.put("status", item.status);
                    object.put("progress", item.progress);
                    array.put(object);
                }
            }
        } catch (Exception e) {
            Logger2.warnThrowable(TAG, "buildResponseData: ", e);
        }
        return array;
    }

    /**
     * Unregisters the listener added in the constructor. A failure is logged and swallowed so
     * teardown carries on.
     */
    public void destroy2() {
        try {
            obtainDownloadManager().removeListener(downloadListener);
        } catch (Throwable ignore) {
            Logger2.errorThrowable(TAG, "destroy", ignore);
        }
    }

    /**
     * Same as handleSync with state 0, which takes the start-download path.
     */
    public void startDownload(final String json, final JsCallback jsCallback) {
        Logger2.info(TAG, "download : json = " + json);
        handleSync(json, 0, jsCallback);
    }

    /**
     * Expects a two-element array holding the request object and the state code; for example
     * [{"pkg":"p"},2] pauses p. A malformed array, a non-object first element or a missing or
     * non-numeric second element answers FALSE.
     */
    public void handleSyncJson(final String json, final JsCallback jsCallback) {
        try {
            final JSONArray jsonArray = new JSONArray(json);
            handleSync(jsonArray.getJSONObject(0).toString(), jsonArray.getInt(1), jsCallback);
        } catch (Exception e) {
            Logger2.warnThrowable(TAG, "onSync: ", e);
            performJsCallback(jsCallback, Boolean.FALSE);
        }
    }

    /**
     * Answers FALSE when pkg is empty, which includes unparsable JSON. Otherwise it dispatches on
     * the page's state code: 0 and 3 start a download, 1 and 2 pause, 5 cancels, 7 goes through
     * showAdDownload to launch pkg, and any other code is only logged. Every branch except the
     * start branch answers TRUE immediately.
     */
    public void handleSync(final String json, final @DownloadState int downloadState,
                           final JsCallback jsCallback) {
        Logger2.info(TAG, "onSync: json = " + json + ", state = " + downloadState);
        final DownloadBean request = new DownloadBean(json);
        if (!request.isValid()) {
            Logger2.error(TAG, "onSync: wrong params!!");
            performJsCallback(jsCallback, Boolean.FALSE);
            return;
        }
        boolean jsCallbackReturn = Boolean.TRUE;//默认返回正常
        final AbstractDownloader downloader = obtainDownloadManager();
        switch (downloadState) {
            case 0:
            case 3: {
                // Returns here because the start path answers the callback itself, possibly later
                // from a dialog choice or an ad click.
                processDownload(request, jsCallback);
                return;
            }
            case 1:
            case 2:
                downloader.pause(buildRequest(context, request, feedInfo));
                break;
            case 5:
                downloader.cancel(buildRequest(context, request, feedInfo));
                break;
            case 7:
                showAdDownload(request.pkg, request.clickTraceId);
                break;
            default:
                Logger2.warn(TAG, "FeedWarn processRequest.ignore state= " + downloadState);
                break;
        }
        performJsCallback(jsCallback, jsCallbackReturn);
    }

    /**
     * Receives the page codes produced by mapDownloadState, plus 9 from doDownload when a task is
     * about to be created for a package that had none.
     */
    public abstract void onDownloadProgress(String pkg, int state, float progress);

    /**
     * Resolved through Providers on every call rather than cached in a field.
     */
    private AbstractDownloader obtainDownloadManager() {
        return Providers.getInstance(context).getFeedEngine();
    }

    /**
     * An installed package reports progress 100 and status 7, or 6 when the downloader still holds
     * a task whose raw state is 6. Otherwise a known task has its state mapped and its progress
     * rounded. A package that is neither installed nor known gives status -1 and progress 0.
     */
    private DownloadItem buildDownloadItem(final String pkg) {
        final DownloadInfo2 downloadInfo = obtainDownloadManager().getDownloadInfo(pkg);
        final float progress;
        final int status;
        if (FeedUtilities.isPackageInstalled(context, pkg)) {
            progress = 100f;
            status = downloadInfo == null ?
                    7 :
                    (downloadInfo.getState() != 6 ? 7 : 6);
        } else if (downloadInfo != null) {
            status = mapDownloadState(pkg, downloadInfo.getState());
            // 以下为：建议取小数点前一位的用法
            float i = downloadInfo.getProgress();
            // Example: a progress of 42.37 becomes round(423.7) / 10 = 42.4.
            progress = Math.round(i * 10f) / 10f;
        } else {
            status = -1;
            progress = 0f;
        }
        return new DownloadItem("", pkg, status, progress);
    }

    /**
     * Ignores an empty pkg. When the layout's ad is a FeedAd, binding it with action 7 moves the
     * launch into that ad's click listener; otherwise the app is launched at once with the given
     * click trace id.
     */
    private void showAdDownload(String pkg, String clickTraceId) {
        if (TextUtils.isEmpty(pkg)) return;
        final WebLayout layout = webHost.getLayout();
        final ClickInfo clickInfo = new ClickInfo.ClickInfoBuilder()
                .setClickTraceId(clickTraceId)
                .build();
        final FeedAdBase adBase = (layout != null) ? layout.getFeedAd() : null;
        if (adBase instanceof FeedAd) {
            FeedUtilities.bindFeedAdWithListeners((FeedAd) adBase, 7,
                    new ActionImpl.ActionBuilder().setPackageName(pkg).build(), layout,
                    null, TAG, new AdClickListener() {
                        @Override
                        public void onClick(@NonNull AdClickEvent event) {
                            final ClickInfo clickInfo = new ClickInfo.ClickInfoBuilder()
                                    .setClickTraceId(clickTraceId)
                                    .build();
                            ActionUtilities.launchApp(context, pkg, feedInfo, clickInfo);
                        }
                    }, new AdRequestParams.AdRequestParamsBuilder().setClickTraceId(clickTraceId).build());
        } else {
            ActionUtilities.launchApp(context, pkg, feedInfo, clickInfo);
        }
    }

    private void processDownload(final DownloadBean request, final JsCallback jsCallback) {
        handleDownloadRequest(request, jsCallback);
    }

    /**
     * Shared last step of the download paths. It pushes state 9 only when the downloader has no
     * task for pkg yet, enqueues the request, marks quick-open ads, answers TRUE, then notifies
     * the dialog and reports the start. showToast and quickDownload are passed through unchanged.
     */
    private void doDownload(DownloadBean request, boolean showToast,
                            JsCallback jsCallback, boolean quickDownload) {
        if (request == null) return;
        final boolean jsCallbackReturn = Boolean.TRUE;//默认返回正常
        final AbstractDownloader downloader = obtainDownloadManager();
        final String pkg = request.pkg;
        if (!downloader.hasTask(pkg)) {
            onDownloadProgress(pkg, 9, 0f);
        }
        // Takes a local copy of feedInfo so the request, the extras update and the report all use
        // the same object even if setFeedInfo is called meanwhile.
        final AdContent feedInfo = this.feedInfo;
        final AbstractDownloader.DownloadRequest downloadRequest = buildDownloadRequest(context, request, feedInfo, quickDownload);
        downloader.enqueue(downloadRequest, showToast);
        if (feedInfo != null && feedInfo.getAdInfo().isQuickOpen()) {
            feedInfo.getExtras().put("quickOpenTriggered", true);
        }
        performJsCallback(jsCallback, jsCallbackReturn);
        if (mobileDownloadDialog != null) {
            mobileDownloadDialog.onDownloadStarted(showToast, null);
        }
        DownloadReporter.reportDownloadStart(context,
                feedInfo, "2", showToast, quickDownload);
    }

    /**
     * If restore opens the app, the request still goes through the ad check with quickDownload
     * true and reports "7". On a mobile network with a dialog that wants to show, the size check
     * runs on the background executor. Otherwise it downloads directly and reports "1", or reports
     * "3" with showToast true when no network is available.
     */
    private void handleDownloadRequest(final DownloadBean request,
                                       final JsCallback jsCallback) {
        if (tryOpenInstalled(request)) {
            downloadWithAdCheck(request, false, jsCallback, true);
            traceDownloadState("7", 0, 0);
        } else if (FeedUtilities.isMobileNetwork(context)) {
            if (mobileDownloadDialog != null && mobileDownloadDialog.shouldShow()) {
                BackgroundExecutor2.getExecutor()
                        .execute(new DownloadCheckTask(this, request, jsCallback,
                                mobileDownloadDialog));
            } else {
                // 不需要弹窗
                downloadDirect(request, false, jsCallback);
                traceDownloadState("1", 0, 0);
            }
        } else {
            final boolean isNetworkAvailable = FeedUtilities.isNetworkAvailable(context);
            // 无网络不弹窗
            downloadDirect(request, !isNetworkAvailable, jsCallback);
            traceDownloadState(!isNetworkAvailable ? "3" : "1", 0, 0);
        }
    }

    private void downloadDirect(DownloadBean request,
                                boolean showToast, JsCallback jsCallback) {
        downloadWithAdCheck(request, showToast, jsCallback, false);
    }

    /**
     * When the host layout holds a FeedAd, doDownload runs only inside the click listener handed
     * to bindFeedAdWithListeners with action 8 and the download-action flag; without one it runs
     * at once. The JS callback is answered inside doDownload, so in the ad case the reply waits
     * for that listener.
     */
    private void downloadWithAdCheck(final DownloadBean request,
                                     final boolean showToast,
                                     final JsCallback jsCallback,
                                     final boolean quickDownload) {
        final WebLayout layout = webHost.getLayout();
        final FeedAdBase adBase = (layout != null) ? layout.getFeedAd() : null;
        if (adBase instanceof FeedAd) {
            final AdClickListener clickListener = new AdClickListener() {
                @Override
                public void onClick(@NonNull AdClickEvent event) {
                    doDownload(request, showToast, jsCallback, quickDownload);
                }
            };
            FeedUtilities.bindFeedAdWithListeners((FeedAd) adBase, 8,
                    new ActionImpl.ActionBuilder().setPackageName(request.pkg).build(), layout,
                    null, TAG, clickListener, new AdRequestParams.AdRequestParamsBuilder()
                            .setDownloadAction(true)
                            .build());
        } else {
            doDownload(request, showToast, jsCallback, quickDownload);
        }
    }

    /**
     * Tried only when feedInfo has restore enabled. Result code 1 from openApp counts as success;
     * any other code is reported with its message, pkg and source "2", and the method returns
     * false.
     */
    private boolean tryOpenInstalled(DownloadBean request) {
        if (request != null && feedInfo != null && feedInfo.isRestoreEnabled()) {
            final RestoreAppResult obj = MobileDownloadManager.getInstance(context).openApp(request.pkg, true);
            if (obj.code == 1) {
                return true;
            }else{
                DownloadReporter.reportRestoreResult(context, feedInfo,
                        new DownloadReporter.ReportParams.ReportParamsBuilder()
                                .setCode(obj.code)
                                .setMessage(obj.message)
                                .setPackageName(request.pkg)
                                .setSource("2")
                                .build()
                );
            }
        }
        return false;
    }

    /**
     * Maps downloader states to page codes: 1 and 2 become 1, 3 and 8 become 2, 4 and 6 stay the
     * same, and 7 stays only if pkg is installed. Every other value, including 7 for an
     * uninstalled package, becomes 0. Example: a raw 8 reaches the page as 2.
     */
    private int mapDownloadState(String pkg, int downloadState) {
        switch (downloadState) {
            case 1:
            case 2:
                return 1;
            case 3:
            case 8:
                return 2;
            case 4:
                return 4;
            case 6:
                return 6;
            case 7:
                if (FeedUtilities.isPackageInstalled(context, pkg)) {
                    return 7;
                }
                break;
            default:
                break;
        }
        return 0;
    }

    /**
     * Replies with code 0 and an empty message. A null callback is allowed, and then the result is
     * only logged.
     */
    private void performJsCallback(final JsCallback jsCallback, final Object object) {
        Logger2.info(TAG, "performJsCallback: jsCallback = " + jsCallback + ", data = " + object);
        if (jsCallback != null) {
            jsCallback.onResult(0, "", object);
        }
    }

    /**
     * Elements that are not objects are skipped. A missing pkg becomes an empty string through
     * optString and is still looked up. The request's url then overwrites the empty url that
     * buildDownloadItem set.
     */
    private Collection<? extends DownloadItem> parseDownloadItems(JSONArray array) {
        final ArrayList<DownloadItem> items = new ArrayList<>();
        final int length = array.length();
        for (int i = 0; i < length; i++) {
            final JSONObject object = array.optJSONObject(i);
            if (object != null) {
                final String url = object.optString("url");
                final String pkg = object.optString("pkg");
                final DownloadItem item = buildDownloadItem(pkg);
                item.url = url;
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Used for pause and cancel, which never ask for quick download.
     */
    private static AbstractDownloader.DownloadRequest buildRequest(@NonNull Context context,
                                                                   @NonNull DownloadBean request,
                                                                   @Nullable AdContent feedInfo) {
        return buildDownloadRequest(context, request, feedInfo, false);
    }

    /**
     * Token order: the request's own token first. Next, if feedInfo's app is this pkg, the
     * record's token when the record's version code is higher than feedInfo's and its token is not
     * empty, otherwise the ad info token. Last, any token in the download record. Example: an
     * empty request token, a record at version 12 with token t and a feed at version 10 gives t.
     */
    private static AbstractDownloader.DownloadRequest buildDownloadRequest(@NonNull Context context,
                                                                           @NonNull DownloadBean request,
                                                                           @Nullable AdContent feedInfo,
                                                                           boolean quickDownload) {
        final AbstractDownloader downloader = Providers.getInstance(context).getFeedEngine();
        String pkg = request.pkg;
        String token = request.token;
        AbstractDownloader.DownloadRecord downloadRecord = downloader.getDownloadRecord(pkg);
        // token 为空时：下载记录版本更新则用记录中的 token，否则用广告信息中的 token
        if (TextUtils.isEmpty(token) && feedInfo != null) {
            final AppInfo2 appInfo = feedInfo.getAppInfo();
            if ((appInfo != null) && (TextUtils.equals(appInfo.getPackageName(), pkg))) {
                if (downloadRecord != null && (downloadRecord.getVersionCode() > feedInfo.getVersionCode()) && (!TextUtils.isEmpty(downloadRecord.getToken()))) {
                    token = downloadRecord.getToken();
                } else {
                    token = feedInfo.getAdInfo().getToken();
                }
            }
        }
        // This last fallback covers a package that is not the ad's app and an ad token that came
        // back empty.
        if (TextUtils.isEmpty(token) && (downloadRecord != null)) {
            token = downloadRecord.getToken();
        }
        return new AbstractDownloader.DownloadRequest.DownloadRequestBuilder(pkg)
                .setPackageName(pkg)
                .setChannelId(request.channelId)
                .setTkCon(request.tkCon)
                .setTkRef(request.tkRef)
                .setTkExt(request.tkExt)
                .setTraceId(request.traceId)
                .setToken(token)
                .setAdContent(feedInfo)
                .setQuickDownload(quickDownload)
                .build();
    }

    /**
     * Runs on the background executor for mobile-network starts. It picks a size estimate and
     * downloads without a prompt when that size fits in available storage; otherwise it posts the
     * confirmation dialog to the web view. It holds the AbsDownloadJs directly and reaches its
     * private state through the static helpers.
     */
    private static final class DownloadCheckTask implements Runnable {

        final DownloadBean request;
        final JsCallback callback;
        final MobileDownloadDialog dialog;
        private final AbsDownloadJs js;

        DownloadCheckTask(AbsDownloadJs js,
                          DownloadBean request, JsCallback callback,
                          MobileDownloadDialog dialog) {
            this.js = js;
            this.request = request;
            this.callback = callback;
            this.dialog = dialog;
        }

        /**
         * Size sources, in order: the remaining bytes of an existing task, then the size the page
         * sent, then the ad's APK size when the ad's package matches. If none applies,
         * sizeProvider stays null and the dialog gets a null provider.
         */
        public void run() {
            MobileDownloadDialog.SizeProvider sizeProvider = null;
            final DownloadInfo2 downloadInfo = getDownloadManager(js).findDownloadInfo(request.pkg);
            if (downloadInfo != null) {
                sizeProvider = new PercentRemainingSize(this, downloadInfo);
            } else if (request.size > 0) {
                sizeProvider = new FixedSize(this);
            } else if (getFeedInfo(js) != null
                    && getFeedInfo(js).getAppInfo() != null
                    && getFeedInfo(js).getAppInfo().getApkSize() > 0
                    && TextUtils.equals(request.pkg, getFeedInfo(js).getAppInfo().getPackageName())) {
                sizeProvider = new CachedTaskSize(this);
            }
            long minSize = 0, freeSize = 0;
            if (sizeProvider != null) {
                DownloadSizeProvider provider = Providers.getInstance(getContext(js)).getStorageProvider();
                if (provider != null) {
                    final long size = sizeProvider.getSize();
                    final long s2 = provider.getAvailableSize();
                    // Example: 50 MB needed with 200 MB available downloads directly and reports
                    // "1" with both numbers. A size of 0, or one above the available space, falls
                    // through to the dialog.
                    if (size > 0 && size <= s2) {
                        callDownloadDirect(js, request, false, callback);
                        callTraceDownloadState(js, "1", size, s2);
                        return;
                    } else {
                        // The needed size goes into the first reported number and the available
                        // size into the second.
                        freeSize = size;
                        minSize = s2;
                    }
                }
            }
            // The dialog has to be shown on the view's thread, so it is posted. State "2" is
            // reported from this thread right after posting, before the user answers, with both
            // sizes at 0 when no estimate or storage provider was available.
            js.webHost.getView().post(new PostDownloadTask(this, sizeProvider));
            callTraceDownloadState(js, "2",
                    freeSize, minSize);
        }

        /**
         * Dismisses any dialog already showing, then shows it again with three outcomes, confirm,
         * force and failure, each a runnable that reports its own state code.
         */
        private static final class PostDownloadTask implements Runnable {
            final DownloadCheckTask task;
            final MobileDownloadDialog.SizeProvider sizeProvider;

            PostDownloadTask(DownloadCheckTask task,
                             MobileDownloadDialog.SizeProvider sizeProvider) {
                this.task = task;
                this.sizeProvider = sizeProvider;
            }

            @Override
            public void run() {
                task.dialog.dismiss();

                task.dialog.show(WebUtilities.isEnabled(getContext(task.js)),
                        task.js.webHost.getView(),
                        new ConfirmDownloadRunnable(this),
                        new ForceDownloadRunnable(this),
                        new FailureReportRunnable(this),
                        sizeProvider);
            }

            private static final class ConfirmDownloadRunnable implements Runnable {
                private final PostDownloadTask post;

                ConfirmDownloadRunnable(PostDownloadTask post) {
                    this.post = post;
                }

                @Override
                public void run() {
                    // Checks the network again on confirm: with no network it downloads with
                    // showToast true and reports "5", otherwise it downloads without a toast and
                    // reports "4".
                    final boolean netOK = FeedUtilities.isNetworkAvailable(getContext(post.task.js));
                    final boolean showDialog = !netOK;
                    callDownloadDirect(post.task.js, post.task.request, showDialog,
                            post.task.callback);
                    callTraceDownloadState(post.task.js, showDialog ? "5" : "4",
                            0, 0);
                }
            }

            private static final class ForceDownloadRunnable implements Runnable {
                private final PostDownloadTask post;

                ForceDownloadRunnable(PostDownloadTask post) {
                    this.post = post;
                }

                @Override
                public void run() {
                    // Downloads with showToast true and reports "5" whatever the network state.
                    callDownloadDirect(post.task.js, post.task.request, true,
                            post.task.callback);
                    callTraceDownloadState(post.task.js, "5",
                            0, 0);
                }
            }

            private static final class FailureReportRunnable implements Runnable {
                private final PostDownloadTask post;

                FailureReportRunnable(PostDownloadTask post) {
                    this.post = post;
                }

                @Override
                public void run() {
                    // Only reports "6"; no download is started.
                    callTraceDownloadState(post.task.js, "6",
                            0, 0);
                }
            }
        }

        /**
         * Estimates the remaining bytes from the total size and a progress in percent. Example: a
         * total of 200,000,000 at 25.0 gives 200,000,000 * 0.75 = 150,000,000.
         */
        private static final class PercentRemainingSize extends MobileDownloadDialog.SizeProvider {
            final DownloadCheckTask task;
            final AdMediaInfo info;

            PercentRemainingSize(DownloadCheckTask task, AdMediaInfo info) {
                this.task = task;
                this.info = info;
            }

            @Override
            public long getSize() {
                return (long) (info.getTotalSize() * (1.f - info.getProgress() / 100.f));
            }
        }

        /**
         * Uses the size the page sent; it is chosen only when that size is positive.
         */
        private static final class FixedSize extends MobileDownloadDialog.SizeProvider {
            private final DownloadCheckTask task;

            private FixedSize(DownloadCheckTask task) {
                this.task = task;
            }

            @Override
            public long getSize() {
                return task.request.size;
            }
        }

        /**
         * Reads the APK size from feedInfo on each getSize call, so feedInfo and its app info must
         * still be set when the dialog asks.
         */
        private static final class CachedTaskSize extends MobileDownloadDialog.SizeProvider {
            private final DownloadCheckTask task;

            private CachedTaskSize(DownloadCheckTask task) {
                this.task = task;
            }

            @Override
            public long getSize() {
                return getFeedInfo(task.js).getAppInfo().getApkSize();
            }
        }

    }

    //json转换成DownloadBean
    private static final class DownloadBean {
        String url;
        String pkg;
        /**
         * Zero when the key is absent. DownloadCheckTask uses it only when it is positive.
         */
        long size;
        String traceId;
        /**
         * Used only when state 7 launches an app.
         */
        String clickTraceId;
        String tkCon;
        String tkRef;
        String tkExt;
        String channelId;
        /**
         * When empty, buildDownloadRequest falls back to the download record's token or the ad's
         * token.
         */
        String token;

        /**
         * Unparsable JSON is logged and leaves every field at its default, so pkg stays null and
         * isValid rejects the request. Missing string keys become empty strings through optString.
         */
        private DownloadBean(String json) {
            try {
                final JSONObject obj = new JSONObject(json);
                pkg = obj.optString("pkg");
                url = obj.optString("url");
                size = obj.optLong("size");
                traceId = obj.optString("traceId");
                // The wire keys for these three fields are snake case, unlike the field names.
                tkCon = obj.optString("tk_con");
                tkRef = obj.optString("tk_ref");
                tkExt = obj.optString("tk_ext");
                channelId = obj.optString("channelId");
                token = obj.optString("token");
                clickTraceId = obj.optString("clickTraceId");
            } catch (Exception e) {
                Logger2.warnThrowable(TAG, "DownloadBean", e);
            }
        }

        /**
         * Only pkg is required; url and the other fields may be empty.
         */
        private boolean isValid() {
            return !TextUtils.isEmpty(pkg);
        }

    }

    /**
     * Static accessors that let the nested static tasks reach private members of the AbsDownloadJs
     * they hold.
     */
    private static Context getContext(AbsDownloadJs task) {
        return task.context;
    }

    private static AdContent getFeedInfo(AbsDownloadJs task) {
        return task.feedInfo;
    }

    private static AbstractDownloader getDownloadManager(AbsDownloadJs task) {
        return task.obtainDownloadManager();
    }

    /**
     * Both helpers forward to the instance, so downloads and reports started from the dialog take
     * the same paths as direct starts.
     */
    private static void callDownloadDirect(AbsDownloadJs jsb,
                                           DownloadBean request,
                                           boolean showToast, JsCallback callback) {
        jsb.downloadDirect(request, showToast, callback);
    }

    private static void callTraceDownloadState(AbsDownloadJs task, String state, long freeSize, long minSize) {
        task.traceDownloadState(state, freeSize, minSize);
    }

    /**
     * One entry of a state query reply. url stays empty until parseDownloadItems fills it from the
     * request, and status holds the page codes from mapDownloadState or buildDownloadItem, with -1
     * for an unknown package.
     */
    public static class DownloadItem {
        public String url;
        public String pkg;
        public int status;//下载状态
        public float progress;//下载、安装、安装成功 >> 进度

        public DownloadItem(String url, String pkg, int status, float progress) {
            this.url = url;
            this.pkg = pkg;
            this.status = status;
            this.progress = progress;
        }
    }

    /**
     * Marks handleSync's state parameter. With source retention it is dropped at compile time and
     * constrains nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DownloadState {
    }
}
