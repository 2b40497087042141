package com.heytap.jsbridge.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.jsbridge.BaseBridgeWebView;
import com.heytap.jsbridge.MethodDesc;
import com.heytap.jsbridge.Request;
import com.heytap.jsbridge.RequestException;
import com.heytap.jsbridge.Response;
import com.heytap.jsbridge.RouteInterceptor;

/**
 * The bridge web view pages use: a call goes through only when the page's host holds the
 * permission level the method asks for (SafetyUrlChecker's white list).
 */
public class BridgeWebView extends BaseBridgeWebView {

    /**
     * Code of a call refused for its page's host.
     */
    public static final int PERMISSION_DENIED_CODE = 403;

    public BridgeWebView(@NonNull Context context) {
        this(context, null);
    }

    public BridgeWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        getSettings().setDomStorageEnabled(true);
        addRouteInterceptor(new PermissionInterceptor());
    }

    private static final class PermissionInterceptor extends RouteInterceptor {
        @Override
        public Response intercept(Chain chain) throws Exception {
            Request request = chain.request();
            MethodDesc desc = getMethodDesc(chain);
            if (desc != null && !SafetyUrlChecker.getInstance().checkDomainPermission(request, desc.getPermissionInfo())) {
                throw new RequestException(PERMISSION_DENIED_CODE, "no permission to call " + request.getMethod());
            }
            return chain.proceed(request);
        }
    }
}
