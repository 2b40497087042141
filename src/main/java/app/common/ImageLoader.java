package app.common;

import android.view.View;

import java.util.concurrent.locks.Lock;

public interface ImageLoader {
    View getCachedView(int index, int itemType);

    /**
     * Whether the loader's page is active on the main thread, so its callers may set values
     * directly; false unless an implementation says so (callers then check the thread).
     */
    default boolean isActive() {
        return false;
    }

    Lock getLock();

    /** The page's cached picture view at index (the one its opening transition shows), or null. */
    default android.widget.ImageView getView(int index) {
        View view = getCachedView(index, 0);
        return view instanceof android.widget.ImageView ? (android.widget.ImageView) view : null;
    }

    /** The preloaded player layout a video item plays in, or null when none was preloaded. */
    default android.view.ViewGroup getPlayerParent() {
        return null;
    }

    /** The preloaded root (large image) view for an item, or null when none was preloaded. */
    default View getCachedRootView(int index, int itemType) {
        return null;
    }

    /**
     * Whether the loader's page lets its pictures be shared; a page without its own setting
     * follows the global share switch.
     */
    /**
     * The recycled-view pool of the page's pager, which a group's child pager may share; null when
     * the page keeps none.
     */
    default androidx.recyclerview.widget.RecyclerView.RecycledViewPool getRecycledViewPool() {
        return null;
    }

    default boolean shareEnabled() {
        return com.heytap.pictorial.core.utils.ShareConfig.isShareSupport();
    }
}
