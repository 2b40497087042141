package hybrid;

import org.json.JSONObject;

import callback.ResultCallback;

/** The host of a hybrid web view: answers the page's data requests and its native calls. */
public interface HybridJsCallback {
    void getHybridWebViewNetworkData(String url, ResultCallback<String> callback);

    /** Handles one call from the page's script; returns the answer for the page, or null. */
    String callNativeApi(JSONObject json);
}
