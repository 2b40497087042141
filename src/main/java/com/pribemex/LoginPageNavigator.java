/*
 * Handles a request to show the login page: it looks up the account app's package, opens sign-in
 * when that app is enabled and otherwise shows a dialog for that package.
 */
package com.pribemex;

import android.content.Context;

import com.heytap.fennevex.jsbridge.interceptor.impl.ShowLoginInterceptor;
import com.platform.sdk.center.utils.AcAppUtils;
import com.platform.sdk.center.utils.SignInJumpHelper;
import com.platform.usercenter.account.mba.OutsideApk;

/**
 * 跳转登录页拦截器
 * 账号应用可用时跳转登录页，否则弹出启用提示
 */
public class LoginPageNavigator extends ShowLoginInterceptor {

    @Override
    public void jump2LoginPage(Context applicationContext) {
        // With no context nothing happens, because both the package lookup and either branch need
        // one.
        if (applicationContext == null) {
            return;
        }

        String pkgName = OutsideApk.userCenterPackageName(applicationContext);
        final boolean accEnable = AcAppUtils.checkEnable(applicationContext, pkgName);

        if (accEnable) {
            SignInJumpHelper.requestSignInAccount(applicationContext, null);
        } else {
            AcAppUtils.showMBADialog(applicationContext, pkgName);
        }
    }
}
