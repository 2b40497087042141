// Stand-in for the account SDK's AccountAgentInterface (not served): what an account agent answers (sign-in state,
// token, names, account entity) and the requests it takes (token, re-sign-in, sign-in account, logout, settings).
package com.heytap.usercenter.accountsdk;

import android.content.Context;
import android.os.Handler;

import com.heytap.service.accountsdk.IStatistics;
import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.heytap.sdk.settings.SdkSettings;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.common.options.InitOptions;
import com.platform.usercenter.tools.env.IEnvConstant;

public interface AccountAgentInterface {
    // The SDK's two versions initialize an agent differently (statistics and environment, or settings and
    // options); an agent implements the one it is written for, and the other is left out.
    default void init(Context context, IStatistics statistics, IEnvConstant envConstant) {
    }

    default void init(Context context, SdkSettings settings, InitOptions options) {
    }

    boolean isVersionUpV320(Context context);

    boolean isSupportAccountCountry(Context context);

    String reqAccountCountry(Context context);

    boolean hasUserCenterApp(Context context);

    boolean isLogin(Context context, String pkgName);

    String getToken(Context context, String pkgName);

    String getUserName(Context context, String pkgName);

    String getAccountName(Context context, String pkgName);

    AccountResult getAccountResult(Context context, String pkgName);

    AccountEntity getAccountEntity(Context context, String pkgName);

    void getSignInAccount(Context context, String pkgName, AccountNameTask.onReqAccountCallback<SignInAccount> callback);

    void reqSignInAccount(Context context, String pkgName, AccountNameTask.onReqAccountCallback<SignInAccount> callback);

    void reqReSignin(Context context, Handler handler, String pkgName);

    void reqToken(Context context, Handler handler, String pkgName);

    void reqLogout(Context context, String pkgName);

    void sendSingleReqMessage(UserEntity userEntity);

    void startAccountSettingActivity(Context context, String pkgName);
}
