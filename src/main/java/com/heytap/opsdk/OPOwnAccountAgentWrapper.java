/*
 * Implements the account agent interface on top of the OPAuthAccount SDK. Login state and tokens
 * come from OPAuthAccount, and account details are turned either into a SignInAccount passed to a
 * callback or into a UserEntity posted as a Message to a Handler. reqReSignin and reqToken store
 * the caller's Handler in mLocalReqHandlerRef. Later results from login-listener events or
 * sendSingleReqMessage are posted to that field by sendUserMessage, which clears it after every
 * send, so such events find no handler until a new request stores one. Several interface methods
 * are stubs that return null or false.
 */
package com.heytap.opsdk;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.heytap.opnearmesdk.OPAccountProviderHelper;
import com.heytap.opnearmesdk.OPAccountTask;
import com.heytap.opnearmesdk.OPConstants;
import com.heytap.opnearmesdk.OPStatusCodeUtil;
import com.heytap.opnearmesdk.OPUtils;
import com.heytap.service.accountsdk.IStatistics;
import com.heytap.usercenter.accountsdk.AccountAgentInterface;
import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.platform.spacesdk.account.BasicUserInfo;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.heytap.usercenter.accountsdk.utils.StatusCodeUtil;
import com.nearme.aidl.UserEntity;
import com.oneplus.accountsdk.ILoginListener;
import com.oneplus.accountsdk.OPAuthAccount;
import com.oneplus.accountsdk.data.bean.AccountBean;
import com.platform.usercenter.tools.env.IEnvConstant;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.util.concurrent.Executors;

public class OPOwnAccountAgentWrapper implements AccountAgentInterface {

    private static final String TAG = "OPOwnAccountAgentWrapper";

    /**
     * Handler waiting for the next result. It is set by reqReSignin and reqToken, read by
     * sendSingleReqMessage and callBackMessage, and reset to null by sendUserMessage after every
     * posted message.
     */
    private Handler mLocalReqHandlerRef;

    public OPOwnAccountAgentWrapper() {
        UCLogUtil.i(TAG,"OPOwnAccountAgentWrapper");
    }



    @Override
    public AccountEntity getAccountEntity(Context context, String packageName) {
        return null;
    }

    @Override
    public com.heytap.usercenter.accountsdk.AccountResult getAccountResult(Context context, String packageName) {
        UCLogUtil.i(TAG,"getAccountResult");
        // Only a logged-in state reaches the provider helper. Otherwise the caller gets a locally
        // built result that also disallows jumping to bind and carries no old user name.
        if (isLogin(context, packageName)) {
            return OPAccountProviderHelper.getAccountResult(context, packageName);
        } else {
            com.heytap.usercenter.accountsdk.AccountResult accountResult = new com.heytap.usercenter.accountsdk.AccountResult();
            accountResult.setCanJump2Bind(false);
            accountResult.setOldUserName(null);
            accountResult.setResultCode(30003042);
            accountResult.setResultMsg("usercenter has none account");
            return accountResult;
        }
    }

    @Override
    public String getAccountName(Context context, String packageName) {
        return null;
    }

    @Override
    public void getSignInAccount(final Context context, String packageName, final AccountNameTask.onReqAccountCallback<SignInAccount> callback) {
        UCLogUtil.i(TAG,"getSignInAccount");
        // The callback is optional. Start and loading are reported before any work, and with a
        // null callback every result is dropped.
        if (callback != null) {
            callback.onReqStart();
            callback.onReqLoading();
        }
        String token = getToken(context, packageName);
        // getToken returns null when logged out, so a non-empty token means a login exists. The
        // account bean is then fetched and mapped by reqAccountInfo, and its result reaches the
        // callback asynchronously.
        if (!TextUtils.isEmpty(token)) {
            reqAccountInfo(context, token, callback);
            return;
        }

        // With no token, the request finishes at once with isLogin false and status "1001", with
        // the message taken from OPStatusCodeUtil.
        if (callback != null) {
            SignInAccount signInAccount = new SignInAccount();
            signInAccount.isLogin = false;
            signInAccount.resultCode = "1001";
            signInAccount.resultMsg = OPStatusCodeUtil.matchResultMsg("1001");
            callback.onReqFinish(signInAccount);
        }
    }

    @Override
    public boolean isSupportAccountCountry(Context context) {
        return false;
    }

    @Override
    public boolean isVersionUpV320(Context context) {
        return false;
    }

