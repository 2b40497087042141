// Stand-in for the web container SDK's interceptor type (shrunk to bq.JsApiInterceptor; not served): answers one
// product/method pair of JS calls before the executors; true when it took the call.
package bq;

import com.heytap.webpro.jsapi.FragmentInterface;
import com.heytap.webpro.jsapi.JsApiArguments;
import com.heytap.webpro.jsapi.JsApiCallback;

public interface JsApiInterceptor {
    String getProduct();

    String getMethod();

    boolean intercept(FragmentInterface fragment, JsApiArguments arguments, JsApiCallback callback) throws Throwable;
}
