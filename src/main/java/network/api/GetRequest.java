/*
 * Builds a GET request's full address from the request object's own field values, read by
 * reflection, and gives the request the default cache strategy unless a subclass overrides
 * cacheStrategy.
 */
package network.api;

import android.net.Uri;

import com.nearme.network.cache.CacheStrategy;
import com.nearme.network.request.Ignore;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * A GET request: its instance fields (less static ones and those marked @Ignore; null values are
 * left out) are appended to the URL as query parameters.
 */
public abstract class GetRequest extends netbase.AdRetCodeHandler {

    /**
     * Returns null when getUrl is null; otherwise any query already in the URL is kept and the
     * fields are appended after it.
     */
    public String generateRequestBody() {
        String url = getUrl();
        if (url == null) {
            return null;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        // Walks from the concrete class up to, but not including, GetRequest, so fields of
        // GetRequest and its superclasses are never sent.
        for (Class<?> c = getClass(); c != null && c != GetRequest.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Synthetic fields are skipped, so an inner class's compiler-added outer reference
                // is not sent.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()
                        || field.isAnnotationPresent(Ignore.class)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(this);
                    if (value != null) {
                        builder.appendQueryParameter(field.getName(), String.valueOf(value));
                    }
                } catch (IllegalAccessException ignored) {
                }
            }
        }
        return builder.build().toString();
    }

    public CacheStrategy cacheStrategy() {
        return CacheStrategy.DEFAULT;
    }
}
