/*
 * Base class for the app's full-screen activities. In onCreate it styles the window, registers
 * three broadcast receivers and a content observer, starts an ExposeTimer named by getPageName,
 * attaches a SwipeBackLayout and calls the subclass's initViews; onDestroy undoes those
 * registrations. A finish broadcast sent through BroadcastHelper reaches every live instance that
 * listens for it, and the instances coordinate through the shared ActivityFinishHelper flags.
 * Visibility changes from onPause and onResume feed the ExposeTimer, which calls back
 * onDurationRecord and may lead to reportDuration. Most protected hooks are empty or return fixed
 * defaults for subclasses to override.
 */
package com.heytap.pictorial.ui;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Callable;

import io.reactivex.Single;

import com.heytap.browser.tools.util.ScreenUtils;
import com.heytap.pictorial.PictorialApplication;
import com.heytap.pictorial.R;
import com.heytap.pictorial.ActivityFinishHelper;
import com.heytap.pictorial.BroadcastHelper;
import com.heytap.pictorial.basic.ThreadUtils;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.core.setup.CoreInitializer;
import com.heytap.pictorial.data.provider.PictorialProvider;
import com.heytap.pictorial.downapk.DownloadManager2;
import com.heytap.pictorial.login.LoginManager;
import com.heytap.pictorial.network.NetworkConfig2;
import com.heytap.pictorial.staticfiles.StaticFileManager;
import com.heytap.pictorial.statistics.ActionTracker;
import com.heytap.pictorial.statistics.EventTracker;
import com.heytap.pictorial.statistics.TrackingSource;
import com.heytap.pictorial.ui.expose.ExposeTimer;
import com.heytap.pictorial.ui.slide.KeyguardHelper;
import com.heytap.pictorial.ui.view.SwipeBackLayout;
import com.heytap.pictorial.utils.ActivityInitializer;
import com.heytap.pictorial.utils.ActivityTracker;
import com.heytap.pictorial.utils.AppFlags;
import com.heytap.pictorial.utils.DarkModeUtils;
import com.heytap.pictorial.utils.DeviceUtils;
import com.heytap.pictorial.utils.DeviceUtils2;
import com.heytap.pictorial.utils.LoadingAnimator;
import com.heytap.pictorial.utils.WindowUtils;
import com.heytap.pictorial.videocenter.player.VideoBridgeManager;
import com.heytap.usercenter.accountsdk.AccountAgent;

