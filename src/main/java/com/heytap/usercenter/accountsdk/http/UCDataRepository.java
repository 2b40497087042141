/*
 * Resolves the user's basic info into a SignInAccount and reports it through the caller's
 * onReqFinish. reqAccountInfo is the entry point. Offline, it answers from the preference cache.
 * If the token was remembered as rejected, it answers 3040 at once. Otherwise it posts the token
 * to the basic-info endpoint, and UserInfoCallback routes the reply into postReqAccountInfoResult.
 * That method writes fresh info to the cache or falls back to postReqAccountInfoCache, which reads
 * the cache back.
 */
package com.heytap.usercenter.accountsdk.http;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.heytap.usercenter.accountsdk.AccountAsyncTask;
import com.heytap.usercenter.accountsdk.helper.AccountPrefUtils;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.platform.spacesdk.account.BasicUserInfo;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.heytap.usercenter.accountsdk.utils.StatusCodeUtil;
import com.heytap.usercenter.helper.NoNetworkUtil;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.tools.algorithm.MD5Util;
import com.platform.usercenter.tools.log.UCLogUtil;

/**
 * 请求账户信息类
 */
@Keep
@Deprecated
public class UCDataRepository {
    private static final String TAG = "UCDataRepository";
    /**
     * Preference key for the MD5 hex of the last token that got error code 3040.
     * postReqAccountInfoResult writes it, and reqAccountInfo compares each new token's hash
     * against it.
     */
    public static final String OP_INVALID_TOKEN_MD5 = "op_invalid_token_md5";
    /**
     * Built once, when the class initializes, through UCProviderRepository.
     */
    private static final UCServiceApi sServiceApi
            = UCProviderRepository.provideAccountService(UCServiceApi.class);

    /**
     * Answers from cached user info only. The cache key is ssoid, or the account name when ssoid
     * is empty. A hit reports isLogin true with code 2000 plus the account's token and device id.
     * A null account, an account with neither key, or a missing entry reports isLogin false with
     * code 2001. The callback is called without a null check.
     */
    public static void postReqAccountInfoCache(final Context context,
            final AccountEntity account, final AccountNameTask.onReqAccountCallback<SignInAccount> callback) {
        SignInAccount signInAccount = new SignInAccount();

        if (account != null && (!TextUtils.isEmpty(account.accountName)
                || !TextUtils.isEmpty(account.ssoid))) {
            Log.i(TAG, "postReqAccountInfoCache account is not null");
            final BasicUserInfo userInfo = AccountPrefUtils.getUserInfo(context, TextUtils.isEmpty(account.ssoid)? account.accountName : account.ssoid);
            if (userInfo != null) {
                Log.i(TAG, "postReqAccountInfoCache account userInfo = " + userInfo.toJson());
                signInAccount.isLogin = true;
                signInAccount.resultCode = "2000";
                signInAccount.resultMsg = StatusCodeUtil.matchResultMsg("2000");
                signInAccount.userInfo = userInfo;
                signInAccount.token = account.authToken;
                signInAccount.deviceId = account.deviceId;
                callback.onReqFinish(signInAccount);
                return;
            }
        }

        Log.i(TAG, "postReqAccountInfoCache account isLogin = false");
        signInAccount.isLogin = false;
        signInAccount.resultCode = "2001";
        signInAccount.resultMsg = StatusCodeUtil.matchResultMsg("2001");
        callback.onReqFinish(signInAccount);
    }

