/*
 * Declares three int string-resource ID constants; the private constructor blocks instantiation.
 */
package androidx.compose.foundation;

public final class R$string {
    public static final int autofill = 2131034261;
    public static final int tooltip_description = 2131036970;
    public static final int tooltip_label = 2131036971;

    private R$string() {
    }
}
