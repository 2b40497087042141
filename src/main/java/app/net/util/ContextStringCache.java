/*
 * Returns a shared cached string, falling back to FallbackValueProvider for the given context
 * whenever the cache is null or empty.
 */
package app.net.util;

import android.content.Context;
import android.text.TextUtils;

import fallback.FallbackValueProvider;

/**
 * 说明：缓存String
 *
 */
public class ContextStringCache {
    public static volatile String cachedValue = "";

    public static String getCachedValue(Context context) {
        if (TextUtils.isEmpty(cachedValue)) {
            return FallbackValueProvider.getValue(context);
        }
        return cachedValue;
    }
}
