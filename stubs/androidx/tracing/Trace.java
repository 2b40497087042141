// Stand-in for androidx.tracing.Trace (androidx tracing, not served), which Glide's registry setup and
// androidx.test's tracer call: sections hand on to android.os.Trace (names cut to its 127-char limit).
package androidx.tracing;

public final class Trace {
    private static final int MAX_SECTION_NAME_LENGTH = 127;

    private Trace() {
    }

    public static void beginSection(String label) {
        android.os.Trace.beginSection(label.length() <= MAX_SECTION_NAME_LENGTH ? label : label.substring(0, MAX_SECTION_NAME_LENGTH));
    }

    public static void endSection() {
        android.os.Trace.endSection();
    }

    /** App tracing is always on for android.os.Trace here, so there is nothing to switch. */
    public static void forceEnableAppTracing() {
    }
}
