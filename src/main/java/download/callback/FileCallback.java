/*
 * Receives the outcome of a file download: the finished file, or an error code, message and
 * optional exception.
 */
package download.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public interface FileCallback {
    void onDownloaded(@NonNull File file);

    void onError(int code, String message, @Nullable Exception exception);
}
