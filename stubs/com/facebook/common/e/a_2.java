// Stand-in for Fresco's FLog under its shrunk name (Fresco is not served): a logs verbose, b logs a
// warning, each with a format string and its arguments.
package com.facebook.common.e;

import android.util.Log;

import java.util.Locale;

public final class a_2 {
    private a_2() {
    }

    public static void a(String tag, String format, Object... args) {
        Log.v(tag, String.format(Locale.ROOT, format, args));
    }

    public static void b(String tag, String format, Object... args) {
        Log.w(tag, String.format(Locale.ROOT, format, args));
    }
}
