/*
 * Each create call returns a new DownloadRetryPolicy, so retry counters are per call while every
 * policy shares one address list.
 */
package download.retry;

import java.util.List;

import downloader.ProgressListener;
import downloader.ChunkErrorListener;

public class RetryPolicyFactory implements ProgressListener {
    public List<String> urls;

    public RetryPolicyFactory(List<String> urls) {
        this.urls = urls;
    }

    @Override
    public ChunkErrorListener create(int threadId) {
        return new DownloadRetryPolicy(this.urls);
    }
}
