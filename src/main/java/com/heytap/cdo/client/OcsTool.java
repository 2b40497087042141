/*
 * Provides a lazily created single instance that loads the native library "ocstool" at version
 * nativeVer and then calls the native method a with the app context. loaded is true only when both
 * steps succeed, and ls() exposes that flag. Loader warnings, loader errors and exception messages
 * are gathered into one string, tagged 1#, 2# or 3# by the stage that added them, and passed to
 * reportTrace. The static d(Request, ...) builds a lowercase string from the request and passes
 * it, with appKey, to the native d.
 */
package com.heytap.cdo.client;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import ca.c_2;

import com.nearme.common.util.AppUtil;
import com.nearme.common.util.SoLoader;
import com.nearme.network.internal.Request;

import java.util.HashMap;
import java.util.Map;

public class OcsTool {

    private final boolean loaded;

    /**
     * Example: gac "G", an Accept header "X", method 1 and ablo "B" give "GXpostB", which is
     * lowercased to "gxpostb" before the native call.
     */
    public static String d(Request request, String gac, String ablo, String appKey) {
        String s;
        s = gac + request.getRequestHeader().get("Accept") + getMethodName(request.getMethod()) + ablo;
        s = s.toLowerCase();
        String signature = d(s, appKey);
        return signature;
    }
    public boolean ls() {
        return this.loaded;
    }
    private static OcsTool sIns;
    /**
     * The first call runs the constructor, including the library load and any report; every later
     * call returns that same instance.
     */
    public static OcsTool get() {
        if (sIns == null) {
            synchronized (OcsTool.class) {
                if (sIns == null) {
                    sIns = new OcsTool();
                }
            }
        }
        return sIns;
    }

    /**
     * Method code 1 gives post, 2 gives put and 4 gives head; 0, 3 and any other code fall back to
     * get.
     */
    private static String getMethodName(int method) {
        String m = "get";
        switch(method) {
            case 1:
                m = "post";
                break;
            case 2:
                m = "put";
                break;
            case 4:
                m = "head";
        }

        return m;
    }

    public native static boolean a(Context context);

    public native static String b(String input);

    public native static String c(String input, int mode);

    public native static String d(String input, String key);

    public static final String nativeVer = "106";
    private OcsTool() {
        StringBuilder tracer = new StringBuilder();
        boolean test = false;
        try {
            test = SoLoader.loadLibrary(AppUtil.getAppContext(), "ocstool", nativeVer, new SoLoader.ITracer() {
                @Override
                public void trace(int level, String msg) {
                    // Level 0 is only logged. Levels 1 and 2 are also appended to the tracer so
                    // they get reported. Any other level is ignored.
                    switch(level) {
                        case 0:
                            Log.d("SoLoader", msg);
                            return;
                        case 1:
                            tracer.append(msg).append("\n");
                            Log.w("SoLoader", msg);
                            return;
                        case 2:
                            tracer.append(msg).append("\n");
                            Log.e("SoLoader", msg);
                            return;
                        default:
                            return;
                    }
                }
            });
            // Marks loader output with 1#; a clean load leaves tracer empty, so nothing is
            // reported.
            if(tracer.length()>0) {
                tracer.append("1#");
            }
        } catch (Throwable loadError) {
            loadError.printStackTrace();
            tracer.append(loadError.getMessage());
            tracer.append("2#");
        }
        // a is called only after a successful load. If it throws, loaded ends up false even though
        // the library loaded.
        if (test) {
            try {
                a(AppUtil.getAppContext());
            } catch (Throwable initError) {
                initError.printStackTrace();
                tracer.append(initError.getMessage());
                tracer.append("3#");
                test = false;
            }
        }

        this.loaded = test;
        reportTrace(tracer.toString());
    }

    private static void reportTrace(String load){
        // An empty trace means every stage was quiet, so nothing is sent.
        if(TextUtils.isEmpty(load)){
            return;
        }
        try {
            Map<String, String> values = new HashMap<>();
            values.put("gc33", load);
            // The trace is sent under key "gc33". Failures here are only printed, so reporting can
            // never break construction.
            c_2.k(AppUtil.getAppContext(), "20052005", "101", values, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
