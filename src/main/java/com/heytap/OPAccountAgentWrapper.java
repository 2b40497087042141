/*
 * Routes each account operation to one of three wrappers, chosen per call: the HeyTap wrapper when
 * an activity resolves a specific intent action, else the NearMe wrapper when it was enabled at
 * construction, else the own wrapper. The installed check queries the package manager again on
 * every call, so the choice can change between calls on one instance. For tokens, login state and
 * sign-in lookups, a HeyTap answer with no token or no login falls through to the NearMe or own
 * wrapper. A few members return fixed values without asking any wrapper.
 */
package com.heytap;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.heytap.opnearmesdk.OPNearMeAccountAgentWrapper;
import com.heytap.opsdk.OPOwnAccountAgentWrapper;
import com.heytap.service.accountsdk.IStatistics;
import com.heytap.usercenter.accountsdk.AccountAgentInterface;
import com.heytap.usercenter.accountsdk.AccountResult;
import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.basic.provider.UCCommonXor8Provider;
import com.platform.usercenter.tools.env.IEnvConstant;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.util.List;

public class OPAccountAgentWrapper implements AccountAgentInterface {

    /**
     * The constructor creates all three delegates once, and the instance keeps them for its
     * lifetime; because the fields are public and not final, outside code can replace them.
     */
    public HeyTapAccountAgentWrapper heyTapWrapper;
    public OPNearMeAccountAgentWrapper nearMeWrapper;
    public OPOwnAccountAgentWrapper ownWrapper;
    /**
     * Set once at construction, this flag picks NearMe over the own wrapper when the HeyTap app is
     * not detected or, in the fallback methods, gives no token or login.
     */
    public boolean nearMeEnabled;

    public OPAccountAgentWrapper() {
        this(false);
    }

    public OPAccountAgentWrapper(boolean notUserNearMe) {
        // The parameter is an opt-out, so it is negated: passing true disables NearMe and sends
        // non-HeyTap calls to the own wrapper.
        nearMeEnabled = !notUserNearMe;
        heyTapWrapper = new HeyTapAccountAgentWrapper();
        nearMeWrapper = new OPNearMeAccountAgentWrapper();
        ownWrapper = new OPOwnAccountAgentWrapper();
    }

    @Override
    public AccountEntity getAccountEntity(Context context, String requestPackageName) {
        // There is no fallback here: once the HeyTap app is detected, its wrapper answers even if
        // nobody is signed in there, unlike isLogin and getToken.
        if (isHeyTapAppInstalled(context)) {
            return heyTapWrapper.getAccountEntity(context, requestPackageName);
        } else if (nearMeEnabled){
            return nearMeWrapper.getAccountEntity(context, requestPackageName);
        } else {
            return ownWrapper.getAccountEntity(context, requestPackageName);
        }
    }

    /**
     * Only the HeyTap wrapper can report country support; without the HeyTap app the answer is
     * false, and the NearMe and own wrappers are never asked.
     */
    @Override
    public boolean isSupportAccountCountry(Context context) {
        if (isHeyTapAppInstalled(context)) {
            return heyTapWrapper.isSupportAccountCountry(context);
        }
        return false;
    }

    /**
     * Follows the same rule as isSupportAccountCountry: without the HeyTap app the country is
     * null.
     */
    @Override
    public String reqAccountCountry(Context context) {
        if (isHeyTapAppInstalled(context)) {
            return heyTapWrapper.reqAccountCountry(context);
        }
        return null;
    }

    /**
     * Returns null in every case without consulting any wrapper; getUserName does the same.
     */
    @Override
    public String getAccountName(Context context, String requestPackageName) {
        return null;
    }

    @Override
    public AccountResult getAccountResult(Context context, String requestPackageName) {
        if (isHeyTapAppInstalled(context)) {
            return heyTapWrapper.getAccountResult(context, requestPackageName);
        } else if (nearMeEnabled){
            return nearMeWrapper.getAccountResult(context, requestPackageName);
        } else {
            return ownWrapper.getAccountResult(context, requestPackageName);
        }
    }

    /**
     * A HeyTap sign-in is used only when its wrapper yields a non-empty token, so an installed but
     * signed-out HeyTap app falls back. Example: with HeyTap installed, a null token and NearMe
     * enabled, NearMe does the lookup; with NearMe disabled, the own wrapper gets the callback.
     */
    @Override
    public void getSignInAccount(Context context, String packageName, AccountNameTask.onReqAccountCallback<SignInAccount> callback) {
        if (isHeyTapAppInstalled(context)) {
            String token = heyTapWrapper.getToken(context, packageName);
            // Both null and the empty string count as no token.
            if (TextUtils.isEmpty(token)) {
                if (nearMeEnabled) {
                    nearMeWrapper.getSignInAccount(context, packageName, callback);
                } else {
                    ownWrapper.getSignInAccount(context, packageName, callback);
                }
            } else {
                heyTapWrapper.getSignInAccount(context, packageName, callback);
            }
        } else if (nearMeEnabled) {
            nearMeWrapper.getSignInAccount(context, packageName, callback);
        } else {
            ownWrapper.getSignInAccount(context, packageName, callback);
        }
    }

