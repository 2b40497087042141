package downloader;

import app.download6.DownloadTask;

import com.nearme.network.download.exception.DownloadException;

/**
 * A range thread's handler of read errors: it returns to let the thread try again (maybe on another
 * address) or throws to end the download.
 */
public interface ChunkErrorListener {
    void onChunkError(DownloadTask task, DownloadException exception) throws DownloadException;

    /** A write of the task's file failed: the task fails. */
    default void onWriteError(DownloadTask task, Exception e) {
        task.setStatus(6);
        if (task.getListener() != null) {
            task.getListener().onError(e, e.getMessage());
        }
    }
}
