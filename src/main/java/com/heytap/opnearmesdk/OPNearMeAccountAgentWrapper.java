/*
 * Adapts the SDK's AccountAgentInterface to an external account app, found by
 * OPConstants.OP_ACCOUNT_PACKAGE_NAME and reached through Android's AccountManager and
 * OPAccountProviderHelper. Quick queries such as login state, token, names and account results
 * read the provider directly. reqToken and reqReSignin work differently: they first store the
 * caller's Handler in a static field and check the installed app's version. They then either read
 * the token or run the add-account flow, and report one UserEntity through that Handler.
 * reqSignInAccount and getSignInAccount turn a token into a SignInAccount by a network request
 * through OPNetworkHelper. The app's versionCode is cached statically and decides which screens
 * and name lookups are used.
 */
package com.heytap.opnearmesdk;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.heytap.service.accountsdk.IStatistics;
import com.heytap.usercenter.accountsdk.AccountAgentInterface;
import com.heytap.usercenter.accountsdk.AccountResult;
import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.http.UCCommonResponse;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.platform.spacesdk.account.BasicUserInfo;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.heytap.usercenter.helper.NoNetworkUtil;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.tools.env.IEnvConstant;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.io.IOException;
import java.util.concurrent.Executors;

public class OPNearMeAccountAgentWrapper implements AccountAgentInterface {

    public static final String TAG = OPNearMeAccountAgentWrapper.class.getName();
    /**
     * Handler that receives the next UserEntity result; it is shared by all instances and cleared
     * by sendUserMessage after one delivery, so each request must set it again.
     */
    private static Handler mLocalReqHandlerRef;
    /**
     * Kept so the public setAccountData(Context) can rerun the token task later with the listener
     * that getAccountInfo was given.
     */
    private static OPAccountTask.OnTaskFinishedListener mTaskFinishedListener;
    /**
     * Most recent sign-in result; every request path builds a new one here before passing it to
     * its callback.
     */
    private SignInAccount mSignInAccount;
    /**
     * Cached versionCode of the account app; -1 means it has not been read yet or the lookup
     * failed, so the next check tries again.
     */
    private static int mVersionCode = -1;

    public OPNearMeAccountAgentWrapper() {
        UCLogUtil.i(TAG, "OPNearMeAccountAgentWrapper");
    }

    /**
     * True when AccountManager lists at least one account of the account type; an empty array
     * gives false.
     */
    public static boolean canGetAccountData(Context context){
        AccountManager accountManager = AccountManager.get(context);
        Account[] accountsByType = accountManager.getAccountsByType(OPConstants.OP_ACCOUNT_TYPE);
        return accountsByType.length > 0;
    }

    private void checkContextNotNull(Context context) {
        if (context == null) {
            throw new NullPointerException("Please check context, it must not be null");
        }
    }

    /**
     * The callback is stored first so setAccountData(Context) can reuse it. When
     * OPAccountHelper.checkMissPermission returns true or an account is listed, the token task
     * runs now. Otherwise OPAuthBaseActivity is started and no callback fires from here.
     */
    private void getAccountInfo(Context context, OPAccountTask.OnTaskFinishedListener callback) {
        setTaskFinishedListener(callback);
        if (OPAccountHelper.checkMissPermission(context) || canGetAccountData(context)) {
            setAccountData(context, callback);
        } else {
            OPAuthBaseActivity.startActivity(context);
        }
    }

    /**
     * Fetches the token for the first account and turns the outcome into a UserEntity for the
     * stored Handler: 30001001 with username and token on success, 30001002 on failure.
     */
    private void getAccountResult(final Context context) {
        getAccountInfo(context, new OPAccountTask.OnTaskFinishedListener() {

            @Override
            public void onTaskFailed() {
                UserEntity userEntity = new UserEntity();
                userEntity.setResult(30001002);
                userEntity.setResultMsg("get account info failed");
                sendSingleReqMessage(userEntity);
            }

            @Override
            public void onTaskSuccessfully(Bundle userBundle) {
                UserEntity userEntity = new UserEntity();
                userEntity.setResult(30001001);
                userEntity.setResultMsg("success");
                // The task's Bundle is read under the keys "username" and "oplustoken".
                userEntity.setUsername(userBundle.getString("username"));
                userEntity.setAuthToken(userBundle.getString("oplustoken"));
                sendSingleReqMessage(userEntity);
            }

        });
    }

