/*
 * Routes each launch of the splash screen either to a deep-link target or to the home flow.
 * onCreate zeroes a reset counter, turns off the privacy dialog when the intent carries a URI, and
 * lets the window show over the lock screen for openFrom=locker. privacyAgreeInitOnCreate, and
 * onNewIntent for later intents, call handleCommonDpLink, which either finishes after a consumed
 * link or posts mLaunchHome and builds the splash view. A link of type "3" first asks for media
 * permission and a login check before handleJump opens mData; other links wait for isAppReady, and
 * mainSwitchPending lets launchHome's dialog callback replay them.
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
import com.heytap.pictorial.utils.PrivacyDialogUtils;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.customview.TopCropImageView;
import com.cyberia.haokan.lehualock.common.permission.PermissionRequester;

import java.util.List;

import flags.FeatureFlags;
import darkmode.DarkModeChecker;
import app.config3.MainHandler;

import syrotro.util.LogUtil2;
import syrotro.util.SplashViewHelper;
import syrotro.util.ToastHelper;
import syrotro.util.VersionGuideHelper;

public class ActivitySplashApp extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Cleared when a type-3 link starts its permission flow, so a posted launchHome returns early
     * instead of running the home flow alongside it.
     */
    public boolean mHandlePermission = true;

    /**
     * Set only on the type-3 path, so handleJump does nothing for any other launch.
     */
    public Uri mData;
    /**
     * Taken from the type query parameter only when the path matches the publish-path resource;
     * "3" selects the permission-and-login route, while any other non-empty value finishes the
     * activity when it is not task root.
     */
    public String deepLinkType;

    /**
     * Lets one login failure after a re-delivered intent pass without finishing; that failure
     * resets it.
     */
    public boolean fromNewIntent = false;
    /**
     * Set when a non-type-3 link arrived before the app was ready, so launchHome's dialog callback
     * can replay the jump.
     */
    public boolean mainSwitchPending = false;
    public String openFrom3;

    @Override
    public void applyOpenTransition() {
        // The same animation for enter and exit keeps the splash from showing a visible
        // transition.
        overridePendingTransition(R.anim.activity_retain, R.anim.activity_retain);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The reset counter is zeroed only when both the privacy dialog is still due and a reset
        // is needed.
        if(PrivacyDialogUtils.INSTANCE.shouldShowPrivacyDialog() && DeviceUtils.isResetNeeded()) {
            DeviceUtils.putInt(DeviceUtils.RESET_KEY, 0);
        }

        Intent intent0 = getIntent();
        Uri data0 = intent0.getData();
        if(data0 != null) {
            // Done before super.onCreate runs: a launch that carries a link URI gets no privacy
            // dialog.
            setPrivacyDialogEnabled(false);
        }
        super.onCreate(savedInstanceState);

        PictorialLog.logInfo("StartStatics", "time middle:"+System.currentTimeMillis());
        if (data0 != null) {
            PictorialLog.logDebug(TAG, "SplashActivity" + data0.toString());
            openFrom3 = getIntent().getData().getQueryParameter("openFrom");
            if ("locker".equals(openFrom3)) {
                // Opened from the locker, the window is allowed to appear above the keyguard.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }

        } else {
            PictorialLog.logDebug(TAG, "SplashActivitydata==null");
        }
    }

    /**
     * Kept in a field so scheduleLaunchHome can remove a pending post of this same instance before
     * posting again.
     */
    public Runnable mLaunchHome = new Runnable() {
        @Override
        public void run() {
            launchHome();
        }
    };

    @CallSuper
    @Override
    public void onNewIntent(@SuppressLint("UnknownNullness") Intent intent) {
        super.onNewIntent(intent);
        // handleDeeplink reads getIntent(), so the new intent must replace the old one first.
        setIntent(intent);
        fromNewIntent = true;
        LogUtil2.notice(TAG, "[onNewIntent], intent: " + intent + ", data: " + intent.getData());

        handleCommonDpLink();
    }

    /**
     * Returns true when the activity has finished. A consumed link finishes at once; a non-empty
     * type other than "3" in a non-root task also finishes; otherwise launchHome is posted after
     * 300 ms and false tells the caller to build the splash view.
     */
    private boolean handleCommonDpLink() {
        boolean ret = handleDeeplink();
        LogUtil2.info(TAG, "[handleCommonDpLink] result: " + ret);
        if (ret) {
            finish();
            return true;
        }

        try {
            if (!TextUtils.isEmpty(deepLinkType) && !"3".equals(deepLinkType) && !isTaskRoot()) {
                finish();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        scheduleLaunchHome(REMOVE_SIDESHOW_RUNNABLE_DELAY);
        return false;
    }

    /**
     * Returns true only when the link is consumed: a publish-path link whose type is not "3", or a
     * completed jump. It returns false for no data, a started type-3 permission flow, an app not
     * yet ready, or an exception caught below. Example: publish path with type "5" stores "5" and
     * returns true.
     */
    private boolean handleDeeplink() {
        Uri data = getIntent().getData();
        LogUtil2.info(TAG, "[handleDeeplink], intentData: " + data);

        if (data != null) {
            String host = data.getHost();
            String path = data.getPath();
            String parameters = data.getQuery();

            openFrom3 = data.getQueryParameter("openFrom");
            String type = data.getQueryParameter("type");

            PictorialLog.logInfo(TAG, "[startDeepLink] host = %s, path= %s,parameters: %s",
                    host, path, parameters);

            boolean isPublishPath = getString(R.string.lh_deep_link_publish_path).equalsIgnoreCase(path);

            if(isPublishPath) {
                deepLinkType = type;
            }

            if (isPublishPath && !"3".equals(type)) {
                return true;
            }

            try {
                VersionGuideHelper.isNewFirst(this);
                PictorialLog.logDebug(TAG, "handleDeeplink first start1:" + VersionGuideHelper.isNewFirst(this));
                // A URI without a path throws here; the catch logs it and the method ends with
                // false.
                if (path.contains("app/pictorial_user_center")) {
                    "locker".equals(openFrom3);
                }
                // Returning false keeps the activity alive while the permission and login
                // callbacks decide whether to jump or finish.
                if ("3".equals(deepLinkType)) {
                    mData = data;
                    mHandlePermission = false;
                    requestStoragePermission();
                    return false;
                } else {
                    // Deferred: mainSwitchPending lets the dialog in launchHome finish the jump
                    // later.
                    if (!isAppReady()) {
                        PictorialLog.logInfo(TAG, "isMainSwitchOn");
                        mainSwitchPending = true;
                        return false;
                    }

                    jumpToDpPage(data);
                }

                return true;
            } catch (Exception e) {
                PictorialLog.logInfo(TAG, "[startDeepLink] error = %s", e.getMessage());
            }
        }

        PictorialLog.logDebug(TAG, "handleDeeplink first start2:" + VersionGuideHelper.isNewFirst(this));
        if(VersionGuideHelper.isNewFirst(this)) {
            PictorialLog.logInfo(TAG, "no network access rights");
        }

        return false;
    }

    /**
     * Acts only when mData was stored by the type-3 path; it navigates, then finishes.
     */
    private void handleJump() {
        LogUtil2.info(TAG, "[handleJump], mHandlePermission\uFF1A" + mHandlePermission);

        if (mData != null) {
            jumpToDpPage(mData);
            finish();
        }
    }

    private void jumpToDpPage(Uri data) {
        PictorialLog.logDebug(TAG, "[jump2DpPage] data:" + data);

        Uri uri = getReferrer();
        if (!FeatureFlags.allowShellLaunch && uri != null
                && "com.android.shell".equals(uri.getHost())) {
            PictorialLog.logInfo("ActivitySplash", "com.android.shell call open not support");
            finish();
            return;
        }

        if (data.getPath().contains("/app/detail")) {
            String url = data.toString();
            data = Uri.parse(url.replace("/app/detail", "/details/syrotro_detailpage_activity"));
            PictorialLog.logDebug(TAG, "replace data:" + data);
        }

        if (data.getPath().contains("/app/user_center")) {
            String url = data.toString();
            data = Uri.parse(url.replace("/app/user_center", "/mainapp/personal_center"));
            PictorialLog.logDebug(TAG, "replace data:" + data);
        }

        PictorialLog.logVerbose(TAG, "host: " + data.getHost()
                + ", path: " + data.getPath()
                + ", scheme: " + data.getScheme());
        Postcard postcard = ReadyGate.awaitInstance().build(data);
        // The extras carry the final URI, a deep-link marker, the caller's open-from extra, and
        // the url query parameter, which may be null.
        postcard.withString("uri_data", data.toString());
        postcard.withBoolean("from_deep_link", true);
        postcard.withString("activity_open_from_where", getIntent().getStringExtra("activity_open_from_where"));
        postcard.withString("url", data.getQueryParameter("url"));
        postcard.navigation();
    }

    private static void recordStartTime() {
        VersionGuideHelper.startTime = System.currentTimeMillis();
    }

    /**
     * Permissions depend on API level, with request code 201. Any denial shows a toast and
     * finishes; a full grant runs the login check, whose success calls handleJump.
     */
    public void requestStoragePermission() {
        String[] mNeedPermissions;
        if (VersionUtil.isAndroid13OrLater()) {
            mNeedPermissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO
            };
        } else {
            mNeedPermissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }

        PermissionRequester
                .getInstance()
                .requestPermissions
                        (
                                this,
                                mNeedPermissions,
                                201,
                                201,
                                false,
                                "您还没有授予存储权限, 无法选择图片, 请去设置页授予相应权限后重试",
                                "打开设置",
                                new PermissionRequester.PermissionCallback() {
                                    @Override
                                    public void onResult(String[] requestedPermissions, List<String> permittedPermissions, List<String> deniedPermissions) {
                                        // A null or empty denied list counts as everything
                                        // granted.
                                        if (deniedPermissions != null && deniedPermissions.size() > 0) {
                                            ToastHelper.showResourceMessage(App.sApp, R.string.lh_releaseworks_save_permission_toast);
                                            finish();
                                        } else {
                                            LoginUtil2 loginUtil2 = new LoginUtil2();
                                            loginUtil2.verify(ActivitySplashApp.this, 3, new LoginUtil2.Callback2()
                                            {
                                                @Override
                                                public void onSucceeded(boolean needRegister)
                                                {
                                                    handleJump();
                                                }
                                                @Override
                                                public void onFailed(int errorCode)
                                                {
                                                    // The flag is consumed and the activity stays open
                                                    // instead of finishing.
                                                    if (fromNewIntent) {
                                                        fromNewIntent = false;
                                                        return;
                                                    }
                                                    finish();
                                                }
                                            });
                                        }
                                    }
                                }
                        );
    }

    @Override
    public void onMainPageOpened() {
        // Type "3" asks again for permission; otherwise handleJump, which only acts when mData is
        // set.
        if("3".equals(deepLinkType)) {
            requestStoragePermission();
        } else {
            handleJump();
        }
    }

    /**
     * Skipped once destroyed or while a type-3 permission flow owns the activity. A first launch
     * only records the start time; later launches with the app not ready show the open dialog.
     */
    public void launchHome() {
        if (isDestroyed()) {
            return;
        }
        if (!mHandlePermission) {
            return;
        }

        boolean isFirst = isFirstLaunch();
        LogUtil2.info(TAG, "[launcherHome], isFirst\uFF1A" + isFirst);
        if (isFirst) {
            try {
                recordStartTime();

            } catch (RuntimeException e) {
                PictorialLog.logInfo(TAG, "[launcherHome] error = %s", e.getMessage());
            }
        } else {
            if (!isAppReady()) {
                // The dialog's choice is ignored; the pending link is replayed and the activity
                // finishes whenever a deferred link exists.
                showOpenMainDialog(false, choose -> {
                    if (mainSwitchPending) {
                        jumpToDpPage(getIntent().getData());
                        finish();
                    }
                });
            }
        }

    }

    @Override
    public void privacyAgreeInitOnCreate(Bundle savedInstanceState) {
        super.privacyAgreeInitOnCreate(savedInstanceState);

        // Returning here leaves a finishing activity without a layout.
        if (handleCommonDpLink()) {
            return;
        }

        setContentView(R.layout.activity_splash);
        SplashViewHelper.setup(this);

        // Posted so the background image and bar colours are applied after the layout is set; the
        // bar style is inverted from dark mode.
        MainHandler.runOnMainThread(() -> {
            TopCropImageView imageBg = this.findViewById(R.id.top_crop);
            imageBg.setImageDrawable(getDrawable(R.drawable.lh_splash));
            SplashViewHelper.updateBarStyle(this, !DarkModeChecker.isDarkMode(this));
        });
    }

    /**
     * Removing first keeps at most one pending launchHome; a negative delay only cancels.
     */
    public void scheduleLaunchHome(long delay) {
        App.sMainHanlder.removeCallbacks(mLaunchHome);

        if (delay >= 0) {
            App.sMainHanlder.postDelayed(mLaunchHome, delay);
        }
    }

    private static final String TAG   = "SplashActivityApp";
    private static final long   REMOVE_SIDESHOW_RUNNABLE_DELAY = 300;
}
