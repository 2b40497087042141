package app.jsbridge2;

/**
 * View abstraction the bridge loads scripts into and registers interfaces on.
 */
public interface JsWebView {
    void loadUrl(String url);
    String getUrl();
    void addJavascriptInterface(Object object, String name);
    /** Runs the script in the page (evaluateJavascript); call on the main thread. */
    void runJavascript(String script);
}
