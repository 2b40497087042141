/*
 * Serves the "nativePay" JS API by starting a payment through PayTaskHelper for the account signed
 * in to the host app. The account is looked up by the activity's own package name, and a payment
 * starts only if it has a non-empty auth token. The full JS argument object and the token go to
 * PayTaskHelper.pay, whose boolean result becomes success or failure code 5999. A lifecycle
 * observer supplied by the helper is attached to the calling fragment. Without an account or token
 * the call fails with CODE_NO_LOGIN.
 */
package com.platform.sdk.center.webview.js.Executor;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.usercenter.accountsdk.AccountAgent;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.jsapi.JsApiResponse;
import com.heytap.webpro.jsapi.JsApiCallback;
import com.heytap.webpro.jsapi.FragmentInterface;
import com.heytap.webpro.jsapi.JsApiArguments;
import com.heytap.webpro.score.SecurityExecutor;
import com.platform.sdk.center.pay.PayTaskHelper;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tools.log.UCLogUtil;

@Keep
@JsApi(method = "nativePay", product = "vip")
@SecurityExecutor(score = 95, permissionType = 5)
public class PayTaskExecutor extends BaseJsApiExecutor {

    /**
     * Returned to the page together with MSG_NO_LOGIN when no account or auth token is found.
     */
    public static final int CODE_NO_LOGIN = -2;
    public static final String MSG_NO_LOGIN = "not login";
    private static final String TAG = "PayTaskExecutor";

    @Override
    public void handleJsApi(FragmentInterface fragmentInterface, JsApiArguments jsApiArguments, JsApiCallback jsApiCallback) {
        UCLogUtil.d(TAG, "handleJsApi");

        final FragmentInterface fi = fragmentInterface;
        final Context context = fi.getActivity();
        // The account is looked up under the host app's package name taken from the activity.
        AccountEntity entity = AccountAgent.getAccountEntity(context, context.getPackageName());
        if (entity != null && !TextUtils.isEmpty(entity.authToken)) {
            UCLogUtil.d(TAG, "go pay");

            PayTaskHelper.pay(context, entity.authToken, jsApiArguments.getJsonObject(), (code, data, msg) -> {
                // A true result passes msg and data back as a success; false reports them under
                // the fixed code 5999.
                if (code) {
                    JsApiResponse.invokeSuccess(jsApiCallback, msg, data);
                } else {
                    JsApiResponse.invokeFailed(jsApiCallback, 5999, msg, data);
                }
            }, observer -> {
                // The helper supplies this observer, and it is registered on the calling
                // fragment's lifecycle.
                fi.addLifecycleObserver(observer);
            });
        } else {
            // 未登录提示
            UCLogUtil.d(TAG, "entity == null");
            JsApiResponse.invokeFailed(jsApiCallback, CODE_NO_LOGIN, MSG_NO_LOGIN);
        }


    }
}
