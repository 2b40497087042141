/*
 * Async account lookup used when a VIP info response arrived without a known account. Once the
 * AccountEntity is available, it passes that entity and the stored Retrofit response body to
 * ConfigRequester.handleVipInfoResponse. It reuses the context and result callback of the
 * VipAccountCallback that created it.
 */
package com.pribemex;

import android.content.Context;

import com.heytap.usercenter.accountsdk.AccountAsyncTask;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.platform.sdk.center.sdk.mvvm.model.data.AcInfo;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;

import retrofit2.Response;

/**
 * 获取账号信息后处理Vip用户信息的响应
 **/
public class AccountResponseTask extends AccountAsyncTask {

    public final VipAccountCallback callback;
    public final Response response;

    public AccountResponseTask(VipAccountCallback callback, Context context, String productCode, Response response) {
        super(context, productCode);
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onPostExecute(AccountEntity accountEntity) {
        // The raw Response body is cast unchecked to CoreResponse<AcInfo>, the body type
        // VipAccountCallback receives.
        ConfigRequester.handleVipInfoResponse(callback.context, accountEntity, (CoreResponse<AcInfo>) response.body(), callback.resultCallback);
    }
}
