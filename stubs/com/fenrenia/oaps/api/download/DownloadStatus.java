// Stand-in for com.fenrenia.oaps.api.download.DownloadStatus (OAPS market download SDK, not served): the states of a market download, by their index.
package com.fenrenia.oaps.api.download;

public enum DownloadStatus {
    UNINITIALIZED(-1),
    STARTED(0),
    PREPARE(1),
    PAUSED(2),
    FINISHED(3),
    FAILED(4),
    CANCEL(5),
    RESERVED(6),
    INSTALLING(7),
    INSTALLED(8),
    UPDATE(9),
    PENDING(10),
    RUNNING(11);

    private final int index;

    DownloadStatus(int index) {
        this.index = index;
    }

    public int index() {
        return index;
    }

    /** The state of an index; an unknown index is UNINITIALIZED. */
    public static DownloadStatus valueOf(int index) {
        for (DownloadStatus s : values()) {
            if (s.index == index) {
                return s;
            }
        }
        return UNINITIALIZED;
    }
}
