/*
 * Holds process-wide static state (the application object, a main-thread handler, screen size,
 * locale codes, referer and version name) and tracks foreground and background by counting
 * activity start and stop callbacks. onCreate must run first, because it sets sApp, which
 * delayInit, the lifecycle hooks and the Glide calls all use. When the started-activity count
 * falls to zero, go2Background frees Glide memory and schedules a close task 15 minutes later.
 * That task finishes all activities and exits the process if nothing has started since. The next
 * start runs go2Forground, which resumes Glide requests and cancels the pending task.
 */
package com.cyberia.haokan.lehualock;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.customer.feedback.sdk.FeedbackHelper;
import com.heytap.pictorial.common.MmkvLogHandler;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.PictorialActivityManager;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVContentChangeNotification;
import com.tencent.mmkv.MMKVLogLevel;

import app.support.AppActivityManager;
import app.support.FeedbackUtil;

import app.bridge2.AppInfoHolder;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Locale;

import task.NamedTask;
import util2.NetworkUtils;

import syrotro.util.BackgroundHandler;
import syrotro.util.DimensUtils;
import syrotro.util.LogUtil2;
import syrotro.util.VersionGuideHelper;

/**
 * Not itself an Application; the static fields below stay unset until an instance's onCreate
 * receives the real application.
 */
public class App {
    private static final String TAG = "SyrotroApp";
    /**
     * Activities started and not yet stopped; 0 means the app is in the background. The lifecycle
     * callbacks change it, and the delayed close task reads it again when it fires.
     */
    private volatile int mActivityCount = 0;
    /**
     * The scheduled close task, or null when none is pending; go2Forground cancels the task
     * through this reference.
     */
    private NamedTask mCloseApp;


    /**
     * Longer screen side in pixels, with sScreenW holding the shorter one, so both stay the same
     * in portrait and landscape; both are 0 until init runs.
     */
    public static int sScreenH;
    public static int sScreenW;
    public static String referer;

    /*** 语言*/
    public static String sLanguageCode;

    /*** 地区*/
    public static String sCountryCode;
    public static Application sApp;
    /**
     * Becomes true only after every step of delayInit has returned, so a call that throws leaves
     * it false and the next call retries.
     */
    private static boolean mDelayInit;

    public static Handler sMainHanlder;

    /** Work a page left to run once the user has signed in (the main page runs it on LoginEvent). */
    public static Runnable sLoginPendingRunnable;

    /** The app's version name, shown on the about page; set in onCreate. */
    public static String APP_VERSION_NAME;

    /**
     * Without uiViewInit the setup runs once per process; with uiViewInit true it runs again even
     * after a success, calling MMKV.initialize and registering its handlers a second time.
     */
    public static void delayInit(boolean uiViewInit) {
        if (mDelayInit && !uiViewInit) {
            return;
        }
        PictorialLog.logDebug(TAG, "begin app delay init");
        FeedbackHelper.getInstance(sApp);
        FeedbackUtil.uploadExternalLogIfDebug(sApp);
        initMMKV();
        PictorialLog.logDebug(TAG, "app delay init success");
        mDelayInit = true;
    }

    private void go2Background(Activity activity) {
        // Slide and details pages skip the Glide cleanup but still get the close task scheduled
        // below.
        if (!PictorialActivityManager.getInstance().isSlideActivity(activity)
                && !PictorialActivityManager.getInstance().isDetailsActivity(activity)) {
            // A Glide failure here is swallowed, so the close task below is still scheduled.
            try {
                Glide.get(App.sApp).clearMemory();
                RequestManager requestManager = Glide.get(App.sApp).getRequestManagerRetriever().get(App.sApp);
                requestManager.pauseRequests();
                requestManager.onStop();
                requestManager.onDestroy();
                PictorialLog.logInfo("SyrotroApplication", "clear glide memory cache");
            } catch (Exception e) {
            }
        }

        // The delay is 15 * 60 * 1000 = 900000 ms, that is 15 minutes.
        BackgroundHandler.postDelayed(mCloseApp = new NamedTask("close app") {
                                          @Override
                                          public void execute() {
                                              PictorialLog.logInfo(TAG, "excute act count:" + mActivityCount);
                                              // Checked again at run time: if any activity has
                                              // started during the 15 minutes, the process keeps
                                              // running and only the field is cleared.
                                              if (mActivityCount <= 0) {
                                                  PictorialLog.logInfo(TAG, "excute close app ui");
                                                  AppActivityManager.getInstance().finishAllActivities();
                                                  System.exit(0);
                                              }
                                              mCloseApp = null;
                                          }
                                      }, 15 * 60 * 1000
        );
    }

