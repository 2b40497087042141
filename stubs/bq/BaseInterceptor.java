// Stand-in for the web container SDK's interceptor base (shrunk to bq.BaseInterceptor; not served): an interceptor
// answers one product/method pair before the executors and reports success through JsApiResponse.
package bq;

import com.heytap.webpro.jsapi.FragmentInterface;
import com.heytap.webpro.jsapi.JsApiArguments;
import com.heytap.webpro.jsapi.JsApiCallback;
import com.heytap.webpro.jsapi.JsApiResponse;

import org.json.JSONObject;

public abstract class BaseInterceptor implements JsApiInterceptor {
    private final String product;
    private final String method;

    public BaseInterceptor(String product, String method) {
        this.product = product;
        this.method = method;
    }

    public String getProduct() {
        return product;
    }

    public String getMethod() {
        return method;
    }

    public abstract boolean intercept(FragmentInterface fragment, JsApiArguments arguments, JsApiCallback callback) throws Throwable;

    protected void onSuccess(JsApiCallback callback) {
        JsApiResponse.invokeSuccess(callback);
    }

    protected void onSuccess(JsApiCallback callback, JSONObject data) {
        JsApiResponse.invokeSuccess(callback, data);
    }

    protected void onFailed(JsApiCallback callback) {
        JsApiResponse.invokeFailed(callback);
    }

    protected void onFailed(JsApiCallback callback, int code, String msg) {
        JsApiResponse.invokeFailed(callback, code, msg);
    }
}
