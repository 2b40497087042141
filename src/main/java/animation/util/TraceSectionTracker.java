package animation.util;

import androidx.core.os.TraceCompat;

/**
 * Class : TraceSectionTracker
 * Description : 追踪
 *
 */

public class TraceSectionTracker {
    private static final int MAX_TRACE_LABELS = 5;
    public final String[] sectionNames = new String[MAX_TRACE_LABELS];
    public final long[] sectionStartNanos = new long[MAX_TRACE_LABELS];
    public int depth = 0;
    public int overflowCount = 0;

    public TraceSectionTracker() {
    }

    /**
     * Begins a new trace section.
     * <p>
     * For details on the restrictions on trace section names, see {@link
     * TraceCompat#beginSection(String)}.
     *
     * @param sectionName The name of this trace section.
     */
    public void beginSection(String sectionName) {

        // Beyond five nested sections, calls are only counted, not traced, so the matching
        // endSection calls can skip them.
        if (depth == MAX_TRACE_LABELS) {
            overflowCount++;
            return;
        }

        sectionNames[depth] = sectionName;
        sectionStartNanos[depth] = System.nanoTime();


        TraceCompat.beginSection(sectionName);

        depth++;
    }

    /**
     * Ends the current trace section.
     * <p>
     * For details on the restrictions on trace section names, see {@link
     * TraceCompat#beginSection(String)}.
     *
     * @param sectionName The name of this trace section. Must match
     *                    the name passed to the corresponding {@link #beginSection(String)}
     *                    method call.
     */
    public float endSection(String sectionName) {

        // Overflowed sections are closed first and return 0 whatever name is passed, since
        // TraceCompat never began them.
        if (overflowCount > 0) {
            overflowCount--;
            return 0;
        }

        // An end call with no open section throws.
        depth--;
        if (depth == -1) {
            throw new IllegalStateException("Can't end trace section. There are none.");
        }

        if (!sectionName.equals(sectionNames[depth])) {
            throw new IllegalStateException(
                    "Unbalanced trace call " + sectionName + ". Expected " + sectionNames[depth] + ".");
        }

        TraceCompat.endSection();

        // Elapsed time in milliseconds; for example, 2,500,000 ns gives 2.5.
        return (float) (System.nanoTime() - sectionStartNanos[depth]) / 1000000f;
    }
}
