package network.interceptor;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Fallback hosts for retries: a request to a registered host is retried on its fallback host. */
public final class RetryUrls {
    private static final Map<String, String> FALLBACK_HOSTS = new ConcurrentHashMap<>();

    private RetryUrls() {
    }

    public static void register(String host, String fallbackHost) {
        if (host != null && fallbackHost != null) {
            FALLBACK_HOSTS.put(host, fallbackHost);
        }
    }

    /** The URL with its host replaced by the fallback host, or null when the host has none. */
    public static String getFallbackUrl(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        String fallback = host == null ? null : FALLBACK_HOSTS.get(host);
        if (fallback == null || fallback.equals(host)) {
            return null;
        }
        String authority = uri.getPort() > 0 ? fallback + ":" + uri.getPort() : fallback;
        return uri.buildUpon().encodedAuthority(authority).build().toString();
    }
}
