/*
 * Activity that, in onCreate, navigates to the route /pictorial/wallpaper_from_setting with open
 * key 4 and system_to_setting set, then sets RESULT_OK and finishes. It also installs a swipe
 * listener and a receiver for ACTION_CLOSE_SYSTEM_DIALOGS, and each of them also finishes with
 * RESULT_OK. The receiver registered in onCreate is unregistered in onDestroy.
 */
package com.heytap.pictorial;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.BaseActivity;
import com.heytap.pictorial.common_ui.utils.LayoutUtils;
import com.heytap.pictorial.common_ui.view.TouchListener;

/**
 * Opens the wallpaper screen from system settings and finishes right away.
 */
public class WallpaperProxyActivity extends BaseActivity {

    @Override
    public boolean handleCloseSystemDialogs() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReadyGate.awaitInstance().build("/pictorial/wallpaper_from_setting")
                .withInt("wallpaper_open_from_key", 4)
                .withBoolean("system_to_setting", true)
                .navigation();
        LayoutUtils.setImmersive(this);
        mSlidingLayout.setSwipeListener(touchListener);
        // onDestroy's unregisterReceiver depends on this registration; that call throws
        // IllegalArgumentException for a receiver that was never registered.
        registerCloseReceiver();
        setResult(RESULT_OK, null);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        PictorialLog.logDebug("WallpaperProxyActivity", "onResume");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(closeDialogReceiver);
    }

    @Override
    public boolean isNeedAddWindowFlag() {
        return false;
    }

    private void registerCloseReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // The overload that takes a flag exists from API 33, and RECEIVER_EXPORTED lets the
        // system-sent broadcast reach the receiver; older releases use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(closeDialogReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(closeDialogReceiver, filter);
        }
    }

    private TouchListener touchListener = new TouchListener() {

        @Override
        public void onActionDown() {
        }

        @Override
        public void onActionUp() {
            PictorialLog.logDebug("WallpaperProxyActivity", "touch event received!");
            // This guard keeps a touch that arrives after finishing has begun from setting the
            // result and calling finish again.
            if (!isFinishing()) {
                WallpaperProxyActivity.this.setResult(RESULT_OK, null);
                finish();
            }
        }

        @Override
        public void onShow() {
        }

        @Override
        public void onHide() {
        }
        @Override
        public void onStateUpdate(boolean show, int offsetY) {
        }
    };
    public final BroadcastReceiver closeDialogReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The filter holds only this action, so the check passes for every broadcast the
            // receiver gets through it.
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                WallpaperProxyActivity.this.setResult(RESULT_OK, null);
                finish();
            }
        }

    };

    @Override
    public String getTag() {
        return "WallpaperProxyActivity";
    }

    @Override
    public void setSuppportPullRightOrBottom() {
        // no need to implement it.
    }
}
