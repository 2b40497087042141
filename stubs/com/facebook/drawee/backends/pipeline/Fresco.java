// Stand-in for Facebook's Fresco image pipeline (not served): initialize() only records that the
// pipeline was set up for the application; the app's own images load through Glide.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public final class Fresco {
    private static volatile boolean sIsInitialized;
    private static volatile Context sContext;

    private Fresco() {
    }

    public static void initialize(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sIsInitialized = true;
    }

    /** The application context Fresco was initialized with; null before initialize. */
    public static Context getContext() {
        return sContext;
    }

    public static boolean hasBeenInitialized() {
        return sIsInitialized;
    }

    /** The stand-in builds no drawee controllers: null before initialize, an empty supplier after. */
    public static java.util.function.Supplier<Object> getDraweeControllerBuilderSupplier() {
        return sIsInitialized ? CONTROLLER_BUILDER_SUPPLIER : null;
    }

    private static final java.util.function.Supplier<Object> CONTROLLER_BUILDER_SUPPLIER = () -> null;
}
