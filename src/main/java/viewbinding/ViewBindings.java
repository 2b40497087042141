package viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lookups the generated view bindings make while binding an inflated layout.
 */
public class ViewBindings {
    protected ViewBindings() {
    }

    /**
     * Finds the view with the given id among the children of rootView (the root itself is not
     * matched), searching each child's subtree in order.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
