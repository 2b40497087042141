/*
 * Static checks that throw at once on a bad argument; checkNotNull and requireNonNull hand back a
 * non-null argument, so a call can wrap an assignment.
 */
package util;

/**
 * Argument checks that fail fast.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static <T> T checkNotNull(T arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }

    public static <T> T requireNonNull(T arg) {
        return checkNotNull(arg);
    }
}
