/*
 * Lets a component claim a URL and deliver a JSON result for it through a callback.
 */
package preload;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public interface Interceptor {
    boolean shouldIntercept(@NonNull String url);

    void intercept(@NonNull String url, @NonNull ResultCallback<JSONObject> callback);
}
