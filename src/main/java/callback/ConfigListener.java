package callback;

import java.util.Map;

import okhttp3.Dispatcher;

/**
 * Lets the app veto config SDK requests, add request params and give the HTTP dispatcher.
 */
public interface ConfigListener {
    boolean isNeedIntercept();

    Map<String, String> getRequestParams(int requestType);

    Dispatcher getDispatcher();

    default boolean shouldIntercept() {
        return isNeedIntercept();
    }

    default Map<String, String> getParams(int requestType) {
        return getRequestParams(requestType);
    }
}
