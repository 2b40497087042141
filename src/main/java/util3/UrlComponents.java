/*
 * Parses a URL once into a Uri and a UrlQuerySanitizer. For a null or empty URL both stay null and
 * every getter returns "".
 */
package util3;

import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.text.TextUtils;

public class UrlComponents {

    public Uri uri;

    public UrlQuerySanitizer sanitizer;

    public UrlComponents(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        sanitizer = new UrlQuerySanitizer(url);
        uri = Uri.parse(url);
    }

    public static UrlComponents parse(String url) {
        return new UrlComponents(url);
    }

    /**
     * uri.getHost can still be null for a URL without an authority, so "" is guaranteed only for
     * empty input.
     */
    public String getHost() {
        if (uri != null) {
            return uri.getHost();
        }
        return "";
    }


    public String getPath() {
        if (uri != null) {
            return uri.getPath();
        }
        return "";
    }

    public String getQueryValue(String paramName) {
        if (sanitizer != null) {
            return sanitizer.getValue(paramName);
        }
        return "";
    }
}
