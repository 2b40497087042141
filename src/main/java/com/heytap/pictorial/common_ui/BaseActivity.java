/*
 * Base activity shared by the app's pages. onCreate runs a fixed sequence that times itself for
 * startup tracking, reads launch flags from the intent, applies window, system-bar and theme
 * styles, attaches a swipe-back layout and registers broadcast receivers and event observers.
 * Last, it gates subclass setup behind a privacy check. Subclasses change behaviour mostly by
 * overriding boolean hooks and empty callbacks, not the lifecycle methods. Launch flags such as
 * isKeepHomeAlive and isFromdDesktopSwipeUp are read from the incoming intent and written onto
 * every intent this activity starts, so they travel down the page chain. Home-key, recent-apps,
 * screen-off and in-app finish broadcasts all lead into PictorialActivityManager, which closes the
 * page stack and may return to the launcher.
 */
package com.heytap.pictorial.common_ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.heytap.browser.tools.util.PackageUtils;
import com.heytap.browser.tools.util.ScreenUtils;
import com.heytap.pictorial.LocalizedContextWrapper;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.CommonMMKV;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common.VersionUtil;
import com.heytap.pictorial.common_ui.block.AppStartBlockHelper;
import com.heytap.pictorial.common_ui.firstframe.FirstFrameManager;
import com.heytap.pictorial.common_ui.firstframe.FirstFrameSpec;
import com.heytap.pictorial.common_ui.firstframe.LayoutPreloadConfig;
import com.heytap.pictorial.common_ui.preload.LayoutPreloadManager;
import com.heytap.pictorial.common_ui.preload.PageStartupSpec;
import com.heytap.pictorial.common_ui.privacy.PrivacyVerify;
import com.heytap.pictorial.common_ui.shortcut.ShortcutAddListener;
import com.heytap.pictorial.common_ui.shortcut.ShortcutGuideManager;
import com.heytap.pictorial.common_ui.splash.PictorialSplashActivity;
import com.heytap.pictorial.common_ui.stat.DurationRecord;
import com.heytap.pictorial.common_ui.utils.DensityUtils;
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils;
import com.heytap.pictorial.common_ui.utils.InterativeDesktopDataManager;
import com.heytap.pictorial.common_ui.utils.IntentRouteChecker;
import com.heytap.pictorial.common_ui.utils.KeyguardUtil;
import com.heytap.pictorial.common_ui.utils.LayoutUtils;
import com.heytap.pictorial.common_ui.utils.NavigationBarHelper;
import com.heytap.pictorial.common_ui.utils.OpenFromUtil;
import com.heytap.pictorial.common_ui.utils.OpenMainSwitchDialogHandler;
import com.heytap.pictorial.common_ui.utils.PermissionHelper;
import com.heytap.pictorial.common_ui.utils.ToastUtil;
import com.heytap.pictorial.common_ui.utils.UiUtils;
import com.heytap.pictorial.common_ui.view.ClosePushTipDialog;
import com.heytap.pictorial.common_ui.view.EmptySwipeBackListener;
import com.heytap.pictorial.common_ui.view.PageRootViewProvider;
import com.heytap.pictorial.common_ui.view.SwipeBackLayout;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.common_ui.widget.SimpleSwipeBackLayout;
import com.heytap.pictorial.core.bean.MediaData;
import com.heytap.pictorial.coroutine.PDispatcher;
import com.heytap.pictorial.event.FollowServerEvent;
import com.heytap.pictorial.login._api.ILoginService;
import com.heytap.pictorial.utils.DeviceUtils;
import com.heytap.pictorial.utils.NavigationBarUtil;
import com.heytap.pictorial.utils.OsVersionUtils;
import com.heytap.pictorial.utils.PerfTimer;
import com.heytap.pictorial.utils.UiSpManager;
import com.heytap.pictorial.utils.UrlUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.oppo.test.cort.CortAsmAPI;
import com.oppo.test.cort.config.CortConfig;

import app.ralraren.VersionController;
import app.config3.FeatureOption;
import app.config3.OptionConfig;
import app.event.PictorialStatusEvent;
import app.event.VolumeChangeEvent;

import audio.PlayerMuteManager;

import com.heytap.pictorial.common_ui.ActivityStack;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import schedulers.MainThreadSchedulers;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

