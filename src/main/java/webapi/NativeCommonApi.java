package webapi;

import java.util.HashMap;

/**
 * What a hosting web page (fragment) does for the page's common bridge api: its native api, close,
 * refresh, title, opening a url in it, its visibility, and stat events.
 */
public interface NativeCommonApi {

    /**
     * Answers a {type: ...} request of the page; "" when there is nothing to answer.
     */
    String callNativeApi(String postData);

    void closePage();

    void refresh();

    void setTitleBarText(String title);

    void openPage(String url);

    /**
     * 1 while the page is shown, else 0.
     */
    int getPageVisibility();

    /**
     * A stat event the page reported; the bridge api reports it to the app's statistics itself,
     * so a host only overrides this to watch the events.
     */
    default void trackEvent(String category, String statId, HashMap<String, String> kv) {
    }
}