public abstract class BaseActivity extends FragmentActivity implements ExposeTimer.DurationListener {
    /**
     * Last density this instance snapped to. It starts at 0, so the first onConfigurationChanged
     * always runs fixDensityDpi. It changes only when a snap actually happens.
     */
    private int fixedDensityDpi = 0;
    /**
     * Handles the app-wide finish broadcast from finishAllActivities and finishWithoutHome. The
     * home-screen jump and the cache clear happen only when not logged in, but the finishing flag
     * is reset in every case.
     */
    public BroadcastReceiver finishActivityReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.heytap.pictorial.finish.activity")) {
                if (!NetworkConfig2.getInstance().isLogin()) {
                    // The extra defaults to true, so finishAllActivities (which omits it) leads to
                    // goHome, while finishWithoutHome (which sets false) skips it.
                    boolean isNeedStartHomeScreen = intent.getBooleanExtra("need_start_home_screen", true);
                    Logger2.i("BaseActivity", "isNeedStartHomeScreen: " + isNeedStartHomeScreen);
                    if (isNeedStartHomeScreen) {
                        BaseActivity.this.goHome();
                    }
                    BaseActivity.this.clearFrescoCache();
                }
                ActivityFinishHelper.getInstance().setFinishing(false);
            }
        }
    };
    /**
     * Registered directly on the context, not through BroadcastHelper, so onDestroy must also
     * unregister it directly. CLOSE_SYSTEM_DIALOGS arrives only when shouldListenHomeKey returned
     * true in onCreate.
     */
    private BroadcastReceiver systemEventReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Logger2.d("BaseActivity", "action =" + action, new Object[0]);
            if (action.equals("android.intent.action.SCREEN_OFF")) {
                // The onScreenOff hook runs before finish, so subclasses still see a live activity
                // there.
                BaseActivity.this.onScreenOff();
                BaseActivity.this.finish();
            } else if (action.equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                String reason = intent.getStringExtra("reason");
                // Only the home-key reason counts, compared ignoring case; other reasons for
                // closing system dialogs are ignored.
                if ("homekey".equalsIgnoreCase(reason)) {
                    boolean isLogin = NetworkConfig2.getInstance().isLogin();
                    if (isLogin) {
                        ActivityFinishHelper.getInstance().onHomePressed();
                    }
                    BaseActivity.this.clearFrescoCache();
                    BaseActivity.this.reportHomeClick();
                    // The finishing flag is raised 100 ms later when logged in, after
                    // onHomePressed, and with no delay when not logged in.
                    ThreadUtils.runDelayed((Runnable) new Runnable() {
                        public void run() {
                            ActivityFinishHelper.getInstance().setFinishing(true);
                        }
                    }, (long) (isLogin ? 100 : 0));
                }
            } else if ("android.intent.action.LOCALE_CHANGED".equals(action)) {
                ActivityFinishHelper.getInstance().onLocaleChanged();
            } else if (action.equals("android.intent.action.USER_PRESENT")) {
                // Finishing on unlock needs all three: the AppFlags switch on, a logged-in state,
                // and the keyguard helper reporting active or pending.
                if (AppFlags.finishOnUserPresent && NetworkConfig2.getInstance().isLogin() && (KeyguardHelper.isActive() || KeyguardHelper.isPending())) {
                    BaseActivity.this.finish();
                }
            }
        }
    };
    /**
     * Whole seconds from the last onDurationRecord of at least one second; reportDuration sends
     * this value.
     */
    public long durationSeconds;
    protected String referer;
    /**
     * The favorite action is in the filter only when shouldListenFavorite was true at onCreate.
     * Favorite updates are dropped once the activity is finishing.
     */
    private BroadcastReceiver activityFinishReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String activityName = intent.getStringExtra("activity.name");
            boolean isCloseCurrentActivity = intent.getBooleanExtra("colse.current.activity", false);
            if ("com.heytap.pictorial.finish.other.activity".equals(action)) {
                ActivityFinishHelper.getInstance().finishOtherActivities(activityName, isCloseCurrentActivity);
            } else if ("com.heytap.pictorial.finish.same.name.activity".equals(action)) {
                ActivityFinishHelper.getInstance().finishSameNameActivities(activityName);
            } else if ("com.heytap.pictorial.notify.update.favorite".equals(action) && !BaseActivity.this.isFinishing()) {
                BaseActivity.this.updateFavorite(intent.getStringExtra("imageId"), intent.getBooleanExtra("favorState", false));
            }
        }
    };
    protected boolean fromKeyguard;
    protected int statusBarHeight;
    protected boolean isPaused;
    public boolean navigationBarVisible;
    public int screenLayoutType;
    public LoadingAnimator shadowHelper;
    public int navigationBarHeight;
    public boolean isTablet;
    public boolean isFullScreen;
    public boolean nightMode;
    private ContentResolver contentResolver;
    private AudioManager audioManager;
    private int uiNightMode;
    private ExposeTimer pageDurationTracker;
    protected SwipeBackLayout swipeBackLayout;
    /**
     * Registered in onCreate on the provider authority root with descendants included, so a change
     * to any URI under it triggers onProviderChanged, unless the activity is finishing.
     */
    private ContentObserver providerObserver = new ContentObserver(null) {
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (!BaseActivity.this.isFinishing()) {
                BaseActivity.this.onProviderChanged();
            }
        }
    };

    /**
     * Success callback for startLoginCheck; the callable always yields true and nothing is done
     * with it.
     */
    private static void onLoginSuccess(Boolean aBoolean) throws Exception {
    }

    /**
     * Errors from the login check are only logged; they don't reach the caller.
     */
    private static void onLoginError(Throwable throwable) throws Exception {
        Logger2.d("BaseActivity", "[startLoginServer] error = " + throwable.getMessage());
    }

    private static void clearBitmapCache(Boolean b) throws Exception {
        com.facebook.drawee.backends.pipeline.b_2.c().a();
    }

    @SuppressLint("CheckResult")
    private void clearFrescoCache() {
        // Runs clearBitmapCache on the computation scheduler rather than the calling thread. The
        // subscription is not kept, so it can't be cancelled.
        io.reactivex.Observable.just(true)
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .subscribe(b -> clearBitmapCache(b));
    }

    private void reportCloseEvent() {
        new ActionTracker().report("close");
    }

    /**
     * Starts the launcher as a new task; this activity itself is not finished here.
     */
    protected void goHome() {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    public void showShadow() {
        // Shadow calls do nothing until attachShadow has created shadowHelper.
        if (shadowHelper == null) {
            return;
        }
        shadowHelper.show();
    }

    public void hideShadow() {
        if (shadowHelper == null) {
            return;
        }
        shadowHelper.hide();
    }

    public boolean isShadowShowing() {
        if (shadowHelper == null) {
            return false;
        }
        return shadowHelper.isShowing();
    }

    /**
     * Called from onCreate before initViews, so subclasses can use getSwipeBackLayout from
     * initViews onward.
     */
    public void initSwipeBack() {
        this.swipeBackLayout = new SwipeBackLayout(this);
        this.swipeBackLayout.attachToActivity(this);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return this.swipeBackLayout;
    }

    /**
     * The broadcast omits the need_start_home_screen extra, so listeners go home unless logged in.
     * This instance also receives it if it listens.
     */
    public void finishAllActivities() {
        Intent intent = new Intent("com.heytap.pictorial.finish.activity");
        intent.setPackage("com.heytap.pictorial");
        BroadcastHelper.getInstance().sendBroadcast(intent);
        reportCloseEvent();
    }

    protected void finishWithoutHome() {
        Intent intent = new Intent("com.heytap.pictorial.finish.activity");
        intent.setPackage("com.heytap.pictorial");
        intent.putExtra("need_start_home_screen", false);
        BroadcastHelper.getInstance().sendBroadcast(intent);
        reportCloseEvent();
    }

    protected void reportHomeClick() {
        new ActionTracker().report("home");
    }

    @SuppressLint("CheckResult")
    private void startLoginCheck() {
        // Runs on the io scheduler. A member login starts when an account exists, member login is
        // wanted, and the account token is non-empty and differs from the stored user token. A
        // visitor login starts when there is no account, visitor login is wanted, and the token is
        // empty.
        Single.fromCallable(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                if (LoginManager.getInstance().hasAccount() && LoginManager.getInstance().shouldLoginMember()) {
                    String token = AccountAgent.getToken(PictorialApplication.getAppContext(), "com.heytap.pictorial");
                    String userToken = LoginManager.getInstance().getUserToken();
                    // Example: with token "A" and stored user token "B", the member login starts;
                    // with "A" and "A", or an empty token, nothing happens.
                    if (!TextUtils.isEmpty(token) && !token.equals(userToken)) {
                        Logger2.i("BaseActivity", "[startLoginServer] start to login member", new Object[0]);
                        LoginManager.getInstance().startLogin(true);
                    }
                } else if (!LoginManager.getInstance().hasAccount() && LoginManager.getInstance().shouldLoginVisitor()) {
                    String token = AccountAgent.getToken(PictorialApplication.getAppContext(), "com.heytap.pictorial");
                    if (TextUtils.isEmpty(token)) {
                        Logger2.i("BaseActivity", "[startLoginServer] start to login visitor", new Object[0]);
                        LoginManager.getInstance().startLogin(true);
                    }
                }

                return true;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(b -> onLoginSuccess(b), e -> onLoginError(e));
    }

    public void goBack() {
        new ActionTracker().report("back");
        finish();
    }

    protected boolean isInBackground() {
        // Both isInBackground and isForeground return false once the activity is finishing;
        // otherwise isPaused decides between them.
        return !isFinishing() && this.isPaused;
    }

    public boolean isForeground() {
        return !isFinishing() && !this.isPaused;
    }

    public void reportDuration() {
        EventTracker eventTracker = EventTracker.create();
        // Page and referer come from the static TrackingSource.ReferrerInfo, not from this
        // activity's referer field.
        eventTracker.setPage(TrackingSource.ReferrerInfo.current);
        eventTracker.setEventId("10001");
        eventTracker.putString("referer", TrackingSource.ReferrerInfo.referer);
        eventTracker.putLong("duration", this.durationSeconds);
        eventTracker.commit();
        // Clearing current means a later onDurationRecord reports nothing until some code sets
        // current again.
        TrackingSource.ReferrerInfo.current = null;
    }

    public void attachShadow(ImageView triggerView) {
        // Only the first call creates the animator; later calls with other views are ignored.
        if (shadowHelper == null) {
            shadowHelper = new LoadingAnimator(this, triggerView);
        }
    }

    public void onLayoutChanged(CoordinatorLayout root, View view, View scrollView) {
    }

    public abstract String getPageName();

    protected void updateFavorite(String imageId, boolean state) {
    }

    protected void onVolumeChanged(int volume) {
    }

    protected void onScreenOff() {
    }

    protected void setTransparentStatusBar(boolean state) {
    }

    /**
     * The should... hooks are read once in onCreate to build filters and register receivers.
     * shouldListenFinishBroadcast is read again in onDestroy, so it must return the same value
     * both times.
     */
    protected boolean shouldListenHomeKey() {
        return true;
    }

    protected boolean shouldListenFavorite() {
        return false;
    }

    protected boolean shouldListenFinishBroadcast() {
        return true;
    }

    public boolean isForceDarkTheme() {
        return true;
    }

    @Override
    public void finish() {
        // Unregisters from DownloadManager2 as soon as finishing starts; onDestroy unregisters
        // again.
        DownloadManager2.getInstance().unregister(this);
        super.finish();
    }

    public void setSwipeEnabled(boolean enabled) {
        // Relies on swipeBackLayout, which initSwipeBack sets during onCreate.
        this.swipeBackLayout.setSwipeEnabled(enabled);
    }

    protected boolean shouldSetTranslucent() {
        return true;
    }

    public abstract void initViews();

    protected boolean shouldReportVisibility() {
        return true;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger2.i("BaseActivity", "onConfigurationChanged config:" + newConfig);
        // Compares against the last snapped density, so a configuration already at that density
        // doesn't redo the work.
        if (fixedDensityDpi != newConfig.densityDpi) {
            fixDensityDpi();
        }
    }

    private void fixDensityDpi() {
        Configuration config = getResources().getConfiguration();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Logger2.i("BaseActivity", "original displayMetrics:" + metrics);
        // Example: 420 dpi leaves remainder 100; 420/160 = 2.625 rounds to 3, giving 480. 400 dpi
        // gives 2.5, which rounds up to 3, also 480. 320 dpi has no remainder and is left as it
        // is.
        int densityRemainder = metrics.densityDpi % 160;
        if (densityRemainder != 0) {
            // snap the density to the nearest multiple of 160 dpi
            int result = Math.round((float) metrics.densityDpi / 160f);
            metrics.densityDpi = result * 160;
            config.densityDpi = result * 160;
            Logger2.i("BaseActivity", "result densityDpi:" + result * 160);
            getBaseContext().getResources().updateConfiguration(config, metrics);
            // Records the snapped density so the next configuration change at that density is
            // skipped.
            fixedDensityDpi = getResources().getDisplayMetrics().densityDpi;
        }
        // Font scale is forced to 1 whether or not the density was snapped.
        config.fontScale = 1;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.i("BaseActivity", "onCreate()");
        // Runs right after super.onCreate, before the window is styled or receivers are
        // registered.
        ActivityInitializer.init(getApplication(), this);
        try {
            // The checked exception of this call is ignored, so creation continues either way.
            com.heytap.compat.c.a_2.a_3.a(getWindow().getAttributes(), com.heytap.compat.c.a_2.a_3.f);
        } catch (com.heytap.compat.b.a.a_2 e) {
        }
        Intent intent = getIntent();
        if (intent != null) {
            // Reading extras can throw a RuntimeException when the bundle can't be unparcelled.
            // It's logged, and referer and fromKeyguard keep null and false.
            try {
                this.referer = intent.getStringExtra("referer");
                this.fromKeyguard = intent.getBooleanExtra("from_keyguard", false);
            } catch (RuntimeException e) {
                Logger2.i("BaseActivity", "RuntimeException --", e);
            }
        }
        if (shouldSetTranslucent()) {
            // Window flags are added only when shouldSetTranslucent allows it; the system UI
            // visibility and the transparent status bar below apply in every case.
            getWindow().addFlags(-2146959360);
        }
        getWindow().getDecorView().setSystemUiVisibility(1792);
        setTransparentStatusBar(true);
        getWindow().setStatusBarColor(0);
        DarkModeUtils.init(this);
        CoreInitializer.init(getApplicationContext());
        // The app-wide finish broadcast goes through BroadcastHelper, and onDestroy unregisters it
        // under the same hook.
        if (shouldListenFinishBroadcast()) {
            IntentFilter finishFilter = new IntentFilter();
            finishFilter.addAction("com.heytap.pictorial.finish.activity");
            BroadcastHelper.getInstance().registerReceiver(this.finishActivityReceiver, finishFilter);
        }
        IntentFilter sysEventFilter = new IntentFilter();
        sysEventFilter.addAction("android.intent.action.SCREEN_OFF");
        sysEventFilter.addAction("android.intent.action.LOCALE_CHANGED");
        sysEventFilter.addAction("android.intent.action.USER_PRESENT");
        if (shouldListenHomeKey()) {
            sysEventFilter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        }
        // SCREEN_OFF, LOCALE_CHANGED and USER_PRESENT are always in this filter; only the home-key
        // action depends on the hook.
        registerReceiver(this.systemEventReceiver, sysEventFilter);
        IntentFilter clientEventFilter = new IntentFilter();
        if (shouldListenFavorite()) {
            clientEventFilter.addAction("com.heytap.pictorial.notify.update.favorite");
        }
        clientEventFilter.addAction("com.heytap.pictorial.finish.other.activity");
        clientEventFilter.addAction("com.heytap.pictorial.finish.same.name.activity");
        BroadcastHelper.getInstance().registerReceiver(this.activityFinishReceiver, clientEventFilter);
        this.screenLayoutType = DeviceUtils2.getScreenLayoutType(this);
        this.statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        this.navigationBarVisible = !ScreenUtils.isNavigationBarHide();
        this.navigationBarHeight = ScreenUtils.getNavigationBarHeight(this);
        this.contentResolver = getContentResolver();
        // Builds a content URI from the provider authority; notifyForDescendants true covers every
        // path below it.
        this.contentResolver.registerContentObserver(android.net.Uri.parse("content://" + app.mirror.ProviderUris.INSTANCE.getAuthority()), true, this.providerObserver);
        // getPageName is called here, before initViews, so subclasses must be able to answer it at
        // this point.
        this.pageDurationTracker = new ExposeTimer(getPageName());
        this.pageDurationTracker.setListener(this);
        this.pageDurationTracker.setActive(true);
        // Swipe-back is attached before initViews so the subclass's views sit inside it.
        initSwipeBack();
        initViews();
        DownloadManager2.getInstance().register(this);
        this.isTablet = DeviceUtils.isTablet();
        this.isFullScreen = DeviceUtils.isFullScreen();
        this.uiNightMode = getResources().getConfiguration().uiMode & 48;
        this.nightMode = DarkModeUtils.isNightMode((Context) this);
        // isForceDarkTheme defaults to true, so night mode uses the forced dark style unless a
        // subclass overrides it.
        int darkThemeId = this.isForceDarkTheme() ? R.style.dark_theme_force : R.style.dark_theme;
        setTheme(!this.nightMode ? R.style.normal_theme : darkThemeId);
        WindowUtils.applyViewNightMode(getWindow().getDecorView(), this.nightMode);
        WindowUtils.applyActivityNightMode(this, this.nightMode);
        // needLoginCheck defaults to false, so the login check runs only in subclasses that opt
        // in.
        if (needLoginCheck()) {
            startLoginCheck();
        }
        this.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // referer may still be null here if the launching intent had no such extra.
        StaticFileManager.getInstance().onDoPollStart(this.referer);
    }

    public boolean isVideoPlaying() {
        return false;
    }

    protected boolean needLoginCheck() {
        return false;
    }


    protected void onDestroy() {
        Logger2.i("BaseActivity", "[onDestroy] start" + this);
        ActivityTracker.remove(this);
        super.onDestroy();
        // The timer is switched off after super.onDestroy; it is null only if onCreate never got
        // that far.
        if (this.pageDurationTracker != null) {
            this.pageDurationTracker.setActive(false);
        }
        if (shouldListenFinishBroadcast()) {
            BroadcastHelper.getInstance().unregisterReceiver(this.finishActivityReceiver);
        }
        unregisterReceiver(this.systemEventReceiver);
        if (shadowHelper != null) {
            shadowHelper.release();
        }
        BroadcastHelper.getInstance().unregisterReceiver(this.activityFinishReceiver);
        this.contentResolver.unregisterContentObserver(this.providerObserver);
        DownloadManager2.getInstance().unregister(this);
        // The cache clear runs only when DownloadManager2 has no current activity left after this
        // one unregisters.
        if (DownloadManager2.getInstance().getCurrentActivity() == null) {
            Logger2.d("BaseActivity", "clean fresco memory cache", new Object[0]);
            clearFrescoCache();
        }
        // Clears this activity's ViewModels explicitly at the end of teardown.
        getViewModelStore().clear();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                // Volume up always unmutes the video bridge while a video plays, then passes the
                // stream volume to onVolumeChanged.
                int volume = this.audioManager.getStreamVolume(3);
                if (isVideoPlaying()) {
                    VideoBridgeManager.getInstance().setMuted(false);
                }
                onVolumeChanged(volume);
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                try {
                    int streamVolume = this.audioManager.getStreamVolume(3);
                    // Example: at volume 1 the bridge is muted; at volume 5 with a video playing
                    // it is unmuted; with no video playing it is muted at any volume.
                    if (streamVolume <= 1 || !isVideoPlaying()) {
                        VideoBridgeManager.getInstance().setMuted(true);
                    } else {
                        VideoBridgeManager.getInstance().setMuted(false);
                    }
                    onVolumeChanged(streamVolume);
                    break;
                } catch (NullPointerException e) {
                    break;
                }
        }
        // Key events are never consumed here; super always sees them, so the system still handles
        // volume keys.
        return super.onKeyDown(keyCode, event);
    }

    public void onLowMemory() {
        super.onLowMemory();
        // Any Exception from the chained call is swallowed, so low-memory handling can't crash the
        // activity.
        try {
            com.facebook.imagepipeline.e.j.a().h().a();
            Logger2.i("BaseActivity", "[onLowMemory] clear memory cache");
        } catch (Exception e) {
        }
    }

    @Override
    public void onDurationRecord(ExposeTimer tracker, long elapsedRealtime, long duration) {
        // Durations under 1000 are logged and dropped, leaving durationSeconds at its previous
        // value.
        if (duration < 1000) {
            Logger2.d(getPageName(), String.format("onDurationRecord: duration=%d", duration), new Object[0]);
            return;
        }

        // Integer division truncates: 2500 becomes 2 seconds and 1999 becomes 1.
        long seconds = duration / 1000;
        Logger2.d(getPageName(), String.format("onDurationRecord: seconds=%d", seconds), new Object[0]);
        this.durationSeconds = seconds;
        // Reports only when some screen has set ReferrerInfo.current, which reportDuration then
        // clears.
        if (TrackingSource.ReferrerInfo.current != null) {
            reportDuration();
        }
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Only referer is refreshed on a new intent; fromKeyguard keeps the value from
            // onCreate.
            this.referer = intent.getStringExtra("referer");
        }
    }

    protected void onPause() {
        super.onPause();
        Logger2.d("BaseActivity", "onPause()", new Object[0]);
        // isPaused is set even when visibility isn't reported, so isInBackground and isForeground
        // stay accurate.
        this.isPaused = true;
        if (this.pageDurationTracker != null && shouldReportVisibility()) {
            this.pageDurationTracker.setVisible(false);
        }
    }

    protected void onResume() {
        super.onResume();
        Logger2.d("BaseActivity", "onResume()", new Object[0]);
        this.isPaused = false;
        if (this.pageDurationTracker != null && shouldReportVisibility()) {
            this.pageDurationTracker.setVisible(true);
        }
    }

    protected void onStop() {
        Logger2.i("BaseActivity", "[onStop] start" + this);
        super.onStop();
    }

    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Levels below 60 only reach super; at 60 and above the same chained call as onLowMemory
        // runs, with exceptions swallowed.
        if (level >= 60) {
            try {
                com.facebook.imagepipeline.e.j.a().h().a();
                Logger2.i("BaseActivity", "[onLowMemory] clear memory cache, level = %d", Integer.valueOf(level));
            } catch (Exception e) {
            }
        }
    }

    protected void onProviderChanged() {
    }
}
