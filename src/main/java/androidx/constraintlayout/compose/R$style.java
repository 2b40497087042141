/*
 * Declares one int style resource ID constant; the class cannot be instantiated.
 */
package androidx.constraintlayout.compose;

public final class R$style {
    public static final int DialogWindowTheme = 2131952193;

    private R$style() {
    }
}
