package app.download6;

/** Download progress as a percentage. */
public final class ProgressUtil {
    private ProgressUtil() {
    }

    /** current of total in percent (0 to 100); 0 when the total is not known. */
    public static float percent(long current, long total) {
        if (total <= 0) {
            return 0f;
        }
        return Math.min(100f, current * 100f / total);
    }
}
