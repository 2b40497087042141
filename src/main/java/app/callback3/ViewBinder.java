/*
 * Declares a callback that receives a view, its key and a possibly null item.
 */
package app.callback3;

import android.view.View;

import androidx.annotation.Nullable;

public interface ViewBinder<V extends View, K, T> {

    void onViewBound(V view, K key, @Nullable T item);
}
