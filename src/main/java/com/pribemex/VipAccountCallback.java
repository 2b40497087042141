/*
 * Retrofit callback for the VIP info request. On a successful HTTP response the body goes to
 * ConfigRequester.handleVipInfoResponse: directly when an account entity was supplied, otherwise
 * through an AccountResponseTask built to look the account up. Transport failures and HTTP errors
 * go to the optional result callback. Statistics go through the supplied StatBuilder for transport
 * failures, HTTP errors and error objects inside a successful body.
 */
package com.pribemex;

import android.content.Context;

import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.tools.UCStatisticsHelper;
import com.platform.sdk.center.sdk.mvvm.model.data.AcInfo;
import com.platform.sdk.center.sdk.mvvm.model.net.callback.AcAccountResultCallback;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VipAccountCallback implements Callback<CoreResponse<AcInfo>> {

    public final AccountEntity entity;
    public final Context context;
    public final AcAccountResultCallback resultCallback;
    /**
     * Used as the product code of the AccountResponseTask created when no entity is known.
     */
    public final String requestTag;
    public final UCStatisticsHelper.StatBuilder statBuilder;

    public VipAccountCallback(AccountEntity entity, Context context, AcAccountResultCallback resultCallback,
                       String requestTag, UCStatisticsHelper.StatBuilder statBuilder) {
        this.entity = entity;
        this.context = context;
        this.resultCallback = resultCallback;
        this.requestTag = requestTag;
        this.statBuilder = statBuilder;
    }

    @Override
    public void onFailure(Call<CoreResponse<AcInfo>> call, Throwable t) {
        if (resultCallback != null) {
            resultCallback.onError(call, t, t.getMessage());
        }
        // This runs even when resultCallback is null, so statBuilder must never be null.
        statBuilder.putInfo("onFailure", t == null ? "" : t.getMessage()).statistics();
    }

    @Override
    public void onResponse(Call<CoreResponse<AcInfo>> call, Response<CoreResponse<AcInfo>> response) {
        if (response.isSuccessful()) {
            if (entity != null) {
                ConfigRequester.handleVipInfoResponse(context, entity, response.body(), resultCallback);
            } else {
                // With no entity, the task receives this callback and the response so it can
                // resolve the account before the body is handled.
                new AccountResponseTask(this, context, requestTag, response);
            }
        } else {
            if (resultCallback != null) {
                resultCallback.onError(call, null, response.message());
            }
        }
        // An HTTP failure records the status code and message joined by two spaces; for example,
        // 500 with "Server Error" gives "500  Server Error". A successful response records only
        // when its body carries an error, and otherwise records nothing.
        if (!response.isSuccessful()) {
            statBuilder.putInfo("response", response.code() + "  " + response.message()).statistics();
        } else if (response.body() != null && response.body().error != null) {
            statBuilder.putInfo("response", response.body().error.code + "  " + response.body().error.message).statistics();
        }
    }
}
