/*
 * Runs the purchase step of the button flow. It picks the button label, fills and shows the view
 * from the stored UI config, then either starts the purchase at once or waits for a click. A
 * purchase uses a theme app's charge link when the provider resolves, theme data is present and
 * the theme jump exists. Otherwise it opens DialogContainerActivity for commodity details, passing
 * a Messenger so the dialog can send messages back to OptionClickHandler on the main looper. All
 * view and context access goes through the shared IConfigManager.
 */
package com.platform.spacesdk.ui.progress.chain;

import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.Messenger;
import android.text.TextUtils;
import android.view.View;

import com.platform.spacesdk.R;
import com.platform.spacesdk.http.response.ThemeData;
import com.platform.spacesdk.sdk.SpaceApi;
import com.platform.spacesdk.ui.dialog.DialogContainerActivity;
import com.platform.spacesdk.ui.progress.IConfigManager;
import com.platform.spacesdk.util.AppUtil;
import com.platform.spacesdk.util.TrackUtils;
import com.platform.usercenter.tools.log.UCLogUtil;

/**
 * 购买链
 */
public class BuyChain extends ManagerAwareChain {

    /**
     * Read once from the constructor's params under "isShowBuy"; a missing key gives false.
     */
    public boolean showBuy = false;

    public final String tag = AppUtil.getCommonTag("AbsChain:BuyChain");

    /**
     * Label override from "btn_txt". When it is null or empty, execute4 falls back to a string
     * resource chosen by scene type.
     */
    public String btnText = null;

    public BuyChain(IConfigManager manager, Bundle params, RequestResInfoChain requestResChain) {
        super(manager, requestResChain);
        showBuy = params.getBoolean("isShowBuy");
        btnText = params.getString("btn_txt");
    }

    @Override
    public final void execute4(Bundle bundle) {
        UCLogUtil.i(tag, "auto execute: " + (bundle == null ? false : bundle.getBoolean("isAutoExecute")));
        if (!TextUtils.isEmpty(btnText)) {
            UCLogUtil.i(tag, "execute: mBtnTxt=" + btnText);
            postText(btnText);
        } else if (TextUtils.equals(manager.getSceneType(), "2")) {
            postText(manager.getContext().getString(R.string.hdzm_try_now));
        } else {
            postText(manager.getContext().getString(R.string.btn_immediately_get));
        }
        scheduleViewUpdate();
        if (manager.getView() != null) {
            UCLogUtil.i(tag, "visible = " + manager.getView().getVisible());
            // A null bundle counts as not auto-executing, so the step sets a click listener
            // instead of buying at once.
            if (bundle != null && bundle.getBoolean("isAutoExecute")) {
                startBuy(manager.getApplyBtnText(), manager.getRoleId(), showBuy);
            } else {
                manager.getView().setOnClickListener(this::onBuyClick);
                sendInstallBroadcast();
            }
        } else {
            UCLogUtil.i(tag, "getView = null");
        }
    }
    
    public final void scheduleViewUpdate() {
        // Without a UI config there is nothing to fill the view with, so no refresh is posted.
        if (manager.getUiConfig() != null) {
            // The refresh runs later on the main-thread executor, after execute4 has returned, and
            // it checks the view again at that point.
            runOnMainThread(this::refreshView);
        }
    }
    
    private void refreshView() {
        if (manager.getView() != null) {
            manager.getView().updateView(manager.getUiConfig().appTitle1, manager.getUiConfig().appTitle2,
                    manager.getUiConfig().appIcon, manager.getUiConfig().bannerLink);
            manager.getView().setVisible(View.VISIBLE);
        }
    }


    private void onBuyClick(View view) {
        startBuy(manager.getApplyBtnText(), manager.getRoleId(), showBuy);
        // The click is tracked as "pay" after the purchase screen has been requested.
        TrackUtils.interactSetBtnClick(manager.getContext(), manager.getRoleId(), manager.getApplyBtnText(), "pay");
    }

    /**
     * btnText here is the parameter, which both callers fill from manager.getApplyBtnText(), not
     * the field read from "btn_txt".
     */
    public final void startBuy(String btnText, int roleId, boolean isShowBuy) {
        UCLogUtil.i(tag, "start buy");
        ProviderInfo providerInfo = SpaceApi.resoleProvider(manager.getContext());
        if (providerInfo != null) {
            ThemeData themeData = AppUtil.getThemeData();
            if (themeData != null && AppUtil.isThemeJumpExist(manager.getContext(), providerInfo.packageName)) {
                UCLogUtil.w(tag, "startBuy  isThemeJumpExist true return");
                AppUtil.startActivity(manager.getContext(), themeData.getChargeThemeLink(), themeData.getThemePackageName(), manager.getApplyBtnText(), manager.getRoleId(), manager.getView());
                // Returns without opening the dialog. When the provider is null or the theme check
                // fails, control falls through to the dialog below.
                return;
            }
        } else {
            UCLogUtil.w(tag, "startBuy  providerInfo is null return");
        }
        Intent intent = new Intent(manager.getContext(), DialogContainerActivity.class);
        intent.putExtra("roleId", roleId);
        intent.putExtra("isShowBuy", isShowBuy);
        intent.putExtra("btnText", btnText);
        intent.putExtra("extra_method", "commodity_details");
        // The binder travels in the extras so the dialog activity can send messages back.
        // OptionClickHandler handles them on the main looper and holds the same roleId, isShowBuy
        // and btnText.
        Messenger mMessenger = new Messenger(new OptionClickHandler(this, Looper.getMainLooper(), roleId, isShowBuy, btnText));
        Bundle extra = new Bundle();
        extra.putBinder("messenger", mMessenger.getBinder());
        intent.putExtras(extra);
        if (manager.getActivity() != null) {
            manager.getActivity().startActivity(intent);
        } else {
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context
            // that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            manager.getContext().startActivity(intent);
        }
    }

    public final void sendInstallBroadcast() {
        // Sent only while install status is 0. setPackage limits delivery to receivers in this
        // app's own package, and selector and component are cleared so the package is the target.
        if (manager.getInstallStatus() == 0 && manager.getContext() != null) {
            Intent intent = new Intent("hdzm_sdk_app_install");
            intent.putExtra("success", true);
            intent.setPackage(manager.getContext().getPackageName());
            intent.setSelector(null);
            intent.setComponent(null);
            manager.getContext().sendBroadcast(intent);

        }
    }


}
