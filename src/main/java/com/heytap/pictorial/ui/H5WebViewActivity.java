/*
 * Opens a web page inside the pictorial details screen, accepting only http and https addresses.
 * openUrl starts the activity with the URI as intent data. onCreate reads the "url" extra, copies
 * a web URI into the data, and finishes at once for any other scheme. The from_app extra is read
 * into fromApp, which changes the window-flag and screen-off overrides. Swipe and touch callbacks
 * are routed to this activity, and a touch-down restores immersive mode.
 */
package com.heytap.pictorial.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.pictorial.app.details.ui.NoHeaderDetailsActivity;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.utils.LayoutUtils;
import com.heytap.pictorial.common_ui.utils.OpenFromUtil;
import com.heytap.pictorial.common_ui.view.TouchListener;
import com.heytap.pictorial.common_ui.widget.SimpleSwipeBackLayout;
import com.heytap.pictorial.utils.DateUtils2;
import com.heytap.pictorial.utils.UiSpManager;

@Route(path = "/common/webview_activity")
public class H5WebViewActivity extends NoHeaderDetailsActivity implements TouchListener, SimpleSwipeBackLayout.SimpleSwipeBackLayoutListener {
    private static final String TAG = "H5WebViewActivity";
    public boolean fromApp;

    /**
     * Returns true only when a page was started. For "mailto:x" the scheme is not http or https,
     * so it returns false. A null scheme throws inside the try block and also returns false.
     */
    public static boolean openUrl(Context context, String url) {
        PictorialLog.logDebug(TAG, "open " + url);
        Intent intent = new Intent(context, H5WebViewActivity.class);
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (scheme.equals("http") || scheme.equals("https")) //只支持网页方式进行拦截
                intent.setData(uri);
            else
                return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // The referer extra marks the launch as coming from a web page.
        intent.putExtra("referer", "webpage_app");
        context.startActivity(intent);
        return true;
    }

    @Override
    public void onStateUpdate(boolean isStop, int scrollState) {

    }

    @Override
    public boolean isHandleHomeAndMenuKeyState() {
        return false;
    }

    @Override
    public boolean isNeedSplashActivity() {
        // The key includes the start of today, so the stored flag is read per day. A splash is
        // needed only for a push launch whose flag for today is not yet true.
        String key = "key_splash_" + DateUtils2.getTodayStart();
        return OpenFromUtil.isFromPush(getIntent()) && !UiSpManager.readValue("UI_LocalRecords", key, false);
    }

    @Override
    public boolean isNeedAddWindowFlag() {
        // An app launch always adds the window flag; otherwise the base class decides.
        return fromApp || super.isNeedAddWindowFlag();
    }

    @Override
    public boolean isNeedFinishWhenScreenOff() {
        // Any launch not from the app finishes on screen off; an app launch defers to the base
        // class.
        return !fromApp || super.isNeedFinishWhenScreenOff();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PictorialLog.logDebug(TAG, "onCreate");
        PictorialLog.logVerbose(TAG, "进入H5WebViewActivity");

        LayoutUtils.disableHomeAndMenuKey(getWindow());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        Intent intent = getIntent();
        // fromApp is set before super.onCreate runs.
        fromApp = intent.getBooleanExtra("from_app", false);
        String url = intent.getStringExtra("url");
        try {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                String scheme = uri.getScheme();
                // A null url or a URI without a scheme throws here; the exception is caught and
                // creation continues normally, so only an explicit non-web scheme finishes the
                // activity.
                if (scheme.equals("http") || scheme.equals("https"))
                    intent.setData(uri);
                else {//只支持网页方式进行拦截
                    // super.onCreate must still run before finish(), because an activity whose
                    // onCreate skips the super call is rejected by the platform.
                    super.onCreate(savedInstanceState);
                    finish();
                    return;
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void privacyAgreeInitOnCreate(@Nullable Bundle savedInstanceState) {
        super.privacyAgreeInitOnCreate(savedInstanceState);
        // Only one swipe container is active, so the listener is attached to whichever one the
        // base class uses.
        if (isNeedSimpleSwipeLayout()) {
            simpleSwipeBackLayout.setMListener(this);
        } else {
            mSlidingLayout.setSwipeListener(this);
        }
        if (getIntent().getBooleanExtra("from_app", false) || getIntent().getBooleanExtra("openWater", false)) {//从app打开于h5页面时，禁止页面跳到桌面
            LayoutUtils.disableHomeAndMenuKeyForH5(this.getWindow());
        }
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onActionDown() {
        // Each touch-down reapplies immersive mode.
        LayoutUtils.setImmersive(this);
    }

    @Override
    public void onActionUp() {
    }
}
