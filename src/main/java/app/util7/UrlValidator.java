/*
 * Accepts a URL only when Android's Uri parser finds an https scheme, compared case-insensitively,
 * and a non-empty host. Null, blank or unparsable input gives false.
 */
package app.util7;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class UrlValidator {

    /**
     * The set holds only "https", so "http" and every other scheme are rejected.
     */
    public static final Set<String> ALLOWED_SCHEMES =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList("https")));

    public static boolean isHttpsUrl(String url) {
        if (url == null || url.trim().isEmpty()) {
            return false;
        }
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            // Lowercasing with Locale.US keeps the comparison independent of the device locale, so
            // "HTTPS" passes.
            if (scheme == null || !ALLOWED_SCHEMES.contains(scheme.toLowerCase(Locale.US))) {
                return false;
            }

            String host = uri.getHost();
            if (host != null && !host.isEmpty()) {
                return true;
            }
            return false;
        } catch (Throwable ignore) {
            return false;
        }
    }
}
