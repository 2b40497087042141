/*
 * Exposes account data to a web page through the JS bridge as the "account"/"refreshToken" call.
 * invoke asks the subclass for a LiveData of account info, observes it on the bridge context and,
 * on each result, builds a JSON object through buildAccountJson before answering the page's
 * callback. The host's security level controls how much of the account reaches the page. Every
 * outcome is also sent to Reporter as a success or failed status.
 */
package account2;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import analytics2.StatusText;
import app.util7.TaskRunner;
import bridge.AdRetCodeHandler;
import bridge.BrowseAnimations;
import bridge.GridSpacingDecoration;
import result.AccountResult2;
import report.Reporter;

import com.oplus.web.container.comunication.common.exception.NotImplementException;
import com.oplus.web.container.comunication.jsapi.BaseJsApi;
import com.oplus.web.container.jsbridge.account.model.AccountInfo;
import com.oplus.web.container.safe.model.HostSecurityLevel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class AccountRefreshTokenApi extends BaseJsApi {
    public AccountRefreshTokenApi() {
        super("account", "refreshToken");
    }

    @Override
    public boolean invoke(@NonNull AdRetCodeHandler jsbContext, @NonNull GridSpacingDecoration jsCallInfo, @NonNull BrowseAnimations jsInvokeReporter) throws Throwable {
        // The bridge context's activity is the Context given to the subclass; a null LiveData
        // means no account source exists, so the call throws rather than replying.
        LiveData<AccountResult2<AccountInfo>> data = requestAccountInfo(jsbContext.getActivity());
        if (data == null) {
            throw new NotImplementException("RefreshTokenInterceptor not impl");
        }
        // The level is read once here and captured by the observer, so every later emission is
        // filtered with this same value.
        HostSecurityLevel hostSecurityLevel = getHostSecurityLevel(jsbContext);
        // When the context is not a LifecycleOwner nothing is observed, so failure is reported
        // straight away.
        if (jsbContext instanceof LifecycleOwner) {
            // LiveData invokes the observer for each value it delivers while the owner is active,
            // so the page callback can fire more than once; handling is handed to TaskRunner.
            data.observe((LifecycleOwner) jsbContext, accountResult -> TaskRunner.run(() -> {
                // A result flagged success but carrying a null value is treated as a failure.
                if (accountResult.success && accountResult.value != null) {
                    JSONObject accountJson = buildAccountJson(accountResult.value, hostSecurityLevel);
                    Reporter.report(StatusText.get("success"));
                    callbackSuccess(jsInvokeReporter, accountJson);
                    return;
                }
                Reporter.report(StatusText.get("failed"));
                callbackFailure(jsInvokeReporter);
            }));
        } else {
            callbackFailure(jsInvokeReporter);
        }
        // True is returned on every non-throwing path, including when failure was already
        // reported, since the real answer is delivered through the callbacks.
        return true;
    }

    public abstract LiveData<AccountResult2<AccountInfo>> requestAccountInfo(Context context);

    // The fields exposed to the page depend on the host's security level.
    public JSONObject buildAccountJson(AccountInfo accountInfo, HostSecurityLevel securityLevel) {
        ArrayMap<String, Object> account = new ArrayMap<>();
        account.put("token", accountInfo.secondaryToken);
        account.put("ssoid", accountInfo.ssoid);
        account.put("classifyByAge", accountInfo.classifyByAge);

        ArrayMap<String, Object> userInfo = new ArrayMap<>();
        userInfo.put("accountName", accountInfo.accountName);
        userInfo.put("country", accountInfo.country);
        userInfo.put("avatarUrl", accountInfo.avatarUrl);
        userInfo.put("boundPhone", accountInfo.boundPhone);
        userInfo.put("boundEmail", accountInfo.boundEmail);

        ArrayMap<String, Object> deviceInfo = new ArrayMap<>();
        deviceInfo.put("deviceId", accountInfo.deviceId);
        // The login flag is sent as the string "true" or "false", not as a JSON boolean.
        deviceInfo.put("isLogin", accountInfo.isLogin ? "true" : "false");

        Map<String, Object> accountMap = new HashMap<>(8);
        // HIGH yields all ten fields, including token and ssoid; MEDIUM yields the seven user and
        // device fields; any other level yields only deviceId and isLogin.
        switch (securityLevel) {
            case HIGH:
                accountMap.putAll(account);
                accountMap.putAll(userInfo);
                accountMap.putAll(deviceInfo);
                break;

            case MEDIUM:
                accountMap.putAll(userInfo);
                accountMap.putAll(deviceInfo);
                break;

            default:
                accountMap.putAll(deviceInfo);
                break;
        }

        return new JSONObject(accountMap);
    }
}
