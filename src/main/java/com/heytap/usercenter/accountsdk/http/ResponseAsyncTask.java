/*
 * Waits until an AccountEntity for accountName is available, then passes the saved basic-info
 * reply body and that entity to UCDataRepository.postReqAccountInfoResult.
 */
package com.heytap.usercenter.accountsdk.http;

import android.content.Context;

import com.heytap.usercenter.accountsdk.AccountAsyncTask;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;

import retrofit2.Response;

class ResponseAsyncTask extends AccountAsyncTask {

    final UserInfoCallback userInfoCallback;
    final Response response;

    public ResponseAsyncTask(UserInfoCallback userInfoCallback,Context context, String accountName, Response response) {
        super(context, accountName);
        this.userInfoCallback = userInfoCallback;
        this.response = response;

    }

    @Override
    public void onPostExecute(AccountEntity entity) {
        // Context, token and callback are taken from the UserInfoCallback that created this task,
        // not from the context given to this task's constructor.
        UCDataRepository.postReqAccountInfoResult(userInfoCallback.context, (CoreResponse) response.body(), entity, userInfoCallback.token, userInfoCallback.callback);
    }
}
