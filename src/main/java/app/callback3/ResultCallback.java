/*
 * Declares a generic callback that receives one result, which may be null.
 */
package app.callback3;

import androidx.annotation.Nullable;

public interface ResultCallback<T> {
    void onResult(@Nullable T result);
}
