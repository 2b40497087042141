package util;

import android.net.Uri;

import java.util.Locale;

/** Which of a page's resource requests the hybrid view may serve itself (static files only). */
public final class JsonUtil {
    private static final String[] STATIC_TYPES = {".js", ".css", ".png", ".jpg", ".jpeg", ".gif", ".webp", ".svg",
            ".woff", ".woff2", ".ttf", ".json"};

    private JsonUtil() {
    }

    public static boolean isInterceptable(String url) {
        String path = Uri.parse(url).getPath();
        if (path == null) {
            return false;
        }
        path = path.toLowerCase(Locale.ROOT);
        for (String type : STATIC_TYPES) {
            if (path.endsWith(type)) {
                return true;
            }
        }
        return false;
    }
}
