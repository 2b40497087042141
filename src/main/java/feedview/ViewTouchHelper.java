package feedview;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Touch rules of the feed's ad views.
 */
public final class ViewTouchHelper {

    private ViewTouchHelper() {
    }

    /** A view takes no interaction (no press state) while it or one of its parents is disabled. */
    public static boolean isInteractionBlocked(@NonNull View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (!v.isEnabled()) {
                return true;
            }
        }
        return false;
    }
}
