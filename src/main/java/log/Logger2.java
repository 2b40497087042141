/*
 * Adds alias methods that hand the tag and parts to the matching level of logging.Logger2, so they
 * follow its switches. Also adds two helpers: format renders a collection as a bracketed list, and
 * isOverseas judges a locale's country code against CN.
 */
package log;

import android.content.Context;

import java.util.Collection;
import java.util.Locale;

/**
 * Logger of the feed views and web parts; the levels are those of {@link logging.Logger2}.
 */
public class Logger2 extends logging.Logger2 {
    protected Logger2() {
    }

    public static void i3(String tag, Object... parts) {
        info(tag, parts);
    }

    public static void d3(String tag, Object... parts) {
        debug(tag, parts);
    }

    public static void debugVarargs(String tag, Object... parts) {
        debug(tag, parts);
    }

    public static void traceArgs(String tag, Object... parts) {
        verbose(tag, parts);
    }

    public static void errorThrowable(String tag, Object... parts) {
        error(tag, parts);
    }

    public static String format(Collection<?> values) {
        if (values == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("[");
        for (Object value : values) {
            // A length above 1 means something already follows "[". The separator therefore
            // precedes every element but the first, giving "[a, b]". Null elements print as
            // "null".
            if (sb.length() > 1) {
                sb.append(", ");
            }
            sb.append(value);
        }
        return sb.append(']').toString();
    }

    public static boolean isOverseas(Context context) {
        // A null context uses the JVM default locale. Otherwise the first locale of the resources'
        // configuration is used.
        Locale locale = context == null ? Locale.getDefault()
                : context.getResources().getConfiguration().getLocales().get(0);
        String region = locale.getCountry();
        return !region.isEmpty() && !"CN".equalsIgnoreCase(region);
    }
}
