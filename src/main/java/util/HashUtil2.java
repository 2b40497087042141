package util;

/**
 * Hash codes of cache keys built from their fields.
 */
public final class HashUtil2 {
    private static final int MULTIPLIER = 31;

    private HashUtil2() {
    }

    public static int hash(int value) {
        return combine(value, 17);
    }

    public static int combine(int value, int accumulator) {
        return accumulator * MULTIPLIER + value;
    }
}
