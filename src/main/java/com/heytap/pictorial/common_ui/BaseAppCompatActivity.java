/*
 * Base activity for the app's screens: it adjusts locale, screen density and font scale, sets
 * immersive and navigation-bar behaviour, and wires lifecycle receivers and listeners. onCreate
 * does the setup in order: it trims saved state, calls super, injects loginService, reads intent
 * flags, configures the window, builds the swipe-back layout, registers receivers, then starts
 * privacy verification, whose callback runs privacyAgreeInitOnCreate and the policy check.
 * onDestroy undoes the receiver registrations and releases the verifier, and onStart and onStop
 * pair the shortcut registrations. Subclasses tune behaviour by overriding hooks such as
 * needPrivacyVerify, isNeedFinishWhenScreenOff and privacyAgreeInitOnCreate.
 */
package com.heytap.pictorial.common_ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.heytap.browser.tools.util.PackageUtils;
import router.ServiceRouter;
import com.heytap.pictorial.LocalizedContextWrapper;
import com.heytap.pictorial.api.app.IPolicyCheck;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.CommonMMKV;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common.VersionUtil;
import com.heytap.pictorial.common_ui.privacy.PrivacyVerify;
import com.heytap.pictorial.common_ui.shortcut.ShortcutAddListener;
import com.heytap.pictorial.common_ui.shortcut.ShortcutGuideManager;
import com.heytap.pictorial.common_ui.utils.DensityUtils;
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils;
import com.heytap.pictorial.common_ui.utils.InterativeDesktopDataManager;
import com.heytap.pictorial.common_ui.utils.IntentRouteChecker;
import com.heytap.pictorial.common_ui.utils.KeyguardUtil;
import com.heytap.pictorial.common_ui.utils.LayoutUtils;
import com.heytap.pictorial.common_ui.utils.NavigationBarHelper;
import com.heytap.pictorial.common_ui.utils.ToastUtil;
import com.heytap.pictorial.common_ui.utils.UiUtils;
import com.heytap.pictorial.common_ui.view.EmptySwipeBackListener;
import com.heytap.pictorial.common_ui.view.SwipeBackLayout;
import com.heytap.pictorial.login._api.ILoginService;
import com.heytap.pictorial.utils.NavigationBarUtil;
import com.oppo.test.cort.CortAsmAPI;
import com.oppo.test.cort.config.CortConfig;

import app.config3.FeatureOption;
import app.ralraren.VersionController;
import com.heytap.pictorial.common_ui.ActivityStack;

import io.reactivex.Single;

import java.lang.ref.WeakReference;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

/**
* @desc : Activity基类
*/
public abstract class BaseAppCompatActivity extends AppCompatActivity implements ActivityConfig,ShortcutAddListener {

    /**
     * Set by the generated injector when onCreate calls ServiceRouter inject; it is null before
     * that call, and onCreate uses it right after for loginServer(true).
     */
    @Autowired(name = "/login/service")
    ILoginService loginService;

    /**
     * Created only in initBaseActivity, when navigation config is enabled and the keyguard check
     * passes; otherwise it stays null, which handleBottomSlideUp guards against.
     */
    public SwipeBackLayout swipeBackLayout;
    /**
     * When true, screen-off no longer finishes the activity, and initNavigation only makes a
     * hidden-reported bar transparent instead of hiding a visible one.
     */
    public boolean isSystemNavigationHidden = false;
    /**
     * Read in onCreate from the intent extra "need_show_policy_update_dialog", default true; false
     * stops checkPolicyInBackground from starting the check.
     */
    public boolean needShowPolicyUpdateDialog = true;
    /**
     * Set in onCreate from UiUtils.isDarkMode, then passed negated to setImmersiveStatusBar and
     * as-is to setStatusBarFullscreenFlag.
     */
    public boolean isFullScreenMode;
    /**
     * Screen width from LayoutUtils in onCreate, fed to DensityUtils.adjustDensity in
     * getResources; any getResources call made before onCreate sets it sees 0.
     */
    public int displayMode = 0;
    // 是否自定义所有界面的Configuration
    public boolean isUseCustomConfig = true;
    // 初始屏幕密度
    public int originalDensityDpi = 0;
    // 初始系统字体大小
    public float originalFontScale = 0.0f;

