/*
 * Holds the integer codes that DownloadTask passes to IDownloadListener.onFail, along with a
 * source-only annotation for marking such int values.
 */
package com.heytap.browser.download;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DonwloadError {
    public static final int ERROR_CODE_PATH_UNAVAILABLE = 10001;
    public static final int ERROR_CODE_CREATE_FILE_FAILED = 10002;
    public static final int ERROR_CODE_DOWNLOAD_FAILED = 10003;

    @Retention(RetentionPolicy.SOURCE)
    public @interface DownloadErrorCode {}
}
