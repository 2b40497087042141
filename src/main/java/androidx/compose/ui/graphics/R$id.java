/*
 * Declares one int ID constant; the private constructor blocks instantiation.
 */
package androidx.compose.ui.graphics;

public final class R$id {
    public static final int hide_graphics_layer_in_inspector_tag = 2131363135;

    private R$id() {
    }
}
