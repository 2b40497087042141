package app.refresh;

import android.view.View;

// Interface to check if the content view can scroll up or down
public interface ContentScrollChecker {
    /**
     * Called with the content view to decide whether a drag goes to refresh or to scrolling.
     */
    boolean canScrollUp(View content);

    boolean canScrollDown(View child);
}
