package model;

/**
 * One market download as the download store keeps it: its state, as a DownloadStatus index.
 */
public class DownloadTask {
    private int status = -1;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