    @Override
    public String reqAccountCountry(Context context) {
        return null;
    }

    @Override
    public void reqSignInAccount(final Context context, String packageName, final AccountNameTask.onReqAccountCallback<SignInAccount> callback) {
        UCLogUtil.i(TAG,"reqSignInAccount");
        // Registers a login listener so login events reported by OPAuthAccount are forwarded to
        // the stored handler through callBackMessage.
        addLoginListener();
        if (callback != null) {
            callback.onReqStart();
            callback.onReqLoading();
        }
        // This main-looper Handler turns the UserEntity reply into a callback result. Code
        // 30001001, the value every success path in this class sets, continues to reqAccountInfo
        // with the entity's token. A null entity or any other code finishes with status "1002".
        // callBackMessage also posts 30001001 for every listener event, cancel events included, so
        // those also continue to reqAccountInfo.
        reqReSignin(context, new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Messages posted by sendUserMessage carry a UserEntity in obj, or null when
                // sendSingleReqMessage was given null, and the null check below covers that case.
                UserEntity userEntity = (UserEntity) msg.obj;
                if (null == userEntity || userEntity.getResult() != 30001001) {
                    if (callback != null) {
                        SignInAccount signInAccount = new SignInAccount();
                        signInAccount.isLogin = false;
                        signInAccount.resultCode = "1002";
                        signInAccount.resultMsg = OPStatusCodeUtil.matchResultMsg("1002");
                        callback.onReqFinish(signInAccount);
                    }
                } else {
                    reqAccountInfo(context, userEntity.getAuthToken(), callback);
                }
            }
        }, packageName);
    }

    @Override
    public void reqLogout(Context context, String packageName) {
        UCLogUtil.i(TAG,"reqLogout");
        // Logout is delegated to the account-center screen; no session state is cleared here.
        startAccountSettingActivity(context, packageName);
    }

    @Override
    public void reqReSignin(final Context context, final Handler handler, final String packageName) {
        UCLogUtil.i(TAG,"reqReSignin");
        checkContextNotNull(context);
        // The handler is stored before the login check, so it can also receive a result reported
        // later through the login listener or sendSingleReqMessage while the login screen is open.
        mLocalReqHandlerRef = handler;
        // When logged out, only the login screen is opened. This method then posts nothing, and
        // the handler waits for a later event.
        if (!isLogin(context, packageName)) {
            OPAuthAccount.getInstance().startLoginActivity(context);
            return;
        }
        // When logged in, the account bean is fetched asynchronously. Failure posts 30001002 with
        // the SDK's message, and success posts 30001001 with the user name and token. Both go
        // directly to the passed handler and then clear the stored one.
        OPAuthAccount.getInstance().getAccountBean(context, new com.oneplus.accountsdk.data.AccountResult<AccountBean>() {
            @Override
            public void onFailure(String code, String message) {
                UCLogUtil.d(TAG, "code=" + code + "message：" + message);
                if (handler != null) {
                    UserEntity userEntity = new UserEntity();
                    userEntity.setResult(30001002);
                    userEntity.setResultMsg(message);
                    sendUserMessage(handler, userEntity);
                }
            }

            @Override
            public void onSuccess(AccountBean accountBean) {
                // A null bean on success posts nothing, which leaves the handler waiting.
                if (accountBean != null && handler != null) {
                    UserEntity userEntity = new UserEntity();
                    userEntity.setResult(30001001);
                    userEntity.setResultMsg("success");
                    userEntity.setUsername(accountBean.userName);
                    userEntity.setAuthToken(accountBean.token);
                    sendUserMessage(handler, userEntity);
                }
            }
        });
    }

    @Override
    public void reqToken(final Context context, final Handler updateUI, final String packageName) {
        UCLogUtil.i(TAG,"reqToken");
        // The handler is stored and the listener registered before the login screen may open. The
        // result therefore reaches the handler only through later listener events or
        // sendSingleReqMessage; when already logged in, this method sends nothing.
        this.mLocalReqHandlerRef = updateUI;
        checkContextNotNull(context);
        addLoginListener();
        if (!isLogin(context, packageName)) {
            OPAuthAccount.getInstance().startLoginActivity(context);
        }
    }

    @Override
    public void init(Context mContext, IStatistics mStatistics, IEnvConstant mIEnvConstant) {
        UCLogUtil.i(TAG,"init");
    }

    @Override
    public boolean isLogin(Context context, String packageName) {
        UCLogUtil.i(TAG,"isLogin");
        return OPAuthAccount.getInstance().isLogin(context);
    }

    @Override
    public boolean hasUserCenterApp(Context context) {
        checkContextNotNull(context);
        return OPUtils.isOPOS(context);
    }

    @Override
    public String getToken(Context context, String packageName) {
        UCLogUtil.i(TAG,"getToken");
        checkContextNotNull(context);
        // Returns null when logged out, so callers such as getSignInAccount can treat an empty
        // token as "not logged in".
        if (!isLogin(context, packageName)){
            return null;
        }
        return OPAuthAccount.getInstance().getToken(context);
    }

    @Override
    public void startAccountSettingActivity(Context context, String packageName) {
        UCLogUtil.i(TAG,"startAccountSettingActivity");
        checkContextNotNull(context);
        getToken(context, packageName);
        try {
            // Exceptions from starting the activity, such as no activity matching the intent, are
            // logged rather than passed to the caller.
            OPOwnAccountHelper.startUserCenterActivity(context, packageName);
        } catch (Exception e) {
            UCLogUtil.e(TAG, e);
        }
    }

    @Override
    public String getUserName(Context context, String packageName) {
        // The name comes from the provider helper whatever the login state.
        return OPAccountProviderHelper.getNameForProvider(context, packageName);
    }

    @Override
    public void sendSingleReqMessage(UserEntity userEntity) {
        // Without a stored handler the entity is dropped. Because sendUserMessage clears the
        // field, only the first result after a request is delivered this way.
        if (mLocalReqHandlerRef != null) {
            sendUserMessage(mLocalReqHandlerRef, userEntity);
        }
    }

    /**
     * Reads the first account of OP_ACCOUNT_TYPE through getAccountInfo. The bundle's "username"
     * and "authtoken" are mapped into a UserEntity with 30001001, or 30001002 with a fixed message
     * on failure, and either one goes to the stored handler.
     */
    private void getAccountResult(final Context context) {
        getAccountInfo(context, new OPAccountTask.OnTaskFinishedListener() {
            @Override
            public void onTaskSuccessfully(Bundle bundle) {
                UserEntity userEntity = new UserEntity();
                userEntity.setResult(30001001);
                userEntity.setResultMsg("success");
                userEntity.setUsername(bundle.getString("username"));
                userEntity.setAuthToken(bundle.getString("authtoken"));
                sendSingleReqMessage(userEntity);
            }

            @Override
            public void onTaskFailed() {
                UserEntity userEntity = new UserEntity();
                userEntity.setResult(30001002);
                userEntity.setResultMsg("get account info failed");
                sendSingleReqMessage(userEntity);
            }
        });
    }

    private void addLoginListener() {
        // Every event is reported with code 30001001 and the event's name as the result message,
        // so only the message tells a login from a cancel or logout.
        OPAuthAccount.getInstance().addILoginListener(new ILoginListener() {
            @Override
            public void onLogin(Context context) {
                callBackMessage("onLogin");
            }

            @Override
            public void onLoginCancel(Context context) {
                callBackMessage("onLoginCancel");
            }

            @Override
            public void onLogout(Context context) {
                callBackMessage("onLogout");
            }

            @Override
            public void onChanged(Context context) {
                callBackMessage("onChanged");
            }

            @Override
            public void onHeyAuthSuccess(Context context) {
                callBackMessage("onHeyAuthSuccess");
            }

            @Override
            public void onHeyAuthCancel(Context context) {
                callBackMessage("onHeyAuthCancel");
            }
        });
    }

    /**
     * Uses the stored handler. sendUserMessage returns early when it is null, so events that
     * arrive with no pending request are only logged.
     */
    private void callBackMessage(String message) {
        UCLogUtil.i(TAG, "message:" + message);
        UserEntity userEntity = new UserEntity();
        userEntity.setResult(30001001);
        userEntity.setResultMsg(message);
        sendUserMessage(mLocalReqHandlerRef, userEntity);
    }

    /**
     * Fails fast with a descriptive NullPointerException, before the null context reaches
     * AccountManager or OPAuthAccount.
     */
    private void checkContextNotNull(Context context) {
        if (context == null) {
            throw new NullPointerException("Please check context, it must not be null");
        }
    }

    /**
     * Uses the first account of type OP_ACCOUNT_TYPE; with none, it returns without notifying the
     * listener. The getAuthToken future is handed to an OPAccountTask running on a new
     * single-thread executor, which reports back through the listener.
     */
    private void getAccountInfo(Context context, final OPAccountTask.OnTaskFinishedListener listener) {
        UCLogUtil.i(TAG,"getAccountInfo");
        final OPAccountTask accountInfoTask = new OPAccountTask();
        Account account = null;
        AccountManager am = AccountManager.get(context);
        String accountType = OPConstants.OP_ACCOUNT_TYPE;
        Account[] accounts = am.getAccountsByType(accountType);
        AccountManagerFuture<Bundle> frel = null;
        if (accounts.length > 0) {
            account = accounts[0];
            frel = AccountManager.get(context).getAuthToken(account, accountType, null, null, null, null);
        } else {
            return;
        }
        accountInfoTask.executeOnExecutor(Executors.newSingleThreadExecutor(), (AccountManagerFuture<Bundle>[]) new AccountManagerFuture[]{frel});
        accountInfoTask.setOnAccountDataFinishedListener(listener);
    }

    /**
     * Maps OPAuthAccount's account bean onto a SignInAccount. Failure finishes with isLogin false
     * and status "2001", with the message from StatusCodeUtil. Success gives isLogin true, an
     * empty result code and the bean's token.
     */
    private void reqAccountInfo(final Context context, final String token, final AccountNameTask.onReqAccountCallback<SignInAccount> callback) {
        UCLogUtil.i(TAG,"reqAccountInfo");
        OPAuthAccount.getInstance().getAccountBean(context, new com.oneplus.accountsdk.data.AccountResult<AccountBean>() {
            @Override
            public void onFailure(String code, String message) {
                UCLogUtil.d(TAG, "code = " + code + "// message = " + message);
                if (callback != null) {
                    SignInAccount signInAccount = new SignInAccount();
                    signInAccount.isLogin = false;
                    signInAccount.resultCode = "2001";
                    signInAccount.resultMsg = StatusCodeUtil.matchResultMsg("2001");

                    callback.onReqFinish(signInAccount);
                }
            }

            @Override
            public void onSuccess(AccountBean accountBean) {
                // A null bean or null callback means nothing is reported for a success.
                if (accountBean != null && callback != null) {
                    SignInAccount signInAccount = new SignInAccount();
                    signInAccount.isLogin = true;
                    signInAccount.resultCode = "";
                    signInAccount.resultMsg = "success";
                    signInAccount.token = accountBean.token;

                    // Bean fields that have no slot in BasicUserInfo are packed into a JSON
                    // string, keyed by the bean field names, and stored in userInfo.jsonString.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("openId", accountBean.openId);
                    jsonObject.addProperty("email", accountBean.email);
                    jsonObject.addProperty("emailVerified", accountBean.emailVerified);
                    jsonObject.addProperty("mobileVerified", accountBean.mobileVerified);

                    jsonObject.addProperty("auth", accountBean.auth);
                    jsonObject.addProperty("canModifyName", accountBean.canModifyName);

                    jsonObject.addProperty("age", accountBean.age);

                    jsonObject.addProperty("tokenValidTime", accountBean.tokenValidTime);
                    jsonObject.addProperty("expireTime", accountBean.expireTime);
                    jsonObject.addProperty("mobileCountry", accountBean.mobileCountry);

                    signInAccount.userInfo = new BasicUserInfo();
                    // The bean's userName fills both userName and accountName, and userId becomes
                    // ssoid.
                    signInAccount.userInfo.userName = accountBean.userName;
                    signInAccount.userInfo.accountName = accountBean.userName;
                    signInAccount.userInfo.avatarUrl = accountBean.avatar;
                    signInAccount.userInfo.boundPhone = accountBean.mobile;
                    signInAccount.userInfo.ssoid = accountBean.userId;
                    signInAccount.userInfo.country = accountBean.country;
                    signInAccount.userInfo.jsonString = jsonObject.toString();
                    callback.onReqFinish(signInAccount);
                }
            }
        });
    }

    /**
     * A null handler makes this a no-op. After posting, the stored handler is cleared even when a
     * different handler was passed, so any send ends the pending field-based request.
     */
    private void sendUserMessage(Handler handler, UserEntity userEntity) {
        if (handler == null) {
            return;
        }
        // Only obj is set and what stays 0. Receivers tell results apart by the UserEntity's
        // result code, not by the message's what.
        Message message = new Message();
        message.obj = userEntity;
        handler.sendMessage(message);
        mLocalReqHandlerRef = null;
    }
}
