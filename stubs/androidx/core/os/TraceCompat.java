// Stand-in for androidx.core.os.TraceCompat (core, not served): platform trace sections.
package androidx.core.os;

import android.os.Trace;

public final class TraceCompat {
    private TraceCompat() {
    }

    public static void beginSection(String sectionName) {
        Trace.beginSection(sectionName);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