    /**
     * Created in onCreate only when needPrivacyVerify returns true, which is why onDestroy
     * null-checks it before releasing it.
     */
    public PrivacyVerify privacyVerify = null;

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public int getWindowMode() {
        return 1;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Only Uyghur, Tibetan and Arabic get a localized context, which super then receives;
        // other languages pass the original newBase.
        String language = LocaleList.getDefault().get(0).getLanguage();
        // Only the language code of the first default locale is compared, so a region variant such
        // as ar-EG also matches "ar".
        if ("ug".equals(language)||"bo".equals(language)||"ar".equals(language)) {
            newBase = LocalizedContextWrapper.createLocalizedContext(newBase, new Locale(language));
        }
        super.attachBaseContext(newBase);
    }

    @Override
    public boolean shouldFormatTitle() {
        return true;
    }

    @Override
    public Resources getResources() {
        // The framework calls this often, so the first call records the baseline density and font
        // scale, with 0 meaning not yet recorded. With custom config on, DensityUtils decides
        // whether to change the configuration; otherwise any drift from the baseline is reverted,
        // e.g. a recorded font scale of 1.0 that later reads 1.15 is set back to 1.0.
        Resources res = super.getResources();
        Configuration configuration = res.getConfiguration();
        boolean isConfigChanged = false;

        // Whatever the configuration holds on the first call becomes the baseline, even if it was
        // already changed at that point.
        if (originalDensityDpi == 0) {
            originalDensityDpi = configuration.densityDpi;
        }
        if (originalFontScale == 0) {
            originalFontScale = configuration.fontScale;
        }

        if (isUseCustomConfig) {
            // 适配分辨率
            isConfigChanged = DensityUtils.adjustDensity(displayMode, configuration);
        } else {
            // 恢复原始分辨率
            if (originalDensityDpi > 0 && configuration.densityDpi != originalDensityDpi) {
                configuration.densityDpi = originalDensityDpi;
                isConfigChanged = true;
            }
            // 防止字体被放大或缩小
            if (originalFontScale > 0 && configuration.fontScale != originalFontScale) {
                configuration.fontScale = originalFontScale;
                isConfigChanged = true;
            }
        }

        // configuration已调整时更新一次
        if (isConfigChanged) {
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * Installs the listener only under the same conditions initBaseActivity uses to create
     * swipeBackLayout; a slide counts only when the gesture is directional and the scroller was
     * idle, and then startHomeScreen is called.
     */
    public void handleBottomSlideUp() {
        if (swipeBackLayout != null && NavigationBarHelper.isNavigationConfigEnabled() && KeyguardUtil.isKeyguardLocked3()) {
            swipeBackLayout.setOnSwipeUpListener(new EmptySwipeBackListener() {
                @Override
                public void onSlideUpDetail(boolean isStart, int slideOffset, int lastSlideOffset, boolean lastScrollerStateIdle, boolean isDirectionIntent) {
                    if (isDirectionIntent && lastScrollerStateIdle) {
                        //上滑回到桌面
                        startHomeScreen();
                    }
                }
            });
        }
    }

    /**
     * Applies the hide flags now and ORs them in again on every system UI visibility change, so a
     * bar the system reveals is hidden again; this listener never clears any flag.
     */
    public void hideNavigationBar(final Window window) {
        setDecorViewUiFlag(window.getDecorView());

        window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int newSystemUiVisibility = window.getDecorView().getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

                window.getDecorView().setSystemUiVisibility(newSystemUiVisibility);
            }
        });
    }

    public void initBaseActivity() {
        if (NavigationBarHelper.isNavigationConfigEnabled() && KeyguardUtil.isKeyguardLocked3()) {
            swipeBackLayout = new SwipeBackLayout(this);
            swipeBackLayout.setBottomPullUpEnabled(true);
            swipeBackLayout.attachActivity(this);
            swipeBackLayout.setClickable(true);
            handleBottomSlideUp();
        }
    }



    public void privacyAgreeInitOnCreate(Bundle savedInstanceState){
    }

    /**
     * ORs into the current visibility, so flags already set, such as LAYOUT_FULLSCREEN from
     * onCreate, are kept.
     */
    public void setDecorViewUiFlag(View decorView) {
        final View decor = decorView;
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                // 系统隐藏标志：禁用 Home、Back、Recent 按键
                0x1600000);
    }

    /**
     * If system navigation is not marked hidden, a bar NavigationBarHelper reports hidden is made
     * transparent and any other bar is hidden; if it is marked hidden, only the transparent case
     * applies and a visible bar is left alone.
     */
    public void initNavigation() {
        if (!isSystemNavigationHidden) {
            if (NavigationBarHelper.isNavigationBarHidden(this)) {
                showNavigationBarTransparent();
            } else {
                hideNavigationBar(getWindow());
            }
        } else {
            if (NavigationBarHelper.isNavigationBarHidden(this)) {
                showNavigationBarTransparent();
            }
        }
    }

    public boolean isDisableHomeAndMenuKey() {
        // Home and menu keys are disabled for any intent IntentRouteChecker does not recognise as
        // internal, and the result is logged on each call.
        boolean isDisable =  ! IntentRouteChecker.isInternalIntent(getIntent());
        PictorialLog.logInfo("BaseAppCompatActivity", "isDisableHomeAndMenuKey isDisable " + isDisable);
        return isDisable;
    }

    public boolean isNeedFinishWhenScreenOff() {
        return true;
    }

    /**
     * Registered in onCreate and unregistered in onDestroy; on screen off it finishes the activity
     * unless system navigation is marked hidden or a subclass returns false from
     * isNeedFinishWhenScreenOff.
     */
    public BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            PictorialLog.logDebug("BaseAppCompatActivity", "action: " + action);
            if(action.equals(Intent.ACTION_SCREEN_OFF)){
                if (!isSystemNavigationHidden && isNeedFinishWhenScreenOff()) {
                    finish();
                }
            }
        }
    };

    /**
     * Built when the field is initialised, before onCreate, which registers it with the manager;
     * onDestroy unregisters it.
     */
    public BroadcastReceiver desktopDataReceiver = InterativeDesktopDataManager.Companion.getInstance().createInstallReceiver();

    public boolean isShowNavigation() {
        return NavigationBarHelper.isNavigationBarHiddenFor(this);
    }

    /**
     * The check runs only for settings, lock-screen selection or slide activities, only when the
     * intent left the dialog enabled, and only when the manager does not say to skip.
     * checkLocalPolicy runs on the IO dispatcher through an Rx Single; any exception is logged and
     * swallowed, so the Single still emits true.
     */
    public void checkPolicyInBackground(){
        boolean needCheck = false;
        if(PictorialActivityManager.getInstance().isSettingActivity(BaseAppCompatActivity.this)
                || PictorialActivityManager.getInstance().isLockScreenSelectionActivity(BaseAppCompatActivity.this)
                || PictorialActivityManager.getInstance().isSlideActivity(BaseAppCompatActivity.this)){
            needCheck = true;
        }
        if(needShowPolicyUpdateDialog && !PictorialActivityManager.getInstance().shouldSkipPolicyCheck(this) && needCheck){
            Single.fromCallable(() -> {
                try {
                    checkLocalPolicy();
                }catch (Exception e){
                    PictorialLog.logVerbose("BaseAppCompatActivity","policyCheck error: "+e.getMessage());
                }
                return true;
            }).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO())).subscribe();
        }
    }

    public boolean needPrivacyVerify() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Removes the saved fragment state from the bundle and from the nested
        // saved-state-registry bundle before super.onCreate, so fragments are not restored when
        // the activity is re-created.
        if(savedInstanceState != null){
            savedInstanceState.remove("android:support:fragments");
            Bundle viewModelState= savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
            if(viewModelState!=null){
                viewModelState.remove("android:support:fragments");
            }
        }
        super.onCreate(savedInstanceState);

        // Must come before loginService is used further down in this method.
        ServiceRouter.getRouter().inject(this);
        displayMode = LayoutUtils.getScreenWidth(this);

        if(getIntent() != null){
            // A RuntimeException while reading the extras is logged, and the flag keeps its
            // default of true.
            try {
                needShowPolicyUpdateDialog = getIntent().getBooleanExtra("need_show_policy_update_dialog", true);
            }catch (RuntimeException e){
                PictorialLog.logInfo(BaseAppCompatActivity.class.getSimpleName(), "RuntimeException --" , e);
            }
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && FeatureOption.isSupportWcg() ) {
            if(getWindow() != null){
            	getWindow().setColorMode(ActivityInfo.COLOR_MODE_WIDE_COLOR_GAMUT);
            }
        }

        if (isUseCustomConfig) {
            // 禁止修改系统分辨率
            DensityUtils.disableDisplayDpiChange(this);
        }

        Window window = getWindow();
        // Replaces the whole visibility with only LAYOUT_FULLSCREEN, so content draws under the
        // transparent status bar; the later flag helpers OR onto this value.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && FeatureOption.isSupportWcg()) {
            getWindow().setColorMode(ActivityInfo.COLOR_MODE_WIDE_COLOR_GAMUT);
        }

        isFullScreenMode = UiUtils.isDarkMode(this);
        ImmersiveUtils.setImmersiveStatusBar(this, !isFullScreenMode);
        ImmersiveUtils.setStatusBarFullscreenFlag(this, isFullScreenMode);

        // Runs after the window flags are set; setCloseHomeAndMenu then disables the keys for
        // external intents.
        initBaseActivity();
        setCloseHomeAndMenu();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        // From Android 13 on, the registration overload that takes an export flag is used; earlier
        // releases use the two-argument form.
        if (VersionUtil.isAndroid13OrLater()) {
            registerReceiver(screenOffReceiver, intentFilter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(screenOffReceiver, intentFilter);
        }

        InterativeDesktopDataManager.Companion.getInstance().registerInstallReceiver(this,desktopDataReceiver);

        loginService.loginServer(true);

        // 隐私验证通过后执行初始化并检查政策
        if(needPrivacyVerify()){
            privacyVerify = new PrivacyVerify();
            privacyVerify.init(this,new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    privacyAgreeInitOnCreate(savedInstanceState);
                    checkPolicyInBackground();
                    return null;
                }
            });
        }
        // The action bar stays visible only on the first-decoupling version running on a release
        // newer than Android P; in every other case it is hidden.
        if(!VersionController.getInstance().isFirstDecouplingVersion() || android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.P){
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }
        }

        ActivityStack.getInstance().addActivity(this);
        // Starts the coverage monitor only on a debuggable build where the MMKV collection flag is
        // set and the config is not yet ready.
        if(PackageUtils.isDebuggable(this) && CommonMMKV.Companion.isCortCollection()&&!CortConfig.INSTANCE.isReady()){
            CortAsmAPI.startMonitorWithApp(BaseApplication.getApplication());
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the two receiver registrations made in onCreate before super.onDestroy runs.
        unregisterReceiver(screenOffReceiver);
        InterativeDesktopDataManager.Companion.getInstance().unregisterInstallReceiver(this,desktopDataReceiver);

        super.onDestroy();
        if(privacyVerify != null) {
            privacyVerify.onDestroy();
        }
        ToastUtil.cancelToast();
    }

    @Override
    public void onShortcutAddFailed() {
        
    }

    @Override
    public void onShortcutAddedSuccess(int fromSource, int eventType) {
        // The snack bar is shown unless the source is 1 or the event type is 4; for example,
        // source 2 with event 3 shows it.
        if(fromSource != 1
                && eventType != 4){
            ShortcutGuideManager.Companion.getInstance().showShortcutSnackBar(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so shortcut results reach this activity only
        // while it is started.
        ShortcutGuideManager.Companion.getInstance().registerShortcutResultReceiver(this);
        ShortcutGuideManager.Companion.getInstance().addListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ShortcutGuideManager.Companion.getInstance().unregisterShortcutResultReceiver(this);
        ShortcutGuideManager.Companion.getInstance().removeListener(this);

    }

    public void showNavigationBarTransparent() {
        NavigationBarUtil.setTransparentNavigationBar(this);
    }

    public void startHomeScreen() {
        // Only the first-decoupling version launches the home screen with a new-task home intent;
        // in every other case a swipe up does nothing.
        if (VersionController.getInstance().isFirstDecouplingVersion()) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }

    public void checkLocalPolicy(){
        // Resolves the policy service by route and passes the activity through a WeakReference, so
        // the reference does not keep the activity from being collected while
        // checkPolicyInBackground runs this on an IO thread.
        IPolicyCheck policyCheck = (IPolicyCheck) ServiceRouter.getRouter().build("/pictorialCoreService/policyCheck").navigation();
        policyCheck.checkLocalPolicyInfo(new WeakReference<>(BaseAppCompatActivity.this),null,null);
    }


    /**
     * 设置是否关闭Home键和Menu键
     */
    public void setCloseHomeAndMenu() {
        // Keys are disabled only when the intent is external and the navigation bar is not
        // reported hidden.
        if (isDisableHomeAndMenuKey()) {
            if (!NavigationBarHelper.isNavigationBarHidden(this)) {
                setHomeAndMenuKeyState();
            }
        }
        
    }


    /**
     * Declared final so subclasses cannot override it; the work is done by LayoutUtils on this
     * activity's window.
     */
    public final void setHomeAndMenuKeyState() {
        LayoutUtils.disableHomeAndMenuKey(this.getWindow());
    }

}
