package viewbinding;

import android.view.View;

/**
 * A generated view binding: holds the views of one inflated layout and hands out its root.
 */
public interface ViewBinding {
    View getRoot();
}
