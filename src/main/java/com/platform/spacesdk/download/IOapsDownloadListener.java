/*
 * Single-method callback that receives a whole DownloadInfo snapshot on each change.
 */
package com.platform.spacesdk.download;

import androidx.annotation.Keep;

@Keep
public interface IOapsDownloadListener {
    /**
     * onChange
     *
     * @param downloadInfo info
     */
    void onChange(DownloadInfo downloadInfo);
}
