/*
 * Routes lock-screen ad click events to the right way of opening them. intercept hands each event
 * to a background executor. interceptInternal then checks the requested action type against what
 * the device can handle (deep link, native page, instant app, mini program, installed package),
 * with 1 as the fallback. It tags the event with a click result string and then does one of four
 * things: performs the action directly, asks sdkManager to open it delayed over the current
 * activity, runs a verify step, or dismisses the keyguard first. Outcomes go through reportAction
 * with a deal result of 1 after performing, 2 on failure, or 3 when a delayed open succeeds. The
 * ad given to setAd is shared state read by all of these paths.
 */
package com.ixtavio.ca.ui.pictorial.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import stats.event.ErrorReporter;
import ad.unique.model.FeedAdBase;
import app.feed.util.ActionUtilities;
import app.feed.util.DownloadEventLogger;
import app.feed.util.FeedUtilities;
import app.feed4.ActionInterceptor;
import app.feed4.AdClickListener;
import app.feed4.AdRequestParams;
import app.feed4.Providers;
import com.ixtavio.ca.ui.pictorial.view.QuickOpenDialogManager;
import com.ixtavio.cmn.biz.monitor.MonitorEvent;
import com.ixtavio.feed.api.view.InteractionButton;
import executor.BackgroundExecutor2;
import api.Action;
import api.AdContent;
import api.AppInfo2;
import statdata.ActionStat;
import logging.Logger2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LockScreenActionInterceptor extends ActionInterceptor {
    /**
     * Bound to the main looper, because intercept moves work to a background thread while
     * performAction and postUnInterceptCallback must reach the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * May be null until setAd is called; every reader in this class checks for null before using
     * it.
     */
    public FeedAdBase ad;
    /**
     * Holds the time of the previous event; interceptInternal swaps in the new time and uses both
     * values only for logging.
     */
    public long lastActionTimeNs;
    public final Context context;
    public final PictorialSDKManager sdkManager;

    /**
     * Keeps the application context, so the interceptor holds no Activity even when built from
     * one.
     */
    public LockScreenActionInterceptor(Context context) {
        this.context = context.getApplicationContext();
        this.sdkManager = PictorialSDKManager.getInstance(this.context);
    }

    @Override
    public int getPriority() {
        return 5;
    }

    /**
     * Returns the ad's app name, or an empty string when the ad, material info, app info or name
     * is missing, so it never returns null; verify uses it as its display text.
     */
    public final String getInteractionText() {
        AdContent materialInfo = null;
        if (ad != null) {
            materialInfo = ad.getMaterialInfo();
        }
        String appName = null;
        if (materialInfo != null) {
            final AppInfo2 appInfo = materialInfo.getAppInfo();
            if (appInfo != null) {
                appName = appInfo.getName();
            }
        }
        if (TextUtils.isEmpty(appName)) {
            appName = "";
        }
        return appName;
    }

    public void setAd(FeedAdBase ad) {
        this.ad = ad;
    }

    @Override
    public void intercept(@NonNull final AdClickListener.AdClickEvent event) {
        BackgroundExecutor2.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                interceptInternal(event);
            }
        });
    }

    public final void interceptInternal(@NonNull final AdClickListener.AdClickEvent event) {
        // The old time is read before it is overwritten so that both values can be logged.
        final long last = lastActionTimeNs;
        lastActionTimeNs = event.getTimeNs();
        final Action action = event.getAction();
        Logger2.info("LockScreenActionInterceptor", "interceptInternal: actionChain = " + event
                + ", lastActionTimeNs = " + last
                + ", mLastActionTimeNs = " + lastActionTimeNs);
        final int actionType = event.getActionType();
        // Type 7 with open type 1 proceeds only once per material info: the flag is checked and
        // then set, so a repeat click returns here without opening or reporting anything.
        if (actionType == 7 &&
                action.getOpenType() == 1) {
            final AdContent materialInfo = ad != null ? ad.getMaterialInfo() : null;
            if (PictorialUtils.isAlreadyInstalledAutoOpen(materialInfo)) {
                Logger2.info("LockScreenActionInterceptor", "alreadyInstallAutoOpened");
                return;
            }
            PictorialUtils.setAlreadyInstalledAutoOpen(materialInfo, true);
        }
        // Starts as the requested type; types with no case below, such as 8 and 9, reach the
        // dispatch unchanged.
        int realActionType = actionType;
        String secondJumpUrl = "";
        switch (actionType) {
            case 4:
            case 7: {
                // the deep link is preferred when it can be handled; without the installed package it falls back to 1
                realActionType = 2;
                // Trace for type 4: deep link handled and package installed gives 2; deep link not
                // handled but installed keeps 4; package not installed gives 1 whatever the deep
                // link check said.
                if (!LinkActionUtils.canHandleDeepLink(context, action.getDeeplinkUrl())) {
                    realActionType = actionType;
                }
                if (!LinkActionUtils.isAppInstalled(context, action.getPackageName())) {
                    realActionType = 1;
                }
                break;
            }
            case 2: {
                if (!LinkActionUtils.canHandleDeepLink(context, action.getDeeplinkUrl())) {
                    realActionType = 1;
                }
                break;
            }
            case 12: {
                if (!LinkActionUtils.canOpenNativePage(context, action.getNativePage())) {
                    realActionType = 1;
                }
                break;
            }
            case 3: {
                String instantAppUrl = action.getInstantAppUrl();

                View view = event.getView();
                boolean isInteractionButton = view instanceof InteractionButton;
                // Instant-app params are appended only when the click came from an
                // InteractionButton or from a TextView whose text equals this exact label.
                if(view != null && (isInteractionButton || (view instanceof TextView && TextUtils.equals("加桌并打开", ((TextView)view).getText())))){
                    String instantAppParams = action.getInstantAppParams();
                    if(!TextUtils.isEmpty(instantAppParams) && !TextUtils.isEmpty(instantAppUrl)) { //加桌并打开才追加参数
                        // 63 is the char code of '?': a URL with a query already joins with "&",
                        // otherwise with "?"; for example "u?a=1" plus "b=2" gives "u?a=1&b=2",
                        // and "u" gives "u?b=2".
                        if (instantAppUrl.indexOf(63) > 0) {
                            secondJumpUrl = (instantAppUrl + "&" + instantAppParams);
                        } else {
                            secondJumpUrl = (instantAppUrl + "?" + instantAppParams);
                        }
                        Logger2.warn("LockScreenActionInterceptor", "startInstantApp createInstantIcon instantAppUrl = " + secondJumpUrl);
                        instantAppUrl = secondJumpUrl;
                    }
                }

                // The availability check uses the extended URL when params were appended.
                if (!LinkActionUtils.canOpenInstant(context, instantAppUrl)) {
                    realActionType = 1;
                }
                break;
            }
            case 5: {
                if (!LinkActionUtils.canOpenMiniProgram(context, action.getMiniProgramAppId())) {
                    realActionType = 1;
                }
                break;
            }
        }

        // secondJumpUrl is non-empty only when case 3 appended params, which makes type 3 map to
        // "18" instead of the QA result.
        String actionTypeString = getActionTypeString(realActionType, !TextUtils.isEmpty(secondJumpUrl));

        event.setActionTypeString(actionTypeString);
        Logger2.info("LockScreenActionInterceptor", "interceptInternal:"
                + ", realActionType = " + realActionType + ", actionTypeString = " + actionTypeString);

        // 1 and 9 run at once without touching the keyguard; 2, 12, 3, 5, 4 and 7 go through
        // showView with their target; 8 must pass verify first; any other type dismisses the
        // keyguard first.
        switch (realActionType) {
            case 1:
            case 9:
                performAndReport(event, realActionType);
                return;
            case 2:
                showView(event, actionType, realActionType, action.getDeeplinkUrl(), "");
                return;
            case 12:
                showView(event, actionType, realActionType, action.getNativePage(), "");
                return;
            case 3:
                // Reuses the URL that carries the appended params, so the opened link matches the
                // one that was checked.
                showView(event, actionType, realActionType, TextUtils.isEmpty(secondJumpUrl) ? action.getInstantAppUrl() : secondJumpUrl, "");
                return;
            case 5:
                // Mini programs are the only case that passes a second parameter, the app id,
                // besides the path.
                showView(event, actionType, realActionType, action.getMiniProgramPath(), action.getMiniProgramAppId());
                return;
            case 4:
            case 7:
                showView(event, actionType, realActionType, action.getPackageName(), "");
                return;
            case 8: {
                // On success the action runs and is reported as type 8 with result 1; on failure
                // only result 2 is reported, and unlike the keyguard failure path, no un-intercept
                // callback is posted.
                sdkManager.verify(getInteractionText(), new PictorialSDKManager.Callback2() {
                    @Override
                    public void onSuccess() {
                        Logger2.info("LockScreenActionInterceptor", "verify success: " + event);
                        performAction(event);
                        reportAction(event, 8, 1);
                    }

                    @Override
                    public void onFailure() {
                        Logger2.info("LockScreenActionInterceptor", "verify onFailed: " + event);
                        reportAction(event, 8, 2);
                    }
                });
                return;
            }
            default:
                dismissKeyguardAndRun(event, actionType, realActionType);
        }
    }

    /**
     * Maps a resolved type to the click result string stored on the event: some come from a
     * MonitorEvent builder, some from ActionUtilities, and 12, 6 and 3 with a long press return
     * fixed codes. isNeedLongPress matters only for 3, and unlisted types map to OTHER.
     */
    public static String getActionTypeString(int actionType, boolean isNeedLongPress) {
        MonitorEvent.Builder builder = new MonitorEvent.Builder();

        switch (actionType) {
            case 1:
                builder.setClickResultType(MonitorEvent.ClickResultType.WEB_URL);
                return builder.build().getClickResultType();
            case 2:
                builder.setClickResultType(MonitorEvent.ClickResultType.DEEP_LINK);
                return builder.build().getClickResultType();
            case 12:
                return "9";
            case 8:
                return ActionUtilities.getClickResultText(MonitorEvent.ClickResultType.DOWNLOADER);
            case 4:
            case 7:
                return ActionUtilities.getClickResultText(MonitorEvent.ClickResultType.APP_HOME);
            case 5:
                builder.setClickResultType(MonitorEvent.ClickResultType.MINI_PROGRAM);
                return builder.build().getClickResultType();
            case 6:
                return "21";
            case 3:
                if (isNeedLongPress) {
                    return "18";
                }
                builder.setClickResultType(MonitorEvent.ClickResultType.QA);
                return builder.build().getClickResultType();
            default:
                return ActionUtilities.getClickResultText(MonitorEvent.ClickResultType.OTHER);
        }
    }

    /**
     * Asks the SDK to dismiss the keyguard. On success it performs the action and reports 1. On
     * failure it reports 2 and hands the event back through the request's un-intercept callback.
     */
    public final void dismissKeyguardAndRun(@NonNull final AdClickListener.AdClickEvent event, final int originalActionType, final int realActionType) {
        sdkManager.dismissKeyGuard(new PictorialSDKManager.Callback2() {
            @Override
            public void onSuccess() {
                performAction(event);
                reportAction(event, realActionType, 1);
            }

            @Override
            public void onFailure() {
                Logger2.info("LockScreenActionInterceptor", "dismissKeyGuard onFailed: " + event);
                reportAction(event, realActionType, 2);
                postUnInterceptCallback(event);
            }
        });
    }

    /**
     * True for 2, 4 and 7; showView uses it on the requested type to decide whether to attach
     * clickTraceId.
     */
    public final boolean isInstantAppType(int actionType) {
        return actionType == 4
                || actionType == 7
                || actionType == 2;
    }

    /**
     * Needs a current Activity from the network helper; without one, and also when the delayed
     * open fails, it falls back to dismissKeyguardAndRun, which reports 1 or 2 itself. A
     * successful delayed open reports 3 and does not call performAction.
     */
    public final void showView(@NonNull final AdClickListener.AdClickEvent event, final int originalActionType, final int realActionType, final String params, final String params1) {
        final Activity activity = Providers.getInstance(context).getNetworkHelper().getActivity();
        Logger2.debug("LockScreenActionInterceptor", "showView activity = " + activity);
        if (activity != null) {
            final HashMap<String, String> map = new HashMap<String, String>();
            if (ad != null) {
                AdContent materialInfo = ad.getMaterialInfo();
                if (materialInfo != null) {
                    map.put("adId", materialInfo.getAdId());
                    if (materialInfo.getTrackInfo() != null) {
                        map.put("traceId", materialInfo.getTrackInfo().getTraceId());
                        map.put("requestId", materialInfo.getTrackInfo().getRequestId());
                    }
                }
                final String  feedUid = FeedUtilities.getAdField(event);
                // Checks the requested type, not the resolved one: a type 7 click resolved to 2
                // still gets clickTraceId, while a click requested as 12 does not.
                if (!TextUtils.isEmpty(feedUid) && isInstantAppType(originalActionType)) {
                    map.put("clickTraceId", feedUid);
                }
            }
            sdkManager.openDelayed(activity, realActionType, params, params1, map,
                    new PictorialSDKManager.Callback2() {
                        @Override
                        public void onSuccess() {
                            reportAction(event, realActionType, 3);
                            Logger2.info("LockScreenActionInterceptor", "delayOpen success");
                        }

                        @Override
                        public void onFailure() {
                            dismissKeyguardAndRun(event, originalActionType, realActionType);
                            Logger2.info("LockScreenActionInterceptor", "delayOpen onFailed");
                        }
                    });
        } else {
            dismissKeyguardAndRun(event, originalActionType, realActionType);
        }
    }

    /**
     * Used for types 1 and 9, which need neither the keyguard nor a delayed open.
     */
    public final void performAndReport(AdClickListener.AdClickEvent event, int realActionType) {
        performAction(event);
        reportAction(event, realActionType, 1);
    }

    /**
     * Sends two records on the background executor: an ActionStat with stat id 1001 through
     * ErrorReporter, and an immediate DownloadEventLogger event 138. Both carry the requested
     * type, the resolved type and the deal result, with scenes in a JSON extra. Any Throwable is
     * caught and only logged, so a reporting failure never reaches the click flow.
     */
    public final void reportAction(final AdClickListener.AdClickEvent event, final int realActionType, final int dealResult2) {
        BackgroundExecutor2.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final int actionType = event.getActionType();
                    final String scenes = event.getActionScenes();
                    Logger2.info("LockScreenActionInterceptor", "reportAction actionType:" + actionType
                            + " realActionType:" + realActionType + " actionScenes:" + scenes
                            + " dealResult:" + dealResult2);
                    JSONObject extraInfo = new JSONObject();
                    extraInfo.put("scenes", scenes);
                    // Commas are escaped in the copy sent to the download logger; the ActionStat
                    // receives the unescaped JSONObject.
                    String extraJson = FeedUtilities.escapeCommas(extraInfo.toString());
                    ErrorReporter.getInstance(context).report(new ActionStat.Builder()
                            .setActionType(actionType)
                            .setRealActionType(realActionType)
                            .setStatId(1001)
                            .setScenes(scenes)
                            .setDealResult(dealResult2)
                            .setMaterialInfo(ad != null ? ad.getMaterialInfo() : null)
                            .setExtra(extraInfo)
                            .build());

                    final Context context1 = context.getApplicationContext();
                    DownloadEventLogger.create(context1, 138)
                            .setImmediate(true)
                            .setResultCode(String.valueOf(actionType))
                            .setDealResult(String.valueOf(dealResult2))
                            .setRealActionType(String.valueOf(realActionType))
                            .setExtraJson(extraJson)
                            .setNativeAd(ad != null ? ad.getMaterialInfo() : null)
                            .fire();
                } catch (Throwable t) {
                    Logger2.error("LockScreenActionInterceptor", "reportAction", t);
                }
            }
        });
    }

    /**
     * Runs on the main thread and calls the request's un-intercept callback only when both the
     * params and the callback are present; exceptions from the callback are logged, not rethrown.
     */
    public final void postUnInterceptCallback(@NonNull final AdClickListener.AdClickEvent event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    AdRequestParams adRequestParams = event.getRequestParams();
                    if (adRequestParams != null) {
                        AdRequestParams.UnInterceptCallback unInterceptCallback = adRequestParams.unInterceptCallback;
                        if (unInterceptCallback != null) {
                            unInterceptCallback.onUnIntercept(event);
                        }
                    }
                } catch (Throwable t) {
                    Logger2.error("LockScreenActionInterceptor", "doUnInterceptorCallBack", t);
                }
            }
        });
    }

    /**
     * Runs inline when already on the main looper and otherwise posts to it, so the event's last
     * action is always set on the main thread.
     */
    public final void performAction(@NonNull final AdClickListener.AdClickEvent event) {
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Tests the requested type, so binding happens for clicks asked as 8, and only
                // when an ad is set.
                if(event.getActionType() == 8 && ad != null) {
                    QuickOpenDialogManager.getInstance().tryBindData(context, ad);
                }

                final Action action = event.getAction();
                event.setLastAction(action);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
