// Stand-in for Android desugar's runtime ThrowableExtension (added by the D8/desugar toolchain, not served): prints the stack trace as Throwable itself does.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {
    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable t) {
        if (t != null) t.printStackTrace();
    }
}
