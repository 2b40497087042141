package trace;

import android.os.Trace;

/** Systrace sections around slow work (android.os.Trace); the name is cut to the 127 characters Trace allows. */
public final class TraceUtils {

    private TraceUtils() {
    }

    public static void beginSection(String sectionName) {
        String name = sectionName == null ? "" : sectionName;
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
