/*
 * Static timing and asset tables for the thunder flash: frame texture paths for folded and
 * unfolded screens, the flash window and cycle lengths, and the intensity curve that strengthAt
 * reads.
 */
package lightning;

public class ThunderConfig {

    public static final String[] lightningFramesLeft = new String[]{
            "thunder/lightning0.webp", "thunder/lightning1.webp", "thunder/lightning2.webp",
            "thunder/lightning3.webp", "thunder/lightning4.webp"
    };
    public static final String[] lightningFramesRight = new String[]{
            "thunder/lightning5.webp", "thunder/lightning6.webp", "thunder/lightning7.webp",
            "thunder/lightning8.webp", "thunder/lightning9.webp"
    };

    /**
     * 801 is the sum of frameDurations, so the window ends when the intensity curve does;
     * flashCycle adds 2000 ms of idle time.
     */
    public static final int flashWindow = Math.max(801, 450);

    public static final int flashCycle = flashWindow + 2000;

    public static final float[] frameIntensities = new float[]{
            0.2f, 0.6f, 0.6f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f, 0.0f
    };

    public static final int[] frameDurations = new int[]{
            0, 67, 67, 33, 100, 67, 267, 90, 65, 45
    };

    // linear interpolation between intensities over consecutive frame durations
    public static float strengthAt(long milli) {
        if (milli < 0) {
            return 0.0f;
        }
        // Starts at 1 because entry 0 only supplies the first intensity. For 50 ms, t = 50/67 ≈
        // 0.75, so the result is 0.2 + 0.4 × 0.75 ≈ 0.5. For 100 ms, 67 is subtracted and the
        // second span returns 0.6. Past 801 ms the method returns 1.
        for (int i = 1; i < frameDurations.length; i++) {
            int duration = frameDurations[i];
            if (milli <= duration) {
                float t = milli * 1.0f / duration;
                float start = frameIntensities[i - 1];
                float end = frameIntensities[i];
                return start + (end - start) * t;
            }
            milli -= duration;
        }
        return 1.0f;
    }

}