    /**
     * Lets Glide's application-wide requests run again and cancels a pending close when the app
     * returns before the delay ends (with no task pending, nothing is cancelled).
     */
    private void go2Forground() {
        // Going to the background paused Glide's application-wide requests; back in front they
        // run again, or every load made on the application context (the wallpaper cache lookup
        // among them) would wait forever.
        try {
            Glide.get(App.sApp).getRequestManagerRetriever().get(App.sApp).resumeRequests();
        } catch (Exception e) {
        }
        if (mCloseApp != null) {
            BackgroundHandler.cancel(mCloseApp);
            mCloseApp = null;
            PictorialLog.logInfo(TAG, "cancel close app ui");
        }
    }


    private static void init(Context context) {
        // 语言
        Locale locale = Locale.getDefault();
        // Read once at startup; a later locale change does not update these fields.
        sLanguageCode = locale.getLanguage();
        sCountryCode = locale.getCountry();
        // 屏幕
        Point displayPx = DimensUtils.getScreenSize(context);
        // Example: a screen of 1080 x 2400 reported in portrait, or 2400 x 1080 in landscape, both
        // give sScreenW 1080 and sScreenH 2400.
        sScreenW = Math.min(displayPx.x, displayPx.y);
        sScreenH = Math.max(displayPx.x, displayPx.y);
    }

    private void initAppBackFrontCallBack() {
        sApp.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                LogUtil2.info("SyroTroApp", "HkApplication onActivityCreated activity = " + activity);

            }

            @Override
            public void onActivityStarted(Activity activity) {
                PictorialLog.logInfo(TAG, "[onActivityStarted] name = " + activity);
                // Added on every start and removed only on destroy, so the manager also holds
                // stopped activities.
                AppActivityManager.getInstance().addActivity(activity);

                // Tested before the increment, so only the start that lifts the count from 0
                // counts as returning to the front. This includes the first activity at launch,
                // when no close task is pending.
                if (mActivityCount == 0) {//从后台到前台
                    go2Forground();
                    long time = System.currentTimeMillis();
                }
                mActivityCount++;
                LogUtil2.info("SyroTroApp", "HkApplication onActivityStarted activity = " + activity + ", mActivityCount = " + mActivityCount);
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                LogUtil2.info("SyroTroApp", "HkApplication onActivityStopped activity = " + activity);
                // Tested with <= 0 rather than == 0, so a count that has gone below zero is still
                // treated as background.
                mActivityCount--;
                if (mActivityCount <= 0) {//从前台到后台
                    go2Background(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                PictorialLog.logInfo(TAG, "[onActivityDestroyed] name = " + activity);
                AppActivityManager.getInstance().removeActivity(activity);
            }
        });
    }

    /**
     * MMKV.initialize comes before any other MMKV call. Its logs go to MmkvLogHandler at info
     * level and above, and changes written by another process are only logged here.
     */
    private static void initMMKV() {
        MMKV.initialize(sApp);
        MMKV.setLogLevel(MMKVLogLevel.LevelInfo);
        MMKV.registerHandler(new MmkvLogHandler());
        MMKV.registerContentChangeNotify(new MMKVContentChangeNotification() {

            @Override
            public void onContentChangedByOuterProcess(String mmkvId) {
                PictorialLog.logInfo("MMKV", "other process has changed content of : " + mmkvId);
            }
        });
    }

    public static void setReferer(String referer) {
        App.referer = referer;
    }


    public void onCreate(Application application) {
        App.sMainHanlder = new Handler(Looper.getMainLooper());
        sApp = application;
        APP_VERSION_NAME = NetworkUtils.getVersionName(application);
        // With a handler set, RxJava errors that have nowhere to be delivered come here instead of
        // going to the thread's uncaught-exception handler; in release builds they are dropped
        // without a log.
        RxJavaPlugins.setErrorHandler((e) -> {
            if (AppInfoHolder.INSTANCE.isDebug()) {
                PictorialLog.logWarn(TAG, "not handler exception: ", e);
            }
        });
        PictorialLog.logInfo(TAG, "begin app init, syrotroVersion: "
                + "496f28e.2025122321");

        // When isNewFirst is true, feedback and MMKV setup are skipped here and happen only when
        // delayInit is called later.
        if (!VersionGuideHelper.isNewFirst(sApp)) {
            delayInit(true);
        }

        initAppBackFrontCallBack();
        // Fills sScreenW, which EvvitixPojo.fromPb reads when choosing image sizes. Cards parsed
        // before this call see a width of 0.
        init(sApp);
        PictorialLog.logDebug(TAG, "app init success");
    }
}
