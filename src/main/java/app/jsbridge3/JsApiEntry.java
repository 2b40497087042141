package app.jsbridge3;

import com.oplus.web.container.comunication.jsapi.JsApi;

/**
 * JS-API 条目封装，包含一个开关标志。
 *
 * Fields:
 * - jsApi: runtime interface instance.
 * - enabled: switch flag.
 */
public class JsApiEntry {
    /**
     * Both fields are final and set only in the constructor, so an entry never changes after
     * creation; the getters return the same values as the fields.
     */
    public final JsApi jsApi;
    public final boolean enabled;

    public JsApiEntry(JsApi jsApi, boolean enabled) {
        this.jsApi = jsApi;
        this.enabled = enabled;
    }

    /**
     * Get the JsApi instance.
     * @return JsApi.
     */
    public JsApi getJsApi() {
        return jsApi;
    }

    /**
     * @return enabled flag.
     */
    public boolean isEnabled() {
        return enabled;
    }
}