/** 基类 Activity：处理滑动返回、窗口样式、广播等 **/
public abstract class BaseActivity extends FragmentActivity implements DurationRecord.OnDurationRecordListener,
        PageRootViewProvider, ShortcutAddListener {
    private static final String TAG = "BaseActivity";

    /**
     * Set by initScreenParams and read by initThemeRelated and initImmersiveUI, so in onCreate
     * initScreenParams must run before both of them.
     */
    public boolean mIsDarkMode;
    /**
     * True when ScreenUtils.isSystemPropertyEnabled returns false; set once in initScreenParams
     * and not refreshed on configuration changes.
     */
    public boolean mIsNavShow;
    //虚拟导航栏高度
    public int mNavHeight;
    /**
     * Refreshed together with mStatusHeight both in initScreenParams and in every
     * onConfigurationChanged.
     */
    public int mScreenHeight;
    public int mStatusHeight;
    /**
     * UI时长统计器
     */
    public DurationRecord mDurationRecord;
    /**
     * 时长：秒
     */
    public long mDuration;
    /**
     * Taken from the "referer" extra at creation and replaced on each onNewIntent; null when the
     * extra is absent.
     */
    public String mReferer;
    /**
     * Built by initBaseActivity only when isNeedSimpleSwipeLayout is false and isNeedSwipeLayout
     * is true, so every caller here null-checks it before use.
     */
    public SwipeBackLayout mSlidingLayout;
    //是否从系统设置跳转过来，是否是系统设置启动
    public boolean isFromSystemSetting = false;
    //禁止文字大小系统改变
    public boolean forbidDensityChange = true;
    /**
     * Built instead of mSlidingLayout when isNeedSimpleSwipeLayout returns true; initBaseActivity
     * never builds both.
     */
    protected SimpleSwipeBackLayout simpleSwipeBackLayout;
    protected String groupId;
    /**
     * Filled by the ARouter injector with the service at "/login/service"; asynInitData calls it
     * on an IO thread, so it must be set by the time onCreate reaches that call.
     */
    @Autowired(name = "/login/service")
    ILoginService loginService;
    /**
     * From the "from_keyguard" extra, false when missing.
     */
    protected boolean mIsFromKeyguard;
    /**
     * True from onPause until the next onResume; isActivityResumed and isNeedUpdateFollow read it.
     */
    protected boolean mIsOnPause;
    /**
     * Captured when the object is constructed, before attachBaseContext, so recordPreAttach
     * measures the gap between construction and attach.
     */
    private final long start = System.currentTimeMillis();
    /**
     * Zero means not yet captured; getResources stores the first densityDpi it sees and later
     * restores it when density changes are allowed.
     */
    private int originDensityDpi = 0;
    /**
     * Same scheme as originDensityDpi, for the font scale.
     */
    private float originFontScale = 0;
    /**
     * Asset pages for network error states in three parallel sets: plain, _ov and _tw; nothing in
     * this class chooses between them.
     */
    public static final String URL_ERROR_HTML = "file:///android_asset/network_stat_url_error.html";
    public static final String STATUS_ERROR_HTML = "file:///android_asset/network_stat_status_error.html";
    public static final String SERVER_ERROR_HTML = "file:///android_asset/network_stat_server_error.html";
    public static final String NET_ERROR_NOHEADER_HTML = "file:///android_asset/network_stat_noheader_error.html";
    public static final String ERROR_HTML = "file:///android_asset/network_stat_error.html";
    public static final String URL_ERROR_HTML_OV = "file:///android_asset/network_stat_url_error_ov.html";
    public static final String STATUS_ERROR_HTML_OV = "file:///android_asset/network_stat_status_error_ov.html";
    public static final String SERVER_ERROR_HTML_OV = "file:///android_asset/network_stat_server_error_ov.html";
    public static final String NET_ERROR_NOHEADER_HTML_OV = "file:///android_asset/network_stat_noheader_error_ov.html";
    public static final String ERROR_HTML_OV = "file:///android_asset/network_stat_error_ov.html";
    public static final String URL_ERROR_HTML_TW = "file:///android_asset/network_stat_url_error_tw.html";
    public static final String STATUS_ERROR_HTML_TW = "file:///android_asset/network_stat_status_error_tw.html";
    public static final String SERVER_ERROR_HTML_TW = "file:///android_asset/network_stat_server_error_tw.html";
    public static final String NET_ERROR_NOHEADER_HTML_TW = "file:///android_asset/network_stat_noheader_error_tw.html";
    public static final String ERROR_HTML_TW = "file:///android_asset/network_stat_error_tw.html";
    /**
     * Extra key and reason values carried by CLOSE_SYSTEM_DIALOGS; SLIDE_UP_REASON_SCREEN is this
     * class's own reason, passed when the lock-screen swipe-up completes.
     */
    public static final String SYSTEM_DIALOG_KEY_REASON = "reason";
    public static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
    public static final String SYSTEM_DIALOG_REASON_RECENTAPPS_KEY = "recentapps";
    public static final String SLIDE_UP_REASON_SCREEN = "slide_up";
    /**
     * Milliseconds handlerDefaultConfig waits before finishing the page stack: DELAY_TIME on the
     * first decoupling version, DEFAULT_DELAY_TIME otherwise.
     */
    private static final int DELAY_TIME = 100;
    private static final int DEFAULT_DELAY_TIME = 0;
    /**
     * Cleared on every onResume, so a share view must set it again after the page comes back.
     */
    private boolean isShareViewShowing = false;
    /**
     * From the "from_app" extra. When true, the home key no longer finishes the stack, the finish
     * broadcast closes only locker activities and sendFinishBroadcast asks receivers not to go
     * home.
     */
    public boolean isFromApp = false;
    /**
     * True if either "openFrom" or "externalOpenFrom" is true; for detail pages with a data URI it
     * is replaced by whether the URI's openFrom query equals "shanghua".
     */
    public boolean isFromdDesktopSwipeUp = false;
    /**
     * From the "keepHomeAlive" extra, or for detail pages with a data URI, from whether that query
     * parameter equals "1".
     */
    public boolean isKeepHomeAlive = false;
    public boolean isFromPushBrowser = false;
    /**
     * 是否需要显示政策更改弹框
     */
    private boolean needShowPolicyUpdateDialog = true;
    //为 true 时 startHomeScreen 不回到桌面
    public boolean notStartHomeWhenFinish = false;
    /**
     * Zero until measured; getResources applies width-based density adjustment only once this is
     * non-zero. The first measurement runs in the background from initBeforeOnCreate, and onCreate
     * measures synchronously if it is still zero.
     */
    private int mDisplayWidth = 0;
    //Activity 创建时间，onTrimMemory 中用于判断是否刚创建
    private long mActivityCreateTime = 0;
    private ClosePushTipDialog mClosePushDialog;
    /**
     * Cleared on a parent page when a child finishes it through finishParentActivity.
     */
    public boolean isNeedExitDialog = true;
    protected boolean isCurActivityShow = true;
    /**
     * Set when SCREEN_OFF arrives, whether or not the page then finishes.
     */
    protected boolean isReceiveScreenOffBroadcast = false;
    /**
     * Pending timer that shows the open-push dialog; replaced on each new open request and
     * disposed in onDestroy.
     */
    private Disposable mClosePushDisposable = null;
    /**
     * Set once an open dialog was shown successfully; after that a close request finishes the page
     * at once instead of showing the close dialog.
     */
    private boolean mHasShowOpenDialogOnStart = false;
    /**
     * Starts at 0, so the first onConfigurationChanged always re-checks density; updated only when
     * DensityUtils.adjustDensity reports a change.
     */
    private int mLastDensityDpi = 0;
    /**
     * Set in initAudioManager during onCreate; onKeyDown wraps every use in try/catch.
     */
    private AudioManager mAudioManager;
    /**
     * Read from NavigationBarHelper before super.onCreate; true when the navigation bar is
     * reported hidden.
     */
    public boolean isGestureNavMode = false;
    public boolean isInterestEmpty = false;
    //startHomeScreen 的次数，只在第一次时回到桌面
    public int backScreenReportCout = 0;
    /**
     * Used as the log tag and as the DurationRecord name, so it must not return null.
     */
    @NonNull
    public abstract String getTag();

    public boolean isFinishFromSimpleSwipe = false;
    /**
     * Set to true on the screen-off path just before the page stack is finished.
     */
    public boolean finishWithoutAnim = false;
    /**
     * True until the end of the first onResume; checkDialog runs from onStart before that, so on
     * the first start it sees true.
     */
    private boolean isFirstResume = true;
    /**
     * Counts every onResume, including the first.
     */
    private int mResumeTimes = 0;
    /**
     * Called right after the swipe layout is built in initBaseActivityComponents, so
     * implementations can configure mSlidingLayout or simpleSwipeBackLayout.
     */
    public abstract void setSuppportPullRightOrBottom();
    /**
     * Stays null when shouldJudgePrivacyDialog returns false; checkDialog then returns at once.
     */
    private PrivacyVerify privacyVerify = null;

    /**
     * Collects Rx work started by this page and is disposed at the end of onDestroy;
     * CompositeDisposable disposes anything added after that straight away.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    public void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * volatile so the double-checked creation in getPermissionHelper publishes a fully built
     * helper to other threads.
     */
    private volatile PermissionHelper mPermissionHelper = null;

    /**
     * Creates the helper on first use and checks for null again under the activity's lock, so two
     * threads cannot each create one.
     */
    public PermissionHelper getPermissionHelper() {
        if (mPermissionHelper == null) {
            synchronized (this) {
                if (mPermissionHelper == null) {
                    mPermissionHelper = new PermissionHelper(this);
                }
            }
        }
        return mPermissionHelper;
    }

    /**
     * Reads the field directly rather than through getPermissionHelper, so no helper is created
     * and the result is false if none was ever requested; the USER_PRESENT handler uses it to
     * avoid finishing during a permission request.
     */
    public boolean blockUserPresent() {
        return mPermissionHelper != null && mPermissionHelper.isRequesting();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result goes to the helper, which is created here if no request was made through
        // it.
        getPermissionHelper().onPermissionResult(requestCode, permissions, grantResults);
    }

    /**
     * Created only when the startup spec lists layouts to preload, and cleared in onDestroy; while
     * null, obtainPreInflatedView returns null.
     */
    private LayoutPreloadManager layoutPreloadManager = null;

    private FirstFrameManager firstFrameManager = null;

    /**
     * Cache for providePageStartupSpec. A null result is not cached, so a provider that returns
     * null is asked again on each lookup.
     */
    private PageStartupSpec pageStartupSpecCache = null;

    private PageStartupSpec getOrCreatePageStartupSpec() {
        if (pageStartupSpecCache == null) {
            pageStartupSpecCache = providePageStartupSpec();
        }
        return pageStartupSpecCache;
    }

    /**
     * PageStartupSpec扩展
     */
    public PageStartupSpec providePageStartupSpec() {
        return null;
    }

    /**
     * Runs right after super.onCreate. If the spec has a first-frame callback it creates the
     * FirstFrameManager. A postable spec also binds the manager to the lifecycle and shows the
     * first frame now, while a non-postable one waits for afterPrivacyAgreeInit. Any error is
     * logged and dropped so startup continues.
     */
    public void afterSuperOnCreate() {
        try {
            PageStartupSpec spec = getOrCreatePageStartupSpec();
            FirstFrameSpec firstFrameSpec = (spec != null && spec.getFirstFrameCallback() != null) ? spec.getFirstFrameCallback() : null;
            if (firstFrameSpec != null) {
                if (firstFrameManager == null) {
                    firstFrameManager = new FirstFrameManager(this, firstFrameSpec);
                }
                if (firstFrameSpec.isPostable()) {
                    getLifecycle().addObserver(firstFrameManager);
                    firstFrameManager.showFirstFrame();
                }
            }

        } catch (Throwable t) {
            PictorialLog.logVerbose(TAG, "FirstFrame failed, error: " + t.getMessage());
        }
    }

    /**
     * 在attach之前打印当前应用语言
     */
    @Override
    public void attachBaseContext(Context newBase) {
        // Records the time from object construction to this attach, when a timing record exists
        // for this page.
        if (AppStartBlockHelper.instance.getOrCreatePageTimes(this) != null) {
            AppStartBlockHelper.instance.getOrCreatePageTimes(this)
                    .recordPreAttach(System.currentTimeMillis() - start);
        }
        long attachStart = System.currentTimeMillis();
        Context context = newBase;
        // Only the language code of the user's top locale is compared, so ar-EG and ar-SA both
        // match "ar" and get a context localized to plain "ar".
        String language = LocaleList.getDefault().get(0).getLanguage();
        //维吾尔语、藏语、阿拉伯语使用按该语言本地化的Context
        if (language.equals("ug") || language.equals("bo")
                || language.equals("ar")) {
            context = LocalizedContextWrapper.createLocalizedContext(newBase, new Locale(language));
        }

        PictorialLog.logInfo(TAG, "apppLang:" + language);
        // The possibly wrapped context becomes the base, so this activity's resources resolve
        // against it.
        super.attachBaseContext(context);
        // 记录基类attachBaseContext
        if (AppStartBlockHelper.instance.getOrCreatePageTimes(this) != null) {
            AppStartBlockHelper.instance.getOrCreatePageTimes(this)
                    .recordAttach(System.currentTimeMillis() - attachStart);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long onCreateStart = System.currentTimeMillis();
        // Must run before super.onCreate: it strips saved fragment state before FragmentActivity
        // restores it and starts the background width measurement.
        initBeforeOnCreate(savedInstanceState);


        long superCreateStart = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        afterSuperOnCreate();
        // 记录基类super.onCreate
        if (AppStartBlockHelper.instance.getOrCreatePageTimes(this) != null) {
            AppStartBlockHelper.instance.getOrCreatePageTimes(this)
                    .recordSuperOnCreate(System.currentTimeMillis() - superCreateStart);
        }


        PictorialLog.logInfo(TAG, "onCreate()" + this);


        // The splash activity is started on top of this page; onCreate still completes.
        startSplashActivityIfNeeded();


        // Measures here only if the background measurement from initBeforeOnCreate has not yet
        // stored a width.
        initDisplayWidth(true);
        PictorialLog.logDebug(TAG, "[onCreate] mDisplayWidth: " + mDisplayWidth);


        // Runs early so the login request is under way while the rest of the page is set up.
        asynInitData();


        disabledDisplayDpiChange();
        // Runs after super.onCreate and the first-frame setup, and before views are configured, so
        // preloads start as early as possible.
        preInflateContentView();


        initScreenParams();


        setCloseHomeAndMenu();


        initWebViewWhenCreate();
        // Must run before setupWindowAttributes and the receivers, because the lock-screen
        // decision and several hooks read the flags parsed here.
        handleIntentParams();


        setupWindowAttributes();

        setupSystemUiVisibility();

        preInitItemView();

        // Registers the finish, system, local and install receivers and the event observers;
        // onDestroy removes the receivers again.
        registerAllReceivers();


        initDurationRecord();


        initBaseActivityComponents();


        initThemeRelated();


        initAudioManager();


        initTitleBarStyle();


        // Subclass setup in privacyAgreeInitOnCreate runs now if no privacy check is needed,
        // otherwise only after the user agrees.
        initPrivacyVerification(savedInstanceState);
        // Adds this activity to ActivityStack as one of the last onCreate steps.
        applyThemeOverlays();
        initCodeCoverageCollection();

        PictorialLog.logInfo(TAG, "[onCreate],time=%s",
                System.currentTimeMillis() - onCreateStart);

        // Records the whole of onCreate, including super.onCreate and every step above.
        if (AppStartBlockHelper.instance.getOrCreatePageTimes(this) != null) {
            AppStartBlockHelper.instance.getOrCreatePageTimes(this)
                    .recordOnCreate(System.currentTimeMillis() - onCreateStart);
        }
    }

    /**
     * Calls loginServer(true) on the coroutine IO dispatcher, adapted as an Rx scheduler; the
     * subscription is in mCompositeDisposable, so onDestroy cancels it if it is still pending.
     */
    private void asynInitData() {
        addDisposable(Single.fromCallable(() -> {
            loginService.loginServer(true);
            return Boolean.TRUE;
        }).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO())).subscribe());
    }

    /**
     * Builds the swipe layout, lets the subclass configure it, then registers the page with
     * ClickEventBuilder; finish and onDestroy detach it again.
     */
    private void initBaseActivityComponents() {
        initBaseActivity();
        setSuppportPullRightOrBottom();
        ClickEventBuilder.getInstance().attachActivity(this);
    }

    /**
     * 系统是否退出程序的函数
     */
    public boolean handleCloseSystemDialogs() {
        return true;
    }

    private void initTitleBarStyle() {
        initTitleBarStyleForPush();
    }

    /**
     * Skipped when IntentRouteChecker allows the intent for the browser. Otherwise the lookup is
     * posted to the content view so it runs after the layout is set, then finds the view tagged
     * "pictorial_title_bar" and calls hideCloseButton(false) on it.
     */
    private void initTitleBarStyleForPush() {
        if (IntentRouteChecker.isAllowedForBrowser(getIntent())) {
            return;
        }
        final Window window = getWindow();
        if (window == null) {
            return;
        }
        final View rootView = window.findViewById(android.R.id.content);
        if (rootView == null) {
            return;
        }
        rootView.post(() -> {
            TitleBar titleBar = (TitleBar) rootView.findViewWithTag("pictorial_title_bar");
            if (titleBar == null) {
                return;
            }
            titleBar.hideCloseButton(false);
        });
    }

    /**
     * Starts coverage monitoring with the application context only in the host app, and only when
     * the stored collection flag is on and the coverage config is not ready yet.
     */
    private void initCodeCoverageCollection() {
        if (PackageUtils.isHostApp(this)) {
            if (CommonMMKV.Companion.isCortCollection() && (!CortConfig.INSTANCE.isReady())) {
                CortAsmAPI.startMonitorWithApp(BaseApplication.getApplication());
            }
        }
    }

    private void applyThemeOverlays() {
        ActivityStack.getInstance().addActivity(this);
    }

    /**
     * Handles close reasons. For "recentapps" the personal center page is left alone; other pages
     * go home only while the keyguard is locked. For "homekey" (unless isFromApp) or "slide_up",
     * show-when-locked may be cleared, then, if handleCloseSystemDialogs allows, the first such
     * event goes home and the page stack is finished after a short delay.
     */
    public void handlerDefaultConfig(String reason, Context context, String type) {
        boolean isPictorialPersonalCenterActivity = isPictorialPersonalCenterActivity();
        PictorialLog.logInfo(TAG, "isPictorialPersonalCenterActivity=" + isPictorialPersonalCenterActivity);
        if (SYSTEM_DIALOG_REASON_RECENTAPPS_KEY.equals(reason)) {
            //点击最近任务按钮不finish 我的页面
            if (isPictorialPersonalCenterActivity) {
                return;
            }
            if (KeyguardUtil.isKeyguardLocked3()) {
                startHomeScreen();
            }
        }
        if ((SYSTEM_DIALOG_REASON_HOME_KEY.equalsIgnoreCase(reason) && !isFromApp) || SLIDE_UP_REASON_SCREEN
                .equalsIgnoreCase(reason)) {
            boolean isFirstDecouplingVersion = VersionController.getInstance().isFirstDecouplingVersion();
            // Show-when-locked is cleared on all pages only on the first decoupling version below
            // Android 14.
            if (isFirstDecouplingVersion && !OsVersionUtils.isAtLeastAndroid14()) {
                PictorialActivityManager.getInstance().clearShowWhenLockedAll();
            }
            if (handleCloseSystemDialogs()) {
                // Only these two package names go home; any other package skips straight to
                // finishing the stack.
                if ("com.coloros.pictorial".equals(context.getPackageName())
                        || "com.heytap.pictorial".equals(context.getPackageName())) {
                    PictorialLog.logInfo(TAG, "startHomeScreen backScreenReportCount=" + backScreenReportCout);
                    // backScreenReportCout starts at 0, so the first event goes home and raises it
                    // to 1; later events only keep counting.
                    if (backScreenReportCout < 1) {
                        startHomeScreen();
                    }
                    backScreenReportCout++;
                }
                // Waits on the single-thread scheduler, then finishes the stack on the main
                // thread.
                Observable.timer(isFirstDecouplingVersion ? DELAY_TIME : DEFAULT_DELAY_TIME, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                        .observeOn(MainThreadSchedulers.getScheduler())
                        .map(aLong -> {
                            // False when this page is the personal center or isKeepHomeAlive is
                            // set; passed as-is to finishOrderActivities.
                            boolean isNotPersonalCenter = !PictorialActivityManager.getInstance()
                                    .isPersonalCenterActivity(this) && !isKeepHomeAlive;
                            PictorialActivityManager.getInstance().finishOrderActivities(isNotPersonalCenter);
                            return true;
                        }).subscribe();
            }
        }
    }

    private boolean isPictorialPersonalCenterActivity() {
        return PictorialActivityManager.getInstance().isPersonalCenterActivity(this);
    }


    public boolean isNeedSwipeLayout() {
        return true;
    }

    public boolean isNeedSimpleSwipeLayout() {
        return false;
    }

    /**
     * Decides whether setupWindowAttributes adds the system-bar and show-when-locked window
     * settings.
     */
    public boolean isNeedAddWindowFlag() {
        return IntentRouteChecker.isAllowedForExternalSetting(getIntent(), isFromSystemSetting);
    }

    /**
     * The simple layout takes priority over the regular one. doCustomActionForSimpleSwipeLayout
     * runs before attachToActivity, so subclasses can configure the layout before it is attached.
     */
    public void initBaseActivity() {
        if (isNeedSimpleSwipeLayout()) {
            simpleSwipeBackLayout = new SimpleSwipeBackLayout(this);
            doCustomActionForSimpleSwipeLayout();
            simpleSwipeBackLayout.attachToActivity(this);
        } else if (isNeedSwipeLayout()) {
            mSlidingLayout = new SwipeBackLayout(this);
            mSlidingLayout.attachActivity(this);
        }
    }

    /**
     * 初始化导航条
     */
    public void initNavigation() {
        // Outside system settings, a hidden bar (gesture mode) is made transparent and a visible
        // bar is hidden; when opened from system settings only the gesture-mode case is handled.
        if (!isFromSystemSetting) {
            if (NavigationBarHelper.isNavigationBarHidden(this)) {
                showNavigationBarTransparent();
            } else {
                hideNavigationBar(getWindow());
            }
        } else if (NavigationBarHelper.isNavigationBarHidden(this)) {
            showNavigationBarTransparent();
        }
    }

    public void showNavigationBarTransparent() {

        NavigationBarUtil.setTransparentNavigationBar(this);
    }

    /**
     * True for any intent that IntentRouteChecker does not treat as internal; the result is logged
     * each call.
     */
    public boolean isDisableHomeAndMenuKey() {
        boolean isDisable = !IntentRouteChecker.isInternalIntent(getIntent());
        PictorialLog.logInfo(TAG, "isDisableHomeAndMenuKey isDisable " + isDisable);
        return isDisable;
    }

    public boolean isHandleHomeAndMenuKeyState() {
        return true;
    }

    /**
     * 设置隐藏导航栏
     */
    public void hideNavigationBar(Window window) {
        setDecorViewUiFlag(window.getDecorView());

        window.getDecorView().setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                                | 0x1502);
                    }
                });
    }

    /**
     * ORs a fixed mask into the existing flags, so flags already set are kept.
     */
    public void setDecorViewUiFlag(View decorView) {
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | 0x1601102);
    }

    private void setHomeAndMenuKeyState() {
        LayoutUtils.disableHomeAndMenuKey(getWindow());
    }

    @Override
    public void onDurationRecord(DurationRecord durationRecord, long oldTime, long recTime) {
        if (recTime < 1000) {
            PictorialLog.logDebug(getTag(), String.format("onDurationRecord: duration=%d", recTime));
        } else {
            long seconds = recTime / 1000;
            PictorialLog.logDebug(getTag(), String.format("onDurationRecord: seconds=%d", seconds));
            mDuration = seconds;
        }
    }

    /**
     * Skipped when a subclass sets forbidDensityChange to false before onCreate reaches this
     * point.
     */
    private void disabledDisplayDpiChange() {
        if (forbidDensityChange) {
            //修改显示字体大小为系统默认值
            DensityUtils.disableDisplayDpiChange(this);
        }
    }

    /**
     * Synchronous mode measures only if no width is stored yet. Async mode always measures on the
     * single-thread scheduler, writes the field from that thread and is tracked in
     * mCompositeDisposable.
     */
    private void initDisplayWidth(boolean synchronously) {
        if (synchronously) {
            if (mDisplayWidth == 0) {
                mDisplayWidth = LayoutUtils.getScreenWidth(this);
            }
        } else {
            Disposable mDisplayWidthDispose = Single.fromCallable(() -> {
                mDisplayWidth = LayoutUtils.getScreenWidth(this);
                return true;
            }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();
            addDisposable(mDisplayWidthDispose);
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (originDensityDpi == 0) {
            originDensityDpi = configuration.densityDpi;
        }
        if (originFontScale == 0) {
            originFontScale = configuration.fontScale;
        }
        boolean needUpdate = false;
        if (forbidDensityChange && mDisplayWidth != 0) {
            needUpdate = DensityUtils.adjustDensity(mDisplayWidth, configuration);
        } else {
            if (originDensityDpi > 0
                    && configuration.densityDpi != originDensityDpi) {
                configuration.densityDpi = originDensityDpi;
                needUpdate = true;
            }
            if (originFontScale > 0 && configuration.fontScale != originFontScale) {
                configuration.fontScale = originFontScale;
                needUpdate = true;
            }
        }
        if (needUpdate) {
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PictorialLog.logInfo(TAG, "[onDestroy] start: " + this);

        if (mDurationRecord != null) {
            mDurationRecord.setSelected(false);
        }
        if (isNeedRegisterFinishedActivity()) {
            LocalBroadcastHelper.getInstance().unregisterReceiver(mFinishInnerReceiver);
        }
        unregisterReceiver(mFinishOuterReceiver);
        InterativeDesktopDataManager.Companion.getInstance().unregisterInstallReceiver(this, mInstallResultReceiver);
        LocalBroadcastHelper.getInstance().unregisterReceiver(mLocalReceiver);
        ClickEventBuilder.getInstance().detachActivity(this);  //Activity退出时，移除保存的信息
        getViewModelStore().clear();
        ToastUtil.cancelToast();
        if (mClosePushDisposable != null && !mClosePushDisposable.isDisposed()) {
            mClosePushDisposable.dispose();
        }
        if (privacyVerify != null) {
            privacyVerify.onDestroy();
        }
        layoutPreloadManager = null;
        // Disposed last, so background work started in onCreate, such as the login call or width
        // measurement, is cancelled if still running.
        mCompositeDisposable.dispose();
    }

    @Override
    public void onPause() {
        super.onPause();
        PictorialLog.logInfo(TAG, "onPause()" + this);

        mIsOnPause = true;
        if (mDurationRecord != null && isNeedSetFocused()) {
            mDurationRecord.setFocused(false);
        }
    }

    @Override
    public void onResume() {
        long onResumeStart = System.currentTimeMillis();
        super.onResume();
        long superOnResumeTime = System.currentTimeMillis();

        mResumeTimes++;
        isShareViewShowing = false;
        mIsOnPause = false;
        if (mDurationRecord != null && isNeedSetFocused()) {
            mDurationRecord.setFocused(true);
        }
        isFirstResume = false;
        OpenMainSwitchDialogHandler.INSTANCE.showDialogIfOnTop(this);

        PictorialLog.logInfo(TAG, "onResume(),super time=%s,resumeTime=%s,obj=%s",
                superOnResumeTime - onResumeStart, System.currentTimeMillis() - superOnResumeTime, this);

        // 记录基类OnResume
        if (AppStartBlockHelper.instance.getOrCreatePageTimes(this) != null) {
            AppStartBlockHelper.instance.getOrCreatePageTimes(this)
                    .recordOnResume(System.currentTimeMillis() - onResumeStart);
        }
    }


    /**
     * Hook run by the finish broadcast before the page stack is closed.
     */
    public void closeByClickX() {
    }

    /**
     * True while the page is neither finishing nor paused.
     */
    public boolean isActivityResumed() {
        return !this.isFinishing() && !mIsOnPause;
    }

    public boolean isNeedSetFocused() {
        return true;
    }

    public boolean isNeedSetTheme() {
        return true;
    }

    public boolean isNeedRegisterFavor() {
        return false;
    }

    public boolean checkPolicyOnSecondResume() {
        return false;
    }


    public boolean isNeedLoginServer() {
        return false;
    }

    public boolean isBingInit() {
        return true;
    }

    /**
     * 隐私同意后的首帧处理
     */
    public static void runAfterPrivacyAgree(BaseActivity activity) {
        activity.afterPrivacyAgreeInit();
    }

    /**
     * Does nothing unless afterSuperOnCreate built a FirstFrameManager. A non-postable spec shows
     * its first frame only here; in every case the manager is then notified.
     */
    private void afterPrivacyAgreeInit() {
        if (firstFrameManager != null) {
            PageStartupSpec spec = getOrCreatePageStartupSpec();
            FirstFrameSpec firstFrameSpec = (spec != null && spec.getFirstFrameCallback() != null) ? spec.getFirstFrameCallback() : null;
            if (firstFrameSpec != null && !firstFrameSpec.isPostable()) {
                firstFrameManager.showFirstFrame();
            }
            firstFrameManager.notifyFirstFrame();
        }
    }

    /**
     * Read by checkDialog to decide whether the delayed open-push dialog applies to this page.
     */
    public Boolean isSlideViewActivity() {
        return false;

    }

    /**
     * 锁屏时开启底部上滑，上滑结束后按 slide_up 处理或交给 handlerLock
     */
    public void handleBottomSlideUp() {
        // Acts only when a swipe layout exists and the keyguard is locked; the listener reacts
        // only when the slide both animates and finishes.
        if (mSlidingLayout != null && KeyguardUtil.isKeyguardLocked3()) {
            mSlidingLayout.setBottomPullUpEnabled(true);
            mSlidingLayout.setClickable(true);
            mSlidingLayout.setOnSwipeUpListener(new EmptySwipeBackListener() {
                @Override
                public void onSlideUpDetail(boolean slideUp, int releaseY, int offset, boolean needAnima,
                                            boolean needFinish) {
                    super.onSlideUpDetail(slideUp, releaseY, offset, needAnima, needFinish);
                    if (needAnima && needFinish) {
                        // With the navigation config enabled the swipe is treated like a home
                        // press; otherwise handlerLock, empty by default, handles it.
                        if (NavigationBarHelper.isNavigationConfigEnabled()) {
                            handlerDefaultConfig(SLIDE_UP_REASON_SCREEN, BaseActivity.this, "slide");
                        } else {
                            handlerLock();
                        }
                    }
                }
            });
        }
    }

    /**
     * setCloseHomeAndMenu disables the keys only when this returns false.
     */
    public boolean isShowNavigation() {
        return NavigationBarHelper.isNavigationBarHiddenFor(this);
    }

    public void handlerLock() {
        return;
    }

    public void setShareViewIsShowing(boolean isShareViewIsShowing) {
        this.isShareViewShowing = isShareViewIsShowing;
    }

    public boolean isShareViewShowing() {
        return isShareViewShowing;
    }

    public void handleScreenOff() {
    }

    /**
     * 需要处理是否需要注册的广播，退出当前的页面
     */
    public BroadcastReceiver mFinishInnerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(context.getPackageName() + ".finish.activity")) {
                if (isNeedStartHomeReceivingFinishBroadcast()) {
                    // Defaults to true, so only senders that pass false, such as
                    // sendFinishWithOutStartScreenBroadcast, stop the receiver from going home.
                    boolean isNeedStartHomeScreen = intent.getBooleanExtra("need_start_home_screen", true);
                    PictorialLog.logInfo(TAG, "isNeedStartHomeScreen: " + isNeedStartHomeScreen);
                    if (isNeedStartHomeScreen) {
                        startHomeScreen();
                    }
                }
                closeByClickX();
                if (isFromApp) {
                    PictorialActivityManager.getInstance().justFinishLockerActivities();
                } else {
                    PictorialActivityManager.getInstance().finishOrderActivities(false);
                }
                removeDetailFragment();
            }
        }
    };

    /**
     * Created when the object is built; registered in registerAllReceivers and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver mInstallResultReceiver = InterativeDesktopDataManager.Companion.getInstance().createInstallReceiver();

    public void removeDetailFragment() {
    }

    /**
     * Goes through LocalBroadcastHelper, so it reaches mFinishInnerReceiver of the app's other
     * pages, and it always asks them not to go home.
     */
    public void sendFinishWithOutStartScreenBroadcast() {
        String packageName = getPackageName();
        Intent intent = new Intent(packageName + ".finish.activity");
        intent.setPackage(packageName);
        intent.putExtra("need_start_home_screen", false);

        LocalBroadcastHelper.getInstance().sendBroadcast(intent);
    }

    /**
     * The extra is left unset unless isFromApp, so receivers go home by default.
     */
    public void sendFinishBroadcast() {
        String packageName = getPackageName();
        Intent intent = new Intent(packageName + ".finish.activity");
        if (isFromApp) {
            intent.putExtra("need_start_home_screen", false);
        }
        intent.setPackage(packageName);
        LocalBroadcastHelper.getInstance().sendBroadcast(intent);
    }

    /**
     * 处理灭屏、关闭系统弹窗、语言切换、解锁等系统广播
     */
    private BroadcastReceiver mFinishOuterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            PictorialLog.logDebug(TAG, "action ="+action);
            PictorialLog.logDebug(TAG, "isClosePictorial="+ KeyguardUtil.dismissEnabled+",isFirstDecouplingVersion()="+ VersionController.getInstance().isFirstDecouplingVersion()
            + ",finishUnlockScreen(getIntent())="+IntentRouteChecker.isAllowedForDeepLink(getIntent()));
            if (action.equals("android.intent.action.SCREEN_OFF")) {
                isReceiveScreenOffBroadcast = true;
                if (isNeedFinishWhenScreenOff()) {
                    finishWithoutAnim = true;
                    handleScreenOff();
                    try {
                        PictorialActivityManager.getInstance().finishOrderActivities(false);
                        // finishAffinity also closes the activities below in this task; errors
                        // from either call are logged, not thrown.
                        finishAffinity();
                    } catch (Exception e) {
                        PictorialLog.logError(TAG, "[mFinishOuterReceiver],error message = %s", e.getMessage());
                    }
                } else {
                    PictorialLog.logInfo(TAG, "don't finish MsgCommentActivity");
                }
            } else if (action.equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_KEY_REASON);
                PictorialLog.logInfo(TAG, "Intent.ACTION_CLOSE_SYSTEM_DIALOGS isFromApp: " + isFromApp + ",reason: " + reason);
                handlerDefaultConfig(reason, context, "home");
                // A close-dialogs event also clears the main-process flag and stores false for the
                // first-slide-entry key.
                BaseApplication.getApplication().setMainProcessFlag(false);
                UiSpManager.writeBoolValue("UI_LocalRecords", "key_slide_first_entry",
                        false);
            } else if (Intent.ACTION_LOCALE_CHANGED.equals(action)) {
                PictorialActivityManager.getInstance().finishAllActivities();
            } else if (action.equals("android.intent.action.USER_PRESENT")) {
                if (KeyguardUtil.dismissEnabled && VersionController.getInstance().isFirstDecouplingVersion() && IntentRouteChecker.isAllowedForDeepLink(getIntent()) && (KeyguardUtil.isKeyguardSecure3() || KeyguardUtil
                        .isKeyguardLocked3())) {
                    PictorialLog.logDebug(TAG, "blockUserPresent()=" + blockUserPresent());
                    // Finishing is held back while a permission request is active, and for pages
                    // opened by desktop swipe-up with home kept alive.
                    if (!blockUserPresent() && !(isFromdDesktopSwipeUp && isKeepHomeAlive)) {
                        finish();
                    }
                }
            }
        }
    };

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        intent.putExtra("keepHomeAlive", isKeepHomeAlive);
        intent.putExtra("externalOpenFrom", isFromdDesktopSwipeUp);
        if (PackageUtils.isHostApp(this)) {
            super.startActivityForResult(intent, requestCode);
        } else {
            try {
                super.startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                PictorialLog.logWarn(TAG, "[startActivityForResult],start activity error,error msg = %s", e.getMessage());
            }
        }
    }

    /**
     * 判断是否需要注册sendFinishBroadcast广播，推送、消息等场景打开时不注册
     */
    public boolean isNeedRegisterFinishedActivity() {
        Intent intent = getIntent();
        return !(OpenFromUtil.isFromPush(intent) || OpenFromUtil.isFromScreenPush(intent)
                || OpenFromUtil.isFromSeparatePush(intent) || OpenFromUtil.isFromMessage(intent));
    }

    public boolean isNeedSplashActivity() {
        return false;
    }

    private boolean checkNeedSplashActivity() {
        if (isNeedSplashActivity()) {
            return true;
        }
        return false;
    }

    private void startSplashActivityIfNeeded() {
        if (checkNeedSplashActivity()) {
            startSplashActivity();
        }
    }

    private void startSplashActivity() {
        startActivity(new Intent(this, PictorialSplashActivity.class));
    }

    @Override
    public void startActivity(Intent intent) {
        intent.putExtra("keepHomeAlive", isKeepHomeAlive);
        intent.putExtra("externalOpenFrom", isFromdDesktopSwipeUp);
        super.startActivity(intent);
    }

    /**
     * Starts the launcher in a new task unless notStartHomeWhenFinish is set; it goes through this
     * class's startActivity, so the launch flags are added to that intent too.
     */
    public void startHomeScreen() {
        if (notStartHomeWhenFinish) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    /**
     * Keys are disabled only for non-internal intents while the navigation bar is not reported
     * hidden.
     */
    public void setCloseHomeAndMenu() {
        if (isDisableHomeAndMenuKey()) {
            if (!isShowNavigation()) {
                setHomeAndMenuKeyState();
            }
        }
    }

    /**
     * Skipped for push and message launches, so those pages ignore the in-app finish broadcast.
     */
    private void registerInnerReceivers() {
        if (isNeedRegisterFinishedActivity()) {
            IntentFilter innerIFilter = new IntentFilter();
            innerIFilter.addAction(getPackageName() + ".finish.activity");
            LocalBroadcastHelper.getInstance().registerReceiver(mFinishInnerReceiver, innerIFilter);
        }
    }

    /**
     * CLOSE_SYSTEM_DIALOGS is added only when isPressHomeFinishSelf allows, so other pages never
     * get home-key events. From Android 13 an export flag is passed, here RECEIVER_EXPORTED.
     */
    private void registerOuterReceivers() {
        IntentFilter outerIFilter = new IntentFilter();
        outerIFilter.addAction(Intent.ACTION_SCREEN_OFF);
        outerIFilter.addAction(Intent.ACTION_LOCALE_CHANGED);
        outerIFilter.addAction(Intent.ACTION_USER_PRESENT);
        if (isPressHomeFinishSelf()) {
            outerIFilter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        }
        if (VersionUtil.isAndroid13OrLater()) {
            registerReceiver(mFinishOuterReceiver, outerIFilter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(mFinishOuterReceiver, outerIFilter);
        }
    }

    /**
     * Both actions go to mLocalReceiver through LocalBroadcastHelper.
     */
    private void registerLocalReceivers() {
        IntentFilter localIFilter = new IntentFilter();
        localIFilter.addAction(getPackageName() + ".finish.other.activity");
        localIFilter.addAction(getPackageName() + ".finish.same.name.activity");
        LocalBroadcastHelper.getInstance().registerReceiver(mLocalReceiver, localIFilter);
    }

    /**
     * When the same-name action arrives, finishes the pages whose name matches the "activity.name"
     * extra.
     */
    private BroadcastReceiver mLocalReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String thisActivityName = intent.getStringExtra("activity.name");
            intent.getBooleanExtra("colse.current.activity", false);
            String pkg = context.getPackageName();
            if (!(pkg + ".finish.other.activity").equals(action)
                    && (pkg + ".finish.same.name.activity").equals(action)) {
                PictorialActivityManager.getInstance().finishActivitiesNamed(thisActivityName);
            }
        }
    };

    public void notifyVolumeChange(int volume) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            try {
                int streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                if (isCurrentVideoView()) {
                    PlayerMuteManager.setMute(false);
                }
                //按下音量加键时，提前算出调整后的音量
                if (streamVolume != mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
                    streamVolume++;
                }
                notifyVolumeChange(streamVolume);
                // Posted with the predicted volume and true for the up direction.
                LiveEventBus.get("event_volume_change", VolumeChangeEvent.class)
                        .post(new VolumeChangeEvent(streamVolume, true));
            } catch (Exception e) {
                PictorialLog.logVerbose(TAG, "[onKeyDown] KEYCODE_VOLUME_UP error = " + e.getMessage());
            }
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            try {
                int streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                if (isCurrentVideoView()) {
                    if (streamVolume > 1) {
                        PlayerMuteManager.setMute(false);
                    } else {
                        PlayerMuteManager.setMute(true);
                    }
                }
                notifyVolumeChange(streamVolume);
                LiveEventBus.get("event_volume_change", VolumeChangeEvent.class)
                        .post(new VolumeChangeEvent(streamVolume, false));
            } catch (Exception e) {
                PictorialLog.logVerbose(TAG, "[onKeyDown] KEYCODE_VOLUME_DOWN error = " + e.getMessage());
            }
        }
        // The key always goes on to super, so the platform still changes the volume.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Observers are bound through EventBusObserver.of(this). Status events count when the type is
     * 31 or has the 8 bit set, e.g. 9 matches and 4 does not, and each nested event is passed to
     * mediaStateChanged. Follow events are watched only outside the first decoupling version.
     */
    private void registerObserver() {
        if (isObserveMediaStateChanged()) {
            EventBusObserver.of(this).observe2("EVENT_PICTORIAL_STATUS_CHANGED", (PictorialStatusEvent statusEvent) -> {
                if (31 == statusEvent.getType()
                        || (statusEvent.getType() & 8) != 0) {
                    List<PictorialStatusEvent> events = statusEvent.getEvents();
                    int size = events.size();
                    for (int i = 0; i < size; i++) {
                        PictorialStatusEvent state = events.get(i);
                        mediaStateChanged(state.getMediaId(), state.getSubscribed());
                    }
                }
            });
        }

        if (!VersionController.getInstance().isFirstDecouplingVersion()) {
            EventBusObserver.of(this).observe2("EVENT_MEDIA_FOLLOW_TO_SERVER", (FollowServerEvent event) -> {
                // Only follow events marked for the server are passed on.
                if (event.getToServer()) {
                    mediaStateChanged(event.getMedia(), event.getSubscribe());
                }
            });
        }
    }

    /**
     * The default overloads only log; subclasses override the ones they need.
     */
    public void mediaStateChanged(String mediaId, boolean subscribe, MediaData mediaData) {
        PictorialLog.logDebug(TAG, "mediaStateChanged media =" + mediaId + "  ,isSubscribe = " + subscribe + "   name = " + this);
    }

    public void mediaStateChanged(String mediaId, boolean subscribe) {
        PictorialLog.logDebug(TAG, "mediaStateChanged media =" + mediaId + "  ,isSubscribe = " + subscribe + "   name = " + this);
    }

    public void mediaStateChanged(MediaData mediaId, boolean subscribe) {
        PictorialLog.logDebug(TAG, "mediaStateChanged media =" + mediaId.getMediaId() + "  ,isSubscribe = " + subscribe + "   name = " + this);
    }

    public boolean isObserveMediaStateChanged() {
        return false;
    }

    private void initAudioManager() {
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    public void statBackFinshActivity() {
        finish();
    }

    public boolean isForceDark() {
        return false;
    }

    /**
     * Decides whether SCREEN_OFF finishes the page stack; it depends on the intent and
     * isFromSystemSetting.
     */
    public boolean isNeedFinishWhenScreenOff() {
        return IntentRouteChecker.isAllowedForSystemSetting(getIntent(), isFromSystemSetting);
    }

    /**
     * Decides whether CLOSE_SYSTEM_DIALOGS is registered for this page at all.
     */
    public boolean isPressHomeFinishSelf() {
        return IntentRouteChecker.isAllowedForWebLink(getIntent());
    }

    public boolean isReceiveScreenOffBroadcast() {
        return isReceiveScreenOffBroadcast;
    }

    /**
     * False on the first decoupling version and for push, screen push, separate push, message or
     * browser launches; otherwise the finish broadcast may go home.
     */
    public boolean isNeedStartHomeReceivingFinishBroadcast() {
        Intent intent = getIntent();
        return !VersionController.getInstance().isFirstDecouplingVersion() && !(OpenFromUtil.isFromPush(intent) || OpenFromUtil.isFromScreenPush(intent)
                || OpenFromUtil.isFromSeparatePush(intent) || OpenFromUtil.isFromMessage(intent)
                || OpenFromUtil.isFromBrowser(intent));
    }

    /**
     * True only while the page is paused and not finishing.
     */
    public boolean isNeedUpdateFollow() {
        return isFinishing() == false && mIsOnPause;
    }

    public boolean isCurrentVideoViewHolder() {
        return false;
    }

    /**
     * True when a fragment tagged "video_stream_fragment" exists or the subclass reports a current
     * video holder; onKeyDown uses it for the mute logic.
     */
    public boolean isCurrentVideoView() {
        return isExistVideoStreamFragment() || isCurrentVideoViewHolder();
    }

    public boolean isExistVideoStreamFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        return fragmentManager != null
                && fragmentManager.findFragmentByTag("video_stream_fragment") != null;
    }

    /**
     * Stores the flag and passes it on to the swipe layout when one exists.
     */
    public void setSwipIsInterestEmpty(boolean isInterestEmpty) {
        this.isInterestEmpty = isInterestEmpty;
        if (mSlidingLayout != null) {
            mSlidingLayout.setIsInterestEmpty(isInterestEmpty);
        }
    }

    public boolean isForbin() {
        return true;
    }

    public boolean isStatusBarTransparent() {
        return false;
    }

    /**
     * With no spec or no layout configs, falls back to the asyncInflateContentView hook. Otherwise
     * every config is added to one LayoutPreloadManager and all preloads start; the views are
     * fetched later through obtainPreInflatedView.
     */
    private void preInflateContentView() {
        PageStartupSpec spec = getOrCreatePageStartupSpec();
        if (spec == null || spec.getFrameListeners().isEmpty()) {
            // 没有ui布局需要预加载,进行普通的异步布局加载
            asyncInflateContentView();
            return;
        }
        // 按配置预加载布局
        if (layoutPreloadManager == null) {
            layoutPreloadManager = new LayoutPreloadManager(this);
        }
        List<LayoutPreloadConfig> configs = spec.getFrameListeners();
        for (LayoutPreloadConfig config : configs) {
            layoutPreloadManager.addConfig(config);
        }
        layoutPreloadManager.preloadAll();
    }

    public void asyncInflateContentView() {

    }

    /**
     * 如果为空或不匹配会返回null
     */
    public View obtainPreInflatedView(@LayoutRes int layoutId) {
        // Null before preInflateContentView created a manager and after onDestroy cleared it.
        if (layoutPreloadManager == null) {
            return null;
        }
        return layoutPreloadManager.getLayoutView(layoutId, 100L);
    }

    /**
     * Reads launch extras with defaults: referer null, flags false, policy dialog true. For detail
     * pages with a data URI, query values replace the extras, and any value other than "shanghua"
     * or "1", or a missing one, sets the flag false. A RuntimeException stops parsing and is
     * logged, and the remaining fields keep their defaults.
     */
    private void handleIntentParams() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        try {
            mReferer = intent.getStringExtra("referer");
            mIsFromKeyguard = intent.getBooleanExtra("from_keyguard", false);
            isFromApp = intent.getBooleanExtra("from_app", false);
            needShowPolicyUpdateDialog = intent.getBooleanExtra("need_show_policy_update_dialog", true);
            isFromdDesktopSwipeUp = intent.getBooleanExtra("openFrom", false)
                    || intent.getBooleanExtra("externalOpenFrom", false);
            isKeepHomeAlive = intent.getBooleanExtra("keepHomeAlive", false);
            PictorialLog.logDebug(TAG, "[onCreate] isFromApp: " + isFromApp);
            if (intent.getData() != null && PictorialActivityManager.getInstance().isDetailsActivity(this)) {
                String openFrom = UrlUtils.getQueryParameter(intent.getData().toString(), "openFrom");
                String keepHomeAlive = UrlUtils.getQueryParameter(intent.getData().toString(),
                        "keepHomeAlive");
                isFromdDesktopSwipeUp = "shanghua".equals(openFrom);
                isKeepHomeAlive = "1".equals(keepHomeAlive);
            }
        } catch (RuntimeException ex) {
            PictorialLog.logInfo(TAG, "RuntimeException --", ex);
        }
    }

    /**
     * Applied only when isNeedAddWindowFlag allows and a window is available.
     */
    private void setupWindowAttributes() {
        Window window = getWindowSafe();
        if (isNeedAddWindowFlag() && window != null) {
            setupWindowFlags(window);
        }
    }

    /**
     * From Android 8.1 the activity API is used: detail, media or atlas pages opened by desktop
     * swipe-up with home kept alive are not shown over the lock screen, and every other page is.
     * Older versions use the window flag and always show when locked.
     */
    private void setupWindowFlags(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            boolean isDetailAligibleForLockScreen = PictorialActivityManager
                    .getInstance().isDetailsActivity(this) || PictorialActivityManager.getInstance()
                    .isPictorialMediaActivity(this) || PictorialActivityManager.getInstance().isAtlasActivity(this);
            if ((isFromdDesktopSwipeUp && isKeepHomeAlive) && isDetailAligibleForLockScreen) {
                setShowWhenLocked(false);
            } else {
                setShowWhenLocked(true);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        } else {
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                            | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
    }

    /**
     * Content is laid out under the status bar in both branches, and under the navigation area too
     * when isNeedHideStatusBar is true; the status bar is then made transparent and its icon mode
     * set in initImmersiveUI.
     */
    private void setupSystemUiVisibility() {
        Window window = getWindowSafe();
        if (window != null) {
            if (isNeedHideStatusBar()) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        UiUtils.setStatusBarTransparent(this);
        initImmersiveUI();
    }

    public boolean isNeedHideStatusBar() {
        return true;
    }

    /**
     * Picks dark_theme or normal_theme by mIsDarkMode; with isForceDark a dark page gets
     * dark_theme_force while a light page still gets normal_theme.
     */
    private void initThemeRelated() {
        if (isNeedSetTheme()) {
            int normalIntTheme = mIsDarkMode ? R.style.dark_theme : R.style.normal_theme;
            int forceDarkTheme = mIsDarkMode ? R.style.dark_theme_force : R.style.normal_theme;
            setTheme(isForceDark() ? forceDarkTheme : normalIntTheme);
        }
    }

    /**
     * 是否使用白色状态栏样式
     */
    public boolean whiteStatusBarColor() {
        return false;
    }

    /**
     * whiteStatusBarColor forces light mode on whatever the dark mode; otherwise light mode
     * follows mIsDarkMode.
     */
    private void initImmersiveUI() {
        Window window = getWindowSafe();

        if (window != null) {
            if (whiteStatusBarColor()) {
                ImmersiveUtils.setStatusBarLightMode(window.getDecorView(), true);
            } else {
                ImmersiveUtils.setStatusBarLightMode(window.getDecorView(), mIsDarkMode);
            }
        }
        ImmersiveUtils.setStatusBarFullscreenFlag(this, mIsDarkMode);
    }

    /**
     * Returns null only when getWindow throws; the error is logged.
     */
    private Window getWindowSafe() {
        Window window = null;
        try {
            window = getWindow();
            return window;
        } catch (Exception e) {
            PictorialLog.logVerbose(TAG, " getWindow() error = " + e.getMessage());
        }
        return window;
    }

    /**
     * Timing starts at creation. The record is selected here, its focus follows onPause and
     * onResume, it is deselected in onDestroy, and results arrive in onDurationRecord.
     */
    private void initDurationRecord() {
        mDurationRecord = new DurationRecord(getTag());
        mDurationRecord.setListener(this);
        mDurationRecord.setSelected(true);
    }

    /**
     * Registers the inner finish, system, local and install receivers and the event observers.
     */
    private void registerAllReceivers() {
        registerInnerReceivers();
        registerOuterReceivers();
        registerLocalReceivers();
        registerObserver();
        InterativeDesktopDataManager.Companion.getInstance().registerInstallReceiver(this, mInstallResultReceiver);
    }

    public void preInitItemView() {
    }

    private void initScreenParams() {
        mIsDarkMode = UiUtils.isDarkMode(this);
        mScreenHeight = LayoutUtils.getScreenHeight(this);
        mStatusHeight = ScreenUtils.getStatusBarHeight(this);
        mIsNavShow = !ScreenUtils.isSystemPropertyEnabled();
        mNavHeight = ScreenUtils.getNavigationBarHeight(this);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        PictorialLog.logInfo(TAG, "[onConfigurationChanged] mLastDensityDpi:%s,newConfig.densityDpi:%s",
                mLastDensityDpi, newConfig.densityDpi);
        if (mLastDensityDpi != newConfig.densityDpi) {
            int width = LayoutUtils.getScreenWidth(this);
            boolean isAdjust = DensityUtils.adjustDensity(width, newConfig);
            PictorialLog.logDebug(TAG, "[onConfigurationChanged] displayWidth: " + width
                    + ", isNeedUpdate: " + isAdjust
                    + ", density: " + newConfig.densityDpi);
            if (isAdjust) {
                if (width != mDisplayWidth) {
                    mDisplayWidth = width;
                }
                //动态更新Configuration
                createConfigurationContext(newConfig);
                mLastDensityDpi = newConfig.densityDpi;
            }
        }
        PictorialLog.logInfo(TAG, "onConfigurationChanged config:" + newConfig);
        mScreenHeight = LayoutUtils.getScreenHeight(this);
        mStatusHeight = ScreenUtils.getStatusBarHeight(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        try {
            com.bumptech.glide.Glide.get(this).onLowMemory();
            PictorialLog.logInfo(TAG, "[onLowMemory] clear memory cache");
        } catch (Exception e) {}
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (SystemClock.elapsedRealtime() - mActivityCreateTime < 1000) {
            PictorialLog.logInfo(TAG, "[onTrimMemory] return for activity just been created " + level);
            return;
        }
        if (level >= TRIM_MEMORY_MODERATE) {
            try {
                com.bumptech.glide.Glide.get(this).trimMemory(level);
                PictorialLog.logInfo(TAG, "[onTrimMemory] clear memory cache, level = %d", level);
            } catch (Exception e) {}
        }
    }

    /**
     * Removes saved fragment state from both the top bundle and the saved-state registry bundle,
     * so no fragments are restored. It then registers with ReadyGate, starts a PerfTimer, turns on
     * wide color gamut on Android 8+ when supported, records the creation time, reads gesture mode
     * and starts the background width measurement.
     */
    private void initBeforeOnCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
            Bundle viewModelBundle = savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
            if (viewModelBundle != null) {
                viewModelBundle.remove("android:support:fragments");
            }
        }
        ReadyGate.awaitInstance().register(this);
        new PerfTimer(false).start();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && FeatureOption.isSupportWcg()) {
            if (getWindow() != null) {
                getWindow().setColorMode(ActivityInfo.COLOR_MODE_WIDE_COLOR_GAMUT);
            }
        }
        mActivityCreateTime = SystemClock.elapsedRealtime();
        isGestureNavMode = NavigationBarHelper.isNavigationBarHidden(this);
        initDisplayWidth(false);
        PictorialLog.logInfo(TAG, "[initBeforeOnCreate] isGestureNavMode," + isGestureNavMode);
    }

    /**
     * Runs on every onStart and returns early without a privacy verifier, while its dialog is
     * showing or when isCurActivityShow is false. Without slide support, slide-view pages not
     * opened by a scheme schedule the open-push dialog; otherwise the main-switch handler starts
     * timing, on the first start only.
     */
    private void checkDialog() {
        boolean isSlideSupportMultiWindow = DeviceUtils.isSlideSupported();
        if (privacyVerify == null || privacyVerify.getPrivacyShowing() || !isCurActivityShow) {
            return;
        }
        if (!isSlideSupportMultiWindow && isSlideViewActivity() && !OpenFromUtil.hasScheme(getIntent())) {
            checkDelayOpenOrClosePushTipDialog(true);
        } else if (OpenMainSwitchDialogHandler.INSTANCE.checkIsNeedShowDialog(this) && isFirstResume) {
            OpenMainSwitchDialogHandler.INSTANCE.startRecordTimeForDialog(getIntent());
        }
    }

    /**
     * One-second delay with source "notOpenFromDp", so on screen-adaptive configs this form does
     * nothing.
     */
    public void checkDelayOpenOrClosePushTipDialog(boolean isShowOpenDialog) {
        checkDelayOpenOrClosePushTipDialog(isShowOpenDialog, 1, "notOpenFromDp");
    }

    /**
     * Open requests cancel any pending timer and show the open dialog after delayTime seconds on
     * the main thread. Close requests show the close dialog unless an open dialog was already
     * shown, in which case the parent and this page finish at once.
     */
    public void checkDelayOpenOrClosePushTipDialog(boolean isShowOpenDialog, int delayTime, String source) {
        if (OptionConfig.INSTANCE.isScreenAdaptive() && TextUtils.equals(source, "notOpenFromDp")) {
            return;
        }
        if (isShowOpenDialog) {
            if (mClosePushDisposable != null && !mClosePushDisposable.isDisposed()) {
                mClosePushDisposable.dispose();
            }
            PictorialLog.logDebug(TAG, "[checkDelayOpenOrClosePushTipDialog] delayTime:" + delayTime);
            mClosePushDisposable = Observable.timer(delayTime, TimeUnit.SECONDS, PDispatcher.singleThreadScheduler())
                    .observeOn(MainThreadSchedulers.getScheduler())
                    .subscribe(aLong -> {
                        PictorialLog.logDebug(TAG, "[checkDelayOpenOrClosePushTipDialog] do delay");
                        openOrClosePushTipDialog(true, source);
                    });
        } else {
            if (!mHasShowOpenDialogOnStart) {
                PictorialLog.logDebug(TAG, "[checkDelayOpenOrClosePushTipDialog] show close dialog");
                openOrClosePushTipDialog(false, source);
            } else {
                PictorialLog.logDebug(TAG, "[checkDelayOpenOrClosePushTipDialog] has shown open dialog ,do not need " +
                        "to show close dialog again");
                finishParentActivity();
                ClickEventBuilder.getInstance().detachActivity(this);
                // super.finish skips this class's finish, whose two steps are done just above.
                super.finish();
            }
        }
    }

    private void openOrClosePushTipDialog(boolean isShowOpenDialog, String source) {
        // Only one dialog at a time. The field is cleared in the callback unless the page is
        // finishing, or at once when the dialog could not be shown.
        if (mClosePushDialog == null) {
            mClosePushDialog = new ClosePushTipDialog();
            PictorialLog.logDebug(TAG, "[openOrClosePushTipDialog] execute...isShowOpenDialog:" + isShowOpenDialog);
            // When the user confirms (execute), the parent and this page finish; returning null
            // satisfies the Kotlin callback's Unit result.
            boolean success = mClosePushDialog.showWithSource(this, isShowOpenDialog, (execute, hasClickOpen) -> {
                PictorialLog.logDebug(TAG, "[openOrClosePushTipDialog] open hasClickOpen:" + hasClickOpen);
                if (execute) {
                    finishParentActivity();
                    ClickEventBuilder.getInstance().detachActivity(this);  //Activity退出时，移除保存的信息
                    super.finish();
                }
                if (!this.isFinishing()) {
                    mClosePushDialog = null;
                }
                return null;
            }, source);
            // A shown open dialog makes later close requests finish directly, through
            // mHasShowOpenDialogOnStart.
            if (success && isShowOpenDialog) {
                mHasShowOpenDialogOnStart = true;
            }
            if (!success) {
                mClosePushDialog = null;
            }
            // If the close dialog cannot be shown, the page finishes anyway, as if the close had
            // been confirmed.
            if (!success && !isShowOpenDialog) {
                finishParentActivity();
                super.finish();
            }
        }
    }

    @Override
    public void finish() {
        finishParentActivity();
        ClickEventBuilder.getInstance().detachActivity(this);  //Activity退出时，移除保存的信息
        super.finish();
    }

    /**
     * Finds the page whose hashCode came as "parent_activity_hash" (-1 when missing). A
     * BaseActivity parent has isNeedExitDialog cleared first, and its own finish in turn closes
     * its parent, so a whole chain closes.
     */
    public void finishParentActivity() {
        Intent intent = getIntent();
        if (intent == null) return;
        int hashCode = intent.getIntExtra("parent_activity_hash", -1);
        Activity activity = PictorialActivityManager.getInstance().findActivityByHashCode(hashCode);
        if (activity != null) {
            ClickEventBuilder.getInstance().detachActivity(activity);  //Activity退出时，移除保存的信息
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).isNeedExitDialog = false;
                activity.finish();
            } else {
                activity.finish();
            }
        }
    }

    public boolean isNeedRecycleGraphicMemory() {
        return false;
    }

    public void recycleMemoryWhenCovered() {
    }

    public String getReferer() {
        return mReferer;
    }

    public void doCustomActionForSimpleSwipeLayout() {

    }

    public SwipeBackLayout getSlideLayout() {
        return mSlidingLayout;
    }

    public SimpleSwipeBackLayout getSimpleSwipeBackLayout() {
        return simpleSwipeBackLayout;
    }

    public void disableSwipe(boolean disable) {
        if (mSlidingLayout != null) {
            mSlidingLayout.setTouchEnabled(disable);
        }
    }

    public void disableCyviRixAnim(boolean isNeedPullAnim) {
        if (mSlidingLayout != null) {
            mSlidingLayout.setCyviRixAnim(isNeedPullAnim);
        }
    }

    @Override
    public View getPageRootView() {
        Window rootWindow = getWindow();
        if (rootWindow != null) {
            return rootWindow.getDecorView();
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            mReferer = intent.getStringExtra("referer");
        }
    }

    public boolean initWebViewWhenCreate() {
        return false;
    }

    @Override
    public void onShortcutAddedSuccess(int resultType, int postCurrentTabPos) {
        if (resultType != 1 && postCurrentTabPos != 4) {
            ShortcutGuideManager.Companion.getInstance().showShortcutSnackBar(this);
        }
    }

    @Override
    public void onShortcutAddFailed() {

    }

    @Override
    public void onStart() {
        super.onStart();
        checkDialog();
        ShortcutGuideManager.Companion.getInstance().registerShortcutResultReceiver(this);
        ShortcutGuideManager.Companion.getInstance().addListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        PictorialLog.logInfo(TAG, "[onStop] start" + this);
        ShortcutGuideManager.Companion.getInstance().unregisterShortcutResultReceiver(this);
        ShortcutGuideManager.Companion.getInstance().removeListener(this);
    }

    /**
     * Without a privacy check, subclass setup and the first-frame step run at once. Otherwise
     * PrivacyVerify gets a callback that runs the same two steps after agreement, using the
     * savedInstanceState captured here.
     */
    private void initPrivacyVerification(Bundle savedInstanceState) {
        if (!shouldJudgePrivacyDialog()) {
            privacyAgreeInitOnCreate(savedInstanceState);
            afterPrivacyAgreeInit();
            PictorialLog.logInfo(TAG, "shouldJudgePrivacyDialog is false.");
            return;
        }
        privacyVerify = new PrivacyVerify();
        privacyVerify.init(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                privacyAgreeInitOnCreate(savedInstanceState);
                runAfterPrivacyAgree(BaseActivity.this);
                return null;
            }
        });
    }

    /**
     * Defaults to true, so every page goes through PrivacyVerify unless it overrides this.
     */
    public boolean shouldJudgePrivacyDialog() {
        return true;
    }

    /**
     * Hook for setup that must wait for privacy agreement; it receives the bundle given to
     * onCreate.
     */
    public void privacyAgreeInitOnCreate(Bundle savedInstanceState) {

    }


}
