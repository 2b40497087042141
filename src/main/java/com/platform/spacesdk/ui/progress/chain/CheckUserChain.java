/*
 * Decides what the button does from the user's login and role state on the server. execute4 either
 * checks the user at once (bundle "execLogin" true) or first asks the injected IAccountService
 * whether someone is logged in, then handles the answer on the main thread. For a logged-out user,
 * after 500 ms, a click is set up that opens the theme's no-login link, or else the app-info step
 * runs with a new LoginChain as its follow-on. For a logged-in user, the server's role state
 * routes to BuyChain (purchase needed) or RequestResInfoChain (free, trial or ad). The follow-on
 * chains are kept in fields, created on first need and reused.
 */
package com.platform.spacesdk.ui.progress.chain;

import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.platform.spacesdk.account.IAccountService;
import com.platform.spacesdk.core.ServiceManger;
import com.platform.spacesdk.http.reposity.SpaceRepository;
import com.platform.spacesdk.http.response.CheckUserResult;
import com.platform.spacesdk.http.response.RoleResResult;
import com.platform.spacesdk.http.response.ThemeData;
import com.platform.spacesdk.sdk.SpaceApi;
import com.platform.spacesdk.ui.progress.IConfigManager;
import com.platform.spacesdk.ui.progress.UiConfig;
import com.platform.spacesdk.util.AppUtil;
import com.platform.spacesdk.util.ToastUtils;
import com.platform.spacesdk.util.TrackUtils;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.tools.log.UCLogUtil;

/**
 * 检查用户（检查登录用户在服务端是否存在）链
 */
public class CheckUserChain extends ManagerAwareChain {
    public final String tag = AppUtil.getCommonTag("AbsChain:CheckUserChain");

    /**
     * Created on the first purchase-needed result and reused afterwards. Later results therefore
     * do not change its showBuy or btnText.
     */
    public BuyChain buyChain;

    /**
     * Not set by the constructor. onUserResult creates it before any use and also hands it to
     * BuyChain.
     */
    public RequestResInfoChain requestResChain;

    /**
     * Built with the first app-info result. Later calls only swap its next step, so its
     * RoleResResult stays the first one.
     */
    public DownloadEngineChain downloadChain;


    public CheckUserChain(IConfigManager manager) {
        super(manager, null);
    }


    @Override
    public final void execute4(Bundle bundle) {
        UCLogUtil.i(tag, "execute");
        // A missing bundle or key means false, so the login check runs first.
        if (bundle != null && bundle.getBoolean("execLogin")) {
            checkUser(true);
        } else {
            checkLoginStatus();
        }
    }

    public final void checkLoginStatus() {
        UCLogUtil.i(tag, "checkLoginStatus");
        IAccountService accountService = ServiceManger.get().getAccountService();
        if (accountService != null) {
            accountService.getAccountInfo(manager.getContext(), this::onAccountResult);
        } else {
            // Fails at once: the account service must be injected into ServiceManger before this
            // step runs.
            throw new RuntimeException("This interface IAccountService needs to be implemented and injected");
        }
    }

