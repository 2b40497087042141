package downloader;

import app.download6.DownloadTask;

import com.nearme.network.download.exception.DownloadException;

/**
 * Error handler base: a chunk error goes to onError, where the policy decides.
 */
public abstract class BaseChunkErrorListener implements ChunkErrorListener {
    public abstract void onError(DownloadTask task, DownloadException exception) throws DownloadException;

    @Override
    public void onChunkError(DownloadTask task, DownloadException exception) throws DownloadException {
        onError(task, exception);
    }
}
