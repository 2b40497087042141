/*
 * Groups effect type codes by their high byte, and places the current time in a phase between
 * sunrise and sunset.
 */
package weather;

public class EffectUtils {
    public static final int[] effectTypes = new int[] {
            0, 1, 2,
            259, 260
    };

    /**
     * Keeps bits 8 to 15, so 259 (0x103) gives 0x100 and 2 gives 0; isNightType is true only for
     * group 0.
     */
    public static int getGroup(int i) { return i & 0xff00; }

    public static int nightVariant(int i, boolean b) {
        if (!b || !isNightType(i)) return i;
        else return 260;
    }

    public static int getTransitionType(TimeInfo info) {
        if (info == null || info.getSunset() == info.getSunrise()) {
            return 0;
        }
        int total = info.getSunset() - info.getSunrise();
        int current = info.getCurrent() - info.getSunrise();

        // Times are minutes of the day, and negative spans wrap by 1440. For example, with sunrise
        // 360 and sunset 1080 the span is 720: current 400 gives 0, 700 gives 1 (340 < 600), 1000
        // gives 2, and 1100 gives 259.
        final int DAY_MINS = 24 * 60, thr = 120/*2h*/;
        if (total < 0) total += DAY_MINS;
        if (current < 0) current += DAY_MINS;
        if (total < thr) return 0;

        if (current < thr) return 0;
        else if (current < total - thr) return 1;
        else if (current < total) {
            return 2;
        } else return 259;
    }


    public static boolean isNightType(int type) {
        return getGroup(type) == 0;
    }

}
