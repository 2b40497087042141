/*
 * Implements the account agent interface on top of a system account app. It reads that app's
 * version code to gate features, gets login state and tokens through OPAccountProviderHelper, and
 * opens account screens through OPAccountHelper. Auth tokens come from AccountManager on a
 * background task. Async outcomes reach the caller as UserEntity messages on the Handler that
 * reqToken or reqReSignin stored in mLocalReqHandlerRef, and sendUserMessage clears that reference
 * after one delivery. The sign-in queries chain a re-sign-in result into a network lookup and
 * report a SignInAccount through a callback.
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
import android.os.Message;
import android.text.TextUtils;

import com.heytap.sdk.settings.SdkSettings;
import com.heytap.usercenter.accountsdk.AccountAgentInterface;
import com.heytap.usercenter.accountsdk.AccountResult;
import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.http.UCCommonResponse;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.platform.spacesdk.account.BasicUserInfo;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.heytap.usercenter.helper.NoNetworkUtil;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.common.options.InitOptions;

import java.io.IOException;
import java.util.concurrent.Executors;

public class OPAccountAgentWrapper implements AccountAgentInterface {
    /**
     * -1 means not yet read or package not found. A failed lookup leaves it at -1, so later calls
     * retry. The field is static, so all instances share it.
     */
    private static int mVersionCode = -1;
    /**
     * Overwritten by each reqToken or reqReSignin call, so results routed through
     * sendSingleReqMessage go to the most recent handler.
     */
    private Handler mLocalReqHandlerRef = null;
    /**
     * Replaced by a new SignInAccount before each callback report.
     */
    private SignInAccount mSignInAccount;

    @Override
    public void startAccountSettingActivity(Context context, String appname) {
        checkContextNotNull(context);
        int versionCode = getVersionCode(context);
        try {
            // A version code of 480 or more opens the newer user-center screen. Anything lower,
            // including -1 for a missing package, opens the older one. A missing activity is only
            // logged.
            if (versionCode >= 480) {
                OPAccountHelper.startHeyTapUserCenterActivity(context, appname);
            } else {
                OPAccountHelper.startUserCenterActivity(context, appname);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init(Context context, SdkSettings settings, InitOptions options) {

    }

    @Override
    public String getToken(Context context, String appname) {
        checkContextNotNull(context);
        // A version below 350 or a signed-out user returns null. No handler is passed, so no
        // message is sent.
        if (!isSupportHeyTap(context, null)) {
            return null;
        }

        if (!isLogin(context, appname)) {
            return null;
        }
        return OPAccountProviderHelper.getTokenForProvider(context, appname);
    }

    @Override
    public AccountEntity getAccountEntity(Context context, String appname) {
        AccountEntity accountEntity = null;
        // Null when signed out or when the provider has no result. Only the name and token are
        // filled in; deviceId and ssoid stay null.
        if (isLogin(context, appname)) {
            AccountResult result = OPAccountProviderHelper.getAccountResult(context, appname);
            if (result != null) {
                accountEntity = new AccountEntity();
                accountEntity.accountName = result.accountName;
                accountEntity.authToken = OPAccountProviderHelper.getTokenForProvider(context, appname);
                accountEntity.deviceId = null;
                accountEntity.ssoid = null;
            }
        }
        return accountEntity;
    }

    @Override
    public void reqToken(Context context, final Handler handler, final String appname) {
        checkContextNotNull(context);
        // Stored before the version check, so the asynchronous token result later reaches this
        // handler.
        mLocalReqHandlerRef = handler;

        if (!isSupportHeyTap(context, handler)) {
            return;
        }

        // When signed in, the token is fetched asynchronously and sent through
        // sendSingleReqMessage. Otherwise the add-account flow runs, and its result bundle decides
        // the next step.
        if (isLogin(context, appname)) {
            getAccountResult(context);
        } else {
            OPAccountHelper.callAddAccount(context, new AccountManagerCallback<Bundle>() {
                @Override
                public void run(AccountManagerFuture<Bundle> future) {
                    try {
                        // A visibility of 1 starts the token fetch. The activity action is handled
                        // in either case, so both can happen.
                        if (future.getResult().getInt("visibility") == 1) {
                            getAccountResult(context);
                        }
                        String activityAction = future.getResult().getString("extra_activity_action");
                        handleActivityAction(activityAction, context, appname);
                    } catch (OperationCanceledException e) {
                        e.printStackTrace();
                        sendUserMessage(handler, new UserEntity(30001002, "get account info failed", "", ""));
                    } catch (IOException e) {
                        e.printStackTrace();
                        sendUserMessage(handler, new UserEntity(30001002, "get account info failed", "", ""));
                    } catch (AuthenticatorException e) {
                        e.printStackTrace();
                        sendUserMessage(handler, new UserEntity(30001002, "get account info failed", "", ""));
                    } catch (ActivityNotFoundException e) {
                        sendUserMessage(handler, new UserEntity(30003043, "usercenter is not exist!", "", ""));
                    }
                }
            });
        }
    }

    private void checkContextNotNull(Context context) {
        if (context == null) {
            throw new NullPointerException("Please check context, it must not be null");
        }
    }

    /**
     * Uses only the first account of OPConstants.OP_ACCOUNT_TYPE. With no account it returns
     * before starting a task, so the listener never runs and the caller gets no message.
     */
    private void getAccountInfo(Context context, final OPAccountTask.OnTaskFinishedListener listener) {
        OPAccountTask mAccountTask = new OPAccountTask();
        AccountManager accountManager = AccountManager.get(context);
        Account[] accounts = accountManager.getAccountsByType(OPConstants.OP_ACCOUNT_TYPE);
        if (accounts.length <= 0) {
            return;
        } else {
            AccountManagerFuture<Bundle> mAccountManagerFuture =
                    AccountManager.get(context).getAuthToken(accounts[0], OPConstants.OP_ACCOUNT_TYPE, null, null, null, null);
            // getAuthToken with null activity and callback returns a future. That future is handed
            // to a task on a fresh single-thread executor made for this call.
            mAccountTask.executeOnExecutor(Executors.newSingleThreadExecutor(), mAccountManagerFuture);
            mAccountTask.setOnAccountDataFinishedListener(listener);
        }
    }

    /**
     * On success, the bundle's username and token go into a UserEntity with code 30001001 and
     * "success". On failure the code is 30001002. Both are sent to the stored handler, if there is
     * one.
     */
    private void getAccountResult(final Context context) {
        getAccountInfo(context, new OPAccountTask.OnTaskFinishedListener() {
            @Override
            public void onTaskSuccessfully(Bundle result) {
                UserEntity entity = new UserEntity();
                entity.setResult(30001001);
                entity.setResultMsg("success");
                entity.setUsername(result.getString("username"));
                entity.setToken(result.getString("oplustoken"));
                sendSingleReqMessage(entity);
            }

            @Override
            public void onTaskFailed() {
                UserEntity entity = new UserEntity();
                entity.setResult(30001002);
                entity.setResultMsg("get account info failed");
                sendSingleReqMessage(entity);
            }
        });
    }

    /**
     * After one successful read, the cached static value is reused.
     */
    private static int getVersionCode(Context context) {
        if (mVersionCode < 0) {
            mVersionCode = getOPAccountVersionCode(context);
        }
        return mVersionCode;
    }


    private static int getOPAccountVersionCode(Context context) {
        if (mVersionCode < 0) {
            PackageManager pm = context.getPackageManager();
            try {
                PackageInfo pi = pm.getPackageInfo(OPConstants.OP_ACCOUNT_PACKAGE_NAME, 0);
                mVersionCode = pi.versionCode;
            } catch (Exception e) {
            }
        }
        return mVersionCode;
    }

    /**
     * 查询账号信息
     */
    private void reqAccountInfo(Context context, final String token, final AccountNameTask.onReqAccountCallback<SignInAccount> resultCallback) {
        //网络不可用
        if ((!NoNetworkUtil.isConnectNet(context)) && (resultCallback != null)) {
            // When offline and given a callback, it reports code 2001 at once without a request.
            // With a null callback the offline check is skipped and the request still runs.
            mSignInAccount = new SignInAccount();
            mSignInAccount.isLogin = false;
            mSignInAccount.resultCode = "2001";
            mSignInAccount.resultMsg = OPStatusCodeUtil.matchResultMsg("2001");
            resultCallback.onReqFinish(mSignInAccount);
            return;
        }

        // The request carries the cached version code and the token. Its response is mapped into a
        // fresh SignInAccount.
        OPNetworkHelper.requestTask(context, getVersionCode(context), token, new AccountNameTask.onReqAccountCallback<UCCommonResponse<BasicUserInfo>>() {
            @Override
            public void onReqStart() {
            }

            @Override
            public void onReqLoading() {
            }

            @Override
            public void onReqFinish(UCCommonResponse<BasicUserInfo> result) {
                mSignInAccount = new SignInAccount();
                // On success, isLogin is set with code 1000, and the token and returned user info
                // are kept.
                if (result != null && result.isSuccess()) {
                    mSignInAccount.isLogin = true;
                    mSignInAccount.resultCode = "1000";
                    mSignInAccount.resultMsg = OPStatusCodeUtil.matchResultMsg("1000");
                    mSignInAccount.token = token;
                    mSignInAccount.userInfo = result.data;
                } else {
                    mSignInAccount.isLogin = false;
                    // A server error keeps its code and its message, except for code 3040, whose
                    // text comes from OPStatusCodeUtil. A null result or null error gives code
                    // 1003.
                    if ((result != null) && (result.error != null)) {
                        mSignInAccount.resultCode = result.error.code;
                        if (!"3040".equals(result.error.code)) {
                            mSignInAccount.resultMsg = result.error.message;
                        } else {
                            mSignInAccount.resultMsg = OPStatusCodeUtil.matchResultMsg("3040");
                        }
                    } else {
                        mSignInAccount.resultCode = "1003";
                        mSignInAccount.resultMsg = OPStatusCodeUtil.matchResultMsg("1003");
                    }
                }
                if (resultCallback != null) {
                    resultCallback.onReqFinish(mSignInAccount);
                }
            }
        });

    }

    @Override
    public void sendSingleReqMessage(UserEntity entity) {
        // With no stored handler the entity is dropped. Sending clears the reference, so each
        // request delivers only one result.
        if (mLocalReqHandlerRef != null) {
            sendUserMessage(mLocalReqHandlerRef, entity);
        }
    }

    private static boolean isSupportHeyTap(Context context, final Handler handler) {
        if (mVersionCode < 0) {
            mVersionCode = getOPAccountVersionCode(context);
        }
        // The minimum version is 350, so a missing package (-1) fails the check. The failure uses
        // code 30003044 and is skipped when handler is null.
        if (mVersionCode >= 350) {
            return true;
        }
        sendNoSupportVersion(handler, "OP Account version is too low");
        return false;
    }

    /**
     * Unlike sendUserMessage, this leaves mLocalReqHandlerRef set.
     */
    private static void sendNoSupportVersion(final Handler handler, final String failedMsg) {
        if (handler != null) {
            Message msg = handler.obtainMessage();
            UserEntity user = new UserEntity(30003044, failedMsg, "", "");
            msg.obj = user;
            handler.sendMessage(msg);
        }
    }

    private void sendUserMessage(final Handler handler, UserEntity user) {
        if (handler == null) {
            return;
        }

        Message msg = new Message();
        msg.obj = user;
        handler.sendMessage(msg);
        mLocalReqHandlerRef = null;
    }

    /**
     * Login is judged only by the provider returning a non-null token. getToken and
     * getAccountEntity therefore query the token twice.
     */
    @Override
    public boolean isLogin(Context context, String appname) {
        checkContextNotNull(context);
        return OPAccountProviderHelper.getTokenForProvider(context, appname) != null;
    }

    @Override
    public AccountResult getAccountResult(Context context, String appname) {
        if (isLogin(context, appname)) {
            return OPAccountProviderHelper.getAccountResult(context, appname);
        } else {
            // When signed out, it returns a result with code 30003042, no bind jump and no old
            // user name.
            AccountResult result = new AccountResult();
            result.setCanJump2Bind(false);
            result.setOldUserName(null);
            result.setResultCode(30003042);
            result.setResultMsg("usercenter has none account");
            return result;
        }
    }

    @Override
    public void reqSignInAccount(final Context context, final String appname, final AccountNameTask.onReqAccountCallback<SignInAccount> resultCallback) {
        // onReqStart and onReqLoading fire right away; onReqFinish follows later.
        if (resultCallback != null) {
            resultCallback.onReqStart();
            resultCallback.onReqLoading();
        }
        // The Handler binds to the calling thread's Looper, so this must run on a thread that has
        // one. The Handler receives the re-sign-in outcome.
        reqReSignin(context, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                UserEntity entity = (UserEntity) msg.obj;
                // A result of 30001001 passes its token on to the network lookup. Any other
                // entity, or none, reports code 1002.
                if (entity != null && entity.getResult() == 30001001) {
                    String token = entity.getToken();
                    reqAccountInfo(context, token, resultCallback);
                } else if (resultCallback != null) {
                    mSignInAccount = new SignInAccount();
                    mSignInAccount.isLogin = false;
                    mSignInAccount.resultCode = "1002";
                    mSignInAccount.resultMsg = OPStatusCodeUtil.matchResultMsg("1002");
                    resultCallback.onReqFinish(mSignInAccount);
                }
            }
        }, appname);

    }

    @Override
    public void getSignInAccount(Context context, String appname, final AccountNameTask.onReqAccountCallback<SignInAccount> resultCallback) {
        if (resultCallback != null) {
            resultCallback.onReqStart();
            resultCallback.onReqLoading();
        }
        // The appname argument is not used for this lookup. An empty or null token reports code
        // 1001 without a network call.
        String token = OPAccountProviderHelper.getTokenForProvider(context, "");
        if (!TextUtils.isEmpty(token)) {
            reqAccountInfo(context, token, resultCallback);
        } else if (resultCallback != null) {
            mSignInAccount = new SignInAccount();
            mSignInAccount.isLogin = false;
            mSignInAccount.resultCode = "1001";
            mSignInAccount.resultMsg = OPStatusCodeUtil.matchResultMsg("1001");
            resultCallback.onReqFinish(mSignInAccount);
        }
    }

    @Override
    public String getUserName(Context context, String appname) {
        int versionCode = getVersionCode(context);
        // The same 480 threshold as startAccountSettingActivity picks the provider's name lookup.
        if (versionCode >= 480) {
            return OPAccountProviderHelper.getHeyTapUserNameForProvider(context, appname);
        } else {
            return OPAccountProviderHelper.getNameForProvider(context, appname);
        }
    }

    @Override
    public String getAccountName(Context context, String appname) {
        return OPAccountProviderHelper.getHeyTapUserNameForProvider(context, appname);
    }

    @Override
    public boolean hasUserCenterApp(Context context) {
        checkContextNotNull(context);
        return OPUtils.isOPOS(context);
    }

    @Override
    public void reqReSignin(Context context, Handler mHandler, String appname) {
        checkContextNotNull(context);
        mLocalReqHandlerRef = mHandler;
        final Handler handler = mHandler;
        final Context mContext = context;
        final String appName = appname;
        if (!isSupportHeyTap(context, handler)) {
            return;
        }
        // When already signed in, this code only opens the auth screen and sends no message. The
        // handler stays stored for a later sendSingleReqMessage.
        if (isLogin(mContext, appName)) {
            OPAccountHelper.startAuthActivity(mContext, appName);
        } else {
            // When signed out, it runs the same add-account handling as reqToken and reports
            // errors to this handler.
            OPAccountHelper.callAddAccount(context, new AccountManagerCallback<Bundle>() {
                @Override
                public void run(AccountManagerFuture<Bundle> future) {
                    try {
                        if (future.getResult().getInt("visibility") == 1) {
                            getAccountResult(mContext);
                        }
                        String activityAction = future.getResult().getString("extra_activity_action");
                        handleActivityAction(activityAction, mContext, appName);
                    } catch (OperationCanceledException e) {
                        e.printStackTrace();
                        sendUserMessage(handler, new UserEntity(30001002, "get account info failed", "", ""));
                    } catch (IOException e) {
                        e.printStackTrace();
                        sendUserMessage(handler, new UserEntity(30001002, "get account info failed", "", ""));
                    } catch (AuthenticatorException e) {
                        e.printStackTrace();
                        sendUserMessage(handler, new UserEntity(30001002, "get account info failed", "", ""));
                    } catch (ActivityNotFoundException e) {
                        sendUserMessage(handler, new UserEntity(30003043, "usercenter is not exist!", "", ""));
                    }
                }
            });

        }
    }

    /**
     * These three methods return fixed values and ignore the context.
     */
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
    public void reqLogout(Context context, String appname) {
        // Opens the account settings screen with an empty app name and does not sign out here.
        startAccountSettingActivity(context, "");
    }

    /**
     * A null or unknown action is ignored. The user-center action always opens the older screen,
     * without the version check.
     */
    private void handleActivityAction(String activityAction, Context context, String appname) {
        if (activityAction == null) {
            return;
        }
        if ("login".equals(activityAction)) {
            OPAccountHelper.startLoginActivity(context, appname);
        } else if ("usercenter".equals(activityAction)) {
            OPAccountHelper.startUserCenterActivity(context, appname);
        } else if ("opauth".equals(activityAction)) {
            OPAccountHelper.startAuthActivity(context, appname);
        }

    }
}
