/*
 * Static helpers that turn a feed ad click or feedback into an action and report it. Launch
 * requests go through launchAppWithResultType, which first tries the ad's deep link via
 * startActivityForAction and then opens the app by package name. It returns a click result text
 * that launchAppWithOpenStat and reportClick turn into a click report. Web pages open through
 * startWebActivity, which resolves a target activity in the host package, chooses task flags,
 * starts the activity on a background executor and reports failures. handleFeedback reports
 * feedback exposure or clicks and may open a blocking tag page, while getSupportedTypes builds the
 * list of supported type numbers from app configuration read through AppContextHolder.
 */
package app.feed.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.core.innerapi.utils.WebStat;
import com.ixtavio.cmn.biz.monitor.MonitorEvent;
import com.ixtavio.feed.api.IFeedUiAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.advance.FeedUiAdapterHelper;
import ad.feed.FeedNativeAd;
import ad.feed.StatisticMonitor;
import api.AdContent;
import ad.feed.BlockingTag2;
import api.MonitorSpec;
import app.ad.param.InitConfigs;
import app.feed2.StatReporter;
import app.feed4.AbstractDownloader;
import app.feed4.DownloadTrack;
import app.feed4.FeedAd;
import app.feed4.Providers;
import app.zalrezo.AdFilter;
import app.zalrezo.AdNativeFactory;
import app.zalrezo.AdOptionsHandler;
import app.zalrezo.PlayCastManager;
import stats.event.ExtraInfo;
import stats.event.ReportEvent;
import event.WebErrorEvent;
import executor.BackgroundExecutor2;
import launch.AppLauncher;
import logging.Logger;
import obus.ObusEvent;
import stats.event.ErrorReporter;
import report.ObusReporter;
import wx.MiniProgramRequest;
import wx.WxLauncher;

public class ActionUtilities {

