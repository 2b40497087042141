/*
 * Final step once the app is ready. It fills the bar to 100, shows a go-home label and turns the
 * button into a launcher. The view work is posted to the main thread, where an install broadcast
 * may also be sent. A click opens the theme's link when the theme jump exists. Otherwise it builds
 * an intent from the "deeplink" string in the constructor's Bundle, or from the launch intent for
 * "packageName", and tries the view's own startApp before a plain startActivity.
 */
package com.platform.spacesdk.ui.progress.chain;

import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.platform.spacesdk.R;
import com.platform.spacesdk.http.response.ThemeData;
import com.platform.spacesdk.sdk.SpaceApi;
import com.platform.spacesdk.ui.progress.IConfigManager;
import com.platform.spacesdk.util.AppUtil;
import com.platform.spacesdk.util.TrackUtils;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.net.URISyntaxException;
import java.util.Objects;

/**
 * 跳转链
 */
public class JumpChain extends ManagerAwareChain {

    public final String tag = AppUtil.getCommonTag("AbsChain:JumpChain");

    /**
     * Holds the "deeplink" and "packageName" keys that launchTarget reads at click time.
     */
    public final Bundle params;

    public JumpChain(IConfigManager configManager, @NonNull Bundle msg) {
        super(configManager, null);
        this.params = msg;
    }


    @Override
    public final void execute4(Bundle bundle) {
        UCLogUtil.i(tag, "execute");
        // Checked before posting so nothing is queued without a view. onJumpComplete checks again
        // because the view can change before the post runs.
        if (manager.getView() == null) {
            UCLogUtil.w(tag, "execute getView is null");
            return;
        }
        runOnMainThread(this::onJumpComplete);
    }

    private void onJumpComplete() {
        if (manager.getView() != null) {
            UCLogUtil.d(tag, "execute: 100");
            manager.getView().setPercent(100);
            // Objects.equals handles null, so a null scene type gets the default go-home label.
            if (Objects.equals(manager.getSceneType(), "2")) {
                postText(manager.getContext().getString(R.string.hdzm_home));
            } else {
                postText(manager.getContext().getString(R.string.btn_go_home));
            }
            // Only a hidden view is refilled from the UI config. A view already shown by an
            // earlier step keeps its content.
            if (!manager.getView().getVisible()) {
                manager.getView().updateView(manager.getUiConfig().appTitle1, manager.getUiConfig().appTitle2, manager.getUiConfig().appIcon, manager.getUiConfig().bannerLink);
                manager.getView().setVisible(View.VISIBLE);
            }

            ProviderInfo providerInfo = SpaceApi.resoleProvider(manager.getContext());
            if (providerInfo != null) {
                ThemeData data = AppUtil.getThemeData();
                if (data != null) {
                    UCLogUtil.i(tag, "notifyInstalledMsg packageName= " + providerInfo.packageName);
                    // The broadcast goes out only when theme data exists, the theme version check
                    // fails, install status is 0 and a context is available.
                    if (!AppUtil.isThemeVersionExist(manager.getContext(), providerInfo)) {
                        UCLogUtil.i(tag, "notifyInstalledMsg success");
                        if (manager.getInstallStatus() == 0 && manager.getContext() != null) {
                            Intent intent = new Intent("hdzm_sdk_app_install");
                            intent.putExtra("success", true);
                            manager.getContext().sendBroadcast(intent);
                        }
                    }
                }
            } else {
                UCLogUtil.w(tag, "notifyInstalledMsg not deal with");
            }
            // Set last, after the percent, text and visibility are in place.
            manager.getView().setOnClickListener(this::launchTarget);
        }
    }

    private void launchTarget(View view) {
        ProviderInfo providerInfo = SpaceApi.resoleProvider(manager.getContext());
        if (providerInfo != null) {
            ThemeData themeData = AppUtil.getThemeData();
            // The theme link takes precedence over the deeplink whenever the provider, theme data
            // and theme jump are all present.
            if (themeData != null && AppUtil.isThemeJumpExist(manager.getContext(), providerInfo.packageName)) {
                UCLogUtil.w(tag, "execute  isThemeJumpExist true return");
                AppUtil.startActivity(manager.getContext(), themeData.getThemeLink(), themeData.getThemePackageName(), manager.getApplyBtnText(), manager.getRoleId(), manager.getView());
                return;
            }
        } else {
            UCLogUtil.w(tag, "execute setClickJump isThemeJumpExist is false");
        }
        String link = params.getString("deeplink");
        String packageName = params.getString("packageName");
        Intent rIntent = null;
        if (!TextUtils.isEmpty(link)) {
            try {
                // URI_INTENT_SCHEME accepts intent: URIs as well as plain ones. Selector and
                // component are then cleared so the intent resolves by its other fields instead of
                // an explicit target.
                rIntent = Intent.parseUri(link, Intent.URI_INTENT_SCHEME);
                rIntent.setSelector(null);
                rIntent.setComponent(null);
            } catch (URISyntaxException e) {
                // A bad URI leaves rIntent null, so the package fallback below still runs.
                UCLogUtil.e(tag, e);
            }
        } else {
            UCLogUtil.w(tag, "execute: uri is null");
        }
        // Example: with an empty deeplink and a set packageName, the package's launch intent is
        // used. That can still be null when the package has no launcher activity or is not
        // installed.
        if (rIntent == null && !TextUtils.isEmpty(packageName)) {
            rIntent = manager.getContext().getPackageManager().getLaunchIntentForPackage(packageName);
        }
        if (rIntent != null) {
            // NEW_TASK is added because the context used below may not be an activity.
            rIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                UCLogUtil.i(tag, "execute: jump uri=" + link);
                // The view's own startApp is tried first, and a false result falls back to the
                // context.
                boolean success = manager.getView().startApp(manager.getContext(), rIntent);
                if (!success) {
                    manager.getContext().startActivity(rIntent);
                }
            } catch (Exception e) {
                UCLogUtil.e(tag, e);
            } finally {
                // The "open" click is tracked even when starting fails, but not when no intent was
                // built.
                TrackUtils.interactSetBtnClick(manager.getContext(), manager.getRoleId(), manager.getApplyBtnText(), "open");
            }
        } else {
            UCLogUtil.i(tag, "intent is null");
        }
    }


}
