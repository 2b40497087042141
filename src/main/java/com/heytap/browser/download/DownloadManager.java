/*
 * Process-wide entry point that builds a DownloadTask for a URL and target path, with itself
 * registered as that task's listener.
 */
package com.heytap.browser.download;

public class DownloadManager implements IDownloadListener {

    /**
     * The instance is created once, when this holder class is first loaded during the first
     * getInstance call.
     */
    private static class InstanceHoler {
        private static final DownloadManager _instance = new DownloadManager();
    }

    private DownloadManager() {}

    public static DownloadManager getInstance() {
        return InstanceHoler._instance;
    }

    public void startDownload(final String url, final String path) {
        new DownloadTask.Builder(url).setListener(this).setDownloadPath(path).build();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFail(int errorCode) {

    }
}
