package downloader;

/**
 * Makes the error handler of one read thread of a download.
 */
public interface ProgressListener {
    ChunkErrorListener create(int threadId);
}
