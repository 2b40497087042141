/*
 * Makes a new Android-backed logger on each getLogger call, tagged with the class's simple name;
 * its warn fills "{}" placeholders from the arguments in order.
 */
package app.logging;

import android.util.Log;

/**
 * Gives loggers named after their class; they write to Android's Log under the class's simple name.
 */
public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static Logger getLogger(Class<?> cls) {
        return new AndroidLogger(cls.getSimpleName());
    }

    static final class AndroidLogger implements Logger {
        private final String name;

        AndroidLogger(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public void warn(String format, Object... args) {
            Object[] a = args == null ? new Object[0] : args;
            StringBuilder sb = new StringBuilder();
            int used = 0;
            int from = 0;
            int at;
            // Stops when placeholders or arguments run out; extra placeholders stay as written,
            // e.g. "a {} b {}" with (1) gives "a 1 b {}".
            while ((at = format.indexOf("{}", from)) >= 0 && used < a.length) {
                sb.append(format, from, at).append(a[used++]);
                from = at + 2;
            }
            sb.append(format.substring(from));
            // A trailing throwable is used only if placeholders left it unused: "x {}" with (e)
            // prints e as text and no stack trace, while (1, e) attaches e.
            Throwable t = used < a.length && a[a.length - 1] instanceof Throwable ? (Throwable) a[a.length - 1] : null;
            Log.w(name, sb.toString(), t);
        }
    }
}
