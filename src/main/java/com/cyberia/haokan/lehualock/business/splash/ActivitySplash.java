/*
 * Entry activity that routes deep links and otherwise schedules the home launch. onCreate adjusts
 * the privacy dialog and lock-screen window flags from the intent data. handleCommonDeepLink runs
 * after privacy agreement and on every new intent: handleDeepLink either navigates through the
 * router at once, defers until the app is ready, or, for type "3" links, stores the URI and runs a
 * storage-permission request followed by login verification before handleJump navigates. If
 * nothing consumed the link, launchHome is posted after 300 ms. Flags shared across these steps
 * (mHandlePermission, mPendingUri, newIntentReceived, waitingMainSwitch) decide which path
 * finishes the activity.
 */
package com.cyberia.haokan.lehualock.business.splash;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.core.app.ActivityCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.login.common.LoginUtil2;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common.VersionUtil;
import com.heytap.pictorial.utils.DeviceUtils;
import com.heytap.pictorial.utils.StatisticsGate;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.customview.TopCropImageView;
import com.cyberia.haokan.lehualock.common.permission.PermissionRequester;

import java.util.List;

import flags.FeatureFlags;

import syrotro.util.LogUtil2;
import syrotro.util.SplashViewHelper;
import syrotro.util.ToastHelper;
import syrotro.util.VersionGuideHelper;

import app.config3.MainHandler;
import darkmode.DarkModeChecker;

