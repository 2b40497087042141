/*
 * Receives reported parameters and the success or failure of resource interception for a js
 * version.
 */
package preload;

import java.util.Map;

public interface PreloadListener {
    void upload(Map<String, String> params);

    void preloadResInterceptorSuccess(String jsVersion);

    void preloadResInterceptorFailed(String jsVersion);
}