    /**
     * Reads the account package's versionCode once. Any lookup failure is swallowed and leaves -1,
     * for example when the package is absent. Every later check then retries the lookup and treats
     * the app as below each version threshold.
     */
    private static int getOPAccountVersionCode(Context context) {
        if (mVersionCode < 0) {
            PackageManager packageManager = context.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(OPConstants.OP_ACCOUNT_PACKAGE_NAME, 0);
                mVersionCode = packageInfo.versionCode;
            } catch (Exception e) {
            }
        }

        return mVersionCode;
    }

    /**
     * Same cached read as getOPAccountVersionCode; the name, settings and network paths use it.
     */
    private static int getVersionCode(Context context) {
        if (mVersionCode < 0) {
            mVersionCode = getOPAccountVersionCode(context);
        }

        return mVersionCode;
    }

    /**
     * Follows the screen hint returned by the add-account flow: "login", "usercenter" and "opauth"
     * each open the matching OPAccountHelper screen, while null or any other value does nothing.
     */
    private void handleActivityAction(String action, Context context, String pkgName) {
        if (action != null) {
            if ("login".equals(action)) {
                OPAccountHelper.startLoginActivity(context, pkgName);
            } else if ("usercenter".equals(action)) {
                OPAccountHelper.startUserCenterActivity(context, pkgName);
            } else if ("opauth".equals(action)) {
                OPAccountHelper.startAuthActivity(context, pkgName);
            }
        }
    }

    @Override
    public void init(Context context, IStatistics statistics, IEnvConstant iEnvConstant) {
        UCLogUtil.i(TAG, "init");
    }

    @Override
    public boolean isVersionUpV320(Context context) {
        return false;
    }

    @Override
    public boolean isSupportAccountCountry(Context context) {
        return false;
    }

    @Override
    public boolean hasUserCenterApp(Context context) {
        checkContextNotNull(context);
        // Presence of the user-center app is answered by OPUtils.isOPOS, which requires the
        // package to be installed and enabled.
        return OPUtils.isOPOS(context);
    }

    /**
     * Requires account app version 350 or later. For example, -1 (lookup failed) or 340 returns
     * false and, if handler is non-null, posts UserEntity 30003044 with the too-low message. A
     * version of 350 returns true and sends nothing.
     */
    private static boolean isSupportHeyTap(Context context, Handler handler) {
        boolean supported = true;
        if (mVersionCode < 0) {
            mVersionCode = getOPAccountVersionCode(context);
        }

        if (mVersionCode >= 350) {
            supported = true;
        } else {
            sendNoSupportVersion(handler, "OP Account version is too low");
            supported = false;
        }

        return supported;
    }

    @Override
    public boolean isLogin(Context context, String pkgName) {
        checkContextNotNull(context);
        // Any non-null token from the provider counts as logged in, an empty string included.
        return OPAccountProviderHelper.getTokenForProvider(context, pkgName) != null;
    }

    @Override
    public String getToken(Context context, String pkgName) {
        checkContextNotNull(context);
        // A null handler here means a version that is too old just yields null, with no message
        // sent.
        if (!isSupportHeyTap(context, null)) {
            return null;
        }
        if (!isLogin(context, pkgName)) {
            return null;
        }

        return OPAccountProviderHelper.getTokenForProvider(context, pkgName);
    }

    @Override
    public String getUserName(Context context, String pkgName) {
        // Versions 480 and above use the HeyTap name lookup; older versions, including -1 from a
        // failed lookup, use the legacy name lookup.
        if (getVersionCode(context) >= 480) {
            return OPAccountProviderHelper.getHeyTapUserNameForProvider(context, pkgName);
        } else {
            return OPAccountProviderHelper.getNameForProvider(context, pkgName);
        }
    }

    @Override
    public String getAccountName(Context context, String pkgName) {
        return OPAccountProviderHelper.getHeyTapUserNameForProvider(context, pkgName);
    }

    @Override
    public AccountResult getAccountResult(Context context, String pkgName) {
        if (isLogin(context, pkgName)) {
            return OPAccountProviderHelper.getAccountResult(context, pkgName);
        } else {
            AccountResult accountResult = new AccountResult();
            accountResult.setCanJump2Bind(false);
            accountResult.setOldUserName(null);
            accountResult.setResultCode(30003042);
            accountResult.setResultMsg("usercenter has none account");
            return accountResult;
        }
    }

    @Override
    public String reqAccountCountry(Context context) {
        return null;
    }

    public static void setLocalReqHandlerRef(Handler localReqHandlerRef) {
        mLocalReqHandlerRef = localReqHandlerRef;
    }

    /**
     * Lets other code answer the pending request with a bare code and message; it does nothing
     * when no Handler is waiting.
     */
    public static void sendResponseMessage(int responseId, String responseMsg) {
        UserEntity userEntity = new UserEntity();
        userEntity.setResult(responseId);
        userEntity.setResultMsg(responseMsg);
        if (mLocalReqHandlerRef != null) {
            sendUserMessage(mLocalReqHandlerRef, userEntity);
        }
    }

    /**
     * Uses the passed handler, not the stored one, so the stored Handler stays set after a version
     * rejection.
     */
    private static void sendNoSupportVersion(Handler handler, String msg) {
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.obj = new UserEntity(30003044, msg, "", "");
            handler.sendMessage(message);
        }
    }

    @Override
    public void sendSingleReqMessage(UserEntity userEntity) {
        if (mLocalReqHandlerRef != null) {
            sendUserMessage(mLocalReqHandlerRef, userEntity);
        }
    }

    /**
     * Sends one message and then clears the stored Handler, even when a different Handler was
     * passed. This makes delivery one-shot: a second result for the same request is dropped by
     * sendSingleReqMessage and sendResponseMessage.
     */
    private static void sendUserMessage(Handler localReqHandler, UserEntity userEntity) {
        if (localReqHandler != null) {
            Message message = new Message();
            message.obj = userEntity;
            localReqHandler.sendMessage(message);
            mLocalReqHandlerRef = null;
        }

    }

    /**
     * Only the first listed account is used. Its auth-token future is resolved by an OPAccountTask
     * on a new single-thread executor, and the listener, if given, is attached to that task. With
     * no account, nothing runs and no listener is called.
     */
    private static void setAccountData(Context context, OPAccountTask.OnTaskFinishedListener listener) {
        if (context == null) {
            return;
        }
        AccountManager accountManager = AccountManager.get(context);
        Account[] accountsByType = accountManager.getAccountsByType(OPConstants.OP_ACCOUNT_TYPE);
        if (accountsByType.length > 0) {
            OPAccountTask accountTask = new OPAccountTask();
            AccountManagerFuture<Bundle> authTokenByFeatures = AccountManager.get(context).getAuthToken(accountsByType[0], OPConstants.OP_ACCOUNT_TYPE, null, null,null,null);
            accountTask.executeOnExecutor(Executors.newSingleThreadExecutor(), authTokenByFeatures);
            if (listener != null) {
                accountTask.setOnAccountDataFinishedListener(listener);
            }
        }

    }

    /**
     * Resumes a pending token fetch; it returns without work until getAccountInfo has stored a
     * listener.
     */
    public static void setAccountData(Context context) {
        if (mTaskFinishedListener == null) {
            return;
        }
        setAccountData(context, mTaskFinishedListener);
    }

    public static void setTaskFinishedListener(OPAccountTask.OnTaskFinishedListener listener) {
        mTaskFinishedListener = listener;
    }

    @Override
    public AccountEntity getAccountEntity(Context context, String pkgName) {
        // Only a logged-in user with a non-null provider result gets an entity. The token is read
        // from the provider again, and deviceId and ssoid stay null.
        if (isLogin(context, pkgName)) {
            AccountResult accountResult = OPAccountProviderHelper.getAccountResult(context, pkgName);
            if (accountResult != null) {
                AccountEntity accountEntity = new AccountEntity();
                accountEntity.accountName = accountResult.accountName;
                accountEntity.authToken = OPAccountProviderHelper.getTokenForProvider(context, pkgName);
                accountEntity.deviceId = null;
                accountEntity.ssoid = null;
                return accountEntity;
            }
        }
        return null;
    }

    @Override
    public void getSignInAccount(Context context, String pkgName,
        AccountNameTask.onReqAccountCallback<SignInAccount> callback) {

        // onReqStart and onReqLoading fire before the token check, so callers see loading even
        // when the answer comes at once.
        if (callback != null) {
            callback.onReqStart();
            callback.onReqLoading();
        }
        // The token is read with an empty package name rather than pkgName.
        String token = OPAccountProviderHelper.getTokenForProvider(context, "");
        if (!TextUtils.isEmpty(token)) {
            reqAccountInfo(context, token, callback);
            return;
        }
        // No token: the request finishes with code 1001. With a null callback, nothing is
        // reported.
        if (callback != null) {
            mSignInAccount = new SignInAccount();
            mSignInAccount.isLogin = false;
            mSignInAccount.resultCode = "1001";
            mSignInAccount.resultMsg = OPStatusCodeUtil.matchResultMsg("1001");
            callback.onReqFinish(mSignInAccount);
        }
    }

    @Override
    public void reqReSignin(final Context context, final Handler uiThreadHandle, final String pkgName) {
        checkContextNotNull(context);
        // The Handler is stored before any check so that every later result on this path,
        // including from getAccountResult, goes to it.
        setLocalReqHandlerRef(uiThreadHandle);
        if (!isSupportHeyTap(context, uiThreadHandle)) {
            return;
        }

        // Already logged in: only the authorization screen is opened, and nothing is sent through
        // the Handler here.
        if (isLogin(context, pkgName)) {
            OPAccountHelper.startAuthActivity(context, pkgName);
            return;
        }

        OPAccountHelper.callAddAccount(context, new AccountManagerCallback<Bundle>() {
            @Override
            public void run(AccountManagerFuture<Bundle> future) {
                try {
                    // A visibility of 1 triggers the token fetch and report; the
                    // extra_activity_action hint is then followed in every case.
                    int visibility = future.getResult().getInt("visibility");
                    if (visibility == 1) {
                        getAccountResult(context);
                    }
                    String extra_activity_action = future.getResult().getString("extra_activity_action");
                    handleActivityAction(extra_activity_action, context, pkgName);
                } catch (OperationCanceledException e) {
                    e.printStackTrace();
                    sendUserMessage(uiThreadHandle, new UserEntity(30001002, "get account info failed", "", ""));
                } catch (IOException e) {
                    e.printStackTrace();
                    sendUserMessage(uiThreadHandle, new UserEntity(30001002, "get account info failed", "", ""));
                } catch (AuthenticatorException e) {
                    e.printStackTrace();
                    sendUserMessage(uiThreadHandle, new UserEntity(30001002, "get account info failed", "", ""));
                } catch (ActivityNotFoundException e) {
                    sendUserMessage(uiThreadHandle, new UserEntity(30003043, "usercenter is not exist!", "", ""));
                }
            }
        });
    }

    @Override
    public void reqSignInAccount(final Context context, final String appId,
        final AccountNameTask.onReqAccountCallback<SignInAccount> callback) {

        if (callback != null) {
            callback.onReqStart();
            callback.onReqLoading();
        }
        // Bridges the Handler-based reqReSignin to the callback through a main-looper Handler. A
        // 30001001 result moves on to reqAccountInfo with its token. Anything else, including a
        // null message object, finishes with code 1002.
        reqReSignin(context, new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                UserEntity userEntity = (UserEntity) msg.obj;
                if (userEntity != null && userEntity.getResult() == 30001001) {
                    reqAccountInfo(context, userEntity.getAuthToken(), callback);
                } else if (callback != null) {
                    mSignInAccount = new SignInAccount();
                    mSignInAccount.isLogin = false;
                    mSignInAccount.resultCode = "1002";
                    mSignInAccount.resultMsg = OPStatusCodeUtil.matchResultMsg("1002");
                    callback.onReqFinish(mSignInAccount);
                }
            }
        }, appId);
    }

    private void reqAccountInfo(final Context context, final String token,
        final AccountNameTask.onReqAccountCallback<SignInAccount> callback) {

        // Offline with a callback: finish at once with code 2001 and skip the request.
        if (!NoNetworkUtil.isConnectNet(context) && callback != null) {
            mSignInAccount = new SignInAccount();
            mSignInAccount.isLogin = false;
            mSignInAccount.resultCode = "2001";
            mSignInAccount.resultMsg = OPStatusCodeUtil.matchResultMsg("2001");
            callback.onReqFinish(mSignInAccount);
            return;
        }

        int versionCode = getVersionCode(context);
        OPNetworkHelper.requestTask(context, versionCode, token,
            new AccountNameTask.onReqAccountCallback<UCCommonResponse<BasicUserInfo>>() {
                @Override
                public void onReqLoading() {
                    UCLogUtil.i(TAG, "onReqAccountCallback onReqLoading");
                }

                @Override
                public void onReqStart() {
                    UCLogUtil.i(TAG, "onReqAccountCallback onReqStart");
                }

                @Override
                public void onReqFinish(UCCommonResponse<BasicUserInfo> commonResponse) {
                    // Maps the response. Success gives 1000 with the token and user data. An error
                    // object gives its own code, with the message taken from OPStatusCodeUtil only
                    // for 3040 and from the server otherwise. A null response or a missing error
                    // gives 1003.
                    mSignInAccount = new SignInAccount();
                    if (commonResponse != null && commonResponse.isSuccess()) {
                        mSignInAccount.isLogin = true;
                        mSignInAccount.resultCode = "1000";
                        mSignInAccount.resultMsg = OPStatusCodeUtil.matchResultMsg("1000");
                        mSignInAccount.token = token;
                        mSignInAccount.userInfo = commonResponse.data;
                    } else {
                        mSignInAccount.isLogin = false;
                        if (commonResponse != null && commonResponse.error != null) {
                            String resultCode = commonResponse.error.code;
                            mSignInAccount.resultCode = resultCode;
                            if ("3040".equals(resultCode)) {
                                mSignInAccount.resultMsg = OPStatusCodeUtil.matchResultMsg("3040");
                            } else {
                                mSignInAccount.resultMsg = commonResponse.error.message;
                            }
                        } else {
                            mSignInAccount.resultCode = "1003";
                            mSignInAccount.resultMsg = OPStatusCodeUtil.matchResultMsg("1003");
                        }
                    }

                    if (callback != null) {
                        callback.onReqFinish(mSignInAccount);
                    }
                }
            });
    }

    @Override
    public void reqLogout(Context context, String pkgName) {
        // Sign-out opens the account settings screen with an empty package name.
        startAccountSettingActivity(context, "");
    }

    @Override
    public void reqToken(final Context context, final Handler uiThreadHandled, final String pkgName) {
        checkContextNotNull(context);
        // Same flow as reqReSignin, except that a logged-in user gets the token sent straight to
        // the Handler instead of the authorization screen being opened.
        setLocalReqHandlerRef(uiThreadHandled);
        if (!isSupportHeyTap(context, uiThreadHandled)) {
            return;
        }

        if (isLogin(context, pkgName)) {
            getAccountResult(context);
            return;
        }

        OPAccountHelper.callAddAccount(context, new AccountManagerCallback<Bundle>() {
            @Override
            public void run(AccountManagerFuture<Bundle> future) {
                try {
                    Bundle bundle = future.getResult();
                    int visibility = bundle.getInt("visibility");
                    if (visibility == 1) {
                        getAccountResult(context);
                    }
                    String extra_activity_action = future.getResult().getString("extra_activity_action");
                    handleActivityAction(extra_activity_action, context, pkgName);
                } catch (OperationCanceledException e) {
                    e.printStackTrace();
                    sendUserMessage(uiThreadHandled, new UserEntity(30001002, "get account info failed", "", ""));
                } catch (IOException e) {
                    e.printStackTrace();
                    sendUserMessage(uiThreadHandled, new UserEntity(30001002, "get account info failed", "", ""));
                } catch (AuthenticatorException e) {
                    e.printStackTrace();
                    sendUserMessage(uiThreadHandled, new UserEntity(30001002, "get account info failed", "", ""));
                } catch (ActivityNotFoundException e) {
                    sendUserMessage(uiThreadHandled, new UserEntity(30003043, "usercenter is not exist!", "", ""));
                }
            }
        });

    }

    @Override
    public void startAccountSettingActivity(Context context, String pkgName) {
        checkContextNotNull(context);
        int versionCode = getVersionCode(context);
        // Version 480 or later opens the HeyTap user center, older versions the legacy one. A
        // missing activity is only logged, so the caller gets no signal.
        if (versionCode >= 480) {
            try {
                OPAccountHelper.startHeyTapUserCenterActivity(context, pkgName);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            try {
                OPAccountHelper.startUserCenterActivity(context, pkgName);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
