/*
 * Declares ten int string-resource ID constants whose values rise with the alphabetical order of
 * their names. The private constructor blocks instantiation.
 */
package androidx.constraintlayout.compose;

public final class R$string {
    public static final int close_drawer = 2131034426;
    public static final int close_sheet = 2131034438;
    public static final int default_error_message = 2131034645;
    public static final int in_progress = 2131035156;
    public static final int indeterminate = 2131035164;
    public static final int navigation_menu = 2131036072;
    public static final int not_selected = 2131036147;
    public static final int selected = 2131036590;
    public static final int tab = 2131036890;
    public static final int template_percent = 2131036911;

    private R$string() {
    }
}