    /**
     * 接口访问完成后主线程处理
     */
    @SuppressLint("StaticFieldLeak")
    static void postReqAccountInfoResult(Context context, CoreResponse<BasicUserInfo> reqResult,
            AccountEntity account, final String token,
            AccountNameTask.onReqAccountCallback<SignInAccount> callback) {
        SignInAccount signInAccount = new SignInAccount();
        // A null reply counts as failure. This is what onFailure passes, and what an HTTP error
        // gives, since Retrofit's body() is null then.
        if (reqResult != null && reqResult.isSuccess()) {
            UCLogUtil.i("UCDataRepository postReqAccountInfoResult success");
            // With no local account there is no token or device id to attach, so the result is
            // code 1002 and not logged in.
            if (account == null) {
                UCLogUtil.i("UCDataRepository postReqAccountInfoResult success account null");
                signInAccount.isLogin = false;
                signInAccount.resultCode = "1002";
                signInAccount.resultMsg = StatusCodeUtil.matchResultMsg(
                        "1002");
            } else {
                if (reqResult.data != null) {
                    signInAccount.isLogin = true;
                    signInAccount.resultCode = "1000";
                    signInAccount.resultMsg = StatusCodeUtil.matchResultMsg(
                            "1000");
                    signInAccount.token = account.authToken;
                    signInAccount.deviceId = account.deviceId;
                    signInAccount.userInfo = reqResult.data;

                    // If the server omits ssoid, the local one is copied in, so the save key below
                    // matches the key postReqAccountInfoCache looks up for this account.
                    if (TextUtils.isEmpty(signInAccount.userInfo.ssoid)) {
                        signInAccount.userInfo.ssoid = account.ssoid;
                    }
                    // Valid for ten minutes: 10 * 60 * 1000 = 600000, so a fetch at time t ms gets
                    // validTime t + 600000.
                    signInAccount.userInfo.validTime = System.currentTimeMillis() + 10 * 60 * 1000;
                    AccountPrefUtils.saveUserInfo(context, TextUtils.isEmpty(signInAccount.userInfo.ssoid)? account.accountName: signInAccount.userInfo.ssoid, signInAccount.userInfo);
                    UCLogUtil
                            .i("UCDataRepository postReqAccountInfoResult " + "success signInAccount " + "= " + signInAccount.toString());
                } else {
                    UCLogUtil.i("UCDataRepository postReqAccountInfoResult " + "success reqResult.data " + "= null");
                    // A success with no data is answered from the cache rather than as a login.
                    postReqAccountInfoCache(context, account, callback);
                    return;
                }
            }

        } else {
            UCLogUtil.i("UCDataRepository postReqAccountInfoResult failure " + (account != null));
            // Concatenating with an empty string turns the code into text whatever its type. On
            // 3040 the token's MD5 is stored so later calls refuse it without a request.
            if (reqResult != null && reqResult.error != null && "3040".equals(reqResult.error.code + "")) {
                UCLogUtil.e(TAG, "token invalid, cache authToken");
                AccountPrefUtils.setString(context, OP_INVALID_TOKEN_MD5, MD5Util.md5Hex(token));
            }
            // With a known account, any failure reports cached info (2000 or 2001) instead of the
            // server error.
            if (account != null) {
                postReqAccountInfoCache(context, account, callback);
                return;
            }
            // Without an account, login depends only on a non-empty token. The server's code and
            // message are passed through, or 1003 when there is no reply or no error.
            boolean isLogin = !TextUtils.isEmpty(token);
            signInAccount.isLogin = isLogin;
            signInAccount.token = token;
            if (reqResult != null) {
                if (reqResult.error != null) {
                    signInAccount.resultCode = String.valueOf(reqResult.error.code);
                    signInAccount.resultMsg = reqResult.error.message;
                } else {
                    signInAccount.resultCode = "1003";
                    signInAccount.resultMsg = StatusCodeUtil.matchResultMsg(
                            "1003");
                }
            } else {
                signInAccount.resultCode = "1003";
                signInAccount.resultMsg = StatusCodeUtil.matchResultMsg(
                        "1003");
            }
        }
        callback.onReqFinish(signInAccount);
    }

    /**
     * A null callback returns with no request and no answer. The offline check runs before the
     * rejected-token check, so offline callers get cached info even for a rejected token.
     */
    @SuppressLint("StaticFieldLeak")
    public static void reqAccountInfo(final Context context, final String token,
            final AccountEntity account, final String accountName, final AccountNameTask.onReqAccountCallback<SignInAccount> callback) {
        //　接口回调为空　不处理
        if (callback == null) {
            return;
        }
        // 没网络，返回缓存中的用户信息
        if (!NoNetworkUtil.isConnectNet(context)) {
            UCLogUtil.i("netErr post cache");
            // 账号信息不为空
            if (account != null) {
                postReqAccountInfoCache(context, account, callback);
            } else {
                // The entity that AccountAsyncTask passes to onPostExecute is used for the cache
                // lookup. A null entity yields 2001.
                new AccountAsyncTask(context, accountName) {
                    @Override
                    public void onPostExecute(AccountEntity entity) {
                        postReqAccountInfoCache(context, entity, callback);
                    }
                };
            }
            return;
        } else {
            // the invalid token is stored as its MD5
            String tokenMd5 = TextUtils.isEmpty(token) ? token : MD5Util.md5Hex(token);
            // An empty token is compared as is and any other as MD5 hex, the same form
            // postReqAccountInfoResult stores.
            if (TextUtils.equals(tokenMd5, AccountPrefUtils.getString(context, OP_INVALID_TOKEN_MD5))) {
                UCLogUtil.e(TAG, "token invalid, return and callback");
                SignInAccount signInAccount = new SignInAccount();
                boolean isLogin = !TextUtils.isEmpty(token);
                signInAccount.isLogin = isLogin;
                signInAccount.token = token;
                signInAccount.resultCode = "3040";
                signInAccount.resultMsg = StatusCodeUtil.matchResultMsg(
                        "3040");
                callback.onReqFinish(signInAccount);
                return;
            }
        }

        UCLogUtil.i("UCDataRepository " + "start");
        AccountBasicParam param = new AccountBasicParam(token);
        // The reply arrives later in UserInfoCallback, which holds every input needed to finish
        // this request.
        sServiceApi.reqSignInAccount(param).enqueue(new UserInfoCallback(account, context, token, callback, accountName));
    }

}