public class ActivitySplash extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Set only for links whose path matches the publish-path resource; the value "3" selects the
     * permission-then-login flow.
     */
    public String deepLinkType;
    public String openFrom2;

    /**
     * Cleared once the type "3" flow takes over, which makes launchHome do nothing.
     */
    public boolean mHandlePermission = true;
    public Uri mPendingUri;
    /**
     * Set by onNewIntent and checked when login fails, so a failure tied to an earlier intent does
     * not finish the activity.
     */
    public boolean newIntentReceived = false;
    /**
     * Set when a link arrives before the app is ready; the callback of the launchHome dialog then
     * opens the link.
     */
    public boolean waitingMainSwitch = false;

    @Override
    public void applyOpenTransition() {
        overridePendingTransition(R.anim.activity_retain, R.anim.activity_retain);
    }

    public void requestStoragePermission() {
        String[] permission;
        // Android 13 and later ask for the three media read permissions; earlier versions ask for
        // the legacy external storage pair.
        if (VersionUtil.isAndroid13OrLater()) {
            permission = new String[3];
            permission[0] = Manifest.permission.READ_MEDIA_IMAGES;
            permission[1] = Manifest.permission.READ_MEDIA_AUDIO;
            permission[2] = Manifest.permission.READ_MEDIA_VIDEO;
        } else {
            permission = new String[2];
            permission[0] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            permission[1] = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        PermissionRequester.getInstance().requestPermissions(this, permission,
                201,
                201,
                false,
                "您还没有授予存储权限, 无法选择图片, 请去设置页授予相应权限后重试",
                "打开设置", new PermissionRequester.PermissionCallback() {

                    @Override
                    public void onResult(String[] permissions, List<String> granted, List<String> denied) {
                        // Any denied permission ends the flow with a toast and finish; login is
                        // never attempted.
                        if (denied != null && denied.size() > 0) {//没有存储权限, 哪都别想去
                            ToastHelper.showResourceMessage(App.sApp, R.string.lh_releaseworks_save_permission_toast);
                            finish();
                            return;
                        }
                        // Login verification runs only after every permission was granted; success
                        // hands the stored mPendingUri to handleJump.
                        new LoginUtil2().verify(ActivitySplash.this, 3, new LoginUtil2.Callback2() {
                            @Override
                            public void onSucceeded(boolean isLoginTransaction) {
                                jumpPendingUri(ActivitySplash.this);
                            }

                            @Override
                            public void onFailed(int errType) {
                                // When a newer intent arrived during verification, the flag is
                                // reset and the activity stays open for that intent.
                                if (isNewIntentReceived(ActivitySplash.this)) { //是否收到第二次新的intent
                                    setNewIntentReceived(ActivitySplash.this, false);
                                    return;
                                }
                                finish();
                            }
                        });
                    }
                }
        );
    }

    public final boolean handleCommonDeepLink() {
        boolean deeplinkOpen = handleDeepLink();
        LogUtil2.info("SplashActivity", "[handleCommonDpLink] result: " + deeplinkOpen);
        if (deeplinkOpen) {
            finish();
            return true;
        } else {
            try {
                // A publish-type link other than "3" that did not navigate finishes the activity
                // when it is not the task root; isTaskRoot is wrapped so any exception just falls
                // through to the home launch.
                if (!TextUtils.isEmpty(deepLinkType) && !"3".equals(deepLinkType) && !isTaskRoot()) {
                    finish();
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached for unhandled links and for type "3": in that case mHandlePermission is already
        // false, so the delayed launchHome does nothing.
        scheduleHomeLaunch(300);
        return false;
    }

    public final boolean handleDeepLink() {
        Uri data = getIntent().getData();
        LogUtil2.info("SplashActivity", "[handleDeeplink], intentData: " + data);
        if (data != null) {
            String path = data.getPath();
            openFrom2 = data.getQueryParameter("openFrom");
            String type = data.getQueryParameter("type");
            PictorialLog.logInfo("SplashActivity", "[startDeepLink] host = %s, path= %s," + "parameters: %s",
                    data.getHost(), path, data.getQuery());

            // Case-insensitive comparison of the whole path against a string resource.
            boolean detailDeeplink = getString(R.string.lh_deep_link_publish_path).equalsIgnoreCase(path);
            if (detailDeeplink) {
                deepLinkType = type;
            }
            // A publish link with a type other than "3" returns true, so the caller finishes
            // without navigating anywhere.
            if ((detailDeeplink && !"3".equals(type))) {
                return true;
            }
            try {
                VersionGuideHelper.isNewFirst(this);
                PictorialLog.logDebug("SplashActivity", "handleDeeplink first start1:"+ VersionGuideHelper.isNewFirst(this));
               if (path.contains("app/pictorial_user_center")) {
                   "locker".equals(openFrom2);
                }
                // The URI is parked for handleJump and false is returned so the caller does not
                // finish while the permission request is showing.
                if ("3".equals(deepLinkType)) {
                    mPendingUri = data;
                    mHandlePermission = false;
                    requestStoragePermission();
                    return false;
                } else if (!isAppReady()) {
                    PictorialLog.logInfo("SplashActivity", "isMainSwitchOn");
                    waitingMainSwitch = true;
                    return false;
                }

                // Returning true tells handleCommonDeepLink to finish once the router has been
                // called.
                jumpToDpPage(data);
                return true;
            } catch (Exception e) {
                PictorialLog.logInfo("SplashActivity", "[startDeepLink] error = %s", e.getMessage());
            }
        }
        PictorialLog.logDebug("SplashActivity", "handleDeeplink first start2:"+ VersionGuideHelper.isNewFirst(this));
       if(VersionGuideHelper.isNewFirst(this)){
           PictorialLog.logInfo("SplashActivity", "no network access rights");
        }
        return false;
    }

    public final void handleJump() {
        LogUtil2.info("SplashActivity", "[handleJump], mHandlePermission：" + mHandlePermission);
        // Does nothing unless the type "3" flow stored a URI.
        if (mPendingUri != null) {
            jumpToDpPage(mPendingUri);
            finish();
        }
    }

    public final void jumpToDpPage(Uri data) {
        PictorialLog.logDebug("SplashActivity", "[jump2DpPage] data:" + data);
        Uri referrer = getReferrer();
        // Outside debug builds, a link whose referrer host is com.android.shell is refused and the
        // activity finishes.
        if (!FeatureFlags.DEBUG && referrer != null && "com.android.shell".equals(referrer.getHost())) {
            PictorialLog.logInfo("ActivitySplash", "com.android.shell call open not support");
            finish();
            return;
        }

        if (data.getPath().contains("/app/detail")) {
            String sDataUri = data.toString();
            sDataUri = sDataUri.replace("/app/detail", "/details/syrotro_detailpage_activity");
            data = Uri.parse(sDataUri);
            PictorialLog.logDebug("SplashActivity", "replace data:" + data);
        }

        if (data.getPath().contains("/app/user_center")) {
            String sDataUri = data.toString();
            sDataUri = sDataUri.replace("/app/user_center", "/mainapp/personal_center");
            data = Uri.parse(sDataUri);
            PictorialLog.logDebug("SplashActivity", "replace data:" + data);
        }

        PictorialLog.logVerbose("SplashActivity", "host: " + data.getHost() + ", path: " + data.getPath() + ", scheme: " + data.getScheme() );
        // The router builds a postcard from the rewritten URI; the extras carry that URI as a
        // string, a deep-link marker, the opener extra from the current intent and the url query
        // parameter.
        Postcard postcard = ReadyGate.awaitInstance().build(data);
        postcard.withString("uri_data", data.toString());
        postcard.withBoolean("from_deep_link", true);
        postcard.withString("activity_open_from_where",
                getIntent().getStringExtra("activity_open_from_where"));
        postcard.withString("url", data.getQueryParameter("url"));
        postcard.navigation();
    }

    /**
     * Static accessors that the anonymous permission and login callbacks use to reach the
     * instance.
     */
    public static void jumpPendingUri(ActivitySplash activitySplash) {
        activitySplash.handleJump();
    }

    public static boolean isNewIntentReceived(ActivitySplash splash) {
        return splash.newIntentReceived;
    }

    public static void setNewIntentReceived(ActivitySplash splash, boolean newIntentReceived) {
        splash.newIntentReceived = newIntentReceived;
    }

    @Override
    public void onMainPageOpened() {
        // Type "3" links repeat the permission-and-login flow when the main page opens; any other
        // link jumps to a stored URI if one exists.
        if ("3".equals(deepLinkType)) {
            requestStoragePermission();
            return;
        }

        handleJump();
    }

    public static void recordStartTime() {
        VersionGuideHelper.firstStartTime = System.currentTimeMillis();
    }

    public void launchHome() {
        // Posted with a delay, so the activity may already be destroyed; mHandlePermission false
        // means the permission flow owns navigation.
        if(!isDestroyed() && mHandlePermission) {
            final boolean isFirst = isFirstLaunch();
            LogUtil2.info("SplashActivity", "[launcherHome], isFirst：" + isFirst);
            if (isFirst) {
                try {
                    recordStartTime();
                } catch (RuntimeException e) {
                    PictorialLog.logInfo("SplashActivity", "[launcherHome] error = %s", e.getMessage());
                }
            } else if (!isAppReady()) {
                // The success flag is not read: the jump happens only when handleDeepLink deferred
                // a link, and it uses the intent data current at that moment.
                showOpenMainDialog(false, success -> {
                    if (waitingMainSwitch) {
                        jumpToDpPage(getIntent().getData());
                        finish();
                    }
                });
            }
        }
    }

    /**
     * One shared Runnable instance lets removeCallbacks cancel the earlier post, so repeated
     * deep-link handling leaves at most one pending launch.
     */
    public Runnable launchHomeTask = new Runnable() {
        @Override
        public void run() {
            launchHome();
        }
    };

    public void scheduleHomeLaunch(long delayMillis) {
        App.sMainHanlder.removeCallbacks(launchHomeTask);
        // A negative delay only cancels the pending launch.
        if (delayMillis >= 0) {
            App.sMainHanlder.postDelayed(launchHomeTask, delayMillis);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both privacy adjustments are made before super.onCreate, so they are in place when the
        // base class's creation runs.
        if (StatisticsGate.instance.shouldShowPrivacyDialog() && DeviceUtils.isAvailable()) {
            DeviceUtils.setFlag(DeviceUtils.flagKey, 0);
        }
        Uri data = getIntent().getData();
        if (data != null) {
            setPrivacyDialogEnabled(false);
        }
        super.onCreate(savedInstanceState);
        PictorialLog.logInfo("StartStatics", "time middle:" + System.currentTimeMillis());

        if (data != null) {
            PictorialLog.logDebug("SplashActivity", "SplashActivity" + data.toString());
            openFrom2 = getIntent().getData().getQueryParameter("openFrom");
            // Links opened with openFrom=locker let the window show over the lock screen.
            if ("locker".equals(openFrom2)) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            }
        } else {
            PictorialLog.logDebug("SplashActivity", "SplashActivitydata==null");
        }
    }

    @Override
    public void privacyAgreeInitOnCreate(Bundle savedInstanceState) {
        super.privacyAgreeInitOnCreate(savedInstanceState);
        // A consumed deep link has already finished the activity, so the splash layout is skipped.
        if (handleCommonDeepLink()) {
            return;
        }
        setContentView(R.layout.activity_splash);
        SplashViewHelper.setup(this);
        MainHandler.runOnMainThread(() -> {
            TopCropImageView topCrop = findViewById(R.id.top_crop);
            topCrop.setImageDrawable(getDrawable(R.drawable.lh_splash));
            SplashViewHelper.setLightMode(this, !DarkModeChecker.isDarkMode(this));
        });
    }

    @Override
    @CallSuper
    public void onNewIntent(@SuppressLint("UnknownNullness") Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent() in handleDeepLink and launchHome read the
        // new link data.
        setIntent(intent);

        // Lets a pending login failure from the previous intent leave the activity open.
        newIntentReceived = true;
        LogUtil2.notice("SplashActivity", "[onNewIntent], intent: " + intent + ", data: " + intent.getData());
        handleCommonDeepLink();
    }

}
