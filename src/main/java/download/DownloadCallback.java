package download;

import java.io.File;

/**
 * Hears the progress (0 to 100) of a file download by its key.
 */
public interface DownloadCallback {
    void onProgressUpdate(File file, String key, int progress);
}
