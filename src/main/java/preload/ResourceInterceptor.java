/*
 * Returns a web response for a URL; the method may throw any exception.
 */
package preload;

import android.webkit.WebResourceResponse;

public interface ResourceInterceptor {
    WebResourceResponse loadResource(String url) throws Exception;
}
