package p7;

import android.graphics.Bitmap;

/**
 * Told of one image load: its start, its failure and its result. The boolean results say whether
 * the listener handled the event itself (then the loader leaves the target alone).
 */
public interface ImageLoadListener {

    void onLoadingStarted(String url);

    boolean onLoadingFailed(String url, Exception e);

    boolean onLoadingComplete(String url, Bitmap bitmap);

    default void onLoadStart(String url) {
        onLoadingStarted(url);
    }

    default boolean onLoadFailed(String url, Exception e) {
        return onLoadingFailed(url, e);
    }

    default boolean onLoadSuccess(String url, Bitmap bitmap) {
        return onLoadingComplete(url, bitmap);
    }
}