    @Override
    public String getToken(Context context, String requestPackageName) {
        // Each branch ends in a single wrapper's answer, so the result can still be empty if the
        // chosen fallback has no token either.
        if (isHeyTapAppInstalled(context)) {
            String token = heyTapWrapper.getToken(context, requestPackageName);
            if (!TextUtils.isEmpty(token)) {
                return token;
            } else if (nearMeEnabled) {
                return nearMeWrapper.getToken(context, requestPackageName);
            } else {
                return ownWrapper.getToken(context, requestPackageName);
            }
        } else if (nearMeEnabled) {
            return nearMeWrapper.getToken(context, requestPackageName);
        } else {
            return ownWrapper.getToken(context, requestPackageName);
        }
    }

    @Override
    public String getUserName(Context context, String requestPackageName) {
        return null;
    }

    @Override
    public boolean hasUserCenterApp(Context context) {
        return false;
    }

    /**
     * Only writes a log line; none of the arguments is passed on to any wrapper.
     */
    @Override
    public void init(Context context, IStatistics iStatistics, IEnvConstant iEnvConstant) {
        UCLogUtil.i("OPAccountAgentWrapper", "init");
    }

    @Override
    public boolean isLogin(Context context, String requestPackageName) {
        if (isHeyTapAppInstalled(context)) {
            // A HeyTap login wins outright; otherwise the NearMe or own wrapper decides, so a user
            // signed in only through the fallback still counts as logged in.
            if (heyTapWrapper.isLogin(context, requestPackageName)) {
                return true;
            } else if (nearMeEnabled) {
                return nearMeWrapper.isLogin(context, requestPackageName);
            } else {
                return ownWrapper.isLogin(context, requestPackageName);
            }
        } else if (nearMeEnabled) {
            return nearMeWrapper.isLogin(context, requestPackageName);
        } else {
            return ownWrapper.isLogin(context, requestPackageName);
        }
    }

    /**
     * Reports false here, while HeyTapAccountAgentWrapper reports true for the same query.
     */
    @Override
    public boolean isVersionUpV320(Context context) {
        return false;
    }

    @Override
    public void reqLogout(Context context, String requestPackageName) {
        // Logs out of the one selected wrapper only; sessions held by the other wrappers are left
        // as they are.
        if (isHeyTapAppInstalled(context)) {
            heyTapWrapper.reqLogout(context, requestPackageName);
        } else if (nearMeEnabled) {
            nearMeWrapper.reqLogout(context, requestPackageName);
        } else {
            ownWrapper.reqLogout(context, requestPackageName);
        }
    }

    @Override
    public void reqReSignin(Context context, Handler handler, String requestPackageName) {
        if (isHeyTapAppInstalled(context)) {
            heyTapWrapper.reqReSignin(context, handler, requestPackageName);
        } else if (nearMeEnabled){
            nearMeWrapper.reqReSignin(context, handler, requestPackageName);
        } else {
            ownWrapper.reqReSignin(context, handler, requestPackageName);
        }
    }

    @Override
    public void reqSignInAccount(Context context, String packageName, AccountNameTask.onReqAccountCallback<SignInAccount> callback) {
        if (isHeyTapAppInstalled(context)) {
            heyTapWrapper.reqSignInAccount(context, packageName, callback);
        } else if (nearMeEnabled) {
            nearMeWrapper.reqSignInAccount(context, packageName, callback);
        } else {
            ownWrapper.reqSignInAccount(context, packageName, callback);
        }
    }

    @Override
    public void reqToken(Context context, Handler handler, String requestPackageName) {
        if (isHeyTapAppInstalled(context)) {
            heyTapWrapper.reqToken(context, handler, requestPackageName);
        } else if (nearMeEnabled) {
            nearMeWrapper.reqToken(context, handler, requestPackageName);
        } else {
            ownWrapper.reqToken(context, handler, requestPackageName);
        }
    }

    @Override
    public void sendSingleReqMessage(UserEntity userEntity) {
        // With no context parameter available, the installed check uses the application-wide
        // BaseApp context.
        if (isHeyTapAppInstalled(BaseApp.mContext)) {
            heyTapWrapper.sendSingleReqMessage(userEntity);
        } else if (nearMeEnabled) {
            nearMeWrapper.sendSingleReqMessage(userEntity);
        } else {
            ownWrapper.sendSingleReqMessage(userEntity);
        }
    }

    @Override
    public void startAccountSettingActivity(Context context, String requestPackageName) {
        if (isHeyTapAppInstalled(context)) {
            heyTapWrapper.startAccountSettingActivity(context, requestPackageName);
        } else if (nearMeEnabled) {
            nearMeWrapper.startAccountSettingActivity(context, requestPackageName);
        } else {
            ownWrapper.startAccountSettingActivity(context, requestPackageName);
        }
    }

    // True when some activity handles the encoded intent action; decides whether the HeyTap wrapper is used.
    public static boolean isHeyTapAppInstalled(Context context) {
        // The intent action is stored encoded and is decoded on every call, alongside a fresh
        // package-manager query.
        String action = UCCommonXor8Provider.getNormalStrByDecryptXOR8("kge&}{mzkmf|mz&ik|agf&ik|a~a|q&gxmf&af|mznikm");
        List resolveActivityList = context.getPackageManager().queryIntentActivities(new Intent(action), 65536);
        // Any matching activity counts as installed; an empty list means the HeyTap app is treated
        // as absent.
        return resolveActivityList.size() > 0;
    }

}
