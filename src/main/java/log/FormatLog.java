/*
 * Formats printf-style messages with Locale.US and writes them through android.util.Log at the
 * level each helper names. Every helper goes through format, which takes a Throwable either as an
 * explicit argument or as the last varargs element and appends its stack trace.
 */
package log;

import android.util.Log;

import java.util.Arrays;
import java.util.Locale;

public final class FormatLog {

    public FormatLog() {
    }

    public static void w(String tag2, String msg, Object... args) {
        Log.w(tag2, format((Throwable)null, msg, args));
    }

    public static void d2(String tag2, Throwable throwable, String msg, Object... args) {
        Log.d(tag2, format(throwable, msg, args));
    }

    public static void i2(String tag2, Throwable throwable, String msg, Object... args) {
        Log.i(tag2, format(throwable, msg, args));
    }

    public static void w(String tag2, Throwable throwable, String msg, Object... args) {
        Log.w(tag2, format(throwable, msg, args));
    }

    public static void e2(String tag2, Throwable throwable, String msg, Object... args) {
        Log.e(tag2, format(throwable, msg, args));
    }

    public static void d3(String tag2, String msg, Object... args) {
        Log.d(tag2, format((Throwable)null, msg, args));
    }

    public static void i3(String tag2, String msg, Object... args) {
        Log.i(tag2, format((Throwable)null, msg, args));
    }


    /**
     * A trailing Throwable is taken out of args only when no explicit throwable is given. For
     * example, format(null, "n=%d", 5, ex) produces "n=5" followed by ex's trace. With an explicit
     * throwable, a trailing one stays a format argument.
     */
    public static String format(Throwable throwable, String msg, Object... args) {
        Throwable throwable2 = throwable;
        if (throwable == null) {
            throwable2 = extractThrowable(args);
            if (throwable2 != null) {
                args = Arrays.copyOf(args, args.length - 1);
            }
        }

        // Formatting is skipped when args is null or empty, so a message with literal % signs
        // passes through untouched when no arguments follow. A null msg becomes the empty string.
        if(args !=null && args.length !=0 ){
            if(msg!=null) {
                msg = String.format(Locale.US, msg, args);
            }
        }

        String ret = msg == null ? "" : msg;
        if (throwable2 != null) {
            ret = ret + "  " + Log.getStackTraceString(throwable2);
        }
        return ret;
    }


    public static Throwable extractThrowable(Object[] args) {

        if (args == null || args.length == 0) {
            return null;
        } else {
            Object last = args[args.length - 1];
            return !(last instanceof Throwable) ? null : (Throwable)last;
        }
    }
}
