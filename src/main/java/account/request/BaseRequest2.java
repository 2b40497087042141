/*
 * Base for signed account requests. Each instance fixes a business key and a creation timestamp
 * when it is built. sign() then turns the request's parameters into a string, appends the sign
 * key, and stores the hash as the signature. The self-typed generic lets a subclass pass itself to
 * sign.
 */
package account.request;

import android.text.TextUtils;

import app.hostconfig.AppContext;

import com.platform.account.net.netrequest.annotation.NoSign;
import com.platform.account.net.utils.AccountNetConfig;
import com.platform.account.net.utils.BizKeyUtil;
import com.platform.account.net.utils.SignHashUtil;
import com.platform.account.net.utils.SignParamUtil;

public abstract class BaseRequest2<Request extends BaseRequest2<Request>> {


    @NoSign
    private static final String ADD = "&";

    private final String bizk;

    private final long timestamp;

    @NoSign
    private String sign;

    public BaseRequest2() {
        // A non-empty request key from the app config wins; otherwise the key is derived from the
        // context through BizKeyUtil.
        if (AppContext.getAppConfig() != null && !TextUtils.isEmpty(AppContext.getAppConfig().getRequestBizKey())) {
            bizk = AppContext.getAppConfig().getRequestBizKey();
        } else {
            bizk = BizKeyUtil.getBizKey(AppContext.getContext(), AccountNetConfig.getBizKeyParam());
        }
        timestamp = System.currentTimeMillis();
    }

    /**
     * Appends key=<sign key>, adding an & first only when the string is non-empty and lacks a
     * trailing one; e.g. "a=1" becomes "a=1&key=…" and "" becomes "key=…".
     */
    private String signAddKey(String s) {
        if (!TextUtils.isEmpty(s) && !s.endsWith(ADD)) {
            s += "&";
        }
        s += "key=" + AccountNetConfig.getSignKey();
        return s;
    }

    public String getBizk() {
        return bizk;
    }

    public String getSign() {
        return sign;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void sign(Request request) {
        // Replaces any earlier signature; fields changed after this call are not reflected in the
        // stored sign.
        sign = SignHashUtil.hash(signAddKey(SignParamUtil.buildSignParams(request)));
    }


}