    /**
     * 根据跳转链接匹配的应用包名
     */
    public static String resolveViewPackage(Context context, String action) {
        // Any exception while parsing the link or querying the package manager ends in the null
        // return below, so callers only ever see a package name or null.
        try {
            Intent intent = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse(action));
            // The browsable category limits matching to activities that accept links opened from a
            // browser-style source.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing component and selector keeps the lookup implicit, so it matches on action,
            // category and data only.
            intent.setComponent(null);
            intent.setSelector(null);
            // MATCH_DEFAULT_ONLY considers only activities that declare the default category; when
            // nothing matches the result is null and the method returns null.
            ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfo != null) {
                // The resolved activity's package is preferred; resolvePackageName is used when
                // the match carries no activity info.
                if (resolveInfo.activityInfo != null) {
                    return resolveInfo.activityInfo.packageName;
                } else {
                    return resolveInfo.resolvePackageName;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Maps a click position text to a type code by exact string match: null, empty or "10" give
     * "0", "9" gives "2", "16" gives "3", and any other value, for example "5", gives "1".
     */
    public static String toTypeCode(String clickPositionType) {
        if (TextUtils.isEmpty(clickPositionType)
            || TextUtils.equals(clickPositionType, "10")) {
            return "0";
        } else if (TextUtils.equals(clickPositionType, "9")) {
            return "2";
        } else if (TextUtils.equals(clickPositionType, "16")) {
            return "3";
        }
        return "1";
    }

    /**
     * Gets the text form of a click position by building a throwaway MonitorEvent and reading the
     * value back, so the text always matches what MonitorEvent itself produces; null gives an
     * empty string.
     */
    public static String getClickPositionText(MonitorEvent.ClickPositionType clickPositionType) {
        if (clickPositionType == null) {
            return "";
        }
        return new MonitorEvent.Builder().setClickPosition(clickPositionType).build().getClickPositionType();
    }

    // 获取点击结果类型字符串
    public static String getClickResultText(MonitorEvent.ClickResultType clickResultType) {
        // Uses the same round trip through MonitorEvent.Builder as getClickPositionText; a null
        // type gives an empty string rather than null.
        if (clickResultType == null) {
            return "";
        }
        return new MonitorEvent.Builder().setClickResultType(clickResultType).build().getClickResultType();
    }

    /**
     * Builds the type list in a fixed order: 1 and 6 always, then 2, 3, 7, 8 and 9 when their
     * checks pass. For example, with only the deep link config and the extra strategy on, the
     * result is [1, 6, 2, 9]. A null factory only drops type 8.
     */
    public static int[] getSupportedTypes(@Nullable AdNativeFactory adNativeFactory) {
        List<Integer> listTypes = new ArrayList<>();
        listTypes.add(1);
        listTypes.add(6);
        if (ActionUtilities.hasDeepLinkConfig()) {
            listTypes.add(2);
        }
        if (ActionUtilities.hasWxMiniProgramConfig()) {
            listTypes.add(3);
        }
        if (ActionUtilities.isStrategyEnabled()) {
            listTypes.add(7);
        }
        // AppContextHolder returns null before init; the config checks above return false in that
        // case.
        Context context = AppContextHolder.getAppContext();
        if (adNativeFactory != null) {
            AdFilter adFilter = adNativeFactory.getAdFilter();
            // Type 8 needs the factory's filter to accept it and the provider not to be in minor
            // mode.
            if (adFilter != null && adFilter.isTypeSupported(context, 8) && !Providers.getInstance(context).isMinorMode()) {
                listTypes.add(8);
            }
        }
        if (ActionUtilities.isExtraStrategyEnabled()) {
            listTypes.add(9);
        }
        int size = listTypes.size();
        int[] supportedTypes = new int[size];
        for (int i = 0; i < size; i++) {
            supportedTypes[i] = listTypes.get(i);
        }
        return supportedTypes;
    }

    /**
     * Launches through FeedUtilities.launchApp with the given action and notifies the UI adapter
     * of the outcome, success or not, before returning it.
     */
    public static boolean launchApp(final Context context, final String action, final AdContent adContent, ClickInfo startActivityParams) {
        boolean result = FeedUtilities.launchApp(context, action, startActivityParams);
        IFeedUiAdapter feedUiAdapter = FeedUiAdapterHelper.getUiAdapter();
        feedUiAdapter.onLaunchApp(context, action, adContent, result);
        return result;
    }

    /**
     * Launches with the open-button click position and no view.
     */
    public static boolean launchAppOpenButton(Context context, String packageName, AdContent adContent) {
        return launchAppAtPosition(context, packageName, adContent, null, MonitorEvent.ClickPositionType.OPEN_BUTTON);
    }

    /**
     * A null position becomes "" here, so reportClick keeps that empty text instead of using the
     * open-button default, and toTypeCode("") gives "0".
     */
    public static boolean launchAppAtPosition(Context context, String packageName, AdContent adContent,
            View view, MonitorEvent.ClickPositionType clickPosition) {
        String clickPositionText = getClickPositionText(clickPosition);
        return launchAppWithOpenStat(context, packageName, adContent, view, clickPositionText);
    }

    /**
     * Launches, and reports the click only on success; the click result text is non-empty only
     * when a deep link or the app home was opened.
     */
    public static boolean launchAppWithOpenStat(Context context, String packageName, AdContent adContent, View view, String clickPosition) {
        Logger.info("ActionUtilities", "launchAppWithOpenStat: packageName = " + packageName + " , nativeAd = " + adContent);
        // The same trace id goes into the launch params and into traceParams for the report, which
        // ties the launch to the click report; an empty id leaves traceParams empty.
        String clickTraceId = FeedUtilities.generateUniqueId(adContent);
        Map<String, String> traceParams = new HashMap<String, String>();
        if (!TextUtils.isEmpty(clickTraceId)) {
            traceParams.put("clickTraceId", clickTraceId);
        }
        String clickResultText = launchAppWithResultType(context, packageName, adContent,
                new ClickInfo.ClickInfoBuilder().setTraceId(clickTraceId).build());
        boolean result = !TextUtils.isEmpty(clickResultText);
        if (result) {
            reportClick(context, adContent, view, clickPosition, clickResultText, traceParams);
        }
        return result;
    }

    /**
     * Launches without start parameters and returns the click result text, which is null or empty
     * when nothing opened.
     */
    public static String launchAppAndGetResult(final Context context, final String packageName, AdContent adContent) {
        return launchAppWithResultType(context, packageName, adContent, null);
    }

    /**
     * Tries the ad's deep link first and falls back to launching the package. Returns the
     * DEEP_LINK or APP_HOME result text, or null when neither route starts; the UI adapter is told
     * the outcome on every path.
     */
    public static String launchAppWithResultType(final Context context, final String packageName, AdContent adContent, final ClickInfo startActivityParams) {
        Logger.info("ActionUtilities", "launchAppWithResultType: packageName = " + packageName + " , nativeAd = " + adContent + " startActivityParams = " + startActivityParams);
        IFeedUiAdapter feedUiAdapter = FeedUiAdapterHelper.getUiAdapter();
        // Nothing can be started without a context: the adapter is told the launch failed and an
        // empty string is returned, which callers checking with TextUtils.isEmpty treat like the
        // null failure result.
        if (context == null) {
            feedUiAdapter.onLaunchApp(null, packageName, adContent, false);
            return "";
        }
        String clickResultText = null;
        boolean launchSucc = false; // 标记跳转成功
        if (adContent != null) {
            String deepLink = adContent.getAction().getDeeplinkUrl();
            // The deep link is used only when it is present, not disabled by the ad's action, and
            // actually started by startActivityForAction; otherwise control falls through to the
            // package launch.
            if (!TextUtils.isEmpty(deepLink) && !adContent.getAction().isDeepLinkDisabled() && ActionUtilities.startActivityForAction(context, deepLink, startActivityParams)) {
                clickResultText = ActionUtilities.getClickResultText(MonitorEvent.ClickResultType.DEEP_LINK);
                launchSucc = true;
            }
        }
        // The package launch runs only when the deep link did not succeed and a package name is
        // given.
        if (!launchSucc && !TextUtils.isEmpty(packageName)) {
            boolean isLaunch = FeedUtilities.launchApp(context, packageName, startActivityParams);
            // 启动了应用主页，标记跳转成功
            if (isLaunch) {
                clickResultText = ActionUtilities.getClickResultText(MonitorEvent.ClickResultType.APP_HOME);
                launchSucc = true;
            }
        }
        // launchSucc reflects whichever route succeeded; packageName is passed even when the deep
        // link was the route taken.
        feedUiAdapter.onLaunchApp(context, packageName, adContent, launchSucc);
        return clickResultText;
    }

    /**
     * 上报打开应用的监控链接
     */
    public static void sendTrackUrls(final AbstractDownloader downloader, final String mPackageName, final FeedNativeAd adObject) {
        // Returns at once when any input is missing; the work itself runs on the IO executor so
        // the caller is not blocked.
        if (downloader == null || TextUtils.isEmpty(mPackageName) || adObject == null) {
            return;
        }
        BackgroundExecutor2.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                List<String> openTracks = new ArrayList<>();
                StatisticMonitor statisticMonitor = adObject.getMonitorConfig().getOpenMonitor();
                // No open monitor, or an empty url list, means no DownloadTrack is added.
                if (statisticMonitor != null) {
                    List<String> openList = statisticMonitor.getMonitorUrls();
                    if (openList == null || openList.isEmpty()) {
                        return;
                    }
                    for (String url : openList) {
                        if (url != null) {
                            // Each placeholder is filled with a fixed value: "$cp$" becomes "12",
                            // "$cr$" the APP_HOME click result text and "$pg$" "1"; null urls are
                            // skipped.
                            String finalUrl = url.replace("$cp$",
                                "12")
                                .replace("$cr$",
                                    ActionUtilities.getClickResultText(MonitorEvent.ClickResultType.APP_HOME))
                                .replace("$pg$",
                                    "1");
                            openTracks.add(finalUrl);
                        }
                    }
                    // All filled urls go to the downloader as one DownloadTrack keyed by the
                    // package name.
                    downloader.addTrack(new DownloadTrack(mPackageName, openTracks));
                }
            }
        });
    }

    /**
     * 处理广告反馈
     */
    public static void handleFeedback(@NonNull final Context context, @NonNull FeedbackParams feedbackParams) {
        // The whole body is wrapped so that any throwable is logged here and never reaches the
        // caller.
        try {
            int feedbackType = feedbackParams.feedbackType;
            BlockingTag2 blockingTag = feedbackParams.blockingInfo;
            FeedAd adObject = feedbackParams.adObject;
            FeedNativeAd adItem = feedbackParams.adItem;
            MonitorSpec.MonitorEntry exposeItem = feedbackParams.exposeItem;
            MonitorSpec.MonitorEntry clickItem = feedbackParams.clickItem;
            Runnable fallbackAction = feedbackParams.fallbackAction;

            // When no material item was passed, the ad object's material info is used so the
            // reports below still carry the ad.
            if (adItem == null && adObject != null) {
                adItem = adObject.getMaterialInfo();
            }

            Logger.debug("ActionUtilities", "onFeedback: feedbackType = " + feedbackType + ", blockingTag = " + blockingTag);

            // Type 2 is treated as an exposure: it sends the expose stat and an Obus event with id
            // 1001, then returns without a click report or any page opening.
            if (feedbackType == 2) {
                StatReporter.reportFeedbackExpose(context, adItem,
                    (exposeItem instanceof StatisticMonitor) ? (StatisticMonitor) exposeItem : null, null);
                // The Obus report has its own try, so a failure there is only logged.
                try {
                    ObusReporter.getInstance(context).report(new ObusEvent.Builder()
                        .setEventId(1001)
                        .setEventName("feedbackExpose")
                        .setAd(adItem)
                        .setExtra(new ExtraInfo()
                            .put("exposeMonitor", (exposeItem instanceof StatisticMonitor) ? (StatisticMonitor) exposeItem : null).getJson()).build());
                } catch (Exception e) {
                    Logger.warnWithError("ActionUtilities", "feedback show obus fail", e);
                }
                return;
            }

            String feedbackCode;
            // Every other type is reported as a click with a code: 1 gives "03", 3 gives "02", 4
            // gives "00", 5 gives "01", and anything else gives an empty code.
            switch (feedbackType) {
                case 1:
                    feedbackCode = "03";
                    break;
                case 3:
                    feedbackCode = "02";
                    break;
                case 4:
                    feedbackCode = "00";
                    break;
                case 5:
                    feedbackCode = "01";
                    break;
                default:
                    feedbackCode = "";
                    break;
            }

            // Only StatisticMonitor entries are passed on; any other monitor entry is reported as
            // null.
            StatReporter.reportFeedbackClick(context, adItem,
                (clickItem instanceof StatisticMonitor) ? (StatisticMonitor) clickItem : null,
                feedbackCode, blockingTag, null);

            // A separate try keeps a failing Obus report from skipping the type 3 handling that
            // follows.
            try {
                ObusReporter.getInstance(context).report(new ObusEvent.Builder()
                    .setBlockingTagId(blockingTag != null ? blockingTag.getId() : "")
                    .setBlockingTagName(blockingTag != null ? blockingTag.getName() : "")
                    .setFeedbackCode(feedbackCode)
                    .setEventId(1002).setEventName("feedbackClick")
                    .setExtra(new ExtraInfo()
                        .put("clickMonitor", (clickItem instanceof StatisticMonitor) ? (StatisticMonitor) clickItem : null).getJson())
                    .setAd(adItem).build());
            } catch (Exception e) {
                Logger.warnWithError("ActionUtilities", "feedback click obus fail", e);
            }

            // Only type 3 goes on to act: a blocking tag with a url sends that url to the web
            // loader; otherwise the fallback action runs if one was given, and with neither
            // nothing happens.
            if (feedbackType == 3) {
                if (blockingTag != null && !TextUtils.isEmpty(blockingTag.getUrl())) {
                    if (adObject != null) {
                        // PlayCastManager receives the ad object as its source, with null as the
                        // first argument, before the page check starts.
                        PlayCastManager.getInstance().setSource(null, adObject);
                    }
                    AdOptionsHandler.AdOptions adOptions = new AdOptionsHandler.AdOptions.AdOptionsBuilder()
                        .setAutoPlay(false)
                        .setMuted(FeedUtilities.isShowWhenLocked(adItem))
                        .build();
                    Providers.getInstance(context).getWebLoader()
                        .check(blockingTag.getUrl(), adOptions);
                } else if (fallbackAction != null) {
                    fallbackAction.run();
                }
            }
        } catch (Throwable e) {
            Logger.logThrowable("ActionUtilities", "onFeedback", e);
        }
    }

    /**
     * Reports a click only when a result text is present. A null position defaults to the
     * open-button text, the type code comes from the final position through toTypeCode, and
     * content that is not a FeedNativeAd is reported with a null ad.
     */
    public static void reportClick(Context context, AdContent adContent, View view, String clickPosition,
            String clickResult, Map<String, String> traceParams) {
        String position = clickPosition == null
                ? getClickPositionText(MonitorEvent.ClickPositionType.OPEN_BUTTON) : clickPosition;
        if (position != null && !TextUtils.isEmpty(clickResult)) {
            StatReporter.reportClick(context, view,
                    (adContent instanceof FeedNativeAd) ? (FeedNativeAd) adContent : null,
                    position, clickResult, toTypeCode(position), traceParams, null);
        }
    }

    /**
     * Starts the activity for an action link, but refuses when the link resolves to a package that
     * is not installed. A link that resolves to no package is still passed to AppLauncher, which
     * decides the result; a null context or action returns false at once.
     */
    public static boolean startActivityForAction(Context context, String action, ClickInfo startActivityParams) {
        Logger.info("ActionUtilities", "startActivity: action = " + action + " startActivityParams:" + startActivityParams);
        if (context == null || action == null) {
            return false;
        }
        final String packageName = resolveViewPackage(context, action);
        Logger.debug("ActionUtilities", "startActivity: packageName = " + packageName);
        if (!TextUtils.isEmpty(packageName)
            && !FeedUtilities.isAppInstalled(context, packageName)) {
            Logger.debug("ActionUtilities", "startActivity: !isAppInstalled");
            return false;
        }
        return AppLauncher.startActivity(context, action, ClickInfo.toStartParams(startActivityParams));
    }

    /**
     * Starts an instant app. An empty action, origin, secret or trace id runs the failure callback
     * synchronously and launches nothing; the secret is masked in the log.
     */
    public static void startInstantApp(Context context, String action, String origin, String secret, String traceId, boolean isApp, final Runnable callbackSuccess, final Runnable callbackFailed) {
        Logger.info("ActionUtilities", "startInstantApp: origin = " + origin + ", secret = " + (TextUtils.isEmpty(secret) ? "" : "***") + ", traceId = " + traceId + ", action = " + action + ", instantByPlatform = " + isApp);
        if (TextUtils.isEmpty(action) || TextUtils.isEmpty(origin)
            || TextUtils.isEmpty(secret) || TextUtils.isEmpty(traceId)) {
            if (callbackFailed != null) {
                callbackFailed.run();
            }
            return;
        }
        try {
            // Wraps the caller's runnables so each result is logged first; either runnable may be
            // null.
            AppLauncher.InstantAppCallback innerCallback = new AppLauncher.InstantAppCallback() {
                @Override
                public void onSuccess() {
                    Logger.info("ActionUtilities", "startInstantApp onSuccess: ");
                    if (callbackSuccess != null) {
                        callbackSuccess.run();
                    }
                }

                @Override
                public void onFail() {
                    Logger.info("ActionUtilities", "startInstantApp onFail: ");
                    if (callbackFailed != null) {
                        callbackFailed.run();
                    }
                }
            };
            // isApp selects the platform-based launcher variant; both variants get the same
            // arguments and callback.
            if (isApp) {
                AppLauncher.startInstantAppByPlatform(context, origin, secret, action, traceId, innerCallback);
            } else {
                AppLauncher.startInstantApp(context, origin, secret, action, traceId, innerCallback);
            }
        } catch (Throwable e) {
            // A throw from the launcher counts as a failure: the failure callback runs, then a
            // realtime download event with code 14 and an error report are sent.
            Logger.error("ActionUtilities", "startInstantApp: ", e);
            if (callbackFailed != null) {
                callbackFailed.run();
            }
            String errorMessage = FeedUtilities.getErrorMessage(e);
            DownloadEventLogger.create(context, 14).setMethod("startInstantApp")
                    .setMessage(errorMessage).setRealtime(true)
                    .report();
            ErrorReporter.getInstance(context).report(new ReportEvent.ReportEventBuilder()
                    .setTag("ActionUtilities").setMethod("startInstantApp")
                    .setMessage(errorMessage)
                    .setThrowable(e)
                    .build());
        }
    }

    /**
     * Immutable set of inputs for handleFeedback, copied field by field from a
     * FeedbackParamsBuilder.
     */
    public static class FeedbackParams {
        public final int feedbackType;
        public final BlockingTag2 blockingInfo;
        public final FeedAd adObject;
        public final FeedNativeAd adItem;
        public final MonitorSpec.MonitorEntry exposeItem;
        public final MonitorSpec.MonitorEntry clickItem;
        public final Runnable fallbackAction;

        /**
         * Reads each value through the builder's static getters, so later changes to the builder
         * do not affect this object.
         */
        public FeedbackParams(FeedbackParamsBuilder builder) {
            this.feedbackType = FeedbackParamsBuilder.getFeedbackType(builder);
            this.blockingInfo = FeedbackParamsBuilder.getBlockingInfo(builder);
            this.adObject = FeedbackParamsBuilder.getAdObject(builder);
            this.adItem = FeedbackParamsBuilder.getAdItem(builder);
            this.exposeItem = FeedbackParamsBuilder.getExposeItem(builder);
            this.clickItem = FeedbackParamsBuilder.getClickItem(builder);
            this.fallbackAction = FeedbackParamsBuilder.getFallbackAction(builder);
        }

        /**
         * Mutable builder with public fields and chained setters; adItem has no setter and is set
         * only through its public field, and build2 creates the FeedbackParams.
         */
        public static final class FeedbackParamsBuilder {
            public int feedbackType;
            public BlockingTag2 blockingInfo;
            public FeedAd adObject;
            public FeedNativeAd adItem;
            public MonitorSpec.MonitorEntry exposeItem;
            public MonitorSpec.MonitorEntry clickItem;
            public Runnable fallbackAction;

            public FeedbackParamsBuilder() {
            }

            public static int getFeedbackType(FeedbackParamsBuilder builder) {
                return builder.feedbackType;
            }

            public static BlockingTag2 getBlockingInfo(FeedbackParamsBuilder builder) {
                return builder.blockingInfo;
            }

            public static FeedAd getAdObject(FeedbackParamsBuilder builder) {
                return builder.adObject;
            }

            public static FeedNativeAd getAdItem(FeedbackParamsBuilder builder) {
                return builder.adItem;
            }

            public static MonitorSpec.MonitorEntry getExposeItem(FeedbackParamsBuilder builder) {
                return builder.exposeItem;
            }

            public static MonitorSpec.MonitorEntry getClickItem(FeedbackParamsBuilder builder) {
                return builder.clickItem;
            }

            public static Runnable getFallbackAction(FeedbackParamsBuilder builder) {
                return builder.fallbackAction;
            }

            public FeedbackParams build2() {
                return new FeedbackParams(this);
            }

            public FeedbackParamsBuilder setBlockingInfo(BlockingTag2 blockingInfo) {
                this.blockingInfo = blockingInfo;
                return this;
            }

            public FeedbackParamsBuilder setClickItem(MonitorSpec.MonitorEntry clickItem) {
                this.clickItem = clickItem;
                return this;
            }

            public FeedbackParamsBuilder setExposeItem(MonitorSpec.MonitorEntry exposeItem) {
                this.exposeItem = exposeItem;
                return this;
            }

            public FeedbackParamsBuilder setAdObject(FeedAd adObject) {
                this.adObject = adObject;
                return this;
            }

            public FeedbackParamsBuilder setFeedbackType(int feedbackType) {
                this.feedbackType = feedbackType;
                return this;
            }

            public FeedbackParamsBuilder setFallbackAction(Runnable fallbackAction) {
                this.fallbackAction = fallbackAction;
                return this;
            }
        }
    }

    /**
     * Opens a web page with the UI adapter's default activity and showWhenLocked off.
     */
    public static boolean openWebPage(Context context, String httpUrl, String taticName, boolean from, WebStat webStat, AdOptionsHandler.AdOptions adOptions) {
        return openWebPageWithActivity(context, httpUrl, taticName, from, webStat, adOptions, null);
    }

    /**
     * Works like openWebPage but takes an explicit activity class; null lets startWebActivity ask
     * the UI adapter.
     */
    public static boolean openWebPageWithActivity(Context context, String httpUrl, String taticName, boolean from,
            WebStat webStat, AdOptionsHandler.AdOptions adOptions, Class<? extends Activity> webActivity) {
        return startWebActivity(context, httpUrl, taticName, from, webStat, adOptions, webActivity, false);
    }

    /**
     * Returns true when a target activity was resolved. The start itself runs later on the task
     * executor, so true does not mean the activity started. Every other outcome, including an
     * empty url, is reported and returns false.
     */
    public static boolean startWebActivity(final Context context, final String url,
            String title, boolean shouldQuit, WebStat webStat, AdOptionsHandler.AdOptions adOptions,
            Class<? extends Activity> webActivity, boolean showWhenLocked
    ) {
        Logger.info("ActionUtilities", "startWebActivity: context = " + context +
                ", action " + url + ", shareData = " + title +
                ", launchFromExternal = " + shouldQuit + ", activity = " + webActivity
                + ", showWhenLocked = " + showWhenLocked);
        Exception error = null;
        String errMsg;
        if (!TextUtils.isEmpty(url)) {
            try {
                // The intent is limited to this app's own package, so only activities declared
                // here can match.
                final Intent intent = new Intent("opos.intent.action.FEED_WEB_VIEW");
                intent.setPackage(context.getPackageName());
                intent.putExtra("http_url", url);
                intent.putExtra("share_data", title);
                intent.putExtra("launch_from_external", shouldQuit);
                intent.putExtra("web_stat", webStat);
                // Muted options force show_when_locked on, and that also stops NEW_TASK from being
                // added further down.
                if (adOptions != null && adOptions.muted) {
                    showWhenLocked = true;
                }
                intent.putExtra("show_when_locked", showWhenLocked);
                if (adOptions != null) {
                    intent.putExtra("show_share", adOptions.autoPlay);
                }
                boolean needNewTask = true;
                ResolveInfo resolveInfo;
                PackageManager packageManager = context.getPackageManager();
                // With no explicit class the UI adapter is asked; it may also return null, which
                // leads to the query branch.
                if (webActivity == null) {
                    webActivity = FeedUiAdapterHelper.getUiAdapter().getWebActivity();
                }
                if (webActivity != null) {
                    intent.setClass(context, webActivity);
                    // GET_META_DATA is requested so the activity's meta-data can be read below.
                    resolveInfo = packageManager.resolveActivity(intent, PackageManager.GET_META_DATA);
                } else {
                    // Without a class, the first activity in this package that answers the action
                    // is chosen.
                    List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
                    if (activities != null && activities.size() > 0) {
                        resolveInfo = activities.get(0);
                        if (resolveInfo.activityInfo != null) {
                            intent.setClassName(context, resolveInfo.activityInfo.name);
                        }
                    } else {
                        Logger.warn("ActionUtilities", "startWebActivity,queryIntentActivities is empty");
                        resolveInfo = null;
                    }
                }
                // Meta-data can change the flags: opos.meta.activity.clear_task set to true adds
                // CLEAR_TASK, and opos.meta.activity.new_task set to false (default true)
                // suppresses NEW_TASK.
                if (resolveInfo != null && resolveInfo.activityInfo != null && resolveInfo.activityInfo.metaData != null) {
                    if (resolveInfo.activityInfo.metaData.getBoolean("opos.meta.activity.clear_task", false)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Logger.debug("ActionUtilities", "startWebActivity: clear task");
                    }
                    if (!resolveInfo.activityInfo.metaData.getBoolean("opos.meta.activity.new_task", true)) {
                        Logger.debug("ActionUtilities", "startWebActivity: !newTask");
                        needNewTask = false;
                    }
                }
                // 锁屏显示时不新建任务栈
                if (needNewTask && !showWhenLocked) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                // The start is posted to the task executor even when resolveInfo is null.
                BackgroundExecutor2.getTaskExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            context.startActivity(intent);
                        } catch (Exception e) {
                            try {
                                Logger.error("ActionUtilities", "startWebActivity1: ", e);
                                // Retries once with NEW_TASK, which Android requires when an
                                // activity is started from a non-Activity context; a second
                                // failure is reported as a download event with code 6 and an error
                                // event with id 1003.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } catch (Exception e2) {
                                String errorMessage = "startWebActivity in ThreadPool: " + FeedUtilities.getErrorMessage(e2);
                                DownloadEventLogger.create(context, 6).setMessage(errorMessage).report();
                                ErrorReporter.getInstance(context).report(new WebErrorEvent.Builder()
                                        .setEventName("startWebActivity in ThreadPool failed")
                                        .setMessage(errorMessage)
                                        .setUrl(url)
                                        .setThrowable(e2)
                                        .setEventId(1003)
                                        .build());
                            }
                        }
                    }
                });
                Logger.debug("ActionUtilities", "startWebActivity: resolveInfo = " + resolveInfo + ",webActivity=" + webActivity);
                // A resolved activity counts as success; a null one falls through to the error
                // reports below with a fixed message.
                if (resolveInfo != null) {
                    return true;
                }
                errMsg = "startWebActivity: resolveInfo is null";
            } catch (Exception e) {
                error = e;
                Logger.warn("ActionUtilities", "FeedWarn startWebActivity: ");
                errMsg = FeedUtilities.getErrorMessage(e);
            }
        } else {
            errMsg = "action is empty";
        }
        // Reached on an empty url, a failed resolution or an exception while building the intent;
        // error is non-null only in the exception case.
        DownloadEventLogger.create(context, 6).setMessage(errMsg).setStatUrl(url).setMethod("startWebActivity").report();
        ErrorReporter.getInstance(context).report(new WebErrorEvent.Builder().setEventName("startWebActivity failed")
                .setMessage(errMsg)
                .setUrl(url)
                .setThrowable(error)
                .setEventId(1003)
                .build());
        return false;
    }

    /**
     * 启动微信小程序
     */
    public static boolean startWxMiniProgram(Context context, String appid, String unionid, String path) {
        // The union id is passed as the program id; the launcher's result is logged and returned
        // unchanged.
        boolean result = WxLauncher.launch(context, new MiniProgramRequest.Builder()
                .setAppId(appid).setProgramId(unionid).setProgramPath(path).build());
        Logger.info("ActionUtilities", "startWxMiniProgram: appId = " + appid + ", programId = " + unionid + ", programPath = " + path + ", result = " + result);
        return result;
    }

    /**
     * 是否提供小程序接入配置
     */
    public static boolean hasWxMiniProgramConfig() {
        // Mini program support needs both instantOrigin and instantSecret in the init config to be
        // non-empty; without an app context the result is false.
        Context context = AppContextHolder.getAppContext();
        if (context != null) {
            InitConfigs initConfigs = Providers.getInstance(context).getInitConfigs();
            if (!TextUtils.isEmpty(initConfigs.instantOrigin) && !TextUtils.isEmpty(initConfigs.instantSecret)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when an app context exists and the init config has both marketKey and marketSecret
     * set; this decides type 2 in getSupportedTypes.
     */
    public static boolean hasDeepLinkConfig() {
        Context context = AppContextHolder.getAppContext();
        if (context != null) {
            InitConfigs initConfigs = Providers.getInstance(context).getInitConfigs();
            if (!TextUtils.isEmpty(initConfigs.marketKey) && !TextUtils.isEmpty(initConfigs.marketSecret)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the feed session's strategy flag, which decides type 7; false while AppContextHolder
     * has no context.
     */
    public static boolean isStrategyEnabled() {
        Context context = AppContextHolder.getAppContext();
        if (context != null) {
            return Providers.getInstance(context).getFeedSession().isStrategySupported();
        }
        return false;
    }

    /**
     * Same as isStrategyEnabled but for the extra strategy flag, which decides type 9.
     */
    public static boolean isExtraStrategyEnabled() {
        Context context = AppContextHolder.getAppContext();
        if (context != null) {
            return Providers.getInstance(context).getFeedSession().isExtraStrategySupported();
        }
        return false;
    }

    /** The interactive mode type of a click position type (see toTypeCode). */
    public static String toInteractiveModeType(String clickPositionType) {
        // Same mapping as toTypeCode; for example "16" gives "3".
        return toTypeCode(clickPositionType);
    }

    /** Reports an open-app click, under the name the interaction calls. */
    public static void reportOpenApp(Context context, AdContent adContent, View view, String clickPosition,
            String clickResult, Map<String, String> traceParams) {
        // Follows the same rules as reportClick, so nothing is sent without a click result text.
        reportClick(context, adContent, view, clickPosition, clickResult, traceParams);
    }

    /** Opens the app and gives the url to report, under the name the interaction calls. */
    public static String getOpenAppUrl(final Context context, final String packageName, AdContent adContent, final ClickInfo startActivityParams) {
        // Returns the click result text from launchAppWithResultType, not a url, and launches the
        // app as a side effect; null or empty means nothing opened.
        return launchAppWithResultType(context, packageName, adContent, startActivityParams);
    }

    /** Sends the download-start track urls, under the name the interaction calls. */
    public static void markDownloadStarted(final AbstractDownloader downloader, final String mPackageName, final FeedNativeAd adObject) {
        // Delegates to sendTrackUrls, so the urls sent are the ad's open monitor urls with their
        // placeholders filled.
        sendTrackUrls(downloader, mPackageName, adObject);
    }
}
