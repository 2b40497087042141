package com.fenrenia.oaps.api.download;

/**
 * The states of a market (OAPS) download, with the int index the market reports them by. The
 * numbers follow the vendor's other download status table (com.platform.spacesdk.download
 * .DownloadStatus): -1 before anything happened, then prepare, running, paused, cancelled, finished,
 * reserved, installing, installed, update and failed.
 */
public enum DownloadStatus {
    UNINITIALIZED(-1),
    PREPARE(1),
    STARTED(2),
    PAUSED(3),
    CANCEL(4),
    FINISHED(5),
    RESERVED(6),
    INSTALLING(7),
    INSTALLED(8),
    UPDATE(9),
    FAILED(10);

    private final int index;

    DownloadStatus(int index) {
        this.index = index;
    }

    public int index() {
        return index;
    }

    /** The status of the given index; UNINITIALIZED for an index the table does not know. */
    public static DownloadStatus valueOf(int index) {
        for (DownloadStatus status : values()) {
            if (status.index == index) {
                return status;
            }
        }
        return UNINITIALIZED;
    }
}
