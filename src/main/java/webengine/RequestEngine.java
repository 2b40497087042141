package webengine;

import android.content.Context;

/** Fetches what a web page asks for natively (instead of through the web view's own loader). */
public interface RequestEngine {
    <T> void request(Context context, String url, RequestCallback<T> callback);
}
