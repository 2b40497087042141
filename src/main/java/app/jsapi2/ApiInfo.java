/*
 * Holds one registered JS API: its full name, the reflected method, the object it is called on,
 * and whether it is asynchronous.
 */
package app.jsapi2;

import java.lang.reflect.Method;

/**
 * webView java-js api 注册信息
 */
public class ApiInfo {

    public String api;

    public Method method;

    public Object target;

    /**
     * ApiScanner sets this when the method's last parameter type is exactly JsCallback.
     */
    public boolean isAsync;

    public ApiInfo(String api, Method method, Object object, boolean isAsync) {
        this.api = api;
        this.method = method;
        this.target = object;
        this.isAsync = isAsync;
    }

    @Override
    public String toString() {
        return "ApiInfo{" + "api='" + api + '\'' + ", method=" + method + ", object=" + target + ", isAsyncMethod=" + isAsync + '}';
    }
}
