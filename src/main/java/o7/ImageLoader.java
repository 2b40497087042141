package o7;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.nearme.imageloader.ImageOptions;

/**
 * Loads images into views; the "imageloader" component of ImageLoaderManager.
 */
public interface ImageLoader {

    void loadAndShowImage(String url, ImageView view, ImageOptions options);

    /** As above, tied to the fragment's lifecycle: nothing loads for a detached fragment. */
    void loadAndShowImage(String url, ImageView view, Fragment fragment, ImageOptions options);

    /** Loads a drawable or raw resource. */
    void loadAndShowImage(int resId, ImageView view, ImageOptions options);

    /** Same as loadAndShowImage(url, view, options). */
    default void loadImage(String url, ImageView view, ImageOptions options) {
        loadAndShowImage(url, view, options);
    }

    /** Same as loadAndShowImage(resId, view, options). */
    default void loadResourceImage(int resId, ImageView view, ImageOptions options) {
        loadAndShowImage(resId, view, options);
    }

    /** Same as loadAndShowImage(url, view, options), under the name the channel list calls. */
    default void loadAndShow(String url, ImageView view, ImageOptions options) {
        loadAndShowImage(url, view, options);
    }
}
