/*
 * Bridges the space SDK's account interface to the app's login manager and the account client.
 * getAccountBean is synchronous and getAccountInfo reports login state through ReqAccountCallback.
 * reqSignInAccountInfo starts a sign-in only after secure-mode unlock handling. Each
 * account-client call is keyed by the app id from AppIdUtil.
 */
package com.heytap.pictorial.common_ui.utils;

import android.content.Context;

import com.heytap.login.LoginManager;
import com.heytap.login.UserInfo;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.PictorialActivityManager;
import com.heytap.pictorial.utils.AppIdUtil;
import com.platform.spacesdk.account.AccountBean;
import com.platform.spacesdk.account.IAccountService;
import com.platform.spacesdk.account.ReqAccountCallback;
import com.platform.usercenter.account.ams.AcAccountManager;
import com.platform.usercenter.account.ams.apis.AcCallback;
import com.platform.usercenter.account.ams.apis.beans.AcAccountToken;
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;

import feedback.OpenActionCallback;

public class AccountServiceImpl implements IAccountService {

    @Override
    public AccountBean getAccountBean(Context context) {
        // The id is fetched only when an in-memory user exists. With no user, a failed id response
        // or a null id, the bean comes back with no ssoid set.
        UserInfo userInfo = LoginManager.getInstance().getUserInfoFromMem();
        AccountBean accountBean = new AccountBean();
        if (userInfo != null) {
                AcApiResponse<String> id = AcAccountManager.getClient(AppIdUtil.INSTANCE.getAppId()).getId();
            if (id.isSuccess() && id.getData() != null) {
                accountBean.ssoid = id.getData();
            }
        }
        return accountBean;
    }

    @Override
    public void getAccountInfo(Context context, ReqAccountCallback callback) {
        PictorialLog.logDebug("AccountServiceImpDesktop", "[getAccountInfo] ---");
        // The callback reports true with the token's ssoid only when the response succeeded and
        // carries data. A failed response and a successful one without data both report false with
        // an empty string.
        AcAccountManager.getClient(AppIdUtil.INSTANCE.getAppId()).getAccountTokenAsync(new AcCallback<AcApiResponse<AcAccountToken>>() {
            @Override
            public void call(final AcApiResponse<AcAccountToken> current) {
                if (current.isSuccess()) {
                    if (current.getData() != null) {
                        PictorialLog.logDebug("AccountServiceImpDesktop", "[getAccountInfo] isLogin true");
                        callback.onReqFinish(true, current.getData().getSsoid());
                    } else {
                        PictorialLog.logDebug("AccountServiceImpDesktop", "[getAccountInfo] isLogin false");
                        callback.onReqFinish(false, "");
                    }
                } else {
                    PictorialLog.logDebug("AccountServiceImpDesktop", "[getAccountInfo] isLogin false");
                    callback.onReqFinish(false, "");
                }
            }
        });
    }

    @Override
    public String getToken(Context context) {
        return AcAccountManager.getOldToken(context);
    }


    /**
     * 处理锁屏后登录
     */
    @Override
    public void reqSignInAccountInfo(Context context, ReqAccountCallback callback) {
        // With a null JumpIntent, no jump callbacks fire. Login from the top activity runs in one
        // of four ways: after a successful secure unlock, right after the reflective unlock
        // request, 200 ms after unlockScreen is asked, or at once when the keyguard is not locked.
        SecureUtils.handleSecureMode(context, null, new OpenActionCallback() {
            @Override
            public void doOpenAction() {
                LoginManager.getInstance().loginLocalAndServer(PictorialActivityManager.getInstance().getTopActivity());

            }
        });
    }
}
