/*
 * Small argument checks that throw on a null value or on two identical references.
 */
package app.util5;

public class ObjectChecks {
    public static <T> T requireNonNull(T obj) {
        // Calling getClass() on null throws NullPointerException.
        obj.getClass();
        return obj;
    }

    public static <T> T requireDistinct(T obj, T other) {
        // Compares references, not equals().
        if (obj == other) throw new IllegalStateException();
        return obj;
    }
}
