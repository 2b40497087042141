package com.nearme.network.download.exception;

/**
 * A download can't write its file because the app may not write to that storage.
 */
public class NoStoragePermissionException extends DownloadException {

    public NoStoragePermissionException() {
        super();
        setMessage("no storage permission");
    }
}
