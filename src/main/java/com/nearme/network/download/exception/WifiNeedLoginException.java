package com.nearme.network.download.exception;

/**
 * Thrown by a range thread when the Wi-Fi network answered with its login page instead of the file.
 */
public class WifiNeedLoginException extends DownloadException {
    public WifiNeedLoginException() {
        super();
    }
}
