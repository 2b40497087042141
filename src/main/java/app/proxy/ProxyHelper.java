package app.proxy;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Referers the feed SDK's web pages send for some hosts' packages (for example the Tencent map
 * referer), set once at init.
 */
public final class ProxyHelper {

    public static volatile Map<String, String> referers = Collections.emptyMap();

    private ProxyHelper() {
    }

    public static void configure(Map<String, String> config) {
        referers = config == null ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(config));
    }

    public static String getReferer(String pkg) {
        return referers.get(pkg);
    }
}
