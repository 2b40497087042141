package app.common;

import android.view.View;

import java.util.concurrent.locks.Lock;

public interface ImageLoader {
    View getCachedView(int index, int itemType);

    Lock getLock();
}
