package app.common;

import android.view.View;

import java.util.concurrent.locks.Lock;

public interface ImageLoader {
    View getCachedView(int index, int itemType);

    Lock getLock();

    /** The preloaded player layout a video item plays in, or null when none was preloaded. */
    default android.view.ViewGroup getPlayerParent() {
        return null;
    }

    /** The preloaded root (large image) view for an item, or null when none was preloaded. */
    default View getCachedRootView(int index, int itemType) {
        return null;
    }
}
