/*
 * Loads a native library by name and reports the result to an optional tracer: level 0 on success,
 * 2 on failure. The version only appears in the messages.
 */
package com.nearme.common.util;

import android.content.Context;

public class SoLoader {

    public interface ITracer {
        void trace(int level, String msg);
    }

    public static boolean loadLibrary(Context context, String name, String version, ITracer tracer) {
        try {
            System.loadLibrary(name);
            if (tracer != null) {
                tracer.trace(0, "loaded " + name + " v" + version);
            }
            return true;
        } catch (Throwable t) {
            if (tracer != null) {
                tracer.trace(2, "load " + name + " v" + version + " failed: " + t.getMessage());
            }
            return false;
        }
    }
}
