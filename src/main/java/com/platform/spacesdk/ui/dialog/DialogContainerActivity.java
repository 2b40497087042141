/*
 * Hosts one dialog fragment picked by the intent's extra_method and relays its outcome back to the
 * caller. The fragment posts a bundle under "fragment_result", onFragmentResult turns code 20000
 * into success, and finishWithResult sends a Message through the Messenger binder from the intent
 * before finishing.
 */
package com.platform.spacesdk.ui.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.platform.spacesdk.R;
import com.platform.spacesdk.ui.BaseActivity;
import com.platform.spacesdk.util.AppUtil;
import com.platform.usercenter.tools.log.UCLogUtil;

public class DialogContainerActivity extends BaseActivity {

    public static final String tag = AppUtil.getCommonTag("DialogContainerActivity");

    /**
     * An unknown or missing method ends with a failure result and no fragment; otherwise the
     * chosen fragment replaces the container and the result listener is tied to this activity's
     * lifecycle.
     */
    public final void showFragmentForMethod(String method) {
        Fragment fragment;
        if ("showOptions".equals(method)) {
            fragment = new ShowOptionsFragment();
        } else if ("commodity_details".equals(method)) {
            fragment = new CommodityDetailsFragment();
        } else {
            //结束页面
            finishWithResult(false, null);
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container_view, fragment).commit();
        getSupportFragmentManager().setFragmentResultListener("fragment_result", this, this::onFragmentResult);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (getIntent() == null) {
            finishWithResult(false, null);
        }
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The window is laid out edge to edge with a transparent status bar and a hidden
        // navigation bar before the fragment is added.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        showFragmentForMethod(getIntent().getStringExtra("extra_method"));
    }

    @Override
    public final void onDestroy() {
        getSupportFragmentManager().getFragments().clear();
        super.onDestroy();
    }

    private void onFragmentResult(String requestKey, Bundle bundle) {
        if ("fragment_result".equals(requestKey)) {
            //只有返回成功码才上报成功
            boolean success = bundle.getInt("code") == 20000;
            finishWithResult(success, bundle);
        }
    }

    /**
     * 结束页面
     */
    public final void finishWithResult(boolean success, Bundle bundle) {
        // Without extras there is no messenger to reply through, so the activity just finishes.
        Bundle bundleIntent = getIntent().getExtras();
        if (bundleIntent == null) {
            finish();
            return;
        }
        IBinder iBinder = bundleIntent.getBinder("messenger");
        if (iBinder != null) {
            Messenger messenger = new Messenger(iBinder);
            Message message = new Message();
            // The caller receives what 200 for success and 0 otherwise, with the fragment's bundle
            // (possibly null) as data; a send failure is logged and the activity still finishes.
            message.what = success ? 200 : 0;
            message.setData(bundle);
            try {
                messenger.send(message);
            } catch (RemoteException e) {
                UCLogUtil.e(tag, e);
            }
        }
        finish();
    }

}
