/*
 * Checks whether an account is signed in before the chain may continue. execute asks the injected
 * IAccountService for account info. If that fails, it either starts sign-in at once (an automatic
 * run with a visible view) or turns the view into a login button through bindLoginUi on the main
 * thread. A successful sign-in from either path hands a new Bundle flagged execLogin to the next
 * step, while a failed one falls back to the button.
 */
package com.platform.spacesdk.ui.progress.chain;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.platform.spacesdk.R;
import com.platform.spacesdk.account.IAccountService;
import com.platform.spacesdk.core.ServiceManger;
import com.platform.spacesdk.ui.progress.IConfigManager;
import com.platform.spacesdk.util.AppUtil;
import com.platform.spacesdk.util.TrackUtils;
import com.platform.usercenter.tools.log.UCLogUtil;

/**
 * 登录处理
 */
public class LoginChain extends ManagerAwareChain {

    public final String loginTag = AppUtil.getCommonTag("AbsChain:LoginChain");

    public LoginChain(IConfigManager manager, AbsChain safeChain) {
        super(manager, safeChain);
    }

    @Override
    public final void execute(Bundle args) {
        // isAutoExecute is read as false when args is null, both here and in the branch below.
        UCLogUtil.i(loginTag, "auto execute: " + (args != null && args.getBoolean("isAutoExecute")));
        IAccountService accountService = ServiceManger.get().getAccountService();
        // Without an account service the chain stops with an exception rather than continuing
        // without a login check.
        if (accountService == null) {
            //这个接口需要实现，并按要求注入
            throw new RuntimeException("This interface IAccountService needs to be implemented and injected");
        }
        // On success this step passes straight to the next one; a failed lookup is handled
        // below.
        accountService.getAccountInfo(getContext(), (success, message) -> {
            UCLogUtil.d(loginTag, "execute getAccountInfo  data:" + success);
            if (!success) {
                // Sign-in without a tap happens only on an automatic run whose view exists and is
                // visible; every other failure waits for the user to press the button.
                if (((args != null && args.getBoolean("isAutoExecute")) && manager.getView() != null && manager.getView().getVisible())) {
                    UCLogUtil.d(loginTag, "execute: reqLogin");
                    requestLogin(accountService);
                } else {
                    UCLogUtil.d(loginTag, "execute: setClickLogin");
                    setClickLogin(accountService);
                }
            } else {
                passToNext(args);
            }
        });
    }

    /**
     * bindLoginUi sets text, visibility and a click handler on the view, so the work is handed to
     * AbsChain.runOnMainThread.
     */
    public final void setClickLogin(IAccountService accountService) {
        AbsChain.runOnMainThread(() -> bindLoginUi(accountService));
    }

    /**
     * The next step receives a new Bundle holding only execLogin=true, not the args given to
     * execute; a failed sign-in re-arms the login button.
     */
    public final void requestLogin(IAccountService accountService) {
        UCLogUtil.d(loginTag, "reqLogin: ");
        accountService.reqSignInAccountInfo(getContext(), (success, message) -> {
            UCLogUtil.d(loginTag, "login callback");
            if (success) {
                Bundle data = new Bundle();
                data.putBoolean("execLogin", true);
                passToNext(data);
            } else {
                setClickLogin(accountService);
            }
        });
    }

    private void bindLoginUi(IAccountService accountService) {
        //修改界面内容
        String bottomBtText;
        String topBtText;
        // With a UI config both labels come from btnTxt; without one each comes from its own
        // string resource.
        if(manager.getUiConfig()!=null){
            bottomBtText = manager.getUiConfig().btnTxt;
            topBtText = manager.getUiConfig().btnTxt;
        }else{
            bottomBtText = getContext().getString(R.string.btn_big_try_now);
            topBtText = getContext().getString(R.string.hdzm_try_now);
        }
        // Scene type "1" shows the bottom label; any other value, including null, shows the top
        // one.
        postText(!TextUtils.equals(manager.getSceneType(), "1") ? topBtText : bottomBtText);
        //安装状态为0时发送安装广播
        if ((manager.getInstallStatus() == 0 && manager.getContext() != null)) {
            Intent intent = new Intent("hdzm_sdk_app_install");
            intent.putExtra("success", true);
            manager.getContext().sendBroadcast(intent);
        }
        if(manager.getUiConfig()!=null){
            if (manager.getView() != null) {
                manager.getView().updateView(manager.getUiConfig().appTitle1, manager.getUiConfig().appTitle2, manager.getUiConfig().appIcon, manager.getUiConfig().bannerLink);
                if (!manager.getView().getVisible()) {
                    manager.getView().setVisible(View.VISIBLE);
                }
            }
        }else{
            UCLogUtil.w(loginTag, "setClickLogin:no ui data");
        }

        if (manager.getView() != null) {
            // Each tap starts a sign-in and records a login click for tracking.
            manager.getView().setOnClickListener(view -> {
                //开始登录
                UCLogUtil.i(loginTag, "start login");
                requestLogin(accountService);
                //埋点
                TrackUtils.interactSetBtnClick(getContext(), manager.getRoleId(), manager.getApplyBtnText(), "login");
            });
        }
    }
}