    private void onAccountResult(boolean isLogin, String name) {
        // The account callback may arrive on any thread. The state is handled directly when
        // already on the main thread, otherwise it is posted there.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            handleLoginState(isLogin);
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    handleLoginState(isLogin);
                }
            });
        }
    }

    public final void handleLoginState(Boolean isLogin) {
        if (isLogin) {
            checkUser(false);
        } else {
            UCLogUtil.i(tag, "un login");
            // The click setup is delayed by 500 ms, while the user status is tracked as "0" right
            // away.
            manager.postDelayed(this::setupLoginClick, 500);
            TrackUtils.setUserStatus("0");
        }
    }

    /**
     * 检查用户信息
     *
     * @param execLogin 是否直接点击按钮（非加载出来后用户再手动点击）执行返回true，反之false
     */
    public final void checkUser(boolean execLogin) {
        // LiveData needs a lifecycle owner to observe, so without one the check is dropped with no
        // callback.
        if (manager.getOwner() == null) return;
        UCLogUtil.i(tag, "checkUser start execLogined = " + execLogin + ",SceneType=" + manager.getSceneType());
        // The observer stays registered for the owner's lifetime, so each emission of this
        // LiveData reaches onUserResult.
        SpaceRepository.checkUser(manager.getContext(), manager.getRoleId(), manager.getSceneType(), manager.getContentId())
                .observe(manager.getOwner(), checkUserResultRes -> onUserResult(execLogin, checkUserResultRes));
    }

    private void onUserResult(boolean execLogin, Resource<CheckUserResult> checkUserResultRes) {
        // Only success with data proceeds. Error, or success without data, shows a toast. Any
        // other status, such as loading, is ignored.
        if (Resource.isSuccessed(checkUserResultRes.status) && checkUserResultRes.data != null) {
            UCLogUtil.i(tag, "roleState = " + checkUserResultRes.data.roleState);
            managerSaveUiConfig(checkUserResultRes.data);
            manager.saveTransmissionConfig("/out/checkUser", checkUserResultRes.data.transmissionConfig);
            manager.setRoleState(checkUserResultRes.data.roleState);
            // Makes sure requestResChain is set before the free, trial or ad branch uses it and
            // before BuyChain is built with it.
            if (requestResChain == null) {
                requestResChain = new RequestResInfoChain(manager);
            }
            Bundle param = new Bundle();
            param.putInt("roleState", checkUserResultRes.data.roleState);
            // An empty server label is left out so BuyChain falls back to its resource label.
            if (!TextUtils.isEmpty(checkUserResultRes.data.btnText)) {
                param.putString("btn_txt", checkUserResultRes.data.btnText);
            }
            if (checkUserResultRes.data.roleState == CheckUserResult.VALUE_ROLE_STATE_BUY) {
                // 需要购买
                UCLogUtil.i(tag, "need buy " + checkUserResultRes.data.btnText);
                ProviderInfo providerInfo = SpaceApi.resoleProvider(manager.getContext());
                ThemeData themeData = AppUtil.getThemeData();
                // The theme route needs a resolved provider, theme data and an existing theme
                // jump. If any one is missing, the in-SDK purchase path is taken.
                if (providerInfo == null || themeData == null || !AppUtil.isThemeJumpExist(manager.getContext(), providerInfo.packageName)) {
                    UCLogUtil.w(tag, "checkUser isThemeJumpExist false ");
                    param.putBoolean("isShowBuy", checkUserResultRes.data.isShowBuy == CheckUserResult.VALUE_SHOW_BUY);
                    if (buyChain == null) {
                        buyChain = new BuyChain(manager, param, requestResChain);
                    }
                    // A direct press runs BuyChain with a null bundle, which sets up its click
                    // listener rather than buying at once.
                    if (execLogin) {
                        buyChain.execute4(null);
                    } else {
                        // 需要点击才触发购买，所以去请求下载信息
                        checkDownloadApp(buyChain);
                    }
                } else {
                    // 主题已安装
                    UCLogUtil.w(tag, "execute setClickLogin isThemeJumpExist true return");
                    postText(checkUserResultRes.data.btnText);
                    // The label is posted before the view check, so it is set even when no click
                    // can be attached.
                    if (manager.getView() == null) {
                        UCLogUtil.w(tag, "checkUser getview is empty please check");
                        return;
                    }
                    manager.getView().setOnClickListener(view -> launchNoLoginTheme(themeData, view));
                }
                TrackUtils.setUserStatus(checkUserResultRes.data.isShowBuy == CheckUserResult.VALUE_ROLE_STATE_FREE ? "3" : "2");
            } else if (checkUserResultRes.data.roleState == CheckUserResult.VALUE_ROLE_STATE_FREE || checkUserResultRes.data.roleState == CheckUserResult.VALUE_ROLE_STATE_TRY || checkUserResultRes.data.roleState == CheckUserResult.VALUE_ROLE_STATE_AD) {
                UCLogUtil.i(tag, "no need buy");
                // Tracks "1" for free, "5" for ad and "6" for trial. The empty fallback cannot be
                // reached inside this branch.
                TrackUtils.setUserStatus(checkUserResultRes.data.roleState == CheckUserResult.VALUE_ROLE_STATE_FREE ? "1" : (checkUserResultRes.data.roleState == CheckUserResult.VALUE_ROLE_STATE_AD ? "5" : (checkUserResultRes.data.roleState == CheckUserResult.VALUE_ROLE_STATE_TRY ? "6" : "")));
                // Passes execLogin on as "isAutoExecute", the same key BuyChain reads to act
                // without a click.
                param.putBoolean("isAutoExecute", execLogin);
                // 直接获取信息
                requestResChain.execute4(param);
            } else {
                // An unknown role state is only logged, and the view keeps whatever listener it
                // had.
                UCLogUtil.i(tag, "roleState exception");
            }
        } else if (Resource.isError(checkUserResultRes.status) || (Resource.isSuccessed(checkUserResultRes.status) && checkUserResultRes.data == null)) {
            ToastUtils.showErrorToast(manager.getContext(), checkUserResultRes.code, checkUserResultRes.message, 0);
            if (manager.getView() != null) {
                // The retry click repeats the same check with the original execLogin value.
                manager.getView().setOnClickListener(view -> retryCheckUser(execLogin, view));
            }
            UCLogUtil.i(tag, "checkUser fail = " + checkUserResultRes.message);
        }

    }

    private void setupLoginClick() {
        ProviderInfo providerInfo = SpaceApi.resoleProvider(manager.getContext());
        ThemeData themeData = AppUtil.getThemeData();
        if (providerInfo == null || themeData == null || !AppUtil.isThemeJumpExist(manager.getContext(), providerInfo.packageName)) {
            UCLogUtil.w(tag, "execute setClickLogin isThemeJumpExist false");
            // A new LoginChain, given this chain, is built on each call and becomes the app-info
            // step's follow-on.
            checkDownloadApp(new LoginChain(manager, this));
        } else {
            UCLogUtil.w(tag, "execute setClickLogin isThemeJumpExist true return");
            if (manager.getView() == null) {
                UCLogUtil.w(tag, "checkLoginStatus getview is empty please check");
                return;
            }
            manager.getView().setOnClickListener(view -> onThemeClick(themeData, view));
        }
    }

    private void onThemeClick(ThemeData themeData, View view) {
        launchNoLoginTheme(themeData, view);
    }

    private void launchNoLoginTheme(ThemeData themeData, View view) {
        AppUtil.startActivity(manager.getContext(), themeData.getNoLoginLink(), themeData.getThemePackageName(), manager.getApplyBtnText(), manager.getRoleId(), manager.getView());
    }

    public final void checkDownloadApp(AbsChain next) {
        UCLogUtil.i(tag, "checkDownloadApp start");
        // Same owner rule as checkUser: without an owner nothing is fetched.
        if (manager.getOwner() == null) return;
        SpaceRepository.getAppInfo(manager.getContext(), manager.getRoleId(), manager.getSceneType(), manager.getContentId(), true).observe(manager.getOwner(), err -> onAppInfoResult(next, err));

    }

    private void onAppInfoResult(AbsChain next, Resource<RoleResResult.DownloadAppInfo> err) {
        CheckUserChain self = this;
        if (Resource.isSuccessed(err.status) && err.data != null) {
            // Only appData and colorData are copied into a fresh RoleResResult.
            // DownloadEngineChain receives it only when the chain is first built.
            RoleResResult data = new RoleResResult();
            UCLogUtil.d(tag, "getAppInfo " + err.data);
            data.appData = err.data.appData;
            data.colorData = err.data.colorData;
            UCLogUtil.i(logTag, "saveUiConfig: AppData appData=" + data.appData);
            UCLogUtil.i(logTag, "saveUiConfig: AppData colorData=" + data.colorData);
            Bundle params = new Bundle();
            if (data.colorData != null) {
                TrackUtils.setColorName(data.colorData.packageName);
            }
            // The download step started from here is always marked as not auto-executing.
            params.putBoolean("isAutoExecute", false);
            // Without appData, neither the transmission config nor the download label is set, and
            // params carries only the flag.
            if (err.data.appData != null) {
                // 保存埋点传入的信息
                manager.saveTransmissionConfig("/out/appInfo", err.data.appData.transmissionConfig);
                params.putString("download_app_txt", err.data.appData.btnText);
            }
            // Example: a first call with next = buyChain builds the chain. A later call with a new
            // LoginChain only replaces next and keeps the first data.
            if (self.downloadChain == null) {
                self.downloadChain = new DownloadEngineChain(manager, data, next);
            } else {
                self.downloadChain.next = next;
            }
            self.downloadChain.execute4(params);
        } else if (Resource.isError(err.status) || (Resource.isSuccessed(err.status) && err.data == null)) {
            ToastUtils.showErrorToast(manager.getContext(), err.code, err.message, 0);
            if (manager.getView() != null) {
                // The retry click fetches app info again for the same follow-on chain.
                manager.getView().setOnClickListener(view -> retryDownloadApp(next, view));
            }
            UCLogUtil.i(tag, "res data is error = " + err.code + " , msg = " + err.message);
        }
    }

    /**
     * The clicked view is not used by either retry method.
     */
    private void retryDownloadApp(AbsChain downloadApp, View view) {
        checkDownloadApp(downloadApp);
    }

    private void retryCheckUser(boolean isAutoExec, View view) {
        checkUser(isAutoExec);
    }

    /**
     * The whole result is wrapped in a UiConfig, which BuyChain and JumpChain later read through
     * manager.getUiConfig() to fill the view.
     */
    private void managerSaveUiConfig(CheckUserResult checkUserResult) {
        UCLogUtil.i(logTag, "saveUiConfig: CheckUser data=" + checkUserResult);
        manager.saveUiConfig(new UiConfig(checkUserResult));
    }


}
