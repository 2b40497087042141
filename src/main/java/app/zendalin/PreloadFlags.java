/*
 * Native code sets two flags through plain setters, and page JavaScript reads them through the
 * annotated getters once the object is added to a WebView, since the setters lack the annotation.
 */
package app.zendalin;

import android.webkit.JavascriptInterface;

public class PreloadFlags {

    public boolean nativeRequest;
    public boolean nativePreload;

    public void setNativePreload(boolean nativePreload) {
        this.nativePreload = nativePreload;
    }

    public void setNativeRequest(boolean nativeRequest) {
        this.nativeRequest = nativeRequest;
    }

    @JavascriptInterface
    public boolean hasNativeRequest() {
        return nativeRequest;
    }

    @JavascriptInterface
    public boolean isNativePreload() {
        return nativePreload;
    }

}
