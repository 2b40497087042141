package viewbinding;

import android.view.View;

/**
 * The lookups of {@link androidx.viewbinding.ViewBindings} under the short name the generated
 * bindings import.
 */
public class ViewBindings {
    protected ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
