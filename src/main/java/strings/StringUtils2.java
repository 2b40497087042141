/*
 * One emptiness check that accepts any CharSequence, null included.
 */
package strings;

public final class StringUtils2 {
    private StringUtils2() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
