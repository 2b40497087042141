/*
 * Declares the hook that receives an integer result code together with string parameters.
 */
package jsapi.safe;

import java.util.Map;

public abstract class JsApiCallback {
    public abstract void onResult(int result, Map<String,String> params);
}
