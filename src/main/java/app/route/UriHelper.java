package app.route;

import android.content.Context;
import android.text.TextUtils;

/**
 * Forms the part of an OAPS provider uri that UrlBuilder puts after the authority: the channel's
 * path and the request's query.
 */
public class UriHelper {

    /** The path segment for a channel (the route's host, e.g. "mk" or "gc"). */
    public static String getPath(Context context, String channel) {
        return channel == null ? "" : channel;
    }

    public static String build(String path, String secret, String query) {
        // The code shows no signing or encryption of the query with the secret: path and query are joined plainly.
        if (TextUtils.isEmpty(path)) {
            return query;
        }
        return path + "/" + query;
    }
}
