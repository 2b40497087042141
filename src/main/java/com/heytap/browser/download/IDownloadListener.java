/*
 * Callbacks a DownloadTask uses to report how a run ended.
 */
package com.heytap.browser.download;

public interface IDownloadListener {
    void onSuccess();

    /**
     * errorCode is one of the DonwloadError constants.
     */
    void onFail(int errorCode);
}
