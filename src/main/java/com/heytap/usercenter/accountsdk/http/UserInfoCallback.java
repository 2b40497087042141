/*
 * Retrofit callback for the basic-info request. It holds the account, context, token, callback and
 * account name given by reqAccountInfo. A failure and most responses go straight to
 * UCDataRepository.postReqAccountInfoResult. A successful HTTP reply with no local account first
 * goes through ResponseAsyncTask, which supplies an entity before that same call.
 */
package com.heytap.usercenter.accountsdk.http;

import android.content.Context;

import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.platform.spacesdk.account.BasicUserInfo;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.tools.log.UCLogUtil;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UserInfoCallback implements Callback<CoreResponse<BasicUserInfo>> {

    public UserInfoCallback
            (AccountEntity account, Context context, String token, AccountNameTask.onReqAccountCallback callback, String accountName) {
        this.entity = account;
        this.context = context;
        this.token = token;
        this.callback = callback;
        this.accountName = accountName;
    }

    final AccountEntity entity;
    final Context context;
    final String token;
    final AccountNameTask.onReqAccountCallback callback;
    final String accountName;

    @Override
    public void onFailure(Call<CoreResponse<BasicUserInfo>> call, Throwable throwable) {
        // A transport failure is passed on as a null reply, which postReqAccountInfoResult handles
        // as a failure.
        UCDataRepository.postReqAccountInfoResult(context, null, entity, token, callback);
    }

    @Override
    public void onResponse(@NotNull Call<CoreResponse<BasicUserInfo>> call, @NotNull Response<CoreResponse<BasicUserInfo>> response) {
        // An HTTP error reply skips the account lookup. Its body() is null in Retrofit, so it
        // reaches the failure branch.
        if (entity == null && response.isSuccessful()) { // 无账号信息时先加载账号，再处理结果
            UCLogUtil.i("UCDataRepository onResponse failure");
            new ResponseAsyncTask(this, context, accountName, response);
            return;
        }
        UCLogUtil.i("UCDataRepository onResponse success");
        UCDataRepository.postReqAccountInfoResult(context, response.body(), entity, token, callback);
    }
}
